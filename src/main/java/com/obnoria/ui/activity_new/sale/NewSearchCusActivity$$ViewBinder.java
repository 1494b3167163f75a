/*
 * Binds the customer search screen's views and click handlers onto a NewSearchCusActivity and
 * returns an unbinder that undoes them. bind finds each view by resource id through the Finder,
 * casts it to the field's type and stores it on the target. The cancel and search buttons are kept
 * on the unbinder instead, with debouncing listeners that both forward to target.onViewClicked.
 * unbind clears fields and listeners once; a second call throws.
 */
package com.obnoria.ui.activity_new.sale;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;

public class NewSearchCusActivity$$ViewBinder<T extends com.obnoria.ui.activity_new.sale.NewSearchCusActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws when the id is absent from the layout, and the description string
    // names the field in that error.
    target.mEditText = (EditText) finder.castView(finder.findRequiredView(source, R.id.delete_edit_text, "field 'mEditText'"), R.id.delete_edit_text, "field 'mEditText'");
    target.mRecyclerView = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
    target.mRlDefaultPage = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_default_page, "field 'mRlDefaultPage'"), R.id.rl_default_page, "field 'mRlDefaultPage'");
    // Only the listener needs clearing later, so the view is held by the unbinder rather than the
    // activity.
    unbinder.cancelButton = finder.findRequiredView(source, R.id.tv_cancel_btn, "method 'onViewClicked'");
    unbinder.cancelButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    unbinder.searchButton = finder.findRequiredView(source, R.id.iv_search_btn, "method 'onViewClicked'");
    unbinder.searchButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected, so a subclass binder can return an InnerUnbinder subclass that clears more
   * bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.obnoria.ui.activity_new.sale.NewSearchCusActivity> implements Unbinder {
    private T target;

    View cancelButton;

    View searchButton;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Nulling target afterwards makes this the single-use guard.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Relies on bind having set both buttons before this runs.
     */
    protected void unbind(T target) {
      target.mEditText = null;
      target.mRecyclerView = null;
      target.mRlDefaultPage = null;
      cancelButton.setOnClickListener(null);
      searchButton.setOnClickListener(null);
    }
  }
}
