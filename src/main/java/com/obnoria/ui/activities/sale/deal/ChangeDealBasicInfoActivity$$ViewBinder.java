/*
 * Wires the activity's views to its fields and click handlers after its layout is set, and returns
 * an unbinder that undoes that wiring. bind looks up each required view by id, casts it and stores
 * it on the target. It also attaches debounced click listeners to three views and records those
 * views in the unbinder so the listeners can be removed later. The pay-type button calls the
 * no-argument onViewClicked, while both submit buttons call onViewClicked(View), which tells them
 * apart by id.
 */
package com.obnoria.ui.activities.sale.deal;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;

public class ChangeDealBasicInfoActivity$$ViewBinder<T extends com.obnoria.ui.activities.sale.deal.ChangeDealBasicInfoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so each view that gets a listener can be recorded on it as
    // soon as it is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails the whole bind if the layout has no view with this id; the
    // description string is only used in that error message.
    view = finder.findRequiredView(source, R.id.et_total_price, "field 'mEtTotalPrice'");
    target.mEtTotalPrice = (EditText) finder.castView(view, R.id.et_total_price, "field 'mEtTotalPrice'");
    view = finder.findRequiredView(source, R.id.tv_pay_type_btn, "field 'mTvPayTypeBtn' and method 'onViewClicked'");
    target.mTvPayTypeBtn = (TextView) finder.castView(view, R.id.tv_pay_type_btn, "field 'mTvPayTypeBtn'");
    // Kept so unbind can detach this listener later.
    unbinder.payTypeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The no-argument overload opens the pay-type picker popup.
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sumbit_btn, "field 'mTvSumbitBtn' and method 'onViewClicked'");
    target.mTvSumbitBtn = (TextView) finder.castView(view, R.id.tv_sumbit_btn, "field 'mTvSumbitBtn'");
    unbinder.sumbitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_down_payment_tag, "field 'mTvDownPaymentTag'");
    target.mTvDownPaymentTag = (TextView) finder.castView(view, R.id.tv_down_payment_tag, "field 'mTvDownPaymentTag'");
    view = finder.findRequiredView(source, R.id.tv_pay_unit, "field 'mTvPayUnit'");
    target.mTvPayUnit = (TextView) finder.castView(view, R.id.tv_pay_unit, "field 'mTvPayUnit'");
    view = finder.findRequiredView(source, R.id.et_down_payment, "field 'mEtDownPayment'");
    target.mEtDownPayment = (EditText) finder.castView(view, R.id.et_down_payment, "field 'mEtDownPayment'");
    // Stored as a plain View, so no cast is needed.
    view = finder.findRequiredView(source, R.id.line, "field 'mFourLine'");
    target.mFourLine = view;
    // Bound only for its click; no field on the activity holds this view.
    view = finder.findRequiredView(source, R.id.tv_submit_button, "method 'onViewClicked'");
    unbinder.submitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    return unbinder;
  }

  /**
   * Protected so a subclass binder can supply its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.obnoria.ui.activities.sale.deal.ChangeDealBasicInfoActivity> implements Unbinder {
    /**
     * Set to null after the first unbind, which marks the bindings as cleared.
     */
    private T target;

    View payTypeBtnView;

    View sumbitBtnView;

    View submitButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws here, because target is nulled only after the first one
      // finishes.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls every bound field and removes all three click listeners, so the views can no longer
     * call back into the activity.
     */
    protected void unbind(T target) {
      target.mEtTotalPrice = null;
      payTypeBtnView.setOnClickListener(null);
      target.mTvPayTypeBtn = null;
      sumbitBtnView.setOnClickListener(null);
      target.mTvSumbitBtn = null;
      target.mTvDownPaymentTag = null;
      target.mTvPayUnit = null;
      target.mEtDownPayment = null;
      target.mFourLine = null;
      submitButtonView.setOnClickListener(null);
    }
  }
}
