/*
 * Binds the views of CommunitySaleHouseActivity's layout to its fields through ButterKnife's
 * Finder, and sends clicks from nine of those views to the activity's single onViewClicked
 * handler. bind looks up each id in source, casts the view to the field's type and stores it on
 * the target. For each clickable view it also records the raw view in an InnerUnbinder and
 * attaches a DebouncingOnClickListener. The returned unbinder is meant to be called once: it
 * detaches those listeners and nulls every bound field, and a second call throws.
 */
package com.obnoria.ui.activities.mine.community;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obnoria.R;
import com.obnoria.ui.view.swipe.SwipeLayout;

public class CommunitySaleHouseActivity$$ViewBinder<T extends CommunitySaleHouseActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be recorded as soon as
    // it is found; a subclass may override createUnbinder to supply its own InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Reused for every clickable id in turn, because the listener and the unbinder need the raw
    // view as well as the cast field.
    View view;
    view = finder.findRequiredView(source, R.id.tv_sort_btn, "field 'mTvSortBtn' and method 'onViewClicked'");
    target.mTvSortBtn = (TextView) finder.castView(view, R.id.tv_sort_btn, "field 'mTvSortBtn'");
    // The raw view is kept apart from the target field so unbind can still clear its listener.
    unbinder.sortBtnView = view;
    // The debouncing listener filters repeated taps before forwarding to onViewClicked, which
    // tells all nine clickable views apart only by their view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_category_btn, "field 'mTvCategoryBtn' and method 'onViewClicked'");
    target.mTvCategoryBtn = (TextView) finder.castView(view, R.id.tv_category_btn, "field 'mTvCategoryBtn'");
    unbinder.categoryBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_hot_btn, "field 'mTvHotBtn' and method 'onViewClicked'");
    target.mTvHotBtn = (TextView) finder.castView(view, R.id.tv_hot_btn, "field 'mTvHotBtn'");
    unbinder.hotBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_filter_btn, "field 'mTvFilterBtn' and method 'onViewClicked'");
    target.mTvFilterBtn = (TextView) finder.castView(view, R.id.tv_filter_btn, "field 'mTvFilterBtn'");
    unbinder.filterBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The recycler, the swipe layout, the two containers and mView get no listener, so the
    // unbinder keeps no view reference for them and unbind only nulls their fields.
    target.mRecyclerView = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.swipe_target, "field 'mRecyclerView'"), R.id.swipe_target, "field 'mRecyclerView'");
    target.mSwipeToLoadLayout = (SwipeLayout) finder.castView(finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'"), R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    view = finder.findRequiredView(source, R.id.floating_action_button, "field 'mFloatingActionButton' and method 'onViewClicked'");
    target.mFloatingActionButton = (FloatingActionButton) finder.castView(view, R.id.floating_action_button, "field 'mFloatingActionButton'");
    unbinder.floatingActionButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlBottomPart = (FrameLayout) finder.castView(finder.findRequiredView(source, R.id.ll_bottom_part, "field 'mLlBottomPart'"), R.id.ll_bottom_part, "field 'mLlBottomPart'");
    target.mRlDefaultPage = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_default_page, "field 'mRlDefaultPage'"), R.id.rl_default_page, "field 'mRlDefaultPage'");
    // Stored as a plain View, so no cast is needed.
    target.mView = finder.findRequiredView(source, R.id.view, "field 'mView'");
    view = finder.findRequiredView(source, R.id.tv_first_btn, "field 'mTvFirstBtn' and method 'onViewClicked'");
    target.mTvFirstBtn = (TextView) finder.castView(view, R.id.tv_first_btn, "field 'mTvFirstBtn'");
    unbinder.firstBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_two_btn, "field 'mTvTwoBtn' and method 'onViewClicked'");
    target.mTvTwoBtn = (TextView) finder.castView(view, R.id.tv_two_btn, "field 'mTvTwoBtn'");
    unbinder.twoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_three_btn, "field 'mTvThreeBtn' and method 'onViewClicked'");
    target.mTvThreeBtn = (TextView) finder.castView(view, R.id.tv_three_btn, "field 'mTvThreeBtn'");
    unbinder.threeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_four_btn, "field 'mTvFourBtn' and method 'onViewClicked'");
    target.mTvFourBtn = (TextView) finder.castView(view, R.id.tv_four_btn, "field 'mTvFourBtn'");
    unbinder.fourBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The caller must keep this unbinder to release the listeners and fields later.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target until unbind; the package-private view fields are written directly by bind,
   * one for each view that received a click listener.
   */
  protected static class InnerUnbinder<T extends CommunitySaleHouseActivity> implements Unbinder {
    private T target;

    View sortBtnView;

    View categoryBtnView;

    View hotBtnView;

    View filterBtnView;

    View floatingActionButtonView;

    View firstBtnView;

    View twoBtnView;

    View threeBtnView;

    View fourBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A null target marks bindings already cleared, so a repeated unbind fails instead of
      // touching the views twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The protected overload runs before the reference is dropped, so an override still receives
      // the target.
      unbind(target);
      this.target = null;
    }

    /**
     * Mirrors bind in the same order: each stored view loses its click listener and each bound
     * activity field is set to null, so activity code that reads these fields after unbinding will
     * see null.
     */
    protected void unbind(T target) {
      sortBtnView.setOnClickListener(null);
      target.mTvSortBtn = null;
      categoryBtnView.setOnClickListener(null);
      target.mTvCategoryBtn = null;
      hotBtnView.setOnClickListener(null);
      target.mTvHotBtn = null;
      filterBtnView.setOnClickListener(null);
      target.mTvFilterBtn = null;
      target.mRecyclerView = null;
      target.mSwipeToLoadLayout = null;
      floatingActionButtonView.setOnClickListener(null);
      target.mFloatingActionButton = null;
      target.mLlBottomPart = null;
      target.mRlDefaultPage = null;
      target.mView = null;
      firstBtnView.setOnClickListener(null);
      target.mTvFirstBtn = null;
      twoBtnView.setOnClickListener(null);
      target.mTvTwoBtn = null;
      threeBtnView.setOnClickListener(null);
      target.mTvThreeBtn = null;
      fourBtnView.setOnClickListener(null);
      target.mTvFourBtn = null;
    }
  }
}
