/*
 * Looks up every widget field of NewAddDealTwoActivity in the inflated layout by resource id and
 * assigns it. It then wires six of those views to the activity's onViewClicked through debounced
 * click listeners. bind walks the fields in layout order and returns an InnerUnbinder that keeps
 * its own references to the six clickable views. Calling unbind on that object clears every
 * assigned field and detaches the six listeners, and it can succeed only once because the unbinder
 * drops its target after the first call. The activity's fields are therefore usable only between
 * bind and unbind; before and after, they are null.
 */
package com.obnoria.ui.activity_new.deal;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;

/**
 * The type parameter lets the same binder serve the activity or any subclass of it, with values
 * written straight into the target's package-visible fields.
 */
public class NewAddDealTwoActivity$$ViewBinder<T extends NewAddDealTwoActivity> implements ViewBinder<T> {

    /**
     * source is whatever the Finder searches for views; the Finder decides how an id is resolved
     * against it, and target is declared final so the anonymous click listeners below can capture
     * it.
     */
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder is created before any lookup so each click view can be recorded on it as it
        // is bound; if a lookup throws partway, the fields already assigned stay set and no
        // unbinder is returned.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // findRequiredView throws when the id is not in the layout, and castView throws when the
        // view is not of the requested class, so a layout change fails here at bind time instead
        // of surfacing later as a null or a bad cast; the description string only feeds those
        // error messages.
        target.mEtPrice = (EditText) finder.castView(finder.findRequiredView(
                source, R.id.et_price, "field 'mEtPrice'"), R.id.et_price, "field 'mEtPrice'");
        // Each payment-type button is bound as its own field because the activity tests each one's
        // checked state during validation and when filling the bean, besides listening on the
        // group.
        target.mRbPayTypeOne = (RadioButton) finder.castView(finder.findRequiredView(
                source, R.id.rb_pay_type_one, "field 'mRbPayTypeOne'"),
                R.id.rb_pay_type_one, "field 'mRbPayTypeOne'");
        target.mRbPayTypeTwo = (RadioButton) finder.castView(finder.findRequiredView(
                source, R.id.rb_pay_type_two, "field 'mRbPayTypeTwo'"),
                R.id.rb_pay_type_two, "field 'mRbPayTypeTwo'");
        target.mRbPayTypeThree = (RadioButton) finder.castView(finder.findRequiredView(
                source, R.id.rb_pay_type_three, "field 'mRbPayTypeThree'"),
                R.id.rb_pay_type_three, "field 'mRbPayTypeThree'");
        target.mRadioGroup = (RadioGroup) finder.castView(finder.findRequiredView(
                source, R.id.radioGroup, "field 'mRadioGroup'"),
                R.id.radioGroup, "field 'mRadioGroup'");
        // Divider views are stored as plain View with no cast, since the activity only changes
        // their visibility.
        target.mLine = finder.findRequiredView(source, R.id.ten_line, "field 'mLine'");
        // The down-payment label, unit and input bound next, together with mLine, are the four
        // views the activity shows or hides when the payment type changes; views hidden with GONE
        // stay in the hierarchy, so they are still found here.
        target.mTvDownPaymentTag = (TextView) finder.castView(finder.findRequiredView(
                source, R.id.tv_down_payment_tag, "field 'mTvDownPaymentTag'"),
                R.id.tv_down_payment_tag, "field 'mTvDownPaymentTag'");
        target.mTvPayUint = (TextView) finder.castView(finder.findRequiredView(
                source, R.id.tv_pay_unit, "field 'mTvPayUint'"),
                R.id.tv_pay_unit, "field 'mTvPayUint'");
        target.mEtDownPayment = (EditText) finder.castView(finder.findRequiredView(
                source, R.id.et_down_payment, "field 'mEtDownPayment'"),
                R.id.et_down_payment, "field 'mEtDownPayment'");
        // Valuation fee block: an amount input followed by a seller/buyer choice and the group
        // that holds it.
        target.mEtValuationFee = (EditText) finder.castView(finder.findRequiredView(
                source, R.id.et_valuation_fee, "field 'mEtValuationFee'"),
                R.id.et_valuation_fee, "field 'mEtValuationFee'");
        target.mRbValuationFeeOne = (RadioButton) finder.castView(finder.findRequiredView(
                source, R.id.rb_valuation_fee_one, "field 'mRbValuationFeeOne'"),
                R.id.rb_valuation_fee_one, "field 'mRbValuationFeeOne'");
        target.mRbValuationFeeTwo = (RadioButton) finder.castView(finder.findRequiredView(
                source, R.id.rb_valuation_fee_two, "field 'mRbValuationFeeTwo'"),
                R.id.rb_valuation_fee_two, "field 'mRbValuationFeeTwo'");
        target.mRadioGroupTwo = (RadioGroup) finder.castView(finder.findRequiredView(
                source, R.id.radioGroup_two, "field 'mRadioGroupTwo'"),
                R.id.radioGroup_two, "field 'mRadioGroupTwo'");
        // The income-tax yes/no buttons and group come before the views they control (unit,
        // divider, amount and payer group), and all of them are bound whatever their current
        // visibility.
        target.mRbIncomeTaxOne = (RadioButton) finder.castView(finder.findRequiredView(
                source, R.id.rb_income_tax_one, "field 'mRbIncomeTaxOne'"),
                R.id.rb_income_tax_one, "field 'mRbIncomeTaxOne'");
        target.mRbIncomeTaxTwo = (RadioButton) finder.castView(finder.findRequiredView(
                source, R.id.rb_income_tax_two, "field 'mRbIncomeTaxTwo'"),
                R.id.rb_income_tax_two, "field 'mRbIncomeTaxTwo'");
        target.mRadioGroupIncomeTax = (RadioGroup) finder.castView(finder.findRequiredView(
                source, R.id.radioGroup_income_tax, "field 'mRadioGroupIncomeTax'"),
                R.id.radioGroup_income_tax, "field 'mRadioGroupIncomeTax'");
        target.mTvIncomeTagUnit = (TextView) finder.castView(finder.findRequiredView(
                source, R.id.tv_income_tax_unit, "field 'mTvIncomeTagUnit'"),
                R.id.tv_income_tax_unit, "field 'mTvIncomeTagUnit'");
        // Another divider kept as a plain View; it is toggled together with the income-tax amount
        // input.
        target.mIncomeTaxLine = finder.findRequiredView(
                source, R.id.income_tax_line, "field 'mIncomeTaxLine'");
        target.mEtIncomeTax = (EditText) finder.castView(finder.findRequiredView(
                source, R.id.et_income_tax, "field 'mEtIncomeTax'"),
                R.id.et_income_tax, "field 'mEtIncomeTax'");
        target.mRbIncomeTaxPayOne = (RadioButton) finder.castView(finder.findRequiredView(
                source, R.id.rb_income_tax_pay_one, "field 'mRbIncomeTaxPayOne'"),
                R.id.rb_income_tax_pay_one, "field 'mRbIncomeTaxPayOne'");
        target.mRbIncomeTaxPayTwo = (RadioButton) finder.castView(finder.findRequiredView(
                source, R.id.rb_income_tax_pay_two, "field 'mRbIncomeTaxPayTwo'"),
                R.id.rb_income_tax_pay_two, "field 'mRbIncomeTaxPayTwo'");
        target.mRadioGroupThree = (RadioGroup) finder.castView(finder.findRequiredView(
                source, R.id.radioGroup_three, "field 'mRadioGroupThree'"),
                R.id.radioGroup_three, "field 'mRadioGroupThree'");
        // Deed tax has no yes/no switch, only an amount and a payer choice, matching the
        // activity's validation, which always requires both.
        target.mEtDeedTax = (EditText) finder.castView(finder.findRequiredView(
                source, R.id.et_deed_tax, "field 'mEtDeedTax'"),
                R.id.et_deed_tax, "field 'mEtDeedTax'");
        target.mRbDeedTaxOne = (RadioButton) finder.castView(finder.findRequiredView(
                source, R.id.rb_deed_tax_one, "field 'mRbDeedTaxOne'"),
                R.id.rb_deed_tax_one, "field 'mRbDeedTaxOne'");
        target.mRbDeedTaxTwo = (RadioButton) finder.castView(finder.findRequiredView(
                source, R.id.rb_deed_tax_two, "field 'mRbDeedTaxTwo'"),
                R.id.rb_deed_tax_two, "field 'mRbDeedTaxTwo'");
        target.mRadioGroupFour = (RadioGroup) finder.castView(finder.findRequiredView(
                source, R.id.radioGroup_four, "field 'mRadioGroupFour'"),
                R.id.radioGroup_four, "field 'mRadioGroupFour'");
        // The VAT block repeats the income-tax layout: a yes/no group first, then the unit,
        // amount, divider and payer group that depend on it.
        target.mRbVatOne = (RadioButton) finder.castView(finder.findRequiredView(
                source, R.id.rb_vat_one, "field 'mRbVatOne'"),
                R.id.rb_vat_one, "field 'mRbVatOne'");
        target.mRbVatTwo = (RadioButton) finder.castView(finder.findRequiredView(
                source, R.id.rb_vat_two, "field 'mRbVatTwo'"),
                R.id.rb_vat_two, "field 'mRbVatTwo'");
        target.mRadioGroupVat = (RadioGroup) finder.castView(finder.findRequiredView(
                source, R.id.radioGroup_vat, "field 'mRadioGroupVat'"),
                R.id.radioGroup_vat, "field 'mRadioGroupVat'");
        target.mTvVatUnit = (TextView) finder.castView(finder.findRequiredView(
                source, R.id.tv_vat_unit, "field 'mTvVatUnit'"),
                R.id.tv_vat_unit, "field 'mTvVatUnit'");
        target.mEtVat = (EditText) finder.castView(finder.findRequiredView(
                source, R.id.et_vat, "field 'mEtVat'"),
                R.id.et_vat, "field 'mEtVat'");
        target.mVatLine = finder.findRequiredView(source, R.id.vat_line, "field 'mVatLine'");
        target.mRbVatPayOne = (RadioButton) finder.castView(finder.findRequiredView(
                source, R.id.rb_vat_pay_one, "field 'mRbVatPayOne'"),
                R.id.rb_vat_pay_one, "field 'mRbVatPayOne'");
        target.mRbVatPayTwo = (RadioButton) finder.castView(finder.findRequiredView(
                source, R.id.rb_vat_pay_two, "field 'mRbVatPayTwo'"),
                R.id.rb_vat_pay_two, "field 'mRbVatPayTwo'");
        target.mRadioGroupFive = (RadioGroup) finder.castView(finder.findRequiredView(
                source, R.id.radioGroup_five, "field 'mRadioGroupFive'"),
                R.id.radioGroup_five, "field 'mRadioGroupFive'");
        // The land transfer fee, the seller and buyer commissions, and the agency mortgage and
        // transfer fees each follow the same three-view pattern: an amount input, two payer
        // buttons and their group.
        target.mEtLandTransferFee = (EditText) finder.castView(finder.findRequiredView(
                source, R.id.et_land_transfer_fee, "field 'mEtLandTransferFee'"),
                R.id.et_land_transfer_fee, "field 'mEtLandTransferFee'");
        target.mRbTransferFeePayOne = (RadioButton) finder.castView(finder.findRequiredView(
                source, R.id.rb_transfer_fee_pay_one, "field 'mRbTransferFeePayOne'"),
                R.id.rb_transfer_fee_pay_one, "field 'mRbTransferFeePayOne'");
        target.mRbTransferFeePayTwo = (RadioButton) finder.castView(finder.findRequiredView(
                source, R.id.rb_transfer_fee_pay_two, "field 'mRbTransferFeePayTwo'"),
                R.id.rb_transfer_fee_pay_two, "field 'mRbTransferFeePayTwo'");
        target.mRadioGroupSix = (RadioGroup) finder.castView(finder.findRequiredView(
                source, R.id.radioGroup_six, "field 'mRadioGroupSix'"),
                R.id.radioGroup_six, "field 'mRadioGroupSix'");
        // For views that are both a field and a click target, the view is fetched once into a
        // local and reused for the cast, the unbinder record and the listener; the description
        // names both uses so a missing id reports them both.
        View view1 = finder.findRequiredView(source, R.id.tv_authority_card_process_btn,
                "field 'mTvAuthorityCardProcessBtn' and method 'onViewClicked'");
        target.mTvAuthorityCardProcessBtn = (TextView) finder.castView(view1,
                R.id.tv_authority_card_process_btn, "field 'mTvAuthorityCardProcessBtn'");
        // Recorded on the unbinder so that unbind can detach this listener through its own
        // reference, independent of the target field it nulls.
        unbinder.viewAuthorityCardProcessBtn = view1;
        // DebouncingOnClickListener drops a further click that arrives before the main thread runs
        // its re-enable post, so a quick double tap reaches onViewClicked once.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All six clickable views call the same onViewClicked, which switches on the id of
                // the view passed in; p0 is the clicked view itself.
                target.onViewClicked(p0);
            }
        });
        // The certificate-officer button follows the same field-plus-click pattern, so its lookup
        // message also names both the field and the method.
        View view2 = finder.findRequiredView(source, R.id.tv_certificate_officer_btn,
                "field 'mTvCertificateOfficerBtn' and method 'onViewClicked'");
        target.mTvCertificateOfficerBtn = (TextView) finder.castView(view2,
                R.id.tv_certificate_officer_btn, "field 'mTvCertificateOfficerBtn'");
        unbinder.viewCertificateOfficerBtn = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The activity writes the seller commission value into this input from the commission
        // query result, and the user can also type it.
        target.mEtSellCommission = (EditText) finder.castView(finder.findRequiredView(
                source, R.id.et_sell_commission, "field 'mEtSellCommission'"),
                R.id.et_sell_commission, "field 'mEtSellCommission'");
        target.mRbSellCommissionPayOne = (RadioButton) finder.castView(finder.findRequiredView(
                source, R.id.rb_sell_commission_pay_one, "field 'mRbSellCommissionPayOne'"),
                R.id.rb_sell_commission_pay_one, "field 'mRbSellCommissionPayOne'");
        target.mRbSellCommissionPayTwo = (RadioButton) finder.castView(finder.findRequiredView(
                source, R.id.rb_sell_commission_pay_two, "field 'mRbSellCommissionPayTwo'"),
                R.id.rb_sell_commission_pay_two, "field 'mRbSellCommissionPayTwo'");
        target.mRadioGroupSeven = (RadioGroup) finder.castView(finder.findRequiredView(
                source, R.id.radioGroup_seven, "field 'mRadioGroupSeven'"),
                R.id.radioGroup_seven, "field 'mRadioGroupSeven'");
        target.mEtBuyCommission = (EditText) finder.castView(finder.findRequiredView(
                source, R.id.et_buy_commission, "field 'mEtBuyCommission'"),
                R.id.et_buy_commission, "field 'mEtBuyCommission'");
        target.mRbBuyCommissionPayOne = (RadioButton) finder.castView(finder.findRequiredView(
                source, R.id.rb_buy_commission_pay_one, "field 'mRbBuyCommissionPayOne'"),
                R.id.rb_buy_commission_pay_one, "field 'mRbBuyCommissionPayOne'");
        target.mRbBuyCommissionPayTwo = (RadioButton) finder.castView(finder.findRequiredView(
                source, R.id.rb_buy_commission_pay_two, "field 'mRbBuyCommissionPayTwo'"),
                R.id.rb_buy_commission_pay_two, "field 'mRbBuyCommissionPayTwo'");
        target.mRadioGroupEight = (RadioGroup) finder.castView(finder.findRequiredView(
                source, R.id.radioGroup_eight, "field 'mRadioGroupEight'"),
                R.id.radioGroup_eight, "field 'mRadioGroupEight'");
        target.mEtAgentMortgageFee = (EditText) finder.castView(finder.findRequiredView(
                source, R.id.et_agent_mortgage_fee, "field 'mEtAgentMortgageFee'"),
                R.id.et_agent_mortgage_fee, "field 'mEtAgentMortgageFee'");
        target.mRbAgentMortgageFeePayOne = (RadioButton) finder.castView(finder.findRequiredView(
                source, R.id.rb_agent_mortgage_fee_pay_one, "field 'mRbAgentMortgageFeePayOne'"),
                R.id.rb_agent_mortgage_fee_pay_one, "field 'mRbAgentMortgageFeePayOne'");
        target.mRbAgentMortgageFeePayTwo = (RadioButton) finder.castView(finder.findRequiredView(
                source, R.id.rb_agent_mortgage_fee_pay_two, "field 'mRbAgentMortgageFeePayTwo'"),
                R.id.rb_agent_mortgage_fee_pay_two, "field 'mRbAgentMortgageFeePayTwo'");
        target.mRadioGroupNine = (RadioGroup) finder.castView(finder.findRequiredView(
                source, R.id.radioGroup_nine, "field 'mRadioGroupNine'"),
                R.id.radioGroup_nine, "field 'mRadioGroupNine'");
        target.mEtCommissionTransferFee = (EditText) finder.castView(finder.findRequiredView(
                source, R.id.et_commission_transfer_fee, "field 'mEtCommissionTransferFee'"),
                R.id.et_commission_transfer_fee, "field 'mEtCommissionTransferFee'");
        target.mRbCommissionTransferFeePayOne = (RadioButton) finder.castView(finder.findRequiredView(
                source, R.id.rb_commission_transfer_fee_pay_one, "field 'mRbCommissionTransferFeePayOne'"),
                R.id.rb_commission_transfer_fee_pay_one, "field 'mRbCommissionTransferFeePayOne'");
        target.mRbCommissionTransferFeePayTwo = (RadioButton) finder.castView(finder.findRequiredView(
                source, R.id.rb_commission_transfer_fee_pay_two, "field 'mRbCommissionTransferFeePayTwo'"),
                R.id.rb_commission_transfer_fee_pay_two, "field 'mRbCommissionTransferFeePayTwo'");
        target.mRadioGroupTen = (RadioGroup) finder.castView(finder.findRequiredView(
                source, R.id.radioGroup_ten, "field 'mRadioGroupTen'"),
                R.id.radioGroup_ten, "field 'mRadioGroupTen'");
        // The two date buttons are TextViews whose text holds the chosen date; the activity treats
        // empty text as "not chosen yet".
        View view3 = finder.findRequiredView(source, R.id.tv_signing_date_btn,
                "field 'mTvSigningDateBtn' and method 'onViewClicked'");
        target.mTvSigningDateBtn = (TextView) finder.castView(view3,
                R.id.tv_signing_date_btn, "field 'mTvSigningDateBtn'");
        unbinder.viewSigningDateBtn = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view4 = finder.findRequiredView(source, R.id.tv_agreed_completion_date_btn,
                "field 'mTvAgreedCompletionDateBtn' and method 'onViewClicked'");
        target.mTvAgreedCompletionDateBtn = (TextView) finder.castView(view4,
                R.id.tv_agreed_completion_date_btn, "field 'mTvAgreedCompletionDateBtn'");
        unbinder.viewAgreedCompletionDateBtn = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The attachment list is bound here, and the activity attaches its adapter and grid layout
        // only after bind returns.
        target.mRecyclerView = (RecyclerView) finder.castView(finder.findRequiredView(
                source, R.id.recycler_view, "field 'mRecyclerView'"),
                R.id.recycler_view, "field 'mRecyclerView'");
        // The save button has no field, only the click method, so this view is referenced only by
        // the local variable and by the unbinder, and the lookup message mentions only the method.
        View view5 = finder.findRequiredView(source, R.id.tv_save_btn,
                "method 'onViewClicked'");
        unbinder.viewSaveBtn = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The commit button is bound the same way as save; onViewClicked tells the two apart by id
        // and sets a submit flag accordingly.
        View view6 = finder.findRequiredView(source, R.id.tv_commit_btn,
                "method 'onViewClicked'");
        unbinder.viewCommitBtn = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The returned unbinder is the only object that can undo these bindings.
        return unbinder;
    }

    /**
     * Override point for subclasses: a subclass binder can return its own InnerUnbinder subclass,
     * whose unbind(T) override can clear extra fields and then call super.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Holds the target and the six click views between bind and unbind.
     */
    protected static class InnerUnbinder<T extends NewAddDealTwoActivity> implements Unbinder {
        /**
         * Non-null while the bindings are live; it is set to null after the first unbind, which is
         * what makes a second call fail.
         */
        private T target;

        /**
         * These fields are package-private so bind in the enclosing class can fill them directly;
         * four of them are the same objects as target fields, while save and commit exist only
         * here.
         */
        View viewAuthorityCardProcessBtn;
        View viewCertificateOfficerBtn;
        View viewSigningDateBtn;
        View viewAgreedCompletionDateBtn;
        View viewSaveBtn;
        View viewCommitBtn;

        /**
         * Only stores the target; bind attaches the click views afterwards.
         */
        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * Declared final so a subclass cannot skip the guard or the clearing of target; subclasses
         * customise through the protected unbind(T) instead.
         */
        @Override
        public final void unbind() {
            // For example, the first unbind clears everything, and a second call finds target
            // already null and throws.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            // The stored target is passed as a parameter, so overrides of unbind(T) work on that
            // argument rather than on the field that is nulled right after.
            unbind(target);
            target = null;
        }

        /**
         * Nulls the fields in the order they were bound and removes the six click listeners;
         * activity code that reads any of these fields after this point sees null.
         */
        protected void unbind(final T target) {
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
            // The listener is removed through the unbinder's own view reference, since the target
            // field is cleared on the next step.
            viewAuthorityCardProcessBtn.setOnClickListener(null);
            target.mTvAuthorityCardProcessBtn = null;
            viewCertificateOfficerBtn.setOnClickListener(null);
            target.mTvCertificateOfficerBtn = null;
            target.mEtSellCommission = null;
            target.mRbSellCommissionPayOne = null;
            target.mRbSellCommissionPayTwo = null;
            target.mRadioGroupSeven = null;
            target.mEtBuyCommission = null;
            target.mRbBuyCommissionPayOne = null;
            target.mRbBuyCommissionPayTwo = null;
            target.mRadioGroupEight = null;
            target.mEtAgentMortgageFee = null;
            target.mRbAgentMortgageFeePayOne = null;
            target.mRbAgentMortgageFeePayTwo = null;
            target.mRadioGroupNine = null;
            target.mEtCommissionTransferFee = null;
            target.mRbCommissionTransferFeePayOne = null;
            target.mRbCommissionTransferFeePayTwo = null;
            target.mRadioGroupTen = null;
            viewSigningDateBtn.setOnClickListener(null);
            target.mTvSigningDateBtn = null;
            viewAgreedCompletionDateBtn.setOnClickListener(null);
            target.mTvAgreedCompletionDateBtn = null;
            target.mRecyclerView = null;
            // Save and commit only need their listeners removed, because no target field refers to
            // them.
            viewSaveBtn.setOnClickListener(null);
            viewCommitBtn.setOnClickListener(null);
        }
    }
}
