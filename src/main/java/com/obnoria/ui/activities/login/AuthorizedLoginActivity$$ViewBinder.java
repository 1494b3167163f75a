/*
 * Connects AuthorizedLoginActivity to its layout by finding the confirm and cancel buttons and
 * sending their clicks, through debouncing listeners, to the activity's onViewClicked. No activity
 * field is set; the two views are held only in the InnerUnbinder. One call to unbind removes both
 * listeners, and a second call throws IllegalStateException.
 */
package com.obnoria.ui.activities.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;

public class AuthorizedLoginActivity$$ViewBinder<T extends AuthorizedLoginActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A missing id makes findRequiredView fail with the quoted description rather than return
    // null.
    view = finder.findRequiredView(source, R.id.tv_confirm_btn, "method 'onViewClicked'");
    unbinder.confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tc_cancel_btn, "method 'onViewClicked'");
    unbinder.cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends AuthorizedLoginActivity> implements Unbinder {
    View confirmBtnView;

    View cancelBtnView;

    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Nulling target after unbinding is what makes a repeated unbind throw.
      this.target = null;
    }

    protected void unbind(T target) {
      confirmBtnView.setOnClickListener(null);
      cancelBtnView.setOnClickListener(null);
    }
  }
}
