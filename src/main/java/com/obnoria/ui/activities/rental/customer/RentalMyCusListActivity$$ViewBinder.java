/*
 * Binds the rental customer list screen's views to its activity with ButterKnife. bind finds each
 * required view by id in the source and casts it into the matching field. Taps on the look-count,
 * follow, filter and floating buttons all go to one onViewClicked(View) through debounced
 * listeners. The unbinder keeps the activity and those four clickable views, so unbind can detach
 * each listener and null every field; a second unbind fails.
 */
package com.obnoria.ui.activities.rental.customer;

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

public class RentalMyCusListActivity$$ViewBinder<T extends RentalMyCusListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Made before the lookups so each clickable view can be stored on it as soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.rl_default_page, "field 'mRlDefaultPage'");
    target.mRlDefaultPage = finder.castView(view, R.id.rl_default_page, "field 'mRlDefaultPage'");
    // The description names both the field and the method, so an error about a missing view says
    // which binding needed it.
    view = finder.findRequiredView(source, R.id.tv_look_count_btn, "field 'mTvLookCountBtn' and method 'onViewClicked'");
    target.mTvLookCountBtn = finder.castView(view, R.id.tv_look_count_btn, "field 'mTvLookCountBtn'");
    unbinder.lookCountBtnView = view;
    // Passing p0 lets onViewClicked branch on the tapped view's id, since all four buttons share
    // that one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_follow_btn, "field 'mTvFollowBtn' and method 'onViewClicked'");
    target.mTvFollowBtn = finder.castView(view, R.id.tv_follow_btn, "field 'mTvFollowBtn'");
    unbinder.followBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_filter_btn, "field 'mTvFilterBtn' and method 'onViewClicked'");
    target.mTvFilterBtn = finder.castView(view, R.id.tv_filter_btn, "field 'mTvFilterBtn'");
    unbinder.filterBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // swipe_target is the list inside the swipe layout; it fills mRecyclerView.
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.swipe_target, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    target.mSwipeToLoadLayout = finder.castView(view, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    view = finder.findRequiredView(source, R.id.floating_action_button, "field 'mFloatingActionButton' and method 'onViewClicked'");
    target.mFloatingActionButton = finder.castView(view, R.id.floating_action_button, "field 'mFloatingActionButton'");
    unbinder.floatingBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends RentalMyCusListActivity> implements Unbinder {
    private T target;

    /**
     * Each clickable view is kept on the unbinder so unbind can clear its listener without reading
     * the activity fields.
     */
    View lookCountBtnView;

    View followBtnView;

    View filterBtnView;

    View floatingBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // target is cleared after unbinding, so a second call throws here instead of touching views
      // again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.mRlDefaultPage = null;

      // Each listener is removed before its field is nulled, so the button no longer calls into
      // the released activity.
      lookCountBtnView.setOnClickListener(null);
      target.mTvLookCountBtn = null;

      followBtnView.setOnClickListener(null);
      target.mTvFollowBtn = null;

      filterBtnView.setOnClickListener(null);
      target.mTvFilterBtn = null;
      target.mRecyclerView = null;
      target.mSwipeToLoadLayout = null;
      floatingBtnView.setOnClickListener(null);
      target.mFloatingActionButton = null;
    }
  }
}
