/*
 * Binds the views of AddHouseTwoActivity's layout into the activity's fields and sends taps on the
 * clickable ones to its single onViewClicked handler. bind looks up each required view by id in
 * the source, casts it into the matching activity field, and for clickable views attaches a
 * debouncing click listener and records the view in an InnerUnbinder. The caller keeps the
 * returned unbinder; its unbind() removes those listeners and nulls the fields, and it may run
 * only once. createUnbinder is the hook where a subclass can supply its own InnerUnbinder.
 */
package com.obnoria.ui.activity_new.add;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;

/**
 * The type parameter lets the same binder fill the fields of AddHouseTwoActivity or of any
 * subclass of it.
 */
public class AddHouseTwoActivity$$ViewBinder<T extends com.obnoria.ui.activity_new.add.AddHouseTwoActivity> implements ViewBinder<T> {
  /**
   * The unbinder is created before any lookup so each clickable view can be stored in it as soon
   * as it is found. A view missing from the layout makes findRequiredView fail, and the
   * description string (field and/or method) names what was being bound.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Views bound only as fields, like these two, get no listener and are not stored in the
    // unbinder, since unbind just nulls the field.
    target.mScrollView = finder.castView(finder.findRequiredView(source, R.id.scroll_view, "field 'mScrollView'"), R.id.scroll_view, "field 'mScrollView'");
    target.mRecyclerViewPic = finder.castView(finder.findRequiredView(source, R.id.recycler_view_pic, "field 'mRecyclerViewPic'"), R.id.recycler_view_pic, "field 'mRecyclerViewPic'");
    // One local variable is reused for every clickable view. Each view is handed to the unbinder
    // before the next lookup overwrites the variable.
    View view;
    // The description names both the field and the method because this view serves both, so a
    // missing id reports everything that depended on it.
    view = finder.findRequiredView(source, R.id.iv_choose_huxing_diagram_btn, "field 'mIvChooseHuxingDiagramBtn' and method 'onViewClicked'");
    target.mIvChooseHuxingDiagramBtn = finder.castView(view, R.id.iv_choose_huxing_diagram_btn, "field 'mIvChooseHuxingDiagramBtn'");
    // The unbinder keeps its own reference because unbind clears the listener on the view itself,
    // while the activity field is nulled separately.
    unbinder.ivChooseHuxingDiagramBtnView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, so a double
    // tap does not fire onViewClicked twice for one gesture.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same onViewClicked, which tells the views apart by id. A
        // new clickable view in the layout therefore also needs a case there.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_delete_btn, "field 'mIvDeleteBtn' and method 'onViewClicked'");
    target.mIvDeleteBtn = finder.castView(view, R.id.iv_delete_btn, "field 'mIvDeleteBtn'");
    unbinder.ivDeleteBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_vr_add_btn, "field 'mIvVrAddBtn' and method 'onViewClicked'");
    target.mIvVrAddBtn = finder.castView(view, R.id.iv_vr_add_btn, "field 'mIvVrAddBtn'");
    unbinder.ivVrAddBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_delete_vr_btn, "field 'mIvDeleteVrBtn' and method 'onViewClicked'");
    target.mIvDeleteVrBtn = finder.castView(view, R.id.iv_delete_vr_btn, "field 'mIvDeleteVrBtn'");
    unbinder.ivDeleteVrBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_video_add_btn, "field 'mIvVideoAddBtn' and method 'onViewClicked'");
    target.mIvVideoAddBtn = finder.castView(view, R.id.iv_video_add_btn, "field 'mIvVideoAddBtn'");
    unbinder.ivVideoAddBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_delete_vedio_btn, "field 'mIvDeleteVedioBtn' and method 'onViewClicked'");
    target.mIvDeleteVedioBtn = finder.castView(view, R.id.iv_delete_vedio_btn, "field 'mIvDeleteVedioBtn'");
    unbinder.ivDeleteVedioBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name mTvNameBtn differs from its id tv_xqmc. The unbinder field follows the id, so
    // keep both names in mind when renaming.
    view = finder.findRequiredView(source, R.id.tv_xqmc, "field 'mTvNameBtn' and method 'onViewClicked'");
    target.mTvNameBtn = finder.castView(view, R.id.tv_xqmc, "field 'mTvNameBtn'");
    unbinder.tvXqmcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // et_location is bound as a plain TextView field with a click listener, so tapping it opens a
    // picker instead of taking typed input.
    view = finder.findRequiredView(source, R.id.et_location, "field 'etLocation' and method 'onViewClicked'");
    target.etLocation = finder.castView(view, R.id.et_location, "field 'etLocation'");
    unbinder.etLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The text inputs and unit labels from here down to etTrafficTrip get no listeners. The
    // activity attaches its own text watchers to them after binding.
    target.etArea = finder.castView(finder.findRequiredView(source, R.id.et_area, "field 'etArea'"), R.id.et_area, "field 'etArea'");
    target.tvAreaUnit = finder.castView(finder.findRequiredView(source, R.id.tv_area_unit, "field 'tvAreaUnit'"), R.id.tv_area_unit, "field 'tvAreaUnit'");
    target.etTotalPrice = finder.castView(finder.findRequiredView(source, R.id.et_total_price, "field 'etTotalPrice'"), R.id.et_total_price, "field 'etTotalPrice'");
    target.tvPriceUnit = finder.castView(finder.findRequiredView(source, R.id.tv_price_unit, "field 'tvPriceUnit'"), R.id.tv_price_unit, "field 'tvPriceUnit'");
    target.etLowPrice = finder.castView(finder.findRequiredView(source, R.id.et_low_price, "field 'etLowPrice'"), R.id.et_low_price, "field 'etLowPrice'");
    target.tvPriceLowUnit = finder.castView(finder.findRequiredView(source, R.id.tv_price_low_unit, "field 'tvPriceLowUnit'"), R.id.tv_price_low_unit, "field 'tvPriceLowUnit'");
    target.etHouseTitle = finder.castView(finder.findRequiredView(source, R.id.et_house_title, "field 'etHouseTitle'"), R.id.et_house_title, "field 'etHouseTitle'");
    target.etOwnSay = finder.castView(finder.findRequiredView(source, R.id.et_own_say, "field 'etOwnSay'"), R.id.et_own_say, "field 'etOwnSay'");
    target.etCoreSellingPoint = finder.castView(finder.findRequiredView(source, R.id.et_core_selling_point, "field 'etCoreSellingPoint'"), R.id.et_core_selling_point, "field 'etCoreSellingPoint'");
    target.etHouseTypeSay = finder.castView(finder.findRequiredView(source, R.id.et_house_type_say, "field 'etHouseTypeSay'"), R.id.et_house_type_say, "field 'etHouseTypeSay'");
    target.etTrafficTrip = finder.castView(finder.findRequiredView(source, R.id.et_traffic_trip, "field 'etTrafficTrip'"), R.id.et_traffic_trip, "field 'etTrafficTrip'");
    view = finder.findRequiredView(source, R.id.tv_facilities, "field 'tvFacilities' and method 'onViewClicked'");
    target.tvFacilities = finder.castView(view, R.id.tv_facilities, "field 'tvFacilities'");
    unbinder.tvFacilitiesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_house_type, "field 'tvHouseType' and method 'onViewClicked'");
    target.tvHouseType = finder.castView(view, R.id.tv_house_type, "field 'tvHouseType'");
    unbinder.tvHouseTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_floor, "field 'tvFloor' and method 'onViewClicked'");
    target.tvFloor = finder.castView(view, R.id.tv_floor, "field 'tvFloor'");
    unbinder.tvFloorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_ladder_household, "field 'tvLadder' and method 'onViewClicked'");
    target.tvLadder = finder.castView(view, R.id.tv_ladder_household, "field 'tvLadder'");
    unbinder.tvLadderHouseholdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_build_type, "field 'tvBuildType' and method 'onViewClicked'");
    target.tvBuildType = finder.castView(view, R.id.tv_build_type, "field 'tvBuildType'");
    unbinder.tvBuildTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_decoration, "field 'tvDecoration' and method 'onViewClicked'");
    target.tvDecoration = finder.castView(view, R.id.tv_decoration, "field 'tvDecoration'");
    unbinder.tvDecorationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_house_owner, "field 'tvHouseOwner' and method 'onViewClicked'");
    target.tvHouseOwner = finder.castView(view, R.id.tv_house_owner, "field 'tvHouseOwner'");
    unbinder.tvHouseOwnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_build_year, "field 'tvBuildYear' and method 'onViewClicked'");
    target.tvBuildYear = finder.castView(view, R.id.tv_build_year, "field 'tvBuildYear'");
    unbinder.tvBuildYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_deal_year, "field 'tvDealYear' and method 'onViewClicked'");
    target.tvDealYear = finder.castView(view, R.id.tv_deal_year, "field 'tvDealYear'");
    unbinder.tvDealYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_elevator, "field 'tvElevator' and method 'onViewClicked'");
    target.tvElevator = finder.castView(view, R.id.tv_elevator, "field 'tvElevator'");
    unbinder.tvElevatorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_toward, "field 'tvToward' and method 'onViewClicked'");
    target.tvToward = finder.castView(view, R.id.tv_toward, "field 'tvToward'");
    unbinder.tvTowardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_transaction_label, "field 'tvTransactionLabel' and method 'onViewClicked'");
    target.tvTransactionLabel = finder.castView(view, R.id.tv_transaction_label, "field 'tvTransactionLabel'");
    unbinder.tvTransactionLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_disk, "field 'tvDisk' and method 'onViewClicked'");
    target.tvDisk = finder.castView(view, R.id.tv_disk, "field 'tvDisk'");
    unbinder.tvDiskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_level, "field 'tvLevel' and method 'onViewClicked'");
    target.tvLevel = finder.castView(view, R.id.tv_level, "field 'tvLevel'");
    unbinder.tvLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_look_house, "field 'tvLookHouse' and method 'onViewClicked'");
    target.tvLookHouse = finder.castView(view, R.id.tv_look_house, "field 'tvLookHouse'");
    unbinder.tvLookHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_present_situation, "field 'tvPresentSituation' and method 'onViewClicked'");
    target.tvPresentSituation = finder.castView(view, R.id.tv_present_situation, "field 'tvPresentSituation'");
    unbinder.tvPresentSituationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_vacate_date, "field 'tvVacateDate' and method 'onViewClicked'");
    target.tvVacateDate = finder.castView(view, R.id.tv_vacate_date, "field 'tvVacateDate'");
    unbinder.tvVacateDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The progress text and bar are only bound here. The activity passes them to the inherited
    // progress helpers after binding.
    target.mTvProgress = finder.castView(finder.findRequiredView(source, R.id.tv_progress, "field 'mTvProgress'"), R.id.tv_progress, "field 'mTvProgress'");
    target.mProgressbar = finder.castView(finder.findRequiredView(source, R.id.progressbar, "field 'mProgressbar'"), R.id.progressbar, "field 'mProgressbar'");
    // The last four views (publish, wait-collect, save, back) get a listener but no activity
    // field. The unbinder holds the only reference that lets unbind remove their listeners.
    view = finder.findRequiredView(source, R.id.tv_public_store_btn, "method 'onViewClicked'");
    unbinder.tvPublicStoreBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pending_collect_btn, "method 'onViewClicked'");
    unbinder.tvPendingCollectBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_save_btn, "method 'onViewClicked'");
    unbinder.tvSaveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    unbinder.ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The caller must keep this unbinder to release the bindings later. Dropping it leaves the
    // listeners attached for the life of the views.
    return unbinder;
  }

  /**
   * This is an overridable factory, so a subclass of the binder can return an InnerUnbinder
   * subclass with extra cleanup in unbind(T).
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target together with every view that got a click listener, so unbind can detach
   * those listeners without looking the views up again.
   */
  protected static class InnerUnbinder<T extends com.obnoria.ui.activity_new.add.AddHouseTwoActivity> implements Unbinder {
    /**
     * A non-null target means the bindings are live. It is set to null after unbinding so that a
     * second unbind is detected.
     */
    private T target;

    /**
     * Each field from here to ivLeftView holds one clickable view stored in bind, named after the
     * view id rather than after the activity field.
     */
    View ivChooseHuxingDiagramBtnView;

    View ivDeleteBtnView;

    View ivVrAddBtnView;

    View ivDeleteVrBtnView;

    View ivVideoAddBtnView;

    View ivDeleteVedioBtnView;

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

    View tvPublicStoreBtnView;

    View tvPendingCollectBtnView;

    View tvSaveBtnView;

    View ivLeftView;

    /**
     * The protected constructor is reached only through createUnbinder or a subclass.
     */
    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Being final, this keeps the once-only rule for every subclass, which can change only
     * unbind(T).
     */
    @Override
    public final void unbind() {
      // A second unbind throws instead of quietly running again on views that are already
      // released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // unbind(T) runs before target is cleared, because it needs the target to null its fields.
      unbind(target);
      target = null;
    }

    /**
     * Clears each view's listener before nulling the matching activity field. Afterwards every
     * bound field of the activity is null, so any activity code that still touches them must not
     * run.
     */
    protected void unbind(T target) {
      target.mScrollView = null;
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
      ivDeleteVedioBtnView.setOnClickListener(null);
      target.mIvDeleteVedioBtn = null;
      tvXqmcView.setOnClickListener(null);
      target.mTvNameBtn = null;
      etLocationView.setOnClickListener(null);
      target.etLocation = null;
      // These input and label fields had no listener in bind, so only the field is nulled.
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
      // These four views never had an activity field, so only their listeners are removed.
      tvPublicStoreBtnView.setOnClickListener(null);
      tvPendingCollectBtnView.setOnClickListener(null);
      tvSaveBtnView.setOnClickListener(null);
      ivLeftView.setOnClickListener(null);
    }
  }
}
