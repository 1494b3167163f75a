/*
 * Binds the activity's tab layout, pager and divider view by id; each lookup fails if its view is
 * missing. It returns an unbinder that nulls all three fields. No listeners are attached, so
 * unbinding only clears fields, and calling unbind a second time throws.
 */
package com.obnoria.ui.activity_new.cus.sale.detail.log;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.google.android.material.tabs.TabLayout;
import com.obnoria.R;
import com.obnoria.ui.view.ChildViewPager;

public class CusLogActivity$$ViewBinder<T extends CusLogActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mTabLayout = (TabLayout) finder.castView(finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'"), R.id.tab_layout, "field 'mTabLayout'");
    target.mChildViewPager = (ChildViewPager) finder.castView(finder.findRequiredView(source, R.id.child_view_pager, "field 'mChildViewPager'"), R.id.child_view_pager, "field 'mChildViewPager'");
    // Stored as a plain View, so no cast is needed.
    target.mViewTwoLine = finder.findRequiredView(source, R.id.view_two_line, "field 'mViewTwoLine'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends CusLogActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // target is dropped after the first unbind, which makes any later call fail here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.mTabLayout = null;
      target.mChildViewPager = null;
      target.mViewTwoLine = null;
    }
  }
}
