/*
 * Shows a paged, pull-to-refresh list of sale-deal customers where the user can switch between two
 * status tabs, search, pick a month filter or a sort order, and open a customer's detail. Every
 * query condition lives in one CustomerBean that requestData sends to the server; tab clicks, the
 * search result, the sort popup and the filter popup each change one field on it and then call
 * requestData(true), which restarts from page 1. Responses reach success, which updates the paging
 * counters and appends rows, while fail undoes a page step; the adapter and layout manager are
 * built on the first non-empty response.
 */
package com.obnoria.ui.activities.sale.customer;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.obnoria.R;
import com.obnoria.model.customer.CustomerBackBean;
import com.obnoria.model.customer.CustomerBean;
import com.obnoria.net.constant.InterfaceConstant;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.net.presenter.Presenter;
import com.obnoria.ui.activities.common.SortAdapter;
import com.obnoria.ui.activities.sale.customer.search.SearchCusActivity;
import com.obnoria.ui.activity_new.cus.sale.detail.NewCusDetailActivity;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.ui.view.popup.CommonPopupWindow;
import com.obnoria.ui.view.swipe.SwipeLayout;
import com.obnoria.viewimpl.customer.CustomerIView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * 出售的客户
 */

public class DealCusActivity extends BaseActivity implements CustomerIView {

    /**
     * Identifies the search screen's result in onActivityResult.
     */
    private static final int SEATCH_REQUEST_CODE = 100;

    @BindView(R.id.rl_default_page)
    RelativeLayout mRlDefaultPage;
    @BindView(R.id.tv_look_count_btn)
    TextView mTvLookCountBtn;
    @BindView(R.id.tv_follow_btn)
    TextView mTvFollowBtn;
    @BindView(R.id.tv_filter_btn)
    TextView mTvFilterBtn;
    @BindView(R.id.swipe_target)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeToLoadLayout)
    SwipeLayout mSwipeToLoadLayout;
    @BindView(R.id.floating_action_button)
    FloatingActionButton mFloatingActionButton;
    /**
     * 1-based page sent with each request; raised by load-more and replaced by the server's value
     * in success.
     */
    private int currentPage = 1;
    /**
     * Page count from the last successful response; zero before that, so an early load-more cannot
     * request a page.
     */
    private int totalPage;
    private CustomerAdapter mAdapter;
    private List<CustomerBackBean.DataBean> mDatas = new ArrayList<>();
    private LinearLayoutManager mLinearLayoutManager;
    private String sort;
    private boolean hot;
    private CommonPopupWindow popupWindowSort;
    private CommonPopupWindow popupWindowFilter;
    private CustomerBean customerBean;

    private int sortPos = 0;
    private List<String> sortDatas;
    private List<String> filterDatas = new ArrayList<>();
    /**
     * Index of the chosen filter label; it also indexes filterDatas for the value sent.
     */
    private int filterPos = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_my);
        ButterKnife.bind(this);
        initNav().setTitleText("成交客户");
        mTvFilterBtn.setVisibility(View.VISIBLE);
        //第一个选项设置
        mTvLookCountBtn.setText("成交中");
        mTvLookCountBtn.setCompoundDrawables(null, null, null, null);
        mTvLookCountBtn.setTextColor(ContextCompat.getColor(this, R.color.c2));
        mTvLookCountBtn.setPadding((int) getResources().getDimension(R.dimen.x80), 0, (int) getResources().getDimension(R.dimen.x80), 0);
        //第二个选项设置
        mTvFollowBtn.setText("已成交");
        mTvFollowBtn.setTextColor(ContextCompat.getColor(this, R.color.c1));
        mTvFollowBtn.setCompoundDrawables(null, null, null, null);
        mTvFollowBtn.setPadding((int) getResources().getDimension(R.dimen.x80), 0, (int) getResources().getDimension(R.dimen.x80), 0);

        // Must follow ButterKnife.bind, because init reaches mSwipeToLoadLayout.
        init();
    }


    private void init() {
        customerBean = new CustomerBean();
        // These paging, module, client and business fields go with every request; later filters
        // only add to the same bean.
        customerBean.setPageSize("15");
        customerBean.setModule("出售成交客户");
        customerBean.setClientType("Android");
        customerBean.setBusinessType("1");
        handleRefreshAndLoadEvent();
    }

    private void handleRefreshAndLoadEvent() {
        // Refresh always reloads from page 1; load-more asks for the next page.
        mSwipeToLoadLayout.setRefreshing(true);
        mSwipeToLoadLayout.setOnRefreshListener(() -> requestData(true));
        mSwipeToLoadLayout.setOnLoadMoreListener(() -> {
            // The page is raised before the check and lowered again when it passes totalPage, e.g.
            // page 3 of 3 tries 4, drops back to 3 and stops the spinner without a request; the
            // toast shows the resulting page over the total.
            currentPage = currentPage + 1;
            if (currentPage <= totalPage)
                requestData(false);
            else {
                currentPage--;
                mSwipeToLoadLayout.setLoadingMore(false);
            }
            showToastMessage(currentPage + "/" + totalPage);
        });
    }

    private void requestData(boolean isClearData) {
        // A clearing request resets to page 1 and empties the list, notifying the adapter at once
        // so old rows vanish before the response.
        if (isClearData) {
            currentPage = 1;
            mDatas.clear();
            if (mAdapter != null)
                mAdapter.notifyDataSetChanged();
        }
        // The page is written into the shared bean just before sending, so it matches currentPage
        // at call time.
        customerBean.setCurrentPage(Integer.toString(currentPage));
        // The response string is parsed with Gson into CustomerBackBean and passed to success.
        new Presenter(this, this).request(InterfaceConstant.AGENCY, ProtocolConstant.PROTOCOL_DEAL_CUS_LIST, customerBean,
                (data, msg) -> success(new Gson().fromJson(data, CustomerBackBean.class)));
    }

    @Override
    public void onRightClick() {
        super.onRightClick();
        // The right navigation action opens the search screen and waits for its result.
        Intent intent = new Intent(this, SearchCusActivity.class);
        startActivityForResult(intent, SEATCH_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the search screen applies; the keyword stays on the bean, so
        // later refreshes, pages and tab changes keep using it.
        if (resultCode == RESULT_OK) {
            if (requestCode == SEATCH_REQUEST_CODE) {
                String keyword = data.getStringExtra("data");
                customerBean.setSearch(keyword);
                requestData(true);
            }
        }
    }

    @OnClick({R.id.tv_look_count_btn, R.id.tv_follow_btn, R.id.tv_filter_btn, R.id.floating_action_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // mLinearLayoutManager is null until the first non-empty response, so scrolling to the
            // top does nothing before then.
            case R.id.floating_action_button://滑动到顶部
                if (mLinearLayoutManager != null)
                    mLinearLayoutManager.scrollToPosition(0);
                break;
            // Each tab swaps which label gets the selected colour c2, sets sort column 1 or 2, and
            // reloads from page 1.
            case R.id.tv_look_count_btn://成交中
                mTvLookCountBtn.setText("成交中");
                mTvLookCountBtn.setTextColor(ContextCompat.getColor(this, R.color.c2));
                mTvFollowBtn.setText("已成交");
                mTvFollowBtn.setTextColor(ContextCompat.getColor(this, R.color.c1));
                customerBean.setSortColumn("1");
                requestData(true);
                break;
            case R.id.tv_follow_btn://已成交
                mTvLookCountBtn.setText("成交中");
                mTvLookCountBtn.setTextColor(ContextCompat.getColor(this, R.color.c1));
                mTvFollowBtn.setText("已成交");
                mTvFollowBtn.setTextColor(ContextCompat.getColor(this, R.color.c2));
                customerBean.setSortColumn("2");
                requestData(true);

                break;
            case R.id.tv_filter_btn://筛选
                // A click while the filter popup is showing is ignored; otherwise a new popup is
                // built every time.
                if (popupWindowFilter != null && popupWindowFilter.isShowing()) return;
                initFilterPop();
                break;
        }

    }

    @Override
    public void showLoading() {
        showLoading("");
    }

    @Override
    public void fail(String error) {
        // Both spinners are stopped; if a page load failed, currentPage is lowered to undo the
        // load-more step, e.g. a failed page 4 returns to 3 so the next pull asks for 4 again.
        if (mSwipeToLoadLayout.isRefreshing())
            mSwipeToLoadLayout.setRefreshing(false);
        if (mSwipeToLoadLayout.isLoadingMore()) {
            mSwipeToLoadLayout.setLoadingMore(false);
            currentPage--;
        }
        showToast(error);
    }

    @Override
    public void success(CustomerBackBean data) {
        if (mSwipeToLoadLayout.isRefreshing())
            mSwipeToLoadLayout.setRefreshing(false);
        if (mSwipeToLoadLayout.isLoadingMore())
            mSwipeToLoadLayout.setLoadingMore(false);
        // Paging comes from the server's strings; a null or non-numeric value makes parseInt
        // throw.
        totalPage = Integer.parseInt(data.getPages());
        currentPage = Integer.parseInt(data.getCurrentPage());
        // On the last page load-more is switched off with no completion delay; otherwise it stays
        // on.
        if (totalPage == currentPage) {
            mSwipeToLoadLayout.setLoadMoreEnabled(false);
            mSwipeToLoadLayout.setLoadMoreCompleteDelayDuration(0);
        } else
            mSwipeToLoadLayout.setLoadMoreEnabled(true);

        // When the server reports fewer pages than the current one, e.g. 0 pages on page 1,
        // load-more is switched back on.
        if (totalPage < currentPage)
            mSwipeToLoadLayout.setLoadMoreEnabled(true);
        // Rows are appended; a clearing request has already emptied mDatas, so a refresh shows
        // only the new page.
        mDatas.addAll(data.getData());
        // An empty list shows the default page and hides the recycler; otherwise the reverse.
        if (mDatas.size() == 0) {
            showUI(View.VISIBLE, View.GONE);
        } else {
            showUI(View.GONE, View.VISIBLE);
            // The adapter is built once, with the two-argument constructor so its type is null and
            // the sale labels show; later responses pass mDatas again through setData.
            if (mAdapter == null) {
                mRecyclerView.setHasFixedSize(true);
                mAdapter = new CustomerAdapter(this, mDatas);
                mRecyclerView.setAdapter(mAdapter);
                mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                mLinearLayoutManager.setSmoothScrollbarEnabled(true);
                mRecyclerView.setLayoutManager(mLinearLayoutManager);
                // A tapped row opens the detail screen with that customer's id and the from value
                // valid.
                mAdapter.setOnItemClickListener((view, position) -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", mDatas.get(position).getId());
                    bundle.putString("from", "valid");
                    goActivity(NewCusDetailActivity.class, bundle);
                });
            } else {
                mAdapter.setData(mDatas);
            }
        }
    }

    /**
     * The first argument is applied to the default page and the second to the recycler.
     */
    private void showUI(int gone, int visible) {
        mRlDefaultPage.setVisibility(gone);
        mRecyclerView.setVisibility(visible);
    }

    /***展示下啦列表给用户筛选
     *
     */
    public void showDownPop() {
        // Returns early while the sort popup is showing; otherwise a fresh popup is built and
        // dropped below the look-count button.
        if (popupWindowSort != null && popupWindowSort.isShowing()) return;
        popupWindowSort = new CommonPopupWindow.Builder(this)
                .setView(R.layout.company_house_pop_sort_layout)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setViewOnclickListener((view, layoutResId) -> {
                    View mainLayout = view.findViewById(R.id.main_layout);
                    mainLayout.setOnClickListener(v -> popupWindowSort.dismiss());
                    RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
                    recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                    // Sort codes and labels come from two string arrays read by the same index, so
                    // both arrays must list entries in the same order.
                    sortDatas = Arrays.asList(getResources().getStringArray(R.array.my_customer_sort_code));
                    List<String> sort = Arrays.asList(getResources().getStringArray(R.array.my_customer_sort));
                    SortAdapter sortAdapter = new SortAdapter(this, sort, sortPos);
                    recyclerView.setAdapter(sortAdapter);
                    sortAdapter.setOnItemClickListener((view1, position) -> {
                        // The chosen index is kept for the next popup, the button shows the label,
                        // and the matching code becomes the sort column before the list reloads
                        // from page 1.
                        sortPos = position;
                        sortAdapter.setChoosePos(position);
                        mTvLookCountBtn.setText(sort.get(position));
                        mTvLookCountBtn.setTextColor(ContextCompat.getColor(this, R.color.c2));
                        setIcon(position);
                        customerBean.setSortColumn(sortDatas.get(position));
                        requestData(true);
                        popupWindowSort.dismiss();
                    });
                })
                .setOutsideTouchable(true)
                .create();
        popupWindowSort.showAsDropDown(mTvLookCountBtn);
    }

    private void setIcon(int position) {
        Drawable dra;
        // Position 0 gets a grey arrow with colour c1 and any other position an orange arrow with
        // c2; this replaces the colour the sort click set just before.
        if (position == 0) {
            dra = ContextCompat.getDrawable(this, R.drawable.gray_top_arrow);
            mTvLookCountBtn.setTextColor(ContextCompat.getColor(this, R.color.c1));
        } else {
            dra = ContextCompat.getDrawable(this, R.drawable.org_top_arrow);
            mTvLookCountBtn.setTextColor(ContextCompat.getColor(this, R.color.c2));
        }

        // setCompoundDrawables draws with the drawable's own bounds, so they are set to the x20 by
        // y14 dimensions first.
        dra.setBounds(0, 0, (int) getResources().getDimension(R.dimen.x20), (int) getResources().getDimension(R.dimen.y14));
        mTvLookCountBtn.setCompoundDrawables(null, null, dra, null);
    }

    public void initFilterPop() {
        // Calendar.MONTH is 0-based, so nowMonth is one less than the calendar month and each i +
        // 月份 label names an earlier month.
        Calendar c = Calendar.getInstance();
        int nowMonth = c.get(Calendar.MONTH);
        List<String> mList = new ArrayList<>();
        mList.add("最近30天");
        mList.add("本月份");
        // Before July the labels run from nowMonth down to 1 and then wrap from 12, giving six
        // months in every case; e.g. in March (nowMonth 2) they are 2, 1, 12, 11, 10, 9.
        if (nowMonth < 6) {
            for (int i = nowMonth; i > 0; i--) {
                mList.add(i + "月份");
            }
            int length = 6 - nowMonth;
            for (int i = 0; i < length; i++) {
                mList.add((12 - i) + "月份");
            }
        } else {
            // From July on, six earlier months fit without wrapping; e.g. in September (nowMonth
            // 8) they are 8 down to 3.
            for (int i = nowMonth; i > nowMonth - 6; i--) {
                mList.add(i + "月份");
            }
        }
        // Values line up with the 8 labels by index: a timestamp, then this month's 1-based
        // number, then the six labelled month numbers, wrapped past December.
        filterDatas.add(String.valueOf(System.currentTimeMillis()));
        filterDatas.add(String.valueOf(nowMonth + 1));
        for (int i = 0; i < 6; i++) {
            // (nowMonth - i + 11) % 12 + 1 equals nowMonth - i when that is 1 to 12 and wraps 0
            // and below: in March it gives 2, 1, 12, 11, 10, 9, matching the labels.
            filterDatas.add(String.valueOf((nowMonth - i + 11) % 12 + 1));
        }
        popupWindowFilter = new CommonPopupWindow.Builder(this)
                .setView(R.layout.company_house_pop_sort_layout)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setViewOnclickListener((view, layoutResId) -> {
                    View mainLayout = view.findViewById(R.id.main_layout);
                    mainLayout.setOnClickListener(v -> popupWindowFilter.dismiss());
                    RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
                    recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                    SortAdapter filterAdapter = new SortAdapter(this, mList, filterPos);
                    recyclerView.setAdapter(filterAdapter);
                    filterAdapter.setOnItemClickListener((view1, position) -> {
                        // The chosen label replaces the button text beside a filter icon sized x39
                        // by y42, and the value at the same index in filterDatas becomes the
                        // filter month before the list reloads from page 1.
                        filterPos = position;
                        filterAdapter.setChoosePos(position);
                        mTvFilterBtn.setText(mList.get(position));
                        Drawable dra = ContextCompat.getDrawable(this, R.drawable.filter_choose);
                        mTvFilterBtn.setTextColor(ContextCompat.getColor(this, R.color.c2));
                        dra.setBounds(0, 0, (int) getResources().getDimension(R.dimen.x39), (int) getResources().getDimension(R.dimen.y42));
                        mTvFilterBtn.setCompoundDrawables(null, null, dra, null);
                        customerBean.setFilterMonth(filterDatas.get(filterPos));
                        requestData(true);
                        popupWindowFilter.dismiss();
                    });
                })
                .setOutsideTouchable(true)
                .create();
        popupWindowFilter.showAsDropDown(mTvFilterBtn);

    }
}
