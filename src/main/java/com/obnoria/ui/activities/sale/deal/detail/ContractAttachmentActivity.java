/*
 * Shows a deal's contract attachment pictures in a two-column grid and lets the user add pictures
 * from the camera or album and delete existing ones. onCreate requests the current attachments for
 * the id extra. The query response fills pics with server paths and map with path-to-id entries,
 * then builds the adapter. Local picks are merged into pics and deletions of server pictures are
 * queued in deleteIds. Confirm either uploads the local files through OssUtils and sends the
 * change with the resulting paths, or sends only the deletions; a successful change response
 * closes the screen.
 */
package com.obnoria.ui.activities.sale.deal.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.foamtrace.photopicker.SelectModel;
import com.foamtrace.photopicker.intent.PhotoPickerIntent;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.obnoria.R;
import com.obnoria.model.deal.ContractAttachmentBackBean;
import com.obnoria.model.deal.ContractAttachmentBean;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.tools.OssUtils;
import com.obnoria.ui.activities.common.ContactCode;
import com.obnoria.ui.activities.common.OnlyPicAdapter;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.ui.view.TopNavView;
import com.obnoria.ui.view.photopicker.CusImageCaptureManager;
import com.obnoria.ui.view.popup.CommonPopupWindow;
import com.obnoria.ui.view.popup.CommonUtil;
import com.obnoria.viewimpl.CommonDataView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.obnoria.ui.activity_new.deal.DealPresenter;

/**
 * 合同附件
 */
public class ContractAttachmentActivity extends BaseActivity implements CommonDataView,OssUtils.OnResultListener{

    RecyclerView mRecyclerView;

    ImageView ivAdd;

    TextView tvConfirm;

    RelativeLayout mRlDefaultPage;

    /**
     * Everything the grid shows, mixing server paths and local file paths; a path counts as local
     * when map has no entry for it.
     */
    private List<String> pics = new ArrayList<>();
    private OnlyPicAdapter adapter;
    private CommonPopupWindow mChooseImagePopupWindow;
    private CusImageCaptureManager captureManager;

    /**
     * Server resource path to attachment id, filled only from the query response and used both to
     * tell server pictures from local ones and to find the id to delete.
     */
    private Map<String, String> map = new HashMap<>();
    /**
     * Ids of server pictures removed in the grid, sent with the change request.
     */
    private List<String> deleteIds = new ArrayList<>();
    private List<String> localPices = new ArrayList<>();
    private String from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attachment_contract);
        ButterKnife.bind(this);

        initNav().setTitleText("合同附件");

        from = getIntent().getStringExtra("from");

        // Any other value, including a missing extra, hides the add and confirm buttons.
        if (!"sign_deal".equals(from)){
            hideBtn();
        }else {
            showDeleteBtn();
        }
        ContractAttachmentBean queryBean = new ContractAttachmentBean();
        queryBean.setClinchId(getIntent().getStringExtra("id"));
        // The adapter is only created when this query answers, so the delete toggle and the delete
        // callbacks depend on it.
        new DealPresenter(this, this).request(ProtocolConstant.PROTOCOL_QUERY_CONTRACT_ATTACHMENT, queryBean);
    }

    /**
     * 隐藏多余的按钮
     */
    private void hideBtn() {
        tvConfirm.setVisibility(View.GONE);
        ivAdd.setVisibility(View.GONE);
    }

    @Override
    public void onRightClick() {
        super.onRightClick();
        if (adapter == null) {
            return;
        }
        // The right text doubles as the mode flag: 删除 turns the delete icons on and relabels it
        // 取消, and any other text turns them off again.
        if ("删除".equals(initNav().getRightText())){
            adapter.setShowDeteleIcon(true);
            initNav().setRightText("取消");
        }else {
            adapter.setShowDeteleIcon(false);
            initNav().setRightText("删除");
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.iv_add_btn:
                showImage();
                break;
            case R.id.tv_confirm_btn:

                List<String> localList = new ArrayList<>();
                for (int i = 0; i < pics.size(); i++) {
                    // Paths of the map already come from the server, so only the rest are
                    // uploaded.
                    if (!map.containsKey(pics.get(i))) {
                        localList.add(pics.get(i));
                    }
                }
                // Only an empty grid with nothing deleted is rejected; for example, two server
                // pictures and no deletions pass and reach the change request below with an empty
                // deleteIds.
                if (pics.size() == 0 && deleteIds.size() == 0){
                    showToast("请选择删除或上传的图片");
                    return;
                }
                showLoading();
                // When any local picture exists, the change request is sent only after the upload
                // returns its remote paths in success(int, ArrayList), while fail() ends the
                // loading instead.
                if (localList.size() > 0) {
                    new OssUtils(this, (ArrayList<String>) localList, 2, this);
                } else {
                    ContractAttachmentBean attachmentBean = new ContractAttachmentBean();
                    attachmentBean.setClinchId(getIntent().getStringExtra("id"));
                    attachmentBean.setDeleteIds(deleteIds);
                    new DealPresenter(this, this).request(ProtocolConstant.PROTOCOL_CHANGE_CONTRACT_ATTACHMENT, attachmentBean);
                }
                break;

        }
    }

    /**
     * 显示popupWindow
     */
    public void showImage() {
        // A second tap while the sheet is open is ignored rather than stacking another popup.
        if (mChooseImagePopupWindow != null && mChooseImagePopupWindow.isShowing())
            return;
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_up, null);
        // The layout is inflated and measured here only to learn its height, which sizes the popup
        // built from the same layout below.
        CommonUtil.measureWidthAndHeight(contentView);

        mChooseImagePopupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popup_up)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, contentView.getMeasuredHeight())
                .setBackGroundLevel(0.5f)
                .setViewOnclickListener((view, layoutResId) -> {
                    view.findViewById(R.id.tv_camera).setOnClickListener(v -> {
                        try {
                            // The capture manager is created once and kept, because
                            // onActivityResult reads its current photo path for request code 1.
                            if (captureManager == null)
                                captureManager = new CusImageCaptureManager(this);
                            startActivityForResult(captureManager.dispatchTakePictureIntent(), 1);
                        } catch (IOException e) {
                            showToast(getResources().getString(R.string.msg_no_camera));
                            e.printStackTrace();
                        }
                        hidePopupWindow();
                    });
                    view.findViewById(R.id.tv_album).setOnClickListener(v -> {

                        PhotoPickerIntent intent = new PhotoPickerIntent(this);
                        intent.setSelectModel(SelectModel.MULTI);
                        intent.setShowCarema(false); // 是否显示拍照
                        intent.setMaxTotal(10); // 最多选择照片数量
                        // Passing the current local selection makes the picker return the full
                        // set, which onActivityResult then uses in place of the old list.
                        intent.setSelectedPaths((ArrayList<String>) localPices); // 已选中的照片地址， 用于回显选中状态
                        startActivityForResult(intent, ContactCode.REQUEST_CAMERA_CODE);

                        hidePopupWindow();
                    });
                    view.findViewById(R.id.tv_cancel).setOnClickListener(v -> hidePopupWindow());
                    // Touching the popup's root view dismisses it and consumes the touch.
                    view.setOnTouchListener((view1, motionEvent) -> {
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Request 1 is the camera capture started in showImage; the new photo is added to
                // the gallery and appended to the local selection.
                case 1:
                    if (captureManager != null && captureManager.getCurrentPhotoPath() != null) {
                        captureManager.galleryAddPic();
                        localPices.add(captureManager.getCurrentPhotoPath());
                        adapter.setData(localPices);

                        refershData();
                    }
                    break;
                case ContactCode.REQUEST_CAMERA_CODE:
                    localPices = data.getStringArrayListExtra("select_result");
                    adapter.setData(localPices);

                    refershData();
                    break;
            }
        }
    }

    /**
     * Merges local picks into pics, dropping local pictures no longer picked and skipping
     * duplicates so a picture chosen twice shows once.
     * Reveals the confirm button and hides the empty page.
     */
    private void refershData(){
        // Example: with pics [s1, l1, l2] where only s1 is in map, and localPices now [l2, l3],
        // the backward pass removes l1 to give [s1, l2], and the append adds l3 for [s1, l2, l3].
        // Iterating from the end keeps the indexes valid while removing.
        for (int i = pics.size() - 1; i >= 0; i--) {
            if (!map.containsKey(pics.get(i)) && !localPices.contains(pics.get(i))) {
                pics.remove(i);
            }
        }
        // 只追加尚未显示的本地图片
        for (String path : localPices) {
            if (!pics.contains(path)) {
                pics.add(path);
            }
        }
        adapter.setData(pics);

        showDeleteBtn();
        mRlDefaultPage.setVisibility(View.GONE);
        tvConfirm.setVisibility(View.VISIBLE);
    }

    @Override
    public void success(int code, ArrayList<String> picsPath) {
        // Joins the uploaded paths with commas and cuts the trailing one: ["a", "b"] builds "a,b,"
        // and is sent as "a,b".
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < picsPath.size(); i++) {
            stringBuffer.append(picsPath.get(i));
            stringBuffer.append(",");
        }

        ContractAttachmentBean attachmentBean = new ContractAttachmentBean();
        attachmentBean.setClinchId(getIntent().getStringExtra("id"));
        attachmentBean.setContractResource(stringBuffer.substring(0, stringBuffer.length() - 1));

        // Deletions travel in the same request as the new paths.
        if (deleteIds.size() > 0) {
            attachmentBean.setDeleteIds(deleteIds);
        }
        new DealPresenter(this, this).request(ProtocolConstant.PROTOCOL_CHANGE_CONTRACT_ATTACHMENT, attachmentBean);
    }

    @Override
    public void fail() {
        showToast("上传失败");
        hideLoading();
    }

    @Override
    public void showLoading() {
        showLoading("");
    }

    @Override
    public void fail(String msg) {
        showToast(msg);
        hideLoading();
    }

    @Override
    public void success(int protocolCode, JsonObject jsonObject, String msg) {
        if (protocolCode == ProtocolConstant.PROTOCOL_QUERY_CONTRACT_ATTACHMENT) {
            ContractAttachmentBackBean attachmentBackBean = new Gson().fromJson(jsonObject, ContractAttachmentBackBean.class);

            // Each image adds its path to pics and a path-to-id entry to map; if two images share
            // a path, map keeps the later id.
            for (int i = 0; i < attachmentBackBean.getImages().size(); i++) {
                pics.add(attachmentBackBean.getImages().get(i).getResourcePath());
                map.put(attachmentBackBean.getImages().get(i).getResourcePath(), attachmentBackBean.getImages().get(i).getId());
            }

            // With no pictures, the empty page is shown, and the confirm button and right nav text
            // stay hidden until a local pick reaches refershData.
            if (pics.size() > 0) {
                showDeleteBtn();

            } else {
                mRlDefaultPage.setVisibility(View.VISIBLE);
                tvConfirm.setVisibility(View.GONE);
                initNav().setHideRight(TopNavView.HIDE);
            }

            // The adapter shares the pics list itself, and the grid lays it out in two columns.
            adapter = new OnlyPicAdapter(ContractAttachmentActivity.this, pics);
            mRecyclerView.setAdapter(adapter);
            mRecyclerView.setLayoutManager(new GridLayoutManager(ContractAttachmentActivity.this, 2));

            // Deleting a server picture records its id before its path leaves pics; a local path
            // has no map entry and is only dropped from the grid.
            adapter.setOnOneBtnClickListener((view, position, data) -> {
                for (String key : map.keySet()) {
                    if (pics.get(position).equals(key)) {
                        deleteIds.add(map.get(key));
                    }
                }
                pics.remove(position);
                adapter.setData(pics);
            });
        } else {
            // Every other protocol, that is the change request, ends here: the message is shown
            // and the screen closes.
            showToast(msg);
            hideLoading();

            finish();
        }
    }

    /**
     * 显示删除文本
     */
    private void showDeleteBtn() {
        // Shows the right nav text as 删除 in the c2 color, which is the state onRightClick reads to
        // enter delete mode.
        initNav().setHideRight(TopNavView.SHOW);
        initNav().setRightText("删除");
        initNav().setRightTxtColor(ContextCompat.getColor(this, R.color.c2));
    }
}
