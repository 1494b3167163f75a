/*
 * Edits a user's profile starting from a PersonalInfoBackBean passed in as the "data" extra. The
 * user can replace the avatar or the QR image by taking a photo or choosing one from the album in
 * a bottom popup, and the type field records which image is being replaced. When the user saves,
 * any image held as a local path (text without "http") is uploaded through OssUtils first. One of
 * the upload callbacks then swaps in the returned URLs and calls sumbitData, which sends the
 * profile through the Presenter. A successful response returns the final values to the caller and
 * closes the screen, while every failure path shows a toast and hides the loading state.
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
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.foamtrace.photopicker.ImageCaptureManager;
import com.foamtrace.photopicker.SelectModel;
import com.foamtrace.photopicker.intent.PhotoPickerIntent;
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

public class NewPersonalInfoEditActivity extends BaseActivity implements PersonalInfoIView, UploadIView, OssUtils.OnResultListener {

    ImageView ivHead;
    TextView tvName;
    TextView tvPhone;
    TextView tvId;
    ImageView ivWeixinCode;
    EditText edSign;
    /**
     * initView reads getEmployee() without a null check, so the caller must pass a "data" extra
     * that has an employee.
     */
    private PersonalInfoBackBean personalInfoBackBean;
    private CommonPopupWindow mChooseImagePopupWindow;
    private ImageCaptureManager captureManager;
    /**
     * This is the request code for the album picker; the camera uses request code 1.
     */
    private final int REQUEST_CAMERA_CODE = 1006;
    private int type;//1头像/2微信二维码
    /**
     * Holds either a remote URL or a local file path after a new pick. Whether the text contains
     * "http" decides if the image must be uploaded before saving.
     */
    private String headUrl;
    private String weixinUrl;
    private Presenter presenter = new Presenter(this, this);
    /**
     * The same request bean is reused for every save; its commonId is set only once, in initView.
     */
    private ModefyPersonalInfoBean modefyPersonalInfoBean = new ModefyPersonalInfoBean();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_personal_edit_new);
        // Binding must happen after setContentView, because the views are looked up in the layout
        // that was just set.
        ButterKnife.bind(this);
        initNav().setTitleText("我的资料");
        initNav().setRightText("保存");
        initNav().setRightTxtColor(ContextCompat.getColor(this, R.color.c_00a));
        personalInfoBackBean = (PersonalInfoBackBean) getIntent().getSerializableExtra("data");
        initView(personalInfoBackBean);
    }

    @Override
    public void onRightClick() {
        super.onRightClick();

        // Paths are added in the order head, then QR, and the upload callbacks depend on that
        // order when they read index 0 and index 1. For example, a local avatar with a remote QR
        // image gives one path; two remote URLs give an empty list, so the data is submitted
        // directly.
        List<String> paths = new ArrayList<>();
        if (!TextUtils.isEmpty(headUrl) && !headUrl.contains("http")) {
            paths.add(headUrl);
        }
        if (!TextUtils.isEmpty(weixinUrl) && !weixinUrl.contains("http")) {
            paths.add(weixinUrl);
        }

        // Loading is shown before either branch; it is hidden by fail(), by fail(String) or by a
        // successful save.
        showLoading();
        if (paths.size() == 0) {
            sumbitData();
        } else {
            // The outcome comes back through the OnResultListener methods on this activity, either
            // success(int, ArrayList) or fail().
            new OssUtils(this, (ArrayList<String>) paths, 2, NewPersonalInfoEditActivity.this);
        }
    }

    private void initView(PersonalInfoBackBean personalInfoBackBean) {
        // The commonId identifies the record that the modify request updates.
        modefyPersonalInfoBean.setCommonId(personalInfoBackBean.getEmployee().getCommonId());
        headUrl = personalInfoBackBean.getEmployee().getHeaderImgUrl();
        CommonResources.setCircleIcon(this, ivHead, headUrl, R.drawable.circle_default_icon);
        tvName.setText(personalInfoBackBean.getEmployee().getRealName());
        tvPhone.setText(personalInfoBackBean.getEmployee().getPhoneNo());
        tvId.setText(personalInfoBackBean.getEmployee().getCardNo());
        weixinUrl = personalInfoBackBean.getEmployee().getWeiXinQrimage();
        setWeixinNo();
        edSign.setText(personalInfoBackBean.getEmployee().getRemark());
    }

    @Override
    public void showLoading() {
        showLoading("");
    }

    @Override
    public void fail(String res) {
        showToast(res);
        hideLoading();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_head:
                // type is remembered so onActivityResult knows which of the two images a camera
                // shot or album pick should replace.
                type = 1;
                showImage();
                break;
            case R.id.iv_weixin_code:
                type = 2;
                showImage();
                break;
        }
    }

    private void sumbitData() {
        // Name, phone and card number come from TextViews and are sent as displayed; only the sign
        // field is an EditText.
        modefyPersonalInfoBean.setRealName(tvName.getText().toString());
        modefyPersonalInfoBean.setPhoneNo(tvPhone.getText().toString());
        modefyPersonalInfoBean.setCardNo(tvId.getText().toString());
        modefyPersonalInfoBean.setRemark(edSign.getText().toString());
        modefyPersonalInfoBean.setHeaderImgUrl(headUrl);
        modefyPersonalInfoBean.setWeiXinQrimage(weixinUrl);
        // The JSON response is parsed into a PersonalInfoBackBean and passed to success together
        // with the modify tag.
        presenter.request(InterfaceConstant.COMMON, ProtocolConstant.PROTOCOL_MODEFY_PERSONAL_INFO, modefyPersonalInfoBean,
                (data, msg) -> success(new Gson().fromJson(data, PersonalInfoBackBean.class), ProtocolConstant.PROTOCOL_MODEFY_PERSONAL_INFO, msg));
    }

    @Override
    public void success(PersonalInfoBackBean res, int tag, String msg) {
        // Responses with any other tag are ignored, so loading stays visible for them.
        if (tag == ProtocolConstant.PROTOCOL_MODEFY_PERSONAL_INFO) {
            showToast(msg);
            Bundle bundle = new Bundle();
            bundle.putString("weixin_code", weixinUrl);
            bundle.putString("headUrl", headUrl);
            bundle.putString("sign", res.getEmployee().getRemark());
            // The caller receives the final image values and the remark from the server's
            // response. The original intent is reused, so its existing extras, including "data",
            // are returned as well.
            setResult(Activity.RESULT_OK, getIntent().putExtras(bundle));
            hideLoading();
            finish();
        }
    }

    private void setWeixinNo() {
        Glide.with(this)
                .load(weixinUrl)
                .override((int) getResources().getDimension(R.dimen.x340), (int) getResources().getDimension(R.dimen.y340))
                .error(ContextCompat.getDrawable(this, R.drawable.add_pic_icon))
                .centerCrop()
                .into(ivWeixinCode);

    }

    private void setHeadIcon() {
        CommonResources.setCircleIcon(this, ivHead, headUrl, R.drawable.circle_default_icon);
    }

    @Override
    public void successUpload(String res, String msg) {
        // res is read as a comma-joined list of URLs. For example, if both images were local and
        // res is "u1,u2", head becomes u1 and QR becomes u2. If only one image was local, res has
        // no comma and that image takes the whole string.
        if (!TextUtils.isEmpty(headUrl) && !headUrl.contains("http")) {
            if (res.contains(",")) {
                headUrl = res.split(",")[0];
            } else {
                headUrl = res;
            }
        }
        if (!TextUtils.isEmpty(weixinUrl) && !weixinUrl.contains("http")) {
            if (res.contains(",")) {
                weixinUrl = res.split(",")[1];
            } else {
                weixinUrl = res;
            }
        }
        sumbitData();
    }

    @Override
    public void success(int type, ArrayList<String> res) {
        // With two results, index 0 goes to the head and index 1 to the QR image, matching the
        // order in onRightClick. With a single result, whichever image is still local takes index
        // 0.
        if (!TextUtils.isEmpty(headUrl) && !headUrl.contains("http")) {
            if (res.size() == 2) {
                headUrl = res.get(0);
                weixinUrl = res.get(1);
            } else {
                headUrl = res.get(0);
            }
        }
        if (!TextUtils.isEmpty(weixinUrl) && !weixinUrl.contains("http")) {
            if (res.size() == 2) {
                headUrl = res.get(0);
                weixinUrl = res.get(1);
            } else {
                weixinUrl = res.get(0);
            }
        }
        sumbitData();
    }

    @Override
    public void fail() {
        showToast("图片上传失败");
        hideLoading();
    }

    public void showImage() {

        // Returns early if the chooser popup is already showing.
        if (mChooseImagePopupWindow != null && mChooseImagePopupWindow.isShowing())
            return;
        //设置contentView
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_up, null);
        CommonUtil.measureWidthAndHeight(contentView);
        mChooseImagePopupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popup_up)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, contentView.getMeasuredHeight())
                .setBackGroundLevel(0.5f)
                .setViewOnclickListener((contentView1, layoutResId) -> {
                    contentView1.findViewById(R.id.tv_camera).setOnClickListener(v -> {
                        try {
                            // The capture manager is created lazily and then kept, because
                            // onActivityResult reads the photo path from this same instance.
                            if (captureManager == null) {
                                captureManager = new ImageCaptureManager(NewPersonalInfoEditActivity.this);
                            }
                            Intent intent = captureManager.dispatchTakePictureIntent();
                            // Request code 1 matches the camera case in onActivityResult.
                            startActivityForResult(intent, 1);
                        } catch (IOException e) {
                            showToast(getString(R.string.msg_no_camera));
                            e.printStackTrace();
                        }
                        hidePopupWindow();
                    });
                    // Preselects the current image in the picker only when it is a local path;
                    // remote URLs are not passed. The choice is fixed by type at the time the
                    // popup is built.
                    List<String> originalPhoto = new ArrayList<>();
                    if (type == 1 && !TextUtils.isEmpty(headUrl) && !headUrl.contains("http")) {
                        originalPhoto.add(headUrl);
                    } else if (type == 2 && !TextUtils.isEmpty(weixinUrl) && !weixinUrl.contains("http")) {
                        originalPhoto.add(weixinUrl);
                    }
                    contentView1.findViewById(R.id.tv_album).setOnClickListener(v -> {
                        PhotoPickerIntent intent = new PhotoPickerIntent(NewPersonalInfoEditActivity.this);
                        intent.setSelectModel(SelectModel.MULTI);
                        intent.setShowCarema(false);
                        // Only one image can be chosen; onActivityResult then takes the first
                        // entry of the result.
                        intent.setMaxTotal(1);
                        intent.setSelectedPaths((ArrayList<String>) originalPhoto);
                        startActivityForResult(intent, REQUEST_CAMERA_CODE);
                        hidePopupWindow();
                    });
                    contentView1.findViewById(R.id.tv_cancel).setOnClickListener(v -> hidePopupWindow());
                    // Any touch on the popup's content view closes it and consumes the event.
                    contentView1.setOnTouchListener((v, event) -> {
                        hidePopupWindow();
                        return true;
                    });
                })
                .create();

        // The popup is anchored at the bottom of the activity's content root.
        mChooseImagePopupWindow.showAtLocation(findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }

    private void hidePopupWindow() {
        if (mChooseImagePopupWindow != null) {
            mChooseImagePopupWindow.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK are ignored, leaving both image values unchanged.
        if (resultCode != Activity.RESULT_OK) {
        } else {
            switch (requestCode) {
                // camera capture
                case 1:
                    if (captureManager != null && captureManager.getCurrentPhotoPath() != null) {
                        captureManager.galleryAddPic();
                        // The new image is only a local path at this point; it is uploaded later,
                        // when the user saves.
                        String path = captureManager.getCurrentPhotoPath();
                        if (type == 1) {
                            headUrl = path;
                            setHeadIcon();
                        } else {
                            weixinUrl = path;
                            setWeixinNo();
                        }
                    }
                    break;
                case REQUEST_CAMERA_CODE:
                    if (type == 1) {
                        // The picker returns the chosen paths under "select_result".
                        List<String> images = data.getStringArrayListExtra("select_result");
                        headUrl = images.get(0);
                        setHeadIcon();
                    } else {
                        List<String> images = data.getStringArrayListExtra("select_result");
                        weixinUrl = images.get(0);
                        setWeixinNo();
                    }
                    break;
            }
        }
    }
}
