/*
 * Shows the brokerage agreement for one deal and lets the user open an edit screen for it.
 * onCreate reads the deal detail from the "data" extra, sets up the nav bar and sends a query
 * keyed by that deal's clinch id. success parses the reply into detailBean and fills six rows,
 * each a styled label followed by a styled value. onViewClicked passes detailBean to the edit
 * screen, and an OK result from that screen sends the same query again so the rows show the
 * changed values.
 */
package com.obnoria.ui.activity_new.sale.deal.detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.obnoria.R;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.net.presenter.Presenter;
import com.obnoria.ui.activity_new.deal.DealPresenter;
import com.obnoria.model.deal.NewChangeDealBrokerageAgreementBackBean;
import com.obnoria.model.deal.NewSignDetailBackBean;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.viewimpl.CommonDataView;

public class NewBrokerageAgreementActivity extends BaseActivity implements CommonDataView {
    private DealPresenter presenter;

    TextView tvInfo1;
    TextView tvInfo2;
    TextView tvInfo3;
    TextView tvInfo4;
    TextView tvInfo5;
    TextView tvInfo6;
    TextView mTvChangeBtn;
    /**
     * Stays null until the first successful reply; onViewClicked checks this before opening the
     * edit screen.
     */
    private NewChangeDealBrokerageAgreementBackBean.ProtocolDetailBean detailBean;
    /**
     * Must be present in the intent before requestData runs, because the clinch id is read from
     * it.
     */
    private NewSignDetailBackBean newSignDetailBackBean;
    /**
     * Tags the edit-screen launch so onActivityResult reacts only to that screen's result.
     */
    private final int REQUEST_CODE = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement_brokerage_new);
        // Binding must come before any use of mTvChangeBtn or the tvInfo fields.
        ButterKnife.bind(this);
        presenter = new DealPresenter(this, this);
        newSignDetailBackBean = (NewSignDetailBackBean) getIntent().getSerializableExtra("data");
        initNav().setBackgroundColor(ContextCompat.getColor(this, R.color.c_f5));
        initNav().setLeftBtnDrawable(ContextCompat.getDrawable(this, R.drawable.login_cancel));
        initNav().setTitleText("居间协议");
        requestData();
        // The button is disabled when the caller passes isShowChangeBtn false or sets "from" to
        // "warrants_progress"; a missing isShowChangeBtn extra counts as true. Clearing the
        // compound drawables removes its icon.
        if (!getIntent().getBooleanExtra("isShowChangeBtn", true) || "warrants_progress".equals(getIntent().getStringExtra("from"))) {
            mTvChangeBtn.setCompoundDrawables(null, null, null, null);
            mTvChangeBtn.setClickable(false);
        }

    }

    public void onViewClicked() {
        // Before the first reply there is nothing to edit, so a toast is shown instead.
        if (detailBean == null) {
            showToast("数据异常，暂不能修改");
            return;
        }
        Intent intent = new Intent(this, NewBrokerChangeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", detailBean);
        intent.putExtras(bundle);
        startActivityForResult(intent, REQUEST_CODE);
    }

    private void requestData() {
        presenter.request(ProtocolConstant.PROTOCOL_QUERY_DEAL_BROKERAGE_AGREEMENT,
                Presenter.values("clinchId", newSignDetailBackBean.getClinchDetail().getClinchId()));
    }

    @Override
    public void showLoading() {
        showLoading("");
    }

    @Override
    public void fail(String msg) {
        showToast(msg);
    }

    @Override
    public void success(int what, JsonObject result, String msg) {
        // Every reply replaces detailBean with the response's protocol detail and rewrites all six
        // rows.
        detailBean = new Gson().fromJson(result, NewChangeDealBrokerageAgreementBackBean.class).getProtocolDetail();
        initSpannableString(getString(R.string.intermediary_deal_info1), detailBean.getSellerCommission() + "元", tvInfo1);
        initSpannableString(getString(R.string.intermediary_deal_info2), detailBean.getBuyerCommission() + "元", tvInfo2);
        // For example, a mortgage fee of 500 with payer "1" gives the value "500元，买方付款" (buyer
        // pays). Any other payer value, null included, gives the seller-pays label.
        initSpannableString(getString(R.string.intermediary_deal_info3), detailBean.getAgencyMortgageFee() + "元，" + ("1".equals(detailBean.getAgencyMortgageFeePayer()) ? "买方付款" : "卖方付款"), tvInfo3);
        initSpannableString(getString(R.string.intermediary_deal_info4), detailBean.getAgencyTransferFee() + "元，" + ("1".equals(detailBean.getAgencyTransferFeePayer()) ? "买方付款" : "卖方付款"), tvInfo4);
        initSpannableString(getString(R.string.intermediary_deal_info5), detailBean.getContractDate(), tvInfo5);
        initSpannableString(getString(R.string.intermediary_deal_info6), detailBean.getAppointedTime(), tvInfo6);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the edit screen triggers a reload; a cancelled edit leaves the
        // rows as they are.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            requestData();
        }
    }

    /**
     * The label style covers [0, first.length()) and the value style covers the rest. For example,
     * a 4-character label with "500元" gives spans [0,4) and [4,8). EXCLUSIVE_EXCLUSIVE keeps text
     * inserted at a boundary unstyled. A null end becomes the text "null" through concatenation.
     */
    private void initSpannableString(String first, String end, TextView textView) {
        SpannableString spannableString = new SpannableString(first + end);
        spannableString.setSpan(new TextAppearanceSpan(this, R.style.style_sale_house_unchoose), 0, first.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new TextAppearanceSpan(this, R.style.style_c1_45), first.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString, TextView.BufferType.SPANNABLE);
    }

}
