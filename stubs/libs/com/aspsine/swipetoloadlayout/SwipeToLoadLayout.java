/* Stand-in for SwipeToLoadLayout of Aspsine (com.github.Aspsine:SwipeToLoadLayout), which no registry
 * serves. Its target is the child with id swipe_target (else the first child); any child before it
 * is the refresh header and any after it the load-more footer (plain text rows when there are none),
 * shown while refreshing or loading. Pulling the target down from its top refreshes; scrolling it to
 * its end, or pulling up there, loads more. setRefreshing(true) / setLoadingMore(true) start the same
 * way and tell the listener. */
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class SwipeToLoadLayout extends FrameLayout {
    private final int touchSlop, triggerDistance;
    private View target, header, footer;
    private boolean refreshEnabled = true, loadMoreEnabled = true, refreshing, loadingMore, dragging;
    private int loadMoreCompleteDelayDuration = 300;
    private float downY, downX;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;

    public SwipeToLoadLayout(Context context) {
        this(context, null);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (64 * getResources().getDisplayMetrics().density);
    }

    /**
     * The library finds its header and footer by the ids swipe_refresh_header and
     * swipe_load_more_footer. This stub takes them by their position around swipe_target and adds
     * text rows when there are none.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        int targetIndex = 0;
        for (int i = 0; i < getChildCount(); i++) {
            int id = getChildAt(i).getId();
            try {
                if (id != NO_ID && "swipe_target".equals(getResources().getResourceEntryName(id))) {
                    targetIndex = i;
                }
            } catch (Resources.NotFoundException ignored) {
                // an id made by the code, not a target
            }
        }
        target = getChildAt(targetIndex);
        header = targetIndex > 0 ? getChildAt(0) : indicator("正在刷新...", Gravity.TOP);
        footer = targetIndex + 1 < getChildCount() ? getChildAt(targetIndex + 1) : indicator("正在加载...", Gravity.BOTTOM);
        header.setVisibility(GONE);
        footer.setVisibility(GONE);
        // The library loads more only on a pull up at the end or a setLoadingMore(true) call. This
        // stub also starts loading whenever the target is scrolled down to its end.
        if (target instanceof RecyclerView) {
            ((RecyclerView) target).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                        startLoadMore();
                    }
                }
            });
        } else if (target != null) {
            target.setOnScrollChangeListener(new OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    if (scrollY > oldScrollY && !v.canScrollVertically(1)) {
                        startLoadMore();
                    }
                }
            });
        }
    }

    private TextView indicator(String text, int gravity) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(0xFFF5F5F5);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, triggerDistance * 3 / 4, gravity));
        return view;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    public void setRefreshEnabled(boolean enable) {
        refreshEnabled = enable;
    }

    public void setLoadMoreEnabled(boolean enable) {
        loadMoreEnabled = enable;
    }

    public void setLoadMoreCompleteDelayDuration(int duration) {
        loadMoreCompleteDelayDuration = duration;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }

    /** true starts a refresh (the listener is told once the layout has run); false ends it. */
    public void setRefreshing(boolean refreshing) {
        if (refreshing == this.refreshing || (refreshing && !refreshEnabled)) {
            return;
        }
        this.refreshing = refreshing;
        show(header, refreshing);
        if (refreshing) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (SwipeToLoadLayout.this.refreshing && mRefreshListener != null) {
                        mRefreshListener.onRefresh();
                    }
                }
            });
        }
    }

    /** true starts loading more (the listener is told once the layout has run); false ends it. */
    public void setLoadingMore(boolean loadingMore) {
        if (loadingMore == this.loadingMore || (loadingMore && !loadMoreEnabled)) {
            return;
        }
        this.loadingMore = loadingMore;
        if (loadingMore) {
            show(footer, true);
            post(new Runnable() {
                @Override
                public void run() {
                    if (SwipeToLoadLayout.this.loadingMore && mLoadMoreListener != null) {
                        mLoadMoreListener.onLoadMore();
                    }
                }
            });
        } else {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    show(footer, SwipeToLoadLayout.this.loadingMore);
                }
            }, loadMoreCompleteDelayDuration);
        }
    }

    private void startLoadMore() {
        if (mLoadMoreListener != null && !refreshing) {
            setLoadingMore(true);
        }
    }

    /**
     * The library drives a header or footer through its trigger callbacks as it is pulled and
     * released. This stub only shows or hides it.
     */
    private void show(View indicator, boolean show) {
        if (indicator != null) {
            indicator.setVisibility(show ? VISIBLE : GONE);
            indicator.bringToFront();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (target == null || refreshing || loadingMore) {
            return super.onInterceptTouchEvent(e);
        }
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
            downY = e.getY();
            dragging = false;
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = e.getY() - downY;
            if (Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(e.getX() - downX)) {
                dragging = dy > 0 ? refreshEnabled && !target.canScrollVertically(-1)
                        : loadMoreEnabled && mLoadMoreListener != null && !target.canScrollVertically(1);
            }
        }
        return dragging || super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!dragging) {
            return super.onTouchEvent(e);
        }
        float dy = e.getY() - downY;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                target.setTranslationY(dy / 2);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                target.animate().translationY(0).start();
                dragging = false;
                if (e.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(dy / 2) >= triggerDistance) {
                    if (dy > 0) {
                        setRefreshing(true);
                    } else {
                        startLoadMore();
                    }
                }
                break;
        }
        return true;
    }
}
