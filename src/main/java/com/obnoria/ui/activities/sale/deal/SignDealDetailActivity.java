/*
 * Shows one signed deal. On creation it reads the intent extras, picks the action list for the
 * "from" entry point, and requests the deal detail from DealPresenter using the "id" extra. The
 * presenter answers through the CommonDataView callbacks: a detail response fills every view in
 * initData, filters the more-menu in initMore and then triggers requestFollowData, whose own
 * callback fills the follow-record list. The detail bean, dealId, customId and housId are set only
 * in initData, and the click handlers, the more-menu and follow requests read them, so they rely
 * on that response having arrived. Approval, end-deal and follow-refresh requests reuse the same
 * callbacks and are told apart by protocol constant.
 */
package com.obnoria.ui.activities.sale.deal;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.obnoria.R;
import com.obnoria.model.PhotoInfo;
import com.obnoria.model.common.follow.ReplyListBean;
import com.obnoria.model.deal.DealMoreItemBean;
import com.obnoria.model.deal.SignDealDetailBackBean;
import com.obnoria.model.deal.SubEarnestApprovalBean;
import com.obnoria.model.follow.NewFollowCommonListBackBean;
import com.obnoria.model.follow.NewFollowRecordBackBean;
import com.obnoria.model.house.detail.follow.FollowRecordBackBean;
import com.obnoria.model.house.detail.follow.FollowRecordCountBackBean;
import com.obnoria.model.house.detail.follow.FollowRecordTypeBackBean;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.tools.ActivityUtil;
import com.obnoria.tools.LocalJsonResolutionUtils;
import com.obnoria.tools.PopUtils;
import com.obnoria.ui.activities.common.adapter.TextBeanRecyclerAdapter;
import com.obnoria.ui.activities.common.impl.FollowOnClickBtnListener;
import com.obnoria.ui.activities.house.NewHouseDetailActivity;
import com.obnoria.ui.activities.house.fragment.follow_record.ReplyFollowRecordActivity;
import com.obnoria.ui.activities.sale.deal.detail.AuthorityCardProcessActivity;
import com.obnoria.ui.activities.sale.deal.detail.BorrowingActivity;
import com.obnoria.ui.activities.sale.deal.detail.BrokerageAgreementActivity;
import com.obnoria.ui.activities.sale.deal.detail.CertificatesInfoActivity;
import com.obnoria.ui.activities.sale.deal.detail.ContractAttachmentActivity;
import com.obnoria.ui.activities.sale.deal.detail.DealCancelOrderActivity;
import com.obnoria.ui.activities.sale.deal.detail.DealChargeRecordActivity;
import com.obnoria.ui.activities.sale.deal.detail.DealLogActivity;
import com.obnoria.ui.activities.sale.deal.detail.PropertyInfoActivity;
import com.obnoria.ui.activities.sale.deal.detail.SignDealRefundActivity;
import com.obnoria.ui.activities.sale.deal.detail.SincerityGoldActivity;
import com.obnoria.ui.activities.sale.deal.detail.WriteDealFollowActivity;
import com.obnoria.ui.activity_new.common.EditActivity;
import com.obnoria.ui.activity_new.cus.sale.detail.NewCusDetailActivity;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.ui.view.TopNavView;
import com.obnoria.ui.view.dialog.PeafDialog;
import com.obnoria.ui.view.followCircle.PraiseListView;
import com.obnoria.ui.view.popup.CommonPopupWindow;
import com.obnoria.ui.view.recycler_view.RecycleViewDivider;
import com.obnoria.viewimpl.CommonDataView;
import com.obnoria.viewimpl.PraiseIView;
import com.obnoria.viewimpl.house.detail.follow.FollowRecordIView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.obnoria.model.deal.DealBean;
import com.obnoria.model.deal.DealFollowBean;
import com.obnoria.ui.activity_new.deal.DealPresenter;
import com.obnoria.net.presenter.Presenter;

/**
 * Implements three view interfaces so that the DealPresenter instances created here can call back
 * with detail, praise and follow results; several of the follow-record callbacks are left empty.
 */
public class SignDealDetailActivity extends BaseActivity implements CommonDataView, PraiseIView, FollowRecordIView {

    /**
     * Request code for ReplyFollowRecordActivity, started from the follow popup or a reply tap;
     * onActivityResult reloads the follows when it returns OK.
     */
    private final int REQUEST_CODE = 7;
    /**
     * Request code for WriteDealFollowActivity; onActivityResult handles it the same way as
     * REQUEST_CODE.
     */
    private final int FOLLOW_REQUEST_CODE = 77;
    @BindView(R.id.tv_deal_code)
    TextView mTvDealCode;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_deal_money)
    TextView mTvDealMoney;
    @BindView(R.id.tv_pay_type)
    TextView mTvPayType;
    @BindView(R.id.tv_property_consultant)
    TextView mTvProperty;
    @BindView(R.id.tv_first_pay_tag)
    TextView mTvFirstPayTag;

    @BindView(R.id.tv_first_pay)
    TextView mTvFirstPay;

    @BindView(R.id.tv_date)
    TextView mTvDate;

    @BindView(R.id.iv_head_icon)
    ImageView mIvHeadIcon;
    @BindView(R.id.tv_icon_and_name)
    TextView mTvIconName;

    @BindView(R.id.tv_name)
    TextView tvCusName;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.tv_wcode)
    TextView tvWcode;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.iv_house_icon)
    ImageView ivHouseIcon;
    @BindView(R.id.tv_house_name)
    TextView tvHouseName;
    @BindView(R.id.tv_house_type)
    TextView tvHouseType;
    @BindView(R.id.tv_house_price)
    TextView tvHousePrice;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_info_tag)
    TextView mTvInfoTag;
    @BindView(R.id.tv_regional_cooperation)
    TextView tvCooperation;
    @BindView(R.id.rl_approval_part)
    RelativeLayout mRlApprovalPart;
    @BindView(R.id.tv_bar1)
    TextView mTvBar1;


    /**
     * Set in initData from the house part of the detail and passed as houseId when the house arrow
     * is tapped.
     */
    private String housId;
    private String customId;
    /**
     * Set in onCreate from the from extra: 2 for the two sub-earnest entry points, 1 for
     * earnest_money_void, 3 for end and warrant_deal, and left at 0 otherwise. The type parameter
     * of success shadows it.
     */
    private int type;
    /**
     * The clinch id from the detail response; it is the business id for follows, the end-deal
     * request and most screens opened from the menu.
     */
    private String dealId;
    private SignDealDetailBackBean signDealDetailBackBean;
    /**
     * Menu entries loaded from the deal_more.json asset. initMore removes entries from this same
     * list, so its contents depend on from and on whether the detail has loaded.
     */
    private DealMoreItemBean moreBean;
    /**
     * Entry-point key from the intent. After onCreate it is never null or empty: it defaults to
     * the literal "from", which matches no case in either switch.
     */
    String from;

    /**
     * Approval payload: the id comes from the approval_id extra, and the status is set to "1" on
     * pass or "2" on reject.
     */
    private SubEarnestApprovalBean subEarnestApprovalBean;
    private List<String> moreBtnList = null;
    /**
     * Shared by the more-menu and the follow popup. showLeftPop refuses to open while either is
     * showing, and hidePopWindow and successPraise dismiss whichever was assigned last.
     */
    private CommonPopupWindow popupWindow;
    private SincerityGoldFollowAdapter followAdapter;
    /**
     * Backing list for the follow adapter. requestFollowData clears it and
     * success(NewFollowRecordBackBean) appends the response, so it holds only the latest result.
     */
    private List<NewFollowCommonListBackBean> followBackBeen = new ArrayList<NewFollowCommonListBackBean>();
    private TextView mTvPraiseBtn;
    /**
     * The like state the praise button would send next; showLeftPop computes it as the opposite of
     * the follow's current isLike.
     */
    private String isLike;
    private String zanString = "点赞";
    List<PhotoInfo> photos = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_sign_deal);

        // Binding must happen after setContentView, since the binder looks the ids up in the
        // content view, and before the switch below, which touches mRlApprovalPart and mTvInfoTag.
        ButterKnife.bind(this);

        initNav().setTitleText("成交详情");
        initNav().setHideRight(TopNavView.SHOW);
        initNav().setRightBtn(ContextCompat.getDrawable(this, R.drawable.cus_detail_more));

        // Registered here and unregistered in onDestroy; EventBus accepts the registration because
        // the class has an @Subscribe method.
        EventBus.getDefault().register(this);
        subEarnestApprovalBean = new SubEarnestApprovalBean();
        subEarnestApprovalBean.setId(getIntent().getStringExtra("approval_id"));

        from = getIntent().getStringExtra("from");

        // The menu comes from a bundled JSON file rather than the server, and it is loaded before
        // any detail request so that onRightClick has a list even before the detail arrives.
        moreBean = LocalJsonResolutionUtils.JsonToObject(LocalJsonResolutionUtils.getJson(this, "deal_more.json"), DealMoreItemBean.class);

        // A missing from extra is replaced so that the string switch below cannot throw on null;
        // the placeholder falls to the default branch.
        if (TextUtils.isEmpty(from)) {
            from = "from";
        }
        // Each entry point sets type and the string-array resource for moreBtnList. The two
        // sub-earnest cases also set whether the approval pass/reject block is shown. Every case
        // except earnest_money_void and the default disables the info-change link.
        switch (from) {
            case "sub_earnest_money":
                type = 2;
                hideChangeBtn();
                mRlApprovalPart.setVisibility(View.GONE);
                moreBtnList = Arrays.asList(getResources().getStringArray(R.array.sub_deal_detail_more_log));
                break;
            case "sub_earnest_money_approval":
                type = 2;
                hideChangeBtn();
                mRlApprovalPart.setVisibility(View.VISIBLE);
                moreBtnList = Arrays.asList(getResources().getStringArray(R.array.sub_deal_detail_more_log));
                break;
            case "earnest_money_void":
                type = 1;
                moreBtnList = Arrays.asList(getResources().getStringArray(R.array.earnest_detail_more_void));
                break;
            case "end":
                type = 3;
                hideChangeBtn();
                moreBtnList = Arrays.asList(getResources().getStringArray(R.array.deal_end));
                break;
            case "warrant_deal":
                type = 3;
                hideChangeBtn();
                moreBtnList = Arrays.asList(getResources().getStringArray(R.array.warrant_more_void));
                break;
            default:
                moreBtnList = Arrays.asList(getResources().getStringArray(R.array.deal_detail_more));
                break;
        }
        // Issued last so that from and the menu data are ready when the response reaches initData.
        requestData();
    }

    /**
     * Removes the link arrow drawable and makes the info tag non-clickable. This must run after
     * ButterKnife.bind, because setting a click listener makes a view clickable again; if it ran
     * earlier, the false would be overwritten.
     */
    private void hideChangeBtn() {
        mTvInfoTag.setCompoundDrawables(null, null, null, null);
        mTvInfoTag.setClickable(false);
    }

    /**
     * Shows the loading indicator, which initData hides when the detail arrives. The clinch id is
     * read straight from the id extra because dealId is not known yet.
     */
    private void requestData() {
        showLoading();
        DealBean detailBean = new DealBean();
        detailBean.setClinchId(getIntent().getStringExtra("id"));
        new DealPresenter(this, this).request(ProtocolConstant.PROTOCOL_SIGN_DEAL_DETAIL, detailBean);
    }


    @Override
    public void onRightClick() {
        super.onRightClick();
        // The popup is rebuilt on every tap and lists moreBean.getData() as it stands, which is
        // unfiltered until initData has run initMore.
        popupWindow = new PopUtils(contentView -> {
            TextView tvTitle = contentView.findViewById(R.id.tv_title);
            tvTitle.setText("请选择操作类型");

            TextBeanRecyclerAdapter textBeanRecyclerAdapter = new TextBeanRecyclerAdapter(SignDealDetailActivity.this, moreBean.getData());
            RecyclerView mRecyclerView = contentView.findViewById(R.id.recycler_view);
            mRecyclerView.setAdapter(textBeanRecyclerAdapter);
            // Above six entries, the list gets a fixed height from the x825 dimension so the popup
            // stays bounded; otherwise the list keeps the layout's own height.
            if (moreBean.getData().size() > 6) {
                mRecyclerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (getResources().getDimension(R.dimen.x825))));
            }
            mRecyclerView.setLayoutManager(new LinearLayoutManager(SignDealDetailActivity.this));
            mRecyclerView.addItemDecoration(new RecycleViewDivider(SignDealDetailActivity.this,
                    LinearLayoutManager.VERTICAL, R.drawable.line_shape));
            // The adapter and handleMorePopClickEvent index the same list, so a position maps
            // directly to the entry that was tapped.
            textBeanRecyclerAdapter.setOnItemClickListener((item, position) -> {
                handleMorePopClickEvent(position);
            });
            contentView.findViewById(R.id.tv_cancel_btn)
                    .setOnClickListener(item -> popupWindow.dismiss());

        }).init(this, findViewById(android.R.id.content));
    }


    /**
     * Dispatches on the id of the tapped menu entry. The bundle starts with dealId under id; most
     * branches add a from tag that selects the target screen's mode, navigate, then close the
     * popup.
     */
    private void handleMorePopClickEvent(int position) {

        Bundle bundle = new Bundle();
        bundle.putString("id", dealId);
        switch (moreBean.getData().get(position).getId()) {
            case "hetongfujian":

                bundle.putString("from", from);
                goActivity(ContractAttachmentActivity.class, bundle);
                hidePopWindow();

                break;
            case "shoufeijilu":

                bundle.putString("from", "record");
                goActivity(DealChargeRecordActivity.class, bundle);
                hidePopWindow();

                break;
            case "zhengjianziliao":
                bundle.putString("from", from);
                goActivity(CertificatesInfoActivity.class, bundle);
                hidePopWindow();

                break;
            case "rizhi":
                bundle.putString("from", "log_deal");
                goActivity(DealLogActivity.class, bundle);
                hidePopWindow();

                break;
            case "quanzhengjindu":
                // Both progress entries open the same screen; only the from value tells them
                // apart.
                bundle.putString("from", "权证进度");
                goActivity(AuthorityCardProcessActivity.class, bundle);
                hidePopWindow();

                break;
            case "banlijindu":
                bundle.putString("from", "办理进度");
                goActivity(AuthorityCardProcessActivity.class, bundle);
                hidePopWindow();

                break;
            case "jiepan":
                // Ending the deal first asks for confirmation; the request itself is sent from
                // showDialog's callback.
                showDialog("你确定要结盘吗", "end");
                hidePopWindow();

                break;
            case "tuidan":
                bundle.putString("from", "return");
                // Reads the loaded detail, so this entry depends on initData having run.
                bundle.putString("cusName", signDealDetailBackBean.getClinchDetail().getCustomJson().getCustomName());
                bundle.putString("sellName", signDealDetailBackBean.getClinchDetail().getOwnerName());
                goActivity(SignDealRefundActivity.class, bundle);
                hidePopWindow();

                break;
            case "zuofei":
                bundle.putString("from", "cancel");
                goActivity(SignDealRefundActivity.class, bundle);
                hidePopWindow();

                break;
            case "biangengfuzeren":

                bundle.putString("from", "change_leader_deal");
                // Replaces the id put at the start with the intent's id extra.
                bundle.putString("id", getIntent().getStringExtra("id"));
                bundle.putString("warrants", signDealDetailBackBean.getClinchDetail().getWarrantsName());
                bundle.putString("name", signDealDetailBackBean.getClinchDetail().getCreateName());
                goActivity(DealCancelOrderActivity.class, bundle);
                hidePopWindow();

                break;
            case "shenqingyouhui":
                goActivity(ApplyDiscountActivity.class, bundle);
                hidePopWindow();

                break;
            case "jiekuang":
                // Passes dealId under clinchId rather than in the shared bundle.
                goActivity(BorrowingActivity.class, "clinchId",dealId);
                hidePopWindow();

                break;
            default:
        }
    }

    /**
     * One handler for every bound click view, registered through the binder with debouncing; it
     * dispatches on the view id.
     */
    @OnClick({R.id.iv_cus_more, R.id.iv_house_more, R.id.tv_bar1, R.id.tv_follow_btn, R.id.tv_info_tag
            , R.id.tv_pass_btn, R.id.tv_not_pass_btn, R.id.tv_bar2, R.id.tv_bar3})
    public void onViewClicked(View view) {

        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_bar1:
                // initData hides this bar when the deal has no deposit id, so once the detail has
                // loaded, a tap here carries a non-empty id.
                goActivity(SincerityGoldActivity.class, "id", signDealDetailBackBean.getClinchDetail().getDepositId());
                break;
            case R.id.tv_bar2:
                // The property and brokerage screens receive the same four values: entry point,
                // clinch id, creator id and audit status.
                bundle.putString("from", from);
                bundle.putString("id", signDealDetailBackBean.getClinchDetail().getClinchId());
                bundle.putString("createId", signDealDetailBackBean.getClinchDetail().getCreateId());
                bundle.putString("status", signDealDetailBackBean.getClinchDetail().getAuditStatus());
                goActivity(PropertyInfoActivity.class, bundle);
                break;
            case R.id.tv_bar3:
                bundle.putString("from", from);
                bundle.putString("id", signDealDetailBackBean.getClinchDetail().getClinchId());
                bundle.putString("createId", signDealDetailBackBean.getClinchDetail().getCreateId());
                bundle.putString("status", signDealDetailBackBean.getClinchDetail().getAuditStatus());
                goActivity(BrokerageAgreementActivity.class, bundle);
                break;
            case R.id.iv_cus_more:
                bundle.putString("from", "work");
                bundle.putString("id", customId);
                goActivity(NewCusDetailActivity.class, bundle);
                break;
            case R.id.iv_house_more:
                bundle.putString("from", "work");
                bundle.putString("houseId", housId);
                goActivity(NewHouseDetailActivity.class, bundle);
                break;
            case R.id.tv_pass_btn:
                // Pass sends the approval directly with status "1"; the result arrives in success,
                // which opens the sub-deal list.
                subEarnestApprovalBean.setStatus("1");
                new DealPresenter(this, this).request(ProtocolConstant.PROTOCOL_SUB_EARNEST_MONEY_APPROVAL, Presenter.values(
                        "id", subEarnestApprovalBean.getId(), "status", subEarnestApprovalBean.getStatus()));
                break;
            case R.id.tv_not_pass_btn:
                // Reject makes no server call here; it hands the bean with status "2" to
                // EditActivity under data, in sub_earnest_money mode.
                subEarnestApprovalBean.setStatus("2");
                bundle.putString("from", "sub_earnest_money");
                bundle.putSerializable("data", subEarnestApprovalBean);
                goActivity(EditActivity.class, bundle);
                break;
            case R.id.tv_follow_btn:
                // Started for a result so that a follow written there reloads the list through
                // onActivityResult.
                Intent intent = new Intent(SignDealDetailActivity.this, WriteDealFollowActivity.class);
                intent.putExtra("businessId", dealId);
                startActivityForResult(intent, FOLLOW_REQUEST_CODE);
                break;
            case R.id.tv_info_tag:
                goActivity(ChangeDealBasicInfoActivity.class, "id", dealId);

                break;
            default:
        }
    }

    /**
     * The null and showing checks let the menu branches call this whether or not a popup exists or
     * is still up.
     */
    private void hidePopWindow() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void showLoading() {
        // Passes an empty message to the base class's loading indicator.
        showLoading("");
    }


    @Override
    public void fail(String msg) {
        showToast(msg);
    }

    @Override
    public void success(int type, JsonObject data, String msg) {
        // Routes by protocol: approval and end-deal get their own handling, and every other
        // protocol is treated as the detail response.
        if (type == ProtocolConstant.PROTOCOL_SUB_EARNEST_MONEY_APPROVAL) {
            showToast("审批成功");
            ActivityUtil.finishAllActivityWithoutMain();
            goActivity(SubDealListActivity.class, null);
        } else {
            if (type == ProtocolConstant.PROTOCOL_SIGN_DEAL_END) {
                showToast(msg);
                // After ending the deal, the screen shows the server's message and closes.
                onBackPressed();
            } else {
                initData(data);
                // Follows are requested only after initData, because the request uses the dealId
                // taken from the detail.
                requestFollowData();
            }
        }

    }

    private void initData(JsonObject data) {
        // A null payload falls back to the bundled sign_deal_detail.json, so the screen still
        // renders.
        if (data == null) {
            signDealDetailBackBean = LocalJsonResolutionUtils.JsonToObject(LocalJsonResolutionUtils.getJson(getApplication(), "sign_deal_detail.json"), SignDealDetailBackBean.class);
        } else {
            signDealDetailBackBean = new Gson().fromJson(data, SignDealDetailBackBean.class);
        }
        SignDealDetailBackBean.ClinchDetailBean detail = signDealDetailBackBean.getClinchDetail();
        // The cooperation commission line is visible only when the deal has a share commission;
        // its text is set a few lines below in either case.
        if(TextUtils.isEmpty(detail.getShareCommission())){
            tvCooperation.setVisibility(View.GONE);
        }else {
            tvCooperation.setVisibility(View.VISIBLE);
        }
        hideLoading();
        housId = detail.getHouseJson().getHouseId();
        customId = detail.getCustomId();
        tvCooperation.setText("区域合作佣金" + detail.getShareCommission());
        dealId = detail.getClinchId();

        if (TextUtils.isEmpty(detail.getCustomJson().getHeadPicture())) {
            mTvIconName.setVisibility(View.VISIBLE);
            java.lang.String cusName = detail.getCustomJson().getCustomName();
            // Without a head picture, the avatar shows the last two characters of the name on a
            // circle background. For example, a three-character name "abc" becomes "bc"; names of
            // two or fewer characters are shown whole.
            if (cusName.length() > 2) {
                cusName = cusName.substring(cusName.length() - 2, cusName.length());
            }
            mTvIconName.setText(cusName);
            mIvHeadIcon.setBackground(ContextCompat.getDrawable(mContext, R.drawable.c2_circle_shape));
        } else {
            mTvIconName.setVisibility(View.GONE);
            // With a picture, Glide loads it as a center-cropped bitmap, and the custom target
            // wraps it in a circular RoundedBitmapDrawable before setting it.
            Glide.with(this)
                    .load(detail.getCustomJson().getHeadPicture())
                    .asBitmap()
                    .centerCrop()
                    .into(new BitmapImageViewTarget(mIvHeadIcon) {

                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            mIvHeadIcon.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        }


        // The house image falls back to default_icon if loading fails.
        Glide.with(this)
                .load(detail.getHouseJson().getImage())
                .error(R.drawable.default_icon)
                .into(ivHouseIcon);

        mTvDealMoney.setText(detail.getTradePrice() + "万");

        mTvDealCode.setText(detail.getContractNo());
        tvContent.setText(detail.getNewProcess());

        mTvPayType.setText(detail.getPayType());
        // A full-payment deal hides the down-payment row. Otherwise the down payment gets the 万
        // suffix, or stays blank when empty so that no bare suffix appears.
        if ("全款".equals(detail.getPayType())) {
            mTvFirstPayTag.setVisibility(View.GONE);
            mTvFirstPay.setVisibility(View.GONE);
        } else {
            mTvFirstPay.setText(TextUtils.isEmpty(detail.getFirstPay()) ? "" : detail.getFirstPay() + "万");
        }

        mTvProperty.setText(detail.getCreateName());

        mTvDate.setText(detail.getAppointedTime());

        tvCusName.setText(detail.getCustomJson().getCustomName());
        // Any sex value other than 女士, including an empty one, gets the male icon.
        if ("女士".equals(detail.getCustomJson().getSex())) {
            ivSex.setImageResource(R.drawable.cus_detail_girl_icon);
        } else {
            ivSex.setImageResource(R.drawable.cus_detail_men_icon);
        }
        // The WeChat line is set only when a number exists; otherwise the view keeps its layout
        // text.
        if (!TextUtils.isEmpty(detail.getCustomJson().getWechatNo())) {
            tvWcode.setText("(微信：" + detail.getCustomJson().getWechatNo() + ")");
        }

        tvPhone.setText(detail.getCustomJson().getCustomPhone());

        tvHouseName.setText(detail.getHouseJson().getBuildingName());
        // Joins the house facts with "|". For example, type 3室, area 89, floor 5, total 18 and
        // year 2005 give "3室|89㎡|5/18层|2005建".
        tvHouseType.setText(detail.getHouseJson().getHouseType() + "|"
                + detail.getHouseJson().getBuildingArea() + "㎡|"
                + detail.getHouseJson().getFloor() + "/" + detail.getHouseJson().getTotalFloor() + "层|"
                + detail.getHouseJson().getBuildingYears() + "建");

        tvHousePrice.setText(detail.getHouseJson().getTotalPrice() + "万");
        // The sincerity-gold bar needs a deposit id, which onViewClicked passes on to
        // SincerityGoldActivity.
        if (TextUtils.isEmpty(signDealDetailBackBean.getClinchDetail().getDepositId())) {
            mTvBar1.setVisibility(View.GONE);
        } else {
            mTvBar1.setVisibility(View.VISIBLE);
        }

        // initMore filters by from only. It runs on every detail response, which is harmless
        // because a second pass removes nothing further.
        initMore();
    }


    /**
     * 根据流程显示对应的更多按钮
     */
    private void initMore() {

        // Removes menu entries in place through the iterator, which is the only way to delete
        // while iterating. sign_deal drops two entries, the other listed entry points keep only a
        // whitelist, and any other from keeps the full list. Repeating the pass removes nothing,
        // since every surviving entry already passes the test.
        Iterator<DealMoreItemBean.DataBean> iterator = moreBean.getData().iterator();

        while (iterator.hasNext()) {
            DealMoreItemBean.DataBean item = iterator.next();
            switch (from) {
                case "sign_deal":
                    if (item.getId().equals("biangengfuzeren")
                            || item.getId().equals("banlijindu")) {
                        iterator.remove();
                    }
                    break;
                case "sub_earnest_money":
                    if( !item.getId().equals("quanzhengjindu")
                            && !item.getId().equals("shoufeijilu")
                            && !item.getId().equals("hetongfujian")
                            && !item.getId().equals("zhengjianziliao")
                            && !item.getId().equals("rizhi")
                            && !item.getId().equals("biangengfuzeren")) {
                        iterator.remove();
                    }
                    break;
                case "warrant_deal":
                    if( !item.getId().equals("jiekuang")
                            && !item.getId().equals("shoufeijilu")
                            && !item.getId().equals("hetongfujian")
                            && !item.getId().equals("zhengjianziliao")
                            && !item.getId().equals("rizhi")
                            && !item.getId().equals("banlijindu")) {
                        iterator.remove();
                    }
                    break;
                case "end":
                    if( !item.getId().equals("quanzhengjindu")
                            && !item.getId().equals("shoufeijilu")
                            && !item.getId().equals("hetongfujian")
                            && !item.getId().equals("zhengjianziliao")
                            && !item.getId().equals("rizhi")) {
                        iterator.remove();
                    }
                    break;
                case "sub_earnest_money_approval":
                    if( !item.getId().equals("quanzhengjindu")
                            && !item.getId().equals("shoufeijilu")
                            && !item.getId().equals("hetongfujian")
                            && !item.getId().equals("zhengjianziliao")
                            && !item.getId().equals("rizhi")
                            && !item.getId().equals("biangengfuzeren")) {
                        iterator.remove();
                    }
                    break;
                default:
            }
        }
        if ("sign_deal".equals(from)) {
            initStatus();
        }
    }

    private void initStatus() {
        for (DealMoreItemBean.DataBean item : moreBean.getData()) {
        }
    }

    /**
     * A non-empty type keeps the dialog's default buttons; an empty one reduces it to a single 确定
     * button. The callback dismisses on value 1. For type end, any other value sends
     * PROTOCOL_SIGN_DEAL_END with dealId, and success handles the reply by closing the screen.
     */
    private void showDialog(String message, String type) {
        PeafDialog peafDialog = new PeafDialog();
        if (TextUtils.isEmpty(type)) {
            peafDialog.setButtons(new String[]{"确定"});
        }
        peafDialog.setMessage(message);
        peafDialog.setCallBack(value -> {
            if (value == 1) {

                peafDialog.dismiss();
            } else if ("end".equals(type)) {
                DealBean endBean = new DealBean();
                endBean.setClinchId(dealId);
                new DealPresenter(this, this).request(ProtocolConstant.PROTOCOL_SIGN_DEAL_END, endBean);
                peafDialog.dismiss();
            }
        });
        peafDialog.setHideWhenTuchOutSilder(false);
        peafDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Small popup anchored beside a follow item's button, offering reply and like. It returns at
     * once while any popup assigned to popupWindow is showing, so repeated taps can't stack
     * popups.
     */
    public void showLeftPop(View v, NewFollowCommonListBackBean followBackBean) {
        if (popupWindow != null && popupWindow.isShowing()) return;
        popupWindow = new CommonPopupWindow.Builder(SignDealDetailActivity.this)
                .setView(R.layout.popup_left_layout)
                .setWidthAndHeight((int) getResources().getDimension(R.dimen.x500), (int) getResources().getDimension(R.dimen.y120))
                .setViewOnclickListener((view, layoutResId) -> {
                    TextView tvReply = view.findViewById(R.id.tv_reply);
                    // Reply opens ReplyFollowRecordActivity for this follow; its OK result
                    // triggers a follow reload through REQUEST_CODE.
                    tvReply.setOnClickListener(v1 -> {
                        Intent intent = new Intent(SignDealDetailActivity.this, ReplyFollowRecordActivity.class);
                        intent.putExtra("followId", followBackBean.getFollowId());
                        intent.putExtra("from","deal");
                        startActivityForResult(intent, REQUEST_CODE);
                        popupWindow.dismiss();
                    });

                    mTvPraiseBtn = view.findViewById(R.id.tv_collect);
                    Drawable drawable;
                    // The button offers the action opposite to the current state. A follow with
                    // isLike "0" offers 点赞 and records "1" as the next state; any other value
                    // offers 取消 and records "0".
                    if ("0".equals(followBackBean.getIsLike())) {
                        isLike = "1";
                        zanString = "点赞";
                        drawable = ContextCompat.getDrawable(this, R.drawable.detail_praise);
                    } else {
                        isLike = "0";
                        zanString = "取消";
                        drawable = ContextCompat.getDrawable(this, R.drawable.detail_like);
                    }
                    // setCompoundDrawables needs explicit bounds, so the icon is sized to an
                    // x47-dimension square.
                    drawable.setBounds(0, 0, (int) getResources().getDimension(R.dimen.x47),
                            (int) getResources().getDimension(R.dimen.x47));
                    mTvPraiseBtn.setCompoundDrawables(drawable, null, null, null);
                    mTvPraiseBtn.setText(zanString);
                    mTvPraiseBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                })
                .create();
        // The negative x offset, the popup's width plus the y80 gap, puts the popup to the left of
        // the anchor. The y offset lifts it by the anchor's height and back down by y30, so it
        // sits near the anchor's top.
        popupWindow.showAsDropDown(v, -popupWindow.getWidth() - ((int) getResources().getDimension(R.dimen.y80)), -v.getHeight() + (int) getResources().getDimension(R.dimen.y30));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results from the reply or write-follow screens reload the follows; cancelled
        // returns leave the list unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE || requestCode == FOLLOW_REQUEST_CODE) {
                requestFollowData();
            }

        }
    }

    private void requestFollowData() {
        // Cleared before the request so that the reply replaces the list rather than adding to it.
        followBackBeen.clear();
        DealFollowBean followBean = new DealFollowBean();
        followBean.setBusinessId(dealId);
        // The extra callback parses the reply into NewFollowRecordBackBean and passes it to
        // success(NewFollowRecordBackBean).
        new DealPresenter(this, this).request(ProtocolConstant.PROTOCOL_DEAL_FOLLOW_RECORD, followBean,
                (data, msg) -> success(new Gson().fromJson(data, NewFollowRecordBackBean.class)));
    }

    @Override
    public void success(FollowRecordBackBean data) {

    }

    @Override
    public void successPraise(String message) {
        // After a like changes, the follows are reloaded and the popup holding the button is
        // closed.
        requestFollowData();
        popupWindow.dismiss();
    }

    @Override
    public void success(NewFollowRecordBackBean dataBean) {
        if (dataBean.getFollowList().size() == 0) {
            mRecyclerView.setVisibility(View.GONE);
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
        }
        this.followBackBeen.addAll(dataBean.getFollowList());
        // The layout manager, adapter and listener are created on the first response only; later
        // responses pass the refreshed list through setData. An empty list hides the RecyclerView
        // first.
        if (followAdapter == null) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(SignDealDetailActivity.this));
            followAdapter = new SincerityGoldFollowAdapter(SignDealDetailActivity.this, followBackBeen);
            mRecyclerView.setAdapter(followAdapter);
            followAdapter.setListener(new FollowOnClickBtnListener() {
                @Override
                public void onFirstClickBtn(int position, ImageView imageView, PraiseListView praiseListView) {
                    // The tapped follow's button anchors the reply/like popup.
                    showLeftPop(imageView, followBackBeen.get(position));
                }

                @Override
                public void clickCus(String customID) {

                }

                @Override
                public void onMulImageClick(int position, View imageView) {

                }

                @Override
                public void onTwoItemclick(int position, View v, ReplyListBean replyListBean) {
                    // Tapping a reply opens the reply screen aimed at that reply, carrying the
                    // follow id, the follow's agent id and the reply id.
                    Intent intent = new Intent(SignDealDetailActivity.this, ReplyFollowRecordActivity.class);
                    intent.putExtra("followId", followBackBeen.get(position).getFollowId());
                    intent.putExtra("tagerId", followBackBeen.get(position).getAgentId());
                    intent.putExtra("replyId", replyListBean.getReplyId());
                    intent.putExtra("from", "deal");
                    startActivityForResult(intent, REQUEST_CODE);
                }
            });
        } else {
            followAdapter.setData(followBackBeen);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so the bus no longer holds this activity after
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void success(FollowRecordTypeBackBean followRecordTypeBackBean) {

    }

    @Override
    public void success(FollowRecordCountBackBean followRecordCountBackBean) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(SignDealDetailBackBean signDealDetailBackBean) {
    }
}
