/*
 * Shows a deal's property details and lets the user open an editor for them. onCreate styles the
 * nav bar, requests data for the deal id from the intent, and may disable the change button. The
 * presenter's success callback parses the reply into detailBean and fills five label-value rows
 * through initSpannableString. onViewClicked passes detailBean and the id to ChangeDealOneActivity
 * for a result. A RESULT_OK reply with REQUEST_CODE triggers requestData again, so the rows show
 * the edited values. detailBean stays null until the first successful reply, which the click
 * handler checks.
 */
package com.obnoria.ui.activity_new.sale.deal.detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.obnoria.R;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.net.presenter.Presenter;
import com.obnoria.ui.activity_new.deal.DealPresenter;
import com.obnoria.model.deal.ChangePropertyInfoBackBean;
import com.obnoria.ui.activity_new.deal.ChangeDealOneActivity;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.viewimpl.CommonDataView;

/**
 * 产权信息
 */

public class NewPropertyInfoActivity extends BaseActivity implements CommonDataView {
    private DealPresenter presenter;

    @BindView(R.id.tv_property1)
    TextView tvProperty1;
    @BindView(R.id.tv_property2)
    TextView tvProperty2;
    @BindView(R.id.tv_property3)
    TextView tvProperty3;
    @BindView(R.id.tv_property4)
    TextView tvProperty4;
    @BindView(R.id.tv_property5)
    TextView tvProperty5;
    @BindView(R.id.tv_change_btn)
    TextView mTvChangeBtn;
    /**
     * Tags the editor launch so that onActivityResult reloads only for that screen's result.
     */
    private final int REQUEST_CODE = 100;
    /**
     * Set in success and read by the click handler, which sends it to the editor, so it must be
     * filled before editing can go ahead.
     */
    private ChangePropertyInfoBackBean.TradeHouseDetailBean detailBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_property_new);
        ButterKnife.bind(this);
        presenter = new DealPresenter(this, this);
        initNav().setBackgroundColor(ContextCompat.getColor(this, R.color.c_f5));
        initNav().setLeftBtnDrawable(ContextCompat.getDrawable(this, R.drawable.login_cancel));
        initNav().setTitleText("产权信息");
        requestData();
        // The button stays active only when the isShowChangeBtn extra is true or absent and from
        // is not "warrants_progress". For example, isShowChangeBtn=false removes its icons and
        // marks it not clickable, whatever from holds.
        if (!getIntent().getBooleanExtra("isShowChangeBtn", true) || "warrants_progress".equals(getIntent().getStringExtra("from"))) {
            mTvChangeBtn.setCompoundDrawables(null, null, null, null);
            mTvChangeBtn.setClickable(false);
        }
    }

    @OnClick(R.id.tv_change_btn)
    public void onViewClicked() {
        //编辑
        if (detailBean == null) {
            showToast("数据异常");
            return;
        }

        Intent intent = new Intent(this, ChangeDealOneActivity.class);
        Bundle bundle = new Bundle();
        // The editor receives the parsed bean itself through the bundle, under the key "data".
        bundle.putSerializable("data", detailBean);
        bundle.putString("id", getIntent().getStringExtra("id"));
        intent.putExtras(bundle);
        startActivityForResult(intent, REQUEST_CODE);
    }

    private void requestData() {
        // The id extra is sent as clinchId here, while the editor receives the same value under
        // "id".
        presenter.request(ProtocolConstant.PEOTOCOL_QUERY_DEAL_PROPERTY_INFO, Presenter.values("clinchId", getIntent().getStringExtra("id")));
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
    public void success(int tag, JsonObject jsonElement, String message) {
        // Replaces detailBean on every reply, including the reload after an edit.
        detailBean = new Gson().fromJson(jsonElement, ChangePropertyInfoBackBean.class).getTradeHouseDetail();
        if (TextUtils.isEmpty(detailBean.getLocation())) {
            initSpannableString(getString(R.string.property_deal_info1), detailBean.getAddress(), tvProperty1);
        } else {
            // The location holds comma-separated parts, and only exactly four are formatted. For
            // example, "3,2,15,1502" becomes "3栋2单元15楼1502室", then a space and the address; any
            // other count falls back to the address alone.
            String[] address = detailBean.getLocation().split(",");
            StringBuffer stringBuffer = new StringBuffer();
            if (address.length == 4) {
                stringBuffer.append(address[0] + "栋").append(address[1] + "单元").append(address[2] + "楼").append(address[3] + "室");
                initSpannableString(getString(R.string.property_deal_info1), stringBuffer.toString() + " " + detailBean.getAddress(), tvProperty1);
            } else {
                initSpannableString(getString(R.string.property_deal_info1), detailBean.getAddress(), tvProperty1);
            }
        }

        // The area is shown with a ㎡ suffix; a value of 89.5 gives "89.5㎡".
        initSpannableString(getString(R.string.property_deal_info2), detailBean.getArea() + "㎡", tvProperty2);
        initSpannableString(getString(R.string.property_deal_info3), detailBean.getOwnership(), tvProperty3);
        initSpannableString(getString(R.string.property_deal_info4), detailBean.getCertificatesDate(), tvProperty4);
        // Only the string "0" means no loan ("无"). Any other value shows "有" with the loan amount
        // in 万元; an amount of 50 gives "有,贷款金额：50万元".
        initSpannableString(getString(R.string.property_deal_info5), "0".equals(detailBean.getIsBorrow()) ? "无" : "有,贷款金额：" + detailBean.getBorrowAmount() + "万元", tvProperty5);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed: a cancelled editor or a result for another request code leaves
        // the current rows as they are.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            requestData();
        }
    }

    /**
     * Styles the key and the value of one row differently: the first key.length() characters get
     * one appearance and the rest get the other. For example, a 5-character key and a 4-character
     * value give spans over 0–5 and 5–9.
     */
    private void initSpannableString(String key, String value, TextView textView) {
        SpannableString spannableString = new SpannableString(key + value);
        TextAppearanceSpan titleStyle = new TextAppearanceSpan(this, R.style.style_sale_house_unchoose);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of a span from taking on its
        // style.
        spannableString.setSpan(titleStyle, 0, key.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextAppearanceSpan titleStyle2 = new TextAppearanceSpan(this, R.style.style_c1_45);
        spannableString.setSpan(titleStyle2, key.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The SPANNABLE buffer type keeps the spans attached to the shown text.
        textView.setText(spannableString, TextView.BufferType.SPANNABLE);
    }
}
