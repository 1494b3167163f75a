/*
 * Shows one sale listing to an agent and lets them act on it: collect it, review it, switch it
 * between valid and invalid, share it to WeChat, edit it, follow it up and open the owner details.
 * onCreate wires the toolbar icons, reads houseId and from from the launching intent and calls
 * getdetaildata, whose response is mapped into a HouseDetailBackBean and handed to
 * successHouseDetail. That method stores dataBean, fills the views, picks the "more" menu labels
 * from the entry route and the listing flags, then calls getitem, whose listings with the same
 * building name are shown by successdata. Once a detail response arrives, getdetaildata also calls
 * getlog, whose follow records reach success(NewFollowRecordBackBean). Requests are OkHttpUtils
 * posts whose base URL comes from the first App domain entry, and onActivityResult repeats the
 * detail and log loads whenever a launched screen returns.
 */
package com.obnoria;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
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

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.Glide;
import com.selrivik.uvdialog.ShareActivity;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.obnoria.business.AddActivitynew;
import com.obnoria.common.App;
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
import com.obnoria.net.huifangActivity;
import com.obnoria.spannable.CommomDialog;
import com.obnoria.spannable.CommomDialog_view;
import com.obnoria.spannable.PickerDialog;
import com.obnoria.spannable.model.Province;
import com.obnoria.tools.BitmapAndStringUtils;
import com.obnoria.tools.LocalJsonResolutionUtils;
import com.obnoria.tools.PopUtils;
import com.obnoria.tools.SPUtils;
import com.obnoria.ui.ServerData;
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

public class AgentDetailActivity extends BaseActivity implements HouseDetailIView, FollowRecordIView, CollectHouseIView,
        StoreIView, VoidHouseRehairIView, OwnerInfoIView, PraiseIView, MatchHouseIView, HasProtocolCommonIView,
        SubApprovalInfoIView, CommonTwoIView, CommonIView, DataDictionaryView, PermissionIView {

    GridLayoutManager gridLayoutManager;//布局管理器
    ImageView shenghe_iv,iv_del,coll_event;
    /**
     * Result callback for addcoll. yes runs when the server answers with code 200, and no runs on
     * a network error or any other code, so the caller changes the icon and the local flag only
     * after a success.
     */
    public interface collevent{
	    void yes();
		void no();
	}
    LinearLayout tagviewsdata;
    TextView schoolview,pr_schoolview;
    ImageView addicon;
    TextView tv10,tvClaim,tv12,tv13,tv14,tvv_1,tvv_2,tvv_3,tvv_4,tvv_5,tvv_6,tv1,recyletext;
    TextView tv2,tv3,tv4,tv5,tv6,tv7,tv8,tv9,text_base;
    RelativeLayout realCusInfo;
    TextView tvLookMoreBtn;
    LinearLayout edittextbody;
    TextView tvv19,loadmuitem;
    EditText editText;//输入框
    View firstView,twoView,threeView,eightView,nineView,elevenView,viewFiveLine,viewSixLine,tenView;
    View viewFour,viewSevent,viewSevenLine,viewTenLine,viewOwnerTalkLine;
    View mViewHouseTypeLine;
    RecyclerView recyleview_base;//房源列表
    /**
     * Set to the building name in successHouseDetail and passed as the title extra when the
     * more-listings link opens ItemActivity, so it stays empty until the first detail response has
     * been rendered.
     */
    public String title_base = "";//表头
    ImageView ivScrollTopBtn;
    LinearLayout llBasicPart;//基本信息
    TextView mTvSellPoint,tvSellPointTag,tvIntroduceTag,mTvIntroduce,tvTravelTag,tvUpdateTime;
    View mViewBottomLine;
    ViewPager mViewPagerSlide;//轮播图
    ViewPager mVpCommunityPictures;//小区图片
    TextView tvCommunityInfo,tvCommunitySellHouseTag,mTvCommunitySellHouseCount,tvCommunityMap;
    LinearLayout llCommunityInfo;//小区信息
    TextView tvCommunityDetailBtn;
    TextView tvMore1,tvMore2,tvMore3,tvMore4,tvMore5;//表格
    RecyclerView mRvCommunityHouses;//房源列表
    ImageView ivAgentMsgBtn,ivAgentPhoneBtn;//经纪人 右侧按钮
    ObservableScrollView mScrollView;
    FrameLayout mFrameLayout;
    /**
     * Shared by update and getdetaildata. Each one dismisses and drops the previous dialog before
     * creating a new one, and the response callbacks dismiss whichever instance the field holds
     * when they run.
     */
    public LoadingDialog loading;
    LinearLayout mLlApprpvalPart;
    RelativeLayout mRlApprovalCusInfo;
    TextView mTvApprovalWeixin,mTvApprovalRemark,mTvApprovalRemarkTag,tvOwnerTalkTag,mTvHouseType,mTvHouseArea,mTvHousePrice,mTvThrough,mTvPass,mTvApprovalType,mTvApprovalTimeTag,mTvApprovalTime;
    ImageView mIvApprovalHeadIcon;
    TextView mTvApprovalCusTag;
    TextView mTvApprovalStatus,mTvApprovalName;
    LinearLayout mLlOtherPart;//其他部分
    TextView mTvFollowTag;
    View mFollowMiddleLine;//中间线
    RecyclerView mRvFollowRecord;
    RelativeLayout mRlVrOrVedioIcon;
    View mVrOrVedioLine;
    TextView  mTvVrOrVideoTag;
    ImageView mIvVrOrVideoIcon,mIvShowIcon;
    LinearLayout mLlBottomPart;
    TextView mTvTitle,mTvSlideCount;
    ImageView mTvBackBtn,mTvShareBtn;
    private TextView mTvCollectBtn;
    ImageView mCusFirstIcon;
    TextView mTvMatchCusBtn,mTvDealBtn,mTvMatchHouseBtn;
    private void hideBaiDuIcon() {
    }

    TextView mTvRehairBtn,mTvChangeMineBtn;
    TextView  mTvTableOne,mTvTableTwo,mTvTableThree;//标签
    TextView  mTvIconName;
    TextView mTvNum1,mTvNum2,mTvNum3,mTvNum4,mTvNum5;
    TextView mTvCompareLastMonth,mTvCompareYear,mTvMonthAveragePrice;
     TextView mTvForBusiness;
     View mViewForBusinessLine;
    TagFlowLayout mTagFlowLayoutForBusiness;
    ImageView  mIvMoreBtn;//更多按钮
    TextView mTvAgentName,mTvAgentPosition,mTvAgentAddress;
    ImageView mIvAgentHeadIcon,mIvCollectBtn;//经纪人头像，收藏图片
    ImageView  mIvChangeSpeak,mIvChangeGiftBtn,mIvChangeTitle;
    TagFlowLayout mTagFlowLayoutGift;
    RecyclerView mRecyclerGift;
    TextView mTvTravel,mTvOwnerTalk,mTvCommunityName,mTvCoreInfoBtn,tvGift,mTvPosition;
    private TextTabFlowAdapter textTabFlowAdapter;
    private TextAndIconAdapter textAndIconAdapter;
    /**
     * Gift labels rebuilt on each detail load from the comma-separated bonus facilities. The tag
     * flow adapter and the grid adapter are both given this same list object.
     */
    private List<String> giftDatas = new ArrayList<>();
    private List<FacilitiesBean> facilitiesBeen = new ArrayList<>();
    /**
     * Names of the facilities checked against the listing. successDictionary replaces it for the
     * facility dictionary code, and successHouseDetail appends to it and then builds
     * facilitiesBeen from it.
     */
    private List<String> facilitiesName = new ArrayList<>();
    /**
     * Records the follow list adapter shows. getlog clears it just before success refills it, so a
     * reload rebuilds the list instead of adding to the previous records.
     */
    private List<NewFollowCommonListBackBean> mFollowDatas = new ArrayList<>();
    private List<NewFollowCommonListBackBean> mTotalFollowDatas = new ArrayList<>();
    private AllFollowRecordAdapter mNewFollowAdapter;
    NewHouseListAdapter mAdapter;
    private TextView phone;
    private TextView lowPrice;
    private String lookOwnerId;//业主ID
    private String houseId,cooperativeSharing;
    /**
     * Slides for the top pager: the pictures, then the house-type image, with a video or VR
     * address inserted at index 0 when the listing has one. successHouseDetail clears it only on
     * the picture branch.
     */
    private List<String> urls = new ArrayList<>();//轮播图数组
    /**
     * urls without its VR and mp4 entries, handed to ImagePagerActivity so that the image viewer's
     * index counts pictures only.
     */
    private List<String> urlsImg = new ArrayList<>();

    /**
     * Holds the trimmed video address as well when the video is not a VR link; iv_show_icon opens
     * it in a web view only while isVr is true.
     */
    private String url;//VR看房部分的URL

    private int position;

    LinearLayoutManager mLinearLayoutManager;
    private HouseInfoPagerAdapter pagerAdapter;
    private int followIdPos;
    /**
     * Section index handed to AddActivitynew as pos. Each edit icon sets it just before
     * intentChange reads it, so its value always belongs to the latest tap.
     */
    private int scrollPos;
    private CommonPopupWindow sharePopupWindow,shareTypePop;

    private CommonPopupWindow commonPop;

    private int bottomBtnType;//底部按钮的类型
    private int vrAndVedioAndPicType;//0图片 1视频 2VR
    /**
     * bitmap is the first listing picture, fetched on a background thread for share thumbnails,
     * and stays null until that fetch assigns it. vedioBitmap is the frame taken from the video
     * for the video icon.
     */
    private Bitmap bitmap,vedioBitmap;//分享小图
    private CommonPopupWindow popupWindow;
    private int netSearchHouseStatus;//要设置的状态  1无效房源 2我的房源

    private List<String> forBusinessDatas = new ArrayList<>();
    private TextTabFlowAdapter forBusinessAdapter;

    /**
     * Labels for the more popup, chosen in successHouseDetail from the entry route.
     * handleMorePopClickEvent switches on the label text itself, so a resource string gets an
     * action only if it matches one of its case labels exactly.
     */
    private List<String> moreBtnList = new ArrayList<>();//更多弹窗的文字

    /**
     * Set by showLeftPop from the tapped record: a record whose isLike is "0" gives isLike "1" and
     * the 点赞 label, and any other value gives "0" and the 取消 label.
     */
    private String isLike;//是否点赞
    private String zanString = "点赞";
    /**
     * Route code chosen in successHouseDetail's from switch: other_net 6, collect 4, mine 2 or 1,
     * company 3, cooperation 5, and 0 for the default. The "pending" route leaves the previous
     * value.
     */
    private int type;

    private String isCollect;

    private String from;
    private boolean isVr;
    /**
     * The loaded listing. It is null until the first successful detail response, which is why
     * onViewClicked and the collect and delete icons check it before acting.
     */
    private HouseDetailBackBean.DataBean dataBean;

    /**
     * Taken from the intent only when the extra is non-empty, and forwarded in the edit and
     * more-menu bundles.
     */
    private String freezeId;

    /**
     * Paging values. successdata derives totalPage from the response total and pageSize, and takes
     * currentPage straight from the response.
     */
    private int totalPage;
    private int currentPage = 1;
    private int pageSize=10;
    private int requestTimes;
    private int status;
    /**
     * Request code used when opening the reply-to-follow screen; the follow entry and edit screens
     * are opened with 2021 instead.
     */
    private final int REQUEST_CODE = 7;
    List<PhotoInfo> photos = new ArrayList<>();
    /**
     * Set when the intent's type extra is "2" or "3". While it stays false, successHouseDetail
     * calls handleIsRequestFollow.
     */
    boolean isHas = false;

    /**
     * Read from the local user table when the activity is constructed. Code throughout reads
     * user.get(0), so at least one stored user must exist before this screen opens.
     */
    List<UserBean> user = DBMangeUser.get().getUserBeanDao().loadAll();
    /**
     * Building name from the last detail response. getitem sends it as buildname, so it has to be
     * set before getitem runs.
     */
    String buildname = "";
    private List<HouseItemBean> mDatas = new ArrayList<>();
    /**
     * WeChat API handle created by initWx in onCreate and used by both share methods.
     */
    private IWXAPI api;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_detail);
        // The translucent flags are cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is added because
        // the window only paints its own bar colours with that flag. The layout flags let the
        // content extend under the status and navigation bars while the insets stay stable.
        Window window = getWindow();
//需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(Color.WHITE);//设置底部栏的颜色
        StatusBarUtil.setDrawable(this, R.drawable.write_grees);
        StatusBarUtil.setLightMode(this);
        ButterKnife.bind(this);
        // The view returned by initNav is hidden; this layout supplies its own close, collect,
        // review, delete and share icons.
        initNav().setVisibility(View.GONE);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this,getResources().getColor(R.color.transparent),0);
        StatusBarUtil.setLightMode(this);
        //返回键
        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isPressed is true only for a click that came with a real press, so a
                // performClick issued from code without the pressed state leaves the screen open.
                if(v.isPressed()){
					finish();
				}
            }
        });
		//收藏
		coll_event = (ImageView)findViewById(R.id.coll_event);
        // Toggles the collected state from the local isCollect value: "checked" sends state "0",
        // and any other value sends "1". Only the yes callback changes the icon and writes the new
        // value back into dataBean, so a failed request leaves both unchanged and the next tap
        // retries the same action. Taps before the detail loads are ignored.
        coll_event.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dataBean!=null) {
					if (dataBean.getIsCollect().equals("checked")) {
						addcoll("0", new collevent() {
							@Override
							public void yes() {
								coll_event.setImageDrawable(ContextCompat.getDrawable(AgentDetailActivity.this, R.drawable.shoucang_un));
								dataBean.setIsCollect("unchecked");
								ToastUtils.showRoundRectToast("取消收藏成功");
							}
							@Override
							public void no() {
								ToastUtils.showRoundRectToast("操作失败");
							}
						});
					}else{
						addcoll("1", new collevent() {
							@Override
							public void yes() {
								coll_event.setImageDrawable(ContextCompat.getDrawable(AgentDetailActivity.this, R.drawable.shoucang_select));
								dataBean.setIsCollect("checked");
								ToastUtils.showRoundRectToast("收藏成功");
							}
							@Override
							public void no() {
								ToastUtils.showRoundRectToast("操作失败");
							}
						});
					}
				}
            }
        });
		//审核
		shenghe_iv = (ImageView)findViewById(R.id.shenghe_iv);
        // Review dialog. The positive button approves with status "6", the negative button opens a
        // reason dialog that sends the trimmed text with status "4", and TonClick sends status
        // "120". The success callbacks are empty because update shows the result toast itself.
        shenghe_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
				final CommomDialog_view mDialog = new CommomDialog_view(AgentDetailActivity.this, R.style.dialog, "房源审核",
                        new CommomDialog_view.OnCloseListener_view() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            update("你的房源已通过审核","6",new Whating() {
								@Override
								public void success(int error) {
								}
								@Override
								public void error() {
									ToastUtils.showRoundRectToast("访问超时,请稍后再试");
								}
							});
                        } else {
                            //显示为否 输入无效原因
                            final CommomDialog mDialogss = new CommomDialog(AgentDetailActivity.this, R.style.dialog, "请输入无效原因", true,
                                    new CommomDialog.OnCloseListener() {
                                        @Override
                                        public void onClick(Dialog dialog, boolean confirm) {
                                            if (!confirm) {
                                                dialog.dismiss();
                                            }
                                        }

                                        @Override
                                        public void onClick(String data, boolean yes) {
                                            // When the dialog reports yes as false, nothing is
                                            // sent and a prompt asking for the reason is shown
                                            // instead.
                                            if (yes) {
                                                update(data.trim(),"4",new Whating() {
												@Override
												public void success(int error) {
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
                                    }).setTitle("").setNegativeButton("取消").setPositiveButton("确认");
                            mDialogss.show();
                        }
                    }

                    @Override
                    public void onClick(String data, boolean confirm) {

                    }

                    @Override
                    public void TonClick(boolean confirm) {
                        update("审核房源 转 全托房源","120",new Whating() {
							@Override
							public void success(int error) {
							}
							@Override
							public void error() {
								ToastUtils.showRoundRectToast("访问超时,请稍后再试");
							}
						});
                    }
                });
                mDialog.setCanceledOnTouchOutside(true);
                mDialog.setTitle("请选择");
                mDialog.setNegativeButton("不通过");
                mDialog.setPositiveButton("通过");
                mDialog.show();
            }
        });
		// The launching intent must carry extras, or getExtras returns null. The review icon shows
		// only when the first stored user has a non-empty uuid, is_max is "1" and pushtype is
		// "house_base"; every other combination hides it.
		String type_max=getIntent().getExtras().getString("pushtype");
		if(user.get(0).getUuid()!=null && !user.get(0).getUuid().equals("") ){
			if(user.get(0).getIs_max()!=null && user.get(0).getIs_max().equals("1")){
				//审核图标只对管理员且推送类型为 house_base 时显示
				if( type_max!=null &&  type_max.equals("house_base") ){
					shenghe_iv.setVisibility(View.VISIBLE);
				}else{
					shenghe_iv.setVisibility(View.GONE);
				}
			}else{
				shenghe_iv.setVisibility(View.GONE);
			}
		}else{
			shenghe_iv.setVisibility(View.GONE);
		}

		//房源删除
		iv_del = (ImageView)findViewById(R.id.iv_del);
        iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
			   // Does nothing until the detail has loaded with a status. A listing whose isDelete
			   // is "1" is offered a switch back to valid, and any other listing gets the reason
			   // picker for switching to invalid.
			   if (dataBean!=null && dataBean.getStatus()!=null) {
				//已经是无效房源无效转有效
				if(dataBean.getIsDelete().equals("1")){
					final CommomDialog dialog_del = new CommomDialog(AgentDetailActivity.this,R.style.dialog,"你确定转回有效房源吗？",
					new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
								if (confirm) {
									// The "void_success" code is sent by requestagentyes both as
									// ec and as seach.
									requestagentyes(houseId, "void_success","无效转有效");
								}
                            } 
                        @Override
                        public void onClick(String choiceOne, boolean isChoiceOneChecked) {
                           
                        }
                    }).setTitle("").setNegativeButton("取消").setPositiveButton("确认");
                    dialog_del.show();
				}else{
					//其它状态 房源转无效
					List<QueryAreaBackBean.GovAreaBean> data = new ArrayList<QueryAreaBackBean.GovAreaBean>();
					data.clear();
					
					// Builds the eight invalid reasons with ids 20 to 27, so index 0 gets id "20"
					// and index 7 gets id "27". Coordinates and letter are filled with "0"; only
					// id and name are copied into Province below.
					String[] dara_total_={"公司成交","其他公司成交","房主自售","房主已出租","暂不出售","重复房源","错误房源","其他"};
					for(int i=0;i<8;i++){
						QueryAreaBackBean.GovAreaBean mBean=new QueryAreaBackBean.GovAreaBean();
						mBean.setId(String.valueOf(i+20));
						mBean.setName(dara_total_[i]);
						mBean.setLongitude("0");
						mBean.setLatitude("0");
						mBean.setLetter("0");
						data.add(mBean);
					}
					
					QueryAreaBackBean mQueryAreaBackBean=new QueryAreaBackBean();
					mQueryAreaBackBean.setGovArea(data);
					
					List<Province> array = new ArrayList<>();
					
					// Converts each bean into a Province with an empty city list, which gives the
					// single-level data the picker uses. Integer.valueOf turns id "20" back into
					// 20, and showq later sends it as a string again.
					for (int j = 0; j < mQueryAreaBackBean.getGovArea().size(); j++) {
						Province item = new Province();
						item.setId(Integer.valueOf(mQueryAreaBackBean.getGovArea().get(j).getId()));
						item.setName(mQueryAreaBackBean.getGovArea().get(j).getName());
						item.citys = new ArrayList<>();
						array.add(item);
					}
					showq(array);
				}
			   }
            }
        });

        // from falls back to the literal "from" when the extra is missing or empty, and
        // successHouseDetail treats that value as the default route.
        houseId = getIntent().getStringExtra("houseId");
        from = getIntent().getStringExtra("from");
        if (TextUtils.isEmpty(from)){
            from = "from";
        }
        // freezeId stays null when the extra is missing or empty.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("freezeId"))){
            freezeId = getIntent().getStringExtra("freezeId");
        }

        hideBaiDuIcon();

        // Checks the raw extra rather than the defaulted field: listings opened from
        // sub_house_approval or sub_house_fengpan get no scroll listener.
        if (!"sub_house_approval".equals(getIntent().getStringExtra("from"))
                && !"sub_house_fengpan".equals(getIntent().getStringExtra("from"))) {
            initListeners();
        }

         //转发
        addicon = (ImageView)findViewById(R.id.addicon);
        addicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               	// Share dialog actions. A sends the mini program card to a chat through
               	// shareFriend, B and C share the web page to Moments through share, E opens the
               	// system text chooser, and D and F do nothing.
               	new ShareActivity(AgentDetailActivity.this,"detail",true){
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
					public void E() {
						Intent intent = new Intent(Intent.ACTION_SEND);
						intent.setType("text/plain");
						intent.putExtra(Intent.EXTRA_TEXT, "安居中介");  
				    	startActivity(Intent.createChooser(intent, ""));
					}

					@Override
					public void D() {
					}

					@Override
					public void F() {
					}
                }.show();
            }
        });

        // getdetaildata only starts the request; the views are filled later in its callback, which
        // runs after initWx has registered the WeChat API.
        getdetaildata();
        initWx();
         //更多
        show_max_menu();
    }
	//非主站时隐藏菜单
    public void show_max_menu() {
		// Compares the first domain entry's URL with one fixed site address. When they differ the
		// three menu blocks are hidden; on a match nothing changes.
		if(App.getApp().getDoname().get(0).getUrl().equals("https://m.portal.example")){
			
		}else{
			LinearLayout is_menu_a = (LinearLayout)findViewById(R.id.is_menu_a);
			is_menu_a.setVisibility(View.GONE);
			
			LinearLayout is_menu_b = (LinearLayout)findViewById(R.id.is_menu_b);
			is_menu_b.setVisibility(View.GONE);
			
			LinearLayout is_menu_c = (LinearLayout)findViewById(R.id.is_menu_c);
			is_menu_c.setVisibility(View.GONE);
		}
	}
	/**
	 * Shows the invalid-reason picker at the bottom of the screen. The centre decoration is a
	 * black line of width 1 with 20dp side margins, and the picker gets 60px side padding and 60dp
	 * top and bottom padding. Confirming closes the dialog, reads the first selected option as the
	 * Province built in onCreate and sends its id and name to requestagentyes, so choosing 其他
	 * sends "27" with that label.
	 */
	public void showq(List<Province> array){
		    int padding = Util.dip2px(this, 20);
            DefaultCenterDecoration decor = new DefaultCenterDecoration(this)
                    .setLineColor(Color.BLACK).setMargin(padding, -padding, padding, -padding).setLineWidth(1).setDrawable(0);
			final OptionPicker mPicker = new OptionPicker.Builder(this, 1, new OptionPicker.OnOptionSelectListener() {
                @Override
                public void onOptionSelect(OptionPicker picker, int[] selectedPos, OptionDataSet[] selectedItem) {
                    Toast.makeText(AgentDetailActivity.this, "拦截确定按钮", Toast.LENGTH_LONG).show();
                }
            }).dialog(new PickerDialog()).setInterceptor(new BasePicker.Interceptor() {
                @Override
                public void intercept(PickerView view, LinearLayout.LayoutParams params) {
                    if ((int) view.getTag() == 1) {
                        view.setTextSize(15, 18);
                    } else {
                        view.setTextSize(15, 18);
                    }
                }
            }).setCenterDecoration(decor).create();
			
            int dp = Util.dip2px(this, 60);
            mPicker.setPadding(60, dp, 60, dp);
            final PickerDialog pickerDialog = (PickerDialog) mPicker.dialog();
            final Dialog dialog = pickerDialog.getDialog();
            pickerDialog.getTitleView().setText("请选择城市");
            dialog.setCanceledOnTouchOutside(true);
            // The dialog sits at the bottom of the window and closes on an outside touch; its
            // title text is set on the picker dialog's title view.
            dialog.getWindow().setGravity(Gravity.BOTTOM);
			
            //设置监听,监听dialog确定按钮和取消按钮
            pickerDialog.setOnPickerChooseListener(new OnPickerChooseListener() {
                @Override
                public boolean onConfirm() {
					pickerDialog.onCancel();
				    Province picker=(Province) mPicker.getSelectedOptions()[0];

					Log.e("A=打印数据=",houseId+"=《打印数据》");
					Log.e("A=getId=",picker.getId()+"=《getId》");
					Log.e("A=item.getName()=",picker.getName()+"=《item.getName()》");
					
				    requestagentyes(houseId,String.valueOf(picker.getId()),picker.getName().toString());
                    return false;
                }

                @Override
                public void onCancel() {
                }
            });

            mPicker.setData(array);
            mPicker.setSelectedWithValues("200", "210", null);
            mPicker.show();
	}
	/**
	 * Records a review decision. The content text depends on status: "4" adds the reason passed in
	 * uid, "6" reports approval and "120" approval plus conversion, and any other status sends an
	 * empty text. dataBean must be loaded, since the building name, ids and agent all come from
	 * it.
	 */
	public void update(String uid,String status,Whating  Whating) {
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
        loading = new LoadingDialog(this, "读取...", R.mipmap.rp_load_dark_1);
        loading.show();
		String exec_time="";
		if(status.equals("4")){
			exec_time="你的房源["+dataBean.getBuildingName()+"]未通过,原因:"+uid;
		}else if(status.equals("6")){
			exec_time="你的房源["+dataBean.getBuildingName()+"]已通过";
		}else if(status.equals("120")){
			exec_time="你的房源["+dataBean.getBuildingName()+"]已通过 并转为全托房源";
		}
		
		// An empty or missing mobile is replaced with a fixed number, and the replacement is
		// written into dataBean, so the phone button and later calls see it too.
		if(dataBean.getMobile()==null || dataBean.getMobile().equals("")){
			dataBean.setMobile("13800000000");
		}
		
		// Reloads the user table here; the nickname parameter carries the first stored user's
		// uuid.
		List<UserBean> user = DBMangeUser.get().getUserBeanDao().loadAll();
		
			String url = App.getApp().getDoname().get(0).getUrl() + "/api/Minprogram/addagentchangelog_shegnhe";
			OkHttpUtils.post().url(url)
					.addParams("houseId", dataBean.getHouseId())
					.addParams("nickname", user.get(0).getUuid())
					.addParams("phone", dataBean.getMobile())
					.addParams("type","12")
					.addParams("status", status)
					.addParams("agent", dataBean.getAgent())
					.addParams("content", exec_time)
					.addParams("main_id", App.getApp().getDoname().get(0).getB_id())
					.addParams("citycode", App.getApp().getDoname().get(0).getC_id())
					.build()
					.execute(new StringCallback() {
						// On failure the caller's error callback runs and this method also shows
						// its own toast, so a failed review produces two toasts.
						@Override
						public void onError(Call call, Exception e, int i) {
							loading.dismiss();
							Whating.error();
							com.pedaily.yc.ycdialoglib.toast.ToastUtils.showRoundRectToast("超时,请重试");
						}

						@Override
						public void onResponse(String serData, int i) {
							loading.dismiss();
							Log.e("A=response=",serData+"=《response》");
							// Any code other than 200, or a null parse result, shows the failure
							// toast; success only reports that the listing agent was notified.
							ServData res = JSON.parseObject(serData, ServData.class);
							if (res != null && res.getCode() == 200) {
								com.pedaily.yc.ycdialoglib.toast.ToastUtils.showRoundRectToast("已通知房源经纪人");
							} else {
								com.pedaily.yc.ycdialoglib.toast.ToastUtils.showRoundRectToast("设置失败");
							}
						}

					});
	}
	/**
	 * createWXAPI and registerApp use the same app id, and registration has to happen before
	 * sendReq is called by the share methods.
	 */
	private void initWx() {
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
    }
    /**
     * The pager height is 0 until the first layout pass, so the scroll listener is installed from
     * a one-shot global layout listener that removes itself and captures the measured height in
     * hSetTitle.
     */
    private void initListeners() {
        ViewTreeObserver viewTreeObserver = mViewPagerSlide.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mViewPagerSlide.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                final int hSetTitle = mViewPagerSlide.getHeight();
                mScrollView.setScrollViewListener((scrollView, x, scrollY, oldx, oldY) -> {
                    // Scroll offsets of 300 or less are ignored. Above that, offsets within the
                    // pager height and offsets beyond it both call hideRightBottomBtn, and beyond
                    // it the scroll-to-top button is hidden as well.
                    if (scrollY > 300) {
                        if (scrollY <= 0) {
                            ivScrollTopBtn.setVisibility(View.GONE);
                        } else if (scrollY > 0 && scrollY <= hSetTitle) {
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
     * Exits early when there is no user, no user uuid or no listing employee id. Otherwise, for
     * someone else's listing on a route other than im_custom and on the main site URL, the
     * scroll-to-top button is hidden too, and realCusInfo is hidden in every case that reaches the
     * end.
     */
    private void hideRightBottomBtn() {
		//用户权限
		if (App.getApp().getUserbase().size()==0) {
			return;
		}
		//用户自己uuid
		if (App.getApp().getUserbase().get(0).getUuid()==null) {
			return;
		}
		//房源属于自己uuid
		if (dataBean.getEmployeeJson().getId()==null) {
			return;
		}
		if ( !App.getApp().getUserbase().get(0).getUuid().equals(dataBean.getEmployeeJson().getId())
				&& !"im_custom".equals(from)) {
			if (App.getApp().getDoname().get(0).getUrl().equals("https://m.portal.example")) {
				ivScrollTopBtn.setVisibility(View.GONE);
				realCusInfo.setVisibility(View.GONE);
			}
		}
		realCusInfo.setVisibility(View.GONE);
    }


    private void setMarker(double latitude, double longitude) {

    }

    /**
     * x is the latitude and y the longitude, matching the order successHouseDetail passes them;
     * the status centres on that point at zoom 18.
     */
    private void setUserMapCenter(double x, double y) {
        LatLng cenpt = new LatLng(x, y);
        MapStatus mMapStatus = new MapStatus.Builder()
                .target(cenpt)
                .zoom(18)
                .build();
        MapStatusUpdateFactory.newMapStatus(mMapStatus);
    }

    // 添加浏览记录
    public void  addlook(HouseDetailBackBean.DataBean item){
		// Records that the current user viewed this listing. The response is only logged and
		// errors are ignored, so the owner popup opened by core_info_btn does not wait for or
		// depend on it.
		Log.e("JSON=JSON=",item+"=《JSON》");
		
         String url = App.getApp().getDoname().get(0).getUrl() + "/index/Login/lookdata";
			OkHttpUtils.post().url(url)
					.addParams("user_uuid", App.getApp().getUserbase().get(0).getUuid())
					.addParams("agent",App.getApp().getUserbase().get(0).getUuid())
					.addParams("houseid",item.getId())
					.addParams("name",item.getBuildingName())
					.addParams("main_id", App.getApp().getDoname().get(0).getB_id())
					.addParams("citycode", App.getApp().getDoname().get(0).getC_id())
					.build()
					.execute(new StringCallback() {
						@Override
						public void onError(Call call, Exception e, int i) {

						}
						@Override
						public void onResponse(String serData, int i) {
							Log.e("JSON=response=",serData+"=《JSON》");
								}
						});
    }
    /**
     * Tries the Baidu Map app first through its intent URI. When parsing or starting it throws,
     * for example because the app is missing, it opens the web direction page in a browser with
     * the same origin and destination; if that also fails, the first exception is printed and
     * nothing opens.
     */
    public void startbaidu(String latitude,String lontitude,String address){
			try {
				Intent intent = Intent.getIntent("intent://map/direction?" +
						"origin=latlng:"+latitude+","+lontitude+"|name:我的位置&" +
						"destination="+address+"&mode=driving&" +
						"src="+address+"|"+address+"#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
				startActivity(intent);
			} catch (Exception e) {
				try {
					Intent intent = new Intent(Intent.ACTION_VIEW);
					String uri = String.format("http://api.map.baidu.com/mobile/direction?origin=latlng:%s,%s|name:%s&destination=%s " +
							"&mode=driving&output=html&src=%s|%s",latitude,lontitude,"我的位置",address,address,address);
					intent.setData(Uri.parse(uri));
					startActivity(intent);
				} catch (Exception e1) {
					e.printStackTrace();
				}
			}
}
    /**
     * ButterKnife routes the clicks of these view ids to this method.
     */
    @OnClick({R.id.core_info_btn, R.id.iv_agent_msg_btn, R.id.iv_agent_phone_btn, R.id.iv_change_gift_btn,
            R.id.iv_change_house_speak, R.id.iv_change_house_special, R.id.iv_change_house_title, R.id.iv_more_btn,
            R.id.iv_scroll_top_btn, R.id.iv_show_icon, R.id.tv_back_btn, R.id.tv_change_my_house,
            R.id.tv_community_detail_btn, R.id.tv_deal_btn, R.id.tv_follow_btn, R.id.tv_look_more_btn,
            R.id.tv_match_cus_btn, R.id.tv_pass, R.id.tv_position, R.id.tv_through, R.id.tv_void_house,
            R.id.txt_share_btn})

    public void onViewClicked(View view) {
		
		
        // Clicks are ignored until the detail has loaded, because many branches read dataBean.
        if (dataBean == null) {
            return;
        }
        Bundle bundle;
        switch (view.getId()) {
            // Hides the customer info block; on the main site URL the scroll-to-top button is
            // hidden as well.
            case R.id.iv_scroll_top_btn:
                realCusInfo.setVisibility(View.GONE);
                if(App.getApp().getDoname().get(0).getUrl().equals("https://m.portal.example")){
					ivScrollTopBtn.setVisibility(View.GONE);
					
				}else{
					realCusInfo.setVisibility(View.GONE);
				}
                break;
            case R.id.txt_share_btn:
					// Full-screen chooser. The link button closes it and opens the WeChat target
					// popup, while the report and picture buttons prepare their bundles and close
					// it.
					shareTypePop = new CommonPopupWindow.Builder(this)
                        .setView(R.layout.share_type_choose_layout)
                        .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        .setBackGroundLevel(0.5f)
                        .setViewOnclickListener((view1, layoutResId) -> {
                            view1.findViewById(R.id.iv_url_btn).setOnClickListener(v -> {
                                shareTypePop.dismiss();
                                chooseShareTypePop();
                            });

                            view1.findViewById(R.id.iv_report_btn).setOnClickListener(v -> {
								// The picture count is the number of comma-separated entries;
								// split always returns at least one entry, so a single picture
								// gives 1.
								String[] surls = dataBean.getPictures().split(",");
								int count = surls.length;
                            	Bundle b = new Bundle();
                            	b.putInt("count", count);
                            	b.putSerializable("data", dataBean);
                                shareTypePop.dismiss();
                            });

                            view1.findViewById(R.id.iv_pic_btn).setOnClickListener(v -> {
                                // Builds the share text from the building name, address, area,
                                // house type, floors, decoration, price and pay type, one labelled
                                // line each.
                                StringBuffer stringBuffer = new StringBuffer();
                                stringBuffer.append("【好房推荐】" + dataBean.getBuildingName()
                                        + "\n【房源位置】" + dataBean.getAddress()
                                        + "\n【基本信息】" + dataBean.getBuildingArea() + "㎡、"
                                        + dataBean.getHouseType() + "、" + dataBean.getFloor() + "层/" + dataBean.getTotalFloor() +
                                        "层、"+ dataBean.getDecoration()
                                        + "\n【出售价格】" + dataBean.getTotalPrice() + "万"
                                        + "\n【付款方式】" + dataBean.getPayType());
                                // For 银行按揭 with a first-pay value, firstPay is read as a
                                // percentage of the total price in 万: first pay 30 on 150万 gives
                                // 30 × 150 / 100 = 45, formatted by "#.0" as "45.0", so the text
                                // ends with "，首付45.0万".
                                if ("银行按揭".equals(dataBean.getPayType()) && !TextUtils.isEmpty(dataBean.getFirstPay())) {
                                    // Both values must be numeric strings; parseDouble throws
                                    // NumberFormatException otherwise.
                                    Double firstPay = Double.parseDouble(dataBean.getFirstPay());
                                    Double totalPrice = Double.parseDouble(dataBean.getTotalPrice());

                                    DecimalFormat decimalFormat = new DecimalFormat("#.0");
                                    stringBuffer.append("，首付" +decimalFormat.format((firstPay * totalPrice) / 100) + "万");
                                }
                                Bundle b = new Bundle();
                                b.putString("pictures", dataBean.getPictures());
                                b.putString("des", stringBuffer.toString());
                            	Log.e("test_more_pic_share",stringBuffer.toString());
                                shareTypePop.dismiss();
                            });
                        })
                        .create();
					shareTypePop.showAtLocation(findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
                break;
            // The title, owner-talk and feature icons set their section index first, because
            // intentChange reads scrollPos when it builds its bundle.
            case R.id.iv_change_house_title:
                scrollPos = 0;
                intentChange();
                break;
            case R.id.iv_change_house_speak:
                scrollPos = 4;
                intentChange();
                break;
            case R.id.iv_change_house_special:
                scrollPos = 3;
                intentChange();
                break;
            case R.id.tv_deal_btn:
                // The deal extra comes from the list item that opened this screen; a listing
                // already marked as dealt only gets a toast.
                if (getIntent().getBooleanExtra("deal", false)) {
                    showToast("已成交");
                } else {
                    goAddDealActivity();
                }
                break;
            // Passes the community id with its sale and lease counts and average price to the
            // community detail screen.
            case R.id.tv_community_detail_btn:
                //小区详情
                bundle = new Bundle();
                bundle.putString("id", dataBean.getBuildingId());
                bundle.putInt("sellHouseCount", dataBean.getSellHouseCount());
                bundle.putInt("leaseHouseCount", dataBean.getLeaseHouseCount());
                bundle.putString("avePrice", dataBean.getAvePrice());
                goActivity(CommunityDetailActivity.class, bundle);
                break;
            case R.id.iv_more_btn:
                // For the current user's own listing the menu is replaced with the own-listing
                // array, whatever successHouseDetail chose; other listings keep that choice.
                if (dataBean.getAgent().equals(App.getApp().getUserbase().get(0).getUuid())){//自己的房
					if (dataBean.getIsDelete().equals("1")) {
						moreBtnList = Arrays.asList(this.getResources().getStringArray(R.array.house_detail_more_company_myhoust));
					}else{
						moreBtnList = Arrays.asList(this.getResources().getStringArray(R.array.house_detail_more_company_myhoust));
					}
                }
                // The popup lists moreBtnList. More than six entries fix the list height to the
                // x825 dimension, and a tapped row's position is mapped back to its label in
                // handleMorePopClickEvent.
                popupWindow = new PopUtils(view5 -> {
                    TextView tvTitle = (TextView) view5.findViewById(R.id.tv_title);
                    TextRecyclerAdapter popAdapter = new TextRecyclerAdapter(this, moreBtnList);
                    RecyclerView recyclerView = view5.findViewById(R.id.recycler_view);
                    recyclerView.setAdapter(popAdapter);
                    if (moreBtnList.size() > 6) {
                        recyclerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                (int) this.getResources().getDimension(R.dimen.x825)));
                    }
                    recyclerView.setLayoutManager(new LinearLayoutManager(this));
                    recyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL,
                            R.drawable.line_shape));
                    tvTitle.setText("请选择操作类型");

                    popAdapter.setOnItemClickListener((view6, position) -> {
                        handleMorePopClickEvent(position);
                    });

                    view5.findViewById(R.id.tv_cancel_btn).setOnClickListener(v -> {
                        popupWindow.dismiss();
                   });
                }).init(this, findViewById(android.R.id.content));
                break;

            // Opens the follow entry screen with request code 2021; when it returns,
            // onActivityResult reloads the detail and the follow log.
            case R.id.tv_follow_btn: {
				  //写跟进	
				  Intent intent;
				  intent = new Intent(this, huifangActivity.class);
				  Bundle bundles;
				  bundles = new Bundle();
				  bundles.putString("type", from);
				  bundles.putString("cusId", houseId);  //房源ID
				  intent.putExtras(bundles);
				  intent.putExtra("cusId", houseId);
				  startActivityForResult(intent,2021);
               }
			   break;
			case R.id.tv_back_btn:
                finish();
                break;
            case R.id.iv_agent_msg_btn:
                //去发消息
                if (dataBean != null) {
                    bundle = new Bundle();
                    bundle.putString("title", dataBean.getUsername());
                    bundle.putString("targetId", dataBean.getEmployeeJson().getId());
                    bundle.putString("from", "contact");
                    bundle.putString("type", "agent");
                    bundle.putString("msgType", "2");
                }
                break;
            // Calls the listing's mobile, which update may already have replaced with a fixed
            // number when it was empty.
            case R.id.iv_agent_phone_btn:
                callPhone_v(dataBean.getMobile());
                break;
            case R.id.iv_show_icon:
                //VR全景
                if (isVr) {
                    // The VR page opens only for a VR link; for a plain video isVr is false and
                    // the tap does nothing.
                    Bundle bundles = new Bundle();
                    bundles.putString("title", "VR全景");
                    bundles.putString("url", url);
                    goActivity(CommonWebViewActivity.class, bundles);
                }

                break;
            case R.id.iv_change_gift_btn:
                //修改该房源的福利
                scrollPos = 2;
                intentChange();
                break;
            // Sets the pending status to 1 and asks for confirmation. The "cancel" tag maps to
            // type -1 in showDialog, so confirming reaches no further branch there.
            case R.id.tv_void_house:
                //标记无效房源
                netSearchHouseStatus = 1;
                showDialog("你确定将此房标记为无效房源吗?", "cancel");
                hidePopWindow();
                break;
            case R.id.tv_look_more_btn:
                new Bundle().putSerializable("data", dataBean);
                break;
            case R.id.tv_match_cus_btn:
                //匹配客户
                bundle = new Bundle();
                bundle.putSerializable("data", dataBean);
                bundle.putString("from", "will_match");
                break;
               // Starts navigation to the listing from its latitude, longitude and address;
               // startbaidu falls back to the web page when the map app cannot be started.
               case R.id.tv_position:
                //地理位置
                startbaidu(dataBean.getLatitude(),dataBean.getLongitude(),dataBean.getAddress());
                break;
            // bottomBtnType selects which bottom button acts: 1 opens the editor for the intent's
            // businessId and from, and 5 prepares a bundle with the house id and building name.
            case R.id.tv_pass:
                if (bottomBtnType == 1) {
                    bundle = new Bundle();
                    bundle.putString("businessId", getIntent().getStringExtra("businessId"));
                    bundle.putString("from", getIntent().getStringExtra("from"));
                    goActivity(EditActivity.class, bundle);
                }
                break;
            case R.id.tv_through:
                if (bottomBtnType == 5) {
                    bundle = new Bundle();
                    bundle.putString("houseId", houseId);
                    bundle.putString("buildingName", dataBean.getBuildingName());
                }
                break;
            // Owner popup. It scrolls to the top, records the view, then builds an OwnerBackBean
            // from the listing itself, mixing the employee's phone and name with listing fields;
            // weixinNo carries the unit price, which the popup shows as the low price.
            case R.id.core_info_btn:
					mScrollView.scrollTo(0, 0);
					addlook(dataBean);	
							OwnerBackBean backBean = new OwnerBackBean();
							OwnerBackBean.DataBean data = new OwnerBackBean.DataBean();
							data.setSparePhone(dataBean.getEmployeeJson().getPhoneNo());//电话
							data.setOwnerId(dataBean.getOwnerId());
							data.setSexCode("103302");
							data.setContact(dataBean.getName());
							data.setLandlordRelationship(dataBean.getUsername());
							data.setWeixinNo(dataBean.getUnitPrice());
							backBean.setData(data);
							OwnerBackBean.OtherDataBean otherDataBean = new OwnerBackBean.OtherDataBean();
							otherDataBean.setPhoneNo(dataBean.getEmployeeJson().getPhoneNo());
							otherDataBean.setRealName(dataBean.getEmployeeJson().getRealName());
							otherDataBean.setShopName(dataBean.getEmployeeJson().getRealName());
							
							try {
							// Turns the comma-separated location into building text: "3,2,5,501"
							// gives "3栋2单元5楼501室" and "3,2" gives "3栋2单元". Five or more parts
							// leave an empty string, and a null location throws inside the try, so
							// the catch stores an empty address.
							String[] stringBuffer_top=dataBean.getHouseLocation().split(",");
							int len = stringBuffer_top.length;
							String str="";
							  //栋 单元 楼 室
							  if (len==1) {
								 str=stringBuffer_top[0]+"栋";
							  }
							  if (len==2) {
							     str=stringBuffer_top[0]+"栋"+stringBuffer_top[1]+"单元";
							  }
							  if (len==3) {
							     str=stringBuffer_top[0]+"栋"+stringBuffer_top[1]+"单元"+stringBuffer_top[2]+"楼";
							  }
							  if (len==4) {
							     str=stringBuffer_top[0]+"栋"+stringBuffer_top[1]+"单元"+stringBuffer_top[2]+"楼"+stringBuffer_top[3]+"室";
							  }
							
							otherDataBean.setAddress(str);
							
							} catch (Exception e) {
								otherDataBean.setAddress("");
							}
							
							backBean.setDataOther(otherDataBean);

							// Closes any owner popup already showing before successsssss builds a
							// new one from this bean.
							hidePop();
							successsssss(backBean);
                break;
            // Sets the pending status to 2 and confirms the move into the user's own listings
            // through the same "cancel" tag.
            case R.id.tv_change_my_house:
                netSearchHouseStatus = 2;
                showDialog("你确定将此房源转入我的房源吗?", "cancel");
                hidePopWindow();
                break;
            default:
                break;
        }
    }



    private void handleMorePopClickEvent(int position) {
        Bundle bundle = new Bundle();
        bundle.putString("houseId", houseId);
        bundle.putString("status", dataBean.getStatus());
        bundle.putString("ownerId", dataBean.getOwnerId());
        bundle.putString("from", "house");
        bundle.putString("freezeId", freezeId);

        bundle.putString("countyCode",dataBean.getCounty());
        // Dispatches on the label text, so the same position means different actions depending on
        // which array successHouseDetail chose. Labels not listed fall to the default and show the
        // coming-soon toast.
        switch (moreBtnList.get(position)) {
            case "发布旗舰店":
                // Status "1" only shows an info dialog, and its empty tag makes showDialog offer
                // just 确定; any other status asks for confirmation with the publish tag.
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
            case "刷新":
                hidePopWindow();
                break;
            case "封盘":
                hidePopWindow();
                break;
            // These labels break without closing the popup or taking any action.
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
            // Closes the menu, then asks for confirmation and sends "void_success" to switch the
            // listing back to valid; a 200 reply finishes this screen.
            case "转有效":
                hidePopWindow();
                final CommomDialog dialog_del = new CommomDialog(AgentDetailActivity.this,R.style.dialog,"你确定转有效房源吗？",
                        new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    requestagentyes(houseId, "void_success","无效转有效");
                                }
                        }
                        @Override
                        public void onClick(String choiceOne, boolean isChoiceOneChecked) {
                        }
                }).setTitle("").setNegativeButton("取消").setPositiveButton("确认");
                dialog_del.show();
                break;
            // Uses the fengpan tag, which opens EditActivity after confirmation; the menu stays
            // open in this case.
            case "撤销封盘":
                showDialog("取消封盘后该房源可以进行共享交易", "fengpan");
                break;
            case "取消合作分享":
                showDialog("你确定将此房源取消合作分享吗?", "cancelShore");
                hidePopWindow();
                break;
            // Only a confirm sends the request that clears the invalid reminder through
            // requestagent.
            case "取消无效提醒":
                new CommomDialog(this, R.style.dialog, "你确定取消无效提醒吗？", new CommomDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    if (confirm) {
                        requestagent(houseId);
                    }
                }
                @Override
                public void onClick(String data, boolean yes) {

                    }
                }).setTitle("").setNegativeButton("取消").setPositiveButton("确认").show();
                break;
            default:
                showToast(getString(R.string.coming_soon));
                hidePopWindow();
                break;
        }

    }
	//房源有效/无效转换
	public void requestagentyes(String houseId, String ec, String wzyx) {
        // Switches the listing between valid and invalid. ec carries either "void_success" or a
        // reason id from the picker and is sent both as ec and as seach, with wzyx as the readable
        // label. Code 200 closes this screen, 406 reports that a published listing cannot be
        // switched, and any other code shows a generic failure toast.
        String url = App.getApp().getDoname().get(0).getUrl() + "/api/Apiapp/changeagentv4";
        OkHttpUtils.post().url(url)
                .addParams("user_uuid", App.getApp().getUserbase().get(0).getUuid())
                .addParams("agent", App.getApp().getUserbase().get(0).getUuid())
                .addParams("type", "es")
                .addParams("ec", ec)
                .addParams("seach", ec)
				.addParams("execname", wzyx)
                .addParams("houseId", houseId)
                .addParams("page", "1")
                .addParams("pageSize", "14")
                .addParams("main_id", App.getApp().getDoname().get(0).getB_id())
                .addParams("citycode", App.getApp().getDoname().get(0).getC_id())
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        Toast.makeText(AgentDetailActivity.this, "房源转换失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        ServData serData = JSON.parseObject(response, ServData.class);
                        if (serData.getCode() == 200) {
                            ToastUtils.showRoundRectToast("转无效成功");
							finish();
                        } else if(serData.getCode()==406){
							ToastUtils.showRoundRectToast("该房源已发布不支持转无效");
						}else {
                            ToastUtils.showRoundRectToast("转换失败");
                        }
                    }
                });
	}
    public void requestagent(String houseId) {
        // Clears the invalid reminder for the listing. The server answer only selects the success
        // or failure toast; nothing on screen is refreshed.
        String url = App.getApp().getDoname().get(0).getUrl() + "/api/Apiapp/editagent";
        OkHttpUtils.post().url(url)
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
                    public void onError(Call call, Exception e, int i) {
                        Toast.makeText(AgentDetailActivity.this, "超时,请稍后再试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        ServData serData = JSON.parseObject(response, ServData.class);
                        if (serData.getCode() == 200) {
                            Toast.makeText(AgentDetailActivity.this,"取消成功",Toast.LENGTH_SHORT).show();
                        }else {
                            Toast.makeText(AgentDetailActivity.this,"取消失败",Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
    /**
     * Shows a PeafDialog and maps the tag to an action: publish gives type 0, fengpan 2,
     * cancelShore 3, and cancel or any other tag -1. Only type 2 starts a screen. All callers pass
     * a literal tag, so the string switch never sees null.
     */
    private void showDialog(String message, String from) {
        PeafDialog dialog = new PeafDialog();
        if (TextUtils.isEmpty(from)) {
            dialog.setButtons(new String[]{"确定"});
        }
        dialog.setMessage(message);
        dialog.setCallBack(position -> {
            // Callback position 1 dismisses the dialog; any other position runs the tag's action.
            if (position == 1) {
                dialog.dismiss();
            } else {
                int type = -1;
                switch (from) {
                    case "publish":
                        //发布旗舰店
                        type = 0;
                        break;
                    case "cancelShore":
                        //取消合作分享
                        type = 3;
                        break;
                    case "cancel":
                        break;
                    case "fengpan":
                        //封盘
                        type = 2;
                        break;
                }

                switch (type) {
                    case 0:
                        "1".equals(dataBean.getStatus());
                        break;
                    case 2:
                        //封盘
                        Bundle bundle = new Bundle();
                        bundle.putString("houseId", houseId);
                        // When this screen came from sub_house_fengpan, the intent's businessId
                        // and from are forwarded; otherwise the listing's freezeId becomes
                        // businessId with from "cancel_fengpan".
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
        // Outside touches do not close the dialog, so the user has to pick a button.
        dialog.setHideWhenTuchOutSilder(false);
        dialog.show(getSupportFragmentManager(), "");
    }

    private void goAddDealActivity() {
        // Copies the listing into a HouseItemBean for AddDealActivity. The first picture becomes
        // the image; split on a non-null string always returns at least one element, so the length
        // check always passes.
        Intent intent = new Intent(this,AddDealActivity.class);

        HouseItemBean item = new HouseItemBean();
        item.setHouseId(houseId);
        String[] pictures = dataBean.getPictures().split(",");
        if (pictures.length>0){
            item.setImage(pictures[0]);
        }
        item.setCountyCode(dataBean.getCountyCode());
        item.setBuildingArea(dataBean.getBuildingArea());
        item.setBuildingName(dataBean.getBuildingName());
        item.setHouseType(dataBean.getHouseType());
        item.setHosueType(dataBean.getHouseType());
        item.setFloor(dataBean.getFloor());
        item.setTotalFloor(dataBean.getTotalFloor());
        item.setBuildingYears(dataBean.getBuildingYears());
        item.setTotalPrice(dataBean.getTotalPrice());
        item.setLocation(dataBean.getHouseLocation());
        item.setAddress(dataBean.getAddress());
        item.setOwnership(dataBean.getOwnership());

        // Pads month and day to two digits, so "yyyy-3-7" becomes "yyyy-03-07". Fewer than three
        // parts leave the certificate date unset, and parts after the third are dropped.
        String[] split = dataBean.getCertificatesDate().split("-");
        if (split.length >2){
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(split[0]);
            if (split[1].length()==1){
                stringBuffer.append("-"+"0"+ split[1]);
            }else{
                stringBuffer.append("-"+ split[1]);
            }
            if (split[2].length()==1){
                stringBuffer.append("-"+"0"+ split[2]);
            }else{
                stringBuffer.append("-"+ split[2]);
            }
            item.setCertificatesDate(stringBuffer.toString());
        }

        item.setSex(dataBean.getSex());
        item.setOwnerName(dataBean.getOwnName());
        item.setContactNumber(dataBean.getContactNumber());
        item.setSpareNumber(dataBean.getSparePhone());
        item.setShareHouseId(dataBean.getShareHouseId());

        Bundle bundle = new Bundle();
        bundle.putSerializable("data",item);
        bundle.putString("from","house");
        intent.putExtras(bundle);
        startActivity(intent);
        hidePopWindow();
    }

    private void chooseShareTypePop() {
        // WeChat target popup. The friend button sends the mini program card to a chat, the circle
        // button shares the web page to Moments, and each closes the popup after sending.
        sharePopupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.share_layout)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, (int) this.getResources().getDimension
                        (R.dimen.y500))
                .setBackGroundLevel(0.5f)
                .setViewOnclickListener((view, layoutResId) -> {
                    view.findViewById(R.id.tv_weixin_friend_btn).setOnClickListener(v -> {
                        shareFriend("");
                        hidePopupWindow();
                    });

                    view.findViewById(R.id.tv_weixin_circle_btn).setOnClickListener(v -> {
                        share();
                        hidePopupWindow();
                    });
                })
                .create();
        sharePopupWindow.showAtLocation(findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }

    private String buildTransaction(final String type) {
        // Appends the current time in milliseconds to the type, such as "webpage" followed by the
        // millis, so each request gets its own transaction id; an empty type gives the millis
        // alone.
        return (TextUtils.isEmpty(type)) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    private void shareFriend(String type) {
        //小程序
        WXWebpageObject webpage = new WXWebpageObject();
        StringBuilder stringBuffer = new StringBuilder();
        if (!TextUtils.isEmpty(dataBean.getCountyCode())) {
            stringBuffer.append(dataBean.getCountyCode() + " | ");
        }
        if (!TextUtils.isEmpty(dataBean.getBuildingName())) {
            stringBuffer.append(dataBean.getBuildingName() + " | ");
        }
        if (!TextUtils.isEmpty(dataBean.getHouseType())) {
            stringBuffer.append(dataBean.getHouseType() + " | ");
        }
        if (!TextUtils.isEmpty(dataBean.getBuildingArea())) {
            stringBuffer.append(dataBean.getBuildingArea() + "㎡ | ");
        }
        if (!TextUtils.isEmpty(dataBean.getTotalPrice())) {
            stringBuffer.append(dataBean.getTotalPrice() + "万元");
        } else {
            stringBuffer.deleteCharAt(stringBuffer.length() - 1);
        }
        // The card is a mini program object. Its path opens the house detail page with the house
        // id, the agent's uuid and phone, the building name, the base URL and b_id as query
        // values, and webpageUrl is the page used by clients that cannot open mini programs.
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();

		String path="pages/home/index/house-details/house-detailsl?type=share_app&id="+dataBean.getHouseId()+"&agent="+user.get(0).getUuid()+"&mobile="+user.get(0).getPhone_no()+
		"&buildingName="+dataBean.getBuildingName()+
		"&url="+App.getApp().getDoname().get(0).getUrl()+"&serial="+App.getApp().getDoname().get(0).getB_id()+"&sub_name=定位中&city=定位中";
        miniProgramObj.webpageUrl = "https://www.mini.example/";
        miniProgramObj.miniprogramType = 0;
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_USERNAME";
        miniProgramObj.path = path;
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
		// Title and description are the same text: a fixed prefix followed by the building name,
		// floor, house type and area in ㎡.
		msg.title  = "[免费直接联系房主]" + dataBean.getBuildingName() + dataBean.getFloor() +
				dataBean.getHouseType() + dataBean.getBuildingArea() + "㎡";
		msg.description    = "[免费直接联系房主]" + dataBean.getBuildingName() + dataBean.getFloor() +
				dataBean.getHouseType() + dataBean.getBuildingArea() + "㎡";
        // With the fetched picture, the thumbnail is scaled to 300×240 and encoded with a second
        // argument of 25600; without it, the default icon is encoded with 128.
        if (bitmap != null) {
            msg.thumbData  = BitmapAndStringUtils.bitmap2Bytes(Bitmap.createScaledBitmap(bitmap, 300, 240, true), 25600);
        } else {
            msg.thumbData = BitmapAndStringUtils.bitmap2Bytes(BitmapFactory.decodeResource(getResources()
                    , R.drawable.default_icon), 128);
        }
		
		
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("miniProgram");
        req.message     = msg;
        // Only "WXSceneTimeline" selects Moments; the "Friend" and empty types passed by the
        // callers both go to a chat.
        if(type.equals("WXSceneTimeline")){
            // 分享到朋友圈
            req.scene       = SendMessageToWX.Req.WXSceneTimeline;
        }else{
            //分享到微信好友
            req.scene       = SendMessageToWX.Req.WXSceneSession;
        }
        api.sendReq(req);
    }



    
	private void share() {
		// Shares a web page link to Moments. The URL joins the house id and the user uuid with "|"
		// in the houseid value and repeats the uuid as agent.
		WXWebpageObject webpage = new WXWebpageObject();

		webpage.webpageUrl    =App.getApp().getDoname().get(0).getUrl()+"/dist/index.html?houseid="+
		dataBean.getHouseId()+"|"+user.get(0).getUuid()+"&agent="+user.get(0).getUuid();
		WXMediaMessage msg = new WXMediaMessage(webpage);
		StringBuilder stringBuffer = new StringBuilder();
		if (!TextUtils.isEmpty(dataBean.getBuildingName())) {
			stringBuffer.append(dataBean.getBuildingName() + " | ");
		}
		if (!TextUtils.isEmpty(dataBean.getHouseType())) {
			stringBuffer.append(dataBean.getHouseType() + " | ");
		}
		if (!TextUtils.isEmpty(dataBean.getBuildingArea())) {
			stringBuffer.append(dataBean.getBuildingArea() + "㎡ | ");
		}
		if (!TextUtils.isEmpty(dataBean.getTotalPrice())) {
			stringBuffer.append(dataBean.getTotalPrice() + "万元" +" | ");
		}
		if (!TextUtils.isEmpty(dataBean.getTitle())) {
			stringBuffer.append(dataBean.getTitle());
		} else {
			stringBuffer.deleteCharAt(stringBuffer.length() - 1);
		}
		msg.title  = "[免费直接联系房主]" + dataBean.getBuildingName() + dataBean.getFloor() +
		dataBean.getHouseType() + dataBean.getBuildingArea() + "㎡";
		msg.description   = "[免费直接联系房主]" + dataBean.getBuildingName() + dataBean.getFloor() +
		dataBean.getHouseType() + dataBean.getBuildingArea() + "㎡";
        // Without a fetched picture no thumbnail is set; with one it is scaled to 50×50 and
        // encoded with a second argument of 32768.
        if (bitmap != null) {
            msg.thumbData = BitmapAndStringUtils.bitmap2Bytes(Bitmap.createScaledBitmap(bitmap, 50, 50, true), 32768);
            Log.e("test_share_length",msg.thumbData.length + "");
        }
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = buildTransaction("webpage");
		req.message     = msg;
		req.scene       = SendMessageToWX.Req.WXSceneTimeline;
		api.sendReq(req);
    }

    /**
     * popupWindow is shared by the more menu and the follow popup, so this closes whichever of
     * them was created last.
     */
    private void hidePopWindow() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    private void hidePopupWindow() {
        if (sharePopupWindow != null && sharePopupWindow.isShowing()) {
            sharePopupWindow.dismiss();
        }
    }

    //pos  0标题 2福利 3房源特色 4业主心声
    private void intentChange() {
		
		// Opens AddActivitynew in edit mode with the section index and listing ids nested under
		// the post extra; request code 2021 makes onActivityResult reload the detail when the
		// editor returns.
		Bundle bundle = new Bundle();
        bundle.putInt("pos", scrollPos);
        bundle.putString("houseId", houseId);
        bundle.putString("ownerId", dataBean.getOwnerId());
        bundle.putString("status", dataBean.getStatus());
        bundle.putString("from", "change");
        bundle.putString("freezeId", freezeId);
		Intent intent = new Intent(AgentDetailActivity.this, AddActivitynew.class);
		intent.putExtra("type", "edit");
		intent.putExtra("houseid", houseId);
		intent.putExtra("post", bundle);
		startActivityForResult(intent,2021);
    }

    /**
     * Only the facility dictionary code replaces facilitiesName; names for other codes are
     * ignored.
     */
    @Override
    public void successDictionary(List<String> names, List<String> codes, String code) {
        //附带设施和福利
        if (code.equals("COMPLIMENTARY_FACILITIE")) {
            facilitiesName = names;
        }
    }

    public void showLeftPop(View view, NewFollowCommonListBackBean item) {
        // Does nothing while popupWindow is showing, including the more menu, because both use
        // that field.
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        // Records whose isDelete is "1" widen the popup to x750 and show the delete entry with its
        // divider; others use x500 with both hidden.
        int width = (int) this.getResources().getDimension(R.dimen.x500);
        boolean needDelete = "1".equals(item.getIsDelete());
        if (needDelete) {
            width = (int) this.getResources().getDimension(R.dimen.x750);
        }
        popupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popup_left_layout)
                .setWidthAndHeight(width, (int) this.getResources().getDimension(R.dimen.y120))
                .setViewOnclickListener((view1, layoutResId) -> {
                    TextView tvDelete = (TextView) view1.findViewById(R.id.tv_delete);
                    View lv = view1.findViewById(R.id.line_view);
                    if (needDelete) {
                        tvDelete.setVisibility(View.VISIBLE);
                        lv.setVisibility(View.VISIBLE);
                    } else {
                        tvDelete.setVisibility(View.GONE);
                        lv.setVisibility(View.GONE);
                    }

                    mTvCollectBtn = (TextView) view1.findViewById(R.id.tv_collect);
                    Drawable drawable;
                    // The button offers the opposite of the record's state: isLike "0" shows 点赞
                    // with the praise icon and stores isLike "1" for the next request, and any
                    // other value shows 取消.
                    if ("0".equals(item.getIsLike())) {
                        isLike = "1";
                        zanString = "点赞";
                        drawable = ContextCompat.getDrawable(this, R.drawable.detail_praise);
                    } else {
                        isLike = "0";
                        zanString = "取消";
                        drawable = ContextCompat.getDrawable(this, R.drawable.detail_like);
                    }
                    // setCompoundDrawables draws using the drawable's own bounds, so they are set
                    // to an x47 square first; without bounds the icon would not appear.
                    drawable.setBounds(0, 0, (int) getResources().getDimension(R.dimen.x47), (int) getResources()
                            .getDimension(R.dimen.x47));
                    mTvCollectBtn.setCompoundDrawables(drawable, null, null, null);
                    mTvCollectBtn.setText(zanString);
                    mTvCollectBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            hidePop();
                        }
                    });

                })
                .create();
        // Places the popup left of the anchor: the x offset is minus the popup width minus y80,
        // and the y offset lifts it by the anchor height less y30 so it sits level with the tapped
        // row.
        popupWindow.showAsDropDown(view, -popupWindow.getWidth() - (int) this.getResources().getDimension(R.dimen
                .y80), -view.getHeight() + (int) this.getResources().getDimension(R.dimen.y30));
    }

    /**
     * Shows or hides the follow title, divider and list together; showFlag is a View visibility
     * constant.
     */
    private void showFollowUI(int showFlag) {
        mTvFollowTag.setVisibility(showFlag);
        mFollowMiddleLine.setVisibility(showFlag);
        mRvFollowRecord.setVisibility(showFlag);
    }

    //跟进
    @Override
    public void success(NewFollowRecordBackBean data) {
        // An empty list hides the follow section. With five or more records each one is appended
        // to mFollowDatas, which getlog has just cleared; with fewer, mFollowDatas becomes the
        // response list itself. The adapter and layout manager are created on the first call, and
        // later calls pass the list to setData.
        if (data.getFollowList().size() == 0) {
            showFollowUI(View.GONE);
        } else {
            mTotalFollowDatas = data.getFollowList();
            if (mTotalFollowDatas.size()>=5){
            for (int i = 0; i < mTotalFollowDatas.size(); i++) {
                mFollowDatas.add(data.getFollowList().get(i));
                }
            }else{
                mFollowDatas = data.getFollowList();
            }
            showFollowUI(View.VISIBLE);
        }

        if (mNewFollowAdapter == null) {
            // im_custom routes use the three-argument adapter constructor with true; other routes
            // use the two-argument one.
            if ("im_custom".equals(from)){
                mNewFollowAdapter = new AllFollowRecordAdapter(this, mFollowDatas,true);
            }else {
                mNewFollowAdapter = new AllFollowRecordAdapter(this, mFollowDatas);
            }

            mRvFollowRecord.setAdapter(mNewFollowAdapter);

            // Vertical scrolling is turned off so the list lays out all its rows inside the outer
            // scroll view instead of scrolling by itself.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            linearLayoutManager.setSmoothScrollbarEnabled(true);
            mRvFollowRecord.setLayoutManager(linearLayoutManager);

            mNewFollowAdapter.setOnClickBtnListener(new AllFollowRecordAdapter.OnClickBtnListener() {
                @Override
                public void clickCus(String cusId) {
                    //跳转到客户详情
                    goActivity(NewCusDetailActivity.class, "id", cusId);
                }

                @Override
                public void onItemclick(int pos, View praise, ReplyListBean replyListBean) {
                    //回复跟进
                    Intent intent = new Intent(AgentDetailActivity.this, ReplyFollowRecordActivity.class);
                    // pos indexes the tapped record's reply list, so the record is found by its reply.
                    for (NewFollowCommonListBackBean follow : mFollowDatas) {
                        if (follow.getReplyList() != null && follow.getReplyList().contains(replyListBean)) {
                            intent.putExtra("followId", follow.getFollowId());
                        }
                    }
                    // tagerId and replyId come from the tapped reply; if no record's reply list
                    // contains it, followId is not set.
                    intent.putExtra("tagerId", replyListBean.getFromAgentId());
                    intent.putExtra("replyId", replyListBean.getReplyId());
                    intent.putExtra("from", "house");
                    // onActivityResult does not check REQUEST_CODE.
                    startActivityForResult(intent, REQUEST_CODE);
                }

                @Override
                public void onNewClickBtn(int pos, ImageView img, PraiseListView zan) {
                    // followIdPos remembers which record's popup is open; the popup shows that
                    // record's like and delete options.
                    followIdPos = pos;
                    showLeftPop(img, mFollowDatas.get(pos));
                }

                @Override
                public void onMulImageClick(int pos, View view) {
                    // The viewer receives the URLs in photos and the tapped position, with the
                    // tapped view's measured size as the starting size.
                    ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(view.getMeasuredWidth(),
                            view.getMeasuredHeight());
                    List<String> urls = new ArrayList<>();
                    for (PhotoInfo userBean : photos) {
                        urls.add(userBean.url);
                    }
                    ImagePagerActivity.startImagePagerActivity(AgentDetailActivity.this, urls, pos, imageSize,dataBean.getBuildingName());
                }

                @Override
                public void clickSendRequstCus(String contact,String phone) {
                }
            });

        } else {
            mNewFollowAdapter.setData(mFollowDatas);
        }

        // hideLoading runs after the adapter update whether or not records were returned.
        hideLoading();
    }

    @Override
    public void successStore(String data) {
    }

    @Override
    public void successRehair(String data) {
    }

    @Override
    public void successCollect(String data) {
    }

    /**
     * Builds the owner popup from backBean. The first block fills name, phone, address and low
     * price from data and the listing. When dataOther is set, the second block relabels the rows
     * for owner details, overwrites name, address and low price, and hides the edit icon and tip;
     * core_info_btn always sets dataOther, so on that path the second block runs.
     */
    public void successsssss(OwnerBackBean backBean) {

        commonPop = new PopUtils(view -> {
            view.findViewById(R.id.iv_cancel_btn).setOnClickListener(v -> {
                if (commonPop != null && commonPop.isShowing()) {
                    commonPop.dismiss();
                }
            });
            view.findViewById(R.id.tv_cancel_btn).setOnClickListener(v -> {
                if (commonPop != null && commonPop.isShowing()) {
                    commonPop.dismiss();
                }
            });

            // The edit icon opens CoreInformationEditorActivity with the listing ids, owner data,
            // floor price, location and publish type, then closes this popup.
            view.findViewById(R.id.iv_edit_owner).setOnClickListener(v -> {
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
            TextView tv_name_tag = (TextView)view.findViewById(R.id.tv_name_tag);
            TextView tv_owner_name = (TextView)view.findViewById(R.id.tv_owner_name);
            TextView tv_phone_tag = (TextView)view.findViewById(R.id.tv_phone_tag);
            phone = (TextView)view.findViewById(R.id.tv_owner_phone);

            TextView tv_address_tag_ = (TextView)view.findViewById(R.id.tv_address_tag);
            TextView tv_owner_address = (TextView)view.findViewById(R.id.tv_owner_address);
            View  address_line = view.findViewById(R.id.address_line);

            TextView tv_low_price_tag = (TextView) view.findViewById(R.id.tv_low_price_tag);
            lowPrice = (TextView) view.findViewById(R.id.tv_owner_low_price);
            TextView tv_tip = (TextView) view.findViewById(R.id.tv_tip);

            if (backBean.getData() != null) {

                tv_owner_name.setText(backBean.getData().getContact());

                // Users with is_max "1" dial through callPhone_v and others through callPhone;
                // both show and dial the employee's phone.
                if(user.get(0).getIs_max()!=null && user.get(0).getIs_max().equals("1")) {
                    phone.setOnClickListener(v -> callPhone_v(dataBean.getEmployeeJson().getPhoneNo()));
                    phone.setText(dataBean.getEmployeeJson().getPhoneNo());
                }else{
                    phone.setOnClickListener(v -> callPhone(dataBean.getEmployeeJson().getPhoneNo()));
					phone.setText(dataBean.getEmployeeJson().getPhoneNo());
                }
                String publishType = dataBean.getPublishType();
                // Formats the address by publishType: the first three codes split the location as
                // core_info_btn does, "100803" appends 号位, "100807" appends 号, and any other code
                // leaves the address text unchanged.
                switch (publishType) {
                    case "100801":
                    case "100802":
                    case "100804":
                        String[] split = dataBean.getHouseLocation().split(",");
                        String str="";

                        int len = split.length;
                        //栋 单元 楼 室
                        if (len==1) {
                            str=split[0]+"栋";
                        }
                        if (len==2) {
                            str=split[0]+"栋"+split[1]+"单元";
                        }
                        if (len==3) {
                            str=split[0]+"栋"+split[1]+"单元"+split[2]+"楼";
                        }
                        if (len==4) {
                            str=split[0]+"栋"+split[1]+"单元"+split[2]+"楼"+split[3]+"室";
                        }

                        tv_owner_address.setText(str);
                        break;
                    case "100803":
                        tv_owner_address.setText(dataBean.getHouseLocation() + "号位");
                        break;
                    case "100807":
                        tv_owner_address.setText(dataBean.getHouseLocation() + "号");
                        break;
                    default:
                        break;
                }

                lowPrice.setText( dataBean.getFloorPrice() + "万");
            }

            if (backBean.getDataOther() != null) {
                tv_name_tag.setText("业主姓名");
                tv_owner_name.setText(backBean.getDataOther().getRealName());
                tv_phone_tag.setText("业主电话");
                tv_address_tag_.setText("位置");
                tv_owner_address.setText(backBean.getDataOther().getAddress());
                address_line.setVisibility(View.GONE);
                tv_low_price_tag.setVisibility(View.VISIBLE);
                lowPrice.setVisibility(View.VISIBLE);

                // weixinNo holds the unit price that core_info_btn stored there, shown with 万.
                lowPrice.setText(backBean.getData().getWeixinNo() + "万");
                tv_tip.setVisibility(View.GONE);
                view.findViewById(R.id.iv_edit_owner).setVisibility(View.GONE);
            }

        }).init(this, R.layout.owner_info_pop, findViewById(android.R.id.content), 1);

    }

    @Override
    public void successRefresh(String data) {
    }

    @Override
    public void successTop(String data) {
    }

    @Override
    public void successTag(String data) {
    }

    /**
     * Closes the owner popup if it is showing.
     */
    private void hidePop() {
        if (commonPop != null && commonPop.isShowing()) {
            commonPop.dismiss();
        }
    }

    @Override
    public void successHouseDetail(HouseDetailBackBean backBean) {

        // Stores dataBean first because the click handlers and helpers read it, and buildname
        // because getitem, called near the end of this method, sends it.
        dataBean = backBean.getData();
		buildname = backBean.getData().getBuildingName();
        if (tvv19 != null) {
            tvv19.setText(dataBean.getPublishTimeStr());
        }

		if (dataBean != null) {

			//收藏额外判断
			try {
				// The collect icon reflects isCollect "checked"; any exception while setting it is
				// logged and the rest of the method continues.
				if (coll_event!=null) {
					if (dataBean.getIsCollect()!=null && dataBean.getIsCollect().equals("checked")) {
						   coll_event.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.shoucang_select));
					}else {
						   coll_event.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.shoucang_un));
					}
				   Log.e("收藏设置=","《"+dataBean.getIsCollect()+"》");
				}
			}catch (Exception e) {
				Log.e("收藏报错了=",e.getMessage().toString()+"《》");
			}



		   // Listings whose cq is 顶账房协议 have the share icon hidden. A deleted listing (isDelete
		   // "1") also hides share and shows the restore icon on iv_del; other listings show the
		   // delete icon.
		   if (dataBean.getCq()!=null && dataBean.getCq().equals("顶账房协议")) {
			   addicon.setVisibility(View.GONE);
		   }else{
			   addicon.setVisibility(View.VISIBLE);
		   }
		   //删除
		   if (dataBean.getIsDelete()!=null) {
			   if (dataBean.getIsDelete().equals("1")){
					addicon.setVisibility(View.GONE);
					Glide.with(this).load(R.drawable.find_info).into(iv_del);
			   }else{
				   Glide.with(this).load(R.drawable.iv_delete).into(iv_del);
			   }
		   }
		}

		// The title edit icon follows whether the listing agent is the current stored user.
		if (dataBean.getAgent()!=null) {
			if (dataBean.getAgent().equals(user.get(0).getUuid())) {
				mIvChangeTitle.setVisibility(View.VISIBLE);
			}else{
				mIvChangeTitle.setVisibility(View.GONE);
			}
		}
		
		// The current user's own listings, and any listing seen by a user with is_max "1", get the
		// delete icon and the title edit icon.
		if(dataBean.getAgent().equals(user.get(0).getUuid()) || "1".equals(user.get(0).getIs_max())) {
			iv_del.setVisibility(View.VISIBLE);
			mIvChangeTitle.setVisibility(View.VISIBLE);
		}else{
			iv_del.setVisibility(View.GONE);
		}

        // schoolstring and pr_schoolstring return their input unchanged, so the raw values are
        // shown; empty or missing values show 未设置.
        if (dataBean.getEmployeeJson().getSchool()!=null && !dataBean.getEmployeeJson().getSchool().equals("")) {
			String str=schoolstring(dataBean.getEmployeeJson().getSchool());
			schoolview.setText(str);
        }else{
			schoolview.setText("未设置");
		}
		
		if (dataBean.getEmployeeJson().getPr_school()!=null && !dataBean.getEmployeeJson().getPr_school().equals("")) {
			String pr_school=pr_schoolstring(dataBean.getEmployeeJson().getPr_school());
			pr_schoolview.setText(pr_school);
        }else{
			pr_schoolview.setText("未设置");
		}

      //配套设施
        facilitiesName.add("测试");
        facilitiesName.add("测试2021");
        // Each call appends two fixed labels to facilitiesName, then builds one FacilitiesBean per
        // name, marked have when any comma-separated bonus facility equals it: bonus "A,B" with
        // names [A, C] gives A true and C false. add(i, bean) inserts at index i, so on a later
        // call the new beans go ahead of the earlier ones.
        if (dataBean.getBonusFacilities()!=null) {
            String[] str = dataBean.getBonusFacilities().split(",");
            for (int i = 0; i < facilitiesName.size(); i++) {
                FacilitiesBean bean = new FacilitiesBean();
                for (int j = 0; j < str.length; j++) {
                    // 若相等 true
                    if (str[j].equals(facilitiesName.get(i))) {
                        bean.setHave(true);
                        break;
                    } else {
                        bean.setHave(false);
                    }
                }
                bean.setName(facilitiesName.get(i));
                facilitiesBeen.add(i, bean);
            }
        }

        //小区信息
        tvCommunityInfo.setText(dataBean.getCommunityDesc());

        // The gift and owner-talk edit icons show only on the user's own listing, which also hides
        // the scroll-to-top button; a "pending" route shows both edit icons in any case.
        if (!App.getApp().getUserbase().get(0).getUuid().equals(dataBean.getEmployeeJson().getId())) {
            mIvChangeGiftBtn.setVisibility(View.GONE);
            mIvChangeSpeak.setVisibility(View.GONE);
            "im_custom".equals(from);
        } else {
            mIvChangeSpeak.setVisibility(View.VISIBLE);
            mIvChangeGiftBtn.setVisibility(View.VISIBLE);
            ivScrollTopBtn.setVisibility(View.GONE);
        }

        if ("pending".equals(getIntent().getStringExtra("from"))){
            mIvChangeSpeak.setVisibility(View.VISIBLE);
            mIvChangeGiftBtn.setVisibility(View.VISIBLE);
        }

        // The second collect icon uses isCollect "0" for the choose image; any other value shows
        // the collected image.
        isCollect = backBean.getData().getIsCollect();
        if ("0".equals(backBean.getData().getIsCollect())) {
            mIvCollectBtn.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.detail_choose_collect));
        } else {
            mIvCollectBtn.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.detail_collect));
        }

        // The slide list is the comma-separated pictures followed by the house-type image. For
        // example, pictures "a,b" and image "t" give [a, b, t]. With no pictures but an image, it
        // gives [t]. With neither, one "" entry keeps the pager at one page.
        if (!TextUtils.isEmpty(backBean.getData().getPictures())||!TextUtils.isEmpty(backBean.getData().getHouseTypeImages())){
            vrAndVedioAndPicType = 0;
            urls.clear();
			if (!TextUtils.isEmpty(backBean.getData().getPictures()) && backBean.getData().getPictures().contains(",")) {
				String[] arr=backBean.getData().getPictures().split(",");
				for (int i=0;i< arr.length;i++){
					urls.add(arr[i]);
				}
			}else if (!TextUtils.isEmpty(backBean.getData().getPictures())){
				urls.add(backBean.getData().getPictures());
			}
			if (!TextUtils.isEmpty(backBean.getData().getHouseTypeImages())){
				urls.add(backBean.getData().getHouseTypeImages());
			}
        }else{
			urls.add("");
		}

        // A video value that is empty or "0" means there is none. When the address contains the
        // fixed host fragment it is treated as a VR link; otherwise it is treated as a video.
        if (!TextUtils.isEmpty(backBean.getData().getVideo()) && !"0".equals(backBean.getData().getVideo())){
            if (backBean.getData().getVideo().indexOf("wx.sz-sti") > -1){
                mTvVrOrVideoTag.setText(getString(R.string._720_vr));
                mIvVrOrVideoIcon.setBackground(ContextCompat.getDrawable(this, R.drawable.vr_default));
                mIvShowIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.vr_show_icon));
                isVr = true;
                url = backBean.getData().getVideo();
				if (!url.contains("https")){
					url = url.replace("http","https");
				}
                urls.add( 0,url);
				vrAndVedioAndPicType = 2;
			 }else{
				mTvVrOrVideoTag.setText(R.string.house_video);
				// Everything after the first "mp4" is dropped and "mp4" added back, so "v.mp4?x=1"
				// becomes "v.mp4"; a frame from that address becomes the icon, and the video goes
				// to slide 0 with type 1.
				url = backBean.getData().getVideo().split("mp4")[0]+"mp4";
				vedioBitmap = BitmapAndStringUtils.createVideoThumbnail(url,MediaStore.Images.Thumbnails.MINI_KIND);
                mIvVrOrVideoIcon.setImageBitmap(vedioBitmap);
                isVr = false;
				urls.add( 0,url);
                vrAndVedioAndPicType = 1;
			}
        }

        //轮播图
        if (urls.size() > 0) {
            mTvSlideCount.setVisibility(View.VISIBLE);
            // urls holds at least one entry at this point, so the counter starts at one of the
            // slide count, for example "1/3".
            mTvSlideCount.setText("1/" + urls.size());
        } else {
            mTvSlideCount.setVisibility(View.GONE);
        }
        // The pager adapter and page listener are created once, and later loads only hand urls to
        // setData. The listener reads urls on each page change, so the counter follows the current
        // list.
        if (null == pagerAdapter) {
            pagerAdapter = new HouseInfoPagerAdapter(this,urls);
            mViewPagerSlide.setAdapter(pagerAdapter);
            mViewPagerSlide.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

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

         // Image-only list for the viewer: entries containing the VR host fragment or ending in
         // mp4 are skipped.
         urlsImg.clear();
         for (int i=0;i<urls.size();i++){
            if (urls.get(i).indexOf("wx.sz-sti") <= -1 && !urls.get(i).endsWith("mp4")){
                urlsImg.add(urls.get(i));
            }
        }

        pagerAdapter.setMyOnItemClickListener(new HouseInfoPagerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // When urls has more entries than urlsImg, the video or VR entry sits at index 0,
                // so the tapped index is shifted back by one for the viewer: with [vr, a, b] and
                // [a, b], tapping slide 2 opens b at viewer index 1. A VR slide opens the web
                // view, and an mp4 slide does nothing.
                if (urls.size()>urlsImg.size()){
                     position=pos-1;
                }else{
                     position=pos;
                }
                if (urls.get(pos).indexOf("wx.sz-sti")>-1){
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "VR全景");
                    bundle.putString("url", url);
                    goActivity(CommonWebViewActivity.class, bundle);
                }else if(!urls.get(pos).endsWith("mp4")){
                    ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(view.getMeasuredWidth(),
                            view.getMeasuredHeight());
                    //跳转到图片详情
                    ImagePagerActivity.startImagePagerActivity(mContext, urlsImg, position, imageSize,dataBean.getBuildingName());
                }
            }
        });

        title_base = backBean.getData().getBuildingName();
		
		// The header shows the subname when one is set, otherwise the building name; the second
		// title and the list header always use the building name.
		mTvTitle.setText(backBean.getData().getBuildingName());
		
		if (backBean.getData().getSubname()!=null && !backBean.getData().getSubname().equals("") ) {
			mTvTitle.setText(backBean.getData().getSubname());
		}
		
		TextView agnet_title = findViewById(R.id.agnet_titles);
		agnet_title.setText(backBean.getData().getBuildingName());
		
		recyletext.setText(backBean.getData().getBuildingName());
		
        mTvPosition.setText(dataBean.getEmployeeJson().getAddress());


        // Shows up to three comma-separated labels. Missing second or third labels become
        // invisible rather than gone, so they keep their space in the row, and no label hides the
        // whole row; the same block runs again at the end of this method.
        if (!TextUtils.isEmpty(dataBean.getLabel())) {

            String[] split = dataBean.getLabel().split(",");

			tagviewsdata.setVisibility(View.VISIBLE);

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
			tagviewsdata.setVisibility(View.GONE);
            mTvTableOne.setVisibility(View.INVISIBLE);
            mTvTableTwo.setVisibility(View.INVISIBLE);
            mTvTableThree.setVisibility(View.INVISIBLE);
        }

        // Each info row is the prefix followed by the value, styled separately; "100807" listings
        // label the last row 移交日期：.
        initSpannableString(getResources().getString(R.string.disk), dataBean.getCommunityType(), tvMore1);
        initSpannableString(getResources().getString(R.string.level), dataBean.getLevel(), tvMore2);
        initSpannableString("现状：", dataBean.getPresentSituation(), tvMore3);
        initSpannableString("看房：", dataBean.getLookRoom(), tvMore4);
        initSpannableString("100807".equals(dataBean.getPublishType()) ? "移交日期：" :
                getResources().getString(R.string.rental_more_manage_5), dataBean.getMoveHouseDate(), tvMore5);

        // Missing counts show as 0 above their labels.
        String huifang = TextUtils.isEmpty(dataBean.getHuifangCount()) ? "0" : dataBean.getHuifangCount();
        initSpannableString2("回访", huifang, mTvNum1);
        String shikan = TextUtils.isEmpty(dataBean.getShikanCount()) ?"0" : dataBean.getShikanCount();
        initSpannableString2("实勘", shikan, mTvNum2);
        String daikan = TextUtils.isEmpty(dataBean.getDaikanCount()) ?"0": dataBean.getDaikanCount();
        initSpannableString2("带看", daikan, mTvNum3);
        String updatePrice = TextUtils.isEmpty(dataBean.getUpdatePrice()) ?"0": dataBean.getUpdatePrice();
        initSpannableString2("改价", updatePrice, mTvNum4);
        String freezeCount = TextUtils.isEmpty(dataBean.getFreezeCount()) ?"0" : dataBean.getFreezeCount();
        initSpannableString2("封盘", freezeCount, mTvNum5);

        initHouseType();
        // Floor text such as "5层/共18层"; a missing total floor leaves "5层/".
        StringBuffer stringBuffer_top = new StringBuffer();
        if (!TextUtils.isEmpty(dataBean.getFloor())) {
            stringBuffer_top.append(dataBean.getFloor() + "层/");
        }
        if (!TextUtils.isEmpty(dataBean.getTotalFloor())) {
            stringBuffer_top.append("共" + dataBean.getTotalFloor() + "层");
        }
        // Fills the detail rows per publishType. Several of these texts are overwritten after
        // getitem by the assignments near the end of this method, and an unknown type leaves them
        // to those assignments.
        String publishType = dataBean.getPublishType() ;
        switch (publishType) {
            case "100801":
                tv1.setText(dataBean.getUnitPrice());
                tv3.setText(dataBean.getDecoration());
                tv2.setText(stringBuffer_top.toString());
                tv4.setText(dataBean.getToward());
                tv7.setText(dataBean.getBuildingType());//物业
                tv8.setText("");//产权
                tv9.setText(dataBean.getEntrustTimeStr());
                break;
            case "100802":
                tv1.setText(dataBean.getUnitPrice());
                tv3.setText(dataBean.getDecoration());
                tv2.setText(stringBuffer_top.toString());
                tv4.setText(dataBean.getToward());
                tv6.setText(dataBean.getIsLift());
                tv7.setText(dataBean.getBuildingType());
                tv8.setText("");
                tv9.setText(dataBean.getEntrustTimeStr());
                break;
            case "100803":
				tv1.setText(dataBean.getUnitPrice());
                tv3.setText(dataBean.getDecoration());
                tv2.setText(stringBuffer_top.toString());
                tv4.setText(dataBean.getToward());
                tv6.setText(dataBean.getIsLift());
                tv7.setText(dataBean.getBuildingType());
                tv8.setText("");
                tv9.setText(dataBean.getEntrustTimeStr());

                //适合产业
                viewSevenLine.setVisibility(View.VISIBLE);
                // "100803" listings show the suitable-business tags, appending them to
                // forBusinessDatas, and hide the introduction section.
                mTvForBusiness.setVisibility(View.VISIBLE);
                mViewForBusinessLine.setVisibility(View.VISIBLE);
                mTagFlowLayoutForBusiness.setVisibility(View.VISIBLE);
				
                //判断空值
                if (TextUtils.isEmpty(backBean.getData().getSuitableRun())) {
                    forBusinessDatas.add(getString(R.string.no));
                } else {
                    String[] str = backBean.getData().getSuitableRun().split(",");
                    for (int i = 0; i < str.length; i++) {
                        forBusinessDatas.add(str[i]);
                    }
                }
                forBusinessAdapter = new TextTabFlowAdapter(forBusinessDatas, this, 1);
                mTagFlowLayoutForBusiness.setAdapter(forBusinessAdapter);
                viewTenLine.setVisibility(View.GONE);
                tvIntroduceTag.setVisibility(View.GONE);
                mTvIntroduce.setVisibility(View.GONE);
                break;
            case "100804":
                // "100804" and "100807" listings hide the gift section through
                // hideHouseTypeAndGift before their rows are filled.
                hideHouseTypeAndGift();

                tv1.setText(dataBean.getUnitPrice());
                tv3.setText(dataBean.getDecoration());
                tv2.setText(stringBuffer_top.toString());
                tv4.setText(dataBean.getToward());
                tv5.setText(dataBean.getBuildingYears());
                tv6.setText(dataBean.getIsLift());
                tv7.setText(dataBean.getBuildingType());//物业
                tv8.setText("");//产权
                tv9.setText(dataBean.getEntrustTimeStr());
                break;
            case "100807":
                hideHouseTypeAndGift();
                tv1.setText(dataBean.getUnitPrice());
                tv3.setText(dataBean.getDecoration());
                tv2.setText(stringBuffer_top.toString());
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
      
        // The position and address rows both show the employee's shop name.
        mTvAgentName.setText(dataBean.getUsername());
        mTvAgentPosition.setText(dataBean.getEmployeeJson().getShopName());
        mTvAgentAddress.setText(dataBean.getEmployeeJson().getShopName());
        mTvCommunityName.setText(dataBean.getBuildingName());
		
        // Gift tags come from the comma-separated bonus facilities, or are a single R.string.no
        // entry when empty. The flow adapter is recreated on each load, while the six-column grid
        // adapter is created once and then given the same list.
        giftDatas.clear();
        if (TextUtils.isEmpty(backBean.getData().getBonusFacilities())) {
            giftDatas.add(getString(R.string.no));
        } else {
            String[] str = backBean.getData().getBonusFacilities().split(",");
            for (int i = 0; i < str.length; i++) {
                giftDatas.add(str[i]);
            }
        }
        textTabFlowAdapter = new TextTabFlowAdapter(giftDatas, this, 1);
        mTagFlowLayoutGift.setAdapter(textTabFlowAdapter);
    //布局管理器赋值
        if (textAndIconAdapter == null) {
            gridLayoutManager = new GridLayoutManager(this, 6);
            textAndIconAdapter = new TextAndIconAdapter(R.layout.text_and_img_item, giftDatas);
            mRecyclerGift.setAdapter(textAndIconAdapter);
            //设置布局管理器
            mRecyclerGift.setLayoutManager(gridLayoutManager);
        } else {
            textAndIconAdapter.setNewData(giftDatas);
        }

        // Empty selling point, introduction and transport texts show R.string.no.
        mTvOwnerTalk.setText(backBean.getData().getManagementRemark());
        if (TextUtils.isEmpty(backBean.getData().getSellingPoint())) {
            mTvSellPoint.setText(getString(R.string.no));
        } else {
            mTvSellPoint.setText(backBean.getData().getSellingPoint());
        }
        if (TextUtils.isEmpty(backBean.getData().getRoomModelDesc())) {
            mTvIntroduce.setText(getString(R.string.no));
        } else {
            mTvIntroduce.setText(backBean.getData().getRoomModelDesc());
        }
        if (TextUtils.isEmpty(backBean.getData().getTransportation())) {
            mTvTravel.setText(getString(R.string.no));
        } else {
            mTvTravel.setText(backBean.getData().getTransportation());
        }

        // The community pager holds the single estate picture, and the community houses grid gets
        // two empty items.
        List<String> communityPictures = new ArrayList<>();
        communityPictures.add(dataBean.getEstatePicture());//小区图片
        HouseInfoPagerAdapter communityPicturesAdapter = new HouseInfoPagerAdapter(this,communityPictures);
        mVpCommunityPictures.setAdapter(communityPicturesAdapter);

        List<HouseItemBean> itemBeans = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            itemBeans.add(new HouseItemBean());
        }
        CommunitySellHouseAdapter communitySellHouseAdapter = new CommunitySellHouseAdapter(this,itemBeans);
        mRvCommunityHouses.setAdapter(communitySellHouseAdapter);
        mRvCommunityHouses.setLayoutManager(new GridLayoutManager(this,2));

		// The map is centred only when both coordinates are present; non-numeric values make
		// parseDouble throw NumberFormatException.
		if (!TextUtils.isEmpty(dataBean.getLatitude())&&!TextUtils.isEmpty(dataBean.getLongitude())){
			setUserMapCenter(Double.parseDouble(dataBean.getLatitude()), Double.parseDouble(dataBean.getLongitude()));
		}
		
		//分享小图
		if (!TextUtils.isEmpty(dataBean.getPictures())&& dataBean.getPictures().split(",")[0].contains("http")) {
            // The first picture is fetched on a new thread for share thumbnails when it contains
            // "http". The catch covers only starting the thread, and bitmap stays null until the
            // fetch assigns it; a share tapped before then uses the default icon in shareFriend
            // and no thumbnail in share.
            try {
				new Thread(()->{

					bitmap = BitmapAndStringUtils.returnBitmap(dataBean.getPictures().split(",")[0]);
					
				}).start();
			} catch (Exception e) {
				Log.e("test_exception","图片异常"+dataBean.getPictures());
			}
        }

        // Chooses type and the more-menu labels by entry route. from is never empty here because
        // onCreate defaults it to "from", which takes the default branch.
        if (!TextUtils.isEmpty(from)){
            switch (from) {
                case "other_net":
                    type = 6;

                    moreBtnList = new ArrayList<>();
                    moreBtnList.add("加入黑名单");
                    break;
                // "collect" picks the frozen array when isFreeze is "true" and the regular one
                // otherwise.
                case "collect":
                    //收藏
                    type = 4;
                    if (!TextUtils.isEmpty(dataBean.getIsFreeze()) &&
                            "true".equals(dataBean.getIsFreeze())){
                        //封盘中
                        moreBtnList = Arrays.asList(this.getResources().getStringArray(R.array.house_detail_more_company_two));
                    }else {
                        moreBtnList = Arrays.asList(this.getResources().getStringArray(R.array.house_detail_more_company));
                    }
                    break;
                // For "mine", status "4" and "9" give type 2 and any other status type 1; each
                // then picks among four arrays by cooperativeSharing "0", a non-empty shareHouseId
                // and isFreeze "true". For example, status "9" with cooperativeSharing not "0", no
                // shareHouseId and isFreeze "true" gives house_detail_more_store_three_close.
                case "mine":
                    //我的
                    if (dataBean != null && "4".equals(dataBean.getStatus())) {

                        type = 2;
                        if ("0".equals(cooperativeSharing)) {
                            if (!TextUtils.isEmpty(dataBean.getShareHouseId())){
                                if (!TextUtils.isEmpty(dataBean.getIsFreeze()) &&
                                        "true".equals(dataBean.getIsFreeze())){
                                    moreBtnList = Arrays.asList(this.getResources()
                                            .getStringArray(R.array.house_detail_more_store_t_share));
                                }else{
                                    moreBtnList = Arrays.asList(this.getResources()
                                            .getStringArray(R.array.house_detail_more_store_share));
                                }
                            }else{
                                if (!TextUtils.isEmpty(dataBean.getIsFreeze()) &&
                                        "true".equals(dataBean.getIsFreeze())){
                                    moreBtnList = Arrays.asList(this.getResources()
                                            .getStringArray(R.array.house_detail_more_store_t));
                                }else{
                                    moreBtnList = Arrays.asList(this.getResources()
                                            .getStringArray(R.array.house_detail_more_store));
                                }
                            }

                        } else {
                            if (!TextUtils.isEmpty(dataBean.getShareHouseId())){
                                if (!TextUtils.isEmpty(dataBean.getIsFreeze()) &&
                                        "true".equals(dataBean.getIsFreeze())){
                                    moreBtnList = Arrays.asList(this.getResources()
                                            .getStringArray(R.array.house_detail_more_store_t_share_close));
                                }else{
                                    moreBtnList = Arrays.asList(this.getResources()
                                            .getStringArray(R.array.house_detail_more_store_share_close));
                                }

                            }else{
                                if (!TextUtils.isEmpty(dataBean.getIsFreeze()) &&
                                        "true".equals(dataBean.getIsFreeze())){
                                    moreBtnList = Arrays.asList(this.getResources()
                                            .getStringArray(R.array.house_detail_more_store_t_close));
                                }else{
                                    moreBtnList = Arrays.asList(this.getResources()
                                            .getStringArray(R.array.house_detail_more_store_close));
                                }
                            }

                        }
                    } else if (dataBean != null && "9".equals(dataBean.getStatus())) {
                        type = 2;
                        if ("0".equals(cooperativeSharing)) {
                            if (!TextUtils.isEmpty(dataBean.getShareHouseId())){
                                if (!TextUtils.isEmpty(dataBean.getIsFreeze()) &&
                                        "true".equals(dataBean.getIsFreeze())){
                                    moreBtnList = Arrays.asList(this.getResources()
                                            .getStringArray(R.array.house_detail_more_store_three_share));
                                }else {
                                    moreBtnList = Arrays.asList(this.getResources()
                                            .getStringArray(R.array.house_detail_more_store_two_share));
                                }
                            }else{
                                if (!TextUtils.isEmpty(dataBean.getIsFreeze()) &&
                                        "true".equals(dataBean.getIsFreeze())){
                                    moreBtnList = Arrays.asList(this.getResources()
                                            .getStringArray(R.array.house_detail_more_store_three));
                                }else {
                                    moreBtnList = Arrays.asList(this.getResources()
                                            .getStringArray(R.array.house_detail_more_store_two));
                                }
                            }

                        } else {
                            if (!TextUtils.isEmpty(dataBean.getShareHouseId())){
                                if (!TextUtils.isEmpty(dataBean.getIsFreeze()) &&
                                        "true".equals(dataBean.getIsFreeze())){
                                    moreBtnList = Arrays.asList(this.getResources()
                                            .getStringArray(R.array.house_detail_more_store_three_share_close));
                                }else {
                                    moreBtnList = Arrays.asList(this.getResources()
                                            .getStringArray(R.array.house_detail_more_store_two_share_close));
                                }
                            }else {
                                if (!TextUtils.isEmpty(dataBean.getIsFreeze()) &&
                                        "true".equals(dataBean.getIsFreeze())){
                                    moreBtnList = Arrays.asList(this.getResources()
                                            .getStringArray(R.array.house_detail_more_store_three_close));
                                }else {
                                    moreBtnList = Arrays.asList(this.getResources()
                                            .getStringArray(R.array.house_detail_more_store_two_close));
                                }
                            }

                        }

                    } else {
                        type = 1;
                        if ("0".equals(cooperativeSharing)) {
                            if (!TextUtils.isEmpty(dataBean.getShareHouseId())){
                                if (!TextUtils.isEmpty(dataBean.getIsFreeze()) &&
                                        "true".equals(dataBean.getIsFreeze())){
                                    moreBtnList = Arrays.asList(this.getResources()
                                            .getStringArray(R.array.house_detail_more_mine_two_share));
                                }else{
                                    moreBtnList = Arrays.asList(this.getResources()
                                            .getStringArray(R.array.house_detail_more_mine_share));
                                }
                            }else{
                                if (!TextUtils.isEmpty(dataBean.getIsFreeze()) &&
                                        "true".equals(dataBean.getIsFreeze())){
                                    moreBtnList = Arrays.asList(this.getResources()
                                            .getStringArray(R.array.house_detail_more_mine_two));
                                }else{
                                    moreBtnList = Arrays.asList(this.getResources()
                                            .getStringArray(R.array.house_detail_more_mine));
                                }
                            }

                        } else {

                            if (!TextUtils.isEmpty(dataBean.getShareHouseId())){

                                if (!TextUtils.isEmpty(dataBean.getIsFreeze()) &&
                                        "true".equals(dataBean.getIsFreeze())){
                                    moreBtnList = Arrays.asList(this.getResources()
                                            .getStringArray(R.array.house_detail_more_mine_two_share_close));
                                }else{
                                    moreBtnList = Arrays.asList(this.getResources()
                                            .getStringArray(R.array.house_detail_more_mine_share_close));
                                }

                            }else{
                                if (!TextUtils.isEmpty(dataBean.getIsFreeze()) &&
                                        "true".equals(dataBean.getIsFreeze())){
                                    moreBtnList = Arrays.asList(this.getResources()
                                            .getStringArray(R.array.house_detail_more_mine_two_close));
                                }else{
                                    moreBtnList = Arrays.asList(this.getResources()
                                            .getStringArray(R.array.house_detail_more_mine_close));
                                }
                            }
                        }
                    }

                    break;
                // "company" picks among four arrays by isFreeze "true" and by whether the listing
                // employee is the current user.
                case "company":
                    //公司
                    type = 3;
                    if (!TextUtils.isEmpty(dataBean.getIsFreeze()) &&
                            "true".equals(dataBean.getIsFreeze())){
                        if(dataBean.getEmployeeJson().getId().equals(App.getApp().getUserbase().get(0).getUuid())){
                            moreBtnList = Arrays.asList(this.getResources().getStringArray(R.array.house_detail_more_company_two_my));
                        }else{
                            moreBtnList = Arrays.asList(this.getResources().getStringArray(R.array.house_detail_more_company_two));
                        }

                    }else{
                        if(dataBean.getEmployeeJson().getId().equals(App.getApp().getUserbase().get(0).getUuid())){
                            moreBtnList = Arrays.asList(this.getResources().getStringArray(R.array.house_detail_more_company_my));
                        }else{
                            moreBtnList = Arrays.asList(this.getResources().getStringArray(R.array.house_detail_more_company));
                        }
                    }

                    break;
                // "cooperation" uses the self array only for the current user's own listing.
                case "cooperation"://合作
                    type = 5;
                    if(!dataBean.getEmployeeJson().getId().equals(App.getApp().getUserbase().get(0).getUuid())){
                        moreBtnList = Arrays.asList(this.getResources().getStringArray(R.array.house_detail_more_coopration));
                    }else{
                        moreBtnList = Arrays.asList(this.getResources().getStringArray(R.array.house_detail_more_coopration_self));
                    }
                    break;
                // "pending" sets the labels but leaves type unchanged.
                case "pending":
                    moreBtnList = Arrays.asList(this.getResources().getStringArray(R.array.house_detail_more_pending_new));
                    break;
                default:
                    type = 0;
                    moreBtnList = Arrays.asList(this.getResources().getStringArray(R.array.house_detail_more_pending));
                    // Arrays.asList returns a fixed-size list whose add throws
                    // UnsupportedOperationException, so it is copied into an ArrayList before 借钥
                    // is appended.
                    moreBtnList = new ArrayList<String>(moreBtnList);
                    moreBtnList.add("借钥");
                    break;
            }
        }
		// getitem sends buildname, which was set at the top of this method.
		getitem();
		// An intent type of "2" or "3" sets isHas, which skips handleIsRequestFollow.
		if ("2".equals(getIntent().getStringExtra("type"))){
			isHas = true;
        }
		if ("3".equals(getIntent().getStringExtra("type"))){
			isHas = true;
        }
		
        if (!isHas) {
            handleIsRequestFollow();
        }
		
		//均价
        if (!TextUtils.isEmpty(dataBean.getTotalPrice())&&!TextUtils.isEmpty(dataBean.getBuildingArea())){
            // Unit price in 元/㎡: the total price is in 万, so it is multiplied by 10000 before
            // dividing by the area. 120万 over 89㎡ gives 1200000 / 89 ≈ 13483.146, shown as
            // "13483.15元/㎡"; a missing price or area shows "0.0元/㎡".
            double price = (Double.parseDouble(dataBean.getTotalPrice()) * 10000) / Double.parseDouble(dataBean.getBuildingArea());
            DecimalFormat df = new DecimalFormat("#.00");
            tv1.setText(df.format(price)+"元/㎡");
        }else{
            tv1.setText( "0.0元/㎡");
        }

        tv3.setText( dataBean.getDecoration());
		tv2.setText( stringBuffer_top.toString());
		
        // Maps orientation codes to direction names. A code outside these leaves what the
        // publishType switch wrote, and null shows 未设置.
        if (dataBean.getToward()!=null) {
			String toward = dataBean.getToward();
			if (toward.equals("104402")) {
				tv4.setText("东");
			}
			if (toward.equals("104403")){
				tv4.setText("西");
			}
			if (toward.equals("104404")){
				tv4.setText("南");
			}
			if (toward.equals("104405")){
				tv4.setText("北");
			}
			if (toward.equals("104406")){
				tv4.setText("东西");
			}
			if (toward.equals("104407")){
				tv4.setText("南北");
			}
			if (toward.equals("104408")){
				tv4.setText("东南");
			}
			if (toward.equals("104409")){
				tv4.setText("东北");
			}
			if (toward.equals("104410")){
				tv4.setText("西南");
			}
			if (toward.equals("104411")){
				tv4.setText("西北");
			}
		}else{
			tv4.setText("未设置");
		}
		
		
        // isLift "0" means 有电梯, and any other non-null value means 无电梯.
        if (dataBean.getIsLift()!=null) {
			if (dataBean.getIsLift().equals("0")) {
				tv6.setText("有电梯");
			}else{
				tv6.setText("无电梯");
			}
		}else{
			tv6.setText("未设置");
		}
		
		tv5.setText( dataBean.getBuildingYears());
		
		
		// The remaining rows show the raw value, or 未设置 when it is missing or empty; the amount in
		// tv10 gets 万 appended.
		if (dataBean.getBuildtype()!=null && !dataBean.getBuildtype().equals("")) {
			 tv7.setText( dataBean.getBuildtype());
		}else{
             tv7.setText( "未设置");
        }
       
		if (dataBean.getCq()!=null && !dataBean.getCq().equals("")) {
			tv8.setText( dataBean.getCq());
		}else{
             tv8.setText( "未设置");
        }


		if (dataBean.getIsdk()!=null && !dataBean.getIsdk().equals("")) {
			tv9.setText( dataBean.getIsdk());
        }else{
             tv9.setText( "未设置");
        }
		//10 dk_num 12sf 13 sffz 14 createtime
		if (dataBean.getDk_num()!=null && !dataBean.getDk_num().equals("")) {

			tv10.setText( dataBean.getDk_num()+"万");
        }else{
             tv10.setText( "未设置");
        }

		if (dataBean.getSf()!=null && !dataBean.getSf().equals("")) {
			tv12.setText( dataBean.getSf());
        }else{
             tv12.setText( "未设置");
        }

		if (dataBean.getSffz()!=null && !dataBean.getSffz().equals("")) {
			tv13.setText( dataBean.getSffz());
        }else{
             tv13.setText( "未设置");
        }

		if (dataBean.getCreateTime()!=null && !dataBean.getCreateTime().equals("")) {
			tv14.setText( dataBean.getCreateTime());
        }else{
             tv14.setText( "未设置");
        }
		if (!TextUtils.isEmpty(dataBean.getLabel())) {

            String[] split = dataBean.getLabel().split(",");

			tagviewsdata.setVisibility(View.VISIBLE);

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
			tagviewsdata.setVisibility(View.GONE);
            mTvTableOne.setVisibility(View.INVISIBLE);
            mTvTableTwo.setVisibility(View.INVISIBLE);
            mTvTableThree.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Hides the gift section and its edit icon; used for the "100804" and "100807" types.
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
     * Prefix and value get separate text appearances. The value is concatenated as it is, so a
     * null value shows as "null".
     */
    private void initSpannableString(String prefix, String value, TextView textView) {

        SpannableString spannableString = new SpannableString(prefix + value);
        TextAppearanceSpan textSpan = new TextAppearanceSpan(this, R.style.style_b2);
        spannableString.setSpan(textSpan, 0, prefix.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextAppearanceSpan textSpan2 = new TextAppearanceSpan(this, R.style.style_c33);
        spannableString.setSpan(textSpan2, prefix.length(), spannableString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.setText(spannableString, TextView.BufferType.SPANNABLE);

    }

    /**
     * Value on the first line and label on the second: "12" with 回访 gives "12\n回访", with the first
     * span over "12" and the second over the newline and the label.
     */
    private void initSpannableString2(String suffix, String value, TextView textView) {

        SpannableString spannableString = new SpannableString(value + "\n" + suffix);
        TextAppearanceSpan textSpan = new TextAppearanceSpan(this, R.style.style_black);
        spannableString.setSpan(textSpan, 0, value.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextAppearanceSpan textSpan2 = new TextAppearanceSpan(this, R.style.style_c1);
        spannableString.setSpan(textSpan2, value.length(), spannableString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.setText(spannableString, TextView.BufferType.SPANNABLE);

    }

    /**
     * Label on the first line in gray, value on the second line in red.
     */
    private void initSpannableStringHoustype(String suffix, String value, TextView textView) {

        SpannableString spannableString = new SpannableString(suffix + "\n" + value);
        TextAppearanceSpan textSpan = new TextAppearanceSpan(this, R.style.style_gray);
        spannableString.setSpan(textSpan, 0, suffix.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextAppearanceSpan textSpan2 = new TextAppearanceSpan(this, R.style.style_red);
        spannableString.setSpan(textSpan2, suffix.length(), spannableString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.setText(spannableString, TextView.BufferType.SPANNABLE);

    }

    private void initHouseType() {
        // Three header cells by publishType: "100801" and "100802" show area, type and price;
        // "100807" shows area, price and monthly management fee, with the price in the type cell;
        // any other type shows area, price and the floor text.
        String publishType = dataBean.getPublishType();
        if ("100801".equals(publishType) || "100802".equals(publishType)) {
                initSpannableStringHoustype("面积", dataBean.getBuildingArea() + "㎡", mTvHouseArea);
                initSpannableStringHoustype("户型", dataBean.getHouseType(), mTvHouseType);
                initSpannableStringHoustype("售价", dataBean.getTotalPrice() + "万", mTvHousePrice);
        } else if ("100807".equals(publishType)) {
                initSpannableStringHoustype("面积", dataBean.getBuildingArea() + "㎡", mTvHouseArea);
                initSpannableStringHoustype("售价", dataBean.getTotalPrice() + "万", mTvHouseType);
                initSpannableStringHoustype("管理费", dataBean.getManagementFee() + "元/月", mTvHousePrice);
        } else {
                StringBuffer stringBuffer_top = new StringBuffer();
                if (!TextUtils.isEmpty(dataBean.getFloor())) {
                    stringBuffer_top.append(dataBean.getFloor() + "层/");
                }
                if (!TextUtils.isEmpty(dataBean.getTotalFloor())) {
                    stringBuffer_top.append("共" + dataBean.getTotalFloor() + "层");
                }
                initSpannableStringHoustype("面积", dataBean.getBuildingArea() + "㎡", mTvHouseArea);
                initSpannableStringHoustype("售价", dataBean.getTotalPrice() + "万", mTvHouseType);
                initSpannableStringHoustype("楼层", stringBuffer_top.toString(), mTvHousePrice);
        }

    }

	public void getdetaildata() {

        // Replaces any loading dialog, then posts the detail request. On code 200 the data field
        // is mapped to HouseDetailBackBean and rendered before getlog runs; any other code shows a
        // failure toast and still loads the follow log. A network error dismisses the dialog and
        // shows a timeout toast without loading the log.
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
        loading = new LoadingDialog(this, "请稍后...", R.mipmap.rp_load_dark_1);
        loading.show();

        String url = App.getApp().getDoname().get(0).getUrl() + "/api/Apiapp/getdetail";

		Log.e("houseId 检查数据=",houseId+"《检查数据》");
		OkHttpUtils.post().url(url)
                .addParams("user_uuid", App.getApp().getUserbase().get(0).getUuid())
                .addParams("agent", App.getApp().getUserbase().get(0).getUuid())
                .addParams("phone", App.getApp().getUserbase().get(0).getPhone_no())
                .addParams("type", "")
                .addParams("houseId", houseId)
				.addParams("main_id", App.getApp().getDoname().get(0).getB_id())
					.addParams("citycode", App.getApp().getDoname().get(0).getC_id())
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        if(loading!=null){
					loading.dismiss();}
                        Toast.makeText(AgentDetailActivity .this, "超时,请稍后再试", Toast.LENGTH_SHORT)
                                .show();
						
                    }

                    @Override
                    public void onResponse(String serData, int i) {
                        Log.e("json=",serData+"《json》");
						if(loading!=null){loading.dismiss();}
                        ServData  retCom = JSON.parseObject(serData, ServData.class);
						Log.e("json=",serData+"《json》");
                        if(retCom.getCode()==200){
							 LocalJsonResolutionUtils.getJson(AgentDetailActivity.this,"detail.json");
						
							 HouseDetailBackBean obj = LocalJsonResolutionUtils.JsonToObject(retCom.getData().toString(), HouseDetailBackBean.class);
							 successHouseDetail(obj);
							getlog();
                        }else{
							
							Toast.makeText(AgentDetailActivity .this, "获取信息失败", Toast.LENGTH_SHORT)
                                    .show();
									getlog();
                        }
                    }
                });
    }
	//获取跟进记录
	public void getlog() {
                // Loads the follow records. mFollowDatas is cleared before success, so the list is
                // rebuilt rather than appended to; network errors only show a toast.
                String url = App.getApp().getDoname().get(0).getUrl() + "/api/Apiapp/getfollowlogv6";
				OkHttpUtils.post().url(url)
						.addParams("user_uuid", App.getApp().getUserbase().get(0).getUuid())
						.addParams("agent", App.getApp().getUserbase().get(0).getUuid())
						.addParams("type", "")
						.addParams("houseId", houseId)
						.addParams("main_id", App.getApp().getDoname().get(0).getB_id())
						.addParams("citycode", App.getApp().getDoname().get(0).getC_id())
						.build()
						.execute(new StringCallback() {

							@Override
							public void onError(Call call, Exception e, int i) {
								Toast.makeText(AgentDetailActivity.this, "超时,请稍后再试", Toast.LENGTH_SHORT)
										.show();
							}

							@Override
							public void onResponse(String response, int i) {
								 NewFollowRecordBackBean newbug = LocalJsonResolutionUtils.JsonToObject(response, NewFollowRecordBackBean.class);
							       //清空下
							     mFollowDatas.clear();
										 success(newbug);
							}
				}
         );
	}
    public void successdata(HouseBackBean backBean){
			// totalPage rounds up: a total of 23 with pageSize 10 gives 23 % 10 = 3, so 2 + 1 = 3
			// pages, while a total of 20 gives exactly 2.
			if (backBean.getTotal()%pageSize == 0){
				totalPage = backBean.getTotal()/pageSize;
			}else{
				totalPage = backBean.getTotal()/pageSize + 1;
			}
			// 页数
			currentPage = backBean.getCurrentPage();

			// Keeps at most five same-building listings, each converted from its JSON element with
			// Gson.
			mDatas.clear();
			if (backBean.getHouseData().size() >= 5) {
				for (int i = 0; i < 5; i++) {
					HouseItemBean itemData = new Gson().fromJson((JsonElement) backBean.getHouseData().get(i), HouseItemBean.class);
					mDatas.add(itemData);
				}
			}else{
				for (int i = 0; i < backBean.getHouseData().size(); i++) {
					HouseItemBean itemData = new Gson().fromJson((JsonElement) backBean.getHouseData().get(i), HouseItemBean.class);
					mDatas.add(itemData);
				}
			}
			if (mDatas.size() == 0) {
				if (mAdapter != null) {
					mAdapter.setData(mDatas);
				}
			} else {
				// The adapter is created once. A tapped item opens another detail screen for that
				// listing with pushtype "es" and an empty status, and stores the intent's title
				// under "from" in SPUtils.
				if (mAdapter == null) {
					recyleview_base.setHasFixedSize(true);
					mAdapter = new NewHouseListAdapter(this, mDatas,from);
					mAdapter.setState(true);
					mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
					mLinearLayoutManager.setSmoothScrollbarEnabled(true);
					recyleview_base.setLayoutManager(mLinearLayoutManager);
					recyleview_base.setAdapter(mAdapter);

					mAdapter.setOnItemClickListener((view, position) -> {
						Bundle bundle = new Bundle();
						bundle.putString("houseId", mDatas.get(position).getHouseId());
						bundle.putString("from", from);
						
						bundle.putString("title", getIntent().getStringExtra("title"));
						bundle.putString("publishType", mDatas.get(position).getPublishType());
						bundle.putString("freezeId", mDatas.get(position).getFreezeId());
						bundle.putBoolean("deal", mDatas.get(position).isDeal());//是否成交
						bundle.putString("businessId", mDatas.get(position).getBusinessId());
						bundle.putString("pushtype", "es");
						bundle.putString("status", "");
						goActivity(AgentDetailActivity.class, bundle);
						SPUtils.put(this,"from",getIntent().getStringExtra("title"));
					});
				} else {
					mAdapter.setData(mDatas);
				}
			}

				// More than 200 returned listings make the link open ItemActivity with the
				// building name; otherwise it reads 加载完毕 and its click does nothing.
				if (backBean.getHouseData().size() > 200) {
					loadmuitem.setVisibility(View.VISIBLE);
					loadmuitem.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							//同小区房源
							Intent items = new Intent();
							items.setClass(mContext, ItemActivity.class);
							items.putExtra("title", title_base);
							mContext.startActivity(items);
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
			// The header shows the number of listings returned, for example "(14套)", not the five
			// that are kept.
			text_base.setText("("+backBean.getHouseData().size()+"套)");

			mAdapter.notifyDataSetChanged();

    }
 /**
  * Parses the JSON into the given type with a new Gson instance.
  */
 public <T> T fromToJson(String json, Type type) {
        return (new Gson()).fromJson(json, type);
    }
    /*搜索*/
    public void  getitem(){
		
		String  pushType="";
		
		// Queries listings with the current building name. pushtype defaults to "es", and status
		// is sent as given only for "house_base" with a non-empty status, otherwise as "0", so
		// "es" with status "3" sends "0". Only a positive total reaches successdata, so an empty
		// result leaves the list as it was.
		Bundle bundle=getIntent().getExtras();
	    pushType=bundle.getString("pushtype");
		if (pushType==null || pushType.equals("")) {
			pushType="es";
		}
		String  status=bundle.getString("status");
		if (!(pushType.equals("house_base") && status!=null && !status.equals(""))) {
			status="0";
		}
		
        String url = App.getApp().getDoname().get(0).getUrl() + "/api/Apiapp/gethousedata";
		OkHttpUtils.post().url(url)
                .addParams("user_uuid", App.getApp().getUserbase().get(0).getUuid())
                .addParams("agent", App.getApp().getUserbase().get(0).getUuid())
                .addParams("phone", App.getApp().getUserbase().get(0).getPhone_no())
				.addParams("type", pushType)
				.addParams("status", status)
                .addParams("seach", "yes")
				.addParams("buildname",buildname)
                .addParams("page", "1")
                .addParams("pageSize", "14")
				.addParams("main_id", App.getApp().getDoname().get(0).getB_id())
				.addParams("citycode", App.getApp().getDoname().get(0).getC_id())
                .build()
                .execute(new App.MyStringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int i) {
						Log.e("详情页报错了=",e.getMessage().toString()+"《》");
                        Toast.makeText(AgentDetailActivity .this, "超时,请稍后再试0", Toast.LENGTH_SHORT)
                                .show();
                    }

                    @Override
                    public void onResponse(String serData, int i) {
						// The body is parsed to a JsonObject first and then bound to HouseBackBean
						// by Gson.
						JsonObject data = new JsonParser().parse(serData).getAsJsonObject();
				        HouseBackBean backBean = new Gson().fromJson(data, HouseBackBean.class);
				    	   if (backBean.getTotal()>0) {
							  successdata(backBean);
							} 
                    }
                });
    }
    /**
     * Callback for update: error runs on a network failure, and success carries an int code.
     */
    interface Whating { 
	    void success(int i); 
	    void error(); 
	}

  		/*收藏 */
  	public void addcoll(String uid,collevent vent) {
		// Sends the collect change for this listing: state "1" collects it and "0" removes it. yes
		// runs only on code 200; other codes and network errors call no, and a network error also
		// shows a timeout toast.
		String url = App.getApp().getDoname().get(0).getUrl() + "/api/Apiapp/colleaction_change";
		OkHttpUtils.post().url(url)
				.addParams("user_uuid", App.getApp().getUserbase().get(0).getUuid())
				.addParams("agent", App.getApp().getUserbase().get(0).getUuid())
				.addParams("phone", App.getApp().getUserbase().get(0).getPhone_no())
				.addParams("type", "es")
				.addParams("business_id", houseId)
				.addParams("state", uid)
				.build()
				.execute(new StringCallback() {

					@Override
					public void onError(Call call, Exception e, int i) {
						vent.no();
						Toast.makeText(AgentDetailActivity.this, "超时,请稍后再试", Toast.LENGTH_SHORT)
								.show();
					}

					@Override
					public void onResponse(String serData, int i) {
						ServerData retCom = JSON.parseObject(serData, ServerData.class);
						if(retCom.getCode()==200){
							vent.yes();
						}else{
							vent.no();
						}
					}
				});
	  }
	  
	  
  @Override
  public void onActivityResult(int requestCode,int resultCode,Intent data){
     // Reloads the detail and follow log for every request and result code. getdetaildata also
     // calls getlog once its response arrives, so the log is requested twice per return.
     super.onActivityResult(requestCode, resultCode, data);
	 	getdetaildata();
	 	getlog();
	}
  
	private void handleIsRequestFollow() {
       
    }

    /**
     * These view-interface callbacks have empty bodies; the screen's data arrives through the
     * OkHttp callbacks above.
     */
    @Override
    public void successPraise(String data) {
        
    }

    @Override
    public void fail(String backKey) {

    }

    @Override
    public void success(String backKey) {

    }

    @Override
    public void success(int code, String backKey) {
    }

    @Override
    public void success(GetBasePermissionBackBean backBean) {
    }
    @Override
    public void success(OwnerBackBean backBean) {
    }
    @Override
    public void success(OwnerMoreBackBean backBean) {

    }
    @Override
    public void success(SubApprovalInfoBackBean backBean) {

    }
    @Override
    public void success(FollowRecordBackBean backBean) {

    }
    @Override
    public void success(FollowRecordCountBackBean backBean) {

    }
    @Override
    public void success(FollowRecordTypeBackBean backBean) {

    }
    @Override
    public void showLoading() {

    }
    @Override
    public void matchSuccess(String data) {

    }
	
	/**
	 * Returns the school text unchanged, and successHouseDetail shows whatever it returns.
	 */
	public String  schoolstring(String school){
		
		return school;
		
	}
	public String  pr_schoolstring(String school){
		
		return school;
		
	}
	
}
