/*
 * Connects the views of the invalid-customer screen to InvalidCustomerActivity's fields, and later
 * undoes that link. bind finds each required view by id in the source, casts it to the field's
 * type and stores it on the target. The four clickable views also get a debouncing listener that
 * forwards to target.onViewClicked, and they are recorded in the InnerUnbinder that bind returns.
 * Calling unbind on that object removes those listeners and nulls every field that bind set.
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

public class InvalidCustomerActivity$$ViewBinder<T extends InvalidCustomerActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded on it as soon as
    // it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.mRlDefaultPage = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_default_page, "field 'mRlDefaultPage'"), R.id.rl_default_page, "field 'mRlDefaultPage'");
    view = finder.findRequiredView(source, R.id.tv_look_count_btn, "field 'mTvLookCountBtn' and method 'onViewClicked'");
    target.mTvLookCountBtn = (TextView) finder.castView(view, R.id.tv_look_count_btn, "field 'mTvLookCountBtn'");
    unbinder.lookCountBtnView = view;
    // All four click listeners forward to the same onViewClicked, which tells the buttons apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_follow_btn, "field 'mTvFollowBtn' and method 'onViewClicked'");
    target.mTvFollowBtn = (TextView) finder.castView(view, R.id.tv_follow_btn, "field 'mTvFollowBtn'");
    unbinder.followBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_filter_btn, "field 'mTvFilterBtn' and method 'onViewClicked'");
    target.mTvFilterBtn = (TextView) finder.castView(view, R.id.tv_filter_btn, "field 'mTvFilterBtn'");
    unbinder.filterBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.swipe_target, "field 'mRecyclerView'"), R.id.swipe_target, "field 'mRecyclerView'");
    target.mSwipeToLoadLayout = (SwipeLayout) finder.castView(finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'"), R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    view = finder.findRequiredView(source, R.id.floating_action_button, "field 'mFloatingActionButton' and method 'onViewClicked'");
    target.mFloatingActionButton = (FloatingActionButton) finder.castView(view, R.id.floating_action_button, "field 'mFloatingActionButton'");
    unbinder.floatingBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Hook that lets a subclass supply its own InnerUnbinder, for example one that overrides
   * unbind(T) to clear extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the four clickable views so their listeners can be removed; bind fills
   * each view field before it returns the unbinder.
   */
  protected static class InnerUnbinder<T extends InvalidCustomerActivity> implements Unbinder {
    private T target;

    View lookCountBtnView;

    View followBtnView;

    View filterBtnView;

    View floatingBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target field doubles as the bound flag: it is nulled after the first unbind, so a
      // second call throws instead of clearing again.
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Listeners are cleared through the views stored here rather than through the target's fields,
     * and each field that bind set is nulled so the activity no longer holds its views.
     */
    protected void unbind(T target) {
      target.mRlDefaultPage = null;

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
