/*
 * Converts dp to whole pixels, rounding to nearest: 3 dp at density 2.75 gives 8.25 + 0.5, so 8.
 */
package com.obnoria.ui.activities.add.base;

import android.content.Context;

/**
 * dp 到像素的换算
 */
public class UIUtil {
    public static int dip2px(Context context, double dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5);
    }
}
