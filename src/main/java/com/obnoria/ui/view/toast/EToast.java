/*
 * Shows a text bubble by adding a view to the activity's decor view near the bottom edge, and
 * removes it after a delay posted on a main-looper handler. HANDLER, sShowing and HIDE are static
 * and shared by every instance, so show() first calls reset() to drop any bubble still up and
 * cancel its pending hide. Calling reset() directly does the same without showing anything new.
 */
package com.obnoria.ui.view.toast;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obnoria.R;

/**
 * Toast drawn inside the activity's own window, for when system toasts are blocked. One shows at
 * a time: a new one replaces the old, and reset() (called when a screen is destroyed) removes it.
 */
public class EToast {

    /**
     * Bound to the main looper, so the delayed HIDE runs on the UI thread.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static View sShowing;
    /**
     * A single shared Runnable, so removeCallbacks in reset() cancels the hide posted by any
     * earlier show().
     */
    private static final Runnable HIDE = EToast::reset;

    private final Activity mActivity;
    private final CharSequence mText;
    private final int mDuration;

    private EToast(Activity activity, CharSequence text, int duration) {
        mActivity = activity;
        mText = text;
        mDuration = duration;
    }

    public static EToast makeText(Activity activity, CharSequence text, int duration) {
        return new EToast(activity, text, duration);
    }

    public void show() {
        reset();
        // A finishing activity gets no bubble, but reset() above has already removed the old one.
        if (mActivity.isFinishing()) {
            return;
        }
        ViewGroup decor = (ViewGroup) mActivity.getWindow().getDecorView();
        // Inflated against the decor without attaching, so the layout's root params resolve;
        // addView below attaches it.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.toast_style, decor, false);
        ((TextView) view.findViewById(R.id.tv_content)).setText(mText);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // 64 dp above the bottom edge, e.g. 192 px at density 3.
        params.bottomMargin = (int) (64 * mActivity.getResources().getDisplayMetrics().density);
        decor.addView(view, params);
        sShowing = view;
        // Any duration other than LENGTH_LONG, including a custom millisecond value, gives 2000
        // ms.
        HANDLER.postDelayed(HIDE, mDuration == Toast.LENGTH_LONG ? 3500 : 2000);
    }

    /**
     * Removes the toast that is showing, if any.
     */
    public static void reset() {
        HANDLER.removeCallbacks(HIDE);
        if (sShowing != null) {
            if (sShowing.getParent() instanceof ViewGroup) {
                ((ViewGroup) sShowing.getParent()).removeView(sShowing);
            }
            sShowing = null;
        }
    }
}
