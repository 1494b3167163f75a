/*
 * Wires EarnestMoneyListActivity's views in the ButterKnife pattern: bind puts the tab layout and
 * pager into the activity's fields and attaches click listeners that forward to onViewClicked,
 * keeping the clicked views on an InnerUnbinder. That unbinder later clears the fields and
 * listeners, and may run only once per bind.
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

public class EarnestMoneyListActivity$$ViewBinder<T extends EarnestMoneyListActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is made first so each clicked view can be stored on it as it is bound.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView fails with the quoted description if the id is missing from the layout,
        // so a renamed id breaks at bind time.
        view = finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'");
        target.mTabLayout = finder.castView(view, R.id.tab_layout, "field 'mTabLayout'");
        view = finder.findRequiredView(source, R.id.child_view_pager, "field 'mChildViewPager'");
        target.mChildViewPager = finder.castView(view, R.id.child_view_pager, "field 'mChildViewPager'");
        // Back icon and search view both route to the same onViewClicked, which tells them apart
        // by view id.
        view = finder.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
        unbinder.ivLeft = view;
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // DebouncingOnClickListener drops clicks that arrive in quick succession before
                // reaching doClick.
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.search, "method 'onViewClicked'");
        unbinder.search = view;
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        return unbinder;
    }


    /**
     * Overridable so a subclass binder can return its own InnerUnbinder.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends EarnestMoneyListActivity> implements Unbinder {
        private T target;

        View ivLeft;
        View search;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target is nulled after the first unbind, so a second call throws rather than
            // clearing again.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Relies on ivLeft and search having been set by bind before it runs.
         */
        protected void unbind(T target) {
            target.mTabLayout = null;
            target.mChildViewPager = null;
            ivLeft.setOnClickListener(null);
            search.setOnClickListener(null);
        }
    }
}
