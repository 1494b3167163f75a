/*
 * An Android screen for entering a new customer record and posting it to the server. The user sets
 * sex, a head picture, a source, two checkbox lists, name, phone and a description of up to 300
 * characters. The head picture is either one of three bundled images, whose server URL is stored
 * directly, or a camera or album photo that OssUtils uploads; either way the chosen URL ends up in
 * img. The two checkbox lists are filled from the local assets user.json and city.json by data(),
 * and their adapters write each row's check flag, which save() later reads. save() validates the
 * form in a fixed order, serializes everything into one JSON string and posts it, closing the
 * screen only when the server answers with code 200.
 */
package com.obnoria.spannable;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.refactor.library.SmoothCheckBox;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dou361.dialogui.DialogUIUtils;
import com.foamtrace.photopicker.SelectModel;
import com.foamtrace.photopicker.intent.PhotoPickerIntent;
import com.google.gson.Gson;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.obnoria.LoadingDialog;
import com.obnoria.R;
import com.obnoria.ServData;
import com.obnoria.common.App;
import com.obnoria.flowlayout.StatusBarUtil;
import com.obnoria.flowlayout.TagAdapter;
import com.obnoria.flowlayout.TagFlowLayout;
import com.obnoria.model.RequestBean;
import com.obnoria.model.RequestParam;
import com.obnoria.model.base.BackResult;
import com.obnoria.model.customer.add.AddCusBean;
import com.obnoria.model.customer.common.CustomDataBean;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.net.presenter.NetCall;
import com.obnoria.spannable.model.Province;
import com.obnoria.tools.LocalJsonResolutionUtils;
import com.obnoria.tools.OssUtils;
import com.obnoria.ui.view.photopicker.CusImageCaptureManager;
import com.obnoria.ui.view.popup.CommonPopupWindow;
import com.obnoria.ui.view.popup.CommonUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jaaksi.pickerview.dataset.OptionDataSet;
import org.jaaksi.pickerview.dialog.OnPickerChooseListener;
import org.jaaksi.pickerview.picker.BasePicker;
import org.jaaksi.pickerview.picker.OptionPicker;
import org.jaaksi.pickerview.util.Util;
import org.jaaksi.pickerview.widget.DefaultCenterDecoration;
import org.jaaksi.pickerview.widget.PickerView;

import rx.Subscriber;

/**
 * Implements OssUtils.OnResultListener so that photo uploads started from onActivityResult report
 * back through success(int, ArrayList) or fail().
 */
public class UsereditActivity extends AppCompatActivity implements OssUtils.OnResultListener{
    List<String> dataA = new ArrayList<>();
    List<String> dataB = new ArrayList<>();
    List<String> dataC = new ArrayList<>();
    public TagFlowLayout seach_flowlayout_a, seach_flowlayout_b,seach_flowlayout_c;
    TagAdapter setAdapter_a, setAdapter_b,setAdapter_c;
    BaseQuickAdapter purchaseIntentAdapter,adapter;
    private static final String TAG = "UsereditActivity";
    private CommonPopupWindow mChooseImagePopupWindow;
    /**
     * Gates both branches of onActivityResult; nothing in this class sets it to false, so picked
     * or taken photos are always previewed and uploaded.
     */
    private boolean isPic = true;
    private String headimg;
    /**
     * One loading dialog is shared by photo upload and save. Each place that shows a new one first
     * dismisses and nulls the old one, so at most one is open at a time.
     */
    public LoadingDialog loading;
    /**
     * Holds the head picture URL. Preset taps and upload success both clear it before refilling
     * it, and save() sends only element 0, or an empty string when the list is empty.
     */
    List<String> img = new ArrayList<>();
    /**
     * Rows parsed from user.json. The adapter in initdata() toggles their check flags, and save()
     * sends the checked ones as user_purchase.
     */
    List<areabean.GovAreaDTO> purchaseIntents = new ArrayList<>();
    /**
     * Checkbox rows loaded from city.json. They are checked the same way as purchaseIntents, but in their
     * own list.
     */
    List<areabean.GovAreaDTO> districts = new ArrayList<>();
    /**
     * Wires every control, then calls data() to build both checkbox lists, then installs the
     * keyboard listener. setContentView must come first because all the findViewById calls here
     * and in initdata() depend on it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_useredit);
        // The back arrow and the layout around it both route to onBackPressed, so tapping either
        // leaves the screen without saving.
        RelativeLayout rlBackLayout = (RelativeLayout) findViewById(R.id.ib_back_layout);
        rlBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        ImageView ibBack = (ImageView) findViewById(R.id.ib_back);
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Tapping the source field opens the wheel picker from showe(). The field keeps its
        // placeholder text until a choice is confirmed, and save() rejects that placeholder.
        laiyuan=findViewById(R.id.laiyuan);
        laiyuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showe();
            }
        });
        tv_sex_men=findViewById(R.id.tv_sex_men);
        tv_sex_men.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The men button sets sex to 0 and the women button sets it to 2. sex starts at 1,
                // so until one is tapped, save() and showImage() take the same branch as for 2.
                sex=0;
                tv_sex_men.setTextColor(ContextCompat.getColor(UsereditActivity.this,R.color.white));
                tv_sex_men.setBackground(ContextCompat.getDrawable(UsereditActivity.this,R.drawable.sex_men_choose_new));
                tv_sex_women.setTextColor(ContextCompat.getColor(UsereditActivity.this,R.color.c2));
                tv_sex_women.setBackground(ContextCompat.getDrawable(UsereditActivity.this,R.drawable.sex_women_unchoose_new));
            }
        });
        tv_sex_women=findViewById(R.id.tv_sex_women);
        tv_sex_women.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sex=2;
                tv_sex_men.setTextColor(ContextCompat.getColor(UsereditActivity.this,R.color.c2));
                tv_sex_men.setBackground(ContextCompat.getDrawable(UsereditActivity.this,R.drawable.sex_men_unchoose_new));
                tv_sex_women.setTextColor(ContextCompat.getColor(UsereditActivity.this,R.color.white));
                tv_sex_women.setBackground(ContextCompat.getDrawable(UsereditActivity.this,R.drawable.sex_women_choose_new));
            }
        });
        // Tapping the head icon opens the picture popup with n = 1, which caps the album picker at
        // one photo.
        adapter_scale_cus_first_icon=findViewById(R.id.adapter_scale_cus_first_icon);
        Glide.with(this).load(R.drawable.addicon).into(adapter_scale_cus_first_icon);
        adapter_scale_cus_first_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showImage(1);
            }
        });
        LinearLayout savebtn=findViewById(R.id.savebtn);
        savebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        // Cancel finishes the activity directly and discards everything entered.
        LinearLayout encelbtn=findViewById(R.id.encelbtn);
        encelbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        et_name=findViewById(R.id.et_name);
        et_phone=findViewById(R.id.et_phone);
        mPublishTextNum=findViewById(R.id.mPublishTextNum);
        make=findViewById(R.id.make);
        // Keeps the description at no more than 300 characters and updates the counter text on
        // every change.
        make.addTextChangedListener(new TextWatcher() {
            private CharSequence currentText;
            private int selectionStart;
            private int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                currentText = s;//记录输入的字数

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter is set before trimming, so for a moment it can show 301/300. The
                // setText call below re-enters this watcher, and that second pass resets the
                // counter to 300/300.
                mPublishTextNum.setText(currentText.length() + "/" + "300");
                selectionStart = make.getSelectionStart();
                selectionEnd = make.getSelectionEnd();
                //限制字数
                if (currentText.length() > 300) {
                    // Removes the characters past 300 just before the cursor. For example, typing a 301st
                    // character with the cursor at 301 deletes the range 300..301, bringing the
                    // length back to 300.
                    int excess = currentText.length() - 300;
                    s.delete(Math.max(0, selectionStart - excess), selectionEnd);
                    int tempSelection = selectionEnd;
                    // setText fires this watcher again. On that pass the length is at most 300, so
                    // only the counter is refreshed and the recursion stops. setText also moves
                    // the cursor, which is why the saved end position is restored next, clamped to
                    // the new length, e.g. 301 becomes 300.
                    make.setText(s);
                    make.setSelection(Math.min(Math.max(0, tempSelection), make.length()));
                    ToastUtils.showShortToast(UsereditActivity.this, "最多可以输入300字");
                }
            }
        });
        // Tints the status bar white for normal and swipe-back windows and switches it to light
        // mode to match the white page.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setColorForSwipeBack(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
        // data() loads both asset files and builds both RecyclerViews synchronously on the main
        // thread before onCreate returns.
        data();
        scrollviews=findViewById(R.id.scrollviews);
        // While the description has focus, the keyboard opening scrolls the page to the bottom so
        // the field stays visible. fullScroll can move focus to another view, so focus is handed
        // back to the description 800 ms later. Hiding the keyboard scrolls back to the top.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                if(make.isFocused()){
                    scrollviews.fullScroll(ScrollView.FOCUS_DOWN);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            make.setFocusable(true);
                            make.setFocusableInTouchMode(true);
                            make.requestFocus();
                        }
                    },800);
                }

            }
            @Override
            public void keyBoardHide(int height) {
                scrollviews.fullScroll(ScrollView.FOCUS_UP);
            }
        });
    }

    /**
     * The popup exists only after showImage() has run, hence the null check; every button in the
     * popup closes it through this method.
     */
    final void hidePopupWindow() {
        if (mChooseImagePopupWindow != null)
            mChooseImagePopupWindow.dismiss();
    }
    /**
     * Builds a new popup on each call and replaces the field. The layout is also inflated
     * separately just to measure its height, because the builder needs that height up front.
     */
    public void showImage(int n) {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_up_base, null);
        CommonUtil.measureWidthAndHeight(view);
        mChooseImagePopupWindow = new CommonPopupWindow.Builder(this)//popupwindow管理
                .setView(R.layout.popup_up_base)//导入布局
                .setAnimationStyle(R.style.dialog_pickerview)//设置动画
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, view.getMeasuredHeight())//设置宽高
                .setBackGroundLevel(0.5f)//设置透明度
                .setViewOnclickListener((view1, layoutResId) -> {
                    //popupwindow中的子控件实例
                    view1.findViewById(R.id.tv_camera).setOnClickListener(v -> {//拍照
                        // The capture manager is created once and kept in a field, because
                        // onActivityResult reads the photo path from it when request code 1
                        // returns. If the camera intent can't be built, the IOException is caught
                        // and a no-camera toast is shown.
                        try {
                            if (captureManager == null)
                                captureManager = new CusImageCaptureManager(this);
                            startActivityForResult(captureManager.dispatchTakePictureIntent(), 1);
                        } catch (IOException e) {
                            DialogUIUtils.showToast(getResources().getString(R.string.msg_no_camera));
                            e.printStackTrace();
                        }
                        // Runs whether or not the camera started, so the popup never stays open
                        // behind the camera or the error toast.
                        hidePopupWindow();
                    });
                    // This list is always empty, so the album picker opens with nothing
                    // preselected.
                    ArrayList<String> list = new ArrayList<>();
                    //设置预置图像
                    RoundedImageView image1 = (RoundedImageView) view1.findViewById(R.id.imagea);
                    RoundedImageView image2 = (RoundedImageView) view1.findViewById(R.id.imageb);
                    RoundedImageView image3 = (RoundedImageView) view1.findViewById(R.id.imagec);
                    // The preset thumbnails depend on sex. Only 0 gives the first set; 1, the
                    // starting value, and 2 both give the second.
                    if(sex==0){
                        Glide.with(this).load(R.drawable.asex).into(image1);
                        Glide.with(this).load(R.drawable.bsex).into(image2);
                        Glide.with(this).load(R.drawable.csex).into(image3);
                    }else{
                        Glide.with(this).load(R.drawable.aasex).into(image1);
                        Glide.with(this).load(R.drawable.absex).into(image2);
                        Glide.with(this).load(R.drawable.acsex).into(image3);
                    }
                    //图片1
                    image1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A preset shows the bundled drawable at once and stores the URL of
                            // the matching asset under the first domain's base URL, so no upload
                            // is needed. Clearing img first makes this choice replace any earlier
                            // upload, but an upload that finishes later will overwrite it in
                            // success().
                            if(sex==0){
                                Glide.with(UsereditActivity.this).load(R.drawable.asex).into(adapter_scale_cus_first_icon);
                                img.clear();
                                img.add(App.getApp().getDoname().get(0).getUrl()+"/assets/head/asex.png");
                            }else{
                                Glide.with(UsereditActivity.this).load(R.drawable.aasex).into(adapter_scale_cus_first_icon);
                                img.clear();
                                img.add(App.getApp().getDoname().get(0).getUrl()+"/assets/head/aasex.png");
                            }
                            hidePopupWindow();
                        }
                    });
                    //图片2
                    image2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(sex==0){
                                Glide.with(UsereditActivity.this).load(R.drawable.bsex).into(adapter_scale_cus_first_icon);
                                img.clear();
                                img.add(App.getApp().getDoname().get(0).getUrl()+"/assets/head/bsex.png");
                            }else{
                                Glide.with(UsereditActivity.this).load(R.drawable.absex).into(adapter_scale_cus_first_icon);
                                img.clear();
                                img.add(App.getApp().getDoname().get(0).getUrl()+"/assets/head/absex.png");
                            }
                            hidePopupWindow();
                        }
                    });
                    //图片3
                    image3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(sex==0){
                                Glide.with(UsereditActivity.this).load(R.drawable.csex).into(adapter_scale_cus_first_icon);
                                img.clear();
                                img.add(App.getApp().getDoname().get(0).getUrl()+"/assets/head/csex.png");
                            }else{
                                Glide.with(UsereditActivity.this).load(R.drawable.acsex).into(adapter_scale_cus_first_icon);
                                img.clear();
                                img.add(App.getApp().getDoname().get(0).getUrl()+"/assets/head/acsex.png");
                            }
                            hidePopupWindow();
                        }
                    });
                    // Opens the multi-select album without a camera entry and with at most n
                    // photos. The result comes back to onActivityResult under REQUEST_CAMERA_CODE.
                    view1.findViewById(R.id.tv_album).setOnClickListener(v -> {//相册
                        PhotoPickerIntent intent = new PhotoPickerIntent(this);
                        intent.setSelectModel(SelectModel.MULTI);
                        intent.setShowCarema(false);
                        intent.setMaxTotal(n);
                        intent.setSelectedPaths(list);
                        startActivityForResult(intent, REQUEST_CAMERA_CODE);
                        hidePopupWindow();
                    });
                    //获取取消控件
                    view1.findViewById(R.id.tv_cancel).setOnClickListener(v -> {//取消
                        hidePopupWindow();
                    });
                    //设置触摸事件监听
                    view1.setOnTouchListener((v, event) -> {
                        hidePopupWindow();
                        return true;//touch事件消费
                    });
                })
                .create();
        //弹出popupwindow
        mChooseImagePopupWindow.showAtLocation(findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }

    private CusImageCaptureManager captureManager;

    private void requestUploadPic() {
        ArrayList<String> list = new ArrayList<>();
        new OssUtils(this, list, 2, this);

    }

    /**
     * The type argument is ignored. Every returned URL replaces img, and save() uses only the
     * first. Dismissing loading here closes the dialog shown in onActivityResult.
     */
    @Override
    public void success(int type, ArrayList<String> urls) {
        if (loading != null) {
            loading.dismiss();
        }
        img.clear();
        for(int i=0;i<urls.size();i++){
            img.add(urls.get(i));
        }
    }

    /**
     * img is left unchanged, so a preset or earlier upload URL is still what save() sends.
     */
    @Override
    public void fail() {
        if (loading != null) {
            loading.dismiss();
        }
        DialogUIUtils.showToast("上传头像失败");
    }
    private static final int SEARCH_BUILDING_NAME_CODE = 100;
    //申请打开相机requestCode
    private final int REQUEST_CAMERA_CODE =1006;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled, so a cancelled camera or album leaves img, the preview and
        // the dialog as they were.
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {

            switch (requestCode) {
                case REQUEST_CAMERA_CODE:
                    if (isPic) {
                        // The album returns its paths under "select_result", and imagePaths now
                        // points at that list.
                        List<String> resultPhotos = data.getStringArrayListExtra("select_result");
                        imagePaths = resultPhotos;
                        // The first path is previewed at once, with icon1 shown if it fails to
                        // load. A fresh loading dialog covers the roughly 2 s wait before
                        // upload(); success() or fail() later dismisses it. For example, picking
                        // one photo shows it right away, and about 2 s later the upload starts and
                        // puts its URL into img.
                        if (imagePaths.size() > 0) {
                            String imgpath = imagePaths.get(0);
                            Glide.with(this).load(imgpath).error(R.drawable.icon1).into(adapter_scale_cus_first_icon);
                            if (loading != null) {
                                loading.dismiss();
                                loading = null;
                            }
                            loading = new LoadingDialog(UsereditActivity.this, "正在处理...", R.mipmap.rp_load_dark_1);
                            loading.show();
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {

                                    upload(imagePaths);
                                }
                            }, 1999);
                        }
                    }
                    break;
                case 1:
                    //拍照
                    if (captureManager != null && captureManager.getCurrentPhotoPath() != null) {
                        captureManager.galleryAddPic();
                        if (isPic) {
                            // only the newly taken photo becomes the head picture
                            imagePaths.clear();
                            // The list now holds exactly this one path, so the preview and the
                            // upload below both use the new photo.
                            imagePaths.add(captureManager.getCurrentPhotoPath());
                            if (imagePaths.size() > 0) {
                                String imgpath = imagePaths.get(0);
                                Glide.with(this).load(imgpath).error(R.drawable.icon1).into(adapter_scale_cus_first_icon);
                                if (loading != null) {
                                    loading.dismiss();
                                    loading = null;
                                }
                                loading = new LoadingDialog(UsereditActivity.this, "正在处理...", R.mipmap.rp_load_dark_1);
                                loading.show();
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {

                                        upload(imagePaths);
                                    }
                                }, 1999);
                            }
                        }
                    }
                    break;
            }
        }
    }
    private void setPictures(ArrayList<String> pathList) {
    }
    /**
     * The cast holds for both callers here: imagePaths is either its initial ArrayList or the
     * ArrayList returned by getStringArrayListExtra. Type 2 and this activity as listener route
     * the result to success() or fail().
     */
    public void upload(List<String> paths) {
        //上传图片
        new OssUtils(this, (ArrayList<String>) paths, 2, this);
    }
    private List<String> imagePaths=new ArrayList<>();
    RecyclerView recyleviewsa;
    RecyclerView recylebase;
    /**
     * Both assets are parsed with Gson into the same areabean shape and read through getGovArea().
     * Each row's starting check flag comes from the JSON, and initdata() must run after both lists
     * are filled because the adapters wrap these same lists.
     */
    public void data() {
        String userJson= LocalJsonResolutionUtils.getJson(this,"user.json");
        areabean userEntities=new Gson().fromJson(userJson,areabean.class);
        purchaseIntents.addAll(userEntities.getGovArea());
        String itemJson= LocalJsonResolutionUtils.getJson(this,"city.json");
        areabean ItemEntities=new Gson().fromJson(itemJson,areabean.class);
        districts.addAll(ItemEntities.getGovArea());
        initdata();
    }
    /**
     * True only when more than one purchaseIntents row is checked, so unchecking one still leaves at least
     * one. With 2 checked it returns true; with 1 checked it returns false.
     */
    public boolean checkdata(){
        int a=0;
        for(int i=0;i<purchaseIntents.size();i++){
            if(purchaseIntents.get(i).isCheck()){
                a++;
            }
        }
        if(a<=1){
            return false;
        }else{
            return true;
        }
    }
    /**
     * Same rule as checkdata(), applied to districts.
     */
    public boolean checiitem(){
        int a=0;
        for(int i=0;i<districts.size();i++){
            if(districts.get(i).isCheck()){
                a++;
            }
        }
        if(a<=1){
            return false;
        }else{
            return true;
        }
    }
    /**
     * Builds two vertical lists with identical checkbox rows: recyleviewsa over purchaseIntents
     * and recylebase over districts.
     */
    public void initdata(){
        recyleviewsa=findViewById(R.id.recyleviewsa);
        recyleviewsa.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        // The adapter holds purchaseIntents itself, so setCheck on a row is what save() later reads.
        purchaseIntentAdapter=new BaseQuickAdapter<areabean.GovAreaDTO, BaseViewHolder>(R.layout.checkboxitem,purchaseIntents){
            @Override
            protected void convert(BaseViewHolder holder, areabean.GovAreaDTO item) {
                TextView tv_sort_type=holder.getView(R.id.tv_sort_type);
                tv_sort_type.setText(item.getName());
                SmoothCheckBox checkbox=holder.getView(R.id.checkbox);
                // convert sets this listener before the setChecked call below, so that
                // programmatic call also fires it. The isPressed check lets only real taps change
                // the row's flag, which keeps recycled views from writing stale states into the
                // model.
                checkbox.setOnCheckedChangeListener(new SmoothCheckBox.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked) {
                        if(checkBox.isPressed()){
                            if (isChecked) {
                                item.setCheck(true);
                            } else {
                                // checkdata() runs while this row's flag is still true, so the row
                                // counts itself. Example: with rows A and B checked, unchecking A
                                // sees 2 and is allowed; unchecking B afterwards sees 1, so the
                                // box is re-checked and a toast is shown.
                                if (checkdata()){
                                    item.setCheck(false);
                                }else{
                                    com.pedaily.yc.ycdialoglib.toast.ToastUtils.showRoundRectToast("最少保留一个");
                                    checkBox.setChecked(true);
                                    item.setCheck(true);
                                }
                            }
                        }
                    }
                });
                // Rebinds the box from the model each time a recycled row is shown.
                checkbox.setChecked(item.isCheck());
            }
        };
        recyleviewsa.setAdapter(purchaseIntentAdapter);
        recylebase=findViewById(R.id.recylebase);
        recylebase.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        // Same behaviour as the purchaseIntents adapter above, over districts, guarded by checiitem().
        adapter=new BaseQuickAdapter<areabean.GovAreaDTO, BaseViewHolder>(R.layout.checkboxitem,districts){
            @Override
            protected void convert(BaseViewHolder holder, areabean.GovAreaDTO item) {
                TextView tv_sort_type=holder.getView(R.id.tv_sort_type);
                tv_sort_type.setText(item.getName());
                SmoothCheckBox checkbox=holder.getView(R.id.checkbox);
                checkbox.setOnCheckedChangeListener(new SmoothCheckBox.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked) {
                        if(checkBox.isPressed()){
                            if (isChecked) {
                                item.setCheck(true);
                            } else {
                                if (checiitem()){
                                    item.setCheck(false);
                                }else{
                                    com.pedaily.yc.ycdialoglib.toast.ToastUtils.showRoundRectToast("最少保留一个");
                                    checkBox.setChecked(true);
                                    item.setCheck(true);
                                }
                            }
                        }
                    }
                });
                checkbox.setChecked(item.isCheck());
            }
        };
        recylebase.setAdapter(adapter);
    }
    /**
     * 0 means men and 2 means women; 1 is the untouched starting state and is handled like 2.
     */
    int sex=1;
    TextView tv_sex_men,tv_sex_women,et_name,et_phone,laiyuan;
    EditText make;
    private TextView mPublishTextNum;
    RoundedImageView adapter_scale_cus_first_icon;
    /**
     * Filled only by setEtParam() and httprequest(); save() builds its own map and does not read
     * it.
     */
    private AddCusBean addCusBean = new AddCusBean();
    private List<CustomDataBean> mCusDatas = new ArrayList<>();
    private int num = 0;
    private ScrollView scrollviews;
    /**
     * Checks the form in this order and stops at the first failure with a toast: a purchaseIntents row, a
     * districts row, name, source, phone, description. Only when all pass is the request posted.
     */
    public void save(){
        Map<String, String> params = new HashMap<>();
        // Each checked row becomes a category holding just its id and name, in list order.
        List<category> track_list = new ArrayList<>();
        for (int i = 0; i < purchaseIntents.size(); i++) {
            if (purchaseIntents.get(i).isCheck()) {
                category track = new category();
                track.setId(purchaseIntents.get(i).getId());
                track.setName(purchaseIntents.get(i).getName());
                track_list.add(track);
            }
        }
        // Zero is still possible here when no row was checked in the asset and the user checked
        // none, since the adapters only stop the last checked box from being unchecked.
        if (track_list.size() == 0) {
            com.pedaily.yc.ycdialoglib.toast.ToastUtils.showRoundRectToast("请至少选择一项客户类别");
            return;
        }
        List<category> track_type_list = new ArrayList<>();
        for (int i = 0; i < districts.size(); i++) {
            if (districts.get(i).isCheck()) {
                category track_type = new category();
                track_type.setId(districts.get(i).getId());
                track_type.setName(districts.get(i).getName());
                track_type_list.add(track_type);
            }
        }
        if (track_type_list.size() == 0) {
            com.pedaily.yc.ycdialoglib.toast.ToastUtils.showRoundRectToast("请至少选择一项购房城区");
            return;
        }
        // The purchaseIntents selection goes out as user_purchase and the districts selection as user_category,
        // each a JSON array of id and name.
        String bigArea = JSONObject.toJSONString(track_list);
        String smallArea = JSONObject.toJSONString(track_type_list);
        params.put("user_purchase", bigArea);
        params.put("user_category", smallArea);
        // 0 sends one code; any other value, including the starting 1, sends the other.
        if(sex==0){
            params.put("sex", "103301");
        }else{
            params.put("sex", "103302");
        }
        // The name is not trimmed, so whitespace-only text passes. The source below is trimmed
        // before it is compared with the placeholder.
        if (TextUtils.isEmpty(et_name.getText().toString())) {
            com.pedaily.yc.ycdialoglib.toast.ToastUtils.showRoundRectToast("请输入客户姓名");
            return;
        }
        params.put("custom_name",et_name.getText().toString() );
        // The source can only change through the picker in showe(), so the placeholder text here
        // means nothing was confirmed.
        if (laiyuan.getText().toString().trim().equals("请选择")) {
            com.pedaily.yc.ycdialoglib.toast.ToastUtils.showRoundRectToast("请选择客户来源");
            return;
        }
        params.put("laiyuan",laiyuan.getText().toString().trim());
        params.put("custom_name",et_name.getText().toString());
        // Only emptiness is checked; the phone text goes out as entered, under spare_phone.
        if (TextUtils.isEmpty(et_phone.getText().toString())) {
            com.pedaily.yc.ycdialoglib.toast.ToastUtils.showRoundRectToast("请输入电话");
            return;
        }
        params.put("spare_phone",et_phone.getText().toString());

        if (TextUtils.isEmpty(make.getText().toString())) {
            com.pedaily.yc.ycdialoglib.toast.ToastUtils.showRoundRectToast("请输入需求描述");
            return;
        }
        params.put("remark",make.getText().toString());
        // head_picture is an empty string when no picture was chosen, or when an upload failed or
        // has not finished yet.
        if(img.size()>0){
            params.put("head_picture",img.get(0));
        }else{
            params.put("head_picture","");
        }
        // The whole map becomes one JSON string sent as the data parameter. user_uuid and agent
        // both carry the first userbase entry's uuid.
        String strs = com.alibaba.fastjson.JSON.toJSONString(params);
        Log.e("开始装载数据=CID=", strs + "=开始装载数据");
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }

        loading = new LoadingDialog(this, "请稍后...", R.mipmap.rp_load_dark_1);
        loading.show();
        // The endpoint is built from the first domain entry's base URL, the same base the preset
        // head pictures use.
        OkHttpUtils.post()
                .url(App.getApp().getDoname().get(0).getUrl() + "/index/Main/custom_info_add")
                .addParams("user_uuid", App.getApp().getUserbase().get(0).getUuid())
                .addParams("agent", App.getApp().getUserbase().get(0).getUuid())
                .addParams("data", strs).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        // On a network error the screen stays open with its input, so the user can
                        // try again.
                        loading.dismiss();
                        com.pedaily.yc.ycdialoglib.toast.ToastUtils.showRoundRectToast("保存失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loading.dismiss();
                        // Only a parsed code of 200 counts as success and closes the screen; any
                        // other code shows the failure toast and keeps the form.
                        ServData servData = com.alibaba.fastjson.JSON.parseObject(response, ServData.class);
                        if (servData.getCode() != 200) {
                            com.pedaily.yc.ycdialoglib.toast.ToastUtils.showRoundRectToast("保存失败");
                            return;
                        }
                        com.pedaily.yc.ycdialoglib.toast.ToastUtils.showRoundRectToast("保存成功");
                        finish();
                    }
                });
    }
    /**
     * Runs the same checks in the same order as save(), but uses the short-toast ToastUtils. When
     * all pass, it copies the form into addCusBean: the phone fills both the custom and spare
     * phone, and the source becomes the community type. It then wraps addCusBean in a RequestBean
     * for PROTOCOL_ADD_CUSTOMER.
     */
    private void setEtParam() {
        List<category> track_list = new ArrayList<>();
        for (int i = 0; i < purchaseIntents.size(); i++) {
            if (purchaseIntents.get(i).isCheck()) {
                        category track = new category();
                        track.setId(purchaseIntents.get(i).getId());
                        track.setName(purchaseIntents.get(i).getName());
                        track_list.add(track);
            }
        }
        if (track_list.size()==0){
            ToastUtils.showShortToast(this,"请至少选择一项客户类别");
            return;
        }
        List<category> track_type_list = new ArrayList<>();
        for (int i = 0; i < districts.size(); i++) {
            if (districts.get(i).isCheck()) {
                category track_type = new category();
                track_type.setId(districts.get(i).getId());
                track_type.setName(districts.get(i).getName());
                track_type_list.add(track_type);
            }
        }
        if (track_type_list.size()==0){
            ToastUtils.showShortToast(this,"请至少选择一项购房城区");
            return;
        }
        String cc = JSONObject.toJSONString(track_list);
        String userCategoryJson = JSONObject.toJSONString(track_type_list);
        addCusBean.setUser_purchase(cc);
        addCusBean.setUser_category(userCategoryJson);

        if (TextUtils.isEmpty(et_name.getText().toString())){
            ToastUtils.showShortToast(this,"请输入客户姓名");
            return;
        }
        if (laiyuan.getText().toString().trim().equals("请选择")){
            ToastUtils.showShortToast(this,"请选择客户来源");
            return;
        }
        if (TextUtils.isEmpty(et_phone.getText().toString())){
            ToastUtils.showShortToast(this,"请输入电话");
            return;
        }
        if (TextUtils.isEmpty(make.getText().toString())){
            ToastUtils.showShortToast(this,"请输入需求描述");
            return;
        }
        addCusBean.setCustomName(et_name.getText().toString());
        addCusBean.setCustomPhone(et_phone.getText().toString());
        addCusBean.setSparePhone(et_phone.getText().toString());
        addCusBean.setCommunityType(laiyuan.getText().toString().trim());
        addCusBean.setRemark(make.getText().toString());
        addCusBean.setCustomType("0");
        addCusBean.setUrl("yfh-agency/agency.do");
        addCusBean.setProtocol(ProtocolConstant.PROTOCOL_ADD_CUSTOMER);
        RequestBean requestBean = RequestParam.createRequestHandle(this, addCusBean.getProtocol());
        requestBean.setReq(addCusBean);
        JSON.toJSONString(requestBean);
    }
    /**
     * Offers eight fixed source names as a one-level wheel in a bottom dialog. Only confirming
     * writes a choice into laiyuan, which is the value save() checks against its placeholder.
     */
    public void showe(){
        String[] arr1 = {"58端口","进店客户","老客户介绍","亲戚朋友","微信朋友圈","快手","抖音","其他"};
        List<Province> ProvinceList_base = new ArrayList<>();

        for (int i = 0; i < arr1.length; i++) {
            Province province = new Province();
            province.setName(arr1[i]);
            ProvinceList_base.add(province);
        }
        int padding = Util.dip2px(this, 20);// 20dp
        DefaultCenterDecoration centerDecoration = new DefaultCenterDecoration(this)
                .setLineColor(Color.BLACK) //画笔颜色
                .setMargin(padding, -padding, padding, -padding)
                .setLineWidth(1)
                .setDrawable(0);
        // The 1 makes the picker one level deep, so getSelectedOptions() in onConfirm has one
        // entry. This select listener shows only a toast; the chosen value is written by the
        // dialog's onConfirm below.
        OptionPicker mPicker_base = new OptionPicker.Builder(this, 1, new OptionPicker.OnOptionSelectListener() {
            @Override
            public void onOptionSelect(OptionPicker picker, int[] selectedPositions, OptionDataSet[] selectedOptions) {
                Toast.makeText(UsereditActivity.this, "拦截确定按钮", Toast.LENGTH_LONG).show();
            }
        })
                .dialog(new PickerDialog()).setInterceptor(new BasePicker.Interceptor() {//设置自定义样式
                    @Override
                    public void intercept(PickerView pickerView, LinearLayout.LayoutParams params) {
                        int index = (int) pickerView.getTag();
                        // Every wheel column gets the same text sizes, 15 and 20.
                        pickerView.setTextSize(15, 20);
                    }
                })
                .setCenterDecoration(centerDecoration)
                .create();
        int lrPadding = Util.dip2px(this, 60);// 60dp
        mPicker_base.setPadding(60, lrPadding, 60, lrPadding);
        final PickerDialog pickerDialog_base = (PickerDialog) mPicker_base.dialog();
        final Dialog dialog = pickerDialog_base.getDialog();
        TextView mBaseOptPickerTitleTv = pickerDialog_base.getTitleView();
        mBaseOptPickerTitleTv.setText("请选择城市");
        // Tapping outside the dialog closes it without a choice, which leaves laiyuan at its
        // placeholder.
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        pickerDialog_base.setOnPickerChooseListener(new OnPickerChooseListener() {
            @Override
            public boolean onConfirm() {
                pickerDialog_base.onCancel();
                // Reads the single selected Province, shows its name in the source field and
                // darkens the text from the placeholder color.
                Province province = (Province) mPicker_base.getSelectedOptions()[0];
                laiyuan.setText(province.getName());
                laiyuan.setTextColor(Color.parseColor("#010029"));
                return false;
            }

            @Override
            public void onCancel() {
            }
        });
        mPicker_base.setData(ProvinceList_base);
        String province = "200";
        String city = "210";
        mPicker_base.setSelectedWithValues(province, city, null);
        mPicker_base.show();
    }
    public interface event {
        void success(int code, String type);
    }
    /**
     * Sends addCusBean through NetCall to its own url with PROTOCOL_ADD_CUSTOMER. Only a result of
     * 1 calls success(); errors are just logged and the screen stays open.
     */
    public void httprequest() {
        addCusBean.setCustomType("0");
        addCusBean.setUrl("yfh-agency/agency.do");
        addCusBean.setProtocol(ProtocolConstant.PROTOCOL_ADD_CUSTOMER);
        RequestBean requestBean = RequestParam.createRequestHandle(this, addCusBean.getProtocol());

        requestBean.setReq(addCusBean);
        NetCall netCall = new NetCall();
        netCall.requestData(addCusBean.getUrl(), requestBean, new Subscriber<BackResult>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Log.e(">>>>>>>>>>>>>>>>>>>>>", "onError: ", e);
            }

            @Override
            public void onNext(BackResult result) {
                // Result 1 is saved and closes the screen.
                if (result.getResult() == 1) {
                    success();
                }
            }
        });
    }
    /**
     * Used by httprequest(). This is not the OssUtils callback success(int, ArrayList), which only
     * stores upload URLs.
     */
    public void success() {
        ToastUtils.showShortToast(UsereditActivity.this,"保存成功");
        finish();
    }
}
