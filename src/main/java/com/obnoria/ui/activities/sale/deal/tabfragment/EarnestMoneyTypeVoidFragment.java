/*
 * Shows a paged list of earnest-money records whose isDelete filter comes from the "type"
 * argument, with three drop-down filters and a search hook. Loading is lazy: initData() proceeds
 * only once the fragment is visible and its view is ready, and only while no data has been loaded.
 * It then installs refresh and load-more listeners on the swipe layout. Every request sends the
 * one shared EarnestMoneyListBean, which holds page and filter values, through a new
 * DealPresenter. Replies arrive in success or fail, and initData(JsonObject) appends rows, derives
 * the page count and builds or refreshes the adapter.
 */
package com.obnoria.ui.activities.sale.deal.tabfragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.obnoria.R;
import com.obnoria.model.deal.EarnestListBackBean;
import com.obnoria.model.deal.EarnestMoneyListBean;
import com.obnoria.tools.LocalJsonResolutionUtils;
import com.obnoria.ui.activities.common.SortAdapter;
import com.obnoria.ui.activities.sale.deal.EarnestMoneyDetailActivity;
import com.obnoria.ui.activities.sale.deal.EarnestMoneyListAdapter;
import com.obnoria.ui.base.BaseFragment;
import com.obnoria.ui.view.swipe.SwipeLayout;
import com.obnoria.viewimpl.CommonDataView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.ui.activity_new.deal.DealPresenter;

public class EarnestMoneyTypeVoidFragment extends BaseFragment implements CommonDataView, BaseQuickAdapter.OnItemClickListener{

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
    Unbinder unbinder;
    private PopupWindow mPopupWindowSort;
    private EarnestMoneyListAdapter mAdapter;
    /**
     * Stays 0 until the first reply, so a load-more before then finds the next page out of range.
     */
    private int totalPage;
    /**
     * One-based. Load-more increments it before requesting, and it is rolled back when that page
     * is out of range or the request fails.
     */
    private int currentPage = 1;
    private String pageSize = "10";
    private LinearLayoutManager mLinearLayoutManager;
    private RecyclerView popRecyclerView;
    private List<EarnestListBackBean.DataBean> mDatas = new ArrayList<>();
    private List<String> typeData = new ArrayList<>();
    private List<String> addressData = new ArrayList<>();
    private List<String> timeData = new ArrayList<>();
    /**
     * A value of -1 means no option has been picked yet. Each value is passed to SortAdapter as
     * the current selection when its popup opens.
     */
    private int statusPos = -1;
    private int addressPos = -1;
    private int timePos = -1;
    /**
     * Every request mutates and sends this same object, so filter, search and page values persist
     * across requests until they are overwritten.
     */
    EarnestMoneyListBean bean;
    private boolean fromSearch;
    private String type;

    public static EarnestMoneyTypeVoidFragment newInstance(Bundle args) {
        EarnestMoneyTypeVoidFragment fragment = new EarnestMoneyTypeVoidFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_earnest_money_type, container, false);
        EventBus.getDefault().register(this);
        // The flag is reset on every new view, so a recreated view loads its data again.
        super.mIsDataInitiated = false;
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        super.mIsViewInitiated = true;
        // Replaces the empty initial lists with the option arrays that the three filter popups
        // display.
        typeData = Arrays.asList(getResources().getStringArray(R.array.earnest_money_list_item));
        addressData = Arrays.asList(getResources().getStringArray(R.array.earnest_money_list_address));
        timeData = Arrays.asList(getResources().getStringArray(R.array.sub_cus_time_filter));
        bean = new EarnestMoneyListBean();
        // type is both the isDelete request filter and the switch for the first filter button,
        // which is shown only when type is "0".
        type = getArguments().getString("type");
        bean.setIsDelete(type);
        if (type.equals("0")){
            mTvFirstBtn.setVisibility(View.VISIBLE);
        }else{
            mTvFirstBtn.setVisibility(View.GONE);
        }
        mHeavyLine.setVisibility(View.VISIBLE);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This callback can arrive before onActivityCreated. initData's guard on mIsViewInitiated
        // then defers the load, and onResume calls initData again.
        mIsVisibleToUser = isVisibleToUser;
        initData();
    }

    private void initData() {
        if(mIsVisibleToUser && mIsViewInitiated && !mIsDataInitiated) {
            handleRefreshAndLoadEvent();
        }
    }

    /**
     *  @describe 分页
     */
    private void handleRefreshAndLoadEvent() {
        // Turns on the refresh indicator and installs the listeners. A refresh restarts at page 1,
        // and a load-more asks for the next page.
        mSwipeToLoadLayout.setRefreshing(true);
        mSwipeToLoadLayout.setOnRefreshListener(() -> requestData(true));

        mSwipeToLoadLayout.setOnLoadMoreListener(() -> {
            // Example: with currentPage 2 and totalPage 3, page 3 is requested. At page 3 the
            // value becomes 4, which exceeds 3, so it drops back to 3 and the spinner stops. The
            // toast shows the resulting "current/total".
            currentPage = currentPage + 1;
            if (currentPage <= totalPage){
                requestData(false);
            }else{
                currentPage = currentPage - 1;
                mSwipeToLoadLayout.setLoadingMore(false);
            }
            showToastMessage(currentPage+"/"+totalPage);
        });
    }

    /**
     *  @describe 获取数据表
     */
    private void requestData(boolean isRefresh) {
        if (isRefresh){
            // On refresh the list is cleared and the adapter notified before the request, so stale
            // rows disappear while the new page loads.
            currentPage = 1;
            mDatas.clear();
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
        bean.setPageSize(pageSize);
        bean.setCurrentPage(String.valueOf(currentPage));
        // A new presenter is created for each request, and its reply comes back through success or
        // fail on this fragment.
        new DealPresenter(getActivity(), this).request(ProtocolConstant.PROTOCOL_EARNERT_MONEY_LIST, bean);
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields. success and fail check mSwipeToLoadLayout for null so
        // that replies arriving after this point do nothing.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showLoading() {
        showLoading(getActivity(), "");
    }

    @Override
    public void fail(String message) {
        showToast(getActivity(), message);
        if (mSwipeToLoadLayout == null) {
            return;
        }
        if (mSwipeToLoadLayout.isRefreshing()) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
        // A failed load-more steps the page back, so the next pull retries the same page instead
        // of skipping it.
        if (mSwipeToLoadLayout.isLoadingMore()){
            currentPage = currentPage - 1;
            mSwipeToLoadLayout.setLoadingMore(false);
        }
    }

    /**
     *  @describe 初始化实体类以及显示列表
     */
    private void initData(JsonObject jsonObject) {
        // Setting this flag stops later visibility changes or resumes from starting another
        // initial load.
        super.mIsDataInitiated = true;
        EarnestListBackBean earnestBack;

        // When no JSON is passed, the records are read from earnest_money_list.json through
        // LocalJsonResolutionUtils instead.
        if (jsonObject == null){
            //模拟通过网络请求获取到服务器数据
            String newsMessageStr = LocalJsonResolutionUtils.getJson(getContext(), "earnest_money_list.json");
            earnestBack = LocalJsonResolutionUtils.JsonToObject(newsMessageStr, EarnestListBackBean.class);
        }else{
            Gson gson = new Gson();
            earnestBack = gson.fromJson(jsonObject, EarnestListBackBean.class);
        }

        // Rows are appended, so pages accumulate. Only a refresh in requestData empties mDatas
        // first.
        for (int i=0;i<earnestBack.getData().size();i++){
            mDatas.add(earnestBack.getData().get(i));
        }

        if (mSwipeToLoadLayout.isRefreshing()) {
            mSwipeToLoadLayout.setRefreshing(false);
        }

        if (mSwipeToLoadLayout.isLoadingMore()){
            mSwipeToLoadLayout.setLoadingMore(false);
        }

        //计算最大的页码,总页数
        totalPage = earnestBack.getTotal() % 10 == 0 ? earnestBack.getTotal() / 10
                : (earnestBack.getTotal() / 10 + 1);
        //当前所在页码
        currentPage = earnestBack.getCurrentPage();

        // totalPage is total divided by 10, rounded up (25 gives 3, 20 gives 2), and currentPage
        // is taken from the reply. Once they match, load-more is switched off.
        if (totalPage == currentPage){
            mSwipeToLoadLayout.setLoadMoreEnabled(false);
            mSwipeToLoadLayout.setLoadMoreCompleteDelayDuration(0);
        }else {
            mSwipeToLoadLayout.setLoadMoreEnabled(true);
        }

        // If the reported page is past the computed total (for example, total 0 gives totalPage 0
        // while the page is 1), load-more is switched back on.
        if (totalPage < currentPage){
            mSwipeToLoadLayout.setLoadMoreEnabled(true);
        }
        // The search term is kept until the last page of the search has loaded, then cleared once.
        if (fromSearch && currentPage >= totalPage){
            fromSearch = false;
            bean.setSearch("");
        }

        // With no rows, the adapter still receives the empty list so that old rows are cleared,
        // and the default page is shown instead of the list.
        if(mDatas.size() == 0) {
            if (mAdapter != null){
                mAdapter.setNewData(mDatas);
            }
            showUI(View.VISIBLE, View.GONE);
        } else {
            showUI(View.GONE, View.VISIBLE);
            // The adapter and layout manager are created only on the first non-empty result. Later
            // results reuse them through setNewData.
            if (mAdapter == null){
                mRecyclerView.setHasFixedSize(true);
                mAdapter = new EarnestMoneyListAdapter(R.layout.adapter_list_earnest_item, mDatas);
                mLinearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                mLinearLayoutManager.setSmoothScrollbarEnabled(true);
                mRecyclerView.setLayoutManager(mLinearLayoutManager);
                mRecyclerView.setAdapter(mAdapter);
            }else {
                mAdapter.setNewData(mDatas);
            }
            mAdapter.setOnItemClickListener(this);
        }
    }

    /**
     * 是否显示缺省页
     */
    private void showUI(int viewStubDefaultPageVisibility, int refreshLayoutVisibility) {
        // The first time a ViewStub is set to VISIBLE, it inflates its layout in its own place.
        mViewStubDefaultPage.setVisibility(viewStubDefaultPageVisibility);
        mRecyclerView.setVisibility(refreshLayoutVisibility);
    }

    /**
     * @describe 点击搜索显示特定
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(EarnestMoneyTypeVoidFragment event) {
        // The incoming event's arguments supply a new isDelete value and search term. fromSearch
        // makes initData clear the term once the last search page has loaded.
        fromSearch = true;
        bean.setIsDelete(event.getArguments().getString("request"));
        bean.setSearch(event.getArguments().getString("search"));
        requestData(true);
    }

    public void onViewClicked(View view) {
        // Each filter button opens its own popup, and the floating button jumps to the top of the
        // list.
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
                mLinearLayoutManager.scrollToPosition(0);
                // The button hides itself after scrolling to the first row.
                mFloatingActionButton.setVisibility(View.GONE);
                break;
        }
    }

    public void initSortPopup(int where) {
        // A fresh popup layout is inflated on every click, so each popup reflects the latest
        // selected position.
        View filter_layout = LayoutInflater.from(getActivity()).inflate(R.layout.sub_cus_filter_layout, null);
        mPopupWindowSort = super.initPop(filter_layout, -1, -1);
        View mainLayout = filter_layout.findViewById(R.id.main_layout);
        // Tapping the background area of the popup dismisses it.
        mainLayout.setOnClickListener(v -> mPopupWindowSort.dismiss());
        popRecyclerView = filter_layout.findViewById(R.id.recycler_view);
        View linearLayout = filter_layout.findViewById(R.id.ll_bottom_part);
        linearLayout.setVisibility(View.GONE);

        switch (where) {
            case 1:
                setStautsData(typeData, mTvFirstBtn, statusPos, where);
                break;
            case 2:
                setStautsData(addressData, mTvTwoBtn, addressPos, where);
                break;
            case 3:
                setStautsData(timeData, mTvThreeBtn, timePos, where);
                break;
        }
    }

    /**
     * @param txtList 下拉选择的数据
     * @param view    当前操作的button
     */
    private void setStautsData(List<String> txtList, TextView view, int pos, int index) {
        // Called after initSortPopup has assigned popRecyclerView and mPopupWindowSort.
        popRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        SortAdapter mAdapter = new SortAdapter(getActivity(), txtList, pos);
        // Lists longer than seven options have their height capped at the y1100 dimension.
        if (txtList.size() > 7){
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) getResources().getDimension(R.dimen.y1100));
            popRecyclerView.setLayoutParams(params);
        }
        popRecyclerView.setAdapter(mAdapter);
        // The clicked position maps to a request value for the filter that index names. Position 0
        // clears that filter, and -1 clears it as well. Every choice restarts at page 1 through
        // requestData(true).
        mAdapter.setOnItemClickListener((itemView, position) -> {
            if (index == 1) {
                statusPos = position;
                switch (position){
                    case -1:
                    case 0:
                        bean.setAudit("");
                        break;
                    case 1:
                        bean.setAudit("0");
                        break;
                    default:
                        bean.setAudit("1,2");
                }
                requestData(true);
            } else if (index == 2) {
                addressPos = position;
                switch (position){
                    case -1:
                    case 0:
                        bean.setHouseSource("");
                        break;
                    case 1:
                        bean.setHouseSource("0");
                        break;
                    default:
                        bean.setHouseSource("1");
                }
                requestData(true);
            } else {
                timePos = position;
                if (position == -1){
                    bean.setUpdateNum("");
                }else if (position == 0){
                    bean.setUpdateNum("7");
                }else if (position == 1){
                    bean.setUpdateNum("17");
                }else {
                    bean.setUpdateNum("30");
                }
                requestData(true);
            }

            // The button's label shows the chosen option after the request has been sent.
            view.setText(txtList.get(position));//跟随popwindow点击操作改变
            mPopupWindowSort.dismiss();
        });
        // The popup drops down below the heavy divider line.
        mPopupWindowSort.showAsDropDown(mHeavyLine);
    }

    @Override
    public void success(int what, JsonObject jsonObject, String request) {
        // A null layout means the view has already been unbound, so a late reply is ignored.
        if (mSwipeToLoadLayout == null) {
            return;
        }
        initData(jsonObject);
    }

    /**
     * A tag of "1" selects the gray_top_arrow drawable and colour c1. Any other tag, including
     * none, selects org_top_arrow and c2.
     */
    private void setIcon(TextView mTvBtn) {
        Drawable drawable;
        if ("1".equals(mTvBtn.getTag())){
            drawable = ContextCompat.getDrawable(getContext(), R.drawable.gray_top_arrow);
            mTvBtn.setTextColor(ContextCompat.getColor(getContext(), R.color.c1));
        }else {
            drawable = ContextCompat.getDrawable(getContext(), R.drawable.org_top_arrow);
            mTvBtn.setTextColor(ContextCompat.getColor(getContext(), R.color.c2));
        }
        // setCompoundDrawables uses the drawable's bounds as they are, so they must be set first.
        drawable.setBounds(0, 0, (int)getResources().getDimension(R.dimen.x20), (int)getResources().getDimension(R.dimen.y14));
        mTvBtn.setCompoundDrawables(null, null, drawable, null);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // position indexes mDatas, the same list the adapter displays. "from" tells the detail
        // screen which list opened it.
        bundle.putString("id",mDatas.get(position).getId());
        bundle.putString("from","earnest_money_void");
        goActivity(EarnestMoneyDetailActivity.class,bundle);
    }
}
