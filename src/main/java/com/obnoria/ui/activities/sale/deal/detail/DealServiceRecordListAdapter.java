/*
 * Binds each service-fee row to four columns. For the row whose item name equals the fixed total
 * label, tv_2 to tv_4 show the advance, discount and received totals, coloured R.color.org. Every
 * other row shows its own advance, discount and received money in R.color.c33.
 */
package com.obnoria.ui.activities.sale.deal.detail;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnoria.R;
import com.obnoria.model.deal.DealChargeRecordBackBean;

import java.util.List;

public class DealServiceRecordListAdapter extends BaseQuickAdapter<DealChargeRecordBackBean.ServiceListBean, BaseViewHolder> {

    public DealServiceRecordListAdapter(int layoutResId, List<DealChargeRecordBackBean.ServiceListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DealChargeRecordBackBean.ServiceListBean item) {
        // The label test is repeated for each column, so a row never mixes total and per-item
        // values. For example, the labelled row shows getAdvanceTotal in tv_2 where other rows
        // show getAdvanceMoney.
        helper.setText(R.id.tv_1, item.getItemName())
                .setText(R.id.tv_2, "服务费合计".equals(item.getItemName()) ? item.getAdvanceTotal() : item.getAdvanceMoney())
                .setText(R.id.tv_3, "服务费合计".equals(item.getItemName()) ? item.getDiscountTotal() : item.getDiscountMoney())
                .setText(R.id.tv_4, "服务费合计".equals(item.getItemName()) ? item.getRecivedTotal() : item.getRecivedMoney());
        if ("服务费合计".equals(item.getItemName())) {
            helper.setTextColor(R.id.tv_1, mContext.getResources().getColor(R.color.org))
                    .setTextColor(R.id.tv_2, mContext.getResources().getColor(R.color.org))
                    .setTextColor(R.id.tv_3, mContext.getResources().getColor(R.color.org))
                    .setTextColor(R.id.tv_4, mContext.getResources().getColor(R.color.org));
        } else {
            // Resetting every column to c33 stops a recycled view that last showed the total row
            // from carrying the org colour onto an ordinary row.
            helper.setTextColor(R.id.tv_1, mContext.getResources().getColor(R.color.c33))
                    .setTextColor(R.id.tv_2, mContext.getResources().getColor(R.color.c33))
                    .setTextColor(R.id.tv_3, mContext.getResources().getColor(R.color.c33))
                    .setTextColor(R.id.tv_4, mContext.getResources().getColor(R.color.c33));
        }
    }
}
