/*
 * Shows each delay entry as a row with two texts, the delay reason after a fixed label and the
 * entry's creation time, bound through BaseRecycleAdapter's bindData.
 */
package com.obnoria.ui.activity_new.common;

import android.content.Context;
import android.widget.TextView;

import com.obnoria.R;
import com.obnoria.model.deal.AuthorityCardProcessBackBean;
import com.obnoria.ui.base.recycler.BaseRecycleAdapter;
import com.obnoria.ui.base.recycler.RecyclerViewHolder;

import java.util.List;

public class TwoTextAdapter extends BaseRecycleAdapter<AuthorityCardProcessBackBean.StepListBean.DelayInfoListBean> {
    public TwoTextAdapter(Context context, List<AuthorityCardProcessBackBean.StepListBean.DelayInfoListBean> datas) {
        super(context, datas);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_text_two_item;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, AuthorityCardProcessBackBean.StepListBean.DelayInfoListBean item) {
        TextView tvStatusStr = holder.getTextView(R.id.tv_status_str);
        TextView tvCompleteDate = holder.getTextView(R.id.tv_complete_date);
        // String concatenation turns a null reason into the text "null" after the label instead of
        // failing.
        tvStatusStr.setText("延期原因："+item.getDelayReason());
        tvCompleteDate.setText(item.getCreateTime());
    }

}
