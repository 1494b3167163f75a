/*
 * Lets a user enter a new password twice and submits it for the phone number passed in the
 * launching intent. onCreate binds the views, styles the system bars, hooks each show-password
 * checkbox to its field, and passes the two fields and the confirm button to setBtnColor in both
 * orders. A confirm tap runs onViewClicked, which checks both entries and that they match before
 * send posts the reset request. A 200 code in the reply leads to LoginActivity and closes this
 * screen.
 */
package com.obnoria.ui.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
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
import com.obnoria.ui.base.BaseActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class ResetPasswordActivity extends BaseActivity {

    EditText mEdPassword;
    CheckBox mCheckBox;
    EditText mEtPasswordAgain;
    CheckBox mCheckBoxAgain;
    TextView mTvConfirmBtn;
    public LoadingDialog loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_reset);
        // Binding must come before the calls below, since they use the view fields it fills.
        ButterKnife.bind(this);
        Window window  = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(Color.WHITE);
        StatusBarUtil.setDrawable(this,R.drawable.write_bg);
        StatusBarUtil.setLightMode(this);
        initNav();
        setCheckBoxStatus(mCheckBox, mEdPassword);
        setCheckBoxStatus(mCheckBoxAgain, mEtPasswordAgain);
        // Called twice with the two password fields swapped, so each field is passed in the first
        // position once.
        setBtnColor(mEdPassword,mEtPasswordAgain,mTvConfirmBtn);
        setBtnColor(mEtPasswordAgain,mEdPassword,mTvConfirmBtn);
    }
    /**
     * Checked shows the password as plain text, and unchecked masks it again.
     */
    private void setCheckBoxStatus(CheckBox checkBox, final EditText editText) {
        //设置CheckBox选择监听
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                //如果选中，显示密码
                editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                //否则隐藏密码
                editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        });
    }

    public void send(String phone,String password) {
        // Any dialog left from an earlier request is dismissed first, so only one loading dialog
        // is on screen.
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
        loading = new LoadingDialog(ResetPasswordActivity.this, "请稍后...", R.mipmap.rp_load_dark_1);
        loading.show();
        // The endpoint and the main_id and citycode values all come from the first entry of the
        // app's domain list, which must hold at least one entry.
        OkHttpUtils.post().url(App.getApp().getDoname().get(0).getUrl() + "/index/Login/ResetPassword")
                .addParams("mobile", phone)
                .addParams("password", password)
                .addParams("main_id", App.getApp().getDoname().get(0).getB_id())
                .addParams("citycode", App.getApp().getDoname().get(0).getC_id())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Network or timeout failures close the dialog and show a retry message;
                        // the screen stays open for another attempt.
                        loading.dismiss();
                        ToastUtils.showRoundRectToast("超时,请稍后再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loading.dismiss();
                       ServData serv = JSON.parseObject(response,ServData.class);
                       // Only code 200 counts as success; any other code keeps the user here with
                       // a failure toast.
                       if (serv.getCode()==200){
                           ToastUtils.showRoundRectToast("密码设置成功" );
                           goActivity(LoginActivity.class,null);
                           finish();
                       }else {
                           ToastUtils.showRoundRectToast("设置失败,请稍后重试");
                     }
                    }
                });
    }


    public void onViewClicked() {
        // Each field must pass checkPwdStatus first; a false result stops the submit with no
        // request sent.
        if (!checkPwdStatus(mEdPassword.getText().toString())) {
            return;
        }
        if (!checkPwdStatus(mEtPasswordAgain.getText().toString())) {
            return;
        }
        if (!mEdPassword.getText().toString().equals(mEtPasswordAgain.getText().toString())){
            showToast("两次密码不一致");
            return;
        }
        // The second field is sent, which equals the first at this point; the phone number comes
        // from the intent extra "phone".
        send(getIntent().getStringExtra("phone"),mEtPasswordAgain.getText().toString());
    }


    @Override
    public void onRightClick() {
        super.onRightClick();
        finish();
    }
}
