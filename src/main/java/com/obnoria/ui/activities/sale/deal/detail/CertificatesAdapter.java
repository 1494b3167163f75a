/*
 * Shows deal log entries in a list, with the date, the operator name and the record text on each
 * row. convert picks one of two content views by whether the record is empty, then fills the date,
 * the log content and the operator.
 */
package com.obnoria.ui.activities.sale.deal.detail;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnoria.R;
import com.obnoria.model.deal.DealLogBackBean;

import java.util.List;

public class CertificatesAdapter extends BaseQuickAdapter<DealLogBackBean.LogListBean, BaseViewHolder> {
  /**
   * The list is taken untyped, and the base adapter keeps it as the row data.
   */
  public CertificatesAdapter(int layoutResId, @Nullable List data) {
    super(layoutResId, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, DealLogBackBean.LogListBean item) {
    TextView tv_log_content = helper.getView(R.id.tv_log_content);
    TextView tv_record_content = helper.getView(R.id.tv_record_content);
    // A non-empty record shows the log content view and hides the record content view, while an
    // empty or null record shows the record content view instead.
    if (!TextUtils.isEmpty(item.getRecord())) {
      tv_record_content.setVisibility(View.GONE);
      tv_log_content.setVisibility(View.VISIBLE);
    } else {
      tv_record_content.setVisibility(View.VISIBLE);
      tv_log_content.setVisibility(View.GONE);
    }
    // The record text goes into the log content view even when that view is hidden, so it is
    // always up to date if the row is later rebound with a record.
    helper.setText(R.id.tv_date, item.getOperateTime())
        .setText(R.id.tv_log_content, item.getRecord())
        .setText(R.id.tv_name, item.getOperator());
  }
}
