/*
 * Edits an existing community record: the form is prefilled from the Serializable "data" extra,
 * the user changes fields, pictures and either a video or a VR link, and confirm sends the result
 * as a CommunityDictionaryBean through the Presenter. onCreate requests the architecture-type
 * dictionary and, only inside that callback, the heating-mode dictionary; successHeatingmode then
 * calls initData, so the prefill runs only once both lookup lists are present. On confirm, a
 * renamed community is first checked against the server; clickBtn copies the form into
 * requestBean, uploads local pictures through OssUtils with code 2, and the chain continues
 * through setPictures and HandleNoPic, which uploads a local video with code 1 if one is set,
 * before requestModify sends the bean. Picture state is spread over imagePaths (the shown list),
 * orgPath, orgIds, idMap and imageMap (the record's original server pictures) and urls (the remote
 * entries kept at confirm).
 */
package com.obnoria.ui.activity_new.mine;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.foamtrace.photopicker.SelectModel;
import com.foamtrace.photopicker.intent.PhotoPickerIntent;
import com.google.gson.Gson;
import com.obnoria.R;
import com.obnoria.net.constant.InterfaceConstant;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.net.presenter.Presenter;
import com.obnoria.common.CommonResources;
import com.obnoria.model.common.area.QueryAreaBackBean;
import com.obnoria.model.house.add.CommunityDictionaryBean;
import com.obnoria.model.mine.community.CommunityDetailBackBean;
import com.obnoria.tools.MultipleChoicePopUtils;
import com.obnoria.tools.OssUtils;
import com.obnoria.tools.PopUtils;
import com.obnoria.tools.StringUtils;
import com.obnoria.tools.UriUtils;
import com.obnoria.tools.VideoPicUtils;
import com.obnoria.ui.activities.add.house.VrListActivity;
import com.obnoria.ui.activities.common.adapter.TextRecyclerAdapter;
import com.obnoria.ui.activities.mine.community.AddMarkActivity;
import com.obnoria.ui.activity_new.add.AddCommunityPicAdapter;
import com.obnoria.ui.activity_new.common.MultiSelectionAdapter;
import com.obnoria.ui.activity_new.search.SearchCommunityActivity;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.ui.view.photopicker.CusImageCaptureManager;
import com.obnoria.ui.view.popup.CommonPopupWindow;
import com.obnoria.ui.view.popup.CommonUtil;
import com.obnoria.ui.view.recycler_view.RecycleViewDivider;
import com.obnoria.viewimpl.add.TwoDataIView;
import com.obnoria.viewimpl.common.CommonIView;
import com.obnoria.viewimpl.common.QueryAreaIView;
import com.obnoria.viewimpl.mine.CommunityDetailIView;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class NewModifyCommunityActivity extends BaseActivity implements TwoDataIView, QueryAreaIView, CommonIView, CommunityDetailIView, OssUtils.OnResultListener {

    /**
     * Package-private so the generated ViewBinder can assign them after setContentView; they are
     * null again after unbinding.
     */
    EditText mEtAddress;
    EditText mEtCommunityIntroduction;
    EditText mEtDeveloper;
    EditText mEtFloorTotal;
    EditText mEtPropertyCharges;
    EditText mEtProperyCompany;
    ImageView mIvDeleteVedioBtn;
    ImageView mIvDeleteVrBtn;
    ImageView mIvVideoAddBtn;
    ImageView mIvVrAddBtn;
    ProgressBar mProgressbar;
    RecyclerView mRecyclerViewPic;
    TextView mTvAreaBtn;
    TextView mTvBuildTypeBtn;
    TextView mTvBuildYearBtn;
    TextView mTvCommunityBtn;
    TextView mTvCommunityPicTag;
    TextView mTvFloorTotal;
    TextView mTvHeatingMethodBtn;
    TextView mTvMarkerBtn;
    TextView mTvProgress;
    TextView mTvPropertyCharges;
    TextView mTvVrOrVideoTag;
    /**
     * Each request code selects a branch in onActivityResult; the system camera capture uses the
     * literal 1 instead of a named constant.
     */
    private final int REQUEST_CODE_ADD_COMMUNITY = 110;
    private final int REQUEST_CODE_ADD_MARK = 1009;
    private final int REQUEST_CODE_VEDIO = 1002;
    private final int REQUEST_CODE_VEDIO_RECORDING = 1005;
    private final int REQUEST_CODE_VR = 1003;
    private final int REQUEST_CAMERA_CODE = 1006;
    private final int PERMISSION_REQUEST_CODE = 107;
    /**
     * Region id sent as the request's area; it comes from the record in initData, from the area
     * popup, or from a matched area name in a search result.
     */
    private String areaCode;
    private PopUtils areaPop;
    private PopUtils buildtypePop;
    private Calendar calendar;
    private CusImageCaptureManager captureManager;
    /**
     * Path of the record's first original picture, treated as the current cover; confirm compares
     * removed paths against it to decide whether a new cover id is needed.
     */
    private String coverPicUrl;
    private List<QueryAreaBackBean.GovAreaBean> dataCodesArea;
    private CommunityDetailBackBean.EstateDictionaryBean detailBean;
    private String initPropertyName;
    /**
     * Switches success(CommunityDetailBackBean) from prefilling the form to checking for a
     * duplicate name; it is set only on confirm and never cleared.
     */
    private boolean isConfirm;
    /**
     * Coordinates are kept as strings because they arrive either as strings in the record and
     * search result or as doubles converted by concatenation from the mark screen.
     */
    private String latitude;
    private String longitude;
    private AddCommunityPicAdapter mAddPicAdapter;
    private List<String> mAreaNames = new ArrayList<>();
    private CommonPopupWindow mChooseImagePopupWindow;
    /**
     * Filled step by step across the asynchronous confirm chain and never recreated, so every
     * setter call adds to one shared instance.
     */
    private CommunityDictionaryBean requestBean = new CommunityDictionaryBean();
    private Presenter presenter = new Presenter(this, this);
    int mDay;
    int mMonth;
    int mYear;
    private CommonPopupWindow mVedioPopupWindow;
    private MultipleChoicePopUtils multipleChoicePopUtils;
    private List<String> titles = new ArrayList<>();
    /**
     * Picker columns: key 0 holds the year labels and key 1 the heating names; its size reaching 2
     * is the signal, checked before opening the picker, that both lists exist.
     */
    private Map<Integer, List<String>> map = new HashMap<>();
    private List<String> buildTypeCodes = new ArrayList<>();
    private List<String> buildTypeNames = new ArrayList<>();
    /**
     * Dictionary index of a building type to whether it is selected; keys 0..n-1 are created by
     * success(List, List), and the popup's submit loop iterates them in index order.
     */
    private Map<Integer, Boolean> buildTypeMap = new HashMap<>();
    /**
     * Comma-joined codes of the selected building types, sent as the architecture type; it stays
     * empty if the record had none and the user selects none.
     */
    private String joinedBuildTypeCodes = "";
    private List<String> years = new ArrayList<>();
    private List<String> heatingCodes = new ArrayList<>();
    private List<String> heatingNames = new ArrayList<>();
    /**
     * Selected index per picker column (0 year, 1 heating), with -1 meaning nothing chosen; it is
     * passed to the picker so it reopens on the current choice.
     */
    private Map<Integer, Integer> mapPosition = new HashMap<>();
    /**
     * Holds a VR link, a local video path, a remote video URL, or "" after deletion; HandleNoPic
     * decides from its content and videoResource whether it must be uploaded.
     */
    private String vedioOrVrPath;
    /**
     * Media kind: -1 none, 0 VR, 1 video. The add buttons use it so only one kind can be attached
     * at a time.
     */
    private int videoResource = -1;
    /**
     * The adapter's data, mixing remote URLs from the record with local paths from the camera or
     * picker; entries containing "http" are treated as remote at confirm.
     */
    private List<String> imagePaths = new ArrayList<>();
    /**
     * Both maps cover only the record's original pictures: imageMap from id to path, idMap from
     * path to id, so a local path never has an id.
     */
    private Map<String, String> imageMap = new ArrayMap<>();
    private Map<String, String> idMap = new ArrayMap<>();
    /**
     * Remote entries of imagePaths collected in clickBtn; setPictures compares its size with
     * imageMap to decide how the picture field and deletions are built.
     */
    private List<String> urls = new ArrayList<>();
    private List<String> orgPath = new ArrayList<>();
    private List<String> orgIds = new ArrayList<>();
    /**
     * Receives every uploaded picture URL in setPictures.
     */
    private List<String> paths = new ArrayList<>();
    /**
     * Set to 0 by clickBtn when the first shown picture is a local file, so setPictures leaves
     * that upload out of the joined picture list.
     */
    private int newConverPicPos = -1;
    /**
     * Requested together at startup; permissionCheck asks for all four as soon as any one of them
     * is missing.
     */
    private static final String[] permissionManifest = {
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must follow setContentView, because it looks the views up in the
        // inflated layout and fails on a missing id.
        setContentView(R.layout.activity_community_add_new);
        ButterKnife.bind(this);
        permissionCheck();
        initNav().setTitleText("修改小区");
        // The upload progress views start hidden.
        mTvProgress.setVisibility(View.GONE);
        mProgressbar.setVisibility(View.GONE);
        // Dictionary type keys: index 0 is the architecture type, index 1 the heating mode;
        // onCreate requests them in that order.
        List<String> list = new ArrayList<>();
        list.add("ARCHITECTURE_TYPE");
        list.add("HEATINGMODE");
        // When this extra is absent, detailBean stays null and successHeatingmode skips initData,
        // leaving the form empty.
        detailBean = (CommunityDetailBackBean.EstateDictionaryBean) getIntent().getSerializableExtra("data");
        // 初始化图片列表
        initPic();
        calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
        multipleChoicePopUtils = MultipleChoicePopUtils.getInstance();
        // Applied only once the popup has closed: the chosen positions replace mapPosition, and a
        // column still at -1 leaves its text unchanged. For heating, the tag receives the code,
        // which is what clickBtn sends.
        multipleChoicePopUtils.setOnThreeBtnChooseListener(mapPosition -> {
            if (!multipleChoicePopUtils.isShowing()) {
                this.mapPosition = mapPosition;
                if (mapPosition.get(0) != -1) {
                    mTvBuildYearBtn.setText(years.get(mapPosition.get(0)));
                }
                if (mapPosition.get(1) != -1) {
                    mTvHeatingMethodBtn.setText(heatingNames.get(mapPosition.get(1)));
                    mTvHeatingMethodBtn.setTag(heatingCodes.get(mapPosition.get(1)));
                }
            }
        });
        titles.add("建筑年代");
        titles.add("供暖方式");
        // Both picker columns start unselected.
        for (int i = 0; i < 2; i++) {
            mapPosition.put(i, -1);
        }
        // Builds 100 year labels, newest first: (mYear - i) is computed before the suffix is
        // appended, so with mYear Y the labels run from Y年 down to (Y-99)年.
        for (int i = 0; i < 100; i++) {
            years.add(mYear - i + "年");
        }
        map.put(0, years);
        // The heating request is made only after the architecture-type result arrives, so initData
        // (run from the heating callback) can rely on buildTypeNames and buildTypeCodes being
        // filled.
        presenter.dictionary(list.get(0), (names, codes) -> {
            success(names, codes);
            presenter.dictionary(list.get(1), this::successHeatingmode);
        });
        // 输入内容后在旁边显示带单位的文字
        setListener(mEtFloorTotal, mTvFloorTotal, "栋");
        setListener(mEtPropertyCharges, mTvPropertyCharges, "元/平米");
        // The first four characters, the label, get one text style; the rest, the limit note, gets
        // the other.
        SpannableString spannableString = new SpannableString("小区图片(不超过8张)");
        spannableString.setSpan(new TextAppearanceSpan(mContext, R.style.style_c33), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new TextAppearanceSpan(mContext, R.style.style_c9), 4, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvCommunityPicTag.setText(spannableString, TextView.BufferType.SPANNABLE);
        // Same split for the media label, here at five characters.
        SpannableString spannableString1 = new SpannableString("VR/视频(不超过30M)");
        spannableString1.setSpan(new TextAppearanceSpan(mContext, R.style.style_c33), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString1.setSpan(new TextAppearanceSpan(mContext, R.style.style_c9), 5, spannableString1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvVrOrVideoTag.setText(spannableString1, TextView.BufferType.SPANNABLE);
    }

    /**
     * Mirrors the trimmed input into textView with the unit appended, e.g. "12" becomes "12栋";
     * blank input clears the text instead of showing the unit alone.
     */
    private void setListener(final EditText editText, final TextView textView, final String tv) {
        editText.addTextChangedListener(new DiyTextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String trim = editText.getText().toString().trim();
                textView.setText(trim + tv);
                if (trim.length() == 0) {
                    textView.setText("");
                }
            }
        });
    }

    /**
     * Below API 23 nothing is requested, because permissions were granted at install time; from 23
     * on, one missing permission is enough to request the whole array.
     */
    private void permissionCheck(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int checkPermission = 1;
            for (String permission : permissionManifest) {
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    checkPermission = 0;
                }
            }
            if (checkPermission == 0) {
                ActivityCompat.requestPermissions(this, permissionManifest, PERMISSION_REQUEST_CODE);
            }
        }
    }

    /**
     * The adapter shares imagePaths and is capped at 8 items in a 3-column grid; its add button
     * opens the source chooser and its delete button removes one entry.
     */
    private void initPic() {
        mAddPicAdapter = new AddCommunityPicAdapter(this, imagePaths, 8, true);
        mRecyclerViewPic.setAdapter(mAddPicAdapter);
        mRecyclerViewPic.setLayoutManager(new GridLayoutManager(this, 3));
        mAddPicAdapter.setAddBtnClickListener(new AddCommunityPicAdapter.AddBtnClickListener() {
            @Override
            public void addBtnClick() {
                showImage();
            }

            @Override
            public void deleteBtnClick(int deletePos) {
                // Only the shown list changes here; orgPath and the id maps keep the original
                // pictures, and confirm works out which originals were removed by comparing the
                // two.
                imagePaths.remove(deletePos);
                // The cast holds because imagePaths is always an ArrayList, whether created as a
                // field or returned by the picker.
                mAddPicAdapter.setData((ArrayList<String>) imagePaths);
            }
        });
    }

    public void showImage() {
        // Clicks while the chooser is already open are ignored, so only one popup exists at a
        // time.
        if (mChooseImagePopupWindow != null && mChooseImagePopupWindow.isShowing()) {
            return;
        }
        // Inflated off-screen only to measure its height, which then sizes the real popup.
        View tempView = LayoutInflater.from(this).inflate(R.layout.popup_up, null);
        CommonUtil.measureWidthAndHeight(tempView);
        mChooseImagePopupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popup_up)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, tempView.getMeasuredHeight())
                .setBackGroundLevel(0.5f)
                .setViewOnclickListener((v, layoutResId) -> {
                    v.findViewById(R.id.tv_camera).setOnClickListener(v1 -> {
                        try {
                            // The capture manager is created lazily and reused, so
                            // onActivityResult can read the photo path it recorded for this
                            // capture.
                            if (captureManager == null)
                                captureManager = new CusImageCaptureManager(this);
                            Intent intent = captureManager.dispatchTakePictureIntent();
                            // Request code 1 is the camera branch in onActivityResult; the
                            // IOException path covers a failure to prepare the capture, and the
                            // popup is dismissed either way.
                            startActivityForResult(intent, 1);
                        } catch (IOException e) {
                            showToast(getString(R.string.msg_no_camera));
                            e.printStackTrace();
                        }
                        hidePopupWindow();
                    });
                    // A copy of the current paths taken when the popup is built; it is passed to
                    // the picker as the preselection, so the picker returns the whole new
                    // selection rather than only the additions.
                    final List<String> list = new ArrayList<>();
                    list.addAll(imagePaths);
                    v.findViewById(R.id.tv_album).setOnClickListener(v12 -> {
                        PhotoPickerIntent intent = new PhotoPickerIntent(this);
                        intent.setSelectModel(SelectModel.MULTI);
                        intent.setShowCarema(false);
                        intent.setMaxTotal(8);
                        intent.setSelectedPaths((ArrayList<String>) list);
                        // The album result comes back under REQUEST_CAMERA_CODE (1006), which
                        // onActivityResult treats as a picker result.
                        startActivityForResult(intent, REQUEST_CAMERA_CODE);
                        hidePopupWindow();
                    });
                    v.findViewById(R.id.tv_cancel).setOnClickListener(v13 -> hidePopupWindow());
                    // Touching the popup root dismisses it, and returning true consumes the event.
                    v.setOnTouchListener((v14, event) -> {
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

    @SuppressWarnings("unchecked")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are dropped before any branch reads data.
        if (resultCode != RESULT_OK) {
            return;
        }
        // 系统拍摄
        if (requestCode == 1) {
            // Only a capture that recorded a file path is added; galleryAddPic runs before the
            // path is appended to the list.
            if (captureManager != null && captureManager.getCurrentPhotoPath() != null) {
                captureManager.galleryAddPic();
                String photoFile = captureManager.getCurrentPhotoPath();
                imagePaths.add(photoFile);
                mAddPicAdapter.setData((ArrayList<String>) imagePaths);
            }
            return;
        }
        // 相册选择
        if (requestCode == REQUEST_CAMERA_CODE) {
            // The picker's result replaces imagePaths as a whole list object, including any remote
            // URLs that were preselected, so the adapter is handed the new list.
            imagePaths = data.getStringArrayListExtra("select_result");
            mAddPicAdapter.setData((ArrayList<String>) imagePaths);
            return;
        }
        if (requestCode == REQUEST_CODE_VEDIO || requestCode == REQUEST_CODE_VEDIO_RECORDING) {
            // The file size decides the outcome: 0 bytes rejects the clip, more than
            // CommonResources.DEVIO_LENGTH rejects it as too large, and otherwise the clip is
            // attached with its first frame as the thumbnail.
            String path = UriUtils.getPath(this, data.getData());
            long vedioLength = new File(path).length();
            if (vedioLength == 0){
                showToast("无效视频，请重新选择或录制");
            }else if (vedioLength > CommonResources.DEVIO_LENGTH) {
                showToast("视频文件过大，请重新选择");
            } else {
                vedioOrVrPath = path;
                // Marks the media as a video, which blocks adding VR and makes HandleNoPic upload
                // the file.
                videoResource = 1;
                MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                mmr.setDataSource(vedioOrVrPath);
                Bitmap b = mmr.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                mIvVideoAddBtn.setImageBitmap(b);
                mIvDeleteVedioBtn.setVisibility(View.VISIBLE);
            }
            return;
        }
        if (requestCode == REQUEST_CODE_VR) {
            videoResource = 0;
            // Only a non-empty link is taken; it goes into vedioOrVrPath and straight onto
            // requestBean.
            if (!TextUtils.isEmpty(data.getStringExtra("data"))) {
                vedioOrVrPath = data.getStringExtra("data");
                requestBean.setVideo(vedioOrVrPath);
                mIvVrAddBtn.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.vr_default_page));
                mIvDeleteVrBtn.setVisibility(View.VISIBLE);
            }
            return;
        }
        if (requestCode == REQUEST_CODE_ADD_MARK) {
            Bundle bundle = data.getExtras();
            // Doubles are turned into the stored strings by concatenation with "".
            mTvMarkerBtn.setText("经度：" + bundle.getDouble("longitude") + "\n" + "纬度：" + bundle.getDouble("latitude"));
            longitude = bundle.getDouble("longitude") + "";
            latitude = bundle.getDouble("latitude") + "";
            return;
        }
        if (requestCode == REQUEST_CODE_ADD_COMMUNITY) {
            // The community name is always taken; area, address and coordinates are copied only
            // when the result's "map" flag is true.
            mTvCommunityBtn.setText(data.getStringExtra("name"));
            boolean map = data.getBooleanExtra("map", false);
            if (!map) {
                return;
            }
            mTvAreaBtn.setText(data.getStringExtra("areaName") + "   " + data.getStringExtra("business"));
            mEtAddress.setText(data.getStringExtra("address"));
            mTvMarkerBtn.setText("经度：" + data.getStringExtra("lon") + "\n" + "纬度：" + data.getStringExtra("lat"));
            longitude = data.getStringExtra("lon");
            latitude = data.getStringExtra("lat");
            // The returned area name is looked up in the loaded names; names and codes share
            // indexes because successQueryArea stores both lists together. With no match, areaCode
            // keeps its previous value.
            for (int i = 0; i < mAreaNames.size(); i++) {
                if (data.getStringExtra("areaName").equals(mAreaNames.get(i))) {
                    areaCode = dataCodesArea.get(i).getId();
                    return;
                }
            }
            return;
        }
    }

    /**
     * Offers two routes to a video: choosing a file through a chooser (REQUEST_CODE_VEDIO) or
     * recording one (REQUEST_CODE_VEDIO_RECORDING); both return to the same size checks in
     * onActivityResult.
     */
    public void showVedio() {
        if (mVedioPopupWindow != null && mVedioPopupWindow.isShowing()) {
            return;
        }
        View tempView = LayoutInflater.from(this).inflate(R.layout.vedio_popup_up, null);
        CommonUtil.measureWidthAndHeight(tempView);
        mVedioPopupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.vedio_popup_up)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, tempView.getMeasuredHeight())
                .setBackGroundLevel(0.5f)
                .setViewOnclickListener((v, layoutResId) -> {
                    v.findViewById(R.id.tv_get_vedio).setOnClickListener(v1 -> {
                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                        intent.setType("video/*");
                        Intent wrapperIntent = Intent.createChooser(intent, null);
                        startActivityForResult(wrapperIntent, REQUEST_CODE_VEDIO);
                        hideVedioPopupWindow();
                    });
                    v.findViewById(R.id.tv_recording_vedio).setOnClickListener(v12 -> {
                        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);//启动录制视频的activity
                        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);//设置视频录制的质量，0代表最低质量，1代表高质量
                        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 60);//设置视频最大允许的录制时长，这里的单位为s
                        // The recording size limit equals the largest file onActivityResult will
                        // accept.
                        intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, CommonResources.DEVIO_LENGTH);//设置视频最大允许的尺寸，这里的单位为byte
                        startActivityForResult(intent, REQUEST_CODE_VEDIO_RECORDING);
                        hideVedioPopupWindow();
                    });
                    v.findViewById(R.id.tv_cancel).setOnClickListener(v13 -> hideVedioPopupWindow());
                    v.setOnTouchListener((v14, event) -> {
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

    @Override
    public void showLoading() {
        showLoading("");
    }

    @Override
    public void fail(String message) {
        showToast(message);
    }

    /**
     * The final step of a successful save: the server message is shown, an empty
     * EstateDictionaryBean is posted on the default EventBus for subscribers, and the activity
     * finishes.
     */
    @Override
    public void success(String message) {
        hideLoading();
        showToast(message);
        EventBus.getDefault().post(new CommunityDetailBackBean.EstateDictionaryBean());
        finish();
    }

    @Override
    public void successHeatingmode(List<String> name, List<String> code) {
        // Storing key 1 makes map.size() reach 2, which enables the year and heating pickers.
        map.put(1, name);
        heatingCodes = code;
        heatingNames = name;
        // initData is started from here because this is the later of the two dictionary callbacks,
        // so both lookup lists are ready.
        if (detailBean != null) {
            initData();
        }
    }

    /**
     * Copies detailBean into the form and into the original-picture records; it needs the year
     * labels and both dictionary lists already filled.
     */
    private void initData() {
        // The id and resourceId carry over unchanged into the modify request, identifying the
        // record being edited.
        requestBean.setId(detailBean.getId());
        requestBean.setResourceId(detailBean.getResourceId());
        // Kept so that confirm skips the duplicate-name lookup when the name is unchanged.
        initPropertyName = detailBean.getName();
        mTvCommunityBtn.setText(detailBean.getName());
        areaCode = detailBean.getRegionCode();
        mTvAreaBtn.setText(detailBean.getRegion() + "   " + detailBean.getBusinessDistrict());
        mEtAddress.setText(detailBean.getAddress());
        mTvMarkerBtn.setText("经度：" + detailBean.getLongitude() + "\n" + "纬度：" + detailBean.getLatitude());
        mTvBuildYearBtn.setText(detailBean.getBuildingYears());
        // Finds the stored year label in the 100 generated labels so the picker reopens on it; a
        // year older than the list leaves the column at -1 while the text still shows it.
        for (int i = 0; i < years.size(); i++) {
            if (years.get(i).equals(detailBean.getBuildingYears())) {
                mapPosition.put(0, i);
            }
        }
        mEtCommunityIntroduction.setText(detailBean.getCommunityDesc());
        // The heating mode is matched by name; the tag receives the matching code, since clickBtn
        // sends the tag rather than the shown text.
        for (int i = 0; i < heatingNames.size(); i++) {
            if (heatingNames.get(i).equals(detailBean.getHeating())) {
                mTvHeatingMethodBtn.setText(detailBean.getHeating());
                mTvHeatingMethodBtn.setTag(heatingCodes.get(i));
                mapPosition.put(1, i);
                break;
            }
        }
        latitude = detailBean.getLatitude();
        longitude = detailBean.getLongitude();
        // Stored types are names joined by ",". They are converted to codes in dictionary order,
        // not stored order: for stored "B,A", where A is index 0 and B is index 2, joinedBuildTypeCodes becomes
        // code0,code2.
        if (!TextUtils.isEmpty(detailBean.getArchitectureType())) {
            StringBuilder strType = new StringBuilder();
            String[] types = detailBean.getArchitectureType().split(",");
            for (int i = 0; i < buildTypeNames.size(); i++) {
                for (int j = 0; j < types.length; j++) {
                    if (types[j].equals(buildTypeNames.get(i))) {
                        buildTypeMap.put(i, true);
                        strType.append(buildTypeCodes.get(i) + ",");
                    }
                }
            }
            // Drops the trailing comma, e.g. "c0,c2," becomes "c0,c2"; if no stored name matched,
            // joinedBuildTypeCodes stays "".
            if (strType.length() > 0) {
                joinedBuildTypeCodes = strType.substring(0, strType.length() - 1);
            }
            mTvBuildTypeBtn.setText(detailBean.getArchitectureType());
        }
        mEtPropertyCharges.setText(detailBean.getPropertyMoney());
        mEtFloorTotal.setText(detailBean.getCommunityScale());
        mEtDeveloper.setText(detailBean.getDevelopers());
        mEtProperyCompany.setText(detailBean.getPropertyCompany());
        // Each picture entry is a map with "id" and "resourcePath"; every one is added to the
        // shown list and to the original-state records (orgPath, orgIds, imageMap, idMap).
        if (!TextUtils.isEmpty(detailBean.getPictureArray().toString())) {
            List<LinkedHashMap<String, String>> pictures = (ArrayList) detailBean.getPictureArray();
            for (int i = 0; i < pictures.size(); i++) {
                imagePaths.add(pictures.get(i).get("resourcePath"));
                orgPath.add(pictures.get(i).get("resourcePath"));
                // 图片path 与其对应的 id
                imageMap.put(pictures.get(i).get("id"), pictures.get(i).get("resourcePath"));
                idMap.put(pictures.get(i).get("resourcePath"), pictures.get(i).get("id"));
                orgIds.add(pictures.get(i).get("id"));
            }
            mAddPicAdapter.setData((ArrayList<String>) imagePaths);
            if (pictures.size() > 0) {
                // The first original picture is taken as the cover, which the confirm logic
                // compares against removed paths.
                coverPicUrl = pictures.get(0).get("resourcePath");
            }
        }
        // Empty or "0" means the record has no media.
        if (!TextUtils.isEmpty(detailBean.getCommunityVideo()) && !"0".equals(detailBean.getCommunityVideo())) {
            vedioOrVrPath = detailBean.getCommunityVideo();
            // A link containing this substring is treated as VR and gets the VR icon; any other
            // value is treated as a network video and gets a thumbnail sized to dimen x200 in both
            // directions.
            if (detailBean.getCommunityVideo().indexOf("wx.sz-sti") > -1) {
                mIvVrAddBtn.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.vr_default_icon));
                mIvDeleteVrBtn.setVisibility(View.VISIBLE);
                videoResource = 0;
            } else {
                Bitmap bitmap = VideoPicUtils.createVideoThumbnailForNet(vedioOrVrPath,(int)getResources().getDimension(R.dimen.x200),(int)getResources().getDimension(R.dimen.x200));
                mIvVideoAddBtn.setImageBitmap(bitmap);
                mIvVideoAddBtn.setScaleType(ImageView.ScaleType.CENTER_CROP);
                mIvDeleteVedioBtn.setVisibility(View.VISIBLE);
                videoResource = 1;
            }
        }
    }

    @Override
    public void success(List<String> name, List<String> code) {
        buildTypeCodes = code;
        buildTypeNames = name;
        for (int i = 0; i < buildTypeCodes.size(); i++) {
            buildTypeMap.put(i, false);
        }
    }

    @Override
    public void success(CommunityDetailBackBean bean) {
        // When confirming, this is the name lookup: a non-empty id means a community with the new
        // name exists, so the save stops with a toast; otherwise clickBtn saves. Without a
        // confirm, the bean is used to prefill.
        if (isConfirm) {
            if (!TextUtils.isEmpty(bean.getEstateDictionary().getId())) {
                showToast("该小区名称已经存在，不建议重复添加");
            } else {
                clickBtn();
            }
        } else {
            detailBean = bean.getEstateDictionary();
            initData();
        }
    }

    @Override
    public void successQueryArea(List<String> name, List<QueryAreaBackBean.GovAreaBean> code) {
        // Names and codes are stored as parallel lists; the area popup and the search-result
        // lookup both read them by the same index.
        mAreaNames = name;
        dataCodesArea = code;
    }

    @Override
    public void success(int code, ArrayList<String> strings) {
        if (code == 1) {
            vedioOrVrPath = strings.get(0);
            requestBean.setVideo(vedioOrVrPath);
            requestModify();
        } else {
            setPictures(strings);
            HandleNoPic();
        }
    }

    /**
     * Builds the picture fields from the uploaded URLs, which arrive in the order of the local
     * files. When no remote pictures were kept, the first upload becomes the cover and the rest
     * are joined, e.g. [u0, u1, u2] gives cover u0 and picture "u1,u2", and every original id is
     * deleted. Otherwise the uploads, minus position newConverPicPos, are joined for the picture
     * field.
     */
    private void setPictures(ArrayList<String> strings) {
        StringBuilder strInit = new StringBuilder();
        for (int i = 0; i < strings.size(); i++) {
            paths.add(strings.get(i));
            if (i != newConverPicPos) {
                strInit.append(strings.get(i)).append(",");
            }
        }
        if (urls.size() > 0) {
            // A kept-remote count equal to the number of originals skips the deletion work and
            // sends only the joined uploads.
            if (urls.size() == imageMap.size()) {
                if (strInit.length() > 1) {
                    requestBean.setPicture(strInit.substring(0, strInit.length() - 1));
                }
            } else {
                // Trailing comma removed before the kept-and-removed case is handled.
                String strMore = strInit.substring(0, strInit.length() - 1);
                deletePartServicePath(strMore);
            }
        } else {
            StringBuilder strModify = new StringBuilder();
            for (int i = 0; i < strings.size(); i++) {
                if (i == 0) {
                    requestBean.setPictureCover(strings.get(i));
                } else {
                    strModify.append(strings.get(i)).append(",");
                }
            }
            requestBean.setDeleteIds(orgIds);
            if (strModify.length() > 0)
                requestBean.setPicture(strModify.substring(0, strModify.length() - 1));
        }
    }


    /**
     * Treats the list from StringUtils.getDiffrent4(orgPath, urls) as removed originals and maps
     * each through idMap to an id for deletion. If the cover is among them only a new cover id is
     * set; otherwise the old cover id is sent as well. idMap holds only original server paths, so
     * a local first picture yields a null new cover id.
     */
    private void deletePartServicePath(String str) {
        List<String> deleteStrs = StringUtils.getDiffrent4(orgPath, urls);
        List<String> deleteIds = new ArrayList<>();
        boolean isCover = false;
        for (int i = 0; i < deleteStrs.size(); i++) {
            if (deleteStrs.get(i).equals(coverPicUrl)) {
                isCover = true;
            }
            deleteIds.add(idMap.get(deleteStrs.get(i)));
        }
        if (isCover) {
            requestBean.setNewCoverId(idMap.get(imagePaths.get(0)));
            requestBean.setPicture(str);
        } else {
            requestBean.setOldCoverId(idMap.get(coverPicUrl));
            requestBean.setNewCoverId(idMap.get(imagePaths.get(0)));
            requestBean.setPicture(str);
        }
        requestBean.setDeleteIds(deleteIds);
    }

    @Override
    public void fail() {
        showToast("上传失败");
        hideLoading();
    }

    /**
     * Handles every bound click, told apart by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_delete_vedio_btn:
                // Deleting either media resets the kind to none and empties the path, which
                // HandleNoPic then sends as the video value; the add button gets its placeholder
                // image back.
                videoResource = -1;
                vedioOrVrPath = "";
                mIvDeleteVedioBtn.setVisibility(View.GONE);
                mIvVideoAddBtn.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.add_video_icon_long));
                break;
            case R.id.iv_delete_vr_btn:
                videoResource = -1;
                vedioOrVrPath = "";
                mIvDeleteVrBtn.setVisibility(View.GONE);
                mIvVrAddBtn.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.vr_default_icon_long));
                break;
            case R.id.iv_video_add_btn:
                // A video cannot be added while a VR link is attached, and the VR branch below
                // refuses while a video is attached.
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
                Intent intent = new Intent(this, VrListActivity.class);
                startActivityForResult(intent, REQUEST_CODE_VR);
                break;
            case R.id.tv_area_btn:
                // An area needs a community name first. The popup is built only while the area
                // text is empty, so once an area is shown this button does nothing.
                if (TextUtils.isEmpty(mTvCommunityBtn.getText().toString())) {
                    showToast("请先选择小区");
                    return;
                }
                if (TextUtils.isEmpty(mTvAreaBtn.getText().toString())) {
                    areaPop = new PopUtils(popView -> {
                        TextView tv_title = popView.findViewById(R.id.tv_title);
                        tv_title.setText("请选择区域");
                        TextRecyclerAdapter textRecyclerAdapter = new TextRecyclerAdapter(this, mAreaNames);
                        RecyclerView recycler_view = popView.findViewById(R.id.recycler_view);
                        recycler_view.setAdapter(textRecyclerAdapter);
                        recycler_view.setLayoutManager(new LinearLayoutManager(this));
                        recycler_view.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, R.drawable.line_shape));
                        // With more than 6 areas the list gets a fixed height (dimen x825) instead
                        // of wrapping its content.
                        if (mAreaNames.size() > 6) {
                            recycler_view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.x825)));
                        } else {
                            recycler_view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                        }
                        textRecyclerAdapter.setOnItemClickListener((view1, position) -> {
                            mTvAreaBtn.setText(mAreaNames.get(position));
                            // Both the tag and areaCode get the region id; clickBtn sends
                            // areaCode.
                            mTvAreaBtn.setTag(dataCodesArea.get(position).getId());
                            areaCode = dataCodesArea.get(position).getId();
                            areaPop.hidePop();
                        });
                        popView.findViewById(R.id.tv_cancel_btn).setOnClickListener(v -> areaPop.hidePop());
                    });
                    areaPop.init(this, findViewById(android.R.id.content));
                }
                break;
            case R.id.tv_build_type_btn:
                // The popup is rebuilt on every click from buildTypeMap, so earlier selections
                // appear checked again.
                buildtypePop = new PopUtils(popView -> {
                    TextView tv_title = popView.findViewById(R.id.tv_title);
                    tv_title.setText("建筑类型");
                    MultiSelectionAdapter multiSelectionAdapter = new MultiSelectionAdapter(buildTypeNames, this, buildTypeMap);
                    TagFlowLayout flowLayout = popView.findViewById(R.id.tfl_tag);
                    flowLayout.setAdapter(multiSelectionAdapter);
                    // Allowing as many selections as there are types means any combination can be
                    // chosen.
                    flowLayout.setMaxSelectCount(buildTypeNames.size());
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.x700));
                    flowLayout.setLayoutParams(layoutParams);
                    layoutParams.addRule(RelativeLayout.BELOW, R.id.tv_submit_button);
                    flowLayout.setOnTagClickListener((view4, position, parent) -> {
                        // Toggles the tapped index, then notifyDataChanged redraws the tags.
                        if (!buildTypeMap.get(position)) {
                            buildTypeMap.put(position, true);
                        } else {
                            buildTypeMap.put(position, false);
                        }
                        multiSelectionAdapter.notifyDataChanged();
                        return true;
                    });
                    popView.findViewById(R.id.tv_submit_button).setOnClickListener(v -> {
                        StringBuilder buildname = new StringBuilder();
                        StringBuilder buildCode = new StringBuilder();
                        // Walks indexes 0..n-1 in dictionary order: names are joined with "、" for
                        // display and codes with "," for the request, e.g. selections 0 and 2 give
                        // "n0、n2" and "c0,c2".
                        for (int i = 0; i < buildTypeMap.size(); i++) {
                            if (buildTypeMap.get(i)) {
                                buildname.append(buildTypeNames.get(i)).append("、");
                                buildCode.append(buildTypeCodes.get(i)).append(",");
                            }
                        }
                        // If nothing is selected, the previous text and joinedBuildTypeCodes are kept.
                        if (buildname.length() > 0) {
                            mTvBuildTypeBtn.setText(buildname.substring(0, buildname.length() - 1));
                        }
                        if (buildCode.length() > 0) {
                            joinedBuildTypeCodes = buildCode.substring(0, buildCode.length() - 1);
                        }
                        buildtypePop.hidePop();
                    });
                });
                buildtypePop.initCustom(this, findViewById(android.R.id.content));
                break;
            case R.id.tv_build_year_btn:
                // The picker opens only after both dictionaries arrived; the argument 0 opens it
                // on the year column.
                if (map.size() == 2) {
                    multipleChoicePopUtils.showPop(this, titles, map, 0, mapPosition);
                }
                break;
            case R.id.tv_community_btn:
                // The search screen's result returns under REQUEST_CODE_ADD_COMMUNITY, and may
                // also fill area, address and coordinates.
                Intent intent1 = new Intent(this, SearchCommunityActivity.class);
                startActivityForResult(intent1, REQUEST_CODE_ADD_COMMUNITY);
                break;
            case R.id.tv_confirm_btn:
                // Name, area and map mark are required; each missing one stops the save with its
                // own toast.
                if (TextUtils.isEmpty(mTvCommunityBtn.getText().toString())) {
                    showToast("请输入小区名称");
                    return;
                }
                if (TextUtils.isEmpty(mTvAreaBtn.getText().toString())) {
                    showToast("请选择区域");
                    return;
                }
                if (TextUtils.isEmpty(mTvMarkerBtn.getText().toString())) {
                    showToast("请添加地图标注");
                    return;
                }
                isConfirm = true;
                // initPropertyName is set only in initData, so this comparison assumes the form
                // was prefilled. An unchanged name saves directly; a new name is first looked up
                // by name.
                if (initPropertyName.equals(mTvCommunityBtn.getText().toString())) {
                    clickBtn();
                } else {
                    // The lookup result is parsed and sent to success(CommunityDetailBackBean),
                    // which sees isConfirm true and either stops on a duplicate or calls clickBtn.
                    presenter.request(InterfaceConstant.RESOURCE, ProtocolConstant.PROTOCOL_COMMUNITY_DETAIL_SEARCH,
                            Presenter.values("name", mTvCommunityBtn.getText().toString()),
                            (data, msg) -> success(new Gson().fromJson(data, CommunityDetailBackBean.class)));
                }
                break;
            case R.id.tv_heating_method_btn:
                if (map.size() == 2) {
                    // Same picker, opened on the heating column.
                    multipleChoicePopUtils.showPop(this, titles, map, 1, mapPosition);
                }
                break;
            case R.id.tv_marker_btn:
                Intent intent2 = new Intent(this, AddMarkActivity.class);
                // The mark screen's coordinates return under REQUEST_CODE_ADD_MARK.
                startActivityForResult(intent2, REQUEST_CODE_ADD_MARK);
                break;
            default:
                break;
        }
    }

    private void clickBtn() {
        // The loading dialog stays up until success(String) or fail hides it, or the activity
        // finishes.
        showLoading("");
        requestBean.setName(mTvCommunityBtn.getText().toString());
        requestBean.setBuildingYears(mTvBuildYearBtn.getText().toString());
        requestBean.setArchitectureType(joinedBuildTypeCodes);
        requestBean.setPropertyMoney(mEtPropertyCharges.getText().toString());
        requestBean.setCommunityScale(mEtFloorTotal.getText().toString());
        requestBean.setDevelopers(mEtDeveloper.getText().toString());
        requestBean.setPropertyCompany(mEtProperyCompany.getText().toString());
        requestBean.setArea(areaCode);
        // The area text has the form "region   business" with three spaces between the parts, so
        // the second part is the business district; a region-only text leaves that field unset.
        String[] str = mTvAreaBtn.getText().toString().split("   ");
        if (str.length > 1)
            requestBean.setBusinessDistrict(str[1]);
        requestBean.setAddress(mEtAddress.getText().toString());
        requestBean.setLongitude(longitude);
        requestBean.setLatitude(latitude);
        requestBean.setCommunityDesc(mEtCommunityIntroduction.getText().toString());
        // The heating code comes from the tag, so it is null when no heating mode was ever chosen
        // or matched.
        requestBean.setHeating((String) mTvHeatingMethodBtn.getTag());
        List<String> list = new ArrayList<>();
        // Splits the shown pictures: entries containing "http" count as kept remote URLs, all
        // others are local files to upload. A local first entry sets newConverPicPos to 0, so its
        // upload can be handled as the cover.
        for (int i = 0; i < imagePaths.size(); i++) {
            if (!imagePaths.get(i).contains("http")) {
                list.add(imagePaths.get(i));
                if (i == 0) {
                    newConverPicPos = 0;
                }
            } else {
                urls.add(imagePaths.get(i));
            }
        }
        if (list.size() > 0) {
            // Code 2 tags this as the picture upload; the flow continues in success(int,
            // ArrayList) once OssUtils finishes.
            new OssUtils(this, (ArrayList<String>) list, 2, this);
        } else {
            // No local pictures: the list from StringUtils.getDiffrent4(imagePaths, orgPath) is
            // treated as the removed originals and mapped to ids. For example, with originals [a,
            // b, c], cover a and imagePaths [b, c], a returned [a] sets isCover, and the new cover
            // id is the id whose path equals b, found by searching imageMap.
            List<String> deleteStrs = StringUtils.getDiffrent4(imagePaths, orgPath);
            List<String> deleteIds = new ArrayList<>();
            boolean isCover = false;
            for (int i = 0; i < deleteStrs.size(); i++) {
                if (deleteStrs.get(i).equals(coverPicUrl)) {
                    isCover = true;
                }
                deleteIds.add(idMap.get(deleteStrs.get(i)));
            }
            if (isCover && !imagePaths.isEmpty()) {
                String newCoverId = "";
                for (String string : imageMap.keySet()) {
                    if (imagePaths.get(0).equals(imageMap.get(string))) {
                        newCoverId = string;
                        break;
                    }
                }
                requestBean.setNewCoverId(newCoverId);
            }
            requestBean.setDeleteIds(deleteIds);
            // Pictures are settled at this point, so the media step runs next and ends in the
            // modify request.
            HandleNoPic();
        }
    }

    private void requestUploadVedio() {
        // Code 1 marks this as the video upload, which success(int, ArrayList) turns into the
        // video field followed by requestModify; an empty path shows a toast and sends nothing.
        if (!TextUtils.isEmpty(vedioOrVrPath)) {
            ArrayList<String> list = new ArrayList<>();
            list.add(vedioOrVrPath);
            new OssUtils(this, list, 1, this);
        } else {
            showToast("视频异常");
        }
    }

    private void HandleNoPic() {
        // Only a local video (1) needs an upload. A VR link, a network video, or "" after
        // deletion is sent as it is.
        if (videoResource == 1 && !vedioOrVrPath.contains("http")) {
            requestUploadVedio();
        } else {
            requestBean.setVideo(vedioOrVrPath);
            requestModify();
        }
    }

    /**
     * Sends the filled requestBean once its files are up; success(String) closes the form.
     */
    private void requestModify() {
        // The response message is what success(String) shows before posting the refresh event.
        presenter.request(InterfaceConstant.RESOURCE, ProtocolConstant.PROTOCOL_MODIFY_COMMUNITY, requestBean,
                (data, msg) -> success(msg));
    }
}
