/*
 * Shows the user's rental customers as a paged, pull-to-refresh list with sort, follow-time and
 * filter controls. requestData sends the shared CustomerBean, which holds search text, sort
 * column, sort order, level and page, to the Presenter. success(CustomerBackBean) appends the page
 * to mDatas, updates the paging state and builds or refreshes the adapter, while fail undoes a
 * pending load-more. Each control, the search result and pull-to-refresh change CustomerBean and
 * call requestData(true), which restarts from page 1 with an empty list. The filter popup is built
 * from company names and ids passed to success(List, List); until then the filter button does
 * nothing.
 */
package com.obnoria.ui.activities.rental.customer;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.obnoria.R;
import com.obnoria.model.customer.CustomerBackBean;
import com.obnoria.model.customer.CustomerBean;
import com.obnoria.net.constant.InterfaceConstant;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.net.presenter.Presenter;
import com.obnoria.ui.activities.common.SortAdapter;
import com.obnoria.ui.activities.sale.customer.CustomerAdapter;
import com.obnoria.ui.activities.sale.customer.search.SearchCusActivity;
import com.obnoria.ui.activity_new.cus.sale.detail.NewCusDetailActivity;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.ui.view.popup.CommonPopupWindow;
import com.obnoria.ui.view.swipe.SwipeLayout;
import com.obnoria.viewimpl.customer.CustomerFilterIView;
import com.obnoria.viewimpl.customer.CustomerIView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/***
 *  租赁报备 我的客户
 */
public class RentalMyCusListActivity extends BaseActivity implements CustomerIView, CustomerFilterIView {

    RelativeLayout mRlDefaultPage;
    TextView mTvLookCountBtn;
    TextView mTvFollowBtn;
    TextView mTvFilterBtn;

    /**
     * Request code for the search screen; onActivityResult reads the result only when this code
     * matches and the result is OK.
     */
    private static final int SEATCH_REQUEST_CODE = 100;
    RecyclerView mRecyclerView;
    SwipeLayout mSwipeToLoadLayout;
    FloatingActionButton mFloatingActionButton;
    /**
     * One-based page number; the load-more listener moves it, and success overwrites it with the
     * server's value.
     */
    private int currentPage = 1;
    /**
     * Page count from the last server reply; zero until the first reply arrives.
     */
    private int totalPage;
    /**
     * All rows loaded since the last refresh. The adapter and the item click handler both index
     * into this list, so it is cleared in place rather than replaced.
     */
    private List<CustomerBackBean.DataBean> mDatas = new ArrayList<>();
    private CustomerAdapter mAdapter;
    private CustomerBean customerBean;
    private LinearLayoutManager mLinearLayoutManager;
    //bar
    private boolean hot;//bar 关注排序
    private String sort;//bar 排序
    private CommonPopupWindow popupWindowSort; //排序
    /**
     * Column codes from my_customer_sort_code, matched by position to the labels shown in the sort
     * popup.
     */
    private List<String> sortDatas;//排序字段
    /**
     * Index of the chosen sort option, kept so a reopened popup marks the earlier choice; 0 is the
     * default order.
     */
    private int sortPos = 0; //选中pos
    private CommonPopupWindow popupWindowFilter; //筛选
    /**
     * Level values sent to the server, lined up by index with the filter popup labels. Example:
     * names [A, B] and ids [1, 2] give labels ["所有客户", A, B] and values ["", 1, 2], so picking B
     * sends level 2.
     */
    private List<String> filterDatas = new ArrayList<>();//筛选字段
    private int filterPos = 0;//选中pos
    private Presenter presenter = new Presenter(this, this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_my);
        ButterKnife.bind(this);
        initNav();
        init();
    }

    private void init() {
        customerBean = new CustomerBean();
        // Placeholder value for the "所有客户" label at index 0; it must come before any company ids
        // are appended.
        filterDatas.add("");
        handleRefreshAndLoadEvent();
    }

    /***
     * 刷新or加载更多
     */
    private void handleRefreshAndLoadEvent() {
        mSwipeToLoadLayout.setRefreshing(true);
        mSwipeToLoadLayout.setOnRefreshListener(() -> requestData(true));
        mSwipeToLoadLayout.setOnLoadMoreListener(() -> {
            // Advances the page before checking it; past the last page it steps back and stops the
            // spinner without a request. Example: currentPage 3 and totalPage 3 give 4 > 3, so it
            // returns to 3, and the toast shows "3/3".
            if (++currentPage <= totalPage) {
                requestData(false);
            } else {
                --currentPage;
                mSwipeToLoadLayout.setLoadingMore(false);
            }
            showToastMessage(currentPage + "/" + totalPage);
        });
    }

    /***
     * 加载数据
     */
    private void requestData(boolean isRefresh) {
        // A refresh restarts at page 1 and empties mDatas, notifying the adapter at once so it
        // stops showing cleared rows.
        if (isRefresh) {
            currentPage = 1;
            mDatas.clear();
            if (mAdapter != null) mAdapter.notifyDataSetChanged();
        }
        // The page is sent as a string inside the same CustomerBean that holds the current search,
        // sort and level, so those settings carry over to every page.
        customerBean.setCurrentPage(Integer.toString(currentPage));
        // The reply's data is parsed into CustomerBackBean and passed to success; errors arrive
        // through fail.
        presenter.request(InterfaceConstant.AGENCY, ProtocolConstant.PROTOCOL_RENTAL_MY_CUS_LIST, customerBean,
                (data, msg) -> success(new Gson().fromJson(data, CustomerBackBean.class)));
    }


    //bar 搜索
    @Override
    public void onRightClick() {
        super.onRightClick();
        // The search screen's answer comes back through onActivityResult under
        // SEATCH_REQUEST_CODE.
        startActivityForResult(new Intent(this, SearchCusActivity.class), SEATCH_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result sets the search text; its "data" extra replaces any earlier search,
        // and the list reloads from page 1.
        if (resultCode == RESULT_OK) {
            if (requestCode == SEATCH_REQUEST_CODE) {
                String searchStr = data.getStringExtra("data");
                customerBean.setSearch(searchStr);
                requestData(true);
            }
        }
    }

    //bar 按钮点击
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.floating_action_button:
                // The layout manager exists only after the first non-empty page, so before that
                // the tap has no effect.
                if (mLinearLayoutManager != null) {
                    mLinearLayoutManager.scrollToPosition(0);
                }
                break;
            case R.id.tv_look_count_btn: {//排序
                showDownPop();
                break;
            }
            case R.id.tv_follow_btn: {//关注排序
                // Each tap flips between ascending and descending follow time; the first tap sets
                // hot to true, which means ascending. The sort column becomes followDay, replacing
                // any column picked from the sort popup.
                hot = !hot;
                Drawable drawable;
                if (hot) {
                    sort = "asc";//关注时间v升序
                    drawable = ContextCompat.getDrawable(this, R.drawable.org_top_both);
                } else {
                    sort = "desc";//关注时间降序
                    drawable = ContextCompat.getDrawable(this, R.drawable.bottom_org_both);
                }
                // setCompoundDrawables needs the drawable's bounds set first; they come from
                // dimension resources here.
                drawable.setBounds(0, 0, (int) getResources().getDimension(R.dimen.x20), (int) getResources().getDimension(R.dimen.y33));
                mTvFollowBtn.setCompoundDrawables(null, null, drawable, null);
                customerBean.setSortColumn("followDay");//关注时间 条件
                customerBean.setSort(sort);//升序 降序
                requestData(true);
                break;
            }
            case R.id.tv_filter_btn: {//筛选
                // Taps are ignored while the popup is open, and also while popupWindowFilter is
                // still null because no filter data has arrived.
                if (popupWindowFilter != null && popupWindowFilter.isShowing()) {
                    return;
                }
                if (popupWindowFilter != null) {
                    popupWindowFilter.showAsDropDown(mTvFilterBtn);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void showLoading() {
        showLoading("");
    }

    @Override
    public void fail(String msg) {
        // Stops whichever spinner is running; after a failed load-more it steps currentPage back,
        // so the next attempt asks for the same page.
        if (mSwipeToLoadLayout.isRefreshing()) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
        if (mSwipeToLoadLayout.isLoadingMore()) {
            --currentPage;
            mSwipeToLoadLayout.setLoadingMore(false);
        }
        showToast(msg);
    }

    /***
     * 请求成功,展示数据
     */
    @Override
    public void success(CustomerBackBean data) {
        if (mSwipeToLoadLayout.isRefreshing()) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
        if (mSwipeToLoadLayout.isLoadingMore()) {
            mSwipeToLoadLayout.setLoadingMore(false);
        }
        // Paging state comes from the server and overrides the local counter. Example: pages "5"
        // with currentPage "5" disable load-more and set its complete delay to 0, while "5" with
        // "2" keep it enabled. Integer.parseInt throws if either value is not a number.
        totalPage = Integer.parseInt(data.getPages());
        currentPage = Integer.parseInt(data.getCurrentPage());
        if (totalPage == currentPage) {
            mSwipeToLoadLayout.setLoadMoreEnabled(false);
            mSwipeToLoadLayout.setLoadMoreCompleteDelayDuration(0);
        } else {
            mSwipeToLoadLayout.setLoadMoreEnabled(true);
        }
        // When the server reports fewer pages than the current one, such as pages 0 with
        // currentPage 1, load-more stays on, and the load-more listener then steps back without a
        // request.
        if (totalPage < currentPage) {
            mSwipeToLoadLayout.setLoadMoreEnabled(true);
        }
        // Rows are appended, so a fresh list depends on requestData(true) having cleared mDatas
        // first.
        mDatas.addAll(data.getData());
        // An empty list shows the default page and hides the list.
        if (mDatas.size() == 0) {
            showUI(View.VISIBLE, View.GONE);
        } else {
            showUI(View.GONE, View.VISIBLE);
            // The adapter, layout manager and click handler are set up once, on the first
            // non-empty result; later pages only hand the same list to setData.
            if (mAdapter == null) {
                mRecyclerView.setHasFixedSize(true);
                mAdapter = new CustomerAdapter(this, mDatas, "rental");
                mRecyclerView.setAdapter(mAdapter);
                mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                mLinearLayoutManager.setSmoothScrollbarEnabled(true);
                mRecyclerView.setLayoutManager(mLinearLayoutManager);
                // Opens the detail screen for the tapped row with its id and the fixed values
                // "valid" and "rental"; position indexes mDatas.
                mAdapter.setOnItemClickListener((view, position) -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", mDatas.get(position).getId());
                    bundle.putString("from", "valid");
                    bundle.putString("type", "rental");
                    goActivity(NewCusDetailActivity.class, bundle);
                });
            } else {
                mAdapter.setData(mDatas);
            }
        }

    }

    /***
     * 显示页面
     */
    private void showUI(int a, int b) {
        // The first argument sets the empty-page visibility and the second the list's; success
        // passes opposite values.
        mRlDefaultPage.setVisibility(a);
        mRecyclerView.setVisibility(b);
    }

    //显示popupWindow 排序
    public void showDownPop() {
        if (popupWindowSort != null && popupWindowSort.isShowing()) {
            return;
        }
        // A new popup is built each time it opens, so the labels and codes are read again from
        // resources, and the adapter starts at the saved sortPos.
        popupWindowSort = new CommonPopupWindow.Builder(this)
                .setView(R.layout.company_house_pop_sort_layout)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setViewOnclickListener((view, layoutResId) -> {
                    View main_layout = view.findViewById(R.id.main_layout);
                    main_layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            popupWindowSort.dismiss();
                        }
                    });
                    RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
                    recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                    sortDatas = Arrays.asList(getResources().getStringArray(R.array.my_customer_sort_code));
                    List<String> datas = Arrays.asList(getResources().getStringArray(R.array.my_customer_sort));
                    SortAdapter sortAdapter = new SortAdapter(this, datas, sortPos);
                    recyclerView.setAdapter(sortAdapter);
                    sortAdapter.setOnItemClickListener((view1, pos) -> {
                        sortPos = pos;
                        sortAdapter.setChoosePos(sortPos);
                        mTvLookCountBtn.setText(datas.get(pos));
                        mTvLookCountBtn.setTextColor(ContextCompat.getColor(this, R.color.c2));
                        setIcon(sortPos);
                        // The chosen column replaces the followDay column set by the follow
                        // button, but the sort order last set by that button stays on
                        // customerBean.
                        customerBean.setSortColumn(sortDatas.get(sortPos));
                        Log.e("test===", sortDatas.get(pos) + "===");
                        requestData(true);
                        popupWindowSort.dismiss();
                    });
                })
                .setOutsideTouchable(true)
                .create();
        //设置显示位置
        popupWindowSort.showAsDropDown(mTvLookCountBtn);
    }

    /**
     * Position 0, the default order, gets gray_top_arrow and colour c1; any other position gets
     * org_top_arrow and c2. Either way this overrides the colour set just before it in the item
     * click.
     */
    private void setIcon(int sortPos) {
        Drawable drawable;
        if (sortPos == 0) {//默认
            drawable = ContextCompat.getDrawable(this, R.drawable.gray_top_arrow);
            mTvLookCountBtn.setTextColor(ContextCompat.getColor(this, R.color.c1));
        } else {
            drawable = ContextCompat.getDrawable(this, R.drawable.org_top_arrow);
            mTvLookCountBtn.setTextColor(ContextCompat.getColor(this, R.color.c2));
        }
        drawable.setBounds(0, 0, (int) getResources().getDimension(R.dimen.x20), (int) getResources().getDimension(R.dimen.y14));
        mTvLookCountBtn.setCompoundDrawables(null, null, drawable, null);
    }

    @Override
    public void success(List<String> companyNames, List<String> companyIds) {
        // This local label list hides the field: labels go here and ids into the field. The two
        // line up by index as long as names and ids match one for one after the placeholder.
        List<String> filterDatas = new ArrayList<>();
        filterDatas.add("所有客户");
        filterDatas.addAll(companyNames);
        this.filterDatas.addAll(companyIds);
        Log.e("test===", this.filterDatas.size() + this.filterDatas.get(0));
        //显示popupWindow 筛选
        popupWindowFilter = new CommonPopupWindow.Builder(this)
                .setView(R.layout.company_house_pop_sort_layout)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setViewOnclickListener((view, layoutResId) -> {
                    View main_layout = view.findViewById(R.id.main_layout);
                    main_layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            popupWindowFilter.dismiss();
                        }
                    });
                    RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
                    recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                    // The popup lists the local labels, while a pick sends the value at the same
                    // index in the field; index 0 sends the empty placeholder for all customers.
                    SortAdapter sortAdapter = new SortAdapter(this, filterDatas, filterPos);
                    recyclerView.setAdapter(sortAdapter);
                    sortAdapter.setOnItemClickListener((view1, pos) -> {
                        filterPos = pos;
                        sortAdapter.setChoosePos(filterPos);
                        mTvFilterBtn.setText(filterDatas.get(pos));
                        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.filter_choose);
                        mTvFilterBtn.setTextColor(ContextCompat.getColor(this, R.color.c2));
                        drawable.setBounds(0, 0, (int) getResources().getDimension(R.dimen.x39), (int) getResources().getDimension(R.dimen.y42));
                        mTvFilterBtn.setCompoundDrawables(null, null, drawable, null);
                        customerBean.setLevel(this.filterDatas.get(filterPos));
                        requestData(true);
                        popupWindowFilter.dismiss();
                    });
                })
                .setOutsideTouchable(true)
                .create();
        //设置显示位置
        popupWindowFilter.showAsDropDown(mTvFilterBtn);
    }
}
