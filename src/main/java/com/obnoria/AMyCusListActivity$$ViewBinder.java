/*
 * Binds the views of AMyCusListActivity by resource id into its fields and sends clicks on two of
 * them to its onViewClicked method. bind looks up each view as required, casts it into the target
 * field, and records the two clickable views in an InnerUnbinder. That unbinder's unbind later
 * removes both listeners and nulls the fields, and it may run only once.
 */
package com.obnoria;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.ui.view.swipe.SwipeLayout;

public class AMyCusListActivity$$ViewBinder<T extends AMyCusListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be stored in it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mViewStub = (ViewStub) finder.castView(finder.findRequiredView(source, R.id.view_stub, "field 'mViewStub'"), R.id.view_stub, "field 'mViewStub'");
    target.mRecyclerView = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.swipe_target, "field 'mRecyclerView'"), R.id.swipe_target, "field 'mRecyclerView'");
    target.mSwipeToLoadLayout = (SwipeLayout) finder.castView(finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'"), R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    // One lookup serves both the field and the click listener, and the description names both
    // uses, so an error for a missing view mentions each of them.
    View view = finder.findRequiredView(source, R.id.iv_top_btn, "field 'mIvTopBtn' and method 'onViewClicked'");
    target.mIvTopBtn = (ImageView) finder.castView(view, R.id.iv_top_btn, "field 'mIvTopBtn'");
    unbinder.topBtnView = view;
    // Clicks go through a debouncing listener, which drops repeated clicks that arrive in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rl_first_bar = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_first_bar, "field 'rl_first_bar'"), R.id.rl_first_bar, "field 'rl_first_bar'");
    // This view has no field, so the reference kept in the unbinder is the only handle for
    // clearing its listener.
    view = finder.findRequiredView(source, R.id.activity_scale_cus_first_edit, "method 'onViewClicked'");
    unbinder.firstEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends AMyCusListActivity> implements Unbinder {
    private T target;

    View topBtnView;

    View firstEditView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // The target is set to null after the first unbind, so a second call fails here instead of
      // touching fields that are already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.mViewStub = null;
      target.mRecyclerView = null;
      target.mSwipeToLoadLayout = null;
      topBtnView.setOnClickListener(null);
      target.mIvTopBtn = null;
      target.rl_first_bar = null;
      firstEditView.setOnClickListener(null);
    }
  }
}
