/*
 * Binds name strings into rows and marks one chosen position. The marked row shows its line view
 * and uses colour c2, while every other row hides the line and uses c33. setChoosePos moves the
 * mark and redraws the list.
 */
package com.obnoria.ui.activity_new.work.day;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.obnoria.R;
import com.obnoria.ui.base.recycler.BaseRecycleAdapter;
import com.obnoria.ui.base.recycler.RecyclerViewHolder;

import java.util.List;

public class DayStoreAdapter extends BaseRecycleAdapter<String> {
    /**
     * The index of the marked row. A value outside the list's range marks no row.
     */
    private int choosePos;

    public DayStoreAdapter(Context mContext, List<String> mDatas, int choosePos) {
        super(mContext, mDatas);
        this.choosePos = choosePos;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_store_day_item;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, String item) {
        TextView tvBuildingName = holder.getTextView(R.id.tv_name);
        View lineView = holder.getView(R.id.view_line);
        if (choosePos == position) {
            lineView.setVisibility(View.VISIBLE);
            tvBuildingName.setTextColor(ContextCompat.getColor(mContext, R.color.c2));
        } else {
            lineView.setVisibility(View.GONE);
            tvBuildingName.setTextColor(ContextCompat.getColor(mContext, R.color.c33));
        }
        tvBuildingName.setText(item);
    }


    /**
     * Redraws every row because both the old and the new marked row need rebinding. For example,
     * moving from 0 to 2 hides the line on row 0 and shows it on row 2.
     */
    public void setChoosePos(int chooseLogsCount) {
        this.choosePos = chooseLogsCount;
        notifyDataSetChanged();
    }
}
