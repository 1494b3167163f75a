/*
 * Shared base for activities. It fixes portrait orientation and keeps a loading HUD and a loading
 * dialog. It wires the top navigation bar's back click to onBackPressed, and offers helpers for
 * toasts, password-length checks, starting activities, popups, the soft keyboard and phone calls.
 * onCreate registers the activity with ActivityUtil and ViewServer, onResume marks its window
 * focused, and onDestroy undoes both registrations. custom_to_x posts the user's and Doname's ids
 * to a server, then opens the dialer on the number it returns. Subclasses must call initNav only
 * after a layout holding peaf_common_nav_menu is set.
 */
package com.obnoria.ui.base;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.apeng.permissions.EsayPermissions;
import com.apeng.permissions.OnPermission;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.obnoria.Doname;
import com.obnoria.LoadingDialog;
import com.obnoria.R;
import com.obnoria.common.App;
import com.obnoria.tools.ActivityUtil;
import com.obnoria.ui.h5.CommonWebViewActivity;
import com.obnoria.ui.view.TopNavView;
import com.obnoria.ui.view.dialog.PeafDialog;
import com.obnoria.ui.view.hierarchyviewer.ViewServer;
import com.obnoria.ui.view.popup.SupportPopupWindow;
import com.obnoria.ui.view.toast.CusToast;
import com.obnoria.ui.view.toast.EToast;
import com.obnoria.wxapi.AuthBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class BaseActivity extends AppCompatActivity implements TopNavView.OnCommonMenuClickListener {
    /**
     * Single HUD slot: showLoading dismisses the previous HUD before replacing it, and hideLoading
     * dismisses whatever this points to.
     */
    private KProgressHUD hud;
    public TopNavView navigationView;
    public Context mContext;
    /**
     * Dialog used by custom_to_x; each call dismisses the old one before creating a new one.
     */
    public LoadingDialog loading;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Paired with ActivityUtil.removeActivity in onDestroy, so the activity stays registered
        // from onCreate until onDestroy.
        ActivityUtil.addActivity(this);

        mContext = this;
        // Every subclass is locked to portrait unless it changes this after calling
        // super.onCreate.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Paired with setFocusedWindow in onResume and removeWindow in onDestroy.
        ViewServer.get(this).addWindow(this);
    }

    public void showLoading(String msg) {
        // Dismisses any HUD still showing, so repeated calls never stack a second one.
        hideLoading();
        if (TextUtils.isEmpty(msg)) {
            hud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setCancellable(true);
        } else {
            hud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setLabel(msg).setCancellable(true);
        }
        // The HUD is not shown while the activity is finishing, but it stays assigned so
        // hideLoading can still see it.
        if(!isFinishing()) {
            hud.show();
        }
    }

    /**
     * hideLoading
     */
    public void hideLoading() {
        try {
            // Dismisses only a HUD that is showing on an activity that is not finishing; an
            // exception from dismiss is logged, not rethrown.
            if (hud != null && hud.isShowing() && !isFinishing()) {
                hud.dismiss();
            }
        } catch (Exception e) {
            Log.e("BaseActivity", e.toString());
        }
    }

    /**
     * 初始化navigation
     */
    public TopNavView initNav() {
        // Precondition: the content view containing peaf_common_nav_menu is already set, or
        // findViewById returns null and the next line throws.
        navigationView = findViewById(R.id.peaf_common_nav_menu);
        navigationView.setPeafMenulistener(this);
        return navigationView;
    }

    @Override
    public void onBackClick() {
        // The nav bar's back button behaves like the system back key; right and title clicks do
        // nothing unless a subclass overrides them.
        onBackPressed();
    }

    @Override
    public void onRightClick() {

    }

    @Override
    public void onTitleClick() {

    }

    @Override
    public void onResume() {
        super.onResume();
        ViewServer.get(this).setFocusedWindow(this);
    }

    /**
     * 网络超时的提示框，子类还需要重写
     */
    public void showNetWorkErrorView() {

    }

    public void hideNetWorkErrorView(View view) {
    }


    public void showToast(String mConnectError2) {
        // KitKat and later use CusToast; older versions fall back to the platform Toast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            CusToast.makeText(this, mConnectError2, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, mConnectError2, Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Returns true only for a password of 6 to 20 characters and shows a toast otherwise.
     * Emptiness is tested on the trimmed text but length on the raw text, so "   abc" (6
     * characters) passes, while "12345" shows the password_rule message and returns false.
     */
    public boolean checkPwdStatus(String pwd) {
        boolean status = false;
        if (pwd.trim().length() == 0) {
            showToast(getString(R.string.password_not_empty));
        } else if (pwd.length() >= 6 && pwd.length() <= 20) {// 判断密码长度
            status = true;
        } else {
            showToast(getString(R.string.password_rule));

        }
        return status;
    }


    /**
     * 因为输入框内容发生变化，回调此方法
     */
    public abstract class DiyTextWatcher implements TextWatcher {
        /**
         * The empty before and after callbacks leave onTextChanged as the one method a subclass
         * must write. As an inner class, an instance can only be created from an enclosing
         * activity.
         */
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * Same rules as the one-argument check, but each toast begins with the caller's label,
     * followed by not_empty or by rule.
     */
    public boolean checkPwdStatus(String pwd, String error) {
        boolean flag = false;
        if (pwd.trim().length() == 0) {
            showToast(error + getString(R.string.not_empty));
        } else if (pwd.length() >= 6 && pwd.length() <= 20) {
            flag = true;
        } else {
            showToast(error + getString(R.string.rule));
        }
        return flag;
    }


    /**
     * Activity
     *
     * @param activityN
     *            to be start Activity
     */
    protected void goActivity(Class<?> activityN, String key, String value) {
        Intent intent = new Intent();
        intent.setClass(this, activityN);
        // A null or empty key skips the extra and just starts the activity.
        if (!TextUtils.isEmpty(key)) {
            intent.putExtra(key, value);
        }
        startActivity(intent);
    }

    protected void goActivity(Class<?> activityN, Bundle params) {
        Intent intent = new Intent();
        intent.setClass(this, activityN);
        // A null bundle starts the activity with no extras.
        if (params != null) {
            intent.putExtras(params);
        }
        startActivity(intent);
    }

    public void goWebActivity(String title, String url) {
        // Explicit intent to CommonWebViewActivity carrying the page as url and title extras.
        Intent intent = new Intent(this, CommonWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        startActivity(intent);
    }

    public SupportPopupWindow initPop(View popView, int width, int height) {
        SupportPopupWindow popupWindow = new SupportPopupWindow(popView, width, height);
        // A transparent background, focus and outside touch: the usual PopupWindow setup for a
        // popup that closes on a tap outside it and takes key events.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        return popupWindow;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and undoes the registrations made in onCreate.
        ActivityUtil.removeActivity(this);
        EToast.reset();
        ViewServer.get(this).removeWindow(this);
    }


    public void hideInputWindow(View view) {
        // The service comes from the application context; the view's window token picks the window
        // whose keyboard is hidden, and isActive skips the call when no view is active in the
        // input method.
        InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }


    /**
     * Watches only et_name. After each edit, if et_psw already has text, the button turns c2 when
     * the name is non-empty and a8 when it is empty. With an empty password the background is left
     * unchanged.
     */
    public void setBtnColor(final EditText et_name, final EditText et_psw, final TextView button){
        et_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(et_psw.getText().length()>0){
                    if(s.length()!=0)
                        button.setBackground(ContextCompat.getDrawable(BaseActivity.this,R.drawable.c2_bg_shape));
                    else
                        button.setBackground(ContextCompat.getDrawable(BaseActivity.this,R.drawable.a8_bg_shape));
                }
            }
        });
    }

    public void showTelPop(String tel) {
        // The dialog shows the raw number; the same tel string is later prefixed with tel: to form
        // the URI for callPhone(Uri).
        PeafDialog dialog = new PeafDialog();
        dialog.setMessage(tel);
        // which == 1 closes the dialog. Any other value places the call, once CALL_PHONE is granted.
        dialog.setCallBack(which -> {

            if (which == 1) {
                dialog.dismiss();
            } else {
                callPhone(Uri.parse("tel:" + tel));
            }
        });
        dialog.setHideWhenTuchOutSilder(false);
        dialog.show(getSupportFragmentManager(), "");
    }



    public void callPhone(Uri uri) {
        Intent intent = new Intent();
        // ACTION_CALL dials without a confirmation screen and needs the CALL_PHONE permission, so
        // it is asked for first. The String overloads use ACTION_DIAL, which only opens the dialer.
        intent.setAction(Intent.ACTION_CALL);
        intent.setData(uri);
        EsayPermissions.with(this).permission(Manifest.permission.CALL_PHONE).request(new OnPermission() {
            @Override
            public void hasPermission(List<String> granted, boolean isAll) {
                // The call starts only after the permission request reports a grant; a denial
                // shows a toast and places no call.
                startActivity(intent);
            }

            @Override
            public void noPermission(List<String> denied, boolean quick) {
                Toast.makeText(BaseActivity.this, getString(R.string.without_permission_cannot_call), Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Same as callPhone(String). ACTION_DIAL only fills in the dialer, so no permission is needed,
     * and FLAG_ACTIVITY_NEW_TASK starts it as a new task.
     */
    public void callPhone_v(String tel) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

    }


    public void callPhone(String tel) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

    }

    /**
     * Callback shape with a success case carrying a URL and an error case; custom_to_x takes one
     * as its second argument.
     */
    interface Auth_x{
        void success(String url);
        void error();
    }
    /**
     * Precondition: App's getDoname() and getUserbase() lists each hold at least one entry, since
     * index 0 of each supplies the base URL and the ids.
     */
    public void custom_to_x(String phone_x, Auth_x auth_x){
        // Dismisses and drops any loading dialog from an earlier call before showing a new one, so
        // repeated taps don't leave one on screen.
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
        loading = new LoadingDialog(BaseActivity.this,"稍后...",R.mipmap.rp_load_dark_1);
        loading.show();

        // Posts phone_x with the user's uuid, sent as both user_uuid and agent, plus main_id from
        // getB_id and citycode from getC_id, to the custom_phone_to_x path under the first Doname
        // URL.
        OkHttpUtils.post().url(App.getApp().getDoname().get(0).getUrl()+"/api/Phone/custom_phone_to_x").addParams("phone_x",phone_x).addParams("user_uuid", App.getApp().getUserbase().get(0).getUuid()).addParams("agent", App.getApp().getUserbase().get(0).getUuid()).addParams("main_id", App.getApp().getDoname().get(0).getB_id()).addParams("citycode", App.getApp().getDoname().get(0).getC_id()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Both callbacks dismiss the dialog before handling the result.
                if (loading != null) {
                    loading.dismiss();
                }
                ToastUtils.showRoundRectToast("获取失败-4");
            }

            @Override
            public void onResponse(String response, int id) {
                if (loading != null) {
                    loading.dismiss();
                }
                Log.e("sql=",response+"《》");
                // The body is parsed as AuthBean; only code "0000" counts as success, and any
                // other code shows a failure toast.
                AuthBean xmodel = JSON.parseObject(response, AuthBean.class);
                if (xmodel.getCode().equals("0000")) {
                    // substring(2,13) drops the first two characters of x_no and keeps the next
                    // eleven, so x_no needs at least 13 characters. For example, a 15-character
                    // value yields its 3rd through 13th characters.
                    String tel = xmodel.getX_no().substring(2,13);
                    Log.e("tel=",tel+"《》");
                    // Opens the dialer with that number rather than calling directly, so no
                    // CALL_PHONE permission is involved.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else {
                    ToastUtils.showRoundRectToast("获取失败");
                }

            }
        });
    }

    // 手机自带界面，自己查看。
    public void getAppDetailSettingIntent(Context context) {
        // 获取应用详情页面intent
        Intent appDetailIntent = new Intent();
        appDetailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // Between them the two branches cover every version. Gingerbread and later open this app's
        // details screen through a package URI, while Froyo and earlier name the settings class
        // and pass the package name as an extra.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.GINGERBREAD) {
            appDetailIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            appDetailIntent.setData(Uri.fromParts("package", getPackageName(), null));
        } else if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.FROYO) {
            appDetailIntent.setAction(Intent.ACTION_VIEW);
            appDetailIntent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            appDetailIntent.putExtra("com.android.settings.ApplicationPkgName", getPackageName());
        }
        startActivity(appDetailIntent);


    }




    /**
     * Builds a short toast from the toast_style layout with message in its tv_content view, placed
     * at the bottom and offset 12 px right and 20 px up.
     */
    public void showToastMessage(String message) {
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toast_style,
                null);
        TextView tv = layout.findViewById(R.id.tv_content);
        tv.setText(message);
        Toast toast = new Toast(getApplicationContext());
        toast.setGravity(Gravity.BOTTOM, 12, 20);

        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();

    }


}
