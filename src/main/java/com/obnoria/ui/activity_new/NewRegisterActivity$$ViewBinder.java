/*
 * Connects NewRegisterActivity's annotated fields and its onViewClicked handler to the views of
 * its layout, and later undoes that. bind looks up each id through the Finder and casts the view
 * into the activity field. For the six clickable ids it also keeps the view on an InnerUnbinder
 * and attaches a debouncing listener that forwards to onViewClicked. The returned unbinder is
 * meant to be released once; its unbind removes those listeners and nulls the same fields.
 */
package com.obnoria.ui.activity_new;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;

public class NewRegisterActivity$$ViewBinder<T extends NewRegisterActivity>
        implements ViewBinder<T> {
  /**
   * Views are resolved one after another into a single reused local. Each findRequiredView call
   * gets a description naming the field and method, which is used in the error raised when that id
   * is missing from the source layout. A missing view therefore fails at bind time rather than at
   * first use.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created before any lookup so each clickable view can be stored on it as soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_position_btn, "field 'mTvPositionBtn' and method 'onViewClicked'");
    target.mTvPositionBtn = finder.castView(view, R.id.tv_position_btn, "field 'mTvPositionBtn'");
    // Kept on the unbinder only so the click listener can be removed later; the activity field
    // itself is nulled separately.
    unbinder.positionBtnView = view;
    // Each handler debounces rapid repeated taps and passes on the tapped view, so onViewClicked
    // tells the buttons apart by the view's id.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_company_name_btn, "field 'mTvCompanyNameBtn' and method 'onViewClicked'");
    target.mTvCompanyNameBtn = finder.castView(view, R.id.tv_company_name_btn, "field 'mTvCompanyNameBtn'");
    unbinder.companyNameBtnView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain input fields get no listener, so they need no entry on the unbinder.
    view = finder.findRequiredView(source, R.id.et_short_company_name, "field 'metShortCompanyName'");
    target.metShortCompanyName = finder.castView(view, R.id.et_short_company_name, "field 'metShortCompanyName'");
    view = finder.findRequiredView(source, R.id.et_contact, "field 'mEtContact'");
    target.mEtContact = finder.castView(view, R.id.et_contact, "field 'mEtContact'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'mEtPhone'");
    target.mEtPhone = finder.castView(view, R.id.et_phone, "field 'mEtPhone'");
    view = finder.findRequiredView(source, R.id.tv_get_vcode_btn, "field 'mTvGetVcodeBtn' and method 'onViewClicked'");
    target.mTvGetVcodeBtn = finder.castView(view, R.id.tv_get_vcode_btn, "field 'mTvGetVcodeBtn'");
    unbinder.getVcodeBtnView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_vcode, "field 'mEtVcode'");
    target.mEtVcode = finder.castView(view, R.id.et_vcode, "field 'mEtVcode'");
    view = finder.findRequiredView(source, R.id.et_password, "field 'mEtPassword'");
    target.mEtPassword = finder.castView(view, R.id.et_password, "field 'mEtPassword'");
    view = finder.findRequiredView(source, R.id.tv_deal, "field 'mTvDeal' and method 'onViewClicked'");
    target.mTvDeal = finder.castView(view, R.id.tv_deal, "field 'mTvDeal'");
    unbinder.dealView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_register_btn, "field 'mTvRegisterBtn' and method 'onViewClicked'");
    target.mTvRegisterBtn = finder.castView(view, R.id.tv_register_btn, "field 'mTvRegisterBtn'");
    unbinder.registerBtnView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pic_vcode_tag, "field 'mTvPicVcodeTag'");
    target.mTvPicVcodeTag = finder.castView(view, R.id.tv_pic_vcode_tag, "field 'mTvPicVcodeTag'");
    view = finder.findRequiredView(source, R.id.iv_pic_get_vcode_btn, "field 'mIvPicGetVcodeBtn'");
    target.mIvPicGetVcodeBtn = finder.castView(view, R.id.iv_pic_get_vcode_btn, "field 'mIvPicGetVcodeBtn'");
    // Divider views are assigned as a plain View with no cast, matching their View-typed fields.
    view = finder.findRequiredView(source, R.id.pic_verical_line, "field 'mPicVericalLine'");
    target.mPicVericalLine = view;
    view = finder.findRequiredView(source, R.id.et_pic_vcode, "field 'mEtPicVcode'");
    target.mEtPicVcode = finder.castView(view, R.id.et_pic_vcode, "field 'mEtPicVcode'");
    view = finder.findRequiredView(source, R.id.line, "field 'mLine'");
    target.mLine = view;
    // The login text has a click handler but no field, so only the unbinder keeps a reference to
    // it.
    view = finder.findRequiredView(source, R.id.tv_login_btn, "method 'onViewClicked'");
    unbinder.loginBtnView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Overridable factory so a subclass can return its own InnerUnbinder that clears extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and every view that received a listener, from bind until unbind.
   */
  protected static class InnerUnbinder<T extends NewRegisterActivity> implements Unbinder {
    /**
     * Set to null after the first unbind and used as the marker that the bindings are gone.
     */
    private T target;

    View positionBtnView;

    View companyNameBtnView;

    View getVcodeBtnView;

    View dealView;

    View registerBtnView;

    View loginBtnView;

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
     * Mirrors bind: every listener it set is removed and every field it filled is set to null.
     * After this the views no longer call back into the activity, and the activity no longer holds
     * them.
     */
    protected void unbind(T target) {
      positionBtnView.setOnClickListener(null);
      target.mTvPositionBtn = null;
      companyNameBtnView.setOnClickListener(null);
      target.mTvCompanyNameBtn = null;
      target.metShortCompanyName = null;
      target.mEtContact = null;
      target.mEtPhone = null;
      getVcodeBtnView.setOnClickListener(null);
      target.mTvGetVcodeBtn = null;
      target.mEtVcode = null;
      target.mEtPassword = null;
      dealView.setOnClickListener(null);
      target.mTvDeal = null;
      registerBtnView.setOnClickListener(null);
      target.mTvRegisterBtn = null;
      target.mTvPicVcodeTag = null;
      target.mIvPicGetVcodeBtn = null;
      target.mPicVericalLine = null;
      target.mEtPicVcode = null;
      target.mLine = null;
      loginBtnView.setOnClickListener(null);
    }
  }
}
