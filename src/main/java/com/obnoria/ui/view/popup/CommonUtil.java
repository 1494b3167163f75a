package com.obnoria.ui.view.popup;

import android.view.View;

/**
 * Helpers for sizing popup content before it is shown.
 */
public class CommonUtil {

    /**
     * Measures an unattached view at its natural size, so getMeasuredWidth/getMeasuredHeight can
     * size the popup that will hold it.
     */
    public static void measureWidthAndHeight(View view) {
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthMeasureSpec, heightMeasureSpec);
    }
}
