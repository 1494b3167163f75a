/*
 * Attaches the detail screen's views to the activity's fields by resource id and sends clicks on
 * six views to the activity's single onViewClicked handler. bind looks up each required view in
 * the source, casts it to the field's widget type and assigns it. It then returns an InnerUnbinder
 * that keeps the six clickable views. Calling unbind on that object nulls every bound field and
 * removes those listeners. It may run only once, since a second call throws.
 */
package com.obnoria.ui.activities.sale.deal;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;

/**
 * The type bound lets subclasses of the activity reuse this binder. It writes the activity's
 * package-visible fields directly, so it must stay in the activity's package.
 */
public class EarnestMoneyDetailActivity$$ViewBinder<T extends EarnestMoneyDetailActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is created before any lookup so that each clickable view can be recorded on
        // it as soon as it is found.
        InnerUnbinder<T> inner = createUnbinder(target);
        // Each lookup carries a description naming the field. findRequiredView reports that text
        // when the id is missing from the layout, and castView reports it when the view is not of
        // the cast widget type.
        target.mTvEarnestMoney = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_earnest_money, "field 'mTvEarnestMoney'"), R.id.tv_earnest_money, "field 'mTvEarnestMoney'");
        target.mTvIntentMoney = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_intent_money, "field 'mTvIntentMoney'"), R.id.tv_intent_money, "field 'mTvIntentMoney'");
        target.mTvPayType = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_pay_type, "field 'mTvPayType'"), R.id.tv_pay_type, "field 'mTvPayType'");
        target.mTvProperty = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_property_consultant, "field 'mTvProperty'"), R.id.tv_property_consultant, "field 'mTvProperty'");
        target.mTvFirstPay = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_first_pay, "field 'mTvFirstPay'"), R.id.tv_first_pay, "field 'mTvFirstPay'");
        target.mTvDate = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_date, "field 'mTvDate'"), R.id.tv_date, "field 'mTvDate'");
        target.ivHeadIcon = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_head_icon, "field 'ivHeadIcon'"), R.id.iv_head_icon, "field 'ivHeadIcon'");
        target.tvCusName = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tvCusName'"), R.id.tv_name, "field 'tvCusName'");
        target.ivSex = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_sex, "field 'ivSex'"), R.id.iv_sex, "field 'ivSex'");
        target.tvWcode = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_wcode, "field 'tvWcode'"), R.id.tv_wcode, "field 'tvWcode'");
        target.tvPhone = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'"), R.id.tv_phone, "field 'tvPhone'");
        target.ivHouseIcon = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_house_icon, "field 'ivHouseIcon'"), R.id.iv_house_icon, "field 'ivHouseIcon'");
        target.tvHouseName = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_house_name, "field 'tvHouseName'"), R.id.tv_house_name, "field 'tvHouseName'");
        target.tvHouseType = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_house_type, "field 'tvHouseType'"), R.id.tv_house_type, "field 'tvHouseType'");
        target.tvHousePrice = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_house_price, "field 'tvHousePrice'"), R.id.tv_house_price, "field 'tvHousePrice'");
        target.mRecyclerView = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
        // tv_info_tag is both a field and a click target. The one found view is cast into the
        // field and also kept on the unbinder so that its listener can be removed later.
        View view1 = finder.findRequiredView(source, R.id.tv_info_tag, "field 'mTvInfoTag' and method 'onViewClicked'");
        target.mTvInfoTag = (TextView) finder.castView(view1, R.id.tv_info_tag, "field 'mTvInfoTag'");
        inner.tvInfoTagView = view1;
        // The debouncing listener drops a second click that arrives before the first has been
        // dispatched, so a double tap does not open two screens.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCooperation = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_regional_cooperation, "field 'tvCooperation'"), R.id.tv_regional_cooperation, "field 'tvCooperation'");
        target.mRlApprovalPart = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_approval_part, "field 'mRlApprovalPart'"), R.id.rl_approval_part, "field 'mRlApprovalPart'");
        // These views have no field on the activity, so the unbinder reference is the only handle
        // for clearing their listeners.
        inner.ivCusMoreView = finder.findRequiredView(source, R.id.iv_cus_more, "method 'onViewClicked'");
        inner.ivCusMoreView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        inner.ivHouseMoreView = finder.findRequiredView(source, R.id.iv_house_more, "method 'onViewClicked'");
        inner.ivHouseMoreView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        inner.tvFollowBtnView = finder.findRequiredView(source, R.id.tv_follow_btn, "method 'onViewClicked'");
        inner.tvFollowBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        inner.tvPassBtnView = finder.findRequiredView(source, R.id.tv_pass_btn, "method 'onViewClicked'");
        inner.tvPassBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        inner.tvNotPassBtnView = finder.findRequiredView(source, R.id.tv_not_pass_btn, "method 'onViewClicked'");
        inner.tvNotPassBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        return inner;
    }

    /**
     * A protected factory, so a subclass binder can return its own InnerUnbinder subclass that
     * releases extra views.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends EarnestMoneyDetailActivity> implements Unbinder {
        /**
         * target doubles as the bound flag: it is non-null from construction until the first
         * unbind.
         */
        private T target;

        View tvInfoTagView;

        View ivCusMoreView;

        View ivHouseMoreView;

        View tvFollowBtnView;

        View tvPassBtnView;

        View tvNotPassBtnView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A repeated unbind throws here instead of touching the fields a second time.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Nulls each field that bind assigned and detaches all six click listeners, so that the
         * views no longer reach the activity through the anonymous handlers.
         */
        protected void unbind(T target) {
            target.mTvEarnestMoney = null;
            target.mTvIntentMoney = null;
            target.mTvPayType = null;
            target.mTvProperty = null;
            target.mTvFirstPay = null;
            target.mTvDate = null;
            target.ivHeadIcon = null;
            target.tvCusName = null;
            target.ivSex = null;
            target.tvWcode = null;
            target.tvPhone = null;
            target.ivHouseIcon = null;
            target.tvHouseName = null;
            target.tvHouseType = null;
            target.tvHousePrice = null;
            target.mRecyclerView = null;
            tvInfoTagView.setOnClickListener(null);
            target.mTvInfoTag = null;
            target.tvCooperation = null;
            target.mRlApprovalPart = null;
            ivCusMoreView.setOnClickListener(null);
            ivHouseMoreView.setOnClickListener(null);
            tvFollowBtnView.setOnClickListener(null);
            tvPassBtnView.setOnClickListener(null);
            tvNotPassBtnView.setOnClickListener(null);
        }
    }
}
