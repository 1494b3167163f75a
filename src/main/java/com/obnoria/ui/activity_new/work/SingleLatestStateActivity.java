/*
 * Shows the detail of one work message whose id comes from the "messageId" intent extra. onCreate
 * binds the views and calls requestData, whose Presenter callback parses the JSON with Gson and
 * passes it to successLatestStateSingle. That method keeps the message detail in the bean field
 * and fills the header, then either the house bar or the customer bar, the date, the praise list
 * and the replies. The choose button opens a popup that reads bean to open the reply screen or to
 * toggle a like. A reply returning RESULT_OK reloads the data, and so does a successful like.
 */
package com.obnoria.ui.activity_new.work;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.obnoria.R;
import com.obnoria.model.new_model.work.LatestStateDetailBackBean;
import com.obnoria.model.new_model.work.LatestStateSingleDetailBackBean;
import com.obnoria.model.work.house_manage.LikeAndReplyBean;
import com.obnoria.net.constant.InterfaceConstant;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.net.presenter.Presenter;
import com.obnoria.ui.activities.house.fragment.follow_record.ReplyAdapter;
import com.obnoria.ui.activities.house.fragment.follow_record.ReplyFollowRecordActivity;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.ui.view.followCircle.PraiseListView;
import com.obnoria.ui.view.popup.CommonPopupWindow;
import com.obnoria.ui.view.transformation.GlideCircleTransform;
import com.obnoria.viewimpl.common.CommonIView;
import com.obnoria.viewimpl.new_work.LatestStateIView;

import org.greenrobot.eventbus.EventBus;

public class SingleLatestStateActivity extends BaseActivity implements LatestStateIView, CommonIView {
    /**
     * Package-private so the view binder can assign them; they are valid only after
     * ButterKnife.bind in onCreate.
     */
    ImageView mIvHeadIcon;
    TextView mTvNameAndShop;
    TextView mTvType;
    TextView mTvReason;
    ImageView mIvDealHouseIcon;
    TextView mTvDealAreaAndName;
    TextView mTvDealBasicInfo;
    TextView mTvDealTotalPrice;
    RelativeLayout mRlDealHouseBar;
    ImageView mIvDealCusHeadIcon;
    TextView mTvIconAndName;
    TextView mTvDealCusName;
    TextView mTvDealCusInfo;
    RelativeLayout mRlDealCusBar;
    TextView mTvDate;
    PraiseListView mPraiseListView;
    RecyclerView mRecyclerView;
    ImageView mTvChooseBtn;
    /**
     * Rebuilt every time the popup is opened; it is kept so a second tap while it is showing can
     * be ignored.
     */
    private CommonPopupWindow popupWindow;
    private TextView mTvCollectBtn;
    /**
     * Set while the popup is built, from the message's current like flag, and sent to the server
     * as the requested new state when the like button is tapped.
     */
    private String isLike;//1是添加 0是取消
    /**
     * Used for both reply launches; onActivityResult reloads only for this code.
     */
    private final int REQUEST_CODE = 7;
    /**
     * Replaced by each detail response; the popup reads it when built, so it reflects the last
     * load.
     */
    private LatestStateDetailBackBean.MessageListBean bean;
    private String zanString = "点赞";
    /**
     * Shared by every reply tap in the list; each tap overwrites its target, message and reply ids
     * before sending it. The popup's reply action builds its own fresh instance instead.
     */
    private LikeAndReplyBean likeAndReplyBean = new LikeAndReplyBean();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_state_latest_single);
        // Must come after setContentView, because the binder looks the views up in the content
        // view.
        ButterKnife.bind(this);
        initNav().setTitleText("详情");
        requestData();
    }

    /**
     * Loads the message named by the "messageId" extra.
     */
    private void requestData() {
        // The success callback parses the raw data into LatestStateSingleDetailBackBean and hands
        // it to successLatestStateSingle; failures reach fail, which shows a toast.
        new Presenter(this, this).request(InterfaceConstant.WORK_MESSAGE, ProtocolConstant.PROTOCOL_HOUSE_MANAGMENT_INFO_DETAIL,
                Presenter.values("messageId", getIntent().getStringExtra("messageId")),
                (data, msg) -> successLatestStateSingle(new Gson().fromJson(data, LatestStateSingleDetailBackBean.class)));

        // Runs on every load, including reloads after a reply or like, posting a new empty
        // LatestStateDetailBackBean on the default EventBus.
        EventBus.getDefault().post(new LatestStateDetailBackBean());
    }

    /**
     * Receives taps from the house bar, the customer bar and the choose button. Only the choose
     * button has a case, so taps on either bar do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_choose_btn:
                showLeftPop(mTvChooseBtn);
                break;
        }
    }

    public void showLeftPop(View anchorView) {
        // Opening again while the popup is already up would stack a second window, so the call
        // returns early.
        if (popupWindow != null && popupWindow.isShowing()) return;
        // The listener below runs on the inflated popup layout, wiring the reply and like actions
        // to the bean loaded at that moment.
        popupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popup_left_layout)
                .setWidthAndHeight((int) getResources().getDimension(R.dimen.x500), (int) getResources().getDimension(R.dimen.y120))
                .setViewOnclickListener((view, layoutResId) -> {
                    // The reply screen gets only the message id, with "from" set to "work"; the
                    // result comes back through onActivityResult.
                    view.findViewById(R.id.tv_reply).setOnClickListener(v -> {
                        Intent intent = new Intent(SingleLatestStateActivity.this, ReplyFollowRecordActivity.class);
                        LikeAndReplyBean likeAndReplyBean = new LikeAndReplyBean();
                        Bundle bundle = new Bundle();
                        likeAndReplyBean.setMessageId(bean.getMessageId());
                        bundle.putSerializable("data", likeAndReplyBean);
                        bundle.putString("from", "work");
                        intent.putExtras(bundle);
                        startActivityForResult(intent, REQUEST_CODE);
                        popupWindow.dismiss();
                    });
                    mTvCollectBtn = view.findViewById(R.id.tv_collect);
                    Drawable drawable = null;
                    // If the current flag is "0" (not liked), the button offers a like and sends
                    // "1". Any other value, including null, offers cancel and sends "0".
                    if ("0".equals(bean.getIsLike())) {
                        isLike = "1";
                        zanString = "点赞";
                        drawable = ContextCompat.getDrawable(SingleLatestStateActivity.this, R.drawable.detail_praise);
                    } else {
                        isLike = "0";
                        zanString = "取消";
                        drawable = ContextCompat.getDrawable(SingleLatestStateActivity.this, R.drawable.detail_like);
                    }

                    // Bounds must be set by hand, because setCompoundDrawables draws with the
                    // drawable's existing bounds; x47 square sizes the icon.
                    drawable.setBounds(0, 0, (int) getResources().getDimension(R.dimen.x47), (int) getResources().getDimension(R.dimen.x47));
                    mTvCollectBtn.setCompoundDrawables(drawable, null, null, null);
                    mTvCollectBtn.setText(zanString);
                    mTvCollectBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Sends the isLike chosen when the popup was built. On success,
                            // success(msg) reloads, so the next popup sees the updated flag.
                            new Presenter(SingleLatestStateActivity.this, SingleLatestStateActivity.this).request(InterfaceConstant.WORK_MESSAGE,
                                    ProtocolConstant.PROTOCOL_WORK_HOUSE_MANAGE_PRAISE,
                                    Presenter.values("messageId", bean.getMessageId(), "isLike", isLike), (data, msg) -> success(msg));
                            popupWindow.dismiss();
                        }
                    });
                })
                .create();
        // The x offset shifts the popup left by its own width plus y80, placing it beside the
        // anchor. The y offset moves it up by the anchor's height and back down by y30, so it
        // lines up near the anchor's top rather than below it.
        popupWindow.showAsDropDown(anchorView, -popupWindow.getWidth() - (int) getResources().getDimension(R.dimen.y80), -anchorView.getHeight() + (int) getResources().getDimension(R.dimen.y30));

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as a cancelled reply, leaves the shown data as is.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE) {
                requestData();
            }
        }
    }

    @Override
    public void showLoading() {
        // An empty message is passed to the base loading indicator.
        showLoading("");
    }

    @Override
    public void fail(String msg) {
        showToast(msg);
    }


    /**
     * Intentionally empty; this screen only uses the single-detail callback.
     */
    @Override
    public void successLatestState(LatestStateDetailBackBean bean) {

    }

    @Override
    public void successLatestStateSingle(LatestStateSingleDetailBackBean bean) {
        // Stored in the field because the popup and the reply handler read it after this method
        // returns.
        this.bean = bean.getMessageDetail();
        Glide.with(mContext)
                .load(this.bean.getHeadImage())
                .bitmapTransform(new GlideCircleTransform(mContext))
                .error(ContextCompat.getDrawable(mContext, R.drawable.circle_default_icon))
                .into(mIvHeadIcon);
        //7、8、9 显示客源栏，其余显示房源栏
        boolean isShowHouse = true;
        // "8" shows the reason text and then falls through into "7"/"9", which hide the house bar,
        // so "8" shows both the reason and the customer bar. "2" shows the reason and keeps the
        // house bar. Every other type keeps the house bar and leaves mTvReason as the layout sets
        // it.
        switch (this.bean.getBusinessType()) {
            case "8":
                mTvReason.setVisibility(View.VISIBLE);
                mTvReason.setText(this.bean.getContent());
            case "7":
            case "9":
                isShowHouse = false;
                break;
            case "2":
                mTvReason.setVisibility(View.VISIBLE);
                mTvReason.setText(this.bean.getContent());
                break;

        }
        mTvNameAndShop.setText(this.bean.getNameAndShop());
        mTvType.setText(this.bean.getBusinessName());
        if (isShowHouse) {
            mRlDealHouseBar.setVisibility(View.VISIBLE);
            mRlDealCusBar.setVisibility(View.GONE);
            // A null image URL becomes "" before loading, so Glide gets a non-null model and can
            // fall back to default_icon.
            String imgurl = TextUtils.isEmpty(this.bean.getHouseJson().getImage()) ? "" : this.bean.getHouseJson().getImage();
            Glide.with(mContext)
                    .load(imgurl)
                    .error(ContextCompat.getDrawable(mContext, R.drawable.default_icon))
                    .into(mIvDealHouseIcon);
            mTvDealAreaAndName.setText("[" + this.bean.getHouseJson().getPublishType() + "]" + this.bean.getHouseJson().getBuildingName());
            SpannableString ss = new SpannableString(mTvDealAreaAndName.getText().toString());
            // The first span ends after the first "]". For "[出售]X", split gives "[出售", length 3,
            // plus 1 gives 4. So "[出售]" gets style_c6 and "X" gets style7.
            int i = mTvDealAreaAndName.getText().toString().split("]")[0].length() + 1;
            ss.setSpan(new TextAppearanceSpan(mContext, R.style.style_c6), 0, i, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new TextAppearanceSpan(mContext, R.style.style7), i, mTvDealAreaAndName.getText().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTvDealAreaAndName.setText(ss, TextView.BufferType.SPANNABLE);
            // Builds the county code, then "|type", then the area in ㎡. The area gets a "|" only
            // when something precedes it. For county "A", empty type and area "89", the result is
            // "A|89㎡".
            StringBuilder stringBuffer = new StringBuilder();
            stringBuffer.append(this.bean.getHouseJson().getCountyCode());
            if (!TextUtils.isEmpty(this.bean.getHouseJson().getHouseType())) {
                stringBuffer.append("|" + this.bean.getHouseJson().getHouseType());
            }
            if (!TextUtils.isEmpty(this.bean.getHouseJson().getBuildingArea())) {
                if (TextUtils.isEmpty(stringBuffer.toString())) {
                    stringBuffer.append(this.bean.getHouseJson().getBuildingArea() + "㎡");
                } else {
                    stringBuffer.append("|" + this.bean.getHouseJson().getBuildingArea() + "㎡");
                }
            }
            mTvDealBasicInfo.setText(stringBuffer);
            // An empty total price is shown as "0.0".
            mTvDealTotalPrice.setText(TextUtils.isEmpty(this.bean.getHouseJson().getTotalPrice()) ? "0.0" : this.bean.getHouseJson().getTotalPrice());

        } else {
            mRlDealHouseBar.setVisibility(View.GONE);
            mRlDealCusBar.setVisibility(View.VISIBLE);
            // With no head picture, the last two characters of the customer name are drawn as text
            // over a circle background. "ABCD" shows "CD", and names of two characters or fewer
            // are shown whole.
            if (TextUtils.isEmpty(this.bean.getCustomJson().getHeadPicture())) {
                mTvIconAndName.setVisibility(View.VISIBLE);
                String name = this.bean.getCustomJson().getCustomName();
                if (name.length() > 2) {
                    name = this.bean.getCustomJson().getCustomName().substring(name.length() - 2, name.length());
                }
                mTvIconAndName.setText(name);
                mIvDealCusHeadIcon.setBackground(ContextCompat.getDrawable(mContext, R.drawable.c2_circle_shape));
            } else {
                mTvIconAndName.setVisibility(View.GONE);
                Glide.with(mContext)
                        .load(this.bean.getCustomJson().getHeadPicture())
                        .bitmapTransform(new GlideCircleTransform(mContext))
                        .error(ContextCompat.getDrawable(mContext, R.drawable.circle_default_icon))
                        .into(mIvDealCusHeadIcon);
            }
            SpannableString ss;
            // Custom type "0" gets a 求购 tag and any other value gets 求租. The name is styled style7
            // and the bracketed tag style_c6.
            if ("0".equals(this.bean.getCustomJson().getCustomType())) {
                ss = new SpannableString(this.bean.getCustomJson().getCustomName() + "[求购-" + this.bean.getCustomJson().getLevel() + "]");
            } else {
                ss = new SpannableString(this.bean.getCustomJson().getCustomName() + "[求租-" + this.bean.getCustomJson().getLevel() + "]");
            }
            ss.setSpan(new TextAppearanceSpan(mContext, R.style.style7), 0, this.bean.getCustomJson().getCustomName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new TextAppearanceSpan(mContext, R.style.style_c6), this.bean.getCustomJson().getCustomName().length(), ss.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTvDealCusName.setText(ss, TextView.BufferType.SPANNABLE);
            // Builds "min-max㎡|min-max万", with each part only when its value is present. Min area
            // 50, max area 80, min price 100 and max price 200 give "50-80㎡|100-200万". The "|" is
            // added only when area text exists, so a price-only value has no leading bar.
            StringBuffer stringBuffer = new StringBuffer();
            if (!TextUtils.isEmpty(this.bean.getCustomJson().getMinArea())) {
                stringBuffer.append(this.bean.getCustomJson().getMinArea() + "-");
            }
            if (!TextUtils.isEmpty(this.bean.getCustomJson().getMaxArea())) {
                stringBuffer.append(this.bean.getCustomJson().getMaxArea() + "㎡");
            }
            if (stringBuffer.length() > 0) {
                stringBuffer.append("|");
            }
            if (!TextUtils.isEmpty(this.bean.getCustomJson().getMinPrice())) {
                stringBuffer.append(this.bean.getCustomJson().getMinPrice() + "-");
            }
            if (!TextUtils.isEmpty(this.bean.getCustomJson().getMaxPrice())) {
                stringBuffer.append(this.bean.getCustomJson().getMaxPrice() + "万");
            }
            mTvDealCusInfo.setText(stringBuffer.toString());
        }
        mTvDate.setText(this.bean.getMessageTime());
        // The praise list is hidden only when the list is non-null and empty; a null list goes to
        // the else branch and is passed to setDatas.
        if (this.bean.getUserList() != null && this.bean.getUserList().size() == 0) {
            mPraiseListView.setVisibility(View.GONE);
        } else {
            mPraiseListView.setDatas(this.bean.getUserList());
            mPraiseListView.setVisibility(View.VISIBLE);
        }
        if (this.bean.getReplyList().size() == 0) {
            mRecyclerView.setVisibility(View.GONE);
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);

            // A new adapter is created on every load, so reloads after a reply replace the whole
            // list.
            ReplyAdapter replyAdapter = new ReplyAdapter(mContext, this.bean.getReplyList());
            mRecyclerView.setAdapter(replyAdapter);
            replyAdapter.setOnRplyListener(new ReplyAdapter.OnReplyListener() {
                @Override
                public void onReplyclick(int position, View view) {
                    Intent intent = new Intent(SingleLatestStateActivity.this, ReplyFollowRecordActivity.class);
                    Bundle bundle = new Bundle();
                    // Here bean is the method parameter (the response), which hides the field,
                    // hence getMessageDetail(). The row's reply id is read through
                    // SingleLatestStateActivity.this.bean, which is the stored detail.
                    likeAndReplyBean.setTargetId(bean.getMessageDetail().getAgentId());
                    likeAndReplyBean.setMessageId(bean.getMessageDetail().getMessageId());
                    likeAndReplyBean.setReplyId(SingleLatestStateActivity.this.bean.getReplyList().get(position).getReplyId());
                    bundle.putSerializable("data", likeAndReplyBean);
                    bundle.putString("from", "work");
                    intent.putExtras(bundle);
                    startActivityForResult(intent, REQUEST_CODE);
                }

                @Override
                public void onMutiClick(int position, View view) {

                }
            });
            // The list uses a vertical, non-reversed linear layout.
            mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        }
    }

    @Override
    public void success(String msg) {
        showToast(msg);
        requestData();
    }
}
