/*
 * Shows the company management screen: onCreate binds the views, sets the page title and recolors
 * part of the layout's tip text, and success fills the authorization-code view from the response's
 * company object.
 */
package com.obnoria.ui.activity_new.mine;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.obnoria.R;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.viewimpl.CommonDataView;

/**
 * Describe: 公司管理
 */
public class CompanyInfoActivity extends BaseActivity implements CommonDataView {
    TextView mTvTip;
    TextView mTvOauthCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_company);
        ButterKnife.bind(this);
        initNav().setTitleText("公司管理");
        SpannableStringBuilder builder = new SpannableStringBuilder(mTvTip.getText().toString());
        ForegroundColorSpan blueSpan = new ForegroundColorSpan(getResources().getColor(R.color.cc0042ff));
        // Colors characters 15 through 28, because the end index is exclusive; the tip text must
        // be at least 29 characters long, or setSpan throws.
        builder.setSpan(blueSpan, 15, 29, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        mTvTip.setText(builder);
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
    public void success(int requestCode, JsonObject jsonObject, String msg) {
        // Every request code takes this path, and the response must contain a company object
        // holding oauthCode.
        mTvOauthCode.setText(jsonObject.get("company").getAsJsonObject().get("oauthCode").getAsString());
    }
}
