/*
 * Shows each hot search term as plain text in the shared single-text row layout, which the search
 * history list also uses.
 */
package com.obnoria.ui.activities.common;

import android.content.Context;

import com.obnoria.R;
import com.obnoria.ui.base.recycler.BaseRecycleAdapter;
import com.obnoria.ui.base.recycler.RecyclerViewHolder;

import java.util.List;

/**
 * The hot search terms of the search screen, one per row.
 */
public class HotSearchAdapter extends BaseRecycleAdapter<String> {

    public HotSearchAdapter(Context context, List<String> datas) {
        super(context, datas);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, String item) {
        // The row layout must contain a TextView with the id text_view.
        holder.getTextView(R.id.text_view).setText(item);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_recycler_text_item;
    }
}
