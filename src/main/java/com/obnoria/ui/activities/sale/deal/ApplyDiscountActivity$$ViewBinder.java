/*
 * Connects ApplyDiscountActivity's views to its fields and clicks. The item and customer text
 * views are stored on the activity and also made clickable, the amount field is only stored, and
 * the confirm button only forwards clicks. Each click goes through a debouncing listener to
 * onViewClicked, which tells the views apart by id. The InnerUnbinder keeps the three clickable
 * views so that one unbind call can clear the fields and remove the listeners.
 */
package com.obnoria.ui.activities.sale.deal;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;

public class ApplyDiscountActivity$$ViewBinder<T extends ApplyDiscountActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // One lookup serves as both the field value and the click target, so the description names
    // both uses for the missing-view error.
    view = finder.findRequiredView(source, R.id.tv_discount_item, "field 'tvDiscountItem' and method 'onViewClicked'");
    target.tvDiscountItem = finder.castView(view, R.id.tv_discount_item, "field 'tvDiscountItem'");
    unbinder.tvDiscountItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_discount_cus, "field 'tvDiscountCus' and method 'onViewClicked'");
    target.tvDiscountCus = finder.castView(view, R.id.tv_discount_cus, "field 'tvDiscountCus'");
    unbinder.tvDiscountCusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The amount field has no click handler, so it is not kept on the unbinder.
    target.mDiscountMoney = finder.castView(finder.findRequiredView(source, R.id.tv_discount_money, "field 'mDiscountMoney'"), R.id.tv_discount_money, "field 'mDiscountMoney'");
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

  /**
   * Overridable hook that lets a subclass binder supply its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ApplyDiscountActivity> implements Unbinder {
    private T target;

    View tvDiscountItemView;

    View tvDiscountCusView;

    View tvConfirmBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Only one unbind is allowed, because target is set to null after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Each kept view loses its listener before the matching field is set to null, while the
      // amount field only needs its reference dropped.
      tvDiscountItemView.setOnClickListener(null);
      target.tvDiscountItem = null;
      tvDiscountCusView.setOnClickListener(null);
      target.tvDiscountCus = null;
      target.mDiscountMoney = null;

      tvConfirmBtnView.setOnClickListener(null);
    }
  }
}
