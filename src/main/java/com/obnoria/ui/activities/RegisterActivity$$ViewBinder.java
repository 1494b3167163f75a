/*
 * Connects RegisterActivity's layout views to the activity's fields and routes clicks on six of
 * them to the activity's single onViewClicked handler. bind looks up each view by id, casts it to
 * the field's type and stores it on the target. For each clickable view it also records the raw
 * view in the returned InnerUnbinder. Later, unbind uses those saved views to detach the listeners
 * before it nulls the activity's fields. bind must run before unbind, and unbind may run only once
 * per binding.
 */
package com.obnoria.ui.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;

public class RegisterActivity$$ViewBinder<T extends com.obnoria.ui.activities.RegisterActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be saved into it as soon as it
    // is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an error that quotes the given description if the layout has no
    // view with this id. castView then converts the view to the field's declared type.
    target.mEtPhone = finder.castView(finder.findRequiredView(source, R.id.et_phone, "field 'mEtPhone'"), R.id.et_phone, "field 'mEtPhone'");
    target.mEtVcode = finder.castView(finder.findRequiredView(source, R.id.et_vcode, "field 'mEtVcode'"), R.id.et_vcode, "field 'mEtVcode'");
    // The local view is reused for every clickable view. Its description names both the field and
    // the method, so a lookup failure points to both bindings.
    view = finder.findRequiredView(source, R.id.tv_get_vcode_btn, "field 'mTvGetVcodeBtn' and method 'onViewClicked'");
    target.mTvGetVcodeBtn = finder.castView(view, R.id.tv_get_vcode_btn, "field 'mTvGetVcodeBtn'");
    // The view is kept outside the activity so its listener can still be cleared after the
    // activity's field has been nulled.
    unbinder.tvGetVcodeBtnView = view;
    // Butter Knife's debouncing listener drops a second click that arrives while an earlier click
    // is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six listeners call the same method, and the activity tells the views apart by their
        // ids.
        target.onViewClicked(v);
      }
    });
    target.mEtPassword = finder.castView(finder.findRequiredView(source, R.id.et_password, "field 'mEtPassword'"), R.id.et_password, "field 'mEtPassword'");
    target.mCheckBox = finder.castView(finder.findRequiredView(source, R.id.checkbox, "field 'mCheckBox'"), R.id.checkbox, "field 'mCheckBox'");
    view = finder.findRequiredView(source, R.id.tv_login_btn, "field 'mTvLoginBtn' and method 'onViewClicked'");
    target.mTvLoginBtn = finder.castView(view, R.id.tv_login_btn, "field 'mTvLoginBtn'");
    unbinder.tvLoginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_area, "field 'mTvArea' and method 'onViewClicked'");
    target.mTvArea = finder.castView(view, R.id.tv_area, "field 'mTvArea'");
    unbinder.tvAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtCompanyName = finder.castView(finder.findRequiredView(source, R.id.et_company_name, "field 'mEtCompanyName'"), R.id.et_company_name, "field 'mEtCompanyName'");
    target.mEtLandline = finder.castView(finder.findRequiredView(source, R.id.et_landline, "field 'mEtLandline'"), R.id.et_landline, "field 'mEtLandline'");
    view = finder.findRequiredView(source, R.id.tv_deal, "field 'mTvDeal' and method 'onViewClicked'");
    target.mTvDeal = finder.castView(view, R.id.tv_deal, "field 'mTvDeal'");
    unbinder.tvDealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtContracts = finder.castView(finder.findRequiredView(source, R.id.et_contracts, "field 'mEtContracts'"), R.id.et_contracts, "field 'mEtContracts'");
    view = finder.findRequiredView(source, R.id.tv_province, "field 'mTvProvince' and method 'onViewClicked'");
    target.mTvProvince = finder.castView(view, R.id.tv_province, "field 'mTvProvince'");
    unbinder.tvProvinceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_city, "field 'mTvCity' and method 'onViewClicked'");
    target.mTvCity = finder.castView(view, R.id.tv_city, "field 'mTvCity'");
    unbinder.tvCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    return unbinder;
  }

  /**
   * Subclasses can override this to return their own InnerUnbinder subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target only until unbind, so a cleared unbinder no longer references the activity.
   */
  protected static class InnerUnbinder<T extends com.obnoria.ui.activities.RegisterActivity> implements Unbinder {
    private T target;

    View tvGetVcodeBtnView;

    View tvLoginBtnView;

    View tvAreaView;

    View tvDealView;

    View tvProvinceView;

    View tvCityView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // target is nulled at the end of unbind, so a second call reaches this check and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Clears each saved view's listener, which drops the anonymous listener that captured the
     * target. It also nulls every bound field.
     */
    protected void unbind(T target) {
      target.mEtPhone = null;
      target.mEtVcode = null;
      tvGetVcodeBtnView.setOnClickListener(null);
      target.mTvGetVcodeBtn = null;
      target.mEtPassword = null;
      target.mCheckBox = null;
      tvLoginBtnView.setOnClickListener(null);
      target.mTvLoginBtn = null;
      tvAreaView.setOnClickListener(null);
      target.mTvArea = null;
      target.mEtCompanyName = null;
      target.mEtLandline = null;
      tvDealView.setOnClickListener(null);
      target.mTvDeal = null;
      target.mEtContracts = null;
      tvProvinceView.setOnClickListener(null);
      target.mTvProvince = null;
      tvCityView.setOnClickListener(null);
      target.mTvCity = null;
    }
  }
}
