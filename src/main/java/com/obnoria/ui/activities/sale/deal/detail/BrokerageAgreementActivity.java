/*
 * Shows one deal's brokerage agreement and, when opened from the deal signing flow, lets the user
 * open an editor for it. onCreate binds the views, sets up the navigation bar, and asks a
 * DealPresenter to query the agreement for the id passed in the intent. The presenter answers
 * through the CommonDataView callbacks: success parses the JSON, keeps the detail bean and fills
 * the text views, and fail shows the message. The edit button passes the stored detail bean to the
 * editor, and an OK result from it triggers the same query again so the screen shows the saved
 * values.
 */
package com.obnoria.ui.activities.sale.deal.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.obnoria.R;
import com.obnoria.model.deal.ChangeDealBrokerageAgreementBackBean;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.viewimpl.CommonDataView;
import com.obnoria.model.deal.DealBean;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.ui.activity_new.deal.DealPresenter;

public class BrokerageAgreementActivity extends BaseActivity implements CommonDataView {
  @BindView(R.id.tv_contract_number)
  TextView mTvContractNumber;
  @BindView(R.id.tv_process)
  TextView mTvProcess;
  @BindView(R.id.tv_head)
  TextView mTvHead;
  @BindView(R.id.tv_complete_time)
  TextView mTvCompleteTime;
  @BindView(R.id.tv_owner_pay)
  TextView mTvOwnerPay;
  @BindView(R.id.tv_cus_pay)
  TextView mTvCusPay;
  @BindView(R.id.tv_service_pay)
  TextView mTvServicePay;
  @BindView(R.id.tv_taxe_pay)
  TextView mTvTaxePay;
  @BindView(R.id.tv_business_tax)
  TextView mTvBusinessTax;
  @BindView(R.id.tv_income_tax)
  TextView mTvIncomeTax;
  @BindView(R.id.tv_remark)
  TextView mTvRemark;
  @BindView(R.id.iv_edit_btn)
  ImageView mIvEditBtn;
  private String from;
  private ChangeDealBrokerageAgreementBackBean.TradeHouseDetailBean detailBean;
  /**
   * Matched in onActivityResult so only results from the agreement editor trigger a reload.
   */
  private final int REQUEST_CODE = 100;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_agreement_brokerage);
    ButterKnife.bind(this);
    initNav().setBackgroundColor(ContextCompat.getColor(this, R.color.c_f5));
    initNav().setLeftBtnDrawable(ContextCompat.getDrawable(this, R.drawable.login_cancel));
    initNav().setTitleText("居间协议");
    from = getIntent().getStringExtra("from");
    // The edit button stays visible only when the "from" extra is exactly "sign_deal", and a
    // missing extra hides it as well.
    if (TextUtils.isEmpty(from) || !"sign_deal".equals(from)) {
      mIvEditBtn.setVisibility(View.GONE);
    }
    requestData();
  }

  private void requestData() {
    DealBean queryBean = new DealBean();
    // The intent's "id" extra is sent as the clinch id, and the same id is read again on every
    // reload.
    queryBean.setClinchId(getIntent().getStringExtra("id"));
    new DealPresenter(this, this).request(ProtocolConstant.PROTOCOL_QUERY_DEAL_BROKERAGE_AGREEMENT, queryBean);
  }

  @OnClick(R.id.iv_edit_btn)
  public void onViewClicked() {
    // detailBean stays null until the first success callback, so a tap before the data arrives
    // only shows a toast.
    if (detailBean == null) {
      showToast("数据异常，暂不能修改");
    } else {
      Intent intent = new Intent(this, ChangeDealBrokerageAgreementActivity.class);
      Bundle b = new Bundle();
      // The bean goes in as a Serializable under "data", the key the editor screen receives it by.
      b.putSerializable("data", detailBean);
      intent.putExtras(b);
      startActivityForResult(intent, REQUEST_CODE);
    }
  }

  @Override
  public void showLoading() {
    // An empty message shows the loading indicator with no text.
    showLoading("");
  }

  @Override
  public void fail(String failMsg) {
    showToast(failMsg);
  }

  @Override
  public void success(int requestCode, JsonObject jsonObject, String successMsg) {
    // Each success replaces detailBean, so after a reload the editor is opened with the fresh
    // values.
    ChangeDealBrokerageAgreementBackBean backBean = new Gson().fromJson(jsonObject, ChangeDealBrokerageAgreementBackBean.class);
    detailBean = backBean.getTradeHouseDetail();
    mTvContractNumber.setText(detailBean.getProtocolNo());
    mTvProcess.setText(detailBean.getProcessName());
    mTvHead.setText(detailBean.getWarrantsName());
    // Only the part before the first space is shown, so a value shaped like "day time" displays as
    // "day", and an empty or null value displays nothing.
    mTvCompleteTime.setText(TextUtils.isEmpty(detailBean.getAppointedTime()) ? "" : detailBean.getAppointedTime().split(" ")[0]);
    mTvOwnerPay.setText(detailBean.getOwnerCommission());
    mTvCusPay.setText(detailBean.getCustomCommission());
    mTvServicePay.setText(detailBean.getServiceFee());
    mTvTaxePay.setText(detailBean.getTaxPayTypeName());
    mTvBusinessTax.setText(detailBean.getBusinessTaxName());
    mTvIncomeTax.setText(detailBean.getPersonalTaxName());
    // An empty or null remark is shown as a fixed placeholder text rather than a blank line.
    mTvRemark.setText(TextUtils.isEmpty(detailBean.getRemark()) ? "暂无" : detailBean.getRemark());
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Both checks are needed, because a cancelled edit or a result for another request code must
    // not trigger a second query.
    if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE) {
      requestData();
    }
  }
}
