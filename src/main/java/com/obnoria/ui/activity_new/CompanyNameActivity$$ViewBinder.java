/*
 * Binds CompanyNameActivity's tip text and name input by looking up each required view by id and
 * casting it to the field's type; a missing id throws during bind. There are no click bindings, so
 * the unbinder only nulls the two fields, and it throws if asked to unbind a second time.
 */
package com.obnoria.ui.activity_new;

import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;

public class CompanyNameActivity$$ViewBinder<T extends CompanyNameActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mTvTipInfo = finder.castView(finder.findRequiredView(source, R.id.tv_tip_info, "field 'mTvTipInfo'"), R.id.tv_tip_info, "field 'mTvTipInfo'");
    target.mEtCompanyName = finder.castView(finder.findRequiredView(source, R.id.et_company_name, "field 'mEtCompanyName'"), R.id.et_company_name, "field 'mEtCompanyName'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CompanyNameActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the target marks the binding as released, which is what makes a repeated unbind
      // throw.
      target = null;
    }

    protected void unbind(T target) {
      target.mTvTipInfo = null;
      target.mEtCompanyName = null;
    }
  }
}
