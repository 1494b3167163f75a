/*
 * Connects NewEarnestMoneyListActivity's tab layout, pager and search icon fields to its layout
 * views. Clicks on the search icon and the back arrow go to onViewClicked. The search view is
 * stored as a field and also given a listener, while the back arrow only gets a listener. The
 * InnerUnbinder returned by bind remembers both clickable views so that unbind can remove their
 * listeners and null the activity's fields.
 */
package com.obnoria.ui.activity_new.sale.deal;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.androidkun.xtablayout.XTabLayout;
import com.obnoria.R;
import com.obnoria.ui.view.ChildViewPager;

public class NewEarnestMoneyListActivity$$ViewBinder<T extends com.obnoria.ui.activity_new.sale.deal.NewEarnestMoneyListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.tab_layout, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.child_view_pager, "field 'mChildViewPager'");
    target.mChildViewPager = finder.castView(view, R.id.child_view_pager, "field 'mChildViewPager'");
    // One lookup serves both the ivSearch field and the click binding. castView to ImageView
    // throws if the view with this id is some other type.
    view = finder.findRequiredView(source, R.id.search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = finder.castView(view, R.id.search, "field 'ivSearch'");
    unbinder.searchView = view;
    // Debounced, so quick repeated taps are dropped before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    unbinder.ivLeftView = view;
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

  /**
   * Keeps the target and the two clickable views for the single unbind call.
   */
  protected static class InnerUnbinder<T extends com.obnoria.ui.activity_new.sale.deal.NewEarnestMoneyListActivity> implements Unbinder {
    View searchView;

    View ivLeftView;

    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A repeated unbind throws, since target is nulled after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTabLayout = null;
      target.mChildViewPager = null;
      // The listener is removed through the stored view reference, so this step does not depend on
      // the ivSearch field that is nulled next.
      searchView.setOnClickListener(null);
      target.ivSearch = null;
      ivLeftView.setOnClickListener(null);
    }
  }
}
