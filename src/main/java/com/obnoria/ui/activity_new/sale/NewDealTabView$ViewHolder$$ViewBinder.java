/*
 * Binds the views of NewDealTabView's ViewHolder and later releases them. bind looks up each
 * required id in the source, casts it to the field's type where the field is narrower than View,
 * and stores it on the holder. It then returns an InnerUnbinder that holds the same holder and
 * nulls those fields on unbind. bind must run before unbind, and unbind works once only.
 */
package com.obnoria.ui.activity_new.sale;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;

public class NewDealTabView$ViewHolder$$ViewBinder<T extends NewDealTabView.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup, so it holds the same holder whose fields are
    // filled below.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mTvFirstTitle = finder.castView(finder.findRequiredView(source, R.id.tv_first_title, "field 'mTvFirstTitle'"), R.id.tv_first_title, "field 'mTvFirstTitle'");
    target.mTvFirstData = finder.castView(finder.findRequiredView(source, R.id.tv_first_data, "field 'mTvFirstData'"), R.id.tv_first_data, "field 'mTvFirstData'");
    target.mRlFirstBar = finder.castView(finder.findRequiredView(source, R.id.rl_first_bar, "field 'mRlFirstBar'"), R.id.rl_first_bar, "field 'mRlFirstBar'");
    // mGoldView, mFourLine and mSubLine are plain View fields, so the found view is stored without
    // the castView step used for the typed fields.
    target.mGoldView = finder.findRequiredView(source, R.id.gold_line, "field 'mGoldView'");
    target.mTvFourTitle = finder.castView(finder.findRequiredView(source, R.id.tv_four_title, "field 'mTvFourTitle'"), R.id.tv_four_title, "field 'mTvFourTitle'");
    target.mTvFourData = finder.castView(finder.findRequiredView(source, R.id.tv_four_data, "field 'mTvFourData'"), R.id.tv_four_data, "field 'mTvFourData'");
    target.mRlFourBar = finder.castView(finder.findRequiredView(source, R.id.rl_four_bar, "field 'mRlFourBar'"), R.id.rl_four_bar, "field 'mRlFourBar'");
    target.mFourLine = finder.findRequiredView(source, R.id.four_line, "field 'mFourLine'");
    target.mTvFiveTitle = finder.castView(finder.findRequiredView(source, R.id.tv_five_title, "field 'mTvFiveTitle'"), R.id.tv_five_title, "field 'mTvFiveTitle'");
    target.mTvFiveData = finder.castView(finder.findRequiredView(source, R.id.tv_five_data, "field 'mTvFiveData'"), R.id.tv_five_data, "field 'mTvFiveData'");
    target.mRlFiveBar = finder.castView(finder.findRequiredView(source, R.id.rl_five_bar, "field 'mRlFiveBar'"), R.id.rl_five_bar, "field 'mRlFiveBar'");
    target.mTvSixTitle = finder.castView(finder.findRequiredView(source, R.id.tv_six_title, "field 'mTvSixTitle'"), R.id.tv_six_title, "field 'mTvSixTitle'");
    target.mTvSixData = finder.castView(finder.findRequiredView(source, R.id.tv_six_data, "field 'mTvSixData'"), R.id.tv_six_data, "field 'mTvSixData'");
    target.mRlSixBar = finder.castView(finder.findRequiredView(source, R.id.rl_six_bar, "field 'mRlSixBar'"), R.id.rl_six_bar, "field 'mRlSixBar'");
    target.mLlMainLayout = finder.castView(finder.findRequiredView(source, R.id.ll_main_layout, "field 'mLlMainLayout'"), R.id.ll_main_layout, "field 'mLlMainLayout'");
    target.mSubLine = finder.findRequiredView(source, R.id.sub_line, "field 'mSubLine'");
    // The caller keeps this to clear the fields later; the holder itself keeps no reference to it.
    return unbinder;
  }

  /**
   * Protected so a subclass can return its own unbinder, for example one that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends NewDealTabView.ViewHolder> implements Unbinder {
    /**
     * Non-null from construction until the first unbind, after which null marks the bindings as
     * cleared.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws instead of clearing the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference lets the holder be collected and arms the repeat check above.
      target = null;
    }

    /**
     * Nulls each of the sixteen fields that bind set, in the same order, so no view stays
     * reachable through the holder.
     */
    protected void unbind(T target) {
      target.mTvFirstTitle = null;
      target.mTvFirstData = null;
      target.mRlFirstBar = null;
      target.mGoldView = null;
      target.mTvFourTitle = null;
      target.mTvFourData = null;
      target.mRlFourBar = null;
      target.mFourLine = null;
      target.mTvFiveTitle = null;
      target.mTvFiveData = null;
      target.mRlFiveBar = null;
      target.mTvSixTitle = null;
      target.mTvSixData = null;
      target.mRlSixBar = null;
      target.mLlMainLayout = null;
      target.mSubLine = null;
    }
  }
}
