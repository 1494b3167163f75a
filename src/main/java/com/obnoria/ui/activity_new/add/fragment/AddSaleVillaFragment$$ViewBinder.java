/*
 * Connects an AddSaleVillaFragment to the views of its inflated layout, and later undoes that
 * connection. bind finds each required view under source by resource id, casts it to the type of
 * the matching fragment field and assigns it. For clickable views it also installs a debouncing
 * listener that forwards to the fragment's single onViewClicked(View). Every view that gets a
 * listener is also recorded in the InnerUnbinder that bind returns, and only that object clears
 * those listeners. The caller must keep the unbinder and call unbind() exactly once; afterwards
 * every field bind set is null and no listener calls back into the fragment.
 */
package com.obnoria.ui.activity_new.add.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;

/**
 * Implements ButterKnife's ViewBinder for fragment type T. It declares no fields, so one instance
 * can bind any number of fragments, and each bind call returns a separate InnerUnbinder that
 * carries that fragment's state.
 */
public class AddSaleVillaFragment$$ViewBinder<T extends AddSaleVillaFragment> implements ViewBinder<T> {

    /**
     * Works through the layout top to bottom and stops at the first failure: a missing id or a
     * wrong view type throws, leaving the fragment fields before that point assigned and the rest
     * untouched. source is the view or object the finder searches; target receives the results.
     */
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // Created before any lookup, so each click view can be recorded as soon as it is found.
        // The protected createUnbinder hook lets a subclass hand back its own InnerUnbinder
        // without changing this method.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // Reused for every view that also gets a listener, because that view is needed three
        // times: for the cast into the field, for the unbinder and for setOnClickListener.
        View view;
        // findRequiredView fails when no view with this id exists under source, and castView fails
        // when the found view is not of the field's declared type. In either case the error names
        // the description string, here 'mTvProgress', so the string must keep matching the field
        // it feeds.
        target.mTvProgress = finder.castView(finder.findRequiredView(source, R.id.tv_progress, "field 'mTvProgress'"), R.id.tv_progress, "field 'mTvProgress'");
        target.mProgressbar = finder.castView(finder.findRequiredView(source, R.id.progressbar, "field 'mProgressbar'"), R.id.progressbar, "field 'mProgressbar'");
        // For click views the lookup description names both the field and onViewClicked, because
        // the view is required for either use. The cast on the next line names only the field,
        // since only the field assignment can hit a type mismatch.
        view = finder.findRequiredView(source, R.id.tv_name_btn, "field 'mTvNameBtn' and method 'onViewClicked'");
        target.mTvNameBtn = finder.castView(view, R.id.tv_name_btn, "field 'mTvNameBtn'");
        // Kept in the unbinder rather than read back later from target.mTvNameBtn, so removing the
        // listener does not depend on what the fragment field holds at unbind time.
        unbinder.tvNameBtnView = view;
        // DebouncingOnClickListener ignores clicks that arrive before it has re-enabled itself on
        // the main thread, so a fast double tap reaches the fragment once. The anonymous listener
        // captures target, which keeps the fragment reachable from this view until unbind sets the
        // listener to null.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                // Every click view forwards here and passes itself as v. onViewClicked therefore
                // has to tell the buttons apart by v's id; a new button needs a new case there,
                // not a new method in this binder.
                target.onViewClicked(v);
            }
        });
        // Same four steps as the name button: required lookup, cast into the field, record in the
        // unbinder, then attach a listener that forwards to onViewClicked.
        view = finder.findRequiredView(source, R.id.tv_house_area_btn, "field 'mTvHouseAreaBtn' and method 'onViewClicked'");
        target.mTvHouseAreaBtn = finder.castView(view, R.id.tv_house_area_btn, "field 'mTvHouseAreaBtn'");
        unbinder.tvHouseAreaBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Last click view before a run of plain fields. From the address input down to the
        // building input, the views get no listener and are not recorded in the unbinder.
        view = finder.findRequiredView(source, R.id.tv_business_btn, "field 'mTvBusinessBtn' and method 'onViewClicked'");
        target.mTvBusinessBtn = finder.castView(view, R.id.tv_business_btn, "field 'mTvBusinessBtn'");
        unbinder.tvBusinessBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Plain field binding: the nested findRequiredView and castView calls do the lookup and
        // the cast in one statement. Nothing here keeps its own reference, so unbind only has to
        // null the fragment field.
        target.mEtAddress = finder.castView(finder.findRequiredView(source, R.id.et_address, "field 'mEtAddress'"), R.id.et_address, "field 'mEtAddress'");
        target.mTvNumber = finder.castView(finder.findRequiredView(source, R.id.tv_number, "field 'mTvNumber'"), R.id.tv_number, "field 'mTvNumber'");
        target.mEtNumber = finder.castView(finder.findRequiredView(source, R.id.et_number, "field 'mEtNumber'"), R.id.et_number, "field 'mEtNumber'");
        target.mTvFloor = finder.castView(finder.findRequiredView(source, R.id.tv_floor, "field 'mTvFloor'"), R.id.tv_floor, "field 'mTvFloor'");
        target.mEtFloor = finder.castView(finder.findRequiredView(source, R.id.et_floor, "field 'mEtFloor'"), R.id.et_floor, "field 'mEtFloor'");
        target.mTvUnit = finder.castView(finder.findRequiredView(source, R.id.tv_unit, "field 'mTvUnit'"), R.id.tv_unit, "field 'mTvUnit'");
        target.mEtUnit = finder.castView(finder.findRequiredView(source, R.id.et_unit, "field 'mEtUnit'"), R.id.et_unit, "field 'mEtUnit'");
        target.mTvBuilding = finder.castView(finder.findRequiredView(source, R.id.tv_building, "field 'mTvBuilding'"), R.id.tv_building, "field 'mTvBuilding'");
        target.mEtBuilding = finder.castView(finder.findRequiredView(source, R.id.et_building, "field 'mEtBuilding'"), R.id.et_building, "field 'mEtBuilding'");
        // A click view in the middle of the form; like the others it reuses the shared view local,
        // which is safe because each listener captures target, not view.
        view = finder.findRequiredView(source, R.id.tv_build_type_btn, "field 'mTvBuildTypeBtn' and method 'onViewClicked'");
        target.mTvBuildTypeBtn = finder.castView(view, R.id.tv_build_type_btn, "field 'mTvBuildTypeBtn'");
        unbinder.tvBuildTypeBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Tag and input views come in pairs, such as mTvWhoTag with mEtWho. Both are bound as
        // separate required fields, so removing either one from the layout makes bind throw.
        target.mTvWhoTag = finder.castView(finder.findRequiredView(source, R.id.tv_who_tag, "field 'mTvWhoTag'"), R.id.tv_who_tag, "field 'mTvWhoTag'");
        target.mEtWho = finder.castView(finder.findRequiredView(source, R.id.et_who, "field 'mEtWho'"), R.id.et_who, "field 'mEtWho'");
        target.mTvHallTag = finder.castView(finder.findRequiredView(source, R.id.tv_hall_tag, "field 'mTvHallTag'"), R.id.tv_hall_tag, "field 'mTvHallTag'");
        target.mEtHall = finder.castView(finder.findRequiredView(source, R.id.et_hall, "field 'mEtHall'"), R.id.et_hall, "field 'mEtHall'");
        target.mTvRoomTag = finder.castView(finder.findRequiredView(source, R.id.tv_room_tag, "field 'mTvRoomTag'"), R.id.tv_room_tag, "field 'mTvRoomTag'");
        target.mEtRoom = finder.castView(finder.findRequiredView(source, R.id.et_room, "field 'mEtRoom'"), R.id.et_room, "field 'mEtRoom'");
        // Required area inputs, bound without listeners; any handling of the values typed into
        // them lives in the fragment, not here.
        target.mEtHouseEare = finder.castView(finder.findRequiredView(source, R.id.et_house_eare, "field 'mEtHouseEare'"), R.id.et_house_eare, "field 'mEtHouseEare'");
        target.mEtUndergroundEare = finder.castView(finder.findRequiredView(source, R.id.et_underground_eare, "field 'mEtUndergroundEare'"), R.id.et_underground_eare, "field 'mEtUndergroundEare'");
        // Bound like any other click view, even though the name is not a Btn-style input; every
        // view wired to onViewClicked goes through the same path.
        view = finder.findRequiredView(source, R.id.tv_underground_light_btn, "field 'mTvUndergroundLightBtn' and method 'onViewClicked'");
        target.mTvUndergroundLightBtn = finder.castView(view, R.id.tv_underground_light_btn, "field 'mTvUndergroundLightBtn'");
        unbinder.tvUndergroundLightBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The garden input sits between two click views. Its position only matters for which error
        // appears first when several ids are missing from the layout.
        target.mEtGardenEare = finder.castView(finder.findRequiredView(source, R.id.et_garden_eare, "field 'mEtGardenEare'"), R.id.et_garden_eare, "field 'mEtGardenEare'");
        // Click view whose listener is removed later through
        // unbinder.tvDecorationSituationBtnView, the reference stored two lines down.
        view = finder.findRequiredView(source, R.id.tv_decoration_situation_btn, "field 'mTvDecorationSituationBtn' and method 'onViewClicked'");
        target.mTvDecorationSituationBtn = finder.castView(view, R.id.tv_decoration_situation_btn, "field 'mTvDecorationSituationBtn'");
        unbinder.tvDecorationSituationBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Floor and price inputs with their tag, all plain required fields bound in layout order.
        target.mTvTotalFloorTag = finder.castView(finder.findRequiredView(source, R.id.tv_total_floor_tag, "field 'mTvTotalFloorTag'"), R.id.tv_total_floor_tag, "field 'mTvTotalFloorTag'");
        target.mEtTotalFloor = finder.castView(finder.findRequiredView(source, R.id.et_total_floor, "field 'mEtTotalFloor'"), R.id.et_total_floor, "field 'mEtTotalFloor'");
        target.mEtTotalPrice = finder.castView(finder.findRequiredView(source, R.id.et_total_price, "field 'mEtTotalPrice'"), R.id.et_total_price, "field 'mEtTotalPrice'");
        target.mEtLowPrice = finder.castView(finder.findRequiredView(source, R.id.et_low_price, "field 'mEtLowPrice'"), R.id.et_low_price, "field 'mEtLowPrice'");
        // Click view recorded in the unbinder as tvPayTypeBtnView; the down payment views bound
        // after it are plain fields.
        view = finder.findRequiredView(source, R.id.tv_pay_type_btn, "field 'mTvPayTypeBtn' and method 'onViewClicked'");
        target.mTvPayTypeBtn = finder.castView(view, R.id.tv_pay_type_btn, "field 'mTvPayTypeBtn'");
        unbinder.tvPayTypeBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvDownPaymentTag = finder.castView(finder.findRequiredView(source, R.id.tv_down_payment_tag, "field 'mTvDownPaymentTag'"), R.id.tv_down_payment_tag, "field 'mTvDownPaymentTag'");
        target.mTvPayUnit = finder.castView(finder.findRequiredView(source, R.id.tv_pay_unit, "field 'mTvPayUnit'"), R.id.tv_pay_unit, "field 'mTvPayUnit'");
        target.mEtDownPayment = finder.castView(finder.findRequiredView(source, R.id.et_down_payment, "field 'mEtDownPayment'"), R.id.et_down_payment, "field 'mEtDownPayment'");
        // mDownPaymentLine is assigned straight from findRequiredView with no castView, so its
        // field takes the view as a plain View and no type check is made. The description still
        // names the field for the missing-view error.
        target.mDownPaymentLine = finder.findRequiredView(source, R.id.down_payment_line, "field 'mDownPaymentLine'");
        // Two click views in a row: the toward button and, next, the hall structure button, each
        // with its own listener instance.
        view = finder.findRequiredView(source, R.id.tv_toward_btn, "field 'mTvTowardBtn' and method 'onViewClicked'");
        target.mTvTowardBtn = finder.castView(view, R.id.tv_toward_btn, "field 'mTvTowardBtn'");
        unbinder.tvTowardBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_hall_structure_btn, "field 'mTvHallStructureBtn' and method 'onViewClicked'");
        target.mTvHallStructureBtn = finder.castView(view, R.id.tv_hall_structure_btn, "field 'mTvHallStructureBtn'");
        unbinder.tvHallStructureBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Ladder and households tag and input pairs, bound as required fields with no listeners.
        target.mTvLadderTag = finder.castView(finder.findRequiredView(source, R.id.tv_ladder_tag, "field 'mTvLadderTag'"), R.id.tv_ladder_tag, "field 'mTvLadderTag'");
        target.mEtLadder = finder.castView(finder.findRequiredView(source, R.id.et_ladder, "field 'mEtLadder'"), R.id.et_ladder, "field 'mEtLadder'");
        target.mTvHouseholdsTag = finder.castView(finder.findRequiredView(source, R.id.tv_households_tag, "field 'mTvHouseholdsTag'"), R.id.tv_households_tag, "field 'mTvHouseholdsTag'");
        target.mEtHouseholds = finder.castView(finder.findRequiredView(source, R.id.et_households, "field 'mEtHouseholds'"), R.id.et_households, "field 'mEtHouseholds'");
        // The no-elevator and has-elevator views, and the street pair after them, are four
        // separate click targets that all land in the same onViewClicked. Any rule tying a pair
        // together has to live in the fragment.
        view = finder.findRequiredView(source, R.id.tv_no_elevator, "field 'mTvNoElevator' and method 'onViewClicked'");
        target.mTvNoElevator = finder.castView(view, R.id.tv_no_elevator, "field 'mTvNoElevator'");
        unbinder.tvNoElevatorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_has_elevator, "field 'mTvHasElevator' and method 'onViewClicked'");
        target.mTvHasElevator = finder.castView(view, R.id.tv_has_elevator, "field 'mTvHasElevator'");
        unbinder.tvHasElevatorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_not_street, "field 'mTvNotStreet' and method 'onViewClicked'");
        target.mTvNotStreet = finder.castView(view, R.id.tv_not_street, "field 'mTvNotStreet'");
        unbinder.tvNotStreetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_street, "field 'mTvStreet' and method 'onViewClicked'");
        target.mTvStreet = finder.castView(view, R.id.tv_street, "field 'mTvStreet'");
        unbinder.tvStreetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Building structure and build year views follow the same click-view pattern; each
        // listener is its own instance, so removing one leaves the others working.
        view = finder.findRequiredView(source, R.id.tv_building_structure_btn, "field 'mTvBuildingStructureBtn' and method 'onViewClicked'");
        target.mTvBuildingStructureBtn = finder.castView(view, R.id.tv_building_structure_btn, "field 'mTvBuildingStructureBtn'");
        unbinder.tvBuildingStructureBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_build_year_btn, "field 'mTvBuildYearBtn' and method 'onViewClicked'");
        target.mTvBuildYearBtn = finder.castView(view, R.id.tv_build_year_btn, "field 'mTvBuildYearBtn'");
        unbinder.tvBuildYearBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound only as a field of the type castView infers from mTflBonusFacilities; any
        // behaviour it has is set up elsewhere, not by this binder.
        target.mTflBonusFacilities = finder.castView(finder.findRequiredView(source, R.id.tfl_bonus_facilities, "field 'mTflBonusFacilities'"), R.id.tfl_bonus_facilities, "field 'mTflBonusFacilities'");
        // Ownership and release date click views; each is recorded in the unbinder so unbind can
        // take the listener off.
        view = finder.findRequiredView(source, R.id.tv_ownership_btn, "field 'mTvOwnershipBtn' and method 'onViewClicked'");
        target.mTvOwnershipBtn = finder.castView(view, R.id.tv_ownership_btn, "field 'mTvOwnershipBtn'");
        unbinder.tvOwnershipBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_release_date_btn, "field 'mTvReleaseDateBtn' and method 'onViewClicked'");
        target.mTvReleaseDateBtn = finder.castView(view, R.id.tv_release_date_btn, "field 'mTvReleaseDateBtn'");
        unbinder.tvReleaseDateBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The parking input and the picture list are plain fields. mRecyclerViewPic is cast to the
        // list field's type, and anything shown in it is set up by the fragment after bind.
        target.mEtParkingCount = finder.castView(finder.findRequiredView(source, R.id.et_parking_count, "field 'mEtParkingCount'"), R.id.et_parking_count, "field 'mEtParkingCount'");
        target.mRecyclerViewPic = finder.castView(finder.findRequiredView(source, R.id.recycler_view_pic, "field 'mRecyclerViewPic'"), R.id.recycler_view_pic, "field 'mRecyclerViewPic'");
        // Image click views follow: choose, delete, add and delete pairs. Each gets its own
        // debouncing listener, and all of them still route to onViewClicked, so the id check there
        // decides between adding and deleting.
        view = finder.findRequiredView(source, R.id.iv_choose_huxing_diagram_btn, "field 'mIvChooseHuxingDiagramBtn' and method 'onViewClicked'");
        target.mIvChooseHuxingDiagramBtn = finder.castView(view, R.id.iv_choose_huxing_diagram_btn, "field 'mIvChooseHuxingDiagramBtn'");
        unbinder.ivChooseHuxingDiagramBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_delete_btn, "field 'mIvDeleteBtn' and method 'onViewClicked'");
        target.mIvDeleteBtn = finder.castView(view, R.id.iv_delete_btn, "field 'mIvDeleteBtn'");
        unbinder.ivDeleteBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Add and delete views for the Vr section; like every click view they must exist in the
        // layout, even if the fragment hides them.
        view = finder.findRequiredView(source, R.id.iv_vr_add_btn, "field 'mIvVrAddBtn' and method 'onViewClicked'");
        target.mIvVrAddBtn = finder.castView(view, R.id.iv_vr_add_btn, "field 'mIvVrAddBtn'");
        unbinder.ivVrAddBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_delete_vr_btn, "field 'mIvDeleteVrBtn' and method 'onViewClicked'");
        target.mIvDeleteVrBtn = finder.castView(view, R.id.iv_delete_vr_btn, "field 'mIvDeleteVrBtn'");
        unbinder.ivDeleteVrBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Add and delete views for the video section, bound with the same pattern as the Vr pair
        // above.
        view = finder.findRequiredView(source, R.id.iv_video_add_btn, "field 'mIvVideoAddBtn' and method 'onViewClicked'");
        target.mIvVideoAddBtn = finder.castView(view, R.id.iv_video_add_btn, "field 'mIvVideoAddBtn'");
        unbinder.ivVideoAddBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_delete_vedio_btn, "field 'mIvDeleteVedioBtn' and method 'onViewClicked'");
        target.mIvDeleteVedioBtn = finder.castView(view, R.id.iv_delete_vedio_btn, "field 'mIvDeleteVedioBtn'");
        unbinder.ivDeleteVedioBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Text inputs paired with count labels, such as mEtTitle with mTvTitleCount. Only the
        // views are bound here; keeping a count in step with its input is left to the fragment.
        target.mEtTitle = finder.castView(finder.findRequiredView(source, R.id.et_title, "field 'mEtTitle'"), R.id.et_title, "field 'mEtTitle'");
        target.mTvTitleCount = finder.castView(finder.findRequiredView(source, R.id.tv_title_count, "field 'mTvTitleCount'"), R.id.tv_title_count, "field 'mTvTitleCount'");
        target.mTflDealTable = finder.castView(finder.findRequiredView(source, R.id.tfl_deal_table, "field 'mTflDealTable'"), R.id.tfl_deal_table, "field 'mTflDealTable'");
        target.mEtOwnerSay = finder.castView(finder.findRequiredView(source, R.id.et_owner_say, "field 'mEtOwnerSay'"), R.id.et_owner_say, "field 'mEtOwnerSay'");
        target.mTvOwnerSayTextCount = finder.castView(finder.findRequiredView(source, R.id.tv_owner_say_text_count, "field 'mTvOwnerSayTextCount'"), R.id.tv_owner_say_text_count, "field 'mTvOwnerSayTextCount'");
        target.mEtKeySellPoint = finder.castView(finder.findRequiredView(source, R.id.et_key_sell_point, "field 'mEtKeySellPoint'"), R.id.et_key_sell_point, "field 'mEtKeySellPoint'");
        target.mTvKeySellPointTextCount = finder.castView(finder.findRequiredView(source, R.id.tv_key_sell_point_text_count, "field 'mTvKeySellPointTextCount'"), R.id.tv_key_sell_point_text_count, "field 'mTvKeySellPointTextCount'");
        target.mEtHouseIntroduce = finder.castView(finder.findRequiredView(source, R.id.et_house_introduce, "field 'mEtHouseIntroduce'"), R.id.et_house_introduce, "field 'mEtHouseIntroduce'");
        target.mTvHouseIntroduceTextCount = finder.castView(finder.findRequiredView(source, R.id.tv_house_introduce_text_count, "field 'mTvHouseIntroduceTextCount'"), R.id.tv_house_introduce_text_count, "field 'mTvHouseIntroduceTextCount'");
        target.mEtTransportation = finder.castView(finder.findRequiredView(source, R.id.et_transportation, "field 'mEtTransportation'"), R.id.et_transportation, "field 'mEtTransportation'");
        target.mTvTransportationTextCount = finder.castView(finder.findRequiredView(source, R.id.tv_transportation_text_count, "field 'mTvTransportationTextCount'"), R.id.tv_transportation_text_count, "field 'mTvTransportationTextCount'");
        // Identity and the two sex views are click views. Their listeners are removed in unbind
        // through tvIdentityView, tvSexWomenView and tvSexMenView.
        view = finder.findRequiredView(source, R.id.tv_identity, "field 'mTvIdentity' and method 'onViewClicked'");
        target.mTvIdentity = finder.castView(view, R.id.tv_identity, "field 'mTvIdentity'");
        unbinder.tvIdentityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_sex_women, "field 'mTvSexWomen' and method 'onViewClicked'");
        target.mTvSexWomen = finder.castView(view, R.id.tv_sex_women, "field 'mTvSexWomen'");
        unbinder.tvSexWomenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_sex_men, "field 'mTvSexMen' and method 'onViewClicked'");
        target.mTvSexMen = finder.castView(view, R.id.tv_sex_men, "field 'mTvSexMen'");
        unbinder.tvSexMenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Contact inputs are plain required fields with no listeners; reading and checking their
        // text is the fragment's job.
        target.mEtName = finder.castView(finder.findRequiredView(source, R.id.et_name, "field 'mEtName'"), R.id.et_name, "field 'mEtName'");
        target.mEtPhone = finder.castView(finder.findRequiredView(source, R.id.et_phone, "field 'mEtPhone'"), R.id.et_phone, "field 'mEtPhone'");
        target.mEtSparePhone = finder.castView(finder.findRequiredView(source, R.id.et_spare_phone, "field 'mEtSparePhone'"), R.id.et_spare_phone, "field 'mEtSparePhone'");
        target.mEtWeixinNumber = finder.castView(finder.findRequiredView(source, R.id.et_weixin_number, "field 'mEtWeixinNumber'"), R.id.et_weixin_number, "field 'mEtWeixinNumber'");
        // Professional and age views take clicks and forward to onViewClicked like every other
        // click view.
        view = finder.findRequiredView(source, R.id.tv_professional, "field 'mTvProfessional' and method 'onViewClicked'");
        target.mTvProfessional = finder.castView(view, R.id.tv_professional, "field 'mTvProfessional'");
        unbinder.tvProfessionalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_age, "field 'mTvAge' and method 'onViewClicked'");
        target.mTvAge = finder.castView(view, R.id.tv_age, "field 'mTvAge'");
        unbinder.tvAgeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Remark input and its count label, bound as plain fields.
        target.mEtRemark = finder.castView(finder.findRequiredView(source, R.id.et_remark, "field 'mEtRemark'"), R.id.et_remark, "field 'mEtRemark'");
        target.mTvTextCount = finder.castView(finder.findRequiredView(source, R.id.tv_text_count, "field 'mTvTextCount'"), R.id.tv_text_count, "field 'mTvTextCount'");
        // From here on most views are click views: the disk button, the three level views, then
        // the status, Teng date and look house buttons.
        view = finder.findRequiredView(source, R.id.tv_disk_btn, "field 'mTvDiskBtn' and method 'onViewClicked'");
        target.mTvDiskBtn = finder.castView(view, R.id.tv_disk_btn, "field 'mTvDiskBtn'");
        unbinder.tvDiskBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The three level views are separate click targets; which one counts as selected is
        // tracked, if anywhere, in the fragment.
        view = finder.findRequiredView(source, R.id.tv_one_level, "field 'mTvOneLevel' and method 'onViewClicked'");
        target.mTvOneLevel = finder.castView(view, R.id.tv_one_level, "field 'mTvOneLevel'");
        unbinder.tvOneLevelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_two_level, "field 'mTvTwoLevel' and method 'onViewClicked'");
        target.mTvTwoLevel = finder.castView(view, R.id.tv_two_level, "field 'mTvTwoLevel'");
        unbinder.tvTwoLevelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_three_level, "field 'mTvThreeLevel' and method 'onViewClicked'");
        target.mTvThreeLevel = finder.castView(view, R.id.tv_three_level, "field 'mTvThreeLevel'");
        unbinder.tvThreeLevelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_status_btn, "field 'mTvStatusBtn' and method 'onViewClicked'");
        target.mTvStatusBtn = finder.castView(view, R.id.tv_status_btn, "field 'mTvStatusBtn'");
        unbinder.tvStatusBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_teng_date_btn, "field 'mTvTengDateBtn' and method 'onViewClicked'");
        target.mTvTengDateBtn = finder.castView(view, R.id.tv_teng_date_btn, "field 'mTvTengDateBtn'");
        unbinder.tvTengDateBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_look_house_btn, "field 'mTvLookHouseBtn' and method 'onViewClicked'");
        target.mTvLookHouseBtn = finder.castView(view, R.id.tv_look_house_btn, "field 'mTvLookHouseBtn'");
        unbinder.tvLookHouseBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The last three views have no fragment field, so the description names only the method
        // and no castView is needed. The unbinder's reference is the only one kept to them, and
        // the listener is the only way they act on the fragment.
        view = finder.findRequiredView(source, R.id.tv_public_store_btn, "method 'onViewClicked'");
        unbinder.tvPublicStoreBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_pending_collect_btn, "method 'onViewClicked'");
        unbinder.tvPendingCollectBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound last, so a layout missing the save view fails only after every earlier field has
        // been assigned.
        view = finder.findRequiredView(source, R.id.tv_save_btn, "method 'onViewClicked'");
        unbinder.tvSaveBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The caller owns this unbinder and should call unbind() once, when the fragment's views
        // go away; a second call throws.
        return unbinder;
    }

    /**
     * Hook that bind calls first. A subclass of this binder can override it to return a subclass
     * of InnerUnbinder, for example one whose unbind(T) also clears extra fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Holds the fragment and every view that bind gave a listener, and reverses bind when unbind()
     * is called. Its view fields are package-private because bind assigns them directly.
     */
    protected static class InnerUnbinder<T extends AddSaleVillaFragment> implements Unbinder {

        /**
         * Set by the constructor and cleared by unbind(). Null is the only marker that bindings
         * are already cleared, which the guard in unbind() relies on.
         */
        private T target;

        /**
         * Each View field in this run holds one click view stored by bind, so unbind can remove
         * its listener. Each stays null until bind reaches that view.
         */
        View tvNameBtnView;

        View tvHouseAreaBtnView;

        View tvBusinessBtnView;

        View tvBuildTypeBtnView;

        View tvUndergroundLightBtnView;

        View tvDecorationSituationBtnView;

        View tvPayTypeBtnView;

        View tvTowardBtnView;

        View tvHallStructureBtnView;

        View tvNoElevatorView;

        View tvHasElevatorView;

        View tvNotStreetView;

        View tvStreetView;

        View tvBuildingStructureBtnView;

        View tvBuildYearBtnView;

        View tvOwnershipBtnView;

        View tvReleaseDateBtnView;

        View ivChooseHuxingDiagramBtnView;

        View ivDeleteBtnView;

        View ivVrAddBtnView;

        View ivDeleteVrBtnView;

        View ivVideoAddBtnView;

        View ivDeleteVedioBtnView;

        View tvIdentityView;

        View tvSexWomenView;

        View tvSexMenView;

        View tvProfessionalView;

        View tvAgeView;

        View tvDiskBtnView;

        View tvOneLevelView;

        View tvTwoLevelView;

        View tvThreeLevelView;

        View tvStatusBtnView;

        View tvTengDateBtnView;

        View tvLookHouseBtnView;

        /**
         * These three have no counterpart on the fragment, so these references are the only route
         * unbind has to their listeners.
         */
        View tvPublicStoreBtnView;

        View tvPendingCollectBtnView;

        View tvSaveBtnView;

        /**
         * Protected so that only this binder and its subclasses create unbinders; the view fields
         * start null and are filled in by bind.
         */
        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * Final, so subclasses change what is cleared by overriding unbind(T) while keeping the
         * once-only check here.
         */
        @Override
        public final void unbind() {
            T target = this.target;
            // A second call finds target already null and throws IllegalStateException instead of
            // silently doing nothing, so the caller must keep track of having unbound.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            // Fields are cleared first and target is forgotten only afterwards. If unbind(T)
            // throws partway, target stays set and the guard does not yet report the bindings as
            // cleared.
            unbind(target);
            this.target = null;
        }

        /**
         * Clears in the same order bind assigned. Each click view has its listener set to null,
         * which drops the listener's captured fragment, and then its fragment field is nulled.
         * Afterwards, fragment code must not read any of these fields without a null check.
         */
        protected void unbind(T target) {
            // Plain fields need only nulling, since this unbinder holds no reference of its own to
            // them.
            target.mTvProgress = null;
            target.mProgressbar = null;
            // The listener is removed through the unbinder's stored view, not through
            // target.mTvNameBtn, so this works even if the fragment field no longer points at the
            // same view.
            this.tvNameBtnView.setOnClickListener(null);
            target.mTvNameBtn = null;
            this.tvHouseAreaBtnView.setOnClickListener(null);
            target.mTvHouseAreaBtn = null;
            this.tvBusinessBtnView.setOnClickListener(null);
            target.mTvBusinessBtn = null;
            target.mEtAddress = null;
            target.mTvNumber = null;
            target.mEtNumber = null;
            target.mTvFloor = null;
            target.mEtFloor = null;
            target.mTvUnit = null;
            target.mEtUnit = null;
            target.mTvBuilding = null;
            target.mEtBuilding = null;
            this.tvBuildTypeBtnView.setOnClickListener(null);
            target.mTvBuildTypeBtn = null;
            target.mTvWhoTag = null;
            target.mEtWho = null;
            target.mTvHallTag = null;
            target.mEtHall = null;
            target.mTvRoomTag = null;
            target.mEtRoom = null;
            target.mEtHouseEare = null;
            target.mEtUndergroundEare = null;
            this.tvUndergroundLightBtnView.setOnClickListener(null);
            target.mTvUndergroundLightBtn = null;
            target.mEtGardenEare = null;
            this.tvDecorationSituationBtnView.setOnClickListener(null);
            target.mTvDecorationSituationBtn = null;
            target.mTvTotalFloorTag = null;
            target.mEtTotalFloor = null;
            target.mEtTotalPrice = null;
            target.mEtLowPrice = null;
            this.tvPayTypeBtnView.setOnClickListener(null);
            target.mTvPayTypeBtn = null;
            target.mTvDownPaymentTag = null;
            target.mTvPayUnit = null;
            target.mEtDownPayment = null;
            // Nulled like the cast fields, although bind assigned it without a cast.
            target.mDownPaymentLine = null;
            this.tvTowardBtnView.setOnClickListener(null);
            target.mTvTowardBtn = null;
            this.tvHallStructureBtnView.setOnClickListener(null);
            target.mTvHallStructureBtn = null;
            target.mTvLadderTag = null;
            target.mEtLadder = null;
            target.mTvHouseholdsTag = null;
            target.mEtHouseholds = null;
            // The paired click views are cleared one by one; each has its own listener instance,
            // so each needs its own setOnClickListener(null).
            this.tvNoElevatorView.setOnClickListener(null);
            target.mTvNoElevator = null;
            this.tvHasElevatorView.setOnClickListener(null);
            target.mTvHasElevator = null;
            this.tvNotStreetView.setOnClickListener(null);
            target.mTvNotStreet = null;
            this.tvStreetView.setOnClickListener(null);
            target.mTvStreet = null;
            this.tvBuildingStructureBtnView.setOnClickListener(null);
            target.mTvBuildingStructureBtn = null;
            this.tvBuildYearBtnView.setOnClickListener(null);
            target.mTvBuildYearBtn = null;
            target.mTflBonusFacilities = null;
            this.tvOwnershipBtnView.setOnClickListener(null);
            target.mTvOwnershipBtn = null;
            this.tvReleaseDateBtnView.setOnClickListener(null);
            target.mTvReleaseDateBtn = null;
            target.mEtParkingCount = null;
            target.mRecyclerViewPic = null;
            this.ivChooseHuxingDiagramBtnView.setOnClickListener(null);
            target.mIvChooseHuxingDiagramBtn = null;
            this.ivDeleteBtnView.setOnClickListener(null);
            target.mIvDeleteBtn = null;
            this.ivVrAddBtnView.setOnClickListener(null);
            target.mIvVrAddBtn = null;
            this.ivDeleteVrBtnView.setOnClickListener(null);
            target.mIvDeleteVrBtn = null;
            this.ivVideoAddBtnView.setOnClickListener(null);
            target.mIvVideoAddBtn = null;
            this.ivDeleteVedioBtnView.setOnClickListener(null);
            target.mIvDeleteVedioBtn = null;
            target.mEtTitle = null;
            target.mTvTitleCount = null;
            target.mTflDealTable = null;
            target.mEtOwnerSay = null;
            target.mTvOwnerSayTextCount = null;
            target.mEtKeySellPoint = null;
            target.mTvKeySellPointTextCount = null;
            target.mEtHouseIntroduce = null;
            target.mTvHouseIntroduceTextCount = null;
            target.mEtTransportation = null;
            target.mTvTransportationTextCount = null;
            // Identity, sex, professional and age click views: each listener is removed before its
            // field is nulled, matching the order bind used.
            this.tvIdentityView.setOnClickListener(null);
            target.mTvIdentity = null;
            this.tvSexWomenView.setOnClickListener(null);
            target.mTvSexWomen = null;
            this.tvSexMenView.setOnClickListener(null);
            target.mTvSexMen = null;
            target.mEtName = null;
            target.mEtPhone = null;
            target.mEtSparePhone = null;
            target.mEtWeixinNumber = null;
            this.tvProfessionalView.setOnClickListener(null);
            target.mTvProfessional = null;
            this.tvAgeView.setOnClickListener(null);
            target.mTvAge = null;
            target.mEtRemark = null;
            target.mTvTextCount = null;
            this.tvDiskBtnView.setOnClickListener(null);
            target.mTvDiskBtn = null;
            this.tvOneLevelView.setOnClickListener(null);
            target.mTvOneLevel = null;
            this.tvTwoLevelView.setOnClickListener(null);
            target.mTvTwoLevel = null;
            this.tvThreeLevelView.setOnClickListener(null);
            target.mTvThreeLevel = null;
            this.tvStatusBtnView.setOnClickListener(null);
            target.mTvStatusBtn = null;
            this.tvTengDateBtnView.setOnClickListener(null);
            target.mTvTengDateBtn = null;
            this.tvLookHouseBtnView.setOnClickListener(null);
            target.mTvLookHouseBtn = null;
            // These three click views have no fragment field, so only their listeners are removed,
            // through the unbinder's references.
            this.tvPublicStoreBtnView.setOnClickListener(null);
            this.tvPendingCollectBtnView.setOnClickListener(null);
            this.tvSaveBtnView.setOnClickListener(null);
        }
    }
}
