/*
 * Shows a paged list of login security assistant entries and lets the user agree to or refuse each
 * one. On creation it sends a JSON read notice for the channel over the WebSocket, and pages are
 * requested 15 at a time through Presenter. success appends each page to mDatas, creates the
 * adapter on the first non-empty page and works out totalPages, which decides whether more pages
 * can be loaded. currentPage is raised before a load-more request and lowered again when that
 * request fails or no next page exists. Agreeing or refusing posts the decision and then reloads
 * from page 1.
 */
package com.obnoria.ui.activity_new.work;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.obnoria.R;
import com.obnoria.model.chat.MessageContentBean;
import com.obnoria.model.new_model.work.LoginSecurityAssistantBean;
import com.obnoria.model.work.SendGroupMsgBean;
import com.obnoria.net.constant.InterfaceConstant;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.net.nio.WebSocketUtil;
import com.obnoria.net.presenter.Presenter;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.ui.view.swipe.SwipeLayout;
import com.obnoria.viewimpl.CommonDataView;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 登录安全助手
 * @Details: 登录安全助手
 */
public class LoginSecurityAssistantActivity extends BaseActivity implements CommonDataView {
    ViewStub mViewStubDefaultPage;
    RecyclerView mRecyclerView;
    private LinearLayoutManager mLinearLayoutManager;
    private List<LoginSecurityAssistantBean.DataBean> mDatas = new ArrayList<>();
    SwipeLayout mSwipeToLoadLayout;
    FloatingActionButton mFloatingActionButton;
    private LoginSecurityAssistantAdapter adapter;
    private WebSocketUtil webSocketUtil;
    /**
     * The 1-based page last requested; the load-more listener advances it before sending its
     * request.
     */
    private int currentPage;
    /**
     * Derived from the total count in each list response, and zero until the first response
     * arrives.
     */
    private int totalPages;
    SendGroupMsgBean sendGroupMsgBean = new SendGroupMsgBean();
    SendGroupMsgBean.ChannelBean channelBean = new SendGroupMsgBean.ChannelBean();
    MessageContentBean msgContentBean = new MessageContentBean();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_command_manage_house);
        ButterKnife.bind(this);
        initNav().setTitleText("登录安全助手");
        webSocketUtil = WebSocketUtil.newInstance();
        mSwipeToLoadLayout.setRefreshing(true);
        mSwipeToLoadLayout.setOnRefreshListener(() -> requestData(true));
        // Advances the page first. If it then exceeds totalPages, the step is undone and the
        // loading spinner stopped. The toast reports the result, e.g. "2/3".
        mSwipeToLoadLayout.setOnLoadMoreListener(() -> {
            currentPage++;
            if (currentPage <= totalPages) {
                requestData(false);
            } else {
                currentPage--;
                mSwipeToLoadLayout.setLoadingMore(false);
            }
            showToastMessage(currentPage + "/" + totalPages);
        });
        confirmRead();
    }

    /**
     * Builds the read notice from the intent's channelId and title extras, with empty content,
     * extra, message type and picture, and sends it as JSON through the WebSocket helper.
     */
    private void confirmRead() {
        channelBean.setId(getIntent().getStringExtra("channelId"));
        channelBean.setIsHistory(0);
        channelBean.setType(4);
        channelBean.setTargetIds(new ArrayList<>());

        msgContentBean.setContent("");
        msgContentBean.setExtra("");

        sendGroupMsgBean.setChannel(channelBean);
        sendGroupMsgBean.setMsgContent(msgContentBean);
        sendGroupMsgBean.setObjectName("RC:TxtMsg");
        sendGroupMsgBean.setMsgType("");
        sendGroupMsgBean.setChannelName(getIntent().getStringExtra("title"));

        sendGroupMsgBean.setChannelPicture("");
        String msg = new Gson().toJson(sendGroupMsgBean);
        webSocketUtil.sendMessage(msg);
    }

    private void requestData(boolean refresh) {

        // A refresh restarts at page 1 and clears the list, then notifies the adapter so that
        // stale rows are not shown while the request runs.
        if (refresh) {
            currentPage = 1;
            mDatas.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        // The page size of 15 must match the 15 that success uses to compute totalPages.
        new Presenter(this, this).request(InterfaceConstant.WORK_MESSAGE, ProtocolConstant.PROTOCOL_LOGIN_SECURITY_ASSISTANT,
                Presenter.values("currentPage", currentPage, "pageSize", 15),
                (data, msg) -> success(ProtocolConstant.PROTOCOL_LOGIN_SECURITY_ASSISTANT, data, msg));
    }

    /**
     * 授权操作：isAgree "1" 同意，"0" 拒绝
     */
    private void handle(String businessId, String isAgree) {
        new Presenter(this, this).request(InterfaceConstant.LOGIN, ProtocolConstant.PROTOCOL_AUTHORIZED_HANDLE,
                Presenter.values("businessId", businessId, "isAgree", isAgree),
                (data, msg) -> success(ProtocolConstant.PROTOCOL_AUTHORIZED_HANDLE, data, msg));
    }

    /**
     * Stops whichever indicator is running; called on both success and failure.
     */
    private void hideLoad() {
        if (mSwipeToLoadLayout.isRefreshing()) {
            mSwipeToLoadLayout.setRefreshing(false);
        }

        if (mSwipeToLoadLayout.isLoadingMore()) {
            mSwipeToLoadLayout.setLoadingMore(false);
        }
    }


    /**
     * Bound to the floating button. Before the first non-empty page no layout manager exists, so a
     * tap does nothing.
     */
    public void onViewClicked() {
        if (mLinearLayoutManager != null) {
            mLinearLayoutManager.scrollToPosition(0);
        }
    }

    @Override
    public void showLoading() {
        showLoading("");
    }

    @Override
    public void fail(String failMessage) {
        showToast(failMessage);
        // Checked before hideLoad, which clears the loading-more state. It undoes the increment
        // made by the load-more listener, so the next load-more asks for the same page again.
        if (mSwipeToLoadLayout.isLoadingMore()) {
            currentPage--;
        }
        hideLoad();
    }

    @Override
    public void success(int requestCode, JsonObject data, String message) {


        // Every response other than the authorization result is treated as a list page.
        if (requestCode != ProtocolConstant.PROTOCOL_AUTHORIZED_HANDLE) {

            LoginSecurityAssistantBean bean = new Gson().fromJson(data, LoginSecurityAssistantBean.class);
            hideLoad();

            // Ceiling of total divided by 15. For example, 31 entries give 2 full pages plus 1, so
            // 3, while 30 entries give exactly 2.
            totalPages = bean.getTotal() % 15 == 0 ?
                    bean.getTotal() / 15 :
                    (bean.getTotal() / 15) + 1;
            //总页数和当前页索引一致，无更多
            if (currentPage == totalPages) {
                mSwipeToLoadLayout.setLoadMoreEnabled(false);
            } else {
                mSwipeToLoadLayout.setLoadMoreEnabled(true);
            }
            // An empty page shows the default page stub and hides the list.
            if (bean.getData().size() == 0) {
                mViewStubDefaultPage.setVisibility(View.VISIBLE);
                mSwipeToLoadLayout.setVisibility(View.GONE);
            } else {
                mDatas.addAll(bean.getData());
                // The first non-empty page builds the layout manager and the adapter over mDatas;
                // later pages pass mDatas to the existing adapter.
                if (adapter == null) {
                    mViewStubDefaultPage.setVisibility(View.GONE);
                    mSwipeToLoadLayout.setVisibility(View.VISIBLE);
                    mLinearLayoutManager = new LinearLayoutManager(
                            this, LinearLayoutManager.VERTICAL, false);
                    mLinearLayoutManager.setSmoothScrollbarEnabled(true);
                    mRecyclerView.setLayoutManager(mLinearLayoutManager);
                    adapter = new LoginSecurityAssistantAdapter(this, mDatas);
                    mRecyclerView.setAdapter(adapter);
                    adapter.setOnBtnClickListener(new LoginSecurityAssistantAdapter.OnBtnClickListener() {
                        @Override
                        public void onBtnAgreeClick(String id) {
                            // Agree sends "1" and refuse sends "0" for the entry's id, as the
                            // handle request expects.
                            handle(id, "1");
                        }

                        @Override
                        public void onBtnRefuseClick(String id) {
                            handle(id, "0");
                        }
                    });
                } else {
                    adapter.setData(mDatas);
                }
            }
        } else {
            // After an authorization result, the list is reloaded from page 1 so that it reflects
            // the decision.
            showToast("授权操作完成");
            requestData(true);
        }

    }


}
