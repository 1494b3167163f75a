/*
 * Watches the window's visible height on every global layout pass of the activity's decor view,
 * and reports large drops as the keyboard showing and large rises as it hiding. setListener
 * creates an instance and attaches the callback; the layout listener keeps that instance
 * reachable.
 */
package com.obnoria.spannable;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * 软键盘弹出/收起监听：窗口可见高度比上次少了 200 像素以上算弹出，多了 200 像素以上算收起，
 * 回调里给出键盘高度（两次可见高度之差）。
 */
public class SoftKeyBoardListener {
    private final View rootView;
    /** 上次记录的窗口可见高度，0 表示还没记录 */
    private int rootViewVisibleHeight;
    private OnSoftKeyBoardChangeListener listener;

    public SoftKeyBoardListener(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            rootView.getWindowVisibleDisplayFrame(r);
            int visibleHeight = r.height();
            // The first pass only records a baseline and reports nothing.
            if (rootViewVisibleHeight == 0) {
                rootViewVisibleHeight = visibleHeight;
                return;
            }
            // With no listener set, the baseline does not move.
            if (listener == null || rootViewVisibleHeight == visibleHeight) {
                return;
            }
            // Example: baseline 1920 and visible 1100 differ by 820, so keyBoardShow(820) runs and
            // the baseline becomes 1100; a change of 200 or less keeps the old baseline.
            if (rootViewVisibleHeight - visibleHeight > 200) {
                listener.keyBoardShow(rootViewVisibleHeight - visibleHeight);
                rootViewVisibleHeight = visibleHeight;
            } else if (visibleHeight - rootViewVisibleHeight > 200) {
                listener.keyBoardHide(visibleHeight - rootViewVisibleHeight);
                rootViewVisibleHeight = visibleHeight;
            }
        });
    }

    private void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener listener) {
        this.listener = listener;
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        new SoftKeyBoardListener(activity).setOnSoftKeyBoardChangeListener(listener);
    }

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }
}
