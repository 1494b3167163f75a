/*
 * Collects a delay reason and a new finish date for one step. The step and clinch ids come from
 * the "stepId" and "id" extras, and the data is sent with PROTOCOL_QUERY_CARD_LATE_HANDLE. Clicks
 * on the date text and the confirm button both reach onViewClicked. A successful reply returns
 * RESULT_OK, which makes AuthorityCardProcessActivity reload its steps.
 */
package com.obnoria.ui.activities.sale.deal.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.JsonObject;
import com.obnoria.R;
import com.obnoria.model.deal.AuthorityCardProcessBean;
import com.obnoria.tools.DateUtils;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.viewimpl.CommonDataView;

import java.util.Calendar;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.ui.activity_new.deal.DealPresenter;

public class AuthorityCardProcessLateActivity extends BaseActivity implements CommonDataView {

    TextView mTvTime;
    EditText mEtReason;
    private AuthorityCardProcessBean bean;
    private TimePickerView mTimePickerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_late_reason);
        ButterKnife.bind(this);
        initNav().setTitleText("延期原因");
        // The ids are copied into the request bean once here. The confirm step adds only the
        // reason and the date.
        bean = new AuthorityCardProcessBean();
        bean.setStepId(getIntent().getStringExtra("stepId"));
        bean.setClinchId(getIntent().getStringExtra("id"));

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
    public void success(int taskId, JsonObject result, String msg) {
        showToast(msg);
        // This screen sends a single kind of request, so any success closes it with RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }


    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_time:
                // The picker is built on the first tap and reused afterwards. Its range starts at
                // the current time with no upper bound. The chosen date is written into mTvTime as
                // text by DateUtils.getYearMonthDay.
                if (mTimePickerView == null) {
                    mTimePickerView = new TimePickerBuilder(this,
                            (date, v1) -> mTvTime.setText(DateUtils.getYearMonthDay(date)))
                            .setRangDate(Calendar.getInstance(), null)
                            .build();
                }
                // The keyboard is hidden first so that it does not cover the picker.
                hideInputWindow(mEtReason);
                //时间选择器
                mTimePickerView.show();
                break;
            case R.id.tv_confirm_btn:
                // The reason is checked before the date, and both must be non-empty. The date sent
                // is exactly the text the picker wrote.
                if (TextUtils.isEmpty(mEtReason.getText().toString())) {
                    showToast("请填写延期原因");
                } else if (TextUtils.isEmpty(mTvTime.getText().toString())) {
                    showToast("请选择延期完成时间");
                } else {
                    bean.setDelayReason(mEtReason.getText().toString());
                    bean.setDelayTime(mTvTime.getText().toString());
                    new DealPresenter(this, this).request(ProtocolConstant.PROTOCOL_QUERY_CARD_LATE_HANDLE, bean);
                }
                break;
        }
    }
}
