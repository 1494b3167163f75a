/*
 * Looks up seven required text views in the given source by resource id, casts each one and stores
 * it in the matching field of a SincerityGoldActivity. It then returns an unbinder that nulls
 * those same fields. Binding has to happen before the activity reads the fields, and the unbinder
 * can be used only once.
 */
package com.obnoria.ui.activities.sale.deal.detail;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;

public class SincerityGoldActivity$$ViewBinder<T extends SincerityGoldActivity> implements ViewBinder<T> {
  /**
   * findRequiredView throws an error naming the field when an id is absent from the source.
   * Binding then stops at that view, and fields assigned before it stay set.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mTvSincerityGold = finder.castView(finder.findRequiredView(source, R.id.tv_sincerity_gold, "field 'mTvSincerityGold'"), R.id.tv_sincerity_gold, "field 'mTvSincerityGold'");
    target.mTvIntendedPrice = finder.castView(finder.findRequiredView(source, R.id.tv_intended_price, "field 'mTvIntendedPrice'"), R.id.tv_intended_price, "field 'mTvIntendedPrice'");
    target.mTvPayType = finder.castView(finder.findRequiredView(source, R.id.tv_pay_type, "field 'mTvPayType'"), R.id.tv_pay_type, "field 'mTvPayType'");
    target.mTvConsultant = finder.castView(finder.findRequiredView(source, R.id.tv_consultant, "field 'mTvConsultant'"), R.id.tv_consultant, "field 'mTvConsultant'");
    target.mTvDownPaymentTag = finder.castView(finder.findRequiredView(source, R.id.tv_down_payment_tag, "field 'mTvDownPaymentTag'"), R.id.tv_down_payment_tag, "field 'mTvDownPaymentTag'");
    target.mTvDownPayment = finder.castView(finder.findRequiredView(source, R.id.tv_down_payment, "field 'mTvDownPayment'"), R.id.tv_down_payment, "field 'mTvDownPayment'");
    target.mTvTime = finder.castView(finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'"), R.id.tv_time, "field 'mTvTime'");
    return unbinder;
  }

  /**
   * This is protected so a subclass can return its own InnerUnbinder, for example one that also
   * clears extra fields through the overridable unbind(T).
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SincerityGoldActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second call throws, because the first call set target to null after clearing the fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the same seven fields that bind assigns. A field added to bind must also be nulled
     * here, or the view stays referenced after unbinding.
     */
    protected void unbind(T target) {
      target.mTvSincerityGold = null;
      target.mTvIntendedPrice = null;
      target.mTvPayType = null;
      target.mTvConsultant = null;
      target.mTvDownPaymentTag = null;
      target.mTvDownPayment = null;
      target.mTvTime = null;
    }
  }
}
