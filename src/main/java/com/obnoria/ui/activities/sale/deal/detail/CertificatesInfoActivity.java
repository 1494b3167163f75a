/*
 * Shows a deal's certificate pictures in three grids (customer, owner, other), lets the user add
 * pictures from the camera or the album, and lets them remove stored ones, then uploads and
 * submits the change. onCreate queries the stored pictures through DealPresenter. success(int,
 * JsonObject, String) then fills the per-group pic lists and path-to-id maps and wires each grid.
 * Camera and album results arrive in onActivityResult, which merges the local paths into the pic
 * lists through refershData. On confirm, the new paths are uploaded group by group through
 * OssUtils, with success(int, ArrayList) chaining the next group by picType, and submitChange
 * sends the uploaded paths with the collected delete ids. The add and confirm buttons stay visible
 * only when the "from" extra is "sign_deal".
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
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.foamtrace.photopicker.SelectModel;
import com.foamtrace.photopicker.intent.PhotoPickerIntent;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.obnoria.R;
import com.obnoria.model.deal.CertificatesBackBean;
import com.obnoria.model.deal.ContractAttachmentBean;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.tools.OssUtils;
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
 * @Description 证件照上传界面
 */

public class CertificatesInfoActivity extends BaseActivity implements OssUtils.OnResultListener, CommonDataView {

    //相机请求码
    public static final int REQUEST_TAKE_PHOTO_CUS = 1;
    /**
     * Camera request codes, one per group, so onActivityResult knows which group a photo belongs
     * to without extra state.
     */
    public static final int REQUEST_TAKE_PHOTO_OWN = 2;
    public static final int REQUEST_TAKE_PHOTO_OTHER = 3;
    //回调请求码code
    public static final int REQUEST_CAMERA_CODE_CUS = 4;
    /**
     * Album picker request codes 4 to 6, one per group; they must differ from the camera codes 1
     * to 3 because onActivityResult switches on all six.
     */
    public static final int REQUEST_CAMERA_CODE_OWN = 5;
    public static final int REQUEST_CAMERA_CODE_OTHER = 6;

    @BindView(R.id.recyclerView_cus)
    RecyclerView recyclerViewCus;
    @BindView(R.id.recyclerView_owner)
    RecyclerView recyclerViewOwner;
    @BindView(R.id.recyclerView_other)
    RecyclerView recyclerViewOther;
    @BindView(R.id.iv_add_btn)
    ImageView ivAdd;
    @BindView(R.id.tv_confirm_btn)
    TextView tvConfirm;
    /**
     * Each adapter is built in onCreate and built again in success() after the query. Only the
     * second set is attached to the RecyclerViews, and the delete toggle acts on whatever instance
     * the field holds at that moment.
     */
    private OnlyPicAdapter cusAdapter;
    private OnlyPicAdapter ownAdapter;
    private OnlyPicAdapter otherAdapter;
    /**
     * Maps a server path to its resource id for pictures that are already stored. These maps are
     * filled in success() and turn a deleted path into a delete id. onViewClicked compares them
     * with the pic lists.
     */
    private Map<String, String> mapCus = new HashMap<>();
    private Map<String, String> mapOwn = new HashMap<>();
    private Map<String, String> mapOther = new HashMap<>();
    /**
     * Paths shown in each grid: stored server paths first, then local paths added by refershData.
     * The adapters are given these same list objects, and the delete listener edits them in place.
     */
    private List<String> cusPics = new ArrayList<>();
    private List<String> ownPics = new ArrayList<>();
    private List<String> otherPics = new ArrayList<>();
    /**
     * Resource ids of stored pictures the user removed, gathered by the grid delete listeners and
     * sent as the group's delete ids.
     */
    private List<String> cusIds = new ArrayList<>();
    private List<String> ownIds = new ArrayList<>();
    private List<String> otherIds = new ArrayList<>();
    /**
     * Local file paths picked for each group. An album result replaces the list, a camera shot
     * appends to it, and the list goes back to the picker as the earlier selection.
     */
    private List<String> localPicsCus = new ArrayList<>();
    private List<String> localPicsOwn = new ArrayList<>();
    private List<String> localPicsOther = new ArrayList<>();
    /**
     * Created on the first camera tap and then kept, because onActivityResult reads the last
     * photo's path from this same instance.
     */
    private CusImageCaptureManager captureManager;
    private CommonPopupWindow mChooseImagePopupWindow;
    /**
     * Paths of each group still to upload, rebuilt on every confirm; success(int, ArrayList)
     * checks them to choose the next group to upload.
     */
    List<String> listCus = new ArrayList<>();
    List<String> listOwn = new ArrayList<>();
    List<String> listOther = new ArrayList<>();
    private String from;
    private CertificatesBackBean certificatesBackBean;
    //1上传客户图片，2上传业主图片，3上传其他图片（合同）
    private int picType = 1;
    /**
     * Request body shared across steps. onCreate sets the clinch id for the query, each upload
     * step fills one group's resource string, and submitChange adds the delete ids.
     */
    private ContractAttachmentBean contractAttachmentBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certificates_info);
        ButterKnife.bind(this);
        initNav().setTitleText("证件资料");

        from = getIntent().getStringExtra("from");
        contractAttachmentBean = new ContractAttachmentBean();

        // Any entry other than "sign_deal" opens the screen read-only, with no add or confirm
        // button.
        if (!"sign_deal".equals(from)) {
            tvConfirm.setVisibility(View.GONE);
            ivAdd.setVisibility(View.GONE);
        } else {
            // The right nav item toggles delete mode; its text "删除" is the state that onRightClick
            // tests.
            initNav().setHideRight(TopNavView.SHOW);
            initNav().setRightText("删除");
            initNav().setRightTxtColor(ContextCompat.getColor(this, R.color.c2));
        }
        contractAttachmentBean.setClinchId(getIntent().getStringExtra("id"));
        // The delete toggle and the picked pictures use the adapters before the query answers.
        cusAdapter = new OnlyPicAdapter(this, (ArrayList<String>) cusPics, 1);
        ownAdapter = new OnlyPicAdapter(this, (ArrayList<String>) ownPics, 1);
        otherAdapter = new OnlyPicAdapter(this, (ArrayList<String>) otherPics, 1);
        // The answer comes back to success() or fail(), which this activity implements as the
        // CommonDataView.
        new DealPresenter(this, this).request(ProtocolConstant.PROTOCOL_QUERY_CERTIFICATES, contractAttachmentBean);
    }

    @Override
    public void onRightClick() {
        super.onRightClick();
        // The nav text holds the toggle state: "删除" turns the delete icons on in all three grids
        // and becomes "取消"; any other text turns them off and restores "删除".
        if ("删除".equals(initNav().getRightText())) {
            cusAdapter.setShowDeteleIcon(true);
            ownAdapter.setShowDeteleIcon(true);
            otherAdapter.setShowDeteleIcon(true);
            initNav().setRightText("取消");

        } else {
            cusAdapter.setShowDeteleIcon(false);
            ownAdapter.setShowDeteleIcon(false);
            otherAdapter.setShowDeteleIcon(false);
            initNav().setRightText("删除");
        }
    }

    @OnClick({R.id.iv_add_btn, R.id.tv_confirm_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_add_btn://添加图片
                openPop(findViewById(R.id.iv_add_btn));
                break;
            case R.id.tv_confirm_btn:
                // The upload lists are cleared so that a second confirm does not upload the
                // earlier batch again.
                listCus.clear();
                listOwn.clear();
                listOther.clear();
                // The submit is treated as unchanged when every group's list is as long as its
                // server map and holds only paths of that map.
                if (mapCus.size() == cusPics.size() && mapCus.keySet().containsAll(cusPics) &&
                        mapOwn.size() == ownPics.size() && mapOwn.keySet().containsAll(ownPics) &&
                        mapOther.size() == otherPics.size() && mapOther.keySet().containsAll(otherPics)) {
                    showToast("请选择删除或上传的图片");
                } else {
                    //上传图片未更改，不进行oss重新上传
                    showLoading();
                    // Paths of the server maps are already stored on the server, so only the
                    // other paths are uploaded.
                    for (int i = 0; i < cusPics.size(); i++) {
                        if (!mapCus.containsKey(cusPics.get(i)))
                            listCus.add(cusPics.get(i));
                    }
                    for (int i = 0; i < ownPics.size(); i++) {
                        if (!mapOwn.containsKey(ownPics.get(i)))
                            listOwn.add(ownPics.get(i));
                    }
                    for (int i = 0; i < otherPics.size(); i++) {
                        if (!mapOther.containsKey(otherPics.get(i)))
                            listOther.add(otherPics.get(i));
                    }
                    // Only the first non-empty group is uploaded here. picType records which one,
                    // and success(int, ArrayList) chains the rest in customer, owner, other order.
                    // Example: listCus empty, listOwn [p], listOther [q] starts with owner
                    // (picType 2), then moves on to other.
                    if (listCus.size() > 0 || listOwn.size() > 0 || listOther.size() > 0) {
                        if (listCus.size() > 0) {
                            picType = 1;
                            new OssUtils(this, (ArrayList<String>) listCus, 2, this);
                        } else if (listOwn.size() > 0) {
                            picType = 2;
                            new OssUtils(this, (ArrayList<String>) listOwn, 2, this);
                        } else {
                            picType = 3;
                            new OssUtils(this, (ArrayList<String>) listOther, 2, this);
                        }

                        return;
                    } else if (cusIds.size() > 0 || ownIds.size() > 0 || otherIds.size() > 0) {
                        ContractAttachmentBean contractAttachmentBean = new ContractAttachmentBean();
                        contractAttachmentBean.setClinchId(getIntent().getStringExtra("id"));
                        contractAttachmentBean.setCustomDeleteIds(cusIds);
                        contractAttachmentBean.setOwnerDeleteIds(ownIds);
                        contractAttachmentBean.setOtherDeleteIds(otherIds);
                        new DealPresenter(this, this).request(ProtocolConstant.PROTOCOL_CHANGE_CERTIFICATES, contractAttachmentBean);
                    }
                }

                break;
            default:
                break;
        }
    }


    //显示popWindow悬浮窗
    public void openPop(View view) {
//        1.获取弹窗视图
        View popView = LayoutInflater.from(mContext).inflate(R.layout.pop_window, null);
//        2.弹窗实体（PopupWindows）
        PopupWindow popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
//        3.显示
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, 0, 0);
        // Each entry opens the source chooser for one group and closes this full-screen window;
        // the group string later selects the request code.
        popView.findViewById(R.id.tv_cus_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showImage("cus");
                popupWindow.dismiss();
            }
        });
        popView.findViewById(R.id.tv_own_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showImage("own");
                popupWindow.dismiss();
            }
        });
        popView.findViewById(R.id.tv_other_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showImage("other");
                popupWindow.dismiss();
            }
        });
    }


    private void hidePopupWindow() {
        if (mChooseImagePopupWindow != null) {
            mChooseImagePopupWindow.dismiss();
        }
    }

    public void showImage(String picType) {
        // A second tap while the chooser is showing is ignored, so only one chooser window exists
        // at a time.
        if (mChooseImagePopupWindow != null && mChooseImagePopupWindow.isShowing()) {
            return;
        }
        final View rootView = this.findViewById(android.R.id.content);
        View view = LayoutInflater.from(this).inflate(R.layout.popup_up, null);
        // The layout is inflated and measured here only to learn its height for the window; the
        // builder inflates its own copy from the layout id.
        CommonUtil.measureWidthAndHeight(view);

        mChooseImagePopupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popup_up)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT,
                        view.getMeasuredHeight())
                .setBackGroundLevel(0.5f)
                .setViewOnclickListener((view1, layoutResId) -> {
                    view1.findViewById(R.id.tv_camera)
                            .setOnClickListener(v -> {
                                try {
                                    // 创建图片文件用于存储拍照后的图片
                                    if (captureManager == null) {
                                        captureManager = new CusImageCaptureManager(this);
                                    }
                                    // dispatchTakePictureIntent may throw IOException, which is
                                    // caught below with a no-camera toast. The chooser closes in
                                    // either case.
                                    Intent intent = captureManager.dispatchTakePictureIntent();
                                    if (picType.equals("cus")) {
                                        startActivityForResult(intent, REQUEST_TAKE_PHOTO_CUS);
                                    } else if (picType.equals("own")) {
                                        startActivityForResult(intent, REQUEST_TAKE_PHOTO_OWN);
                                    } else {
                                        startActivityForResult(intent, REQUEST_TAKE_PHOTO_OTHER);
                                    }

                                } catch (IOException e) {
                                    showToast(getResources().getString(R.string.msg_no_camera));
                                    e.printStackTrace();
                                }
                                hidePopupWindow();
                            });
                    view1.findViewById(R.id.tv_album)
                            .setOnClickListener(v -> {
                                // The group's current local picks go to the picker as preselected,
                                // so its result is the group's whole new selection, which the
                                // album cases in onActivityResult rely on.
                                PhotoPickerIntent intent = new PhotoPickerIntent(this);
                                intent.setSelectModel(SelectModel.MULTI);
                                intent.setShowCarema(false); // 是否显示拍照
                                intent.setMaxTotal(10); // 最多选择照片数量
                                if (picType.equals("cus")) {
                                    intent.setSelectedPaths((ArrayList<String>) localPicsCus); // 已选中的照片地址， 用于回显选中状态
                                    startActivityForResult(intent, REQUEST_CAMERA_CODE_CUS);
                                } else if (picType.equals("own")) {
                                    intent.setSelectedPaths((ArrayList<String>) localPicsOwn); // 已选中的照片地址， 用于回显选中状态
                                    startActivityForResult(intent, REQUEST_CAMERA_CODE_OWN);
                                } else {
                                    intent.setSelectedPaths((ArrayList<String>) localPicsOther); // 已选中的照片地址， 用于回显选中状态
                                    startActivityForResult(intent, REQUEST_CAMERA_CODE_OTHER);
                                }
                                hidePopupWindow();
                            });
                    view1.findViewById(R.id.tv_cancel)
                            .setOnClickListener(v -> {
                                hidePopupWindow();
                            });
                    // A touch on the chooser's own view closes it and consumes the event.
                    view1.setOnTouchListener((v, event) -> {
                        hidePopupWindow();
                        return true;
                    });

                })
                .create();
        mChooseImagePopupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result leaves every list as it was.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_TAKE_PHOTO_CUS:
                    //客户
                    if (captureManager != null && captureManager.getCurrentPhotoPath() != null) {
                        captureManager.galleryAddPic();
                        // A camera shot appends its file path to the group's local list;
                        // refershData then adds it to the grid.
                        localPicsCus.add(captureManager.getCurrentPhotoPath());
                        cusAdapter.setData(localPicsCus);
                        refershData(cusPics, cusAdapter, localPicsCus);

                    }
                    break;
                case REQUEST_CAMERA_CODE_CUS:
                    // The album result replaces the local list because the picker was given the
                    // earlier selection: the earlier picks leave the grid, refershData adds back
                    // those still ticked.
                    cusPics.removeAll(localPicsCus);
                    // The picker's "select_result" list becomes the group's new local list object.
                    localPicsCus = data.getStringArrayListExtra("select_result");
                    cusAdapter.setData((ArrayList<String>) localPicsCus);
                    refershData(cusPics, cusAdapter, localPicsCus);
                    break;
                case REQUEST_TAKE_PHOTO_OWN:
                    if (captureManager != null && captureManager.getCurrentPhotoPath() != null) {
                        captureManager.galleryAddPic();
                        localPicsOwn.add(captureManager.getCurrentPhotoPath());
                        ownAdapter.setData(localPicsOwn);
                        refershData(ownPics, ownAdapter, localPicsOwn);
                    }
                    break;
                case REQUEST_CAMERA_CODE_OWN:
                    // Same replacement as in the customer album case, for the owner group.
                    ownPics.removeAll(localPicsOwn);
                    localPicsOwn = data.getStringArrayListExtra("select_result");
                    ownAdapter.setData((ArrayList<String>) localPicsOwn);
                    refershData(ownPics, ownAdapter, localPicsOwn);
                    break;
                case REQUEST_TAKE_PHOTO_OTHER:
                    if (captureManager.getCurrentPhotoPath() != null) {
                        captureManager.galleryAddPic();
                        localPicsOther.add(captureManager.getCurrentPhotoPath());
                        otherAdapter.setData(localPicsOther);
                        refershData(otherPics, otherAdapter, localPicsOther);
                    }
                    break;
                case REQUEST_CAMERA_CODE_OTHER:
                    // Same replacement as in the customer album case, for the other group.
                    otherPics.removeAll(localPicsOther);
                    localPicsOther = data.getStringArrayListExtra("select_result");
                    otherAdapter.setData((ArrayList<String>) localPicsOther);
                    refershData(otherPics, otherAdapter, localPicsOther);

                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Appends the local paths not shown yet to the shown list and redisplays it. Example: pics
     * [a, b, c] and localPics [c, d] give [a, b, c, d].
     */
    private void refershData(List<String> pics, OnlyPicAdapter adapter, List<String> localPics) {
        for (String path : localPics) {
            if (!pics.contains(path)) {
                pics.add(path);
            }
        }
        adapter.setData((ArrayList<String>) pics);
        showDeleteBtn();
    }

    /**
     * The text is reset to "删除" so the delete toggle restarts switched off.
     */
    private void showDeleteBtn() {
        // Only the "sign_deal" entry shows the delete item; other entries hide it each time this
        // runs.
        if ("sign_deal".equals(from)) {
            initNav().setHideRight(TopNavView.SHOW);
        } else {
            initNav().setHideRight(TopNavView.HIDE);
        }
        initNav().setRightText("删除");
        initNav().setRightTxtColor(ContextCompat.getColor(this, R.color.c2));
    }

    /**
     * 加载中
     */
    @Override
    public void showLoading() {
        showLoading("");
    }

    /**
     * 失败
     *
     * @param msg
     */
    @Override
    public void fail(String msg) {
        // Any query, upload or change failure shows the same toast and ends the loading; the
        // activity stays open.
        showToast("上传失败");
        hideLoading();
    }

    /**
     * 成功
     *
     * @param protocol
     * @param object
     * @param msg
     */
    @Override
    public void success(int protocol, JsonObject object, String msg) {
        // The query answer fills the grids. The only other request this activity sends is the
        // change, whose message is shown in a toast before the activity closes.
        if (protocol == ProtocolConstant.PROTOCOL_QUERY_CERTIFICATES) {
            CertificatesBackBean certificatesBackBean = new Gson().fromJson(object, CertificatesBackBean.class);
            //处理图片数据
            for (int i = 0; i < certificatesBackBean.getCustomResource().size(); i++) {
                cusPics.add(certificatesBackBean.getCustomResource().get(i).getResourcePath());
                mapCus.put(certificatesBackBean.getCustomResource().get(i).getResourcePath(), certificatesBackBean.getCustomResource().get(i).getId());
            }
            for (int i = 0; i < certificatesBackBean.getOwnerResource().size(); i++) {
                ownPics.add(certificatesBackBean.getOwnerResource().get(i).getResourcePath());
                mapOwn.put(certificatesBackBean.getOwnerResource().get(i).getResourcePath(), certificatesBackBean.getOwnerResource().get(i).getId());
            }
            for (int i = 0; i < certificatesBackBean.getOtherResource().size(); i++) {
                otherPics.add(certificatesBackBean.getOtherResource().get(i).getResourcePath());
                mapOther.put(certificatesBackBean.getOtherResource().get(i).getResourcePath(), certificatesBackBean.getOtherResource().get(i).getId());
            }
            // New adapters wrap the filled lists and replace the ones from onCreate; these are
            // bound to the grids and used by later calls.
            cusAdapter = new OnlyPicAdapter(this, (ArrayList<String>) cusPics, 1
            );
            ownAdapter = new OnlyPicAdapter(this, (ArrayList<String>) ownPics, 1
            );
            otherAdapter = new OnlyPicAdapter(this, (ArrayList<String>) otherPics, 1
            );
            //初始化三组图片数据展示recyclerView
            initData(certificatesBackBean, cusPics, cusIds, recyclerViewCus, cusAdapter, mapCus);
            initData(certificatesBackBean, ownPics, ownIds, recyclerViewOwner, ownAdapter, mapOwn);
            initData(certificatesBackBean, otherPics, otherIds, recyclerViewOther, otherAdapter, mapOther);
        } else {
            showToast(msg);
            hideLoading();
            finish();
        }

    }

    private void initData(CertificatesBackBean certificatesBackBean, List<String> pics, List<String> ids, RecyclerView recyclerViewOwner, OnlyPicAdapter ownAdapter, Map<String, String> mapOwn) {
        // The delete item and its text are reset only for a group that has pictures.
        if (pics.size() > 0) {
            showDeleteBtn();
        }
        // 设置适配器
        recyclerViewOwner.setAdapter(ownAdapter);
        // Two-column grid.
        recyclerViewOwner.setLayoutManager(new GridLayoutManager(this, 2));
        // The delete button on a picture removes it. If its path is a stored one, the matching id
        // joins ids, found by scanning the map's keys; since keys are unique, each removal adds at
        // most one id.
        ownAdapter.setOnOneBtnClickListener((view, postion, entity) -> {
            for (String key : mapOwn.keySet()) {
                if (pics.get(postion).equals(key)) {
                    ids.add(mapOwn.get(key));
                }
            }
            // A removed picked picture leaves its group's local list too, or the next pick brings it back.
            (pics == cusPics ? localPicsCus : pics == ownPics ? localPicsOwn : localPicsOther).remove(pics.get(postion));
            // Removal by position. The list is shared with the adapter, so setData redraws the
            // grid with one item fewer.
            pics.remove(postion);
            ownAdapter.setData((ArrayList<String>) pics);
        });
    }


    /**
     * 错误
     */
    @Override
    public void fail() {
        // Same handling as fail(String), for failures that come without a message.
        showToast("上传失败");
        hideLoading();
    }

    /**
     * oss上传成功
     *
     * @param type
     * @param list
     */
    @Override
    public void success(int type, ArrayList<String> list) {
        // Joins the uploaded paths with commas, for example [a, b] gives "a,b,"; the trailing
        // comma is cut off when the string is stored below.
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < list.size(); i++) {
            sb.append(list.get(i));
            sb.append(",");
        }
        contractAttachmentBean.setClinchId(getIntent().getStringExtra("id"));

        // picType tells which group this upload was. Each case stores that group's string and
        // starts the next non-empty group, so the steps run customer, owner, other and reach
        // submitChange once.
        switch (picType) {
            case 1:
                //存储客户oss图片
                contractAttachmentBean.setCustomResource(sb.substring(0, sb.length() - 1));
                if (listOwn.size() > 0) {
                    picType = 2;
                    new OssUtils(this, (ArrayList<String>) listOwn, 2, this);
                } else if (listOther.size() > 0) {
                    picType = 3;
                    new OssUtils(this, (ArrayList<String>) listOther, 2, this);
                } else {
                    submitChange();
                }
                break;
            case 2:
                //存储业主oss图片
                contractAttachmentBean.setOwnerResource(sb.substring(0, sb.length() - 1));
                if (listOther.size() > 0) {
                    picType = 3;
                    new OssUtils(this, (ArrayList<String>) listOther, 2, this);
                } else {
                    submitChange();
                }
                break;
            case 3:
                //存储其他oss图片
                contractAttachmentBean.setOtherResource(sb.substring(0, sb.length() - 1));
                submitChange();
                break;
            default:
                break;
        }
    }

    /**
     * Sends the uploaded pictures together with the ids of the removed ones.
     */
    private void submitChange() {
        // The bean already holds the resource strings from the upload steps. The answer to this
        // change request lands in success(), which shows its message and closes the activity.
        contractAttachmentBean.setCustomDeleteIds(cusIds);
        contractAttachmentBean.setOwnerDeleteIds(ownIds);
        contractAttachmentBean.setOtherDeleteIds(otherIds);
        new DealPresenter(this, this).request(ProtocolConstant.PROTOCOL_CHANGE_CERTIFICATES, contractAttachmentBean);
    }
}
