/*
 * Assigns CommunityRentalHouseActivity's view fields from views found by id in the source, and
 * sends clicks on the sort, category, hot, filter, floating and four numbered buttons to the
 * activity's single onViewClicked. bind records every clickable view on an InnerUnbinder and
 * returns it. A later unbind detaches those listeners and nulls every field it set. bind must run
 * after the content view exists, and unbind can run once, because a second call throws.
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

/**
 * Generic over T so subclasses of the activity reuse these bindings; bind writes the target's
 * fields directly, so those fields must stay non-private in this package.
 */
public class CommunityRentalHouseActivity$$ViewBinder<T extends CommunityRentalHouseActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so that each clickable view can be stored on it as soon as it
    // is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if the id is absent from the layout, and the description string names
    // the field and method in that error.
    view = finder.findRequiredView(source, R.id.tv_sort_btn, "field 'mTvSortBtn' and method 'onViewClicked'");
    target.mTvSortBtn = (TextView) finder.castView(view, R.id.tv_sort_btn, "field 'mTvSortBtn'");
    unbinder.sortBtnView = view;
    // The debouncing listener drops a click that follows another too quickly, so a double tap does
    // not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_category_btn, "field 'mTvCategoryBtn' and method 'onViewClicked'");
    target.mTvCategoryBtn = (TextView) finder.castView(view, R.id.tv_category_btn, "field 'mTvCategoryBtn'");
    unbinder.categoryBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_hot_btn, "field 'mTvHotBtn' and method 'onViewClicked'");
    target.mTvHotBtn = (TextView) finder.castView(view, R.id.tv_hot_btn, "field 'mTvHotBtn'");
    unbinder.hotBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_filter_btn, "field 'mTvFilterBtn' and method 'onViewClicked'");
    target.mTvFilterBtn = (TextView) finder.castView(view, R.id.tv_filter_btn, "field 'mTvFilterBtn'");
    unbinder.filterBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without a click handler are cast and assigned in one step and are not stored on the
    // unbinder, since there is no listener to remove later.
    target.mRecyclerView = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.swipe_target, "field 'mRecyclerView'"), R.id.swipe_target, "field 'mRecyclerView'");
    target.mSwipeToLoadLayout = (SwipeLayout) finder.castView(finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'"), R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    view = finder.findRequiredView(source, R.id.floating_action_button, "field 'mFloatingActionButton' and method 'onViewClicked'");
    target.mFloatingActionButton = (FloatingActionButton) finder.castView(view, R.id.floating_action_button, "field 'mFloatingActionButton'");
    unbinder.floatingActionButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mLlBottomPart = (FrameLayout) finder.castView(finder.findRequiredView(source, R.id.ll_bottom_part, "field 'mLlBottomPart'"), R.id.ll_bottom_part, "field 'mLlBottomPart'");
    target.mRlDefaultPage = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_default_page, "field 'mRlDefaultPage'"), R.id.rl_default_page, "field 'mRlDefaultPage'");
    // mView is kept as a plain View, so it needs no cast.
    target.mView = finder.findRequiredView(source, R.id.view, "field 'mView'");
    view = finder.findRequiredView(source, R.id.tv_first_btn, "field 'mTvFirstBtn' and method 'onViewClicked'");
    target.mTvFirstBtn = (TextView) finder.castView(view, R.id.tv_first_btn, "field 'mTvFirstBtn'");
    unbinder.firstBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_two_btn, "field 'mTvTwoBtn' and method 'onViewClicked'");
    target.mTvTwoBtn = (TextView) finder.castView(view, R.id.tv_two_btn, "field 'mTvTwoBtn'");
    unbinder.twoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_three_btn, "field 'mTvThreeBtn' and method 'onViewClicked'");
    target.mTvThreeBtn = (TextView) finder.castView(view, R.id.tv_three_btn, "field 'mTvThreeBtn'");
    unbinder.threeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_four_btn, "field 'mTvFourBtn' and method 'onViewClicked'");
    target.mTvFourBtn = (TextView) finder.castView(view, R.id.tv_four_btn, "field 'mTvFourBtn'");
    unbinder.fourBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The caller keeps this unbinder and must call unbind on it to release the references.
    return unbinder;
  }

  /**
   * This is a protected factory, so a subclass binder can return its own unbinder that also clears
   * its extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and each view that got a click listener, so unbind can reach those views
   * after the target's fields are nulled.
   */
  protected static class InnerUnbinder<T extends CommunityRentalHouseActivity> implements Unbinder {
    /**
     * A null target marks the bindings as already cleared.
     */
    private T target;

    /**
     * These references are set during bind and read only in unbind to remove listeners.
     */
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

    /**
     * Final, so the cleared-state check and the nulling of the target always wrap the
     * subclass-overridable unbind(T).
     */
    @Override
    public final void unbind() {
      T target = this.target;
      // A second call finds the target already null and throws instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // The target is nulled after clearing so the unbinder no longer holds the activity.
      this.target = null;
    }

    /**
     * Listeners are removed through the stored view references, because the matching target fields
     * are set to null in the same pass.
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
