/*
 * Shows the detail page of one house listing and the actions around it, driven by the houseId,
 * from, freezeId and type extras of the starting intent. onCreate lays out the screen and sets
 * which buttons show for the given from value. initdata then starts a chain of requests: base
 * permission, then the facilities dictionary, then the house detail. The detail handler fills
 * every section, picks the more-menu entries, loads the other houses in the same building and
 * finally the follow records. Shared fields such as dataBean, urls, moreBtnList, status and
 * bottomBtnType carry state between these callbacks and the click handlers, and EventBus events
 * either reload the follows or reset the lists.
 */
package com.obnoria.ui.activities.house;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ZoomControls;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.obnoria.AllFollowRecordAdapter;
import com.obnoria.R;
import com.obnoria.common.App;
import com.obnoria.common.CommonResources;
import com.obnoria.common.IntentThirdMap;
import com.obnoria.model.PhotoInfo;
import com.obnoria.model.RequestBean;
import com.obnoria.model.RequestParam;
import com.obnoria.model.base.BackResult;
import com.obnoria.model.chat.BusinessMsgBean;
import com.obnoria.model.common.HouseItemBean;
import com.obnoria.model.common.area.QueryAreaBackBean;
import com.obnoria.model.common.follow.ReplyListBean;
import com.obnoria.model.common.match.MatchReqBean;
import com.obnoria.model.enity.MessageInfo;
import com.obnoria.model.follow.NewFollowCommonListBackBean;
import com.obnoria.model.follow.NewFollowRecordBackBean;
import com.obnoria.model.house.FacilitiesBean;
import com.obnoria.model.house.HouseBackBean;
import com.obnoria.model.house.HouseBean;
import com.obnoria.model.house.detail.HouseDetailBackBean;
import com.obnoria.model.house.detail.HouseDetailBean;
import com.obnoria.model.house.detail.follow.FollowRecordBackBean;
import com.obnoria.model.house.detail.follow.FollowRecordCountBackBean;
import com.obnoria.model.house.detail.follow.FollowRecordTypeBackBean;
import com.obnoria.model.house.detail.owner.OwnerBackBean;
import com.obnoria.model.house.detail.owner.OwnerMoreBackBean;
import com.obnoria.model.house.void_house.VoidHouseBean;
import com.obnoria.model.new_model.NewSaleHouseBean;
import com.obnoria.model.new_model.house.NewHouseListBean;
import com.obnoria.model.new_model.house.SubApprovalInfoBackBean;
import com.obnoria.model.new_model.work.PushHouseListBackBean;
import com.obnoria.model.permission.GetBasePermissionBackBean;
import com.obnoria.net.constant.InterfaceConstant;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.net.presenter.NetCall;
import com.obnoria.net.presenter.Presenter;
import com.obnoria.tools.BitmapAndStringUtils;
import com.obnoria.tools.DatasUtil;
import com.obnoria.tools.LocalJsonResolutionUtils;
import com.obnoria.tools.PopUtils;
import com.obnoria.tools.SPUtils;
import com.obnoria.ui.activities.circle.ImagePagerActivity;
import com.obnoria.ui.activities.common.TextAndIconAdapter;
import com.obnoria.ui.activities.common.TextTabFlowAdapter;
import com.obnoria.ui.activities.common.adapter.TextRecyclerAdapter;
import com.obnoria.ui.activities.house.detail_second.CoreInformationEditorActivity;
import com.obnoria.ui.activities.house.detail_second.TurntableActivity;
import com.obnoria.ui.activities.house.feng_pan_house.UndoFengPanActivity;
import com.obnoria.ui.activities.house.fragment.follow_record.ReplyFollowRecordActivity;
import com.obnoria.ui.activities.house.fragment.HouseInfoPagerAdapter;
import com.obnoria.ui.activities.mine.community.CommunityDetailActivity;
import com.obnoria.ui.activities.sale.deal.AddDealActivity;
import com.obnoria.ui.activity_new.add.AddGarageChangeTwoActivity;
import com.obnoria.ui.activity_new.add.AddHouseChangeTwoActivity;
import com.obnoria.ui.activity_new.common.EditActivity;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.ui.h5.CommonWebViewActivity;
import com.obnoria.ui.view.dialog.PeafDialog;
import com.obnoria.ui.view.followCircle.PraiseListView;
import com.obnoria.ui.view.popup.CommonPopupWindow;
import com.obnoria.ui.view.recycler_view.RecycleViewDivider;
import com.obnoria.ui.view.scrollview.ObservableScrollView;
import com.obnoria.ui.view.transformation.GlideCircleTransform;
import com.obnoria.viewimpl.PraiseIView;
import com.obnoria.viewimpl.common.CommonIView;
import com.obnoria.viewimpl.common.CommonTwoIView;
import com.obnoria.viewimpl.common.DataDictionaryView;
import com.obnoria.viewimpl.common.HasProtocolCommonIView;
import com.obnoria.viewimpl.customer.MatchHouseIView;
import com.obnoria.viewimpl.house.CollectHouseIView;
import com.obnoria.viewimpl.house.detail.HouseDetailIView;
import com.obnoria.viewimpl.house.detail.SubApprovalInfoIView;
import com.obnoria.viewimpl.house.detail.follow.FollowRecordIView;
import com.obnoria.viewimpl.house.detail.more.StoreIView;
import com.obnoria.viewimpl.house.detail.owner.OwnerInfoIView;
import com.obnoria.viewimpl.house.void_house.VoidHouseRehairIView;
import com.obnoria.viewimpl.permission.PermissionIView;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

/**
 * Implements many presenter view interfaces so that one activity receives every callback for this
 * page. Several success overloads are told apart only by their argument type, and some of them
 * have empty bodies here.
 */
public class NewHouseDetailActivity extends BaseActivity implements HouseDetailIView, FollowRecordIView
        , CollectHouseIView, StoreIView, VoidHouseRehairIView, OwnerInfoIView, PraiseIView
        , MatchHouseIView, HasProtocolCommonIView, SubApprovalInfoIView, CommonTwoIView, CommonIView, DataDictionaryView, PermissionIView {

    /**
     * Widget references used by the handlers below. onCreate calls ButterKnife.bind right after
     * setContentView and before any of them is touched, and its from switch changes their
     * visibility before any data has loaded.
     */
    EditText editText;
    LinearLayout edittextbody;
    View eightView;
    View elevenView;
    View firstView;
    GridLayoutManager gridLayoutManager;
    ImageView ivAgentMsgBtn;
    ImageView ivAgentPhoneBtn;
    ImageView ivScrollTopBtn;
    LinearLayout llBasicPart;
    LinearLayout llCommunityInfo;
    TextView loadmuitem;
    ImageView mCusFirstIcon;
    View mFollowMiddleLine;
    View mFollowRecordLine;
    FrameLayout mFrameLayout;
    ImageView mIvAgentHeadIcon;
    ImageView mIvApprovalHeadIcon;
    ImageView mIvChangeGiftBtn;
    ImageView mIvChangeHouseBtn;
    ImageView mIvChangeSpeak;
    ImageView mIvChangeSpecial;
    ImageView mIvChangeTitle;
    ImageView mIvCollectBtn;
    ImageView mIvMoreBtn;
    ImageView mIvShowIcon;
    ImageView mIvVrOrVideoIcon;
    LinearLayoutManager mLinearLayoutManager;
    LinearLayout mLlApprpvalPart;
    LinearLayout mLlBottomPart;
    LinearLayout mLlOtherPart;
    LinearLayout mLlTopBar;
    MapView mMapView;
    RecyclerView mRecyclerGift;
    RelativeLayout mRlApprovalCusInfo;
    RelativeLayout mRlVrOrVedioIcon;
    RecyclerView mRvCommunityHouses;
    RecyclerView mRvFollowRecord;
    ObservableScrollView mScrollView;
    TagFlowLayout mTagFlowLayoutForBusiness;
    TagFlowLayout mTagFlowLayoutGift;
    TextView mTvAgentAddress;
    TextView mTvAgentName;
    TextView mTvAgentPosition;
    TextView mTvApprovalCusTag;
    TextView mTvApprovalName;
    TextView mTvApprovalRemark;
    TextView mTvApprovalRemarkTag;
    TextView mTvApprovalStatus;
    TextView mTvApprovalTime;
    TextView mTvApprovalTimeTag;
    TextView mTvApprovalType;
    TextView mTvApprovalWeixin;
    ImageView mTvBackBtn;
    TextView mTvChangeMineBtn;
    TextView mTvCommunityName;
    TextView mTvCommunitySellHouseCount;
    TextView mTvCompareLastMonth;
    TextView mTvCompareYear;
    TextView mTvCoreInfoBtn;
    TextView mTvDealBtn;
    TextView mTvFollowTag;
    TextView mTvForBusiness;
    TextView mTvHouseArea;
    TextView mTvHousePrice;
    TextView mTvHouseType;
    TextView mTvIconName;
    TextView mTvIntroduce;
    TextView mTvMatchCusBtn;
    TextView mTvMatchHouseBtn;
    TextView mTvMonthAveragePrice;
    TextView mTvNum1;
    TextView mTvNum2;
    TextView mTvNum3;
    TextView mTvNum4;
    TextView mTvNum5;
    TextView mTvOwnerTalk;
    TextView mTvPass;
    TextView mTvPosition;
    TextView mTvRehairBtn;
    TextView mTvSellPoint;
    ImageView mTvShareBtn;
    TextView mTvSlideCount;
    TextView mTvTableOne;
    TextView mTvTableThree;
    TextView mTvTableTwo;
    TextView mTvThrough;
    TextView mTvTitle;
    TextView mTvTravel;
    TextView mTvVrOrVideoTag;
    View mViewBottomLine;
    View mViewForBusinessLine;
    View mViewHouseTypeLine;
    ViewPager mViewPagerSlide;
    ViewPager mVpCommunityPictures;
    View mVrOrVedioLine;
    View nineView;
    TextView pr_schoolview;
    RelativeLayout realCusInfo;
    TextView recyletext;
    RecyclerView recyleview_base;
    TextView schoolview;
    View tenView;
    TextView text_base;
    View threeView;
    TextView tv1;
    TextView tv2;
    TextView tv3;
    TextView tv4;
    TextView tv5;
    TextView tv6;
    TextView tv7;
    TextView tv8;
    TextView tv9;
    TextView tv10;
    TextView tv11;
    TextView tv12;
    TextView tv13;
    TextView tv14;
    TextView tv15;
    TextView tv16;
    TextView tvClaim;
    TextView tvCommunityDetailBtn;
    TextView tvCommunityInfo;
    TextView tvCommunityMap;
    TextView tvCommunitySellHouseTag;
    TextView tvFollowMoreBtn;
    TextView tvGift;
    TextView tvHouseSpecial;
    TextView tvIntroduceTag;
    TextView tvLookMoreBtn;
    TextView tvMore1;
    TextView tvMore2;
    TextView tvMore3;
    TextView tvMore4;
    TextView tvMore5;
    TextView tvOwnerTalkTag;
    TextView tvSellPointTag;
    TextView tvTravelTag;
    TextView tvUpdateTime;
    View twoView;
    View viewFiveLine;
    View viewFour;
    View viewOwnerTalkLine;
    View viewSevenLine;
    View viewSevent;
    View viewSixLine;
    View viewTenLine;

    /**
     * Building name of the shown house, set in successHouseDetail just before getitem runs.
     * getitem sends it as both the search text and the module of the same-building list request,
     * and the load-more row passes it to ItemActivity.
     */
    public String title_base = "";
    private BaiduMap mBaiduMap;
    /**
     * Labels for the suitable-business tag flow, filled only for publish type 100803. They are
     * appended rather than replaced, so onShowMessageEvent clears the list when the page is reset.
     */
    private List<String> forBusinessDatas = new ArrayList<>();
    private TextTabFlowAdapter forBusinessAdapter;
    /**
     * Facility labels shown by both the tag flow and the six-column icon grid. One list instance
     * backs both adapters, so clearing it, as onShowMessageEvent does, empties both.
     */
    private List<String> giftDatas = new ArrayList<>();
    private TextTabFlowAdapter textTabFlowAdapter;
    private TextAndIconAdapter textAndIconAdapter;
    /**
     * One FacilitiesBean per dictionary name, marking whether the bonusFacilities string of the
     * house lists that name; built in successHouseDetail in the order of facilitiesName.
     */
    private List<FacilitiesBean> facilitiesBeen = new ArrayList<>();
    /**
     * Facility names from the COMPLIMENTARY_FACILITIE dictionary. successDictionary sets them
     * before the detail request is sent, and successHouseDetail loops over them.
     */
    private List<String> facilitiesName;
    private String houseId;
    /**
     * Optional freeze record id from the intent. It is forwarded unchanged to the detail request
     * and to the edit and follow bundles, and it stays null when the extra is empty.
     */
    private String freezeId;
    /**
     * Entry point tag from the intent. onCreate replaces a missing or empty value with the literal
     * text from, so each later switch on it reaches its default branch instead of meeting null.
     */
    private String from;
    /**
     * Section the edit screen should open at, set by the edit icons before intentChange: 0 for the
     * title, 1 for the house, 2 for the gift, 3 for special and 4 for speak.
     */
    private int scrollPos;
    /**
     * House detail from the server. It is null until successHouseDetail runs, which is why
     * onViewClicked(View) returns early while it is null.
     */
    private HouseDetailBackBean.DataBean dataBean;
    private HouseInfoPagerAdapter pagerAdapter;

    /**
     * Menu context code chosen together with moreBtnList in successHouseDetail: 0 for the default
     * case, 1 or 2 for mine depending on status, 3 for company, 4 for collect, 5 for cooperation
     * and 6 for other_net. The pending case leaves it unchanged.
     */
    private int type;
    /**
     * mFollowDatas holds the records shown on this page, at most five. mTotalFollowDatas holds the
     * whole response for the more-records bundle. requestFollowData clears both before each
     * reload.
     */
    private List<NewFollowCommonListBackBean> mFollowDatas = new ArrayList<>();
    private List<NewFollowCommonListBackBean> mTotalFollowDatas = new ArrayList<>();
    /**
     * Index of the follow record whose button was tapped last.
     */
    private int followIdPos;

    private Bitmap bitmap;
    /**
     * Pages for the top slider: an optional VR or video address at index 0, then the pictures,
     * then the house-type image. It holds one empty string when the house has neither pictures nor
     * a type image.
     */
    private List<String> urls = new ArrayList<>();
    /**
     * urls without its VR and mp4 entries, passed to the full-screen image viewer. A slider tap
     * index is shifted down by one when urls has the extra leading entry.
     */
    private List<String> urlsImg = new ArrayList<>();
    /**
     * VR or video address from the detail, after the https or mp4 trimming in successHouseDetail.
     * The VR slide and the show icon open it.
     */
    private String url;
    private Bitmap vedioBitmap;
    private String isLike;
    /**
     * True when the video field held a VR link; only then does the show icon open the web view.
     */
    private boolean isVr;
    /**
     * Collect flag as reported by the server. The collect request sends isDelete "1" when this is
     * "0", and successCollect flips it after each success.
     */
    private String isCollect;
    /**
     * Labels of the more-menu entries, chosen in successHouseDetail from resource arrays.
     * handleMorePopClickEvent switches on the label text of the tapped entry, so these labels must
     * match its case strings exactly to get a specific action.
     */
    private List<String> moreBtnList = null;
    /**
     * Shared by the more menu and the follow-record like popup. showLeftPop does nothing while
     * this one is showing, and successPraise dismisses it.
     */
    private CommonPopupWindow popupWindow;
    private CommonPopupWindow shareTypePop;
    private CommonPopupWindow sharePopupWindow;
    private String zanString = "点赞";
    /**
     * Match state of the bottom button: 1 while it reads cancel match, 0 while it reads match. It
     * is sent with the match request and flipped by matchSuccess.
     */
    private int status;
    /**
     * Records which confirmation was opened from the popup: 2 for moving the house to mine, 1 for
     * marking it invalid.
     */
    private int netSearchHouseStatus;
    /**
     * Text views inside the owner popup. They are kept as fields so that the second owner request
     * can update the low price and the phone after the popup is built.
     */
    private TextView lowPrice;
    private TextView phone;
    private TextView mTvCollectBtn;
    List<PhotoInfo> photos = new ArrayList<>();
    private CommonPopupWindow commonPop;
    /**
     * Id from the more-owner-info request, passed on to the core information editor. It stays null
     * if the edit button is used before that response arrives.
     */
    private String lookOwnerId;
    /**
     * Selects what the single bottom button does in onViewClicked(): 2 cancels the freeze, 3 opens
     * the transfer screen and 6 pushes the house. Any other value, including the initial 0,
     * reaches the default branch there and sends a match request.
     */
    private int bottomBtnType;
    /**
     * Set to 0 for pictures only, 1 when a video leads the slider and 2 when a VR link leads it;
     * set in successHouseDetail.
     */
    private int vrAndVedioAndPicType;
    /**
     * Cooperative sharing flag from the base permission response. successHouseDetail compares it
     * with "0" when choosing the menu for the mine entry point.
     */
    private String cooperativeSharing;
    private int requestTimes;
    private int position;
    /**
     * Set when the intent type is "2" or "3". successHouseDetail then skips the follow request,
     * and the approval info handler starts it instead.
     */
    boolean isHas = false;
    /**
     * Up to five houses from the same-building list, appended on each successdata call.
     */
    private List<HouseItemBean> mDatas = new ArrayList<>();
    /**
     * Paging values for the same-building list. totalPage is the ceiling of total divided by
     * pageSize, and currentPage is sent with the request and then replaced by the value the server
     * returns.
     */
    private int totalPage;
    private int currentPage = 1;
    private int pageSize = 10;
    /**
     * Created in initdata. Every request and dictionary call on this page goes through it, so it
     * is null until onCreate reaches initdata.
     */
    private Presenter presenter;

    /**
     * Request code for ReplyFollowRecordActivity; a RESULT_OK for it reloads the follow records.
     */
    private static final int REQUEST_CODE = 7;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Map SDK initialization is skipped when Build.BRAND is generic. Otherwise it runs before
        // setContentView, so the SDK is set up before the layout with the MapView is inflated.
        if (!Build.BRAND.equalsIgnoreCase("generic")) {
            SDKInitializer.initialize(getApplicationContext());
        }

        setContentView(R.layout.activity_detail_house_new);
        // Hides the shared navigation bar because this page draws its own top bar; only the two
        // sub_house cases below show it again with a title.
        initNav().setVisibility(View.GONE);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so onShowMessageEvent receives
        // NewSaleHouseBean events for the life of the page.
        EventBus.getDefault().register(this);
        houseId = getIntent().getStringExtra("houseId");
        from = getIntent().getStringExtra("from");
        if (TextUtils.isEmpty(from)) {
            from = "from";
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("freezeId"))) {
            freezeId = getIntent().getStringExtra("freezeId");
        }
        photos = DatasUtil.createPhotos();
        // The loading view stays up until hideLoading runs in fail, in the follow-record handler
        // or in handleIsRequestFollow.
        showLoading();
        if (!TextUtils.isEmpty(from)) {
            // Sets button visibility and bottomBtnType for each entry point before any data
            // arrives. successHouseDetail later sets the edit icons again: it shows them for the
            // agent who owns the house or on pending pages, and hides them otherwise.
            switch (from) {
                case "company":
                    mIvCollectBtn.setVisibility(View.VISIBLE);
                    hideChangeBtn();
                    break;
                case "collect":
                    mIvCollectBtn.setVisibility(View.VISIBLE);
                    hideChangeBtn();
                    break;
                // Pending shows the move-to-mine button and the more button, and hides matching
                // and sharing.
                case "pending":
                    mTvChangeMineBtn.setVisibility(View.VISIBLE);
                    mTvMatchCusBtn.setVisibility(View.GONE);
                    mTvShareBtn.setVisibility(View.GONE);
                    mIvMoreBtn.setVisibility(View.VISIBLE);
                    break;
                // Cooperation shows collect and deal and hides the edit icons. The deal button
                // opens AddDealActivity unless the intent marks the house as dealt.
                case "cooperation":
                    mIvCollectBtn.setVisibility(View.VISIBLE);
                    mTvDealBtn.setVisibility(View.VISIBLE);
                    mIvChangeHouseBtn.setVisibility(View.GONE);
                    mIvChangeTitle.setVisibility(View.GONE);
                    mIvChangeSpecial.setVisibility(View.GONE);
                    mIvChangeSpeak.setVisibility(View.GONE);
                    break;
                // The void entry point shows the rehair button in place of customer matching.
                case "void":
                    hideChangeBtn();
                    mTvMatchCusBtn.setVisibility(View.GONE);
                    mTvRehairBtn.setVisibility(View.VISIBLE);
                    break;
                // match starts with the cancel-match button (status 1) and will_match with the
                // match button (status 0). bottomBtnType stays 0, so the button sends the match
                // request.
                case "match":
                    hideChangeBtn();
                    setCancelBottomBtn();
                    break;
                case "will_match":
                    hideChangeBtn();
                    setBottomBtn();
                    break;
                case "house_claim":
                    tvClaim.setVisibility(View.VISIBLE);
                    hideChangeBtn();
                    break;
                case "feng_pan_list":
                    hideChangeBtn();
                    mTvMatchCusBtn.setVisibility(View.GONE);
                    break;
                // im_custom hides sharing, the more button, every edit icon, the scroll-top avatar
                // and the agent frame with its line, leaving a read-only page.
                case "im_custom":
                    mTvShareBtn.setVisibility(View.GONE);
                    mIvMoreBtn.setVisibility(View.GONE);
                    mIvChangeGiftBtn.setVisibility(View.GONE);
                    mIvChangeHouseBtn.setVisibility(View.GONE);
                    mIvChangeTitle.setVisibility(View.GONE);
                    mIvChangeSpecial.setVisibility(View.GONE);
                    mIvChangeSpeak.setVisibility(View.GONE);
                    ivScrollTopBtn.setVisibility(View.GONE);
                    mFrameLayout.setVisibility(View.GONE);
                    mViewBottomLine.setVisibility(View.GONE);
                    break;
                case "sub_house_approval":
                    //从审核页面过来
                    hideChangeBtn();
                    initNav().setVisibility(View.VISIBLE);
                    initNav().setTitleText("下属房源");
                    mTvBackBtn.setVisibility(View.GONE);
                    // Type 2 shows the expiry time, customer and remark rows. Type 3 shows only
                    // the remark row, whose tag the approval info handler relabels for that case.
                    if ("2".equals(getIntent().getStringExtra("type"))) {
                        mTvApprovalTimeTag.setVisibility(View.VISIBLE);
                        mTvApprovalTime.setVisibility(View.VISIBLE);
                        mTvApprovalCusTag.setVisibility(View.VISIBLE);
                        mRlApprovalCusInfo.setVisibility(View.VISIBLE);
                        mTvApprovalRemarkTag.setVisibility(View.VISIBLE);
                        mTvApprovalRemark.setVisibility(View.VISIBLE);
                    }
                    if ("3".equals(getIntent().getStringExtra("type"))) {
                        mTvApprovalRemarkTag.setVisibility(View.VISIBLE);
                        mTvApprovalRemark.setVisibility(View.VISIBLE);
                    }
                    // The approval buttons replace the normal bottom bar.
                    mLlBottomPart.setVisibility(View.GONE);
                    mLlApprpvalPart.setVisibility(View.VISIBLE);
                    bottomBtnType = 1;
                    break;
                case "sub_house_fengpan":
                    //下属房源-封盘列表
                    hideChangeBtn();
                    initNav().setVisibility(View.VISIBLE);
                    initNav().setTitleText("下属房源");
                    mTvBackBtn.setVisibility(View.GONE);
                    //只显示底部按钮取消封盘
                    mLlBottomPart.setVisibility(View.GONE);
                    mTvMatchHouseBtn.setVisibility(View.VISIBLE);
                    mTvMatchHouseBtn.setText("取消封盘");
                    bottomBtnType = 2;
                    break;
                case "sub_house_effective":
                    //下属有效
                    if ("0".equals((String) SPUtils.get(this, "houseTransfer",""))){
                        mTvMatchHouseBtn.setVisibility(View.VISIBLE);
                        mTvMatchHouseBtn.setText("转盘");
                    }
                    mFrameLayout.setVisibility(View.GONE);
                    mViewBottomLine.setVisibility(View.GONE);
                    hideChangeBtn();
                    bottomBtnType = 3;
                    break;
                // Shows the other-part bar in place of the normal bottom bar; its more menu later
                // gets only the blacklist entry.
                case "other_net":
                    mLlBottomPart.setVisibility(View.GONE);
                    mLlOtherPart.setVisibility(View.VISIBLE);
                    break;
                case "work":
                    //从工作台过来
                    hideChangeBtn();
                    break;
                case "push_house":
                    //待推送房源
                    hideChangeBtn();
                    //只显示底部按钮推送
                    mLlBottomPart.setVisibility(View.GONE);
                    mTvMatchHouseBtn.setVisibility(View.VISIBLE);
                    mTvMatchHouseBtn.setText("推送");
                    bottomBtnType = 6;
                    break;
                // Reuses the approval part with its two buttons relabelled as turn invalid and not
                // duplicate.
                case "sub_house_heavy":
                    hideChangeBtn();
                    mLlBottomPart.setVisibility(View.GONE);
                    mLlApprpvalPart.setVisibility(View.VISIBLE);
                    mTvPass.setText("转无效");
                    mTvThrough.setText("非重盘");
                    bottomBtnType = 5;
                    break;
                default:
                    break;
            }
        }

        // The marker listener reads dataBean. The marker exists only after successHouseDetail
        // centres the map, so dataBean is set by the time the listener can run.
        mBaiduMap = mMapView.getMap();
        hideBaiDuIcon();
        mBaiduMap.setOnMarkerClickListener(marker -> {
            new IntentThirdMap().intent(NewHouseDetailActivity.this, dataBean.getLatitude(), dataBean.getLongitude(), dataBean.getAddress(), "detail");
            return true;
        });
        // The scroll-driven top bar is not wired for the two sub_house entries, which show the
        // shared navigation bar instead.
        if (!"sub_house_approval".equals(getIntent().getStringExtra("from")) && !"sub_house_fengpan".equals(getIntent().getStringExtra("from"))) {
            initListeners();
        }
        // Starts the request chain; nothing above waits on network data.
        initdata();
    }
    /**
     * Requests the company house list filtered by title_base with a page size of 1000000, so one
     * page holds every match, and hands the parsed result to successdata.
     */
    public void getitem(){
        NewHouseListBean.FilterParamBean buildingNoBean = new NewHouseListBean.FilterParamBean();
         // The filter sorts descending and searches title_base, which must already hold the
         // building name. getitem is called from successHouseDetail right after that name is set.
         buildingNoBean.setSort("desc");
         buildingNoBean.setSearch(title_base);

        NewHouseListBean houseListBean = new NewHouseListBean();

        houseListBean.setCurrentPage(currentPage);
        houseListBean.setPageSize(1000000);
         houseListBean.setModule(title_base);
         HouseBean.FilterParamBean filterParamBean = new HouseBean.FilterParamBean();
        houseListBean.setRoleLevel("108101");
          houseListBean.setClientType("Android");
        houseListBean.setGroupId("0");
        houseListBean.setFlag("2");
        houseListBean.setShowLoading(false);
        houseListBean.setFilterParam(buildingNoBean);
        houseListBean.setCompanyId("COMPANY_ID");

        houseListBean.setProtocol(ProtocolConstant.PROTOCOL_NEW_COMPANY_HOUSE_LIST);//接口号
        houseListBean.setUrl("resource/resource.do");

        // createRequestHandle builds the envelope for the list protocol, and the list bean becomes
        // its body.
        RequestBean bean = RequestParam.createRequestHandle(this, houseListBean.getProtocol());
        bean.setReq(houseListBean);

        // Calls NetCall directly instead of going through the presenter. No loading view is shown,
        // and onError and onCompleted do nothing, so a failed request leaves the list section with
        // its layout text.
        new NetCall().requestData(houseListBean.getUrl(), bean, new Subscriber<BackResult>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BackResult backResult) {

                Gson gson  = new Gson();
                // paramBody is JSON text that Gson parses into HouseBackBean.
                HouseBackBean houseBackBean = gson.fromJson(backResult.getParamBody(),HouseBackBean.class);


                successdata(houseBackBean);

            }
        });
    }
    /**
     * Updates paging, adds at most the first five houses of the response to mDatas, and sets the
     * load-more row and the summary text.
     */
    public void successdata(HouseBackBean houseBackBean){
        // Ceiling division with pageSize 10. A total of 23 gives 23 / 10 = 2 with remainder 3, so
        // totalPage is 3; a total of 20 gives exactly 2.
        totalPage = houseBackBean.getTotal() % pageSize == 0
                ? houseBackBean.getTotal() / pageSize
                : houseBackBean.getTotal() / pageSize + 1;
        currentPage = houseBackBean.getCurrentPage();
           // Each house arrives as a JSON element and is converted to HouseItemBean one at a time.
           // With 3 houses all 3 are added; with 8 only the first 5 are added.
           if (houseBackBean.getHouseData().size() >=5){
               for (int i = 0; i < 5; i++) {
                   mDatas.add(new Gson().fromJson(houseBackBean.getHouseData().get(i), HouseItemBean.class));
               }        }else
               {
                   for (int i = 0; i < houseBackBean.getHouseData().size(); i++) {
                       mDatas.add(new Gson().fromJson(houseBackBean.getHouseData().get(i), HouseItemBean.class));
                   }
               }
        int size = mDatas.size();

        // Strictly more than five means more houses exist than are shown, so the row opens
        // ItemActivity with the building name. Exactly five counts as complete.
        if (houseBackBean.getHouseData().size() > 5) {
            loadmuitem.setVisibility(View.VISIBLE);
            loadmuitem.setText("点击加载更多...");
            loadmuitem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    intent.setClass( mContext, ItemActivity.class);
                    intent.putExtra("title",title_base);
                    mContext.startActivity(intent);

                }
            });
        } else {
            // The empty listener replaces any earlier load-more listener, so the completed row
            // does nothing when tapped.
            loadmuitem.setVisibility(View.VISIBLE);
            loadmuitem.setText("加载完毕");
            loadmuitem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
        }

        // The summary counts the returned list, not the server total, and its deal figures are
        // fixed text.
        text_base.setText("在售房源" + houseBackBean.getHouseData().size() + "套,近一年成交0套,成交均价0元m2");


    }

    /**
     * Waits for the first layout so the slider height is known, then fades the top bar in as the
     * page scrolls across that height.
     */
    private void initListeners() {
        mViewPagerSlide.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on its first call, so the scroll listener is
                // installed only once; without this, each later layout pass would install it
                // again.
                mViewPagerSlide.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                int scrollHeight = mViewPagerSlide.getHeight();
                mScrollView.setScrollViewListener((scrollView, x, y, oldx, oldy) -> {
                    // At the top of the page the bar is fully transparent and the floating avatar
                    // is hidden.
                    if (y <= 0) {
                        mLlTopBar.setBackgroundColor(Color.argb(0, 255, 102, 0));
                        ivScrollTopBtn.setVisibility(View.GONE);
                    } else if (y > 0 && y <= scrollHeight) {
                        // Alpha grows linearly with scroll. With a 600 px slider, y 150 gives a
                        // scale of 0.25 and an alpha of 63 after truncation; y 600 gives 255.
                        float scale = (float) y / scrollHeight;
                        float alpha = (255 * scale);
                        mLlTopBar.setBackgroundColor(Color.argb((int) alpha, 255, 102, 0));
                        hideRightBottomBtn();
                    } else {
                        // Past the slider the bar is opaque. Both scrolled branches also hide the
                        // agent card that the avatar opens.
                        mLlTopBar.setBackgroundColor(Color.argb(255, 255, 102, 0));
                        hideRightBottomBtn();
                    }
                });
            }
        });
    }

    /**
     * Hides the floating agent card that iv_scroll_top_btn opens.
     */
    private void hideRightBottomBtn() {
        realCusInfo.setVisibility(View.GONE);
    }

    /**
     * 隐藏百度logo等相关图标
     */
    private void hideBaiDuIcon() {
        // The compass stays on while the logo, scale and zoom controls are hidden.
        UiSettings settings = mBaiduMap.getUiSettings();
        settings.setCompassEnabled(true);

        // Hides the map view's child at index 1 only when it is an ImageView or ZoomControls; with
        // a different child order it stays visible.
        View child = mMapView.getChildAt(1);
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }
        mMapView.showScaleControl(false);
        mMapView.showZoomControls(false);
    }

    /**
     * Adds one marker with the detail position icon; each call adds a new overlay.
     */
    private void setMarker(double userLatitude, double userLongitude) {
        LatLng point = new LatLng(userLatitude, userLongitude);
        //构建Marker图标
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.drawable.detail_pos_icon);
        //构建MarkerOption 用于在地图上添加覆盖物 marker
        MarkerOptions option = new MarkerOptions().position(point).icon(bitmap);
        //在地图上添加marker并显示
        mBaiduMap.addOverlay(option);
    }

    /**
     * Centres the map on the house at zoom level 18 and then places the marker there; it is called
     * only when both coordinates are non-empty.
     */
    private void setUserMapCenter(double userLatitude, double userLongitude) {
        LatLng cenpt = new LatLng(userLatitude, userLongitude);  //定义中心点

        //定义地图状态
        MapStatus mapStatus = new MapStatus.Builder()
                .target(cenpt)
                .zoom(18)
                .build();

        //定义MapStatusUpdate对象
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mapStatus);

        //改变地图状态
        mBaiduMap.setMapStatus(mapStatusUpdate);
        setMarker(userLatitude, userLongitude);
    }

    @Override
    public void showLoading() {
        // Shows the shared loading view with an empty message.
        showLoading("");
    }

    @Override
    public void fail(String msg) {
        showToast(msg);
        hideLoading();
    }
    /**
     * Looks up a school id in the first area group of the bundled schooljson.json and returns its
     * name, or the id itself when no entry matches. The file is read and parsed again on each
     * call.
     */
    public String schoolstring(String s){
        // 读取本地学区数据并使用gson解析
        String localJsonPath = "schooljson.json";
        String localJson = LocalJsonResolutionUtils.getJson(mContext, localJsonPath);
        QueryAreaBackBean bean = new QueryAreaBackBean();
        bean = new Gson().fromJson(localJson, QueryAreaBackBean.class);
        // Linear scan over group 0; the first entry whose id equals s wins.
        for (int i = 0; i < bean.getGovArea().get(0).getData().size(); i++) {
            if (bean.getGovArea().get(0).getData().get(i).getId().equals(s)){
                return bean.getGovArea().get(0).getData().get(i).getName();
            }
        }
        return s;
    }
    /**
     * Same lookup as schoolstring, but over the second area group.
     */
    public String pr_schoolstring(String s){
        // 读取本地学区数据并使用gson解析
        String localJsonPath = "schooljson.json";
        String localJson = LocalJsonResolutionUtils.getJson(mContext, localJsonPath);
        QueryAreaBackBean bean = new QueryAreaBackBean();
        bean = new Gson().fromJson(localJson, QueryAreaBackBean.class);
        for (int i = 0; i < bean.getGovArea().get(1).getData().size(); i++) {
            if (bean.getGovArea().get(1).getData().get(i).getId().equals(s)){
                return bean.getGovArea().get(1).getData().get(i).getName();
            }
        }
        return s;
    }
    @Override
    public void successHouseDetail(HouseDetailBackBean bean) {
        dataBean = bean.getData();
        //学区
        if (dataBean.getEmployeeJson().getSchool()!=null&&!dataBean.getEmployeeJson().getSchool().equals("")){
                schoolview.setText(schoolstring(dataBean.getEmployeeJson().getSchool()));

        }else schoolview.setText("未设置");
        if (dataBean.getEmployeeJson().getPr_school()!=null&&!dataBean.getEmployeeJson().getPr_school().equals("")){
            pr_schoolview.setText(pr_schoolstring(dataBean.getEmployeeJson().getPr_school()));
        }else pr_schoolview.setText("未设置");
        // For each dictionary name, have is true when any comma-separated entry equals that name.
        // Names A, B and C with bonusFacilities "B,X" give false, true, false. The inner loop
        // stops at the first match, so a later entry cannot reset the flag.
        if (dataBean.getBonusFacilities() != null) {
            String[] split = dataBean.getBonusFacilities().split(",");
            for (int i = 0; i < facilitiesName.size(); i++) {
                FacilitiesBean facilitiesBean = new FacilitiesBean();
                for (int j = 0; j < split.length; j++) {
                    if (split[j].equals(facilitiesName.get(i))) {
                        facilitiesBean.setHave(true);
                        break;
                    } else {
                        facilitiesBean.setHave(false);
                    }
                }
                facilitiesBean.setName(facilitiesName.get(i));
                facilitiesBeen.add(i, facilitiesBean);
            }
        }
        tvCommunityInfo.setText(dataBean.getCommunityDesc());
        // Edit icons are offered only when the signed-in user's uuid equals the agent id on the
        // house. Other viewers get the floating agent avatar instead, except on the im_custom
        // page.
        if (!App.getApp().getUserbase().get(0).getUuid().equals(dataBean.getEmployeeJson().getId())) {
            mIvChangeGiftBtn.setVisibility(View.GONE);
            mIvChangeHouseBtn.setVisibility(View.GONE);
            mIvChangeTitle.setVisibility(View.GONE);
            mIvChangeSpecial.setVisibility(View.GONE);
            mIvChangeSpeak.setVisibility(View.GONE);
            if (!"im_custom".equals(from)) {
                ivScrollTopBtn.setVisibility(View.VISIBLE);
            }
        } else {
            mIvChangeHouseBtn.setVisibility(View.VISIBLE);
            mIvChangeTitle.setVisibility(View.VISIBLE);
            mIvChangeSpecial.setVisibility(View.VISIBLE);
            mIvChangeSpeak.setVisibility(View.VISIBLE);
            mIvChangeGiftBtn.setVisibility(View.VISIBLE);
            ivScrollTopBtn.setVisibility(View.GONE);
        }
        // Pending pages show the edit icons even for another agent's house, overriding the check
        // above.
        if ("pending".equals(getIntent().getStringExtra("from"))) {
            mIvChangeHouseBtn.setVisibility(View.VISIBLE);
            mIvChangeTitle.setVisibility(View.VISIBLE);
            mIvChangeSpecial.setVisibility(View.VISIBLE);
            mIvChangeSpeak.setVisibility(View.VISIBLE);
            mIvChangeGiftBtn.setVisibility(View.VISIBLE);
        }
        // A collect flag of "0" shows the detail_choose_collect icon, the same icon successCollect
        // sets when the flag returns to "0".
        isCollect = bean.getData().getIsCollect();
        if ("0".equals(bean.getData().getIsCollect())) {
            mIvCollectBtn.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.detail_choose_collect));
        } else {
            mIvCollectBtn.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.detail_collect));
        }
        // With no pictures and no type image, one empty address keeps the slider from being empty,
        // and the counter reads 1/1.
        if (TextUtils.isEmpty(bean.getData().getPictures()) && TextUtils.isEmpty(bean.getData().getHouseTypeImages())) {
            urls.add("");
        } else {
            vrAndVedioAndPicType = 0;
            urls.clear();
            // Pictures are comma separated and added in order, with the house-type image last:
            // pictures "a,b" plus type image t give a, b, t.
            if (!TextUtils.isEmpty(bean.getData().getPictures()) && bean.getData().getPictures().contains(",")) {
                String[] strings = bean.getData().getPictures().split(",");
                for (int i = 0; i < strings.length; i++) {
                    urls.add(strings[i]);
                }
            } else if (!TextUtils.isEmpty(bean.getData().getPictures())) {
                urls.add(bean.getData().getPictures());
            }
            if (!TextUtils.isEmpty(bean.getData().getHouseTypeImages())) {
                urls.add(bean.getData().getHouseTypeImages());
            }
        }
        // A video value of "0" counts as no video.
        if (!TextUtils.isEmpty(bean.getData().getVideo()) && !"0".equals(bean.getData().getVideo())) {
            // Addresses containing wx.sz-sti are treated as VR panoramas and opened in the web
            // view; any other value is treated as a video file.
            if (bean.getData().getVideo().indexOf("wx.sz-sti") > -1) {
                mTvVrOrVideoTag.setText(getString(R.string._720_vr));
                mIvVrOrVideoIcon.setBackground(ContextCompat.getDrawable(this, R.drawable.vr_default));
                mIvShowIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.vr_show_icon));
                isVr = true;
                url = bean.getData().getVideo();
                if (!url.contains("https")) {
                    url = url.replace("http", "https");
                }
                // Inserted at index 0 so the VR or video slide comes first; the index shift in the
                // slide click handler depends on this position.
                urls.add(0, url);
                vrAndVedioAndPicType = 2;
            } else {
                mTvVrOrVideoTag.setText(R.string.house_video);
                // Cuts everything after the first mp4, so a/b.mp4?t=1 becomes a/b.mp4. A thumbnail
                // is then made from that address and set as the video icon.
                url = bean.getData().getVideo().split("mp4")[0] + "mp4";
                vedioBitmap = BitmapAndStringUtils.createVideoThumbnail(url, MediaStore.Images.Thumbnails.MINI_KIND);
                mIvVrOrVideoIcon.setImageBitmap(vedioBitmap);
                isVr = false;
                urls.add(0, url);
                vrAndVedioAndPicType = 1;
            }
        }
        if (urls.size() > 0) {
            // The counter starts on the first page, for example 1/4 for a video plus three
            // pictures.
            mTvSlideCount.setVisibility(View.VISIBLE);
            mTvSlideCount.setText(1 + "/" + urls.size());
        } else {
            mTvSlideCount.setVisibility(View.GONE);
        }
        // The adapter and the page listener are created for the first detail only; later details
        // replace the data in the same adapter.
        if (pagerAdapter == null) {
            pagerAdapter = new HouseInfoPagerAdapter(this, urls);
            mViewPagerSlide.setAdapter(pagerAdapter);
            mViewPagerSlide.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // The counter is 1-based: page index 2 of 4 shows 3/4.
                    mTvSlideCount.setText((position + 1) + "/" + urls.size());
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        } else {
            pagerAdapter.setData(urls);
        }
        //轮播图实现点击查看大图，传集合，加载指定哪张图的路径并且获取view大小，调用静态方法并且传值就可以
        urlsImg.clear();
        // Only plain pictures go to the viewer; VR and mp4 entries are left out.
        for (int i = 0; i < urls.size(); i++) {
            if (urls.get(i).indexOf("wx.sz-sti") <= -1 && !urls.get(i).endsWith("mp4")) {
                urlsImg.add(urls.get(i));
            }
        }

        // The click listener is set again for each detail, so it always reads the current urls and
        // urlsImg lists.
        pagerAdapter.setMyOnItemClickListener(new HouseInfoPagerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // When a VR or video slide leads, slider index i maps to image index i - 1. With
                // urls [vr, a, b], a tap on index 2 opens b, which is index 1 in urlsImg.
                if (urls.size() > urlsImg.size()) {
                    NewHouseDetailActivity.this.position = position - 1;
                } else {
                    NewHouseDetailActivity.this.position = position;
                }
                // A VR slide opens the web view with url, and a picture slide opens the viewer
                // with the tapped view's measured size. An mp4 slide does nothing here.
                if (urls.get(position).indexOf("wx.sz-sti") > -1) {//加载URL
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "VR全景");
                    bundle.putString("url", url);
                    goActivity(CommonWebViewActivity.class, bundle);
                } else if (!urls.get(position).endsWith("mp4")) {
                    ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(view.getMeasuredWidth(),
                            view.getMeasuredHeight());

                    ImagePagerActivity.startImagePagerActivity(mContext, urlsImg, NewHouseDetailActivity.this.position, imageSize);

                }
            }
        });
        // Must be set before getitem below, which searches by it.
        title_base = bean.getData().getBuildingName();

        mTvTitle.setText(bean.getData().getBuildingName());
        recyletext.setText(bean.getData().getBuildingName());
        mTvPosition.setText(dataBean.getAddress());
        // Up to three labels are shown, and missing ones become INVISIBLE so the row keeps its
        // spacing. "x,y" fills the first two and hides the third.
        if (!TextUtils.isEmpty(dataBean.getLabel())) {
            String[] split = dataBean.getLabel().split(",");
            mTvTableOne.setText(split[0]);
            if (split.length > 1) {
                mTvTableTwo.setText(split[1]);
            } else {
                mTvTableTwo.setVisibility(View.INVISIBLE);
            }
            if (split.length > 2) {
                mTvTableThree.setText(split[2]);
            } else {
                mTvTableThree.setVisibility(View.INVISIBLE);
            }
        } else {
            mTvTableOne.setVisibility(View.INVISIBLE);
            mTvTableTwo.setVisibility(View.INVISIBLE);
            mTvTableThree.setVisibility(View.INVISIBLE);
        }
        initSpannableString(getResources().getString(R.string.disk), dataBean.getCommunityType(), tvMore1);
        initSpannableString(getResources().getString(R.string.level), dataBean.getLevel(), tvMore2);
        initSpannableString("现状：", dataBean.getPresentSituation(), tvMore3);
        initSpannableString("看房：", dataBean.getLookRoom(), tvMore4);
        // Type 100807 labels the fifth row as a handover date; the other types use the
        // rental_more_manage_5 string.
        if ("100807".equals(dataBean.getPublishType())) {
            initSpannableString("移交日期：", dataBean.getMoveHouseDate(), tvMore5);
        } else {
            initSpannableString(getResources().getString(R.string.rental_more_manage_5), dataBean.getMoveHouseDate(), tvMore5);
        }
        // Counts default to "0" when empty, and each shows its number above its label.
        initSpannableString2("回访", TextUtils.isEmpty(dataBean.getHuifangCount()) ? "0" : dataBean.getHuifangCount(), mTvNum1);
        initSpannableString2("实勘", TextUtils.isEmpty(dataBean.getShikanCount()) ? "0" : dataBean.getShikanCount(), mTvNum2);
        initSpannableString2("带看", TextUtils.isEmpty(dataBean.getDaikanCount()) ? "0" : dataBean.getDaikanCount(), mTvNum3);
        initSpannableString2("改价", TextUtils.isEmpty(dataBean.getUpdatePrice()) ? "0" : dataBean.getUpdatePrice(), mTvNum4);
        initSpannableString2("封盘", TextUtils.isEmpty(dataBean.getFreezeCount()) ? "0" : dataBean.getFreezeCount(), mTvNum5);
        //楼盘基本信息
        initHouseType();
        // Each publish type fills its own set of detail rows and hides the rest; an unknown type
        // leaves all sixteen rows as the layout has them.
        switch (dataBean.getPublishType()) {
            case "100801":
                // Floor text joins two parts: floor 5 and total 20 give 5层/共20层. Floor alone gives
                // 5层/, and total alone gives 共20层.
                StringBuffer floorStr = new StringBuffer();
                if (!TextUtils.isEmpty(dataBean.getFloor())) {
                    floorStr.append(dataBean.getFloor() + "层/");
                }
                if (!TextUtils.isEmpty(dataBean.getTotalFloor())) {
                    floorStr.append("共" + dataBean.getTotalFloor() + "层");
                }
                initSpannableString("单价：", dataBean.getUnitPrice(), tv1);
                initSpannableString("装修情况：", dataBean.getDecoration(), tv2);
                initSpannableString("楼层：", floorStr.toString(), tv3);
                initSpannableString("建筑类型：", dataBean.getBuildingType(), tv4);
                initSpannableString("朝向：", dataBean.getToward(), tv5);
                initSpannableString("建筑年代：", dataBean.getBuildingYears(), tv6);
                initSpannableString("电梯：", dataBean.getIsLift(), tv7);
                initSpannableString("房屋权属：", dataBean.getOwnership(), tv8);
                // Stair and door counts are joined around fixed text, so 2 and 4 give 2梯4户.
                initSpannableString("梯户：", dataBean.getStair() + "梯" + dataBean.getDoor() + "户", tv9);
                initSpannableString("交易年限：", dataBean.getTransactionLife(), tv10);
                initSpannableString("发布时间：", dataBean.getEntrustTimeStr(), tv11);
                tv12.setVisibility(View.GONE);
                tv13.setVisibility(View.GONE);
                tv14.setVisibility(View.GONE);
                tv15.setVisibility(View.GONE);
                tv16.setVisibility(View.GONE);
                break;
            case "100802":
                StringBuffer newStr = new StringBuffer();
                if (!TextUtils.isEmpty(dataBean.getFloor())) {
                    newStr.append(dataBean.getFloor() + "层/");
                }
                if (!TextUtils.isEmpty(dataBean.getTotalFloor())) {
                    newStr.append("共" + dataBean.getTotalFloor() + "层");
                }
                initSpannableString("单价：", dataBean.getUnitPrice(), tv1);
                initSpannableString("装修情况：", dataBean.getDecoration(), tv2);
                initSpannableString("楼层：", newStr.toString(), tv3);
                initSpannableString("建筑类型：", dataBean.getBuildingType(), tv4);
                initSpannableString("朝向：", dataBean.getDoorToward(), tv5);
                initSpannableString("建筑年代：", dataBean.getBuildingYears(), tv6);
                initSpannableString("电梯：", dataBean.getIsLift(), tv7);
                initSpannableString("房屋权属：", dataBean.getOwnership(), tv8);
                initSpannableString("梯户：", dataBean.getStair() + "梯" + dataBean.getDoor() + "户", tv9);
                initSpannableString("地下面积：", dataBean.getBelowArea(), tv10);
                initSpannableString("地下采光：", dataBean.getUnderLighting(), tv11);
                initSpannableString("花园面积：", dataBean.getGardenArea(), tv12);
                initSpannableString("车位数量：", dataBean.getParkingNum(), tv13);
                initSpannableString("厅结构：", dataBean.getHallStructure(), tv14);
                initSpannableString("发布时间：", dataBean.getEntrustTimeStr(), tv15);
                tv16.setVisibility(View.GONE);
                break;
            // Only this type shows the suitable-business tags, with the no string when the field
            // is empty, and it hides the introduction section.
            case "100803"://商铺
                initSpannableString("单价：", dataBean.getUnitPrice(), tv1);
                initSpannableString("装修情况：", dataBean.getDecoration(), tv2);
                initSpannableString("朝向：", dataBean.getToward(), tv3);
                initSpannableString("建筑类型：", dataBean.getBuildingType(), tv4);
                initSpannableString("物业费：", dataBean.getPropertyFee(), tv5);
                initSpannableString("建筑年代：", dataBean.getBuildingYears(), tv6);
                initSpannableString("房屋权属：", dataBean.getOwnership(), tv7);
                initSpannableString("发布时间：", dataBean.getEntrustTimeStr(), tv8);
                tv9.setVisibility(View.GONE);
                tv10.setVisibility(View.GONE);
                tv11.setVisibility(View.GONE);
                tv12.setVisibility(View.GONE);
                tv13.setVisibility(View.GONE);
                tv14.setVisibility(View.GONE);
                tv15.setVisibility(View.GONE);
                tv16.setVisibility(View.GONE);
                viewSevenLine.setVisibility(View.VISIBLE);
                mTvForBusiness.setVisibility(View.VISIBLE);
                mViewForBusinessLine.setVisibility(View.VISIBLE);
                mTagFlowLayoutForBusiness.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(bean.getData().getSuitableRun())) {
                    forBusinessDatas.add(getString(R.string.no));
                } else {
                    String[] forBusiness = bean.getData().getSuitableRun().split(",");
                    for (int i = 0; i < forBusiness.length; i++) {
                        forBusinessDatas.add(forBusiness[i]);
                    }
                }
                forBusinessAdapter = new TextTabFlowAdapter(forBusinessDatas, this, 1);
                mTagFlowLayoutForBusiness.setAdapter(forBusinessAdapter);
                viewTenLine.setVisibility(View.GONE);
                tvIntroduceTag.setVisibility(View.GONE);
                mTvIntroduce.setVisibility(View.GONE);
                break;
            case "100804":
                // Types 100804 and 100807 hide the gift section and the introduction.
                hideHouseTypeAndGift();
                initSpannableString("单价：", dataBean.getUnitPrice(), tv1);
                initSpannableString("建筑类型：", dataBean.getBuildingType(), tv2);
                initSpannableString("装修：", dataBean.getDecoration(), tv3);
                initSpannableString("建筑年代：", dataBean.getBuildingYears(), tv4);
                initSpannableString("物业费：", dataBean.getPropertyFee(), tv5);
                initSpannableString("房屋权属：", dataBean.getOwnership(), tv6);
                initSpannableString("物业评级：", dataBean.getPropertyRating(), tv7);
                initSpannableString("发布时间：", dataBean.getEntrustTimeStr(), tv8);
                tv9.setVisibility(View.GONE);
                tv10.setVisibility(View.GONE);
                tv11.setVisibility(View.GONE);
                tv12.setVisibility(View.GONE);
                tv13.setVisibility(View.GONE);
                tv14.setVisibility(View.GONE);
                tv15.setVisibility(View.GONE);
                tv16.setVisibility(View.GONE);
                viewTenLine.setVisibility(View.GONE);
                tvIntroduceTag.setVisibility(View.GONE);
                mTvIntroduce.setVisibility(View.GONE);
                break;
            case "100807":
                hideHouseTypeAndGift();
                initSpannableString("单价：", dataBean.getUnitPrice(), tv1);
                initSpannableString("建筑年代：", dataBean.getBuildingYears(), tv2);
                initSpannableString("权属：", dataBean.getOwnership(), tv3);
                initSpannableString("发布时间：", dataBean.getEntrustTimeStr(), tv4);
                tv5.setVisibility(View.GONE);
                tv6.setVisibility(View.GONE);
                tv7.setVisibility(View.GONE);
                tv8.setVisibility(View.GONE);
                tv9.setVisibility(View.GONE);
                tv10.setVisibility(View.GONE);
                tv11.setVisibility(View.GONE);
                tv12.setVisibility(View.GONE);
                tv13.setVisibility(View.GONE);
                tv14.setVisibility(View.GONE);
                tv15.setVisibility(View.GONE);
                tv16.setVisibility(View.GONE);
                viewTenLine.setVisibility(View.GONE);
                tvIntroduceTag.setVisibility(View.GONE);
                mTvIntroduce.setVisibility(View.GONE);
                break;
            default:
                break;
        }

        //经纪人信息
        CommonResources.setCircleIcon(this, mIvAgentHeadIcon, dataBean.getEmployeeJson().getHeaderImgUrl(), R.drawable.circle_default_icon);
        // The same avatar also goes on the floating scroll-top button.
        CommonResources.setCircleIcon(this, ivScrollTopBtn, dataBean.getEmployeeJson().getHeaderImgUrl(), R.drawable.circle_default_icon);
        mTvAgentName.setText(dataBean.getEmployeeJson().getRealName());
        // The role falls back to the agent label when it is empty.
        mTvAgentPosition.setText(TextUtils.isEmpty(dataBean.getEmployeeJson().getRoleName()) ? "经纪人" : dataBean.getEmployeeJson().getRoleName());
        mTvAgentAddress.setText(dataBean.getEmployeeJson().getShopName());
        //楼盘详情信息
        mTvCommunityName.setText(dataBean.getBuildingName());

        // Gift labels come from the same bonusFacilities string as the facility flags above, with
        // the no string when it is empty.
        if (TextUtils.isEmpty(bean.getData().getBonusFacilities())) {
            giftDatas.add(getString(R.string.no));
        } else {
            String[] forBusiness = bean.getData().getBonusFacilities().split(",");
            for (int i = 0; i < forBusiness.length; i++) {
                giftDatas.add(forBusiness[i]);
            }
        }
        textTabFlowAdapter = new TextTabFlowAdapter(giftDatas, this, 1);
        mTagFlowLayoutGift.setAdapter(textTabFlowAdapter);
        // The grid adapter is built once with six columns; later details hand it the list again
        // through setNewData.
        if (textAndIconAdapter == null) {
            gridLayoutManager = new GridLayoutManager(this, 6);
            textAndIconAdapter = new TextAndIconAdapter(R.layout.text_and_img_item, giftDatas);
            mRecyclerGift.setAdapter(textAndIconAdapter);
            mRecyclerGift.setLayoutManager(gridLayoutManager);
        } else {
            textAndIconAdapter.setNewData(giftDatas);
        }


        // Each text section below shows the no string when its field is empty.
        if (TextUtils.isEmpty(bean.getData().getLandlordDesc())) {
            mTvOwnerTalk.setText(getString(R.string.no));
        } else {
            mTvOwnerTalk.setText(bean.getData().getLandlordDesc());
        }
        if (TextUtils.isEmpty(bean.getData().getSellingPoint())) {
            mTvSellPoint.setText(getString(R.string.no));
        } else {
            mTvSellPoint.setText(bean.getData().getSellingPoint());
        }
        if (TextUtils.isEmpty(bean.getData().getRoomModelDesc())) {
            mTvIntroduce.setText(getString(R.string.no));
        } else {
            mTvIntroduce.setText(bean.getData().getRoomModelDesc());
        }
        if (TextUtils.isEmpty(bean.getData().getTransportation())) {
            mTvTravel.setText(getString(R.string.no));
        } else {
            mTvTravel.setText(bean.getData().getTransportation());
        }
        // The community slider shows the single estate picture.
        List<String> strings = new ArrayList<>();
        strings.add(dataBean.getEstatePicture());
        HouseInfoPagerAdapter houseInfoPagerAdapter = new HouseInfoPagerAdapter(this, strings);
        mVpCommunityPictures.setAdapter(houseInfoPagerAdapter);

        // The community grid gets two newly made HouseItemBean objects in two columns; the houses
        // getitem fetches go to mDatas and the text rows, not to this adapter.
        List<HouseItemBean> sellDatas = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            HouseItemBean houseItemBean = new HouseItemBean();
            sellDatas.add(houseItemBean);
        }
        CommunitySellHouseAdapter adapter = new CommunitySellHouseAdapter(this, sellDatas);
        mRvCommunityHouses.setAdapter(adapter);
        mRvCommunityHouses.setLayoutManager(new GridLayoutManager(this, 2));
        // Both coordinates must be present. Double.parseDouble throws NumberFormatException on
        // text that is not a number.
        if (!TextUtils.isEmpty(dataBean.getLatitude()) && !TextUtils.isEmpty(dataBean.getLongitude())) {
            setUserMapCenter(Double.parseDouble(dataBean.getLatitude()), Double.parseDouble(dataBean.getLongitude()));
        }

        if (!TextUtils.isEmpty(dataBean.getPictures())) {
            // When the first picture contains http, it is downloaded into bitmap on a new thread,
            // so the download does not hold up this handler.
            if (dataBean.getPictures().split(",")[0].contains("http")) {
                try {
                    new Thread(() -> bitmap = BitmapAndStringUtils.returnBitmap(dataBean.getPictures().split(",")[0])).start();
                } catch (Exception e) {
                    Log.e("test_exception", "图片异常" + dataBean.getPictures());
                }
            }
        }
        //更多按钮的操作列表
        if (!TextUtils.isEmpty(from)) {
            // Picks the more-menu entries and type for each entry point. For mine, status 4 and
            // status 9 each select one of eight arrays using three flags: cooperativeSharing equal
            // to "0", a non-empty shareHouseId and isFreeze equal to "true". Any other status uses
            // the mine arrays with type 1.
            switch (from) {
                case "mine": // 我的
                    if (dataBean != null && "4".equals(dataBean.getStatus())) {
                        type = 2;
                        if ("0".equals(cooperativeSharing)) {
                            //合作分享权限关闭
                            if (!TextUtils.isEmpty(dataBean.getShareHouseId())) {
                                //本房源是由合作方分享过来
                                if (!TextUtils.isEmpty(dataBean.getIsFreeze()) && "true".equals(dataBean.getIsFreeze())) {
                                    moreBtnList = Arrays.asList(getResources().getStringArray(R.array.house_detail_more_store_t_share));
                                } else {
                                    moreBtnList = Arrays.asList(getResources().getStringArray(R.array.house_detail_more_store_share));
                                }
                            } else {
                                if (!TextUtils.isEmpty(dataBean.getIsFreeze()) && "true".equals(dataBean.getIsFreeze())) {
                                    moreBtnList = Arrays.asList(getResources().getStringArray(R.array.house_detail_more_store_t));
                                } else {
                                    moreBtnList = Arrays.asList(getResources().getStringArray(R.array.house_detail_more_store));
                                }
                            }
                        } else {
                            //合作分享权限开启
                            if (!TextUtils.isEmpty(dataBean.getShareHouseId())) {
                                //本房源是由合作方分享过来
                                if (!TextUtils.isEmpty(dataBean.getIsFreeze()) && "true".equals(dataBean.getIsFreeze())) {
                                    moreBtnList = Arrays.asList(getResources().getStringArray(R.array.house_detail_more_store_t_share_close));
                                } else {
                                    moreBtnList = Arrays.asList(getResources().getStringArray(R.array.house_detail_more_store_share_close));
                                }
                            } else {
                                //本房源不是由合作方分享过来
                                if (!TextUtils.isEmpty(dataBean.getIsFreeze()) && "true".equals(dataBean.getIsFreeze())) {
                                    moreBtnList = Arrays.asList(getResources().getStringArray(R.array.house_detail_more_store_t_close));
                                } else {
                                    moreBtnList = Arrays.asList(getResources().getStringArray(R.array.house_detail_more_store_close));
                                }
                            }
                        }
                    } else if (dataBean != null && "9".equals(dataBean.getStatus())) {
                        type = 2;
                        if ("0".equals(cooperativeSharing)) {
                            //合作分享权限关闭
                            if (!TextUtils.isEmpty(dataBean.getShareHouseId())) {
                                //本房源是由合作方分享过来
                                if (!TextUtils.isEmpty(dataBean.getIsFreeze()) && "true".equals(dataBean.getIsFreeze())) {
                                    moreBtnList = Arrays.asList(getResources().getStringArray(R.array.house_detail_more_store_three_share));
                                } else {
                                    moreBtnList = Arrays.asList(getResources().getStringArray(R.array.house_detail_more_store_two_share));
                                }
                            } else {
                                if (!TextUtils.isEmpty(dataBean.getIsFreeze()) && "true".equals(dataBean.getIsFreeze())) {
                                    moreBtnList = Arrays.asList(getResources().getStringArray(R.array.house_detail_more_store_three));
                                } else {
                                    moreBtnList = Arrays.asList(getResources().getStringArray(R.array.house_detail_more_store_two));
                                }
                            }
                        } else {
                            //合作分享权限开启
                            if (!TextUtils.isEmpty(dataBean.getShareHouseId())) {
                                //本房源是由合作方分享过来
                                if (!TextUtils.isEmpty(dataBean.getIsFreeze()) && "true".equals(dataBean.getIsFreeze())) {
                                    moreBtnList = Arrays.asList(getResources().getStringArray(R.array.house_detail_more_store_three_share_close));
                                } else {
                                    moreBtnList = Arrays.asList(getResources().getStringArray(R.array.house_detail_more_store_two_share_close));
                                }
                            } else {
                                if (!TextUtils.isEmpty(dataBean.getIsFreeze()) && "true".equals(dataBean.getIsFreeze())) {
                                    moreBtnList = Arrays.asList(getResources().getStringArray(R.array.house_detail_more_store_three_close));
                                } else {
                                    moreBtnList = Arrays.asList(getResources().getStringArray(R.array.house_detail_more_store_two_close));
                                }
                            }
                        }
                    } else {
                        type = 1;
                        if ("0".equals(cooperativeSharing)) {
                            //合作分享权限关闭
                            if (!TextUtils.isEmpty(dataBean.getShareHouseId())) {
                                //本房源是由合作方分享过来
                                if (!TextUtils.isEmpty(dataBean.getIsFreeze()) && "true".equals(dataBean.getIsFreeze())) {
                                    moreBtnList = Arrays.asList(getResources().getStringArray(R.array.house_detail_more_mine_two_share));
                                } else {
                                    moreBtnList = Arrays.asList(getResources().getStringArray(R.array.house_detail_more_mine_share));
                                }
                            } else {
                                if (!TextUtils.isEmpty(dataBean.getIsFreeze()) && "true".equals(dataBean.getIsFreeze())) {
                                    moreBtnList = Arrays.asList(getResources().getStringArray(R.array.house_detail_more_mine_two));
                                } else {
                                    moreBtnList = Arrays.asList(getResources().getStringArray(R.array.house_detail_more_mine));
                                }
                            }
                        } else {
                            //合作分享权限开启
                            if (!TextUtils.isEmpty(dataBean.getShareHouseId())) {
                                //本房源是由合作方分享过来
                                if (!TextUtils.isEmpty(dataBean.getIsFreeze()) && "true".equals(dataBean.getIsFreeze())) {
                                    moreBtnList = Arrays.asList(getResources().getStringArray(R.array.house_detail_more_mine_two_share_close));
                                } else {
                                    moreBtnList = Arrays.asList(getResources().getStringArray(R.array.house_detail_more_mine_share_close));
                                }
                            } else {
                                if (!TextUtils.isEmpty(dataBean.getIsFreeze()) && "true".equals(dataBean.getIsFreeze())) {
                                    moreBtnList = Arrays.asList(getResources().getStringArray(R.array.house_detail_more_mine_two_close));
                                } else {
                                    moreBtnList = Arrays.asList(getResources().getStringArray(R.array.house_detail_more_mine_close));
                                }
                            }
                        }
                    }
                    break;
                // Company pages pick by frozen state and by whether the house belongs to the
                // signed-in user.
                case "company": // 全部
                    type = 3;
                    if (!TextUtils.isEmpty(dataBean.getIsFreeze()) && "true".equals(dataBean.getIsFreeze())) {
                        if (dataBean.getEmployeeJson().getId().equals(App.getApp().getUserbase().get(0).getUuid())) {
                            moreBtnList = Arrays.asList(getResources().getStringArray(R.array.house_detail_more_company_two_my));
                        } else {
                            moreBtnList = Arrays.asList(getResources().getStringArray(R.array.house_detail_more_company_two));
                        }
                    } else {
                        if (dataBean.getEmployeeJson().getId().equals(App.getApp().getUserbase().get(0).getUuid())) {
                            moreBtnList = Arrays.asList(getResources().getStringArray(R.array.house_detail_more_company_my));
                        } else {
                            moreBtnList = Arrays.asList(getResources().getStringArray(R.array.house_detail_more_company));
                        }
                    }
                    break;
                // Collect uses the company arrays without the ownership split.
                case "collect":
                    type = 4;
                    if (!TextUtils.isEmpty(dataBean.getIsFreeze()) && "true".equals(dataBean.getIsFreeze())) {
                        moreBtnList = Arrays.asList(getResources().getStringArray(R.array.house_detail_more_company_two));
                    } else {
                        moreBtnList = Arrays.asList(getResources().getStringArray(R.array.house_detail_more_company));
                    }
                    break;
                // Pending leaves type as it was.
                case "pending": // 待办
                    moreBtnList = Arrays.asList(getResources().getStringArray(R.array.house_detail_more_pending_new));
                    break;
                case "cooperation":
                    type = 5;
                    if (!dataBean.getEmployeeJson().getId().equals(App.getApp().getUserbase().get(0).getUuid())) {
                        moreBtnList = Arrays.asList(getResources().getStringArray(R.array.house_detail_more_coopration));
                    } else {
                        moreBtnList = Arrays.asList(getResources().getStringArray(R.array.house_detail_more_coopration_self));
                    }
                    break;
                case "other_net":
                    type = 6;
                    moreBtnList = new ArrayList<>();
                    moreBtnList.add("加入黑名单");
                    break;
                default:
                    type = 0;
                    // Arrays.asList returns a fixed-size list, so it is copied into an ArrayList
                    // before 借钥 is appended; calling add on the fixed list would throw
                    // UnsupportedOperationException.
                    moreBtnList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.house_detail_more_pending)));
                    moreBtnList.add("借钥");
                    break;
            }
        }
        // The same-building list request searches by the title_base set above.
        getitem();
        // Approval types 2 and 3 get their follow request from the approval info handler after
        // that data arrives.
        if ("2".equals(getIntent().getStringExtra("type"))) {
            //审核详情不调用跟进
            isHas = true;
        }
        if ("3".equals(getIntent().getStringExtra("type"))) {
            //审核详情不调用跟进
            isHas = true;
        }
        if (!isHas) {
            handleIsRequestFollow();
        }

    }

    /**
     * Requests follow records whenever from is non-empty, which holds after onCreate's default;
     * otherwise it only removes the loading view.
     */
    private void handleIsRequestFollow() {
        if (!TextUtils.isEmpty(from)) {
            requestFollowData();
        } else {
            hideLoading();
        }
    }

    /**
     * Fills the three headline boxes. Types 100801 and 100802 show area, layout and price; 100807
     * shows area, price and monthly fee; any other type shows area, price and floor. Units are
     * added as text, such as 万 after the price.
     */
    private void initHouseType() {
        if (!"100801".equals(dataBean.getPublishType()) && !"100802".equals(dataBean.getPublishType())) {
            if ("100807".equals(dataBean.getPublishType())) {
                initSpannableStringHoustype("面积", dataBean.getBuildingArea() + "㎡", mTvHouseArea);
                initSpannableStringHoustype("售价", dataBean.getTotalPrice() + "万", mTvHouseType);
                initSpannableStringHoustype("管理费", dataBean.getManagementFee() + "元/月", mTvHousePrice);
            } else {
                StringBuffer floorStr = new StringBuffer();
                if (!TextUtils.isEmpty(dataBean.getFloor())) {
                    floorStr.append(dataBean.getFloor() + "层/");
                }
                if (!TextUtils.isEmpty(dataBean.getTotalFloor())) {
                    floorStr.append("共" + dataBean.getTotalFloor() + "层");
                }
                initSpannableStringHoustype("面积", dataBean.getBuildingArea() + "㎡", mTvHouseArea);
                initSpannableStringHoustype("售价", dataBean.getTotalPrice() + "万", mTvHouseType);
                initSpannableStringHoustype("楼层", floorStr.toString(), mTvHousePrice);
            }
        } else {
            initSpannableStringHoustype("面积", dataBean.getBuildingArea() + "㎡", mTvHouseArea);
            initSpannableStringHoustype("户型", dataBean.getHouseType(), mTvHouseType);
            initSpannableStringHoustype("售价", dataBean.getTotalPrice() + "万", mTvHousePrice);
        }
    }

    /**
     * Hides the gift heading, its edit icon, lines, tag flow and grid together, for types without
     * that section.
     */
    private void hideHouseTypeAndGift() {
        viewFiveLine.setVisibility(View.GONE);
        tvGift.setVisibility(View.GONE);
        mIvChangeGiftBtn.setVisibility(View.GONE);
        viewSixLine.setVisibility(View.GONE);
        mTagFlowLayoutGift.setVisibility(View.GONE);
        mRecyclerGift.setVisibility(View.GONE);
    }

    /**
     * Click dispatch for the page's views. It does nothing until the detail has loaded, since most
     * branches read dataBean.
     */
    public void onViewClicked(View view) {
        if (dataBean == null) {
            return;
        }
        switch (view.getId()) {
            // Each edit icon sets the section index and opens the matching edit screen through
            // intentChange.
            case R.id.iv_change_house_title:
                scrollPos = 0;
                intentChange();
                break;
            case R.id.iv_change_house_special:
                scrollPos = 3;
                intentChange();
                break;
            case R.id.iv_change_house_speak:
                scrollPos = 4;
                intentChange();
                break;
            case R.id.core_info_btn:
                // Scrolls to the top, then requests owner info; success(OwnerBackBean) builds the
                // popup and issues the second owner request.
                mScrollView.scrollTo(0, 0);
                presenter.request(InterfaceConstant.BUSINESS, ProtocolConstant.PROTOL_NEW_QUERY_OWNER_INFO, Presenter.values("houseId", houseId),
                        (data, msg) -> success(new Gson().fromJson(data, OwnerBackBean.class)));
                break;
            case R.id.iv_scroll_top_btn:
                // Swaps the floating avatar for the full agent card; scrolling hides the card
                // again.
                realCusInfo.setVisibility(View.VISIBLE);
                ivScrollTopBtn.setVisibility(View.GONE);
                break;
            case R.id.iv_agent_msg_btn:
                if (dataBean != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", dataBean.getEmployeeJson().getRealName());
                    bundle.putString("targetId", dataBean.getEmployeeJson().getId());
                    bundle.putString("from", "contact");
                    bundle.putString("type", "agent");
                    bundle.putString("msgType", "2");
                }
                break;
            case R.id.iv_agent_phone_btn:
                callPhone(dataBean.getEmployeeJson().getPhoneNo());
                break;
            case R.id.tv_follow_btn:
                mScrollView.scrollTo(0, 0);
                Bundle followBundle = new Bundle();
                followBundle.putString("houseId", houseId);
                followBundle.putString("ownerId", dataBean.getOwnerId());
                followBundle.putString("OwnCommonId", dataBean.getOwnCommonId());
                followBundle.putString("shopName", dataBean.getEmployeeJson().getShopName());
                followBundle.putString("agentName", dataBean.getEmployeeJson().getRealName());
                followBundle.putString("buildingName", dataBean.getBuildingName());
                followBundle.putString("ownName", dataBean.getOwnName());
                followBundle.putString("ownSex", dataBean.getOwnSex());
                followBundle.putString("from", from);
                followBundle.putString("status", dataBean.getStatus());
                followBundle.putString("freezeId", freezeId);
                followBundle.putString("publishType", dataBean.getPublishType());
                break;
            case R.id.tv_community_detail_btn:
                Bundle bundle = new Bundle();
                bundle.putString("id", dataBean.getBuildingId());
                bundle.putInt("sellHouseCount", dataBean.getSellHouseCount());
                bundle.putInt("leaseHouseCount", dataBean.getLeaseHouseCount());
                bundle.putString("avePrice", dataBean.getAvePrice());
                goActivity(CommunityDetailActivity.class, bundle);
                break;
            case R.id.tv_change_my_house:
                // netSearchHouseStatus records which confirmation was opened before the popup
                // closes.
                netSearchHouseStatus = 2;
                showDialog("你确定将此房源转入我的房源吗?", "cancel");
                hidePopWindow();
                break;
            case R.id.tv_void_house:
                netSearchHouseStatus = 1;
                showDialog("你确定将此房标记为无效房源吗?", "cancel");
                hidePopWindow();
                break;
            case R.id.tv_follow_more_btn:
                Bundle moreBundle = new Bundle();
                moreBundle.putSerializable("data", (Serializable) mTotalFollowDatas);
                moreBundle.putString("houseId", houseId);
                break;
            case R.id.tv_look_more_btn:
                Bundle houseBundle = new Bundle();
                houseBundle.putSerializable("data", dataBean);
                break;
            case R.id.iv_more_btn:
                // Builds the more menu from moreBtnList. More than six entries cap the list height
                // at the x825 dimension, so the list scrolls inside the popup.
                popupWindow = new PopUtils(layoutView -> {
                    ((TextView) layoutView.findViewById(R.id.tv_title)).setText("请选择操作类型");
                    TextRecyclerAdapter moreAdapter = new TextRecyclerAdapter(this, moreBtnList);
                    RecyclerView moreRecyclerView = layoutView.findViewById(R.id.recycler_view);
                    moreRecyclerView.setAdapter(moreAdapter);
                    if (moreBtnList.size() > 6) {
                        moreRecyclerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                (int) getResources().getDimension(R.dimen.x825)));
                    }
                    moreRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                    moreRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, R.drawable.line_shape));
                    // Taps are matched by label in handleMorePopClickEvent.
                    moreAdapter.setOnItemClickListener((v, itemPosition) -> handleMorePopClickEvent(itemPosition));
                    layoutView.findViewById(R.id.tv_cancel_btn).setOnClickListener(v -> popupWindow.dismiss());
                }).init(this, findViewById(android.R.id.content));
                break;
            case R.id.iv_change_gift_btn:
                scrollPos = 2;
                intentChange();
                break;
            case R.id.iv_change_house_btn:
                scrollPos = 1;
                intentChange();
                break;
            case R.id.iv_show_icon:
                if (isVr) {
                    Bundle webIntent = new Bundle();
                    webIntent.putString("title", "VR全景");
                    webIntent.putString("url", url);
                    goActivity(CommonWebViewActivity.class, webIntent);
                }
                break;
            case R.id.tv_position:
                new IntentThirdMap().intent(NewHouseDetailActivity.this, dataBean.getLatitude(), dataBean.getLongitude(), dataBean.getAddress(), "detail");
                break;
            case R.id.tv_back_btn:
                finish();
                break;
            case R.id.iv_collect_btn:
                // Sends isDelete "1" to remove the collect when isCollect is "0", and "0" to add
                // it otherwise; successCollect then flips the flag and the icon.
                presenter.request(InterfaceConstant.BUSINESS, ProtocolConstant.PROTOCOL_HOUSE_COLLECT,
                        Presenter.values("houseId", houseId, "isDelete", "0".equals(isCollect) ? "1" : "0"), (data, msg) -> successCollect(msg));
                break;
            case R.id.tv_deal_btn:
                // A deal extra of true only shows a toast; otherwise the deal form opens with this
                // house.
                if (getIntent().getBooleanExtra("deal", false)) {
                    showToast("已成交");
                } else {
                    goAddDealActivity();
                }
                break;
            case R.id.txt_share_btn://分享
                // Full-screen chooser with three options: link sharing, a report and picture
                // sharing.
                shareTypePop = new CommonPopupWindow.Builder(this).setView(R.layout.share_type_choose_layout)
                        .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        .setBackGroundLevel(0.5f)
                        .setViewOnclickListener((layoutView, layoutResId) -> {
                            //分享链接
                            layoutView.findViewById(R.id.iv_url_btn).setOnClickListener(v -> {
                                shareTypePop.dismiss();
                                chooseShareTypePop();
                            });
                            //生成报告
                            layoutView.findViewById(R.id.iv_report_btn).setOnClickListener(v -> {
                                // The picture count is the number of comma-separated entries in
                                // pictures.
                                int size = dataBean.getPictures().split(",").length;
                                Bundle bundle1 = new Bundle();
                                bundle1.putInt("count", size);
                                bundle1.putSerializable("data", dataBean);
                                shareTypePop.dismiss();
                            });
                            //分享图片
                            layoutView.findViewById(R.id.iv_pic_btn).setOnClickListener(v -> {
                                StringBuffer sb1 = new StringBuffer();
                                // The text lists building, address, area, layout, floor,
                                // decoration, price and payment type on separate bracketed lines.
                                sb1.append("【优房推荐】" + dataBean.getBuildingName() + "\n【房源位置】" + dataBean.getAddress() +
                                        "\n【基本信息】" + dataBean.getBuildingArea() + "㎡、" + dataBean.getHouseType() + "、" + dataBean.getFloor() + "层/" + dataBean.getTotalFloor() + "层" +
                                        "、" + dataBean.getDecoration() + "\n【出售价格】" + dataBean.getTotalPrice() + "万" + "\n【付款方式】" + dataBean.getPayType());
                                // For a bank mortgage with a down payment percentage, the amount
                                // is the percentage times the total over 100, with one decimal.
                                // firstPay 30 and totalPrice 200 give 60.0, added as 首付60.0万.
                                if ("银行按揭".equals(dataBean.getPayType()) && !TextUtils.isEmpty(dataBean.getFirstPay())) {
                                    Double first = Double.parseDouble(dataBean.getFirstPay());
                                    Double total = Double.parseDouble(dataBean.getTotalPrice());
                                    Double price = first * total / 100;
                                    DecimalFormat df = new DecimalFormat("#.0");
                                    sb1.append("，首付" + df.format(price) + "万");
                                }
                                Bundle bundle1 = new Bundle();
                                bundle1.putString("pictures", dataBean.getPictures());
                                bundle1.putString("des",sb1.toString());
                                Log.e("test_more_pic_share",sb1.toString());
                                shareTypePop.dismiss();

                            });

                        })
                        .create();
                shareTypePop.showAtLocation(findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
                break;
            default:
                break;
        }
    }

    private void chooseShareTypePop() {
        // Second popup for the two messaging targets; each button runs its share step and then
        // closes this popup.
        sharePopupWindow = new CommonPopupWindow.Builder(this).setView(R.layout.share_layout)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.y500))
                .setBackGroundLevel(0.5f)
                .setViewOnclickListener((layoutView, layoutResId) -> {
                    // 微信好友
                    layoutView.findViewById(R.id.tv_weixin_friend_btn).setOnClickListener(v -> {
                        shareFriend();
                        hidePopupWindow();
                    });
                    // 微信朋友圈
                    layoutView.findViewById(R.id.tv_weixin_circle_btn).setOnClickListener(view -> {
                        share();
                        hidePopupWindow();
                    });
                })
                .create();
        sharePopupWindow.showAtLocation(findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Opens the edit screen at section scrollPos. Only publish types 100801 and 100807 have a
     * target here; other types open nothing.
     */
    private void intentChange() {
        Bundle bundle = new Bundle();
        bundle.putInt("pos", scrollPos);
        bundle.putString("houseId", houseId);
        bundle.putString("ownerId", dataBean.getOwnerId());
        bundle.putString("status", dataBean.getStatus());
        bundle.putString("from", "change");
        bundle.putString("freezeId", freezeId);
        switch (dataBean.getPublishType()) {
            case "100801":
                goActivity(AddHouseChangeTwoActivity.class, bundle);
                break;
            case "100807":
                goActivity(AddGarageChangeTwoActivity.class, bundle);
                break;
        }
    }

    /**
     * Acts on the tapped more-menu label. The bundle built first carries the house, status, owner,
     * freeze and county ids for the screens opened below. Labels without a case show the
     * coming-soon toast.
     */
    private void handleMorePopClickEvent(int position) {
        Bundle bundle = new Bundle();
        bundle.putString("houseId", houseId);
        bundle.putString("status", dataBean.getStatus());
        bundle.putString("ownerId", dataBean.getOwnerId());
        bundle.putString("from", "house");
        bundle.putString("freezeId", freezeId);
        bundle.putString("countyCode", dataBean.getCounty());
        switch (moreBtnList.get(position)) {
            case "发布旗舰店":
                if ("1".equals(dataBean.getStatus())) {
                    showDialog("正在审核", "");
                } else {
                    showDialog("发布旗舰店成功后，待工作人员审核通过后将在旗舰店显示。是否继续发布到旗舰店？", "publish");
                }
                hidePopWindow();
                break;
            case "取消旗舰店":
                showDialog("取消旗舰店后，该房源将不在旗舰店显示。是否继续操作？", "cancel");
                hidePopWindow();
                break;
            case "封盘":
                // Opens the undo-freeze screen only for frozen houses, replacing freezeId in the
                // bundle with the one on the detail.
                if (!TextUtils.isEmpty(dataBean.getIsFreeze()) && "true".equals(dataBean.getIsFreeze())) {
                    bundle.putString("freezeId", dataBean.getFreezeId());
                    goActivity(UndoFengPanActivity.class, bundle);
                }
                hidePopWindow();
                break;
            case "撤销封盘":
                // Confirming leads to EditActivity through the fengpan flag of showDialog; the
                // menu stays open behind the dialog.
                showDialog("取消封盘后该房源可以进行共享交易", "fengpan");
                break;
            case "竞争":
                showToast(getString(R.string.coming_soon));
                hidePopWindow();
                break;
            case "借钥":
                showToast(getString(R.string.coming_soon));
                hidePopWindow();
                break;
            case "置顶":
                "9".equals(dataBean.getStatus());
                hidePopWindow();
                break;
            case "转无效提醒":
                hidePopWindow();
                break;
            case "取消合作分享":
                showDialog("你确定将此房源取消合作分享吗?", "cancelShore");
                hidePopWindow();
                break;
            case "刷新":
                // The refresh request shows the server message through successRefresh.
                presenter.request(InterfaceConstant.BUSINESS, ProtocolConstant.PROTOCOL_REFRESH, Presenter.values("houseId", houseId),
                        (data, msg) -> successRefresh(msg));
                hidePopWindow();
                break;
            default:
                showToast(getString(R.string.coming_soon));
                hidePopWindow();
                break;
        }
    }

    /**
     * Copies the detail fields that AddDealActivity needs into a HouseItemBean and opens it with
     * from set to house.
     */
    private void goAddDealActivity() {
        Intent intent = new Intent(NewHouseDetailActivity.this, AddDealActivity.class);
        HouseItemBean houseItemBean = new HouseItemBean();
        houseItemBean.setHouseId(houseId);
        // The first comma-separated picture becomes the cover; split returns at least one element,
        // even for an empty string.
        String[] image = dataBean.getPictures().split(",");
        if (image.length > 0) {
            houseItemBean.setImage(image[0]);
        }
        houseItemBean.setCountyCode(dataBean.getCountyCode());
        houseItemBean.setBuildingArea(dataBean.getBuildingArea());
        houseItemBean.setBuildingName(dataBean.getBuildingName());
        houseItemBean.setHouseType(dataBean.getHouseType());
        houseItemBean.setHosueType(dataBean.getHouseType());
        houseItemBean.setFloor(dataBean.getFloor());
        houseItemBean.setTotalFloor(dataBean.getTotalFloor());
        houseItemBean.setBuildingYears(dataBean.getBuildingYears());
        houseItemBean.setTotalPrice(dataBean.getTotalPrice());
        houseItemBean.setLocation(dataBean.getHouseLocation());
        houseItemBean.setAddress(dataBean.getAddress());
        houseItemBean.setOwnership(dataBean.getOwnership());
        // The certificate date is split on dashes, and a one-digit month or day gets a leading
        // zero, so parts 3 and 7 become 03 and 07. With fewer than three parts the date is not
        // set.
        String[] date = dataBean.getCertificatesDate().split("-");
        if (date.length > 2) {
            StringBuffer dateStr = new StringBuffer();
            dateStr.append(date[0]);
            if (date[1].length() == 1) {
                dateStr.append("-0" + date[1]);
            } else {
                dateStr.append("-" + date[1]);
            }
            if (date[2].length() == 1) {
                dateStr.append("-0" + date[2]);
            } else {
                dateStr.append("-" + date[2]);
            }
            houseItemBean.setCertificatesDate(dateStr.toString());
        }
        houseItemBean.setSex(dataBean.getSex());
        houseItemBean.setOwnerName(dataBean.getOwnName());
        houseItemBean.setContactNumber(dataBean.getContactNumber());
        houseItemBean.setSpareNumber(dataBean.getSparePhone());
        houseItemBean.setShareHouseId(dataBean.getShareHouseId());
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", houseItemBean);
        bundle.putString("from", "house");
        intent.putExtras(bundle);
        startActivity(intent);
        hidePopWindow();
    }

    /**
     * Closes the shared popupWindow only when it exists and is showing.
     */
    private void hidePopWindow() {
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }
    }

    /**
     * Confirmation dialog whose confirm action depends on flag; an empty flag gives a single
     * confirm button that only informs.
     */
    private void showDialog(String msg, final String flag) { //标记字符串
        PeafDialog dialog = new PeafDialog();
        if (TextUtils.isEmpty(flag)) {
            dialog.setButtons(new String[]{"确定"});
        }
        dialog.setMessage(msg);
        dialog.setCallBack(position -> {
            // Button position 1 dismisses the dialog; any other position runs the action for the
            // flag, and flags without a case do nothing.
            if (position == 1) {
                dialog.dismiss();
            } else {
                switch (flag) {
                    case "publish":
                        // publish sends the store request, whose success posts the refresh event
                        // and closes this page.
                        presenter.request(InterfaceConstant.BUSINESS, ProtocolConstant.PROTOCOL_STORE, Presenter.values("houseId", houseId),
                                (data, desc) -> successStore(desc));
                        break;
                    case "fengpan":
                        Bundle bundle = new Bundle();
                        bundle.putString("houseId", houseId);
                        // From the sub_house_fengpan list, the business id and from are passed
                        // through from the intent. Otherwise the house's own freeze id is sent
                        // with from set to cancel_fengpan.
                        if ("sub_house_fengpan".equals(getIntent().getStringExtra("from"))) {
                            bundle.putString("businessId", getIntent().getStringExtra("businessId"));
                            bundle.putString("from", getIntent().getStringExtra("from"));
                        } else {
                            bundle.putString("businessId", dataBean.getFreezeId());
                            bundle.putString("from", "cancel_fengpan");
                        }
                        goActivity(EditActivity.class, bundle);
                        break;
                    default:
                        break;
                }
            }
        });
        // Touching outside does not close the dialog.
        dialog.setHideWhenTuchOutSilder(false);
        dialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Builds a one-line summary joined by " | ", adding each part only when it is present: county,
     * building, layout, area and price. Without a price the trailing space is removed, so the text
     * ends in |.
     */
    private void shareFriend() {
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(dataBean.getCountyCode()))
            builder.append(dataBean.getCountyCode() + " | ");
        if (!TextUtils.isEmpty(dataBean.getBuildingName()))
            builder.append(dataBean.getBuildingName() + " | ");
        if (!TextUtils.isEmpty(dataBean.getHouseType()))
            builder.append(dataBean.getHouseType() + " | ");
        if (!TextUtils.isEmpty(dataBean.getBuildingArea()))
            builder.append(dataBean.getBuildingArea() + "㎡ | ");
        if (!TextUtils.isEmpty(dataBean.getTotalPrice()))
            builder.append(dataBean.getTotalPrice() + "万元");
        else builder.deleteCharAt(builder.length() - 1);
    }

    private void share() {
    }

    private String buildTransaction(final String type) {
        // Tag followed by the current milliseconds, or the milliseconds alone when type is empty.
        return TextUtils.isEmpty(type) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    private void hidePopupWindow() {
        // Closes the share popup if it is showing.
        if (sharePopupWindow != null) {
            if (sharePopupWindow.isShowing()) {
                sharePopupWindow.dismiss();
            }
        }
    }

    /**
     * Popup to the left of a follow record's button, offering like and, for deletable records,
     * delete. It returns at once while popupWindow is already showing.
     */
    public void showLeftPop(View view, NewFollowCommonListBackBean followList) {
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        int width = (int) getResources().getDimension(R.dimen.x500);
        // Deletable records (isDelete "1") get a wider popup to fit the delete option.
        if ("1".equals(followList.getIsDelete())) {
            width = (int) getResources().getDimension(R.dimen.x750);
        }
        popupWindow = new CommonPopupWindow.Builder(this).setView(R.layout.popup_left_layout)
                .setWidthAndHeight(width, (int) getResources().getDimension(R.dimen.y120))
                .setViewOnclickListener((layoutView, layoutResId) -> {
                    TextView tvDelete = layoutView.findViewById(R.id.tv_delete);
                    View lineView = layoutView.findViewById(R.id.line_view);
                    if ("1".equals(followList.getIsDelete())) {
                        tvDelete.setVisibility(View.VISIBLE);
                        lineView.setVisibility(View.VISIBLE);
                    } else {
                        tvDelete.setVisibility(View.GONE);
                        lineView.setVisibility(View.GONE);
                    }
                    mTvCollectBtn = layoutView.findViewById(R.id.tv_collect);
                    // isLike holds the value to send next. A record not yet liked ("0") sends "1"
                    // under the 点赞 label; a liked one sends "0" under 取消.
                    if ("0".equals(followList.getIsLike())) {
                        isLike = "1";
                        zanString = "点赞";
                        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.detail_praise);
                        drawable.setBounds(0, 0, (int) getResources().getDimension(R.dimen.x47), (int) getResources().getDimension(R.dimen.x47));
                        mTvCollectBtn.setCompoundDrawables(drawable, null, null, null);
                    } else {
                        isLike = "0";
                        zanString = "取消";
                        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.detail_like);
                        drawable.setBounds(0, 0, (int) getResources().getDimension(R.dimen.x47), (int) getResources().getDimension(R.dimen.x47));
                        mTvCollectBtn.setCompoundDrawables(drawable, null, null, null);
                    }
                    mTvCollectBtn.setText(zanString);
                    mTvCollectBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The like request uses the isLike set for this popup; successPraise
                            // reloads the follows and dismisses the popup.
                            presenter.request(InterfaceConstant.BUSINESS, ProtocolConstant.PROTOCOL_NEW_HOUSE_FOLLOW_LIKE,
                                    Presenter.values("followId", followList.getFollowId(), "isLike", isLike), (data, msg) -> successPraise(msg));
                        }
                    });
                })
                .create();
        // The x offset puts the popup's right edge y80 to the left of the anchor. The y offset
        // places its top y30 below the anchor's top.
        popupWindow.showAsDropDown(view, -(popupWindow.getWidth()) - ((int) getResources().getDimension(R.dimen.y80)), -view.getHeight() + ((int) getResources().getDimension(R.dimen.y30)));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the reply screen reloads the follow records.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE) {
                requestFollowData();
            }
        }
    }

    private void requestFollowData() {
        requestTimes = 1;
        // Clears both follow lists before asking again, so the handler rebuilds them from the
        // response alone.
        mFollowDatas.clear();
        mTotalFollowDatas.clear();
        presenter.request(InterfaceConstant.BUSINESS, ProtocolConstant.PROTOCOL_NEW_HOUSE_FOLLOW_ROCORD, Presenter.values("houseId", houseId),
                (data, msg) -> success(new Gson().fromJson(data, NewFollowRecordBackBean.class)));
    }

    /**
     * Applies one visibility to the follow heading, its lines and the list together.
     */
    private void showFollowUI(int gone) {
        mFollowRecordLine.setVisibility(gone);
        mTvFollowTag.setVisibility(gone);
        mFollowMiddleLine.setVisibility(gone);
        mRvFollowRecord.setVisibility(gone);
    }

    @Override
    public void success(NewFollowRecordBackBean recordBackBean) {
        if (recordBackBean.getFollowList().size() == 0) {
            showFollowUI(View.GONE);
            tvFollowMoreBtn.setVisibility(View.GONE);
        } else {
            // mTotalFollowDatas takes the response list for the more-records bundle.
            mTotalFollowDatas = recordBackBean.getFollowList();
            // Exactly five records already shows the more button here, while the same-building
            // list needs more than five.
            if (mTotalFollowDatas.size() >= 5) {
                tvFollowMoreBtn.setVisibility(View.VISIBLE);
                for (int i = 0; i < 5; i++) {
                    mFollowDatas.add(recordBackBean.getFollowList().get(i));
                }
            } else {
                mFollowDatas = recordBackBean.getFollowList();
                tvFollowMoreBtn.setVisibility(View.GONE);
            }
            showFollowUI(View.VISIBLE);
        }
        AllFollowRecordAdapter followAdapter = new AllFollowRecordAdapter(this, mFollowDatas);
        followAdapter.setOnClickBtnListener(new AllFollowRecordAdapter.OnClickBtnListener() {
            @Override
            public void clickCus(String customId) {
            }

            @Override
            public void clickSendRequstCus(String otherId, String cutomId) {
            }

            @Override
            public void onNewClickBtn(int position, ImageView imageView, PraiseListView praise) {
                // Remembers the index and opens the like popup for that record.
                followIdPos = position;
                showLeftPop(imageView, mFollowDatas.get(position));
            }

            @Override
            public void onItemclick(int postion, View view, ReplyListBean replyListBean) {
                Intent intent = new Intent(NewHouseDetailActivity.this, ReplyFollowRecordActivity.class);
                // postion indexes the tapped record's reply list, so the record is found by its reply.
                for (NewFollowCommonListBackBean follow : mFollowDatas) {
                    if (follow.getReplyList() != null && follow.getReplyList().contains(replyListBean)) {
                        intent.putExtra("followId", follow.getFollowId());
                    }
                }
                // The reply screen's result comes back through onActivityResult with REQUEST_CODE.
                intent.putExtra("tagerId", replyListBean.getFromAgentId());
                intent.putExtra("replyId", replyListBean.getReplyId());
                intent.putExtra("from", "house");
                startActivityForResult(intent, REQUEST_CODE);
            }

            @Override
            public void onMulImageClick(int postion, View view) {
            }
        });
        mRvFollowRecord.setAdapter(followAdapter);
        mRvFollowRecord.setLayoutManager(new LinearLayoutManager(this));
        hideLoading();
    }

    /**
     * The record, count and type overloads from FollowRecordIView have empty bodies; this page
     * fills its list from the NewFollowRecordBackBean overload.
     */
    @Override
    public void success(FollowRecordBackBean backBean) {

    }

    @Override
    public void success(FollowRecordCountBackBean countBackBean) {

    }

    @Override
    public void success(FollowRecordTypeBackBean typeBackBean) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void successCollect(String msg) {
        showToast(msg);
        Drawable drawable;
        if ("0".equals(isCollect)) {
            isCollect = "1";
            drawable = ContextCompat.getDrawable(this, R.drawable.collect);
        } else {
            isCollect = "0";
            drawable = ContextCompat.getDrawable(this, R.drawable.detail_choose_collect);
        }
        drawable.setBounds(0, 0, (int) getResources().getDimension(R.dimen.x47), (int) getResources().getDimension(R.dimen.y41));
        mIvCollectBtn.setImageDrawable(drawable);
    }

    @Override
    public void successStore(String msg) {
        showToast(msg);
        EventBus.getDefault().post("refresh");
        finish();
    }

    @Override
    public void success(String msg) {

    }

    @Override
    public void successTop(String msg) {
        showToast(msg);
    }

    @Override
    public void successRefresh(String msg) {
        showToast(msg);
    }

    @Override
    public void successRehair(String msg) {
        showToast(msg);
        EventBus.getDefault().post(new VoidHouseBean());
        finish();
    }

    @Override
    public void success(OwnerBackBean backBean) {
        commonPop = new PopUtils(layoutView -> {
            layoutView.findViewById(R.id.iv_cancel_btn).setOnClickListener(view -> {
                if (commonPop != null && commonPop.isShowing()) {
                    commonPop.dismiss();
                }
            });
            layoutView.findViewById(R.id.tv_cancel_btn).setOnClickListener(view -> {
                if (commonPop != null && commonPop.isShowing()) {
                    commonPop.dismiss();
                }
            });
            // Edit opens CoreInformationEditorActivity with the owner data and lookOwnerId, which
            // is filled only once the second owner request returns.
            layoutView.findViewById(R.id.iv_edit_owner).setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                bundle.putString("ownerId", dataBean.getOwnerId());
                bundle.putString("houseId", dataBean.getHouseId());
                bundle.putSerializable("data", backBean.getData());
                bundle.putString("buildingName", dataBean.getBuildingName());
                bundle.putString("floorPrice", dataBean.getFloorPrice());
                bundle.putString("housePos", dataBean.getHouseLocation());
                bundle.putString("publishType", dataBean.getPublishType());
                bundle.putString("lookOwnerId", lookOwnerId);
                bundle.putString("id", dataBean.getEmployeeJson().getId());
                goActivity(CoreInformationEditorActivity.class, bundle);
                hidePop();
            });
            TextView tvName = layoutView.findViewById(R.id.tv_name_tag);
            TextView tvOwnerName = layoutView.findViewById(R.id.tv_owner_name);
            TextView tvPhoneTag = layoutView.findViewById(R.id.tv_phone_tag);
            phone = layoutView.findViewById(R.id.tv_owner_phone);
            // Dials whatever number the phone view shows, which the second response or the agent
            // data may have replaced.
            phone.setOnClickListener(v -> {
                callPhone(phone.getText().toString());
            });
            TextView tvAddressTag = layoutView.findViewById(R.id.tv_address_tag);
            TextView tvOwnerAddress = layoutView.findViewById(R.id.tv_owner_address);
            View addressLine = layoutView.findViewById(R.id.address_line);
            TextView tvLowPriceTag = layoutView.findViewById(R.id.tv_low_price_tag);
            lowPrice = layoutView.findViewById(R.id.tv_owner_low_price);
            TextView tvLastTag = layoutView.findViewById(R.id.tv_tip);
            if (backBean.getData() != null) {
                tvOwnerName.setText(backBean.getData().getContact());
                phone.setText(backBean.getData().getContactNumber());
                StringBuffer addressString = new StringBuffer();
                // Location parts are comma separated, and one to four parts get 栋, 单元, 楼 and 室 in
                // that order, so A,B gives A栋B单元. Any other count leaves the address empty.
                switch (dataBean.getPublishType()) {
                    case "100801":
                    case "100802":
                    case "100804":
                        String[] address = dataBean.getHouseLocation().split(",");
                        if (address.length == 1) {
                            addressString.append(address[0] + "栋");
                        }
                        if (address.length == 2) {
                            addressString.append(address[0] + "栋" + address[1] + "单元");
                        }
                        if (address.length == 3) {
                            addressString.append(address[0] + "栋" + address[1] + "单元" + address[2] + "楼");
                        }
                        if (address.length == 4) {
                            addressString.append(address[0] + "栋" + address[1] + "单元" + address[2] + "楼" + address[3] + "室");
                        }
                        tvOwnerAddress.setText(addressString.toString());
                        break;
                    // Types 100803 and 100807 add a suffix to the whole location text.
                    case "100803":
                        tvOwnerAddress.setText(dataBean.getHouseLocation() + "号位");
                        break;
                    case "100807":
                        tvOwnerAddress.setText(dataBean.getHouseLocation() + "号");
                        break;
                }
                lowPrice.setText(dataBean.getFloorPrice() + "万");
            }
            // dataOther switches the popup to agent details: the labels become agent name, phone
            // and shop, the low price and edit controls are hidden, and the tip shows.
            if (backBean.getDataOther() != null) {
                tvName.setText("经纪人姓名");
                tvOwnerName.setText(backBean.getDataOther().getRealName());
                tvPhoneTag.setText("经纪人电话");
                phone.setText(backBean.getDataOther().getPhoneNo());
                tvAddressTag.setText("经纪人店铺");
                tvOwnerAddress.setText(backBean.getDataOther().getShopName());
                addressLine.setVisibility(View.GONE);
                tvLowPriceTag.setVisibility(View.GONE);
                lowPrice.setVisibility(View.GONE);
                tvLastTag.setVisibility(View.VISIBLE);
                layoutView.findViewById(R.id.iv_edit_owner).setVisibility(View.GONE);
            }
        }).init(this, R.layout.owner_info_pop, findViewById(android.R.id.content), 1);
        // Issued after the popup is set up; success(OwnerMoreBackBean) writes into the lowPrice
        // and phone views bound there, and then the look-owner id is stored.
        presenter.request(InterfaceConstant.BUSINESS, ProtocolConstant.PROTOL_NEW_QUERY_MORE_OWNER_INFO, Presenter.values("houseId", houseId), (data, msg) -> {
            OwnerMoreBackBean more = new Gson().fromJson(data, OwnerMoreBackBean.class);
            success(more);
            successTag(more.getLookOwnerId());
        });
    }

    private void hidePop() {
        if (commonPop != null && commonPop.isShowing()) {
            commonPop.dismiss();
        }
    }

    @Override
    public void success(OwnerMoreBackBean moreBackBean) {
        if (!TextUtils.isEmpty(moreBackBean.getData().getFloorPrice())) {
            lowPrice.setText(moreBackBean.getData().getFloorPrice() + "万");
        }
        phone.setText(moreBackBean.getData().getContactNumber());
    }

    @Override
    public void successTag(String lookOwnerId) {
        this.lookOwnerId = lookOwnerId;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(NewSaleHouseBean newSaleHouseBean) {
        switch (newSaleHouseBean.getFrom()) {
            case "follow":
                requestFollowData();
                break;
            default:
                urls.clear();
                pagerAdapter.notifyDataSetChanged();
                mFollowDatas.clear();
                mTotalFollowDatas.clear();
                forBusinessDatas.clear();
                giftDatas.clear();
                break;
        }
    }

    public void getdatalist(){

    }

    /**
     * Creates the presenter and starts the chain with the base permission request; that handler
     * requests the dictionary and then the detail.
     */
    public void initdata(){
        presenter = new Presenter(this, this);
        presenter.request(InterfaceConstant.COMMON, ProtocolConstant.PROTOCOL_GET_BASE_PERMISSION, Presenter.values(),
                (data, msg) -> success(new Gson().fromJson(data, GetBasePermissionBackBean.class)));
    }

    @Override
    public void successPraise(String msg) {
        requestFollowData();
        popupWindow.dismiss();
    }

    @Override
    public void matchSuccess(String msg) {
        showToast(msg);
        if (status == 1) {
            setBottomBtn();
        } else {
            setCancelBottomBtn();
        }
    }

    /**
     * Replaces the bottom bar with the single button; status is the value the next match request
     * sends.
     */
    private void setCancelBottomBtn() {
        status = 1;
        mLlBottomPart.setVisibility(View.GONE);
        mTvMatchHouseBtn.setVisibility(View.VISIBLE);
        mTvMatchHouseBtn.setText("取消匹配");
    }

    private void setBottomBtn() {
        status = 0;
        mLlBottomPart.setVisibility(View.GONE);
        mTvMatchHouseBtn.setText("匹 配");
        mTvMatchHouseBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Bottom button action chosen by the bottomBtnType set in onCreate.
     */
    public void onViewClicked() {
        switch (bottomBtnType) {
            case 2://封盘列表底部按钮取消封盘
                showDialog("取消封盘后该房源可以进行共享交易", "fengpan");
                break;
            case 3://有效房源列表底部按钮转盘
                Bundle bundle = new Bundle();
                bundle.putString("from", "house");
                List<String> houseIds = new ArrayList<>();
                houseIds.add(houseId);
                // TurntableActivity receives a one-item list holding this house.
                bundle.putStringArrayList("houseIds", (ArrayList<String>) houseIds);
                goActivity(TurntableActivity.class, bundle);
                break;
            case 6://待推送房源底部按钮推送
                // Push needs the data extra from the push list. The message carries one HouseBean
                // as an object and a fuller one serialized by Gson as its content, with subType 3.
                PushHouseListBackBean.HouseDataBean houseDataBean = (PushHouseListBackBean.HouseDataBean) getIntent().getSerializableExtra("data");
                MessageInfo messageInfo = new MessageInfo();
                messageInfo.setMessageType(6);
                BusinessMsgBean businessMsgBean = new BusinessMsgBean();
                BusinessMsgBean.HouseBean houseBean = new BusinessMsgBean.HouseBean();
                houseBean.setHouseId(houseDataBean.getHouseId());
                houseBean.setImage(houseDataBean.getImage());
                houseBean.setPublishType(houseDataBean.getPublishType());
                houseBean.setBuildingName(houseDataBean.getBuildingName());
                houseBean.setCountyCode(houseDataBean.getCountyCode());
                houseBean.setHouseType(houseDataBean.getHouseType());
                houseBean.setBuildingArea(houseDataBean.getBuildingArea());
                houseBean.setTotalPrice(houseDataBean.getTotalPrice());
                businessMsgBean.setHouse(houseBean);
                messageInfo.setBusinessMsgBean(businessMsgBean);

                BusinessMsgBean businessMsgBean1 = new BusinessMsgBean();
                BusinessMsgBean.HouseBean houseBean1 = new BusinessMsgBean.HouseBean();
                houseBean1.setHouseId(houseDataBean.getHouseId());
                houseBean1.setAgent(houseDataBean.getAgent());
                houseBean1.setBuildingArea(houseDataBean.getBuildingArea());
                houseBean1.setBuildingName(houseDataBean.getBuildingName());
                houseBean1.setBuildingYears(houseDataBean.getBuildingYears());
                houseBean1.setCountyCode(houseDataBean.getCountyCode());
                houseBean1.setDecoration("");
                houseBean1.setFloor(houseDataBean.getFloor());
                houseBean1.setHouseType(houseDataBean.getHouseType());
                houseBean1.setImage(houseDataBean.getImage());
                houseBean1.setPublishType(houseDataBean.getPublishType());
                houseBean1.setTitle("");
                houseBean1.setTotalFloor(houseDataBean.getTotalFloor());
                houseBean1.setTotalPrice(houseDataBean.getTotalPrice());
                houseBean1.setToward("");
                houseBean1.setUnitPrice("");

                businessMsgBean1.setHouse(houseBean1);
                businessMsgBean1.setHouseId(houseDataBean.getHouseId());
                businessMsgBean1.setHouseStatus(houseDataBean.getHouseStatus());
                businessMsgBean1.setSubType("3");
                Log.e("test_test", new Gson().toJson(businessMsgBean1).toString());
                messageInfo.setContent(new Gson().toJson(businessMsgBean1).toString());
                // An empty HouseDataBean event is posted before the message, and then the page
                // closes.
                EventBus.getDefault().post(new PushHouseListBackBean.HouseDataBean());
                EventBus.getDefault().post(messageInfo);
                finish();
                break;
            default:
                // Match and cancel both send status with the customer id extra; matchSuccess then
                // flips the button.
                MatchReqBean matchReqBean = new MatchReqBean();
                matchReqBean.setCustomId(getIntent().getStringExtra("id"));
                matchReqBean.setHouseId(houseId);
                matchReqBean.setStatus(status);
                presenter.request(InterfaceConstant.BUSINESS, ProtocolConstant.PROTOCOL_MATCH_CUSTOMER, matchReqBean, (data, msg) -> matchSuccess(msg));
                break;
        }
    }

    @Override
    public void success(int flag, String message) {
        if (flag == ProtocolConstant.PROTOCOL_CLAIM_DO) {
            showToast("认领成功");
            setResult(Activity.RESULT_OK);
            onBackPressed();
        } else if (flag == ProtocolConstant.PROTOCOL_NEW_FOLLOW_REQUST_CUS) {
            showToast(message);
            requestFollowData();
        } else {
            finish();
        }
    }

    @Override
    public void success(SubApprovalInfoBackBean backBean) {
        if ("2".equals(getIntent().getStringExtra("type"))) {
            mTvApprovalTime.setText(backBean.getExpireTime());
            mTvApprovalRemark.setText(backBean.getRemark());
            if (TextUtils.isEmpty(backBean.getCustomJson().getHeadPicture())) {
                mCusFirstIcon.setVisibility(View.GONE);
                mTvIconName.setVisibility(View.VISIBLE);
                // Without a head picture, the last two characters of the customer name are shown
                // in a circle; a five-character name shows its last two, and shorter names show in
                // full.
                String icName = backBean.getCustomJson().getCustomName();
                if (backBean.getCustomJson().getCustomName().length() > 2) {
                    int nameLength = icName.length();
                    icName = backBean.getCustomJson().getCustomName().substring(nameLength - 2, nameLength);
                }
                mTvIconName.setText(icName);
                mTvIconName.setBackground(ContextCompat.getDrawable(mContext, R.drawable.c2_circle_shape));
            } else {
                Glide.with(this).load(backBean.getCustomJson().getHeadPicture())
                        .bitmapTransform(new GlideCircleTransform(mContext))
                        .error(ContextCompat.getDrawable(mContext, R.drawable.circle_default_icon))
                        .into(mCusFirstIcon);
                mCusFirstIcon.setVisibility(View.VISIBLE);
                mTvIconName.setVisibility(View.GONE);
            }
            mTvApprovalName.setText(backBean.getCustomJson().getCustomName());
            // The WeChat number is shown in brackets after a plus sign.
            mTvApprovalWeixin.setText("(微信：+" + backBean.getCustomJson().getWechatNo() + ")");
            mTvApprovalType.setText(backBean.getCustomJson().getLevel());
        } else {
            // 作废
            mTvApprovalRemarkTag.setText("作废原因：");
            mTvApprovalRemark.setText(backBean.getDeleteReason());
        }
        handleIsRequestFollow();
    }

    /**
     * Label and value on one line with two styles: style_b2 over the label and style_c33 over the
     * value.
     */
    private void initSpannableString(String originStr, String needChangeStr, TextView tv) {
        SpannableString spannableString = new SpannableString(originStr + needChangeStr);
        spannableString.setSpan(
                new TextAppearanceSpan(this, R.style.style_b2),
                0,
                originStr.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(
                new TextAppearanceSpan(this, R.style.style_c33),
                originStr.length(),
                spannableString.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(spannableString, TextView.BufferType.SPANNABLE);
    }

    /**
     * Puts the value on the first line and the label on the next, so 3 and 回访 show the number in
     * style_black above the label in style_c1.
     */
    private void initSpannableString2(String originStr, String needChangeStr, TextView tv) {
        SpannableString spannableString = new SpannableString(needChangeStr + "\n" + originStr);
        spannableString.setSpan(
                new TextAppearanceSpan(this, R.style.style_black),
                0,
                needChangeStr.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(
                new TextAppearanceSpan(this, R.style.style_c1),
                needChangeStr.length(),
                spannableString.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(spannableString, TextView.BufferType.SPANNABLE);
    }

    /**
     * Label in gray on the first line and the value in red below, for example 面积 above 89㎡.
     */
    private void initSpannableStringHoustype(String originStr, String needChangeStr, TextView tv) {
        SpannableString spannableString = new SpannableString(originStr + "\n" + needChangeStr);
        spannableString.setSpan(
                new TextAppearanceSpan(this, R.style.style_gray),
                0,
                originStr.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(
                new TextAppearanceSpan(this, R.style.style_red),
                originStr.length(),
                spannableString.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(spannableString, TextView.BufferType.SPANNABLE);
    }

    @Override
    public void successDictionary(List<String> names, List<String> values, String key) {
        switch (key) {
            case "COMPLIMENTARY_FACILITIE"://获取配备设施
                facilitiesName = names;
                break;
            default:
                break;
        }
    }

    @Override
    public void success(GetBasePermissionBackBean backBean) {
        // Stored for the more-button choice in successHouseDetail, whose detail is asked for only
        // after this and the facilities dictionary have arrived.
        cooperativeSharing = backBean.getBasicConfig().getCooperativeSharing();
        List<String> key = new ArrayList<>();
        key.add("COMPLIMENTARY_FACILITIE");
        // The detail request is sent from inside the dictionary callback, so facilitiesName is set
        // before successHouseDetail loops over it.
        presenter.dictionary(key.get(0), (names, codes) -> {
            successDictionary(names, codes, key.get(0));
            HouseDetailBean detailBean = new HouseDetailBean();
            detailBean.setHouseId(houseId);
            detailBean.setFreezeId(freezeId);
            presenter.request(InterfaceConstant.BUSINESS, ProtocolConstant.PROTOL_NEW_HOUSE_DETAIL, detailBean,
                    (data, msg) -> successHouseDetail(new Gson().fromJson(data, HouseDetailBackBean.class)));
        });
    }

    private void hideChangeBtn() {
    }

}
