/*
 * Binds each charge-record row to a four-column item layout, putting the item name, charge money,
 * expenditure and balance into tv_1 to tv_4 in that order. A row whose item name equals the fixed
 * summary label is coloured R.color.org in all four columns, and every other row is coloured
 * R.color.c33.
 */
package com.obnoria.ui.activities.sale.deal.detail;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnoria.R;
import com.obnoria.model.deal.DealChargeRecordBackBean;

import java.util.List;

public class DealChargeRecordListAdapter extends BaseQuickAdapter<DealChargeRecordBackBean.ChargeListBean, BaseViewHolder> {

    public DealChargeRecordListAdapter(int layoutResId, List<DealChargeRecordBackBean.ChargeListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DealChargeRecordBackBean.ChargeListBean item) {
        helper.setText(R.id.tv_1, item.getItemName())
                .setText(R.id.tv_2, item.getChargeMoney())
                .setText(R.id.tv_3, item.getExpenditure())
                .setText(R.id.tv_4, item.getBalance());
        // Both branches set all four colours because RecyclerView reuses row views. Without the
        // else branch, a recycled summary row shown again as an ordinary item would keep the org
        // colour.
        if ("代收费用合计".equals(item.getItemName())) {
            helper.setTextColor(R.id.tv_1, mContext.getResources().getColor(R.color.org))
                    .setTextColor(R.id.tv_2, mContext.getResources().getColor(R.color.org))
                    .setTextColor(R.id.tv_3, mContext.getResources().getColor(R.color.org))
                    .setTextColor(R.id.tv_4, mContext.getResources().getColor(R.color.org));
        } else {
            helper.setTextColor(R.id.tv_1, mContext.getResources().getColor(R.color.c33))
                    .setTextColor(R.id.tv_2, mContext.getResources().getColor(R.color.c33))
                    .setTextColor(R.id.tv_3, mContext.getResources().getColor(R.color.c33))
                    .setTextColor(R.id.tv_4, mContext.getResources().getColor(R.color.c33));
        }
    }
}
