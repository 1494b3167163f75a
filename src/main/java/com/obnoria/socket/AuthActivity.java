/*
 * Shows a pull-to-refresh, paged list of authorization records from the server's get_auth_items
 * endpoint, and lets the user grant or revoke each one. initView builds the adapter and wires the
 * SwipeLayout listeners, which call initData. initData posts the current page, then replaces or
 * extends mDatas and notifies the adapter. Row buttons call algin_login_auth, whose Event callback
 * reloads page one whatever the outcome. The server address, ids and user phone all come from the
 * first entries of App's domain and user lists, so those lists must be filled before this screen
 * opens.
 */
package com.obnoria.socket;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.apeng.permissions.EsayPermissions;
import com.apeng.permissions.OnPermission;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.obnoria.R;
import com.obnoria.ServData;
import com.obnoria.common.App;
import com.obnoria.flowlayout.StatusBarUtil;
import com.obnoria.socket.base.WebSocketEvent;
import com.obnoria.socket.enity.Messagechat;
import com.obnoria.socket.ui.activity.MessageActivity;
import com.obnoria.spannable.CommomDialog;
import com.obnoria.ui.view.swipe.SwipeLayout;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AuthActivity extends AppCompatActivity {
    SwipeLayout mSwipeToLoadLayout;

    /**
     * Backing list handed to the adapter by reference; initData changes it in place and then
     * notifies the adapter, so it must not be reassigned.
     */
    public List<Authtool.DataBean> mDatas = new ArrayList<>();
    private RecyclerView mRecyclerView;
    private BaseQuickAdapter mAdapter;
    TextView title_tv;
    /**
     * Page numbers start at 1; load-more advances this first and rolls it back when the page is
     * past totalPage or the request fails.
     */
    private int currentPage = 1;
    private int pageSize = 20;
    /**
     * Last page worked out from each successful response rather than reported by the server; it is
     * 0 until the first page arrives.
     */
    private int totalPage;
    Activity activit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth2);
        ViewGroup contentFrameLayout = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        contentFrameLayout.setPadding(0, 0, 0, 0);
        Window win = getWindow();
        // Lay the content out behind the system bars and give the navigation bar a white background
        win.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        win.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        win.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        win.setNavigationBarColor(Color.WHITE);
        // Draws the status bar from a drawable and applies the light-mode status bar style on top
        // of the window setup above.
        StatusBarUtil.setDrawable(this, R.drawable.write_grees);
        StatusBarUtil.setLightMode(this);
        LinearLayout ll = findViewById(R.id.close);
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initView();
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in initView; without it EventBus would keep holding the
        // destroyed activity and keep delivering events to it.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Refresh always restarts from page 1, while load-more only asks for a page that is not past
     * totalPage. Example: with pageSize 20, a first page of 20 rows sets totalPage to 2, so the
     * next pull loads page 2. If that page returns 7 rows, totalPage stays 2, and a further pull
     * raises currentPage to 3, finds it past 2, puts it back and just stops the spinner.
     */
    private void handleRefreshAndLoadEvent() {

        mSwipeToLoadLayout.setRefreshing(true);

        mSwipeToLoadLayout.setOnRefreshListener(() -> {
            currentPage = 1;
            initData(true);
        });

        mSwipeToLoadLayout.setOnLoadMoreListener(() -> {
            currentPage++;
            if (currentPage<=totalPage){
                initData(false);
            }else {
                currentPage--;
                mSwipeToLoadLayout.setLoadingMore(false);
            }
        });
    }
    /**
     * Stops whichever of the refresh and load-more indicators is running; both network callbacks
     * in initData call it once a response or failure arrives.
     */
    private void hideLoad() {
        if (mSwipeToLoadLayout!=null&&mSwipeToLoadLayout.isRefreshing()) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
        if (mSwipeToLoadLayout!=null&&mSwipeToLoadLayout.isLoadingMore()) {
            mSwipeToLoadLayout.setLoadingMore(false);
        }
    }
    /**
     * Creates a MessageActivity, passes the bundle to its setArguments and returns it without
     * attaching it anywhere.
     */
    public static MessageActivity newInstance(Bundle args) {
        MessageActivity chatFragment = new MessageActivity();
        chatFragment.setArguments(args);
        return chatFragment;
    }


    public void initView() {
        // EventBus throws if the same subscriber registers twice, so initView must run only once
        // per instance.
        EventBus.getDefault().register(this);
        mSwipeToLoadLayout = (SwipeLayout) findViewById(R.id.swipeToLoadLayout);
        mRecyclerView = (RecyclerView) findViewById(R.id.swipe_target);
        title_tv = (TextView) findViewById(R.id.title_tv);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // Binds each DataBean in mDatas to an authitem row. Rows are recycled, so the branches
        // below set both visibility and background every time to clear what the previous row left.
        mAdapter = new BaseQuickAdapter<Authtool.DataBean, BaseViewHolder>(R.layout.authitem, mDatas) {
            @Override
            protected void convert(final BaseViewHolder helper, final Authtool.DataBean item) {
                RoundedImageView transRoundedImageView = helper.getView(R.id.headurl);
                Glide.with(AuthActivity.this).load(item.getHead()).into(transRoundedImageView);
                TextView tv_content=helper.getView(R.id.tv_content);
                tv_content.setText("手机厂商"+item.getClient_id()+"手机型号"+item.getDevice_type());
                TextView times = helper.getView(R.id.times);
                times.setText(item.getCreate_time());
                TextView type_tvname = helper.getView(R.id.type_tvname);
                // A flag of "illegal" puts the name and phone on a red background; a null flag or
                // any other value gives the same text on white.
                if (item.getFlag()!=null){
                    if (item.getFlag().equals("illegal")){
                        type_tvname.setBackgroundColor(Color.parseColor("#FF0000"));
                        type_tvname.setText(item.getReal_name()+"-"+item.getPhone());
                    }else {
                        type_tvname.setText(item.getReal_name()+"-"+item.getPhone());
                        type_tvname.setBackgroundColor(Color.parseColor("#ffffff"));
                    }
                }else {
                    type_tvname.setText(item.getReal_name()+"-"+item.getPhone());
                    type_tvname.setBackgroundColor(Color.parseColor("#ffffff"));
                }
                TextView tv_next_step_btn = helper.getView(R.id.tv_next_step_btn);
                // Only rows with status "4" show the grant button. The listener is set on every
                // row, but a hidden view gets no clicks.
                if (item.getStatus().equals("4")){
                    tv_next_step_btn.setVisibility(View.VISIBLE);
                }else {
                    tv_next_step_btn.setVisibility(View.GONE);
                }
                tv_next_step_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Ignores clicks raised while the view is not in the pressed state, such
                        // as calls to performClick from code.
                        if (v.isPressed()){
                            // Grants by sending status "14" with the record id. On success or
                            // failure the list reloads from page 1, so the row shows the server's
                            // current status.
                            algin_login_auth("14", item.getId(), item.getPhone(), new Event() {
                                @Override
                                public void success() {
                                    ToastUtils.showRoundRectToast("已通过授权");
                                    initData(true);
                                }

                                @Override
                                public void error() {
                                    ToastUtils.showRoundRectToast("授权失败");
                                    initData(true);
                                }
                            });
                        }
                    }
                });
                TextView tv_offline = helper.getView(R.id.tv_offline);
                // Rows already at status "14", the value the grant request sends, show the offline
                // button instead.
                if (item.getStatus().equals("14")){
                    tv_offline.setVisibility(View.VISIBLE);
                }else {
                    tv_offline.setVisibility(View.GONE);
                }
                tv_offline.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (v.isPressed()){
                            // Revoking needs confirmation in a risk dialog, and only the positive
                            // button leads to a request.
                            new CommomDialog(AuthActivity.this, R.style.dialog, "确认删除对["+item.getReal_name()+"]的授权并强制下线?", new CommomDialog.OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean confirm) {
                                    if (confirm) {
                                        // Sends "offline" with the phone number as both id and
                                        // phone, whereas the grant call sends the record id.
                                        algin_login_auth("offline", item.getPhone(), item.getPhone(), new Event() {
                                            @Override
                                            public void success() {
                                                ToastUtils.showRoundRectToast("强制下线成功");
                                                initData(true);
                                            }

                                            @Override
                                            public void error() {
                                                ToastUtils.showRoundRectToast("撤销失败");
                                                initData(true);
                                            }
                                        });
                                    }
                                }

                                @Override
                                public void onClick(String s, boolean confirm) {
                                }
                            }).setTitle("风险提示").setNegativeButton("取消").setPositiveButton("确定").show();
                        }
                    }
                });
            }

        };

        mRecyclerView.setAdapter(mAdapter);
        // Tapping a row does nothing; all actions go through the two row buttons.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {

            }
        });

        // Listeners are attached after the adapter is set, so any load they start has an adapter
        // to notify.
        handleRefreshAndLoadEvent();
    }

    public interface homeevent {
        public void Change(int id, int status);
    }

    MessageActivity.homeevent mCallBack;


    /**
     * Posts an authorization change to login_auth_change and reports the result through event,
     * which may be null. status, id and phone go into the form as given, and main_id and citycode
     * come from the first domain entry. A transport failure or any response code other than 200
     * calls error, and code 200 calls success.
     */
    public void algin_login_auth(String status,String id,String phone,final Event event){
        String url= App.getApp().getDoname().get(0).getUrl()+"/api/Login/login_auth_change";
        // The current user's phone number is read only for the log line below.
        String phones=App.getApp().getUserbase().get(0).getPhone_no();
        Log.e("phones=",phones+"《phones》");
        OkHttpUtils.post()
                .url(url)
                .addParams("id", id)
                .addParams("phone", phone)
                .addParams("status", status)
                .addParams("main_id",App.getApp().getDoname().get(0).getB_id())
                .addParams("citycode",App.getApp().getDoname().get(0).getC_id())
                .build()
                .execute(new App.MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("sql=", e.getMessage() + "《》");
                        if (event != null) {
                            event.error();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("sql=", response + "《》");
                        // The body is mapped onto ServData, and only its code decides success.
                        ServData servData = JSON.parseObject(response, ServData.class);
                        if (servData.getCode()==200){
                            if (event!=null){
                                event.success();
                            }
                        }else {
                            if (event!=null){
                                event.error();
                            }
                        }

                    }
                });
    }
    /**
     * Outcome callback for algin_login_auth; error covers both transport failures and non-200
     * codes.
     */
    interface Event {
        void success();
        void error();
    }
    /**
     * Asks for camera, audio, location and install-packages permissions. Partial grants and
     * permanent denials are only logged, so the caller learns nothing either way.
     */
    public void requestPermission() {
        EsayPermissions.with(this).permission(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.REQUEST_INSTALL_PACKAGES).request(new OnPermission() {
            @Override
            public void hasPermission(List<String> granted, boolean isAll) {
                if (!isAll) {
                    Log.e("获取权限成功部分权限未正常授予","200");
                }
            }

            @Override
            public void noPermission(List<String> denied, boolean quick) {
                //当有权限被永久拒绝，需要手动授权，执行本回调
                if (quick) {
                    Log.e("被永久拒绝授权,请手动授予权限","200");
                }
            }
        });
    }
    public void initData(boolean isRefresh) {
        // Without a server URL no request is sent.
        if (App.getApp().getDoname().get(0).getUrl() == null) {
            return;
        }
        if (isRefresh) {
            currentPage = 1;
        }
        String url= App.getApp().getDoname().get(0).getUrl()+"/api/Login/get_auth_items";
        String phones=App.getApp().getUserbase().get(0).getPhone_no();
        // A missing or empty phone number is sent as "none", so the uuid parameter is never blank.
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
                .addParams("page", String.valueOf(currentPage))
                .addParams("pageSize", String.valueOf(pageSize))
                .build()
                .execute(new App.MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("sql=", e.getMessage() + "《》");
                        // Rolling back a failed load-more lets the next pull retry the same page.
                        // This check must run before hideLoad, which clears the loading-more state
                        // it reads.
                        if (mSwipeToLoadLayout!=null&&mSwipeToLoadLayout.isLoadingMore()) {
                            currentPage--;
                        }
                        hideLoad();
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("sql=", response + "《》");
                        // Indicators stop before parsing, so they also stop when the code is not
                        // 200.
                        hideLoad();
                        Authtool servData = JSON.parseObject(response, Authtool.class);
                        if (servData.getCode()==200){
                            // The answer carries no total: a full page may have another after it.
                            totalPage = servData.getData().size() < pageSize ? currentPage : currentPage + 1;
                            // On code 200 a refresh replaces the list and load-more appends the
                            // returned page. Any other code leaves the current rows unchanged.
                            if (isRefresh) {
                                mDatas.clear();
                            }
                            mDatas.addAll(servData.getData());
                            if (mAdapter != null) {
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WebSocketEvent event) {
        // The WebSocket payload is parsed through App.parModel, and messages with no sender are
        // ignored.
        Messagechat messagechat= App.parModel(event.getMessage().toString());
        if (messagechat.getSenderId()==null){
            return;
        }
        // The user's own messages cause no reload. From any other sender, only text, audio and
        // house messages refresh the list from page 1.
        if (messagechat.getSenderId().equals(App.getApp().getUserbase().get(0).getPhone_no())){
        }else {
            if (messagechat.getType() .equals("text") || messagechat.getType() .equals("audio") || messagechat.getType() .equals("house")) {
                initData(true);
            }
        }
    }


    public void model() {
    }

}
