/*
 * Shows an entrustment agreement for a house, lets the user sign it and attach extra photos and
 * text, and then submits the signed result. onCreate requests the agreement for the intent's
 * houseId. The response either loads an already signed page image or fills the agreement text and
 * prefills addAgreementBean through initView. The confirm button opens SignatureActivity, and its
 * returned signature is merged onto a bitmap snapshot of the first scroll view, shown in the
 * second one, saved to a file and appended to imagePaths. The confirm view then uploads imagePaths
 * through OssUtils, success(int, ArrayList) turns the returned URLs into the request body and
 * posts it, and success(String) leaves the screen. imagePaths is shared by the camera, the album
 * picker, the adapter and the upload.
 */
package com.obnoria.ui.activities.house.detail_second;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.foamtrace.photopicker.SelectModel;
import com.foamtrace.photopicker.intent.PhotoPickerIntent;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.obnoria.R;
import com.obnoria.net.constant.InterfaceConstant;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.net.presenter.Presenter;
import com.obnoria.model.house.detail.AddAgreementBean;
import com.obnoria.model.house.detail.AgreementBackBean;
import com.obnoria.model.house.detail.AgreementBean;
import com.obnoria.tools.BitmapAndStringUtils;
import com.obnoria.tools.DateUtils;
import com.obnoria.tools.OssUtils;
import com.obnoria.tools.StringUtils;
import com.obnoria.ui.activities.common.AddPicAdapter;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.ui.view.photopicker.CusImageCaptureManager;
import com.obnoria.ui.view.popup.CommonPopupWindow;
import com.obnoria.ui.view.popup.CommonUtil;
import com.obnoria.viewimpl.LoginIView;
import com.obnoria.viewimpl.common.CommonIView;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EntrustmentAgreementActivity extends BaseActivity implements LoginIView, OssUtils.OnResultListener, CommonIView {

    /**
     * 打开选择图片(自拍/从相册中选择)弹出框
     */
    private CommonPopupWindow mChooseImagePopupWindow;
    /**
     * 从相册选择图片请求码
     */
    private final int REQUEST_CAMERA_CODE = 1008;
    /**
     * 相机类
     */
    private CusImageCaptureManager captureManager;

    ScrollView mScrollView;
    ScrollView mScrollView2;


    TextView tvNameClient;
    TextView tvPhoneClient;
    TextView tvAddressClient;
    TextView tvNameTrustee;
    TextView tvPhoneTrustee;
    TextView tvAddressTrustee;

    TextView tvConfirm;
    ImageView imageView;

    TextView tvInfo;

    RecyclerView mRecyclerView;
    private AddPicAdapter mAddPicAdapter;
    private List<String> imagePaths = new ArrayList<>();//  选中的图片地址

    ImageView imgSwitch;
    EditText edContent;

    TextView tvConfirmBtn;

    TextView tvDate;


    AgreementBean agreementBean;
    AgreementBackBean agreementBackBean;
    /**
     * Request body for the add-agreement call: initView fills the party and house fields, and
     * success(int, ArrayList) adds the uploaded URLs.
     */
    AddAgreementBean addAgreementBean;
    private boolean isChoose;
    /**
     * Starts false. Each tap on the switch flips it and shows or hides edContent and mRecyclerView
     * to match.
     */
    private boolean hasOther;

    /**
     * Snapshot of mScrollView taken when the signature result arrives; it is the base image the
     * signature is drawn onto.
     */
    Bitmap mBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement_entrustment);
        // This must run after setContentView, because the lookups search the inflated layout;
        // until then every view field is null.
        ButterKnife.bind(this);

        initNav();
        initPic();

        agreementBean = new AgreementBean();
        addAgreementBean = new AddAgreementBean();
        showLoading();
        // The response is routed to success(JsonObject, String), which picks which of the two
        // scroll views to show.
        new Presenter(this, this).request(InterfaceConstant.BUSINESS, ProtocolConstant.PROTOCOL_AGREEMENT_PROTOCOL,
                Presenter.values("houseId", getIntent().getStringExtra("houseId")), (data, msg) -> success(data, ""));
    }

    private void initPic() {
        // The adapter is given the same imagePaths list object, and later changes are pushed to it
        // with setData. The grid shows four columns.
        mAddPicAdapter = new AddPicAdapter(this, imagePaths, -2, 3);
        mRecyclerView.setAdapter(mAddPicAdapter);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mAddPicAdapter.setAddBtnClickListener(new AddPicAdapter.AddBtnClickListener() {
            @Override
            public void addBtnClick() {
                showImage();
            }

            @Override
            public void deleteBtnClick(int position) {
                // The item is removed from the shared list first, and setData then refreshes the
                // grid from it.
                imagePaths.remove(position);
                mAddPicAdapter.setData((ArrayList<String>) imagePaths);
            }

            @Override
            public void coverPos(int position) {

            }
        });
    }

    /**
     * 显示图片选择框
     */
    public void showImage() {
        // 防止重复弹框
        if (mChooseImagePopupWindow != null && mChooseImagePopupWindow.isShowing()) {
            // Returning here keeps a second tap from stacking another popup on top of an open one.
            return;
        }

        // 初始化弹框
        View upView = LayoutInflater.from(this).inflate(R.layout.popup_up, null);
        // 测量View的宽高
        CommonUtil.measureWidthAndHeight(upView);

        mChooseImagePopupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popup_up)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, upView.getMeasuredHeight())
                .setBackGroundLevel(0.5f)
                .setViewOnclickListener((view, layoutResId) -> {
                    view.findViewById(R.id.tv_camera).setOnClickListener(v -> {
                        try {
                            // 跳转至调用系统相机
                            if (captureManager == null) {
                                // Created lazily and kept in the field, because onActivityResult
                                // case 1 reads the photo path from this same instance.
                                captureManager = new CusImageCaptureManager(this);
                            }
                            // Request code 1 is handled by case 1 in onActivityResult. An
                            // IOException from preparing the capture intent only shows a toast.
                            startActivityForResult(captureManager.dispatchTakePictureIntent(), 1);
                        } catch (IOException e) {
                            showToast(getString(R.string.msg_no_camera));
                            e.printStackTrace();
                        }
                        // The popup is dismissed whether or not the camera could be launched.
                        hidePopupWindow();
                    });
                    view.findViewById(R.id.tv_album).setOnClickListener(v -> {
                        // 跳转到相册
                        PhotoPickerIntent intent = new PhotoPickerIntent(this);
                        // 选择模式
                        intent.setSelectModel(SelectModel.MULTI);
                        // 是否显示拍照
                        intent.setShowCarema(false);
                        // 最多选择照片数量
                        intent.setMaxTotal(3);
                        // 已选中的照片地址， 用于回显选中状态
                        intent.setSelectedPaths((ArrayList<String>) imagePaths);
                        // The picker's result list replaces imagePaths entirely in
                        // onActivityResult, which is why the current paths are passed in to show
                        // as selected.
                        startActivityForResult(intent, REQUEST_CAMERA_CODE);

                        hidePopupWindow();
                    });
                    view.findViewById(R.id.tv_cancel).setOnClickListener(v -> hidePopupWindow());

                    // Any touch on the popup's view closes it and consumes the event.
                    view.setOnTouchListener((v, event) -> {
                        hidePopupWindow();
                        return true;
                    });
                })
                .create();

        // 弹出弹框
        mChooseImagePopupWindow.showAtLocation(findViewById(android.R.id.content),
                Gravity.BOTTOM,
                0, 0);
    }

    /**
     * 隐藏图片选择PopWindow
     */
    private void hidePopupWindow() {
        // A null check lets this run even before any popup has been created.
        if (mChooseImagePopupWindow != null) {
            mChooseImagePopupWindow.dismiss();
        }
    }

    /**
     * Fills the party fields and the date, builds the agreement sentence, and prefills
     * addAgreementBean. The houseId and ownerId come from the launching intent.
     */
    private void initView(AgreementBackBean.DataBean dataBean) {
        tvNameClient.setText(dataBean.getOwnerName());
        tvNameTrustee.setText(dataBean.getCompanyContracts());
        tvAddressClient.setText(dataBean.getHouseAddress());
        tvAddressTrustee.setText(dataBean.getCompanyAddress());
        tvPhoneClient.setText(dataBean.getOwnerContactNumber());
        tvPhoneTrustee.setText(dataBean.getCompanyContactNumber());
        tvDate.setText(DateUtils.getCurrentDate());


        // houseLocation is a comma-separated string. An empty value yields an empty list and takes
        // the else branch below.
        List<String> houseLocations = TextUtils.isEmpty(dataBean.getHouseLocation()) ? new ArrayList<String>() : Arrays.asList(dataBean.getHouseLocation().split(","));
        // 前缀
        String firstInfo = "甲方自愿将自己位于" + dataBean.getCity() + dataBean.getArea();
        // 交易信息
        String mediumInfo = "的房产出售信息委托乙方代理发布。建筑面积/使用面积为" + dataBean.getBuildingArea() + "平方米。该房产拟售价格为￥" + dataBean.getTotalPrice() + "（大写）";
        // 完整内容（不含句号）
        String endInfo;

        // The located branch reads elements 0, 2 and 3 as building, floor and room, so the string
        // needs at least four parts. For example, "5,1,12,1201" renders as "5栋12楼1201室", and
        // element 1 is not shown.
        if (!TextUtils.isEmpty(dataBean.getHouseLocation())) {
            //小区有楼栋号
            endInfo = firstInfo + dataBean.getBuildingName()+"小区"+houseLocations.get(0) + "栋" + houseLocations.get(2) + "楼" + houseLocations.get(3) + "室"+
                    mediumInfo + StringUtils.number2CNMontrayUnit(new BigDecimal(dataBean.getTotalPrice()*10000.00)) ;
            // The full stop is added only to the spannable text, so a span ending at
            // endInfo.length() stops just before it. The price is multiplied by 10000 before
            // conversion to Chinese monetary words, so a total price of 120 is written out as
            // 1,200,000.
            SpannableString s = new SpannableString(endInfo+"。");
            // 城市
            s.setSpan(new ForegroundColorSpan(Color.BLACK),
                    9,
                    9+dataBean.getCity().length() + dataBean.getArea().length(),
                    SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            // 小区
            s.setSpan(new ForegroundColorSpan(Color.BLACK),
                    firstInfo.length(),
                    (firstInfo + dataBean.getBuildingName()).length(),
                    SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            // 楼栋号
            s.setSpan(new ForegroundColorSpan(Color.BLACK),
                    (firstInfo + dataBean.getBuildingName()+"小区").length(),
                    (firstInfo + dataBean.getBuildingName()+"小区"+ houseLocations.get(0) + "栋" + houseLocations.get(2) + "楼" + houseLocations.get(3) + "室").length(),
                    SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            // 拟售价格
            s.setSpan(new ForegroundColorSpan(Color.BLACK),
                    (firstInfo + dataBean.getBuildingName() + "小区" + houseLocations.get(0) + "栋" + houseLocations.get(2) + "楼" + houseLocations.get(3) + "室"
                            + mediumInfo).length(),
                    endInfo.length(),
                    SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvInfo.setText(s);
        } else {
            //小区无楼栋号
            tvInfo.setText(firstInfo + dataBean.getTradeCode() + "商圈" + dataBean.getBuildingName() + "小区__栋__楼__室[区域，小区，位置]" + mediumInfo + StringUtils.number2CNMontrayUnit(new BigDecimal(dataBean.getTotalPrice())) + "万元。");
        }
        // The request body is prefilled here, and signDate records the time the agreement view was
        // filled rather than the time of submission.
        addAgreementBean.setHouseId(getIntent().getStringExtra("houseId"));
        addAgreementBean.setPrincipalName(dataBean.getOwnerName());
        addAgreementBean.setPrincipalTel(dataBean.getOwnerContactNumber());
        addAgreementBean.setPrincipalAddress(dataBean.getHouseAddress());
        addAgreementBean.setOwnerId(getIntent().getStringExtra("ownerId"));
        addAgreementBean.setSignDate(DateUtils.getCurrentDateAndHour());
    }

    /**
     * Handles the three views bound with click listeners, telling them apart by id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.switch_btn:
                if (hasOther) {
                    imgSwitch.setImageDrawable(getResources().getDrawable(R.drawable.follow_select));
                    edContent.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.GONE);
                    hasOther = !hasOther;
                } else {
                    imgSwitch.setImageDrawable(getResources().getDrawable(R.drawable.follow_select2));
                    edContent.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                    hasOther = !hasOther;
                }
                break;

            case R.id.tv_confirm:

                // Passing this as the listener means the upload results arrive in success(int,
                // ArrayList<String>), which sends the agreement.
                new OssUtils(EntrustmentAgreementActivity.this, (ArrayList<String>) imagePaths, 2, this);
                showLoading();
                break;

            case R.id.tv_confirm_btn:
                // Add and delete controls, the switch and any empty sections are hidden before
                // signing. The snapshot taken in onActivityResult case 100 then shows only the
                // filled content.
                mAddPicAdapter.setNoShowDeteleIcon(true);
                mAddPicAdapter.hideLast(true);
                imgSwitch.setVisibility(View.GONE);
                if (imagePaths.size() > 0) {
                    mRecyclerView.setVisibility(View.VISIBLE);
                } else {
                    mRecyclerView.setVisibility(View.GONE);
                }
                if (TextUtils.isEmpty(edContent.getText().toString())) {
                    edContent.setVisibility(View.GONE);
                } else {
                    edContent.setVisibility(View.VISIBLE);
                }

                Intent intent = new Intent();
                intent.setClass(this, SignatureActivity.class);
                // Request code 100 is handled by case 100 in onActivityResult, which merges the
                // returned signature.
                startActivityForResult(intent, 100);
                break;
        }
    }

    // 将scrollView的全部内容导出为Bitmap
    public static Bitmap getBitmapByView(ScrollView scrollView) {
        // The height is the sum of the children's heights, so the bitmap covers the whole
        // scrollable content and not only the visible part. The children get a white background
        // because RGB_565 has no alpha channel.
        int h = 0;
        Bitmap bitmap = null;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
            scrollView.getChildAt(i)
                    .setBackgroundColor(Color.parseColor("#ffffff"));
        }
        // Bitmap.createBitmap throws if the width or summed height is zero, so the scroll view
        // must already be laid out with non-empty content.
        bitmap = Bitmap.createBitmap(scrollView.getWidth(), h,
                Bitmap.Config.RGB_565);

        final Canvas canvas = new Canvas(bitmap);
        scrollView.draw(canvas);
        return bitmap;
    }

    /**
     * 将签名图片绘制到内容图片的右下方
     */
    private Bitmap mergeBitmap(Bitmap topBitmap, Bitmap bottomBitmap) {
        // The result has the top bitmap's size, so any part of the signature that reaches past the
        // right or bottom edge is clipped. For a 1080×4000 snapshot, the signature's top-left
        // corner lands at (540, 3800).
        Bitmap bitmap = Bitmap.createBitmap(topBitmap.getWidth(), topBitmap.getHeight(),
                topBitmap.getConfig());
        Canvas canvas = new Canvas(bitmap);
        float x = topBitmap.getWidth() * 1.0f / 2;
        float y = topBitmap.getHeight() * 19.0f / 20;

        canvas.drawBitmap(topBitmap, new Matrix(), null);
        canvas.drawBitmap(bottomBitmap, x, y, null);
        return bitmap;
    }

    /**
     * Path in app-private storage where the merged signed page is saved and then queued for
     * upload. Set when the signed page is saved.
     */
    private String prolUrl;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results fall through and change nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // 调用系统相机
                    if (captureManager == null || captureManager.getCurrentPhotoPath() == null) {
                        return;
                    }
                    captureManager.galleryAddPic();
                    String imagePath = captureManager.getCurrentPhotoPath();
                    imagePaths.add(imagePath);
                    mAddPicAdapter.setData((ArrayList<String>) imagePaths);
                    break;
                // 选择图片
                case REQUEST_CAMERA_CODE:
                    // This replaces the list object itself. setData re-points the adapter at the
                    // new list, so later deletions act on the picker's list.
                    imagePaths = data.getStringArrayListExtra("select_result");
                    for (int i = 0; i < imagePaths.size(); i++) {
                        Log.e("test_u",imagePaths.get(i));
                    }
                    mAddPicAdapter.setData((ArrayList<String>) imagePaths);
                    break;

                case 100:
                    // The snapshot is taken while mScrollView is still visible, before it is
                    // hidden two lines down.
                    mBitmap = getBitmapByView(mScrollView);
                    tvConfirm.setVisibility(View.VISIBLE);
                    tvConfirmBtn.setVisibility(View.GONE);
                    mScrollView2.setVisibility(View.VISIBLE);
                    mScrollView.setVisibility(View.GONE);
                    // The signature arrives as encoded bytes in the "picture" extra and is decoded
                    // here.
                    byte[] in = data.getByteArrayExtra("picture");
                    Bitmap picBitmap = BitmapFactory.decodeByteArray(in, 0, in.length);
                    imageView.setImageBitmap(mergeBitmap(mBitmap, BitmapAndStringUtils.zoomImg(picBitmap, 200, 120)));
                    // The merged page is saved as qm.png in app-private storage. It is appended
                    // last to imagePaths, which is the position success(int, ArrayList) treats as
                    // the protocol URL.
                    prolUrl = new File(getFilesDir(), "qm.png").getAbsolutePath();
                    BitmapAndStringUtils.save(prolUrl, mergeBitmap(mBitmap, BitmapAndStringUtils.zoomImg(picBitmap, 200, 120)));
                    imagePaths.add(prolUrl);
            }
        }
    }

    @Override
    public void success(JsonObject jsonObject, String type) {
        hideLoading();
        // When a protocol already exists, both confirm views stay hidden and the stored page image
        // is loaded, with a default drawable shown on error. Otherwise the editable agreement is
        // shown and filled.
        agreementBackBean = new Gson().fromJson(jsonObject, AgreementBackBean.class);
        if (agreementBackBean.isHasProtocol()) {
            tvConfirm.setVisibility(View.GONE);
            tvConfirmBtn.setVisibility(View.GONE);
            mScrollView2.setVisibility(View.VISIBLE);
            mScrollView.setVisibility(View.GONE);
            Glide.with(EntrustmentAgreementActivity.this).load(agreementBackBean.getData().getProtocolUrl())
                    .error(ContextCompat.getDrawable(this, R.drawable.house_side_default_icon))
                    .into(imageView);
        } else {
            mScrollView.setVisibility(View.VISIBLE);
            initView(agreementBackBean.getData());
        }

    }

    @Override
    public void fail(String msg) {

    }

    @Override
    public void fail() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void success(String msg) {
        // Reached after the add-agreement request answers, so the screen closes once the agreement
        // has been sent.
        onBackPressed();
    }

    @Override
    public void success(int code, ArrayList<String> strings) {
        // The last URL is the signed page and the others are annexes: ["a", "b", "p"] gives
        // protocol "p" and other annexes "a,b". A single URL sets only the protocol, and an empty
        // list still sends the request with the initView fields.
        if (strings.size() > 0) {
            if (strings.size() > 1) {
                addAgreementBean.setProtocolUrl(strings.get(strings.size() - 1));
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < strings.size() - 1; i++) {
                    stringBuilder.append(strings.get(i)).append(",");
                }
                // 去掉末尾的逗号
                addAgreementBean.setOtherAnnexUrl(stringBuilder.substring(0, stringBuilder.length() - 1));
            } else {
                addAgreementBean.setProtocolUrl(strings.get(0));
            }
        }
        // The server's message is passed to success(String), which closes the activity.
        new Presenter(this, this).request(InterfaceConstant.BUSINESS, ProtocolConstant.PROTOCOL_ADD_AGREEMENT_PROTOCOL, addAgreementBean,
                (data, msg) -> success(msg));
    }

}
