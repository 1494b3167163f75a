/*
 * Shows a paged, searchable list of deals and lets the user filter it by store and then employee.
 * onCreate wires pull-to-refresh, load-more and the search box to requestData, which fills the
 * shared SignDealListBean with page and search values and sends it through DealPresenter. success
 * handles replies by protocol and passes deal-list data to initData, while fail stops the
 * indicators. The filter popup is built in two steps: the store list arrives first and opens the
 * popup, then choosing a store fetches its employees into the second column. currentPage,
 * totalPage and mDatas are shared by the paging listeners, the reply handlers and initData.
 */
package com.obnoria.ui.activity_new.sale.deal;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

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
import com.obnoria.model.deal.SubEarnestApprovalBean;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.tools.MyLinearLayoutManager;
import com.obnoria.tools.SPUtils;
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

public class WarrantDealListActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, CommonDataView {

    // Views are bound by WarrantDealListActivity$$ViewBinder
    ViewStub mViewStubDefaultPage;
    RecyclerView mRecyclerView;
    SwipeLayout mSwipeToLoadLayout;
    FloatingActionButton mFloatingActionButton;
    DeleteEditText mDeleteEditText;
    View mHeavyLine;

    private LinearLayoutManager mLinearLayoutManager;
    private SignDealNewListAdapter adapter;
    private SignDealListBean bean;
    Unbinder unbinder;
    private DealPresenter presenter;

    /**
     * Rows from all loaded pages. The adapter is built over this same list, so the list is cleared
     * and appended in place rather than replaced.
     */
    private List<NewSignDealListBean.ClinchListBean> mDatas = new ArrayList<>();
    /**
     * 1-based number of the last requested page; initData overwrites it with the page the reply
     * reports.
     */
    private int currentPage = 1;
    private String pageSize = "10";
    /**
     * Page count worked out from the last reply's total at ten rows per page; zero until the first
     * list reply.
     */
    private int totalPage;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_sub_deal_list);
        ButterKnife.bind(this);
        presenter = new DealPresenter(this, this);

        // A stored flag of "10" picks the first title, and onItemClick checks the same flag to
        // choose which detail screen to open.
        if ("10".equals(SPUtils.get(this, "flag", ""))) {
            initNav().setTitleText("权证管理");
        } else {
            initNav().setTitleText("成交");
        }
        initNav().setRightBtn(ContextCompat.getDrawable(this, R.drawable.filter_deal));
        // Popup height is the screen height minus the y180 dimension and the status bar.
        height = ScreenUtil.getHeight(this) - (int) getResources().getDimension(R.dimen.y180) - ScreenUtil.getStatusBar(this);


        subEarnestApprovalBean = new SubEarnestApprovalBean();
        bean = new SignDealListBean();
        // The refresh indicator is on before any data arrives; success or fail turns it off.
        mSwipeToLoadLayout.setRefreshing(true);

        mLinearLayoutManager = new MyLinearLayoutManager(this);

        mSwipeToLoadLayout.setOnRefreshListener(() -> {
            currentPage = 1;
            requestData(true);
        });

        // Advances the page first and undoes the step when it passes the last page. For example,
        // with totalPage 3 and currentPage 3, the value 4 > 3, so currentPage goes back to 3 and
        // the spinner stops. fail also undoes the step when a load-more request fails.
        mSwipeToLoadLayout.setOnLoadMoreListener(() -> {
            currentPage++;
            if (currentPage <= totalPage) {
                requestData(false);
            } else {
                currentPage--;
                mSwipeToLoadLayout.setLoadingMore(false);
            }
            showToastMessage(currentPage + "/" + totalPage);
        });

        mDeleteEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every text change stores the search term and reloads from page 1, so each
                // keystroke sends a request.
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
        // If store names are already loaded, the popup is built at once; otherwise the store list
        // is requested, and success opens the popup when the reply arrives.
        if (oneName.size() > 0) {
            initOnePopup();
            mPopupOne.showAsDropDown(mHeavyLine, 0, (int) getResources().getDimension(R.dimen.x3));
        } else {
            presenter.shops(null);
        }
    }

    RecyclerView recyclerOne, recyclerTwo;
    NewSortAdapter adapterTwo;

    private SupportPopupWindow mPopupOne = null;
    /**
     * Store names and ids, kept index-aligned, with the unfiltered entry at index 0 once loaded.
     * twoNames and twoCodes hold the chosen store's employees in the same way.
     */
    List<String> oneName = new ArrayList<>();
    List<String> oneCodes = new ArrayList<>();
    /**
     * onePos and twoPos are the selected rows in the two columns: -1 means no store chosen, and 0
     * means the unfiltered entry.
     */
    private int onePos = -1;
    List<String> twoNames = new ArrayList<>();
    List<String> twoCodes = new ArrayList<>();
    private int twoPos = 0;
    private int height;

    public void initOnePopup() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.house_filter_region_layout, null);
        mPopupOne = initPop(contentView, ViewGroup.LayoutParams.MATCH_PARENT, height);
        // Tapping the popup's background layout closes it without applying a filter.
        contentView.findViewById(R.id.main_layout).setOnClickListener(v -> mPopupOne.dismiss());
        recyclerOne = contentView.findViewById(R.id.recycler_region);
        recyclerTwo = contentView.findViewById(R.id.recycler_business);
        recyclerOne.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        NewSortAdapter adapterOne = new NewSortAdapter(this, oneName, 1, 0);
        recyclerOne.setAdapter(adapterOne);
        onePos = 1;
        // Choosing a store resets the employee choice. Only a real store (index above 0) fetches
        // its employees, and that reply rebuilds the second column.
        adapterOne.setOnItemClickListener((itemView, position) -> {
            onePos = position;
            twoPos = 0;
            twoNames.clear();
            adapterOne.setChoosePos(position);
            if (position > 0) {
                presenter.shops(oneCodes.get(position));
            }
        });

        contentView.findViewById(R.id.tv_confirm_btn).setOnClickListener(v -> {
            // Only the employee choice reaches the request. With no store, the unfiltered store or
            // the unfiltered employee selected, the filter is cleared. For example, onePos 2 and
            // twoPos 3 send twoCodes[3].
            if (onePos == -1 || onePos == 0 || twoPos == 0) {
                bean.setFilterEmployeeId("");
            } else {
                bean.setFilterEmployeeId(twoCodes.get(twoPos));
            }
            requestData(true);
            mPopupOne.dismiss();

        });
        // Reset only clears onePos and the highlighted rows; the filter already stored in bean
        // stays until confirm is pressed.
        contentView.findViewById(R.id.tv_reset_btn).setOnClickListener(v -> {
            onePos = -1;
            adapterOne.setChoosePos(onePos);
            // The employee list may not have been loaded yet
            if (adapterTwo != null) {
                adapterTwo.setChoosePos(onePos);
            }
        });
    }

    /**
     * Runs each time an employee list arrives, so the second column gets a fresh adapter over
     * twoNames.
     */
    private void initBusinessAdapter() {
        recyclerTwo.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapterTwo = new NewSortAdapter(this, twoNames, 0, 1);
        recyclerTwo.setAdapter(adapterTwo);
        adapterTwo.setOnItemClickListener((itemView, position) -> {
            twoPos = position;
            adapterTwo.setChoosePos(position);
        });
    }

    private SubEarnestApprovalBean subEarnestApprovalBean;

    private void requestData(boolean refresh) {
            // A refresh restarts at page 1 and empties the shown list right away, before the reply
            // arrives.
            if (refresh) {
                currentPage = 1;
                mDatas.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }

            bean.setPageSize(pageSize);
            bean.setCurrentPage(String.valueOf(currentPage));
            // The shared bean is sent, so the search text and employee filter set elsewhere go
            // with every page request.
            presenter.request(ProtocolConstant.PROTOCOL_SIGN_DEAL_LIST, bean);

    }

    /**
     * father sets the empty-page stub and son sets the list; each caller passes opposite values.
     */
    private void showUI(int father, int son) {
        mViewStubDefaultPage.setVisibility(father);
        mRecyclerView.setVisibility(son);
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.floating_action_button:
                mLinearLayoutManager.scrollToPosition(0);
                break;
            default:
                break;
        }
    }


    private void initData(JsonObject jsonObject) {
        NewSignDealListBean bean = new Gson().fromJson(jsonObject, NewSignDealListBean.class);
        // A first-page reply replaces the list; later pages append to it.
        if (bean.getCurrentPage() == 1) {
            mDatas.clear();
        }
        for (int i = 0; i < bean.getClinchList().size(); i++) {
            mDatas.add(bean.getClinchList().get(i));
        }
        // Rounds the total up to whole pages of ten. For example, total 23 gives 2 with remainder
        // 3, so 3 pages; total 20 gives exactly 2.
        totalPage = bean.getTotal() % 10 == 0 ? bean.getTotal() / 10 : bean.getTotal() / 10 + 1;
        currentPage = bean.getCurrentPage();
        // Reaching the last page switches load-more off.
        if (totalPage == currentPage) {
            mSwipeToLoadLayout.setLoadMoreEnabled(false);
            mSwipeToLoadLayout.setLoadMoreCompleteDelayDuration(0);
        } else {
            mSwipeToLoadLayout.setLoadMoreEnabled(true);
        }
        // With no rows, total 0 gives totalPage 0 while currentPage is 1, so this branch turns
        // load-more back on.
        if (totalPage < currentPage) {
            mSwipeToLoadLayout.setLoadMoreEnabled(true);
        }
        // An empty result shows the default page and hides the list, and the existing adapter is
        // given the now-empty list.
        if (mDatas.size() == 0) {
            if (adapter != null) {
                adapter.setNewData(mDatas);
            }
            showUI(View.VISIBLE, View.GONE);
        } else {
            showUI(View.GONE, View.VISIBLE);
            // The adapter and layout manager are attached only on the first non-empty reply.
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
        // With the flag set, the detail screen opens with an empty bundle. Otherwise it receives
        // the clicked row's deal id and a source tag.
        if ("10".equals(SPUtils.get(this, "flag", ""))) {
            goActivity(WarrantsProgressDetailActivity.class, bundle);
        } else {
            bundle.putString("id", mDatas.get(position).getClinchId());
            bundle.putString("from", "sign_deal");
            goActivity(NewSignDealDetailActivity.class, bundle);
        }
    }

    @Override
    public void showLoading() {
        showLoading("");
    }

    @Override
    public void fail(String error) {
        hideLoading();
        // Stops whichever indicator is running. A failed load-more also gives back the page step
        // taken by the load-more listener.
        if (mSwipeToLoadLayout.isRefreshing()) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
        if (mSwipeToLoadLayout.isLoadingMore()) {
            currentPage--;
            mSwipeToLoadLayout.setLoadingMore(false);
        }
    }

    @Override
    public void success(int protocol, JsonObject jsonObject, String describe) {
        // The indicators stop before dispatching, whatever the protocol.
        if (mSwipeToLoadLayout.isRefreshing()) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
        if (mSwipeToLoadLayout.isLoadingMore()) {
            mSwipeToLoadLayout.setLoadingMore(false);
        }
        if (protocol == ProtocolConstant.PROTOCOL_SUB_EARNEST_MONEY_APPROVAL) {
            showToast(describe);
            // An approval reply reloads the list from page 1.
            requestData(true);
        } else if (protocol == ProtocolConstant.PROTOCOL_QUERY_ALL_STORE) {
            QueryStoreBackBean bean = new Gson().fromJson(jsonObject, QueryStoreBackBean.class);
            if (oneName != null) {
                oneName.clear();
            }
            if (oneCodes != null) {
                oneCodes.clear();
            }
            for (int i = 0; i < bean.getShops().size(); i++) {
                oneCodes.add(bean.getShops().get(i).getId());
                oneName.add(bean.getShops().get(i).getShopName());
            }
            // A "不限" entry with an empty id goes first, so index 0 means no store filter. It is
            // added after the loop so that server rows start at index 1.
            oneName.add(0, "不限");
            oneCodes.add(0, "");
            initOnePopup();
            mPopupOne.showAsDropDown(mHeavyLine, 0, (int) getResources().getDimension(R.dimen.x3));
        } else if (protocol == ProtocolConstant.PROTOCOL_QUERY_STORE_EMPLOYEE) {
            QueryStoreEmployeeBackBean bean = new Gson().fromJson(jsonObject, QueryStoreEmployeeBackBean.class);
            if (twoNames != null) {
                twoNames.clear();
            }
            if (twoCodes != null) {
                twoCodes.clear();
            }
            for (int i = 0; i < bean.getEmpvolist().size(); i++) {
                twoCodes.add(bean.getEmpvolist().get(i).getId());
                twoNames.add(bean.getEmpvolist().get(i).getRealName());
            }
            twoNames.add(0, "不限");
            twoCodes.add(0, "");

            // recyclerTwo exists only after initOnePopup has run, so a reply that arrives before
            // then only updates the lists.
            if (recyclerTwo != null && twoNames != null) {
                initBusinessAdapter();
            }
        } else {
            // Any other protocol, including the deal-list request, is treated as a deal-list page.
            initData(jsonObject);
            hideLoading();
        }
    }
}
