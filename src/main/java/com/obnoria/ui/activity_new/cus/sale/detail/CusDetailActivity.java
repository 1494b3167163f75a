/*
 * Shows one customer's details: an avatar, name and phone header, a block of labelled facts, a
 * follow-record list, and actions that vary with the intent's "from" extra. onCreate binds views,
 * registers on EventBus, sets visibility and the menu labels per "from", then requestFollowData
 * sends two requests whose callbacks fill the header and the follow list; hideLoad dismisses the
 * loading dialog when its counter reaches two. The loaded customer record is kept in bean and read
 * by the menu and button handlers, so those actions expect the info response to have arrived. The
 * follow list is reloaded on a NewCusTabView event, on a RESULT_OK return from a reply screen, and
 * after a successful praise.
 */
package com.obnoria.ui.activity_new.cus.sale.detail;

import static android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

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
import com.google.gson.JsonObject;
import com.obnoria.NewWriteFollowActivity;
import com.google.gson.Gson;
import com.obnoria.R;
import com.obnoria.model.PhotoInfo;
import com.obnoria.model.common.follow.ReplyListBean;
import com.obnoria.model.common.match.MatchReqBean;
import com.obnoria.model.customer.SubCusApprovalHandleBean;
import com.obnoria.model.customer.add.AddCusBean;
import com.obnoria.model.customer.detail.CusInfoBackBean;
import com.obnoria.model.customer.detail.CusInfoBean;
import com.obnoria.model.customer.detail.CusPushMatchBean;
import com.obnoria.model.customer.detail.follow.NewCusFollowRecordBackBean;
import com.obnoria.net.constant.InterfaceConstant;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.net.presenter.Presenter;
import com.obnoria.tools.ActivityUtil;
import com.obnoria.tools.PopUtils;
import com.obnoria.tools.SPUtils;
import com.obnoria.ui.activities.circle.ImagePagerActivity;
import com.obnoria.ui.activities.common.adapter.TextRecyclerAdapter;
import com.obnoria.ui.activities.house.NewHouseDetailActivity;
import com.obnoria.ui.activities.house.fragment.follow_record.ReplyFollowRecordActivity;
import com.obnoria.ui.activities.sale.SaleFragment;
import com.obnoria.ui.activities.sale.customer.detail.more.CustomerTransferActivity;
import com.obnoria.ui.activities.sale.deal.AddDealActivity;
import com.obnoria.ui.activity_new.common.EditActivity;
import com.obnoria.ui.activity_new.cus.sale.detail.follow.NewCusFollowRecordAdapter;
import com.obnoria.ui.activity_new.cus.sale.detail.log.CusLogActivity;
import com.obnoria.ui.activity_new.sale.NewCusTabView;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.ui.view.TopNavView;
import com.obnoria.ui.view.followCircle.PraiseListView;
import com.obnoria.ui.view.popup.CommonPopupWindow;
import com.obnoria.ui.view.recycler_view.RecycleViewDivider;
import com.obnoria.viewimpl.CommonDataView;
import com.obnoria.viewimpl.PraiseIView;
import com.obnoria.viewimpl.common.CommonIView;
import com.obnoria.viewimpl.common.CommonTwoIView;
import com.obnoria.viewimpl.common.JsonIView;
import com.obnoria.viewimpl.customer.CusInfoIView;
import com.obnoria.viewimpl.customer.MatchHouseIView;
import com.obnoria.viewimpl.customer.follow.NewCusFollowRecordIView;
import com.obnoria.viewimpl.house.detail.more.LogIView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description 客户详情
 */
public class CusDetailActivity extends BaseActivity implements CusInfoIView, CommonIView,
        NewCusFollowRecordIView, CommonDataView, PraiseIView, JsonIView, MatchHouseIView, LogIView,
        CommonTwoIView {

    /**
     * Request code for the reply screens opened from the follow list; onActivityResult reloads
     * data only for this code combined with RESULT_OK.
     */
    private final int REQUEST_CODE = 7;

    /**
     * Approval views shown only for the sub_audit entry; the reason, applicant and time are filled
     * by success(int, JsonObject, String).
     */
    @BindView(R.id.ll_sub_part)
    LinearLayout mLlSbuPart;
    @BindView(R.id.tv_reason)
    TextView mTvReason;
    @BindView(R.id.tv_apply)
    TextView mTvApply;
    @BindView(R.id.tv_apply_time)
    TextView mTvApplyTime;

    @BindView(R.id.tv_cus_need_btn)
    TextView tvCusNeed;
    /**
     * Hidden unless the screen was opened with from equal to "cus_claim".
     */
    @BindView(R.id.tv_claim_cus)
    TextView tvClaimCus;

    @BindView(R.id.iv_head_icon)
    ImageView mIvHeadIcon;
    @BindView(R.id.tv_icon_and_name)
    TextView mTvIconName;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_wcode)
    TextView mTvWcode;
    /**
     * Clicking dials this view's current text, so the number called is whichever phone
     * success(CusInfoBackBean) last put here.
     */
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_cus_level)
    TextView mTvCusLevel;
    @BindView(R.id.tv_source)
    TextView mTvSource;
    @BindView(R.id.tv_two_left)
    TextView mTvTwoLeft;
    @BindView(R.id.tv_two_right)
    TextView mTvTwoRight;
    @BindView(R.id.tv_three_left)
    TextView mTvThreeLeft;
    @BindView(R.id.tv_three_right)
    TextView mTvThreeRight;
    @BindView(R.id.tv_four_left)
    TextView mTvFourLeft;
    @BindView(R.id.tv_four_right)
    TextView mTvFourRight;

    @BindView(R.id.ll_match_house_bar)
    LinearLayout mLlMatchHouseBar;

    @BindView(R.id.tv_system_match_count)
    TextView mTvSystemMatchCount;

    @BindView(R.id.ll_push_bar)
    LinearLayout mLlPushBar;

    /**
     * Checked on load when the customer's autoPush is "1"; its change listener is set at the end
     * of onCreate.
     */
    @BindView(R.id.not_push_switch)
    ToggleButton mNotPushSwitch;

    @BindView(R.id.tv_cus_server_tag)
    TextView mTvCusSererTag;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Shared by showFollowUI and showFollowUI2, so whichever runs last decides its visibility.
     */
    @BindView(R.id.six_line)
    View mSixLine;
    @BindView(R.id.iv_push_icon)
    ImageView mIvPushIcon;
    @BindView(R.id.tv_push_tag)
    TextView mTvPushTag;
    @BindView(R.id.recycler_view_push)
    RecyclerView mRecyclerViewPush;
    @BindView(R.id.tv_push_more_btn)
    TextView mTvPushMoreBtn;

    @BindView(R.id.rl_approval_part)
    RelativeLayout mRlApprovalPart;


    private LinearLayoutManager mLinearLayoutManager;
    private CommonPopupWindow popupWindow;
    /**
     * Carries the approval id from the intent; the pass and reject buttons set its status to "1"
     * or "2" before sending or forwarding it.
     */
    private SubCusApprovalHandleBean approvalHandleBean;
    /**
     * from defaults to the literal "from" when the extra is missing, so the switch in onCreate
     * never receives null.
     */
    private String employeeIds, from;

    @BindView(R.id.tv_transfer_cus_btn)
    TextView mTvTransferCusBtn;

    @BindView(R.id.tv_four_left_two)
    TextView mTvFourLeftTwo;
    @BindView(R.id.tv_four_three)
    TextView mTvFourThree;


    /**
     * Counts arrived responses for hideLoad.
     */
    private int requestTimes;
    @BindView(R.id.tv_match_cus_btn)
    TextView mtvMatchCus;
    /**
     * Set by setBottomBtn and setCancelBottomBtn, sent with a match request and flipped by
     * matchSuccess.
     */
    private int status;//0 待匹配 1 取消匹配

    /**
     * pushSwitch holds the last autoPush value from the server; the switch listener uses it to
     * pick the opposite value. isLike holds the opposite of a record's like state, chosen when its
     * popup is built.
     */
    private String isLike, pushSwitch;

    private TopNavView topNavView;
    /**
     * Set to 5, 2 or 3 for the deal_cus, invalid and sub_audit or sub_vaild entries; other entries
     * leave it at 0.
     */
    private int type;
    private String zanString = "点赞";
    /**
     * Null until the customer-info response arrives; the top-right menu and the need, match-house
     * and transfer buttons read it.
     */
    private CusInfoBackBean.DataBean bean = null;

    /**
     * Labels for the top-right menu, loaded from a string array chosen by "from";
     * handleMorePopClickEvent matches on the label text, so array entries must equal its case
     * strings. It stays null for match and will_match, where the right button is hidden.
     */
    private List<String> moreBtnList = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_cus);
        // Must run before any bound field is touched below.
        ButterKnife.bind(this);
        // Lets onShowMessageEvent receive posts; paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);

        topNavView = initNav();
        topNavView.setTitleText("客户详情");
        topNavView.setHideRight(TopNavView.SHOW);
        // The right button opens the action menu through onRightClick.
        topNavView.setRightBtn(ContextCompat.getDrawable(this, R.drawable.cus_detail_more));

        from = getIntent().getStringExtra("from");
        // Dismissed by hideLoad once both initial responses have arrived.
        showLoading();
        employeeIds = getIntent().getStringExtra("employeeIds");
        if (TextUtils.isEmpty(from)) {
            from = "from";
        }
        // Configures the screen per entry point; for example "invalid" shows the transfer button
        // relabelled, uses the log-only menu and hides the match-house and push bars.
        switch (from) {
            case "work":
                initCommontVisibility();
                moreBtnList = Arrays.asList(getResources().getStringArray(R.array.cus_detail_more));
                break;
            case "match":
                topNavView.setHideRight(TopNavView.HIDE);
                tvCusNeed.setVisibility(View.GONE);
                mLlMatchHouseBar.setVisibility(View.GONE);
                // Entered from an existing match, so the bottom button offers cancelling it
                // (status 1).
                setCancelBottomBtn();
                break;
            case "will_match":
                topNavView.setHideRight(TopNavView.HIDE);
                tvCusNeed.setVisibility(View.GONE);
                mLlMatchHouseBar.setVisibility(View.GONE);
                // Entered to create a match, so the bottom button offers matching (status 0).
                setBottomBtn();
                break;
            case "cus_claim":
                topNavView.setHideRight(TopNavView.HIDE);
                tvClaimCus.setVisibility(View.VISIBLE);
                initCommontVisibility();
                moreBtnList = Arrays.asList(getResources().getStringArray(R.array.cus_detail_more));
                break;
            case "deal_cus":
                type = 5;
                moreBtnList = Arrays.asList(getResources().getStringArray(R.array.deal_cus_detail_more));
                break;
            case "invalid":
                type = 2;
                mTvTransferCusBtn.setVisibility(View.VISIBLE);
                mTvTransferCusBtn.setText("转有效");
                moreBtnList = Arrays.asList(getResources().getStringArray(R.array.cus_detail_more_log));
                mLlMatchHouseBar.setVisibility(View.GONE);
                mLlPushBar.setVisibility(View.GONE);
                break;
            case "sub_audit":
                // Request fields come from the intent extras; businessType later decides whether a
                // reason line is shown.
                CusInfoBean cusInfoBean = new CusInfoBean();
                cusInfoBean.setCustomId(getIntent().getStringExtra("id"));
                cusInfoBean.setBusinessType(getIntent().getStringExtra("businessType"));
                cusInfoBean.setAuditId(getIntent().getStringExtra("approvalId"));
                // The audit's reason, applicant and time fill the approval part.
                new Presenter(this, this).request(InterfaceConstant.AGENCY, ProtocolConstant.PROTOCOL_SUB_CUS_AUDIT_REASON, cusInfoBean,
                        (data, msg) -> success(ProtocolConstant.PROTOCOL_SUB_CUS_AUDIT_REASON, data, msg));
                type = 3;
                mLlSbuPart.setVisibility(View.VISIBLE);
                mRlApprovalPart.setVisibility(View.VISIBLE);
                mLlMatchHouseBar.setVisibility(View.GONE);
                mLlPushBar.setVisibility(View.GONE);
                moreBtnList = Arrays.asList(getResources().getStringArray(R.array.cus_detail_more_log));
                break;
            case "sub_vaild":
                // The transfer button appears only when the stored customTransfer value is "0"; a
                // missing value defaults to "" and leaves it hidden.
                if ("0".equals((String) SPUtils.get(this, "customTransfer", "")))
                    mTvTransferCusBtn.setVisibility(View.VISIBLE);
                type = 3;
                mLlMatchHouseBar.setVisibility(View.GONE);
                mLlPushBar.setVisibility(View.GONE);
                moreBtnList = Arrays.asList(getResources().getStringArray(R.array.cus_detail_more_log));
                break;
            // Also covers the "from" fallback used when the extra was absent.
            default:
                moreBtnList = Arrays.asList(getResources().getStringArray(R.array.cus_detail_more));
                break;
        }

        // Built for every entry, though only the pass and reject buttons read it.
        approvalHandleBean = new SubCusApprovalHandleBean();
        approvalHandleBean.setId(getIntent().getStringExtra("approvalId"));
        requestFollowData();

        // When the switch turns on, builds an AddCusBean whose autoPush is the opposite of
        // pushSwitch: "1" gives "0", anything else gives "1"; turning it off does nothing here.
        mNotPushSwitch.setOnCheckedChangeListener((compoundButton, isCheck) -> {
            if (isCheck) {
                AddCusBean addCusBean = new AddCusBean();
                if ("1".equals(pushSwitch))
                    addCusBean.setAutoPush("0");
                else
                    addCusBean.setAutoPush("1");
                addCusBean.setCustomId(getIntent().getStringExtra("id"));
            }
        });
    }

    /**
     * Shared by the work and cus_claim entries: hides the need button, the match-house bar and the
     * push bar.
     */
    private void initCommontVisibility() {
        tvCusNeed.setVisibility(View.GONE);
        mLlMatchHouseBar.setVisibility(View.GONE);
        mLlPushBar.setVisibility(View.GONE);
    }

    @Override
    public void onRightClick() {
        super.onRightClick();
        // Each tap builds a new menu popup and stores it in popupWindow, the same field
        // showLeftPop uses.
        popupWindow = new PopUtils(view -> {
            TextView titleTv = view.findViewById(R.id.tv_title);
            titleTv.setText("请选择操作类型");
            TextRecyclerAdapter textRecyclerAdapter = new TextRecyclerAdapter(CusDetailActivity.this, moreBtnList);
            RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
            recyclerView.setAdapter(textRecyclerAdapter);
            // With more than six labels the list gets the fixed x825 height, so it scrolls instead
            // of growing; six or fewer wrap their content.
            if (moreBtnList.size() > 6) {
                recyclerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                        , (int) getResources().getDimension(R.dimen.x825)));
            }
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.addItemDecoration(new RecycleViewDivider(CusDetailActivity.this,
                    LinearLayoutManager.VERTICAL, R.drawable.line_shape));
            // 设置adapter的点击事件
            textRecyclerAdapter.setOnItemClickListener((view1, position) -> handleMorePopClickEvent(position));
            View cancelTv = view.findViewById(R.id.tv_cancel_btn);
            // popupWindow has been assigned by the time this click can happen, so dismiss reaches
            // the menu just built.
            cancelTv.setOnClickListener(v -> popupWindow.dismiss());
        }).init(this, findViewById(android.R.id.content));
    }

    private void setCancelBottomBtn() {
        status = 1;
        mtvMatchCus.setVisibility(View.VISIBLE);
        mtvMatchCus.setText("取消匹配");
    }

    private void setBottomBtn() {
        status = 0;
        mtvMatchCus.setText("匹 配");
        mtvMatchCus.setVisibility(View.VISIBLE);
    }

    /**
     * Requires bean to be loaded; the shared bundle carries the customer id, common id and
     * from="cus", and the chosen label picks the target screen. Every branch closes the popup.
     */
    private void handleMorePopClickEvent(int position) {
        Bundle bundle = new Bundle();
        bundle.putString("cusId", bean.getCustomId());
        bundle.putString("customCommonId", bean.getCommonId());
        bundle.putString("from", "cus");
        switch (moreBtnList.get(position)) {
            case "配房":
                // Match-house gets its own bundle with the whole record plus the intent's id
                // instead of the shared fields.
                Bundle data = new Bundle();
                data.putSerializable("data", bean);
                data.putString("id", getIntent().getStringExtra("id"));
                goActivity(NewMatchHouseActivity.class, data);
                hidePopWindow();
                break;
            case "日志":
                goActivity(CusLogActivity.class, bundle);
                hidePopWindow();
                break;
            case "成交":
                bundle.putString("name", bean.getCustomName());
                bundle.putString("vcode", bean.getWechatCode());
                bundle.putString("head_icon", bean.getHeadPicture());
                bundle.putString("contact", bean.getIntentionHouse());
                bundle.putString("customId", bean.getCustomId());
                bundle.putString("agentId", bean.getOwnAgent());
                goActivity(AddDealActivity.class, bundle);
                hidePopWindow();
                break;
            case "无效提醒":
                // Both invalid actions open the same screen and differ only by type, "1" for a
                // reminder and "6" for marking invalid.
                bundle.putString("type", "1");
                goActivity(NewCusInvaildHandleActivity.class, bundle);
                hidePopWindow();
                break;
            case "转无效":
                bundle.putString("type", "6");
                goActivity(NewCusInvaildHandleActivity.class, bundle);
                hidePopWindow();
                break;
            // Any label not listed above only shows a coming-soon toast.
            default:
                showToast(getString(R.string.coming_soon));
                hidePopWindow();
                break;
        }
    }

    private void hidePopWindow() {
        if (popupWindow != null && popupWindow.isShowing())
            popupWindow.dismiss();
    }

    /**
     * Reached both through the annotation and the generated binder; the view id picks the action.
     */
    @OnClick({R.id.tv_phone, R.id.ll_match_house_bar, R.id.tv_push_more_btn, R.id.tv_transfer_cus_btn,
            R.id.tv_match_cus_btn, R.id.tv_cus_need_btn, R.id.tv_claim_cus, R.id.iv_user_info_edit_btn,
            R.id.tv_pass_btn, R.id.tv_not_pass_btn, R.id.tv_follow_btn})
    public void onViewClicked(View view) {
        Bundle b = null;
        switch (view.getId()) {
            case R.id.tv_cus_need_btn://客户需求
                b = new Bundle();
                b.putSerializable("data", bean);
                b.putString("id", getIntent().getStringExtra("id"));
                b.putString("from", getIntent().getStringExtra("from"));
                goActivity(CusDemandActivity.class, b);
                break;
            case R.id.ll_match_house_bar:
                b = new Bundle();
                b.putSerializable("data", bean);
                b.putString("id", getIntent().getStringExtra("id"));
                goActivity(NewMatchHouseActivity.class, b);
                break;
            case R.id.tv_pass_btn:
                // Passing sends the approval at once; success(String) then toasts, posts an event
                // and closes every activity except the main one.
                approvalHandleBean.setStatus("1");
                new Presenter(this, this).request(InterfaceConstant.AGENCY, ProtocolConstant.PROTOCOL_SUB_CUS_APPROVAL_HANDLE,
                        approvalHandleBean, (data, msg) -> success(msg));
                break;
            case R.id.tv_not_pass_btn:
                // Rejecting sends nothing here: the bean with status "2" goes to EditActivity.
                approvalHandleBean.setStatus("2");
                b = new Bundle();
                b.putString("from", "cus");
                b.putSerializable("data", approvalHandleBean);
                goActivity(EditActivity.class, b);
                break;
            case R.id.tv_phone:
                callPhone(mTvPhone.getText().toString());
                break;
            case R.id.tv_transfer_cus_btn:
                // From the invalid list this button reads "转有效" and opens TurnEffectiveActivity;
                // from other entries it opens the customer transfer screen with id and name.
                if ("invalid".equals(getIntent().getStringExtra("from"))) {
                    goActivity(TurnEffectiveActivity.class, "id", bean.getCustomId());
                } else {
                    b = new Bundle();
                    b.putString("cusId", bean.getCustomId());
                    b.putString("name", bean.getCustomName());
                    goActivity(CustomerTransferActivity.class, b);
                }
                break;
            case R.id.tv_follow_btn:
                b = new Bundle();
                // Passes the normalised from, so a missing extra arrives as "from".
                b.putString("type", from);
                b.putString("cusId", getIntent().getStringExtra("id"));
                goActivity(NewWriteFollowActivity.class, b);
                break;
            case R.id.tv_match_cus_btn:
                // Builds the match request from the intent's customer and house ids with the
                // current status (0 to match, 1 to cancel).
                MatchReqBean matchReqBean = new MatchReqBean();
                matchReqBean.setCustomId(getIntent().getStringExtra("id"));
                matchReqBean.setHouseId(getIntent().getStringExtra("houseId"));
                matchReqBean.setStatus(status);
                break;
        }
    }

    /**
     * Any NewCusTabView posted on EventBus reloads the info and follow data on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(NewCusTabView vo) {
        requestFollowData();
    }

    @Override
    public void showLoading() {
        showLoading("");
    }

    @Override
    public void fail(String msg) {
        showToast(msg);
    }

    @Override
    public void success(CusInfoBackBean bean) {
        // Kept for the menu and button handlers, which read fields from it.
        this.bean = bean.getData();
        // A non-empty nameAndShop switches the header to show that name and the agent phone;
        // otherwise the customer's own name and phone are shown.
        if (!TextUtils.isEmpty(bean.getData().getNameAndShop())) {
            mTvIconName.setVisibility(View.GONE);
            // Glide loads the picture as a bitmap, centre-crops it and falls back to the default
            // circle icon on error; setResource wraps the bitmap in a circular drawable before
            // display.
            Glide.with(this).load(this.bean.getHeadPicture()).asBitmap().centerCrop().error(ContextCompat.getDrawable(this,
                    R.drawable.circle_default_icon)).into(new BitmapImageViewTarget(mIvHeadIcon) {
                @Override
                protected void setResource(Bitmap resource) {
                    RoundedBitmapDrawable circularBitmapDrawable =
                            RoundedBitmapDrawableFactory.create(getResources(), resource);
                    circularBitmapDrawable.setCircular(true);
                    mIvHeadIcon.setImageDrawable(circularBitmapDrawable);
                }
            });
            if (!TextUtils.isEmpty(this.bean.getNameAndShop())) {
                mTvName.setText(this.bean.getNameAndShop());
            }
            if (!TextUtils.isEmpty(this.bean.getAgentPhone())) {
                mTvPhone.setText(this.bean.getAgentPhone());
            }
        } else {
            // With no picture, the text avatar shows the last two characters of the name, e.g. a
            // five-character name "ABCDE" gives "DE", and a name of two or fewer characters is
            // shown whole.
            if (TextUtils.isEmpty(this.bean.getHeadPicture())) {
                mTvIconName.setVisibility(View.VISIBLE);
                String userNameTef = this.bean.getCustomName();
                userNameTef = userNameTef.length() > 2 ?
                        this.bean.getCustomName().substring(userNameTef.length() - 2, userNameTef.length()) : userNameTef;
                mTvIconName.setText(userNameTef);
                mIvHeadIcon.setBackground(ContextCompat.getDrawable(mContext, R.drawable.c2_circle_shape));
            } else {
                mTvIconName.setVisibility(View.GONE);
                Glide.with(this).load(this.bean.getHeadPicture()).asBitmap().centerCrop().error(ContextCompat.getDrawable(this,
                        R.drawable.circle_default_icon)).into(new BitmapImageViewTarget(mIvHeadIcon) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        mIvHeadIcon.setImageDrawable(circularBitmapDrawable);
                    }
                });
            }
            mTvName.setText(this.bean.getCustomName());
            mTvPhone.setText(this.bean.getCustomPhone());
        }

        String source = "company".equals(from) ? this.bean.getSource() : this.bean.getSource();

        Drawable drawable;
        // The sex value "先生" picks the male icon; any other value, including null, picks the
        // female icon.
        if ("先生".equals(this.bean.getSex()))
            drawable = ContextCompat.getDrawable(this, R.drawable.cus_detail_men_icon);
        else
            drawable = ContextCompat.getDrawable(this, R.drawable.cus_detail_girl_icon);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to an x45
        // square first.
        drawable.setBounds(0, 0, (int) getResources().getDimension(R.dimen.x45),
                (int) getResources().getDimension(R.dimen.x45));
        mTvName.setCompoundDrawables(null, null, drawable, null);

        if (!TextUtils.isEmpty(this.bean.getWechatCode())) {
            mTvWcode.setText("(微信：" + this.bean.getWechatCode() + ")");
        }

        // An empty source shows the placeholder "暂无".
        source = TextUtils.isEmpty(this.bean.getSource()) ? "暂无" : this.bean.getSource();
        // The label "客户来源：" is five characters, so span 0 to 5 gets the label style and 5 to the
        // end the value style; a two-character source gives length 7 and a value span of 5 to 7.
        SpannableString sourceSpannable = new SpannableString("客户来源：" + source);
        sourceSpannable.setSpan(new TextAppearanceSpan(this, R.style.style_c6), 0, 5,
                SPAN_EXCLUSIVE_EXCLUSIVE);
        sourceSpannable.setSpan(new TextAppearanceSpan(this, R.style.style_c1_45), 5,
                sourceSpannable.length(), SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvSource.setText(sourceSpannable, TextView.BufferType.SPANNABLE);

        // The level, creation time and look count have no placeholder, so a null value prints as
        // "null".
        SpannableString levelSpannable = new SpannableString("客户等级：" + this.bean.getLevel() + "客");
        levelSpannable.setSpan(new TextAppearanceSpan(this, R.style.style_c6), 0, 5,
                SPAN_EXCLUSIVE_EXCLUSIVE);
        levelSpannable.setSpan(new TextAppearanceSpan(this, R.style.style_c1_45), 5,
                levelSpannable.length(), SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvCusLevel.setText(levelSpannable, TextView.BufferType.SPANNABLE);

        String buyingPower = TextUtils.isEmpty(this.bean.getBuyingPower()) ? "暂无" : this.bean.getBuyingPower();
        SpannableString wantSpannable = new SpannableString("购房能力：" + buyingPower);
        wantSpannable.setSpan(new TextAppearanceSpan(this, R.style.style_c6), 0, 5,
                SPAN_EXCLUSIVE_EXCLUSIVE);
        wantSpannable.setSpan(new TextAppearanceSpan(this, R.style.style_c1_45), 5,
                wantSpannable.length(), SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvTwoLeft.setText(wantSpannable, TextView.BufferType.SPANNABLE);

        String place;

        place = TextUtils.isEmpty(this.bean.getTerm()) ? "暂无" : this.bean.getTerm();

        SpannableString placeSpannable = new SpannableString("需求期限：" + place);
        placeSpannable.setSpan(new TextAppearanceSpan(this, R.style.style_c6), 0, 5,
                SPAN_EXCLUSIVE_EXCLUSIVE);
        placeSpannable.setSpan(new TextAppearanceSpan(this, R.style.style_c1_45), 5,
                placeSpannable.length(), SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvTwoRight.setText(placeSpannable, TextView.BufferType.SPANNABLE);

        SpannableString createTime = new SpannableString("登记时间：" + this.bean.getCreateTime());
        createTime.setSpan(new TextAppearanceSpan(this, R.style.style_c6), 0, 5,
                SPAN_EXCLUSIVE_EXCLUSIVE);
        createTime.setSpan(new TextAppearanceSpan(this, R.style.style_c1_45), 5, createTime.length(),
                SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvThreeLeft.setText(createTime, TextView.BufferType.SPANNABLE);

        SpannableString lookTimes = new SpannableString("带看次数：" + this.bean.getLookCount() + "次");
        lookTimes.setSpan(new TextAppearanceSpan(this, R.style.style_c6), 0, 5,
                SPAN_EXCLUSIVE_EXCLUSIVE);
        lookTimes.setSpan(new TextAppearanceSpan(this, R.style.style_c1_45), 5, lookTimes.length(),
                SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvThreeRight.setText(lookTimes, TextView.BufferType.SPANNABLE);

        // Each optional tag is made visible only when its value is non-empty; this method never
        // hides them again.
        if (!TextUtils.isEmpty(this.bean.getAge())) {
            mTvFourLeft.setVisibility(View.VISIBLE);
            mTvFourLeft.setText(this.bean.getAge());
        }

        if (!TextUtils.isEmpty(this.bean.getOccupation())) {
            mTvFourLeftTwo.setVisibility(View.VISIBLE);
            mTvFourLeftTwo.setText(this.bean.getOccupation());
        }

        if (!TextUtils.isEmpty(this.bean.getObjective())) {
            mTvFourThree.setVisibility(View.VISIBLE);
            mTvFourThree.setText(this.bean.getObjective());
        }

        SpannableString houseCount = new SpannableString("推荐房源：" + this.bean.getMatchingHouseCount() + "套");
        houseCount.setSpan(new TextAppearanceSpan(this, R.style.style_c6), 0, 5,
                SPAN_EXCLUSIVE_EXCLUSIVE);
        houseCount.setSpan(new TextAppearanceSpan(this, R.style.style_c1_45), 5, houseCount.length(),
                SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvFourRight.setText(houseCount, TextView.BufferType.SPANNABLE);

        // The same match count feeds both the labelled line above and the match-house bar.
        mTvSystemMatchCount.setText("系统匹配" + this.bean.getMatchingHouseCount() + "套");

        // Checking the switch runs its listener before pushSwitch is updated, so on first load it
        // still sees null and picks autoPush "1".
        if ("1".equals(this.bean.getAutoPush())) {
            mNotPushSwitch.setChecked(true);
        }
        pushSwitch = this.bean.getAutoPush();
        hideLoad();
    }

    // hides the loading dialog once both the info and the follow records have arrived
    private void hideLoad() {
        // Initial load: info gives 1, the follow list gives 2 and the dialog closes, whichever
        // arrives first; later refreshes take the count past two and never call hideLoading again.
        requestTimes++;
        if (requestTimes == 2) {
            hideLoading();
        }
    }

    @Override
    public void success(String msg) {
        showToast(msg);
        // Posts a SaleFragment object on EventBus for whatever subscribes to that type.
        EventBus.getDefault().post(new SaleFragment());
        ActivityUtil.finishAllActivityWithoutMain();
    }

    /**
     * The image-click handler builds its URL list from this.
     */
    List<PhotoInfo> photos = new ArrayList<>();

    @Override
    public void success(NewCusFollowRecordBackBean backBean) {
        // An empty follow list hides the whole follow section; otherwise a fresh adapter and
        // layout manager are set on every load.
        if (backBean.getFollowList().size() == 0) {
            showFollowUI(View.GONE);
        } else {
            showFollowUI(View.VISIBLE);
            NewCusFollowRecordAdapter mySealListAdapter = new NewCusFollowRecordAdapter(this, backBean.getFollowList());
            mRecyclerView.setAdapter(mySealListAdapter);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mySealListAdapter.setOnClickBtnListener(new NewCusFollowRecordAdapter.OnClickBtnListener() {
                @Override
                public void onItemclick(int position, View view, ReplyListBean bean, String followId) {
                    // Replying to a reply passes the follow id, the reply id and the sender agent
                    // id; the result returns through onActivityResult.
                    Intent intent = new Intent(CusDetailActivity.this, ReplyFollowRecordActivity.class);
                    intent.putExtra("from", "cus_follow");
                    intent.putExtra("followId", followId);
                    intent.putExtra("replyId", bean.getReplyId());
                    intent.putExtra("tagerId", bean.getFromAgentId());
                    startActivityForResult(intent, REQUEST_CODE);
                }

                @Override
                public void delete(String replyId, String followId, int isReply, int position) {
                }

                @Override
                public void onMulImageClick(int ivPosition, View view) {
                    // The tapped view's measured size and the image index go to the pager along
                    // with the URLs from photos.
                    ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(
                            view.getMeasuredWidth(), view.getMeasuredHeight());
                    List<String> strs = new ArrayList<>();
                    for (PhotoInfo photoInfo : photos) {
                        strs.add(photoInfo.url);
                    }
                    ImagePagerActivity.startImagePagerActivity(CusDetailActivity.this,
                            strs, ivPosition, imageSize);
                }

                @Override
                public void onNewClickBtn(int position, ImageView iv, PraiseListView praiseListView) {
                    // backBean is captured, so position indexes the list this adapter was built
                    // from.
                    showLeftPop(iv, backBean.getFollowList().get(position), praiseListView);
                }

                @Override
                public void clickHouseInfo(String houseId) {
                    Bundle bundle = new Bundle();
                    bundle.putString("from", "cus");
                    bundle.putString("houseId", houseId);
                    goActivity(NewHouseDetailActivity.class, bundle);
                }

                @Override
                public void clickSendRequstCus(String followid, String houseId) {
                }
            });
        }
        hideLoad();
    }

    /**
     * 点击区域左侧显示
     */
    public void showLeftPop(View anchorView, NewCusFollowRecordBackBean.FollowListBean bean, PraiseListView praiseListView) {

        // Returns while any popup in popupWindow, menu or this one, is showing, so a second tap
        // does nothing.
        if ((popupWindow != null) && popupWindow.isShowing()) {
            return;
        }
        popupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popup_left_layout)
                .setWidthAndHeight((int) getResources().getDimension(R.dimen.x500),
                        (int) getResources().getDimension(R.dimen.y120))
                .setViewOnclickListener((view, i) -> {
                    // Replying to the follow record itself passes only its follow id, unlike the
                    // item reply in the adapter callback.
                    view.findViewById(R.id.tv_reply).setOnClickListener(v -> {
                        Intent intent = new Intent(CusDetailActivity.this, ReplyFollowRecordActivity.class);
                        intent.putExtra("from", "cus_follow");
                        intent.putExtra("followId", bean.getFollowId());
                        startActivityForResult(intent, REQUEST_CODE);
                        popupWindow.dismiss();
                    });

                    TextView zanTv = view.findViewById(R.id.tv_collect);
                    Drawable drawable = null;
                    // "0" means not yet liked: show the praise icon and label and set isLike to
                    // "1"; any other value shows the liked icon and sets isLike to "0".
                    if ("0".equals(bean.getIsLike())) {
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
                    zanTv.setCompoundDrawables(drawable, null, null, null);
                    zanTv.setText(zanString);
                    zanTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                })
                .create();
        // A negative x offset of the popup width plus y80 places it left of the anchor; the y
        // offset of minus the anchor height plus y30 lifts it from below the anchor to near its
        // top.
        popupWindow.showAsDropDown(anchorView, -popupWindow.getWidth() - (int) getResources().
                        getDimension(R.dimen.y80),
                -anchorView.getHeight() + (int) getResources().getDimension(R.dimen.y30));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only replies from this screen's reply screens that end with RESULT_OK trigger a reload.
        if (RESULT_OK == resultCode) {
            if (REQUEST_CODE == requestCode) {
                requestFollowData();
            }
        }
    }


    /**
     * Reloads both the customer info (keyed "id") and the follow records (keyed "customerId");
     * each reply is parsed with Gson and passed to the matching success overload.
     */
    private void requestFollowData() {
        Presenter presenter = new Presenter(this, this);
        presenter.request(InterfaceConstant.AGENCY, ProtocolConstant.PROTOCOL_NEW_GET_CUS_INFO, Presenter.values("id",
                getIntent().getStringExtra("id")), (data, msg) -> success(new Gson().fromJson(data, CusInfoBackBean.class)));
        presenter.request(InterfaceConstant.AGENCY, ProtocolConstant.PROTOCOL_CUS_FOLLOW_RECORD, Presenter.values("customerId",
                getIntent().getStringExtra("id")), (data, msg) -> success(new Gson().fromJson(data, NewCusFollowRecordBackBean.class)));
    }

    /**
     * Shows or hides the follow section: tag, list and divider together.
     */
    private void showFollowUI(int type) {
        mTvCusSererTag.setVisibility(type);
        mRecyclerView.setVisibility(type);
        mSixLine.setVisibility(type);
    }

    /**
     * Same for the push section; it shares the divider with the follow section.
     */
    private void showFollowUI2(int type) {
        mIvPushIcon.setVisibility(type);
        mTvPushTag.setVisibility(type);
        mRecyclerViewPush.setVisibility(type);
        mSixLine.setVisibility(type);
    }

    /**
     * Reloads so the record shows its new like state; it relies on popupWindow still holding the
     * follow popup.
     */
    @Override
    public void successPraise(String msg) {
        showToast(msg);
        requestFollowData();
        popupWindow.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate so a finished activity gets no more events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void success(JsonObject jsonObject) {
        showToast("设置自动推送成功");
    }

    @Override
    public void matchSuccess(String msg) {
        // Flips the bottom button between match and cancel, then closes with RESULT_OK.
        showToast(msg);
        if (status == 1) {
            setBottomBtn();
        } else {
            setCancelBottomBtn();
        }
        setResult(RESULT_OK);
        onBackPressed();
    }

    List<CusPushMatchBean.DataBean> mPushData = new ArrayList<>();

    @Override
    public void success(Object t) {
        // t must be a CusPushMatchBean. More than three items adds only the first three to
        // mPushData and shows the more button, e.g. five items list three; three or fewer replace
        // the list and hide the button.
        CusPushMatchBean cusPushMatchBean = (CusPushMatchBean) t;
        if (cusPushMatchBean.getData().size() == 0) {
            mTvPushMoreBtn.setVisibility(View.GONE);
        } else {
            if (cusPushMatchBean.getData().size() > 3) {
                mTvPushMoreBtn.setVisibility(View.VISIBLE);
                for (int position = 0; position < 3; position++) {
                    mPushData.add(cusPushMatchBean.getData().get(position));
                }
            } else {
                mPushData = cusPushMatchBean.getData();
                mTvPushMoreBtn.setVisibility(View.GONE);
            }
        }
        // Adapter and layout manager are created only on the first call; later calls only change
        // mPushData.
        if (matchListAdapter == null) {
            matchListAdapter = new PushMatchListAdapter(this, mPushData);
            mRecyclerViewPush.setAdapter(matchListAdapter);
            mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            mLinearLayoutManager.setSmoothScrollbarEnabled(true);
            mRecyclerViewPush.setLayoutManager(mLinearLayoutManager);
        }

    }

    private PushMatchListAdapter matchListAdapter;

    @Override
    public void success(int code, String msg) {
        // Reports a successful claim and returns RESULT_OK to the caller.
        showToast("认领成功");
        setResult(RESULT_OK);
        onBackPressed();
    }

    @Override
    public void success(int code, JsonObject tempJson, String type) {
        String businessType = getIntent().getStringExtra("businessType");
        // businessType "1" hides the reason line and "3" shows it; other values leave it as the
        // layout set it.
        switch (businessType) {
            case "1":
                mTvReason.setVisibility(View.GONE);
                break;
            case "3":
                // The label "转无效原因：" is six characters, so it takes span 0 to 6 and the reason
                // text the rest.
                SpannableString reason = new SpannableString("转无效原因：" + tempJson.get("reason").getAsString());
                int reason_length = reason.length();
                reason.setSpan(new TextAppearanceSpan(mContext, R.style.style_sale_house_unchoose), 0
                        , 6, SPAN_EXCLUSIVE_EXCLUSIVE);
                reason.setSpan(new TextAppearanceSpan(mContext, R.style.style_c1_45), 6, reason_length,
                        SPAN_EXCLUSIVE_EXCLUSIVE);
                mTvReason.setText(reason, TextView.BufferType.SPANNABLE);
                break;
        }
        // The label "申请人：" is four characters, so the label span ends at 4; the time label below
        // is five characters and ends at 5.
        SpannableString apply = new SpannableString("申请人：" + tempJson.get("applicant").getAsString());
        int apply_length = apply.length();
        apply.setSpan(new TextAppearanceSpan(mContext, R.style.style_sale_house_unchoose), 0, 4,
                SPAN_EXCLUSIVE_EXCLUSIVE);
        apply.setSpan(new TextAppearanceSpan(mContext, R.style.style_c1_45), 4, apply_length,
                SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvApply.setText(apply, TextView.BufferType.SPANNABLE);
        SpannableString applyTime = new SpannableString("申请时间：" + tempJson.get("applyTime").getAsString());
        int applyTime_length = applyTime.length();
        applyTime.setSpan(new TextAppearanceSpan(mContext, R.style.style_sale_house_unchoose), 0
                , 5, SPAN_EXCLUSIVE_EXCLUSIVE);
        applyTime.setSpan(new TextAppearanceSpan(mContext, R.style.style_c1_45), 5, applyTime_length,
                SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvApplyTime.setText(applyTime, TextView.BufferType.SPANNABLE);
    }
}
