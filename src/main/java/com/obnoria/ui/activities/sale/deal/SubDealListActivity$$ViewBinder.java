/*
 * Binds SubDealListActivity's tab layout and child view pager fields to views found by id in the
 * source, and routes clicks on the back icon and the search view to the activity's onViewClicked.
 * bind returns an InnerUnbinder that keeps both clicked views, so that unbind can later clear the
 * two fields and detach both listeners. A second unbind throws IllegalStateException.
 */
package com.obnoria.ui.activities.sale.deal;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.androidkun.xtablayout.XTabLayout;
import com.obnoria.R;
import com.obnoria.ui.view.ChildViewPager;

public class SubDealListActivity$$ViewBinder<T extends com.obnoria.ui.activities.sale.deal.SubDealListActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView fails when the id is absent, and its description string names the
        // member in the failure message. castView then checks the view's type against the field.
        view = finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'");
        target.mTabLayout = finder.castView(view, R.id.tab_layout, "field 'mTabLayout'");
        view = finder.findRequiredView(source, R.id.child_view_pager, "field 'mChildViewPager'");
        target.mChildViewPager = finder.castView(view, R.id.child_view_pager, "field 'mChildViewPager'");
        view = finder.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
        // The view is kept on the unbinder because unbind must reach it after bind has returned to
        // remove its listener.
        unbinder.ivLeftView = view;
        // DebouncingOnClickListener ignores further clicks until its posted re-enable has run, so
        // a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.search, "method 'onViewClicked'");
        unbinder.searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        return unbinder;
    }

    /**
     * Protected so that a subclass can supply its own InnerUnbinder subtype.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends com.obnoria.ui.activities.sale.deal.SubDealListActivity> implements Unbinder {
        private T target;

        View ivLeftView;

        View searchView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            T target = this.target;
            // A null target means the bindings were already released, so a repeat call fails
            // instead of unbinding twice.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            this.target = null;
        }

        /**
         * This relies on bind having set ivLeftView and searchView. Otherwise removing the
         * listeners would throw NullPointerException.
         */
        protected void unbind(T target) {
            target.mTabLayout = null;
            target.mChildViewPager = null;
            ivLeftView.setOnClickListener(null);
            searchView.setOnClickListener(null);
        }
    }
}
