/*
 * Drives phone-number login by SMS code: it validates the number, requests a code, then posts the
 * number and code with device details to a login endpoint whose JSON status decides the next
 * screen. A successful first step stores a Doname record and chains into block_loginin, a second
 * login call against that record's URL that stores a UserBean. Some statuses leave the user
 * waiting for another device to approve; the EventBus subscriber onEvent ends that wait when a
 * matching login_auth WebSocket message arrives. A single LoadingDialog field is shared by every
 * request, and the stored user and Doname tables are cleared before each insert, so each holds at
 * most one row after a write here.
 */
package com.obnoria.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.obnoria.Doname;
import com.obnoria.LoadingDialog;
import com.obnoria.MainActivity;
import com.obnoria.R;
import com.obnoria.ServData;
import com.obnoria.common.App;
import com.obnoria.flowlayout.StatusBarUtil;
import com.obnoria.model.storage.DBMangeDoname;
import com.obnoria.model.storage.DBMangeUser;
import com.obnoria.model.storage.UserBean;
import com.obnoria.net.presenter.Presenter;
import com.obnoria.socket.base.WebSocketEvent;
import com.obnoria.socket.enity.Messagechat;
import com.obnoria.spannable.CommomDialog;
import com.obnoria.tools.RegexpUtils;
import com.obnoria.tools.TimeCountUtil;
import com.obnoria.wxapi.SystemUtil;
import com.obnoria.wxapi.WeixinActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MsgLoginActivity extends AppCompatActivity {

    /**
     * Single dialog slot shared by send, checkcode and the auth-wait state; each request dismisses
     * and replaces the previous dialog so at most one is shown, and network callbacks dismiss
     * whichever dialog is current at that moment.
     */
    public LoadingDialog loading;
    LinearLayout agentregist;
    EditText et_phone;
    EditText et_vcode;
    TextView tv_next_step_btn;
    TextView tv_get_vcode_btn;
    TextView userbx;
    /**
     * Created lazily on the first successful send and then reused, so its countDowning flag can
     * block a second countdown while one is running.
     */
    private TimeCountUtil timeCountUtil;
    CheckBox checkboxview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_login);
        Window window = getWindow();

        // 设置布局显示和背景透明
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        // LAYOUT_STABLE, HIDE_NAVIGATION and FULLSCREEN lay the content out behind the status and
        // navigation bars without hiding them, so the bars become overlays drawn over the layout.
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // Without FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS the window does not paint the bar backgrounds,
        // and the navigation bar colour set on the next line would have no effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(android.graphics.Color.WHITE);

        // Gives the status bar a drawable background and light mode (dark icons), so the icons
        // stay visible over the white bar.
        StatusBarUtil.setDrawable(this, R.drawable.write_bg);
        StatusBarUtil.setLightMode(this);

        LinearLayout close = findViewById(R.id.close);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MsgLoginActivity.this.finish();
            }
        });

        // Must stay paired with the unregister in onDestroy; a registered activity that is
        // destroyed would still receive WebSocketEvent posts.
        EventBus.getDefault().register(this);

        // 注册点击事件监听
        agentregist = findViewById(R.id.agentregist);
        // Opens the registration screen. This activity stays on the back stack so the user can
        // return to log in.
        agentregist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MsgLoginActivity.this, RegistagentActivity.class);
                startActivity(intent);
            }
        });

        et_phone = findViewById(R.id.et_phone);
        et_vcode = findViewById(R.id.et_vcode);

        tv_next_step_btn = findViewById(R.id.tv_next_step_btn);
        // Checks run in order: phone present, code present, agreement ticked. The first failure
        // shows its toast and returns, so checkcode only runs when all three pass. The number
        // format is only checked when a code is requested, not here.
        tv_next_step_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (TextUtils.isEmpty(et_phone.getText().toString())) {
                    ToastUtils.showRoundRectToast("请输入手机号");
                    return;
                }

                if (TextUtils.isEmpty(et_vcode.getText().toString())) {
                    ToastUtils.showRoundRectToast(getString(R.string.vcode_format_error));
                    return;
                }

                if (!is_ready) {

                    ToastUtils.showRoundRectToast("请勾选我已阅读用户协议和隐私协议");
                    return;
                }

                // The text is read again from the fields at tap time, so edits made after
                // requesting a code are what get submitted.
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

                // Accepts 11 characters: a 1, then one character from the class, then nine digits.
                // "13812345678" passes; "12812345678" fails because 2 is not in the class, and a
                // 10-digit number fails the {9} count.
                if (!RegexpUtils.validate(et_phone.getText().toString(), "^1[3|4|5|7|8|9][0-9]{9}$")) {

                    ToastUtils.showRoundRectToast(getString(R.string.phone_error_tip));
                    return;
                }


                // send shows the loading dialog and starts the resend countdown only when the
                // server answers 200.
                send(et_phone.getText().toString());
            }
        });

        checkboxview = findViewById(R.id.checkboxview);

        // Mirrors the checkbox into is_ready, which the next-step button reads. The box's starting
        // state is only picked up once it changes.
        checkboxview.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                //isChecked就是checkbox的是否被勾选状态
                if (isChecked) {

                    is_ready = true;

                } else {

                    is_ready = false;
                }
            }
        });


        userbx = findViewById(R.id.userbx);

        // Must run after userbx is looked up on the line above, because reg_user_pool writes into
        // that view.
        reg_user_pool();
    }

    /**
     * Starts false, so login is refused until the agreement box has been ticked at least once.
     */
    boolean is_ready = false;

    /**
     * Builds the agreement sentence with two tappable, blue, non-underlined ranges. Each range
     * opens its own document screen and passes a "type" extra naming the document.
     */
    public void reg_user_pool() {

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("我已阅读《用户协议》和《隐私协议》");
        // Range 4 to 10 (end exclusive) covers characters 4 through 9, the six characters of the
        // first bracketed title 《用户协议》. Changing the sentence text means recounting these offsets.
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
//                点击事件
                Intent intent = new Intent(MsgLoginActivity.this, UserAgreement.class);
                intent.putExtra("type", "serve");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
//                设置文字颜色
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.blue55));
//                去掉下划线
                ds.setUnderlineText(false);
            }
        }, 4, 10, 0);
        // Range 11 to 17 covers characters 11 through 16, the second bracketed title 《隐私协议》; 17 is
        // the full length of the sentence, so this span runs to its end.
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
//                点击事件
                Intent intent = new Intent(MsgLoginActivity.this, PrivacyStatement.class);
                intent.putExtra("type", "yinsi");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
//                设置文字颜色
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.blue55));
//                去掉下划线
                ds.setUnderlineText(false);
            }
        }, 11, 17, 0);

        // LinkMovementMethod routes taps on the TextView to its ClickableSpans. Without it the
        // text would show coloured but would not respond to taps.
        userbx.setMovementMethod(LinkMovementMethod.getInstance());

        userbx.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
    }


    /**
     * ACTION_DIAL only opens the dialer with the number filled in; the user still has to place the
     * call.
     */
    public void callPhone(String phone) {

        Intent phoneIntent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + phone));

        // NEW_TASK starts the dialer in its own task instead of stacking it on this activity's
        // task.
        phoneIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        startActivity(phoneIntent);
    }


    /**
     * 发送短信
     *
     * @param mobile
     */

    public void send(String mobile) {
        // Dismisses any previous dialog first, so a repeated tap does not leave an older dialog on
        // screen with no reference to close it.
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
        loading = new LoadingDialog(this, "请稍后...", R.mipmap.rp_load_dark_1);
        loading.show();

        // Posts only the mobile number. The server's JSON status, not the HTTP result, decides
        // whether the code was sent.
        OkHttpUtils
                .post()
                .url("https://admin.portal.example/index/Login/sendcode")
                .addParams("mobile", mobile)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {


                        // Any transport failure, such as a timeout or no network, lands here and
                        // shows a single retry message.
                        loading.dismiss();
                        ToastUtils.showRoundRectToast("超时,请稍后再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        loading.dismiss();
                        // The response body is parsed into ServData, and only its numeric code is
                        // read.
                        ServData servData = JSON.parseObject(response, ServData.class);
                        if (servData.getCode() == 200) {

                            // An empty string selects the countdown branch of success; a non-empty
                            // one would be shown as a toast instead.
                            success("");

                        } else if (servData.getCode() == 406) {

                            // In this endpoint 406 means the account is locked. checkcode's
                            // endpoint uses 406 for a wrong code, so these numbers are specific to
                            // each call.
                            ToastUtils.showRoundRectToast("账号锁定,请联系管理员");
                        } else if (servData.getCode() == 407) {

                            ToastUtils.showRoundRectToast("账号禁止登录,请联系管理员");
                        } else if (servData.getCode() == 408) {

                            ToastUtils.showRoundRectToast("短信发送失败,请稍后重试");

                        } else {
                            // Every status not matched above, including unlisted ones, is reported
                            // as a missing user.
                            ToastUtils.showRoundRectToast("用户不存在");
                        }
                    }


                });
    }

    /**
     * 短信发送成功处理
     *
     * @param mobile
     */

    public void success(String mobile) {

        // An empty argument means the code was sent, so the resend countdown on the get-code
        // button starts. Any other text is shown as a toast and the countdown is not touched.
        if (TextUtils.isEmpty(mobile)) {

            if (timeCountUtil == null) {
                // 60 * 2000 evaluates to 120000, passed with a 1000 interval and the button to
                // update; these values are set once, when the object is first created.
                timeCountUtil = new TimeCountUtil(60 * 2000, 1000, tv_get_vcode_btn);
            }

            // Stops a second start while a countdown is running, so repeated successful sends do
            // not restart it.
            if (timeCountUtil.countDowning) {
                return;
            }
            timeCountUtil.start();
        } else {

            // Shows the argument itself as the message.
            ToastUtils.showToast(mobile);
        }



    }

    /**
     * 登陆数据回调
     */
    public interface logev {

        void success();

        void error();
    }


    /**
     * First login step. It posts the number, the code and device details, and on status 200 stores
     * the returned Doname and calls block_loginin against that Doname's URL. The other statuses
     * either store a user and move on, enter the wait-for-approval state, or show an error.
     */
    public void checkcode(String mobile, String code) {

        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
        loading = new LoadingDialog(this, "请稍后...", R.mipmap.rp_load_dark_1);
        loading.show();

        // The device id is read here without a try block, unlike block_loginin, which catches
        // failures and falls back to an empty string.
        String deviceId = SystemUtil.getDeviceId(App.getApp());


        // devices_type carries the system model and devices_c the brand; block_loginin sends the
        // same three device fields.
        OkHttpUtils.post().url("https://admin.portal.example/api/Adminapp/login_dosyzmv6").addParams("mobile", mobile).addParams("code", code)
                .addParams("devices_type", SystemUtil.getSystemModel()).addParams("devices_c", SystemUtil.getDeviceBrand()).addParams("devices", deviceId).
                build()
                .execute(new App.MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                        // The error message is logged before the generic toast; the "-9" suffix
                        // tells this failure apart from block_loginin's "-4".
                        loading.dismiss();
                        Log.e("返回数据->", "返回数据===" + e.getMessage() + "《pushtype》");

                        ToastUtils.showRoundRectToast("超时,请稍后再试-9");
                    }

                    @Override
                    public void onResponse(String response, int id) {


                        loading.dismiss();
                        Log.e("返回数据->", "返回数据===" + response + "《pushtype》");
                        ServData servData = JSON.parseObject(response, ServData.class);
                        // On 200 the data field holds the Doname used to reach the second
                        // endpoint; its getUrl value becomes the base URL for block_loginin.
                        if (servData.getCode() == 200) {

                            Doname doname = JSON.parseObject(servData.getData().toString(), Doname.class);
                            List<Doname> className = DBMangeDoname.get().getDonameDao().loadAll();
                            // Clears existing rows before inserting, so the table holds only the
                            // newly returned record.
                            if (className != null && className.size() > 0) {
                                DBMangeDoname.get().getDonameDao().deleteAll();
                            }

                            DBMangeDoname.get().getDonameDao().insert(doname);
                            // The literal "lock" is sent as block_loginin's code argument in place
                            // of the SMS code. The anonymous callbacks decide what happens after
                            // the second login returns.
                            block_loginin(doname.getUrl(), doname, mobile, "lock", new Block_login() {
                                @Override
                                public void success() {
                                    // finish() removes this screen, so Back from the main screen
                                    // does not return to login.
                                    Intent intent = new Intent(MsgLoginActivity.this, com.obnoria.MainActivity.class);
                                    startActivity(intent);
                                    finish();

                                }

                                @Override
                                public void auth(Doname doname) {
                                    // Called when the second login needs approval from another
                                    // device: make sure the socket is running, then show a waiting
                                    // dialog until onEvent sees the approval.
                                    ToastUtils.showRoundRectToast("已发送授权请求,确认后可重新登录");
                                    // The WebSocket must be connected for the login_auth message
                                    // that ends the wait to reach onEvent, so it is started here
                                    // if App has not initialised it yet.
                                    if (!App.isinit) {
                                        App.getApp().initSocket();
                                    }
                                    if (loading != null) {
                                        loading.dismiss();
                                        loading = null;
                                    }
                                    // Replaces the dialog with a "waiting for authorisation" one
                                    // that stays up until onEvent dismisses it.
                                    loading = new LoadingDialog(MsgLoginActivity.this, "等待授权...", R.mipmap.rp_load_dark_1);
                                    loading.show();
                                }

                                // The error and close callbacks do nothing here, so on error this
                                // screen stays as it is, with only the toast shown by
                                // block_loginin.
                                @Override
                                public void error() {

                                }

                                @Override
                                public void close() {

                                }
                            });
                        } else if (servData.getCode() == 908) {

                            // 908 skips the second login. The returned user replaces any stored
                            // one and the WeixinActivity screen opens instead.
                            List<UserBean> className = DBMangeUser.get().getUserBeanDao().loadAll();
                            if (className != null && className.size() > 0) {
                                DBMangeUser.get().getUserBeanDao().deleteAll();
                            }

                            // servData.getData() is parsed into UserBean directly here, while the
                            // 200 branch calls toString() on it first.
                            UserBean membody = JSON.parseObject(servData.getData(), UserBean.class);
                            DBMangeUser.get().getUserBeanDao().insert(membody);

                            Intent intent = new Intent(MsgLoginActivity.this, WeixinActivity.class);
                            startActivity(intent);
                            finish();
                        } else if (servData.getCode() == 1067) {


                            // 1067 stores the user like 908 but stays on this screen and enters
                            // the same wait-for-approval state as the auth callback.
                            ToastUtils.showRoundRectToast("登录验证");

                            List<UserBean> className = DBMangeUser.get().getUserBeanDao().loadAll();
                            if (className != null && className.size() > 0) {
                                DBMangeUser.get().getUserBeanDao().deleteAll();
                            }

                            UserBean membody = JSON.parseObject(servData.getData(), UserBean.class);
                            DBMangeUser.get().getUserBeanDao().insert(membody);

                            // Same socket start as in the auth callback, needed for the approval
                            // message to arrive.
                            if (!App.isinit) {
                                App.getApp().initSocket();
                            }
                            if (loading != null) {
                                loading.dismiss();
                                loading = null;
                            }
                            loading = new LoadingDialog(MsgLoginActivity.this, "等待授权...", R.mipmap.rp_load_dark_1);
                            loading.show();
                        } else if (servData.getCode() == 444) {
                            // The remaining codes only show a message; no stored data changes and
                            // the screen stays open for another try.
                            ToastUtils.showRoundRectToast("设备注册失败,请重启手机再登录");
                        } else if (servData.getCode() == 406) {

                            ToastUtils.showRoundRectToast("验证码错误");
                        } else if (servData.getCode() == 401) {

                            ToastUtils.showRoundRectToast("账号锁定,请联系管理员");
                        } else if (servData.getCode() == 402) {

                            ToastUtils.showRoundRectToast("禁止登录,请联系管理员");
                        } else if (servData.getCode() == 403) {

                            ToastUtils.showRoundRectToast("账号不存在,请联系管理员");
                        } else {

                            // Any unlisted status falls through to this generic failure; the "-6"
                            // suffix matches block_loginin's fallback text.
                            ToastUtils.showRoundRectToast("登录失败-6");
                        }
                    }
                });
    }


    /**
     * 基础登陆接口
     *
     * @param url
     * @param doname
     * @param mobile
     * @param code
     * @param event
     */

    public void block_loginin(String url, Doname doname, String mobile, String code, Block_login event) {
        //请求参数
        String baseurl = "/api/Adminapp/shop_login_base_debug";
        // The fixed path is appended directly, so a base of "X" becomes
        // "X/api/Adminapp/shop_login_base_debug"; a base ending in "/" would give a double slash.
        url = url + baseurl;
        Log.e("协议->", "协议==" + url + "《协议》");
        Log.e("协议->", "mobile==" + mobile + "《mobile》");

        // Starts empty so that, if reading the id throws, the request still goes out with an empty
        // devices value.
        String deviceId = "";
        try {
            deviceId = SystemUtil.getDeviceId(App.getApp());

        } catch (Exception e) {

        }


        Log.e("协议->", "协议==" + mobile + "《协议》");
        Log.e("协议->", "协议==" + code + "《协议》");
        Log.e("协议->", "协议==" + doname.getB_id() + "《协议》");
        Log.e("协议->", "协议==" + doname.getC_id() + "《协议》");

        Log.e("协议->", "协议==" + SystemUtil.getSystemModel() + "《协议》");
        Log.e("协议->", "协议==" + SystemUtil.getDeviceBrand() + "《协议》");
        Log.e("协议->", "协议==" + deviceId + "《协议》");


        // main_id and citycode come from the Doname fields getB_id and getC_id, which ties this
        // second login to the record checkcode just stored.
        OkHttpUtils.post().url(url).addParams("mobile", mobile).addParams("code", code)
                .addParams("main_id", doname.getB_id()).addParams("citycode", doname.getC_id()).addParams("devices_type", SystemUtil.getSystemModel())
                .addParams("devices_c", SystemUtil.getDeviceBrand()).addParams("devices", deviceId)
                .build()
                .execute(new App.MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Dismisses the dialog that is current now. checkcode has usually
                        // dismissed its own already, so this mainly matters when block_loginin is
                        // called on its own.
                        loading.dismiss();
                        Log.i("错误信息", e.getMessage().toString());

                        ToastUtils.showRoundRectToast("超时,请稍后再试-4");
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        loading.dismiss();
                        Log.e("返回数据->", "返回数据===" + response + "《pushtype》");


                        ServData servData = JSON.parseObject(response, ServData.class);
                        // On 200 the returned user replaces any stored one, and event::success is
                        // passed to Presenter.userInfo as its callback rather than called
                        // directly.
                        if (servData.getCode() == 200) {
                            List<UserBean> className = DBMangeUser.get().getUserBeanDao().loadAll();
                            if (className != null && className.size() > 0) {
                                DBMangeUser.get().getUserBeanDao().deleteAll();
                            }

                            UserBean membody = JSON.parseObject(servData.getData(), UserBean.class);
                            DBMangeUser.get().getUserBeanDao().insert(membody);
                            // The caller's success callback goes through Presenter.userInfo, so
                            // navigation in checkcode depends on that call completing.
                            Presenter.userInfo(App.getApp(), event::success);


                        } else if (servData.getCode() == 908) {

                            // 908, 1067 and 444 are handled identically here: clear the users,
                            // show the "request sent" message, store the returned user and report
                            // auth. In checkcode, by contrast, 444 only shows a message.
                            DBMangeUser.get().getUserBeanDao().deleteAll();

                            ToastUtils.showRoundRectToast("已发送授权请求,确认后可重新登录");

                            List<UserBean> className = DBMangeUser.get().getUserBeanDao().loadAll();
                            if (className != null && className.size() > 0) {
                                DBMangeUser.get().getUserBeanDao().deleteAll();
                            }

                            UserBean membody = JSON.parseObject(servData.getData(), UserBean.class);
                            DBMangeUser.get().getUserBeanDao().insert(membody);
                            // Every branch here passes null, so auth implementations must not read
                            // their Doname argument.
                            event.auth(null);

                        } else if (servData.getCode() == 1067) {


                            // Same steps as the 908 branch above.
                            DBMangeUser.get().getUserBeanDao().deleteAll();

                            ToastUtils.showRoundRectToast("已发送授权请求,确认后可重新登录");

                            List<UserBean> className = DBMangeUser.get().getUserBeanDao().loadAll();
                            if (className != null && className.size() > 0) {
                                DBMangeUser.get().getUserBeanDao().deleteAll();
                            }

                            UserBean membody = JSON.parseObject(servData.getData(), UserBean.class);
                            DBMangeUser.get().getUserBeanDao().insert(membody);
                            event.auth(null);

                        } else if (servData.getCode() == 444) {
                            // Same steps as 908; note that this endpoint treats 444 as pending
                            // approval, not as a device error.
                            DBMangeUser.get().getUserBeanDao().deleteAll();

                            ToastUtils.showRoundRectToast("已发送授权请求,确认后可重新登录");

                            List<UserBean> className = DBMangeUser.get().getUserBeanDao().loadAll();
                            if (className != null && className.size() > 0) {
                                DBMangeUser.get().getUserBeanDao().deleteAll();
                            }

                            UserBean membody = JSON.parseObject(servData.getData(), UserBean.class);
                            DBMangeUser.get().getUserBeanDao().insert(membody);
                            event.auth(null);
                        } else if (servData.getCode() == 406) {

                            // Each remaining branch shows its own message and then calls
                            // event.error(), so callers can react to any rejected login.
                            ToastUtils.showRoundRectToast("验证码错误");
                            event.error();
                        } else if (servData.getCode() == 401) {

                            ToastUtils.showRoundRectToast("账号锁定,请联系管理员");
                            event.error();
                        } else if (servData.getCode() == 402) {

                            ToastUtils.showRoundRectToast("禁止登录,请联系管理员");
                            event.error();
                        } else if (servData.getCode() == 403) {

                            ToastUtils.showRoundRectToast("账号不存在,请联系管理员");
                            event.error();
                        } else {

                            ToastUtils.showRoundRectToast("登录失败-6");
                            event.error();
                        }
                    }
                });
    }

    /**
     * Callback set for block_loginin's outcomes: success after the user info step, auth for
     * pending approval, and error for rejection.
     */
    public interface Block_login {

        void success();

        /**
         * block_loginin always passes null here.
         */
        void auth(Doname doname);

        void close();

        void error();


    }


    /**
     * Sends this device's approval for a pending login. It reads the first stored user and the
     * first Doname from App, so both must be non-empty, because get(0) on an empty list throws.
     */
    public void Auth_send(AuthEventlogin event) {

        List<UserBean> className = DBMangeUser.get().getUserBeanDao().loadAll();
        // version and maxv are fixed strings; phone and uuid come from the stored user, and
        // main_id and citycode from the Doname.
        OkHttpUtils
                .post()
                .url(App.getApp().getDoname().get(0).getUrl() + "/api/Login/login_auth")
                .addParams("version", "1.3.2")
                .addParams("maxv", "2.0.4")
                .addParams("phone", className.get(0).getPhone_no())
                .addParams("uuid", className.get(0).getUuid())
                .addParams("main_id", App.getApp().getDoname().get(0).getB_id())
                .addParams("citycode", App.getApp().getDoname().get(0).getC_id())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                        ToastUtils.showRoundRectToast("超时,请稍后再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        // Only 200 counts as approved; every other status shows the same failure
                        // message.
                        ServData servData = JSON.parseObject(response, ServData.class);
                        if (servData.getCode() == 200) {

                            ToastUtils.showRoundRectToast("授权成功");
                        } else {
                            ToastUtils.showRoundRectToast("授权失败");

                        }
                    }
                });

    }


    /**
     * Asks the user whether another device, named by sty, may log in with this account. Agreeing
     * sends the approval through Auth_send; refusing sends nothing.
     */
    public void message_auth(String sty, String mobile) {
        // The leading spaces in the message act as a first-line indent in the dialog body.
        CommomDialog dialog = new CommomDialog(this, R.style.dialog,
                "      你的账号已尝试在设备" + sty + "上登录 你是否允许该设备登录！如果同意对方登录,该台设备将被强制下线！",
                new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {

                        // Only the positive button reaches Auth_send; for the negative one no
                        // request is made.
                        if (confirm) {

                            Auth_send(new AuthEventlogin() {
                                @Override
                                public void success() {

                                    // If this callback runs, it clears the stored user before
                                    // opening WeixinActivity, so this device keeps no account
                                    // after handing the login over.
                                    List<UserBean> className = DBMangeUser.get().getUserBeanDao().loadAll();
                                    if (className != null && className.size() > 0) {
                                        DBMangeUser.get().getUserBeanDao().deleteAll();
                                    }

                                    // The "status" extra set to "login" tells WeixinActivity why
                                    // it was opened.
                                    Intent intent = new Intent(MsgLoginActivity.this, WeixinActivity.class);
                                    intent.putExtra("status", "login");
                                    startActivity(intent);
                                    finish();
                                }

                                @Override
                                public void error() {

                                }
                            });
                        }
                    }


                    // The string form of the listener is required by CommomDialog.OnCloseListener
                    // but has no work to do for this dialog.
                    @Override
                    public void onClick(String strName, boolean confirm) {
                    }
                }).setTitle("风险提示").setNegativeButton("拒绝").setPositiveButton("同意");

        // The title and button labels were set through the chained setters before show is called
        // here.
        dialog.show();

    }

    /**
     * 授权登陆接口
     */
    interface AuthEventlogin {

        void success();

        void error();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the registration made in onCreate. onEvent may already have unregistered before
        // finishing, so both paths can reach this line.
        EventBus.getDefault().unregister(this);
    }

    //核心接收协议回调入口
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WebSocketEvent message) {

        // Delivered on the main thread, so the handler can dismiss dialogs and start activities
        // directly. The raw socket message is converted to a Messagechat before any field is read.
        Messagechat event = App.parModel(message.getMessage().toString());

        // Messages without a sender cannot be matched to the stored account and are ignored.
        if (event.getSenderId() == null) {

            return;
        }

        List<UserBean> className = DBMangeUser.get().getUserBeanDao().loadAll();
        // No stored user means no login is pending, and this check also keeps get(0) below from
        // throwing.
        if (className.isEmpty()) {
            return;
        }
        // 本账号的登录授权消息到达后进入主页
        if (event.getSenderId().equals(className.get(0).getPhone_no())) {


            // Only login_auth messages whose sender and message both equal the stored phone number
            // end the wait; any other message leaves the waiting dialog up.
            if (event.getType().equals("login_auth")) {

                if (event.getMessage().equals(className.get(0).getPhone_no())) {
                    if (loading != null) {
                        loading.dismiss();
                        loading = null;
                    }

                    // Unregisters before leaving, so a repeated approval message cannot start the
                    // main screen a second time while this activity finishes.
                    EventBus.getDefault().unregister(this);
                    Intent intent = new Intent(this, com.obnoria.MainActivity.class);
                    startActivity(intent);
                    finish();
                }
            }

        }
    }

}
