/*
 * Binds the activity's tab strip, child pager and a plain view to their layout ids, and returns an
 * unbinder that sets those same three fields back to null. bind must run after the content view is
 * set, because each lookup is required and fails when its id is absent. unbind works once: a
 * second call throws, since the target reference is cleared after the first.
 */
package com.obnoria;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.androidkun.xtablayout.XTabLayout;
import com.obnoria.ui.view.ChildViewPager;

public class NewWriteFollowActivity$$ViewBinder<T extends NewWriteFollowActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mTabLayout = (XTabLayout) finder.castView(finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'"), R.id.tab_layout, "field 'mTabLayout'");
    target.mChildViewPager = (ChildViewPager) finder.castView(finder.findRequiredView(source, R.id.child_view_pager, "field 'mChildViewPager'"), R.id.child_view_pager, "field 'mChildViewPager'");
    target.mView = finder.findRequiredView(source, R.id.view, "field 'mView'");
    return unbinder;
  }

  /**
   * Subclasses can override this to return an InnerUnbinder that also clears fields of their own.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends NewWriteFollowActivity> implements Unbinder {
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
      target.mView = null;
    }
  }
}
