/*
 * Binds SubDealTypeFragment's tab layout and child view pager fields to views found by id in the
 * source, with no click handlers. The returned InnerUnbinder clears both fields once and throws
 * IllegalStateException on a second unbind.
 */
package com.obnoria.ui.activities.sale.deal;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.androidkun.xtablayout.XTabLayout;
import com.obnoria.R;
import com.obnoria.ui.view.ChildViewPager;

public class SubDealTypeFragment$$ViewBinder<T extends com.obnoria.ui.activities.sale.deal.SubDealTypeFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // This is a required lookup, so a missing id fails with a message naming the field.
        view = finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'");
        target.mTabLayout = finder.castView(view, R.id.tab_layout, "field 'mTabLayout'");
        view = finder.findRequiredView(source, R.id.child_view_pager, "field 'mChildViewPager'");
        target.mChildViewPager = finder.castView(view, R.id.child_view_pager, "field 'mChildViewPager'");
        return unbinder;
    }

    /**
     * Protected hook that lets a subclass return its own unbinder subtype.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends com.obnoria.ui.activities.sale.deal.SubDealTypeFragment> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            T target = this.target;
            // A null target means unbind already ran, so a second call fails here.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            // Nulling the target marks the bindings as cleared for the check above.
            this.target = null;
        }

        protected void unbind(T target) {
            target.mTabLayout = null;
            target.mChildViewPager = null;
        }
    }
}
