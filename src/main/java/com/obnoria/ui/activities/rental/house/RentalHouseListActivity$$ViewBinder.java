/*
 * Connects RentalHouseListActivity's annotated fields and its click handler to the views of the
 * inflated layout, and returns an object that undoes the connection. bind looks up each view id
 * through the Finder and casts it into the matching target field. For the nine clickable ids it
 * also installs a debouncing listener that forwards to target.onViewClicked, and records the view
 * on the InnerUnbinder. The unbinder holds the target until unbind is called once, which removes
 * those listeners and nulls every bound field.
 */
package com.obnoria.ui.activities.rental.house;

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

 public class RentalHouseListActivity$$ViewBinder<T extends com.obnoria.ui.activities.rental.house.RentalHouseListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as soon as it is
    // found; createUnbinder is the hook a subclass can override to supply its own InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an error built from the description string when the id is absent
    // from source, so every id bound here must exist in the layout; the description names both the
    // field and the method that depend on the view.
    view = finder.findRequiredView(source, R.id.tv_sort_btn, "field 'mTvSortBtn' and method 'onViewClicked'");
    // castView converts the found view to the declared field type (TextView here) and reuses the
    // same description if the cast fails.
    target.mTvSortBtn = finder.castView(view, R.id.tv_sort_btn, "field 'mTvSortBtn'");
    unbinder.tvSortBtnView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a fast double tap reaches
    // onViewClicked once; all nine listeners forward to that single handler, which branches on the
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_category_btn, "field 'mTvCategoryBtn' and method 'onViewClicked'");
    target.mTvCategoryBtn = finder.castView(view, R.id.tv_category_btn, "field 'mTvCategoryBtn'");
    unbinder.tvCategoryBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_hot_btn, "field 'mTvHotBtn' and method 'onViewClicked'");
    target.mTvHotBtn = finder.castView(view, R.id.tv_hot_btn, "field 'mTvHotBtn'");
    unbinder.tvHotBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_filter_btn, "field 'mTvFilterBtn' and method 'onViewClicked'");
    target.mTvFilterBtn = finder.castView(view, R.id.tv_filter_btn, "field 'mTvFilterBtn'");
    unbinder.tvFilterBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are cast straight into their fields and are not kept on the
    // unbinder, since unbind only has to null the field for them.
    target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.swipe_target, "field 'mRecyclerView'"), R.id.swipe_target, "field 'mRecyclerView'");
    target.mSwipeToLoadLayout = finder.castView(finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'"), R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    view = finder.findRequiredView(source, R.id.floating_action_button, "field 'mFloatingActionButton' and method 'onViewClicked'");
    target.mFloatingActionButton = finder.castView(view, R.id.floating_action_button, "field 'mFloatingActionButton'");
    unbinder.floatingActionButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlBottomPart = finder.castView(finder.findRequiredView(source, R.id.ll_bottom_part, "field 'mLlBottomPart'"), R.id.ll_bottom_part, "field 'mLlBottomPart'");
    target.mRlDefaultPage = finder.castView(finder.findRequiredView(source, R.id.rl_default_page, "field 'mRlDefaultPage'"), R.id.rl_default_page, "field 'mRlDefaultPage'");
    // mView is declared as a plain View, so no cast step is needed.
    target.mView = finder.findRequiredView(source, R.id.view, "field 'mView'");
    view = finder.findRequiredView(source, R.id.tv_first_btn, "field 'mTvFirstBtn' and method 'onViewClicked'");
    target.mTvFirstBtn = finder.castView(view, R.id.tv_first_btn, "field 'mTvFirstBtn'");
    unbinder.tvFirstBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_two_btn, "field 'mTvTwoBtn' and method 'onViewClicked'");
    target.mTvTwoBtn = finder.castView(view, R.id.tv_two_btn, "field 'mTvTwoBtn'");
    unbinder.tvTwoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_three_btn, "field 'mTvThreeBtn' and method 'onViewClicked'");
    target.mTvThreeBtn = finder.castView(view, R.id.tv_three_btn, "field 'mTvThreeBtn'");
    unbinder.tvThreeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_four_btn, "field 'mTvFourBtn' and method 'onViewClicked'");
    target.mTvFourBtn = finder.castView(view, R.id.tv_four_btn, "field 'mTvFourBtn'");
    unbinder.tvFourBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The caller keeps the returned Unbinder; the bindings stay live until its unbind is called.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target plus each view that received a click listener, so unbind can reach those
   * views to remove their listeners.
   */
  protected static class InnerUnbinder<T extends com.obnoria.ui.activities.rental.house.RentalHouseListActivity> implements Unbinder {
    private T target;

    View tvSortBtnView;

    View tvCategoryBtnView;

    View tvHotBtnView;

    View tvFilterBtnView;

    View floatingActionButtonView;

    View tvFirstBtnView;

    View tvTwoBtnView;

    View tvThreeBtnView;

    View tvFourBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target null and throws, so each unbinder can be used only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference means the unbinder no longer keeps the activity reachable after
      // unbinding.
      target = null;
    }

    /**
     * Clears in the same order as bind: a clickable view's listener is set to null before its
     * field, and fields of non-clickable views are simply nulled. The view references stored on
     * this object are not cleared.
     */
    protected void unbind(T target) {
      tvSortBtnView.setOnClickListener(null);
      target.mTvSortBtn = null;
      tvCategoryBtnView.setOnClickListener(null);
      target.mTvCategoryBtn = null;
      tvHotBtnView.setOnClickListener(null);
      target.mTvHotBtn = null;
      tvFilterBtnView.setOnClickListener(null);
      target.mTvFilterBtn = null;
      target.mRecyclerView = null;
      target.mSwipeToLoadLayout = null;
      floatingActionButtonView.setOnClickListener(null);
      target.mFloatingActionButton = null;
      target.mLlBottomPart = null;
      target.mRlDefaultPage = null;
      target.mView = null;
      tvFirstBtnView.setOnClickListener(null);
      target.mTvFirstBtn = null;
      tvTwoBtnView.setOnClickListener(null);
      target.mTvTwoBtn = null;
      tvThreeBtnView.setOnClickListener(null);
      target.mTvThreeBtn = null;
      tvFourBtnView.setOnClickListener(null);
      target.mTvFourBtn = null;
    }
  }
}
