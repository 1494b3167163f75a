/*
 * Confirmation screen that authorizes another device for the logged-in user. onCreate reads an id
 * from the JSON in the data extra and a device description from the info extra. Confirm posts that
 * description together with user and domain details held by App, while cancel just closes the
 * screen. A reply code of 200 closes the screen; any other code, or a network error, shows a toast
 * and leaves it open. The success callbacks of the two view interfaces show the message and close
 * the screen, and fail only shows it.
 */
package com.obnoria.ui.activities.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.google.gson.JsonObject;
import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.obnoria.LoadingDialog;
import com.obnoria.R;
import com.obnoria.ServData;
import com.obnoria.common.App;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.viewimpl.CommonDataView;
import com.obnoria.viewimpl.common.CommonIView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthorizedLoginActivity extends BaseActivity implements CommonIView, CommonDataView {


    /**
     * Stays empty when the data extra is absent or is not valid JSON. optString also yields an
     * empty string when the id key is missing.
     */
    private String commonId = "";
    public LoadingDialog loading;
    public String info = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login_authorized);

        ButterKnife.bind(this);
        initNav().setTitleText("");
        initNav().setLeftBtnDrawable(ContextCompat.getDrawable(this, R.drawable.error_icon));
        if (!TextUtils.isEmpty(getIntent().getStringExtra("data"))) {
            try {
                JSONObject object = new JSONObject(getIntent().getStringExtra("data"));
                commonId = object.optString("id");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // May be null when the extra is missing. It is sent as the devices parameter.
        info = getIntent().getStringExtra("info");
    }

    @Override
    public void showLoading() {
        showLoading("");
    }

    @Override
    public void fail(String message) {
        showToast(message);
    }

    @Override
    public void success(String message) {
        showToast(message);
        finish();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm_btn:
                Log.e("commonId=commonId", commonId + "=《commonId》");
                Log.e("info=info", info + "=《info》");
                successuserinfo();
                break;
            case R.id.tc_cancel_btn:
                finish();
                break;
        }
    }

    @Override
    public void success(int code, JsonObject data, String message) {
        showToast(message);
        finish();
    }

    /**
     * Any dialog left from an earlier tap is dismissed before a new one is shown, so repeated
     * confirms do not stack dialogs.
     */
    public void successuserinfo() {
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
        loading = new LoadingDialog(this, "请稍后...", R.mipmap.rp_load_dark_1);
        loading.show();
        // The base URL, main_id and citycode come from the first domain entry in App, and the uuid
        // from the first user entry, so both lists must be non-empty.
        String url = App.getApp().getDoname().get(0).getUrl() + "/api/Login/openstart";
        OkHttpUtils.post()
                .url(url)
                .addParams("user_uuid", App.getApp().getUserbase().get(0).getUuid())
                .addParams("agent", App.getApp().getUserbase().get(0).getUuid())
                .addParams("devices", info)
                .addParams("main_id", App.getApp().getDoname().get(0).getB_id())
                .addParams("citycode", App.getApp().getDoname().get(0).getC_id())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Both callbacks dismiss the loading dialog first so it does not outlive the
                // request.
                loading.dismiss();
                ToastUtils.showRoundRectToast("超时,请稍后再试");
            }

            @Override
            public void onResponse(String response, int id) {
                loading.dismiss();
                Log.e("response=response", response + "=《response》");
                // The outcome depends on the code field of the parsed ServData. A code of 200
                // closes the screen, and any other code asks the user to scan again.
                ServData result = JSON.parseObject(response, ServData.class);
                if (result.getCode() == 200) {
                    finish();
                } else {

                    ToastUtils.showRoundRectToast("授权失败,请重新扫码");
                }
            }
        });
    }
}
