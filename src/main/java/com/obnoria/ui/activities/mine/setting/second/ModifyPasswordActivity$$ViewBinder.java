/*
 * Binds the password-change screen's views to its activity with ButterKnife. bind finds each
 * required view by id in the source, casts it into the matching field of the target, and sends
 * taps on the confirm button to onViewClicked through a debounced listener. The returned
 * InnerUnbinder keeps the target and the confirm button, so a later unbind can null every field
 * and detach the listener; it may run once per bind.
 */
package com.obnoria.ui.activities.mine.setting.second;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;

public class ModifyPasswordActivity$$ViewBinder<T extends ModifyPasswordActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made before any lookup so the confirm view can be stored on it as soon as it
    // is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.et_old_pas, "field 'mEtOldPas'");
    target.mEtOldPas = finder.castView(view, R.id.et_old_pas, "field 'mEtOldPas'");
    view = finder.findRequiredView(source, R.id.checkbox_old, "field 'mCheckboxOld'");
    target.mCheckboxOld = finder.castView(view, R.id.checkbox_old, "field 'mCheckboxOld'");
    view = finder.findRequiredView(source, R.id.et_new_pas, "field 'mEtNewPas'");
    target.mEtNewPas = finder.castView(view, R.id.et_new_pas, "field 'mEtNewPas'");
    view = finder.findRequiredView(source, R.id.checkbox_new, "field 'mCheckboxNew'");
    target.mCheckboxNew = finder.castView(view, R.id.checkbox_new, "field 'mCheckboxNew'");
    view = finder.findRequiredView(source, R.id.et_confirm_new_pas, "field 'mEtConfirmNewPas'");
    target.mEtConfirmNewPas = finder.castView(view, R.id.et_confirm_new_pas, "field 'mEtConfirmNewPas'");
    view = finder.findRequiredView(source, R.id.checkbox_confirm, "field 'mCheckboxConfirm'");
    target.mCheckboxConfirm = finder.castView(view, R.id.checkbox_confirm, "field 'mCheckboxConfirm'");
    view = finder.findRequiredView(source, R.id.tv_confirm_btn, "method 'onViewClicked'");
    // No activity field holds the confirm button, so the unbinder keeps it here to remove the
    // click listener later.
    unbinder.confirmBtnView = view;
    // DebouncingOnClickListener filters out rapid repeat taps, so a quick double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  /**
   * Protected factory hook, so a subclass binder can return its own InnerUnbinder with extra
   * cleanup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ModifyPasswordActivity> implements Unbinder {
    private T target;

    View confirmBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // target is cleared after unbinding, so a second call fails here instead of touching
      // released views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.mEtOldPas = null;
      target.mCheckboxOld = null;
      target.mEtNewPas = null;
      target.mCheckboxNew = null;
      target.mEtConfirmNewPas = null;
      target.mCheckboxConfirm = null;

      confirmBtnView.setOnClickListener(null);
    }
  }
}
