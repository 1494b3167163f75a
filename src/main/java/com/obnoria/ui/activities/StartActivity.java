/*
 * Launch screen that decides at start-up whether the user must accept the privacy notice, answer
 * the phone-state permission prompt, log in by SMS, or can be logged in again automatically from
 * the stored user and domain records. A first run shows a dialog that cannot be dismissed by the
 * back key or an outside tap, and its agree button unlocks after a five-second countdown. Every
 * path that lets start-up continue ends by posting a message to the handler. The handler checks
 * the local tables and either opens SMS login or calls checkcode_fast. checkcode_fast and
 * block_loginin form a two-step server login whose response codes pick the next screen. When the
 * server asks for authorization, the screen waits for a login_auth WebSocketEvent delivered
 * through EventBus, which only reaches it while it is registered.
 */
package com.obnoria.ui.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.google.gson.JsonObject;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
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
import com.obnoria.tools.TimeCountUtil;
import com.obnoria.ui.MsgLoginActivity;
import com.obnoria.ui.PrivacyStatement;
import com.obnoria.ui.UserAgreement;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.viewimpl.LoginIView;
import com.obnoria.viewimpl.common.GetUserInfoIView;
import com.obnoria.wxapi.SystemUtil;
import com.obnoria.wxapi.WeixinActivity;
import com.tencent.bugly.crashreport.CrashReport;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the login and user-info view callbacks: fail sends the user to SMS login and
 * successGetUserInfo opens the main screen, and both close this activity.
 */
public class StartActivity extends BaseActivity implements LoginIView,GetUserInfoIView {


    public static final String ALIAS_DATA = "alias_data";


    /**
     * Starts false; onResume relaunches the app only while this is true and App's millis counter
     * has reached 40.
     */
    public boolean is_innit=false;




    /**
     * Agree button of the privacy dialog, assigned when showPrivacy inflates the layout and then
     * driven by the countdown in success(String); null until showPrivacy builds the dialog.
     */
    TextView btn_agree;
    /**
     * The privacy dialog, kept so onClickAgree can dismiss it; null when the notice was already
     * accepted and no dialog was built.
     */
    Dialog dialog;
    /**
     * Built on the first success("") call and reused afterwards, so a second call cannot start a
     * parallel countdown on the same button.
     */
    private TimeCountUtil timeCountUtil;
    /**
     * Receives the message posted by every path that lets start-up continue: privacy already
     * accepted, agree tapped, or permission answered. The no-argument constructor binds it to the
     * thread that builds the activity, the main thread, so handleMessage runs there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // handleMessage ignores what and obj, so any message runs this check. App start-up
            // initialisation runs before the local tables are read.
            App.getApp().start_init();
            List<UserBean> mylist = DBMangeUser.get().getUserBeanDao().loadAll();
            List<Doname> mydoname = DBMangeDoname.get().getDonameDao().loadAll();

            // Automatic login needs both a stored user and a stored domain record. If either table
            // is empty, as on a fresh install, the user goes to the SMS login screen instead.
            if(mylist.size() == 0||mydoname.size() == 0) {
                goActivity(MsgLoginActivity.class, null);
                finish();
                return;
            }
            // Both lists are non-empty here, so the get(0) reads inside checkcode_fast have a row
            // to use.
            checkcode_fast();
        }
    };



    /**
     * First login step. It posts the stored phone number, the domain ids and device details to a
     * fixed admin endpoint. On code 200 it stores the returned domain record and hands off to
     * block_loginin, which runs against that record's own URL; other codes go to WeixinActivity,
     * the waiting state, or a message.
     */
    public void checkcode_fast() {
        // Guarded because start_innit may already have registered this activity, and EventBus
        // throws when the same subscriber is registered twice. Registration is what lets onEvent
        // receive the login_auth message.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Any earlier loading dialog is dismissed and dropped first, so only one is ever on
        // screen.
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
        loading = new LoadingDialog(this, "请稍后...", R.mipmap.rp_load_dark_1);
        loading.show();
        // A stored user without a phone number cannot log in. The user table is cleared and the
        // method returns before any request is sent, with no screen change made here.
        if(App.getApp().getUserbase().get(0).getPhone_no()==null){
            DBMangeUser.get().getUserBeanDao().deleteAll();
            return;
        }


        // The same applies to a domain record missing either id, since both requests send them as
        // main_id and citycode.
        if (App.getApp().getDoname().get(0).getB_id()==null||App.getApp().getDoname().get(0).getC_id()==null) {
            DBMangeUser.get().getUserBeanDao().deleteAll();
            return;
        }

        // If SystemUtil.getDeviceId throws, the exception is swallowed and the request still goes
        // out with an empty devices value.
        String deviceid = "";
        try {
            deviceid = SystemUtil.getDeviceId(App.getApp());
        } catch (Exception e) {

        }


        // The stored phone number is sent as both mobile and code. devices_type and devices_c
        // carry the values SystemUtil reports for this device.
        OkHttpUtils
                .post()
                .url("https://admin.service.example/api/Adminapp/login_dosyzmv6_fast")
                .addParams("mobile",App.getApp().getUserbase().get(0).getPhone_no())
                .addParams("code",App.getApp().getUserbase().get(0).getPhone_no())
                .addParams("devices_type", SystemUtil.getSystemModel())
                .addParams("devices_c", SystemUtil.getDeviceBrand())
                .addParams("devices", deviceid)
                .addParams("main_id", App.getApp().getDoname().get(0).getB_id())
                .addParams("citycode", App.getApp().getDoname().get(0).getC_id())
                .build()
                .execute(new App.MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The dialog is dismissed but the field is left assigned. block_loginin's
                        // callbacks later call dismiss on this same dialog through the field.
                        if(loading != null){
                            loading.dismiss();
                        }
                        Log.e("返回数据->", "返回数据===" + e.getMessage() + "《pushtype》");
                        ToastUtils.showRoundRectToast("超时,请稍后再试-9");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if(loading != null){
                            loading.dismiss();
                        }
                        Log.e("返回数据->", "返回数据===" + response + "《pushtype》");
                        ServData mydata = JSON.parseObject(response, ServData.class);
                        // Code 200 means the data field holds the domain record to use from now
                        // on, including the base URL for the second step.
                        if (mydata.getCode() == 200) {

                            Doname mydoname = JSON.parseObject(mydata.getData().toString(), Doname.class);
                            List<Doname> mydoname_list = DBMangeDoname.get().getDonameDao().loadAll();
                            // The domain table is emptied before the insert so it holds exactly
                            // one row afterwards.
                            if (mydoname_list != null && mydoname_list.size() > 0) {
                                DBMangeDoname.get().getDonameDao().deleteAll();
                            }
                            DBMangeDoname.get().getDonameDao().insert(mydoname);

                            // Fallback timer of 5000 ms total with a tick every 1000 ms; onTick
                            // only logs the remaining whole seconds. onFinish relaunches the app's
                            // launcher activity with FLAG_ACTIVITY_CLEAR_TOP and a REBOOT extra.
                            // It is built here, and the success callback below cancels it.
                            mTimer = new CountDownTimer(5000, 1000) {//5秒
                                //5000为总时长，间隔为1000毫秒
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    Log.e("计时器开始运行", millisUntilFinished / 1000 + "s");
                                }

                                @Override
                                public void onFinish() {
                                    cancel();
                                    Intent intent = getBaseContext().getPackageManager()
                                            .getLaunchIntentForPackage(getBaseContext().getPackageName());
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.putExtra("REBOOT", "reboot");
                                    startActivity(intent);
                                    finish();
                                }
                            };
                            // The second step runs against the URL from the record just parsed,
                            // with the literal code "lock". The callbacks below decide which
                            // screen follows.
                            block_loginin(mydoname.getUrl(), mydoname, App.getApp().getUserbase().get(0).getPhone_no(), "lock", new MsgLoginActivity.Block_login() {
                                @Override
                                public void success() {
                                    // The domain table is rewritten with the same record from the
                                    // first step, again keeping a single row.
                                    List<Doname> mydoname_list = DBMangeDoname.get().getDonameDao().loadAll();
                                    if (mydoname_list != null && mydoname_list.size() > 0) {
                                        DBMangeDoname.get().getDonameDao().deleteAll();
                                    }
                                    DBMangeDoname.get().getDonameDao().insert(mydoname);
                                    // The timer is cancelled and cleared so its relaunch cannot
                                    // fire after the main screen opens. Any exception from cancel
                                    // is ignored.
                                    try {
                                        mTimer.cancel();
                                        mTimer = null;
                                        Log.e("清除计时器启动项目", "清除计时器启动项目");
                                    } catch (Exception e) {}
                                    Intent mIntent = new Intent(StartActivity.this, MainActivity.class);
                                    startActivity(mIntent);
                                    finish();

                                }

                                @Override
                                public void error() {
                                    // Opens SMS login but, unlike success, does not finish this
                                    // activity.
                                    goActivity(MsgLoginActivity.class, null);
                                }

                                @Override
                                public void auth(Doname mydoname) {
                                    // The socket is started only once per process, tracked by
                                    // App.isinit, because the authorization result arrives over it
                                    // as a WebSocketEvent.
                                    if (!App.isinit) {
                                        App.getApp().initSocket();
                                    }
                                    if (loading != null) {
                                        loading.dismiss();
                                        loading = null;
                                    }
                                    // A waiting dialog replaces the current one and stays up until
                                    // onEvent sees the matching login_auth message.
                                    loading = new LoadingDialog(StartActivity.this, "等待授权...", R.mipmap.rp_load_dark_1);
                                    loading.show();
                                }

                                @Override
                                public void close() {
                                    goActivity(MsgLoginActivity.class, null);
                                }
                            });
                        } else if (mydata.getCode() == 908) {
                            List<UserBean> mylist = DBMangeUser.get().getUserBeanDao().loadAll();
                            if (mylist != null && mylist.size() > 0) {
                                DBMangeUser.get().getUserBeanDao().deleteAll();
                            }
                            UserBean user = JSON.parseObject(mydata.getData(), UserBean.class);
                            DBMangeUser.get().getUserBeanDao().insert(user);
                            Intent intent = new Intent(StartActivity.this, WeixinActivity.class);
                            startActivity(intent);
                            finish();
                        } else if (mydata.getCode() == 1067) {
                            ToastUtils.showRoundRectToast("登录验证");
                            List<UserBean> mylist = DBMangeUser.get().getUserBeanDao().loadAll();
                            if (mylist != null && mylist.size() > 0) {
                                DBMangeUser.get().getUserBeanDao().deleteAll();
                            }
                            UserBean user = JSON.parseObject(mydata.getData(), UserBean.class);
                            DBMangeUser.get().getUserBeanDao().insert(user);
                            if (!App.isinit) {
                                App.getApp().initSocket();
                            }
                            if (loading != null) {
                                loading.dismiss();
                                loading = null;
                            }
                            loading = new LoadingDialog(StartActivity.this, "等待授权...", R.mipmap.rp_load_dark_1);
                            loading.show();
                        } else if (mydata.getCode() == 444) {
                            ToastUtils.showRoundRectToast("设备注册失败,请重启手机再登录");
                        } else if (mydata.getCode() == 406) {
                            ToastUtils.showRoundRectToast("验证码错误");
                        } else if (mydata.getCode() == 401) {
                            ToastUtils.showRoundRectToast("账号锁定,请联系管理员");
                        } else if (mydata.getCode() == 402) {
                            ToastUtils.showRoundRectToast("禁止登录,请联系管理员");
                        } else if (mydata.getCode() == 403) {
                            ToastUtils.showRoundRectToast("账号不存在,请联系管理员");
                        }else{
                            ToastUtils.showRoundRectToast("登录失败-6");
                        }
                    }
                });
    }


    /**
     * Second login step against a per-domain base URL. It posts mobile, code, the record's two ids
     * and device details, and reports the outcome through block_login. success is called once the
     * user info has loaded, auth is called for codes that need approval, and error is called for
     * everything else; onError calls none of them.
     */
    public void block_loginin(String url, Doname doname, String mobile, String code, MsgLoginActivity.Block_login block_login) {
        // The base URL is the given url with a fixed path appended: url "X" gives
        // "X/api/Adminapp/shop_login_base_debug", so url should not end in a slash.
        String base = url+"/api/Adminapp/shop_login_base_debug";
        Log.e("协议->", "协议==" + base + "《协议》");
        Log.e("协议->", "mobile==" + mobile + "《mobile》");
        String deviceid = "";
        try {
            deviceid = SystemUtil.getDeviceId(App.getApp());
        } catch (Exception e) {

        }

        Log.e("设备权限->", "设备权限==" + deviceid + "《设备权限》");
        OkHttpUtils
                .post()
                .url(base)
                .addParams("mobile", mobile)
                .addParams("code", code)
                .addParams("main_id", doname.getB_id())
                .addParams("citycode", doname.getC_id())
                .addParams("devices_type", SystemUtil.getSystemModel())
                .addParams("devices_c", SystemUtil.getDeviceBrand())
                .addParams("devices", deviceid)
                .build()
                .execute(new App.MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                         // Unlike checkcode_fast's callbacks, this calls dismiss on loading
                         // without a null check, so the field must be non-null when the request
                         // completes.
                         loading.dismiss();
                        Log.i("错误信息", e.getMessage().toString());
                        ToastUtils.showRoundRectToast("超时,请稍后再试-4");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                         loading.dismiss();
                        Log.e("返回数据->", "返回数据===" + response + "《pushtype》");
                        ServData mydata = JSON.parseObject(response, ServData.class);
                        if (mydata.getCode() == 200) {
                            // Code 200 replaces the stored user with the returned one. It then
                            // requests user info through Presenter, passing block_login.success as
                            // the completion callback.
                            List<UserBean> mylist = DBMangeUser.get().getUserBeanDao().loadAll();
                            if (mylist != null && mylist.size() > 0) {
                                DBMangeUser.get().getUserBeanDao().deleteAll();
                            }
                            UserBean user = JSON.parseObject(mydata.getData(), UserBean.class);
                            DBMangeUser.get().getUserBeanDao().insert(user);
                            Presenter.userInfo(App.getApp(), block_login::success);
                        } else if (mydata.getCode() == 908) {
                            // Codes 908, 1067 and 444 are handled alike. The user table is
                            // emptied, the returned user is stored, and block_login.auth(null)
                            // puts the caller into its waiting state.
                            ToastUtils.showRoundRectToast("已发送授权请求,确认后可重新登录");
                            DBMangeUser.get().getUserBeanDao().deleteAll();
                            List<UserBean> mylist = DBMangeUser.get().getUserBeanDao().loadAll();
                            if (mylist != null && mylist.size() > 0) {
                                DBMangeUser.get().getUserBeanDao().deleteAll();
                            }
                            UserBean user = JSON.parseObject(mydata.getData(), UserBean.class);
                            DBMangeUser.get().getUserBeanDao().insert(user);
                            block_login.auth(null);
                        } else if (mydata.getCode() == 1067) {
                            ToastUtils.showRoundRectToast("已发送授权请求,确认后可重新登录");
                            DBMangeUser.get().getUserBeanDao().deleteAll();
                            List<UserBean> mylist = DBMangeUser.get().getUserBeanDao().loadAll();
                            if (mylist != null && mylist.size() > 0) {
                                DBMangeUser.get().getUserBeanDao().deleteAll();
                            }
                            UserBean user = JSON.parseObject(mydata.getData(), UserBean.class);
                            DBMangeUser.get().getUserBeanDao().insert(user);
                            block_login.auth(null);
                        } else if (mydata.getCode() == 444) {
                            ToastUtils.showRoundRectToast("已发送授权请求,确认后可重新登录");
                            DBMangeUser.get().getUserBeanDao().deleteAll();
                            List<UserBean> mylist = DBMangeUser.get().getUserBeanDao().loadAll();
                            if (mylist != null && mylist.size() > 0) {
                                DBMangeUser.get().getUserBeanDao().deleteAll();
                            }
                            UserBean user = JSON.parseObject(mydata.getData(), UserBean.class);
                            DBMangeUser.get().getUserBeanDao().insert(user);
                            block_login.auth(null);
                        } else if (mydata.getCode() == 406) {
                            // Codes 406, 401, 402, 403 and any other code each show their own
                            // message and then call block_login.error.
                            ToastUtils.showRoundRectToast("验证码错误");
                            block_login.error();
                        } else if (mydata.getCode() == 401) {
                            ToastUtils.showRoundRectToast("账号锁定,请联系管理员");
                            block_login.error();
                        } else if (mydata.getCode() == 402) {
                            ToastUtils.showRoundRectToast("禁止登录,请联系管理员");
                            block_login.error();

                        } else if (mydata.getCode() == 403) {
                            ToastUtils.showRoundRectToast("账号不存在,请联系管理员");
                            block_login.error();

                        }else{
                            ToastUtils.showRoundRectToast("登录失败-6");
                            block_login.error();


                        }
                    }
                });
    }


    /**
     * Shows the first-run privacy dialog. If the install flag is already set, it posts straight to
     * the handler instead and builds nothing.
     */
    public void showPrivacy() {
        // The flag lives in the "install" preferences file. Any non-empty value counts as
        // accepted, and onClickAgree writes "yes".
        SharedPreferences sp = getSharedPreferences("install", Context.MODE_PRIVATE);
        String install =  sp.getString("install","");
        if(install!=null&&!install.equals("")){
            Message message = Message.obtain();
            message.obj = "login";
            message.what = 200;
            handler.sendMessage(message);
            return;
        }

        //用户隐私
        View view = LayoutInflater.from(StartActivity.this).inflate(R.layout.dialog_privacy_show, null);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title); //标题
        tv_title.setText("用户隐私声明");
        TextView tv_content = (TextView) view.findViewById(R.id.tv_content);  //内容
        btn_agree = (TextView) view.findViewById(R.id.btn_agree);


        String content_str = "服务协议和隐私政策"
                + " \n请你务必审慎阅读、充分理解“服务协议”和“隐私政策”各条款，包括但不限于："
                + "为了向你提供即时通讯、内容分享等服务，我们需要收集你的设备信息、位置信息等个人信息"
                + "、你可以在“设置”中查看、变更、删除个人信息并管理你的权限。\n\n" + "您可阅读《用户协议》和《隐私政策》"
                + " 了解详细信息。如你同意，请点击“我同意”开始接收我们的服务。";

        tv_content.setText(Html.fromHtml(content_str));
        // This builder's text replaces the Html version set above once setText runs further down,
        // and the span offsets below index into exactly this text.
        SpannableStringBuilder style = new SpannableStringBuilder();
//设置文字
        style.append("服务协议和隐私政策 \n请你务必审慎阅读、充分理解“服务协议”和“隐私政策”各条款，包括但不限于：为了向你提供即时通讯、内容分享等服务，我们需要收集你的设备信息、位置信息等个人信息、你可以在“设置”中查看、变更、删除个人信息并管理你的权限。\n\n" + "您可阅读《用户协议》和《隐私政策》"
                + " 了解详细信息。如你同意，请点击“我同意”开始接收我们的服务。");

//设置部分文字点击事件
        ClickableSpan clickableSpan = new ClickableSpan() {
            // Tapping the first link opens UserAgreement with type "serve".
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(StartActivity.this, UserAgreement.class);
                intent.putExtra("type", "serve");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Draws the link in the blue55 colour without an underline, after super has
                // applied the default link style.
                ds.setColor(getResources().getColor(R.color.blue55));
                ds.setUnderlineText(false);      //去除超链接的下划线
            }
        };
        // Offsets 125 to 131 (end exclusive, six characters) must cover the user-agreement title
        // in the appended text. Editing any wording before that point shifts the characters and
        // moves the link onto the wrong words.
        style.setSpan(clickableSpan,125,131,0);

        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The second link opens PrivacyStatement with type "yinsi" and is styled the same
                // way as the first.
                Intent intent = new Intent(StartActivity.this, PrivacyStatement.class);
                intent.putExtra("type", "yinsi");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.blue55));
                ds.setUnderlineText(false);      //去除超链接的下划线
            }
        };
        // Covers offsets 132 to 138, the six characters starting one position after the first span
        // ends, for the privacy-policy title.
        style.setSpan(clickableSpan1,132,138,0);



        tv_content.setMovementMethod(LinkMovementMethod.getInstance());   //超链接要添加这一句才有用

        tv_content.setText(style, TextView.BufferType.SPANNABLE);  //设置超链接文字

        // show() returns the dialog, and its window is then resized and restyled below.
        dialog = new AlertDialog.Builder(this)
                .setView(view)
                .show();
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        WindowManager.LayoutParams param = dialog.getWindow().getAttributes();
        // Width is four fifths of the screen and height is half plus a quarter, using integer
        // division at each step. For example, a 1080 x 1920 screen gives 864 x 1440.
        param.width = metrics.widthPixels * 4 / 5;
        param.height = metrics.heightPixels / 2 + metrics.heightPixels / 4;

        dialog.getWindow().setAttributes(param);



        // A transparent window background leaves only the inflated layout's own background
        // visible.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCanceledOnTouchOutside(false);//点击背景不消失
        // Every key is consumed, the back key included. Together with
        // setCanceledOnTouchOutside(false), this leaves the agree and disagree buttons as the only
        // ways to close the dialog.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // 拦截所有按键，对话框不可关闭
                return true;
            }
        });
        // An empty message starts the five-second countdown that enables the agree button.
        success("");
    }




//    我同意按钮

    public void onClickAgree(View v) {

        // dialog is null if the notice was never shown by this instance.
        if (dialog != null) {
            dialog.dismiss();
        }

        // commit writes synchronously, so the flag is stored before start-up continues and the
        // next launch skips the notice.
        SharedPreferences sp = getSharedPreferences("install", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString("install", "yes");
        edit.commit();

        if (loading != null) {
            loading.dismiss();
            loading = null;
        }

        // start_innit registers with EventBus, which is why checkcode_fast guards its own
        // registration. This path posts to the handler directly and does not go through
        // requestPermission.
        start_innit();

        Message message = Message.obtain();
        message.obj = "login";
        message.what = 200;
        handler.sendMessage(message);
    }

//    我不同意按钮

    public void onClickDisagree(View v) {
        // Declining closes the screen without storing the flag, so the notice is shown again on
        // the next launch.
        finish();
    }


    /**
     * An empty msg starts, or leaves running, the countdown on btn_agree. The countdown is created
     * on the first call with 5000 ms total and 1000 ms steps. A non-empty msg is shown as a toast
     * instead. btn_agree must already be set by showPrivacy for the finish listener.
     */
    public void success(String msg) {
        if (TextUtils.isEmpty(msg)) {
            if (timeCountUtil == null) {
                timeCountUtil = new TimeCountUtil(5000, 1000, btn_agree, new TimeCountUtil.OnFinishListener() {
                    @Override
                    public void onFinish() {
                        // When the countdown ends, the button is made clickable, relabelled and
                        // restyled as enabled.
                        btn_agree.setClickable(true);
                        btn_agree.setText("我同意");
                        btn_agree.setTextColor(Color.parseColor("#ffffff"));
                        btn_agree.setBackgroundResource(R.drawable.customuncheck);
                    }
                });
            }
            // countDowning prevents restarting a countdown that is already in progress.
            if (!timeCountUtil.countDowning) {
                timeCountUtil.start();
            }
        } else {
            showToast(msg);
        }

    }

    /**
     * Fallback relaunch timer built by checkcode_fast on code 200 and cancelled and nulled by that
     * flow's success callback.
     */
    public CountDownTimer mTimer;




    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the EventBus registration made by checkcode_fast or start_innit.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Alternative login that posts the stored phone number and domain ids to the domain's
     * shop_login_base endpoint and maps each response code to a screen. It shows no loading dialog
     * first. It needs at least one stored user and one domain record, both read with get(0).
     */
    public void checklogin() {
        Log.e("快速登录", "快速登录");
        List<UserBean> u = DBMangeUser.get().getUserBeanDao().loadAll();
        OkHttpUtils.post()
                .url(App.getApp().getDoname().get(0).getUrl() + "/api/Adminapp/shop_login_base")
                .addParams("mobile", u.get(0).getPhone_no())
                .addParams("main_id", App.getApp().getDoname().get(0).getB_id())
                .addParams("citycode", App.getApp().getDoname().get(0).getC_id())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.showRoundRectToast("登录失败原因-4");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("test_weixin", response);
                        ServData mydata = JSON.parseObject(response, ServData.class);
                        if (mydata.getCode() == 200) {
                            List<UserBean> mylist = DBMangeUser.get().getUserBeanDao().loadAll();
                            if (mylist != null && mylist.size() > 0) {
                                DBMangeUser.get().getUserBeanDao().deleteAll();
                            }
                            UserBean user = JSON.parseObject(mydata.getData(), UserBean.class);
                            DBMangeUser.get().getUserBeanDao().insert(user);
                            goActivity(MainActivity.class, null);
                            finish();
                        } else if (mydata.getCode() == 908) {
                            // u is the user list read before the request was sent; when it is
                            // empty, the user goes to SMS login.
                            if (u.size() == 0) {
                                goActivity(MsgLoginActivity.class, null);
                                finish();
                                return;
                            }
                            List<UserBean> mylist = DBMangeUser.get().getUserBeanDao().loadAll();
                            if (mylist != null && mylist.size() > 0) {
                                DBMangeUser.get().getUserBeanDao().deleteAll();
                            }
                            Log.e("data.getData()", mydata.getData());
                            UserBean user = JSON.parseObject(mydata.getData(), UserBean.class);
                            DBMangeUser.get().getUserBeanDao().insert(user);
                            goActivity(WeixinActivity.class, null);
                            finish();
                        } else if (mydata.getCode() == 1067) {
                            // Code 1067 only shows the waiting dialog and stores nothing, so
                            // onEvent compares against the user already on record.
                            if (loading != null) {
                                loading.dismiss();
                                loading = null;
                            }
                            loading = new LoadingDialog(StartActivity.this, "等待授权...", R.mipmap.rp_load_dark_1);
                            loading.show();
                        } else if (mydata.getCode() == 1044) {
                            // Codes 1044, 401, 402 and any other code show a message, send the
                            // user back to SMS login and close this screen.
                            ToastUtils.showRoundRectToast("登录过期,请重新登录");
                            goActivity(MsgLoginActivity.class, null);
                            finish();
                        } else if (mydata.getCode() == 401) {
                            ToastUtils.showRoundRectToast("账号锁定,请联系管理员");
                            goActivity(MsgLoginActivity.class, null);
                            finish();
                        } else if (mydata.getCode() == 402) {
                            ToastUtils.showRoundRectToast("账号禁止登录,请联系管理员");
                            goActivity(MsgLoginActivity.class, null);
                            finish();
                        } else {
                            ToastUtils.showRoundRectToast("网络异常 请重新登录");
                            goActivity(MsgLoginActivity.class, null);
                            finish();
                        }
                    }
                });

    }


    /**
     * Runs on the main thread for each WebSocketEvent while this activity is registered. Only a
     * login_auth message whose sender and body both equal the stored user's phone number opens the
     * main screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WebSocketEvent event) {
        String data = event.getMessage().toString();
        // App.parModel turns the raw socket text into a chat message, and messages without a
        // sender are ignored.
        Messagechat chat = App.parModel(data);
        if (chat.getSenderId() == null) {
            return;
        }

        List<UserBean> userBeans = DBMangeUser.get().getUserBeanDao().loadAll();
        // With no stored user there is no phone number to compare against, so the event is
        // dropped.
        if (userBeans.isEmpty()) {
            return;
        }
        if (chat.getSenderId().equals(userBeans.get(0).getPhone_no())) {
            if (chat.getType().equals("login_auth")) {
                if (chat.getMessage().equals(userBeans.get(0).getPhone_no())) {
                    if (loading != null) {
                        loading.dismiss();
                        loading = null;
                    }
                    // Unregistering here stops a repeated authorization event from starting
                    // MainActivity a second time.
                    EventBus.getDefault().unregister(this);
                    goActivity(MainActivity.class, null);
                    finish();
                }

            }
        }

    }



    /**
     * Runs once the privacy notice has been accepted. It applies the same edge-to-edge window
     * styling as onCreate, but with the write_bg status-bar drawable. It then binds ButterKnife,
     * registers with EventBus and starts Bugly crash reporting.
     */
    public void start_innit() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(Color.WHITE);

        StatusBarUtil.setDrawable(StartActivity.this,R.drawable.write_bg);
        StatusBarUtil.setLightMode(StartActivity.this);

        ButterKnife.bind(StartActivity.this);


        // This registration is unguarded, so the method must run at most once per instance;
        // EventBus rejects a second registration of the same subscriber.
        EventBus.getDefault().register(this);
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        // If the app is already running and the launcher starts this activity again on top of the
        // existing task, it finishes at once so the existing task is shown instead of a second
        // start-up.
        if (!isTaskRoot()) {
            final Intent intent = getIntent();
            if (intent != null) {
                final String action = intent.getAction();
                if (action != null) {
                    if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) &&
                            Intent.ACTION_MAIN.equals(action)) {
                        finish();
                        return;
                    }
                }
            }
        }


        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_FULLSCREEN);
        setContentView(R.layout.activity_start);

        //去掉头部，全屏显示
        ViewGroup contentView = (ViewGroup) this.getWindow().getDecorView().findViewById(android.R.id.content);
        contentView.setPadding(0, 0, 0, 0);

        Window window = getWindow();
        // Clears translucent bars, lays the content out behind the system bars and paints the
        // navigation bar white; start_innit repeats the same sequence.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(Color.WHITE);

        StatusBarUtil.setDrawable(StartActivity.this,R.drawable.writebase);
        StatusBarUtil.setLightMode(StartActivity.this);

        // Start-up decision: without the install flag the privacy dialog is shown. With the flag
        // set, a missing Permissions flag triggers the permission request and a present one posts
        // straight to the handler.
        SharedPreferences sp = getSharedPreferences("install", Context.MODE_PRIVATE);
        String install =  sp.getString("install","");
        if(install==null||install.equals("")){
            showPrivacy();
        }else{
            SharedPreferences sp_p = getSharedPreferences("Permissions", Context.MODE_PRIVATE);
            String permissionsv =  sp_p.getString("Permissions","");
            if(permissionsv==null||permissionsv.equals("")){
//                申请权限
                requestPermission();
                // The flag is written as soon as the request is started, not when it is answered,
                // so the prompt appears only on the first launch after acceptance, whatever the
                // user chooses.
                SharedPreferences s_p = getSharedPreferences("Permissions", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = s_p.edit();
                edit.putString("Permissions", "yes");
                edit.commit();
            }else{
                Message message = Message.obtain();
                message.obj = "login";
                message.what = 200;
                handler.sendMessage(message);
            }

        }

    }

    /**
     * Asks for READ_PHONE_STATE. A full grant and a denial both continue start-up through the
     * handler, so login also runs without the permission; a grant where all is false instead shows
     * a message and closes the activity.
     */
    public void requestPermission() {
//读取手机状态权限
        XXPermissions.with(this)
                .permission(Manifest.permission.READ_PHONE_STATE)
                .unchecked()
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            Message message = Message.obtain();
                            message.obj = "login";
                            message.what = 200;
                            handler.sendMessage(message);
                        } else {
                            ToastUtils.showRoundRectToast("请手动开启权限");
                            finish();

                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        Message message = Message.obtain();
                        message.obj = "login";
                        message.what = 200;
                        handler.sendMessage(message);
                    }
                });
    }


    @Override
    public void showLoading() {
        // Uses the default loading text from the string resources.
        showLoading(getString(R.string.loading));
    }


    /**
     * 跳转到应用详情页面（如果找不到要跳转的界面，也可以先把用户引导到系统设置页面）
     */
    private void getAppDetailSettingIntent() {
        // Opens the system details page for this app, addressed by a "package:" URI built from the
        // application's package name.
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + App.getApp().getPackageName()));
        startActivity(intent);
    }

    @Override
    public void success(JsonObject data, String message) {

    }

    @Override
    public void fail(String content) {
        // A failure reported through the view interface shows its message, returns to SMS login
        // and closes this screen.
        showToast(content);
        goActivity(MsgLoginActivity.class, null);
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        //这里初始化程序，尝试是否为重复开启应用
        if(is_innit&&App.getApp().millis>=40){
            Log.e("重启App","重启App 实现");
            // Launcher intent with FLAG_ACTIVITY_CLEAR_TOP and a REBOOT extra, the same relaunch
            // that the fallback timer performs.
            Intent intent = getBaseContext().getPackageManager()
                    .getLaunchIntentForPackage(getBaseContext().getPackageName());
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("REBOOT", "reboot");
            startActivity(intent);
            App.getApp().millis=0;
            finish();
        }
        System.out.println("StartActivity：:onResume()方法执行，获得焦点");
    }

    @Override
    public void successGetUserInfo() {
        // Once the user info has loaded, opens the main screen and ends the start screen.
        goActivity(MainActivity.class, null);
        finish();
    }


    private final BroadcastReceiver reciver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

        }
    };

}
