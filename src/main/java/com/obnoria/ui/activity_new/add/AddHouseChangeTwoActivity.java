package com.obnoria.ui.activity_new.add;

import android.app.Activity;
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
import android.view.MotionEvent;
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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the receiver for the base activity's picker callbacks, for OssUtils upload results
 * (success with a flag, and fail), and for the presenter's save reply and user-info reply.
 */
public class AddHouseChangeTwoActivity extends AddHouseCommonActivity implements AddHouseCommonActivity.OnCallbackListener, OssUtils.OnResultListener, CommonIView, GetUserInfoIView {
    /**
     * Request body built up across the whole screen. Launching with from=first or a new intent
     * replaces the object, so any values set on the old one are dropped.
     */
    PublishHouseBean publishHouseBean = new PublishHouseBean();
    @BindView(R.id.ed_build_name)
    TextView mTvNameBtn;
    @BindView(R.id.et_location)
    TextView etLocation;
    @BindView(R.id.ed_build_area)
    EditText etArea;
    @BindView(R.id.tv_area_unit)
    TextView tvAreaUnit;
    @BindView(R.id.ed_total_price)
    EditText etTotalPrice;
    @BindView(R.id.tv_price_unit)
    TextView tvPriceUnit;
    @BindView(R.id.ed_low_price)
    EditText etLowPrice;
    @BindView(R.id.tv_price_low_unit)
    TextView tvPriceLowUnit;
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
    @BindView(R.id.tv_decoration)
    TextView tvDecoration;
    @BindView(R.id.tv_house_owner)
    TextView tvHouseOwner;
    @BindView(R.id.tv_pending_collect_btn)
    TextView mTvPendingCollectBtn;
    @BindView(R.id.tv_save_btn)
    TextView mTvSaveBtn;
    @BindView(R.id.tv_public_store_btn)
    TextView mTvPublicStoreBtn;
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
    @BindView(R.id.recycler_view_pic)
    RecyclerView mRecyclerViewPic;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.iv_choose_huxing_diagram_btn)
    ImageView mIvChooseHuxingDiagramBtn;
    @BindView(R.id.iv_delete_btn)
    ImageView mIvDeleteBtn;
    @BindView(R.id.iv_video_add_btn)
    ImageView mIvVideoAddBtn;
    @BindView(R.id.tv_elevator)
    TextView tvElevator;
    @BindView(R.id.tv_present_situation)
    TextView tvPresentSituation;
    @BindView(R.id.tv_look_house)
    TextView tvLookHouse;
    @BindView(R.id.et_traffic_trip)
    EditText etTrafficTrip;
    @BindView(R.id.tv_disk)
    TextView tvDisk;
    @BindView(R.id.tv_facilities)
    TextView tvFacilities;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.iv_vr_add_btn)
    ImageView mIvVrAddBtn;
    @BindView(R.id.iv_delete_vr_btn)
    ImageView mIvDeleteVrBtn;
    @BindView(R.id.sv_scroll)
    ScrollView mScrollView;
    @BindView(R.id.tv_deal_year)
    TextView tvDealYear;
    @BindView(R.id.tv_toward)
    TextView tvToward;
    @BindView(R.id.iv_delete_vedio_btn)
    ImageView mIvDeleteVedioBtn;
    private AddPicAdapter mAddPicAdapter;
    private CommonPopupWindow mVedioPopupWindow, mChooseImagePopupWindow;
    /**
     * Set just before clickBtn and read only at the end of the asynchronous upload chain, in
     * handleClickTypeEvent. That method submits for 1 and 2 only.
     */
    private int clickType; //1 发布商房源 2 保存 3 待挂牌
    /**
     * Video picked from storage and video recorded in place share one result branch in
     * onActivityResult.
     */
    private final int REQUEST_CODE_VEDIO = 1002;
    private final int REQUEST_CODE_VEDIO_RECORDING = 1005;

    private final int REQUEST_CODE_VR = 1003;
    /**
     * Album picker result. The camera result uses the literal request code 1 instead of a named
     * constant.
     */
    private final int REQUEST_CAMERA_CODE = 1006;
    private final static int SEARCH_BUILDING_NAME_CODE = 100;
    private CusImageCaptureManager captureManager;
    /**
     * Index into imagePaths of the cover picture, or -1 when no cover is chosen. Every change to
     * imagePaths must move or reset this index as well.
     */
    private int coverPos = -1;
    /**
     * Decides where a camera or album result goes: true adds to the picture grid, false replaces
     * the floor plan. It must be set before showImage opens the chooser.
     */
    private boolean isPic;

    private String mBusiness = "", mName = "", mHouseType = "";
    /**
     * For both fields, a value containing "http" is already on the server, any other non-empty
     * value is a local file to upload, and empty means nothing. vedioOrVrPath holds either a video
     * path or a VR link.
     */
    private String chooseHuxingDiagramUri, vedioOrVrPath;
    /**
     * -1 means no media, 0 means a VR link is attached, 1 means a video is attached. The click
     * handlers block adding one kind while the other is present.
     */
    private int videoResource = -1;
    /**
     * Index of the cover inside the list of local pictures being uploaded, not inside imagePaths.
     * clickBtn resets it to -1 on every submit.
     */
    private int newConverPicPos = -1; //在原来的数据之外重新选择的图片用于图片处理
    /**
     * Pictures shown in the grid, in display order, mixing server URLs and local paths. The
     * adapter receives this list.
     */
    private List<String> imagePaths = new ArrayList<>();
    private String latitude, longitude;
    private String countyCode;
    /**
     * Server path of the cover as loaded, which is the first picture of the detail. Cover-change
     * checks compare the current cover against it.
     */
    private String searchId, houseTypeId, coverPicUrl;
    /**
     * Original picture id to server path, filled once from the detail. Its size is the original
     * picture count.
     */
    private Map<String, String> imageMap = new ArrayMap(); //接口给的原始数据 id地址
    /**
     * Inverse of imageMap, used to find the id of a kept or deleted original picture from its
     * path.
     */
    private Map<String, String> idMap = new ArrayMap(); //接口给的原始数据 地址id
    /**
     * Server-URL pictures still present at submit time. clickBtn refills it, and setPictures
     * compares it with the original set.
     */
    private List<String> urls = new ArrayList<>();
    /**
     * Original picture paths and ids, in the order the detail returned them.
     */
    private List<String> orgPath = new ArrayList<>(), orgIds = new ArrayList<>();
    /**
     * Server addresses returned by the picture upload, in upload order. This field is distinct
     * from the local list of the same name inside clickBtn. handleNewAddCover reads the cover
     * address from it by newConverPicPos.
     */
    private List<String> paths = new ArrayList<>();
    private String mLabel = "";
    /**
     * Holds at most the first floor plan from the detail, as id to path. Being non-empty means the
     * listing already had a floor plan on the server.
     */
    private Map<String, String> houseTypeMap = new ArrayMap();
    /**
     * Layout's own image and scale type for the video button, captured before anything changes
     * them, so deleting a video can restore the button.
     */
    private Drawable mVedioAddDrawable;
    private ImageView.ScaleType mVedioAddScaleType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_add_house);
        ButterKnife.bind(this);
        mVedioAddDrawable = mIvVideoAddBtn.getDrawable();
        mVedioAddScaleType = mIvVideoAddBtn.getScaleType();
        // Registers this activity with the base class, so its picker results reach the callback
        // methods below.
        setOnCallbackListener(this);
        //如果是第一次添加的时候，会传bean
        if ("first".equals(getIntent().getStringExtra("from"))) {
            // The passed bean replaces the default empty bean, keeping whatever the earlier step
            // had filled in.
            publishHouseBean = (PublishHouseBean) getIntent().getSerializableExtra("publishHouseBean");
        }
        // Each unit label is shown only while its number field has non-blank text.
        setListener(etArea, tvAreaUnit);
        setListener(etTotalPrice, tvPriceUnit);
        setListener(etLowPrice, tvPriceLowUnit);
        //修改的时候隐藏待挂牌按钮
        mTvPendingCollectBtn.setVisibility(View.GONE);
        // Width 0 with weight 1 makes the two buttons left visible split the row equally once the
        // pending button is gone.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, (int) getResources().getDimension(R.dimen.x173), 1);
        mTvPublicStoreBtn.setLayoutParams(layoutParams);
        LinearLayout.LayoutParams layoutParamsSave = new LinearLayout.LayoutParams(0, (int) getResources().getDimension(R.dimen.x173), 1);
        mTvSaveBtn.setLayoutParams(layoutParamsSave);
        tvLeft.setText("");
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setText("修改房源");
        tvNum.setVisibility(View.GONE);
        // Fixed publish type code sent with every edit from this screen.
        publishHouseBean.setPublishType("100801");
        // Runs after ButterKnife.bind because it needs the bound RecyclerView.
        initPic();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the whole bean with the one in the new intent. Form fields on screen are not
        // reloaded.
        publishHouseBean = (PublishHouseBean) intent.getSerializableExtra("publishHouseBean");
    }

    @OnClick({R.id.et_location, R.id.tv_house_type, R.id.tv_floor,
            R.id.tv_ladder_household, R.id.tv_build_year, R.id.tv_vacate_date, R.id.tv_build_type,
            R.id.tv_decoration, R.id.tv_house_owner, R.id.tv_pending_collect_btn, R.id.tv_save_btn,
            R.id.iv_choose_huxing_diagram_btn, R.id.iv_delete_btn, R.id.tv_transaction_label, R.id.iv_video_add_btn,
            R.id.tv_elevator, R.id.iv_vr_add_btn, R.id.iv_delete_vr_btn, R.id.iv_left, R.id.tv_present_situation,
            R.id.tv_look_house, R.id.tv_deal_year, R.id.tv_disk, R.id.tv_toward, R.id.tv_facilities, R.id.tv_xqmc,
            R.id.tv_level, R.id.iv_delete_vedio_btn})
    public void onViewClicked(View view) {
        // Most rows open a base-class popup keyed by a Chinese title. That same title comes back
        // as the type argument in nameCode, name and timeString.
        switch (view.getId()) {
            case R.id.tv_house_type:
                initPopuType("户型");
                break;
            case R.id.tv_floor:
                initPopuType("所在楼层");
                break;
            case R.id.tv_ladder_household:
                initPopuType("梯户");
                break;
            case R.id.tv_build_year:
                initPopuType("建筑年代");
                break;
            case R.id.tv_vacate_date:
                initPopuType("腾房日期");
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
            case R.id.tv_pending_collect_btn: //3 待挂牌
                // Sets clickType 3. handleClickTypeEvent submits nothing for this value.
                clickType = 3;
                clickSaveOrCollectBtn();
                break;
            case R.id.tv_save_btn: //2 保存
                clickType = 2;
                clickSaveOrCollectBtn();
                break;
            case R.id.tv_transaction_label:
                initPopuType("交易标签");
                break;
            case R.id.iv_choose_huxing_diagram_btn:
                // Routes the chooser result to the floor plan, limited to one picture.
                isPic = false;
                showImage(1);
                break;
            case R.id.iv_delete_btn: //删除户型图
                // Clears only the local state. On submit, an empty floor plan with a server floor
                // plan on record adds that floor plan's id to the delete ids.
                mIvChooseHuxingDiagramBtn.setScaleType(ImageView.ScaleType.FIT_XY);
                mIvChooseHuxingDiagramBtn.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.add_pic_icon));
                mIvDeleteBtn.setVisibility(View.GONE);
                chooseHuxingDiagramUri = "";
                break;
            case R.id.iv_video_add_btn:
                //已经加了vr
                if (videoResource == 0) {
                    showToast("请先删除vr");
                } else {
                    showVedio();
                }
                break;
            case R.id.tv_elevator://电梯
                initPopuType("电梯");
                break;
            case R.id.iv_vr_add_btn: //添加vr
                //已经加了视频
                if (videoResource == 1) {
                    showToast("请先删除视频");
                } else {
                    Intent intent = new Intent(this, VrListActivity.class);
                    startActivityForResult(intent, REQUEST_CODE_VR);
                }

                break;
            case R.id.iv_delete_vr_btn: //删除vr
                // Clearing both the kind and the path makes HandleNoPic send an empty video value
                // on submit.
                videoResource = -1;
                vedioOrVrPath = "";
                mIvDeleteVrBtn.setVisibility(View.GONE);
                mIvVrAddBtn.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.add_vr_default_icon));
                break;
            case R.id.iv_delete_vedio_btn: //删除视频
                videoResource = -1;
                vedioOrVrPath = "";
                mIvDeleteVedioBtn.setVisibility(View.GONE);
                // Restores the image and scale type saved in onCreate, undoing the thumbnail's
                // CENTER_CROP.
                mIvVideoAddBtn.setScaleType(mVedioAddScaleType);
                mIvVideoAddBtn.setImageDrawable(mVedioAddDrawable);
                break;
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.tv_present_situation:
                initPopuType("现状");
                break;
            case R.id.tv_look_house:
                initPopuType("看房");
                break;
            case R.id.tv_disk:
                initPopuType("盘别");
                break;
            case R.id.tv_deal_year:
                initPopuType("交易年限");
                break;
            case R.id.tv_toward:
                initPopuType("朝向");
                break;
            case R.id.tv_facilities:
                initPopuType("附赠设施");
                break;
            case R.id.tv_level:
                initPopuType("级别");
                break;
            case R.id.et_location:
                initPopuType("位置");
                break;
            case R.id.tv_xqmc:
                // The search screen returns id, name, countyCode, coordinates, business code and
                // address, which onActivityResult handles under SEARCH_BUILDING_NAME_CODE.
                Intent intent = new Intent(this, SearchBuildingNameActivity.class);
                intent.putExtra("from", "add");
                startActivityForResult(intent, SEARCH_BUILDING_NAME_CODE);
                break;
            default:
                break;
        }
    }

    /**
     * 保存 待挂牌按钮点击
     */
    private void clickSaveOrCollectBtn() {
        // Validation shows its own toast and returns true on the first failure, so nothing is
        // sent.
        if (saveAndCollectRequiredConditions()) return;
        //处理面积、总价的非必填数据
        if (!TextUtils.isEmpty(etArea.getText().toString())) {
            publishHouseBean.setBuildingArea(etArea.getText().toString());
        }
        if (!TextUtils.isEmpty(etTotalPrice.getText().toString())) {
            publishHouseBean.setTotalPrice(etTotalPrice.getText().toString());
        }
        setEtParam();
        // The loading indicator is hidden only in fail or in the save reply, so every path after
        // this must end in one of them.
        showLoading();
        clickBtn();
    }

    /**
     * 挂牌必填项检查
     */
    private boolean saveAndCollectRequiredConditions() {
        //检查楼盘名称
        if (TextUtils.isEmpty(mTvNameBtn.getText().toString())) {
            showToast("请输入楼盘名称");
            return true;
        }
        //检查位置
        if (TextUtils.isEmpty(etLocation.getText().toString())) {
            showToast("请输入位置");
            return true;
        }
        //检查面积
        if (!TextUtils.isEmpty(etArea.getText().toString())
                && !RegexpUtils.validate(etArea.getText().toString(), "^[0-9]+(\\.[0-9]{1,2})?$")) {
            // The pattern accepts digits with at most two decimals: 120 and 120.5 pass, while
            // 120.555 and .5 fail. An empty field skips the check.
            showToast("房屋面积格式不正确，最多两位小数");
            return true;
        }
        // Copied even when empty, so clickPublishStoreBtn can reject a missing area by reading the
        // bean.
        publishHouseBean.setBuildingArea(etArea.getText().toString());
        //检查总价
        if (!TextUtils.isEmpty(etTotalPrice.getText().toString())
                && !RegexpUtils.validate(etTotalPrice.getText().toString(), "^[0-9]+(\\.[0-9]{1,2})?$")) {
            showToast("总价格式不正确，最多两位小数");
            return true;
        }
        publishHouseBean.setTotalPrice(etTotalPrice.getText().toString());
        //检查底价
        if (!TextUtils.isEmpty(etLowPrice.getText().toString())
                && !RegexpUtils.validate(etLowPrice.getText().toString(), "^[0-9]+(\\.[0-9]{1,2})?$")) {
            showToast("底价格式不正确，最多两位小数");
            return true;
        }
        // Runs only after all three number formats are valid, which is why comparePrice can parse
        // them without a guard.
        publishHouseBean.setFloorPrice(etLowPrice.getText().toString());
        //检查报价不能低于底价
        if (comparePrice()) return true;
        return false;
    }

    /**
     * 待挂牌请求
     */
    private void requestWaitCollect(PublishHouseBean publishHouseBean) {
        // Only sets status code 7 on the given bean and sends nothing.
        publishHouseBean.setStatus("7");
    }

    /**
     * 发布商房源点击事件
     */
    private void clickPublishStoreBtn() {
        //判断必填项决定是否进入下一步
        if (saveAndCollectRequiredConditions()) return;
        //检查报价不能低于底价
        if (comparePrice()) return;
        // Publishing also requires a chosen cover, a house type, a title and a trade label, on top
        // of the save checks.
        if (checkPicAndTitleAndTable()) return;

        //检测面积
        if (TextUtils.isEmpty(publishHouseBean.getBuildingArea())) {
            showToast("请填面积");
            return;
        } else {
            // getBuildingArea holds the raw text copied during validation, so an empty area field
            // stops here with a toast.
            publishHouseBean.setBuildingArea(etArea.getText().toString());
        }
        //检测总价格
        if (TextUtils.isEmpty(publishHouseBean.getTotalPrice())) {
            showToast("请填总价格");
            return;
        } else {
            publishHouseBean.setTotalPrice(etTotalPrice.getText().toString());
        }
        //发布商
        showLoading();
        //如果有输入内容就携带，如果没有就不传
        setEtParam();
        // Set after validation and before clickBtn, so the submit at the end of the upload chain
        // is a publish.
        clickType = 1;
        // 处理图片
        clickBtn();
    }

    //把已填写的文本内容写入bean
    private void setEtParam() {
        // Only non-empty text is copied. Clearing a field leaves whatever value the bean already
        // held.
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
     * 检测报价不能低于底价
     */
    private boolean comparePrice() {
        if (!TextUtils.isEmpty(etTotalPrice.getText().toString()) && !TextUtils.isEmpty(etLowPrice.getText().toString())) {
            // Both values already matched the two-decimal pattern. Example: total 300 and floor
            // 320 gives 300 < 320, so the toast shows and saving stops. Equal values pass.
            double total = Double.parseDouble(etTotalPrice.getText().toString());
            double floor = Double.parseDouble(etLowPrice.getText().toString());
            if (total < floor) {
                showToast("房屋报价不能低于底价");
                return true;
            }
        }
        return false;
    }

    //公共方法  检测图片非空，检测户型，检测房源标题，检测交易标签 挂牌必填
    private boolean checkPicAndTitleAndTable() {
        //检测图片非空
        if (coverPos == -1) {
            // coverPos is also -1 when pictures exist but the cover was deleted and none was
            // picked again.
            showToast("请选择室内图片,并选择一张作为封面图");
            return true;
        }
        //检测户型
        if (TextUtils.isEmpty(publishHouseBean.getHouseType())) {
            showToast("请填写户型");
            return true;
        }
        //检测房源标题
        if (TextUtils.isEmpty(etHouseTitle.getText().toString())) {
            showToast("请填写标题");
            return true;
        } else {
            publishHouseBean.setTitle(etHouseTitle.getText().toString());
        }
        //检查交易标签
        if (TextUtils.isEmpty(publishHouseBean.getLabel())) {
            showToast("请选择交易标签");
            return true;
        }
        return false;
    }

    /**
     * 上传图片
     */
    private void requestUploadPic() {
        // Uploads every current picture plus the floor plan, if one is set, as a single type-3
        // batch, or as a type-2 batch with no floor plan. clickBtn is the path that filters out
        // server URLs.
        Map<Integer, String> paths = new LinkedHashMap<>();
        //要上传的图片全路径集合
        List<String> oldPathBackup = new ArrayList<>();
        //将当前显示的图片集合的路径拿到
        if (imagePaths.size() > 0) {
            oldPathBackup.addAll(imagePaths);
        }
        int type = 2;
        if (!TextUtils.isEmpty(chooseHuxingDiagramUri)) {
            type = 3;
            oldPathBackup.add(chooseHuxingDiagramUri);
        }
        new OssUtils(this, (ArrayList<String>) oldPathBackup, type, this);
    }

    //视频选择
    public void showVedio() {
        // A second tap while the sheet is open does nothing.
        if (mVedioPopupWindow != null && mVedioPopupWindow.isShowing()) return;
        View upView = LayoutInflater.from(this).inflate(R.layout.vedio_popup_up, null);
        //测量View的宽高
        CommonUtil.measureWidthAndHeight(upView);
        // The layout is inflated and measured once beforehand so the popup can be given its exact
        // height. The width fills the screen.
        mVedioPopupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.vedio_popup_up)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, upView.getMeasuredHeight())
                .setBackGroundLevel(0.5f)
                .setViewOnclickListener((view, layoutResId) -> {
                    //获取视频
                    view.findViewById(R.id.tv_get_vedio).setOnClickListener(v -> {
                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                        //设置类型为视频
                        intent.setType("video/*");
                        // Uses a system chooser over any app that returns video content. The
                        // result comes back under REQUEST_CODE_VEDIO.
                        startActivityForResult(Intent.createChooser(intent, null), REQUEST_CODE_VEDIO);
                        hideVedioPopupWindow();
                    });
                    //录像
                    view.findViewById(R.id.tv_recording_vedio).setOnClickListener(v -> {
                        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                        //限制清晰度 0低 或 1高
                        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                        //限制大小
                        intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, CommonResources.DEVIO_LENGTH);
                        // The recorder's size cap is the same DEVIO_LENGTH that onActivityResult
                        // uses to reject picked files.
                        startActivityForResult(intent, REQUEST_CODE_VEDIO_RECORDING);
                        hideVedioPopupWindow();
                    });

                    view.findViewById(R.id.tv_cancel).setOnClickListener(v -> hideVedioPopupWindow());
                    // Any touch on the sheet's root view, outside the buttons, dismisses it.
                    view.setOnTouchListener((View v1, MotionEvent event) -> {
                        hideVedioPopupWindow();
                        return true;
                    });
                })
                .create();
        mVedioPopupWindow.showAtLocation(findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }

    //退出视频弹窗
    private void hideVedioPopupWindow() {
        if (mVedioPopupWindow != null) {
            mVedioPopupWindow.dismiss();
        }
    }

    private void initPic() {
        // The adapter is handed the imagePaths list and the starting cover index. Later changes
        // are pushed to it through setData and setCoverPos.
        mAddPicAdapter = new AddPicAdapter(this, imagePaths, coverPos);
        mRecyclerViewPic.setAdapter(mAddPicAdapter);
        // Four-column grid of thumbnails plus the add button.
        mRecyclerViewPic.setLayoutManager(new GridLayoutManager(this, 4));
        mAddPicAdapter.setAddBtnClickListener(new AddPicAdapter.AddBtnClickListener() {
            @Override
            public void addBtnClick() {
                isPic = true;
                // Pictures allow up to 8 selections. The floor plan uses 1.
                showImage(8);
            }

            @Override
            public void deleteBtnClick(int position) {
                //点击删除图片icon
                isPic = true;
                // Example: paths [a,b,c] with cover 2 (c). Deleting index 0 leaves [b,c], and
                // coverPos moves to 1, so it still points at c.
                imagePaths.remove(position);
                boolean isDelCover = position == coverPos;
                //删除的在封面图之前，封面下标前移
                if (position < coverPos) {
                    coverPos--;
                    mAddPicAdapter.setCoverPos(coverPos);
                }
                //如果图片已删完或者删除的是封面图片
                if (imagePaths.size() == 0 || isDelCover) {
                    coverPos = -1;
                    mAddPicAdapter.setCoverPos(coverPos);
                }
                mAddPicAdapter.setData((ArrayList<String>) imagePaths);
            }

            @Override
            public void coverPos(int position) {
                // The adapter reports the user's cover choice as an index into imagePaths.
                coverPos = position;
            }
        });
    }

    /**
     * 图片选择
     *
     * @param maxTotal 最大选择数量
     */
    public void showImage(int maxTotal) {
        // Shared by the picture grid and the floor plan. maxTotal 8 means pictures and 1 means
        // floor plan. isPic decides where the result lands.
        if (mChooseImagePopupWindow != null && mChooseImagePopupWindow.isShowing())
            return;
        View upView = LayoutInflater.from(this).inflate(R.layout.popup_up, null);
        //测量View的宽高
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
                            // The manager is created once and kept, so onActivityResult reads the
                            // path of the most recent capture. A camera setup failure shows a
                            // toast instead.
                            startActivityForResult(captureManager.dispatchTakePictureIntent(), 1);
                        } catch (IOException e) {
                            showToast(getResources().getString(R.string.msg_no_camera));
                            e.printStackTrace();
                        }
                        hidePopupWindow();
                    });

                    // The preselected list is captured when the popup is built. For pictures it
                    // holds every current path, and for the floor plan the current floor plan path
                    // if one exists.
                    ArrayList<String> selectedPath = new ArrayList<>();
                    if (maxTotal == 8) {
                        selectedPath.addAll(imagePaths);
                    } else if (maxTotal == 1 && !TextUtils.isEmpty(chooseHuxingDiagramUri)) {
                        selectedPath.add(chooseHuxingDiagramUri);
                    }
                    view.findViewById(R.id.tv_album).setOnClickListener(v -> {
                        PhotoPickerIntent intent = new PhotoPickerIntent(this);
                        // Multi-select is used for both targets. With maxTotal 1 the picker still
                        // returns a list, and onActivityResult reads its first entry.
                        intent.setSelectModel(SelectModel.MULTI);
                        intent.setShowCarema(false); // 是否显示拍照
                        intent.setMaxTotal(maxTotal); // 最多选择照片数量
                        intent.setSelectedPaths(selectedPath); // 已选中的照片地址， 用于回显选中状态
                        startActivityForResult(intent, REQUEST_CAMERA_CODE);
                        hidePopupWindow();
                    });

                    view.findViewById(R.id.tv_cancel).setOnClickListener(v -> hidePopupWindow());
                    view.setOnTouchListener((View v1, MotionEvent event) -> {
                        hidePopupWindow();
                        return true;
                    });
                })
                .create();
        mChooseImagePopupWindow.showAtLocation(findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }


    //退出图片弹窗
    private void hidePopupWindow() {
        if (mChooseImagePopupWindow != null) {
            mChooseImagePopupWindow.dismiss();
        }
    }

    private void setListener(EditText editText, TextView textView) {
        editText.addTextChangedListener(new BaseActivity.DiyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The text is trimmed, so a field holding only spaces still hides the unit label.
                if (editText.getText().toString().trim().length() == 0) {
                    textView.setVisibility(View.GONE);
                } else {
                    textView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    //获取选择位置返回地址
    @Override
    public void location(String address) {
        // Joins the four location parts from the base picker with commas. Example: building 1,
        // unit 2, floor 3, room 401 becomes "1,2,3,401". initBackView splits that same shape.
        publishHouseBean.setHouseLocation(locationContentMap.get(0)
                + "," + locationContentMap.get(1)
                + "," + locationContentMap.get(2) + "," + locationContentMap.get(3));
        etLocation.setText(address);
    }

    @Override
    public void nameCode(String name, String type) {
        // Stores the code form of a picker choice in the bean. name receives the display form of
        // the same choice separately.
        switch (type) {
            case "建筑类型":
                publishHouseBean.setBuildingType(name);
                break;
            case "装修情况":
                publishHouseBean.setDecoration(name);
                break;
            case "房屋权属":
                publishHouseBean.setOwnership(name);
                break;
            case "交易标签":
                publishHouseBean.setLabel(name);
                break;
            case "建筑年代":
                publishHouseBean.setBuildingYears(name);
                break;
            case "交易年限":
                publishHouseBean.setTransactionLife(name);
                break;
            case "电梯":
                publishHouseBean.setIsLift(name);
                break;
            case "朝向":
                publishHouseBean.setToward(name);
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
            case "现状":
                publishHouseBean.setPresentSituation(name);
                break;
            case "附赠设施":
                publishHouseBean.setBonusFacilities(name);
                break;
        }
    }

    @Override
    public void name(String name, String type) {
        // Display side of a picker choice. Each case writes only the label, while nameCode updates
        // the bean.
        switch (type) {
            case "建筑类型":
                tvBuildType.setText(name);
                break;
            case "装修情况":
                tvDecoration.setText(name);
                break;
            case "房屋权属":
                tvHouseOwner.setText(name);
                break;
            case "交易标签":
                tvTransactionLabel.setText(name);
                // Keeps the last displayed trade label text.
                mLabel = name;
                break;
            case "建筑年代":
                tvBuildYear.setText(name);
                break;
            case "交易年限":
                tvDealYear.setText(name);
                break;
            case "电梯":
                tvElevator.setText(name);
                break;
            case "朝向":
                tvToward.setText(name);
                break;
            case "盘别":
                tvDisk.setText(name);
                break;
            case "看房":
                tvLookHouse.setText(name);
                break;
            case "级别":
                tvLevel.setText(name);
                break;
            case "现状":
                tvPresentSituation.setText(name);
                break;
            case "附赠设施":
                tvFacilities.setText(name);
                break;
        }
    }

    @Override
    public void houseTypeName(String houseTypeName, String floor, String ladder) {
        // Updates house type, floor and ladder together, because they come from one combined
        // picker.
        mHouseType = houseTypeName;
        tvHouseType.setText(houseTypeName);
        tvFloor.setText(floor);
        tvLadder.setText(ladder);
        publishHouseBean.setHouseType(houseTypeName);
        // Expects a string shaped like "在5层,共18层". Splitting on the comma and dropping the first
        // and last character of each part gives floor "5" and total floor "18".
        String[] floorArr = floor.split(",");
        String fl = floorArr[0].substring(1, floorArr[0].length() - 1);
        String fl2 = floorArr[1].substring(1, floorArr[1].length() - 1);
        publishHouseBean.setFloor(fl);
        publishHouseBean.setTotalFloor(fl2);
        // Splits "2梯4户" on 梯 into "2" and "4户". The first part is kept whole as the stair count,
        // and the last character of the second part is dropped, giving door count "4".
        String[] ladderArr = ladder.split("梯");
        String s = ladderArr[0].substring(0, ladderArr[0].length());
        String s1 = ladderArr[1].substring(0, ladderArr[1].length() - 1);
        publishHouseBean.setStair(s);
        publishHouseBean.setDoor(s1);
    }

    @Override
    public void timeString(String type, String name) {
        // The build year only changes the label here. The vacate date also goes into the bean.
        switch (type) {
            case "建筑年代":
                tvBuildYear.setText(name);
                break;
            case "腾房日期":
                tvVacateDate.setText(name);
                publishHouseBean.setMoveHouseDate(name);
                break;
        }
    }



    @Override
    public void detailBack(HouseDetailBackBean houseDetailBackBean) {
        // Entry point for the listing detail loaded through the base activity. It fills the screen
        // and the bean from it.
        initBackView(houseDetailBackBean);
    }

    /**
     * Copies landlord, building, location, price and selector fields into the bean, then shows
     * code fields as names by looking them up in the base class's parallel code and name lists. It
     * also records the original pictures, floor plan and media, which later drive the delete ids
     * and cover ids on submit.
     */
    private void initBackView(HouseDetailBackBean houseDetailBackBean) {
        //房东信息
        publishHouseBean.setLandlordRelationship(houseDetailBackBean.getData().getLandlordRelationship());
        publishHouseBean.setProfession(houseDetailBackBean.getData().getProfession());
        publishHouseBean.setAge(houseDetailBackBean.getData().getAge());
        publishHouseBean.setContacts(houseDetailBackBean.getData().getContacts());
        publishHouseBean.setContactNumber(houseDetailBackBean.getData().getContactNumber());
        publishHouseBean.setSparePhone(houseDetailBackBean.getData().getSparePhone());
        publishHouseBean.setSex(houseDetailBackBean.getData().getSex());
        //楼盘信息
        publishHouseBean.setBuildingName(houseDetailBackBean.getData().getBuildingName());
        publishHouseBean.setBuildingId(houseDetailBackBean.getData().getBuildingId());
        publishHouseBean.setCountyCode(houseDetailBackBean.getData().getCountyCode());
        publishHouseBean.setLatitude(houseDetailBackBean.getData().getLatitude());
        publishHouseBean.setLongitude(houseDetailBackBean.getData().getLongitude());
        publishHouseBean.setAddress(houseDetailBackBean.getData().getAddress());
        publishHouseBean.setTradeCode(houseDetailBackBean.getData().getTradeCode());

        mTvNameBtn.setText(houseDetailBackBean.getData().getBuildingName());
        if (!TextUtils.isEmpty(houseDetailBackBean.getData().getHouseLocation())) {
            // Needs at least four comma parts. Example: "1,2,3,401" is shown as 1栋、2单元、3楼、401室,
            // and the parts are stored so the location picker can start from them.
            String[] location = houseDetailBackBean.getData().getHouseLocation().split(",");

            String buildName = location[0] + "栋、";
            String unitName = location[1] + "单元、";
            String floor = location[2] + "楼、";
            String ladder = location[3] + "室";
            locationContentMap.put(0, location[0]);
            locationContentMap.put(1, location[1]);
            locationContentMap.put(2, location[2]);
            locationContentMap.put(3, location[3]);
            etLocation.setText(buildName + unitName + floor + ladder);
            publishHouseBean.setHouseLocation(houseDetailBackBean.getData().getHouseLocation());
        }
        etArea.setText(houseDetailBackBean.getData().getBuildingArea());
        etTotalPrice.setText(houseDetailBackBean.getData().getTotalPrice());
        etLowPrice.setText(houseDetailBackBean.getData().getFloorPrice());
        tvHouseType.setText(houseDetailBackBean.getData().getHouseType());
        publishHouseBean.setHouseType(houseDetailBackBean.getData().getHouseType());
        // Floor 5 of 18 gives "在5层,共18层". An empty floor becomes 在0层 with no comma after it.
        String floor = TextUtils.isEmpty(houseDetailBackBean.getData().getFloor()) ? "在0层" : "在" + houseDetailBackBean.getData().getFloor() + "层,";
        floor = floor + (TextUtils.isEmpty(houseDetailBackBean.getData().getTotalFloor()) ? "共0层" : "共" + houseDetailBackBean.getData().getTotalFloor() + "层");
        tvFloor.setText(floor);
        publishHouseBean.setFloor(houseDetailBackBean.getData().getFloor());
        publishHouseBean.setTotalFloor(houseDetailBackBean.getData().getTotalFloor());
        String ladderText = houseDetailBackBean.getData().getStair();
        // An empty stair count leaves the ladder label blank. Otherwise stair 2 and door 4 show as
        // 2梯4户.
        ladderText = TextUtils.isEmpty(ladderText) ? ""
                : ladderText + "梯" + houseDetailBackBean.getData().getDoor() + "户";
        tvLadder.setText(ladderText);
        publishHouseBean.setStair(houseDetailBackBean.getData().getStair());
        publishHouseBean.setDoor(houseDetailBackBean.getData().getDoor());
        // Seeds the base class's house-type picker with the current labels, at index 0 type, 1
        // floor and 2 ladder.
        if (!TextUtils.isEmpty(tvHouseType.getText().toString())) {
            mapType.put(0, tvHouseType.getText().toString());
        }
        if (!TextUtils.isEmpty(tvFloor.getText().toString())) {
            mapType.put(1, tvFloor.getText().toString());
        }
        if (!TextUtils.isEmpty(tvLadder.getText().toString())) {
            mapType.put(2, tvLadder.getText().toString());
        }
        tvBuildYear.setText(houseDetailBackBean.getData().getBuildingYears());
        publishHouseBean.setBuildingYears(houseDetailBackBean.getData().getBuildingYears());

        tvVacateDate.setText(houseDetailBackBean.getData().getMoveHouseDate());
        publishHouseBean.setMoveHouseDate(houseDetailBackBean.getData().getMoveHouseDate());
        if (!TextUtils.isEmpty(houseDetailBackBean.getData().getBuildingType())) {
            publishHouseBean.setBuildingType(houseDetailBackBean.getData().getBuildingType());
            // The code list and the name list share indexes, so a code at index i is shown as the
            // name at index i. A code that is not found leaves the label unchanged.
            for (int i = 0; i < mBulidTypeDatas.size(); i++) {
                if (houseDetailBackBean.getData().getBuildingType().equals(mBulidTypeDatas.get(i))) {
                    tvBuildType.setText(mBulidTypeNames.get(i));
                    break;
                }
            }
        }
        if (!TextUtils.isEmpty(houseDetailBackBean.getData().getDecoration())) {
            publishHouseBean.setDecoration(houseDetailBackBean.getData().getDecoration());
            for (int i = 0; i < mDecorationDatas.size(); i++) {
                if (houseDetailBackBean.getData().getDecoration().equals(mDecorationDatas.get(i))) {
                    tvDecoration.setText(mDecorationNames.get(i));
                    break;
                }
            }
        }
        if (!TextUtils.isEmpty(houseDetailBackBean.getData().getOwnership())) {
            publishHouseBean.setOwnership(houseDetailBackBean.getData().getOwnership());
            for (int i = 0; i < mHouseOwnershipDatas.size(); i++) {
                if (houseDetailBackBean.getData().getOwnership().equals(mHouseOwnershipDatas.get(i))) {
                    tvHouseOwner.setText(mHouseOwnershipNames.get(i));
                    break;
                }
            }
        }
        if (!TextUtils.isEmpty(houseDetailBackBean.getData().getTransactionLife())) {
            publishHouseBean.setTransactionLife(houseDetailBackBean.getData().getTransactionLife());
            for (int i = 0; i < mTradeYearDatas.size(); i++) {
                if (houseDetailBackBean.getData().getTransactionLife().equals(mTradeYearDatas.get(i))) {
                    tvDealYear.setText(mTradeYearNames.get(i));
                    break;
                }
            }
        }
        if (!TextUtils.isEmpty(houseDetailBackBean.getData().getIsLift())) {
            publishHouseBean.setIsLift(houseDetailBackBean.getData().getIsLift());
            // The code "0" is shown as 有, and any other non-empty code as 无.
            if ("0".equals(houseDetailBackBean.getData().getIsLift())) {
                tvElevator.setText("有");
            } else {
                tvElevator.setText("无");
            }
        }
        if (!TextUtils.isEmpty(houseDetailBackBean.getData().getToward())) {
            publishHouseBean.setToward(houseDetailBackBean.getData().getToward());
            for (int i = 0; i < orientationCodes.size(); i++) {
                if (houseDetailBackBean.getData().getToward().equals(orientationCodes.get(i))) {
                    tvToward.setText(orientationNames.get(i));
                    break;
                }
            }
        }
        // Records every original picture in the display list and in the original-order lists, and
        // in both id maps, so submit can work out which were kept or deleted.
        if (houseDetailBackBean.getData().getPictureArray().size() > 0) {
            //这里需要处理一下图片的id和地址
            for (int i = 0; i < houseDetailBackBean.getData().getPictureArray().size(); i++) {
                imagePaths.add(houseDetailBackBean.getData().getPictureArray().get(i).getResourcePath());
                orgPath.add(houseDetailBackBean.getData().getPictureArray().get(i).getResourcePath());
                imageMap.put(houseDetailBackBean.getData().getPictureArray().get(i).getId(),
                        houseDetailBackBean.getData().getPictureArray().get(i).getResourcePath());
                idMap.put(houseDetailBackBean.getData().getPictureArray().get(i).getResourcePath(),
                        houseDetailBackBean.getData().getPictureArray().get(i).getId());
                orgIds.add(houseDetailBackBean.getData().getPictureArray().get(i).getId());
                Log.e("test_key", houseDetailBackBean.getData().getPictureArray().get(i).getId());
            }
            mAddPicAdapter.setData((ArrayList<String>) imagePaths);
            // The first server picture becomes the cover, both in the adapter and in coverPicUrl.
            mAddPicAdapter.setCoverPos(0);
            coverPos = 0;
            coverPicUrl = houseDetailBackBean.getData().getPictureArray().get(0).getResourcePath();
        }
        // Only the first floor plan entry is read. Its id is kept for a later delete or update.
        if (houseDetailBackBean.getData().getHouseTypeArray().size() > 0) {
            houseTypeId = houseDetailBackBean.getData().getHouseTypeArray().get(0).getId();
            houseTypeMap.put(houseDetailBackBean.getData().getHouseTypeArray().get(0).getId(), houseDetailBackBean.getData().getHouseTypeArray().get(0).getResourcePath());
            chooseHuxingDiagramUri = houseDetailBackBean.getData().getHouseTypeArray().get(0).getResourcePath();
            Glide.with(this).load(chooseHuxingDiagramUri).override((int) getResources().getDimension(R.dimen.x250), (int) getResources().getDimension(R.dimen.y250)).centerCrop().into(mIvChooseHuxingDiagramBtn);
            mIvDeleteBtn.setVisibility(View.VISIBLE);
        }
        // An empty value or "0" means no media. A value containing the VR host marker is treated
        // as a VR link, and anything else as a video URL.
        if (!TextUtils.isEmpty(houseDetailBackBean.getData().getVideo()) && !"0".equals(houseDetailBackBean.getData().getVideo())) {
            vedioOrVrPath = houseDetailBackBean.getData().getVideo();
            //vr地址
            if (houseDetailBackBean.getData().getVideo().indexOf("vr.example") > -1) {
                mIvVrAddBtn.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.vr_default_icon));
                mIvDeleteVrBtn.setVisibility(View.VISIBLE);
                videoResource = 0;
            } else {
                // The thumbnail is read from the remote video, and a null bitmap simply leaves the
                // button without an image.
                Bitmap vedioThumbnail = createVideoThumbnail(vedioOrVrPath,
                        (int) getResources().getDimension(R.dimen.x200), (int) getResources().getDimension(R.dimen.x200));
                mIvVideoAddBtn.setImageBitmap(vedioThumbnail);
                mIvVideoAddBtn.setScaleType(ImageView.ScaleType.CENTER_CROP);
                mIvDeleteVedioBtn.setVisibility(View.VISIBLE);
                videoResource = 1;
            }
        }
        if (!TextUtils.isEmpty(houseDetailBackBean.getData().getBonusFacilities())) {
            // The value is a comma-separated list of codes. Names are joined in the order of the
            // base class's list, not the server's order, and each match is marked selected in
            // bonusFacilitiesMap.
            String[] facilities = houseDetailBackBean.getData().getBonusFacilities().split(",");
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < mBonusFacilitiesDatas.size(); i++) {
                for (int j = 0; j < facilities.length; j++) {
                    if (facilities[j].equals(mBonusFacilitiesDatas.get(i))) {
                        stringBuilder.append(mFacilitiesName.get(i)).append("、");
                        bonusFacilitiesMap.put(i, true);
                    }
                }
            }
            if (stringBuilder.length() > 0) {
                // Drops the trailing separator: "A、B、" becomes "A、B".
                tvFacilities.setText(stringBuilder.substring(0, stringBuilder.length() - 1));
            }
        }
        if (!TextUtils.isEmpty(houseDetailBackBean.getData().getLabel())) {
            publishHouseBean.setLabel(houseDetailBackBean.getData().getLabel());
            String[] deal = houseDetailBackBean.getData().getLabel().split(",");
            StringBuilder stringBuilder = new StringBuilder();
            // Same join as for the facilities, and mapDealTables records which labels the picker
            // should show as checked.
            for (int i = 0; i < mDealTablesCodes.size(); i++) {
                for (int j = 0; j < deal.length; j++) {
                    if (deal[j].equals(mDealTablesCodes.get(i))) {
                        //拼接名字
                        stringBuilder.append(mDealTablesNames.get(i)).append("、");
                        //记录选中
                        mapDealTables.put(i, true);
                    }
                }
            }
            if (stringBuilder.length() > 0) {
                tvTransactionLabel.setText(stringBuilder.substring(0, stringBuilder.length() - 1));
            }
        }
        etHouseTitle.setText(houseDetailBackBean.getData().getTitle());
        etOwnSay.setText(houseDetailBackBean.getData().getLandlordDesc());
        etCoreSellingPoint.setText(houseDetailBackBean.getData().getSellingPoint());
        etHouseTypeSay.setText(houseDetailBackBean.getData().getRoomModelDesc());
        etTrafficTrip.setText(houseDetailBackBean.getData().getTransportation());
        if (!TextUtils.isEmpty(houseDetailBackBean.getData().getCommunityType())) {
            publishHouseBean.setCommunityType(houseDetailBackBean.getData().getCommunityType());
            for (int i = 0; i < mDiskDatas.size(); i++) {
                if (houseDetailBackBean.getData().getCommunityType().equals(mDiskDatas.get(i))) {
                    tvDisk.setText(mDiskNames.get(i));
                    break;
                }
            }
        }
        if (!TextUtils.isEmpty(houseDetailBackBean.getData().getLevel())) {
            publishHouseBean.setLevel(houseDetailBackBean.getData().getLevel());
            for (int i = 0; i < listLevel.size(); i++) {
                if (houseDetailBackBean.getData().getLevel().equals(listLevel.get(i))) {
                    tvLevel.setText(listLevelName.get(i));
                    break;
                }
            }
        }
        if (!TextUtils.isEmpty(houseDetailBackBean.getData().getLookRoom())) {
            publishHouseBean.setLookRoom(houseDetailBackBean.getData().getLookRoom());
            for (int i = 0; i < mViewRoomDatas.size(); i++) {
                if (houseDetailBackBean.getData().getLookRoom().equals(mViewRoomDatas.get(i))) {
                    tvLookHouse.setText(mViewRoomNames.get(i));
                    break;
                }
            }
        }
        if (!TextUtils.isEmpty(houseDetailBackBean.getData().getPresentSituation())) {
            publishHouseBean.setPresentSituation(houseDetailBackBean.getData().getPresentSituation());
            for (int i = 0; i < mSituationDatas.size(); i++) {
                if (houseDetailBackBean.getData().getPresentSituation().equals(mSituationDatas.get(i))) {
                    tvPresentSituation.setText(mSituationNames.get(i));
                    break;
                }
            }
        }
        // The caller may pass an index from 0 to 4 to scroll to one field. The default of 5 or any
        // other value leaves the scroll position alone.
        int position = getIntent().getIntExtra("pos", 5);
        switch (position) {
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
            default:
                break;
        }
    }

    /**
     * Reads the default frame of a video, often a network URL, for a thumbnail. Runtime exceptions
     * from the retriever yield null instead of crashing.
     */
    private Bitmap createVideoThumbnail(String url, int width, int height) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                // The overload with a headers map is the one that accepts network URLs. Here the
                // map is empty.
                retriever.setDataSource(url, new HashMap<String, String>());
            } else {
                retriever.setDataSource(url);
            }
            bitmap = retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            //读取失败时返回null
        }
        return bitmap;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, leaving all state as it was.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1://拍照回调
                    if (captureManager != null && captureManager.getCurrentPhotoPath() != null) {
                        // Registers the captured file with the media gallery before it is used.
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
                case REQUEST_CAMERA_CODE://选择图片回调
                    if (isPic) {
                        // The picker result replaces the whole list, because the current paths
                        // were passed in as preselected. coverPos is moved to follow the cover path.
                        String coverPath = coverPos >= 0 ? imagePaths.get(coverPos) : null;
                        imagePaths = data.getStringArrayListExtra("select_result");
                        // Example: [a,b,c] with cover b (index 1) and a picker result [b,c,d]
                        // gives coverPos 0. If b was unselected, indexOf returns -1 and no cover
                        // remains.
                        coverPos = coverPath == null ? -1 : imagePaths.indexOf(coverPath);
                        mAddPicAdapter.setCoverPos(coverPos);
                        mAddPicAdapter.setData((ArrayList<String>) imagePaths);
                    } else {
                        // The floor plan takes the first selected path, since the picker was
                        // capped at one.
                        chooseHuxingDiagramUri = data.getStringArrayListExtra("select_result").get(0);
                        setHuxingDiagram();
                    }
                    break;
                case SEARCH_BUILDING_NAME_CODE:
                    if (data != null) {
                        countyCode = data.getStringExtra("countyCode");
                        longitude = data.getStringExtra("longitude");
                        latitude = data.getStringExtra("latitude");
                        mBusiness = data.getStringExtra("business");
                        // An empty id keeps the previously chosen building id, which is then
                        // written into the bean below.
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
                    }
                    break;
                case REQUEST_CODE_VEDIO_RECORDING: //录制视频回调
                case REQUEST_CODE_VEDIO: //选择视频回调
                    // The path is stored only after the checks. A rejected file returns without
                    // changing the stored path, videoResource or the thumbnail.
                    Uri uri = data.getData();
                    String path = UriUtils.getPath(this, uri);
                    // File.length returns 0 for a file that does not exist or cannot be read, so
                    // an unresolvable path is rejected as an invalid video.
                    File file = new File(path);
                    long length = file.length();
                    Log.e("test_length", length + "===" + path + "---" + uri);
                    if (length == 0) {
                        showToast("无效视频，请重新选择或录制");
                        return;
                    }
                    // Example: a file one byte over DEVIO_LENGTH is refused with a toast, and the
                    // earlier video, if any, stays attached.
                    if (length > CommonResources.DEVIO_LENGTH) { //超过大小限制
                        showToast("视频文件过大，请重新选择");
                        return;
                    } else {
                        vedioOrVrPath = path;
                        videoResource = 1;
                        Bitmap vedioThumbnail = getVideoThumbnail(vedioOrVrPath);
                        mIvVideoAddBtn.setImageBitmap(vedioThumbnail);
                        mIvVideoAddBtn.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        mIvDeleteVedioBtn.setVisibility(View.VISIBLE);
                    }
                    break;
                case REQUEST_CODE_VR: //获取vr之后回调处理
                    // An empty VR result leaves the media slot untouched.
                    if (!TextUtils.isEmpty(data.getStringExtra("data"))) {
                        videoResource = 0;
                        vedioOrVrPath = data.getStringExtra("data");
                        mIvDeleteVrBtn.setVisibility(View.VISIBLE);
                        mIvVrAddBtn.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.vr_default_icon));
                    }
                    break;
            }
        }
    }

    private void setHuxingDiagram() {
        // Shows the chosen local file directly from its URI and reveals the delete button.
        mIvChooseHuxingDiagramBtn.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mIvChooseHuxingDiagramBtn.setImageURI(Uri.parse(chooseHuxingDiagramUri));
        mIvDeleteBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Used for local files just picked or recorded. It uses the one-argument setDataSource and
     * catches nothing, unlike createVideoThumbnail.
     */
    public Bitmap getVideoThumbnail(String videoPath) {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        media.setDataSource(videoPath);
        Bitmap bitmap = media.getFrameAtTime();
        return bitmap;
    }

    @Override
    public void success(int flag, ArrayList<String> serviceAddress) {
        // The flag is the file type clickBtn passed to OssUtils: 1 video, 2 pictures only, and 3
        // pictures with the floor plan appended last.
        switch (flag) {
            case 1://视频上传成功
                // The uploaded video's server address replaces the local path, so a retry sees an
                // http path and does not upload it again.
                vedioOrVrPath = serviceAddress.get(0);
                publishHouseBean.setVideo(vedioOrVrPath);
                handleClickTypeEvent(publishHouseBean);
                return;
            case 2://房源图片
                setPictures(serviceAddress);
                break;
            case 3://户型图
                // Takes the last address as the floor plan, matching clickBtn, which appended the
                // floor plan after the pictures.
                chooseHuxingDiagramUri = serviceAddress.get(serviceAddress.size() - 1);
                String houseTypeId = "";
                //改
                if (houseTypeMap.size() > 0) {
                    // houseTypeMap holds at most one entry, so the loop leaves that entry's id. An
                    // existing floor plan is updated in place under its id, and a new one is sent
                    // as a new image.
                    for (String key : houseTypeMap.keySet()) {
                        houseTypeId = key;
                    }
                    List<PublishHouseBean.HouseTypeArrayBean> houseTypeArrayBeans = new ArrayList<>();
                    PublishHouseBean.HouseTypeArrayBean houseTypeArrayBean = new PublishHouseBean.HouseTypeArrayBean(houseTypeId, chooseHuxingDiagramUri);
                    houseTypeArrayBeans.add(houseTypeArrayBean);
                    publishHouseBean.setHouseTypeUpdateData(houseTypeArrayBeans);
                } else {
                    publishHouseBean.setHouseTypeImages(chooseHuxingDiagramUri);
                }
                //去掉最后一个删掉只余下真正的图片list
                serviceAddress.remove(serviceAddress.size() - 1);
                // Skips the picture bookkeeping when no new pictures were uploaded and the listing
                // had no pictures before.
                if (serviceAddress.size() > 0 || orgIds.size() > 0) {
                    setPictures(serviceAddress);
                }
                break;
        }
        // Runs after every successful picture upload and continues with the video step. A video
        // upload submits directly and returns above.
        HandleNoPic();
    }

    private void HandleNoPic() {
        // A video that is local goes to upload, flag 1, which submits from success. A server URL,
        // a VR link or empty is sent as is.
        if (videoResource == 1 && !vedioOrVrPath.contains("http")) {
            //有视频上传视频
            requestUploadVedio();
        } else {
            publishHouseBean.setVideo(vedioOrVrPath);
            handleClickTypeEvent(publishHouseBean);
        }
    }

    /**
     * 上传本地视频
     */
    private void requestUploadVedio() {
        // An empty path only shows a toast, and nothing is submitted.
        if (!TextUtils.isEmpty(vedioOrVrPath)) {
            ArrayList<String> ossPathGather = new ArrayList<>();
            ossPathGather.add(vedioOrVrPath);
            new OssUtils(this, ossPathGather, 1, this);
        } else {
            showToast(getString(R.string.video_is_empty));
        }
    }

    /**
     * 处理上传后的图片地址、封面和删除id
     */
    private void setPictures(ArrayList<String> list) {
        //拼接除新封面外的图片路径
        StringBuilder pictures = new StringBuilder();
        //逗号隔开
        for (int i = 0; i < list.size(); i++) {
            // Fills the paths field with upload results so handleNewAddCover can read the cover's
            // address. Example: [u0,u1,u2] with newConverPicPos 1 builds the string "u0,u2,",
            // leaving out the new cover.
            paths.add(list.get(i));
            if (i != newConverPicPos) {
                pictures.append(list.get(i));
                pictures.append(",");
            }
        }
        // A non-empty urls means some original server pictures were kept. An empty one means every
        // original was removed.
        if (urls.size() > 0) {
            //原有图片全部保留
            if (urls.size() == imageMap.size()) {
                //判断封面是不是没变
                if (coverPos != -1 && !imagePaths.get(coverPos).equals(coverPicUrl)) {
                    // With every original kept, a cover that changed to a new upload is sent as a
                    // picture cover, and the old cover is named by its id.
                    if (newConverPicPos != -1) {
                        publishHouseBean.setPictureCover(paths.get(newConverPicPos));
                        publishHouseBean.setOldCoverId(idMap.get(coverPicUrl));
                    } else {
                        // Otherwise the cover moved to another original. The original in display
                        // slot 0 is sent as the old cover, and the chosen one as the new cover.
                        publishHouseBean.setOldCoverId(idMap.get(imagePaths.get(0)));
                        publishHouseBean.setNewCoverId(idMap.get(imagePaths.get(coverPos)));
                    }
                }
                // A length above 1 means at least one address plus the trailing comma, which the
                // substring then removes.
                if (pictures.length() > 1) {
                    publishHouseBean.setPictures(pictures.substring(0, pictures.length() - 1));
                }
            } else {
                // Some originals were removed, so deletePartServicePath works out the delete ids
                // and the cover from the joined string without its trailing comma.
                if (pictures.length() > 1) {
                    //拿到截取逗号之后的图片串
                    String substringPic = pictures.substring(0, pictures.length() - 1);
                    deletePartServicePath(substringPic);
                } else {
                    deletePartServicePath("");
                }
            }
        } else {
            //原有图片全部删除，全部为新图片
            StringBuilder builder = new StringBuilder();
            // Example: uploads [u0,u1] with newConverPicPos 0 make u0 the cover and u1 the only
            // picture, and every original id is deleted.
            for (int i = 0; i < list.size(); i++) {
                if (i == newConverPicPos) {
                    publishHouseBean.setPictureCover(list.get(i));
                } else {
                    builder.append(list.get(i));
                    builder.append(",");
                }
            }
            publishHouseBean.setDeleteIds(orgIds); //删除的id，接口给的原始id 集合
            if (builder.length() > 0) {
                String shutOff = builder.substring(0, builder.length() - 1);
                publishHouseBean.setPictures(shutOff);
            }
        }
    }

    /**
     * 点击按钮时处理图片：只上传本地新增的图片，已有的http图片只处理封面和删除id
     * 文件类型 1视频 2图片 3户型图
     */
    private void clickBtn() {
        // Resets the per-submit state so that a submit retried after a failure starts clean.
        urls.clear();
        this.paths.clear();
        newConverPicPos = -1;
        //没有图片，直接处理视频
        if (imagePaths.size() == 0 && imageMap.size() == 0 && (TextUtils.isEmpty(chooseHuxingDiagramUri) || chooseHuxingDiagramUri.contains("http"))) {
            // With no pictures before or now and no new local floor plan, no upload is started and
            // the flow goes straight to the video step.
            HandleNoPic();
            return;
        }
        int fileType = 2;
        //带http的已在服务器上，不用再次上传
        List<String> paths = new ArrayList<>();
        // Example: [http1, local1, http2, local2] with cover 3 gives local paths [local1, local2],
        // newConverPicPos 1, and urls [http1, http2].
        for (int i = 0; i < imagePaths.size(); i++) {
            if (!imagePaths.get(i).contains("http")) {
                paths.add(imagePaths.get(i));
                if (coverPos == i) {
                    newConverPicPos = paths.size() - 1;
                }//封面下标转换为在新集合paths中的下标
            } else {
                urls.add(imagePaths.get(i)); //保留的老图片，用来后续对比
            }
        }
        if (!TextUtils.isEmpty(chooseHuxingDiagramUri)) {
            if (!chooseHuxingDiagramUri.contains("http")) {
                // A local floor plan goes last in the same upload and switches the type to 3, so
                // success knows to peel it off the end.
                fileType = 3;
                paths.add(chooseHuxingDiagramUri);
            }
        }
        if (paths.size() > 0) {
            // Results come back in success with this file type as the flag.
            new OssUtils(this, (ArrayList<String>) paths, fileType, this);
        } else {
            //没有新图片但是户型图删掉了
            if (houseTypeMap.size() > 0 && TextUtils.isEmpty(chooseHuxingDiagramUri)) {
                //处理户型图ID集合
                List<String> typeIds = new ArrayList<>();
                // A server floor plan that the user deleted is sent for deletion.
                typeIds.add(houseTypeId);
                publishHouseBean.setDeleteIds(typeIds);
            }
            //图片数量没变
            if (imagePaths.size() == imageMap.size()) {
                //判断封面是不是没变
                if (coverPos != -1 && !imagePaths.get(coverPos).equals(coverPicUrl)) {
                    publishHouseBean.setOldCoverId(idMap.get(imagePaths.get(0)));
                    publishHouseBean.setNewCoverId(idMap.get(imagePaths.get(coverPos)));
                }
                HandleNoPic();
            } else {
                //有图片被删除，算出删除的id
                List<String> diffrent = StringUtils.getDiffrent4(imagePaths, orgPath);
                List<String> ids = new ArrayList<>();   //删除id
                boolean isDelCover = false;
                for (int i = 0; i < diffrent.size(); i++) {
                    if (diffrent.get(i).equals(coverPicUrl)) {
                        //封面被删除了，要更换id
                        isDelCover = true;
                    }
                    ids.add(idMap.get(diffrent.get(i)));
                }//然后处理封面的问题
                if (isDelCover) {
                    String newID = "";
                    // Finds the id of the original picture now marked as cover. newID stays empty
                    // when no cover is chosen.
                    for (String key : imageMap.keySet()) {
                        if (coverPos != -1 && imagePaths.get(coverPos).equals(imageMap.get(key))) {
                            newID = key;
                            break;
                        }
                    }
                    publishHouseBean.setNewCoverId(newID);   //新封面ID
                } else {
                    if (coverPos != -1 && !imagePaths.get(coverPos).equals(coverPicUrl)) {
                        publishHouseBean.setOldCoverId(idMap.get(imagePaths.get(0)));
                        publishHouseBean.setNewCoverId(idMap.get(imagePaths.get(coverPos)));
                    }
                }
                // The floor plan id is added again because the setDeleteIds call below replaces
                // the list set earlier in this method.
                if (houseTypeMap.size() > 0 && TextUtils.isEmpty(chooseHuxingDiagramUri)) {
                    ids.add(houseTypeId);
                }
                publishHouseBean.setDeleteIds(ids);   //删除ID
                HandleNoPic();
            }
        }
    }

    /**
     * 保存和发布时带上业主id和房源id，并提交修改
     */
    private void handleClickTypeEvent(PublishHouseBean bean) {
        // Owner id and house id both come from the launching intent. Save and publish send the
        // same request to the edit endpoint.
        publishHouseBean.setOwnerId(getIntent().getStringExtra("ownerId"));
        switch (clickType) {
            case 2://保存
                publishHouseBean.setHouseId(getIntent().getStringExtra("houseId"));
                requestSave(publishHouseBean);
                break;
            case 1://发布
                publishHouseBean.setHouseId(getIntent().getStringExtra("houseId"));
                requestSave(publishHouseBean);
                break;
            default:
                break;
        }
    }


    /**
     * 编辑时部分原有图片被删除的处理：删除id和封面
     */
    private void deletePartServicePath(String substringPic) {
        // Paths that StringUtils.getDiffrent4 reports between the originals and the kept server
        // pictures are treated as deleted and mapped to ids through idMap. A deleted original
        // cover sets isDelCover.
        List<String> diffrent = StringUtils.getDiffrent4(orgPath, urls);
        List<String> ids = new ArrayList<>();   //删除id
        boolean isDelCover = false;
        for (int i = 0; i < diffrent.size(); i++) {
            if (diffrent.get(i).equals(coverPicUrl)) {
                //封面被删除了，要更换id
                isDelCover = true;
            }
            ids.add(idMap.get(diffrent.get(i)));
        }
        publishHouseBean.setDeleteIds(ids);   //删除ID
        //查找封面是否是原有图片
        String newId = "";
        // newId stays empty when the cover is not one of the original server paths.
        for (String key : imageMap.keySet()) {
            // Matches the current cover against the original server paths to get its picture id.
            if (coverPos != -1 && imagePaths.get(coverPos).equals(imageMap.get(key))) {
                newId = key;
                break;
            }
        }
        // When the old cover was deleted, a new upload as cover is sent as a picture cover, and an
        // original as cover is sent as a new cover id.
        if (isDelCover) {
            if (TextUtils.isEmpty(newId)) {
                //新图片封面
                handleNewAddCover(substringPic);
            } else {
                publishHouseBean.setNewCoverId(newId);
                publishHouseBean.setPictures(substringPic);
            }
        } else {
            // When the old cover was kept, its id is still sent as the old cover, next to either
            // the new upload or the chosen original.
            if (TextUtils.isEmpty(newId)) {
                //新图片封面
                handleNewAddCover(substringPic);
                //拿到老的封面id
                publishHouseBean.setOldCoverId(idMap.get(coverPicUrl));
            } else {
                //原有图片做封面
                publishHouseBean.setOldCoverId(idMap.get(coverPicUrl));
                publishHouseBean.setNewCoverId(newId);
                publishHouseBean.setPictures(substringPic);
            }
        }
    }

    //编辑时处理新增的图片做封面图
    private void handleNewAddCover(String substringPic) {
        // With no local cover, the uploads are sent as plain pictures, and an empty string sets
        // nothing.
        if (newConverPicPos == -1) {//没有选封面
            if (!TextUtils.isEmpty(substringPic))
                publishHouseBean.setPictures(substringPic);
            return;
        }
        // Reads the uploaded address of the cover from the paths field, which setPictures filled
        // in upload order.
        publishHouseBean.setPictureCover(paths.get(newConverPicPos));
        if(!TextUtils.isEmpty(substringPic)){
            String[] split = substringPic.split(",");
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < split.length; i++) {
                // Drops every entry equal to the cover's address, so the cover is not sent twice.
                // If nothing else remains, pictures is not set.
                if (!paths.get(newConverPicPos).equals(split[i])) {
                    sb.append(split[i]);
                    sb.append(",");
                }
            }
            if(sb.length()>0){
                String chartSet = sb.substring(0, sb.length() - 1);
                //除了封面图的其他图片
                publishHouseBean.setPictures(chartSet);
            }

        }
    }

    @Override
    public void fail() {
        // An upload failure ends the submit chain here. The bean keeps any fields already set, and
        // clickBtn resets its per-submit state on the next try.
        showToast("上传失败");
        hideLoading();
    }

    @Override
    public void success(String data) {
        // Tells listeners by event that a sale listing changed, then closes the screen, showing
        // the server message.
        EventBus.getDefault().post(new NewSaleHouseBean(""));
        hideLoading();
        showToast(data);
        finish();
    }

    @Override
    public void successGetUserInfo() {
        // Publishing goes through this callback, so the publish checks run only after user info
        // has loaded.
        clickPublishStoreBtn();
    }

    //滑到指定位置
    private void scrollPos(View view) {
        // Posted so it runs after layout, when the target's position on screen is known.
        mScrollView.post(() -> {
            //定位点坐标
            int[] position = new int[2];
            view.getLocationOnScreen(position);
            //定位点从哪里开始
            int posY = position[1] - mScrollView.getMeasuredHeight(); //对齐底部
            posY = posY < 0 ? 0 : posY;
            mScrollView.smoothScrollTo(0, (posY + ScreenUtil.getHeight(AddHouseChangeTwoActivity.this) / 2));
        });
    }

    private void requestSave(PublishHouseBean bean) {
        // The reply callback ignores the data and passes the message to success, which finishes
        // the activity.
        presenter.request(InterfaceConstant.BUSINESS, ProtocolConstant.PROTOCOL_CHANGE_HOUSE_DETAIL, bean,
                (data, msg) -> success(msg));
    }
}
