/*
 * Supplies a RecyclerView adapter over a list of MatchCusListBean rows. The context and list go
 * straight to BaseRecycleAdapter, and every view type inflates the match_customer_item layout.
 */
package com.obnoria.ui.activities.house.fragment.match_custom;

import android.content.Context;

import com.obnoria.R;
import com.obnoria.model.house.match_customer.MatchCusListBean;
import com.obnoria.ui.base.recycler.BaseRecycleAdapter;
import com.obnoria.ui.base.recycler.RecyclerViewHolder;

import java.util.List;

public class MatchCustomerAdapter extends BaseRecycleAdapter<MatchCusListBean> {

    public MatchCustomerAdapter(Context context, List<MatchCusListBean> list) {
        super(context, list);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.match_customer_item;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, MatchCusListBean itemData) {
    }
}
