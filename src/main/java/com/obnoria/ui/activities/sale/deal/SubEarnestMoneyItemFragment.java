/*
 * Shows one tab's paged list of subordinate earnest-money or deal records, with pull-to-refresh,
 * load-more and three filter popups (employee, house source, time). The "type" argument sets the
 * request's type and business type, whether the filter bar is shown, and which detail screen a
 * tapped row opens. Loading starts lazily: once the view exists and the tab is visible, and until
 * a first response has been parsed, a refresh is started. Every request goes through requestData,
 * which sends the shared filter bean through DealPresenter; success or fail then update the list,
 * page counters and swipe indicators. Search terms arrive over EventBus, and filter picks change
 * the same bean before a fresh request.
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
import com.obnoria.model.deal.SubEarnestListBackBean;
import com.obnoria.model.deal.SubEarnestListBean;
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

public class SubEarnestMoneyItemFragment extends BaseFragment implements CommonDataView, BaseQuickAdapter.OnItemClickListener, EmployeeIView {

    /**
     * One-based page number of the last page requested or returned; load-more moves it forward and
     * rolls it back when no further page exists or the request fails.
     */
    private int currentPage = 1;

    /**
     * Page size sent to the server; the totalPage calculation in initData(JsonObject) divides by
     * 10, so the two must change together.
     */
    private String pageSize = "10";

    private int totalPage;

    private SubEarnestMoneyListAdapter mAdapter;

    /**
     * The list the adapter is built on: requestData clears it in place and each response appends
     * its rows, so it holds all pages loaded since the last refresh.
     */
    private List<SubEarnestListBackBean.SubordinateDealListBean> mDatas = new ArrayList<>();

    private boolean fromSearch;

    private PopupWindow mPopupWindowSort;

    private RecyclerView popRecyclerView;
    TextView mTvFirstBtn;
    TextView mTvTwoBtn;
    //分割线
    View mFilterLine;
    TextView mTvThreeBtn;
    View mHeavyLine;
    ViewStub mViewStubDefaultPage;
    RecyclerView mRecyclerView;
    SwipeLayout mSwipeToLoadLayout;
    FloatingActionButton mFloatingActionButton;
    View mFirstline;
    LinearLayout llSubFiterBar;
    private LinearLayoutManager mLinearLayoutManager;
    Unbinder unbinder;
    private String type;

    private List<String> typeData = new ArrayList<>();
    private List<String> addressData = new ArrayList<>();
    private List<String> timeData = new ArrayList<>();
    /**
     * -1 means nothing has been picked in that popup yet; the value is handed to SortAdapter as
     * the highlighted position.
     */
    private int statusPos = -1;
    private int addressPos = -1;
    private int timePos = -1;
    /**
     * A single request bean is reused for every page, filter and search, so earlier choices
     * persist across refreshes until overwritten.
     */
    SubEarnestListBean bean;
    /**
     * mPeopleNames and mPeopleCodes are parallel lists: index i in both refers to the same
     * employee.
     */
    private List<String> mPeopleNames = new ArrayList<>();
    private List<String> mPeopleCodes = new ArrayList<>();

    private boolean isAllChoose = false;
    /**
     * The bundle must carry a "type" string, because onActivityCreated reads it and calls equals
     * on it without a null check.
     */
    public static SubEarnestMoneyItemFragment newInstance(Bundle bundle){

        SubEarnestMoneyItemFragment fragment = new SubEarnestMoneyItemFragment();

        fragment.setArguments(bundle);

        return fragment;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_earnest_money_item, container, false);
        // Registered here and unregistered in onDestroyView, so search events are only delivered
        // while the view exists.
        EventBus.getDefault().register(this);
        // Reset on each new view so a recreated view loads its data again once visible.
        mIsDataInitiated = false;
        unbinder=ButterKnife.bind(this,view);
        return view;

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Marks the bound views as usable, which is one of the three conditions initData checks.
        mIsViewInitiated = true;
        typeData = Arrays.asList(getResources().getStringArray(R.array.earnest_money_list_item));
        addressData = Arrays.asList(getResources().getStringArray(R.array.earnest_money_list_address));
        timeData = Arrays.asList(getResources().getStringArray(R.array.sub_cus_time_filter));
        bean = new SubEarnestListBean();
        type = getArguments().getString("type");

        // Example mapping: "4" sends type "0" with business type "2"; "5" sends type "1" with
        // business type "2"; any other value, say "2", sends business type "1" and passes type
        // through unchanged.
        if ("4".equals(type)){
            bean.setType("0");
            bean.setBusinessType("2");

        }else if ("5".equals(type)){
            bean.setType("1");
            bean.setBusinessType("2");

        }else {
            bean.setBusinessType("1");
            bean.setType(type);
        }

        // Types "0" and "4" hide the filter bar and heavy line; the same two types mark detail
        // screens as opened from an approval list in onItemClick.
        if (type.equals("0") || type.equals("4")) {
            mHeavyLine.setVisibility(View.GONE);
            llSubFiterBar.setVisibility(View.GONE);
        } else {
            mHeavyLine.setVisibility(View.VISIBLE);
            llSubFiterBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can be called before the view exists; initData's checks make the call a no-op in
        // that case.
        mIsVisibleToUser = isVisibleToUser;
        initData();
    }

    private void initData(){
        // mIsDataInitiated only turns true once a response is parsed, so later visibility changes
        // and onResume keep retrying the first load until one succeeds.
        if (mIsVisibleToUser && mIsViewInitiated && !mIsDataInitiated){
            handleRefreshAndLoadEvent();
        }
    }

    private void handleRefreshAndLoadEvent() {

        mSwipeToLoadLayout.setRefreshing(true);
        mSwipeToLoadLayout.setOnRefreshListener(() -> requestData(true));

        mSwipeToLoadLayout.setOnLoadMoreListener(() -> {
            // The page is advanced first and undone if it passes the last page: with totalPage 3
            // and currentPage 3 it becomes 4, goes back to 3, stops the indicator and toasts
            // "3/3". Before any response totalPage is 0, so load-more never sends a request.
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

    private void requestData(boolean clear) {
        // A refresh resets to page 1 and empties the list, notifying the adapter so stale rows
        // vanish before the response arrives.
        if (clear) {
            currentPage = 1;
            mDatas.clear();
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }

        bean.setPageSize(pageSize);
        bean.setCurrentPage(String.valueOf(currentPage));
        // A new presenter is made for each request; its answer comes back through success(int,
        // JsonObject, String) or fail.
        new DealPresenter(getActivity(), this).request(ProtocolConstant.PROTOCOL_SUB_EARNEST_MONEY_RECORD, bean);
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls the bound view fields, which is why fail and success check
        // mSwipeToLoadLayout for null before touching it.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showLoading() {
        showLoading(getActivity(), "");
    }

    @Override
    public void fail(String errCode) {
        showToast(getActivity(),errCode);
        if (mSwipeToLoadLayout == null) {
            return;
        }
        // A failed load-more rolls back the page increment made in the load-more listener, so the
        // next attempt asks for the same page again.
        if (mSwipeToLoadLayout.isLoadingMore()) {
            currentPage -= 1;
            mSwipeToLoadLayout.setLoadingMore(false);
        }
        if (mSwipeToLoadLayout.isRefreshing()) {
            mSwipeToLoadLayout.setRefreshing(false);
        }

    }

    private void initData(JsonObject dataParam) {
        // Stops initData from triggering another first load.
        mIsDataInitiated = true;
        SubEarnestListBackBean backBean = new Gson().fromJson(dataParam, SubEarnestListBackBean.class);
        // Rows are appended; a refresh has already emptied mDatas in requestData, so appending
        // only accumulates across load-more pages.
        for (int i = 0; i < backBean.getSubordinateDealList().size();i++) {
            mDatas.add(backBean.getSubordinateDealList().get(i));
        }
        if (mSwipeToLoadLayout.isRefreshing()) {
            mSwipeToLoadLayout.setRefreshing(false);
        }

        if (mSwipeToLoadLayout.isLoadingMore()) {
            mSwipeToLoadLayout.setLoadingMore(false);
        }
        // Ceiling of total over 10: total 25 gives 2 + 1 = 3 pages, total 20 gives 2, total 0
        // gives 0.
        totalPage = (backBean.getTotal()%10 ==0) ? (backBean.getTotal()/10): ((backBean.getTotal()/10) + 1 );
        // The page number is taken from the response, overriding the local count.
        currentPage = backBean.getCurrentPage();


        // An empty result shows the default page and hides the list; an existing adapter is first
        // handed the empty list so old rows are not drawn again.
        if (mDatas.size() == 0) {
            if (mAdapter != null) {
                mAdapter.setNewData(mDatas);
            }
            showUI(View.VISIBLE, View.GONE);

        } else {

            showUI(View.GONE, View.VISIBLE);

            // The adapter and layout manager are created on the first non-empty response; later
            // responses only hand the adapter the same list again.
            if (mAdapter == null) {
                mRecyclerView.setHasFixedSize(true);
                mAdapter = new SubEarnestMoneyListAdapter(R.layout.adapter_list_earnest_item, mDatas);
                mLinearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                mLinearLayoutManager.setSmoothScrollbarEnabled(true);
                mRecyclerView.setLayoutManager(mLinearLayoutManager);
                mRecyclerView.setAdapter(mAdapter);
            } else {
                mAdapter.setNewData(mDatas);
            }
            mAdapter.setOnItemClickListener(this);
        }

    }

    /**
     * The first argument sets the default page's visibility and the second the list's, whatever
     * the values passed.
     */
    private void showUI(int visibility, int gone) {
        mViewStubDefaultPage.setVisibility(visibility);
        mRecyclerView.setVisibility(gone);
    }


    /**
     * The event is an instance of this fragment class used as a carrier: its arguments hold
     * "request", the tab type to match, and "search". Only the fragment whose type equals
     * "request" applies the term and reloads from page 1, and "request" must be present because
     * equals is called on it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(SubEarnestMoneyItemFragment event) {

        if (event.getArguments() == null) {
            return;
        }
        if (event.getArguments().getString("request").equals(type)) {
            fromSearch = true;
            bean.setSearch(event.getArguments().getString("search"));
            requestData(true);

        }
    }


    /**
     * tv_first_btn fetches the employee list only while it is empty and the popup opens from
     * success(EmployeeBackBean); with exactly one name neither branch runs.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.floating_action_button:
                mLinearLayoutManager.scrollToPosition(0);
                break;
            case R.id.tv_first_btn:
                //根据人员筛选
                if (mPeopleNames.size()>1){
                    initSortPopup(1);
                } else if (mPeopleNames.isEmpty()) {
                    new DealPresenter(getActivity(), this).employees(this);
                }
                break;
            case R.id.tv_three_btn:
                //根据时间筛选
                initSortPopup(3);
                break;
            case R.id.tv_two_btn:
                //根据房源筛选
                initSortPopup(2);
                break;


        }
    }

    /**
     * 初始化弹出的筛选
     */
    public void initSortPopup(int choose) {
        // A new popup is built on every call; tapping the outer main_layout dismisses it and the
        // bottom part is hidden.
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.sub_cus_filter_layout, null);
        mPopupWindowSort = initPop(contentView, -1, -1);
        View view = contentView.findViewById(R.id.main_layout);
        view.setOnClickListener(v -> mPopupWindowSort.dismiss());
        popRecyclerView = (RecyclerView) contentView.findViewById(R.id.recycler_view);

        contentView.findViewById(R.id.ll_bottom_part).setVisibility(View.GONE);
        // choose 1 is employees, 2 house source and 3 time; each passes its remembered position so
        // the popup highlights the previous pick.
        switch (choose) {
            case 1:
                setStautsData(mPeopleNames, mTvFirstBtn, statusPos, choose);
                break;
            case 2:
                setStautsData(addressData, mTvTwoBtn, addressPos, choose);
                break;
            case 3:
                setStautsData(timeData, mTvThreeBtn, timePos, choose);
                break;

        }
    }


    private void setStautsData(List<String> datas, TextView textView, int pos, int choose) {
        popRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        SortAdapter sortAdapter = new SortAdapter(getActivity(), datas, pos);
        // With more than 7 entries the list height is capped at the y1100 dimension.
        if (datas.size() > 7) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.y1100));
            popRecyclerView.setLayoutParams(layoutParams);
        }
        popRecyclerView.setAdapter(sortAdapter);
        // A pick stores the position, maps it onto the bean, reloads from page 1, puts the chosen
        // text on the button and dismisses the popup.
        sortAdapter.setOnItemClickListener((view, position) -> {
            if (choose == 1) {
                statusPos = position;
                if (position == -1) {
                    bean.setEmployId("");
                } else {
                    // The same index is valid in mPeopleCodes because both lists are filled
                    // together.
                    bean.setEmployId(mPeopleCodes.get(position));
                }
                requestData(true);

            } else if (choose == 2) {
                addressPos = position;
                // Position 0 (or -1) clears the house-source filter, position 1 sends "0" and any
                // higher position sends "1".
                if (position == -1 || position == 0) {
                    bean.setHouseSource("");
                } else if (position == 1) {
                    bean.setHouseSource("0");
                } else {
                    bean.setHouseSource("1");
                }
                requestData(true);

            } else {
                timePos = position;
                // Position 0 covers the last 7 days, 1 the last 15 and any other the last 30, each
                // ending now; -1 leaves the previous range on the bean.
                if (position == -1) {
                } else if (position == 0) {
                    bean.setStartTime(DateUtils.getOldDate(-7));
                    bean.setEndTime(DateUtils.getDateTime(new Date()));
                } else if (position == 1) {
                    bean.setStartTime(DateUtils.getOldDate(-15));
                    bean.setEndTime(DateUtils.getDateTime(new Date()));
                } else {
                    bean.setStartTime(DateUtils.getOldDate(-30));
                    bean.setEndTime(DateUtils.getDateTime(new Date()));
                }
                requestData(true);
            }
            textView.setText(datas.get(position));
            mPopupWindowSort.dismiss();
        });

        // Anchored below the heavy line, just under the filter bar.
        mPopupWindowSort.showAsDropDown(mHeavyLine);
    }

    /**
     * Tag "1" gives the gray arrow with color c1, anything else the orange arrow with c2;
     * setCompoundDrawables draws with the drawable's own bounds, so they must be set first.
     */
    private void setIcon(TextView textView) {
        Drawable drawable;
        if ("1".equals(textView.getTag())) {
            drawable = ContextCompat.getDrawable(getContext(), R.drawable.gray_top_arrow);
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.c1));
        } else {
            drawable = ContextCompat.getDrawable(getContext(), R.drawable.org_top_arrow);
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.c2));
        }
        drawable.setBounds(0, 0, (int) getResources().getDimension(R.dimen.x20), (int) getResources().getDimension(R.dimen.y14));
        // 设置图片在文字右侧
        textView.setCompoundDrawables(null, null, drawable, null);

    }

    @Override
    public void success(int id, JsonObject dataParam, String msg) {
        // A null payload, or one that arrives after the view is gone, is ignored, and the refresh
        // or load-more indicator stays as it is.
        if (dataParam!=null && mSwipeToLoadLayout != null){
            initData(dataParam);


        }
    }

    @Override
    public void success(EmployeeBackBean backBean) {
        // Names and ids are appended in step so their indexes line up.
        for (int i = 0;i<backBean.getEmpvolist().size();i++){
            mPeopleNames.add(backBean.getEmpvolist().get(i).getRealName());
            mPeopleCodes.add(backBean.getEmpvolist().get(i).getId());
        }
        initSortPopup(1);
    }

    @Override
    public void success(RentalQueryEmpvolistBean backBean) {

    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // Example: type "4" opens SignDealDetailActivity with the clinch id and the approval
        // "from" value; type "0" opens EarnestMoneyDetailActivity with the deposit id, also as
        // approval.
        if (type.equals("0") || type.equals("4")) {
            bundle.putString("from", "sub_earnest_money_approval");
        } else {
            bundle.putString("from", "sub_earnest_money");
        }

        if (type.equals("4") || type.equals("5")) {
            // position indexes mDatas, the same list the adapter displays, so the row and record
            // match.
            bundle.putString("id", mDatas.get(position).getClinchId());
            bundle.putString("approval_id", mDatas.get(position).getAuditId());
            goActivity(SignDealDetailActivity.class, bundle);

        } else {
            bundle.putString("id", mDatas.get(position).getDepositId());
            bundle.putString("approval_id", mDatas.get(position).getAuditId());
            goActivity(EarnestMoneyDetailActivity.class, bundle);
        }

    }

}
