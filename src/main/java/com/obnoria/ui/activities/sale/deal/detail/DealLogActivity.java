/*
 * Shows either a deal log or a charge-record list for one record, chosen by the "from" intent
 * extra. onCreate binds the views, sets the title and sends one DealPresenter request whose
 * protocol depends on "from". The presenter answers through the CommonDataView callbacks, and
 * success hands the JSON to initData. initData parses it into DealLogBackBean and, by protocol
 * type, either fills the modify list or the log list with a matching adapter, or inflates the
 * empty-state stub and hides the list when there are no rows.
 */
package com.obnoria.ui.activities.sale.deal.detail;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.obnoria.R;
import com.obnoria.model.deal.DealLogBackBean;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.ui.view.swipe.SwipeLayout;
import com.obnoria.viewimpl.CommonDataView;

import java.util.ArrayList;
import java.util.List;
import com.obnoria.model.deal.EarnestMoneyDetailBean;
import com.obnoria.ui.activity_new.deal.DealPresenter;

public class DealLogActivity extends BaseActivity implements CommonDataView {


    ViewStub mViewStubDefaultIcon;
    RecyclerView mRecyclerView;
    SwipeLayout mSwipeToLoadLayout;
    FloatingActionButton mFloatingActionButton;
    /**
     * Rows for every response type other than PROTOCOL_SIGN_DEAL_LOG. initData appends to this
     * list, so entries accumulate if more than one response arrives.
     */
    private List<DealLogBackBean.LogListBean> mDatas = new ArrayList<>();
    /**
     * Rows for the PROTOCOL_SIGN_DEAL_LOG response, filled the same way as mDatas.
     */
    private List<DealLogBackBean.ModifyList> mMDatas = new ArrayList<>();
    /**
     * Created in initData only once rows exist; onViewClicked uses it to scroll back to the first
     * row.
     */
    private LinearLayoutManager mLinearLayoutManager;
    private String from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commt_list);
        ButterKnife.bind(this);
        from = getIntent().getStringExtra("from");
        // "log" and "log_deal" share the first title. Any other value, including a missing extra,
        // gives the second title.
        if (("log".equals(from) || "log_deal".equals(from))) {
            initNav().setTitleText("日志");
        } else {
            initNav().setTitleText("收费记录");
        }
        initView();
        EarnestMoneyDetailBean logBean = new EarnestMoneyDetailBean();
        logBean.setId(getIntent().getStringExtra("id"));
        // Only "log_deal" selects PROTOCOL_SIGN_DEAL_LOG, and initData branches on the same
        // constant later. For example, from = "log" shows the first title but requests
        // PROTOCOL_EARNEST_MONEY_LOG, so its rows go through the log-list branch.
        new DealPresenter(this, this).request("log_deal".equals(from)
                ? ProtocolConstant.PROTOCOL_SIGN_DEAL_LOG : ProtocolConstant.PROTOCOL_EARNEST_MONEY_LOG, logBean);
    }

    private void initView() {
        // Pull-to-refresh is turned off for this screen, while load-more stays enabled on the
        // swipe layout.
        mSwipeToLoadLayout.setRefreshEnabled(false);
        mSwipeToLoadLayout.setLoadMoreEnabled(true);
    }

    public void onViewClicked() {
        mLinearLayoutManager.scrollToPosition(0);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void fail(String msg) {
    }

    @Override
    public void success(int type, JsonObject json, String msg) {
        initData(type, json);
    }

    private void initData(int type, JsonObject json) {
        DealLogBackBean bean = new Gson().fromJson(json, DealLogBackBean.class);
        if (type == ProtocolConstant.PROTOCOL_SIGN_DEAL_LOG) {
            // A missing list is handled like an empty one: the empty-state stub replaces the list,
            // and the method returns before any adapter is built.
            if (bean.getModifyList() == null) {
                mViewStubDefaultIcon.inflate();
                mSwipeToLoadLayout.setVisibility(View.GONE);
                return;
            }
            for (int i = 0; i < bean.getModifyList().size(); i++) {
                mMDatas.add(bean.getModifyList().get(i));
            }
            // Appended rows are counted here rather than the response list, so an empty response
            // also ends in the empty state.
            if (mMDatas.size() == 0) {
                mViewStubDefaultIcon.inflate();
                mSwipeToLoadLayout.setVisibility(View.GONE);
            } else {
                SignDealLogListAdapter mAdapter = new SignDealLogListAdapter(R.layout.adapter_deal_log_item, mMDatas);
                mRecyclerView.setAdapter(mAdapter);
                // The layout manager is created only in this branch, which is what lets
                // onViewClicked scroll it.
                mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                mLinearLayoutManager.setSmoothScrollbarEnabled(true);
                mRecyclerView.setLayoutManager(mLinearLayoutManager);
            }
        } else {
            // Mirrors the modify-list branch but reads getLogList and builds a DealLogListAdapter
            // on the same row layout.
            if (bean.getLogList() == null) {
                mViewStubDefaultIcon.inflate();
                mSwipeToLoadLayout.setVisibility(View.GONE);
                return;
            }
            for (int i = 0; i < bean.getLogList().size(); i++) {
                mDatas.add(bean.getLogList().get(i));
            }
            if (mDatas.size() == 0) {
                mViewStubDefaultIcon.inflate();
                mSwipeToLoadLayout.setVisibility(View.GONE);
            } else {
                DealLogListAdapter mAdapter = new DealLogListAdapter(R.layout.adapter_deal_log_item, mDatas);
                mRecyclerView.setAdapter(mAdapter);
                mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                mLinearLayoutManager.setSmoothScrollbarEnabled(true);
                mRecyclerView.setLayoutManager(mLinearLayoutManager);
            }
        }
    }


}
