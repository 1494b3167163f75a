/*
 * Starts WeChat sign-in: registers this app's id with WeChat, then sends an authorization request
 * unless WeChat is missing.
 */
package com.obnoria;

import com.obnoria.common.App;
import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat sign-in: asks WeChat, through its SDK, for a sign-in code; WeChat answers in
 * wxapi.WXEntryActivity.
 */
public class WxLoginUtil {
    public static final String APP_ID = "YOUR_WX_APP_ID";

    public static void longinWx() {
        IWXAPI api = WXAPIFactory.createWXAPI(App.getContext(), APP_ID, true);
        api.registerApp(APP_ID);
        // Without the WeChat app the request can't be delivered, so only a toast is shown.
        if (!api.isWXAppInstalled()) {
            ToastUtils.showRoundRectToast("您还未安装微信客户端");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // WeChat returns this state with its answer.
        req.state = "obnoria_login";
        api.sendReq(req);
    }
}
