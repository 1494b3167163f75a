/*
 * Uses the application context; sp2px scales by the font-scaled density and rounds, so 14 sp at
 * 3.0 gives 42.
 */
package com.obnoria.ui.activities.add.base;

import android.content.Context;

import com.obnoria.common.App;

/**
 * 应用上下文与 sp 到像素的换算
 */
public class UIUtils {
    public static Context getContext() {
        return App.getContext();
    }

    public static int sp2px(int sp) {
        return (int) (sp * getContext().getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
