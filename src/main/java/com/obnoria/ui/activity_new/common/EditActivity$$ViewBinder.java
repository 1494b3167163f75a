/*
 * Wires EditActivity's views for ButterKnife. bind looks up the reason field and the confirm
 * button in the given source, assigns the field, and sends button taps to onViewClicked through a
 * debouncing listener. The returned unbinder keeps the button so that unbind can detach its
 * listener and clear the field. Unbinding works once; a second call throws.
 */
package com.obnoria.ui.activity_new.common;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;

public class EditActivity$$ViewBinder<T extends EditActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is absent, and the quoted text names the member in that
    // error.
    view = finder.findRequiredView(source, R.id.et_reason, "field 'mEtReason'");
    target.mEtReason = (EditText) finder.castView(view, R.id.et_reason, "field 'mEtReason'");
    view = finder.findRequiredView(source, R.id.tv_confirm_btn, "method 'onViewClicked'");
    unbinder.confirmButton = view;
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

  protected static class InnerUnbinder<T extends EditActivity> implements Unbinder {
    private T target;

    View confirmButton;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mEtReason = null;

      confirmButton.setOnClickListener(null);
    }
  }
}
