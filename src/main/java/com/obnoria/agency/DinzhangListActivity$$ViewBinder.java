/*
 * Fills the activity's list, refresh-layout and floating-button fields from the inflated views and
 * returns an unbinder that clears them later. bind looks up each required view by id and casts it
 * to the field's type. The unbinder holds the target until unbind, which nulls the three fields
 * once.
 */
package com.obnoria.agency;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obnoria.R;
import com.obnoria.ui.view.swipe.SwipeLayout;

public class DinzhangListActivity$$ViewBinder<T extends DinzhangListActivity> implements ViewBinder<T> {
  /**
   * The description strings name the field being bound, so a missing view or a failed cast reports
   * which field the layout could not supply.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.swipe_target, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.swipeToLoadLayout_a, "field 'mSwipeToLoadLayout'");
    target.mSwipeToLoadLayout = (SwipeLayout) finder.castView(view, R.id.swipeToLoadLayout_a, "field 'mSwipeToLoadLayout'");
    view = finder.findRequiredView(source, R.id.floating_action_button, "field 'mFloatingActionButton'");
    target.mFloatingActionButton = (FloatingActionButton) finder.castView(view, R.id.floating_action_button, "field 'mFloatingActionButton'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends DinzhangListActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * The target is dropped after the first call, so a second unbind throws instead of silently
     * doing nothing.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mRecyclerView = null;
      target.mSwipeToLoadLayout = null;
      target.mFloatingActionButton = null;
    }
  }
}
