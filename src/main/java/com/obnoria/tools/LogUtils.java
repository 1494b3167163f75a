package com.obnoria.tools;

import android.util.Log;

public class LogUtils {
    /**
     * Longest piece Log prints of one message.
     */
    private static final int CHUNK = 3000;

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    /**
     * Logs a long message whole, in pieces.
     */
    public static void eAll(String tag, String msg) {
        for (int i = 0; i < msg.length(); i += CHUNK) {
            Log.e(tag, msg.substring(i, Math.min(msg.length(), i + CHUNK)));
        }
    }
}
