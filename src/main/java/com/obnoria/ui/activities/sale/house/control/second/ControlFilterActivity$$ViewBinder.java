/*
 * Binds the filter screen's views to its fields by id and routes the clicks on both date labels,
 * the reset button and the confirm button to the activity's single onViewClicked handler. bind
 * looks up each view in source, casts and stores it on the target, and records the four clickable
 * views in an InnerUnbinder. That unbinder is returned to the caller and later detaches those
 * listeners and nulls the target's view fields. unbind may be called once per bind; a second call
 * throws.
 */
package com.obnoria.ui.activities.sale.house.control.second;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * T is bounded by ControlFilterActivity so the binder can assign the activity's view fields and
 * call onViewClicked directly, which requires those fields to be non-private.
 */
public class ControlFilterActivity$$ViewBinder<T extends ControlFilterActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each view that gets a click listener can be recorded in it
    // as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws, using the description string in its message, when the id is absent
    // from source, so bind never leaves a required field null.
    view = finder.findRequiredView(source, R.id.tv_start_date, "field 'mTvStartDate' and method 'onViewClicked'");
    target.mTvStartDate = finder.castView(view, R.id.tv_start_date, "field 'mTvStartDate'");
    unbinder.startDateView = view;
    // Each listener forwards to the same onViewClicked, which tells the views apart by id;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_end_date, "field 'mTvEndDate' and method 'onViewClicked'");
    target.mTvEndDate = finder.castView(view, R.id.tv_end_date, "field 'mTvEndDate'");
    unbinder.endDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The seven tag layouts are only assigned here, since the activity installs their tag
    // listeners itself, so the unbinder keeps no reference to them.
    view = finder.findRequiredView(source, R.id.tag_flow_layout_category, "field 'mTagFlowLayoutCategory'");
    target.mTagFlowLayoutCategory = finder.castView(view, R.id.tag_flow_layout_category, "field 'mTagFlowLayoutCategory'");
    view = finder.findRequiredView(source, R.id.tag_flow_layout_disk, "field 'mTagFlowLayoutDisk'");
    target.mTagFlowLayoutDisk = finder.castView(view, R.id.tag_flow_layout_disk, "field 'mTagFlowLayoutDisk'");
    view = finder.findRequiredView(source, R.id.tag_flow_layout_decoration, "field 'mTagFlowLayoutDecoration'");
    target.mTagFlowLayoutDecoration = finder.castView(view, R.id.tag_flow_layout_decoration, "field 'mTagFlowLayoutDecoration'");
    view = finder.findRequiredView(source, R.id.tag_flow_layout_position, "field 'mTagFlowLayoutPosition'");
    target.mTagFlowLayoutPosition = finder.castView(view, R.id.tag_flow_layout_position, "field 'mTagFlowLayoutPosition'");
    view = finder.findRequiredView(source, R.id.tag_flow_layout_follow, "field 'mTagFlowLayoutFollow'");
    target.mTagFlowLayoutFollow = finder.castView(view, R.id.tag_flow_layout_follow, "field 'mTagFlowLayoutFollow'");
    view = finder.findRequiredView(source, R.id.tag_flow_layout_claim, "field 'mTagFlowLayoutClaim'");
    target.mTagFlowLayoutClaim = finder.castView(view, R.id.tag_flow_layout_claim, "field 'mTagFlowLayoutClaim'");
    view = finder.findRequiredView(source, R.id.tag_flow_layout_more, "field 'mTagFlowLayoutMore'");
    target.mTagFlowLayoutMore = finder.castView(view, R.id.tag_flow_layout_more, "field 'mTagFlowLayoutMore'");
    // Reset and confirm have no field on the activity; the view is kept only in the unbinder so
    // its listener can be removed later.
    view = finder.findRequiredView(source, R.id.tv_reset_btn, "method 'onViewClicked'");
    unbinder.resetBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_confirm_btn, "method 'onViewClicked'");
    unbinder.confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected so a subclass binder can supply its own InnerUnbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ControlFilterActivity> implements Unbinder {
    /**
     * Non-null from construction until the first unbind; null afterwards marks the bindings as
     * cleared.
     */
    private T target;

    View startDateView;

    View endDateView;

    View resetBtnView;

    View confirmBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a second unbind, which would otherwise null fields of a target already
      // released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Listeners are detached from the recorded views before the fields are cleared, so a late
      // click cannot reach the activity.
      startDateView.setOnClickListener(null);
      target.mTvStartDate = null;
      endDateView.setOnClickListener(null);
      target.mTvEndDate = null;
      target.mTagFlowLayoutCategory = null;
      target.mTagFlowLayoutDisk = null;
      target.mTagFlowLayoutDecoration = null;
      target.mTagFlowLayoutPosition = null;
      target.mTagFlowLayoutFollow = null;
      target.mTagFlowLayoutClaim = null;
      target.mTagFlowLayoutMore = null;
      // These two views have no activity field, so only their listeners are removed.
      resetBtnView.setOnClickListener(null);
      confirmBtnView.setOnClickListener(null);
    }
  }
}
