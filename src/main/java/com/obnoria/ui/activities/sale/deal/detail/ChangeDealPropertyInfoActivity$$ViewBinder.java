/*
 * Finds each view that ChangeDealPropertyInfoActivity declares, casts it to its field's widget
 * type and stores it on the activity. It also attaches click listeners to the clickable views, and
 * every listener forwards to the activity's single onViewClicked method. bind has to run after the
 * activity has set its content view, because each lookup requires the id to exist in source. Each
 * clickable view is also recorded on the InnerUnbinder that bind returns. A single unbind() call
 * then removes those listeners and nulls the activity's fields, and a second call throws.
 */
package com.obnoria.ui.activities.sale.deal.detail;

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
 * Binder for one activity type. T lets a subclass of the activity reuse these bindings, because
 * every target field that is assigned is declared on ChangeDealPropertyInfoActivity.
 */
public class ChangeDealPropertyInfoActivity$$ViewBinder<T extends ChangeDealPropertyInfoActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is created before any lookup so that each clickable view can be recorded on
        // it as soon as it is found.
        InnerUnbinder<T> innerUnbinder = createUnbinder(target);
        // Scratch variable reused for every view that both fills a field and gets a listener.
        // Views that only fill a field are looked up inline instead.
        View view;
        // findRequiredView fails if this id is absent from source. The description string is only
        // used in that failure message, naming the field and method that needed the view.
        view = finder.findRequiredView(source, R.id.tv_search_cus_btn, "field 'mTvSearchCusBtn' and method 'onViewClicked'");
        // castView checks that the found view really is a TextView. If the layout uses another
        // widget under this id, binding fails with a message naming this field.
        target.mTvSearchCusBtn = (TextView) finder.castView(view, R.id.tv_search_cus_btn, "field 'mTvSearchCusBtn'");
        // Kept on the unbinder rather than read back from the activity, because unbind nulls the
        // activity's field and still needs the view to remove its listener.
        innerUnbinder.searchCusView = view;
        // The debouncing listener drops a rapid repeat click, so a double tap does not call
        // onViewClicked twice for this button.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every bound click goes to the same method with the clicked view, and the
                // activity tells the buttons apart by view id.
                target.onViewClicked(p0);
                }
        });
        // Display-only view: it is looked up, cast and assigned in one expression, and nothing is
        // recorded on the unbinder because there is no listener to remove later.
        target.mIvCusHeadIcon = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_cus_head_icon, "field 'mIvCusHeadIcon'"), R.id.iv_cus_head_icon, "field 'mIvCusHeadIcon'");
        view = finder.findRequiredView(source, R.id.iv_delete_cus_btn, "field 'mIvDeleteCusBtn' and method 'onViewClicked'");
        target.mIvDeleteCusBtn = (ImageView) finder.castView(view, R.id.iv_delete_cus_btn, "field 'mIvDeleteCusBtn'");
        innerUnbinder.deleteCusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
                }
        });
        target.mTvCusName = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_cus_name, "field 'mTvCusName'"), R.id.tv_cus_name, "field 'mTvCusName'");
        target.mTvCusVcode = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_cus_vcode, "field 'mTvCusVcode'"), R.id.tv_cus_vcode, "field 'mTvCusVcode'");
        target.mTvCusRecommendedHouse = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_cus_recommended_house, "field 'mTvCusRecommendedHouse'"), R.id.tv_cus_recommended_house, "field 'mTvCusRecommendedHouse'");
        // The visibility of this container is read by the activity as the "customer chosen" flag,
        // so it must be bound like any other field.
        target.mRlCusInfoPart = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_cus_info_part, "field 'mRlCusInfoPart'"), R.id.rl_cus_info_part, "field 'mRlCusInfoPart'");
        view = finder.findRequiredView(source, R.id.tv_search_contact_cus_btn, "field 'mTvSearchContactCusBtn' and method 'onViewClicked'");
        target.mTvSearchContactCusBtn = (TextView) finder.castView(view, R.id.tv_search_contact_cus_btn, "field 'mTvSearchContactCusBtn'");
        innerUnbinder.searchContactCusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
                }
        });
        target.mIvContactCusHeadIcon = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_contact_cus_head_icon, "field 'mIvContactCusHeadIcon'"), R.id.iv_contact_cus_head_icon, "field 'mIvContactCusHeadIcon'");
        view = finder.findRequiredView(source, R.id.iv_delete_contact_cus_btn, "field 'mIvDeleteContactCusBtn' and method 'onViewClicked'");
        target.mIvDeleteContactCusBtn = (ImageView) finder.castView(view, R.id.iv_delete_contact_cus_btn, "field 'mIvDeleteContactCusBtn'");
        innerUnbinder.deleteContactCusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
                }
        });
        target.mTvContactCusName = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_contact_cus_name, "field 'mTvContactCusName'"), R.id.tv_contact_cus_name, "field 'mTvContactCusName'");
        target.mTvContactCusVcode = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_contact_cus_vcode, "field 'mTvContactCusVcode'"), R.id.tv_contact_cus_vcode, "field 'mTvContactCusVcode'");
        target.mTvContactCusRecommendedHouse = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_contact_cus_recommended_house, "field 'mTvContactCusRecommendedHouse'"), R.id.tv_contact_cus_recommended_house, "field 'mTvContactCusRecommendedHouse'");
        // Container for the related customer. The activity uses its visibility to decide whether a
        // related customer id is sent.
        target.mRlContactCusPart = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_contact_cus_part, "field 'mRlContactCusPart'"), R.id.rl_contact_cus_part, "field 'mRlContactCusPart'");
        view = finder.findRequiredView(source, R.id.tv_search_house_btn, "field 'mTvSearchHouseBtn' and method 'onViewClicked'");
        target.mTvSearchHouseBtn = (TextView) finder.castView(view, R.id.tv_search_house_btn, "field 'mTvSearchHouseBtn'");
        innerUnbinder.searchHouseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
                }
        });
        target.mIvHouseIcon = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_house_icon, "field 'mIvHouseIcon'"), R.id.iv_house_icon, "field 'mIvHouseIcon'");
        view = finder.findRequiredView(source, R.id.iv_delete_house_btn, "field 'mIvDeleteHouseBtn' and method 'onViewClicked'");
        target.mIvDeleteHouseBtn = (ImageView) finder.castView(view, R.id.iv_delete_house_btn, "field 'mIvDeleteHouseBtn'");
        innerUnbinder.deleteHouseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
                }
        });
        target.mTvHouseAreaAndName = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_house_area_and_name, "field 'mTvHouseAreaAndName'"), R.id.tv_house_area_and_name, "field 'mTvHouseAreaAndName'");
        target.mTvHouseBasicInfo = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_house_basic_info, "field 'mTvHouseBasicInfo'"), R.id.tv_house_basic_info, "field 'mTvHouseBasicInfo'");
        target.mTvHousePrice = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_house_price, "field 'mTvHousePrice'"), R.id.tv_house_price, "field 'mTvHousePrice'");
        // Container for the house summary. Its visibility decides whether a house id is sent.
        target.mRlHousePart = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_house_part, "field 'mRlHousePart'"), R.id.rl_house_part, "field 'mRlHousePart'");
        target.mEtBuildName = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_build_name, "field 'mEtBuildName'"), R.id.et_build_name, "field 'mEtBuildName'");
        // The id tv_number fills the field mTvNumberUnit. The names differ, so a rename of the id
        // or of the field must update this line by hand.
        target.mTvNumberUnit = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_number, "field 'mTvNumberUnit'"), R.id.tv_number, "field 'mTvNumberUnit'");
        target.mEtNumber = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_number, "field 'mEtNumber'"), R.id.et_number, "field 'mEtNumber'");
        target.mTvFloor = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_floor, "field 'mTvFloor'"), R.id.tv_floor, "field 'mTvFloor'");
        target.mEtFloor = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_floor, "field 'mEtFloor'"), R.id.et_floor, "field 'mEtFloor'");
        target.mTvUnit = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_unit, "field 'mTvUnit'"), R.id.tv_unit, "field 'mTvUnit'");
        target.mEtUnit = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_unit, "field 'mEtUnit'"), R.id.et_unit, "field 'mEtUnit'");
        target.mTvBuilding = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_building, "field 'mTvBuilding'"), R.id.tv_building, "field 'mTvBuilding'");
        target.mEtBuilding = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_building, "field 'mEtBuilding'"), R.id.et_building, "field 'mEtBuilding'");
        target.mEtLocation = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_location, "field 'mEtLocation'"), R.id.et_location, "field 'mEtLocation'");
        target.mEtPropertyAddress = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_property_address, "field 'mEtPropertyAddress'"), R.id.et_property_address, "field 'mEtPropertyAddress'");
        target.mEtPropertyArea = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_property_area, "field 'mEtPropertyArea'"), R.id.et_property_area, "field 'mEtPropertyArea'");
        // The ownership button opens the activity's picker of dictionary values.
        view = finder.findRequiredView(source, R.id.tv_ownership_btn, "field 'mTvOwnershipBtn' and method 'onViewClicked'");
        target.mTvOwnershipBtn = (TextView) finder.castView(view, R.id.tv_ownership_btn, "field 'mTvOwnershipBtn'");
        innerUnbinder.ownershipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
                }
        });
        // tv_sumbit_btn and tv_submit_button are two distinct ids. This one is the
        // submit-for-audit button and has a field, because the activity may hide it.
        view = finder.findRequiredView(source, R.id.tv_sumbit_btn, "field 'mTvSumbitBtn' and method 'onViewClicked'");
        target.mTvSumbitBtn = (TextView) finder.castView(view, R.id.tv_sumbit_btn, "field 'mTvSumbitBtn'");
        innerUnbinder.sumbitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
                }
        });
        view = finder.findRequiredView(source, R.id.tv_release_date_btn, "field 'mTvReleaseDateBtn' and method 'onViewClicked'");
        target.mTvReleaseDateBtn = (TextView) finder.castView(view, R.id.tv_release_date_btn, "field 'mTvReleaseDateBtn'");
        innerUnbinder.releaseDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
                }
        });
        // The two sex buttons behave as a pair. The activity restyles both on each click, so both
        // need fields as well as listeners.
        view = finder.findRequiredView(source, R.id.tv_sex_women, "field 'mTvSexWomen' and method 'onViewClicked'");
        target.mTvSexWomen = (TextView) finder.castView(view, R.id.tv_sex_women, "field 'mTvSexWomen'");
        innerUnbinder.sexWomenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
                }
        });
        view = finder.findRequiredView(source, R.id.tv_sex_men, "field 'mTvSexMen' and method 'onViewClicked'");
        target.mTvSexMen = (TextView) finder.castView(view, R.id.tv_sex_men, "field 'mTvSexMen'");
        innerUnbinder.sexMenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
                }
        });
        target.mEtName = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_name, "field 'mEtName'"), R.id.et_name, "field 'mEtName'");
        target.mEtPhone = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_phone, "field 'mEtPhone'"), R.id.et_phone, "field 'mEtPhone'");
        target.mEtSparePhone = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_spare_phone, "field 'mEtSparePhone'"), R.id.et_spare_phone, "field 'mEtSparePhone'");
        target.mEtIdNumber = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_id_number, "field 'mEtIdNumber'"), R.id.et_id_number, "field 'mEtIdNumber'");
        // Same pairing as the sex buttons, for the co-borrower choice.
        view = finder.findRequiredView(source, R.id.tv_no_borrowing, "field 'mTvNoBorrowing' and method 'onViewClicked'");
        target.mTvNoBorrowing = (TextView) finder.castView(view, R.id.tv_no_borrowing, "field 'mTvNoBorrowing'");
        innerUnbinder.noBorrowingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
                }
        });
        view = finder.findRequiredView(source, R.id.tv_has_borrowing, "field 'mTvHasBorrowing' and method 'onViewClicked'");
        target.mTvHasBorrowing = (TextView) finder.castView(view, R.id.tv_has_borrowing, "field 'mTvHasBorrowing'");
        innerUnbinder.hasBorrowingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
                }
        });
        // Bound for its click only: the activity has no field for this view, so the view is kept
        // only on the unbinder.
        view = finder.findRequiredView(source, R.id.tv_submit_button, "method 'onViewClicked'");
        innerUnbinder.submitButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
                }
        });
        // The returned unbinder is what the caller must keep in order to release these bindings
        // later.
        return innerUnbinder;
    }

    /**
     * Overridable hook that lets a subclass binder return its own InnerUnbinder subtype, for
     * example to clear extra bindings.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Clears the bound views and the click listeners set in {@code bind()}.
     */
    protected static class InnerUnbinder<T extends ChangeDealPropertyInfoActivity> implements Unbinder {
        /**
         * Non-null while the bindings are live. unbind() sets it to null, and that is how a
         * repeated unbind is detected.
         */
        private T target;

                /**
                 * These view fields are package-private so that bind() in the outer class can
                 * assign them directly. Each one holds a view whose click listener must be removed
                 * on unbind.
                 */
                View searchCusView;

                View deleteCusView;

                View searchContactCusView;

                View deleteContactCusView;

                View searchHouseView;

                View deleteHouseView;

                View ownershipView;

                View sumbitView;

                View releaseDateView;

                View sexWomenView;

                View sexMenView;

                View noBorrowingView;

                View hasBorrowingView;

                /**
                 * The only view kept here that has no matching activity field.
                 */
                View submitButtonView;

        /**
         * Only stores the target. The view fields are filled in afterwards by bind().
         */
        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * Final so that the guard and the clearing of target always wrap the overridable
         * unbind(T).
         */
        @Override
        public final void unbind() {
            T target = this.target;
            // A second call fails fast instead of touching views that were already released.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            // The listeners are cleared before target is nulled. If this step throws, target stays
            // set and the bindings still count as live.
            unbind(target);
            this.target = null;
        }

        /**
         * Removes each listener through the view stored on this object and sets each activity
         * field to null, which lets the activity's views be released. The stored views themselves
         * are left untouched here.
         */
        protected void unbind(T target) {
            searchCusView.setOnClickListener(null);
            target.mTvSearchCusBtn = null;
            target.mIvCusHeadIcon = null;
            deleteCusView.setOnClickListener(null);
            target.mIvDeleteCusBtn = null;
            target.mTvCusName = null;
            target.mTvCusVcode = null;
            target.mTvCusRecommendedHouse = null;
            target.mRlCusInfoPart = null;
            searchContactCusView.setOnClickListener(null);
            target.mTvSearchContactCusBtn = null;
            target.mIvContactCusHeadIcon = null;
            deleteContactCusView.setOnClickListener(null);
            target.mIvDeleteContactCusBtn = null;
            target.mTvContactCusName = null;
            target.mTvContactCusVcode = null;
            target.mTvContactCusRecommendedHouse = null;
            target.mRlContactCusPart = null;
            searchHouseView.setOnClickListener(null);
            target.mTvSearchHouseBtn = null;
            target.mIvHouseIcon = null;
            deleteHouseView.setOnClickListener(null);
            target.mIvDeleteHouseBtn = null;
            target.mTvHouseAreaAndName = null;
            target.mTvHouseBasicInfo = null;
            target.mTvHousePrice = null;
            target.mRlHousePart = null;
            target.mEtBuildName = null;
            target.mTvNumberUnit = null;
            target.mEtNumber = null;
            target.mTvFloor = null;
            target.mEtFloor = null;
            target.mTvUnit = null;
            target.mEtUnit = null;
            target.mTvBuilding = null;
            target.mEtBuilding = null;
            target.mEtLocation = null;
            target.mEtPropertyAddress = null;
            target.mEtPropertyArea = null;
            ownershipView.setOnClickListener(null);
            target.mTvOwnershipBtn = null;
            sumbitView.setOnClickListener(null);
            target.mTvSumbitBtn = null;
            releaseDateView.setOnClickListener(null);
            target.mTvReleaseDateBtn = null;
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
            // This view has no activity field, so removing its listener is all that is needed.
            submitButtonView.setOnClickListener(null);
        }
    }
}
