/*
 * Each method scales by the display's density, adds 0.5 and truncates, which rounds halves up for
 * positive values.
 */
package com.obnoria.tools;

import android.content.Context;

/**
 * Converts between pixels and density-independent pixels (and scaled pixels for text).
 */
public class DensityUtils {

    public static int dip2px(Context context, float dpValue) {
        // Example: 10 dp at density 2.75 is 27.5, and adding 0.5 gives 28.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dip(Context context, float pxValue) {
        return (int) (pxValue / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2sp(Context context, float pxValue) {
        return (int) (pxValue / context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
