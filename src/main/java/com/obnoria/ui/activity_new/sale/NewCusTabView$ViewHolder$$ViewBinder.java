/*
 * Wires the ViewHolder's view fields to views found in an inflated layout, and clears them again
 * later. bind looks up each required view by its resource id under source, casts it to the field's
 * declared type where needed, and stores it on the target. It then returns an InnerUnbinder
 * holding that target. Calling unbind on that object nulls every field the bind step set and drops
 * its own reference, so a binding can be released only once.
 */
package com.obnoria.ui.activity_new.sale;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;

/**
 * Lives in the holder's package, which is what lets it write the holder's package-private fields
 * directly.
 */
public class NewCusTabView$ViewHolder$$ViewBinder<T extends NewCusTabView.ViewHolder> implements ViewBinder<T> {
  /**
   * Each findRequiredView call fails if the id is absent under source, with the quoted field
   * description in its message. A layout missing any of these ids therefore stops binding at that
   * lookup, and the fields after it stay unset. The unbinder is created before any lookup but is
   * only returned once every lookup has succeeded.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // The single view variable is reused for every lookup. castView converts it to the field's
    // declared type (RelativeLayout, TextView or LinearLayout) and fails with the same description
    // if the view is of another class.
    view = finder.findRequiredView(source, R.id.rl_first_bar_es, "field 'rl_first_bar_es'");
    target.rl_first_bar_es = finder.castView(view, R.id.rl_first_bar_es, "field 'rl_first_bar_es'");
    view = finder.findRequiredView(source, R.id.tv_first_title, "field 'mTvFirstTitle'");
    target.mTvFirstTitle = finder.castView(view, R.id.tv_first_title, "field 'mTvFirstTitle'");
    view = finder.findRequiredView(source, R.id.tv_first_data, "field 'mTvFirstData'");
    target.mTvFirstData = finder.castView(view, R.id.tv_first_data, "field 'mTvFirstData'");
    view = finder.findRequiredView(source, R.id.rl_first_bar, "field 'mRlFirstBar'");
    target.mRlFirstBar = finder.castView(view, R.id.rl_first_bar, "field 'mRlFirstBar'");
    view = finder.findRequiredView(source, R.id.first_line, "field 'mFirstLine'");
    // Divider fields are declared as plain View, so the found view is assigned with no cast.
    target.mFirstLine = view;
    view = finder.findRequiredView(source, R.id.tv_two_title, "field 'mTvTwoTitle'");
    target.mTvTwoTitle = finder.castView(view, R.id.tv_two_title, "field 'mTvTwoTitle'");
    view = finder.findRequiredView(source, R.id.tv_two_data, "field 'mTvTwoData'");
    target.mTvTwoData = finder.castView(view, R.id.tv_two_data, "field 'mTvTwoData'");
    view = finder.findRequiredView(source, R.id.rl_two_bar, "field 'mRlTwoBar'");
    target.mRlTwoBar = finder.castView(view, R.id.rl_two_bar, "field 'mRlTwoBar'");
    view = finder.findRequiredView(source, R.id.tv_three_title, "field 'mTvThreeTitle'");
    target.mTvThreeTitle = finder.castView(view, R.id.tv_three_title, "field 'mTvThreeTitle'");
    view = finder.findRequiredView(source, R.id.tv_three_data, "field 'mTvThreeData'");
    target.mTvThreeData = finder.castView(view, R.id.tv_three_data, "field 'mTvThreeData'");
    view = finder.findRequiredView(source, R.id.rl_three_bar, "field 'mRlThreeBar'");
    target.mRlThreeBar = finder.castView(view, R.id.rl_three_bar, "field 'mRlThreeBar'");
    view = finder.findRequiredView(source, R.id.tv_four_title, "field 'mTvFourTitle'");
    target.mTvFourTitle = finder.castView(view, R.id.tv_four_title, "field 'mTvFourTitle'");
    view = finder.findRequiredView(source, R.id.tv_four_data, "field 'mTvFourData'");
    target.mTvFourData = finder.castView(view, R.id.tv_four_data, "field 'mTvFourData'");
    view = finder.findRequiredView(source, R.id.rl_four_bar, "field 'mRlFourBar'");
    target.mRlFourBar = finder.castView(view, R.id.rl_four_bar, "field 'mRlFourBar'");
    view = finder.findRequiredView(source, R.id.tv_five_title, "field 'mTvFiveTitle'");
    target.mTvFiveTitle = finder.castView(view, R.id.tv_five_title, "field 'mTvFiveTitle'");
    view = finder.findRequiredView(source, R.id.tv_five_data, "field 'mTvFiveData'");
    target.mTvFiveData = finder.castView(view, R.id.tv_five_data, "field 'mTvFiveData'");
    view = finder.findRequiredView(source, R.id.rl_five_bar, "field 'mRlFiveBar'");
    target.mRlFiveBar = finder.castView(view, R.id.rl_five_bar, "field 'mRlFiveBar'");
    view = finder.findRequiredView(source, R.id.tv_six_title, "field 'mTvSixTitle'");
    target.mTvSixTitle = finder.castView(view, R.id.tv_six_title, "field 'mTvSixTitle'");
    view = finder.findRequiredView(source, R.id.tv_six_data, "field 'mTvSixData'");
    target.mTvSixData = finder.castView(view, R.id.tv_six_data, "field 'mTvSixData'");
    view = finder.findRequiredView(source, R.id.rl_six_bar, "field 'mRlSixBar'");
    target.mRlSixBar = finder.castView(view, R.id.rl_six_bar, "field 'mRlSixBar'");
    view = finder.findRequiredView(source, R.id.tv_seven_title, "field 'mTvSevenTitle'");
    target.mTvSevenTitle = finder.castView(view, R.id.tv_seven_title, "field 'mTvSevenTitle'");
    view = finder.findRequiredView(source, R.id.tv_seven_data, "field 'mTvSevenData'");
    target.mTvSevenData = finder.castView(view, R.id.tv_seven_data, "field 'mTvSevenData'");
    view = finder.findRequiredView(source, R.id.rl_seven_bar, "field 'mRlSevenBar'");
    target.mRlSevenBar = finder.castView(view, R.id.rl_seven_bar, "field 'mRlSevenBar'");
    view = finder.findRequiredView(source, R.id.ll_main_layout, "field 'mLlMainLayout'");
    target.mLlMainLayout = finder.castView(view, R.id.ll_main_layout, "field 'mLlMainLayout'");
    view = finder.findRequiredView(source, R.id.view_line, "field 'mLine'");
    target.mLine = view;
    view = finder.findRequiredView(source, R.id.two_line, "field 'mTwoLine'");
    target.mTwoLine = view;
    // tow_line and two_line are distinct ids bound to distinct fields, and both are required.
    view = finder.findRequiredView(source, R.id.tow_line, "field 'mTowLine'");
    target.mTowLine = view;
    return unbinder;
  }

  /**
   * Protected hook that lets a subclass binder supply its own InnerUnbinder subclass, for instance
   * one that overrides unbind(T) to clear extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the bound target until it is released; a null target marks that the bindings were
   * already cleared.
   */
  protected static class InnerUnbinder<T extends NewCusTabView.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final, so the once-only check cannot be bypassed. A second call throws IllegalStateException
     * because target was set to null after the first call.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls exactly the fields that bind assigned, releasing the view references the holder kept.
     * Any field added to bind needs a matching line here.
     */
    protected void unbind(T target) {
      target.rl_first_bar_es = null;
      target.mTvFirstTitle = null;
      target.mTvFirstData = null;
      target.mRlFirstBar = null;
      target.mFirstLine = null;
      target.mTvTwoTitle = null;
      target.mTvTwoData = null;
      target.mRlTwoBar = null;
      target.mTvThreeTitle = null;
      target.mTvThreeData = null;
      target.mRlThreeBar = null;
      target.mTvFourTitle = null;
      target.mTvFourData = null;
      target.mRlFourBar = null;
      target.mTvFiveTitle = null;
      target.mTvFiveData = null;
      target.mRlFiveBar = null;
      target.mTvSixTitle = null;
      target.mTvSixData = null;
      target.mRlSixBar = null;
      target.mTvSevenTitle = null;
      target.mTvSevenData = null;
      target.mRlSevenBar = null;
      target.mLlMainLayout = null;
      target.mLine = null;
      target.mTwoLine = null;
      target.mTowLine = null;
    }
  }
}
