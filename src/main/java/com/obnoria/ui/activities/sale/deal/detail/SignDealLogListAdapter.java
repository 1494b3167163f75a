/*
 * Binds each signed-deal modification entry to the same row layout that DealLogListAdapter uses,
 * with the same visibility rule: a non-empty record shows tv_log_content and hides
 * tv_record_content, and an empty record does the reverse. tv_date gets the operation time, and
 * tv_name gets getNameAndShop where DealLogListAdapter shows the operator.
 */
package com.obnoria.ui.activities.sale.deal.detail;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnoria.R;
import com.obnoria.model.deal.DealLogBackBean;

import java.util.List;

public class SignDealLogListAdapter extends BaseQuickAdapter<DealLogBackBean.ModifyList, BaseViewHolder> {

    public SignDealLogListAdapter(int layoutResId, List<DealLogBackBean.ModifyList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DealLogBackBean.ModifyList item) {
        TextView mTvLogContent = (TextView) helper.getView(R.id.tv_log_content);
        TextView mTvRecord = (TextView) helper.getView(R.id.tv_record_content);
        // Both branches set visibility, so a recycled row does not keep the previous entry's
        // choice of view.
        if (!TextUtils.isEmpty(item.getRecord())) {
            mTvRecord.setVisibility(View.GONE);
            mTvLogContent.setVisibility(View.VISIBLE);

        } else {
            mTvRecord.setVisibility(View.VISIBLE);
            mTvLogContent.setVisibility(View.GONE);
        }
        // The record text is set even when it is empty, which clears any text a recycled row left
        // in tv_log_content.
        helper.setText(R.id.tv_date, item.getOperateTime())
                .setText(R.id.tv_log_content, item.getRecord())
                .setText(R.id.tv_name, item.getNameAndShop());
    }
}
