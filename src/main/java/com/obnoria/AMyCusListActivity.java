/*
 * Shows a paged customer list with pull-to-refresh, load-more, a scroll-to-top button and a search
 * entry, and the "level" intent extra picks the kind of list. onCreate binds the views, fills
 * reqBean with a type and module label chosen from that extra, then installs the swipe listeners.
 * Refresh resets paging and clears mDatas, while load-more advances currentPage as long as it
 * stays within totalPage, and both go through requestData to getdata. getdata shows a loading
 * dialog and posts identifiers read from App, and the code in the reply decides whether the screen
 * finishes.
 */
package com.obnoria;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.obnoria.common.App;
import com.obnoria.model.customer.CustomerBackBean;
import com.obnoria.model.new_model.cus.CusListReqBean;
import com.obnoria.spannable.UsereditActivity;
import com.obnoria.tools.SPUtils;
import com.obnoria.ui.activity_new.cus.sale.NewCusListAdapter;
import com.obnoria.ui.activity_new.sale.NewSearchCusActivity;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.ui.view.TopNavView;
import com.obnoria.ui.view.swipe.SwipeLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class AMyCusListActivity extends BaseActivity {

    ViewStub mViewStub;
    RecyclerView mRecyclerView;
    SwipeLayout mSwipeToLoadLayout;
    TopNavView peaf_common_nav_menu;
    private int currentPage = 1;//用来记录当前的页数
    private int totalPage;//用来记录所有的页数
    private List<CustomerBackBean.DataBean> mDatas = new ArrayList<CustomerBackBean.DataBean>();
    private NewCusListAdapter mAdapter;
    ImageView mIvTopBtn;
    RelativeLayout rl_first_bar;
    /**
     * Request parameters are built in onCreate and get the page number on each request;
     * onViewClicked also hands this same object to the search screen.
     */
    private CusListReqBean reqBean = new CusListReqBean();
    private String type;
    private int index = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a_my_cus_list);
        // Binding must come after setContentView so the ids can be found; it fills
        // mSwipeToLoadLayout, which handleRefreshAndLoadEvent needs at the end of this method.
        ButterKnife.bind(this);
        peaf_common_nav_menu = findViewById(R.id.peaf_common_nav_menu);
        peaf_common_nav_menu.setRightBtn(getResources().getDrawable(R.drawable.add));
        String level = getIntent().getStringExtra("level");
        String mdule = "";

        // A switch on a null String throws NullPointerException, so the "level" extra must be
        // present; a value that matches no case leaves type null and the module label empty.
        switch (level) {
            case "104101":
                type = "1";
                initNav().setTitleText("精准客户");
                mdule = "精准客户";
                break;
            case "104102":
                type = "2";
                initNav().setTitleText("意向客户");
                mdule = "意向客户";
                break;
            case "104103":
                type = "3";
                initNav().setTitleText("咨询客户");
                mdule = "咨询客户";
                break;
            case "company":
                index = 4;
                type = "4";
                initNav().setTitleText(getIntent().getStringExtra("title"));
                mdule = "出售公司客户";
                // Only the company list adds group and role filters, which are read from stored
                // preferences with an empty default.
                reqBean.setGroupId((String) SPUtils.get(this, "groupId", ""));
                reqBean.setRoleLevel((String) SPUtils.get(this, "viewCustomRange", ""));
                break;
        }
        reqBean.setTpe(type);
        reqBean.setMdule(mdule);
        handleRefreshAndLoadEvent();
    }

    @Override
    public void onRightClick() {
        startActivity(new Intent(this, UsereditActivity.class));
    }

    private void handleRefreshAndLoadEvent() {
        mSwipeToLoadLayout.setRefreshing(true);

        // requestData is private and is called only from these two listeners, so every request
        // passes through one of them.
        mSwipeToLoadLayout.setOnRefreshListener(() -> {
            requestData(true);
        });

        mSwipeToLoadLayout.setOnLoadMoreListener(() -> {
            // The page is advanced before the check. With totalPage 3 and currentPage 3, a pull
            // makes it 4, which fails the test, so only the spinner is stopped and the toast reads
            // 4/3.
            currentPage++;
            if (currentPage <= totalPage) {
                requestData(false);
            } else {
                mSwipeToLoadLayout.setLoadingMore(false);
            }
            showToastMessage(currentPage + "/" + totalPage);
        });
    }

    private void requestData(boolean isRefresh) {
        if (isRefresh) {
            currentPage = 1;//如果是刷新，那么当前页数应该为第一页
            mDatas.clear();//刷新需要清空数据
        }
        reqBean.setCurrentPage(Integer.toString(currentPage));
        getdata();
    }

    /**
     * Receives clicks from both listeners installed by the view binder and tells them apart by
     * view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_top_btn:
                mRecyclerView.smoothScrollToPosition(0);
                break;
            case R.id.activity_scale_cus_first_edit:
                Bundle bundle = new Bundle();
                // The search screen gets the current request bean plus a marker saying it was
                // opened from this list.
                bundle.putSerializable("data", reqBean);
                bundle.putString("from", "list");
                goActivity(NewSearchCusActivity.class, bundle);
                break;
        }
    }

    /**
     * Each argument goes straight to setVisibility, so callers pass View constants; the first one
     * applies to the view stub and the second to the list.
     */
    private void showUI(int hasData, int noData) {
        mViewStub.setVisibility(hasData);
        mRecyclerView.setVisibility(noData);
    }

    public LoadingDialog loading;

    public void getdata() {
        // Any earlier dialog is dismissed before a new one is made, so a repeated request never
        // leaves a dialog showing that no field refers to.
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
        loading = new LoadingDialog(this, "请稍后...", R.mipmap.rp_load_dark_1);
        loading.show();
        // Each parameter reads element 0 of App's user and doname lists, so both lists must hold
        // at least one entry, or get(0) throws before the request is sent.
        OkHttpUtils.post()
                .url("http://203.0.113.10:2600/api/Apiapp/addagency")
                .addParams("user_uuid", App.getApp().getUserbase().get(0).getUuid())
                .addParams("agent", App.getApp().getUserbase().get(0).getUuid())
                .addParams("main_id", App.getApp().getDoname().get(0).getB_id())
                .addParams("citycode", App.getApp().getDoname().get(0).getC_id())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loading.dismiss();
                        // isLoadingMore is read before setLoadingMore(false) below clears it; a
                        // failed load-more gives back its page increment, so the next pull asks
                        // for the same page again.
                        if (mSwipeToLoadLayout.isLoadingMore()) {
                            currentPage--;
                        }
                        mSwipeToLoadLayout.setRefreshing(false);
                        mSwipeToLoadLayout.setLoadingMore(false);
                        ToastUtils.showRoundRectToast("超时,请稍后再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loading.dismiss();
                        mSwipeToLoadLayout.setRefreshing(false);
                        mSwipeToLoadLayout.setLoadingMore(false);
                        ServData servData = JSON.parseObject(response, ServData.class);
                        // A code of 200 closes this screen and shows a success toast; any other
                        // code only shows a failure toast and keeps the screen open.
                        if (servData.getCode() == 200) {
                            finish();
                            ToastUtils.showRoundRectToast("保存成功");
                        } else {
                            ToastUtils.showRoundRectToast("保存失败");
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The load-more state is restored only when the list already holds items.
        if (mDatas.size() > 0) {
            if (mSwipeToLoadLayout != null) {
                mSwipeToLoadLayout.setLoadingMore(true);
            }
        }
    }

    private class MyRecyclerViewScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            layoutManager.findFirstVisibleItemPosition();
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Scrolling down hides the bar after 680 ms, and scrolling up or no movement shows it
            // after 400 ms. No posted task is cancelled, so a burst of scroll events queues many
            // of them, and the bar ends in the state of whichever task runs last.
            if (dy > 0) {
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        rl_first_bar.setVisibility(View.GONE);
                    }
                }, 680);
            } else {
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        rl_first_bar.setVisibility(View.VISIBLE);
                    }
                }, 400);
            }
        }
    }
}
