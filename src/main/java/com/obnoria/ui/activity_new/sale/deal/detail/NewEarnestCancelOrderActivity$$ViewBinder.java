/*
 * Wires the cancel-order screen to its layout. bind looks up each required view in the source by
 * id, casts it into the matching field of the target, and attaches a click listener to the submit
 * button that forwards to the target's onViewClicked. It returns an InnerUnbinder that keeps the
 * submit view, so that unbind can detach that listener and null every bound field. unbind may run
 * only once per bind.
 */
package com.obnoria.ui.activity_new.sale.deal.detail;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;

public class NewEarnestCancelOrderActivity$$ViewBinder<T extends NewEarnestCancelOrderActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that it can record the submit view as soon as
    // that view is found.
    InnerUnbinder unbinder = createUnbinder(target);
    target.editText = finder.castView(finder.<EditText>findRequiredView(source, R.id.editText, "field 'editText'"), R.id.editText, "field 'editText'");
    target.tvTag1 = finder.castView(finder.<TextView>findRequiredView(source, R.id.tv_tag1, "field 'tvTag1'"), R.id.tv_tag1, "field 'tvTag1'");
    target.tvTag2 = finder.castView(finder.<TextView>findRequiredView(source, R.id.tv_tag2, "field 'tvTag2'"), R.id.tv_tag2, "field 'tvTag2'");
    target.tvTag3 = finder.castView(finder.<TextView>findRequiredView(source, R.id.tv_tag3, "field 'tvTag3'"), R.id.tv_tag3, "field 'tvTag3'");
    target.editTextAmount = finder.castView(finder.<EditText>findRequiredView(source, R.id.editText_amount, "field 'editTextAmount'"), R.id.editText_amount, "field 'editTextAmount'");
    View view;
    // The submit view goes into no field of the target; the unbinder's reference is the only
    // handle used later to remove its listener.
    view = finder.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    unbinder.submitView = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the first one has been
    // handled, so one tap sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected so that a subclass of the binder can return its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends NewEarnestCancelOrderActivity> implements Unbinder {
    private T target;

    View submitView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is cleared after the first call, so a second call fails here instead of touching
      // stale fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.editText = null;
      target.tvTag1 = null;
      target.tvTag2 = null;
      target.tvTag3 = null;
      target.editTextAmount = null;

      // Removing the listener makes the view let go of the anonymous listener, which holds the
      // activity.
      submitView.setOnClickListener(null);
    }
  }
}
