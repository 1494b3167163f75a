/*
 * Binds the discount screen's total, shop name, remark input, remark counter and list views to the
 * activity's fields, and sends submit-button clicks to onViewClicked. Each view is required by id
 * and cast, so a missing view or one of the wrong type fails during bind. The returned unbinder
 * keeps the submit view, which has no activity field, so it can remove that listener when the
 * bindings are cleared.
 */
package com.obnoria.ui.activity_new.sale.deal.detail;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;

public class NewDiscountActivity$$ViewBinder<T extends NewDiscountActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before the views are found so the submit view can be stored on it.
    InnerUnbinder<T> viewBinder = createUnbinder(target);
    target.tvAllAmount = finder.castView(finder.findRequiredView(source, R.id.tv_all_money, "field 'tvAllAmount'"), R.id.tv_all_money, "field 'tvAllAmount'");
    target.tvShopName = finder.castView(finder.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName'"), R.id.tv_shop_name, "field 'tvShopName'");
    target.mEtRemark = finder.castView(finder.findRequiredView(source, R.id.et_remark, "field 'mEtRemark'"), R.id.et_remark, "field 'mEtRemark'");
    target.mTvRemarkCount = finder.castView(finder.findRequiredView(source, R.id.tv_remark_count, "field 'mTvRemarkCount'"), R.id.tv_remark_count, "field 'mTvRemarkCount'");
    target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
    View view;
    view = finder.findRequiredView(source, R.id.tv_sumbit_btn, "method 'onViewClicked'");
    viewBinder.submitView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a double tap submits once.
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked();
          }
        });
    return viewBinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.obnoria.ui.activity_new.sale.deal.detail.NewDiscountActivity> implements Unbinder {
    private T target;

    View submitView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // The first call nulls target, so a second unbind throws instead of running twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.tvAllAmount = null;
      target.tvShopName = null;
      target.mEtRemark = null;
      target.mTvRemarkCount = null;
      target.mRecyclerView = null;
      // Removing the listener drops the anonymous listener's captured reference to the activity.
      submitView.setOnClickListener(null);
    }
  }
}
