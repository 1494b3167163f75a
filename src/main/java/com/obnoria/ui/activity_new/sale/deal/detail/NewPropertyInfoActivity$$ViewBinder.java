/*
 * Connects the property-info screen to its layout. bind finds the five text rows and the change
 * button by id, stores them in the target's fields, and makes clicks on the change button call the
 * target's onViewClicked. The returned InnerUnbinder holds the button view, so unbind can remove
 * that listener before clearing all bound fields. It refuses a second unbind.
 */
package com.obnoria.ui.activity_new.sale.deal.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;

public class NewPropertyInfoActivity$$ViewBinder<T extends NewPropertyInfoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    target.tvProperty1 = finder.castView(finder.<TextView>findRequiredView(source, R.id.tv_property1, "field 'tvProperty1'"), R.id.tv_property1, "field 'tvProperty1'");
    target.tvProperty2 = finder.castView(finder.<TextView>findRequiredView(source, R.id.tv_property2, "field 'tvProperty2'"), R.id.tv_property2, "field 'tvProperty2'");
    target.tvProperty3 = finder.castView(finder.<TextView>findRequiredView(source, R.id.tv_property3, "field 'tvProperty3'"), R.id.tv_property3, "field 'tvProperty3'");
    target.tvProperty4 = finder.castView(finder.<TextView>findRequiredView(source, R.id.tv_property4, "field 'tvProperty4'"), R.id.tv_property4, "field 'tvProperty4'");
    target.tvProperty5 = finder.castView(finder.<TextView>findRequiredView(source, R.id.tv_property5, "field 'tvProperty5'"), R.id.tv_property5, "field 'tvProperty5'");
    View view;
    // This view is needed twice, once as the mTvChangeBtn field and once as the click source, so
    // it is fetched a single time and reused.
    view = finder.findRequiredView(source, R.id.tv_change_btn, "field 'mTvChangeBtn' and method 'onViewClicked'");
    target.mTvChangeBtn = finder.castView(view, R.id.tv_change_btn, "field 'mTvChangeBtn'");
    unbinder.changeBtnView = view;
    // A repeat click that arrives before the first one is handled is ignored, so one tap opens the
    // editor once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on because the target method takes no arguments.
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends NewPropertyInfoActivity> implements Unbinder {
    private T target;

    View changeBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first call, so this check is what makes a repeated unbind fail
      // loudly.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvProperty1 = null;
      target.tvProperty2 = null;
      target.tvProperty3 = null;
      target.tvProperty4 = null;
      target.tvProperty5 = null;

      // The listener and the field refer to the same view; detaching the listener lets the view
      // stop referencing the activity through the anonymous listener.
      changeBtnView.setOnClickListener(null);
      target.mTvChangeBtn = null;
    }
  }
}
