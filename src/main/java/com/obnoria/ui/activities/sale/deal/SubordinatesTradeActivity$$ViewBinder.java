/*
 * Binds the trade screen's pager and two tab labels, and gives four views (the two labels, the
 * back icon and search) a debouncing click listener that forwards to onViewClicked. Each clickable
 * view is also kept in the unbinder so unbind can remove its listener; nulling the target fields
 * alone would leave the listeners holding the target. A second unbind throws.
 */
package com.obnoria.ui.activities.sale.deal;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;
import com.obnoria.ui.view.viewpager.StaticViewPager;

public class SubordinatesTradeActivity$$ViewBinder<T extends SubordinatesTradeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mStaticViewPager = finder.castView(finder.findRequiredView(source, R.id.static_view_pager, "field 'mStaticViewPager'"), R.id.static_view_pager, "field 'mStaticViewPager'");
    View view;
    // The description names both the field and the method, and it appears in the error if the id
    // is missing from the layout.
    view = finder.findRequiredView(source, R.id.tv_earnest_money, "field 'tvEarnestMoney' and method 'onViewClicked'");
    target.tvEarnestMoney = finder.castView(view, R.id.tv_earnest_money, "field 'tvEarnestMoney'");
    // Kept as a plain View so its listener can still be removed later.
    unbinder.viewEarnestMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_deal, "field 'tvDeal' and method 'onViewClicked'");
    target.tvDeal = finder.castView(view, R.id.tv_deal, "field 'tvDeal'");
    unbinder.viewDeal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Not cast or stored on the target: this view is only a click source, so the unbinder is its
    // only reference here.
    view = finder.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    unbinder.viewLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Same pattern as the back icon: a listener with no target field.
    view = finder.findRequiredView(source, R.id.search, "method 'onViewClicked'");
    unbinder.viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * The four view fields are filled only by bind, so unbind assumes bind has completed.
   */
  protected static class InnerUnbinder<T extends SubordinatesTradeActivity> implements Unbinder {
    private T target;

    View viewEarnestMoney;

    View viewDeal;

    View viewLeft;

    View viewSearch;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mStaticViewPager = null;

      // Removing each listener drops the anonymous class that captured the target; a view found in
      // bind but left out here would keep it reachable.
      viewEarnestMoney.setOnClickListener(null);
      target.tvEarnestMoney = null;

      viewDeal.setOnClickListener(null);
      target.tvDeal = null;

      viewLeft.setOnClickListener(null);

      viewSearch.setOnClickListener(null);
    }
  }
}
