/*
 * Connects SignDealListActivity's view fields to the views of its content layout. It also sends
 * clicks on the three filter buttons and the floating button to the activity's onViewClicked
 * method. bind looks up each view in the source, casts it to the field's type and stores it on the
 * target. For the four clickable views it also keeps the view in an InnerUnbinder so the listener
 * can later be removed. The unbinder returned by bind is meant for one use: unbind clears the
 * listeners and fields, then refuses a second call.
 */
package com.obnoria.ui.activities.sale.deal;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obnoria.R;
import com.obnoria.ui.view.swipe.SwipeLayout;

public class SignDealListActivity$$ViewBinder<T extends SignDealListActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // Created first so each clickable view can be recorded on it as soon as it is found.
        // createUnbinder is the hook a subclass can override to supply its own unbinder.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView throws if the id is missing from the source. The quoted text names the
        // field and method, so that error says which binding failed.
        view = finder.findRequiredView(source, R.id.tv_first_btn, "field 'mTvFirstBtn' and method 'onViewClicked'");
        target.mTvFirstBtn = finder.castView(view, R.id.tv_first_btn, "field 'mTvFirstBtn'");
        unbinder.viewTvFirstBtn = view;
        // The debouncing listener drops clicks that arrive in quick succession, so a double tap
        // opens only one filter popup. All four clickable views share the same target method,
        // which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_two_btn, "field 'mTvTwoBtn' and method 'onViewClicked'");
        target.mTvTwoBtn = finder.castView(view, R.id.tv_two_btn, "field 'mTvTwoBtn'");
        unbinder.viewTvTwoBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Divider views are only needed as View, so they are stored without a cast and without an
        // unbinder entry.
        target.mFilterLine = finder.findRequiredView(source, R.id.filter_line, "field 'mFilterLine'");
        view = finder.findRequiredView(source, R.id.tv_three_btn, "field 'mTvThreeBtn' and method 'onViewClicked'");
        target.mTvThreeBtn = finder.castView(view, R.id.tv_three_btn, "field 'mTvThreeBtn'");
        unbinder.viewTvThreeBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mHeavyLine = finder.findRequiredView(source, R.id.view_heavy_line, "field 'mHeavyLine'");
        // Casting checks the found view against the field's declared type, so a layout change of
        // widget type fails here rather than later in the activity.
        target.mViewStubDefaultPage = finder.castView(finder.findRequiredView(source, R.id.view_stub, "field 'mViewStubDefaultPage'"), R.id.view_stub, "field 'mViewStubDefaultPage'");
        target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.swipe_target, "field 'mRecyclerView'"), R.id.swipe_target, "field 'mRecyclerView'");
        target.mSwipeToLoadLayout = finder.castView(finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'"), R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
        view = finder.findRequiredView(source, R.id.floating_action_button, "field 'mFloatingActionButton' and method 'onViewClicked'");
        target.mFloatingActionButton = finder.castView(view, R.id.floating_action_button, "field 'mFloatingActionButton'");
        unbinder.viewFloatingActionButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mFirstline = finder.findRequiredView(source, R.id.rl_first_bar, "field 'mFirstline'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends SignDealListActivity> implements Unbinder {
        private T target;
        View viewTvFirstBtn;
        View viewTvTwoBtn;
        View viewTvThreeBtn;
        View viewFloatingActionButton;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind, or one after the target was released, fails here instead of
            // dereferencing a null target.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Removes the click listeners from the views kept during bind before nulling the fields,
         * so those views no longer hold listeners that reference the activity.
         */
        protected void unbind(T target) {
            viewTvFirstBtn.setOnClickListener(null);
            target.mTvFirstBtn = null;
            viewTvTwoBtn.setOnClickListener(null);
            target.mTvTwoBtn = null;
            target.mFilterLine = null;
            viewTvThreeBtn.setOnClickListener(null);
            target.mTvThreeBtn = null;
            target.mHeavyLine = null;
            target.mViewStubDefaultPage = null;
            target.mRecyclerView = null;
            target.mSwipeToLoadLayout = null;
            viewFloatingActionButton.setOnClickListener(null);
            target.mFloatingActionButton = null;
            target.mFirstline = null;
        }
    }
}
