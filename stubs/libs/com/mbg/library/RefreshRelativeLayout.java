/* Stand-in for RefreshRelativeLayout (package com.mbg.library), which no registry serves: a RelativeLayout whose content can be pulled down (positive) or up
 * (negative) from its ends to start a refresh of that direction, each direction enabled on its own.
 * The refresher shows its text in a row at that edge; without overlay the content moves with the
 * pull, with it the row is drawn over the content. Listeners are told when a refresh starts; the
 * caller ends it with positiveRefreshComplete / negativeRefreshComplete. */
package com.mbg.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class RefreshRelativeLayout extends RelativeLayout {
    private static final int PULLING = 0, READY = 1, REFRESHING = 2;
    private final int touchSlop, triggerDistance;
    private final List<IRefreshListener> refreshListeners = new ArrayList<>();
    private final List<ISingleRefreshListener> positiveListeners = new ArrayList<>();
    private final List<ISingleRefreshListener> negativeListeners = new ArrayList<>();
    private String[] positiveTexts = new DefaultPositiveRefreshers.PositiveRefresherWithText(false).texts;
    private String[] negativeTexts = new DefaultNegativeRefreshers.NegativeRefresherWithNodata(false).texts;
    private boolean positiveEnable = true, negativeEnable = true, positiveDragEnable = true, negativeDragEnable = true;
    private boolean positiveOverlay, negativeOverlay, positiveRefreshing, negativeRefreshing;
    private TextView positiveRow, negativeRow;
    private float downX, downY;
    private int dragging;

    public RefreshRelativeLayout(Context context) {
        this(context, null);
    }

    public RefreshRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (64 * getResources().getDisplayMetrics().density);
    }

    public void setPositiveRefresher(DefaultPositiveRefreshers.PositiveRefresherWithText refresher) {
        positiveTexts = refresher.texts;
    }

    public void setNegativeRefresher(DefaultNegativeRefreshers.NegativeRefresherWithNodata refresher) {
        negativeTexts = refresher.texts;
    }

    public void setPositiveEnable(boolean enable) {
        positiveEnable = enable;
    }

    public void setNegativeEnable(boolean enable) {
        negativeEnable = enable;
    }

    public void setPositiveOverlayUsed(boolean used) {
        positiveOverlay = used;
    }

    public void setNegativeOverlayUsed(boolean used) {
        negativeOverlay = used;
    }

    /** Whether a pull by hand can start this direction's refresh. */
    public void setPositiveDragEnable(boolean enable) {
        positiveDragEnable = enable;
    }

    public void setNegativeDragEnable(boolean enable) {
        negativeDragEnable = enable;
    }

    public void addRefreshListener(IRefreshListener listener) {
        refreshListeners.add(listener);
    }

    public void addPositiveRefreshListener(ISingleRefreshListener listener) {
        positiveListeners.add(listener);
    }

    public void addNegativeRefreshListener(ISingleRefreshListener listener) {
        negativeListeners.add(listener);
    }

    public void startPositiveRefresh() {
        if (!positiveEnable || positiveRefreshing) {
            return;
        }
        positiveRefreshing = true;
        row(true).setText(positiveTexts[REFRESHING]);
        row(true).setVisibility(VISIBLE);
        for (IRefreshListener listener : new ArrayList<>(refreshListeners)) {
            listener.onPositiveRefresh();
        }
        for (ISingleRefreshListener listener : new ArrayList<>(positiveListeners)) {
            listener.onRefresh();
        }
    }

    private void startNegativeRefresh() {
        if (!negativeEnable || negativeRefreshing) {
            return;
        }
        negativeRefreshing = true;
        row(false).setText(negativeTexts[REFRESHING]);
        row(false).setVisibility(VISIBLE);
        for (IRefreshListener listener : new ArrayList<>(refreshListeners)) {
            listener.onNegativeRefresh();
        }
        for (ISingleRefreshListener listener : new ArrayList<>(negativeListeners)) {
            listener.onRefresh();
        }
    }

    public void positiveRefreshComplete() {
        positiveRefreshing = false;
        row(true).setVisibility(GONE);
    }

    public void negativeRefreshComplete() {
        negativeRefreshing = false;
        row(false).setVisibility(GONE);
    }

    private TextView row(boolean positive) {
        TextView row = positive ? positiveRow : negativeRow;
        if (row == null) {
            row = new TextView(getContext());
            row.setGravity(Gravity.CENTER);
            row.setBackgroundColor(0xFFF5F5F5);
            row.setVisibility(GONE);
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, triggerDistance * 3 / 4);
            params.addRule(positive ? ALIGN_PARENT_TOP : ALIGN_PARENT_BOTTOM);
            addView(row, params);
            if (positive) {
                positiveRow = row;
            } else {
                negativeRow = row;
            }
        }
        row.bringToFront();
        return row;
    }

    private boolean canScroll(int direction) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != positiveRow && child != negativeRow && child.canScrollVertically(direction)) {
                return true;
            }
        }
        return false;
    }

    private void moveContent(float offset) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != positiveRow && child != negativeRow) {
                child.setTranslationY(offset);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
            downY = e.getY();
            dragging = 0;
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && !positiveRefreshing && !negativeRefreshing) {
            float dy = e.getY() - downY;
            if (Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(e.getX() - downX)) {
                if (dy > 0 && positiveEnable && positiveDragEnable && !canScroll(-1)) {
                    dragging = 1;
                } else if (dy < 0 && negativeEnable && negativeDragEnable && !canScroll(1)) {
                    dragging = -1;
                }
            }
        }
        return dragging != 0 || super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (dragging == 0) {
            return super.onTouchEvent(e);
        }
        boolean positive = dragging > 0;
        float pull = Math.max(0, (e.getY() - downY) * dragging / 2);
        String[] texts = positive ? positiveTexts : negativeTexts;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                row(positive).setVisibility(VISIBLE);
                row(positive).setText(texts[pull >= triggerDistance ? READY : PULLING]);
                if (!(positive ? positiveOverlay : negativeOverlay)) {
                    moveContent(pull * dragging);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                moveContent(0);
                row(positive).setVisibility(GONE);
                dragging = 0;
                if (e.getActionMasked() == MotionEvent.ACTION_UP && pull >= triggerDistance) {
                    if (positive) {
                        startPositiveRefresh();
                    } else {
                        startNegativeRefresh();
                    }
                }
                break;
        }
        return true;
    }
}
