package com.obnoria.ui.view.hierarchyviewer;

import android.app.Activity;
import android.content.Context;

/**
 * Hook through which the screens offer their windows to a view-hierarchy inspector during
 * development. No inspector is part of the app, so registering a window does nothing.
 */
public class ViewServer {

    private static final ViewServer INSTANCE = new ViewServer();

    public static ViewServer get(Context context) {
        return INSTANCE;
    }

    public void addWindow(Activity activity) {
    }

    public void removeWindow(Activity activity) {
    }

    public void setFocusedWindow(Activity activity) {
    }
}
