/*
 * Shows a paged list of communities, fetched ten per page through a Presenter, with
 * pull-to-refresh, load-more, a sort popup and a search screen. Two two-column picker popups
 * filter by store then employee, or by area then business circle. Every path that changes the
 * listed results writes its criteria into the shared requestBean, sets currentPage to 1 and calls
 * requestData; on page 1 that clears mDatas, and success then appends the page returned. Picker
 * popups are built on first use after their first column's data arrives, and their second columns
 * are rebuilt in the success callbacks through mRvConsultantTwo and mRvAreaTwo, which the popups'
 * view callbacks assign. EventBus registration in onCreate is paired with unregister in onDestroy.
 */
package com.obnoria.ui.activities.mine;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.obnoria.net.constant.InterfaceConstant;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.net.presenter.Presenter;
import com.obnoria.R;
import com.obnoria.model.common.GetBusinessCircleBackBean;
import com.obnoria.model.common.area.QueryAreaBackBean;
import com.obnoria.model.common.store_and_employee.QueryStoreBackBean;
import com.obnoria.model.common.store_and_employee.QueryStoreEmployeeBackBean;
import com.obnoria.model.mine.community.CommunityDetailBackBean;
import com.obnoria.model.mine.community.CommunityListBackBean;
import com.obnoria.model.mine.community.CommunityListBean;
import com.obnoria.model.mine.community.CommunityListStatisticsBackBean;
import com.obnoria.ui.activities.add.AddSaleCommunityDictionaryActivity;
import com.obnoria.ui.activities.common.SortAdapter;
import com.obnoria.ui.activities.mine.community.CommunityDetailActivity;
import com.obnoria.ui.activities.mine.community.CommunityListAdapter;
import com.obnoria.ui.activities.sale.house.search.SearchHouseActivity;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.ui.base.recycler.BaseRecycleAdapter;
import com.obnoria.ui.view.popup.CommonPopupWindow;
import com.obnoria.ui.view.swipe.SwipeLayout;
import com.obnoria.viewimpl.CommonDataView;
import com.obnoria.viewimpl.common.GetBusinessCircleIView;
import com.obnoria.viewimpl.common.QueryAreaIView;
import com.obnoria.viewimpl.mine.CommunityListIView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 小区字典
 */
public class CommunityDictionaryActivity extends BaseActivity implements CommunityListIView, CommonDataView
        , QueryAreaIView, GetBusinessCircleIView {

    /**
     * These are assigned by CommunityDictionaryActivity$$ViewBinder during ButterKnife.bind in
     * onCreate.
     */
    RecyclerView mRecyclerView;
    SwipeLayout mSwipeToLoadLayout;
    ViewStub mVsDefaultIcon;
    FloatingActionButton mFloatingActionButton;
    TextView mTvConsultantBtn;
    TextView mTvAreaBtn;
    TextView mTvFilterBtn;
    View mViewLine;

    /**
     * onActivityResult switches on these two request codes to tell a search result from a finished
     * add.
     */
    private final int SEXRCH_REQUEST_CODE = 101;
    private final int ADD_REQUET_CODE = 100;

    /**
     * currentPage is 1-based and is sent as-is. totalPage stays 0 until the first success copies
     * the server's page count into it.
     */
    private int currentPage = 1;
    private int totalPage;

    private CommunityListAdapter mAdapter;
    /**
     * Backing list for CommunityListAdapter. It accumulates pages and is cleared on page-1
     * requests and by the picker confirm buttons.
     */
    private List<CommunityListBackBean.DataBean> mDatas = new ArrayList<>();

    private LinearLayoutManager mLinearLayoutManager;

    /**
     * Each popup is created the first time it is needed and reused after that.
     */
    private CommonPopupWindow mConsultantPop, mAreaPop, popupWindowFilter;
    private RecyclerView mRvConsultantTwo, mRvAreaTwo;

    /**
     * Row of R.array.community_sort picked in the sort popup; that row is preselected when the
     * popup is built.
     */
    private int filterPos = 0;      // 0表示默认
    /**
     * One request object serves every list request. Each path overwrites only the fields it sets,
     * so anything it does not reset stays in effect; for example, a chosen sort survives a store
     * or area confirm.
     */
    private CommunityListBean requestBean;
    /**
     * Search text returned by SearchHouseActivity and sent with every list request. The picker
     * confirms and the add result reset it to "".
     */
    private String search;
    private Presenter presenter = new Presenter(this, this);

    /**
     * Datas lists hold the labels shown and Codes lists hold the ids sent, index for index, with
     * "不限" and code "" at index 0. mAreaTwoDatas has no code list, and its labels are sent as they
     * are.
     */
    private List<String>
            mConsultantOneDatas = new ArrayList<>(),
            mConsultantTwoDatas = new ArrayList<>(),
            mConsultantOneCodes = new ArrayList<>(),
            mConsultantTwoCodes = new ArrayList<>(),
            mAreaOneDatas = new ArrayList<>(),
            mAreaTwoDatas = new ArrayList<>(),
            mAreaOneCodes = new ArrayList<>();

    /**
     * Selected row in each picker column. Picking a first-column row resets the matching
     * second-column position to 0.
     */
    private int posConsultantOne, posConsultantTwo, posAreaOne, posAreaTwo;
    private boolean saleCount, rentalCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dictionary_community);
        // Binding must follow setContentView, otherwise the required-view lookups find nothing and
        // throw.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // requestBean must exist before any request, because requestData writes into it.
        requestBean = new CommunityListBean();
        init();
    }

    private void init() {

        // 设置下拉强制刷新
        mSwipeToLoadLayout.setRefreshing(true);
        // A pull restarts at page 1, and requestData then clears the old rows.
        mSwipeToLoadLayout.setOnRefreshListener(() -> {
            currentPage = 1;
            requestData();
        });
        // The page is advanced before the check and rolled back if it passes the last page. With
        // totalPage 3 and currentPage 3: it becomes 4, fails the check, returns to 3, stops the
        // spinner and toasts "3/3".
        mSwipeToLoadLayout.setOnLoadMoreListener(() -> {
            currentPage += 1;
            if (currentPage <= totalPage) {
                requestData();
            } else {
                currentPage -= 1;
                mSwipeToLoadLayout.setLoadingMore(false);
            }
            showToastMessage(currentPage + "/" + totalPage);
        });
    }

    private void requestData() {

        // On page 1 the old rows are cleared and the adapter notified, so they vanish before the
        // response arrives.
        if (currentPage == 1) {
            mDatas.clear();
            if (mAdapter != null) mAdapter.notifyDataSetChanged();
        }

        requestBean.setPageSize(10);
        requestBean.setCurrentPage(currentPage);
        requestBean.setAllEstate("allEstate");
        requestBean.setSearch(search);
        // The response JSON is parsed with Gson into CommunityListBackBean and handed to success.
        presenter.request(InterfaceConstant.RESOURCE, ProtocolConstant.PROTOCOL_COMMUNITY_LIST, requestBean,
                (data, msg) -> success(new Gson().fromJson(data, CommunityListBackBean.class)));
    }

    /**
     * Every bound button routes here, and the view id selects the action.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {

            // 回到顶部
            case R.id.floating_action_button:
                // The layout manager is null until the first non-empty page creates it, so
                // back-to-top does nothing before then.
                if (mLinearLayoutManager != null) {
                    mLinearLayoutManager.scrollToPosition(0);
                }
                break;

            // 返回
            case R.id.iv_back_btn:
                finish();
                break;

            // 添加小区：a saved one comes back under ADD_REQUET_CODE
            case R.id.iv_add_btn:
                startActivityForResult(new Intent(this, AddSaleCommunityDictionaryActivity.class), ADD_REQUET_CODE);
                break;

            // 维护人：the shops first (14005)
            case R.id.tv_consultant_btn:
                // Stores are fetched again on every tap. The popup is shown only from the 14005
                // branch of success, after the first column has been rebuilt.
                presenter.request(InterfaceConstant.OPERATOR, ProtocolConstant.PROTOCOL_QUERY_ALL_STORE, Presenter.values(), (data, msg) -> success(14005, data, msg));
                break;

            // 区域：the city's areas (10012), then the business circles of the area picked
            case R.id.tv_area_btn:
                // After the area column is filled and the popup shown, business circles are
                // requested for the area posAreaOne still points at, so the second column matches
                // the last pick.
                presenter.request(InterfaceConstant.COMMON, ProtocolConstant.PROTOCOL_QUERY_AREA, Presenter.values(), (data, msg) -> {
                    QueryAreaBackBean areas = new Gson().fromJson(data, QueryAreaBackBean.class);
                    List<String> names = new ArrayList<>();
                    for (QueryAreaBackBean.GovAreaBean area : areas.getGovArea()) {
                        names.add(area.getName());
                    }
                    successQueryArea(names, areas.getGovArea());
                    requestBusinessCircles();
                });
                break;

            // 搜索
            case R.id.iv_search_btn:
                // The search screen returns its text in the "data" extra under
                // SEXRCH_REQUEST_CODE.
                Intent intent = new Intent(this, SearchHouseActivity.class);
                intent.putExtra("from", "search_house");
                startActivityForResult(intent, SEXRCH_REQUEST_CODE);
                break;

            // 筛选
            case R.id.tv_filter_btn:
                if (popupWindowFilter == null) {
                    popupWindowFilter = new CommonPopupWindow.Builder(this)
                            .setView(R.layout.company_house_pop_sort_layout)
                            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                            .setViewOnclickListener((view1, layoutResId) -> {

                                // 外层布局
                                view1.findViewById(R.id.main_layout).setOnClickListener(v -> popupWindowFilter.dismiss());

                                RecyclerView recyclerView = view1.findViewById(R.id.recycler_view);
                                recyclerView.setLayoutManager(new LinearLayoutManager(CommunityDictionaryActivity.this
                                        , DividerItemDecoration.VERTICAL, false));
                                DividerItemDecoration divider = new DividerItemDecoration(CommunityDictionaryActivity.this, DividerItemDecoration.VERTICAL);
                                divider.setDrawable(ContextCompat.getDrawable(CommunityDictionaryActivity.this, R.drawable.divider_line));
                                recyclerView.addItemDecoration(divider);

                                // 初始化数据
                                List<String> mDatas = Arrays.asList(getResources().getStringArray(R.array.community_sort));
                                // The local mDatas and mAdapter here shadow the activity fields of
                                // the same name, so this list never touches the community list.
                                // The adapter preselects filterPos.
                                SortAdapter mAdapter = new SortAdapter(CommunityDictionaryActivity.this, mDatas, filterPos, 3);
                                recyclerView.setAdapter(mAdapter);
                                mAdapter.setOnItemClickListener((view3, position) -> {
                                    // 改变TextView的图标
                                    filterPos = position;
                                    mAdapter.setChoosePos(position);
                                    // Row 0 (default) gets the plain filter icon and any other row
                                    // the chosen-filter icon, so the button shows when a
                                    // non-default sort is active.
                                    Drawable drawable = ContextCompat.getDrawable(CommunityDictionaryActivity.this, R.drawable.choose_filer_new);
                                    if (position == 0) {
                                        drawable = ContextCompat.getDrawable(CommunityDictionaryActivity.this, R.drawable.fiter_new);
                                    }
                                    // Bounds must be set because setCompoundDrawables draws a
                                    // drawable at its bounds, and unset bounds are empty.
                                    drawable.setBounds(0, 0, (int) getResources().getDimension(R.dimen.x39), (int) getResources().getDimension(R.dimen.y42));
                                    mTvFilterBtn.setCompoundDrawables(null, null, drawable, null);
                                    // 重新赋值
                                    switch (position) {
                                        // Row 0 sends an empty sort on publishTime. Rows 1 to 8
                                        // pair avePrice, buildingYears, sellCount and leaseCount,
                                        // each desc then asc; for example, row 4 sends "asc" on
                                        // "buildingYears". A row above 8 keeps the previous sort.
                                        case 0:
                                            requestBean.setSort("");
                                            requestBean.setSortColumn("publishTime");
                                            break;
                                        case 1:
                                            requestBean.setSort("desc");
                                            requestBean.setSortColumn("avePrice");
                                            break;
                                        case 2:
                                            requestBean.setSort("asc");
                                            requestBean.setSortColumn("avePrice");
                                            break;
                                        case 3:
                                            requestBean.setSort("desc");
                                            requestBean.setSortColumn("buildingYears");
                                            break;
                                        case 4:
                                            requestBean.setSort("asc");
                                            requestBean.setSortColumn("buildingYears");
                                            break;
                                        case 5:
                                            requestBean.setSort("desc");
                                            requestBean.setSortColumn("sellCount");
                                            break;
                                        case 6:
                                            requestBean.setSort("asc");
                                            requestBean.setSortColumn("sellCount");
                                            break;
                                        case 7:
                                            requestBean.setSort("desc");
                                            requestBean.setSortColumn("leaseCount");
                                            break;
                                        case 8:
                                            requestBean.setSort("asc");
                                            requestBean.setSortColumn("leaseCount");
                                            break;
                                    }

                                    // The list reloads from page 1 in the new order instead of
                                    // appending to the old one.
                                    currentPage = 1;
                                    requestData();
                                    popupWindowFilter.dismiss();
                                });
                            })
                            .setOutsideTouchable(true)
                            .create();
                }
                // All three popups drop down under mViewLine.
                popupWindowFilter.showAsDropDown(mViewLine);
                break;
        }
    }

    /**
     * Called from the 14005 branch of success once the store column has been filled.
     */
    public void initConsultantPopup() {
        if (mConsultantPop == null) {
            mConsultantPop = new CommonPopupWindow.Builder(this)
                    .setView(R.layout.popup_choice_second_layout)
                    .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    .setViewOnclickListener((view, layoutResId) -> {

                        // 外层布局
                        view.findViewById(R.id.main_layout).setOnClickListener(v -> mConsultantPop.dismiss());

                        RecyclerView mRvConsultantOne = view.findViewById(R.id.recycler_view_one);
                        mRvConsultantOne.setLayoutManager(new LinearLayoutManager(CommunityDictionaryActivity.this
                                , DividerItemDecoration.VERTICAL, false));

                        mRvConsultantTwo = view.findViewById(R.id.recycler_view_two);

                        SortAdapter mConsultantOneAdapter = new SortAdapter(CommunityDictionaryActivity.this, mConsultantOneDatas, posConsultantOne, 1);
                        mRvConsultantOne.setAdapter(mConsultantOneAdapter);
                        // Picking a store resets the employee pick to 0 and fetches that store's
                        // employees; the 13005 branch of success rebuilds the second column. For
                        // 不限 the shopId sent is "".
                        mConsultantOneAdapter.setOnItemClickListener((view2, position) -> {
                            posConsultantOne = position;
                            posConsultantTwo = 0;
                            mConsultantOneAdapter.setChoosePos(position);
                            presenter.request(InterfaceConstant.OPERATOR, ProtocolConstant.PROTOCOL_QUERY_STORE_EMPLOYEE, Presenter.values("shopId", mConsultantOneCodes.get(position)),
                                    (data, msg) -> success(13005, data, msg));
                        });

                        // 确定按钮
                        view.findViewById(R.id.tv_confirm_btn).setOnClickListener(v -> {
                            // 清空
                            mDatas.clear();
                            // 搜索清空
                            search = "";
                            // 获取填写数据
                            requestBean.setArea("");
                            // A store or employee filter replaces any area filter, so the two
                            // pickers never filter together.
                            requestBean.setBusinessDistrict("");
                            requestBean.setShopId(mConsultantOneCodes.get(posConsultantOne));
                            // Until an employee list has loaded, mConsultantTwoCodes is empty and
                            // the employee id falls back to "".
                            requestBean.setEmployeId(mConsultantTwoCodes.isEmpty() ? "" : mConsultantTwoCodes.get(posConsultantTwo));
                            // 重新请求
                            currentPage = 1;
                            requestData();
                            // 更改样式
                            setDefaultIcon(mTvConsultantBtn, mTvAreaBtn);
                            mConsultantPop.dismiss();
                        });
                    })
                    .setOutsideTouchable(true)
                    .create();
        }
        // The popup is shown on every call, including the one that first builds it.
        mConsultantPop.showAsDropDown(mViewLine);
    }

    /**
     * Called from successQueryArea once the area column has been filled.
     */
    public void initAreaPopup() {
        if (mAreaPop == null) {
            mAreaPop = new CommonPopupWindow.Builder(this)
                    .setView(R.layout.popup_choice_second_layout)
                    .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    .setViewOnclickListener((view, layoutResId) -> {

                        // 外层布局
                        view.findViewById(R.id.main_layout).setOnClickListener(v -> mAreaPop.dismiss());

                        RecyclerView mRvAreaOne = view.findViewById(R.id.recycler_view_one);
                        mRvAreaTwo = view.findViewById(R.id.recycler_view_two);
                        mRvAreaOne.setLayoutManager(new LinearLayoutManager(CommunityDictionaryActivity.this
                                , DividerItemDecoration.VERTICAL, false));

                        SortAdapter mAreaOneAdapter = new SortAdapter(CommunityDictionaryActivity.this, mAreaOneDatas, posAreaOne, 1);
                        mRvAreaOne.setAdapter(mAreaOneAdapter);
                        // Picking an area resets the circle pick to 0 and requests that area's
                        // circles, which successGetBusinessCircle puts into the second column.
                        mAreaOneAdapter.setOnItemClickListener((view2, position) -> {
                            posAreaOne = position;
                            posAreaTwo = 0;
                            mAreaOneAdapter.setChoosePos(position);
                            requestBusinessCircles();
                        });

                        // 确定按钮
                        view.findViewById(R.id.tv_confirm_btn).setOnClickListener(v -> {
                            // 清空
                            mDatas.clear();
                            // 搜索清空
                            search = "";
                            // 获取填写数据
                            requestBean.setShopId("");
                            // An area filter replaces any store or employee filter.
                            requestBean.setEmployeId("");
                            requestBean.setArea(mAreaOneCodes.get(posAreaOne));
                            // Circles have no code list, so the label at posAreaTwo is sent as the
                            // district; at position 0 that label is "不限".
                            requestBean.setBusinessDistrict(mAreaTwoDatas.get(posAreaTwo));
                            // 重新请求
                            currentPage = 1;
                            requestData();
                            // 更改样式
                            setDefaultIcon(mTvAreaBtn, mTvConsultantBtn);
                            mAreaPop.dismiss();
                        });
                    })
                    .setOutsideTouchable(true)
                    .create();
        }
        mAreaPop.showAsDropDown(mViewLine);
    }

    /**
     * The business circles of the area picked in the first column (none for 不限).
     */
    private void requestBusinessCircles() {
        // Sends the area code at posAreaOne, which is "" while 不限 is selected.
        presenter.request(InterfaceConstant.COMMON, ProtocolConstant.PROTOCOL_ADD_SALE_CUS_GET_BUSINESS,
                Presenter.values("area", mAreaOneCodes.get(posAreaOne)),
                (data, msg) -> successGetBusinessCircle(new Gson().fromJson(data, GetBusinessCircleBackBean.class)));
    }

    /**
     * @param defaultTV 要变为选中样式的TextView
     * @param currentTV 要恢复为默认样式的TextView
     */
    private void setDefaultIcon(TextView defaultTV, TextView currentTV) {

        // Fresh drawables are loaded and given bounds on each call, because setCompoundDrawables
        // needs bounds to draw.
        Drawable drawable_down = ContextCompat.getDrawable(this, R.drawable.c2_pull_triangle_icon);
        drawable_down.setBounds(0, 0, (int) getResources().getDimension(R.dimen.x18), (int) getResources().getDimension(R.dimen.y12));
        Drawable drawable_gray_down = ContextCompat.getDrawable(this, R.drawable.gray_pull_triangle_icon);
        drawable_gray_down.setBounds(0, 0, (int) getResources().getDimension(R.dimen.x18), (int) getResources().getDimension(R.dimen.y12));

        defaultTV.setCompoundDrawables(null, null, drawable_down, null);
        defaultTV.setTextColor(ContextCompat.getColor(this, R.color.c2));
        currentTV.setCompoundDrawables(null, null, drawable_gray_down, null);
        currentTV.setTextColor(ContextCompat.getColor(this, R.color.c33));
    }


    @Override
    public void showLoading() {
        showLoading("");
    }

    @Override
    public void fail(String errorMsg) {
        // isLoadingMore is read before hideSwipLoad clears it. A failed load-more rolls back the
        // page the listener advanced, so the next pull asks for the same page again.
        if (mSwipeToLoadLayout.isLoadingMore()) {
            currentPage -= 1;
        }
        hideSwipLoad();
        showToast(errorMsg);
    }

    /**
     * Stops whichever spinner, refresh or load-more, is currently running.
     */
    private void hideSwipLoad() {
        if (mSwipeToLoadLayout.isRefreshing()) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
        if (mSwipeToLoadLayout.isLoadingMore()) {
            mSwipeToLoadLayout.setLoadingMore(false);
        }
    }

    @Override
    public void success(CommunityListBackBean tempInfo) {

        hideSwipLoad();

        // When the page just loaded is the last, load-more is turned off; a single-page result on
        // page 1 disables it at once.
        totalPage = tempInfo.getPages();
        if (totalPage == currentPage) {
            mSwipeToLoadLayout.setLoadMoreEnabled(false);
            mSwipeToLoadLayout.setLoadMoreCompleteDelayDuration(0);
        } else {
            mSwipeToLoadLayout.setLoadMoreEnabled(true);
        }

        // With 0 pages on page 1 the first test fails, so load-more stays on. The listener then
        // rolls back, because 2 > 0.
        if (totalPage < currentPage) {
            mSwipeToLoadLayout.setLoadMoreEnabled(true);
        }

        // 数据处理
        mDatas.addAll(tempInfo.getData());

        // On an empty result, search is cleared so the next refresh asks for the unfiltered list.
        // Making the ViewStub visible inflates the placeholder.
        if (mDatas.size() == 0) {      // 空列表
            if (!TextUtils.isEmpty(search)) {
                search = "";
            }
            if (mAdapter != null) {
                mAdapter.setData(mDatas);
            }
            showUI(View.VISIBLE, View.GONE);
        } else {                // 存在列表内容
            showUI(View.GONE, View.VISIBLE);
            // The first non-empty page creates the adapter and layout manager once; later pages go
            // through setData.
            if (mAdapter == null) {
                mRecyclerView.setHasFixedSize(true);
                mAdapter = new CommunityListAdapter(this, mDatas);
                mRecyclerView.setAdapter(mAdapter);
                mLinearLayoutManager = new LinearLayoutManager(this, DividerItemDecoration.VERTICAL, false);
                mLinearLayoutManager.setSmoothScrollbarEnabled(true);
                mRecyclerView.setLayoutManager(mLinearLayoutManager);
                // Rows are read from mDatas at click time, and the tapped community's id, counts,
                // price and consultant are passed to the detail screen.
                mAdapter.setOnItemClickListener((view, position) -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", mDatas.get(position).getId());
                    bundle.putInt("sellHouseCount", mDatas.get(position).getSellHouseCount());
                    bundle.putInt("leaseHouseCount", mDatas.get(position).getLeaseHouseCount());
                    bundle.putString("avePrice", mDatas.get(position).getAvePrice());
                    bundle.putString("communityConsultant", mDatas.get(position).getCommunityConsultant());
                    goActivity(CommunityDetailActivity.class, bundle);
                });
            } else {
                mAdapter.setData(mDatas);
            }
        }


    }

    private void showUI(int defaultVisibility, int swipeVisibility) {
        mVsDefaultIcon.setVisibility(defaultVisibility);
        mRecyclerView.setVisibility(swipeVisibility);
    }

    @Override
    public void success(CommunityListStatisticsBackBean tempInfo) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; cancelling either screen leaves the list unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {

                // After a community is added, the sort, every picker filter and the search are
                // reset, both tabs are greyed, and page 1 is reloaded.
                case ADD_REQUET_CODE:
                    requestBean.setSort("");
                    requestBean.setSortColumn("");
                    requestBean.setShopId("");
                    requestBean.setEmployeId("");
                    requestBean.setArea("");
                    requestBean.setBusinessDistrict("");
                    search = "";
                    Drawable drawable1 = ContextCompat.getDrawable(this, R.drawable.gray_pull_triangle_icon);
                    drawable1.setBounds(0, 0, (int) getResources().getDimension(R.dimen.x18), (int) getResources().getDimension(R.dimen.y12));
                    mTvAreaBtn.setCompoundDrawables(null, null, drawable1, null);
                    mTvAreaBtn.setTextColor(ContextCompat.getColor(this, R.color.c33));

                    mTvConsultantBtn.setCompoundDrawables(null, null, drawable1, null);
                    mTvConsultantBtn.setTextColor(ContextCompat.getColor(this, R.color.c33));

                    currentPage = 1;
                    requestData();

                    break;

                case SEXRCH_REQUEST_CODE:

                    // A search keeps the current sort but clears the store, employee, area and
                    // district filters.
                    String content = data.getStringExtra("data");
                    requestBean.setShopId("");
                    requestBean.setEmployeId("");
                    requestBean.setArea("");
                    requestBean.setBusinessDistrict("");
                    search = content;
                    currentPage = 1;
                    requestData();
                    break;

            }
        }
    }

    /**
     * Each posted EstateDictionaryBean reloads page 1, delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(CommunityDetailBackBean.EstateDictionaryBean dictionaryBean) {
        // 重新调用
        currentPage = 1;
        requestData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void success(int flag, JsonObject result, String message) {
        // The flag tells the employee result (13005) from the store result (14005).
        switch (flag) {
            //根据商户号获取下属职员列表
            case 13005:

                // 清空数据
                mConsultantTwoCodes.clear();
                mConsultantTwoDatas.clear();
                // 加入不限
                mConsultantTwoCodes.add("");
                mConsultantTwoDatas.add("不限");

                QueryStoreEmployeeBackBean employeeBackBean = new Gson().fromJson(result, QueryStoreEmployeeBackBean.class);
                for (int i = 0; i < employeeBackBean.getEmpvolist().size(); i++) {
                    mConsultantTwoCodes.add(employeeBackBean.getEmpvolist().get(i).getId());
                    mConsultantTwoDatas.add(employeeBackBean.getEmpvolist().get(i).getRealName());
                }

                // The employee column gets a new adapter on every store pick, preselecting
                // posConsultantTwo, which the pick has just reset to 0.
                mRvConsultantTwo.setLayoutManager(new LinearLayoutManager(this, DividerItemDecoration.VERTICAL, false));
                final SortAdapter mConsultantTwoAdapter = new SortAdapter(this, mConsultantTwoDatas, posConsultantTwo, 2);
                mRvConsultantTwo.setAdapter(mConsultantTwoAdapter);
                mConsultantTwoAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {

                        // Only the chosen index is stored; the confirm button reads it.
                        posConsultantTwo = position;
                        mConsultantTwoAdapter.setChoosePos(position);
                    }
                });
                break;

            /**
             * 门店筛选
             */
            case 14005:

                // 清空数据
                mConsultantOneCodes.clear();
                mConsultantOneDatas.clear();
                // 加入不限
                mConsultantOneCodes.add("");
                mConsultantOneDatas.add("不限");

                QueryStoreBackBean storeBean = new Gson().fromJson(result, QueryStoreBackBean.class);
                for (int i = 0; i < storeBean.getShops().size(); i++) {
                    mConsultantOneCodes.add(storeBean.getShops().get(i).getId());
                    mConsultantOneDatas.add(storeBean.getShops().get(i).getShopName());
                }
                // Builds the popup on the first call and shows it each time.
                initConsultantPopup();
                break;
        }
    }

    @Override
    public void successQueryArea(List<String> areaNames, List<QueryAreaBackBean.GovAreaBean> areaBeans) {

        // 清空数据
        mAreaOneCodes.clear();
        mAreaOneDatas.clear();
        // 加入不限
        mAreaOneCodes.add("");
        mAreaOneDatas.add("不限");

        for (int i = 0; i < areaBeans.size(); i++) {
            mAreaOneDatas.add(areaBeans.get(i).getName());
            mAreaOneCodes.add(areaBeans.get(i).getId());
        }

        initAreaPopup();
    }

    @Override
    public void successGetBusinessCircle(GetBusinessCircleBackBean getBusinessCircleBackBean) {
        // Circle labels replace the old second column, with 不限 first. The column is rebuilt with a
        // new adapter preselecting posAreaTwo.
        mAreaTwoDatas.clear();
        mAreaTwoDatas.add("不限");

        mAreaTwoDatas.addAll(getBusinessCircleBackBean.getTradeCodes());

        mRvAreaTwo.setLayoutManager(new LinearLayoutManager(this, DividerItemDecoration.VERTICAL, false));
        final SortAdapter mAreaTwoAdapter = new SortAdapter(this, mAreaTwoDatas, posAreaTwo, 2);
        mRvAreaTwo.setAdapter(mAreaTwoAdapter);
        mAreaTwoAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // Only the chosen index is stored; the area confirm button reads the label at it.
                posAreaTwo = position;
                mAreaTwoAdapter.setChoosePos(position);

            }
        });
    }
}
