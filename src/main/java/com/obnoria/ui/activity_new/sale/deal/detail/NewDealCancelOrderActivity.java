/*
 * Lets the user void or withdraw a deal with a written reason. onCreate picks the mode from the
 * "from" extra: "cancel" shows the void wording, and any other value, including a missing one,
 * shows the withdrawal wording. Submit sends the clinch id from the "id" extra, the mode and the
 * typed reason in one request, and the reply's message is shown as a toast.
 */
package com.obnoria.ui.activity_new.sale.deal.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.obnoria.R;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.net.presenter.Presenter;
import com.obnoria.ui.activity_new.deal.DealPresenter;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.viewimpl.CommonDataView;

public class NewDealCancelOrderActivity extends BaseActivity implements CommonDataView {
    private DealPresenter presenter;

    EditText editText;
    TextView tvTag1;
    TextView tvTag2;
    private String from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancel_order);
        ButterKnife.bind(this);
        presenter = new DealPresenter(this, this);
        // An empty or missing extra stores the literal "from". This value selects the withdrawal
        // branch below and is sent as the type on submit.
        if (TextUtils.isEmpty(getIntent().getStringExtra("from"))) {
            from = "from";
        } else {
            from = getIntent().getStringExtra("from");
        }
        if ("cancel".equals(from)) {
            initNav().setTitleText("转无效");
            tvTag1.setText("转无效后，想要成交需重新填写信息");
            tvTag2.setText("转无效原因");
        } else {
            initNav().setTitleText("退单");
            tvTag1.setText("退单后，想要成交需重新填写信息");
            tvTag2.setText("退单原因");
        }

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                // The reason is sent exactly as typed, including an empty string; type carries the
                // mode chosen in onCreate.
                presenter.request(ProtocolConstant.PROTOCOL_SIGN_DEAL_CANCEL, Presenter.values(
                        "clinchId", getIntent().getStringExtra("id"), "type", from, "reason", editText.getText().toString()));
                break;
        }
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
        // Only shows the message; the screen stays open after a successful submit.
        showToast(msg);
    }

}
