/*
 * Wires ChangeCommunityActivity's two text fields and its click handler to views in the layout.
 * bind finds each required view through the Finder, assigns the fields, and attaches debouncing
 * listeners to tv_content2 and tv_confirm_btn that both call onViewClicked. The returned
 * InnerUnbinder keeps those two clickable views so that unbind can detach their listeners and
 * clear the target's fields; it can be used only once.
 */
package com.obnoria.ui.activities.mine.community;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;

public class ChangeCommunityActivity$$ViewBinder<T extends ChangeCommunityActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is created first so that each clickable view can be recorded on it as soon
        // as it is found.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        target.tvCreateName = finder.castView(finder.findRequiredView(source, R.id.tv_content1, "field 'tvCreateName'"), R.id.tv_content1, "field 'tvCreateName'");
        View view;
        // One lookup serves both the field and the click listener, so the description passed for
        // error messages names both.
        view = finder.findRequiredView(source, R.id.tv_content2, "field 'tvNewName' and method 'onViewClicked'");
        target.tvNewName = finder.castView(view, R.id.tv_content2, "field 'tvNewName'");
        unbinder.tvContent2View = view;
        // The debouncing wrapper drops rapid repeat clicks before passing the view on, and
        // onViewClicked tells the two sources apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The confirm button gets only a listener and no field, so it is kept solely on the
        // unbinder for later detaching.
        view = finder.findRequiredView(source, R.id.tv_confirm_btn, "method 'onViewClicked'");
        unbinder.tvConfirmBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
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

    protected static class InnerUnbinder<T extends ChangeCommunityActivity> implements Unbinder {
        private T target;

        View tvContent2View;

        View tvConfirmBtnView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target is nulled after the first call, so a second unbind throws instead of touching
            // views that were already released.
            if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(this.target);
            this.target = null;
        }

        /**
         * Subclasses can override this to release extra bindings while still going through the
         * once-only check in unbind().
         */
        protected void unbind(T target) {
            target.tvCreateName = null;

            target.tvNewName = null;

            this.tvContent2View.setOnClickListener(null);
            this.tvConfirmBtnView.setOnClickListener(null);
        }
    }
}
