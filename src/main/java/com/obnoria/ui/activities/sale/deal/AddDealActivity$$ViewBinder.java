/*
 * Binds the widgets of the deal-entry layout into fields of an AddDealActivity. Each clickable
 * widget is routed to the activity's single onViewClicked method, and views are looked up by
 * resource id through ButterKnife's Finder. bind() runs once per target: it fills each field, puts
 * a debouncing click listener on each clickable view, and records those clickable views in the
 * InnerUnbinder it returns. Every lookup is required, so the layout must already be inflated in
 * source before bind is called. The caller keeps the returned unbinder and calls unbind() once
 * when the views go away, which nulls the fields and removes every listener; a second call throws.
 */
package com.obnoria.ui.activities.sale.deal;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;

/**
 * Binder for AddDealActivity or a subclass of it. Because it writes straight into the target's
 * fields from another class in the same package, none of the bound fields can be private on the
 * activity.
 */
public class AddDealActivity$$ViewBinder<T extends AddDealActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // Created first so each clickable view can be recorded on it the moment it is found.
        // createUnbinder is a hook that a subclass binder can override.
        InnerUnbinder unbinder = createUnbinder(target);
        // findRequiredView throws rather than returning null when the id is absent. castView then
        // converts the View to the field's declared type, so a widget of another type under
        // et_total_price fails here instead of at first use.
        target.mEtTotalPrice = finder.castView(finder.findRequiredView(source, R.id.et_total_price, "field 'mEtTotalPrice'"), R.id.et_total_price, "field 'mEtTotalPrice'");
        // Reused for every view that needs both a field and a listener, because the same found
        // object must be cast into the field, stored on the unbinder and given the listener.
        View view;
        // The description names both the field and onViewClicked, so a missing view's error says
        // which binding needed it.
        view = finder.findRequiredView(source, R.id.tv_pay_type_btn, "field 'mTvPayTypeBtn' and method 'onViewClicked'");
        target.mTvPayTypeBtn = finder.castView(view, R.id.tv_pay_type_btn, "field 'mTvPayTypeBtn'");
        // Stored on the unbinder as a plain View so unbind can remove the listener even after the
        // activity's typed field has been nulled.
        unbinder.payTypeBtnView = view;
        // DebouncingOnClickListener ignores further clicks that arrive before it re-enables
        // itself, so a rapid double tap does not call onViewClicked twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Every clickable view forwards here with itself as the argument, so onViewClicked
                // can tell them apart only through the View it receives. The listener captures the
                // final target, keeping the activity reachable from the view until unbind removes
                // it.
                target.onViewClicked(clickedView);
            }
        });
        // mFourLine is assigned the found View directly, without castView, so its declared type
        // must accept a plain View. mLine, mCusInfoPartLine, mFiveLine and mHouseLine are bound
        // the same way.
        target.mFourLine = finder.findRequiredView(source, R.id.four_line, "field 'mFourLine'");
        target.mTvDownPaymentTag = finder.castView(finder.findRequiredView(source, R.id.tv_down_payment_tag, "field 'mTvDownPaymentTag'"), R.id.tv_down_payment_tag, "field 'mTvDownPaymentTag'");
        target.mTvPayUnit = finder.castView(finder.findRequiredView(source, R.id.tv_pay_unit, "field 'mTvPayUnit'"), R.id.tv_pay_unit, "field 'mTvPayUnit'");
        target.mEtDownPayment = finder.castView(finder.findRequiredView(source, R.id.et_down_payment, "field 'mEtDownPayment'"), R.id.et_down_payment, "field 'mEtDownPayment'");
        target.mLine = finder.findRequiredView(source, R.id.line, "field 'mLine'");
        view = finder.findRequiredView(source, R.id.tv_search_cus_btn, "field 'mTvSearchCusBtn' and method 'onViewClicked'");
        target.mTvSearchCusBtn = finder.castView(view, R.id.tv_search_cus_btn, "field 'mTvSearchCusBtn'");
        unbinder.searchCusBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mIvCusHeadIcon = finder.castView(finder.findRequiredView(source, R.id.iv_cus_head_icon, "field 'mIvCusHeadIcon'"), R.id.iv_cus_head_icon, "field 'mIvCusHeadIcon'");
        // The delete icon follows the same find, cast, record and listen steps as the search
        // button above. Dropping either view from the layout makes bind throw before the activity
        // can use any later field.
        view = finder.findRequiredView(source, R.id.iv_delete_cus_btn, "field 'mIvDeleteCusBtn' and method 'onViewClicked'");
        target.mIvDeleteCusBtn = finder.castView(view, R.id.iv_delete_cus_btn, "field 'mIvDeleteCusBtn'");
        unbinder.deleteCusBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mTvCusName = finder.castView(finder.findRequiredView(source, R.id.tv_cus_name, "field 'mTvCusName'"), R.id.tv_cus_name, "field 'mTvCusName'");
        target.mTvCusVcode = finder.castView(finder.findRequiredView(source, R.id.tv_cus_vcode, "field 'mTvCusVcode'"), R.id.tv_cus_vcode, "field 'mTvCusVcode'");
        target.mTvCusRecommendedHouse = finder.castView(finder.findRequiredView(source, R.id.tv_cus_recommended_house, "field 'mTvCusRecommendedHouse'"), R.id.tv_cus_recommended_house, "field 'mTvCusRecommendedHouse'");
        // The customer info row is itself clickable, separately from its search and delete
        // buttons. All three report to the same onViewClicked, and only the clicked View says
        // which one fired.
        view = finder.findRequiredView(source, R.id.rl_cus_info_part, "field 'mRlCusInfoPart' and method 'onViewClicked'");
        target.mRlCusInfoPart = finder.castView(view, R.id.rl_cus_info_part, "field 'mRlCusInfoPart'");
        unbinder.cusInfoPartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mCusInfoPartLine = finder.findRequiredView(source, R.id.cus_info_part_line, "field 'mCusInfoPartLine'");
        view = finder.findRequiredView(source, R.id.tv_search_contact_cus_btn, "field 'mTvSearchContactCusBtn' and method 'onViewClicked'");
        target.mTvSearchContactCusBtn = finder.castView(view, R.id.tv_search_contact_cus_btn, "field 'mTvSearchContactCusBtn'");
        unbinder.searchContactCusBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mIvContactCusHeadIcon = finder.castView(finder.findRequiredView(source, R.id.iv_contact_cus_head_icon, "field 'mIvContactCusHeadIcon'"), R.id.iv_contact_cus_head_icon, "field 'mIvContactCusHeadIcon'");
        view = finder.findRequiredView(source, R.id.iv_delete_contact_cus_btn, "field 'mIvDeleteContactCusBtn' and method 'onViewClicked'");
        target.mIvDeleteContactCusBtn = finder.castView(view, R.id.iv_delete_contact_cus_btn, "field 'mIvDeleteContactCusBtn'");
        unbinder.deleteContactCusBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mTvContactCusName = finder.castView(finder.findRequiredView(source, R.id.tv_contact_cus_name, "field 'mTvContactCusName'"), R.id.tv_contact_cus_name, "field 'mTvContactCusName'");
        target.mTvContactCusVcode = finder.castView(finder.findRequiredView(source, R.id.tv_contact_cus_vcode, "field 'mTvContactCusVcode'"), R.id.tv_contact_cus_vcode, "field 'mTvContactCusVcode'");
        target.mTvContactCusRecommendedHouse = finder.castView(finder.findRequiredView(source, R.id.tv_contact_cus_recommended_house, "field 'mTvContactCusRecommendedHouse'"), R.id.tv_contact_cus_recommended_house, "field 'mTvContactCusRecommendedHouse'");
        // The contact-customer row mirrors the customer row: search button, delete icon and the
        // row itself each get their own listener and their own unbinder field.
        view = finder.findRequiredView(source, R.id.rl_contact_cus_part, "field 'mRlContactCusPart' and method 'onViewClicked'");
        target.mRlContactCusPart = finder.castView(view, R.id.rl_contact_cus_part, "field 'mRlContactCusPart'");
        unbinder.contactCusPartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mFiveLine = finder.findRequiredView(source, R.id.five_line, "field 'mFiveLine'");
        view = finder.findRequiredView(source, R.id.tv_search_house_btn, "field 'mTvSearchHouseBtn' and method 'onViewClicked'");
        target.mTvSearchHouseBtn = finder.castView(view, R.id.tv_search_house_btn, "field 'mTvSearchHouseBtn'");
        unbinder.searchHouseBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mIvHouseIcon = finder.castView(finder.findRequiredView(source, R.id.iv_house_icon, "field 'mIvHouseIcon'"), R.id.iv_house_icon, "field 'mIvHouseIcon'");
        view = finder.findRequiredView(source, R.id.iv_delete_house_btn, "field 'mIvDeleteHouseBtn' and method 'onViewClicked'");
        target.mIvDeleteHouseBtn = finder.castView(view, R.id.iv_delete_house_btn, "field 'mIvDeleteHouseBtn'");
        unbinder.deleteHouseBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mTvHouseAreaAndName = finder.castView(finder.findRequiredView(source, R.id.tv_house_area_and_name, "field 'mTvHouseAreaAndName'"), R.id.tv_house_area_and_name, "field 'mTvHouseAreaAndName'");
        target.mTvHouseBasicInfo = finder.castView(finder.findRequiredView(source, R.id.tv_house_basic_info, "field 'mTvHouseBasicInfo'"), R.id.tv_house_basic_info, "field 'mTvHouseBasicInfo'");
        target.mTvHousePrice = finder.castView(finder.findRequiredView(source, R.id.tv_house_price, "field 'mTvHousePrice'"), R.id.tv_house_price, "field 'mTvHousePrice'");
        // The house row completes the third search/delete/row group. Its listener is stored in
        // housePartView so unbind can detach it.
        view = finder.findRequiredView(source, R.id.rl_house_part, "field 'mRlHousePart' and method 'onViewClicked'");
        target.mRlHousePart = finder.castView(view, R.id.rl_house_part, "field 'mRlHousePart'");
        unbinder.housePartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mHouseLine = finder.findRequiredView(source, R.id.house_line, "field 'mHouseLine'");
        target.mEtBuildName = finder.castView(finder.findRequiredView(source, R.id.et_build_name, "field 'mEtBuildName'"), R.id.et_build_name, "field 'mEtBuildName'");
        // mTvNumberUnit is filled from id tv_number. The lookup goes by the id alone, and the
        // field name appears only in the error text.
        target.mTvNumberUnit = finder.castView(finder.findRequiredView(source, R.id.tv_number, "field 'mTvNumberUnit'"), R.id.tv_number, "field 'mTvNumberUnit'");
        target.mEtNumber = finder.castView(finder.findRequiredView(source, R.id.et_number, "field 'mEtNumber'"), R.id.et_number, "field 'mEtNumber'");
        target.mTvFloor = finder.castView(finder.findRequiredView(source, R.id.tv_floor, "field 'mTvFloor'"), R.id.tv_floor, "field 'mTvFloor'");
        target.mEtFloor = finder.castView(finder.findRequiredView(source, R.id.et_floor, "field 'mEtFloor'"), R.id.et_floor, "field 'mEtFloor'");
        target.mTvUnit = finder.castView(finder.findRequiredView(source, R.id.tv_unit, "field 'mTvUnit'"), R.id.tv_unit, "field 'mTvUnit'");
        target.mEtUnit = finder.castView(finder.findRequiredView(source, R.id.et_unit, "field 'mEtUnit'"), R.id.et_unit, "field 'mEtUnit'");
        target.mTvBuilding = finder.castView(finder.findRequiredView(source, R.id.tv_building, "field 'mTvBuilding'"), R.id.tv_building, "field 'mTvBuilding'");
        target.mEtBuilding = finder.castView(finder.findRequiredView(source, R.id.et_building, "field 'mEtBuilding'"), R.id.et_building, "field 'mEtBuilding'");
        // Address and area are plain bound fields with no listener, like the other mEt fields. Any
        // reading of their text is left to the activity.
        target.mEtPropertyAddress = finder.castView(finder.findRequiredView(source, R.id.et_property_address, "field 'mEtPropertyAddress'"), R.id.et_property_address, "field 'mEtPropertyAddress'");
        target.mEtPropertyArea = finder.castView(finder.findRequiredView(source, R.id.et_property_area, "field 'mEtPropertyArea'"), R.id.et_property_area, "field 'mEtPropertyArea'");
        // Unlike the mEt fields above, which are only bound, the ownership, release date,
        // authority card, title owner, completion time and tax payment views each get a click
        // listener.
        view = finder.findRequiredView(source, R.id.tv_ownership_btn, "field 'mTvOwnershipBtn' and method 'onViewClicked'");
        target.mTvOwnershipBtn = finder.castView(view, R.id.tv_ownership_btn, "field 'mTvOwnershipBtn'");
        unbinder.ownershipBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_release_date_btn, "field 'mTvReleaseDateBtn' and method 'onViewClicked'");
        target.mTvReleaseDateBtn = finder.castView(view, R.id.tv_release_date_btn, "field 'mTvReleaseDateBtn'");
        unbinder.releaseDateBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // tv_sex_women and tv_sex_men are two separate views with separate listeners. Any choosing
        // between them happens in onViewClicked, not in this binder.
        view = finder.findRequiredView(source, R.id.tv_sex_women, "field 'mTvSexWomen' and method 'onViewClicked'");
        target.mTvSexWomen = finder.castView(view, R.id.tv_sex_women, "field 'mTvSexWomen'");
        unbinder.sexWomenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_sex_men, "field 'mTvSexMen' and method 'onViewClicked'");
        target.mTvSexMen = finder.castView(view, R.id.tv_sex_men, "field 'mTvSexMen'");
        unbinder.sexMenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The name, phone, spare phone and id number fields get no listener from this binder.
        // Watching or validating their text is up to the activity.
        target.mEtName = finder.castView(finder.findRequiredView(source, R.id.et_name, "field 'mEtName'"), R.id.et_name, "field 'mEtName'");
        target.mEtPhone = finder.castView(finder.findRequiredView(source, R.id.et_phone, "field 'mEtPhone'"), R.id.et_phone, "field 'mEtPhone'");
        target.mEtSparePhone = finder.castView(finder.findRequiredView(source, R.id.et_spare_phone, "field 'mEtSparePhone'"), R.id.et_spare_phone, "field 'mEtSparePhone'");
        target.mEtIdNumber = finder.castView(finder.findRequiredView(source, R.id.et_id_number, "field 'mEtIdNumber'"), R.id.et_id_number, "field 'mEtIdNumber'");
        // Like the sex pair, the no/has borrowing options are two independent clickable views with
        // nothing here linking their state.
        view = finder.findRequiredView(source, R.id.tv_no_borrowing, "field 'mTvNoBorrowing' and method 'onViewClicked'");
        target.mTvNoBorrowing = finder.castView(view, R.id.tv_no_borrowing, "field 'mTvNoBorrowing'");
        unbinder.noBorrowingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_has_borrowing, "field 'mTvHasBorrowing' and method 'onViewClicked'");
        target.mTvHasBorrowing = finder.castView(view, R.id.tv_has_borrowing, "field 'mTvHasBorrowing'");
        unbinder.hasBorrowingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mEtContractNumber = finder.castView(finder.findRequiredView(source, R.id.et_contract_number, "field 'mEtContractNumber'"), R.id.et_contract_number, "field 'mEtContractNumber'");
        // Each of the next three clickable views is looked up, cast, recorded and given its own
        // debouncing listener, in that order.
        view = finder.findRequiredView(source, R.id.tv_authority_card_process_btn, "field 'mTvAuthorityCardProcessBtn' and method 'onViewClicked'");
        target.mTvAuthorityCardProcessBtn = finder.castView(view, R.id.tv_authority_card_process_btn, "field 'mTvAuthorityCardProcessBtn'");
        unbinder.authorityCardProcessBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_title_owner_btn, "field 'mTvTitleOwnerBtn' and method 'onViewClicked'");
        target.mTvTitleOwnerBtn = finder.castView(view, R.id.tv_title_owner_btn, "field 'mTvTitleOwnerBtn'");
        unbinder.titleOwnerBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_completion_time_btn, "field 'mTvCompletionTimeBtn' and method 'onViewClicked'");
        target.mTvCompletionTimeBtn = finder.castView(view, R.id.tv_completion_time_btn, "field 'mTvCompletionTimeBtn'");
        unbinder.completionTimeBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mEtOwnerPay = finder.castView(finder.findRequiredView(source, R.id.et_owner_pay, "field 'mEtOwnerPay'"), R.id.et_owner_pay, "field 'mEtOwnerPay'");
        target.mEtCusPay = finder.castView(finder.findRequiredView(source, R.id.et_cus_pay, "field 'mEtCusPay'"), R.id.et_cus_pay, "field 'mEtCusPay'");
        target.mEtTvServiceCharge = finder.castView(finder.findRequiredView(source, R.id.et_tv_service_charge, "field 'mEtTvServiceCharge'"), R.id.et_tv_service_charge, "field 'mEtTvServiceCharge'");
        view = finder.findRequiredView(source, R.id.tv_tax_payment_btn, "field 'mTvTaxPaymentBtn' and method 'onViewClicked'");
        target.mTvTaxPaymentBtn = finder.castView(view, R.id.tv_tax_payment_btn, "field 'mTvTaxPaymentBtn'");
        unbinder.taxPaymentBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The business tax and income tax no/has pairs are four independent clickable views. This
        // binder enforces no exclusivity between the members of a pair.
        view = finder.findRequiredView(source, R.id.tv_no_business_tax, "field 'mTvNoBusinessTax' and method 'onViewClicked'");
        target.mTvNoBusinessTax = finder.castView(view, R.id.tv_no_business_tax, "field 'mTvNoBusinessTax'");
        unbinder.noBusinessTaxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_has_business_tax, "field 'mTvHasBusinessTax' and method 'onViewClicked'");
        target.mTvHasBusinessTax = finder.castView(view, R.id.tv_has_business_tax, "field 'mTvHasBusinessTax'");
        unbinder.hasBusinessTaxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_no_income_tax, "field 'mTvNoIncomeTax' and method 'onViewClicked'");
        target.mTvNoIncomeTax = finder.castView(view, R.id.tv_no_income_tax, "field 'mTvNoIncomeTax'");
        unbinder.noIncomeTaxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_has_income_tax, "field 'mTvHasIncomeTax' and method 'onViewClicked'");
        target.mTvHasIncomeTax = finder.castView(view, R.id.tv_has_income_tax, "field 'mTvHasIncomeTax'");
        unbinder.hasIncomeTaxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mEtRemark = finder.castView(finder.findRequiredView(source, R.id.et_remark, "field 'mEtRemark'"), R.id.et_remark, "field 'mEtRemark'");
        // The three RecyclerViews are only bound. No adapter or layout manager is set here, so
        // they show nothing until the activity supplies them.
        target.mRecyclerViewCusData = finder.castView(finder.findRequiredView(source, R.id.recycler_view_cus_data, "field 'mRecyclerViewCusData'"), R.id.recycler_view_cus_data, "field 'mRecyclerViewCusData'");
        target.mRecyclerViewOwnerData = finder.castView(finder.findRequiredView(source, R.id.recycler_view_owner_data, "field 'mRecyclerViewOwnerData'"), R.id.recycler_view_owner_data, "field 'mRecyclerViewOwnerData'");
        target.mRecyclerViewOtherData = finder.castView(finder.findRequiredView(source, R.id.recycler_view_other_data, "field 'mRecyclerViewOtherData'"), R.id.recycler_view_other_data, "field 'mRecyclerViewOtherData'");
        // tv_sumbit_btn, spelled as it stands, is a different id from tv_submit_button bound
        // further down. Both are wired to onViewClicked, so both must exist in the layout.
        view = finder.findRequiredView(source, R.id.tv_sumbit_btn, "field 'mTvSumbitBtn' and method 'onViewClicked'");
        target.mTvSumbitBtn = finder.castView(view, R.id.tv_sumbit_btn, "field 'mTvSumbitBtn'");
        unbinder.sumbitBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // mTvIconName comes from id tv_icon_and_name and mTvIconNameContact from
        // tv_icon_and_name_contact, so the field names do not match their ids word for word.
        target.mTvIconName = finder.castView(finder.findRequiredView(source, R.id.tv_icon_and_name, "field 'mTvIconName'"), R.id.tv_icon_and_name, "field 'mTvIconName'");
        target.mTvIconNameContact = finder.castView(finder.findRequiredView(source, R.id.tv_icon_and_name_contact, "field 'mTvIconNameContact'"), R.id.tv_icon_and_name_contact, "field 'mTvIconNameContact'");
        // This view gets only a listener and no activity field, so the description mentions just
        // the method. The unbinder field is the only reference kept to it.
        view = finder.findRequiredView(source, R.id.tv_submit_button, "method 'onViewClicked'");
        unbinder.submitButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The caller must hold this until the views are torn down. If it is dropped, the listeners
        // stay attached, and with them the captured activity, for as long as the views live.
        return unbinder;
    }

    /**
     * Factory for the unbinder. A subclass binder can override it to return an InnerUnbinder
     * subclass that clears extra fields, while this bind logic stays unchanged.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    /**
     * Holds the target plus each of the 26 views that received a listener, so every binding made
     * in bind can be undone later.
     */
    protected static class InnerUnbinder<T extends AddDealActivity> implements Unbinder {
        /**
         * Non-null from construction until the first unbind() and null afterwards; null means the
         * bindings are already cleared.
         */
        private T target;

        /**
         * These View fields are package-private and assigned directly by bind right after each
         * lookup. Each one pairs with exactly one listener set there.
         */
        View payTypeBtnView;

        View searchCusBtnView;

        View deleteCusBtnView;

        View cusInfoPartView;

        View searchContactCusBtnView;

        View deleteContactCusBtnView;

        View contactCusPartView;

        View searchHouseBtnView;

        View deleteHouseBtnView;

        View housePartView;

        View ownershipBtnView;

        View releaseDateBtnView;

        View sexWomenView;

        View sexMenView;

        View noBorrowingView;

        View hasBorrowingView;

        View authorityCardProcessBtnView;

        View titleOwnerBtnView;

        View completionTimeBtnView;

        View taxPaymentBtnView;

        View noBusinessTaxView;

        View hasBusinessTaxView;

        View noIncomeTaxView;

        View hasIncomeTaxView;

        View sumbitBtnView;

        /**
         * The only reference to tv_submit_button kept anywhere, since the activity has no field
         * for it.
         */
        View submitButtonView;

        /**
         * Protected, so only this binder, a subclass or code in the same package can build it.
         * createUnbinder passes the same target that bind fills.
         */
        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * Final, so subclasses cannot bypass the once-only guard. They extend unbind(T) instead.
         */
        @Override
        public final void unbind() {
            // Read into a local so the null check and the clearing call work on the same value.
            T target = this.target;
            // A second call fails with an exception rather than touching views that were already
            // released.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            // Clears the bindings before dropping the target, because unbind(T) needs the target
            // to null its fields.
            unbind(target);
            // From here on, every call to unbind() throws.
            this.target = null;
        }

        /**
         * Undoes bind step for step, in the same order: each activity field is nulled and each
         * listener is removed through the view stored on this unbinder. Removing a listener drops
         * the anonymous object that captured the activity. A subclass overriding this must call
         * super to keep these clears.
         */
        protected void unbind(T target) {
            target.mEtTotalPrice = null;
            // The listener is removed through the stored view, not through target.mTvPayTypeBtn,
            // which the next line nulls. The stored view fields themselves are left set.
            payTypeBtnView.setOnClickListener(null);
            target.mTvPayTypeBtn = null;
            target.mFourLine = null;
            target.mTvDownPaymentTag = null;
            target.mTvPayUnit = null;
            target.mEtDownPayment = null;
            target.mLine = null;
            searchCusBtnView.setOnClickListener(null);
            target.mTvSearchCusBtn = null;
            target.mIvCusHeadIcon = null;
            deleteCusBtnView.setOnClickListener(null);
            target.mIvDeleteCusBtn = null;
            target.mTvCusName = null;
            target.mTvCusVcode = null;
            target.mTvCusRecommendedHouse = null;
            cusInfoPartView.setOnClickListener(null);
            target.mRlCusInfoPart = null;
            target.mCusInfoPartLine = null;
            searchContactCusBtnView.setOnClickListener(null);
            target.mTvSearchContactCusBtn = null;
            target.mIvContactCusHeadIcon = null;
            deleteContactCusBtnView.setOnClickListener(null);
            target.mIvDeleteContactCusBtn = null;
            target.mTvContactCusName = null;
            target.mTvContactCusVcode = null;
            target.mTvContactCusRecommendedHouse = null;
            contactCusPartView.setOnClickListener(null);
            target.mRlContactCusPart = null;
            target.mFiveLine = null;
            searchHouseBtnView.setOnClickListener(null);
            target.mTvSearchHouseBtn = null;
            target.mIvHouseIcon = null;
            deleteHouseBtnView.setOnClickListener(null);
            target.mIvDeleteHouseBtn = null;
            target.mTvHouseAreaAndName = null;
            target.mTvHouseBasicInfo = null;
            target.mTvHousePrice = null;
            housePartView.setOnClickListener(null);
            target.mRlHousePart = null;
            target.mHouseLine = null;
            target.mEtBuildName = null;
            target.mTvNumberUnit = null;
            target.mEtNumber = null;
            target.mTvFloor = null;
            target.mEtFloor = null;
            target.mTvUnit = null;
            target.mEtUnit = null;
            target.mTvBuilding = null;
            target.mEtBuilding = null;
            target.mEtPropertyAddress = null;
            target.mEtPropertyArea = null;
            ownershipBtnView.setOnClickListener(null);
            target.mTvOwnershipBtn = null;
            releaseDateBtnView.setOnClickListener(null);
            target.mTvReleaseDateBtn = null;
            // Each member of a choice pair, such as the two sex options, has its listener removed
            // separately, matching the separate listeners set in bind.
            sexWomenView.setOnClickListener(null);
            target.mTvSexWomen = null;
            sexMenView.setOnClickListener(null);
            target.mTvSexMen = null;
            target.mEtName = null;
            target.mEtPhone = null;
            target.mEtSparePhone = null;
            target.mEtIdNumber = null;
            noBorrowingView.setOnClickListener(null);
            target.mTvNoBorrowing = null;
            hasBorrowingView.setOnClickListener(null);
            target.mTvHasBorrowing = null;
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
            // The RecyclerView fields are only nulled. Any adapter the activity attached stays on
            // the views themselves.
            target.mRecyclerViewCusData = null;
            target.mRecyclerViewOwnerData = null;
            target.mRecyclerViewOtherData = null;
            sumbitBtnView.setOnClickListener(null);
            target.mTvSumbitBtn = null;
            target.mTvIconName = null;
            target.mTvIconNameContact = null;
            // Last step removes the listener from the listener-only view. With no activity field
            // for it, there is nothing else to null.
            submitButtonView.setOnClickListener(null);
        }
    }
}
