/*
 * Binds the list fragment's default-page stub, recycler view, swipe layout and floating action
 * button by id. It also gives the button a debounced click listener that calls the fragment's
 * onViewClicked. The unbinder keeps its own reference to the button so it can clear that listener
 * on unbind, along with nulling the four fields.
 */
package com.obnoria.ui.activity_new.work;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;

public class NewWarrantManagementListFragment$$ViewBinder<T extends NewWarrantManagementListFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.view_stub, "field 'mViewStubDefaultPage'");
    target.mViewStubDefaultPage = finder.castView(view, R.id.view_stub, "field 'mViewStubDefaultPage'");
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.swipe_target, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    target.mSwipeToLoadLayout = finder.castView(view, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    // The description names both the field and the method, so a failed lookup reports both.
    view = finder.findRequiredView(source, R.id.floating_action_button, "field 'mFloatingActionButton' and method 'onViewClicked'");
    target.mFloatingActionButton = finder.castView(view, R.id.floating_action_button, "field 'mFloatingActionButton'");
    // Kept in the unbinder because target.mFloatingActionButton is nulled during unbind before the
    // listener is cleared.
    unbinder.floatingActionButtonView = view;
    // The debounced listener collapses rapid repeat taps into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends NewWarrantManagementListFragment> implements Unbinder {
    /**
     * Reference to the view whose click listener is cleared on unbind.
     */
    View floatingActionButtonView;

    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // Unbinding twice throws, because target is nulled after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.mViewStubDefaultPage = null;
      target.mRecyclerView = null;
      target.mSwipeToLoadLayout = null;
      // Clearing the listener stops the view from holding the fragment through the click handler.
      floatingActionButtonView.setOnClickListener(null);
      target.mFloatingActionButton = null;
    }
  }
}
