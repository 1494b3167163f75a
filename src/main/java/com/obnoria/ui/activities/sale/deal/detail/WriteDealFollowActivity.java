/*
 * Lets the user write a follow-up for a deal. The user picks whom it concerns (customer or owner),
 * a follow time and content, and can add a reminder with its own time and text. A single
 * onViewClicked handler, wired by the ViewBinder, switches on the view id. It toggles the target,
 * opens lazily built time pickers, and shows or hides the reminder fields. On confirm it validates
 * the input, fills the DealFollowBean made in onCreate and sends it through DealPresenter. On a
 * successful reply the activity shows the message, returns RESULT_OK and closes.
 */
package com.obnoria.ui.activities.sale.deal.detail;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.obnoria.R;
import com.obnoria.model.deal.DealFollowBean;
import com.obnoria.tools.DateUtils;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.viewimpl.common.CommonIView;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.ui.activity_new.deal.DealPresenter;

public class WriteDealFollowActivity extends BaseActivity implements CommonIView {

    TextView mTvCusBtn;
    TextView mTvOwnerBtn;
    TextView mTvTime;
    EditText mEtContent;
    ImageView mIvRemindBtn;
    View mIvLine;
    TextView mTvRemindTimeTag;
    TextView mTvRemindTime;
    View mRemindTimeLine;
    TextView mTvRemarkTag;
    EditText mEtRemark;
    private TimePickerView mTimePickerView;
    private TimePickerView mRemindTimePickerView;
    /**
     * This is the follow target code sent as followTarget: 2 for the customer button and 1 for the
     * owner button. It starts at 2, the customer value.
     */
    private int type = 2;
    /**
     * True while the reminder section is shown. It decides whether confirm checks and sends the
     * reminder fields.
     */
    private boolean isChoose;
    /**
     * Created once in onCreate with the business id and type, then filled in place at each
     * confirm.
     */
    private DealFollowBean dealFollowBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follow_deal_write);
        ButterKnife.bind(this);
        initNav().setTitleText("写跟进");
        dealFollowBean = new DealFollowBean();
        dealFollowBean.setBusinessId(getIntent().getStringExtra("businessId"));
        // Every follow written here uses business type "1".
        dealFollowBean.setBusinessType("1");
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cus_btn:
                // Selecting the customer sets type 2 and restyles both buttons, so the chosen one
                // has the filled background and white text. The owner case mirrors this with type
                // 1.
                type = 2;
                mTvCusBtn.setBackground(ContextCompat.getDrawable(this, R.drawable.c2_bg_shape));
                mTvCusBtn.setTextColor(ContextCompat.getColor(this, R.color.white));
                mTvOwnerBtn.setBackground(ContextCompat.getDrawable(this, R.drawable.two_grag_shape));
                mTvOwnerBtn.setTextColor(ContextCompat.getColor(this, R.color.c9));
                break;
            case R.id.tv_owner_btn:
                type = 1;
                mTvCusBtn.setBackground(ContextCompat.getDrawable(this, R.drawable.two_grag_shape));
                mTvCusBtn.setTextColor(ContextCompat.getColor(this, R.color.c9));
                mTvOwnerBtn.setBackground(ContextCompat.getDrawable(this, R.drawable.c2_bg_shape));
                mTvOwnerBtn.setTextColor(ContextCompat.getColor(this, R.color.white));
                break;
            case R.id.tv_time:
                //时间选择器
                if (mTimePickerView == null)
                    mTimePickerView = new TimePickerBuilder(this, (date, v) -> mTvTime.setText(DateUtils.getDateTime(date)))
                            .setType(new boolean[]{true, true, true, true, true, true})
                            .build();
                // The picker is built on the first tap and kept, so later taps reuse it. Its
                // callback writes the chosen date, formatted by DateUtils.getDateTime, into
                // mTvTime, and the six true flags turn on all six picker columns.
                mTimePickerView.show();
                break;
            case R.id.tv_confirm_btn:
                // Checks run in order and stop at the first empty field: follow time, follow
                // content, then reminder time and reminder text only when the reminder is on. Each
                // failed check shows a prompt and returns without sending.
                if (TextUtils.isEmpty(mTvTime.getText().toString())) {
                    showToast("请选择回访时间");
                    return;
                } else if (TextUtils.isEmpty(mEtContent.getText().toString())) {
                    showToast("请输入回访内容");
                    return;
                }
                if (isChoose) {
                    if (TextUtils.isEmpty(mTvRemindTime.getText().toString())) {
                        showToast("请输入提醒时间");
                        return;
                    } else if (TextUtils.isEmpty(mEtRemark.getText().toString())) {
                        showToast("请输入提醒内容");
                        return;
                    }
                    // The remind flag is sent as the string "true", and only this branch sets it.
                    dealFollowBean.setRemind("true");
                    dealFollowBean.setRemindDateStr(mTvRemindTime.getText().toString());
                    dealFollowBean.setRemindContentStr(mEtRemark.getText().toString());
                }
                dealFollowBean.setFollowTarget(String.valueOf(type));
                dealFollowBean.setFollowDateStr(mTvTime.getText().toString());
                dealFollowBean.setFollowContent(mEtContent.getText().toString());
                // A new presenter is made for each confirm. Its success callback passes only msg
                // on to success, which closes the activity, while fail shows the cause and leaves
                // the form as it is.
                new DealPresenter(this, this).request(ProtocolConstant.PROTOCOL_DEAL_WRITE_FOLLOW, dealFollowBean, (data, msg) -> success(msg));
                break;
            case R.id.iv_remind_btn:
                Drawable drawable;
                // The assignment flips isChoose and the if then tests the new value. Starting from
                // false, isChoose becomes true, the chosen icon is loaded and the reminder fields
                // appear.
                if (isChoose = !isChoose) {
                    drawable = ContextCompat.getDrawable(this, R.drawable.follow_remind_choose_icon);
                    setRemindInfo(View.VISIBLE);
                } else {
                    drawable = ContextCompat.getDrawable(this, R.drawable.follow_remind_unchoose_icon);
                    setRemindInfo(View.GONE);
                }
                // The chosen drawable gets square bounds equal to the x60 dimension before it is
                // set on the button.
                drawable.setBounds(0, 0, (int) getResources().getDimension(R.dimen.x60), (int) getResources().getDimension(R.dimen.x60));
                mIvRemindBtn.setImageDrawable(drawable);
                break;
            case R.id.tv_remind_time:
                //时间选择器
                if (mRemindTimePickerView == null)
                    mRemindTimePickerView = new TimePickerBuilder(this, (date, v) -> mTvRemindTime.setText(DateUtils.getDateTime(date)))
                            .setType(new boolean[]{true, true, true, true, true, true})
                            .build();
                mRemindTimePickerView.show();
                break;
        }
    }

    /**
     * Applies one visibility value to the six views of the reminder section. GONE also removes
     * their space from the layout, while VISIBLE restores it.
     */
    private void setRemindInfo(int operation) {
        mIvLine.setVisibility(operation);
        mTvRemindTimeTag.setVisibility(operation);
        mTvRemindTime.setVisibility(operation);
        mRemindTimeLine.setVisibility(operation);
        mTvRemarkTag.setVisibility(operation);
        mEtRemark.setVisibility(operation);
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
    public void success(String data) {
        showToast(data);
        // A caller that started this activity for a result receives RESULT_OK before the activity
        // finishes.
        setResult(RESULT_OK);
        this.finish();
    }
}
