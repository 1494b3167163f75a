/*
 * Attaches the settings screen's views and click handlers to a SettingActivity and returns an
 * Unbinder that detaches them again. bind looks up each id in source, stores the three typed views
 * in the activity's fields and puts a debounced click listener on seven views. The version bar
 * calls the no-argument onViewClicked, and the other six pass the tapped view to
 * onViewClicked(View). InnerUnbinder keeps each clicked view so that unbind, which may run once,
 * can clear both the activity's fields and those listeners.
 */
package com.obnoria.ui.activities.mine.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails with the given description in its message when the id is missing from
    // the layout, and castView checks the type. A layout change therefore shows up here at bind
    // time rather than later as a null field.
    target.mTvCacheCount = finder.castView(
        finder.findRequiredView(source, R.id.tv_cache_count, "field 'mTvCacheCount'"), R.id.tv_cache_count, "field 'mTvCacheCount'");
    target.mTvVersionName = finder.castView(
        finder.findRequiredView(source, R.id.tv_version_name, "field 'mTvVersionName'"), R.id.tv_version_name, "field 'mTvVersionName'");
    View view;
    // ll_version_bar is bound twice, as the mLlVersionBar field and as a click source, so the same
    // view is stored on the target and also kept in the unbinder.
    view = finder.findRequiredView(source, R.id.ll_version_bar, "field 'mLlVersionBar' and method 'onViewClicked'");
    target.mLlVersionBar = finder.castView(view, R.id.ll_version_bar, "field 'mLlVersionBar'");
    unbinder.llVersionBar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // From here on the views are click sources only and the activity gets no field for them, so
    // the unbinder's reference is the only handle for removing their listeners.
    view = finder.findRequiredView(source, R.id.tv_change_pas_btn, "method 'onViewClicked'");
    unbinder.tvChangePasBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_today_set_tip_btn, "method 'onViewClicked'");
    unbinder.tvTodaySetTipBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_feedback_and_help_btn, "method 'onViewClicked'");
    unbinder.tvFeedbackAndHelpBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_about_btn, "method 'onViewClicked'");
    unbinder.tvAboutBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_bundle_weixin_btn, "method 'onViewClicked'");
    unbinder.llBundleWeixinBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_exit_login_btn, "method 'onViewClicked'");
    unbinder.tvExitLoginBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * This factory is protected, so a subclass of this binder can return its own InnerUnbinder
   * subclass with extra unbind steps.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SettingActivity> implements Unbinder {
    private T target;

    View llVersionBar;

    View tvChangePasBtn;

    View tvTodaySetTipBtn;

    View tvFeedbackAndHelpBtn;

    View tvAboutBtn;

    View llBundleWeixinBtn;

    View tvExitLoginBtn;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks a finished unbind, so a second call throws instead of touching the
      // views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTvCacheCount = null;
      target.mTvVersionName = null;
      llVersionBar.setOnClickListener(null);
      target.mLlVersionBar = null;
      tvChangePasBtn.setOnClickListener(null);
      tvTodaySetTipBtn.setOnClickListener(null);
      tvFeedbackAndHelpBtn.setOnClickListener(null);
      tvAboutBtn.setOnClickListener(null);
      llBundleWeixinBtn.setOnClickListener(null);
      tvExitLoginBtn.setOnClickListener(null);
    }
  }
}
