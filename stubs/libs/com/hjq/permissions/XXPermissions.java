/* Stand-in for XXPermissions (com.github.getActivity:XXPermissions), which no registry serves:
 * checks the permissions, asks the activity for the missing ones and hands on the outcome. */
package com.hjq.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class XXPermissions {
    private static final AtomicInteger SEQ = new AtomicInteger();
    private final ComponentActivity activity;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(ComponentActivity activity) {
        this.activity = activity;
    }

    /**
     * Only a ComponentActivity is taken here, unlike XXPermissions, whose with also accepts a
     * Context or a Fragment; the request registers on this activity's result registry.
     */
    public static XXPermissions with(ComponentActivity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String... names) {
        permissions.addAll(Arrays.asList(names));
        return this;
    }

    /** The manifest checks that this turns off are not made here. */
    public XXPermissions unchecked() {
        return this;
    }

    public void request(final OnPermissionCallback callback) {
        if (denied(activity, permissions).isEmpty()) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        final ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
        ActivityResultLauncher<String[]> l = activity.getActivityResultRegistry().register(
                "XXPermissions#" + SEQ.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher[0].unregister();
                    List<String> denied = denied(activity, permissions);
                    List<String> granted = new ArrayList<>(permissions);
                    granted.removeAll(denied);
                    if (denied.isEmpty()) {
                        callback.onGranted(granted, true);
                        return;
                    }
                    if (!granted.isEmpty()) {
                        callback.onGranted(granted, false);
                    }
                    callback.onDenied(denied, isDoNotAskAgainPermissions(activity, denied.toArray(new String[0])));
                });
        launcher[0] = l;
        l.launch(permissions.toArray(new String[0]));
    }

    /** Whether one of them is denied with no more asking (the system shows no rationale). */
    public static boolean isDoNotAskAgainPermissions(Activity activity, String... names) {
        for (String name : denied(activity, Arrays.asList(names))) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, name)) {
                return true;
            }
        }
        return false;
    }

    private static List<String> denied(Activity activity, List<String> names) {
        List<String> out = new ArrayList<>();
        for (String name : names) {
            if (ContextCompat.checkSelfPermission(activity, name) != PackageManager.PERMISSION_GRANTED) {
                out.add(name);
            }
        }
        return out;
    }
}
