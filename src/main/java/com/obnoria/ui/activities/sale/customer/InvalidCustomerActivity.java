/*
 * Shows a paged list of invalid customers that can be searched, sorted, ordered by the followDay
 * column and filtered by customer level. Every query goes through requestData, which writes the
 * page number into the shared InvalidCusBean and sends it through a Presenter.
 * success(CustomerBackBean) then appends the returned rows, updates the page counters and
 * load-more state, and builds the adapter the first time it has data. Pull-to-refresh, search
 * results, the sort popup, the follow toggle and the level filter each change customerBean and
 * then call requestData(true), which restarts from page 1.
 */
package com.obnoria.ui.activities.sale.customer;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.obnoria.R;
import com.obnoria.model.customer.CustomerBackBean;
import com.obnoria.model.customer.invalid.InvalidCusBean;
import com.obnoria.net.constant.InterfaceConstant;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.net.presenter.Presenter;
import com.obnoria.ui.activities.common.SortAdapter;
import com.obnoria.ui.activities.sale.customer.search.SearchCusActivity;
import com.obnoria.ui.activity_new.cus.sale.detail.NewCusDetailActivity;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.ui.view.popup.CommonPopupWindow;
import com.obnoria.ui.view.swipe.SwipeLayout;
import com.obnoria.viewimpl.customer.CustomerFilterIView;
import com.obnoria.viewimpl.customer.CustomerIView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 无效客户
 */

public class InvalidCustomerActivity extends BaseActivity implements CustomerIView, CustomerFilterIView {
    RelativeLayout mRlDefaultPage;
    TextView mTvLookCountBtn;
    TextView mTvFollowBtn;
    TextView mTvFilterBtn;
    RecyclerView mRecyclerView;
    SwipeLayout mSwipeToLoadLayout;
    FloatingActionButton mFloatingActionButton;
    /**
     * Direction flag for the followDay sort. Each tap of the follow button flips it; true sends
     * asc and false sends desc.
     */
    private boolean hot;
    private String sort;
    private static final int SEATCH_REQUEST_CODE = 100;
    /**
     * Holds the page last requested or received. success overwrites it with the server's page, and
     * a failed or out-of-range load-more steps it back.
     */
    private int currentPage = 1;    //当前页数
    /**
     * Set from the server's page count in success. It stays 0 until the first response, so a
     * load-more before then is always reverted.
     */
    private int totalPage;          //总页数
    private CustomerAdapter mAdapter;
    /**
     * Accumulates rows across pages and is cleared only by a refresh; row clicks index into it by
     * adapter position.
     */
    private List<CustomerBackBean.DataBean> mDatas = new ArrayList<>();
    private CommonPopupWindow popupWindowSort;
    /**
     * Sort column codes from a resource array whose entries line up by index with the labels shown
     * in the sort popup.
     */
    private List<String> sortDatas;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Index last chosen in the sort popup; it is passed to SortAdapter so the choice stays marked
     * when the popup is rebuilt.
     */
    private int sortPos = 0;
    private CommonPopupWindow popupWindowFilter;
    /**
     * Level values aligned with the filter popup's rows. Index 0 matches the leading all-customers
     * row, and each dictionary value sits at its title's position.
     */
    private List<String> filterDatas = new ArrayList<>();
    private int filterPos = 0;
    /**
     * Request parameters shared by every query, so search, sort and filter choices carry over into
     * later refreshes and pages.
     */
    private InvalidCusBean customerBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_customer_my);
        ButterKnife.bind(this);
        initNav().setTitleText("无效客户");
        init();
    }

    private void init() {
        customerBean = new InvalidCusBean();
        customerBean.setPageSize("15");

        // This must run before any dictionary values are appended, so that those values start at
        // index 1.
        filterDatas.add("");

        handleRefreshAndLoadEvent();
    }

    /**
     * 处理刷新和加载更多
     */
    private void handleRefreshAndLoadEvent() {
        mSwipeToLoadLayout.setRefreshing(true);
        mSwipeToLoadLayout.setOnRefreshListener(() -> requestData(true));
        // 上拉加载更多
        mSwipeToLoadLayout.setOnLoadMoreListener(() -> {
            // Advances first and undoes the step when it passes the end. With totalPage 3, page 2
            // becomes 3 and is requested; page 3 becomes 4, is reverted to 3 and the spinner
            // stops, and the toast shows 3/3.
            currentPage++;
            if (currentPage <= totalPage) {
                requestData(false);
            } else {
                currentPage--;
                mSwipeToLoadLayout.setLoadingMore(false);
            }
            showToastMessage(currentPage + "/" + totalPage);
        });
    }

    /**
     * 设置分页参数
     *
     * @param isRefresh true刷新, false为上拉加载更多
     */
    private void requestData(boolean isRefresh) {
        // A refresh restarts at page 1 and empties the list, notifying the adapter so old rows
        // vanish before the response arrives. A load-more uses currentPage as the listener already
        // advanced it.
        if (isRefresh) {
            currentPage = 1;
            mDatas.clear();
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }

        customerBean.setCurrentPage(Integer.toString(currentPage));
        // A new Presenter is made for each request; the returned JSON string is parsed with Gson
        // into CustomerBackBean and handed to success.
        new Presenter(this, this).request(InterfaceConstant.AGENCY, ProtocolConstant.PROTOCOL_INVALID_CUSTOMER_LIST, customerBean,
                (data, msg) -> success(new Gson().fromJson(data, CustomerBackBean.class)));
    }

    @Override
    public void onRightClick() {
        super.onRightClick();
        //调到搜索页
        startActivityForResult(new Intent(InvalidCustomerActivity.this, SearchCusActivity.class), SEATCH_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the search screen changes the query. The text in extra "data"
        // becomes the search term, and it stays in customerBean for later sorts and filters.
        if (resultCode == RESULT_OK && requestCode == SEATCH_REQUEST_CODE) {
            customerBean.setSearch(data.getStringExtra("data"));
            requestData(true);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.floating_action_button:
                // The layout manager exists only after the first non-empty response, so before
                // then this tap does nothing.
                if (mLinearLayoutManager != null) {
                    mLinearLayoutManager.scrollToPosition(0);
                }
                break;
            case R.id.tv_look_count_btn:
                showDownPop();
                break;
            case R.id.tv_follow_btn:
                Drawable drawable;
                // The first tap sets hot true and sorts asc, the next sorts desc, and so on; the
                // drawable shows the current direction.
                hot = !hot;
                if (hot) {
                    sort = "asc";
                    drawable = ContextCompat.getDrawable(InvalidCustomerActivity.this, R.drawable.org_top_both);
                } else {
                    sort = "desc";
                    drawable = ContextCompat.getDrawable(InvalidCustomerActivity.this, R.drawable.bottom_org_both);
                }
                drawable.setBounds(0, 0, (int)
                                getResources().getDimension(R.dimen.x20),
                        (int) getResources().getDimension(R.dimen.y33));
                mTvFollowBtn.setCompoundDrawables(null, null, drawable, null);
                // This replaces any column picked in the sort popup with followDay. The popup
                // later changes only the column, so this direction stays in use.
                customerBean.setSortColumn("followDay");
                customerBean.setSort(sort);
                requestData(true);
                break;
            case R.id.tv_filter_btn:
                // The first tap asks for the levels, and success(titles, values) builds and shows
                // the filter popup; ignored while that popup is showing.
                if (popupWindowFilter != null && popupWindowFilter.isShowing()) {
                    return;
                }
                // Once built, the filter popup is reused, so the dictionary request runs only
                // while it is still null.
                if (popupWindowFilter != null) {
                    popupWindowFilter.showAsDropDown(mTvFilterBtn);
                } else {
                    new Presenter(this, this).dictionary("CUSTOMER_LEVEL", this::success);
                }
                break;
        }
    }

    @Override
    public void showLoading() {
        showLoading("");
    }

    @Override
    public void fail(String errorMsg) {
        // Stops whichever spinner is running. A failed load-more steps currentPage back so that
        // the next pull retries the same page.
        if (mSwipeToLoadLayout.isRefreshing()) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
        if (mSwipeToLoadLayout.isLoadingMore()) {
            currentPage--;
            mSwipeToLoadLayout.setLoadingMore(false);
        }
        showToast(errorMsg);
    }

    @Override
    public void success(CustomerBackBean bean) {
        if (mSwipeToLoadLayout.isRefreshing()) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
        if (mSwipeToLoadLayout.isLoadingMore()) {
            mSwipeToLoadLayout.setLoadingMore(false);
        }
        // Both counters come from the server's reply rather than from the request. parseInt throws
        // if either value is null or not numeric.
        totalPage = Integer.parseInt(bean.getPages());
        currentPage = Integer.parseInt(bean.getCurrentPage());
        // Load-more is turned off on the last page, for example pages 3 with current page 3, and
        // turned on otherwise.
        if (totalPage == currentPage) {
            mSwipeToLoadLayout.setLoadMoreEnabled(false);
            mSwipeToLoadLayout.setLoadMoreCompleteDelayDuration(0);
        } else {
            mSwipeToLoadLayout.setLoadMoreEnabled(true);
        }
        if (totalPage < currentPage) {
            mSwipeToLoadLayout.setLoadMoreEnabled(true);
        }
        // Rows are appended. A refresh emptied mDatas beforehand, so page 1 replaces the old list
        // and later pages extend it.
        mDatas.addAll(bean.getData());
        if (mDatas.size() == 0) {
            showUI(View.VISIBLE, View.GONE);
        } else {
            showUI(View.GONE, View.VISIBLE);
            // The adapter, layout manager and row click are set up once, on the first non-empty
            // result; later results only pass mDatas to setData.
            if (mAdapter == null) {
                mRecyclerView.setHasFixedSize(true);
                mAdapter = new CustomerAdapter(this, mDatas);
                mRecyclerView.setAdapter(mAdapter);
                mLinearLayoutManager = new LinearLayoutManager(InvalidCustomerActivity.this, LinearLayoutManager.VERTICAL, false);
                mLinearLayoutManager.setSmoothScrollbarEnabled(true);
                mRecyclerView.setLayoutManager(mLinearLayoutManager);
                mAdapter.setOnItemClickListener((view, position) -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", mDatas.get(position).getId());
                    bundle.putString("from", "invalid");
                    // The detail screen always gets the row id and from=invalid. type=rental is
                    // added only when this activity was itself started with from=rental.
                    String rentalFrom = getIntent().getStringExtra("from");
                    if ("rental".equals(rentalFrom)) {
                            bundle.putString("type", "rental");
                        }

                    goActivity(NewCusDetailActivity.class, bundle);
                });
            } else {
                mAdapter.setData(mDatas);
            }
        }
    }

    private void showUI(int showDefault, int showData) {
        mRlDefaultPage.setVisibility(showDefault);
        mRecyclerView.setVisibility(showData);
    }

    /**
     * 显示排序弹出框
     */
    public void showDownPop() {
        // A tap while the popup is showing is ignored. Otherwise a new popup is built on every
        // call, and sortPos keeps the earlier choice marked.
        if (popupWindowSort != null && popupWindowSort.isShowing()) {
            return;
        }
        popupWindowSort = new CommonPopupWindow.Builder(this)
                .setView(R.layout.company_house_pop_sort_layout)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
                .setViewOnclickListener((view, layoutResId) -> {
                    view.findViewById(R.id.main_layout).setOnClickListener(v1 ->
                            popupWindowSort.dismiss());
                    RecyclerView sortRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
                    sortRecyclerView.setLayoutManager(new LinearLayoutManager
                            (InvalidCustomerActivity.this, LinearLayoutManager.VERTICAL, false));
                    // Position i shows label i and sends code i as the sort column, because the
                    // two arrays are parallel.
                    sortDatas = Arrays.asList(getResources().getStringArray(R.array.my_customer_sort_code));
                    List<String> sorts = Arrays.asList(getResources().getStringArray(R.array.my_customer_sort));
                    SortAdapter sortAdapter = new SortAdapter(InvalidCustomerActivity
                            .this, sorts, sortPos);
                    sortRecyclerView.setAdapter(sortAdapter);
                    sortAdapter.setOnItemClickListener((view1, position) -> {
                        sortPos = position;
                        sortAdapter.setChoosePos(position);
                        mTvLookCountBtn.setText(sorts.get(position));
                        mTvLookCountBtn.setTextColor(ContextCompat.getColor(InvalidCustomerActivity.this, R.color.c2));
                        setIcon(position);
                        customerBean.setSortColumn(sortDatas.get(position));
                        Log.e("test===", sortDatas.get(position) + "===");
                        requestData(true);
                        popupWindowSort.dismiss();
                    });
                })
                .setOutsideTouchable(true)
                .create();
        popupWindowSort.showAsDropDown(mTvLookCountBtn);
    }

    private void setIcon(int position) {
        Drawable drawable;
        // Position 0 gets gray_top_arrow and colour c1, and any other position gets org_top_arrow
        // and c2. Bounds are set first because setCompoundDrawables uses the drawable's bounds as
        // given.
        if (position == 0) {
            drawable = ContextCompat.getDrawable(InvalidCustomerActivity.this, R.drawable.gray_top_arrow);
            mTvLookCountBtn.setTextColor(ContextCompat.getColor(InvalidCustomerActivity.this, R.color.c1));
        } else {
            drawable = ContextCompat.getDrawable(InvalidCustomerActivity.this, R.drawable.org_top_arrow);
            mTvLookCountBtn.setTextColor(ContextCompat.getColor(InvalidCustomerActivity.this, R.color.c2));
        }
        drawable.setBounds(0, 0, (int) getResources().getDimension(R.dimen.x20), (int)
                getResources().getDimension(R.dimen.y14));
        mTvLookCountBtn.setCompoundDrawables(null, null, drawable, null);
    }

    @Override
    public void success(List<String> titles, List<String> values) {
        // Row 0 is the all-customers entry and the titles follow it, so title i sits at row i+1.
        // This lines up with value i at filterDatas index i+1, after the entry added in init.
        List<String> filters = new ArrayList<>();
        filters.add("所有客户");
        filters.addAll(titles);
        // This runs only while popupWindowFilter is null, so the values are appended once.
        filterDatas.addAll(values);
        Log.e("test===", filterDatas.size() + filterDatas.get(0));
        //显示弹出框
        popupWindowFilter = new CommonPopupWindow.Builder(this)
                .setView(R.layout.company_house_pop_sort_layout)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setViewOnclickListener((view, layoutResId) -> {
                    view.findViewById(R.id.main_layout).setOnClickListener(v1 ->
                            popupWindowFilter.dismiss());
                    RecyclerView filterRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
                    filterRecyclerView.setLayoutManager(new LinearLayoutManager
                            (InvalidCustomerActivity.this, LinearLayoutManager.VERTICAL, false));
                    SortAdapter filterAdapter = new SortAdapter
                            (InvalidCustomerActivity.this, filters, filterPos);
                    filterRecyclerView.setAdapter(filterAdapter);
                    filterAdapter.setOnItemClickListener((view1, position) -> {
                        filterPos = position;
                        filterAdapter.setChoosePos(position);
                        mTvFilterBtn.setText(filters.get(position));
                        Drawable drawable = ContextCompat.getDrawable
                                (InvalidCustomerActivity.this, R.drawable.filter_choose);
                        mTvFilterBtn.setTextColor(ContextCompat.getColor(InvalidCustomerActivity.this, R.color.c2));
                        drawable.setBounds(0, 0, (int) getResources().getDimension(R.dimen.x39),
                                (int) getResources().getDimension(R.dimen.y42));
                        mTvFilterBtn.setCompoundDrawables(null, null, drawable, null);
                        // Row 0 sends the index-0 entry added in init; any other row sends the
                        // dictionary value that matches its title.
                        customerBean.setLevel(filterDatas.get(position));
                        requestData(true);
                        popupWindowFilter.dismiss();
                    });
                })
                .setOutsideTouchable(true)
                .create();
        popupWindowFilter.showAsDropDown(mTvFilterBtn);
    }
}
