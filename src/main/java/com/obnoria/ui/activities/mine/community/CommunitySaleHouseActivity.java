/*
 * Shows a paged, sortable list of houses for sale in one building, whose id arrives in the "id"
 * intent extra. A single HouseBean request object collects the building id, page, sort and filter
 * parameters. requestData sends it through Presenter, and the response reaches success, which
 * appends the page to mDatas and creates or refreshes the HouseListAdapter. Pull-to-refresh, the
 * sort buttons and a returned filter reset currentPage to 1 so the list is rebuilt, while
 * load-more asks for the next page only up to totalPage. success and fail both stop the swipe
 * layout's indicators, and fail also rolls back a failed load-more page.
 */
package com.obnoria.ui.activities.mine.community;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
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
import com.obnoria.net.constant.InterfaceConstant;
import com.obnoria.net.presenter.Presenter;
import com.obnoria.model.common.HouseItemBean;
import com.obnoria.model.house.HouseBackBean;
import com.obnoria.model.house.HouseBean;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.ui.activities.house.HouseListAdapter;
import com.obnoria.ui.activities.sale.house.FilterHouseActivity;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.ui.view.TopNavView;
import com.obnoria.ui.view.swipe.SwipeLayout;
import com.obnoria.viewimpl.HouseListIView;

import java.util.ArrayList;
import java.util.List;

/**
 * success and fail receive the list result and errors; requestData's callback calls success
 * directly with the parsed response.
 */
public class CommunitySaleHouseActivity extends BaseActivity implements HouseListIView {

    /**
     * These fields are filled by the ViewBinder during ButterKnife.bind in onCreate and are null
     * before it.
     */
    TextView mTvSortBtn;
    TextView mTvCategoryBtn;
    TextView mTvHotBtn;
    TextView mTvFilterBtn;
    RecyclerView mRecyclerView;
    SwipeLayout mSwipeToLoadLayout;
    FloatingActionButton mFloatingActionButton;
    FrameLayout mLlBottomPart;
    RelativeLayout mRlDefaultPage;
    View mView;
    TextView mTvFirstBtn;
    TextView mTvTwoBtn;
    TextView mTvThreeBtn;
    TextView mTvFourBtn;

    /**
     * One request object is reused for every call, so sort fields set by a click stay in later
     * refresh and load-more requests until another sort click overwrites them.
     */
    private HouseBean requestBean = new HouseBean();
    private HouseBean.FindParamBean findParamBean = new HouseBean.FindParamBean();
    /**
     * Replaced by the filter screen's result, and reset to an empty instance when a filtered
     * search returns no rows.
     */
    private HouseBean.FilterParamBean filterParamBean = new HouseBean.FilterParamBean();

    private HouseListAdapter mAdapter;
    private LinearLayoutManager mLinearLayoutManager;

    /**
     * Accumulates rows across pages and is cleared only when a page-1 request is made.
     */
    private List<HouseItemBean> mDatas = new ArrayList<>(); //数据
    private final int FILTER_REQUEST_CODE = 100; //筛选请求码
    /**
     * Overwritten by the server's current page in success.
     */
    private int currentPage = 1; //当前页
    /**
     * Stays 0 until the first success, so any load-more before then moves currentPage to 2, finds
     * it above 0 and reverts to 1.
     */
    private int totalPage; //总页数

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_house);
        initNav().setTitleText("小区出售有效房源");
        initNav().setHideRightBtn(TopNavView.HIDE);
        // Must follow setContentView so the ids exist, and must precede the use of
        // mSwipeToLoadLayout below.
        ButterKnife.bind(this);

        // requestData is reached only from the refresh and load-more listeners, the sort clicks
        // and a filter result; no request is sent directly here.
        mSwipeToLoadLayout.setRefreshing(true);
        mSwipeToLoadLayout.setOnRefreshListener(() -> {
            currentPage = 1;
            requestData();
        });
        // Example: with currentPage 3 and totalPage 3 the page goes to 4, is over the limit, drops
        // back to 3 and the spinner stops; the toast reads "3/3" in either branch.
        mSwipeToLoadLayout.setOnLoadMoreListener(() -> {
            currentPage++;
            if (currentPage <= totalPage)
                requestData();
            else {
                currentPage--;
                mSwipeToLoadLayout.setLoadingMore(false);
            }

            showToastMessage(currentPage + "/" + totalPage);
        });

        //启动意图,赋值全局变量
        requestBean.setBuildingId(getIntent().getStringExtra("id"));
        requestBean.setProtocol(ProtocolConstant.PROTOCOL_COMMUNITY_SALE_HOUSE);
    }

    //拼装请求参数
    private void requestData() {
        // Page 1 replaces the list, so old rows are dropped before the request and the adapter,
        // which was given mDatas, is told to redraw while the request is pending.
        if (currentPage == 1) mDatas.clear();
        if (currentPage == 1 && mAdapter != null) mAdapter.notifyDataSetChanged();
        requestBean.setCurrentPage(currentPage);
        // Fixed page size of 10 rows; totalPage from the server is counted against it.
        requestBean.setPageSize(10);
        requestBean.setModule("小区出售房源");
        requestBean.setClientType("Android");
        requestBean.setFindParam(findParamBean);
        requestBean.setFilterParam(filterParamBean);
        // The raw response is parsed into HouseBackBean with a new Gson instance and handed to
        // success.
        presenter.request(InterfaceConstant.RESOURCE, ProtocolConstant.PROTOCOL_COMMUNITY_SALE_HOUSE, requestBean,
                (data, msg) -> success(new Gson().fromJson(data, HouseBackBean.class)));
    }

    /**
     * Direction toggles, all false at first; a click flips one, so the first price tap sends
     * ascending.
     */
    private boolean hot;
    private boolean area;
    private boolean price;

    //点击事件
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.floating_action_button:
                // The layout manager is only created by the first non-empty success, so before
                // that the button does nothing.
                if (mLinearLayoutManager != null) {
                    mLinearLayoutManager.scrollToPosition(0);
                }
                break;
            case R.id.tv_hot_btn: {
                // This case changes the icon and reloads page 1 but sets no sort field, so the
                // request keeps whatever sort and column an earlier click left.
                currentPage = 1;
                hot = !hot;
                requestSortData(hot, mTvHotBtn);
                requestData();
                break;
            }
            // Shares the hot flag with tv_hot_btn, so a tap on either flips the direction the
            // other sees next.
            case R.id.tv_first_btn: {
                setDefaultIcon();
                currentPage = 1;
                hot = !hot;
                requestSortData(hot, mTvFirstBtn);
                requestData();
                break;
            }
            // Example: price false becomes true, so the request sends "asc" on totalPrice; a
            // second tap sends "desc".
            case R.id.tv_two_btn: {
                currentPage = 1;
                // Resetting all three icons first leaves the direction icon only on the button
                // just tapped.
                setDefaultIcon();
                price = !price;
                requestSortData(price, mTvTwoBtn);
                if (price) {
                    requestBean.setSort("asc");
                    requestBean.setSortColumn("totalPrice");
                } else {
                    requestBean.setSort("desc");
                    requestBean.setSortColumn("totalPrice");
                }
                requestData();
                break;
            }
            case R.id.tv_three_btn: {
                currentPage = 1;
                setDefaultIcon();
                area = !area;
                requestSortData(area, mTvThreeBtn);
                if (area) {
                    requestBean.setSort("asc");
                    requestBean.setSortColumn("buildingArea");
                } else {
                    requestBean.setSort("desc");
                    requestBean.setSortColumn("buildingArea");
                }
                requestData();
                break;
            }
            // Both buttons open the same filter screen.
            case R.id.tv_four_btn:
            case R.id.tv_filter_btn:
                intentFilter();
                break;
        }
    }

    //默认排序图片
    private void setDefaultIcon() {
        // One drawable instance is shared by all three buttons, with bounds set from the x20 and
        // y33 dimensions.
        Drawable firstD = ContextCompat.getDrawable(this, R.drawable.default_sort_icon);
        firstD.setBounds(0, 0, (int) getResources().getDimension(R.dimen.x20), (int) getResources().getDimension(R.dimen.y33));
        mTvFirstBtn.setCompoundDrawables(null, null, firstD, null);
        mTvTwoBtn.setCompoundDrawables(null, null, firstD, null);
        mTvThreeBtn.setCompoundDrawables(null, null, firstD, null);
    }

    //进入筛选条件
    private void intentFilter() {
        // The current filter and find parameters go out as Serializable extras "param" and "find";
        // the request code is checked again in onActivityResult.
        Intent intent = new Intent(CommunitySaleHouseActivity.this, FilterHouseActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("param", filterParamBean);
        bundle.putSerializable("find", findParamBean);
        intent.putExtras(bundle);
        startActivityForResult(intent, FILTER_REQUEST_CODE);
    }

    /**
     * isSort chooses between two icons; the bounds match setDefaultIcon's, so the button keeps the
     * same icon size.
     */
    private void requestSortData(boolean isSort, TextView mTvBtn) {
        Drawable leftD;
        if (isSort) {
            leftD = ContextCompat.getDrawable(this, R.drawable.org_top_both);
        } else {
            leftD = ContextCompat.getDrawable(this, R.drawable.bottom_org_both);
        }
        leftD.setBounds(0, 0, (int) getResources().getDimension(R.dimen.x20), (int) getResources().getDimension(R.dimen.y33));
        mTvBtn.setCompoundDrawables(null, null, leftD, null);
    }

    //排序图片变化
    private void setIcon(TextView textView) {
        Drawable leftD;
        if ("1".equals(textView.getTag())) {
            leftD = ContextCompat.getDrawable(this, R.drawable.gray_top_arrow);
            textView.setTextColor(ContextCompat.getColor(this, R.color.c1));
        } else {
            leftD = ContextCompat.getDrawable(this, R.drawable.org_top_arrow);
            textView.setTextColor(ContextCompat.getColor(this, R.color.c2));
        }
        leftD.setBounds(0, 0, (int) getResources().getDimension(R.dimen.x20), (int) getResources().getDimension(R.dimen.y14));
        textView.setCompoundDrawables(null, null, leftD, null);
    }

    @Override public void showLoading() {
        showLoading(getString(R.string.loading));
    }

    /**
     * Stops whichever indicator is running. A failed load-more also undoes its page step: going
     * from page 2, load-more moves to 3, and the failure returns it to 2 so the next attempt asks
     * for page 3 again.
     */
    @Override public void fail(String errorMsg) {
        if (mSwipeToLoadLayout.isRefreshing()) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
        if (mSwipeToLoadLayout.isLoadingMore()) {
            currentPage--;
            mSwipeToLoadLayout.setLoadingMore(false);
        }
        showToast(errorMsg);
    }

    /**
     * Set by the first filter result and never cleared here, so every later empty result also
     * resets filterParamBean.
     */
    private boolean fromFilter;
    /**
     * Built during field initialization with this activity as both arguments, so it exists before
     * onCreate runs.
     */
    private Presenter presenter = new Presenter(this, this);

    //获取列表数据
    @Override public void success(HouseBackBean houseBackBean) {
        if (mSwipeToLoadLayout.isRefreshing()) mSwipeToLoadLayout.setRefreshing(false);
        if (mSwipeToLoadLayout.isLoadingMore()) mSwipeToLoadLayout.setLoadingMore(false);
        // The server's values replace the local counters. Example: pages 3 and currentPage 3
        // disable load-more with no completion delay, while pages 3 and currentPage 2 enable it.
        totalPage = houseBackBean.getPages();
        currentPage = houseBackBean.getCurrentPage();

        if (totalPage == currentPage) {
            mSwipeToLoadLayout.setLoadMoreEnabled(false);
            mSwipeToLoadLayout.setLoadMoreCompleteDelayDuration(0);
        } else {
            mSwipeToLoadLayout.setLoadMoreEnabled(true);
        }
        // Covers an empty result, for example pages 0 with currentPage 1, where load-more stays
        // enabled.
        if (totalPage < currentPage) {
            mSwipeToLoadLayout.setLoadMoreEnabled(true);
        }

        // Each element is cast to JsonElement and parsed on its own into HouseItemBean, then
        // appended after the rows already held.
        for (int i = 0; i < houseBackBean.getData().size(); i++) {
            HouseItemBean houseItemBean = new Gson().fromJson((JsonElement) houseBackBean.getData().get(i), HouseItemBean.class);
            mDatas.add(houseItemBean);
        }

        // With no rows the default page is shown and the list hidden; an existing adapter still
        // gets the empty list.
        if (mDatas.size() == 0) {
            if (fromFilter) {
                filterParamBean = new HouseBean.FilterParamBean();
            }
            if (mAdapter != null) mAdapter.setData(mDatas);
            showUI(View.VISIBLE, View.GONE);
        } else {
            showUI(View.GONE, View.VISIBLE);
            //列表展示
            if (mAdapter == null) {
                mRecyclerView.setHasFixedSize(true);
                mAdapter = new HouseListAdapter(this, mDatas);
                mRecyclerView.setAdapter(mAdapter);
                mLinearLayoutManager = new LinearLayoutManager(this);
                mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                mLinearLayoutManager.setSmoothScrollbarEnabled(true);
                mRecyclerView.setLayoutManager(mLinearLayoutManager);
                // The clicked position indexes mDatas, and that row's houseId is passed to the
                // detail screen.
                mAdapter.setOnItemClickListener((v, position) -> {
                    goActivity(CommunityHouseDetailActivity.class, "houseId", mDatas.get(position).getHouseId());
                });
            } else {
                mAdapter.setData(mDatas);
            }
        }
    }

    /**
     * a sets the default page's visibility and b the list's, so callers pass opposite values.
     */
    private void showUI(int a, int b) {
        mRlDefaultPage.setVisibility(a);
        mRecyclerView.setVisibility(b);
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for the filter request applies; it replaces filterParamBean, leaves
        // findParamBean as it was and reloads from page 1.
        if (resultCode == RESULT_OK && requestCode == FILTER_REQUEST_CODE) {
            //筛选条件
            filterParamBean = (HouseBean.FilterParamBean) data.getSerializableExtra("param");
            fromFilter = true;
            currentPage = 1;
            requestData();
        }
    }
}
