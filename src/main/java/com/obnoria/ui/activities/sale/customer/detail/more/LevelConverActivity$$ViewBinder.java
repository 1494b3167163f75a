/*
 * Binds LevelConverActivity's views. The current-level label becomes a plain field, the two level
 * choices become fields with click listeners, and the confirm button gets a listener only. Each
 * click reaches onViewClicked through a debouncing listener. InnerUnbinder keeps the three
 * clickable views so unbind can remove their listeners and null the target's fields, and a second
 * unbind throws.
 */
package com.obnoria.ui.activities.sale.customer.detail.more;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;

public class LevelConverActivity$$ViewBinder<T extends LevelConverActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created before any lookup so each clickable view can be recorded on it in turn.
    LevelConverActivity$$ViewBinder.InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // The current level is only displayed, so it has no listener and the unbinder does not keep
    // it.
    target.mTvCurCusLevel = finder.castView(finder.findRequiredView(source, R.id.tv_cur_cus_level, "field 'mTvCurCusLevel'"), R.id.tv_cur_cus_level, "field 'mTvCurCusLevel'");
    view = finder.findRequiredView(source, R.id.tv_one_level, "field 'mTvOneLevel' and method 'onViewClicked'");
    target.mTvOneLevel = finder.castView(view, R.id.tv_one_level, "field 'mTvOneLevel'");
    unbinder.tvOneLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_two_level, "field 'mTvTwoLevel' and method 'onViewClicked'");
    target.mTvTwoLevel = finder.castView(view, R.id.tv_two_level, "field 'mTvTwoLevel'");
    unbinder.tvTwoLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Confirm is bound by its listener alone; the target has no field for it.
    view = finder.findRequiredView(source, R.id.tv_confirm_btn, "method 'onViewClicked'");
    unbinder.tvConfirmBtnView = view;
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

  protected static class InnerUnbinder<T extends LevelConverActivity> implements Unbinder {
    private T target;

    View tvOneLevelView;

    View tvTwoLevelView;

    View tvConfirmBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // target is cleared after the first unbind, so any later call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Undoes bind: each stored view loses its listener, and each target field goes back to null.
     */
    protected void unbind(T target) {
      target.mTvCurCusLevel = null;
      tvOneLevelView.setOnClickListener(null);
      target.mTvOneLevel = null;
      tvTwoLevelView.setOnClickListener(null);
      target.mTvTwoLevel = null;
      tvConfirmBtnView.setOnClickListener(null);
    }
  }
}
