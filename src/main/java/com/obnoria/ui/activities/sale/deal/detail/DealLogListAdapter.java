/*
 * Binds each log entry to the shared deal-log row layout, putting the operation time into tv_date,
 * the record text into tv_log_content and the operator into tv_name. When the record is empty, the
 * row hides tv_log_content and shows tv_record_content instead; the text of tv_record_content is
 * not set here.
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

public class DealLogListAdapter extends BaseQuickAdapter<DealLogBackBean.LogListBean, BaseViewHolder> {

    public DealLogListAdapter(int layoutResId, List<DealLogBackBean.LogListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DealLogBackBean.LogListBean item) {
        TextView mTvLogContent = (TextView) helper.getView(R.id.tv_log_content);
        TextView mTvRecord = (TextView) helper.getView(R.id.tv_record_content);
        // Visibility is set in both branches, so a recycled row never keeps the previous item's
        // choice of view.
        if (!TextUtils.isEmpty(item.getRecord())) {
            mTvRecord.setVisibility(View.GONE);
            mTvLogContent.setVisibility(View.VISIBLE);

        } else {
            mTvRecord.setVisibility(View.VISIBLE);
            mTvLogContent.setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_date, item.getOperateTime())
                .setText(R.id.tv_log_content, item.getRecord())
                .setText(R.id.tv_name, item.getOperator());
    }
}
