/*
 * Shows a paged list of customer conversations loaded from the server, with pull-to-refresh,
 * load-more, a QR scanner that opens an authorised login, and a button to add an agent. onCreate
 * calls initView, which wires the views, the list adapter, the swipe listeners and an outside
 * refresh hook. Each refresh or load-more goes through getbasedata, which posts the page request
 * and passes non-empty results to success. success derives totalPage and appends the rows to
 * mDatas, the list the adapter draws from. currentPage, totalPage and mDatas are shared by the
 * swipe listeners, the network callback and success.
 */
package com.obnoria.net;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.obnoria.AddAgentActivity;
import com.obnoria.CustUserActivity;
import com.obnoria.Doname;
import com.obnoria.LoadingDialog;
import com.obnoria.OnRequireRefreshListener;
import com.obnoria.R;
import com.obnoria.RequireHandle;
import com.obnoria.common.App;
import com.obnoria.flowlayout.StatusBarUtil;
import com.obnoria.model.customer.CustomerBackBean;
import com.obnoria.model.storage.DBMangeUser;
import com.obnoria.ui.CeshiBean;
import com.obnoria.ui.activities.BaseindexActivity;
import com.obnoria.ui.activities.login.AuthorizedLoginActivity;
import com.obnoria.ui.view.swipe.SwipeLayout;
import com.obnoria.ui.zxing.CaptureActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import okhttp3.Call;

public class Agent_customActivity extends AppCompatActivity {
    public LoadingDialog loading;
    private BaseQuickAdapter mAdapter;
    private TextView addHouseBtn;
    /**
     * Page count derived in success from the server total; it stays 0 until the first non-empty
     * response arrives.
     */
    private int totalPage;
    private String type;
    private PopupWindow mPopupWindow;
    private RecyclerView mRecyclerView;
    SwipeLayout mSwipeToLoadLayout;
    ImageView iv_add_btn;
    ImageView loadimg;
    TextView title_tv;
    List<CeshiBean> data= new ArrayList<>();
    /**
     * 1-based page number sent as the "page" parameter. The refresh listener resets it to 1 and
     * the load-more listener raises it by one.
     */
    private int currentPage = 1;
    private int pageSize = 20;
    /**
     * Request code for the scanner activity. It has the same value as PHOTO_PERMISS, but one is
     * used for activity results and the other for permission results, so they do not clash.
     */
    private static final int REQUESTCODE = 1000;
    public static final String ALIAS_DATA = "alias_data";
    private ArrayList<String> itemist = new ArrayList<>();
    /**
     * Backing list handed to the adapter by reference, so rows show only after it is changed and
     * notifyDataSetChanged is called.
     */
    private List<CustomerBackBean.DataBean> mDatas = new ArrayList<>();
    private static final int PHOTO_PERMISS = 1000;
    ImageView scan;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_custom);
        StatusBarUtil.setDrawable(this,R.drawable.write_grees);
        StatusBarUtil.setLightMode(this);
        // initView must run after setContentView, since every findViewById in it needs the
        // inflated layout.
        initView();

    }
    public Agent_customActivity() {
    }
    public static BaseindexActivity newInstance() {
        return new BaseindexActivity();
    }



    /**
     * PermissionGen asks for storage and camera together. On grant it calls the method annotated
     * with the same request code, requestPhotoSuccess.
     */
    private void requestPhotoPermiss() {
        PermissionGen.with(this)
                .addRequestCode(PHOTO_PERMISS)
                .permissions(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA)
                .request();

    }
    @PermissionSuccess(requestCode = PHOTO_PERMISS)
    public void requestPhotoSuccess() {
        // The scanner's result comes back in onActivityResult under REQUESTCODE.
        Intent openCameraIntent = new Intent(this, CaptureActivity.class);
        startActivityForResult(openCameraIntent, REQUESTCODE);

    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Handing the result to PermissionGen is what lets it call the annotated success method.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }
    /**
     * Starts mClass with at most one string extra. The extra is added only when the key str is
     * non-empty, so passing a null or empty key starts the screen with no extras.
     */
    protected void goActivity(Class<?> mClass, String str, String name) {
        Intent mIntent = new Intent();
        mIntent.setClass(this, mClass);
        if (!TextUtils.isEmpty(str)) {
            mIntent.putExtra(str, name);
        }
        startActivity(mIntent);

    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result from the scanner is handled, so a cancelled scan does nothing.
        if (Activity.RESULT_OK == resultCode && REQUESTCODE == requestCode) {

            //处理扫描结果
            String info = data.getStringExtra("SCAN_RESULT"); //扫码返回的数据
            Log.e("info=info",info+"=《info》");

            try {
                Uri uri = Uri.parse(info);
                String fileld = uri.getQueryParameter("code");
                goActivity(AuthorizedLoginActivity.class, "info", fileld);
            } catch (Exception c) {
                ToastUtils.showRoundRectToast("扫码失败,请确认二维码是否正确");
                return;
            }


        }
    }
    private void handleRefreshAndLoadEvent() {
        mSwipeToLoadLayout.setRefreshing(true);
        // A refresh always starts from page 1, and getbasedata(true) clears the old rows before
        // adding the new ones.
        mSwipeToLoadLayout.setOnRefreshListener(() -> {
            currentPage = 1;
            getbasedata(true);

        });
        mSwipeToLoadLayout.setOnLoadMoreListener(() -> {
            // The page is raised before the check, so past the last page no request is sent. For
            // example, with totalPage 3 and currentPage 3, the next pull makes it 4, skips the
            // request and shows "4/3".
            currentPage = currentPage + 1;
            if (currentPage <= totalPage) {
                getbasedata(false);
            }
            showToastMessage(currentPage + "/" + totalPage);

        });
    }

    /**
     * 获得自定义的layout并呈现
     */


    public void showToastMessage(String msg) {
        // Inflates the toast_style layout and shows msg in it as a short toast near the bottom,
        // offset 12 px across and 20 px up, using the application context.
        LayoutInflater inflater1 = getLayoutInflater();
        View layout = inflater1.inflate(R.layout.toast_style, null);

        TextView tv = (TextView) layout.findViewById(R.id.tv_content);

        tv.setText(msg);
        Toast toast = new Toast(App.getApplication());
        toast.setGravity(Gravity.BOTTOM, 12, 20);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();
    }

    private void hideLoad() {

        // Both indicators are cleared, each only if active and if the layout exists. The network
        // callbacks use this whatever the result.
        if (mSwipeToLoadLayout != null && mSwipeToLoadLayout.isRefreshing()) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
        if (mSwipeToLoadLayout != null && mSwipeToLoadLayout.isLoadingMore()) {
            mSwipeToLoadLayout.setLoadingMore(false);

        }
    }



    public void initView() {
        initmessage();
        LinearLayout right_back=findViewById(R.id.close);
        right_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        scan=findViewById(R.id.scan);
        // Opened with type "custom", the scan icon becomes a left arrow and gets no click
        // listener. Otherwise tapping it asks for permissions and then opens the scanner.
        if (getIntent().getStringExtra("type") != null && getIntent().getStringExtra("type").equals("custom")) {
                Glide.with(this).load(R.drawable.left_arrow).into(scan);;
        } else {
            scan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestPhotoPermiss();
                }
            });
        }
        iv_add_btn=findViewById(R.id.iv_add_btn);
        iv_add_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in=new Intent(Agent_customActivity.this,AddAgentActivity.class);
                in.putExtra("type","add");
                startActivity(in);
            }
        });
        title_tv = findViewById(R.id.title_tv);
        mSwipeToLoadLayout = findViewById(R.id.swipeToLoadLayout);
        mRecyclerView = findViewById(R.id.swipe_target);
        loadimg = findViewById(R.id.loadimg);
        loadimg.setVisibility(View.GONE);
        Glide.with(this).load(R.drawable.loadings).into(loadimg);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Each row is bound from one CustomerBackBean.DataBean in mDatas, using the headitem
        // layout.
        mAdapter = new BaseQuickAdapter<CustomerBackBean.DataBean, BaseViewHolder>(R.layout.headitem, mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, CustomerBackBean.DataBean item) {
                TextView message_num = helper.getView(R.id.msgcount);

                // The count string is read as an integer, and the badge is shown only when it is
                // above zero. For example, "3" shows the badge with "3", while "0" hides it.
                if (Integer.valueOf(item.getCount()) > 0) {
                    message_num.setVisibility(View.VISIBLE);

                    message_num.setText(item.getCount());
                } else {
                    message_num.setVisibility(View.GONE);
                }

                TextView tv = helper.getView(R.id.type_tvname);
                tv.setText(item.getNickname());

                TextView msg = helper.getView(R.id.ownname);

                // A positive shop id limits the nickname to 9 ems on one line, so the owner label
                // with that id fits beside it. Otherwise the name may wrap up to 60 ems and the
                // label is hidden.
                if (item.getShopId() != null && Integer.valueOf(item.getShopId()) > 0) {
                    tv.setMaxEms(9);
                    tv.setSingleLine(true);
                    msg.setVisibility(View.VISIBLE);
                    msg.setText(" 房主(" + item.getShopId() + ")");
                } else {
                    tv.setMaxEms(60);
                    msg.setVisibility(View.GONE);

                    tv.setSingleLine(false);
                }
                TextView contentView = helper.getView(R.id.tv_content);
                contentView.setText(item.getLastmessage());

                RoundedImageView headView = helper.getView(R.id.headurl);

                Glide.with(Agent_customActivity.this).load(item.getHeadPicture()).into(headView);

                TextView timeView = helper.getView(R.id.times);
                timeView.setText(item.getUpdateTime());
            }
        };
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(Agent_customActivity.this, CustUserActivity.class);
                Bundle bundle = new Bundle();
                // The position indexes mDatas, the list the adapter shows. The id, phone and type
                // go in as direct extras, and the bundle then merges its own keys, including
                // "from" and "employeeIds", into the same intent.
                bundle.putString("id", mDatas.get(position).getId());
                bundle.putString("employeeIds","");
                bundle.putString("from", "list");
                bundle.putString("type", "usera");
                intent.putExtra("type", "usera");
                intent.putExtra("phone", mDatas.get(position).getSparePhone());
                intent.putExtra("id", mDatas.get(position).getId());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        // The swipe listeners are attached after the adapter exists, because both refresh paths
        // end in mAdapter.notifyDataSetChanged.
        handleRefreshAndLoadEvent();

        RequireHandle.setRefreshListener(new OnRequireRefreshListener() {

            @Override
            public void OnRequire(String msg) {
                // The reload is posted to the UI thread because getbasedata changes views
                // directly.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getbasedata(true);
                    }
                });

            }
        });


    }
    private void setReload(String msg) {
        Log.e("msg", "new-Message");
    }
    public void initmessage(){


    }
    public void initData(){

    }
    /**
     * Sends one page request. The "agent" intent extra fills both user_uuid and agent, and the
     * server base URL and ids come from the first Doname entry. Pass refresh=true to replace the
     * list rather than append to it.
     */
    public void getbasedata(boolean refresh){
        DBMangeUser.get().getUserBeanDao().loadAll();

        // The title and loading image show progress until the response or error callback replaces
        // them.
        title_tv.setText("收取中");
        Glide.with(this).load(R.drawable.loadings).into(loadimg);;
        loadimg.setVisibility(View.VISIBLE);
        String url= App.getApp().getDoname().get(0).getUrl()+"/index/Main/custom_infov6_admin_touoch";
        OkHttpUtils
                .post()
                .url(url)
                .addParams("user_uuid", getIntent().getStringExtra("agent"))
                .addParams("agent", getIntent().getStringExtra("agent"))
                .addParams("type", "usera")
                .addParams("seach", "")
                .addParams("page", String.valueOf(currentPage))
                .addParams("pageSize", String.valueOf(pageSize))
                .addParams("main_id", App.getApp().getDoname().get(0).getB_id())
                .addParams("citycode", App.getApp().getDoname().get(0).getC_id())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("sql=",e+"《》");
                        hideLoad();
                        ToastUtils.showRoundRectToast("获取客户失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("sql=",response+"《》");
                        hideLoad();
                      CustomerBackBean cudata= JSON.parseObject(response,CustomerBackBean.class);
                        // Non-empty page: the title shows the total after the "username" extra
                        // when it is non-empty, otherwise after a fixed label. The list is cleared
                        // for page 1 or a refresh, then success appends the new rows.
                        if(cudata.getData().size()>0){
                            loadimg.setVisibility(View.GONE);
                            if(getIntent().getStringExtra("username")!=null&&!getIntent().getStringExtra("username").equals("")){
                                title_tv.setText(getIntent().getStringExtra("username")+"("+cudata.getTotal()+")");
                            }else{
                                title_tv.setText("消息("+cudata.getTotal()+")");
                            }

                            if (currentPage == 1) {
                                mDatas.clear();
                            }
                            if (refresh) {
                                mDatas.clear();
                            }
                            success(cudata);
                            mAdapter.notifyDataSetChanged();
                        }else{
                            // Empty page: the list is cleared only on page 1, so an empty later
                            // page leaves the rows already loaded.
                            if (currentPage == 1) {
                                mDatas.clear();
                            }
                            mAdapter.notifyDataSetChanged();
                            loadimg.setVisibility(View.GONE);
                            title_tv.setText("消息("+cudata.getTotal()+")");
                            if (mSwipeToLoadLayout.isRefreshing()) {
                                mSwipeToLoadLayout.setRefreshing(false);
                            }
                            ToastUtils.showRoundRectToast("暂无数据");
                        }

                    }
                });

    }

    @Override
    public void onResume() {
        super.onResume();

    }
    public void success(CustomerBackBean result) {
        // Rounds the total up to whole pages. For example, a total of 45 with pageSize 20 gives 45
        // % 20 = 5, so 45 / 20 + 1 = 3, while a total of 40 gives exactly 2.
        totalPage = (result.getTotal() % pageSize) == 0 ? (result.getTotal() / pageSize) : (result.getTotal() / pageSize + 1);
        if (mSwipeToLoadLayout.isRefreshing()) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
        if (mSwipeToLoadLayout.isLoadingMore()) {
            mSwipeToLoadLayout.setLoadingMore(false);

        }
        // Load-more is turned off on the last page and turned back on for any earlier page.
        if (totalPage == currentPage) {
            mSwipeToLoadLayout.setLoadMoreEnabled(false);
            mSwipeToLoadLayout.setLoadMoreCompleteDelayDuration(0);

        } else {
            mSwipeToLoadLayout.setLoadMoreEnabled(true);

        }
        if (totalPage < currentPage) {
            mSwipeToLoadLayout.setLoadMoreEnabled(true);

        }
        // Rows are appended. Any clearing for page 1 or a refresh has already happened in
        // getbasedata before this is called.
        mDatas.addAll(result.getData());
        mAdapter.notifyDataSetChanged();



    }
    /**
     * Returns a random int from start up to end - 1, for example 3 to 6 for (3, 7). When end is
     * not greater than start it returns 0.
     */
    public int getNum(int start,int end) {
        if (end > start) {
            return new Random().nextInt(end-start)+start;
        }
        return 0;
    }
}
