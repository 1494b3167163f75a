/*
 * Wires the deal list screen's views into the activity's fields and returns an object that undoes
 * that wiring. bind looks up each required view in the source by resource id, casts it to the
 * field's type and assigns it. The floating action button also gets a click handler that forwards
 * to onViewClicked. The returned unbinder keeps that button's view so it can detach the handler
 * later, and it refuses to run a second time.
 */
package com.obnoria.ui.activity_new.sale.deal;

import android.view.View;
import android.view.ViewStub;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obnoria.R;
import com.obnoria.ui.view.edittext.DeleteEditText;
import com.obnoria.ui.view.swipe.SwipeLayout;

public class NewSignDealListActivity$$ViewBinder<T extends NewSignDealListActivity>
        implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder is made first so the button's view can be stored in it while bindings
        // proceed.
        InnerUnbinder<T> unbinder = createUnbinder(target);

        // Each lookup passes a description that names the field in the error raised when the id is
        // missing from the layout, so a layout that drops one of these ids fails here.
        target.mViewStubDefaultPage = (ViewStub) finder.castView(finder.findRequiredView(source,
                R.id.view_stub, "field 'mViewStubDefaultPage'"),
                R.id.view_stub, "field 'mViewStubDefaultPage'");
        target.mRecyclerView = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.swipe_target,
                "field 'mRecyclerView'"),
                R.id.swipe_target, "field 'mRecyclerView'");
        target.mSwipeToLoadLayout = (SwipeLayout) finder.castView(finder.findRequiredView(source,
                R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'"),
                R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");

        View view;
        view = finder.findRequiredView(source, R.id.floating_action_button,
                "field 'mFloatingActionButton' and method 'onViewClicked'");
        target.mFloatingActionButton = (FloatingActionButton) finder.castView(view, R.id.floating_action_button,
                "field 'mFloatingActionButton'");
        // Held so unbind can remove the click listener from this exact view.
        unbinder.floatingActionButtonView = view;
        // The debouncing listener ignores clicks that arrive too soon after an earlier one before
        // it calls the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        target.mDeleteEditText = (DeleteEditText) finder.castView(finder.findRequiredView(source, R.id.edit_text,
                "field 'mDeleteEditText'"),
                R.id.edit_text, "field 'mDeleteEditText'");
        target.mHeavyLine = finder.findRequiredView(source, R.id.view_heavy_line,
                "field 'mHeavyLine'");
        return unbinder;
    }


    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends NewSignDealListActivity> implements Unbinder {
        private T target;
        View floatingActionButtonView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target marks an unbinder that already ran, so a second call fails instead of
            // touching cleared fields.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            unbind(target);
            target = null;
        }


        protected void unbind(T target) {
            target.mViewStubDefaultPage = null;
            target.mRecyclerView = null;
            target.mSwipeToLoadLayout = null;
            // Removing the listener drops the anonymous handler, which holds the target.
            floatingActionButtonView.setOnClickListener(null);
            target.mFloatingActionButton = null;
            target.mDeleteEditText = null;
            target.mHeavyLine = null;
        }
    }
}
