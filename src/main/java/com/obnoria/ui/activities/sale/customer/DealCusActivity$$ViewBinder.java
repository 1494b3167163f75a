/*
 * Connects a DealCusActivity to its layout: bind looks up each required view by id in source,
 * casts it into the matching field of the target, and gives the four clickable views a debounced
 * listener that forwards to target.onViewClicked. The views that received listeners are kept in
 * the unbinder that bind returns, so unbind can detach those listeners and null every bound field.
 * bind must run before any bound field is used, and unbind may succeed only once.
 */
package com.obnoria.ui.activities.sale.customer;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obnoria.R;
import com.obnoria.ui.view.swipe.SwipeLayout;

public class DealCusActivity$$ViewBinder<T extends DealCusActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so each clickable view can be recorded on it as soon as its listener is
    // attached.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field in the error raised when the id is absent from
    // source.
    target.mRlDefaultPage = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_default_page, "field 'mRlDefaultPage'"), R.id.rl_default_page, "field 'mRlDefaultPage'");
    view = finder.findRequiredView(source, R.id.tv_look_count_btn, "field 'mTvLookCountBtn' and method 'onViewClicked'");
    target.mTvLookCountBtn = (TextView) finder.castView(view, R.id.tv_look_count_btn, "field 'mTvLookCountBtn'");
    unbinder.view2131299092 = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a double tap
    // does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_follow_btn, "field 'mTvFollowBtn' and method 'onViewClicked'");
    target.mTvFollowBtn = (TextView) finder.castView(view, R.id.tv_follow_btn, "field 'mTvFollowBtn'");
    unbinder.view2131298912 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_filter_btn, "field 'mTvFilterBtn' and method 'onViewClicked'");
    target.mTvFilterBtn = (TextView) finder.castView(view, R.id.tv_filter_btn, "field 'mTvFilterBtn'");
    unbinder.view2131298866 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The recycler and swipe layout only get fields; no click handling is attached to them.
    target.mRecyclerView = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.swipe_target, "field 'mRecyclerView'"), R.id.swipe_target, "field 'mRecyclerView'");
    target.mSwipeToLoadLayout = (SwipeLayout) finder.castView(finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'"), R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    view = finder.findRequiredView(source, R.id.floating_action_button, "field 'mFloatingActionButton' and method 'onViewClicked'");
    target.mFloatingActionButton = (FloatingActionButton) finder.castView(view, R.id.floating_action_button, "field 'mFloatingActionButton'");
    unbinder.viewFloating = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Kept apart from bind so a subclass can supply its own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target until unbind, plus the four clicked views whose listeners must later be
   * removed.
   */
  protected static class InnerUnbinder<T extends DealCusActivity> implements Unbinder {
    private T target;

    View view2131299092;

    View view2131298912;

    View view2131298866;

    View viewFloating;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means the bindings were already cleared, so a second unbind fails instead of
      // touching a released activity.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each listener is removed alongside its field being nulled; views that got no listener only
     * lose their field reference.
     */
    protected void unbind(final T target) {
      target.mRlDefaultPage = null;
      view2131299092.setOnClickListener(null);
      target.mTvLookCountBtn = null;
      view2131298912.setOnClickListener(null);
      target.mTvFollowBtn = null;
      view2131298866.setOnClickListener(null);
      target.mTvFilterBtn = null;
      target.mRecyclerView = null;
      target.mSwipeToLoadLayout = null;
      viewFloating.setOnClickListener(null);
      target.mFloatingActionButton = null;
    }
  }
}
