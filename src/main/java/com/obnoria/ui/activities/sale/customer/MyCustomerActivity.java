/*
 * Shows a paged list of customers for sale and lets the user sort, filter and search it. Every
 * query goes through customerBean. init fills it with fixed paging and client fields plus the
 * level passed in the intent. The sort popup, the follow-day toggle, the level filter popup and
 * the search screen each change a field on it and call requestData(true). requestData sends the
 * bean through Presenter, and success(CustomerBackBean) appends the reply to mDatas, updates the
 * paging state and creates the adapter on the first data. Pull-to-refresh and load-more drive the
 * same path, and fail rolls back the page counter.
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

import androidx.annotation.Nullable;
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
import com.obnoria.viewimpl.customer.CustomerFilterIView;
import com.obnoria.viewimpl.customer.CustomerIView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 出售我的客户
 * Intent:1. level:客户等级
 */

public class MyCustomerActivity extends BaseActivity implements CustomerIView, CustomerFilterIView {

    /**
     * This request code ties the search screen's result back to onActivityResult.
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
     * This is the 1-based page sent to the server. success overwrites it with the page the reply
     * reports, and fail steps it back after a failed load-more.
     */
    private int currentPage = 1;
    /**
     * This is the page count from the last reply. It stays 0 until the first success, so a
     * load-more before then finds currentPage greater than totalPage and is cancelled.
     */
    private int totalPage;

    private CommonPopupWindow popupWindowSort;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * This backing list is shared with CustomerAdapter. A refresh clears it, and each success
     * appends one page.
     */
    private List<CustomerBackBean.DataBean> mDatas = new ArrayList<>();
    private CustomerAdapter mAdapter;
    private CommonPopupWindow popupWindowFilter;
    /**
     * This is the index of the chosen sort option. It is passed to SortAdapter so that a rebuilt
     * sort popup marks the previous choice.
     */
    private int sortPos = 0;
    private String sort;
    /**
     * The follow button toggles this flag; true means the last request sorted followDay ascending.
     */
    private boolean hot;
    /**
     * Level codes are indexed like the filter popup's rows. Slot 0, added in init, matches the
     * prepended all-customers row, and the dictionary codes follow it.
     */
    private List<String> filterDatas = new ArrayList<>();
    private CustomerBean customerBean;
    private int filterPos = 0;
    /**
     * These sort column codes are parallel by index to the my_customer_sort display names.
     */
    private List<String> sortDatas;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_my);
        // The fields must be bound before init runs, because handleRefreshAndLoadEvent uses
        // mSwipeToLoadLayout.
        ButterKnife.bind(this);
        initNav();
        init();
    }

    @Override
    public void onRightClick() {
        super.onRightClick();
        Intent intent = new Intent(this, SearchCusActivity.class);
        startActivityForResult(intent, SEATCH_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the search screen applies. Its text replaces any earlier
        // search, and the list reloads from page 1 with the current sort and level still set.
        if (resultCode == RESULT_OK && requestCode == SEATCH_REQUEST_CODE) {
            String content = data.getStringExtra("data");
            customerBean.setSearch(content);
            requestData(true);
        }
    }

    private void init() {
        customerBean = new CustomerBean();
        // The page size stays 15 for every request; only currentPage changes between pages.
        customerBean.setPageSize("15");
        customerBean.setModule("出售我的客户");
        customerBean.setClientType("Android");
        // getStringExtra gives null when the caller passed no level, and the bean then receives
        // that null.
        String level = getIntent().getStringExtra("level");
        customerBean.setLevel(level);

        filterDatas.add("");
        handleRefreshAndLoadEvent();
    }


    private void handleRefreshAndLoadEvent() {
        // success and fail both clear this refreshing state when a reply arrives.
        mSwipeToLoadLayout.setRefreshing(true);
        mSwipeToLoadLayout.setOnRefreshListener(() -> requestData(true));

        mSwipeToLoadLayout.setOnLoadMoreListener(() -> {
            // The page advances first and rolls back if it is past the end. For example, with
            // totalPage 3 and currentPage 3 the counter becomes 4 and fails the check. It then
            // returns to 3, loading stops and the toast shows 3/3.
            ++currentPage;
            if (currentPage <= totalPage) {
                requestData(false);
            } else {
                currentPage--;
                mSwipeToLoadLayout.setLoadingMore(false);
            }
            showToastMessage(currentPage + "/" + totalPage);
        });
    }

    private void requestData(boolean isRefresh) {
        if (isRefresh) {
            // A refresh always restarts from page 1 and empties the list. The adapter is told at
            // once so it does not show rows that mDatas no longer holds while the request is in
            // flight.
            currentPage = 1;
            mDatas.clear();
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
        customerBean.setCurrentPage(Integer.toString(currentPage));
        // A new Presenter is made for each request. The reply's data is parsed with Gson into
        // CustomerBackBean and passed to success.
        new Presenter(this, this).request(InterfaceConstant.AGENCY, ProtocolConstant.PROTOCOL_MY_CUSTOMER_LIST, customerBean,
                (data, msg) -> success(new Gson().fromJson(data, CustomerBackBean.class)));
    }

    @OnClick({R.id.tv_look_count_btn, R.id.tv_follow_btn
            , R.id.tv_filter_btn, R.id.floating_action_button})
    public void onViewClicked(View view) {
        Drawable drawable;
        switch (view.getId()) {
            case R.id.floating_action_button:
                // The layout manager is only created with the first non-empty page, so before that
                // there is nothing to scroll.
                if (mLinearLayoutManager != null) {
                    mLinearLayoutManager.scrollToPosition(0);
                }
                break;
            case R.id.tv_look_count_btn:
                showDownPop();
                break;
            case R.id.tv_filter_btn:
                // The filter popup only exists once success(List, List) has delivered the options;
                // the first tap asks for them (the levels) and success shows it. A tap while it is
                // showing is ignored so a second one does not open.
                if (popupWindowFilter != null && popupWindowFilter.isShowing()) {
                    return;
                }
                if (popupWindowFilter == null) {
                    new Presenter(this, this).dictionary("CUSTOMER_LEVEL", this::success);
                    break;
                }
                popupWindowFilter.showAsDropDown(mTvFilterBtn);
                break;
            case R.id.tv_follow_btn:
                // Each tap flips the order. The first tap (hot false) switches to ascending with
                // the up icon, the next to descending, and so on. The list then reloads from page
                // 1 sorted by followDay.
                if (hot) {
                    hot = false;
                    drawable = ContextCompat.getDrawable(this, R.drawable.bottom_org_both);
                    sort = "desc";
                } else {
                    hot = true;
                    drawable = ContextCompat.getDrawable(this, R.drawable.org_top_both);
                    sort = "asc";
                }
                // setCompoundDrawables draws with the drawable's own bounds, so the bounds are set
                // from the dimension resources first.
                drawable.setBounds(0, 0, (int) this.getResources().getDimension(R.dimen.x20),
                        (int) this.getResources().getDimension(R.dimen.y33));
                mTvFollowBtn.setCompoundDrawables(null,
                        null, drawable, null);
                customerBean.setSortColumn("followDay");
                customerBean.setSort(sort);
                requestData(true);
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
        // The refresh and load-more indicators are both stopped, whichever request failed.
        if (mSwipeToLoadLayout.isRefreshing()) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
        if (mSwipeToLoadLayout.isLoadingMore()) {
            // A failed load-more undoes the increment made by the load-more listener, so the next
            // attempt asks for the same page again.
            currentPage--;
            mSwipeToLoadLayout.setLoadingMore(false);
        }
        showToast(msg);
    }

    @Override
    public void success(CustomerBackBean customerBackbean) {
        if (mSwipeToLoadLayout.isRefreshing()) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
        if (mSwipeToLoadLayout.isLoadingMore()) {
            mSwipeToLoadLayout.setLoadingMore(false);
        }

        // The paging state is taken from the reply rather than kept locally. Both strings must
        // parse as integers, or parseInt throws.
        totalPage = Integer.parseInt(customerBackbean.getPages());
        currentPage = Integer.parseInt(customerBackbean.getCurrentPage());
        // For example, pages 4 with currentPage 4 means the last page has arrived, so load-more is
        // switched off. On page 2 of 4 it stays on.
        if (totalPage == currentPage) {
            //取消加载更多功能
            mSwipeToLoadLayout.setLoadMoreEnabled(false);
            //设置加载更多完成的动画的时间为0
            mSwipeToLoadLayout.setLoadMoreCompleteDelayDuration(0);
        } else {
            mSwipeToLoadLayout.setLoadMoreEnabled(true);
        }
        if (totalPage < currentPage) {
            mSwipeToLoadLayout.setLoadMoreEnabled(true);
        }

        // Because pages are appended, a refresh (which cleared mDatas first) shows only the new
        // page, while a load-more extends the list.
        mDatas.addAll(customerBackbean.getData());
        // If the list is still empty after appending, the default page is shown in place of the
        // list.
        if (mDatas.size() == 0) {
            showUI(View.VISIBLE, View.GONE);
        } else {
            showUI(View.GONE, View.VISIBLE);
            // The adapter, layout manager and item click handler are set up once, on the first
            // non-empty data. Later pages only hand the same list back to the adapter.
            if (mAdapter == null) {
                mRecyclerView.setHasFixedSize(true);
                mAdapter = new CustomerAdapter(this, mDatas);

                mRecyclerView.setAdapter(mAdapter);
                //设置布局管理器
                mLinearLayoutManager = new LinearLayoutManager(this
                        , LinearLayoutManager.VERTICAL
                        , false);
                mLinearLayoutManager.setSmoothScrollbarEnabled(true);
                mRecyclerView.setLayoutManager(mLinearLayoutManager);
                mAdapter.setOnItemClickListener((v, position) -> {
                    Bundle bundle = new Bundle();
                    // position indexes mDatas, the same list the adapter was given.
                    bundle.putString("id", mDatas.get(position).getId());
                    bundle.putString("from", "valid");
                    goActivity(NewCusDetailActivity.class, bundle);
                });
            } else {
                mAdapter.setData(mDatas);
            }
        }
    }

    private void showUI(int visibility, int visibility2) {
        mRlDefaultPage.setVisibility(visibility);
        mRecyclerView.setVisibility(visibility2);
    }

    public void showDownPop() {
        // A tap while the sort popup is open is ignored. Otherwise a new popup is built on each
        // tap, and sortPos restores the highlighted row.
        if (popupWindowSort != null && popupWindowSort.isShowing()) {
            return;
        }
        popupWindowSort = new CommonPopupWindow.Builder(this)
                .setView(R.layout.company_house_pop_sort_layout)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setViewOnclickListener((view, layoutResId) -> {
                    view.findViewById(R.id.main_layout).setOnClickListener(
                            v -> popupWindowSort.dismiss());

                    RecyclerView mRecyclerView = view.findViewById(R.id.recycler_view);
                    mRecyclerView.setLayoutManager(new LinearLayoutManager(this
                            , LinearLayoutManager.VERTICAL, false));
                    // The codes and display names come from two arrays read at the same index, so
                    // both arrays must list the options in the same order.
                    sortDatas = Arrays.asList(getResources().getStringArray(R.array.my_customer_sort_code));
                    List<String> datas = Arrays.asList(getResources().getStringArray(R.array.my_customer_sort));
                    SortAdapter mAdapter = new SortAdapter(this, datas, sortPos);
                    mRecyclerView.setAdapter(mAdapter);
                    mAdapter.setOnItemClickListener((v, i) -> {
                        // Choosing an option records it, updates the button's text and icon, and
                        // sends the matching code as the sort column. The list then reloads from
                        // page 1.
                        sortPos = i;
                        mAdapter.setChoosePos(i);
                        mTvLookCountBtn.setText(datas.get(i));
                        // setIcon below overrides this colour when option 0 is chosen.
                        mTvLookCountBtn.setTextColor(ContextCompat.getColor(this, R.color.c2));
                        setIcon(i);
                        customerBean.setSortColumn(sortDatas.get(i));
                        Log.e("test===", sortDatas.get(i) + "===");
                        requestData(true);
                        popupWindowSort.dismiss();
                    });

                })
                .setOutsideTouchable(true)
                .create();
        //显示PopupWindow
        popupWindowSort.showAsDropDown(mTvLookCountBtn);
    }

    private void setIcon(int i) {
        Drawable drawable;
        // Option 0 shows the gray arrow with c1 text; any other option shows the orange arrow with
        // c2 text.
        if (i == 0) {
            drawable = ContextCompat.getDrawable(this, R.drawable.gray_top_arrow);
            mTvLookCountBtn.setTextColor(ContextCompat.getColor(this, R.color.c1));
        } else {
            drawable = ContextCompat.getDrawable(this, R.drawable.org_top_arrow);
            mTvLookCountBtn.setTextColor(ContextCompat.getColor(this, R.color.c2));
        }
        drawable.setBounds(0, 0, (int) this.getResources().getDimension(R.dimen.x20),
                (int) this.getResources().getDimension(R.dimen.y14));
        mTvLookCountBtn.setCompoundDrawables(null,
                null, drawable, null);
    }

    @Override
    public void success(List<String> strings, List<String> values) {
        // An all-customers entry is prepended to the display rows, so row i of the popup maps to
        // filterDatas.get(i) for its level code.
        List<String> datas = new ArrayList<>();
        datas.add("所有客户");
        datas.addAll(strings);

        filterDatas.addAll(values);
        Log.e("test===", filterDatas.size() + filterDatas.get(0));
        // The popup is built on the first filter tap and shown at once. Later taps reuse it
        // through onViewClicked.
        popupWindowFilter = new CommonPopupWindow.Builder(this)
                .setView(R.layout.company_house_pop_sort_layout)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setViewOnclickListener((view, layoutResId) -> {
                    view.findViewById(R.id.main_layout).setOnClickListener(
                            v -> popupWindowFilter.dismiss());

                    RecyclerView mRecyclerView = view.findViewById(R.id.recycler_view);
                    mRecyclerView.setLayoutManager(new LinearLayoutManager(this
                            , LinearLayoutManager.VERTICAL, false));
                    SortAdapter mAdapter = new SortAdapter(this, datas, filterPos);
                    mRecyclerView.setAdapter(mAdapter);
                    mAdapter.setOnItemClickListener((v, i) -> {
                        filterPos = i;
                        mAdapter.setChoosePos(i);
                        mTvFilterBtn.setText(datas.get(i));
                        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.filter_choose);
                        mTvFilterBtn.setTextColor(ContextCompat.getColor(this, R.color.c2));
                        drawable.setBounds(0, 0, (int) this.getResources().getDimension(R.dimen.x39),
                                (int) this.getResources().getDimension(R.dimen.y42));
                        mTvFilterBtn.setCompoundDrawables(null,
                                null, drawable, null);
                        // The code at the same index becomes the level; for row 0 that is the
                        // placeholder added in init.
                        customerBean.setLevel(filterDatas.get(i));
                        requestData(true);
                        popupWindowFilter.dismiss();
                    });

                })
                .setOutsideTouchable(true)
                .create();
        //显示PopupWindow
        popupWindowFilter.showAsDropDown(mTvFilterBtn);
    }
}
