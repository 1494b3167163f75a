/*
 * Connects NewDealEndListActivity's annotated fields and click handler to the views in its layout,
 * and undoes that later. bind looks up the tab layout and pager and stores them in the activity.
 * It then attaches debounced click listeners to the back arrow and search views, both routed to
 * onViewClicked. The returned InnerUnbinder keeps those two clickable views so that unbind can
 * detach their listeners and clear the activity fields.
 */
package com.obnoria.ui.activity_new.sale.deal;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.androidkun.xtablayout.XTabLayout;
import com.obnoria.R;
import com.obnoria.ui.view.ChildViewPager;

public class NewDealEndListActivity$$ViewBinder<T extends com.obnoria.ui.activity_new.sale.deal.NewDealEndListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the description string in its message when the id is missing
    // from the layout. The layout and the fields must therefore stay in step.
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.tab_layout, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.child_view_pager, "field 'mChildViewPager'");
    target.mChildViewPager = finder.castView(view, R.id.child_view_pager, "field 'mChildViewPager'");
    view = finder.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    unbinder.ivLeftView = view;
    // The debouncing listener swallows repeat clicks that arrive in quick succession before it
    // forwards a click to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.search, "method 'onViewClicked'");
    unbinder.searchView = view;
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
   * Holds the target until unbind runs. The clickable views are stored here because the activity
   * has no fields for them.
   */
  protected static class InnerUnbinder<T extends com.obnoria.ui.activity_new.sale.deal.NewDealEndListActivity> implements Unbinder {
    View ivLeftView;

    View searchView;

    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // unbind may run only once; a second call throws because target was set to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the fields and listeners set in bind, so the views no longer point back into the
     * activity.
     */
    protected void unbind(T target) {
      target.mTabLayout = null;
      target.mChildViewPager = null;
      ivLeftView.setOnClickListener(null);
      searchView.setOnClickListener(null);
    }
  }
}
