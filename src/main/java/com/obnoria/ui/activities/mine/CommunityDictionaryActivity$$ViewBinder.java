/*
 * Finds each required view of a CommunityDictionaryActivity by resource id and stores it in the
 * activity's field. Every clickable view gets a debouncing listener that forwards the click to the
 * activity's single onViewClicked method. bind returns an InnerUnbinder that keeps the views that
 * received listeners, so unbind can later detach those listeners and null the activity's view
 * fields. An unbinder can be used only once; a second unbind throws.
 */
package com.obnoria.ui.activities.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;

public class CommunityDictionaryActivity$$ViewBinder<T extends com.obnoria.ui.activities.mine.CommunityDictionaryActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as it is bound.
    // createUnbinder is the protected hook for subclasses.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Every id goes through findRequiredView, so a layout missing any of these ids fails here with
    // the description string naming the field or method.
    view = finder.findRequiredView(source, R.id.view_stub, "field 'mVsDefaultIcon'");
    target.mVsDefaultIcon = finder.castView(view, R.id.view_stub, "field 'mVsDefaultIcon'");
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.swipe_target, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    target.mSwipeToLoadLayout = finder.castView(view, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    view = finder.findRequiredView(source, R.id.floating_action_button, "field 'mFloatingActionButton' and method 'onViewClicked'");
    target.mFloatingActionButton = finder.castView(view, R.id.floating_action_button, "field 'mFloatingActionButton'");
    // The raw view is also kept on the unbinder, because its listener must still be removed after
    // the activity's field has been nulled.
    unbinder.floatingActionButtonView = view;
    // Butter Knife's DebouncingOnClickListener collapses rapid repeated taps into a single
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_consultant_btn, "field 'mTvConsultantBtn' and method 'onViewClicked'");
    target.mTvConsultantBtn = finder.castView(view, R.id.tv_consultant_btn, "field 'mTvConsultantBtn'");
    unbinder.consultantBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_area_btn, "field 'mTvAreaBtn' and method 'onViewClicked'");
    target.mTvAreaBtn = finder.castView(view, R.id.tv_area_btn, "field 'mTvAreaBtn'");
    unbinder.areaBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_filter_btn, "field 'mTvFilterBtn' and method 'onViewClicked'");
    target.mTvFilterBtn = finder.castView(view, R.id.tv_filter_btn, "field 'mTvFilterBtn'");
    unbinder.filterBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The divider line is stored as a plain View, with no cast and no listener. The activity
    // anchors its drop-down popups under it.
    view = finder.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mViewLine = view;
    // The back, add and search images have no field in the activity. They are bound only for their
    // click handler, so only the unbinder holds a reference to them.
    view = finder.findRequiredView(source, R.id.iv_back_btn, "method 'onViewClicked'");
    unbinder.backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_add_btn, "method 'onViewClicked'");
    unbinder.addBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_search_btn, "method 'onViewClicked'");
    unbinder.searchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target until unbind, plus the seven views that received click listeners.
   */
  protected static class InnerUnbinder<T extends com.obnoria.ui.activities.mine.CommunityDictionaryActivity> implements Unbinder {
    private T target;

    View floatingActionButtonView;

    View consultantBtnView;

    View areaBtnView;

    View filterBtnView;

    View backBtnView;

    View addBtnView;

    View searchBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call fails fast.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are detached so the views can no longer call onViewClicked on an activity whose
     * view fields are now null.
     */
    protected void unbind(T target) {
      target.mVsDefaultIcon = null;
      target.mRecyclerView = null;
      target.mSwipeToLoadLayout = null;
      floatingActionButtonView.setOnClickListener(null);
      target.mFloatingActionButton = null;
      consultantBtnView.setOnClickListener(null);
      target.mTvConsultantBtn = null;
      areaBtnView.setOnClickListener(null);
      target.mTvAreaBtn = null;
      filterBtnView.setOnClickListener(null);
      target.mTvFilterBtn = null;
      target.mViewLine = null;
      backBtnView.setOnClickListener(null);
      addBtnView.setOnClickListener(null);
      searchBtnView.setOnClickListener(null);
    }
  }
}
