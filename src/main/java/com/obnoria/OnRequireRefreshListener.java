/*
 * Callback that receives a cust_succ string when a refresh is wanted.
 */
package com.obnoria;

public interface OnRequireRefreshListener {
    void OnRequire(String cust_succ);
}
