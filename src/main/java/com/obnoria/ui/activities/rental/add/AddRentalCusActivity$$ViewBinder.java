/*
 * Binds the activity's layout views into its package-private fields and sends clicks on nine views
 * to the activity's single onViewClicked handler. bind looks up each view by resource id through
 * the Finder and casts it to the field's type. For each clickable view it also stores the view in
 * the InnerUnbinder, so the listener can be removed later. The returned unbinder holds the target
 * until unbind, which nulls the bound fields and clears those listeners. A second unbind call
 * throws. createUnbinder is the hook that lets a subclass supply its own InnerUnbinder.
 */
package com.obnoria.ui.activities.rental.add;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * The type bound lets this binder serve AddRentalCusActivity or any subclass of it, because every
 * field and onViewClicked it touches is declared on that class.
 */
public class AddRentalCusActivity$$ViewBinder<T extends AddRentalCusActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is created before any lookup so that each clickable view can be recorded in
        // it as soon as that view is found.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // findRequiredView resolves the id against the source. castView checks the type the field
        // expects. The quoted description names the field in ButterKnife's failure message when
        // the view is missing or has the wrong type.
        target.mTvProgress = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_progress, "field 'mTvProgress'"), R.id.tv_progress, "field 'mTvProgress'");
        target.mProgressbar = (ProgressBar) finder.castView(finder.findRequiredView(source, R.id.progressbar, "field 'mProgressbar'"), R.id.progressbar, "field 'mProgressbar'");
        // One local View is reused for every clickable id, because the same instance is needed for
        // the cast, for the unbinder record and for the listener.
        View view;
        view = finder.findRequiredView(source, R.id.iv_head_icon, "field 'mIvHeadIcon' and method 'onViewClicked'");
        target.mIvHeadIcon = (ImageView) finder.castView(view, R.id.iv_head_icon, "field 'mIvHeadIcon'");
        unbinder.ivHeadIconView = view;
        // ButterKnife's debouncing listener ignores a click that arrives while an earlier one is
        // still pending, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Every listener forwards the clicked view unchanged, and the activity tells the
                // buttons apart by the view id.
                target.onViewClicked(clicked);
            }
        });
        target.mEtOwnerName = (EditText) finder.castView(finder.findRequiredView(source, R.id.tv_owner_name, "field 'mEtOwnerName'"), R.id.tv_owner_name, "field 'mEtOwnerName'");
        target.mTagFlowLayoutOwnerSex = (TagFlowLayout) finder.castView(finder.findRequiredView(source, R.id.tag_flow_layout_owner_sex, "field 'mTagFlowLayoutOwnerSex'"), R.id.tag_flow_layout_owner_sex, "field 'mTagFlowLayoutOwnerSex'");
        target.mEtPhone = (EditText) finder.castView(finder.findRequiredView(source, R.id.tv_phone, "field 'mEtPhone'"), R.id.tv_phone, "field 'mEtPhone'");
        target.mEtPhoneTwo = (EditText) finder.castView(finder.findRequiredView(source, R.id.tv_phone_two, "field 'mEtPhoneTwo'"), R.id.tv_phone_two, "field 'mEtPhoneTwo'");
        target.mEtIdNumber = (EditText) finder.castView(finder.findRequiredView(source, R.id.tv_id_number, "field 'mEtIdNumber'"), R.id.tv_id_number, "field 'mEtIdNumber'");
        target.mEtWeixinNumber = (EditText) finder.castView(finder.findRequiredView(source, R.id.tv_weixin_number, "field 'mEtWeixinNumber'"), R.id.tv_weixin_number, "field 'mEtWeixinNumber'");
        // Same pattern as the head icon: the field is set, the view is recorded for unbinding, and
        // clicks go to onViewClicked.
        view = finder.findRequiredView(source, R.id.tv_work_btn, "field 'mTvWorkBtn' and method 'onViewClicked'");
        target.mTvWorkBtn = (TextView) finder.castView(view, R.id.tv_work_btn, "field 'mTvWorkBtn'");
        unbinder.tvWorkBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_age_btn, "field 'mTvAgeBtn' and method 'onViewClicked'");
        target.mTvAgeBtn = (TextView) finder.castView(view, R.id.tv_age_btn, "field 'mTvAgeBtn'");
        unbinder.tvAgeBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mEtAddress = (EditText) finder.castView(finder.findRequiredView(source, R.id.tv_address, "field 'mEtAddress'"), R.id.tv_address, "field 'mEtAddress'");
        view = finder.findRequiredView(source, R.id.tv_house_area_btn, "field 'mTvHouseAreaBtn' and method 'onViewClicked'");
        target.mTvHouseAreaBtn = (TextView) finder.castView(view, R.id.tv_house_area_btn, "field 'mTvHouseAreaBtn'");
        unbinder.tvHouseAreaBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mEtBusiness = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_business, "field 'mEtBusiness'"), R.id.et_business, "field 'mEtBusiness'");
        target.mEtRange = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_range, "field 'mEtRange'"), R.id.et_range, "field 'mEtRange'");
        view = finder.findRequiredView(source, R.id.tv_house_use_btn, "field 'mTvHouseUseBtn' and method 'onViewClicked'");
        target.mTvHouseUseBtn = (TextView) finder.castView(view, R.id.tv_house_use_btn, "field 'mTvHouseUseBtn'");
        unbinder.tvHouseUseBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mEtCommunity = (EditText) finder.castView(finder.findRequiredView(source, R.id.tv_community, "field 'mEtCommunity'"), R.id.tv_community, "field 'mEtCommunity'");
        target.mEtMinArea = (EditText) finder.castView(finder.findRequiredView(source, R.id.tv_min_area, "field 'mEtMinArea'"), R.id.tv_min_area, "field 'mEtMinArea'");
        target.mEtMaxArea = (EditText) finder.castView(finder.findRequiredView(source, R.id.tv_max_area, "field 'mEtMaxArea'"), R.id.tv_max_area, "field 'mEtMaxArea'");
        target.mEtMinFloor = (EditText) finder.castView(finder.findRequiredView(source, R.id.tv_min_floor, "field 'mEtMinFloor'"), R.id.tv_min_floor, "field 'mEtMinFloor'");
        target.mEtMaxFloor = (EditText) finder.castView(finder.findRequiredView(source, R.id.tv_max_floor, "field 'mEtMaxFloor'"), R.id.tv_max_floor, "field 'mEtMaxFloor'");
        target.mCheckbox = (CheckBox) finder.castView(finder.findRequiredView(source, R.id.checkbox, "field 'mCheckbox'"), R.id.checkbox, "field 'mCheckbox'");
        target.mEtMinPrice = (EditText) finder.castView(finder.findRequiredView(source, R.id.tv_min_price, "field 'mEtMinPrice'"), R.id.tv_min_price, "field 'mEtMinPrice'");
        target.mEtMaxPrice = (EditText) finder.castView(finder.findRequiredView(source, R.id.tv_max_price, "field 'mEtMaxPrice'"), R.id.tv_max_price, "field 'mEtMaxPrice'");
        target.mTagFlowLayoutHouseType = (TagFlowLayout) finder.castView(finder.findRequiredView(source, R.id.tag_flow_layout_house_type, "field 'mTagFlowLayoutHouseType'"), R.id.tag_flow_layout_house_type, "field 'mTagFlowLayoutHouseType'");
        target.mTagFlowLayoutDecorationSituation = (TagFlowLayout) finder.castView(finder.findRequiredView(source, R.id.tag_flow_layout_decoration_situation, "field 'mTagFlowLayoutDecorationSituation'"), R.id.tag_flow_layout_decoration_situation, "field 'mTagFlowLayoutDecorationSituation'");
        target.mTagFlowLayoutBuildType = (TagFlowLayout) finder.castView(finder.findRequiredView(source, R.id.tag_flow_layout_build_type, "field 'mTagFlowLayoutBuildType'"), R.id.tag_flow_layout_build_type, "field 'mTagFlowLayoutBuildType'");
        target.mTagFlowLayoutPayType = (TagFlowLayout) finder.castView(finder.findRequiredView(source, R.id.tag_flow_layout_pay_type, "field 'mTagFlowLayoutPayType'"), R.id.tag_flow_layout_pay_type, "field 'mTagFlowLayoutPayType'");
        target.mTflIntent = (TagFlowLayout) finder.castView(finder.findRequiredView(source, R.id.tfl_intent, "field 'mTflIntent'"), R.id.tfl_intent, "field 'mTflIntent'");
        target.mEtPlanTime = (EditText) finder.castView(finder.findRequiredView(source, R.id.tv_plan_time, "field 'mEtPlanTime'"), R.id.tv_plan_time, "field 'mEtPlanTime'");
        // The source-channel button follows the same pattern. Its popup opens only after its
        // dictionary list has arrived in the activity.
        view = finder.findRequiredView(source, R.id.tv_source_channel_btn, "field 'mTvSourceChannelBtn' and method 'onViewClicked'");
        target.mTvSourceChannelBtn = (TextView) finder.castView(view, R.id.tv_source_channel_btn, "field 'mTvSourceChannelBtn'");
        unbinder.tvSourceChannelBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mTagFlowLayoutLevel = (TagFlowLayout) finder.castView(finder.findRequiredView(source, R.id.tag_flow_layout_level, "field 'mTagFlowLayoutLevel'"), R.id.tag_flow_layout_level, "field 'mTagFlowLayoutLevel'");
        target.mEtNotes = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_notes, "field 'mEtNotes'"), R.id.et_notes, "field 'mEtNotes'");
        // The save button has no field on the activity, so this lookup only registers the click
        // handler. The view is kept solely so unbind can detach it.
        view = finder.findRequiredView(source, R.id.tv_save_btn, "method 'onViewClicked'");
        unbinder.tvSaveBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Like the save button, the business and range buttons exist here only as click targets.
        // No activity field refers to them.
        view = finder.findRequiredView(source, R.id.iv_business_btn, "method 'onViewClicked'");
        unbinder.ivBusinessBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_range_btn, "method 'onViewClicked'");
        unbinder.ivRangeBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The caller keeps this unbinder and must call unbind exactly once to release the target.
        return unbinder;
    }

    /**
     * This is an overridable factory, so a subclass binder can return an InnerUnbinder subclass
     * that clears extra bindings in its own unbind(T).
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Holds the target and the nine clickable views between bind and unbind. Those views are the
     * only way to reach the save, business and range buttons, which have no activity fields.
     */
    protected static class InnerUnbinder<T extends AddRentalCusActivity> implements Unbinder {
        /**
         * Set to null once unbinding finishes, so this field also marks whether unbind has already
         * run.
         */
        private T target;

        /**
         * Each of these View fields is filled during bind and read only in unbind(T) to remove the
         * click listener.
         */
        View ivHeadIconView;

        View tvWorkBtnView;

        View tvAgeBtnView;

        View tvHouseAreaBtnView;

        View tvHouseUseBtnView;

        View tvSourceChannelBtnView;

        View tvSaveBtnView;

        View ivBusinessBtnView;

        View ivRangeBtnView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind hits this check and throws instead of clearing fields on a null
            // target.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            // The target is still referenced during unbind(T), and is dropped only after every
            // field and listener has been cleared.
            unbind(target);
            target = null;
        }

        /**
         * Listeners are cleared through the stored views rather than through target fields, which
         * covers the three buttons that have no field. The method runs with the target passed in,
         * so an override can clear more state before the reference is dropped.
         */
        protected void unbind(T target) {
            target.mTvProgress = null;
            target.mProgressbar = null;
            // Detaching the listener removes the anonymous callback's hold on the target through
            // the view, before the field itself is nulled.
            ivHeadIconView.setOnClickListener(null);
            target.mIvHeadIcon = null;
            target.mEtOwnerName = null;
            target.mTagFlowLayoutOwnerSex = null;
            target.mEtPhone = null;
            target.mEtPhoneTwo = null;
            target.mEtIdNumber = null;
            target.mEtWeixinNumber = null;
            tvWorkBtnView.setOnClickListener(null);
            target.mTvWorkBtn = null;
            tvAgeBtnView.setOnClickListener(null);
            target.mTvAgeBtn = null;
            target.mEtAddress = null;
            tvHouseAreaBtnView.setOnClickListener(null);
            target.mTvHouseAreaBtn = null;
            target.mEtBusiness = null;
            target.mEtRange = null;
            tvHouseUseBtnView.setOnClickListener(null);
            target.mTvHouseUseBtn = null;
            target.mEtCommunity = null;
            target.mEtMinArea = null;
            target.mEtMaxArea = null;
            target.mEtMinFloor = null;
            target.mEtMaxFloor = null;
            target.mCheckbox = null;
            target.mEtMinPrice = null;
            target.mEtMaxPrice = null;
            target.mTagFlowLayoutHouseType = null;
            target.mTagFlowLayoutDecorationSituation = null;
            target.mTagFlowLayoutBuildType = null;
            target.mTagFlowLayoutPayType = null;
            target.mTflIntent = null;
            target.mEtPlanTime = null;
            tvSourceChannelBtnView.setOnClickListener(null);
            target.mTvSourceChannelBtn = null;
            target.mTagFlowLayoutLevel = null;
            target.mEtNotes = null;
            // These last three views have no target field, so only their listeners are cleared.
            tvSaveBtnView.setOnClickListener(null);
            ivBusinessBtnView.setOnClickListener(null);
            ivRangeBtnView.setOnClickListener(null);

        }
    }
}
