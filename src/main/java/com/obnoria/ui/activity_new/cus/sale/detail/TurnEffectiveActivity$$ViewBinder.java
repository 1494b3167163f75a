/*
 * Binds the two clickable text views of TurnEffectiveActivity with ButterKnife. bind looks up each
 * required view in source, stores the level view in the activity's mTvLevelBtn field, and sends
 * clicks from both views to onViewClicked through debouncing listeners. The returned unbinder
 * keeps both views so that unbind can detach the listeners and clear the field, and it may run
 * only once.
 */
package com.obnoria.ui.activity_new.cus.sale.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;

public class TurnEffectiveActivity$$ViewBinder<T extends TurnEffectiveActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_level_btn, "field 'mTvLevelBtn' and method 'onViewClicked'");
    target.mTvLevelBtn = finder.castView(view, R.id.tv_level_btn, "field 'mTvLevelBtn'");
    unbinder.levelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The confirm view is only wired to the click handler, and no field on the activity receives
    // it.
    view = finder.findRequiredView(source, R.id.tv_confirm_btn, "method 'onViewClicked'");
    unbinder.confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends TurnEffectiveActivity> implements Unbinder {
    private T target;

    View levelBtnView;

    View confirmBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing target makes any repeated unbind fail the check above instead of touching
      // released views.
      this.target = null;
    }

    protected void unbind(T target) {
      levelBtnView.setOnClickListener(null);
      target.mTvLevelBtn = null;

      confirmBtnView.setOnClickListener(null);
    }
  }
}
