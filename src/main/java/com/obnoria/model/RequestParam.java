/*
 * Builds a RequestBean for one call, filling it from the given protocol number, the saved device
 * token, the token holder, device details and the app version name.
 */
package com.obnoria.model;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.obnoria.common.DeviceUuidFactory;
import com.obnoria.common.update.Utils;
import com.obnoria.net.constant.TokenConstant;
import com.obnoria.tools.SPUtils;

import org.apache.commons.lang.RandomStringUtils;

public class RequestParam {

  public static RequestBean createRequestHandle(Context context, int protocol) {
    RequestBean requestBean = new RequestBean();
    requestBean.setProtocol(protocol);
    // Falls back to an empty string when no device token has been saved.
    requestBean.setDeviceId((String) SPUtils.get(context,"deviceToken",""));
    // A fresh 16-character random letters-and-digits value on each call, so two requests from the
    // same device still differ.
    requestBean.setRequestUUID(RandomStringUtils.randomAlphanumeric(16));
    // sessionId and token get the same value from TokenConstant; clientIp and secretKey below are
    // always empty strings.
    requestBean.setSessionId(TokenConstant.getTOKEN());
    requestBean.setClientId(
        new DeviceUuidFactory(context).getDeviceUuid().toString());
    requestBean.setClientIp("");
    requestBean.setDeviceName(Build.MODEL);
    requestBean.setDeviceType("android_" + Utils.getCurrentVerName());
    requestBean.setSecretKey("");
    requestBean.setToken(TokenConstant.getTOKEN());

    // the bean carries the session token, so only the protocol is logged
    Log.e("请求参数", "protocol=" + protocol);
    return requestBean;
  }

}
