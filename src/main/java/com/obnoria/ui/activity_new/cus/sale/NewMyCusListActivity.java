/*
 * Shows one paged list of the user's customers. The level extra picks the title, the list type and
 * the module for the request bean. The swipe layout's refresh and load-more gestures drive
 * requestData. Each response arrives through success, which updates the page bounds, appends rows
 * to mDatas and creates the adapter on the first data, while fail steps back a failed page. Rows
 * open the customer detail screen, the edit view opens search with the current request, and
 * scrolling hides or shows the top bar after a delay.
 */
package com.obnoria.ui.activity_new.cus.sale;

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

import com.google.gson.Gson;
import com.obnoria.R;
import com.obnoria.model.customer.CustomerBackBean;
import com.obnoria.model.new_model.cus.CusListReqBean;
import com.obnoria.net.constant.InterfaceConstant;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.net.presenter.Presenter;
import com.obnoria.spannable.UsereditActivity;
import com.obnoria.tools.SPUtils;
import com.obnoria.ui.activity_new.cus.sale.detail.NewCusDetailActivity;
import com.obnoria.ui.activity_new.sale.NewSearchCusActivity;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.ui.view.TopNavView;
import com.obnoria.ui.view.recycler_view.FastScrollLinearLayoutManager;
import com.obnoria.ui.view.swipe.SwipeLayout;
import com.obnoria.viewimpl.customer.CustomerIView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的客户列表
 */
public class NewMyCusListActivity extends BaseActivity implements CustomerIView {
    // viewstubt
    ViewStub mViewStub;
    // recyclerview
    RecyclerView mRecyclerView;
    // SwipeToLoadLayout
    SwipeLayout mSwipeToLoadLayout;
    // IV_TopBtn
    ImageView mIvTopBtn;
    // 当前页
    private int currentPage = 1;
    // 总页数
    private int totalPage;
    // 数据源
    private List<CustomerBackBean.DataBean> mDatas = new ArrayList<>();
    // adapter
    private NewCusListAdapter mAdapter;

    /**
     * The request state is shared across pages. onCreate fills type and module, plus group and
     * role level for the company list; after that, requestData changes only the page.
     */
    private CusListReqBean reqBean = new CusListReqBean();
    /**
     * Passed to the adapter as its row mode: 4 for the company list and 0 otherwise.
     */
    private int index = 0;
    /**
     * The list type sent with the request. A value of "4" also switches the protocol and the from
     * value given to the detail screen.
     */
    private String type;
    RelativeLayout rl_first_bar;
    TopNavView peaf_common_nav_menu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_cus_my_new);
        ButterKnife.bind(this);
        peaf_common_nav_menu = ((TopNavView) findViewById(R.id.peaf_common_nav_menu));
        peaf_common_nav_menu.setRightBtn(getResources().getDrawable(R.drawable.add));
        String level = getIntent().getStringExtra("level");
        String module = "";
        switch (level) {
            // The level codes map to types "1" to "3". "company" takes its title from the title
            // extra and adds the stored groupId and viewCustomRange. Any other level leaves type
            // null and module empty.
            case "104101":
                // 精准
                type = "1";
                initNav().setTitleText("精准客户");
                module = "精准客户";
                break;
            case "104102":
                type = "2";
                initNav().setTitleText("意向客户");
                module = "意向客户";
                break;
            case "104103":
                type = "3";
                initNav().setTitleText("咨询客户");
                module = "咨询客户";
                break;
            case "company":
                type = "4";
                String title = getIntent().getStringExtra("title");
                index = 4;
                module = "出售公司客户";
                initNav().setTitleText(title);
                reqBean.setGroupId((String) SPUtils.get(this, "groupId", ""));
                reqBean.setRoleLevel((String) SPUtils.get(this, "viewCustomRange", ""));
                break;
            default:
                break;
        }
        reqBean.setTpe(type);
        reqBean.setMdule(module);
        handleRefreshAndLoadEvent();

    }

    @Override
    public void onRightClick() {

        startActivity(new Intent(this, UsereditActivity.class));
    }

    private void handleRefreshAndLoadEvent() {
        // requestData is called only from the two listeners set below.
        mSwipeToLoadLayout.setRefreshing(true);
        // 刷新
        mSwipeToLoadLayout.setOnRefreshListener(() -> requestData(true));
        // Load more moves to the next page and requests it only while that page is within
        // totalPage. For example, on page 1 of 3 it asks for page 2 and shows the toast 2/3.
        mSwipeToLoadLayout.setOnLoadMoreListener(() -> {
            currentPage++;
            if (currentPage <= totalPage) {
                requestData(false);
            }
            showToastMessage(currentPage + "/" + totalPage);
        });
    }

    /**
     * 描述：请求数据
     */
    private void requestData(boolean isRefresh) {
        // A refresh restarts at page 1 and empties the list, and it notifies the adapter so rows
        // that are gone are no longer shown.
        if (isRefresh) {
            currentPage = 1;
            mDatas.clear();
            if (mAdapter != null) mAdapter.notifyDataSetChanged();
        }
        // The page number is sent as a string.
        reqBean.setCurrentPage(currentPage + "");
        // The company list and the level lists are asked for under their own protocols.
        new Presenter(this, this).request(InterfaceConstant.AGENCY, "4".equals(type) ? ProtocolConstant.PROTOCOL_NEW_CUS_LIST
                : ProtocolConstant.PROTOCOL_MY_CUSTOMER_LIST, reqBean, (data, msg) -> success(new Gson().fromJson(data, CustomerBackBean.class)));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_top_btn:
                mRecyclerView.smoothScrollToPosition(0);
                break;
            case R.id.activity_scale_cus_first_edit:
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", reqBean);
                bundle.putString("from", "list");
                goActivity(NewSearchCusActivity.class, bundle);
                break;
            default:
                break;
        }

    }

    @Override
    public void showLoading() {
        showLoading("");
    }

    @Override
    public void fail(String msg) {
        showToast(msg);
        // 统一处理refresh/loading 控件问题
        if (mSwipeToLoadLayout.isRefreshing()) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
        if (mSwipeToLoadLayout.isLoadingMore()) {
            // A failed load-more steps the page back, so the next pull asks for the same page
            // again.
            currentPage--;
            mSwipeToLoadLayout.setLoadingMore(false);
        }
        // A failure shows the stub and hides the list, even when rows are already loaded.
        showUI(View.VISIBLE, View.GONE);
    }

    @Override
    public void success(CustomerBackBean cusDatas) {
        // 统一处理refresh/loading 控件问题
        if (mSwipeToLoadLayout.isRefreshing()) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
        if (mSwipeToLoadLayout.isLoadingMore()) {
            mSwipeToLoadLayout.setLoadingMore(false);
        }
        // 总页数
        totalPage = Integer.parseInt(cusDatas.getPages());
        //做空判断
        if (totalPage == currentPage) {
            mSwipeToLoadLayout.setLoadMoreEnabled(false);
            mSwipeToLoadLayout.setLoadMoreCompleteDelayDuration(0);
        } else {
            mSwipeToLoadLayout.setLoadMoreEnabled(true);
        }
        //做保护
        if (totalPage < currentPage) {
            mSwipeToLoadLayout.setLoadMoreEnabled(true);
        }
        // 添加数据
        mDatas.addAll(cusDatas.getData());

        if (mDatas.size() == 0) {
            showUI(View.VISIBLE, View.GONE);
        } else {
            showUI(View.GONE, View.VISIBLE);
            // 通知刷新
            if (mAdapter == null) {
                mRecyclerView.setHasFixedSize(true);
                mAdapter = new NewCusListAdapter(this, mDatas, index);
                mRecyclerView.setAdapter(mAdapter);
                mRecyclerView.setLayoutManager(new FastScrollLinearLayoutManager(this, RecyclerView.VERTICAL, false));
                mRecyclerView.setItemAnimator(null);
                mRecyclerView.addOnScrollListener(new MyRecyclerViewScrollListener());
                // A click reads the row at the tapped position from mDatas and passes its id and
                // employeeIds. from is set to company for type "4" and to list otherwise.
                mAdapter.setOnItemClickListener((view, position) -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", mDatas.get(position).getId());
                    bundle.putString("employeeIds", mDatas.get(position).getEmployeeIds());
                    if ("4".equals(type)) {
                        bundle.putString("from", "company");
                    } else {
                        bundle.putString("from", "list");
                    }
                    goActivity(NewCusDetailActivity.class, bundle);
                });
            } else {
                mAdapter.setData(mDatas);
            }
        }
    }

    /**
     * 描述：显示UI
     */
    private void showUI(int showViewStub, int showRecyclerView) {
        mViewStub.setVisibility(showViewStub);
        mRecyclerView.setVisibility(showRecyclerView);
    }

    @Override
    public void onResume() {
        super.onResume();
        // On return with rows already listed, the swipe layout is put into its loading-more state.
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
            int firstVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // 上滑隐藏顶部栏，下滑显示
            if (dy > 0) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        rl_first_bar.setVisibility(View.GONE);
                    }
                }, 680);
            } else {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        rl_first_bar.setVisibility(View.VISIBLE);
                    }
                }, 400);
            }
        }
    }

}
