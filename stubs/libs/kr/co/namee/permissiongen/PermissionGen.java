/* Stand-in for PermissionGen (kr.co.namee:permissiongen), which no registry serves: asks for the
 * permissions that are not granted yet, and calls the target's method marked @PermissionSuccess or
 * @PermissionFail with the request code (at once when all are granted, else from
 * onRequestPermissionsResult, which the activity or fragment forwards). */
package kr.co.namee.permissiongen;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class PermissionGen {
    private final Object target;
    private int requestCode;
    private String[] permissions = new String[0];

    private PermissionGen(Object target) {
        this.target = target;
    }

    public static PermissionGen with(Activity activity) {
        return new PermissionGen(activity);
    }

    public static PermissionGen with(Fragment fragment) {
        return new PermissionGen(fragment);
    }

    public PermissionGen addRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public PermissionGen permissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public void request() {
        Context context = target instanceof Fragment ? ((Fragment) target).requireContext() : (Activity) target;
        List<String> denied = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                denied.add(p);
            }
        }
        if (denied.isEmpty()) {
            call(target, PermissionSuccess.class, requestCode);
        } else if (target instanceof Fragment) {
            ((Fragment) target).requestPermissions(denied.toArray(new String[0]), requestCode);
        } else {
            ActivityCompat.requestPermissions((Activity) target, denied.toArray(new String[0]), requestCode);
        }
    }

    public static void needPermission(Activity activity, int requestCode, String... permissions) {
        with(activity).addRequestCode(requestCode).permissions(permissions).request();
    }

    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions,
                                                  int[] grantResults) {
        result(activity, requestCode, grantResults);
    }

    public static void onRequestPermissionsResult(Fragment fragment, int requestCode, String[] permissions,
                                                  int[] grantResults) {
        result(fragment, requestCode, grantResults);
    }

    private static void result(Object target, int requestCode, int[] grantResults) {
        // Android gives empty result arrays when a permission request is cancelled. This stub
        // counts that as denied and calls the @PermissionFail method, while the library only
        // checks for denied entries and so calls the @PermissionSuccess method.
        boolean granted = grantResults.length > 0;
        for (int r : grantResults) {
            granted &= r == PackageManager.PERMISSION_GRANTED;
        }
        call(target, granted ? PermissionSuccess.class : PermissionFail.class, requestCode);
    }

    /** Calls the target's no-argument method that carries the annotation with this request code. */
    private static void call(Object target, Class<? extends Annotation> kind, int requestCode) {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                Annotation a = m.getAnnotation(kind);
                if (a == null) {
                    continue;
                }
                int code = a instanceof PermissionSuccess ? ((PermissionSuccess) a).requestCode()
                        : ((PermissionFail) a).requestCode();
                if (code == requestCode) {
                    try {
                        m.setAccessible(true);
                        m.invoke(target);
                    } catch (ReflectiveOperationException e) {
                        Log.e("PermissionGen", "calling " + m.getName(), e);
                    }
                    return;
                }
            }
        }
    }
}
