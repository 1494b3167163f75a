/*
 * Shows the details of one earnest-money record. On creation it styles the nav bar, builds a
 * request holding the id passed in the intent, and asks DealPresenter to fetch it, with this
 * activity as the view callback. The presenter reports back through showLoading, fail or success.
 * success parses the JSON and fills the text views that ButterKnife bound in onCreate.
 */
package com.obnoria.ui.activities.sale.deal.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.obnoria.R;
import com.obnoria.model.deal.EarnestMoneyDetailBackBean;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.viewimpl.CommonDataView;
import com.obnoria.model.deal.EarnestMoneyDetailBean;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.ui.activity_new.deal.DealPresenter;

public class SincerityGoldActivity extends BaseActivity implements CommonDataView {

    TextView mTvSincerityGold;
    TextView mTvIntendedPrice;
    TextView mTvPayType;
    TextView mTvConsultant;
    TextView mTvDownPaymentTag;
    TextView mTvDownPayment;
    TextView mTvTime;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gold_sincerity);
        // Binding must come before any success call, since success writes straight into these
        // fields.
        ButterKnife.bind(this);
        initNav().setBackgroundColor(ContextCompat.getColor(this, R.color.c_f5));
        initNav().setLeftBtnDrawable(ContextCompat.getDrawable(this, R.drawable.login_cancel));
        initNav().setTitleText("诚意金");
        EarnestMoneyDetailBean detailBean = new EarnestMoneyDetailBean();
        // getStringExtra gives null when the intent carries no "id" extra, so the request is sent
        // with a null id.
        detailBean.setId(getIntent().getStringExtra("id"));
        new DealPresenter(this, this).request(ProtocolConstant.PROTOCOL_EARNERT_MONEY_DETAIL, detailBean);
    }

    @Override
    public void showLoading() {
        showLoading("");
    }

    @Override
    public void fail(String cause) {
        showToast(cause);
    }

    @Override
    public void success(int type, JsonObject data, String msg) {
        // The type and msg arguments play no part here. Every shown value comes from the custom
        // part of the parsed bean.
        EarnestMoneyDetailBackBean bean = new Gson().fromJson(data, EarnestMoneyDetailBackBean.class);
        mTvSincerityGold.setText(bean.getCustom().getAmount()+"元");
        mTvIntendedPrice.setText(bean.getCustom().getItentionPrice()+"万");
        // Only the exact string "0" shows 按揭 (mortgage). Any other value, null included, shows 全款
        // (full payment).
        mTvPayType.setText("0".equals(bean.getCustom().getPayWay())?"按揭":"全款");
        mTvConsultant.setText(bean.getCustom().getAgentName());
        // An empty or null down payment leaves the text blank. A value such as "30" is shown as
        // "30万".
        mTvDownPayment.setText(TextUtils.isEmpty(bean.getCustom().getPayAdvance())?"":bean.getCustom().getPayAdvance()+"万");
        mTvTime.setText(bean.getCustom().getUpdateTime());
    }
}
