/*
 * Shows the signed-deal list page: a paged RecyclerView of deals with pull-to-refresh and
 * load-more, three filter buttons that open popup lists, a search run through another activity,
 * and a button that scrolls back to the top. Every filter choice, search result or refresh writes
 * its conditions into the shared request bean and calls requestData, which sends the bean through
 * DealPresenter. The presenter answers through success or fail, and success hands the JSON to
 * initData, which appends rows, recomputes the page count and switches between the list and the
 * empty placeholder. currentPage, totalPage and mDatas are the paging state shared by these paths.
 */
package com.obnoria.ui.activities.sale.deal;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.obnoria.R;
import com.obnoria.model.deal.DealSignListBackBean;
import com.obnoria.model.deal.DealSignListBackBean.ClinchListBean;
import com.obnoria.model.deal.SignDealListBean;
import com.obnoria.tools.LocalJsonResolutionUtils;
import com.obnoria.ui.activities.common.SortAdapter;
import com.obnoria.ui.activities.sale.house.search.SearchHouseActivity;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.ui.view.swipe.SwipeLayout;
import com.obnoria.viewimpl.CommonDataView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.ui.activity_new.deal.DealPresenter;

/**
 * 签约成交列表
 */
public class SignDealListActivity extends BaseActivity implements CommonDataView, BaseQuickAdapter.OnItemClickListener {

    /**
     * Request conditions kept across calls: filter type, scope, time range, search text and page
     * values all live on this one object, so picking a new filter keeps the others.
     */
    SignDealListBean bean;
    TextView mTvFirstBtn;
    TextView mTvTwoBtn;
    View mFilterLine;
    TextView mTvThreeBtn;
    View mHeavyLine;
    ViewStub mViewStubDefaultPage;
    RecyclerView mRecyclerView;
    SwipeLayout mSwipeToLoadLayout;
    FloatingActionButton mFloatingActionButton;
    View mFirstline;
    /**
     * 当前页
     */
    private int currentPage = 1;
    /**
     * 每页条数
     */
    private String pageSize = "10";
    /**
     * Computed in initData from the returned total and zero until the first response, so a
     * load-more before then is rolled back by the check in the listener.
     */
    private int totalPage;
    private SignDealListAdapter mAdapter;
    /**
     * The adapter is built with this same list, so clearing or appending here changes what the
     * adapter shows once it is notified.
     */
    private List<ClinchListBean> mDatas = new ArrayList<>();
    private LinearLayoutManager mLinearLayoutManager;
    private List<String> typeData = new ArrayList<>();
    private List<String> addressData = new ArrayList<>();
    private List<String> timeData = new ArrayList<>();
    private PopupWindow mPopupWindowSort;
    private RecyclerView popRecyclerView;
    /**
     * Selected row of each filter popup, passed to SortAdapter to mark it; -1 means nothing has
     * been picked yet.
     */
    private int statusPos = -1;
    private int addressPos = -1;
    private int timePos = -1;
    private final int SEXRCH_REQUEST_CODE = 101;
    private String type;
    /**
     * Set when a search result arrives; initData reads it to drop the search text after the last
     * page of results.
     */
    private boolean fromSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_deal_list);
        // Binding has to follow setContentView, since the views are looked up in the content just
        // set; initView then relies on those fields.
        ButterKnife.bind(this);
        initNav();
        initView();
    }

    private void initView() {
        // The order of each option list fixes what every popup position means in setStautsData.
        typeData = Arrays.asList(getResources().getStringArray(R.array.sign_deal_list_item));
        addressData = Arrays.asList(getResources().getStringArray(R.array.earnest_money_list_address));
        timeData = Arrays.asList(getResources().getStringArray(R.array.sub_cus_time_filter));
        bean = new SignDealListBean();
        bean.setFilterType("0");
        // Only shows the indicator here; requestData is called solely from the listeners below,
        // the popup callbacks and the search result.
        mSwipeToLoadLayout.setRefreshing(true);
        mSwipeToLoadLayout.setOnRefreshListener(() -> requestData(true));
        // Load-more advances the page first and rolls it back when it passes totalPage. Example:
        // with totalPage 3, currentPage 3 becomes 4, fails the check, returns to 3 and stops the
        // indicator, and the toast then shows 3/3.
        mSwipeToLoadLayout.setOnLoadMoreListener(() -> {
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

    @Override
    public void showLoading() {
    }

    private void requestData(boolean isRefresh) {
        showLoading("");
        if (isRefresh) {
            // A refresh restarts at page 1 and empties the rows at once, notifying the adapter so
            // old rows are not shown while the request is pending.
            currentPage = 1;
            mDatas.clear();
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
        bean.setPageSize(pageSize);
        bean.setCurrentPage(String.valueOf(currentPage));
        // A new presenter is made per request, given this activity for both parameters; the reply
        // comes back through success or fail.
        new DealPresenter(this, this).request(ProtocolConstant.PROTOCOL_SIGN_DEAL_LIST, bean);
    }

    @Override
    public void onRightClick() {
        startActivityForResult(new Intent(SignDealListActivity.this, SearchHouseActivity.class), SEXRCH_REQUEST_CODE);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("id", mDatas.get(position).getId());
        bundle.putString("from", "sign_deal");
        goActivity(SignDealDetailActivity.class, bundle);
    }

    @Override
    public void fail(String msg) {
        hideLoading();
        // A failed load-more undoes the page increment made by the load-more listener, so the next
        // attempt asks for the same page again.
        if (mSwipeToLoadLayout.isLoadingMore()) {
            currentPage--;
            mSwipeToLoadLayout.setLoadingMore(false);
        }
        mSwipeToLoadLayout.setRefreshing(false);
    }

    @Override
    public void success(int state, JsonObject result, String msg) {
        hideLoading();
        initData(result);
    }

    /**
     * The first argument is for the empty-page placeholder and the second for the list; making the
     * ViewStub visible inflates its layout.
     */
    private void showUI(int listUIVisibility, int mListViewVisibility) {
        mViewStubDefaultPage.setVisibility(listUIVisibility);
        mRecyclerView.setVisibility(mListViewVisibility);
    }

    private void initData(JsonObject result) {
        DealSignListBackBean backBeanList;
        if (result == null) {
            // With no result, rows are read from a bundled sign_deal_list.json instead of the
            // network reply.
            String json = LocalJsonResolutionUtils.getJson(SignDealListActivity.this, "sign_deal_list.json");
            backBeanList = LocalJsonResolutionUtils.JsonToObject(json, DealSignListBackBean.class);
        } else {
            Gson gson = new Gson();
            backBeanList = gson.fromJson(result, DealSignListBackBean.class);
        }
        // Rows are appended rather than replaced: a refresh has already emptied mDatas in
        // requestData, so load-more pages accumulate.
        for (int i = 0; i < backBeanList.getClinchList().size(); i++) {
            mDatas.add(backBeanList.getClinchList().get(i));
        }
        if (mSwipeToLoadLayout.isRefreshing()) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
        if (mSwipeToLoadLayout.isLoadingMore()) {
            mSwipeToLoadLayout.setLoadingMore(false);
        }
        // Ceiling of total over 10, the same size sent as pageSize, so the two must change
        // together. Example: a total of 23 gives 2 + 1 = 3 pages, and a total of 20 gives 2.
        totalPage = (backBeanList.getTotal() % 10 == 0) ? (backBeanList.getTotal() / 10) : (backBeanList.getTotal() / 10 + 1);
        currentPage = backBeanList.getCurrentPage();
        if (totalPage == currentPage) {
            mSwipeToLoadLayout.setLoadMoreEnabled(false);
            mSwipeToLoadLayout.setLoadMoreCompleteDelayDuration(0);
        } else {
            mSwipeToLoadLayout.setLoadMoreEnabled(true);
        }
        // With a total of 0, totalPage is 0 while currentPage is 1, so load-more stays enabled and
        // the load-more listener rolls the page back itself.
        if (totalPage < currentPage) {
            mSwipeToLoadLayout.setLoadMoreEnabled(true);
        }
        // Once the last page of search results is shown, the search text is cleared from the request
        // bean. Later refreshes and filters then go without it.
        if (fromSearch && currentPage >= totalPage) {
            bean.setSearch("");
        }
        // An empty result shows the placeholder and still hands the empty list to the adapter, so
        // no old rows stay visible.
        if (mDatas.size() == 0) {
            if (mAdapter != null) {
                mAdapter.setNewData(mDatas);
            }
            showUI(View.VISIBLE, View.GONE);
        } else {
            showUI(View.GONE, View.VISIBLE);
            // The adapter and layout manager are built only on the first non-empty result; later
            // results just hand the same list back.
            if (mAdapter == null) {
                mRecyclerView.setHasFixedSize(true);
                mAdapter = new SignDealListAdapter(R.layout.adapter_list_earnest_item, mDatas);
                mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                mLinearLayoutManager.setSmoothScrollbarEnabled(true);
                mRecyclerView.setLayoutManager(mLinearLayoutManager);
                mRecyclerView.setAdapter(mAdapter);
            } else {
                mAdapter.setNewData(mDatas);
            }
            mAdapter.setOnItemClickListener(this);
        }
    }

    /**
     * The id picks which popup to open, with 1 to 3 matching the button order, or scrolls the list
     * to the top.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_first_btn:
                initSortPopup(1);
                break;
            case R.id.tv_two_btn:
                initSortPopup(2);
                break;
            case R.id.tv_three_btn:
                initSortPopup(3);
                break;
            case R.id.floating_action_button:
                mRecyclerView.scrollToPosition(0);
                break;
        }
    }

    public void initSortPopup(int type) {
        View view = LayoutInflater.from(this).inflate(R.layout.sub_cus_filter_layout, null);
        // A new popup is built on every click and kept in mPopupWindowSort, which the row callback
        // dismisses.
        mPopupWindowSort = initPop(view, -1, -1);
        view.findViewById(R.id.main_layout).setOnClickListener(v -> mPopupWindowSort.dismiss());
        popRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        view.findViewById(R.id.ll_bottom_part).setVisibility(View.GONE);
        switch (type) {
            case 1:
                setStautsData(typeData, mTvFirstBtn, statusPos, type);
                break;
            case 2:
                setStautsData(addressData, mTvTwoBtn, addressPos, type);
                break;
            case 3:
                setStautsData(timeData, mTvThreeBtn, timePos, type);
                break;
        }
    }

    private void setStautsData(List<String> data, TextView statusView, int pos, int type) {
        popRecyclerView.setLayoutManager(new LinearLayoutManager(SignDealListActivity.this, LinearLayoutManager.VERTICAL, false));
        SortAdapter popCommomAdapter = new SortAdapter(SignDealListActivity.this, data, pos);
        // Lists of more than seven options get a fixed height from the y1100 dimension; shorter
        // lists keep the layout's height.
        if (data.size() > 7) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.y1100));
            popRecyclerView.setLayoutParams(layoutParams);
        }
        popRecyclerView.setAdapter(popCommomAdapter);
        // Each choice stores the picked row, maps it to a request value and reloads from page 1.
        // For type 1, row 0 sends "0", rows 1 to 3 send their own number and later rows send "4".
        // For type 2, row 0 clears the scope, row 1 sends "0" and the others "1". For type 3, row
        // 0 sends "7", row 1 "15" and later rows "30".
        popCommomAdapter.setOnItemClickListener((v, position) -> {
            if (type == 1) {
                statusPos = position;
                if (position == -1 || position == 0) {
                    bean.setFilterType("0");
                } else if (position == 1) {
                    bean.setFilterType("1");
                } else if (position == 2) {
                    bean.setFilterType("2");
                } else if (position == 3) {
                    bean.setFilterType("3");
                } else {
                    bean.setFilterType("4");
                }
                requestData(true);
            } else if (type == 2) {
                addressPos = position;
                if (position == -1 || position == 0) {
                    bean.setScope("");
                } else if (position == 1) {
                    bean.setScope("0");
                } else {
                    bean.setScope("1");
                }
                requestData(true);
            } else {
                timePos = position;
                if (position == -1) {
                    bean.setType("");
                } else if (position == 0) {
                    bean.setType("7");
                } else if (position == 1) {
                    bean.setType("15");
                } else {
                    bean.setType("30");
                }
                requestData(true);
            }
            statusView.setText(data.get(position));
            mPopupWindowSort.dismiss();
        });
        mPopupWindowSort.showAsDropDown(mHeavyLine);
    }

    /**
     * 搜索结果返回
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //获取val
        if (resultCode == RESULT_OK && requestCode == SEXRCH_REQUEST_CODE) {
            // Reached only on RESULT_OK for the search request. The returned "data" extra becomes
            // the search text, and the list reloads from page 1 with the other filters kept.
            bean.setSearch(data.getStringExtra("data"));
            fromSearch = true;
            requestData(true);
        }
    }

}
