/*
 * Drives a tabbed screen fragment: it inflates its layout once, wires a two-page pager to a
 * sliding tab bar, and hooks up a scan button and an add button. The scan path asks for storage
 * and camera permissions through PermissionGen, opens CaptureActivity for a result, then reads the
 * code query parameter from the scanned text and hands it to AuthorizedLoginActivity. The add path
 * lazily builds one popup menu whose four entries each set the shared type field and call
 * intentUi, which picks the target screen from that field and closes the popup.
 */
package com.obnoria;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.obnoria.agency.AgencyleftActivity;
import com.obnoria.agency.UserDataActivity;
import com.obnoria.common.App;
import com.obnoria.model.storage.UserBean;
import com.obnoria.spannable.UsereditActivity;
import com.obnoria.tools.SPUtils;
import com.obnoria.ui.activities.login.AuthorizedLoginActivity;
import com.obnoria.ui.activity_new.deal.NewAddDealOneActivity;
import com.obnoria.ui.activity_new.deal.NewAddSincerityGoldActivity;
import com.obnoria.ui.base.BaseFragment;
import com.obnoria.ui.view.ChildViewPager;
import com.obnoria.ui.view.viewpager.adapter.FragmentAdapter;
import com.obnoria.ui.zxing.CaptureActivity;

import java.util.ArrayList;
import java.util.List;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

public class AgencyActivity extends BaseFragment implements OnTabSelectListener {

    /**
     * REQUESTCODE and PHOTO_PERMISS are both 1000. The permission request and its success handler
     * use PHOTO_PERMISS, and onActivityResult matches REQUESTCODE.
     */
    private static final int REQUESTCODE = 1000;
    private final static int PHOTO_PERMISS = 1000;
    /**
     * Cached root view; onDestroyView does not clear it, so a later onCreateView reuses it instead
     * of inflating again.
     */
    View parentView = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (parentView == null) {
            parentView = inflater.inflate(R.layout.activity_agency, container, false);
        } else {
            // A reused view may still be attached to the container from the previous pass, and
            // Android allows a view only one parent, so it is detached before being returned for
            // reattachment.
            ViewGroup parent = (ViewGroup) parentView.getParent();
            if (parent != null) {
                parent.removeView(parentView);
            }
        }
        // Runs on every onCreateView, including reuse, so click listeners, child fragments and the
        // pager adapter are created again each time.
        initview();
        return parentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Creates the fragment with no arguments bundle; all setup happens in onCreateView.
     */
    public static AgencyActivity newInstance() {
        AgencyActivity agencyActivity = new AgencyActivity();
        return agencyActivity;
    }
    private TextView addHouseBtn;

    public void initview() {
        iv_add_btn = parentView.findViewById(R.id.iv_add_btn);
        iv_add_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });

        scan = parentView.findViewById(R.id.scan);
        scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestPhotoPermiss();
            }
        });

        mTvDealBtn = parentView.findViewById(R.id.tv_deal_btn);
        mTvDealBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });

        mChildViewPager = parentView.findViewById(R.id.child_view_pager);
        mTabLayout = parentView.findViewById(R.id.tab_layout);

        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        titles.add("房源");
        titles.add("客源");

        // Page order must match titles: index 0 gets the first title and index 1 the second, and
        // tab positions map to these indices.
        AgencyleftActivity agencyleftActivity = new AgencyleftActivity();
        UserDataActivity userDataActivity = new UserDataActivity();

        fragments.add(agencyleftActivity);
        fragments.add(userDataActivity);

        //初始化适配器
        FragmentAdapter adapter = new FragmentAdapter(getChildFragmentManager());
        adapter.setData(fragments, titles);
        mChildViewPager.setAdapter(adapter);
        // With two titles the limit is 2 - 1 = 1, so the page not on screen is kept alive rather
        // than destroyed when switching tabs.
        mChildViewPager.setOffscreenPageLimit(titles.size() - 1);
        mTabLayout.setViewPager(mChildViewPager);

        // Tab clicks come back through onTabSelect, which moves the pager to the same position.
        mTabLayout.setOnTabSelectListener(this);
    }

    ImageView iv_add_btn, scan;
    SlidingTabLayout mTabLayout;
    ChildViewPager mChildViewPager;

    /**
     * Both permissions go under PHOTO_PERMISS; the grant reaches requestPhotoSuccess only because
     * onRequestPermissionsResult forwards results to PermissionGen, which matches the annotation's
     * request code.
     */
    private void requestPhotoPermiss() {
        PermissionGen.with(this)
                .addRequestCode(PHOTO_PERMISS)
                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .request();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = PHOTO_PERMISS)
    public void requestPhotoSuccess() {
        //打开二维码扫描页面
        Intent intent = new Intent(getActivity(), CaptureActivity.class);
        // REQUESTCODE here is what onActivityResult checks, so the scan result is handled only
        // when this launch returns.
        startActivityForResult(intent, REQUESTCODE);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from other requests, and cancelled scans whose resultCode is not RESULT_OK, are
        // ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUESTCODE) {
            String info = data.getStringExtra("SCAN_RESULT");
            Log.e("info=info", "=《info》");
            try {
                //获取解码的数据信息string，并跳转页面
                Uri uri = Uri.parse(info);
                String code = uri.getQueryParameter("code");
                goActivity(AuthorizedLoginActivity.class, "info", code);
            } catch (Exception e) {
                ToastUtils.showRoundRectToast("扫码失败,请确认二维码是否正确");
            }
        }
    }

    private int cliclkBtnPos;
    private PopupWindow mPopupWindow;
    TextView mTvHousingBtn, mTvTouristBtn, mTvDealBtn;


    /**
     * Reads the type set by the popup entry just clicked; each case opens one screen, a value
     * matching no case opens nothing, and the popup is hidden in every case afterwards.
     */
    private void intentUi() {

        List<UserBean> allUsers = App.getApp().getUserbase();
        allUsers.get(0).getUuid();

        switch (type) {

            case "house":
                // Only the house path builds its own Intent, to pass type=add; the other three go
                // through goActivity with null.
                Intent intent2 = new Intent(getActivity(), AddAgentActivity.class);
                intent2.putExtra("type", "add");
                startActivity(intent2);
                break;

            case "customer":
                goActivity(UsereditActivity.class,null);
                break;

            case "sincerity_gold":  //诚意金
                goActivity(NewAddSincerityGoldActivity.class,null);
                break;

            case "deal_contract":  //签约合同
                goActivity(NewAddDealOneActivity.class,null);
                break;
        }
        hidePop();
    }

    @Override
    public void onTabSelect(int position) {
        mChildViewPager.setCurrentItem(position);
    }

    @Override
    public void onTabReselect(int position) {

    }

    /**
     * Called directly by the add and deal button listeners with the clicked view; the switch
     * dispatches on its id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_housing_btn:   //房源
                cliclkBtnPos = 0;
                break;
            case R.id.tv_tourist_btn:   //客源
                cliclkBtnPos = 1;
                break;
            case R.id.tv_deal_btn:
                cliclkBtnPos = 2;   //交易
                break;
            case R.id.iv_add_btn:  //添加
                String houseState = (String) SPUtils.get(getActivity(), "addHouse", "");
                String customState = (String) SPUtils.get(getActivity(), "addCustom", "");
                String clinchsState = (String) SPUtils.get(getActivity(), "addClinch", "");
                String depositState = (String) SPUtils.get(getActivity(), "addDeposit", "");

                // The popup and its listeners are built only on the first add click for this
                // fragment instance; later clicks reuse the same window. All four entries and
                // three divider lines are forced visible regardless of the state strings read
                // above.
                if (null == mPopupWindow) {
                    View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.add_pop_layout, null);
                    TextView mTvRentalListingsBtn = contentView.findViewById(R.id.tv_add_rental_listings_btn);
                    View mHouseLine = contentView.findViewById(R.id.house_line);
                    mTvRentalListingsBtn.setVisibility(View.VISIBLE);
                    mHouseLine.setVisibility(View.VISIBLE);

                    TextView mTvRentalCustomerBtn = contentView.findViewById(R.id.tv_add_rental_customer_btn);
                    View mCusLine = contentView.findViewById(R.id.cus_line);
                    mTvRentalCustomerBtn.setVisibility(View.VISIBLE);
                    mCusLine.setVisibility(View.VISIBLE);

                    TextView mTvRentalSinceGoldBtn = contentView.findViewById(R.id.tv_add_sincerity_gold_btn);
                    View mGoldLine = contentView.findViewById(R.id.gold_line);
                    mTvRentalSinceGoldBtn.setVisibility(View.VISIBLE);
                    mGoldLine.setVisibility(View.VISIBLE);


                    TextView mTvDealContractBtn = contentView.findViewById(R.id.tv_add_deal_contract_btn);
                    mTvDealContractBtn.setVisibility(View.VISIBLE);

                    // Popup fills the screen; the click handler set on main_layout below closes
                    // it.
                    mPopupWindow = initPop(contentView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                    // Same view as mTvRentalListingsBtn, looked up again by the same id and kept
                    // in a field.
                    addHouseBtn = contentView.findViewById(R.id.tv_add_rental_listings_btn);  //添加房源
                    addHouseBtn.setOnClickListener((v) -> {
                        type = "house";
                        intentUi();
                    });

                    TextView mTvAddRentalCustomerBtn=contentView.findViewById(R.id.tv_add_rental_customer_btn);
                    mTvAddRentalCustomerBtn.setOnClickListener((v) -> {
                        type = "customer";     //客源
                        intentUi();
                    });

                    TextView mTvAddSincerityGoldBtn=contentView.findViewById(R.id.tv_add_sincerity_gold_btn);
                    mTvAddSincerityGoldBtn.setOnClickListener((v) -> {
                        type = "sincerity_gold";  //诚意金
                        intentUi();
                    });

                    mTvDealContractBtn.setOnClickListener((v) -> {
                        type = "deal_contract";  //签约
                        intentUi();
                    });

                    contentView.findViewById(R.id.main_layout).setOnClickListener((v) -> {
                        hidePop();
                    });
                }
                // Runs on every add click, showing the popup anchored to iv_add_btn.
                mPopupWindow.showAsDropDown(iv_add_btn);
                break;
        }
    }

    /**
     * Does nothing when the popup was never built or is already closed, so intentUi and the
     * main_layout handler can call it in any state.
     */
    private void hidePop() {
        if (null != mPopupWindow) {
            if (mPopupWindow.isShowing()) {
                mPopupWindow.dismiss();
            }
        }
    }

    /**
     * Written by the popup entry listeners right before intentUi reads it; null until the first
     * entry click.
     */
    private String type;
}
