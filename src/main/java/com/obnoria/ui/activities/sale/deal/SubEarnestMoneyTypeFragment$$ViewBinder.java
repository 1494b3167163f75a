/*
 * Binds the fragment's tab strip and child pager from a source through a Finder, and returns an
 * unbinder that later nulls the same two fields. bind must run first; the unbinder keeps the
 * target until unbind clears it, and a second unbind throws because the reference is already null.
 */
package com.obnoria.ui.activities.sale.deal;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.androidkun.xtablayout.XTabLayout;
import com.obnoria.R;
import com.obnoria.ui.view.ChildViewPager;

public class SubEarnestMoneyTypeFragment$$ViewBinder<T extends SubEarnestMoneyTypeFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Created before the lookups so the returned unbinder refers to the same target that receives
    // the views.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mTabLayout = finder.castView(finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'"), R.id.tab_layout, "field 'mTabLayout'");
    target.mChildViewPager = finder.castView(finder.findRequiredView(source, R.id.child_view_pager, "field 'mChildViewPager'"), R.id.child_view_pager, "field 'mChildViewPager'");
    return unbinder;
  }

  /**
   * A subclass binder can override this to return an InnerUnbinder subclass whose unbind(T) clears
   * extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SubEarnestMoneyTypeFragment> implements Unbinder {
    private T target;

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
    }
  }
}
