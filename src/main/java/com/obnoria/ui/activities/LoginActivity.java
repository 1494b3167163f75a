/*
 * Login screen. onCreate styles the system bars, closes any open WebSocketUtil connection and
 * wires two buttons. One button calls loginevent, which posts a login to the server from the first
 * getDoname entry. The other opens MsgLoginActivity for result 2022, and when that returns
 * RESULT_OK this screen finishes too. On a 200 login, the stored user rows are replaced by the
 * user in the response and MainActivity opens; other codes show a message, and 1066 also opens
 * DeviceChangeAuthorizedLoginActivity. The class extends AppCompatActivity, so it defines its own
 * goActivity and goWebActivity helpers.
 */
package com.obnoria.ui.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.obnoria.LoadingDialog;
import com.obnoria.MainActivity;
import com.obnoria.R;
import com.obnoria.ServData;
import com.obnoria.common.App;
import com.obnoria.flowlayout.StatusBarUtil;
import com.obnoria.model.get_info.GetUserInfoBackBean;
import com.obnoria.model.storage.DBMangeUser;
import com.obnoria.model.storage.UserBean;
import com.obnoria.net.nio.WebSocketUtil;
import com.obnoria.ui.MsgLoginActivity;
import com.obnoria.ui.activity_new.login.DeviceChangeAuthorizedLoginActivity;
import com.obnoria.ui.h5.CommonWebViewActivity;
import com.obnoria.ui.view.dialog.PeafDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class LoginActivity extends AppCompatActivity {

    //选择默认登录方式
    private int type;
    GetUserInfoBackBean backBean;

    TextView fastloginbtn;
    TextView loginbtnyzm;
    public LoadingDialog loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        Window window = getWindow();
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
        // Any socket left from an earlier session is closed on reaching the login screen.
        if (WebSocketUtil.newInstance() != null) {
            WebSocketUtil.newInstance().close();
        }
        Drawable drawable;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            drawable = (VectorDrawable) ContextCompat.getDrawable(this, R.drawable.login_cancel);
        } else {
            drawable = (BitmapDrawable) ContextCompat.getDrawable(this, R.drawable.login_cancel);
        }

        setCheckBox();
        fastloginbtn = findViewById(R.id.fastloginbtn);
        fastloginbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loginevent("");
            }
        });

        loginbtnyzm = findViewById(R.id.loginbtnyzm);
        loginbtnyzm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LoginActivity.this, MsgLoginActivity.class);
                // Request code 2022 is the one matched in onActivityResult.
                startActivityForResult(intent, 2022);
            }
        });
    }

    /**
     * 判断输入的密码是否符合规则
     */
    public boolean checkPwdStatus(String pwdString) {
        // The empty test trims but the length test does not. Six spaces fail as empty, "abc" fails
        // the 6 to 20 rule, and " abcde" (length 6) passes.
        if (pwdString.trim().length() == 0) {
            ToastUtils.showRoundRectToast(getString(R.string.password_not_empty));
            return false;
        } else if (pwdString.length() < 6 || pwdString.length() > 20) {
            ToastUtils.showRoundRectToast(getString(R.string.password_rule));
            return false;
        } else {
            return true;
        }
    }

    protected void goActivity(Class<?> pClass, String key, String value) {
        Intent intent = new Intent();
        intent.setClass(this, pClass);
        // The extra is added only when key is non-empty; value itself may be null.
        if (!TextUtils.isEmpty(key)) intent.putExtra(key, value);
        startActivity(intent);
    }

    protected void goActivity(Class<?> pClass, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, pClass);
        // A null bundle starts the activity with no extras; loginevent relies on this when it
        // passes null.
        if (bundle != null) intent.putExtras(bundle);
        startActivity(intent);
    }

    public void goWebActivity(String title, String url) {
        // The page address and heading travel as the url and title extras.
        Intent intent = new Intent(this, CommonWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        startActivity(intent);
    }

    private void showDialog(String xy, String urls) {
        PeafDialog dialog = new PeafDialog();
        dialog.setMessage(xy);
        // Choice 1 dismisses the dialog; any other choice sets type to 2 and leaves the dialog
        // open.
        dialog.setCallBack(choice -> {
            if (choice == 1) {
                dialog.dismiss();
            } else {
                type = 2;
            }
        });
        dialog.setHideWhenTuchOutSilder(false);
        dialog.show(getSupportFragmentManager(), "");
    }


    private void setCheckBox() {
    }

    public void loginevent(String name) {
        // Only one loading dialog at a time: an earlier one is dismissed and dropped before the
        // new one is shown.
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
        loading = new LoadingDialog(LoginActivity.this, "请稍后...", R.mipmap.rp_load_dark_1);
        loading.show();
        OkHttpUtils
                .post()//
                .url(App.getApp().getDoname().get(0).getUrl() + "/index/Login/login_dos")
                .addParams("mobile", "13800000000")
                .addParams("pwd", "PASSWORD_PLACEHOLDER")
                .addParams("devices", "")
                .addParams("mac", "")
                .addParams("main_id", App.getApp().getDoname().get(0).getB_id())
                .addParams("citycode", App.getApp().getDoname().get(0).getC_id())
                .build()//
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Any request error lands here and is reported with the same timeout
                        // message.
                        loading.dismiss();
                        ToastUtils.showRoundRectToast("超时,请稍后再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loading.dismiss();
                        ServData backbean = JSON.parseObject(response, ServData.class);
                        if (backbean.getCode() == 200) {
                            // Existing user rows are deleted first, then the user parsed from the
                            // response data is inserted, so the new login replaces the stored one.
                            List<UserBean> mUsers = DBMangeUser.get().getUserBeanDao().loadAll();
                            if (mUsers != null && mUsers.size() > 0) {
                                DBMangeUser.get().getUserBeanDao().deleteAll();
                            }
                            UserBean userBean = JSON.parseObject(backbean.getData(), UserBean.class);
                            DBMangeUser.get().getUserBeanDao().insert(userBean);
                            // A literal null with two arguments selects the Bundle overload, which
                            // starts MainActivity with no extras.
                            goActivity(MainActivity.class, null);
                            finish();
                        } else if (backbean.getCode() == 1066) {
                            // Code 1066 starts DeviceChangeAuthorizedLoginActivity for result
                            // 106616 and also shows a toast.
                            Intent intent = new Intent(LoginActivity.this, DeviceChangeAuthorizedLoginActivity.class);
                            startActivityForResult(intent, 106616);
                            ToastUtils.showRoundRectToast("账号锁定,请联系管理员");
                        } else if (backbean.getCode() == 1044) {
                            ToastUtils.showRoundRectToast("登录超时");
                            ToastUtils.showRoundRectToast("账号锁定,请联系管理员");
                        } else if (backbean.getCode() == 401) {
                            ToastUtils.showRoundRectToast("账号锁定,请联系管理员");
                        } else if (backbean.getCode() == 402) {
                            ToastUtils.showRoundRectToast("账号禁止登录,请联系管理员");
                        } else {
                            ToastUtils.showRoundRectToast("账号或密码错误");
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK together with request 2022 triggers an action; every other combination is
        // ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 2022:
                    finish();
                    break;
            }
        }
    }
}
