/*
 * Reads the display size from the resources' DisplayMetrics, and the status bar height from the
 * platform dimension named "status_bar_height".
 */
package com.obnoria.tools;

import android.content.Context;

/**
 * Sizes of the screen in pixels.
 */
public class ScreenUtil {

    public static int getWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBar(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Zero when the platform defines no such resource.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
