/*
 * Connects a DayTakeCustomActivity to its inflated layout. bind looks up each required view by
 * resource id and casts it into the matching activity field. On the three clickable views it also
 * sets a debouncing click listener that forwards to onViewClicked. It returns an InnerUnbinder
 * that keeps those three views, so that unbind can later detach their listeners and null every
 * field that bind set. bind must run before the activity reads any of these fields, and unbind may
 * be called only once.
 */
package com.obnoria.ui.activity_new.work.day;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.obnoria.R;
import com.obnoria.ui.view.scrollview.ObservableScrollView;

public class DayTakeCustomActivity$$ViewBinder<T extends DayTakeCustomActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so that each clickable view can be stored on it as soon as it is found, giving
    // one reference per listener to clear later.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with this description when the id is absent from the layout, so
    // binding stops here instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.tv_date_btn, "field 'mTvDateBtn' and method 'onViewClicked'");
    target.mTvDateBtn = (TextView) finder.castView(view, R.id.tv_date_btn, "field 'mTvDateBtn'");
    unbinder.tvDateBtnView = view;
    // The debouncing listener ignores repeat clicks that arrive before the previous click has been
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are only found and cast; the unbinder needs no reference to
    // them because clearing the field is enough.
    target.mCalendarView = (CalendarView) finder.castView(finder.findRequiredView(source, R.id.calendarView, "field 'mCalendarView'"), R.id.calendarView, "field 'mCalendarView'");
    target.mRecyclerView = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'");
    target.mCalendarLayout = (CalendarLayout) finder.castView(finder.findRequiredView(source, R.id.calendar_layout, "field 'mCalendarLayout'"), R.id.calendar_layout, "field 'mCalendarLayout'");
    view = finder.findRequiredView(source, R.id.iv_open_btn, "field 'mIvOpenBtn' and method 'onViewClicked'");
    target.mIvOpenBtn = (ImageView) finder.castView(view, R.id.iv_open_btn, "field 'mIvOpenBtn'");
    unbinder.openBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlCalendarPart = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_calendar_part, "field 'mRlCalendarPart'"), R.id.rl_calendar_part, "field 'mRlCalendarPart'");
    target.mStoreRecyclerView = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.head_recycler_view, "field 'mStoreRecyclerView'"), R.id.head_recycler_view, "field 'mStoreRecyclerView'");
    target.mTvCount = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_count, "field 'mTvCount'"), R.id.tv_count, "field 'mTvCount'");
    target.mRecyclerViewList = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerViewList'"), R.id.recycler_view, "field 'mRecyclerViewList'");
    target.mTvContentDefaultPage = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_content_default_page, "field 'mTvContentDefaultPage'"), R.id.tv_content_default_page, "field 'mTvContentDefaultPage'");
    target.mScrollView = (ObservableScrollView) finder.castView(finder.findRequiredView(source, R.id.scroll_view, "field 'mScrollView'"), R.id.scroll_view, "field 'mScrollView'");
    view = finder.findRequiredView(source, R.id.iv_scroll_top_btn, "field 'mIvScrollTopBtn' and method 'onViewClicked'");
    target.mIvScrollTopBtn = (ImageView) finder.castView(view, R.id.iv_scroll_top_btn, "field 'mIvScrollTopBtn'");
    unbinder.scrollTopBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * A separate protected factory, so a subclass of this binder can return its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the three views that received listeners; target becomes null after the
   * first unbind.
   */
  protected static class InnerUnbinder<T extends DayTakeCustomActivity> implements Unbinder {
    private T target;

    View tvDateBtnView;

    View openBtnView;

    View scrollTopBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second call throws rather than running again on an activity whose fields are already
      // null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Each clickable view has its listener removed next to its field being nulled, so no view
     * keeps a listener that calls back into the activity.
     */
    protected void unbind(T target) {
      tvDateBtnView.setOnClickListener(null);
      target.mTvDateBtn = null;
      target.mCalendarView = null;
      target.mRecyclerView = null;
      target.mCalendarLayout = null;
      openBtnView.setOnClickListener(null);
      target.mIvOpenBtn = null;
      target.mRlCalendarPart = null;
      target.mStoreRecyclerView = null;
      target.mTvCount = null;
      target.mRecyclerViewList = null;
      target.mTvContentDefaultPage = null;
      target.mScrollView = null;
      scrollTopBtnView.setOnClickListener(null);
      target.mIvScrollTopBtn = null;
    }
  }
}
