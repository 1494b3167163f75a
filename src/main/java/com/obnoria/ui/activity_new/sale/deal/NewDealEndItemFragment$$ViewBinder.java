/*
 * Binds a NewDealEndItemFragment's view fields to views in its inflated layout and sends clicks on
 * the three filter buttons and the floating action button to the fragment's onViewClicked. bind
 * looks up each view by id through the Finder and casts it to the field's type. For each clickable
 * view it also stores the view on an InnerUnbinder, so that unbinding can detach the listener
 * later. The returned unbinder may be used once: it nulls every bound field, and a second call
 * throws.
 */
package com.obnoria.ui.activity_new.sale.deal;

import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obnoria.R;
import com.obnoria.ui.view.swipe.SwipeLayout;

public class NewDealEndItemFragment$$ViewBinder<T extends com.obnoria.ui.activity_new.sale.deal.NewDealEndItemFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be stored on it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A required lookup: if the id is missing from the layout, binding fails and the quoted text
    // names the field that could not be bound.
    view = finder.findRequiredView(source, R.id.ll_sub_fiter_bar, "field 'llSubFiterBar'");
    target.llSubFiterBar = finder.castView(view, R.id.ll_sub_fiter_bar, "field 'llSubFiterBar'");
    view = finder.findRequiredView(source, R.id.tv_first_btn, "field 'mTvFirstBtn' and method 'onViewClicked'");
    target.mTvFirstBtn = finder.castView(view, R.id.tv_first_btn, "field 'mTvFirstBtn'");
    unbinder.firstBtnView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks. All four listeners pass the
    // clicked view on, so onViewClicked can choose its action by the view's id.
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
    view = finder.findRequiredView(source, R.id.view_heavy_line, "field 'mHeavyLine'");
    // The field is a plain View, so no cast is needed.
    target.mHeavyLine = view;
    view = finder.findRequiredView(source, R.id.view_stub, "field 'mViewStubDefaultPage'");
    target.mViewStubDefaultPage = finder.castView(view, R.id.view_stub, "field 'mViewStubDefaultPage'");
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.swipe_target, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    target.mSwipeToLoadLayout = finder.castView(view, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    view = finder.findRequiredView(source, R.id.floating_action_button, "field 'mFloatingActionButton' and method 'onViewClicked'");
    target.mFloatingActionButton = finder.castView(view, R.id.floating_action_button, "field 'mFloatingActionButton'");
    unbinder.fabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_first_bar, "field 'mFirstline'");
    target.mFirstline = view;
    return unbinder;
  }

  /**
   * Protected so a subclass binder can supply its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the bound target and the four views that got click listeners; these are the views whose
   * listeners unbind removes.
   */
  protected static class InnerUnbinder<T extends com.obnoria.ui.activity_new.sale.deal.NewDealEndItemFragment> implements Unbinder {
    private T target;

    View firstBtnView;

    View twoBtnView;

    View threeBtnView;

    View fabView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks bindings that were already cleared, so a second unbind call fails
      // here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference lets the fragment be released even if this unbinder is still held.
      target = null;
    }

    protected void unbind(T target) {
      target.llSubFiterBar = null;
      // The listener is removed because it captures the fragment; nulling the field alone would
      // leave the view pointing back at it.
      firstBtnView.setOnClickListener(null);
      target.mTvFirstBtn = null;
      twoBtnView.setOnClickListener(null);
      target.mTvTwoBtn = null;
      threeBtnView.setOnClickListener(null);
      target.mTvThreeBtn = null;
      target.mHeavyLine = null;
      target.mViewStubDefaultPage = null;
      target.mRecyclerView = null;
      target.mSwipeToLoadLayout = null;
      fabView.setOnClickListener(null);
      target.mFloatingActionButton = null;
      target.mFirstline = null;
    }
  }
}
