/* Stand-in for EsayPermissions (com.apeng.permissions), which no registry serves: checks the
 * permissions, asks the activity for the missing ones and hands on the outcome; with
 * constantRequest it asks again while a denied one may still be asked for. */
package com.apeng.permissions;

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

public final class EsayPermissions {
    private static final AtomicInteger SEQ = new AtomicInteger();
    private final ComponentActivity activity;
    private final List<String> permissions = new ArrayList<>();
    private boolean constant;

    private EsayPermissions(ComponentActivity activity) {
        this.activity = activity;
    }

    public static EsayPermissions with(ComponentActivity activity) {
        return new EsayPermissions(activity);
    }

    public EsayPermissions constantRequest() {
        constant = true;
        return this;
    }

    public EsayPermissions permission(String... names) {
        permissions.addAll(Arrays.asList(names));
        return this;
    }

    public void request(final OnPermission call) {
        if (denied().isEmpty()) {
            call.hasPermission(new ArrayList<>(permissions), true);
            return;
        }
        final ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
        ActivityResultLauncher<String[]> l = activity.getActivityResultRegistry().register(
                "EsayPermissions#" + SEQ.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher[0].unregister();
                    List<String> denied = denied();
                    List<String> granted = new ArrayList<>(permissions);
                    granted.removeAll(denied);
                    if (denied.isEmpty()) {
                        call.hasPermission(granted, true);
                        return;
                    }
                    boolean quick = false;
                    for (String name : denied) {
                        quick |= !ActivityCompat.shouldShowRequestPermissionRationale(activity, name);
                    }
                    if (constant && !quick) {
                        request(call);
                        return;
                    }
                    if (!granted.isEmpty()) {
                        call.hasPermission(granted, false);
                    }
                    call.noPermission(denied, quick);
                });
        launcher[0] = l;
        l.launch(permissions.toArray(new String[0]));
    }

    private List<String> denied() {
        List<String> out = new ArrayList<>();
        for (String name : permissions) {
            if (ContextCompat.checkSelfPermission(activity, name) != PackageManager.PERMISSION_GRANTED) {
                out.add(name);
            }
        }
        return out;
    }
}
