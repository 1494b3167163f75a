/*
 * Shows one day's customers for one store, with the intent's type extra of 18, 19 or 20 choosing
 * between customers taken to viewings, revisited or newly added. onCreate sets up the calendar and
 * requests the agent's stores. The store reply fills two parallel lists of names and ids and calls
 * requestData, which clears the customer list and asks for customers of chooseDate at the store at
 * chooseStorePos. The customer reply appends to mCustomDatas, updates the count and list, and
 * sends a read notice over the web socket. A calendar tap reloads stores first, while a store tap
 * or a date returned from CalendarActivity reloads only customers.
 */
package com.obnoria.ui.activity_new.work.day;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.obnoria.R;
import com.obnoria.model.chat.MessageContentBean;
import com.obnoria.model.new_model.work.DayBackBean;
import com.obnoria.model.work.SendGroupMsgBean;
import com.obnoria.net.constant.InterfaceConstant;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.net.nio.WebSocketUtil;
import com.obnoria.net.presenter.Presenter;
import com.obnoria.tools.DateUtils;
import com.obnoria.tools.SPUtils;
import com.obnoria.ui.activity_new.cus.sale.detail.NewCusDetailActivity;
import com.obnoria.ui.activity_new.work.CalendarActivity;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.ui.view.scrollview.ObservableScrollView;
import com.obnoria.viewimpl.CommonDataView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DayTakeCustomActivity extends BaseActivity implements CommonDataView {

    private static final int REQUEST_CODE = 123; //日历请求码
    TextView mTvDateBtn;
    CalendarView mCalendarView;
    RecyclerView mRecyclerView;
    CalendarLayout mCalendarLayout;
    ImageView mIvOpenBtn;
    RelativeLayout mRlCalendarPart;
    RecyclerView mStoreRecyclerView;
    TextView mTvCount;
    RecyclerView mRecyclerViewList;
    TextView mTvContentDefaultPage;
    ObservableScrollView mScrollView;
    ImageView mIvScrollTopBtn;


    /**
     * Parallel to shopIds: index i here is the name of the store whose id is at index i there.
     * Both are filled together in success and cleared together before a store reload.
     */
    private List<String> mStoresDatas = new ArrayList<>(); //门店信息
    private List<String> shopIds = new ArrayList<>(); //店铺ID
    /**
     * Index into shopIds of the store whose customers are requested; reset to 0 on every store
     * reply.
     */
    private int chooseStorePos = 0; //当前选中的门店下标

    private DayStoreAdapter mStoreAdapter; //店铺信息适配器

    /**
     * Passed to the customer adapter when it is built; requestData empties it and each customer
     * reply appends to it.
     */
    private List<DayBackBean.DataBean> mCustomDatas = new ArrayList<>(); //客户信息
    private DayCustomAdapter customAdapter; //客户适配器

    private WebSocketUtil webSocketUtil; //WebSocket工具类

    /**
     * Reused message objects that confirmRead fills and serializes on every call.
     */
    SendGroupMsgBean sendGroupMsgBean = new SendGroupMsgBean();
    SendGroupMsgBean.ChannelBean channelBean = new SendGroupMsgBean.ChannelBean();
    MessageContentBean msgContentBean = new MessageContentBean();

    /**
     * Sent as the date parameter of the customer request; calendar picks overwrite it in
     * yyyy-MM-dd form.
     */
    private String chooseDate = DateUtils.getCurrentDate(); //当前日期

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_day);
        ButterKnife.bind(this);
        // The type extra drives the title here and, later, the count label and adapter mode; a
        // type other than 18, 19 or 20 leaves the title unset.
        String type = getIntent().getStringExtra("type");
        switch (type) {
            case "18":
                initNav().setTitleText("每日带看客户");
                break;
            case "19":
                initNav().setTitleText("每日回访客户");
                break;
            case "20":
                initNav().setTitleText("每日新增客户");
                break;
        }
        //设置当前年月
        mTvDateBtn.setText(Calendar.getInstance().get(Calendar.YEAR) + "年"
                + (Calendar.getInstance().get(Calendar.MONTH) + 1) + "月");
        //设置日历范围
        String[] timeArr = DateUtils.getYearMonthDay(new Date()).split("-");
        // The earliest selectable day is fixed and the latest is today: the current date string is
        // split on '-' into year, month and day integers.
        mCalendarView.setRange(2018, 12, 26,
                Integer.parseInt(timeArr[0]), Integer.parseInt(timeArr[1]), Integer.parseInt(timeArr[2]));
        //显示加载框
        showLoading();
        // Starts the request chain; no customers are requested until the store reply arrives.
        requestStores();

        mScrollView.setScrollViewListener((scrollView, x, y, oldx, oldy) -> {
            // The scroll-to-top button shows only past the y300 dimension, so at offset 0 it is
            // hidden.
            if (y > (int) getResources().getDimension(R.dimen.y300)) {
                mIvScrollTopBtn.setVisibility(View.VISIBLE);
            } else {
                mIvScrollTopBtn.setVisibility(View.GONE);
            }
        });

        //日历控件点击事件
        mCalendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
                // Only selections reported with isClick true reload data.
                if (isClick) { //判断是否点击过
                    //当前选取的年月日
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    // Formats the tapped day as yyyy-MM-dd, the form the customer request sends.
                    chooseDate =  dateFormat.format(calendar.getTimeInMillis());

                    showLoading();

                    //先清空原有店铺信息
                    mStoresDatas.clear();
                    // The store reply appends to both lists, so without this clear every tap would
                    // duplicate each store.
                    shopIds.clear();
                    requestStores();
                }
            }

            @Override
            public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {
            }
        });

        //日历月改变事件
        mCalendarView.setOnMonthChangeListener((year, month) -> mTvDateBtn.setText(year +"年"+ month + "月"));

        //缓存请求日期
        SPUtils.put(this, "initDate", "2018-12-27");
    }

    /**
     * 消息已读
     */
    private void confirmRead() {
        // Builds a read notice for the channel named by the channelId and title extras and sends
        // it as JSON over the web socket; success calls this after each customer reply that holds
        // at least one customer.
        webSocketUtil = WebSocketUtil.newInstance();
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

    //点击事件
    public void onViewClicked(View view) {
        // Handles the three clicks set up by the view binder, telling them apart by view id.
        switch (view.getId()) {
            case R.id.tv_date_btn:
                //打开日历控件
                Intent intent = new Intent(this, CalendarActivity.class);
                startActivityForResult(intent, REQUEST_CODE);
                break;
            case R.id.iv_open_btn:
                //收起或下拉日历控件
                RelativeLayout.LayoutParams openBtnParams = new RelativeLayout.LayoutParams((int) getResources().getDimension(R.dimen.x500), (int) getResources().getDimension(R.dimen.y430));
                LinearLayout.LayoutParams llParams;
                RelativeLayout.LayoutParams rlParams;
                Drawable drawable;
                // The current expanded state is read before it is changed, so each click flips it.
                if (mCalendarLayout.isExpand()) { //收起
                    mCalendarLayout.shrink(); //执行收起
                    openBtnParams.setMargins(0, (int) getResources().getDimension(R.dimen.y300), 0, 0);
                    openBtnParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    llParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.y430));
                    rlParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.y300));
                    drawable = ContextCompat.getDrawable(this, R.drawable.both_bottom_arrow);
                    drawable.setBounds(0, 0, (int)getResources().getDimension(R.dimen.x500), (int)getResources().getDimension(R.dimen.y130));
                } else {//下拉
                    mCalendarLayout.expand();
                    openBtnParams.setMargins(0, (int) getResources().getDimension(R.dimen.y900), 0, 0);
                    openBtnParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    llParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.y1030));
                    rlParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.y900));
                    drawable = ContextCompat.getDrawable(this, R.drawable.close_icon);
                    drawable.setBounds(0, 0, (int)getResources().getDimension(R.dimen.x500), (int)getResources().getDimension(R.dimen.y130));
                }
                // Fresh LayoutParams are applied on every click, so no size from the other state
                // carries over.
                mRlCalendarPart.setLayoutParams(llParams);
                mCalendarLayout.setLayoutParams(rlParams);
                mIvOpenBtn.setLayoutParams(openBtnParams);
                mIvOpenBtn.setImageDrawable(drawable);
                break;
            case R.id.iv_scroll_top_btn: //点击回到顶部
                mScrollView.scrollTo(0, 0);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled calendar screen leaves the date and list unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE) {
                com.haibin.calendarview.Calendar calendar = (com.haibin.calendarview.Calendar) data.getSerializableExtra("data");
                // The header text is set here as well as by the month-change listener. The
                // picked day's customers are loaded, as for a tap on the month calendar.
                mCalendarView.scrollToCalendar(calendar.getYear(), calendar.getMonth(), calendar.getDay());
                mTvDateBtn.setText(calendar.getYear() +"年"+ calendar.getMonth() + "月");
                chooseDate = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTimeInMillis());
                // Unlike a tap on the month view, this keeps the current store list and selected
                // store and reloads only the customers.
                requestData(false);
            }
        }
    }

    @Override
    public void showLoading() {
        showLoading("");
    }

    @Override
    public void fail(String msg) {
        showToast(msg);
    }

    @Override
    public void success(int code, JsonObject o, String msg) {
        // Both request callbacks route here with their protocol code: one branch reads the store
        // list and the other the day's customers.
        switch (code) {
            case 14012: //门店数据
                // Each store reply starts again at the first store.
                chooseStorePos = 0; //重置当前选中门店的下标
                JsonArray jsonArray = o.getAsJsonArray("data");
                for (int i = 0; i < jsonArray.size(); i++) {
                    // Appends rather than replaces, so callers must clear both lists first.
                    mStoresDatas.add(jsonArray.get(i).getAsJsonObject().get("shopName").getAsString());
                    shopIds.add(jsonArray.get(i).getAsJsonObject().get("id").getAsString());
                }
                // With an empty store list, requestData shows the default page and sends nothing.
                requestData(true); //清空客户数据
                if (mStoreAdapter == null) {
                    mStoreAdapter = new DayStoreAdapter(this, mStoresDatas, chooseStorePos);
                    mStoreRecyclerView.setAdapter(mStoreAdapter);
                    mStoreRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                    mStoreAdapter.setOnItemClickListener((recyclerView, position) -> {
                        // A store tap moves the highlight and reloads customers for the same date.
                        chooseStorePos = position;
                        mStoreAdapter.setChoosePos(position);
                        requestData(false); //清空客户数据
                    });
                } else {
                    mStoreAdapter.setData(mStoresDatas);
                }
                break;
            case 30120:
                hideLoading();
                DayBackBean dayBackBean = new Gson().fromJson(o, DayBackBean.class);
                // Appends to the list that requestData just emptied, so the count below is the
                // size of this one reply; for example, three returned customers give a count of 3.
                mCustomDatas.addAll(dayBackBean.getData());

                //根据类型改变头部信息
                switch (getIntent().getStringExtra("type")) {
                    case "18":
                        mTvCount.setText("共带看" + mCustomDatas.size() + "个客户");
                        break;
                    case "19":
                        mTvCount.setText("共回访" + mCustomDatas.size() + "个客户");
                        break;
                    case "20":
                        mTvCount.setText("共新增" + mCustomDatas.size() + "个客户");
                        break;
                }
                if (mCustomDatas.size() == 0) { //无数据时显示默认页
                    mTvContentDefaultPage.setVisibility(View.VISIBLE);
                    mRecyclerViewList.setVisibility(View.GONE);
                } else {
                    mTvContentDefaultPage.setVisibility(View.GONE);
                    mRecyclerViewList.setVisibility(View.VISIBLE);
                    // The adapter, layout manager and divider are set up only once; later replies
                    // only hand over the data, so dividers are not added again.
                    if (customAdapter == null) {
                        switch (getIntent().getStringExtra("type")) {
                            case "18":
                                // The adapter mode is 1, 2 or 3 for type 18, 19 or 20.
                                customAdapter = new DayCustomAdapter(this, mCustomDatas, 1);
                                break;
                            case "19":
                                customAdapter = new DayCustomAdapter(this, mCustomDatas, 2);
                                break;
                            case "20":
                                customAdapter = new DayCustomAdapter(this, mCustomDatas, 3);
                                break;
                        }
                        mRecyclerViewList.setAdapter(customAdapter);
                        mRecyclerViewList.setLayoutManager(new LinearLayoutManager(this));
                        DividerItemDecoration dividerItem = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
                        dividerItem.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_line));
                        mRecyclerViewList.addItemDecoration(dividerItem);
                        customAdapter.setOnItemClickListener((recyclerView, position) -> {//跳转到客户详情
                            Bundle bundle = new Bundle();
                            bundle.putString("from", "work");
                            // The click position indexes mCustomDatas directly, so it must match
                            // the adapter's rows.
                            bundle.putString("id", mCustomDatas.get(position).getDataJson().getCustom().getId());
                            goActivity(NewCusDetailActivity.class, bundle);
                        });
                    } else {
                        customAdapter.setData(mCustomDatas);
                    }
                    confirmRead();
                }
                break;
        }
    }

    //清空客户数据，再请求选中门店当天的客户
    private void requestData(boolean isCacheDate) {
        // Old rows are cleared from the screen before the new request runs.
        mCustomDatas.clear();
        if (customAdapter != null) {
            customAdapter.notifyDataSetChanged();
        }
        // With no stores there is no shopId to send, and no reply will come to close the loading
        // dialog, so it is closed here.
        if (shopIds.isEmpty()) { //无门店时显示默认页
            hideLoading();
            mTvContentDefaultPage.setVisibility(View.VISIBLE);
            mRecyclerViewList.setVisibility(View.GONE);
            return;
        }
        // Sends type, chooseDate and the id at chooseStorePos; chooseStorePos stays valid because
        // it is reset to 0 whenever shopIds is refilled.
        new Presenter(this, this).request(InterfaceConstant.WORK_MESSAGE, ProtocolConstant.PROTOCOL_DAY_LIST,
                Presenter.values("type", getIntent().getStringExtra("type"), "date", chooseDate, "shopId", shopIds.get(chooseStorePos)),
                (data, msg) -> success(ProtocolConstant.PROTOCOL_DAY_LIST, data, msg));
    }

    //请求经纪人所属门店
    private void requestStores() {
        // Takes no parameters; the reply goes to success, which fills the store lists and then
        // requests customers.
        new Presenter(this, this).request(InterfaceConstant.OPERATOR, ProtocolConstant.PROTOCOL_QUERY_AGENT_STORE, Presenter.values(),
                (data, msg) -> success(ProtocolConstant.PROTOCOL_QUERY_AGENT_STORE, data, msg));
    }
}
