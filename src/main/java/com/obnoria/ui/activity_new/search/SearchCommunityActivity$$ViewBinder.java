/*
 * Binds the search screen's edit field, tip text, default-page text and result list into the
 * activity's fields. Clicks on both the confirm and cancel buttons go to the single
 * onViewClicked(View) handler, which tells them apart by id. Both button views are kept in the
 * unbinder so that their listeners can be cleared. The cancel button is bound only for its click
 * and has no field on the activity. A second unbind call throws.
 */
package com.obnoria.ui.activity_new.search;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;
import com.obnoria.ui.view.edittext.DeleteEditText;

public class SearchCommunityActivity$$ViewBinder<T extends SearchCommunityActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookups so that each button view can be recorded in it as
    // soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mEtSearch = (DeleteEditText) finder.castView(finder.findRequiredView(source, R.id.et_search, "field 'mEtSearch'"), R.id.et_search, "field 'mEtSearch'");
    View view;
    view = finder.findRequiredView(source, R.id.tv_confirm_btn, "field 'mTvConfirmBtn' and method 'onViewClicked'");
    target.mTvConfirmBtn = (TextView) finder.castView(view, R.id.tv_confirm_btn, "field 'mTvConfirmBtn'");
    unbinder.tvConfirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed on so the handler can switch on its id.
        target.onViewClicked(clickedView);
      }
    });
    target.mTvTip = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_tip, "field 'mTvTip'"), R.id.tv_tip, "field 'mTvTip'");
    target.mTvDefaultPage = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_default_page, "field 'mTvDefaultPage'"), R.id.tv_default_page, "field 'mTvDefaultPage'");
    target.mRecyclerView = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
    // The cancel view is looked up only to attach the listener, so it is stored in the unbinder
    // and not in a field.
    view = finder.findRequiredView(source, R.id.tv_cancel_btn, "method 'onViewClicked'");
    unbinder.tvCancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the two views that carry listeners, so unbind can detach them.
   */
  protected static class InnerUnbinder<T extends SearchCommunityActivity> implements Unbinder {
    private T target;

    View tvConfirmBtnView;

    View tvCancelBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is null only after a first unbind, so this rejects a second call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mEtSearch = null;
      // Clearing each listener removes the anonymous listener's reference to the activity.
      tvConfirmBtnView.setOnClickListener(null);
      target.mTvConfirmBtn = null;
      target.mTvTip = null;
      target.mTvDefaultPage = null;
      target.mRecyclerView = null;
      tvCancelBtnView.setOnClickListener(null);

    }
  }
}
