/*
 * Wires SearchAgentActivity's views for ButterKnife. bind assigns the search field, the list and
 * the back-to-top image, and sends debounced taps on that image to onViewClicked. The returned
 * unbinder keeps the image view so that unbind can remove its click listener before nulling the
 * three fields. Unbinding works once; a second call throws IllegalStateException.
 */
package com.obnoria.ui.activity_new.common;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;
import com.obnoria.ui.view.edittext.SearchEditText;

public class SearchAgentActivity$$ViewBinder<T extends SearchAgentActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.search_edit_text, "field 'mSearchEditText'");
    target.mSearchEditText = (SearchEditText) finder.castView(view, R.id.search_edit_text, "field 'mSearchEditText'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    // A single lookup serves both the field and the click listener, which is why the description
    // names both of them.
    view = finder.findRequiredView(source, R.id.iv_top_btn, "field 'mIvTopBtn' and method 'onViewClicked'");
    target.mIvTopBtn = (ImageView) finder.castView(view, R.id.iv_top_btn, "field 'mIvTopBtn'");
    unbinder.topButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SearchAgentActivity> implements Unbinder {
    private T target;

    View topButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Clearing target on the first call makes a repeated unbind fail at once instead of touching
      // the fields of a destroyed activity.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mSearchEditText = null;
      target.mRecyclerView = null;

      topButtonView.setOnClickListener(null);
      target.mIvTopBtn = null;
    }
  }
}
