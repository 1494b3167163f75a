/*
 * Shows one earnest-money deposit, named by the intent extra "depositId", and offers actions that
 * depend on the deposit's status. onCreate binds the views, prepares the operation icons and asks
 * DealPresenter for the detail. Every protocol reply comes back through success(int, JsonObject,
 * String), which sends the detail to initData. initData fills the views and picks the two
 * operation buttons from status and payment. Clicks go through onViewClicked, which dials a
 * number, opens another screen, or confirms through showDialog before a submit or delete request.
 * Follow records go into followBackBeen, which the adapter shows. Returning from the reply or
 * write-follow screens calls requestFollowData.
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
import android.widget.ImageView;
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
import com.obnoria.model.deal.NewEarnestMoneyDetailBackBean;
import com.obnoria.model.follow.NewFollowCommonListBackBean;
import com.obnoria.model.follow.NewFollowRecordBackBean;
import com.obnoria.model.house.detail.follow.FollowRecordBackBean;
import com.obnoria.model.house.detail.follow.FollowRecordCountBackBean;
import com.obnoria.model.house.detail.follow.FollowRecordTypeBackBean;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.tools.ActivityUtil;
import com.obnoria.tools.LocalJsonResolutionUtils;
import com.obnoria.ui.activities.common.impl.FollowOnClickBtnListener;
import com.obnoria.ui.activities.house.NewHouseDetailActivity;
import com.obnoria.ui.activities.house.fragment.follow_record.ReplyFollowRecordActivity;
import com.obnoria.ui.activities.sale.deal.SincerityGoldFollowAdapter;
import com.obnoria.ui.activities.sale.deal.SubDealListActivity;
import com.obnoria.ui.activities.sale.deal.detail.WriteDealFollowActivity;
import com.obnoria.ui.activity_new.deal.AttachmentActivity;
import com.obnoria.ui.activity_new.deal.ChangeSincerityGoldActivity;
import com.obnoria.ui.activity_new.deal.NewAddDealOneActivity;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.ui.view.dialog.PeafDialog;
import com.obnoria.ui.view.followCircle.PraiseListView;
import com.obnoria.ui.view.popup.CommonPopupWindow;
import com.obnoria.viewimpl.CommonDataView;
import com.obnoria.viewimpl.PraiseIView;
import com.obnoria.viewimpl.house.detail.follow.FollowRecordIView;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view for three presenter interfaces. Every network outcome lands in one of the
 * success or fail overrides below.
 */
public class NewEarnestDetailActivity extends BaseActivity implements CommonDataView, PraiseIView, FollowRecordIView {
    /**
     * The fields up to mRecyclerView are filled by the generated ViewBinder and must keep their
     * names and package visibility.
     */
    TextView tvOperation1;
    TextView tvOperation2;
    ImageView ivCusHead;
    TextView tvCusName;
    TextView tvCusPhone;
    ImageView ivLinkCusHead;
    TextView tvLinkCusName;
    TextView tvLinkCusPhone;
    TextView tvLinkCusTag;
    ImageView ivOwnerHead;
    TextView tvOwnerName;
    TextView tvOwnerPhone;
    TextView tvDeal1;
    TextView tvDeal2;
    TextView tvDeal3;
    TextView tvBulidingsName;
    TextView tvRemark;
    ImageView ivFirstBtn;
    ImageView ivTwoBtn;
    TextView tvThreeBtn;
    RecyclerView mRecyclerView;

    /**
     * The five operation icons are built once in initView with fixed bounds and then handed to
     * initOperationIcon by status.
     */
    Drawable submitIcon;//提交
    Drawable deleteIcon;//删除
    Drawable dealIcon;//转成交
    Drawable invalidIcon;//转无效
    Drawable refundIcon;//退单

    private TextView mTvPraiseBtn;
    private CommonPopupWindow popupWindow;// 点赞和回复Popup

    /**
     * Parsed deposit detail, set only in initData; onViewClicked reads it on every click, so
     * clicks assume the detail has loaded.
     */
    private NewEarnestMoneyDetailBackBean earnestMoneyDetailBackBean;

    /**
     * House id from the detail, passed to the house detail screen when the building name is
     * tapped.
     */
    private String housId;

    private String customId;

    private SincerityGoldFollowAdapter followAdapter;

    /**
     * The like value the popup would send next: the opposite of the current isLike of the chosen
     * follow record.
     */
    private String isLike;
    private DealPresenter presenter;

    /**
     * Both request codes lead to a follow-list reload in onActivityResult when the result is
     * RESULT_OK.
     */
    private final int FOLLOW_REQUEST_CODE = 77;
    private final int REQUEST_CODE = 7;
    /**
     * Stays true in this class, so every parsed server detail also triggers requestFollowData.
     */
    private boolean isRequestFollow = true;


    /**
     * The same list object is given to the adapter and to setData, and adapter positions index
     * into it in the click callbacks.
     */
    private List<NewFollowCommonListBackBean> followBackBeen = new ArrayList<>();
    /**
     * ButterKnife.bind must come right after setContentView, because the later callbacks write to
     * the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_new_earnest);
        ButterKnife.bind(this);
        initNav().setTitleText("诚意金");
        initView();
        requestData();
    }

    /**
     * The presenter is created lazily and reused, so showDialog's submit and delete requests go
     * through the same instance. The detail reply arrives in success with
     * PROTOCOL_EARNERT_MONEY_DETAIL.
     */
    private void requestData() {
        showLoading();
        if (presenter == null) {
            presenter = new DealPresenter(this, this);
        }
        presenter.request(ProtocolConstant.PROTOCOL_EARNERT_MONEY_DETAIL, Presenter.values("depositId", getIntent().getStringExtra("depositId")));
    }

    /**
     * setCompoundDrawables uses a drawable's own bounds, so each icon gets bounds of x60 by y62
     * here before initOperationIcon attaches it.
     */
    private void initView() {
        submitIcon = ContextCompat.getDrawable(this, R.drawable.earnest_tj);
        deleteIcon = ContextCompat.getDrawable(this, R.drawable.earnest_delet);
        dealIcon = ContextCompat.getDrawable(this, R.drawable.earnest_cj);
        invalidIcon = ContextCompat.getDrawable(this, R.drawable.earnest_zwx);
        refundIcon = ContextCompat.getDrawable(this, R.drawable.earnest_td);
        submitIcon.setBounds(0, 0, getResources().getDimensionPixelSize(R.dimen.x60), getResources().getDimensionPixelSize(R.dimen.y62));
        deleteIcon.setBounds(0, 0, getResources().getDimensionPixelSize(R.dimen.x60), getResources().getDimensionPixelSize(R.dimen.y62));
        dealIcon.setBounds(0, 0, getResources().getDimensionPixelSize(R.dimen.x60), getResources().getDimensionPixelSize(R.dimen.y62));
        invalidIcon.setBounds(0, 0, getResources().getDimensionPixelSize(R.dimen.x60), getResources().getDimensionPixelSize(R.dimen.y62));
        refundIcon.setBounds(0, 0, getResources().getDimensionPixelSize(R.dimen.x60), getResources().getDimensionPixelSize(R.dimen.y62));

    }

    /**
     * When type is empty the dialog shows a single confirm button. Otherwise index 1 just
     * dismisses, and any other index acts on type. The submit and delete requests send the deposit
     * id under key "id", not "depositId".
     */
    private void showDialog(String message, String type) {
        PeafDialog dialog = new PeafDialog();
        if (TextUtils.isEmpty(type)) {
            dialog.setButtons(new String[]{"确定"});
        }
        dialog.setMessage(message);
        dialog.setCallBack(idx -> {
            if (idx == 1) {
                dialog.dismiss();
            } else {
                switch (type) {
                    case "提交":
                        dialog.dismiss();
                        // The submit reply is not one of the special cases in success, so it ends
                        // in the generic toast branch.
                        presenter.request(ProtocolConstant.PROTOCOL_EARNERT_MONEY_DETAIL_SUBMIT, Presenter.values("id", getIntent().getStringExtra("depositId")));
                        break;
                    case "删除":
                        dialog.dismiss();
                        // Delete reply: success shows the message and finishes this activity.
                        presenter.request(ProtocolConstant.PROTOCOL_EARNERT_MONEY_DETAIL_DELET, Presenter.values("id", getIntent().getStringExtra("depositId")));
                        break;
                    case "转成交":
                        goActivity(NewAddDealOneActivity.class, "id", getIntent().getStringExtra("depositId"));
                        break;
                }
            }
        });
        dialog.setHideWhenTuchOutSilder(false);
        dialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Sets the two operation labels; onViewClicked later compares these exact labels to decide
     * what a tap does.
     */
    private void initOperationIcon(Drawable drawableOne, Drawable drawableTwo, String textOne, String textTwo) {
        tvOperation1.setCompoundDrawables(null, drawableOne, null, null);
        tvOperation2.setCompoundDrawables(null, drawableTwo, null, null);
        tvOperation1.setText(textOne);
        tvOperation2.setText(textTwo);
    }

    /**
     * Shared by all bound click listeners; the view id picks the action. The bundle always carries
     * the deposit id as "id", and some branches add a "from" key.
     */
    public void onViewClicked(View view) {
        Bundle mBundle = new Bundle();
        mBundle.putString("id", earnestMoneyDetailBackBean.getDepositDetail().getId());
        switch (view.getId()) {
            case R.id.tv_cus_phone:
                callPhone(tvCusPhone.getText().toString());
                break;
            case R.id.tv_link_cus_phone:
                callPhone(tvLinkCusPhone.getText().toString());
                break;
            case R.id.tv_owner_phone:
                callPhone(tvOwnerPhone.getText().toString());
                break;
            case R.id.tv_follow_btn:// 写跟进
                Intent intent = new Intent(this, WriteDealFollowActivity.class);
                intent.putExtra("businessId", earnestMoneyDetailBackBean.getDepositDetail().getId());
                startActivityForResult(intent, FOLLOW_REQUEST_CODE);
                break;
            case R.id.tv_buliding_name:
                mBundle.putString("houseId", housId);
                mBundle.putString("from", "work");
                goActivity(NewHouseDetailActivity.class, mBundle);
                break;
            // Both change buttons open the same change screen with the deposit id.
            case R.id.iv_first_change_btn:
            case R.id.iv_two_change_btn:
                goActivity(ChangeSincerityGoldActivity.class, "id", earnestMoneyDetailBackBean.getDepositDetail().getId());
                break;
            // The label chosen in initData picks the action; for example, status "0" sets 提交 here,
            // which asks for confirmation and then submits.
            case R.id.tv_operation1:
                if (tvOperation1.getText().equals("提交")) {

                    showDialog("提交后无法修改，确认修改吗？", "提交");
                } else if (tvOperation1.getText().equals("转成交")) {

                    showDialog("你确定转为成交吗？", "转成交");
                }
                break;
            // For 转无效 and 退单, the cancel-order screen opens directly with a different "from" value
            // ("cancel" or "return") and no dialog.
            case R.id.tv_operation2:
                if (tvOperation2.getText().equals("删除")) {
                    showDialog("删除后无法恢复，确认删除吗？", "删除");
                } else if (tvOperation2.getText().equals("转无效")) {
                    mBundle.putString("from", "cancel");
                    goActivity(NewEarnestCancelOrderActivity.class, mBundle);
                } else if (tvOperation2.getText().equals("退单")) {
                    mBundle.putString("from", "return");
                    goActivity(NewEarnestCancelOrderActivity.class, mBundle);
                }
                break;
            case R.id.tv_enclosure:
                mBundle.putString("from", "earnest");
                goActivity(AttachmentActivity.class, mBundle);
                break;
        }

    }

    /**
     * Styles the fixed label and the server value differently in one text. Example: localStr
     * "Amount:" (7 chars) and serverStr "500元" produce spans 0–7 with the first style and 7–11
     * with the second.
     */
    private void initSpannableString(String localStr, String serverStr, TextView textView, int textAppearance, int textAppearanceTow) {
        SpannableString content = new SpannableString(localStr + serverStr);
        content.setSpan(new TextAppearanceSpan(
                this, textAppearance), 0, localStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        content.setSpan(new TextAppearanceSpan(
                this, textAppearanceTow), localStr.length(), content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(content, TextView.BufferType.SPANNABLE);
    }

    /**
     * Uses the base class's loading indicator with an empty message.
     */
    @Override
    public void showLoading() {
        showLoading("");
    }

    @Override
    public void fail(String result) {
        showToast(result);
    }

    /**
     * Reloads the follow list and closes the like/reply popup. popupWindow must already exist, so
     * this runs only after showLeftPop has built it.
     */
    @Override
    public void successPraise(String result) {
        requestFollowData();
        popupWindow.dismiss();
    }

    /**
     * Routes by protocol id: an approval reply clears every activity except the main one and opens
     * the sub-deal list, a detail reply fills the screen, and a delete reply closes it. Any other
     * reply only shows its message.
     */
    @Override
    public void success(int protocolID, JsonObject jsonObject, String msg) {
        if (protocolID == ProtocolConstant.PROTOCOL_SUB_EARNEST_MONEY_APPROVAL) {
            showToast("审批成功");
            ActivityUtil.finishAllActivityWithoutMain();
            goActivity(SubDealListActivity.class, null);
        } else if (protocolID == ProtocolConstant.PROTOCOL_EARNERT_MONEY_DETAIL) {
            initData(jsonObject);
        } else if (protocolID == ProtocolConstant.PROTOCOL_EARNERT_MONEY_DETAIL_DELET) {
            showToast(msg);
            finish();
        } else {
            showToast(msg);
        }
    }

    /**
     * Label of the popup's like button, rewritten each time the popup is built.
     */
    private String zanString = "点赞";
    /**
     * A null payload falls back to the bundled asset earnest_money_detail.json and skips the
     * follow request. A real payload is parsed with Gson and then requests the follow list.
     */
    private void initData(JsonObject jsonObject) {
        if (jsonObject == null) {
            String json = LocalJsonResolutionUtils.getJson(getApplication(), "earnest_money_detail.json");
            earnestMoneyDetailBackBean = LocalJsonResolutionUtils.JsonToObject(json, NewEarnestMoneyDetailBackBean.class);
        } else {
            earnestMoneyDetailBackBean = new Gson().fromJson(jsonObject, NewEarnestMoneyDetailBackBean.class);
            if (isRequestFollow) {
                requestFollowData();
            }
        }
        // With no linked customer, only the tag is shown and the linked name, phone and avatar are
        // hidden.
        if (TextUtils.isEmpty(earnestMoneyDetailBackBean.getDepositDetail().getLinkCustomName())) {//没有联系客户
            tvLinkCusTag.setVisibility(View.VISIBLE);
            tvLinkCusName.setVisibility(View.GONE);
            tvLinkCusPhone.setVisibility(View.GONE);
            ivLinkCusHead.setVisibility(View.GONE);
        }
        housId = earnestMoneyDetailBackBean.getDepositDetail().getHouseId();
        customId = earnestMoneyDetailBackBean.getDepositDetail().getCustomId();
        // Glide shows the default circle icon for each avatar whose image fails to load.
        Glide.with(this).load(earnestMoneyDetailBackBean.getDepositDetail().getCustomHeadImage()).error(R.drawable.circle_default_icon).into(ivCusHead);
        Glide.with(this).load(earnestMoneyDetailBackBean.getDepositDetail().getLinkCustomHeadImage()).error(R.drawable.circle_default_icon).into(ivLinkCusHead);
        Glide.with(this).load(earnestMoneyDetailBackBean.getDepositDetail().getOwnerHeadImage()).error(R.drawable.circle_default_icon).into(ivOwnerHead);
        tvCusName.setText(earnestMoneyDetailBackBean.getDepositDetail().getCustomName());
        tvCusPhone.setText(earnestMoneyDetailBackBean.getDepositDetail().getCustomPhone());
        tvLinkCusName.setText(earnestMoneyDetailBackBean.getDepositDetail().getLinkCustomName());
        tvLinkCusPhone.setText(earnestMoneyDetailBackBean.getDepositDetail().getLinkCustomPhone());
        tvOwnerName.setText(earnestMoneyDetailBackBean.getDepositDetail().getOwnerName());
        tvOwnerPhone.setText(earnestMoneyDetailBackBean.getDepositDetail().getOwnerPhone());
        tvBulidingsName.setText(earnestMoneyDetailBackBean.getDepositDetail().getBuildingName());
        tvRemark.setText(earnestMoneyDetailBackBean.getDepositDetail().getRemarkContent());

        //设置成交要素
        initSpannableString(getString(R.string.earnest_deal_info1), earnestMoneyDetailBackBean.getDepositDetail().getAmount()
                + "元", tvDeal1, R.style.style_sale_house_unchoose, R.style.style_c1_45);
        initSpannableString(getString(R.string.earnest_deal_info2), earnestMoneyDetailBackBean.getDepositDetail().getItentionPrice()
                + "万元", tvDeal2, R.style.style_sale_house_unchoose, R.style.style_c1_45);
        initSpannableString(getString(R.string.earnest_deal_info3), earnestMoneyDetailBackBean.getDepositDetail().getPayWayName(),
                tvDeal3, R.style.style_sale_house_unchoose, R.style.style_c1_45);
        // Status "0" gives submit and delete. Status "2" gives to-deal plus invalid when payment
        // is "0", or plus refund when payment is "1". Every other status or payment value hides
        // both buttons.
        switch (earnestMoneyDetailBackBean.getDepositDetail().getStatus()) {
            case "0":
                initOperationIcon(submitIcon, deleteIcon, "提交", "删除");
                break;
            case "2":
                if ("0".equals(earnestMoneyDetailBackBean.getDepositDetail().getPayment())) {
                    initOperationIcon(dealIcon, invalidIcon, "转成交", "转无效");
                } else if ("1".equals(earnestMoneyDetailBackBean.getDepositDetail().getPayment())) {
                    initOperationIcon(dealIcon, refundIcon, "转成交", "退单");
                } else {
                    tvOperation1.setVisibility(View.GONE);
                    tvOperation2.setVisibility(View.GONE);
                }
                break;
            default:
                tvOperation1.setVisibility(View.GONE);
                tvOperation2.setVisibility(View.GONE);
                break;
        }
        // Closes the loading state that requestData opened, once the views are filled.
        hideLoading();
    }

    /**
     * Only empties the shared follow list; rows are added to it only in
     * success(NewFollowRecordBackBean).
     */
    private void requestFollowData() {
        followBackBeen.clear();
    }

    /**
     * Required by FollowRecordIView; these three result types are not used on this screen.
     */
    @Override
    public void success(FollowRecordCountBackBean result) {

    }

    @Override
    public void success(FollowRecordTypeBackBean result) {

    }

    @Override
    public void success(FollowRecordBackBean result) {

    }

    /**
     * Hides the list when the page is empty, then appends the rows. The adapter and its listener
     * are created on the first result, and later results only pass the same list to setData.
     */
    @Override
    public void success(NewFollowRecordBackBean result) {
        if (result.getFollowList().size() == 0) {
            mRecyclerView.setVisibility(View.GONE);
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
        }

        followBackBeen.addAll(result.getFollowList());
        if (followAdapter == null) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            followAdapter = new SincerityGoldFollowAdapter(this, followBackBeen);
            mRecyclerView.setAdapter(followAdapter);
            followAdapter.setListener(new FollowOnClickBtnListener() {
                @Override
                public void onMulImageClick(int position, View contentView) {
                }

                @Override
                public void onTwoItemclick(int position, View contentView, ReplyListBean replyListBean) {
                    // Replying to a specific reply passes the follow id, its agent id and the
                    // reply id, and returns with REQUEST_CODE.
                    Intent intent = new Intent(NewEarnestDetailActivity.this, ReplyFollowRecordActivity.class);
                    intent.putExtra("followId", followBackBeen.get(position).getFollowId());
                    intent.putExtra("tagerId", followBackBeen.get(position).getAgentId());
                    intent.putExtra("replyId", replyListBean.getReplyId());
                    intent.putExtra("from", "deal");
                    startActivityForResult(intent, REQUEST_CODE);
                }

                @Override
                public void onFirstClickBtn(int position, ImageView contentView, PraiseListView praiseListView) {
                    showLeftPop(contentView, followBackBeen.get(position));
                }

                @Override
                public void clickCus(String customId) {
                }
            });
        } else {
            followAdapter.setData(followBackBeen);
        }

    }

    //点赞回复作Popup
    public void showLeftPop(View anchorView, NewFollowCommonListBackBean bean) {
        // Does nothing while a popup is already showing, so repeated taps do not stack popups.
        if (popupWindow != null && popupWindow.isShowing()) return;

        // The popup is rebuilt on each call, so the like label and icon always match the bean that
        // was tapped.
        popupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popup_left_layout)
                .setWidthAndHeight((int) getResources().getDimension(R.dimen.x500), (int) getResources().getDimension(R.dimen.y120))
                .setViewOnclickListener((view, layoutResId) -> {
                    view.findViewById(R.id.tv_reply).setOnClickListener(view1 -> {
                        Intent intent = new Intent(this, ReplyFollowRecordActivity.class);
                        intent.putExtra("followId", bean.getFollowId());
                        intent.putExtra("from", "deal");
                        startActivityForResult(intent, REQUEST_CODE);
                        popupWindow.dismiss();
                    });
                    Drawable mDrawablePraiseBtn;
                    mTvPraiseBtn = view.findViewById(R.id.tv_collect);
                    // An isLike of "0" shows 点赞 and sets the next value to "1"; any other value
                    // shows 取消 and sets it to "0".
                    if ("0".equals(bean.getIsLike())) {
                        isLike = "1";
                        zanString = "点赞";
                        mDrawablePraiseBtn = ContextCompat.getDrawable(this, R.drawable.detail_praise);
                    } else {
                        isLike = "0";
                        zanString = "取消";
                        mDrawablePraiseBtn = ContextCompat.getDrawable(this, R.drawable.detail_like);
                    }

                    mDrawablePraiseBtn.setBounds(0, 0, (int) getResources().getDimension(R.dimen.x47), (int) getResources().getDimension(R.dimen.x47));//第一0是距左边距离，第二0是距上边距离，47分别是长宽
                    mTvPraiseBtn.setCompoundDrawables(mDrawablePraiseBtn, null, null, null);
                    mTvPraiseBtn.setText(zanString);

                    mTvPraiseBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    });
                }).create();

        // 显示在anchorView左侧
        popupWindow.showAsDropDown(anchorView, -popupWindow.getWidth() - (int) getResources().getDimension(R.dimen.y80), -anchorView.getHeight() + (int) getResources().getDimension(R.dimen.y30));
    }

    /**
     * A RESULT_OK from either reply or write-follow reloads the follow list; other results are
     * ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && (requestCode == REQUEST_CODE || requestCode == FOLLOW_REQUEST_CODE)) {
            requestFollowData();
        }
    }
}
