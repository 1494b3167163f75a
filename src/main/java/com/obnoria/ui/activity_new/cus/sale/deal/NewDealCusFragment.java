/*
 * Shows a paged, searchable list of deal customers that the user can narrow by time range or by
 * status through a drop-down popup. The request parameters live in one CusListReqBean taken from
 * the fragment arguments. Every search, filter or swipe changes that bean and calls requestData,
 * and the response reaches success, which recomputes the page count and fills or refreshes the
 * list adapter. Loading is lazy: initData sets up the refresh and load-more listeners only once
 * the view exists, the page is visible and no data has arrived yet. currentPage is advanced before
 * a load-more request and stepped back by fail, so the same page can be requested again.
 */
package com.obnoria.ui.activity_new.cus.sale.deal;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.obnoria.R;
import com.obnoria.model.customer.CustomerBackBean;
import com.obnoria.model.new_model.cus.CusListReqBean;
import com.obnoria.net.constant.InterfaceConstant;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.net.presenter.Presenter;
import com.obnoria.tools.DateUtils;
import com.obnoria.tools.ScreenUtil;
import com.obnoria.ui.activities.common.SortAdapter;
import com.obnoria.ui.activity_new.cus.sale.NewCusListAdapter;
import com.obnoria.ui.activity_new.cus.sale.detail.NewCusDetailActivity;
import com.obnoria.ui.base.BaseFragment;
import com.obnoria.ui.view.dialog.CusDatePickerDialog;
import com.obnoria.ui.view.edittext.SearchEditText;
import com.obnoria.ui.view.recycler_view.FastScrollLinearLayoutManager;
import com.obnoria.ui.view.swipe.SwipeLayout;
import com.obnoria.viewimpl.customer.CustomerIView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class NewDealCusFragment extends BaseFragment implements CustomerIView {

    @BindView(R.id.ll_top_bar)
    FrameLayout frameLayout;
    @BindView(R.id.tv_all_people_btn)
    TextView mTvAllPeopleBtn;
    @BindView(R.id.view_stub)
    ViewStub mViewStub;
    @BindView(R.id.swipe_target)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeToLoadLayout)
    SwipeLayout mSwipeToLoadLayout;
    @BindView(R.id.iv_top_btn)
    ImageView mIvTopBtn;
    @BindView(R.id.tv_status_btn)
    TextView mTvStatusBtn;
    @BindView(R.id.tv_deal_time_btn)
    TextView mTvTimeBtn;
    @BindView(R.id.ll_deal_fiter_bar)
    LinearLayout mLlDealFiterBar;
    @BindView(R.id.rl_search_bar)
    RelativeLayout mRlSearchBar;
    @BindView(R.id.search_edit_text)
    SearchEditText mSearchEditText;
    Unbinder unbinder;
    /**
     * 1 while the start field is being picked and 2 for the end field; onDateSet writes the chosen
     * date into the field it names.
     */
    private int dateType;
    private CusListReqBean reqBean;
    /**
     * 1-based page of the latest request, sent to the server as a string on reqBean.
     */
    private int currentPage = 1;
    private List<CustomerBackBean.DataBean> mDatas = new ArrayList<>();
    private NewCusListAdapter mAdapter;
    private RecyclerView popRecyclerView;
    private PopupWindow mPopupWindowSort;
    /**
     * Date the picker opens on: today at first, then the last date chosen.
     */
    int mYear, mMonth, mDay;
    private Calendar calendar;
    private TextView startTime, endTime;
    /**
     * Page count from the last response at 15 rows per page; load-more stops once currentPage
     * would pass it.
     */
    private int totalPage;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Parallel lists for the status popup: stautsNames holds the shown labels and stautsDatas the
     * value sent for the same position, so both must keep the same order and length.
     */
    private List<String> stautsDatas = new ArrayList<>();
    private List<String> stautsNames = new ArrayList<>();

    public static NewDealCusFragment newInstance(Bundle bundle) {
        NewDealCusFragment contactFragment = new NewDealCusFragment();
        contactFragment.setArguments(bundle);
        return contactFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cus_sub_vaild, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Reset on each view creation so a rebuilt view loads its list again, even if an earlier
        // view already had data.
        mIsDataInitiated = false;
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Together with the visibility flag, this lets initData start loading only once both the
        // view and the page are ready.
        mIsViewInitiated = true;
        // The request bean comes from the arguments under "data" and is changed in place by every
        // search and filter.
        reqBean = (CusListReqBean) this.getArguments().getSerializable("data");
        calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);

        mRlSearchBar.setVisibility(View.VISIBLE);
        frameLayout.setVisibility(View.GONE);

        mTvStatusBtn.setText("状态");

        // Searches on the keyboard's send action or on Enter from a hardware key; returning true
        // consumes the event so the editor does not handle it further.
        mSearchEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND
                    || (event != null
                    && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                // 只在按键抬起时搜索，软键盘动作可能不带按键事件
                if (event != null && event.getAction() != KeyEvent.ACTION_UP) {
                    return true;
                }
                hideInputWindow(mSearchEditText);

                // The new search text replaces any earlier one, and the list reloads from page 1.
                reqBean.setSearch(mSearchEditText.getText().toString());
                requestData(true);
                return true;
            }
            return false;
        });

        // Clearing the search through the field's error click drops the text filter and reloads
        // the full list.
        mSearchEditText.setOnErrorClickListener(() -> {
            mDatas.clear();
            reqBean.setSearch("");
            requestData(true);
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can arrive before the view exists; initData then does nothing, and onResume tries
        // again later.
        mIsVisibleToUser = isVisibleToUser;
        initData();
    }

    private void initData() {
        // handleRefreshAndLoadEvent runs only until the first success sets mIsDataInitiated; later
        // calls from onResume or visibility changes are then skipped.
        if (mIsVisibleToUser && mIsViewInitiated) {
            if (!mIsDataInitiated) {
                handleRefreshAndLoadEvent();
            }
        }
    }

    /**
     * 初始化监听事件
     */
    private void handleRefreshAndLoadEvent() {
        mSwipeToLoadLayout.setRefreshing(true);

        mSwipeToLoadLayout.setOnRefreshListener(() -> requestData(true));

        // Load-more advances the page first and undoes the step if it would pass totalPage. For
        // example, with totalPage 3 and currentPage 3, the page becomes 4 and is rolled back to 3,
        // the spinner stops and the toast reads 3/3.
        mSwipeToLoadLayout.setOnLoadMoreListener(() -> {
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

    private void requestData(boolean isRefresh) {
        // A refresh restarts from page 1 and empties the list at once, so the adapter is told
        // before the new rows arrive.
        if (isRefresh) {
            currentPage = 1;
            mDatas.clear();
            if (mAdapter != null) mAdapter.notifyDataSetChanged();
        }

        reqBean.setCurrentPage(Integer.toString(currentPage));

        // Earnest-money customers (audit status "0") and deal customers are asked for under their
        // own protocols.
        new Presenter(getActivity(), this).request(InterfaceConstant.AGENCY, "0".equals(reqBean.getAuditStatus())
                        ? ProtocolConstant.PROTOCOL_DEAL_CUS : ProtocolConstant.PROTOCOL_DEAL_CUS_LIST, reqBean,
                (data, msg) -> success(new Gson().fromJson(data, CustomerBackBean.class)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Retries the lazy load, which covers a page that became visible before its view was
        // ready.
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views and removes their click listeners; the unbinder throws if it is
        // used twice.
        unbinder.unbind();
    }

    public void initSortPopup(int type) {
        View popupWindowApplyView = LayoutInflater.from(
                getActivity()).inflate(R.layout.sub_cus_filter_layout, null);
        // Popup height is the screen height minus the status bar and the x300 dimension; for
        // example, 1920 px minus 60 px minus 300 px gives 1560 px.
        mPopupWindowSort = initPop(popupWindowApplyView, ViewGroup.LayoutParams.MATCH_PARENT,
                (ScreenUtil.getHeight(getActivity()) - ScreenUtil.getStatusBar(getActivity())) - (int) getResources().getDimension(R.dimen.x300));
        popupWindowApplyView.findViewById(R.id.main_layout).setOnClickListener(v -> mPopupWindowSort.dismiss());
        popRecyclerView = popupWindowApplyView.findViewById(R.id.recycler_view);

        // Type 1 builds the status list; any other type builds the time filter, with custom start
        // and end fields and preset ranges.
        if (type != 1) {
            startTime = popupWindowApplyView.findViewById(R.id.et_start_time);
            endTime = popupWindowApplyView.findViewById(R.id.et_end_time);

            startTime.setOnClickListener(v -> {
                dateType = 1;
                showDateDialog();
            });

            endTime.setOnClickListener(v -> {
                dateType = 2;
                showDateDialog();
            });

            popupWindowApplyView.findViewById(R.id.ll_bottom_part).setVisibility(View.VISIBLE);
            // Both ends must be filled in. The range is then widened to whole days, from 00:00:00
            // on the start date to 23:59:59 on the end date, so the end date itself is included.
            popupWindowApplyView.findViewById(R.id.tv_confirm_btn).setOnClickListener(v -> {
                if (TextUtils.isEmpty(startTime.getText().toString())) {
                    showToast(getActivity(), "请输入起始时间");
                    return;
                }

                if (TextUtils.isEmpty(endTime.getText().toString())) {
                    showToast(getActivity(), "请输入结束时间");
                    return;
                }

                reqBean.setStartTimeString(startTime.getText().toString() + " 00:00:00");
                reqBean.setEndTimeString(endTime.getText().toString() + " 23:59:59");

                requestData(true);
            });

            popRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),
                    LinearLayoutManager.VERTICAL, false));
            List<String> array = Arrays.asList(getResources().getStringArray(R.array.sub_cus_time_filter));
            final SortAdapter adapter0 = new SortAdapter(getActivity(), array, 0);
            popRecyclerView.setAdapter(adapter0);
            // SortAdapter marks the chosen row; positions past 2 change no filter but still close
            // the popup.
            adapter0.setOnItemClickListener((view1, postion) -> {
                adapter0.setChoosePos(postion);
                switch (postion) {
                    case 0:
                        // Presets run from a past date up to now. Position 0 covers 7 days back,
                        // position 1 15 days and position 2 30 days.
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
                    default:
                        break;
                }
                mPopupWindowSort.dismiss();
            });
            // Both kinds of popup drop down under the time button.
            mPopupWindowSort.showAsDropDown(mTvTimeBtn);
        } else {
            popupWindowApplyView.findViewById(R.id.ll_bottom_part).setVisibility(View.GONE);
            // With no status values loaded, the popup opens with an empty list.
            if (stautsDatas.size() != 0) {
                setStautsData();
            }
            mPopupWindowSort.showAsDropDown(mTvTimeBtn);
        }
    }

    private void setStautsData() {
        popRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false));
        final SortAdapter adapter0 = new SortAdapter(getActivity(), this.stautsNames, 0);
        popRecyclerView.setAdapter(adapter0);
        adapter0.setOnItemClickListener((view1, postion) -> {
            adapter0.setChoosePos(postion);
            // The position indexes stautsDatas, so the value matching the chosen label is sent
            // through setEmployIds.
            reqBean.setEmployIds(stautsDatas.get(postion));
            requestData(true);
            mPopupWindowSort.dismiss();
        });
    }

    /**
     * Opens on the last chosen date and caps the selection at the date from
     * DateUtils.getTodayZero(), so later days cannot be picked.
     */
    private void showDateDialog() {
        final CusDatePickerDialog picker = new CusDatePickerDialog(getActivity(),
                AlertDialog.THEME_HOLO_LIGHT,
                mdateListener, mYear, mMonth, mDay);
        DatePicker datePicker = picker.getDatePicker();
        datePicker.setMaxDate(DateUtils.getTodayZero());
        picker.show();
    }

    private DatePickerDialog.OnDateSetListener mdateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month,
                              int day) {
            // Stores the pick so the next dialog opens on it, whichever field it was for.
            mYear = year;
            mMonth = month;
            mDay = day;
            switch (dateType) {
                case 1:
                    // DatePicker months are zero-based, hence the +1; the parts are not
                    // zero-padded, so a single-digit month or day stays one digit.
                    startTime.setText(mYear + "-" + (mMonth + 1) + "-" + mDay);
                    break;
                case 2:
                    endTime.setText(mYear + "-" + (mMonth + 1) + "-" + mDay);
                    break;
            }
        }
    };

    @Override
    public void showLoading() {
        showLoading(getActivity(), "");
    }

    @Override
    public void fail(String msg) {
        // Undoes the page step made by load-more so the failed page is requested again next time;
        // page 1 is left as it is.
        if (currentPage > 1) {
            currentPage -= 1;
        }
        showToast(getActivity(), msg);
        hideLoad();
    }

    @Override
    public void success(CustomerBackBean value) {
        mIsDataInitiated = true;
        hideLoad();

        // Page 1 replaces the list and later pages are appended to it.
        if (currentPage == 1) {
            mDatas.clear();
        }

        // Ceiling of the total over 15 rows per page: 30 gives 2 pages, 31 gives 3 and 0 gives 0.
        if (value.getTotal() % 15 == 0) {
            totalPage = value.getTotal() / 15;
        } else {
            totalPage = value.getTotal() / 15 + 1;
        }

        // Load-more is turned off on the last page. With a total of 0, totalPage 0 is below page
        // 1, so load-more stays on, and the load-more listener's check rolls the page back instead
        // of sending a request.
        if (totalPage == currentPage) {
            mSwipeToLoadLayout.setLoadMoreEnabled(false);
            mSwipeToLoadLayout.setLoadMoreCompleteDelayDuration(0);
        } else {
            mSwipeToLoadLayout.setLoadMoreEnabled(true);
        }

        if (totalPage < currentPage) {
            mSwipeToLoadLayout.setLoadMoreEnabled(true);
        }

        List<CustomerBackBean.DataBean> list = value.getData();
        mDatas.addAll(list);

        // No rows shows the empty-state stub and hides the list.
        if (mDatas.size() == 0) {
            showUI(View.VISIBLE, View.GONE);
        } else {
            showUI(View.GONE, View.VISIBLE);
            // 列表
            if (mAdapter == null || mRecyclerView.getAdapter() == null) {
                mRecyclerView.setHasFixedSize(true);
                mAdapter = new NewCusListAdapter(getActivity(), mDatas);
                mRecyclerView.setAdapter(mAdapter);
                linearLayoutManager = new FastScrollLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                mRecyclerView.setLayoutManager(linearLayoutManager);
                mRecyclerView.addOnScrollListener(new MyRecyclerViewScrollListener());

                // Opens the detail screen with the customer id and the source tag "deal_cus".
                mAdapter.setOnItemClickListener((view1, postion) -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", mDatas.get(postion).getId());
                    bundle.putString("from", "deal_cus");
                    goActivity(NewCusDetailActivity.class, bundle);
                });
            } else {
                mAdapter.setData(mDatas);
            }
        }
    }

    /**
     * Shows the back-to-top button only when scrolling stops away from the first row, and hides it
     * during a drag; settling leaves it unchanged.
     */
    private class MyRecyclerViewScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            // The cast holds because success installs a FastScrollLinearLayoutManager, which is
            // assigned to a LinearLayoutManager field.
            int currentPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (currentPosition == 0) {
                    mIvTopBtn.setVisibility(View.INVISIBLE);
                } else {
                    mIvTopBtn.setVisibility(View.VISIBLE);
                }
            } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                mIvTopBtn.setVisibility(View.INVISIBLE);
            }
        }
    }

    private void hideLoad() {
        // Stops whichever spinner a refresh or load-more started, on success and failure alike.
        if (mSwipeToLoadLayout.isRefreshing()) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
        if (mSwipeToLoadLayout.isLoadingMore()) {
            mSwipeToLoadLayout.setLoadingMore(false);
        }
    }

    /* 显示布局 */
    private void showUI(int stubVisibility, int recyclerVisibility) {
        // Making the ViewStub visible inflates its layout the first time it is shown.
        mViewStub.setVisibility(stubVisibility);
        mRecyclerView.setVisibility(recyclerVisibility);
    }

    @OnClick({R.id.iv_top_btn, R.id.tv_status_btn, R.id.tv_deal_time_btn})
    public void onViewClicked(View view) {
        // The clicked view's id picks the action; the time button opens the popup with type 2,
        // which is the time filter.
        switch (view.getId()) {
            case R.id.iv_top_btn:
                mRecyclerView.smoothScrollToPosition(0);
                break;
            case R.id.tv_deal_time_btn:
                initSortPopup(2);
                break;
        }
    }
}
