/*
 * Connects a SearchHouseActivity to its layout. bind looks up each required view by id, casts it
 * to the field's type and stores it on the activity. Clicks on the clear-history and search views
 * are routed to the activity's onViewClicked. The returned unbinder keeps those two clickable
 * views so that unbind can detach their listeners and null every bound field. The activity must be
 * bound before its fields are used and unbound at most once.
 */
package com.obnoria.ui.activities.sale.house.search;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;
import com.obnoria.ui.view.edittext.DeleteEditText;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchHouseActivity$$ViewBinder<T extends SearchHouseActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws if the id is absent from the source and uses the quoted description
    // in its message, so a layout missing any of these views fails at bind time rather than later.
    target.mEtSearchContent = finder.castView(finder.findRequiredView(source, R.id.et_search_content, "field 'mEtSearchContent'"), R.id.et_search_content, "field 'mEtSearchContent'");
    target.mTagFlowLayoutHot = finder.castView(finder.findRequiredView(source, R.id.tag_flow_layout_hot, "field 'mTagFlowLayoutHot'"), R.id.tag_flow_layout_hot, "field 'mTagFlowLayoutHot'");
    target.mRecyclerViewHistory = finder.castView(finder.findRequiredView(source, R.id.recycler_view_history, "field 'mRecyclerViewHistory'"), R.id.recycler_view_history, "field 'mRecyclerViewHistory'");
    target.mTvHistorySearchTag = finder.castView(finder.findRequiredView(source, R.id.tv_history_search_tag, "field 'mTvHistorySearchTag'"), R.id.tv_history_search_tag, "field 'mTvHistorySearchTag'");
    target.mViewTwoLine = finder.findRequiredView(source, R.id.view_two_line, "field 'mViewTwoLine'");
    View view;
    view = finder.findRequiredView(source, R.id.tv_clear_history_search, "field 'mTvClearHistorySearch' and method 'onViewClicked'");
    target.mTvClearHistorySearch = finder.castView(view, R.id.tv_clear_history_search, "field 'mTvClearHistorySearch'");
    unbinder.clearHistorySearchView = view;
    // ButterKnife's debouncing listener ignores further clicks until its re-enable step runs on
    // the main thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This view is wired for clicks only and no field receives it, so the unbinder holds the only
    // reference used to detach its listener.
    view = finder.findRequiredView(source, R.id.tv_search_btn, "method 'onViewClicked'");
    unbinder.searchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SearchHouseActivity> implements Unbinder {
    private T target;

    View clearHistorySearchView;
    View searchBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Clearing target after the first call makes any later call throw, so each binding is
      // released exactly once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mEtSearchContent = null;
      target.mTagFlowLayoutHot = null;
      target.mRecyclerViewHistory = null;
      target.mTvHistorySearchTag = null;
      target.mViewTwoLine = null;
      clearHistorySearchView.setOnClickListener(null);
      target.mTvClearHistorySearch = null;
      searchBtnView.setOnClickListener(null);
    }
  }
}
