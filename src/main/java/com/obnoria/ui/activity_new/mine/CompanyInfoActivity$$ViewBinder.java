/*
 * Binds CompanyInfoActivity's tip and authorization-code text views by id and returns an unbinder
 * that clears both fields. Both lookups are required, and each carries the field name as its
 * description, so a missing view is reported by that name.
 */
package com.obnoria.ui.activity_new.mine;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;

public class CompanyInfoActivity$$ViewBinder<T extends CompanyInfoActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        target.mTvTip = finder.castView(finder.findRequiredView(source, R.id.tv_tip, "field 'mTvTip'"), R.id.tv_tip, "field 'mTvTip'");
        target.mTvOauthCode = finder.castView(finder.findRequiredView(source, R.id.tv_oauthCode, "field 'mTvOauthCode'"), R.id.tv_oauthCode, "field 'mTvOauthCode'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends CompanyInfoActivity> implements Unbinder {

        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Unbinding works once: target is set to null afterwards, so a second call throws.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * No listeners were attached, so unbinding only clears the two fields.
         */
        protected void unbind(T target) {
            target.mTvTip = null;
            target.mTvOauthCode = null;
        }
    }
}
