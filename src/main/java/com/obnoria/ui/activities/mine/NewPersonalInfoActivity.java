/*
 * Shows the user's profile, lets the user enter edit mode, pick a new avatar or weixin image from
 * the camera or album, and save the changes. onCreate requests the profile, and success fills the
 * widgets and stores headUrl, weixinUrl and the common id. In edit mode the right nav button
 * saves. Local paths, meaning values without "http", are first uploaded through OssUtils, whose
 * callbacks replace them with returned URLs and then call sumbitData. sumbitData sends the modify
 * request, and its success returns the name and headUrl to the caller and finishes. The type field
 * records which image a pick is for and is read when the result comes back.
 */
package com.obnoria.ui.activities.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.foamtrace.photopicker.ImageCaptureManager;
import com.foamtrace.photopicker.SelectModel;
import com.foamtrace.photopicker.intent.PhotoPickerIntent;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.google.gson.Gson;
import com.obnoria.R;
import com.obnoria.common.CommonResources;
import com.obnoria.model.mine.personal_info.ModefyPersonalInfoBean;
import com.obnoria.model.mine.personal_info.PersonalInfoBackBean;
import com.obnoria.net.constant.InterfaceConstant;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.net.presenter.Presenter;
import com.obnoria.tools.OssUtils;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.ui.view.popup.CommonPopupWindow;
import com.obnoria.ui.view.popup.CommonUtil;
import com.obnoria.viewimpl.UploadIView;
import com.obnoria.viewimpl.mine.PersonalInfoIView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class NewPersonalInfoActivity extends BaseActivity implements PersonalInfoIView, UploadIView, OssUtils.OnResultListener {
    private final int REQUEST_CODE = 107;
    /**
     * Request code for the album picker; the camera capture uses the literal request code 1.
     */
    private final int REQUEST_CAMERA_CODE = 1006;

    ImageView ivHead;
    TextView tvName;
    TextView tvPhone;
    TextView tvId;
    TextView tvWeixin;
    TextView tvSign;
    EditText edSign;
    ImageView ivMyCode;
    ImageView ivWeixinCode;
    LinearLayout linearLayoutWeixin1;
    LinearLayout linearLayoutWeixin2;
    LinearLayout linearLayoutSign1;
    LinearLayout linearLayoutSign2;
    LinearLayout linearLayoutCard;

    PersonalInfoBackBean personalInfoBackBean;
    /**
     * False in view mode; the first right click sets it true and nothing sets it back, so every
     * later right click saves.
     */
    private boolean isEdit;
    /**
     * Each holds either a URL received from the server or a local file path the user just chose;
     * the "http" substring test is how every method tells them apart.
     */
    private String headUrl, weixinUrl;
    private CommonPopupWindow mChooseImagePopupWindow;
    /**
     * 1 means the avatar is being picked and 2 the weixin image; set before showImage and read in
     * the popup and in onActivityResult.
     */
    private int type;
    private ImageCaptureManager captureManager;//调用照相机返回图片文件
    private Presenter presenter = new Presenter(this, this);
    private ModefyPersonalInfoBean modefyPersonalInfoBean;

    /**
     * The request bean is created once; commonId is filled when the profile loads and the other
     * fields just before submit.
     */
    public NewPersonalInfoActivity() {
        modefyPersonalInfoBean = new ModefyPersonalInfoBean();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_personal_new);
        ButterKnife.bind(this);
        initNav().setTitleText("我的资料");
        initNav().setRightText("编辑");
        initNav().setRightTxtColor(ContextCompat.getColor(this, R.color.c_00a));
        // The lambda parses the JSON into PersonalInfoBackBean and passes the
        // PROTOCOL_PERSONAL_INFO code, so success takes its display branch.
        presenter.request(InterfaceConstant.OPERATOR, ProtocolConstant.PROTOCOL_PERSONAL_INFO, Presenter.values(),
                (data, msg) -> success(new Gson().fromJson(data, PersonalInfoBackBean.class), ProtocolConstant.PROTOCOL_PERSONAL_INFO, msg));
    }

    @Override
    public void onRightClick() {
        super.onRightClick();
        // Save path: the visibility calls repeat the edit layout before collecting paths.
        if (isEdit) {
            linearLayoutWeixin1.setVisibility(View.GONE);
            linearLayoutSign1.setVisibility(View.GONE);
            linearLayoutCard.setVisibility(View.GONE);
            linearLayoutWeixin2.setVisibility(View.VISIBLE);
            linearLayoutSign2.setVisibility(View.VISIBLE);

            List<String> mSelectedPaths = new ArrayList<>();
            if (!TextUtils.isEmpty(headUrl) && !headUrl.contains("http")) {
                mSelectedPaths.add(headUrl);
            }
            if (!TextUtils.isEmpty(weixinUrl) && !weixinUrl.contains("http")) {
                mSelectedPaths.add(weixinUrl);
            }
            showLoading();
            // With nothing local to upload, the existing URLs are submitted directly.
            if (mSelectedPaths.size() == 0) {
                sumbitData();
            } else {
                // Results come back through this listener's success(int, ArrayList) or fail(),
                // which hide loading or continue to sumbitData.
                new OssUtils(NewPersonalInfoActivity.this, (ArrayList<String>) mSelectedPaths, 2, this);
            }
        } else {
            // First click only switches to edit mode and relabels the button; no request is sent.
            isEdit = !isEdit;
            initNav().setTitleText("我的资料");
            initNav().setRightText("保存");
            linearLayoutWeixin1.setVisibility(View.GONE);
            linearLayoutSign1.setVisibility(View.GONE);
            linearLayoutCard.setVisibility(View.GONE);
            linearLayoutWeixin2.setVisibility(View.VISIBLE);
            linearLayoutSign2.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLoading() {
        showLoading("");
    }

    @Override
    public void fail(String message) {
        showToast(message);
        hideLoading();
    }

    /**
     * The avatar reacts only in edit mode, while the code and weixin views react in either mode.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_head:
                if (isEdit) {
                    type = 1;
                    showImage();
                }
                break;
            case R.id.iv_my_code:
                Bundle bundle = new Bundle();
                // Passes the loaded profile, which is still null if the load request has not
                // succeeded yet.
                bundle.putSerializable("data", personalInfoBackBean);
                goActivity(MyInfoCodeActivity.class, bundle);
                break;
            case R.id.iv_weixin_code:
                type = 2;
                showImage();
                break;
            case R.id.tv_weixin:
                // With no weixin image set, a toast is shown instead of opening the viewer.
                if (TextUtils.isEmpty(weixinUrl)) {
                    ToastUtils.showShortToast(this, "暂无微信二维码");
                } else {
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("weixin", weixinUrl);
                    goActivity(MyWeiXinCodeActivity.class, bundle1);
                }
                break;
        }
    }

    @Override
    public void success(PersonalInfoBackBean personalInfoBackBean, int type, String msg) {
        this.personalInfoBackBean = personalInfoBackBean;
        if (type == ProtocolConstant.PROTOCOL_MODEFY_PERSONAL_INFO) {
            showToast(msg);
            Bundle bundle = new Bundle();
            // The caller receives the displayed name and the final headUrl, which after an upload
            // is the returned URL.
            bundle.putString("name", tvName.getText().toString());
            bundle.putString("headUrl", headUrl);
            setResult(RESULT_OK, getIntent().putExtras(bundle));
            hideLoading();
            this.finish();
        } else {
            // commonId identifies the record in the later modify request; headUrl and weixinUrl
            // are seeded from server values, which the http check later uses to decide whether to
            // upload them.
            modefyPersonalInfoBean.setCommonId(this.personalInfoBackBean.getEmployee().getCommonId());
            headUrl = personalInfoBackBean.getEmployee().getHeaderImgUrl();
            CommonResources.setCircleIcon(this, ivHead, headUrl, R.drawable.circle_default_icon);
            tvName.setText(personalInfoBackBean.getEmployee().getRealName());
            tvPhone.setText(personalInfoBackBean.getEmployee().getPhoneNo());
            tvId.setText(personalInfoBackBean.getEmployee().getCardNo());
            weixinUrl = personalInfoBackBean.getEmployee().getWeiXinQrimage();
            tvSign.setText(personalInfoBackBean.getEmployee().getRemark());
            // The remark fills both the read-only view and the edit field; sumbitData reads it
            // from edSign.
            edSign.setText(personalInfoBackBean.getEmployee().getRemark());
            setWeixinNo();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results leave the images unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CAMERA_CODE) {
                if (type == 1) {
                    // The picker is limited to one selection, so the first path of select_result
                    // is the chosen image.
                    List<String> photos = data.getStringArrayListExtra("select_result");
                    headUrl = photos.get(0);
                    setHeadIcon();
                } else {
                    List<String> photos = data.getStringArrayListExtra("select_result");
                    weixinUrl = photos.get(0);
                    setWeixinNo();
                }
            } else if (requestCode == 1) {
                if (captureManager != null && captureManager.getCurrentPhotoPath() != null) {
                    captureManager.galleryAddPic();
                    String mPhotoPath = captureManager.getCurrentPhotoPath();
                    if (type == 1) {
                        headUrl = mPhotoPath;
                        setHeadIcon();
                    } else {
                        weixinUrl = mPhotoPath;
                        setWeixinNo();
                    }
                }
            }
        }
    }

    @Override
    public void successUpload(String s, String msg) {
        // s is one URL or a comma-separated pair. Example: both images local and s = "u1,u2" gives
        // headUrl u1 and weixinUrl u2; only the weixin image local and s = "u2" gives weixinUrl
        // u2.
        if (!TextUtils.isEmpty(headUrl) && !headUrl.contains("http")) {
            if (s.contains(",")) {
                String[] urls = s.split(",");
                headUrl = urls[0];
            } else {
                headUrl = s;
            }
        }
        if (!TextUtils.isEmpty(weixinUrl) && !weixinUrl.contains("http")) {
            if (s.contains(",")) {
                String[] urls = s.split(",");
                weixinUrl = urls[1];
            } else {
                weixinUrl = s;
            }
        }
        sumbitData();
    }

    @Override
    public void success(int type, ArrayList<String> imgurls) {
        if (!TextUtils.isEmpty(headUrl) && !headUrl.contains("http")) {
            if (imgurls.size() == 2) {
                headUrl = imgurls.get(0);
                weixinUrl = imgurls.get(1);
            } else {
                headUrl = imgurls.get(0);
            }
        }
        if (!TextUtils.isEmpty(weixinUrl) && !weixinUrl.contains("http")) {
            if (imgurls.size() == 2) {
                headUrl = imgurls.get(0);
                weixinUrl = imgurls.get(1);
            } else {
                weixinUrl = imgurls.get(0);
            }
        }
        sumbitData();
    }

    @Override
    public void fail() {
        showToast("图片上传失败");
        hideLoading();
    }

    /**
     * Name, phone and card number come from the read-only views as loaded; only the remark and the
     * two images can change.
     */
    private void sumbitData() {
        modefyPersonalInfoBean.setRealName(tvName.getText().toString());
        modefyPersonalInfoBean.setPhoneNo(tvPhone.getText().toString());
        modefyPersonalInfoBean.setCardNo(tvId.getText().toString());
        modefyPersonalInfoBean.setRemark(edSign.getText().toString());
        modefyPersonalInfoBean.setHeaderImgUrl(headUrl);
        modefyPersonalInfoBean.setWeiXinQrimage(weixinUrl);
        // Passing the modify code makes success take its result-and-finish branch.
        presenter.request(InterfaceConstant.COMMON, ProtocolConstant.PROTOCOL_MODEFY_PERSONAL_INFO, modefyPersonalInfoBean,
                (data, msg) -> success(new Gson().fromJson(data, PersonalInfoBackBean.class), ProtocolConstant.PROTOCOL_MODEFY_PERSONAL_INFO, msg));
    }

    /**
     * 微信二维码
     */
    private void setWeixinNo() {
        // Used for both server URLs and local paths; the add-picture drawable is shown when the
        // load fails.
        Glide.with(this)
                .load(weixinUrl)
                .override((int) getResources().getDimension(R.dimen.x340), (int) getResources().getDimension(R.dimen.y340))
                .error(ContextCompat.getDrawable(this, R.drawable.add_pic_icon))
                .centerCrop()
                .into(ivWeixinCode);
    }

    /**
     * 设置头像
     */
    private void setHeadIcon() {
        CommonResources.setCircleIcon(this, ivHead, headUrl, R.drawable.circle_default_icon);
    }

    public void showImage() {
        // Returns early so a second tap cannot stack another popup over one already showing.
        if (mChooseImagePopupWindow != null && mChooseImagePopupWindow.isShowing()) {
            return;
        }
        // This copy is inflated only to measure its height; the popup inflates its own view from
        // setView, and the listeners below are attached to that view.
        View mContentView = LayoutInflater.from(this).inflate(R.layout.popup_up, null);
        CommonUtil.measureWidthAndHeight(mContentView);
        mChooseImagePopupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popup_up)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, mContentView.getMeasuredHeight())
                .setBackGroundLevel(0.5f)
                .setViewOnclickListener((popupView, layoutResId) -> {
                    popupView.findViewById(R.id.tv_camera).setOnClickListener(view -> {
                        try {
                            if (captureManager == null) {
                                captureManager = new ImageCaptureManager(NewPersonalInfoActivity.this);
                            }
                            // Request code 1 matches the capture branch in onActivityResult;
                            // without a camera, the IOException path shows a message.
                            startActivityForResult(captureManager.dispatchTakePictureIntent(), 1);
                        } catch (IOException e) {
                            showToast(getString(R.string.msg_no_camera));
                            e.printStackTrace();
                        }
                        hidePopupWindow();
                    });
                    // Computed when the popup is built: at most one local path for the current
                    // type, so the picker opens with it preselected.
                    List<String> mSelectedPaths = new ArrayList<>();
                    if (type == 1 && !TextUtils.isEmpty(headUrl) && !headUrl.contains("http")) {
                        mSelectedPaths.add(headUrl);
                    } else if (type == 2 && !TextUtils.isEmpty(weixinUrl) && !weixinUrl.contains("http")) {
                        mSelectedPaths.add(weixinUrl);
                    }
                    popupView.findViewById(R.id.tv_album).setOnClickListener(view -> {
                        PhotoPickerIntent intent = new PhotoPickerIntent(NewPersonalInfoActivity.this);
                        intent.setSelectModel(SelectModel.MULTI);
                        intent.setShowCarema(false);
                        // MULTI mode with a total of 1 lets the preselected path be shown while
                        // still returning a single image.
                        intent.setMaxTotal(1);
                        intent.setSelectedPaths((ArrayList<String>) mSelectedPaths);
                        startActivityForResult(intent, REQUEST_CAMERA_CODE);
                        hidePopupWindow();
                    });

                    popupView.findViewById(R.id.tv_cancel).setOnClickListener(view -> {
                        hidePopupWindow();
                    });
                    // Consuming any touch on the popup's root view dismisses it.
                    popupView.setOnTouchListener((v, event) -> {
                        hidePopupWindow();
                        return true;
                    });
                })
                .create();
        // Anchored to the bottom of the activity's content view, full width.
        mChooseImagePopupWindow.showAtLocation(this.findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Does nothing when no popup has been created yet.
     */
    private void hidePopupWindow() {
        if (mChooseImagePopupWindow != null) {
            mChooseImagePopupWindow.dismiss();
        }
    }
}
