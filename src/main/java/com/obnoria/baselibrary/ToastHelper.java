/*
 * Static toast helpers taking a context and text; the private constructor keeps the class from
 * being instantiated.
 */
package com.obnoria.baselibrary;

import android.content.Context;

public class ToastHelper {

    private ToastHelper() {
    }

    public static void showOk(Context context, String text) {
    }

    public static void showOther(Context context, String text) {
    }
}
