/*
 * Shows the image attachments of one record and lets the user edit them. onCreate reads the "from"
 * and "id" extras, sets up the nav bar and asks DealPresenter for the list, and success fills ids
 * and imagePaths and builds the PicAdapter grid. The right nav button switches to edit mode, where
 * images are added from the camera or album or deleted. Pressing it again uploads new local files
 * through OssUtils, whose callback writes the results into bean and sends the change request
 * together with the server ids gathered in deleteIds.
 */
package com.obnoria.ui.activity_new.deal;

import com.obnoria.net.presenter.Presenter;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.foamtrace.photopicker.SelectModel;
import com.foamtrace.photopicker.intent.PhotoPickerIntent;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obnoria.R;
import com.obnoria.model.deal.ContractAttachmentBean;
import com.obnoria.tools.OssUtils;
import com.obnoria.ui.activities.circle.ImagePagerActivity;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.ui.view.TopNavView;
import com.obnoria.ui.view.photopicker.CusImageCaptureManager;
import com.obnoria.ui.view.popup.CommonPopupWindow;
import com.obnoria.ui.view.popup.CommonUtil;
import com.obnoria.viewimpl.CommonDataView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AttachmentActivity extends BaseActivity implements CommonDataView, OssUtils.OnResultListener{

    RecyclerView mRecyclerViewPic;

    TextView mTvDefaultPage;

    /**
     * Request code for the album picker result, while camera capture uses request code 1.
     */
    private final int REQUEST_CAMERA_CODE = 1006;

    private TopNavView mTopNavView;

    private PicAdapter mAddPicAdapter;

    /**
     * Server URLs come first, followed by local file paths added from the camera or album;
     * onRightClick tells them apart by whether the path contains "http".
     */
    private List<String> imagePaths = new ArrayList<>();

    /**
     * Server ids for the first ids.size() entries of imagePaths, in the same order; each add,
     * delete and album result keeps this pairing.
     */
    private List<String> ids = new ArrayList<>();
    /**
     * Ids of server images the user removed, sent as deleteIds with the change request.
     */
    private List<String> deleteIds = new ArrayList<>();

    /**
     * Request body for the change call; id and clinchId both take the "id" extra.
     */
    private ContractAttachmentBean bean;
    private DealPresenter presenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attachment);
        ButterKnife.bind(this);
        mTopNavView =initNav();
        mTopNavView.setTitleText("附件");
        // A "from" extra is required, because switching on a null String throws
        // NullPointerException. Only "warrants_progress" skips showing the "编辑" right button;
        // "deal", "earnest" and any other value show it.
        String from = getIntent().getStringExtra("from");
        switch (from){
            case "warrants_progress":
                break;
            case "deal":
                mTopNavView.setRightText("编辑");
                mTopNavView.setHideRight(TopNavView.SHOW);
                mTopNavView.setRightTxtColor(ContextCompat.getColor(this, R. color.c2));
                break;
                default:
                    mTopNavView.setRightText("编辑");
                    mTopNavView.setHideRight(TopNavView.SHOW);
                    mTopNavView.setRightTxtColor(ContextCompat.getColor(this, R. color.c2));
                    break;
        }

        bean = new ContractAttachmentBean();
        bean.setId(getIntent().getStringExtra("id"));
        bean.setClinchId(getIntent().getStringExtra("id"));
        // an earnest money's attachments, else a deal's contract attachments
        presenter = new DealPresenter(this, this);
        if ("earnest".equals(from)) {
            presenter.request(ProtocolConstant.PROTOCOL_QUERY_ATTACHMENT_INFO, Presenter.values("id", bean.getId()));
        } else {
            presenter.request(ProtocolConstant.PROTOCOL_QUERY_CONTRACT_ATTACHMENT, Presenter.values("clinchId", bean.getClinchId()));
        }
    }

    /**
     * The right button's label doubles as the mode flag: "编辑" enters edit mode and any other label
     * (set to "完成" here) commits. The edit branch needs mAddPicAdapter, which exists only after
     * the list query has succeeded.
     */
    @Override
    public void onRightClick() {
        super.onRightClick();
        if("编辑".equals(initNav().getRightText())) {
            // Passing false shows the delete buttons, and a limit of 8 lets the add cell appear
            // until eight images are listed.
            mAddPicAdapter.setVisible(false,imagePaths, 8);
            mTopNavView.setRightText("完成");
            // The grid is shown even when it is empty so that its add cell can be reached.
            mTvDefaultPage.setVisibility(View.GONE);
            mRecyclerViewPic.setVisibility(View.VISIBLE);
        }else {
            // only local paths still need to be uploaded
            List<String> paths = new ArrayList<String>();
            for (int i = 0;i<imagePaths.size();i++){
                if(!imagePaths.get(i).contains("http")){
                    paths.add(imagePaths.get(i));
                }
            }

            if(paths.size()>0){
                showLoading();
                // The upload reports back through success(int, ArrayList) or fail() on this
                // listener, and the change request is sent from there.
                new OssUtils(this,(ArrayList<String>) paths,2,this);
            }else {
                // With nothing to upload, only deletions are sent; with no deletions either,
                // nothing changed and the screen just closes.
                if(deleteIds.size()>0){
                    bean.setDeleteIds(deleteIds);
                    if ("deal".equals(getIntent().getStringExtra("from"))) {
                        presenter.request(ProtocolConstant.PROTOCOL_CHANGE_CONTRACT_ATTACHMENT, bean);
                    } else {
                        presenter.request(ProtocolConstant.PROTOCOL_CHANGE_ATTACHMENT, bean);
                    }
                }else {
                    finish();
                }

            }
        }
    }

    private void initPic(){
        // The adapter shares the imagePaths list itself. Setting maxCount to the current size and
        // isVisible to true hides both the add cell and the delete buttons: with 3 images the last
        // position is 3, which equals maxCount, so the add cell is hidden.
        mAddPicAdapter = new PicAdapter(this, imagePaths, imagePaths.size(), true);
        mRecyclerViewPic.setAdapter(mAddPicAdapter);
        mRecyclerViewPic.setLayoutManager(new GridLayoutManager(AttachmentActivity.this, 2));
        mAddPicAdapter.setAddBtnClickListener(new PicAdapter.AddBtnClickListener() {
            @Override
            public void addBtnClick() {
                showImage(8);
            }

            @Override
            public void deleteBtnClick(int i) {
                // Only positions below ids.size() are server images, so only those queue an id for
                // deletion; for example, with ids [a, b] and three paths, deleting position 2
                // removes just the local path.
                if(ids.size()>i) {
                    deleteIds.add(ids.get(i));
                    ids.remove(i);
                }
                imagePaths.remove(i);
                // imagePaths is always an ArrayList here, so the cast holds.
                mAddPicAdapter.setData((ArrayList<String>) imagePaths);

            }

            @Override
            public void clickPic(ImageView imageView, int position) {
                ImagePagerActivity.ImageSize imageSize =new ImagePagerActivity.ImageSize(imageView.getMeasuredWidth(), imageView.getMeasuredHeight());
                Intent intent = new Intent(AttachmentActivity.this, ImagePagerActivity.class);
                intent.putStringArrayListExtra("imgurls", (ArrayList<String>) imagePaths);
                intent.putExtra("imagesize",imageSize);
                intent.putExtra("from","attachment");
                startActivity(intent);
            }
        });
    }

    private CusImageCaptureManager captureManager;

    private CommonPopupWindow mChooseImagePopupWindow;

    public void showImage(final int total) {
        // A second tap while the chooser is open does nothing.
        if (mChooseImagePopupWindow != null && mChooseImagePopupWindow.isShowing()) return;
        View upView = LayoutInflater.from(AttachmentActivity.this).inflate(R.layout.popup_up, null);
        // The layout is inflated here only to measure its height, which then sizes the popup built
        // from the same layout.
        CommonUtil.measureWidthAndHeight(upView);
        mChooseImagePopupWindow = new CommonPopupWindow.Builder(AttachmentActivity.this)
                .setView(R.layout.popup_up)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, upView.getMeasuredHeight())
                .setBackGroundLevel(0.5f)
                .setViewOnclickListener((popupView, layoutResId) -> {
                    popupView.findViewById(R.id.tv_camera).setOnClickListener(v -> {
                        try {
                            // The capture manager is created on first use and then kept, because
                            // onActivityResult reads its current photo path.
                            if(captureManager==null) {
                                captureManager = new CusImageCaptureManager(AttachmentActivity.this);
                            }
                            Intent intent = captureManager.dispatchTakePictureIntent();
                            startActivityForResult(intent, 1);
                        } catch (IOException e) {
                            showToast(getResources().getString(R.string.msg_no_camera));
                            e.printStackTrace();
                        }
                        hidePopupWindow();
                    });


                    // The current paths, copied when the popup is built, are passed as the
                    // preselected set, and onActivityResult treats the returned selection as the
                    // whole new list.
                    ArrayList<String> path = new ArrayList<>();
                    path.addAll(imagePaths);
                    popupView.findViewById(R.id.tv_album).setOnClickListener(v -> {
                        PhotoPickerIntent intent = new PhotoPickerIntent(AttachmentActivity.this);
                        intent.setSelectModel(SelectModel.MULTI);
                        intent.setShowCarema(false);
                        intent.setMaxTotal(total);
                        intent.setSelectedPaths(path);
                        startActivityForResult(intent, REQUEST_CAMERA_CODE);
                        hidePopupWindow();
                    });
                    popupView.findViewById(R.id.tv_cancel).setOnClickListener(v -> hidePopupWindow());
                    popupView.setOnTouchListener((v, event) -> {
                        hidePopupWindow();
                        return true;
                    });
                })
                .create();
        mChooseImagePopupWindow.showAtLocation(findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }

    private void hidePopupWindow() {
        if (mChooseImagePopupWindow != null)
            mChooseImagePopupWindow.dismiss();
    }
    @Override
    public void showLoading() {
        showLoading("");
    }
    @Override
    public void fail(String error) {
        showToast(error);
        hideLoading();
    }

    @Override
    public void success(int totalDataCount, JsonObject jsonObject, String errorMsg) {
        switch (totalDataCount){
            // Codes 77019 and 77033 are handled alike: hide loading, toast errorMsg and close the
            // screen.
            case 77019:
                hideLoading();
               showToast(errorMsg);
               finish();
                break;
            case 77031:
            case 77040:

                // Each element's id and resourcePath are appended together, which keeps ids
                // aligned with imagePaths.
                JsonArray jsonArray = jsonObject.getAsJsonArray("images");
                for (int i = 0; i < jsonArray.size(); i++) {
                    ids.add(jsonArray.get(i).getAsJsonObject().get("id").getAsString());
                    imagePaths.add(jsonArray.get(i).getAsJsonObject().get("resourcePath").getAsString());
                }
                // With no images the default page replaces the grid, yet initPic still runs so
                // that edit mode has an adapter.
                if(ids.size()==0){
                    mTvDefaultPage.setVisibility(View.VISIBLE);
                    mRecyclerViewPic.setVisibility(View.GONE);
                }
                initPic();

                break;
            case 77033:
                hideLoading();
               showToast(errorMsg);
                finish();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    if (captureManager != null && captureManager.getCurrentPhotoPath() != null) {
                        // The new photo is registered with the gallery and appended as a local
                        // path, so it has no id and will be uploaded on commit.
                        captureManager.galleryAddPic();
                        String mPhotoPath = captureManager.getCurrentPhotoPath();
                        imagePaths.add(mPhotoPath);
                        mAddPicAdapter.setData((ArrayList<String>) imagePaths);
                    }
                    break;
                case REQUEST_CAMERA_CODE:
                    // The album result replaces the whole list. Server images that stay selected
                    // are kept first with their ids, and unselected ones are queued for deletion.
                    ArrayList<String> selected = data.getStringArrayListExtra("select_result");
                    List<String> keptIds = new ArrayList<>();
                    ArrayList<String> newPaths = new ArrayList<>();
                    for (int i = 0; i < ids.size(); i++) {
                        if (selected.contains(imagePaths.get(i))) {
                            keptIds.add(ids.get(i));
                            newPaths.add(imagePaths.get(i));
                        } else {
                            deleteIds.add(ids.get(i));
                        }
                    }
                    // Example: ids [a, b], paths [u1, u2, /x] and selection [u2, /x, /y] give ids
                    // [b] and paths [u2, /x, /y], and a joins deleteIds; a local path left out of
                    // the selection is simply dropped.
                    for (String p : selected) {
                        if (!newPaths.contains(p)) newPaths.add(p);
                    }
                    ids = keptIds;
                    imagePaths = newPaths;
                    mAddPicAdapter.setData((ArrayList<String>) imagePaths);
                    break;

            }
        }
    }

    @Override
    public void success(int action, ArrayList<String> data) {
        // Joins the uploaded results with commas and strips the trailing one, so [p1, p2] gives
        // "p1,p2". data must be non-empty, because an empty buffer would give substring an end
        // index of -1.
        StringBuffer strBuffer = new StringBuffer();
        for (int i = 0; i < data.size(); i++) {
            strBuffer.append(data.get(i) + ",");
        }
        // The same joined string is set as both attachment and contractResource, so the body
        // carries it under both names whichever protocol is chosen below.
        bean.setAttachment(strBuffer.substring(0, strBuffer.length() - 1));
        bean.setContractResource(strBuffer.substring(0, strBuffer.length() - 1));
        if(deleteIds.size()>0){
            bean.setDeleteIds(deleteIds);
        }
        bean.setShowLoading(true);
        if ("deal".equals(getIntent().getStringExtra("from"))) {
            presenter.request(ProtocolConstant.PROTOCOL_CHANGE_CONTRACT_ATTACHMENT, bean);
        } else {
            presenter.request(ProtocolConstant.PROTOCOL_CHANGE_ATTACHMENT, bean);
        }
    }

    @Override
    public void fail() {
        hideLoading();
        showToast("上传图片失败");
    }

}
