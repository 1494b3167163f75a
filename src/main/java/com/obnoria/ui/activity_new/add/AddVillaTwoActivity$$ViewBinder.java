/*
 * Connects the views of AddVillaTwoActivity's layout to its fields and routes their clicks to its
 * single onViewClicked handler, then returns an object that undoes both. bind looks up every view
 * by id through the Finder, casts it to the field's type and stores it on the target. For each
 * clickable view it also records the view in an InnerUnbinder and attaches a debouncing listener.
 * That unbinder's unbind removes those listeners and nulls the target's fields, and it works once
 * only, because clearing its target reference marks it as spent. bind has to run after the layout
 * is set, or the required lookups fail.
 */
package com.obnoria.ui.activity_new.add;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;

/**
 * Implements the ButterKnife ViewBinder contract for this activity type; the type parameter lets a
 * subclass of the activity reuse the same bindings.
 */
public class AddVillaTwoActivity$$ViewBinder<T extends com.obnoria.ui.activity_new.add.AddVillaTwoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created before any lookup so each clickable view can be stored in it as soon as it is found,
    // ready for unbind to detach its listener.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Scratch holder reused for every view that needs both a field and a click listener.
    View view;
    // findRequiredView throws with the quoted description when the id is absent from the layout,
    // and castView does the same when the found view is not a RecyclerView, so a renamed id or a
    // changed widget type shows up at bind time rather than at first use.
    target.mRecyclerViewPic = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view_pic, "field 'mRecyclerViewPic'"), R.id.recycler_view_pic, "field 'mRecyclerViewPic'");
    // The description names both the field and onViewClicked, so a failed lookup tells which
    // binding needed the view.
    view = (View) finder.findRequiredView(source, R.id.iv_choose_huxing_diagram_btn, "field 'mIvChooseHuxingDiagramBtn' and method 'onViewClicked'");
    target.mIvChooseHuxingDiagramBtn = (ImageView) finder.castView(view, R.id.iv_choose_huxing_diagram_btn, "field 'mIvChooseHuxingDiagramBtn'");
    // Kept on the unbinder because unbind needs the view itself to clear its listener, whatever
    // the target's field holds by then.
    unbinder.ivChooseHuxingDiagramBtnView = view;
    // DebouncingOnClickListener keeps one enabled flag for all its instances and re-enables it
    // from a runnable posted to the clicked view, so a rapid double tap, even across two buttons,
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here forwards to this one method, which tells the buttons apart by the
        // clicked view's id.
        target.onViewClicked(p0);
      }
    });
    // The same find, cast, record and listen sequence repeats for each clickable view below; only
    // the id, the field and the unbinder slot change.
    view = (View) finder.findRequiredView(source, R.id.iv_delete_btn, "field 'mIvDeleteBtn' and method 'onViewClicked'");
    target.mIvDeleteBtn = (ImageView) finder.castView(view, R.id.iv_delete_btn, "field 'mIvDeleteBtn'");
    unbinder.ivDeleteBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.iv_vr_add_btn, "field 'mIvVrAddBtn' and method 'onViewClicked'");
    target.mIvVrAddBtn = (ImageView) finder.castView(view, R.id.iv_vr_add_btn, "field 'mIvVrAddBtn'");
    unbinder.ivVrAddBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.iv_delete_vr_btn, "field 'mIvDeleteVrBtn' and method 'onViewClicked'");
    target.mIvDeleteVrBtn = (ImageView) finder.castView(view, R.id.iv_delete_vr_btn, "field 'mIvDeleteVrBtn'");
    unbinder.ivDeleteVrBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The video add button gets a listener here, while its delete button below does not.
    view = (View) finder.findRequiredView(source, R.id.iv_video_add_btn, "field 'mIvVideoAddBtn' and method 'onViewClicked'");
    target.mIvVideoAddBtn = (ImageView) finder.castView(view, R.id.iv_video_add_btn, "field 'mIvVideoAddBtn'");
    unbinder.ivVideoAddBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a listener or unbinder slot: the activity attaches its own click handler to
    // this button in onCreate.
    target.mIvDeleteVedioBtn = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_delete_vedio_btn, "field 'mIvDeleteVedioBtn'"), R.id.iv_delete_vedio_btn, "field 'mIvDeleteVedioBtn'");
    // The id tv_xqmc feeds the field mTvNameBtn, while the unbinder slot is named after the id, so
    // searching by one name will not find the other.
    view = (View) finder.findRequiredView(source, R.id.tv_xqmc, "field 'mTvNameBtn' and method 'onViewClicked'");
    target.mTvNameBtn = (TextView) finder.castView(view, R.id.tv_xqmc, "field 'mTvNameBtn'");
    unbinder.tvXqmcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.et_location, "field 'etLocation' and method 'onViewClicked'");
    // Cast to TextView, not EditText: the location entry is opened by a click rather than typed
    // into.
    target.etLocation = (TextView) finder.castView(view, R.id.et_location, "field 'etLocation'");
    unbinder.etLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Input-only views like this one get a field but no listener and no unbinder slot, so unbind
    // only nulls them.
    target.etArea = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_area, "field 'etArea'"), R.id.et_area, "field 'etArea'");
    target.tvAreaUnit = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_area_unit, "field 'tvAreaUnit'"), R.id.tv_area_unit, "field 'tvAreaUnit'");
    target.etTotalPrice = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_total_price, "field 'etTotalPrice'"), R.id.et_total_price, "field 'etTotalPrice'");
    target.tvPriceUnit = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_price_unit, "field 'tvPriceUnit'"), R.id.tv_price_unit, "field 'tvPriceUnit'");
    target.etLowPrice = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_low_price, "field 'etLowPrice'"), R.id.et_low_price, "field 'etLowPrice'");
    target.tvPriceLowUnit = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_price_low_unit, "field 'tvPriceLowUnit'"), R.id.tv_price_low_unit, "field 'tvPriceLowUnit'");
    target.etHouseTitle = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_house_title, "field 'etHouseTitle'"), R.id.et_house_title, "field 'etHouseTitle'");
    target.etOwnSay = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_own_say, "field 'etOwnSay'"), R.id.et_own_say, "field 'etOwnSay'");
    target.etCoreSellingPoint = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_core_selling_point, "field 'etCoreSellingPoint'"), R.id.et_core_selling_point, "field 'etCoreSellingPoint'");
    target.etHouseTypeSay = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_house_type_say, "field 'etHouseTypeSay'"), R.id.et_house_type_say, "field 'etHouseTypeSay'");
    target.etTrafficTrip = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_traffic_trip, "field 'etTrafficTrip'"), R.id.et_traffic_trip, "field 'etTrafficTrip'");
    // Each picker label from here through tv_vacate_date opens a chooser in onViewClicked and
    // later shows the chosen text.
    view = (View) finder.findRequiredView(source, R.id.tv_facilities, "field 'tvFacilities' and method 'onViewClicked'");
    target.tvFacilities = (TextView) finder.castView(view, R.id.tv_facilities, "field 'tvFacilities'");
    unbinder.tvFacilitiesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_house_type, "field 'tvHouseType' and method 'onViewClicked'");
    target.tvHouseType = (TextView) finder.castView(view, R.id.tv_house_type, "field 'tvHouseType'");
    unbinder.tvHouseTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_floor, "field 'tvFloor' and method 'onViewClicked'");
    target.tvFloor = (TextView) finder.castView(view, R.id.tv_floor, "field 'tvFloor'");
    unbinder.tvFloorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id tv_ladder_household is stored in tvLadder; the unbinder slot again follows the id.
    view = (View) finder.findRequiredView(source, R.id.tv_ladder_household, "field 'tvLadder' and method 'onViewClicked'");
    target.tvLadder = (TextView) finder.castView(view, R.id.tv_ladder_household, "field 'tvLadder'");
    unbinder.tvLadderHouseholdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_build_type, "field 'tvBuildType' and method 'onViewClicked'");
    target.tvBuildType = (TextView) finder.castView(view, R.id.tv_build_type, "field 'tvBuildType'");
    unbinder.tvBuildTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_decoration, "field 'tvDecoration' and method 'onViewClicked'");
    target.tvDecoration = (TextView) finder.castView(view, R.id.tv_decoration, "field 'tvDecoration'");
    unbinder.tvDecorationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_house_owner, "field 'tvHouseOwner' and method 'onViewClicked'");
    target.tvHouseOwner = (TextView) finder.castView(view, R.id.tv_house_owner, "field 'tvHouseOwner'");
    unbinder.tvHouseOwnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_build_year, "field 'tvBuildYear' and method 'onViewClicked'");
    target.tvBuildYear = (TextView) finder.castView(view, R.id.tv_build_year, "field 'tvBuildYear'");
    unbinder.tvBuildYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_deal_year, "field 'tvDealYear' and method 'onViewClicked'");
    target.tvDealYear = (TextView) finder.castView(view, R.id.tv_deal_year, "field 'tvDealYear'");
    unbinder.tvDealYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_elevator, "field 'tvElevator' and method 'onViewClicked'");
    target.tvElevator = (TextView) finder.castView(view, R.id.tv_elevator, "field 'tvElevator'");
    unbinder.tvElevatorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_toward, "field 'tvToward' and method 'onViewClicked'");
    target.tvToward = (TextView) finder.castView(view, R.id.tv_toward, "field 'tvToward'");
    unbinder.tvTowardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_transaction_label, "field 'tvTransactionLabel' and method 'onViewClicked'");
    target.tvTransactionLabel = (TextView) finder.castView(view, R.id.tv_transaction_label, "field 'tvTransactionLabel'");
    unbinder.tvTransactionLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_disk, "field 'tvDisk' and method 'onViewClicked'");
    target.tvDisk = (TextView) finder.castView(view, R.id.tv_disk, "field 'tvDisk'");
    unbinder.tvDiskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_level, "field 'tvLevel' and method 'onViewClicked'");
    target.tvLevel = (TextView) finder.castView(view, R.id.tv_level, "field 'tvLevel'");
    unbinder.tvLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_look_house, "field 'tvLookHouse' and method 'onViewClicked'");
    target.tvLookHouse = (TextView) finder.castView(view, R.id.tv_look_house, "field 'tvLookHouse'");
    unbinder.tvLookHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_present_situation, "field 'tvPresentSituation' and method 'onViewClicked'");
    target.tvPresentSituation = (TextView) finder.castView(view, R.id.tv_present_situation, "field 'tvPresentSituation'");
    unbinder.tvPresentSituationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_vacate_date, "field 'tvVacateDate' and method 'onViewClicked'");
    target.tvVacateDate = (TextView) finder.castView(view, R.id.tv_vacate_date, "field 'tvVacateDate'");
    unbinder.tvVacateDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Progress label and bar are plain fields that the activity updates as the form fills up.
    target.mTvProgress = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_progress, "field 'mTvProgress'"), R.id.tv_progress, "field 'mTvProgress'");
    target.mProgressbar = (ProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.progressbar, "field 'mProgressbar'"), R.id.progressbar, "field 'mProgressbar'");
    // Underground area, garden area and parking count inputs, each paired with a unit label bound
    // just after them.
    target.etUndergroundArea = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_underground_area, "field 'etUndergroundArea'"), R.id.et_underground_area, "field 'etUndergroundArea'");
    target.etGardenArea = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_garden_area, "field 'etGardenArea'"), R.id.et_garden_area, "field 'etGardenArea'");
    target.etNumParking = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_num_parking, "field 'etNumParking'"), R.id.et_num_parking, "field 'etNumParking'");
    target.tvUndergroundAreaUnit = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_underground_area_unit, "field 'tvUndergroundAreaUnit'"), R.id.tv_underground_area_unit, "field 'tvUndergroundAreaUnit'");
    target.tvGardenAreaUnit = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_garden_area_unit, "field 'tvGardenAreaUnit'"), R.id.tv_garden_area_unit, "field 'tvGardenAreaUnit'");
    target.tvNumParkingUnit = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_num_parking_unit, "field 'tvNumParkingUnit'"), R.id.tv_num_parking_unit, "field 'tvNumParkingUnit'");
    view = (View) finder.findRequiredView(source, R.id.tv_underground_lighting, "field 'tvUndergroundLighting' and method 'onViewClicked'");
    target.tvUndergroundLighting = (TextView) finder.castView(view, R.id.tv_underground_lighting, "field 'tvUndergroundLighting'");
    unbinder.tvUndergroundLightingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_hall_structure, "field 'tvHallStructure' and method 'onViewClicked'");
    target.tvHallStructure = (TextView) finder.castView(view, R.id.tv_hall_structure, "field 'tvHallStructure'");
    unbinder.tvHallStructureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These last four views have no field on the target; the unbinder slot is the only reference
    // kept, which is what lets unbind detach their listeners.
    view = (View) finder.findRequiredView(source, R.id.tv_public_store_btn, "method 'onViewClicked'");
    unbinder.tvPublicStoreBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_pending_collect_btn, "method 'onViewClicked'");
    unbinder.tvPendingCollectBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_save_btn, "method 'onViewClicked'");
    unbinder.tvSaveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_left is the header back control; the activity handles its click the same way as the
    // hardware back key.
    view = (View) finder.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    unbinder.ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The caller keeps this object and calls unbind on it when the bindings should be released.
    return unbinder;
  }

  /**
   * Overridable factory so a subclass binder can return its own InnerUnbinder subtype with extra
   * slots.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Simplifies the development of {@code Unbinder} implementations.
   */
  protected static class InnerUnbinder<T extends com.obnoria.ui.activity_new.add.AddVillaTwoActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind finishes; null means the bindings were already
     * cleared.
     */
    private T target;

    /**
     * Each slot below holds a view that received a click listener in bind; bind fills it before
     * attaching that listener.
     */
    View ivChooseHuxingDiagramBtnView;

    View ivDeleteBtnView;

    View ivVrAddBtnView;

    View ivDeleteVrBtnView;

    View ivVideoAddBtnView;

    View tvXqmcView;

    View etLocationView;

    View tvFacilitiesView;

    View tvHouseTypeView;

    View tvFloorView;

    View tvLadderHouseholdView;

    View tvBuildTypeView;

    View tvDecorationView;

    View tvHouseOwnerView;

    View tvBuildYearView;

    View tvDealYearView;

    View tvElevatorView;

    View tvTowardView;

    View tvTransactionLabelView;

    View tvDiskView;

    View tvLevelView;

    View tvLookHouseView;

    View tvPresentSituationView;

    View tvVacateDateView;

    View tvUndergroundLightingView;

    View tvHallStructureView;

    /**
     * The slots from here on cover views that were bound only for their clicks.
     */
    View tvPublicStoreBtnView;

    View tvPendingCollectBtnView;

    View tvSaveBtnView;

    View ivLeftView;

    /**
     * Built only by createUnbinder, with the same target that bind then fills.
     */
    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call lands here and throws rather than touching the views again.
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
      // Fields are cleared while the reference is still held, so an override of unbind(T) receives
      // the live target.
      unbind(this.target);
      // Cleared last, so any later call fails at the check above.
      this.target = null;
    }

    /**
     * Walks the bindings in the same order as bind: for a clickable view it removes the listener
     * from the stored view, then nulls the target field. Every slot must be filled, which holds
     * whenever this unbinder came back from bind.
     */
    protected void unbind(T target) {
      // The picture list had no listener, so only its field is cleared.
      target.mRecyclerViewPic = null;
      ivChooseHuxingDiagramBtnView.setOnClickListener(null);
      target.mIvChooseHuxingDiagramBtn = null;
      ivDeleteBtnView.setOnClickListener(null);
      target.mIvDeleteBtn = null;
      ivVrAddBtnView.setOnClickListener(null);
      target.mIvVrAddBtn = null;
      ivDeleteVrBtnView.setOnClickListener(null);
      target.mIvDeleteVrBtn = null;
      ivVideoAddBtnView.setOnClickListener(null);
      target.mIvVideoAddBtn = null;
      // No listener to clear here, since this binder never set one on the video delete button.
      target.mIvDeleteVedioBtn = null;
      tvXqmcView.setOnClickListener(null);
      target.mTvNameBtn = null;
      etLocationView.setOnClickListener(null);
      target.etLocation = null;
      // Plain inputs and unit labels had no listeners and are just nulled.
      target.etArea = null;
      target.tvAreaUnit = null;
      target.etTotalPrice = null;
      target.tvPriceUnit = null;
      target.etLowPrice = null;
      target.tvPriceLowUnit = null;
      target.etHouseTitle = null;
      target.etOwnSay = null;
      target.etCoreSellingPoint = null;
      target.etHouseTypeSay = null;
      target.etTrafficTrip = null;
      tvFacilitiesView.setOnClickListener(null);
      target.tvFacilities = null;
      tvHouseTypeView.setOnClickListener(null);
      target.tvHouseType = null;
      tvFloorView.setOnClickListener(null);
      target.tvFloor = null;
      tvLadderHouseholdView.setOnClickListener(null);
      target.tvLadder = null;
      tvBuildTypeView.setOnClickListener(null);
      target.tvBuildType = null;
      tvDecorationView.setOnClickListener(null);
      target.tvDecoration = null;
      tvHouseOwnerView.setOnClickListener(null);
      target.tvHouseOwner = null;
      tvBuildYearView.setOnClickListener(null);
      target.tvBuildYear = null;
      tvDealYearView.setOnClickListener(null);
      target.tvDealYear = null;
      tvElevatorView.setOnClickListener(null);
      target.tvElevator = null;
      tvTowardView.setOnClickListener(null);
      target.tvToward = null;
      tvTransactionLabelView.setOnClickListener(null);
      target.tvTransactionLabel = null;
      tvDiskView.setOnClickListener(null);
      target.tvDisk = null;
      tvLevelView.setOnClickListener(null);
      target.tvLevel = null;
      tvLookHouseView.setOnClickListener(null);
      target.tvLookHouse = null;
      tvPresentSituationView.setOnClickListener(null);
      target.tvPresentSituation = null;
      tvVacateDateView.setOnClickListener(null);
      target.tvVacateDate = null;
      target.mTvProgress = null;
      target.mProgressbar = null;
      target.etUndergroundArea = null;
      target.etGardenArea = null;
      target.etNumParking = null;
      target.tvUndergroundAreaUnit = null;
      target.tvGardenAreaUnit = null;
      target.tvNumParkingUnit = null;
      tvUndergroundLightingView.setOnClickListener(null);
      target.tvUndergroundLighting = null;
      tvHallStructureView.setOnClickListener(null);
      target.tvHallStructure = null;
      // These four views have no target field, so only their listeners are removed.
      tvPublicStoreBtnView.setOnClickListener(null);
      tvPendingCollectBtnView.setOnClickListener(null);
      tvSaveBtnView.setOnClickListener(null);
      ivLeftView.setOnClickListener(null);
    }
  }
}
