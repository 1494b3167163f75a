/*
 * Shows a list of strings in a RecyclerView, one adapter_select_filter_item row per string, with
 * the string in its text_view. The activity uses it for name-search results and replaces the list
 * through setData.
 */
package com.obnoria.ui.activities.sale.house.filter;

import android.content.Context;

import com.obnoria.R;
import com.obnoria.ui.base.recycler.BaseRecycleAdapter;
import com.obnoria.ui.base.recycler.RecyclerViewHolder;

import java.util.List;

public class FilterSelectAdapter extends BaseRecycleAdapter<String> {

    public FilterSelectAdapter(Context mContext, List<String> mDatas) {
        super(mContext, mDatas);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_select_filter_item;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, String item) {
        /*名字*/
        holder.getTextView(R.id.text_view).setText(item);
    }
}
