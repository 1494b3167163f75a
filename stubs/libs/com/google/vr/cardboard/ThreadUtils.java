/* Stand-in for the Cardboard SDK's ThreadUtils (com.google.vr:sdk-base), which no registry serves:
 * posts a task to the main thread. */
package com.google.vr.cardboard;

import android.os.Handler;
import android.os.Looper;

public class ThreadUtils {
    public static void runOnUiThread(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
