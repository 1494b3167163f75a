/*
 * Shows a paged list of assistant reminders for the channel passed in the intent. onCreate first
 * sends a Gson-serialised group message for that channel over the WebSocket. Pages of 15 come from
 * the Presenter: a refresh clears the shared list and restarts at page 1, while load-more
 * increments currentPage and rolls it back when it passes totalPages or when the request fails.
 * successSmallExcellentAssistant recomputes totalPages and toggles load-more. It builds the layout
 * manager and adapter on the first non-empty page and appends later pages to the same list.
 */
package com.obnoria.ui.activity_new.work;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.obnoria.R;
import com.obnoria.model.chat.MessageContentBean;
import com.obnoria.model.new_model.work.SmallExcellentAssistantBackBean;
import com.obnoria.model.work.SendGroupMsgBean;
import com.obnoria.net.constant.InterfaceConstant;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.net.nio.WebSocketUtil;
import com.obnoria.net.presenter.Presenter;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.ui.view.swipe.SwipeLayout;
import com.obnoria.viewimpl.new_work.SmallExcellentAssistantIView;

import java.util.ArrayList;
import java.util.List;

/**
 * 小优助手
 */
public class SmallExcellentAssistantActivity extends BaseActivity implements SmallExcellentAssistantIView {
    ViewStub mViewStubDefaultPage;
    RecyclerView mRecyclerView;
    SwipeLayout mSwipeToLoadLayout;
    FloatingActionButton mFloatingActionButton;

    /**
     * The adapter is given this same list instance, so clearing or appending here changes its rows
     * once the adapter is notified.
     */
    private List<SmallExcellentAssistantBackBean.DataBean> mDatas = new ArrayList<>();
    private SmallExcellentAssistantAdapter adapter;
    private LinearLayoutManager mLinearLayoutManager;

    /**
     * Both start at 0. Before any response arrives, a load-more bumps currentPage to 1, finds 1 >
     * 0 and rolls back.
     */
    private int currentPage;
    private int totalPages;
    private WebSocketUtil webSocketUtil;

    /**
     * These message beans are filled in and sent by confirmRead.
     */
    SendGroupMsgBean sendGroupMsgBean = new SendGroupMsgBean();
    SendGroupMsgBean.ChannelBean channelBean = new SendGroupMsgBean.ChannelBean();
    MessageContentBean msgContentBean = new MessageContentBean();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_command_manage_house);
        ButterKnife.bind(this);

        initNav().setTitleText("小优助手");

        mSwipeToLoadLayout.setBackground(ContextCompat.getDrawable(this, R.color.c_f5));
        webSocketUtil = WebSocketUtil.newInstance();


        mSwipeToLoadLayout.setRefreshing(true);
        mSwipeToLoadLayout.setOnRefreshListener(() -> requestData(true));
        // Example: on page 3 of 3, currentPage becomes 4, which exceeds 3, so it returns to 3 and
        // the spinner stops; the toast then shows "3/3".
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
     * Builds a type-4 channel message from the "channelId" and "title" extras, with an empty
     * target list, empty content and the "RC:TxtMsg" object name. It sends the message as JSON on
     * the WebSocket.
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


        webSocketUtil.sendMessage(new Gson().toJson(sendGroupMsgBean));
    }

    /**
     * A refresh resets to page 1 and notifies the adapter at once, so stale rows disappear before
     * the response arrives. The page size of 15 must match the divisor in
     * successSmallExcellentAssistant.
     */
    private void requestData(boolean isClear) {
        if (isClear) {
            currentPage = 1;
            mDatas.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        new Presenter(this, this).request(InterfaceConstant.WORK_MESSAGE, ProtocolConstant.PROTOCOL_SMALL_EXCELLENT_ASSISTANT_DETAIL,
                Presenter.values("currentPage", currentPage, "pageSize", 15),
                (data, msg) -> successSmallExcellentAssistant(new Gson().fromJson(data, SmallExcellentAssistantBackBean.class)));
    }


    public void onViewClicked() {
        // the layout manager only exists once the first data has arrived
        if (mLinearLayoutManager != null) {
            mLinearLayoutManager.scrollToPosition(0);
        }
    }

    /**
     * Stops whichever indicator is running; both the success and fail paths call it.
     */
    private void hideLoad() {
        if (mSwipeToLoadLayout.isRefreshing()) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
        if (mSwipeToLoadLayout.isLoadingMore()) {
            mSwipeToLoadLayout.setLoadingMore(false);
        }
    }

    @Override
    public void showLoading() {
        showLoading("");
    }

    @Override
    public void fail(String msg) {
        showToast(msg);
        // Only a failed load-more undoes the page increment, so the next pull retries the same
        // page; a refresh has already set the page to 1.
        if (mSwipeToLoadLayout.isLoadingMore()) {
            currentPage--;
        }
        hideLoad();
    }

    @Override
    public void successSmallExcellentAssistant(SmallExcellentAssistantBackBean smallExcellentAssistantBackBean) {
        hideLoad();

        // Ceiling division by the page size: a total of 31 gives 31 / 15 + 1 = 3 pages, a total of
        // 30 gives 2, and a total of 0 gives 0.
        totalPages = smallExcellentAssistantBackBean.getTotal() % 15 == 0 ?
                smallExcellentAssistantBackBean.getTotal() / 15 :
                smallExcellentAssistantBackBean.getTotal() / 15 + 1;

        // Load-more is disabled only when the current page equals the page count, for example page
        // 3 of 3.
        if (currentPage == totalPages) {
            mSwipeToLoadLayout.setLoadMoreEnabled(false);
        } else {
            mSwipeToLoadLayout.setLoadMoreEnabled(true);
        }

        // Any response with no rows, on any page, shows the default stub and hides the list.
        if (smallExcellentAssistantBackBean.getData().size() == 0) {
            mViewStubDefaultPage.setVisibility(View.VISIBLE);
            mSwipeToLoadLayout.setVisibility(View.GONE);
        } else {

            mDatas.addAll(smallExcellentAssistantBackBean.getData());

            // The first non-empty response creates the layout manager and adapter; later responses
            // hand the same list back through setData.
            if (adapter == null) {
                mViewStubDefaultPage.setVisibility(View.GONE);
                mSwipeToLoadLayout.setVisibility(View.VISIBLE);
                mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                mLinearLayoutManager.setSmoothScrollbarEnabled(true);
                mRecyclerView.setLayoutManager(mLinearLayoutManager);
                adapter = new SmallExcellentAssistantAdapter(this, mDatas);
                mRecyclerView.setAdapter(adapter);
            } else {
                adapter.setData(mDatas);
            }

        }

    }
}
