/*
 * Loads a paged customer list once the fragment is both visible to the user and attached to a
 * created activity, using a swipe layout for pull-to-refresh and load-more. Request parameters
 * come from the "data" argument. Each page request goes through Presenter, and the JSON reply is
 * parsed into CustomerBackBean and passed to success. success updates the paging state, merges the
 * items into mDatas and builds or refreshes the adapter. fail and success both stop whichever
 * spinner is running, and fail rolls back the page counter after a failed load-more. A scroll
 * listener shows a back-to-top button only when the list comes to rest away from its first item.
 */
package com.obnoria.ui.activity_new.sale.subordinates_cus;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.obnoria.R;
import com.obnoria.model.customer.CustomerBackBean;
import com.obnoria.model.new_model.cus.CusListReqBean;
import com.obnoria.net.constant.InterfaceConstant;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.net.presenter.Presenter;
import com.obnoria.ui.activity_new.cus.sale.NewCusListAdapter;
import com.obnoria.ui.activity_new.cus.sale.detail.NewCusDetailActivity;
import com.obnoria.ui.base.BaseFragment;
import com.obnoria.ui.view.recycler_view.FastScrollLinearLayoutManager;
import com.obnoria.ui.view.swipe.SwipeLayout;
import com.obnoria.viewimpl.customer.CustomerIView;

import java.util.ArrayList;
import java.util.List;

/*
 *
 * 销售主管和分经理 --》审批下属客户
 * */
public class AuditSubordinatesCusFragment extends BaseFragment
        implements CustomerIView {


    /**
     * These four views are assigned by the view binder in onCreateView and set to null again in
     * onDestroyView.
     */
    ViewStub mViewStub;
    RecyclerView mRecyclerView;
    SwipeLayout mSwipeToLoadLayout;
    ImageView mIvTopBtn;
    Unbinder unbinder;

    private NewCusListAdapter mAdapter;
    /**
     * Page numbers are 1-based. Load-more advances the page before it requests, and success
     * overwrites it with the page the server reports.
     */
    private int currentPage = 1;
    /**
     * Stays 0 until the first success, so a load-more before then always undoes its increment.
     */
    private int totalPage;
    /**
     * The adapter receives this same list, and success changes it in place.
     */
    private List<CustomerBackBean.DataBean> mDatas = new ArrayList<>();
    /**
     * Read from the arguments and reused for every request; only its page field changes.
     */
    private CusListReqBean reqBean;

    public static AuditSubordinatesCusFragment newInstance(Bundle bundle) {
        AuditSubordinatesCusFragment fragment = new AuditSubordinatesCusFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cus_sub_audit, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Because this is reset each time the view is created, a recreated view loads its data
        // again when it next becomes visible.
        mIsDataInitiated = false;

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // initData is not called here. The first load is triggered from onResume or
        // setUserVisibleHint once this flag is set.
        mIsViewInitiated = true;
        reqBean = (CusListReqBean) getArguments().getSerializable("data");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mIsVisibleToUser = isVisibleToUser;
        // This can run before the view exists; the flag check in initData stops it from touching
        // views then.
        initData();
    }

    private void initData() {
        // mIsDataInitiated is set only by success, so the listeners are installed again on every
        // visible resume until one request succeeds.
        if (mIsVisibleToUser && mIsViewInitiated && !mIsDataInitiated) {
            handleRefreshAndLoadEvent();
        }
    }

    private void handleRefreshAndLoadEvent() {

        mSwipeToLoadLayout.setRefreshing(true);
        mSwipeToLoadLayout.setOnRefreshListener(() -> requestData(true));
        mSwipeToLoadLayout.setOnLoadMoreListener(() -> {
            // With currentPage 3 and totalPage 3, the increment gives 4, which is greater than 3,
            // so the page goes back to 3, the spinner stops, and the toast shows "3/3".
            if (++currentPage <= totalPage) {
                requestData(false);
            } else {
                --currentPage;
                mSwipeToLoadLayout.setLoadingMore(false);
            }
            showToastMessage(currentPage + "/" + totalPage);
        });
    }

    /**
     * A refresh restarts at page 1; success() empties mDatas for page 1 before appending.
     * Load-more keeps mDatas and appends to it. The page is sent as a string.
     */
    private void requestData(boolean isRefresh) {
        if (isRefresh) {
            currentPage = 1;
        }
        reqBean.setCurrentPage(Integer.toString(currentPage));
        // A new Presenter is made for each call. Its callback parses the reply string with Gson
        // and passes the result to success.
        new Presenter(getActivity(), this).request(InterfaceConstant.AGENCY, ProtocolConstant.PROTOCOL_MY_CUSTOMER_LIST, reqBean,
                (data, msg) -> success(new Gson().fromJson(data, CustomerBackBean.class)));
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
    }

    public void onViewClicked() {
        mRecyclerView.smoothScrollToPosition(0); //平滑的滚动 不用定位到顶端

    }

    @Override
    public void showLoading() {
        showLoading(getActivity(), "");
    }

    @Override
    public void fail(String msg) {
        showToast(getActivity(), msg);
        // Only the spinner that is actually running is stopped.
        if (mSwipeToLoadLayout.isRefreshing()) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
        if (mSwipeToLoadLayout.isLoadingMore()) {
            // Undoes the increment made by the load-more listener, so the same page is asked for
            // again next time. For example, a failed page 2 puts currentPage back to 1.
            currentPage -= 1;
            mSwipeToLoadLayout.setLoadingMore(false);
        }
    }

    @Override
    public void success(CustomerBackBean bean) {
        // Set even when the result is empty, so later visibility changes do not trigger another
        // load.
        mIsDataInitiated = true;
        if (mSwipeToLoadLayout.isRefreshing()) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
        if (mSwipeToLoadLayout.isLoadingMore()) {
            mSwipeToLoadLayout.setLoadingMore(false);
        }

        totalPage = bean.getTotal();
        // The server's page string is parsed as an int. With total 5 and page 5, load-more is
        // turned off with no completion delay; with page 2, it stays on.
        currentPage = Integer.parseInt(bean.getCurrentPage());
        if (totalPage == currentPage) {
            mSwipeToLoadLayout.setLoadMoreEnabled(false);
            mSwipeToLoadLayout.setLoadMoreCompleteDelayDuration(0);
        } else {
            mSwipeToLoadLayout.setLoadMoreEnabled(true);
        }
        if (totalPage < currentPage) {
            mSwipeToLoadLayout.setLoadMoreEnabled(true);
        }
        // Appends; page 1 (a refresh) replaces the previous list.
        if (currentPage == 1) {
            mDatas.clear();
        }
        mDatas.addAll(bean.getData());
        // An empty list shows the view stub and hides the RecyclerView.
        if (mDatas.size() == 0) {
            showUI(View.VISIBLE, View.GONE);
        } else {
            showUI(View.GONE, View.VISIBLE);
            // The adapter, layout manager and listeners are set up once, on the first non-empty
            // result; later results only pass the same list to setData.
            if (mAdapter == null) {
                mRecyclerView.setHasFixedSize(true);
                mAdapter = new NewCusListAdapter(getActivity(), mDatas, 2);
                mRecyclerView.setAdapter(mAdapter);
                FastScrollLinearLayoutManager vertical = new FastScrollLinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false);
                mRecyclerView.setLayoutManager(vertical);
                //onScroll
                mRecyclerView.addOnScrollListener(new MyRecyclerViewScrollListener());

                //详情
                mAdapter.setOnItemClickListener((view, position) -> {
                    // position indexes mDatas, the list the adapter shows. The bundle carries the
                    // customer id, the approval record id, the business type and "sub_audit" as
                    // the source.
                    Bundle bundle = new Bundle();
                    bundle.putString("id", mDatas.get(position).getCustomId()); //custom - id
                    bundle.putString("approvalId", mDatas.get(position).getId());  // approval - id
                    bundle.putString("from", "sub_audit");
                    bundle.putString("businessType", mDatas.get(position).getBusinessType()); //businessType
                    goActivity(NewCusDetailActivity.class, bundle);
                });
            } else {
                mAdapter.setData(mDatas);
            }
        }
    }

    /**
     * The first value applies to the empty-state stub and the second to the list.
     */
    private void showUI(int viewVisibility, int recyclerViewVisibility) {
        mViewStub.setVisibility(viewVisibility);
        mRecyclerView.setVisibility(recyclerViewVisibility);
    }

    private class MyRecyclerViewScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            LinearLayoutManager mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            // A value of 0 means the first item is at least partly on screen.
            int mPosition = mLayoutManager.findFirstVisibleItemPosition();
            // The button hides as soon as a drag starts and reappears only when scrolling stops
            // away from item 0. The settling state leaves it unchanged.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                //静止
                if (mPosition == 0) {
                    mIvTopBtn.setVisibility(View.INVISIBLE);
                } else {
                    mIvTopBtn.setVisibility(View.VISIBLE);
                }
            } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                //开始滚动
                mIvTopBtn.setVisibility(View.INVISIBLE);
            }
        }
    }
}
