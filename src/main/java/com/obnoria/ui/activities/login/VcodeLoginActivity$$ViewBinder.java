/*
 * Connects VcodeLoginActivity to its layout. bind stores the phone and code inputs and the
 * get-code and login labels in the activity's fields, and sends clicks on the two labels to
 * onViewClicked through debouncing listeners. The two clickable views are also kept in the
 * InnerUnbinder so that unbind can detach their listeners and null all four fields. unbind may be
 * called once per bind.
 */
package com.obnoria.ui.activities.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;

public class VcodeLoginActivity$$ViewBinder<T extends VcodeLoginActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each findRequiredView call fails with the quoted description if the id is missing, and
    // castView fails if the view has the wrong type.
    view = finder.findRequiredView(source, R.id.et_phone, "field 'mEtPhone'");
    target.mEtPhone = finder.castView(view, R.id.et_phone, "field 'mEtPhone'");
    view = finder.findRequiredView(source, R.id.et_vcode, "field 'mEtVcode'");
    target.mEtVcode = finder.castView(view, R.id.et_vcode, "field 'mEtVcode'");
    view = finder.findRequiredView(source, R.id.tv_get_vcode_btn, "field 'mTvGetVcodeBtn' and method 'onViewClicked'");
    target.mTvGetVcodeBtn = finder.castView(view, R.id.tv_get_vcode_btn, "field 'mTvGetVcodeBtn'");
    // Stored so unbind can remove the listener. The same view is also the activity's
    // mTvGetVcodeBtn.
    unbinder.getVcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_login_btn, "field 'mTvLoginBtn' and method 'onViewClicked'");
    target.mTvLoginBtn = finder.castView(view, R.id.tv_login_btn, "field 'mTvLoginBtn'");
    unbinder.loginView = view;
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

  protected static class InnerUnbinder<T extends VcodeLoginActivity> implements Unbinder {
    View getVcodeView;

    View loginView;

    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Relies on bind having run to completion, since getVcodeView and loginView are used without
     * null checks.
     */
    protected void unbind(T target) {
      target.mEtPhone = null;
      target.mEtVcode = null;
      getVcodeView.setOnClickListener(null);
      target.mTvGetVcodeBtn = null;
      loginView.setOnClickListener(null);
      target.mTvLoginBtn = null;
    }
  }
}
