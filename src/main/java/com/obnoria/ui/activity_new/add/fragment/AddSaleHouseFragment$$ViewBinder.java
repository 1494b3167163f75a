/*
 * Connects an AddSaleHouseFragment's view fields to the views of its layout and sends clicks from
 * many of those views to one method, onViewClicked. bind looks up each view by resource id through
 * the given Finder, casts it to the field's type and assigns it on the target. For each clickable
 * view it also records the raw view on an InnerUnbinder and attaches a debouncing click listener.
 * The InnerUnbinder that bind returns undoes both steps: its unbind clears each recorded view's
 * listener and nulls the target's fields, and it may run only once. Fields are usable only after
 * bind returns.
 */
package com.obnoria.ui.activity_new.add.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;
import com.obnoria.ui.view.edittext.NotContainsEmojiEditText;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * The type bound T lets subclasses of AddSaleHouseFragment reuse this binder, since every
 * assignment only touches fields reachable through AddSaleHouseFragment.
 */
public class AddSaleHouseFragment$$ViewBinder<T extends AddSaleHouseFragment> implements ViewBinder<T> {
  /**
   * Binds in a fixed order; source is whatever the Finder searches for the ids. Each
   * findRequiredView throws if its id is absent, and an assignment fails with a ClassCastException
   * if the view's class does not match the field. Either way bind stops partway: fields and
   * listeners set before that point stay in place, and no unbinder is returned to undo them.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded on it as soon as
    // its listener is attached. createUnbinder is the hook a subclass binder overrides to return
    // its own InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // For plain fields the description string only appears in the exception message when the
    // lookup or cast fails; it has no effect on a successful bind.
    target.mLlBottomPart = finder.castView(finder.findRequiredView(source, R.id.ll_bottom_part, "field 'mLlBottomPart'"), R.id.ll_bottom_part, "field 'mLlBottomPart'");
    target.mTvProgress = finder.castView(finder.findRequiredView(source, R.id.tv_progress, "field 'mTvProgress'"), R.id.tv_progress, "field 'mTvProgress'");
    target.mProgressbar = finder.castView(finder.findRequiredView(source, R.id.progressbar, "field 'mProgressbar'"), R.id.progressbar, "field 'mProgressbar'");
    // Reused for every view that also gets a listener, because that view is needed three times:
    // for the cast, for the unbinder and for setOnClickListener.
    View view;
    // The description names both the field and the handler, so a missing tv_name_btn reports that
    // the click binding failed as well.
    view = finder.findRequiredView(source, R.id.tv_name_btn, "field 'mTvNameBtn' and method 'onViewClicked'");
    target.mTvNameBtn = finder.castView(view, R.id.tv_name_btn, "field 'mTvNameBtn'");
    // Kept on the unbinder so that unbind(T) can clear this listener from its own reference,
    // whatever the fragment's field holds by then.
    unbinder.tvNameBtn = view;
    // The anonymous listener captures the final target, so the view keeps the fragment reachable
    // until unbind clears the listener. The debouncing base class drops a click that arrives while
    // an earlier click's re-enable is still queued on the main thread, then forwards to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      // p0 is the clicked view itself. Every listener here calls the same onViewClicked, so that
      // argument is the handler's only way to tell which view was pressed.
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The area and business views repeat the name button's four steps. A new clickable view needs
    // all four, plus a matching InnerUnbinder field and a listener reset in unbind(T). Without the
    // field, unbind(T) throws a NullPointerException; without the reset, the listener stays
    // attached.
    view = finder.findRequiredView(source, R.id.tv_house_area_btn, "field 'mTvHouseAreaBtn' and method 'onViewClicked'");
    target.mTvHouseAreaBtn = finder.castView(view, R.id.tv_house_area_btn, "field 'mTvHouseAreaBtn'");
    unbinder.tvHouseAreaBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_business_btn, "field 'mTvBusinessBtn' and method 'onViewClicked'");
    target.mTvBusinessBtn = finder.castView(view, R.id.tv_business_btn, "field 'mTvBusinessBtn'");
    unbinder.tvBusinessBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The address, number, floor, unit and building inputs have no listener, so they are only
    // assigned here and only nulled in unbind(T).
    target.mEtAddress = finder.castView(finder.findRequiredView(source, R.id.et_address, "field 'mEtAddress'"), R.id.et_address, "field 'mEtAddress'");
    // The field name and the id differ here: mTvNumberUnit is filled from R.id.tv_number, so it
    // follows whatever view carries that id.
    target.mTvNumberUnit = finder.castView(finder.findRequiredView(source, R.id.tv_number, "field 'mTvNumberUnit'"), R.id.tv_number, "field 'mTvNumberUnit'");
    target.mEtNumber = finder.castView(finder.findRequiredView(source, R.id.et_number, "field 'mEtNumber'"), R.id.et_number, "field 'mEtNumber'");
    target.mTvFloor = finder.castView(finder.findRequiredView(source, R.id.tv_floor, "field 'mTvFloor'"), R.id.tv_floor, "field 'mTvFloor'");
    target.mEtFloor = finder.castView(finder.findRequiredView(source, R.id.et_floor, "field 'mEtFloor'"), R.id.et_floor, "field 'mEtFloor'");
    target.mTvUnit = finder.castView(finder.findRequiredView(source, R.id.tv_unit, "field 'mTvUnit'"), R.id.tv_unit, "field 'mTvUnit'");
    target.mEtUnit = finder.castView(finder.findRequiredView(source, R.id.et_unit, "field 'mEtUnit'"), R.id.et_unit, "field 'mEtUnit'");
    target.mTvBuilding = finder.castView(finder.findRequiredView(source, R.id.tv_building, "field 'mTvBuilding'"), R.id.tv_building, "field 'mTvBuilding'");
    target.mEtBuilding = finder.castView(finder.findRequiredView(source, R.id.et_building, "field 'mEtBuilding'"), R.id.et_building, "field 'mEtBuilding'");
    view = finder.findRequiredView(source, R.id.tv_build_type_btn, "field 'mTvBuildTypeBtn' and method 'onViewClicked'");
    target.mTvBuildTypeBtn = finder.castView(view, R.id.tv_build_type_btn, "field 'mTvBuildTypeBtn'");
    unbinder.tvBuildTypeBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The who, hall and room tags and edits, and the area edit, are plain fields. Each cast target
    // is the field's declared type, so changing a field's type without changing the layout view
    // fails when bind runs.
    target.mTvHouseType = finder.castView(finder.findRequiredView(source, R.id.tv_house_type, "field 'mTvHouseType'"), R.id.tv_house_type, "field 'mTvHouseType'");
    target.mTvWhoTag = finder.castView(finder.findRequiredView(source, R.id.tv_who_tag, "field 'mTvWhoTag'"), R.id.tv_who_tag, "field 'mTvWhoTag'");
    target.mEtWho = finder.castView(finder.findRequiredView(source, R.id.et_who, "field 'mEtWho'"), R.id.et_who, "field 'mEtWho'");
    target.mTvHallTag = finder.castView(finder.findRequiredView(source, R.id.tv_hall_tag, "field 'mTvHallTag'"), R.id.tv_hall_tag, "field 'mTvHallTag'");
    target.mEtHall = finder.castView(finder.findRequiredView(source, R.id.et_hall, "field 'mEtHall'"), R.id.et_hall, "field 'mEtHall'");
    target.mTvRoomTag = finder.castView(finder.findRequiredView(source, R.id.tv_room_tag, "field 'mTvRoomTag'"), R.id.tv_room_tag, "field 'mTvRoomTag'");
    target.mEtRoom = finder.castView(finder.findRequiredView(source, R.id.et_room, "field 'mEtRoom'"), R.id.et_room, "field 'mEtRoom'");
    target.mEtHouseEare = finder.castView(finder.findRequiredView(source, R.id.et_house_eare, "field 'mEtHouseEare'"), R.id.et_house_eare, "field 'mEtHouseEare'");
    view = finder.findRequiredView(source, R.id.tv_decoration_situation_btn, "field 'mTvDecorationSituationBtn' and method 'onViewClicked'");
    target.mTvDecorationSituationBtn = finder.castView(view, R.id.tv_decoration_situation_btn, "field 'mTvDecorationSituationBtn'");
    unbinder.tvDecorationSituationBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The total-floor and which-floor pairs, then the total and low price edits, are plain fields
    // that unbind(T) nulls one for one.
    target.mTvTotalFloorTag = finder.castView(finder.findRequiredView(source, R.id.tv_total_floor_tag, "field 'mTvTotalFloorTag'"), R.id.tv_total_floor_tag, "field 'mTvTotalFloorTag'");
    target.mEtTotalFloor = finder.castView(finder.findRequiredView(source, R.id.et_total_floor, "field 'mEtTotalFloor'"), R.id.et_total_floor, "field 'mEtTotalFloor'");
    target.mTvFloorTag = finder.castView(finder.findRequiredView(source, R.id.tv_floor_tag, "field 'mTvFloorTag'"), R.id.tv_floor_tag, "field 'mTvFloorTag'");
    target.mEtWhichFloor = finder.castView(finder.findRequiredView(source, R.id.et_which_floor, "field 'mEtWhichFloor'"), R.id.et_which_floor, "field 'mEtWhichFloor'");
    target.mEtTotalPrice = finder.castView(finder.findRequiredView(source, R.id.et_total_price, "field 'mEtTotalPrice'"), R.id.et_total_price, "field 'mEtTotalPrice'");
    target.mEtLowPrice = finder.castView(finder.findRequiredView(source, R.id.et_low_price, "field 'mEtLowPrice'"), R.id.et_low_price, "field 'mEtLowPrice'");
    view = finder.findRequiredView(source, R.id.tv_pay_type_btn, "field 'mTvPayTypeBtn' and method 'onViewClicked'");
    target.mTvPayTypeBtn = finder.castView(view, R.id.tv_pay_type_btn, "field 'mTvPayTypeBtn'");
    unbinder.tvPayTypeBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvDownPaymentTag = finder.castView(finder.findRequiredView(source, R.id.tv_down_payment_tag, "field 'mTvDownPaymentTag'"), R.id.tv_down_payment_tag, "field 'mTvDownPaymentTag'");
    target.mTvPayUnit = finder.castView(finder.findRequiredView(source, R.id.tv_pay_unit, "field 'mTvPayUnit'"), R.id.tv_pay_unit, "field 'mTvPayUnit'");
    target.mEtDownPayment = finder.castView(finder.findRequiredView(source, R.id.et_down_payment, "field 'mEtDownPayment'"), R.id.et_down_payment, "field 'mEtDownPayment'");
    // downPaymentLine is assigned the found View without castView because its field accepts a
    // plain View, so any view class under that id is accepted.
    target.downPaymentLine = finder.findRequiredView(source, R.id.down_payment_line, "field 'downPaymentLine'");
    view = finder.findRequiredView(source, R.id.tv_toward_btn, "field 'mTvTowardBtn' and method 'onViewClicked'");
    target.mTvTowardBtn = finder.castView(view, R.id.tv_toward_btn, "field 'mTvTowardBtn'");
    unbinder.tvTowardBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Ladder and household counts are plain inputs. The field mTvHousehildsTag is bound to
    // R.id.tv_households_tag, so the id, not the field name, decides the view.
    target.mTvLadderTag = finder.castView(finder.findRequiredView(source, R.id.tv_ladder_tag, "field 'mTvLadderTag'"), R.id.tv_ladder_tag, "field 'mTvLadderTag'");
    target.mEtLadder = finder.castView(finder.findRequiredView(source, R.id.et_ladder, "field 'mEtLadder'"), R.id.et_ladder, "field 'mEtLadder'");
    target.mTvHousehildsTag = finder.castView(finder.findRequiredView(source, R.id.tv_households_tag, "field 'mTvHousehildsTag'"), R.id.tv_households_tag, "field 'mTvHousehildsTag'");
    target.mEtHouseholds = finder.castView(finder.findRequiredView(source, R.id.et_households, "field 'mEtHouseholds'"), R.id.et_households, "field 'mEtHouseholds'");
    // The no-elevator and has-elevator views, like the street pair below, are separate views
    // sharing onViewClicked. Any choice between the two is made by the handler from the view it
    // receives, not here.
    view = finder.findRequiredView(source, R.id.tv_no_elevator, "field 'mTvNoElevator' and method 'onViewClicked'");
    target.mTvNoElevator = finder.castView(view, R.id.tv_no_elevator, "field 'mTvNoElevator'");
    unbinder.tvNoElevator = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_has_elevator, "field 'mTvHasElevator' and method 'onViewClicked'");
    target.mTvHasElevator = finder.castView(view, R.id.tv_has_elevator, "field 'mTvHasElevator'");
    unbinder.tvHasElevator = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_not_street, "field 'mTvNotStreet' and method 'onViewClicked'");
    target.mTvNotStreet = finder.castView(view, R.id.tv_not_street, "field 'mTvNotStreet'");
    unbinder.tvNotStreet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_street, "field 'mTvStreet' and method 'onViewClicked'");
    target.mTvStreet = finder.castView(view, R.id.tv_street, "field 'mTvStreet'");
    unbinder.tvStreet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_building_structure_btn, "field 'mTvBuildingStructureBtn' and method 'onViewClicked'");
    target.mTvBuildingStructureBtn = finder.castView(view, R.id.tv_building_structure_btn, "field 'mTvBuildingStructureBtn'");
    unbinder.tvBuildingStructureBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The year unit and building year edit sit between two clickable views but have no listener,
    // so they need no unbinder field.
    target.mTvYearUnit = finder.castView(finder.findRequiredView(source, R.id.tv_year_unit, "field 'mTvYearUnit'"), R.id.tv_year_unit, "field 'mTvYearUnit'");
    target.mEtBuildingYear = finder.castView(finder.findRequiredView(source, R.id.et_building_year, "field 'mEtBuildingYear'"), R.id.et_building_year, "field 'mEtBuildingYear'");
    view = finder.findRequiredView(source, R.id.tv_build_year_btn, "field 'mTvBuildYearBtn' and method 'onViewClicked'");
    target.mTvBuildYearBtn = finder.castView(view, R.id.tv_build_year_btn, "field 'mTvBuildYearBtn'");
    unbinder.tvBuildYearBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A TagFlowLayout also gets an ordinary click listener here and is recorded as
    // tflBonusFacilities. It is a View like the others, so the same reset in unbind(T) covers it.
    view = finder.findRequiredView(source, R.id.tfl_bonus_facilities, "field 'mTflBonusFacilities' and method 'onViewClicked'");
    target.mTflBonusFacilities = finder.castView(view, R.id.tfl_bonus_facilities, "field 'mTflBonusFacilities'");
    unbinder.tflBonusFacilities = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_property_rights_btn, "field 'mTvPropertyRightsBtn' and method 'onViewClicked'");
    target.mTvPropertyRightsBtn = finder.castView(view, R.id.tv_property_rights_btn, "field 'mTvPropertyRightsBtn'");
    unbinder.tvPropertyRightsBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_ownership_btn, "field 'mTvOwnershipBtn' and method 'onViewClicked'");
    target.mTvOwnershipBtn = finder.castView(view, R.id.tv_ownership_btn, "field 'mTvOwnershipBtn'");
    unbinder.tvOwnershipBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_release_date_btn, "field 'mTvReleaseDateBtn' and method 'onViewClicked'");
    target.mTvReleaseDateBtn = finder.castView(view, R.id.tv_release_date_btn, "field 'mTvReleaseDateBtn'");
    unbinder.tvReleaseDateBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_deal_year_btn, "field 'mTvDealYearBtn' and method 'onViewClicked'");
    target.mTvDealYearBtn = finder.castView(view, R.id.tv_deal_year_btn, "field 'mTvDealYearBtn'");
    unbinder.tvDealYearBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The not-only and only-house views are another pair routed to the same handler.
    view = finder.findRequiredView(source, R.id.tv_not_only, "field 'mTvNotOnly' and method 'onViewClicked'");
    target.mTvNotOnly = finder.castView(view, R.id.tv_not_only, "field 'mTvNotOnly'");
    unbinder.tvNotOnly = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_only_house, "field 'mTvOnlyHouse' and method 'onViewClicked'");
    target.mTvOnlyHouse = finder.castView(view, R.id.tv_only_house, "field 'mTvOnlyHouse'");
    unbinder.tvOnlyHouse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The picture RecyclerView is only referenced. Nulling its field in unbind(T) drops the
    // fragment's reference and leaves the view itself unchanged.
    target.mRecyclerViewPic = finder.castView(finder.findRequiredView(source, R.id.recycler_view_pic, "field 'mRecyclerViewPic'"), R.id.recycler_view_pic, "field 'mRecyclerViewPic'");
    // mIvChooseHuxingDiagramBtn and the delete, VR add and delete, and video add and delete image
    // views all route to onViewClicked. Their ids are the only thing that tells them apart to the
    // handler.
    view = finder.findRequiredView(source, R.id.iv_choose_huxing_diagram_btn, "field 'mIvChooseHuxingDiagramBtn' and method 'onViewClicked'");
    target.mIvChooseHuxingDiagramBtn = finder.castView(view, R.id.iv_choose_huxing_diagram_btn, "field 'mIvChooseHuxingDiagramBtn'");
    unbinder.ivChooseHuxingDiagramBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_delete_btn, "field 'mIvDeleteBtn' and method 'onViewClicked'");
    target.mIvDeleteBtn = finder.castView(view, R.id.iv_delete_btn, "field 'mIvDeleteBtn'");
    unbinder.ivDeleteBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_vr_add_btn, "field 'mIvVrAddBtn' and method 'onViewClicked'");
    target.mIvVrAddBtn = finder.castView(view, R.id.iv_vr_add_btn, "field 'mIvVrAddBtn'");
    unbinder.ivVrAddBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_delete_vr_btn, "field 'mIvDeleteVrBtn' and method 'onViewClicked'");
    target.mIvDeleteVrBtn = finder.castView(view, R.id.iv_delete_vr_btn, "field 'mIvDeleteVrBtn'");
    unbinder.ivDeleteVrBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_video_add_btn, "field 'mIvVideoAddBtn' and method 'onViewClicked'");
    target.mIvVideoAddBtn = finder.castView(view, R.id.iv_video_add_btn, "field 'mIvVideoAddBtn'");
    unbinder.ivVideoAddBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_delete_vedio_btn, "field 'mIvDeleteVedioBtn' and method 'onViewClicked'");
    target.mIvDeleteVedioBtn = finder.castView(view, R.id.iv_delete_vedio_btn, "field 'mIvDeleteVedioBtn'");
    unbinder.ivDeleteVedioBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each long-text edit (remark, owner say, key sell point, house introduce, transportation) is
    // bound next to its text-count view. This binder attaches no watcher linking the two; it only
    // supplies both references.
    target.mEtRemark = finder.castView(finder.findRequiredView(source, R.id.et_remark, "field 'mEtRemark'"), R.id.et_remark, "field 'mEtRemark'");
    target.mTvTextCount = finder.castView(finder.findRequiredView(source, R.id.tv_text_count, "field 'mTvTextCount'"), R.id.tv_text_count, "field 'mTvTextCount'");
    // mTflDealTable is bound without a click listener, unlike mTflBonusFacilities, so clicks on it
    // do not reach onViewClicked through this binder.
    target.mTflDealTable = finder.castView(finder.findRequiredView(source, R.id.tfl_deal_table, "field 'mTflDealTable'"), R.id.tfl_deal_table, "field 'mTflDealTable'");
    target.mEtOwnerSay = finder.castView(finder.findRequiredView(source, R.id.et_owner_say, "field 'mEtOwnerSay'"), R.id.et_owner_say, "field 'mEtOwnerSay'");
    target.mTvOwnerSayTextCount = finder.castView(finder.findRequiredView(source, R.id.tv_owner_say_text_count, "field 'mTvOwnerSayTextCount'"), R.id.tv_owner_say_text_count, "field 'mTvOwnerSayTextCount'");
    target.mEtKeySellPoint = finder.castView(finder.findRequiredView(source, R.id.et_key_sell_point, "field 'mEtKeySellPoint'"), R.id.et_key_sell_point, "field 'mEtKeySellPoint'");
    target.mTvKeySellPointTextCount = finder.castView(finder.findRequiredView(source, R.id.tv_key_sell_point_text_count, "field 'mTvKeySellPointTextCount'"), R.id.tv_key_sell_point_text_count, "field 'mTvKeySellPointTextCount'");
    target.mEtHouseIntroduce = finder.castView(finder.findRequiredView(source, R.id.et_house_introduce, "field 'mEtHouseIntroduce'"), R.id.et_house_introduce, "field 'mEtHouseIntroduce'");
    target.mTvHouseIntroduceTextCount = finder.castView(finder.findRequiredView(source, R.id.tv_house_introduce_text_count, "field 'mTvHouseIntroduceTextCount'"), R.id.tv_house_introduce_text_count, "field 'mTvHouseIntroduceTextCount'");
    target.mEtTransportation = finder.castView(finder.findRequiredView(source, R.id.et_transportation, "field 'mEtTransportation'"), R.id.et_transportation, "field 'mEtTransportation'");
    target.mTvTransportationTextCount = finder.castView(finder.findRequiredView(source, R.id.tv_transportation_text_count, "field 'mTvTransportationTextCount'"), R.id.tv_transportation_text_count, "field 'mTvTransportationTextCount'");
    view = finder.findRequiredView(source, R.id.tv_identity, "field 'mTvIdentity' and method 'onViewClicked'");
    target.mTvIdentity = finder.castView(view, R.id.tv_identity, "field 'mTvIdentity'");
    unbinder.tvIdentity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two sex views are bound as independent clickable views; the binder sets up no grouping
    // between them.
    view = finder.findRequiredView(source, R.id.tv_sex_women, "field 'mTvSexWomen' and method 'onViewClicked'");
    target.mTvSexWomen = finder.castView(view, R.id.tv_sex_women, "field 'mTvSexWomen'");
    unbinder.tvSexWomen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sex_men, "field 'mTvSexMen' and method 'onViewClicked'");
    target.mTvSexMen = finder.castView(view, R.id.tv_sex_men, "field 'mTvSexMen'");
    unbinder.tvSexMen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Name, phone, spare phone and Weixin number are plain fields with no listeners.
    target.mEtName = finder.castView(finder.findRequiredView(source, R.id.et_name, "field 'mEtName'"), R.id.et_name, "field 'mEtName'");
    target.mEtPhone = finder.castView(finder.findRequiredView(source, R.id.et_phone, "field 'mEtPhone'"), R.id.et_phone, "field 'mEtPhone'");
    target.mEtSparePhone = finder.castView(finder.findRequiredView(source, R.id.et_spare_phone, "field 'mEtSparePhone'"), R.id.et_spare_phone, "field 'mEtSparePhone'");
    target.mEtWeixinNumber = finder.castView(finder.findRequiredView(source, R.id.et_weixin_number, "field 'mEtWeixinNumber'"), R.id.et_weixin_number, "field 'mEtWeixinNumber'");
    view = finder.findRequiredView(source, R.id.tv_professional, "field 'mTvProfessional' and method 'onViewClicked'");
    target.mTvProfessional = finder.castView(view, R.id.tv_professional, "field 'mTvProfessional'");
    unbinder.tvProfessional = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_age, "field 'mTvAge' and method 'onViewClicked'");
    target.mTvAge = finder.castView(view, R.id.tv_age, "field 'mTvAge'");
    unbinder.tvAge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The disk, status, mTvTengDateBtn and look-house views are further clickable views handled by
    // onViewClicked.
    view = finder.findRequiredView(source, R.id.tv_disk_btn, "field 'mTvDiskBtn' and method 'onViewClicked'");
    target.mTvDiskBtn = finder.castView(view, R.id.tv_disk_btn, "field 'mTvDiskBtn'");
    unbinder.tvDiskBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_status_btn, "field 'mTvStatusBtn' and method 'onViewClicked'");
    target.mTvStatusBtn = finder.castView(view, R.id.tv_status_btn, "field 'mTvStatusBtn'");
    unbinder.tvStatusBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_teng_date_btn, "field 'mTvTengDateBtn' and method 'onViewClicked'");
    target.mTvTengDateBtn = finder.castView(view, R.id.tv_teng_date_btn, "field 'mTvTengDateBtn'");
    unbinder.tvTengDateBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_look_house_btn, "field 'mTvLookHouseBtn' and method 'onViewClicked'");
    target.mTvLookHouseBtn = finder.castView(view, R.id.tv_look_house_btn, "field 'mTvLookHouseBtn'");
    unbinder.tvLookHouseBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title edit and its count view pair up like the long-text fields above.
    target.mEtTitle = finder.castView(finder.findRequiredView(source, R.id.et_title, "field 'mEtTitle'"), R.id.et_title, "field 'mEtTitle'");
    target.mTvTitleCount = finder.castView(finder.findRequiredView(source, R.id.tv_title_count, "field 'mTvTitleCount'"), R.id.tv_title_count, "field 'mTvTitleCount'");
    // The one, two and three level views are the last group of field-plus-listener bindings.
    view = finder.findRequiredView(source, R.id.tv_one_level, "field 'mTvOneLevel' and method 'onViewClicked'");
    target.mTvOneLevel = finder.castView(view, R.id.tv_one_level, "field 'mTvOneLevel'");
    unbinder.tvOneLevel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_two_level, "field 'mTvTwoLevel' and method 'onViewClicked'");
    target.mTvTwoLevel = finder.castView(view, R.id.tv_two_level, "field 'mTvTwoLevel'");
    unbinder.tvTwoLevel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_three_level, "field 'mTvThreeLevel' and method 'onViewClicked'");
    target.mTvThreeLevel = finder.castView(view, R.id.tv_three_level, "field 'mTvThreeLevel'");
    unbinder.tvThreeLevel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last three views have no field on the fragment; only the method binding exists. So the
    // description omits a field name, and the unbinder holds the only reference used to clear the
    // listener later.
    view = finder.findRequiredView(source, R.id.tv_public_store_btn, "method 'onViewClicked'");
    unbinder.tvPublicStoreBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pending_collect_btn, "method 'onViewClicked'");
    unbinder.tvPendingCollectBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_save_btn, "method 'onViewClicked'");
    unbinder.tvSaveBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The caller must keep this object to call unbind when the views are torn down. In this code,
    // calling unbind is the only path that removes the listeners.
    return unbinder;
  }

  /**
   * Factory for the unbinder returned by bind. Overriding it lets a subclass add its own fields
   * and extend unbind(T).
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target until it is unbound, plus one View per click-bound id. bind fills these
   * fields in directly from the enclosing class.
   */
  protected static class InnerUnbinder<T extends AddSaleHouseFragment> implements Unbinder {
    /**
     * Non-null means bound. unbind() sets it to null and checks it to refuse a second call.
     */
    private T target;

    /**
     * Each of these fields is written once in bind, right before the matching listener is set, and
     * read only in unbind(T) to pass null to setOnClickListener. A field left unset makes
     * unbind(T) throw a NullPointerException.
     */
    View tvNameBtn;

    View tvHouseAreaBtn;

    View tvBusinessBtn;

    View tvBuildTypeBtn;

    View tvDecorationSituationBtn;

    View tvPayTypeBtn;

    View tvTowardBtn;

    View tvNoElevator;

    View tvHasElevator;

    View tvNotStreet;

    View tvStreet;

    View tvBuildingStructureBtn;

    View tvBuildYearBtn;

    View tflBonusFacilities;

    View tvPropertyRightsBtn;

    View tvOwnershipBtn;

    View tvReleaseDateBtn;

    View tvDealYearBtn;

    View tvNotOnly;

    View tvOnlyHouse;

    View ivChooseHuxingDiagramBtn;

    View ivDeleteBtn;

    View ivVrAddBtn;

    View ivDeleteVrBtn;

    View ivVideoAddBtn;

    View ivDeleteVedioBtn;

    View tvIdentity;

    View tvSexWomen;

    View tvSexMen;

    View tvProfessional;

    View tvAge;

    View tvDiskBtn;

    View tvStatusBtn;

    View tvTengDateBtn;

    View tvLookHouseBtn;

    View tvOneLevel;

    View tvTwoLevel;

    View tvThreeLevel;

    /**
     * tvPublicStoreBtn, tvPendingCollectBtn and tvSaveBtn have no counterpart on the fragment, so
     * these are the only references this code keeps to those views.
     */
    View tvPublicStoreBtn;

    View tvPendingCollectBtn;

    View tvSaveBtn;

    /**
     * Only records the target; bind fills in the view fields afterwards.
     */
    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Public entry point, final so that subclasses extend unbind(T) instead. A second call throws
     * IllegalStateException. If unbind(T) itself throws, target is not cleared, and a later call
     * runs the whole reset again from the start.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared after the reset so that the guard above sees the unbound state. The recorded views
      // stay referenced by this object until it is discarded.
      target = null;
    }

    /**
     * Walks the views in bind's order. For clickable views it removes the listener before nulling
     * the field. The listener holds the fragment, so a later click would otherwise call
     * onViewClicked on a fragment whose fields are already null.
     */
    protected void unbind(T target) {
      // Views without listeners only lose the fragment's reference; the views themselves are not
      // changed.
      target.mLlBottomPart = null;
      target.mTvProgress = null;
      target.mProgressbar = null;
      // Uses the recorded view rather than target.mTvNameBtn, so the listener is removed from the
      // view bind attached it to even if the fragment reassigned its field.
      tvNameBtn.setOnClickListener(null);
      target.mTvNameBtn = null;
      tvHouseAreaBtn.setOnClickListener(null);
      target.mTvHouseAreaBtn = null;
      tvBusinessBtn.setOnClickListener(null);
      target.mTvBusinessBtn = null;
      target.mEtAddress = null;
      target.mTvNumberUnit = null;
      target.mEtNumber = null;
      target.mTvFloor = null;
      target.mEtFloor = null;
      target.mTvUnit = null;
      target.mEtUnit = null;
      target.mTvBuilding = null;
      target.mEtBuilding = null;
      tvBuildTypeBtn.setOnClickListener(null);
      target.mTvBuildTypeBtn = null;
      target.mTvHouseType = null;
      target.mTvWhoTag = null;
      target.mEtWho = null;
      target.mTvHallTag = null;
      target.mEtHall = null;
      target.mTvRoomTag = null;
      target.mEtRoom = null;
      target.mEtHouseEare = null;
      tvDecorationSituationBtn.setOnClickListener(null);
      target.mTvDecorationSituationBtn = null;
      target.mTvTotalFloorTag = null;
      target.mEtTotalFloor = null;
      target.mTvFloorTag = null;
      target.mEtWhichFloor = null;
      target.mEtTotalPrice = null;
      target.mEtLowPrice = null;
      tvPayTypeBtn.setOnClickListener(null);
      target.mTvPayTypeBtn = null;
      target.mTvDownPaymentTag = null;
      target.mTvPayUnit = null;
      target.mEtDownPayment = null;
      // downPaymentLine is nulled like the cast fields, even though bind assigned it without a
      // cast.
      target.downPaymentLine = null;
      tvTowardBtn.setOnClickListener(null);
      target.mTvTowardBtn = null;
      target.mTvLadderTag = null;
      target.mEtLadder = null;
      target.mTvHousehildsTag = null;
      target.mEtHouseholds = null;
      tvNoElevator.setOnClickListener(null);
      target.mTvNoElevator = null;
      tvHasElevator.setOnClickListener(null);
      target.mTvHasElevator = null;
      tvNotStreet.setOnClickListener(null);
      target.mTvNotStreet = null;
      tvStreet.setOnClickListener(null);
      target.mTvStreet = null;
      tvBuildingStructureBtn.setOnClickListener(null);
      target.mTvBuildingStructureBtn = null;
      target.mTvYearUnit = null;
      target.mEtBuildingYear = null;
      tvBuildYearBtn.setOnClickListener(null);
      target.mTvBuildYearBtn = null;
      // The TagFlowLayout's click listener is removed in the same way as those of the text and
      // image views.
      tflBonusFacilities.setOnClickListener(null);
      target.mTflBonusFacilities = null;
      tvPropertyRightsBtn.setOnClickListener(null);
      target.mTvPropertyRightsBtn = null;
      tvOwnershipBtn.setOnClickListener(null);
      target.mTvOwnershipBtn = null;
      tvReleaseDateBtn.setOnClickListener(null);
      target.mTvReleaseDateBtn = null;
      tvDealYearBtn.setOnClickListener(null);
      target.mTvDealYearBtn = null;
      tvNotOnly.setOnClickListener(null);
      target.mTvNotOnly = null;
      tvOnlyHouse.setOnClickListener(null);
      target.mTvOnlyHouse = null;
      target.mRecyclerViewPic = null;
      ivChooseHuxingDiagramBtn.setOnClickListener(null);
      target.mIvChooseHuxingDiagramBtn = null;
      ivDeleteBtn.setOnClickListener(null);
      target.mIvDeleteBtn = null;
      ivVrAddBtn.setOnClickListener(null);
      target.mIvVrAddBtn = null;
      ivDeleteVrBtn.setOnClickListener(null);
      target.mIvDeleteVrBtn = null;
      ivVideoAddBtn.setOnClickListener(null);
      target.mIvVideoAddBtn = null;
      ivDeleteVedioBtn.setOnClickListener(null);
      target.mIvDeleteVedioBtn = null;
      target.mEtRemark = null;
      target.mTvTextCount = null;
      // mTflDealTable had no listener, so only its field is cleared.
      target.mTflDealTable = null;
      target.mEtOwnerSay = null;
      target.mTvOwnerSayTextCount = null;
      target.mEtKeySellPoint = null;
      target.mTvKeySellPointTextCount = null;
      target.mEtHouseIntroduce = null;
      target.mTvHouseIntroduceTextCount = null;
      target.mEtTransportation = null;
      target.mTvTransportationTextCount = null;
      tvIdentity.setOnClickListener(null);
      target.mTvIdentity = null;
      tvSexWomen.setOnClickListener(null);
      target.mTvSexWomen = null;
      tvSexMen.setOnClickListener(null);
      target.mTvSexMen = null;
      target.mEtName = null;
      target.mEtPhone = null;
      target.mEtSparePhone = null;
      target.mEtWeixinNumber = null;
      tvProfessional.setOnClickListener(null);
      target.mTvProfessional = null;
      tvAge.setOnClickListener(null);
      target.mTvAge = null;
      tvDiskBtn.setOnClickListener(null);
      target.mTvDiskBtn = null;
      tvStatusBtn.setOnClickListener(null);
      target.mTvStatusBtn = null;
      tvTengDateBtn.setOnClickListener(null);
      target.mTvTengDateBtn = null;
      tvLookHouseBtn.setOnClickListener(null);
      target.mTvLookHouseBtn = null;
      target.mEtTitle = null;
      target.mTvTitleCount = null;
      tvOneLevel.setOnClickListener(null);
      target.mTvOneLevel = null;
      tvTwoLevel.setOnClickListener(null);
      target.mTvTwoLevel = null;
      tvThreeLevel.setOnClickListener(null);
      target.mTvThreeLevel = null;
      // These three only had listeners, so there is no target field to null after them.
      tvPublicStoreBtn.setOnClickListener(null);
      tvPendingCollectBtn.setOnClickListener(null);
      tvSaveBtn.setOnClickListener(null);
    }
  }
}
