/*
 * Looks up the activity's tab layout, child view pager and line view by id in the given source and
 * stores them in its fields. Binding fails with the field name in the message when a view is
 * missing or has the wrong type. The returned unbinder nulls the same three fields once.
 */
package com.obnoria.ui.activity_new.work;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;

public class NewWarrantManagementListActivity$$ViewBinder<T extends NewWarrantManagementListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The third argument only names the field for the error message when the lookup fails.
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.tab_layout, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.child_view_pager, "field 'mChildViewPager'");
    target.mChildViewPager = finder.castView(view, R.id.child_view_pager, "field 'mChildViewPager'");
    view = finder.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mViewLine = view;
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends NewWarrantManagementListActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second unbind throws, because the first one sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference lets the activity be released and marks these bindings as cleared.
      this.target = null;
    }

    protected void unbind(T target) {
      target.mTabLayout = null;
      target.mChildViewPager = null;
      target.mViewLine = null;
    }
  }
}
