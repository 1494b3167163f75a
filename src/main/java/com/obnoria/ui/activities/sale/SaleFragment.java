/*
 * Shows three statistics tabs, house, customer and deal at positions 0, 1 and 2, as two ViewPagers
 * that follow each other: mViewPager holds the tab views and mViewPagerSide holds matching summary
 * cards. onActivityCreated reads stored settings to work out how many optional rows each tab shows
 * and the pager heights, seeds empty statistics beans, builds the pagers, then fires the
 * permission, house, customer and deal requests. The house, customer and deal callbacks each store
 * their bean and bump the shared count, and only the third arrival rebuilds the pagers and ends a
 * pull-to-refresh; the permission callback rebuilds at once. The add button opens a cached popup
 * of create actions filtered by stored flags, and the scan button asks for camera and storage
 * permission before opening the scanner, whose result goes to AuthorizedLoginActivity.
 */
package com.obnoria.ui.activities.sale;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.obnoria.R;
import com.obnoria.model.RequestBean;
import com.obnoria.model.RequestParam;
import com.obnoria.model.SlideBean;
import com.obnoria.model.base.BackResult;
import com.obnoria.model.common.HouseItemBean;
import com.obnoria.model.house.HouseBackBean;
import com.obnoria.model.house.statistics.StatisticsCusBackBean;
import com.obnoria.model.house.statistics.StatisticsDealBackBean;
import com.obnoria.model.house.statistics.StatisticsHouseBackBean;
import com.obnoria.model.new_model.house.NewHouseListBean;
import com.obnoria.model.new_model.rental.RentalStatisticsHouseBackBean;
import com.obnoria.model.permission.GetBasePermissionBackBean;
import com.obnoria.net.constant.InterfaceConstant;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.net.presenter.NetCall;
import com.obnoria.net.presenter.Presenter;
import com.obnoria.spannable.UsereditActivity;
import com.obnoria.tools.DensityUtils;
import com.obnoria.tools.SPUtils;
import com.obnoria.ui.activities.login.AuthorizedLoginActivity;
import com.obnoria.ui.activity_new.add.AddHouseActivity;
import com.obnoria.ui.activity_new.deal.NewAddDealOneActivity;
import com.obnoria.ui.activity_new.deal.NewAddSincerityGoldActivity;
import com.obnoria.ui.activity_new.sale.NewCusTabView;
import com.obnoria.ui.activity_new.sale.NewDealTabView;
import com.obnoria.ui.activity_new.sale.NewHouseTabView;
import com.obnoria.ui.base.BaseFragment;
import com.obnoria.ui.view.popup.SupportPopupWindow;
import com.obnoria.ui.view.viewpager.custom.ViewPager;
import com.obnoria.ui.view.viewpager.custom.adapter.SimpleViewPagerAdapter;
import com.obnoria.ui.zxing.CaptureActivity;
import com.obnoria.viewimpl.CommonDataView;
import com.obnoria.viewimpl.house.StatisticsHouseIView;
import com.obnoria.viewimpl.permission.PermissionIView;

import java.util.ArrayList;
import java.util.List;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

public class SaleFragment extends BaseFragment implements StatisticsHouseIView, PermissionIView, CommonDataView {
    /**
     * Request code for the scanner's activity result; it shares the value 1000 with PHOTO_PERMISS
     * without clashing, because one is matched in onActivityResult and the other only by
     * PermissionGen's permission callbacks.
     */
    private static final int REQUESTCODE = 1000;
    private static final int PHOTO_PERMISS = 1000;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.view_pager_side)
    ViewPager mViewPagerSide;
    @BindView(R.id.tv_tourist_btn)
    TextView mTvTouristBtn;
    @BindView(R.id.tv_housing_btn)
    TextView mTvHousingBtn;
    @BindView(R.id.tv_deal_btn)
    TextView mTvDealBtn;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;

    private SimpleViewPagerAdapter adapter;
    /**
     * Counts optional house rows: one for a flag below 7, one unless viewHouseRange is 108104, one
     * when cooperative sharing is 0; the total, 0 to 3, picks houseHeight.
     */
    private int houseVisibleCount;//房源动态展示
    private SlideAdapter mSlideAdapter;
    /**
     * Pixel height given to setViewPagerHeight for the house tab, and minus 500, that is 2600, for
     * the customer tab.
     */
    private int devices = 3100;
    private TextView addHouseBtn;
    private SupportPopupWindow mPopupWindow;
    /**
     * Each success callback replaces the matching bean with the parsed reply.
     */
    private StatisticsHouseBackBean houseBackBean = new StatisticsHouseBackBean();
    private StatisticsCusBackBean cusBackBean = new StatisticsCusBackBean();
    private StatisticsDealBackBean dealBackBean = new StatisticsDealBackBean();
    private int cusHeight;
    /**
     * Counts optional deal rows: one for a flag below 7 and one unless addDeposit is 0, giving 0
     * to 2, which picks dealHeight.
     */
    private int dealVisibleCount = 0;//合同部分字段是否展示
    private int dealHeight;
    /**
     * Number of house, customer and deal replies received in the current round; handleData
     * rebuilds the pagers when it reaches 3.
     */
    private int count;

    private int houseHeight;
    /**
     * Selected tab position, 0 house, 1 customer, 2 deal, updated by tab clicks and page swipes
     * and reapplied by setChoosePos after each rebuild.
     */
    private int cliclkBtnPos;

    public int itemcount_mp = 0;
    public int itemcount_js = 0;
    /**
     * Filled by getiitemcount from the house list and passed to newHouseTabView.setnum.
     */
    public int a = 0;
    public int bs = 0;
    public int c = 0;
    public int mp = 0;
    private String type;
    Unbinder unbinder;
    /**
     * Recreated by every initViewPager call; the custhttp and getiitemcount callbacks read this
     * field when they arrive, so they write into whichever instance is current then.
     */
    NewHouseTabView newHouseTabView;

    public static SaleFragment newInstance() {
        return new SaleFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_sale,container,false);

        // Keep the Unbinder so onDestroyView can clear the bound views and listeners.
        unbinder= ButterKnife.bind(this,view);
        Log.e("test_sale", "SaleFragment");
        mIsDataInitiated = false;
        return  view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Guarded because onActivityCreated runs again when the view is recreated while the
        // fragment lives, and EventBus throws on a second register; the matching unregister is in
        // onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mIsViewInitiated =true;
        // Runs asynchronously; its reply updates houseVisibleCount and rebuilds the pagers outside
        // the three-reply count.
        requestPremission();
        // The house tab starts highlighted to match position 0.
        setChooseTabColor(mTvHousingBtn, R.color.org6, R.drawable.move);
        String flag = (String) SPUtils.get(getActivity(), "flag", "");//版本
        int num = 0;
        // A missing or empty flag skips this step; otherwise a value below 7 adds one optional row
        // to every tab, so flag 5 makes all three counts 1 before the checks below.
        if(!TextUtils.isEmpty(flag)&&Integer.parseInt(flag)<7){
            houseVisibleCount++;
            dealVisibleCount++;
            num++;
        }
        // Missing keys read as empty strings, which equal neither 108104 nor 0, so an unset value
        // counts as showing the row in these checks.
        if(!"108104".equals((String) SPUtils.get(getActivity(), "viewCustomRange", ""))){
            num++;
        }
        if(!"108104".equals((String) SPUtils.get(getActivity(), "viewHouseRange", ""))){
            houseVisibleCount++;
        }

        if(!"0".equals((String) SPUtils.get(getActivity(), "addDeposit", ""))){
            dealVisibleCount++;
        }
        // num ranges 0 to 2, so one case always applies; for example flag 5 with viewCustomRange
        // 108104 gives num 1 and the y2080 height.
        switch (num){
            case 0:
                cusHeight = (int) getResources().getDimension(R.dimen.y1850);
                break;
            case 1:
                cusHeight = (int) getResources().getDimension(R.dimen.y2080);
                break;
            case 2:
                cusHeight = DensityUtils.dip2px(getActivity(), 770);
                break;
        }

        // dealVisibleCount is 0 to 2 here; for example flag 5 with addDeposit 1 gives 2 and the
        // y1810 height.
        switch (dealVisibleCount){
            case 0:
                dealHeight = (int) getResources().getDimension(R.dimen.y1350);
                break;
            case 1:
                dealHeight = (int) getResources().getDimension(R.dimen.y1580);
                break;
            case 2:
                dealHeight = (int) getResources().getDimension(R.dimen.y1810);
                break;
        }

        // Unless addCustom is 0, the customer height shrinks by y750.
        if(!"0".equals((String) SPUtils.get(getActivity(), "addCustom", ""))){
            cusHeight = cusHeight - (int) getResources().getDimension(R.dimen.y750);
        }
        // Seed the nested parts so initViewPager, reached through refershUi below, passes non-null
        // parts to SlideBean and the tab views before any reply arrives.
        cusBackBean.setCounts(new StatisticsCusBackBean.CountsBean());
        cusBackBean.setTodayNewCounts(new StatisticsCusBackBean.TodayNewCountsBean());

        StatisticsHouseBackBean.CountsBean countsBean = new StatisticsHouseBackBean.CountsBean();
        StatisticsHouseBackBean.TodayNewCountsBean todayNewCountsBean = new StatisticsHouseBackBean.TodayNewCountsBean();
        houseBackBean.setTodayNewCounts(todayNewCountsBean);
        houseBackBean.setCounts(countsBean);

        dealBackBean.setData(new StatisticsDealBackBean.DataBean());
        // Build the pagers from the seeded beans first; the requests that follow rebuild them once
        // all three replies are in.
        refershUi();
        requestHouseData();
        requestCusData();
        requestDealData();
        initRefersh();
    }
    /**
     * Asks the company house list for one page of up to 100000 rows and shows only the reply's
     * total on the house tab: mp filters by decoration 104202, sx clears search and decoration and
     * switches module with type update_yz, and any other state, such as js, searches with the
     * fixed text. state must not be null, and newHouseTabView must exist when the reply arrives,
     * which initViewPager ensures by creating it before calling here.
     */
    public void custhttp(final String state) {
        NewHouseListBean.FilterParamBean filterParamBean = new NewHouseListBean.FilterParamBean();
        filterParamBean.setSort("desc");
        // For sx this also sets the search text, which the next block clears again.
        if (!state.equals("mp")) {
            filterParamBean.setSearch("急售");
        } else {
            filterParamBean.setDecoration("104202");
        }
        if (state.equals("sx")) {
            filterParamBean.setDecoration("");
            filterParamBean.setSearch("");
        }
        filterParamBean.setLevel("");
        filterParamBean.setCommunityType("");
        filterParamBean.setPublishType("");
        filterParamBean.setMinFloor("");
        filterParamBean.setIsSpread("");
        filterParamBean.setMinPrice("");
        filterParamBean.setMaxPrice("");

        NewHouseListBean requestHouseBean = new NewHouseListBean();
        if (state.equals("sx")) {
            requestHouseBean.setType("update_yz");
            requestHouseBean.setModule("出售公司房源");
        } else {
            requestHouseBean.setModule("出售毛坯房源");
        }
        requestHouseBean.setCurrentPage(1);
        requestHouseBean.setPageSize(100000);
        requestHouseBean.setRoleLevel("108101");
        requestHouseBean.setShopId((String) SPUtils.get(getContext(), "groupId", ""));
        requestHouseBean.setClientType("Android");
        requestHouseBean.setGroupId("0");
        requestHouseBean.setFlag("2");
        requestHouseBean.setShowLoading(false);
        requestHouseBean.setFilterParam(filterParamBean);
        requestHouseBean.setCompanyId((String) SPUtils.get(getContext(), "companyId", ""));
        requestHouseBean.setProtocol(ProtocolConstant.PROTOCOL_NEW_COMPANY_HOUSE_LIST);

        requestHouseBean.setUrl("business/business.do");
        RequestBean requestBeans = RequestParam.createRequestHandle(getContext(), requestHouseBean.getProtocol());
        requestBeans.setReq(requestHouseBean);
        new NetCall().requestData(requestHouseBean.getUrl(), requestBeans, new Subscriber<BackResult>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Log.e(">>>>>>>>>>>>>>>>>>>>>", "onError: ", e);
            }

            @Override
            public void onNext(BackResult backResult) {
                HouseBackBean bean = new Gson().fromJson(backResult.getParamBody(), HouseBackBean.class);
                int total = bean.getTotal();
                 // Each state fills a different counter: mp goes to setmpcount, sx to setsxcount
                 // and anything else to setjscount.
                 if (state.equals("mp")) {
                    newHouseTabView.setmpcount(String.valueOf(total));
                } else if (!state.equals("sx")) {
                    newHouseTabView.setjscount(String.valueOf(total));

                }
                if (state.equals("sx")) {
                    newHouseTabView.setsxcount(String.valueOf(total));

                }
            }
        });
    }

    /**
     * Fetches the same list under the second module with no search filter and tallies each row
     * into a, bs and c by publishType 100802, 100803 and 100807, and into mp when decoration
     * differs from the fixed text, then hands the four numbers to newHouseTabView.setnum.
     */
    public void getiitemcount(){
        NewHouseListBean.FilterParamBean filterParamBean = new NewHouseListBean.FilterParamBean();
        filterParamBean.setSort("desc");
        filterParamBean.setLevel("");
        filterParamBean.setCommunityType("");
        filterParamBean.setPublishType("");
        filterParamBean.setMinFloor("");
        filterParamBean.setIsSpread("");
        filterParamBean.setMinPrice("");
        filterParamBean.setMaxPrice("");

        NewHouseListBean requestHouseBean = new NewHouseListBean();
        requestHouseBean.setCurrentPage(1);
        requestHouseBean.setPageSize(100000);
        requestHouseBean.setModule("出售毛坯房源");
        requestHouseBean.setRoleLevel("108101");
        requestHouseBean.setShopId((String) SPUtils.get(getContext(), "groupId", ""));
        requestHouseBean.setClientType("Android");
        requestHouseBean.setGroupId("0");
        requestHouseBean.setFlag("2");
        requestHouseBean.setShowLoading(false);
        requestHouseBean.setFilterParam(filterParamBean);
        requestHouseBean.setCompanyId((String) SPUtils.get(getContext(), "companyId", ""));
        requestHouseBean.setProtocol(ProtocolConstant.PROTOCOL_NEW_COMPANY_HOUSE_LIST);
        requestHouseBean.setUrl("business/business.do");
        RequestBean requestBeans = RequestParam.createRequestHandle(getContext(), requestHouseBean.getProtocol());
        requestBeans.setReq(requestHouseBean);
        new NetCall().requestData(requestHouseBean.getUrl(), requestBeans, new Subscriber<BackResult>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Log.e(">>>>>>>>>>>>>>>>>>>>>", "onError: ", e);
            }

            @Override
            public void onNext(BackResult backResult) {

                HouseBackBean bean = new Gson().fromJson(backResult.getParamBody(), HouseBackBean.class);
                int total = bean.getTotal();
                // Reset before counting so a repeated call replaces the tallies instead of adding
                // to them.
                a=0;
                bs=0;
                c=0;
                mp=0;
                for (int i = 0; i < bean.getHouseData().size(); i++) {
                    // Each row arrives as JSON and is parsed on its own into HouseItemBean.
                    HouseItemBean item = new Gson().fromJson(bean.getHouseData().get(i), HouseItemBean.class);
                   if (item.getPublishType().equals("100802")) {
                        a++;
                    }
                    if (item.getPublishType().equals("100803")) {
                        bs++;
                    }
                    if (item.getPublishType().equals("100807")) {
                        c++;
                    }
                    if (!item.getDecoration().equals("毛坯")) {
                        mp++;
                    }
                }
                newHouseTabView.setnum(a,bs,c,mp);


            }
        });
    }
    public void esitem(){

    }

    /**
     * Builds both pagers from the current beans in the fixed order house, customer, deal, so index
     * i in both adapters is the tab that onPageSelected and setClickBtn use. Each pager follows
     * the other and gets a ViewPagerListener, and the four house count requests start for the new
     * NewHouseTabView, so every rebuild sends them again.
     */
    private void initViewPager() {
        List<SlideBean> slideBeans = new ArrayList<>();
        SlideBean slideBean = new SlideBean(ContextCompat.getDrawable(getActivity(), R.drawable.org6_solid_shape), houseBackBean.getTodayNewCounts());
        SlideBean slideBean1 = new SlideBean(ContextCompat.getDrawable(getActivity(), R.drawable.blue_solid_shape), cusBackBean.getTodayNewCounts());
        SlideBean slideBean2 = new SlideBean(ContextCompat.getDrawable(getActivity(), R.drawable.deal_bg_solid_shape), dealBackBean.getData());

        slideBeans.add(slideBean);
        slideBeans.add(slideBean1);
        slideBeans.add(slideBean2);

        mSlideAdapter = new SlideAdapter(getActivity(), slideBeans);
        mViewPagerSide.setAdapter(mSlideAdapter);
        mViewPagerSide.setFollowViewPager(mViewPager);
        mViewPagerSide.setOnPageChangeListener(new ViewPagerListener());
        mViewPagerSide.setPageMargin(30);
        List<View> viewPagerList = new ArrayList<>();
        newHouseTabView = new NewHouseTabView();
        viewPagerList.add(newHouseTabView.init(getActivity(), getActivity(), houseBackBean, houseVisibleCount));

        NewCusTabView cusTabView = new NewCusTabView();
        viewPagerList.add(cusTabView.init(getActivity(), cusBackBean));

        NewDealTabView tabView = new NewDealTabView();
        viewPagerList.add(tabView.init(getActivity(), dealBackBean, dealVisibleCount));

        // The cast holds because viewPagerList was created as an ArrayList above.
        adapter = new SimpleViewPagerAdapter((ArrayList<View>) viewPagerList);
        mViewPager.setAdapter(adapter);
        mViewPager.setFollowViewPager(mViewPagerSide);
        mViewPager.setOnPageChangeListener(new ViewPagerListener());
        custhttp("mp");
        custhttp("js");
        custhttp("sx");
        getiitemcount();
    }

    /**
     * Pull-to-refresh resets count before the three requests, so a round left short earlier, for
     * example by a failed request, cannot complete this one early; loading more is turned off.
     */
    private void initRefersh() {
        mSwipeToLoadLayout.setOnRefreshListener(()-> {
                count = 0;
                requestHouseData();
                requestCusData();
                requestDealData();
        });
        mSwipeToLoadLayout.setLoadMoreEnabled(false);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound view fields, so none of them may be used after this point.
        unbinder.unbind();
    }

    /**
     * Handles the three tab buttons and the add button; the scan button uses the no-argument
     * overload further down.
     */
    @OnClick({R.id.tv_tourist_btn, R.id.tv_housing_btn, R.id.tv_deal_btn, R.id.iv_add_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_add_btn:
                String addHouse = (String) SPUtils.get(getActivity(), "addHouse", "");
                String addCustom = (String) SPUtils.get(getActivity(), "addCustom", "");
                String addClinch = (String) SPUtils.get(getActivity(), "addClinch", "");
                String addDeposit = (String) SPUtils.get(getActivity(), "addDeposit", "");
                // When all four add flags are 1 there is nothing to offer, so a toast is shown
                // instead of the popup.
                if ("1".equals(addHouse)&&"1".equals(addCustom)&&"1".equals(addClinch)&&"1".equals(addDeposit)){
                    showToast(getActivity(),"不能新增");
                    return;
                }
                // The popup is inflated only on the first click and reused, so its entries keep
                // the visibility set from the flags read then. For each flag, 0 shows the entry
                // and its divider and any other value hides them; the contract entry has no
                // divider.
                if (mPopupWindow == null) {
                    View popView = LayoutInflater.from(getActivity()).inflate(R.layout.add_pop_layout, null);
                    if ("0".equals(addHouse)){
                        popView.findViewById(R.id.tv_add_rental_listings_btn).setVisibility(View.VISIBLE);
                        popView.findViewById(R.id.house_line).setVisibility(View.VISIBLE);
                    }else {
                        popView.findViewById(R.id.tv_add_rental_listings_btn).setVisibility(View.GONE);
                        popView.findViewById(R.id.house_line).setVisibility(View.GONE);

                    }
                    if ("0".equals(addCustom)){
                        popView.findViewById(R.id.tv_add_rental_customer_btn).setVisibility(View.VISIBLE);
                        popView.findViewById(R.id.cus_line).setVisibility(View.VISIBLE);
                    }else {
                        popView.findViewById(R.id.tv_add_rental_customer_btn).setVisibility(View.GONE);
                        popView.findViewById(R.id.cus_line).setVisibility(View.GONE);

                    }
                    if ("0".equals(addDeposit)){
                        popView.findViewById(R.id.tv_add_sincerity_gold_btn).setVisibility(View.VISIBLE);
                        popView.findViewById(R.id.gold_line).setVisibility(View.VISIBLE);

                    }else{
                        popView.findViewById(R.id.tv_add_sincerity_gold_btn).setVisibility(View.GONE);
                        popView.findViewById(R.id.gold_line).setVisibility(View.GONE);

                    }
                    if ("0".equals(addClinch)){
                        popView.findViewById(R.id.tv_add_deal_contract_btn).setVisibility(View.VISIBLE);
                    }else {
                        popView.findViewById(R.id.tv_add_deal_contract_btn).setVisibility(View.GONE);

                    }

                    mPopupWindow = initPop(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    addHouseBtn = (TextView) popView.findViewById(R.id.tv_add_rental_listings_btn);

                    // Each entry records its action in type before calling intentUi, which reads
                    // type to choose the screen.
                    addHouseBtn.setOnClickListener((v)->{
                            type = "house";
                            intentUi();
                    });

                    popView.findViewById(R.id.tv_add_rental_customer_btn).setOnClickListener((v)->{
                            type = "customer";
                            intentUi();
                    });

                    popView.findViewById(R.id.tv_add_sincerity_gold_btn).setOnClickListener((v)->{
                            type = "sincerity_gold";
                            intentUi();

                    });

                    popView.findViewById(R.id.tv_add_deal_contract_btn).setOnClickListener((v)->{
                            type = "deal_contract";
                            intentUi();

                    });
                    //设置主要布局的点击事件
                    popView.findViewById(R.id.main_layout).setOnClickListener((v)-> hidePop());
                }

                // Anchored below the deal tab button.
                mPopupWindow.showAsDropDown(mTvDealBtn);
                break;
            case R.id.tv_tourist_btn:
                // Tab clicks store the position so a later rebuild keeps it, and pass that tab's
                // height: devices for house, devices minus 500 for customer, dealHeight for deal.
                cliclkBtnPos = 1;
                setClickBtn(1, devices - 500);
                break;
            case R.id.tv_housing_btn:
                cliclkBtnPos = 0;
                setClickBtn(0, devices);

                break;
            case R.id.tv_deal_btn:
                cliclkBtnPos = 2;
                setClickBtn(2, dealHeight);

                break;
        }
    }

    /**
     * 跳转页面
     */
    private void intentUi() {
        // type is set by a popup entry just before this runs; an unmatched value starts nothing,
        // and the popup is hidden either way.
        switch (type) {
            case "house":
                goActivity(AddHouseActivity.class, null);
                break;
            case "customer":
                goActivity(UsereditActivity.class, null);
                break;
            case "deal_contract":
                goActivity(NewAddDealOneActivity.class, null);
                break;
            case "sincerity_gold":
                goActivity(NewAddSincerityGoldActivity.class, null);
                break;
        }
        hidePop();
    }

    /**
     * Parses the house statistics reply and routes it through success(StatisticsHouseBackBean),
     * which counts toward the three-reply round.
     */
    private void requestHouseData() {
        new Presenter(getActivity(), this).request(InterfaceConstant.BUSINESS, ProtocolConstant.PROTOCOL_STATISTICS_HOUSE, Presenter.values(),
                (data, msg) -> success(new Gson().fromJson(data, StatisticsHouseBackBean.class)));
    }

    private void requestDealData() {
        // The deal reply goes through the code-and-body success overload, which parses it into
        // StatisticsDealBackBean.
        new Presenter(getActivity(), this).request(InterfaceConstant.TRANSACTION, ProtocolConstant.PROTOCOL_DEAL_HOME_COUNT, Presenter.values(),
                (data, msg) -> success(ProtocolConstant.PROTOCOL_DEAL_HOME_COUNT, data, msg));
    }

    /**
     * 隐藏弹框
     */
    private void hidePop() {
        if (mPopupWindow != null && mPopupWindow.isShowing()){
            mPopupWindow.dismiss();
        }
    }

    /**
     * Replaces the pager's layout params with new FrameLayout params of full width and the given
     * pixel height, and pads its top by y500; the parameter hides the devices field.
     */
    private void setViewPagerHeight(int devices) {
        ViewGroup.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, devices);
        mViewPager.setLayoutParams(params);
        mViewPager.setPadding(0, (int) getResources().getDimension(R.dimen.y500), 0, 0);

    }

    @Override
    public void success(StatisticsHouseBackBean o) {
        mIsDataInitiated = true;
        houseBackBean = o;
        handleData();
    }

    /**
     * Rebuilds only on the third reply of a round: house, then deal, then customer give count 1,
     * 2, 3, and at 3 the pagers are rebuilt, count returns to 0 and a running refresh spinner
     * stops. Replies may come in any order, since each only bumps the count.
     */
    private void handleData() {
        count++;
        if (count == 3) {
            refershUi();
            count = 0;
            if (mSwipeToLoadLayout.isRefreshing()) {
                mSwipeToLoadLayout.setRefreshing(false);
            }
            Log.e("test______", "-=-" + cliclkBtnPos);

        }
    }

    /**
     * Re-selects the stored tab after a rebuild, with the same heights the tab clicks use.
     */
    private void setChoosePos() {
        switch (cliclkBtnPos) {
            case 0:
                setClickBtn(0, devices);
                break;
            case 1:
                setClickBtn(1, devices - 500);
                break;
            case 2:
                setClickBtn(2, dealHeight);
                break;
        }
    }

    /**
     * initViewPager must come first, since setChoosePos selects pages on the adapters it installs.
     */
    private void refershUi() {
        initViewPager();
        setChoosePos();
    }

    /**
     * Moves both pagers to tab i, then sets the main pager's height.
     */
    private void setClickBtn(int i, int sHeight) {
        mViewPager.setCurrentItem(i);
        mViewPagerSide.setCurrentItem(i);
        setViewPagerHeight(sHeight);
    }

    /**
     * 客源界面回调
     */
    @Override
    public void success(StatisticsCusBackBean o) {
        mIsDataInitiated = true;
        cusBackBean = o;
        handleData();
    }

    /**
     * 是否展示合作带看
     */
    @Override
    public void success(GetBasePermissionBackBean houseBean) {
        // Cooperative sharing 0 adds one more house row, so on the first reply houseVisibleCount
        // reaches at most 3.
        if ("0".equals(houseBean.getBasicConfig().getCooperativeSharing())) {
            houseVisibleCount++;
        }
        // For example flag 5, viewHouseRange 108104 and sharing 0 give 2 and the y2050 height; 0
        // uses devices.
        switch (houseVisibleCount) {
            case 0:
                houseHeight = devices;
                break;
            case 1:
                houseHeight = (int) getResources().getDimension(R.dimen.y1835);
                break;
            case 2:
                houseHeight = (int) getResources().getDimension(R.dimen.y2050);
                break;
            case 3:
                houseHeight = DensityUtils.dip2px(getActivity(), 760);
                break;
        }
        // Unless addHouse is 0, the house height shrinks by y750.
        if(!"0".equals((String) SPUtils.get(getActivity(), "addHouse", ""))){
            houseHeight = houseHeight - (int) getResources().getDimension(R.dimen.y750);
        }

        // Rebuilds at once with the new count and sets the height to devices, without waiting for
        // the three-reply round.
        initViewPager();
        setViewPagerHeight(devices);
    }

    /**
     * 成交统计
     */
    @Override
    public void success(int code, JsonObject body, String msg) {
        // The local shadows the field until it is copied in below.
        StatisticsDealBackBean dealBackBean = new Gson().fromJson(body, StatisticsDealBackBean.class);
        mIsDataInitiated = true;
        this.dealBackBean = dealBackBean;
        handleData();
    }

    /**
     * 租赁统计
     */
    @Override
    public void successRental(RentalStatisticsHouseBackBean resultBean) {

    }

    /**
     * Shared by both pagers: on each page selection it resets all three tab buttons to the plain
     * style, then highlights the one at position, stores it in cliclkBtnPos and sets the matching
     * height.
     */
    class ViewPagerListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageSelected(int position) {
            setChooseTabColor(mTvHousingBtn, R.color.black, R.drawable.white_line);
            setChooseTabColor(mTvTouristBtn, R.color.black, R.drawable.white_line);
            setChooseTabColor(mTvDealBtn, R.color.black, R.drawable.white_line);
            switch (position) {
                case 0:
                    cliclkBtnPos = 0;
                    setChooseTabColor(mTvHousingBtn, R.color.org6, R.drawable.move);
                    setViewPagerHeight(devices);
                    break;
                case 1:
                    cliclkBtnPos = 1;
                    setViewPagerHeight(devices - 500);
                    setChooseTabColor(mTvTouristBtn, R.color.blue, R.drawable.house_line);
                    break;
                case 2:
                    cliclkBtnPos = 2;
                    setViewPagerHeight(dealHeight);
                    setChooseTabColor(mTvDealBtn, R.color.deal_bg, R.drawable.deal_line);
                    break;
            }
        }

        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    }

    /**
     * The underline drawable is sized x220 by y7 before use because setCompoundDrawables draws
     * with the bounds already set on the drawable; it goes below the text.
     */
    private void setChooseTabColor(TextView view, int color, int bg) {
        view.setTextColor(ContextCompat.getColor(getActivity(), color));
        Drawable imgUrl = ContextCompat.getDrawable(getActivity(), bg);
        imgUrl.setBounds(0, 0, (int) getResources().getDimension(R.dimen.x220),
                (int) getResources().getDimension(R.dimen.y7));
        view.setCompoundDrawables(null, null, null, imgUrl);
    }

    /**
     * Scan button handler; it only asks for permissions, and the scanner opens from
     * requestPhotoSuccess once they are granted.
     */
    @OnClick(R.id.scan)
    public void onViewClicked() {
        requestPhotoPermiss();
    }

    /**
     * 请求相机权限
     */
    private void requestPhotoPermiss() {
        // PermissionGen asks for storage and camera under PHOTO_PERMISS and later calls the method
        // annotated with that code for success or failure.
        PermissionGen.with(this)
                .addRequestCode(PHOTO_PERMISS)
                .permissions(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                )
                .request();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding here is what lets PermissionGen dispatch to requestPhotoSuccess or
        // requestPhotoFail.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = PHOTO_PERMISS)
    public void requestPhotoSuccess() {
        Intent intent = new Intent(getActivity(), CaptureActivity.class);
        // Started with REQUESTCODE so onActivityResult can pick out the scanner's reply.
        startActivityForResult(intent, REQUESTCODE);
    }

    @PermissionFail(requestCode = PHOTO_PERMISS)
    public void requestPhotoFail() {
        // On refusal, getAppDetailSettingIntent is called with the activity.
        getAppDetailSettingIntent(getActivity());
    }


    @Override
    public void showLoading() {
        showLoading(getActivity(), "");
    }

    /**
     * Shared failure path for the Presenter requests: it shows the message, stops a running
     * refresh and closes the popup, and leaves count as it is.
     */
    @Override
    public void fail(String msg) {
        showToast(getActivity(), msg);
        if (mSwipeToLoadLayout.isRefreshing()) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
        hidePop();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A scan result that contains '&' is ignored, and any other
        // result is sent to AuthorizedLoginActivity as "info".
        if (resultCode == Activity.RESULT_OK && requestCode == REQUESTCODE) {
            String resultString = data.getStringExtra("SCAN_RESULT");
            Log.e("test", resultString);
            if (!resultString.contains("&")) {
                goActivity(AuthorizedLoginActivity.class, "info", resultString);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the guarded register in onActivityCreated; unregistering here rather than in
        // onDestroyView keeps the subscription across view recreations.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any posted SaleFragment event re-requests the three statistics; count is not reset here,
     * unlike on the pull-to-refresh path.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(SaleFragment event) {
        requestHouseData();
        requestCusData();
        requestDealData();

    }

    /**
     * Customer statistics go to success(StatisticsCusBackBean) and count toward the round.
     */
    private void requestCusData() {
        new Presenter(getActivity(), this).request(InterfaceConstant.AGENCY, ProtocolConstant.PROTOCOL_STATISTICE_CUS, Presenter.values(),
                (data, msg) -> success(new Gson().fromJson(data, StatisticsCusBackBean.class)));
    }

    /**
     * The base permission reply goes to success(GetBasePermissionBackBean), which rebuilds the
     * pagers on its own.
     */
    private void requestPremission() {
        new Presenter(getActivity(), this).request(InterfaceConstant.COMMON, ProtocolConstant.PROTOCOL_GET_BASE_PERMISSION, Presenter.values(),
                (data, msg) -> success(new Gson().fromJson(data, GetBasePermissionBackBean.class)));
    }
}
