/*
 * Wires the activity's layout to its fields and its click handler. bind looks up each view by id
 * in the given source, casts it and stores it on the target. For the eleven clickable ids it also
 * keeps the view in an InnerUnbinder and attaches a debouncing listener that forwards to
 * target.onViewClicked. The returned InnerUnbinder holds the target until unbind is called once,
 * which detaches those listeners and nulls the target's bound fields. Every lookup is required, so
 * bind must run after the layout is in place.
 */
package com.obnoria.ui.activity_new.deal;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;

/**
 * The class is generic over T so a subclass of the activity can reuse the same bindings. Every
 * field is assigned directly, so the activity's bound fields cannot be private.
 */
public class NewAddSincerityGoldActivity$$ViewBinder<T extends NewAddSincerityGoldActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be recorded on it as
    // soon as its listener is attached. createUnbinder is the hook a subclass may override to
    // supply its own unbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted description if the id is missing from the source, and
    // castView fails if the view is not of the field's type. A layout change therefore surfaces
    // here at bind time rather than as a null later.
    view = finder.findRequiredView(source, R.id.tv_add_cus_info, "field 'mTvAddCusInfo' and method 'onViewClicked'");
    target.mTvAddCusInfo = finder.castView(view, R.id.tv_add_cus_info, "field 'mTvAddCusInfo'");
    // The view is kept on the unbinder so unbind can detach the listener without going through the
    // target's fields.
    unbinder.tvAddCusInfoView = view;
    // DebouncingOnClickListener ignores further clicks, on this or any other debounced view, until
    // the main thread has run a posted re-enable. A fast double tap therefore yields one
    // onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable id routes to the same method, and onViewClicked tells them apart by view
        // id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_delete_cus, "field 'mIvCusDeleteBtn' and method 'onViewClicked'");
    target.mIvCusDeleteBtn = finder.castView(view, R.id.iv_delete_cus, "field 'mIvCusDeleteBtn'");
    unbinder.ivCusDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields with no click handling take one lookup and cast in a single expression and are not
    // recorded on the unbinder.
    target.mIvCusHeadIcon = finder.castView(finder.findRequiredView(source, R.id.iv_cus_head_icon, "field 'mIvCusHeadIcon'"), R.id.iv_cus_head_icon, "field 'mIvCusHeadIcon'");
    target.mEtName = finder.castView(finder.findRequiredView(source, R.id.et_name, "field 'mEtName'"), R.id.et_name, "field 'mEtName'");
    target.mEtPhone = finder.castView(finder.findRequiredView(source, R.id.et_phone, "field 'mEtPhone'"), R.id.et_phone, "field 'mEtPhone'");
    view = finder.findRequiredView(source, R.id.tv_add_contact_cus_info, "field 'mTvAddContactCusInfo' and method 'onViewClicked'");
    target.mTvAddContactCusInfo = finder.castView(view, R.id.tv_add_contact_cus_info, "field 'mTvAddContactCusInfo'");
    unbinder.tvAddContactCusInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvContactCusHeadIcon = finder.castView(finder.findRequiredView(source, R.id.iv_contact_cus_head_icon, "field 'mIvContactCusHeadIcon'"), R.id.iv_contact_cus_head_icon, "field 'mIvContactCusHeadIcon'");
    // Divider views are stored as plain View, so no cast step is needed.
    target.mFourLine = finder.findRequiredView(source, R.id.four_line, "field 'mFourLine'");
    target.mTvContactNameTag = finder.castView(finder.findRequiredView(source, R.id.tv_contact_name_tag, "field 'mTvContactNameTag'"), R.id.tv_contact_name_tag, "field 'mTvContactNameTag'");
    view = finder.findRequiredView(source, R.id.iv_delete_contact_cus, "field 'mIvContactCusDeleteBtn' and method 'onViewClicked'");
    target.mIvContactCusDeleteBtn = finder.castView(view, R.id.iv_delete_contact_cus, "field 'mIvContactCusDeleteBtn'");
    unbinder.ivContactCusDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtContactName = finder.castView(finder.findRequiredView(source, R.id.et_contact_name, "field 'mEtContactName'"), R.id.et_contact_name, "field 'mEtContactName'");
    target.mFiveLine = finder.findRequiredView(source, R.id.five_line, "field 'mFiveLine'");
    target.mTvContactCusPhoneTag = finder.castView(finder.findRequiredView(source, R.id.tv_contact_cus_phone_tag, "field 'mTvContactCusPhoneTag'"), R.id.tv_contact_cus_phone_tag, "field 'mTvContactCusPhoneTag'");
    target.mEtContactPhone = finder.castView(finder.findRequiredView(source, R.id.et_contact_phone, "field 'mEtContactPhone'"), R.id.et_contact_phone, "field 'mEtContactPhone'");
    view = finder.findRequiredView(source, R.id.tv_add_house, "field 'mTvAddHouse' and method 'onViewClicked'");
    target.mTvAddHouse = finder.castView(view, R.id.tv_add_house, "field 'mTvAddHouse'");
    unbinder.tvAddHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The iv_delete_house id is bound to a field declared as TextView in the activity, and
    // castView checks that type at runtime.
    view = finder.findRequiredView(source, R.id.iv_delete_house, "field 'mTvDeleteHouseBtn' and method 'onViewClicked'");
    target.mTvDeleteHouseBtn = finder.castView(view, R.id.iv_delete_house, "field 'mTvDeleteHouseBtn'");
    unbinder.ivDeleteHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSixLine = finder.findRequiredView(source, R.id.six_line, "field 'mSixLine'");
    target.mTvOwnerTag = finder.castView(finder.findRequiredView(source, R.id.tv_owner_tag, "field 'mTvOwnerTag'"), R.id.tv_owner_tag, "field 'mTvOwnerTag'");
    target.mEtOwnerName = finder.castView(finder.findRequiredView(source, R.id.et_owner_name, "field 'mEtOwnerName'"), R.id.et_owner_name, "field 'mEtOwnerName'");
    target.mSevenLine = finder.findRequiredView(source, R.id.seven_line, "field 'mSevenLine'");
    target.mTvOwnerPhoneTag = finder.castView(finder.findRequiredView(source, R.id.tv_owner_phone_tag, "field 'mTvOwnerPhoneTag'"), R.id.tv_owner_phone_tag, "field 'mTvOwnerPhoneTag'");
    target.mEtOwnerPhone = finder.castView(finder.findRequiredView(source, R.id.et_owner_phone, "field 'mEtOwnerPhone'"), R.id.et_owner_phone, "field 'mEtOwnerPhone'");
    target.mEtSincerityGold = finder.castView(finder.findRequiredView(source, R.id.et_sincerity_gold, "field 'mEtSincerityGold'"), R.id.et_sincerity_gold, "field 'mEtSincerityGold'");
    target.mEtTotalPrice = finder.castView(finder.findRequiredView(source, R.id.et_total_price, "field 'mEtTotalPrice'"), R.id.et_total_price, "field 'mEtTotalPrice'");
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
    target.mTenLine = finder.findRequiredView(source, R.id.ten_line, "field 'mTenLine'");
    target.mTvDownPaymentTag = finder.castView(finder.findRequiredView(source, R.id.tv_down_payment_tag, "field 'mTvDownPaymentTag'"), R.id.tv_down_payment_tag, "field 'mTvDownPaymentTag'");
    target.mTvPayUnit = finder.castView(finder.findRequiredView(source, R.id.tv_pay_unit, "field 'mTvPayUnit'"), R.id.tv_pay_unit, "field 'mTvPayUnit'");
    target.mEtDownPayment = finder.castView(finder.findRequiredView(source, R.id.et_down_payment, "field 'mEtDownPayment'"), R.id.et_down_payment, "field 'mEtDownPayment'");
    // Field and id names differ here: the remark field is bound to et_title, and its counter to
    // tv_title_count.
    target.mEtRemark = finder.castView(finder.findRequiredView(source, R.id.et_title, "field 'mEtRemark'"), R.id.et_title, "field 'mEtRemark'");
    target.mTvRemarkCount = finder.castView(finder.findRequiredView(source, R.id.tv_title_count, "field 'mTvRemarkCount'"), R.id.tv_title_count, "field 'mTvRemarkCount'");
    target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
    // The save and commit buttons have no field on the target. The lookup exists only to attach
    // the click listener, and the unbinder reference is the only handle kept.
    view = finder.findRequiredView(source, R.id.tv_save_btn, "method 'onViewClicked'");
    unbinder.tvSaveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_commit_btn, "method 'onViewClicked'");
    unbinder.tvCommitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The caller keeps this unbinder and calls unbind when the views go away. Until then it holds
    // a reference to the target.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the clickable views between bind and unbind. The view fields are
   * package-private so bind can fill them directly.
   */
  protected static class InnerUnbinder<T extends NewAddSincerityGoldActivity> implements Unbinder {
    /**
     * Set to null after the first unbind, which is how a second call is detected.
     */
    private T target;

    View tvAddCusInfoView;

    View ivCusDeleteView;

    View tvAddContactCusInfoView;

    View ivContactCusDeleteView;

    View tvAddHouseView;

    View ivDeleteHouseView;

    View checkbox1View;

    View checkbox2View;

    View checkbox3View;

    View tvSaveBtnView;

    View tvCommitBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * unbind is final so the once-only check and the clearing of target always wrap the
     * overridable unbind(T). A second call throws instead of touching the views again.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Detaches each listener before nulling the matching field, in the order bind set them. The
     * view fields on this unbinder are read but left set.
     */
    protected void unbind(T target) {
      tvAddCusInfoView.setOnClickListener(null);
      target.mTvAddCusInfo = null;
      ivCusDeleteView.setOnClickListener(null);
      target.mIvCusDeleteBtn = null;
      target.mIvCusHeadIcon = null;
      target.mEtName = null;
      target.mEtPhone = null;
      tvAddContactCusInfoView.setOnClickListener(null);
      target.mTvAddContactCusInfo = null;
      target.mIvContactCusHeadIcon = null;
      target.mFourLine = null;
      target.mTvContactNameTag = null;
      ivContactCusDeleteView.setOnClickListener(null);
      target.mIvContactCusDeleteBtn = null;
      target.mEtContactName = null;
      target.mFiveLine = null;
      target.mTvContactCusPhoneTag = null;
      target.mEtContactPhone = null;
      tvAddHouseView.setOnClickListener(null);
      target.mTvAddHouse = null;
      ivDeleteHouseView.setOnClickListener(null);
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
      target.mRecyclerView = null;
      // Save and commit only need their listeners removed, as no target field was bound for them.
      tvSaveBtnView.setOnClickListener(null);
      tvCommitBtnView.setOnClickListener(null);
    }
  }
}
