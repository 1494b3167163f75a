/*
 * Wires FilterHouseActivity's views and click handling through ButterKnife, and later undoes that
 * wiring. bind looks up each required view in source and casts it into the activity's matching
 * field. Six of those views get a debouncing click listener that forwards to onViewClicked, and
 * those six are also kept in an InnerUnbinder. Calling unbind on the returned object removes those
 * listeners and nulls the activity's fields; it may be called only once.
 */
package com.obnoria.ui.activities.sale.house;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;

/**
 * Binds the views of any FilterHouseActivity or subclass; the type parameter lets the unbinder
 * null fields on the concrete target.
 */
public class FilterHouseActivity$$ViewBinder<T extends FilterHouseActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be stored in it as soon as it is
    // found. createUnbinder is the hook a subclass can override to supply its own InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is missing from the layout, and castView throws if the
    // view is not of the field's type. The description string only feeds those error messages.
    view = finder.findRequiredView(source, R.id.tv_select_regional, "field 'mTvSelectRegional' and method 'onViewClicked'");
    target.mTvSelectRegional = finder.castView(view, R.id.tv_select_regional, "field 'mTvSelectRegional'");
    // Stored so unbind can detach this listener, because the activity field pointing at the same
    // view is nulled in that same step.
    unbinder.selectRegionalView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables, then passes
    // the clicked view to onViewClicked, which tells the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_select_business, "field 'mTvSelectBusiness' and method 'onViewClicked'");
    target.mTvSelectBusiness = finder.castView(view, R.id.tv_select_business, "field 'mTvSelectBusiness'");
    unbinder.selectBusinessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The flow layouts and text inputs from here on are field-only bindings with no listener, so
    // the unbinder keeps no reference to them.
    view = finder.findRequiredView(source, R.id.tag_flow_layout_use, "field 'mTagFlowLayoutUse'");
    target.mTagFlowLayoutUse = finder.castView(view, R.id.tag_flow_layout_use, "field 'mTagFlowLayoutUse'");
    view = finder.findRequiredView(source, R.id.tfl_level, "field 'mRecyclerViewLevel'");
    target.mRecyclerViewLevel = finder.castView(view, R.id.tfl_level, "field 'mRecyclerViewLevel'");
    view = finder.findRequiredView(source, R.id.tfl_floor, "field 'mTagFloor'");
    target.mTagFloor = finder.castView(view, R.id.tfl_floor, "field 'mTagFloor'");
    view = finder.findRequiredView(source, R.id.tfl_disk, "field 'mRecyclerViewDisk'");
    target.mRecyclerViewDisk = finder.castView(view, R.id.tfl_disk, "field 'mRecyclerViewDisk'");
    view = finder.findRequiredView(source, R.id.tag_flow_layout_net_position, "field 'mTagFlowLayoutNetPosition'");
    target.mTagFlowLayoutNetPosition = finder.castView(view, R.id.tag_flow_layout_net_position, "field 'mTagFlowLayoutNetPosition'");
    view = finder.findRequiredView(source, R.id.et_price_low, "field 'mEtPriceLow'");
    target.mEtPriceLow = finder.castView(view, R.id.et_price_low, "field 'mEtPriceLow'");
    view = finder.findRequiredView(source, R.id.et_price_high, "field 'mEtPriceHigh'");
    target.mEtPriceHigh = finder.castView(view, R.id.et_price_high, "field 'mEtPriceHigh'");
    view = finder.findRequiredView(source, R.id.et_area_low, "field 'mEtAreaLow'");
    target.mEtAreaLow = finder.castView(view, R.id.et_area_low, "field 'mEtAreaLow'");
    view = finder.findRequiredView(source, R.id.et_area_high, "field 'mEtAreaHigh'");
    target.mEtAreaHigh = finder.castView(view, R.id.et_area_high, "field 'mEtAreaHigh'");
    view = finder.findRequiredView(source, R.id.tag_flow_layout_type, "field 'mTagFlowLayoutType'");
    target.mTagFlowLayoutType = finder.castView(view, R.id.tag_flow_layout_type, "field 'mTagFlowLayoutType'");
    view = finder.findRequiredView(source, R.id.tag_flow_layout_decoration, "field 'mTagFlowLayoutDecoration'");
    target.mTagFlowLayoutDecoration = finder.castView(view, R.id.tag_flow_layout_decoration, "field 'mTagFlowLayoutDecoration'");
    view = finder.findRequiredView(source, R.id.tag_flow_layout_payment_method, "field 'mTagFlowLayoutPaymentMethod'");
    target.mTagFlowLayoutPaymentMethod = finder.castView(view, R.id.tag_flow_layout_payment_method, "field 'mTagFlowLayoutPaymentMethod'");
    view = finder.findRequiredView(source, R.id.tv_reset_btn, "field 'mTvResetBtn' and method 'onViewClicked'");
    target.mTvResetBtn = finder.castView(view, R.id.tv_reset_btn, "field 'mTvResetBtn'");
    unbinder.resetBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_confirm_btn, "field 'mTvConfirmBtn' and method 'onViewClicked'");
    target.mTvConfirmBtn = finder.castView(view, R.id.tv_confirm_btn, "field 'mTvConfirmBtn'");
    unbinder.confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view has no field on the activity. It is bound only for its click listener and is
    // afterwards reachable only through regionalSelectView.
    view = finder.findRequiredView(source, R.id.tc_regional_select, "method 'onViewClicked'");
    unbinder.regionalSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tc_business_select, "method 'onViewClicked'");
    unbinder.businessSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Returns a fresh unbinder holding the target, which bind then fills with the clickable views as
   * it finds them.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the six views given click listeners. The view fields are package-visible
   * so bind can assign them directly.
   */
  protected static class InnerUnbinder<T extends FilterHouseActivity> implements Unbinder {
    private T target;

    View selectRegionalView;

    View selectBusinessView;

    View resetBtnView;

    View confirmBtnView;

    View regionalSelectView;

    View businessSelectView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the bound flag: null means unbind has already run, so a second call
      // throws instead of touching the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared after the detach so the unbinder no longer references the activity.
      target = null;
    }

    /**
     * Detaches every click listener set in bind and nulls each bound field. It assumes bind
     * completed, since a view field left null would throw here.
     */
    protected void unbind(T target) {
      selectRegionalView.setOnClickListener(null);
      target.mTvSelectRegional = null;
      selectBusinessView.setOnClickListener(null);
      target.mTvSelectBusiness = null;
      target.mTagFlowLayoutUse = null;
      target.mRecyclerViewLevel = null;
      target.mTagFloor = null;
      target.mRecyclerViewDisk = null;
      target.mTagFlowLayoutNetPosition = null;
      target.mEtPriceLow = null;
      target.mEtPriceHigh = null;
      target.mEtAreaLow = null;
      target.mEtAreaHigh = null;
      target.mTagFlowLayoutType = null;
      target.mTagFlowLayoutDecoration = null;
      target.mTagFlowLayoutPaymentMethod = null;
      resetBtnView.setOnClickListener(null);
      target.mTvResetBtn = null;
      confirmBtnView.setOnClickListener(null);
      target.mTvConfirmBtn = null;
      regionalSelectView.setOnClickListener(null);
      businessSelectView.setOnClickListener(null);
    }
  }
}
