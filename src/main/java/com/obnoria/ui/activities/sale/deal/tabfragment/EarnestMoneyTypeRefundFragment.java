/*
 * Shows a paged list of records fetched with the PROTOCOL_EARNERT_MONEY_LIST request, plus three
 * popup filters that narrow it. A single EarnestMoneyListBean holds the page, the page size and
 * every filter value, and it is reused for each request sent through DealPresenter. Results come
 * back through success or fail, and initData(JsonObject) appends the rows, works out the page
 * count and switches between the empty page and the list. Data loads lazily: nothing is requested
 * until the fragment is both visible and past onActivityCreated. Search events from EventBus
 * change the bean and force a refresh.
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

/**
 * Implements CommonDataView to receive request results and OnItemClickListener to open the detail
 * screen for a tapped row.
 */
public class EarnestMoneyTypeRefundFragment extends BaseFragment implements CommonDataView, BaseQuickAdapter.OnItemClickListener {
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
     * Pages are 1-based. totalPage is only known after the first response, so it stays 0 until
     * then.
     */
    private int currentPage = 1, totalPage;
    /**
     * Sent as a string in the request. The page count in initData(JsonObject) divides by 10, which
     * matches this value.
     */
    private String pageSize = "10";//每页显示条数
    private EarnestMoneyListAdapter mAdapter;
    private List<EarnestListBackBean.DataBean> mDatas = new ArrayList<>();
    private LinearLayoutManager mLinearLayoutManager;

    Unbinder unbinder;

    private PopupWindow mPopupWindowSort;
    private RecyclerView popRecyclerView;

    private List<String> typeData = new ArrayList<>();
    private List<String> addressData = new ArrayList<>();
    private List<String> timeData = new ArrayList<>();

    /**
     * A value of -1 means nothing has been picked yet; it is handed to SortAdapter as the
     * highlighted row.
     */
    private int statusPos = -1, addressPos = -1, timePos = -1;
    private String type;
    private boolean fromSearch;
    /**
     * Shared request object. Filter values set by popups or search persist across later requests
     * until they are overwritten.
     */
    EarnestMoneyListBean bean;

    public static EarnestMoneyTypeRefundFragment newInstance(final Bundle bundle) {
        final EarnestMoneyTypeRefundFragment fragment = new EarnestMoneyTypeRefundFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_earnest_money_type, container, false);
        EventBus.getDefault().register(this);
        // Reset so that a recreated view loads its data again once it becomes visible.
        mIsDataInitiated = false;
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view is marked ready here, but no load starts. Loading waits for setUserVisibleHint
        // or onResume to call initData.
        mIsViewInitiated = true;
        typeData = Arrays.asList(getResources().getStringArray(R.array.earnest_money_list_item));
        addressData = Arrays.asList(getResources().getStringArray(R.array.earnest_money_list_address));
        timeData = Arrays.asList(getResources().getStringArray(R.array.sub_cus_time_filter));
        bean = new EarnestMoneyListBean();
        // The arguments must contain "type". Its value is sent as isDelete, and only "0" shows the
        // first filter button.
        type = getArguments().getString("type");
        bean.setIsDelete(type);
        if (type.equals("0")) {
            mTvFirstBtn.setVisibility(View.VISIBLE);
        } else {
            mTvFirstBtn.setVisibility(View.GONE);
        }
        mHeavyLine.setVisibility(View.VISIBLE);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mIsVisibleToUser = isVisibleToUser;
        // This can be called before the view exists; the guard in initData postpones loading until
        // all conditions hold.
        initData();
    }

    private void initData() {
        // All three flags must line up. mIsDataInitiated only becomes true once a response is
        // handled, so this can run more than once before then.
        if (mIsVisibleToUser && mIsViewInitiated && !mIsDataInitiated) {
            // 初始化数据
            handleRefreshAndLoadEvent();
        }
    }

    /**
     * 下拉刷新和上拉加载的点击事件
     */
    private void handleRefreshAndLoadEvent() {

        // No request is sent here directly. The first load depends on the layout calling the
        // refresh listener set next.
        mSwipeToLoadLayout.setRefreshing(true);
        mSwipeToLoadLayout.setOnRefreshListener(() -> requestData(true));
        mSwipeToLoadLayout.setOnLoadMoreListener(() -> {
            // The page is advanced first and rolled back if it passes the end. With totalPage 3:
            // from page 2, page 3 is requested; from page 3, the value returns to 3 and the
            // spinner stops.
            currentPage++;
            if (currentPage <= totalPage) {
                requestData(false);
            } else {
                currentPage--;
                //关闭上拉加载动画
                mSwipeToLoadLayout.setLoadingMore(false);
            }
            showToastMessage(currentPage + "/" + totalPage);
        });
    }

    /**
     * 重载初始化数据
     *
     * @param isRefresh 是否刷新 true刷新需要重置页码并清空数据
     */
    private void requestData(final boolean isRefresh) {
        if (isRefresh) {
            // A refresh restarts at page 1 and empties the list at once, notifying the adapter so
            // it does not draw rows that are gone.
            currentPage = 1;
            mDatas.clear();
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
        bean.setPageSize(pageSize);
        bean.setCurrentPage(String.valueOf(currentPage));
        // A new presenter is created for each request, and its result arrives in success or fail.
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
        // Mirrors onCreateView: the ButterKnife bindings are released, and the EventBus
        // registration made there is removed.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showLoading() {
        showLoading(getActivity(), "");
    }

    @Override
    public void fail(final String msg) {
        showToast(getActivity(), msg);
        // After the view is destroyed the bound fields are null, so only the toast is shown.
        if (mSwipeToLoadLayout == null) {
            return;
        }
        if (mSwipeToLoadLayout.isRefreshing()) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
        if (mSwipeToLoadLayout.isLoadingMore()) {
            // A failed load-more rolls the page back, so the next pull asks for the same page
            // again.
            currentPage--;
            mSwipeToLoadLayout.setLoadingMore(false);
        }
    }

    private void initData(JsonObject jsonObject) {
        mIsDataInitiated = true;
        EarnestListBackBean bean;
        // With no JSON, a local asset file is parsed in its place.
        if (jsonObject == null) {
            bean = LocalJsonResolutionUtils.JsonToObject(
                    LocalJsonResolutionUtils.getJson(getContext(), "earnest_money_list.json"), EarnestListBackBean.class);
        } else {
            bean = new Gson().fromJson(jsonObject, EarnestListBackBean.class);
        }
        // Rows are appended, because a refresh has already emptied mDatas and a load-more extends
        // it.
        for (int i = 0; i < bean.getData().size(); i++) {
            mDatas.add(bean.getData().get(i));
        }
        if (mSwipeToLoadLayout.isRefreshing()) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
        if (mSwipeToLoadLayout.isLoadingMore()) {
            mSwipeToLoadLayout.setLoadingMore(false);
        }
        // Rounds up by 10: a total of 25 gives 3 pages, 30 gives 3, and 0 gives 0.
        totalPage = bean.getTotal() % 10 == 0 ? bean.getTotal() / 10 : bean.getTotal() / 10 + 1;
        // The page number the response reports replaces the local counter.
        currentPage = bean.getCurrentPage();
        if (totalPage == currentPage) {
            mSwipeToLoadLayout.setLoadMoreEnabled(false);
            mSwipeToLoadLayout.setLoadMoreCompleteDelayDuration(0);
        } else {
            mSwipeToLoadLayout.setLoadMoreEnabled(true);
        }
        // For example, a total of 0 gives totalPage 0 against currentPage 1, and load-more is
        // enabled again.
        if (totalPage < currentPage) {
            mSwipeToLoadLayout.setLoadMoreEnabled(true);
        }
        // Here this.bean is the request bean, because the local bean shadows it. Clearing the
        // keyword once the last page is in makes later refreshes unfiltered.
        if (fromSearch && currentPage >= totalPage) {
            this.bean.setSearch("");
        }
        // An empty result shows the stub page and hides the list. An adapter that already exists
        // is given the empty list.
        if (mDatas.size() == 0) {
            if (mAdapter != null) {
                mAdapter.setNewData(mDatas);
            }
            showUI(View.VISIBLE, View.GONE);
        } else {
            showUI(View.GONE, View.VISIBLE);
            // The adapter is built on the first non-empty result and shares the mDatas list
            // itself, so position indexes match mDatas.
            if (mAdapter == null) {
                mRecyclerView.setHasFixedSize(true);
                mAdapter = new EarnestMoneyListAdapter(R.layout.adapter_list_earnest_item, mDatas);
                mLinearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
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
     * The first argument sets the stub's visibility and the second sets the list's visibility.
     */
    private void showUI(int stubVisibility, int recyclerVisibility) {
        mViewStubDefaultPage.setVisibility(stubVisibility);
        mRecyclerView.setVisibility(recyclerVisibility);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(EarnestMoneyTypeRefundFragment demoFragment) {
        fromSearch = true;
        bean.setIsDelete(demoFragment.getArguments().getString("request"));
        bean.setSearch(demoFragment.getArguments().getString("search"));
        requestData(true);
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.floating_action_button:
                mLinearLayoutManager.scrollToPosition(0);
                break;
            case R.id.tv_three_btn:
                initSortPopup(3);
                break;
            case R.id.tv_first_btn:
                initSortPopup(1);
                break;
            case R.id.tv_two_btn:
                initSortPopup(2);
                break;
        }
    }

    /**
     * 初始化列表排序筛选popupWindow
     */
    public void initSortPopup(int type) {
        //加载布局
        View layoutView = LayoutInflater.from(getActivity()).inflate(R.layout.sub_cus_filter_layout, null);
        // The popup is built fresh on every click, and tapping main_layout dismisses it.
        mPopupWindowSort = initPop(layoutView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        layoutView.findViewById(R.id.main_layout).setOnClickListener(view -> mPopupWindowSort.dismiss());

        popRecyclerView = (RecyclerView) layoutView.findViewById(R.id.recycler_view);
        layoutView.findViewById(R.id.ll_bottom_part).setVisibility(View.GONE);
        switch (type) {
            case 1:
                // Each case passes the stored choice for that filter, so the popup highlights the
                // previous selection.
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

    private void setStautsData(final List<String> data, final TextView defaultTextView,
                               final int position, int type) {
        popRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false));
        SortAdapter cusAdapter = new SortAdapter(getActivity(), data, position);
        // Lists longer than 7 entries get a fixed height from R.dimen.y1100.
        if (data.size() > 7) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) getResources().getDimension(R.dimen.y1100));
            popRecyclerView.setLayoutParams(params);
        }
        popRecyclerView.setAdapter(cusAdapter);
        cusAdapter.setOnItemClickListener((view1, pos) -> {
            // Positions map to request values: for the first filter, 0 or -1 gives "", 1 gives
            // "0", and anything else gives "1,2". The second filter works the same way with "",
            // "0" and "1". The third maps -1 to "", 0 to "7", 1 to "17" and anything else to "30".
            if (type == 1) {
                statusPos = pos;
                if (pos == -1 || pos == 0) {
                    bean.setAudit("");
                } else if (pos == 1) {
                    bean.setAudit("0");
                } else {
                    bean.setAudit("1,2");
                }
                // Each pick reloads from page 1 with every filter currently stored in the bean.
                requestData(true);
            } else if (type == 2) {
                addressPos = pos;
                if (pos == -1 || pos == 0) {
                    bean.setHouseSource("");
                } else if (pos == 1) {
                    bean.setHouseSource("0");
                } else {
                    bean.setHouseSource("1");
                }
                requestData(true);
            } else {
                timePos = pos;
                if (pos == -1) {
                    bean.setUpdateNum("");
                } else if (pos == 0) {
                    bean.setUpdateNum("7");
                } else if (pos == 1) {
                    bean.setUpdateNum("17");
                } else {
                    bean.setUpdateNum("30");
                }
                requestData(true);
            }

            // The filter's label takes the text of the chosen entry.
            defaultTextView.setText(data.get(pos));
            mPopupWindowSort.dismiss();
        });
        // The popup drops down beneath mHeavyLine.
        mPopupWindowSort.showAsDropDown(mHeavyLine);
    }

    private void setIcon(TextView textView) {
        Drawable drawable;
        if ("1".equals(textView.getTag())) {
            drawable = ContextCompat.getDrawable(getContext(), R.drawable.gray_top_arrow);
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.c1));
        } else {
            drawable = ContextCompat.getDrawable(getContext(), R.drawable.org_top_arrow);
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.c2));
        }
        drawable.setBounds(0, 0, (int) getResources().getDimension(R.dimen.x20), (int) getResources().getDimension(R.dimen.y14));
        textView.setCompoundDrawables(null, null, drawable, null);
    }

    @Override
    public void success(int num, JsonObject jsonObject, String msg) {
        // A response that arrives after the view is destroyed is ignored.
        if (mSwipeToLoadLayout == null) {
            return;
        }
        initData(jsonObject);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // The tapped position indexes mDatas directly, and its id is passed to the detail activity
        // under "id".
        bundle.putString("id", mDatas.get(position).getId());
        goActivity(EarnestMoneyDetailActivity.class, bundle);
    }
}
