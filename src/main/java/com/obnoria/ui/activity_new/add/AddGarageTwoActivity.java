/*
 * Builds a property listing from a form and sends it as a save, a collect or a publish. The data
 * covers location, prices, interior pictures, a floor plan image, a video or VR value, and many
 * selector choices, all gathered into publishHouseBean. A click reaches onViewClicked, which
 * either opens a popup or child activity, or starts a submit. Popup and child results return
 * through onActivityResult or the inherited callbacks name, nameCode, houseTypeName and
 * timeString. A submit validates the form, then uploads local files through OssUtils, whose
 * success callback swaps in the uploaded values and may chain a video upload before
 * handleClickTypeEvent sends the bean. clickType, set by the pressed button, carries the chosen
 * action across these asynchronous steps.
 */
package com.obnoria.ui.activity_new.add;

import android.content.Intent;
import android.graphics.Bitmap;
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
 * The activity is its own listener for the parent's selector popups (registered in onCreate
 * through setOnCallbackListener), for OssUtils upload results and for the presenter's responses.
 */
public class AddGarageTwoActivity extends AddHouseCommonActivity
        implements AddHouseCommonActivity.OnCallbackListener, OssUtils.OnResultListener, CommonIView, GetUserInfoIView {

    TextView mTvNameBtn;//小区名称
    //室内图片
    RecyclerView mRecyclerViewPic;
    //视频
    ImageView mIvDeleteVedioBtn;
    EditText etLocation;
    TextView tvDisk;
    TextView tvLevel;
    EditText etArea;
    EditText etTotalPrice;
    EditText etLowPrice;
    EditText etHouseTitle;
    EditText etOwnSay;
    EditText etCoreSellingPoint;
    EditText etHouseTypeSay;
    TextView tvTransactionLabel;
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
    TextView tvLookHouse;
    TextView tvPresentSituation;
    TextView tvVacateDate;
    ImageView mIvChooseHuxingDiagramBtn;
    ImageView mIvDeleteBtn;
    ImageView mIvVrAddBtn;
    ImageView mIvDeleteVrBtn;
    ImageView mIvVideoAddBtn;
    TextView mTvProgress;
    ProgressBar mProgressbar;
    EditText etManagementFee;
    TextView tvPriceUnit;
    TextView tvPriceLowUnit;
    TextView tvAreaUnit;
    TextView tvManagementFeeUnit;
    TextView tvLocationUnit;

    /**
     * onActivityResult switches on the request code alone. These codes must therefore stay
     * distinct from each other, from the 1 used for camera capture and from
     * SEARCH_BUILDING_NAME_CODE.
     */
    private final int REQUEST_CODE_VEDIO = 1002;
    private final int REQUEST_CODE_VEDIO_RECORDING = 1005;//视频录制
    private final int REQUEST_CODE_VR = 1003;
    private CommonPopupWindow mChooseImagePopupWindow;
    private CommonPopupWindow mVedioPopupWindow;

    private CusImageCaptureManager captureManager;
    private AddPicAdapter mAddPicAdapter;
    private static final int SEARCH_BUILDING_NAME_CODE = 100;
    /**
     * 1 means publish, 2 save and 3 collect. It is set when a button is pressed and read again by
     * handleClickTypeEvent after the uploads finish.
     */
    private int clickType;
    private String countyCode;//区划code
    private String longitude;
    private String latitude;
    private String searchId;
    private final int REQUEST_CAMERA_CODE = 1006;
    private boolean isPic;//是否为室内图片，否则为户型图
    private String chooseHuxingDiagramUri; //户型图的图片
    /**
     * Index into imagePaths of the cover picture, or -1 for none. Deletions and album results
     * adjust it so it keeps pointing at the same path, and setPictures uses it to separate the
     * cover from the other pictures.
     */
    private int coverPos = -1;
    /**
     * Local paths of the chosen interior pictures, in display order. An album result replaces the
     * whole list, so the adapter is always handed the current list through setData.
     */
    private List<String> imagePaths = new ArrayList<>();
    /**
     * Holds a local video path, a VR value from VrListActivity, or an empty value. After a
     * successful video upload it holds the uploaded result instead of the local path.
     */
    private String vedioOrVrPath; //视频或者vr
    /**
     * These are the parts of the auto-built title, kept so that each of the three places that
     * change one part can rebuild the whole title. They start as empty strings, so a part not yet
     * chosen adds nothing instead of the text null.
     */
    private String mBusiness = "";
    private String mName = "";
    private String mHouseType = "";
    private String mLabel = "";

    private int videoResource = -1; //vr还是视频 0是vr 1 是视频 ,-1都不是

    /**
     * The request body being built. onCreate may replace it with the bean passed from the first
     * page. publishHouseBeanNew is used only to carry the bean that arrives in onNewIntent.
     */
    PublishHouseBean publishHouseBean = new PublishHouseBean();
    PublishHouseBean publishHouseBeanNew = new PublishHouseBean();

    /**
     * The order of steps matters. Binding comes first because every later step touches view
     * fields. The incoming bean must be in place before the publish type is set on it. All edit
     * boxes are registered before the first progress display.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_add_garage);
        ButterKnife.bind(this);
        setOnCallbackListener(this);
        // When started from the first page, that page's bean replaces the empty one, so the
        // publish type set below and every later value land on the passed bean.
        if("first".equals(getIntent().getStringExtra("from"))){
            publishHouseBean = (PublishHouseBean) getIntent().getSerializableExtra("publishHouseBean");
        }
        // Each amount box is paired with its unit label, which setListener shows only while the
        // box holds text.
        setListener(etArea, tvAreaUnit);
        setListener(etTotalPrice, tvPriceUnit);
        setListener(etLowPrice, tvPriceLowUnit);
        setListener(etManagementFee, tvManagementFeeUnit);
        setListener(etLocation, tvLocationUnit);
        publishHouseBean.setPublishType(getIntent().getStringExtra("publicType"));
        // Each edit box is registered with its own numeric key for the inherited progress display.
        setEditTextEvent(10,etLocation,mTvProgress,mProgressbar);
        setEditTextEvent(11,etArea,mTvProgress,mProgressbar);
        setEditTextEvent(12,etTotalPrice,mTvProgress,mProgressbar);
        setEditTextEvent(13,etLowPrice,mTvProgress,mProgressbar);
        setEditTextEvent(14,etManagementFee,mTvProgress,mProgressbar);
        setEditTextEvent(21,etHouseTitle,mTvProgress,mProgressbar);
        setEditTextEvent(22,etOwnSay,mTvProgress,mProgressbar);
        setEditTextEvent(23,etCoreSellingPoint,mTvProgress,mProgressbar);
        setEditTextEvent(24,etTrafficTrip,mTvProgress,mProgressbar);
        initPic();
        // Fills the inherited input map for keys 0 to maxCount-1: the first N keys are true and
        // the rest false. N is the "num" extra when that is 5, 6 or 7, and 8 otherwise. Example:
        // num 6 with a maxCount of 10 gives keys 0–5 true and 6–9 false; a missing extra reads as
        // 0 and so gives 8.
        if(getIntent().getIntExtra("num",0)==5){
            for(int i=0;i<maxCount;i++){
                if(i<5){
                    input.put(i,true);
                }else {
                    input.put(i,false);
                }
            }
        }else if(getIntent().getIntExtra("num",0)==6){
            for(int i=0;i<maxCount;i++){
                if(i<6){
                    input.put(i,true);
                }else {
                    input.put(i,false);
                }
            }
        }else if(getIntent().getIntExtra("num",0)==7){
            for(int i=0;i<maxCount;i++){
                if(i<7){
                    input.put(i,true);
                }else {
                    input.put(i,false);
                }
            }
        }else {
            for(int i=0;i<maxCount;i++){
                if(i<8){
                    input.put(i,true);
                }else {
                    input.put(i,false);
                }
            }
        }

        showProgress(mTvProgress, mProgressbar);

        // Runs last so the default selector values are written onto the final bean chosen above.
        initDisk();
    }

    /**
     * Pre-fills the disk and level selectors: the text goes to the views and the matching codes go
     * to the bean. A user who never opens those selectors still submits these values. diskName and
     * diskCode come from the parent class.
     */
    private void initDisk() {
        tvDisk.setText(diskName);
        tvLevel.setText("C");
        publishHouseBean.setCommunityType(diskCode);
        publishHouseBean.setLevel("101903");
    }

    /**
     * Called when this existing instance is brought back with a new intent. Only the contact block
     * of the incoming bean is copied (see initFirst), so everything entered on this page survives.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the default transition with a fade for this return.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        publishHouseBeanNew = (PublishHouseBean) intent.getSerializableExtra("publishHouseBean");
        initFirst();
    }

    /**
     * 初始化第一页数据
     */
    private void initFirst() {
        // Copies the values field by field onto the existing bean rather than swapping beans,
        // because the existing bean already holds this page's entries.
        publishHouseBean.setContacts(publishHouseBeanNew.getContacts());
        publishHouseBean.setContactNumber(publishHouseBeanNew.getContactNumber());
        publishHouseBean.setSparePhone(publishHouseBeanNew.getSparePhone());
        publishHouseBean.setLandlordRelationship(publishHouseBeanNew.getLandlordRelationship());
        publishHouseBean.setProfession(publishHouseBeanNew.getProfession());
        publishHouseBean.setAge(publishHouseBeanNew.getAge());
        publishHouseBean.setSex(publishHouseBeanNew.getSex());
    }

    /**
     * Single entry point for every bound click, dispatched by view id. Selector ids call
     * initPopuType with a title, and the answer comes back through name, nameCode, houseTypeName
     * or timeString.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //上一页
            case R.id.iv_left:
                // Returns to the first page by bringing its existing instance to the front instead
                // of finishing this one, so this page keeps its entries. onKeyDown does the same
                // for the Back key.
                Intent intent = new Intent(AddGarageTwoActivity.this, AddHouseActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
                break;
            //保存
            case R.id.tv_save_btn:
                clickType = 2;
                clickSaveOrCollectBtn();
                break;
            case R.id.tv_public_store_btn:
                // Publishing starts once the agent's information is back (successGetUserInfo).
                clickType = 1;
                // The response's data and message are not used; the callback only moves on to
                // successGetUserInfo.
                presenter.request(InterfaceConstant.TOKEN, ProtocolConstant.PROTOCOL_USER_INFO, Presenter.values(),
                        (data, msg) -> successGetUserInfo());
                break;
            //待收藏
            case R.id.tv_pending_collect_btn:
                clickType = 3;
                clickSaveOrCollectBtn();
                break;
            case R.id.tv_xqmc:
                // The "from" extra marks where the search page was opened from. The chosen
                // building comes back under SEARCH_BUILDING_NAME_CODE.
                Intent intent2 = new Intent(AddGarageTwoActivity.this, SearchBuildingNameActivity.class);
                intent2.putExtra("from","add");
                startActivityForResult(intent2, SEARCH_BUILDING_NAME_CODE);
                break;
            //朝向
            case R.id.tv_toward:
                initPopuType("朝向");
                break;
            //选择户型图
            case R.id.iv_choose_huxing_diagram_btn:
                // With isPic false, the next camera or album result goes to the floor plan instead
                // of the interior list. showImage(1) limits the picker to one image.
                isPic = false;
                showImage(1);
                break;
            //删除户型图
            case R.id.iv_delete_btn:
                // Restores the placeholder and clears the path, so requestUploadPic no longer
                // appends a floor plan.
                mIvChooseHuxingDiagramBtn.setScaleType(ImageView.ScaleType.FIT_XY);
                mIvChooseHuxingDiagramBtn.setImageDrawable(ContextCompat.getDrawable(AddGarageTwoActivity.this, R.drawable.add_pic_icon));
                mIvDeleteBtn.setVisibility(View.GONE);
                chooseHuxingDiagramUri = "";
                break;
            //选择VR
            case R.id.iv_vr_add_btn:
                // Video and VR share vedioOrVrPath, so one must be deleted before the other can be
                // added. A videoResource of 1 blocks VR here, and 0 blocks video in the video case
                // below.
                if (videoResource == 1) {
                    showToast("请先删除视频");
                } else {
                    Intent vrAddIntent = new Intent(AddGarageTwoActivity.this, VrListActivity.class);
                    startActivityForResult(vrAddIntent, REQUEST_CODE_VR);
                }
                break;
            //删除VR
            case R.id.iv_delete_vr_btn:
                // Resetting to -1 lets either kind be added again and makes submits skip the video
                // upload.
                videoResource = -1;
                vedioOrVrPath = "";
                mIvDeleteVrBtn.setVisibility(View.GONE);
                mIvVrAddBtn.setImageDrawable(ContextCompat.getDrawable(AddGarageTwoActivity.this, R.drawable.add_vr_default_icon));
                break;
            //删除视频
            case R.id.iv_delete_vedio_btn:
                videoResource = -1;
                vedioOrVrPath = "";
                mIvDeleteVedioBtn.setVisibility(View.GONE);
                mIvVideoAddBtn.setScaleType(ImageView.ScaleType.FIT_XY);
                mIvVideoAddBtn.setImageDrawable(ContextCompat.getDrawable(AddGarageTwoActivity.this, R.drawable.add_vedio_default_icon));
                break;
            //选择视频
            case R.id.iv_video_add_btn:
                if (videoResource == 0) {
                    showToast("请先删除vr");
                } else {
                    showVedio();
                }
                break;
            //所在楼层
            case R.id.tv_floor:
                initPopuType("所在楼层3");
                break;
            //所在梯户
            case R.id.tv_ladder_household:
                initPopuType("梯户");
                break;
            //建筑类型
            case R.id.tv_build_type:
                initPopuType("建筑类型");
                break;
            //装修
            case R.id.tv_decoration:
                initPopuType("装修情况");
                break;
            //房屋权属
            case R.id.tv_house_owner:
                initPopuType("房屋权属5");
                break;
            //建筑年代
            case R.id.tv_build_year:
                initPopuType("建筑年代5");
                break;
            //交易年限
            case R.id.tv_deal_year:
                initPopuType("交易年限");
                break;
            //电梯
            case R.id.tv_elevator:
                initPopuType("电梯");
                break;
            //现状
            case R.id.tv_present_situation:
                initPopuType("现状");
                break;
            //看房
            case R.id.tv_look_house:
                initPopuType("看房");
                break;
            //级别
            case R.id.tv_level:
                initPopuType("级别");
                break;
            //盘别
            case R.id.tv_disk:
                initPopuType("盘别");
                break;
            //交易标签
            case R.id.tv_transaction_label:
                initPopuType("交易标签5");
                break;
            //附赠设施
            case R.id.tv_facilities:
                initPopuType("附赠设施");
                break;
            //户型
            case R.id.tv_house_type:
                initPopuType("户型");
                break;
            //腾房日期
            case R.id.tv_vacate_date:
                initPopuType("腾房日期");
                break;
            default:
                break;
        }
    }

    /**
     * The save and collect path: validate, copy the edit boxes into the bean, then take the
     * shortest upload chain. With no interior pictures and no floor plan, a chosen video is
     * uploaded first and its success sends the request; otherwise the request goes out at once
     * with the VR value or an empty video. With any picture or plan, requestUploadPic starts the
     * chain that ends in handleClickTypeEvent.
     */
    private void clickSaveOrCollectBtn() {
        // Returns true when a check failed; the toast has already been shown by then.
        if (saveAndCollectRequiredConditions()) return;
        if(!TextUtils.isEmpty(etArea.getText().toString())){
            publishHouseBean.setBuildingArea(etArea.getText().toString());//建筑面积
        }
        if(!TextUtils.isEmpty(etTotalPrice.getText().toString())){
            publishHouseBean.setTotalPrice(etTotalPrice.getText().toString());//总价
        }
        setEtParam();
        showLoading();
        if (imagePaths.size() <= 0 && TextUtils.isEmpty(chooseHuxingDiagramUri)) {
            if (videoResource == 1) {
                requestUploadVedio();
            } else {
                publishHouseBean.setVideo(vedioOrVrPath);
                if (clickType == 3) {
                    requestWaitCollect(publishHouseBean);
                } else {
                    requestSave(publishHouseBean);
                }
            }
        } else {
            requestUploadPic();
        }
    }

    /**
     * 保存 、代看集合 的必填条件
     */
    private boolean saveAndCollectRequiredConditions() {
        // Returns true to abort. Name and location are required. Area, total price and floor price
        // may be empty, but when given they must be digits with at most two decimals: "120" and
        // "120.5" pass, while "120.555", ".5" and "-3" fail. Each value that passes is written to
        // the bean at once, so a later abort still leaves the earlier fields updated.
        if (TextUtils.isEmpty(mTvNameBtn.getText().toString())) {
            showToast("请输入楼盘名称");
            return true;
        }
        if (TextUtils.isEmpty(etLocation.getText().toString())) {
            showToast("请输入位置");
            return true;
        }
        publishHouseBean.setHouseLocation(etLocation.getText().toString());
        if (!TextUtils.isEmpty(etArea.getText().toString())) {
            if (!RegexpUtils.validate(etArea.getText().toString(), "^[0-9]+(\\.[0-9]{1,2})?$")) {
                showToast("房屋面积格式不正确，最多两位小数");
                return true;
            }
        }
        publishHouseBean.setBuildingArea(etArea.getText().toString());//建筑面积
        if (!TextUtils.isEmpty(etTotalPrice.getText().toString())) {
            if (!RegexpUtils.validate(etTotalPrice.getText().toString(), "^[0-9]+(\\.[0-9]{1,2})?$")) {
                showToast("总价格式不正确，最多两位小数");
                return true;
            }
        }
        publishHouseBean.setTotalPrice(etTotalPrice.getText().toString());//总价
        if (!TextUtils.isEmpty(etLowPrice.getText().toString())) {
            if (!RegexpUtils.validate(etLowPrice.getText().toString(), "^[0-9]+(\\.[0-9]{1,2})?$")) {
                showToast("底价格式不正确，最多两位小数");
                return true;
            }
        }
        publishHouseBean.setFloorPrice(etLowPrice.getText().toString());//底价
        //比较价格
        if (comparePrice()) return true;
        return false;
    }

    /**
     * 点击发布  门店专盘按钮逻辑
     */
    private void clickPublishStoreBtn() {
        // Publish adds stricter rules to the save checks: a cover picture, a title, a trade label,
        // an area and a total price are all required. The area and price checks read the bean,
        // which saveAndCollectRequiredConditions has just filled from the boxes, so an empty box
        // fails them. Unlike save, publish always goes through requestUploadPic.
        if (saveAndCollectRequiredConditions()) return;
        if (comparePrice()) return;
        if (checkPicAndTitleAndTable()) return;
        if (TextUtils.isEmpty(publishHouseBean.getBuildingArea())) {
            showToast("请填面积");
            return;
        }
        publishHouseBean.setBuildingArea(etArea.getText().toString());//填面积
        if (TextUtils.isEmpty(publishHouseBean.getTotalPrice())) {
            showToast("请填总价格");
            return;
        }
        publishHouseBean.setTotalPrice(etTotalPrice.getText().toString());//填总价格
        showLoading();
        setEtParam();
        requestUploadPic();
    }

    /**
     * Copies the optional text boxes into the bean. An empty box leaves the bean's earlier value
     * in place instead of clearing it. Integrity is the bar's progress plus a percent sign, so 45
     * becomes "45%".
     */
    private void setEtParam() {
        //底价
        if(!TextUtils.isEmpty(etLowPrice.getText().toString())){
            publishHouseBean.setFloorPrice(etLowPrice.getText().toString());
        }
        if(!TextUtils.isEmpty(etManagementFee.getText().toString())){
            publishHouseBean.setManagementFee(etManagementFee.getText().toString());
        }
        if(!TextUtils.isEmpty(etHouseTitle.getText().toString())){
            publishHouseBean.setTitle(etHouseTitle.getText().toString());
        }
        if(!TextUtils.isEmpty(etOwnSay.getText().toString())){
            publishHouseBean.setLandlordDesc(etOwnSay.getText().toString());
        }
        if(!TextUtils.isEmpty(etCoreSellingPoint.getText().toString())){
            publishHouseBean.setSellingPoint(etCoreSellingPoint.getText().toString());
        }
        if(!TextUtils.isEmpty(etHouseTypeSay.getText().toString())){
            publishHouseBean.setRoomModelDesc(etHouseTypeSay.getText().toString());
        }
        if(!TextUtils.isEmpty(etTrafficTrip.getText().toString())){
            publishHouseBean.setTransportation(etTrafficTrip.getText().toString());
        }
        publishHouseBean.setIntegrity(mProgressbar.getProgress()+"%");
    }

    /**
     * 比较售价和底价
     */
    private boolean comparePrice() {
        // Applies only when both prices are filled. The strings reaching parseDouble have already
        // passed the two-decimal pattern in saveAndCollectRequiredConditions, which calls this
        // method last. Example: total 90 with floor 100 aborts with a toast; equal values pass.
        if (!TextUtils.isEmpty(etTotalPrice.getText().toString()) && !TextUtils.isEmpty(etLowPrice.getText().toString())) {
            double bArea = Double.parseDouble(etTotalPrice.getText().toString());
            double bTotalPrice = Double.parseDouble(etLowPrice.getText().toString());
            if (bArea < bTotalPrice) {
                showToast("房屋报价不能低于底价");
                return true;
            }
        }
        return false;
    }

    /**
     * 检查 必填的 照片 ，标题 ，交易标签
     */
    private boolean checkPicAndTitleAndTable() {
        // coverPos is -1 when no cover was chosen or the cover picture was deleted. The label is
        // read from the bean, where nameCode stores it, rather than from the view.
        if (coverPos == -1) {
            showToast("请选择室内图片,并选择一张作为封面图");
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

    /**
     * Builds the upload list as the interior pictures followed by the floor plan, which is always
     * last. Request code 2 means pictures only; code 3 means the last entry is the plan, and
     * success uses the code to split the plan back off. Example: two pictures plus a plan give
     * [p1, p2, plan] with code 3.
     */
    private void requestUploadPic() {
        LinkedHashMap<String, File> map = new LinkedHashMap();
        List<String> list = new ArrayList<>();
        if (imagePaths.size() > 0) {
            list.addAll(imagePaths);
        }
        int requestCode = 2;
        if (!TextUtils.isEmpty(chooseHuxingDiagramUri)) {
            requestCode = 3;
            list.add(chooseHuxingDiagramUri);
        }
        // The OssUtils instance is not kept; its results come back to this activity as its
        // OnResultListener.
        new OssUtils(this, (ArrayList<String>) list, requestCode, this);
    }

    /**
     * 弹出视频录制和视频选择的dialog
     */
    public void showVedio() {
        // Returns early while the popup is already showing, so repeated taps do not stack popups.
        if (mVedioPopupWindow != null && mVedioPopupWindow.isShowing()) return;
        // This copy is inflated only to measure the popup's height; the builder inflates its own
        // view from the same layout.
        View upView = LayoutInflater.from(this).inflate(R.layout.vedio_popup_up, null);
        //测量View的宽高
        CommonUtil.measureWidthAndHeight(upView);
        mVedioPopupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.vedio_popup_up)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, upView.getMeasuredHeight())
                .setBackGroundLevel(0.5f)
                .setViewOnclickListener((view, layoutResId) -> {
                    // Both choices start a child activity and then close the popup. Their results
                    // reach the same shared case in onActivityResult.
                    view.findViewById(R.id.tv_get_vedio).setOnClickListener(_view -> {
                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                        intent.setType("video/*");
                        startActivityForResult(Intent.createChooser(intent, null), REQUEST_CODE_VEDIO);
                        hideVedioPopupWindow();
                    });
                    view.findViewById(R.id.tv_recording_vedio).setOnClickListener(_view -> {
                        Intent cIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                        // Quality 1 requests high quality. The size limit uses the same
                        // CommonResources.DEVIO_LENGTH as the size check applied when the result
                        // arrives.
                        cIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                        cIntent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, CommonResources.DEVIO_LENGTH);
                        startActivityForResult(cIntent, REQUEST_CODE_VEDIO_RECORDING);
                        hideVedioPopupWindow();
                    });
                    view.findViewById(R.id.tv_cancel).setOnClickListener(_view -> hideVedioPopupWindow());
                    // A touch anywhere on the popup's root dismisses it, and the touch is
                    // consumed.
                    view.setOnTouchListener((_view, event) -> {
                        hideVedioPopupWindow();
                        return true;
                    });
                }).create();
        mVedioPopupWindow.showAtLocation(findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }

    /**
     * 隐藏视频录制和视频选择的dialog
     */
    private void hideVedioPopupWindow() {
        if (mVedioPopupWindow != null) {
            mVedioPopupWindow.dismiss();
        }
    }

    /**
     * 初始化室内图片RecyclerView
     */
    private void initPic() {
        // The adapter starts with the same list object as imagePaths. Later changes are pushed to
        // it through setData and setCoverPos.
        mAddPicAdapter = new AddPicAdapter(this, imagePaths, coverPos);
        mRecyclerViewPic.setAdapter(mAddPicAdapter);
        // Lays the pictures out in a grid of four columns.
        mRecyclerViewPic.setLayoutManager(new GridLayoutManager(this, 4));
        mAddPicAdapter.setAddBtnClickListener(new AddPicAdapter.AddBtnClickListener() {
            @Override
            public void addBtnClick() {
                // Interior pictures allow up to 8 selections in the picker.
                isPic = true;
                showImage(8);
            }

            @Override
            public void deleteBtnClick(int pos) {
                isPic = true;
                imagePaths.remove(pos);
                // Keeps coverPos on the same picture after a removal. Deleting a picture before
                // the cover shifts it down by one. Deleting the cover itself, or emptying the
                // list, clears it. Deleting a picture after the cover changes nothing. Example:
                // [a,b,c] with cover 2; removing index 0 gives [b,c] with cover 1, which is still
                // c.
                if (pos < coverPos) {
                    coverPos = coverPos - 1;
                    mAddPicAdapter.setCoverPos(coverPos);
                } else if (imagePaths.size() == 0 || pos == coverPos) {
                    coverPos = -1;
                    mAddPicAdapter.setCoverPos(coverPos);
                }
                mAddPicAdapter.setData((ArrayList<String>) imagePaths);
            }

            @Override
            public void coverPos(int pos) {
                // Records the index the adapter reports as the cover; checkPicAndTitleAndTable and
                // setPictures read it.
                coverPos = pos;
            }
        });
    }

    /**
     * 弹出拍照 相册选图的dialog
     */
    public void showImage(int selectedMode) {
        // selectedMode is both the picker's maximum and the choice of target: 8 for interior
        // pictures, 1 for the floor plan. The current selection is pre-filled, so the picker's
        // result replaces the whole set.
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
                //设置view的监听回调
                .setViewOnclickListener((view, layoutResId) -> {
                    view.findViewById(R.id.tv_camera).setOnClickListener(_view -> {
                        try {
                            if (captureManager == null) {
                                captureManager = new CusImageCaptureManager(AddGarageTwoActivity.this);
                            }
                            // Request code 1 is the camera case in onActivityResult, where
                            // captureManager supplies the path of the saved photo.
                            startActivityForResult(captureManager.dispatchTakePictureIntent(), 1);
                        } catch (IOException e) {
                            // The IOException from preparing the capture file ends in a toast, and
                            // the popup still closes.
                            showToast(getResources().getString(R.string.msg_no_camera));
                            e.printStackTrace();
                        }
                        hidePopupWindow();
                    });

                    ArrayList<String> chooseList = new ArrayList<>();
                    if (selectedMode == 8) {
                        chooseList.addAll(imagePaths);
                    } else if (selectedMode == 1) {
                        if (!TextUtils.isEmpty(chooseHuxingDiagramUri)) {
                            chooseList.add(chooseHuxingDiagramUri);
                        }
                    }

                    view.findViewById(R.id.tv_album).setOnClickListener(_view -> {
                        PhotoPickerIntent intent = new PhotoPickerIntent(this);
                        intent.setSelectModel(SelectModel.MULTI);
                        intent.setShowCarema(false);
                        intent.setMaxTotal(selectedMode);
                        intent.setSelectedPaths(chooseList);
                        startActivityForResult(intent, REQUEST_CAMERA_CODE);
                        hidePopupWindow();
                    });
                    view.findViewById(R.id.tv_cancel).setOnClickListener(_view -> hidePopupWindow());
                    view.setOnTouchListener((_view, event) -> {
                        hidePopupWindow();
                        return true;
                    });
                }).create();

        mChooseImagePopupWindow.showAtLocation(findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }

    private void hidePopupWindow() {
        if (mChooseImagePopupWindow != null) {
            mChooseImagePopupWindow.dismiss();
        }
    }

    /**
     * Shows a box's unit label only while the box holds non-blank text; text of only spaces counts
     * as empty.
     */
    private void setListener(EditText et, final TextView tv) {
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
        // Inherited callback that fills the location box.
        etLocation.setText(location);
    }

    /**
     * Inherited selector callback that carries the chosen code in groupName. It writes only to the
     * bean; name handles the display. Titles without a case here are ignored.
     */
    @Override
    public void nameCode(String groupName, String itemName) {
        switch (itemName) {
            case "级别":
                publishHouseBean.setLevel(groupName);
                break;
            case "盘别":
                publishHouseBean.setCommunityType(groupName);
                break;
            case "房屋权属":
                publishHouseBean.setOwnership(groupName);
                break;
            case "现状":
                publishHouseBean.setPresentSituation(groupName);
                break;
            case "交易年限":
                publishHouseBean.setTransactionLife(groupName);
                break;
            case "装修情况":
                publishHouseBean.setDecoration(groupName);
                break;
            case "朝向":
                publishHouseBean.setToward(groupName);
                break;
            case "看房":
                publishHouseBean.setLookRoom(groupName);
                break;
            case "建筑年代":
                publishHouseBean.setBuildingYears(groupName);
                break;
            case "建筑类型":
                publishHouseBean.setBuildingType(groupName);
                break;
            case "附赠设施":
                publishHouseBean.setBonusFacilities(groupName);
                break;
            case "电梯":
                publishHouseBean.setIsLift(groupName);
                break;
            case "交易标签":
                publishHouseBean.setLabel(groupName);
                break;
            default:
                break;
        }
    }

    /**
     * The display half of a selection: sets the view text and, for some items, passes one or two
     * progress keys to handleChooseBoxProgress.
     */
    @Override
    public void name(String groupName, String itemName) {
        switch (itemName) {
            case "级别":
                tvLevel.setText(groupName);
                handleChooseBoxProgress(26, mTvProgress, mProgressbar);
                handleChooseBoxProgress(33, mTvProgress, mProgressbar);
                break;
            case "盘别":
                tvDisk.setText(groupName);
                handleChooseBoxProgress(25, mTvProgress, mProgressbar);
                handleChooseBoxProgress(32, mTvProgress, mProgressbar);
                break;
            case "房屋权属":
                tvHouseOwner.setText(groupName);
                handleChooseBoxProgress(15, mTvProgress, mProgressbar);
                handleChooseBoxProgress(30, mTvProgress, mProgressbar);
                break;
            case "现状":
                tvPresentSituation.setText(groupName);
                handleChooseBoxProgress(28, mTvProgress, mProgressbar);
                break;
            case "交易年限":
                tvDealYear.setText(groupName);
                break;
            case "装修情况":
                tvDecoration.setText(groupName);
                break;
            case "朝向":
                tvToward.setText(groupName);
                break;
            case "看房":
                tvLookHouse.setText(groupName);
                handleChooseBoxProgress(27, mTvProgress, mProgressbar);
                handleChooseBoxProgress(34, mTvProgress, mProgressbar);
                break;
            case "建筑年代":
                tvBuildYear.setText(groupName);
                handleChooseBoxProgress(16, mTvProgress, mProgressbar);
                handleChooseBoxProgress(31, mTvProgress, mProgressbar);
                break;
            case "建筑类型":
                tvBuildType.setText(groupName);
                break;
            case "附赠设施":
                tvFacilities.setText(groupName);
                break;
            case "电梯":
                tvElevator.setText(groupName);
                break;
            case "交易标签":
                tvTransactionLabel.setText(groupName);
                mLabel = groupName;
                // Rebuilds the title from all four parts, overwriting whatever the user typed.
                // Example: business "A", name "B", type "C" and label "D" give "A BC D". The same
                // rebuild runs when the house type or the building changes.
                etHouseTitle.setText(mBusiness + " " + mName + mHouseType + " " + mLabel);
                handleChooseBoxProgress(20, mTvProgress, mProgressbar);
                break;
            default:
                break;
        }
    }

    @Override
    public void houseTypeName(String groupName, String lowerName, String upperName) {
        mHouseType = groupName;
        etHouseTitle.setText(mBusiness + " " + mName + mHouseType + " " + mLabel);
        tvHouseType.setText(groupName);
        tvFloor.setText(lowerName);
        tvLadder.setText(upperName);
        publishHouseBean.setHouseType(groupName);//房型
        // lowerName must have two comma-separated parts, each wrapped by one character on either
        // side. upperName must contain 梯 and end with one extra character after the second part.
        // Otherwise split or substring throws. Example: lowerName "(3),(18)" gives floor 3 and
        // total 18, and upperName "2梯4户" gives stair 2 and door 4.
        String[] strings = lowerName.split(",");
        String floor = strings[0].substring(1, strings[0].length() - 1);
        String totalFloor = strings[1].substring(1, strings[1].length() - 1);
        publishHouseBean.setFloor(floor);//所在楼层
        publishHouseBean.setTotalFloor(totalFloor);//共几层
        String[] strings1 = upperName.split("梯");
        // substring(0, length) keeps the whole first part unchanged.
        String stair = strings1[0].substring(0, strings1[0].length());
        String door = strings1[1].substring(0, strings1[1].length() - 1);
        publishHouseBean.setStair(stair);//梯楼层
        publishHouseBean.setDoor(door);//梯户楼层

    }

    /**
     * Only 腾房日期 writes to the bean and the progress; the 建筑年代 case only updates the text.
     */
    @Override
    public void timeString(String title, String str) {
        switch (title) {
            case "建筑年代":
                tvBuildYear.setText(str);
                break;
            case "腾房日期":
                tvVacateDate.setText(str);
                publishHouseBean.setMoveHouseDate(str);//腾房日期
                handleChooseBoxProgress(29, mTvProgress, mProgressbar);
                break;
        }
    }

    /**
     * 回显房源详情数据
     */
    private void initBackView(HouseDetailBackBean b) {
        // Display only: fills the views from a house detail bean without writing anything to
        // publishHouseBean.
        mTvNameBtn.setText(b.getData().getBuildingName());
        etLocation.setText(b.getData().getHouseLocation());
        etArea.setText(b.getData().getBuildingArea());
        etTotalPrice.setText(b.getData().getTotalPrice());
        tvBuildType.setText(b.getData().getBuildingType());//建筑类型
        tvDecoration.setText(b.getData().getDecoration());//装修
        tvHouseOwner.setText(b.getData().getOwnership());//房屋权属
        tvDealYear.setText(b.getData().getTransactionLife());//交易年限
        tvElevator.setText(b.getData().getIsLift());//电梯
        tvToward.setText(b.getData().getToward());//朝向
        tvFacilities.setText(b.getData().getBonusFacilities());//附赠设施
        tvTransactionLabel.setText(b.getData().getLabel());//交易标签
        tvDisk.setText(b.getData().getCommunityType());//盘别
        tvLevel.setText(b.getData().getLevel());//级别
        tvLookHouse.setText(b.getData().getLookRoom());//看房
        tvPresentSituation.setText(b.getData().getPresentSituation());//现状
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; a cancelled camera, picker or search leaves every
        // state unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                //拍照
                case 1:
                    // A null manager means no capture was started from this instance, so the
                    // result is ignored.
                    String temp = captureManager == null ? null : captureManager.getCurrentPhotoPath();
                    if (temp != null) {
                        captureManager.galleryAddPic();
                        if (isPic) {
                            imagePaths.add(temp);
                            handleChooseBoxProgress(17, mTvProgress, mProgressbar);
                            mAddPicAdapter.setData((ArrayList<String>) imagePaths);
                        } else {
                            chooseHuxingDiagramUri = temp;
                            setHuxingDiagram();
                        }
                    }
                    break;
                case REQUEST_CODE_VEDIO://视频选择
                case REQUEST_CODE_VEDIO_RECORDING://视频录制
                    // Both video cases share this path. It resolves the file, rejects a length of
                    // 0 or one over DEVIO_LENGTH bytes, then stores the path and shows one frame
                    // as the thumbnail. A path that names no existing file also has length 0 and
                    // is rejected.
                    final Uri returnUri = data.getData();
                    //视频路径
                    String selectedPath = UriUtils.getPath(this, returnUri);
                    File videopath = new File(selectedPath);
                    long l = videopath.length();
                    Log.e("test_length", l + "===" + selectedPath + "---" + returnUri);
                    if (l == 0) {
                        showToast("无效视频，请重新选择或录制");
                        return;
                    }
                    if (l > CommonResources.DEVIO_LENGTH) {
                        showToast("视频文件过大，请重新选择");
                        return;
                    }
                    vedioOrVrPath = selectedPath;
                    // With videoResource at 1, a submit uploads this file before sending the
                    // request.
                    videoResource = 1;
                    handleChooseBoxProgress(19, mTvProgress, mProgressbar);
                    Bitmap bitmap = getVideoThumbnail(vedioOrVrPath);
                    mIvVideoAddBtn.setImageBitmap(bitmap);
                    mIvVideoAddBtn.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    mIvDeleteVedioBtn.setVisibility(View.VISIBLE);
                    break;
                case REQUEST_CAMERA_CODE:
                    if (isPic) {
                        // Remembers the cover's path, takes the picker's full new list, and looks
                        // the path up again. The cover therefore survives reordering or additions
                        // and is cleared if it was deselected. Example: the cover at index 1 is
                        // "b"; the new list [a,c,b] gives a cover index of 2.
                        String coverPath = coverPos >= 0 && coverPos < imagePaths.size() ? imagePaths.get(coverPos) : null;
                        imagePaths = data.getStringArrayListExtra("select_result");
                        coverPos = coverPath == null ? -1 : imagePaths.indexOf(coverPath);
                        mAddPicAdapter.setCoverPos(coverPos);
                        handleChooseBoxProgress(17, mTvProgress, mProgressbar);
                        mAddPicAdapter.setData((ArrayList<String>) imagePaths);
                    } else {
                        List<String> list = data.getStringArrayListExtra("select_result");
                        // The floor plan picker was limited to one image, so the first entry is
                        // the plan.
                        chooseHuxingDiagramUri = list.get(0);
                        setHuxingDiagram();
                    }
                    break;
                case REQUEST_CODE_VR:
                    // An empty "data" extra leaves the current VR and video state untouched.
                    if (!TextUtils.isEmpty(data.getStringExtra("data"))) {
                        handleChooseBoxProgress(19, mTvProgress, mProgressbar);
                        // VR values are not uploaded. With videoResource at 0, the value goes into
                        // the bean's video field as it is.
                        videoResource = 0;
                        vedioOrVrPath = data.getStringExtra("data");
                        mIvDeleteVrBtn.setVisibility(View.VISIBLE);
                        mIvVrAddBtn.setImageDrawable(ContextCompat.getDrawable(AddGarageTwoActivity.this, R.drawable.vr_default_icon));
                    }
                    break;
                case SEARCH_BUILDING_NAME_CODE:
                    if (data != null) {
                        countyCode = data.getStringExtra("countyCode");
                        //获取到经纬度
                        longitude = data.getStringExtra("longitude");
                        latitude = data.getStringExtra("latitude");
                        mBusiness = data.getStringExtra("business");
                        // searchId keeps its previous value when no id comes back, and the bean
                        // receives searchId rather than the raw extra. The name, however, goes to
                        // the bean as returned, even when it is empty.
                        if (!TextUtils.isEmpty(data.getStringExtra("id"))) {
                            searchId = data.getStringExtra("id");
                        }
                        if (!TextUtils.isEmpty(data.getStringExtra("name"))) {
                            mTvNameBtn.setText(data.getStringExtra("name"));
                            mName = data.getStringExtra("name");
                        }
                        publishHouseBean.setBuildingName(data.getStringExtra("name"));//小区名称
                        publishHouseBean.setBuildingId(searchId);//楼盘id
                        publishHouseBean.setCountyCode(countyCode);//区域
                        publishHouseBean.setLatitude(latitude);//经纬度
                        publishHouseBean.setLongitude(longitude);
                        publishHouseBean.setAddress(data.getStringExtra("address"));
                        publishHouseBean.setTradeCode(data.getStringExtra("business"));//商圈
                        etHouseTitle.setText(mBusiness + " " + mName + mHouseType + " " + mLabel);
                        handleChooseBoxProgress(9, mTvProgress, mProgressbar);

                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Shared by the camera and album results once chooseHuxingDiagramUri is set. It reports the
     * plan for progress, shows it cropped and reveals its delete button.
     */
    private void setHuxingDiagram() {
        handleChooseBoxProgress(18, mTvProgress, mProgressbar);
        mIvChooseHuxingDiagramBtn.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mIvChooseHuxingDiagramBtn.setImageURI(Uri.parse(chooseHuxingDiagramUri));
        mIvDeleteBtn.setVisibility(View.VISIBLE);
    }

    /***
     * 获取视频的缩略图
     * @param videoPath 视频的路径
     * @return 视频中一帧的Bitmap
     */
    public Bitmap getVideoThumbnail(String videoPath) {
	      // setDataSource throws IllegalArgumentException for a path it cannot open.
	      // getFrameAtTime with no argument returns a frame chosen by the retriever, or null if
	      // none can be decoded.
	      MediaMetadataRetriever media = new MediaMetadataRetriever();
	      media.setDataSource(videoPath);
	      return media.getFrameAtTime();//获得视频帧的Bitmap对象
    }

    /**
     * OssUtils upload callback; the imagePaths parameter is the uploaded list and hides the field
     * of the same name. Code 1 is the video: its uploaded value replaces the local path and the
     * request goes out. For codes 2 and 3 (pictures), a local video with videoResource 1 is
     * uploaded next and calls back here with code 1. Otherwise the request goes out with the VR
     * value or an empty video.
     */
    @Override
    public void success(int requstCode, ArrayList<String> imagePaths) {
        if (requstCode == 1) {
            vedioOrVrPath = imagePaths.get(0);
            publishHouseBean.setVideo(vedioOrVrPath);
            handleClickTypeEvent(publishHouseBean);
        } else {
            if (requstCode == 3) {
                // Example: an upload of [p1, p2, plan] under code 3 stores plan as the floor plan
                // image and leaves [p1, p2] for setPictures. If only the plan was uploaded, the
                // list is then empty and setPictures is skipped.
                chooseHuxingDiagramUri = imagePaths.get(imagePaths.size() - 1);
                publishHouseBean.setHouseTypeImages(chooseHuxingDiagramUri);
                imagePaths.remove(imagePaths.size() - 1);
                if (imagePaths.size() > 0) {
                    setPictures(imagePaths);
                }
            } else {
                setPictures(imagePaths);
            }
            if (videoResource == 1) {
                requestUploadVedio();
            } else {
                publishHouseBean.setVideo(vedioOrVrPath);
                handleClickTypeEvent(publishHouseBean);
            }
        }
    }

    /**
     * 上传视频
     */
    private void requestUploadVedio() {
        // Code 1 marks this as the video upload for success. An empty path shows a toast and sends
        // nothing.
        if (!TextUtils.isEmpty(vedioOrVrPath)) {
            ArrayList<String> list = new ArrayList<>();
            list.add(vedioOrVrPath);
            new OssUtils(AddGarageTwoActivity.this, list, 1, AddGarageTwoActivity.this);
        } else {
            showToast(getString(R.string.video_is_empty));
        }
    }

    /**
     * 设置发布图片路径
     */
    private void setPictures(ArrayList<String> paths) {
        // coverPos, an index into the local imagePaths, is applied here to the uploaded list by
        // position. Example: uploaded [a,b,c] with coverPos 1 sets the cover to b and the pictures
        // to "a,c". With coverPos -1, all three go into the pictures and no cover is set.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < paths.size(); i++) {
            if (i == coverPos) {
                publishHouseBean.setPictureCover(paths.get(i));
            } else {
                sb.append(paths.get(i));
                sb.append(",");
            }
        }
        if (sb.length() > 0) {
            // Drops the trailing comma. When the only entry is the cover, the pictures value is
            // left as it was.
            publishHouseBean.setPictures(sb.substring(0, sb.length() - 1));
        }
    }

    private void handleClickTypeEvent(PublishHouseBean publishHouseBean) {
        // clickType 3 sends the collect request and 2 sends the save. Case 1 publishes a new house
        // without a houseId extra; with the extra it sets the id and falls through into case 2 on
        // purpose.
        switch (clickType) {
            case 3:
                requestWaitCollect(publishHouseBean);
                break;
            case 1:
                if (TextUtils.isEmpty(getIntent().getStringExtra("houseId"))) {
                    presenter.request(InterfaceConstant.BUSINESS, ProtocolConstant.PROTOCOL_ADD_HOUSE_INFO, publishHouseBean,
                            (data, msg) -> success(msg));
                    return;
                }
                publishHouseBean.setHouseId(getIntent().getStringExtra("houseId"));
                // 继续执行保存
            case 2:
                requestSave(publishHouseBean);
                break;
            default:
                break;
        }
    }

    /**
     * Save and every update use the save protocol; only a new publish in handleClickTypeEvent uses
     * the add protocol.
     */
    private void requestSave(PublishHouseBean publishHouseBean) {
        presenter.request(InterfaceConstant.BUSINESS, ProtocolConstant.PROTOCOL_SAVE_HOUSE_INFO, publishHouseBean,
                (data, msg) -> success(msg));
    }

    private void requestWaitCollect(PublishHouseBean publishHouseBean) {
        // A collect is a save with status "7" set on the bean first. The status stays on the bean
        // for any later request.
        publishHouseBean.setStatus("7");
        requestSave(publishHouseBean);
    }

    @Override
    public void detailBack(HouseDetailBackBean b) {
    }

    /**
     * Ends a failed upload. The toast and hideLoading balance the showLoading called when the
     * submit started.
     */
    @Override
    public void fail() {
        showToast("上传失败");
        hideLoading();
    }

    /**
     * Ends a successful request. It hides the loading indicator, shows the response message, calls
     * ActivityUtil.finishAllActivityWithoutMain, then opens NewHomeActivity.
     */
    @Override
    public void success(String message) {
        hideLoading();
        showToast(message);
        ActivityUtil.finishAllActivityWithoutMain();
        goActivity(NewHomeActivity.class, null);
    }

    /**
     * Reached from the user-info response in onViewClicked. It runs the publish checks and
     * uploads.
     */
    @Override
    public void successGetUserInfo() {
        clickPublishStoreBtn();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes to the first page, the same as iv_left. Returning true consumes the key so
        // this activity is not finished; other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(AddGarageTwoActivity.this, AddHouseActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
