/*
 * Wires the views of NewAddSaleCusActivity's layout into its fields and sends their clicks to the
 * activity's single onViewClicked handler, following ButterKnife's ViewBinder contract. bind looks
 * up each view by id in source and casts it into the matching target field. For clickable views it
 * also stores the view on an InnerUnbinder and attaches a debouncing listener. The InnerUnbinder
 * that bind returns is the only holder of those clickable-view references, so undoing the bindings
 * must go through its unbind, which works once per bind.
 */
package com.obnoria.ui.activity_new.cus.sale;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;

/**
 * T may be a subclass, since every field and handler it touches is reached through the
 * NewAddSaleCusActivity bound.
 */
public class NewAddSaleCusActivity$$ViewBinder<T extends NewAddSaleCusActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Created before any lookup so each clickable view can be stored on it as soon as it is bound;
    // createUnbinder is protected, so a subclass binder can supply its own InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Reused for every lookup; each result is used by the cast and, for clickable views, by the
    // unbinder and the listener before the next lookup overwrites it.
    View view;
    // findRequiredView throws, with this description in its message, when the id is absent from
    // source; bind then stops partway, and the fields assigned before that point stay set.
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    // castView casts to the field's declared type, here EditText, and reports the description
    // string if the view found is of another type.
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.tv_sex_men, "field 'tvSexMen' and method 'onViewClicked'");
    target.tvSexMen = finder.castView(view, R.id.tv_sex_men, "field 'tvSexMen'");
    // Kept so that unbind can remove this listener later; the target field itself is nulled
    // separately.
    unbinder.sexMenView = view;
    // Each clickable view gets its own debouncing listener, and all of them forward to the same
    // onViewClicked, which tells the sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sex_women, "field 'tvSexWomen' and method 'onViewClicked'");
    target.tvSexWomen = finder.castView(view, R.id.tv_sex_women, "field 'tvSexWomen'");
    unbinder.sexWomenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The phone fields have no click binding; the activity only reads their text.
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.et_phone2, "field 'etPhone2'");
    target.etPhone2 = finder.castView(view, R.id.et_phone2, "field 'etPhone2'");
    view = finder.findRequiredView(source, R.id.tv_occupation, "field 'tvOccupation' and method 'onViewClicked'");
    target.tvOccupation = finder.castView(view, R.id.tv_occupation, "field 'tvOccupation'");
    unbinder.occupationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_age, "field 'tvAge' and method 'onViewClicked'");
    target.tvAge = finder.castView(view, R.id.tv_age, "field 'tvAge'");
    unbinder.ageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_address, "field 'etAddress'");
    target.etAddress = finder.castView(view, R.id.et_address, "field 'etAddress'");
    view = finder.findRequiredView(source, R.id.tv_region, "field 'tvRegion' and method 'onViewClicked'");
    target.tvRegion = finder.castView(view, R.id.tv_region, "field 'tvRegion'");
    unbinder.regionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_business, "field 'tvBusiness' and method 'onViewClicked'");
    target.tvBusiness = finder.castView(view, R.id.tv_business, "field 'tvBusiness'");
    unbinder.businessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_use, "field 'tvUse' and method 'onViewClicked'");
    target.tvUse = finder.castView(view, R.id.tv_use, "field 'tvUse'");
    unbinder.useView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_remark, "field 'etRemark'");
    target.etRemark = finder.castView(view, R.id.et_remark, "field 'etRemark'");
    view = finder.findRequiredView(source, R.id.tv_intention_zone, "field 'tvIntentionZone' and method 'onViewClicked'");
    target.tvIntentionZone = finder.castView(view, R.id.tv_intention_zone, "field 'tvIntentionZone'");
    unbinder.intentionZoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tag flow layout has no click binding; the activity fills and empties it from its own
    // code.
    view = finder.findRequiredView(source, R.id.tfl_add_community, "field 'mTflAddCommunity'");
    target.mTflAddCommunity = finder.castView(view, R.id.tfl_add_community, "field 'mTflAddCommunity'");
    view = finder.findRequiredView(source, R.id.tv_floor, "field 'tvFloor' and method 'onViewClicked'");
    target.tvFloor = finder.castView(view, R.id.tv_floor, "field 'tvFloor'");
    unbinder.floorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_house_type, "field 'tvHouseType' and method 'onViewClicked'");
    target.tvHouseType = finder.castView(view, R.id.tv_house_type, "field 'tvHouseType'");
    unbinder.houseTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_decoration, "field 'tvDecoration' and method 'onViewClicked'");
    target.tvDecoration = finder.castView(view, R.id.tv_decoration, "field 'tvDecoration'");
    unbinder.decorationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_elevator, "field 'tvElevator' and method 'onViewClicked'");
    target.tvElevator = finder.castView(view, R.id.tv_elevator, "field 'tvElevator'");
    unbinder.elevatorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_house_age, "field 'tvHouseAge' and method 'onViewClicked'");
    target.tvHouseAge = finder.castView(view, R.id.tv_house_age, "field 'tvHouseAge'");
    unbinder.houseAgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pay_type, "field 'tvPayType' and method 'onViewClicked'");
    target.tvPayType = finder.castView(view, R.id.tv_pay_type, "field 'tvPayType'");
    unbinder.payTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a listener; the activity shows or hides this row when a payment method is
    // chosen.
    view = finder.findRequiredView(source, R.id.linearLayout_first_pay, "field 'linearLayoutFirstPay'");
    target.linearLayoutFirstPay = finder.castView(view, R.id.linearLayout_first_pay, "field 'linearLayoutFirstPay'");
    view = finder.findRequiredView(source, R.id.tv_purchase_purpose, "field 'tvPurchasePurpose' and method 'onViewClicked'");
    target.tvPurchasePurpose = finder.castView(view, R.id.tv_purchase_purpose, "field 'tvPurchasePurpose'");
    unbinder.purchasePurposeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_disk, "field 'tvDisk' and method 'onViewClicked'");
    target.tvDisk = finder.castView(view, R.id.tv_disk, "field 'tvDisk'");
    unbinder.diskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_level, "field 'tvLevel' and method 'onViewClicked'");
    target.tvLevel = finder.castView(view, R.id.tv_level, "field 'tvLevel'");
    unbinder.levelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_source_channel, "field 'tvSourceChannel' and method 'onViewClicked'");
    target.tvSourceChannel = finder.castView(view, R.id.tv_source_channel, "field 'tvSourceChannel'");
    unbinder.sourceChannelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_demand_period, "field 'tvDemandPeriod' and method 'onViewClicked'");
    target.tvDemandPeriod = finder.castView(view, R.id.tv_demand_period, "field 'tvDemandPeriod'");
    unbinder.demandPeriodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_min_area, "field 'etMinArea'");
    target.etMinArea = finder.castView(view, R.id.et_min_area, "field 'etMinArea'");
    view = finder.findRequiredView(source, R.id.et_max_area, "field 'etMaxArea'");
    target.etMaxArea = finder.castView(view, R.id.et_max_area, "field 'etMaxArea'");
    view = finder.findRequiredView(source, R.id.et_min_price, "field 'etMinPrice'");
    target.etMinPrice = finder.castView(view, R.id.et_min_price, "field 'etMinPrice'");
    view = finder.findRequiredView(source, R.id.et_max_price, "field 'etMaxPrice'");
    target.etMaxPrice = finder.castView(view, R.id.et_max_price, "field 'etMaxPrice'");
    view = finder.findRequiredView(source, R.id.et_first_pay, "field 'etFirstPay'");
    target.etFirstPay = finder.castView(view, R.id.et_first_pay, "field 'etFirstPay'");
    view = finder.findRequiredView(source, R.id.tv_first_pay_unit, "field 'tvFirstPayUnit'");
    target.tvFirstPayUnit = finder.castView(view, R.id.tv_first_pay_unit, "field 'tvFirstPayUnit'");
    // The progress text and bar are only bound here; the activity passes both of them to its
    // progress helpers.
    view = finder.findRequiredView(source, R.id.tv_progress, "field 'mTvProgress'");
    target.mTvProgress = finder.castView(view, R.id.tv_progress, "field 'mTvProgress'");
    view = finder.findRequiredView(source, R.id.progressbar, "field 'mProgressbar'");
    target.mProgressbar = finder.castView(view, R.id.progressbar, "field 'mProgressbar'");
    // The save button is bound only for its click, so the target has no field for it and the
    // unbinder keeps the only reference to it.
    view = finder.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    unbinder.saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The caller must keep this to undo the bindings; if it is dropped, the listeners stay
    // attached to the views.
    return unbinder;
  }

  /**
   * Factory hook called once at the start of bind; overriding it is how a subclass returns an
   * InnerUnbinder with extra cleanup in unbind(T).
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound target plus each view that received a click listener; the target reference is
   * cleared after the first unbind, so a second call is refused.
   */
  protected static class InnerUnbinder<T extends NewAddSaleCusActivity> implements Unbinder {
    /**
     * Non-null from construction until the first unbind completes; a null value marks the bindings
     * as already cleared.
     */
    private T target;

    /**
     * These view fields are set directly by bind, one for each clickable view; views bound without
     * a listener have no entry here.
     */
    View sexMenView;

    View sexWomenView;

    View occupationView;

    View ageView;

    View regionView;

    View businessView;

    View useView;

    View intentionZoneView;

    View floorView;

    View houseTypeView;

    View decorationView;

    View elevatorView;

    View houseAgeView;

    View payTypeView;

    View purchasePurposeView;

    View diskView;

    View levelView;

    View sourceChannelView;

    View demandPeriodView;

    View saveView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Declared final so the once-only guard cannot be bypassed; the cleanup itself lives in the
     * overridable unbind(T).
     */
    @Override
    public final void unbind() {
      // Read into a local so that the null check and the call use the same reference.
      T target = this.target;
      // A second unbind fails here instead of dereferencing a null target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared only after unbind(target) returns; if that call throws, the target stays set and a
      // later unbind would run the cleanup again.
      this.target = null;
    }

    /**
     * Mirrors bind in the same order: listeners come off the stored views and each target field is
     * set to null. The stored view fields on this unbinder are not cleared, so it keeps
     * referencing the views until it is discarded.
     */
    protected void unbind(T target) {
      target.etName = null;
      // Uses the unbinder's own reference, not target.tvSexMen, so removing the listener does not
      // depend on the target field that is nulled on the next line.
      sexMenView.setOnClickListener(null);
      target.tvSexMen = null;
      sexWomenView.setOnClickListener(null);
      target.tvSexWomen = null;
      target.etPhone = null;
      target.etPhone2 = null;
      occupationView.setOnClickListener(null);
      target.tvOccupation = null;
      ageView.setOnClickListener(null);
      target.tvAge = null;
      target.etAddress = null;
      regionView.setOnClickListener(null);
      target.tvRegion = null;
      businessView.setOnClickListener(null);
      target.tvBusiness = null;
      useView.setOnClickListener(null);
      target.tvUse = null;
      target.etRemark = null;
      intentionZoneView.setOnClickListener(null);
      target.tvIntentionZone = null;
      target.mTflAddCommunity = null;
      floorView.setOnClickListener(null);
      target.tvFloor = null;
      houseTypeView.setOnClickListener(null);
      target.tvHouseType = null;
      decorationView.setOnClickListener(null);
      target.tvDecoration = null;
      elevatorView.setOnClickListener(null);
      target.tvElevator = null;
      houseAgeView.setOnClickListener(null);
      target.tvHouseAge = null;
      payTypeView.setOnClickListener(null);
      target.tvPayType = null;
      target.linearLayoutFirstPay = null;
      purchasePurposeView.setOnClickListener(null);
      target.tvPurchasePurpose = null;
      diskView.setOnClickListener(null);
      target.tvDisk = null;
      levelView.setOnClickListener(null);
      target.tvLevel = null;
      sourceChannelView.setOnClickListener(null);
      target.tvSourceChannel = null;
      demandPeriodView.setOnClickListener(null);
      target.tvDemandPeriod = null;
      target.etMinArea = null;
      target.etMaxArea = null;
      target.etMinPrice = null;
      target.etMaxPrice = null;
      target.etFirstPay = null;
      target.tvFirstPayUnit = null;
      target.mTvProgress = null;
      target.mProgressbar = null;
      // The save view has no target field, so removing its listener is the only cleanup it needs.
      saveView.setOnClickListener(null);
    }
  }
}
