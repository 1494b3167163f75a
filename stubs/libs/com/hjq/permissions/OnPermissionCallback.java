/* Stand-in for XXPermissions (com.github.getActivity:XXPermissions), which no registry serves:
 * the outcome of a request. all: every permission asked for is granted; never: one of the denied
 * ones is denied for good. */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean all);

    default void onDenied(List<String> permissions, boolean never) {
    }
}
