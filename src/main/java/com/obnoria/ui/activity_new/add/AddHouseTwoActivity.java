/*
 * Runs the second step of a house-listing form, where the user picks a building, option values,
 * interior photos, a floor plan and either a video or a VR entry, and all of it is gathered into
 * publishHouseBean. Picker popups inherited from AddHouseCommonActivity answer through the
 * callbacks location, nameCode, name, houseTypeName and timeString; these write the bean and
 * update the progress display. Submitting first validates the form and then chains uploads:
 * pictures first, then the local video if there is one, and only after those succeed does
 * handleClickTypeEvent send the publish, save or wait-to-collect request. clickType must be set
 * before that chain starts, because the last upload callback reads it to choose the request.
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
import android.widget.ScrollView;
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
import java.util.List;

/**
 * 发布房源
 */
public class AddHouseTwoActivity extends AddHouseCommonActivity implements AddHouseCommonActivity.OnCallbackListener, OssUtils.OnResultListener, CommonIView, GetUserInfoIView {

    /**
     * Kept so that showImage can refuse to open a second photo-source popup while this one is
     * still showing.
     */
    private CommonPopupWindow mChooseImagePopupWindow;
    private static final int SEARCH_BUILDING_NAME_CODE = 100;
    /**
     * These are request codes matched in onActivityResult. A camera capture uses the literal code
     * 1 instead.
     */
    private final int REQUEST_CODE_VEDIO = 1002, REQUEST_CODE_VEDIO_RECORDING = 1005, REQUEST_CODE_VR = 1003,
            REQUEST_CAMERA_CODE = 1006;
    /**
     * Created on the first camera tap and then reused, because onActivityResult case 1 reads the
     * photo path this same instance recorded.
     */
    private CusImageCaptureManager captureManager;
    private AddPicAdapter mAddPicAdapter;
    /**
     * Routes image results in onActivityResult: true sends them to the interior photo list, false
     * to the floor plan.
     */
    private boolean isPic;
    /**
     * Index into imagePaths of the photo marked as the cover, or -1 when there is none. It must
     * stay in step with the adapter whenever the list changes.
     */
    private int coverPos = -1;
    private CommonPopupWindow mVedioPopupWindow;
    /**
     * Paths of the interior photos shown by mAddPicAdapter. An album pick replaces this reference,
     * and the adapter is then given the new list.
     */
    private List<String> imagePaths=new ArrayList<>();

    /**
     * Path of the chosen floor-plan image. Null or empty means there is none, and the upload and
     * picker code treat both the same.
     */
    private String chooseHuxingDiagramUri;
    /**
     * Holds the local video path before upload, the VR value returned by VrListActivity, or the
     * uploaded video result once success(1, list) has run.
     */
    private String vedioOrVrPath;
    /**
     * Set by the submit buttons (1 publish, 2 save, 3 wait to collect) and read by
     * handleClickTypeEvent at the end of the upload chain.
     */
    private int clickType;
    /**
     * These four parts build the suggested title. They start empty so the title can be rebuilt
     * before every part has been chosen.
     */
    private String mBusiness="";
    private String mName="";
    private String mHouseType="";
    private String mLabel="";
    private String countyCode;
    private String latitude;
    private String longitude;
    private String searchId;

    /**
     * -1 means no media, 0 a VR entry, 1 a local video. The video and VR add buttons each refuse
     * to open while the other kind is set.
     */
    private int videoResource=-1;
    /**
     * The video button's initial drawable and scale type are captured in onCreate so that deleting
     * a video can restore the button exactly.
     */
    private Drawable mVideoAddDrawable;
    private ImageView.ScaleType mVideoAddScaleType;

    /**
     * These fields are package-private so the binder can assign them in bind and null them in
     * unbind.
     */
    ScrollView mScrollView;
    RecyclerView mRecyclerViewPic;
    ImageView mIvChooseHuxingDiagramBtn;
    ImageView mIvDeleteBtn;
    ImageView mIvVrAddBtn;
    ImageView mIvDeleteVrBtn;
    ImageView mIvVideoAddBtn;
    ImageView mIvDeleteVedioBtn;
    TextView mTvNameBtn;
    TextView etLocation;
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
    TextView mTvProgress;
    ProgressBar mProgressbar;

    /**
     * publishHouseBean is the body of every request. publishHouseBeanNew only carries the bean
     * delivered through onNewIntent so its contact fields can be copied across.
     */
    PublishHouseBean publishHouseBean=new PublishHouseBean();
    PublishHouseBean publishHouseBeanNew=new PublishHouseBean();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_add_house);
        // Binding must come after setContentView, because the binder looks views up in this
        // layout, and before the next line reads mIvVideoAddBtn.
        ButterKnife.bind(this);
        mVideoAddDrawable = mIvVideoAddBtn.getDrawable();
        mVideoAddScaleType = mIvVideoAddBtn.getScaleType();
        setOnCallbackListener(this);
        // The first step's bean replaces the empty default only when "from" is "first". Otherwise
        // the form starts from a blank bean.
        if("first".equals(getIntent().getStringExtra("from"))) {
            publishHouseBean= (PublishHouseBean) getIntent().getSerializableExtra("publishHouseBean");
        }
        // The publish type is applied after any replacement, so it always comes from this intent's
        // extra.
        publishHouseBean.setPublishType(getIntent().getStringExtra("publicType"));
        setListener(etArea, tvAreaUnit);
        setListener(etTotalPrice, tvPriceUnit);
        setListener(etLowPrice, tvPriceLowUnit);
        // Each editable field is registered with its own index together with the progress views,
        // so the inherited progress tracking updates as the user types.
        setEditTextEvent(11, etArea, mTvProgress, mProgressbar);
        setEditTextEvent(12, etTotalPrice, mTvProgress, mProgressbar);
        setEditTextEvent(13, etLowPrice, mTvProgress, mProgressbar);
        setEditTextEvent(28, etHouseTitle, mTvProgress, mProgressbar);
        setEditTextEvent(29, etOwnSay, mTvProgress, mProgressbar);
        setEditTextEvent(30, etCoreSellingPoint, mTvProgress, mProgressbar);
        setEditTextEvent(31, etHouseTypeSay, mTvProgress, mProgressbar);
        setEditTextEvent(32, etTrafficTrip, mTvProgress, mProgressbar);
        initPic();
        // Marks the first N entries of the inherited input map true and the rest false, where N is
        // the "num" extra when it is 5, 6 or 7 and 8 otherwise. With num 6 and a maxCount of 10,
        // indices 0 to 5 become true and 6 to 9 false.
        if(getIntent().getIntExtra("num",0)== 5) {
            for(int i=0;i<maxCount;i++){
                if(i<5){
                    input.put(i,true);
                }else {
                    input.put(i,false);
                }
            }
        }else if(getIntent().getIntExtra("num",0)== 6){
            for(int i=0;i<maxCount;i++){
                if(i<6){
                    input.put(i,true);
                }else {
                    input.put(i,false);
                }
            }
        }else if(getIntent().getIntExtra("num",0)== 7){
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
        // Drawn only after the input map is filled, because that map sets the starting progress.
        showProgress(mTvProgress, mProgressbar);

        initDisk();
    }
    /**
     * Prefills the disk choice from the inherited diskName and diskCode, and the level with the
     * label "C" and the code "101903", so both have values even if the user never opens their
     * pickers.
     */
    private void initDisk(){
        tvDisk.setText(diskName);
        tvLevel.setText("C");
        publishHouseBean.setCommunityType(diskCode);
        publishHouseBean.setLevel("101903");
    }
    /**
     * When this existing instance gets a new intent, only the contact fields are copied from the
     * new bean, so everything already entered on this screen is kept.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
        publishHouseBeanNew= (PublishHouseBean) intent.getSerializableExtra("publishHouseBean");
        initFirst();
    }
    private void initFirst(){
        publishHouseBean.setContacts(publishHouseBeanNew.getContacts());
        publishHouseBean.setContactNumber(publishHouseBeanNew.getContactNumber());
        publishHouseBean.setSparePhone(publishHouseBeanNew.getSparePhone());
        publishHouseBean.setLandlordRelationship(publishHouseBeanNew.getLandlordRelationship());
        publishHouseBean.setProfession(publishHouseBeanNew.getProfession());
        publishHouseBean.setAge(publishHouseBeanNew.getAge());
        publishHouseBean.setSex(publishHouseBeanNew.getSex());
    }

    /**
     * Single handler for every bound view, chosen by view id. The video delete button has no case
     * here and is matched by reference in default.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_public_store_btn:
                // Publishing starts once the agent's information is back (successGetUserInfo).
                clickType = 1;
                presenter.request(InterfaceConstant.TOKEN, ProtocolConstant.PROTOCOL_USER_INFO, Presenter.values(),
                        (data, msg) -> successGetUserInfo());
                break;
            case R.id.tv_save_btn:
                // Save and wait-to-collect skip the user-info request and go straight to the
                // lighter validation in clickSaveOrCollectBtn.
                clickType = 2;
                clickSaveOrCollectBtn();
                break;
            case R.id.tv_pending_collect_btn:
                clickType = 3;
                clickSaveOrCollectBtn();
                break;
            case R.id.iv_left:
                // REORDER_TO_FRONT brings an existing AddHouseActivity forward instead of
                // finishing this one, so this form stays in the task with its state.
                Intent intent=new Intent(this,AddHouseActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
                break;
            case R.id.et_location:
                // initPopuType opens the inherited picker for the named type. The choice comes
                // back through location, nameCode and name, houseTypeName, or timeString, keyed by
                // the same type string.
                initPopuType("位置");
                break;
            case R.id.iv_choose_huxing_diagram_btn:
                // isPic is set before the popup opens because onActivityResult reads it to decide
                // where the picked image goes. The 1 limits the picker to a single floor plan.
                isPic=false;
                showImage(1);
                break;
            case R.id.iv_delete_btn:
                mIvChooseHuxingDiagramBtn.setScaleType(ImageView.ScaleType.FIT_XY);
                mIvChooseHuxingDiagramBtn.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.add_pic_icon));
                mIvDeleteBtn.setVisibility(View.GONE);
                // An empty string counts as "no floor plan" in every TextUtils.isEmpty check, so
                // the next upload leaves the floor plan out.
                chooseHuxingDiagramUri="";
                break;
            case R.id.iv_video_add_btn:
                // A VR entry (videoResource 0) blocks adding a video until it is deleted. The VR
                // case below blocks the reverse.
                if(videoResource==0){
                    showToast("请先删除vr");
                    return;
                }
                showVedio();
                break;
            case R.id.iv_vr_add_btn:
                if(videoResource==1){
                    showToast("请先删除视频");
                    return;
                }
                startActivityForResult(new Intent(this,VrListActivity.class),REQUEST_CODE_VR);
                break;
            case R.id.iv_delete_vr_btn:
                videoResource=-1;
                vedioOrVrPath="";
                mIvDeleteVrBtn.setVisibility(View.GONE);
                mIvVrAddBtn.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.add_vr_default_icon));
                break;
            case R.id.tv_xqmc:
                Intent intent1 = new Intent(this, SearchBuildingNameActivity.class);
                intent1.putExtra("from","add");
                // The building chosen in the search comes back in onActivityResult under
                // SEARCH_BUILDING_NAME_CODE.
                startActivityForResult(intent1, SEARCH_BUILDING_NAME_CODE);
                break;
            case R.id.tv_facilities:
                initPopuType("附赠设施");
                break;
            case R.id.tv_house_type:
                initPopuType("户型");
                break;
            case R.id.tv_floor:
                initPopuType("所在楼层");
                break;
            case R.id.tv_ladder_household:
                initPopuType("梯户");
                break;
            case R.id.tv_build_type:
                initPopuType("建筑类型");
                break;
            case R.id.tv_decoration:
                initPopuType("装修情况");
                break;
            case R.id.tv_house_owner:
                initPopuType("房屋权属");
                break;
            case R.id.tv_build_year:
                initPopuType("建筑年代");
                break;
            case R.id.tv_deal_year:
                initPopuType("交易年限");
                break;
            case R.id.tv_elevator:
                initPopuType("电梯");
                break;
            case R.id.tv_toward:
                initPopuType("朝向");
                break;
            case R.id.tv_transaction_label:
                initPopuType("交易标签");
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
            default:
                // The video delete button is matched by reference. Resetting videoResource to -1
                // lets either kind of media be added again.
                if (view == mIvDeleteVedioBtn) {
                    videoResource=-1;
                    vedioOrVrPath="";
                    mIvDeleteVedioBtn.setVisibility(View.GONE);
                    mIvVideoAddBtn.setScaleType(mVideoAddScaleType);
                    mIvVideoAddBtn.setImageDrawable(mVideoAddDrawable);
                }
                break;
        }
    }

    /**
     * Chooses the path after validation. With photos or a floor plan, the picture upload goes
     * first and success(int, list) continues from there. With only a local video, that video is
     * uploaded and success(1, list) sends the request. Otherwise the VR value or empty string goes
     * straight out. Example: no photos, a recorded video and clickType 2 give requestUploadVedio,
     * then success(1, list), then requestSave.
     */
    private void clickSaveOrCollectBtn() {
        if(saveAndCollectRequiredConditions()){
            return;
        }

        if (!TextUtils.isEmpty(etArea.getText().toString()))
            publishHouseBean.setBuildingArea(etArea.getText().toString());
        if (!TextUtils.isEmpty(etTotalPrice.getText().toString()))
            publishHouseBean.setTotalPrice(etTotalPrice.getText().toString());
        setEtParam();
        // Loading is shown before any request and hidden only in fail or success(String).
        showLoading();
        if (imagePaths.size() > 0 || !TextUtils.isEmpty(chooseHuxingDiagramUri)) {
            requestUploadPic();
        } else
            if (videoResource == 1)
                requestUploadVedio();
            else {
                publishHouseBean.setVideo(vedioOrVrPath);
                if (clickType == 3)
                    requestWaitCollect(publishHouseBean);
                else
                    requestSave(publishHouseBean);
            }
    }

    /**
     * Returns true after showing a toast when a check fails. It also writes area, total price and
     * floor price into the bean, even when they are empty. The pattern needs digits with at most
     * two decimals: "120.5" passes, while "120.555" and ".5" fail.
     */
    private boolean saveAndCollectRequiredConditions(){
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
        // The price comparison runs last because it parses both prices, which the format checks
        // above have already accepted.
        if (comparePrice()) {
          return true;
        }
        return false;
    }

    /**
     * Stricter publishing checks, reached only after the user info comes back. The area and
     * total-price checks read the bean, which saveAndCollectRequiredConditions has just set from
     * the text fields, so an empty field is caught here. Publishing always starts with
     * requestUploadPic because a cover photo is required.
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
        if (TextUtils.isEmpty(publishHouseBean.getBuildingArea())) {
            showToast("请填面积");
            return;
        }
        publishHouseBean.setBuildingArea(etArea.getText().toString());
        if (TextUtils.isEmpty(publishHouseBean.getTotalPrice())) {
            showToast("请填总价格");
            return;
        }
        publishHouseBean.setTotalPrice(etTotalPrice.getText().toString());
        showLoading();
        setEtParam();
        requestUploadPic();
    }
    /**
     * Copies optional text fields only when they are non-empty, so blank inputs do not overwrite
     * values the bean already holds. Integrity is the progress bar value with a percent sign, for
     * example 65 becomes "65%".
     */
    private void setEtParam(){
        if (!TextUtils.isEmpty(etLowPrice.getText().toString()))
            publishHouseBean.setFloorPrice(etLowPrice.getText().toString());
        if (!TextUtils.isEmpty(etHouseTitle.getText().toString()))
            publishHouseBean.setTitle(etHouseTitle.getText().toString());
        if (!TextUtils.isEmpty(etOwnSay.getText().toString()))
            publishHouseBean.setLandlordDesc(etOwnSay.getText().toString());
        if (!TextUtils.isEmpty(etCoreSellingPoint.getText().toString()))
            publishHouseBean.setSellingPoint(etCoreSellingPoint.getText().toString());
        if (!TextUtils.isEmpty(etHouseTypeSay.getText().toString()))
            publishHouseBean.setRoomModelDesc(etHouseTypeSay.getText().toString());
        if (!TextUtils.isEmpty(etTrafficTrip.getText().toString()))
            publishHouseBean.setTransportation(etTrafficTrip.getText().toString());
        publishHouseBean.setIntegrity(String.valueOf(mProgressbar.getProgress()) + "%");
    }

    /**
     * Returns true only when both prices are present and the total is below the floor price. Equal
     * prices pass, while a total of 100 with a floor of 120 is rejected.
     */
    private boolean comparePrice(){
        if (!TextUtils.isEmpty(etTotalPrice.getText().toString()) && !TextUtils.isEmpty(etLowPrice.getText().toString())) {
            double totalPrice = Double.parseDouble(etTotalPrice.getText().toString());
            double lowPrice = Double.parseDouble(etLowPrice.getText().toString());
            if (totalPrice < lowPrice) {
                showToast("房屋报价不能低于底价");
                return true;
            }
        }
        return false;
    }

    private boolean checkPicAndTitleAndTable(){
        // -1 means no cover has been marked. initPic's callbacks set coverPos when a cover is
        // chosen and reset it when the cover or the last photo is deleted.
        if (coverPos == -1) {
            showToast("请选择室内图片,并选择一张作为封面图");
            return true;
        }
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

    /**
     * Type 2 means interior photos only, and type 3 means the floor plan is appended as the last
     * element. success(3, list) relies on that order and takes the last entry off as the floor
     * plan. Example: photos [p1, p2] with floor plan f upload as [p1, p2, f] with type 3.
     */
    private void requestUploadPic() {
        List<String> list = new ArrayList<>();
        int imageType = 2;
        if (imagePaths.size() > 0)
            list.addAll(imagePaths);
        if (!TextUtils.isEmpty(chooseHuxingDiagramUri)) {
            imageType = 3;
            list.add(chooseHuxingDiagramUri);
        }
        new OssUtils(this, (ArrayList<String>) list, imageType, this);
    }

    /**
     * The layout is inflated and measured once only to learn its height, since the builder
     * inflates its own copy. Touching the popup's root view dismisses it.
     */
    public void showVedio() {
        if (mVedioPopupWindow != null && mVedioPopupWindow.isShowing()) return;
        View upView = LayoutInflater.from(this).inflate(R.layout.vedio_popup_up, null);
        CommonUtil.measureWidthAndHeight(upView);
        mVedioPopupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.vedio_popup_up)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, upView.getMeasuredHeight())
                .setBackGroundLevel(0.5f)
                .setViewOnclickListener((view, layoutResId) -> {
                    view.findViewById(R.id.tv_get_vedio).setOnClickListener(v -> {
                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                        intent.setType("video/*");
                        startActivityForResult(Intent.createChooser(intent, null), REQUEST_CODE_VEDIO);
                        hideVedioPopupWindow();
                    });
                    view.findViewById(R.id.tv_recording_vedio).setOnClickListener(v -> {
                        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                        // The recording size limit is the same DEVIO_LENGTH bound that
                        // onActivityResult enforces on any returned video.
                        intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, CommonResources.DEVIO_LENGTH);
                        startActivityForResult(intent, REQUEST_CODE_VEDIO_RECORDING);
                        hideVedioPopupWindow();
                    });
                    view.findViewById(R.id.tv_cancel).setOnClickListener(v -> hideVedioPopupWindow());
                    view.setOnTouchListener((v, event) -> {
                        hideVedioPopupWindow();
                        return true;
                    });
                })
                .create();
        mVedioPopupWindow.showAtLocation(findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }

    private void hideVedioPopupWindow() {
        if (mVedioPopupWindow != null) {
            mVedioPopupWindow.dismiss();
        }
    }

    /**
     * A 4-column grid of the interior photos. The adapter gets the starting cover index, and the
     * callbacks below keep coverPos and the adapter in step.
     */
    private void initPic() {
        mAddPicAdapter = new AddPicAdapter(this,imagePaths,coverPos);
        mRecyclerViewPic.setAdapter(mAddPicAdapter);
        mRecyclerViewPic.setLayoutManager(new GridLayoutManager(this, 4));
        mAddPicAdapter.setAddBtnClickListener(new AddPicAdapter.AddBtnClickListener() {
            @Override
            public void addBtnClick() {
                isPic=true;
                showImage(8);
            }

            @Override
            public void deleteBtnClick(int pos) {
                isPic=true;
                imagePaths.remove(pos);
                if (pos<coverPos) {
                    coverPos -= 1;
                    mAddPicAdapter.setCoverPos(coverPos);
                } else if (imagePaths.size()==0||pos==coverPos){
                    coverPos=-1;
                    mAddPicAdapter.setCoverPos(coverPos);
                }
                mAddPicAdapter.setData((ArrayList<String>) imagePaths);
            }

            @Override
            public void coverPos(int pos) {
                coverPos=pos;
            }
        });
    }

    /**
     * maxTotal is 8 for interior photos and 1 for the floor plan. The preselected list is taken
     * when the popup is built, so the album shows the selection as it was at that moment.
     */
    public void showImage(int maxTotal) {
        if (mChooseImagePopupWindow != null && mChooseImagePopupWindow.isShowing()) return;
        View upView = LayoutInflater.from(this).inflate(R.layout.popup_up, null);
        CommonUtil.measureWidthAndHeight(upView);
        mChooseImagePopupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popup_up)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, upView.getMeasuredHeight())
                .setBackGroundLevel(0.5f)
                .setViewOnclickListener((view, layoutResId) -> {
                    view.findViewById(R.id.tv_camera).setOnClickListener(v -> {
                        try {
                            if (captureManager == null) {
                                captureManager = new CusImageCaptureManager(this);
                            }
                            // Request code 1 is handled in onActivityResult, which reads the photo
                            // path from this captureManager.
                            startActivityForResult(captureManager.dispatchTakePictureIntent(), 1);
                        } catch (IOException e) {
                            showToast(getResources().getString(R.string.msg_no_camera));
                            e.printStackTrace();
                        }
                        hidePopupWindow();
                    });
                    ArrayList<String> list = new ArrayList<>();
                    if (maxTotal == 8) {
                        list.addAll(imagePaths);
                    } else if (maxTotal == 1) {
                        if (!TextUtils.isEmpty(chooseHuxingDiagramUri))
                            list.add(chooseHuxingDiagramUri);
                    }
                    view.findViewById(R.id.tv_album).setOnClickListener(v -> {
                        PhotoPickerIntent mIntent = new PhotoPickerIntent(this);
                        mIntent.setSelectModel(SelectModel.MULTI);
                        mIntent.setShowCarema(false); // 是否显示拍照
                        mIntent.setMaxTotal(maxTotal); // 最多选择照片数量
                        mIntent.setSelectedPaths(list); // 已选中的照片地址， 用于回显选中状态
                        startActivityForResult(mIntent, REQUEST_CAMERA_CODE);
                        hidePopupWindow();
                    });
                    view.findViewById(R.id.tv_cancel).setOnClickListener(v -> hidePopupWindow());
                    view.setOnTouchListener((v, event) -> {
                        hidePopupWindow();
                        return true;
                    });
                })
                .create();
        mChooseImagePopupWindow.showAtLocation(findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }

    private void hidePopupWindow() {
        if (mChooseImagePopupWindow != null) {
            mChooseImagePopupWindow.dismiss();
        }
    }

    /**
     * Shows the unit label only while the input has non-whitespace text, so a blank field shows no
     * unit.
     */
    private void setListener(EditText etUnit, TextView tvUnit) {
        etUnit.addTextChangedListener(new BaseActivity.DiyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (etUnit.getText().toString().trim().length() == 0) {
                    tvUnit.setVisibility(View.GONE);
                } else {
                    tvUnit.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * The location is stored as the inherited locationContentMap entries 0 to 3 joined by commas,
     * and progress index 10 is marked as filled.
     */
    @Override
    public void location(String locationContent) {
        etLocation.setText(locationContent);
        publishHouseBean.setHouseLocation(locationContentMap.get(0) + "," + locationContentMap.get(1)
                + "," + locationContentMap.get(2) + "," + locationContentMap.get(3));
        handleChooseBoxProgress(10, mTvProgress, mProgressbar);
    }

    /**
     * Stores the code of a picked option in the bean. Types not listed here, including the
     * house-type, floor and ladder pickers, are ignored; those arrive through houseTypeName.
     */
    @Override
    public void nameCode(String nameCode, String type) {
        switch (type) {
            case "盘别":
                publishHouseBean.setCommunityType(nameCode);
                break;
            case "级别":
                publishHouseBean.setLevel(nameCode);
                break;
            case "交易标签":
                publishHouseBean.setLabel(nameCode);
                break;
            case "现状":
                publishHouseBean.setPresentSituation(nameCode);
                break;
            case "看房":
                publishHouseBean.setLookRoom(nameCode);
                break;
            case "装修情况":
                publishHouseBean.setDecoration(nameCode);
                break;
            case "建筑类型":
                publishHouseBean.setBuildingType(nameCode);
                break;
            case "房屋权属":
                publishHouseBean.setOwnership(nameCode);
                break;
            case "建筑年代":
                publishHouseBean.setBuildingYears(nameCode);
                break;
            case "交易年限":
                publishHouseBean.setTransactionLife(nameCode);
                break;
            case "电梯":
                publishHouseBean.setIsLift(nameCode);
                break;
            case "朝向":
                publishHouseBean.setToward(nameCode);
                break;
            case "附赠设施":
                publishHouseBean.setBonusFacilities(nameCode);
                break;
        }
    }

    /**
     * Shows the picked option's label and marks that option's progress index.
     */
    @Override
    public void name(String name, String type) {
        switch (type) {
            case "盘别":
                tvDisk.setText(name);
                handleChooseBoxProgress(33, mTvProgress, mProgressbar);
                break;
            case "级别":
                tvLevel.setText(name);
                handleChooseBoxProgress(34, mTvProgress, mProgressbar);
                break;
            case "交易标签":
                tvTransactionLabel.setText(name);
                handleChooseBoxProgress(27, mTvProgress, mProgressbar);
                mLabel=name;
                // The title is rebuilt as business, space, name plus house type, space, label.
                // With "X", "Y", "Z" and "W" this gives "X YZ W". The same formula appears in
                // houseTypeName and onActivityResult.
                etHouseTitle.setText(mBusiness+" "+mName+mHouseType+" "+mLabel);
                break;
            case "现状":
                tvPresentSituation.setText(name);
                handleChooseBoxProgress(36, mTvProgress, mProgressbar);
                break;
            case "看房":
                tvLookHouse.setText(name);
                handleChooseBoxProgress(35, mTvProgress, mProgressbar);
                break;
            case "装修情况":
                tvDecoration.setText(name);
                handleChooseBoxProgress(16, mTvProgress, mProgressbar);
                break;
            case "建筑类型":
                tvBuildType.setText(name);
                handleChooseBoxProgress(15, mTvProgress, mProgressbar);
                break;
            case "房屋权属":
                tvHouseOwner.setText(name);
                handleChooseBoxProgress(17, mTvProgress, mProgressbar);
                break;
            case "建筑年代":
                tvBuildYear.setText(name);
                handleChooseBoxProgress(18, mTvProgress, mProgressbar);
                break;
            case "交易年限":
                tvDealYear.setText(name);
                handleChooseBoxProgress(19, mTvProgress, mProgressbar);
                break;
            case "电梯":
                tvElevator.setText(name);
                handleChooseBoxProgress(20, mTvProgress, mProgressbar);
                break;
            case "朝向":
                tvToward.setText(name);
                handleChooseBoxProgress(21, mTvProgress, mProgressbar);
                break;
            case "附赠设施":
                tvFacilities.setText(name);
                handleChooseBoxProgress(23, mTvProgress, mProgressbar);
                break;
        }
    }

    /**
     * Each part of allFloor split on commas loses its first and last character, so parts "[3]" and
     * "[18]" give floor 3 and total floor 18. ladderHouse is split on the separator character; the
     * stair is the whole first part and the door is the second part minus its last character, so
     * "2", separator, "4" plus one trailing character gives stair 2 and door 4.
     */
    @Override
    public void houseTypeName(String houseTypeName, String allFloor, String ladderHouse) {
        handleChooseBoxProgress(14, mTvProgress, mProgressbar);
        mHouseType=houseTypeName;
        etHouseTitle.setText(mBusiness+" "+mName+mHouseType+" "+mLabel);
        tvHouseType.setText(houseTypeName);
        tvFloor.setText(allFloor);
        tvLadder.setText(ladderHouse);
        publishHouseBean.setHouseType(houseTypeName);
        String[] floorString = allFloor.split(",");
        String currentFloor = floorString[0];
        publishHouseBean.setFloor(currentFloor.substring(1, currentFloor.length() - 1));
        String floor = floorString[1];
        publishHouseBean.setTotalFloor(floor.substring(1, floor.length() - 1));
        String[] ladderString = ladderHouse.split("梯");
        String ladderString1 = ladderString[0];
        publishHouseBean.setStair(ladderString1.substring(0, ladderString1.length()));
        String ladderString2 = ladderString[1];
        publishHouseBean.setDoor(ladderString2.substring(0, ladderString2.length() - 1));
    }

    /**
     * The build-year value only updates the label here. The vacate date is also stored in the bean
     * and marks two progress indices.
     */
    @Override
    public void timeString(String type, String timeString) {
        switch (type) {
            case "建筑年代":
                tvBuildYear.setText(timeString);
                break;
            case "腾房日期":
                tvVacateDate.setText(timeString);
                publishHouseBean.setMoveHouseDate(timeString);
                handleChooseBoxProgress(37, mTvProgress, mProgressbar);
                handleChooseBoxProgress(22, mTvProgress, mProgressbar);
                break;
        }
    }
    /**
     * Only RESULT_OK is handled, so a cancelled picker or capture leaves the form as it was.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SEARCH_BUILDING_NAME_CODE:
                    if (data != null) {
                        countyCode = data.getStringExtra("countyCode");
                        longitude = data.getStringExtra("longitude");
                        latitude = data.getStringExtra("latitude");
                        mBusiness=data.getStringExtra("business");
                        // The building id is overwritten only when a non-empty one comes back, so
                        // the earlier searchId stays if the result has none.
                        if (!TextUtils.isEmpty(data.getStringExtra("id")))
                            searchId = data.getStringExtra("id");
                        if(!TextUtils.isEmpty(data.getStringExtra("name"))){
                            mTvNameBtn.setText(data.getStringExtra("name"));
                            mName=data.getStringExtra("name");
                        }
                        publishHouseBean.setBuildingName(data.getStringExtra("name"));
                        publishHouseBean.setBuildingId(searchId);
                        publishHouseBean.setCountyCode(countyCode);
                        publishHouseBean.setLatitude(latitude);
                        publishHouseBean.setLongitude(longitude);
                        publishHouseBean.setAddress(data.getStringExtra("address"));
                        publishHouseBean.setTradeCode(data.getStringExtra("business"));
                        etHouseTitle.setText(mBusiness+" "+mName+mHouseType+" "+mLabel);
                    }
                    break;
                case REQUEST_CODE_VEDIO_RECORDING://录像
                case REQUEST_CODE_VEDIO://选择视频
                    // The URI is resolved to a file path so its size can be checked. An empty file
                    // or one over DEVIO_LENGTH is rejected and the current media is left
                    // unchanged.
                    Uri uri = data.getData();
                    String path = UriUtils.getPath(this, uri);
                    File file=new File(path);
                    long length = file.length();
                    Log.e("test_length",length+"==="+path+"---"+uri);
                    if (length==0) {
                        showToast("无效视频，请重新选择或录制");
                        return;
                    }
                    if (length > CommonResources.DEVIO_LENGTH) {
                        showToast("视频文件过大，请重新选择");
                        return;
                    }
                    // A valid file becomes the local video (videoResource 1), which blocks adding
                    // VR and makes the submit chain upload it.
                    vedioOrVrPath = path;
                    videoResource=1;
                    handleChooseBoxProgress(26,mTvProgress,mProgressbar);
                    Bitmap bitmap = getVideoThumbnail(vedioOrVrPath);
                    mIvVideoAddBtn.setImageBitmap(bitmap);
                    mIvVideoAddBtn.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    mIvDeleteVedioBtn.setVisibility(View.VISIBLE);
                    break;
                case REQUEST_CODE_VR:
                    // Only a non-empty VR value replaces the current media, and videoResource 0
                    // then blocks adding a video.
                    if(!TextUtils.isEmpty(data.getStringExtra("data"))){
                        handleChooseBoxProgress(26,mTvProgress,mProgressbar);
                        videoResource=0;
                        vedioOrVrPath=data.getStringExtra("data");
                        mIvDeleteVrBtn.setVisibility(View.VISIBLE);
                        mIvVrAddBtn.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.vr_default_icon));

                    }
                    break;
                case REQUEST_CAMERA_CODE:
                    if (isPic) {
                        // The album result replaces the whole list, since the current selection
                        // was passed in, and the adapter gets the new list object. coverPos
                        // follows the cover's path.
                        String coverPath = coverPos >= 0 ? imagePaths.get(coverPos) : null;
                        imagePaths  = data.getStringArrayListExtra("select_result");
                        coverPos = coverPath == null ? -1 : imagePaths.indexOf(coverPath);
                        mAddPicAdapter.setCoverPos(coverPos);
                        handleChooseBoxProgress(24, mTvProgress, mProgressbar);
                        mAddPicAdapter.setData((ArrayList<String>) imagePaths);
                    } else {
                        // The floor plan takes the first selected path. The picker was opened with
                        // a limit of 1.
                        chooseHuxingDiagramUri = data.getStringArrayListExtra("select_result").get(0);
                        setHuxingDiagram();
                    }
                    break;
                case 1:
                    // A camera photo is appended to the interior list instead of replacing it, and
                    // galleryAddPic is called on the capture manager first.
                    if (captureManager != null && captureManager.getCurrentPhotoPath() != null) {
                        captureManager.galleryAddPic();
                        if (isPic) {
                            imagePaths.add(captureManager.getCurrentPhotoPath());
                            handleChooseBoxProgress(24, mTvProgress, mProgressbar);
                            mAddPicAdapter.setData((ArrayList<String>) imagePaths);
                        } else {
                            chooseHuxingDiagramUri = captureManager.getCurrentPhotoPath();
                            setHuxingDiagram();
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Shows the floor-plan image at the current path and the delete button that clears it, and
     * marks progress index 25.
     */
    private void setHuxingDiagram() {
        handleChooseBoxProgress(25, mTvProgress, mProgressbar);
        mIvChooseHuxingDiagramBtn.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mIvChooseHuxingDiagramBtn.setImageURI(Uri.parse(chooseHuxingDiagramUri));
        mIvDeleteBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Reads a frame from the video file at the given path with the platform
     * MediaMetadataRetriever. Without a time argument, the retriever chooses the frame itself.
     */
    public Bitmap getVideoThumbnail(String uri) {
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        mmr.setDataSource(uri);
        return mmr.getFrameAtTime();
    }

    /**
     * Upload results come back here by type. Type 1 is the finished video, so the request is sent
     * at once. Type 3 carries the floor plan as the last entry, which is removed before the rest
     * become pictures. Type 2 is pictures only.
     */
    @Override
    public void success(int formateType, ArrayList<String> list) {
        if (formateType == 1) {
            vedioOrVrPath=list.get(0);
            publishHouseBean.setVideo(vedioOrVrPath);
            handleClickTypeEvent(publishHouseBean);
            return;
        }
        if (formateType == 3) {
            chooseHuxingDiagramUri = list.get(list.size() - 1);
            publishHouseBean.setHouseTypeImages(chooseHuxingDiagramUri);
            list.remove(list.size() - 1);
            if (list.size() > 0)
                setPictures(list);
        } else
            setPictures(list);
        // After the pictures, a local video is uploaded next. Otherwise vedioOrVrPath, holding a
        // VR value or nothing, goes into the bean and the request is sent.
        if (videoResource == 1)
            requestUploadVedio();
        else {
            publishHouseBean.setVideo(vedioOrVrPath);
            handleClickTypeEvent(publishHouseBean);
        }
    }

    /**
     * Uploads with type 1 so that success(int, list) handles the result in its first branch. An
     * empty path only shows a toast.
     */
    private void requestUploadVedio() {
        if (!TextUtils.isEmpty(vedioOrVrPath)) {
            ArrayList<String> list = new ArrayList<>();
            list.add(vedioOrVrPath);
            new OssUtils(this, list, 1, this);
        } else {
            showToast(getString(R.string.video_is_empty));
        }
    }

    /**
     * The entry at coverPos becomes the cover and the others are joined with commas, in the same
     * order as imagePaths. With [u0, u1, u2] and cover 1, the cover is u1 and pictures is "u0,u2".
     * If the cover is the only entry, pictures is not set.
     */
    private void setPictures(ArrayList<String> list) {
        StringBuilder sb = new StringBuilder();
        for(int i=0;i<list.size();i++) {
            if(i==coverPos) {
                publishHouseBean.setPictureCover(list.get(i));
            }else {
                sb.append(list.get(i)).append(",");
            }
        }
        if (sb.length() > 0)
            publishHouseBean.setPictures(sb.substring(0, sb.length() - 1));
    }

    /**
     * Chooses the request from clickType: 1 publishes, 2 saves, 3 saves as waiting to be
     * collected; any other value sends nothing.
     */
    private void handleClickTypeEvent(PublishHouseBean publishHouseBean) {
        switch (clickType) {
            case 1:
                // Publishing uses the add-house protocol, while cases 2 and 3 both go through the
                // save protocol.
                presenter.request(InterfaceConstant.BUSINESS, ProtocolConstant.PROTOCOL_ADD_HOUSE_INFO, publishHouseBean,
                        (data, msg) -> success(msg));
                break;
            case 2:
                requestSave(publishHouseBean);
                break;
            case 3:
                requestWaitCollect(publishHouseBean);
                break;
        }
    }

    private void requestSave(PublishHouseBean publishHouseBean) {
        presenter.request(InterfaceConstant.BUSINESS, ProtocolConstant.PROTOCOL_SAVE_HOUSE_INFO, publishHouseBean,
                (data, msg) -> success(msg));
    }

    /**
     * The status is set on the bean passed in, which here is always publishHouseBean, so it keeps
     * the value "7" for later requests from this screen.
     */
    private void requestWaitCollect(PublishHouseBean publishHouseBean) {
        publishHouseBean.setStatus("7");
        requestSave(publishHouseBean);
    }

    /**
     * Reached when an upload fails. Hiding the loading indicator lets the user submit again.
     */
    @Override
    public void fail() {
        showToast("上传失败");
        hideLoading();
    }

    /**
     * A successful request closes every activity except the main one through ActivityUtil,
     * including this form.
     */
    @Override
    public void success(String tipMsg) {
        hideLoading();
        showToast(tipMsg);
        ActivityUtil.finishAllActivityWithoutMain();
    }

    @Override
    public void successGetUserInfo() {
        clickPublishStoreBtn();
    }

    @Override
    public void detailBack(HouseDetailBackBean houseDetailBackBean) {

    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
