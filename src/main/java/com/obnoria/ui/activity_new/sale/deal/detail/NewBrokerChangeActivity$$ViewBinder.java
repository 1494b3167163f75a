/*
 * Connects NewBrokerChangeActivity's layout views to its fields and routes six button clicks to
 * its single onViewClicked handler. bind looks up each view by resource id in the given source and
 * casts it into the matching target field. For clickable views it also installs a debouncing
 * listener. It returns an InnerUnbinder that remembers those clickable views. Calling unbind on
 * that object removes every listener it installed and nulls every bound field. It can run only
 * once, because a second call finds the target already cleared and throws.
 */
package com.obnoria.ui.activity_new.sale.deal.detail;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;

/**
 * Generic over T so any subclass of the activity can use these bindings; the binder itself keeps
 * no state, and everything it needs later lives in the returned unbinder.
 */
public class NewBrokerChangeActivity$$ViewBinder<T extends NewBrokerChangeActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails rather than returning null when the id is absent, and the description
    // names both the field and the method so that failure says which binding broke.
    view = finder.findRequiredView(source, R.id.tv_authority_card_process_btn, "field 'mTvAuthorityCardProcessBtn' and method 'onViewClicked'");
    target.mTvAuthorityCardProcessBtn = finder.castView(view, R.id.tv_authority_card_process_btn, "field 'mTvAuthorityCardProcessBtn'");
    // The raw view is kept on the unbinder so its click listener can still be removed after the
    // activity field has been nulled.
    unbinder.authorityCardProcessBtnView = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_certificate_officer_btn, "field 'mTvCertificateOfficerBtn' and method 'onViewClicked'");
    target.mTvCertificateOfficerBtn = finder.castView(view, R.id.tv_certificate_officer_btn, "field 'mTvCertificateOfficerBtn'");
    unbinder.certificateOfficerBtnView = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These eight views are bound as fields only, with no click handling, so the unbinder keeps
    // nothing for them.
    target.mEtSellCommission = finder.castView(finder.findRequiredView(source, R.id.et_sell_commission, "field 'mEtSellCommission'"), R.id.et_sell_commission, "field 'mEtSellCommission'");
    target.mEtBuyCommission = finder.castView(finder.findRequiredView(source, R.id.et_buy_commission, "field 'mEtBuyCommission'"), R.id.et_buy_commission, "field 'mEtBuyCommission'");
    target.mEtAgentMortgageFee = finder.castView(finder.findRequiredView(source, R.id.et_agent_mortgage_fee, "field 'mEtAgentMortgageFee'"), R.id.et_agent_mortgage_fee, "field 'mEtAgentMortgageFee'");
    target.mRbAgentMortgageFeePayOne = finder.castView(finder.findRequiredView(source, R.id.rb_agent_mortgage_fee_pay_one, "field 'mRbAgentMortgageFeePayOne'"), R.id.rb_agent_mortgage_fee_pay_one, "field 'mRbAgentMortgageFeePayOne'");
    target.mRbAgentMortgageFeePayTwo = finder.castView(finder.findRequiredView(source, R.id.rb_agent_mortgage_fee_pay_two, "field 'mRbAgentMortgageFeePayTwo'"), R.id.rb_agent_mortgage_fee_pay_two, "field 'mRbAgentMortgageFeePayTwo'");
    target.mEtCommissionTransferFee = finder.castView(finder.findRequiredView(source, R.id.et_commission_transfer_fee, "field 'mEtCommissionTransferFee'"), R.id.et_commission_transfer_fee, "field 'mEtCommissionTransferFee'");
    target.mRbCommissionTransferFeePayOne = finder.castView(finder.findRequiredView(source, R.id.rb_commission_transfer_fee_pay_one, "field 'mRbCommissionTransferFeePayOne'"), R.id.rb_commission_transfer_fee_pay_one, "field 'mRbCommissionTransferFeePayOne'");
    target.mRbCommissionTransferFeePayTwo = finder.castView(finder.findRequiredView(source, R.id.rb_commission_transfer_fee_pay_two, "field 'mRbCommissionTransferFeePayTwo'"), R.id.rb_commission_transfer_fee_pay_two, "field 'mRbCommissionTransferFeePayTwo'");
    view = finder.findRequiredView(source, R.id.tv_signing_date_btn, "field 'mTvSigningDateBtn' and method 'onViewClicked'");
    target.mTvSigningDateBtn = finder.castView(view, R.id.tv_signing_date_btn, "field 'mTvSigningDateBtn'");
    unbinder.signingDateBtnView = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_agreed_completion_date_btn, "field 'mTvAgreedCompletionDateBtn' and method 'onViewClicked'");
    target.mTvAgreedCompletionDateBtn = finder.castView(view, R.id.tv_agreed_completion_date_btn, "field 'mTvAgreedCompletionDateBtn'");
    unbinder.agreedCompletionDateBtnView = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Save and commit are bound to the method only; the activity has no field for them, so the
    // unbinder holds the only reference to these views.
    view = finder.findRequiredView(source, R.id.tv_save_btn, "method 'onViewClicked'");
    unbinder.saveBtnView = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_commit_btn, "method 'onViewClicked'");
    unbinder.commitBtnView = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The caller must keep this unbinder to release the bindings; all six of its view fields are
    // set by this point.
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return its own InnerUnbinder subtype with further views to
   * clear.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the six clickable views between bind and unbind.
   */
  protected static class InnerUnbinder<T extends NewBrokerChangeActivity> implements Unbinder {
    private T target;

    View authorityCardProcessBtnView;

    View certificateOfficerBtnView;

    View signingDateBtnView;

    View agreedCompletionDateBtnView;

    View saveBtnView;

    View commitBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Marked final so the one-shot guard can't be overridden: the target is read, its bindings are
     * cleared, and then it is set to null so that a repeat call throws.
     */
    @Override
    public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Each listener is removed before its field is nulled, which undoes bind in the same order it
     * ran.
     */
    protected void unbind(T target) {
      authorityCardProcessBtnView.setOnClickListener(null);
      target.mTvAuthorityCardProcessBtn = null;
      certificateOfficerBtnView.setOnClickListener(null);
      target.mTvCertificateOfficerBtn = null;
      target.mEtSellCommission = null;
      target.mEtBuyCommission = null;
      target.mEtAgentMortgageFee = null;
      target.mRbAgentMortgageFeePayOne = null;
      target.mRbAgentMortgageFeePayTwo = null;
      target.mEtCommissionTransferFee = null;
      target.mRbCommissionTransferFeePayOne = null;
      target.mRbCommissionTransferFeePayTwo = null;
      signingDateBtnView.setOnClickListener(null);
      target.mTvSigningDateBtn = null;
      agreedCompletionDateBtnView.setOnClickListener(null);
      target.mTvAgreedCompletionDateBtn = null;
      saveBtnView.setOnClickListener(null);
      commitBtnView.setOnClickListener(null);
    }
  }
}
