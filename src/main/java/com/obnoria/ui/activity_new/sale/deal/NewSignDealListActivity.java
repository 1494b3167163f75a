/*
 * Shows a paged, searchable list of signed deals with a store and salesperson filter popup.
 * Requests go through DealPresenter, and replies come back through success or fail, which dispatch
 * on the protocol type. Store and employee lists fill the popup's parallel name and code lists,
 * while deal pages are parsed by initData into mDatas, the list the adapter displays. The paging
 * state and the shared request bean are used by the refresh, load-more, search and filter paths,
 * each of which ends in requestData. The popup needs the store list first, so the first filter tap
 * fetches stores and opens the popup only when they arrive.
 */
package com.obnoria.ui.activity_new.sale.deal;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.view.WindowManager;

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
import com.obnoria.model.common.store_and_employee.QueryStoreBackBean;
import com.obnoria.model.common.store_and_employee.QueryStoreEmployeeBackBean;
import com.obnoria.model.deal.NewSignDealListBean;
import com.obnoria.model.deal.SignDealListBean;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.tools.MyLinearLayoutManager;
import com.obnoria.tools.ScreenUtil;
import com.obnoria.ui.activities.common.NewSortAdapter;
import com.obnoria.ui.activity_new.deal.DealPresenter;
import com.obnoria.ui.activity_new.deal.WarrantsProgressDetailActivity;
import com.obnoria.ui.activity_new.sale.deal.adapter.SignDealNewListAdapter;
import com.obnoria.ui.activity_new.sale.deal.detail.NewSignDealDetailActivity;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.ui.view.edittext.DeleteEditText;
import com.obnoria.ui.view.popup.SupportPopupWindow;
import com.obnoria.ui.view.swipe.SwipeLayout;
import com.obnoria.viewimpl.CommonDataView;

import java.util.ArrayList;
import java.util.List;

public class NewSignDealListActivity extends BaseActivity
        implements BaseQuickAdapter.OnItemClickListener, CommonDataView {
    SwipeLayout mSwipeToLoadLayout;
    ViewStub mViewStubDefaultPage;
    RecyclerView mRecyclerView;
    FloatingActionButton mFloatingActionButton;
    DeleteEditText mDeleteEditText;
    View mHeavyLine;
    Unbinder unbinder;
    private DealPresenter presenter;
    private LinearLayoutManager mLinearLayoutManager;
    private SignDealNewListAdapter adapter;
    /**
     * Popup height: screen height minus a fixed dimension and the status bar, computed once in
     * onCreate.
     */
    private int height;

    SupportPopupWindow mPopupOne;

    RecyclerView recyclerOne; //商店
    RecyclerView recyclerTwo; // 销售员
    NewSortAdapter adapterTwo;
    /**
     * Reused by every deal-list request, so the search text, employee filter and page settings
     * persist between calls.
     */
    private SignDealListBean bean;
    private int totalPage;


    /**
     * The adapter is built on this list and handed it again through setNewData, so clearing it
     * empties the shown rows once the adapter is notified.
     */
    private List<NewSignDealListBean.ClinchListBean> mDatas = new ArrayList<>();

    private int currentPage = 1;
    private String pageSize = "10";

    //  筛选时用到的值
    List<String> oneName = new ArrayList<>();
    /**
     * Parallel to oneName: index i holds the store id for the name at i, with an empty code at
     * index 0 for the 不限 entry that success adds.
     */
    List<String> oneCodes = new ArrayList<>();
    /**
     * -1 means no store chosen and 0 means the 不限 entry; confirm applies the employee filter only
     * for a higher index.
     */
    private int onePos = -1;

    List<String> twoNames = new ArrayList<>();
    List<String> twoCodes = new ArrayList<>();
    /**
     * Index into twoNames and twoCodes; 0 is the 不限 entry, which leaves the employee filter empty.
     */
    private int twoPos = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_sub_deal_list);
        ButterKnife.bind(this);
        presenter = new DealPresenter(this, this);

        // 判断是否是从消息页面跳转过来的
        if ("message".equals(getIntent().getStringExtra("from"))) {
            initNav().setTitleText("权证管理");
        }else {
            initNav().setTitleText("成交");
        }

        initNav().setRightBtn(ContextCompat.getDrawable(this, R.drawable.filter_deal));

        height = ScreenUtil.getHeight(this) - (int) getResources().getDimension(R.dimen.y180) -
                ScreenUtil.getStatusBar(this);

        bean = new SignDealListBean();
        bean.setFilterType("1");

        mSwipeToLoadLayout.setRefreshing(true);

        // Attached to the RecyclerView only when initData creates the adapter; onViewClicked
        // scrolls through it.
        mLinearLayoutManager = new MyLinearLayoutManager(this);

        mSwipeToLoadLayout.setOnRefreshListener(() -> {
            currentPage = 1;
            requestData(true);
        });

        mSwipeToLoadLayout.setOnLoadMoreListener(() -> {
            // The page is advanced before the request, and past the last page the step is undone.
            // For example, with totalPage 3 and currentPage 3 the increment gives 4, which is
            // rolled back to 3. fail also steps back when a load-more request fails.
            if (++currentPage <= totalPage) {
                requestData(false);
            } else {
                currentPage--;
                mSwipeToLoadLayout.setLoadingMore(false);
            }
            showToastMessage(currentPage + "/" + totalPage);
        });

        mDeleteEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke stores the text and starts a fresh request from page 1.
                bean.setSearch(s.toString());
                requestData(true);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }


    @Override
    public void onRightClick() {
        super.onRightClick();
        // Stores are fetched only once. With names cached, the popup is rebuilt and shown now;
        // otherwise shops(null) is requested, and success opens the popup when the store list
        // arrives.
        if (oneName.size() > 0) {
            initOnePopup();
            mPopupOne.showAsDropDown(mHeavyLine, 0,
                    (int) getResources().getDimension(R.dimen.x3));
        } else {
            presenter.shops(null);
        }
    }

    public void initOnePopup() {
        View view = LayoutInflater.from(this).inflate(R.layout.house_filter_region_layout, null);
        // Each call inflates a fresh view and popup and replaces mPopupOne.
        mPopupOne = initPop(view, WindowManager.LayoutParams.MATCH_PARENT, height);

        view.findViewById(R.id.main_layout).setOnClickListener(v -> mPopupOne.dismiss());
        recyclerOne = view.findViewById(R.id.recycler_region);
        recyclerTwo = view.findViewById(R.id.recycler_business);
        recyclerOne.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        NewSortAdapter adapter = new NewSortAdapter(this, oneName, 1, 0);
        recyclerOne.setAdapter(adapter);

        onePos = 1;
        adapter.setOnItemClickListener((view1, position) -> {
            onePos = position;
            twoPos = 0;
            twoNames.clear();
            adapter.setChoosePos(position);
            // Position 0 is 不限, so no employee lookup is made for it. Other positions fetch that
            // store's employees, which success loads into twoNames.
            if (position > 0) {
                presenter.shops(oneCodes.get(position));
            }
        });

        view.findViewById(R.id.tv_confirm_btn).setOnClickListener(v -> {
            // Example: a store at position 2 and an employee at position 3 set the filter to
            // twoCodes.get(3), and choosing 不限 for either clears it. The list then reloads from
            // page 1.
            if (onePos != -1 && onePos != 0 && twoPos != 0) {
               bean.setFilterEmployeeId(twoCodes.get(twoPos));

            } else {
               bean.setFilterEmployeeId("");
            }
            requestData(true);
            mPopupOne.dismiss();

        });
        view.findViewById(R.id.tv_reset_btn).setOnClickListener(v -> {
            onePos = -1;
            // Reset only clears the highlighted choices; the bean's filter changes only when
            // confirm is pressed.
            adapter.setChoosePos(-1);
            if (adapterTwo != null) {
                adapterTwo.setChoosePos(-1);
            }
        });

    }

    private void initBusinessAdapter() {
        // Called from success once employees arrive, replacing the second list's adapter with one
        // over the refreshed twoNames.
        recyclerTwo.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapterTwo = new NewSortAdapter(this, twoNames, 0, 1);
        recyclerTwo.setAdapter(adapterTwo);
        adapterTwo.setOnItemClickListener((view1, position) -> {
            twoPos = position;
            adapterTwo.setChoosePos(position);
        });
    }

    private void requestData(boolean download) {
        // A full reload drops the current rows and notifies the adapter at once, so stale rows
        // vanish before the reply. A load-more keeps the rows and asks for currentPage as the
        // listener already advanced it.
        if (download) {
            currentPage = 1;
            mDatas.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }

        bean.setPageSize(pageSize);
        bean.setCurrentPage(String.valueOf(currentPage));
        presenter.request(ProtocolConstant.PROTOCOL_SIGN_DEAL_LIST, bean);
    }

    private void showUI(int viewStub, int recycle) {
        mViewStubDefaultPage.setVisibility(viewStub);
        mRecyclerView.setVisibility(recycle);
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.floating_action_button) {
            mLinearLayoutManager.scrollToPosition(0);
        }
    }

    private void initData(JsonObject content) {

        NewSignDealListBean beans = new Gson().fromJson(content, NewSignDealListBean.class);
        // A first page replaces the rows and later pages append.
        if (beans.getCurrentPage() == 1) {
            mDatas.clear();
        }
        for (int i = 0; i < beans.getClinchList().size(); i++) {
            mDatas.add(beans.getClinchList().get(i));
        }
        // Total pages is total rows over 10 rounded up, matching pageSize. For example, a total of
        // 25 gives 25 / 10 + 1 = 3, and a total of 20 gives 2.
        totalPage = (beans.getTotal() % 10 == 0) ? (beans.getTotal() / 10) : (beans.getTotal() / 10 + 1);
        currentPage = beans.getCurrentPage();
        // Load-more turns off on the last page. With no rows, totalPage is 0 while currentPage is
        // 1, so the check below turns load-more back on.
        if (totalPage == currentPage) {
            mSwipeToLoadLayout.setLoadMoreEnabled(false);
            mSwipeToLoadLayout.setLoadMoreCompleteDelayDuration(0);
        } else {
            mSwipeToLoadLayout.setLoadMoreEnabled(true);
        }

        if (totalPage < currentPage) {
            mSwipeToLoadLayout.setLoadMoreEnabled(true);
        }


        // An empty result shows the default-page stub, and any existing adapter is given the empty
        // list so old rows disappear.
        if (mDatas.size() == 0) {
            if (adapter != null) {
                adapter.setNewData(mDatas);
            }
            showUI(View.VISIBLE, View.GONE);
        } else {
            showUI(View.GONE, View.VISIBLE);
            // The adapter and layout manager are set up on the first non-empty page, so a screen
            // whose first reply is empty has no adapter yet.
            if (adapter == null) {
                mRecyclerView.setHasFixedSize(true);
                adapter = new SignDealNewListAdapter(R.layout.adapter_list_sign_deal_new_item, mDatas);
                mRecyclerView.setAdapter(adapter);
                mRecyclerView.setLayoutManager(mLinearLayoutManager);
            } else {
                adapter.setNewData(mDatas);
            }
            if (adapter != null) {
                adapter.setOnItemClickListener(this);
            }
        }

    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // Rows are read from mDatas by position, which relies on mDatas matching what the adapter
        // shows.
        bundle.putString("handleStatus", mDatas.get(position).getHandleStatus());
        bundle.putString("id", mDatas.get(position).getClinchId());
        // Opened from a message, a row leads to the warrants progress screen; otherwise the deal
        // detail screen also gets the charge flag and a source marker.
        if ("message".equals(getIntent().getStringExtra("from"))) {
            this.goActivity(WarrantsProgressDetailActivity.class, bundle);
        }else {
            bundle.putBoolean("hasCharge", mDatas.get(position).isHasCharge());
            bundle.putString("handleStatus", mDatas.get(position).getHandleStatus());
            bundle.putString("from", "sign_deal");
            this.goActivity(NewSignDealDetailActivity.class, bundle);
        }
    }

    @Override
    public void showLoading() {
        showLoading("");
    }

    @Override
    public void fail(String content) {
        hideLoading();
        // Only a running indicator is stopped. A failed load-more also rolls back the page the
        // load-more listener advanced, so the next attempt asks for the same page.
        if (mSwipeToLoadLayout.isRefreshing()) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
        if (mSwipeToLoadLayout.isLoadingMore()) {
            currentPage--;
            mSwipeToLoadLayout.setLoadingMore(false);
        }
    }

    @Override
    public void success(int type, JsonObject content, String msg) {
        if (mSwipeToLoadLayout.isRefreshing()) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
        if (mSwipeToLoadLayout.isLoadingMore()) {
            mSwipeToLoadLayout.setLoadingMore(false);
        }
        // Replies are told apart by protocol type, and any type not matched here is treated as a
        // deal-list page.
        if (type == ProtocolConstant.PROTOCOL_SUB_EARNEST_MONEY_APPROVAL) {
            showToast(msg);
            requestData(true);
        } else if (type == ProtocolConstant.PROTOCOL_QUERY_ALL_STORE) { // 商店列表
            QueryStoreBackBean storeNames = new Gson().fromJson(content, QueryStoreBackBean.class);
            if (oneName != null) {
                oneName.clear();
            }
            if (oneCodes != null) {
                oneCodes.clear();
            }
            for (int i = 0; i < storeNames.getShops().size(); i++) {
                oneCodes.add(storeNames.getShops().get(i).getId());
                oneName.add(storeNames.getShops().get(i).getShopName());
            }
            // 不限 is inserted at index 0 of both lists after they are filled, which keeps names and
            // codes aligned: shop i ends up at index i + 1.
            oneName.add(0, "不限");
            oneCodes.add(0, "");
            initOnePopup();
            mPopupOne.showAsDropDown(mHeavyLine, 0,
                    (int) getResources().getDimension(R.dimen.x3));
        } else if (type == ProtocolConstant.PROTOCOL_QUERY_STORE_EMPLOYEE) { // 商店销售员名称列表
            QueryStoreEmployeeBackBean storeEmployee = new Gson().fromJson(content, QueryStoreEmployeeBackBean.class);
            if (twoNames != null) {
                twoNames.clear();
            }
            if (twoCodes != null) {
                twoCodes.clear();
            }
            for (int j = 0; j < storeEmployee.getEmpvolist().size(); j++) {
                twoCodes.add(storeEmployee.getEmpvolist().get(j).getId());
                twoNames.add(storeEmployee.getEmpvolist().get(j).getRealName());
            }
            twoNames.add(0, "不限");
            twoCodes.add(0, "");
            // The employee list is shown only once the popup's second list exists, that is, after
            // initOnePopup has run.
            if (recyclerTwo != null && twoNames != null) {
                initBusinessAdapter();
            }
        } else {
            initData(content);
            hideLoading();
        }

    }
}
