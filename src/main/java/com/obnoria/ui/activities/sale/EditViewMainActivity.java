/*
 * Edits one existing customer record. onCreate wires the form and loads two local JSON option
 * lists into checkbox lists through data and initdata. It then fetches the record named by the
 * intent's "id" extra, and initBackView_base fills the fields and checks the saved options. The
 * user sets sex with two buttons, picks a source in a bottom picker, and picks an avatar from
 * presets, the camera or the album, where photos are uploaded and the returned URLs kept in img.
 * save checks the form in a fixed order and posts it as JSON, finishing on code 200. setEtParam
 * and httprequest hold a second submit path over addCusBean through NetCall.
 */
package com.obnoria.ui.activities.sale;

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
import com.alibaba.fastjson.TypeReference;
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
import com.obnoria.model.customer.detail.CusInfoBackBean;
import com.obnoria.model.customer.detail.CusInfoBean;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.net.presenter.NetCall;
import com.obnoria.spannable.PickerDialog;
import com.obnoria.spannable.SoftKeyBoardListener;
import com.obnoria.spannable.areabean;
import com.obnoria.spannable.category;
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

import okhttp3.Call;

import org.jaaksi.pickerview.dataset.OptionDataSet;
import org.jaaksi.pickerview.dialog.OnPickerChooseListener;
import org.jaaksi.pickerview.picker.BasePicker;
import org.jaaksi.pickerview.picker.OptionPicker;
import org.jaaksi.pickerview.util.Util;
import org.jaaksi.pickerview.widget.DefaultCenterDecoration;
import org.jaaksi.pickerview.widget.PickerView;

import rx.Subscriber;

/**
 * Implements OssUtils.OnResultListener so that success(int, ArrayList) and fail receive the
 * outcome of the photo uploads started in upload.
 */
public class EditViewMainActivity extends AppCompatActivity implements OssUtils.OnResultListener {
    private static final String TAG = "UsereditActivity";
    TextView mPublishTextNum;
    TextView et_name;
    TextView laiyuan;
    RoundedImageView adapter_scale_cus_first_icon;
    TextView et_phone;
    EditText make;
            RecyclerView recyleviewsa;
    RecyclerView recylebase;
    /**
     * Adapter over purchaseIntents, kept so initBackView_base can refresh the rows after it marks
     * saved selections.
     */
    BaseQuickAdapter purchaseIntentAdapter;
    /**
     * Adapter over districts, refreshed by initBackView_base the same way.
     */
    BaseQuickAdapter adapter;
    private static final int SEARCH_BUILDING_NAME_CODE = 100;
    public TagFlowLayout seach_flowlayout_b;
    public TagFlowLayout seach_flowlayout_c;
    public TagFlowLayout seach_flowlayout_a;
    TextView tv_sex_men;
    TextView tv_sex_women;
    TagAdapter setAdapter_a;
    TagAdapter setAdapter_b;
    TagAdapter setAdapter_c;
    List<String> dataA = new ArrayList<>();
    List<String> dataB = new ArrayList<>();
    List<String> dataC = new ArrayList<>();
    /**
     * Options loaded from user.json. Each element's check flag is the selection state that save,
     * setEtParam and checkdata read.
     */
    List<areabean.GovAreaDTO> purchaseIntents = new ArrayList<>();
    /**
     * Options loaded from city.json, holding the check flags read by save, setEtParam and
     * checiitem.
     */
    List<areabean.GovAreaDTO> districts = new ArrayList<>();
    /**
     * Avatar-source popup, rebuilt on each showImage call and closed through hidePopupWindow.
     */
    private CommonPopupWindow mChooseImagePopupWindow;
    private boolean isPic = true;
    /**
     * Created on the first camera tap and then reused; onActivityResult reads the photo path it
     * recorded.
     */
    private CusImageCaptureManager captureManager;
    /**
     * Set to 0 by the first button, 2 by the second, or from the loaded record. save and
     * setEtParam map 0 to "103301" and every other value, including the starting 1, to "103302".
     * showImage uses it to choose between the two preset avatar sets.
     */
    int sex = 1;
    //上传图片
    private List<String> imagePaths = new ArrayList<>();
    /**
     * Request code sent with the album picker intent and matched in onActivityResult. The camera
     * intent uses the literal 1 instead.
     */
    private final int REQUEST_CAMERA_CODE = 1006;
    private ScrollView scrollviews;
    /**
     * Record returned by the last successful load. save takes its custom id for the "custid"
     * parameter, or sends an empty string when it is null or has none.
     */
    private CusInfoBackBean.DataBean cusDataBean;
    /**
     * Request bean filled by setEtParam and sent by httprequest; initBackView_base also writes the
     * loaded sex code into it.
     */
    private AddCusBean addCusBean = new AddCusBean();
    /**
     * Intent "id" extra, sent back as the "id" parameter when saving.
     */
    public String userid = "";
    public interface event {public void  success(int code,String url);}
    /**
     * Shared progress dialog. Before creating a new one, each request dismisses and drops the
     * previous one, so at most one is referenced.
     */
    public LoadingDialog loading;
    /**
     * Picture URLs for the avatar. A preset choice, an upload result or the loaded record replaces
     * its contents, and save sends only its first entry as head_picture.
     */
    List<String>img=new ArrayList<>();
    private List<CustomDataBean> mCusDatas = new ArrayList<>();
    private int num = 0;
    /**
     * Wires every view before the network load, so the response handler can write into fields,
     * buttons and adapters that already exist.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_view_main);
        ((RelativeLayout) this.findViewById(R.id.ib_back_layout)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                EditViewMainActivity.this.onBackPressed();
            }
        });
        // Agetinfo reads the same extra again below, so the record fetched and the id saved come
        // from one source.
        userid=getIntent().getStringExtra("id");
        ImageView ib_back = this.findViewById(R.id.ib_back);
        ib_back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                EditViewMainActivity.this.onBackPressed();
            }
        });
        laiyuan = this.findViewById(R.id.laiyuan);
        laiyuan.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens the source picker, whose confirm writes the chosen name into this view.
                showe();
            }
        });
        tv_sex_men = this.findViewById(R.id.tv_sex_men);
        tv_sex_men.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Only the code and the two buttons' colors change. An avatar already chosen is
                // kept, but the next showImage offers the matching preset set.
                sex = 0;
                tv_sex_men.setTextColor(ContextCompat.getColor(EditViewMainActivity.this, R.color.white));
                tv_sex_men.setBackground(ContextCompat.getDrawable(EditViewMainActivity.this, R.drawable.sex_men_choose_new));
                tv_sex_women.setTextColor(ContextCompat.getColor(EditViewMainActivity.this, R.color.c2));
                tv_sex_women.setBackground(ContextCompat.getDrawable(EditViewMainActivity.this, R.drawable.sex_women_unchoose_new));
            }
        });
        tv_sex_women = this.findViewById(R.id.tv_sex_women);
        tv_sex_women.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // A value of 2 rather than 1 still falls in the non-zero branch of the save
                // mapping, so both send the same code.
                sex = 2;
                tv_sex_men.setTextColor(ContextCompat.getColor(EditViewMainActivity.this, R.color.c2));
                tv_sex_men.setBackground(ContextCompat.getDrawable(EditViewMainActivity.this, R.drawable.sex_men_unchoose_new));
                tv_sex_women.setTextColor(ContextCompat.getColor(EditViewMainActivity.this, R.color.white));
                tv_sex_women.setBackground(ContextCompat.getDrawable(EditViewMainActivity.this, R.drawable.sex_women_choose_new));
            }
        });
        adapter_scale_cus_first_icon = this.findViewById(R.id.adapter_scale_cus_first_icon);
        // Shows the add icon until initBackView_base loads the saved head picture or the user
        // picks one.
        Glide.with(EditViewMainActivity.this).load(R.drawable.addicon).into(adapter_scale_cus_first_icon);
        adapter_scale_cus_first_icon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The argument becomes the album picker's maximum, so only one photo can be
                // chosen.
                showImage(1);
            }
        });
        LinearLayout savebtn = this.findViewById(R.id.savebtn);
        savebtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // save does all validation; nothing is sent while any check fails.
                save();
            }
        });
        LinearLayout encelbtn = this.findViewById(R.id.encelbtn);
        encelbtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Leaves without a result or any request, discarding edits.
                finish();
            }
        });
        et_name = this.findViewById(R.id.et_name);
        et_phone = this.findViewById(R.id.et_phone);
        mPublishTextNum = this.findViewById(R.id.mPublishTextNum);
        make = this.findViewById(R.id.make);
        make.addTextChangedListener(new TextWatcher() {
            // Holds the text from the latest onTextChanged so afterTextChanged can measure it.
            private CharSequence currentText;
            int selectionStart;
            int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                currentText = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // currentText is the text last passed to onTextChanged, so the counter shows the
                // current length out of 300.
                mPublishTextNum.setText(currentText.length() + "/" + "300");
                // Cursor positions are read before any trimming, because setText below resets the
                // selection.
                selectionStart = make.getSelectionStart();
                selectionEnd = make.getSelectionEnd();

                if (currentText.length() > 300) {

                    // Removes the characters just before the cursor that pushed the count past
                    // 300, or the tail when the cursor is too near the start. Example: with 300
                    // characters and the cursor at the end, typing one more gives 301 with the
                    // cursor at 301, and deleting 300..301 leaves 300.
                    int excess = s.length() - 300;
                    int deleteStart = selectionEnd >= excess ? selectionEnd - excess : 300;
                    s.delete(deleteStart, deleteStart + excess);
                    int tempSelection = selectionEnd;
                    make.setText(s);
                    make.setSelection(tempSelection);

                    // Shown only when text was cut, so the user learns why the input stopped.
                    ToastUtils.showShortToast(EditViewMainActivity.this, "最多可以输入300字");

                }
            }
        });
        //修改状态栏颜色
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        //修改侧滑返回界面的状态栏颜色
        StatusBarUtil.setColorForSwipeBack(this, getResources().getColor(R.color.white), 0);
        //当状态栏是白色时，图标变灰
        StatusBarUtil.setLightMode(this);
        // Loads both option lists and builds their adapters before the keyboard listener and the
        // record fetch are set up.
        data();
        scrollviews = (ScrollView) this.findViewById(R.id.scrollviews);
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // Only the description field triggers scrolling, because it sits at the bottom of
                // the scroll view and the keyboard would cover it.
                if (make.isFocused()) {
                    scrollviews.fullScroll(scrollviews.FOCUS_DOWN);
                    // ScrollView.fullScroll may move focus to another view while scrolling, so
                    // after 800 ms focus is requested back on the description field.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            make.setFocusable(true);
                            make.setFocusableInTouchMode(true);
                            make.requestFocus();
                        }
                    }, 800);
                }
            }

            @Override
            public void keyBoardHide(int height) {
                // Returns to the top once the keyboard closes, undoing the scroll done for the
                // description field.
                scrollviews.fullScroll(scrollviews.FOCUS_UP);
            }
        });
        // Called after data(), so purchaseIntents, districts and both adapters already exist when the response
        // marks the saved selections.
        Agetinfo(getIntent().getStringExtra("id"));
    }

    /**
     * Fetches a record through the NetCall protocol path instead of the HTTP endpoint used by
     * Agetinfo, and passes the parsed result to success(CusInfoBackBean).
     */
    public void getinfo(String custId) {
        CusInfoBean clientInfoBean = new CusInfoBean();
        clientInfoBean.setId(custId);
        clientInfoBean.setUrl("yfh-agency/agency.do");
        clientInfoBean.setShowLoading(true);
        // The current user's uuid is the first entry of the app's user base list; the same value
        // goes into both user and flag.
        clientInfoBean.setCurrentUser(App.getApp().getUserbase().get(0).getUuid());
        clientInfoBean.setFlag(App.getApp().getUserbase().get(0).getUuid());
        clientInfoBean.setProtocol(ProtocolConstant.PROTOCOL_NEW_GET_CUS_INFO);

        RequestBean requestBean = RequestParam.createRequestHandle(this, clientInfoBean.getProtocol());
        requestBean.setReq(clientInfoBean);
        new NetCall().requestData(clientInfoBean.getUrl(), requestBean, new Subscriber<BackResult>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                android.util.Log.e(">>>>>>>>>>>>>>>>>>>>>", "onError: ", e);
            }

            @Override
            public void onNext(BackResult clientInfoBackBean) {
                // The response body is a JSON string inside BackResult, so it is parsed again with
                // Gson into the record type.
                CusInfoBackBean backBean = new Gson().fromJson(clientInfoBackBean.getParamBody(), CusInfoBackBean.class);
                success(backBean);
            }
        });
    }

    /**
     * Loads the record over HTTP POST. The base URL, business id and city code come from the first
     * entry of the app's domain list, and the user uuid fills both user_uuid and agent.
     */
    public void Agetinfo(String custId) {
        // Any dialog left from an earlier request is closed first so it does not stay on screen
        // after being replaced.
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
        loading = new LoadingDialog(this, "请稍后...", R.mipmap.rp_load_dark_1);
        loading.show();
        OkHttpUtils
                .post()
                .url(App.getApp().getDoname().get(0).getUrl() + "/index/Main/getcustinfo")
                .addParams("user_uuid", App.getApp().getUserbase().get(0).getUuid())
                .addParams("agent", App.getApp().getUserbase().get(0).getUuid())
                .addParams("id", custId)
                .addParams("type", "editview")
                .addParams("state", "1")
                .addParams("main_id", App.getApp().getDoname().get(0).getB_id())
                .addParams("citycode", App.getApp().getDoname().get(0).getC_id()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A network failure only closes the dialog, leaving the form with its empty
                // defaults.
                loading.dismiss();

            }

            @Override
            public void onResponse(String response, int id) {
                loading.dismiss();

                // Responses are wrapped in ServData; only code 200 means the data field holds a
                // record.
                ServData baseData = JSON.parseObject(response, ServData.class);
                if (baseData.getCode() == 200) {
                    // data is turned back into a JSON string and parsed again, because ServData
                    // holds it untyped.
                    CusInfoBackBean cusInfoBackBean = JSON.parseObject(baseData.getData().toString(), CusInfoBackBean.class);
                    cusDataBean = cusInfoBackBean.getData();
                    initBackView_base(cusInfoBackBean.getData());
                } else {
                    // Any code other than 200 leaves the form untouched and only shows a toast.
                    com.pedaily.yc.ycdialoglib.toast.ToastUtils.showRoundRectToast("获取客户资料失败");
                }

            }
        });
    }

    /**
     * Checks run in this order: categories, districts, name, source, phone, description. The first
     * that fails shows its toast and returns before any request. A form with two categories, one
     * district, a name, a chosen source, a phone and a description passes every check.
     */
    public void save() {
        Map<String, String> map = new HashMap<>();
        List<category> SetCustCategory = new ArrayList<>();
        // Only checked rows are collected, as id and name pairs; unchecked rows are left out
        // entirely.
        for (int i = 0; i < purchaseIntents.size(); i++) {
            if (purchaseIntents.get(i).isCheck()) {
                category customCategory = new category();
                customCategory.setId(purchaseIntents.get(i).getId());
                customCategory.setName(purchaseIntents.get(i).getName());
                SetCustCategory.add(customCategory);
            }
        }
        // At least one category is required. The checkbox listeners already stop the last box
        // being unchecked, but nothing is checked until the user or the loaded record checks one.
        if (SetCustCategory.size() == 0) {
            com.pedaily.yc.ycdialoglib.toast.ToastUtils.showRoundRectToast("请至少选择一项客户类别");
            return;
        }
        List<category> SetCateCategory = new ArrayList<>();
        for (int i = 0; i < districts.size(); i++) {
            if (districts.get(i).isCheck()) {
                category customCategory = new category();
                customCategory.setId(districts.get(i).getId());
                customCategory.setName(districts.get(i).getName());
                SetCateCategory.add(customCategory);
            }
        }
        if (SetCateCategory.size() == 0) {
            com.pedaily.yc.ycdialoglib.toast.ToastUtils.showRoundRectToast("请至少选择一项购房城区");
            return;
        }
        // Both selections travel as JSON array strings nested inside the outer data JSON.
        String majors = JSONObject.toJSONString(SetCustCategory);
        String categorys = JSONObject.toJSONString(SetCateCategory);
        // purchaseIntents goes out as "user_purchase" and districts as "user_category". initBackView_base reads
        // these two keys back into the same two lists, so both sides must change together.
        map.put("user_purchase", majors);
        map.put("user_category", categorys);
        // Only sex 0 sends "103301"; 1 and 2 both send "103302".
        if (sex == 0) {
            //男
            map.put("sex", "103301");
        } else {
            //女
            map.put("sex", "103302");
        }
        // isEmpty does not trim, so a name of only spaces passes.
        if (TextUtils.isEmpty(et_name.getText().toString())) {
            com.pedaily.yc.ycdialoglib.toast.ToastUtils.showRoundRectToast("请输入客户姓名");
            return;
        } else {
            map.put("custom_name", et_name.getText().toString());
        }
        // "请选择" is the placeholder that initBackView_base writes when the record has no source, so
        // its presence means nothing was picked.
        if (laiyuan.getText().toString().trim().equals("请选择")) {
            com.pedaily.yc.ycdialoglib.toast.ToastUtils.showRoundRectToast("请选择客户来源");
            return;
        }
        map.put("laiyuan", laiyuan.getText().toString().trim());
        map.put("custom_name", et_name.getText().toString());
        if (TextUtils.isEmpty(et_phone.getText().toString())) {
            com.pedaily.yc.ycdialoglib.toast.ToastUtils.showRoundRectToast("请输入电话");
            return;
        } else {
            map.put("spare_phone", et_phone.getText().toString());
        }

        if (TextUtils.isEmpty(make.getText().toString())) {
            com.pedaily.yc.ycdialoglib.toast.ToastUtils.showRoundRectToast("请输入需求描述");
            return;
        } else {
            map.put("remark", make.getText().toString());
        }
        // Only the first URL is sent. Without any picture the key is still present with an empty
        // value.
        if (img.size() > 0) {
            map.put("head_picture", img.get(0));
        } else {
            map.put("head_picture", "");
        }
        // Every form value goes into this one JSON string, posted as the single "data" parameter.
        String data = JSON.toJSONString(map);
        String s = "";
        // A null bean, a null id or an empty id all leave custid as an empty string.
        if (cusDataBean != null && cusDataBean.getCustomId() != null) {
            if (!cusDataBean.getCustomId().equals("")) {
                s = cusDataBean.getCustomId();
            }
        }
        Log.e("开始装载数据=CID=", data + "=开始装载数据");
        // The loading dialog from an earlier step is replaced so only this request's dialog is
        // referenced when the callbacks dismiss it.
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
        loading = new LoadingDialog(this, "请稍后...", R.mipmap.rp_load_dark_1);
        loading.show();
        OkHttpUtils
                .post()
                .url(App.getApp().getDoname().get(0).getUrl() + "/index/Main/edituser")
                .addParams("user_uuid", App.getApp().getUserbase().get(0).getUuid())
                .addParams("agent", App.getApp().getUserbase().get(0).getUuid())
                .addParams("id", userid)
                .addParams("custid", s)
                .addParams("data", data)
                .addParams("main_id", App.getApp().getDoname().get(0).getB_id())
                .addParams("citycode", App.getApp().getDoname().get(0).getC_id()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loading.dismiss();
                com.pedaily.yc.ycdialoglib.toast.ToastUtils.showRoundRectToast("保存失败");
            }

            @Override
            public void onResponse(String response, int id) {
                loading.dismiss();
                ServData baseData = JSON.parseObject(response, ServData.class);
                // Code 200 closes the screen. Every other code keeps the form open so the user can
                // retry.
                if (baseData.getCode() == 200) {
                    com.pedaily.yc.ycdialoglib.toast.ToastUtils.showRoundRectToast("保存成功");
                    finish();

                } else {
                    com.pedaily.yc.ycdialoglib.toast.ToastUtils.showRoundRectToast("获取客户资料失败");
                }

            }
        });
    }

    /**
     * Safe to call before any popup exists, since it checks for null first.
     */
    final void hidePopupWindow() {
        if (mChooseImagePopupWindow != null) {
            mChooseImagePopupWindow.dismiss();
        }
    }

    /**
     * Builds the bottom popup with camera, album, cancel and three preset avatars. type limits how
     * many album photos can be picked.
     */
    public void showImage(int type) {
        // Copied into a final local so the album click listener can use it.
        final int maxTotal = type;

        // The layout is inflated and measured once only to learn its height for the popup's size;
        // the popup inflates its own copy.
        View view1 = LayoutInflater.from(this).inflate(R.layout.popup_up_base, null);
        CommonUtil.measureWidthAndHeight(view1);
        // Full width, the measured height, and a 0.5 background level; the listener below wires
        // the popup's inflated view.
        mChooseImagePopupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popup_up_base)
                .setAnimationStyle(R.style.dialog_pickerview)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, view1.getMeasuredHeight())
                .setBackGroundLevel(0.5f)
                .setViewOnclickListener((view, layoutResId) -> {
                    // Opens the camera. The result comes back with request code 1 and is read
                    // through captureManager.
                    TextView tv_camera = view.findViewById(R.id.tv_camera);
                    tv_camera.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                if (captureManager == null) {
                                    captureManager = new CusImageCaptureManager(EditViewMainActivity.this);
                                }
                                // dispatchTakePictureIntent can throw IOException, which is shown
                                // as a no-camera toast instead of opening the camera.
                                startActivityForResult(captureManager.dispatchTakePictureIntent(), 1);
                            } catch (IOException e) {
                                DialogUIUtils.showToast(getResources().getString(R.string.msg_no_camera));
                                e.printStackTrace();
                            }
                            // The popup closes whether or not the camera could be started.
                            hidePopupWindow();
                        }
                    });

                    // A fresh empty list on each popup, so the album picker never starts with
                    // earlier choices preselected.
                    ArrayList<String> selectedPaths = new ArrayList<>();
                    RoundedImageView imagea = view.findViewById(R.id.imagea);
                    RoundedImageView imageb = view.findViewById(R.id.imageb);
                    RoundedImageView imagec = view.findViewById(R.id.imagec);
                    // The preset pictures follow the current sex value: 0 shows one set, any other
                    // value the other.
                    if (sex == 0) {
                        Glide.with(EditViewMainActivity.this).load(R.drawable.asex).into(imagea);
                        Glide.with(EditViewMainActivity.this).load(R.drawable.bsex).into(imageb);
                        Glide.with(EditViewMainActivity.this).load(R.drawable.csex).into(imagec);
                    } else {
                        Glide.with(EditViewMainActivity.this).load(R.drawable.aasex).into(imagea);
                        Glide.with(EditViewMainActivity.this).load(R.drawable.absex).into(imageb);
                        Glide.with(EditViewMainActivity.this).load(R.drawable.acsex).into(imagec);
                    }
                    imagea.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // A preset shows its local drawable in the preview and stores the
                            // matching server URL, so no upload is needed. img is cleared first,
                            // so only this choice remains.
                            if (sex == 0) {
                                Glide.with(EditViewMainActivity.this).load(R.drawable.asex).into(adapter_scale_cus_first_icon);
                                // The URL is built from the first domain entry plus a fixed path,
                                // for example base + "/assets/head/asex.png".
                                String url = App.getApp().getDoname().get(0).getUrl() + "/assets/head/asex.png";
                                img.clear();
                                img.add(url);
                            } else {
                                Glide.with(EditViewMainActivity.this).load(R.drawable.aasex).into(adapter_scale_cus_first_icon);
                                String url = App.getApp().getDoname().get(0).getUrl() + "/assets/head/aasex.png";
                                img.clear();
                                img.add(url);
                            }
                            hidePopupWindow();
                        }
                    });
                    imageb.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (sex == 0) {
                                Glide.with(EditViewMainActivity.this).load(R.drawable.bsex).into(adapter_scale_cus_first_icon);
                                String url = App.getApp().getDoname().get(0).getUrl() + "/assets/head/bsex.png";
                                img.clear();
                                img.add(url);
                            } else {
                                Glide.with(EditViewMainActivity.this).load(R.drawable.absex).into(adapter_scale_cus_first_icon);
                                String url = App.getApp().getDoname().get(0).getUrl() + "/assets/head/absex.png";
                                img.clear();
                                img.add(url);
                            }
                            hidePopupWindow();
                        }
                    });
                    imagec.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (sex == 0) {
                                Glide.with(EditViewMainActivity.this).load(R.drawable.csex).into(adapter_scale_cus_first_icon);
                                String url = App.getApp().getDoname().get(0).getUrl() + "/assets/head/csex.png";
                                img.clear();
                                img.add(url);

                            } else {
                                Glide.with(EditViewMainActivity.this).load(R.drawable.acsex).into(adapter_scale_cus_first_icon);
                                String url = App.getApp().getDoname().get(0).getUrl() + "/assets/head/acsex.png";
                                img.clear();
                                img.add(url);
                            }
                            hidePopupWindow();
                        }
                    });
                    // Opens the photo picker with the camera hidden, limited to maxTotal photos;
                    // the result returns under REQUEST_CAMERA_CODE.
                    TextView tv_album = view.findViewById(R.id.tv_album);
                    tv_album.setOnClickListener(v -> {
                        PhotoPickerIntent intent = new PhotoPickerIntent(EditViewMainActivity.this);
                        intent.setSelectModel(SelectModel.MULTI);
                        intent.setShowCarema(false);
                        intent.setMaxTotal(maxTotal);
                        intent.setSelectedPaths(selectedPaths);
                        startActivityForResult(intent, REQUEST_CAMERA_CODE);
                        hidePopupWindow();
                    });

                    TextView cencel = view.findViewById(R.id.tv_cancel);

                    cencel.setOnClickListener(v -> {
                        hidePopupWindow();
                    });
                    // Returning true consumes touches on the popup's root, and any touch there
                    // that no child button takes closes the popup.
                    view.setOnTouchListener((v, event) -> {
                        hidePopupWindow();
                        return true;
                    });
                })
                .create();
        // Shown at the bottom of the content view, full width.
        mChooseImagePopupWindow.showAtLocation(findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }

    public void data() {
        // user.json fills purchaseIntents and city.json fills districts. initdata hands these same list objects
        // to the adapters, so setCheck on a row is what the lists show after a refresh.
        String ca = LocalJsonResolutionUtils.getJson(this, "user.json");
        areabean areabeans = new Gson().fromJson(ca, areabean.class);
        purchaseIntents.addAll(areabeans.getGovArea());
        String ca1 = LocalJsonResolutionUtils.getJson(this, "city.json");
        areabean areabeans1 = new Gson().fromJson(ca1, areabean.class);
        districts.addAll(areabeans1.getGovArea());
        // Runs only after both lists are filled, so the adapters bind to complete data.
        initdata();
    }

    /**
     * Returns true only when more than one row of purchaseIntents is checked, which is when one may be
     * unchecked and one still remain. Example: two checked gives true; one checked gives false.
     */
    public boolean checkdata() {
        // Counts checked rows in one pass; the count includes the row being unchecked, because its
        // flag is not yet cleared when this runs.
        int ss = 0;
        for (int i = 0; i < purchaseIntents.size(); i++) {
            if (purchaseIntents.get(i).isCheck()) {
                ss++;
            }
        }
        if (ss > 1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Same count over districts: true only with two or more rows checked.
     */
    public boolean checiitem() {
        int ss = 0;
        for (int i = 0; i < districts.size(); i++) {
            if (districts.get(i).isCheck()) {
                ss++;
            }
        }
        if (ss > 1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Builds two vertical checkbox lists that share the checkboxitem layout, one over
     * purchaseIntents and one over districts. Both enforce that at least one row stays checked.
     */
    public void initdata() {
        recyleviewsa = this.findViewById(R.id.recyleviewsa);
        recyleviewsa.setLayoutManager(new LinearLayoutManager(EditViewMainActivity.this, LinearLayoutManager.VERTICAL, false));//此处调整横向或竖向排列
        // The adapter binds directly to purchaseIntents, so flag changes show after
        // notifyDataSetChanged without copying the list.
        BaseQuickAdapter adapte = new BaseQuickAdapter<areabean.GovAreaDTO, BaseViewHolder>(R.layout.checkboxitem, purchaseIntents) {
            @Override
            protected void convert(BaseViewHolder helper, areabean.GovAreaDTO item) {
                TextView customerType = helper.getView(R.id.tv_sort_type);
                customerType.setText(item.getName());

                SmoothCheckBox checkBox = helper.getView(R.id.checkbox);
                // The listener is set before setChecked below, replacing any listener left on a
                // recycled holder, so it always refers to this row's item.
                checkBox.setOnCheckedChangeListener(new SmoothCheckBox.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(SmoothCheckBox ch, boolean isChecked) {
                        // Only presses count. The setChecked calls made while binding, or when
                        // reverting below, are ignored here, so they never write back into the
                        // item.
                        if (ch.isPressed()) {
                            if (isChecked) {
                                item.setCheck(true);
                            } else {
                                // If this row and one other are checked, the count is 2 and the
                                // uncheck is kept. If only this row is checked, the count is 1 and
                                // the box is turned back on.
                                if (checkdata()) {
                                    item.setCheck(false);
                                } else {
                                    com.pedaily.yc.ycdialoglib.toast.ToastUtils.showRoundRectToast("最少保留一个");
                                    // Re-checking the box and the flag together keeps the view and
                                    // the model the same.
                                    ch.setChecked(true);
                                    item.setCheck(true);
                                }
                            }
                        }
                    }
                });
                // Binding always sets the box from the flag, so a recycled view never keeps the
                // previous row's checked look.
                if (item.isCheck()) {
                    checkBox.setChecked(true);
                } else {
                    checkBox.setChecked(false);
                }
            }
        };
        purchaseIntentAdapter = adapte;
        recyleviewsa.setAdapter(adapte);

        recylebase = this.findViewById(R.id.recylebase);
        recylebase.setLayoutManager(new LinearLayoutManager(EditViewMainActivity.this, LinearLayoutManager.VERTICAL, false));//此处调整横向或竖向排列
        // Same behavior over districts, with checiitem supplying the at-least-one rule.
        BaseQuickAdapter adapters = new BaseQuickAdapter<areabean.GovAreaDTO, BaseViewHolder>(R.layout.checkboxitem, districts) {
            @Override
            protected void convert(BaseViewHolder helper, areabean.GovAreaDTO item) {
                TextView customerType = helper.getView(R.id.tv_sort_type);
                customerType.setText(item.getName());
                SmoothCheckBox checkBox = helper.getView(R.id.checkbox);
                checkBox.setOnCheckedChangeListener(new SmoothCheckBox.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(SmoothCheckBox ch, boolean isChecked) {
                        if (ch.isPressed()) {
                            if (isChecked) {
                                item.setCheck(true);
                            } else {
                                // Two checked districts allow unchecking one; a single checked
                                // district is kept on with a toast.
                                if (checiitem()) {
                                    item.setCheck(false);
                                } else {
                                    com.pedaily.yc.ycdialoglib.toast.ToastUtils.showRoundRectToast("最少保留一个");
                                    ch.setChecked(true);
                                    item.setCheck(true);
                                }
                            }
                        }
                    }
                });
                if (item.isCheck()) {
                    checkBox.setChecked(true);
                } else {
                    checkBox.setChecked(false);
                }
            }
        };
        // Stored so initBackView_base can refresh this list after marking saved districts.
        adapter = adapters;
        recylebase.setAdapter(adapters);
    }

    /**
     * Handles the camera result (code 1) and the album result (REQUEST_CAMERA_CODE). Both preview
     * the first image, show a dialog and call upload about two seconds later.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed pickers leave the preview and img as they were.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                // The manager must exist and hold a photo path; otherwise the camera result is
                // ignored.
                if (captureManager != null && captureManager.getCurrentPhotoPath() != null) {
                    // Adds the new photo to the device gallery before it is used here.
                    captureManager.galleryAddPic();
                    if (isPic) {
                        // The path replaces imagePaths; the preview and the upload start
                        // from entry 0.
                        imagePaths = new ArrayList<>();
                        imagePaths.add(captureManager.getCurrentPhotoPath());
                        if (imagePaths.size() > 0) {
                            String url = imagePaths.get(0);
                            // The preview loads the local file at once and falls back to icon1 if
                            // it fails; img changes only when the upload reports success.
                            Glide.with(EditViewMainActivity.this).load(url).error(R.drawable.icon1).into(adapter_scale_cus_first_icon);
                            if (loading != null) {
                                loading.dismiss();
                                loading = null;
                            }
                            loading = new LoadingDialog(this, "正在处理...", R.mipmap.rp_load_dark_1);
                            loading.show();
                            // The upload starts 1999 ms after the dialog appears; until success
                            // runs, img still holds the earlier picture.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    upload(imagePaths);
                                }
                            }, 1999);
                        }
                    }
                }
            }
            if (requestCode == REQUEST_CAMERA_CODE) {
                if (isPic) {
                    // The picker returns its choices under "select_result"; that list becomes
                    // imagePaths and is what gets uploaded.
                    ArrayList<String> mSelectPath = data.getStringArrayListExtra("select_result");
                    imagePaths = mSelectPath;
                    // An empty selection skips the preview, the dialog and the upload.
                    if (imagePaths.size() > 0) {
                        String url = imagePaths.get(0);
                        Glide.with(EditViewMainActivity.this).load(url).error(R.drawable.icon1).into(adapter_scale_cus_first_icon);
                        if (loading != null) {
                            loading.dismiss();
                            loading = null;
                        }
                        loading = new LoadingDialog(this, "正在处理...", R.mipmap.rp_load_dark_1);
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
        }
    }

    /**
     * Upload callback: it closes the dialog and replaces img with the returned URLs, so save sends
     * the first of them. The type argument is not read here.
     */
    @Override
    public void success(int type, ArrayList<String> url) {
        if (loading != null) {
            loading.dismiss();
        }
        // Clearing first means an earlier preset or loaded picture is dropped even if the list
        // returned is empty.
        img.clear();
        for (int i = 0; i < url.size(); i++) {
            img.add(url.get(i));
        }
    }

    /**
     * Closes the dialog and shows a toast. img keeps its old value, so save still sends the
     * earlier picture.
     */
    @Override
    public void fail() {
        if (loading != null) {
            loading.dismiss();
        }
        com.pedaily.yc.ycdialoglib.toast.ToastUtils.showRoundRectToast("图片处理失败");
    }

    public void upload(List<String> urls) {
        // 上传至 OSS
        ArrayList<String> datas = (ArrayList<String>) urls;
        // Creating the object with this activity as listener starts the work, whose outcome
        // arrives through success or fail.
        new OssUtils(EditViewMainActivity.this, datas, 2, this);
    }

    /**
     * Opens a one-column bottom picker over eight fixed source names. Confirming writes the chosen
     * name into the source field.
     */
    public void showe() {
        // The same strings become picker options and then the text saved as the source.
        String[] sourceNames = {"58端口", "进店客户", "老客户介绍", "亲戚朋友", "微信朋友圈", "快手", "抖音", "其他"};
        List<Province> SetCustCategory = new ArrayList<>();
        for (int i = 0; i < sourceNames.length; i++) {
            Province province = new Province();
            province.setName(sourceNames[i]);
            SetCustCategory.add(province);
        }

        // A 20 dp margin is turned into pixels and applied to the center decoration, positive on
        // one side of each pair and negative on the other.
        int margin = Util.dip2px(this, 20);
        DefaultCenterDecoration centerDecoration = new DefaultCenterDecoration(this)
                .setLineColor(Color.BLACK)
                .setMargin(margin, -margin, margin, -margin)
                .setLineWidth(1)
                .setDrawable(0);
        // The 1 gives the picker one column; the select listener only shows a toast, and the real
        // choice is taken in onConfirm below.
        OptionPicker mPicker_base = new OptionPicker.Builder(this, 1, new OptionPicker.OnOptionSelectListener() {
            @Override
            public void onOptionSelect(OptionPicker picker, int[] selectedPositions,
                                       OptionDataSet[] options) {
                Toast.makeText(EditViewMainActivity.this, "拦截确定按钮", Toast.LENGTH_LONG).show();
            }
        }).dialog(new PickerDialog())
                .setInterceptor(new BasePicker.Interceptor() {
                    @Override
                    public void intercept(PickerView view, LinearLayout.LayoutParams params) {

                        int pos = (Integer) view.getTag();
                        view.setTextSize(15, 20);

                    }
                }).setCenterDecoration(centerDecoration)
                .create();
        int dp60 = Util.dip2px(this, 60);
        // Horizontal padding is 60 raw pixels, while vertical padding is 60 dp converted to
        // pixels.
        mPicker_base.setPadding(60, dp60, 60, dp60);

        final PickerDialog pickerDialog_base = (PickerDialog) mPicker_base.dialog();
        Dialog dialog = pickerDialog_base.getDialog();
        pickerDialog_base.getTitleView().setText("请选择城市");
        // 点击外部可消失
        dialog.setCanceledOnTouchOutside(true);

        // Places the picker dialog at the bottom of the window, like the avatar popup.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        pickerDialog_base.setOnPickerChooseListener(new OnPickerChooseListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public boolean onConfirm() {
                // Closes the dialog first, then reads the selection from the picker, which is
                // still available.
                pickerDialog_base.onCancel();
                // With one column only index 0 exists; the option is the Province built above, so
                // its name is a source string.
                Province province = (Province) mPicker_base.getSelectedOptions()[0];
                laiyuan.setText(province.getName());
                // Black text marks a real choice instead of the placeholder.
                laiyuan.setTextColor(Color.parseColor("#000000"));
                return false;
            }
        });
        // Data is set after the dialog is configured and before show.
        mPicker_base.setData(SetCustCategory);
        mPicker_base.setSelectedWithValues("200", "210", null);
        mPicker_base.show();
    }


    /**
     * Runs the same required checks as save but reports them with short toasts. Only when all pass
     * does it fill addCusBean and call httprequest.
     */
    private void setEtParam() {
        List<category> SetCustCategory = new ArrayList<>();
        for (int i = 0; i < purchaseIntents.size(); i++) {
            if (purchaseIntents.get(i).isCheck()) {
                category customCategory = new category();
                customCategory.setId(purchaseIntents.get(i).getId());
                customCategory.setName(purchaseIntents.get(i).getName());
                SetCustCategory.add(customCategory);
            }
        }
        if (SetCustCategory.size() == 0) {
            ToastUtils.showShortToast(this, "请至少选择一项客户类别");
            return;
        }
        List<category> SetCateCategory = new ArrayList<>();
        for (int i = 0; i < districts.size(); i++) {
            if (districts.get(i).isCheck()) {
                category customCategory = new category();
                customCategory.setId(districts.get(i).getId());
                customCategory.setName(districts.get(i).getName());
                SetCateCategory.add(customCategory);
            }
        }
        if (SetCateCategory.size() == 0) {
            ToastUtils.showShortToast(this, "请至少选择一项购房城区");
            return;
        }
        String majors = JSONObject.toJSONString(SetCustCategory);
        String categorys = JSONObject.toJSONString(SetCateCategory);
        // Selections are stored as JSON array strings, the same form save sends.
        addCusBean.setUser_purchase(majors);
        addCusBean.setUser_category(categorys);
        if (sex == 0) {
            addCusBean.setSex("103301");
        } else {
            addCusBean.setSex("103302");
        }
        // The else-if chain stops at the first missing value: name, source, phone, then
        // description. Only the final else writes the form into the bean.
        if (TextUtils.isEmpty(et_name.getText().toString())) {
            ToastUtils.showShortToast(this, "请输入客户姓名");
            return;
        } else if (laiyuan.getText().toString().trim().equals("请选择")) {
            ToastUtils.showShortToast(this, "请选择客户来源");
            return;
        } else if (TextUtils.isEmpty(et_phone.getText().toString())) {
            ToastUtils.showShortToast(this, "请输入电话");
            return;
        } else if (TextUtils.isEmpty(make.getText().toString())) {
            ToastUtils.showShortToast(this, "请输入需求描述");
            return;
        } else {
            addCusBean.setCustomName(et_name.getText().toString());
            addCusBean.setCustomPhone(et_phone.getText().toString());
            // Both phone fields get the single phone input.
            addCusBean.setSparePhone(et_phone.getText().toString());
            addCusBean.setCommunityType(laiyuan.getText().toString().trim());
            addCusBean.setRemark(make.getText().toString());
            httprequest();
        }
    }

    /**
     * Sends addCusBean under the add-customer protocol; the result goes to success_msg.
     */
    public void httprequest() {
        addCusBean.setCustomType("0");
        addCusBean.setUrl("yfh-agency/agency.do");
        addCusBean.setProtocol(ProtocolConstant.PROTOCOL_ADD_CUSTOMER);
        RequestBean requestBean = RequestParam.createRequestHandle(this, addCusBean.getProtocol());
        requestBean.setReq(addCusBean);
        new NetCall().requestData(addCusBean.getUrl(), requestBean, new Subscriber<BackResult>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                android.util.Log.e(">>>>>>>>>>>>>>>>>>>>>", "onError: ", e);
            }

            @Override
            public void onNext(BackResult result) {
                addCusBean.setShowLoading(false);
                // Result 1 passes the literal "success"; anything else passes the server's
                // description, which success_msg reports as a failure.
                if (result.getResult() == 1) {
                    success_msg("success");
                } else {
                    success_msg(result.getResultDesc());
                }
            }
        });
    }

    /**
     * Only the exact string "success" counts as success; every other message shows the failure
     * toast and keeps the screen open.
     */
    public void success_msg(String msg) {
        if (msg.equals("success")) {
            ToastUtils.showShortToast(this, "保存成功");
            // Returns 1044 with the starting intent so the caller can tell a save happened.
            setResult(1044, getIntent());
            finish();
        } else {
            ToastUtils.showShortToast(this, "保存失败");
        }
    }

    public void success(CusInfoBackBean cusInfoBackBean) {

    }

    /**
     * Copies the loaded record into the form. Null fields keep their current values, except the
     * source, which falls back to the placeholder.
     */
    private void initBackView_base(CusInfoBackBean.DataBean customerInfo) {
        cusDataBean = customerInfo;
        et_name.setText(customerInfo.getCustomName());

        // A null sex leaves sex and the buttons unchanged. "103302" selects 2, and any other
        // non-null code selects 0.
        if (customerInfo.getSex() != null) {
            if (customerInfo.getSex().equals("103302")) {
                //女
                addCusBean.setSex("103302");
                sex = 2;
                tv_sex_men.setTextColor(ContextCompat.getColor(EditViewMainActivity.this, R.color.c2));
                tv_sex_men.setBackground(ContextCompat.getDrawable(EditViewMainActivity.this, R.drawable.sex_men_unchoose_new));
                tv_sex_women.setTextColor(ContextCompat.getColor(EditViewMainActivity.this, R.color.white));
                tv_sex_women.setBackground(ContextCompat.getDrawable(EditViewMainActivity.this, R.drawable.sex_women_choose_new));
            } else {
                //男
                sex = 0;
                addCusBean.setSex("103301");
                tv_sex_men.setTextColor(ContextCompat.getColor(EditViewMainActivity.this, R.color.white));
                tv_sex_men.setBackground(ContextCompat.getDrawable(EditViewMainActivity.this, R.drawable.sex_men_choose_new));
                tv_sex_women.setTextColor(ContextCompat.getColor(EditViewMainActivity.this, R.color.c2));
                tv_sex_women.setBackground(ContextCompat.getDrawable(EditViewMainActivity.this, R.drawable.sex_women_unchoose_new));
            }
        }
        if (customerInfo.getCustomPhone() != null) {
            et_phone.setText(customerInfo.getCustomPhone());
        }
        // Null or empty both show "请选择", which save and setEtParam treat as not yet chosen.
        if (customerInfo.getCommunityType() != null) {
            if (customerInfo.getCommunityType().equals("")) {
                laiyuan.setText("请选择");
            } else {
                laiyuan.setText(customerInfo.getCommunityType());
            }
        } else {
            laiyuan.setText("请选择");
        }

        // Setting the text runs the watcher, so the counter shows the loaded length, and a remark
        // over 300 characters is cut.
        if (customerInfo.getRemark() != null) {
            make.setText(customerInfo.getRemark());
        }
        // Saved districts are matched to districts by name, not id, and checks are only ever set; rows
        // not named keep their state.
        if (customerInfo.getUser_category() != null) {
            if (!customerInfo.getUser_category().equals("")) {
                List<category> SetCategory = JSON.parseObject(customerInfo.getUser_category(), new TypeReference<List<category>>() {
                }); //列表格式要用TypeReference方法转
                for (int i = 0; i < districts.size(); i++) {
                    for (int k = 0; k < SetCategory.size(); k++) {
                        if (SetCategory.get(k).getName().equals(districts.get(i).getName())) {
                            districts.get(i).setCheck(true);
                        }
                    }
                    // Runs once per districts row, so the list is refreshed after each row is
                    // marked.
                    adapter.notifyDataSetChanged();
                }
            }
        }
        // Saved categories are matched to purchaseIntents the same way, by name.
        if (customerInfo.getUser_purchase() != null) {
            if (!customerInfo.getUser_purchase().equals("")) {
                List<category> SetCategory = JSON.parseObject(customerInfo.getUser_purchase(), new TypeReference<List<category>>() {
                }); //列表格式要用TypeReference方法转
                for (int i = 0; i < purchaseIntents.size(); i++) {
                    for (int k = 0; k < SetCategory.size(); k++) {
                        if (SetCategory.get(k).getName().equals(purchaseIntents.get(i).getName())) {
                            purchaseIntents.get(i).setCheck(true);
                        }
                    }
                    // Runs once per purchaseIntents row, so the list is refreshed after each row
                    // is marked.
                    purchaseIntentAdapter.notifyDataSetChanged();
                }
            }
        }
        //图像
        if (customerInfo.getHeadPicture() != null) {
            // An empty picture leaves img as it was; a non-empty one becomes its only entry and is
            // sent again on save unless replaced.
            if (!customerInfo.getHeadPicture().equals("")) {
                img.clear();
                img.add(customerInfo.getHeadPicture());
            }
        }
        if (customerInfo.getHeadPicture() != null) {
            // Any non-null value is loaded, even an empty one; a failed load shows
            // circle_default_icon in place of the add icon.
            Glide.with(EditViewMainActivity.this).load(customerInfo.getHeadPicture()).error(ContextCompat.getDrawable(EditViewMainActivity.this, R.drawable.circle_default_icon)).into(adapter_scale_cus_first_icon);

        }


    }
}
