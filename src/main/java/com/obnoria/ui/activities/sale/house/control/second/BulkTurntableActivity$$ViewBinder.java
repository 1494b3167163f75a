/*
 * Binds the views of BulkTurntableActivity by id and forwards clicks on its four buttons to the
 * activity's single onViewClicked handler. bind looks up each view in the source, stores the typed
 * view in the activity's field and attaches a DebouncingOnClickListener. It also records each
 * clickable view in an InnerUnbinder. That unbinder is returned so that a later unbind can detach
 * those listeners and clear the fields.
 */
package com.obnoria.ui.activities.sale.house.control.second;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;
import com.obnoria.ui.view.edittext.DeleteEditText;

public class BulkTurntableActivity$$ViewBinder<T extends BulkTurntableActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method for that error message; the same view is then cast into the typed field and kept
    // for unbinding.
    view = finder.findRequiredView(source, R.id.tv_confirm_btn, "field 'mTvConfirmBtn' and method 'onViewClicked'");
    target.mTvConfirmBtn = finder.castView(view, R.id.tv_confirm_btn, "field 'mTvConfirmBtn'");
    unbinder.confirmBtnView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before doClick runs, so a double
    // tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search field has a field binding but no click handler, so the unbinder keeps no
    // reference to it.
    view = finder.findRequiredView(source, R.id.et_search_content, "field 'mEtSearchContent'");
    target.mEtSearchContent = finder.castView(view, R.id.et_search_content, "field 'mEtSearchContent'");
    view = finder.findRequiredView(source, R.id.tv_store_btn, "field 'mTvStoreBtn' and method 'onViewClicked'");
    target.mTvStoreBtn = finder.castView(view, R.id.tv_store_btn, "field 'mTvStoreBtn'");
    unbinder.storeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_people_btn, "field 'mTvPeopleBtn' and method 'onViewClicked'");
    target.mTvPeopleBtn = finder.castView(view, R.id.tv_people_btn, "field 'mTvPeopleBtn'");
    unbinder.peopleBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search button has no field on the activity; its view is kept only so unbind can detach
    // its listener.
    view = finder.findRequiredView(source, R.id.tv_search_btn, "method 'onViewClicked'");
    unbinder.searchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target together with each view that received a click listener, so unbinding needs no
   * new lookups.
   */
  protected static class InnerUnbinder<T extends BulkTurntableActivity> implements Unbinder {
    private T target;

    View confirmBtnView;

    View storeBtnView;

    View peopleBtnView;

    View searchBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Nulling target after the first unbind makes a second call fail here instead of touching
      // cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Detaches every listener, each of which captures the target, and nulls the activity's view
     * fields so the views no longer reference it.
     */
    protected void unbind(T target) {
      confirmBtnView.setOnClickListener(null);
      target.mTvConfirmBtn = null;
      target.mEtSearchContent = null;
      storeBtnView.setOnClickListener(null);
      target.mTvStoreBtn = null;
      peopleBtnView.setOnClickListener(null);
      target.mTvPeopleBtn = null;
      searchBtnView.setOnClickListener(null);
    }
  }
}
