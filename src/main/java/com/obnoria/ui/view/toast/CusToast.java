package com.obnoria.ui.view.toast;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;

/**
 * Toast that still shows when the user has switched off the app's notifications: then the
 * system toast would be swallowed, so the text is shown inside the screen by EToast instead.
 */
public class CusToast {

    private final Context mContext;
    private final CharSequence mText;
    private final int mDuration;

    private CusToast(Context context, CharSequence text, int duration) {
        mContext = context;
        mText = text;
        mDuration = duration;
    }

    public static CusToast makeText(Context context, CharSequence text, int duration) {
        return new CusToast(context, text, duration);
    }

    public void show() {
        if (mContext == null) {
            return;
        }
        if (!NotificationManagerCompat.from(mContext).areNotificationsEnabled() && mContext instanceof Activity) {
            EToast.makeText((Activity) mContext, mText, mDuration).show();
        } else {
            Toast.makeText(mContext, mText, mDuration).show();
        }
    }
}
