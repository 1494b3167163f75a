/*
 * Connects NewDealCusFragment's view fields to views found by id in an inflated layout, hooks
 * three of those views to the fragment's click handler, and returns an unbinder that undoes the
 * work. bind looks up each required view through the Finder, casts it to the field's type and
 * stores it on the target. The three clickable views are also kept on the InnerUnbinder so their
 * listeners can be removed later. unbind must follow bind and may run only once: it clears those
 * listeners and nulls every field bound here.
 */
package com.obnoria.ui.activity_new.cus.sale.deal;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;
import com.obnoria.ui.view.edittext.SearchEditText;
import com.obnoria.ui.view.swipe.SwipeLayout;

public class NewDealCusFragment$$ViewBinder<T extends NewDealCusFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so each clickable view can be recorded on it as it is bound; subclasses can
    // supply another unbinder through createUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // The description string only feeds the error ButterKnife raises when the id is missing from
    // the layout or the view has another type.
    target.frameLayout = finder.castView(finder.findRequiredView(source, R.id.ll_top_bar, "field 'frameLayout'"), R.id.ll_top_bar, "field 'frameLayout'");
    target.mTvAllPeopleBtn = finder.castView(finder.findRequiredView(source, R.id.tv_all_people_btn, "field 'mTvAllPeopleBtn'"), R.id.tv_all_people_btn, "field 'mTvAllPeopleBtn'");
    target.mViewStub = finder.castView(finder.findRequiredView(source, R.id.view_stub, "field 'mViewStub'"), R.id.view_stub, "field 'mViewStub'");
    target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.swipe_target, "field 'mRecyclerView'"), R.id.swipe_target, "field 'mRecyclerView'");
    target.mSwipeToLoadLayout = finder.castView(finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'"), R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    View view;
    // The same view is both stored in the field and given a listener, so it is looked up once and
    // reused through the local variable.
    view = finder.findRequiredView(source, R.id.iv_top_btn, "field 'mIvTopBtn' and method 'onViewClicked'");
    target.mIvTopBtn = finder.castView(view, R.id.iv_top_btn, "field 'mIvTopBtn'");
    unbinder.mIvTopBtnView = view;
    // DebouncingOnClickListener drops a click that comes too soon after another, so a double tap
    // runs onViewClicked once; all three buttons share that handler, which tells them apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_status_btn, "field 'mTvStatusBtn' and method 'onViewClicked'");
    target.mTvStatusBtn = finder.castView(view, R.id.tv_status_btn, "field 'mTvStatusBtn'");
    unbinder.mTvStatusBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_deal_time_btn, "field 'mTvTimeBtn' and method 'onViewClicked'");
    target.mTvTimeBtn = finder.castView(view, R.id.tv_deal_time_btn, "field 'mTvTimeBtn'");
    unbinder.mTvTimeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlDealFiterBar = finder.castView(finder.findRequiredView(source, R.id.ll_deal_fiter_bar, "field 'mLlDealFiterBar'"), R.id.ll_deal_fiter_bar, "field 'mLlDealFiterBar'");
    target.mRlSearchBar = finder.castView(finder.findRequiredView(source, R.id.rl_search_bar, "field 'mRlSearchBar'"), R.id.rl_search_bar, "field 'mRlSearchBar'");
    target.mSearchEditText = finder.castView(finder.findRequiredView(source, R.id.search_edit_text, "field 'mSearchEditText'"), R.id.search_edit_text, "field 'mSearchEditText'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the three clickable views between bind and unbind; the view references
   * are kept here because the listener has to be removed from the view itself.
   */
  protected static class InnerUnbinder<T extends NewDealCusFragment> implements Unbinder {
    private T target;

    View mIvTopBtnView;

    View mTvStatusBtnView;

    View mTvTimeBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks an unbinder that has already run, so a second call fails rather than
      // touching a fragment whose views were released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.frameLayout = null;
      target.mTvAllPeopleBtn = null;
      target.mViewStub = null;
      target.mRecyclerView = null;
      target.mSwipeToLoadLayout = null;
      // Listeners are cleared along with the fields because the anonymous listeners capture the
      // fragment, and the old views would otherwise keep it reachable.
      mIvTopBtnView.setOnClickListener(null);
      target.mIvTopBtn = null;
      mTvStatusBtnView.setOnClickListener(null);
      target.mTvStatusBtn = null;
      mTvTimeBtnView.setOnClickListener(null);
      target.mTvTimeBtn = null;
      target.mLlDealFiterBar = null;
      target.mRlSearchBar = null;
      target.mSearchEditText = null;
    }
  }
}
