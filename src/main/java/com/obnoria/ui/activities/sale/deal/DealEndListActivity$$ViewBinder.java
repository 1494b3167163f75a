/*
 * Binds DealEndListActivity's tab layout and pager from its layout and sends taps on the back and
 * search views to onViewClicked. Those two views get no field on the activity, so the unbinder
 * keeps them to remove their listeners. unbind may run only once.
 */
package com.obnoria.ui.activities.sale.deal;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.androidkun.xtablayout.XTabLayout;
import com.obnoria.R;
import com.obnoria.ui.view.ChildViewPager;

public class DealEndListActivity$$ViewBinder<T extends DealEndListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.mTabLayout = finder.castView(finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'"), R.id.tab_layout, "field 'mTabLayout'");
    target.mChildViewPager = finder.castView(finder.findRequiredView(source, R.id.child_view_pager, "field 'mChildViewPager'"), R.id.child_view_pager, "field 'mChildViewPager'");
    // Only a listener is bound here, so the description names just the method.
    view = finder.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    unbinder.leftView = view;
    // The debouncing listener ignores a repeat tap that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.search, "method 'onViewClicked'");
    unbinder.searchView = view;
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

  protected static class InnerUnbinder<T extends DealEndListActivity> implements Unbinder {
    private T target;

    View leftView;

    View searchView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // target is nulled after the first call, so a second unbind fails instead of touching
      // cleared views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.mTabLayout = null;
      target.mChildViewPager = null;
      leftView.setOnClickListener(null);
      searchView.setOnClickListener(null);
    }
  }
}
