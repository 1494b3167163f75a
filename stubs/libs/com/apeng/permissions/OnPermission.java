/* Stand-in for EsayPermissions (com.apeng.permissions), which no registry serves: the outcome of a
 * request. isAll: every permission asked for is granted; quick: a denied one is denied for good. */
package com.apeng.permissions;

import java.util.List;

public interface OnPermission {
    void hasPermission(List<String> granted, boolean isAll);

    void noPermission(List<String> denied, boolean quick);
}
