/*
 * Stand-in for the Tencent location SDK's TencentLocationManager (the served SDK's classes fail
 * the JVM's bytecode verifier, so they cannot load here): a device location service is not
 * rebuilt; this keeps the coordinate type the screens set. Positions come from
 * com.obnoria.ui.base.TencentLocationHelper.
 */
package com.tencent.map.geolocation;

import android.content.Context;

public class TencentLocationManager {
    public static final int COORDINATE_TYPE_WGS84 = 0;
    public static final int COORDINATE_TYPE_GCJ02 = 1;

    private static TencentLocationManager instance;

    private int coordinateType = COORDINATE_TYPE_WGS84;

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null) {
            instance = new TencentLocationManager();
        }
        return instance;
    }

    public void setCoordinateType(int coordinateType) {
        this.coordinateType = coordinateType;
    }

    public int getCoordinateType() {
        return coordinateType;
    }
}
