/*
 * Screen for editing an existing deposit record: it loads the record by the "id" intent extra,
 * fills the form, lets the user change it, and then saves or commits it. The detail request
 * answers through success(int, JsonObject, String), which stores depositDetailBean and fills every
 * section. The user can swap the intended customer, linked customer or house through search
 * screens; those return through onActivityResult into cusBean, contactCusBean and houseItemBean,
 * which take precedence over the loaded detail when the request is built. Save and commit both
 * pass through clickHandleBtn's validation, commit after a confirmation dialog, and then
 * requestData sends the shared AddSincerityGoldBean; a successful reply finishes the activity. The
 * visibility of the delete controls doubles as the "selected" state that validation and request
 * building read.
 */
package com.obnoria.ui.activity_new.deal;

import com.obnoria.net.presenter.Presenter;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.obnoria.R;
import com.obnoria.model.common.HouseItemBean;
import com.obnoria.model.customer.CustomerBackBean;
import com.obnoria.model.deal.AddSincerityGoldBean;
import com.obnoria.model.deal.EarnestMoneyDetailBackBean;
import com.obnoria.ui.activity_new.add.search.SearchBuildingNameActivity;
import com.obnoria.ui.activity_new.sale.NewSearchCusActivity;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.ui.view.dialog.PeafDialog;
import com.obnoria.ui.view.edittext.NotContainsEmojiEditText;
import com.obnoria.ui.view.transformation.GlideCircleTransform;
import com.obnoria.viewimpl.CommonDataView;
import com.obnoria.viewimpl.common.CommonIView;

/**
 * Passed to DealPresenter as both view interfaces, so loading, failure and success reports all
 * arrive in the callbacks below.
 */
public class ChangeSincerityGoldActivity extends BaseActivity implements CommonIView, CommonDataView {
    @BindView(R.id.tv_add_cus_info)
    TextView mTvAddCusInfo;
    @BindView(R.id.iv_delete_cus)
    ImageView mIvCusDeleteBtn;
    @BindView(R.id.iv_cus_head_icon)
    ImageView mIvCusHeadIcon;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.tv_add_contact_cus_info)
    TextView mTvAddContactCusInfo;
    @BindView(R.id.iv_contact_cus_head_icon)
    ImageView mIvContactCusHeadIcon;
    @BindView(R.id.four_line)
    View mFourLine;
    @BindView(R.id.tv_contact_name_tag)
    TextView mTvContactNameTag;
    @BindView(R.id.iv_delete_contact_cus)
    ImageView mIvContactCusDeleteBtn;
    @BindView(R.id.et_contact_name)
    EditText mEtContactName;
    @BindView(R.id.five_line)
    View mFiveLine;
    @BindView(R.id.tv_contact_cus_phone_tag)
    TextView mTvContactCusPhoneTag;
    @BindView(R.id.et_contact_phone)
    EditText mEtContactPhone;
    @BindView(R.id.tv_add_house)
    TextView mTvAddHouse;
    /**
     * Bound as a TextView because it shows the chosen building name as well as acting as the
     * delete control; when it is visible, validation treats a house as selected.
     */
    @BindView(R.id.iv_delete_house)
    TextView mTvDeleteHouseBtn;
    @BindView(R.id.six_line)
    View mSixLine;
    @BindView(R.id.tv_owner_tag)
    TextView mTvOwnerTag;
    @BindView(R.id.et_owner_name)
    EditText mEtOwnerName;
    @BindView(R.id.seven_line)
    View mSevenLine;
    @BindView(R.id.tv_owner_phone_tag)
    TextView mTvOwnerPhoneTag;
    @BindView(R.id.et_owner_phone)
    EditText mEtOwnerPhone;

    @BindView(R.id.et_sincerity_gold)
    EditText mEtSincerityGold;
    @BindView(R.id.et_total_price)
    EditText mEtTotalPrice;
    @BindView(R.id.checkbox1)
    CheckBox mCheckbox1;
    @BindView(R.id.checkbox2)
    CheckBox mCheckbox2;
    @BindView(R.id.checkbox3)
    CheckBox mCheckbox3;
    @BindView(R.id.ten_line)
    View mTenLine;
    @BindView(R.id.tv_down_payment_tag)
    TextView mTvDownPaymentTag;
    @BindView(R.id.tv_pay_unit)
    TextView mTvPayUnit;
    @BindView(R.id.et_down_payment)
    EditText mEtDownPayment;
    @BindView(R.id.et_title)
    NotContainsEmojiEditText mEtRemark;
    @BindView(R.id.tv_title_count)
    TextView mTvRemarkCount;
    @BindView(R.id.tv_attachment_tag)
    TextView mTvAttachmentTag;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * The two request codes let onActivityResult tell a house search result from a customer search
     * result.
     */
    private final int REQUEST_SEARCH_CODE = 100;
    private final int REQUEST_SEARCH_CUS_CODE = 110;

    /**
     * Null until a house is picked, or after the house is deleted; while null, requestData falls
     * back to the loaded detail's house id.
     */
    private HouseItemBean houseItemBean;
    //1、意向客户；2、关联客户
    private int type;
    private CustomerBackBean.DataBean cusBean; // 意向客户
    private CustomerBackBean.DataBean contactCusBean;//关联客户
    /**
     * Filled only when the detail response arrives; requestData uses it as the fallback source for
     * the customer, house and linked-customer ids.
     */
    private EarnestMoneyDetailBackBean.CustomBean depositDetailBean;
    /**
     * Mirrors the three checkboxes as 0, 1 or 2; it is sent as the pay-way string, and any value
     * above 0 makes a down payment required.
     */
    private int payType = 0;

    /**
     * One instance serves every save or commit from this screen; its id is set once in onCreate
     * and the remaining fields are rewritten in requestData.
     */
    private AddSincerityGoldBean bean = new AddSincerityGoldBean();
    private DealPresenter presenter;

    /**
     * The order matters: views must be bound before they are touched, and the attachment section
     * is hidden because this screen does not edit attachments.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gold_sincerity_add_new);
        ButterKnife.bind(this);
        initNav().setTitleText("修改诚意金");
        mTvAttachmentTag.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.GONE);
        // The same "id" extra is both the record id sent on save and the depositId used to fetch
        // the detail.
        bean.setId(getIntent().getStringExtra("id"));
        presenter = new DealPresenter(this, this);
        presenter.request(ProtocolConstant.PROTOCOL_EARNERT_MONEY_DETAIL, Presenter.values("depositId", getIntent().getStringExtra("id")));
    }

    @Override
    public void showLoading() {
        showLoading("");
    }

    /**
     * A failure only shows its message and leaves the form open, so the user can correct the input
     * and retry.
     */
    @Override
    public void fail(String msg) {
        showToast(msg);
    }

    /**
     * Also used as the reply callback in requestData, so a successful save or commit closes the
     * screen.
     */
    @Override
    public void success(String msg) {
        showToast(msg);
        finish();
    }

    /**
     * Dispatches on the view id; the three checkboxes act as one exclusive group that is kept in
     * step with payType.
     */
    @OnClick({R.id.tv_add_cus_info, R.id.iv_delete_cus, R.id.tv_add_contact_cus_info, R.id.iv_delete_contact_cus
            , R.id.tv_add_house, R.id.iv_delete_house, R.id.checkbox1, R.id.checkbox2, R.id.checkbox3
            , R.id.tv_save_btn, R.id.tv_commit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_save_btn://保存
                clickHandleBtn(false);
                break;
            case R.id.tv_commit_btn://提交
                clickHandleBtn(true);
                break;
            case R.id.checkbox1:
                // The checkbox has already toggled itself by the time this runs; setting all three
                // explicitly forces exactly one to be checked, even when the user taps the box
                // that was already checked.
                payType = 0;
                mCheckbox1.setChecked(true);
                mCheckbox2.setChecked(false);
                mCheckbox3.setChecked(false);
                showDownpayment(View.GONE);
                break;
            case R.id.checkbox2:
                payType = 1;
                mCheckbox1.setChecked(false);
                mCheckbox2.setChecked(true);
                mCheckbox3.setChecked(false);
                showDownpayment(View.VISIBLE);
                break;
            case R.id.checkbox3:
                payType = 2;
                mCheckbox1.setChecked(false);
                mCheckbox2.setChecked(false);
                mCheckbox3.setChecked(true);
                showDownpayment(View.VISIBLE);
                break;
            // Hiding the delete control makes validation reject save or commit until a new house
            // is picked; the owner fields are hidden but their text is kept.
            case R.id.iv_delete_house:
                mTvAddHouse.setVisibility(View.VISIBLE);
                mTvDeleteHouseBtn.setVisibility(View.GONE);

                houseItemBean = null;

                mSixLine.setVisibility(View.GONE);
                mTvOwnerTag.setVisibility(View.GONE);
                mEtOwnerName.setVisibility(View.GONE);
                mSevenLine.setVisibility(View.GONE);
                mTvOwnerPhoneTag.setVisibility(View.GONE);
                mEtOwnerPhone.setVisibility(View.GONE);

                break;
            case R.id.tv_add_house:
                // The "from" extra tells the search screen which caller it serves; the choice
                // comes back under REQUEST_SEARCH_CODE.
                Intent intent = new Intent(this, SearchBuildingNameActivity.class);
                intent.putExtra("from", "add_sincerity_gold_search_house");
                startActivityForResult(intent, REQUEST_SEARCH_CODE);
                break;
            case R.id.iv_delete_contact_cus:
                // Hiding the delete control and clearing both texts means requestData sends an
                // empty linked-customer id, name and phone.
                contactCusBean = null;
                mTvAddContactCusInfo.setVisibility(View.VISIBLE);
                mIvContactCusDeleteBtn.setVisibility(View.GONE);
                mIvContactCusHeadIcon.setVisibility(View.GONE);
                mFourLine.setVisibility(View.GONE);
                mTvContactNameTag.setVisibility(View.GONE);
                mEtContactName.setVisibility(View.GONE);
                mFiveLine.setVisibility(View.GONE);
                mTvContactCusPhoneTag.setVisibility(View.GONE);
                mEtContactPhone.setVisibility(View.GONE);
                mEtContactName.setText("");
                mEtContactPhone.setText("");
                break;
            case R.id.tv_add_contact_cus_info:
                // Marks the coming customer search result for the linked-customer slot.
                type = 2;
                Intent cusIntent = new Intent(this, NewSearchCusActivity.class);
                cusIntent.putExtra("from", "add_sincerity_gold_search_cus");
                startActivityForResult(cusIntent, REQUEST_SEARCH_CUS_CODE);
                break;
            case R.id.iv_delete_cus:
                // Hiding the delete control makes the first check in clickHandleBtn block save or
                // commit until another customer is chosen.
                cusBean = null;
                mTvAddCusInfo.setVisibility(View.VISIBLE);
                mIvCusDeleteBtn.setVisibility(View.GONE);
                mIvCusHeadIcon.setVisibility(View.GONE);
                mEtName.setText("");
                mEtPhone.setText("");
                break;
            case R.id.tv_add_cus_info:
                type = 1;
                Intent customIntent = new Intent(this, NewSearchCusActivity.class);
                customIntent.putExtra("from", "add_sincerity_gold_search_cus");
                startActivityForResult(customIntent, REQUEST_SEARCH_CUS_CODE);
                break;
        }
    }

    /**
     * Shows or hides the divider, label, unit and input of the down-payment row together;
     * requestData sends the down payment only while the input is visible.
     */
    private void showDownpayment(int visibility) {
        mTenLine.setVisibility(visibility);
        mTvDownPaymentTag.setVisibility(visibility);
        mTvPayUnit.setVisibility(visibility);
        mEtDownPayment.setVisibility(visibility);
    }

    /**
     * 处理操作按钮的事件
     */
    private void clickHandleBtn(boolean isSub) {
        // The checks run in order and the first failure shows a toast and returns, so at most one
        // message appears; the submit flag is set only once every check passes.
        if (mIvCusDeleteBtn.getVisibility() == View.GONE) {
            showToast("请选择客户信息");
            return;
        }
        // cusBean is still null after the detail loads, so the name and phone must come from the
        // text fields; picking a customer skips these two checks.
        if (cusBean == null && TextUtils.isEmpty(mEtName.getText().toString())) {
            showToast("请填写客户姓名");
            return;
        }
        if (cusBean == null && TextUtils.isEmpty(mEtPhone.getText().toString())) {
            showToast("请填写客户电话");
            return;
        }
        if (mTvDeleteHouseBtn.getVisibility() == View.GONE) {
            showToast("请选择关联房源");
            return;
        }
        if (TextUtils.isEmpty(mEtSincerityGold.getText().toString())) {
            showToast("请填写诚意金");
            return;
        }
        if (TextUtils.isEmpty(mEtTotalPrice.getText().toString())) {
            showToast("请填写意向成交价");
            return;
        }

        double endPrice;
        try {
            // The intended price is multiplied by 10000 before it is compared. Example: a price of
            // 150 gives 1,500,000; a sincerity amount of 1,500,000 is rejected, while 20,000
            // passes. Text that is not a number ends in the catch below.
            endPrice = Double.parseDouble(mEtTotalPrice.getText().toString()) * 10000;
            if (Double.parseDouble(mEtSincerityGold.getText().toString()) >= endPrice) {
                showToast("诚意金不能等于或大于成交金额");
                return;
            }
        } catch (NumberFormatException e) {
            showToast("请输入正确的金额");
            return;
        }
        // A down payment is required only for pay types 1 and 2.
        if (payType > 0 && TextUtils.isEmpty(mEtDownPayment.getText().toString())) {
            showToast("请填写首付款");
            return;
        }
        try {
            // endPrice is always assigned here, because the earlier catch returns. Example: with
            // endPrice 1,500,000, a down payment of 1,500,000 or more is rejected.
            if (payType > 0 && endPrice <= Double.parseDouble(
                    mEtDownPayment.getText().toString())) {
                showToast("首付款不能等于或大于成交金额");
                return;
            }
        } catch (NumberFormatException e) {
            showToast("请输入正确的金额");
            return;
        }
        // The flag is stored before the dialog opens, so the request sent after confirmation
        // carries it.
        bean.setSubmit(isSub);
        if (isSub) {//提交需要弹窗
            showDialog("提交后无法修改，确认提交吗？");
        } else {
            requestData();
        }
    }

    /**
     * 二次确认提示弹窗
     */
    private void showDialog(String title) {
        // A callback value of 1 only closes the dialog; any other value sends the request.
        // Touching outside the dialog does not close it.
        PeafDialog dialog = new PeafDialog();
        dialog.setMessage(title);
        dialog.setCallBack(which -> {
            if (which == 1) {
                dialog.dismiss();
            } else {
                requestData();
            }
        });
        dialog.setHideWhenTuchOutSilder(false);
        dialog.show(getSupportFragmentManager(), "");
    }

    /**
     * 组装保存或提交的数据
     */
    private void requestData() {
        // A customer picked in this screen wins; otherwise the id comes from the loaded detail.
        if (cusBean != null) {
            bean.setCustomId(cusBean.getId());
        } else {
            bean.setCustomId(depositDetailBean.getCustomId());
        }

        // Name and phone are always read from the text fields, so manual edits override the values
        // of a picked customer.
        bean.setCustomName(mEtName.getText().toString());
        bean.setCustomPhone(mEtPhone.getText().toString());

        if (houseItemBean != null) {
            bean.setHouseId(houseItemBean.getHouseId());
        } else {
            bean.setHouseId(depositDetailBean.getHouseId());
        }

        bean.setOwnerName(mEtOwnerName.getText().toString());
        bean.setOwnerPhone(mEtOwnerPhone.getText().toString());
        // Three cases: a newly picked linked customer, else the detail's linked id if that section
        // is still shown, else an empty id.
        if (contactCusBean != null) {
            bean.setLinkCustomId(contactCusBean.getId());
        } else if (depositDetailBean != null && mIvContactCusDeleteBtn.getVisibility() == View.VISIBLE) {
            bean.setLinkCustomId(depositDetailBean.getLinkCustomId());
        } else {
            bean.setLinkCustomId("");
        }

        bean.setLinkCustomName(mEtContactName.getText().toString());
        bean.setLinkCustomPhone(mEtContactPhone.getText().toString());
        bean.setAmount(mEtSincerityGold.getText().toString());
        bean.setItentionPrice(mEtTotalPrice.getText().toString());
        // Sent as "0", "1" or "2", the same strings the detail handler switches on when it reads
        // the record back.
        bean.setPayWay(payType + "");
        // A hidden down-payment row (pay type 0) leaves this field unset on the bean.
        if (mEtDownPayment.getVisibility() == View.VISIBLE) {
            bean.setPayAdvance(mEtDownPayment.getText().toString());
        }
        bean.setRemarkContent(mEtRemark.getText().toString());
        // The reply callback routes to success(String), which shows the message and finishes the
        // activity.
        presenter.request(ProtocolConstant.PROTOCOL_DEAL_ADD_SINCERITY_GOLD, bean, (data, msg) -> success(msg));

    }

    /**
     * 回调处理请求后的结果
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result other than RESULT_OK, such as a cancelled search, is ignored, and the current
        // selection stays as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_SEARCH_CUS_CODE:

                    if (type == 1) {//意向客户
                        CustomerBackBean.DataBean pickedCus = (CustomerBackBean.DataBean) data.getSerializableExtra("data");
                        // A pick that matches the current linked customer is refused; break leaves
                        // the previous intended customer in place.
                        if (contactCusBean != null && contactCusBean.getId().equals(pickedCus.getId())) {//不能与关联客户为同一个人
                            showToast("诚意金客户与关联客户不能为同一人");
                            break;
                        }
                        cusBean = pickedCus;
                        mTvAddCusInfo.setVisibility(View.GONE);
                        mIvCusDeleteBtn.setVisibility(View.VISIBLE);
                        mIvCusHeadIcon.setVisibility(View.VISIBLE);
                        // If the head picture fails to load, the default circle icon is shown
                        // instead.
                        Glide.with(mContext)
                                .load(cusBean.getHeadPicture())
                                .bitmapTransform(new GlideCircleTransform(mContext))
                                .error(ContextCompat.getDrawable(mContext, R.drawable.circle_default_icon))
                                .into(mIvCusHeadIcon);
                        mEtName.setText(cusBean.getCustomName());
                        mEtPhone.setText(cusBean.getCustomPhone());
                    } else {//关联客户
                        CustomerBackBean.DataBean pickedContact = (CustomerBackBean.DataBean) data.getSerializableExtra("data");
                        // The same-person rule applied in the opposite direction: the new linked
                        // customer is compared against the picked intended customer.
                        if (cusBean != null && cusBean.getId().equals(pickedContact.getId())) {//不能与意向客户为同一个人
                            showToast("诚意金客户与关联客户不能为同一人");
                            break;
                        }
                        contactCusBean = pickedContact;
                        mTvAddContactCusInfo.setVisibility(View.GONE);
                        mIvContactCusDeleteBtn.setVisibility(View.VISIBLE);
                        mIvContactCusHeadIcon.setVisibility(View.VISIBLE);
                        Glide.with(mContext)
                                .load(contactCusBean.getHeadPicture())
                                .bitmapTransform(new GlideCircleTransform(mContext))
                                .error(ContextCompat.getDrawable(mContext, R.drawable.circle_default_icon))
                                .into(mIvContactCusHeadIcon);
                        mFourLine.setVisibility(View.VISIBLE);
                        mTvContactNameTag.setVisibility(View.VISIBLE);
                        mEtContactName.setVisibility(View.VISIBLE);
                        mFiveLine.setVisibility(View.VISIBLE);
                        mTvContactCusPhoneTag.setVisibility(View.VISIBLE);
                        mEtContactPhone.setVisibility(View.VISIBLE);

                        mEtContactName.setText(contactCusBean.getCustomName());
                        mEtContactPhone.setText(contactCusBean.getCustomPhone());
                    }
                    break;
                case REQUEST_SEARCH_CODE://搜索选择楼盘返回
                    // A returned house shows its building name on the delete control and reveals
                    // the owner rows.
                    mTvAddHouse.setVisibility(View.GONE);
                    mTvDeleteHouseBtn.setVisibility(View.VISIBLE);

                    houseItemBean = (HouseItemBean) data.getSerializableExtra("data");
                    mTvDeleteHouseBtn.setText(houseItemBean.getBuildingName());
                    mSixLine.setVisibility(View.VISIBLE);
                    mTvOwnerTag.setVisibility(View.VISIBLE);
                    mEtOwnerName.setVisibility(View.VISIBLE);
                    mSevenLine.setVisibility(View.VISIBLE);
                    mTvOwnerPhoneTag.setVisibility(View.VISIBLE);
                    mEtOwnerPhone.setVisibility(View.VISIBLE);

                    // The owner fields are prefilled from the house and stay editable; requestData
                    // reads them back from the fields.
                    mEtOwnerName.setText(houseItemBean.getOwnerName());
                    mEtOwnerPhone.setText(houseItemBean.getContactNumber());
                    break;
            }
        }
    }

    /**
     * Handles the detail response: parses the record into depositDetailBean, then fills the
     * customer, house, linked customer, amounts, pay way and remark; the id argument is not used.
     */
    @Override
    public void success(int id, JsonObject data, String msg) {
        // Gson maps the whole JsonObject onto EarnestMoneyDetailBackBean, and only its deposit
        // detail is kept.
        depositDetailBean = new Gson().fromJson(data, EarnestMoneyDetailBackBean.class).getDepositDetail();
        mTvAddCusInfo.setVisibility(View.GONE);
        mIvCusDeleteBtn.setVisibility(View.VISIBLE);
        mIvCusHeadIcon.setVisibility(View.VISIBLE);
        Glide.with(mContext)
                .load(depositDetailBean.getCustomHeadImage())
                .bitmapTransform(new GlideCircleTransform(mContext))
                .error(ContextCompat.getDrawable(mContext, R.drawable.circle_default_icon))
                .into(mIvCusHeadIcon);
        mEtName.setText(depositDetailBean.getCustomName());
        mEtPhone.setText(depositDetailBean.getCustomPhone());

        mTvAddHouse.setVisibility(View.GONE);
        mTvDeleteHouseBtn.setVisibility(View.VISIBLE);
        mTvDeleteHouseBtn.setText(depositDetailBean.getBuildingName());
        mSixLine.setVisibility(View.VISIBLE);
        mTvOwnerTag.setVisibility(View.VISIBLE);
        mEtOwnerName.setVisibility(View.VISIBLE);
        mSevenLine.setVisibility(View.VISIBLE);
        mTvOwnerPhoneTag.setVisibility(View.VISIBLE);
        mEtOwnerPhone.setVisibility(View.VISIBLE);
        mEtOwnerName.setText(depositDetailBean.getOwnerName());
        mEtOwnerPhone.setText(depositDetailBean.getOwnerPhone());

        // The linked-customer section is revealed only when the record has a non-empty linked id.
        if (!TextUtils.isEmpty(depositDetailBean.getLinkCustomId())) {
            mTvAddContactCusInfo.setVisibility(View.GONE);
            mIvContactCusDeleteBtn.setVisibility(View.VISIBLE);
            mIvContactCusHeadIcon.setVisibility(View.VISIBLE);
            Glide.with(mContext)
                    .load(depositDetailBean.getLinkCustomHeadImage())
                    .bitmapTransform(new GlideCircleTransform(mContext))
                    .error(ContextCompat.getDrawable(mContext, R.drawable.circle_default_icon))
                    .into(mIvContactCusHeadIcon);
            mFourLine.setVisibility(View.VISIBLE);
            mTvContactNameTag.setVisibility(View.VISIBLE);
            mEtContactName.setVisibility(View.VISIBLE);
            mFiveLine.setVisibility(View.VISIBLE);
            mTvContactCusPhoneTag.setVisibility(View.VISIBLE);
            mEtContactPhone.setVisibility(View.VISIBLE);

            mEtContactName.setText(depositDetailBean.getLinkCustomName());
            mEtContactPhone.setText(depositDetailBean.getLinkCustomPhone());
        }

        mEtSincerityGold.setText(depositDetailBean.getAmount());
        mEtTotalPrice.setText(depositDetailBean.getItentionPrice());

        // Mirrors the checkbox handling in onViewClicked; a pay-way string other than "0", "1" or
        // "2" leaves payType and the checkboxes unchanged.
        switch (depositDetailBean.getPayWay()) {
            case "0":
                payType = 0;
                mCheckbox1.setChecked(true);
                mCheckbox2.setChecked(false);
                mCheckbox3.setChecked(false);
                showDownpayment(View.GONE);
                break;
            case "1":
                payType = 1;
                mCheckbox1.setChecked(false);
                mCheckbox2.setChecked(true);
                mCheckbox3.setChecked(false);
                showDownpayment(View.VISIBLE);
                break;
            case "2":
                payType = 2;
                mCheckbox1.setChecked(false);
                mCheckbox2.setChecked(false);
                mCheckbox3.setChecked(true);
                showDownpayment(View.VISIBLE);
                break;
        }
        // Filled even when the row is hidden, so the value is already in place if the user
        // switches to pay type 1 or 2.
        mEtDownPayment.setText(depositDetailBean.getPayAdvance());

        mEtRemark.setText(depositDetailBean.getRemarkContent());
    }
}
