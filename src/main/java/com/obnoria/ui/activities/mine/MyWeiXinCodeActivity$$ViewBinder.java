/*
 * Binds MyWeiXinCodeActivity's layout by storing the single code image view in the activity's
 * field. The returned unbinder nulls that field once; after that, further unbind calls throw.
 */
package com.obnoria.ui.activities.mine;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;

public class MyWeiXinCodeActivity$$ViewBinder<T extends MyWeiXinCodeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_code, "field 'ivCode'");
    target.ivCode = (ImageView) finder.castView(view, R.id.iv_code, "field 'ivCode'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MyWeiXinCodeActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first pass, so this guard rejects any second unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.ivCode = null;
    }
  }
}
