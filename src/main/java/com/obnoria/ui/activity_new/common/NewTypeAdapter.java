/*
 * Shows a list of strings in a RecyclerView and highlights the row at choosePosition.
 * setChoosePosition moves the highlight and rebinds every row, because both the old row and the
 * new row need their colours reset.
 */
package com.obnoria.ui.activity_new.common;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.obnoria.R;
import com.obnoria.ui.base.recycler.BaseRecycleAdapter;
import com.obnoria.ui.base.recycler.RecyclerViewHolder;

import java.util.List;

public class NewTypeAdapter extends BaseRecycleAdapter<String> {
    /**
     * Index of the row to highlight; a value outside 0..size-1, such as -1, leaves no row
     * highlighted.
     */
    private int choosePosition;
    public NewTypeAdapter(Context mContext, List<String> mDatas, int choosePosition) {
        super(mContext, mDatas);
        this.choosePosition = choosePosition;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, String item) {
        TextView tv = holder.getTextView(R.id.tv_text);
        tv.setText(item);
        if (choosePosition == position) {
            tv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            tv.setBackground(ContextCompat.getDrawable(mContext, R.drawable.c2_bg_shape));
        } else {
            tv.setTextColor(ContextCompat.getColor(mContext, R.color.c_d2));
            tv.setBackground(ContextCompat.getDrawable(mContext, R.drawable.f5_slide));
        }
    }

    public void setChoosePosition(int choosePosition) {
        this.choosePosition = choosePosition;
        notifyDataSetChanged();
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_flow_tab_new_item_layout;
    }
}
