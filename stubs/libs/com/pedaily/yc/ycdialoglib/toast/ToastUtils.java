/* Stand-in for YCDialogLib's ToastUtils (cn.yc:YCDialogLib), which no registry serves: short
 * Android toasts with the application context that init stores. */
package com.pedaily.yc.ycdialoglib.toast;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtils {
    private static Context context;

    public static void init(Application app) {
        context = app;
    }

    public static void showRoundRectToast(CharSequence text) {
        showToast(text);
    }

    public static void showToast(CharSequence text) {
        show(context != null ? context : ActivityThread.currentApplication(), text);
    }

    /** Shows the toast on the main thread, whichever thread asks. */
    static void show(final Context ctx, final CharSequence text) {
        Runnable r = () -> Toast.makeText(ctx, text, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            new Handler(Looper.getMainLooper()).post(r);
        }
    }
}
