/*
 * A list adapter that shows strings in the popitem layout and highlights the single row at
 * choosePos.
 */
package com.obnoria.spannable;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.refactor.library.SmoothCheckBox;

import com.obnoria.R;
import com.obnoria.ui.base.recycler.BaseRecycleAdapter;
import com.obnoria.ui.base.recycler.RecyclerViewHolder;

import java.util.List;

public class popAbaper extends BaseRecycleAdapter<String> {

    SmoothCheckBox smoothCheckBox;
    private int choosePos;
    private int type;

    public popAbaper(Context context, List<String> items, int choosePos, int type) {
        super(context, items);
        this.choosePos = choosePos;
        this.type = type;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, String item) {
        TextView tvSortType = holder.getTextView(R.id.tv_sort_type);
        // The row at choosePos gets the selected state and colour c2, and every other row gets
        // c33. A choosePos outside the list highlights no row.
        holder.getLinearLayout(R.id.item_layout).setSelected(position == choosePos);
        tvSortType.setTextColor(ContextCompat.getColor(mContext, position == choosePos ? R.color.c2 : R.color.c33));
        tvSortType.setText(item);
    }

    /**
     * Refreshes every row, because both the old and the new highlighted rows must redraw.
     */
    public void setChoosePos(int pos) {
        this.choosePos = pos;
        notifyDataSetChanged();
    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.popitem;
    }
}
