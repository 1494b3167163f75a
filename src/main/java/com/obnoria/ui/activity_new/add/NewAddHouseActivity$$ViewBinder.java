/*
 * Attaches the add-house screen's tab strip and page container to the activity's fields by view
 * id, and returns an unbinder that later sets both fields back to null. The bind must run after
 * the layout that holds tab_layout and child_view_pager has been set. findRequiredView fails at
 * bind time if either id is absent. The unbinder works once; a second unbind throws.
 */
package com.obnoria.ui.activity_new.add;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.androidkun.xtablayout.XTabLayout;
import com.obnoria.R;
import com.obnoria.ui.view.ChildViewPager;

public class NewAddHouseActivity$$ViewBinder<T extends NewAddHouseActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is created before any field is set, so it already holds the target when
        // bind returns.
        InnerUnbinder unbinder = createUnbinder(target);
        target.mTabLayout = finder.castView(finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'"), R.id.tab_layout, "field 'mTabLayout'");
        target.mChildViewPager = finder.castView(finder.findRequiredView(source, R.id.child_view_pager, "field 'mChildViewPager'"), R.id.child_view_pager, "field 'mChildViewPager'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends NewAddHouseActivity> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target means the bindings were already cleared, so a repeated call fails
            // loudly instead of silently doing nothing.
            if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(this.target);
            target = null;
        }

        /**
         * This per-field clearing is kept separate from unbind() so that a subclass can clear more
         * fields while the single-use check stays final.
         */
        protected void unbind(T target) {
            target.mTabLayout = null;
            target.mChildViewPager = null;
        }
    }
}
