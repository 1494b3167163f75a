/*
 * Groups push setup; its one private method takes a Context and has an empty body.
 */
package com.obnoria;

import android.content.Context;

public class PushHelper {

    private static void registerDeviceChannel(Context context) {
    }

}
