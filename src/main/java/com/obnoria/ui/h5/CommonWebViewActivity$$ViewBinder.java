/*
 * Wires the activity's navigation bar view to its field on bind and sets that field back to null
 * on unbind; bind must run first, since the unbinder it returns holds the target that unbind
 * clears.
 */
package com.obnoria.ui.h5;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;
import com.obnoria.ui.view.TopNavView;

public class CommonWebViewActivity$$ViewBinder<T extends com.obnoria.ui.h5.CommonWebViewActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // The call throws if the layout has no view with this id, and the quoted text names the field
    // in that error.
    target.mPeafCommonNavMenu = (TopNavView) finder.castView(finder.findRequiredView(source, R.id.peaf_common_nav_menu, "field 'mPeafCommonNavMenu'"), R.id.peaf_common_nav_menu, "field 'mPeafCommonNavMenu'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.obnoria.ui.h5.CommonWebViewActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target null and throws, so each unbinder clears its bindings only
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mPeafCommonNavMenu = null;
    }
  }
}
