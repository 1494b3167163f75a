/*
 * Binds DealEndItemFragment's views from its layout and sends taps to the fragment's
 * onViewClicked. bind looks up each required view by id, casts it to the field's declared type and
 * stores it on the fragment. The four tappable views are also kept in an InnerUnbinder so their
 * listeners can be removed later. The returned unbinder must be called once, when the fragment's
 * view goes away, to null every field and detach the listeners.
 */
package com.obnoria.ui.activities.sale.deal;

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

public class DealEndItemFragment$$ViewBinder<T extends DealEndItemFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Created first so that each clickable view can be recorded on it as soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.llSubFiterBar = finder.castView(finder.findRequiredView(source, R.id.ll_sub_fiter_bar, "field 'llSubFiterBar'"), R.id.ll_sub_fiter_bar, "field 'llSubFiterBar'");
    // The description names both the field and the click method, so the error for a missing view
    // says what needed it.
    view = finder.findRequiredView(source, R.id.tv_first_btn, "field 'mTvFirstBtn' and method 'onViewClicked'");
    target.mTvFirstBtn = finder.castView(view, R.id.tv_first_btn, "field 'mTvFirstBtn'");
    unbinder.firstBtnView = view;
    // A debouncing listener drops a second tap that arrives before the first has been handled, so
    // a double tap doesn't open two popups or send two requests.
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
    // Plain View fields need no cast, so the found view is assigned directly.
    target.mFilterLine = finder.findRequiredView(source, R.id.filter_line, "field 'mFilterLine'");
    view = finder.findRequiredView(source, R.id.tv_three_btn, "field 'mTvThreeBtn' and method 'onViewClicked'");
    target.mTvThreeBtn = finder.castView(view, R.id.tv_three_btn, "field 'mTvThreeBtn'");
    unbinder.threeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mHeavyLine = finder.findRequiredView(source, R.id.view_heavy_line, "field 'mHeavyLine'");
    target.mViewStubDefaultPage = finder.castView(finder.findRequiredView(source, R.id.view_stub, "field 'mViewStubDefaultPage'"), R.id.view_stub, "field 'mViewStubDefaultPage'");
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
    target.mFirstline = finder.findRequiredView(source, R.id.rl_first_bar, "field 'mFirstline'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the four clickable views. target becomes null after the first unbind,
   * which is how a second call is detected.
   */
  protected static class InnerUnbinder<T extends DealEndItemFragment> implements Unbinder {
    private T target;

    View firstBtnView;

    View twoBtnView;

    View threeBtnView;

    View floatingActionButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Each listener is cleared through the view stored here rather than through the fragment
     * field, which is nulled right after it.
     */
    protected void unbind(T target) {
      target.llSubFiterBar = null;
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
      floatingActionButtonView.setOnClickListener(null);
      target.mFloatingActionButton = null;
      target.mFirstline = null;
    }
  }
}
