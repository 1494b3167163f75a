/*
 * Shows one tab of closed deals as a paged list with pull-to-refresh, load-more and three dropdown
 * filters. Loading waits until the fragment is visible and its activity is created; initData then
 * wires the swipe listeners. Every request goes through requestData, which fills the shared
 * DealEndBean with page and filters and hands it to DealPresenter. Results come back through
 * success, which parses them and appends them to mDatas, while fail rolls back the paging state. A
 * search event posted on EventBus by the host activity, or a choice in a filter popup, restarts at
 * page one and reloads.
 */
package com.obnoria.ui.activities.sale.deal;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.obnoria.R;
import com.obnoria.model.common.query.employee.EmployeeBackBean;
import com.obnoria.model.deal.DealEndBackBean;
import com.obnoria.model.deal.DealEndBean;
import com.obnoria.model.rental.house_handle.RentalQueryEmpvolistBean;
import com.obnoria.tools.DateUtils;
import com.obnoria.ui.activities.common.SortAdapter;
import com.obnoria.ui.base.BaseFragment;
import com.obnoria.ui.view.swipe.SwipeLayout;
import com.obnoria.viewimpl.CommonDataView;
import com.obnoria.viewimpl.common.EmployeeIView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.ui.activity_new.deal.DealPresenter;

/**
 * desc   : 成交
 */
public class DealEndItemFragment extends BaseFragment implements CommonDataView, BaseQuickAdapter.OnItemClickListener,EmployeeIView {
    LinearLayout llSubFiterBar;
    TextView mTvFirstBtn;
    TextView mTvTwoBtn;
    View mFilterLine;
    TextView mTvThreeBtn;
    View mHeavyLine;
    ViewStub mViewStubDefaultPage;
    RecyclerView mRecyclerView;
    SwipeLayout mSwipeToLoadLayout;
    FloatingActionButton mFloatingActionButton;
    View mFirstline;
    Unbinder unbinder;
    private LinearLayoutManager mLinearLayoutManager;

    private boolean fromSearch;
    /**
     * currentPage counts from 1. totalPage stays 0 until the first response, so a load-more before
     * then is undone at once.
     */
    private int currentPage = 1;
    private String pageSize = "10";
    private int totalPage;
    private DealEndListAdapter mAdapter;
    private List<DealEndBackBean.DataBean> mDatas = new ArrayList<>();

    private List<String> typeData = new ArrayList<>();
    private List<String> addressData = new ArrayList<>();
    private List<String> timeData = new ArrayList<>();
    /**
     * Selected row in each filter popup, with -1 meaning none; passed to SortAdapter whenever the
     * popup is rebuilt.
     */
    private int statusPos = -1;
    private int addressPos = -1;
    private int timePos = -1;
    private RecyclerView popRecyclerView;
    private PopupWindow mPopupWindowSort;
    /**
     * One request body is reused for every call, so filters chosen earlier persist across
     * refreshes and pages.
     */
    DealEndBean bean;
    private String type;


    public static DealEndItemFragment newInstance(Bundle bundle) {
        DealEndItemFragment fragment = new DealEndItemFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_earnest_money_item, container, false);
        // Registered here and unregistered in onDestroyView, so the subscriber lives only as long
        // as the view.
        EventBus.getDefault().register(this);
        // Reset with every new view, so the first visible showing loads again after the view is
        // recreated.
        mIsDataInitiated = false;
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mIsViewInitiated = true;
        typeData = Arrays.asList(getResources().getStringArray(R.array.earnest_money_list_item));
        addressData = Arrays.asList(getResources().getStringArray(R.array.earnest_money_list_address));
        timeData = Arrays.asList(getResources().getStringArray(R.array.sub_cus_time_filter));
        bean = new DealEndBean();
        // The host activity passes "0", "1" or "2". The same value filters requests and is matched
        // against search events.
        type = getArguments().getString("type");
        bean.setFilterType(type);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mIsVisibleToUser = isVisibleToUser;
        initData();
    }

    private void initData() {
        // All three flags are needed because visibility can be reported before onActivityCreated.
        // mIsDataInitiated only becomes true once a response arrives, so until then each resume or
        // visibility change runs this again.
        if (mIsVisibleToUser && mIsViewInitiated && !mIsDataInitiated) {
            handleRefreshAndLoadEvent();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    private void handleRefreshAndLoadEvent() {
        // Shows the spinner and installs the refresh and load-more listeners, each of which ends
        // in requestData.
        mSwipeToLoadLayout.setRefreshing(true);
        mSwipeToLoadLayout.setOnRefreshListener(() -> {
            requestData(true);
        });
        mSwipeToLoadLayout.setOnLoadMoreListener(() -> {
            // A step past the last page is rolled back. With totalPage 3 and currentPage 3, the
            // page goes to 4, fails the check, returns to 3, and the loading spinner stops.
            currentPage++;
            if (currentPage <= totalPage) {
                requestData(false);
            } else {
                currentPage--;
                mSwipeToLoadLayout.setLoadingMore(false);
            }
            showToastMessage(currentPage + "/" + totalPage);
        });
    }

    private void requestData(boolean isRefresh) {
        // A refresh restarts at page 1 and empties the list first, so the response replaces the
        // list instead of extending it.
        if (isRefresh) {
            currentPage = 1;
            mDatas.clear();
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
        bean.setPageSize(pageSize);
        bean.setCurrentPage(String.valueOf(currentPage));
        // This fragment is passed as the view that receives the outcome of the request.
        new DealPresenter(getActivity(), this).request(ProtocolConstant.PROTOCOL_DEAL_END, bean);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }



    @Override
    public void showLoading() {
        showLoading(getActivity(),"");
    }

    @Override
    public void fail(String error) {
        showToast(getActivity(),error);
        // After onDestroyView the unbinder has nulled the views, so a late failure only shows the
        // toast.
        if (mSwipeToLoadLayout == null) {
            return;
        }
        if (mSwipeToLoadLayout.isRefreshing()) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
        if (mSwipeToLoadLayout.isLoadingMore()) {
            // Undoes the page increment made by the load-more listener, so the next pull retries
            // the same page.
            currentPage -= 1;
            mSwipeToLoadLayout.setLoadingMore(false);
        }
    }

    private void initData(JsonObject result) {
        mIsDataInitiated = true;
        // Appends rather than replaces; requestData(true) has already cleared mDatas for a
        // refresh.
        DealEndBackBean dealEndBackBean = new Gson().fromJson(result, DealEndBackBean.class);
        for (int i = 0; i < dealEndBackBean.getData().size(); i++) {
            mDatas.add(dealEndBackBean.getData().get(i));
        }
        if (mSwipeToLoadLayout.isRefreshing()) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
        if (mSwipeToLoadLayout.isLoadingMore()) {
            mSwipeToLoadLayout.setLoadingMore(false);
        }
        // The page count is the total rounded up in tens, matching pageSize: 25 items give 25/10+1
        // = 3 pages, 30 give 3, and 0 give 0.
        totalPage = (dealEndBackBean.getTotal() % 10 == 0) ?
                (dealEndBackBean.getTotal() / 10) : (dealEndBackBean.getTotal() / 10 + 1);
        // The server's page number overrides the local counter.
        currentPage = dealEndBackBean.getCurrentPage();
        // An empty result shows the placeholder stub and hides the list. Making a ViewStub visible
        // inflates it on first use.
        if (mDatas.size() == 0) {
            if (mAdapter != null) {
                mAdapter.setNewData(mDatas);
            }
            showUI(View.VISIBLE, View.GONE);
        } else {
            showUI(View.GONE, View.VISIBLE);
            // The adapter and layout manager are created only on the first non-empty result. The
            // floating button's scroll to the top uses mLinearLayoutManager, so it depends on this
            // having run.
            if(mAdapter == null){
                mRecyclerView.setHasFixedSize(true);
                mAdapter = new DealEndListAdapter(R.layout.adapter_list_earnest_item, mDatas);
                mLinearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                mLinearLayoutManager.setSmoothScrollbarEnabled(true);
                mRecyclerView.setLayoutManager(mLinearLayoutManager);
                mRecyclerView.setAdapter(mAdapter);
            }else {
                mAdapter.setNewData(mDatas);
            }
            mAdapter.setOnItemClickListener(this);
        }
    }

    private void showUI(int viewStub, int recyclerview) {
        mViewStubDefaultPage.setVisibility(viewStub);
        mRecyclerView.setVisibility(recyclerview);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(DealEndItemFragment event) {
        if (event.getArguments() != null) {
            if (event.getArguments().getString("request").equals(type)) {
                fromSearch = true;
                bean.setSearch(event.getArguments().getString("search"));
                requestData(true);
            }
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_first_btn:
                // The first tap asks for the people; their answer opens the filter.
                if(mPeopleNames.size()>1){
                    // When more than one name is already loaded, the popup opens directly.
                    initSortPopup(1);
                } else if (mPeopleNames.isEmpty()) {
                    new DealPresenter(getActivity(), this).employees(this);
                }

                break;
            case R.id.tv_two_btn:
                initSortPopup(2);
                break;
            case R.id.tv_three_btn:
                initSortPopup(3);
                break;
            case R.id.floating_action_button:
                mLinearLayoutManager.scrollToPosition(0);
                break;
            default:
                break;
        }
    }

    public void initSortPopup(int type) {
        // Each call inflates a fresh full-screen popup. A tap on its background layer dismisses
        // it, and the bottom part is hidden.
        View popView = LayoutInflater.from(getActivity()).inflate(R.layout.sub_cus_filter_layout, null);
        mPopupWindowSort = initPop(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popView.findViewById(R.id.main_layout).setOnClickListener(v -> mPopupWindowSort.dismiss());
        popRecyclerView = popView.findViewById(R.id.recycler_view);
        View llBottom = popView.findViewById(R.id.ll_bottom_part);
        llBottom.setVisibility(View.GONE);
        switch (type) {
            case 1:
               setStautsData(mPeopleNames, mTvFirstBtn, statusPos, type);
                break;
            case 2:
                setStautsData(addressData, mTvTwoBtn, addressPos, type);
                break;
            case 3:
                setStautsData(timeData, mTvThreeBtn, timePos, type);
                break;
        }
    }

    /**
     * Fills the popup list, maps the chosen row onto the request filter for the given type, then
     * reloads from page one. The typeData and statusPos parameters hide the fields of the same
     * names, so the people filter writes this.statusPos explicitly.
     */
    private void setStautsData(List<String> typeData, TextView tvBtn, int statusPos, int type) {
        popRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        SortAdapter adapter = new SortAdapter(getActivity(), typeData, statusPos);
        // Lists longer than seven rows get a fixed height taken from the y1100 dimension.
        if (typeData.size() > 7) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.y1100));
            popRecyclerView.setLayoutParams(params);
        }
        popRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((view1, position) -> {
            if (type==1) {
                this.statusPos = position;
                // mPeopleCodes runs parallel to mPeopleNames, so the row index picks the matching
                // employee id; -1 sends an empty id.
                if (position==-1){
                    bean.setCreateId("");
                }else {
                    bean.setCreateId(mPeopleCodes.get(position));
                }
                requestData(true);
            }else if (type==2){
                addressPos = position;
                // Rows 0 and -1 clear the house-source filter, row 1 sends "0", and any later row
                // sends "1".
                if (position==-1|| position==0){
                    bean.setHouseSource("");
                }else if (position==1){
                    bean.setHouseSource("0");
                }else {
                    bean.setHouseSource("1");
                }
                requestData(true);
            }else {
                timePos = position;
                // Rows 0 and 1 pass offsets -7 and -15 to DateUtils.getOldDate for the begin date,
                // and any later row passes -30. In each of these branches the end date is the
                // current time, while -1 leaves dates set earlier in place.
                if(position!=-1){
                    if (position==0){
                        bean.setBeginDate(DateUtils.getOldDate(-7));
                        bean.setEndDate(DateUtils.getDateTime(new Date()));
                    }else if (position==1){
                        bean.setBeginDate(DateUtils.getOldDate(-15));
                        bean.setEndDate(DateUtils.getDateTime(new Date()));
                    }else {
                        bean.setBeginDate(DateUtils.getOldDate(-30));
                        bean.setEndDate(DateUtils.getDateTime(new Date()));
                    }
                }
                requestData(true);
            }
            tvBtn.setText(typeData.get(position));
            mPopupWindowSort.dismiss();
        });
        mPopupWindowSort.showAsDropDown(mHeavyLine);
    }

    private void setIcon(TextView tvBtn) {
        Drawable drawable;
        if ("1".equals(tvBtn.getTag())) {
            drawable = ContextCompat.getDrawable(getContext(), R.drawable.gray_top_arrow);
            tvBtn.setTextColor(ContextCompat.getColor(getContext(), R.color.c1));
        } else {
            drawable = ContextCompat.getDrawable(getContext(), R.drawable.org_top_arrow);
            tvBtn.setTextColor(ContextCompat.getColor(getContext(), R.color.c2));
        }
        // setCompoundDrawables draws with the drawable's own bounds, so the bounds must be set
        // first or the icon would not show.
        drawable.setBounds(0, 0, (int) getResources().getDimension(R.dimen.x20), (int) getResources().getDimension(R.dimen.y14));
        tvBtn.setCompoundDrawables(null, null, drawable, null);
    }


    @Override
    public void success(int flag, JsonObject result, String str) {
        // Responses that arrive after onDestroyView are dropped because the views are gone.
        if (mSwipeToLoadLayout == null) {
            return;
        }
        if (result != null) {
            initData(result);
        }
    }

    /**
     * 点击item
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("from", "end");
        // position indexes mDatas, the same list that was handed to the adapter.
        bundle.putString("id", mDatas.get(position).getClinchId());
        goActivity(SignDealDetailActivity.class, bundle);
    }

    @Override
    public void success(RentalQueryEmpvolistBean bean) {

    }


    private List<String> mPeopleNames = new ArrayList<>();
    private List<String> mPeopleCodes = new ArrayList<>();
    private boolean isAllChoose = false;
    @Override
    public void success(EmployeeBackBean bean) {
        // Names and ids are appended at the same index, so a popup row maps back to its id. The
        // tap handler only asks for them while the name list is empty.
        for (int i = 0; i < bean.getEmpvolist().size(); i++) {
            mPeopleNames.add(bean.getEmpvolist().get(i).getRealName());
            mPeopleCodes.add(bean.getEmpvolist().get(i).getId());
        }
       initSortPopup(1);
    }

}
