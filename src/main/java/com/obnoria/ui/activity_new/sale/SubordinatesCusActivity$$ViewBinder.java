/*
 * Binds the subordinates' customer screen onto a SubordinatesCusActivity and returns an unbinder
 * that undoes it. The company and mine tab buttons are both activity fields and click targets, so
 * each found view is cast into its field, kept on the unbinder and given a debouncing listener.
 * The two underline views and the ViewPager are fields only, while back and search are click
 * targets only. Every listener forwards to target.onViewClicked, and unbind clears listeners and
 * fields once; a second call throws.
 */
package com.obnoria.ui.activity_new.sale;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;

public class SubordinatesCusActivity$$ViewBinder<T extends com.obnoria.ui.activity_new.sale.SubordinatesCusActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // One local is reused for each view that serves as both field and click target, so the lookup
    // happens once per id.
    View view;
    view = finder.findRequiredView(source, R.id.tv_company_btn, "field 'mTvCompanyBtn' and method 'onViewClicked'");
    target.mTvCompanyBtn = (TextView) finder.castView(view, R.id.tv_company_btn, "field 'mTvCompanyBtn'");
    unbinder.companyButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_mine_btn, "field 'mTvMineBtn' and method 'onViewClicked'");
    target.mTvMineBtn = (TextView) finder.castView(view, R.id.tv_mine_btn, "field 'mTvMineBtn'");
    unbinder.mineButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The underlines are plain View fields, so no cast is needed.
    target.mFirstLine = finder.findRequiredView(source, R.id.first_line, "field 'mFirstLine'");
    target.mTwoLine = finder.findRequiredView(source, R.id.two_line, "field 'mTwoLine'");
    target.mViewPager = (ViewPager) finder.castView(finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'"), R.id.view_pager, "field 'mViewPager'");
    // Back and search are not activity fields; the unbinder keeps them only to clear their
    // listeners.
    unbinder.backButton = finder.findRequiredView(source, R.id.iv_back_btn, "method 'onViewClicked'");
    unbinder.backButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    unbinder.searchButton = finder.findRequiredView(source, R.id.iv_search_btn, "method 'onViewClicked'");
    unbinder.searchButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.obnoria.ui.activity_new.sale.SubordinatesCusActivity> implements Unbinder {
    private T target;

    View companyButton;

    View mineButton;

    View backButton;

    View searchButton;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Nulling target afterwards makes this the single-use guard.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears in the same order bind set things up and relies on all four buttons having been
     * found.
     */
    protected void unbind(T target) {
      companyButton.setOnClickListener(null);
      target.mTvCompanyBtn = null;
      mineButton.setOnClickListener(null);
      target.mTvMineBtn = null;
      target.mFirstLine = null;
      target.mTwoLine = null;
      target.mViewPager = null;
      backButton.setOnClickListener(null);
      searchButton.setOnClickListener(null);
    }
  }
}
