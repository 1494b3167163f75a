/*
 * Binds the brokerage agreement screen's six info text views and its change button to the
 * activity's fields, and sends change-button clicks to the activity's onViewClicked. Each view is
 * looked up by a required id and cast, so a missing view or a view of the wrong type fails during
 * bind rather than on first use. The returned unbinder keeps the button view itself, so it can
 * remove the listener after the activity's fields have been cleared.
 */
package com.obnoria.ui.activity_new.sale.deal.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;

public class NewBrokerageAgreementActivity$$ViewBinder<T extends NewBrokerageAgreementActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so the button view can be recorded on it while the bindings
    // are made.
    InnerUnbinder<T> viewBinder = createUnbinder(target);
    target.tvInfo1 = finder.castView(finder.findRequiredView(source, R.id.tv_info1, "field 'tvInfo1'"), R.id.tv_info1, "field 'tvInfo1'");
    target.tvInfo2 = finder.castView(finder.findRequiredView(source, R.id.tv_info2, "field 'tvInfo2'"), R.id.tv_info2, "field 'tvInfo2'");
    target.tvInfo3 = finder.castView(finder.findRequiredView(source, R.id.tv_info3, "field 'tvInfo3'"), R.id.tv_info3, "field 'tvInfo3'");
    target.tvInfo4 = finder.castView(finder.findRequiredView(source, R.id.tv_info4, "field 'tvInfo4'"), R.id.tv_info4, "field 'tvInfo4'");
    target.tvInfo5 = finder.castView(finder.findRequiredView(source, R.id.tv_info5, "field 'tvInfo5'"), R.id.tv_info5, "field 'tvInfo5'");
    target.tvInfo6 = finder.castView(finder.findRequiredView(source, R.id.tv_info6, "field 'tvInfo6'"), R.id.tv_info6, "field 'tvInfo6'");
    View view;
    view = finder.findRequiredView(source, R.id.tv_change_btn, "field 'mTvChangeBtn' and method 'onViewClicked'");
    target.mTvChangeBtn = finder.castView(view, R.id.tv_change_btn, "field 'mTvChangeBtn'");
    viewBinder.changeBtnView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier one is
    // still being handled, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked();
          }
        });
    return viewBinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.obnoria.ui.activity_new.sale.deal.detail.NewBrokerageAgreementActivity> implements Unbinder {
    private T target;

    View changeBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // The first call nulls target, so a second unbind throws instead of clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.tvInfo1 = null;
      target.tvInfo2 = null;
      target.tvInfo3 = null;
      target.tvInfo4 = null;
      target.tvInfo5 = null;
      target.tvInfo6 = null;
      // Removing the listener drops the anonymous listener's reference to the activity, which it
      // captured as target.
      changeBtnView.setOnClickListener(null);
      target.mTvChangeBtn = null;
    }
  }
}
