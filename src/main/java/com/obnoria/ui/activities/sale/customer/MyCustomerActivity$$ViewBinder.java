/*
 * Connects MyCustomerActivity's layout to its fields and its click handler. bind looks up each
 * required view by id in source and casts it into the matching target field. For the four buttons
 * it also installs a debouncing click listener that forwards the click to onViewClicked. Those
 * clickable views are recorded on an InnerUnbinder, whose unbind later detaches the listeners and
 * nulls every bound field. bind must run before unbind, and each binding can be unbound only once.
 */
package com.obnoria.ui.activities.sale.customer;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;

public class MyCustomerActivity$$ViewBinder<T extends MyCustomerActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded on it as soon as
    // its listener is set.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mRlDefaultPage = finder.castView(finder.findRequiredView(source, R.id.rl_default_page, "field 'mRlDefaultPage'"), R.id.rl_default_page, "field 'mRlDefaultPage'");
    View view;
    view = finder.findRequiredView(source, R.id.tv_look_count_btn, "field 'mTvLookCountBtn' and method 'onViewClicked'");
    target.mTvLookCountBtn = finder.castView(view, R.id.tv_look_count_btn, "field 'mTvLookCountBtn'");
    // The view is kept so unbind can later remove this listener, which captures target.
    unbinder.lookCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_follow_btn, "field 'mTvFollowBtn' and method 'onViewClicked'");
    target.mTvFollowBtn = finder.castView(view, R.id.tv_follow_btn, "field 'mTvFollowBtn'");
    unbinder.followView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_filter_btn, "field 'mTvFilterBtn' and method 'onViewClicked'");
    target.mTvFilterBtn = finder.castView(view, R.id.tv_filter_btn, "field 'mTvFilterBtn'");
    unbinder.filterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.swipe_target, "field 'mRecyclerView'"), R.id.swipe_target, "field 'mRecyclerView'");
    target.mSwipeToLoadLayout = finder.castView(finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'"), R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    view = finder.findRequiredView(source, R.id.floating_action_button, "field 'mFloatingActionButton' and method 'onViewClicked'");
    target.mFloatingActionButton = finder.castView(view, R.id.floating_action_button, "field 'mFloatingActionButton'");
    unbinder.floatingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    return unbinder;
  }

  /**
   * This is protected so that a subclass binder can return its own InnerUnbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MyCustomerActivity> implements Unbinder {
    private T target;

    View lookCountView;

    View followView;

    View filterView;

    View floatingView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target also serves as the bound flag. It is set to null after the first unbind, so a
      // second call throws instead of touching fields that are already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mRlDefaultPage = null;

      // Each listener is removed before its field is cleared because the listener holds target. If
      // the listeners stayed, the views would keep the activity reachable after unbinding.
      lookCountView.setOnClickListener(null);
      target.mTvLookCountBtn = null;

      followView.setOnClickListener(null);
      target.mTvFollowBtn = null;

      filterView.setOnClickListener(null);
      target.mTvFilterBtn = null;

      target.mRecyclerView = null;
      target.mSwipeToLoadLayout = null;
      floatingView.setOnClickListener(null);
      target.mFloatingActionButton = null;
    }
  }
}
