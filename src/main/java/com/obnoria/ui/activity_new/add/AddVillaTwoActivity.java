/*
 * Second step of entering a villa listing: gathers the remaining fields, interior pictures with a
 * chosen cover, an optional floor plan and a video or VR link into publishHouseBean, uploads the
 * media, then sends a save, pending-collection or publish request. Picker results come back
 * through the overridden callbacks, which update the labels, the bean and the completion progress.
 * Each submit button sets clickType first; uploads then run as a chain of OssUtils callbacks,
 * pictures and floor plan before video, and handleClickTypeEvent reads clickType at the end.
 * success(String) finishes by clearing the screen stack and opening the home screen.
 */
package com.obnoria.ui.activity_new.add;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.foamtrace.photopicker.SelectModel;
import com.foamtrace.photopicker.intent.PhotoPickerIntent;
import com.obnoria.R;
import com.obnoria.common.CommonResources;
import com.obnoria.model.add.PublishHouseBean;
import com.obnoria.model.house.detail.HouseDetailBackBean;
import com.obnoria.net.constant.InterfaceConstant;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.net.presenter.Presenter;
import com.obnoria.tools.ActivityUtil;
import com.obnoria.tools.OssUtils;
import com.obnoria.tools.RegexpUtils;
import com.obnoria.tools.UriUtils;
import com.obnoria.ui.activities.NewHomeActivity;
import com.obnoria.ui.activities.add.house.VrListActivity;
import com.obnoria.ui.activities.common.AddHouseCommonActivity;
import com.obnoria.ui.activities.common.AddPicAdapter;
import com.obnoria.ui.activity_new.add.search.SearchBuildingNameActivity;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.ui.view.photopicker.CusImageCaptureManager;
import com.obnoria.ui.view.popup.CommonPopupWindow;
import com.obnoria.ui.view.popup.CommonUtil;
import com.obnoria.viewimpl.common.CommonIView;
import com.obnoria.viewimpl.common.GetUserInfoIView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The interfaces implemented here route picker choices, upload results and request replies back
 * into this activity; onCreate registers it with the base class, and each OssUtils is handed this
 * as its listener.
 */
public class AddVillaTwoActivity extends AddHouseCommonActivity implements AddHouseCommonActivity.OnCallbackListener, OssUtils.OnResultListener,
        CommonIView, GetUserInfoIView {

    /**
     * View fields are package-private so the generated binder in this package can fill them during
     * ButterKnife.bind; they are null before that call.
     */
    ImageView mIvChooseHuxingDiagramBtn;

    ImageView mIvDeleteBtn;

    ImageView mIvVrAddBtn;

    ImageView mIvDeleteVrBtn;

    ImageView mIvVideoAddBtn;

    /**
     * Its click handler is set in onCreate, not by the binder.
     */
    ImageView mIvDeleteVedioBtn;

    TextView mTvNameBtn;

    /**
     * A TextView that opens the location picker; location() writes the chosen text into it.
     */
    TextView etLocation;

    /**
     * mTvProgress and mProgressbar are handed to the base class progress helpers on every field
     * change, and setEtParam reads the bar to record completeness.
     */
    TextView mTvProgress;

    ProgressBar mProgressbar;

    EditText etArea;

    TextView tvAreaUnit;

    EditText etTotalPrice;

    TextView tvPriceUnit;

    EditText etLowPrice;

    TextView tvPriceLowUnit;

    EditText etHouseTitle;

    EditText etOwnSay;

    EditText etCoreSellingPoint;

    EditText etHouseTypeSay;

    EditText etTrafficTrip;

    TextView tvFacilities;

    TextView tvHouseType;

    TextView tvFloor;

    TextView tvLadder;
    TextView tvBuildType;
    TextView tvDecoration;
    TextView tvHouseOwner;
    TextView tvBuildYear;
    TextView tvDealYear;
    TextView tvElevator;
    TextView tvToward;
    TextView tvTransactionLabel;
    TextView tvDisk;
    TextView tvLevel;
    TextView tvLookHouse;
    TextView tvPresentSituation;
    TextView tvVacateDate;

    RecyclerView mRecyclerViewPic;

    /**
     * Receives imagePaths at creation, but imagePaths is later replaced by the picker's list, so
     * every change is pushed to the adapter again through setData.
     */
    private AddPicAdapter mAddPicAdapter;

    EditText etUndergroundArea;

    EditText etGardenArea;

    EditText etNumParking;

    /**
     * Kept so that a tap while a popup is already showing is ignored instead of opening a second
     * one.
     */
    private CommonPopupWindow mChooseImagePopupWindow;
    private CommonPopupWindow mVedioPopupWindow;

    /**
     * Created on the first camera tap and kept, because the result for request code 1 reads the
     * photo path it recorded.
     */
    private CusImageCaptureManager captureManager;

    // 搜索楼盘返回状态码
    private static final int SEARCH_BUILDING_NAME_CODE = 100;
    /**
     * Request codes for the gallery video, recorded video, VR list and album picker; the camera
     * uses the literal 1. Both video codes share one branch in onActivityResult.
     */
    private final int REQUEST_CODE_VEDIO = 1002;
    private final int REQUEST_CODE_VEDIO_RECORDING = 1005;
    private final int REQUEST_CODE_VR = 1003;
    private final int REQUEST_CAMERA_CODE = 1006;
    // 搜索楼盘入参 - 楼盘id
    private String searchId;
    /**
     * 1 means publish, 2 save and 3 pending collect; publishing with a houseId extra saves that
     * house. Any other value makes handleClickTypeEvent do nothing, so this must be set before an
     * upload starts, because the upload callbacks read it later.
     */
    private int clickType;
    /**
     * Local floor-plan path until its upload succeeds, then the uploaded path; empty or null means
     * no floor plan, which is what the isEmpty checks test.
     */
    private String chooseHuxingDiagramUri;
    /**
     * Index into imagePaths of the cover picture, or -1 when none is chosen; publishing is refused
     * while it is -1.
     */
    private int coverPos = -1;
    /**
     * Local interior picture paths in display order; setPictures relies on the same order to find
     * the cover.
     */
    private List<String> imagePaths = new ArrayList<>();

    /**
     * Filled from the building search result and copied into the bean there.
     */
    private String countyCode;
    private String longitude;
    private String latitude;

    /**
     * Parts of the auto-built title, joined as mBusiness, space, mName, mHouseType, space, mLabel:
     * North, Park, 3R and Hot give North Park3R Hot. They start as empty strings so the title
     * holds no null before the first choice.
     */
    private String mBusiness = "";
    private String mName = "";
    private String mHouseType = "";
    private String mLabel = "";
    // -1：未选择, 0：VR，1：视频
    private int videoResource = -1;
    TextView tvUndergroundAreaUnit;
    TextView tvGardenAreaUnit;
    TextView tvNumParkingUnit;
    TextView tvUndergroundLighting;
    TextView tvHallStructure;

    /**
     * True when the image picker serves interior pictures, false for the floor plan; set before a
     * picker opens and read when its result arrives.
     */
    private boolean isPic;
    /**
     * Holds a local video path, a VR link or an uploaded video path depending on the step; either
     * delete button resets it to empty.
     */
    private String vedioOrVrPath;
    /**
     * The request body built across both steps; onCreate replaces it with the first step's bean
     * when the from extra is first.
     */
    PublishHouseBean publishHouseBean = new PublishHouseBean();
    /**
     * Receives the bean from a new intent; only its contact and landlord fields are copied over.
     */
    PublishHouseBean publishHouseBeanNew = new PublishHouseBean();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_add_villa);
        // Must run right after setContentView, since every view field used below is null until it
        // does.
        ButterKnife.bind(this);
        // Registers this activity for the base class's callbacks, through which picker results
        // arrive.
        setOnCallbackListener(this);
        if ("first".equals(getIntent().getStringExtra("from"))) {
            publishHouseBean = (PublishHouseBean) getIntent().getSerializableExtra("publishHouseBean");
        }
        // Unit labels follow their fields: shown only while the field holds non-blank text.
        setListener(etArea, tvAreaUnit);
        setListener(etTotalPrice, tvPriceUnit);
        setListener(etLowPrice, tvPriceLowUnit);
        setListener(etUndergroundArea, tvUndergroundAreaUnit);
        setListener(etGardenArea, tvGardenAreaUnit);
        setListener(etNumParking, tvNumParkingUnit);

        publishHouseBean.setPublishType(getIntent().getStringExtra("publicType"));

        // Each tracked field is registered with its own integer key and the shared progress views,
        // so edits update the completion display.
        setEditTextEvent(11, etArea, mTvProgress, mProgressbar);
        setEditTextEvent(12, etTotalPrice, mTvProgress, mProgressbar);
        setEditTextEvent(13, etLowPrice, mTvProgress, mProgressbar);

        setEditTextEvent(15, etUndergroundArea, mTvProgress, mProgressbar);
        setEditTextEvent(16, etGardenArea, mTvProgress, mProgressbar);
        setEditTextEvent(17, etNumParking, mTvProgress, mProgressbar);

        setEditTextEvent(31, etHouseTitle, mTvProgress, mProgressbar);
        setEditTextEvent(32, etOwnSay, mTvProgress, mProgressbar);
        setEditTextEvent(33, etCoreSellingPoint, mTvProgress, mProgressbar);
        setEditTextEvent(34, etHouseTypeSay, mTvProgress, mProgressbar);
        setEditTextEvent(35, etTrafficTrip, mTvProgress, mProgressbar);
        initPic();
        // Captured before any video is chosen so deleting the video can restore the original icon
        // and scale type.
        final Drawable videoAddIcon = mIvVideoAddBtn.getDrawable();
        final ImageView.ScaleType videoAddScaleType = mIvVideoAddBtn.getScaleType();
        // Clears the video choice; resetting videoResource to -1 lets the VR button work again.
        mIvDeleteVedioBtn.setOnClickListener(v -> {
            videoResource = -1;
            vedioOrVrPath = "";
            mIvDeleteVedioBtn.setVisibility(View.GONE);
            mIvVideoAddBtn.setScaleType(videoAddScaleType);
            mIvVideoAddBtn.setImageDrawable(videoAddIcon);
        });
        // The num extra sets how many leading entries of the base class's input map start true: 5,
        // 6 or 7, and 8 for any other value, including a missing extra, which reads as 0. If
        // maxCount were 10, num 6 would mark 0 to 5 true and 6 to 9 false.
        if (getIntent().getIntExtra("num", 0) == 5) {
            for (int i = 0; i < maxCount; i++) {
                if (i < 5) {
                    input.put(i, true);
                } else {
                    input.put(i, false);
                }
            }
        } else if (getIntent().getIntExtra("num", 0) == 6) {
            for (int i = 0; i < maxCount; i++) {
                if (i < 6) {
                    input.put(i, true);
                } else {
                    input.put(i, false);
                }
            }
        } else if (getIntent().getIntExtra("num", 0) == 7) {
            for (int i = 0; i < maxCount; i++) {
                if (i < 7) {
                    input.put(i, true);
                } else {
                    input.put(i, false);
                }
            }
        } else {
            for (int i = 0; i < maxCount; i++) {
                if (i < 8) {
                    input.put(i, true);
                } else {
                    input.put(i, false);
                }
            }
        }
        showProgress(mTvProgress, mProgressbar);

        initDisk();
    }


    //设置盘别
    private void initDisk() {
        // Presets disk from the base class's diskName and diskCode, and level to C with a fixed
        // code, so both hold values even if the user never opens those pickers; a later pick
        // replaces them through nameCode.
        tvDisk.setText(diskName);
        tvLevel.setText("C");
        publishHouseBean.setCommunityType(diskCode);
        publishHouseBean.setLevel("101903");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Runs when an existing instance is brought back with a new intent; only the contact
        // details are taken from it, so everything entered on this screen is kept.
        super.onNewIntent(intent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        publishHouseBeanNew = (PublishHouseBean) intent.getSerializableExtra("publishHouseBean");
        initFirst();
    }
    /**
     * Copies only the contact and landlord details; every other field of publishHouseBean stays as
     * entered here.
     */
    private void initFirst(){
        publishHouseBean.setContacts(publishHouseBeanNew.getContacts());
        publishHouseBean.setContactNumber(publishHouseBeanNew.getContactNumber());
        publishHouseBean.setSparePhone(publishHouseBeanNew.getSparePhone());

        publishHouseBean.setLandlordRelationship(publishHouseBeanNew.getLandlordRelationship());
        publishHouseBean.setProfession(publishHouseBeanNew.getProfession());
        publishHouseBean.setAge(publishHouseBeanNew.getAge());
        publishHouseBean.setSex(publishHouseBeanNew.getSex());
    }
    public void onViewClicked(View view) {
        // Single handler for every bound click, told apart by view id.
        switch (view.getId()) {
            case R.id.iv_choose_huxing_diagram_btn:
                // isPic false sends the picker result to the floor plan, and 1 limits the
                // selection to one image.
                isPic = false;
                showImage(1);
                break;
            case R.id.iv_delete_btn:
                handleChooseBoxProgress(29, mTvProgress, mProgressbar);
                mIvChooseHuxingDiagramBtn.setScaleType(ImageView.ScaleType.FIT_XY);
                mIvChooseHuxingDiagramBtn.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.add_pic_icon));
                mIvDeleteBtn.setVisibility(View.GONE);
                // An empty string marks no floor plan, so the next submit leaves it out of
                // requestUploadPic.
                chooseHuxingDiagramUri = "";
                break;
            case R.id.iv_vr_add_btn:
                // Video and VR exclude each other: a chosen video blocks adding a VR until it is
                // deleted, and the video button below does the same for a VR.
                if (videoResource == 1) {
                    showToast("请先删除视频");
                    return;
                }
                startActivityForResult(new Intent(this, VrListActivity.class), REQUEST_CODE_VR);
                break;
            // Clearing both videoResource and vedioOrVrPath lets either media type be chosen next.
            case R.id.iv_delete_vr_btn:
                videoResource = -1;
                vedioOrVrPath = "";
                mIvDeleteVrBtn.setVisibility(View.GONE);
                mIvVrAddBtn.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.add_vr_default_icon));
                break;
            case R.id.iv_video_add_btn:
                if (videoResource == 0) {
                    showToast("请先删除vr");
                    return;
                }
                showVedio();
                break;
            case R.id.tv_xqmc:
                // The search result comes back in onActivityResult under
                // SEARCH_BUILDING_NAME_CODE.
                Intent intent = new Intent(this, SearchBuildingNameActivity.class);
                intent.putExtra("from", "add");
                startActivityForResult(intent, SEARCH_BUILDING_NAME_CODE);
                break;
            // initPopuType opens the base class's picker for the given key; the choice returns
            // through the callbacks further down.
            case R.id.et_location:
                initPopuType("位置");
                break;
            case R.id.tv_facilities:
                initPopuType("附赠设施");
                break;
            case R.id.tv_house_type:
                initPopuType("户型2");
                break;
            case R.id.tv_floor:
                initPopuType("所在楼层2");
                break;
            case R.id.tv_ladder_household:
                initPopuType("梯户2");
                break;
            case R.id.tv_build_type:
                initPopuType("建筑类型2");
                break;

            case R.id.tv_decoration:
                initPopuType("装修情况2");
                break;

            case R.id.tv_house_owner:
                initPopuType("房屋权属2");
                break;

            case R.id.tv_build_year:
                initPopuType("建筑年代2");
                break;

            case R.id.tv_deal_year:
                initPopuType("交易年限");
                break;
            case R.id.tv_transaction_label:
                initPopuType("交易标签2");
                break;
            case R.id.tv_disk:
                initPopuType("盘别");
                break;
            case R.id.tv_level:
                initPopuType("级别");
                break;
            case R.id.tv_look_house:
                initPopuType("看房");
                break;
            case R.id.tv_present_situation:
                initPopuType("现状");
                break;
            case R.id.tv_vacate_date:
                initPopuType("腾房日期");
                break;
            case R.id.tv_elevator:
                initPopuType("电梯2");
                break;
            case R.id.tv_toward:
                initPopuType("朝向2");
                break;
            case R.id.tv_underground_lighting:
                initPopuType("地下采光");
                break;
            case R.id.tv_hall_structure:
                initPopuType("厅结构");
                break;
            case R.id.tv_public_store_btn:
                // Publishing starts once the agent's information is back (successGetUserInfo).
                clickType = 1;
                presenter.request(InterfaceConstant.TOKEN, ProtocolConstant.PROTOCOL_USER_INFO, Presenter.values(),
                        (data, msg) -> successGetUserInfo());
                break;
            case R.id.tv_pending_collect_btn:
                // Save and pending collection skip the user-info request and go straight to
                // validation; clickType still decides the request once uploads finish.
                clickType = 3;
                clickSaveOrCollectBtn();
                break;
            case R.id.tv_save_btn:
                clickType = 2;
                clickSaveOrCollectBtn();
                break;
            case R.id.iv_left:
                // Brings AddHouseActivity to the front instead of finishing this screen, so this
                // instance and its state stay in the task to return to; onKeyDown does the same.
                Intent intent1 = new Intent(this, AddHouseActivity.class);
                intent1.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent1);
                break;
            default:
        }
    }

    private void clickSaveOrCollectBtn() {
        // A true result means a toast was shown and nothing is sent.
        if (saveAndCollectRequiredConditions()) {
            return;
        }
        if (!TextUtils.isEmpty(etArea.getText().toString())) {
            publishHouseBean.setBuildingArea(etArea.getText().toString());
        }
        if (!TextUtils.isEmpty(etTotalPrice.getText().toString())) {
            publishHouseBean.setTotalPrice(etTotalPrice.getText().toString());
        }
        setEtParam();
        showLoading();
        // Pictures or a floor plan start the upload chain, which uploads a chosen video
        // afterwards; a video alone uploads only the video; with no local media the request goes
        // out at once, carrying a VR link if one was chosen.
        if (imagePaths.size() > 0 || !TextUtils.isEmpty(chooseHuxingDiagramUri)) {
            requestUploadPic();
        } else if (videoResource == 1) {
            requestUploadVedio();
        } else {
            publishHouseBean.setVideo(vedioOrVrPath);
            // Pending collection is a save with status 7; the only other clickType that reaches
            // here is 2, a plain save.
            if (clickType == 3) {
                requestWaitCollect(publishHouseBean);
            } else {
                requestSave(publishHouseBean);
            }
        }
    }

    /***
     * 保存及待收藏基本条件
     */
    private boolean saveAndCollectRequiredConditions() {
        // Returns true at the first failed check, after a toast. Name and location are required;
        // area, total price and floor price may be empty but otherwise must match digits with up
        // to two decimals: 120 and 120.55 pass, 120.555 and .5 fail. Each value is written to the
        // bean as it passes, empty or not.
        if (TextUtils.isEmpty(mTvNameBtn.getText().toString())) {
            showToast("请输入楼盘名称");
            return true;
        }
        if (TextUtils.isEmpty(etLocation.getText().toString())) {
            showToast("请输入位置");
            return true;
        }

        if (!TextUtils.isEmpty(etArea.getText().toString()) && !RegexpUtils.validate(etArea.getText().toString(), "^[0-9]+(\\.[0-9]{1,2})?$")) {
            showToast("房屋面积格式不正确，最多两位小数");
            return true;
        }
        publishHouseBean.setBuildingArea(etArea.getText().toString());

        if (!TextUtils.isEmpty(etTotalPrice.getText().toString()) && !RegexpUtils.validate(etTotalPrice.getText().toString(), "^[0-9]+(\\.[0-9]{1,2})?$")) {
            showToast("总价格式不正确，最多两位小数");
            return true;
        }
        publishHouseBean.setTotalPrice(etTotalPrice.getText().toString());

        if (!TextUtils.isEmpty(etLowPrice.getText().toString()) && !RegexpUtils.validate(etLowPrice.getText().toString(), "^[0-9]+(\\.[0-9]{1,2})?$")) {
            showToast("底价格式不正确，最多两位小数");
            return true;
        }
        publishHouseBean.setFloorPrice(etLowPrice.getText().toString());
        // Finally refuses a total price below the floor price.
        if (comparePrice()) {
            return true;
        }
        return false;
    }

    private void requestWaitCollect(PublishHouseBean publishHouseBean) {
        // Status 7 is what separates a pending-collection entry from a plain save; both go through
        // the same save request.
        publishHouseBean.setStatus("7");
        requestSave(publishHouseBean);
    }


    /**
     * Publish path, reached only after the user-info reply: it adds the cover, house type, title
     * and label checks, and requires the area and total price that the save path leaves optional.
     */
    private void clickPublishStoreBtn() {
        if (saveAndCollectRequiredConditions()) {
            return;
        }
        if (comparePrice()) {
            return;
        }
        if (checkPicAndTitleAndTable()) {
            return;
        }

        // The bean's building area was just copied from etArea by the checks above, so this tests
        // whether that field is empty.
        if (TextUtils.isEmpty(publishHouseBean.getBuildingArea())) {
            showToast("请填面积");
            return;
        }
        publishHouseBean.setBuildingArea(etArea.getText().toString());

        if(TextUtils.isEmpty(publishHouseBean.getTotalPrice())){
            showToast("请填总价格");
            return;
        }
        publishHouseBean.setTotalPrice(etTotalPrice.getText().toString());
        showLoading();
        setEtParam();
        // Always uploads, since a cover has been required by this point.
        requestUploadPic();
    }

    //设置其余输入项的值
    private void setEtParam() {
        // Only non-empty fields overwrite the bean, so a field emptied after an earlier attempt
        // keeps its older value there.
        if (!TextUtils.isEmpty(etUndergroundArea.getText().toString())) {
            publishHouseBean.setBelowArea(etUndergroundArea.getText().toString());
        }
        if (!TextUtils.isEmpty(etGardenArea.getText().toString())) {
            publishHouseBean.setGardenArea(etGardenArea.getText().toString());
        }
        if (!TextUtils.isEmpty(etNumParking.getText().toString())) {
            publishHouseBean.setParkingNum(etNumParking.getText().toString());
        }
        if (!TextUtils.isEmpty(etHouseTitle.getText().toString())) {
            publishHouseBean.setTitle(etHouseTitle.getText().toString());
        }
        if (!TextUtils.isEmpty(etOwnSay.getText().toString())) {
            publishHouseBean.setLandlordDesc(etOwnSay.getText().toString());
        }
        if (!TextUtils.isEmpty(etCoreSellingPoint.getText().toString())) {
            publishHouseBean.setSellingPoint(etCoreSellingPoint.getText().toString());
        }
        if (!TextUtils.isEmpty(etHouseTypeSay.getText().toString())) {
            publishHouseBean.setRoomModelDesc(etHouseTypeSay.getText().toString());
        }
        if (!TextUtils.isEmpty(etTrafficTrip.getText().toString())) {
            publishHouseBean.setTransportation(etTrafficTrip.getText().toString());
        }
        // Completeness is the bar's current value with a percent sign; progress 45 gives 45%.
        publishHouseBean.setIntegrity(String.valueOf(mProgressbar.getProgress()) + "%");
    }

    private boolean comparePrice() {
        // Compares only when both are filled, and only after the format checks passed; equal
        // prices are allowed, so total 300 with floor 320 is refused while 320 with 320 passes.
        if (!TextUtils.isEmpty(etTotalPrice.getText().toString()) && !TextUtils.isEmpty(etLowPrice.getText().toString())) {
            if (Double.parseDouble(etTotalPrice.getText().toString()) < Double.parseDouble(etLowPrice.getText().toString())) {
                showToast("房屋报价不能低于底价");
                return true;
            }
        }
        return false;
    }

    private boolean checkPicAndTitleAndTable() {
        // coverPos is -1 until the adapter reports a chosen cover, and returns to -1 when pictures
        // are replaced or the cover is deleted.
        if (coverPos == -1) {
            showToast("请选择室内图片,并选择一张作为封面图");
            return true;
        }
        // House type comes from houseTypeName and the label from nameCode, so these checks test
        // picker choices rather than typed text.
        if (TextUtils.isEmpty(publishHouseBean.getHouseType())) {
            showToast("请填写户型");
            return true;
        }
        if (TextUtils.isEmpty(etHouseTitle.getText().toString())) {
            showToast("请填写标题");
            return true;
        }
        publishHouseBean.setTitle(etHouseTitle.getText().toString());
        if (TextUtils.isEmpty(publishHouseBean.getLabel())) {
            showToast("请选择交易标签");
            return true;
        }
        return false;
    }
    //上传图片
    private void requestUploadPic() {
        LinkedHashMap<Integer, String> paths = new LinkedHashMap<>();
        // Upload type 2 means pictures only; type 3 means the floor plan was appended last, which
        // success(int, ...) relies on to split it off. Three pictures and a plan give a four-entry
        // list sent as type 3.
        int id = 2;
        // A local copy, so appending the floor plan does not change the list the adapter shows.
        List<String> imagePaths = new ArrayList<>();
        if (this.imagePaths.size() > 0) {
            imagePaths.addAll(this.imagePaths);
        }
        if (!TextUtils.isEmpty(chooseHuxingDiagramUri)) {
            id = 3;
            imagePaths.add(chooseHuxingDiagramUri);
        }
        // The upload reports back through success(int, list) or fail() on this activity.
        new OssUtils(this, (ArrayList<String>) imagePaths,id,this);
    }
    public void showVedio() {
        // Ignores the tap while the popup is already showing.
        if (mVedioPopupWindow != null && mVedioPopupWindow.isShowing()) {
            return;
        }
        // Inflated and measured only to size the popup to the layout's natural height; the builder
        // is given the layout id, not this view.
        View upView = LayoutInflater.from(this).inflate(R.layout.vedio_popup_up, null);
        //测量View的宽高
        CommonUtil.measureWidthAndHeight(upView);
        mVedioPopupWindow = new CommonPopupWindow.Builder(this)
                //设置PopupWindow布局
                .setView(R.layout.vedio_popup_up)

                //设置宽高
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, upView.getMeasuredHeight())

                //设置背景透明度
                .setBackGroundLevel(0.5f)

                //设置监听回调
                .setViewOnclickListener((view, layoutResId) -> {
                    view.findViewById(R.id.tv_get_vedio)
                            .setOnClickListener(v -> {

                                // 选择视频
                                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                                // Any video type through a chooser; the result returns under
                                // REQUEST_CODE_VEDIO.
                                intent.setType("video/*");
                                startActivityForResult(
                                        Intent.createChooser(intent, null),
                                        REQUEST_CODE_VEDIO);
                                hideVedioPopupWindow();
                            });

                    view.findViewById(R.id.tv_recording_vedio)
                            .setOnClickListener(v -> {

                                // 录制视频
                                Intent intent = new Intent(
                                        MediaStore.ACTION_VIDEO_CAPTURE);
                                // 录制视频质量
                                intent.putExtra(
                                        MediaStore.EXTRA_VIDEO_QUALITY, 1);
                                // 视频文件限制大小
                                intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT,
                                        CommonResources.DEVIO_LENGTH);
                                // Quality 1 asks the camera app for high quality, and the size
                                // limit is the same DEVIO_LENGTH that onActivityResult enforces on
                                // the returned file.
                                startActivityForResult(intent,
                                        REQUEST_CODE_VEDIO_RECORDING);
                                hideVedioPopupWindow();
                            });
                    // 取消
                    view.findViewById(R.id.tv_cancel)
                            .setOnClickListener(v -> hideVedioPopupWindow());

                    // A touch outside the popup's buttons dismisses it; returning true consumes
                    // the event.
                    view.setOnTouchListener((v, event) -> {
                        hideVedioPopupWindow();
                        return true;
                    });
                })
                .create();
        //添加到根布局
        mVedioPopupWindow.showAtLocation(findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Dismisses only when a popup was created; the dismissed popup stays referenced until the next
     * showVedio replaces it.
     */
    private void hideVedioPopupWindow() {
        if (mVedioPopupWindow != null) {
            mVedioPopupWindow.dismiss();
        }

    }


    /**
     * 初始化单图片选择和封面选择
     */
    private void initPic() {
        // The adapter starts with the shared imagePaths list and no cover, laid out four pictures
        // to a row.
        mAddPicAdapter = new AddPicAdapter(this, imagePaths, coverPos);
        mRecyclerViewPic.setAdapter(mAddPicAdapter);
        mRecyclerViewPic.setLayoutManager(new GridLayoutManager(this, 4));
        mAddPicAdapter.setAddBtnClickListener(new AddPicAdapter.AddBtnClickListener() {
            @Override
            public void addBtnClick() {
                isPic = true;
                // Up to 8 interior pictures, with isPic steering the result to the grid.
                showImage(8);
            }

            @Override
            public void deleteBtnClick(int pos) {
                isPic = true;
                // Keeps coverPos on the same picture: deleting an earlier picture shifts it down,
                // deleting the cover or the only remaining picture clears it, and deleting a later
                // one leaves it. With cover 3, deleting 1 gives 2, deleting 3 gives -1, deleting 5
                // keeps 3.
                imagePaths.remove(pos);
                if (pos < coverPos) {
                    coverPos--;
                    mAddPicAdapter.setCoverPos(coverPos);
                } else if (imagePaths.size() == 0 || pos == coverPos) {
                    coverPos = -1;
                    mAddPicAdapter.setCoverPos(coverPos);
                }
                mAddPicAdapter.setData((ArrayList<String>) imagePaths);
            }

            @Override
            public void coverPos(int pos) {
                // The adapter reports the tapped cover index here; nothing else records it.
                coverPos = pos;
            }
        });
    }

    /**
     * nums is the selection limit: 8 for interior pictures, 1 for the floor plan.
     */
    public void showImage(int nums) {
        if (mChooseImagePopupWindow != null && mChooseImagePopupWindow.isShowing()) {
            return;
        }
        View upView = LayoutInflater.from(this).inflate(R.layout.popup_up, null);
        //测量View的宽高
        CommonUtil.measureWidthAndHeight(upView);
        mChooseImagePopupWindow = new CommonPopupWindow.Builder(this)
                //设置PopupWindow布局
                .setView(R.layout.popup_up)

                //设置宽高
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, upView.getMeasuredHeight())

                //设置背景透明度
                .setBackGroundLevel(0.5f)

                //设置监听回调
                .setViewOnclickListener((view, layoutResId) -> {
                    //设置子View的点击事件
                    view.findViewById(R.id.tv_camera).setOnClickListener(v -> {
                        try {
                            // Created once and reused; its stored photo path is what the result
                            // for request code 1 reads.
                            if (captureManager == null) {
                                captureManager = new CusImageCaptureManager(this);
                            }
                            Intent intent = captureManager.dispatchTakePictureIntent();
                            // Request code 1 marks a camera capture in onActivityResult.
                            startActivityForResult(intent, 1);
                        } catch (IOException e) {
                            // An IOException while preparing the capture is reported as no camera
                            // available.
                            showToast(getResources().getString(R.string.msg_no_camera));
                            e.printStackTrace();
                        }
                        hidePopupWindow();
                    });

                    // The picker opens with the current selection, and its result replaces that
                    // selection entirely in onActivityResult.
                    ArrayList<String> paths = new ArrayList<>();
                    if (nums == 8) {
                        paths.addAll(imagePaths);
                    } else if (nums == 1) {
                        if (!TextUtils.isEmpty(chooseHuxingDiagramUri)) {
                            paths.add(chooseHuxingDiagramUri);
                        }
                    }
                    view.findViewById(R.id.tv_album).setOnClickListener(v -> {
                        PhotoPickerIntent intent = new PhotoPickerIntent(this);
                        intent.setSelectModel(SelectModel.MULTI);
                        intent.setShowCarema(false);
                        intent.setMaxTotal(nums);
                        intent.setSelectedPaths(paths);
                        startActivityForResult(intent, REQUEST_CAMERA_CODE);
                        hidePopupWindow();
                    });

                    // 取消
                    view.findViewById(R.id.tv_cancel)
                            .setOnClickListener(v -> hidePopupWindow());

                    view.setOnTouchListener((v, event) -> {
                        hidePopupWindow();
                        return true;
                    });
                })
                .create();
        //添加到根布局
        mChooseImagePopupWindow.showAtLocation(findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }

    private void hidePopupWindow() {
        if (mChooseImagePopupWindow != null) {
            mChooseImagePopupWindow.dismiss();
        }
    }


    /***************************************************************
     * 设置EditText 和 TextView 绑定
     * EditText有值时才显示单位
     ***************************************************************/
    private void setListener(EditText etUnit, TextView tvUnit) {
        etUnit.addTextChangedListener(new BaseActivity.DiyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimmed, so whitespace-only input also hides the unit.
                if (etUnit.getText().toString().trim().length() == 0) {
                    tvUnit.setVisibility(View.GONE);
                } else {
                    tvUnit.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /***************************************************************
     * Dialog 选择
     ***************************************************************/
    @Override
    public void location(String location) {
        // Joins entries 0 to 3 of the base class's locationContentMap with commas, giving for
        // example a,b,c,d, while the field shows the picker's display text.
        publishHouseBean.setHouseLocation(locationContentMap.get(0) + "," + locationContentMap.get(1) + "," + locationContentMap.get(2) + "," + locationContentMap.get(3));

        etLocation.setText(location);
        handleChooseBoxProgress(10, mTvProgress, mProgressbar);
    }

    @Override
    public void nameCode(String name, String key) {
        // Stores the picked value in the bean for each listed key; any other key is ignored here.
        switch (key) {
            case "朝向":
                publishHouseBean.setDoorToward(name);
                break;
            case "现状":
                publishHouseBean.setPresentSituation(name);
                break;
            case "电梯":
                publishHouseBean.setIsLift(name);
                break;
            case "盘别":
                publishHouseBean.setCommunityType(name);
                break;
            case "看房":
                publishHouseBean.setLookRoom(name);
                break;
            case "级别":
                publishHouseBean.setLevel(name);
                break;
            case "厅结构":
                publishHouseBean.setHallStructure(name);
                break;
            case "交易年限":
                publishHouseBean.setTransactionLife(name);
                break;
            case "交易标签":
                publishHouseBean.setLabel(name);
                break;
            case "地下采光":
                publishHouseBean.setUnderLighting(name);
                break;
            case "建筑年代":
                publishHouseBean.setBuildingYears(name);
                break;
            case "建筑类型":
                publishHouseBean.setBuildingType(name);
                break;
            case "房屋权属":
                publishHouseBean.setOwnership(name);
                break;
            case "装修情况":
                publishHouseBean.setDecoration(name);
                break;
            case "附赠设施":
                publishHouseBean.setBonusFacilities(name);
                break;
            default:
        }
    }

    @Override
    public void name(String name, String key) {
        // Shows the picked text and advances progress for most keys; 现状 and 交易年限 update only the
        // label, and 交易标签 also rebuilds the title.
        switch (key) {
            case "建筑类型":
                tvBuildType.setText(name);
                handleChooseBoxProgress(20, mTvProgress, mProgressbar);
                break;
            case "装修情况":
                tvDecoration.setText(name);
                handleChooseBoxProgress(21, mTvProgress, mProgressbar);
                break;
            case "房屋权属":
                tvHouseOwner.setText(name);
                handleChooseBoxProgress(23, mTvProgress, mProgressbar);
                break;
            case "建筑年代":
                tvBuildYear.setText(name);
                handleChooseBoxProgress(24, mTvProgress, mProgressbar);
                break;
            case "电梯":
                tvElevator.setText(name);
                handleChooseBoxProgress(25, mTvProgress, mProgressbar);
                break;
            case "朝向":
                tvToward.setText(name);
                handleChooseBoxProgress(26, mTvProgress, mProgressbar);
                break;
            case "交易标签":
                tvTransactionLabel.setText(name);
                mLabel = name;
                // Rebuilding the title overwrites anything typed into etHouseTitle.
                etHouseTitle.setText(mBusiness + " " + mName + mHouseType + " " + mLabel);
                break;
            case "盘别":
                handleChooseBoxProgress(36, mTvProgress, mProgressbar);
                tvDisk.setText(name);
                break;
            case "级别":
                handleChooseBoxProgress(37, mTvProgress, mProgressbar);
                tvLevel.setText(name);
                break;
            case "看房":
                handleChooseBoxProgress(38, mTvProgress, mProgressbar);
                tvLookHouse.setText(name);
                break;
            case "现状":
                tvPresentSituation.setText(name);
                break;
            case "地下采光":
                tvUndergroundLighting.setText(name);
                handleChooseBoxProgress(22, mTvProgress, mProgressbar);
                break;
            case "厅结构":
                tvHallStructure.setText(name);
                handleChooseBoxProgress(27, mTvProgress, mProgressbar);
                break;
            case "交易年限":
                tvDealYear.setText(name);
                break;
            case "附赠设施":
                tvFacilities.setText(name);
                handleChooseBoxProgress(28, mTvProgress, mProgressbar);
                break;
            default:
        }
    }


    /***************************************************************
     * 户型
     ***************************************************************/
    @Override
    public void houseTypeName(String house, String floor, String ladderhousehold) {
        // The house type also feeds the auto-built title, again overwriting a typed one.
        mHouseType = house;
        etHouseTitle.setText(mBusiness + " " + mName + mHouseType + " " + mLabel);
        tvHouseType.setText(house);
        tvFloor.setText(floor);
        tvLadder.setText(ladderhousehold);

        publishHouseBean.setHouseType(house);
        // Drops the first and last character of floor, so [12] becomes 12; floor needs at least
        // two characters.
        publishHouseBean.setTotalFloor(floor.substring(1, floor.length() - 1));
        // Splits on 梯: 2梯4户 gives stair 2 and, after dropping the last character, door 4. A value
        // without 梯 has no second part for the door.
        String[] split = ladderhousehold.split("梯");
        publishHouseBean.setStair(split[0].substring(0, split[0].length()));
        publishHouseBean.setDoor(split[1].substring(0, split[1].length() - 1));
    }



    /***************************************************************
     * 时间
     ***************************************************************/
    @Override
    public void timeString(String title, String timeStr) {
        // 建筑年代 only updates the label; 腾房日期 also stores the date in the bean.
        switch (title) {
            case "建筑年代":
                tvBuildYear.setText(timeStr);
                break;
            case "腾房日期":
                tvVacateDate.setText(timeStr);
                publishHouseBean.setMoveHouseDate(timeStr);
                break;
            default:
        }
    }

    /***************************************************************
     * 选图片、拍照、视频、VR、楼盘搜索结果
     ***************************************************************/
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, leaving the previous selection in place.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CAMERA_CODE) {
                if (isPic) {
                    // The picker result replaces the whole list, so the cover index is reset to -1
                    // and the adapter gets the new list.
                    imagePaths = data.getStringArrayListExtra("select_result");
                    coverPos = -1;
                    mAddPicAdapter.setCoverPos(coverPos);
                    handleChooseBoxProgress(29, mTvProgress, mProgressbar);
                    mAddPicAdapter.setData((ArrayList<String>) imagePaths);
                } else {
                    // Floor-plan mode selects one image, so only the first path is used.
                    chooseHuxingDiagramUri = data.getStringArrayListExtra("select_result").get(0);
                    setHuxingDiagram();
                }
            } else if (requestCode == 1) {
                // A camera photo is appended to the existing pictures rather than replacing them,
                // or becomes the floor plan when isPic is false.
                if (captureManager != null && captureManager.getCurrentPhotoPath()!=null) {
                    captureManager.galleryAddPic();
                    if (isPic) {
                        imagePaths.add(captureManager.getCurrentPhotoPath());
                        handleChooseBoxProgress(30, mTvProgress, mProgressbar);
                        mAddPicAdapter.setData((ArrayList<String>) imagePaths);
                    } else {
                        chooseHuxingDiagramUri = captureManager.getCurrentPhotoPath();
                        setHuxingDiagram();
                    }
                }

            } else if (requestCode == REQUEST_CODE_VEDIO_RECORDING
                    || requestCode == REQUEST_CODE_VEDIO) { // 视频
                // Both video request codes resolve the URI to a file path and check its size: a
                // length of 0, which File.length also gives for a missing file, is rejected, and
                // so is anything over DEVIO_LENGTH.
                Uri uri = data.getData();
                String path = UriUtils.getPath(this, uri);
                long length = new File(path).length();
                Log.e("test_length", length + "===" + path + "---" + uri);
                if (length == 0) {
                    showToast("无效视频，请重新选择或录制");
                    return;
                } else if (length > CommonResources.DEVIO_LENGTH) {
                    showToast("视频文件过大，请重新选择");
                    return;
                }
                vedioOrVrPath = path;
                // Marks a video as chosen, which blocks adding a VR and makes the next submit
                // upload the file.
                videoResource = 1;
                Bitmap bitmap = getVideoThumbnail(vedioOrVrPath);
                mIvVideoAddBtn.setImageBitmap(bitmap);
                mIvVideoAddBtn.setScaleType(ImageView.ScaleType.CENTER_CROP);
                mIvDeleteVedioBtn.setVisibility(View.VISIBLE);
            } else if (requestCode == SEARCH_BUILDING_NAME_CODE && data != null) {
                // Location fields and business are taken as returned even when empty or absent,
                // while the id and visible name are replaced only by non-empty values; the bean's
                // building name is set from the extra either way.
                countyCode = data.getStringExtra("countyCode");
                longitude = data.getStringExtra("longitude");
                latitude = data.getStringExtra("latitude");
                mBusiness = data.getStringExtra("business");
                if (!TextUtils.isEmpty(data.getStringExtra("id"))) {
                    searchId = data.getStringExtra("id");
                }
                if (!TextUtils.isEmpty(data.getStringExtra("name"))) {
                    mTvNameBtn.setText(data.getStringExtra("name"));
                    mName = data.getStringExtra("name");
                }
                publishHouseBean.setBuildingName(data.getStringExtra("name"));
                publishHouseBean.setBuildingId(searchId);

                publishHouseBean.setCountyCode(countyCode);
                publishHouseBean.setLatitude(latitude);
                publishHouseBean.setLongitude(longitude);
                publishHouseBean.setAddress(data.getStringExtra("address"));
                publishHouseBean.setTradeCode(data.getStringExtra("business"));

                etHouseTitle.setText(mBusiness + " " + mName + mHouseType + " " + mLabel);
                handleChooseBoxProgress(9, mTvProgress, mProgressbar);
            } else if (requestCode == REQUEST_CODE_VR) {
                // A VR choice stores the returned string as vedioOrVrPath; it is later sent as the
                // video value without any upload.
                if (!TextUtils.isEmpty(data.getStringExtra("data"))) {
                    handleChooseBoxProgress(31, mTvProgress, mProgressbar);
                    videoResource = 0;
                    vedioOrVrPath = data.getStringExtra("data");
                    mIvDeleteVrBtn.setVisibility(View.VISIBLE);
                    mIvVrAddBtn.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.vr_default_icon));
                }
            }
        }
    }

    private void setHuxingDiagram() {
        mIvChooseHuxingDiagramBtn.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mIvChooseHuxingDiagramBtn.setImageURI(Uri.parse(chooseHuxingDiagramUri));
        mIvDeleteBtn.setVisibility(View.VISIBLE);
    }

    /***
     * 获取视频缩略图
     ***/
    public Bitmap getVideoThumbnail(String uri) {
        // getFrameAtTime without a time returns a representative frame of the local file, shown as
        // the video button's image.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(uri);
        return retriever.getFrameAtTime();
    }

    /***************************************************************
     * 上传
     ***************************************************************/
    @Override
    public void success(int type,ArrayList<String> filePaths) {
        // Type 1 is the video upload, the last step, so the request follows. Type 3 carries the
        // floor plan last: with four uploaded paths, index 3 becomes houseTypeImages and indices 0
        // to 2 go to setPictures. Type 2 is pictures only.
        if (type==1) {
            vedioOrVrPath = filePaths.get(0);
            publishHouseBean.setVideo(vedioOrVrPath);
            handleClickTypeEvent(publishHouseBean);
        } else  {
            if (type==3) {
                chooseHuxingDiagramUri = filePaths.get(filePaths.size() - 1);
                publishHouseBean.setHouseTypeImages(chooseHuxingDiagramUri);
                filePaths.remove(filePaths.size() - 1);
                if (filePaths.size() > 0) {
                    setPictures(filePaths);
                }
            } else {
                setPictures(filePaths);
            }

            // After the pictures, a chosen video is uploaded next and its own success call sends
            // the request; otherwise the request goes now with vedioOrVrPath as the video value, a
            // VR link when one was chosen.
            if (videoResource == 1) {
                requestUploadVedio();
            } else {
                publishHouseBean.setVideo(vedioOrVrPath);
                handleClickTypeEvent(publishHouseBean);
            }
        }
    }
    //上传视频
    private void requestUploadVedio() {
        // Uploads as type 1, so success reads the single uploaded path from index 0.
        if (!TextUtils.isEmpty(vedioOrVrPath)) {
            ArrayList<String> fileMap = new ArrayList<>();
            fileMap.add(vedioOrVrPath);
            new OssUtils(this, fileMap,1,this);
        } else {
            showToast(getString(R.string.video_is_empty));
        }

    }
    //设置室内图片
    private void setPictures(ArrayList<String> filePaths) {
        // coverPos is applied as an index into the uploaded paths: with four paths and coverPos 1,
        // the cover is path 1 and pictures becomes p0,p2,p3. The trailing comma is dropped, and
        // with only a cover, pictures is left unset.
        StringBuilder pictures = new StringBuilder();
        for (int i = 0; i < filePaths.size(); i++) {
            if (i == coverPos) {
                publishHouseBean.setPictureCover(filePaths.get(i));
            } else {
                pictures.append(filePaths.get(i)).append(",");
            }
        }
        if (pictures.length() > 0) {
            publishHouseBean.setPictures(pictures.substring(0, pictures.length() - 1));
        }
    }
    private void handleClickTypeEvent(PublishHouseBean publishHouseBean) {
        switch (clickType) {
            case 3:
                requestWaitCollect(publishHouseBean);
                break;
            // Without a houseId extra the house is published as a new one. With one, the case falls
            // through into the save below.
            case 1:
                if (TextUtils.isEmpty(getIntent().getStringExtra("houseId"))) {
                    // A new house goes to the add-house request, and success(msg) then leaves the
                    // screen.
                    presenter.request(InterfaceConstant.BUSINESS, ProtocolConstant.PROTOCOL_ADD_HOUSE_INFO, publishHouseBean,
                            (data, msg) -> success(msg));
                    return;
                }
                publishHouseBean.setHouseId(getIntent().getStringExtra("houseId"));
                // 带上房源id后继续保存
            case 2:
                requestSave(publishHouseBean);
                break;
            default:
        }
    }

    private void requestSave(PublishHouseBean publishHouseBean) {
        // Save, pending collection and publishing an existing house all use this request; the
        // pending path adds status 7 and the existing-house path adds houseId.
        presenter.request(InterfaceConstant.BUSINESS, ProtocolConstant.PROTOCOL_SAVE_HOUSE_INFO, publishHouseBean,
                (data, msg) -> success(msg));
    }

    @Override
    public void fail() {
        // Any upload failure shows a toast and hides the loading; no request is sent, so the user
        // can submit again.
        showToast("上传失败");
        hideLoading();
    }

    /***************************************************************
     * 接口回调
     ***************************************************************/
    @Override
    public void success(String msg) {
        // Every successful request ends here, from any of the submit paths, so the loading shown
        // at submit is hidden here.
        hideLoading();
        showToast(msg);
        // 清空addactivity打开的页面跳转到首页
        ActivityUtil.finishAllActivityWithoutMain();
        goActivity(NewHomeActivity.class, null);
    }

    @Override
    public void successGetUserInfo() {
        // The publish checks run only once the user-info reply arrives.
        clickPublishStoreBtn();
    }

    @Override
    public void detailBack(HouseDetailBackBean houseDetailBackBean) {

    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes back so this screen is not finished; AddHouseActivity is brought forward as
        // with the header back button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(this, AddHouseActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
