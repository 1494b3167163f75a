/*
 * Connects NewChangeDealTwoActivity to its layout. bind looks up each required view id in source,
 * casts it to the widget type of the matching field and stores it on the target. It then wires the
 * save and commit buttons to target.onViewClicked. The returned InnerUnbinder keeps the two button
 * views, so a later unbind can null every bound field and detach their click listeners. Binding
 * has to happen before the activity reads any of these fields, and unbind works once only.
 */
package com.obnoria.ui.activity_new.sale.deal.detail;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;

/**
 * The bound fields have package access on NewChangeDealTwoActivity, so this binder has to sit in
 * the same package to assign them directly. The type parameter also accepts subclasses of the
 * activity.
 */
public class NewChangeDealTwoActivity$$ViewBinder<T extends NewChangeDealTwoActivity> implements ViewBinder<T> {
  /**
   * Creates the unbinder first so each button view can be recorded on it as soon as it is found.
   * Every lookup is a required one, and the quoted description names the field or method in the
   * failure message when an id is missing or has the wrong type.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // A single holder is reused for every lookup; it only carries the view from find to cast or
    // assignment.
    View view;
    view = finder.findRequiredView(source, R.id.et_price, "field 'mEtPrice'");
    target.mEtPrice = finder.castView(view, R.id.et_price, "field 'mEtPrice'");
    view = finder.findRequiredView(source, R.id.rb_pay_type_one, "field 'mRbPayTypeOne'");
    target.mRbPayTypeOne = finder.castView(view, R.id.rb_pay_type_one, "field 'mRbPayTypeOne'");
    view = finder.findRequiredView(source, R.id.rb_pay_type_two, "field 'mRbPayTypeTwo'");
    target.mRbPayTypeTwo = finder.castView(view, R.id.rb_pay_type_two, "field 'mRbPayTypeTwo'");
    view = finder.findRequiredView(source, R.id.rb_pay_type_three, "field 'mRbPayTypeThree'");
    target.mRbPayTypeThree = finder.castView(view, R.id.rb_pay_type_three, "field 'mRbPayTypeThree'");
    view = finder.findRequiredView(source, R.id.radioGroup, "field 'mRadioGroup'");
    target.mRadioGroup = finder.castView(view, R.id.radioGroup, "field 'mRadioGroup'");
    // The divider lines are plain View fields, so they are stored without a cast; the same holds
    // for the income tax and VAT lines below.
    view = finder.findRequiredView(source, R.id.ten_line, "field 'mLine'");
    target.mLine = view;
    view = finder.findRequiredView(source, R.id.tv_down_payment_tag, "field 'mTvDownPaymentTag'");
    target.mTvDownPaymentTag = finder.castView(view, R.id.tv_down_payment_tag, "field 'mTvDownPaymentTag'");
    view = finder.findRequiredView(source, R.id.tv_pay_unit, "field 'mTvPayUint'");
    target.mTvPayUint = finder.castView(view, R.id.tv_pay_unit, "field 'mTvPayUint'");
    view = finder.findRequiredView(source, R.id.et_down_payment, "field 'mEtDownPayment'");
    target.mEtDownPayment = finder.castView(view, R.id.et_down_payment, "field 'mEtDownPayment'");
    view = finder.findRequiredView(source, R.id.et_valuation_fee, "field 'mEtValuationFee'");
    target.mEtValuationFee = finder.castView(view, R.id.et_valuation_fee, "field 'mEtValuationFee'");
    view = finder.findRequiredView(source, R.id.rb_valuation_fee_one, "field 'mRbValuationFeeOne'");
    target.mRbValuationFeeOne = finder.castView(view, R.id.rb_valuation_fee_one, "field 'mRbValuationFeeOne'");
    view = finder.findRequiredView(source, R.id.rb_valuation_fee_two, "field 'mRbValuationFeeTwo'");
    target.mRbValuationFeeTwo = finder.castView(view, R.id.rb_valuation_fee_two, "field 'mRbValuationFeeTwo'");
    view = finder.findRequiredView(source, R.id.radioGroup_two, "field 'mRadioGroupTwo'");
    target.mRadioGroupTwo = finder.castView(view, R.id.radioGroup_two, "field 'mRadioGroupTwo'");
    view = finder.findRequiredView(source, R.id.rb_income_tax_one, "field 'mRbIncomeTaxOne'");
    target.mRbIncomeTaxOne = finder.castView(view, R.id.rb_income_tax_one, "field 'mRbIncomeTaxOne'");
    view = finder.findRequiredView(source, R.id.rb_income_tax_two, "field 'mRbIncomeTaxTwo'");
    target.mRbIncomeTaxTwo = finder.castView(view, R.id.rb_income_tax_two, "field 'mRbIncomeTaxTwo'");
    view = finder.findRequiredView(source, R.id.radioGroup_income_tax, "field 'mRadioGroupIncomeTax'");
    target.mRadioGroupIncomeTax = finder.castView(view, R.id.radioGroup_income_tax, "field 'mRadioGroupIncomeTax'");
    view = finder.findRequiredView(source, R.id.tv_income_tax_unit, "field 'mTvIncomeTagUnit'");
    target.mTvIncomeTagUnit = finder.castView(view, R.id.tv_income_tax_unit, "field 'mTvIncomeTagUnit'");
    view = finder.findRequiredView(source, R.id.income_tax_line, "field 'mIncomeTaxLine'");
    target.mIncomeTaxLine = view;
    view = finder.findRequiredView(source, R.id.et_income_tax, "field 'mEtIncomeTax'");
    target.mEtIncomeTax = finder.castView(view, R.id.et_income_tax, "field 'mEtIncomeTax'");
    view = finder.findRequiredView(source, R.id.rb_income_tax_pay_one, "field 'mRbIncomeTaxPayOne'");
    target.mRbIncomeTaxPayOne = finder.castView(view, R.id.rb_income_tax_pay_one, "field 'mRbIncomeTaxPayOne'");
    view = finder.findRequiredView(source, R.id.rb_income_tax_pay_two, "field 'mRbIncomeTaxPayTwo'");
    target.mRbIncomeTaxPayTwo = finder.castView(view, R.id.rb_income_tax_pay_two, "field 'mRbIncomeTaxPayTwo'");
    view = finder.findRequiredView(source, R.id.radioGroup_three, "field 'mRadioGroupThree'");
    target.mRadioGroupThree = finder.castView(view, R.id.radioGroup_three, "field 'mRadioGroupThree'");
    view = finder.findRequiredView(source, R.id.et_deed_tax, "field 'mEtDeedTax'");
    target.mEtDeedTax = finder.castView(view, R.id.et_deed_tax, "field 'mEtDeedTax'");
    view = finder.findRequiredView(source, R.id.rb_deed_tax_one, "field 'mRbDeedTaxOne'");
    target.mRbDeedTaxOne = finder.castView(view, R.id.rb_deed_tax_one, "field 'mRbDeedTaxOne'");
    view = finder.findRequiredView(source, R.id.rb_deed_tax_two, "field 'mRbDeedTaxTwo'");
    target.mRbDeedTaxTwo = finder.castView(view, R.id.rb_deed_tax_two, "field 'mRbDeedTaxTwo'");
    view = finder.findRequiredView(source, R.id.radioGroup_four, "field 'mRadioGroupFour'");
    target.mRadioGroupFour = finder.castView(view, R.id.radioGroup_four, "field 'mRadioGroupFour'");
    view = finder.findRequiredView(source, R.id.rb_vat_one, "field 'mRbVatOne'");
    target.mRbVatOne = finder.castView(view, R.id.rb_vat_one, "field 'mRbVatOne'");
    view = finder.findRequiredView(source, R.id.rb_vat_two, "field 'mRbVatTwo'");
    target.mRbVatTwo = finder.castView(view, R.id.rb_vat_two, "field 'mRbVatTwo'");
    view = finder.findRequiredView(source, R.id.radioGroup_vat, "field 'mRadioGroupVat'");
    target.mRadioGroupVat = finder.castView(view, R.id.radioGroup_vat, "field 'mRadioGroupVat'");
    view = finder.findRequiredView(source, R.id.tv_vat_unit, "field 'mTvVatUnit'");
    target.mTvVatUnit = finder.castView(view, R.id.tv_vat_unit, "field 'mTvVatUnit'");
    view = finder.findRequiredView(source, R.id.et_vat, "field 'mEtVat'");
    target.mEtVat = finder.castView(view, R.id.et_vat, "field 'mEtVat'");
    view = finder.findRequiredView(source, R.id.vat_line, "field 'mVatLine'");
    target.mVatLine = view;
    view = finder.findRequiredView(source, R.id.rb_vat_pay_one, "field 'mRbVatPayOne'");
    target.mRbVatPayOne = finder.castView(view, R.id.rb_vat_pay_one, "field 'mRbVatPayOne'");
    view = finder.findRequiredView(source, R.id.rb_vat_pay_two, "field 'mRbVatPayTwo'");
    target.mRbVatPayTwo = finder.castView(view, R.id.rb_vat_pay_two, "field 'mRbVatPayTwo'");
    view = finder.findRequiredView(source, R.id.radioGroup_five, "field 'mRadioGroupFive'");
    target.mRadioGroupFive = finder.castView(view, R.id.radioGroup_five, "field 'mRadioGroupFive'");
    view = finder.findRequiredView(source, R.id.et_land_transfer_fee, "field 'mEtLandTransferFee'");
    target.mEtLandTransferFee = finder.castView(view, R.id.et_land_transfer_fee, "field 'mEtLandTransferFee'");
    view = finder.findRequiredView(source, R.id.rb_transfer_fee_pay_one, "field 'mRbTransferFeePayOne'");
    target.mRbTransferFeePayOne = finder.castView(view, R.id.rb_transfer_fee_pay_one, "field 'mRbTransferFeePayOne'");
    view = finder.findRequiredView(source, R.id.rb_transfer_fee_pay_two, "field 'mRbTransferFeePayTwo'");
    target.mRbTransferFeePayTwo = finder.castView(view, R.id.rb_transfer_fee_pay_two, "field 'mRbTransferFeePayTwo'");
    view = finder.findRequiredView(source, R.id.radioGroup_six, "field 'mRadioGroupSix'");
    target.mRadioGroupSix = finder.castView(view, R.id.radioGroup_six, "field 'mRadioGroupSix'");
    // Both buttons call the same onViewClicked, which tells them apart by view id. The view is
    // kept on the unbinder because the target has no field for it, and unbind needs it to clear
    // the listener.
    view = finder.findRequiredView(source, R.id.tv_save_btn, "method 'onViewClicked'");
    unbinder.viewSaveBtn = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap does not start
    // two submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_commit_btn, "method 'onViewClicked'");
    unbinder.viewCommitBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The caller keeps this unbinder; calling its unbind is the only way to release the references
    // set above.
    return unbinder;
  }

  /**
   * Protected so a subclass binder can supply its own InnerUnbinder subtype that clears more
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound activity until unbind. A null target doubles as the marker that bindings were
   * already cleared.
   */
  protected static class InnerUnbinder<T extends NewChangeDealTwoActivity> implements Unbinder {
    /**
     * Stays non-null until the first unbind, then becomes null so that a repeat call is detected.
     */
    private T target;

    View viewSaveBtn;

    View viewCommitBtn;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final so the once-only check cannot be skipped. A second call throws IllegalStateException
     * because target is already null. The field is cleared only after unbind(target) returns.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls every field that bind assigned, so the activity no longer holds the layout's views
     * after unbinding. A subclass unbinder overriding this would need to keep these assignments.
     */
    protected void unbind(T target) {
      target.mEtPrice = null;
      target.mRbPayTypeOne = null;
      target.mRbPayTypeTwo = null;
      target.mRbPayTypeThree = null;
      target.mRadioGroup = null;
      target.mLine = null;
      target.mTvDownPaymentTag = null;
      target.mTvPayUint = null;
      target.mEtDownPayment = null;
      target.mEtValuationFee = null;
      target.mRbValuationFeeOne = null;
      target.mRbValuationFeeTwo = null;
      target.mRadioGroupTwo = null;
      target.mRbIncomeTaxOne = null;
      target.mRbIncomeTaxTwo = null;
      target.mRadioGroupIncomeTax = null;
      target.mTvIncomeTagUnit = null;
      target.mIncomeTaxLine = null;
      target.mEtIncomeTax = null;
      target.mRbIncomeTaxPayOne = null;
      target.mRbIncomeTaxPayTwo = null;
      target.mRadioGroupThree = null;
      target.mEtDeedTax = null;
      target.mRbDeedTaxOne = null;
      target.mRbDeedTaxTwo = null;
      target.mRadioGroupFour = null;
      target.mRbVatOne = null;
      target.mRbVatTwo = null;
      target.mRadioGroupVat = null;
      target.mTvVatUnit = null;
      target.mEtVat = null;
      target.mVatLine = null;
      target.mRbVatPayOne = null;
      target.mRbVatPayTwo = null;
      target.mRadioGroupFive = null;
      target.mEtLandTransferFee = null;
      target.mRbTransferFeePayOne = null;
      target.mRbTransferFeePayTwo = null;
      target.mRadioGroupSix = null;

      // The buttons have no field on the target, so their listeners are removed through the views
      // kept at bind time. Without this the anonymous listeners would still reference the target.
      viewSaveBtn.setOnClickListener(null);
      viewCommitBtn.setOnClickListener(null);
    }
  }
}
