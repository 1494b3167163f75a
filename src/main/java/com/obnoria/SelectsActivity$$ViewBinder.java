/*
 * Binds the views of a SelectsActivity in one pass. For each resource id, bind finds the view
 * through the Finder, casts it and stores it in the matching activity field. Six of the views also
 * get a debouncing click listener that forwards to the activity's onViewClicked. The returned
 * InnerUnbinder keeps those six views, and calling its unbind once detaches their listeners and
 * nulls every field that bind set. A second unbind call throws.
 */
package com.obnoria;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class SelectsActivity$$ViewBinder<T extends com.obnoria.SelectsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be recorded in it as
    // soon as it is bound. createUnbinder is protected, so a subclass can return its own unbinder
    // type.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names both the field and the click method, so a missing id is
    // reported with what depended on it. The same View variable is reused for each clickable view
    // in turn.
    view = finder.findRequiredView(source, R.id.tv_first_btn, "field 'mTvFirstBtn' and method 'onViewClicked'");
    target.mTvFirstBtn = finder.castView(view, R.id.tv_first_btn, "field 'mTvFirstBtn'");
    // The view is kept on the unbinder because unbind clears the activity field. The listener can
    // then still be removed through this reference.
    unbinder.firstBtnView = view;
    // Each listener ignores clicks that arrive in quick succession, and all six route to the same
    // onViewClicked. That method therefore has to tell the sources apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_two_btn, "field 'mTvTwoBtn' and method 'onViewClicked'");
    target.mTvTwoBtn = finder.castView(view, R.id.tv_two_btn, "field 'mTvTwoBtn'");
    unbinder.twoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_three_btn, "field 'mTvThreeBtn' and method 'onViewClicked'");
    target.mTvThreeBtn = finder.castView(view, R.id.tv_three_btn, "field 'mTvThreeBtn'");
    unbinder.threeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_four, "field 'mIvFour' and method 'onViewClicked'");
    target.mIvFour = finder.castView(view, R.id.iv_four, "field 'mIvFour'");
    unbinder.ivFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_five_btn, "field 'mTvFiveBtn' and method 'onViewClicked'");
    target.mTvFiveBtn = finder.castView(view, R.id.tv_five_btn, "field 'mTvFiveBtn'");
    unbinder.fiveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are only cast into their fields and are not recorded on the
    // unbinder. On unbind, their fields are just set to null.
    target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.swipe_target, "field 'mRecyclerView'"), R.id.swipe_target, "field 'mRecyclerView'");
    target.mSwipeToLoadLayout = finder.castView(finder.findRequiredView(source, R.id.swipeToLoadLayout_a, "field 'mSwipeToLoadLayout'"), R.id.swipeToLoadLayout_a, "field 'mSwipeToLoadLayout'");
    view = finder.findRequiredView(source, R.id.floating_action_button, "field 'mFloatingActionButton' and method 'onViewClicked'");
    target.mFloatingActionButton = finder.castView(view, R.id.floating_action_button, "field 'mFloatingActionButton'");
    unbinder.floatingActionButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlDefaultPage = finder.castView(finder.findRequiredView(source, R.id.rl_default_page, "field 'mRlDefaultPage'"), R.id.rl_default_page, "field 'mRlDefaultPage'");
    target.mLlBottomPart = finder.castView(finder.findRequiredView(source, R.id.ll_bottom_part, "field 'mLlBottomPart'"), R.id.ll_bottom_part, "field 'mLlBottomPart'");
    // mViewLine is a plain View, so it is assigned without a cast.
    target.mViewLine = finder.findRequiredView(source, R.id.view_first_line, "field 'mViewLine'");
    target.peaf_common_nav_menu = finder.castView(finder.findRequiredView(source, R.id.peaf_common_nav_menu, "field 'peaf_common_nav_menu'"), R.id.peaf_common_nav_menu, "field 'peaf_common_nav_menu'");
    target.basebtn = finder.castView(finder.findRequiredView(source, R.id.basebtn, "field 'basebtn'"), R.id.basebtn, "field 'basebtn'");
    target.success = finder.castView(finder.findRequiredView(source, R.id.success, "field 'success'"), R.id.success, "field 'success'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the activity plus the six views that received click listeners, so unbind can undo
   * exactly what bind attached.
   */
  protected static class InnerUnbinder<T extends com.obnoria.SelectsActivity> implements Unbinder {
    /**
     * Non-null until the first unbind and null afterwards, which is how a repeated call is
     * detected.
     */
    private T target;

    View firstBtnView;

    View twoBtnView;

    View threeBtnView;

    View ivFourView;

    View fiveBtnView;

    View floatingActionButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second call reaches this check with target already null and fails here instead of
      // touching views a second time.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Clears in the same order bind assigned: for clickable views, the listener first, then the
     * field. Subclasses can override this to clear extra bindings.
     */
    protected void unbind(T target) {
      firstBtnView.setOnClickListener(null);
      target.mTvFirstBtn = null;

      twoBtnView.setOnClickListener(null);
      target.mTvTwoBtn = null;

      threeBtnView.setOnClickListener(null);
      target.mTvThreeBtn = null;

      ivFourView.setOnClickListener(null);
      target.mIvFour = null;

      fiveBtnView.setOnClickListener(null);
      target.mTvFiveBtn = null;

      target.mRecyclerView = null;
      target.mSwipeToLoadLayout = null;

      floatingActionButtonView.setOnClickListener(null);
      target.mFloatingActionButton = null;

      target.mRlDefaultPage = null;
      target.mLlBottomPart = null;
      target.mViewLine = null;
      target.peaf_common_nav_menu = null;
      target.basebtn = null;
      target.success = null;
    }
  }
}
