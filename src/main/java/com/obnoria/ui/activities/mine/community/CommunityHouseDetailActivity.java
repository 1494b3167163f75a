/*
 * Shows the details of one listing. onCreate reads a houseId extra and requests the detail record.
 * When the JSON reply arrives, successHouseDetail fills the image pager, price line, attribute
 * rows, tag flows and text sections, plus either an embedded web page or a muted video. The view
 * fields are set by the companion view binder in onCreate and nulled in onDestroy, so
 * successHouseDetail relies on the reply arriving between those two calls. The lists urls,
 * giftDatas and labelDatas are appended to during display and handed to adapters, which keep
 * reading them afterwards.
 */
package com.obnoria.ui.activities.mine.community;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.obnoria.R;
import com.obnoria.net.constant.InterfaceConstant;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.net.presenter.Presenter;
import com.obnoria.model.house.detail.HouseDetailBackBean;
import com.obnoria.ui.activities.common.TextTabFlowAdapter;
import com.obnoria.ui.activities.house.fragment.HouseInfoPagerAdapter;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.ui.view.CustomVideoView;
import com.obnoria.viewimpl.house.detail.HouseDetailIView;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the HouseDetailIView callbacks showLoading, fail and successHouseDetail. The request
 * made in onCreate routes its reply to successHouseDetail directly.
 */
public class CommunityHouseDetailActivity extends BaseActivity implements HouseDetailIView {

    // Views are bound by CommunityHouseDetailActivity$$ViewBinder
    ViewPager mViewPagerSlide;

    ImageView mIvShareBtn;

    ImageView mIvCollectBtn;

    TextView mTvSlideCount;

    TextView mTvTitle;

    TextView mTvPriceAndArea;

    TextView mTvType;

    TextView mTvKey;

    TextView mTvTax;

    TextView mTvPayType;

    TextView mTvModel;

    TextView mTvArea;

    TextView mTvFloor;

    TextView mTvOrientation;

    TextView mTvFloorCount;

    TextView mTvBuildType;

    TextView mTvHasElevator;

    TextView mTvBuildModel;

    TextView mTvNear;

    TextView mTvBuildYear;

    TextView mTvDealYear;

    TextView mTvHouseBelong;

    TextView mTvOnlyOne;

    TextView mTvTime;

    TextView mTvVrTag;

    View mViewFourLine;

    WebView mWebiew;


    View mViewFiveLine;

    TagFlowLayout mTagFlowLayout;

    TagFlowLayout mTagFlowLayoutLabel;

    TextView mTvSellPoint;

    TextView mTvIntroduce;

    TextView mTvCommunityIntroduce;

    TextView mTvTravel;

    TextView mTvLandlordContent;

    CustomVideoView mVideoView;

    /**
     * Holds the image addresses for the slide pager. Both the adapter and the page counter read
     * this list, and display always gives it at least one entry.
     */
    private List<String> urls = new ArrayList<>();
    /**
     * giftDatas and labelDatas back the two tag flows and are filled by splitting comma-separated
     * strings.
     */
    private List<String> giftDatas = new ArrayList<>();
    private List<String> labelDatas = new ArrayList<>();
    private String houseId;
    private TextTabFlowAdapter textTabFlowAdapter;


    private HouseInfoPagerAdapter pagerAdapter;

    Unbinder unbinder;

    /**
     * Built at field initialization with this activity passed for both arguments, and used only in
     * onCreate.
     */
    private Presenter presenter = new Presenter(this, this);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_community);
        initNav().setTitleText("房源详情");
        // Binding happens after setContentView, since views are looked up in the inflated layout.
        // It also happens before the request, so the fields are already set when the reply
        // callback fills them.
        unbinder = ButterKnife.bind(this);

        // This may be null if the extra is absent; it is passed unchanged as the houseId request
        // parameter.
        houseId = getIntent().getStringExtra("houseId");
        // The share and collect buttons are hidden on this screen whatever the data contains.
        mIvCollectBtn.setVisibility(View.GONE);
        mIvShareBtn.setVisibility(View.GONE);
        // The callback ignores msg and parses the data string with Gson into HouseDetailBackBean
        // before display.
        presenter.request(InterfaceConstant.BUSINESS, ProtocolConstant.PROTOL_NEW_HOUSE_DETAIL, Presenter.values("houseId", houseId),
                (data, msg) -> successHouseDetail(new Gson().fromJson(data, HouseDetailBackBean.class)));
    }


    @Override
    public void showLoading() {
        // Delegates to the base class overload with an empty message.
        showLoading("");
    }

    @Override
    public void fail(String msg) {
        showToast(msg);
    }


    @SuppressLint({"SetJavaScriptEnabled", "ClickableViewAccessibility"})
    @Override
    public void successHouseDetail(HouseDetailBackBean data) {
        // Pictures arrive as one comma-separated string, so "a,b,c" gives three pages and the
        // counter starts at "1/3".
        if (!TextUtils.isEmpty(data.getData().getPictures())) {
            String[] pictures = data.getData().getPictures().split(",");
            for (int i = 0; i < pictures.length; i++) {
                urls.add(pictures[i]);
            }
            mTvSlideCount.setText("1/" + urls.size());
        } else {
            // With no pictures the counter is hidden, but one empty address is still added so the
            // pager has a single page.
            mTvSlideCount.setVisibility(View.GONE);
            urls.add("");
        }


        pagerAdapter = new HouseInfoPagerAdapter(this, urls);
        mViewPagerSlide.setAdapter(pagerAdapter);

        mViewPagerSlide.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int state, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int state) {
                // The page index is zero-based, so selecting the second of three pages shows
                // "2/3".
                mTvSlideCount.setText((state + 1) + "/" + urls.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mTvTitle.setText(data.getData().getTitle());

        // The spans depend on exact offsets. With total price "120" and unit price "35000", the
        // text is "120万   35000/㎡": style0 covers indices 0 to 3 (the number), style1 covers index
        // 3 (the character after it), and style2 runs from index 4 to the end. Any change to this
        // text layout needs matching offset changes.
        SpannableString sp = new SpannableString(data.getData().getTotalPrice() + "万   " + data.getData().getUnitPrice() + "/㎡");//不要遗漏空格
        sp.setSpan(new TextAppearanceSpan(this, R.style.style0), 0, data.getData().getTotalPrice().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new TextAppearanceSpan(this, R.style.style1), data.getData().getTotalPrice().length(), data.getData().getTotalPrice().length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//最后一个参数int flags设置为Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        sp.setSpan(new TextAppearanceSpan(this, R.style.style2), data.getData().getTotalPrice().length() + 1, sp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvPriceAndArea.setText(sp, TextView.BufferType.SPANNABLE);


        if (!TextUtils.isEmpty(data.getData().getDecoration())) {
            mTvType.setText(data.getData().getDecoration());
            mTvType.setVisibility(View.VISIBLE);
        } else mTvType.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(data.getData().getLookRoom())) {
            mTvKey.setText(data.getData().getLookRoom());
            mTvKey.setVisibility(View.VISIBLE);
        } else mTvKey.setVisibility(View.GONE);

        // The tax tag shows only when the transaction-life text contains "10" anywhere in it; an
        // empty value or any other value hides it.
        if (!TextUtils.isEmpty(data.getData().getTransactionLife())) {
            if (data.getData().getTransactionLife().contains("10")) {
                mTvTax.setVisibility(View.VISIBLE);
            } else mTvTax.setVisibility(View.GONE);
        } else mTvTax.setVisibility(View.GONE);


        // Unlike the other tags, an empty pay type leaves its space with INVISIBLE instead of
        // collapsing it with GONE.
        if (!TextUtils.isEmpty(data.getData().getPayType())) {
            mTvPayType.setText(data.getData().getPayType());
            mTvPayType.setVisibility(View.VISIBLE);
        } else mTvPayType.setVisibility(View.INVISIBLE);

        mTvModel.setText("房屋户型：" + data.getData().getHouseType());

        mTvArea.setText("建筑面积：" + data.getData().getBuildingArea());

        // This row combines two fields, the floor and the total floor count, into one label.
        mTvFloor.setText("所在楼层：" + data.getData().getFloor() + "层(共" + data.getData().getTotalFloor() + "层)");

        mTvOrientation.setText("房屋朝向：" + data.getData().getToward());

        mTvFloorCount.setText("单层户数：一梯" + data.getData().getDoor() + "户");

        mTvBuildType.setText("建筑类型：" + data.getData().getPropertyNature());

        mTvHasElevator.setText("配备电梯：" + data.getData().getIsLift());

        mTvBuildModel.setText("建筑结构：" + data.getData().getBuildingStructure());

        mTvNear.setText("是否临街：" + data.getData().getIsFrontage());

        mTvBuildYear.setText("建筑年代：" + data.getData().getBuildingYears() + "年");

        mTvDealYear.setText("交易年限：" + data.getData().getTransactionLife());

        mTvHouseBelong.setText("房屋权属：" + data.getData().getOwnership());

        mTvOnlyOne.setText("唯一住房：" + data.getData().getIsOnly());

        // Only the part before the first space of the publish time is shown. Without a space the
        // whole string is kept, and an empty value leaves just the label.
        if (!TextUtils.isEmpty(data.getData().getPublishTimeStr()))
            mTvTime.setText("发布时间：" + data.getData().getPublishTimeStr().split(" ")[0]);
        else mTvTime.setText("发布时间：");

//        加载VR
        if (!TextUtils.isEmpty(data.getData().getVideo())) {
            // The tag and both divider lines appear only when a video value is present; otherwise
            // the web view and video view keep their layout visibility.
            mTvVrTag.setVisibility(View.VISIBLE);
            mViewFourLine.setVisibility(View.VISIBLE);
            mViewFiveLine.setVisibility(View.VISIBLE);

            // A video value containing this fixed fragment is loaded as a page in the web view,
            // with JavaScript on and caching off. Any other value is treated as a direct video
            // file.
            if (data.getData().getVideo().indexOf("wx.sz-sti") > -1) {
                mWebiew.setVisibility(View.VISIBLE);
                WebSettings webSettings = mWebiew.getSettings();
                webSettings.setSupportZoom(true);
                webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
                webSettings.setJavaScriptEnabled(true);
                webSettings.setDefaultTextEncodingName("UTF-8");
                String videoPath = data.getData().getVideo();
                // If the address lacks "https", every "http" in it becomes "https", so a plain
                // http address is upgraded before loading.
                if (!videoPath.contains("https")) {
                    videoPath = videoPath.replace("http", "https");
                }
                mWebiew.loadUrl(videoPath);
                mWebiew.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        float y = event.getRawY();//获取y坐标
                        // While a finger drags inside the page, parent views are asked not to
                        // intercept, so the page gets the move instead of an enclosing scroll.
                        // Down and up restore normal interception.
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                mWebiew.requestDisallowInterceptTouchEvent(false);
                                break;
                            case MotionEvent.ACTION_MOVE:
                                mWebiew.requestDisallowInterceptTouchEvent(true);
                                break;
                            case MotionEvent.ACTION_UP:
                                mWebiew.requestDisallowInterceptTouchEvent(false);
                                break;
                        }
                        // Returning false lets the WebView still handle every event itself.
                        return false;
                    }
                });
            } else {
                mVideoView.setVisibility(View.VISIBLE);
                // Everything after the first "mp4" is dropped: "clip.mp4?t=5" splits to "clip."
                // and gains "mp4" to give "clip.mp4". A value with no "mp4" at all is kept whole
                // with "mp4" appended.
                String videoPath = data.getData().getVideo().split("mp4")[0] + "mp4";
                Log.e("test", videoPath);
                Uri uri = Uri.parse(videoPath);
                mVideoView.setVideoPath(uri.toString());
                // Once the media is prepared, playback starts with both channels at volume 0.
                mVideoView.setOnPreparedListener(mp -> {
                    mp.setVolume(0, 0);
                    mp.start();
                    mVideoView.start();
                });
                // Each finger press toggles between pause and play. Other actions are ignored, and
                // returning false leaves the event to the view.
                mVideoView.setOnTouchListener((v, event) -> {
                    if (event.getAction() != MotionEvent.ACTION_DOWN) {
                        return false;
                    }
                    if (mVideoView.isPlaying()) {
                        mVideoView.pause();
                    } else {
                        mVideoView.start();
                    }
                    return false;
                });

            }
        }

        // An empty facilities value shows a single R.string.no entry instead of an empty flow.
        if (TextUtils.isEmpty(data.getData().getBonusFacilities())) {
            giftDatas.add(getString(R.string.no));
        } else {
            String[] gifts = data.getData().getBonusFacilities().split(",");
            for (int i = 0; i < gifts.length; i++) {
                giftDatas.add(gifts[i]);
            }
        }

        textTabFlowAdapter = new TextTabFlowAdapter(giftDatas, this, 1);
        mTagFlowLayout.setAdapter(textTabFlowAdapter);

        // The label flow uses adapter mode 1 when only the placeholder is shown and mode 2 for
        // real labels. The gift flow always uses mode 1.
        if (TextUtils.isEmpty(data.getData().getLabel())) {
            labelDatas.add(getString(R.string.no));
            TextTabFlowAdapter labelAdapter = new TextTabFlowAdapter(labelDatas, this, 1);
            mTagFlowLayoutLabel.setAdapter(labelAdapter);
        } else {
            String[] labels = data.getData().getLabel().split(",");
            for (int i = 0; i < labels.length; i++) {
                labelDatas.add(labels[i]);
            }

            TextTabFlowAdapter labelAdapter = new TextTabFlowAdapter(labelDatas, this, 2);
            mTagFlowLayoutLabel.setAdapter(labelAdapter);
        }

        // This section and the four after it follow one rule: an empty value shows the R.string.no
        // text.
        if (TextUtils.isEmpty(data.getData().getSellingPoint())) {
            mTvSellPoint.setText(getString(R.string.no));
        } else {
            mTvSellPoint.setText(data.getData().getSellingPoint());
        }

        if (TextUtils.isEmpty(data.getData().getRoomModelDesc())) {
            mTvIntroduce.setText(getString(R.string.no));
        } else {
            mTvIntroduce.setText(data.getData().getRoomModelDesc());
        }

        if (TextUtils.isEmpty(data.getData().getCommunityDesc())) {
            mTvCommunityIntroduce.setText(getString(R.string.no));
        } else {
            mTvCommunityIntroduce.setText(data.getData().getCommunityDesc());
        }

        if (TextUtils.isEmpty(data.getData().getTransportation())) {
            mTvTravel.setText(getString(R.string.no));
        } else {
            mTvTravel.setText(data.getData().getTransportation());
        }

        if (TextUtils.isEmpty(data.getData().getLandlordDesc())) {
            mTvLandlordContent.setText(getString(R.string.no));
        } else {
            mTvLandlordContent.setText(data.getData().getLandlordDesc());
        }


    }


    @Override
    public void onPause() {
        super.onPause();
        // Reloads the web view's current page on every pause, even when the web view was never
        // made visible.
        mWebiew.reload();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and nulls all bound view fields, so nothing may touch them
        // afterwards; a second unbind would throw.
        unbinder.unbind();
    }


}
