/*
 * Connects the Butter Knife binding library to the views of AddHouseChangeTwoActivity, a form with
 * picture, VR and video slots, price, area and text inputs, selectable attribute rows and save
 * buttons. bind looks up each view by resource id in the source, casts it into the matching
 * activity field, and gives most of them a click listener that forwards to the activity's single
 * onViewClicked method. The InnerUnbinder returned by bind keeps every view that got a listener,
 * so that a later unbind call can remove those listeners and null the activity's fields. bind must
 * run before unbind, and unbind may run only once.
 */
package com.obnoria.ui.activity_new.add;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;

/**
 * Butter Knife calls bind with the activity as target. Every binding here is required, so a layout
 * missing any listed id makes bind fail instead of leaving a field null.
 */
public class AddHouseChangeTwoActivity$$ViewBinder<T extends AddHouseChangeTwoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded in it as soon as
    // it is bound. createUnbinder is the hook where a subclass can supply its own InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // One local holds each looked-up view in turn. Only the unbinder fields keep a view past the
    // next lookup.
    View view;
    // findRequiredView searches the source for the id and throws if it is absent. The quoted text
    // names the field and, where present, the click method, so that text appears in the error
    // message. castView then casts the view to the field's declared type and fails on a mismatch.
    view = finder.findRequiredView(source, R.id.scroll_view, "field 'mScrollView'");
    target.mScrollView = finder.castView(view, R.id.scroll_view, "field 'mScrollView'");
    view = finder.findRequiredView(source, R.id.recycler_view_pic, "field 'mRecyclerViewPic'");
    target.mRecyclerViewPic = finder.castView(view, R.id.recycler_view_pic, "field 'mRecyclerViewPic'");
    // Clickable views follow a fixed four-step pattern: look up, cast into the field, record in
    // the unbinder, attach a listener. A new clickable view needs all four steps here, plus a
    // matching field in InnerUnbinder and a line in unbind(T) that clears its listener.
    view = finder.findRequiredView(source, R.id.iv_choose_huxing_diagram_btn, "field 'mIvChooseHuxingDiagramBtn' and method 'onViewClicked'");
    target.mIvChooseHuxingDiagramBtn = finder.castView(view, R.id.iv_choose_huxing_diagram_btn, "field 'mIvChooseHuxingDiagramBtn'");
    // The raw view is stored rather than the cast field. This lets unbind still clear the listener
    // after the activity field has been nulled.
    unbinder.chooseDiagramView = view;
    // DebouncingOnClickListener filters rapid repeated taps before calling doClick. Every listener
    // captures the final target, so a view holds a reference to the activity until unbind removes
    // the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All clickable views share this one handler. The activity tells them apart by the clicked
        // view, for example by its id: a tap on tv_save_btn arrives here with the view whose id is
        // R.id.tv_save_btn.
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_delete_btn, "field 'mIvDeleteBtn' and method 'onViewClicked'");
    target.mIvDeleteBtn = finder.castView(view, R.id.iv_delete_btn, "field 'mIvDeleteBtn'");
    unbinder.deleteBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_vr_add_btn, "field 'mIvVrAddBtn' and method 'onViewClicked'");
    target.mIvVrAddBtn = finder.castView(view, R.id.iv_vr_add_btn, "field 'mIvVrAddBtn'");
    unbinder.vrAddBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_delete_vr_btn, "field 'mIvDeleteVrBtn' and method 'onViewClicked'");
    target.mIvDeleteVrBtn = finder.castView(view, R.id.iv_delete_vr_btn, "field 'mIvDeleteVrBtn'");
    unbinder.deleteVrBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_video_add_btn, "field 'mIvVideoAddBtn' and method 'onViewClicked'");
    target.mIvVideoAddBtn = finder.castView(view, R.id.iv_video_add_btn, "field 'mIvVideoAddBtn'");
    unbinder.videoAddBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_delete_vedio_btn, "field 'mIvDeleteVedioBtn' and method 'onViewClicked'");
    target.mIvDeleteVedioBtn = finder.castView(view, R.id.iv_delete_vedio_btn, "field 'mIvDeleteVedioBtn'");
    unbinder.deleteVedioBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The field mTvNameBtn is bound to R.id.tv_xqmc, so the field name and the id do not match.
    // Search by id when tracing this view in the layout.
    view = finder.findRequiredView(source, R.id.tv_xqmc, "field 'mTvNameBtn' and method 'onViewClicked'");
    target.mTvNameBtn = finder.castView(view, R.id.tv_xqmc, "field 'mTvNameBtn'");
    unbinder.nameBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // etLocation is bound as a clickable view like the buttons around it, so taps on it also reach
    // onViewClicked.
    view = finder.findRequiredView(source, R.id.et_location, "field 'etLocation' and method 'onViewClicked'");
    target.etLocation = finder.castView(view, R.id.et_location, "field 'etLocation'");
    unbinder.locationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The views from et_area through et_traffic_trip get no listener. For that reason they are not
    // recorded in the unbinder and are only nulled on unbind.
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
    // From tv_facilities through tv_vacate_date, each row is clickable and forwards to the same
    // onViewClicked handler. Each is stored in its own unbinder field, in the same order that
    // unbind(T) later clears them.
    view = finder.findRequiredView(source, R.id.tv_facilities, "field 'tvFacilities' and method 'onViewClicked'");
    target.tvFacilities = finder.castView(view, R.id.tv_facilities, "field 'tvFacilities'");
    unbinder.facilitiesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_house_type, "field 'tvHouseType' and method 'onViewClicked'");
    target.tvHouseType = finder.castView(view, R.id.tv_house_type, "field 'tvHouseType'");
    unbinder.houseTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_floor, "field 'tvFloor' and method 'onViewClicked'");
    target.tvFloor = finder.castView(view, R.id.tv_floor, "field 'tvFloor'");
    unbinder.floorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_ladder_household, "field 'tvLadder' and method 'onViewClicked'");
    target.tvLadder = finder.castView(view, R.id.tv_ladder_household, "field 'tvLadder'");
    unbinder.ladderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_build_type, "field 'tvBuildType' and method 'onViewClicked'");
    target.tvBuildType = finder.castView(view, R.id.tv_build_type, "field 'tvBuildType'");
    unbinder.buildTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_decoration, "field 'tvDecoration' and method 'onViewClicked'");
    target.tvDecoration = finder.castView(view, R.id.tv_decoration, "field 'tvDecoration'");
    unbinder.decorationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_house_owner, "field 'tvHouseOwner' and method 'onViewClicked'");
    target.tvHouseOwner = finder.castView(view, R.id.tv_house_owner, "field 'tvHouseOwner'");
    unbinder.houseOwnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_build_year, "field 'tvBuildYear' and method 'onViewClicked'");
    target.tvBuildYear = finder.castView(view, R.id.tv_build_year, "field 'tvBuildYear'");
    unbinder.buildYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_deal_year, "field 'tvDealYear' and method 'onViewClicked'");
    target.tvDealYear = finder.castView(view, R.id.tv_deal_year, "field 'tvDealYear'");
    unbinder.dealYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_elevator, "field 'tvElevator' and method 'onViewClicked'");
    target.tvElevator = finder.castView(view, R.id.tv_elevator, "field 'tvElevator'");
    unbinder.elevatorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_toward, "field 'tvToward' and method 'onViewClicked'");
    target.tvToward = finder.castView(view, R.id.tv_toward, "field 'tvToward'");
    unbinder.towardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_transaction_label, "field 'tvTransactionLabel' and method 'onViewClicked'");
    target.tvTransactionLabel = finder.castView(view, R.id.tv_transaction_label, "field 'tvTransactionLabel'");
    unbinder.transactionLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_disk, "field 'tvDisk' and method 'onViewClicked'");
    target.tvDisk = finder.castView(view, R.id.tv_disk, "field 'tvDisk'");
    unbinder.diskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_level, "field 'tvLevel' and method 'onViewClicked'");
    target.tvLevel = finder.castView(view, R.id.tv_level, "field 'tvLevel'");
    unbinder.levelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_look_house, "field 'tvLookHouse' and method 'onViewClicked'");
    target.tvLookHouse = finder.castView(view, R.id.tv_look_house, "field 'tvLookHouse'");
    unbinder.lookHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_present_situation, "field 'tvPresentSituation' and method 'onViewClicked'");
    target.tvPresentSituation = finder.castView(view, R.id.tv_present_situation, "field 'tvPresentSituation'");
    unbinder.presentSituationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_vacate_date, "field 'tvVacateDate' and method 'onViewClicked'");
    target.tvVacateDate = finder.castView(view, R.id.tv_vacate_date, "field 'tvVacateDate'");
    unbinder.vacateDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The three action views bound here, the public store, pending collect and save buttons, also
    // route through onViewClicked. They are distinguished only by their ids.
    view = finder.findRequiredView(source, R.id.tv_public_store_btn, "field 'mTvPublicStoreBtn' and method 'onViewClicked'");
    target.mTvPublicStoreBtn = finder.castView(view, R.id.tv_public_store_btn, "field 'mTvPublicStoreBtn'");
    unbinder.publicStoreBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pending_collect_btn, "field 'mTvPendingCollectBtn' and method 'onViewClicked'");
    target.mTvPendingCollectBtn = finder.castView(view, R.id.tv_pending_collect_btn, "field 'mTvPendingCollectBtn'");
    unbinder.pendingCollectBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_save_btn, "field 'mTvSaveBtn' and method 'onViewClicked'");
    target.mTvSaveBtn = finder.castView(view, R.id.tv_save_btn, "field 'mTvSaveBtn'");
    unbinder.saveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The field tvLeft is bound to R.id.iv_left, and the later field tvNum to R.id.tv_progress.
    // Both field names differ from their ids.
    view = finder.findRequiredView(source, R.id.iv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = finder.castView(view, R.id.iv_left, "field 'tvLeft'");
    unbinder.leftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tvTitle and tvNum are display-only bindings with no listener. They are the last views bound.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_progress, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_progress, "field 'tvNum'");
    // The caller keeps this unbinder and calls unbind when the views go away. Without that call,
    // the listeners and fields keep referencing the activity and its views.
    return unbinder;
  }

  /**
   * Default factory for the unbinder returned by bind. Overriding it changes which unbind(T) runs,
   * without touching the binding steps.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and every view that received a click listener, so that unbind can undo what
   * bind did. Its view fields are package-private and are filled only inside bind.
   */
  protected static class InnerUnbinder<T extends AddHouseChangeTwoActivity> implements Unbinder {
    /**
     * Non-null from construction until the first unbind. Null afterwards marks the bindings as
     * cleared.
     */
    private T target;

    /**
     * Each of these 29 fields mirrors one clickable view set in bind, from chooseDiagramView to
     * leftView. A field is needed only when bind attaches a listener.
     */
    View chooseDiagramView;

    View deleteBtnView;

    View vrAddBtnView;

    View deleteVrBtnView;

    View videoAddBtnView;

    View deleteVedioBtnView;

    View nameBtnView;

    View locationView;

    View facilitiesView;

    View houseTypeView;

    View floorView;

    View ladderView;

    View buildTypeView;

    View decorationView;

    View houseOwnerView;

    View buildYearView;

    View dealYearView;

    View elevatorView;

    View towardView;

    View transactionLabelView;

    View diskView;

    View levelView;

    View lookHouseView;

    View presentSituationView;

    View vacateDateView;

    View publicStoreBtnView;

    View pendingCollectBtnView;

    View saveBtnView;

    View leftView;

    /**
     * Only the target is set here. The view fields are assigned afterwards, during bind.
     */
    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final, so every unbind goes through the single-use guard before the overridable unbind(T)
     * runs.
     */
    @Override
    public final void unbind() {
      T target = this.target;
      // A second call throws. For example, the first unbind sees a non-null target, clears
      // everything and sets target to null. A repeat call then finds null and throws "Bindings
      // already cleared."
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The work happens before target is nulled, because unbind(T) writes to the target's fields.
      unbind(target);
      // Clearing the reference drops this unbinder's hold on the activity and arms the guard
      // above.
      this.target = null;
    }

    /**
     * Reverses bind for the given target. For each clickable view, it removes the listener first
     * and then nulls the field, so no view keeps the listener that captures the activity.
     */
    protected void unbind(T target) {
      // Views that were bound without a listener, such as these two, only need their activity
      // field nulled.
      target.mScrollView = null;
      target.mRecyclerViewPic = null;
      // Listener removal uses the stored raw view rather than the activity field, which stays
      // correct even though the field is nulled on the next line.
      chooseDiagramView.setOnClickListener(null);
      target.mIvChooseHuxingDiagramBtn = null;
      deleteBtnView.setOnClickListener(null);
      target.mIvDeleteBtn = null;
      vrAddBtnView.setOnClickListener(null);
      target.mIvVrAddBtn = null;
      deleteVrBtnView.setOnClickListener(null);
      target.mIvDeleteVrBtn = null;
      videoAddBtnView.setOnClickListener(null);
      target.mIvVideoAddBtn = null;
      deleteVedioBtnView.setOnClickListener(null);
      target.mIvDeleteVedioBtn = null;
      nameBtnView.setOnClickListener(null);
      target.mTvNameBtn = null;
      locationView.setOnClickListener(null);
      target.etLocation = null;
      // The display and input fields from etArea through etTrafficTrip had no listener, so nulling
      // the field is enough.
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
      facilitiesView.setOnClickListener(null);
      target.tvFacilities = null;
      houseTypeView.setOnClickListener(null);
      target.tvHouseType = null;
      floorView.setOnClickListener(null);
      target.tvFloor = null;
      ladderView.setOnClickListener(null);
      target.tvLadder = null;
      buildTypeView.setOnClickListener(null);
      target.tvBuildType = null;
      decorationView.setOnClickListener(null);
      target.tvDecoration = null;
      houseOwnerView.setOnClickListener(null);
      target.tvHouseOwner = null;
      buildYearView.setOnClickListener(null);
      target.tvBuildYear = null;
      dealYearView.setOnClickListener(null);
      target.tvDealYear = null;
      elevatorView.setOnClickListener(null);
      target.tvElevator = null;
      towardView.setOnClickListener(null);
      target.tvToward = null;
      transactionLabelView.setOnClickListener(null);
      target.tvTransactionLabel = null;
      diskView.setOnClickListener(null);
      target.tvDisk = null;
      levelView.setOnClickListener(null);
      target.tvLevel = null;
      lookHouseView.setOnClickListener(null);
      target.tvLookHouse = null;
      presentSituationView.setOnClickListener(null);
      target.tvPresentSituation = null;
      vacateDateView.setOnClickListener(null);
      target.tvVacateDate = null;
      publicStoreBtnView.setOnClickListener(null);
      target.mTvPublicStoreBtn = null;
      pendingCollectBtnView.setOnClickListener(null);
      target.mTvPendingCollectBtn = null;
      saveBtnView.setOnClickListener(null);
      target.mTvSaveBtn = null;
      // leftView is the view found under R.id.iv_left and stored as tvLeft. Its listener is the
      // last one removed.
      leftView.setOnClickListener(null);
      target.tvLeft = null;
      // The last two fields have no listener, and once they are nulled every activity field that
      // bind set has been cleared.
      target.tvTitle = null;
      target.tvNum = null;
    }
  }
}
