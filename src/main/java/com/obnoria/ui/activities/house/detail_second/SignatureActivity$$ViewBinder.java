/*
 * Connects SignatureActivity's views for ButterKnife: bind finds the signature view and the
 * confirm and delete buttons in the source, stores the signature view on the target, and sends
 * both buttons' clicks through debouncing listeners to onViewClicked. The returned InnerUnbinder
 * keeps the two button views so that unbind can detach their listeners and clear the target's
 * field.
 */
package com.obnoria.ui.activities.house.detail_second;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;
import com.obnoria.ui.view.signature.SignatureView;

public class SignatureActivity$$ViewBinder<T extends SignatureActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an error naming the described member when the id is absent from
    // the layout, so the layout must contain every id used here.
    view = finder.findRequiredView(source, R.id.signature_view, "field 'mSignatureView'");
    target.mSignatureView = (SignatureView) finder.castView(view, R.id.signature_view, "field 'mSignatureView'");
    view = finder.findRequiredView(source, R.id.tv_confirm_btn, "method 'onViewClicked'");
    // The activity has no field for this button, so the view is kept on the unbinder; unbind needs
    // it to remove the listener.
    unbinder.tvConfirmBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_delete_btn, "method 'onViewClicked'");
    unbinder.tvDeleteBtn = view;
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

  protected static class InnerUnbinder<T extends SignatureActivity> implements Unbinder {
    private T target;

    View tvConfirmBtn;

    View tvDeleteBtn;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The first call nulls target, so any second unbind call ends here with the exception.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mSignatureView = null;

      tvConfirmBtn.setOnClickListener(null);
      tvDeleteBtn.setOnClickListener(null);
    }
  }
}
