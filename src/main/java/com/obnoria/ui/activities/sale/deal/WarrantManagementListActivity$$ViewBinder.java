/*
 * Binds the tab layout, pager and search box fields of the warrant list activity and sends clicks
 * on the left icon to its onViewClicked handler. The returned InnerUnbinder nulls those fields,
 * removes the click listener and throws if unbind is called a second time.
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
import com.obnoria.ui.view.edittext.SearchEditText;

public class WarrantManagementListActivity$$ViewBinder<T extends WarrantManagementListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.tab_layout, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.child_view_pager, "field 'mChildViewPager'");
    target.mChildViewPager = finder.castView(view, R.id.child_view_pager, "field 'mChildViewPager'");
    view = finder.findRequiredView(source, R.id.search_edit_text, "field 'mSearchEditText'");
    target.mSearchEditText = finder.castView(view, R.id.search_edit_text, "field 'mSearchEditText'");
    // The left icon has no field on the activity; it is looked up only so a click listener can be
    // attached.
    view = finder.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    // The unbinder stores the view because it holds the only reference left for removing the
    // listener.
    unbinder.leftIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends WarrantManagementListActivity> implements Unbinder {
    private T target;

    View leftIconView;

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
      target.mTabLayout = null;
      target.mChildViewPager = null;
      target.mSearchEditText = null;
      // Clearing the listener drops its reference to the activity.
      leftIconView.setOnClickListener(null);
    }
  }
}
