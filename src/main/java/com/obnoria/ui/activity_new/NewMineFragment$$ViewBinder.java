/*
 * Wires NewMineFragment to its layout. bind stores the head icon, name, company info view and the
 * divider with id three_line on the fragment's fields. It routes clicks on the company info, edit,
 * community and setting views to onViewClicked. A missing required view throws at bind time. The
 * unbinder keeps the four clickable views so unbind can detach their listeners while nulling the
 * fields.
 */
package com.obnoria.ui.activity_new;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;

public class NewMineFragment$$ViewBinder<T extends NewMineFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mIvHeadIcon = finder.castView(finder.findRequiredView(source, R.id.iv_head_icon, "field 'mIvHeadIcon'"), R.id.iv_head_icon, "field 'mIvHeadIcon'");
    target.mTvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'"), R.id.tv_name, "field 'mTvName'");
    View view;
    // This view is both a field and a click target, so the single lookup is reused for the cast
    // and for the listener.
    view = finder.findRequiredView(source, R.id.tv_company_info_btn, "field 'mTvCompanyInfoBtn' and method 'onViewClicked'");
    target.mTvCompanyInfoBtn = finder.castView(view, R.id.tv_company_info_btn, "field 'mTvCompanyInfoBtn'");
    unbinder.tvCompanyInfoBtnView = view;
    // These listeners debounce through ButterKnife, so clicks that arrive before the previous
    // click's re-enable step runs on the main thread are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mViewLine = finder.findRequiredView(source, R.id.three_line, "field 'mViewLine'");
    // Edit, community and setting are click-only: no field holds them, so the unbinder's copies
    // are the only references.
    view = finder.findRequiredView(source, R.id.tv_edit_btn, "method 'onViewClicked'");
    unbinder.tvEditBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cummunity_btn, "method 'onViewClicked'");
    unbinder.tvCummunityBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_setting_btn, "method 'onViewClicked'");
    unbinder.tvSettingBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends NewMineFragment> implements Unbinder {
    private T target;

    View tvCompanyInfoBtnView;
    View tvEditBtnView;
    View tvCummunityBtnView;
    View tvSettingBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed through the saved views rather than the fields, because three of these
     * views have no field on the fragment.
     */
    protected void unbind(T target) {
      target.mIvHeadIcon = null;
      target.mTvName = null;
      tvCompanyInfoBtnView.setOnClickListener(null);
      target.mTvCompanyInfoBtn = null;
      target.mViewLine = null;
      tvEditBtnView.setOnClickListener(null);
      tvCummunityBtnView.setOnClickListener(null);
      tvSettingBtnView.setOnClickListener(null);
    }
  }
}
