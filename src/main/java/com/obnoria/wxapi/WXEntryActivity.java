/*
 * Receives WeChat SDK callbacks and turns an approved login into an app session. The SDK delivers
 * results to onResp through handleIntent. An approved login's code goes to the app server, and the
 * returned token fetches the public WeChat user profile. update_info then logs in if no local user
 * is stored, or binds the WeChat account to the stored user. Results go through the Updateweixin
 * callback to MainActivity or MsgLoginActivity. When the server demands extra authorization, the
 * activity waits in onEvent for a matching socket message delivered by EventBus.
 */
package com.obnoria.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.obnoria.LoadingDialog;
import com.obnoria.MainActivity;
import com.obnoria.R;
import com.obnoria.ServData;
import com.obnoria.common.App;
import com.obnoria.model.storage.DBMangeUser;
import com.obnoria.model.storage.UserBean;
import com.obnoria.model.weixin.WXAccessTokenEntity;
import com.obnoria.model.weixin.WXBaseRespEntity;
import com.obnoria.model.weixin.WXUserInfo;
import com.obnoria.socket.base.WebSocketEvent;
import com.obnoria.socket.enity.Messagechat;
import com.obnoria.ui.MsgLoginActivity;
import com.obnoria.ui.base.BaseActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    /**
     * Compared with BaseResp.getType() in onResp to tell a login result from a share result.
     */
    private static final int RETURN_MSG_TYPE_LOGIN = 1; //登录
    private static final int RETURN_MSG_TYPE_SHARE = 2; //分享

    /**
     * Created in onCreate; onNewIntent relies on it already existing.
     */
    private IWXAPI api;

    private String openid;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxentry);
        // handleIntent parses the launching intent and calls onReq or onResp on this handler.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        // The EventBus registration that follows must stay so onEvent can receive the socket
        // authorization message; onEvent undoes it only after a successful match.
        api.handleIntent(getIntent(), this);
        //注册自定义EventBus接收类
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent pointing at the newest intent; handleIntent runs again because
        // a reused activity receives the new SDK result here rather than in onCreate.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    /**
     * Requests from WeChat are ignored; only responses drive this activity.
     */
    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(final BaseResp baseResp) {
        // Only denied, cancelled and OK results are handled; any other error code leaves the
        // activity open.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:// 用户拒绝授权
                showToast("已拒绝登录");
                finish();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:// 用户取消
                finish();
                break;
            case BaseResp.ErrCode.ERR_OK:// 用户同意
                // Within an OK result, type 1 starts the login chain and type 2 simply closes the
                // activity.
                switch (baseResp.getType()) {
                    case RETURN_MSG_TYPE_LOGIN://登录回调
                        //用户换取access_token的code，仅在ErrCode为0时有效
                        WXBaseRespEntity wxBaseRespEntity = JSON.parseObject(JSON.toJSONString(baseResp), WXBaseRespEntity.class);

                        // Sends the one-time code to the app server's weixin_touserinfo endpoint.
                        // main_id and citycode come from the first configured domain entry. The
                        // JSON round trip above copies the SDK response into WXBaseRespEntity so
                        // its code can be read.
                        OkHttpUtils.post()
                                .url(App.getApp().getDoname().get(0).getUrl() + "/api/Login/weixin_touserinfo")
                                .addParams("code", wxBaseRespEntity.getCode())
                                .addParams("grant_type", "authorization_code")
                                .addParams("main_id", App.getApp().getDoname().get(0).getB_id())
                                .addParams("citycode", App.getApp().getDoname().get(0).getC_id())
                                .build()
                                .execute(new StringCallback() {
                                    @Override
                                    public void onError(Call call, Exception e, int i) {
                                        ToastUtils.showRoundRectToast("微信登录失败,请稍后重试");
                                        finish();
                                    }

                                    @Override
                                    public void onResponse(String s, int i) {

                                        WXAccessTokenEntity wxAccessTokenEntity = JSON.parseObject(s, WXAccessTokenEntity.class);
                                        // A null parse result counts as failure and sends the user
                                        // to MsgLoginActivity instead of continuing.
                                        if (wxAccessTokenEntity != null) {
                                            // The parsed entity must carry access_token and
                                            // openid, because the userinfo call needs both.
                                            getUserInfo(wxAccessTokenEntity);
                                        } else {
                                            ToastUtils.showRoundRectToast("微信登录失败,请稍后重试-4");
                                            goActivity(MsgLoginActivity.class, null);
                                            finish();
                                        }

                                    }
                                });
                        break;
                    case RETURN_MSG_TYPE_SHARE://分享回调
                        finish();
                        break;
                }
                break;
        }
    }


    /**
     * Calls the public sns/userinfo endpoint with the server-issued access token and openid. It
     * then hands openid, unionid and nickname to update_info, whose callback picks the next
     * screen. A network error only toasts and closes.
     */
    private void getUserInfo(WXAccessTokenEntity accessTokenEntity) {

        OkHttpUtils.get()
                .url("https://api.weixin.qq.com/sns/userinfo")
                .addParams("access_token", accessTokenEntity.getAccess_token())
                .addParams("openid", accessTokenEntity.getOpenid())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {

                        ToastUtils.showRoundRectToast("登录失败");
                        finish();


                    }

                    @Override
                    public void onResponse(String s, int i) {
                        //返回数据
                        WXUserInfo wxUserInfo = JSON.parseObject(s, WXUserInfo.class);
                        //头像
                        String icon = wxUserInfo.getHeadimgurl();
                        // Publishes the '#'-joined openid, avatar URL and unionid for other
                        // subscribers. For example, "o1", "h.png" and "u1" give "o1#h.png#u1".
                        EventBus.getDefault().post(wxUserInfo.getOpenid() + "#" + icon + "#" + wxUserInfo.getUnionid());

                        Log.e("test_weixin", s);


                        // The nickname is sent to the server as weixin_name.
                        update_info(wxUserInfo.getOpenid(), wxUserInfo.getUnionid(), wxUserInfo.getNickname(), new Updateweixin() {

                            @Override
                            public void success(int cord) {
                                // update_info passes 200 in every success call; cord is not read
                                // here.
                                goActivity(MainActivity.class, null);
                                finish();
                            }



                            @Override
                            public void error() {
                                ToastUtils.showRoundRectToast("登录失败");
                                goActivity(MsgLoginActivity.class, null);
                                finish();
                            }

                            @Override
                            public void wiatting() {


                            }
                        });

                    }
                });
    }


    /**
     * Result callback for update_info: success after a login or binding, error for failures
     * including code 908, and wiatting while server authorization is pending.
     */
    interface Updateweixin {

        void success(int cord);

        void error();

        void wiatting();
    }


    /**
     * Chooses login or binding by whether the local user table has any row. An empty table leads
     * to checkloginweixinv4 with device details. Otherwise update_employee_weixin is called with
     * the uuid of the first stored user. Both requests are asynchronous, so updateweixin fires
     * after this method has returned.
     */
    public void update_info(String openId, String unionid, String weixin_name, Updateweixin updateweixin) {


        List listall = DBMangeUser.get().getUserBeanDao().loadAll();

        // Used only by the login branch.
        final String devices_info = SystemUtil.getDeviceId(App.getApp());

        if (listall.size() == 0) {

            String url = App.getApp().getDoname().get(0).getUrl() + "/api/Login/checkloginweixinv4";
            OkHttpUtils.post()
                    .url(url)
                    .addParams("openid", openId)
                    .addParams("unionid", unionid)
                    .addParams("weixin_name", weixin_name)
                    .addParams("devices_type", SystemUtil.getSystemModel())
                    .addParams("devices_c", SystemUtil.getDeviceBrand())
                    .addParams("devices", devices_info)
                    .addParams("main_id", App.getApp().getDoname().get(0).getB_id())
                    .addParams("citycode", App.getApp().getDoname().get(0).getC_id()).build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int i) {
                            Toast.makeText(WXEntryActivity.this, "获取错误..", Toast.LENGTH_LONG).show();

                            updateweixin.error();
                        }

                        @Override
                        public void onResponse(String s, int i) {
                            // ServData's code selects the branch. Its data holds the user JSON
                            // stored for codes 200, 908 and 1067.
                            ServData code = JSON.parseObject(s, ServData.class);



                            if (code.getCode() == 200) {

                                //返回成功了后台 返回200

                                List<UserBean> list = DBMangeUser.get().getUserBeanDao().loadAll();

                                // Clearing before inserting leaves exactly one stored user, which
                                // update_info and onEvent read as row 0.
                                if (list != null && list.size() > 0) {
                                    DBMangeUser.get().getUserBeanDao().deleteAll();
                                }

                                UserBean userBean = JSON.parseObject(code.getData(), UserBean.class);

                                DBMangeUser.get().getUserBeanDao().insert(userBean);

                                // Code 200: the user is saved and success leads to MainActivity.
                                updateweixin.success(200);


                            } else if (code.getCode() == 908) {



                                // Code 908 stores the returned user like code 200 but reports
                                // error, so the flow ends at MsgLoginActivity with that user
                                // already saved.
                                List<UserBean> list = DBMangeUser.get().getUserBeanDao().loadAll();

                                if (list != null && list.size() > 0) {
                                    DBMangeUser.get().getUserBeanDao().deleteAll();
                                }

                                UserBean userBean = JSON.parseObject(code.getData(), UserBean.class);

                                DBMangeUser.get().getUserBeanDao().insert(userBean);

                                updateweixin.error();

                            } else if (code.getCode() == 1067) {


                                // Code 1067: the user is stored so that onEvent can compare the
                                // incoming socket message with its phone_no.
                                ToastUtils.showRoundRectToast("登录验证");


                                List<UserBean> list = DBMangeUser.get().getUserBeanDao().loadAll();

                                if (list != null && list.size() > 0) {
                                    DBMangeUser.get().getUserBeanDao().deleteAll();
                                }

                                UserBean userBean = JSON.parseObject(code.getData(), UserBean.class);

                                DBMangeUser.get().getUserBeanDao().insert(userBean);

                                //连接socket, 等待授权消息

                                if (!App.isinit) {
                                    // The socket starts only when App.isinit is false; the
                                    // authorization message has to arrive through it.
                                    App.getApp().initSocket();
                                }

                                // Dismissing any earlier dialog first keeps a single waiting
                                // dialog on screen.
                                if (loading != null) {
                                    loading.dismiss();
                                    loading = null;
                                }

                                loading = new LoadingDialog(WXEntryActivity.this, "等待授权...", R.mipmap.rp_load_dark_1);
                                loading.show();

                                // In getUserInfo's callback this does nothing, so no navigation
                                // happens until onEvent matches.
                                updateweixin.wiatting();


                            } else if (code.getCode() == 406) {

                                // Codes 406 and 401–403 each show their own message, then call
                                // error, which leads to MsgLoginActivity.
                                ToastUtils.showRoundRectToast("验证码错误");

                                updateweixin.error();

                            } else if (code.getCode() == 401) {

                                ToastUtils.showRoundRectToast("账号锁定,请联系管理员");

                                updateweixin.error();

                            } else if (code.getCode() == 402) {

                                ToastUtils.showRoundRectToast("禁止登录,请联系管理员");

                                updateweixin.error();

                            } else if (code.getCode() == 403) {

                                ToastUtils.showRoundRectToast("禁止登录,请联系管理员");

                                updateweixin.error();

                            } else {

                                // Any code not listed above also ends in error.
                                ToastUtils.showRoundRectToast("登录失败-6");

                                updateweixin.error();

                            }


                        }
                    });
        } else {
            //本地不为空 需要绑定 微信号码

            OkHttpUtils.post()
                    .url(App.getApp().getDoname().get(0).getUrl() + "/index/Login/update_employee_weixin")
                    .addParams("openid", openId)
                    .addParams("uuid", ((UserBean) listall.get(0)).getUuid())
                    .addParams("unionid", unionid)
                    .addParams("weixin_name", weixin_name)
                    .addParams("main_id", App.getApp().getDoname().get(0).getB_id())
                    .addParams("citycode", App.getApp().getDoname().get(0).getC_id()).build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int i) {
                            Toast.makeText(WXEntryActivity.this, "获取错误..", Toast.LENGTH_LONG).show();
                            updateweixin.error();
                        }

                        @Override
                        public void onResponse(String s, int i) {

                            // Binding result: 200 leads to success and MainActivity. 406 shows
                            // that this WeChat account is bound to another account. Any other code
                            // goes straight to error.
                            ServData code = JSON.parseObject(s, ServData.class);

                            if (code.getCode() == 200) {
                                //返回成功了后台 返回200

                                updateweixin.success(200);


                            } else if (code.getCode() == 406) {


                                ToastUtils.showRoundRectToast("该微信已绑定其他账号");

                                updateweixin.error();

                            } else {

                                updateweixin.error();
                            }


                        }
                    });
        }

    }


    /**
     * Runs on the main thread for each WebSocketEvent while registered. It continues only when the
     * sender id and the message body both equal the stored user's phone_no and the type is
     * "login_auth". For example, stored phone_no "P" with senderId "P", type "login_auth" and
     * message "P" opens MainActivity. Any mismatch is ignored and the waiting dialog stays.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WebSocketEvent message) {


        Messagechat messagechat = App.parModel(message.getMessage().toString());
        // The early returns cover a null sender and an empty user table, since the comparison
        // needs both.
        if (messagechat.getSenderId() == null) {
            return;
        }
        List listall = DBMangeUser.get().getUserBeanDao().loadAll();
        if (listall.isEmpty()) {
            return;
        }

        if (messagechat.getSenderId().equals(((UserBean) listall.get(0)).getPhone_no())) {

            if (messagechat.getType().equals("login_auth")) {

                if (messagechat.getMessage().equals(((UserBean) listall.get(0)).getPhone_no())) {

                    if (loading != null) {
                        loading.dismiss();
                        loading = null;
                    }

                    // Unregistering before finishing stops further socket events from reaching
                    // this closing activity.
                    EventBus.getDefault().unregister(this);

                    goActivity(MainActivity.class, null);



                    finish(); //结束登录页面


                }
            }

        }


    }

}
