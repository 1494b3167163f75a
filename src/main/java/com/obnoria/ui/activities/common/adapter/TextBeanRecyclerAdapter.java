/*
 * Shows each DataBean's title in a single text row, using the same item layout as
 * TextRecyclerAdapter; rows carry no selection state.
 */
package com.obnoria.ui.activities.common.adapter;

import android.content.Context;

import com.obnoria.R;
import com.obnoria.model.deal.DealMoreItemBean;
import com.obnoria.ui.base.recycler.BaseRecycleAdapter;
import com.obnoria.ui.base.recycler.RecyclerViewHolder;

import java.util.List;

public class TextBeanRecyclerAdapter extends BaseRecycleAdapter<DealMoreItemBean.DataBean> {

    public TextBeanRecyclerAdapter(Context context, List<DealMoreItemBean.DataBean> data) {
        super(context, data);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, DealMoreItemBean.DataBean item) {
        holder.getTextView(R.id.text_view).setText(item.getTitle());
    }

    @Override
    public int getItemLayoutId(int type) {
        return R.layout.adapter_recycler_text_item;
    }
}
