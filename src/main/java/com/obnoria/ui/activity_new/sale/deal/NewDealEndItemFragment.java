/*
 * Shows one tab of paged deal records fetched from the server through DealPresenter. The "type"
 * argument picks the tab's starting filterType on a shared DealEndBean query and hides two filter
 * buttons for some types. Loading is lazy: the refresh and load-more handling is set up only once
 * the page is visible, its view exists, and no list data has arrived. Every filter change
 * (store/employee popup, status buttons, search event, sort popup) edits the bean and calls
 * requestData(true). The presenter's success and fail callbacks parse the JSON, append rows to the
 * shared list, and update paging and the empty-page placeholder.
 */
package com.obnoria.ui.activity_new.sale.deal;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.obnoria.ui.activity_new.deal.DealPresenter;
import com.obnoria.model.common.query.employee.EmployeeBackBean;
import com.obnoria.model.common.store_and_employee.QueryStoreBackBean;
import com.obnoria.model.common.store_and_employee.QueryStoreEmployeeBackBean;
import com.obnoria.model.deal.DealEndBean;
import com.obnoria.model.deal.EndNewBackBean;
import com.obnoria.model.rental.house_handle.RentalQueryEmpvolistBean;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.tools.DateUtils;
import com.obnoria.tools.ScreenUtil;
import com.obnoria.ui.activities.common.NewSortAdapter;
import com.obnoria.ui.activities.common.SortAdapter;
import com.obnoria.ui.activity_new.sale.deal.adapter.EndNewListAdapter;
import com.obnoria.ui.base.BaseFragment;
import com.obnoria.ui.view.popup.SupportPopupWindow;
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

public class NewDealEndItemFragment extends BaseFragment implements CommonDataView, BaseQuickAdapter.OnItemClickListener, EmployeeIView{
    /**
     * View fields are filled by the generated ViewBinder in onCreateView and set back to null by
     * its unbinder in onDestroyView.
     */
    LinearLayout llSubFiterBar;
    TextView mTvFirstBtn;
    TextView mTvTwoBtn;
    TextView mTvThreeBtn;
    View mHeavyLine;


    ViewStub mViewStubDefaultPage;
    RecyclerView mRecyclerView;
    SwipeLayout mSwipeToLoadLayout;
    FloatingActionButton mFloatingActionButton;

    private LinearLayoutManager mLinearLayoutManager;
    private PopupWindow mPopupWindowSort;
    private RecyclerView popRecyclerView;
    View mFirstline;

    /**
     * Height for the store popup: screen height minus a fixed dimension and the status bar,
     * computed in onActivityCreated.
     */
    private int height;
    private EndNewListAdapter mAdapter;
    Unbinder unbinder;
    private DealPresenter presenter;
    private SupportPopupWindow mPopupOne;
    RecyclerView recyclerRegion;
    RecyclerView recyclerBusiness;
    NewSortAdapter adapterBusiness;

    private boolean fromSearch;

    List<String> regionListName = new ArrayList<>();
    List<String> regionCodes = new ArrayList<>();
    /**
     * Index into regionListName/regionCodes. Both -1 and 0 mean no store, because index 0 holds
     * the "不限" entry that success inserts.
     */
    private int regionPos = -1;


    List<String> mBusinessNames = new ArrayList<>();
    List<String> mBusinessCodes = new ArrayList<>();
    /**
     * Index into mBusinessNames/mBusinessCodes. 0 is the "不限" entry, whose code is empty.
     */
    private int businessPos = 0;

    private int currentPage = 1; // 当前页面
    private int totalPage;  //总页数
    private String pageSize = "10";  //每页显示的条数
    private String type;
    /**
     * The same list object is handed to the adapter, so clearing or appending here changes what
     * the list shows once the adapter is notified.
     */
    private List<EndNewBackBean.DataBean> mDatas = new ArrayList<>();

    /**
     * The bundle must hold a "type" string, because onActivityCreated switches on it, and a switch
     * on a null String throws NullPointerException.
     */
    public static NewDealEndItemFragment newInstance(Bundle bundle) {

        NewDealEndItemFragment earnestNewEndItemFragment = new NewDealEndItemFragment();
        earnestNewEndItemFragment.setArguments(bundle);

        return earnestNewEndItemFragment;
    }

    private List<String> typeData = new ArrayList<>();
    private List<String> addressData = new ArrayList<>();
    private List<String> timeData = new ArrayList<>();
    DealEndBean bean;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_earnest_end_item, container, false);
        // Registered here and unregistered in onDestroyView, so search events reach only fragments
        // that have a live view.
        EventBus.getDefault().register(this);
        // Reset so a recreated view loads its data again on the next visible callback.
        this.mIsDataInitiated = false;
        // Runs the generated ViewBinder; the returned unbinder is used in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mIsViewInitiated = true;
        height = ScreenUtil.getHeight(getActivity()) - (int) getResources().getDimension(R.dimen.y180) - ScreenUtil.getStatusBar(getActivity());
        typeData = Arrays.asList(getResources().getStringArray(R.array.earnest_money_list_item));
        addressData = Arrays.asList(getResources().getStringArray(R.array.earnest_money_list_address));
        timeData = Arrays.asList(getResources().getStringArray(R.array.sub_cus_time_filter));
        bean =new DealEndBean();
        presenter = new DealPresenter(getActivity(), this);
        // Starting filterType by tab: "0" gives "2", "1" gives "5", "2" gives "6". Any other type
        // leaves filterType unset and hides the second and third buttons, as type "0" does.
        type = getArguments().getString("type");
        switch (type) {
            case "0": //已驳回
                mTvTwoBtn.setVisibility(View.GONE);
                mTvThreeBtn.setVisibility(View.GONE);
                bean.setFilterType("2");
                break;
            case "1": //已成交，已终止
                bean.setFilterType("5");
                break;
            case "2": //已聘租
                bean.setFilterType("6");
                break;
            default:
                mTvTwoBtn.setVisibility(View.GONE);
                mTvThreeBtn.setVisibility(View.GONE);
                break;
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.mIsVisibleToUser = isVisibleToUser;
        initData();
    }

    private void initData() {
        // Runs only when the page is visible, the view is ready and no list response has arrived
        // yet. Example: visible=true, view=true, data=false loads; any other combination does
        // nothing. mIsDataInitiated is set only in initData(JsonObject), so calls before the first
        // response install the listeners again.
        if (!(!this.mIsVisibleToUser || !this.mIsViewInitiated || this.mIsDataInitiated))
            handleRefreshAndLoadEvent();

    }


    private void handleRefreshAndLoadEvent() {
        mSwipeToLoadLayout.setRefreshing(true);
        // Nothing here calls requestData directly: requests start from these listeners.
        mSwipeToLoadLayout.setOnRefreshListener(() -> requestData(true));

        mSwipeToLoadLayout.setOnLoadMoreListener(() -> {
            // The page is advanced before the check. Example: totalPage 3 and currentPage 3 gives
            // 4, which is over the limit, so it is rolled back to 3, the spinner stops and the
            // toast reads "3/3".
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


    /**
     * A refresh restarts at page 1 and empties the shared list first, because initData(JsonObject)
     * only appends the rows it receives.
     */
    private void requestData(boolean isRefresh) {
        // 如果是刷新全部重新请求，要清空旧的数据重新加载
        if (isRefresh) {
            currentPage = 1;
            mDatas.clear();
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
        // pageSize "10" matches the divisor of 10 used to compute totalPage in
        // initData(JsonObject).
        bean.setPageSize(pageSize);
        bean.setCurrentPage(String.valueOf(currentPage));
        presenter.request(ProtocolConstant.PROTOCOL_DEAL_END, bean);
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }


    /**
     * Builds a two-column popup, stores on the left and that store's staff on the right, inflating
     * it anew on each call. The popup is sized to the full width and the precomputed height.
     */
    public void initOnePopup() {
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.house_filter_region_layout, null);
        mPopupOne = initPop(view, WindowManager.LayoutParams.MATCH_PARENT, height);
       // Tapping the popup's outer layout closes it without applying anything.
       view.findViewById(R.id.main_layout).setOnClickListener(v -> mPopupOne.dismiss());
        recyclerRegion = view.findViewById(R.id.recycler_region);
        recyclerBusiness = view.findViewById(R.id.recycler_business);
        recyclerRegion.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        NewSortAdapter adapterRegion = new NewSortAdapter(getActivity(), regionListName, 1, 0);
        recyclerRegion.setAdapter(adapterRegion); //先显示区域
        regionPos =  1;
        adapterRegion.setOnItemClickListener((view1, pos) -> {
            regionPos = pos;
            mBusinessNames.clear();
            adapterRegion.setChoosePos(pos);
            // Position 0 is the "不限" entry with an empty code, so no request is made for it.
            if (pos > 0) {
                presenter.shops(regionCodes.get(pos));
            }
        });
        view.findViewById(R.id.tv_confirm_btn).setOnClickListener(v -> {
            // With no store, the "不限" store or the "不限" employee, the creator filter is cleared.
            // Otherwise the employee code at businessPos is used; for example, businessPos 2
            // selects mBusinessCodes.get(2), the second real employee, since index 0 holds "".
            if (regionPos == -1 || regionPos == 0 || businessPos == 0) {  //默认不限 人员
                bean.setCreateId("");
            }else {
                bean.setCreateId(mBusinessCodes.get(businessPos));
            }
            requestData(true);
            mPopupOne.dismiss();
        });
        // Reset only clears the selection marks. The query bean changes when confirm is pressed,
        // and because regionPos is now -1, confirm will clear createId.
        view.findViewById(R.id.tv_reset_btn).setOnClickListener(v -> {
            regionPos = -1;
            adapterRegion.setChoosePos(-1);
            if (adapterBusiness != null) {
                adapterBusiness.setChoosePos(-1);
            }
        });
    }

    /**
     * 展示业务人员列表
     */
    private void initBusinessAdapter() {
        recyclerBusiness.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        adapterBusiness = new NewSortAdapter(getActivity(), mBusinessNames, 0, 1);
        recyclerBusiness.setAdapter(adapterBusiness);
        businessPos = 0;

        adapterBusiness.setOnItemClickListener((view, pos) -> {
            businessPos = pos;
            adapterBusiness.setChoosePos(pos);
        });

    }

    /**
     * 解绑
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views are unbound before the EventBus unregister; both undo what onCreateView set up.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showLoading() {
        showLoading(getActivity(), "");
    }

    @Override
    public void fail( String info) {
        hideLoading();
        if (mSwipeToLoadLayout.isRefreshing()) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
        if (mSwipeToLoadLayout.isLoadingMore()) {
            mSwipeToLoadLayout.setLoadingMore(false);
            currentPage--;
        }
        showToast(getActivity(), info);
    }


    private void initData(JsonObject data) {
        // Marked first so lazy loading is not set up again once any list response arrives.
        mIsDataInitiated = true;
        EndNewBackBean earnestNewEndBackBean = new Gson().fromJson(data, EndNewBackBean.class);
        // Rows are appended to the shared list; a refresh emptied it in requestData, so a
        // load-more adds to the rows already shown.
        for (int i = 0; i < earnestNewEndBackBean.getData().size(); i++) {
            mDatas.add(earnestNewEndBackBean.getData().get(i));
        }

        if (mSwipeToLoadLayout.isRefreshing()) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
        if (mSwipeToLoadLayout.isLoadingMore()) {
            mSwipeToLoadLayout.setLoadingMore(false);
        }

        // Ceiling division by the page size of 10. Example: total 23 gives 23 % 10 = 3, so 23 / 10
        // + 1 = 3 pages; total 20 gives exactly 2.
        totalPage = earnestNewEndBackBean.getTotal() % 10 == 0 ? earnestNewEndBackBean.getTotal() / 10 :
                (earnestNewEndBackBean.getTotal() / 10) + 1;
        // The server's page number replaces the local counter, so load-more continues from the
        // page the server reports.
        currentPage = earnestNewEndBackBean.getCurrentPage();
        // With no rows, the placeholder ViewStub is shown and the list hidden. An existing adapter
        // is still given the empty list so stale rows disappear.
        if (mDatas.size() == 0) {
            if (mAdapter != null) {
                mAdapter.setNewData(mDatas);
            }
            showUI(View.VISIBLE, View.GONE);

        } else {
            showUI(View.GONE, View.VISIBLE);
            // The adapter is built the first time rows arrive, over mDatas itself; later responses
            // pass the same list to setNewData.
            if (mAdapter == null) {
                mRecyclerView.setHasFixedSize(true);
                mAdapter = new EndNewListAdapter(R.layout.adapter_list_earnest_new_item, mDatas);
                mLinearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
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
     * view_stub 和recyclerview 的 显示和隐藏
     *
     * @param viewstubVisibility
     * @param recyclerViewVisibility
     */
    private void showUI(int viewstubVisibility, int recyclerViewVisibility) {
        mViewStubDefaultPage.setVisibility(viewstubVisibility);
        mRecyclerView.setVisibility(recyclerViewVisibility);
    }

    /**
     * event to apply a search keyword to the matching tab
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(NewDealEndItemFragment event) {
        // The event is a fragment instance used only to carry arguments: "request" names the
        // target tab's type and "search" the keyword. Only the tab whose type equals "request"
        // applies the keyword and reloads from page 1.
        if (event.getArguments() != null) {
            if (event.getArguments().getString("request").equals(type)) {
                fromSearch = true;
                bean.setSearch(event.getArguments().getString("search"));
                requestData(true);
            }
        }
    }

    /**
     * Reached from the click listeners set by the generated ViewBinder.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_first_btn: //成交人员
                //regionNames区域
                if (regionListName.size() > 0) {
                    initOnePopup();
                    mPopupOne.showAsDropDown(mHeavyLine, 0, (int) getResources().getDimension(R.dimen.x3));
                } else {
                    presenter.shops(null);
                }
                break;

            case R.id.tv_two_btn: //状态 成交，终止   聘租
                // Type "1" maps the two buttons to filterType "1" and "0", and type "2" to "3" and
                // "4". For any other type the filter is unchanged but the list still reloads.
                if (type.equals("1")) {
                    mTvTwoBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                    mTvThreeBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.c6));
                    bean.setFilterType("1");
                }else if (type.equals("2")){
                    mTvTwoBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                    mTvThreeBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.c6));
                    bean.setFilterType("3");
                }
                requestData(true);
                break;

            case R.id.tv_three_btn:
                if (type.equals("1")) {
                    mTvTwoBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.c6));
                    mTvThreeBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                    bean.setFilterType("0");
                }else if (type.equals("2")){
                    mTvTwoBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.c6));
                    mTvThreeBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                    bean.setFilterType("4");
                }
                requestData(true);
                break;
            case R.id.floating_action_button:
                // Falls through to default, which does nothing more.
                mRecyclerView.scrollToPosition(0);
            default:
                break;

        }
    }

    /**
     * @param kind 1 people   2 address   3 time
     */
    public void initSortPopup(int kind) {
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.sub_cus_filter_layout, null);
        // Inflated and sized to fill the screen on every call; its bottom part is hidden, so a tap
        // on an item applies at once.
        mPopupWindowSort = initPop(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        view.findViewById(R.id.main_layout).setOnClickListener(v -> mPopupWindowSort.dismiss());
        popRecyclerView = view.findViewById(R.id.recycler_view);
        view.findViewById(R.id.ll_bottom_part).setVisibility(View.GONE);

        switch (kind) {
            case 1:
                setStautsData(mPeopleNames, mTvFirstBtn, statusPos, kind);
                break;
            case 2:
                setStautsData(addressData, mTvTwoBtn, addressPos, kind);
                break;
            case 3:
                setStautsData(timeData, mTvThreeBtn, timePos, kind);
                break;
        }

    }

    private void setStautsData(List<String> list, TextView tv, int checkedPos, int kind) {
        popRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        SortAdapter adapter = new SortAdapter(getActivity(), list, checkedPos);
        // Lists longer than 7 entries get a fixed height, so the popup scrolls instead of growing
        // past the screen.
        if (list.size() > 7) {
            ViewGroup.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.y1100));
            popRecyclerView.setLayoutParams(lp);
        }
        popRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((view, pos) -> {
            if (kind == 1) {
                statusPos = pos;
                // -1 clears the creator filter; any other position takes the code from
                // mPeopleCodes at the same index as the name.
                if (statusPos == -1) {
                    bean.setCreateId("");
                } else {
                    bean.setCreateId(mPeopleCodes.get(pos));
                }

                requestData(true);
            } else if (kind == 2) {
                addressPos = pos;
                // Address choice: -1 or 0 clears houseSource, 1 sends "0", and any higher position
                // sends "1".
                if (pos == -1 || pos == 0) {
                    bean.setHouseSource("");
                } else if (pos == 1) {
                    bean.setHouseSource("0");
                } else {
                    bean.setHouseSource("1");
                }
                requestData(true);
            } else {   //按照时间
                timePos = pos;
                // Time choice: 0 covers the last 7 days, 1 the last 15, and any other position the
                // last 30, each ending now. -1 leaves the dates as they were but still reloads.
                if (pos != -1) {
                    if (pos == 0) {
                        bean.setBeginDate(DateUtils.getOldDate(-7));
                        bean.setEndDate(DateUtils.getDateTime(new Date()));
                    } else if (pos == 1) {
                        bean.setBeginDate(DateUtils.getOldDate(-15));
                        bean.setEndDate(DateUtils.getDateTime(new Date()));
                    } else {
                        bean.setBeginDate(DateUtils.getOldDate(-30));
                        bean.setEndDate(DateUtils.getDateTime(new Date()));
                    }
                }
                requestData(true);
            }

            // The tapped entry's text replaces the button label, so the button shows the active
            // choice.
            tv.setText(list.get(pos));
            mPopupWindowSort.dismiss();
        });
        mPopupWindowSort.showAsDropDown(mHeavyLine);
    }
    /**
     * A tag of "1" gives the gray_top_arrow drawable with color c1, and anything else the
     * org_top_arrow drawable with color c2. Bounds are set explicitly because setCompoundDrawables
     * draws with the drawable's own bounds.
     */
    private void setIcon(TextView view) {
        Drawable drawable;
        if ("1".equals(view.getTag())) {
            drawable = ContextCompat.getDrawable(getContext(), R.drawable.gray_top_arrow);
            view.setTextColor(ContextCompat.getColor(getContext(), R.color.c1));
        } else {
            drawable = ContextCompat.getDrawable(getContext(), R.drawable.org_top_arrow);
            view.setTextColor(ContextCompat.getColor(getContext(), R.color.c2));
        }
        drawable.setBounds(0, 0, (int) getResources().getDimension(R.dimen.x20),
                (int) getResources().getDimension(R.dimen.y14));
        view.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * Filled by success(EmployeeBackBean) and read by the kind-1 sort popup; names and codes share
     * indices.
     */
    private List<String> mPeopleNames = new ArrayList<>();
    private List<String> mPeopleCodes = new ArrayList<>();
    private int statusPos = -1;
    private int addressPos = -1;
    private int timePos = -1;
    private boolean isAllChoose = false;

    @Override
    public void success(int action, JsonObject data, String msg) {
        //  执行查询经营店面请求
        if (action == ProtocolConstant.PROTOCOL_QUERY_ALL_STORE) {
            QueryStoreBackBean queryStoreEmployeeBack = new Gson().fromJson(data, QueryStoreBackBean.class);
            if (regionListName != null) {
                regionListName.clear();
            }
            if (regionCodes != null) {
                regionCodes.clear();
            }
            for (int i1 = 0; i1 < queryStoreEmployeeBack.getShops().size(); i1++) {
                regionCodes.add(queryStoreEmployeeBack.getShops().get(i1).getId());
                regionListName.add(queryStoreEmployeeBack.getShops().get(i1).getShopName());
            }
            // "不限" with an empty code is inserted at index 0 of both lists, which keeps names and
            // codes aligned and makes index 0 mean no filter.
            regionListName.add(0, "不限");
            regionCodes.add(0, "");
            initOnePopup();
            mPopupOne.showAsDropDown(mHeavyLine, 0, (int) getResources().getDimension(R.dimen.x3));
        } else if (action == ProtocolConstant.PROTOCOL_QUERY_STORE_EMPLOYEE) {
            QueryStoreEmployeeBackBean queryStoreEmployeeBackBean = new Gson().fromJson(data, QueryStoreEmployeeBackBean.class);
            if (mBusinessNames != null) {
                mBusinessNames.clear();
            }
            if (mBusinessCodes != null) {
                mBusinessCodes.clear();
            }
            for (int i1 = 0; i1 < queryStoreEmployeeBackBean.getEmpvolist().size(); i1++) {
                mBusinessCodes.add(queryStoreEmployeeBackBean.getEmpvolist().get(i1).getId());
                mBusinessNames.add(queryStoreEmployeeBackBean.getEmpvolist().get(i1).getRealName());
            }
            mBusinessNames.add(0, "不限");
            mBusinessCodes.add(0, "");
            // recyclerBusiness exists only after initOnePopup has run, so employee results that
            // arrive before the popup is built are kept in the lists without an adapter.
            if (recyclerBusiness != null && mBusinessNames != null) {
                initBusinessAdapter();
            }
        } else { //列表数据
            // Spinners are stopped before initData, which checks them again.
            if (mSwipeToLoadLayout.isRefreshing()) {
                mSwipeToLoadLayout.setRefreshing(false);
            }
            if (mSwipeToLoadLayout.isLoadingMore()) {
                mSwipeToLoadLayout.setLoadingMore(false);
            }
            initData(data);
            hideLoading();
        }
    }

    @Override
    public void success(EmployeeBackBean employeeBackBean) {
        // Appends to any names and codes already held, then opens the people sort popup.
        for (int i = 0; i < employeeBackBean.getEmpvolist().size(); i++) {
            mPeopleNames.add(employeeBackBean.getEmpvolist().get(i).getRealName());
            mPeopleCodes.add(employeeBackBean.getEmpvolist().get(i).getId());
        }
        initSortPopup(1);
    }

    @Override
    public void success(RentalQueryEmpvolistBean rentalQueryEmpvolistBean) {
        //租赁
    }
}
