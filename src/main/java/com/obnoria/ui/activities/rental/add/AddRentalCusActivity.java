/*
 * A form for entering a new renter customer. It loads server dictionary lists one type at a time
 * to fill tag groups and drop-down popups, and shows a fill percentage while the user types and
 * chooses. On save it validates the input, optionally uploads a picked head picture, and submits
 * an AddCusBean before closing. Choices are kept as positions, with -1 meaning none, into the code
 * lists delivered alongside each dictionary's display names, and saveCusData turns those positions
 * into codes. The input map has one slot per form item, keyed 0 to 27. Text watchers and click
 * handlers mark the slots, and showProgress counts them.
 */
package com.obnoria.ui.activities.rental.add;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.foamtrace.photopicker.ImageCaptureManager;
import com.foamtrace.photopicker.SelectModel;
import com.foamtrace.photopicker.intent.PhotoPickerIntent;
import com.obnoria.R;
import com.obnoria.model.common.area.QueryAreaBackBean;
import com.obnoria.model.customer.add.AddCusBean;
import com.obnoria.net.constant.InterfaceConstant;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.net.presenter.Presenter;
import com.obnoria.tools.PictureUtil;
import com.obnoria.tools.RegexpUtils;
import com.obnoria.ui.activities.common.ComplimentaryFacilitiesAdapter;
import com.obnoria.ui.activities.common.PopupWindowUtil;
import com.obnoria.ui.activities.common.TabFlowAdapter;
import com.obnoria.ui.activities.rental.RentalFragment;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.ui.view.popup.CommonPopupWindow;
import com.obnoria.ui.view.popup.CommonUtil;
import com.obnoria.viewimpl.UploadIView;
import com.obnoria.viewimpl.common.CommonIView;
import com.obnoria.viewimpl.common.QueryAreaIView;
import com.obnoria.viewimpl.customer.GetCusDataIView;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加租客信息
 */
public class AddRentalCusActivity extends BaseActivity implements GetCusDataIView,
        QueryAreaIView, UploadIView, CommonIView {

    /**
     * These view fields are package-private and non-final because the generated ViewBinder assigns
     * them directly in bind and nulls them in unbind.
     */
    TextView mTvProgress;
    ProgressBar mProgressbar;
    ImageView mIvHeadIcon;
    EditText mEtOwnerName;
    TagFlowLayout mTagFlowLayoutOwnerSex;
    EditText mEtPhone;
    EditText mEtPhoneTwo;
    EditText mEtIdNumber;
    EditText mEtWeixinNumber;
    TextView mTvWorkBtn;
    TextView mTvAgeBtn;
    EditText mEtAddress;
    TextView mTvHouseAreaBtn;
    EditText mEtBusiness;
    EditText mEtRange;
    TextView mTvHouseUseBtn;
    EditText mEtCommunity;
    EditText mEtMinArea;
    EditText mEtMaxArea;
    EditText mEtMinFloor;
    EditText mEtMaxFloor;
    CheckBox mCheckbox;
    EditText mEtMinPrice;
    EditText mEtMaxPrice;
    TagFlowLayout mTagFlowLayoutHouseType;
    TagFlowLayout mTagFlowLayoutDecorationSituation;
    TagFlowLayout mTagFlowLayoutBuildType;
    TagFlowLayout mTagFlowLayoutPayType;
    TagFlowLayout mTflIntent;
    EditText mEtPlanTime;
    TextView mTvSourceChannelBtn;
    TagFlowLayout mTagFlowLayoutLevel;
    EditText mEtNotes;

    /**
     * This is the request code for the system camera. Its result reloads the head picture from the
     * fixed file under public Pictures that showImage passes as the capture output.
     */
    private final int REQUEST_CODE = 1000;
    /**
     * This is the request code for the album picker, whose result carries the chosen paths under
     * select_result.
     */
    private final int REQUEST_CAMERA_CODE = 1006;
    /**
     * The capture target handed to the camera. It is a MediaStore content URI on N and above, and
     * a plain file URI below N.
     */
    private Uri mImageCaptureUri;
    private ImageCaptureManager captureManager;
    /**
     * Passed to the picker as already-selected paths, and appended to in the request-code-1 branch
     * of onActivityResult.
     */
    private List<String> imagePaths = new ArrayList<>();

    private PopupWindowUtil popupWindowUtil;
    /**
     * Each popup stays null until its dictionary or area callback builds it, which is why
     * onViewClicked checks for null before showing one.
     */
    private PopupWindow mAgePopupWindow, mAreaPopupWindow, mPublicationTypePopupWindow;
    private PopupWindow mSourceChannelPopupWindow, mWorkPopupWindow;
    /**
     * Each dataCodes list runs parallel to the names shown in its popup or tag group, so the
     * clicked position indexes straight into it to get the code that is saved.
     */
    private List<String> dataCodesAge;//年龄

    /**
     * The value -1 means no sex is chosen. Save refuses to proceed in that case, so saveCusData
     * can index mSexDatas without a check.
     */
    private int chooseSexPos = -1;//性别
    private List<String> dataCodesWork;//工作
    private int chooseWorkPos = -1;
    private int chooseAgePos = -1;//年龄
    private int chooseAreaPos = -1;//区域
    private List<QueryAreaBackBean.GovAreaBean> dataCodesArea;
    private int choosePublicationTypePos = -1;//房屋用途
    private List<String> dataCodesPublicationType;// 发布类型
    /**
     * Maps each house-type index to whether it is selected. Several can be on at once, and
     * onCreate seeds one false entry per code.
     */
    private Map<Integer, Boolean> map = new HashMap<>();//户型选中状态
    private List<String> mHouseTypeDatas, mSexDatas;
    private List<String> mDecorationSituationDatas;
    private int chooseDecorationSituationPosition = -1;//装修状况

    private List<String> mBuildTypeDatas;
    private int chooseBuildTypePosition = -1;//建筑类型

    private List<String> mPayTypeDatas;
    private int choosePayTypePosition = -1;//付款方式

    private List<String> mIntentDatas;
    private int chooseIntentPos = -1;//意向

    private List<String> dataCodesSourceChannel;
    private int chooseSourceChannelPos = -1;//来源渠道

    private List<String> mLevelDatas;
    private int chooseLevelPos = -1;//客户级别

    private ComplimentaryFacilitiesAdapter mHouseTypeAdapter;
    private TabFlowAdapter mSexAdapter, mDecorationSituationAdapter, mBuildTypeAdapter;
    private TabFlowAdapter mPayTypeAdapter, mIntentAdapter, mLevelAdapter;
    /**
     * Local path of the picked head image. When it is non-empty, save uploads a compressed copy
     * first and only then submits the customer.
     */
    private String headUri;
    private CommonPopupWindow mChooseImagePopupWindow = null;
    /**
     * The keys 0 to 27 are form slots: text fields get their slot through setEditTextEvent, and
     * pickers and tags pass theirs to handleChooseBoxProgress. The business and range fields have
     * no slot, so they never move the percentage.
     */
    private Map<Integer, Boolean> input = new HashMap<>();
    /**
     * This is both the number of slots seeded into input and the denominator of the fill
     * percentage.
     */
    private int maxCount = 28;
    /**
     * One bean instance is filled step by step. successUpload sets the head picture, then
     * saveCusData sets the rest on the same object.
     */
    private AddCusBean addCusBean = new AddCusBean();
    /**
     * Mirrors the checkbox state and is read only when building the bean.
     */
    private boolean notTopFloor;//不要顶层
    /**
     * The presenter is created at field initialisation, so it already exists when onCreate starts
     * the first dictionary request.
     */
    private Presenter presenter = new Presenter(this, this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cus_rental_add);
        // Binding must follow setContentView, because the binder looks the views up in the layout
        // just inflated.
        ButterKnife.bind(this);
        initNav().setTitleText(getString(R.string.add_rental_cus));

        popupWindowUtil = new PopupWindowUtil();

        // The types are requested in this list order, each one after the previous callback, so
        // every popup and tag group fills in that sequence.
        List<String> types = new ArrayList<>();
        types.add("SEX");
        types.add("CUSTOMER_AGE");
        types.add("CAREER");
        types.add("PUBLICATION_TYPE");
        types.add("DECORATION_REQUIREMENTS");
        types.add("BUILDING_AGE_REQUIREMENT");
        types.add("ARCHITECTURE_TYPE");
        types.add("PURCHASE_PURPOSE");
        types.add("PURCHASE_ABILITY");
        types.add("CUSTOMER_SOURCE");
        types.add("HOUSE_PRIVACY");
        types.add("CUSTOMER_LEVEL");
        types.add("SOURCE_CHANNEL");
        types.add("RENTAL_PAYMENT");
        dictionaries(types, 0);

        // Every slot gets an explicit false value, because showProgress and the click handlers
        // unbox input.get directly, and a missing key would fail there.
        boolean show = false;
        for (int i = 0; i < maxCount; i++) {
            input.put(i, show);
        }

        // Text slots are 1, 3, 4, 5, 6, 9, 12 to 18, 24 and 27. Slots 0, 2, 7, 8, 10, 11, 19 to
        // 23, 25 and 26 are marked by the head picture, the tag groups and the popups, which
        // together covers all 28.
        setEditTextEvent(1, mEtOwnerName);
        setEditTextEvent(3, mEtPhone);
        setEditTextEvent(4, mEtPhoneTwo);
        setEditTextEvent(5, mEtIdNumber);
        setEditTextEvent(6, mEtWeixinNumber);
        setEditTextEvent(9, mEtAddress);
        setEditTextEvent(12, mEtCommunity);
        setEditTextEvent(13, mEtMinArea);
        setEditTextEvent(14, mEtMaxArea);
        setEditTextEvent(15, mEtMinFloor);
        setEditTextEvent(16, mEtMaxFloor);
        setEditTextEvent(17, mEtMinPrice);
        setEditTextEvent(18, mEtMaxPrice);
        setEditTextEvent(24, mEtPlanTime);
        setEditTextEvent(27, mEtNotes);

        // The checkbox only records its state. It marks no slot and so never changes the
        // percentage.
        mCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            notTopFloor = isChecked;
        });

        // The elevator choice uses fixed codes rather than a server dictionary. Position 0 maps to
        // "0" and position 1 to "1", so the house_elevator array must keep two labels in the
        // matching order.
        mIntentDatas = new ArrayList<>();
        mIntentDatas.add("0");
        mIntentDatas.add("1");
        mIntentAdapter = new TabFlowAdapter(Arrays.asList(getResources().getStringArray(R.array.house_elevator)), this, chooseIntentPos);
        mTflIntent.setAdapter(mIntentAdapter);
        // A tag click marks slot 23 and stores the position. The adapter's setPos then redraws
        // which single tag is highlighted.
        mTflIntent.setOnTagClickListener((view, position, parent) -> {
            handleChooseBoxProgress(23);
            chooseIntentPos = position;
            mIntentAdapter.setPos(chooseIntentPos);
            return true;
        });

        //户型
        mHouseTypeDatas = Arrays.asList(getResources().getStringArray(R.array.rental_house_type_code));
        // This seeds one unselected entry per house-type code, so the map keys match the indexes
        // of both the code array and the label array.
        for (int i = 0, len = mHouseTypeDatas.size(); i < len; i++) {
            map.put(i, false);
        }
        // Labels and codes come from two separate resource arrays, so an index picked from the
        // labels must point to the same item in rental_house_type_code.
        mHouseTypeAdapter = new ComplimentaryFacilitiesAdapter(Arrays.asList(getResources().getStringArray(R.array.rental_house_type)), this, map);
        mTagFlowLayoutHouseType.setAdapter(mHouseTypeAdapter);
        // The selection limit equals the number of house types, so any combination can be chosen.
        mTagFlowLayoutHouseType.setMaxSelectCount(mHouseTypeDatas.size());
        mTagFlowLayoutHouseType.setOnTagClickListener((view, position, parent) -> {
            handleChooseBoxProgress(19);
            // Each click flips that index. For example, clicking index 2 twice leaves it
            // unselected, but slot 19 stays marked once it has been set.
            if (!map.get(position)) {
                map.put(position, true);
            } else {
                map.put(position, false);
            }
            // The adapter reads the shared map, so a redraw is enough to show the new state.
            mHouseTypeAdapter.notifyDataChanged();
            return true;
        });
    }

    /**
     * 依次请求 types 中的数据字典，各类交给 GetCusDataIView 里对应的回调。
     */
    private void dictionaries(List<String> types, int i) {
        // This ends the chain. With the 14 types from onCreate, calls for i from 0 to 13 each
        // issue one request, and i of 14 returns.
        if (i >= types.size()) {
            return;
        }
        String type = types.get(i);
        // The next type is requested only from inside this callback, so the requests run strictly
        // one after another. If a callback never comes, the remaining types are never fetched.
        presenter.dictionary(type, (names, codes) -> {
            // A type with no case here, such as SOURCE_CHANNEL, is still requested, but its data
            // reaches no handler before the chain moves on.
            switch (type) {
                case "SEX":
                    successSex(names, codes);
                    break;
                case "CUSTOMER_AGE":
                    successCustomerAge(names, codes);
                    break;
                case "CAREER":
                    successCareer(names, codes);
                    break;
                case "PUBLICATION_TYPE":
                    successPublicationType(names, codes);
                    break;
                case "DECORATION_REQUIREMENTS":
                    successDecorationRequirements(names, codes);
                    break;
                case "BUILDING_AGE_REQUIREMENT":
                    successBuildingAgeRequirement(names, codes);
                    break;
                case "ARCHITECTURE_TYPE":
                    successArchitectureType(names, codes);
                    break;
                case "PURCHASE_PURPOSE":
                    successPurchasePurpose(names, codes);
                    break;
                case "PURCHASE_ABILITY":
                    successPurchaseAbility(names, codes);
                    break;
                case "CUSTOMER_SOURCE":
                    successCustomerSource(names, codes);
                    break;
                case "HOUSE_PRIVACY":
                    successCustomerPrivacy(names, codes);
                    break;
                case "CUSTOMER_LEVEL":
                    successCustomerLevel(names, codes);
                    break;
                case "RENTAL_PAYMENT":
                    successRentalPayment(names, codes);
                    break;
            }
            dictionaries(types, i + 1);
        });
    }

    /**
     * 输入监听事件
     */
    private void setEditTextEvent(int valueCode, EditText editText) {
        // The slot number is stored as a boxed Integer tag. The watcher reads it back both as a
        // map key and as an int.
        editText.setTag(valueCode);
        handleEditTextInputTextProgress(editText);
    }

    private void handleEditTextInputTextProgress(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing a field removes its slot and refreshes the bar, but only if that slot
                // was marked, so an already empty field causes no extra redraw.
                if (TextUtils.isEmpty(s.toString())) {
                    if (input.get(editText.getTag())) {
                        input.put((int) editText.getTag(), false);
                        showProgress();
                    }
                } else {
                    // Non-empty text marks the slot. Typing more characters into a field already
                    // counted changes nothing.
                    handleChooseBoxProgress((int) editText.getTag());
                }
            }
        });
    }

    private void handleChooseBoxProgress(int type) {
        // Progress is refreshed only on the first mark of a slot. Repeated clicks on the same tag
        // group or popup leave the bar as it is.
        if (!input.get(type)) {
            input.put(type, true);
            showProgress();
        }
    }

    private void showProgress() {
        int i = 0;
        // The loop assumes keys run from 0 to size minus 1 with no gaps, which the seeding in
        // onCreate guarantees.
        for (int j = 0; j < input.size(); j++) {
            if (input.get(j)) {
                i += 1;
            }
        }
        // Multiplying before dividing keeps integer precision. With 7 of 28 slots filled the
        // result is 700/28 = 25, giving "25%". One slot gives 100/28 = 3, and all 28 give 100.
        mProgressbar.setProgress(100 * i / maxCount);
        mTvProgress.setText(100 * i / maxCount + "%");
    }

    /**
     * The generated binder calls this for every bound button, and the view id selects the action.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_head_icon:
                showImage();
                break;
            case R.id.tv_age_btn:
                // A click that comes before the age dictionary has arrived, or while the popup is
                // already open, does nothing.
                if (mAgePopupWindow == null || mAgePopupWindow.isShowing()) return;
                mAgePopupWindow.showAsDropDown(mTvAgeBtn);
                break;
            case R.id.tv_work_btn:
                if (mWorkPopupWindow == null || mWorkPopupWindow.isShowing()) return;
                mWorkPopupWindow.showAsDropDown(mTvWorkBtn);
                break;
            case R.id.tv_source_channel_btn:
                if (mSourceChannelPopupWindow == null || mSourceChannelPopupWindow.isShowing())
                    return;
                mSourceChannelPopupWindow.showAsDropDown(mTvSourceChannelBtn);
                break;
            case R.id.tv_house_area_btn:
                // The area popup is reopened here only when the button already shows text.
                // successQueryArea builds the popup and shows it the first time.
                if (TextUtils.isEmpty(mTvHouseAreaBtn.getText().toString())) return;
                mAreaPopupWindow.showAsDropDown(mTvHouseAreaBtn);
                break;
            case R.id.tv_house_use_btn:
                if (mPublicationTypePopupWindow == null || mPublicationTypePopupWindow.isShowing())
                    return;
                mPublicationTypePopupWindow.showAsDropDown(mTvHouseUseBtn);
                break;
            case R.id.tv_save_btn:
                // Each check stops at the first failure with a toast, so nothing is uploaded or
                // sent until every check passes.
                if (TextUtils.isEmpty(mEtOwnerName.getText().toString())) {
                    showToast("请输入客户姓名");
                    return;
                }

                //性别
                if (chooseSexPos == -1) {
                    showToast("请选择客户性别");
                    return;
                }

                //电话
                if (!RegexpUtils.validate(mEtPhone.getText().toString(),
                        "^(0?(13[0-9]|15[012356789]|17[013678]|18[0-9]|14[57])[0-9]{8})|(400|800)([0-9\\\\-]{7,10})|(([0-9]{4}|[0-9]{3})(-| )?)?([0-9]{7,8})((-| |\u8f6c)*([0-9]{1,4}))?$")) {
                    // The main phone is always checked, even when empty. The backup phone, ID
                    // number, areas and prices are checked only when filled in.
                    showToast("电话格式不正确");
                    return;
                }

                //备用电话
                if (!TextUtils.isEmpty(mEtPhoneTwo.getText().toString()))
                    if (!RegexpUtils.validate(mEtPhoneTwo.getText().toString(),
                            "^(0?(13[0-9]|15[012356789]|17[013678]|18[0-9]|14[57])[0-9]{8})|(400|800)([0-9\\\\-]{7,10})|(([0-9]{4}|[0-9]{3})(-| )?)?([0-9]{7,8})((-| |\u8f6c)*([0-9]{1,4}))?$")) {
                        showToast("备用电话格式不正确");
                        return;
                    }

                //身份证
                if (!TextUtils.isEmpty(mEtIdNumber.getText().toString()))
                    if (!RegexpUtils.validate(mEtIdNumber.getText().toString(),
                            "^[1-9]\\d{5}(18|19|([23]\\d))\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$")) {
                        showToast("身份证格式不正确");
                        return;
                    }

                //面积最小值
                if (!TextUtils.isEmpty(mEtMinArea.getText().toString()))
                    if (!RegexpUtils.validate(mEtMinArea.getText().toString(), "^[0-9]+(\\.[0-9]{1,2})?$")) {
                        showToast("面积最小值格式不正确，最多两位小数");
                        return;
                    }

                if (!TextUtils.isEmpty(mEtMaxArea.getText().toString()))
                    if (!RegexpUtils.validate(mEtMaxArea.getText().toString(), "^[0-9]+(\\.[0-9]{1,2})?$")) {
                        showToast("面积最大值格式不正确，最多两位小数");
                        return;
                    }

                // The two areas are compared only after both passed the number format above, so
                // parseDouble receives digits with at most two decimals. A minimum of 80 and a
                // maximum of 60 is rejected, while equal values pass.
                if (!TextUtils.isEmpty(mEtMaxArea.getText().toString())
                        && !TextUtils.isEmpty(mEtMinArea.getText().toString())) {
                    if (Double.parseDouble(mEtMaxArea.getText().toString())
                            < Double.parseDouble(mEtMinArea.getText().toString())) {
                        showToast("面积最小值不能超过最大值");
                        return;
                    }
                }

                //楼层
                if (!TextUtils.isEmpty(mEtMaxFloor.getText().toString())
                        && !TextUtils.isEmpty(mEtMinFloor.getText().toString())) {
                    // Floors are compared as integers only when both are filled. For example, a
                    // minimum of 3 and a maximum of 12 passes.
                    if (Integer.parseInt(mEtMaxFloor.getText().toString())
                            < Integer.parseInt(mEtMinFloor.getText().toString())) {
                        showToast("楼层最小值不能超过最大值");
                        return;
                    }
                }

                //价格
                if (!TextUtils.isEmpty(mEtMinPrice.getText().toString()))
                    if (!RegexpUtils.validate(mEtMinPrice.getText().toString(), "^[0-9]+(\\.[0-9]{1,2})?$")) {
                        showToast("价格最小值格式不正确，最多两位小数");
                        return;
                    }
                if (!TextUtils.isEmpty(mEtMaxPrice.getText().toString()))
                    if (!RegexpUtils.validate(mEtMaxPrice.getText().toString(), "^[0-9]+(\\.[0-9]{1,2})?$")) {
                        showToast("价格最大值格式不正确，最多两位小数");
                        return;
                    }

                if (!TextUtils.isEmpty(mEtMaxPrice.getText().toString())
                        && !TextUtils.isEmpty(mEtMinPrice.getText().toString())) {
                    if (Double.parseDouble(mEtMaxPrice.getText().toString())
                            < Double.parseDouble(mEtMinPrice.getText().toString())) {
                        showToast("价格最小值不能超过最大值");
                        return;
                    }
                }

                // When a picture was picked, the save waits for the upload: successUpload stores
                // the returned URL and then calls saveCusData.
                if (!TextUtils.isEmpty(headUri)) {
                    Map<String, RequestBody> params = new LinkedHashMap<>();
                    // The upload sends a compressed copy whose path comes from PictureUtil, not
                    // the original file.
                    String newPath = PictureUtil.compressImage(headUri, Environment.getExternalStorageDirectory() + File.separator, 30);
                    File file = new File(newPath);
                    // The key closes the name quote and appends a filename attribute. Used as a
                    // multipart part name, it sends the part as uploadImages together with the
                    // file's own name.
                    params.put("uploadImages\"; filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/jpg"), file));
                    presenter.upload(params, call -> {
                        // The stored URL is the first entry of the files.uploadImages array in the
                        // response body.
                        if (call.getRes().isSucess()) {
                            successUpload(call.getRes().getParamBody().getAsJsonObject("files")
                                    .getAsJsonArray("uploadImages").get(0).getAsString(), file.getName());
                        } else {
                            fail(call.getRes().getResultDesc());
                        }
                    }, 0);
                } else {
                    // Without a picture, the customer is submitted at once and the head picture
                    // stays unset.
                    saveCusData();
                }
                break;
        }
    }

    @Override
    public void showLoading() {
        showLoading("");
    }

    @Override
    public void fail(String info) {
        showToast(info);
    }

    /***
     * 获取性别列表
     */
    @Override
    public void successSex(List<String> list, List<String> dataCodes) {
        // The codes are kept for saveCusData. The adapter starts from the current position, which
        // is -1 on the first load, so no tag is highlighted.
        mSexDatas = dataCodes;
        mSexAdapter = new TabFlowAdapter(list, this, chooseSexPos);
        mTagFlowLayoutOwnerSex.setAdapter(mSexAdapter);
        mTagFlowLayoutOwnerSex.setOnTagClickListener((view, position, parent) -> {
            handleChooseBoxProgress(2);
            chooseSexPos = position;
            mSexAdapter.setPos(chooseSexPos);
            return true;
        });
    }

    /**
     * 获取年龄下拉列表
     */
    @Override
    public void successCustomerAge(final List<String> list, List<String> dataCodes) {
        dataCodesAge = dataCodes;
        mAgePopupWindow = popupWindowUtil.init(list);
        // Because the dictionary chain delivers callbacks one after another, this popup's init and
        // listener setup finish before the next type's callback calls init again.
        popupWindowUtil.getmFilterSelectAdapter().setOnItemClickListener((parent, position) -> {
            handleChooseBoxProgress(8);
            // The captured list supplies the label shown on the button, while the position indexes
            // dataCodesAge when saving.
            mTvAgeBtn.setText(list.get(position));
            chooseAgePos = position;
            mAgePopupWindow.dismiss();
        });
    }

    /**
     * 获取工作下拉列表
     */
    @Override
    public void successCareer(final List<String> list, List<String> dataCodes) {
        dataCodesWork = dataCodes;
        mWorkPopupWindow = popupWindowUtil.init(list);
        popupWindowUtil.getmFilterSelectAdapter().setOnItemClickListener((parent, position) -> {
            handleChooseBoxProgress(7);
            mTvWorkBtn.setText(list.get(position));
            chooseWorkPos = position;
            mWorkPopupWindow.dismiss();
        });
    }

    /**
     * 获取发布类型
     */
    @Override
    public void successPublicationType(final List<String> list, List<String> dataCodes) {
        dataCodesPublicationType = dataCodes;
        mPublicationTypePopupWindow = popupWindowUtil.init(list);
        popupWindowUtil.getmFilterSelectAdapter().setOnItemClickListener((parent, position) -> {
            handleChooseBoxProgress(11);
            mTvHouseUseBtn.setText(list.get(position));
            choosePublicationTypePos = position;
            mPublicationTypePopupWindow.dismiss();
        });
    }

    /**
     * 获取装修要求
     */
    @Override
    public void successDecorationRequirements(List<String> list, List<String> dataCodes) {
        mDecorationSituationDatas = dataCodes;
        // Tag groups follow the same pattern as sex. A click marks the group's slot, stores the
        // position and highlights it through setPos.
        mDecorationSituationAdapter = new TabFlowAdapter(list, this, chooseDecorationSituationPosition);
        mTagFlowLayoutDecorationSituation.setAdapter(mDecorationSituationAdapter);
        mTagFlowLayoutDecorationSituation.setOnTagClickListener((view, position, parent) -> {
            handleChooseBoxProgress(20);
            chooseDecorationSituationPosition = position;
            mDecorationSituationAdapter.setPos(chooseDecorationSituationPosition);
            return true;
        });
    }

    /**
     * 获取建筑类型
     */
    @Override
    public void successArchitectureType(List<String> list, List<String> dataCodes) {
        mBuildTypeDatas = dataCodes;
        mBuildTypeAdapter = new TabFlowAdapter(list, this, chooseBuildTypePosition);
        mTagFlowLayoutBuildType.setAdapter(mBuildTypeAdapter);
        mTagFlowLayoutBuildType.setOnTagClickListener((view, position, parent) -> {
            handleChooseBoxProgress(21);
            chooseBuildTypePosition = position;
            mBuildTypeAdapter.setPos(chooseBuildTypePosition);
            return true;
        });
    }

    /**
     * 获取来源渠道
     */
    @Override
    public void successCustomerSource(final List<String> list, List<String> dataCodes) {
        dataCodesSourceChannel = dataCodes;
        mSourceChannelPopupWindow = popupWindowUtil.init(list);
        // A source choice marks slot 25, shows the label and keeps the position, which indexes
        // dataCodesSourceChannel when saving.
        popupWindowUtil.getmFilterSelectAdapter().setOnItemClickListener((parent, position) -> {
            handleChooseBoxProgress(25);
            mTvSourceChannelBtn.setText(list.get(position));
            chooseSourceChannelPos = position;
            mSourceChannelPopupWindow.dismiss();
        });
    }

    /**
     * 获取客户级别
     */
    @Override
    public void successCustomerLevel(List<String> list, List<String> dataCodes) {
        mLevelDatas = dataCodes;
        mLevelAdapter = new TabFlowAdapter(list, this, chooseLevelPos);
        mTagFlowLayoutLevel.setAdapter(mLevelAdapter);
        mTagFlowLayoutLevel.setOnTagClickListener((view, position, parent) -> {
            handleChooseBoxProgress(26);
            chooseLevelPos = position;
            mLevelAdapter.setPos(chooseLevelPos);
            return true;
        });
    }

    /**
     * 获取付款方式
     */
    @Override
    public void successRentalPayment(List<String> list, List<String> dataCodes) {
        mPayTypeDatas = dataCodes;
        mPayTypeAdapter = new TabFlowAdapter(list, this, choosePayTypePosition);
        mTagFlowLayoutPayType.setAdapter(mPayTypeAdapter);
        mTagFlowLayoutPayType.setOnTagClickListener((view, position, parent) -> {
            handleChooseBoxProgress(22);
            choosePayTypePosition = position;
            mPayTypeAdapter.setPos(choosePayTypePosition);
            return true;
        });
    }

    /* 获取区域下拉列表
     */
    @Override
    public void successQueryArea(final List<String> list, List<QueryAreaBackBean.GovAreaBean> data) {
        // An empty area list only shows a toast. No popup is built, so the button keeps its
        // previous state.
        if (list.size() == 0) {
            showToast("暂无数据");
            return;
        }
        dataCodesArea = data;
        mAreaPopupWindow = popupWindowUtil.init(list);
        // Unlike the dictionary popups, the area popup opens as soon as its data arrives.
        mAreaPopupWindow.showAsDropDown(mTvHouseAreaBtn);
        popupWindowUtil.getmFilterSelectAdapter().setOnItemClickListener((parent, position) -> {
            handleChooseBoxProgress(10);
            mTvHouseAreaBtn.setText(list.get(position));
            chooseAreaPos = position;
            mAreaPopupWindow.dismiss();
        });
    }

    @Override
    public void successUpload(String imgUrl, String fileName) {
        // The URL is set before saveCusData runs, so the picture is part of the same submit.
        addCusBean.setHeadPicture(imgUrl);
        saveCusData();
    }

    @Override
    public void success(String result) {
        showToast(result);
        // An instance of RentalFragment is posted as the event, so subscribers for that type can
        // react before this screen closes.
        EventBus.getDefault().post(new RentalFragment());
        finish();
    }

    private void saveCusData() {
        // "1" marks the customer as a renter, per the existing comment.
        addCusBean.setCustomType("1");//租客
        addCusBean.setCustomName(mEtOwnerName.getText().toString());
        addCusBean.setCustomPhone(mEtPhone.getText().toString());
        // Sex is the only selection indexed without a -1 check, because validation in
        // onViewClicked has already rejected -1.
        addCusBean.setSex(mSexDatas.get(chooseSexPos));
        addCusBean.setSparePhone(mEtPhoneTwo.getText().toString());
        addCusBean.setCardNo(mEtIdNumber.getText().toString());
        addCusBean.setWechatCode(mEtWeixinNumber.getText().toString());
        // Optional popup choices are copied only when made. Otherwise that bean property is left
        // as it was.
        if (chooseWorkPos != -1)
            addCusBean.setOccupation(dataCodesWork.get(chooseWorkPos));
        if (chooseAgePos != -1)
            addCusBean.setAge(dataCodesAge.get(chooseAgePos));
        addCusBean.setAddress(mEtAddress.getText().toString());
        if (chooseAreaPos != -1)
            addCusBean.setRegionCode(dataCodesArea.get(chooseAreaPos).getId());
        addCusBean.setTradingName(mEtBusiness.getText().toString());
        addCusBean.setRangeName(mEtRange.getText().toString());
        if (choosePublicationTypePos != -1)
            addCusBean.setDemandType(dataCodesPublicationType.get(choosePublicationTypePos));
        addCusBean.setIntentionHouse(mEtCommunity.getText().toString());
        // Empty numeric fields are sent as "0". For example, a blank minimum area becomes "0"
        // while a maximum of 120 stays "120".
        addCusBean.setMinArea(TextUtils.isEmpty(mEtMinArea.getText().toString()) ? "0" : mEtMinArea.getText().toString());
        addCusBean.setMaxArea(TextUtils.isEmpty(mEtMaxArea.getText().toString()) ? "0" : mEtMaxArea.getText().toString());
        addCusBean.setMinFloor(TextUtils.isEmpty(mEtMinFloor.getText().toString()) ? "0" : mEtMinFloor.getText().toString());
        addCusBean.setMaxFloor(TextUtils.isEmpty(mEtMaxFloor.getText().toString()) ? "0" : mEtMaxFloor.getText().toString());
        // A ticked checkbox sends "0" and an unticked one sends "1".
        if (notTopFloor) addCusBean.setNotTopFloor("0");
        else addCusBean.setNotTopFloor("1");
        addCusBean.setMinPrice(TextUtils.isEmpty(mEtMinPrice.getText().toString()) ? "0" : mEtMinPrice.getText().toString());
        addCusBean.setMaxPrice(TextUtils.isEmpty(mEtMaxPrice.getText().toString()) ? "0" : mEtMaxPrice.getText().toString());

        // Selected codes are joined with commas. With indexes 0 and 2 selected the builder holds
        // "a,c,", and the trailing comma is then cut off to give "a,c".
        StringBuilder houseTypesStr = new StringBuilder();
        for (int i = 0; i < map.size(); i++) {
            if (map.get(i)) {
                houseTypesStr.append(mHouseTypeDatas.get(i)).append(",");
            }
        }
        // When no house type is selected the builder stays empty and setHouseTypes is not called.
        if (houseTypesStr.length() > 0) {
            addCusBean.setHouseTypes(houseTypesStr.substring(0, houseTypesStr.length() - 1));
        }
        if (chooseDecorationSituationPosition != -1)
            addCusBean.setDecoration(mDecorationSituationDatas.get(chooseDecorationSituationPosition));
        if (chooseBuildTypePosition != -1)
            addCusBean.setBuildingType(mBuildTypeDatas.get(chooseBuildTypePosition));
        if (choosePayTypePosition != -1)//付款方式
            addCusBean.setPayMethod(mPayTypeDatas.get(choosePayTypePosition));
        // The 电梯 tag's code goes into isLift; the community text stays in intentionHouse.
        if (chooseIntentPos != -1)
            addCusBean.setIsLift(mIntentDatas.get(chooseIntentPos));
        addCusBean.setPlanTimeStr(mEtPlanTime.getText().toString());//预计成交时间
        if (chooseSourceChannelPos != -1)
            addCusBean.setSource(dataCodesSourceChannel.get(chooseSourceChannelPos));
        if (chooseLevelPos != -1)
            addCusBean.setLevel(mLevelDatas.get(chooseLevelPos));
        addCusBean.setRemark(mEtNotes.getText().toString());
        // The reply message goes to success, which shows it, posts the refresh event and finishes
        // the activity.
        presenter.request(InterfaceConstant.AGENCY, ProtocolConstant.PROTOCOL_ADD_CUSTOMER, addCusBean, (data, msg) -> success(msg));
    }

    public void showImage() {
        // An open chooser is not stacked a second time.
        if (mChooseImagePopupWindow != null && mChooseImagePopupWindow.isShowing()) return;
        // This inflated copy is used only to measure the height. The popup builds its own view
        // from the same layout id.
        View upView = LayoutInflater.from(this).inflate(R.layout.popup_up, null);
        // 测量View的宽高
        CommonUtil.measureWidthAndHeight(upView);
        mChooseImagePopupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popup_up)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, upView.getMeasuredHeight())
                .setBackGroundLevel(0.5f)
                .setViewOnclickListener((view, layoutResId) -> {
                    view.findViewById(R.id.tv_camera).setOnClickListener(v -> {
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // From N on, a file URI cannot be handed to the camera app, so a
                        // MediaStore entry for the same fixed Pictures file provides a content URI
                        // instead.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            ContentValues contentValues = new ContentValues(1);
                            contentValues.put(MediaStore.Images.Media.DATA, new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "yfh").getAbsolutePath());
                            mImageCaptureUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                        } else {
                            mImageCaptureUri = Uri.fromFile(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "yfh"));
                        }
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageCaptureUri);
                        // The camera writes to that fixed file, and onActivityResult reads the
                        // picture back from the same path under REQUEST_CODE.
                        startActivityForResult(intent, REQUEST_CODE);
                        hidePopupWindow();

                    });
                    view.findViewById(R.id.tv_album).setOnClickListener(v -> {
                        PhotoPickerIntent intent = new PhotoPickerIntent(AddRentalCusActivity.this);
                        // Multi-select mode is combined with a total of one, so the picker returns
                        // at most a single path.
                        intent.setSelectModel(SelectModel.MULTI);
                        intent.setShowCarema(false);
                        intent.setMaxTotal(1);
                        intent.setSelectedPaths((ArrayList<String>) imagePaths);
                        startActivityForResult(intent, REQUEST_CAMERA_CODE);
                        hidePopupWindow();
                    });
                    view.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
                        hidePopupWindow();
                    });
                    // A touch anywhere on the popup's root view dismisses it, which makes the
                    // dimmed area act as cancel.
                    view.setOnTouchListener((v, event) -> {
                        hidePopupWindow();
                        return true;
                    });
                })
                .create();
        mChooseImagePopupWindow.showAtLocation(findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }

    /**
     * 隐藏弹出框
     */
    private void hidePopupWindow() {
        // This is called from every chooser button, so it tolerates a chooser that was never
        // created.
        if (mChooseImagePopupWindow != null) mChooseImagePopupWindow.dismiss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result is ignored, and the earlier head picture and headUri stay
        // as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    if (captureManager.getCurrentPhotoPath() != null) {
                        captureManager.galleryAddPic();
                        String path = captureManager.getCurrentPhotoPath();
                        imagePaths.add(path);
                        refreshAdpater((ArrayList<String>) imagePaths);
                    }
                    break;
                case REQUEST_CODE:
                    // The result intent is not read here, because the image was written to the
                    // EXTRA_OUTPUT file. The path is rebuilt from the same directory and name.
                    headUri = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "yfh").getAbsolutePath();
                    // The picture is centre-cropped and shown as a circular drawable in the head
                    // icon.
                    Glide.with(mContext)
                            .load(headUri)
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
                    break;
                case REQUEST_CAMERA_CODE:
                    // The picker returns its chosen paths under the select_result extra, and only
                    // the first is used.
                    ArrayList<String> list = data.getStringArrayListExtra("select_result");
                    refreshAdpater(list);
                    break;
            }

        }
    }

    /**
     * Marks slot 0 as filled and takes the first path as the head picture, then shows it with the
     * same circular crop as the camera branch.
     */
    private void refreshAdpater(ArrayList<String> paths) {
        handleChooseBoxProgress(0);
        headUri = paths.get(0);

        Glide.with(mContext)
                .load(headUri)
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

    /**
     * These callbacks ignore their data. HOUSE_PRIVACY, BUILDING_AGE_REQUIREMENT, PURCHASE_PURPOSE
     * and PURCHASE_ABILITY are fetched by the chain, but nothing on this screen shows them.
     */
    @Override
    public void successCustomerPrivacy(List<String> list, List<String> dataCodes) {
    }

    @Override
    public void successFloor(List<String> list, List<String> dataCodes) {
    }

    @Override
    public void successOrientationRequirement(List<String> list, List<String> dataCodes) {
    }

    @Override
    public void successBuildingAgeRequirement(List<String> list, List<String> dataCodes) {
    }

    @Override
    public void successBuyPaymentMethod(List<String> list, List<String> dataCodes) {
    }

    @Override
    public void successPurchaseAbility(List<String> list, List<String> dataCodes) {
    }

    @Override
    public void successPurchasePurpose(List<String> list, List<String> dataCodes) {
    }

    @Override
    public void successTerm(List<String> strings, List<String> list) {
    }
}
