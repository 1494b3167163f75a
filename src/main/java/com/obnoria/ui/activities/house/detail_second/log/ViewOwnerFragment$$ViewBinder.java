/*
 * Finds the fragment's four views by id and assigns them to its fields. It sends clicks on the
 * floating button to onViewClicked. The returned unbinder clears those fields and removes the
 * listener. bind must run before the fragment touches any of these fields, and the unbinder can be
 * used only once.
 */
package com.obnoria.ui.activities.house.detail_second.log;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;

public class ViewOwnerFragment$$ViewBinder<T extends ViewOwnerFragment> implements ViewBinder<T> {
  protected static class InnerUnbinder<T extends ViewOwnerFragment> implements Unbinder {
    private T target;

    /**
     * Kept so that unbind can detach the click listener from the same view it was set on.
     */
    private View floatingActionButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    protected void unbind(T target) {
      target.mViewStub = null;

      target.mRecyclerView = null;

      target.mSwipeToLoadLayout = null;

      // The listener is removed from the stored view before the target's field is nulled, so the
      // button no longer holds a callback into the fragment.
      floatingActionButtonView.setOnClickListener(null);
      target.mFloatingActionButton = null;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws, because target is nulled after the first call completes.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each required lookup fails when the id is absent from the inflated layout. The description
    // string names the field involved.
    view = finder.findRequiredView(source, R.id.view_stub, "field 'mViewStub'");
    target.mViewStub = finder.castView(view, R.id.view_stub, "field 'mViewStub'");
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.swipe_target, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    target.mSwipeToLoadLayout = finder.castView(view, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    // The message names both the field and the click method, because this one view serves both.
    view = finder.findRequiredView(source, R.id.floating_action_button, "field 'mFloatingActionButton' and method 'onViewClicked'");
    target.mFloatingActionButton = finder.castView(view, R.id.floating_action_button, "field 'mFloatingActionButton'");
    unbinder.floatingActionButtonView = view;
    // The debouncing listener ignores rapid repeat clicks before calling the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    return unbinder;
  }
}
