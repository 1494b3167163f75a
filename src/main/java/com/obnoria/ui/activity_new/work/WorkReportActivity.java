/*
 * Shows a day's work report: a month calendar limited to a range the server gives, an optional
 * employee picker, and three lists of items read from the work, claim and core-info arrays of a
 * reply. onCreate binds the views, sends one message built from the channel extras over the web
 * socket, then requests the start date. That reply sets the calendar range and, depending on the
 * "type" extra, either loads a report or first fetches the employee list, whose reply picks the
 * first employee and loads that report. Each later change of day, employee or added content clears
 * the three lists and calls refershData, whose reply refills them in success. chooseDate and
 * choosePeopleId are the shared state every report request reads.
 */
package com.obnoria.ui.activity_new.work;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.obnoria.R;
import com.obnoria.common.CommonResources;
import com.obnoria.model.chat.MessageContentBean;
import com.obnoria.model.new_model.work.WorkReportEmployeeBackBean;
import com.obnoria.model.work.SendGroupMsgBean;
import com.obnoria.net.constant.InterfaceConstant;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.net.nio.WebSocketUtil;
import com.obnoria.net.presenter.Presenter;
import com.obnoria.tools.DateUtils;
import com.obnoria.tools.SPUtils;
import com.obnoria.ui.activity_new.work.report.AddContentActivity;
import com.obnoria.ui.activity_new.work.report.HeadAdapter;
import com.obnoria.ui.activity_new.work.report.ReportContentAdapter;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.ui.view.scrollview.ObservableScrollView;
import com.obnoria.viewimpl.CommonDataView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class WorkReportActivity extends BaseActivity implements CommonDataView {
    /**
     * These fields are assigned by WorkReportActivity$$ViewBinder, which is in the same package,
     * so they stay package-private. They are null before ButterKnife.bind and after the binder's
     * unbind.
     */
    TextView mTvTopContentTag;
    TextView mTvDateBtn;
    CalendarView mCalendarView;
    ImageView mIvOpenBtn;
    RecyclerView mHeadRecyclerView;
    ImageView mIvChooseEmployee;
    TextView mTvChooseEmployee;
    TextView mTvContentTag;
    RecyclerView mContentRecyclerView;
    TextView mTvContentDefaultPage;
    TextView mTvClaimTag;
    RecyclerView mClaimRecyclerView;
    TextView mTvClaimDefaulyPage;
    TextView mTvCoreInfoTag;
    RecyclerView mCoreInfoRecyclerView;
    TextView mTvCoreInfoDefaultPage;
    ObservableScrollView mScrollView;
    TextView mTvAddContentBtn;
    CalendarLayout mCalendarlayout;

    RelativeLayout mRlCalendarPart;
    View mViewCalendarLine;
    View mEmployeeLine;
    LinearLayout mLlPersonPart;
    View mViewLine;
    ImageView mIvScrollTopBtn;

    /**
     * Each item is kept as a raw JSON string, added in success and removed by clearData;
     * mHeadDatas instead holds the head-image value of each employee.
     */
    private List<String> mHeadDatas = new ArrayList<>();
    private List<String> mContentDatas = new ArrayList<>();
    private List<String> mClaimDatas = new ArrayList<>();
    private List<String> mCoreInfoDatas = new ArrayList<>();
    private ReportContentAdapter mContentAdapter;
    private ReportContentAdapter mClaimAdapter;
    private ReportContentAdapter mCoreInfoAdapter;
    private HeadAdapter mHeadAdapter;
    private String chooseDate = DateUtils.getCurrentDate();//获取当前日期
    /**
     * Sent as sendUserId in report requests. It is set from the "sendUserId" extra for type "17"
     * or from an employee choice, and no shown path sets it for type "15".
     */
    private String choosePeopleId;
    /**
     * These request codes tell the two results apart in onActivityResult.
     */
    private static final int REQUEST_CODE = 123;
    private static final int REQUEST_CODE_ADD = 666;
    private WebSocketUtil webSocketUtil;
    private Presenter presenter;

    /**
     * These message objects are filled once by confirmRead and sent as JSON over the web socket.
     */
    SendGroupMsgBean sendGroupMsgBean = new SendGroupMsgBean();
    SendGroupMsgBean.ChannelBean channelBean = new SendGroupMsgBean.ChannelBean();
    MessageContentBean msgContentBean = new MessageContentBean();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_work);
        // Binding must follow setContentView, because the binder looks views up in the inflated
        // layout, and it must come before any use of the bound fields below.
        ButterKnife.bind(this);
        presenter = new Presenter(this, this);

        initNav().setTitleText(getIntent().getStringExtra("title"));
        // Calendar.MONTH counts from 0, so 1 is added: month index 2 is shown as 3月.
        mTvDateBtn.setText(Calendar.getInstance().get(Calendar.YEAR) + "年" + (Calendar.getInstance().get(Calendar.MONTH) + 1) + "月");

        // The listener checks two separate thresholds. The top content tag appears once the scroll
        // offset y reaches the y1270 dimension while the calendar is expanded, or y600 while it is
        // collapsed, matching the taller calendar part when expanded. The scroll-to-top button
        // shows only after y exceeds y300. The dimensions are in pixels and are truncated to int.
        mScrollView.setScrollViewListener((scrollView, x, y, oldx, oldy) -> {
            if (y >= (int) (mCalendarlayout.isExpand() ? getResources().getDimension(R.dimen.y1270) : getResources().getDimension(R.dimen.y600))) {
                mTvTopContentTag.setVisibility(View.VISIBLE);
            } else {
                mTvTopContentTag.setVisibility(View.GONE);
            }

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
                // Only taps reload here; selections the view makes without a click are ignored,
                // and onActivityResult reloads on its own after scrollToCalendar.
                if (isClick) {
                    // The lists are cleared before the new request because the report reply
                    // appends to them.
                    clearData();
                    // The tapped day's millis are formatted with the device's default time zone in
                    // yyyy-MM-dd form for the date parameter.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    chooseDate = simpleDateFormat.format(calendar.getTimeInMillis());
                    // The "type" extra must be present, because a switch on a null String throws
                    // NullPointerException. Type "15" loads the agent's own report of the new date.
                    switch (getIntent().getStringExtra("type")) {
                        case "15":
                            refershData();
                            break;
                        default:
                            refershData();
                            break;
                    }
                }
            }
        });
        // The month from this callback is shown as it comes, with no +1 added, unlike
        // Calendar.MONTH above.
        mCalendarView.setOnMonthChangeListener((year, month) -> {
            mTvDateBtn.setText(year + "年" + month + "月");
        });
        confirmRead();
        // The start-date request is sent last. Its reply in success decides whether a report loads
        // directly or the employee list is fetched first.
        presenter.request(InterfaceConstant.WORK_MESSAGE, ProtocolConstant.PROTOCOL_WORK_REPORT_INIT_TIME, Presenter.values(),
                (data, msg) -> success(ProtocolConstant.PROTOCOL_WORK_REPORT_INIT_TIME, data, msg));
    }

    /**
     * Builds one channel-type-4 message for the channel in the "channelId" extra, with empty
     * content, no target ids and the "title" extra as channel name, then sends it as JSON. Gson
     * leaves null fields out by default, so a missing extra drops those fields from the JSON.
     */
    private void confirmRead() {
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

    /**
     * This is the shared click handler for the four buttons wired by the binder; any other view id
     * does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_open_btn:
                // The open button is placed by its top margin. In both branches that margin equals
                // the calendar height chosen there (y300 collapsed, y900 expanded), so the button
                // lines up with where the calendar ends.
                RelativeLayout.LayoutParams btnParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.y430));
                LinearLayout.LayoutParams rlCalendarPartParams;
                RelativeLayout.LayoutParams calendarParams;
                Drawable drawable;
                // isExpand is read before toggling, so each branch sets the part height, calendar
                // height, button margin and icon for the opposite state.
                if (mCalendarlayout.isExpand()) {
                    mCalendarlayout.shrink();
                    btnParams.setMargins(0, (int) getResources().getDimension(R.dimen.y300), 0, 0);
                    rlCalendarPartParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.y430));
                    calendarParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.y300));
                    drawable = ContextCompat.getDrawable(this, R.drawable.both_bottom_arrow);
                } else {
                    mCalendarlayout.expand();
                    btnParams.setMargins(0, (int) getResources().getDimension(R.dimen.y900), 0, 0);
                    rlCalendarPartParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.y1030));
                    calendarParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.y900));
                    drawable = ContextCompat.getDrawable(this, R.drawable.close_icon);
                }
                mRlCalendarPart.setLayoutParams(rlCalendarPartParams);
                mCalendarlayout.setLayoutParams(calendarParams);
                mIvOpenBtn.setLayoutParams(btnParams);

                mIvOpenBtn.setImageDrawable(drawable);

                break;
            case R.id.iv_scroll_top_btn:
                mScrollView.scrollTo(0, 0);
                break;
            case R.id.tv_add_content_btn:
                Intent intent = new Intent(this, AddContentActivity.class);
                // The result comes back to onActivityResult under REQUEST_CODE_ADD.
                startActivityForResult(intent, REQUEST_CODE_ADD);
                break;
            case R.id.tv_date_btn:
                Intent intent1 = new Intent(this, CalendarActivity.class);
                // CalendarActivity must return the picked day as a serializable "data" extra;
                // onActivityResult reads it from there.
                startActivityForResult(intent1, REQUEST_CODE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancelled pick, changes nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE:
                    // The result intent must carry the library's Calendar under "data"; any other
                    // type makes this cast throw.
                    com.haibin.calendarview.Calendar calendar = (com.haibin.calendarview.Calendar) data.getSerializableExtra("data");
                    mCalendarView.scrollToCalendar(calendar.getYear(), calendar.getMonth(), calendar.getDay());//滚动到选择的日历
                    // The library's month is shown without +1, as in the month-change listener.
                    mTvDateBtn.setText(calendar.getYear() + "年" + calendar.getMonth() + "月");
                    // The picked day's items are loaded, as for a tap on the month calendar.
                    clearData();
                    chooseDate = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTimeInMillis());
                    refershData();
                    break;
                case REQUEST_CODE_ADD:
                    // After content is added, the lists are emptied and loaded again.
                    clearData();
                    refershData();
                    break;
            }
        }
    }


    @Override
    public void showLoading() {
        // Satisfies CommonDataView by passing an empty message to the base loading dialog.
        showLoading("");
    }

    @Override
    public void fail(String msg) {
        // Errors from the presenter are only shown as a toast, and nothing is requested again.
        showToast(msg);
    }

    @Override
    public void success(int id, JsonObject result, String msg) {
        // Each request callback passes its protocol constant as id, and replies are dispatched by
        // the numeric cases below; an id with no case is ignored.
        switch (id) {
            case 30100:
                // The range runs from day 1 of the month in initTime to the last day of the
                // current month. initTime must begin with year and month separated by '-', so
                // index 0 of the split is the year and index 1 is the month. The end day is
                // whatever DateUtils.getDaysByYearMonth gives for the current year and month.
                String currentDate = DateUtils.getYearMonthDay(new Date());
                String[] currentDateSp = currentDate.split("-");
                String[] prevDateSp = result.get("initTime").getAsString().split("-");
                SPUtils.put(this, "initDate", result.get("initTime").getAsString());
                mCalendarView.setRange(Integer.parseInt(prevDateSp[0]), Integer.parseInt(prevDateSp[1]),
                        1, Integer.parseInt(currentDateSp[0]), Integer.parseInt(currentDateSp[1]), DateUtils.getDaysByYearMonth(Integer.parseInt(currentDateSp[0]), Integer.parseInt(currentDateSp[1])));
                // Types "15" and "17" hide the employee picker. "15" shows the add button, pins
                // the divider line above it and loads the agent's own report. "17" loads for the
                // user in the "sendUserId" extra. For other types the picker stays visible and is
                // filled by the 30092 reply.
                if ("15".equals(getIntent().getStringExtra("type"))) {
                    mViewCalendarLine.setVisibility(View.GONE);
                    mHeadRecyclerView.setVisibility(View.GONE);
                    mEmployeeLine.setVisibility(View.GONE);
                    mLlPersonPart.setVisibility(View.GONE);
                    mTvAddContentBtn.setVisibility(View.VISIBLE);
                    // A new params object replaces the divider's layout rules from the layout
                    // file, giving it full width, an x3-dimension height and a place directly
                    // above the add button.
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.x3));
                    params.addRule(RelativeLayout.ABOVE, R.id.tv_add_content_btn);
                    mViewLine.setLayoutParams(params);
                    refershData();
                } else if ("17".equals(getIntent().getStringExtra("type"))) {
                    mViewCalendarLine.setVisibility(View.GONE);
                    mHeadRecyclerView.setVisibility(View.GONE);
                    mEmployeeLine.setVisibility(View.GONE);
                    mLlPersonPart.setVisibility(View.GONE);
                    choosePeopleId = getIntent().getStringExtra("sendUserId");
                    refershData();
                } else {
                    // Any other type, including a missing extra, requests the employee list. Its
                    // reply picks an employee before any report is loaded.
                    presenter.request(InterfaceConstant.WORK_MESSAGE, ProtocolConstant.PROTOCOL_WORK_REPORT_EMPLOYEE, Presenter.values(),
                            (employees, text) -> success(ProtocolConstant.PROTOCOL_WORK_REPORT_EMPLOYEE, employees, text));
                }

                break;
            case 30090:
            case 30091:
                // All three arrays are handled the same way. A non-empty array hides its
                // placeholder text, appends each item as a JSON string and gives its list a new
                // adapter and layout manager. An empty array shows the placeholder instead.
                // getAsJsonArray yields null for a missing key, so each of the three keys must be
                // in the reply.
                JsonArray array = result.getAsJsonArray("workMessageList");
                if (array.size() > 0) {
                    mTvContentDefaultPage.setVisibility(View.GONE);
                    mContentRecyclerView.setVisibility(View.VISIBLE);
                    for (int i = 0; i < array.size(); i++) {
                        // Items are appended, so the list must be cleared before each request;
                        // otherwise earlier items would show again.
                        mContentDatas.add(array.get(i).getAsJsonObject().toString());
                    }
                    mContentAdapter = new ReportContentAdapter(this, mContentDatas);
                    mContentRecyclerView.setAdapter(mContentAdapter);
                    mContentRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                } else {
                    mTvContentDefaultPage.setVisibility(View.VISIBLE);
                    mContentRecyclerView.setVisibility(View.GONE);
                }

                // The claim list follows the same steps, with its own placeholder.
                JsonArray claimArray = result.getAsJsonArray("claimMessageList");
                if (claimArray.size() > 0) {
                    mTvClaimDefaulyPage.setVisibility(View.GONE);
                    mClaimRecyclerView.setVisibility(View.VISIBLE);
                    for (int i = 0; i < claimArray.size(); i++) {
                        mClaimDatas.add(claimArray.get(i).getAsJsonObject().toString());
                    }
                    mClaimAdapter = new ReportContentAdapter(this, mClaimDatas);
                    mClaimRecyclerView.setAdapter(mClaimAdapter);
                    mClaimRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                } else {
                    mTvClaimDefaulyPage.setVisibility(View.VISIBLE);
                    mClaimRecyclerView.setVisibility(View.GONE);
                }

                // The core-info list follows the same steps, with its own placeholder.
                JsonArray coreArray = result.getAsJsonArray("lookCoreMessageList");
                if (coreArray.size() > 0) {
                    mTvCoreInfoDefaultPage.setVisibility(View.GONE);
                    mCoreInfoRecyclerView.setVisibility(View.VISIBLE);
                    for (int i = 0; i < coreArray.size(); i++) {
                        mCoreInfoDatas.add(coreArray.get(i).getAsJsonObject().toString());
                    }
                    mCoreInfoAdapter = new ReportContentAdapter(this, mCoreInfoDatas);
                    mCoreInfoRecyclerView.setAdapter(mCoreInfoAdapter);
                    mCoreInfoRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                } else {
                    mTvCoreInfoDefaultPage.setVisibility(View.VISIBLE);
                    mCoreInfoRecyclerView.setVisibility(View.GONE);
                }

                break;
            case 30092:
                Gson gson = new Gson();
                // The reply is mapped onto WorkReportEmployeeBackBean by Gson, which matches JSON
                // keys to field names.
                WorkReportEmployeeBackBean model = gson.fromJson(result, WorkReportEmployeeBackBean.class);
                // An empty employee list leaves the picker empty and loads no report.
                if (model.getEmployeeList().size() > 0) {
                    // The first employee becomes the default choice, and that report is requested
                    // at once, before the head list is built.
                    choosePeopleId = model.getEmployeeList().get(0).getId();
                    refershData();
                    setChooseEmployeeHeadAndName(model.getEmployeeList().get(0).getHeadImage(), model.getEmployeeList().get(0).getAgentName());
                    for (int i = 0; i < model.getEmployeeList().size(); i++) {
                        mHeadDatas.add(model.getEmployeeList().get(i).getHeadImage());
                    }
                    mHeadAdapter = new HeadAdapter(this, mHeadDatas, 0);
                    mHeadRecyclerView.setAdapter(mHeadAdapter);
                    mHeadRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
                    // The listener captures this model, so every later tap reads the same employee
                    // list. Each tap passes the position to setPos, shows that employee, clears
                    // the lists and reloads.
                    mHeadAdapter.setOnItemClickListener((view1, position) -> {
                        mHeadAdapter.setPos(position);
                        setChooseEmployeeHeadAndName(model.getEmployeeList().get(position).getHeadImage(), model.getEmployeeList().get(position).getAgentName());
                        choosePeopleId = model.getEmployeeList().get(position).getId();
                        clearData();
                        refershData();
                    });
                }
                break;
        }
    }

    private void setChooseEmployeeHeadAndName(String headImage, String agentName) {
        // Loads the chosen employee's head image into the round icon view through CommonResources,
        // with circle_default_icon passed as the fallback drawable, then shows the name.
        CommonResources.setCircleIcon(this, mIvChooseEmployee, headImage, R.drawable.circle_default_icon);
        mTvChooseEmployee.setText(agentName);
    }


    /**
     * Only the backing lists are emptied here; visibility and adapters change when the next report
     * reply arrives.
     */
    private void clearData() {
        mContentDatas.clear();
        mClaimDatas.clear();
        mCoreInfoDatas.clear();
    }


    /**
     * Loads the report of chooseDate: type "15" the agent's own (30091), the others the chosen
     * employee's (30090).
     */
    private void refershData() {
        // The type extra, chooseDate and choosePeopleId are read at call time, so callers set them
        // first. The chosen protocol is passed back as the id so that success handles the reply.
        int protocol = "15".equals(getIntent().getStringExtra("type"))
                ? ProtocolConstant.PROTOCOL_MINE_WORK_REPORT_DETAIL : ProtocolConstant.PROTOCOL_WORK_REPORT_DETAIL;
        presenter.request(InterfaceConstant.WORK_MESSAGE, protocol, Presenter.values("date", chooseDate, "sendUserId", choosePeopleId),
                (data, msg) -> success(protocol, data, msg));
    }
}
