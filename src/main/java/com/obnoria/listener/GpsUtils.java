/*
 * Opens a navigation app with a driving route to a destination. Each method builds that app's URI
 * and starts an activity for it. gotoGaodeMap and gotoTengxunMap first convert the coordinates
 * through baidu_to_gaode, while gotoBaiduMap sends them unchanged. Any failure shows a toast
 * asking the user to install the matching app.
 */
package com.obnoria.listener;

import android.content.Intent;

import com.amap.api.maps2d.model.LatLng;
import com.pedaily.yc.ycdialoglib.toast.ToastUtils;

public class GpsUtils {
    public static void gotoGaodeMap(android.content.Context context, double dlat, double dlon, String dname) {
        try {
            String url = "amapuri://route/plan/?dlat=" + baidu_to_gaode(new LatLng(dlat, dlon)).latitude + "&dlon=" + baidu_to_gaode(new LatLng(dlat, dlon)).longitude + "&dname=" + dname + "&dev=0&t=0";
            Intent intent = new Intent("android.intent.action.VIEW", android.net.Uri.parse(url));
            intent.addCategory("android.intent.category.DEFAULT");
            context.startActivity(intent);
        } catch (Exception e) {
            ToastUtils.showRoundRectToast("请安装高德地图");
        }
    }


    public static void gotoBaiduMap(android.content.Context context, double dlat, double dlon, String dname) {
        try {
            String url = "baidumap://map/direction?" + "destination=latlng:" + dlat + "," + dlon + "|name:" + dname + "&mode=driving";
            Intent intent = new Intent("android.intent.action.VIEW", android.net.Uri.parse(url));
            context.startActivity(intent);
        } catch (Exception e) {

            ToastUtils.showRoundRectToast("请安装百度地图");
        }
    }

    public static void gotoTengxunMap(android.content.Context context, double dlat, double dlon, String dname) {
        try {
            String url = "qqmap://map/routeplan?" +
                    "type=drive" +
                    "&to=" + dname +
                    "&tocoord=" + baidu_to_gaode(new LatLng(dlat, dlon)).latitude + "," + baidu_to_gaode(new LatLng(dlat, dlon)).longitude +
                    "&referer=test";
            android.content.Intent intent = new android.content.Intent();
            intent.setData(android.net.Uri.parse(url));
            context.startActivity(intent);
        } catch (Exception e) {
            ToastUtils.showRoundRectToast("请安装腾讯地图");
        }
    }

    /**
     * Shifts the point by 0.0065 in longitude and 0.006 in latitude, converts it to polar form,
     * and applies small sine and cosine corrections to the radius and the angle. It then converts
     * back. For example, input lat 0.006, lng 0.0065 gives x = y = 0, so z = 0, and the result is
     * (0, 0) whatever the angle.
     */
    public static LatLng baidu_to_gaode(LatLng latlng) {

        // About 52.36; scales the coordinates inside the sine and cosine correction terms.
        double gg_x_pi = 3.14159265358979324 * 3000.0 / 180.0;
        double baidu_lat = latlng.latitude;
        double baidu_lng = latlng.longitude;

        double x = baidu_lng - 0.0065;
        double y = baidu_lat - 0.006;

        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * gg_x_pi);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * gg_x_pi);

        double model_lng = z * Math.cos(theta);
        double model_lat = z * Math.sin(theta);
        // LatLng takes latitude first, so the y-derived value comes first here.
        return new LatLng(dataDigit(6, model_lat), dataDigit(6, model_lng));
    }

    /**
     * Rounds half-up to six decimal places through BigDecimal; for example, 1.23456789 becomes
     * 1.234568.
     */
    static double dataDigit(int digit, double dData) {
        java.math.BigDecimal b = new java.math.BigDecimal(dData);
        double myNum = b.setScale(6, java.math.BigDecimal.ROUND_HALF_UP).doubleValue();
        return myNum;
    }
}
