/*
 * Shows the rental listings of one community, identified by the "id" intent extra, as a paged list
 * with pull-to-refresh and load-more. Refresh, sort buttons and a returned filter all reset
 * currentPage to 1 before calling requestData. requestData fills the shared requestBean and sends
 * it through the Presenter. The callback parses the response into HouseBackBean and passes it to
 * success, which adopts the server's paging, appends the items to mDatas, and creates or refreshes
 * the adapter that shares that list. A page-1 request clears mDatas first, so every reload
 * replaces the list while load-more extends it.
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
import com.obnoria.model.common.RentalHouseItemBean;
import com.obnoria.model.house.HouseBackBean;
import com.obnoria.model.house.HouseBean;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.ui.activities.rental.house.RentalHouseListAdapter;
import com.obnoria.ui.activities.sale.house.FilterHouseActivity;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.ui.view.TopNavView;
import com.obnoria.ui.view.swipe.SwipeLayout;
import com.obnoria.viewimpl.HouseListIView;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 我的小区列表-租房列表
 */

public class CommunityRentalHouseActivity extends BaseActivity implements HouseListIView {

    RecyclerView mRecyclerView;
    SwipeLayout mSwipeToLoadLayout;
    FloatingActionButton mFloatingActionButton;
    private RentalHouseListAdapter mAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    FrameLayout mLlBottomPart;
    RelativeLayout mRlDefaultPage;
    /**
     * onActivityResult matches this code to recognise the filter screen's result.
     */
    private final int FILTER_REQUEST_CODE = 100;
    /**
     * Pages are 1-based, and success overwrites this with the page the server reports.
     */
    private int currentPage = 1;
    /**
     * This stays 0 until the first success, so an early load-more tries page 2, finds 2 <= 0 false
     * and rolls back.
     */
    private int totalPage;
    View mView;
    TextView mTvSortBtn,mTvCategoryBtn,mTvHotBtn,mTvFilterBtn,mTvFirstBtn,mTvTwoBtn,mTvThreeBtn,mTvFourBtn;
    private List<RentalHouseItemBean> mDatas = new ArrayList<>();
    /**
     * Set once a filter result arrives, so that an empty result then resets filterParamBean to
     * defaults.
     */
    private boolean fromFilter;
    /**
     * Each sort flag flips on every click of its button; true selects the org_top_both icon and,
     * for price and area, ascending order.
     */
    private boolean hot;
    private boolean price;
    private boolean area;
    /**
     * A single request object is reused for all requests, so sort and filter settings carry over
     * to later pages until a button changes them.
     */
    private HouseBean requestBean = new HouseBean();
    private HouseBean.FindParamBean findParamBean = new HouseBean.FindParamBean();
    private HouseBean.FilterParamBean filterParamBean = new HouseBean.FilterParamBean();

    private Presenter presenter = new Presenter(this, this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_house);
        initNav().setTitleText("小区出租有效房源");
        initNav().setHideRightBtn(TopNavView.HIDE);

        ButterKnife.bind(this);

        mSwipeToLoadLayout.setRefreshing(true);
        mSwipeToLoadLayout.setOnRefreshListener(() -> {
            currentPage = 1;
            requestData();
        });
        // If currentPage is 3 and totalPage is 3, the increment gives 4, which exceeds the total,
        // so it is rolled back to 3, loading stops and the toast shows "3/3".
        mSwipeToLoadLayout.setOnLoadMoreListener(() -> {
            currentPage++;
            if(currentPage <= totalPage){
                requestData();
            } else {
                currentPage--;
                mSwipeToLoadLayout.setLoadingMore(false);
            }
            showToastMessage(currentPage+"/"+totalPage);
        });
        // The building id and protocol are set once here; requestData leaves them untouched and
        // fills the per-request fields.
        requestBean.setBuildingId(getIntent().getStringExtra("id"));
        requestBean.setProtocol(ProtocolConstant.PROTOCOL_COMMUNITY_RENTAL_HOUSE);
    }

    /**
     * A page-1 request clears the shared list and notifies the adapter at once, so old rows are
     * not shown while the new page loads; every page asks for 10 items.
     */
    private void requestData(){
        if(currentPage == 1){
            mDatas.clear();
            if (mAdapter != null) mAdapter.notifyDataSetChanged();
        }
        requestBean.setCurrentPage(currentPage);
        requestBean.setPageSize(10);
        requestBean.setModule("小区出租房源");
        requestBean.setClientType("Android");
        requestBean.setFindParam(findParamBean);
        requestBean.setFilterParam(filterParamBean);
        // The raw response is parsed with Gson into HouseBackBean and handed to success.
        presenter.request(InterfaceConstant.RESOURCE, ProtocolConstant.PROTOCOL_COMMUNITY_RENTAL_HOUSE, requestBean,
                (data, msg) -> success(new Gson().fromJson(data, HouseBackBean.class)));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.floating_action_button:
                mRecyclerView.scrollToPosition(0);
                break;

            // This toggles the hot flag and icon but sets no sort fields, so any price or area
            // sort already on requestBean is still sent.
            case R.id.tv_first_btn:
                setDefaultIcon();
                currentPage = 1;
                hot = !hot;
                requestSortData(hot,mTvFirstBtn);
                requestData();
                break;

            // The first click turns price from false to true and requests totalPrice ascending,
            // and the next click requests descending.
            case R.id.tv_two_btn:
                currentPage = 1;
                setDefaultIcon();
                price = !price;
                requestSortData(price,mTvTwoBtn);
                if(price){
                    requestBean.setSort("asc");
                    requestBean.setSortColumn("totalPrice");
                } else {
                    requestBean.setSort("desc");
                    requestBean.setSortColumn("totalPrice");
                }
                requestData();
                break;

            case R.id.tv_three_btn:
                currentPage = 1;
                setDefaultIcon();
                area = !area;
                requestSortData(area,mTvThreeBtn);
                if(area){
                    requestBean.setSort("asc");
                    requestBean.setSortColumn("buildingArea");
                } else {
                    requestBean.setSort("desc");
                    requestBean.setSortColumn("buildingArea");
                }
                requestData();
                break;

            // The fourth button and the filter button both open the filter screen.
            case R.id.tv_four_btn:
                intentFilter();
                break;

            case R.id.tv_filter_btn:
                intentFilter();
                break;

            // Unlike the first button, this does not reset the other sort icons first.
            case R.id.tv_hot_btn:
                currentPage = 1;
                hot = !hot;
                requestSortData(hot,mTvHotBtn);
                requestData();
                break;
            default:
                break;
        }
    }

    /**
     * A single drawable instance is shared by the three buttons; setCompoundDrawables draws at the
     * bounds set here, so the bounds must be set first.
     */
    private void setDefaultIcon(){
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.default_sort_icon);
        drawable.setBounds(0, 0, (int) getResources().getDimension(R.dimen.x20), (int) getResources().getDimension(R.dimen.y33));
        mTvFirstBtn.setCompoundDrawables(null, null, drawable, null);
        mTvTwoBtn.setCompoundDrawables(null, null, drawable,null);
        mTvThreeBtn.setCompoundDrawables(null, null, drawable,null);
    }

    /**
     * The current filter and find parameters are passed so that the filter screen opens with the
     * present selections.
     */
    private void intentFilter(){
        Intent intent = new Intent(this, FilterHouseActivity.class);
        Bundle bundle = new Bundle();
        //初始化选中的筛选项
        bundle.putSerializable("param", filterParamBean);
        bundle.putSerializable("find", findParamBean);
        intent.putExtras(bundle);
        startActivityForResult(intent,FILTER_REQUEST_CODE);
    }

    /**
     * Only the icon is changed here; the caller sets the sort fields and sends the request.
     */
    private void requestSortData(boolean desc ,TextView textView){

        Drawable drawable;
        if(desc){
            drawable = ContextCompat.getDrawable(this, R.drawable.org_top_both);
        } else {
            drawable = ContextCompat.getDrawable(this, R.drawable.bottom_org_both);
        }

        drawable.setBounds(0, 0, (int) getResources().getDimension(R.dimen.x20), (int) getResources().getDimension(R.dimen.y33));
        textView.setCompoundDrawables(null, null, drawable, null);
    }


    /**
     * A tag of "1" gives the gray arrow with color c1, and any other tag gives the orange arrow
     * with c2, drawn at the shorter y14 height.
     */
    private void setIcon(TextView textView){
        Drawable drawable;
        if("1".equals(textView.getTag())){
            drawable = ContextCompat.getDrawable(this, R.drawable.gray_top_arrow);
            textView.setTextColor(ContextCompat.getColor(this,R.color.c1));
        } else {
            drawable = ContextCompat.getDrawable(this, R.drawable.org_top_arrow);
            textView.setTextColor(ContextCompat.getColor(this,R.color.c2));
        }
        drawable.setBounds(0, 0, (int) getResources().getDimension(R.dimen.x20), (int) getResources().getDimension(R.dimen.y14));
        textView.setCompoundDrawables(null, null, drawable, null);
    }

    @Override
    public void showLoading() {
        showLoading(getString(R.string.loading));
    }

    /**
     * If a load-more was running, the page increment is undone so the next load-more retries the
     * same page; a failed request for page 3 leaves currentPage at 2.
     */
    @Override
    public void fail(String errorMsg) {
        showToast(errorMsg);
        if (mSwipeToLoadLayout.isRefreshing()) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
        if (mSwipeToLoadLayout.isLoadingMore()) {
            currentPage--;
            mSwipeToLoadLayout.setLoadingMore(false);
        }
    }

    @Override
    public void success(HouseBackBean backBean) {

        if (mSwipeToLoadLayout.isRefreshing()) {
            mSwipeToLoadLayout.setRefreshing(false);
        }

        if (mSwipeToLoadLayout.isLoadingMore()) {
            mSwipeToLoadLayout.setLoadingMore(false);
        }

        // The server's paging replaces the local values, so currentPage follows the page that was
        // actually returned.
        totalPage = backBean.getPages();
        currentPage = backBean.getCurrentPage();

        // 是否有下一页
        if (totalPage == currentPage) {
            mSwipeToLoadLayout.setLoadMoreEnabled(false);
            mSwipeToLoadLayout.setLoadMoreCompleteDelayDuration(0);
        } else {
            mSwipeToLoadLayout.setLoadMoreEnabled(true);
        }

        if(totalPage < currentPage){
            mSwipeToLoadLayout.setLoadMoreEnabled(true);
        }

        // Each element is a JsonElement that is parsed again into a RentalHouseItemBean and
        // appended, so later pages extend the list.
        for (int i = 0; i < backBean.getData().size(); i++) {
            RentalHouseItemBean bean = new Gson().fromJson((JsonElement) backBean.getData().get(i), RentalHouseItemBean.class);
            mDatas.add(bean);
        }

        // An empty result shows the default page and hides the list; after a filter it also resets
        // the filter params, so the next filter screen opens with defaults.
        if (mDatas.size() == 0) {
            if (fromFilter) {
                filterParamBean = new HouseBean.FilterParamBean();
            }

            if (mAdapter != null) {
                mAdapter.setData(mDatas);
            }

            showUI(View.VISIBLE, View.GONE);
        } else {

            showUI(View.GONE, View.VISIBLE);

            // The adapter is created on the first non-empty result and shares mDatas, so a click
            // at a position opens the detail screen for that row's houseId.
            if (mAdapter == null) {
                mRecyclerView.setHasFixedSize(true);
                mAdapter = new RentalHouseListAdapter(this, mDatas);
                mRecyclerView.setAdapter(mAdapter);
                mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                mLinearLayoutManager.setSmoothScrollbarEnabled(true);
                mRecyclerView.setLayoutManager(mLinearLayoutManager);
                mAdapter.setOnItemClickListener((view, position) -> goActivity(CommunityRentalHouseDetailActivity.class,"houseId",mDatas.get(position).getHouseId()));
            } else {
                mAdapter.setData(mDatas);
            }
        }

    }

    /**
     * The first argument sets the default page's visibility and the second sets the list's.
     */
    private void showUI(int defaultPage,int listView){
        mRlDefaultPage.setVisibility(defaultPage);
        mRecyclerView.setVisibility(listView);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The filter result is read only on RESULT_OK with the matching code; "param" replaces the
        // filter params, findParamBean is left unchanged, and page 1 is reloaded.
        if(resultCode == RESULT_OK && requestCode == FILTER_REQUEST_CODE){
            filterParamBean = (HouseBean.FilterParamBean) data.getSerializableExtra("param");
            fromFilter = true;
            currentPage = 1;
            requestData();
        }
    }
}
