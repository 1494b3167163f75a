/*
 * Vertical LinearLayout that wraps a list between a header bar and a footer bar and turns
 * over-pulls at the list's ends into refresh and load-more calls. onInterceptTouchEvent watches
 * each gesture and, through startDrag, takes it over once it moves past the touch slop towards an
 * end the list cannot scroll further. onTouchEvent then updates the bar text and, on release,
 * starts the state. setRefreshing and setLoadingMore keep mRefreshing and mLoadingMore, which also
 * block new drags while set.
 */
package com.obnoria.ui.view.swipe;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obnoria.R;

/**
 * Pull-to-refresh and pull-up-to-load-more around one list (the child with id swipe_target, or
 * the first child). Pulling down at the top of the list past the trigger distance starts a
 * refresh, pulling up at its end starts a load-more; setRefreshing(true) and setLoadingMore(true)
 * start them from code. Each start shows its bar and calls the listener once, on the next pass
 * of the main loop, so a listener set right after the call is the one that runs. The screen ends
 * either state with setRefreshing(false) or setLoadingMore(false).
 */
public class SwipeLayout extends LinearLayout {

    private static final int DRAG_NONE = 0;
    private static final int DRAG_REFRESH = 1;
    private static final int DRAG_LOAD_MORE = 2;

    private View mTarget;
    private final TextView mHeader;
    private final TextView mFooter;
    private final int mTouchSlop;
    /**
     * Pull distance in pixels that a release must reach to start the action: 64 dp, so 128 px at
     * density 2.
     */
    private final int mTriggerDistance;

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mRefreshEnabled = true;
    private boolean mLoadMoreEnabled = true;
    private boolean mRefreshing;
    private boolean mLoadingMore;
    private int mLoadMoreCompleteDelay = 300;

    private float mDownY;
    /**
     * The end the current gesture pulls at; once chosen, it holds until the next down, up or
     * cancel.
     */
    private int mDrag = DRAG_NONE;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTriggerDistance = (int) (64 * density);
        mHeader = createBar(context, (int) (48 * density));
        mFooter = createBar(context, (int) (48 * density));
    }

    private TextView createBar(Context context, int height) {
        TextView bar = new TextView(context);
        bar.setGravity(Gravity.CENTER);
        bar.setTextColor(Color.GRAY);
        bar.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, height));
        bar.setVisibility(GONE);
        return bar;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mTarget = findViewById(R.id.swipe_target);
        if (mTarget == null && getChildCount() > 0) {
            mTarget = getChildAt(0);
        }
        if (mTarget != null) {
            // Height 0 and weight 1 make the list take all the space the visible bars leave.
            mTarget.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        }
        // The header goes at index 0 and the footer last, so they sit above and below the list.
        addView(mHeader, 0);
        addView(mFooter);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    public void setRefreshEnabled(boolean enabled) {
        mRefreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        mLoadMoreEnabled = enabled;
    }

    /**
     * How long, in milliseconds, the load-more bar stays after setLoadingMore(false).
     */
    public void setLoadMoreCompleteDelayDuration(int duration) {
        mLoadMoreCompleteDelay = duration;
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    public boolean isLoadingMore() {
        return mLoadingMore;
    }

    public void setRefreshing(boolean refreshing) {
        if (refreshing) {
            // Ignoring a repeat start is what keeps the listener to one call per refresh.
            if (mRefreshing || !mRefreshEnabled) {
                return;
            }
            mRefreshing = true;
            mHeader.setText("正在刷新...");
            mHeader.setVisibility(VISIBLE);
            post(() -> {
                // Checked again here, so a setRefreshing(false) made before this runs skips the
                // call.
                if (mRefreshing && mRefreshListener != null) {
                    mRefreshListener.onRefresh();
                }
            });
        } else {
            mRefreshing = false;
            mHeader.setVisibility(GONE);
        }
    }

    public void setLoadingMore(boolean loadingMore) {
        if (loadingMore) {
            if (mLoadingMore || !mLoadMoreEnabled) {
                return;
            }
            mLoadingMore = true;
            mFooter.setText("正在加载...");
            mFooter.setVisibility(VISIBLE);
            post(() -> {
                if (mLoadingMore && mLoadMoreListener != null) {
                    mLoadMoreListener.onLoadMore();
                }
            });
        } else {
            mLoadingMore = false;
            // The footer stays for mLoadMoreCompleteDelay ms, 300 by default, and is hidden only
            // if no new load started in the meantime.
            postDelayed(() -> {
                if (!mLoadingMore) {
                    mFooter.setVisibility(GONE);
                }
            }, mLoadMoreCompleteDelay);
        }
    }

    private boolean targetCanScroll(int direction) {
        // -1 asks whether the list can still scroll up and 1 asks whether it can scroll down; with
        // no list, both count as unable.
        return mTarget != null && mTarget.canScrollVertically(direction);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDrag = DRAG_NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                startDrag(ev.getY() - mDownY);
                break;
            default:
                break;
        }
        // Once a drag is chosen, the gesture is taken from the list and the rest of it arrives at
        // onTouchEvent.
        return mDrag != DRAG_NONE;
    }

    private void startDrag(float dy) {
        // No new pull starts while a refresh or load-more runs.
        if (mDrag != DRAG_NONE || mRefreshing || mLoadingMore) {
            return;
        }
        // With a slop of 16 px, a move 20 px down while the list is at its top starts a refresh
        // pull; a move 20 px up at its end starts a load-more pull.
        if (dy > mTouchSlop && mRefreshEnabled && !targetCanScroll(-1)) {
            mDrag = DRAG_REFRESH;
        } else if (dy < -mTouchSlop && mLoadMoreEnabled && !targetCanScroll(1)) {
            mDrag = DRAG_LOAD_MORE;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // dy is measured from the down recorded in onInterceptTouchEvent or below; its value is
        // not used on a down.
        float dy = ev.getY() - mDownY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDrag = DRAG_NONE;
                // A down reaches here only when no child took it; claiming it brings the following
                // moves here too.
                return true;
            case MotionEvent.ACTION_MOVE:
                startDrag(dy);
                if (mDrag == DRAG_REFRESH) {
                    mHeader.setText(dy >= mTriggerDistance ? "释放立即刷新" : "下拉刷新");
                    mHeader.setVisibility(VISIBLE);
                } else if (mDrag == DRAG_LOAD_MORE) {
                    mFooter.setText(-dy >= mTriggerDistance ? "释放加载更多" : "上拉加载更多");
                    mFooter.setVisibility(VISIBLE);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A cancel hides the bar but never starts the action.
                boolean released = ev.getActionMasked() == MotionEvent.ACTION_UP;
                if (mDrag == DRAG_REFRESH) {
                    // The pull bar is hidden first; when the release starts a refresh,
                    // setRefreshing shows it again with the running text.
                    mHeader.setVisibility(GONE);
                    if (released && dy >= mTriggerDistance) {
                        setRefreshing(true);
                    }
                } else if (mDrag == DRAG_LOAD_MORE) {
                    mFooter.setVisibility(GONE);
                    if (released && -dy >= mTriggerDistance) {
                        setLoadingMore(true);
                    }
                }
                mDrag = DRAG_NONE;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    public interface OnRefreshListener {
        void onRefresh();
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
