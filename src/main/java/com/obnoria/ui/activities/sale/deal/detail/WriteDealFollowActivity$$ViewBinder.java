/*
 * Binds WriteDealFollowActivity by finding each required view by id and storing it in the
 * activity's field. Six views also get a debouncing click listener that forwards to the activity's
 * single onViewClicked method. Those six clickable views are kept in the unbinder, so unbind can
 * remove their listeners as well as null the fields. The confirm button gets a listener but no
 * field on the activity.
 */
package com.obnoria.ui.activities.sale.deal.detail;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;

public class WriteDealFollowActivity$$ViewBinder<T extends WriteDealFollowActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // view is reused for each clickable view, so the same object can be cast into the field, kept
    // in the unbinder and given a listener.
    View view;
    view = finder.findRequiredView(source, R.id.tv_cus_btn, "field 'mTvCusBtn' and method 'onViewClicked'");
    target.mTvCusBtn = finder.castView(view, R.id.tv_cus_btn, "field 'mTvCusBtn'");
    unbinder.tvCusBtnView = view;
    // DebouncingOnClickListener ignores a click that arrives before the reset posted by the
    // previous click has run. This keeps a rapid double tap from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // Every listener calls the same method, and the activity tells the views apart by id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_owner_btn, "field 'mTvOwnerBtn' and method 'onViewClicked'");
    target.mTvOwnerBtn = finder.castView(view, R.id.tv_owner_btn, "field 'mTvOwnerBtn'");
    unbinder.tvOwnerBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime' and method 'onViewClicked'");
    target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
    unbinder.tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields without a click handler are cast and stored directly and get no entry in the
    // unbinder.
    target.mEtContent = finder.castView(finder.findRequiredView(source, R.id.et_content, "field 'mEtContent'"), R.id.et_content, "field 'mEtContent'");
    view = finder.findRequiredView(source, R.id.iv_remind_btn, "field 'mIvRemindBtn' and method 'onViewClicked'");
    target.mIvRemindBtn = finder.castView(view, R.id.iv_remind_btn, "field 'mIvRemindBtn'");
    unbinder.ivRemindBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mIvLine is declared as a plain View, so the found view is stored without a cast.
    target.mIvLine = finder.findRequiredView(source, R.id.iv_line, "field 'mIvLine'");
    target.mTvRemindTimeTag = finder.castView(finder.findRequiredView(source, R.id.tv_remind_time_tag, "field 'mTvRemindTimeTag'"), R.id.tv_remind_time_tag, "field 'mTvRemindTimeTag'");
    view = finder.findRequiredView(source, R.id.tv_remind_time, "field 'mTvRemindTime' and method 'onViewClicked'");
    target.mTvRemindTime = finder.castView(view, R.id.tv_remind_time, "field 'mTvRemindTime'");
    unbinder.tvRemindTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRemindTimeLine = finder.findRequiredView(source, R.id.remind_time_line, "field 'mRemindTimeLine'");
    target.mTvRemarkTag = finder.castView(finder.findRequiredView(source, R.id.tv_remark_tag, "field 'mTvRemarkTag'"), R.id.tv_remark_tag, "field 'mTvRemarkTag'");
    // The field is bound from the id tv_remark but cast to EditText. The view with that id must
    // therefore be an EditText, or castView throws.
    target.mEtRemark = finder.castView(finder.findRequiredView(source, R.id.tv_remark, "field 'mEtRemark'"), R.id.tv_remark, "field 'mEtRemark'");
    // The confirm button has only a method binding, so its view is held by the unbinder alone.
    view = finder.findRequiredView(source, R.id.tv_confirm_btn, "method 'onViewClicked'");
    unbinder.tvConfirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends WriteDealFollowActivity> implements Unbinder {
    private T target;

    /**
     * These fields keep the clickable views reachable so unbind can clear their listeners. The
     * activity's own fields are nulled at the same time.
     */
    View tvCusBtnView;

    View tvOwnerBtnView;

    View tvTimeView;

    View ivRemindBtnView;

    View tvRemindTimeView;

    View tvConfirmBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second call throws, because the first call set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each listener is removed before its field is nulled, and the confirm button only has its
     * listener removed. Each listener refers to target, so one left in place would keep the
     * activity reachable from its view.
     */
    protected void unbind(T target) {
      tvCusBtnView.setOnClickListener(null);
      target.mTvCusBtn = null;
      tvOwnerBtnView.setOnClickListener(null);
      target.mTvOwnerBtn = null;
      tvTimeView.setOnClickListener(null);
      target.mTvTime = null;
      target.mEtContent = null;
      ivRemindBtnView.setOnClickListener(null);
      target.mIvRemindBtn = null;
      target.mIvLine = null;
      target.mTvRemindTimeTag = null;
      tvRemindTimeView.setOnClickListener(null);
      target.mTvRemindTime = null;
      target.mRemindTimeLine = null;
      target.mTvRemarkTag = null;
      target.mEtRemark = null;
      tvConfirmBtnView.setOnClickListener(null);
    }
  }
}
