/*
 * Edits an existing garage listing. The screen is filled from a server detail response, and the
 * user can change text fields, option popups, interior pictures with one cover, a floor-plan
 * image, and either a video or a VR link before saving. Values reach the shared publishHouseBean
 * in two ways: as the user picks them (nameCode, houseTypeName, timeString, onActivityResult) and
 * at save time (the validation step and setEtParam). Saving runs in stages: clickBtn splits
 * pictures into server URLs and local files, OssUtils uploads the local ones and calls
 * success(int, ...), setPictures and deletePartServicePath work out the cover, added and deleted
 * ids, HandleNoPic uploads a local video if one is pending, and requestSave sends the bean. A
 * picture or video counts as already on the server only when its string contains "http".
 */
package com.obnoria.ui.activity_new.add;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.collection.ArrayMap;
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
import com.obnoria.common.CommonResources;
import com.obnoria.model.add.PublishHouseBean;
import com.obnoria.model.house.detail.HouseDetailBackBean;
import com.obnoria.net.constant.InterfaceConstant;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.model.new_model.NewSaleHouseBean;
import com.obnoria.tools.OssUtils;
import com.obnoria.tools.RegexpUtils;
import com.obnoria.tools.ScreenUtil;
import com.obnoria.tools.StringUtils;
import com.obnoria.tools.UriUtils;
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
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Activity for the second page of the garage edit form. It acts as the popup callback target
 * through OnCallbackListener and as the upload result listener for OssUtils, and it also receives
 * the user-info callback that starts the publish path.
 */
public class AddGarageChangeTwoActivity extends AddHouseCommonActivity implements AddHouseCommonActivity.OnCallbackListener,
        OssUtils.OnResultListener, CommonIView, GetUserInfoIView {

    @BindView(R.id.tv_xqmc)
    TextView mTvNameBtn;
    @BindView(R.id.et_location)
    EditText etLocation;
    @BindView(R.id.et_area)
    EditText etArea;
    @BindView(R.id.et_total_price)
    EditText etTotalPrice;
    @BindView(R.id.et_low_price)
    EditText etLowPrice;
    @BindView(R.id.et_management_fee)
    EditText etManagementFee;
    @BindView(R.id.tv_house_type)
    TextView tvHouseType;
    @BindView(R.id.tv_floor)
    TextView tvFloor;
    @BindView(R.id.tv_ladder_household)
    TextView tvLadder;
    @BindView(R.id.tv_build_year)
    TextView tvBuildYear;
    @BindView(R.id.tv_vacate_date)
    TextView tvVacateDate;
    @BindView(R.id.tv_build_type)
    TextView tvBuildType;
    @BindView(R.id.tv_toward)
    TextView tvToward;
    @BindView(R.id.tv_decoration)
    TextView tvDecoration;
    @BindView(R.id.tv_house_owner)
    TextView tvHouseOwner;
    @BindView(R.id.tv_deal_year)
    TextView tvDealYear;
    @BindView(R.id.tv_elevator)
    TextView tvElevator;
    @BindView(R.id.tv_facilities)
    TextView tvFacilities;
    @BindView(R.id.tv_transaction_label)
    TextView tvTransactionLabel;
    @BindView(R.id.et_house_title)
    EditText etHouseTitle;
    @BindView(R.id.et_own_say)
    EditText etOwnSay;
    @BindView(R.id.et_core_selling_point)
    EditText etCoreSellingPoint;
    @BindView(R.id.et_house_type_say)
    EditText etHouseTypeSay;
    @BindView(R.id.et_traffic_trip)
    EditText etTrafficTrip;
    @BindView(R.id.tv_disk)
    TextView tvDisk;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_present_situation)
    TextView tvPresentSituation;
    @BindView(R.id.tv_look_house)
    TextView tvLookHouse;
    @BindView(R.id.recycler_view_pic)
    RecyclerView mRecyclerViewPic;
    @BindView(R.id.iv_choose_huxing_diagram_btn)
    ImageView mIvChooseHuxingDiagramBtn;
    @BindView(R.id.tv_price_unit)
    TextView tvPriceUnit;
    @BindView(R.id.tv_area_unit)
    TextView tvAreaUnit;
    @BindView(R.id.tv_price_low_unit)
    TextView tvPriceLowUnit;
    @BindView(R.id.tv_location_unit)
    TextView tvLocationUnit;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.iv_delete_btn)
    ImageView mIvDeleteBtn;
    @BindView(R.id.tv_pending_collect_btn)
    TextView mTvPendingCollectBtn;
    @BindView(R.id.tv_save_btn)
    TextView mTvSaveBtn;
    @BindView(R.id.scrollView)
    ScrollView mScrollView;
    @BindView(R.id.tv_public_store_btn)
    TextView mTvPublicStoreBtn;
    @BindView(R.id.iv_video_add_btn)
    ImageView mIvVideoAddBtn;
    @BindView(R.id.iv_delete_vedio_btn)
    ImageView mIvDeleteVedioBtn;
    @BindView(R.id.tv_management_fee_unit)
    TextView tvManagementFeeUnit;
    @BindView(R.id.iv_vr_add_btn)
    ImageView mIvVrAddBtn;
    @BindView(R.id.iv_delete_vr_btn)
    ImageView mIvDeleteVrBtn;
    /**
     * Drawable and scale type the video button had after inflation, captured in onCreate so that
     * deleting a video can restore the empty-slot look exactly.
     */
    private Drawable mVideoAddDrawable;
    private ImageView.ScaleType mVideoAddScaleType;
    private CusImageCaptureManager captureManager; // 用于获取照相返回图片地址
    private final int REQUEST_CODE_VEDIO = 1002;//选择视频
    private final int REQUEST_CODE_VEDIO_RECORDING = 1005;//录制视频
    private final int REQUEST_CODE_VR = 1003;//VR
    private CommonPopupWindow mChooseImagePopupWindow, mVedioPopupWindow;
    private final int REQUEST_CAMERA_CODE = 1006;
    private int coverPos = -1; // 选中作为封面的图片的 position
    /**
     * Extras from the building search result. countyCode, longitude and latitude are copied into
     * the bean in onActivityResult; mName, mHouseType and mLabel keep the last displayed name,
     * house type and label text.
     */
    private String countyCode, longitude, latitude, mBusiness = "", mName = "", mHouseType = "", mLabel = "";
    private static final int SEARCH_BUILDING_NAME_CODE = 100;//选择小区的请求码
    /**
     * Building id from the search screen. It keeps its previous value when a search result comes
     * back without an id, and that value is still written to the bean.
     */
    private String searchId;

    private boolean isPic;//判断点击图片还是户型图
    /**
     * Floor-plan image, either a local path waiting for upload or an http URL already on the
     * server. It is set to "" when the user deletes the floor plan; together with a non-empty
     * houseTypeMap, that empty value means the server floor plan must be deleted.
     */
    private String chooseHuxingDiagramUri;
    private int videoResource = -1; //0是vr 1是视频
    /**
     * Holds a local video path, an uploaded video URL, or the string returned by the VR list.
     * videoResource says which of these it is, and it is "" after either delete button is pressed.
     */
    private String vedioOrVrPath;
    /**
     * Index of the chosen cover within the list of local files sent for upload in this save
     * attempt, not within imagePaths. It is -1 when the cover is a server picture or no cover is
     * chosen, and it is reset at the start of each clickBtn run.
     */
    private int newConverPicPos = -1;
    /**
     * Server id of the floor plan loaded in initBackView. It is added to the delete ids when the
     * user clears the floor plan.
     */
    private String houseTypeId;
    /**
     * URL of the server picture that was the cover when the screen loaded; initBackView always
     * takes the first returned picture. Save logic compares the current cover against it to detect
     * a cover change or the deletion of the old cover.
     */
    private String coverPicUrl;
    /**
     * Records which button started the save: 1 for publish, 2 for save, 3 for collect.
     */
    private int clickType;
    /**
     * Every picture currently in the grid, in display order: server URLs loaded in initBackView
     * plus local paths added later. coverPos indexes into this list, and the adapter is handed the
     * same list.
     */
    private List<String> imagePaths = new ArrayList<>();
    private Map<String, String> imageMap = new ArrayMap<>();//所有图片id和路径
    private Map<String, String> idMap = new ArrayMap<String, String>();//路径和id
    private List<String> urls = new ArrayList<>();//已在服务器上的图片
    /**
     * orgPath and orgIds are the loaded server picture paths and ids in load order. They are never
     * changed afterwards, so save logic can diff the current grid against the original.
     */
    private List<String> orgPath = new ArrayList<>();
    private List<String> orgIds = new ArrayList<>();

    /**
     * Uploaded URLs from the current save attempt, in result order. newConverPicPos indexes into
     * this list; clickBtn clears it before each attempt.
     */
    private List<String> paths = new ArrayList<>();
    /**
     * Loaded floor plan as id to URL, with at most one entry. A non-empty map means the listing
     * already has a server floor plan, so a new one is sent as an update and a cleared one as a
     * delete.
     */
    private Map<String, String> houseTypeMap = new ArrayMap<>();

    /**
     * Request body shared by every step. Fields are written both as the user edits and during
     * save, and the finished bean is what requestSave sends.
     */
    PublishHouseBean publishHouseBean = new PublishHouseBean();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflation and ButterKnife binding must come first, because every bound view below, and
        // the drawable captured from the video button, would be null otherwise.
        setContentView(R.layout.activity_second_add_garage);
        ButterKnife.bind(this);
        mVideoAddDrawable = mIvVideoAddBtn.getDrawable();
        mVideoAddScaleType = mIvVideoAddBtn.getScaleType();
        setOnCallbackListener(this);
        // When the previous page passes "first", its half-filled bean replaces the empty default,
        // so values entered there carry into this save.
        if ("first".equals(getIntent().getStringExtra("from"))) {
            publishHouseBean = (PublishHouseBean) getIntent().getSerializableExtra("publishHouseBean");
        }
        // Each numeric field shows its unit label only while it holds non-blank text.
        setListener(etArea, tvAreaUnit);
        setListener(etTotalPrice, tvPriceUnit);
        setListener(etLowPrice, tvPriceLowUnit);
        setListener(etManagementFee, tvManagementFeeUnit);
        setListener(etLocation, tvLocationUnit);

        mTvPendingCollectBtn.setVisibility(View.GONE);
        // The collect button is hidden, and the publish and save buttons get weight 1 and width 0
        // so they split the bar evenly.
        mTvPublicStoreBtn.setLayoutParams(
                new LinearLayout.LayoutParams(0, (int) getResources().getDimension(R.dimen.x173), 1));
        mTvSaveBtn.setLayoutParams(
                new LinearLayout.LayoutParams(0, (int) getResources().getDimension(R.dimen.x173), 1));
        tvLeft.setText("");
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setText("修改车库");
        tvNum.setVisibility(View.GONE);

        // Sets the bean's publish type code before any later step writes into it.
        publishHouseBean.setPublishType("100807");
        // Creates mAddPicAdapter, which initBackView and the picture results call into, so it has
        // to exist before those run.
        initPic();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the whole bean, so nothing written into the old one carries over, including the
        // publish type set in onCreate.
        publishHouseBean = (PublishHouseBean) intent.getSerializableExtra("publishHouseBean");
    }


    @OnClick({R.id.tv_xqmc, R.id.tv_build_type, R.id.tv_toward,
            R.id.tv_deal_year, R.id.tv_decoration, R.id.tv_house_owner, R.id.tv_elevator,
            R.id.tv_house_type, R.id.tv_floor, R.id.tv_ladder_household, R.id.tv_transaction_label,
            R.id.tv_build_year, R.id.tv_vacate_date, R.id.tv_facilities, R.id.tv_disk,
            R.id.tv_level, R.id.tv_present_situation, R.id.tv_look_house, R.id.iv_choose_huxing_diagram_btn,
            R.id.tv_save_btn, R.id.tv_pending_collect_btn,
            R.id.iv_delete_btn, R.id.iv_video_add_btn, R.id.iv_vr_add_btn, R.id.iv_delete_vr_btn,
            R.id.iv_delete_vedio_btn,
            R.id.iv_left})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.iv_delete_vr_btn:
                // videoResource enforces one media slot: 0 is VR, 1 is a video, -1 is empty. Each
                // delete resets it, so the other add button becomes usable again.
                videoResource = -1;
                vedioOrVrPath = "";
                mIvDeleteVrBtn.setVisibility(View.GONE);
                mIvVrAddBtn.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.add_vr_default_icon));
                break;
            case R.id.iv_delete_vedio_btn:
                videoResource = -1;
                vedioOrVrPath = "";
                mIvDeleteVedioBtn.setVisibility(View.GONE);
                mIvVideoAddBtn.setImageDrawable(mVideoAddDrawable);
                mIvVideoAddBtn.setScaleType(mVideoAddScaleType);
                break;
            case R.id.iv_video_add_btn:
                // Adding a video is refused while a VR link is set, and the VR case below refuses
                // while a video is set, so the two never coexist in vedioOrVrPath.
                if (videoResource == 0) {
                    showToast("请先删除vr");
                    return;
                }
                showVedio();
                break;
            case R.id.iv_vr_add_btn:
                if (videoResource == 1) {
                    showToast("请先删除视频");
                    return;
                }
                intent = new Intent(this, VrListActivity.class);
                startActivityForResult(intent, REQUEST_CODE_VR);
                break;
            case R.id.tv_save_btn:
                // Save and collect share one path; only clickType differs. Publish goes through
                // clickPublishStoreBtn instead.
                clickType = 2;
                clickSaveOrCollectBtn();
                break;
            case R.id.tv_pending_collect_btn:
                clickType = 3;
                clickSaveOrCollectBtn();
                break;
            case R.id.iv_choose_huxing_diagram_btn://户型图
                // isPic tells the shared camera and picker results in onActivityResult whether the
                // returned image goes to the interior grid (true) or the floor-plan slot (false).
                // showImage(1) limits the picker to one image.
                isPic = false;
                showImage(1);
                break;
            case R.id.tv_xqmc:
                intent = new Intent(this, SearchBuildingNameActivity.class);
                intent.putExtra("from", "add");
                startActivityForResult(intent, SEARCH_BUILDING_NAME_CODE);
                break;
            case R.id.tv_facilities:
                // Each option field opens the base popup with a type string. The user's choice
                // comes back through nameCode, name, houseTypeName or timeString, which switch on
                // their own type strings.
                initPopuType("附赠设施");
                break;
            case R.id.tv_build_type:
                initPopuType("建筑类型");
                break;
            case R.id.tv_build_year:
                initPopuType("建筑年代5");
                break;
            case R.id.tv_vacate_date:
                initPopuType("腾房日期");
                break;
            case R.id.tv_toward:
                initPopuType("朝向");
                break;
            case R.id.tv_decoration:
                initPopuType("装修情况");
                break;
            case R.id.tv_house_owner:
                initPopuType("房屋权属5");
                break;
            case R.id.tv_floor:
                initPopuType("所在楼层3");
                break;
            case R.id.tv_house_type:
                initPopuType("户型");
                break;
            case R.id.tv_ladder_household:
                initPopuType("梯户");
                break;
            case R.id.tv_deal_year:
                initPopuType("交易年限");
                break;
            case R.id.tv_elevator:
                initPopuType("电梯");
                break;
            case R.id.tv_transaction_label:
                initPopuType("交易标签5");
                break;
            case R.id.tv_disk:
                initPopuType("盘别");
                break;
            case R.id.tv_level:
                initPopuType("级别");
                break;
            case R.id.tv_present_situation:
                initPopuType("现状");
                break;
            case R.id.tv_look_house:
                initPopuType("看房");
                break;
            case R.id.iv_delete_btn:
                // Clearing the floor plan restores the placeholder and sets the uri to "".
                // clickBtn and success later read that empty value, together with houseTypeMap, as
                // a request to delete the server floor plan.
                mIvChooseHuxingDiagramBtn.setScaleType(ImageView.ScaleType.FIT_XY);
                mIvChooseHuxingDiagramBtn.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.add_pic_icon));
                mIvDeleteBtn.setVisibility(View.GONE);
                chooseHuxingDiagramUri = "";
                break;
            default:
                break;
        }
    }

    private void clickSaveOrCollectBtn() {
        // Validation returns true to stop. It has already copied location, area, total and floor
        // price into the bean; the two lines after it repeat that only for non-empty values.
        if(saveAndCollectRequiredConditions()) return;
        if(!TextUtils.isEmpty(etArea.getText().toString())) publishHouseBean.setBuildingArea(etArea.getText().toString());
        if(!TextUtils.isEmpty(etTotalPrice.getText().toString()))  publishHouseBean.setTotalPrice(etTotalPrice.getText().toString());
        // Optional text fields are copied only when non-empty, so a field cleared by the user
        // leaves the bean holding whatever it had before.
        setEtParam();
        showLoading();
        clickBtn();
    }

    /**
     * Returns true and shows a toast at the first rule that fails. The name and location are
     * required. Area, total price and floor price may be empty but otherwise must be digits with
     * at most two decimals: "12", "12.5" and "12.35" pass, while "12.345", ".5" and "12." fail.
     * Each value is written to the bean as soon as its check passes.
     */
    private boolean saveAndCollectRequiredConditions() {
        if (TextUtils.isEmpty(mTvNameBtn.getText().toString())) {
            showToast("请输入楼盘名称");
            return true;
        }
        if (TextUtils.isEmpty(etLocation.getText().toString())) {
            showToast("请输入位置");
            return true;
        }
        publishHouseBean.setHouseLocation(etLocation.getText().toString());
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
        // Runs after the regex checks, which keeps the Double parsing in comparePrice from seeing
        // malformed text.
        if (comparePrice()) return true;
        return false;
    }

    private void requestWaitCollect(PublishHouseBean bean) {
        bean.setStatus("7");
    }

    /**
     * Publish path, started from successGetUserInfo. Besides the shared rules it requires a cover
     * picture, a title, a transaction label, and non-empty area and total price in the bean, then
     * uploads with clickType 1.
     */
    private void clickPublishStoreBtn() {
        if(saveAndCollectRequiredConditions()) return;
        //检测房价
        if (comparePrice()) return;
        //检测图片、标签、标题
        if (checkPicAndTitleAndTable()) return;
        if (TextUtils.isEmpty(publishHouseBean.getBuildingArea())) {
            showToast("请填面积");
            return;
        } else {
            publishHouseBean.setBuildingArea(etArea.getText().toString());
        }
        if (TextUtils.isEmpty(publishHouseBean.getTotalPrice())) {
            showToast("请填总价格");
            return;
        } else {
            publishHouseBean.setTotalPrice(etTotalPrice.getText().toString());
        }
        showLoading();
        setEtParam();
        clickType = 1;
        clickBtn();
    }

    private void setEtParam() {
        if (!TextUtils.isEmpty(etLowPrice.getText().toString())) {
            publishHouseBean.setFloorPrice(etLowPrice.getText().toString());
        }
        if (!TextUtils.isEmpty(etManagementFee.getText().toString())) {
            publishHouseBean.setManagementFee(etManagementFee.getText().toString());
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
    }

    /**
     * 比较房屋总价是否小于底价
     */
    private boolean comparePrice() {
        // Only compares when both prices are filled. A total of 80 with a floor price of 90 is
        // rejected, while equal prices pass.
        if (!TextUtils.isEmpty(etTotalPrice.getText().toString()) && !TextUtils.isEmpty(etLowPrice.getText().toString())) {
            if (Double.parseDouble(etTotalPrice.getText().toString()) < Double.parseDouble(etLowPrice.getText().toString())) {
                showToast("房屋报价不能低于底价");
                return true;
            }
        }
        return false;
    }

    /**
     * 检测图片、标签、标题
     */
    private boolean checkPicAndTitleAndTable() {
        // coverPos is -1 until a picture is marked as cover, and it is reset to -1 when the cover
        // is deleted or dropped in the picker.
        if (coverPos == -1) {
            showToast("请选择室内图片,并选择一张作为封面图");
            return true;
        }
        if (TextUtils.isEmpty(etHouseTitle.getText().toString())) {
            showToast("请填写标题");
            return true;
        } else {
            publishHouseBean.setTitle(etHouseTitle.getText().toString());
        }
        // Reads the label from the bean, which nameCode or initBackView fills, rather than from
        // the label TextView.
        if (TextUtils.isEmpty(publishHouseBean.getLabel())) {
            showToast("请选择交易标签");
            return true;
        }
        return false;
    }

    private void requestUploadPic() {
        Map<Integer, List<String>> paths = new LinkedHashMap<>();
        List<String> sourcePaths = new ArrayList<>();
        if (imagePaths.size() > 0)
            sourcePaths.addAll(imagePaths);
        // Upload code 2 means pictures only. Code 3 means the floor plan is appended as the last
        // path, which success(3, ...) relies on when it takes the last result as the floor plan.
        int code = 2;
        if (!TextUtils.isEmpty(chooseHuxingDiagramUri)) {
            code = 3;
            sourcePaths.add(chooseHuxingDiagramUri);
        }
        new OssUtils(this, (ArrayList<String>) sourcePaths, code, this);
    }

    /**
     * 选择或录制视频
     */
    public void showVedio() {
        // Returns early if the popup is already open, so repeated taps do not stack windows.
        if (mVedioPopupWindow != null && mVedioPopupWindow.isShowing()) return;
        View upView = LayoutInflater.from(this).inflate(R.layout.vedio_popup_up, null);
        //测量View的宽高
        CommonUtil.measureWidthAndHeight(upView);
        mVedioPopupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.vedio_popup_up)
                //设置宽高
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, upView.getMeasuredHeight())
                //设置背景透明度
                .setBackGroundLevel(0.5f)
                .setViewOnclickListener((view12, layoutResId) -> {
                    View.OnClickListener listener = view1 -> {
                        Intent intent;
                        switch (view1.getId()) {
                            case R.id.tv_get_vedio:
                                intent = new Intent(Intent.ACTION_GET_CONTENT);
                                intent.setType("video/*");
                                startActivityForResult(
                                        Intent.createChooser(intent, null), REQUEST_CODE_VEDIO);
                                hideVedioPopupWindow();
                                break;
                            case R.id.tv_recording_vedio:
                                intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                                // A quality value of 1 requests high-quality capture; the size
                                // limit is the same constant the result handler checks against.
                                intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                                intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, CommonResources.DEVIO_LENGTH);
                                startActivityForResult(intent, REQUEST_CODE_VEDIO_RECORDING);
                                hideVedioPopupWindow();
                                break;
                            case R.id.tv_cancel:
                                hideVedioPopupWindow();
                                break;
                            default:
                                break;
                        }
                    };
                    view12.findViewById(R.id.tv_get_vedio).setOnClickListener(listener);
                    view12.findViewById(R.id.tv_recording_vedio).setOnClickListener(listener);
                    view12.findViewById(R.id.tv_cancel).setOnClickListener(listener);
                    // Any touch on the popup's own view, outside the three buttons, closes it;
                    // returning true consumes the event.
                    view12.setOnTouchListener((view13, motionEvent) -> {
                        hideVedioPopupWindow();
                        return true;
                    });
                })
                .create();//show after create
        mVedioPopupWindow.showAtLocation(findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }

    private void hideVedioPopupWindow() {
        if (mVedioPopupWindow != null) {
            mVedioPopupWindow.dismiss();
        }
    }

    private AddPicAdapter mAddPicAdapter;

    private void initPic() {
        // Grid of four columns bound to imagePaths. The adapter reports taps back through the
        // listener below, which keeps coverPos in step with the list.
        mAddPicAdapter = new AddPicAdapter(this, imagePaths, coverPos);
        mRecyclerViewPic.setAdapter(mAddPicAdapter);
        mRecyclerViewPic.setLayoutManager(new GridLayoutManager(this, 4));
        mAddPicAdapter.setAddBtnClickListener(new AddPicAdapter.AddBtnClickListener() {
            @Override
            public void addBtnClick() {
                isPic = true;
                showImage(8);
            }

            @Override
            public void deleteBtnClick(int pos) {
                isPic = true;
                // Keeps the cover on the same picture after a removal. With the cover at 2,
                // deleting 0 shifts it to 1; deleting the cover itself, or emptying the list, sets
                // it to -1; deleting a later picture leaves it unchanged.
                imagePaths.remove(pos);
                if (pos < coverPos) {
                    coverPos--;
                    mAddPicAdapter.setCoverPos(coverPos);
                } else if (imagePaths.size() == 0 || pos == coverPos) {
                    coverPos = -1;
                    mAddPicAdapter.setCoverPos(coverPos);
                }
                mAddPicAdapter.setData((ArrayList<String>) imagePaths);
                int num = imagePaths.size();
            }

            @Override
            public void coverPos(int pos) {
                coverPos = pos;
            }
        });
    }

    /**
     * maxCount is 8 for interior pictures and 1 for the floor plan. Both camera and album results
     * come back to onActivityResult, and isPic must already be set to route them.
     */
    public void showImage(int maxCount) {
        if (mChooseImagePopupWindow != null && mChooseImagePopupWindow.isShowing()) return;
        View upView = LayoutInflater.from(this).inflate(R.layout.popup_up, null);
        //测量View的宽高
        CommonUtil.measureWidthAndHeight(upView);
        mChooseImagePopupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popup_up)
                //设置宽高
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, upView.getMeasuredHeight())
                //设置背景透明度
                .setBackGroundLevel(0.5f)
                .setViewOnclickListener((view1, layoutResId) -> {
                    view1.findViewById(R.id.tv_camera).setOnClickListener(view11 -> {
                        try {
                            if (captureManager == null) {
                                captureManager = new CusImageCaptureManager(this);
                            }
                            // Request code 1 is the camera case in onActivityResult, which reads
                            // the photo path from this same captureManager.
                            startActivityForResult(captureManager.dispatchTakePictureIntent(), 1);
                        } catch (IOException e) {
                            showToast(getResources().getString(R.string.msg_no_camera));
                            e.printStackTrace();
                        }
                        hidePopupWindow();
                    });
                    // Pre-selects the current pictures, or the current floor plan, so the picker
                    // opens with them ticked. The list is built once when the popup opens.
                    ArrayList<String> list = new ArrayList<>();
                    if (maxCount == 8) {
                        list.addAll(imagePaths);
                    } else if (maxCount == 1 && !TextUtils.isEmpty(chooseHuxingDiagramUri)) {
                        list.add(chooseHuxingDiagramUri);
                    }

                    view1.findViewById(R.id.tv_album).setOnClickListener(view12 -> {
                        PhotoPickerIntent intent = new PhotoPickerIntent(AddGarageChangeTwoActivity.this);
                        intent.setSelectModel(SelectModel.MULTI);
                        intent.setShowCarema(false); // 是否显示拍照
                        intent.setMaxTotal(maxCount); // 最多选择照片数量
                        intent.setSelectedPaths(list); // 已选中的照片地址， 用于回显选中状态
                        startActivityForResult(intent, REQUEST_CAMERA_CODE);
                        hidePopupWindow();
                    });
                    view1.findViewById(R.id.tv_cancel).setOnClickListener(view13 -> hidePopupWindow());
                    view1.setOnTouchListener((view14, motionEvent) -> {
                        hidePopupWindow();
                        return true;
                    });
                })
                .create();//show after create
        mChooseImagePopupWindow.showAtLocation(findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }

    private void hidePopupWindow() {
        if (mChooseImagePopupWindow != null) {
            mChooseImagePopupWindow.dismiss();
        }
    }

    private void setListener(EditText et, TextView tv) {
        // Toggles the unit label after every edit: visible while the trimmed text is non-empty,
        // gone otherwise.
        et.addTextChangedListener(new BaseActivity.DiyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (et.getText().toString().trim().length() == 0) {
                    tv.setVisibility(View.GONE);
                } else {
                    tv.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void location(String location) {
        etLocation.setText(location);
    }

    /**
     * Stores the code for the picked option in the bean. name() receives the display text for the
     * same pick; type strings not listed here are ignored.
     */
    @Override
    public void nameCode(String name, String type) {
        switch (type) {
            case "建筑年代":
                publishHouseBean.setBuildingYears(name);
                break;
            case "建筑类型":
                publishHouseBean.setBuildingType(name);
                break;
            case "朝向":
                publishHouseBean.setToward(name);
                break;
            case "装修情况":
                publishHouseBean.setDecoration(name);
                break;
            case "房屋权属":
                publishHouseBean.setOwnership(name);
                break;
            case "交易年限":
                publishHouseBean.setTransactionLife(name);
                break;
            case "电梯":
                publishHouseBean.setIsLift(name);
                break;
            case "附赠设施":
                publishHouseBean.setBonusFacilities(name);
                break;
            case "交易标签":
                publishHouseBean.setLabel(name);
                break;
            case "盘别":
                publishHouseBean.setCommunityType(name);
                break;
            case "级别":
                publishHouseBean.setLevel(name);
                break;
            case "看房":
                publishHouseBean.setLookRoom(name);
                break;
            case "现状":
                publishHouseBean.setPresentSituation(name);
                break;
        }
    }

    @Override
    public void name(String name, String type) {
        switch (type) {
            case "建筑年代":
                tvBuildYear.setText(name);
                break;
            case "建筑类型":
                tvBuildType.setText(name);
                break;
            case "朝向":
                tvToward.setText(name);
                break;
            case "装修情况":
                tvDecoration.setText(name);
                break;
            case "房屋权属":
                tvHouseOwner.setText(name);
                break;
            case "交易年限":
                tvDealYear.setText(name);
                break;
            case "电梯":
                tvElevator.setText(name);
                break;
            case "附赠设施":
                tvFacilities.setText(name);
                break;
            case "交易标签":
                tvTransactionLabel.setText(name);
                // mLabel keeps the shown label text, while nameCode puts the label codes into the
                // bean.
                mLabel = name;
                break;
            case "盘别":
                tvDisk.setText(name);
                break;
            case "级别":
                tvLevel.setText(name);
                break;
            case "看房":
                tvLookHouse.setText(name);
                break;
            case "现状":
                tvPresentSituation.setText(name);
                break;
        }
    }

    @Override
    public void houseTypeName(String type, String floor, String stair) {
        mHouseType = type;
        tvHouseType.setText(type);
        tvFloor.setText(floor);
        tvLadder.setText(stair);
        publishHouseBean.setHouseType(type);
        String[] lou = floor.split(",");
        String floorValue = lou[0].substring(1, lou[0].length() - 1);
        publishHouseBean.setFloor(floorValue);
        String total = lou[1].substring(1, lou[1].length() - 1);
        publishHouseBean.setTotalFloor(total);
        String[] louti = stair.split("梯");
        String louTiString = louti[0].substring(0, louti[0].length() - 0);
        publishHouseBean.setStair(louTiString);
        String hu = louti[1].substring(0, louti[1].length() - 1);
        publishHouseBean.setDoor(hu);
    }

    @Override
    public void timeString(String type, String string) {
        switch (type) {
            case "建筑年代":
                tvBuildYear.setText(string);
                break;
            case "腾房日期":
                tvVacateDate.setText(string);
                publishHouseBean.setMoveHouseDate(string);
                break;
        }
    }

    @Override
    public void detailBack(HouseDetailBackBean backBean) {
        initBackView(backBean);
    }

    /**
     * 数据赋值
     */
    private void initBackView(HouseDetailBackBean bean) {
        publishHouseBean.setLandlordRelationship(bean.getData().getLandlordRelationship());
        publishHouseBean.setProfession(bean.getData().getProfession());
        publishHouseBean.setAge(bean.getData().getAge());
        publishHouseBean.setContacts(bean.getData().getContacts());
        publishHouseBean.setContactNumber(bean.getData().getContactNumber());
        publishHouseBean.setSparePhone(bean.getData().getSparePhone());
        publishHouseBean.setSex(bean.getData().getSex());
        publishHouseBean.setBuildingName(bean.getData().getBuildingName());
        publishHouseBean.setBuildingId(bean.getData().getBuildingId());
        publishHouseBean.setCountyCode(bean.getData().getCountyCode());
        publishHouseBean.setLatitude(bean.getData().getLatitude());
        publishHouseBean.setLongitude(bean.getData().getLongitude());
        publishHouseBean.setAddress(bean.getData().getAddress());
        publishHouseBean.setTradeCode(bean.getData().getTradeCode());
        mTvNameBtn.setText(bean.getData().getBuildingName());//小区名
        etLocation.setText(bean.getData().getHouseLocation());//位置
        publishHouseBean.setHouseLocation(bean.getData().getHouseLocation());
        etArea.setText(bean.getData().getBuildingArea());//建筑面积
        etTotalPrice.setText(bean.getData().getTotalPrice());//总价
        etLowPrice.setText(bean.getData().getFloorPrice());//底价
        etManagementFee.setText(bean.getData().getManagementFee());//物业费
        tvHouseType.setText(bean.getData().getHouseType());//户型
        publishHouseBean.setHouseType(bean.getData().getHouseType());
        // With floor "3" and total "10" this shows "在3层,共10层". Each half falls back to "在0层" when
        // its value is empty, and then the first half carries no comma.
        String lou = TextUtils.isEmpty(bean.getData().getFloor()) ? "在0层" : "在" + bean.getData().getFloor() + "层,";

        String floor = TextUtils.isEmpty(bean.getData().getTotalFloor()) ? "在0层" : "共" + bean.getData().getTotalFloor() + "层";

        tvFloor.setText(lou + floor);//楼层
        publishHouseBean.setFloor(bean.getData().getFloor());
        publishHouseBean.setTotalFloor(bean.getData().getTotalFloor());
        String tiHu = TextUtils.isEmpty(bean.getData().getStair()) ? "" : bean.getData().getStair()
                + "梯" + bean.getData().getDoor() + "户";
        tvLadder.setText(tiHu);//梯户
        publishHouseBean.setStair(bean.getData().getStair());
        publishHouseBean.setDoor(bean.getData().getDoor());
        tvBuildYear.setText(bean.getData().getBuildingYears());//建筑年代
        publishHouseBean.setBuildingYears(bean.getData().getBuildingYears());
        tvVacateDate.setText(bean.getData().getMoveHouseDate());//腾房日期
        publishHouseBean.setMoveHouseDate(bean.getData().getMoveHouseDate());
        if (!TextUtils.isEmpty(bean.getData().getBuildingType())) {//建筑类型
            publishHouseBean.setBuildingType(bean.getData().getBuildingType());
            for (int i = 0; i < mBulidTypeDatas.size(); i++) {
                if (bean.getData().getBuildingType().equals(mBulidTypeDatas.get(i))) {
                    tvBuildType.setText(mBulidTypeNames.get(i));
                    break;
                }
            }
        }
        if (!TextUtils.isEmpty(bean.getData().getDecoration())) {//装修情况
            publishHouseBean.setDecoration(bean.getData().getDecoration());
            for (int i = 0; i < mDecorationDatas.size(); i++) {
                if (bean.getData().getDecoration().equals(mDecorationDatas.get(i))) {
                    tvDecoration.setText(mDecorationNames.get(i));
                    break;
                }
            }
        }

        if (!TextUtils.isEmpty(bean.getData().getOwnership())) {//房屋权属
            publishHouseBean.setOwnership(bean.getData().getOwnership());
            for (int i = 0; i < mHouseOwnershipDatas.size(); i++) {
                if (bean.getData().getOwnership().equals(mHouseOwnershipDatas.get(i))) {
                    tvHouseOwner.setText(mHouseOwnershipNames.get(i));
                    break;
                }
            }
        }

        if (!TextUtils.isEmpty(bean.getData().getTransactionLife())) {//交易年限
            publishHouseBean.setTransactionLife(bean.getData().getTransactionLife());
            for (int i = 0; i < mTradeYearDatas.size(); i++) {
                if (bean.getData().getTransactionLife().equals(mTradeYearDatas.get(i))) {
                    tvDealYear.setText(mTradeYearNames.get(i));
                    break;
                }
            }
        }
        if (!TextUtils.isEmpty(bean.getData().getIsLift())) {//电梯
            publishHouseBean.setIsLift(bean.getData().getIsLift());
            // The code "0" shows one label and every other code shows the other.
            if ("0".equals(bean.getData().getIsLift()))
                tvElevator.setText("有");
            else
                tvElevator.setText("无");
        }

        if (!TextUtils.isEmpty(bean.getData().getToward())) {//朝向
            publishHouseBean.setToward(bean.getData().getToward());
            for (int i = 0; i < orientationCodes.size(); i++) {
                if (bean.getData().getToward().equals(orientationCodes.get(i))) {
                    tvToward.setText(orientationNames.get(i));
                    break;
                }
            }
        }
        // Each server picture is recorded five ways: in the grid list, in the original-path list,
        // as id to path, as path to id, and in the original-id list. The first picture becomes the
        // cover, both as coverPos 0 and as coverPicUrl.
        if (bean.getData().getPictureArray().size() > 0) {
            //房屋图片
            for (int i = 0; i < bean.getData().getPictureArray().size(); i++) {
                imagePaths.add(bean.getData().getPictureArray().get(i).getResourcePath());
                orgPath.add(bean.getData().getPictureArray().get(i).getResourcePath());
                imageMap.put(bean.getData().getPictureArray().get(i).getId(),
                        bean.getData().getPictureArray().get(i).getResourcePath());
                idMap.put(bean.getData().getPictureArray().get(i).getResourcePath(),
                        bean.getData().getPictureArray().get(i).getId());
                orgIds.add(bean.getData().getPictureArray().get(i).getId());
                Log.e("test_key", bean.getData().getPictureArray().get(i).getId());
            }
            mAddPicAdapter.setData((ArrayList<String>) imagePaths);
            mAddPicAdapter.setCoverPos(0);
            coverPos = 0;
            coverPicUrl = bean.getData().getPictureArray().get(0).getResourcePath();
        }
        // Only the first floor-plan entry is used. Its id and URL are kept so a later change can
        // be sent as an update of that id, and a deletion as a delete of it.
        if (bean.getData().getHouseTypeArray().size() > 0) {
            houseTypeId = bean.getData().getHouseTypeArray().get(0).getId();
            houseTypeMap.put(bean.getData().getHouseTypeArray().get(0).getId(),
                    bean.getData().getHouseTypeArray().get(0).getResourcePath());
            chooseHuxingDiagramUri = bean.getData().getHouseTypeArray().get(0).getResourcePath();
            Glide.with(this).load(chooseHuxingDiagramUri)
                    .override(
                            (int) getResources().getDimension(R.dimen.x250),
                            (int) getResources().getDimension(R.dimen.y250)
                    ).centerCrop().into(mIvChooseHuxingDiagramBtn);

            mIvDeleteBtn.setVisibility(View.VISIBLE);
        }
        // An empty video or "0" means none. A value containing "wx.sz-sti" is shown as a VR link
        // (videoResource 0); anything else is treated as a video URL and a thumbnail is read from
        // it.
        if (!TextUtils.isEmpty(bean.getData().getVideo()) && !"0".equals(bean.getData().getVideo())) {
            vedioOrVrPath = bean.getData().getVideo();
            if (bean.getData().getVideo().indexOf("wx.sz-sti") > -1) {
                mIvVrAddBtn.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.vr_default_icon));
                mIvDeleteVrBtn.setVisibility(View.VISIBLE);
                videoResource = 0;
            } else {
                Bitmap bitmap = createVideoThumbnail(vedioOrVrPath, (int) getResources().getDimension(R.dimen.x200), (int) getResources().getDimension(R.dimen.x200));
                mIvVideoAddBtn.setImageBitmap(bitmap);
                mIvVideoAddBtn.setScaleType(ImageView.ScaleType.CENTER_CROP);
                mIvDeleteVedioBtn.setVisibility(View.VISIBLE);
                videoResource = 1;
            }
        }
        if (!TextUtils.isEmpty(bean.getData().getBonusFacilities())) {//附赠设施
            // Codes come comma-separated. Matches are collected in code-list order, each name
            // followed by "、", and the index is flagged in bonusFacilitiesMap. The last character
            // is cut off, so codes "a,b" with names A and B show "A、B".
            String[] facility = bean.getData().getBonusFacilities().split(",");
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < mBonusFacilitiesDatas.size(); i++) {
                for (int j = 0; j < facility.length; j++) {
                    if (facility[j].equals(mBonusFacilitiesDatas.get(i))) {
                        sb.append(mFacilitiesName.get(i));
                        sb.append("、");
                        bonusFacilitiesMap.put(i, true);
                    }
                }
            }
            if (sb.length() > 0)
                tvFacilities.setText(sb.substring(0, sb.length() - 1));
        }
        // Same pattern as the facilities: label codes become joined names, and the matching
        // indexes are flagged in mapDealTables5.
        if (!TextUtils.isEmpty(bean.getData().getLabel())) {//交易标签
            publishHouseBean.setLabel(bean.getData().getLabel());
            String[] labelList = bean.getData().getLabel().split(",");
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < mDealTablesCodes5.size(); i++) {
                for (int j = 0; j < labelList.length; j++) {
                    if (labelList[j].equals(mDealTablesCodes5.get(i))) {
                        sb.append(mDealTablesNames5.get(i));
                        sb.append("、");
                        mapDealTables5.put(i, true);
                    }
                }
            }
            if (sb.length() > 0)
                tvTransactionLabel.setText(sb.substring(0, sb.length() - 1));
        }
        etHouseTitle.setText(bean.getData().getTitle());//标题
        etOwnSay.setText(bean.getData().getLandlordDesc());//房主说
        etCoreSellingPoint.setText(bean.getData().getSellingPoint());//核心卖点
        etHouseTypeSay.setText(bean.getData().getRoomModelDesc());//房源户型说
        etTrafficTrip.setText(bean.getData().getTransportation());//交通出行
        if (!TextUtils.isEmpty(bean.getData().getCommunityType())) {//盘别
            publishHouseBean.setCommunityType(bean.getData().getCommunityType());
            for (int i = 0; i < mDiskDatas.size(); i++) {
                if (bean.getData().getCommunityType().equals(mDiskDatas.get(i))) {
                    tvDisk.setText(mDiskNames.get(i));
                    break;
                }
            }
        }
        if (!TextUtils.isEmpty(bean.getData().getLevel())) {//级别
            publishHouseBean.setLevel(bean.getData().getLevel());
            for (int i = 0; i < listLevel.size(); i++) {
                if (bean.getData().getLevel().equals(listLevel.get(i))) {
                    tvLevel.setText(listLevelName.get(i));
                    break;
                }
            }
        }
        if (!TextUtils.isEmpty(bean.getData().getLookRoom())) {//看房
            publishHouseBean.setLookRoom(bean.getData().getLookRoom());
            for (int i = 0; i < mViewRoomDatas.size(); i++) {
                if (bean.getData().getLookRoom().equals(mViewRoomDatas.get(i))) {
                    tvLookHouse.setText(mViewRoomNames.get(i));
                    break;
                }
            }
        }
        if (!TextUtils.isEmpty(bean.getData().getPresentSituation())) {//现状
            publishHouseBean.setPresentSituation(bean.getData().getPresentSituation());
            for (int i = 0; i < mSituationDatas.size(); i++) {
                if (bean.getData().getPresentSituation().equals(mSituationDatas.get(i))) {
                    tvPresentSituation.setText(mSituationNames.get(i));
                    break;
                }
            }
        }
        // The "pos" extra picks a field to scroll to. The default of 5 matches no case, so no
        // scroll happens.
        int anInt = getIntent().getIntExtra("pos", 5);
        switch (anInt) {
            case 0:
                scrollPos(etHouseTitle);
                break;
            case 1:
                scrollPos(mTvNameBtn);
                break;
            case 2:
                scrollPos(tvFacilities);
                break;
            case 3:
                scrollPos(etCoreSellingPoint);
                break;
            case 4:
                scrollPos(etOwnSay);
                break;
        }
    }

    /**
     * Returns null if the source cannot be read, because both exception handlers swallow the
     * error. The header-map overload is used from API 14 on.
     */
    private Bitmap createVideoThumbnail(String url, int width, int height) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                retriever.setDataSource(url, new HashMap<String, String>());
            } else {
                retriever.setDataSource(url);
            }
            bitmap = retriever.getFrameAtTime();
        } catch (IllegalArgumentException ex) {
            // Assume this is a corrupt video file
        } catch (RuntimeException ex) {
            // Assume this is a corrupt video file.
        }
        return bitmap;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Cancelled results are ignored for every request code, so existing state stays as it was.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case SEARCH_BUILDING_NAME_CODE:
                if (intent == null) return;
                countyCode = intent.getStringExtra("countyCode");
                longitude = intent.getStringExtra("longitude");
                latitude = intent.getStringExtra("latitude");
                mBusiness = intent.getStringExtra("business");
                // Id and display name only overwrite the current values when the result carries
                // them. The bean still receives the raw name extra, address and business code.
                if (!TextUtils.isEmpty(intent.getStringExtra("id")))
                    searchId = intent.getStringExtra("id");
                if (!TextUtils.isEmpty(intent.getStringExtra("name"))) {
                    mTvNameBtn.setText(intent.getStringExtra("name"));
                    mName = intent.getStringExtra("name");
                }
                publishHouseBean.setBuildingName(intent.getStringExtra("name"));
                publishHouseBean.setBuildingId(searchId);
                publishHouseBean.setCountyCode(countyCode);
                publishHouseBean.setLatitude(latitude);
                publishHouseBean.setLongitude(longitude);
                publishHouseBean.setAddress(intent.getStringExtra("address"));
                publishHouseBean.setTradeCode(intent.getStringExtra("business"));
                break;
            case REQUEST_CODE_VEDIO:
            case REQUEST_CODE_VEDIO_RECORDING:
                // Both picking and recording come back with a content Uri, which is turned into a
                // file path. Length 0, which is also what File.length gives for a missing file,
                // and lengths above the size limit are rejected before the path is accepted.
                Uri uri = intent.getData();
                String path = UriUtils.getPath(this, uri);
                File file = new File(path);
                long length = file.length();
                Log.e("test_length", length + "===" + path + "---" + uri);
                if (length == 0) {
                    showToast("无效视频，请重新选择或录制");
                    return;
                }
                if (length > CommonResources.DEVIO_LENGTH) {
                    showToast("视频文件过大，请重新选择");
                    return;
                }
                vedioOrVrPath = path;
                videoResource = 1;
                Bitmap bitmap = getVideoThumbnail(vedioOrVrPath);
                mIvVideoAddBtn.setImageBitmap(bitmap);
                mIvVideoAddBtn.setScaleType(ImageView.ScaleType.CENTER_CROP);
                mIvDeleteVedioBtn.setVisibility(View.VISIBLE);
                break;
            case REQUEST_CODE_VR:
                // The VR list returns its link in "data"; an empty value leaves the current media
                // unchanged.
                if (!TextUtils.isEmpty(intent.getStringExtra("data"))) {
                    videoResource = 0;
                    vedioOrVrPath = intent.getStringExtra("data");
                    mIvDeleteVrBtn.setVisibility(View.VISIBLE);
                    mIvVrAddBtn.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.vr_default_icon));
                }
                break;
            case 1://拍照
                // A photo is only taken in if captureManager holds a path from
                // dispatchTakePictureIntent. galleryAddPic runs first, then isPic chooses between
                // the grid and the floor-plan slot.
                if (captureManager != null && captureManager.getCurrentPhotoPath() != null) {
                    captureManager.galleryAddPic();
                    if (isPic) {
                        imagePaths.add(captureManager.getCurrentPhotoPath());
                        mAddPicAdapter.setData((ArrayList<String>) imagePaths);
                    } else {
                        chooseHuxingDiagramUri = captureManager.getCurrentPhotoPath();
                        setHuxingDiagram();
                    }
                }
                break;
            case REQUEST_CAMERA_CODE:
                if (isPic) {
                    // Keeps the cover by its path across the picker's new list. With [a,b,c] and
                    // cover b, a result of [a,c,d] gives -1, and a result of [b,d] gives 0.
                    String oldCover = coverPos != -1 ? imagePaths.get(coverPos) : null;
                    imagePaths = intent.getStringArrayListExtra("select_result");
                    coverPos = imagePaths.indexOf(oldCover);
                    mAddPicAdapter.setCoverPos(coverPos);
                    mAddPicAdapter.setData((ArrayList<String>) imagePaths);
                } else {
                    // The floor-plan picker allows one image, so only the first result is used.
                    chooseHuxingDiagramUri = intent.getStringArrayListExtra("select_result").get(0);
                    setHuxingDiagram();
                }
                break;
        }
    }

    private void setHuxingDiagram() {
        mIvChooseHuxingDiagramBtn.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mIvChooseHuxingDiagramBtn.setImageURI(Uri.parse(chooseHuxingDiagramUri));
        mIvDeleteBtn.setVisibility(View.VISIBLE);
    }

    public Bitmap getVideoThumbnail(String filePath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(filePath);
        return retriever.getFrameAtTime();
    }

    @Override
    public void success(int source, ArrayList<String> paths) {
        switch (source) {
            case 1:
                vedioOrVrPath = paths.get(0);
                publishHouseBean.setVideo(vedioOrVrPath);
                handleClickTypeEvent(publishHouseBean);
                return;
            case 2:
                // setPictures may replace the delete ids, so the floor-plan id is appended
                // afterwards to a copy of that list, keeping both.
                setPictures(paths);
                if (houseTypeMap.size() > 0 && TextUtils.isEmpty(chooseHuxingDiagramUri)) {//删除了户型图
                    List<String> ids = publishHouseBean.getDeleteIds() == null ? new ArrayList<>() : new ArrayList<>(publishHouseBean.getDeleteIds());
                    ids.add(houseTypeId);
                    publishHouseBean.setDeleteIds(ids);
                }
                break;
            case 3:
                // The last uploaded path is the floor plan, because clickBtn appends it after the
                // pictures. It is removed from paths before setPictures so that indexes match the
                // picture upload list.
                chooseHuxingDiagramUri = paths.get(paths.size() - 1);
                if (houseTypeMap.size() > 0) {
                    // houseTypeMap has at most one entry, so the loop leaves key set to the loaded
                    // floor plan's id, and the new URL is sent as an update of that id.
                    Iterator it = houseTypeMap.keySet().iterator();
                    String key = "";
                    while (it.hasNext()) {
                        key = (String) it.next();
                    }
                    List<PublishHouseBean.HouseTypeArrayBean> houseTypeArrayBeans = new ArrayList<>();
                    houseTypeArrayBeans.add(new PublishHouseBean.HouseTypeArrayBean(key, chooseHuxingDiagramUri));
                    publishHouseBean.setHouseTypeUpdateData(houseTypeArrayBeans);
                } else {
                    publishHouseBean.setHouseTypeImages(chooseHuxingDiagramUri);
                }
                paths.remove(paths.size() - 1);
                // Skips picture handling only when no picture was uploaded and the listing had
                // none on load.
                if (paths.size() > 0 || orgIds.size() > 0) {
                    setPictures(paths);
                }

                break;
        }
        // Runs after every picture upload result, so a local video is uploaded once the pictures are done.
        // Once success(1, ...) stores the uploaded URL in vedioOrVrPath, the "http" check in
        // HandleNoPic stops a second upload, provided that URL contains "http".
        HandleNoPic();
    }

    private void HandleNoPic() {
        // A video whose path lacks "http" is still local and is uploaded first; its callback saves
        // the bean. Otherwise, with a VR link, an uploaded URL, "" or no media, the current value
        // is written to the bean and the save is sent now.
        if (videoResource == 1 && !vedioOrVrPath.contains("http")) {
            requestUploadVedio();
        } else {
            publishHouseBean.setVideo(vedioOrVrPath);
            handleClickTypeEvent(publishHouseBean);
        }
    }

    private void requestUploadVedio() {
        ArrayList<String> arrayList;
        // An empty path shows a toast and returns. No save request follows on that branch, so
        // nothing here clears the loading state.
        if (!TextUtils.isEmpty(vedioOrVrPath)) {
            arrayList = new ArrayList<>();
            arrayList.add(vedioOrVrPath);
            new OssUtils(this, arrayList, 1, this);
        } else {
            showToast(getString(R.string.video_is_empty));
        }
    }

    /**
     * 图片上传成功,获取路径
     */
    private void setPictures(ArrayList<String> paths) {
        // Adds every uploaded URL to this.paths, so newConverPicPos can index it later. The comma
        // list sb leaves out the new cover: with results [U1,U2] and the cover at 1, sb is "U1,".
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < paths.size(); i++) {
            this.paths.add(paths.get(i));
            if (i != newConverPicPos) {
                sb.append(paths.get(i) + ",");
            }
        }
        // A non-empty urls list means some server pictures were kept. Equal sizes of urls and
        // imageMap mean none of the original server pictures was removed.
        if (urls.size() > 0) {//修改操作
            if (urls.size() == imageMap.size()) {//不需要删除
                // The cover changed. A new upload becomes pictureCover with the old cover's id as
                // oldCoverId; a kept server picture is sent as a swap of ids.
                if (coverPos != -1 && !imagePaths.get(coverPos).equals(coverPicUrl)) {//改了封面
                    if (newConverPicPos != -1) {//有新加的图片
                        publishHouseBean.setPictureCover(this.paths.get(newConverPicPos));
                        publishHouseBean.setOldCoverId(idMap.get(coverPicUrl));//老封面id
                    } else {//没有添加能新的图片
                        //找到本地服务器都有的更换封面
                        publishHouseBean.setOldCoverId(idMap.get(imagePaths.get(0)));//旧封面id
                        publishHouseBean.setNewCoverId(idMap.get(imagePaths.get(coverPos)));//新封面的id
                    }
                }
                if (sb.length() > 1) {//添加了或者删除了图片
                    publishHouseBean.setPictures(sb.substring(0, sb.length() - 1));
                }
            } else {
                // Some server pictures were removed, so deletePartServicePath works out deletions
                // and cover ids. It receives the uploaded URLs other than the new cover, or ""
                // when there are none.
                if (sb.length() > 1) {
                    deletePartServicePath(sb.substring(0, sb.length() - 1));
                } else {
                    deletePartServicePath("");
                }
            }
        } else {//发布
            // No server picture was kept, so every original id is sent for deletion and the
            // uploads become the whole set: the one at newConverPicPos becomes the cover and the
            // rest are joined with commas.
            StringBuilder sb2 = new StringBuilder();
            for (int i = 0; i < paths.size(); i++) {
                if (i == newConverPicPos) {
                    publishHouseBean.setPictureCover(paths.get(i));
                } else {
                    sb2.append(paths.get(i) + ",");
                }
            }
            publishHouseBean.setDeleteIds(orgIds);
            if (sb2.length() > 0)
                publishHouseBean.setPictures(sb2.substring(0, sb2.length() - 1));
        }
    }

    /**
     * 点击按钮
     */
    private void clickBtn() {
        // No pictures before or now and no new local floor plan: nothing to upload or delete.
        if (imagePaths.size() == 0 && imageMap.size() == 0 && (TextUtils.isEmpty(chooseHuxingDiagramUri) || chooseHuxingDiagramUri.contains("http"))) {
            HandleNoPic();
            return;
        }
        // Code 2 uploads pictures; code 3 means the local floor plan is appended last. urls, paths
        // and newConverPicPos are reset so a repeated save does not mix in results from an earlier
        // attempt.
        List<String> notUploadPaths = new ArrayList<>();
        int code = 2;
        urls.clear();
        paths.clear();
        newConverPicPos = -1;
        for (int i = 0; i < imagePaths.size(); i++) {
            if (!imagePaths.get(i).contains("http")) {
                notUploadPaths.add(imagePaths.get(i));
                // newConverPicPos is the cover's index in the upload list. With imagePaths [http
                // A, local B, http C, local D] and cover 3, notUploadPaths is [B, D] and
                // newConverPicPos is 1.
                if (coverPos == i)
                    newConverPicPos = notUploadPaths.size() - 1;
            } else {//http开头的都是服务器上的
                urls.add(imagePaths.get(i));
            }
        }
        if (!TextUtils.isEmpty(chooseHuxingDiagramUri) && !chooseHuxingDiagramUri.contains("http")) {
            code = 3;
            notUploadPaths.add(chooseHuxingDiagramUri);
        }
        if (notUploadPaths.size() > 0)
            new OssUtils(this, (ArrayList<String>) notUploadPaths, code, this);
        else {//所上传的图片都是服务器图片
            // Nothing local to upload. The delete ids and cover ids are set here directly, and
            // then HandleNoPic continues with the video or the save.
            if (houseTypeMap.size() > 0 && TextUtils.isEmpty(chooseHuxingDiagramUri)) {//删除了户型图
                List<String> strings = new ArrayList<>();
                strings.add(houseTypeId);
                publishHouseBean.setDeleteIds(strings);
            }
            // Equal sizes mean no server picture was removed. A different cover is then sent as
            // the id of the first grid picture paired with the id of the chosen one.
            if (imagePaths.size() == imageMap.size()) {//不需要删除
                if (coverPos != -1 && !imagePaths.get(coverPos).equals(coverPicUrl)) {
                    publishHouseBean.setOldCoverId(idMap.get(imagePaths.get(0)));//旧封面id
                    publishHouseBean.setNewCoverId(idMap.get(imagePaths.get(coverPos)));//新封面的id
                }
            } else {//内部删了
                // Each returned path is mapped back to its server id through idMap, and those ids,
                // with a cleared floor plan's, become the delete list.
                List<String> add = StringUtils.getDiffrent4(imagePaths, orgPath);
                List<String> ids = new ArrayList<>();
                boolean isDelete = false;
                //判断原来封面是否删除
                for (int i = 0; i < add.size(); i++) {
                    if (add.get(i).equals(coverPicUrl))
                        isDelete = true;
                    ids.add(idMap.get(add.get(i)));
                }
                if (isDelete) {//如果删除了原来封面，就要修改新封面为原来的封面新路径
                    String path = "";//新封面对应的id，找不到时为空
                    Iterator it = imageMap.keySet().iterator();
                    while (it.hasNext()) {//imageMap是原来的id和路径
                        String key = (String) it.next();
                        // Finds the server id of the picture now at the cover position; path stays
                        // "" if none matches.
                        if (coverPos != -1 && imagePaths.get(coverPos).equals(imageMap.get(key))) {
                            path = key;
                            break;
                        }
                    }
                    publishHouseBean.setNewCoverId(path);//将封面 对应的id赋值给这个隐藏字段

                } else {//原来封面没有删除，要判断这个封面是否改变了，要替换封面
                    if (coverPos != -1 && !imagePaths.get(coverPos).equals(coverPicUrl)) {//封面被替换了
                        publishHouseBean.setOldCoverId(idMap.get(imagePaths.get(0)));//旧封面id
                        publishHouseBean.setNewCoverId(idMap.get(imagePaths.get(coverPos)));//新封面的id
                    }
                }
                if (houseTypeMap.size() > 0 && TextUtils.isEmpty(chooseHuxingDiagramUri)) {//删除了户型图
                    ids.add(houseTypeId);
                }
                publishHouseBean.setDeleteIds(ids);
            }
            HandleNoPic();
        }
    }

    private void handleClickTypeEvent(PublishHouseBean bean) {
        // Fills the listing and owner ids from the launching intent on the shared bean just before
        // sending, so every path to the save request includes them.
        publishHouseBean.setOwnerId(this.getIntent().getStringExtra("ownerId"));
        publishHouseBean.setHouseId(this.getIntent().getStringExtra("houseId"));
        requestSave(publishHouseBean);
    }

    /**
     * @param path 保存剩余的path到字段上
     */
    private void deletePartServicePath(String path) {
        // Each path returned is turned into a server id for deleteIds through idMap.
        List<String> add = StringUtils.getDiffrent4(orgPath, urls);//删除的path list
        List<String> ids = new ArrayList<>();
        boolean isDelete = false;
        //判断原来封面是否删除
        for (int i = 0; i < add.size(); i++) {
            if (add.get(i).equals(coverPicUrl))//是否删除 了服务器上原封面
                isDelete = true;
            ids.add(idMap.get(add.get(i)));
        }
        String path2 = "";//新封面对应的服务器id，找不到时为空
        // Looks for a server id whose stored path equals the cover; none for a new upload.
        Iterator it = imageMap.keySet().iterator();
        while (it.hasNext()) {
            String key = (String) it.next();
            if (coverPos != -1 && imagePaths.get(coverPos).equals(imageMap.get(key))) {
                path2 = key;
                break;
            }
        }
        // Four outcomes follow. When the old cover was removed, a new local cover goes through
        // handleNewAddCover, and a kept server cover is sent as newCoverId. When the old cover
        // stayed, the old cover's id is always sent as oldCoverId, plus either the new upload
        // (through handleNewAddCover) or the matching server id. The path list becomes the added
        // pictures in every outcome.
        if (isDelete) {//如果删除了原来封面，就要修改新封面为刚添加的的封面新路径
            if (TextUtils.isEmpty(path2)) {
                if (TextUtils.isEmpty(path))//服务器没有别的图片了
                    handleNewAddCover("");
                else
                    handleNewAddCover(path);
            } else {
                publishHouseBean.setNewCoverId(path2);
                publishHouseBean.setPictures(path);
            }
        } else {//原来封面没有删除
            if (TextUtils.isEmpty(path2)) {
                handleNewAddCover(path);
                publishHouseBean.setOldCoverId(idMap.get(coverPicUrl));//旧封面id
            } else {
                publishHouseBean.setOldCoverId(idMap.get(coverPicUrl));//旧封面id
                publishHouseBean.setNewCoverId(path2);
                publishHouseBean.setPictures(path);
            }

        }
        // Set last, so it replaces any delete ids set earlier in this save. success(2, ...)
        // appends the floor-plan id after this call returns.
        publishHouseBean.setDeleteIds(ids);
    }

    /*新添加的图片作为封面*/
    private void handleNewAddCover(String path) {
        // With no new local cover, the uploaded list is sent as plain pictures, and an empty list
        // sends nothing.
        if (newConverPicPos == -1) {//没有选封面
            if (!TextUtils.isEmpty(path))
                publishHouseBean.setPictures(path);
            return;
        }
        // Sets the cover from the uploaded list, then drops that URL from the comma list. With
        // path "U1,U3" and cover U2 the pictures stay "U1,U3".
        publishHouseBean.setPictureCover(paths.get(newConverPicPos));//新封面地址
        if (!TextUtils.isEmpty(path)) {
            String strings[] = path.split(",");//剩下的服务器上的地址
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < strings.length; i++) {
                if (!paths.get(newConverPicPos).equals(strings[i])) {
                    sb.append(strings[i]);
                    sb.append(",");
                }
            }
            if (sb.length() > 0)
                publishHouseBean.setPictures(sb.substring(0, sb.length() - 1));
        }
    }

    @Override
    public void fail() {
        showToast("上传失败");
        hideLoading();
    }

    @Override
    public void success(String mse) {
        EventBus.getDefault().post(new NewSaleHouseBean(""));
        hideLoading();
        showToast(mse);
        finish();
    }

    private void requestSave(PublishHouseBean bean) {
        // Sends the bean as a change-detail request; the success callback hands the message to
        // success(String).
        presenter.request(InterfaceConstant.BUSINESS, ProtocolConstant.PROTOCOL_CHANGE_HOUSE_DETAIL, bean,
                (data, msg) -> success(msg));
    }

    @Override
    public void successGetUserInfo() {
        clickPublishStoreBtn();
    }

    /**
     * 控制型滚动位置
     */
    private void scrollPos(View view) {
        // Posted to run after layout, so the on-screen position is measured. Subtracting the
        // scroll view's height and adding half the screen height puts the target near mid-screen.
        // With y 2400, view height 1600 and screen height 1920, the offset is 800 and the scroll
        // goes to 1760. Negative offsets are clamped to 0.
        mScrollView.post(() -> {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            int offset = location[1] - mScrollView.getMeasuredHeight();
            offset = offset < 0 ? 0 : offset;
            mScrollView.smoothScrollTo(0, offset + ScreenUtil.getHeight(AddGarageChangeTwoActivity.this) / 2);
        });
    }

}
