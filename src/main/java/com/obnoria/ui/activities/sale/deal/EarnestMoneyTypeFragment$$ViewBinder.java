/*
 * Connects EarnestMoneyTypeFragment's view fields to its inflated layout through ButterKnife and
 * returns an Unbinder that undoes the work. bind looks up each view by id in source, casts it into
 * the matching field of target, and gives four of them a debounced click listener that calls
 * target.onViewClicked. Those four views are kept in InnerUnbinder so that unbind can detach their
 * listeners before it nulls every field. bind must therefore run before unbind, and unbind may run
 * only once.
 */
package com.obnoria.ui.activities.sale.deal;

import android.view.View;
import android.view.ViewStub;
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
 * T is bounded by the fragment type, so the binder can write the fragment's package-private view
 * fields directly.
 */
public class EarnestMoneyTypeFragment$$ViewBinder<T extends EarnestMoneyTypeFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws, naming the quoted field, when the id is absent from source, so a
    // layout missing any of these ids fails here and never binds partially; the description string
    // only feeds that message.
    view = finder.findRequiredView(source, R.id.tv_first_btn, "field 'mTvFirstBtn' and method 'onViewClicked'");
    target.mTvFirstBtn = finder.castView(view, R.id.tv_first_btn, "field 'mTvFirstBtn'");
    unbinder.firstBtnView = view;
    // DebouncingOnClickListener turns rapid repeat taps into a single doClick call, so a double
    // tap opens one popup rather than two stacked ones.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_two_btn, "field 'mTvTwoBtn' and method 'onViewClicked'");
    target.mTvTwoBtn = finder.castView(view, R.id.tv_two_btn, "field 'mTvTwoBtn'");
    unbinder.twoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Plain View fields need no castView step, so the found view is assigned as is.
    target.mFilterLine = finder.findRequiredView(source, R.id.filter_line, "field 'mFilterLine'");
    view = finder.findRequiredView(source, R.id.tv_three_btn, "field 'mTvThreeBtn' and method 'onViewClicked'");
    target.mTvThreeBtn = finder.castView(view, R.id.tv_three_btn, "field 'mTvThreeBtn'");
    unbinder.threeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mHeavyLine = finder.findRequiredView(source, R.id.view_heavy_line, "field 'mHeavyLine'");
    // castView checks the found view against the field's declared type, so an id that points at
    // the wrong widget class fails at bind time and not at first use.
    target.mViewStubDefaultPage = finder.castView(finder.findRequiredView(source, R.id.view_stub, "field 'mViewStubDefaultPage'"), R.id.view_stub, "field 'mViewStubDefaultPage'");
    target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.swipe_target, "field 'mRecyclerView'"), R.id.swipe_target, "field 'mRecyclerView'");
    target.mSwipeToLoadLayout = finder.castView(finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'"), R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    view = finder.findRequiredView(source, R.id.floating_action_button, "field 'mFloatingActionButton' and method 'onViewClicked'");
    target.mFloatingActionButton = finder.castView(view, R.id.floating_action_button, "field 'mFloatingActionButton'");
    unbinder.fabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mFirstline = finder.findRequiredView(source, R.id.rl_first_bar, "field 'mFirstline'");
    return unbinder;
  }

  /**
   * This is an overridable hook that lets a subclass binder return its own InnerUnbinder holding
   * extra views to release.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends EarnestMoneyTypeFragment> implements Unbinder {
    private T target;

    /**
     * Each of these four views is held only so that unbind can remove the click listener attached
     * to it in bind.
     */
    View firstBtnView;

    View twoBtnView;

    View threeBtnView;

    View fabView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call, made after target was cleared, fails here instead of dereferencing null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Listeners are removed before the fields are cleared, because the anonymous listeners
      // capture target and would otherwise keep the fragment reachable from its views.
      firstBtnView.setOnClickListener(null);
      target.mTvFirstBtn = null;
      twoBtnView.setOnClickListener(null);
      target.mTvTwoBtn = null;
      target.mFilterLine = null;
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
