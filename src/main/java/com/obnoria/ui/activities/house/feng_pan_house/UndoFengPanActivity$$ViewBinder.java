/*
 * Binds the activity's recycler view and sends clicks on the undo button to onViewClicked.
 * Unbinding nulls the recycler field and removes the button's listener.
 */
package com.obnoria.ui.activities.house.feng_pan_house;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;

public class UndoFengPanActivity$$ViewBinder<T extends UndoFengPanActivity> implements ViewBinder<T> {
  protected static class InnerUnbinder<T extends UndoFengPanActivity> implements Unbinder {
    private T target;

    /**
     * The button is not stored on the target, only listened to. It is kept here so unbind can
     * remove that listener.
     */
    private View tvUndoBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    protected void unbind(T target) {
      target.mRecyclerView = null;

      tvUndoBtnView.setOnClickListener(null);
    }

    @Override
    public final void unbind() {
      // The unbinder is single-use, and a repeat call throws.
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
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    // The button must exist in the layout even though it binds only to a method and not to a
    // field.
    view = finder.findRequiredView(source, R.id.tv_undo_btn, "method 'onViewClicked'");
    unbinder.tvUndoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    return unbinder;
  }
}
