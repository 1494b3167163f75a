/*
 * Links DayActivity's view fields to its layout and later undoes that link. bind looks up each
 * required view by id in the source, casts it to the field's type and stores it on the activity.
 * Three of those views also get a debounced click listener that forwards to onViewClicked, and
 * they are kept in the returned InnerUnbinder. Calling unbind on that object removes those
 * listeners and nulls every field that bind set, and it may run only once.
 */
package com.obnoria.ui.activity_new.work.day;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.androidkun.xtablayout.XTabLayout;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.obnoria.R;
import com.obnoria.ui.view.ChildViewPager;
import com.obnoria.ui.view.scrollview.ObservableScrollView;

public class DayActivity$$ViewBinder<T extends DayActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // The description string is used only in the error raised when the id is absent, so a
        // missing view fails here at bind time rather than later as a null field.
        view = finder.findRequiredView(source, R.id.tv_date_btn, "field 'mTvDateBtn' and method 'onViewClicked'");
        target.mTvDateBtn = (TextView) finder.castView(view, R.id.tv_date_btn, "field 'mTvDateBtn'");
        // Kept on the unbinder so unbind can reach this view to remove its listener without going
        // through the activity's field.
        unbinder.tvDateBtnView = view;
        // The debouncing listener drops repeat clicks that arrive before the previous one is
        // handled. All three clickable views share onViewClicked, which tells them apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without a click handler are looked up and cast in one step; castView fails if the
        // layout's view is not of the field's type.
        target.mCalendarView = (CalendarView) finder.castView(finder.findRequiredView(source, R.id.calendarView, "field 'mCalendarView'"), R.id.calendarView, "field 'mCalendarView'");
        target.mRecyclerView = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'");
        target.mCalendarLayout = (CalendarLayout) finder.castView(finder.findRequiredView(source, R.id.calendar_layout, "field 'mCalendarLayout'"), R.id.calendar_layout, "field 'mCalendarLayout'");
        view = finder.findRequiredView(source, R.id.iv_open_btn, "field 'mIvOpenBtn' and method 'onViewClicked'");
        target.mIvOpenBtn = (ImageView) finder.castView(view, R.id.iv_open_btn, "field 'mIvOpenBtn'");
        unbinder.ivOpenBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mRlCalendarPart = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_calendar_part, "field 'mRlCalendarPart'"), R.id.rl_calendar_part, "field 'mRlCalendarPart'");
        target.mTabLayout = (XTabLayout) finder.castView(finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'"), R.id.tab_layout, "field 'mTabLayout'");
        target.mChildViewPager = (ChildViewPager) finder.castView(finder.findRequiredView(source, R.id.child_view_pager, "field 'mChildViewPager'"), R.id.child_view_pager, "field 'mChildViewPager'");
        target.mScrollView = (ObservableScrollView) finder.castView(finder.findRequiredView(source, R.id.scroll_view, "field 'mScrollView'"), R.id.scroll_view, "field 'mScrollView'");
        view = finder.findRequiredView(source, R.id.iv_scroll_top_btn, "field 'mIvScrollTopBtn' and method 'onViewClicked'");
        target.mIvScrollTopBtn = (ImageView) finder.castView(view, R.id.iv_scroll_top_btn, "field 'mIvScrollTopBtn'");
        unbinder.ivScrollTopBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        return unbinder;
    }

    /**
     * Protected so a subclass binder can return its own InnerUnbinder subclass, which may clear
     * more fields in its unbind(T).
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends DayActivity> implements Unbinder {
        private T target;

        /**
         * The three clickable views whose listeners must be detached on unbind; bind fills them.
         */
        View tvDateBtnView;

        View ivOpenBtnView;

        View ivScrollTopBtnView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target doubles as the "still bound" flag. It is nulled after the first unbind, so a
            // second call throws instead of touching the activity again.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Clears in the same order as bind. The listener removals need the views that bind stored,
         * so this works only on an unbinder returned by bind.
         */
        protected void unbind(T target) {
            tvDateBtnView.setOnClickListener(null);
            target.mTvDateBtn = null;
            target.mCalendarView = null;
            target.mRecyclerView = null;
            target.mCalendarLayout = null;
            ivOpenBtnView.setOnClickListener(null);
            target.mIvOpenBtn = null;
            target.mRlCalendarPart = null;
            target.mTabLayout = null;
            target.mChildViewPager = null;
            target.mScrollView = null;
            ivScrollTopBtnView.setOnClickListener(null);
            target.mIvScrollTopBtn = null;
        }
    }
}
