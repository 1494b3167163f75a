/*
 * Lets the user write supplementary report text, attach up to three photos from the camera or
 * gallery, and send them together. Photo paths live in mDatas, which the grid adapter displays.
 * The add tile opens a bottom popup, camera and picker results update mDatas, and each tile's
 * delete button removes its entry. On send, photos are first uploaded through OssUtils; its
 * success callback joins the returned URLs and calls send, and without photos send runs directly.
 * A successful report closes the screen with RESULT_OK.
 */
package com.obnoria.ui.activity_new.work.report;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.foamtrace.photopicker.SelectModel;
import com.foamtrace.photopicker.intent.PhotoPickerIntent;
import com.google.gson.JsonObject;
import com.obnoria.R;
import com.obnoria.net.constant.InterfaceConstant;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.net.presenter.Presenter;
import com.obnoria.tools.OssUtils;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.ui.view.TopNavView;
import com.obnoria.ui.view.photopicker.CusImageCaptureManager;
import com.obnoria.ui.view.popup.CommonPopupWindow;
import com.obnoria.ui.view.popup.CommonUtil;
import com.obnoria.viewimpl.CommonDataView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 填写提交内容 图片、文字
 */
public class AddContentActivity extends BaseActivity implements CommonDataView, OssUtils.OnResultListener {

    /**
     * Request code for the gallery picker. The camera uses the literal 1, and onActivityResult
     * tells the two apart by these values.
     */
    private final int REQUEST_CAMERA_CODE = 1006;

    EditText mEditText;
    RecyclerView mRecyclerView;

    private AddContentAdapter adapter;
    /**
     * Local paths of the chosen photos, in grid order. The gallery result replaces this reference
     * with the picker's list and hands the same list to the adapter.
     */
    private List<String> mDatas = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content_add);
        ButterKnife.bind(this);
        //自定义导航栏
        TopNavView topNavView = initNav();
        topNavView.setHideLeft(TopNavView.HIDE);
        topNavView.setHideTitle(TopNavView.SHOW);
        topNavView.setLeftText("取消", ContextCompat.getColor(this, R.color.c33));
        topNavView.setTitleText("补充内容");
        topNavView.setRightText("发送");
        topNavView.setRightTxtColor(ContextCompat.getColor(this, R.color.c2));
        topNavView.setHideRight(TopNavView.SHOW);

        adapter = new AddContentAdapter(this, mDatas);
        mRecyclerView.setAdapter(adapter);
        // Three columns, matching the three-photo limit in the adapter and the picker.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));

        adapter.setAddBtnClickListener(new AddContentAdapter.AddBtnClickListener() {
            @Override
            public void addBtnClick() {
                showImage();
            }
            @Override
            public void deleteBtnClick(int position) {
                // position is the index the adapter bound. Resetting the data redraws the whole
                // grid, so later tiles get their new positions.
                mDatas.remove(position);
                adapter.setData(mDatas);
            }
        });
    }

    @Override
    public void onRightClick() {
        super.onRightClick();
        //发送给后台
        if (TextUtils.isEmpty(mEditText.getText().toString())) {
            showToast("请填写补充内容");
            return;
        }
        if(mDatas.size()>0) {
            showLoading();
            // Upload results come back through this activity's OnResultListener methods,
            // success(int, ArrayList) and fail(). The loading dialog stays up through both the
            // upload and the report request.
            new OssUtils(this, (ArrayList<String>) mDatas, 2, this);
        } else {
            send("");
        }
    }

    /**
     * 上报补充内容：文字和已上传图片的地址（以逗号分隔）
     */
    private void send(String pictures) {
        // The reply goes to success(int, JsonObject, String), which ends the activity.
        new Presenter(this, this).request(InterfaceConstant.WORK_MESSAGE, ProtocolConstant.PROTOCOL_ADD_WORK_REPORT,
                Presenter.values("content", mEditText.getText().toString(), "pictures", pictures),
                (data, msg) -> success(ProtocolConstant.PROTOCOL_ADD_WORK_REPORT, data, msg));
    }



    @Override
    public void showLoading() {
        showLoading("");
    }

    @Override
    public void fail(String err) {
        showToast(err);
        hideLoading();
    }

    @Override
    public void success(int showData, JsonObject data, String msg) {
        hideLoading();
        // RESULT_OK tells the caller the report was accepted, and finish follows so the screen
        // closes only after the server replies.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * 相机或相册获取
     */
    private CusImageCaptureManager captureManager;
    private CommonPopupWindow mChooseImagePopupWindow;

    public void showImage() {
        // Returns early while the popup is open, so repeated taps do not stack popups.
        if (mChooseImagePopupWindow != null && mChooseImagePopupWindow.isShowing()) return;
        // This inflated copy is only measured to get the popup height; the popup builds its own
        // view from the same layout.
        final View upView = LayoutInflater.from(this).inflate(R.layout.popup_up, null);
        //测量View的宽高
        CommonUtil.measureWidthAndHeight(upView);
        mChooseImagePopupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popup_up)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, upView.getMeasuredHeight())
                .setBackGroundLevel(0.5f)
                .setViewOnclickListener((view, layoutResId) -> {
                    //拍照
                    view.findViewById(R.id.tv_camera).setOnClickListener(clickView -> {
                        try {
                            // The manager is made once and reused, because onActivityResult reads
                            // getCurrentPhotoPath from the same instance that built the capture
                            // intent.
                            if (captureManager == null) {
                                captureManager = new CusImageCaptureManager(this);
                            }
                            Intent intent = captureManager.dispatchTakePictureIntent();
                            // Request code 1 selects the camera branch in onActivityResult.
                            startActivityForResult(intent, 1);
                        } catch (IOException e) {
                            // An IOException while preparing the capture intent is shown as a
                            // no-camera message. The popup is closed in both cases.
                            showToast(getResources().getString(R.string.msg_no_camera));
                            e.printStackTrace();
                        }
                        hidePopupWindow();
                    });
                    //从相册选择
                    view.findViewById(R.id.tv_album).setOnClickListener(clickView -> {
                        PhotoPickerIntent intent = new PhotoPickerIntent(AddContentActivity.this);
                        intent.setSelectModel(SelectModel.MULTI);
                        intent.setShowCarema(false);
                        intent.setMaxTotal(3);
                        // The picker gets the current paths as preselected and a cap of 3, so its
                        // result is the full new selection.
                        intent.setSelectedPaths((ArrayList<String>) mDatas);
                        startActivityForResult(intent, REQUEST_CAMERA_CODE);
                        hidePopupWindow();
                    });
                    //取消
                    view.findViewById(R.id.tv_cancel).setOnClickListener(clickView -> hidePopupWindow());
                    //点击外部隐藏
                    view.setOnTouchListener((view1, motionEvent) -> {
                        hidePopupWindow();
                        return true;
                    });
                })
                .create();
        mChooseImagePopupWindow.showAtLocation(
                findViewById(android.R.id.content),
                Gravity.BOTTOM,
                0,
                0);
    }

    private void hidePopupWindow() {
        if (mChooseImagePopupWindow != null) {
            mChooseImagePopupWindow.dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, leaving mDatas unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // Adds the photo file to the gallery and appends its path; if no path was
                    // recorded, nothing is added.
                    if (captureManager != null && captureManager.getCurrentPhotoPath() != null) {
                        captureManager.galleryAddPic();
                        mDatas.add(captureManager.getCurrentPhotoPath());
                        adapter.setData(mDatas);
                    }
                    break;
                case REQUEST_CAMERA_CODE:
                    // Replaces the whole list with the picker's result and points both this field
                    // and the adapter at it.
                    List<String> list = data.getStringArrayListExtra("select_result");
                    mDatas = list;
                    adapter.setData(list);
                    break;
            }
        }
    }

    @Override
    public void success(int code, ArrayList<String> urls) {
        // Each URL is followed by a comma, so URLs a and b give "a,b," and an empty list gives an
        // empty string.
        StringBuffer sb = new StringBuffer();
        for(int i =0;i<urls.size();i++){
            sb.append(urls.get(i)+",");
        }
        send(sb.toString());
    }

    @Override
    public void fail() {
        // Hiding the loading dialog lets the user press send again; no report is sent when the
        // upload fails.
        showToast("上传图片失败");
        hideLoading();
    }
}
