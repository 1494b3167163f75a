/*
 * Wires the activity's views and click handlers once its layout is set, and undoes that later.
 * bind looks up each required view by id and casts it into the matching field on the target. For
 * the four clickable views it attaches a debouncing listener and records the view in the unbinder
 * it returns. unbind can then detach those listeners before it clears the fields.
 */
package com.obnoria.ui.activities.house.void_house;

import android.view.View;
import android.widget.LinearLayout;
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

public class VoidHouseActivity$$ViewBinder<T extends com.obnoria.ui.activities.house.void_house.VoidHouseActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first, so each clickable view can be stored on it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws with the given description if the id is missing from the bound
    // layout, so every field here must exist in that layout.
    view = finder.findRequiredView(source, R.id.rl_default_page, "field 'mRlDefaultPage'");
    target.mRlDefaultPage = (RelativeLayout) finder.castView(view, R.id.rl_default_page, "field 'mRlDefaultPage'");
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.swipe_target, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    target.mSwipeToLoadLayout = (SwipeLayout) finder.castView(view, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    // The floating button calls the no-argument onViewClicked, which scrolls the list to the top.
    // The three filter buttons below pass the clicked view to onViewClicked(View), which picks the
    // popup.
    view = finder.findRequiredView(source, R.id.floating_action_button, "field 'mFloatingActionButton' and method 'onViewClicked'");
    target.mFloatingActionButton = (FloatingActionButton) finder.castView(view, R.id.floating_action_button, "field 'mFloatingActionButton'");
    unbinder.fabView = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier one is still being
    // handled, so rapid taps fire doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_bottom_part, "field 'mLlBottomPart'");
    target.mLlBottomPart = (LinearLayout) finder.castView(view, R.id.ll_bottom_part, "field 'mLlBottomPart'");
    view = finder.findRequiredView(source, R.id.tv_status_btn, "field 'mTvStatusBtn' and method 'onViewClicked'");
    target.mTvStatusBtn = (TextView) finder.castView(view, R.id.tv_status_btn, "field 'mTvStatusBtn'");
    unbinder.statusBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_deal_time_btn, "field 'mTvDealTimeBtn' and method 'onViewClicked'");
    target.mTvDealTimeBtn = (TextView) finder.castView(view, R.id.tv_deal_time_btn, "field 'mTvDealTimeBtn'");
    unbinder.dealTimeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_type_btn, "field 'mTvTypeBtn' and method 'onViewClicked'");
    target.mTvTypeBtn = (TextView) finder.castView(view, R.id.tv_type_btn, "field 'mTvTypeBtn'");
    unbinder.typeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound target and the four views that got listeners; a non-null target marks the
   * bindings as still live.
   */
  protected static class InnerUnbinder<T extends com.obnoria.ui.activities.house.void_house.VoidHouseActivity> implements Unbinder {
    private T target;

    View fabView;

    View statusBtnView;

    View dealTimeBtnView;

    View typeBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds the target already null and throws, so bindings are cleared exactly
      // once.
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(this.target);
      this.target = null;
    }

    /**
     * Listeners are removed through the stored views, not the target fields, because those fields
     * are nulled here. Each stored view is non-null, since bind fails earlier if any of them is
     * missing.
     */
    protected void unbind(T target) {
      target.mRlDefaultPage = null;
      target.mRecyclerView = null;
      target.mSwipeToLoadLayout = null;
      fabView.setOnClickListener(null);
      target.mFloatingActionButton = null;
      target.mLlBottomPart = null;
      statusBtnView.setOnClickListener(null);
      target.mTvStatusBtn = null;
      dealTimeBtnView.setOnClickListener(null);
      target.mTvDealTimeBtn = null;
      typeBtnView.setOnClickListener(null);
      target.mTvTypeBtn = null;
    }
  }
}
