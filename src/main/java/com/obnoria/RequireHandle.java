/*
 * Holds one refresh listener in a static field shared by every caller. The constructor and
 * setRefreshListener both replace it, both getters return it, and cancel on any instance clears
 * it.
 */
package com.obnoria;

public class RequireHandle {

    public static OnRequireRefreshListener refreshListener;


    public RequireHandle(OnRequireRefreshListener onRequireRefreshListener){

        RequireHandle.refreshListener = onRequireRefreshListener;
    }

    public static void setRefreshListener(OnRequireRefreshListener refreshListener) {
        RequireHandle.refreshListener = refreshListener;
    }

    public static OnRequireRefreshListener getOnlidelistener() {
        return refreshListener;
    }

    public static OnRequireRefreshListener getRefreshListener() {
        return refreshListener;
    }

    public void cancel(){
        refreshListener = null;
    }
}
