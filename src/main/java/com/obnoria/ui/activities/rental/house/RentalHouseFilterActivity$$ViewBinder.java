/*
 * Connects the rental filter screen's layout to its fields and click handler. bind looks up each
 * view by id, casts it into the matching activity field, and sends clicks on the two region views
 * and the reset and confirm buttons to onViewClicked. It returns an InnerUnbinder that keeps those
 * four clickable views. Later, that unbinder detaches their listeners and nulls every bound field.
 * Every lookup is required, so bind must run after the layout has been set.
 */
package com.obnoria.ui.activities.rental.house;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class RentalHouseFilterActivity$$ViewBinder<T extends RentalHouseFilterActivity> implements ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted description when an id is missing from the layout. A
   * layout that drops any of these ids therefore breaks binding at startup instead of leaving a
   * null field. The description strings only feed that error message.
   */
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as it is found.
    // unbind calls setOnClickListener on those records without null checks.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_select_regional, "field 'mTvSelectRegional' and method 'onViewClicked'");
    target.mTvSelectRegional = finder.castView(view, R.id.tv_select_regional, "field 'mTvSelectRegional'");
    unbinder.viewSelectRegional = view;
    // ButterKnife's debouncing listener ignores a repeat click that arrives before the earlier one
    // is handled, so a fast double tap reaches onViewClicked once. The clicked view is passed on
    // so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The second region view is bound to the same handler as the first; both ids fall into the
    // same popup branch of onViewClicked.
    view = finder.findRequiredView(source, R.id.tc_regional_select, "field 'mTvRegionalSelect' and method 'onViewClicked'");
    target.mTvRegionalSelect = finder.castView(view, R.id.tc_regional_select, "field 'mTvRegionalSelect'");
    unbinder.viewRegionalSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click binding are only found and cast into their fields, so the unbinder keeps
    // no reference to them.
    target.mTagFlowLayoutUse = finder.castView(finder.findRequiredView(source, R.id.tag_flow_layout_use, "field 'mTagFlowLayoutUse'"), R.id.tag_flow_layout_use, "field 'mTagFlowLayoutUse'");
    target.mEtPriceLow = finder.castView(finder.findRequiredView(source, R.id.et_price_low, "field 'mEtPriceLow'"), R.id.et_price_low, "field 'mEtPriceLow'");
    target.mEtPriceHigh = finder.castView(finder.findRequiredView(source, R.id.et_price_high, "field 'mEtPriceHigh'"), R.id.et_price_high, "field 'mEtPriceHigh'");
    target.mEtAreaLow = finder.castView(finder.findRequiredView(source, R.id.et_area_low, "field 'mEtAreaLow'"), R.id.et_area_low, "field 'mEtAreaLow'");
    target.mEtAreaHigh = finder.castView(finder.findRequiredView(source, R.id.et_area_high, "field 'mEtAreaHigh'"), R.id.et_area_high, "field 'mEtAreaHigh'");
    target.mRvFurniture = finder.castView(finder.findRequiredView(source, R.id.recycler_view_furniture, "field 'mRvFurniture'"), R.id.recycler_view_furniture, "field 'mRvFurniture'");
    target.mRecyclerViewDisk = finder.castView(finder.findRequiredView(source, R.id.recycler_view_disk, "field 'mRecyclerViewDisk'"), R.id.recycler_view_disk, "field 'mRecyclerViewDisk'");
    target.mTagFlowLayoutType = finder.castView(finder.findRequiredView(source, R.id.tag_flow_layout_type, "field 'mTagFlowLayoutType'"), R.id.tag_flow_layout_type, "field 'mTagFlowLayoutType'");
    target.mEtFloorLow = finder.castView(finder.findRequiredView(source, R.id.et_floor_low, "field 'mEtFloorLow'"), R.id.et_floor_low, "field 'mEtFloorLow'");
    target.mEtFloorHigh = finder.castView(finder.findRequiredView(source, R.id.et_floor_high, "field 'mEtFloorHigh'"), R.id.et_floor_high, "field 'mEtFloorHigh'");
    target.mTagFlowLayoutDecoration = finder.castView(finder.findRequiredView(source, R.id.tag_flow_layout_decoration, "field 'mTagFlowLayoutDecoration'"), R.id.tag_flow_layout_decoration, "field 'mTagFlowLayoutDecoration'");
    target.mTagFlowLayoutPaymentMethod = finder.castView(finder.findRequiredView(source, R.id.tag_flow_layout_payment_method, "field 'mTagFlowLayoutPaymentMethod'"), R.id.tag_flow_layout_payment_method, "field 'mTagFlowLayoutPaymentMethod'");
    // Reset and confirm are bound for clicks only; the activity has no field for either button.
    view = finder.findRequiredView(source, R.id.tv_reset_btn, "method 'onViewClicked'");
    unbinder.viewResetBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_confirm_btn, "method 'onViewClicked'");
    unbinder.viewConfirmBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * A separate factory method lets a subclass supply its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target until unbind runs, plus the four views whose listeners must be removed.
   */
  protected static class InnerUnbinder<T extends RentalHouseFilterActivity> implements Unbinder {
    private T target;

    View viewSelectRegional;

    View viewRegionalSelect;

    View viewResetBtn;

    View viewConfirmBtn;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a second call throws instead of touching
      // cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed so the views stop holding the anonymous listeners, which reference the
     * activity; the fields are then nulled.
     */
    protected void unbind(final T target) {
      viewSelectRegional.setOnClickListener(null);
      target.mTvSelectRegional = null;
      viewRegionalSelect.setOnClickListener(null);
      target.mTvRegionalSelect = null;
      target.mTagFlowLayoutUse = null;
      target.mEtPriceLow = null;
      target.mEtPriceHigh = null;
      target.mEtAreaLow = null;
      target.mEtAreaHigh = null;
      target.mRvFurniture = null;
      target.mRecyclerViewDisk = null;
      target.mTagFlowLayoutType = null;
      target.mEtFloorLow = null;
      target.mEtFloorHigh = null;
      target.mTagFlowLayoutDecoration = null;
      target.mTagFlowLayoutPaymentMethod = null;
      viewResetBtn.setOnClickListener(null);
      viewConfirmBtn.setOnClickListener(null);
    }
  }
}
