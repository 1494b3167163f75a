package com.obnoria.ui.activity_new.work;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.obnoria.R;
import com.obnoria.model.chat.MessageContentBean;
import com.obnoria.model.common.follow.ReplyListBean;
import com.obnoria.model.new_model.work.LatestStateDetailBackBean;
import com.obnoria.model.new_model.work.LatestStateSingleDetailBackBean;
import com.obnoria.model.work.SendGroupMsgBean;
import com.obnoria.model.work.house_manage.LikeAndReplyBean;
import com.obnoria.net.constant.InterfaceConstant;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.net.nio.IWebSocketCallBack;
import com.obnoria.net.nio.WebSocketUtil;
import com.obnoria.net.presenter.Presenter;
import com.obnoria.tools.SPUtils;
import com.obnoria.ui.activities.house.NewHouseDetailActivity;
import com.obnoria.ui.activity_new.cus.sale.detail.NewCusDetailActivity;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.ui.view.followCircle.PraiseListView;
import com.obnoria.ui.view.popup.CommonPopupWindow;
import com.obnoria.ui.view.swipe.SwipeLayout;
import com.obnoria.ui.view.transformation.GlideCircleTransform;
import com.obnoria.viewimpl.CommonDataView;
import com.obnoria.viewimpl.common.CommonIView;
import com.obnoria.viewimpl.new_work.LatestStateIView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.java_websocket.handshake.ServerHandshake;

/**
 * Feed of latest-state messages, 15 per page. Pages are cached by page number and flattened into
 * mDatas on each response, and a read receipt goes out over the WebSocket after every successful
 * load.
 */
public class LatestStateActivity extends BaseActivity implements LatestStateIView, CommonIView, CommonDataView, IWebSocketCallBack {

    ViewStub mDefaultPage;
    RecyclerView mRecyclerView;
    SwipeLayout mSwipeToLoadLayout;
    FloatingActionButton mFloatingActionButton;
    ImageView mIvUnreadHeadIcon;
    TextView mTvUnreadCount;
    LinearLayout mLlUnreadPart;
    RelativeLayout mRlMainLayout;


    private int currentPage;
    private int totalPages;
    private LatestStateAdapter mAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    private CommonPopupWindow popupWindow;
    private long exitTime;
    private Thread thread;
    private TextView mTvCollectBtn;
    private final int REQUEST_CODE = 7;
    private String isLike;
    private List<LatestStateDetailBackBean.MessageListBean> mDatas = new ArrayList<>();
    private String zanString = "点赞";
    private boolean isRequest = true;
    private LikeAndReplyBean likeAndReplyBean = new LikeAndReplyBean();
    /**
     * Maps a page number to that page's messages. It is flattened in key order 1..size, so keys
     * must run without gaps from 1, or map.get returns null and addAll throws.
     */
    private Map<Integer, List<LatestStateDetailBackBean.MessageListBean>> map = new HashMap<>();
    /**
     * Scroll anchor taken on each scroll-state change and restored after the data is replaced, so
     * a reload keeps the visible item in place.
     */
    private int lastPosition = 0;
    private int lastOffset = 0;
    private WebSocketUtil webSocketUtil;
    private Presenter presenter;
    SendGroupMsgBean sendGroupMsgBean = new SendGroupMsgBean();
    SendGroupMsgBean.ChannelBean channelBean = new SendGroupMsgBean.ChannelBean();
    MessageContentBean msgContentBean = new MessageContentBean();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_management_house);
        ButterKnife.bind(this);
        presenter = new Presenter(this, this);
        initNav().setTitleText("最新动态");
        EventBus.getDefault().register(this);
        mRlMainLayout.setBackground(ContextCompat.getDrawable(this, R.color.white));
        // Show the refresh spinner at once; hideLoad clears it when a result or a failure arrives.
        mSwipeToLoadLayout.setRefreshing(true);
        mSwipeToLoadLayout.setOnRefreshListener(() -> requestData(true));
        mSwipeToLoadLayout.setOnLoadMoreListener(() -> {
            // The page is raised first and rolled back if it passes totalPages, so currentPage
            // never ends above totalPages. Since no request runs then, the spinner is stopped
            // here. The toast shows the resulting page, e.g. "3/3".
            currentPage++;
            if (currentPage <= totalPages) {
                requestData(false);
            } else {
                currentPage--;
                mSwipeToLoadLayout.setLoadingMore(false);
            }
            showToastMessage(currentPage + "/" + totalPages);
        });
        // This activity is both callback and listener of the socket utility; confirmRead sends
        // through it after every successful load.
        webSocketUtil = WebSocketUtil.newInstance();
        webSocketUtil.setWebSocketCallBack(this);
        webSocketUtil.addListener(this);
        presenter.request(InterfaceConstant.WORK_MESSAGE, ProtocolConstant.PROTOCOL_HOUSE_MANAGMENT_INFO_NEWS_COUNT, Presenter.values(),
                (data, msg) -> success(ProtocolConstant.PROTOCOL_HOUSE_MANAGMENT_INFO_NEWS_COUNT, data, msg));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The loop runs until onStop or onDestroy sets isRequest to false. Each return to the
        // foreground sets the flag again and starts a new thread.
        isRequest = true;
        exitTime = System.currentTimeMillis();
        thread = new Thread(() -> {
            while (isRequest) {
                long waitTime = System.currentTimeMillis() - exitTime;
                // exitTime is reset once more than 30000 ms have passed since it was last set.
                if (waitTime > 30000) {
                    exitTime = System.currentTimeMillis();
                }
            }
        });
        thread.start();
    }

    /**
     * 请求数据
     */
    private void requestData(boolean isRefresh) {
        // A refresh restarts paging at page 1 and empties the page cache; the shown rows stay until
        // the response rebuilds mDatas.
        if (isRefresh) {
            currentPage = 1;
            map.clear();
        }
        requestData();
    }

    /**
     * 隐藏下拉或加载更多
     */
    private void hideLoad() {
        // Used after both refresh and load-more; each indicator is cleared only if it is active.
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
    public void fail(String message) {
        showToast(message);
        if (mSwipeToLoadLayout.isLoadingMore()) {
            currentPage--;
        }
        hideLoad();
    }

    @Override
    public void successLatestState(LatestStateDetailBackBean bean) {
        // Spinners stop and the read receipt is sent before the response is examined, so both
        // happen even for an empty result.
        hideLoad();
        confirmRead();
        // Ceiling division by the page size 15: total 31 gives 3 pages, 30 gives 2, 0 gives 0.
        totalPages = bean.getTotal() % 15 == 0 ? bean.getTotal() / 15 : bean.getTotal() / 15 + 1;
        // Load-more is switched off only when the current page equals the page count.
        if (currentPage == totalPages) {
            mSwipeToLoadLayout.setLoadMoreEnabled(false);
        } else {
            mSwipeToLoadLayout.setLoadMoreEnabled(true);
        }
        // Any empty response shows the default page and hides the list, whatever page was asked
        // for.
        if (bean.getMessageList().size() == 0) {
            mDefaultPage.setVisibility(View.VISIBLE);
            mSwipeToLoadLayout.setVisibility(View.GONE);
        } else {
            // The whole list is rebuilt from the cache in page order, so a reloaded page replaces
            // its old entries instead of adding them twice.
            mDatas.clear();
            map.put(currentPage, bean.getMessageList());
            for (int i = 1; i <= map.size(); i++) {
                List<LatestStateDetailBackBean.MessageListBean> beans1 = map.get(i);
                mDatas.addAll(beans1);
            }
            // The first non-empty response builds the layout manager, adapter and listeners once;
            // later ones swap the data and restore the anchor.
            if (mAdapter == null) {
                mDefaultPage.setVisibility(View.GONE);
                mSwipeToLoadLayout.setVisibility(View.VISIBLE);
                mLinearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
                mLinearLayoutManager.setSmoothScrollbarEnabled(true);
                mRecyclerView.setLayoutManager(mLinearLayoutManager);
                mAdapter = new LatestStateAdapter(this, mDatas);
                mRecyclerView.setAdapter(mAdapter);
                mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        // The first attached child gives the anchor: its adapter position and its
                        // top offset in pixels.
                        View firstView = mLinearLayoutManager.getChildAt(0);
                        lastOffset = firstView.getTop();
                        lastPosition = mLinearLayoutManager.getPosition(firstView);
                    }
                });
                mAdapter.setOnClickBtnListener(new LatestStateAdapter.OnClickBtnListener() {
                    @Override
                    public void onClickLeftBtn(int position, ImageView imageView, PraiseListView praiseListView) {
                        showLeftPop(imageView, mDatas.get(position));
                    }

                    @Override
                    public void onClickTwoLeftBtn(int groupPosition, int childPosition, ReplyListBean replyListBean) {
                        Intent intent = new Intent(LatestStateActivity.this, com.obnoria.ui.activities.house.fragment.follow_record.ReplyFollowRecordActivity.class);
                        Bundle bundle = new Bundle();
                        // likeAndReplyBean is shared with the popup's reply button. Here it points
                        // at the reply's author and the reply id, so the reply screen answers that
                        // reply.
                        likeAndReplyBean.setTargetId(replyListBean.getFromAgentId());
                        likeAndReplyBean.setMessageId(mDatas.get(groupPosition).getMessageId());
                        likeAndReplyBean.setReplyId(replyListBean.getReplyId());
                        bundle.putSerializable("data", likeAndReplyBean);
                        bundle.putString("from", "work");
                        intent.putExtras(bundle);
                        startActivityForResult(intent, REQUEST_CODE);
                    }

                    @Override
                    public void onClickHouse(LatestStateDetailBackBean.MessageListBean houseBean) {
                        Bundle bundle = new Bundle();
                        bundle.putString("houseId", houseBean.getHouseJson().getHouseId());
                        bundle.putString("from", "work");
                        bundle.putString("title",getIntent().getStringExtra("title"));
                        goActivity(NewHouseDetailActivity.class, bundle);
                        // After the house screen is opened, the origin is stored in preferences
                        // under "from".
                        SPUtils.put(LatestStateActivity.this, "from", "最新动态");
                    }

                    @Override
                    public void onClickCus(LatestStateDetailBackBean.MessageListBean dataBean) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", dataBean.getCustomJson().getId());
                        bundle.putString("from", "work");
                        goActivity(NewCusDetailActivity.class, bundle);
                    }

                    @Override
                    public void onMulImageClick(int position, View view) {

                    }

                });
            } else {
                mDefaultPage.setVisibility(View.GONE);
                mSwipeToLoadLayout.setVisibility(View.VISIBLE);
                mAdapter.setData(mDatas);
                mLinearLayoutManager.scrollToPositionWithOffset(lastPosition, lastOffset);
            }
        }
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.floating_action_button:
                break;
            case R.id.ll_unread_part:
                break;
        }
    }

    /**
     * 显示左侧按钮弹窗
     */
    public void showLeftPop(final View view, LatestStateDetailBackBean.MessageListBean messageListBean) {
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        popupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popup_left_layout)
                .setWidthAndHeight((int) getResources().getDimension(R.dimen.x500),
                        (int) getResources().getDimension(R.dimen.y120))
                .setViewOnclickListener((popupView, layoutResId) -> {
                    TextView mTvReply = popupView.findViewById(R.id.tv_reply);
                    mTvReply.setOnClickListener((view1) -> {
                        Intent intent = new Intent(LatestStateActivity.this, com.obnoria.ui.activities.house.fragment.follow_record.ReplyFollowRecordActivity.class);
                        Bundle bundle = new Bundle();
                        // The target id is cleared because the bean may still hold one from a
                        // reply click; this reply goes to the message itself.
                        likeAndReplyBean.setTargetId("");
                        likeAndReplyBean.setMessageId("");
                        likeAndReplyBean.setMessageId(messageListBean.getMessageId());
                        bundle.putSerializable("data", likeAndReplyBean);
                        bundle.putString("from", "work");
                        intent.putExtras(bundle);
                        startActivityForResult(intent, REQUEST_CODE);
                        popupWindow.dismiss();
                    });
                    mTvCollectBtn = popupView.findViewById(R.id.tv_collect);
                    Drawable drawable;
                    // isLike holds the value to send next: "0" switches to "1" with the label 点赞,
                    // any other value switches to "0" with 取消.
                    if ("0".equals(messageListBean.getIsLike())) {
                        isLike = "1";
                        zanString = "点赞";
                        drawable = ContextCompat.getDrawable(LatestStateActivity.this, R.drawable.detail_praise);
                    } else {
                        isLike = "0";
                        zanString = "取消";
                        drawable = ContextCompat.getDrawable(LatestStateActivity.this, R.drawable.detail_like);
                    }
                    // setCompoundDrawables uses the drawable's own bounds, so they are set here to
                    // x47 by x47; with no bounds the icon would not be drawn.
                    drawable.setBounds(0, 0, (int) getResources().getDimension(R.dimen.x47),
                            (int) getResources().getDimension(R.dimen.x47));
                    mTvCollectBtn.setCompoundDrawables(drawable, null, null, null);
                    mTvCollectBtn.setText(zanString);
                    mTvCollectBtn.setOnClickListener(view1 -> presenter.request(InterfaceConstant.WORK_MESSAGE,
                            ProtocolConstant.PROTOCOL_WORK_HOUSE_MANAGE_PRAISE,
                            Presenter.values("messageId", messageListBean.getMessageId(), "isLike", isLike), (data, msg) -> success(msg)));
                })
                .create();
        // Places the popup left of the anchor, moved left by its own width plus y80 and up by the
        // anchor height less y30.
        popupWindow.showAsDropDown(view, -popupWindow.getWidth() - (int) getResources().getDimension(R.dimen.y80),
                -view.getHeight() + (int) getResources().getDimension(R.dimen.y30));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the reply screen, started with REQUEST_CODE, returns RESULT_OK.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE) {
                requestData();
            }

        }
    }

    @Override
    public void success(String message) {
        showToast(message);
        requestData();
        // Runs after a like or reply action: reload, then close the popup.
        popupWindow.dismiss();
    }

    @Override
    public void success(int responseCode, JsonObject data, String message) {
        // Only response code 30055 is handled; its data holds "total" and "headImage".
        if (responseCode == ProtocolConstant.PROTOCOL_HOUSE_MANAGMENT_INFO_NEWS_COUNT) {
            String totalOfUnread = data.get("total").getAsString();
            // The unread banner is shown only for a non-empty count other than "0"; it is not
            // hidden again here.
            if (!TextUtils.isEmpty(totalOfUnread) && !"0".equals(totalOfUnread)) {
                mLlUnreadPart.setVisibility(View.VISIBLE);
                mTvUnreadCount.setText(totalOfUnread + "条未读消息");
            }
            // Glide shows circle_default_icon if the head image fails to load.
            Glide.with(mContext).load(data.get("headImage").getAsString())
                    .bitmapTransform(new GlideCircleTransform(mContext))
                    .error(ContextCompat.getDrawable(mContext, R.drawable.circle_default_icon))
                    .into(mIvUnreadHeadIcon);
        }
    }

    @Override
    public void successLatestStateSingle(LatestStateSingleDetailBackBean bean) {

    }

    @Override
    public void failure() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the flag lets the background loop end on its next check.
        isRequest = false;
        thread = null;
        // Matches the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        isRequest = false;
    }

    /**
     * Any posted LatestStateDetailBackBean triggers a full refresh from page 1 on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(LatestStateDetailBackBean messageEvent) {
        requestData(true);
    }

    @Override
    public void onMessage(String message) {

    }

    @Override
    public void onOpen(ServerHandshake handshakedata) {

    }

    @Override
    public void onClose(int code, String reason, boolean remote) {

    }

    @Override
    public void onError(Exception ex) {

    }

    /**
     * Builds a read receipt from the intent extras channelId, msgType and title, and sends it as
     * JSON over the socket. The bean fields are reused and set again on each call.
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
        sendGroupMsgBean.setMsgType(getIntent().getStringExtra("msgType"));
        sendGroupMsgBean.setChannelName(getIntent().getStringExtra("title"));
        sendGroupMsgBean.setChannelPicture("");
        webSocketUtil.sendMessage(new Gson().toJson(sendGroupMsgBean));
    }

    /**
     * 请求当前页（每页15条）
     */
    private void requestData() {
        presenter.request(InterfaceConstant.WORK_MESSAGE, ProtocolConstant.PROTOCOL_LATEST_STATE_DETAIL,
                Presenter.values("currentPage", currentPage, "pageSize", 15),
                (data, msg) -> successLatestState(new Gson().fromJson(data, LatestStateDetailBackBean.class)));
    }
}
