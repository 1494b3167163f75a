/*
 * Connects the fragment's fields to views in its inflated layout by resource id and gives four of
 * them (three filter labels and the floating button) debounced click listeners that all call the
 * fragment's single onViewClicked. The views that received listeners are kept in an InnerUnbinder,
 * which bind returns. A later call to unbind on that object removes those listeners and nulls
 * every bound field. Each unbinder is meant to be unbound once; a second call throws.
 */
package com.obnoria.ui.activities.sale.deal.tabfragment;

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

/**
 * Generic over the fragment type so that subclasses of the fragment can reuse the same bindings.
 */
public class EarnestMoneyTypeRefundFragment$$ViewBinder<T extends EarnestMoneyTypeRefundFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder is created before any lookup so that each clickable view can be recorded on
        // it as soon as it is found.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.tv_first_btn, "field 'mTvFirstBtn' and method 'onViewClicked'");
        target.mTvFirstBtn = (TextView) finder.castView(view, R.id.tv_first_btn, "field 'mTvFirstBtn'");
        // The view is kept so that unbind can detach this listener even after the fragment's field
        // has been nulled.
        unbinder.firstBtnView= view;
        // ButterKnife's debouncing listener drops taps that come in quick succession, so a double
        // tap does not open two popups.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four listeners go to the same method, which tells the views apart by id.
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_two_btn, "field 'mTvTwoBtn' and method 'onViewClicked'");
        target.mTvTwoBtn = (TextView) finder.castView(view, R.id.tv_two_btn, "field 'mTvTwoBtn'");
        unbinder.twoBtnView= view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // findRequiredView fails with the quoted description when the layout has no view with this
        // id, so the layout must define every id used here.
        target.mFilterLine = finder.findRequiredView(source, R.id.filter_line, "field 'mFilterLine'");
        view = finder.findRequiredView(source, R.id.tv_three_btn, "field 'mTvThreeBtn' and method 'onViewClicked'");
        target.mTvThreeBtn = (TextView) finder.castView(view, R.id.tv_three_btn, "field 'mTvThreeBtn'");
        unbinder.threeBtnView= view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mHeavyLine = finder.findRequiredView(source, R.id.view_heavy_line, "field 'mHeavyLine'");
        // castView checks that the found view is a ViewStub before the assignment, and reports the
        // field description if it is not.
        target.mViewStubDefaultPage = (ViewStub) finder.castView(finder.findRequiredView(source, R.id.view_stub, "field 'mViewStubDefaultPage'"), R.id.view_stub, "field 'mViewStubDefaultPage'");
        target.mRecyclerView = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.swipe_target, "field 'mRecyclerView'"), R.id.swipe_target, "field 'mRecyclerView'");
        target.mSwipeToLoadLayout = (SwipeLayout) finder.castView(finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'"), R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
        view = finder.findRequiredView(source, R.id.floating_action_button, "field 'mFloatingActionButton' and method 'onViewClicked'");
        target.mFloatingActionButton = (FloatingActionButton) finder.castView(view, R.id.floating_action_button, "field 'mFloatingActionButton'");
        unbinder.floatingButtonView= view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mFirstline = finder.findRequiredView(source, R.id.rl_first_bar, "field 'mFirstline'");
        return unbinder;
    }

    /**
     * Protected factory so that a subclass binder can supply its own unbinder that overrides
     * unbind(T).
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Holds the target and the four listener-bearing views between bind and unbind.
     */
    protected static class InnerUnbinder<T extends EarnestMoneyTypeRefundFragment> implements Unbinder {
        private T target;
        View firstBtnView;
        View twoBtnView;
        View threeBtnView;
        View floatingButtonView;
        protected InnerUnbinder(T target) {
            this.target = target;
        }
        @Override
        public final void unbind() {
            // A null target marks bindings as already released, so only the first call does any
            // work.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }
        protected void unbind(T target) {
            // Listeners are cleared on the stored views rather than through the fragment's fields,
            // which are being nulled at the same time.
            firstBtnView.setOnClickListener(null);
            target.mTvFirstBtn = null;
            twoBtnView.setOnClickListener(null);
            target.mTvTwoBtn = null;
            target.mFilterLine = null;
            threeBtnView.setOnClickListener(null);
            target.mTvThreeBtn = null;
            target.mHeavyLine = null;
            target.mViewStubDefaultPage = null;
            target.mRecyclerView = null;
            target.mSwipeToLoadLayout = null;
            floatingButtonView.setOnClickListener(null);
            target.mFloatingActionButton = null;
            target.mFirstline = null;
        }
    }
}
