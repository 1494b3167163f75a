/*
 * Connects the fields of NewInvaildCusActivity to the views in its content and sends clicks on
 * four of those views to the activity's onViewClicked. bind looks up each required view by id in
 * source through the Finder. It casts the view to the field's type and stores it on the target.
 * For the four clickable views it also keeps the view itself in the InnerUnbinder, so their
 * listeners can be removed later. The returned unbinder is meant to be used once: unbind clears
 * every bound field and detaches the four listeners, and a second call throws
 * IllegalStateException.
 */
package com.obnoria.ui.activity_new.cus.sale;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;

public class NewInvaildCusActivity$$ViewBinder<T extends com.obnoria.ui.activity_new.cus.sale.NewInvaildCusActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that each clickable view can be recorded on it
    // as soon as it is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws when source has no view with this id. The description string names
    // the field in that error.
    target.mViewStub = finder.castView(finder.findRequiredView(source, R.id.view_stub, "field 'mViewStub'"), R.id.view_stub, "field 'mViewStub'");
    target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.swipe_target, "field 'mRecyclerView'"), R.id.swipe_target, "field 'mRecyclerView'");
    target.mSwipeToLoadLayout = finder.castView(finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'"), R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    View view;
    // A single lookup serves both the field and the click listener, so the description names both.
    view = finder.findRequiredView(source, R.id.iv_top_btn, "field 'mIvTopBtn' and method 'onViewClicked'");
    target.mIvTopBtn = finder.castView(view, R.id.iv_top_btn, "field 'mIvTopBtn'");
    // Kept on the unbinder because unbind clears the listener through this reference rather than
    // through the target's field.
    unbinder.ivTopBtnView = view;
    // A DebouncingOnClickListener passes a click on to doClick only after the previous click has
    // been handled, so a rapid double tap does not open the same popup twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_type_btn, "field 'mTvTypeBtn' and method 'onViewClicked'");
    target.mTvTypeBtn = finder.castView(view, R.id.tv_type_btn, "field 'mTvTypeBtn'");
    unbinder.tvTypeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mViewLine and rlFirstBar are declared as plain View, so no cast is needed.
    target.mViewLine = finder.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mLlDealFiterBar = finder.castView(finder.findRequiredView(source, R.id.ll_deal_fiter_bar, "field 'mLlDealFiterBar'"), R.id.ll_deal_fiter_bar, "field 'mLlDealFiterBar'");
    view = finder.findRequiredView(source, R.id.tv_status_btn, "field 'mTvStatusBtn' and method 'onViewClicked'");
    target.mTvStatusBtn = finder.castView(view, R.id.tv_status_btn, "field 'mTvStatusBtn'");
    unbinder.tvStatusBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_deal_time_btn, "field 'mTvDealTimeBtn' and method 'onViewClicked'");
    target.mTvDealTimeBtn = finder.castView(view, R.id.tv_deal_time_btn, "field 'mTvDealTimeBtn'");
    unbinder.tvDealTimeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSubFiterBar = finder.castView(finder.findRequiredView(source, R.id.ll_sub_fiter_bar, "field 'llSubFiterBar'"), R.id.ll_sub_fiter_bar, "field 'llSubFiterBar'");
    target.llTopBar = finder.castView(finder.findRequiredView(source, R.id.ll_top_bar, "field 'llTopBar'"), R.id.ll_top_bar, "field 'llTopBar'");
    target.rlFirstBar = finder.findRequiredView(source, R.id.rl_first_bar, "field 'rlFirstBar'");
    target.tvAllChooseBtn = finder.castView(finder.findRequiredView(source, R.id.tv_all_choose_btn, "field 'tvAllChooseBtn'"), R.id.tv_all_choose_btn, "field 'tvAllChooseBtn'");
    target.tvChooseCount = finder.castView(finder.findRequiredView(source, R.id.tv_choose_count, "field 'tvChooseCount'"), R.id.tv_choose_count, "field 'tvChooseCount'");
    target.tvTurntableBtn = finder.castView(finder.findRequiredView(source, R.id.tv_turntable_btn, "field 'tvTurntableBtn'"), R.id.tv_turntable_btn, "field 'tvTurntableBtn'");
    return unbinder;
  }

  /**
   * Overridable hook, so a subclass can return its own InnerUnbinder that clears extra state.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target until unbind is called, along with the four views whose click listeners must
   * be detached.
   */
  protected static class InnerUnbinder<T extends com.obnoria.ui.activity_new.cus.sale.NewInvaildCusActivity> implements Unbinder {
    private T target;

    View ivTopBtnView;

    View tvTypeBtnView;

    View tvStatusBtnView;

    View tvDealTimeBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // target is set to null after the first unbind, so a repeated call fails here instead of
      // clearing an already-released activity.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Detaches the four listeners through the saved views, then sets every bound field on the
     * target to null.
     */
    protected void unbind(T target) {
      target.mViewStub = null;
      target.mRecyclerView = null;
      target.mSwipeToLoadLayout = null;
      ivTopBtnView.setOnClickListener(null);
      target.mIvTopBtn = null;
      tvTypeBtnView.setOnClickListener(null);
      target.mTvTypeBtn = null;
      target.mViewLine = null;
      target.mLlDealFiterBar = null;
      tvStatusBtnView.setOnClickListener(null);
      target.mTvStatusBtn = null;
      tvDealTimeBtnView.setOnClickListener(null);
      target.mTvDealTimeBtn = null;
      target.llSubFiterBar = null;
      target.llTopBar = null;
      target.rlFirstBar = null;
      target.tvAllChooseBtn = null;
      target.tvChooseCount = null;
      target.tvTurntableBtn = null;
    }
  }
}
