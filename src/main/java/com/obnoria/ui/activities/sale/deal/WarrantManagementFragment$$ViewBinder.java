/*
 * Binds the fragment's four view fields from its inflated layout and sends clicks on the floating
 * action button to the fragment's onViewClicked handler. bind looks up each view by id through the
 * Finder, casts it into the target's field and returns an InnerUnbinder. Calling unbind on that
 * object later nulls the same fields and removes the click listener, and it may be called only
 * once.
 */
package com.obnoria.ui.activities.sale.deal;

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

public class WarrantManagementFragment$$ViewBinder<T extends WarrantManagementFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so the button view can be stored on it as soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws an exception naming the field when the id is absent, so every id
    // here must exist in the fragment's layout.
    view = finder.findRequiredView(source, R.id.view_stub, "field 'mViewStubDefaultPage'");
    target.mViewStubDefaultPage = finder.castView(view, R.id.view_stub, "field 'mViewStubDefaultPage'");
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.swipe_target, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    target.mSwipeToLoadLayout = finder.castView(view, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    view = finder.findRequiredView(source, R.id.floating_action_button, "field 'mFloatingActionButton' and method 'onViewClicked'");
    target.mFloatingActionButton = finder.castView(view, R.id.floating_action_button, "field 'mFloatingActionButton'");
    // The unbinder keeps this view so it can clear the listener later, even though the target's
    // button field is nulled.
    unbinder.floatingActionButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends WarrantManagementFragment> implements Unbinder {
    private T target;

    View floatingActionButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws because the first call set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mViewStubDefaultPage = null;
      target.mRecyclerView = null;
      target.mSwipeToLoadLayout = null;
      // Removing the listener drops the anonymous listener's reference to the fragment.
      floatingActionButtonView.setOnClickListener(null);
      target.mFloatingActionButton = null;
    }
  }
}
