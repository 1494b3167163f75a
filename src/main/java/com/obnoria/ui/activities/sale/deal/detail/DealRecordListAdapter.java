/*
 * Binds each payment record to a four-column row, putting the item name, money, payer name and
 * creation time into tv_1 to tv_4 in that order. Unlike the charge and service adapters, it
 * applies no per-row colouring.
 */
package com.obnoria.ui.activities.sale.deal.detail;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnoria.R;
import com.obnoria.model.deal.DealChargeRecordBackBean;

import java.util.List;

public class DealRecordListAdapter extends BaseQuickAdapter<DealChargeRecordBackBean.RecordListBean, BaseViewHolder> {

    public DealRecordListAdapter(int layoutResId, List<DealChargeRecordBackBean.RecordListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DealChargeRecordBackBean.RecordListBean item) {
        // Each setText returns the holder, so the four calls chain on the same row.
        helper.setText(R.id.tv_1, item.getItemName())
                .setText(R.id.tv_2, item.getMoney())
                .setText(R.id.tv_3, item.getPayUserName())
                .setText(R.id.tv_4, item.getCreateTime());
    }
}
