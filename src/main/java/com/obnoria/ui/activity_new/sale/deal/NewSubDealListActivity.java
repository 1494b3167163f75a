/*
 * Shows a paged, searchable list of subordinate deal records, each with agree and refuse actions.
 * Every list request goes through DealPresenter with one shared query bean, which holds the search
 * text, the page size and the page number. Replies arrive in success or fail. Both stop the swipe
 * indicators, and success hands list data to initData, which merges pages into mDatas, works out
 * totalPage and turns load-more on or off. A reply to an agree action reloads the list from page
 * 1.
 */
package com.obnoria.ui.activity_new.sale.deal;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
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
import com.obnoria.net.presenter.Presenter;
import com.obnoria.ui.activity_new.deal.DealPresenter;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.model.deal.NewSubDealListBackBean;
import com.obnoria.model.deal.NewSubEarnestListBean;
import com.obnoria.model.deal.SubEarnestApprovalBean;
import com.obnoria.tools.MyLinearLayoutManager;
import com.obnoria.ui.activity_new.common.EditActivity;
import com.obnoria.ui.activity_new.sale.deal.adapter.SubDealNewListAdapter;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.ui.view.edittext.DeleteEditText;
import com.obnoria.ui.view.recycler_view.RecycleViewDivider;
import com.obnoria.ui.view.swipe.SwipeLayout;
import com.obnoria.viewimpl.CommonDataView;

import java.util.ArrayList;
import java.util.List;

public class NewSubDealListActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemChildClickListener, CommonDataView {

    /**
     * This query bean is reused for every list request. Its page size and current page are
     * overwritten in requestData, and its search text is set as the user types.
     */
    private NewSubEarnestListBean bean;
    /**
     * One instance holds the id and status for whichever item was last agreed or refused. The
     * refuse path passes this same object to EditActivity.
     */
    private SubEarnestApprovalBean subEarnestApprovalBean;

    ViewStub mViewStubDefaultPage;
    RecyclerView mRecyclerView;
    SwipeLayout mSwipeToLoadLayout;
    FloatingActionButton mFloatingActionButton;
    DeleteEditText mDeleteEditText;
    Unbinder unbinder;
    private DealPresenter presenter;

    private LinearLayoutManager mLinearLayoutManager;
    private SubDealNewListAdapter adapter;
    /**
     * The adapter is built on this list, so clearing or appending here changes the adapter's data
     * until setNewData is called.
     */
    private List<NewSubDealListBackBean.SubordinateDealListBean> mDatas = new ArrayList<>();
    /**
     * Pages count from 1. initData resets the page from the server reply.
     */
    private int currentPage = 1;
    private String pageSize = "10";
    /**
     * totalPage stays 0 until the first reply reaches initData.
     */
    private int totalPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_sub_deal_list);
        // The layout must already be set so that binding can find the required views.
        ButterKnife.bind(this);
        presenter = new DealPresenter(this, this);

        //标题
        initNav().setTitleText("审核");

        subEarnestApprovalBean = new SubEarnestApprovalBean();

        bean = new NewSubEarnestListBean();
        mSwipeToLoadLayout.setRefreshing(true);
        // The layout manager is only attached to the RecyclerView when initData first builds the
        // adapter. Until then, onViewClicked scrolls a manager that is not yet in use.
        mLinearLayoutManager = new MyLinearLayoutManager(this);

        mSwipeToLoadLayout.setOnRefreshListener(() -> {
            currentPage = 1;
            requestData(true);
        });

        // Example: with totalPage 3 and currentPage 3, the page goes to 4, which is over 3, so it
        // drops back to 3 and the spinner stops without a request.
        mSwipeToLoadLayout.setOnLoadMoreListener(() -> {
            currentPage++;
            if (currentPage <= totalPage) {
                requestData(false);
            } else {
                currentPage--;
                mSwipeToLoadLayout.setLoadingMore(false);
            }
            // The toast shows the page after the check, for example "3/3" when no more pages
            // exist.
            showToastMessage(currentPage + "/" + totalPage);
        });

        mDeleteEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke stores the text and sends a fresh page-1 request, so clearing
                // the box reloads the list with an empty search.
                bean.setSearch(s.toString());
                requestData(true);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * With reLoading set, the page resets to 1 and the list is emptied and redrawn before the
     * request, so stale rows vanish at once.
     */
    private void requestData(boolean reLoading) {
        if (reLoading) {
            currentPage = 1;
            mDatas.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        bean.setPageSize(pageSize);
        bean.setCurrentPage(String.valueOf(currentPage));
        presenter.request(ProtocolConstant.PROTOCOL_SUB_EARNEST_MONEY_RECORD, bean);
    }

    /**
     * Both arguments are View visibility constants. Only the RecyclerView is toggled, not the
     * swipe layout around it.
     */
    private void showUI(int defaultPageVisible, int swipeToLoadVisible) {
        mViewStubDefaultPage.setVisibility(defaultPageVisible);
        mRecyclerView.setVisibility(swipeToLoadVisible);
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.floating_action_button) {
            mLinearLayoutManager.scrollToPosition(0);
        }
    }

    private void initData(JsonObject jsonObject) {
        Gson gson = new Gson();
        NewSubDealListBackBean subSubordinateDealListBackBean = gson.fromJson(jsonObject, NewSubDealListBackBean.class);
        // A reply for page 1 wipes the accumulated rows, so any page-1 reply replaces the list,
        // even one caused by a search rather than a refresh.
        if (subSubordinateDealListBackBean.getCurrentPage() == 1) {
            mDatas.clear();
        }
        for (int index = 0; index < subSubordinateDealListBackBean.getSubordinateDealList().size(); index++) {
            mDatas.add(subSubordinateDealListBackBean.getSubordinateDealList().get(index));
        }
        // The total is split into pages of 10 and rounded up. Example: a total of 25 gives 25/10+1
        // = 3 pages, and a total of 20 gives 2.
        totalPage = subSubordinateDealListBackBean.getTotal() % 10 == 0 ? subSubordinateDealListBackBean.getTotal() / 10 : subSubordinateDealListBackBean.getTotal() / 10 + 1;
        currentPage = subSubordinateDealListBackBean.getCurrentPage();
        // When the reply is the last page, load-more is switched off and its completion delay is
        // set to 0.
        if (totalPage == currentPage) {
            mSwipeToLoadLayout.setLoadMoreEnabled(false);
            mSwipeToLoadLayout.setLoadMoreCompleteDelayDuration(0);
        } else {
            mSwipeToLoadLayout.setLoadMoreEnabled(true);
        }
        if (totalPage < currentPage) {
            mSwipeToLoadLayout.setLoadMoreEnabled(true);
        }
        // With no rows, the adapter, if one exists, gets the empty list and the default page stub
        // is shown in place of the list.
        if (mDatas.size() == 0) {
            if (adapter != null) {
                adapter.setNewData(mDatas);
            }
            showUI(View.VISIBLE, View.GONE);
        } else {
            showUI(View.GONE, View.VISIBLE);
            // The first non-empty reply builds the adapter, the divider and the layout manager
            // once. Later replies only swap data, so the divider is not added twice.
            if (adapter == null) {
                mRecyclerView.setHasFixedSize(true);
                adapter = new SubDealNewListAdapter(R.layout.adapter_list_sub_deal_new_item, mDatas);
                mRecyclerView.setAdapter(adapter);
                mRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, R.drawable.line_shape_30));
                mRecyclerView.setLayoutManager(mLinearLayoutManager);
            } else {
                adapter.setNewData(mDatas);
            }
            // The click listeners are set again on every non-empty reply, and each time they point
            // to this activity.
            if (adapter != null) {
                adapter.setOnItemClickListener(this);
                adapter.setOnItemChildClickListener(this);
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        NewSubDealListBackBean.SubordinateDealListBean bean = (NewSubDealListBackBean.SubordinateDealListBean) baseQuickAdapter.getData().get(position);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        NewSubDealListBackBean.SubordinateDealListBean bean = (NewSubDealListBackBean.SubordinateDealListBean) baseQuickAdapter.getData().get(position);
        switch (view.getId()) {
            // Agree sends status "1" for the item's audit id straight away. Its reply comes back
            // in success and reloads the list.
            case R.id.tv_agree:
                subEarnestApprovalBean.setId(bean.getAuditId());
                subEarnestApprovalBean.setStatus("1");
                presenter.request(ProtocolConstant.PROTOCOL_SUB_EARNEST_MONEY_APPROVAL, Presenter.values(
                        "id", subEarnestApprovalBean.getId(), "status", subEarnestApprovalBean.getStatus()));
                break;
            // Refuse sends no request here. It sets status "2" and opens EditActivity with the
            // bean under "data" and the "from" tag "sub_earnest_money".
            case R.id.tv_refuse:
                subEarnestApprovalBean.setStatus("2");
                subEarnestApprovalBean.setId(bean.getAuditId());
                Bundle bundle = new Bundle();
                bundle.putString("from", "sub_earnest_money");
                bundle.putSerializable("data", subEarnestApprovalBean);
                goActivity(EditActivity.class, bundle);
                break;
        }
    }

    @Override
    public void showLoading() {
        showLoading("");
    }

    @Override
    public void fail(final String errorEvent) {
        hideLoading();
        if (mSwipeToLoadLayout.isRefreshing()) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
        if (mSwipeToLoadLayout.isLoadingMore()) {
            // A failed load-more undoes the page step made when it started, so the next pull asks
            // for the same page again.
            currentPage--;
            mSwipeToLoadLayout.setLoadingMore(false);
        }
    }

    @Override
    public void success(int action, JsonObject result, String errMsg) {
        if (mSwipeToLoadLayout.isRefreshing()) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
        if (mSwipeToLoadLayout.isLoadingMore()) {
            mSwipeToLoadLayout.setLoadingMore(false);
        }
        // An approval reply shows the server's message and reloads from page 1 so that the list
        // reflects the change. Any other action is treated as list data.
        if (action == ProtocolConstant.PROTOCOL_SUB_EARNEST_MONEY_APPROVAL) {
            showToast(errMsg);
            requestData(true);
        } else {
            initData(result);
            hideLoading();
        }
    }
}
