/*
 * Reads the app's own version name and label from the package manager, through the application
 * context that App provides.
 */
package com.obnoria.common.update;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.obnoria.common.App;

/**
 * The app's own name and version, from the package manager.
 */
public class Utils {

    public static String getCurrentVerName() {
        try {
            return App.getContext().getPackageManager().getPackageInfo(App.getContext().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The lookup is for this app's own package, and when it fails callers get an empty
            // string.
            return "";
        }
    }

    public static String getAppName() {
        ApplicationInfo info = App.getContext().getApplicationInfo();
        return App.getContext().getPackageManager().getApplicationLabel(info).toString();
    }
}
