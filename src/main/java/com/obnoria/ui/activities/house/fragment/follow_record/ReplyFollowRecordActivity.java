/*
 * Lets the user write a reply to a follow-up record, optionally with pictures from the camera or
 * the album, and submits it. The confirm button checks the text and shows loading. If pictures are
 * attached it uploads them through OssUtils, whose success callback writes the joined URLs into
 * the request before sending; otherwise it sends at once. requestReplyFollow picks the endpoint
 * from the "from" extra: "work" posts the reply built from the passed LikeAndReplyBean, and
 * anything else posts the FollowReplyBean. Server success finishes with RESULT_OK; failures hide
 * loading and show a toast.
 */
package com.obnoria.ui.activities.house.fragment.follow_record;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.foamtrace.photopicker.SelectModel;
import com.foamtrace.photopicker.intent.PhotoPickerIntent;
import com.obnoria.R;
import com.obnoria.model.house.detail.follow.FollowReplyBean;
import com.obnoria.model.work.house_manage.LikeAndReplyBean;
import com.obnoria.net.constant.InterfaceConstant;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.net.presenter.Presenter;
import com.obnoria.tools.OssUtils;
import com.obnoria.ui.activities.common.AddPicAdapter;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.ui.view.photopicker.CusImageCaptureManager;
import com.obnoria.ui.view.popup.CommonPopupWindow;
import com.obnoria.ui.view.popup.CommonUtil;
import com.obnoria.viewimpl.common.CommonIView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * @describe ReplyFollowRecordActivity  - 回复跟进记录
 */
public class ReplyFollowRecordActivity extends BaseActivity implements CommonIView, OssUtils.OnResultListener {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_remark)
    EditText mEtRemark;

    /**
     * Request code of the album picker; the camera result arrives with request code 1 instead.
     */
    private final int REQUEST_CAMERA_CODE = 1006;
    private AddPicAdapter mAddPicAdapter;
    private CusImageCaptureManager captureManager;
    private String mCameraPhotoPath;
    /**
     * Local paths of the chosen pictures. The album result replaces this list, while camera shots
     * and deletions change it in place; the picture adapter is reset after each change.
     */
    private List<String> imagePaths = new ArrayList<>();
    /**
     * Filled in steps: the follow id and optional target and reply ids in onCreate, the content on
     * confirm, and the pictures after upload.
     */
    private FollowReplyBean requestBean = new FollowReplyBean();

    private CommonPopupWindow mChooseImagePopupWindow;
    /**
     * Set only when the activity was opened with "from" equal to "work"; the work branch of
     * requestReplyFollow and the upload callback read it.
     */
    private LikeAndReplyBean workHouseManageLikeAndReplyBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_follow_reply);
        ButterKnife.bind(this);
        // Restores the camera output path saved in onSaveInstanceState, because a recreated
        // activity has no capture manager to ask.
        if (savedInstanceState != null)
            mCameraPhotoPath = savedInstanceState.getString("camera_photo_path");
        initNav().setTitleText("回复");
        initPic();

        if ("work".equals(getIntent().getStringExtra("from"))) {
            workHouseManageLikeAndReplyBean = (LikeAndReplyBean) getIntent().getSerializableExtra("data");
        }

        requestBean.setFollowId(getIntent().getStringExtra("followId"));
        // Target and reply ids are copied only when the "tagerId" extra is non-empty; otherwise
        // the request leaves them unset.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("tagerId"))) {
            requestBean.setTargetId(getIntent().getStringExtra("tagerId"));
            requestBean.setReplyId(getIntent().getStringExtra("replyId"));
        }
    }

    private void initPic() {
        mAddPicAdapter = new AddPicAdapter(this, imagePaths, -2, 3);
        mRecyclerView.setAdapter(mAddPicAdapter);
        // Selected pictures are laid out four per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(ReplyFollowRecordActivity.this, 4));

        mAddPicAdapter.setAddBtnClickListener(new AddPicAdapter.AddBtnClickListener() {
            @Override
            public void coverPos(int pos) {

            }

            @Override
            public void addBtnClick() {
                showImage();

            }

            @Override
            public void deleteBtnClick(int pos) {
                // Removal uses the adapter's position, so the adapter and imagePaths must list the
                // same paths in the same order.
                imagePaths.remove(pos);
                mAddPicAdapter.setData((ArrayList<String>) imagePaths);
            }
        });
    }

    @OnClick(R.id.tv_confirm_btn)
    public void onViewClicked() {
        // Empty content stops the submission before any upload, so pictures cannot be sent without
        // text.
        if (TextUtils.isEmpty(mEtRemark.getText().toString())) {
            showToast("请输入回复内容");
            return;
        }
        requestBean.setContent(mEtRemark.getText().toString());

        showLoading();
        // With pictures, sending waits for the upload callback success(int, ArrayList) or fail();
        // without them, the request goes out at once.
        if (imagePaths.size() > 0)
            new OssUtils(this, (ArrayList<String>) imagePaths, 2, this);
        else
            requestReplyFollow();
    }

    /**
     * 设置回复内容
     */
    private void requestReplyFollow() {
        switch (getIntent().getStringExtra("from")) {
            case "work":
                // The work branch sends only the fields of the passed bean, so its content is
                // copied here; its pictures were copied onto it in the upload callback.
                workHouseManageLikeAndReplyBean.setContent(mEtRemark.getText().toString());
                new Presenter(this, this).request(InterfaceConstant.WORK_MESSAGE, ProtocolConstant.PROTOCOL_WORK_HOUSE_MANAGE_REPLY,
                        Presenter.values("messageId", workHouseManageLikeAndReplyBean.getMessageId(), "targetId", workHouseManageLikeAndReplyBean.getTargetId(),
                                "replyId", workHouseManageLikeAndReplyBean.getReplyId(), "content", workHouseManageLikeAndReplyBean.getContent(),
                                "pictures", workHouseManageLikeAndReplyBean.getPictures()), (data, msg) -> success(msg));
                break;
            default:
                new Presenter(this, this).request(InterfaceConstant.BUSINESS, ProtocolConstant.PROCOTOL_NEW_HOUSE_FOLLOW_REPLY, requestBean,
                        (data, msg) -> success(msg));
        }
    }


    /**
     * 添加图片
     */

    public void showImage() {
        // Ignores taps while the chooser is already showing, so repeated taps do not stack popups.
        if (mChooseImagePopupWindow != null && mChooseImagePopupWindow.isShowing()) return;
        // Inflated only to measure its height, which then sizes the popup; the popup inflates its
        // own copy from the same layout id.
        View upView = LayoutInflater.from(this).inflate(R.layout.popup_up, null);
        //测量View的宽高
        CommonUtil.measureWidthAndHeight(upView);
        mChooseImagePopupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popup_up)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, upView.getMeasuredHeight())
                .setBackGroundLevel(0.5f)
                .setViewOnclickListener((view, layoutResId) -> {
                    view.findViewById(R.id.tv_camera).setOnClickListener(view1 -> {
                        //仅拍照
                        try {
                            // The capture manager is created once and reused, so onActivityResult
                            // and onSaveInstanceState can read the path of the last photo it
                            // prepared.
                            if (captureManager == null)
                                captureManager = new CusImageCaptureManager(ReplyFollowRecordActivity.this);
                            startActivityForResult(captureManager.dispatchTakePictureIntent(), 1);
                        } catch (IOException e) {
                            showToast(getString(R.string.msg_no_camera));
                            e.printStackTrace();
                        }
                        hidePopupWindow();
                    });
                    view.findViewById(R.id.tv_album).setOnClickListener(view12 -> {
                        PhotoPickerIntent intent = new PhotoPickerIntent(ReplyFollowRecordActivity.this);
                        intent.setSelectModel(SelectModel.MULTI);
                        intent.setShowCarema(false); // 是否显示拍照
                        intent.setMaxTotal(3); // 最多选择照片数量
                        // Passing the current paths preselects them in the picker, whose result
                        // then carries the whole selection.
                        intent.setSelectedPaths((ArrayList<String>) imagePaths); // 已选中的照片地址， 用于回显选中状态
                        startActivityForResult(intent, REQUEST_CAMERA_CODE);
                        hidePopupWindow();
                    });
                    view.findViewById(R.id.tv_cancel).setOnClickListener(view13 -> {
                        hidePopupWindow();
                    });
                    // Touching the popup's root view closes the popup and consumes the event.
                    view.setOnTouchListener((view14, motionEvent) -> {
                        hidePopupWindow();
                        return true;
                    });
                })
                .create();
        mChooseImagePopupWindow.showAtLocation(findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }

    //隐藏弹窗
    private void hidePopupWindow() {
        if (mChooseImagePopupWindow != null) {
            mChooseImagePopupWindow.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CAMERA_CODE:
                    //相册选择回调
                    imagePaths = data.getStringArrayListExtra("select_result");
                    for (int i = 0; i < imagePaths.size(); i++) {
                        Log.e("test_u", imagePaths.get(i));
                    }
                    mAddPicAdapter.setData((ArrayList<String>) imagePaths);
                    break;
                case 1:
                    // A path is appended only when the capture manager or the saved state holds one.
                    String currentPhotoPath = captureManager != null ? captureManager.getCurrentPhotoPath() : mCameraPhotoPath;
                    if (currentPhotoPath != null) {
                        // galleryAddPic needs the live manager; after recreation only the saved
                        // path is appended.
                        if (captureManager != null) captureManager.galleryAddPic();
                        imagePaths.add(currentPhotoPath);
                        mAddPicAdapter.setData((ArrayList<String>) imagePaths);
                    }
                    break;
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving the pending photo path lets a camera result still be handled after the activity
        // is recreated.
        if (captureManager != null)
            outState.putString("camera_photo_path", captureManager.getCurrentPhotoPath());
    }

    @Override
    public void showLoading() {
        showLoading("");

    }

    @Override
    public void fail(String message) {
        hideLoading();
        showToast(message);
    }

    @Override
    public void success(String message) {
        hideLoading();
        showToast(message);
        // RESULT_OK tells the opener the reply was posted before this screen closes.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void success(int postion, ArrayList<String> imageUrlList) {
        // Joins uploaded URLs with commas and then drops the last comma; for example ["u1","u2"]
        // gives "u1,u2," and then "u1,u2".
        StringBuilder str = new StringBuilder();
        for (int i = 0; i < imageUrlList.size(); i++) {
            str.append(imageUrlList.get(i)).append(",");

        }

        if (str.length() > 0)
            requestBean.setPictures(str.substring(0, str.length() - 1));

        // For the work source the same string goes onto the message bean, which is what that
        // endpoint sends.
        if ("work".equals(getIntent().getStringExtra("from"))) {
            workHouseManageLikeAndReplyBean.setPictures(str.substring(0, str.length() - 1));
        }
        requestReplyFollow();
    }

    @Override
    public void fail() {
        // An upload failure only reports and hides loading; the reply is not sent and the screen
        // stays open for another try.
        showToast("图片上传失败");
        hideLoading();
    }
}
