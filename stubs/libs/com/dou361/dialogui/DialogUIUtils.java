/* Stand-in for DialogUIUtils (com.dou361.dialogui:jjdxm-dialogui), which no registry serves: a
 * short Android toast with the application's context. */
package com.dou361.dialogui;

import android.app.ActivityThread;
import android.widget.Toast;

public class DialogUIUtils {
    public static void showToast(CharSequence text) {
        Toast.makeText(ActivityThread.currentApplication(), text, Toast.LENGTH_SHORT).show();
    }
}
