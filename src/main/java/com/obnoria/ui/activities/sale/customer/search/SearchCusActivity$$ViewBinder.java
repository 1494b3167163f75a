/*
 * Connects SearchCusActivity's views to its fields and click handlers. bind looks up the search
 * field, the hot tag layout and the history list by id and stores them on the activity. It then
 * hooks the search and clear-history buttons to onViewClicked. The returned InnerUnbinder keeps
 * those two button views, so that a single unbind call can later drop the fields and detach the
 * listeners. bind must run after the layout is set.
 */
package com.obnoria.ui.activities.sale.customer.search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;
import com.obnoria.ui.view.edittext.DeleteEditText;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchCusActivity$$ViewBinder<T extends SearchCusActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so that each clickable view can be recorded on it as soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted description if the id is absent from the layout, and
    // castView then casts the view to the field's declared type.
    target.mEtSearchContent = finder.castView(finder.findRequiredView(source, R.id.et_search_content, "field 'mEtSearchContent'"), R.id.et_search_content, "field 'mEtSearchContent'");
    target.mTagFlowLayoutHot = finder.castView(finder.findRequiredView(source, R.id.tag_flow_layout_hot, "field 'mTagFlowLayoutHot'"), R.id.tag_flow_layout_hot, "field 'mTagFlowLayoutHot'");
    target.mRecyclerViewHistory = finder.castView(finder.findRequiredView(source, R.id.recycler_view_history, "field 'mRecyclerViewHistory'"), R.id.recycler_view_history, "field 'mRecyclerViewHistory'");
    view = finder.findRequiredView(source, R.id.tv_search_btn, "method 'onViewClicked'");
    unbinder.tvSearchBtnView = view;
    // Butter Knife's debouncing listener drops repeat clicks posted before the first one is
    // handled, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both buttons share one handler, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.tv_clear_history_search, "method 'onViewClicked'");
    unbinder.tvClearHistorySearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Overridable hook that lets a subclass binder return its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SearchCusActivity> implements Unbinder {
    private T target;

    View tvSearchBtnView;

    View tvClearHistorySearchView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind fails fast because target is set to null just below.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mEtSearchContent = null;
      target.mTagFlowLayoutHot = null;
      target.mRecyclerViewHistory = null;

      // Detaching the listeners stops the buttons from holding references back to the activity.
      tvSearchBtnView.setOnClickListener(null);
      tvClearHistorySearchView.setOnClickListener(null);
    }
  }
}
