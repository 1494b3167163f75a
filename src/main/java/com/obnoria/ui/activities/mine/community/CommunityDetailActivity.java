/*
 * Shows the details of one residential community, fetched by the id passed in the launching
 * intent. onCreate binds the views, registers with EventBus, fills the house counts and average
 * price from intent extras and calls requestData, whose callback parses the JSON and hands it to
 * success. success fills the text views and builds the pager's slide list: an optional video or VR
 * link first, then picture URLs, plus a separate image-only list for the full-screen viewer. Data
 * is reloaded after the edit screen returns RESULT_OK and whenever an EstateDictionaryBean event
 * is posted.
 */
package com.obnoria.ui.activities.mine.community;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.obnoria.net.constant.InterfaceConstant;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.net.presenter.Presenter;
import com.obnoria.R;
import com.obnoria.common.IntentThirdMap;
import com.obnoria.model.mine.community.CommunityDetailBackBean;
import com.obnoria.tools.BitmapAndStringUtils;
import com.obnoria.tools.DensityUtil;
import com.obnoria.tools.SPUtils;
import com.obnoria.ui.activities.circle.ImagePagerActivity;
import com.obnoria.ui.activities.house.fragment.HouseInfoPagerAdapter;
import com.obnoria.ui.activity_new.mine.NewModifyCommunityActivity;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.ui.h5.CommonWebViewActivity;
import com.obnoria.viewimpl.mine.CommunityDetailIView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommunityDetailActivity extends BaseActivity implements CommunityDetailIView {

    @BindView(R.id.view_pager_slide)
    ViewPager mViewPagerSlide;
    @BindView(R.id.iv_share_btn)
    ImageView mIvShareBtn;
    @BindView(R.id.iv_collect_btn)
    ImageView mIvCollectBtn;
    @BindView(R.id.tv_slide_count)
    TextView mTvSlideCount;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_price_unit)
    TextView mTvPriceUnit;
    @BindView(R.id.tv_building_name)
    TextView mTvBuildingName;
    @BindView(R.id.tv_position_btn)
    TextView mTvPositionBtn;
    @BindView(R.id.tv_build_type)
    TextView mTvBuildType;
    @BindView(R.id.tv_build_year)
    TextView mTvBuildYear;
    @BindView(R.id.tv_floor_count)
    TextView mTvFloorCount;
    @BindView(R.id.tv_heating)
    TextView mTvHeating;
    @BindView(R.id.tv_developer)
    TextView mTvDeveloper;

    //在售二手房
    @BindView(R.id.tv_sell_house)
    TextView mTvSellHouse;
    //物业公司
    @BindView(R.id.tv_property_company)
    TextView mTvPropertyCompany;
    //在租房源
    @BindView(R.id.tv_rental_house)
    TextView mTvRentalHouse;
    //物业费
    @BindView(R.id.tv_property_fee)
    TextView mTvPropertyFee;
    //小区介绍
    @BindView(R.id.tv_introduce)
    TextView mTvIntroduce;

    @BindView(R.id.tv_back_btn)
    ImageView tvBackBtn;
    @BindView(R.id.ll_top_bar)
    LinearLayout mLlTopBar;
    @BindView(R.id.txt_change_btn)
    ImageView mTxtChangeBtn;
    @BindView(R.id.iv_transfer_btn)
    ImageView mIvTransferBtn;

    /**
     * position is the tapped slide's index within urlsImg; vrAndVedioAndPicType is set to 1 when
     * slide 0 is a video and 2 when it is a VR link.
     */
    private int position, vrAndVedioAndPicType;
    private Bitmap vedioBitmap;
    private HouseInfoPagerAdapter pagerAdapter;
    /**
     * Slides in pager order; the same list object is given to the adapter and read by the page
     * listener, so it is cleared and refilled rather than replaced.
     */
    private List<String> urls = new ArrayList<>();
    /**
     * The plain-image subset of urls for the image viewer; its indexes are one lower when a video
     * or VR slide comes first.
     */
    private List<String> urlsImg=new ArrayList<>();
    private CommunityDetailBackBean.EstateDictionaryBean bean;
    private final  int REQUEST_CODE=666;
    private Presenter presenter = new Presenter(this, this);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_community);
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy; the subscriber below refetches the details on
        // each posted EstateDictionaryBean.
        EventBus.getDefault().register(this);
        requestData();
        mIvCollectBtn.setVisibility(View.GONE);
        mIvShareBtn.setVisibility(View.GONE);
        // Hidden unless the stored estateShift value is exactly "0"; a missing value defaults to
        // "" and so hides it.
        if (!"0".equals(SPUtils.get(this, "estateShift", ""))) {
            mIvTransferBtn.setVisibility(View.GONE);
        }

        // Counts come from the launching intent, not the detail request, and show 0 when the extra
        // is absent.
        mTvSellHouse.setText(getIntent().getIntExtra("sellHouseCount", 0) + "套");
        mTvRentalHouse.setText(getIntent().getIntExtra("leaseHouseCount", 0) + "套");

        // For the no-price text, the unit label is hidden and the price view is moved to the right
        // edge below tv_price_tag, with a right margin and its own text size, so the text stands
        // alone.
        if ("暂无价格".equals(getIntent().getStringExtra("avePrice"))) {
            mTvPriceUnit.setVisibility(View.GONE);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams.addRule(RelativeLayout.BELOW, R.id.tv_price_tag);
            // getDimension returns pixels; px2dip converts them before they are used for the
            // margin and the text size.
            layoutParams.setMargins(0, 0, DensityUtil.px2dip(this, getResources().getDimension(R.dimen.x200)), 0);
            mTvPrice.setLayoutParams(layoutParams);
            mTvPrice.setTextSize(DensityUtil.px2dip(this, getResources().getDimension(R.dimen.x40)));
        } else {
            mTvPriceUnit.setVisibility(View.VISIBLE);
        }
        mTvPrice.setText(getIntent().getStringExtra("avePrice"));
    }

    @Override
    public void showLoading() {
        showLoading("");
    }

    @Override
    public void fail(String msg) {
        showToast("");
    }

    /**
     * Replaces the current bean and rebuilds urls and urlsImg from it, so it can run again after
     * every reload.
     */
    @Override
    public void success(CommunityDetailBackBean bean) {
        this.bean = bean.getEstateDictionary();
        urls.clear();
        // An empty picture list prints as "[]", so this check passes and the loop runs zero times;
        // each entry is a Gson LinkedTreeMap whose resourcePath is the picture URL.
        if (!TextUtils.isEmpty(this.bean.getPictureArray().toString())) {
            ArrayList<Object> objects = (ArrayList<Object>) this.bean.getPictureArray();
            for (int j = 0; j < objects.size(); j++) {
                LinkedTreeMap<String, String> treeMap = (LinkedTreeMap<String, String>) objects.get(j);
                urls.add(treeMap.get("resourcePath"));
            }
        }
        mTvBuildingName.setText(this.bean.getName());

        if (!TextUtils.isEmpty(this.bean.getPropertyMoney())) {
            mTvPropertyFee.setText(this.bean.getPropertyMoney() + "元/月㎡");
        }
        if (!TextUtils.isEmpty(this.bean.getCommunityScale())) {
            mTvFloorCount.setText(this.bean.getCommunityScale() + "栋");
        }
        mTvPropertyCompany.setText(this.bean.getPropertyCompany());
        mTvPositionBtn.setText(this.bean.getRegion() + this.bean.getAddress());
        // The year suffix is added only when missing, so "2005" and "2005年" both display as
        // "2005年".
        if (!TextUtils.isEmpty(this.bean.getBuildingYears())) {
            if (this.bean.getBuildingYears().contains("年")) {
                mTvBuildYear.setText(this.bean.getBuildingYears());
            } else {
                mTvBuildYear.setText(this.bean.getBuildingYears() + "年");
            }
        }
        mTvBuildType.setText(this.bean.getArchitectureType());

        mTvDeveloper.setText(this.bean.getDevelopers());
        mTvHeating.setText(this.bean.getHeating());
        mTvIntroduce.setText(this.bean.getCommunityDesc());


        // Skipped when empty or "0"; a link containing the VR host fragment becomes slide 0 as
        // type 2, anything else is treated as an MP4 at slide 0 as type 1 with a thumbnail made
        // from it.
        if(!TextUtils.isEmpty(this.bean.getCommunityVideo())&&!"0".equals(this.bean.getCommunityVideo())){
            if(this.bean.getCommunityVideo().indexOf("wx.sz-sti")>-1){
                String url = this.bean.getCommunityVideo();
                if(!url.contains("https")){
                    url = url.replace("http","https");
                }
                urls.add(0, url);
                vrAndVedioAndPicType=2;
            }else{
                // Trims anything after the first "mp4": "v/a.mp4?t=1" splits into "v/a." and
                // "?t=1", giving "v/a.mp4".
                urls.add(0, this.bean.getCommunityVideo().split("mp4")[0]+"mp4");
                vrAndVedioAndPicType=1;
                vedioBitmap=BitmapAndStringUtils.createVideoThumbnail(urls.get(0), MediaStore.Images.Thumbnails.MINI_KIND);
            }
        }

        // The counter starts at 1 of the total, e.g. "1/4" for a video plus three pictures; with
        // no slides, one empty placeholder is added so the pager still has a page, and the counter
        // is hidden.
        if (urls.size() > 0) {
            mTvSlideCount.setVisibility(View.VISIBLE);
            mTvSlideCount.setText("1/" + urls.size());
        } else {
            //没有图片时放一个空占位
            urls.add("");
            mTvSlideCount.setVisibility(View.GONE);
        }
        // The adapter and page listener are set up only on the first load; later reloads pass the
        // refilled list to setData.
        if (pagerAdapter == null) {
            pagerAdapter = new HouseInfoPagerAdapter(this, urls);
            mViewPagerSlide.setAdapter(pagerAdapter);
            mViewPagerSlide.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    // Pages are zero-based, so page 2 of 5 slides shows "3/5".
                    mTvSlideCount.setText((i + 1) + "/" + urls.size());
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
        } else {
            pagerAdapter.setData(urls);
        }
        // VR links and URLs ending in "mp4" are left out, so only pictures reach the image viewer.
        urlsImg.clear();
        for (int i=0;i<urls.size();i++){
            if(urls.get(i).indexOf("wx.sz-sti")>-1) {

            }else if(urls.get(i).endsWith("mp4")){

            }else{
                urlsImg.add(urls.get(i));
            }
        }

        pagerAdapter.setMyOnItemClickListener((view,position1) -> {
            // When urls has more entries than urlsImg, slide 0 is the video or VR link, so picture
            // indexes shift down by one: with [video, p1, p2], tapping slide 2 opens p2 at index
            // 1.
            if (urls.size() > urlsImg.size()) {
                this.position = position1 - 1;
            } else {
                this.position = position1;
            }
            // A VR slide opens a web view with urls.get(0), the only place a VR link is inserted;
            // a video slide does nothing here.
            if(urls.get(position1).indexOf("wx.sz-sti")>-1){
                Bundle bundle=new Bundle();
                bundle.putString("title","VR全景");
                bundle.putString("url",urls.get(0));
                goActivity(CommonWebViewActivity.class, bundle);
            }else if(urls.get(position1).endsWith("mp4")){

            }else{
                ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(view.getMeasuredWidth(), view.getMeasuredHeight());
                ImagePagerActivity.startImagePagerActivity(mContext, urlsImg, this.position, imageSize);
            }
        });


    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(CommunityDetailBackBean.EstateDictionaryBean event) {

        requestData();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void onViewClicked(View v){
        Bundle bundle=null;
        switch (v.getId()){
            case R.id.tv_back_btn:
                finish();
                break;
            // Sends the loaded bean (null if the details have not arrived yet) and the id; a
            // RESULT_OK from the edit screen triggers a reload in onActivityResult.
            case R.id.txt_change_btn:
                bundle=new Bundle();
                bundle.putSerializable("data",bean);
                bundle.putString("id",getIntent().getStringExtra("id"));
                Intent intent = new Intent(this, NewModifyCommunityActivity.class);
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUEST_CODE);
                break;
            // Also passes the communityConsultant extra; no result is awaited, so only the
            // EventBus subscriber can trigger a reload afterward.
            case R.id.iv_transfer_btn:
                bundle=new Bundle();
                bundle.putSerializable("data",bean);
                bundle.putString("id",getIntent().getStringExtra("id"));
                bundle.putString("communityConsultant",getIntent().getStringExtra("communityConsultant"));
                goActivity(ChangeCommunityActivity.class,bundle);
                break;
            case R.id.tv_position_btn:
                // The location counts as unknown only when the details have not loaded, or both
                // coordinates are empty or both are "0"; if only one is missing, the map is still opened.
                if(bean==null||TextUtils.isEmpty(bean.getLatitude())&&TextUtils.isEmpty(bean.getLongitude())||
                  "0".equals(bean.getLatitude())&&"0".equals(bean.getLongitude())){
                    showToast("小区位置暂未出示");
                }else{
                    IntentThirdMap intentThirdMap = new IntentThirdMap();
                    intentThirdMap.intent(this, bean.getLatitude(), bean.getLongitude(), bean.getAddress(), "detail");
                }
                break;           
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode==RESULT_OK && requestCode==REQUEST_CODE){
            requestData();
        }
    }

    /**
     * Fetches the detail for the intent's id; the callback converts the returned JSON with Gson
     * and passes it to success.
     */
    private void requestData(){
        presenter.request(InterfaceConstant.RESOURCE, ProtocolConstant.PROTOCOL_COMMUNITY_DETAIL,
                Presenter.values("id", getIntent().getStringExtra("id")),
                (data, msg) -> success(new Gson().fromJson(data, CommunityDetailBackBean.class)));
    }

}
