/*
 * Shows details about a rental owner. On creation it binds the layout, sets the two price labels
 * and shows the address passed in the intent. It then fills in name, age, sex, work, prices,
 * mTvWeixin and notes as the two OwnerInfoIView success callbacks arrive. The OwnerMoreBackBean
 * callback also stores its data, which the phone popup needs; until that data arrives, tapping the
 * phone view does nothing. The popup lists the main and spare numbers and lets the user pick one
 * into callPhone; the call button dials the pick and closes the popup.
 */
package com.obnoria.ui.activities.rental.house.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnoria.R;
import com.obnoria.model.house.detail.owner.OwnerBackBean;
import com.obnoria.model.house.detail.owner.OwnerMoreBackBean;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.ui.view.popup.CommonPopupWindow;
import com.obnoria.viewimpl.house.detail.owner.OwnerInfoIView;

public class RentalOwnerInfoActivity extends BaseActivity implements OwnerInfoIView {

    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_age)
    TextView mTvAge;
    @BindView(R.id.tv_sex)
    TextView mTvSex;
    @BindView(R.id.tv_listing_price)
    TextView mTvListingPrice;
    @BindView(R.id.tv_work)
    TextView mTvWork;
    @BindView(R.id.tv_min_price)
    TextView mTvMinPrice;
    @BindView(R.id.tv_weixin)
    TextView mTvWeixin;
    @BindView(R.id.tv_detail_address)
    TextView mTvDetailAddress;
    @BindView(R.id.tv_notes)
    TextView mTvNotes;
    @BindView(R.id.iv_user_icon)
    ImageView mIvUserIcon;
    @BindView(R.id.iv_position)
    ImageView mIvPosition;
    @BindView(R.id.tv_listing_price_tag)
    TextView mTvListingPriceTag;
    @BindView(R.id.tv_min_price_tag)
    TextView mTvMinPriceTag;
    /**
     * Built anew on each showPop call and kept so that a tap while it is visible is ignored and
     * hidePopupWindow can dismiss it.
     */
    private CommonPopupWindow callPhonePop;
    /**
     * The number the call button dials. It is set by showPop's defaults and by taps on either
     * number.
     */
    private String callPhone;
    private OwnerMoreBackBean.DataBean dataBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_owner);
        // Must follow setContentView, because binding looks the views up in the content just set;
        // the m-fields are null before this call.
        ButterKnife.bind(this);
        initNav();


        mTvListingPriceTag.setText("房源租金");
        mTvMinPriceTag.setText("房源底价");
        // getStringExtra returns null for a missing extra, and TextUtils.isEmpty treats null like
        // an empty string. So a missing or empty address hides the position icon and leaves the
        // address text unset.
        if (TextUtils.isEmpty(getIntent().getStringExtra("address"))) {
            mIvPosition.setVisibility(View.GONE);
        } else {
            mTvDetailAddress.setText(getIntent().getStringExtra("address"));
        }
    }

    @OnClick({R.id.iv_position, R.id.tv_chat, R.id.tv_phone})
    public void onViewClicked(View view) {
        // Only tv_phone leads to an action here; clicks on iv_position and tv_chat match no branch
        // that does anything.
        switch (view.getId()) {
            case R.id.tv_chat:
                break;
            case R.id.tv_phone:
                showPop();
                break;
        }
    }

    @Override
    public void showLoading() {
        showLoading("");
    }

    @Override
    public void fail(String error) {
        showToast(error);
    }

    @Override
    public void successTag(String tag) {

    }

    @Override
    public void success(OwnerBackBean resBean) {
        //contact 联系人
        //age 年龄
        //sex 性别
        //profession 职业
        mTvName.setText(resBean.getData().getContact());
        mTvAge.setText(resBean.getData().getAge());
        mTvSex.setText(resBean.getData().getSex());
        mTvWork.setText(resBean.getData().getProfession());
    }

    @Override
    public void success(OwnerMoreBackBean resBean) {
        dataBean = resBean.getData();
        // Each price is shown only when its amount is non-empty. It appears as the amount followed
        // directly by the rental unit, with no separator, and both prices use the same unit.
        if (!TextUtils.isEmpty(resBean.getData().getRentMoney())) {
            mTvListingPrice.setText(resBean.getData().getRentMoney() + resBean.getData().getRentalUnit());
        }
        if (!TextUtils.isEmpty(resBean.getData().getFloorRentMoney())) {
            mTvMinPrice.setText(resBean.getData().getFloorRentMoney() + resBean.getData().getRentalUnit());
        }
        mTvWeixin.setText(resBean.getData().getWeixinNo());
        mTvNotes.setText(resBean.getData().getOwnerRemark());
    }

    public void showPop() {
        // dataBean is set only by the OwnerMoreBackBean callback, so the popup cannot open before
        // that data has loaded.
        if (dataBean == null) {
            return;
        }
        // A popup already on screen is left as it is, so repeated taps do not stack popups.
        if (callPhonePop != null && callPhonePop.isShowing()) {
            return;
        }
        callPhonePop = new CommonPopupWindow.Builder(this)
                .setView(R.layout.owner_call_phone_pop_layout)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setBackGroundLevel(0.5f)
                .setViewOnclickListener((view, layoutResId) -> {
                    //拨打第一个电话
                    TextView tvPhone = view.findViewById(R.id.tv_phone);
                    //拨打第二个电话
                    TextView tvSparePhone = view.findViewById(R.id.tv_spare_phone);
                    // Tapping a number selects it: callPhone takes its text, the tapped number
                    // turns colour c2, and the other turns c1.
                    tvPhone.setOnClickListener(v -> {
                        callPhone = tvPhone.getText().toString();
                        tvPhone.setTextColor(ContextCompat.getColor(this, R.color.c2));
                        tvSparePhone.setTextColor(ContextCompat.getColor(this, R.color.c1));
                    });
                    tvSparePhone.setOnClickListener(v -> {
                        callPhone = tvSparePhone.getText().toString();
                        tvPhone.setTextColor(ContextCompat.getColor(RentalOwnerInfoActivity.this, R.color.c1));
                        tvSparePhone.setTextColor(ContextCompat.getColor(RentalOwnerInfoActivity.this, R.color.c2));
                    });
                    // The default pick is the last non-empty number set. With both numbers
                    // present, callPhone ends as the spare number; with only the main one, it is
                    // the main number; with neither, callPhone is not assigned here.
                    if (!TextUtils.isEmpty(dataBean.getContactNumber())) {
                        tvPhone.setText(dataBean.getContactNumber());
                        callPhone = tvPhone.getText().toString();
                    }
                    if (!TextUtils.isEmpty(dataBean.getSparePhone())) {
                        tvSparePhone.setText(dataBean.getSparePhone());
                        callPhone = tvSparePhone.getText().toString();
                    } else {
                        // With no spare number, its row and the divider view_two_line are hidden,
                        // so only the main number shows.
                        tvSparePhone.setVisibility(View.GONE);
                        view.findViewById(R.id.view_two_line).setVisibility(View.GONE);
                    }
                    //取消
                    view.findViewById(R.id.tv_cancel).setOnClickListener(v -> hidePopupWindow());
                    //拨打
                    view.findViewById(R.id.tv_call).setOnClickListener(v -> {
                        // Dials whatever callPhone holds when tapped, either the default or the
                        // user's last pick, then closes the popup.
                        callPhone(callPhone);
                        hidePopupWindow();
                    });
                })
                .create();
        // Shown at offset 0,0 in the activity's content view with full-screen size, so the popup
        // covers the whole content area.
        callPhonePop.showAtLocation(findViewById(android.R.id.content), Gravity.NO_GRAVITY, 0, 0);
    }

    /**
     * 隐藏拨打电话弹框
     */
    private void hidePopupWindow() {
        // The null check covers a cancel before any popup was built. dismiss leaves callPhonePop
        // set, and showPop's isShowing check then allows a new one to be created.
        if (callPhonePop != null) {
            callPhonePop.dismiss();
        }
    }
}
