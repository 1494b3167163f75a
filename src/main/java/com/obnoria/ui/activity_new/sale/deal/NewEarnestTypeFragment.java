/*
 * Shows a paged, searchable list of earnest-money deposits for the filter type passed in the
 * "type" argument. The first load waits until the fragment is both visible and has its views
 * ready, checked against three flags by initData(). Pull-to-refresh, load-more and each keystroke
 * in the search field all call requestData, which fills the shared request bean and hands it to
 * DealPresenter. The presenter answers through success or fail. success parses the JSON into rows,
 * merges them into mDatas, recomputes the page count and switches load-more and the empty view.
 * Tapping a row opens the detail screen by deposit id.
 */
package com.obnoria.ui.activity_new.sale.deal;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.obnoria.ui.activity_new.deal.DealPresenter;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.model.deal.EarnestMoneyListBean;
import com.obnoria.model.deal.NewEarnestListBackBean;
import com.obnoria.tools.LocalJsonResolutionUtils;
import com.obnoria.ui.activity_new.sale.deal.adapter.EarnestNewListAdapter;
import com.obnoria.ui.activity_new.sale.deal.detail.NewEarnestDetailActivity;
import com.obnoria.ui.base.BaseFragment;
import com.obnoria.ui.view.edittext.DeleteEditText;
import com.obnoria.ui.view.swipe.SwipeLayout;
import com.obnoria.viewimpl.CommonDataView;

import java.util.ArrayList;
import java.util.List;

public class NewEarnestTypeFragment extends BaseFragment implements CommonDataView,
        BaseQuickAdapter.OnItemClickListener {

    ViewStub mViewStubDefaultPage;
    RecyclerView mRecyclerView;
    SwipeLayout mSwipeToLoadLayout;
    FloatingActionButton mFloatingActionButton;
    DeleteEditText mDeleteEditText;
    private EarnestNewListAdapter mAdapter;
    /**
     * One-based page counter; load-more advances it before requesting and rolls it back when past
     * totalPage or on failure.
     */
    private int currentPage = 1;
    /**
     * The totalPage calculation in initData(JsonObject) divides by a fixed 10, so this page size
     * and that divisor must agree.
     */
    private String pageSize = "10";
    /**
     * Zero until the first response arrives.
     */
    private int totalPage;
    private String type;
    private boolean fromSearch;
    private List<NewEarnestListBackBean.DepositListBean> mDatas = new ArrayList<>();
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * A single request object reused for every page and search, so the filter type and search text
     * carry over between requests.
     */
    EarnestMoneyListBean bean;
    Unbinder unbinder;
    private DealPresenter presenter;

    public static NewEarnestTypeFragment newInstance(Bundle bundle) {
        NewEarnestTypeFragment fragment = new NewEarnestTypeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_earnest_new_type, container, false);
        mIsDataInitiated = false;// 标记数据尚未初始化，可见时由initData()加载
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mIsViewInitiated = true;//   标记View已完成初始化，供initData()判断

        bean = new EarnestMoneyListBean();
        presenter = new DealPresenter(getActivity(), this);
        // Requires the arguments bundle set by newInstance; without one getArguments() returns
        // null and this line throws.
        type = getArguments().getString("type");
        bean.setFilterType(type);

        mDeleteEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Each keystroke stores the text and restarts from page 1, so typing "abc" sends
                // three requests whose replies are merged by their page number.
                bean.setSearch(s.toString());
                requestData(true);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mIsVisibleToUser = isVisibleToUser;//    (用来判断该fragment是否可见，setUserVisibleHint与onResume中调用顺序不一致，并且该方法可选调用，因此在使用时通过两个标志位判断来解决该问题
        initData();
    }

    private void initData() {
        // mIsDataInitiated becomes true only when a response is handled, so both
        // setUserVisibleHint and onResume may reach this until data has arrived.
        if (mIsVisibleToUser && mIsViewInitiated && !mIsDataInitiated) {
            /**首次进入下拉自动刷新*/
            handleRefreshAndLoadEvent();
        }
    }

    /**
     * 刷新和加载事件监听器
     */
    private void handleRefreshAndLoadEvent() {
        mSwipeToLoadLayout.setRefreshing(true);

        //刷新事件
        mSwipeToLoadLayout.setOnRefreshListener(() -> requestData(true));

        //加载事件
        mSwipeToLoadLayout.setOnLoadMoreListener(() -> {
            // Example: with totalPage 3 and currentPage 3, the increment gives 4 > 3, so the
            // counter returns to 3 and the spinner stops with no request; the toast reads "3/3".
            currentPage += 1;
            if (currentPage > totalPage) {
                currentPage -= 1;
                mSwipeToLoadLayout.setLoadingMore(false);
            } else {
                requestData(false);
            }
            showToastMessage(currentPage + "/" + totalPage);
        });
    }

    /**
     * 设置分页请求参数
     *
     * @param isFresh 是否为刷新操作
     */
    private void requestData(boolean isFresh) {
        if (isFresh) {
            // A refresh resets to page 1 and empties the list immediately, so no stale rows show
            // while the reply is pending.
            currentPage = 1;
            mDatas.clear();
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }

        bean.setPageSize(pageSize);
        bean.setCurrentPage(String.valueOf(currentPage));
        // The reply comes back through success or fail on this fragment.
        presenter.request(ProtocolConstant.PROTOCOL_EARNERT_MONEY_LIST, bean);
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views and the button's listener; unbind throws if called twice for
        // one bind.
        unbinder.unbind();
    }

    @Override
    public void showLoading() {
        showLoading(getActivity(), "");
    }

    @Override
    public void fail(String message) {
        showToast(getActivity(), message);
        // Both spinners stop; a failed load-more also undoes its page increment, so the next
        // attempt requests the same page again.
        if (mSwipeToLoadLayout.isRefreshing()) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
        if (mSwipeToLoadLayout.isLoadingMore()) {
            currentPage -= 1;
            mSwipeToLoadLayout.setLoadingMore(false);
        }
    }

    /**
     * 初始化数据
     *
     * @param data 返回的数据，为null时读取本地json
     */
    private void initData(JsonObject data) {
        mIsDataInitiated = true;//     (用来判断Fragment是否初始化数据)

        NewEarnestListBackBean newResult;
        if (data == null) {
            String json = LocalJsonResolutionUtils.getJson(getContext(), "earnest_money_list.json");
            newResult = LocalJsonResolutionUtils.JsonToObject(json, NewEarnestListBackBean.class);
        } else {
            Gson gson = new Gson();
            newResult = gson.fromJson(data, NewEarnestListBackBean.class);
        }

        // A first page replaces the rows, so the answers of overlapping searches don't add up;
        // later pages are appended.
        if (newResult.getCurrentPage() == 1) {
            mDatas.clear();
        }
        // Appends the page's rows in server order; a null deposit list would throw here.
        for (int i = 0; i < newResult.getDepositList().size(); i++) {
            mDatas.add(newResult.getDepositList().get(i));
        }

        if (mSwipeToLoadLayout.isRefreshing()) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
        if (mSwipeToLoadLayout.isLoadingMore()) {
            mSwipeToLoadLayout.setLoadingMore(false);
        }

        // Ceiling division by the page size: a total of 25 gives 2 plus 1 for the remainder, so 3
        // pages; 30 gives exactly 3; 0 gives 0.
        totalPage = newResult.getTotal() % 10 == 0 ? newResult.getTotal() / 10 : newResult.getTotal() / 10 + 1;
        // The counter follows the page the server reports, not the one that was requested.
        currentPage = newResult.getCurrentPage();

        if (totalPage == currentPage) {//判断当前是否是最后一页，不是最后一页时可继续加载更多，否则无法加载更多
            mSwipeToLoadLayout.setLoadMoreEnabled(false);
            mSwipeToLoadLayout.setLoadMoreCompleteDelayDuration(0);
        } else {
            mSwipeToLoadLayout.setLoadMoreEnabled(true);
        }

        // If the total yields fewer pages than the current one, for example total 0 with page 1
        // (totalPage 0), load-more stays enabled.
        if (totalPage < currentPage) {
            mSwipeToLoadLayout.setLoadMoreEnabled(true);
        }

        if (fromSearch) {
            bean.setSearch("");
        }

        //数据初始化
        if (mDatas.size() == 0) {
            // Any existing adapter first gets the empty list so it drops old rows before the empty
            // view is shown.
            if (mAdapter != null) {
                mAdapter.setNewData(mDatas);
            }
            showUI(View.VISIBLE, View.GONE);
        } else {
            showUI(View.GONE, View.VISIBLE);
            // The adapter and layout manager are created only on the first non-empty response, so
            // both stay null while every reply is empty.
            if (mAdapter == null) {
                mRecyclerView.setHasFixedSize(true);
                mAdapter = new EarnestNewListAdapter(R.layout.adapter_list_earnest_new_item, mDatas);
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
     * 根据集合大小显示或隐藏界面(数据没有内容：显示空的stub/隐藏recyclerView，否则相反)
     *
     * @param viewStubVisible   设置stub显示
     * @param recyclerVisiblity 是否显示recylcerView
     */
    private void showUI(int viewStubVisible, int recyclerVisiblity) {
        mViewStubDefaultPage.setVisibility(viewStubVisible);
        mRecyclerView.setVisibility(recyclerVisiblity);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.floating_action_button:
                // 列表为空时尚未创建布局管理器
                if (mLinearLayoutManager != null) {
                    // Jumps straight to the first row without a smooth scroll animation.
                    mLinearLayoutManager.scrollToPosition(0);
                }
                break;
        }
    }

    @Override
    public void success(int id, JsonObject entity, String desc) {
        // Every successful response is handled as a deposit-list reply, whatever its id.
        initData(entity);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position is used as an index into mDatas, the list handed to the adapter.
        goActivity(NewEarnestDetailActivity.class, "depositId", mDatas.get(position).getId());
    }
}
