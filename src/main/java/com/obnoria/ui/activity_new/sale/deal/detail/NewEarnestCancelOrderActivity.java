/*
 * Lets the user either mark an earnest-money order invalid or return it, chosen by the "from"
 * intent extra. The value "cancel" selects the invalid path, and any other value, or none, selects
 * the return path. onCreate sets the title and hint texts and, on the return path, shows the
 * refund amount row. onViewClicked then sends the order id and the typed reason, plus the amount
 * on the return path, through DealPresenter. Results come back through the CommonDataView
 * callbacks, which only show a toast.
 */
package com.obnoria.ui.activity_new.sale.deal.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.obnoria.R;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.net.presenter.Presenter;
import com.obnoria.ui.activity_new.deal.DealPresenter;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.viewimpl.CommonDataView;

/**
 * 诚意金
 */

public class NewEarnestCancelOrderActivity extends BaseActivity implements CommonDataView {
    private DealPresenter presenter;


    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.tv_tag1)
    TextView tvTag1;
    @BindView(R.id.tv_tag2)
    TextView tvTag2;
    @BindView(R.id.tv_tag3)
    TextView tvTag3;
    @BindView(R.id.editText_amount)
    EditText editTextAmount;
    private String from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancel_order);
        ButterKnife.bind(this);
        // The presenter receives this activity both as the context and as the view that gets the
        // showLoading, fail and success callbacks.
        presenter = new DealPresenter(this, this);
        // An empty or missing extra is replaced by the placeholder "from", so the later equals
        // calls never meet null; this placeholder always leads to the return branch.
        if (TextUtils.isEmpty(getIntent().getStringExtra("from"))) {
            from = "from";
        } else {
            from = getIntent().getStringExtra("from");
        }
        if (from.equals("cancel")) {
            initNav().setTitleText("转无效");
            tvTag1.setText("转无效后，想要成交需重新填写信息");
            tvTag2.setText("转无效原因");
        } else {
            initNav().setTitleText("退单");
            tvTag1.setText("退单后，想要成交需重新填写信息");
            tvTag2.setText("退单原因");
            // Only this branch makes the amount label and input visible, which matches the extra
            // refundAmount field sent on submit.
            tvTag3.setVisibility(View.VISIBLE);
            editTextAmount.setVisibility(View.VISIBLE);
        }

        initView();
    }

    private void initView() {

    }

    @OnClick({R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                // The same from value set in onCreate picks the protocol, so the request always
                // matches the texts the user was shown.
                if (from.equals("cancel")) {
                    presenter.request(ProtocolConstant.PROTOCOL_EARNEST_MONEY_CANCEL, Presenter.values(
                            "id", getIntent().getStringExtra("id"), "reason", editText.getText().toString()));
                } else {
                    // The amount text is sent as typed, without parsing; an empty field sends an
                    // empty string.
                    presenter.request(ProtocolConstant.PROTOCOL_EARNEST_MONEY_RETURNED_ORDER, Presenter.values(
                            "id", getIntent().getStringExtra("id"), "reason", editText.getText().toString(),
                            "refundAmount", editTextAmount.getText().toString()));
                }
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
    public void success(int tag, JsonObject jsonElement, String message) {
        // The screen stays open after success; only the server message is shown.
        showToast(message);
    }
}
