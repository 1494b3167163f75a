/*
 * Adapts push-match rows using adapter_cus_push_match_item. bindData looks up the house image and
 * the name, layout, area, floor and renovation text views but sets no content on them. Each row
 * therefore shows the item layout as it was inflated, whatever the item holds.
 */
package com.obnoria.ui.activity_new.cus.sale.detail;

import android.content.Context;

import com.obnoria.R;
import com.obnoria.ui.base.recycler.BaseRecycleAdapter;
import com.obnoria.ui.base.recycler.RecyclerViewHolder;

import java.util.List;

public class PushMatchListAdapter extends BaseRecycleAdapter<Object> {


    /**
     * Accepts a raw List and passes it to the base adapter unchanged.
     */
    public PushMatchListAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, Object item) {
        holder.getImageView(R.id.iv_house);
        holder.getTextView(R.id.tv_name);
        holder.getTextView(R.id.tv_house_type);
        holder.getTextView(R.id.tv_area);
        holder.getTextView(R.id.tv_floor);
        holder.getTextView(R.id.tv_renovation);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_cus_push_match_item;
    }
}
