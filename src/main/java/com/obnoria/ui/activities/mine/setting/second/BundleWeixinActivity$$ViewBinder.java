/*
 * Attaches the bind-WeChat screen's four text views to a BundleWeixinActivity and makes the bundle
 * button's debounced click call the activity's no-argument onViewClicked. The returned
 * InnerUnbinder holds that button so that unbind, which may run only once, can remove its listener
 * and null all four fields.
 */
package com.obnoria.ui.activities.mine.setting.second;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;

public class BundleWeixinActivity$$ViewBinder<T extends BundleWeixinActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mTvAccountStatus = finder.castView(
        finder.findRequiredView(source, R.id.tv_account_status, "field 'mTvAccountStatus'"), R.id.tv_account_status, "field 'mTvAccountStatus'");
    target.mTvAccount = finder.castView(
        finder.findRequiredView(source, R.id.tv_account, "field 'mTvAccount'"), R.id.tv_account, "field 'mTvAccount'");
    target.mTvTip = finder.castView(
        finder.findRequiredView(source, R.id.tv_tip, "field 'mTvTip'"), R.id.tv_tip, "field 'mTvTip'");
    View view;
    // tv_bundle_btn serves both as the mTvBundleBtn field and as the click source, so the same
    // view is kept on the target and in the unbinder.
    view = finder.findRequiredView(source, R.id.tv_bundle_btn, "field 'mTvBundleBtn' and method 'onViewClicked'");
    target.mTvBundleBtn = finder.castView(view, R.id.tv_bundle_btn, "field 'mTvBundleBtn'");
    unbinder.tvBundleBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  /**
   * A subclass can override this to return an unbinder that performs extra steps.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends BundleWeixinActivity> implements Unbinder {
    private T target;

    View tvBundleBtn;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // After the first unbind the target is null, so any further call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTvAccountStatus = null;
      target.mTvAccount = null;
      target.mTvTip = null;
      tvBundleBtn.setOnClickListener(null);
      target.mTvBundleBtn = null;
    }
  }
}
