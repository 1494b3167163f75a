/*
 * Binds the views of a WarrantDealListActivity. bind looks up each required view by id in source,
 * casts it to its field type and stores it on the target, then sends the floating action button's
 * clicks to onViewClicked. The returned InnerUnbinder keeps the target and that button view, so
 * unbind can later null every bound field and detach the click listener.
 */
package com.obnoria.ui.activity_new.sale.deal;

import android.view.View;
import android.view.ViewStub;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obnoria.R;
import com.obnoria.ui.view.edittext.DeleteEditText;
import com.obnoria.ui.view.swipe.SwipeLayout;

public class WarrantDealListActivity$$ViewBinder<T extends WarrantDealListActivity>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mViewStubDefaultPage = (ViewStub) finder.castView(finder.findRequiredView(source, R.id.view_stub, "field 'mViewStubDefaultPage'"), R.id.view_stub, "field 'mViewStubDefaultPage'");
    target.mRecyclerView = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.swipe_target, "field 'mRecyclerView'"), R.id.swipe_target, "field 'mRecyclerView'");
    target.mSwipeToLoadLayout = (SwipeLayout) finder.castView(finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'"), R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    View view;
    // The button view goes into a local because it is used three times: cast into the field,
    // stored on the unbinder and given the click listener.
    view = finder.findRequiredView(source, R.id.floating_action_button, "field 'mFloatingActionButton' and method 'onViewClicked'");
    target.mFloatingActionButton = (FloatingActionButton) finder.castView(view, R.id.floating_action_button, "field 'mFloatingActionButton'");
    unbinder.floatingActionButtonView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before forwarding to onViewClicked
    // through doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mDeleteEditText = (DeleteEditText) finder.castView(finder.findRequiredView(source, R.id.edit_text, "field 'mDeleteEditText'"), R.id.edit_text, "field 'mDeleteEditText'");
    target.mHeavyLine = finder.findRequiredView(source, R.id.view_heavy_line, "field 'mHeavyLine'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target until unbind runs; a null target marks the bindings as already cleared.
   */
  protected static class InnerUnbinder<T extends WarrantDealListActivity> implements Unbinder {
    private T target;

    View floatingActionButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because the first one set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mViewStubDefaultPage = null;
      target.mRecyclerView = null;
      target.mSwipeToLoadLayout = null;
      // Detaching the listener drops the button's reference to the anonymous listener, which
      // captures the target activity.
      floatingActionButtonView.setOnClickListener(null);
      target.mFloatingActionButton = null;
      target.mDeleteEditText = null;
      target.mHeavyLine = null;
    }
  }
}
