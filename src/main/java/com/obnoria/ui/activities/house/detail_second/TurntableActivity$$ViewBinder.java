/*
 * Connects TurntableActivity's views for ButterKnife: bind fills the target's mEtNowBelong,
 * ivSearchBtn and mTvBeforeBelong fields and points the clicks of three views to onViewClicked
 * through debouncing listeners. The InnerUnbinder keeps each clickable view so that unbind can
 * remove its listener and null the target's fields.
 */
package com.obnoria.ui.activities.house.detail_second;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;

public class TurntableActivity$$ViewBinder<T extends TurntableActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // This view is both stored as a field and made clickable, so its description names both the
    // field and the method for the missing-view error.
    view = finder.findRequiredView(source, R.id.et_now_belong, "field 'mEtNowBelong' and method 'onViewClicked'");
    target.mEtNowBelong = (TextView) finder.castView(view, R.id.et_now_belong, "field 'mEtNowBelong'");
    unbinder.etNowBelongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_search_btn, "field 'ivSearchBtn' and method 'onViewClicked'");
    target.ivSearchBtn = (ImageView) finder.castView(view, R.id.iv_search_btn, "field 'ivSearchBtn'");
    unbinder.ivSearchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mTvBeforeBelong has no click handler, so the unbinder keeps no reference to its view and
    // only the field is cleared.
    view = finder.findRequiredView(source, R.id.tv_before_belong, "field 'mTvBeforeBelong'");
    target.mTvBeforeBelong = (TextView) finder.castView(view, R.id.tv_before_belong, "field 'mTvBeforeBelong'");
    view = finder.findRequiredView(source, R.id.iv_confirm_btn, "method 'onViewClicked'");
    unbinder.ivConfirmBtn = view;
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

  protected static class InnerUnbinder<T extends TurntableActivity> implements Unbinder {
    private T target;

    View etNowBelongView;

    View ivSearchBtnView;

    View ivConfirmBtn;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // unbind works once; after it the target is null and a repeat call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed from the views the unbinder holds, not through the target's fields,
     * because ivConfirmBtn has no field on the activity.
     */
    protected void unbind(T target) {
      etNowBelongView.setOnClickListener(null);
      target.mEtNowBelong = null;
      ivSearchBtnView.setOnClickListener(null);
      target.ivSearchBtn = null;
      target.mTvBeforeBelong = null;
      ivConfirmBtn.setOnClickListener(null);
    }
  }
}
