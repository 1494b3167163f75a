/*
 * Feedback screen where the user picks a feedback type from a popup list, enters a phone number
 * and a description whose length is shown live, and attaches photos from the camera or the album.
 * onCreate fills the type list, the text counter and the image grid, and onViewClicked handles the
 * type and submit buttons. showImage opens the camera/album popup, and the activities it launches
 * report back through onActivityResult into imagePaths and the adapter. Submitting validates the
 * inputs in order and shows loading. A background thread then waits three seconds, after which the
 * handler hides loading, toasts success and closes the screen.
 */
package com.obnoria.ui.activities.mine.setting;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.foamtrace.photopicker.SelectModel;
import com.foamtrace.photopicker.intent.PhotoPickerIntent;
import com.obnoria.R;
import com.obnoria.tools.PopUtils;
import com.obnoria.tools.RegexpUtils;
import com.obnoria.ui.activities.common.adapter.TextRecyclerAdapter;
import com.obnoria.ui.activity_new.deal.DealAdapter;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.ui.view.edittext.NotContainsEmojiEditText;
import com.obnoria.ui.view.photopicker.CusImageCaptureManager;
import com.obnoria.ui.view.popup.CommonPopupWindow;
import com.obnoria.ui.view.popup.CommonUtil;
import com.obnoria.ui.view.recycler_view.RecycleViewDivider;
import com.obnoria.viewimpl.base.BaseView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 意见反馈
 */

public class FeedbackAndHelpActivity extends BaseActivity implements BaseView {

    /**
     * Filled by the view binder during ButterKnife.bind in onCreate and nulled again by its
     * unbind.
     */
    TextView mTvChooseTypeBtn;
    EditText mEtPhone;
    NotContainsEmojiEditText mEtRemark;
    TextView mTvRemarkCount;
    RecyclerView mRecyclerView;
    TextView mTvSumbitBtn;

    private PopUtils typePop;
    /**
     * Request code for the album picker launched from showImage; the camera launch uses request
     * code 1.
     */
    private final int REQUEST_CAMERA_CODE = 1006;
    /**
     * Order matters: a position chosen in the type popup indexes into this list and is stored in
     * typePos.
     */
    private List<String> feedbackTypes = new ArrayList<>();
    /**
     * -1 means no type has been chosen yet, and submit refuses to continue until the popup sets
     * it.
     */
    private int typePos = -1;
    /**
     * Shared with the adapter and the album picker. An album result replaces this reference with a
     * new list, while camera results and deletions change it in place.
     */
    private List<String> imagePaths = new ArrayList<>();
    private DealAdapter adapter;
    private CommonPopupWindow mChooseImagePopupWindow;
    private CusImageCaptureManager captureManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_and_feedback);
        // Must follow setContentView because binding looks up views in the inflated layout;
        // mEtRemark and mRecyclerView are used right below.
        ButterKnife.bind(this);



        initNav().setTitleText("意见反馈");
        feedbackTypes.add("客服服务");
        feedbackTypes.add("产品价格");
        feedbackTypes.add("功能异常");
        feedbackTypes.add("产品建议");
        feedbackTypes.add("其他");
        mEtRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only displays the count and does not cut the text; for example, 37 characters
                // show as "37/200".
                if (mTvRemarkCount != null) {
                    mTvRemarkCount.setText(s.length() + "/200");
                }
            }
        });

        initPic();

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_choose_type_btn:
                // A new popup is built on each tap. The lambda receives the popup's view and fills
                // in its title, the type list and the cancel button.
                typePop = new PopUtils(anchorView -> {
                    TextView tv_title = anchorView.findViewById(R.id.tv_title);
                    tv_title.setText("请选择反馈类型");

                    TextRecyclerAdapter adapter = new TextRecyclerAdapter(this, feedbackTypes);
                    RecyclerView recyclerView = anchorView.findViewById(R.id.recycler_view);
                    recyclerView.setAdapter(adapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(this));
                    recyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, R.drawable.line_shape));
                    recyclerView.setLayoutParams(new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    // A tapped row shows its label on the button, records its position for submit
                    // and closes the popup; tapping the third row sets typePos to 2.
                    adapter.setOnItemClickListener((v, pos) -> {
                        mTvChooseTypeBtn.setText(feedbackTypes.get(pos));
                        typePos = pos;
                        typePop.hidePop();
                    });

                    //取消按钮
                    View tv_cancel_btn = anchorView.findViewById(R.id.tv_cancel_btn);

                    tv_cancel_btn.setOnClickListener(v -> typePop.hidePop());
                });
                typePop.init(this, findViewById(android.R.id.content));
                break;

            case R.id.tv_sumbit_btn:
                // Checks run in this order and stop at the first failure with a toast: type
                // chosen, phone not empty, phone format, description not empty.
                if (typePos == -1) {
                    showToast("请选择反馈类型");
                    return;
                }
                if (TextUtils.isEmpty(mEtPhone.getText().toString())) {
                    showToast("请填写手机号码，方便我们与你联系");
                    return;
                }
                // The pattern needs exactly 11 digits starting with 1. For example, "13812345678"
                // passes with 1, then 3, then nine digits, while a 10-digit number fails.
                if (!RegexpUtils.validate(mEtPhone.getText().toString(), "^1[3|4|5|7|8|9][0-9]{9}$")) {
                    showToast("手机号格式错误");
                    return;
                }

                if (TextUtils.isEmpty(mEtRemark.getText().toString())) {
                    showToast("请填写描述信息");
                    return;
                }

                // 等待3秒后提示反馈成功
                showLoading();
                // The wait runs off the main thread, and the handler brings the result back to it.
                // If the sleep is interrupted, no message is posted and loading stays visible.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(3000);
                            handler.sendEmptyMessage(0);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
                break;
        }
    }



    private void initPic() {
        // The adapter is given imagePaths and is shown in a three-column grid.
        adapter = new DealAdapter(this, imagePaths, 9, true);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter.setAddBtnClickListener(new DealAdapter.AddBtnClickListener() {
            @Override
            public void addBtnClick() {
                showImage();
            }

            @Override
            public void deleteBtnClick(int pos) {
                // Removes the entry by index from the current list, then hands the same list back
                // so the grid redraws.
                imagePaths.remove(pos);
                adapter.setData((ArrayList<String>) imagePaths);
            }
        });

    }

    /**
     * 选择照片
     */
    public void showImage() {
        // Avoids opening a second popup on top of one that is already showing.
        if (mChooseImagePopupWindow != null && mChooseImagePopupWindow.isShowing()) {
            return;
        }

        // This copy is inflated only to measure its height; the builder inflates the same layout
        // again for the window itself.
        View upView = LayoutInflater.from(this).inflate(R.layout.popup_up, null);
        //测量View的宽高
        CommonUtil.measureWidthAndHeight(upView);
        mChooseImagePopupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popup_up)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, upView.getMeasuredHeight())
                .setBackGroundLevel(0.5f)
                .setViewOnclickListener((view, layoutResId) -> {
                    // 照相
                    view.findViewById(R.id.tv_camera).setOnClickListener(v -> {
                        Intent intent;
                        try {
                            // The manager is created lazily and kept so that onActivityResult can
                            // read the photo path it recorded.
                            if (captureManager == null) {
                                captureManager = new CusImageCaptureManager(this);
                            }
                            intent = captureManager.dispatchTakePictureIntent();
                            startActivityForResult(intent, 1);
                        } catch (IOException e) {
                            // An IOException from preparing the capture intent only toasts; the
                            // popup is closed either way.
                            showToast(getString(R.string.msg_no_camera));
                            e.printStackTrace();
                        }
                        hidePopupWindow();
                    });
                    // 相册选择图片
                    final ArrayList<String> paths = new ArrayList<String>();
                    paths.addAll(imagePaths);
                    view.findViewById(R.id.tv_album).setOnClickListener(v -> {
                        PhotoPickerIntent intent = new PhotoPickerIntent(this);
                        intent.setSelectModel(SelectModel.MULTI);
                        intent.setShowCarema(false); // 是否显示拍照
                        intent.setMaxTotal(9); // 最多选择照片数量
                        intent.setSelectedPaths(paths); // 已选中的照片地址， 用于回显选中状态
                        startActivityForResult(intent, REQUEST_CAMERA_CODE);
                        hidePopupWindow();

                    });
                    // 取消按钮
                    view.findViewById(R.id.tv_cancel).setOnClickListener((v) -> hidePopupWindow());
                    // 触摸弹窗外部区域时关闭
                    view.setOnTouchListener((view1, motionEvent) -> {
                        hidePopupWindow();
                        return true;
                    });
                })
                .create();
        mChooseImagePopupWindow.showAtLocation(findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);

    }

    /**
     * 隐藏PopupWindow
     */
    private void hidePopupWindow() {
        if (null != mChooseImagePopupWindow) {
            mChooseImagePopupWindow.dismiss();
        }
    }

    // 返回路径处理
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CAMERA_CODE:
                    // The picker returns the whole selection, including the preselected photos, so
                    // this replaces the list instead of appending to it.
                    imagePaths = data.getStringArrayListExtra("select_result");
                    adapter.setData((ArrayList<String>) imagePaths);
                    break;
                case 1:
                    // Appends the captured photo only if the manager recorded a path.
                    if (captureManager != null && captureManager.getCurrentPhotoPath() != null) {
                        captureManager.galleryAddPic();
                        String addAvartPath = captureManager.getCurrentPhotoPath();

                        imagePaths.add(addAvartPath);
                        adapter.setData((ArrayList<String>) imagePaths);
                    }
                    break;
            }
        }
    }

    @Override
    public void showLoading() {
        // Delegates to the base version with an empty message.
        showLoading("");
    }

    @Override
    public void fail(String msg) {
        showToast(msg);
        hideLoading();
    }



    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            hideLoading();
            showToast("反馈成功");
            finish();
        }
    };


}
