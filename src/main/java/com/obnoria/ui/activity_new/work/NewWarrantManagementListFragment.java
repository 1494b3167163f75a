/*
 * Shows a paged list of warrants for the status tab given in its arguments and loads it lazily.
 * The first load starts only once the fragment is visible, its view is ready and nothing has
 * loaded yet. Each request sends the shared query bean through a Presenter. success parses the
 * reply, appends the rows, works out the page count, turns load-more on or off, and shows either
 * the list or the empty page. Filter events from EventBus update the bean's time range and start a
 * fresh first-page load. The load-more listener and fail together keep currentPage in step with
 * the pages actually fetched.
 */
package com.obnoria.ui.activity_new.work;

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
import com.obnoria.net.constant.InterfaceConstant;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.net.presenter.Presenter;
import com.obnoria.tools.MyLinearLayoutManager;
import com.obnoria.ui.activity_new.deal.WarrantsProgressDetailActivity;
import com.obnoria.ui.base.BaseFragment;
import com.obnoria.ui.view.swipe.SwipeLayout;
import com.obnoria.viewimpl.CommonDataView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewWarrantManagementListFragment extends BaseFragment implements CommonDataView, BaseQuickAdapter.OnItemClickListener {
    ViewStub mViewStubDefaultPage;

    RecyclerView mRecyclerView;

    SwipeLayout mSwipeToLoadLayout;

    FloatingActionButton mFloatingActionButton;

    Unbinder unbinder;
    private LinearLayoutManager mLinearLayoutManager;
    private int currentPage = 1;
    private int totalPage;

    private String pageSize = "10";

    private List<WarrantListBackBean.WarrantListBean> mDatas = new ArrayList<>();

    WarrantListBean bean;

    private NewWarrantListAdapter adapter;

    private String type;

    public static NewWarrantManagementListFragment newInstance(Bundle bundle) {
        NewWarrantManagementListFragment fragment = new NewWarrantManagementListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Resetting the flag lets a recreated view load its data again.
        mIsDataInitiated = false;
        View view = inflater.inflate(R.layout.common_load_and_refresh_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Registration happens once per view and is undone in onDestroyView.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mIsViewInitiated = true;
        bean = new WarrantListBean();
        // Requires a "status" argument, which newInstance callers supply. It is kept for matching
        // filter events and sent as the query type.
        type = getArguments().getString("status");
        bean.setType(type);
        // The layout manager is only attached to the recycler view when the adapter is first
        // created in success.
        mLinearLayoutManager = new MyLinearLayoutManager(getActivity());
    }

    /**
     * 设置该页面的可见性
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The pager may call this before onActivityCreated, so initData's flags decide whether
        // loading can start yet.
        mIsVisibleToUser = isVisibleToUser;
        initData();
    }

    private void initData() {
        // mIsDataInitiated is set only in success, so later visibility changes still try again
        // until a load succeeds.
        if (mIsVisibleToUser && mIsViewInitiated && !mIsDataInitiated) {
            handleRefreshAndLoadEvent();
        }
    }

    /**
     * 处理上拉加载，下拉刷新事件
     */
    private void handleRefreshAndLoadEvent() {
        // Shows the refresh state and installs both listeners; requests themselves are made
        // through requestData.
        mSwipeToLoadLayout.setRefreshing(true);
        mSwipeToLoadLayout.setOnRefreshListener(() -> {
            requestData(true);
        });

        mSwipeToLoadLayout.setOnLoadMoreListener(() -> {
            // The page is raised first and lowered again when it would pass totalPage. With
            // totalPage 3 and currentPage 3, it becomes 4, goes back to 3, and the spinner stops,
            // so the toast reads "3/3".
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
     * 设置分页请求参数
     *
     * @param isRefresh 是否刷新
     */
    private void requestData(boolean isRefresh) {
        if (isRefresh) {
            // A refresh starts from page 1, and the list is emptied and redrawn at once so old
            // rows don't linger while the reply is pending.
            currentPage = 1;
            mDatas.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        bean.setPageSize(pageSize);
        bean.setCurrentPage(String.valueOf(currentPage));
        // On success the reply is sent to success with the warrant-list protocol id.
        new Presenter(getActivity(), this).request(InterfaceConstant.TRANSACTION, ProtocolConstant.PROTOCOL_WARRANT_LIST, bean,
                (data, msg) -> success(ProtocolConstant.PROTOCOL_WARRANT_LIST, data, msg));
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(NewWarrantManagementListFragment fragment) {
        // Events without arguments are ignored, and so are those for another tab's status (every
        // tab's fragment receives them). Missing time keys set the bounds to null.
        if (fragment.getArguments() != null && type.equals(fragment.getArguments().getString("status"))) {
            Bundle arguments = fragment.getArguments();
            bean.setType(arguments.getString("status"));
            bean.setStartTime(arguments.getString("startTime"));
            bean.setEndTime(arguments.getString("endTime"));
            // Starts again from page 1 under the new bounds.
            requestData(true);
        }
    }

    /**
     * 回到顶部
     */
    public void onViewClicked() {
        mLinearLayoutManager.scrollToPosition(0);
    }

    @Override
    public void showLoading() {
        showLoading(getActivity(), "");
    }

    @Override
    public void fail(String msg) {
        showToast(msg);
        // If a load-more request fails, the page raised by the load-more listener is lowered again
        // so the next attempt asks for the same page.
        if (mSwipeToLoadLayout.isRefreshing()) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
        if (mSwipeToLoadLayout.isLoadingMore()) {
            currentPage--;
            mSwipeToLoadLayout.setLoadingMore(false);
        }
    }

    @Override
    public void success(int type, JsonObject result, String msg) {
        // Marks the data as loaded, which stops initData from starting another first load.
        mIsDataInitiated = true;
        if (mSwipeToLoadLayout.isRefreshing()) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
        if (mSwipeToLoadLayout.isLoadingMore()) {
            mSwipeToLoadLayout.setLoadingMore(false);
        }

        WarrantListBackBean backBean = new Gson().fromJson(result, WarrantListBackBean.class);
        // Rows are appended; after a refresh, requestData has already emptied the list.
        mDatas.addAll(backBean.getWarrantList());
        // Rounds the page count up: a total of 25 with size 10 gives 25 % 10 = 5, so 2 + 1 = 3
        // pages; a total of 20 gives 2; a total of 0 gives 0.
        totalPage = backBean.getTotal() % Integer.valueOf(pageSize) == 0 ? backBean.getTotal() / Integer.valueOf(pageSize) : backBean.getTotal() / Integer.valueOf(pageSize) + 1;
        // The page number in the reply replaces the local counter.
        currentPage = backBean.getCurrentPage();
        // Load-more is turned off on the last page.
        if (totalPage == currentPage) {
            mSwipeToLoadLayout.setLoadMoreEnabled(false);
        } else {
            mSwipeToLoadLayout.setLoadMoreEnabled(true);
        }

        // A zero total gives totalPage 0 with currentPage 1, so load-more stays on. A pull then
        // raises the page to 2, finds it above 0, and lowers it again without a request.
        if (totalPage < currentPage) {
            mSwipeToLoadLayout.setLoadMoreEnabled(true);
        }

        // An empty result shows the default page in place of the list.
        if (mDatas.size() == 0) {
            showUI(View.VISIBLE, View.GONE);
        } else {
            showUI(View.GONE, View.VISIBLE);
            // The adapter is created on the first non-empty result for each view. Later results pass
            // the same mDatas list.
            if (adapter == null || mRecyclerView.getAdapter() == null) {
                adapter = new NewWarrantListAdapter(R.layout.adapter_list_sign_deal_new_item, mDatas);
                mRecyclerView.setAdapter(adapter);
                mRecyclerView.setLayoutManager(mLinearLayoutManager);
                adapter.setOnItemClickListener(this);
            } else {
                adapter.setNewData(mDatas);
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // The position indexes mDatas, the same list the adapter shows.
        bundle.putString("id", mDatas.get(position).getClinchId());
        goActivity(WarrantsProgressDetailActivity.class, bundle);
    }

    /**
     * The first argument sets the default page's visibility and the second sets the list's.
     */
    private void showUI(int visible, int gone) {
        mViewStubDefaultPage.setVisibility(visible);
        mRecyclerView.setVisibility(gone);
    }

}
