package com.obnoria.wxapi;

import android.content.Context;
import android.os.Build;

import com.obnoria.common.DeviceUuidFactory;

/**
 * The device facts that the logins send: the device id (devices), the model (devices_type) and
 * the brand (devices_c).
 */
public class SystemUtil {

    /**
     * The id of this installation, the same across starts (the clientId of the JSON requests).
     */
    public static String getDeviceId(Context context) {
        return new DeviceUuidFactory(context).getDeviceUuid().toString();
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }
}
