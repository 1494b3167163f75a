/*
 * Shows the details of one rental house whose id arrives in the launching intent. onCreate binds
 * the layout, hides the share and collect buttons and asks the presenter for the house; the JSON
 * reply is parsed with Gson and handed to success. success fills the image slider and its page
 * counter, the styled price line, the optional tags, the fact rows and two tag rows. It then loads
 * the first picture as a bitmap on a worker thread. The picture, gift and label lists are fields
 * that success appends to.
 */
package com.obnoria.ui.activities.mine.community;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.obnoria.R;
import com.obnoria.net.constant.InterfaceConstant;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.net.presenter.Presenter;
import com.obnoria.model.rental.RentalHouseDetailBackBean;
import com.obnoria.tools.BitmapAndStringUtils;
import com.obnoria.ui.activities.common.TextTabFlowAdapter;
import com.obnoria.ui.activities.house.fragment.HouseInfoPagerAdapter;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.ui.view.CustomVideoView;
import com.obnoria.ui.view.popup.CommonPopupWindow;
import com.obnoria.viewimpl.rental.RentalHouseDetailIView;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the view interface so presenter results can arrive through showLoading, fail and
 * success.
 */
public class CommunityRentalHouseDetailActivity extends BaseActivity implements RentalHouseDetailIView {

    
    /**
     * Each annotated field is filled by the generated binder when ButterKnife.bind runs, so none
     * may be used before then.
     */
    @BindView(R.id.view_pager_slide)
    ViewPager mViewPagerSlide;
    @BindView(R.id.iv_share_btn)
    ImageView mIvShareBtn;
    @BindView(R.id.iv_collect_btn)
    ImageView mIvCollectBtn;
    @BindView(R.id.tv_slide_count)
    TextView mTvSlideCount;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_price_and_area)
    TextView mTvPriceAndArea;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.tv_key)
    TextView mTvKey;
    @BindView(R.id.tv_rental_type)
    TextView mTvRentalType;
    @BindView(R.id.tv_pay_type)
    TextView mTvPayType;
    @BindView(R.id.tv_model)
    TextView mTvModel;
    @BindView(R.id.tv_area)
    TextView mTvArea;
    @BindView(R.id.tv_floor)
    TextView mTvFloor;
    @BindView(R.id.tv_orientation)
    TextView mTvOrientation;
    @BindView(R.id.tv_floor_count)
    TextView mTvFloorCount;
    @BindView(R.id.tv_has_elevator)
    TextView mTvHasElevator;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_near)
    TextView mTvNear;
    @BindView(R.id.view_five_line)
    View mViewFiveLine;
    @BindView(R.id.tag_flow_layout)
    TagFlowLayout mTagFlowLayout;
    @BindView(R.id.tag_flow_layout_label)
    TagFlowLayout mTagFlowLayoutLabel;
    @BindView(R.id.video_view)
    CustomVideoView mVideoView;
    /**
     * Slider image addresses; the page listener reads its size for the counter, and it holds a
     * single empty entry when the house has no pictures.
     */
    private List<String> urls = new ArrayList<>();
    private HouseInfoPagerAdapter pagerAdapter;
    Unbinder unbinder;
    private String houseId;
    private CommonPopupWindow sharePopupWindow;
    /**
     * Collected flag copied from the response; "0" selects the detail_choose_collect icon.
     */
    private String isCollect;
    private TextTabFlowAdapter textTabFlowAdapter;
    private List<String> giftDatas = new ArrayList<>();
    private List<String> labelDatas = new ArrayList<>();
    /**
     * Kept so the worker thread can read the picture list after success returns.
     */
    private RentalHouseDetailBackBean.DataBean dataBean;
    /**
     * Written by the worker thread started at the end of success.
     */
    private Bitmap bitmap;


    private Presenter presenter = new Presenter(this, this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_house_rental);
        // Binding must follow setContentView, because the lookups search the inflated layout, and
        // must precede the visibility calls below.
        ButterKnife.bind(this);
        initNav().setTitleText(getResources().getString(R.string.house_detail));
        // getStringExtra returns null when the extra is missing, and that null is sent as the
        // houseId value.
        houseId = getIntent().getStringExtra("houseId");
        mIvCollectBtn.setVisibility(View.GONE);
        mIvShareBtn.setVisibility(View.GONE);
        // On reply the data string is parsed into RentalHouseDetailBackBean and passed to success.
        presenter.request(InterfaceConstant.LEASE_BUSINESS, ProtocolConstant.PROTOCOL_RENTAL_HOUSE_DETAIL, Presenter.values("houseId", houseId),
                (data, msg) -> success(new Gson().fromJson(data, RentalHouseDetailBackBean.class)));
    }

    @OnClick({R.id.iv_share_btn, R.id.iv_collect_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_share_btn:
                break;
            case R.id.iv_collect_btn:
                break;
        }
    }

    @Override
    public void showLoading() {
        // Delegates to the base loading indicator with an empty message.
        showLoading("");
    }

    @Override
    public void fail(String str) {
        showToast(str);
    }

    @Override
    public void success(RentalHouseDetailBackBean bean) {
        dataBean = bean.getData();
        // Pictures is one comma-separated string; for example "a.jpg,b.jpg" gives two urls, and
        // the counter starts at "1/2".
        if (!(TextUtils.isEmpty(bean.getData().getPictures()))) {
            String[] strings = bean.getData().getPictures().split(",");
            for (int i = 0; i < strings.length; i++) {
                urls.add(strings[i]);
            }
            mTvSlideCount.setText("1/" + urls.size());
        } else {
            // With no pictures the counter is hidden and one empty address is added so the adapter
            // still has a page.
            mTvSlideCount.setVisibility(View.GONE);
            urls.add("");
        }
        pagerAdapter = new HouseInfoPagerAdapter(this, urls);
        mViewPagerSlide.setAdapter(pagerAdapter);
        mViewPagerSlide.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // i is zero-based, so selecting the third of five pages shows "3/5".
                mTvSlideCount.setText(i + 1 + "/" + urls.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        isCollect = bean.getData().getIsCollect();
        // Comparing from the literal side means a null flag takes the else branch and shows
        // detail_collect.
        if ("0".equals(bean.getData().getIsCollect())) {
            mIvCollectBtn.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.detail_choose_collect));
        } else {
            mIvCollectBtn.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.detail_collect));
        }
        mTvTitle.setText(bean.getData().getTitle());
        // The price line is rent money, then "万" and spaces, then the unit per square metre. With
        // rent money "3.5", style0 covers [0,3), style1 covers only "万" at [3,4), and style2
        // covers the rest. A missing rent money is shown as empty text.
        String rentMoney = bean.getData().getRentMoney() == null ? "" : bean.getData().getRentMoney();
        // A null rental unit is concatenated as the text "null".
        SpannableString spannableString = new SpannableString(rentMoney + "万   " + bean.getData().getRentalUnit() + "/㎡");
        spannableString.setSpan(
                new TextAppearanceSpan(this, R.style.style0),
                0,
                rentMoney.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        spannableString.setSpan(
                new TextAppearanceSpan(this, R.style.style1),
                rentMoney.length(),
                rentMoney.length() + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        spannableString.setSpan(
                new TextAppearanceSpan(this, R.style.style2),
                rentMoney.length() + 1,
                spannableString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        mTvPriceAndArea.setText(spannableString, TextView.BufferType.SPANNABLE);
        // Each optional tag is shown with its text when present, and removed from layout with GONE
        // when empty.
        if (!TextUtils.isEmpty(bean.getData().getDecoration())) {
            mTvType.setText(bean.getData().getDecoration());
            mTvType.setVisibility(View.VISIBLE);
        } else {
            mTvType.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(bean.getData().getLookRoom())) {
            mTvKey.setText(bean.getData().getLookRoom());
            mTvKey.setVisibility(View.VISIBLE);
        } else {
            mTvKey.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(bean.getData().getRentType())) {
            mTvRentalType.setText(bean.getData().getRentType());
            mTvRentalType.setVisibility(View.VISIBLE);
        } else {
            mTvRentalType.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(bean.getData().getPayMode())) {
            mTvPayType.setText(bean.getData().getPayMode());
            mTvPayType.setVisibility(View.VISIBLE);
        } else {
            // Pay mode uses INVISIBLE instead, so its empty slot keeps its space in the layout.
            mTvPayType.setVisibility(View.INVISIBLE);
        }
        // Fact rows join a fixed label with the raw value, so a null value shows as "null".
        mTvModel.setText("房屋户型：" + bean.getData().getHouseType());
        mTvArea.setText("建筑面积：" + bean.getData().getBuildingArea());
        // For floor 5 of 18 this shows the label followed by 5层(共18层).
        mTvFloor.setText("所在楼层：" + bean.getData().getFloor() + "层(共" + bean.getData().getTotalFloor() + "层)");
        mTvOrientation.setText("房屋朝向：" + bean.getData().getToward());
        mTvFloorCount.setText("单层户数：" + "一梯" + bean.getData().getDoor() + "户");
        mTvHasElevator.setText("配备电梯：" + bean.getData().getIsLift());
        mTvTime.setText(dataBean.getPublishTimeStr());
        mTvNear.setText("是否临街：" + bean.getData().getIsFrontage());
        // Only the text before the first space is kept, which drops a time part; the earlier
        // setText on mTvTime is replaced here.
        if (!TextUtils.isEmpty(bean.getData().getPublishTimeStr())) {
            mTvTime.setText("发布时间：" + bean.getData().getPublishTimeStr().split(" ")[0]);
        } else {
            mTvTime.setText("发布时间：");
        }
        // Facilities and labels each fall back to a single R.string.no tag when empty, so neither
        // row is blank.
        if (TextUtils.isEmpty(bean.getData().getBonusFacilities())) {
            giftDatas.add(getString(R.string.no));
        } else {
            String[] gifts = bean.getData().getBonusFacilities().split(",");
            for (int i = 0; i < gifts.length; i++) {
                giftDatas.add(gifts[i]);
            }
        }
        // Facilities always use adapter mode 1; labels use 2 when real and 1 for the placeholder.
        textTabFlowAdapter = new TextTabFlowAdapter(giftDatas, this, 1);
        mTagFlowLayout.setAdapter(textTabFlowAdapter);
        if (TextUtils.isEmpty(bean.getData().getLabels())) {
            labelDatas.add(getString(R.string.no));
            TextTabFlowAdapter textTabFlowAdapter = new TextTabFlowAdapter(labelDatas, this, 1);
            mTagFlowLayoutLabel.setAdapter(textTabFlowAdapter);
        } else {
            String[] labels = bean.getData().getLabels().split(",");
            for (int i = 0; i < labels.length; i++) {
                labelDatas.add(labels[i]);
            }
            TextTabFlowAdapter textTabFlowAdapter = new TextTabFlowAdapter(labelDatas, this, 2);
            mTagFlowLayoutLabel.setAdapter(textTabFlowAdapter);
        }

        // Only the first address in the list is loaded, off the main thread; the result is stored
        // in bitmap and not placed in any view here.
        if (!TextUtils.isEmpty(dataBean.getPictures())) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    bitmap = BitmapAndStringUtils.returnBitmap(dataBean.getPictures().split(",")[0]);
                }
            }).start();
        }
    }
}
