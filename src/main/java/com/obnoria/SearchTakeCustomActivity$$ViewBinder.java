/*
 * Connects SearchTakeCustomActivity's fields to its layout views by id and sends clicks on the top
 * button to onViewClicked. bind finds and casts each required view, records the clicked view on an
 * InnerUnbinder and returns it; that unbinder's unbind later clears the fields and the listener.
 */
package com.obnoria;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class SearchTakeCustomActivity$$ViewBinder<T extends SearchTakeCustomActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that the click view can be recorded on it; subclasses can
    // override createUnbinder to supply their own unbinder.
    InnerUnbinder unbinder = createUnbinder(target);
    target.mSearchEditText = finder.castView(finder.findRequiredView(source, R.id.search_edit_text, "field 'mSearchEditText'"), R.id.search_edit_text, "field 'mSearchEditText'");
    target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
    View view;
    // One lookup serves both the field and the click listener, and the description string names
    // both in the error for a missing view.
    view = finder.findRequiredView(source, R.id.iv_top_btn, "field 'mIvTopBtn' and method 'onViewClicked'");
    target.mIvTopBtn = finder.castView(view, R.id.iv_top_btn, "field 'mIvTopBtn'");
    // Kept so that unbind can detach the listener from this exact view without looking it up
    // again.
    unbinder.topBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  /**
   * Simply returns an {@link Unbinder}
   * for the passed <var>target</var>. Override to return sub-classes of {@link Unbinder}.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Simple unbinder of {@link T}.
   * Override {@link #unbind(T)} to define the unbinding.
   */
  protected static class InnerUnbinder<T extends SearchTakeCustomActivity> implements Unbinder {
    private T target;

    View topBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws here, because the target was already cleared to null by the first
      // call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing target marks these bindings as released and enables the check above.
      target = null;
    }

    protected void unbind(T target) {
      target.mSearchEditText = null;
      target.mRecyclerView = null;
      topBtnView.setOnClickListener(null);
      target.mIvTopBtn = null;
    }
  }
}
