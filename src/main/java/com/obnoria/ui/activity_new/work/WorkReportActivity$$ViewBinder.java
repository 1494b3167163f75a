/*
 * Connects the views of a WorkReportActivity to its fields once its layout exists, and later
 * undoes that link. bind looks up each required view by id in source and casts it to the field's
 * type. It stores the view on the target, and for four buttons it also installs a debounced click
 * listener that forwards to target.onViewClicked. bind returns an InnerUnbinder that remembers
 * those four views. Its unbind removes their listeners and nulls every field bind set, and it can
 * succeed only once per bind.
 */
package com.obnoria.ui.activity_new.work;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.obnoria.R;
import com.obnoria.ui.view.scrollview.ObservableScrollView;

public class WorkReportActivity$$ViewBinder<T extends WorkReportActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder is made first so each clickable view can be recorded on it as soon as that
        // view is found.
        InnerUnbinder<T> unbinder = this.createUnbinder(target);
        target.mTvTopContentTag = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_top_content_tag, "field 'mTvTopContentTag'"), R.id.tv_top_content_tag, "field 'mTvTopContentTag'");
        // The local view is reused for every clickable view: it is looked up once, cast for the
        // field, and kept on the unbinder so its listener can be removed later.
        View view = finder.findRequiredView(source, R.id.tv_date_btn, "field 'mTvDateBtn' and method 'onViewClicked'");
        target.mTvDateBtn = (TextView) finder.castView(view, R.id.tv_date_btn, "field 'mTvDateBtn'");
        unbinder.dateBtnView = view;
        // A debounced listener ignores a click that arrives while an earlier one is still being
        // handled, so a fast double tap starts only one action. All four buttons route to the same
        // onViewClicked, which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mCalendarView = (CalendarView) finder.castView(finder.findRequiredView(source, R.id.calendarView, "field 'mCalendarView'"), R.id.calendarView, "field 'mCalendarView'");
        view = finder.findRequiredView(source, R.id.iv_open_btn, "field 'mIvOpenBtn' and method 'onViewClicked'");
        target.mIvOpenBtn = (ImageView) finder.castView(view, R.id.iv_open_btn, "field 'mIvOpenBtn'");
        unbinder.openBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mHeadRecyclerView = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.head_recycler_view, "field 'mHeadRecyclerView'"), R.id.head_recycler_view, "field 'mHeadRecyclerView'");
        target.mIvChooseEmployee = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_choose_employee, "field 'mIvChooseEmployee'"), R.id.iv_choose_employee, "field 'mIvChooseEmployee'");
        target.mTvChooseEmployee = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_choose_employee, "field 'mTvChooseEmployee'"), R.id.tv_choose_employee, "field 'mTvChooseEmployee'");
        target.mTvContentTag = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_content_tag, "field 'mTvContentTag'"), R.id.tv_content_tag, "field 'mTvContentTag'");
        target.mContentRecyclerView = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.content_recycler_view, "field 'mContentRecyclerView'"), R.id.content_recycler_view, "field 'mContentRecyclerView'");
        target.mTvContentDefaultPage = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_content_default_page, "field 'mTvContentDefaultPage'"), R.id.tv_content_default_page, "field 'mTvContentDefaultPage'");
        target.mTvClaimTag = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_claim_tag, "field 'mTvClaimTag'"), R.id.tv_claim_tag, "field 'mTvClaimTag'");
        target.mClaimRecyclerView = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.claim_recycler_view, "field 'mClaimRecyclerView'"), R.id.claim_recycler_view, "field 'mClaimRecyclerView'");
        target.mTvClaimDefaulyPage = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_claim_default_page, "field 'mTvClaimDefaulyPage'"), R.id.tv_claim_default_page, "field 'mTvClaimDefaulyPage'");
        target.mTvCoreInfoTag = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_core_info_tag, "field 'mTvCoreInfoTag'"), R.id.tv_core_info_tag, "field 'mTvCoreInfoTag'");
        target.mCoreInfoRecyclerView = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.core_info_recycler_view, "field 'mCoreInfoRecyclerView'"), R.id.core_info_recycler_view, "field 'mCoreInfoRecyclerView'");
        target.mTvCoreInfoDefaultPage = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_core_info_default_page, "field 'mTvCoreInfoDefaultPage'"), R.id.tv_core_info_default_page, "field 'mTvCoreInfoDefaultPage'");
        target.mScrollView = (ObservableScrollView) finder.castView(finder.findRequiredView(source, R.id.scroll_view, "field 'mScrollView'"), R.id.scroll_view, "field 'mScrollView'");
        view = finder.findRequiredView(source, R.id.tv_add_content_btn, "field 'mTvAddContentBtn' and method 'onViewClicked'");
        target.mTvAddContentBtn = (TextView) finder.castView(view, R.id.tv_add_content_btn, "field 'mTvAddContentBtn'");
        unbinder.addContentBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mCalendarlayout = (CalendarLayout) finder.castView(finder.findRequiredView(source, R.id.calendar_layout, "field 'mCalendarlayout'"), R.id.calendar_layout, "field 'mCalendarlayout'");
        target.mRlCalendarPart = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_calendar_part, "field 'mRlCalendarPart'"), R.id.rl_calendar_part, "field 'mRlCalendarPart'");
        // These three fields are plain View, so no cast is needed.
        target.mViewCalendarLine = finder.findRequiredView(source, R.id.view_calendar_line, "field 'mViewCalendarLine'");
        target.mEmployeeLine = finder.findRequiredView(source, R.id.employee_line, "field 'mEmployeeLine'");
        target.mLlPersonPart = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_person_part, "field 'mLlPersonPart'"), R.id.ll_person_part, "field 'mLlPersonPart'");
        target.mViewLine = finder.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
        view = finder.findRequiredView(source, R.id.iv_scroll_top_btn, "field 'mIvScrollTopBtn' and method 'onViewClicked'");
        target.mIvScrollTopBtn = (ImageView) finder.castView(view, R.id.iv_scroll_top_btn, "field 'mIvScrollTopBtn'");
        unbinder.scrollTopBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The caller must keep this object to release the bindings; until unbind runs, the
        // listeners set here hold the target.
        return unbinder;
    }

    /**
     * This hook can be overridden, so a subclass binder can return its own InnerUnbinder subclass
     * that clears extra bindings in unbind(T).
     */
    protected InnerUnbinder<T> createUnbinder(T activity) {
        return new InnerUnbinder<>(activity);
    }

    /**
     * Holds the target and the four views that got click listeners, because those listeners must
     * be removed from the views and not just nulled on the target.
     */
    protected static class InnerUnbinder<T extends WorkReportActivity> implements Unbinder {
        /**
         * These fields are package-private so bind can fill them directly as it finds each
         * clickable view.
         */
        View addContentBtnView;
        View dateBtnView;
        View openBtnView;
        View scrollTopBtnView;
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * unbind is final so that the null check and the clearing of target always wrap the
         * overridable unbind(T). A second call finds target null and throws.
         */
        public final void unbind() {
            T target = this.target;
            if(target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }

            this.unbind(target);
            // Nulling target marks the bindings as cleared and drops this object's reference to
            // the activity.
            this.target = null;
        }

        /**
         * Each listener is removed before its matching field is nulled, in the order bind set
         * them. The listeners captured target, so leaving them set would keep the activity
         * reachable from its views.
         */
        protected void unbind(T activity) {
            activity.mTvTopContentTag = null;
            this.dateBtnView.setOnClickListener(null);
            activity.mTvDateBtn = null;
            activity.mCalendarView = null;
            this.openBtnView.setOnClickListener(null);
            activity.mIvOpenBtn = null;
            activity.mHeadRecyclerView = null;
            activity.mIvChooseEmployee = null;
            activity.mTvChooseEmployee = null;
            activity.mTvContentTag = null;
            activity.mContentRecyclerView = null;
            activity.mTvContentDefaultPage = null;
            activity.mTvClaimTag = null;
            activity.mClaimRecyclerView = null;
            activity.mTvClaimDefaulyPage = null;
            activity.mTvCoreInfoTag = null;
            activity.mCoreInfoRecyclerView = null;
            activity.mTvCoreInfoDefaultPage = null;
            activity.mScrollView = null;
            this.addContentBtnView.setOnClickListener(null);
            activity.mTvAddContentBtn = null;
            activity.mCalendarlayout = null;
            activity.mRlCalendarPart = null;
            activity.mViewCalendarLine = null;
            activity.mEmployeeLine = null;
            activity.mLlPersonPart = null;
            activity.mViewLine = null;
            this.scrollTopBtnView.setOnClickListener(null);
            activity.mIvScrollTopBtn = null;
        }
    }

}
