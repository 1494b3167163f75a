/*
 * Binds the views of a NewCusReturnVisitFragment from a given source. Each required view is looked
 * up by id, cast to its field's type and stored in the target. For six clickable views a
 * debouncing listener is installed that forwards the click to target.onViewClicked. bind returns
 * an InnerUnbinder that keeps those clickable views so that unbind can detach their listeners and
 * null the target's fields. Unbinding works once; a second call throws.
 */
package com.obnoria.ui.activity_new.cus.sale.detail.follow;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class NewCusReturnVisitFragment$$ViewBinder<T extends NewCusReturnVisitFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that each clickable view can be recorded in it
    // as soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the source; the description string names
    // the field and method to make that error readable.
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime' and method 'onViewClicked'");
    target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
    unbinder.tvTimeView = view;
    // The click goes through ButterKnife's debouncing listener, which drops rapid repeat clicks,
    // before reaching the shared onViewClicked handler, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtRecording = finder.castView(finder.findRequiredView(source, R.id.et_recording, "field 'mEtRecording'"), R.id.et_recording, "field 'mEtRecording'");
    view = finder.findRequiredView(source, R.id.iv_remind_btn, "field 'mIvRemindBtn' and method 'onViewClicked'");
    target.mIvRemindBtn = finder.castView(view, R.id.iv_remind_btn, "field 'mIvRemindBtn'");
    unbinder.ivRemindBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvRemindTimeTag = finder.castView(finder.findRequiredView(source, R.id.tv_remind_time_tag, "field 'mTvRemindTimeTag'"), R.id.tv_remind_time_tag, "field 'mTvRemindTimeTag'");
    view = finder.findRequiredView(source, R.id.tv_remind_time, "field 'mTvRemindTime' and method 'onViewClicked'");
    target.mTvRemindTime = finder.castView(view, R.id.tv_remind_time, "field 'mTvRemindTime'");
    unbinder.tvRemindTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Divider lines are stored as plain View, so no cast is needed.
    target.mRemindTimeLine = finder.findRequiredView(source, R.id.remind_time_line, "field 'mRemindTimeLine'");
    target.mTvRemarkTag = finder.castView(finder.findRequiredView(source, R.id.tv_remark_tag, "field 'mTvRemarkTag'"), R.id.tv_remark_tag, "field 'mTvRemarkTag'");
    target.mEtRemark = finder.castView(finder.findRequiredView(source, R.id.tv_remark, "field 'mEtRemark'"), R.id.tv_remark, "field 'mEtRemark'");
    target.mTvFollowTypeTag = finder.castView(finder.findRequiredView(source, R.id.tv_follow_type_tag, "field 'mTvFollowTypeTag'"), R.id.tv_follow_type_tag, "field 'mTvFollowTypeTag'");
    target.mTagFlowLayout = finder.castView(finder.findRequiredView(source, R.id.tag_flow_layout, "field 'mTagFlowLayout'"), R.id.tag_flow_layout, "field 'mTagFlowLayout'");
    target.mFollowTypeLine = finder.findRequiredView(source, R.id.follow_type_line, "field 'mFollowTypeLine'");
    target.mTvContactCus = finder.castView(finder.findRequiredView(source, R.id.tv_contact_cus, "field 'mTvContactCus'"), R.id.tv_contact_cus, "field 'mTvContactCus'");
    target.mRlContactCusBar = finder.castView(finder.findRequiredView(source, R.id.rl_contact_cus_bar, "field 'mRlContactCusBar'"), R.id.rl_contact_cus_bar, "field 'mRlContactCusBar'");
    view = finder.findRequiredView(source, R.id.et_cus, "field 'mEtCus' and method 'onViewClicked'");
    target.mEtCus = finder.castView(view, R.id.et_cus, "field 'mEtCus'");
    unbinder.etCusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLineTwo = finder.findRequiredView(source, R.id.view_line_two, "field 'mLineTwo'");
    target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
    target.mTwoLine = finder.findRequiredView(source, R.id.two_line, "field 'mTwoLine'");
    // The search button has a click binding but no field, so the unbinder's reference is the only
    // handle used later to detach its listener.
    view = finder.findRequiredView(source, R.id.iv_search_btn, "method 'onViewClicked'");
    unbinder.ivSearchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_confirm_btn, "method 'onViewClicked'");
    unbinder.tvConfirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected hook so a subclass of this binder can return its own unbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target until unbinding, plus every view that got a click listener, so those
   * listeners can be removed without going through the target's fields.
   */
  protected static class InnerUnbinder<T extends NewCusReturnVisitFragment> implements Unbinder {
    private T target;

    View tvTimeView;
    View ivRemindBtnView;
    View tvRemindTimeView;
    View etCusView;
    View ivSearchBtnView;
    View tvConfirmBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final so the guard cannot be bypassed: the subclass hook runs first, and then the target is
     * cleared, which makes a repeated call throw IllegalStateException.
     */
    @Override
    public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Reverses bind step by step: each listener is detached so the view no longer calls into the
     * fragment, and each bound field is set back to null.
     */
    protected void unbind(T target) {
      tvTimeView.setOnClickListener(null);
      target.mTvTime = null;
      target.mEtRecording = null;
      ivRemindBtnView.setOnClickListener(null);
      target.mIvRemindBtn = null;
      target.mTvRemindTimeTag = null;
      tvRemindTimeView.setOnClickListener(null);
      target.mTvRemindTime = null;
      target.mRemindTimeLine = null;
      target.mTvRemarkTag = null;
      target.mEtRemark = null;
      target.mTvFollowTypeTag = null;
      target.mTagFlowLayout = null;
      target.mFollowTypeLine = null;
      target.mTvContactCus = null;
      target.mRlContactCusBar = null;
      etCusView.setOnClickListener(null);
      target.mEtCus = null;
      target.mLineTwo = null;
      target.mRecyclerView = null;
      target.mTwoLine = null;
      ivSearchBtnView.setOnClickListener(null);
      tvConfirmBtnView.setOnClickListener(null);
    }
  }
}
