/*
 * Binds the views of ChangeSincerityGoldActivity by resource id into its fields and routes clicks
 * on eleven views to the activity's single onViewClicked method. bind must run first: it finds
 * each required view, casts it to the field's type, and wires a debounced click listener where a
 * method is bound. It returns an InnerUnbinder that keeps each clickable view, so that unbind can
 * later detach those listeners and null every field it set. The unbinder is single-use: calling
 * unbind a second time throws.
 */
package com.obnoria.ui.activity_new.deal;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;

/**
 * Bounded to the activity type so the same binder also serves subclasses of
 * ChangeSincerityGoldActivity, which inherit the annotated fields.
 */
public class ChangeSincerityGoldActivity$$ViewBinder<T extends com.obnoria.ui.activity_new.deal.ChangeSincerityGoldActivity> implements ViewBinder<T> {
  /**
   * Looks up every view in the order the fields are declared, writes it into the target, and
   * records the click-bound ones in the unbinder; a missing view or a wrong view type makes
   * ButterKnife throw, with the quoted description naming the field or method involved.
   */
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that each clickable view can be recorded in it
    // as soon as it is found; createUnbinder is the hook that lets a subclass supply its own
    // unbinder type.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // One local variable is reused for every lookup; each lookup overwrites it before the view is
    // cast or stored.
    View view;
    view = finder.findRequiredView(source, R.id.tv_add_cus_info, "field 'mTvAddCusInfo' and method 'onViewClicked'");
    target.mTvAddCusInfo = finder.castView(view, R.id.tv_add_cus_info, "field 'mTvAddCusInfo'");
    // The unbinder keeps its own reference to each clickable view because unbind nulls the
    // target's fields and still needs the view afterwards to remove its listener.
    unbinder.addCusInfoView = view;
    // ButterKnife's debouncing listener ignores a click that arrives while an earlier debounced
    // click is still being handled, so rapid taps cannot start two searches or two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same target method, which decides what to do from the id
        // of the clicked view; the listener captures target and so holds the activity until it is
        // removed.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_delete_cus, "field 'mIvCusDeleteBtn' and method 'onViewClicked'");
    target.mIvCusDeleteBtn = finder.castView(view, R.id.iv_delete_cus, "field 'mIvCusDeleteBtn'");
    unbinder.deleteCusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_cus_head_icon, "field 'mIvCusHeadIcon'");
    target.mIvCusHeadIcon = finder.castView(view, R.id.iv_cus_head_icon, "field 'mIvCusHeadIcon'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'mEtName'");
    target.mEtName = finder.castView(view, R.id.et_name, "field 'mEtName'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'mEtPhone'");
    target.mEtPhone = finder.castView(view, R.id.et_phone, "field 'mEtPhone'");
    view = finder.findRequiredView(source, R.id.tv_add_contact_cus_info, "field 'mTvAddContactCusInfo' and method 'onViewClicked'");
    target.mTvAddContactCusInfo = finder.castView(view, R.id.tv_add_contact_cus_info, "field 'mTvAddContactCusInfo'");
    unbinder.addContactCusInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_contact_cus_head_icon, "field 'mIvContactCusHeadIcon'");
    target.mIvContactCusHeadIcon = finder.castView(view, R.id.iv_contact_cus_head_icon, "field 'mIvContactCusHeadIcon'");
    // Divider rows are bound as plain View, so no cast is needed and the result is assigned
    // directly.
    view = finder.findRequiredView(source, R.id.four_line, "field 'mFourLine'");
    target.mFourLine = view;
    view = finder.findRequiredView(source, R.id.tv_contact_name_tag, "field 'mTvContactNameTag'");
    target.mTvContactNameTag = finder.castView(view, R.id.tv_contact_name_tag, "field 'mTvContactNameTag'");
    view = finder.findRequiredView(source, R.id.iv_delete_contact_cus, "field 'mIvContactCusDeleteBtn' and method 'onViewClicked'");
    target.mIvContactCusDeleteBtn = finder.castView(view, R.id.iv_delete_contact_cus, "field 'mIvContactCusDeleteBtn'");
    unbinder.deleteContactCusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_contact_name, "field 'mEtContactName'");
    target.mEtContactName = finder.castView(view, R.id.et_contact_name, "field 'mEtContactName'");
    view = finder.findRequiredView(source, R.id.five_line, "field 'mFiveLine'");
    target.mFiveLine = view;
    view = finder.findRequiredView(source, R.id.tv_contact_cus_phone_tag, "field 'mTvContactCusPhoneTag'");
    target.mTvContactCusPhoneTag = finder.castView(view, R.id.tv_contact_cus_phone_tag, "field 'mTvContactCusPhoneTag'");
    view = finder.findRequiredView(source, R.id.et_contact_phone, "field 'mEtContactPhone'");
    target.mEtContactPhone = finder.castView(view, R.id.et_contact_phone, "field 'mEtContactPhone'");
    view = finder.findRequiredView(source, R.id.tv_add_house, "field 'mTvAddHouse' and method 'onViewClicked'");
    target.mTvAddHouse = finder.castView(view, R.id.tv_add_house, "field 'mTvAddHouse'");
    unbinder.addHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_delete_house, "field 'mTvDeleteHouseBtn' and method 'onViewClicked'");
    target.mTvDeleteHouseBtn = finder.castView(view, R.id.iv_delete_house, "field 'mTvDeleteHouseBtn'");
    unbinder.deleteHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.six_line, "field 'mSixLine'");
    target.mSixLine = view;
    view = finder.findRequiredView(source, R.id.tv_owner_tag, "field 'mTvOwnerTag'");
    target.mTvOwnerTag = finder.castView(view, R.id.tv_owner_tag, "field 'mTvOwnerTag'");
    view = finder.findRequiredView(source, R.id.et_owner_name, "field 'mEtOwnerName'");
    target.mEtOwnerName = finder.castView(view, R.id.et_owner_name, "field 'mEtOwnerName'");
    view = finder.findRequiredView(source, R.id.seven_line, "field 'mSevenLine'");
    target.mSevenLine = view;
    view = finder.findRequiredView(source, R.id.tv_owner_phone_tag, "field 'mTvOwnerPhoneTag'");
    target.mTvOwnerPhoneTag = finder.castView(view, R.id.tv_owner_phone_tag, "field 'mTvOwnerPhoneTag'");
    view = finder.findRequiredView(source, R.id.et_owner_phone, "field 'mEtOwnerPhone'");
    target.mEtOwnerPhone = finder.castView(view, R.id.et_owner_phone, "field 'mEtOwnerPhone'");
    view = finder.findRequiredView(source, R.id.et_sincerity_gold, "field 'mEtSincerityGold'");
    target.mEtSincerityGold = finder.castView(view, R.id.et_sincerity_gold, "field 'mEtSincerityGold'");
    view = finder.findRequiredView(source, R.id.et_total_price, "field 'mEtTotalPrice'");
    target.mEtTotalPrice = finder.castView(view, R.id.et_total_price, "field 'mEtTotalPrice'");
    view = finder.findRequiredView(source, R.id.checkbox1, "field 'mCheckbox1' and method 'onViewClicked'");
    target.mCheckbox1 = finder.castView(view, R.id.checkbox1, "field 'mCheckbox1'");
    unbinder.checkbox1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.checkbox2, "field 'mCheckbox2' and method 'onViewClicked'");
    target.mCheckbox2 = finder.castView(view, R.id.checkbox2, "field 'mCheckbox2'");
    unbinder.checkbox2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.checkbox3, "field 'mCheckbox3' and method 'onViewClicked'");
    target.mCheckbox3 = finder.castView(view, R.id.checkbox3, "field 'mCheckbox3'");
    unbinder.checkbox3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ten_line, "field 'mTenLine'");
    target.mTenLine = view;
    view = finder.findRequiredView(source, R.id.tv_down_payment_tag, "field 'mTvDownPaymentTag'");
    target.mTvDownPaymentTag = finder.castView(view, R.id.tv_down_payment_tag, "field 'mTvDownPaymentTag'");
    view = finder.findRequiredView(source, R.id.tv_pay_unit, "field 'mTvPayUnit'");
    target.mTvPayUnit = finder.castView(view, R.id.tv_pay_unit, "field 'mTvPayUnit'");
    view = finder.findRequiredView(source, R.id.et_down_payment, "field 'mEtDownPayment'");
    target.mEtDownPayment = finder.castView(view, R.id.et_down_payment, "field 'mEtDownPayment'");
    view = finder.findRequiredView(source, R.id.et_title, "field 'mEtRemark'");
    target.mEtRemark = finder.castView(view, R.id.et_title, "field 'mEtRemark'");
    view = finder.findRequiredView(source, R.id.tv_title_count, "field 'mTvRemarkCount'");
    target.mTvRemarkCount = finder.castView(view, R.id.tv_title_count, "field 'mTvRemarkCount'");
    view = finder.findRequiredView(source, R.id.tv_attachment_tag, "field 'mTvAttachmentTag'");
    target.mTvAttachmentTag = finder.castView(view, R.id.tv_attachment_tag, "field 'mTvAttachmentTag'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    // The save and commit buttons have a method binding but no field, so the unbinder's reference
    // is the only place these views are kept.
    view = finder.findRequiredView(source, R.id.tv_save_btn, "method 'onViewClicked'");
    unbinder.saveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_commit_btn, "method 'onViewClicked'");
    unbinder.commitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The caller must keep this unbinder in order to release the bindings later.
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can return an InnerUnbinder subclass that clears extra
   * bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the eleven views that have click listeners, so the bindings can be
   * released later.
   */
  protected static class InnerUnbinder<T extends com.obnoria.ui.activity_new.deal.ChangeSincerityGoldActivity> implements Unbinder {
    /**
     * Stays non-null from construction until the first unbind; null marks the bindings as already
     * cleared.
     */
    private T target;

    /**
     * Each of these view fields is assigned in bind exactly when the matching click listener is
     * attached, and is read back only in unbind.
     */
    View addCusInfoView;

    View deleteCusView;

    View addContactCusInfoView;

    View deleteContactCusView;

    View addHouseView;

    View deleteHouseView;

    View checkbox1View;

    View checkbox2View;

    View checkbox3View;

    View saveBtnView;

    View commitBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final so that the guard below always runs before any subclass cleanup.
     */
    @Override
    public final void unbind() {
      // A second call fails here instead of dereferencing fields that have already been cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Delegates the actual cleanup to the overridable method, passing the target while it is
      // still set.
      unbind(target);
      // Cleared only after cleanup finishes, so an exception inside unbind(T) leaves the unbinder
      // able to retry.
      target = null;
    }

    /**
     * Follows the binding order: for each click-bound view the listener is removed first, because
     * each listener holds the activity, and then the target's field is nulled.
     */
    protected void unbind(T target) {
      addCusInfoView.setOnClickListener(null);
      target.mTvAddCusInfo = null;
      deleteCusView.setOnClickListener(null);
      target.mIvCusDeleteBtn = null;
      target.mIvCusHeadIcon = null;
      target.mEtName = null;
      target.mEtPhone = null;
      addContactCusInfoView.setOnClickListener(null);
      target.mTvAddContactCusInfo = null;
      target.mIvContactCusHeadIcon = null;
      target.mFourLine = null;
      target.mTvContactNameTag = null;
      deleteContactCusView.setOnClickListener(null);
      target.mIvContactCusDeleteBtn = null;
      target.mEtContactName = null;
      target.mFiveLine = null;
      target.mTvContactCusPhoneTag = null;
      target.mEtContactPhone = null;
      addHouseView.setOnClickListener(null);
      target.mTvAddHouse = null;
      deleteHouseView.setOnClickListener(null);
      target.mTvDeleteHouseBtn = null;
      target.mSixLine = null;
      target.mTvOwnerTag = null;
      target.mEtOwnerName = null;
      target.mSevenLine = null;
      target.mTvOwnerPhoneTag = null;
      target.mEtOwnerPhone = null;
      target.mEtSincerityGold = null;
      target.mEtTotalPrice = null;
      checkbox1View.setOnClickListener(null);
      target.mCheckbox1 = null;
      checkbox2View.setOnClickListener(null);
      target.mCheckbox2 = null;
      checkbox3View.setOnClickListener(null);
      target.mCheckbox3 = null;
      target.mTenLine = null;
      target.mTvDownPaymentTag = null;
      target.mTvPayUnit = null;
      target.mEtDownPayment = null;
      target.mEtRemark = null;
      target.mTvRemarkCount = null;
      target.mTvAttachmentTag = null;
      target.mRecyclerView = null;
      // Only the listener is removed for save and commit, since these two buttons were never
      // stored in target fields.
      saveBtnView.setOnClickListener(null);
      commitBtnView.setOnClickListener(null);
    }
  }
}
