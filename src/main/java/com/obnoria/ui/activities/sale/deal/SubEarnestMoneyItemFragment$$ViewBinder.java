/*
 * Binds the fragment's layout views to its fields and sends clicks on four of them to
 * onViewClicked. It uses ButterKnife's Finder to look up each required view by id and cast it to
 * the field's type. bind fills the target's fields, keeps the four clickable views on an
 * InnerUnbinder and returns that unbinder. A later unbind removes those click listeners and nulls
 * every bound field. The unbinder holds the target until its first unbind; a second call throws.
 */
package com.obnoria.ui.activities.sale.deal;

import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obnoria.R;
import com.obnoria.ui.view.swipe.SwipeLayout;

public class SubEarnestMoneyItemFragment$$ViewBinder<T extends SubEarnestMoneyItemFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
      // The unbinder is created first so each clickable view can be stored on it as soon as it is
      // found, because unbind needs these references to clear the listeners.
      InnerUnbinder<T> bindnum = createUnbinder(target);
        target.llSubFiterBar = finder.castView(finder.findRequiredView(source, R.id.ll_sub_fiter_bar, "field 'llSubFiterBar'"), R.id.ll_sub_fiter_bar, "field 'llSubFiterBar'");

        View view1;
        // view1 is reused for every clickable view; each value is captured by its listener and
        // saved on the unbinder before the next lookup overwrites it.
        view1 = (View) finder.findRequiredView(source, R.id.tv_first_btn, "field 'mTvFirstBtn' and method 'onViewClicked'");
        target.mTvFirstBtn = finder.castView(view1, R.id.tv_first_btn, "field 'mTvFirstBtn'");
        bindnum.tvFirstBtnView = view1;

        // All four click listeners call the same onViewClicked, which tells the views apart by
        // their id.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view1 = (View) finder.findRequiredView(source, R.id.tv_two_btn, "field 'mTvTwoBtn' and method 'onViewClicked'");
        target.mTvTwoBtn = finder.castView(view1, R.id.tv_two_btn, "field 'mTvTwoBtn'");
        bindnum.tvTwoBtnView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // mFilterLine, mHeavyLine and mFirstline are plain View fields, so they are assigned
        // without castView.
        target.mFilterLine = finder.findRequiredView(source, R.id.filter_line, "field 'mFilterLine'");

        view1 = (View) finder.findRequiredView(source, R.id.tv_three_btn, "field 'mTvThreeBtn' and method 'onViewClicked'");
        target.mTvThreeBtn = finder.castView(view1, R.id.tv_three_btn, "field 'mTvThreeBtn'");
        bindnum.tvThreeBtnView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mHeavyLine = finder.findRequiredView(source, R.id.view_heavy_line, "field 'mHeavyLine'");
        target.mViewStubDefaultPage = finder.castView(finder.findRequiredView(source, R.id.view_stub, "field 'mViewStubDefaultPage'"), R.id.view_stub, "field 'mViewStubDefaultPage'");
        target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.swipe_target, "field 'mRecyclerView'"), R.id.swipe_target, "field 'mRecyclerView'");
        // Each description string is what findRequiredView reports when that id is missing from
        // the inflated layout, so a renamed id fails here rather than later.
        target.mSwipeToLoadLayout = (SwipeLayout) finder.castView(finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'"), R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
        // Unlike the three text buttons, this listener is attached before the view is stored on
        // the unbinder; both happen before bind returns, so the order has no effect.
        view1 = finder.findRequiredView(source, R.id.floating_action_button, "field 'mFloatingActionButton' and method 'onViewClicked'");
        target.mFloatingActionButton = finder.castView(view1, R.id.floating_action_button, "field 'mFloatingActionButton'");
        view1.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        bindnum.floatingActionButtonView = view1;
        target.mFirstline = finder.findRequiredView(source, R.id.rl_first_bar, "field 'mFirstline'");

        return bindnum;
    }


    /**
     * Returns a fresh unbinder tied to target; bind calls it once per binding.
     */
    protected SubEarnestMoneyItemFragment$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
        return new SubEarnestMoneyItemFragment$$ViewBinder.InnerUnbinder<>(target);
    }

    /**
     * Keeps the target and the four views that carry click listeners, so unbind can detach the
     * listeners from the views themselves.
     */
    protected static class InnerUnbinder<T extends SubEarnestMoneyItemFragment> implements Unbinder {
            View tvFirstBtnView;
            View tvTwoBtnView;
            View tvThreeBtnView;
            View floatingActionButtonView;
        private T target;


        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * target doubles as the bound flag: it is null after the first unbind, so a second call
         * throws IllegalStateException instead of clearing twice.
         */
        public final void unbind() {
            //invokes subclass implementation and nulls out target
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbind(this.target);
                this.target = null;
            }
        }

        /**
         * Listeners are removed through the views stored on the unbinder, not through the target's
         * fields, so they still reach the views while the matching target fields are nulled in the
         * same pass.
         */
        protected void unbind(T target) {
            target.llSubFiterBar = null;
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
