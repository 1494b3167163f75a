/*
 * Binds the customer detail screen's views to the activity's fields and attaches one click handler
 * to eleven of them, then undoes both on unbind. bind finds each required view in source, casts it
 * to the field's type and writes it onto the target. Each clickable view is also stored on the
 * returned InnerUnbinder and gets a debouncing listener that forwards to target.onViewClicked. The
 * InnerUnbinder keeps the target until its single allowed unbind call, which clears listeners and
 * fields in the same order bind set them.
 */
package com.obnoria.ui.activity_new.cus.sale.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;

/**
 * T is generic so the same bindings can fill any subclass of the activity, since every write goes
 * through the target's fields.
 */
public class CusDetailActivity$$ViewBinder<T extends CusDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made first so each clickable view found below can be recorded on it for
    // later listener removal; createUnbinder is protected, so a subclass can supply its own
    // InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // In ButterKnife, findRequiredView fails with an error naming the quoted field when the id is
    // absent from source, and castView fails the same way on a type mismatch; the quoted text only
    // feeds those messages.
    target.mLlSbuPart = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_sub_part, "field 'mLlSbuPart'"), R.id.ll_sub_part, "field 'mLlSbuPart'");
    target.mTvReason = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_reason, "field 'mTvReason'"), R.id.tv_reason, "field 'mTvReason'");
    target.mTvApply = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_apply, "field 'mTvApply'"), R.id.tv_apply, "field 'mTvApply'");
    target.mTvApplyTime = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_apply_time, "field 'mTvApplyTime'"), R.id.tv_apply_time, "field 'mTvApplyTime'");
    target.mIvHeadIcon = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_head_icon, "field 'mIvHeadIcon'"), R.id.iv_head_icon, "field 'mIvHeadIcon'");
    target.mTvIconName = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_icon_and_name, "field 'mTvIconName'"), R.id.tv_icon_and_name, "field 'mTvIconName'");
    target.mTvName = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'"), R.id.tv_name, "field 'mTvName'");
    target.mTvWcode = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_wcode, "field 'mTvWcode'"), R.id.tv_wcode, "field 'mTvWcode'");
    // A local view is needed for clickable views because each one must be cast into a field, kept
    // on the unbinder and given a listener.
    View view;
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone' and method 'onViewClicked'");
    target.mTvPhone = (TextView) finder.castView(view, R.id.tv_phone, "field 'mTvPhone'");
    unbinder.tvPhoneView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap does not run the
    // handler twice; every listener in bind forwards the clicked view to the same onViewClicked,
    // which picks the action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCusLevel = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_cus_level, "field 'mTvCusLevel'"), R.id.tv_cus_level, "field 'mTvCusLevel'");
    target.mTvSource = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_source, "field 'mTvSource'"), R.id.tv_source, "field 'mTvSource'");
    target.mTvTwoLeft = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_two_left, "field 'mTvTwoLeft'"), R.id.tv_two_left, "field 'mTvTwoLeft'");
    target.mTvTwoRight = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_two_right, "field 'mTvTwoRight'"), R.id.tv_two_right, "field 'mTvTwoRight'");
    target.mTvThreeLeft = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_three_left, "field 'mTvThreeLeft'"), R.id.tv_three_left, "field 'mTvThreeLeft'");
    target.mTvThreeRight = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_three_right, "field 'mTvThreeRight'"), R.id.tv_three_right, "field 'mTvThreeRight'");
    target.mTvFourLeft = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_four_left, "field 'mTvFourLeft'"), R.id.tv_four_left, "field 'mTvFourLeft'");
    target.mTvFourRight = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_four_right, "field 'mTvFourRight'"), R.id.tv_four_right, "field 'mTvFourRight'");
    // The match-house bar is a LinearLayout but is clickable like the buttons, so it follows the
    // same three steps: cast into its field, record on the unbinder, attach the listener.
    view = finder.findRequiredView(source, R.id.ll_match_house_bar, "field 'mLlMatchHouseBar' and method 'onViewClicked'");
    target.mLlMatchHouseBar = (LinearLayout) finder.castView(view, R.id.ll_match_house_bar, "field 'mLlMatchHouseBar'");
    unbinder.llMatchHouseBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSystemMatchCount = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_system_match_count, "field 'mTvSystemMatchCount'"), R.id.tv_system_match_count, "field 'mTvSystemMatchCount'");
    target.mLlPushBar = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_push_bar, "field 'mLlPushBar'"), R.id.ll_push_bar, "field 'mLlPushBar'");
    target.mNotPushSwitch = (ToggleButton) finder.castView(finder.findRequiredView(source, R.id.not_push_switch, "field 'mNotPushSwitch'"), R.id.not_push_switch, "field 'mNotPushSwitch'");
    target.mTvCusSererTag = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_cus_server_tag, "field 'mTvCusSererTag'"), R.id.tv_cus_server_tag, "field 'mTvCusSererTag'");
    target.mRecyclerView = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
    // mSixLine is declared as a plain View, so it needs no cast.
    target.mSixLine = finder.findRequiredView(source, R.id.six_line, "field 'mSixLine'");
    target.mIvPushIcon = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_push_icon, "field 'mIvPushIcon'"), R.id.iv_push_icon, "field 'mIvPushIcon'");
    target.mTvPushTag = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_push_tag, "field 'mTvPushTag'"), R.id.tv_push_tag, "field 'mTvPushTag'");
    target.mRecyclerViewPush = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.recycler_view_push, "field 'mRecyclerViewPush'"), R.id.recycler_view_push, "field 'mRecyclerViewPush'");
    view = finder.findRequiredView(source, R.id.tv_push_more_btn, "field 'mTvPushMoreBtn' and method 'onViewClicked'");
    target.mTvPushMoreBtn = (TextView) finder.castView(view, R.id.tv_push_more_btn, "field 'mTvPushMoreBtn'");
    unbinder.tvPushMoreBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlApprovalPart = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_approval_part, "field 'mRlApprovalPart'"), R.id.rl_approval_part, "field 'mRlApprovalPart'");
    view = finder.findRequiredView(source, R.id.tv_transfer_cus_btn, "field 'mTvTransferCusBtn' and method 'onViewClicked'");
    target.mTvTransferCusBtn = (TextView) finder.castView(view, R.id.tv_transfer_cus_btn, "field 'mTvTransferCusBtn'");
    unbinder.tvTransferCusBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvFourLeftTwo = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_four_left_two, "field 'mTvFourLeftTwo'"), R.id.tv_four_left_two, "field 'mTvFourLeftTwo'");
    target.mTvFourThree = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_four_three, "field 'mTvFourThree'"), R.id.tv_four_three, "field 'mTvFourThree'");
    view = finder.findRequiredView(source, R.id.tv_match_cus_btn, "field 'mtvMatchCus' and method 'onViewClicked'");
    target.mtvMatchCus = (TextView) finder.castView(view, R.id.tv_match_cus_btn, "field 'mtvMatchCus'");
    unbinder.tvMatchCusBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cus_need_btn, "field 'tvCusNeed' and method 'onViewClicked'");
    target.tvCusNeed = (TextView) finder.castView(view, R.id.tv_cus_need_btn, "field 'tvCusNeed'");
    unbinder.tvCusNeedBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_claim_cus, "field 'tvClaimCus' and method 'onViewClicked'");
    target.tvClaimCus = (TextView) finder.castView(view, R.id.tv_claim_cus, "field 'tvClaimCus'");
    unbinder.tvClaimCusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view and the next three bind only a click handler: no field on the target receives
    // them, so the unbinder's reference is the only way to detach their listeners later.
    view = finder.findRequiredView(source, R.id.iv_user_info_edit_btn, "method 'onViewClicked'");
    unbinder.ivUserInfoEditBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pass_btn, "method 'onViewClicked'");
    unbinder.tvPassBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_not_pass_btn, "method 'onViewClicked'");
    unbinder.tvNotPassBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_follow_btn, "method 'onViewClicked'");
    unbinder.tvFollowBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The caller keeps this unbinder and calls unbind when the target's views go away.
    return unbinder;
  }

  /**
   * Hook for subclasses; the default returns an unbinder holding only the target, and bind fills
   * in its view references.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and one reference per clickable view, because listeners must be removed from
   * the views themselves while fields are nulled on the target.
   */
  protected static class InnerUnbinder<T extends CusDetailActivity> implements Unbinder {
    /**
     * Set to null by the first unbind; a null here is how a second unbind is detected.
     */
    private T target;

    /**
     * Package-private so bind in the enclosing class can assign it directly.
     */
    View tvPhoneView;

    View llMatchHouseBarView;

    View tvPushMoreBtnView;

    View tvTransferCusBtnView;

    View tvMatchCusBtnView;

    View tvCusNeedBtnView;

    View tvClaimCusView;

    View ivUserInfoEditBtnView;

    View tvPassBtnView;

    View tvNotPassBtnView;

    View tvFollowBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final so subclasses cannot skip the once-only check; they extend the protected unbind(T)
     * instead.
     */
    @Override
    public final void unbind() {
      // A second call throws rather than touching views that were already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared after the subclass hook runs, so unbind(T) still receives a non-null target.
      target = null;
    }

    /**
     * Nulls every field bind set and detaches all eleven listeners, in bind's order; the four
     * listener-only views have no field to clear.
     */
    protected void unbind(T target) {
      target.mLlSbuPart = null;
      target.mTvReason = null;
      target.mTvApply = null;
      target.mTvApplyTime = null;
      target.mIvHeadIcon = null;
      target.mTvIconName = null;
      target.mTvName = null;
      target.mTvWcode = null;
      // The anonymous listener captures the target, so removing it stops the view from keeping the
      // activity reachable.
      tvPhoneView.setOnClickListener(null);
      target.mTvPhone = null;
      target.mTvCusLevel = null;
      target.mTvSource = null;
      target.mTvTwoLeft = null;
      target.mTvTwoRight = null;
      target.mTvThreeLeft = null;
      target.mTvThreeRight = null;
      target.mTvFourLeft = null;
      target.mTvFourRight = null;
      llMatchHouseBarView.setOnClickListener(null);
      target.mLlMatchHouseBar = null;
      target.mTvSystemMatchCount = null;
      target.mLlPushBar = null;
      target.mNotPushSwitch = null;
      target.mTvCusSererTag = null;
      target.mRecyclerView = null;
      target.mSixLine = null;
      target.mIvPushIcon = null;
      target.mTvPushTag = null;
      target.mRecyclerViewPush = null;
      tvPushMoreBtnView.setOnClickListener(null);
      target.mTvPushMoreBtn = null;
      target.mRlApprovalPart = null;
      tvTransferCusBtnView.setOnClickListener(null);
      target.mTvTransferCusBtn = null;
      target.mTvFourLeftTwo = null;
      target.mTvFourThree = null;
      tvMatchCusBtnView.setOnClickListener(null);
      target.mtvMatchCus = null;
      tvCusNeedBtnView.setOnClickListener(null);
      target.tvCusNeed = null;
      tvClaimCusView.setOnClickListener(null);
      target.tvClaimCus = null;
      ivUserInfoEditBtnView.setOnClickListener(null);
      tvPassBtnView.setOnClickListener(null);
      tvNotPassBtnView.setOnClickListener(null);
      tvFollowBtnView.setOnClickListener(null);
    }
  }
}
