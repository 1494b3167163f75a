/*
 * Connects VrListActivity to its layout through ButterKnife. bind() looks up the search field, the
 * list and the swipe layout as required views, casts them into the activity's fields, and makes
 * the search button call onViewClicked() through a debouncing click listener. The InnerUnbinder it
 * returns keeps the button, so unbind() can null the three fields and remove the listener. A
 * second unbind() throws IllegalStateException.
 */
package com.obnoria.ui.activities.add.house;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;
import com.obnoria.ui.view.edittext.DeleteEditText;
import com.obnoria.ui.view.swipe.SwipeLayout;

public class VrListActivity$$ViewBinder<T extends VrListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted field description when the id is missing from the
    // layout.
    view = finder.findRequiredView(source, R.id.et_search_content, "field 'mEtSearchContent'");
    target.mEtSearchContent = (DeleteEditText) finder.castView(view, R.id.et_search_content, "field 'mEtSearchContent'");
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.swipe_target, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    target.mSwipeToLoadLayout = (SwipeLayout) finder.castView(view, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    view = finder.findRequiredView(source, R.id.tv_search_btn, "method 'onViewClicked'");
    unbinder.tvSearchBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  /**
   * An overridable factory, so a subclass binder can return its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends VrListActivity> implements Unbinder {
    private T target;

    View tvSearchBtn;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // target is cleared last, which is what makes a repeated unbind() throw.
      target = null;
    }

    protected void unbind(T target) {
      target.mEtSearchContent = null;
      target.mRecyclerView = null;
      target.mSwipeToLoadLayout = null;

      tvSearchBtn.setOnClickListener(null);
    }
  }
}
