/*
 * Binds VoidCusActivtiy's reason label, reason button, notes field and save button. Plain fields
 * are cast and assigned, and the reason and save buttons get debouncing listeners that pass clicks
 * to onViewClicked. The returned InnerUnbinder holds those two buttons so unbind can detach their
 * listeners and null the target's fields, and a second unbind throws.
 */
package com.obnoria.ui.activities.sale.customer.detail.more;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;

public class VoidCusActivtiy$$ViewBinder<T extends VoidCusActivtiy> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so the clickable views can be stored on it as they are found.
    VoidCusActivtiy$$ViewBinder.InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // The label and the notes field are only assigned; neither gets a listener or a slot on the
    // unbinder.
    target.mTvReasonTag = finder.castView(finder.findRequiredView(source, R.id.tv_reason_tag, "field 'mTvReasonTag'"), R.id.tv_reason_tag, "field 'mTvReasonTag'");
    view = finder.findRequiredView(source, R.id.tv_reason_btn, "field 'mTvReasonBtn' and method 'onViewClicked'");
    target.mTvReasonBtn = finder.castView(view, R.id.tv_reason_btn, "field 'mTvReasonBtn'");
    unbinder.tvReasonBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtNotes = finder.castView(finder.findRequiredView(source, R.id.et_notes, "field 'mEtNotes'"), R.id.et_notes, "field 'mEtNotes'");
    // The save button is wired by its listener alone, with no field on the target.
    view = finder.findRequiredView(source, R.id.tv_save_btn, "method 'onViewClicked'");
    unbinder.tvSaveBtnView = view;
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

  protected static class InnerUnbinder<T extends VoidCusActivtiy> implements Unbinder {
    private T target;

    View tvReasonBtnView;

    View tvSaveBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // target is set to null after the first unbind, so a repeat call fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Reverses bind for every field and listener it set.
     */
    protected void unbind(T target) {
      target.mTvReasonTag = null;
      tvReasonBtnView.setOnClickListener(null);
      target.mTvReasonBtn = null;
      target.mEtNotes = null;
      tvSaveBtnView.setOnClickListener(null);
    }
  }
}
