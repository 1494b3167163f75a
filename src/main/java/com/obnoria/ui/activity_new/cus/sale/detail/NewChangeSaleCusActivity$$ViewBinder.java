/*
 * Binds each view field of the edit-customer activity to its view in the inflated layout, found by
 * resource ID. bind() walks the fields in a fixed order and casts each view to its field type.
 * Each clickable view gets a debounced listener that forwards to target.onViewClicked, and the
 * view is also recorded in the InnerUnbinder it returns. That unbinder later detaches those
 * listeners and nulls the target's fields. bind() needs the target's content view to be set
 * already, and the returned unbinder can be used only once.
 */
package com.obnoria.ui.activity_new.cus.sale.detail;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Typed on the concrete activity or a subclass of it, so the package-private fields and
 * onViewClicked can be assigned and called directly.
 */
public class NewChangeSaleCusActivity$$ViewBinder<T extends com.obnoria.ui.activity_new.cus.sale.detail.NewChangeSaleCusActivity>
    implements ViewBinder<T> {

  /**
   * Fills fields in layout order and returns the unbinder that undoes exactly this work. If
   * findRequiredView cannot find an ID it throws, and the description string names the field or
   * method, so one missing ID stops the whole binding at that point.
   */
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Created before any lookup so that each clickable view can be stored on it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // The description is passed to both calls, so a missing view and a view of the wrong type
    // produce messages naming the same field.
    target.etName = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_name, "field 'etName'"),
        R.id.et_name, "field 'etName'");
    // Reused for every clickable entry; a plain field needs no local because its view is never
    // kept after the cast.
    View view;
    // The description names both the field and the click method because this one view serves both
    // bindings.
    view = finder.findRequiredView(source, R.id.tv_sex_men, "field 'tvSexMen' and method 'onViewClicked'");
    target.tvSexMen = (TextView) finder.castView(view, R.id.tv_sex_men, "field 'tvSexMen'");
    // Kept on the unbinder, not read back from target.tvSexMen, so unbind can still remove the
    // listener after the target field has been cleared.
    unbinder.tvSexMenView = view;
    // Debouncing drops a second click that arrives before the first has been handled. Every
    // clickable view shares onViewClicked, which tells them apart by view ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sex_women, "field 'tvSexWomen' and method 'onViewClicked'");
    target.tvSexWomen = (TextView) finder.castView(view, R.id.tv_sex_women, "field 'tvSexWomen'");
    unbinder.tvSexWomenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views with no click binding, like this one, are set on the target only and get no unbinder
    // field.
    target.etPhone = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'"),
        R.id.et_phone, "field 'etPhone'");
    target.etPhone2 = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_phone2, "field 'etPhone2'"),
        R.id.et_phone2, "field 'etPhone2'");
    view = finder.findRequiredView(source, R.id.tv_occupation, "field 'tvOccupation' and method 'onViewClicked'");
    target.tvOccupation = (TextView) finder.castView(view, R.id.tv_occupation, "field 'tvOccupation'");
    unbinder.tvOccupationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_age, "field 'tvAge' and method 'onViewClicked'");
    target.tvAge = (TextView) finder.castView(view, R.id.tv_age, "field 'tvAge'");
    unbinder.tvAgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etAddress = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_address, "field 'etAddress'"),
        R.id.et_address, "field 'etAddress'");
    view = finder.findRequiredView(source, R.id.tv_region, "field 'tvRegion' and method 'onViewClicked'");
    target.tvRegion = (TextView) finder.castView(view, R.id.tv_region, "field 'tvRegion'");
    unbinder.tvRegionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_business, "field 'tvBusiness' and method 'onViewClicked'");
    target.tvBusiness = (TextView) finder.castView(view, R.id.tv_business, "field 'tvBusiness'");
    unbinder.tvBusinessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_use, "field 'tvUse' and method 'onViewClicked'");
    target.tvUse = (TextView) finder.castView(view, R.id.tv_use, "field 'tvUse'");
    unbinder.tvUseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etRemark = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_remark, "field 'etRemark'"),
        R.id.et_remark, "field 'etRemark'");
    target.tvTitle = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"),
        R.id.tv_title, "field 'tvTitle'");
    // The scroll view is bound like any other field; the activity later posts scroll requests to
    // it to bring a section into view.
    target.mScrollView = (ScrollView) finder.castView(finder.findRequiredView(source, R.id.scroll_view, "field 'mScrollView'"),
        R.id.scroll_view, "field 'mScrollView'");
    view = finder.findRequiredView(source, R.id.tv_intention_zone, "field 'tvIntentionZone' and method 'onViewClicked'");
    target.tvIntentionZone = (TextView) finder.castView(view, R.id.tv_intention_zone, "field 'tvIntentionZone'");
    unbinder.tvIntentionZoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Cast to the third-party TagFlowLayout type; the activity later sets a tag adapter on it.
    target.mTflAddCommunity = (TagFlowLayout) finder.castView(finder.findRequiredView(source, R.id.tfl_add_community, "field 'mTflAddCommunity'"),
        R.id.tfl_add_community, "field 'mTflAddCommunity'");
    view = finder.findRequiredView(source, R.id.tv_floor, "field 'tvFloor' and method 'onViewClicked'");
    target.tvFloor = (TextView) finder.castView(view, R.id.tv_floor, "field 'tvFloor'");
    unbinder.tvFloorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_house_type, "field 'tvHouseType' and method 'onViewClicked'");
    target.tvHouseType = (TextView) finder.castView(view, R.id.tv_house_type, "field 'tvHouseType'");
    unbinder.tvHouseTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_decoration, "field 'tvDecoration' and method 'onViewClicked'");
    target.tvDecoration = (TextView) finder.castView(view, R.id.tv_decoration, "field 'tvDecoration'");
    unbinder.tvDecorationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_elevator, "field 'tvElevator' and method 'onViewClicked'");
    target.tvElevator = (TextView) finder.castView(view, R.id.tv_elevator, "field 'tvElevator'");
    unbinder.tvElevatorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_house_age, "field 'tvHouseAge' and method 'onViewClicked'");
    target.tvHouseAge = (TextView) finder.castView(view, R.id.tv_house_age, "field 'tvHouseAge'");
    unbinder.tvHouseAgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pay_type, "field 'tvPayType' and method 'onViewClicked'");
    target.tvPayType = (TextView) finder.castView(view, R.id.tv_pay_type, "field 'tvPayType'");
    unbinder.tvPayTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // A container rather than a text view; the activity toggles its visibility according to the
    // chosen payment method.
    target.linearLayoutFirstPay = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.linearLayout_first_pay, "field 'linearLayoutFirstPay'"),
        R.id.linearLayout_first_pay, "field 'linearLayoutFirstPay'");
    view = finder.findRequiredView(source, R.id.tv_purchase_purpose, "field 'tvPurchasePurpose' and method 'onViewClicked'");
    target.tvPurchasePurpose = (TextView) finder.castView(view, R.id.tv_purchase_purpose, "field 'tvPurchasePurpose'");
    unbinder.tvPurchasePurposeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_disk, "field 'tvDisk' and method 'onViewClicked'");
    target.tvDisk = (TextView) finder.castView(view, R.id.tv_disk, "field 'tvDisk'");
    unbinder.tvDiskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_level, "field 'tvLevel' and method 'onViewClicked'");
    target.tvLevel = (TextView) finder.castView(view, R.id.tv_level, "field 'tvLevel'");
    unbinder.tvLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_source_channel, "field 'tvSourceChannel' and method 'onViewClicked'");
    target.tvSourceChannel = (TextView) finder.castView(view, R.id.tv_source_channel, "field 'tvSourceChannel'");
    unbinder.tvSourceChannelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_demand_period, "field 'tvDemandPeriod' and method 'onViewClicked'");
    target.tvDemandPeriod = (TextView) finder.castView(view, R.id.tv_demand_period, "field 'tvDemandPeriod'");
    unbinder.tvDemandPeriodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etMinArea = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_min_area, "field 'etMinArea'"),
        R.id.et_min_area, "field 'etMinArea'");
    target.etMaxArea = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_max_area, "field 'etMaxArea'"),
        R.id.et_max_area, "field 'etMaxArea'");
    target.etMinPrice = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_min_price, "field 'etMinPrice'"),
        R.id.et_min_price, "field 'etMinPrice'");
    target.etMaxPrice = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_max_price, "field 'etMaxPrice'"),
        R.id.et_max_price, "field 'etMaxPrice'");
    target.etFirstPay = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_first_pay, "field 'etFirstPay'"),
        R.id.et_first_pay, "field 'etFirstPay'");
    target.tvFirstPayUnit = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_first_pay_unit, "field 'tvFirstPayUnit'"),
        R.id.tv_first_pay_unit, "field 'tvFirstPayUnit'");
    target.mTvProgress = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_progress, "field 'mTvProgress'"),
        R.id.tv_progress, "field 'mTvProgress'");
    target.mProgressbar = (ProgressBar) finder.castView(finder.findRequiredView(source, R.id.progressbar, "field 'mProgressbar'"),
        R.id.progressbar, "field 'mProgressbar'");
    target.tvDemandTag = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_demand_tag, "field 'tvDemandTag'"),
        R.id.tv_demand_tag, "field 'tvDemandTag'");
    target.tvManagementTg = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_management_info_tag, "field 'tvManagementTg'"),
        R.id.tv_management_info_tag, "field 'tvManagementTg'");
    // The save button has a listener but no field on the target, so the unbinder field is the only
    // reference to it.
    view = finder.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    unbinder.tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The caller must keep this to release the views; calling unbind on it a second time throws.
    return unbinder;
  }

  /**
   * Protected factory so that a subclass binder can return its own unbinder subclass without
   * rewriting bind.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target plus every view that received a click listener, which is all the state unbind
   * needs.
   */
  protected static class InnerUnbinder<T extends com.obnoria.ui.activity_new.cus.sale.detail.NewChangeSaleCusActivity>
      implements Unbinder {
    /**
     * Non-null from construction until the first unbind; null afterwards and used as the
     * already-cleared marker.
     */
    private T target;

    /**
     * Package-private so bind in the enclosing class can assign it directly; there are as many of
     * these as views with a click binding.
     */
    View tvSexMenView;

    View tvSexWomenView;

    View tvOccupationView;

    View tvAgeView;

    View tvRegionView;

    View tvBusinessView;

    View tvUseView;

    View tvIntentionZoneView;

    View tvFloorView;

    View tvHouseTypeView;

    View tvDecorationView;

    View tvElevatorView;

    View tvHouseAgeView;

    View tvPayTypeView;

    View tvPurchasePurposeView;

    View tvDiskView;

    View tvLevelView;

    View tvSourceChannelView;

    View tvDemandPeriodView;

    /**
     * The only handle kept on the save button, since the target has no field for it.
     */
    View tvSaveView;

    /**
     * Stores only the target; the view fields stay null until bind assigns them one by one.
     */
    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final so the guard and the clearing of target cannot be bypassed; subclasses change
     * behaviour through the protected overload instead.
     */
    @Override
    public final void unbind() {
      // A second call finds target already null and throws instead of touching views that may have
      // been released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared after the overload returns, so the overload sees a live target and the guard fires
      // on any later call.
      target = null;
    }

    /**
     * Mirrors bind in the same order. For each clickable view the listener is removed through the
     * stored view before the target field is nulled. Detaching the listeners drops the anonymous
     * listeners that capture the target.
     */
    protected void unbind(T target) {
      target.etName = null;
      // Uses the stored view rather than target.tvSexMen, which is set to null on the next line.
      tvSexMenView.setOnClickListener(null);
      target.tvSexMen = null;
      tvSexWomenView.setOnClickListener(null);
      target.tvSexWomen = null;
      target.etPhone = null;
      target.etPhone2 = null;
      tvOccupationView.setOnClickListener(null);
      target.tvOccupation = null;
      tvAgeView.setOnClickListener(null);
      target.tvAge = null;
      target.etAddress = null;
      tvRegionView.setOnClickListener(null);
      target.tvRegion = null;
      tvBusinessView.setOnClickListener(null);
      target.tvBusiness = null;
      tvUseView.setOnClickListener(null);
      target.tvUse = null;
      target.etRemark = null;
      target.tvTitle = null;
      target.mScrollView = null;
      tvIntentionZoneView.setOnClickListener(null);
      target.tvIntentionZone = null;
      target.mTflAddCommunity = null;
      tvFloorView.setOnClickListener(null);
      target.tvFloor = null;
      tvHouseTypeView.setOnClickListener(null);
      target.tvHouseType = null;
      tvDecorationView.setOnClickListener(null);
      target.tvDecoration = null;
      tvElevatorView.setOnClickListener(null);
      target.tvElevator = null;
      tvHouseAgeView.setOnClickListener(null);
      target.tvHouseAge = null;
      tvPayTypeView.setOnClickListener(null);
      target.tvPayType = null;
      target.linearLayoutFirstPay = null;
      tvPurchasePurposeView.setOnClickListener(null);
      target.tvPurchasePurpose = null;
      tvDiskView.setOnClickListener(null);
      target.tvDisk = null;
      tvLevelView.setOnClickListener(null);
      target.tvLevel = null;
      tvSourceChannelView.setOnClickListener(null);
      target.tvSourceChannel = null;
      tvDemandPeriodView.setOnClickListener(null);
      target.tvDemandPeriod = null;
      target.etMinArea = null;
      target.etMaxArea = null;
      target.etMinPrice = null;
      target.etMaxPrice = null;
      target.etFirstPay = null;
      target.tvFirstPayUnit = null;
      target.mTvProgress = null;
      target.mProgressbar = null;
      target.tvDemandTag = null;
      target.tvManagementTg = null;
      // The save view has no target field, so only its listener is removed here.
      tvSaveView.setOnClickListener(null);
    }
  }
}
