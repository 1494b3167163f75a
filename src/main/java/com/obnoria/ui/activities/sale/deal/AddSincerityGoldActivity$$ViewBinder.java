/*
 * Connects AddSincerityGoldActivity's view fields and click handling to the inflated layout, and
 * later undoes that connection. bind looks up each required view by id in source, casts it to the
 * field's type and stores it on the target. Twelve views also get a debounced click listener that
 * forwards to target.onViewClicked, and those views are kept in an InnerUnbinder obtained from
 * createUnbinder. The returned unbinder's unbind clears the target's fields and detaches those
 * listeners. It may be called only once, because a second call throws.
 */
package com.obnoria.ui.activities.sale.deal;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;

/**
 * The fields this class writes on the activity have no access modifier, so it must stay in the
 * activity's package.
 */
public class AddSincerityGoldActivity$$ViewBinder<T extends AddSincerityGoldActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is created first so each listener view can be recorded on it as soon as its
        // listener is set.
        InnerUnbinder unbinder = createUnbinder(target);
        // view4 is reused for views that only fill a field, view2 for views that also get a
        // listener, and view1 for the save button, which has a listener but no field.
        View view4;
        View view2;
        View view1;

        // findRequiredView throws, naming the description string, when source has no view with
        // this id, so every id here must exist in the layout; castView then casts to the declared
        // field type, here EditText.
        view4 = finder.findRequiredView(source, R.id.et_sincerity_gold, "field 'mEtSincerityGold'");
        target.mEtSincerityGold = finder.castView(view4, R.id.et_sincerity_gold, "field 'mEtSincerityGold'");
        view4 = finder.findRequiredView(source, R.id.et_total_price, "field 'mEtTotalPrice'");
        target.mEtTotalPrice = finder.castView(view4, R.id.et_total_price, "field 'mEtTotalPrice'");
        // The description names both the field and the handler, so an error for a missing id
        // reports both uses.
        view2 = finder.findRequiredView(source, R.id.tv_pay_type_btn, "field 'mTvPayTypeBtn' and method 'onViewClicked'");
        target.mTvPayTypeBtn = finder.castView(view2, R.id.tv_pay_type_btn, "field 'mTvPayTypeBtn'");
        // Kept on the unbinder so unbind can remove this listener, which captures target.
        unbinder.payTypeBtnView = view2;
        // Debounced listener: a quick repeat click is dropped instead of reaching onViewClicked
        // twice; every clickable view forwards to the same method, which dispatches on the view
        // id.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0
                );
            }
        });
        view4 = finder.findRequiredView(source, R.id.four_line, "field 'mFourLine'");
        // mFourLine is declared as a plain View, so no cast is needed.
        target.mFourLine = view4;
        view4 = finder.findRequiredView(source, R.id.tv_down_payment_tag, "field 'mTvDownPaymentTag'");
        target.mTvDownPaymentTag = finder.castView(view4, R.id.tv_down_payment_tag, "field 'mTvDownPaymentTag'");
        view4 = finder.findRequiredView(source, R.id.tv_pay_unit, "field 'mTvPayUnit'");
        target.mTvPayUnit = finder.castView(view4, R.id.tv_pay_unit, "field 'mTvPayUnit'");
        view4 = finder.findRequiredView(source, R.id.et_down_payment, "field 'mEtDownPayment'");
        target.mEtDownPayment = finder.castView(view4, R.id.et_down_payment, "field 'mEtDownPayment'");
        // The customer section follows: search button, head icon, delete button, name and code
        // texts, then the whole row, each bound in that order.
        view2 = finder.findRequiredView(source, R.id.tv_search_cus_btn, "field 'mTvSearchCusBtn' and method 'onViewClicked'");
        target.mTvSearchCusBtn = finder.castView(view2, R.id.tv_search_cus_btn, "field 'mTvSearchCusBtn'");
        unbinder.searchCusBtnView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0
                );
            }
        });
        // Icons and texts are plain fields; only buttons and rows get listeners.
        view4 = finder.findRequiredView(source, R.id.iv_cus_head_icon, "field 'mIvCusHeadIcon'");
        target.mIvCusHeadIcon = finder.castView(view4, R.id.iv_cus_head_icon, "field 'mIvCusHeadIcon'");
        view2 = finder.findRequiredView(source, R.id.iv_delete_cus_btn, "field 'mIvDeleteCusBtn' and method 'onViewClicked'");
        target.mIvDeleteCusBtn = finder.castView(view2, R.id.iv_delete_cus_btn, "field 'mIvDeleteCusBtn'");
        unbinder.deleteCusBtnView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0
                );
            }
        });
        view4 = finder.findRequiredView(source, R.id.tv_cus_name, "field 'mTvCusName'");
        target.mTvCusName = finder.castView(view4, R.id.tv_cus_name, "field 'mTvCusName'");
        view4 = finder.findRequiredView(source, R.id.tv_cus_vcode, "field 'mTvCusVcode'");
        target.mTvCusVcode = finder.castView(view4, R.id.tv_cus_vcode, "field 'mTvCusVcode'");
        view4 = finder.findRequiredView(source, R.id.tv_cus_recommended_house, "field 'mTvCusRecommendedHouse'");
        target.mTvCusRecommendedHouse = finder.castView(view4, R.id.tv_cus_recommended_house, "field 'mTvCusRecommendedHouse'");
        // The row layout is bound as a RelativeLayout field and, like the buttons, routed to
        // onViewClicked.
        view2 = finder.findRequiredView(source, R.id.rl_cus_info_part, "field 'mRlCusInfoPart' and method 'onViewClicked'");
        target.mRlCusInfoPart = finder.castView(view2, R.id.rl_cus_info_part, "field 'mRlCusInfoPart'");
        unbinder.cusInfoPartView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0
                );
            }
        });
        // The contact section repeats the customer section's pattern with its own ids and unbinder
        // slots.
        view2 = finder.findRequiredView(source, R.id.tv_search_contact_cus_btn, "field 'mTvSearchContactCusBtn' and method 'onViewClicked'");
        target.mTvSearchContactCusBtn = finder.castView(view2, R.id.tv_search_contact_cus_btn, "field 'mTvSearchContactCusBtn'");
        unbinder.searchContactCusBtnView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0
                );
            }
        });
        view4 = finder.findRequiredView(source, R.id.iv_contact_cus_head_icon, "field 'mIvContactCusHeadIcon'");
        target.mIvContactCusHeadIcon = finder.castView(view4, R.id.iv_contact_cus_head_icon, "field 'mIvContactCusHeadIcon'");
        view2 = finder.findRequiredView(source, R.id.iv_delete_contact_cus_btn, "field 'mIvDeleteContactCusBtn' and method 'onViewClicked'");
        target.mIvDeleteContactCusBtn = finder.castView(view2, R.id.iv_delete_contact_cus_btn, "field 'mIvDeleteContactCusBtn'");
        unbinder.deleteContactCusBtnView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0
                );
            }
        });
        view4 = finder.findRequiredView(source, R.id.tv_contact_cus_name, "field 'mTvContactCusName'");
        target.mTvContactCusName = finder.castView(view4, R.id.tv_contact_cus_name, "field 'mTvContactCusName'");
        view4 = finder.findRequiredView(source, R.id.tv_contact_cus_vcode, "field 'mTvContactCusVcode'");
        target.mTvContactCusVcode = finder.castView(view4, R.id.tv_contact_cus_vcode, "field 'mTvContactCusVcode'");
        view4 = finder.findRequiredView(source, R.id.tv_contact_cus_recommended_house, "field 'mTvContactCusRecommendedHouse'");
        target.mTvContactCusRecommendedHouse = finder.castView(view4, R.id.tv_contact_cus_recommended_house, "field 'mTvContactCusRecommendedHouse'");
        view2 = finder.findRequiredView(source, R.id.rl_contact_cus_part, "field 'mRlContactCusPart' and method 'onViewClicked'");
        target.mRlContactCusPart = finder.castView(view2, R.id.rl_contact_cus_part, "field 'mRlContactCusPart'");
        unbinder.contactCusPartView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0
                );
            }
        });
        // The house section uses the same pattern, ending with three texts and the house row.
        view2 = finder.findRequiredView(source, R.id.tv_search_house_btn, "field 'mTvSearchHouseBtn' and method 'onViewClicked'");
        target.mTvSearchHouseBtn = finder.castView(view2, R.id.tv_search_house_btn, "field 'mTvSearchHouseBtn'");
        unbinder.searchHouseBtnView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0
                );
            }
        });
        view4 = finder.findRequiredView(source, R.id.iv_house_icon, "field 'mIvHouseIcon'");
        target.mIvHouseIcon = finder.castView(view4, R.id.iv_house_icon, "field 'mIvHouseIcon'");
        // Delete buttons route to onViewClicked, where the activity clears the matching picked
        // item and hides its row.
        view2 = finder.findRequiredView(source, R.id.iv_delete_house_btn, "field 'mIvDeleteHouseBtn' and method 'onViewClicked'");
        target.mIvDeleteHouseBtn = finder.castView(view2, R.id.iv_delete_house_btn, "field 'mIvDeleteHouseBtn'");
        unbinder.deleteHouseBtnView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0
                );
            }
        });
        view4 = finder.findRequiredView(source, R.id.tv_house_area_and_name, "field 'mTvHouseAreaAndName'");
        target.mTvHouseAreaAndName = finder.castView(view4, R.id.tv_house_area_and_name, "field 'mTvHouseAreaAndName'");
        view4 = finder.findRequiredView(source, R.id.tv_house_basic_info, "field 'mTvHouseBasicInfo'");
        target.mTvHouseBasicInfo = finder.castView(view4, R.id.tv_house_basic_info, "field 'mTvHouseBasicInfo'");
        view4 = finder.findRequiredView(source, R.id.tv_house_price, "field 'mTvHousePrice'");
        target.mTvHousePrice = finder.castView(view4, R.id.tv_house_price, "field 'mTvHousePrice'");
        view2 = finder.findRequiredView(source, R.id.rl_house_part, "field 'mRlHousePart' and method 'onViewClicked'");
        target.mRlHousePart = finder.castView(view2, R.id.rl_house_part, "field 'mRlHousePart'");
        unbinder.housePartView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0
                );
            }
        });
        // The field is spelled mTvSumbitBtn while the unbinder slot is submitBtnView; both hold
        // the same view.
        view2 = finder.findRequiredView(source, R.id.tv_sumbit_btn, "field 'mTvSumbitBtn' and method 'onViewClicked'");
        target.mTvSumbitBtn = finder.castView(view2, R.id.tv_sumbit_btn, "field 'mTvSumbitBtn'");
        unbinder.submitBtnView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0
                );
            }
        });
        // tv_save_btn has no field on the activity; only its listener is bound, and the unbinder
        // holds the view so the listener can be detached.
        view1 = finder.findRequiredView(source, R.id.tv_save_btn, "method 'onViewClicked'");
        unbinder.saveBtnView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0
                );
            }
        });
        // The caller keeps this unbinder and calls unbind once, when the views are no longer
        // needed.
        return unbinder;
    }

    /**
     * 创建解联器
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        // Overriding createUnbinder lets a subclass return an InnerUnbinder subclass whose
        // unbind(T) clears extra bindings.
        return new InnerUnbinder<>(target);
    }

    /**
     * 解联器默认实现
     */
    protected static class InnerUnbinder<T extends AddSincerityGoldActivity> implements Unbinder {
        /**
         * Non-null while bindings are live; unbind sets it to null so a second call is detected.
         */
        private T target;

        /**
         * One slot per view that received a click listener in bind; unbind uses them to remove the
         * listeners.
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
        View submitBtnView;
        View saveBtnView;


        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Read into a local so the null check and the hook see the same value.
            T target = this.target;
            // A second unbind call throws here, because the first one nulled target.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            // The hook runs before target is cleared, so an override still receives the live
            // activity.
            unbind(target);
            this.target = null;
        }

        /**
         * Nulls every bound field on target and removes each stored listener; each slot is filled
         * by bind, since a missing view would already have thrown there.
         */
        protected void unbind(T target) {
            target.mEtSincerityGold = null;
            target.mEtTotalPrice = null;
            // Each listener is removed next to its field being cleared, following the same order
            // as bind.
            payTypeBtnView.setOnClickListener(null);
            target.mTvPayTypeBtn = null;
            target.mFourLine = null;
            target.mTvDownPaymentTag = null;
            target.mTvPayUnit = null;
            target.mEtDownPayment = null;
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
            submitBtnView.setOnClickListener(null);
            target.mTvSumbitBtn = null;
            // The save button has no activity field, so only its listener is removed.
            saveBtnView.setOnClickListener(null);
        }
    }
}
