/*
 * Binds MyInfoCodeActivity's layout: the QR code image, head image and name label are looked up by
 * id and stored in the activity's fields, with no listeners. The returned unbinder nulls those
 * three fields once.
 */
package com.obnoria.ui.activities.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;

public class MyInfoCodeActivity$$ViewBinder<T extends MyInfoCodeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The lookup throws if the id is absent from source, so the layout must contain all three
    // views.
    view = finder.findRequiredView(source, R.id.iv_my_code, "field 'ivMyCode'");
    target.ivMyCode = (ImageView) finder.castView(view, R.id.iv_my_code, "field 'ivMyCode'");
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
    target.ivHead = (ImageView) finder.castView(view, R.id.iv_head, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MyInfoCodeActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks bindings already cleared, so a second unbind throws rather than
      // silently repeating.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.ivMyCode = null;
      target.ivHead = null;
      target.tvName = null;
    }
  }
}
