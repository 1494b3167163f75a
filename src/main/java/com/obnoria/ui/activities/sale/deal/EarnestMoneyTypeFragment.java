/*
 * Shows one paged list of earnest-money records, lazily loaded when the fragment is both visible
 * and laid out, with three dropdown filters and a scroll-to-top button. A single
 * EarnestMoneyListBean request object gathers the fragment type, filter choices, search term and
 * page numbers. requestData sends that bean through DealPresenter, and the result returns via
 * success or fail. initData(JsonObject) then appends rows to mDatas, recomputes the page count and
 * decides whether load-more stays enabled. Both filter popups and EventBus search events edit the
 * same bean and trigger a refresh, so every later page request carries those settings.
 */
package com.obnoria.ui.activities.sale.deal;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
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
import com.obnoria.model.deal.EarnestListBackBean;
import com.obnoria.model.deal.EarnestMoneyListBean;
import com.obnoria.tools.LocalJsonResolutionUtils;
import com.obnoria.ui.activities.common.SortAdapter;
import com.obnoria.ui.base.BaseFragment;
import com.obnoria.ui.view.swipe.SwipeLayout;
import com.obnoria.viewimpl.CommonDataView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.ui.activity_new.deal.DealPresenter;

public class EarnestMoneyTypeFragment extends BaseFragment implements CommonDataView, BaseQuickAdapter.OnItemClickListener {
    TextView mTvFirstBtn;
    View mFilterLine;
    TextView mTvThreeBtn;
    View mHeavyLine;
    TextView mTvTwoBtn;
    RecyclerView mRecyclerView;
    ViewStub mViewStubDefaultPage;
    SwipeLayout mSwipeToLoadLayout;
    FloatingActionButton mFloatingActionButton;
    View mFirstline;
    /**
     * Page counter is 1-based. The load-more listener advances it before requesting, fail steps it
     * back, and each response overwrites it with the server's page.
     */
    private int currentPage = 1;
    /**
     * The size is sent as a string, and the page-count formula in initData hard-codes the same 10,
     * so both must change together.
     */
    private String pageSize = "10";
    private int totalPage;
    private List<EarnestListBackBean.DataBean> mDatas = new ArrayList<>();
    private EarnestMoneyListAdapter mAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    private List<String> typeData = new ArrayList<>();
    private List<String> addressData = new ArrayList<>();
    private List<String> timeData = new ArrayList<>();
    private RecyclerView popRecyclerView;
    private PopupWindow mPopupWindowSort;
    /**
     * An index of -1 means no option has been chosen yet. Each index is handed back to SortAdapter
     * when its popup is rebuilt.
     */
    private int statusPos = -1;
    private int addressPos = -1;
    private int timePos = -1;
    EarnestMoneyListBean bean;
    private boolean fromSearch;
    Unbinder unbinder;
    private String type;

    /**
     * @return A new instance of fragment EarnestMoneyTypeFragment.
     */
    public static EarnestMoneyTypeFragment newInstance(Bundle bundle) {
        EarnestMoneyTypeFragment fragment = new EarnestMoneyTypeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_earnest_money_type, container, false);
        // Registration is paired with the unregister in onDestroyView, so the fragment receives
        // search events only while its view exists.
        EventBus.getDefault().register(this);
        // Reset on every view creation, so a recreated view fetches its first page again instead
        // of showing the empty list.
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
        bean = new EarnestMoneyListBean();
        // The "type" argument must be present, because it is both sent as the request's isDelete
        // value and compared directly below. Only "0" shows the first filter button.
        type = getArguments().getString("type");
        bean.setIsDelete(type);
        if (type.equals("0")) {
            mTvFirstBtn.setVisibility(View.VISIBLE);
        } else {
            mTvFirstBtn.setVisibility(View.GONE);
        }
        mHeavyLine.setVisibility(View.VISIBLE);
    }

    /**
     * Called by the pager, possibly before onCreateView. initData's checks stop any request until
     * onActivityCreated has set mIsViewInitiated.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.mIsVisibleToUser = isVisibleToUser;
        initData();
    }

    private void initData() {
        // Loading starts only when the fragment is visible, its view is ready and no response has
        // arrived yet. onResume and visibility changes can both call this without issuing
        // duplicate loads once data exists.
        if (mIsVisibleToUser && mIsViewInitiated && !mIsDataInitiated) {
            handleRefreshAndLoadEvent();
        }
    }

    /**
     * No request is sent directly here; requests come only from the two listeners registered
     * below.
     */
    private void handleRefreshAndLoadEvent() {
        mSwipeToLoadLayout.setRefreshing(true);
        mSwipeToLoadLayout.setOnRefreshListener(() -> requestData(true));
        mSwipeToLoadLayout.setOnLoadMoreListener(() -> {
            // The counter is advanced first and rolled back if it passes totalPage. For example,
            // with totalPage 3 and currentPage 3, it becomes 4, returns to 3, and the loading
            // footer is closed without a request.
            currentPage++;
            if (currentPage > totalPage) {
                currentPage -= 1;
                mSwipeToLoadLayout.setLoadingMore(false);
            } else {
                requestData(false);
            }
            showToastMessage(currentPage + "/" + totalPage);
        });
    }

    private void requestData(boolean refresh) {
        // A refresh restarts at page 1 and empties mDatas before the request, so the response's
        // rows replace the old ones instead of being appended.
        if (refresh) {
            currentPage = 1;
            mDatas.clear();
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
        bean.setPageSize(pageSize);
        bean.setCurrentPage(String.valueOf(currentPage));
        new DealPresenter(getActivity(), this).request(ProtocolConstant.PROTOCOL_EARNERT_MONEY_LIST, bean);
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showLoading() {
        showLoading(getActivity(), "");
    }

    @Override
    public void fail(String errStr) {
        showToast(getActivity(), errStr);
        // The null check drops a failure that arrives after onDestroyView, when the unbinder has
        // nulled the view fields.
        if (mSwipeToLoadLayout == null) {
            return;
        }
        if (mSwipeToLoadLayout.isRefreshing()) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
        if (mSwipeToLoadLayout.isLoadingMore()) {
            // This undoes the increment made by the load-more listener, so the next pull retries
            // the same page.
            currentPage -= 1;
            mSwipeToLoadLayout.setLoadingMore(false);
        }
    }

    /**
     * 初始化数据
     **/
    private void initData(JsonObject object) {
        // Marking data as initiated here, on the first response, is what stops initData() from
        // starting another load on later visibility changes.
        mIsDataInitiated = true;
        EarnestListBackBean bean;
        // A null result makes the list fall back to the bundled earnest_money_list.json asset
        // instead of the server payload.
        if (object == null)
            bean = LocalJsonResolutionUtils.JsonToObject(LocalJsonResolutionUtils.getJson(getContext(), "earnest_money_list.json"), EarnestListBackBean.class);
        else
            bean = new Gson().fromJson(object, EarnestListBackBean.class);
        /** 添加数据*/
        for (int i = 0; i < bean.getData().size(); i++) {
            mDatas.add(bean.getData().get(i));
        }
        if (mSwipeToLoadLayout.isRefreshing()) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
        if (mSwipeToLoadLayout.isLoadingMore())
            mSwipeToLoadLayout.setLoadingMore(false);
        // 计算总页数,用户和页面对比判断
        totalPage = bean.getTotal() % 10 == 0 ? bean.getTotal() / 10 : bean.getTotal() / 10 + 1;
        //当前页
        currentPage = bean.getCurrentPage();
        // Load-more stays open unless the returned page is the last one. For example, page 2 of 3
        // keeps it enabled and page 3 of 3 disables it.
        if (totalPage == currentPage) {
            //1.不开启上拉加载
            mSwipeToLoadLayout.setLoadMoreEnabled(false);
            //2.消除加载尾部布局
            mSwipeToLoadLayout.setLoadMoreCompleteDelayDuration(0);
        } else {
            mSwipeToLoadLayout.setLoadMoreEnabled(true);
        }

        // When the total is 0, totalPage becomes 0 while currentPage is still at least 1.
        // Load-more is then left enabled, and the listener's rollback keeps it from requesting.
        if (totalPage < currentPage) {
            mSwipeToLoadLayout.setLoadMoreEnabled(true);
        }
        // Once any search event has arrived, every later response clears the search term on the
        // request bean, so following page and filter requests are sent without it.
        if (fromSearch) {
            this.bean.setSearch("");
        }
        /** 判断当前集合的长度 判断是否显示缺省页*/
        if (mDatas.size() == 0) {
            // The adapter is given the emptied list so that stale rows vanish behind the default
            // page.
            if (mAdapter != null) {
                mAdapter.setNewData(mDatas);
            }
            showUI(View.VISIBLE, View.GONE);
        } else {
            showUI(View.GONE, View.VISIBLE);
            /** 设置适配器相关属性*/
            if (mAdapter == null) {
                /** 如果 item布局被内容撑开不改变,加入此行代码*/
                mRecyclerView.setHasFixedSize(true);
                // The adapter is built once over mDatas itself, and later responses pass that same
                // list back through setNewData.
                mAdapter = new EarnestMoneyListAdapter(R.layout.adapter_list_earnest_item, mDatas);
                mLinearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
                /** 是否平滑滚动属性*/
                mLinearLayoutManager.setSmoothScrollbarEnabled(true);
                mRecyclerView.setLayoutManager(mLinearLayoutManager);
                mRecyclerView.setAdapter(mAdapter);
            } else {
                mAdapter.setNewData(mDatas);
            }
            /** 点击事件*/
            mAdapter.setOnItemClickListener(this);
        }
    }

    /**
     * The default page and the list are always toggled together, so exactly one of them is
     * visible.
     */
    private void showUI(int defaultPageVisi, int recyclerViewVisi) {
        mViewStubDefaultPage.setVisibility(defaultPageVisi);
        mRecyclerView.setVisibility(recyclerViewVisi);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(EarnestMoneyTypeFragment message) {
        if (message.getArguments() != null
                && !TextUtils.isEmpty(message.getArguments().getString("request"))) {
            fromSearch = true;
            bean.setIsDelete(message.getArguments().getString("request"));
            bean.setSearch(message.getArguments().getString("search"));
            requestData(true);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_first_btn:
                initSortPopup(1);
                break;
            case R.id.tv_three_btn:
                initSortPopup(3);
                break;
            case R.id.tv_two_btn:
                initSortPopup(2);
                break;
            case R.id.floating_action_button:
                /** 移动到顶部*/
                mLinearLayoutManager.scrollToPosition(0);
                mFloatingActionButton.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * A new popup and view tree are inflated on every click. popRecyclerView and mPopupWindowSort
     * are then overwritten, so the item listener always dismisses the most recent popup.
     */
    public void initSortPopup(int type) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.sub_cus_filter_layout, null);
        mPopupWindowSort = initPop(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        View mainLayout = view.findViewById(R.id.main_layout);
        // 设置popup的点击事件
        mainLayout.setOnClickListener(v -> mPopupWindowSort.dismiss());
        popRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        view.findViewById(R.id.ll_bottom_part).setVisibility(View.GONE);
        switch (type) {
            case 1:
                setStautsData(typeData, mTvFirstBtn, statusPos, type);
                break;
            case 2:
                setStautsData(addressData, mTvTwoBtn, addressPos, type);
                break;
            case 3:
                setStautsData(timeData, mTvThreeBtn, timePos, type);
                break;
            default:
                break;
        }
    }

    private void setStautsData(List<String> data, TextView tv, int pos, int type) {
        popRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        SortAdapter adapter = new SortAdapter(getActivity(), data, pos);
        // Lists with more than 7 options get a fixed height from the y1100 dimension, so the popup
        // scrolls instead of growing.
        if (data.size() > 7) {
            RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.y1100));
            popRecyclerView.setLayoutParams(linearParams);
        }
        popRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((v, position) -> {
            if (type == 1) {
                statusPos = position;
                // Position 0 and -1 both clear the filter. For example, position 1 sends audit
                // "0", and positions 2 and above send "1,2".
                if (position == -1 || position == 0) {
                    bean.setAudit("");
                } else {
                    if (position == 1) {
                        bean.setAudit("0");
                    } else {
                        bean.setAudit("1,2");
                    }
                }
                requestData(true);
            } else if (type == 2) {
                addressPos = position;
                if (position == -1 || position == 0) {
                    bean.setHouseSource("");
                } else {
                    if (position == 1) {
                        bean.setHouseSource("0");
                    } else {
                        bean.setHouseSource("1");
                    }
                }
                requestData(true);
            } else {
                timePos = position;
                // Unlike the other two filters, position 0 here sets a value ("7") instead of
                // clearing it; only -1 sends an empty updateNum.
                if (position == -1) {
                    bean.setUpdateNum("");
                } else if (position == 0) {
                    bean.setUpdateNum("7");
                } else if (position == 1) {
                    bean.setUpdateNum("17");
                } else {
                    bean.setUpdateNum("30");
                }
                requestData(true);
            }
            // The button shows the chosen option's text, and the popup is dismissed only after the
            // refresh request has been sent.
            tv.setText(data.get(position));
            mPopupWindowSort.dismiss();
        });
        // The dropdown is anchored to the heavy divider, so it opens directly below the three
        // filter buttons.
        mPopupWindowSort.showAsDropDown(mHeavyLine);
    }

    private void setIcon(TextView tv) {
        Drawable drawable;
        // A view tagged with the string "1" gets gray_top_arrow and color c1. Any other tag,
        // including none, gets org_top_arrow and c2.
        if ("1".equals(tv.getTag())) {
            drawable = ContextCompat.getDrawable(getContext(), R.drawable.gray_top_arrow);
            tv.setTextColor(ContextCompat.getColor(getContext(), R.color.c1));
        } else {
            drawable = ContextCompat.getDrawable(getContext(), R.drawable.org_top_arrow);
            tv.setTextColor(ContextCompat.getColor(getContext(), R.color.c2));
        }
        // Explicit bounds are needed because setCompoundDrawables draws with the drawable's
        // existing bounds, unlike the WithIntrinsicBounds variant.
        drawable.setBounds(0, 0, (int) getResources().getDimension(R.dimen.x20), (int) getResources().getDimension(R.dimen.y14));
        tv.setCompoundDrawables(null, null, drawable, null);
    }

    @Override
    public void success(int tag, JsonObject result, String errMessage) {
        // Responses that arrive after the view is destroyed are ignored, because unbind has nulled
        // the layout and initData would dereference it.
        if (mSwipeToLoadLayout == null) {
            return;
        }
        initData(result);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // position indexes mDatas directly, because the adapter was built over that same list.
        bundle.putString("id", mDatas.get(position).getId());
        goActivity(EarnestMoneyDetailActivity.class, bundle);
    }
}
