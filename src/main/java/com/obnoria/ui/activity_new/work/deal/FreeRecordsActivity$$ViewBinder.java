/*
 * Connects a FreeRecordsActivity to the views in its source. bind looks up each required view by
 * id, casts it and stores it in the activity's field, sends clicks on the floating button to
 * onViewClicked, and returns an unbinder made by createUnbinder. The unbinder holds the target and
 * the button view, so unbind later clears those same fields and removes the click listener. It
 * works once; a second call throws.
 */
package com.obnoria.ui.activity_new.work.deal;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obnoria.R;
import com.obnoria.ui.view.swipe.SwipeLayout;

public class FreeRecordsActivity$$ViewBinder<T extends FreeRecordsActivity> implements ViewBinder<T> {
    public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = this.createUnbinder(target);
        target.mTvDefaultPage = (TextView)((TextView)finder.castView(finder.findRequiredView(source, R.id.tv_default_page, "field 'mTvDefaultPage'"), R.id.tv_default_page, "field 'mTvDefaultPage'"));
        target.mRecyclerView = (RecyclerView)((RecyclerView)finder.castView(finder.findRequiredView(source, R.id.swipe_target, "field 'mRecyclerView'"), R.id.swipe_target, "field 'mRecyclerView'"));
        target.mSwipeToLoadLayout = (SwipeLayout)((SwipeLayout)finder.castView(finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'"), R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'"));
        // The button is also kept as a plain View so the unbinder can remove its listener without
        // going through the activity's field.
        View view = (View)finder.findRequiredView(source, R.id.floating_action_button, "field 'mFloatingActionButton' and method 'onViewClicked'");
        target.mFloatingActionButton = (FloatingActionButton)((FloatingActionButton)finder.castView(view, R.id.floating_action_button, "field 'mFloatingActionButton'"));
        unbinder.floatingActionButtonView = view;
        // The anonymous listener captures the final target and calls onViewClicked from doClick on
        // each accepted tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        return unbinder;
    }

    /**
     * Protected factory, so a subclass binder can return its own InnerUnbinder that clears extra
     * fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends FreeRecordsActivity> implements Unbinder {
        private T target;
        View floatingActionButtonView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * Clearing happens once. target is set to null after the first call, so a second call
         * finds null and throws IllegalStateException.
         */
        public final void unbind() {
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbind(this.target);
                this.target = null;
            }
        }

        /**
         * Nulls the activity's view fields and takes the click listener off the stored button
         * view, so the listener no longer reaches the target.
         */
        protected void unbind(T target) {
            target.mTvDefaultPage = null;
            target.mRecyclerView = null;
            target.mSwipeToLoadLayout = null;
            this.floatingActionButtonView.setOnClickListener(null);
            target.mFloatingActionButton = null;
        }
    }
}
