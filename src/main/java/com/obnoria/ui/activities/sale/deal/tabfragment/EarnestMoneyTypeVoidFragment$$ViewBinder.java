/*
 * Binds the fragment's layout views to its fields and sends clicks on the three filter buttons and
 * the floating button to onViewClicked. bind looks up each view by id in source through the Finder
 * and casts it where the field type is narrower than View. It stores every clickable view on an
 * InnerUnbinder and returns that object. Calling unbind on it detaches those click listeners and
 * nulls every bound field, and a second call throws.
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

public class EarnestMoneyTypeVoidFragment$$ViewBinder<T extends EarnestMoneyTypeVoidFragment> implements ViewBinder<T> {

    /** Simple ViewBinder which injects the bound views into the target. */
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is created before any lookup so that each clickable view can be recorded on
        // it as soon as it is bound, which lets unbind later clear exactly those listeners.
        EarnestMoneyTypeVoidFragment$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);

        // The description string names the field and the method, so a missing id produces an error
        // that points at both.
        View view = finder.findRequiredView(source, R.id.tv_first_btn, "field 'mTvFirstBtn' and method 'onViewClicked'");
        target.mTvFirstBtn = finder.castView(view, R.id.tv_first_btn, "field 'mTvFirstBtn'");
        unbinder.tvFirstBtnView = view;
        // All four clickable views share the target's single onViewClicked, which tells them apart
        // by view id. DebouncingOnClickListener filters out rapid repeated taps before they reach
        // it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_two_btn, "field 'mTvTwoBtn' and method 'onViewClicked'");
        target.mTvTwoBtn = finder.castView(view, R.id.tv_two_btn, "field 'mTvTwoBtn'");
        unbinder.tvTwoBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The field is a plain View, so no cast and no listener are needed.
        target.mFilterLine = finder.findRequiredView(source, R.id.filter_line, "field 'mFilterLine'");
        view = finder.findRequiredView(source, R.id.tv_three_btn, "field 'mTvThreeBtn' and method 'onViewClicked'");
        target.mTvThreeBtn = finder.castView(view, R.id.tv_three_btn, "field 'mTvThreeBtn'");
        unbinder.tvThreeBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mHeavyLine = finder.findRequiredView(source, R.id.view_heavy_line, "field 'mHeavyLine'");
        // Fields typed ViewStub, RecyclerView and SwipeLayout are looked up first and then passed
        // through castView, which checks the view against the field type.
        target.mViewStubDefaultPage = finder.castView(finder.findRequiredView(source, R.id.view_stub, "field 'mViewStubDefaultPage'"), R.id.view_stub, "field 'mViewStubDefaultPage'");
        target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.swipe_target, "field 'mRecyclerView'"), R.id.swipe_target, "field 'mRecyclerView'");
        target.mSwipeToLoadLayout = finder.castView(finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'"), R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
        view = finder.findRequiredView(source, R.id.floating_action_button, "field 'mFloatingActionButton' and method 'onViewClicked'");
        target.mFloatingActionButton = finder.castView(view, R.id.floating_action_button, "field 'mFloatingActionButton'");
        unbinder.floatingActionButtonView = view;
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
     * The method is protected, so a subclass can return its own InnerUnbinder that clears extra
     * bindings.
     */
    protected EarnestMoneyTypeVoidFragment$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
        return new EarnestMoneyTypeVoidFragment$$ViewBinder.InnerUnbinder<>(target);
    }

    /**
     * Holds the bound fragment plus the four views that received click listeners, so the listeners
     * can be removed even after the fragment's fields are nulled.
     */
    protected static class InnerUnbinder<T extends EarnestMoneyTypeVoidFragment> implements Unbinder {
        private T target;

        View tvFirstBtnView;
        View tvTwoBtnView;
        View tvThreeBtnView;
        View floatingActionButtonView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * Clearing target after unbinding is what makes a repeated call fail with
         * IllegalStateException instead of running twice.
         */
        @Override public final void unbind() {
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            this.target = null;
        }

        /**
         * Listeners are removed through the views stored on the unbinder rather than through the
         * target's fields, so this works in whatever order the fields are set to null.
         */
        protected void unbind(T target) {
            tvFirstBtnView.setOnClickListener(null);
            target.mTvFirstBtn = null;
            tvTwoBtnView.setOnClickListener(null);
            target.mTvTwoBtn = null;
            target.mFilterLine = null;
            tvThreeBtnView.setOnClickListener(null);
            target.mTvThreeBtn = null;
            target.mHeavyLine = null;
            target.mViewStubDefaultPage = null;
            target.mRecyclerView = null;
            target.mSwipeToLoadLayout = null;
            floatingActionButtonView.setOnClickListener(null);
            target.mFloatingActionButton = null;
            target.mFirstline = null;
        }
    }
}
