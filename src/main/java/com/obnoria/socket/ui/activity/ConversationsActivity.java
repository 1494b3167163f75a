/*
 * An activity that sets its layout and status-bar styling on creation, then calls initView.
 * requestPermission asks for a fixed set of runtime permissions and only logs a partial grant or a
 * permanent denial. initData posts the first configured domain's ids to a custom_info endpoint and
 * logs whatever comes back. These two public methods run only when something calls them.
 */
package com.obnoria.socket.ui.activity;

import android.Manifest;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.apeng.permissions.EsayPermissions;
import com.apeng.permissions.OnPermission;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obnoria.R;
import com.obnoria.common.App;
import com.obnoria.flowlayout.StatusBarUtil;
import com.obnoria.socket.base.ConversrtionBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public  class ConversationsActivity extends AppCompatActivity {

    private BaseQuickAdapter mAdapter;
    public List<ConversrtionBean> mDatas = new ArrayList<>();
    private RecyclerView mRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversations);
        // The status bar is styled after setContentView, once the window content exists.
        StatusBarUtil.setDrawable(this, R.drawable.write_grees);
        StatusBarUtil.setLightMode(this);
        initView();

    }

   public void initView() {
    }

   public void requestPermission() {
        // The result arrives later through the OnPermission callback, not as a return value.
        EsayPermissions.with(this).constantRequest().permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.RECEIVE_WAP_PUSH,
                Manifest.permission.REQUEST_INSTALL_PACKAGES, Manifest.permission.READ_EXTERNAL_STORAGE).request(new OnPermission() {
            @Override
            public void hasPermission(List<String> granted, boolean isAll) {
                /*获取权限成功*/
                if (!isAll) {
                    // isAll is false when only some of the requested permissions were granted, so
                    // this logs a partial grant.
                    Log.e("获取权限成功部分权限未正常授予", "200");
                }
            }

            @Override
            public void noPermission(List<String> denied, boolean quick) {
                // When quick is true, the denial is treated as permanent, and the user has to
                // grant the permission by hand in settings.
                if (quick) {
                    Log.e("被永久拒绝授权,请手动授予权限", "200");
                }
            }
        });
    }

   public void initData() {
        // The URL, main_id and citycode all come from entry 0 of App's domain list, so that list
        // must hold at least one entry or get(0) throws.
        String url=App.getApp().getDoname().get(0).getUrl()+"/index/Main/custom_info";
        OkHttpUtils
                .post()
                .url(url)
                .addParams("main_id", App.getApp().getDoname().get(0).getB_id())
                .addParams("citycode", App.getApp().getDoname().get(0).getC_id())
                .build()
                .execute(new StringCallback() {
                    // Both callbacks only log, and nothing is parsed into mDatas.
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        Log.e("sql=", e+"《》");
                    }
                    @Override
                    public void onResponse(String response, int i) {
                        Log.e("sql=", response+"《》");
                    }
                });
    }

    public void initConver() {
    }
}
