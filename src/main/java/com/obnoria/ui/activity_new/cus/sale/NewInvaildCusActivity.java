/*
 * Shows a paged, pull-to-refresh list of invalid customers, with three dropdown filters above it:
 * staff member, invalid reason, and a time range chosen from presets or from a date dialog. All
 * filters write into one shared request bean, reqBean. Choosing one filter clears the values and
 * highlights of the other two, so only one filter is active at a time, and requestData(true) then
 * reloads from page 1. Responses come back through the success overloads. The customer overload
 * updates the paging state and appends rows to mDatas. The employee and dictionary overloads fill
 * the popup lists, fetched the first time that popup needs them. currentPage and totalPage are
 * shared by the load-more listener, success and fail, which step the page back when it goes past
 * the last page or a load fails.
 */
package com.obnoria.ui.activity_new.cus.sale;

import android.app.DatePickerDialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.obnoria.R;
import com.obnoria.model.common.query.employee.EmployeeBackBean;
import com.obnoria.model.customer.CustomerBackBean;
import com.obnoria.model.new_model.cus.CusListReqBean;
import com.obnoria.model.rental.house_handle.RentalQueryEmpvolistBean;
import com.obnoria.net.constant.InterfaceConstant;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.net.presenter.Presenter;
import com.obnoria.tools.DateUtils;
import com.obnoria.tools.ScreenUtil;
import com.obnoria.ui.activities.common.SortAdapter;
import com.obnoria.ui.activity_new.cus.sale.detail.NewCusDetailActivity;
import com.obnoria.ui.activity_new.sale.NewSearchCusActivity;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.ui.view.dialog.CusDatePickerDialog;
import com.obnoria.ui.view.recycler_view.FastScrollLinearLayoutManager;
import com.obnoria.ui.view.swipe.SwipeLayout;
import com.obnoria.viewimpl.common.EmployeeIView;
import com.obnoria.viewimpl.customer.CustomerFilterIView;
import com.obnoria.viewimpl.customer.CustomerIView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class NewInvaildCusActivity extends BaseActivity implements CustomerIView, CustomerFilterIView, EmployeeIView {
    ViewStub mViewStub;
    RecyclerView mRecyclerView;
    SwipeLayout mSwipeToLoadLayout;
    ImageView mIvTopBtn;
    TextView mTvTypeBtn;
    View mViewLine;
    LinearLayout mLlDealFiterBar;
    TextView mTvStatusBtn;
    TextView mTvDealTimeBtn;
    LinearLayout llSubFiterBar;
    FrameLayout llTopBar;
    View rlFirstBar;
    TextView tvAllChooseBtn;
    TextView tvChooseCount;
    TextView tvTurntableBtn;

    private NewCusListAdapter mAdapter;
    /**
     * One-based page that was last requested or loaded; success overwrites it with the page number
     * the server reports.
     */
    private int currentPage = 1;
    /**
     * Set only from a response, so it stays 0 until the first load succeeds. Until then every
     * load-more attempt is rolled back.
     */
    private int totalPage;
    /**
     * Rows from every loaded page. It is cleared only on refresh and is the same list the adapter
     * is given.
     */
    private List<CustomerBackBean.DataBean> mDatas = new ArrayList<>();

    private CusListReqBean reqBean = new CusListReqBean(); //请求传输类

    private PopupWindow mPopupWindowSort;
    private RecyclerView popRecyclerView;

    private SortAdapter reasonAdapter;
    /**
     * invaildReasonData holds the codes and invaildReasonName holds the labels shown for them; the
     * two lists correspond by index.
     */
    private List<String> invaildReasonData = new ArrayList<>();
    private List<String> invaildReasonName = new ArrayList<>();
    /**
     * -1 means no reason is highlighted.
     */
    private int reasonPos = -1;

    private SortAdapter timeAdapter;
    private int timePos = -1;

    private SortAdapter peopleAdapter;
    /**
     * Index 0 is the placeholder for all staff, with an empty id, added in onCreate; employee ids
     * follow it in the same order as peopleNames.
     */
    private List<String> peopleDatas = new ArrayList<>();
    private List<String> peopleNames = new ArrayList<>();
    /**
     * Defaults to 0, the all-staff placeholder.
     */
    private int peoplePos;

    /**
     * Last picked date, used to open the next picker on it. The month is zero-based, as in
     * Calendar.
     */
    int mYear;
    int mMonth;
    int mDay;
    private Calendar calendar;
    private TextView startTime;
    private TextView endTime;
    /**
     * Tells the shared date listener which of the two text fields to fill.
     */
    private int dateType; //1.开始时间 2：结束时间
    private DatePickerDialog.OnDateSetListener mdateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker datePicker, int mYear, int mMonth, int mDay) {
            NewInvaildCusActivity.this.mYear = mYear;
            NewInvaildCusActivity.this.mMonth = mMonth;
            NewInvaildCusActivity.this.mDay = mDay;
            // The picker's month is zero-based, hence the +1, and neither month nor day is
            // zero-padded. For example, month index 2 and day 5 give "-3-5".
            String dayString = mYear + "-" + (mMonth + 1) + "-" + mDay;
            switch (dateType) {
                case 1:
                    startTime.setText(dayString);
                    break;
                case 2:
                    endTime.setText(dayString);
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cus_invaild_new);
        // Must come after setContentView so that the ids resolve in the inflated layout.
        ButterKnife.bind(this);
        initNav().setTitleText("无效客户");
        mLlDealFiterBar.setVisibility(View.VISIBLE);
        mTvTypeBtn.setVisibility(View.VISIBLE);
        mTvTypeBtn.setPadding((int) getResources().getDimension(R.dimen.x90), 0, (int) getResources().getDimension(R.dimen.x90), 0);
        mViewLine.setVisibility(View.VISIBLE);
        mTvStatusBtn.setPadding((int) getResources().getDimension(R.dimen.x90), 0, (int) getResources().getDimension(R.dimen.x90), 0);
        mTvDealTimeBtn.setPadding((int) getResources().getDimension(R.dimen.x130), 0, (int) getResources().getDimension(R.dimen.x130), 0);
        // Fixed parameters for this list, set before any request is made. The filters change only
        // the other fields of reqBean.
        reqBean.setTpe("7");
        reqBean.setMdule("无效客户");
        reqBean.setInvalidType("2");
        handleRefreshAndLoadEvent();
        //日历
        calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
        // The placeholder entry comes first. Because of it, initSortPopup treats a size of exactly
        // 1 as "employees not loaded yet".
        peopleNames.add("全部人员");
        peopleDatas.add("");
        // setIcon checks only for the tag "1", which marks the staff button mTvTypeBtn.
        mTvDealTimeBtn.setTag(3);
        mTvTypeBtn.setTag(1);
        mTvStatusBtn.setTag(2);
    }

    private void handleRefreshAndLoadEvent() {
        mSwipeToLoadLayout.setRefreshing(true);
        mSwipeToLoadLayout.setOnRefreshListener(() -> requestData(true));
        mSwipeToLoadLayout.setOnLoadMoreListener(() -> {
            // The page is incremented first and undone if it passes the end. For example, with
            // totalPage 3 and currentPage 3, the page becomes 4, which is more than 3, so it goes
            // back to 3, the spinner stops and the toast reads "3/3".
            currentPage++;
            if (currentPage <= totalPage) {
                //没超
                requestData(false);
            } else {
                currentPage--;
                mSwipeToLoadLayout.setLoadingMore(false);
            }
            // The progress toast appears in both branches.
            showToastMessage(currentPage + "/" + totalPage);
        });
    }

    /**
     * 设置分页请求参数
     *
     * @param refresh 是否刷新
     */
    private void requestData(boolean refresh) {
        // Closes any open filter popup before the list reloads.
        if (mPopupWindowSort != null && mPopupWindowSort.isShowing()) {
            mPopupWindowSort.dismiss();
        }
        if (refresh) {
            // A refresh restarts at page 1 and empties the shared list. The adapter is notified at
            // once so it does not show rows that are no longer in mDatas.
            currentPage = 1;
            mDatas.clear();
            if (mAdapter != null) mAdapter.notifyDataSetChanged();
        }
        // The page is sent as a string, together with whatever filters are currently in reqBean.
        reqBean.setCurrentPage(Integer.toString(currentPage));
        // A successful response is parsed into a CustomerBackBean and passed to success, which
        // updates the paging state and the list.
        new Presenter(this, this).request(InterfaceConstant.AGENCY, ProtocolConstant.PROTOCOL_INVALID_CUSTOMER_LIST, reqBean,
                (data, msg) -> success(new Gson().fromJson(data, CustomerBackBean.class)));
    }

    //跳转搜索界面
    @Override
    public void onRightClick() {
        super.onRightClick();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", reqBean);
        bundle.putString("from", "invalid");
        // The current reqBean is passed along, so the search screen receives the active filters as
        // well.
        goActivity(NewSearchCusActivity.class, bundle);
    }

    public void onViewClicked(View view) {
        // Each filter button opens its popup type (0 staff, 1 reason, 2 time); the top button
        // scrolls the list back to the first row.
        switch (view.getId()) {
            case R.id.tv_type_btn:
                initSortPopup(0);
                break;
            case R.id.tv_status_btn:
                initSortPopup(1);
                break;
            case R.id.tv_deal_time_btn:
                initSortPopup(2);
                break;
            case R.id.iv_top_btn:
                mRecyclerView.smoothScrollToPosition(0);
                break;
        }

    }

    /**
     * 初始化弹出下拉框
     */
    public void initSortPopup(int type) {
        // A new view and window are built on every open. Earlier choices are carried over only
        // through the peoplePos, reasonPos and timePos fields given to the new adapters.
        View view1 = LayoutInflater.from(this).inflate(R.layout.sub_cus_filter_layout, null);
        // Popup height is the screen height minus the status bar and a fixed dimension offset.
        int height = ScreenUtil.getHeight(this) - ScreenUtil.getStatusBar(this) - (int) getResources().getDimension(R.dimen.x250);
        // -1 is the value of MATCH_PARENT.
        mPopupWindowSort = initPop(view1, -1, height);
        // Tapping the popup's outer layout closes it without changing any filter.
        view1.findViewById(R.id.main_layout).setOnClickListener(v -> {
            mPopupWindowSort.dismiss();
        });

        popRecyclerView = view1.findViewById(R.id.recycler_view);
        switch (type) {
            case 0://人员选择
                view1.findViewById(R.id.ll_bottom_part).setVisibility(View.GONE);
                // Size 1 means only the placeholder exists, so no employees have arrived yet: they
                // are asked for, and success(EmployeeBackBean) builds the list.
                if (peopleDatas.size() != 1) {
                    setPeopleData();
                } else {
                    new Presenter(this, this).request(InterfaceConstant.OPERATOR, ProtocolConstant.PROTOCOL_QUERY_EMPLOYEE_LIST,
                            Presenter.values(), (data, msg) -> success(new Gson().fromJson(data, EmployeeBackBean.class)));
                }
                break;
            case 1://无效原因
                view1.findViewById(R.id.ll_bottom_part).setVisibility(View.GONE);
                // Reasons are shown once success(List, List) has filled them; the first time they
                // are asked for.
                if (invaildReasonData.size() != 0) {
                    setInvaildResonData();
                } else {
                    // The reason labels and codes come back through success(List, List), which
                    // builds the list.
                    new Presenter(this, this).dictionary("INEFFECTIVE_REASONS", this::success);
                }
                break;
            default://时间筛选
                // These fields point at the views of this popup, so a custom range typed in an
                // earlier popup is not shown again.
                startTime = view1.findViewById(R.id.et_start_time);
                endTime = view1.findViewById(R.id.et_end_time);
                startTime.setOnClickListener(v -> {
                    dateType = 1;
                    showDateDialog();
                });
                endTime.setOnClickListener(v -> {
                    dateType = 2;
                    showDateDialog();
                });
                view1.findViewById(R.id.ll_bottom_part).setVisibility(View.VISIBLE);
                view1.findViewById(R.id.tv_confirm_btn).setOnClickListener(v -> {
                    // Both ends are required; otherwise a toast is shown and the popup stays open.
                    if (TextUtils.isEmpty(startTime.getText().toString())) {
                        showToast("请输入起始时间");
                        return;
                    }
                    if (TextUtils.isEmpty(endTime.getText().toString())) {
                        showToast("请输入结束时间");
                        return;
                    }
                    //请求自定义时间
                    reqBean.setEmployeeIds(new ArrayList<>());
                    reqBean.setInvalidReason("");
                    // Pads the dates to whole-day bounds, from the start of the first day to the
                    // last second of the second day.
                    reqBean.setStartTimeString(startTime.getText().toString() + " 00:00:00");
                    reqBean.setEndTimeString(endTime.getText().toString() + " 23:59:59");

                    // A custom range matches no preset, so no row stays highlighted.
                    timePos = -1;
                    timeAdapter.setChoosePos(-1);
                    if (peopleAdapter != null) {
                        peoplePos = 0;
                        peopleAdapter.setChoosePos(0);
                    }
                    if (reasonAdapter != null) {
                        reasonPos = -1;
                        reasonAdapter.setChoosePos(-1);
                    }
                    setIcon(mTvDealTimeBtn, timePos, mTvTypeBtn, mTvStatusBtn);
                    requestData(true);
                    mPopupWindowSort.dismiss();
                });

                popRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                // timePos is passed in so that a reopened popup highlights the preset chosen
                // earlier.
                timeAdapter = new SortAdapter(this, Arrays.asList(getResources().getStringArray(R.array.sub_cus_time_filter)), timePos);
                popRecyclerView.setAdapter(timeAdapter);
                timeAdapter.setOnItemClickListener((view, position) -> {
                    timePos = position;
                    reqBean.setEmployeeIds(new ArrayList<>());
                    reqBean.setInvalidReason("");
                    timeAdapter.setChoosePos(position);
                    // Position 0 covers the last 7 days, 1 the last 15 and 2 the last 30.
                    // Other positions request nothing, though the popup still closes.
                    switch (position) {
                        case 0:
                            reqBean.setStartTimeString(DateUtils.getOldDate(-7)); //最近一周
                            reqBean.setEndTimeString(DateUtils.getDateTime(new Date()));
                            requestData(true);
                            break;
                        case 1:
                            reqBean.setStartTimeString(DateUtils.getOldDate(-15));
                            reqBean.setEndTimeString(DateUtils.getDateTime(new Date()));
                            requestData(true);
                            break;
                        case 2:
                            reqBean.setStartTimeString(DateUtils.getOldDate(-30));
                            reqBean.setEndTimeString(DateUtils.getDateTime(new Date()));
                            requestData(true);
                            break;
                    }
                    if (peopleAdapter != null) {
                        peoplePos = 0;
                        peopleAdapter.setChoosePos(0);
                    }
                    if (reasonAdapter != null) {
                        reasonPos = -1;
                        reasonAdapter.setChoosePos(-1);
                    }
                    // mTvDealTimeBtn is tagged 3, so setIcon always colors it as selected.
                    setIcon(mTvDealTimeBtn, timePos, mTvTypeBtn, mTvStatusBtn);
                    mPopupWindowSort.dismiss();
                });
                break;
        }
        // The popup opens just below the filter bar.
        mPopupWindowSort.showAsDropDown(mLlDealFiterBar);
    }

    //选中修改icon色彩
    private void setIcon(TextView mTvOne, int pos, TextView mTvTwo, TextView mTvThree) {
        Drawable drawable;
        if ("1".equals(String.valueOf(mTvOne.getTag())) && pos == 0) {
            drawable = ContextCompat.getDrawable(this, R.drawable.gray_top_arrow);
            mTvOne.setTextColor(ContextCompat.getColor(this, R.color.c1));
        } else {
            drawable = ContextCompat.getDrawable(this, R.drawable.org_top_arrow);
            mTvOne.setTextColor(ContextCompat.getColor(this, R.color.c2));
        }
        // setCompoundDrawables draws nothing until the drawable has bounds, so they are set before
        // each use.
        drawable.setBounds(0, 0, (int) getResources().getDimension(R.dimen.x20), (int) getResources().getDimension(R.dimen.y14));
        mTvOne.setCompoundDrawables(null, null, drawable, null);
        // The same gray drawable object is shared by both of the other buttons.
        drawable = ContextCompat.getDrawable(this, R.drawable.gray_top_arrow);
        mTvTwo.setTextColor(ContextCompat.getColor(this, R.color.c1));
        drawable.setBounds(0, 0, (int) getResources().getDimension(R.dimen.x20), (int) getResources().getDimension(R.dimen.y14));
        mTvTwo.setCompoundDrawables(null, null, drawable, null);
        mTvThree.setTextColor(ContextCompat.getColor(this, R.color.c1));
        mTvThree.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * 无效原因数据
     */
    private void setInvaildResonData() {
        popRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // reasonPos restores the earlier highlight when the popup is reopened.
        reasonAdapter = new SortAdapter(this, invaildReasonName, reasonPos);
        popRecyclerView.setAdapter(reasonAdapter);
        reasonAdapter.setOnItemClickListener((view, position) -> {
            this.reasonPos = position;
            reasonAdapter.setChoosePos(position);
            reqBean.setEmployeeIds(new ArrayList<>());
            // The tapped label's index selects the code at the same index in the parallel list.
            reqBean.setInvalidReason(invaildReasonData.get(position));
            requestData(true);
            if (peopleAdapter != null) {
                peoplePos = 0;
                peopleAdapter.setChoosePos(0);
            }
            if (timeAdapter != null) {
                timePos = -1;
                timeAdapter.setChoosePos(-1);
            }
            setIcon(mTvStatusBtn, position, mTvTypeBtn, mTvDealTimeBtn);
            mPopupWindowSort.dismiss();
        });
    }

    //日历选择
    private void showDateDialog() {
        CusDatePickerDialog dialog = new CusDatePickerDialog(this, DatePickerDialog.THEME_HOLO_LIGHT, mdateListener, mYear, mMonth, mDay);
        // Limits the picker to dates no later than the value returned by getTodayZero.
        dialog.getDatePicker().setMaxDate(DateUtils.getTodayZero());
        dialog.show();
    }

    @Override
    public void showLoading() {
        showLoading("");
    }

    @Override
    public void fail(String msg) {
        showToast(msg);
        // Stops whichever indicator is running. If a load-more was running, the page increment is
        // undone so the next attempt asks for the same page again.
        if (mSwipeToLoadLayout.isRefreshing()) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
        if (mSwipeToLoadLayout.isLoadingMore()) {
            mSwipeToLoadLayout.setLoadingMore(false);
            currentPage--;
        }
    }

    @Override
    public void success(CustomerBackBean customerBackBean) {
        if (mSwipeToLoadLayout.isRefreshing()) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
        if (mSwipeToLoadLayout.isLoadingMore()) {
            mSwipeToLoadLayout.setLoadingMore(false);
        }
        // The server's page count and current page replace the local values; Integer.parseInt
        // throws if either is not a number.
        totalPage = Integer.parseInt(customerBackBean.getPages());
        currentPage = Integer.parseInt(customerBackBean.getCurrentPage());
        // Load-more is turned off once the last page has arrived.
        if (totalPage == currentPage) {
            //没有加载更多
            mSwipeToLoadLayout.setLoadMoreEnabled(false);
            mSwipeToLoadLayout.setLoadMoreCompleteDelayDuration(0);
        } else {
            mSwipeToLoadLayout.setLoadMoreEnabled(true);
        }
        if (totalPage < currentPage) {
            mSwipeToLoadLayout.setLoadMoreEnabled(true);
        }
        // Appends the new rows. On a refresh, requestData has already emptied the list, so the
        // result replaces the old rows.
        mDatas.addAll(customerBackBean.getData());

        // An empty result shows the view stub instead of the list.
        if (mDatas.size() == 0) {
            //没有数据
            showUI(View.VISIBLE, View.GONE);
        } else {
            showUI(View.GONE, View.VISIBLE);
            // The adapter, layout manager, scroll listener and item click handler are set up once,
            // on the first result that has rows; later results only hand the list to the adapter
            // again.
            if (mAdapter == null) {
                mRecyclerView.setHasFixedSize(true);
                mAdapter = new NewCusListAdapter(this, mDatas, 4);
                mRecyclerView.setAdapter(mAdapter);
                FastScrollLinearLayoutManager layoutManager = new FastScrollLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                mRecyclerView.setLayoutManager(layoutManager);
                mRecyclerView.addOnScrollListener(new MyRecyclerViewScrollListener());
                mAdapter.setOnItemClickListener((view, position) -> {
                    Bundle bundle = new Bundle();
                    // Indexes mDatas directly, which matches the adapter's positions because both
                    // use the same list.
                    bundle.putString("id", mDatas.get(position).getId());
                    bundle.putString("from", "invalid");
                    goActivity(NewCusDetailActivity.class, bundle);
                });
            } else {
                mAdapter.setData(mDatas);
            }
        }
    }

    private class MyRecyclerViewScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            LinearLayoutManager mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            // Hides the top button while the user drags the list. When scrolling stops, the button
            // is hidden if the first row is visible and shown otherwise.
            int firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();

            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (firstVisibleItem == 0) {
                    mIvTopBtn.setVisibility(View.INVISIBLE);
                } else {
                    mIvTopBtn.setVisibility(View.VISIBLE);
                }
            } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                mIvTopBtn.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * The first argument sets the visibility of the empty-state stub, the second that of the list.
     */
    private void showUI(int viewStub, int recycler) {
        mViewStub.setVisibility(viewStub);
        mRecyclerView.setVisibility(recycler);
    }

    @Override
    public void success(List<String> names, List<String> values) {
        // The labels and their values are matched by index.
        invaildReasonName = names;
        invaildReasonData = values;
        // Builds the reason list in the popup that is currently open, since popRecyclerView points
        // at its view.
        setInvaildResonData();
    }

    @Override
    public void success(EmployeeBackBean employeeBackBean) {
        // Each employee is added after the placeholder, so the employee at response index i ends
        // up at list index i + 1.
        for (int i = 0; i < employeeBackBean.getEmpvolist().size(); i++) {
            peopleDatas.add(employeeBackBean.getEmpvolist().get(i).getId());
            peopleNames.add(employeeBackBean.getEmpvolist().get(i).getRealName());
        }
        setPeopleData();
    }

    @Override
    public void success(RentalQueryEmpvolistBean rentalQueryEmpvolistBean) {

    }

    private void setPeopleData() {
        // The count includes the placeholder. With more than seven entries the list is held to a
        // fixed height.
        if (peopleNames.size() > 7) {
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.y1100));
            popRecyclerView.setLayoutParams(lp);
        }
        popRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // peoplePos restores the earlier highlight when the popup is reopened.
        peopleAdapter = new SortAdapter(this, peopleNames, peoplePos);
        popRecyclerView.setAdapter(peopleAdapter);
        peopleAdapter.setOnItemClickListener((view, position) -> {
            this.peoplePos = position;
            peopleAdapter.setChoosePos(position);

            // A staff choice clears the reason and time filters.
            reqBean.setInvalidReason("");
            reqBean.setStartTimeString("");
            reqBean.setEndTimeString("");
            List<String> ids = new ArrayList<>();
            ids.add(peopleDatas.get(position));
            // Position 0, the placeholder, sends null ids, meaning no staff filter. Any other
            // position sends a one-element list holding that employee's id.
            if (position == 0) {
                reqBean.setEmployeeIds(null);
            } else {
                reqBean.setEmployeeIds(ids);
            }
            if (reasonAdapter != null) {
                reasonPos = -1;
                reasonAdapter.setChoosePos(-1);
            }
            if (timeAdapter != null) {
                timePos = -1;
                timeAdapter.setChoosePos(-1);
            }
            setIcon(mTvTypeBtn, position, mTvStatusBtn, mTvDealTimeBtn);
            requestData(true);
            mPopupWindowSort.dismiss();
        });
    }
}
