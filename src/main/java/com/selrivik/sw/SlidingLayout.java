/*
 * Wraps an activity's content view to give swipe-to-go-back, and bindActivity must run first to
 * move the decor view's first child inside this layout. onInterceptTouchEvent records each down
 * point and takes over the gesture only for a mostly horizontal rightward drag that starts at the
 * edge. onTouchEvent then shifts the content by the finger's distance. On release it either
 * finishes the activity or snaps the content back.
 */
package com.selrivik.sw;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 侧滑返回: holds an activity's window content; a drag that starts at the left edge moves the content
 * with the finger, and letting go past a third of the width finishes the activity.
 */
public class SlidingLayout extends FrameLayout {

    private Activity activity;
    private View content;
    private final int edge;
    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean fromEdge;

    public SlidingLayout(Context context) {
        super(context);
        // The edge strip is 24 dp wide: at density 3 that is 72 px, so only downs with x below 72
        // count as edge starts.
        edge = (int) (24 * getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void bindActivity(Activity activity) {
        this.activity = activity;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        content = decor.getChildAt(0);
        decor.removeView(content);
        addView(content);
        decor.addView(this);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                fromEdge = downX < edge;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                // It intercepts only when the drag is rightward, beyond the touch slop, and more
                // horizontal than vertical; for example dx 30 with dy 10 passes.
                return fromEdge && dx > touchSlop && dx > Math.abs(ev.getY() - downY);
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                return fromEdge;
            case MotionEvent.ACTION_MOVE:
                content.setTranslationX(Math.max(0, ev.getX() - downX));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // CANCEL shares this branch but always snaps back; on a 1080 px wide layout, an UP
                // past 360 px finishes the activity.
                if (ev.getAction() == MotionEvent.ACTION_UP && content.getTranslationX() > getWidth() / 3f) {
                    activity.finish();
                } else {
                    content.setTranslationX(0);
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
