/*
 * Shows a paged list of customers fetched from a server, with pull-to-refresh and load-more.
 * onCreate reads the type and title extras, sets up the nav bar and registers the SwipeLayout
 * listeners, which call requestData; requestData resets or keeps currentPage and calls init to
 * post the request. A non-empty response goes to success, which derives totalPage, stops the
 * spinners, appends to mDatas and builds the adapter on first use. Errors and empty pages only
 * stop spinners and show a toast. currentPage, totalPage and mDatas are shared by all these
 * callbacks.
 */
package com.obnoria;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.obnoria.common.App;
import com.obnoria.flowlayout.StatusBarUtil;
import com.obnoria.model.customer.CustomerBackBean;
import com.obnoria.model.new_model.cus.CusListReqBean;
import com.obnoria.spannable.UsereditActivity;
import com.obnoria.ui.activity_new.cus.sale.NewCusListAdapter;
import com.obnoria.ui.view.TopNavView;
import com.obnoria.ui.view.recycler_view.FastScrollLinearLayoutManager;
import com.obnoria.ui.view.swipe.SwipeLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MyCusListView extends AppCompatActivity {

    /**
     * 1-based page number sent with each request; reset to 1 on refresh, advanced before a
     * load-more and stepped back if that load fails.
     */
    private int currentPage = 1;
    private int pageSize = 20;
    /**
     * Derived in success from the server total; stays 0 until the first non-empty response.
     */
    private int totalPage;

    @BindView(R.id.iv_top_btn)
    ImageView mIvTopBtn;

    /**
     * Rows from every page loaded so far; the adapter is built on this same list, so clearing or
     * appending here changes what it shows once notified.
     */
    private List<CustomerBackBean.DataBean> mDatas = new ArrayList<>();

    private NewCusListAdapter mAdapter;

    TopNavView peaf_common_nav_menu;

    @BindView(R.id.view_stub)
    ViewStub mViewStub;

    @BindView(R.id.swipe_target)
    RecyclerView mRecyclerView;

    @BindView(R.id.swipeToLoadLayout)
    SwipeLayout mSwipeToLoadLayout;

    @BindView(R.id.rl_first_bar)
    RelativeLayout rl_first_bar;

    /**
     * Intent extra sent as the type request parameter and compared with "4" when an item is
     * opened.
     */
    private String type;
    private CusListReqBean reqBean = new CusListReqBean();
    /**
     * Passed to the adapter constructor; this class never changes it from 0.
     */
    private int index = 0;
    public String title = "";
    public boolean isload = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_cus_list_view);
        // Binding has to follow setContentView so the @BindView ids exist in the inflated layout.
        ButterKnife.bind(this);

        Window window = getWindow();
        // Clears translucent bars and lays content out behind the system bars, then draws a white
        // navigation bar and a light status bar with its own background.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(Color.WHITE);
        StatusBarUtil.setDrawable(this,R.drawable.write_bg);
        StatusBarUtil.setLightMode(this);

        // type is read before the first request because init sends it as a parameter.
        type = getIntent().getStringExtra("type");
        title = getIntent().getStringExtra("title");
        type.equals("usera");
        type.equals("not");
        type.equals("userb");
        initView();
        handleRefreshAndLoadEvent();
    }


    private void handleRefreshAndLoadEvent() {
        // Shows the refresh spinner at once; a refresh reloads from page 1, while load-more first
        // increments currentPage.
        mSwipeToLoadLayout.setRefreshing(true);
        mSwipeToLoadLayout.setOnRefreshListener(() -> requestData(true));
        mSwipeToLoadLayout.setOnLoadMoreListener(() -> {
            // The page advances even when no request follows: with totalPage 3 and currentPage 3,
            // the next swipe makes it 4, sends nothing and the toast reads 4/3.
            if (++currentPage <= totalPage) {
                requestData(false);
            }
            showToastMessage(currentPage+"/"+totalPage);
        });
    }
    /**
     * Builds a toast from the toast_style layout, shows content in tv_content and places it at the
     * bottom with offsets 12 and 20.
     */
    public void showToastMessage(String content) {
        View layout = getLayoutInflater().inflate(R.layout.toast_style, null);
        TextView tv_content =  layout.findViewById(R.id.tv_content);

        tv_content.setText(content);

        Toast toast = new Toast(getApplicationContext());
        toast.setGravity(Gravity.BOTTOM, 12, 20);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();
    }

    private void requestData(boolean showRefresh) {
        // A refresh starts over with page 1 and an empty list, notifying at once so old rows
        // vanish before the response; a load-more keeps both and fetches currentPage.
        if (showRefresh) {
            currentPage = 1;
            mDatas.clear();
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
            init();
        } else {
            init();
        }
    }

    public void init(){
        // Posts to the custom_info endpoint of the first domain entry; user_uuid and agent both
        // take the first user's uuid, and page and pageSize select the slice.
        OkHttpUtils
                .post()
                .url(App.getApp().getDoname().get(0).getUrl()+"/index/Main/custom_info")
                .addParams("user_uuid", App.getApp().getUserbase().get(0).getUuid())
                .addParams("agent", App.getApp().getUserbase().get(0).getUuid())
                .addParams("type", type)
                .addParams("seach", "")
                .addParams("page", String.valueOf(currentPage))
                .addParams("pageSize", String.valueOf(pageSize))
                .addParams("main_id", App.getApp().getDoname().get(0).getB_id())
                .addParams("citycode", App.getApp().getDoname().get(0).getC_id())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed load-more is rolled back by one page, so the next swipe asks
                        // for the same page again.
                        if (mSwipeToLoadLayout.isRefreshing()) {
                            mSwipeToLoadLayout.setRefreshing(false);
                        }
                        if (mSwipeToLoadLayout.isLoadingMore()) {
                            mSwipeToLoadLayout.setLoadingMore(false);
                            currentPage--;
                        }
                        ToastUtils.showRoundRectToast("获取客户失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("JSON=" + "response=", App.getApp().getUserbase().get(0).getUuid() + "=《response》");
                        CustomerBackBean customerBackBean = JSON.parseObject(response, CustomerBackBean.class);
                        // Only a non-empty page reaches success; an empty one clears the refresh
                        // spinner and shows a toast.
                        if (customerBackBean.getData().size() > 0) {
                            success(customerBackBean);
                        } else {
                            if (mSwipeToLoadLayout.isRefreshing()) {
                                mSwipeToLoadLayout.setRefreshing(false);
                            }
                            ToastUtils.showRoundRectToast("暂无数据");

                        }
                    }
                });
    }

    public void initView(){
        // The nav bar has no @BindView field and is looked up by hand; back finishes this screen
        // and the right button opens UsereditActivity.
        peaf_common_nav_menu = findViewById(R.id.peaf_common_nav_menu);
        peaf_common_nav_menu.setTitleText(title);
        Drawable addIcon = getResources().getDrawable(R.drawable.add);
        peaf_common_nav_menu.setRightBtn(addIcon);

        peaf_common_nav_menu.setPeafMenulistener(new TopNavView.OnCommonMenuClickListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onRightClick() {
                Intent intent = new Intent(MyCusListView.this, UsereditActivity.class);
                startActivity(intent);
            }

            @Override
            public void onTitleClick() {

            }

        });
        isload=true;
    }

    /**
     * Starts clazz with the bundle's entries as extras, or with none when bundle is null.
     */
    protected void goActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, clazz);
        if (bundle != null)
            intent.putExtras(bundle);
        startActivity(intent);
    }

    public void success(CustomerBackBean response){
        // Ceiling division of the server total by pageSize: a total of 45 with pageSize 20 gives 2
        // remainder 5, so totalPage is 3; a total of 40 gives exactly 2.
        totalPage = response.getTotal() % pageSize == 0 ? response.getTotal() / pageSize : response.getTotal() / pageSize + 1;
        if (mSwipeToLoadLayout.isRefreshing()) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
        if (mSwipeToLoadLayout.isLoadingMore()) {
            mSwipeToLoadLayout.setLoadingMore(false);
        }
        // On the last page load-more is turned off with no completion delay; on any other page it
        // stays on.
        if(totalPage==currentPage){
            mSwipeToLoadLayout.setLoadMoreEnabled(false);
            mSwipeToLoadLayout.setLoadMoreCompleteDelayDuration(0);
        }else {
            mSwipeToLoadLayout.setLoadMoreEnabled(true);
        }
        if (totalPage < currentPage) {
            mSwipeToLoadLayout.setLoadMoreEnabled(true);
        }

        // New rows are appended, so a refresh depends on requestData having cleared the list
        // first.
        mDatas.addAll(response.getData());
        if (mDatas.size() != 0) {
            // The first non-empty result sets up the RecyclerView once: fixed size, the adapter
            // over mDatas, a vertical fast-scroll layout manager, no item animator, the click
            // handler and the scroll listener. Later results only renew the adapter's data and
            // notify it.
            if (mAdapter == null){
                mRecyclerView.setHasFixedSize(true);

                mAdapter        = new NewCusListAdapter(MyCusListView.this, mDatas, index);
                mRecyclerView.setAdapter(mAdapter);
                FastScrollLinearLayoutManager manager = new FastScrollLinearLayoutManager(this,RecyclerView.VERTICAL,false);
                mRecyclerView.setLayoutManager(manager);
                mRecyclerView.setItemAnimator(null);


                mAdapter.setOnItemClickListener((view, position) -> {
                    Bundle bundle = new Bundle();
                    // position indexes mDatas, the list the adapter was built on, so the clicked
                    // row's id and employeeIds go to CustUserActivity with type; from is company
                    // when type is "4", otherwise list.
                    bundle.putString("id", mDatas.get(position).getId());
                    bundle.putString("employeeIds", mDatas.get(position).getEmployeeIds());
                    if("4".equals(type)){
                        bundle.putString("from", "company");
                    }else {
                        bundle.putString("from", "list");
                    }
                    bundle.putString("type", type);

                    goActivity(CustUserActivity.class, bundle);
                });

                mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        // The list's vertical scroll offset is read here. The bar shows
                        // only while it is positive.
                        if (recyclerView.computeVerticalScrollOffset()>0){
                            rl_first_bar.setVisibility(View.VISIBLE);
                        }else {
                            rl_first_bar.setVisibility(View.GONE);
                        }
                    }
                });
            } else {
                mAdapter.setData(mDatas);
                mAdapter.notifyDataSetChanged();
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }
}
