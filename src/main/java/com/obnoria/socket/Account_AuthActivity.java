/*
 * Shows a paged list of account applications fetched by POST from the server base URL held in App,
 * and lets the user approve or reject each one. Pull-to-refresh and load-more gestures on the
 * SwipeLayout change currentPage and call initData, which appends or replaces rows in mDatas and
 * notifies the adapter; hideLoad stops both animations once a reply or error arrives. Approve and
 * reject buttons post an update through algin_login_auth, then reload page one. WebSocket messages
 * delivered through EventBus from other senders also trigger a refresh. initView registers with
 * EventBus and onDestroy unregisters, so initView must run exactly once per instance.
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

public class Account_AuthActivity extends AppCompatActivity  {

    SwipeLayout mSwipeToLoadLayout;
    private RecyclerView mRecyclerView;
    /**
     * One-based page number sent as "page"; load-more raises it before asking, and it is lowered
     * again when that page is past totalPage or the request fails.
     */
    private int currentPage = 1;
    private int pageSize = 20;
    /**
     * Starts at 0 and is only set after a successful reply, so a load-more before any data arrives
     * computes 2 <= 0, rolls back to page 1 and just stops the animation.
     */
    private int totalPage;
    /**
     * Backed directly by mDatas, so changes to that list show only after a notify call.
     */
    private BaseQuickAdapter mAdapter;
    //数据源
    public  List<AccountBean.DataBean> mDatas = new ArrayList<>();
    TextView title_tv;
    Activity activit;
    MessageActivity.homeevent e;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_auth);
        // Clearing the content padding, together with the layout flags below, lets the layout draw
        // edge to edge under the system bars.
        ViewGroup contentFrameLayout = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        contentFrameLayout.setPadding(0, 0, 0, 0);
        Window window = this.getWindow();
        // The translucent flags are cleared first because the navigation bar colour set below only
        // takes effect with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS and without translucent navigation.
        window.clearFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(Color.WHITE);

        StatusBarUtil.setDrawable(this,R.drawable.write_grees);
        StatusBarUtil.setLightMode(Account_AuthActivity.this);

        LinearLayout adviceLL = findViewById(R.id.close);
        adviceLL. setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Runs after setContentView because initView looks up views by id and would get null
        // before the layout is inflated.
        initView();
    }
    private void handleRefreshAndLoadEvent() {
        // Starts the refresh animation before any listener is attached; no initData call is made
        // from here.
        mSwipeToLoadLayout.setRefreshing(true);
        mSwipeToLoadLayout.setOnRefreshListener(() -> {
            // Refresh always restarts at page one; initData(true) also resets the page and clears
            // the old rows once the reply arrives.
            currentPage = 1;
            initData(true);
        });
        mSwipeToLoadLayout.setOnLoadMoreListener(() -> {
            // Increment first, then check: with totalPage 3 and currentPage 3, the page becomes 4,
            // fails 4 <= 3, is put back to 3 and the spinner stops without a request.
            currentPage++;
            if (currentPage <= totalPage) {
                initData(false);
            } else {
                // 如果是最后一页 这里停止掉动画
                currentPage--;
                mSwipeToLoadLayout.setLoadingMore(false);
            }
        });
    }
    /**
     * 停止加载请求的动画
     */
    private void hideLoad() {
        // Each state is checked on its own, so one call from either network callback ends
        // whichever gesture started the request.
        if (mSwipeToLoadLayout != null && mSwipeToLoadLayout.isRefreshing()) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
        if (mSwipeToLoadLayout != null && mSwipeToLoadLayout.isLoadingMore()) {
            mSwipeToLoadLayout.setLoadingMore(false);
        }
    }

    public static MessageActivity newInstance(Bundle args) {
        MessageActivity fragment = new MessageActivity();
        fragment.setArguments(args);
        return fragment;
    }


    public void initView() {
        // EventBus throws if the same subscriber registers twice, so this must not run again
        // before onDestroy unregisters it.
        EventBus.getDefault().register(this);
        mSwipeToLoadLayout = findViewById(R.id.swipeToLoadLayout);
        mRecyclerView = findViewById(R.id.swipe_target);
        title_tv=findViewById(R.id.title_tv);
        //初始化RecyclerView
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new BaseQuickAdapter<AccountBean.DataBean, BaseViewHolder>(R.layout.authitem, mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, AccountBean.DataBean item) {
                RoundedImageView roundedImageView = helper.getView(R.id.headurl);
                Glide.with(Account_AuthActivity.this).load(item.getHeader_img_url()).into(roundedImageView);
                TextView type_tvnames= helper.getView(R.id.type_tvname);
                // The "(已通过)" label is set only when state, status and is_delete are all "0".
                if(item.getState()!=null&&item.getStatus()!=null&&item.getIs_delete()!=null){
                    if (item.getState().equals("0")&&item.getStatus().equals("0")&&item.getIs_delete().equals("0")){
                        type_tvnames.setText(item.getReal_name()+"(已通过)");
                    }else{
                        type_tvnames.setText(item.getReal_name()+"(未审核)");
                    }
                }else{
                    type_tvnames.setText(item.getReal_name()+"(未审核)");
                }

                // The area label depends only on the first domain entry's URL matching one of five
                // fixed addresses; with no match, or a null URL, the text becomes "申请" followed
                // directly by the phone number.
                StringBuilder area=new StringBuilder();
                TextView type_tv= helper.getView(R.id.tv_content);
                // get(0) requires the domain list to hold at least one entry, or binding a row
                // throws.
                if(App.getApp().getDoname().get(0).getUrl()!=null&&App.getApp().getDoname().get(0).getUrl().equals("https://site1.example")){
                    area.append("中卫地区");
                }
                if(App.getApp().getDoname().get(0).getUrl()!=null&&App.getApp().getDoname().get(0).getUrl().equals("https://site2.example")){
                    area.append("平凉地区");
                }
                if(App.getApp().getDoname().get(0).getUrl()!=null&&App.getApp().getDoname().get(0).getUrl().equals("https://site3.example")){
                    area.append("天水地区");
                }
                if(App.getApp().getDoname().get(0).getUrl()!=null&&App.getApp().getDoname().get(0).getUrl().equals("https://site4.example")){
                    area.append("兰州地区");
                }
                if(App.getApp().getDoname().get(0).getUrl()!=null&&App.getApp().getDoname().get(0).getUrl().equals("https://site5.example")){
                    area.append("白银地区");
                }

                type_tv.setText("申请"+area+item.getPhone_no());
                TextView times= helper.getView(R.id.times);
                times.setText(item.getCreate_time());

                TextView operate_cancel_btn = helper.getView(R.id.tv_next_step_btn);
                // Both visibility branches are written out because recycled row views keep the
                // state of the row they last showed.
                operate_cancel_btn.setVisibility(View.VISIBLE);
                // A status of "0" hides the approve button; a null or any other status leaves it
                // visible.
                if (item.getStatus()!=null&&item.getStatus().equals("0")){
                    operate_cancel_btn.setVisibility(View.GONE);
                }else{
                    operate_cancel_btn.setVisibility(View.VISIBLE);
                }

                operate_cancel_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                      // Acts only when the view is in the pressed state at click time, so a
                      // performClick call made without a touch does nothing.
                      if( v.isPressed()){
                          // Approving sends "success" with the applicant's real name; success and
                          // failure both reload page one so the row matches the server.
                          algin_login_auth("success",item.getId(),item.getPhone_no(),item.getReal_name(), new AuthActivity.Event() {
                              @Override
                              public void success() {
                                  ToastUtils.showRoundRectToast("已通过审核");
                                  initData(true);
                              }
                              @Override
                              public void error() {
                                  ToastUtils.showRoundRectToast("操作失败");
                                  initData(true);
                              }
                          });
                      }
                    }
                });

                TextView operate_offline_btn = helper.getView(R.id.tv_offline);
                operate_offline_btn.setVisibility(View.VISIBLE);
                // Uses the same status rule as the approve button, so both buttons appear or hide
                // together.
                if (item.getStatus()!=null&&item.getStatus().equals("0")){
                    operate_offline_btn.setVisibility(View.GONE);
                }else{
                    operate_offline_btn.setVisibility(View.VISIBLE);
                }

                operate_offline_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                       if(v.isPressed()){

                           // Rejection first asks for confirmation; only confirm == true sends
                           // "offline", with an empty real_name.
                           new CommomDialog(Account_AuthActivity.this, R.style.dialog, "拒绝对["+item.getReal_name()+"]的申请?", new CommomDialog.OnCloseListener() {
                               @Override
                               public void onClick(Dialog dialog, boolean confirm) {
                                   if (confirm) {
                                       algin_login_auth("offline",item.getId(),item.getPhone_no(),"", new AuthActivity.Event() {
                                           @Override
                                           public void success() {
                                               ToastUtils.showRoundRectToast("已拒绝");
                                               initData(true);
                                           }
                                           @Override
                                           public void error() {
                                               ToastUtils.showRoundRectToast("操作失败");
                                               initData(true);
                                           }
                                       });
                                   }
                               }
                               @Override
                               public void onClick(String  content, boolean abandonclick) {

                               }

                           }).setTitle("提示").setNegativeButton("取消").setPositiveButton("确定").show();


                       }
                    }
                });


            }
        };
        mRecyclerView.setAdapter(mAdapter);
        //item点击监听
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        // Called last so the refresh and load-more listeners are attached only after the adapter
        // and mDatas are set up.
        handleRefreshAndLoadEvent();
    }

    /**
     * Posts one status change for one account, with the main_id and citycode taken from the first
     * domain entry. Only a parsed code of 200 calls success; a network error or any other code
     * calls error. A null callback is allowed and skipped.
     */
    public void algin_login_auth(String status,String id,String phone,String real_name,AuthActivity.Event e){
        // The endpoint is built from the first domain entry's URL, so a null URL yields a path
        // that begins with "null".
        String url = App.getApp().getDoname().get(0).getUrl()+"/api/Login/"+"update_account_change";

        Log.e("phones=",App.getApp().getUserbase().get(0).getPhone_no()+"《phones》" );
        OkHttpUtils
                .post()
                .url(url)
                .addParams("id",id)
                .addParams("phone",phone)
                .addParams("status",status)
                .addParams("real_name",real_name)
                .addParams("main_id",App.getApp().getDoname().get(0).getB_id())
                .addParams("citycode",App.getApp().getDoname().get(0).getC_id())
                .build()
                .execute(new App.MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception exception, int id) {
                        Log.e("sql=",exception.getMessage()+"《》" );
                        if(e!=null){
                            e.error();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("sql=",response+"《》" );
                        // Parsing happens before the code check; the callback assumes a reply that
                        // fastjson can read as ServData.
                        ServData tag= JSON.parseObject(response,ServData.class);
                        if(tag.getCode()==200){
                            if(e!=null){
                                e.success();
                            }
                        }else{
                            if(e!=null){
                                e.error();
                            }
                        }
                    }
                });

    }

   /**
    * Callback pair used to report the outcome of an update request to its caller.
    */
   interface Event{
        public void success();
        public void error();
   }



    /**
     * Requests camera, audio, fine and coarse location and package install permissions. The
     * outcome is only logged: a partial grant or a permanent denial writes a log line, and nothing
     * else changes.
     */
    public void requestPermission(){
        EsayPermissions.with(this)
                .permission(Manifest.permission.CAMERA,
                        //相机权限
                        Manifest.permission.RECORD_AUDIO,

                        //录音权限
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        //定位权限
                        Manifest.permission.ACCESS_COARSE_LOCATION,

                        Manifest.permission.REQUEST_INSTALL_PACKAGES//在线安装权限

                )
                .request(new OnPermission() {

                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {
                        if(!isAll){
                            Log.e("获取权限成功部分权限未正常授予","200");
                        }
                    }
                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        if(quick) {
                            Log.e("被永久拒绝授权,请手动授予权限","200");
                        }
                    }
                }); // 请求权限回调

    }


    public void model() {

    }
    /**
     * Loads currentPage from the server; isRefresh decides whether the reply replaces mDatas or is
     * appended to it.
     */
    public void initData(boolean isRefresh) {
        // Without a base URL no request is sent and the method returns at once.
        if(App.getApp().getDoname().get(0).getUrl()==null){
            return;
        }
        if (isRefresh) {
            currentPage = 1;
        }
        String url = App.getApp().getDoname().get(0).getUrl()+"/api/Login/"+"get_account_auth";
        String phone_no=App.getApp().getUserbase().get(0).getPhone_no();
        // A null or empty phone is sent as "none", so the uuid parameter always carries a value.
        if(phone_no==null||phone_no.isEmpty()){
            phone_no="none";
        }
        Log.e("phones=",phone_no+"《phones》" );
        OkHttpUtils
                .post()
                .url(url)
                .addParams("uuid",phone_no)
                .addParams("group",App.getApp().getUserbase().get(0).getReal_name())
                .addParams("main_id",App.getApp().getDoname().get(0).getB_id())
                .addParams("citycode",App.getApp().getDoname().get(0).getC_id())
                .addParams("page",String.valueOf(currentPage))
                .addParams("pageSize",String.valueOf(pageSize))
                .build()
                .execute(new App.MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("sql=",e.getMessage()+"《》" );
                        // Only a failed load-more is rolled back, because only the load-more
                        // listener raised the page before calling; a refresh stays on page one.
                        if (mSwipeToLoadLayout != null && mSwipeToLoadLayout.isLoadingMore()) {
                            currentPage--;
                        }
                        hideLoad();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("sql=",response+"《》" );
                        // Called before parsing so the spinner stops even when the reply code is
                        // not 200 and the list is left unchanged.
                        hideLoad();
                        AccountBean tag=JSON.parseObject(response,AccountBean.class);
                        // Example with pageSize 20: page 2 returning 20 rows sets totalPage to 3
                        // so load-more may try page 3; returning 7 rows sets it to 2 and stops
                        // there.
                        if(tag.getCode()==200){
                            // The answer carries no total: a full page may have another after it.
                            totalPage = tag.getData().size() < pageSize ? currentPage : currentPage + 1;
                            if (isRefresh) {
                                // The clear waits for a successful reply, so a failed refresh
                                // keeps the rows already shown.
                                mDatas.clear();
                            }
                            // A code 200 reply replaces the whole list on refresh and appends
                            // rows on load-more.
                            mDatas.addAll(tag.getData());
                            if (mAdapter != null) {
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }


    /**
     * Delivered on the main thread, so calling initData and touching views from here needs no
     * thread switch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WebSocketEvent event) {
        Messagechat tag = App.parModel(event.getMessage().toString());
        // Messages without a sender are ignored before any other field is read.
        if(tag.getSenderId()==null){
            return;
        }

        // Messages sent by this user, matched by phone number, cause no reload; from others, only
        // the types text, audio and house refresh the list.
        if(!tag.getSenderId().equals(App.getApp().getUserbase().get(0).getPhone_no())){
            if(tag.getType().equals("text")||tag.getType().equals("audio")||tag.getType().equals("house")){
                initData(true);
            }
        }
    }



    /**
     * Callback carrying a message code and an unread count.
     */
    public interface homeevent{
        public void Change(int msgcode,int unreadnum);
    }

    @Override
    protected void onDestroy() {
        // Unregistering here ends event delivery to this destroyed activity and allows a new
        // instance to register.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }



}
