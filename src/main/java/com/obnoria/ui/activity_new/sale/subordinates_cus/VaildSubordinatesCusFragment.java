/*
 * Shows a paged list of customer records for subordinates, with a staff filter, a date filter and
 * a batch-transfer mode. Loading starts once the fragment is visible and its view is ready.
 * requestData sends reqBean with the current page through Presenter, and success merges that page
 * into mDatas and rebuilds chooseMap so every row starts unticked. The filter popups edit reqBean
 * fields and trigger a refresh. The transfer bar collects the ids of ticked rows and opens
 * CustomerTransferActivity, and an OK result for that request reloads from page 1. currentPage,
 * totalPage, mDatas and chooseMap are shared by the load, selection and transfer paths, and
 * chooseMap is keyed by row index.
 */
package com.obnoria.ui.activity_new.sale.subordinates_cus;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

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
import com.obnoria.tools.SPUtils;
import com.obnoria.tools.ScreenUtil;
import com.obnoria.ui.activities.common.SortAdapter;
import com.obnoria.ui.activities.sale.customer.detail.more.CustomerTransferActivity;
import com.obnoria.ui.activity_new.cus.sale.NewCusListAdapter;
import com.obnoria.ui.activity_new.cus.sale.detail.NewCusDetailActivity;
import com.obnoria.ui.base.BaseFragment;
import com.obnoria.ui.view.dialog.CusDatePickerDialog;
import com.obnoria.ui.view.recycler_view.FastScrollLinearLayoutManager;
import com.obnoria.ui.view.swipe.SwipeLayout;
import com.obnoria.viewimpl.common.EmployeeIView;
import com.obnoria.viewimpl.customer.CustomerIView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能：有效下属客源
 */
public class VaildSubordinatesCusFragment extends BaseFragment implements CustomerIView, EmployeeIView {

    /**
     * Request code for the transfer screen; onActivityResult reloads only for this code.
     */
    private final int TURNTABLE_REQUEST_CODE = 102;
    TextView mTvAllPeopleBtn;
    TextView mTvTimeBtn;
    ViewStub mViewStub;
    RecyclerView mRecyclerView;
    SwipeLayout mSwipeToLoadLayout;
    ImageView mIvTopBtn;
    View mViewTransferLine;
    TextView mTvTransferCusBtn;
    LinearLayout mLlSubFiterBar;
    TextView mTvAllChooseBtn;
    TextView mTvChooseCount;
    LinearLayout mLlTransBar;
    private Unbinder unbinder;
    private NewCusListAdapter mAdapter;
    private LinearLayoutManager layout;
    /**
     * Filter and paging request, read from the "data" argument and changed by every filter pick
     * and page step before it is sent.
     */
    private CusListReqBean reqBean;
    /**
     * Whether select-all is on. Unticking any single row clears it.
     */
    private boolean isAllChoose = false;
    /**
     * 1-based page last requested or returned. Load-more advances it, while fail or a step past
     * totalPage rolls it back.
     */
    private int currentPage = 1;
    private int totalPage;
    private List<CustomerBackBean.DataBean> mDatas = new ArrayList<>();
    /**
     * Maps a row index to its ticked state. initTurnableData refills it with false for each row in
     * mDatas, so its keys run from 0 to mDatas.size()-1.
     */
    private Map<Integer, Boolean> chooseMap = new HashMap<>();
    /**
     * 0 while the batch-transfer bar is hidden, 1 while rows can be ticked for transfer.
     */
    private int type = 0;
    private PopupWindow mPopupWindowSort;
    /**
     * Only chooseTimePos is initialised to -1, meaning no time preset is highlighted.
     * choosePeoplePos starts at 0, the all-staff entry.
     */
    private int choosePeoplePos, chooseTimePos = -1;
    private SortAdapter peopleAdapter, timeAdapter;
    /**
     * Staff ids kept parallel to peopleNames. Index 0 is the all-staff entry with an empty id, and
     * later indexes come from the employee query.
     */
    private List<String> peopleDatas = new ArrayList<>();
    private List<String> peopleNames = new ArrayList<>();
    private RecyclerView popRecyclerView;
    private TextView startTime, endTime;
    /**
     * 1 when the start field opened the date dialog and 2 for the end field; mdateListener uses it
     * to pick which field to fill.
     */
    private int dateType;
    private Calendar calendar;
    /**
     * Last picked date, seeded with today. It is used as the dialog's initial date.
     */
    int mYear, mMonth, mDay;
    private DatePickerDialog.OnDateSetListener mdateListener = new DatePickerDialog.OnDateSetListener() {
        /**参数
         @param view 选择dialog
         @param year 选择的年
         @param month 选择的月 (月是真实月份-1)
         @param dayOfMonth 选择的日*/
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            // Stored so that the next dialog opens on this pick.
            mYear = year;
            mMonth = month;
            mDay = dayOfMonth;
            switch (dateType) {
                case 1:
                    // month is 0-based, so a picked month value of 0 is displayed as 1.
                    startTime.setText(mYear + "-" + (mMonth + 1) + "-" + mDay);
                    break;
                case 2:
                    endTime.setText(mYear + "-" + (mMonth + 1) + "-" + mDay);
                    break;
            }
        }
    };

    /**
     * The bundle must carry a serializable CusListReqBean under "data", because onActivityCreated
     * casts that entry into reqBean.
     */
    public static VaildSubordinatesCusFragment newInstance(Bundle bundle) {
        VaildSubordinatesCusFragment fragment = new VaildSubordinatesCusFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cus_sub_vaild, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Reset for every new view, so the list loads again for it once the fragment is visible.
        mIsDataInitiated = false;
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Marks the view ready. Together with visibility and mIsDataInitiated, this gates the
        // first load in initData.
        mIsViewInitiated = true;
        // The transfer button and its divider show only when the stored "customTransfer" value is
        // exactly "0"; a missing value reads as "" and hides them.
        if ("0".equals((String) SPUtils.get(getActivity(), "customTransfer", ""))) {
            mViewTransferLine.setVisibility(View.VISIBLE);
            mTvTransferCusBtn.setVisibility(View.VISIBLE);
        } else {
            mViewTransferLine.setVisibility(View.GONE);
            mTvTransferCusBtn.setVisibility(View.GONE);
        }
        reqBean = (CusListReqBean) getArguments().getSerializable("data");
        calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
        mLlSubFiterBar.setVisibility(View.VISIBLE);
        // Seeds index 0 of both parallel lists with the all-staff entry. initSortPopup treats a
        // size of 1 as staff not yet fetched.
        peopleNames.add("全部人员");
        peopleDatas.add("");
        // The tags let setIcon tell the staff button (1) from the time button (2).
        mTvAllPeopleBtn.setTag(1);
        mTvTimeBtn.setTag(2);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility changes and onResume both go through initData, so the first load happens
        // whichever of the two comes last.
        mIsVisibleToUser = isVisibleToUser;
        initData();
    }

    private void initData() {
        // Runs once per view, because success sets mIsDataInitiated and that stops later calls.
        if (mIsVisibleToUser && mIsViewInitiated && !mIsDataInitiated) {
            handleRefreshAndLoadEvent();
        }
    }

    private void handleRefreshAndLoadEvent() {
        // The listeners are attached only here, so pull-to-refresh and load-more gestures do
        // nothing before the first visible load.
        mSwipeToLoadLayout.setRefreshing(true);
        mSwipeToLoadLayout.setOnRefreshListener(() -> requestData(true));
        mSwipeToLoadLayout.setOnLoadMoreListener(() -> {
            // For example, with totalPage 3 and currentPage 3 the step gives 4, which is past the
            // last page. It is rolled back to 3, loading stops, and the toast reads "3/3".
            currentPage += 1;
            if (currentPage <= totalPage) {
                requestData(false);
            } else {
                currentPage -= 1;
                mSwipeToLoadLayout.setLoadingMore(false);
            }
            showToastMessage(currentPage + "/" + totalPage);
        });
    }

    /**
     * A refresh restarts at page 1; success() drops the loaded rows for page 1. The page goes into
     * the request as a string.
     */
    private void requestData(boolean isRefresh) {
        if (isRefresh) {
            currentPage = 1;
        }
        reqBean.setCurrentPage(Integer.toString(currentPage));
        // The reply JSON is parsed into CustomerBackBean and passed to success.
        new Presenter(getActivity(), this).request(InterfaceConstant.AGENCY, ProtocolConstant.PROTOCOL_MY_CUSTOMER_LIST, reqBean,
                (data, msg) -> success(new Gson().fromJson(data, CustomerBackBean.class)));
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields and click listeners of the destroyed view.
        unbinder.unbind();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_all_people_btn:
                initSortPopup(1);
                break;
            case R.id.tv_time_btn:
                initSortPopup(2);
                break;
            case R.id.iv_top_btn:
                // layout is created in success on the first non-empty page.
                layout.scrollToPosition(0);
                mIvTopBtn.setVisibility(View.GONE);
                break;
            case R.id.tv_all_choose_btn:
                // Select-all ticks every loaded row and shows the same number as total and
                // selected; for example, 12 rows read "共12条，选中12条".
                if (!isAllChoose) {
                    setIsAllChooseIcon(R.drawable.circle_choose_icon);
                    isAllChoose = true;
                    for (int i = 0; i < mDatas.size(); i++) {
                        chooseMap.put(i, true);
                    }
                    mTvChooseCount.setText("共" + mDatas.size() + "条，选中" + mDatas.size() + "条");
                } else {
                    setIsAllChooseIcon(R.drawable.circle_unchoose_icon);
                    isAllChoose = false;
                    // Turning select-all off resets every row to unticked rather than restoring
                    // earlier picks.
                    initTurnableData();
                    mTvChooseCount.setText("共" + mDatas.size() + "条，选中0条");
                }
                mAdapter.setChooseIcon(1, isAllChoose);
                break;
            case R.id.tv_turntable_btn:
                List<String> ids = new ArrayList<>();
                List<String> agentNames = new ArrayList<>();
                // Walks chooseMap by index, so ids and agent names stay in row order and in step
                // with each other.
                for (int i = 0; i < chooseMap.size(); i++) {
                    if (chooseMap.get(i)) {
                        ids.add(mDatas.get(i).getId());
                        agentNames.add(mDatas.get(i).getAgentName());
                    }
                }
                if (ids.size() == 0) {
                    showToast(getActivity(), "请选择转盘的客源");
                    return;
                }
                Bundle bundle = new Bundle();
                // These casts hold because both lists were created as ArrayList above.
                bundle.putStringArrayList("cusIds", (ArrayList<String>) ids);
                bundle.putStringArrayList("names", (ArrayList<String>) agentNames);
                bundle.putString("type", "bulk");
                Intent intent = new Intent(getActivity(), CustomerTransferActivity.class);
                intent.putExtras(bundle);
                // Started through the host activity with TURNTABLE_REQUEST_CODE, the code
                // onActivityResult refreshes on.
                getActivity().startActivityForResult(intent, TURNTABLE_REQUEST_CODE);
                break;
        }
    }

    /**
     * 初始化筛选popupWindow
     * type  1代表人员下拉  2 代表时间下拉
     */
    public void initSortPopup(int type) {
        // A fresh content view and popup are built on every tap. Earlier picks carry over only
        // through chooseTimePos, choosePeoplePos and the stored staff lists.
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.sub_cus_filter_layout, null);
        // The height is the screen height minus the status bar and the x300 dimension. The width
        // is passed as -1.
        mPopupWindowSort = initPop(contentView, -1, ScreenUtil.getHeight(getActivity()) - ScreenUtil.getStatusBar(getActivity()) - (int) getResources().getDimension(R.dimen.x300));
        // Tapping the popup's main layout dismisses it.
        contentView.findViewById(R.id.main_layout).setOnClickListener(v -> mPopupWindowSort.dismiss());
        popRecyclerView = contentView.findViewById(R.id.recycler_view);
        if (type == 1) {
            // The staff list needs no date fields, so the bottom part holding them is hidden.
            contentView.findViewById(R.id.ll_bottom_part).setVisibility(View.GONE);
            // Size 1 means only the all-staff entry exists: the staff are asked for, and
            // success(EmployeeBackBean) fills and binds the list once they arrive.
            if (peopleDatas.size() != 1) {
                setPeopleData();
            } else {
                new Presenter(getActivity(), this).request(InterfaceConstant.OPERATOR, ProtocolConstant.PROTOCOL_QUERY_EMPLOYEE_LIST,
                        Presenter.values(), (data, msg) -> success(new Gson().fromJson(data, EmployeeBackBean.class)));
            }
            // Both popups drop down under the time button.
            mPopupWindowSort.showAsDropDown(mTvTimeBtn);
        } else {
            popRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
            // A new adapter is built each time with chooseTimePos, so the last preset stays
            // highlighted; -1 highlights none.
            timeAdapter = new SortAdapter(getActivity(), Arrays.asList(getResources().getStringArray(R.array.sub_cus_time_filter)), chooseTimePos);
            popRecyclerView.setAdapter(timeAdapter);
            timeAdapter.setOnItemClickListener((view, position) -> {
                chooseTimePos = position;
                timeAdapter.setChoosePos(chooseTimePos);
                // Picking a time preset moves the staff highlight back to the all-staff entry.
                if (peopleAdapter != null) {
                    choosePeoplePos = 0;
                    peopleAdapter.setChoosePos(0);
                }
                setIcon(mTvTimeBtn, chooseTimePos, mTvAllPeopleBtn);
                // Positions 0, 1 and 2 pass -7, -15 or -30 to DateUtils.getOldDate for the start,
                // set the end to now, and reload from page 1. Any other position only updates the
                // highlight and closes the popup.
                switch (position) {
                    case 0:
                        reqBean.setStartTimeString(DateUtils.getOldDate(-7));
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
                mPopupWindowSort.dismiss();
            });
            startTime = contentView.findViewById(R.id.et_start_time);
            endTime = contentView.findViewById(R.id.et_end_time);
            startTime.setOnClickListener(v -> {
                dateType = 1;
                showDateDialog();
            });
            endTime.setOnClickListener(v -> {
                dateType = 2;
                showDateDialog();
            });
            contentView.findViewById(R.id.ll_bottom_part).setVisibility(View.VISIBLE);
            contentView.findViewById(R.id.tv_confirm_btn).setOnClickListener(v -> {
                // Both fields must hold a picked date before the range is applied.
                if (TextUtils.isEmpty(startTime.getText().toString())) {
                    showToast(getActivity(), "请输入起始时间");
                    return;
                }
                if (TextUtils.isEmpty(endTime.getText().toString())) {
                    showToast(getActivity(), "请输入结束时间");
                    return;
                }
                // Appending the start and end of day makes the range cover both picked days in
                // full.
                reqBean.setStartTimeString(startTime.getText().toString() + " 00:00:00");
                reqBean.setEndTimeString(endTime.getText().toString() + " 23:59:59");
                // A custom range clears the preset highlight, so setIcon below marks the time
                // button orange.
                chooseTimePos = -1;
                timeAdapter.setChoosePos(chooseTimePos);
                if (peopleAdapter != null) {
                    choosePeoplePos = 0;
                    peopleAdapter.setChoosePos(0);
                }
                setIcon(mTvTimeBtn, chooseTimePos, mTvAllPeopleBtn);
                requestData(true);
                mPopupWindowSort.dismiss();
            });
            mPopupWindowSort.showAsDropDown(mTvTimeBtn);
        }
    }

    private void setPeopleData() {
        // With more than seven names the list gets a fixed y1100 height, so it scrolls inside the
        // popup.
        if (peopleNames.size() > 7) {
            RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.y1100));
            popRecyclerView.setLayoutParams(layoutParam);
        }
        popRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // Rebuilt on each call from the shared name list, with the current pick highlighted.
        peopleAdapter = new SortAdapter(getActivity(), peopleNames, choosePeoplePos);
        popRecyclerView.setAdapter(peopleAdapter);
        peopleAdapter.setOnItemClickListener((view, position) -> {
            choosePeoplePos = position;
            peopleAdapter.setChoosePos(choosePeoplePos);
            List<String> list = new ArrayList<>();
            list.add(peopleDatas.get(position));
            // Position 0 is the all-staff entry, so the staff filter is removed. Any other
            // position filters by that single id.
            if (position == 0) {
                reqBean.setEmployeeIds(null);
            } else {
                reqBean.setEmployeeIds(list);
            }
            // Picking staff clears any time-preset highlight.
            if (timeAdapter != null) {
                chooseTimePos = -1;
                timeAdapter.setChoosePos(chooseTimePos);
            }
            setIcon(mTvAllPeopleBtn, position, mTvTimeBtn);
            requestData(true);
            mPopupWindowSort.dismiss();
        });
    }

    private void setIcon(TextView show, int position, TextView hide) {
        Drawable drawable;
        // The shown button gets the gray arrow and color c1 only when it is the staff button (tag
        // 1) at position 0. Every other case, including the time button with -1, gets the orange
        // arrow and c2. The other button is always reset to gray.
        if ("1".equals(String.valueOf(show.getTag())) && position == 0) {
            drawable = ContextCompat.getDrawable(getActivity(), R.drawable.gray_top_arrow);
            show.setTextColor(ContextCompat.getColor(getActivity(), R.color.c1));
        } else {
            drawable = ContextCompat.getDrawable(getActivity(), R.drawable.org_top_arrow);
            show.setTextColor(ContextCompat.getColor(getActivity(), R.color.c2));
        }
        // Bounds must be set here because setCompoundDrawables draws with the drawable's own
        // bounds.
        drawable.setBounds(0, 0, (int) getResources().getDimension(R.dimen.x20), (int) getResources().getDimension(R.dimen.y14));
        show.setCompoundDrawables(null, null, drawable, null);
        Drawable drawableHide = ContextCompat.getDrawable(getActivity(), R.drawable.gray_top_arrow);
        hide.setTextColor(ContextCompat.getColor(getActivity(), R.color.c1));
        drawableHide.setBounds(0, 0, (int) getResources().getDimension(R.dimen.x20), (int) getResources().getDimension(R.dimen.y14));
        hide.setCompoundDrawables(null, null, drawableHide, null);
    }

    private void showDateDialog() {
        //自定义dialog
        CusDatePickerDialog dialog = new CusDatePickerDialog(getActivity(), DatePickerDialog.THEME_HOLO_LIGHT, mdateListener, mYear, mMonth, mDay);
        // Dates after DateUtils.getTodayZero() cannot be picked.
        dialog.getDatePicker().setMaxDate(DateUtils.getTodayZero());
        dialog.show();
    }

    @Override
    public void showLoading() {
        showLoading(getActivity(), "");
    }

    @Override
    public void fail(String msg) {
        showToast(getActivity(), msg);
        // Whichever spinner is active is stopped, so a failed request does not leave the list
        // stuck loading.
        if (mSwipeToLoadLayout.isRefreshing()) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
        if (mSwipeToLoadLayout.isLoadingMore()) {
            // Undoes the page step made by load-more, so the next attempt asks for the same page
            // again.
            currentPage -= 1;
            mSwipeToLoadLayout.setLoadingMore(false);
        }
    }

    @Override
    public void success(CustomerBackBean customerBackBean) {
        // Marks the data as loaded, so initData stops issuing first loads for this view.
        mIsDataInitiated = true;
        if (mSwipeToLoadLayout.isRefreshing()) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
        if (mSwipeToLoadLayout.isLoadingMore()) {
            mSwipeToLoadLayout.setLoadingMore(false);
        }
        // Page numbers arrive as strings in the reply. When the returned page equals the last
        // page, load-more is turned off.
        totalPage = Integer.parseInt(customerBackBean.getPages());
        currentPage = Integer.parseInt(customerBackBean.getCurrentPage());
        if (totalPage == currentPage) {
            mSwipeToLoadLayout.setLoadMoreEnabled(false);
            mSwipeToLoadLayout.setLoadMoreCompleteDelayDuration(0);
        } else {
            mSwipeToLoadLayout.setLoadMoreEnabled(true);
        }
        if (totalPage < currentPage) {
            mSwipeToLoadLayout.setLoadMoreEnabled(true);
        }
        // Page 1 replaces the list; later pages are appended to it.
        if (currentPage == 1) {
            mDatas.clear();
        }
        mDatas.addAll(customerBackBean.getData());
        // Every load resets all ticks, so selections do not carry across a refresh or a new page.
        initTurnableData();
        // An empty result shows the view stub and hides the list.
        if (mDatas.size() == 0) {
            showUI(View.VISIBLE, View.GONE);
        } else {
            showUI(View.GONE, View.VISIBLE);
            // The adapter, layout manager, scroll listener and click handlers are set up once, on
            // the first non-empty result. Later results only hand the list over again.
            if (mAdapter == null) {
                mRecyclerView.setHasFixedSize(true);
                mAdapter = new NewCusListAdapter(getActivity(), mDatas, 4);
                mRecyclerView.setAdapter(mAdapter);
                layout = new FastScrollLinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
                mRecyclerView.setLayoutManager(layout);
                mRecyclerView.addOnScrollListener(new MyRecyclerViewScrollListener());
                mAdapter.setOnItemClickListener((view, position) -> {
                    Bundle bundle = new Bundle();
                    // The tapped row's id is passed with "from" set to "sub_vaild" when opening
                    // the detail screen.
                    bundle.putString("id", mDatas.get(position).getId());
                    bundle.putString("from", "sub_vaild");
                    goActivity(NewCusDetailActivity.class, bundle);
                });
                mAdapter.setOnChooseListener((view, position) -> {
                    // Tapping a ticked row unticks it and turns select-all off. Tapping an
                    // unticked row ticks it.
                    if (chooseMap.get(position)) {
                        if (isAllChoose) {
                            setIsAllChooseIcon(R.drawable.circle_unchoose_icon);
                            isAllChoose = false;
                        }
                        chooseMap.put(position, false);
                        view.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.circle_unchoose_icon));
                    } else {
                        chooseMap.put(position, true);
                        view.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.circle_choose_icon));
                    }
                    // Recounts over all rows; for example, 5 rows with 2 ticked show "共5条，选中2条".
                    int chooseCount = 0;
                    for (int i = 0; i < chooseMap.size(); i++) {
                        if (chooseMap.get(i)) {
                            chooseCount += 1;
                        }
                    }
                    mTvChooseCount.setText("共" + mDatas.size() + "条，选中" + chooseCount + "条");
                });
            } else {
                mAdapter.setData(mDatas);
            }
        }
    }

    private void showUI(int stubVisible, int recycleVisible) {
        mViewStub.setVisibility(stubVisible);
        mRecyclerView.setVisibility(recycleVisible);
    }

    private class MyRecyclerViewScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // The top button hides while the list is dragged. When scrolling stops, it shows only
            // if the first visible row is not row 0.
            int currentFirstVisible = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (currentFirstVisible == 0) {
                    mIvTopBtn.setVisibility(View.INVISIBLE);
                } else {
                    mIvTopBtn.setVisibility(View.VISIBLE);
                }
            } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                mIvTopBtn.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void success(RentalQueryEmpvolistBean rentalQueryEmpvolistBean) {

    }

    @Override
    public void success(EmployeeBackBean departmentBackBean) {
        // Appends ids and real names at matching indexes after the all-staff entry, then binds the
        // list into the open popup.
        for (int i = 0; i < departmentBackBean.getEmpvolist().size(); i++) {
            peopleDatas.add(departmentBackBean.getEmpvolist().get(i).getId());
            peopleNames.add(departmentBackBean.getEmpvolist().get(i).getRealName());
        }
        setPeopleData();
    }

    /**
     * 点击批量转客按钮
     */
    public void onViewClicked() {
        // Does nothing until at least one row is loaded.
        if (mDatas.size() == 0) {
            return;
        }
        if (type == 0) {
            type = 1;
            mTvTransferCusBtn.setText("取消");
            // Entering transfer mode starts with nothing ticked, so the count below shows 0
            // selected.
            initTurnableData();
            //显示出转盘工具栏
            mLlTransBar.setVisibility(View.VISIBLE);
            //显示出选中信息
            int chooseCount = 0;
            for (int i = 0; i < chooseMap.size(); i++) {
                if (chooseMap.get(i)) {
                    chooseCount += 1;
                }
            }
            mTvChooseCount.setText("共" + mDatas.size() + "条，选中" + chooseCount + "条");
        } else {
            //隐藏转盘工具栏
            mLlTransBar.setVisibility(View.GONE);
            type = 0;
            mTvTransferCusBtn.setText("批量转客");
        }
        // Tells the adapter whether to show the tick icons, always starting unticked.
        mAdapter.setChooseIcon(type, false);
    }

    private void setIsAllChooseIcon(int resId) {
        Drawable drawable = ContextCompat.getDrawable(getActivity(), resId);
        // The select-all icon is drawn as an x53 square to the left of the text.
        drawable.setBounds(0, 0, (int) getResources().getDimension(R.dimen.x53), (int) getResources().getDimension(R.dimen.x53));
        mTvAllChooseBtn.setCompoundDrawables(drawable, null, null, null);
    }

    private void initTurnableData() {
        // One false entry per loaded row, keyed by row index.
        chooseMap.clear();
        for (int i = 0; i < mDatas.size(); i++) {
            chooseMap.put(i, false);
        }
    }

    //转盘回调
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the transfer screen triggers a reload from page 1.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case TURNTABLE_REQUEST_CODE:
                    requestData(true);
                    break;
            }
        }
    }
}
