/*
 * Binds the fragment's views by resource ID and sends clicks on three of them to its onViewClicked
 * handler. bind looks up each required view in source, casts it into the matching field of target,
 * and for the search-customer, remind-time and confirm views installs a DebouncingOnClickListener
 * that forwards the click. The returned InnerUnbinder keeps those three clickable views so that
 * unbind can detach their listeners and null the target's fields. A second unbind call throws.
 */
package com.obnoria;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class TakeLookFragment$$ViewBinder<T extends TakeLookFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded on it as soon as
    // it is found.
    TakeLookFragment$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field and handler that need this view, and findRequiredView
    // uses it in the error it raises when the ID is absent from source.
    view = finder.findRequiredView(source, R.id.tv_search_cus, "field 'mTvSearchCus' and method 'onViewClicked'");
    target.mTvSearchCus = finder.castView(view, R.id.tv_search_cus, "field 'mTvSearchCus'");
    unbinder.searchCusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The views that have no click handler are only assigned to fields and are not kept on the
    // unbinder, because there is no listener to detach.
    target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
    target.mViewLineThree = finder.findRequiredView(source, R.id.view_line_three, "field 'mViewLineThree'");
    view = finder.findRequiredView(source, R.id.tv_remind_time, "field 'mTvTime' and method 'onViewClicked'");
    target.mTvTime = finder.castView(view, R.id.tv_remind_time, "field 'mTvTime'");
    unbinder.remindTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtRemark = finder.castView(finder.findRequiredView(source, R.id.tv_remark, "field 'mEtRemark'"), R.id.tv_remark, "field 'mEtRemark'");
    target.mRecyclerViewPic = finder.castView(finder.findRequiredView(source, R.id.recycler_view_pic, "field 'mRecyclerViewPic'"), R.id.recycler_view_pic, "field 'mRecyclerViewPic'");
    // The confirm button has no field on the target, so it is bound only for its click handler.
    view = finder.findRequiredView(source, R.id.tv_confirm_btn, "method 'onViewClicked'");
    unbinder.confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the three views that carry click listeners; a null target marks bindings
   * that have already been cleared.
   */
  protected static class InnerUnbinder<T extends TakeLookFragment> implements Unbinder {
    View searchCusView;
    View remindTimeView;
    View confirmBtnView;
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Setting target to null after the first unbind is what makes any later call throw.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Detaches the listeners from the three kept views and nulls every view field assigned in
     * bind; a subclass supplied through createUnbinder can override this.
     */
    protected void unbind(T target) {
      searchCusView.setOnClickListener(null);
      target.mTvSearchCus = null;
      target.mRecyclerView = null;
      target.mViewLineThree = null;
      remindTimeView.setOnClickListener(null);
      target.mTvTime = null;
      target.mEtRemark = null;
      target.mRecyclerViewPic = null;
      confirmBtnView.setOnClickListener(null);
    }
  }
}
