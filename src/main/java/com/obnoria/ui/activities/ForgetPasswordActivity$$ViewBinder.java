/*
 * Wires ForgetPasswordActivity's views after its layout is set. bind looks up four required views
 * by id, casts them into the activity's fields, and gives the two button TextViews debounced click
 * listeners that both forward to onViewClicked. The returned InnerUnbinder keeps those two button
 * views so that unbind can detach their listeners and null every bound field. Unbinding works
 * once; a second call throws.
 */
package com.obnoria.ui.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;

public class ForgetPasswordActivity$$ViewBinder<T extends ForgetPasswordActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted description in its message if the layout lacks this
    // id, so the layout and these ids must stay in step.
    view = finder.findRequiredView(source, R.id.et_phone, "field 'mEtPhone'");
    target.mEtPhone = (EditText) finder.castView(view, R.id.et_phone, "field 'mEtPhone'");
    view = finder.findRequiredView(source, R.id.et_vcode, "field 'mEtVcode'");
    target.mEtVcode = (EditText) finder.castView(view, R.id.et_vcode, "field 'mEtVcode'");
    view = finder.findRequiredView(source, R.id.tv_get_vcode_btn, "field 'mTvGetVcodeBtn' and method 'onViewClicked'");
    target.mTvGetVcodeBtn = (TextView) finder.castView(view, R.id.tv_get_vcode_btn, "field 'mTvGetVcodeBtn'");
    // Kept on the unbinder because unbind nulls the field but still has to remove the listener
    // from this view.
    unbinder.tvGetVcodeBtnView = view;
    // DebouncingOnClickListener drops repeat taps that arrive before the previous click has been
    // handled, so a quick double tap sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_next_step_btn, "field 'mTvNextStepBtn' and method 'onViewClicked'");
    target.mTvNextStepBtn = (TextView) finder.castView(view, R.id.tv_next_step_btn, "field 'mTvNextStepBtn'");
    unbinder.tvNextStepBtnView = view;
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

  protected static class InnerUnbinder<T extends ForgetPasswordActivity> implements Unbinder {
    private T target;

    View tvGetVcodeBtnView;

    View tvNextStepBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the bound flag: it is null after the first unbind, so a second call
      // throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mEtPhone = null;
      target.mEtVcode = null;
      tvGetVcodeBtnView.setOnClickListener(null);
      target.mTvGetVcodeBtn = null;
      tvNextStepBtnView.setOnClickListener(null);
      target.mTvNextStepBtn = null;
    }
  }
}
