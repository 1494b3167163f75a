/*
 * Binds NewMyCusListActivity's view fields by looking up each required id in the source and
 * casting it to the field's type. It then routes taps on the top button and on the edit view to
 * the activity's onViewClicked through debouncing listeners. The returned unbinder keeps those two
 * clicked views so it can detach their listeners when it clears the activity's fields. bind must
 * run before the activity touches these fields, and unbind can run only once.
 */
package com.obnoria.ui.activity_new.cus.sale;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;
import com.obnoria.ui.view.swipe.SwipeLayout;

public class NewMyCusListActivity$$ViewBinder<T extends NewMyCusListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so that clicked views can be stored on it while binding.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.mViewStub = (ViewStub) finder.castView(finder.findRequiredView(source, R.id.view_stub, "field 'mViewStub'"), R.id.view_stub, "field 'mViewStub'");
    target.mRecyclerView = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.swipe_target, "field 'mRecyclerView'"), R.id.swipe_target, "field 'mRecyclerView'");
    target.mSwipeToLoadLayout = (SwipeLayout) finder.castView(finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'"), R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    // The top button is looked up once into view because it is both a field and a click target.
    view = finder.findRequiredView(source, R.id.iv_top_btn, "field 'mIvTopBtn' and method 'onViewClicked'");
    target.mIvTopBtn = (ImageView) finder.castView(view, R.id.iv_top_btn, "field 'mIvTopBtn'");
    unbinder.ivTopBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_first_bar = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_first_bar, "field 'rl_first_bar'"), R.id.rl_first_bar, "field 'rl_first_bar'");
    // The edit view has no activity field, so the unbinder's reference is the only way to reach it
    // again.
    view = finder.findRequiredView(source, R.id.activity_scale_cus_first_edit, "method 'onViewClicked'");
    unbinder.activityScaleCusFirstEditView = view;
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

  protected static class InnerUnbinder<T extends NewMyCusListActivity> implements Unbinder {
    private T target;

    View ivTopBtnView;

    View activityScaleCusFirstEditView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because target is set to null after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mViewStub = null;
      target.mRecyclerView = null;
      target.mSwipeToLoadLayout = null;
      // Listeners are removed from the stored views, not through the activity fields, which are
      // being cleared alongside.
      ivTopBtnView.setOnClickListener(null);
      target.mIvTopBtn = null;
      target.rl_first_bar = null;
      activityScaleCusFirstEditView.setOnClickListener(null);
    }
  }
}
