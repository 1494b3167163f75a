/*
 * Hosts one DayFragment page per store for a chosen day; the store is picked by tab and the day on
 * an inline calendar or in CalendarActivity. onCreate sets the title from the "type" extra, limits
 * the calendar to a fixed start through today, and requests the agent's stores. success then
 * builds the pages, links the tabs to the pager and sends a read message over the WebSocket. After
 * that, each calendar tap, returned date, tab or page change stores its choice in chooseDate or
 * chooseStorePos and calls refershFragment. refershFragment passes a Bundle to the single listener
 * registered through setRefershFragmentListener.
 */
package com.obnoria.ui.activity_new.work.day;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.androidkun.xtablayout.XTabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.obnoria.R;
import com.obnoria.model.chat.MessageContentBean;
import com.obnoria.model.work.SendGroupMsgBean;
import com.obnoria.net.constant.InterfaceConstant;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.net.nio.WebSocketUtil;
import com.obnoria.net.presenter.Presenter;
import com.obnoria.tools.DateUtils;
import com.obnoria.tools.SPUtils;
import com.obnoria.ui.activity_new.work.CalendarActivity;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.ui.view.ChildViewPager;
import com.obnoria.ui.view.scrollview.ObservableScrollView;
import com.obnoria.ui.view.viewpager.adapter.FragmentAdapter;
import com.obnoria.viewimpl.CommonDataView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DayActivity extends BaseActivity implements CommonDataView {

    /**
     * Ties the CalendarActivity launch in onViewClicked to its result in onActivityResult.
     */
    private static final int REQUEST_CODE = 123;
    TextView mTvDateBtn;
    CalendarView mCalendarView;
    RecyclerView mRecyclerView;
    CalendarLayout mCalendarLayout;
    ImageView mIvOpenBtn;
    RelativeLayout mRlCalendarPart;
    XTabLayout mTabLayout;
    ChildViewPager mChildViewPager;
    ObservableScrollView mScrollView;
    ImageView mIvScrollTopBtn;
    /**
     * These three objects are reused by confirmRead, which fills them and serializes them on each
     * call.
     */
    SendGroupMsgBean sendGroupMsgBean = new SendGroupMsgBean();
    SendGroupMsgBean.ChannelBean channelBean = new SendGroupMsgBean.ChannelBean();
    MessageContentBean msgContentBean = new MessageContentBean();
    /**
     * Store names (used as tab titles) and store ids are filled together from one response, so
     * index i in both lists refers to the same store.
     */
    private List<String> mStoresDatas;

    private List<String> shopIds;
    /**
     * Index into shopIds of the store whose page is showing; it starts at the first store and is
     * updated by the tab and page listeners.
     */
    private int chooseStorePos = 0;
    private WebSocketUtil webSocketUtil;
    /**
     * Set as yyyy-MM-dd when a day is picked; until then it holds DateUtils.getCurrentDate, so
     * pages created before any pick use that value.
     */
    private String chooseDate;
    /**
     * Only one listener is held; each call to setRefershFragmentListener replaces the previous
     * one.
     */
    private RefershFragmentListener listener;
    List<Fragment> mFragments = new ArrayList<>();

    public DayActivity() {
        chooseDate = DateUtils.getCurrentDate();
        mStoresDatas = new ArrayList<>();
        shopIds = new ArrayList<>();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_day_fragment);
        ButterKnife.bind(this);

        // Only the three known type values set a title; any other value skips initNav and sets no
        // title.
        String type = getIntent().getStringExtra("type");
        switch (type) {
            case "18":
                //工作台每日带看客户
                initNav().setTitleText("每日带看客户");
                break;
            case "19":
                //工作台每日回访客户
                initNav().setTitleText("每日回访客户");
                break;
            case "20":
                //工作台每日新增客户
                initNav().setTitleText("每日新增客户");
                break;
        }
        // Calendar.MONTH is zero-based, hence the +1 so the first month shows as 1.
        mTvDateBtn.setText(Calendar.getInstance().get(Calendar.YEAR) + "年" + (Calendar.getInstance().get(Calendar.MONTH) + 1) + "月");

        // The selectable range ends today, parsed from a year-month-day string split on '-' into
        // three numeric parts; the start is a fixed day.
        String date = DateUtils.getYearMonthDay(new Date());
        String[] splits = date.split("-");

        // 设置日期范围
        mCalendarView.setRange(2018, 12, 26,
                Integer.parseInt(splits[0]), Integer.parseInt(splits[1]), Integer.parseInt(splits[2]));

        //设置滚动监听
        mScrollView.setScrollViewListener((scrollView, x, y, oldx, oldy) -> {
            // The scroll-to-top button shows only while the vertical offset is above the y300
            // dimension in pixels, and hides again once the page scrolls back above it.
            if (y > (int) getResources().getDimension(R.dimen.y300)) {
                mIvScrollTopBtn.setVisibility(View.VISIBLE);
            } else {
                mIvScrollTopBtn.setVisibility(View.GONE);
            }
        });
        mCalendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
                // Only selections made by a click refresh here. onActivityResult moves the
                // calendar by code and calls refershFragment itself.
                if (isClick) {
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    // getTimeInMillis is boxed to a Long, which DateFormat.format(Object) accepts
                    // as milliseconds.
                    chooseDate = dateFormat.format(calendar.getTimeInMillis());
                    refershFragment();
                }
            }
        });
        // The month from this listener is printed as given, without the +1 used for the initial
        // text.
        mCalendarView.setOnMonthChangeListener((year, month) -> mTvDateBtn.setText(year + "年" + month + "月"));

        SPUtils.put(this, "initDate", "2018-12-27");
        // The store list response is routed into success with the store query id, so loading
        // stores and creating pages share the CommonDataView callback.
        new Presenter(this, this).request(InterfaceConstant.OPERATOR, ProtocolConstant.PROTOCOL_QUERY_AGENT_STORE, Presenter.values(),
                (data, msg) -> success(ProtocolConstant.PROTOCOL_QUERY_AGENT_STORE, data, msg));
    }

    /**
     * Does nothing until a page has registered. Otherwise it sends the same four keys used when
     * pages are created in success, with the current date and the store at chooseStorePos, so
     * shopIds must already hold that index.
     */
    private void refershFragment() {
        if (listener != null) {
            Bundle mBundle = new Bundle();
            mBundle.putString("channelId", getIntent().getStringExtra("channelId"));
            mBundle.putString("type", getIntent().getStringExtra("type"));
            mBundle.putString("date", chooseDate);
            mBundle.putString("shopId", shopIds.get(chooseStorePos));
            listener.refershFragment(mBundle);
        }
    }


    /**
     * Builds a group message for the intent's channel with empty content, target list and picture,
     * serializes it with Gson and sends it through a WebSocketUtil instance. success calls it
     * once, after the store pages are set up.
     */
    private void confirmRead() {
        webSocketUtil = WebSocketUtil.newInstance();

        channelBean.setId(getIntent().getStringExtra("channelId"));
        channelBean.setIsHistory(0);
        channelBean.setType(4);
        channelBean.setTargetIds(new ArrayList<String>());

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
     * Handles clicks for the three views that the binder gave listeners; other ids do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_date_btn:
                // The picked day comes back through onActivityResult under REQUEST_CODE.
                startActivityForResult(new Intent(this, CalendarActivity.class), REQUEST_CODE);
                break;
            case R.id.iv_open_btn:
                // In both states the button's top margin equals the calendar
                // height (y300 or y900).
                RelativeLayout.LayoutParams ivOpenBtnLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.y430));
                LinearLayout.LayoutParams layoutParams;
                RelativeLayout.LayoutParams calendarLayoutParams;
                Drawable drawable;
                // isExpand picks the direction. An expanded calendar shrinks to y300 with its
                // container at y430, and a shrunk one expands to y900 with the container at y1030.
                // The icon switches between the arrow and close images to match.
                if (mCalendarLayout.isExpand()) {
                    mCalendarLayout.shrink();
                    ivOpenBtnLp.setMargins(0, (int) getResources().getDimension(R.dimen.y300), 0, 0);
                    layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.y430));
                    calendarLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.y300));
                    drawable = ContextCompat.getDrawable(this, R.drawable.both_bottom_arrow);
                } else {
                    mCalendarLayout.expand();
                    ivOpenBtnLp.setMargins(0, (int) getResources().getDimension(R.dimen.y900), 0, 0);
                    layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.y1030));
                    calendarLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.y900));
                    drawable = ContextCompat.getDrawable(this, R.drawable.close_icon);
                }
                // Both branches apply new params to the container, the calendar and the button
                // together, so all three reflect the same state.
                mRlCalendarPart.setLayoutParams(layoutParams);
                mCalendarLayout.setLayoutParams(calendarLayoutParams);
                mIvOpenBtn.setLayoutParams(ivOpenBtnLp);
                mIvOpenBtn.setImageDrawable(drawable);
                break;
            case R.id.iv_scroll_top_btn:
                // Jumps to the top without animation. The scroll listener then hides the button,
                // because an offset of 0 is not above y300.
                mScrollView.scrollTo(0, 0);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result is handled; the "data" extra holds the chosen library Calendar. The
        // calendar and title move to it and the store pages load that day, as for a tap.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE:
                    // The result must carry the library's Calendar, not java.util.Calendar, under
                    // "data"; otherwise the cast fails.
                    com.haibin.calendarview.Calendar calendar = (com.haibin.calendarview.Calendar) data.getSerializableExtra("data");
                    mCalendarView.scrollToCalendar(calendar.getYear(), calendar.getMonth(), calendar.getDay());
                    mTvDateBtn.setText(calendar.getYear() + "年" + calendar.getMonth() + "月");
                    chooseDate = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTimeInMillis());
                    refershFragment();
                    break;
            }
        }
    }

    @Override
    public void showLoading() {
        showLoading("");
    }

    @Override
    public void fail(String e) {
        // Presenter failures are shown as a toast with the given message.
        showToast(e);
    }

    @Override
    public void success(int requestId, JsonObject data, String message) {
        switch (requestId) {
            // Expects a "data" array of objects, each holding shopName and id; names and ids are
            // appended at matching positions.
            case 14012:
                JsonArray tableList = data.getAsJsonArray("data");
                for (int i = 0; i < tableList.size(); i++) {
                    mStoresDatas.add(tableList.get(i).getAsJsonObject().get("shopName").getAsString());
                    shopIds.add(tableList.get(i).getAsJsonObject().get("id").getAsString());
                }

                // Creates one DayFragment per store, each with the date chosen at this moment;
                // later changes reach the pages only through refershFragment.
                for (int i = 0; i < mStoresDatas.size(); i++) {
                    Bundle mBundle = new Bundle();
                    mBundle.putString("channelId", getIntent().getStringExtra("channelId"));
                    mBundle.putString("type", getIntent().getStringExtra("type"));
                    mBundle.putString("date", chooseDate);
                    mBundle.putString("shopId", shopIds.get(i));
                    mFragments.add(DayFragment.newInstance(mBundle));
                }
                FragmentAdapter mFragmentAdapter = new FragmentAdapter(getSupportFragmentManager());
                mFragmentAdapter.setData(mFragments, mStoresDatas);
                mChildViewPager.setAdapter(mFragmentAdapter);
                // A limit of size minus 1 keeps every store page alive; for example, four stores
                // give a limit of three, so no page is destroyed while swiping.
                mChildViewPager.setOffscreenPageLimit(mStoresDatas.size() - 1);
                mTabLayout.setupWithViewPager(mChildViewPager);
                // Tab taps and pager swipes both update chooseStorePos and refresh, so the store
                // index follows whichever control changed the page.
                mTabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(XTabLayout.Tab tab) {
                        chooseStorePos = tab.getPosition();
                        refershFragment();
                    }

                    @Override
                    public void onTabUnselected(XTabLayout.Tab tab) {

                    }

                    @Override
                    public void onTabReselected(XTabLayout.Tab tab) {

                    }
                });
                mChildViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }

                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int pos) {
                        chooseStorePos = pos;
                        refershFragment();
                    }

                });
                // Sent only after the pages and listeners are in place.
                confirmRead();
                break;
            default:
                break;
        }
    }

    public void setRefershFragmentListener(RefershFragmentListener listener) {
        this.listener = listener;
    }

    /**
     * Implemented by a page that wants date and store changes; the Bundle carries channelId, type,
     * date and shopId as strings.
     */
    public interface RefershFragmentListener {
        void refershFragment(Bundle mBundle);
    }


}
