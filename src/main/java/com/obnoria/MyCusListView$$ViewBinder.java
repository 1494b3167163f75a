/*
 * Connects each @BindView field of MyCusListView to its view and clears those fields again later.
 * bind looks up every id in source through the Finder, casts the view to the field's type and
 * stores it on the target. It then returns an InnerUnbinder that holds the target; calling unbind
 * on it nulls the same five fields and works only once.
 */
package com.obnoria;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class MyCusListView$$ViewBinder<T extends com.obnoria.MyCusListView> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        MyCusListView$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // Each field uses the same pair of calls: findRequiredView locates the view by id in
        // source, castView assigns it to the field's declared type, and the quoted text names the
        // field for error messages.
        view = finder.findRequiredView(source, R.id.view_stub, "field 'mViewStub'");
        target.mViewStub = finder.castView(view, R.id.view_stub, "field 'mViewStub'");
        view = finder.findRequiredView(source, R.id.swipe_target, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.swipe_target, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
        target.mSwipeToLoadLayout = finder.castView(view, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
        view = finder.findRequiredView(source, R.id.iv_top_btn, "field 'mIvTopBtn'");
        target.mIvTopBtn = finder.castView(view, R.id.iv_top_btn, "field 'mIvTopBtn'");
        view = finder.findRequiredView(source, R.id.rl_first_bar, "field 'rl_first_bar'");
        target.rl_first_bar = finder.castView(view, R.id.rl_first_bar, "field 'rl_first_bar'");
        return unbinder;
    }

    /**
     * Protected so a subclass can return its own InnerUnbinder that also clears its extra fields.
     */
    protected MyCusListView$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
        return new MyCusListView$$ViewBinder.InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends com.obnoria.MyCusListView> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second call fails here because the first one sets target to null below.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.mViewStub = null;
            target.mRecyclerView = null;
            target.mSwipeToLoadLayout = null;
            target.mIvTopBtn = null;
            target.rl_first_bar = null;
        }
    }
}
