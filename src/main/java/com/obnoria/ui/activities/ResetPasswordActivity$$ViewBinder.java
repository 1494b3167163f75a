/*
 * Wires ResetPasswordActivity's views to its fields and its confirm button to onViewClicked, and
 * undoes that wiring later. bind looks up each required view by id in the given source, casts it
 * to the field's type and stores it on the target. The returned InnerUnbinder keeps the target and
 * the confirm button, so unbind can null the five view fields and detach the click listener.
 * unbind may run only once per bind.
 */
package com.obnoria.ui.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;

public class ResetPasswordActivity$$ViewBinder<T extends ResetPasswordActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.mEdPassword = finder.castView(finder.findRequiredView(source, R.id.ed_password, "field 'mEdPassword'"), R.id.ed_password, "field 'mEdPassword'");
    target.mCheckBox = finder.castView(finder.findRequiredView(source, R.id.checkbox, "field 'mCheckBox'"), R.id.checkbox, "field 'mCheckBox'");
    target.mEtPasswordAgain = finder.castView(finder.findRequiredView(source, R.id.et_password_again, "field 'mEtPasswordAgain'"), R.id.et_password_again, "field 'mEtPasswordAgain'");
    target.mCheckBoxAgain = finder.castView(finder.findRequiredView(source, R.id.checkbox_again, "field 'mCheckBoxAgain'"), R.id.checkbox_again, "field 'mCheckBoxAgain'");
    // The confirm button is both a field and a click source, so the view is kept in a local and
    // handed to the unbinder for later listener removal.
    view = finder.findRequiredView(source, R.id.tv_confirm_btn, "field 'mTvConfirmBtn' and method 'onViewClicked'");
    target.mTvConfirmBtn = finder.castView(view, R.id.tv_confirm_btn, "field 'mTvConfirmBtn'");
    unbinder.view = view;
    // Taps go through doClick, which forwards to the activity's onViewClicked.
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

  protected static class InnerUnbinder<T extends ResetPasswordActivity> implements Unbinder {
    private T target;

    View view;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because target was set to null at the end of the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mEdPassword = null;
      target.mCheckBox = null;
      target.mEtPasswordAgain = null;
      target.mCheckBoxAgain = null;
      view.setOnClickListener(null);
      target.mTvConfirmBtn = null;
    }
  }
}
