/*
 * Fills the view fields of a SlideAdapter.ViewHolder from a layout by id, and returns an unbinder
 * that clears those same fields. bind looks up all twelve ids in source through the Finder. It
 * casts ten of them to their field types and stores the two plain View fields as found. It then
 * hands back an InnerUnbinder that holds the target. That unbinder can run only once, because it
 * drops its target reference after clearing.
 */
package com.obnoria.ui.activities.sale;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;

public class SlideAdapter$ViewHolder$$ViewBinder<T extends SlideAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup. If a required id is missing, findRequiredView
    // throws, no unbinder is returned, and fields assigned earlier in this method stay set.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted field description only labels the error raised when this id is absent or has the
    // wrong view type.
    view = finder.findRequiredView(source, R.id.new_house, "field 'mNewHouse'");
    target.mNewHouse = finder.castView(view, R.id.new_house, "field 'mNewHouse'");
    view = finder.findRequiredView(source, R.id.void_house, "field 'mVoidHouse'");
    target.mVoidHouse = finder.castView(view, R.id.void_house, "field 'mVoidHouse'");
    view = finder.findRequiredView(source, R.id.main_layout, "field 'mMainLayout'");
    target.mMainLayout = finder.castView(view, R.id.main_layout, "field 'mMainLayout'");
    view = finder.findRequiredView(source, R.id.tv_add_count, "field 'mTvAddCount'");
    target.mTvAddCount = finder.castView(view, R.id.tv_add_count, "field 'mTvAddCount'");
    view = finder.findRequiredView(source, R.id.tv_feng_pan_count, "field 'mTvFengPanCount'");
    target.mTvFengPanCount = finder.castView(view, R.id.tv_feng_pan_count, "field 'mTvFengPanCount'");
    view = finder.findRequiredView(source, R.id.tv_aside_count, "field 'mTvAsideCount'");
    target.mTvAsideCount = finder.castView(view, R.id.tv_aside_count, "field 'mTvAsideCount'");
    view = finder.findRequiredView(source, R.id.tv_tip_msg, "field 'mTvTipMsg'");
    target.mTvTipMsg = finder.castView(view, R.id.tv_tip_msg, "field 'mTvTipMsg'");
    view = finder.findRequiredView(source, R.id.tv_first_tag, "field 'mTvFirstTag'");
    target.mTvFirstTag = finder.castView(view, R.id.tv_first_tag, "field 'mTvFirstTag'");
    view = finder.findRequiredView(source, R.id.tv_middle_tag, "field 'mTvMiddleTag'");
    target.mTvMiddleTag = finder.castView(view, R.id.tv_middle_tag, "field 'mTvMiddleTag'");
    view = finder.findRequiredView(source, R.id.tv_third_tag, "field 'mTvThirdTag'");
    target.mTvThirdTag = finder.castView(view, R.id.tv_third_tag, "field 'mTvThirdTag'");
    // mVericalLine and mLine are declared as plain View, so the found view is stored without a
    // cast.
    view = finder.findRequiredView(source, R.id.verical_line, "field 'mVericalLine'");
    target.mVericalLine = view;
    view = finder.findRequiredView(source, R.id.line, "field 'mLine'");
    target.mLine = view;
    return unbinder;
  }

  /**
   * Protected, so a subclass binder can return its own InnerUnbinder subtype that clears extra
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SlideAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled at the end of every successful unbind, so a second call always lands
      // here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls exactly the twelve fields that bind assigned, so the holder stops referencing the
     * views.
     */
    protected void unbind(T target) {
      target.mNewHouse = null;
      target.mVoidHouse = null;
      target.mMainLayout = null;
      target.mTvAddCount = null;
      target.mTvFengPanCount = null;
      target.mTvAsideCount = null;
      target.mTvTipMsg = null;
      target.mTvFirstTag = null;
      target.mTvMiddleTag = null;
      target.mTvThirdTag = null;
      target.mVericalLine = null;
      target.mLine = null;
    }
  }
}
