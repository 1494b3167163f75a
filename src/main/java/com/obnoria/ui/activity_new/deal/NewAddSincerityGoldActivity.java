/*
 * Drives a form that records a sincerity-gold entry for a customer and a house, then sends it
 * through DealPresenter. Pickers for the main customer, a linked customer and a house are separate
 * activities, and onActivityResult copies their results into the cus, contact and house fields and
 * views. Photos come from the camera or album into imagePaths, which DealAdapter shows. Save or
 * commit runs clickHandleBtn's validation, and commit adds a confirmation dialog. commitData then
 * either uploads the images with OssUtils, whose success callback joins the URLs and calls
 * requestData, or goes straight to requestData, which fills the shared bean and sends it.
 */
package com.obnoria.ui.activity_new.deal;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.foamtrace.photopicker.SelectModel;
import com.foamtrace.photopicker.intent.PhotoPickerIntent;
import com.obnoria.R;
import com.obnoria.model.common.HouseItemBean;
import com.obnoria.model.customer.CustomerBackBean;
import com.obnoria.model.deal.AddSincerityGoldBean;
import com.obnoria.tools.OssUtils;
import com.obnoria.ui.activity_new.add.search.SearchBuildingNameActivity;
import com.obnoria.ui.activity_new.sale.NewSearchCusActivity;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.ui.view.dialog.PeafDialog;
import com.obnoria.ui.view.edittext.NotContainsEmojiEditText;
import com.obnoria.ui.view.photopicker.CusImageCaptureManager;
import com.obnoria.ui.view.popup.CommonPopupWindow;
import com.obnoria.ui.view.popup.CommonUtil;
import com.obnoria.ui.view.transformation.GlideCircleTransform;
import com.obnoria.viewimpl.common.CommonIView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The two interfaces supply the callbacks at the end of the file: showLoading and the two fail and
 * two success overloads.
 */
public class NewAddSincerityGoldActivity extends BaseActivity implements CommonIView, OssUtils.OnResultListener {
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
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Request codes for the house search and the customer search. The camera intent is launched
     * with the literal code 1 and handled by case 1 in onActivityResult.
     */
    private final int REQUEST_SEARCH_CODE = 100;
    private final int REQUEST_SEARCH_CUS_CODE = 110;
    /**
     * Used for the album picker launched from the popup; its result replaces imagePaths.
     */
    private final int REQUEST_CAMERA_CODE = 1006;
    private CommonPopupWindow mChooseImagePopupWindow;
    /**
     * type records which slot the next customer search fills: 1 for the main customer and 2 for
     * the linked one. payType is 0, 1 or 2 for checkbox1 to checkbox3 and is sent as payWay.
     */
    private int type, payType = 0;
    private DealAdapter adapter;
    /**
     * Shared with DealAdapter and cast to ArrayList when pushed back to it, so it must stay an
     * ArrayList. The album result replaces it with the list the picker returns.
     */
    private List<String> imagePaths = new ArrayList<>();
    private CusImageCaptureManager captureManager;
    /**
     * Null until picked, and set back to null by the matching delete button. requestData uses
     * cusBean only for the customer id, and uses contactCusBean to decide whether link fields are
     * sent.
     */
    private CustomerBackBean.DataBean cusBean, contactCusBean;
    /**
     * Required before save or commit; validation stops with a toast while it is null.
     */
    private HouseItemBean houseItemBean;
    /**
     * One bean is reused across save attempts. Setters only overwrite, so a field set on an
     * earlier attempt keeps its value when a later attempt skips that setter, such as payAdvance.
     */
    AddSincerityGoldBean bean = new AddSincerityGoldBean();
    private DealPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gold_sincerity_add_new);
        // Binding must follow setContentView, since the generated binder looks up each id in the
        // inflated layout and fails on any missing one.
        ButterKnife.bind(this);
        initNav().setTitleText("新增诚意金");
        presenter = new DealPresenter(this, this);
        initPic();
        // The initial checked state matches payType's default of 0.
        mCheckbox1.setChecked(true);
        mCheckbox2.setChecked(false);
        mCheckbox3.setChecked(false);
    }

    private void initPic() {
        adapter = new DealAdapter(this, imagePaths, 8, true);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter reports its add tile and its per-photo delete taps here.
        adapter.setAddBtnClickListener(new DealAdapter.AddBtnClickListener() {
            @Override
            public void addBtnClick() {
                showImage();
            }

            @Override
            public void deleteBtnClick(int position) {
                // Removes the entry at the position the adapter reports, then re-pushes the same
                // list so the grid redraws.
                imagePaths.remove(position);
                adapter.setData((ArrayList<String>) imagePaths);
            }
        });
    }

    /**
     * 弹窗，调用系统相机拍照或从相册选择照片
     */
    public void showImage() {
        // Returns early while a popup is already showing, so repeated taps on the add tile do not
        // stack popups.
        if (mChooseImagePopupWindow != null && mChooseImagePopupWindow.isShowing())
            return;
        // The layout is inflated here only to measure its height. The builder inflates its own
        // copy from the resource id and uses that height for the window.
        View view = LayoutInflater.from(this).inflate(R.layout.popup_up, null);
        CommonUtil.measureWidthAndHeight(view);
        mChooseImagePopupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popup_up)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, view.getMeasuredHeight())
                .setBackGroundLevel(0.5f)
                .setViewOnclickListener((view1, layoutResId) -> {
                    view1.findViewById(R.id.tv_camera).setOnClickListener(v -> {
                        //点击拍照
                        try {
                            // The capture manager is created on first use and kept, because
                            // onActivityResult reads the photo path back from the same instance.
                            if (captureManager == null) {
                                captureManager = new CusImageCaptureManager(this);
                            }
                            // dispatchTakePictureIntent can throw IOException, which is reported
                            // as a no-camera toast. The popup is hidden in both cases.
                            startActivityForResult(captureManager.dispatchTakePictureIntent(), 1);
                        } catch (IOException e) {
                            showToast(getString(R.string.msg_no_camera));
                            e.printStackTrace();
                        }
                        hidePopupWindow();
                    });
                    // The current paths are copied when the popup is built and handed to the
                    // picker as its preselected paths. The album result then replaces imagePaths
                    // as a whole.
                    ArrayList<String> imgList = new ArrayList<>();
                    imgList.addAll(imagePaths);
                    view1.findViewById(R.id.tv_album).setOnClickListener(v -> {
                        PhotoPickerIntent intent = new PhotoPickerIntent(this);
                        intent.setSelectModel(SelectModel.MULTI);
                        intent.setShowCarema(false);
                        intent.setMaxTotal(8);
                        intent.setSelectedPaths(imgList);
                        startActivityForResult(intent, REQUEST_CAMERA_CODE);
                        hidePopupWindow();
                    });
                    view1.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
                        //取消
                        hidePopupWindow();
                    });
                    // A touch anywhere on the popup's root view dismisses it and consumes the
                    // event.
                    view1.setOnTouchListener((v, event) -> {
                        hidePopupWindow();
                        return true;
                    });
                })
                .create();
        mChooseImagePopupWindow.showAtLocation(findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }

    private void hidePopupWindow() {
        if (mChooseImagePopupWindow != null)
            mChooseImagePopupWindow.dismiss();
    }

    @OnClick({R.id.tv_add_cus_info, R.id.iv_delete_cus, R.id.tv_add_contact_cus_info, R.id.iv_delete_contact_cus, R.id.tv_add_house, R.id.iv_delete_house, R.id.checkbox1, R.id.checkbox2, R.id.checkbox3, R.id.tv_save_btn, R.id.tv_commit_btn})
    public void onViewClicked(View view) {
        Intent intent;
        // Every bound click arrives here. type must be set before a customer search starts,
        // because the result handler reads it to pick the slot.
        switch (view.getId()) {
            case R.id.tv_add_cus_info:
                type = 1;
                intent = new Intent(this, NewSearchCusActivity.class);
                intent.putExtra("from", "add_sincerity_gold_search_cus");
                startActivityForResult(intent, REQUEST_SEARCH_CUS_CODE);
                break;
            case R.id.iv_delete_cus:
                // Clearing the bean and both text fields means validation will now ask for a new
                // pick or a manually entered name and phone.
                cusBean = null;
                mTvAddCusInfo.setVisibility(View.VISIBLE);
                mIvCusDeleteBtn.setVisibility(View.GONE);
                mIvCusHeadIcon.setVisibility(View.GONE);
                mEtName.setText("");
                mEtPhone.setText("");
                break;
            case R.id.tv_add_contact_cus_info:
                type = 2;
                intent = new Intent(this, NewSearchCusActivity.class);
                intent.putExtra("from", "add_sincerity_gold_search_cus");
                startActivityForResult(intent, REQUEST_SEARCH_CUS_CODE);
                break;
            case R.id.iv_delete_contact_cus:
                // Only the views are hidden and the contact text stays. requestData sends no link
                // fields while contactCusBean is null.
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
                break;
            case R.id.tv_add_house:
                // 新增房源
                intent = new Intent(this, SearchBuildingNameActivity.class);
                intent.putExtra("from", "add_sincerity_gold_search_house");
                startActivityForResult(intent, REQUEST_SEARCH_CODE);
                break;
            // With houseItemBean null, save and commit stop at the house check until another house
            // is picked.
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
            // A CheckBox toggles itself before its click listener runs, so each case sets all
            // three states explicitly. Tapping the box that is already checked unchecks it, and
            // this re-checks it, keeping exactly one checked.
            case R.id.checkbox1:
                payType = 0;
                mCheckbox1.setChecked(true);
                mCheckbox2.setChecked(false);
                mCheckbox3.setChecked(false);
                //隐藏首付款
                showDownpayment(View.GONE);
                break;
            case R.id.checkbox2:
                payType = 1;
                mCheckbox1.setChecked(false);
                mCheckbox2.setChecked(true);
                mCheckbox3.setChecked(false);
                //显示首付款
                showDownpayment(View.VISIBLE);
                break;
            case R.id.checkbox3:
                payType = 2;
                mCheckbox1.setChecked(false);
                mCheckbox2.setChecked(false);
                mCheckbox3.setChecked(true);
                //显示首付款
                showDownpayment(View.VISIBLE);
                break;
            case R.id.tv_save_btn:
                clickHandleBtn(false);
                break;
            case R.id.tv_commit_btn:
                clickHandleBtn(true);
                break;
        }
    }

    /**
     * The visibility set here also decides whether requestData sends the down payment, since
     * requestData checks mEtDownPayment's visibility.
     */
    private void showDownpayment(int visibility) {
        mTenLine.setVisibility(visibility);
        mTvDownPaymentTag.setVisibility(visibility);
        mTvPayUnit.setVisibility(visibility);
        mEtDownPayment.setVisibility(visibility);
    }

    /**
     * Checks run in this order and stop at the first failure with a toast. Only when all of them
     * pass is the submit flag set and the flow continued.
     */
    private void clickHandleBtn(boolean isSubmit) {
        // When the intent's from extra equals cus, only this choose-customer message is skipped;
        // the name and phone checks below still apply while cusBean is null. For example, with no
        // pick, a name filled and the phone empty, this check passes and the phone check fires.
        if (!"cus".equals(getIntent().getStringExtra("from")) && cusBean == null
                && TextUtils.isEmpty(mEtName.getText().toString()) && TextUtils.isEmpty(mEtPhone.getText().toString())) {
            showToast("请选择客户信息");
            return;
        }
        if (cusBean == null && TextUtils.isEmpty(mEtName.getText().toString())) {
            showToast("请填写客户姓名");
            return;
        }
        if (cusBean == null && TextUtils.isEmpty(mEtPhone.getText().toString())) {
            showToast("请填写客户电话");
            return;
        }
        if (houseItemBean == null) {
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

        double totalPrice;
        try {
            // The intended price is scaled by 10000 before both comparisons. For example, 150
            // becomes 1,500,000, so a sincerity amount of 1,500,000 or more is rejected.
            // Non-numeric text in either field lands in the catch.
            totalPrice = Double.parseDouble(mEtTotalPrice.getText().toString()) * 10000;
            if (Double.parseDouble(mEtSincerityGold.getText().toString()) >= totalPrice) {
                showToast("诚意金不能等于或大于成交金额");
                return;
            }
        } catch (NumberFormatException e) {
            showToast("请输入正确的金额");
            return;
        }

        // A down payment is required only for payType 1 and 2, the choices that show its field.
        if (payType > 0) {
            if (TextUtils.isEmpty(mEtDownPayment.getText().toString())) {
                showToast("请填写首付款");
                return;
            }
        }
        if (payType > 0) {
            try {
                // Rejected when equal to or above the scaled price. For example, a price of 100
                // gives 1,000,000, so a down payment of 1,000,000 fails and 999,999 passes.
                if (totalPrice <= Double.parseDouble(mEtDownPayment.getText().toString())) {
                    showToast("首付款不能等于或大于成交金额");
                    return;
                }
            } catch (NumberFormatException e) {
                showToast("请输入正确的金额");
                return;
            }
        }
        // The flag is set before the dialog, so it is already on the bean when a confirmed commit
        // reaches requestData.
        bean.setSubmit(isSubmit);
        if (isSubmit) {
            showDialog("提交后无法修改，确认提交吗？");
        } else {
            commitData();
        }
    }

    private void commitData() {
        // With photos, the upload runs first and requestData is called from the upload success
        // callback. The loading indicator shown here is hidden by the request's success or by
        // either fail callback.
        if (imagePaths.size() > 0) {
            showLoading();
            new OssUtils(this, (ArrayList<String>) imagePaths, 2, this);
            bean.setShowLoading(true);
        } else {
            bean.setShowLoading(false);
            // Clearing the attachment stops URLs from an earlier upload, still on the reused bean,
            // from being sent with a request that has no photos.
            bean.setAttachment(null);
            requestData();
        }
    }

    private void showDialog(String msg) {
        PeafDialog peafDialog = new PeafDialog();
        peafDialog.setMessage(msg);
        // Callback value 1 only dismisses the dialog; any other value proceeds to commitData.
        peafDialog.setCallBack(which -> {
            if (which == 1) {
                peafDialog.dismiss();
            } else {
                commitData();
            }
        });
        // Touching outside does not dismiss the dialog, so the choice must be made on the dialog
        // itself.
        peafDialog.setHideWhenTuchOutSilder(false);
        peafDialog.show(getSupportFragmentManager(), "");
    }

    private void requestData() {
        // The customer id comes from the launching intent when from equals cus, and otherwise from
        // the picked customer. With neither, setCustomId is skipped and the bean keeps whatever id
        // it already had.
        if ("cus".equals(getIntent().getStringExtra("from"))) {
            bean.setCustomId(getIntent().getStringExtra("customId"));
        } else {
            if (cusBean != null) {
                bean.setCustomId(cusBean.getId());
            }
        }
        // Name and phone are read from the fields, not from the picked bean, so edits made after a
        // pick are what gets sent.
        bean.setCustomName(mEtName.getText().toString());
        bean.setCustomPhone(mEtPhone.getText().toString());
        // clickHandleBtn checked houseItemBean as non-null before this path started.
        bean.setHouseId(houseItemBean.getHouseId());
        bean.setOwnerName(mEtOwnerName.getText().toString());
        bean.setOwnerPhone(mEtOwnerPhone.getText().toString());
        if (contactCusBean != null) {
            bean.setLinkCustomId(contactCusBean.getId());
            bean.setLinkCustomName(mEtContactName.getText().toString());
            bean.setLinkCustomPhone(mEtContactPhone.getText().toString());
        } else {
            // Explicit nulls stop a linked customer sent on an earlier attempt from being resent
            // after it was removed.
            bean.setLinkCustomId(null);
            bean.setLinkCustomName(null);
            bean.setLinkCustomPhone(null);
        }
        bean.setAmount(mEtSincerityGold.getText().toString());
        bean.setItentionPrice(mEtTotalPrice.getText().toString());
        // Sent as the string 0, 1 or 2.
        bean.setPayWay(payType + "");
        if (mEtDownPayment.getVisibility() == View.VISIBLE) {
            bean.setPayAdvance(mEtDownPayment.getText().toString());
        }
        bean.setRemarkContent(mEtRemark.getText().toString());
        // The presenter's success callback passes its message to success(String), which finishes
        // the activity.
        presenter.request(ProtocolConstant.PROTOCOL_DEAL_ADD_SINCERITY_GOLD, bean, (data, msg) -> success(msg));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, leaving earlier picks in place.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_SEARCH_CODE:
                    // 添加房源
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

                    // Owner name and phone are prefilled from the house but stay editable, and
                    // requestData sends the field text.
                    mEtOwnerName.setText(houseItemBean.getOwnerName());
                    mEtOwnerPhone.setText(houseItemBean.getContactNumber());
                    break;
                case REQUEST_SEARCH_CUS_CODE:
                    // type was set by the button that launched the search: 1 fills the main
                    // customer, and any other value fills the linked one.
                    if (type == 1) {
                        // 成交客户
                        CustomerBackBean.DataBean pickedCus = (CustomerBackBean.DataBean) data.getSerializableExtra("data");
                        // The same person cannot be both the main and the linked customer; ids are
                        // compared in both directions. A rejected pick is discarded and returns,
                        // leaving the earlier pick and the views as they were.
                        if (contactCusBean != null && contactCusBean.getId().equals(pickedCus.getId())) {
                            showToast("诚意金客户与关联客户不能为同一人");
                            return;
                        }
                        cusBean = pickedCus;
                        mTvAddCusInfo.setVisibility(View.GONE);
                        mIvCusDeleteBtn.setVisibility(View.VISIBLE);
                        mIvCusHeadIcon.setVisibility(View.VISIBLE);
                        // Loads the head picture as a circle, falling back to the default icon
                        // when loading fails.
                        Glide.with(mContext)
                                .load(cusBean.getHeadPicture())
                                .bitmapTransform(new GlideCircleTransform(mContext))
                                .error(ContextCompat.getDrawable(mContext, R.drawable.circle_default_icon))
                                .into(mIvCusHeadIcon);
                        mEtName.setText(cusBean.getCustomName());
                        mEtPhone.setText(cusBean.getCustomPhone());
                    } else {
                        // 关联客户
                        CustomerBackBean.DataBean pickedContact = (CustomerBackBean.DataBean) data.getSerializableExtra("data");
                        if (cusBean != null && cusBean.getId().equals(pickedContact.getId())) {
                            showToast("诚意金客户与关联客户不能为同一人");
                            return;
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
                case 1:
                    // 拍照返回的是图片路径
                    if (captureManager != null && captureManager.getCurrentPhotoPath() != null) {
                        captureManager.galleryAddPic();
                        String path = captureManager.getCurrentPhotoPath();
                        imagePaths.add(path);
                        adapter.setData((ArrayList<String>) imagePaths);
                    }
                    break;
                case REQUEST_CAMERA_CODE:
                    //相册返回的是结果集
                    imagePaths = data.getStringArrayListExtra("select_result");
                    adapter.setData((ArrayList<String>) imagePaths);
                    break;
            }
        }
    }

    @Override
    public void showLoading() {
        // Delegates to the base version with an empty message.
        showLoading("");
    }

    @Override
    public void fail(String message) {
        showToast(message);
        hideLoading();
    }


    @Override
    public void success(String data) {
        // Reached from the presenter callback in requestData; it closes the screen after a
        // successful save or commit.
        hideLoading();
        showToast(data);
        finish();
    }

    @Override
    public void success(int code, ArrayList<String> urlData) {
        // Joins the uploaded URLs with commas and cuts off the trailing one. For example, URLs u1
        // and u2 build u1,u2, and the cut leaves u1,u2.
        StringBuffer attachmentUrl = new StringBuffer();
        for (int i = 0; i < urlData.size(); i++) {
            attachmentUrl.append(urlData.get(i) + ",");
        }
        bean.setAttachment(attachmentUrl.substring(0, attachmentUrl.length() - 1));
        // The request is sent only after the attachment string is set, which is why the photo path
        // goes through this callback.
        requestData();
    }

    @Override
    public void fail() {
        // On upload failure no request is sent, and the user may tap save or commit again.
        showToast("图片上传失败");
        hideLoading();
    }

}
