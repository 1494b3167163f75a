/*
 * Binds the activity's layout views by ID. bind looks up each required view and casts it into the
 * matching field on the target. For each clickable view it installs a debouncing listener that
 * forwards the click to the target's single onViewClicked handler, and it records that view on an
 * InnerUnbinder. The returned unbinder reverses this by detaching every recorded listener and
 * nulling the fields, and it can be used only once.
 */
package com.obnoria.ui.activities.sale.deal.detail;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;

public class ChangeDealBrokerageAgreementActivity$$ViewBinder<T extends ChangeDealBrokerageAgreementActivity> implements ViewBinder<T> {
    /**
     * Every lookup uses finder with source as the root. findRequiredView fails when an ID is
     * missing from the layout, and the description string names the field or method in that error.
     * So a layout without any one of these IDs stops binding at that point, and bind must run
     * after the content view is set.
     */
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder is created first so that each clickable view can be recorded on it as it is
        // bound. Subclasses may override createUnbinder to supply their own InnerUnbinder.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // One local is reused for every lookup; each block reassigns it before use.
        View view;
        view = finder.findRequiredView(source, R.id.et_contract_number, "field 'mEtContractNumber'");
        target.mEtContractNumber = (EditText) finder.castView(view, R.id.et_contract_number, "field 'mEtContractNumber'");
        view = finder.findRequiredView(source, R.id.tv_authority_card_process_btn, "field 'mTvAuthorityCardProcessBtn' and method 'onViewClicked'");
        target.mTvAuthorityCardProcessBtn = (TextView) finder.castView(view, R.id.tv_authority_card_process_btn, "field 'mTvAuthorityCardProcessBtn'");
        // The view is kept on the unbinder as well as in the target field, because unbind detaches
        // the listener through this reference.
        unbinder.authorityCardProcessBtnView = view;
        // DebouncingOnClickListener ignores a click that arrives while a previous one is still
        // pending, so a quick double tap reaches onViewClicked once. p0 is the clicked view, and
        // the target tells the buttons apart by its ID.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_title_owner_btn, "field 'mTvTitleOwnerBtn' and method 'onViewClicked'");
        target.mTvTitleOwnerBtn = (TextView) finder.castView(view, R.id.tv_title_owner_btn, "field 'mTvTitleOwnerBtn'");
        unbinder.titleOwnerBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_completion_time_btn, "field 'mTvCompletionTimeBtn' and method 'onViewClicked'");
        target.mTvCompletionTimeBtn = (TextView) finder.castView(view, R.id.tv_completion_time_btn, "field 'mTvCompletionTimeBtn'");
        unbinder.completionTimeBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.et_owner_pay, "field 'mEtOwnerPay'");
        target.mEtOwnerPay = (EditText) finder.castView(view, R.id.et_owner_pay, "field 'mEtOwnerPay'");
        view = finder.findRequiredView(source, R.id.et_cus_pay, "field 'mEtCusPay'");
        target.mEtCusPay = (EditText) finder.castView(view, R.id.et_cus_pay, "field 'mEtCusPay'");
        view = finder.findRequiredView(source, R.id.et_tv_service_charge, "field 'mEtTvServiceCharge'");
        target.mEtTvServiceCharge = (EditText) finder.castView(view, R.id.et_tv_service_charge, "field 'mEtTvServiceCharge'");
        view = finder.findRequiredView(source, R.id.tv_tax_payment_btn, "field 'mTvTaxPaymentBtn' and method 'onViewClicked'");
        target.mTvTaxPaymentBtn = (TextView) finder.castView(view, R.id.tv_tax_payment_btn, "field 'mTvTaxPaymentBtn'");
        unbinder.taxPaymentBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The no/has pairs for business tax and income tax all route to the same handler. Only the
        // view ID says which option was pressed.
        view = finder.findRequiredView(source, R.id.tv_no_business_tax, "field 'mTvNoBusinessTax' and method 'onViewClicked'");
        target.mTvNoBusinessTax = (TextView) finder.castView(view, R.id.tv_no_business_tax, "field 'mTvNoBusinessTax'");
        unbinder.noBusinessTaxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_has_business_tax, "field 'mTvHasBusinessTax' and method 'onViewClicked'");
        target.mTvHasBusinessTax = (TextView) finder.castView(view, R.id.tv_has_business_tax, "field 'mTvHasBusinessTax'");
        unbinder.hasBusinessTaxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_no_income_tax, "field 'mTvNoIncomeTax' and method 'onViewClicked'");
        target.mTvNoIncomeTax = (TextView) finder.castView(view, R.id.tv_no_income_tax, "field 'mTvNoIncomeTax'");
        unbinder.noIncomeTaxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_has_income_tax, "field 'mTvHasIncomeTax' and method 'onViewClicked'");
        target.mTvHasIncomeTax = (TextView) finder.castView(view, R.id.tv_has_income_tax, "field 'mTvHasIncomeTax'");
        unbinder.hasIncomeTaxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.et_remark, "field 'mEtRemark'");
        target.mEtRemark = (EditText) finder.castView(view, R.id.et_remark, "field 'mEtRemark'");
        view = finder.findRequiredView(source, R.id.tv_sumbit_btn, "field 'mTvSumbitBtn' and method 'onViewClicked'");
        target.mTvSumbitBtn = (TextView) finder.castView(view, R.id.tv_sumbit_btn, "field 'mTvSumbitBtn'");
        unbinder.sumbitBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_submit_button gets a listener but no field on the target, so only its view is
        // recorded, for cleanup.
        view = finder.findRequiredView(source, R.id.tv_submit_button, "method 'onViewClicked'");
        unbinder.submitButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The caller keeps this unbinder and calls unbind when the views should be released.
        return unbinder;
    }

    /**
     * Factory hook for the unbinder; it gets the same target that bind fills.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Holds the target and every view that received a click listener, so unbinding can undo
     * exactly what bind set up.
     */
    protected static class InnerUnbinder<T extends ChangeDealBrokerageAgreementActivity> implements Unbinder {
        /**
         * The target becomes null after the first unbind, and that null marks the bindings as
         * cleared.
         */
        private T target;

        View authorityCardProcessBtnView;
        View titleOwnerBtnView;
        View completionTimeBtnView;
        View taxPaymentBtnView;
        View noBusinessTaxView;
        View hasBusinessTaxView;
        View noIncomeTaxView;
        View hasIncomeTaxView;
        View sumbitBtnView;
        View submitButtonView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind call throws instead of silently doing nothing.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            // The per-field clearing runs while the target is still known, and only then is the
            // reference dropped.
            unbind(target);
            target = null;
        }

        /**
         * Works through the views in bind order. Listeners are removed from the recorded views
         * before the target fields are nulled. EditText fields have no listener, so they are only
         * nulled, and submitButtonView has no field, so it only loses its listener.
         */
        protected void unbind(T target) {
            target.mEtContractNumber = null;
            authorityCardProcessBtnView.setOnClickListener(null);
            target.mTvAuthorityCardProcessBtn = null;
            titleOwnerBtnView.setOnClickListener(null);
            target.mTvTitleOwnerBtn = null;
            completionTimeBtnView.setOnClickListener(null);
            target.mTvCompletionTimeBtn = null;
            target.mEtOwnerPay = null;
            target.mEtCusPay = null;
            target.mEtTvServiceCharge = null;
            taxPaymentBtnView.setOnClickListener(null);
            target.mTvTaxPaymentBtn = null;
            noBusinessTaxView.setOnClickListener(null);
            target.mTvNoBusinessTax = null;
            hasBusinessTaxView.setOnClickListener(null);
            target.mTvHasBusinessTax = null;
            noIncomeTaxView.setOnClickListener(null);
            target.mTvNoIncomeTax = null;
            hasIncomeTaxView.setOnClickListener(null);
            target.mTvHasIncomeTax = null;
            target.mEtRemark = null;
            sumbitBtnView.setOnClickListener(null);
            target.mTvSumbitBtn = null;
            submitButtonView.setOnClickListener(null);
        }
    }
}
