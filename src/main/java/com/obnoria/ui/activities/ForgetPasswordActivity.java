/*
 * Runs the first step of password recovery: the user enters a phone number, requests an SMS code,
 * then submits that code. Clicks arrive through onViewClicked, which checks the inputs and calls
 * send or checkcode. Each of those posts to the server from the first getDoname entry while a
 * loading dialog is shown. A 200 from send goes to success(""), which starts a 120 second
 * countdown on the get-code button. A 200 from checkcode opens ResetPasswordActivity with the
 * phone number and closes this screen.
 */
package com.obnoria.ui.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.obnoria.LoadingDialog;
import com.obnoria.R;
import com.obnoria.ServData;
import com.obnoria.common.App;
import com.obnoria.flowlayout.StatusBarUtil;
import com.obnoria.tools.RegexpUtils;
import com.obnoria.tools.TimeCountUtil;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.viewimpl.ForgetPasView;
import com.obnoria.viewimpl.common.CommonIView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class ForgetPasswordActivity extends BaseActivity implements ForgetPasView, CommonIView {

    EditText mEtPhone;
    EditText mEtVcode;
    TextView mTvGetVcodeBtn;
    TextView mTvNextStepBtn;
    /**
     * Created on the first successful code request and reused after that, so a later request does
     * not build a second countdown.
     */
    private TimeCountUtil timeCountUtil;
    public LoadingDialog loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_forget);
        // Must follow setContentView, since binding looks up views in the inflated layout; before
        // it the four view fields are null.
        ButterKnife.bind(this);
        Window window = getWindow();
        // Clears the translucent bars and lays content out behind the status and navigation bars;
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is what lets the white navigation bar colour take
        // effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(Color.WHITE);
        StatusBarUtil.setDrawable(this, R.drawable.write_bg);//设置背景
        StatusBarUtil.setLightMode(this);
        initNav();


        // Called twice with the two inputs swapped, so each EditText is passed in the first
        // position to BaseActivity's setBtnColor.
        setBtnColor(mEtPhone, mEtVcode, mTvNextStepBtn);
        setBtnColor(mEtVcode, mEtPhone, mTvNextStepBtn);
    }

    @Override
    public void onRightClick() {
        super.onRightClick();
        finish();
    }

    public void onViewClicked(View view) {
        // Checked before the switch, so an empty phone number blocks both buttons with the same
        // tip.
        if (TextUtils.isEmpty(mEtPhone.getText().toString())) {
            showToast(getString(R.string.phone_error_tip));
            return;
        }
        switch (view.getId()) {
            case R.id.tv_get_vcode_btn:
                // Only the get-code path tests this pattern: 11 characters starting with 1. For
                // example, 13912345678 passes, while 12912345678 fails on its second digit.
                if (!RegexpUtils.validate(mEtPhone.getText().toString(), "^1[3|4|5|7|8|9][0-9]{9}$")) {
                    showToast(getString(R.string.phone_error_tip));
                } else {
                    send(mEtPhone.getText().toString());
                }
                break;
            case R.id.tv_next_step_btn:
                // The next-step path only checks that a code was typed; the phone number must be
                // non-empty but is not pattern-checked here.
                if (TextUtils.isEmpty(mEtVcode.getText().toString())) {
                    showToast(getString(R.string.vcode_format_error));
                } else {
                    checkcode(mEtPhone.getText().toString(), mEtVcode.getText().toString());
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
        // On failure, a running countdown is ended early through onFinish so the button does not
        // stay in its counting state.
        if (timeCountUtil != null && timeCountUtil.countDowning) {
            timeCountUtil.onFinish();
        }
    }

    public void send(String tel) {
        // An earlier dialog is dismissed and dropped first, so only one loading dialog is open at
        // a time.
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
        loading = new LoadingDialog(ForgetPasswordActivity.this, "请稍后...", R.mipmap.rp_load_dark_1);
        loading.show();
        OkHttpUtils
                .post()//
                .url(App.getApp().getDoname().get(0).getUrl() + "/index/Login/sendcode")
                .addParams("mobile", tel)
                .addParams("main_id", App.getApp().getDoname().get(0).getB_id())
                .addParams("citycode", App.getApp().getDoname().get(0).getC_id())
                .build()//
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Runs for any request error, not only timeouts, and shows the same
                        // timeout message.
                        loading.dismiss();
                        ToastUtils.showRoundRectToast("超时,请稍后再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loading.dismiss();
                        ServData backbean = JSON.parseObject(response, ServData.class);
                        // 200 means the SMS was sent. Codes 406, 407 and 408 get their own
                        // messages, and every other code is reported as the user not existing.
                        if (backbean.getCode() == 200) {
                            success("");
                        } else if (backbean.getCode() == 406) {
                            ToastUtils.showRoundRectToast("账号锁定,请联系管理员");
                        } else if (backbean.getCode() == 407) {
                            ToastUtils.showRoundRectToast("账号禁止登录,请联系管理员");
                        } else if (backbean.getCode() == 408) {
                            ToastUtils.showRoundRectToast("短信发送失败,请稍后重试");
                        } else {
                            ToastUtils.showRoundRectToast("用户不存在");
                        }
                    }
                });
    }

    public void checkcode(String tel, String vcode) {
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
        loading = new LoadingDialog(ForgetPasswordActivity.this, "请稍后...", R.mipmap.rp_load_dark_1);
        loading.show();
        OkHttpUtils
                .post()//
                .url(App.getApp().getDoname().get(0).getUrl() + "/index/Login/checkcode")
                .addParams("mobile", tel)
                .addParams("code", vcode)
                .addParams("main_id", App.getApp().getDoname().get(0).getB_id())
                .addParams("citycode", App.getApp().getDoname().get(0).getC_id())
                .build()//
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loading.dismiss();
                        ToastUtils.showRoundRectToast("超时,请稍后再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loading.dismiss();
                        ServData backbean = JSON.parseObject(response, ServData.class);
                        if (backbean.getCode() == 200) {
                            Intent intent = new Intent(ForgetPasswordActivity.this, ResetPasswordActivity.class);
                            intent.putExtra("phone", mEtPhone.getText().toString());
                            startActivity(intent);
                            finish();
                        } else {
                            ToastUtils.showRoundRectToast("验证码错误");
                        }
                    }
                });
    }

    @Override
    public void success() {
        // Same destination as checkcode's success path, but reached through BaseActivity's
        // goActivity with the number under key phone.
        goActivity(ResetPasswordActivity.class, "phone", mEtPhone.getText().toString());
        finish();
    }

    @Override
    public void success(String msg) {
        // An empty message means a code was sent, so the countdown starts. It runs 2 * 60 * 1000 =
        // 120000 ms in 1000 ms steps, which is 120 ticks on mTvGetVcodeBtn. A non-empty message is
        // only shown as a toast.
        if (TextUtils.isEmpty(msg)) {
            if (timeCountUtil == null) {
                timeCountUtil = new TimeCountUtil(2 * 60 * 1000, 1000, mTvGetVcodeBtn);//总时间,间隔时间
            }
            // Skipping start while counting keeps a second success from restarting the timer
            // mid-count.
            if (!timeCountUtil.countDowning) {
                timeCountUtil.start();
            }
        } else {
            showToast(msg);
        }
    }
}
