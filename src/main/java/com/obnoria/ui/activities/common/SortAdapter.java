package com.obnoria.ui.activities.common;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.obnoria.R;
import com.obnoria.ui.base.recycler.BaseRecycleAdapter;
import com.obnoria.ui.base.recycler.RecyclerViewHolder;

import java.util.List;

/**
 * One column of a sort or filter popup. The chosen row shows in the theme colour with a tick;
 * setChoosePos moves the choice (-1 for none). Type 1 is the left column of a two-level choice
 * (store then employee, area then business circle): grey rows, the chosen one white.
 */
public class SortAdapter extends BaseRecycleAdapter<String> {

    private int choosePos;
    private final int type;

    public SortAdapter(Context context, List<String> datas, int choosePos) {
        this(context, datas, choosePos, 0);
    }

    public SortAdapter(Context context, List<String> datas, int choosePos, int type) {
        super(context, datas);
        this.choosePos = choosePos;
        this.type = type;
    }

    public void setChoosePos(int choosePos) {
        this.choosePos = choosePos;
        notifyDataSetChanged();
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, String item) {
        bindSortRow(mContext, holder, item, position == choosePos, type == 1);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_sort_item;
    }

    static void bindSortRow(Context context, RecyclerViewHolder holder, String item, boolean chosen, boolean leftColumn) {
        TextView text = holder.getTextView(R.id.tv_text);
        ImageView tick = holder.getImageView(R.id.iv_choose);
        text.setText(item);
        text.setTextColor(ContextCompat.getColor(context, chosen ? R.color.c2 : R.color.c1));
        if (leftColumn) {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, chosen ? R.color.white : R.color.c_f5));
            tick.setVisibility(View.GONE);
        } else {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            tick.setVisibility(chosen ? View.VISIBLE : View.GONE);
        }
    }
}
