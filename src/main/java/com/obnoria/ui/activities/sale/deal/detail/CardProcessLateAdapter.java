/*
 * Fills one row of a list of delay records, showing the delay length in days, the creation time
 * and the reason.
 */
package com.obnoria.ui.activities.sale.deal.detail;

import android.content.Context;

import com.obnoria.R;
import com.obnoria.model.deal.AuthorityCardProcessBackBean;
import com.obnoria.ui.base.recycler.BaseRecycleAdapter;
import com.obnoria.ui.base.recycler.RecyclerViewHolder;

import java.util.List;

public class CardProcessLateAdapter extends BaseRecycleAdapter<AuthorityCardProcessBackBean.StepListBean.DelayInfoListBean> {
  public CardProcessLateAdapter(Context mContext, List<AuthorityCardProcessBackBean.StepListBean.DelayInfoListBean> mDatas) {
    super(mContext, mDatas);
  }

  @Override
  public void bindData(RecyclerViewHolder holder, int position, AuthorityCardProcessBackBean.StepListBean.DelayInfoListBean item) {
    // The day count is placed between a fixed label prefix and a days suffix, so a delay of 3
    // reads as the prefix, then 3, then the suffix.
    holder.getTextView(R.id.tv_late).setText("延迟：" + item.getDelayDay() + "天");
    holder.getTextView(R.id.tv_date).setText(item.getCreateTime());
    holder.getTextView(R.id.tv_reason).setText("原因：" + item.getDelayReason());
  }

  @Override
  public int getItemLayoutId(int viewType) {
    // Every row uses one layout, so viewType is ignored.
    return R.layout.adapter_late_process_card_item;
  }
}
