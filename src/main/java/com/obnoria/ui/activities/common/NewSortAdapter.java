package com.obnoria.ui.activities.common;

import android.content.Context;

import com.obnoria.R;
import com.obnoria.ui.base.recycler.BaseRecycleAdapter;
import com.obnoria.ui.base.recycler.RecyclerViewHolder;

import java.util.List;

/**
 * One column of the newer two-level filter popups. Type 0 is the left column (grey rows, the
 * chosen one white), type 1 the right one (the chosen row in the theme colour with a tick).
 */
public class NewSortAdapter extends BaseRecycleAdapter<String> {

    private int choosePos;
    private final int type;

    public NewSortAdapter(Context context, List<String> datas, int choosePos, int type) {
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
        SortAdapter.bindSortRow(mContext, holder, item, position == choosePos, type == 0);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_sort_item;
    }
}
