/*
 * Connects SaleFragment's view fields and click handlers to the views under source. Each required
 * view is looked up by id and cast into the target's field, and the five clickable ones get a
 * listener that calls back into the target. The returned InnerUnbinder keeps those five views so
 * unbind can clear their listeners and null the fields, and it allows only one unbind.
 */
package com.obnoria.ui.activities.sale;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.obnoria.R;
import com.obnoria.ui.view.viewpager.custom.ViewPager;

/**
 * Binds in field order and hands back an InnerUnbinder that remembers the five clickable views.
 */
public class SaleFragment$$ViewBinder<T extends SaleFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Created first so each clickable view can be stored on it as soon as it is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);

    // findRequiredView throws when the id is absent from source; the quoted text names the field
    // and method for that error.
    target.mViewPager = (ViewPager) finder.castView(finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'"), R.id.view_pager, "field 'mViewPager'");
    target.mViewPagerSide = (ViewPager) finder.castView(finder.findRequiredView(source, R.id.view_pager_side, "field 'mViewPagerSide'"), R.id.view_pager_side, "field 'mViewPagerSide'");
    View view;
    view = finder.findRequiredView(source, R.id.tv_tourist_btn, "field 'mTvTouristBtn' and method 'onViewClicked'");
    target.mTvTouristBtn = (TextView) finder.castView(view, R.id.tv_tourist_btn, "field 'mTvTouristBtn'");
    unbinder.touristBtnView = view;
    // The listener filters rapid repeat clicks and forwards to onViewClicked(View), whose switch
    // on the view id tells the three tabs and the add button apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_housing_btn, "field 'mTvHousingBtn' and method 'onViewClicked'");
    target.mTvHousingBtn = (TextView) finder.castView(view, R.id.tv_housing_btn, "field 'mTvHousingBtn'");
    unbinder.housingBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_deal_btn, "field 'mTvDealBtn' and method 'onViewClicked'");
    target.mTvDealBtn = (TextView) finder.castView(view, R.id.tv_deal_btn, "field 'mTvDealBtn'");
    unbinder.dealBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.mSwipeToLoadLayout = (SwipeToLoadLayout) finder.castView(finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'"), R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    // The add button has no field, only a listener, so the unbinder alone keeps a reference to its
    // view.
    view = finder.findRequiredView(source, R.id.iv_add_btn, "method 'onViewClicked'");
    unbinder.addBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.scan, "method 'onViewClicked'");
    unbinder.scanBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // The scan button calls the no-argument overload, unlike the other four clickable views.
        target.onViewClicked();
      }
    });

    return unbinder;
  }

  /**
   * Protected so a subclass binder can supply its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /** Unbinder returned from {@link #bind}; clears the bound views and click listeners. */
  protected static class InnerUnbinder<T extends SaleFragment> implements Unbinder {
    private T target;

    View touristBtnView;
    View housingBtnView;
    View dealBtnView;
    View addBtnView;
    View scanBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target doubles as the bound marker: it is nulled after the first unbind, so a second call
      // throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Removes listeners from the stored views and nulls the target's fields; the add and scan
     * views only have listeners to clear.
     */
    protected void unbind(T target) {
      target.mViewPager = null;
      target.mViewPagerSide = null;
      touristBtnView.setOnClickListener(null);
      target.mTvTouristBtn = null;
      housingBtnView.setOnClickListener(null);
      target.mTvHousingBtn = null;
      dealBtnView.setOnClickListener(null);
      target.mTvDealBtn = null;
      target.mSwipeToLoadLayout = null;
      addBtnView.setOnClickListener(null);
      scanBtnView.setOnClickListener(null);
    }
  }
}
