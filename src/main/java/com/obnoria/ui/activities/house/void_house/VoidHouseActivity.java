/*
 * Shows a paged list of house listings fetched with the void-house protocol, and lets the user
 * narrow it by staff member, delete reason or time range. Every fetch goes through requestData,
 * which sends the shared requestBean and hands the parsed reply to success. success appends each
 * page to mDatas and sets the load-more switch from the total. The three filter buttons open a
 * popup whose list is rebuilt for the chosen filter. Picking in any filter clears the other two
 * filters in requestBean and their selections, so one filter applies at a time.
 */
package com.obnoria.ui.activities.house.void_house;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.obnoria.R;
import com.obnoria.model.common.HouseItemBean;
import com.obnoria.model.common.query.employee.EmployeeBackBean;
import com.obnoria.model.house.HouseBackBean;
import com.obnoria.model.house.void_house.VoidHouseBean;
import com.obnoria.model.rental.house_handle.RentalQueryEmpvolistBean;
import com.obnoria.net.constant.InterfaceConstant;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.net.presenter.Presenter;
import com.obnoria.tools.DateUtils;
import com.obnoria.tools.ScreenUtil;
import com.obnoria.ui.activities.common.SortAdapter;
import com.obnoria.ui.activities.house.HouseListAdapter;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.ui.view.dialog.CusDatePickerDialog;
import com.obnoria.ui.view.swipe.SwipeLayout;
import com.obnoria.viewimpl.HouseListIView;
import com.obnoria.viewimpl.common.EmployeeIView;
import com.obnoria.viewimpl.common.SingleDataDictionaryIView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VoidHouseActivity extends BaseActivity implements HouseListIView, EmployeeIView, SingleDataDictionaryIView {

    RelativeLayout mRlDefaultPage;
    RecyclerView mRecyclerView;
    SwipeLayout mSwipeToLoadLayout;
    FloatingActionButton mFloatingActionButton;
    LinearLayout mLlBottomPart;
    TextView mTvStatusBtn;
    TextView mTvDealTimeBtn;
    TextView mTvTypeBtn;
    /**
     * One request object is reused for every fetch, and the filter handlers mutate it in place.
     * Its fields therefore persist across page loads until another filter overwrites them.
     */
    private VoidHouseBean requestBean = new VoidHouseBean();
    private Calendar calendar;
    /**
     * Page count derived in success from the total. currentPage is 1-based and is compared against
     * this before loading more.
     */
    private int totalPages;
    private int currentPage = 1;
    private List<HouseItemBean> mDatas = new ArrayList<>();
    private LinearLayoutManager mLinearLayoutManager;
    private PopupWindow mPopupWindowSort;
    private RecyclerView popRecyclerView;
    private Bundle bundle = new Bundle();
    private int businessType;
    /**
     * peopleDatas holds employee ids and peopleNames the shown names, index-aligned. Index 0 is
     * the all-staff entry with an empty id, added in onCreate.
     */
    private List<String> peopleDatas = new ArrayList<>();
    private List<String> peopleNames = new ArrayList<>();
    /**
     * Reason values sent to the server and their display names, index-aligned and filled together
     * by the dictionary reply.
     */
    private List<String> invaildReasonData = new ArrayList<>();
    private List<String> invaildReasonName = new ArrayList<>();
    private int filterType;
    /**
     * Selected index per filter list. peoplePos 0 means all staff, while -1 for reasonPos and
     * timePos means nothing chosen.
     */
    private int peoplePos = 0;
    private int reasonPos = -1;
    private int timePos = -1;
    private SortAdapter peopleAdapter;
    private SortAdapter timeAdapter;
    private SortAdapter reasonAdapter;
    private TextView startTime;
    private TextView endTime;
    /**
     * Set to 1 when the start field opened the date dialog and 2 for the end field; mdateListener
     * writes into the matching field.
     */
    private int dateType;
    /**
     * date dialog
     */
    int mYear;
    /**
     * mMonth is 0-based, as Calendar and DatePicker report it; the displayed text adds 1.
     */
    int mMonth;
    int mDay;

    private DatePickerDialog.OnDateSetListener mdateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            mYear = year;
            mMonth = month;
            mDay = day;
            // The picked date is also kept in mYear, mMonth and mDay, so the next dialog opens on
            // it. The text is unpadded: month index 2 and day 7 end in -3-7.
            switch (dateType) {
                case 1:
                    startTime.setText(mYear + "-" + (mMonth + 1) + "-" + mDay);
                    break;
                case 2:
                    endTime.setText(mYear + "-" + (mMonth + 1) + "-" + mDay);
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_void);
        ButterKnife.bind(this);
        //注册事件总线
        EventBus.getDefault().register(this);
        initNav().setTitleText("无效房源");
        // Shows the refresh spinner for the first load; hideLoad clears it once success or fail
        // runs.
        mSwipeToLoadLayout.setRefreshing(true);
        mSwipeToLoadLayout.setOnRefreshListener(() -> requestData(true));
        // Advances the page, or rolls it back and stops the spinner without a request if it passes
        // totalPages. With totalPages 3 and currentPage 3, the page goes to 4, returns to 3, and
        // the toast reads 3/3.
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
        //把当前日期设置为默认时间
        calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
        peopleNames.add("全部人员");
        peopleDatas.add("");

        // The tags let setIcon recognise the staff button (tag 1), the only button whose position
        // 0 is a neutral choice.
        mTvDealTimeBtn.setTag(3);
        mTvTypeBtn.setTag(1);
        mTvStatusBtn.setTag(2);
        mLinearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setAdapter(new HouseListAdapter(this, mDatas));
        requestData(true);
    }

    /**
     * When ifScrollTop is true, it restarts at page 1 and empties the list, so a filter change
     * replaces the rows; false appends the next page. The module label depends on whether the
     * intent's from extra equals rental.
     */
    private void requestData(boolean ifScrollTop) {
        if (ifScrollTop) {
            currentPage = 1;
            mDatas.clear();
            mRecyclerView.getAdapter().notifyDataSetChanged();
        }
        requestBean.setCurrentPage(currentPage);
        requestBean.setFilterType(filterType);
        if ("rental".equals(getIntent().getStringExtra("from"))){
            requestBean.setModule("出租作废房源");
        } else {
            requestBean.setModule("出售作废房源");
        }
        // The reply is parsed into HouseBackBean in the callback and passed to
        // success(HouseBackBean).
        new Presenter(this, this).request(InterfaceConstant.BUSINESS, ProtocolConstant.PROTOCOL_VOID_HOUSE, requestBean,
                (data, msg) -> success(new Gson().fromJson(data, HouseBackBean.class)));
    }

    /**
     * Click handler of the floating button: jumps the list back to its first row.
     */
    public void onViewClicked() {
        mLinearLayoutManager.scrollToPosition(0);
    }

    @Override
    public void showLoading() {
        showLoading("");
    }

    @Override
    public void fail(String msg) {
        showToast(msg);
        // This runs before hideLoad, so isLoadingMore still reflects the failed load. Stepping the
        // page back makes the next load-more retry the same page.
        if (mSwipeToLoadLayout.isLoadingMore() && currentPage > 1) {
            currentPage--;
        }
        hideLoad();
    }

    @Override
    public void success(HouseBackBean itemData) {
        hideLoad();
        // Ten rows per page, rounded up: a total of 25 gives 25/10 + 1 = 3 pages, 30 gives exactly
        // 3, and 0 gives 0.
        totalPages = itemData.getTotal() % 10 == 0 ? itemData.getTotal() / 10 : itemData.getTotal() / 10 + 1;
        // On the last page, load-more is switched off with no completion delay; any other page
        // keeps it on.
        if (totalPages == currentPage) {
            mSwipeToLoadLayout.setLoadMoreEnabled(false);
            mSwipeToLoadLayout.setLoadMoreCompleteDelayDuration(0);
        } else {
            mSwipeToLoadLayout.setLoadMoreEnabled(true);
        }
        if (totalPages < currentPage) {
            mSwipeToLoadLayout.setLoadMoreEnabled(true);
        }
        // Each house entry is a raw JSON element converted to HouseItemBean and appended, so pages
        // accumulate in mDatas.
        for (int i = 0; i < itemData.getHouseData().size(); i++) {
            Gson gson = new Gson();
            mDatas.add(gson.fromJson((JsonElement) itemData.getHouseData().get(i), HouseItemBean.class));
        }
        mRecyclerView.getAdapter().notifyDataSetChanged();
    }

    /**
     * Stops whichever spinner is running; shared by success and fail.
     */
    private void hideLoad() {
        if (mSwipeToLoadLayout.isRefreshing()) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
        if (mSwipeToLoadLayout.isLoadingMore()) {
            mSwipeToLoadLayout.setLoadingMore(false);
        }
    }

    private void showUI(int rlDefaultPageOrientation, int swipeToLoadLayoutOrientation) {
        mRlDefaultPage.setVisibility(rlDefaultPageOrientation);
        mRecyclerView.setVisibility(swipeToLoadLayoutOrientation);
    }

    @Override
    public void success(RentalQueryEmpvolistBean rentalQueryEmpvolistBean) {

    }

    // 0: people filter, 1: invalid reason filter, 2: time filter
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_status_btn:
                initSortPopup(1);
                break;
            case R.id.tv_deal_time_btn:
                initSortPopup(2);
                break;
            case R.id.tv_type_btn:
                initSortPopup(0);
                break;
        }
    }

    public void initSortPopup(int tag) {
        View sortView = LayoutInflater.from(this).inflate(R.layout.sub_cus_filter_layout, null);
        // Passes -1 and a height to initPop. The height is the screen height less the status bar
        // and the x250 dimension.
        mPopupWindowSort = initPop(sortView, -1, ScreenUtil.getHeight(this)
                - ScreenUtil.getStatusBar(this) - (int) getResources().getDimension(R.dimen.x250));

        sortView.findViewById(R.id.main_layout).setOnClickListener(v -> {
            mPopupWindowSort.dismiss();
        });
        //初始化
        popRecyclerView = (RecyclerView) sortView.findViewById(R.id.recycler_view);

        switch (tag) {
            case 0:
                //隐藏掉日期按钮
                LinearLayout ll = sortView.findViewById(R.id.ll_bottom_part);
                ll.setVisibility(View.GONE);
                // peopleDatas starts with only the all-staff entry, so a size of 1 means employees
                // are not fetched yet. The reply reaches success(EmployeeBackBean), which fills
                // both lists and then builds the adapter.
                if (peopleDatas.size() != 1) {
                    setPeopleData();
                } else {
                    new Presenter(this, this).request(InterfaceConstant.OPERATOR, ProtocolConstant.PROTOCOL_QUERY_EMPLOYEE_LIST, Presenter.values(),
                            (data, msg) -> success(new Gson().fromJson(data, EmployeeBackBean.class)));
                }

                break;
            case 1:
                //隐藏掉日期按钮
                sortView.findViewById(R.id.ll_bottom_part).setVisibility(View.GONE);
                // An empty list means the DELETE_REASON dictionary is not loaded yet; its reply
                // arrives in success(names, values).
                if (invaildReasonData.size() != 0) {
                    setInvaildResonData();
                } else {
                    new Presenter(this, this).dictionary("DELETE_REASON", this);
                }

                break;
            default:
                //显示日期按钮
                sortView.findViewById(R.id.ll_bottom_part).setVisibility(View.VISIBLE);
                startTime = sortView.findViewById(R.id.et_start_time);
                endTime = sortView.findViewById(R.id.et_end_time);
                startTime.setOnClickListener(v -> {
                    dateType = 1;
                    showDateDialog();
                });

                endTime.setOnClickListener(v -> {
                    dateType = 2;
                    showDateDialog();
                });
                // Requires both fields and widens the range to whole days with 00:00:00 and
                // 23:59:59. It also clears the staff and reason filters and their selections.
                sortView.findViewById(R.id.tv_confirm_btn).setOnClickListener(v -> {
                    if (TextUtils.isEmpty(startTime.getText().toString())) {
                        showToast("请输入起始时间");
                        return;
                    } else if (TextUtils.isEmpty(endTime.getText().toString())) {
                        showToast("请输入结束时间");
                        return;
                    }
                    requestBean.setEmployeeIds(new ArrayList<>());
                    requestBean.setDeleteReason("");
                    //日期
                    requestBean.setStartTimeStr(startTime.getText().toString() + " 00:00:00");
                    requestBean.setEndTimeStr(endTime.getText().toString() + " 23:59:59");
                    //时间
                    timePos = -1;
                    // timeAdapter is assigned further down in this branch before the popup shows,
                    // so it is set by the time this button can be tapped.
                    timeAdapter.setChoosePos(timePos);
                    //人员
                    if (peopleAdapter != null) {
                        peoplePos = 0;
                        peopleAdapter.setChoosePos(peoplePos);
                    }
                    //作废原因
                    if (reasonAdapter != null) {
                        reasonPos = -1;
                        reasonAdapter.setChoosePos(reasonPos);
                    }
                    setIcon(mTvDealTimeBtn, timePos, mTvTypeBtn, mTvStatusBtn);
                    requestData(true);
                    mPopupWindowSort.dismiss();
                });

                popRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                // The saved timePos preselects the last preset; after a custom range it is -1 and
                // nothing is highlighted.
                timeAdapter = new SortAdapter(this, Arrays.asList(getResources().getStringArray(R.array.sub_cus_time_filter)), timePos);
                popRecyclerView.setAdapter(timeAdapter);
                //监听事件
                timeAdapter.setOnItemClickListener((view, position) -> {
                    timePos = position;
                    requestBean.setEmployeeIds(new ArrayList<>());
                    requestBean.setDeleteReason("");
                    timeAdapter.setChoosePos(position);
                    // Positions 0, 1 and 2 set the start 7, 15 and 30 days back and the end to
                    // now, then reload. Any other position sends no request.
                    switch (position) {
                        case 0:
                            requestBean.setStartTimeStr(DateUtils.getOldDate(-7));
                            requestBean.setEndTimeStr(DateUtils.getDateTime(new Date()));
                            requestData(true);
                            break;
                        case 1:
                            requestBean.setStartTimeStr(DateUtils.getOldDate(-15));
                            requestBean.setEndTimeStr(DateUtils.getDateTime(new Date()));
                            requestData(true);
                            break;
                        case 2:
                            requestBean.setStartTimeStr(DateUtils.getOldDate(-30));
                            requestBean.setEndTimeStr(DateUtils.getDateTime(new Date()));
                            requestData(true);
                            break;
                    }
                    if (peopleAdapter != null) {
                        peoplePos = 0;
                        peopleAdapter.setChoosePos(peoplePos);
                    }
                    if (reasonAdapter != null) {
                        reasonPos = -1;
                        reasonAdapter.setChoosePos(reasonPos);
                    }
                    setIcon(mTvDealTimeBtn, timePos, mTvTypeBtn, mTvStatusBtn);
                    mPopupWindowSort.dismiss();
                });
                break;
        }

        // The popup is anchored below the bottom filter bar.
        mPopupWindowSort.showAsDropDown(mLlBottomPart);
    }

    private void setIcon(TextView btn, int pos1, TextView btn2, TextView btn3) {
        Drawable drawable;
        // The staff button at position 0 (all staff) goes back to gray text and arrow. Any other
        // selection on the given button gets the orange arrow and the c2 color.
        if ("1".equals(String.valueOf(btn.getTag())) && pos1 == 0) {
            drawable = ContextCompat.getDrawable(this, R.drawable.gray_top_arrow);
            btn.setTextColor(ContextCompat.getColor(this, R.color.c1));
        } else {
            drawable = ContextCompat.getDrawable(this, R.drawable.org_top_arrow);
            btn.setTextColor(ContextCompat.getColor(this, R.color.c2));
        }
        /// 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, (int) getResources().getDimension(R.dimen.x20), (int) getResources().getDimension(R.dimen.y14));
        btn.setCompoundDrawables(null, null, drawable, null);
        // One gray drawable, with its bounds set once, is shared by btn2 and btn3 to reset both to
        // the neutral style.
        drawable = ContextCompat.getDrawable(this, R.drawable.gray_top_arrow);
        btn2.setTextColor(ContextCompat.getColor(this, R.color.c1));
        drawable.setBounds(0, 0, (int) getResources().getDimension(R.dimen.x20), (int) getResources().getDimension(R.dimen.y14));
        btn2.setCompoundDrawables(null, null, drawable, null);
        btn3.setTextColor(ContextCompat.getColor(this, R.color.c1));
        btn3.setCompoundDrawables(null, null, drawable, null);
    }

    private void setPeopleData() {
        // More than seven entries, counting all staff, fix the list height to the y1100 dimension.
        if (peopleNames.size() > 7) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.y1100));
            popRecyclerView.setLayoutParams(layoutParams);
        }

        popRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        peopleAdapter = new SortAdapter(this, peopleNames, peoplePos);
        popRecyclerView.setAdapter(peopleAdapter);
        //监听事件
        peopleAdapter.setOnItemClickListener((view, position) -> {
            peoplePos = position;
            peopleAdapter.setChoosePos(peoplePos);
            requestBean.setDeleteReason("");
            requestBean.setStartTimeStr("");
            requestBean.setEndTimeStr("");

            List<String> emps = new ArrayList<>();
            emps.add(peopleDatas.get(position));
            // Position 0 is all staff, so employeeIds becomes null rather than a list holding the
            // empty id.
            if (position == 0) {
                requestBean.setEmployeeIds(null);
            } else {
                requestBean.setEmployeeIds(emps);
            }
            requestData(true); //人员选择

            if (reasonAdapter != null) {
                reasonPos = -1;
                reasonAdapter.setChoosePos(reasonPos);
            }
            if (timeAdapter != null) {
                timePos = -1;
                timeAdapter.setChoosePos(timePos);
            }
            setIcon(mTvTypeBtn, peoplePos, mTvStatusBtn, mTvDealTimeBtn);
            mPopupWindowSort.dismiss();
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any VoidHouseBean posted on the bus reloads from page 1 on the main thread. Registration
     * lasts from onCreate to onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessage(VoidHouseBean voidHouseBean) {
        requestData(true);
    }

    @Override
    public void success(EmployeeBackBean employeeBackBean) {
        // Appends each employee's id and real name at matching indexes after the all-staff entry.
        for (int i = 0; i < employeeBackBean.getEmpvolist().size(); i++) {
            peopleDatas.add(employeeBackBean.getEmpvolist().get(i).getId());
            peopleNames.add(employeeBackBean.getEmpvolist().get(i).getRealName());
        }
        setPeopleData();

    }

    @Override
    public void success(List<String> names, List<String> values) {
        // Keeps the returned lists: the names are shown, and the value at the same index is sent
        // as the delete reason.
        invaildReasonName = names;
        invaildReasonData = values;
        setInvaildResonData();
    }

    private void setInvaildResonData() {
        popRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        reasonAdapter = new SortAdapter(this, invaildReasonName, reasonPos);
        popRecyclerView.setAdapter(reasonAdapter);
        //监听事件
        reasonAdapter.setOnItemClickListener((view, position) -> {
            reasonPos = position;
            reasonAdapter.setChoosePos(reasonPos);
            requestBean.setStartTimeStr("");
            requestBean.setEndTimeStr("");
            requestBean.setEmployeeIds(new ArrayList<>());
            requestBean.setDeleteReason(invaildReasonData.get(position));
            requestData(true); //条件选择

            if (peopleAdapter != null) {
                peoplePos = 0;
                peopleAdapter.setChoosePos(peoplePos);
            }
            if (timeAdapter != null) {
                timePos = -1;
                timeAdapter.setChoosePos(timePos);
            }
            setIcon(mTvStatusBtn, reasonPos, mTvTypeBtn, mTvDealTimeBtn);
            mPopupWindowSort.dismiss();
        });
    }

    private void showDateDialog() {
        //使用自定义 dialog
        CusDatePickerDialog mDatePicker = new CusDatePickerDialog(this, AlertDialog.THEME_HOLO_LIGHT, mdateListener, mYear, mMonth, mDay);

        // Dates later than the value from DateUtils.getTodayZero cannot be picked. The dialog
        // opens on the last chosen date, or on today.
        mDatePicker.getDatePicker().setMaxDate(DateUtils.getTodayZero());
        mDatePicker.show();
    }
}
