/*
 * Shows one house listing fetched by id, lets a reviewer approve, reject or convert it, and offers
 * sharing, owner contact details, follow-up records and other listings in the same building.
 * onCreate reads the intent extras, wires the review, delete and share buttons, then calls
 * getdetaildata. A successful reply reaches successHouseDetail, which stores the listing in
 * dataBean, fills every section, picks the "more" menu labels from `from` and the listing flags,
 * and calls getitem for same-building listings. getlog then fetches follow records into
 * success(NewFollowRecordBackBean). Most click handlers read dataBean, so onViewClicked does
 * nothing until the first detail load has succeeded, and onActivityResult reloads both the detail
 * and the log after any screen opened from here returns.
 */
package com.obnoria.agency;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.Glide;
import com.selrivik.uvdialog.ShareActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.obnoria.AllFollowRecordAdapter;
import com.obnoria.LoadingDialog;
import com.obnoria.NewHouseListAdapter;
import com.obnoria.R;
import com.obnoria.ServData;
import com.obnoria.business.AddActivitynew;
import com.obnoria.common.App;
import com.obnoria.common.CommonResources;
import com.obnoria.common.IntentThirdMap;
import com.obnoria.flowlayout.StatusBarUtil;
import com.obnoria.model.PhotoInfo;
import com.obnoria.model.common.HouseItemBean;
import com.obnoria.model.common.area.QueryAreaBackBean;
import com.obnoria.model.common.follow.ReplyListBean;
import com.obnoria.model.follow.NewFollowCommonListBackBean;
import com.obnoria.model.follow.NewFollowRecordBackBean;
import com.obnoria.model.house.FacilitiesBean;
import com.obnoria.model.house.HouseBackBean;
import com.obnoria.model.house.detail.HouseDetailBackBean;
import com.obnoria.model.house.detail.follow.FollowRecordBackBean;
import com.obnoria.model.house.detail.follow.FollowRecordCountBackBean;
import com.obnoria.model.house.detail.follow.FollowRecordTypeBackBean;
import com.obnoria.model.house.detail.owner.OwnerBackBean;
import com.obnoria.model.house.detail.owner.OwnerMoreBackBean;
import com.obnoria.model.new_model.house.SubApprovalInfoBackBean;
import com.obnoria.model.permission.GetBasePermissionBackBean;
import com.obnoria.model.storage.DBMangeUser;
import com.obnoria.model.storage.UserBean;
import com.obnoria.net.ApiManager;
import com.obnoria.net.huifangActivity;
import com.obnoria.spannable.CommomDialog;
import com.obnoria.spannable.CommomDialog_view;
import com.obnoria.spannable.PickerDialog;
import com.obnoria.spannable.model.Province;
import com.obnoria.tools.BitmapAndStringUtils;
import com.obnoria.tools.LocalJsonResolutionUtils;
import com.obnoria.tools.PopUtils;
import com.obnoria.tools.SPUtils;
import com.obnoria.ui.activities.circle.ImagePagerActivity;
import com.obnoria.ui.activities.common.TextAndIconAdapter;
import com.obnoria.ui.activities.common.TextTabFlowAdapter;
import com.obnoria.ui.activities.common.adapter.TextRecyclerAdapter;
import com.obnoria.ui.activities.house.CommunitySellHouseAdapter;
import com.obnoria.ui.activities.house.ItemActivity;
import com.obnoria.ui.activities.house.detail_second.CoreInformationEditorActivity;
import com.obnoria.ui.activities.house.fragment.HouseInfoPagerAdapter;
import com.obnoria.ui.activities.house.fragment.follow_record.ReplyFollowRecordActivity;
import com.obnoria.ui.activities.mine.community.CommunityDetailActivity;
import com.obnoria.ui.activities.sale.deal.AddDealActivity;
import com.obnoria.ui.activity_new.common.EditActivity;
import com.obnoria.ui.activity_new.cus.sale.detail.NewCusDetailActivity;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.ui.h5.CommonWebViewActivity;
import com.obnoria.ui.view.dialog.PeafDialog;
import com.obnoria.ui.view.followCircle.PraiseListView;
import com.obnoria.ui.view.popup.CommonPopupWindow;
import com.obnoria.ui.view.recycler_view.RecycleViewDivider;
import com.obnoria.ui.view.scrollview.ObservableScrollView;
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
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

import org.jaaksi.pickerview.dataset.OptionDataSet;
import org.jaaksi.pickerview.dialog.OnPickerChooseListener;
import org.jaaksi.pickerview.picker.BasePicker;
import org.jaaksi.pickerview.picker.OptionPicker;
import org.jaaksi.pickerview.util.Util;
import org.jaaksi.pickerview.widget.DefaultCenterDecoration;
import org.jaaksi.pickerview.widget.PickerView;

public class VerifydetailActivity extends BaseActivity
        implements HouseDetailIView, FollowRecordIView, CollectHouseIView, StoreIView, VoidHouseRehairIView,
        OwnerInfoIView, PraiseIView, MatchHouseIView, HasProtocolCommonIView,
        SubApprovalInfoIView, CommonTwoIView, CommonIView, DataDictionaryView, PermissionIView {
    /**
     * Request code for the reply screen opened from a follow record. onActivityResult does not
     * check it: every returning screen triggers a full reload.
     */
    private final int REQUEST_CODE = 7;
    /**
     * Set to 1 before the "mark invalid" confirmation and to 2 before the "move to my listings"
     * confirmation in onViewClicked.
     */
    private int netSearchHouseStatus;
    /**
     * Shared by the "more" menu and the like/delete popup of a follow record, so only one of them
     * exists at a time. hidePopWindow dismisses whichever is showing, and showLeftPop does nothing
     * while one is open.
     */
    private CommonPopupWindow popupWindow;
    /**
     * Created and registered by initWx at the end of onCreate. shareFriend and share both send
     * through it, so neither may run before onCreate has finished.
     */
    private IWXAPI api;
    /**
     * Cover picture downloaded on a background thread by successHouseDetail. It stays null until
     * that thread finishes. Until then shareFriend falls back to the default icon and share sends
     * no thumbnail.
     */
    private Bitmap bitmap;
    /**
     * Listing id from the "houseId" extra. It is sent with the detail, follow-log, collection,
     * deal and status requests.
     */
    private String houseId;
    /**
     * Entry source from the "from" extra, replaced by the literal "from" when the extra is empty.
     * It selects the "more" menu set and the follow adapter mode, and "im_custom" keeps the
     * floating agent button hidden.
     */
    private String from;
    /**
     * Only assigned when the "freezeId" extra is non-empty, so otherwise it stays null when passed
     * on to the edit screens.
     */
    private String freezeId;
    private int status;
    /**
     * Building name of the current listing. The "load more" link passes it as the title to
     * ItemActivity.
     */
    public String title_base = "";
    /**
     * True when the video field points at the VR host. Tapping the show icon opens the web view
     * only in that case.
     */
    private boolean isVr;
    private CommonPopupWindow sharePopupWindow;
    /**
     * Owner-info popup built by successsssss. hidePop dismisses it, and the core-info button
     * closes any earlier one before building a new one.
     */
    private CommonPopupWindow commonPop;
    private int followIdPos;
    /**
     * Section index passed as "pos" to the editor by intentChange. The click handlers use 0 for
     * the title, 2 for gifts, 3 for features and 4 for the owner's remarks.
     */
    private int scrollPos;
    /**
     * Only compared with "0". "0" picks the share-enabled menu arrays in successHouseDetail; any
     * other value, including null, picks the "_close" arrays.
     */
    private String cooperativeSharing;

    /**
     * Tags for the "suitable business" flow layout, filled only for publish type "100803".
     */
    private List<String> forBusinessDatas = new ArrayList<>();
    /**
     * Bonus facility names from the comma-separated listing field, or the single "no" string when
     * that field is empty. The tag flow and the icon grid both render it.
     */
    private List<String> giftDatas = new ArrayList<>();
    /**
     * One entry per name in facilitiesName, with a have flag telling whether the listing's bonus
     * facilities contain that name.
     */
    private List<FacilitiesBean> facilitiesBeen = new ArrayList<>();
    private List<String> facilitiesName = new ArrayList<>();

    /**
     * Follow records actually shown: at most the first five of the latest log.
     */
    private List<NewFollowCommonListBackBean> mFollowDatas = new ArrayList<>();
    /**
     * Complete follow list from the latest log reply.
     */
    private List<NewFollowCommonListBackBean> mTotalFollowDatas = new ArrayList<>();

    private HouseDetailBackBean.DataBean dataBean;
    /**
     * Label shown on the like button of a follow-record popup. showLeftPop sets "点赞" (like) or
     * "取消" (cancel) together with isLike.
     */
    private String zanString = "点赞";
    private String isLike;
    /**
     * Index into urlsImg computed by the slide click handler before it opens the image viewer.
     */
    private int position;
    private AllFollowRecordAdapter mNewFollowAdapter;

    /**
     * Slide sources for the top pager, with a VR or video URL inserted at index 0 when present.
     */
    private List<String> urls = new ArrayList<>();
    /**
     * The urls entries that are neither VR nor mp4. The full-screen image viewer pages through
     * this list.
     */
    private List<String> urlsImg = new ArrayList<>();
    private TextTabFlowAdapter textTabFlowAdapter;

    private GridLayoutManager gridLayoutManager;
    private TextAndIconAdapter textAndIconAdapter;
    private TextTabFlowAdapter forBusinessAdapter;
    private CommonPopupWindow shareTypePop;
    /**
     * Kind of media at the front of the pager, as assigned in successHouseDetail: 0 pictures only,
     * 1 video, 2 VR.
     */
    private int vrAndVedioAndPicType;
    /**
     * VR page or video file URL taken from the listing's video field.
     */
    private String url;
    private HouseInfoPagerAdapter pagerAdapter;
    /**
     * Labels of the "more" menu. handleMorePopClickEvent switches on the label text itself, so
     * labels in the string arrays must match its cases exactly; any other label falls to "coming
     * soon".
     */
    private List<String> moreBtnList = new ArrayList<>();
    /**
     * Menu mode chosen from `from` in successHouseDetail: 0 default, 1 or 2 for "mine", 3 company,
     * 4 collect, 5 cooperation, 6 other_net.
     */
    private int type;
    private TextView mTvCollectBtn;
    private Bitmap vedioBitmap;
    private TextView lowPrice;
    private TextView phone;
    /**
     * Passed through as "lookOwnerId" when the owner editor is opened from the owner popup.
     */
    private String lookOwnerId;
    /**
     * Collection flag of the listing, "0" or "1" from the detail reply. The collect button flips
     * it locally.
     */
    private String isCollect;
    private int currentPage = 1;
    private int pageSize = 10;
    /**
     * Page count derived in successdata from the reply total and pageSize.
     */
    private int totalPage;
    private int requestTimes;
    /**
     * tv_pass acts only when this is 1, and tv_through only when it is 5.
     */
    private int bottomBtnType;
    /**
     * Source of the URLs for the multi-image viewer opened from a follow record.
     */
    List<PhotoInfo> photos = new ArrayList<>();
    /**
     * Set when the intent "type" extra is "2" or "3". Only then is handleIsRequestFollow skipped.
     */
    boolean isHas = false;
    /**
     * Local user rows loaded when the activity is constructed. Many methods read user.get(0), so
     * at least one stored user is required.
     */
    List<UserBean> user = DBMangeUser.get().getUserBeanDao().loadAll();
    /**
     * Building name saved by successHouseDetail just before getitem sends it as the search key.
     */
    String buildname = "";
    /**
     * Same-building listings shown below the detail, capped at five by successdata.
     */
    private List<HouseItemBean> mDatas = new ArrayList<>();

    @BindView(R.id.view_five_line)
    View viewFiveLine;
    @BindView(R.id.view_four)
    View viewFour;
    @BindView(R.id.view_sixLine)
    View viewSixLine;
    @BindView(R.id.tv_gift)
    TextView tvGift;
    @BindView(R.id.tv_all_number)
    TextView tvv_1;
    @BindView(R.id.tv_people_number)
    TextView tvv_2;
    @BindView(R.id.tv_renmin_number)
    TextView tvv_3;
    @BindView(R.id.tv_move_number)
    TextView tvv_4;
    @BindView(R.id.tv_houst_number)
    TextView tvv_5;
    @BindView(R.id.tv_zuqi_number)
    TextView tvv_6;
    @BindView(R.id.tv_19)
    TextView tvv19;
    @BindView(R.id.tv_13)
    TextView tv13;
    @BindView(R.id.tv_14)
    TextView tv14;
    @BindView(R.id.tv_12)
    TextView tv12;
    @BindView(R.id.tv_10)
    TextView tv10;
    @BindView(R.id.tv_9)
    TextView tv9;
    @BindView(R.id.tv_8)
    TextView tv8;
    @BindView(R.id.tv_7)
    TextView tv7;
    @BindView(R.id.tv_6)
    TextView tv6;
    @BindView(R.id.tv_5)
    TextView tv5;
    @BindView(R.id.tv_4)
    TextView tv4;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_1)
    TextView tv1;

    /**
     * Row holding the three label text views. It is hidden when the listing has no labels.
     */
    @BindView(R.id.tag_views)
    LinearLayout tagviewsdata;

    @BindView(R.id.iv_agent_head_icon)
    ImageView mIvAgentHeadIcon;
    @Nullable
    @BindView(R.id.realCusInfo)
    RelativeLayout realCusInfo;

    @BindView(R.id.tv_back_btn)
    ImageView mTvBackBtn;
    @BindView(R.id.tv_position)
    TextView mTvPosition;

    @BindView(R.id.view_slide)
    ViewPager mViewPagerSlide;
    @BindView(R.id.tv_slide_count)
    TextView mTvSlideCount;

    @BindView(R.id.tv_community_detail_btn)
    TextView tvCommunityDetailBtn;
    @BindView(R.id.tv_agent_name)
    TextView mTvAgentName;
    @BindView(R.id.tv_agent_position)
    TextView mTvAgentPosition;
    @BindView(R.id.tv_agent_address)
    TextView mTvAgentAddress;
    @BindView(R.id.iv_agent_phone_btn)
    ImageView ivAgentPhoneBtn;
    @BindView(R.id.iv_agent_msg_btn)
    ImageView ivAgentMsgBtn;

    @BindView(R.id.tv_follow_tag)
    TextView mTvFollowTag;
    @BindView(R.id.view_follow_middle_line)
    View mFollowMiddleLine;
    @BindView(R.id.rv_follow_record)
    RecyclerView mRvFollowRecord;

    @BindView(R.id.tv_owner_talk_tag)
    TextView tvOwnerTalkTag;
    @BindView(R.id.view_owner_talk_line)
    View viewOwnerTalkLine;
    @BindView(R.id.tv_owner_talk)
    TextView mTvOwnerTalk;

    @BindView(R.id.tv_sell_point_tag)
    TextView tvSellPointTag;
    @BindView(R.id.tv_sell_point)
    TextView mTvSellPoint;

    @BindView(R.id.tv_introduce_tag)
    TextView tvIntroduceTag;
    @BindView(R.id.view_tenLine)
    View viewTenLine;
    @BindView(R.id.tv_introduce)
    TextView mTvIntroduce;

    @BindView(R.id.tv_community_info)
    TextView tvCommunityInfo;
    @BindView(R.id.tv_travel_tag)
    TextView tvTravelTag;
    @BindView(R.id.view_eightLine)
    View viewSevenLine;
    @BindView(R.id.tv_travel)
    TextView mTvTravel;

    @BindView(R.id.tv_for_business_tag)
    TextView mTvForBusiness;
    @BindView(R.id.view_for_business_line)
    View mViewForBusinessLine;
    @BindView(R.id.ll_basic_part)
    LinearLayout llBasicPart;
    @BindView(R.id.tagFlowLayout_for_business)
    TagFlowLayout mTagFlowLayoutForBusiness;

    @BindView(R.id.viewpager_community_report)
    ViewPager mVpCommunityPictures;
    @BindView(R.id.tv_community_name)
    TextView mTvCommunityName;
    @BindView(R.id.tvMore1)
    TextView tvMore1;
    @BindView(R.id.tvMore2)
    TextView tvMore2;
    @BindView(R.id.tvMore3)
    TextView tvMore3;
    @BindView(R.id.tvMore4)
    TextView tvMore4;
    @BindView(R.id.tvMore5)
    TextView tvMore5;
    @BindView(R.id.tvNum1)
    TextView mTvNum1;
    @BindView(R.id.tvNum2)
    TextView mTvNum2;
    @BindView(R.id.tvNum3)
    TextView mTvNum3;
    @BindView(R.id.tvNum4)
    TextView mTvNum4;
    @BindView(R.id.tvNum5)
    TextView mTvNum5;
    @BindView(R.id.tv_house_area)
    TextView mTvHouseArea;
    @BindView(R.id.tv_house_type)
    TextView mTvHouseType;
    @BindView(R.id.tv_house_price)
    TextView mTvHousePrice;

    @BindView(R.id.rv_community_sell_house)
    RecyclerView mRvCommunityHouses;
    @BindView(R.id.tv_community_sell_house)
    TextView tvCommunitySellHouseTag;
    @BindView(R.id.tv_community_sell_house_count)
    TextView mTvCommunitySellHouseCount;
    @BindView(R.id.tv_compare_last_month)
    TextView mTvCompareLastMonth;
    @BindView(R.id.tv_compare_year)
    TextView mTvCompareYear;
    @BindView(R.id.tv_month_average_price)
    TextView mTvMonthAveragePrice;

    @BindView(R.id.tv_follow_btn)
    TextView mTvMatchHouseBtn;
    @BindView(R.id.tv_match_cus_btn)
    TextView mTvMatchCusBtn;

    @BindView(R.id.iv_change_house_title)
    ImageView mIvChangeTitle;
    TextView mTvChangeMineBtn;
    @BindView(R.id.iv_change_house_speak)
    ImageView mIvChangeSpeak;
    @BindView(R.id.iv_change_gift_btn)
    ImageView mIvChangeGiftBtn;
    @BindView(R.id.fra_toolbar)
    FrameLayout mFrameLayout;
    @BindView(R.id.tv_community_map)
    TextView tvCommunityMap;
    @BindView(R.id.tv_update_time)
    TextView tvUpdateTime;
    /**
     * Share icon, found in onCreate. successHouseDetail hides it for listings deleted or with the
     * "顶账房协议" property type.
     */
    ImageView addicon;
    @BindView(R.id.schoolview)
    TextView schoolview;
    @BindView(R.id.pr_schoolview)
    TextView pr_schoolview;
    /**
     * Review entry button. onCreate shows it only to users with is_max "1" who arrived with
     * pushtype "house_base".
     */
    ImageView shenghe_iv;
    @Nullable
    @BindView(R.id.recyleview_base)
    RecyclerView recyleview_base;

    @Nullable
    @BindView(R.id.text_base)
    TextView text_base;
    @BindView(R.id.recyletext)
    TextView recyletext;
    @Nullable
    @BindView(R.id.loadmuitem)
    TextView loadmuitem;
    NewHouseListAdapter mAdapter;
    /**
     * Progress dialog replaced at the start of each detail, sync or review request. Responses
     * dismiss it through this field.
     */
    public LoadingDialog loading;
    /**
     * Delete or restore button. Its image and its click action both depend on the listing's
     * isDelete flag.
     */
    ImageView iv_del;
    @BindView(R.id.iv_scroll_top_btn)
    ImageView ivScrollTopBtn;

    EditText editText;
    LinearLayout edittextbody;
    View eightView;
    View elevenView;
    View firstView;
    LinearLayout llCommunityInfo;
    ImageView mCusFirstIcon;
    ImageView mIvApprovalHeadIcon;
    ImageView mIvCollectBtn;
    ImageView mIvMoreBtn;
    ImageView mIvShowIcon;
    ImageView mIvVrOrVideoIcon;
    LinearLayoutManager mLinearLayoutManager;
    LinearLayout mLlApprpvalPart;
    LinearLayout mLlBottomPart;
    LinearLayout mLlOtherPart;
    RecyclerView mRecyclerGift;
    RelativeLayout mRlApprovalCusInfo;
    RelativeLayout mRlVrOrVedioIcon;
    ObservableScrollView mScrollView;
    TagFlowLayout mTagFlowLayoutGift;
    TextView mTvApprovalCusTag;
    TextView mTvApprovalName;
    TextView mTvApprovalRemark;
    TextView mTvApprovalRemarkTag;
    TextView mTvApprovalStatus;
    TextView mTvApprovalTime;
    TextView mTvApprovalTimeTag;
    TextView mTvApprovalType;
    TextView mTvApprovalWeixin;
    TextView mTvCoreInfoBtn;
    TextView mTvDealBtn;
    TextView mTvIconName;
    TextView mTvPass;
    TextView mTvRehairBtn;
    ImageView mTvShareBtn;
    TextView mTvTableOne;
    TextView mTvTableThree;
    TextView mTvTableTwo;
    TextView mTvThrough;
    TextView mTvTitle;
    TextView mTvVrOrVideoTag;
    View mViewBottomLine;
    View mViewHouseTypeLine;
    View mVrOrVedioLine;
    View nineView;
    View tenView;
    View threeView;
    View twoView;
    TextView tvClaim;
    TextView tvLookMoreBtn;
    View viewSevent;

    /**
     * Defers the scroll listener until the slide pager has been laid out, because its height is
     * only known then.
     */
    private void initListeners() {
        mViewPagerSlide.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on its first call so the scroll listener is
                // installed once. Reading the height before layout would give 0.
                mViewPagerSlide.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                int height = mViewPagerSlide.getHeight();
                mScrollView.setScrollViewListener((scrollView, x, y, oldx, oldy) -> {
                    // Only offsets past 300 px reach the inner checks. With a pager taller than
                    // 300 px, offsets up to the pager height run hideRightBottomBtn. Deeper
                    // offsets first hide the scroll-top button and then call hideRightBottomBtn,
                    // which shows it again for viewers who are not the listing agent.
                    if (y > 300) {
                        if (y <= 0) {
                            ivScrollTopBtn.setVisibility(View.GONE);
                        } else if (y > 0 && y <= height) {
                            hideRightBottomBtn();
                        } else {
                            ivScrollTopBtn.setVisibility(View.GONE);
                            hideRightBottomBtn();
                        }
                    }
                });
            }
        });
    }

    /**
     * Shows the floating agent avatar to viewers who are not the listing's employee, except when
     * opened from "im_custom", and collapses the agent card. It reads dataBean, so the detail must
     * already be loaded.
     */
    private void hideRightBottomBtn() {
        if (!App.getApp().getUserbase().get(0).getUuid().equals(dataBean.getEmployeeJson().getId())
                && !"im_custom".equals(from)) {
            ivScrollTopBtn.setVisibility(View.VISIBLE);
        }
        realCusInfo.setVisibility(View.GONE);
    }

    private void setUserMapCenter(double latitude, double longitude) {
        // Builds a Baidu map status update centred on the point at zoom level 18.
        LatLng point = new LatLng(latitude, longitude);
        MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(point).zoom(18.0f).build());
    }

    /**
     * Records that the current user viewed the listing by posting to /index/Login/lookdata with
     * the user uuid as both user and agent, plus house id, building name, company id and city code
     * from the first domain entry. The reply is only logged and failures are ignored, so a failed
     * call does not stop the owner popup.
     */
    public void addlook(HouseDetailBackBean.DataBean dataBean) {
        Log.e("JSON=JSON=", dataBean + "=《JSON》");
        String searchUrl = App.getApp().getDoname().get(0).getUrl() + "/index/Login/lookdata";
        OkHttpUtils.post()
                .url(searchUrl)
                .addParams("user_uuid", App.getApp().getUserbase().get(0).getUuid())
                .addParams("agent", App.getApp().getUserbase().get(0).getUuid())
                .addParams("houseid", dataBean.getId())
                .addParams("name", dataBean.getBuildingName())
                .addParams("main_id", App.getApp().getDoname().get(0).getB_id())
                .addParams("citycode", App.getApp().getDoname().get(0).getC_id())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("JSON=response=", response + "=《JSON》");

                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * Single click dispatcher bound by ButterKnife to every id listed in the annotation. Ids from
     * the layout that are not listed here never reach it.
     */
    @OnClick({R.id.tv_back_btn, R.id.iv_more_btn, R.id.txt_share_btn, R.id.iv_collect_btn,
            R.id.tv_change_my_house, R.id.tv_void_house, R.id.iv_agent_msg_btn, R.id.iv_agent_phone_btn,
            R.id.tv_community_detail_btn, R.id.tv_follow_btn, R.id.tv_match_cus_btn,
            R.id.iv_change_house_title, R.id.iv_change_house_special, R.id.iv_change_house_speak,
            R.id.iv_change_gift_btn, R.id.tv_position, R.id.core_info_btn, R.id.tv_look_more_btn,

            R.id.tv_pass,
            R.id.tv_deal_btn, R.id.tv_through,
            R.id.iv_scroll_top_btn,
            R.id.iv_show_icon})
    public void onViewClicked(View view) {
        // Nothing works before the detail has loaded, because almost every branch dereferences
        // dataBean.
        if (dataBean == null) return;
        switch (view.getId()) {
            case R.id.iv_agent_msg_btn:
                if (dataBean != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", dataBean.getUsername());
                    bundle.putString("targetId", dataBean.getEmployeeJson().getId());
                    bundle.putString("from", "contact");
                    bundle.putString("type", "agent");
                    bundle.putString("msgType", "2");
                }
                break;
            case R.id.iv_agent_phone_btn:
                // callPhone_v is inherited from BaseActivity and receives the listing's mobile
                // number.
                callPhone_v(dataBean.getMobile());
                break;
            case R.id.tv_pass:
                // Opens the editor only in bottom-button mode 1, forwarding the caller's
                // businessId and from extras unchanged.
                if (bottomBtnType == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("businessId", getIntent().getStringExtra("businessId"));
                    bundle.putString("from", getIntent().getStringExtra("from"));
                    goActivity(EditActivity.class, bundle);
                }
                break;
            case R.id.tv_through:
                if (bottomBtnType == 5) {
                    Bundle bundle = new Bundle();
                    bundle.putString("houseId", houseId);
                    bundle.putString("buildingName", dataBean.getBuildingName());
                }
                break;
            case R.id.tv_match_cus_btn: {
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", dataBean);
                bundle.putString("from", "will_match");
                break;
            }
            case R.id.tv_community_detail_btn: {
                Bundle bundle = new Bundle();
                bundle.putString("id", dataBean.getBuildingId());
                bundle.putInt("sellHouseCount", dataBean.getSellHouseCount());
                bundle.putInt("leaseHouseCount", dataBean.getLeaseHouseCount());
                bundle.putString("avePrice", dataBean.getAvePrice());
                goActivity(CommunityDetailActivity.class, bundle);
                break;
            }
            case R.id.tv_deal_btn:
                // A listing opened with the "deal" extra set to true only shows "已成交" (already
                // closed). Otherwise the deal form opens.
                if (getIntent().getBooleanExtra("deal", false)) {
                    showToast("已成交");
                    break;
                }
                goAddDealActivity();
                break;
            case R.id.tv_follow_btn: {
                // Opens the revisit screen with `from` as "type" and the listing id as "cusId",
                // both in the bundle and as a direct extra. Request code 2021 leads
                // onActivityResult to reload everything when it returns.
                Intent intent = new Intent(this, huifangActivity.class);
                Bundle bundle1 = new Bundle();
                bundle1.putString("type", from);
                bundle1.putString("cusId", houseId);
                intent.putExtras(bundle1);
                intent.putExtra("cusId", houseId);
                startActivityForResult(intent, 2021);
                break;
            }
            case R.id.iv_change_gift_btn:
                // Each edit pencil sets the section the editor should scroll to before
                // intentChange opens it.
                scrollPos = 2;
                intentChange();
                break;
            case R.id.iv_change_house_special:
                scrollPos = 3;
                intentChange();
                break;
            case R.id.iv_change_house_title:
                scrollPos = 0;
                intentChange();
                break;
            case R.id.iv_change_house_speak:
                scrollPos = 4;
                intentChange();
                break;
            case R.id.tv_position:
                // Hands the listing's coordinates and address to IntentThirdMap in "detail" mode.
                new IntentThirdMap().intent(this, dataBean.getLatitude(),
                        dataBean.getLongitude(),
                        dataBean.getAddress(), "detail");
                break;
            case R.id.iv_collect_btn:
                // Toggles locally before the request: when isCollect is "1" it sends state "0",
                // shows the "collected" toast and sets isCollect to "0"; any other value sends "1"
                // and shows "collection removed". The icon and flag change without waiting for
                // addcoll's reply.
                if (isCollect.equals("1")) {
                    mIvCollectBtn.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.detail_choose_collect));
                    addcoll("0");
                    isCollect = "0";
                    ToastUtils.showRoundRectToast("收藏成功");
                } else {
                    mIvCollectBtn.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.detail_collect));
                    addcoll("1");
                    isCollect = "1";
                    ToastUtils.showRoundRectToast("取消收藏成功");
                }
                break;
            case R.id.txt_share_btn:
                // Full-screen chooser with three share kinds: the link button opens the WeChat
                // target picker, the report button counts pictures, and the picture button builds
                // the share text.
                shareTypePop = new CommonPopupWindow.Builder(this).setView(R.layout.share_type_choose_layout)
                        .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        .setBackGroundLevel(0.5f)
                        .setViewOnclickListener((view1, layoutResId) -> {
                            view1.findViewById(R.id.iv_url_btn).setOnClickListener(view2 -> {
                                shareTypePop.dismiss();
                                chooseShareTypePop();
                            });

                            view1.findViewById(R.id.iv_report_btn).setOnClickListener(view2 -> {
                                // Picture count for the report share. Splitting an empty pictures
                                // string still gives one element, so the count is at least 1.
                                String[] picArray = dataBean.getPictures().split(",");
                                int sum = picArray.length;
                                Bundle bundle1 = new Bundle();
                                bundle1.putInt("count", sum);
                                bundle1.putSerializable("data", dataBean);
                                shareTypePop.dismiss();
                            });
                            view1.findViewById(R.id.iv_pic_btn).setOnClickListener(view2 -> {
                                //图片分享
                                StringBuffer sb = new StringBuffer();
                                // Share text made of building, address, area, layout, floor/total
                                // floors, decoration, total price and payment method, each line
                                // tagged with a bracketed heading.
                                sb.append("【好房推荐】" + dataBean.getBuildingName() + "\n【房源位置】" + dataBean.getAddress() +
                                        "\n【基本信息】" + dataBean.getBuildingArea() + "㎡、" + dataBean.getHouseType() + "、" +
                                        dataBean.getFloor() + "层/" + dataBean.getTotalFloor() + "层、" +
                                        dataBean.getDecoration() + "\n【出售价格】" + dataBean.getTotalPrice() + "万" +
                                        "\n【付款方式】" + dataBean.getPayType());
                                // A down payment is added only for bank mortgage ("银行按揭") with a
                                // non-empty first-pay value. FirstPay is a percentage of the total
                                // price: 30 and 150 give 30×150/100 = 45, printed with "#.0" as
                                // "，首付45.0万".
                                if ("银行按揭".equals(dataBean.getPayType()) && !TextUtils.isEmpty(dataBean.getFirstPay())) {
                                    Double firstPay = Double.parseDouble(dataBean.getFirstPay());
                                    Double price = Double.parseDouble(dataBean.getTotalPrice());
                                    DecimalFormat format = new DecimalFormat("#.0");
                                    sb.append("，首付" + format.format((firstPay * price) / 100) + "万");
                                }
                                Bundle bundle1 = new Bundle();
                                bundle1.putString("pictures", dataBean.getPictures());
                                bundle1.putString("des", sb.toString());
                                Log.e("test_more_pic_share", sb.toString());
                                shareTypePop.dismiss();
                            });
                        })
                        .create();
                shareTypePop.showAtLocation(findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_void_house:
                // Remembers which action is being confirmed, then asks with the "cancel" tag and
                // closes the "more" menu.
                netSearchHouseStatus = 1;
                showDialog("你确定将此房标记为无效房源吗?", "cancel");
                hidePopWindow();
                break;
            case R.id.tv_change_my_house:
                netSearchHouseStatus = 2;
                showDialog("你确定将此房源转入我的房源吗?", "cancel");
                hidePopWindow();
                break;
            case R.id.tv_back_btn:
                finish();
                break;
            case R.id.iv_more_btn:
                // When the current user is the listing agent, the menu becomes the company_myhoust
                // array whatever the delete flag. Other users keep the list chosen by
                // successHouseDetail.
                if (dataBean.getAgent().equals(App.getApp().getUserbase().get(0).getUuid())) {
                    if (dataBean.getIsDelete().equals("1")) {
                        moreBtnList = Arrays.asList(getResources()
                                .getStringArray(R.array.house_detail_more_company_myhoust));
                    } else {
                        moreBtnList = Arrays.asList(getResources()
                                .getStringArray(R.array.house_detail_more_company_myhoust));
                    }
                }
                popupWindow = new PopUtils(view1 -> {
                    TextView txt_title = view1.findViewById(R.id.tv_title);
                    txt_title.setText("请选择操作类型");
                    TextRecyclerAdapter commonAdapter =
                            new TextRecyclerAdapter(this, moreBtnList);
                    RecyclerView recyclerView = view1.findViewById(R.id.recycler_view);
                    recyclerView.setAdapter(commonAdapter);
                    // Menus longer than six entries get a fixed list height of dimen x825 so the
                    // popup fits on screen.
                    if (moreBtnList.size() > 6) {
                        int height = (int) getResources().getDimension(R.dimen.x825);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
                        recyclerView.setLayoutParams(params);
                    }
                    recyclerView.setLayoutManager(new LinearLayoutManager(this));
                    recyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayout.VERTICAL, R.drawable.line_shape));
                    // Taps are routed by position into handleMorePopClickEvent, which reads the
                    // label at that position from moreBtnList.
                    commonAdapter.setOnItemClickListener((itemView, position) -> handleMorePopClickEvent(position));
                    view1.findViewById(R.id.tv_cancel_btn).setOnClickListener(view2 -> popupWindow.dismiss());
                }).init(this, findViewById(android.R.id.content));
                break;
            case R.id.tv_look_more_btn: {
                Bundle bundle1 = new Bundle();
                bundle1.putSerializable("data", dataBean);
                break;
            }
            case R.id.core_info_btn: {
                // Scrolls to the top, records the view through addlook, then builds the owner data
                // locally from the loaded detail instead of requesting it.
                mScrollView.scrollTo(0, 0);
                addlook(dataBean);
                OwnerBackBean backBean = new OwnerBackBean();
                OwnerBackBean.DataBean contactWayBean = new OwnerBackBean.DataBean();
                // The agent's phone stands in for the spare phone, the listing username for the
                // landlord relationship, and the unit price travels in the weixinNo slot, which
                // the popup later shows as the low price.
                contactWayBean.setSparePhone(dataBean.getEmployeeJson().getPhoneNo());
                contactWayBean.setOwnerId(dataBean.getOwnerId());
                contactWayBean.setSexCode("103302");
                contactWayBean.setContact(dataBean.getName());
                contactWayBean.setLandlordRelationship(dataBean.getUsername());
                contactWayBean.setWeixinNo(dataBean.getUnitPrice());
                backBean.setData(contactWayBean);

                OwnerBackBean.OtherDataBean bean = new OwnerBackBean.OtherDataBean();
                bean.setPhoneNo(dataBean.getEmployeeJson().getPhoneNo());
                bean.setRealName(dataBean.getEmployeeJson().getRealName());
                bean.setShopName(dataBean.getEmployeeJson().getRealName());

                try {

                    // The house location "a,b,c,d" becomes "a栋b单元c楼d室", so "3,2,15,1502" gives
                    // "3栋2单元15楼1502室". Fewer parts drop the trailing units, more than four leave
                    // the text empty, and a null location is caught and gives "".
                    String[] dates = dataBean.getHouseLocation().split(",");
                    String building = "";
                    if (dates.length == 1) {
                        building = dates[0] + "栋";
                    }
                    if (dates.length == 2) {
                        building = dates[0] + "栋" + dates[1] + "单元";
                    }
                    if (dates.length == 3) {
                        building = dates[0] + "栋" + dates[1] + "单元" + dates[2] + "楼";
                    }
                    if (dates.length == 4) {
                        building = dates[0] + "栋" + dates[1] + "单元" + dates[2] + "楼" + dates[3] + "室";
                    }
                    bean.setAddress(building);
                } catch (Exception e) {
                    bean.setAddress("");
                }
                backBean.setDataOther(bean);
                // Dismisses any owner popup still open before successsssss builds a new one.
                hidePop();
                successsssss(backBean);

                break;
            }
            case R.id.iv_scroll_top_btn:
                // Expands the agent card again and hides the floating avatar that replaced it.
                realCusInfo.setVisibility(View.VISIBLE);
                ivScrollTopBtn.setVisibility(View.GONE);
                break;
            case R.id.iv_show_icon:
                // Only VR media opens here, in the web view titled "VR全景". Video needs no handler
                // on this icon.
                if (isVr) {
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("title", "VR全景");
                    bundle2.putString("url", url);
                    goActivity(CommonWebViewActivity.class, bundle2);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Handles a "more" menu choice by its label text. The common bundle built first carries id,
     * status, owner, freeze and county.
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
                // Status "1" only shows "正在审核" (under review) with a single button. Any other
                // status asks for confirmation with the "publish" tag.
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
            // These choices only close the menu.
            case "刷新":
                hidePopWindow();
                break;
            case "封盘":
                hidePopWindow();
                break;
            // These labels have no action and leave the menu open.
            case "成交":
            case "日志":
            case "竞争":
            case "转无效":
            case "转无效提醒":
            case "合作分享":
            case "委托协议":
                break;
            case "置顶":
                "9".equals(dataBean.getStatus());
                hidePopWindow();
                break;
            // After confirmation this posts the "void_success" conversion with label "无效转有效". On
            // success requestagentyes closes this screen.
            case "转有效":
                hidePopWindow();
                new CommomDialog(this, R.style.dialog, "你确定转有效房源吗？",
                        new CommomDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    requestagentyes(houseId, "void_success", "无效转有效");
                                }

                            }


                            @Override
                            public void onClick(String reason, boolean isOk) {


                            }


                        }).setTitle("")
                        .setNegativeButton("取消")
                        .setPositiveButton("确认").show();
                break;
            case "撤销封盘":
                // The "fengpan" tag leads showDialog to open EditActivity for cancelling the
                // freeze.
                showDialog("取消封盘后该房源可以进行共享交易", "fengpan");
                break;
            case "取消合作分享":
                showDialog("你确定将此房源取消合作分享吗?", "cancelShore");
                hidePopWindow();
                break;
            case "取消无效提醒":
                // After confirmation this calls requestagent, which only reports success or
                // failure in a toast.
                new CommomDialog(this, R.style.dialog, "你确定取消无效提醒吗？",
                        new CommomDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    requestagent(houseId);
                                }

                            }


                            @Override
                            public void onClick(String reason, boolean isOk) {


                            }


                        }).setTitle("")
                        .setNegativeButton("取消")
                        .setPositiveButton("确认").show();

                break;
            default:
                // Labels without a case here, such as "加入黑名单" from the other_net menu, end up in
                // this branch.
                showToast(getString(R.string.coming_soon));
                hidePopWindow();
                break;

        }
    }

    /**
     * Posts a state change for the listing to changeagentv4. `type` goes out as both "ec" and
     * "seach", and `type2` as "execname". Callers pass "void_success" to restore a listing, or a
     * reason id from 20 to 27 with its name from showq. Code 200 shows "转无效成功" and finishes the
     * activity, so the listing is not redisplayed.
     */
    public void requestagentyes(String houseId, String type, String type2) {
        String loginUrl = App.getApp().getDoname().get(0).getUrl() + "/api/Apiapp/changeagentv4";
        OkHttpUtils.post()
                .url(loginUrl)
                .addParams("user_uuid", App.getApp().getUserbase().get(0).getUuid())
                .addParams("agent", App.getApp().getUserbase().get(0).getUuid())
                .addParams("type", "es")
                .addParams("ec", type)
                .addParams("seach", type)
                .addParams("execname", type2)
                .addParams("houseId", houseId)
                .addParams("page", "1")
                .addParams("pageSize", "14")
                .addParams("main_id", App.getApp().getDoname().get(0).getB_id())
                .addParams("citycode", App.getApp().getDoname().get(0).getC_id())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(VerifydetailActivity.this, "房源转换失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        ServData data = JSON.parseObject(response, ServData.class);

                        if (data.getCode() == 200) {
                            Toast.makeText(VerifydetailActivity.this, "转无效成功", Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            Toast.makeText(VerifydetailActivity.this, "转换失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Posts to editagent with seach "yes" and reports the outcome as a toast. The screen is not
     * reloaded.
     */
    public void requestagent(String houseId) {
        String loginUrl = App.getApp().getDoname().get(0).getUrl() + "/api/Apiapp/editagent";
        OkHttpUtils.post()
                .url(loginUrl)
                .addParams("user_uuid", App.getApp().getUserbase().get(0).getUuid())
                .addParams("agent", App.getApp().getUserbase().get(0).getUuid())
                .addParams("type", "es")
                .addParams("seach", "yes")
                .addParams("houseId", houseId)
                .addParams("page", "1")
                .addParams("pageSize", "14")
                .addParams("main_id", App.getApp().getDoname().get(0).getB_id())
                .addParams("citycode", App.getApp().getDoname().get(0).getC_id())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(VerifydetailActivity.this, "超时,请稍后再试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        ServData data = JSON.parseObject(response, ServData.class);

                        if (data.getCode() == 200) {
                            Toast.makeText(VerifydetailActivity.this, "取消成功", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(VerifydetailActivity.this, "取消失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Confirmation dialog whose button index 1 only dismisses. Other indexes act on `tag`. An
     * empty tag shows a single "确定" button.
     */
    private void showDialog(String content, String tag) {
        PeafDialog dialog = new PeafDialog();
        if (TextUtils.isEmpty(tag)) {
            dialog.setButtons(new String[]{"确定"});
        }
        dialog.setMessage(content);
        dialog.setCallBack(index -> {
            if (index == 1) {
                dialog.dismiss();
            } else {
                switch (tag) {
                    case "cancel":

                        break;
                    case "cancelShore":
                        break;
                    case "fengpan":
                        // Cancelling a freeze: entries from "sub_house_fengpan" forward their own
                        // businessId and from, while others use the listing's freezeId with from
                        // "cancel_fengpan".
                        Bundle bundle = new Bundle();
                        bundle.putString("houseId", houseId);
                        if ("sub_house_fengpan".equals(getIntent().getStringExtra("from"))) {
                            bundle.putString("businessId", getIntent().getStringExtra("businessId"));
                            bundle.putString("from", getIntent().getStringExtra("from"));
                        } else {
                            bundle.putString("businessId", dataBean.getFreezeId());
                            bundle.putString("from", "cancel_fengpan");
                        }
                        goActivity(EditActivity.class, bundle);
                        break;
                    case "publish":
                        "1".equals(dataBean.getStatus());
                        break;
                }
            }
        });
        // Touches outside do not close the dialog, so the user must answer it.
        dialog.setHideWhenTuchOutSilder(false);
        dialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Copies the listing into a HouseItemBean and opens the deal form with it, then closes the
     * "more" menu.
     */
    private void goAddDealActivity() {
        Intent intent = new Intent(this, AddDealActivity.class);
        HouseItemBean houseItemBean = new HouseItemBean();
        houseItemBean.setHouseId(houseId);
        String[] picArray = dataBean.getPictures().split(",");
        // split always returns at least one element, so an empty pictures string gives an empty
        // image.
        if (picArray.length > 0) {
            houseItemBean.setImage(picArray[0]);
        }
        houseItemBean.setCountyCode(dataBean.getCountyCode());
        houseItemBean.setBuildingArea(dataBean.getBuildingArea());
        houseItemBean.setBuildingName(dataBean.getBuildingName());
        houseItemBean.setHouseType(dataBean.getHouseType());
        // Both the house-type setter and its misspelled twin receive the same value.
        houseItemBean.setHosueType(dataBean.getHouseType());
        houseItemBean.setFloor(dataBean.getFloor());
        houseItemBean.setTotalFloor(dataBean.getTotalFloor());
        houseItemBean.setBuildingYears(dataBean.getBuildingYears());
        houseItemBean.setTotalPrice(dataBean.getTotalPrice());
        houseItemBean.setLocation(dataBean.getHouseLocation());
        houseItemBean.setAddress(dataBean.getAddress());
        houseItemBean.setOwnership(dataBean.getOwnership());
        // Rebuilds the certificate date only when it has at least three dash parts. Non-empty
        // parts are copied unchanged ("2020-3-5" stays "2020-3-5"), an empty part becomes "0"
        // ("2020--5" gives "2020-0-5"), and shorter dates leave the field unset.
        String[] date = dataBean.getCertificatesDate().split("-");
        if (date.length > 2) {
            StringBuffer sb = new StringBuffer();
            sb.append(date[0]);
            if (date[1].length() == 0) {
                sb.append("-0" + date[1]);
            } else {
                sb.append("-" + date[1]);
            }
            if (date[2].length() == 0) {
                sb.append("-0" + date[2]);
            } else {
                sb.append("-" + date[2]);
            }
            houseItemBean.setCertificatesDate(sb.toString());
        }
        houseItemBean.setSex(dataBean.getSex());
        houseItemBean.setOwnerName(dataBean.getOwnName());
        houseItemBean.setContactNumber(dataBean.getContactNumber());
        houseItemBean.setSpareNumber(dataBean.getSparePhone());
        houseItemBean.setShareHouseId(dataBean.getShareHouseId());
        Bundle bundle1 = new Bundle();
        bundle1.putSerializable("data", houseItemBean);
        bundle1.putString("from", "house");
        intent.putExtras(bundle1);
        startActivity(intent);
        hidePopWindow();
    }

    /**
     * Second share step: the friend button sends the mini-program card to a chat through
     * shareFriend(""), and the circle button posts the web page to Moments through share().
     */
    private void chooseShareTypePop() {
        sharePopupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.share_layout)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT,
                        (int) getResources().getDimension(R.dimen.y500))
                .setBackGroundLevel(0.5f)
                .setViewOnclickListener((view, layoutResId) -> {
                    view.findViewById(R.id.tv_weixin_friend_btn).setOnClickListener(view1 -> {
                        //微信分享
                        shareFriend("");
                        hidePopupWindow();
                    });

                    view.findViewById(R.id.tv_weixin_circle_btn).setOnClickListener(view1 -> {
                        share();
                        hidePopupWindow();
                    });
                }).create();
        sharePopupWindow.showAtLocation(findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }

    private String buildTransaction(String type) {
        // Unique transaction tag for the WeChat request: the type prefix followed by the current
        // milliseconds, or the milliseconds alone when the type is empty.
        return TextUtils.isEmpty(type) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Sends the listing as a WeChat mini-program card. The "to" argument only decides the scene.
     */
    private void shareFriend(String to) {
        WXWebpageObject webpage = new WXWebpageObject();

        // Summary "county | building | layout | area㎡ | price万元". Without a price, the last
        // character (the space after the final bar) is removed instead.
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(dataBean.getCountyCode())) {
            sb.append(dataBean.getCountyCode() + " | ");
        }
        if (!TextUtils.isEmpty(dataBean.getBuildingName())) {
            sb.append(dataBean.getBuildingName() + " | ");
        }
        if (!TextUtils.isEmpty(dataBean.getHouseType())) {
            sb.append(dataBean.getHouseType() + " | ");
        }
        if (!TextUtils.isEmpty(dataBean.getBuildingArea())) {
            sb.append(dataBean.getBuildingArea() + "㎡ | ");
        }
        if (!TextUtils.isEmpty(dataBean.getTotalPrice())) {
            sb.append(dataBean.getTotalPrice() + "万元");
        } else {
            sb.deleteCharAt(sb.length() - 1);
        }

        // The path opens the listing page of the mini program with the house id, sharing agent
        // uuid and phone, building name, domain URL and company serial. Sub-area and city are sent
        // as the fixed text "定位中".
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        // 要打开小程序的路径
        String path = "pages/home/index/house-details/house-detailsl?type=share_app"
                + "&id=" + dataBean.getHouseId()
                + "&agent=" + user.get(0).getUuid()
                + "&mobile=" + user.get(0).getPhone_no()
                + "&buildingName=" + dataBean.getBuildingName()
                + "&url=" + App.getApp().getDoname().get(0).getUrl()
                + "&serial=" + App.getApp().getDoname().get(0).getB_id()
                + "&sub_name=定位中" + "&city=定位中";

        // 小程序跳转路径 低版本微信会跳转页面
        miniProgram.webpageUrl = ApiManager.SHARE_URL;

        // 正式版:0 测试版:1 体验版:2
        miniProgram.miniprogramType = 0;
        // 小程序原始id
        miniProgram.userName = "YOUR_MINI_PROGRAM_ID";
        // miniprogramType 0 is the release build, as listed in the comment above.
        miniProgram.path = path;

        WXMediaMessage msg = new WXMediaMessage(miniProgram);
        // The title and description carry the same fixed commission text followed by building,
        // floor, layout and area.
        msg.title = "[直接联系房主/佣金只收3000元]" + dataBean.getBuildingName() + dataBean.getFloor() + dataBean.getHouseType() + dataBean.getBuildingArea() + "㎡";
        msg.description = "[直接联系房主/佣金只收3000元]" + dataBean.getBuildingName() + dataBean.getFloor() + dataBean.getHouseType() + dataBean.getBuildingArea() + "㎡";

        // Uses the downloaded cover scaled to 300×240 with a 25600 limit passed to bitmap2Bytes.
        // Before the download completes, the default icon is encoded with a limit of 128.
        if (bitmap != null) {
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 300, 240, true);
            msg.thumbData = BitmapAndStringUtils.bitmap2Bytes(thumbBmp, 25600);
        } else {
            Bitmap coverBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.default_icon);
            msg.thumbData = BitmapAndStringUtils.bitmap2Bytes(coverBitmap, 128);
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("miniProgram");
        req.message = msg;

        // Only the exact text "WXSceneTimeline" posts to Moments. The callers here pass "" and
        // "Friend", which both go to a chat.
        if (to.equals("WXSceneTimeline")) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
            api.sendReq(req);
        } else {
            req.scene = SendMessageToWX.Req.WXSceneSession;
            api.sendReq(req);
        }
    }

    /**
     * Closes the "more" menu or the follow-record popup, whichever popupWindow holds, if it is
     * showing.
     */
    private void hidePopWindow() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Closes the WeChat target picker opened by chooseShareTypePop.
     */
    private void hidePopupWindow() {
        if (sharePopupWindow != null && sharePopupWindow.isShowing()) {
            sharePopupWindow.dismiss();
        }
    }

    /**
     * Opens the listing editor in "edit" mode with the house id and a "post" bundle carrying the
     * section to scroll to. Request code 2021 triggers a reload when the editor returns.
     */
    private void intentChange() {
        Bundle bundle = new Bundle();
        bundle.putInt("pos", scrollPos);
        bundle.putString("houseId", houseId);
        bundle.putString("ownerId", dataBean.getOwnerId());
        bundle.putString("status", dataBean.getStatus());
        bundle.putString("from", "change");
        bundle.putString("freezeId", freezeId);
        Intent intent = new Intent(this, AddActivitynew.class);
        intent.putExtra("type", "edit");
        intent.putExtra("houseid", houseId);
        intent.putExtra("post", bundle);
        startActivityForResult(intent, 2021);

    }

    @Override
    public void successDictionary(List<String> valueList, List<String> nameList, String key) {
        // Only the COMPLIMENTARY_FACILITIE dictionary is used. Its values replace the facility
        // names that successHouseDetail matches against.
        switch (key) {
            case "COMPLIMENTARY_FACILITIE":
                facilitiesName = valueList;
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading() {
    }

    /**
     * Like/delete popup placed to the left of a follow record's button.
     */
    public void showLeftPop(View anchorView, NewFollowCommonListBackBean newFollowCommonListBackBean) {
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        int width = (int) getResources().getDimension(R.dimen.x500);
        // Records the user may delete (isDelete "1") get the wider x750 popup so the delete option
        // fits next to like.
        if ("1".equals(newFollowCommonListBackBean.getIsDelete())) {
            width = (int) getResources().getDimension(R.dimen.x750);
        }
        int finalWidth = width;
        popupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popup_left_layout)
                .setWidthAndHeight(finalWidth,
                        (int) getResources().getDimension(R.dimen.y120))
                .setViewOnclickListener((view1, layoutResId) -> {
                    TextView tvDel = view1.findViewById(R.id.tv_delete);
                    View line = view1.findViewById(R.id.line_view);
                    if ("1".equals(newFollowCommonListBackBean.getIsDelete())) {
                        tvDel.setVisibility(View.VISIBLE);
                        line.setVisibility(View.VISIBLE);
                    } else {
                        tvDel.setVisibility(View.GONE);
                        line.setVisibility(View.GONE);
                    }
                    mTvCollectBtn = view1.findViewById(R.id.tv_collect);
                    Drawable drawable;
                    // isLike holds the value a tap would switch to: "0" (not liked) shows "点赞"
                    // with isLike "1", anything else shows "取消" with isLike "0".
                    if ("0".equals(newFollowCommonListBackBean.getIsLike())) {
                        isLike = "1";
                        zanString = "点赞";
                        drawable = ContextCompat.getDrawable(this, R.drawable.detail_praise);
                    } else {
                        isLike = "0";
                        zanString = "取消";
                        drawable = ContextCompat.getDrawable(this, R.drawable.detail_like);
                    }
                    drawable.setBounds(0, 0, (int) getResources().getDimension(R.dimen.x47),
                            (int) getResources().getDimension(R.dimen.x47));
                    mTvCollectBtn.setCompoundDrawables(drawable, null, null, null);
                    mTvCollectBtn.setText(zanString);
                    mTvCollectBtn.setOnClickListener(view2 -> hidePopWindow());
                }).create();
        // The x offset moves the popup its own width plus dimen y80 to the left of the anchor, and
        // the y offset lifts it to the anchor's top plus dimen y30, so it appears beside the
        // button.
        popupWindow.showAsDropDown(anchorView, -popupWindow.getWidth() -
                (int) getResources().getDimension(R.dimen.y80), -(anchorView.getHeight() - (int) getResources().getDimension(R.dimen.y30)));
    }

    /**
     * Shows or hides the follow heading, divider and list together. The argument is a View
     * visibility constant.
     */
    private void showFollowUI(int isVisible) {
        mTvFollowTag.setVisibility(isVisible);
        mFollowMiddleLine.setVisibility(isVisible);
        mRvFollowRecord.setVisibility(isVisible);
    }

    private void handleIsRequestFollow() {
    }

    /**
     * Renders a loaded listing. getdetaildata calls it, and every later reload runs it again with
     * the same fields.
     */
    @Override
    public void successHouseDetail(HouseDetailBackBean houseDetailBackBean) {
        // Stored first because every other method, including the click handlers, reads the listing
        // from this field.
        dataBean = houseDetailBackBean.getData();
        buildname = houseDetailBackBean.getData().getBuildingName();
        if (tvv19 != null) {
            tvv19.setText(dataBean.getPublishTimeStr());
        }
        if (dataBean != null) {
            // Sharing is hidden for the "顶账房协议" property type and for deleted listings. A deleted
            // listing shows the find_info restore image on the delete button, others show the
            // delete image.
            if (dataBean.getCq() != null && dataBean.getCq().equals("顶账房协议")) {
                addicon.setVisibility(View.GONE);
            } else {
                addicon.setVisibility(View.VISIBLE);
            }
            if (dataBean.getIsDelete() != null) {
                if (dataBean.getIsDelete().equals("1")) {
                    addicon.setVisibility(View.GONE);
                    Glide.with(this).load(R.drawable.find_info).into(iv_del);
                } else {
                    Glide.with(this).load(R.drawable.iv_delete).into(iv_del);

                }
            }
        }
        if (dataBean.getAgent() != null) {
            if (dataBean.getAgent().equals(user.get(0).getUuid())) {
                mIvChangeTitle.setVisibility(View.VISIBLE);

            } else {
                mIvChangeTitle.setVisibility(View.GONE);

            }
        }

        // The delete/restore button and the title pencil are shown to the listing agent or to
        // users with is_max "1".
        if (dataBean.getAgent().equals(user.get(0).getUuid()) || user.get(0).getIs_max().equals("1")) {
            iv_del.setVisibility(View.VISIBLE);
            mIvChangeTitle.setVisibility(View.VISIBLE);
        } else {
            iv_del.setVisibility(View.GONE);
        }
        if (dataBean.getEmployeeJson().getSchool() != null && !dataBean.getEmployeeJson().getSchool().equals("")) {
            schoolview.setText(schoolstring(dataBean.getEmployeeJson().getSchool()));

        } else {
            schoolview.setText("未设置");
        }
        if (dataBean.getEmployeeJson().getPr_school() != null && !dataBean.getEmployeeJson().getPr_school().equals("")) {
            pr_schoolview.setText(pr_schoolstring(dataBean.getEmployeeJson().getPr_school()));
        } else {
            pr_schoolview.setText("未设置");
        }
        // Two fixed names are appended on every call, so each reload adds them to facilitiesName
        // again.
        facilitiesName.add("测试");
        facilitiesName.add("测试2021");
        //特色处理
        if (dataBean.getBonusFacilities() != null) {
            // Marks each facility name as present if any comma-separated bonus facility equals it.
            // With bonus "测试,停车位", "测试" is marked present and "测试2021" absent. add(s, bean)
            // inserts at index s, so entries from an earlier load move back rather than being
            // replaced.
            String[] bonusFacilitiesStatus = dataBean.getBonusFacilities().split(",");
            for (int s = 0; s < facilitiesName.size(); s++) {
                FacilitiesBean bean = new FacilitiesBean();
                for (int q = 0; q < bonusFacilitiesStatus.length; q++) {
                    if (bonusFacilitiesStatus[q].equals(facilitiesName.get(s))) {
                        bean.setHave(true);
                        break;
                    }
                    bean.setHave(false);
                }
                bean.setName(facilitiesName.get(s));
                facilitiesBeen.add(s, bean);
            }
        }
        tvCommunityInfo.setText(dataBean.getCommunityDesc());

        // Viewers who are not the listing's employee lose the gift and remark pencils and get the
        // floating avatar unless opened from "im_custom". The employee gets the pencils without
        // the avatar.
        if (!App.getApp().getUserbase().get(0).getUuid().equals(dataBean.getEmployeeJson().getId())) {
            mIvChangeGiftBtn.setVisibility(View.GONE);
            mIvChangeSpeak.setVisibility(View.GONE);
            if (!"im_custom".equals(from)) {
                ivScrollTopBtn.setVisibility(View.VISIBLE);
            }
        } else {
            mIvChangeSpeak.setVisibility(View.VISIBLE);
            mIvChangeGiftBtn.setVisibility(View.VISIBLE);
            ivScrollTopBtn.setVisibility(View.GONE);
        }
        // Listings opened from "pending" always show both pencils, whoever is viewing.
        if ("pending".equals(getIntent().getStringExtra("from"))) {
            mIvChangeSpeak.setVisibility(View.VISIBLE);
            mIvChangeGiftBtn.setVisibility(View.VISIBLE);
        }
        isCollect = houseDetailBackBean.getData().getIsCollect();
        // Collect icon: "0" shows detail_choose_collect, anything else shows detail_collect.
        if ("0".equals(houseDetailBackBean.getData().getIsCollect())) {
            mIvCollectBtn.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.detail_choose_collect));
        } else {
            mIvCollectBtn.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.detail_collect));
        }
        // With neither pictures nor layout images, one empty slide is added to urls without
        // clearing it first. Otherwise the list is rebuilt from each comma-separated picture,
        // followed by the layout-image string as one entry.
        if (TextUtils.isEmpty(houseDetailBackBean.getData().getPictures()) && TextUtils.isEmpty(houseDetailBackBean.getData().getHouseTypeImages())) {
            urls.add("");
        } else {
            vrAndVedioAndPicType = 0;
            urls.clear();
            if (!TextUtils.isEmpty(houseDetailBackBean.getData().getPictures()) && houseDetailBackBean.getData().getPictures().contains(",")) {
                String[] pictureArray = houseDetailBackBean.getData().getPictures().split(",");
                for (int k = 0; k < pictureArray.length; k++) {
                    urls.add(pictureArray[k]);
                }
            } else if (!TextUtils.isEmpty(houseDetailBackBean.getData().getPictures())) {
                urls.add(houseDetailBackBean.getData().getPictures());
            }
            if (!TextUtils.isEmpty(houseDetailBackBean.getData().getHouseTypeImages())) {
                urls.add(houseDetailBackBean.getData().getHouseTypeImages());
            }
        }
        if (!TextUtils.isEmpty(houseDetailBackBean.getData().getVideo()) &&
                !"0".equals(houseDetailBackBean.getData().getVideo())) {
            // A video URL containing "wx.sz-sti" is treated as VR. It is switched to https when
            // "https" does not appear; otherwise it is cut right after its first "mp4", so
            // "a.mp4?x=1" becomes "a.mp4", and a thumbnail is taken from it on this thread. Either
            // kind goes to slide 0.
            if (houseDetailBackBean.getData().getVideo().indexOf("wx.sz-sti") > -1) {
                mTvVrOrVideoTag.setText(getString(R.string._720_vr));
                mIvVrOrVideoIcon.setBackground(ContextCompat.getDrawable(this, R.drawable.vr_default));
                mIvShowIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.vr_show_icon));
                isVr = true;
                url = houseDetailBackBean.getData().getVideo();
                if (!url.contains("https")) {
                    url = url.replace("http", "https");
                }
                urls.add(0, url);
                vrAndVedioAndPicType = 2;//vr
            } else {
                mTvVrOrVideoTag.setText(R.string.house_video);
                url = houseDetailBackBean.getData().getVideo().split("mp4")[0] + "mp4";
                vedioBitmap = BitmapAndStringUtils.createVideoThumbnail(url, MediaStore.Images.Thumbnails.MINI_KIND);
                mIvVrOrVideoIcon.setImageBitmap(vedioBitmap);
                isVr = false;
                urls.add(0, url);
                vrAndVedioAndPicType = 1;//视频
            }
        }
        // The counter starts at "1/N" for N slides. The page listener below keeps it in step with
        // swipes.
        if (urls.size() > 0) {
            mTvSlideCount.setVisibility(View.VISIBLE);
            mTvSlideCount.setText("1/" + urls.size());
        } else {
            mTvSlideCount.setVisibility(View.GONE);
        }
        // The adapter and page listener are created on the first load only. Later loads push the
        // rebuilt urls into the existing adapter.
        if (pagerAdapter == null) {
            pagerAdapter = new HouseInfoPagerAdapter(this, urls);
            mViewPagerSlide.setAdapter(pagerAdapter);
            mViewPagerSlide.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int i) {
                    mTvSlideCount.setText((i + 1) + "/" + urls.size());
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
        } else {
            pagerAdapter.setData(urls);
        }

        //获取所有不为VR和VEDIO的图片,用于点击放大;
        urlsImg.clear();
        // Keeps only picture slides, so the image viewer never receives the VR or video entry.
        for (int i = 0; i < urls.size(); i++) {
            if (urls.get(i).indexOf("wx.sz-sti") <= -1 && !urls.get(i).endsWith("mp4")) {
                urlsImg.add(urls.get(i));
            }
        }
        pagerAdapter.setMyOnItemClickListener(new HouseInfoPagerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int p) {
                // When a media slide occupies index 0, pager index p maps to urlsImg index p−1.
                // With [video, a, b], tapping p = 2 opens b at index 1. A tap on the video itself
                // does nothing here.
                if (urls.size() > urlsImg.size()) {
                    position = p - 1;
                } else {
                    position = p;
                }
                if (urls.get(p).indexOf("wx.sz-sti") > -1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "VR全景");
                    bundle.putString("url", url);
                    goActivity(CommonWebViewActivity.class, bundle);
                } else if (!urls.get(p).endsWith("mp4")) {
                    ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(view.getMeasuredWidth(), view.getMeasuredHeight());
                    ImagePagerActivity.startImagePagerActivity(mContext, urlsImg, position, imageSize, dataBean.getBuildingName());
                }
            }

        });
        title_base = houseDetailBackBean.getData().getBuildingName();
        mTvTitle.setText(houseDetailBackBean.getData().getBuildingName());
        // A non-empty subname is appended to the building name in the title bar.
        if (houseDetailBackBean.getData().getSubname() != null && !houseDetailBackBean.getData().getSubname().equals("")) {
            mTvTitle.setText(houseDetailBackBean.getData().getBuildingName() + " " + houseDetailBackBean.getData().getSubname());
        }
        TextView title = findViewById(R.id.agnet_titles);
        title.setText(houseDetailBackBean.getData().getBuildingName());
        recyletext.setText(houseDetailBackBean.getData().getBuildingName());
        mTvPosition.setText(dataBean.getEmployeeJson().getAddress());
        // Up to three labels from the comma-separated label field. Slots without a label become
        // invisible while keeping their space.
        if (!TextUtils.isEmpty(dataBean.getLabel())) {
            String[] tagArray = dataBean.getLabel().split(",");
            tagviewsdata.setVisibility(View.VISIBLE);
            mTvTableOne.setText(tagArray[0]);

            if (tagArray.length > 1) {
                mTvTableTwo.setText(tagArray[1]);
            } else {
                mTvTableTwo.setVisibility(View.INVISIBLE);
            }
            if (tagArray.length > 2) {
                mTvTableThree.setText(tagArray[2]);
            } else {
                mTvTableThree.setVisibility(View.INVISIBLE);
            }
        } else {
            tagviewsdata.setVisibility(View.GONE);
            mTvTableOne.setVisibility(View.INVISIBLE);
            mTvTableTwo.setVisibility(View.INVISIBLE);
            mTvTableThree.setVisibility(View.INVISIBLE);
        }

        // Each row is a label plus value built by initSpannableString. Publish type "100807" uses
        // "移交日期：" as the date label.
        initSpannableString(getResources().getString(R.string.disk), dataBean.getCommunityType(), tvMore1);
        initSpannableString(getResources().getString(R.string.level), dataBean.getLevel(), tvMore2);
        initSpannableString("现状：", dataBean.getPresentSituation(), tvMore3);
        initSpannableString("看房：", dataBean.getLookRoom(), tvMore4);
        if ("100807".equals(dataBean.getPublishType())) {
            initSpannableString("移交日期：", dataBean.getMoveHouseDate(), tvMore5);
        } else {
            initSpannableString(getResources().getString(R.string.rental_more_manage_5), dataBean.getMoveHouseDate(), tvMore5);
        }
        // Activity counts (revisits, surveys, viewings, price changes, freezes) fall back to "0"
        // when empty, so each cell always shows a number above its label.
        initSpannableString2("回访", TextUtils.isEmpty(dataBean.getHuifangCount()) ? "0" : dataBean.getHuifangCount(), mTvNum1);
        initSpannableString2("实勘", TextUtils.isEmpty(dataBean.getShikanCount()) ? "0" : dataBean.getShikanCount(), mTvNum2);
        initSpannableString2("带看", TextUtils.isEmpty(dataBean.getDaikanCount()) ? "0" : dataBean.getDaikanCount(), mTvNum3);
        initSpannableString2("改价", TextUtils.isEmpty(dataBean.getUpdatePrice()) ? "0" : dataBean.getUpdatePrice(), mTvNum4);
        initSpannableString2("封盘", TextUtils.isEmpty(dataBean.getFreezeCount()) ? "0" : dataBean.getFreezeCount(), mTvNum5);
        initHouseType();
        StringBuffer sb = new StringBuffer();
        // Floor text: floor 5 of 18 gives "5层/共18层", only the total gives "共18层", and only the
        // floor gives "5层/".
        if (!TextUtils.isEmpty(dataBean.getFloor())) {
            sb.append(dataBean.getFloor() + "层/");
        }
        if (!TextUtils.isEmpty(dataBean.getTotalFloor())) {
            sb.append("共" + dataBean.getTotalFloor() + "层");
        }
        // Fills the attribute grid per publish type. Publish type "100803" also shows the
        // suitable-business tags and hides the introduction, "100804" and "100807" hide the gift
        // sections, and "100807" hides the introduction too. tv1 to tv9 are set again
        // unconditionally further down, so those later values are the ones shown.
        switch (dataBean.getPublishType()) {
            case "100801":
                tv1.setText(dataBean.getUnitPrice());
                tv3.setText(dataBean.getDecoration());
                tv2.setText(sb.toString());
                tv4.setText(dataBean.getToward());
                tv7.setText(dataBean.getBuildingType());
                tv8.setText("");
                tv9.setText(dataBean.getEntrustTimeStr());
                break;
            case "100802":
                tv1.setText(dataBean.getUnitPrice());
                tv3.setText(dataBean.getDecoration());
                tv2.setText(sb.toString());
                tv4.setText(dataBean.getToward());
                tv6.setText(dataBean.getIsLift());
                tv7.setText(dataBean.getBuildingType());
                tv8.setText("");
                tv9.setText(dataBean.getEntrustTimeStr());
                break;
            case "100803":
                tv1.setText(dataBean.getUnitPrice());
                tv3.setText(dataBean.getDecoration());
                tv2.setText(sb.toString());
                tv4.setText(dataBean.getToward());
                tv6.setText(dataBean.getIsLift());
                tv7.setText(dataBean.getBuildingType());
                tv8.setText("");
                tv9.setText(dataBean.getEntrustTimeStr());
                viewSevenLine.setVisibility(View.VISIBLE);
                mTvForBusiness.setVisibility(View.VISIBLE);
                mViewForBusinessLine.setVisibility(View.VISIBLE);
                mTagFlowLayoutForBusiness.setVisibility(View.VISIBLE);
                forBusinessDatas.clear();
                if (TextUtils.isEmpty(houseDetailBackBean.getData().getSuitableRun())) {
                    forBusinessDatas.add(getString(R.string.no));
                } else {
                    String[] array = houseDetailBackBean.getData().getSuitableRun().split(",");
                    for (int i = 0; i < array.length; i++) {
                        forBusinessDatas.add(array[i]);
                    }
                }
                forBusinessAdapter = new TextTabFlowAdapter(forBusinessDatas, this, 1);
                mTagFlowLayoutForBusiness.setAdapter(forBusinessAdapter);
                viewTenLine.setVisibility(View.GONE);
                tvIntroduceTag.setVisibility(View.GONE);
                mTvIntroduce.setVisibility(View.GONE);
                break;
            case "100804":
                hideHouseTypeAndGift();
                tv1.setText(dataBean.getUnitPrice());
                tv3.setText(dataBean.getDecoration());
                tv2.setText(sb.toString());
                tv4.setText(dataBean.getToward());
                tv5.setText(dataBean.getBuildingYears());
                tv6.setText(dataBean.getIsLift());
                tv7.setText(dataBean.getBuildingType());
                tv8.setText("");
                tv9.setText(dataBean.getEntrustTimeStr());
                break;
            case "100807":
                hideHouseTypeAndGift();
                tv1.setText(dataBean.getUnitPrice());
                tv3.setText(dataBean.getDecoration());
                tv2.setText(sb.toString());
                tv4.setText(dataBean.getToward());
                tv6.setText(dataBean.getIsLift());
                tv7.setText(dataBean.getBuildingType());
                tv8.setText("");
                tv9.setText(dataBean.getEntrustTimeStr());
                viewTenLine.setVisibility(View.GONE);
                tvIntroduceTag.setVisibility(View.GONE);
                mTvIntroduce.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        // The agent's header image fills both the agent card and the floating avatar, with the
        // circle default when missing.
        CommonResources.setCircleIcon(this, mIvAgentHeadIcon,
                dataBean.getEmployeeJson().getHeaderImgUrl(), R.drawable.circle_default_icon);
        CommonResources.setCircleIcon(this, ivScrollTopBtn,
                dataBean.getEmployeeJson().getHeaderImgUrl(), R.drawable.circle_default_icon);
        mTvAgentName.setText(dataBean.getUsername());
        mTvAgentPosition.setText(dataBean.getEmployeeJson().getShopName());
        mTvAgentAddress.setText(dataBean.getEmployeeJson().getShopName());
        mTvCommunityName.setText(dataBean.getBuildingName());

        giftDatas.clear();
        // An empty bonus field shows the "no" string as the single gift tag. The tag flow gets a
        // fresh adapter, while the six-column icon grid reuses its adapter after the first load.
        if (TextUtils.isEmpty(houseDetailBackBean.getData().getBonusFacilities())) {
            giftDatas.add(getString(R.string.no));
        } else {
            String[] array1 = houseDetailBackBean.getData().getBonusFacilities().split(",");
            for (int i = 0; i < array1.length; i++) {
                giftDatas.add(array1[i]);
            }
        }
        textTabFlowAdapter = new TextTabFlowAdapter(giftDatas, this, 1);
        mTagFlowLayoutGift.setAdapter(textTabFlowAdapter);

        if (textAndIconAdapter == null) {
            gridLayoutManager = new GridLayoutManager(this, 6);
            textAndIconAdapter = new TextAndIconAdapter(R.layout.text_and_img_item, giftDatas);
            mRecyclerGift.setAdapter(textAndIconAdapter);
            mRecyclerGift.setLayoutManager(gridLayoutManager);
        } else {
            textAndIconAdapter.setNewData(giftDatas);

        }
        mTvOwnerTalk.setText(houseDetailBackBean.getData().getManagementRemark());
        if (TextUtils.isEmpty(houseDetailBackBean.getData().getSellingPoint())) {
            mTvSellPoint.setText(getString(R.string.no));
        } else {
            mTvSellPoint.setText(houseDetailBackBean.getData().getSellingPoint());
        }
        if (TextUtils.isEmpty(houseDetailBackBean.getData().getRoomModelDesc())) {
            mTvIntroduce.setText(getString(R.string.no));
        } else {
            mTvIntroduce.setText(houseDetailBackBean.getData().getRoomModelDesc());
        }
        if (TextUtils.isEmpty(houseDetailBackBean.getData().getTransportation())) {
            mTvTravel.setText(getString(R.string.no));
        } else {
            mTvTravel.setText(houseDetailBackBean.getData().getTransportation());
        }
        List<String> communityImages = new ArrayList<>();
        // The building pager shows the single estate picture.
        communityImages.add(dataBean.getEstatePicture());
        HouseInfoPagerAdapter adapter = new HouseInfoPagerAdapter(this, communityImages);
        mVpCommunityPictures.setAdapter(adapter);

        // Two blank items fill the two-column same-building grid.
        List<HouseItemBean> data = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            data.add(new HouseItemBean());
        }
        CommunitySellHouseAdapter rvAdapter = new CommunitySellHouseAdapter(this, data);
        mRvCommunityHouses.setAdapter(rvAdapter);
        mRvCommunityHouses.setLayoutManager(new GridLayoutManager(this, 2));

        // 如果房源有经纬度就定位地图中心
        if (!TextUtils.isEmpty(dataBean.getLatitude()) || !TextUtils.isEmpty(dataBean.getLongitude())) {
            // Reached when at least one coordinate is non-empty. Both are then parsed as doubles.
            setUserMapCenter(Double.parseDouble(dataBean.getLatitude()), Double.parseDouble(dataBean.getLongitude()));
        }

        // Downloads the first picture for share thumbnails only when it contains "http". The try
        // block covers starting the thread, not the download itself.
        if (!TextUtils.isEmpty(dataBean.getPictures()) && dataBean.getPictures().split(",")[0].contains("http")) {
            try {
                new Thread(() -> bitmap = BitmapAndStringUtils.returnBitmap(dataBean.getPictures().split(",")[0])).start();

            } catch (Exception e) {

                Log.e("test_exception", "图片异常" + dataBean.getPictures());
            }
        }
        // Chooses the menu mode and labels from the entry source. `from` is never empty after
        // onCreate, so a missing extra lands in the default branch.
        if (!TextUtils.isEmpty(from)) {
            switch (from) {
                case "mine":
                    // Under "mine", status "4" and "9" give mode 2 with store arrays, other
                    // statuses mode 1 with mine arrays. Each then picks a variant by
                    // cooperativeSharing "0", a present shareHouseId and isFreeze "true". Status
                    // "4" with sharing "0", a share id and a freeze gives
                    // house_detail_more_store_t_share.
                    if (dataBean != null && "4".equals(dataBean.getStatus())) {
                        type = 2;
                        if ("0".equals(cooperativeSharing)) {
                            if (!TextUtils.isEmpty(dataBean.getShareHouseId())) {
                                if (!TextUtils.isEmpty(dataBean.getIsFreeze()) && "true".equals(dataBean.getIsFreeze())) {
                                    moreBtnList = Arrays.asList(getResources()
                                            .getStringArray(R.array.house_detail_more_store_t_share));
                                } else {
                                    moreBtnList = Arrays.asList(getResources()
                                            .getStringArray(R.array.house_detail_more_store_share));
                                }
                            } else {
                                if (!TextUtils.isEmpty(dataBean.getIsFreeze()) && "true".equals(dataBean.getIsFreeze())) {
                                    moreBtnList = Arrays.asList(getResources()
                                            .getStringArray(R.array.house_detail_more_store_t));
                                } else {
                                    moreBtnList = Arrays.asList(getResources()
                                            .getStringArray(R.array.house_detail_more_store));
                                }
                            }
                        } else {
                            if (!TextUtils.isEmpty(dataBean.getShareHouseId())) {
                                if (!TextUtils.isEmpty(dataBean.getIsFreeze()) && "true".equals(dataBean.getIsFreeze())) {
                                    moreBtnList = Arrays.asList(getResources()
                                            .getStringArray(R.array.house_detail_more_store_t_share_close));
                                } else {
                                    moreBtnList = Arrays.asList(getResources()
                                            .getStringArray(R.array.house_detail_more_store_share_close));
                                }
                            } else {
                                if (!TextUtils.isEmpty(dataBean.getIsFreeze()) && "true".equals(dataBean.getIsFreeze())) {
                                    moreBtnList = Arrays.asList(getResources()
                                            .getStringArray(R.array.house_detail_more_store_t_close));
                                } else {
                                    moreBtnList = Arrays.asList(getResources()
                                            .getStringArray(R.array.house_detail_more_store_close));
                                }
                            }
                        }
                    } else if (dataBean != null && "9".equals(dataBean.getStatus())) {
                        type = 2;
                        if ("0".equals(cooperativeSharing)) {
                            if (!TextUtils.isEmpty(dataBean.getShareHouseId())) {
                                if (!TextUtils.isEmpty(dataBean.getIsFreeze()) && "true".equals(dataBean.getIsFreeze())) {
                                    moreBtnList = Arrays.asList(getResources()
                                            .getStringArray(R.array.house_detail_more_store_three_share));
                                } else {
                                    moreBtnList = Arrays.asList(getResources()
                                            .getStringArray(R.array.house_detail_more_store_two_share));
                                }
                            } else {
                                if (!TextUtils.isEmpty(dataBean.getIsFreeze()) && "true".equals(dataBean.getIsFreeze())) {
                                    moreBtnList = Arrays.asList(getResources()
                                            .getStringArray(R.array.house_detail_more_store_three));
                                } else {
                                    moreBtnList = Arrays.asList(getResources()
                                            .getStringArray(R.array.house_detail_more_store_two));
                                }
                            }
                        } else {
                            if (!TextUtils.isEmpty(dataBean.getShareHouseId())) {
                                if (!TextUtils.isEmpty(dataBean.getIsFreeze()) && "true".equals(dataBean.getIsFreeze())) {
                                    moreBtnList = Arrays.asList(getResources()
                                            .getStringArray(R.array.house_detail_more_store_three_share_close));
                                } else {
                                    moreBtnList = Arrays.asList(getResources()
                                            .getStringArray(R.array.house_detail_more_store_two_share_close));
                                }
                            } else {
                                if (!TextUtils.isEmpty(dataBean.getIsFreeze()) && "true".equals(dataBean.getIsFreeze())) {
                                    moreBtnList = Arrays.asList(getResources()
                                            .getStringArray(R.array.house_detail_more_store_three_close));
                                } else {
                                    moreBtnList = Arrays.asList(getResources()
                                            .getStringArray(R.array.house_detail_more_store_two_close));
                                }
                            }
                        }
                    } else {
                        type = 1;
                        if ("0".equals(cooperativeSharing)) {
                            if (!TextUtils.isEmpty(dataBean.getShareHouseId())) {
                                if (!TextUtils.isEmpty(dataBean.getIsFreeze()) && "true".equals(dataBean.getIsFreeze())) {
                                    moreBtnList = Arrays.asList(getResources()
                                            .getStringArray(R.array.house_detail_more_mine_two_share));
                                } else {
                                    moreBtnList = Arrays.asList(getResources()
                                            .getStringArray(R.array.house_detail_more_mine_share));
                                }
                            } else {
                                if (!TextUtils.isEmpty(dataBean.getIsFreeze()) && "true".equals(dataBean.getIsFreeze())) {
                                    moreBtnList = Arrays.asList(getResources()
                                            .getStringArray(R.array.house_detail_more_mine_two));
                                } else {
                                    moreBtnList = Arrays.asList(getResources()
                                            .getStringArray(R.array.house_detail_more_mine));
                                }
                            }
                        } else {
                            if (!TextUtils.isEmpty(dataBean.getShareHouseId())) {
                                if (!TextUtils.isEmpty(dataBean.getIsFreeze()) && "true".equals(dataBean.getIsFreeze())) {
                                    moreBtnList = Arrays.asList(getResources()
                                            .getStringArray(R.array.house_detail_more_mine_two_share_close));
                                } else {
                                    moreBtnList = Arrays.asList(getResources()
                                            .getStringArray(R.array.house_detail_more_mine_share_close));
                                }
                            } else {
                                if (!TextUtils.isEmpty(dataBean.getIsFreeze()) && "true".equals(dataBean.getIsFreeze())) {
                                    moreBtnList = Arrays.asList(getResources()
                                            .getStringArray(R.array.house_detail_more_mine_two_close));
                                } else {
                                    moreBtnList = Arrays.asList(getResources()
                                            .getStringArray(R.array.house_detail_more_mine_close));
                                }
                            }
                        }
                    }
                    break;
                case "company"://公盘
                    // Company listings choose the frozen or normal array, each with a "_my"
                    // variant when the viewer is the listing's employee.
                    type = 3;
                    if (!TextUtils.isEmpty(dataBean.getIsFreeze()) && "true".equals(dataBean.getIsFreeze())) {
                        if (dataBean.getEmployeeJson().getId().equals(App.getApp().getUserbase().get(0).getUuid())) {
                            moreBtnList = Arrays.asList(getResources()
                                    .getStringArray(R.array.house_detail_more_company_two_my));
                        } else {
                            moreBtnList = Arrays.asList(getResources()
                                    .getStringArray(R.array.house_detail_more_company_two));
                        }
                    } else {
                        if (dataBean.getEmployeeJson().getId().equals(App.getApp().getUserbase().get(0).getUuid())) {
                            moreBtnList = Arrays.asList(getResources()
                                    .getStringArray(R.array.house_detail_more_company_my));
                        } else {
                            moreBtnList = Arrays.asList(getResources()
                                    .getStringArray(R.array.house_detail_more_company));
                        }
                    }
                    break;
                case "collect":
                    type = 4;
                    if (!TextUtils.isEmpty(dataBean.getIsFreeze()) && "true".equals(dataBean.getIsFreeze())) {
                        moreBtnList = Arrays.asList(getResources()
                                .getStringArray(R.array.house_detail_more_company_two));
                    } else {
                        moreBtnList = Arrays.asList(getResources()
                                .getStringArray(R.array.house_detail_more_company));
                    }
                    break;
                case "pending":
                    moreBtnList = Arrays.asList(getResources()
                            .getStringArray(R.array.house_detail_more_pending_new));
                    break;
                case "cooperation":
                    // Cooperation listings offer the self menu to their own employee and the
                    // cooperation menu to others.
                    type = 5;
                    if (!dataBean.getEmployeeJson().getId().equals(App.getApp().getUserbase().get(0).getUuid())) {
                        moreBtnList = Arrays.asList(getResources()
                                .getStringArray(R.array.house_detail_more_coopration));
                    } else {
                        moreBtnList = Arrays.asList(getResources()
                                .getStringArray(R.array.house_detail_more_coopration_self));
                    }

                    break;
                case "other_net":
                    type = 6;
                    // The single label here has no case in handleMorePopClickEvent, so choosing it
                    // shows "coming soon".
                    moreBtnList = new ArrayList<>();
                    moreBtnList.add("加入黑名单");

                    break;
                default:
                    type = 0;
                    // Copied into an ArrayList because the list from Arrays.asList has a fixed
                    // size and the add below would throw.
                    moreBtnList = new ArrayList<>(Arrays.asList(getResources()
                            .getStringArray(R.array.house_detail_more_pending)));
                    moreBtnList.add("借钥");
                    break;
            }
        }
        // Loads same-building listings now that buildname holds the current building.
        getitem();
        if ("2".equals(getIntent().getStringExtra("type"))) {
            isHas = true;
        }
        if ("3".equals(getIntent().getStringExtra("type"))) {
            isHas = true;
        }
        if (!isHas) {
            handleIsRequestFollow();
        }


        // Unit price is total price (in 万, ×10000) divided by area: 150 and 90 give 1500000/90 =
        // 16666.67 with "#.00", shown as "16666.67元/㎡". A missing value shows "0.0元/㎡".
        if (!TextUtils.isEmpty(dataBean.getTotalPrice()) && !TextUtils.isEmpty(dataBean.getBuildingArea())) {
            double result = Double.parseDouble(dataBean.getTotalPrice()) * 10000 / Double.parseDouble(dataBean.getBuildingArea());
            DecimalFormat df = new DecimalFormat("#.00");
            tv1.setText(df.format(result) + "元/㎡");
        } else {
            tv1.setText("0.0元/㎡");
        }

        tv3.setText(dataBean.getDecoration());
        tv2.setText(sb.toString());

        if (dataBean.getToward() != null) {
            // Maps the orientation codes 104402 to 104411 to direction names. An unknown code
            // keeps the text the publish-type switch put in tv4.
            String houseorient = dataBean.getToward();
            if (houseorient.equals("104402")) {
                tv4.setText("东");
            }
            if (houseorient.equals("104403")) {
                tv4.setText("西");
            }
            if (houseorient.equals("104404")) {
                tv4.setText("南");
            }
            if (houseorient.equals("104405")) {
                tv4.setText("北");
            }
            if (houseorient.equals("104406")) {
                tv4.setText("东西");
            }
            if (houseorient.equals("104407")) {
                tv4.setText("南北");
            }
            if (houseorient.equals("104408")) {
                tv4.setText("东南");
            }
            if (houseorient.equals("104409")) {
                tv4.setText("东北");
            }
            if (houseorient.equals("104410")) {
                tv4.setText("西南");
            }
            if (houseorient.equals("104411")) {
                tv4.setText("西北");
            }

        } else {
            tv4.setText("未设置");
        }
        if (dataBean.getIsLift() != null) {
            // Only "0" shows "有电梯" (has lift). Any other non-null value shows "无电梯", and null
            // shows "未设置" (not set).
            if (dataBean.getIsLift().equals("0")) {
                tv6.setText("有电梯");
            } else {
                tv6.setText("无电梯");
            }
        } else {
            tv6.setText("未设置");
        }
        tv5.setText(dataBean.getBuildingYears());
        // The remaining attributes show "未设置" when null or empty. The loan amount gets a "万"
        // suffix.
        if (dataBean.getBuildtype() != null && !dataBean.getBuildtype().equals("")) {
            tv7.setText(dataBean.getBuildtype());
        } else {
            tv7.setText("未设置");
        }
        if (dataBean.getCq() != null && !dataBean.getCq().equals("")) {
            tv8.setText(dataBean.getCq());
        } else {
            tv8.setText("未设置");
        }
        if (dataBean.getIsdk() != null && !dataBean.getIsdk().equals("")) {
            tv9.setText(dataBean.getIsdk());
        } else {
            tv9.setText("未设置");
        }
        if (dataBean.getDk_num() != null && !dataBean.getDk_num().equals("")) {
            tv10.setText(dataBean.getDk_num() + "万");
        } else {
            tv10.setText("未设置");
        }
        if (dataBean.getSf() != null && !dataBean.getSf().equals("")) {
            tv12.setText(dataBean.getSf());
        } else {
            tv12.setText("未设置");
        }
        if (dataBean.getSffz() != null && !dataBean.getSffz().equals("")) {
            tv13.setText(dataBean.getSffz());
        } else {
            tv13.setText("未设置");
        }
        if (dataBean.getCreateTime() != null && !dataBean.getCreateTime().equals("")) {
            tv14.setText(dataBean.getCreateTime());
        } else {
            tv14.setText("未设置");
        }
        if (!TextUtils.isEmpty(dataBean.getLabel())) {
            String[] tagArray = dataBean.getLabel().split(",");
            tagviewsdata.setVisibility(View.VISIBLE);
            mTvTableOne.setText(tagArray[0]);

            if (tagArray.length > 1) {
                mTvTableTwo.setText(tagArray[1]);
            } else {
                mTvTableTwo.setVisibility(View.INVISIBLE);
            }
            if (tagArray.length > 2) {
                mTvTableThree.setText(tagArray[2]);
            } else {
                mTvTableThree.setVisibility(View.INVISIBLE);
            }
        } else {
            tagviewsdata.setVisibility(View.GONE);
            mTvTableOne.setVisibility(View.INVISIBLE);
            mTvTableTwo.setVisibility(View.INVISIBLE);
            mTvTableThree.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Hides the gift heading, pencil, dividers, tag flow and icon grid as one block.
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
     * Styles the tag with style_b2 and the value after it with style_c33, as in "现状：" followed by
     * its value. A null value is concatenated as the text "null".
     */
    private void initSpannableString(String tag, String content, TextView view) {
        SpannableString spannableString = new SpannableString(tag + content);
        TextAppearanceSpan span1 = new TextAppearanceSpan(this, R.style.style_b2);
        spannableString.setSpan(span1, 0, tag.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextAppearanceSpan span2 = new TextAppearanceSpan(this, R.style.style_c33);
        spannableString.setSpan(span2, tag.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(spannableString, TextView.BufferType.SPANNABLE);
    }

    /**
     * Puts the value on the first line and the tag below it, so "3" and "回访" render as "3\n回访" in
     * two styles.
     */
    private void initSpannableString2(String tag, String content, TextView view) {
        SpannableString spannableString = new SpannableString(content + "\n" + tag);
        TextAppearanceSpan span1 = new TextAppearanceSpan(this, R.style.style_black);
        spannableString.setSpan(span1, 0, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextAppearanceSpan span2 = new TextAppearanceSpan(this, R.style.style_c1);
        spannableString.setSpan(span2, content.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(spannableString, TextView.BufferType.SPANNABLE);
    }

    /**
     * Tag on the first line in gray, value on the second in red.
     */
    private void initSpannableStringHoustype(String tag, String content, TextView view) {
        SpannableString spannableString = new SpannableString(tag + "\n" + content);
        TextAppearanceSpan span1 = new TextAppearanceSpan(this, R.style.style_gray);
        spannableString.setSpan(span1, 0, tag.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextAppearanceSpan span2 = new TextAppearanceSpan(this, R.style.style_red);
        spannableString.setSpan(span2, tag.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(spannableString, TextView.BufferType.SPANNABLE);
    }

    /**
     * Fills the three headline cells: area is always first, and the other two depend on the
     * publish type (layout and price, price and monthly management fee, or price and floor text).
     */
    private void initHouseType() {
        if ("100801".equals(dataBean.getPublishType()) || "100802".equals(dataBean.getPublishType())) {
            initSpannableStringHoustype("面积", dataBean.getBuildingArea() + "㎡", mTvHouseArea);
            initSpannableStringHoustype("户型", dataBean.getHouseType(), mTvHouseType);
            initSpannableStringHoustype("售价", dataBean.getTotalPrice() + "万", mTvHousePrice);
        } else if ("100807".equals(dataBean.getPublishType())) {
            initSpannableStringHoustype("面积", dataBean.getBuildingArea() + "㎡", mTvHouseArea);
            initSpannableStringHoustype("售价", dataBean.getTotalPrice() + "万", mTvHouseType);
            initSpannableStringHoustype("管理费", dataBean.getManagementFee() + "元/月", mTvHousePrice);
        } else {
            // Same floor text as in successHouseDetail, for example "5层/共18层".
            StringBuffer sb = new StringBuffer();
            if (!TextUtils.isEmpty(dataBean.getFloor())) {
                sb.append(dataBean.getFloor() + "层/");
            }
            if (!TextUtils.isEmpty(dataBean.getTotalFloor())) {
                sb.append("共" + dataBean.getTotalFloor() + "层");
            }
            initSpannableStringHoustype("面积", dataBean.getBuildingArea() + "㎡", mTvHouseArea);
            initSpannableStringHoustype("售价", dataBean.getTotalPrice() + "万", mTvHouseType);
            initSpannableStringHoustype("楼层", sb.toString(), mTvHousePrice);
        }
    }

    @Override
    public void successCollect(String code) {
    }

    @Override
    public void successStore(String code) {
    }

    @Override
    public void successRehair(String code) {
    }

    @Override
    public void successTop(String code) {
    }

    @Override
    public void successRefresh(String code) {
    }

    @Override
    public void successTag(String code) {
    }

    @Override
    public void fail(String msg) {
    }

    /**
     * Builds the owner-info popup from the locally assembled OwnerBackBean. It reads
     * data.getData() in both sections, so both parts must be set, as the core-info button does.
     */
    public void successsssss(OwnerBackBean data) {
        commonPop = new PopUtils(view -> {
            view.findViewById(R.id.iv_cancel_btn).setOnClickListener(view9 -> {
                if (commonPop != null && commonPop.isShowing()) {
                    commonPop.dismiss();
                }
            });
            view.findViewById(R.id.tv_cancel_btn).setOnClickListener(view9 -> {
                if (commonPop != null && commonPop.isShowing()) {
                    commonPop.dismiss();
                }
            });
            // The edit button opens the owner editor with ids, owner data, building, floor price,
            // position and publish type, then closes this popup.
            view.findViewById(R.id.iv_edit_owner).setOnClickListener(view9 -> {
                Bundle bundle = new Bundle();
                bundle.putString("ownerId", dataBean.getOwnerId());
                bundle.putString("houseId", dataBean.getHouseId());
                bundle.putSerializable("data", data.getData());
                bundle.putString("buildingName", dataBean.getBuildingName());
                bundle.putString("floorPrice", dataBean.getFloorPrice());
                bundle.putString("housePos", dataBean.getHouseLocation());
                bundle.putString("publishType", dataBean.getPublishType());
                bundle.putString("lookOwnerId", lookOwnerId);
                bundle.putString("id", dataBean.getEmployeeJson().getId());

                goActivity(CoreInformationEditorActivity.class, bundle);
                hidePop();
            });

            TextView tvNameTag = (TextView) view.findViewById(R.id.tv_name_tag);
            TextView tvName = (TextView) view.findViewById(R.id.tv_owner_name);
            TextView tvPhoneTag = (TextView) view.findViewById(R.id.tv_phone_tag);
            phone = (TextView) view.findViewById(R.id.tv_owner_phone);
            TextView tvAddressTag = (TextView) view.findViewById(R.id.tv_address_tag);
            TextView tvAddress = (TextView) view.findViewById(R.id.tv_owner_address);
            View line = view.findViewById(R.id.address_line);
            TextView tvLowPriceTag = (TextView) view.findViewById(R.id.tv_low_price_tag);
            lowPrice = (TextView) view.findViewById(R.id.tv_owner_low_price);
            TextView tvBottom = (TextView) view.findViewById(R.id.tv_tip);

            if (data.getData() != null) {
                tvName.setText(data.getData().getContact());
                //phoneNo 要验证权限
                if (user.get(0).getIs_max() != null && user.get(0).getIs_max().equals("1")) {
                    // Users with is_max "1" dial through callPhone_v and others through callPhone.
                    // Both show the agent's phone number.
                    phone.setOnClickListener(view9 -> {
                        callPhone_v(dataBean.getEmployeeJson().getPhoneNo());
                    });
                    phone.setText(dataBean.getEmployeeJson().getPhoneNo());
                } else {
                    phone.setOnClickListener(view9 -> {
                        callPhone(dataBean.getEmployeeJson().getPhoneNo());
                    });
                    phone.setText(dataBean.getEmployeeJson().getPhoneNo());
                }
                // Position text depends on publish type: "100801", "100802" and "100804" use the
                // building/unit/floor/room form from the comma list, "100803" appends "号位" and
                // "100807" appends "号".
                switch (dataBean.getPublishType()) {
                    case "100801":
                    case "100802":
                    case "100804":
                        String[] dates = dataBean.getHouseLocation().split(",");
                        String b = "";
                        if (dates.length == 1) {
                            b = dates[0] + "栋";
                        }
                        if (dates.length == 2) {
                            b = dates[0] + "栋" + dates[1] + "单元";
                        }
                        if (dates.length == 3) {
                            b = dates[0] + "栋" + dates[1] + "单元" + dates[2] + "楼";
                        }
                        if (dates.length == 4) {
                            b = dates[0] + "栋" + dates[1] + "单元" + dates[2] + "楼" + dates[3] + "室";
                        }

                        tvAddress.setText(b);
                        break;
                    case "100803":
                        tvAddress.setText(dataBean.getHouseLocation() + "号位");
                        break;
                    case "100807":
                        tvAddress.setText(dataBean.getHouseLocation() + "号");
                        break;
                    default:
                        break;
                }
                lowPrice.setText(dataBean.getFloorPrice() + "万");
            }
            // When other data is present, the labels switch to owner name, owner phone and
            // position, and the low price is taken from the weixinNo slot (the unit price) plus
            // "万". The editor button and bottom tip are hidden.
            if (data.getDataOther() != null) {
                tvNameTag.setText("业主姓名");
                tvName.setText(data.getDataOther().getRealName());
                tvPhoneTag.setText("业主电话");
                tvAddressTag.setText("位置");
                tvAddress.setText(data.getDataOther().getAddress());
                line.setVisibility(View.GONE);
                tvLowPriceTag.setVisibility(View.VISIBLE);
                lowPrice.setVisibility(View.VISIBLE);
                lowPrice.setText(data.getData().getWeixinNo() + "万");
                tvBottom.setVisibility(View.GONE);
                view.findViewById(R.id.iv_edit_owner).setVisibility(View.GONE);
            }

        }).init(this, R.layout.owner_info_pop, findViewById(android.R.id.content), 1);
    }

    @Override
    public void success(OwnerBackBean data) {

    }

    private void hidePop() {
        if (commonPop != null && commonPop.isShowing()) {
            commonPop.dismiss();
        }
    }

    private void hideBaiDuIcon() {

    }

    private void setMarker(double latitude, double longitude) {

    }

    @Override
    public void successPraise(String type) {
    }

    @Override
    public void success(FollowRecordBackBean data) {

    }

    /**
     * Shows the follow records returned by getlog, which clears mFollowDatas before calling this.
     */
    @Override
    public void success(NewFollowRecordBackBean data) {
        if (data.getFollowList().size() == 0) {
            showFollowUI(View.GONE);
        } else {
            mTotalFollowDatas = data.getFollowList();
            // With five or more records, the first five are appended. With fewer, mFollowDatas
            // becomes the reply's own list.
            if (mTotalFollowDatas.size() >= 5) {
                for (int i = 0; i < 5; i++) {
                    mFollowDatas.add(data.getFollowList().get(i));
                }
            } else {
                mFollowDatas = data.getFollowList();
            }
            showFollowUI(View.VISIBLE);
        }
        // The adapter is built once ("im_custom" turns on its extra flag). Later loads only pass
        // the new list in.
        if (mNewFollowAdapter == null) {
            if ("im_custom".equals(from)) {
                mNewFollowAdapter = new AllFollowRecordAdapter(this, mFollowDatas, true);
            } else {
                mNewFollowAdapter = new AllFollowRecordAdapter(this, mFollowDatas);
            }
            mRvFollowRecord.setAdapter(mNewFollowAdapter);
            // Vertical scrolling is turned off so the list grows with its content and the outer
            // scroll view does the scrolling.
            LinearLayoutManager followManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            followManager.setSmoothScrollbarEnabled(true);
            mRvFollowRecord.setLayoutManager(followManager);

            mNewFollowAdapter.setOnClickBtnListener(new AllFollowRecordAdapter.OnClickBtnListener() {
                @Override
                public void onNewClickBtn(int pos, ImageView view, PraiseListView praiseListView) {
                    // Remembers which record's popup is open before showing it next to the tapped
                    // button.
                    followIdPos = pos;
                    showLeftPop(view, mFollowDatas.get(pos));
                }

                @Override
                public void clickCus(String goId) {
                    goActivity(NewCusDetailActivity.class, "id", goId);
                }

                @Override
                public void onItemclick(int pos, View view, ReplyListBean replyListBean) {
                    Intent intent = new Intent(VerifydetailActivity.this, ReplyFollowRecordActivity.class);
                    // pos indexes the tapped record's reply list, so the record is found by its reply.
                    for (NewFollowCommonListBackBean follow : mFollowDatas) {
                        if (follow.getReplyList() != null && follow.getReplyList().contains(replyListBean)) {
                            intent.putExtra("followId", follow.getFollowId());
                        }
                    }
                    // The reply screen also gets the replying agent, the reply id and from
                    // "house". Its return triggers the reload in onActivityResult.
                    intent.putExtra("tagerId", replyListBean.getFromAgentId());
                    intent.putExtra("replyId", replyListBean.getReplyId());
                    intent.putExtra("from", "house");
                    startActivityForResult(intent, REQUEST_CODE);
                }

                @Override
                public void onMulImageClick(int pos, View view) {
                    // Opens the image viewer at the tapped index over the URLs collected from
                    // photos.
                    ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(view.getMeasuredWidth(), view.getMeasuredHeight());
                    List<String> urls = new ArrayList<>();
                    for (PhotoInfo photoInfo : photos) {
                        urls.add(photoInfo.url);
                    }
                    ImagePagerActivity.startImagePagerActivity(VerifydetailActivity.this, urls, pos, imageSize, dataBean.getBuildingName());
                }

                @Override
                public void clickSendRequstCus(String cusId, String requestInfo) {


                }
            });
        } else {
            mNewFollowAdapter.setData(mFollowDatas);
        }
        hideLoading();
    }

    @Override
    public void success(OwnerMoreBackBean data) {
    }

    @Override
    public void matchSuccess(String from) {
    }

    @Override
    public void success(FollowRecordCountBackBean data) {

    }

    @Override
    public void success(SubApprovalInfoBackBean data) {

    }

    @Override
    public void success(FollowRecordTypeBackBean datas) {

    }

    @Override
    public void success(GetBasePermissionBackBean data) {

    }

    @Override
    public void success(int code, String msg) {

    }

    @Override
    public void success(String msg) {

    }

    /**
     * Posts the listing to WeChat Moments as a web page.
     */
    private void share() {
        WXWebpageObject webpage = new WXWebpageObject();
        // Page URL "<domain>/dist/index.html?houseid=<houseId>|<uuid>&agent=<uuid>".
        webpage.webpageUrl = App.getApp().getDoname().get(0).getUrl() + "/dist/index.html?houseid=" + dataBean.getHouseId() + "|" +
                user.get(0).getUuid() + "&agent=" + user.get(0).getUuid();
        WXMediaMessage msg = new WXMediaMessage(webpage);

        // Summary "building | layout | area㎡ | price万元 | title". Without a title, the trailing
        // space is removed.
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(dataBean.getBuildingName())) {
            sb.append(dataBean.getBuildingName() + " | ");
        }
        if (!TextUtils.isEmpty(dataBean.getHouseType())) {
            sb.append(dataBean.getHouseType() + " | ");
        }
        if (!TextUtils.isEmpty(dataBean.getBuildingArea())) {
            sb.append(dataBean.getBuildingArea() + "㎡ | ");
        }
        if (!TextUtils.isEmpty(dataBean.getTotalPrice())) {
            sb.append(dataBean.getTotalPrice() + "万元 | ");
        }
        if (!TextUtils.isEmpty(dataBean.getTitle())) {
            sb.append(dataBean.getTitle());
        } else {
            sb.deleteCharAt(sb.length() - 1);
        }

        msg.title = "[直接联系房主/佣金只收3000元]" + dataBean.getBuildingName() + dataBean.getFloor() + dataBean.getHouseType() + dataBean.getBuildingArea() + "㎡";
        msg.description = "[直接联系房主/佣金只收3000元]" + dataBean.getBuildingName() + dataBean.getFloor() + dataBean.getHouseType() + dataBean.getBuildingArea() + "㎡";

        // The thumbnail is added only when the cover has been downloaded, scaled to 50×50 with a
        // 32×1024 limit.
        if (bitmap != null) {
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 50, 50, true);
            msg.thumbData = BitmapAndStringUtils.bitmap2Bytes(thumbBmp, 32 * 1024);
            Log.e("test_share_length", msg.thumbData.length + "");
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);
    }

    /**
     * Returns the school text unchanged.
     */
    public String schoolstring(String text) {
        return text;
    }

    public String pr_schoolstring(String text) {
        return text;
    }

    //请求同小区房源列表
    public void getitem() {
        // Fetches listings in the same building. pushtype defaults to "es", and "house_base" with
        // no status searches status "0". The request always asks for page 1 with pageSize 14.
        Log.e("获取同小区房源=", buildname + "《获取同小区房源》");
        Bundle bundle = getIntent().getExtras();
        String pushname = bundle.getString("pushtype");
        if (pushname == null || pushname.equals("")) {
            pushname = "es";
        }
        String sutats = bundle.getString("status");
        //搜索数据的状态类型
        if ((pushname != null && pushname.equals("house_base")) && (sutats == null || sutats.equals(""))) {
            sutats = "0";
        }
        String loginUrl = App.getApp().getDoname().get(0).getUrl() + "/api/Apiapp/gethousedata";
        OkHttpUtils
                .post()
                .url(loginUrl)
                .addParams("user_uuid", App.getApp().getUserbase().get(0).getUuid())
                .addParams("agent", App.getApp().getUserbase().get(0).getUuid())
                .addParams("type", pushname)
                .addParams("status", sutats)
                .addParams("seach", "yes")
                .addParams("buildname", buildname)
                .addParams("page", "1")
                .addParams("pageSize", "14")
                .addParams("main_id", App.getApp().getDoname().get(0).getB_id())
                .addParams("citycode", App.getApp().getDoname().get(0).getC_id())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(VerifydetailActivity.this, "超时,请稍后再试0", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        JsonParser parser = new JsonParser();
                        JsonObject jsonObject = parser.parse(response).getAsJsonObject();
                        Gson gson = new Gson();
                        HouseBackBean houseBackBean = gson.fromJson(jsonObject, HouseBackBean.class);
                        // Only a positive total reaches successdata, so an empty result leaves the
                        // previous list on screen.
                        if (houseBackBean.getTotal() > 0) {
                            successdata(houseBackBean);
                        }

                    }

                });
    }

    //获取房源详情
    public void getdetaildata() {
        // Any earlier progress dialog is dismissed before a new one is shown, so only one is
        // visible.
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
        loading = new LoadingDialog(this, "请稍后...", R.mipmap.rp_load_dark_1);
        loading.show();
        String loginUrl = App.getApp().getDoname().get(0).getUrl() + "/api/Apiapp/getdetail";
        Log.e("houseId 检查数据=", getIntent().getStringExtra("async_url") + "《检查数据》");
        Log.e("houseId 检查数据=", houseId + "《检查数据》");
        OkHttpUtils
                .post()
                .url(loginUrl)
                .addParams("user_uuid", App.getApp().getUserbase().get(0).getUuid())
                .addParams("agent", App.getApp().getUserbase().get(0).getUuid())
                .addParams("type", "")
                .addParams("houseId", houseId)
                .addParams("main_id", App.getApp().getDoname().get(0).getB_id())
                .addParams("citycode", App.getApp().getDoname().get(0).getC_id())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (loading != null) {
                            loading.dismiss();
                        }
                        Toast.makeText(VerifydetailActivity.this, "超时,请稍后再试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String json, int id) {
                        Log.e("json=", json + "《json》");
                        if (loading != null) {
                            loading.dismiss();
                        }
                        // Everything inside, including the rendering in successHouseDetail, runs
                        // under this catch. Any exception while drawing also ends in the "server
                        // busy" toast, and getlog is then skipped.
                        try {
                            ServData servData = JSON.parseObject(json, ServData.class);
                            Log.e("json=", json + "《json》");
                            // Code 200 parses the data element into HouseDetailBackBean and
                            // renders it. Other codes show a failure toast. Both paths then load
                            // the follow log.
                            if (servData.getCode() == 200) {
                                LocalJsonResolutionUtils.getJson(VerifydetailActivity.this, "detail.json");
                                HouseDetailBackBean houseDetailBackBean = LocalJsonResolutionUtils.JsonToObject(servData.getData().toString(), HouseDetailBackBean.class);
                                successHouseDetail(houseDetailBackBean);
                                getlog();
                            } else {
                                Toast.makeText(VerifydetailActivity.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                                getlog();
                            }
                        } catch (Exception E) {
                            ToastUtils.showRoundRectToast("服务器稍忙,请重新打开");
                        }


                    }
                });
    }

    /**
     * Loads the follow log for this listing from getfollowlogv6.
     */
    public void getlog() {
        String loginUrl = App.getApp().getDoname().get(0).getUrl() + "/api/Apiapp/getfollowlogv6";
        OkHttpUtils
                .post()
                .url(loginUrl)
                .addParams("user_uuid", App.getApp().getUserbase().get(0).getUuid())
                .addParams("agent", App.getApp().getUserbase().get(0).getUuid())
                .addParams("type", "")
                .addParams("houseId", houseId)
                .addParams("main_id", App.getApp().getDoname().get(0).getB_id())
                .addParams("citycode", App.getApp().getDoname().get(0).getC_id())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(VerifydetailActivity.this, "超时,请稍后再试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String json, int id) {
                        NewFollowRecordBackBean newFollowRecordBackBean = LocalJsonResolutionUtils.JsonToObject(json, NewFollowRecordBackBean.class);
                        // The shown records are cleared first so success() rebuilds the first five
                        // instead of appending to old ones.
                        mFollowDatas.clear();
                        success(newFollowRecordBackBean);
                    }
                });
    }

    /**
     * Shows up to five same-building listings and the load-more row.
     */
    public void successdata(HouseBackBean houseBackBean) {

        // Ceiling division: total 23 with pageSize 10 gives 3 pages, total 20 gives 2.
        totalPage = houseBackBean.getTotal() % pageSize == 0 ? houseBackBean.getTotal() / pageSize : houseBackBean.getTotal() / pageSize + 1;
        currentPage = houseBackBean.getCurrentPage();
        mDatas.clear();
        // Each reply element is converted to a HouseItemBean with Gson. Only the first five are
        // kept.
        if (houseBackBean.getHouseData().size() >= 5) {
            for (int i = 0; i < 5; i++) {
                Gson gson = new Gson();
                HouseItemBean houseItemBean = gson.fromJson(houseBackBean.getHouseData().get(i), HouseItemBean.class);
                mDatas.add(houseItemBean);
            }
        } else {
            for (int i = 0; i < houseBackBean.getHouseData().size(); i++) {
                Gson gson = new Gson();
                HouseItemBean houseItemBean = gson.fromJson(houseBackBean.getHouseData().get(i), HouseItemBean.class);
                mDatas.add(houseItemBean);
            }
        }

        if (mDatas.size() == 0) {
            if (mAdapter != null) {
                mAdapter.setData(mDatas);
            }
        } else {
            if (mAdapter == null) {
                recyleview_base.setHasFixedSize(true);
                mAdapter = new NewHouseListAdapter(this, mDatas, from);
                mAdapter.setState(true);
                mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                mLinearLayoutManager.setSmoothScrollbarEnabled(true);
                recyleview_base.setLayoutManager(mLinearLayoutManager);
                recyleview_base.setAdapter(mAdapter);
                // A tap opens another instance of this screen for that listing with pushtype "es"
                // and an empty status, and stores the caller's title under "from" in SPUtils.
                mAdapter.setOnItemClickListener((view, position) -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("houseId", mDatas.get(position).getHouseId());
                    bundle.putString("from", from);
                    bundle.putString("title", getIntent().getStringExtra("title"));
                    bundle.putString("publishType", mDatas.get(position).getPublishType());
                    bundle.putString("freezeId", mDatas.get(position).getFreezeId());
                    bundle.putBoolean("deal", mDatas.get(position).isDeal());
                    bundle.putString("businessId", mDatas.get(position).getBusinessId());
                    bundle.putString("pushtype", "es");
                    bundle.putString("status", "");
                    goActivity(VerifydetailActivity.class, bundle);
                    SPUtils.put(this, "from", getIntent().getStringExtra("title"));
                });
            } else { //刷新更新数据
                mAdapter.setData(mDatas);
            }
        }
        // More than 200 reply items enable a link to ItemActivity titled with this building.
        // Otherwise the row shows "加载完毕" (all loaded) and ignores taps.
        if (houseBackBean.getHouseData().size() > 200) {
            loadmuitem.setVisibility(View.VISIBLE);
            loadmuitem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //跳转加载更多
                    Intent intent = new Intent();
                    intent.setClass(mContext, ItemActivity.class);
                    intent.putExtra("title", title_base);
                    mContext.startActivity(intent);
                }
            });
        } else {
            loadmuitem.setVisibility(View.VISIBLE);
            loadmuitem.setText("加载完毕");
            loadmuitem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        }
        // The count shows the reply's item count, not the five displayed rows.
        text_base.setText("(" + houseBackBean.getHouseData().size() + "套)");
        mAdapter.notifyDataSetChanged();
    }


    /**
     * Generic Gson conversion to whatever type is passed in.
     */
    public <T> T fromToJson(String json, Type type) {
        return new Gson().fromJson(json, type);
    }

    /**
     * Posts the collection state for this listing. The reply body is ignored, and only a network
     * failure shows a toast.
     */
    public void addcoll(String state) {
        String loginUrl = App.getApp().getDoname().get(0).getUrl() + "/api/Apiapp/collection";
        OkHttpUtils
                .post()
                .url(loginUrl)
                .addParams("user_uuid", App.getApp().getUserbase().get(0).getUuid())
                .addParams("agent", App.getApp().getUserbase().get(0).getUuid())
                .addParams("type", "es")
                .addParams("business_id", houseId)
                .addParams("state", state)
                .addParams("main_id", App.getApp().getDoname().get(0).getB_id())
                .addParams("citycode", App.getApp().getDoname().get(0).getC_id())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(VerifydetailActivity.this, "超时,请稍后再试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String json, int id) {

                    }
                });
    }


    /**
     * Every returning screen, whatever its result, reloads the detail and the follow log.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getdetaildata();
        getlog();
    }

    //分享
    private void initWx() {
        // Creates and registers the WeChat API object that shareFriend and share send through.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        api.registerApp("YOUR_WX_APP_ID");
    }

    /**
     * Callback for Event_ec: success receives the listing id, error reports a failed request.
     */
    interface Houselistevent {
        void success(String houseId);

        void error();
    }


    /**
     * Marks the listing with status "6" on the house sync endpoint. Any HTTP reply counts as
     * success and passes the id on. A transport failure calls error() and shows a retry toast.
     */
    public void Event_ec(String reason, String status, Houselistevent houseeventlist) {
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
        loading = new LoadingDialog(this, "处理中...", R.mipmap.rp_load_dark_1);
        loading.show();
        String url = App.getApp().getDoname().get(0).getUrl() + "/api/Housestate/Async_house_update";
        OkHttpUtils.post()
                .url(url)
                .addParams("uuid", dataBean.getHouseId())
                .addParams("status", "6")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (loading != null) {
                            loading.dismiss();
                        }
                        houseeventlist.error();
                        ToastUtils.showRoundRectToast("超时,请重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (loading != null) {
                            loading.dismiss();
                        }
                        houseeventlist.success(dataBean.getHouseId());
                    }
                });
    }

    /**
     * Callback for update: error is called when the change-log request fails.
     */
    interface Whating {
        void success(int paramId);

        void error();
    }


    /**
     * Posts status "0" for the listing to the same sync endpoint. The approval path calls it when
     * logging fails after the sync. Only failures show a toast.
     */
    public void data_backevent(String houseId, String ownerid) {
        String events = App.getApp().getDoname().get(0).getUrl() + "/api/Housestate/Async_house_update";
        OkHttpUtils.post()
                .url(events)
                .addParams("uuid", dataBean.getHouseId())
                .addParams("status", "0")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (loading != null) {
                            loading.dismiss();
                        }
                        ToastUtils.showRoundRectToast("同步失败,错误码-401");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (loading != null) {
                            loading.dismiss();
                        }

                    }
                });

    }

    /**
     * Logs a review result and notifies the listing agent through addagentchangelog_shegnhe with
     * type "12".
     */
    public void update(String reason, String status, Whating whating) {
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
        loading = new LoadingDialog(this, "读取...", R.mipmap.rp_load_dark_1);
        loading.show();
        String daikan = "";
        // Message per status: "4" reports rejection with the reason, "6" approval, and "120"
        // approval plus conversion. Any other status sends empty content.
        if (status.equals("4")) {
            daikan = "你的房源[" + dataBean.getBuildingName() + "]未通过,原因:" + reason;
        }

        if (status.equals("6")) {
            daikan = "你的房源[" + dataBean.getBuildingName() + "]已通过";
        }

        if (status.equals("120")) {
            daikan = "你的房源[" + dataBean.getBuildingName() + "]已通过 并转为全托房源";
        }

        String changeLogUrl = App.getApp().getDoname().get(0).getUrl() + "/api/Minprogram/addagentchangelog_shegnhe";
        Log.e("A=参数=", changeLogUrl + "=《参数》");
        Log.e("A=参数=", dataBean.getHouseId() + "=《参数》");
        Log.e("A=参数=", user.get(0).getUuid() + "=《参数》");
        Log.e("A=参数=", dataBean.getMobile() + "=《参数》");
        Log.e("A=参数=", status + "=《参数》");
        Log.e("A=参数=", dataBean.getAgent() + "=《参数》");
        Log.e("A=参数=", daikan + "=《参数》");
        // An empty mobile is replaced with a fixed number before sending. This also changes
        // dataBean for later use.
        if (dataBean.getMobile() == null || dataBean.getMobile().equals("")) {
            dataBean.setMobile("13800000000");
        }
        // Reloads the local users, shadowing the field, so the latest stored user is sent as the
        // nickname.
        List<UserBean> user = DBMangeUser.get().getUserBeanDao().loadAll();
        OkHttpUtils.post()
                .url(changeLogUrl)
                .addParams("houseId", dataBean.getHouseId())
                .addParams("nickname", user.get(0).getUuid())
                .addParams("phone", dataBean.getMobile())
                .addParams("type", "12")
                .addParams("status", status)
                .addParams("agent", dataBean.getAgent())
                .addParams("content", daikan)
                .addParams("main_id", App.getApp().getDoname().get(0).getB_id())
                .addParams("citycode", App.getApp().getDoname().get(0).getC_id())
                .build()
                .execute(new App.MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loading.dismiss();
                        whating.error();
                        Log.e("A=错误=", e.getMessage() + "=《错误》");
                        ToastUtils.showRoundRectToast("超时,请重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loading.dismiss();
                        Log.e("A=response=", response + "=《response》");
                        ServData res = JSON.parseObject(response, ServData.class);
                        // Code 200 shows "已通知房源经纪人" (agent notified). Anything else, including a
                        // reply that does not parse, shows "设置失败".
                        if (res != null && res.getCode() == 200) {
                            ToastUtils.showRoundRectToast("已通知房源经纪人");
                        } else {
                            ToastUtils.showRoundRectToast("设置失败");
                        }


                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verifydetail);
        Window window = getWindow();
        // Lets the content draw behind the status and navigation bars with stable insets, with a
        // white navigation bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(Color.WHITE);
        StatusBarUtil.setDrawable(this, R.drawable.write_grees);
        StatusBarUtil.setLightMode(this);
        // Views are bound before initNav, and binding again afterwards picks up views that initNav
        // may add.
        ButterKnife.bind(this);
        initNav().setVisibility(View.GONE);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.transparent), 0);
        StatusBarUtil.setLightMode(this);
        ((LinearLayout) findViewById(R.id.close)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Acts only when the view reports the pressed state of a touch.
                if (view.isPressed()) {
                    finish();
                }
            }
        });

        // 审核入口：通过、不通过或转全托
        shenghe_iv = (ImageView) findViewById(R.id.shenghe_iv);
        shenghe_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Review dialog: "通过" (pass) approves, "不通过" (reject) asks for a reason, and the
                // third button converts to full custody with status "120".
                CommomDialog_view dialog_view = new CommomDialog_view(VerifydetailActivity.this, R.style.dialog, "房源审核", new CommomDialog_view.OnCloseListener_view() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            // Approval starts Event_ec and update with status "6" side by side.
                            // When Event_ec succeeds it calls update again, and if that call fails
                            // it calls data_backevent to post status "0".
                            Event_ec("", "", new Houselistevent() {
                                @Override
                                public void success(String houseId) {
                                    update("你的房源已通过审核", "6", new Whating() {
                                        @Override
                                        public void success(int position) {
                                            ToastUtils.showRoundRectToast("同步成功");
                                        }

                                        @Override
                                        public void error() {
                                            data_backevent("", "");
                                            ToastUtils.showRoundRectToast("访问超时,请稍后再试");
                                        }
                                    });
                                }

                                @Override
                                public void error() {
                                    ToastUtils.showRoundRectToast("同步服务器房源错误！");
                                }
                            });
                            update("你的房源已通过审核", "6", new Whating() {
                                @Override
                                public void success(int position) {

                                }

                                @Override
                                public void error() {
                                    ToastUtils.showRoundRectToast("访问超时,请稍后再试");
                                }
                            });
                        } else {
                            // Rejection asks for a reason. An empty input shows "请输入原因", otherwise
                            // update sends the trimmed reason with status "4".
                            CommomDialog dialog1 = new CommomDialog(VerifydetailActivity.this, R.style.dialog, "请输入无效原因", true, new CommomDialog.OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean confirm) {
                                    if (!confirm) {
                                        dialog.dismiss();
                                    }
                                }

                                @Override
                                public void onClick(String reason, boolean isOk) {
                                    if (isOk) {
                                        update(reason.trim(), "4", new Whating() {
                                            @Override
                                            public void success(int position) {
                                            }

                                            @Override
                                            public void error() {
                                                ToastUtils.showRoundRectToast("访问超时,请稍后再试");
                                            }
                                        });
                                    } else {
                                        ToastUtils.showRoundRectToast("请输入原因");
                                    }
                                }
                            });
                            dialog1.setTitle("").setNegativeButton("取消").setPositiveButton("确认").show();
                        }
                    }

                    @Override
                    public void TonClick(boolean confirm) {
                        update("审核房源 转 全托房源", "120", new Whating() {
                            @Override
                            public void success(int position) {
                            }

                            @Override
                            public void error() {
                                ToastUtils.showRoundRectToast("访问超时,请稍后再试");
                            }
                        });
                    }

                    @Override
                    public void onClick(String s, boolean b) {

                    }
                });
                dialog_view.setCanceledOnTouchOutside(true);
                dialog_view.setTitle("请选择");
                dialog_view.setNegativeButton("不通过");
                dialog_view.setPositiveButton("通过");
                dialog_view.show();
            }
        });
        // The review button needs a non-empty uuid, is_max "1" and pushtype "house_base". Any
        // other combination hides it.
        String extras = getIntent().getExtras().getString("pushtype");
        if (user.get(0).getUuid() != null && !user.get(0).getUuid().equals("")) {
            if (user.get(0).getIs_max() != null && user.get(0).getIs_max().equals("1")) {
                if (extras != null && extras.equals("house_base")) {
                    shenghe_iv.setVisibility(View.VISIBLE);
                } else {
                    shenghe_iv.setVisibility(View.GONE);
                }
            } else {
                shenghe_iv.setVisibility(View.GONE);
            }
        } else {
            shenghe_iv.setVisibility(View.GONE);
        }

        iv_del = (ImageView) findViewById(R.id.iv_del);
        iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Requires a loaded listing with a non-null status. A deleted listing ("1") asks
                // to restore it through "void_success". Otherwise the invalid-reason picker opens.
                if (dataBean != null) {
                    if (dataBean.getStatus() != null) {
                        //是否删除有效房源
                        if (dataBean.getIsDelete().equals("1")) {
                            new CommomDialog(VerifydetailActivity.this, R.style.dialog, "你确定转回有效房源吗？", new CommomDialog.OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean confirm) {
                                    if (confirm) {
                                        requestagentyes(houseId, "void_success", "无效转有效");
                                    }
                                }

                                @Override
                                public void onClick(String reason, boolean isOk) {


                                }
                            }).setTitle("")
                                    .setNegativeButton("取消")
                                    .setPositiveButton("确认").show();
                        } else {
                            List<QueryAreaBackBean.GovAreaBean> govlist = new ArrayList<>();
                            govlist.clear();
                            //转无效的原因
                            String[] daixiao = new String[]{"公司成交", "其他公司成交", "房主自售", "房主已出租", "暂不出售", "重复房源", "错误房源", "其他"};
                            // The eight invalid reasons get ids 20 to 27 in list order, so "重复房源"
                            // at index 5 has id 25. That id is later sent to requestagentyes.
                            for (int b = 0; b < 8; b++) {
                                QueryAreaBackBean.GovAreaBean govAreaBean = new QueryAreaBackBean.GovAreaBean();
                                govAreaBean.setId(String.valueOf(b + 20));
                                govAreaBean.setName(daixiao[b]);
                                govAreaBean.setLongitude("0");
                                govAreaBean.setLatitude("0");
                                govAreaBean.setLetter("0");
                                govlist.add(govAreaBean);
                            }
                            QueryAreaBackBean queryAreaBackBean = new QueryAreaBackBean();
                            queryAreaBackBean.setGovArea(govlist);
                            final List<Province> options1Items = new ArrayList<>();
                            // Each reason becomes a picker option with no children, keeping its
                            // numeric id and name.
                            for (int i = 0; i < queryAreaBackBean.getGovArea().size(); i++) {
                                Province province = new Province();
                                province.setId(Integer.valueOf(queryAreaBackBean.getGovArea().get(i).getId()));
                                province.setName(queryAreaBackBean.getGovArea().get(i).getName());
                                province.citys = new ArrayList<>();
                                options1Items.add(province);
                            }
                            showq(options1Items);
                        }
                    }
                }
            }
        });
        // The listing id and entry source must be set before getdetaildata runs at the end of this
        // method.
        houseId = getIntent().getStringExtra("houseId");
        from = getIntent().getStringExtra("from");
        if (TextUtils.isEmpty(from)) {
            from = "from";
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("freezeId"))) {
            freezeId = getIntent().getStringExtra("freezeId");
        }
        hideBaiDuIcon();

        // Sub-approval and freeze entries do not get the scroll-driven agent-card behaviour.
        if (!"sub_house_approval".equals(getIntent().getStringExtra("from")) &&
                !"sub_house_fengpan".equals(getIntent().getStringExtra("from"))) {
            initListeners();
        }

        addicon = (ImageView) findViewById(R.id.addicon);
        addicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Share dialog: A sends the mini-program card to a chat, B and C both post to
                // Moments, and E opens the system text share sheet with fixed text.
                ShareActivity dialog = new ShareActivity(VerifydetailActivity.this, "detail", true) {
                    @Override
                    public void A() {
                        shareFriend("Friend");
                    }

                    @Override
                    public void B() {
                        share();
                    }

                    @Override
                    public void C() {
                        share();
                    }

                    @Override
                    public void D() {

                    }

                    @Override
                    public void E() {
                        Intent textIntent = new Intent(Intent.ACTION_SEND);
                        textIntent.setType("text/plain");
                        textIntent.putExtra(Intent.EXTRA_TEXT, "示例应用");
                        VerifydetailActivity.this.startActivity(Intent.createChooser(textIntent, ""));
                    }

                    @Override
                    public void F() {

                    }
                };
                dialog.show();
            }
        });
        // The detail load starts before initWx, but both run inside onCreate, so the API exists
        // before any share button can be tapped.
        getdetaildata();
        initWx();
    }

    /**
     * Bottom picker for the invalid reason. Its confirm listener sends the chosen reason.
     */
    public void showq(List<Province> options1Items) {
        int margin = Util.dip2px(this, 20);
        // Centre lines in black, inset by 20 dp on each side.
        DefaultCenterDecoration defaultCenterDecoration = new DefaultCenterDecoration(this)
                .setLineColor(Color.BLACK)
                .setMargin(margin, -margin, margin, -margin)
                .setLineWidth(1)
                .setDrawable(0);
        OptionPicker mPicker = new OptionPicker.Builder(this, 1, new OptionPicker.OnOptionSelectListener() {
            @Override
            public void onOptionSelect(OptionPicker picker, int[] selectedPos, OptionDataSet[] selectedOptions) {
                Toast.makeText(VerifydetailActivity.this, "拦截确定按钮", Toast.LENGTH_LONG).show();
            }
        })
                .dialog(new PickerDialog())
                .setInterceptor(new BasePicker.Interceptor() {
                    // Sets the text size of every picker column to 15 and 18.
                    @Override
                    public void intercept(PickerView parent, LinearLayout.LayoutParams lp) {
                        int index = (Integer) parent.getTag();
                        parent.setTextSize(15, 18);
                    }
                })
                .setCenterDecoration(defaultCenterDecoration)
                .create();
        BasePicker base = mPicker;
        // Horizontal padding is 60 raw pixels and vertical padding 60 dp.
        int padding = Util.dip2px(this, 60);
        base.setPadding(60, padding, 60, padding);
        final PickerDialog pickerDialog = (PickerDialog) mPicker.dialog();
        final Dialog dialog = pickerDialog.getDialog();
        TextView tvTitle = pickerDialog.getTitleView();
        tvTitle.setText("请选择城市");
        dialog.setCanceledOnTouchOutside(true);
        Window window1 = dialog.getWindow();
        window1.setGravity(Gravity.BOTTOM);
        pickerDialog.
                setOnPickerChooseListener
                        (new OnPickerChooseListener() {
                            @Override
                            public boolean onConfirm() {
                                // Closes the picker, then sends the selected option's id and name
                                // as the new state through requestagentyes.
                                pickerDialog.onCancel();
                                Province super_item = (Province) mPicker.getSelectedOptions()[0];
                                Log.e("A=打印数据=", houseId + "=《打印数据》");
                                Log.e("A=getId=", String.valueOf(super_item.getId()) + "=《getId》");
                                Log.e("A=item.getName()=", super_item.getName() + "=《item.getName()》");
                                requestagentyes(houseId, String.valueOf(super_item.getId()), super_item.getName().toString());
                                return false;
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
        // Loads the reason options into the picker, preselects by value, then shows it.
        mPicker.setData(options1Items);
        mPicker.setSelectedWithValues("200", "210", null);
        mPicker.show();
    }


}
