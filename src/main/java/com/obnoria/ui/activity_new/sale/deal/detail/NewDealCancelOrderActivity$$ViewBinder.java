/*
 * Binds the cancel-order screen's reason input and its two label views to the activity's fields,
 * and sends submit-button clicks to onViewClicked along with the clicked view. Each view is
 * required by id, so a missing or mistyped view fails during bind. The returned unbinder holds the
 * submit view so it can remove the listener when the bindings are cleared.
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

public class NewDealCancelOrderActivity$$ViewBinder<T extends NewDealCancelOrderActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> viewBinder = createUnbinder(target);
    target.editText = finder.castView(finder.findRequiredView(source, R.id.editText, "field 'editText'"), R.id.editText, "field 'editText'");
    target.tvTag1 = finder.castView(finder.findRequiredView(source, R.id.tv_tag1, "field 'tvTag1'"), R.id.tv_tag1, "field 'tvTag1'");
    target.tvTag2 = finder.castView(finder.findRequiredView(source, R.id.tv_tag2, "field 'tvTag2'"), R.id.tv_tag2, "field 'tvTag2'");
    View view;
    // The submit button has no field on the activity; only the unbinder keeps a reference to it.
    view = finder.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    viewBinder.submitView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            // The clicked view is passed on so the handler can switch on its id.
            target.onViewClicked(p0);
          }
        });
    return viewBinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.obnoria.ui.activity_new.sale.deal.detail.NewDealCancelOrderActivity> implements Unbinder {
    private T target;

    View submitView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // After the first unbind, target is null, so a repeated call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.editText = null;
      target.tvTag1 = null;
      target.tvTag2 = null;
      // Detaching the listener drops its captured reference to the activity.
      submitView.setOnClickListener(null);
    }
  }
}
