/*
 * Opens the auth detail layout and, once on creation, posts the user's phone (or "none"), name and
 * the first domain entry's ids to show_gather_item. The response and any failure are only logged,
 * and nothing on screen is filled from them.
 */
package com.obnoria.socket;

import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.obnoria.R;
import com.obnoria.common.App;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

public class AuthDetailActivity extends AppCompatActivity {
    LinearLayout close;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth_detail);
        initView();
    }
    public void initView() {
        initData(false);
    }
    /**
     * Returns without a request when no server URL is set; the isRefresh argument does not change
     * the request.
     */
    public void initData(boolean isRefresh) {
        if (App.getApp().getDoname().get(0).getUrl() == null) {
            return;
        }
        String url= App.getApp().getDoname().get(0).getUrl()+"/index/Main/show_gather_item";
        String phones=App.getApp().getUserbase().get(0).getPhone_no();
        // A missing or empty phone number is sent as "none".
        if (phones==null||phones.isEmpty()){
            phones="none";
        }
        Log.e("phones=",phones+"《phones》");
        OkHttpUtils.post()
                .url(url)
                .addParams("uuid", phones)
                .addParams("group", App.getApp().getUserbase().get(0).getReal_name())
                .addParams("main_id",App.getApp().getDoname().get(0).getB_id())
                .addParams("citycode",App.getApp().getDoname().get(0).getC_id())
                .build()
                .execute(new App.MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("sql=", e.getMessage() + "《》");
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("sql=", response + "《》");
                    }
                });
    }


}
