/*
 * Lets the user edit an existing community entry. It fills a form from the entry, collects edits
 * to text fields, building types, heating, area, coordinates, pictures and a VR link or video, and
 * accumulates them in one shared request bean. Dictionary lists, area lists and the entry detail
 * arrive through the presenter callbacks. On confirm, clickBtn splits pictures into kept remote
 * ones and new local files. Local files are uploaded first, and the upload callback then works out
 * picture strings, cover ids and ids to delete before HandleNoPic handles the video. A finished
 * save arrives in success(String), which posts an event and closes the screen.
 */
package com.obnoria.ui.activities.mine.community;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.foamtrace.photopicker.SelectModel;
import com.foamtrace.photopicker.intent.PhotoPickerIntent;
import com.obnoria.R;
import com.obnoria.common.CommonResources;
import com.obnoria.model.common.area.QueryAreaBackBean;
import com.obnoria.model.house.add.CommunityDictionaryBean;
import com.obnoria.model.mine.community.CommunityDetailBackBean;
import com.obnoria.tools.DateUtils;
import com.obnoria.tools.OssUtils;
import com.obnoria.tools.StringUtils;
import com.obnoria.tools.UriUtils;
import com.obnoria.ui.activities.add.house.VrListActivity;
import com.obnoria.ui.activities.common.AddPicAdapter;
import com.obnoria.ui.activities.common.PopupWindowUtil;
import com.obnoria.ui.activities.common.TabFlowAdapter;
import com.obnoria.ui.activity_new.common.MultiSelectionAdapter;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.ui.view.CustomVideoView;
import com.obnoria.ui.view.dialog.YearPickerDialog;
import com.obnoria.ui.view.photopicker.CusImageCaptureManager;
import com.obnoria.ui.view.popup.CommonPopupWindow;
import com.obnoria.ui.view.popup.CommonUtil;
import com.obnoria.viewimpl.add.TwoDataIView;
import com.obnoria.viewimpl.common.CommonIView;
import com.obnoria.viewimpl.common.QueryAreaIView;
import com.obnoria.viewimpl.mine.CommunityDetailIView;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * The activity serves as the view for several presenters and as the upload listener. Its success
 * and fail overloads are told apart only by their parameter lists; the no-argument fail is the
 * upload failure.
 */
public class ModifyCommunityActivity extends BaseActivity implements CommunityDetailIView, TwoDataIView , QueryAreaIView, CommonIView , OssUtils.OnResultListener {

    TagFlowLayout mTagFlowLayoutType;
    ScrollView mScrollView;
    EditText mEtPropertyName;
    TextView mTvBuildTime;
    EditText mEtPropertyCharges;
    EditText mEtTotalBuilding;
    EditText mEtDeveloper;
    EditText mEtProperyCompany;
    TextView mTvHouseAreaBtn;
    EditText mEtCommunityIntroduction;
    EditText mEtBusiness;
    EditText mEttRange;
    EditText mEtAddress;
    TextView mTvLongitude;
    TextView mTvLatitude;
    RecyclerView mRecyclerViewPic;
    TextView mTvVrOrVedioTag;
    TagFlowLayout mTagFlowLayoutVrOrVedio;
    TextView mTvAddVrOrVedioBtn;
    CustomVideoView mVideoView;
    ImageView mIvVrIcon;
    ImageView mIvVrOrVideoDeleteBtn;
    TextView mTvResetBtn;
    TagFlowLayout mTflHeatingMethod;

    /**
     * Created lazily and then reused, because it remembers the path of the last photo it started.
     * Case 1 of onActivityResult reads that path back.
     */
    private CusImageCaptureManager captureManager;
    private AddPicAdapter mAddPicAdapter;
    private TabFlowAdapter mVrOrVedioAdapter;
    private TabFlowAdapter mAdapterHeatingMethod;
    private CommonPopupWindow mChooseImagePopupWindow;
    private CommonPopupWindow mVedioPopupWindow;
    /**
     * These request codes are dispatched in onActivityResult. The camera capture uses the literal
     * code 1 instead of a named constant.
     */
    private final int REQUEST_CODE_ADD_MARK = 1009;
    private final int REQUEST_CODE_VEDIO = 1002;
    private final int REQUEST_CODE_VEDIO_RECORDING = 1005;
    private final int REQUEST_CODE_VR = 1003;
    private final int REQUEST_CAMERA_CODE = 1006;
    private final int PERMISSION_REQUEST_CODE = 107;
    private static final String[] permissionManifest = {
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    private List<String> mVrOrVedioDatas;
    private Calendar calendar;
    int mYear;
    int mMonth;
    int mDay;
    private PopupWindowUtil popupWindowUtil;
    private PopupWindow mAreaPopupWindow;
    /**
     * The entry being edited. It is read from the intent's "data" extra in onCreate, may be
     * replaced by the detail callback, and is the source for every field initData fills.
     */
    private CommunityDetailBackBean.EstateDictionaryBean bean;
    private List<String> mBuildTypeNames;
    private List<String> mBulidTypeDatas;
    private MultiSelectionAdapter mBulidTypeAdapter;
    /**
     * Selection flags for building types, keyed by position 0 to n-1 and filled with false by the
     * building-type callback. The loops in onViewClicked and clickBtn unbox get(i) for each index,
     * so the keys must stay contiguous.
     */
    private Map<Integer, Boolean> mBulidTypeMap = new HashMap<>();
    /**
     * Index into imagePaths of the chosen cover, or -1 when none is chosen. The delete handler and
     * the picker result keep it in step with the list.
     */
    private int coverPos = -1; //选择过的封面图
    private int chooseVrOrVedioPos = -1;
    private double curLatitude;
    private double curLongitude;
    /**
     * Heating codes and names are parallel lists, and heatingMethodPos indexes both of them.
     */
    private List<String> mHeatingMethodCodes = new ArrayList<>();
    private List<String> mHeatingMethodNames = new ArrayList<>();
    private int heatingMethodPos = -1;
    /**
     * Holds one of four things: a local path for a picked or recorded video, a VR link, the stored
     * link from the entry, or "0" after the user deletes it. HandleNoPic sends it unchanged unless
     * videoResource is 1.
     */
    private String vedioOrVrPath;
    /**
     * Accumulates the edited values across clickBtn, the upload callbacks and HandleNoPic. Its id
     * and resource id come from initData.
     */
    private CommunityDictionaryBean requestBean = new CommunityDictionaryBean();
    private Handler mHandler = new Handler();
    private List<String> imagePaths = new ArrayList<>();
    /**
     * imageMap maps each original picture's id to its path, and idMap maps path back to id. Both
     * are filled in initData, and while original paths are distinct their sizes equal the original
     * picture count.
     */
    private Map<String, String> imageMap = new ArrayMap<>();
    private Map<String, String> idMap = new ArrayMap<>();
    /**
     * The remote pictures that are still kept. This list is rebuilt on every clickBtn pass.
     */
    private List<String> urls = new ArrayList<>();
    /**
     * Original paths and ids in server order. When no remote picture is kept, orgIds is sent whole
     * as the delete list.
     */
    private List<String> orgPath = new ArrayList<>();
    private List<String> orgIds = new ArrayList<>();
    /**
     * Uploaded addresses, appended in order by every picture upload callback. handleNewAddCover
     * and setPictures index into it with newConverPicPos.
     */
    private List<String> paths = new ArrayList<>();
    /**
     * Set to 0 after a VR pick and to 1 after a picked or recorded video. Only the value 1 makes
     * HandleNoPic upload the file first.
     */
    private int videoResource = -1; //视频来源 从网络获取和上传
    /**
     * Position of the cover among the new local files that clickBtn collects. For example,
     * imagePaths [R, L1, L2] with cover 2 gives 1.
     */
    private int newConverPicPos = -1; //被选中的新封面图
    private String coverPicUrl; //原封面图的路径
    /**
     * Compared with the name field on confirm to decide whether to submit at once.
     */
    private String initPropertyName; // 小区名称初始化值  后期用来判断是否小区名称改变
    /**
     * Once this is set, the next detail result is read as a duplicate-name check instead of
     * initial data.
     */
    private boolean isConfirm; //是否点击的是确定按钮

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dictionary_community_add);
        ButterKnife.bind(this);
        // Asks up front for camera, audio and storage access, which the photo and video flows use.
        permissionCheck();

        initNav().setTitleText("修改小区信息");
        // The shared layout's reset button has no role when editing.
        mTvResetBtn.setVisibility(View.GONE);

        List<String> params = new ArrayList<>();
        params.add("ARCHITECTURE_TYPE");
        params.add("HEATINGMODE");
        popupWindowUtil = new PopupWindowUtil();

        // May be null if the extra is missing; successHeatingmode then skips initData.
        bean = (CommunityDetailBackBean.EstateDictionaryBean) getIntent().getSerializableExtra("data");

        // initPic uses views assigned by ButterKnife.bind, so it must run after that call.
        initPic();

        // 获取系统的日期
        calendar = Calendar.getInstance();
        // Seeds the year dialog's starting date with today.
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 请求尚未授予的权限
     */
    private void permissionCheck() {
        // Runtime checks exist from Android 6.0 onward. If any listed permission is missing, the
        // whole list is requested in a single call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean isPermission = true;
            for (String s : permissionManifest) {
                if (ContextCompat.checkSelfPermission(this, s) != PackageManager.PERMISSION_GRANTED) {
                    isPermission = false;
                }
            }
            if (!isPermission) {
                ActivityCompat.requestPermissions(this, permissionManifest, PERMISSION_REQUEST_CODE);
            }
        }
    }

    private void initPic() {
        //配置图片列表
        mAddPicAdapter = new AddPicAdapter(this, imagePaths, coverPos);
        mRecyclerViewPic.setAdapter(mAddPicAdapter);
        mRecyclerViewPic.setLayoutManager(new GridLayoutManager(this, 4));
        mAddPicAdapter.setAddBtnClickListener(new AddPicAdapter.AddBtnClickListener() {
            @Override
            public void addBtnClick() {
                showImage();
            }

            @Override
            public void deleteBtnClick(int pos) {
                // Removes the picture first, then fixes the cover index. Deleting before the cover
                // shifts it down: paths [a,b,c] with cover 2, deleting 0, gives cover 1. Deleting
                // the cover itself, or emptying the list, clears it to -1. Deleting after the
                // cover leaves it unchanged.
                imagePaths.remove(pos);
                if (pos < coverPos) {
                    coverPos--;
                    mAddPicAdapter.setCoverPos(coverPos);
                } else if (imagePaths.size() == 0 || pos == coverPos) {
                    coverPos = -1;
                    mAddPicAdapter.setCoverPos(coverPos);
                }
                refreshAdpater((ArrayList<String>) imagePaths);
            }

            @Override
            public void coverPos(int pos) {
                // Only the local index is updated here; the adapter reports a position it already
                // chose itself.
                coverPos = pos;
            }
        });

        //配置VR或者视频列表
        mVrOrVedioDatas = Arrays.asList(getResources().getStringArray(R.array.add_vr_or_vedio));
        mVrOrVedioAdapter = new TabFlowAdapter(mVrOrVedioDatas, this, chooseVrOrVedioPos);
        mTagFlowLayoutVrOrVedio.setAdapter(mVrOrVedioAdapter);
        //VR或者视频点击事件
        mTagFlowLayoutVrOrVedio.setOnTagClickListener((view, chooseVrOrVedioPos, parent) -> {
            this.chooseVrOrVedioPos = chooseVrOrVedioPos;
            mVrOrVedioAdapter.setPos(chooseVrOrVedioPos);
            mTvAddVrOrVedioBtn.setVisibility(View.VISIBLE);
            return true;
        });
    }

    /**
     * 弹出相机，相册
     */
    public void showImage() {
        //防止重复点击
        if (mChooseImagePopupWindow != null && mChooseImagePopupWindow.isShowing()) {
            return;
        }
        // Inflated only to measure its height. The popup inflates its own copy of the same layout
        // through setView.
        View upView = LayoutInflater.from(this).inflate(R.layout.popup_up, null);
        //测量View的宽高
        CommonUtil.measureWidthAndHeight(upView);

        mChooseImagePopupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popup_up)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, upView.getMeasuredHeight())
                .setBackGroundLevel(0.5f)   //透明度
                .setViewOnclickListener((view, layoutResId) -> {
                    //拍照
                    view.findViewById(R.id.tv_camera).setOnClickListener(v -> {
                        try {
                            //只是避免重复创建多个CusImageCaptureManager对象，否则上一个对象内编写的图片路径丢失
                            //caputureManager照片拍好后，会在onActivityResult中getCurrentPhotoPath需要这个
                            if (captureManager == null) {
                                captureManager = new CusImageCaptureManager(ModifyCommunityActivity.this);
                            }
                            // An IOException while preparing the capture shows the no-camera
                            // message. The popup closes in both cases.
                            Intent intent = captureManager.dispatchTakePictureIntent();
                            startActivityForResult(intent, 1);
                        } catch (IOException e) {
                            showToast(getString(R.string.msg_no_camera));
                            e.printStackTrace();
                        }
                        hidePopupWindow();
                    });

                    //相册
                    ArrayList<String> mSelectedImgs = new ArrayList<>();
                    // Snapshot of the current paths, taken when the popup is built, so the picker
                    // marks them as already selected. The picker's result replaces imagePaths
                    // entirely.
                    mSelectedImgs.addAll(imagePaths);
                    view.findViewById(R.id.tv_album).setOnClickListener(v -> {
                        PhotoPickerIntent intent = new PhotoPickerIntent(ModifyCommunityActivity.this);
                        intent.setSelectModel(SelectModel.MULTI);
                        intent.setShowCarema(false); // 是否显示拍照
                        intent.setMaxTotal(8); // 最多选择照片数量
                        intent.setSelectedPaths(mSelectedImgs); // 已选中的照片地址， 用于回显选中状态
                        startActivityForResult(intent, REQUEST_CAMERA_CODE);
                        hidePopupWindow();
                    });
                    view.findViewById(R.id.tv_cancel).setOnClickListener(v -> hidePopupWindow());
                    // Touching anywhere on the popup's root view dismisses it, and returning true
                    // consumes the touch.
                    view.setOnTouchListener((v, event) -> {
                        hidePopupWindow();
                        return true;
                    });
                }).create();
        // Anchored to the content root and shown at the bottom of the screen.
        mChooseImagePopupWindow.showAtLocation(findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }

    //消失弹出窗体
    private void hidePopupWindow() {
        if (null != mChooseImagePopupWindow) {
            mChooseImagePopupWindow.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent resultIntent) {
        super.onActivityResult(requestCode, resultCode, resultIntent);
        // Cancelled results are ignored for every request code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1: //拍照
                    // Only a manager that actually started a capture has a path. galleryAddPic
                    // runs before the path is appended to the list.
                    if (captureManager != null && captureManager.getCurrentPhotoPath() != null) {
                        captureManager.galleryAddPic();
                        String currentPhotoPath = captureManager.getCurrentPhotoPath();
                        imagePaths.add(currentPhotoPath);
                        refreshAdpater((ArrayList<String>) imagePaths);
                    }
                    break;

                case REQUEST_CAMERA_CODE:
                    // The picker returns a whole new selection, so the cover is carried over by
                    // path, not by index. With [a,b,c] and cover 1 (b), a result of [c,b] gives
                    // cover 1. A result without b gives -1.
                    String coverPath = coverPos != -1 && coverPos < imagePaths.size() ? imagePaths.get(coverPos) : null;
                    imagePaths = resultIntent.getStringArrayListExtra("select_result");
                    coverPos = coverPath == null ? -1 : imagePaths.indexOf(coverPath);
                    mAddPicAdapter.setCoverPos(coverPos);
                    refreshAdpater((ArrayList<String>) imagePaths);
                    break;
                case REQUEST_CODE_ADD_MARK:
                    // Coordinates come back as doubles and are shown as text. clickBtn later sends
                    // these text fields, not curLatitude and curLongitude.
                    Bundle bundle = resultIntent.getExtras();
                    String latitude = String.valueOf(bundle.getDouble("latitude"));  //纬度
                    String longitude = String.valueOf(bundle.getDouble("longitude"));//经度
                    mTvLatitude.setText(latitude);
                    mTvLongitude.setText(longitude);
                    break;
                case REQUEST_CODE_VEDIO: //视频
                    // Reads the size of the picked file resolved from its URI. An empty file, or
                    // one over CommonResources.DEVIO_LENGTH, ends the handler with a toast and
                    // leaves the previous video in place.
                    long file_size = new File(UriUtils.getPath(this,resultIntent.getData())).length();
                    if (file_size == 0) {
                        showToast("无效视频，请重新选择或录制");
                        return;
                    }
                    Log.e("test_length", "" + file_size);
                    if (file_size > CommonResources.DEVIO_LENGTH) {
                        showToast("视频文件过大，请重新选择");
                        return;
                    }
                // A valid picked video falls through into this case, so picked and recorded videos
                // share the same setup. Both set videoResource to 1, so the file is uploaded on
                // confirm.
                case REQUEST_CODE_VEDIO_RECORDING: //录制视频
                    videoResource = 1;  //从相册或者录制的视频保存
                    vedioOrVrPath = UriUtils.getPath(this, resultIntent.getData());
                    mVideoView.setVisibility(View.VISIBLE);
                    mIvVrIcon.setVisibility(View.GONE);
                    mVideoView.setVideoURI(resultIntent.getData());
                    mVideoView.requestFocus();
                    mVideoView.start();
                    // Each touch-down toggles playback between pause and start. Returning false
                    // leaves the event to the view's own handling.
                    mVideoView.setOnTouchListener((v, event) -> {
                        if (event.getAction() != MotionEvent.ACTION_DOWN) {
                            return false;
                        }
                        if(mVideoView.isPlaying()){
                            mVideoView.pause();
                        } else {
                            mVideoView.start();
                        }
                        return false;
                    });
                    // Scrolls so the newly shown player comes into view.
                    scrollBottom();
                    break;
                case REQUEST_CODE_VR:
                    // videoResource becomes 0 even when the returned link is empty. Only a
                    // non-empty link replaces the path and the bean's video.
                    videoResource = 0; // VR 数据  直接为链接
                    if (!TextUtils.isEmpty(resultIntent.getStringExtra("data"))) {
                        vedioOrVrPath = resultIntent.getStringExtra("data");
                        requestBean.setVideo(vedioOrVrPath);
                        mIvVrIcon.setVisibility(View.VISIBLE);
                        mVideoView.setVisibility(View.GONE);
                        scrollBottom();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 申请权限回调
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == this.PERMISSION_REQUEST_CODE) {
            for (int i = 0; i < permissions.length; i++) {
                // No branch acts on a denial.
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    if (Manifest.permission.CAMERA.equals(permissions[i])) {
                    } else {
                        if (Manifest.permission.RECORD_AUDIO.equals(permissions[i])) {
                        } else {
                        }
                    }
                }
            }
        }
    }

    /**
     * Queries the media store's DATA column for the URI and returns it from the first row.
     * managedQuery ties the cursor's lifetime to the activity.
     */
    public String uriConvertPath(Uri uri) {
        Cursor cursor = managedQuery(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        String path = cursor.getString(column_index);
        return path;
    }

    /**
     * 刷新配置图片列表
     *
     * @param mSelectedImgs
     */
    private void refreshAdpater(ArrayList<String> mSelectedImgs) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.BELOW, R.id.tv_pic_tag);
        params.addRule(RelativeLayout.ALIGN_RIGHT, R.id.tv_property_name_tag);
        //动态设置边距
        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams((int) (getResources().getDimension(R.dimen.y200)),
                (int) (getResources().getDimension(R.dimen.y200)));
        params1.addRule(RelativeLayout.BELOW, R.id.tv_pic_tag);
        params1.addRule(RelativeLayout.ALIGN_LEFT, R.id.tv_property_name);

        if (imagePaths.size() >= 4) {
            params.setMargins(0, (int) (getResources().getDimension(R.dimen.y360)), 0, 0);
            params1.setMargins(0, (int) (getResources().getDimension(R.dimen.y360)), 0, (int) (getResources().getDimension(R.dimen.y30)));
        } else {
            params.setMargins(0, (int) (getResources().getDimension(R.dimen.y130)), 0, 0);
            params1.setMargins(0, (int) (getResources().getDimension(R.dimen.y130)), 0, (int) (getResources().getDimension(R.dimen.y30)));
        }
        mAddPicAdapter.setData((ArrayList<String>) imagePaths);
    }

    /**
     * Copies the entry into the form and the picture bookkeeping. It reads both dictionaries and
     * their adapters, so both dictionary callbacks must have run first. It appends to imagePaths
     * and to the maps.
     */
    private void initData() {
        requestBean.setId(bean.getId());
        requestBean.setResourceId(bean.getResourceId());
        // Kept so confirm can tell whether the community was renamed.
        initPropertyName = bean.getName();
        mEtPropertyName.setText(bean.getName());
        // The region code rides on the area button's tag. clickBtn sends the tag, not the shown
        // text.
        mTvHouseAreaBtn.setTag(bean.getRegionCode());
        mTvHouseAreaBtn.setText(bean.getRegion());
        mEtBusiness.setText(bean.getBusinessDistrict());
        mEttRange.setText(bean.getMetroLine());
        mEtAddress.setText(bean.getAddress());
        mTvLatitude.setText(bean.getLatitude());
        mTvLongitude.setText(bean.getLongitude());
        mTvBuildTime.setText(bean.getBuildingYears());
        mEtCommunityIntroduction.setText(bean.getCommunityDesc());
        // Heating is matched by display name, not by code. If nothing matches, heatingMethodPos
        // stays -1 and no heating value is sent.
        for (int i = 0; i < mHeatingMethodNames.size(); i++) {
            if (mHeatingMethodNames.get(i).equals(bean.getHeating())) {
                heatingMethodPos = i;
                mAdapterHeatingMethod.setPos(heatingMethodPos);
                break;
            }
        }
        // Missing or non-numeric coordinates are logged, and curLatitude and curLongitude keep
        // their previous values (0.0 at first).
        try {
            curLatitude = Double.parseDouble(bean.getLatitude());
            curLongitude = Double.parseDouble(bean.getLongitude());
        } catch (Exception e) {
            Log.e("test_position", e.toString());
        }


        if (!TextUtils.isEmpty(bean.getArchitectureType())) {
            // Types are stored as a comma-separated list of names. Each name that equals a known
            // type marks that position: "A,C" against names [A,B,C] selects 0 and 2.
            String[] buildTypeStrings = bean.getArchitectureType().split(",");
            for (int i = 0; i < mBuildTypeNames.size(); i++) {
                for (int j = 0; j < buildTypeStrings.length; j++) {
                    if (buildTypeStrings[j].equals(mBuildTypeNames.get(i))) {
                        mBulidTypeMap.put(i, true);
                    }
                }
            }
            mBulidTypeAdapter.setMap(mBulidTypeMap);
        }
        mEtPropertyCharges.setText(bean.getPropertyMoney());
        mEtTotalBuilding.setText(bean.getCommunityScale());
        mEtDeveloper.setText(bean.getDevelopers());
        mEtProperyCompany.setText(bean.getPropertyCompany());

        if (!TextUtils.isEmpty(bean.getPictureArray().toString())) {
            // Each picture is a map with "id" and "resourcePath" keys. Each one fills imagePaths,
            // orgPath, orgIds and both lookup maps.
            ArrayList pictures = (ArrayList) bean.getPictureArray();
            for (int i = 0; i < pictures.size(); i++) {
                imagePaths.add((String) ((LinkedHashMap) pictures.get(i)).get("resourcePath"));
                orgPath.add((String) ((LinkedHashMap) pictures.get(i)).get("resourcePath"));
                imageMap.put((String) ((LinkedHashMap) pictures.get(i)).get("id"), (String) ((LinkedHashMap) pictures.get(i)).get("resourcePath"));
                idMap.put((String) ((LinkedHashMap) pictures.get(i)).get("resourcePath"), (String) ((LinkedHashMap) pictures.get(i)).get("id"));
                orgIds.add((String) ((LinkedHashMap) pictures.get(i)).get("id"));
            }
            mAddPicAdapter.setData((ArrayList<String>) imagePaths);
            // The first stored picture is taken as the current cover, and its path is remembered
            // for comparisons on save.
            if (pictures.size() > 0) {
                mAddPicAdapter.setCoverPos(0);
                coverPos = 0;
                coverPicUrl = (String) ((LinkedHashMap) pictures.get(0)).get("resourcePath");
            }

        }
        // "0" marks no video, the same marker the delete button writes.
        if (!TextUtils.isEmpty(bean.getCommunityVideo()) && !"0".equals(bean.getCommunityVideo())) {
            mTvAddVrOrVedioBtn.setVisibility(View.VISIBLE);
            vedioOrVrPath = bean.getCommunityVideo();
            // Links containing the fixed marker are shown as VR (position 0). Anything else is
            // played as a video (position 1).
            if (bean.getCommunityVideo().indexOf("wx.sz-sti") > -1) {
                mIvVrIcon.setVisibility(View.VISIBLE);
                chooseVrOrVedioPos = 0;
            } else {
                chooseVrOrVedioPos = 1;
                mVideoView.setVisibility(View.VISIBLE);
                // Only the text up to and including the first "mp4" is played, so "x.mp4,y.mp4"
                // plays "x.mp4".
                String one_mp4 = bean.getCommunityVideo().split("mp4")[0] + "mp4";
                Log.e("test", one_mp4);
                mVideoView.setVideoPath(Uri.parse(one_mp4).toString());
                mVideoView.start();
            }
            mIvVrOrVideoDeleteBtn.setVisibility(View.VISIBLE);
            mVrOrVedioAdapter.setPos(chooseVrOrVedioPos);
        } else {
            mTvAddVrOrVedioBtn.setVisibility(View.GONE);
        }

    }

    /**
     * Single handler for every click the view binder routes here, dispatched on the view's id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tv_build_time: //建筑年代
                showDateDialog();
                break;
            case R.id.iv_business_btn:

                break;
            case R.id.iv_range_btn:

                break;
            case R.id.tv_house_area_btn: // 区域
                // The area popup exists only after successQueryArea received a non-empty list.
                // Before that, the click does nothing.
                if (mAreaPopupWindow != null) {
                    mAreaPopupWindow.showAsDropDown(mTvHouseAreaBtn);
                }
                break;
            case R.id.iv_vr_icon: //vr图标
                goWebActivity("360全景图", vedioOrVrPath);
                break;
            case R.id.iv_vr_or_video_delete_btn: //删除VR或者视频
                // HandleNoPic sends "0" as the video when the user removed it, and initData reads
                // "0" as no video.
                vedioOrVrPath = "0";
                mVideoView.setVisibility(View.GONE);
                mIvVrOrVideoDeleteBtn.setVisibility(View.GONE);
                mIvVrIcon.setVisibility(View.GONE);
                mTvAddVrOrVedioBtn.setVisibility(View.GONE);
                chooseVrOrVedioPos = -1;
                mVrOrVedioAdapter.setPos(chooseVrOrVedioPos);
                break;
            case R.id.tv_add_callout_btn:  //添加标注
                Intent intent1 = new Intent(ModifyCommunityActivity.this, AddMarkActivity.class);
                //将附近的坐标数据 带过去
                Bundle bundle = new Bundle();
                // Passes the last parsed coordinates as strings so the mark screen can start near
                // them.
                bundle.putString("lat", String.valueOf(curLatitude));
                bundle.putString("lon", String.valueOf(curLongitude));
                intent1.putExtras(bundle);
                startActivityForResult(intent1, REQUEST_CODE_ADD_MARK);
                break;
            case R.id.tv_add_vr_or_vedio_btn: //点击VR或者视频配置按钮
                // Position 0 opens the VR list and position 1 opens the video source popup. With
                // -1, nothing is chosen and nothing happens.
                if (chooseVrOrVedioPos == 0) {
                    startActivityForResult(new Intent(this, VrListActivity.class), REQUEST_CODE_VR);
                } else if (chooseVrOrVedioPos == 1) { //视频
                    showVedio();
                }
                break;
            case R.id.tv_confirm_btn: // 确认按钮
                //小区名称
                if (TextUtils.isEmpty(mEtPropertyName.getText().toString())) {
                    showToast("请输入小区名称");
                    return;
                }
                //区域
                if (TextUtils.isEmpty(mTvHouseAreaBtn.getText().toString())) {
                    showToast("请选择区域");
                    return;
                }
                //小区地址
                if (TextUtils.isEmpty(mEtAddress.getText().toString())) {
                    showToast("请输入小区地址");
                    return;
                }
                //经纬度
                if (TextUtils.isEmpty(mTvLongitude.getText().toString()) && TextUtils.isEmpty(mTvLatitude.getText().toString())) {
                    // Reached only when both coordinates are empty; a single filled coordinate
                    // passes.
                    showToast("请添加标注");
                    return;
                }
                //建筑年代
                if (TextUtils.isEmpty(mTvBuildTime.getText().toString())) {
                    showToast("请选择建筑年代");
                    return;
                }
                //建筑类型
                int bulidTypePos = 0;
                // Counts the selected building types; at least one is required.
                for (int i = 0; i < mBulidTypeMap.size(); i++) {
                    //被选中的
                    if (mBulidTypeMap.get(i)) {
                        bulidTypePos++;
                    }
                }
                if (bulidTypePos == 0) {
                    showToast("请选择建筑类型");
                    return;
                }
                if (imagePaths.size() == 0) {
                    showToast("请选择图片");
                    return;
                }
                // Deleting the cover resets coverPos, so a non-empty list can still lack a cover.
                if (coverPos == -1) {
                    showToast("请选择室内图片,并选择一张作为封面图");
                    return;
                }
                // With the name unchanged, submission happens at once. With a changed name,
                // nothing is submitted here. success(CommunityDetailBackBean) then calls clickBtn
                // only when no existing entry id comes back.
                isConfirm = true;
                if(!initPropertyName.equals(mEtPropertyName.getText().toString())) {
                    break;
                }
                clickBtn();
                break;
            default:
                break;
        }
    }

    /**
     * Copies the form into requestBean, then splits imagePaths into new local files and kept
     * remote pictures, where a remote path contains "http". Local files go to an upload whose
     * callback finishes the picture fields. With no local files, cover and delete ids are worked
     * out here and the video step runs directly.
     */
    private void clickBtn() {
        showLoading("");
        requestBean.setName(mEtPropertyName.getText().toString());
        requestBean.setBuildingYears(mTvBuildTime.getText().toString());
        // Joins the codes of the selected types with commas and drops the trailing comma. Codes
        // [a,b,c] with 0 and 2 selected give "a,c".
        StringBuilder bulid = new StringBuilder();
        for (int i = 0; i < mBulidTypeMap.size(); i++) {
            //被选中的
            if (mBulidTypeMap.get(i)) {
                bulid.append(mBulidTypeDatas.get(i));
                bulid.append(",");
            }
        }
        if (bulid.length() > 0) {
            requestBean.setArchitectureType(bulid.substring(0, bulid.length() - 1));
        }
        requestBean.setPropertyMoney(mEtPropertyCharges.getText().toString());
        requestBean.setCommunityScale(mEtTotalBuilding.getText().toString());
        requestBean.setDevelopers(mEtDeveloper.getText().toString());
        requestBean.setPropertyCompany(mEtProperyCompany.getText().toString());
        // The area code comes from the button's tag, set by initData or by an area pick.
        if (!TextUtils.isEmpty(mTvHouseAreaBtn.getTag().toString())) {
            requestBean.setArea(mTvHouseAreaBtn.getTag().toString());
        }
        requestBean.setBusinessDistrict(mEtBusiness.getText().toString());
        requestBean.setMetroLine(mEttRange.getText().toString());
        requestBean.setAddress(mEtAddress.getText().toString());
        requestBean.setLongitude(mTvLongitude.getText().toString());
        requestBean.setLatitude(mTvLatitude.getText().toString());
        requestBean.setCommunityDesc(mEtCommunityIntroduction.getText().toString());
        if (heatingMethodPos != -1) {
            requestBean.setHeating(mHeatingMethodCodes.get(heatingMethodPos));
        }
        // This local list shadows the orgPath field, which keeps the original server paths.
        List<String> orgPath = new ArrayList<>();
        newConverPicPos = -1;
        urls.clear();
        // Example: imagePaths [R, L1, L2], with R remote and cover 2, gives local [L1, L2],
        // newConverPicPos 1 and urls [R].
        for (int i = 0; i < imagePaths.size(); i++) {
            if (!imagePaths.get(i).contains("http")) {
                orgPath.add(imagePaths.get(i));//本地新增图片路径
                if (coverPos == i) {
                    newConverPicPos = orgPath.size() - 1;
                }
            } else {
                // urls is a field, cleared above before each pass.
                urls.add(imagePaths.get(i));
            }
        }
        if (orgPath.size() > 0) {
            // Type 2 marks a picture upload. Its result arrives in success(int, ArrayList) or in
            // fail().
            new OssUtils(this, (ArrayList<String>) orgPath, 2, this);
        } else {
            //方案二，删除图片的ID
            if (imagePaths.size() == imageMap.size()) {
                if (!imagePaths.get(coverPos).equals(coverPicUrl)) {
                    // Position 0 still holds the original cover here, because no picture was added
                    // or removed.
                    requestBean.setOldCoverId(idMap.get(imagePaths.get(0)));
                    requestBean.setNewCoverId(idMap.get(imagePaths.get(coverPos)));
                }
            } else {
                // Otherwise pictures were removed. Each entry StringUtils.getDiffrent4 returns for
                // the current and original lists is mapped to an id for deletion, and the loop
                // notes whether one of them is the old cover.
                List<String> differents2 = StringUtils.getDiffrent4(imagePaths, this.orgPath);
                List<String> lists = new ArrayList<>();
                int coverPicPos = 0;
                for (int i = 0; i < differents2.size(); i++) {
                    if (differents2.get(i).equals(coverPicUrl)) {
                        coverPicPos = 1;
                    }
                    lists.add(idMap.get(differents2.get(i)));
                }
                // When the old cover itself was removed, only a new cover id is sent. That id is
                // found by searching imageMap for the current cover's path.
                if (coverPicPos != 0) {
                    String newCoverId = "";
                    for (String s : imageMap.keySet()) {
                        if (imagePaths.get(coverPos).equals(imageMap.get(s))) {
                            newCoverId = s;
                            break;
                        }
                    }
                    requestBean.setNewCoverId(newCoverId);
                } else {
                    if (!imagePaths.get(coverPos).equals(coverPicUrl)) {
                        requestBean.setOldCoverId(idMap.get(imagePaths.get(0)));
                        requestBean.setNewCoverId(idMap.get(imagePaths.get(coverPos)));
                    }

                }
                requestBean.setDeleteIds(lists);
            }
            // Pictures are settled, so the video step runs now. When there are new files, it runs
            // from the upload callback instead.
            HandleNoPic();
        }
    }

    /**
     * 没有需要上传的新图片
     */
    private void HandleNoPic() {
        // A picked or recorded video is uploaded, and the upload callback sets the bean's video.
        // Otherwise the current VR link, the stored link or "0" is sent unchanged.
        if (videoResource == 1) { //从相册或者录制的视频保存
            requestUploadVedio();
        } else {
            requestBean.setVideo(vedioOrVrPath);
        }
    }

    public void showDateDialog() {
        // Only the year of the pick is kept: it is written into the shared calendar and formatted
        // as "yyyy".
        YearPickerDialog mYearPickerDialog = new YearPickerDialog(this, android.app.AlertDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // 将选择的年份显示到TextView中
                calendar.set(Calendar.YEAR, year);
                mTvBuildTime.setText(DateUtils.clanderTodatetime(calendar, "yyyy"));
            }
        },  mYear, mMonth, mDay);
        // Caps the picker at the current time, so no future year can be chosen.
        mYearPickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        mYearPickerDialog.show();
    }

    @Override
    public void showLoading() {
        showLoading("");
    }

    @Override
    public void fail(String errorMsg) {
        showToast(errorMsg);
    }

    @Override
    public void success(CommunityDetailBackBean communityDetailBackBean) {
        // With isConfirm set, this result is the duplicate-name check. A non-empty id means the
        // name is already taken, and nothing is submitted.
        if(isConfirm) { // 校验是否已经存在重名
            if(!TextUtils.isEmpty(communityDetailBackBean.getEstateDictionary().getId())) {
                showToast("该小区名称已经存在，不建议重复添加");
            } else {
                clickBtn(); // 提交小区修改
            }
        } else {
            // Otherwise this is the initial load, and initData relies on both dictionary callbacks
            // having run already.
            bean = communityDetailBackBean.getEstateDictionary();
            initData();
        }
    }

    @Override
    public void successHeatingmode(List<String> HeatingModeNameList, List<String> HeatingModeCodeList) {
        // Names and codes arrive as parallel lists, and heatingMethodPos indexes both.
        mHeatingMethodCodes = HeatingModeCodeList;
        mHeatingMethodNames = HeatingModeNameList;
        mAdapterHeatingMethod = new TabFlowAdapter(mHeatingMethodNames, this, 0);
        mTflHeatingMethod.setAdapter(mAdapterHeatingMethod);
        mTflHeatingMethod.setOnTagClickListener((view, heatingMethodPos, parent) -> {
            this.heatingMethodPos = heatingMethodPos;
            mAdapterHeatingMethod.setPos(heatingMethodPos);
            return true;
        });
        // Fills the form only for an entry that came in the intent. The building-type callback
        // must already have run, since initData reads its data.
        if (bean != null) // 初始化转发传过来的初始数据
            initData();
    }

    @Override
    public void success(List<String> dictionaryNameList, List<String> dictionaryCodeList) {
        mBuildTypeNames = dictionaryNameList;
        mBulidTypeDatas = dictionaryCodeList;
        // Starts every type unselected, so the Boolean lookups in the tap handler and the confirm
        // loops never unbox null.
        for (int i = 0; i < mBuildTypeNames.size(); i++) {
            mBulidTypeMap.put(i, false);
        }
        mBulidTypeAdapter = new MultiSelectionAdapter(mBuildTypeNames, this, mBulidTypeMap);
        mTagFlowLayoutType.setAdapter(mBulidTypeAdapter);
        // Allows every type to be selected at once.
        mTagFlowLayoutType.setMaxSelectCount(mBuildTypeNames.size());
        mTagFlowLayoutType.setOnTagClickListener((view, position, parent) -> {
            // Each tap flips that position's flag and redraws the tags.
            if (!mBulidTypeMap.get(position))
                mBulidTypeMap.put(position, true);
            else {
                mBulidTypeMap.put(position, false);
            }
            mBulidTypeAdapter.notifyDataChanged();
            return true;
        });
    }

    /**
     * 视频
     */
    public void showVedio() {
        //防止重复点击
        if (mVedioPopupWindow != null && mVedioPopupWindow.isShowing()) {
            return;
        }
        View upView = LayoutInflater.from(this).inflate(R.layout.vedio_popup_up, null);
        //测量View的宽高
        CommonUtil.measureWidthAndHeight(upView);

        mVedioPopupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.vedio_popup_up)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, upView.getMeasuredHeight())
                .setBackGroundLevel(0.5f)   //透明度
                .setViewOnclickListener((view, layoutResId) -> {
                    //选择视频
                    view.findViewById(R.id.tv_get_vedio).setOnClickListener(v -> {
                        // Lets the user pick any video through the system chooser. The result goes
                        // through the size checks for REQUEST_CODE_VEDIO.
                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                        intent.setType("video/*");
                        startActivityForResult(Intent.createChooser(intent, null), REQUEST_CODE_VEDIO);
                        hideVedioPopupWindow();
                    });

                    //视频录制
                    view.findViewById(R.id.tv_recording_vedio).setOnClickListener(v -> {
                        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                        // Quality 1 asks for high quality. Recording is capped at 60 seconds and
                        // at the same size limit used for picked videos.
                        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 60);
                        intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, CommonResources.DEVIO_LENGTH);
                        startActivityForResult(intent, REQUEST_CODE_VEDIO_RECORDING);
                        hideVedioPopupWindow();
                    });

                    view.findViewById(R.id.tv_cancel).setOnClickListener(v -> hideVedioPopupWindow());
                    view.setOnTouchListener((v, event) -> {
                        hideVedioPopupWindow();
                        return true;
                    });
                }).create();
        mVedioPopupWindow.showAtLocation(findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }

    //消失弹出窗体
    private void hideVedioPopupWindow() {
        if (null != mVedioPopupWindow) {
            mVedioPopupWindow.dismiss();
        }
    }

    //功能说明：局部上传图片，获取新的需要删除的图片Id ，获取提交的图片路径
    private void deletePartServicePath(String paths) {
        // Used when new files were uploaded and some, but not all, original pictures were removed.
        // getDiffrent4 over orgPath and urls yields those removed originals, whose ids become the
        // delete list.
        List<String> differents2 = StringUtils.getDiffrent4(orgPath, urls);
        List<String> lists = new ArrayList<>();
        int coverPicPos = 0;
        for (int i = 0; i < differents2.size(); i++) {
            if (differents2.get(i).equals(coverPicUrl)) {
                coverPicPos = 1;
            }
            lists.add(idMap.get(differents2.get(i)));
        }
        if (coverPicPos != 0) { //修改封面图
            // A new-file cover is split out of the picture list by handleNewAddCover. Otherwise
            // the cover is a kept original, sent by id, and the full upload string is sent
            // unchanged.
            if (newConverPicPos != -1) {
                handleNewAddCover(paths);
            } else {
                if (!coverPicUrl.equals(imagePaths.get(coverPos))) {
                    requestBean.setNewCoverId(idMap.get(imagePaths.get(coverPos)));

                }
                requestBean.setPicture(paths);
            }
        } else {
            if (newConverPicPos != -1) { //在增加新的作为封面图
                handleNewAddCover(paths);
                // The old cover was kept but replaced by a new file, so its id is sent as the old
                // cover id.
                requestBean.setOldCoverId(idMap.get(coverPicUrl));
            } else {
                if (!coverPicUrl.equals(imagePaths.get(coverPos))) {
                    requestBean.setOldCoverId(idMap.get(coverPicUrl));
                    requestBean.setNewCoverId(idMap.get(imagePaths.get(coverPos)));
                }
                requestBean.setPicture(paths);
            }
        }
        requestBean.setDeleteIds(lists);

    }

    //处理新加的封面图片 获取新加图片的ID 并将其从pics中剔除
    private void handleNewAddCover(String paths) {
        // this.paths accumulates uploads, and newConverPicPos indexes it. The cover is then
        // filtered out of the comma list by value: "p,q,r" with cover q gives "p,r". If only the
        // cover was uploaded, setPicture is not called.
        requestBean.setPictureCover(this.paths.get(newConverPicPos));//收集新的封面图片路径
        //pics 里面获得到的时候有封面图的，所以需要删除
        String[] pics = paths.split(",");
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < pics.length; i++) {
            if (!this.paths.get(newConverPicPos).equals(pics[i])) {
                stringBuilder.append(pics[i]).append(",");
            }

        }
        if (stringBuilder.length() > 0) {
            requestBean.setPicture(stringBuilder.substring(0, stringBuilder.length() - 1));
        }
    }

    private void requestUploadVedio() {
        if (!TextUtils.isEmpty(vedioOrVrPath)) {
            ArrayList<String> lists = new ArrayList<>();
            lists.add(vedioOrVrPath);
            // Type 1 marks a video upload, whose result lands in success(int, ArrayList).
            new OssUtils(this, lists, 1, this);
        } else {
            showToast("视频异常");
        }
    }

    private void scrollBottom() {
        // Posted so the scroll runs after the current work on the main thread, which made the
        // player visible.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mScrollView.fullScroll(ScrollView.FOCUS_DOWN);
            }
        });
    }

    @Override
    public void success(String text) {
        hideLoading();
        showToast(text);
        // Posts an entry with no fields set on EventBus, so only its type carries meaning for
        // subscribers.
        EventBus.getDefault().post(new CommunityDetailBackBean.EstateDictionaryBean());
        finish();
    }

    private List<QueryAreaBackBean.GovAreaBean> dataCodesArea;

    @Override
    public void successQueryArea(List<String> dataAreas, List<QueryAreaBackBean.GovAreaBean> dataCodesArea) {
        // An empty area list shows a toast and leaves mAreaPopupWindow unchanged, so the area
        // button stays inert until a list arrives.
        if (dataAreas.size() == 0) {
            showToast("暂无数据");
        } else {
            this.dataCodesArea = dataCodesArea;
            mAreaPopupWindow = popupWindowUtil.init(dataAreas);
            // The shown name and the id tag come from parallel lists at the same position.
            popupWindowUtil.getmFilterSelectAdapter().setOnItemClickListener((view, position1) -> {
                mTvHouseAreaBtn.setText(dataAreas.get(position1));
                mTvHouseAreaBtn.setTag(this.dataCodesArea.get(position1).getId());
                mAreaPopupWindow.dismiss();
            });
        }
    }

    @Override
    public void success(int type, ArrayList<String> paths) {
        // Type 1 results carry the uploaded video address. Any other type is the picture upload,
        // after which the pictures are settled and HandleNoPic runs the video step.
        if (type == 1) {
            vedioOrVrPath = paths.get(0);
            requestBean.setVideo(vedioOrVrPath);
        } else {
            setPictures(paths);
            HandleNoPic();
        }
    }

    /**
     * Builds the comma list of uploaded addresses without the new cover. It then branches on which
     * remote pictures survived: all originals kept, some removed, or none kept. In the last case
     * every original id is deleted and the cover is sent by path.
     */
    private void setPictures(ArrayList<String> paths1) {
        StringBuilder picture = new StringBuilder();
        for (int i = 0; i < paths1.size(); i++) {
            this.paths.add(paths1.get(i));
            //这里以上传后的地址为准  建议上传的服务，能将一个将封面图放到首位，这样子省去很多麻烦
            if (i != newConverPicPos) {
                picture.append(paths1.get(i)).append(",");
            }
        }
        //根据是否保留了原有的网络图片进行处理
        if (urls.size() > 0) { //保留了原有的网络图片
            //方案二 和请求具体的图片数量对比
            if (urls.size() == imageMap.size()) {
                //方案二，修改封面图的ID
                if (!imagePaths.get(coverPos).equals(coverPicUrl)) {
                    // The new cover is either a fresh upload, sent by path along with the old
                    // cover's id, or a kept original, sent by id.
                    if (newConverPicPos != -1) {
                        requestBean.setPictureCover(this.paths.get(newConverPicPos));//收集新的封面图片路径
                        requestBean.setOldCoverId(idMap.get(coverPicUrl));
                    } else {
                        requestBean.setOldCoverId(idMap.get(imagePaths.get(0)));
                        requestBean.setNewCoverId(idMap.get(imagePaths.get(coverPos)));
                    }
                }
                if (picture.length() > 1) {
                    requestBean.setPicture(picture.substring(0, picture.length() - 1));
                }
            } else {
                // Some originals were removed. The trimmed list, or "" when only the cover was
                // uploaded, goes on to deletePartServicePath.
                deletePartServicePath(picture.length() > 0 ? picture.substring(0, picture.length() - 1) : "");
            }
        } else { //没有保留原有图片,直接替换原来的图片
            StringBuilder pictures = new StringBuilder();
            for (int i = 0; i < paths1.size(); i++) {
                // With no originals kept, the upload at newConverPicPos becomes the cover path,
                // and every other upload joins the picture list.
                if (i == newConverPicPos) {
                    requestBean.setPictureCover(paths1.get(i));
                } else {
                    pictures.append(paths1.get(i)).append(",");
                }
            }
            requestBean.setDeleteIds(orgIds); //收集需要删除的图片ID数据
            if (pictures.length() > 0) {
                requestBean.setPicture(pictures.substring(0, pictures.length() - 1));
            }
        }
    }

    /**
     * An upload failure only shows a toast and hides loading. The bean keeps any values already
     * set, so a retry via confirm rebuilds them.
     */
    @Override
    public void fail() {
        showToast("上传失败");
        hideLoading();
    }

}
