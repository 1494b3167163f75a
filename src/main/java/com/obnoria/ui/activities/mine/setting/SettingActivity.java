/*
 * Runs the settings screen. It shows the installed version name, sends taps on its rows to the
 * bind-WeChat, change-password, feedback and about screens, and logs out by deleting stored users
 * and relaunching the app. As an update view it receives the server's latest version, marks a
 * newer one in red and keeps the result for the download step. That step starts UpdateService once
 * the storage permissions requested under code 200 are granted, or opens the app's system settings
 * if they are refused.
 */
package com.obnoria.ui.activities.mine.setting;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.obnoria.R;
import com.obnoria.ServData;
import com.obnoria.common.App;
import com.obnoria.common.update.UpdateService;
import com.obnoria.common.update.Utils;
import com.obnoria.model.AppUpdateBackBean;
import com.obnoria.model.storage.DBMangeUser;
import com.obnoria.model.storage.UserBean;
import com.obnoria.net.nio.WebSocketUtil;
import com.obnoria.tools.ActivityUtil;
import com.obnoria.tools.SPUtils;
import com.obnoria.ui.activities.LoginActivity;
import com.obnoria.ui.activities.mine.setting.second.BundleWeixinActivity;
import com.obnoria.ui.activities.mine.setting.second.ModifyPasswordActivity;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.viewimpl.AppUpdateIView;
import com.obnoria.viewimpl.common.CommonIView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import okhttp3.Call;

public class SettingActivity extends BaseActivity implements CommonIView, AppUpdateIView {

    /**
     * ButterKnife.bind fills these in onCreate and unbind nulls them again, so they can only be
     * used between those two points.
     */
    TextView mTvCacheCount;
    TextView mTvVersionName;
    LinearLayout mLlVersionBar;

    /**
     * success(AppUpdateBackBean) sets this and requestPhotoSuccess reads its download URL, so an
     * update result must have arrived before the permission request completes.
     */
    private AppUpdateBackBean backBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Binding has to come after setContentView because the views are looked up in the inflated
        // layout; the next line relies on mTvVersionName already being set.
        ButterKnife.bind(this);
        initNav();
        mTvVersionName.setText(Utils.getCurrentVerName());
    }


    /**
     * Receives clicks from six rows. tv_today_set_tip_btn is one of them but has no case, so its
     * taps fall through the switch with no action.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bundle_weixin_btn:
                // 绑定微信
                goActivity(BundleWeixinActivity.class, null);
                break;
            case R.id.tv_change_pas_btn:
                // 修改旧密码
                goActivity(ModifyPasswordActivity.class, null);
                break;

            case R.id.tv_feedback_and_help_btn:
                // 反馈与帮助
                goActivity(FeedbackAndHelpActivity.class, null);
                break;
            case R.id.tv_about_btn:
                // 关于
                goActivity(AboutActivity.class, null);

                break;

            case R.id.tv_exit_login_btn:

                // Every stored user row is removed, not only the current one; the size check skips
                // deleteAll when the table is already empty.
                List<UserBean> tempAll = DBMangeUser.get().getUserBeanDao().loadAll();

                if (tempAll != null && tempAll.size() > 0) {

                    DBMangeUser.get().getUserBeanDao().deleteAll();
                }

                // 退出登录：重新启动应用
                Intent intent = getBaseContext().getPackageManager()
                        .getLaunchIntentForPackage(getBaseContext().getPackageName());
                // Launching the app's own start activity with CLEAR_TOP and the "REBOOT" extra
                // restarts the flow at the launcher screen, and finish takes this screen off the
                // stack.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("REBOOT","reboot");
                startActivity(intent);
                finish();
                break;
        }
    }

    public void onViewClicked() {
    }

    /**
     * 退出登录的网络接口
     */
    public void exit() {
        // Every parameter comes from element 0 of the app's domain list or user-base list, so both
        // lists must be non-empty before this is called.
        OkHttpUtils.post()
                .url(App.getApp().getDoname().get(0).getUrl() + "/index/Login/loginout")
                .addParams("agent", App.getApp().getUserbase().get(0).getUuid())
                .addParams("commid", App.getApp().getUserbase().get(0).getCommon_id())
                .addParams("main_id", App.getApp().getDoname().get(0).getB_id())
                .addParams("citycode", App.getApp().getDoname().get(0).getC_id())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.showRoundRectToast("超时,请稍后再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        ServData result = JSON.parseObject(response, ServData.class);
                        if (result.getCode() == 200) {
                            // The device token is read before clear wipes all preferences and is
                            // written back afterwards, so it is the one stored value that survives
                            // logout.
                            String deviceToken = (String) SPUtils.get(mContext, "deviceToken", "");
                            SPUtils.clear(SettingActivity.this);
                            ActivityUtil.finishAll();
                            SPUtils.put(SettingActivity.this, "deviceToken", deviceToken);
                            goActivity(LoginActivity.class, null);
                            if (WebSocketUtil.newInstance() != null) {
                                WebSocketUtil.newInstance().close();
                            }
                        }
                    }
                });
    }


    @Override
    public void showLoading() {
        showLoading("");
    }

    @Override
    public void fail(String failMsg) {
        showToast(failMsg);
    }

    @Override
    public void success(String respData) {
        showToast(respData);
        // Runs the same logout sequence as the code-200 branch in exit, here when the presenter
        // reports success.
        String deviceToken = (String) SPUtils.get(mContext, "deviceToken", "");
        SPUtils.clear(SettingActivity.this);
        ActivityUtil.finishAll();
        SPUtils.put(SettingActivity.this, "deviceToken", deviceToken);
        goActivity(LoginActivity.class, null);
        if (WebSocketUtil.newInstance() != null) WebSocketUtil.newInstance().close();
    }

    @Override
    public void success(AppUpdateBackBean backBean) {
        this.backBean = backBean;
        // Segment-by-segment numeric comparison of the server versionCode against the current
        // version name; a positive result counts as newer. When the server version is not newer,
        // the version bar is made unclickable.
        if (compareVersions(backBean.getAppInfo().getVersionCode(), Utils.getCurrentVerName()) > 0) {
            mTvVersionName.setText("有新版本" + "   " + backBean.getAppInfo().getVersionCode());
            mTvVersionName.setTextColor(ContextCompat.getColor(this, R.color.red));
        } else {
            mLlVersionBar.setClickable(false);
        }
    }

    /**
     * Compares dotted versions segment by segment and pads the shorter one with "0". For "1.10"
     * against "1.9", the first segments tie at 1 and then 10 > 9, so the result is positive. For
     * "1.2" against "1.2.0", the padded 0 meets 0 and the result is 0. A segment that is not a
     * whole number, as in "2b" against "2a", falls back to String.compareTo, which compares
     * lexically and is case-sensitive.
     */
    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            String p = i < x.length ? x[i].trim() : "0";
            String q = i < y.length ? y[i].trim() : "0";
            int c;
            try {
                c = Long.compare(Long.parseLong(p), Long.parseLong(q));
            } catch (NumberFormatException e) {
                c = p.compareTo(q);
            }
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    /**
     * Requests permissions under code 200; PermissionGen later calls requestPhotoSuccess or
     * requestPhotoFail, both of which are tagged with that same code.
     */
    private void requestPhotoPermiss() {
        PermissionGen
                .with(this)
                .addRequestCode(200)
                .permissions(Manifest.permission.INTERNET,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                )
                .request();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarding the result lets PermissionGen find the annotated method for the request code;
        // without this call neither handler runs.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = 200)
    public void requestPhotoSuccess() {
        Intent it = new Intent(this, UpdateService.class);
        it.putExtra("apkUrl", backBean.getAppInfo().getUrl());
        startService(it);
    }

    @PermissionFail(requestCode = 200)
    public void requestPhotoFail() {
        goToSetting(this);
    }

    /**
     * 权限未打开时，点击前往
     */
    public void goToSetting(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Builds a "package:" URI for this app so the intent opens the app's system details page,
        // where the user can grant the permissions that were refused.
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        context.startActivity(intent);
    }
}
