/*
 * Login screen with a phone number and a verification code. The get-code label checks the number
 * and starts a 60-second countdown on itself. The login label stops any running countdown and then
 * checks both inputs. A failure reported through fail also stops the countdown. The shared state
 * is the lazily created TimeCountUtil and its countDowning flag.
 */
package com.obnoria.ui.activities.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obnoria.R;
import com.obnoria.tools.RegexpUtils;
import com.obnoria.tools.TimeCountUtil;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.viewimpl.base.BaseView;

public class VcodeLoginActivity extends BaseActivity implements BaseView {

    EditText mEtPhone;
    EditText mEtVcode;
    TextView mTvGetVcodeBtn;
    TextView mTvLoginBtn;

    private TimeCountUtil timeCountUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login_vcode);

        ButterKnife.bind(this);
        initNav();

        // setBtnColor is called once with each input in first position and the same login label,
        // so both fields are passed for that label.
        setBtnColor(mEtPhone, mEtVcode, mTvLoginBtn);
        setBtnColor(mEtVcode, mEtPhone, mTvLoginBtn);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_vcode_btn:
                // The pattern accepts 11 characters starting with 1, such as 13000000000. Anything
                // else stops here with a toast.
                if (!RegexpUtils.validate(mEtPhone.getText().toString(), "^1[3|4|5|7|8|9][0-9]{9}$")) {
                    showToast(getString(R.string.phone_error_tip));
                    return;
                }

                // Created once and reused, with 60000 ms in total and a 1000 ms tick, so the label
                // steps through 60 ticks. A tap during a countdown does not restart it.
                if (timeCountUtil == null) {
                    timeCountUtil = new TimeCountUtil(60 * 1000, 1000, mTvGetVcodeBtn);
                }
                if (!timeCountUtil.countDowning) {
                    timeCountUtil.start();
                }

                break;
            case R.id.tv_login_btn:
                // Calling onFinish directly ends the countdown state before validation, even when
                // validation then fails.
                if (timeCountUtil != null && timeCountUtil.countDowning) {
                    timeCountUtil.onFinish();
                }

                if (!RegexpUtils.validate(mEtPhone.getText().toString(), "^1[3|4|5|7|8|9][0-9]{9}$")) {
                    showToast(getString(R.string.phone_error_tip));
                    return;
                }

                if (TextUtils.isEmpty(mEtVcode.getText().toString())) {
                    showToast("请输入验证码");
                    return;
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading() {
        showLoading("");
    }

    @Override
    public void fail(String message) {
        showToast(message);

        // A failed request also ends a running countdown, as login does.
        if (timeCountUtil != null && timeCountUtil.countDowning) {
            timeCountUtil.onFinish();
        }
    }
}
