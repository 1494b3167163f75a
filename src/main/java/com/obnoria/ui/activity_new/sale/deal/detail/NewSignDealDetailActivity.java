/*
 * Shows one signed deal. onCreate asks DealPresenter for the deal detail by the "id" extra, and
 * success(int, JsonObject, String) passes the reply to initData. initData parses it into
 * newSignDetailBackBean, fills the buyer, linked-customer, seller and price views, decides whether
 * the change buttons stay active, and picks the "more" menu entries from the "from" extra. Taps
 * reach onViewClicked, through the binder, or handleMorePopClickEvent, through the more menu.
 * These either open other screens with the deal id or show a confirm dialog that sends a submit,
 * delete or end request on the same presenter. Follow records arrive through
 * success(NewFollowRecordBackBean) and are appended to one shared list that backs the adapter.
 */
package com.obnoria.ui.activity_new.sale.deal.detail;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.obnoria.R;
import com.obnoria.net.presenter.Presenter;
import com.obnoria.ui.activity_new.deal.DealPresenter;
import com.obnoria.model.common.follow.ReplyListBean;
import com.obnoria.model.deal.NewSignDetailBackBean;
import com.obnoria.model.follow.NewFollowCommonListBackBean;
import com.obnoria.model.follow.NewFollowRecordBackBean;
import com.obnoria.model.house.detail.follow.FollowRecordBackBean;
import com.obnoria.model.house.detail.follow.FollowRecordCountBackBean;
import com.obnoria.model.house.detail.follow.FollowRecordTypeBackBean;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.tools.ActivityUtil;
import com.obnoria.tools.PopUtils;
import com.obnoria.ui.activities.common.adapter.TextRecyclerAdapter;
import com.obnoria.ui.activities.common.impl.FollowOnClickBtnListener;
import com.obnoria.ui.activities.house.NewHouseDetailActivity;
import com.obnoria.ui.activities.house.fragment.follow_record.ReplyFollowRecordActivity;
import com.obnoria.ui.activities.sale.deal.SincerityGoldFollowAdapter;
import com.obnoria.ui.activities.sale.deal.SubDealListActivity;
import com.obnoria.ui.activities.sale.deal.detail.AuthorityCardProcessActivity;
import com.obnoria.ui.activities.sale.deal.detail.DealCancelOrderActivity;
import com.obnoria.ui.activities.sale.deal.detail.DealChargeRecordActivity;
import com.obnoria.ui.activities.sale.deal.detail.DealLogActivity;
import com.obnoria.ui.activities.sale.deal.detail.SignDealRefundActivity;
import com.obnoria.ui.activities.sale.deal.detail.WriteDealFollowActivity;
import com.obnoria.ui.activity_new.deal.AttachmentActivity;
import com.obnoria.ui.activity_new.deal.ChangeDealOneActivity;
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
import java.util.List;

public class NewSignDealDetailActivity extends BaseActivity implements CommonDataView, PraiseIView, FollowRecordIView {

    /**
     * Request codes for the write-follow and reply screens. onActivityResult checks both.
     */
    private final int FOLLOW_REQUEST_CODE = 0x4d;
    private final int REQUEST_CODE = 0x007;

    /**
     * These view fields are filled by ButterKnife.bind in onCreate and are nulled again when the
     * bindings are cleared.
     */
    TextView tvOperation1;
    TextView tvOperation2;
    TextView mTvSubmitBtn;
    TextView mTvDeleteBtn;
    ImageView ivCusHead;
    TextView tvCusName;
    TextView tvCusPhone;
    TextView tvBuyCodeId;
    TextView tvCusStatus;
    TextView tvCusAddressName;
    ImageView ivLinkCusHead;
    TextView tvLinkCusName;
    TextView tvLinkCusPhone;
    TextView tvLinkCusTag;
    TextView tvLinkCusStatus;
    ImageView ivOwnerHead;
    TextView tvOwnerName;
    TextView tvOwnerPhone;
    TextView tvSellCodeId;
    TextView tvOwnerStatus;
    TextView tvOwnerAddressName;
    TextView tvDeal1;
    TextView tvDeal2;
    TextView tvDeal3;
    TextView tvDeal4;
    TextView tvDeal5;
    TextView tvDeal6;
    TextView tvDeal7;
    TextView tvBulidingsName;
    ImageView ivFirstBtn;
    ImageView ivTwoBtn;
    TextView tvThreeBtn;
    RecyclerView mRecyclerView;
    FrameLayout frameLayout;

    /**
     * Null until the first detail reply is parsed. onViewClicked ignores taps while it is null.
     */
    private NewSignDetailBackBean newSignDetailBackBean;

    private String housId;
    /**
     * Raw "from" extra. initData replaces a null or empty value with "from", because a switch on a
     * null String throws NullPointerException.
     */
    String from;
    private SincerityGoldFollowAdapter followAdapter;
    private boolean isRequestFollow = true;
    /**
     * Shared with the follow adapter: requestFollowData clears it, and each follow reply appends
     * to it.
     */
    private List<NewFollowCommonListBackBean> followBackBeen = new ArrayList<>();
    private String customId;
    private CommonPopupWindow popupWindow;
    /**
     * Set by showLeftPop for the follow item that was tapped. zanString is the label shown, and
     * isLike holds the opposite of that item's current like flag.
     */
    private String zanString = "点赞";
    private String isLike;
    private TextView mTvPraiseBtn;
    /**
     * Null until initData runs, which keeps the right-hand button inert until the deal detail has
     * loaded.
     */
    private List<String> moreBtnList = null;
    /**
     * Cleared when the deal may not be changed. It is passed to the property and brokerage
     * screens.
     */
    private boolean isShowChangeBtn = true;
    private DealPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_new_sign_deal);
        // Binding must follow setContentView, because the required views are looked up in the
        // inflated content.
        ButterKnife.bind(this);
        from = getIntent().getStringExtra("from");
        initNav().setTitleText("成交");
        requestData();
        // Coming from "warrants_progress" makes the screen read-only: the change buttons and the
        // frame layout are hidden and the more button is never shown.
        if ("warrants_progress".equals(getIntent().getStringExtra("from"))) {
            ivFirstBtn.setVisibility(View.GONE);
            ivTwoBtn.setVisibility(View.GONE);
            tvThreeBtn.setCompoundDrawables(null, null, null, null);
            tvThreeBtn.setClickable(false);
            isShowChangeBtn = false;
            frameLayout.setVisibility(View.GONE);
        } else {
            initNav().setHideRight(TopNavView.SHOW);
            initNav().setRightBtn(ContextCompat.getDrawable(this, R.drawable.cus_detail_more));
        }
    }

    private void requestData() {
        showLoading();
        // The presenter is created lazily and then reused by showDialog's requests, which rely on
        // this method having already run in onCreate.
        if (presenter == null) {
            presenter = new DealPresenter(this, this);
        }
        // The deal is fetched by the "id" extra, sent as "clinchId".
        presenter.request(ProtocolConstant.PROTOCOL_SIGN_DEAL_DETAIL, Presenter.values("clinchId", getIntent().getStringExtra("id")));
    }

    @Override
    public void onRightClick() {
        super.onRightClick();
        // Until a detail reply has set the menu entries, the more button does nothing.
        if (moreBtnList == null) return;
        initMore();
    }

    /**
     * 初始化更多弹窗
     */
    public void initMore() {
        // Builds the more popup: the title, one list row per moreBtnList entry, and a cancel
        // button. It is anchored to the activity's content root.
        popupWindow = new PopUtils(view -> {
            ((TextView) view.findViewById(R.id.tv_title)).setText("请选择操作类型");
            final TextRecyclerAdapter adapter = new TextRecyclerAdapter(this, moreBtnList, -1);
            RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
            recyclerView.setAdapter(adapter);
            // With more than six entries the list gets a fixed x825 height and scrolls, so it does
            // not grow past the popup.
            if (moreBtnList.size() > 6) {
                recyclerView.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.x825)));
            }
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, R.drawable.line_shape));
            // The tapped row's position indexes straight into moreBtnList.
            adapter.setOnItemClickListener((view1, position) -> handleMorePopClickEvent(position));
            view.findViewById(R.id.tv_cancel_btn).setOnClickListener(v -> popupWindow.dismiss());
        }).init(this, findViewById(android.R.id.content));
    }

    /**
     * 更多弹窗消失
     */
    private void hidePopWindow() {
        if (popupWindow != null && popupWindow.isShowing()) popupWindow.dismiss();
    }

    /**
     * 更多弹窗点击事件处理方法
     *
     * @param position int
     */
    private void handleMorePopClickEvent(int position) {
        Bundle bundle = new Bundle();
        // newSignDetailBackBean is non-null here, because moreBtnList, and so this popup, only
        // exists after initData has assigned it.
        bundle.putString("id", newSignDetailBackBean.getClinchDetail().getClinchId());
        // The switch matches the exact label text from the string-array resources. A label with no
        // matching case falls to the "coming soon" toast.
        switch (moreBtnList.get(position)) {
            case "退单":
                bundle.putString("from", "return");
                bundle.putString("cusName", newSignDetailBackBean.getClinchDetail().getCustomJson().getCustomName());
                bundle.putString("sellName", newSignDetailBackBean.getClinchDetail().getOwnerName());
                goActivity(NewRefundActivity.class,bundle);
                hidePopWindow();
                break;
            case "日志":
                bundle.putString("from", "log_deal");
                goActivity(DealLogActivity.class, bundle);
                hidePopWindow();
                break;
            case "转无效":
                bundle.putString("from", "cancel");
                goActivity(SignDealRefundActivity.class, bundle);
                hidePopWindow();
                break;
            case "申请优惠":
                goActivity(NewDiscountActivity.class,bundle);
                hidePopWindow();
                break;
            case "变更负责人":
                bundle.putString("from", "change_leader_deal");
                // This case replaces the "id" put above with the intent's own "id" extra.
                bundle.putString("id", getIntent().getStringExtra("id"));
                bundle.putString("warrants", newSignDetailBackBean.getClinchDetail().getWarrantsName());
                bundle.putString("name", newSignDetailBackBean.getClinchDetail().getCreateName());
                goActivity(DealCancelOrderActivity.class, bundle);
                hidePopWindow();
                break;
            case "删除":
                showDialog("你确定要删除吗", "删除");
                hidePopWindow();
                break;
            case "结盘":
                showDialog("你确定要结盘吗", "结盘");
                hidePopWindow();
                break;
            case "借款":
                // The borrowing screen gets just the clinchId, through the key/value overload of
                // goActivity.
                goActivity(NewBorrowingActivity.class, "clinchId", newSignDetailBackBean.getClinchDetail().getClinchId());
                hidePopWindow();
                break;
            default:
                showToast(getString(R.string.coming_soon));
                hidePopWindow();
                break;
        }
    }

    private void showDialog(String message, String btn) {
        PeafDialog dialog = new PeafDialog();
        // Custom buttons are set only when btn is empty. Otherwise the dialog keeps its default
        // buttons.
        if (TextUtils.isEmpty(btn)) dialog.setButtons(new String[]{"确定"});
        dialog.setMessage(message);
        dialog.setCallBack(index -> {
            // Callback index 1 only dismisses. Any other index runs the request named by btn,
            // which must be "提交", "删除" or "结盘". Any other label leaves the dialog open and sends
            // nothing.
            switch (index) {
                case 1:
                    dialog.dismiss();
                    break;
                default:
                    switch (btn) {
                        case "提交":
                            dialog.dismiss();
                            presenter.request(ProtocolConstant.PROTOCOL_SAVE_DEAL_SUMBIT_HANDLE, Presenter.values("clinchId", getIntent().getStringExtra("id")));
                            break;
                        case "删除":
                            dialog.dismiss();
                            presenter.request(ProtocolConstant.PROTOCOL_SIGN_DEAL_DELET, Presenter.values("clinchId", getIntent().getStringExtra("id")));
                            break;
                        case "结盘":
                            dialog.dismiss();
                            presenter.request(ProtocolConstant.PROTOCOL_SIGN_DEAL_END, Presenter.values("clinchId", getIntent().getStringExtra("id")));
                            break;
                        default:
                            break;
                    }
                    break;
            }
        });
        // Touching outside does not close the dialog, so it ends only through its buttons.
        dialog.setHideWhenTuchOutSilder(false);
        dialog.show(getSupportFragmentManager(), "");
    }

    public void onViewClicked(View view) {
        // Taps that come before the detail has loaded are ignored, because every case below reads
        // the parsed deal.
        if (newSignDetailBackBean == null) return;
        Bundle bundle = new Bundle();
        // This bundle, pre-filled with the deal id, serves the cases that use it. Some cases build
        // their own bundle instead.
        bundle.putString("id", newSignDetailBackBean.getClinchDetail().getClinchId());
        switch (view.getId()) {
            //变更
            case R.id.iv_first_change_btn:
            // Both image change buttons open the same first change screen, passing only the id.
            case R.id.iv_two_change_btn:
                goActivity(ChangeDealOneActivity.class, "id", newSignDetailBackBean.getClinchDetail().getClinchId());
                break;
            case R.id.tv_three_change_btn:
                bundle.putString("from", "sign_deal");
                // The whole parsed detail is passed as a Serializable, so the second change screen
                // needs no reload.
                bundle.putSerializable("data", newSignDetailBackBean);
                goActivity(NewChangeDealTwoActivity.class, bundle);
                break;
            case R.id.tv_operation1://权证进度
                bundle.putString("from", "权证进度");
                goActivity(AuthorityCardProcessActivity.class, bundle);
                break;
            case R.id.tv_operation2://收费记录
                bundle.putString("from", "record");
                goActivity(DealChargeRecordActivity.class, bundle);
                break;
            case R.id.tv_operation_sumbit://提交审批
                showDialog("提交后无法修改，确认修改吗？", "提交");
                break;
            case R.id.tv_operation_delete://删除
                showDialog("你确定要删除吗", "删除");
                break;
            case R.id.tv_follow_btn://写跟进
                Intent intent = new Intent(NewSignDealDetailActivity.this, WriteDealFollowActivity.class);
                intent.putExtra("businessId", newSignDetailBackBean.getClinchDetail().getClinchId());
                // Opened for a result so that a saved follow reaches onActivityResult with
                // FOLLOW_REQUEST_CODE.
                startActivityForResult(intent, FOLLOW_REQUEST_CODE);
                break;
            case R.id.tv_buliding_name:
                // housId comes from initData, so it holds the house of the deal now shown.
                bundle.putString("houseId", housId);
                bundle.putString("from", "work");
                goActivity(NewHouseDetailActivity.class, bundle);
                break;
            case R.id.tv_enclosure://附件
                Bundle mBundle = new Bundle();
                mBundle.putString("id", newSignDetailBackBean.getClinchDetail().getClinchId());
                mBundle.putString("from", "warrants_progress");
                goActivity(AttachmentActivity.class, mBundle);
                break;
            case R.id.tv_property_right_info:
                Bundle propertyBundle = new Bundle();
                propertyBundle.putString("from", "warrants_progress");
                propertyBundle.putString("id", newSignDetailBackBean.getClinchDetail().getClinchId());
                propertyBundle.putString("createId", newSignDetailBackBean.getClinchDetail().getCreateId());
                propertyBundle.putString("status", newSignDetailBackBean.getClinchDetail().getAuditStatus());
                propertyBundle.putBoolean("isShowChangeBtn", isShowChangeBtn);
                goActivity(NewPropertyInfoActivity.class, propertyBundle);
                break;
            case R.id.tv_intermediary_info:
                Bundle intermediary = new Bundle();
                intermediary.putString("from", "warrants_progress");
                intermediary.putSerializable("data", newSignDetailBackBean);
                intermediary.putBoolean("isShowChangeBtn", isShowChangeBtn);
                goActivity(NewBrokerageAgreementActivity.class, intermediary);
                break;
            case R.id.tv_cus_phone:
                // The number dialled is the text currently shown, which initData set from the
                // customer data.
                callPhone(tvCusPhone.getText().toString());
                break;
            case R.id.tv_link_cus_phone:
                callPhone(tvLinkCusPhone.getText().toString());
                break;
            case R.id.tv_owner_phone:
                callPhone(tvOwnerPhone.getText().toString());
                break;
            default:
                break;
        }
    }

    /**
     * Shows dataOne in style1 and dataTwo in style2 in one TextView. For a label 5 characters long
     * and value "120万元", style1 covers [0,5) and style2 covers [5,10). A null dataTwo is
     * concatenated as the text "null".
     */
    private void initSpannableString(String dataOne, String dataTwo, TextView textView, int style1, int style2) {
        SpannableString spannableString = new SpannableString(dataOne + dataTwo);
        spannableString.setSpan(new TextAppearanceSpan(this, style1), 0, dataOne.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new TextAppearanceSpan(this, style2), dataOne.length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString, TextView.BufferType.SPANNABLE);
    }

    @Override
    public void showLoading() {
        showLoading("");
    }

    @Override
    public void fail(String error) {
        showToast(error);
    }

    /**
     * After a praise request succeeds, the follow list is cleared for reload and the like popup
     * that started the request is closed.
     */
    @Override
    public void successPraise(String desc) {
        requestFollowData();
        popupWindow.dismiss();
    }

    @Override
    public void success(int code, JsonObject jsonData, String desc) {
        // An approval result closes every activity except main and opens the sub-deal list.
        if (code == ProtocolConstant.PROTOCOL_SUB_EARNEST_MONEY_APPROVAL) {//审批
            showToast("审批成功");
            ActivityUtil.finishAllActivityWithoutMain();
            goActivity(SubDealListActivity.class, null);
        } else if (code == ProtocolConstant.PROTOCOL_SIGN_DEAL_DETAIL) {//获取成交详情
            initData(jsonData);
        } else if (code == ProtocolConstant.PROTOCOL_SIGN_DEAL_DELET) {//删除方法回调
            showToast(desc);
            finish();
        } else {
            showToast(desc);
        }
    }

    private void initData(JsonObject jsonData) {
        // The parsed detail replaces the previous one. initData may run again for a later detail
        // reply.
        newSignDetailBackBean = new Gson().fromJson(jsonData, NewSignDetailBackBean.class);
        if (isRequestFollow) requestFollowData();
        // && binds tighter than ||, so the change buttons are disabled when status is not "0", or
        // when the audit status is neither "2" nor "3". Status "0" with audit "2" keeps them.
        // Status "0" with audit "1", or status "1" with any audit status, disables them.
        if (!"0".equals(newSignDetailBackBean.getClinchDetail().getStatus()) || !"2".equals(newSignDetailBackBean.getClinchDetail().getAuditStatus()) && !"3".equals(newSignDetailBackBean.getClinchDetail().getAuditStatus())) {
            ivFirstBtn.setVisibility(View.GONE);
            ivTwoBtn.setVisibility(View.GONE);
            tvThreeBtn.setCompoundDrawables(null, null, null, null);
            tvThreeBtn.setClickable(false);
            isShowChangeBtn = false;
        }
        //关联客户
        if (TextUtils.isEmpty(newSignDetailBackBean.getClinchDetail().getRelationCustomJson().getCustomName())) {
            tvLinkCusTag.setVisibility(View.VISIBLE);
            tvLinkCusName.setVisibility(View.GONE);
            tvLinkCusPhone.setVisibility(View.GONE);
            tvLinkCusStatus.setVisibility(View.GONE);
            ivLinkCusHead.setVisibility(View.GONE);
        } else {
            tvLinkCusName.setText(newSignDetailBackBean.getClinchDetail().getRelationCustomJson().getCustomName());
            tvLinkCusPhone.setText(newSignDetailBackBean.getClinchDetail().getRelationCustomJson().getCustomPhone());
            if(TextUtils.isEmpty(newSignDetailBackBean.getClinchDetail().getRelationCustomJson().getBuyerType())){
                tvLinkCusStatus.setVisibility(View.GONE);
            }else {
                tvLinkCusStatus.setText(newSignDetailBackBean.getClinchDetail().getRelationCustomJson().getBuyerType());
            }
            // Glide loads the avatar from its URL and falls back to the default circle icon on
            // error.
            Glide.with(this).load(newSignDetailBackBean.getClinchDetail().getRelationCustomJson().getHeadPicture())
                    .error(R.drawable.circle_default_icon).into(ivLinkCusHead);
        }
        // Stored for later taps: housId is used when the building name is tapped.
        housId = newSignDetailBackBean.getClinchDetail().getHouseId();
        customId = newSignDetailBackBean.getClinchDetail().getCustomId();
        //购房人
        Glide.with(this).load(newSignDetailBackBean.getClinchDetail().getCustomJson().getHeadPicture())
                .error(R.drawable.circle_default_icon).into(ivCusHead);
        tvCusName.setText(newSignDetailBackBean.getClinchDetail().getCustomJson().getCustomName());
        tvCusPhone.setText(newSignDetailBackBean.getClinchDetail().getCustomJson().getCustomPhone());
        tvBuyCodeId.setText(newSignDetailBackBean.getClinchDetail().getCustomJson().getCardNo());
        if(TextUtils.isEmpty(newSignDetailBackBean.getClinchDetail().getCustomJson().getBuyerType())){
            tvCusStatus.setVisibility(View.GONE);
        }else {
            tvCusStatus.setText(newSignDetailBackBean.getClinchDetail().getCustomJson().getBuyerType());
        }
        if(TextUtils.isEmpty(newSignDetailBackBean.getClinchDetail().getBuyerOwnerName())){
            tvCusAddressName.setVisibility(View.GONE);
        }else {
            tvCusAddressName.setText(newSignDetailBackBean.getClinchDetail().getBuyerOwnerName());
        }
        //卖方
        tvOwnerName.setText(newSignDetailBackBean.getClinchDetail().getOwnerName());
        tvOwnerPhone.setText(newSignDetailBackBean.getClinchDetail().getContactNumber());
        tvBulidingsName.setText(newSignDetailBackBean.getClinchDetail().getBuildingName());
        if(TextUtils.isEmpty(newSignDetailBackBean.getClinchDetail().getSellerType())){
            tvOwnerStatus.setVisibility(View.GONE);
        }else {
            tvOwnerStatus.setText(newSignDetailBackBean.getClinchDetail().getSellerType());
        }
        tvSellCodeId.setText(newSignDetailBackBean.getClinchDetail().getSellerCardNo());
        if(TextUtils.isEmpty(newSignDetailBackBean.getClinchDetail().getSellerOwnerName())){
            tvOwnerAddressName.setVisibility(View.GONE);
        }else {
            tvOwnerAddressName.setText(newSignDetailBackBean.getClinchDetail().getSellerOwnerName());
        }
        Glide.with(this).load(newSignDetailBackBean.getClinchDetail().getHeadPicture())
                .error(R.drawable.circle_default_icon).into(ivOwnerHead);
        // The trade price is shown with the 万元 unit appended.
        initSpannableString(getString(R.string.sign_deal_info1), newSignDetailBackBean.getClinchDetail().getTradePrice() + "万元", tvDeal1,
                R.style.style_sale_house_unchoose, R.style.style_c1_45);
        // Pay type "全款" is shown alone. Any other pay type shows "type,first payment万元", so type
        // "A" with first pay "30" gives "A,30万元".
        initSpannableString(getString(R.string.sign_deal_info2), "全款".equals(newSignDetailBackBean.getClinchDetail().getPayType())
                        ? "全款" : newSignDetailBackBean.getClinchDetail().getPayType() + "," + newSignDetailBackBean.getClinchDetail().getFirstPay() + "万元",
                tvDeal2, R.style.style_sale_house_unchoose, R.style.style_c1_45);
        initSpannableString(getString(R.string.sign_deal_info3), newSignDetailBackBean.getClinchDetail().getDeedTax(), tvDeal3,
                R.style.style_sale_house_unchoose, R.style.style_c1_45);
        // When VAT is "无", that word is shown. Otherwise the VAT amount is shown. Personal tax
        // below follows the same rule.
        initSpannableString(getString(R.string.sign_deal_info4), "无".equals(newSignDetailBackBean.getClinchDetail().getVat()) ?
                newSignDetailBackBean.getClinchDetail().getVat() : newSignDetailBackBean.getClinchDetail().getVatAmount(), tvDeal4,
                R.style.style_sale_house_unchoose, R.style.style_c1_45);
        initSpannableString(getString(R.string.sign_deal_info5), newSignDetailBackBean.getClinchDetail().getEvaluationFee(), tvDeal5,
                R.style.style_sale_house_unchoose, R.style.style_c1_45);
        initSpannableString(getString(R.string.sign_deal_info6), newSignDetailBackBean.getClinchDetail().getLandTransferFee(), tvDeal6,
                R.style.style_sale_house_unchoose, R.style.style_c1_45);
        initSpannableString(getString(R.string.sign_deal_info7), "无".equals(newSignDetailBackBean.getClinchDetail().getPersonalTax()) ?
                newSignDetailBackBean.getClinchDetail().getPersonalTax() : newSignDetailBackBean.getClinchDetail().getPersonalTaxAmount(), tvDeal7,
                R.style.style_sale_house_unchoose, R.style.style_c1_45);
        // An absent "from" is replaced with "from", which always falls into the default branch.
        if (TextUtils.isEmpty(from)) from = "from";
        switch (from) {
            case "warrant_deal":
                moreBtnList = Arrays.asList(getResources().getStringArray(R.array.warrant_more_void));
                break;
            case "sub_earnest_money_approval":
            case "sub_earnest_money":
                moreBtnList = Arrays.asList(getResources().getStringArray(R.array.sub_deal_detail_more_log));
                break;
            case "earnest_money_void":
                moreBtnList = Arrays.asList(getResources().getStringArray(R.array.earnest_detail_more_void));
                break;
            case "end":
                moreBtnList = Arrays.asList(getResources().getStringArray(R.array.deal_end));
                break;
            default:
                // Audit status "3" selects the save menu and swaps the two operation buttons for
                // submit and delete. Otherwise the charge flag chooses between the two regular
                // menus.
                if ("3".equals(newSignDetailBackBean.getClinchDetail().getAuditStatus())) {
                    moreBtnList = Arrays.asList(getResources().getStringArray(R.array.deal_detail_more_save));
                    tvOperation1.setVisibility(View.GONE);
                    tvOperation2.setVisibility(View.GONE);
                    mTvSubmitBtn.setVisibility(View.VISIBLE);
                    mTvDeleteBtn.setVisibility(View.VISIBLE);
                } else if (newSignDetailBackBean.getClinchDetail().isHasCharge()) {
                    moreBtnList = Arrays.asList(getResources().getStringArray(R.array.deal_detail_more2));
                } else {
                    moreBtnList = Arrays.asList(getResources().getStringArray(R.array.deal_detail_more));
                }
                break;
        }
        // The loading shown by requestData ends only once the views are filled.
        hideLoading();
    }

    /**
     * Clears the shared list, so the next follow reply fills it afresh instead of adding to old
     * rows.
     */
    private void requestFollowData() {
        followBackBeen.clear();
    }

    @Override
    public void success(NewFollowRecordBackBean backBean) {
        // Visibility depends only on the incoming batch: an empty reply hides the list even if
        // older rows remain.
        if (backBean.getFollowList().size() == 0) {
            mRecyclerView.setVisibility(View.GONE);
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
        }
        followBackBeen.addAll(backBean.getFollowList());
        // The adapter is built once, on the shared list. Later replies pass the same list to
        // setData.
        if (followAdapter == null) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            // The warrants_progress screen gets the constructor variant with a false flag.
            if ("warrants_progress".equals(getIntent().getStringExtra("from"))) {
                followAdapter = new SincerityGoldFollowAdapter(this, followBackBeen, false);
            } else {
                followAdapter = new SincerityGoldFollowAdapter(this, followBackBeen);
            }
            mRecyclerView.setAdapter(followAdapter);
            followAdapter.setListener(new FollowOnClickBtnListener() {
                @Override
                public void onFirstClickBtn(int position, ImageView ivLike, PraiseListView prlView) {
                    // position indexes the shared list, which is the same list the adapter shows.
                    showLeftPop(ivLike, followBackBeen.get(position));
                }

                @Override
                public void clickCus(String item) {

                }

                @Override
                public void onTwoItemclick(int position, View view, ReplyListBean bean) {
                    Intent intent = new Intent(NewSignDealDetailActivity.this, ReplyFollowRecordActivity.class);
                    intent.putExtra("followId", followBackBeen.get(position).getFollowId());
                    // The agent id is sent under the key "tagerId", and the reply screen reads it
                    // by that name.
                    intent.putExtra("tagerId", followBackBeen.get(position).getAgentId());
                    intent.putExtra("replyId", bean.getReplyId());
                    intent.putExtra("from", "deal");
                    startActivityForResult(intent, REQUEST_CODE);
                }

                @Override
                public void onMulImageClick(int position, View view) {

                }
            });
        } else {
            followAdapter.setData(followBackBeen);
        }
    }

    @Override
    public void success(FollowRecordBackBean backBean) {

    }

    @Override
    public void success(FollowRecordTypeBackBean backBean) {

    }

    @Override
    public void success(FollowRecordCountBackBean backBean) {

    }


    /**
     * 弹出左边蒙版
     *
     * @param view anchorView
     */
    public void showLeftPop(View view, NewFollowCommonListBackBean backBean) {
        // No new popup opens while one is showing. The more menu uses the same field, so it blocks
        // this popup too.
        if (popupWindow != null && popupWindow.isShowing()) return;
        popupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popup_left_layout)
                .setWidthAndHeight((int) getResources().getDimension(R.dimen.x500),
                        (int) getResources().getDimension(R.dimen.y120))
                .setViewOnclickListener((view1, layoutResId) -> {
                    view1.findViewById(R.id.tv_reply).setOnClickListener(view2 -> {
                        Intent intent = new Intent(NewSignDealDetailActivity.this, ReplyFollowRecordActivity.class);
                        intent.putExtra("followId", backBean.getFollowId());
                        intent.putExtra("from", "deal");
                        startActivityForResult(intent, REQUEST_CODE);
                        popupWindow.dismiss();
                    });
                    mTvPraiseBtn = view1.findViewById(R.id.tv_collect);
                    Drawable drawable;
                    // A follow with isLike "0" shows the praise icon and "点赞" label and stores
                    // "1". Any other value shows the liked icon and "取消" and stores "0".
                    if ("0".equals(backBean.getIsLike())) {
                        isLike = "1";
                        zanString = "点赞";
                        drawable = ContextCompat.getDrawable(NewSignDealDetailActivity.this, R.drawable.detail_praise);
                    } else {
                        isLike = "0";
                        zanString = "取消";
                        drawable = ContextCompat.getDrawable(NewSignDealDetailActivity.this, R.drawable.detail_like);
                    }
                    // setCompoundDrawables uses the drawable's own bounds, so the size must be set
                    // first or the icon will not be drawn.
                    drawable.setBounds(0, 0, (int) getResources().getDimension(R.dimen.x47), (int) getResources().getDimension(R.dimen.x47));
                    mTvPraiseBtn.setCompoundDrawables(drawable, null, null, null);
                    mTvPraiseBtn.setText(zanString);
                    mTvPraiseBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                })
                .create();

        // The popup sits to the left of the anchor, offset by its own width plus y80, and is
        // raised by the anchor's height less y30.
        popupWindow.showAsDropDown(view, -popupWindow.getWidth() - (int) getResources().getDimension(R.dimen.y80),
                -view.getHeight() + (int) getResources().getDimension(R.dimen.y30));

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results from the reply and write-follow screens are handled below. Other request codes
        // only reach the superclass.
        super.onActivityResult(requestCode, resultCode, data);
        // Follows reload only after a reply or a written follow was
        // saved.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE || requestCode == FOLLOW_REQUEST_CODE) {
                requestFollowData();
            }
        }
    }
}
