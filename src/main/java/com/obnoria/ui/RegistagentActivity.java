/*
 * Runs an agent registration screen. The user picks a city from a server-loaded province and city
 * list, uploads an avatar from the gallery or camera, enters name, ID card number and phone,
 * requests an SMS code and submits. getcity loads the list and showq opens a two-column picker
 * whose confirm stores the city's base URL in Main_url. The gallery result in start_pic or the
 * camera result in onActivityResult fills imagePaths and, after a delay, passes it to OssUtils,
 * whose success callback stores the first returned entry in head. checkcode refuses to submit
 * until both Main_url and head are set, then posts everything to Main_url plus the registration
 * path.
 */
package com.obnoria.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.dou361.dialogui.DialogUIUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnGridItemSelectAnimListener;
import com.luck.picture.lib.interfaces.OnQueryFilterListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.interfaces.OnSelectAnimListener;
import com.luck.picture.lib.language.LanguageConfig;
import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.obnoria.LoadingDialog;
import com.obnoria.R;
import com.obnoria.ServData;
import com.obnoria.common.App;
import com.obnoria.common.CommonResources;
import com.obnoria.flowlayout.StatusBarUtil;
import com.obnoria.model.GlideEngine;
import com.obnoria.spannable.PickerDialog;
import com.obnoria.spannable.model.City;
import com.obnoria.spannable.model.Province;
import com.obnoria.tools.OssUtils;
import com.obnoria.tools.RegexpUtils;
import com.obnoria.tools.TimeCountUtil;
import com.obnoria.ui.view.photopicker.CusImageCaptureManager;
import com.obnoria.ui.view.popup.CommonPopupWindow;
import com.obnoria.ui.view.popup.CommonUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.jaaksi.pickerview.dataset.OptionDataSet;
import org.jaaksi.pickerview.dialog.OnPickerChooseListener;
import org.jaaksi.pickerview.picker.BasePicker;
import org.jaaksi.pickerview.picker.OptionPicker;
import org.jaaksi.pickerview.util.Util;
import org.jaaksi.pickerview.widget.DefaultCenterDecoration;
import org.jaaksi.pickerview.widget.PickerView;

/**
 * Implements OssUtils.OnResultListener so the upload built in upload() reports back through
 * success(int, ArrayList) and fail().
 */
public class RegistagentActivity extends AppCompatActivity  implements OssUtils.OnResultListener {

    LinearLayout agentregist;
    TextView check_city, choosetext;
    EditText commany_tv;
    EditText et_name, et_card, et_phone, et_vcode;
    TextView tv_get_vcode_btn, tv_next_step_btn;
    ImageView iv_head;
    /**
     * Shared progress dialog. Each request or upload dismisses and replaces the previous one
     * before showing a new one; the callbacks dismiss it but leave the field set.
     */
    public LoadingDialog loading;
    /**
     * Created on the first successful SMS request and then reused, so its countDowning flag can
     * stop a second countdown from starting while one is running.
     */
    private TimeCountUtil timeCountUtil;
    private List<LocalMedia> selectList = new ArrayList<>();
    private int chooseMode = SelectMimeType.ofImage();
    /**
     * Base URL of the chosen city, set only when the city picker is confirmed. It stays empty
     * until then, which checkcode treats as no city chosen. It is both the prefix of the
     * registration endpoint and the base_url parameter.
     */
    String Main_url = "";
    /**
     * First entry returned by a successful avatar upload. It stays empty until then, and checkcode
     * blocks submission while it is empty.
     */
    String head = "";
    /**
     * Paths handed to upload(). The gallery result and the camera result each clear it and refill
     * it before the delayed upload.
     */
    private List<String> imagePaths = new ArrayList<>();
    private CommonPopupWindow mChooseImagePopupWindow;
    /**
     * Created on first camera use and kept so onActivityResult can read the path of the photo it
     * took.
     */
    private CusImageCaptureManager captureManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registagent);    //状态栏修改
        // Clearing the translucent flags and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the
        // window paint its own bar colors, such as the white navigation bar. The layout flags let
        // content extend under the bars while keeping insets stable.
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(Color.WHITE);
        StatusBarUtil.setDrawable(this, R.drawable.write_grees);
        StatusBarUtil.setLightMode(this);
        LinearLayout close = (LinearLayout)findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RegistagentActivity.this.finish();
            }
        });
        initView();
    }
    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call itself.
     * FLAG_ACTIVITY_NEW_TASK starts the dialer in its own task.
     */
    public void callPhone(String mobile) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Binds the views and wires four actions: the city picker, the avatar chooser limited to one
     * image, the submit button and the get-code button.
     */
    public void initView() {
        choosetext = findViewById(R.id.choosetext);
        et_name = findViewById(R.id.et_name);
        et_card = findViewById(R.id.et_card);
        check_city = findViewById(R.id.check_city);
        check_city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               getcity();
            }
        });
        iv_head = findViewById(R.id.iv_head);
        iv_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showImage(1);
            }
        });
        et_phone = findViewById(R.id.et_phone);
        et_vcode = findViewById(R.id.et_vcode);
        tv_next_step_btn = findViewById(R.id.tv_next_step_btn);
        tv_next_step_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The city label counts as unselected both when it is empty and when it still
                // shows the prompt text. showq's confirm replaces that prompt with "已选择" plus the
                // province and city names.
                if (TextUtils.isEmpty(check_city.getText().toString())){
                    ToastUtils.showRoundRectToast("请选择城市");
                    return;
                }
                if (check_city.getText().toString().equals("请选择城市")){
                    ToastUtils.showRoundRectToast("请选择城市");
                    return;
                }
                // Fields are checked in screen order and only the first missing one is reported.
                // Name and card number are only checked for emptiness here; a 414 reply in
                // checkcode is what reports bad identity data.
                if (TextUtils.isEmpty(et_name.getText().toString())){
                    ToastUtils.showRoundRectToast("请输入真实姓名");
                    return;
                }
                if (TextUtils.isEmpty(et_card.getText().toString())){
                    ToastUtils.showRoundRectToast("请输入身份证号码");
                    return;
                }
                if (TextUtils.isEmpty(et_phone.getText().toString())) {
                    ToastUtils.showRoundRectToast("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(et_vcode.getText().toString())) {
                    ToastUtils.showRoundRectToast(getString(R.string.vcode_format_error));
                    return;
                }
                // Passing these checks does not yet submit. checkcode still requires a confirmed
                // city in Main_url and an uploaded avatar in head.
                checkcode(et_phone.getText().toString(), et_vcode.getText().toString());
            }
        });
        tv_get_vcode_btn = findViewById(R.id.tv_get_vcode_btn);
        tv_get_vcode_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(et_phone.getText().toString())) {
                    ToastUtils.showRoundRectToast(getString(R.string.phone_error_tip));
                    return;
                }
                // Requires exactly 11 characters starting with 1 and a second character from the
                // class. For example, "13912345678" passes, "12912345678" fails on its second
                // digit and "1391234567" fails with only 10 digits.
                if (!RegexpUtils.validate(et_phone.getText().toString(), "^1[3|4|5|7|8|9][0-9]{9}$")) {
                    ToastUtils.showRoundRectToast(getString(R.string.phone_error_tip));
                    return;
                }
                send(et_phone.getText().toString());
            }
        });
    }
    /**
     * Loads the province and city tree, converts it into the picker's Province and City models and
     * opens showq. A network error only shows a timeout toast, and a reply code other than 200
     * closes the dialog and shows nothing.
     */
    public void getcity(){
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
        loading = new LoadingDialog(this, "请稍后...", R.mipmap.rp_load_dark_1);
        loading.show();
        OkHttpUtils.post().url("https://admin.agent-portal.example/api/Cityapp/loadcityv6").build().execute(new App.MyStringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (loading != null) {
                    loading.dismiss();
                }
                Toast.makeText(RegistagentActivity.this, "超时,请稍后再试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (loading != null) {
                    loading.dismiss();
                }
                // The reply is an envelope whose data field is itself JSON text, so it is parsed a
                // second time into CityPickerBean.
                ServerData data = JSON.parseObject(response, ServerData.class);
                if (data.getCode() == 200) {
                    CityPickerBean bean = JSON.parseObject(data.getData(), CityPickerBean.class);
                    List<Province> ps = new ArrayList<Province>();
                    for (int i = 0; i < bean.getData().getAreas().size(); i++) {
                        // Each area becomes a Province whose uuid is the area id as text. Each
                        // child becomes a City whose id and uuid both come from its serial and
                        // whose url later becomes Main_url. Counties stay empty because the picker
                        // has only two columns.
                        Province province = new Province();
                        province.setUuid(String.valueOf(bean.getData().getAreas().get(i).getId()));
                        province.setName(bean.getData().getAreas().get(i).getName());
                        province.setUrl(bean.getData().getAreas().get(i).getUrl());
                        province.citys = new ArrayList<>();
                        for (int ii = 0; ii < bean.getData().getAreas().get(i).getChildren().size(); ii++) {
                            City c = new City();
                            c.setId(bean.getData().getAreas().get(i).getChildren().get(ii).getSerial());
                            c.setUuid(String.valueOf(bean.getData().getAreas().get(i).getChildren().get(ii).getSerial()));
                            c.setName(bean.getData().getAreas().get(i).getChildren().get(ii).getName());
                            c.setUrl(bean.getData().getAreas().get(i).getChildren().get(ii).getUrl());
                            c.counties = new ArrayList<>();
                            province.citys.add(c);
                        }
                        ps.add(province);
                    }
                    showq(ps);
                }
            }
        });
    }
    /**
     * Builds a two-level option picker over the provinces and their cities, shown as a dialog
     * anchored to the bottom that closes on an outside touch, and fills it with ps.
     */
    public void showq(List<Province> ps){
        // 20 dp converted to pixels, used for the center decoration's margins.
        int padding = Util.dip2px(RegistagentActivity.this, 20);
        DefaultCenterDecoration instance = new DefaultCenterDecoration(RegistagentActivity.this)
                .setLineColor(Color.BLACK)
                .setMargin(padding, -padding, padding, -padding)
                .setLineWidth(1)
                .setDrawable(0);
        // The 2 sets two linked columns. This selection listener only shows a toast; the stored
        // choice is made in the dialog's onConfirm below.
        OptionPicker mPicker = new OptionPicker.Builder(RegistagentActivity.this, 2, new OptionPicker.OnOptionSelectListener() {
            @Override
            public void onOptionSelect(OptionPicker picker, int[] selectedPositions, OptionDataSet[] options) {
                Toast.makeText(RegistagentActivity.this, "拦截确定按钮", Toast.LENGTH_LONG).show();
            }
        })
                .dialog(new PickerDialog())
                .setInterceptor(new BasePicker.Interceptor() {
                    @Override
                    public void intercept(PickerView pickerView, LinearLayout.LayoutParams params) {
                        int position = (int) pickerView.getTag();
                        // 所有PickerView添加后的回调，在这里修改item的text大小
                        pickerView.setTextSize(15, 18); // normal 15sp,selected 18sp
                    }
                })
                .setCenterDecoration(instance)
                .create();
        // The variable is reused: the vertical padding is now 60 dp in pixels, while the
        // horizontal 60 is passed as raw pixels.
        padding = Util.dip2px(RegistagentActivity.this, 60);
        mPicker.setPadding(60, padding, 60, padding);
        PickerDialog pickerDialog=(PickerDialog) mPicker.dialog();
        Dialog dialog=pickerDialog.getDialog();
        TextView  tvTitle=pickerDialog.getTitleView();
        tvTitle.setText("请选择城市");
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        pickerDialog.setOnPickerChooseListener(new OnPickerChooseListener() {
            @Override
            public void onCancel() {}
            @Override
            public boolean onConfirm() {
                // onConfirm closes the dialog itself, then reads the selection. Index 0 casts to
                // Province and index 1 to City because the data set is provinces holding cities.
                // The city's url becomes Main_url and the label shows, for example, "已选择" +
                // province name + "-" + city name.
                pickerDialog.onCancel();
                OptionDataSet[] datas = mPicker.getSelectedOptions();
                Province province = (Province) datas[0];
                City city = (City) datas[1];
                Main_url = city.getUrl();
                if (check_city != null) {
                    check_city.setText("已选择" + province.getName() + "-" + city.getName());
                }
                return false;
            }
        });
        // Data is set first so that preselection by the values "200" and "210" can look them up.
        // The null stands for the absent third column.
        mPicker.setData(ps);
        mPicker.setSelectedWithValues("200", "210", null);
        mPicker.show();
    }
    /**
     * Requests an SMS code for phone. A 200 reply starts the resend countdown through success(""),
     * 406 reports the number as already registered, and any other code or a network error shows a
     * send failure.
     */
    public void send(String phone) {
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
        loading = new LoadingDialog(this, "请稍后...", R.mipmap.rp_load_dark_1);
        loading.show();
        OkHttpUtils.post().url("https://m.agent-portal.example/index/Login/checkaddrlistmobile").addParams("mobile", phone).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (loading != null) {
                    loading.dismiss();
                }
                ToastUtils.showRoundRectToast("短信发送失败-4");
            }

            @Override
            public void onResponse(String response, int id) {
                if (loading != null) {
                    loading.dismiss();
                }
                ServData data = JSON.parseObject(response, ServData.class);
                if (data.getCode() == 200) {
                    success("");
                } else if (data.getCode() == 406) {
                    ToastUtils.showRoundRectToast("手机号已注册");
                } else {
                    ToastUtils.showRoundRectToast("短信发送失败");
                }
            }
        });
    }
    /**
     * An empty msg means the code was sent and starts the countdown on the get-code button. 2 * 60
     * * 1000 gives 120000 ms in 1000 ms steps, which is 120 one-second ticks. A non-empty msg is
     * only shown as a toast.
     */
    public void success(String msg) {
        if (TextUtils.isEmpty(msg)) {
            if (timeCountUtil == null) {
                timeCountUtil = new TimeCountUtil(2 * 60 * 1000, 1000, tv_get_vcode_btn);
            }
            if (!timeCountUtil.countDowning) {
                timeCountUtil.start();
            }
        } else {
            ToastUtils.showToast(msg);
        }
    }
    /**
     * Submits the registration to the chosen city's own server. Main_url and head are checked
     * first because they come from earlier steps (picker confirm and avatar upload), not from the
     * form fields.
     */
    public void checkcode(String phone,String code) {
        if (Main_url==null||Main_url.equals("")) {
            ToastUtils.showRoundRectToast("请选择城市");
            return;
        }
        if (head==null||head.equals("")) {
            ToastUtils.showRoundRectToast("请选择头像");
            return;
        }
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
        loading = new LoadingDialog(this, "请稍后...", R.mipmap.rp_load_dark_1);
        loading.show();
        // Sends phone, code, base_url, the trimmed name and card, and head as form parameters.
        OkHttpUtils.post().url(Main_url + "/api/Appregist/addverify")
                .addParams("phone", phone)
                .addParams("code", code)
                .addParams("base_url", Main_url)
                .addParams("name", et_name.getText().toString().trim())
                .addParams("card", et_card.getText().toString().trim())
                .addParams("head", head)
                .build().execute(new App.MyStringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (loading != null) {
                    loading.dismiss();
                }
                Log.e("返回数据->", "返回数据===" + e.getMessage() + "《pushtype》");
                ToastUtils.showRoundRectToast("超时,请稍后再试-9");
            }
            @Override
            public void onResponse(String response, int id) {
                if (loading != null) {
                    loading.dismiss();
                }
                Log.e("返回数据->", "返回数据===" + response + "《pushtype》");
                ServData data = JSON.parseObject(response, ServData.class);
                // 200 and 406 both close the screen. 407 (wrong code) and 414 (identity error)
                // leave it open so the user can correct the input and submit again; any other code
                // shows a general failure.
                if (data.getCode() == 200) {
                    ToastUtils.showRoundRectToast("注册成功,请等待客服通知");
                    finish();
                } else if (data.getCode() == 406) {
                    ToastUtils.showRoundRectToast("手机号已注册");
                    finish();
                } else if (data.getCode() == 407) {
                    ToastUtils.showRoundRectToast("验证码错误");
                } else if(data.getCode() == 414) {
                    ToastUtils.showRoundRectToast("身份信息错误,请重新输入");
                }else {
                    ToastUtils.showRoundRectToast("注册失败");
                }
            }
        });
    }

    public void initData() {

    }

    public void start_pic(int f) {
        chooseMode = SelectMimeType.ofImage();
        // Opens the gallery for images only and hands the picked image to the delayed upload.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage()) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .setImageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                .isAutoVideoPlay(false)
                .isLoopAutoVideoPlay(false)
                .isPageSyncAlbumCount(true)
                .setQueryFilterListener(new OnQueryFilterListener() {
                    @Override
                    public boolean onFilter(LocalMedia media) {
                        return false;
                    }
                })
                .setSelectionMode(SelectModeConfig.MULTIPLE)// 多选
                .setLanguage(LanguageConfig.SYSTEM_LANGUAGE)
                .isDisplayTimeAxis(true) // 时间轴
                .isOnlyObtainSandboxDir(false) // 沙盒文件
                .isPageStrategy(true) // 分页
                .isOriginalControl(true)  // 原图切换
                .isDisplayCamera(true)
                .isOpenClickSound(true)
                .isFastSlidingSelect(true)  // 滑动选择
                .isWithSelectVideoImage(true)
                .isPreviewFullScreenMode(true)
                .isVideoPauseResumePlay(true)
                .isPreviewZoomEffect(true)
                .isPreviewImage(true)
                .isPreviewVideo(true)
                .isPreviewAudio(true)
                .setGridItemSelectAnimListener(new OnGridItemSelectAnimListener() {
                    // Scales the grid cell on both axes together over 350 ms, from 1 to 1.12 when
                    // selected and from 1.12 back to 1 when deselected.
                    @Override
                    public void onSelectItemAnim(View view, boolean isSelected) {
                        AnimatorSet set = new AnimatorSet();
                        set.playTogether(
                                ObjectAnimator.ofFloat(view, "scaleX", isSelected ? 1F : 1.12f, isSelected ? 1.12f : 1f),
                                ObjectAnimator.ofFloat(view, "scaleY", isSelected ? 1F : 1.12f, isSelected ? 1.12f : 1f));
                        set.setDuration(350);
                        set.start();
                    }
                })
                .setSelectAnimListener(new OnSelectAnimListener() {
                    // Plays the modal-in animation on the picked view and returns that animation's
                    // duration to the selector.
                    @Override
                    public long onSelectAnim(View selectedView) {
                        Animation animation = AnimationUtils.loadAnimation(RegistagentActivity.this, R.anim.ps_anim_modal_in);
                        selectedView.startAnimation(animation);
                        return animation.getDuration();
                    }
                })
                .isMaxSelectEnabledMask(true) // 选择超过最大值蒙层效果
                .isDirectReturnSingle(true)  // 不需要确定按钮
                .setMaxSelectNum(1)
                .setMaxVideoSelectNum(1)
                .isGif(false)  // 是否显示gif图片
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(final ArrayList<LocalMedia> result) {
                        // Takes the picker's result list and rebuilds imagePaths from each item's
                        // real path. With a maximum of one image, this yields one path.
                        selectList.clear();
                        selectList = result;
                        List<File> compressFiles = new ArrayList<>();
                        imagePaths.clear();
                        for (LocalMedia mmedia : selectList) {
                            imagePaths.add(mmedia.getRealPath());
                            Log.i("图片的大小", "SSize: " + mmedia.getSize());
                            File filezip = new File(mmedia.getPath());
                        }
                        if (loading != null) {
                            loading.dismiss();
                            loading = null;
                        }
                        // The processing dialog stays up through the 1999 ms delay and the upload.
                        // Only success(int, ArrayList) or fail() dismisses it.
                        loading = new LoadingDialog(RegistagentActivity.this, "正在处理...", R.mipmap.rp_load_dark_1);
                        loading.show();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                upload(imagePaths);
                            }
                        }, 1999);
                    }
                    @Override
                    public void onCancel() {

                    }
                });
    }
    /**
     * Builds OssUtils with the paths and this activity as its listener, without keeping the
     * instance; results return through success(int, ArrayList) or fail(). Both callers pass the
     * imagePaths field, which is an ArrayList, so the cast holds.
     */
    public void upload(List<String> imagePaths) {
        OssUtils oOssUtils = new OssUtils(this, (ArrayList<String>) imagePaths, 2, this);
    }
    /**
     * The popup exists only after showImage has run, hence the null check.
     */
    private void hidePopupWindow() {
        if (mChooseImagePopupWindow != null) {
            mChooseImagePopupWindow.dismiss();
        }
    }
    /**
     * Shows a bottom sheet with camera, album and cancel options. The layout is inflated here once
     * only to measure its height with houselist hidden, and that height sizes the popup.
     */
    public void showImage(int maxNum) {
        View v = LayoutInflater.from(this).inflate(R.layout.popup_up_base, null);
        LinearLayout houselist = v.findViewById(R.id.houselist);
        houselist.setVisibility(View.GONE);
        CommonUtil.measureWidthAndHeight(v);
        mChooseImagePopupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popup_up_base)
                .setAnimationStyle(R.style.dialog_pickerview)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, v.getMeasuredHeight())
                .setBackGroundLevel(0.5f)
                .setViewOnclickListener((view, layoutResId) -> {
                    // The builder inflates its own copy of the layout, so houselist is hidden
                    // again to match the height measured above.
                    View houseListView = view.findViewById(R.id.houselist);
                    houseListView.setVisibility(View.GONE);
                    // Request code 1 must match the check in onActivityResult. An IOException
                    // while preparing the capture shows the no-camera toast, and the sheet closes
                    // in both cases.
                    view.findViewById(R.id.tv_camera).setOnClickListener(v1 -> {
                        try {
                            if (captureManager == null) {
                                captureManager = new CusImageCaptureManager(RegistagentActivity.this);
                            }
                            startActivityForResult(captureManager.dispatchTakePictureIntent(), 1);
                        } catch (IOException e) {
                            DialogUIUtils.showToast(getResources().getString(R.string.msg_no_camera));
                            e.printStackTrace();
                        }
                        hidePopupWindow();
                    });
                    ArrayList<String> list = new ArrayList();
                    // The album option passes maxNum on to start_pic, then closes the sheet.
                    view.findViewById(R.id.tv_album).setOnClickListener(v13 -> {
                        start_pic(maxNum);
                        hidePopupWindow();
                    });
                    view.findViewById(R.id.tv_cancel).setOnClickListener(v12 -> hidePopupWindow());
                    // A touch on the sheet's root closes it, and returning true consumes that
                    // touch.
                    view.setOnTouchListener((View v2, MotionEvent event) -> {
                        hidePopupWindow();
                        return true;
                    });
                })
                .create();
        mChooseImagePopupWindow.showAtLocation(findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }
    /**
     * Upload callback: dismisses the dialog and stores the first result as head. The icon and
     * label updates go through runOnUiThread, so they run on the main thread whichever thread
     * delivers this call.
     */
    @Override
    public void success(int lastsize, ArrayList<String> resultimg) {
        if (loading != null) {
            loading.dismiss();
        }
        head=resultimg.get(0);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                CommonResources.setCircleIcon(RegistagentActivity.this, iv_head, resultimg.get(0), R.drawable.choosehead);
                choosetext.setText("已选择头像");
            }
        });
    }

    /**
     * Handles only the camera result with request code 1. A cancelled capture, a missing capture
     * manager or a null photo path all return without uploading.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1) {
            if (captureManager == null || captureManager.getCurrentPhotoPath() == null) {
                return;
            }
            captureManager.galleryAddPic();
            // The photo path replaces the contents of imagePaths, and then the same delayed upload
            // as the gallery path runs, so both sources end in success or fail.
            imagePaths.clear();
            imagePaths.add(captureManager.getCurrentPhotoPath());
            if (imagePaths.size() > 0) {
                String p = imagePaths.get(0);
                if (p != null && !p.equals("")) {
                    if (loading != null) {
                        loading.dismiss();
                        loading = null;
                    }
                    loading = new LoadingDialog(RegistagentActivity.this, "正在处理...", R.mipmap.rp_load_dark_1);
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

    /**
     * Upload failure: dismisses the dialog and shows a toast. head keeps any earlier value, so an
     * avatar uploaded before stays in use.
     */
    @Override
    public void fail() {
        if (loading != null) {
            loading.dismiss();
        }
        ToastUtils.showRoundRectToast("图片选择失败");
    }
}
