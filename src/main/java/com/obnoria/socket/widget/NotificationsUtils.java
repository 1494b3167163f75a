package com.obnoria.socket.widget;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

/**
 * Asks for the app's notifications: while they are off it opens the system's notification
 * settings of the app; while they are on the listener goes on at once.
 */
public class NotificationsUtils {

    public static void OpenNotificationSetting(Context context, OnNotificationLitener listener) {
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            if (listener != null) {
                listener.onNext();
            }
            return;
        }
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        context.startActivity(intent);
    }

    public interface OnNotificationLitener {
        void onNext();
    }
}
