/*
 * Shows one category of warrant deals as a paged, pull-to-refresh list and opens a deal's detail
 * screen when a row is tapped. The category comes from the "type" argument. Loading starts only
 * once the view is created, the page is visible and nothing has loaded yet; after that, the swipe
 * layout's refresh and load-more listeners drive requestData. Each request goes to DealPresenter,
 * which answers through success or fail. success parses the page, appends it to mDatas, recomputes
 * the page count and switches between the list and the empty-page stub, while search events from
 * EventBus restart the list at page one with a search term.
 */
package com.obnoria.ui.activities.sale.deal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.obnoria.R;
import com.obnoria.model.deal.WarrantListBackBean;
import com.obnoria.model.deal.WarrantListBean;
import com.obnoria.tools.LocalJsonResolutionUtils;
import com.obnoria.ui.base.BaseFragment;
import com.obnoria.ui.view.swipe.SwipeLayout;
import com.obnoria.viewimpl.CommonDataView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.ui.activity_new.deal.DealPresenter;

public class WarrantManagementFragment extends BaseFragment implements CommonDataView, BaseQuickAdapter.OnItemClickListener {
    ViewStub mViewStubDefaultPage;
    RecyclerView mRecyclerView;
    SwipeLayout mSwipeToLoadLayout;
    FloatingActionButton mFloatingActionButton;

    private LinearLayoutManager mLinearLayoutManager;
    private int totalPage;//总页数
    /**
     * The page counter starts at 1. The load-more listener advances it before a request and steps
     * it back when there is no further page or the request fails.
     */
    private int currentPage = 1;
    private String pageSize = "10";
    private WarrantListAdapter mAdapter;
    Unbinder unbinder;
    /**
     * The adapter is given this list as its backing list. Refreshes clear it and each response
     * appends to it.
     */
    private List<WarrantListBackBean.WarrantListBean> mDatas = new ArrayList<>();
    /**
     * These request parameters are reused for every call. The type is fixed in onActivityCreated,
     * while page and search change per request.
     */
    WarrantListBean bean;
    private String type;
    /**
     * Once a search event sets this flag it stays true, so every later response blanks the search
     * term on bean.
     */
    private boolean fromSearch;

    public static WarrantManagementFragment newInstance(Bundle args) {
        WarrantManagementFragment fragment = new WarrantManagementFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.commont_list_no_title, container, false);
        // The fragment registers here and unregisters in onDestroyView, so search events reach it
        // only while it has a view.
        EventBus.getDefault().register(this);
        // Resetting this flag for each new view makes a recreated view load its data again.
        mIsDataInitiated = false;
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mIsViewInitiated = true;
        bean = new WarrantListBean();
        // This fails if the fragment has no arguments; newInstance is the route that supplies
        // them.
        type = getArguments().getString("type");
        bean.setType(type);
    }

    /**
     * The pager can call this whenever visibility changes, even before the view exists. initData's
     * checks make such early or repeated calls do nothing.
     */
    @Override
    public void setUserVisibleHint(boolean mIsVisibleToUser) {
        super.setUserVisibleHint(mIsVisibleToUser);
        this.mIsVisibleToUser = mIsVisibleToUser;
        initData();
    }

    private void initData() {
        // All three flags must hold, so a visibility change before onActivityCreated, or a later
        // onResume after data has loaded, does not start another load.
        if (mIsVisibleToUser && mIsViewInitiated && !mIsDataInitiated) {
            handleRefreshAndLoadEvent();
        }
    }

    /**
     * Only the two listeners registered here issue requests. Marking the layout as refreshing
     * first shows the indicator for the initial load.
     */
    private void handleRefreshAndLoadEvent() {
        mSwipeToLoadLayout.setRefreshing(true);
        mSwipeToLoadLayout.setOnRefreshListener(() -> requestData(true));
        mSwipeToLoadLayout.setOnLoadMoreListener(() -> {
            // For example, with totalPage 3 and currentPage 2 the page becomes 3 and is requested.
            // At currentPage 3 it would become 4, so it is stepped back and loading more stops.
            if (++currentPage <= totalPage) {
                requestData(false);
            } else {
                --currentPage;
                // load more is complete
                mSwipeToLoadLayout.setLoadingMore(false);
            }
            showToastMessage(currentPage + "/" + totalPage);
        });
    }

    private void requestData(boolean isRefresh) {
        if (isRefresh) {
            // A refresh restarts at page 1 and empties the list. Notifying the adapter at once
            // keeps it from drawing rows that are no longer in mDatas.
            currentPage = 1;
            mDatas.clear();
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
        bean.setPageSize(pageSize);
        bean.setCurrentPage(String.valueOf(currentPage));
        // A new presenter is created for each request, and its result comes back through success
        // or fail on this fragment.
        new DealPresenter(getActivity(), this).request(ProtocolConstant.PROTOCOL_WARRANT_LIST, bean);
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showLoading() {
        this.showLoading(getActivity(), "");
    }

    @Override
    public void fail(String message) {
        this.showToast(getActivity(), message);
        if (mSwipeToLoadLayout != null) {
            if (mSwipeToLoadLayout.isLoadingMore()) {
                // This undoes the load-more increment so the same page is requested again on the
                // next attempt.
                --currentPage;
                mSwipeToLoadLayout.setLoadingMore(false);
            }
            mSwipeToLoadLayout.setRefreshing(false);
        }
    }

    @Override
    public void success(int requestCode, JsonObject data, String errorMsg) {
        // The unbinder nulls the view fields in onDestroyView, so a response that arrives after
        // the view is gone is dropped here.
        if (mSwipeToLoadLayout == null) {
            return;
        }
        initData(data);
    }

    private void initData(JsonObject data) {
        mIsDataInitiated = true;
        WarrantListBackBean bean;
        // A null payload falls back to the JSON file earnest_money_list.json, read through
        // LocalJsonResolutionUtils.
        if (data == null) {
            bean = LocalJsonResolutionUtils.JsonToObject(LocalJsonResolutionUtils.getJson(getContext(), "earnest_money_list.json"), WarrantListBackBean.class);
        } else {
            bean = new Gson().fromJson(data, WarrantListBackBean.class);
        }
        // Rows are appended rather than replaced, so pages build up until requestData clears the
        // list on refresh.
        for (int i = 0; i < bean.getWarrantList().size(); i++) {
            mDatas.add(bean.getWarrantList().get(i));
        }
        if (mSwipeToLoadLayout.isRefreshing()) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
        if (mSwipeToLoadLayout.isLoadingMore()) {
            mSwipeToLoadLayout.setLoadingMore(false);
        }
        // This rounds total divided by 10 upward: a total of 25 gives 2 plus 1, so 3 pages, and a
        // total of 20 gives exactly 2. The divisor matches pageSize only while pageSize is "10".
        totalPage = bean.getTotal() % 10 == 0 ? (bean.getTotal() / 10) : (bean.getTotal() / 10 + 1);//计算总页数
        // The page number reported by the response replaces the local counter.
        currentPage = bean.getCurrentPage();
        // Load-more is turned off on the last page. When totalPage is below currentPage, for
        // example a total of 0 with page 1 returned, load-more stays on.
        if (totalPage == currentPage) {
            mSwipeToLoadLayout.setLoadMoreEnabled(false);
            mSwipeToLoadLayout.setLoadMoreCompleteDelayDuration(0);
        } else {
            mSwipeToLoadLayout.setLoadMoreEnabled(true);
        }
        if (totalPage < currentPage) {
            mSwipeToLoadLayout.setLoadMoreEnabled(true);
        }
        if (fromSearch) {
            this.bean.setSearch("");
        }

        // An empty result shows the default page. Any existing adapter still receives the empty
        // list so old rows disappear.
        if (mDatas.size() == 0) {
            if (mAdapter != null) {
                mAdapter.setNewData(mDatas);
            }
            showUI(View.VISIBLE, View.GONE);
        } else {
            showUI(View.GONE, View.VISIBLE);
            // The adapter and layout manager are built only on the first non-empty response, so
            // mLinearLayoutManager, which onViewClicked uses, is null until then.
            if (mAdapter == null) {
                mRecyclerView.setHasFixedSize(true);
                mAdapter = new WarrantListAdapter(R.layout.adapter_list_earnest_item, mDatas);
                mLinearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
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
     * The first argument is applied to the default-page stub and the second to the list, whatever
     * the parameter names say.
     */
    private void showUI(int gone, int visible) {
        mViewStubDefaultPage.setVisibility(gone);
        mRecyclerView.setVisibility(visible);
    }

    /**
     * Each event is a fragment instance used as a carrier. Its "request" argument names the type
     * being searched and its "search" argument holds the term, and only a fragment whose own type
     * matches reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(WarrantManagementFragment event) {
        if (event.getArguments() != null) {
            if (event.getArguments().getString("request").equals(this.type)) {
                fromSearch = true;
                bean.setSearch(event.getArguments().getString("search"));
                requestData(true);
            }
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.floating_action_button:
                mLinearLayoutManager.scrollToPosition(0);
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("from", "warrant_deal");
        // position indexes mDatas directly, because that is the list the adapter was given.
        bundle.putString("id", mDatas.get(position).getClinchId());
        // The bundle marks the source as "warrant_deal" and passes the row's getClinchId value as
        // "id".
        goActivity(SignDealDetailActivity.class, bundle);
    }
}
