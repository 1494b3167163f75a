/*
 * Connects the activity's layout to its view fields and click handling. bind looks up each view by
 * resource id in the given source and casts it into the matching field of the target. For
 * clickable views it also attaches a listener that forwards the click to the target's single
 * onViewClicked(View) method. The returned InnerUnbinder keeps every view that got a listener, so
 * that a later unbind can detach those listeners and null the target's view fields. bind needs an
 * inflated layout, and each unbinder can clear its bindings only once.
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
 * The fields are assigned directly on the target. That works because the activity declares them
 * without an access modifier and this class is in the same package. The type bound lets the same
 * lookups fill those fields on any subclass of AddGarageTwoActivity.
 */
public class AddGarageTwoActivity$$ViewBinder<T extends AddGarageTwoActivity> implements ViewBinder<T> {
  /**
   * Views are looked up in one pass. findRequiredView throws if an id is absent from the source,
   * and castView throws if a view's type does not match its field. So bind either fills every view
   * or stops at the first bad one, with the earlier fields already set. The quoted description
   * strings are used only in those error messages.
   */
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be recorded on it as
    // soon as its listener is attached. Going through createUnbinder lets a subclass supply its
    // own InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mRecyclerViewPic = finder.castView(finder.<View>findRequiredView(source, R.id.recycler_view_pic, "field 'mRecyclerViewPic'"), R.id.recycler_view_pic, "field 'mRecyclerViewPic'");
    // Reused for every clickable view, because the found view serves three uses: the target field,
    // the unbinder record and the listener owner.
    View view;
    // The message names both the field and the method, since this one view fills
    // mIvChooseHuxingDiagramBtn and also forwards clicks.
    view = finder.<View>findRequiredView(source, R.id.iv_choose_huxing_diagram_btn, "field 'mIvChooseHuxingDiagramBtn' and method 'onViewClicked'");
    target.mIvChooseHuxingDiagramBtn = finder.castView(view, R.id.iv_choose_huxing_diagram_btn, "field 'mIvChooseHuxingDiagramBtn'");
    unbinder.viewChooseHuxingDiagramBtn = view;
    // DebouncingOnClickListener passes one click through and ignores clicks that arrive before the
    // main thread re-enables clicking, so a fast double tap does not open two popups or start two
    // activities. Every listener passes the clicked view on, and onViewClicked tells them apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.<View>findRequiredView(source, R.id.iv_delete_btn, "field 'mIvDeleteBtn' and method 'onViewClicked'");
    target.mIvDeleteBtn = finder.castView(view, R.id.iv_delete_btn, "field 'mIvDeleteBtn'");
    unbinder.viewDeleteBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.<View>findRequiredView(source, R.id.iv_vr_add_btn, "field 'mIvVrAddBtn' and method 'onViewClicked'");
    target.mIvVrAddBtn = finder.castView(view, R.id.iv_vr_add_btn, "field 'mIvVrAddBtn'");
    unbinder.viewVrAddBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.<View>findRequiredView(source, R.id.iv_delete_vr_btn, "field 'mIvDeleteVrBtn' and method 'onViewClicked'");
    target.mIvDeleteVrBtn = finder.castView(view, R.id.iv_delete_vr_btn, "field 'mIvDeleteVrBtn'");
    unbinder.viewDeleteVrBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.<View>findRequiredView(source, R.id.iv_video_add_btn, "field 'mIvVideoAddBtn' and method 'onViewClicked'");
    target.mIvVideoAddBtn = finder.castView(view, R.id.iv_video_add_btn, "field 'mIvVideoAddBtn'");
    unbinder.viewVideoAddBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.<View>findRequiredView(source, R.id.iv_delete_vedio_btn, "field 'mIvDeleteVedioBtn' and method 'onViewClicked'");
    target.mIvDeleteVedioBtn = finder.castView(view, R.id.iv_delete_vedio_btn, "field 'mIvDeleteVedioBtn'");
    unbinder.viewDeleteVedioBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id tv_xqmc fills the field mTvNameBtn, so searching for either name alone will not find
    // the other.
    view = finder.<View>findRequiredView(source, R.id.tv_xqmc, "field 'mTvNameBtn' and method 'onViewClicked'");
    target.mTvNameBtn = finder.castView(view, R.id.tv_xqmc, "field 'mTvNameBtn'");
    unbinder.viewXqmc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The input boxes and unit labels from here to etTrafficTrip have no click handling. Each is
    // found and cast in one expression and is never stored on the unbinder, so unbind only nulls
    // their fields.
    target.etLocation = finder.castView(finder.<View>findRequiredView(source, R.id.et_location, "field 'etLocation'"), R.id.et_location, "field 'etLocation'");
    target.tvLocationUnit = finder.castView(finder.<View>findRequiredView(source, R.id.tv_location_unit, "field 'tvLocationUnit'"), R.id.tv_location_unit, "field 'tvLocationUnit'");
    target.etArea = finder.castView(finder.<View>findRequiredView(source, R.id.et_area, "field 'etArea'"), R.id.et_area, "field 'etArea'");
    target.tvAreaUnit = finder.castView(finder.<View>findRequiredView(source, R.id.tv_area_unit, "field 'tvAreaUnit'"), R.id.tv_area_unit, "field 'tvAreaUnit'");
    target.etTotalPrice = finder.castView(finder.<View>findRequiredView(source, R.id.et_total_price, "field 'etTotalPrice'"), R.id.et_total_price, "field 'etTotalPrice'");
    target.tvPriceUnit = finder.castView(finder.<View>findRequiredView(source, R.id.tv_price_unit, "field 'tvPriceUnit'"), R.id.tv_price_unit, "field 'tvPriceUnit'");
    target.etLowPrice = finder.castView(finder.<View>findRequiredView(source, R.id.et_low_price, "field 'etLowPrice'"), R.id.et_low_price, "field 'etLowPrice'");
    target.tvPriceLowUnit = finder.castView(finder.<View>findRequiredView(source, R.id.tv_price_low_unit, "field 'tvPriceLowUnit'"), R.id.tv_price_low_unit, "field 'tvPriceLowUnit'");
    target.etHouseTitle = finder.castView(finder.<View>findRequiredView(source, R.id.et_house_title, "field 'etHouseTitle'"), R.id.et_house_title, "field 'etHouseTitle'");
    target.etOwnSay = finder.castView(finder.<View>findRequiredView(source, R.id.et_own_say, "field 'etOwnSay'"), R.id.et_own_say, "field 'etOwnSay'");
    target.etCoreSellingPoint = finder.castView(finder.<View>findRequiredView(source, R.id.et_core_selling_point, "field 'etCoreSellingPoint'"), R.id.et_core_selling_point, "field 'etCoreSellingPoint'");
    target.etHouseTypeSay = finder.castView(finder.<View>findRequiredView(source, R.id.et_house_type_say, "field 'etHouseTypeSay'"), R.id.et_house_type_say, "field 'etHouseTypeSay'");
    target.etTrafficTrip = finder.castView(finder.<View>findRequiredView(source, R.id.et_traffic_trip, "field 'etTrafficTrip'"), R.id.et_traffic_trip, "field 'etTrafficTrip'");
    // The selector text views below follow the same pattern as the image buttons above. Each click
    // reaches the same onViewClicked switch, which opens the matching choice popup.
    view = finder.<View>findRequiredView(source, R.id.tv_facilities, "field 'tvFacilities' and method 'onViewClicked'");
    target.tvFacilities = finder.castView(view, R.id.tv_facilities, "field 'tvFacilities'");
    unbinder.viewFacilities = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.<View>findRequiredView(source, R.id.tv_house_type, "field 'tvHouseType' and method 'onViewClicked'");
    target.tvHouseType = finder.castView(view, R.id.tv_house_type, "field 'tvHouseType'");
    unbinder.viewHouseType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.<View>findRequiredView(source, R.id.tv_floor, "field 'tvFloor' and method 'onViewClicked'");
    target.tvFloor = finder.castView(view, R.id.tv_floor, "field 'tvFloor'");
    unbinder.viewFloor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.<View>findRequiredView(source, R.id.tv_ladder_household, "field 'tvLadder' and method 'onViewClicked'");
    target.tvLadder = finder.castView(view, R.id.tv_ladder_household, "field 'tvLadder'");
    unbinder.viewLadderHousehold = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.<View>findRequiredView(source, R.id.tv_build_type, "field 'tvBuildType' and method 'onViewClicked'");
    target.tvBuildType = finder.castView(view, R.id.tv_build_type, "field 'tvBuildType'");
    unbinder.viewBuildType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.<View>findRequiredView(source, R.id.tv_decoration, "field 'tvDecoration' and method 'onViewClicked'");
    target.tvDecoration = finder.castView(view, R.id.tv_decoration, "field 'tvDecoration'");
    unbinder.viewDecoration = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.<View>findRequiredView(source, R.id.tv_house_owner, "field 'tvHouseOwner' and method 'onViewClicked'");
    target.tvHouseOwner = finder.castView(view, R.id.tv_house_owner, "field 'tvHouseOwner'");
    unbinder.viewHouseOwner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.<View>findRequiredView(source, R.id.tv_build_year, "field 'tvBuildYear' and method 'onViewClicked'");
    target.tvBuildYear = finder.castView(view, R.id.tv_build_year, "field 'tvBuildYear'");
    unbinder.viewBuildYear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.<View>findRequiredView(source, R.id.tv_deal_year, "field 'tvDealYear' and method 'onViewClicked'");
    target.tvDealYear = finder.castView(view, R.id.tv_deal_year, "field 'tvDealYear'");
    unbinder.viewDealYear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.<View>findRequiredView(source, R.id.tv_elevator, "field 'tvElevator' and method 'onViewClicked'");
    target.tvElevator = finder.castView(view, R.id.tv_elevator, "field 'tvElevator'");
    unbinder.viewElevator = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.<View>findRequiredView(source, R.id.tv_toward, "field 'tvToward' and method 'onViewClicked'");
    target.tvToward = finder.castView(view, R.id.tv_toward, "field 'tvToward'");
    unbinder.viewToward = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.<View>findRequiredView(source, R.id.tv_transaction_label, "field 'tvTransactionLabel' and method 'onViewClicked'");
    target.tvTransactionLabel = finder.castView(view, R.id.tv_transaction_label, "field 'tvTransactionLabel'");
    unbinder.viewTransactionLabel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.<View>findRequiredView(source, R.id.tv_disk, "field 'tvDisk' and method 'onViewClicked'");
    target.tvDisk = finder.castView(view, R.id.tv_disk, "field 'tvDisk'");
    unbinder.viewDisk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.<View>findRequiredView(source, R.id.tv_level, "field 'tvLevel' and method 'onViewClicked'");
    target.tvLevel = finder.castView(view, R.id.tv_level, "field 'tvLevel'");
    unbinder.viewLevel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.<View>findRequiredView(source, R.id.tv_look_house, "field 'tvLookHouse' and method 'onViewClicked'");
    target.tvLookHouse = finder.castView(view, R.id.tv_look_house, "field 'tvLookHouse'");
    unbinder.viewLookHouse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.<View>findRequiredView(source, R.id.tv_present_situation, "field 'tvPresentSituation' and method 'onViewClicked'");
    target.tvPresentSituation = finder.castView(view, R.id.tv_present_situation, "field 'tvPresentSituation'");
    unbinder.viewPresentSituation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.<View>findRequiredView(source, R.id.tv_vacate_date, "field 'tvVacateDate' and method 'onViewClicked'");
    target.tvVacateDate = finder.castView(view, R.id.tv_vacate_date, "field 'tvVacateDate'");
    unbinder.viewVacateDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The progress text and bar are plain fields. The activity reads mProgressbar's progress later
    // as the completeness percentage it sends.
    target.mTvProgress = finder.castView(finder.<View>findRequiredView(source, R.id.tv_progress, "field 'mTvProgress'"), R.id.tv_progress, "field 'mTvProgress'");
    target.mProgressbar = finder.castView(finder.<View>findRequiredView(source, R.id.progressbar, "field 'mProgressbar'"), R.id.progressbar, "field 'mProgressbar'");
    target.etManagementFee = finder.castView(finder.<View>findRequiredView(source, R.id.et_management_fee, "field 'etManagementFee'"), R.id.et_management_fee, "field 'etManagementFee'");
    target.tvManagementFeeUnit = finder.castView(finder.<View>findRequiredView(source, R.id.tv_management_fee_unit, "field 'tvManagementFeeUnit'"), R.id.tv_management_fee_unit, "field 'tvManagementFeeUnit'");
    // These last four views only forward clicks and have no field on the target. The unbinder
    // field is the only reference kept to each of them, and without it their listeners could not
    // be removed in unbind.
    view = finder.<View>findRequiredView(source, R.id.tv_public_store_btn, "method 'onViewClicked'");
    unbinder.viewPublicStoreBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.<View>findRequiredView(source, R.id.tv_pending_collect_btn, "method 'onViewClicked'");
    unbinder.viewPendingCollectBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.<View>findRequiredView(source, R.id.tv_save_btn, "method 'onViewClicked'");
    unbinder.viewSaveBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.<View>findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    unbinder.viewLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The caller keeps this unbinder and calls unbind when the views should be released.
    return unbinder;
  }

  /**
   * Override point: a subclass can return its own InnerUnbinder subclass that clears extra
   * bindings in unbind(T).
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the target until unbind and one View for each clickable binding. The View fields have no
   * access modifier so that bind, in the enclosing class, can fill them directly.
   */
  protected static class InnerUnbinder<T extends AddGarageTwoActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind. A null value means the bindings were already
     * cleared.
     */
    private T target;

    View viewChooseHuxingDiagramBtn;

    View viewDeleteBtn;

    View viewVrAddBtn;

    View viewDeleteVrBtn;

    View viewVideoAddBtn;

    View viewDeleteVedioBtn;

    View viewXqmc;

    View viewFacilities;

    View viewHouseType;

    View viewFloor;

    View viewLadderHousehold;

    View viewBuildType;

    View viewDecoration;

    View viewHouseOwner;

    View viewBuildYear;

    View viewDealYear;

    View viewElevator;

    View viewToward;

    View viewTransactionLabel;

    View viewDisk;

    View viewLevel;

    View viewLookHouse;

    View viewPresentSituation;

    View viewVacateDate;

    View viewPublicStoreBtn;

    View viewPendingCollectBtn;

    View viewSaveBtn;

    View viewLeft;

    /**
     * Only stores the target; bind fills the view fields afterwards.
     */
    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Declared final so that the guard and the order of clearing cannot be skipped by a subclass.
     * Extra clearing belongs in an override of unbind(T).
     */
    @Override
    public final void unbind() {
      // A second call finds target null and throws IllegalStateException, so each unbinder clears
      // at most once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropped after clearing so the unbinder no longer keeps the activity reachable, and so any
      // further call trips the guard above.
      target = null;
    }

    /**
     * Walks the bindings in the same order as bind, removing each click listener before nulling
     * the matching field. Listeners are removed through the stored View rather than the target
     * field, because the four click-only views have no target field.
     */
    protected void unbind(T target) {
      target.mRecyclerViewPic = null;
      viewChooseHuxingDiagramBtn.setOnClickListener(null);
      target.mIvChooseHuxingDiagramBtn = null;
      viewDeleteBtn.setOnClickListener(null);
      target.mIvDeleteBtn = null;
      viewVrAddBtn.setOnClickListener(null);
      target.mIvVrAddBtn = null;
      viewDeleteVrBtn.setOnClickListener(null);
      target.mIvDeleteVrBtn = null;
      viewVideoAddBtn.setOnClickListener(null);
      target.mIvVideoAddBtn = null;
      viewDeleteVedioBtn.setOnClickListener(null);
      target.mIvDeleteVedioBtn = null;
      viewXqmc.setOnClickListener(null);
      target.mTvNameBtn = null;
      // Views that never had a listener only need their field nulled.
      target.etLocation = null;
      target.tvLocationUnit = null;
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
      viewFacilities.setOnClickListener(null);
      target.tvFacilities = null;
      viewHouseType.setOnClickListener(null);
      target.tvHouseType = null;
      viewFloor.setOnClickListener(null);
      target.tvFloor = null;
      viewLadderHousehold.setOnClickListener(null);
      target.tvLadder = null;
      viewBuildType.setOnClickListener(null);
      target.tvBuildType = null;
      viewDecoration.setOnClickListener(null);
      target.tvDecoration = null;
      viewHouseOwner.setOnClickListener(null);
      target.tvHouseOwner = null;
      viewBuildYear.setOnClickListener(null);
      target.tvBuildYear = null;
      viewDealYear.setOnClickListener(null);
      target.tvDealYear = null;
      viewElevator.setOnClickListener(null);
      target.tvElevator = null;
      viewToward.setOnClickListener(null);
      target.tvToward = null;
      viewTransactionLabel.setOnClickListener(null);
      target.tvTransactionLabel = null;
      viewDisk.setOnClickListener(null);
      target.tvDisk = null;
      viewLevel.setOnClickListener(null);
      target.tvLevel = null;
      viewLookHouse.setOnClickListener(null);
      target.tvLookHouse = null;
      viewPresentSituation.setOnClickListener(null);
      target.tvPresentSituation = null;
      viewVacateDate.setOnClickListener(null);
      target.tvVacateDate = null;
      target.mTvProgress = null;
      target.mProgressbar = null;
      target.etManagementFee = null;
      target.tvManagementFeeUnit = null;
      // The click-only views have no target field, so removing their listener is all their
      // teardown needs.
      viewPublicStoreBtn.setOnClickListener(null);
      viewPendingCollectBtn.setOnClickListener(null);
      viewSaveBtn.setOnClickListener(null);
      viewLeft.setOnClickListener(null);
    }
  }
}
