/*
 * Binds the views of NewDealCusActivity's layout into its fields and sends four views' clicks to
 * its single onViewClicked handler, using ButterKnife's Finder to look up each id in the source.
 * bind fills the fields and records each view that gets a listener on an InnerUnbinder. The caller
 * keeps that unbinder and calls it later to clear those fields and listeners. The unbinder is
 * created before any view is found, because each of those views is stored on it as it is bound.
 */
package com.obnoria.ui.activity_new.cus.sale.deal;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;

public class NewDealCusActivity$$ViewBinder<T extends NewDealCusActivity>
        implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // Created first so each view given a listener can be recorded on it; the back and search
        // views have no activity field, so this record is the only way unbind can reach them
        // later.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView fails with the quoted description if the id is absent from the layout,
        // so a missing view shows up here rather than as a later null field.
        target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.middle_line,
                "field 'mTvTitle'"), R.id.middle_line, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.tv_company_btn, "field 'mTvCompanyBtn' and method 'onViewClicked'");
        target.mTvCompanyBtn = finder.castView(view, R.id.tv_company_btn, "field 'mTvCompanyBtn'");
        unbinder.companyBtnView = view;
        // All four listeners forward to the same activity method, which branches on the view id;
        // the debouncing base class drops a click that arrives before an earlier one has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_mine_btn, "field 'mTvMineBtn' and method 'onViewClicked'");
        target.mTvMineBtn = finder.castView(view, R.id.tv_mine_btn, "field 'mTvMineBtn'");
        unbinder.mineBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mFirstLine = finder.findRequiredView(source, R.id.first_line, "field 'mFirstLine'");
        target.mTwoLine = finder.findRequiredView(source, R.id.two_line, "field 'mTwoLine'");
        target.mViewPager = finder.castView(finder.findRequiredView(source, R.id.view_pager,
                "field 'mViewPager'"), R.id.view_pager, "field 'mViewPager'");
        view = finder.findRequiredView(source, R.id.iv_back_btn, "method 'onViewClicked'");
        unbinder.ivBackBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_search_btn, "method 'onViewClicked'");
        unbinder.ivSearchBtnView = view;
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

    /**
     * Holds the target and the four views that carry click listeners, so they can be detached
     * after the activity's fields are cleared.
     */
    protected static class InnerUnbinder<T extends NewDealCusActivity> implements Unbinder {
        private T target;

        View companyBtnView;
        View mineBtnView;
        View ivBackBtnView;
        View ivSearchBtnView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target is set to null after the first unbind, so a second call throws and the
            // bindings are released exactly once.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Protected so a subclass can clear more bindings; listeners are removed through the
         * stored views because the activity fields do not cover the back and search buttons.
         */
        protected void unbind(T target) {
            target.mTvTitle = null;
            companyBtnView.setOnClickListener(null);
            target.mTvCompanyBtn = null;
            mineBtnView.setOnClickListener(null);
            target.mTvMineBtn = null;
            target.mFirstLine = null;
            target.mTwoLine = null;
            target.mViewPager = null;
            ivBackBtnView.setOnClickListener(null);
            ivSearchBtnView.setOnClickListener(null);
        }
    }
}
