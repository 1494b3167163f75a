/* Stand-in for the Baidu map SDK (com.baidu.lbsyun:BaiduMapSDK_Map), which no registry serves:
 * the map is not rebuilt; this keeps the settings it is given. */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static Context context;
    private static CoordType coordType = CoordType.BD09LL;

    public static void initialize(Context appContext) {
        context = appContext;
    }

    public static void setCoordType(CoordType type) {
        coordType = type;
    }
}
