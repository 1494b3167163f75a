/*
 * Binds the list activity's view fields to views found by id in the source and routes taps on the
 * floating action button to the activity's onViewClicked. It returns an unbinder that keeps the
 * target and the button view, and on unbind it nulls every bound field and removes the click
 * listener.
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

@SuppressWarnings("all")
public class NewSubDealListActivity$$ViewBinder<T extends NewSubDealListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup, so the button view can be stored on it during
    // binding.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails with the given description if the id is missing, and castView checks
    // the type, so a layout without one of these ids fails here rather than leaving a null field.
    target.mViewStubDefaultPage = (ViewStub) finder.castView(finder.findRequiredView(source, R.id.view_stub, "field 'mViewStubDefaultPage'"), R.id.view_stub, "field 'mViewStubDefaultPage'");
    target.mRecyclerView = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.swipe_target, "field 'mRecyclerView'"), R.id.swipe_target, "field 'mRecyclerView'");
    target.mSwipeToLoadLayout = (SwipeLayout) finder.castView(finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'"), R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    View view;
    view = finder.findRequiredView(source, R.id.floating_action_button, "field 'mFloatingActionButton' and method 'onViewClicked'");
    target.mFloatingActionButton = (FloatingActionButton) finder.castView(view, R.id.floating_action_button, "field 'mFloatingActionButton'");
    // The raw view is kept on the unbinder because unbind nulls target.mFloatingActionButton, yet
    // it still needs this view to detach the listener.
    unbinder.floatingActionButtonView = view;
    // A debouncing listener drops repeat taps that arrive in quick succession, so one quick double
    // tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mDeleteEditText = (DeleteEditText) finder.castView(finder.findRequiredView(source, R.id.edit_text, "field 'mDeleteEditText'"), R.id.edit_text, "field 'mDeleteEditText'");
    return unbinder;
  }

  /**
   * This protected hook lets a subclass return its own InnerUnbinder that clears extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends NewSubDealListActivity> implements Unbinder {
    private T target;
    View floatingActionButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second unbind call throws, because target was set to null by the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Fields are nulled one by one. The listener is cleared through the stored view because the
     * target field no longer points to the button once it is nulled.
     */
    protected void unbind(T target) {
      target.mViewStubDefaultPage = null;
      target.mRecyclerView = null;
      target.mSwipeToLoadLayout = null;
      floatingActionButtonView.setOnClickListener(null);
      target.mFloatingActionButton = null;
      target.mDeleteEditText = null;
    }
  }
}
