/*
 * Lets the user enter a new residential community record and submit it. On create it binds the
 * views, asks for camera, audio and storage permissions, and loads two dictionaries through
 * Presenter: building types for a multi-select tag layout and heating modes for a single-select
 * one. The confirm click validates the form and looks the name up on the server.
 * success(CommunityDetailBackBean) then fills requestBean and starts the uploads. OssUtils reports
 * through success(int, ArrayList), images first (type 2) and then any local video (type 1), and
 * requestAdd finally posts requestBean, whose returned id reaches success(String).
 */
package com.obnoria.ui.activities.add;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.media.MediaPlayer;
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

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.foamtrace.photopicker.SelectModel;
import com.google.gson.Gson;
import com.foamtrace.photopicker.intent.PhotoPickerIntent;
import com.obnoria.R;
import com.obnoria.common.CommonResources;
import com.obnoria.model.common.HouseItemBean;
import com.obnoria.model.common.SearchHouseBackBean;
import com.obnoria.model.common.area.QueryAreaBackBean;
import com.obnoria.model.house.add.CommunityDictionaryBean;
import com.obnoria.model.mine.community.CommunityDetailBackBean;
import com.obnoria.net.constant.InterfaceConstant;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.net.presenter.Presenter;
import com.obnoria.tools.DateUtils;
import com.obnoria.tools.OssUtils;
import com.obnoria.tools.UriUtils;
import com.obnoria.ui.activities.add.house.VrListActivity;
import com.obnoria.ui.activities.common.AddPicAdapter;
import com.obnoria.ui.activities.common.PopupWindowUtil;
import com.obnoria.ui.activities.common.TabFlowAdapter;
import com.obnoria.ui.activities.mine.community.AddMarkActivity;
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
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AddSaleCommunityDictionaryActivity extends BaseActivity implements TwoDataIView, QueryAreaIView, CommonIView,
        CommunityDetailIView, OssUtils.OnResultListener {
    /**
     * onActivityResult tells the add-mark, video pick, video recording, VR list and photo picker
     * returns apart by these codes; the camera capture uses the literal 1 instead.
     */
    private final int REQUEST_CODE_ADD_MARK = 1009;
    private final int REQUEST_CODE_VEDIO = 1002;
    private final int REQUEST_CODE_VEDIO_RECORDING = 1005;
    private final int REQUEST_CODE_VR = 1003;
    private final int REQUEST_CAMERA_CODE = 1006;
    /**
     * Sent with the request in permissionCheck and matched in onRequestPermissionsResult.
     */
    private final int PERMISSION_REQUEST_CODE = 107;
    /**
     * These view fields are assigned by the generated ViewBinder in the same package, so they must
     * not be private.
     */
    TagFlowLayout mTagFlowLayoutType;
    EditText mEtCommunityIntroduction;
    ScrollView mScrollView;
    EditText mEtPropertyName;
    TextView mTvBuildTime;
    EditText mEtPropertyCharges;
    EditText mEtTotalBuilding;
    EditText mEtDeveloper;
    EditText mEtProperyCompany;
    TextView mTvHouseAreaBtn;
    TagFlowLayout mTflHeatingMethod;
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
    private MultiSelectionAdapter mBulidTypeAdapter;
    //建筑类型码
    private List<String> mBulidTypeDatas;
    /**
     * Maps each building-type tag index to whether it is selected. success(List, List) fills it
     * with false for every tag and clicks toggle it. Validation and the submitted type codes both
     * read it by index 0..size-1.
     */
    private Map<Integer, Boolean> mBulidTypeMap = new HashMap<>();
    private PopupWindowUtil popupWindowUtil;
    private PopupWindow mAreaPopupWindow;
    /**
     * Index into dataCodesArea of the picked region, or -1 while none is picked.
     */
    private int chooseAreaPos = -1;
    //地理位置
    private List<QueryAreaBackBean.GovAreaBean> dataCodesArea;
    /**
     * Codes in the same order as the heating tags; heatingMethodPos indexes into this list at
     * submit.
     */
    private List<String> mHeatingMethodCodes = new ArrayList<>();
    private TabFlowAdapter mAdapterHeatingMethod;
    private int heatingMethodPos;
    //图片
    private AddPicAdapter mAddPicAdapter;
    private CusImageCaptureManager captureManager;
    /**
     * Local paths of the chosen images in display order; a picker result replaces the whole list,
     * while a camera result appends to it.
     */
    private List<String> imagePaths = new ArrayList<>();
    /**
     * Index in imagePaths of the cover image, or -1 when none is chosen; the cover's uploaded url
     * goes to pictureCover instead of the picture list.
     */
    private int coverPos = -1;
    //VR 视频
    private TabFlowAdapter mVrOrVedioAdapter;
    /**
     * 0 opens the VR list and 1 the video popup when the add button is tapped; -1 until a tag is
     * chosen.
     */
    private int chooseVrOrVedioPos = -1;
    private List<String> mVrOrVedioDatas;
    private CommonPopupWindow mChooseImagePopupWindow;
    private static final String[] permissionManifest = {
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Built up across the submit chain: form values come from success(CommunityDetailBackBean),
     * urls from the upload callbacks, and requestAdd then sends it.
     */
    private CommunityDictionaryBean requestBean = new CommunityDictionaryBean();
    /**
     * -1 means no media, 0 a VR link and 1 a local video that still has to be uploaded; only 1
     * triggers the video upload.
     */
    private int videoResource = -1;
    /**
     * Holds the link from VrListActivity for VR, or the local file path for video until the upload
     * callback replaces it with the uploaded url.
     */
    private String vedioOrVrPath;
    private CommonPopupWindow mVedioPopupWindow;
    /**
     * Used only by scrollBottom to post the scroll for a later run.
     */
    private Handler mHandler = new Handler();
    private Presenter presenter;
    private Calendar calendar;
    /**
     * Today's date, captured in onCreate; the year picker opens on it.
     */
    int mYear;
    int mMonth;
    int mDay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dictionary_community_add);
        // The request is asynchronous, so setup continues while the system dialog is shown.
        permissionCheck();
        ButterKnife.bind(this);
        initNav().setTitleText("新增小区字典");
        mTvResetBtn.setVisibility(View.GONE);
        List<String> codes = new ArrayList<>();
        codes.add("ARCHITECTURE_TYPE");
        codes.add("HEATINGMODE");
        presenter = new Presenter(this, this);
        // Both dictionary loads answer asynchronously: building types arrive at success(List,
        // List) and heating modes at successHeatingmode.
        presenter.dictionary(codes.get(0), this::success);
        presenter.dictionary(codes.get(1), this::successHeatingmode);
        popupWindowUtil = new PopupWindowUtil();
        // A search term passed in by the caller prefills the community name.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("search"))) {
            mEtPropertyName.setText(getIntent().getStringExtra("search"));
        }
        initPic();

        calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * On API 23 and later, checks all four permissions and, if any is missing, asks for the whole
     * set at once; earlier versions grant them at install.
     */
    private void permissionCheck() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean flag = true;
            //遍历-授权状态
            for (String str : permissionManifest) {
                if (ContextCompat.checkSelfPermission(this, str) != PackageManager.PERMISSION_GRANTED) {
                    flag = false;
                }
            }
            if (!flag) {
                ActivityCompat.requestPermissions(this, permissionManifest, PERMISSION_REQUEST_CODE);
            }
        }
    }

    private void initPic() {
        // The adapter gets the same list object as imagePaths, together with the current cover
        // index.
        mAddPicAdapter = new AddPicAdapter(this, imagePaths, coverPos);
        mRecyclerViewPic.setAdapter(mAddPicAdapter);
        // Four columns, so a fifth image starts a second row.
        mRecyclerViewPic.setLayoutManager(new GridLayoutManager(this, 4));
        mAddPicAdapter.setAddBtnClickListener(new AddPicAdapter.AddBtnClickListener() {
            @Override
            public void addBtnClick() {
                showImage();
            }

            @Override
            public void deleteBtnClick(int pos) {
                // Keeps coverPos on the same image after a removal. For example, with cover 3,
                // deleting 1 gives cover 2; deleting 3 gives -1; deleting 5 leaves it at 3.
                // Emptying the list also clears the cover.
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
                // Records the cover the user tapped in the grid; submit refuses to go on while
                // this is still -1.
                coverPos = pos;
            }
        });
        // The tag order in this string array fixes what chooseVrOrVedioPos means in onViewClicked.
        mVrOrVedioDatas = Arrays.asList(getResources().getStringArray(R.array.add_vr_or_vedio));
        mVrOrVedioAdapter = new TabFlowAdapter(mVrOrVedioDatas, this, chooseVrOrVedioPos);
        mTagFlowLayoutVrOrVedio.setAdapter(mVrOrVedioAdapter);
        mTagFlowLayoutVrOrVedio.setOnTagClickListener((view, position, parent) -> {
            chooseVrOrVedioPos = position;
            mVrOrVedioAdapter.setPos(chooseVrOrVedioPos);
            // The add button appears only once a media kind has been chosen.
            mTvAddVrOrVedioBtn.setVisibility(View.VISIBLE);
            return true;
        });
    }

    /**
     * 添加图片
     */
    public void showImage() {
        // Returns early while the popup is shown, so a second tap does not stack another window.
        if (mChooseImagePopupWindow != null && mChooseImagePopupWindow.isShowing()) {
            return;
        }
        // Inflated only to measure its height; the builder inflates its own copy for display.
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_up, null);
        CommonUtil.measureWidthAndHeight(contentView);
        mChooseImagePopupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popup_up)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, contentView.getMeasuredHeight())
                .setBackGroundLevel(0.5f)
                .setViewOnclickListener((view, i) -> {
                    TextView tvCamera = view.findViewById(R.id.tv_camera);
                    tvCamera.setOnClickListener(view1 -> {
                        try {
                            if (captureManager == null) {
                                captureManager = new CusImageCaptureManager(this);
                            }
                            // The capture result comes back under request code 1. If this throws
                            // IOException, the user gets the no-camera toast.
                            Intent intent = captureManager.dispatchTakePictureIntent();
                            startActivityForResult(intent, 1);
                        } catch (IOException e) {
                            showToast(getString(R.string.msg_no_camera));
                            e.printStackTrace();
                        }
                        hidePopupWindow();
                    });
                    // Snapshot of the current paths taken when the popup is built, so the picker
                    // opens with them already checked.
                    ArrayList<String> all = new ArrayList<>();
                    all.addAll(imagePaths);
                    TextView tvAlbum = view.findViewById(R.id.tv_album);
                    tvAlbum.setOnClickListener(v -> {
                        PhotoPickerIntent intent = new PhotoPickerIntent(AddSaleCommunityDictionaryActivity.this);
                        intent.setSelectModel(SelectModel.MULTI);
                        intent.setShowCarema(false); // 是否显示拍照
                        // The picker is capped at 8 and preloaded with the current paths; its
                        // result replaces imagePaths in onActivityResult.
                        intent.setMaxTotal(8); // 最多选择照片数量
                        intent.setSelectedPaths(all); // 已选中的照片地址， 用于回显选中状态
                        startActivityForResult(intent, REQUEST_CAMERA_CODE);
                        hidePopupWindow();
                    });
                    TextView tvCancel = view.findViewById(R.id.tv_cancel);
                    tvCancel.setOnClickListener(view12 -> hidePopupWindow());
                    // Touching the popup's background also dismisses it.
                    view.setOnTouchListener((v, event) -> {
                        hidePopupWindow();
                        return true;
                    });
                })
                .create();
        mChooseImagePopupWindow.showAtLocation(this.findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }

    private void hidePopupWindow() {
        if (mChooseImagePopupWindow != null) {
            mChooseImagePopupWindow.dismiss();
        }
    }

    /**
     * Routes each returning screen's data into the form state by request code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled returns are ignored, so the form state stays as it was.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // The capture manager holds the path of the photo it asked the camera to
                    // write; galleryAddPic is called before that path is added to the list.
                    if (captureManager != null && captureManager.getCurrentPhotoPath() != null) {
                        captureManager.galleryAddPic();
                        String path = captureManager.getCurrentPhotoPath();
                        imagePaths.add(path);
                        //刷新
                        refreshAdpater((ArrayList<String>) imagePaths);
                    }
                    break;
                case REQUEST_CAMERA_CODE:
                    // The cover is cleared because indexes into the old list no longer hold for
                    // the new one.
                    imagePaths = data.getStringArrayListExtra("select_result");
                    coverPos = -1;
                    mAddPicAdapter.setCoverPos(coverPos);
                    refreshAdpater((ArrayList<String>) imagePaths);
                    break;
                case REQUEST_CODE_VR:
                    // A VR return is a link, not a file, so it is stored on requestBean at once
                    // and never uploaded.
                    videoResource = 0;
                    if (!TextUtils.isEmpty(data.getStringExtra("data"))) {
                        vedioOrVrPath = (data.getStringExtra("data"));
                        requestBean.setVideo(vedioOrVrPath);
                        mIvVrIcon.setVisibility(View.VISIBLE);
                        mVideoView.setVisibility(View.GONE);
                        scrollBottom();
                    }
                    break;
                case REQUEST_CODE_VEDIO_RECORDING:
                case REQUEST_CODE_VEDIO:
                    // Both picked and recorded videos arrive as a content uri, which is resolved
                    // to a file path.
                    String path = UriUtils.getPath(this, data.getData());

                    //检验视频是否是有效视屏
                    File file = new File(path);
                    long length = file.length();
                    Log.e("test_length", length + "===" + path);
                    // Empty files and files over CommonResources.DEVIO_LENGTH are rejected before
                    // any state changes, so an earlier video stays in place.
                    if (length == 0) {
                        showToast("无效视频，请重新选择或录制");
                        return;
                    } else if (length > CommonResources.DEVIO_LENGTH) {
                        showToast("视频文件过大，请重新选择");
                        return;
                    }
                    vedioOrVrPath = path;
                    // Marks the video as local, so the submit chain uploads it after the images.
                    videoResource = 1;
                    videoResource = 1;
                    mVideoView.setVisibility(View.VISIBLE);
                    mIvVrIcon.setVisibility(View.GONE);
                    mVideoView.setVideoPath(file.getAbsolutePath());
                    mVideoView.requestFocus();
                    mVideoView.start();
                    // Each touch-down toggles between play and pause; returning false lets the
                    // view still handle the event.
                    mVideoView.setOnTouchListener((v, event) -> {
                        if (event.getAction() != MotionEvent.ACTION_DOWN) {
                            return false;
                        }
                        if (mVideoView.isPlaying()) {
                            mVideoView.pause();
                        } else {
                            mVideoView.start();
                        }
                        return false;
                    });
                    //播放出错时停止播放
                    mVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                        @Override
                        public boolean onError(MediaPlayer mp, int what, int extra) {
                            // A playback error only stops playback; the chosen path stays set and
                            // is still uploaded.
                            mVideoView.stopPlayback();
                            return true;
                        }
                    });
                    scrollBottom();
                    break;
                case REQUEST_CODE_ADD_MARK:
                    // The mark screen returns the coordinates as doubles in the extras; they are
                    // shown as text and read back as strings at submit.
                    Bundle bundle = data.getExtras();
                    mTvLatitude.setText(String.valueOf(bundle.getDouble("latitude")));
                    mTvLongitude.setText(String.valueOf(bundle.getDouble("longitude")));
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Each grant result is paired with the permission name at the same index.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            for (int i = 0 ; i < permissions.length ; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED){
                    if (Manifest.permission.CAMERA.equals(permissions[i])){
                        //相机拍摄
                    }else if (Manifest.permission.RECORD_AUDIO.equals(permissions[i])){
                        //录制视频
                    }
                }
            }
        }
    }

    /***
     * 获取视频真实路径
     */
    public String uriConvertPath(Uri uri) {
        // Queries the media store for the DATA column of the uri and returns the value in the
        // first row.
        Uri mUri = uri;
        String videoPath = null;
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = managedQuery(mUri, proj, null, null, null);
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        videoPath = cursor.getString(column_index);
        return videoPath;
    }

    private void refreshAdpater(ArrayList<String> selectedPhotos) {
        // Builds two RelativeLayout params positioned below the picture label, sized by the
        // y-dimensions.
        RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp1.addRule(RelativeLayout.BELOW, R.id.tv_pic_tag);
        lp1.addRule(RelativeLayout.ALIGN_RIGHT, R.id.tv_property_name_tag);
        RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams((int) getResources().getDimension(R.dimen.y200),
                (int) getResources().getDimension(R.dimen.y200));
        lp2.addRule(RelativeLayout.BELOW, R.id.tv_pic_tag);
        lp2.addRule(RelativeLayout.ALIGN_LEFT, R.id.tv_property_name);

        // Four or more images give both params the y360 top margin and fewer give y130; lp2 keeps
        // a y30 bottom margin in both cases.
        if (imagePaths.size() >= 4) {
            lp1.setMargins(0, (int) getResources().getDimension(R.dimen.y360), 0, 0);
            lp2.setMargins(0, (int) getResources().getDimension(R.dimen.y360), 0,
                    (int) getResources().getDimension(R.dimen.y30));
        } else {
            lp1.setMargins(0, (int) getResources().getDimension(R.dimen.y130), 0, 0);
            lp2.setMargins(0, (int) getResources().getDimension(R.dimen.y130), 0,
                    (int) getResources().getDimension(R.dimen.y30));
        }

        // The adapter is given imagePaths itself; every caller passes that same list.
        mAddPicAdapter.setData((ArrayList<String>) imagePaths);
    }

    /***
     * 视频
     */
    public void showVedio() {
        // Returns early while the popup is shown, so repeated taps do not stack windows.
        if (mVedioPopupWindow != null && mVedioPopupWindow.isShowing()) {
            return;
        }
        View contentView = LayoutInflater.from(this).inflate(R.layout.vedio_popup_up, null);
        CommonUtil.measureWidthAndHeight(contentView);
        mVedioPopupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.vedio_popup_up)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT,
                        contentView.getMeasuredHeight())
                .setBackGroundLevel(0.5f)
                .setViewOnclickListener((view, i) -> {
                    //获取视频
                    TextView tvCamera = view.findViewById(R.id.tv_get_vedio);
                    tvCamera.setOnClickListener(view1 -> {
                        Intent intent = new Intent();
                        intent.setType("video/*");
                        intent.setAction(Intent.ACTION_GET_CONTENT);
                        // Any app that offers video content can answer; its uri comes back under
                        // REQUEST_CODE_VEDIO.
                        startActivityForResult(Intent.createChooser(intent, null), REQUEST_CODE_VEDIO);
                        hideVedioPopupWindow();
                    });
                    //录制视频
                    TextView tvRecordingVedio = view.findViewById(R.id.tv_recording_vedio);
                    tvRecordingVedio.setOnClickListener(view1 -> {
                        Intent get2IntentRecord = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                        //指定视频画质  0(低质量、适合彩信)、1(高质量)
                        get2IntentRecord.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                        //指定录制的时长  60秒
                        get2IntentRecord.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 60);
                        //指定视频的大小，字节单位
                        get2IntentRecord.putExtra(MediaStore.EXTRA_SIZE_LIMIT, CommonResources.DEVIO_LENGTH);
                        // The recorded file still goes through the same empty and size checks in
                        // onActivityResult.
                        startActivityForResult(get2IntentRecord, REQUEST_CODE_VEDIO_RECORDING);
                        hideVedioPopupWindow();
                    });
                    //取消
                    TextView tvCancel = view.findViewById(R.id.tv_cancel);
                    tvCancel.setOnClickListener(view12 -> hideVedioPopupWindow());
                    view.setOnTouchListener((v, event) -> {
                        hideVedioPopupWindow();
                        return true;
                    });
                })
                .create();
        mVedioPopupWindow.showAtLocation(this.findViewById(android.R.id.content),
                Gravity.BOTTOM, 0, 0);
    }

    /***
     * 隐藏视频弹窗
     */
    private void hideVedioPopupWindow() {
        if (mVedioPopupWindow != null) {
            mVedioPopupWindow.dismiss();
        }
    }

    /**
     * Every click bound by the ViewBinder lands here and branches on the view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add_callout_btn:
                startActivityForResult(new Intent(AddSaleCommunityDictionaryActivity.this,
                        AddMarkActivity.class), REQUEST_CODE_ADD_MARK);
                break;
            // A filled area label means the list was loaded before, so the existing popup is
            // reused; otherwise the areas are fetched and successQueryArea builds and shows the
            // popup.
            case R.id.tv_house_area_btn:
                //地理位置
                if (!TextUtils.isEmpty(mTvHouseAreaBtn.getText().toString())) {
                    mAreaPopupWindow.showAsDropDown(mTvHouseAreaBtn);
                } else {
                    presenter.queryArea(this);
                }
                break;
            case R.id.tv_add_vr_or_vedio_btn:
                // Index 0 is the VR tag and 1 the video tag.
                if (chooseVrOrVedioPos == 0) {
                    startActivityForResult(new Intent(AddSaleCommunityDictionaryActivity.this,
                            VrListActivity.class), REQUEST_CODE_VR);
                } else if (chooseVrOrVedioPos == 1) {
                    showVedio();
                }
                break;
            case R.id.iv_vr_icon:
                goWebActivity("360全景图", vedioOrVrPath);
                break;
            case R.id.iv_vr_or_video_delete_btn:
                hideVideo();
                break;
            case R.id.tv_build_time:
                showDateDialog();
                break;
            case R.id.tv_confirm_btn:
                // Checks run in on-screen order and stop at the first missing item with a toast:
                // name, area, address, mark, year, type, images, then cover.
                if (TextUtils.isEmpty(mEtPropertyName.getText().toString())) {
                    showToast("请输入小区名称");
                    return;
                }
                if (TextUtils.isEmpty(mTvHouseAreaBtn.getText().toString())) {
                    showToast("请选择区域");
                    return;
                }
                if (TextUtils.isEmpty(mEtAddress.getText().toString())) {
                    showToast("请输入小区地址");
                    return;
                }
                // Fails only when both coordinates are empty; the mark screen sets them together.
                if (TextUtils.isEmpty(mTvLongitude.getText().toString()) && TextUtils.isEmpty(mTvLatitude.getText().toString())) {
                    showToast("请添加标注");
                    return;
                }
                if (TextUtils.isEmpty(mTvBuildTime.getText().toString())) {
                    showToast("请选择建筑年代");
                    return;
                }
                // Counts selected building types by index. If the dictionary has not loaded yet,
                // the map is empty and this reports that no type was chosen.
                int size = 0;
                for (int i = 0; i < mBulidTypeMap.size(); i++) {
                    if (mBulidTypeMap.get(i)) {
                        size++;
                    }
                }
                if (size == 0) {
                    showToast("请选择建筑类型");
                    return;
                }

                if (imagePaths.size() == 0) {
                    showToast("请选择图片");
                    return;
                }
                // A cover is required because the upload step sends the cover url separately from
                // the other pictures.
                if (coverPos == -1) {
                    showToast("请选择室内图片,并选择一张作为封面图");
                    return;
                }
                // A community of the same name comes back with its id; success(CommunityDetailBackBean) goes on.
                presenter.request(InterfaceConstant.RESOURCE, ProtocolConstant.PROTOCOL_COMMUNITY_DETAIL_SEARCH,
                        Presenter.values("name", mEtPropertyName.getText().toString()),
                        (data, msg) -> success(new Gson().fromJson(data, CommunityDetailBackBean.class)));
                break;
            default:
                break;
        }
    }

    /***
     * 隐藏视频
     */
    private void hideVideo() {
        // Returns to the no-media state, so submit skips the video upload and the VR link is no
        // longer sent.
        videoResource = -1;
        vedioOrVrPath = "";
        requestBean.setVideo(null);
        mVideoView.setVisibility(View.GONE);
        mIvVrIcon.setVisibility(View.GONE);
        mIvVrOrVideoDeleteBtn.setVisibility(View.GONE);
        scrollBottom();
    }

    /**
     * 显示时间
     */
    public void showDateDialog() {
        // Only the year is kept: the picked year is written into calendar and shown formatted as
        // yyyy.
        YearPickerDialog dialog = new YearPickerDialog(this,
                AlertDialog.THEME_HOLO_LIGHT,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        calendar.set(Calendar.YEAR, year);
                        mTvBuildTime.setText(DateUtils.clanderTodatetime(calendar, "yyyy"));
                    }
                }, mYear, mMonth, mDay);
        // Future dates are blocked, so the year cannot go past the current one.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
    }

    @Override
    public void showLoading() {
        showLoading("");
    }

    @Override
    public void fail(String message) {
        showToast(message);
    }

    /**
     * The heating tags start with the first one selected, matching heatingMethodPos's default of
     * 0, so the first code is sent unless another tag is tapped.
     */
    @Override
    public void successHeatingmode(List<String> data, List<String> codes) {
        mHeatingMethodCodes = codes;
        mAdapterHeatingMethod = new TabFlowAdapter(data, this, 0);
        mTflHeatingMethod.setAdapter(mAdapterHeatingMethod);
        mTflHeatingMethod.setOnTagClickListener((view, position, parent) -> {
            heatingMethodPos = position;
            mAdapterHeatingMethod.setPos(heatingMethodPos);
            return true;
        });
    }

    /**
     * Keeps the type codes while the tags show the names; a tag's index links its name, its code
     * and its entry in mBulidTypeMap.
     */
    @Override
    public void success(List<String> data, List<String> codes) {
        mBulidTypeDatas = codes;
        for (int i = 0; i < data.size(); i++) {
            mBulidTypeMap.put(i, false);
        }
        mBulidTypeAdapter = new MultiSelectionAdapter(data, this, mBulidTypeMap);
        mTagFlowLayoutType.setAdapter(mBulidTypeAdapter);
        // Allows every tag to be selected at once.
        mTagFlowLayoutType.setMaxSelectCount(data.size());
        mTagFlowLayoutType.setOnTagClickListener((view, position, parent) -> {
            // Toggles the tapped tag's flag and redraws, so the adapter reflects the map.
            if (!mBulidTypeMap.get(position)) {
                mBulidTypeMap.put(position, true);
            } else {
                mBulidTypeMap.put(position, false);
            }
            mBulidTypeAdapter.notifyDataChanged();
            return true;
        });
    }

    @Override
    public void successQueryArea(List<String> list, List<QueryAreaBackBean.GovAreaBean> data) {
        // An empty list leaves mAreaPopupWindow unset and the label empty, so the next tap fetches
        // the areas again.
        if (list.size() == 0) {
            showToast("暂无数据");
            return;
        }
        dataCodesArea = data;
        mAreaPopupWindow = popupWindowUtil.init(list);
        mAreaPopupWindow.showAsDropDown(mTvHouseAreaBtn);
        // Picking an item writes its name to the button; a non-empty label is what makes later
        // taps reuse this popup.
        popupWindowUtil.getmFilterSelectAdapter().setOnItemClickListener((view, pos) -> {
            mTvHouseAreaBtn.setText(list.get(pos));
            chooseAreaPos = pos;
            mAreaPopupWindow.dismiss();
        });
    }

    /**
     * Called with the new community's id. Callers from the add-house flow get events instead of a
     * result: a SearchHouseBackBean, then a HouseItemBean built from requestBean and the id. Other
     * callers get RESULT_OK.
     */
    @Override
    public void success(String data) {
        if ("add_house".equals(getIntent().getStringExtra("from"))) {
            EventBus.getDefault().post(new SearchHouseBackBean());
            HouseItemBean bean = new HouseItemBean();
            bean.setCountyCode(requestBean.getArea());
            bean.setLongitude(requestBean.getLongitude());
            bean.setLatitude(requestBean.getLatitude());
            bean.setId(data);
            bean.setBuildingName(requestBean.getName());
            // chooseAreaPos is set here because submit requires an area label, which only a list
            // pick sets.
            bean.setBuildingArea(dataCodesArea.get(chooseAreaPos).getName());
            bean.setBusinessId(requestBean.getBusinessDistrict());
            bean.setAddress(requestBean.getAddress());
            EventBus.getDefault().post(bean);
        } else {
            setResult(RESULT_OK);
        }
        hideLoading();
        showToast("新增小区成功");
        finish();
    }

    private void requestUploadPic() {
        // Uploads a copy of imagePaths as type 2; success(int, ArrayList) matches the cover by
        // index, so it reads the urls in imagePaths' order.
        List<String> list = new ArrayList<>();
        if (imagePaths.size() > 0) {
            list.addAll(imagePaths);
        }
        new OssUtils(this, (ArrayList<String>) list, 2, this);
    }

    /**
     * Type 1 marks a video upload; it is called only when videoResource is 1, after the images.
     */
    private void requestUploadVedio() {
        if (!TextUtils.isEmpty(vedioOrVrPath)) {
            ArrayList<String> list = new ArrayList<>();
            list.add(vedioOrVrPath);
            new OssUtils(this, list, 1, this);
        } else {
            showToast("视频异常");
        }
    }

    private void scrollBottom() {
        // Posted, so the scroll runs after the pending layout pass that shows or hides the media
        // views.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mScrollView.fullScroll(ScrollView.FOCUS_DOWN);
            }
        });
    }

    /**
     * Second step of submit, reached after the name lookup.
     */
    @Override
    public void success(CommunityDetailBackBean data) {
        // A non-empty id means a community with this name already exists, and nothing is
        // submitted.
        if (!TextUtils.isEmpty(data.getEstateDictionary().getId())) {
            showToast("该小区名称已经存在，不建议重复添加");
            return;
        }
        //上传图片
        showLoading("");
        requestBean.setName(mEtPropertyName.getText().toString());
        requestBean.setBuildingYears(mTvBuildTime.getText().toString());
        // Joins the selected type codes with commas and drops the trailing one: for codes A, B and
        // C with 0 and 2 selected, this gives A,C.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < mBulidTypeMap.size(); i++) {
            if (mBulidTypeMap.get(i)) {
                sb.append(mBulidTypeDatas.get(i));
                sb.append(",");
            }
        }
        if (sb.length() > 0) {
            requestBean.setArchitectureType(sb.substring(0, sb.length() - 1));
        }
        requestBean.setPropertyMoney(mEtPropertyCharges.getText().toString());
        requestBean.setCommunityScale(mEtTotalBuilding.getText().toString());
        requestBean.setDevelopers(mEtDeveloper.getText().toString());
        requestBean.setPropertyCompany(mEtProperyCompany.getText().toString());
        // Submit already requires an area label, which only a list pick sets, so this guard only
        // protects against -1.
        if (chooseAreaPos != -1) {
            requestBean.setArea(dataCodesArea.get(chooseAreaPos).getId());
        }
        requestBean.setBusinessDistrict(mEtBusiness.getText().toString());
        requestBean.setMetroLine(mEttRange.getText().toString());
        requestBean.setAddress(mEtAddress.getText().toString());
        requestBean.setLongitude(mTvLongitude.getText().toString());
        requestBean.setLatitude(mTvLatitude.getText().toString());
        requestBean.setCommunityDesc(mEtCommunityIntroduction.getText().toString());
        // Sends the first heating code unless another tag was tapped.
        requestBean.setHeating(mHeatingMethodCodes.get(heatingMethodPos));
        // Validation requires images, so this branch normally runs; any local video follows from
        // the image callback.
        if (imagePaths.size() > 0) {
            requestUploadPic();
        } else if (videoResource == 1) {
            requestUploadVedio();
        }
    }

    /**
     * Upload callback that moves the submit chain on; type tells which upload finished.
     */
    @Override
    public void success(int type, ArrayList<String> urls) {
        // The video upload is the last upload step, so its url is stored and the form is sent.
        if (type == 1) {
            vedioOrVrPath = urls.get(0);
            requestBean.setVideo(vedioOrVrPath);
            requestAdd();
        } else {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < urls.size(); i++) {
                // The url at coverPos becomes the cover and the rest are joined: for 3 urls with
                // cover 1, picture is u0,u2 and pictureCover is u1.
                if (i == coverPos) {
                    requestBean.setPictureCover(urls.get(i));
                } else {
                    sb.append(urls.get(i));
                    sb.append(",");
                }
            }
            if (sb.length() > 0) {
                requestBean.setPicture(sb.substring(0, sb.length() - 1));
            }
            // Chains the video upload when a local video is set; otherwise it sends the form now.
            if (videoResource == 1) {
                requestUploadVedio();
            } else {
                requestAdd();
            }
        }
    }

    /**
     * Sends the filled requestBean once its files are up; the answer's id is the new community's.
     */
    private void requestAdd() {
        presenter.request(InterfaceConstant.RESOURCE, ProtocolConstant.PROTOCOL_MODIFY_COMMUNITY, requestBean,
                (data, msg) -> success(data.get("id").getAsString()));
    }

    /**
     * Any upload failure ends the chain here and hides the loader, so the user can tap confirm
     * again.
     */
    @Override
    public void fail() {
        showToast("上传失败");
        hideLoading();
    }


}
