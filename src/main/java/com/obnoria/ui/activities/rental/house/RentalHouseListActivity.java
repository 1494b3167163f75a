/*
 * Shows a paged list of rental houses, either the user's own listings or the company's, chosen
 * from the title in the launching Intent. Pull-to-refresh, sort tabs, the filter and search
 * screens and an EventBus event all reset or advance currentPage and call requestData, which fills
 * the shared requestBean and sends it through the Presenter; the parsed reply goes to success.
 * success appends rows to mDatas, the list the adapter shares, and builds the adapter on the first
 * non-empty page. A failed load-more rolls currentPage back in fail.
 */
package com.obnoria.ui.activities.rental.house;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.obnoria.R;
import com.obnoria.listener.RentHouseDetail;
import com.obnoria.model.common.RentalHouseItemBean;
import com.obnoria.model.house.HouseBackBean;
import com.obnoria.model.house.HouseBean;
import com.obnoria.net.constant.InterfaceConstant;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.net.presenter.Presenter;
import com.obnoria.tools.SPUtils;
import com.obnoria.ui.activities.sale.house.search.SearchHouseActivity;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.ui.view.TopNavView;
import com.obnoria.ui.view.swipe.SwipeLayout;
import com.obnoria.viewimpl.HouseListIView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RentalHouseListActivity extends BaseActivity implements HouseListIView {

    @BindView(R.id.tv_sort_btn)
    TextView mTvSortBtn;
    @BindView(R.id.tv_category_btn)
    TextView mTvCategoryBtn;
    @BindView(R.id.tv_hot_btn)
    TextView mTvHotBtn;
    @BindView(R.id.tv_filter_btn)
    TextView mTvFilterBtn;
    @BindView(R.id.swipe_target)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeToLoadLayout)
    SwipeLayout mSwipeToLoadLayout;
    @BindView(R.id.floating_action_button)
    FloatingActionButton mFloatingActionButton;
    @BindView(R.id.ll_bottom_part)
    FrameLayout mLlBottomPart;
    @BindView(R.id.rl_default_page)
    RelativeLayout mRlDefaultPage;
    @BindView(R.id.view)
    View mView;
    @BindView(R.id.tv_first_btn)
    TextView mTvFirstBtn;
    @BindView(R.id.tv_two_btn)
    TextView mTvTwoBtn;
    @BindView(R.id.tv_three_btn)
    TextView mTvThreeBtn;
    @BindView(R.id.tv_four_btn)
    TextView mTvFourBtn;
    /**
     * Protocol code for the list request, picked in onCreate from the title; requestData writes it
     * into requestBean on every call.
     */
    private int procotol;

    /**
     * Toggle states for the hot, price and area tabs; each tap flips one, and the new value picks
     * the arrow icon and, for price and area, the sort direction.
     */
    private boolean hot;
    private boolean price;
    private boolean area;
    private final int FILTER_REQUEST_CODE = 100;
    private final int SEXRCH_REQUEST_CODE = 101;
    private boolean fromFilter;
    private boolean fromSearch;
    private LinearLayoutManager mLinearLayoutManager;
    private int totalPage;
    /**
     * Page numbers are 1-based; totalPage stays 0 until the first success.
     */
    private int currentPage = 1;
    /**
     * The same list instance is handed to the adapter, so clearing or appending here changes what
     * the adapter holds.
     */
    private List<RentalHouseItemBean> mDatas = new ArrayList<>();
    private RentalHouseListAdapter mAdapter;
    private TopNavView topNavView;
    /**
     * One request object is reused for every call; sort, sortColumn and search stay set until
     * overwritten, so later requests carry them too.
     */
    private HouseBean requestBean = new HouseBean();
    private HouseBean.FindParamBean findParamBean = new HouseBean.FindParamBean();
    private HouseBean.FilterParamBean filterParamBean = new HouseBean.FilterParamBean();
    private String from;

    private String chooseSortPos = "0";
    private Presenter presenter = new Presenter(this, this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_house);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        topNavView = initNav();
        topNavView.setTitleText(getIntent().getStringExtra("title"));
        // The title both labels the nav bar and selects the mode: the one fixed title gives the
        // user's own list with PROTOCOL_RENTAL_HOUSE_LIST, any other title gives the company list
        // with findParamBean's effective value set.
        if ("出租我的房源".equals(getIntent().getStringExtra("title"))) {
            procotol = ProtocolConstant.PROTOCOL_RENTAL_HOUSE_LIST;
            from = "mine";
        } else {
            procotol = ProtocolConstant.PROTOCOL_RENTAL_COMPANY_HOUSE_LIST;
            findParamBean.setEffective("effective");
            from = "company";
        }
        // requestData overwrites this protocol with procotol before each request is sent.
        requestBean.setProtocol(ProtocolConstant.PROTOCOL_COMPANY_HOUSE);
        init();

    }

    private void init() {
        // The refresh listener below restarts at page 1; the load-more listener advances a page
        // only while it stays within totalPage.
        mSwipeToLoadLayout.setRefreshing(true);
        mSwipeToLoadLayout.setOnRefreshListener(() -> {
            currentPage = 1;
            requestData();
        });
        mSwipeToLoadLayout.setOnLoadMoreListener(() -> {
            // Increment first, then undo if past the end: with totalPage 3 and currentPage 3,
            // currentPage becomes 4, fails the check, returns to 3 and the spinner stops; the
            // toast then reads 3/3.
            currentPage++;
            if (currentPage <= totalPage) {
                requestData();
            } else {
                currentPage--;
                mSwipeToLoadLayout.setLoadingMore(false);
            }
            showToastMessage(currentPage + "/" + totalPage);
        });
    }

    private void requestData() {
        // Starting from page 1 empties the shared list at once, so old rows are not shown under a
        // new sort, filter or search; later pages append.
        if (currentPage == 1) {
            mDatas.clear();
            if (mAdapter != null) mAdapter.notifyDataSetChanged();
        }
        requestBean.setCurrentPage(currentPage);
        requestBean.setPageSize(10);
        requestBean.setModule(topNavView.getTitleText());
        requestBean.setClientType("Android");
        requestBean.setFindParam(findParamBean);
        requestBean.setFilterParam(filterParamBean);
        requestBean.setProtocol(procotol);
        requestBean.setUrl("yfh-lease-business/leaseBusiness.do");
        // The reply data is parsed into HouseBackBean and handed to success.
        presenter.request(InterfaceConstant.LEASE_BUSINESS, procotol, requestBean,
                (data, msg) -> success(new Gson().fromJson(data, HouseBackBean.class)));
    }

    @Override
    public void onRightClick() {
        startActivityForResult(new Intent(this, SearchHouseActivity.class), SEXRCH_REQUEST_CODE);
    }

    @OnClick({
            R.id.tv_sort_btn,
            R.id.tv_category_btn,
            R.id.floating_action_button, 
            R.id.tv_filter_btn,
            R.id.tv_first_btn, 
            R.id.tv_two_btn, 
            R.id.tv_three_btn, 
            R.id.tv_four_btn, 
            R.id.tv_hot_btn
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.floating_action_button:
                // The layout manager exists only after the first non-empty page, so before that
                // the button does nothing.
                if (mLinearLayoutManager != null) {
                    mLinearLayoutManager.scrollToPosition(0);
                }
                break;
            case R.id.tv_first_btn:
                // No sort column is set in this case, so requestBean keeps whatever sort and
                // sortColumn an earlier price or area tap left.
                setDefaultIcon();
                currentPage = 1;
                hot = !hot;
                requestSortData(hot, mTvFirstBtn);
                requestData();
                break;
            case R.id.tv_two_btn:
                currentPage = 1;
                setDefaultIcon();
                price = !price;
                requestSortData(price, mTvTwoBtn);
                // true sorts totalPrice ascending and false descending; price starts false, so the
                // first tap gives ascending.
                if (price) {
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
                requestSortData(area, mTvThreeBtn);
                // Same scheme as price but on buildingArea: first tap ascending, next tap
                // descending.
                if (area) {
                    requestBean.setSort("asc");
                    requestBean.setSortColumn("buildingArea");
                } else {
                    requestBean.setSort("desc");
                    requestBean.setSortColumn("buildingArea");
                }
                requestData();
                break;
            // The fourth tab and the filter button open the same filter screen.
            case R.id.tv_four_btn:
                intentFilter();
                break;
            case R.id.tv_filter_btn:
                intentFilter();
                break;
            // Flips hot, redraws only the hot button's arrow and reloads from page 1.
            // setDefaultIcon is not called, so the other tabs keep their arrows.
            case R.id.tv_hot_btn:
                currentPage = 1;
                hot = !hot;
                requestSortData(hot, mTvHotBtn);
                requestData();
                break;
        }
    }

    /**
     * Resets the arrows on the first three tabs to the neutral icon so only the tab just tapped
     * shows a direction; the hot and filter buttons are left as they are.
     */
    private void setDefaultIcon() {
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.default_sort_icon);
        // Bounds must be set because setCompoundDrawables, unlike the WithIntrinsicBounds variant,
        // draws at the drawable's current bounds; one Drawable instance is shared by all three
        // tabs.
        drawable.setBounds(0, 0, (int) getResources().getDimension(R.dimen.x20), (int) getResources().getDimension(R.dimen.y33));
        mTvFirstBtn.setCompoundDrawables(null, null, drawable, null);
        mTvTwoBtn.setCompoundDrawables(null, null, drawable, null);
        mTvThreeBtn.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * Sends the current filter and find parameters so the filter screen can start from them; only
     * the filter parameters are read back in onActivityResult.
     */
    private void intentFilter() {
        Intent intent = new Intent(this, RentalHouseFilterActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("param", filterParamBean);
        bundle.putSerializable("find", findParamBean);
        intent.putExtras(bundle);
        startActivityForResult(intent, FILTER_REQUEST_CODE);
    }

    /**
     * Only swaps the right-hand arrow on textView, one drawable when sort is true and another when
     * false; it sends no request itself.
     */
    private void requestSortData(boolean sort, TextView textView) {
        Drawable drawable;
        if (sort) {
            drawable = ContextCompat.getDrawable(this, R.drawable.org_top_both);
        } else {
            drawable = ContextCompat.getDrawable(this, R.drawable.bottom_org_both);
        }
        drawable.setBounds(0, 0, (int) getResources().getDimension(R.dimen.x20), (int) getResources().getDimension(R.dimen.y33));
        textView.setCompoundDrawables(null, null, drawable, null);
    }

    @Override
    public void showLoading() {
        showLoading(getString(R.string.loading));
    }

    @Override
    public void fail(String s) {
        // The load-more listener increments currentPage before requesting, so a failed load-more
        // steps it back; the greater-than-1 guard keeps it at least 1.
        if (mSwipeToLoadLayout.isLoadingMore()) {
            mSwipeToLoadLayout.setLoadingMore(false);
            if (currentPage > 1) {
                currentPage--;
            }
        }
        if (mSwipeToLoadLayout.isRefreshing())
            mSwipeToLoadLayout.setRefreshing(false);
        // Pushing mDatas again makes the list match its current contents, which after a failed
        // page-1 load are empty because requestData cleared them.
        if (mAdapter != null) {
            mAdapter.setData(mDatas);
        }
        showToast(s);
    }

    @Override
    public void success(HouseBackBean houseBackBean) {
        if (mSwipeToLoadLayout.isRefreshing())
            mSwipeToLoadLayout.setRefreshing(false);
        if (mSwipeToLoadLayout.isLoadingMore())
            mSwipeToLoadLayout.setLoadingMore(false);
        // currentPage is taken from the reply, so the page the server returned wins over the one
        // requested.
        totalPage = houseBackBean.getPages();
        currentPage = houseBackBean.getCurrentPage();
        // On the last page load-more is turned off: pages 5 with current 5 disables it, current 2
        // enables it. When the server reports fewer pages than the current one, such as 0 pages at
        // page 1, load-more stays on.
        if (totalPage == currentPage) {
            mSwipeToLoadLayout.setLoadMoreEnabled(false);
            mSwipeToLoadLayout.setLoadMoreCompleteDelayDuration(0);
        } else {
            mSwipeToLoadLayout.setLoadMoreEnabled(true);
        }
        if (totalPage < currentPage) {
            mSwipeToLoadLayout.setLoadMoreEnabled(true);
        }
        // Each element is cast to JsonElement and parsed again into RentalHouseItemBean, so the
        // data list must hold Gson JsonElements or the cast throws.
        for (int i = 0; i < houseBackBean.getData().size(); i++) {
            RentalHouseItemBean bean = new Gson().fromJson((JsonElement) houseBackBean.getData().get(i), RentalHouseItemBean.class);
            mDatas.add(bean);
        }
        // An empty list at this point means nothing has been loaded: the placeholder page is
        // shown, and if a search was ever run its text is cleared for later requests.
        if (mDatas.size() == 0) {
            if (fromSearch) {
                requestBean.setSearch("");
            }
            if (mAdapter != null) {
                mAdapter.setData(mDatas);
            }
            showUI(View.VISIBLE, View.GONE);
        } else {
            showUI(View.GONE, View.VISIBLE);
            // Adapter, layout manager and item click listener are made once, on the first
            // non-empty result; later results only push mDatas again.
            if (mAdapter == null) {
                mRecyclerView.setHasFixedSize(true);
                mAdapter = new RentalHouseListAdapter(this, mDatas);
                mRecyclerView.setAdapter(mAdapter);
                mLinearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
                mLinearLayoutManager.setSmoothScrollbarEnabled(true);
                mRecyclerView.setLayoutManager(mLinearLayoutManager);
                // Reads the clicked row from mDatas by position and stores the nav title under
                // "from" in SPUtils before opening the detail screen; the Bundle's from carries
                // the mode string chosen in onCreate.
                mAdapter.setOnItemClickListener((view, position) -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("houseId", mDatas.get(position).getHouseId());
                    bundle.putString("from", from);
                    bundle.putString("publishType", mDatas.get(position).getPublishType());
                    SPUtils.put(this, "from", getIntent().getStringExtra("title"));
                    goActivity(RentHouseDetail.class, bundle);
                });
            } else {
                mAdapter.setData(mDatas);
            }
        }
    }

    /**
     * The first value applies to the empty-state page and the second to the list; callers pass
     * opposite values so exactly one shows.
     */
    private void showUI(int visibility, int visibility1) {
        mRlDefaultPage.setVisibility(visibility);
        mRecyclerView.setVisibility(visibility1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches restart at page 1; with RESULT_OK the result Intent is read without a null
        // check, so the returning screens must set one.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SEXRCH_REQUEST_CODE:
                    currentPage = 1;
                    String param = data.getStringExtra("data");
                    fromSearch = true;
                    requestBean.setSearch(param);
                    requestData();
                    break;
                case FILTER_REQUEST_CODE:
                    // Replaces the field with the returned object; requestData reads the field on
                    // each call, so the new filter is what gets sent.
                    filterParamBean = (HouseBean.FilterParamBean) data.getSerializableExtra("param");
                    fromFilter = true;
                    currentPage = 1;
                    requestData();
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any EventBus post of a RentalHouseListActivity object reloads page 1 on the main thread; the
     * event's contents are not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(RentalHouseListActivity event) {
        currentPage = 1;
        requestData();
    }
}
