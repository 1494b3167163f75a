package com.obnoria.tools;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The open screens, as BaseActivity adds and removes them, so that logout and the end of a flow
 * can close them together.
 */
public class ActivityUtil {
    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public static void finishAll() {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }

    /**
     * Closes every open screen but the home screen (com.obnoria.MainActivity).
     */
    public static void finishAllActivityWithoutMain() {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.getClass().getName().equals("com.obnoria.MainActivity")) {
                activities.remove(activity);
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
        }
    }
}
