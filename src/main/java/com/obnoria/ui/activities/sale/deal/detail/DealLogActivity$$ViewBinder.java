/*
 * Connects a DealLogActivity to its inflated layout. bind looks up the view stub, recycler view,
 * swipe layout and floating action button by id, casts each into the matching activity field, and
 * routes the button's clicks to onViewClicked. It returns an InnerUnbinder that later nulls those
 * fields and removes the click listener. So bind must run before the activity reads the fields,
 * and unbind may run only once afterwards.
 */
package com.obnoria.ui.activities.sale.deal.detail;

import android.view.View;
import android.view.ViewStub;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obnoria.R;
import com.obnoria.ui.view.swipe.SwipeLayout;

public class DealLogActivity$$ViewBinder<T extends DealLogActivity>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each description string names the field being filled, so the error raised for a missing id
    // or a wrong view type says which field failed.
    view = finder.findRequiredView(source, R.id.view_stub, "field 'mViewStubDefaultIcon'");
    target.mViewStubDefaultIcon = (ViewStub) finder.castView(view, R.id.view_stub, "field 'mViewStubDefaultIcon'");
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.swipe_target, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    target.mSwipeToLoadLayout = (SwipeLayout) finder.castView(view, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    // The floating action button is looked up last, so the shared view variable still holds it
    // when unbinder.view is assigned. unbind relies on that reference to detach the click
    // listener.
    view = finder.findRequiredView(source, R.id.floating_action_button, "field 'mFloatingActionButton' and method 'onViewClicked'");
    target.mFloatingActionButton = (FloatingActionButton) finder.castView(view, R.id.floating_action_button, "field 'mFloatingActionButton'");
    unbinder.view = view;
    // The debouncing listener filters rapid repeated taps before calling doClick, so a burst of
    // taps does not scroll to the top several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can supply its own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends DealLogActivity> implements Unbinder {
    private T target;

    View view;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // target is cleared after the first unbind, so a second call finds null and throws instead
      // of touching the activity again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.mViewStubDefaultIcon = null;
      target.mRecyclerView = null;
      target.mSwipeToLoadLayout = null;
      // The listener is cleared before the button field is nulled. This drops the anonymous
      // listener, which holds a reference to target.
      view.setOnClickListener(null);
      target.mFloatingActionButton = null;
    }
  }
}
