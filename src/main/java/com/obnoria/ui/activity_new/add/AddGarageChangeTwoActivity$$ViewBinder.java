/*
 * Wires the views of AddGarageChangeTwoActivity through ButterKnife: each layout id is looked up
 * in the supplied source, cast to the type of the matching activity field, and stored in that
 * field. Twenty-eight of those views also get a debounced click listener that routes every tap to
 * the activity's single onViewClicked(View) handler. The InnerUnbinder returned by bind keeps the
 * activity and each clickable view, so a later call to unbind can detach every listener and null
 * every field. Call bind before any bound field is read, and call unbind at most once per bind.
 */
package com.obnoria.ui.activity_new.add;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;

/**
 * The type parameter lets a subclass of AddGarageChangeTwoActivity reuse this binder, because
 * every field it writes is declared on AddGarageChangeTwoActivity.
 */
public class AddGarageChangeTwoActivity$$ViewBinder<T extends AddGarageChangeTwoActivity> implements ViewBinder<T> {
  /**
   * Binds every field in one pass and returns the Unbinder the caller must keep for teardown. If
   * any lookup or cast fails, the exception escapes partway through: fields assigned before that
   * point stay set, listeners already attached stay attached, and no Unbinder is returned to undo
   * them.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is built first because each clickable view is stored into it as soon as its
    // listener is attached, further down.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // One local is reused for every lookup; it only carries a view from findRequiredView to
    // castView and, for clickable views, into the unbinder.
    View view;
    // findRequiredView fails with an error that quotes the description string when the id is
    // absent from the source, so a layout missing any of these ids fails at bind time rather than
    // leaving a null field.
    view = finder.findRequiredView(source, R.id.scroll_view, "field 'mScrollView'");
    // castView infers the target type from the field being assigned and fails, again quoting the
    // description, if the view found under this id is of another class.
    target.mScrollView = finder.castView(view, R.id.scroll_view, "field 'mScrollView'");
    view = finder.findRequiredView(source, R.id.recycler_view_pic, "field 'mRecyclerViewPic'");
    target.mRecyclerViewPic = finder.castView(view, R.id.recycler_view_pic, "field 'mRecyclerViewPic'");
    // The description also names onViewClicked, so a lookup failure here reports both the field
    // and the click binding that depend on this id.
    view = finder.findRequiredView(source, R.id.iv_choose_huxing_diagram_btn, "field 'mIvChooseHuxingDiagramBtn' and method 'onViewClicked'");
    target.mIvChooseHuxingDiagramBtn = finder.castView(view, R.id.iv_choose_huxing_diagram_btn, "field 'mIvChooseHuxingDiagramBtn'");
    // The view is kept in the unbinder as well as in the activity field, so unbind can still reach
    // it to remove its listener in the same pass that clears the field.
    unbinder.ivChooseHuxingDiagramBtnView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending
    // re-enable on the main thread. That gate is shared by all such listeners, so two quick taps
    // on different bound views count as one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // Every clickable view forwards to the same onViewClicked(View), passing the tapped view,
        // so that method has to tell the sources apart, for example by view id. Renaming or
        // changing the signature of that handler breaks every listener here.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_delete_btn, "field 'mIvDeleteBtn' and method 'onViewClicked'");
    target.mIvDeleteBtn = finder.castView(view, R.id.iv_delete_btn, "field 'mIvDeleteBtn'");
    unbinder.ivDeleteBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_vr_add_btn, "field 'mIvVrAddBtn' and method 'onViewClicked'");
    target.mIvVrAddBtn = finder.castView(view, R.id.iv_vr_add_btn, "field 'mIvVrAddBtn'");
    unbinder.ivVrAddBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_delete_vr_btn, "field 'mIvDeleteVrBtn' and method 'onViewClicked'");
    target.mIvDeleteVrBtn = finder.castView(view, R.id.iv_delete_vr_btn, "field 'mIvDeleteVrBtn'");
    unbinder.ivDeleteVrBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_video_add_btn, "field 'mIvVideoAddBtn' and method 'onViewClicked'");
    target.mIvVideoAddBtn = finder.castView(view, R.id.iv_video_add_btn, "field 'mIvVideoAddBtn'");
    unbinder.ivVideoAddBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_delete_vedio_btn, "field 'mIvDeleteVedioBtn' and method 'onViewClicked'");
    target.mIvDeleteVedioBtn = finder.castView(view, R.id.iv_delete_vedio_btn, "field 'mIvDeleteVedioBtn'");
    unbinder.ivDeleteVedioBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout id tv_xqmc feeds the field mTvNameBtn. The id and the field name differ, so a
    // rename on either side has to keep this pairing.
    view = finder.findRequiredView(source, R.id.tv_xqmc, "field 'mTvNameBtn' and method 'onViewClicked'");
    target.mTvNameBtn = finder.castView(view, R.id.tv_xqmc, "field 'mTvNameBtn'");
    unbinder.tvNameBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Ids bound without a listener only fill the activity field. The unbinder keeps no reference
    // to them, and unbind just nulls the field.
    view = finder.findRequiredView(source, R.id.et_location, "field 'etLocation'");
    target.etLocation = finder.castView(view, R.id.et_location, "field 'etLocation'");
    view = finder.findRequiredView(source, R.id.tv_location_unit, "field 'tvLocationUnit'");
    target.tvLocationUnit = finder.castView(view, R.id.tv_location_unit, "field 'tvLocationUnit'");
    view = finder.findRequiredView(source, R.id.et_area, "field 'etArea'");
    target.etArea = finder.castView(view, R.id.et_area, "field 'etArea'");
    view = finder.findRequiredView(source, R.id.tv_area_unit, "field 'tvAreaUnit'");
    target.tvAreaUnit = finder.castView(view, R.id.tv_area_unit, "field 'tvAreaUnit'");
    view = finder.findRequiredView(source, R.id.et_total_price, "field 'etTotalPrice'");
    target.etTotalPrice = finder.castView(view, R.id.et_total_price, "field 'etTotalPrice'");
    view = finder.findRequiredView(source, R.id.tv_price_unit, "field 'tvPriceUnit'");
    target.tvPriceUnit = finder.castView(view, R.id.tv_price_unit, "field 'tvPriceUnit'");
    view = finder.findRequiredView(source, R.id.et_low_price, "field 'etLowPrice'");
    target.etLowPrice = finder.castView(view, R.id.et_low_price, "field 'etLowPrice'");
    view = finder.findRequiredView(source, R.id.tv_price_low_unit, "field 'tvPriceLowUnit'");
    target.tvPriceLowUnit = finder.castView(view, R.id.tv_price_low_unit, "field 'tvPriceLowUnit'");
    view = finder.findRequiredView(source, R.id.et_house_title, "field 'etHouseTitle'");
    target.etHouseTitle = finder.castView(view, R.id.et_house_title, "field 'etHouseTitle'");
    view = finder.findRequiredView(source, R.id.et_own_say, "field 'etOwnSay'");
    target.etOwnSay = finder.castView(view, R.id.et_own_say, "field 'etOwnSay'");
    view = finder.findRequiredView(source, R.id.et_core_selling_point, "field 'etCoreSellingPoint'");
    target.etCoreSellingPoint = finder.castView(view, R.id.et_core_selling_point, "field 'etCoreSellingPoint'");
    view = finder.findRequiredView(source, R.id.et_house_type_say, "field 'etHouseTypeSay'");
    target.etHouseTypeSay = finder.castView(view, R.id.et_house_type_say, "field 'etHouseTypeSay'");
    view = finder.findRequiredView(source, R.id.et_traffic_trip, "field 'etTrafficTrip'");
    target.etTrafficTrip = finder.castView(view, R.id.et_traffic_trip, "field 'etTrafficTrip'");
    // From here to tv_vacate_date, each text view is both a field and a click source. All of them
    // share the same onViewClicked and the same debounce gate as the image buttons above.
    view = finder.findRequiredView(source, R.id.tv_facilities, "field 'tvFacilities' and method 'onViewClicked'");
    target.tvFacilities = finder.castView(view, R.id.tv_facilities, "field 'tvFacilities'");
    unbinder.tvFacilitiesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_house_type, "field 'tvHouseType' and method 'onViewClicked'");
    target.tvHouseType = finder.castView(view, R.id.tv_house_type, "field 'tvHouseType'");
    unbinder.tvHouseTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_floor, "field 'tvFloor' and method 'onViewClicked'");
    target.tvFloor = finder.castView(view, R.id.tv_floor, "field 'tvFloor'");
    unbinder.tvFloorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_ladder_household, "field 'tvLadder' and method 'onViewClicked'");
    target.tvLadder = finder.castView(view, R.id.tv_ladder_household, "field 'tvLadder'");
    unbinder.tvLadderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_build_type, "field 'tvBuildType' and method 'onViewClicked'");
    target.tvBuildType = finder.castView(view, R.id.tv_build_type, "field 'tvBuildType'");
    unbinder.tvBuildTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_decoration, "field 'tvDecoration' and method 'onViewClicked'");
    target.tvDecoration = finder.castView(view, R.id.tv_decoration, "field 'tvDecoration'");
    unbinder.tvDecorationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_house_owner, "field 'tvHouseOwner' and method 'onViewClicked'");
    target.tvHouseOwner = finder.castView(view, R.id.tv_house_owner, "field 'tvHouseOwner'");
    unbinder.tvHouseOwnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_build_year, "field 'tvBuildYear' and method 'onViewClicked'");
    target.tvBuildYear = finder.castView(view, R.id.tv_build_year, "field 'tvBuildYear'");
    unbinder.tvBuildYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_deal_year, "field 'tvDealYear' and method 'onViewClicked'");
    target.tvDealYear = finder.castView(view, R.id.tv_deal_year, "field 'tvDealYear'");
    unbinder.tvDealYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_elevator, "field 'tvElevator' and method 'onViewClicked'");
    target.tvElevator = finder.castView(view, R.id.tv_elevator, "field 'tvElevator'");
    unbinder.tvElevatorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_toward, "field 'tvToward' and method 'onViewClicked'");
    target.tvToward = finder.castView(view, R.id.tv_toward, "field 'tvToward'");
    unbinder.tvTowardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_transaction_label, "field 'tvTransactionLabel' and method 'onViewClicked'");
    target.tvTransactionLabel = finder.castView(view, R.id.tv_transaction_label, "field 'tvTransactionLabel'");
    unbinder.tvTransactionLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_disk, "field 'tvDisk' and method 'onViewClicked'");
    target.tvDisk = finder.castView(view, R.id.tv_disk, "field 'tvDisk'");
    unbinder.tvDiskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_level, "field 'tvLevel' and method 'onViewClicked'");
    target.tvLevel = finder.castView(view, R.id.tv_level, "field 'tvLevel'");
    unbinder.tvLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_look_house, "field 'tvLookHouse' and method 'onViewClicked'");
    target.tvLookHouse = finder.castView(view, R.id.tv_look_house, "field 'tvLookHouse'");
    unbinder.tvLookHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_present_situation, "field 'tvPresentSituation' and method 'onViewClicked'");
    target.tvPresentSituation = finder.castView(view, R.id.tv_present_situation, "field 'tvPresentSituation'");
    unbinder.tvPresentSituationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_vacate_date, "field 'tvVacateDate' and method 'onViewClicked'");
    target.tvVacateDate = finder.castView(view, R.id.tv_vacate_date, "field 'tvVacateDate'");
    unbinder.tvVacateDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three bottom buttons (public store, pending collect, save) are bound the same way as the
    // selectors, so their taps also arrive at onViewClicked.
    view = finder.findRequiredView(source, R.id.tv_public_store_btn, "field 'mTvPublicStoreBtn' and method 'onViewClicked'");
    target.mTvPublicStoreBtn = finder.castView(view, R.id.tv_public_store_btn, "field 'mTvPublicStoreBtn'");
    unbinder.tvPublicStoreBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pending_collect_btn, "field 'mTvPendingCollectBtn' and method 'onViewClicked'");
    target.mTvPendingCollectBtn = finder.castView(view, R.id.tv_pending_collect_btn, "field 'mTvPendingCollectBtn'");
    unbinder.tvPendingCollectBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_save_btn, "field 'mTvSaveBtn' and method 'onViewClicked'");
    target.mTvSaveBtn = finder.castView(view, R.id.tv_save_btn, "field 'mTvSaveBtn'");
    unbinder.tvSaveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id iv_left is stored in the field tvLeft and tracked in the unbinder as ivLeftView. Both
    // names must stay tied to this one id.
    view = finder.findRequiredView(source, R.id.iv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = finder.castView(view, R.id.iv_left, "field 'tvLeft'");
    unbinder.ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // The id tv_progress fills the field tvNum. This field and the three after it carry no
    // listener.
    view = finder.findRequiredView(source, R.id.tv_progress, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_progress, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.et_management_fee, "field 'etManagementFee'");
    target.etManagementFee = finder.castView(view, R.id.et_management_fee, "field 'etManagementFee'");
    view = finder.findRequiredView(source, R.id.tv_management_fee_unit, "field 'tvManagementFeeUnit'");
    target.tvManagementFeeUnit = finder.castView(view, R.id.tv_management_fee_unit, "field 'tvManagementFeeUnit'");
    // The caller owns this unbinder and must keep it until teardown; losing it leaves the
    // listeners and fields in place until the views themselves are released.
    return unbinder;
  }

  /**
   * Subclasses can override this to return an InnerUnbinder subclass that clears additional fields
   * in its unbind(T) override.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the activity and the 28 clickable views for the lifetime of a binding. Field access is
   * package-level, so the binder above fills them directly without setters.
   */
  protected static class InnerUnbinder<T extends AddGarageChangeTwoActivity> implements Unbinder {
    /**
     * Non-null from construction until the first successful unbind(). The null state is how a
     * second unbind() is detected.
     */
    private T target;

    /**
     * Each of these View fields mirrors one clickable id and is assigned in bind right after its
     * cast. unbind(T) calls setOnClickListener(null) on each, so it expects all of them to be set.
     */
    View ivChooseHuxingDiagramBtnView;

    View ivDeleteBtnView;

    View ivVrAddBtnView;

    View ivDeleteVrBtnView;

    View ivVideoAddBtnView;

    View ivDeleteVedioBtnView;

    View tvNameBtnView;

    View tvFacilitiesView;

    View tvHouseTypeView;

    View tvFloorView;

    View tvLadderView;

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
     * Only stores the activity. The view fields are filled later by bind, one by one, as each
     * listener is attached.
     */
    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The field is copied to a local so the checks and the delegated call below all use the same
      // reference.
      T target = this.target;
      // A second call, or a call after a completed unbind, fails here instead of running the
      // clearing code against a null target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Clearing runs before the target reference is dropped. If unbind(T) throws, target stays
      // set and a retry is still possible.
      unbind(target);
      // Nulling the reference marks the binding as finished and stops the unbinder from keeping
      // the activity reachable.
      this.target = null;
    }

    /**
     * Overridable step that does the clearing. Subclasses that add bindings should call this
     * version so the fields listed here are still released.
     */
    protected void unbind(T target) {
      // Views that had no listener need only their activity field nulled.
      target.mScrollView = null;
      target.mRecyclerViewPic = null;
      // For each clickable view, the listener is removed through the unbinder's own reference
      // before the matching activity field is nulled. This keeps the detach working even though
      // the activity field is about to be cleared.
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
      tvNameBtnView.setOnClickListener(null);
      target.mTvNameBtn = null;
      // The plain input and unit fields bound without listeners are cleared in the same order they
      // were bound.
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
      tvFacilitiesView.setOnClickListener(null);
      target.tvFacilities = null;
      tvHouseTypeView.setOnClickListener(null);
      target.tvHouseType = null;
      tvFloorView.setOnClickListener(null);
      target.tvFloor = null;
      tvLadderView.setOnClickListener(null);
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
      tvPublicStoreBtnView.setOnClickListener(null);
      target.mTvPublicStoreBtn = null;
      tvPendingCollectBtnView.setOnClickListener(null);
      target.mTvPendingCollectBtn = null;
      tvSaveBtnView.setOnClickListener(null);
      target.mTvSaveBtn = null;
      // iv_left is detached through ivLeftView while its activity field is tvLeft, matching the
      // pairing made in bind.
      ivLeftView.setOnClickListener(null);
      target.tvLeft = null;
      // The last four fields had no listener, so clearing them ends the teardown. After unbind(T)
      // returns, the outer unbind() drops the target reference.
      target.tvTitle = null;
      target.tvNum = null;
      target.etManagementFee = null;
      target.tvManagementFeeUnit = null;
    }
  }
}
