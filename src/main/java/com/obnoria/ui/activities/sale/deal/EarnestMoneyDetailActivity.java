/*
 * Shows a single earnest money record. It reads a record id, an approval id and an origin tag from
 * the launching Intent, asks DealPresenter for the record, and fills the customer, property and
 * payment views when success delivers it. Once server data has arrived, the follow-up records are
 * requested with the record's custom id and listed in a RecyclerView. That list's adapter can open
 * reply screens and a praise popup. The origin tag sets type and the menu list in onCreate, and
 * handleMorePopClickEvent reads menu positions against that list, so the two must change together.
 */
package com.obnoria.ui.activities.sale.deal;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.obnoria.R;
import com.obnoria.model.PhotoInfo;
import com.obnoria.model.common.follow.ReplyListBean;
import com.obnoria.model.deal.EarnestMoneyDetailBackBean;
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
import com.obnoria.ui.activities.common.adapter.TextRecyclerAdapter;
import com.obnoria.ui.activities.common.impl.FollowOnClickBtnListener;
import com.obnoria.ui.activities.house.NewHouseDetailActivity;
import com.obnoria.ui.activities.house.fragment.follow_record.ReplyFollowRecordActivity;
import com.obnoria.ui.activities.sale.deal.detail.DealCancelOrderActivity;
import com.obnoria.ui.activities.sale.deal.detail.DealLogActivity;
import com.obnoria.ui.activities.sale.deal.detail.WriteDealFollowActivity;
import com.obnoria.ui.activity_new.common.EditActivity;
import com.obnoria.ui.activity_new.cus.sale.detail.NewCusDetailActivity;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.ui.view.TopNavView;
import com.obnoria.ui.view.followCircle.PraiseListView;
import com.obnoria.ui.view.popup.CommonPopupWindow;
import com.obnoria.ui.view.recycler_view.RecycleViewDivider;
import com.obnoria.viewimpl.CommonDataView;
import com.obnoria.viewimpl.PraiseIView;
import com.obnoria.viewimpl.house.detail.follow.FollowRecordIView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.obnoria.model.deal.EarnestMoneyDetailBean;
import com.obnoria.model.deal.DealFollowBean;
import com.obnoria.ui.activity_new.deal.DealPresenter;
import com.obnoria.net.presenter.Presenter;

public class EarnestMoneyDetailActivity extends BaseActivity implements CommonDataView, PraiseIView, FollowRecordIView {
    ImageView ivHeadIcon;
    TextView tvCusName;
    ImageView ivSex;
    TextView tvWcode;
    TextView tvPhone;
    ImageView ivHouseIcon;
    TextView tvHouseName;
    TextView tvHouseType;
    TextView tvHousePrice;
    RecyclerView mRecyclerView;
    TextView mTvInfoTag;
    TextView tvCooperation;
    RelativeLayout mRlApprovalPart;
    /**
     * Request codes let onActivityResult tell the reply and follow screens, which refresh only the
     * follow list, from the change screen, which reloads the whole record.
     */
    private final int REQUEST_CODE = 7;
    private final int FOLLOW_REQUEST_CODE = 77;
    private final int FOLLOW_CHANGE_REQUEST_CODE = 777;
    /**
     * Menu labels chosen in onCreate. Their order defines what each position means in
     * handleMorePopClickEvent.
     */
    private List<String> moreBtnList = null;
    /**
     * Shared by the menu popup and the follow-record popup, so hidePopWindow and showLeftPop act
     * on whichever one was opened last.
     */
    private CommonPopupWindow popupWindow;
    /**
     * 0 when the origin tag is absent or unrecognised (the field default), 1 for the void origin,
     * 2 for both sub earnest origins.
     */
    private int type;
    private SincerityGoldFollowAdapter followAdapter;
    /**
     * Null until the first detail success, so menu actions that depend on it are ignored before
     * then.
     */
    private EarnestMoneyDetailBackBean earnestMoneyDetailBackBean;
    /**
     * One list instance shared with the follow adapter. Its positions are the adapter positions
     * used in the listener callbacks.
     */
    private List<NewFollowCommonListBackBean> followBackBeen = new ArrayList<>();
    /**
     * Holds the like state to send next, which is the opposite of the selected record's current
     * state.
     */
    private String isLike;
    private String zanString = "点赞";
    private TextView mTvPraiseBtn;
    private String housId;
    private String customId;
    List<PhotoInfo> photos = new ArrayList<>();
    TextView mTvEarnestMoney;
    TextView mTvIntentMoney;
    TextView mTvPayType;
    TextView mTvProperty;
    TextView mTvFirstPay;
    TextView mTvDate;
    private SubEarnestApprovalBean subEarnestApprovalBean;
    String from;
    /**
     * Cleared after the change screen returns, so that detail reloads from then on skip the
     * follow-list request.
     */
    private boolean isRequestFollow = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_earnest_money);
        // Must follow setContentView because the views are found in the inflated layout. The
        // origin switch below depends on mRlApprovalPart being bound.
        ButterKnife.bind(this);
        initNav().setTitleText("诚意金详情");
        initNav().setHideRight(TopNavView.SHOW);
        initNav().setRightBtn(ContextCompat.getDrawable(this, R.drawable.cus_detail_more));
        // The approval id is kept here for the pass and not-pass buttons, which send or forward it
        // with a status.
        subEarnestApprovalBean = new SubEarnestApprovalBean();
        subEarnestApprovalBean.setId(getIntent().getStringExtra("approval_id"));
        // The assignment inside the test stores the origin in from, and the switch then reads it.
        if (!TextUtils.isEmpty(from = getIntent().getStringExtra("from"))) {
            switch (from) {
                case "sub_earnest_money":
                    type = 2;
                    // Plain sub earnest view: the approval buttons are hidden, while the menu is
                    // the same as for the approval origin.
                    mRlApprovalPart.setVisibility(View.GONE);
                    moreBtnList = Arrays.asList(getResources().getStringArray(R.array.sub_earnest_detail_more_log));
                    break;
                case "sub_earnest_money_approval":
                    type = 2;
                    mRlApprovalPart.setVisibility(View.VISIBLE);
                    moreBtnList = Arrays.asList(getResources().getStringArray(R.array.sub_earnest_detail_more_log));
                    break;
                case "earnest_money_void":
                    type = 1;
                    moreBtnList = Arrays.asList(getResources().getStringArray(R.array.earnest_detail_more_void));
                    break;
                // type stays 0 here, which selects the first branch of the menu handler.
                default:
                    moreBtnList = Arrays.asList(getResources().getStringArray(R.array.earnest_detail_more));
                    break;
            }
        } else {
            moreBtnList = Arrays.asList(getResources().getStringArray(R.array.earnest_detail_more));
        }
        requestData();
    }

    private void requestData() {
        showLoading();
        // The record id comes from the Intent on every call, so a reload after the change screen
        // fetches the same record.
        EarnestMoneyDetailBean detailBean = new EarnestMoneyDetailBean();
        detailBean.setId(getIntent().getStringExtra("id"));
        // The response arrives in success(int, JsonObject, String) under this protocol, and that
        // path hides the loading indicator.
        new DealPresenter(this, this).request(ProtocolConstant.PROTOCOL_EARNERT_MONEY_DETAIL, detailBean);
    }

    @Override
    public void onRightClick() {
        super.onRightClick();
        // A new popup is built on each press. Its list shows moreBtnList, and its rows forward
        // their positions to handleMorePopClickEvent.
        popupWindow = new PopUtils(view -> {
            TextView title = view.findViewById(R.id.tv_title);
            title.setText("请选择操作类型");
            TextRecyclerAdapter adapter = new TextRecyclerAdapter(this, moreBtnList);
            RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
            recyclerView.setAdapter(adapter);
            // Beyond six entries the list gets a fixed height, so that it scrolls instead of
            // growing past the popup.
            if (moreBtnList.size() > 6) {
                recyclerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        (int) getResources().getDimension(R.dimen.x825)));
            }
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.addItemDecoration(new RecycleViewDivider(
                    this, LinearLayoutManager.VERTICAL, R.drawable.line_shape));
            adapter.setOnItemClickListener((view12, position12) -> handleMorePopClickEvent(position12));
            view.findViewById(R.id.tv_cancel_btn).setOnClickListener(view1 -> popupWindow.dismiss());
        }).init(this, findViewById(android.R.id.content));
    }

    // The menu entries depend on the detail type chosen in onCreate
    private void handleMorePopClickEvent(int position) {
        // Before the detail has loaded there is nothing to act on, so the menu just closes.
        if (earnestMoneyDetailBackBean == null) {
            hidePopWindow();
            return;
        }
        Bundle bundle = new Bundle();
        // The default id is the record's custom id. The change-leader action replaces it with the
        // Intent's record id.
        bundle.putString("id", earnestMoneyDetailBackBean.getCustom().getId());
        switch (type) {
            case 0:
                switch (position) {
                    case 0:
                        // Cancelling is refused while the audit flag is "0" or the payment flag is
                        // "1". Only otherwise does DealCancelOrderActivity open in cancel mode.
                        if (earnestMoneyDetailBackBean.getCustom().getIsAudit().equals("0")) {
                            showToast("审核中！");
                            hidePopWindow();
                        } else if ("1".equals(earnestMoneyDetailBackBean.getCustom().getPayment())) {
                            showToast("已缴费！");
                            hidePopWindow();
                        } else {
                            bundle.putString("from", "cancel");
                            goActivity(DealCancelOrderActivity.class, bundle);
                            hidePopWindow();
                        }
                        break;
                    case 1:
                        showToast(getString(R.string.coming_soon));
                        hidePopWindow();
                        break;
                    case 2:
                        showToast(getString(R.string.coming_soon));
                        bundle.putString("from", "return");
                        hidePopWindow();
                        break;
                    case 3:
                        showToast(getString(R.string.coming_soon));
                        bundle.putString("from", "record");
                        hidePopWindow();
                        break;
                    // The log entry is position 4 here and position 3 for type 1, because that
                    // menu has one item fewer before it.
                    case 4:
                        bundle.putString("from", "log");
                        goActivity(DealLogActivity.class, bundle);
                        hidePopWindow();
                        break;
                    default:
                        break;
                }
                break;
            case 1:
                switch (position) {
                    case 0:
                        showToast(getString(R.string.coming_soon));
                        hidePopWindow();
                        break;
                    case 1:
                        showToast(getString(R.string.coming_soon));
                        bundle.putString("from", "return");
                        hidePopWindow();
                        break;
                    case 2:
                        showToast(getString(R.string.coming_soon));
                        bundle.putString("from", "record");
                        hidePopWindow();
                        break;
                    case 3:
                        bundle.putString("from", "log");
                        goActivity(DealLogActivity.class, bundle);
                        hidePopWindow();
                        break;
                    default:
                        break;
                }
                break;
            // The sub earnest menu starts with change leader, which passes the creator's name to
            // DealCancelOrderActivity.
            case 2:
                switch (position) {
                    case 0:
                        bundle.putString("from", "change_leader");
                        bundle.putString("id", getIntent().getStringExtra("id"));
                        bundle.putString("name", earnestMoneyDetailBackBean.getCustom().getCreateName());
                        goActivity(DealCancelOrderActivity.class, bundle);
                        hidePopWindow();
                        break;
                    case 1:
                        showToast(getString(R.string.coming_soon));
                        bundle.putString("from", "record");
                        hidePopWindow();
                        break;
                    case 2:
                        bundle.putString("from", "log");
                        goActivity(DealLogActivity.class, bundle);
                        hidePopWindow();
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Called by the view binder for the six wired ids. It dispatches on the clicked view's id.
     */
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_info_tag:
                Intent intent = new Intent(this, ChangeSincerityGoldActivity.class);
                intent.putExtra("id", getIntent().getStringExtra("id"));
                // The change screen's OK result reloads the whole record, but without
                // re-requesting the follow list.
                startActivityForResult(intent, FOLLOW_CHANGE_REQUEST_CODE);
                break;
            case R.id.tv_follow_btn:
                Intent intent1 = new Intent(this, WriteDealFollowActivity.class);
                // businessId is the same custom id that requestFollowData sends, so a new follow
                // record shows up on the OK result.
                intent1.putExtra("businessId", earnestMoneyDetailBackBean.getCustom().getId());
                startActivityForResult(intent1, FOLLOW_REQUEST_CODE);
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
                // Approval is sent straight away with status "1". Its success clears the activity
                // stack and opens the sub deal list.
                subEarnestApprovalBean.setStatus("1");
                new DealPresenter(this, this).request(ProtocolConstant.PROTOCOL_SUB_EARNEST_MONEY_APPROVAL, Presenter.values(
                        "id", subEarnestApprovalBean.getId(), "status", subEarnestApprovalBean.getStatus()));
                break;
            case R.id.tv_not_pass_btn:
                // Rejection is not sent from here. The bean, with status "2", is handed to
                // EditActivity, presumably for entering a reason there.
                subEarnestApprovalBean.setStatus("2");
                bundle.putString("from", "sub_earnest_money");
                bundle.putSerializable("data", subEarnestApprovalBean);
                goActivity(EditActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    private void hidePopWindow() {
        // The check avoids dismissing a popup that was never created or is already closed.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void showLoading() {
        showLoading("");
    }

    @Override
    public void fail(String msg) {
        hideLoading();
        showToast(msg);
    }

    @Override
    public void success(int protocol, JsonObject data, String msg) {
        // One handler serves two protocols: the approval answer leaves the screen, and any other
        // answer is treated as the record detail.
        if (protocol == ProtocolConstant.PROTOCOL_SUB_EARNEST_MONEY_APPROVAL) {
            showToast("审批成功");
            ActivityUtil.finishAllActivityWithoutMain();
            goActivity(SubDealListActivity.class, null);
        } else {
            if (data == null) {
                // With no server data, a bundled JSON asset fills the record. In that case the
                // follow list is not requested.
                String json = LocalJsonResolutionUtils.getJson(getApplication(), "earnest_money_detail.json");
                earnestMoneyDetailBackBean = LocalJsonResolutionUtils.JsonToObject(json, EarnestMoneyDetailBackBean.class);
            } else {
                earnestMoneyDetailBackBean = new Gson().fromJson(data, EarnestMoneyDetailBackBean.class);
                if (isRequestFollow) {
                    requestFollowData();
                }
            }
            // The commission label is hidden when the value is empty. Its text is still set below
            // either way.
            if (TextUtils.isEmpty(earnestMoneyDetailBackBean.getCustom().getCooperationCommission())) {
                tvCooperation.setVisibility(View.GONE);
            } else {
                tvCooperation.setVisibility(View.VISIBLE);
            }
            housId = this.earnestMoneyDetailBackBean.getCustom().getHouseId();
            customId = this.earnestMoneyDetailBackBean.getCustom().getCustomId();
            tvCooperation.setText("区域合作佣金" + this.earnestMoneyDetailBackBean.getCustom().getCooperationCommission());
            Glide.with(this).load(earnestMoneyDetailBackBean.getCustom().getHeadPicture()).error(R.drawable.circle_default_icon).into(ivHeadIcon);
            Glide.with(this).load(earnestMoneyDetailBackBean.getCustom().getPictures()).error(R.drawable.default_icon).into(ivHouseIcon);
            mTvEarnestMoney.setText(earnestMoneyDetailBackBean.getCustom().getAmount() + "元");
            mTvIntentMoney.setText(earnestMoneyDetailBackBean.getCustom().getItentionPrice() + "万");
            // Only "0" selects the first label. Any other payWay, including null, shows the second
            // one.
            mTvPayType.setText("0".equals(earnestMoneyDetailBackBean.getCustom().getPayWay()) ? "按揭" : "全款");
            mTvProperty.setText(earnestMoneyDetailBackBean.getCustom().getAgentName());
            // An empty advance payment stays blank instead of showing the unit alone.
            mTvFirstPay.setText(TextUtils.isEmpty(earnestMoneyDetailBackBean.getCustom().getPayAdvance()) ? "" : earnestMoneyDetailBackBean.getCustom().getPayAdvance() + "万");
            mTvDate.setText(earnestMoneyDetailBackBean.getCustom().getUpdateTime());
            tvCusName.setText(earnestMoneyDetailBackBean.getCustom().getCustomName());
            if ("女士".equals(earnestMoneyDetailBackBean.getCustom().getSex())) {
                ivSex.setImageResource(R.drawable.cus_detail_girl_icon);
            } else {
                ivSex.setImageResource(R.drawable.cus_detail_men_icon);
            }
            tvWcode.setText(TextUtils.isEmpty(earnestMoneyDetailBackBean.getCustom().getWechatCode()) ? "" : "(" + earnestMoneyDetailBackBean.getCustom().getWechatCode() + ")");
            tvPhone.setText(earnestMoneyDetailBackBean.getCustom().getCustomPhone());
            tvHouseName.setText(earnestMoneyDetailBackBean.getCustom().getBuildingName());
            // Joins five fields with separators. For example, type "2室", area 90, floor 5, total
            // 18 and years 2010 give "2室|90㎡|5/18层|2010建".
            tvHouseType.setText(earnestMoneyDetailBackBean.getCustom().getHouseType() + "|" + earnestMoneyDetailBackBean.getCustom().getBuildingArea() + "㎡|" + earnestMoneyDetailBackBean.getCustom().getFloor() + "/" + earnestMoneyDetailBackBean.getCustom().getTotalFloor() + "层|" + earnestMoneyDetailBackBean.getCustom().getBuildingYears() + "建");
            tvHousePrice.setText(earnestMoneyDetailBackBean.getCustom().getTotalPrice() + "万");
            // The change tag stays active only when the audit flag is "3". Otherwise its icon is
            // removed and it stops taking clicks. This works only because it runs after the binder
            // has set the listener, since setting a listener makes a view clickable again.
            if (!"3".equals(earnestMoneyDetailBackBean.getCustom().getIsAudit())) {
                mTvInfoTag.setCompoundDrawables(null, null, null, null);
                mTvInfoTag.setClickable(false);
            }
            hideLoading();
        }
    }

    public void showLeftPop(View view, NewFollowCommonListBackBean bean) {
        // A second tap while a popup is showing is ignored, so popups never stack.
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        popupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popup_left_layout)
                //设置PopupWindow的View
                .setWidthAndHeight((int) getResources().getDimension(R.dimen.x500), (int) getResources().getDimension(R.dimen.y120))
                //设置宽高
                .setViewOnclickListener((view1, layoutResId) -> {
                    TextView mTvReplyBtn = view1.findViewById(R.id.tv_reply);
                    mTvReplyBtn.setOnClickListener(view11 -> {
                        Intent intent = new Intent(this, ReplyFollowRecordActivity.class);
                        intent.putExtra("followId", bean.getFollowId());
                        intent.putExtra("from", "deal");
                        // The reply screen's OK result under REQUEST_CODE reloads the follow list.
                        startActivityForResult(intent, REQUEST_CODE);
                        popupWindow.dismiss();
                    });
                    mTvPraiseBtn = view1.findViewById(R.id.tv_collect);
                    Drawable drawable;
                    // For example, a record with isLike "0" shows the praise icon and text and
                    // stores "1" as the next state, and any other value shows the cancel state and
                    // stores "0".
                    if ("0".equals(bean.getIsLike())) {
                        isLike = "1";
                        zanString = "点赞";
                        drawable = ContextCompat.getDrawable(this, R.drawable.detail_praise);
                    } else {
                        isLike = "0";
                        zanString = "取消";
                        drawable = ContextCompat.getDrawable(this, R.drawable.detail_like);
                    }
                    // setCompoundDrawables draws nothing unless bounds are set, so the icon is
                    // sized here to the x47 dimension.
                    drawable.setBounds(0, 0, (int) getResources().getDimension(R.dimen.x47), (int) getResources().getDimension(R.dimen.x47));
                    mTvPraiseBtn.setCompoundDrawables(drawable, null, null, null);
                    mTvPraiseBtn.setText(zanString);
                    mTvPraiseBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                }).create();
        // The negative x offset of popup width plus y80 places the popup left of the anchor. The y
        // offset lifts it by the anchor height less y30.
        popupWindow.showAsDropDown(view, -popupWindow.getWidth() - (int) getResources().getDimension(R.dimen.y80), -view.getHeight() + (int) getResources().getDimension(R.dimen.y30));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results change nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE || requestCode == FOLLOW_REQUEST_CODE) {
                requestFollowData();
            } else if (requestCode == FOLLOW_CHANGE_REQUEST_CODE) {
                isRequestFollow = false;
                requestData();
            }
        }
    }

    private void requestFollowData() {
        // success appends with addAll, so without this clear every reload would duplicate the
        // existing entries.
        followBackBeen.clear();
        DealFollowBean followBean = new DealFollowBean();
        // Requires earnestMoneyDetailBackBean to be loaded. Each caller runs after a detail
        // success, a returning screen or a praise.
        followBean.setBusinessId(earnestMoneyDetailBackBean.getCustom().getId());
        // The lambda turns the raw response into NewFollowRecordBackBean and passes it to the list
        // handler below.
        new DealPresenter(this, this).request(ProtocolConstant.PROTOCOL_EARNEST_MONEY_RECORD, followBean,
                (data, msg) -> success(new Gson().fromJson(data, NewFollowRecordBackBean.class)));
    }

    @Override
    public void successPraise(String msg) {
        // The list is refreshed before the popup closes, so the new like state appears when the
        // record list is rebuilt.
        requestFollowData();
        popupWindow.dismiss();
    }

    @Override
    public void success(NewFollowRecordBackBean backBeen) {
        // An empty result hides the list instead of showing an empty area.
        if (backBeen.getFollowList().size() == 0) {
            mRecyclerView.setVisibility(View.GONE);
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
        }
        followBackBeen.addAll(backBeen.getFollowList());
        // The adapter is created once around followBackBeen. Later calls hand the same refilled
        // list to setData.
        if (followAdapter == null) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            followAdapter = new SincerityGoldFollowAdapter(this, followBackBeen);
            mRecyclerView.setAdapter(followAdapter);
            followAdapter.setListener(new FollowOnClickBtnListener() {
                @Override
                public void onTwoItemclick(int imgposition, View view, ReplyListBean bean) {
                    Intent intent = new Intent(EarnestMoneyDetailActivity.this, ReplyFollowRecordActivity.class);
                    // imgposition indexes followBackBeen, so the reply opens for the record that
                    // was tapped, together with its agent and the reply chosen.
                    intent.putExtra("followId", followBackBeen.get(imgposition).getFollowId());
                    intent.putExtra("tagerId", followBackBeen.get(imgposition).getAgentId());
                    intent.putExtra("replyId", bean.getReplyId());
                    intent.putExtra("from", "deal");
                    startActivityForResult(intent, REQUEST_CODE);
                }

                @Override
                public void onMulImageClick(int imgposition, View view) {
                }

                @Override
                public void onFirstClickBtn(int imgposition, ImageView ivCollect, PraiseListView mGvPraise) {
                    showLeftPop(ivCollect, followBackBeen.get(imgposition));
                }

                @Override
                public void clickCus(String customId) {
                }
            });
        } else {
            followAdapter.setData(followBackBeen);
        }
    }

    /**
     * These FollowRecordIView callbacks do nothing on this screen.
     */
    @Override
    public void success(FollowRecordBackBean backBeen) {

    }

    @Override
    public void success(FollowRecordTypeBackBean backBeen) {

    }

    @Override
    public void success(FollowRecordCountBackBean backBeen) {

    }
}
