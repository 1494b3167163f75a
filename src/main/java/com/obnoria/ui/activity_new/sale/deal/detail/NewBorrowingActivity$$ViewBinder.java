/*
 * Connects the borrowing screen's views and click handlers to a NewBorrowingActivity and returns
 * an Unbinder that undoes the wiring. bind looks up each view by resource id in source, casts it
 * and stores it in a field of the target. The cancel and submit views get debounced listeners that
 * both forward to target.onViewClicked. Those two views are kept on the unbinder so their
 * listeners can be removed later. unbind may run only once: it clears the fields and listeners,
 * then drops the target.
 */
package com.obnoria.ui.activity_new.sale.deal.detail;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;

public class NewBorrowingActivity$$ViewBinder<T extends NewBorrowingActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is made first so the two button views can be stored on it while binding.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // findRequiredView rejects a missing view, so every id here must exist in the layout that
        // source holds; the quoted text names the member in that failure message.
        target.tvAllAmount = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_all_money, "field 'tvAllAmount'"), R.id.tv_all_money, "field 'tvAllAmount'");
        target.tvShopName = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName'"), R.id.tv_shop_name, "field 'tvShopName'");
        target.mEtRemark = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_remark, "field 'mEtRemark'"), R.id.et_remark, "field 'mEtRemark'");
        target.mTvRemarkCount = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_remark_count, "field 'mTvRemarkCount'"), R.id.tv_remark_count, "field 'mTvRemarkCount'");
        target.mRecyclerView = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
        unbinder.tvCancelBtn = finder.findRequiredView(source, R.id.tv_cancel_btn, "method 'onViewClicked'");
        // DebouncingOnClickListener drops repeat taps that arrive in quick succession, so a double
        // tap reaches onViewClicked only once.
        unbinder.tvCancelBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // Submit uses the same handler as cancel; onViewClicked tells them apart by view id.
        unbinder.tvSubmitBtn = finder.findRequiredView(source, R.id.tv_sumbit_btn, "method 'onViewClicked'");
        unbinder.tvSubmitBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        return unbinder;
    }

    /**
     * Protected, so a subclass binder can return its own unbinder type.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends NewBorrowingActivity> implements Unbinder {
        private T target;

        View tvCancelBtn;

        View tvSubmitBtn;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            T target = this.target;
            // A null target means unbind already ran, so a second call fails here.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            // Dropping the target is what marks the bindings as cleared for the check above.
            this.target = null;
        }

        protected void unbind(T target) {
            target.tvAllAmount = null;
            target.tvShopName = null;
            target.mEtRemark = null;
            target.mTvRemarkCount = null;
            target.mRecyclerView = null;

            // Removing the listeners releases the anonymous classes that still hold the activity.
            tvCancelBtn.setOnClickListener(null);
            tvSubmitBtn.setOnClickListener(null);
        }
    }
}
