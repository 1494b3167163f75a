/*
 * Connects ChangeSincerityGoldActivity's view fields and click handling to the inflated layout,
 * and later disconnects them. bind looks up each view by id in source through the Finder and casts
 * it into the matching target field. For the twelve clickable views it also installs a debouncing
 * listener that forwards to target.onViewClicked, and records the view on the InnerUnbinder that
 * bind returns. Calling that object's unbind removes those listeners and nulls the target's
 * fields. bind needs the layout to be in place already, and each binding can be unbound only once.
 */
package com.obnoria.ui.activities.sale.deal;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;

/**
 * T may be the activity or a subclass of it, so the same binding code serves both; every field
 * written here is assigned directly, so it must not be private in the activity.
 */
public class ChangeSincerityGoldActivity$$ViewBinder<T extends ChangeSincerityGoldActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is made before any lookup so each clickable view can be recorded on it as soon
    // as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is not in source, and castView throws when the view is
    // not an EditText; the quoted description names the field in that error.
    target.mEtSincerityGold = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_sincerity_gold, "field 'mEtSincerityGold'"), R.id.et_sincerity_gold, "field 'mEtSincerityGold'");
    target.mEtTotalPrice = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_total_price, "field 'mEtTotalPrice'"), R.id.et_total_price, "field 'mEtTotalPrice'");
    // The description names both the field and the handler because this one view feeds both.
    view = finder.findRequiredView(source, R.id.tv_pay_type_btn, "field 'mTvPayTypeBtn' and method 'onViewClicked'");
    target.mTvPayTypeBtn = (TextView) finder.castView(view, R.id.tv_pay_type_btn, "field 'mTvPayTypeBtn'");
    // The raw view is kept here so unbind can detach the listener even after the activity field
    // has been nulled.
    unbinder.payTypeBtnView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run again, so a
    // quick double tap reaches onViewClicked once; every clickable view uses the same handler,
    // which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mFourLine is declared as a plain View, so it needs no cast.
    target.mFourLine = finder.findRequiredView(source, R.id.four_line, "field 'mFourLine'");
    target.mTvDownPaymentTag = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_down_payment_tag, "field 'mTvDownPaymentTag'"), R.id.tv_down_payment_tag, "field 'mTvDownPaymentTag'");
    target.mTvPayUnit = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_pay_unit, "field 'mTvPayUnit'"), R.id.tv_pay_unit, "field 'mTvPayUnit'");
    target.mEtDownPayment = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_down_payment, "field 'mEtDownPayment'"), R.id.et_down_payment, "field 'mEtDownPayment'");
    view = finder.findRequiredView(source, R.id.tv_search_cus_btn, "field 'mTvSearchCusBtn' and method 'onViewClicked'");
    target.mTvSearchCusBtn = (TextView) finder.castView(view, R.id.tv_search_cus_btn, "field 'mTvSearchCusBtn'");
    unbinder.searchCusBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvCusHeadIcon = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_cus_head_icon, "field 'mIvCusHeadIcon'"), R.id.iv_cus_head_icon, "field 'mIvCusHeadIcon'");
    view = finder.findRequiredView(source, R.id.iv_delete_cus_btn, "field 'mIvDeleteCusBtn' and method 'onViewClicked'");
    target.mIvDeleteCusBtn = (ImageView) finder.castView(view, R.id.iv_delete_cus_btn, "field 'mIvDeleteCusBtn'");
    unbinder.deleteCusBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCusName = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_cus_name, "field 'mTvCusName'"), R.id.tv_cus_name, "field 'mTvCusName'");
    target.mTvCusVcode = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_cus_vcode, "field 'mTvCusVcode'"), R.id.tv_cus_vcode, "field 'mTvCusVcode'");
    target.mTvCusRecommendedHouse = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_cus_recommended_house, "field 'mTvCusRecommendedHouse'"), R.id.tv_cus_recommended_house, "field 'mTvCusRecommendedHouse'");
    view = finder.findRequiredView(source, R.id.rl_cus_info_part, "field 'mRlCusInfoPart' and method 'onViewClicked'");
    target.mRlCusInfoPart = (RelativeLayout) finder.castView(view, R.id.rl_cus_info_part, "field 'mRlCusInfoPart'");
    unbinder.cusInfoPartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_search_contact_cus_btn, "field 'mTvSearchContactCusBtn' and method 'onViewClicked'");
    target.mTvSearchContactCusBtn = (TextView) finder.castView(view, R.id.tv_search_contact_cus_btn, "field 'mTvSearchContactCusBtn'");
    unbinder.searchContactCusBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvContactCusHeadIcon = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_contact_cus_head_icon, "field 'mIvContactCusHeadIcon'"), R.id.iv_contact_cus_head_icon, "field 'mIvContactCusHeadIcon'");
    view = finder.findRequiredView(source, R.id.iv_delete_contact_cus_btn, "field 'mIvDeleteContactCusBtn' and method 'onViewClicked'");
    target.mIvDeleteContactCusBtn = (ImageView) finder.castView(view, R.id.iv_delete_contact_cus_btn, "field 'mIvDeleteContactCusBtn'");
    unbinder.deleteContactCusBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvContactCusName = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_contact_cus_name, "field 'mTvContactCusName'"), R.id.tv_contact_cus_name, "field 'mTvContactCusName'");
    target.mTvContactCusVcode = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_contact_cus_vcode, "field 'mTvContactCusVcode'"), R.id.tv_contact_cus_vcode, "field 'mTvContactCusVcode'");
    target.mTvContactCusRecommendedHouse = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_contact_cus_recommended_house, "field 'mTvContactCusRecommendedHouse'"), R.id.tv_contact_cus_recommended_house, "field 'mTvContactCusRecommendedHouse'");
    view = finder.findRequiredView(source, R.id.rl_contact_cus_part, "field 'mRlContactCusPart' and method 'onViewClicked'");
    target.mRlContactCusPart = (RelativeLayout) finder.castView(view, R.id.rl_contact_cus_part, "field 'mRlContactCusPart'");
    unbinder.contactCusPartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_search_house_btn, "field 'mTvSearchHouseBtn' and method 'onViewClicked'");
    target.mTvSearchHouseBtn = (TextView) finder.castView(view, R.id.tv_search_house_btn, "field 'mTvSearchHouseBtn'");
    unbinder.searchHouseBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvHouseIcon = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_house_icon, "field 'mIvHouseIcon'"), R.id.iv_house_icon, "field 'mIvHouseIcon'");
    view = finder.findRequiredView(source, R.id.iv_delete_house_btn, "field 'mIvDeleteHouseBtn' and method 'onViewClicked'");
    target.mIvDeleteHouseBtn = (ImageView) finder.castView(view, R.id.iv_delete_house_btn, "field 'mIvDeleteHouseBtn'");
    unbinder.deleteHouseBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvHouseAreaAndName = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_house_area_and_name, "field 'mTvHouseAreaAndName'"), R.id.tv_house_area_and_name, "field 'mTvHouseAreaAndName'");
    target.mTvHouseBasicInfo = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_house_basic_info, "field 'mTvHouseBasicInfo'"), R.id.tv_house_basic_info, "field 'mTvHouseBasicInfo'");
    target.mTvHousePrice = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_house_price, "field 'mTvHousePrice'"), R.id.tv_house_price, "field 'mTvHousePrice'");
    view = finder.findRequiredView(source, R.id.rl_house_part, "field 'mRlHousePart' and method 'onViewClicked'");
    target.mRlHousePart = (RelativeLayout) finder.castView(view, R.id.rl_house_part, "field 'mRlHousePart'");
    unbinder.housePartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sumbit_btn, "field 'mTvSumbitBtn' and method 'onViewClicked'");
    target.mTvSumbitBtn = (TextView) finder.castView(view, R.id.tv_sumbit_btn, "field 'mTvSumbitBtn'");
    unbinder.submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The save button has no field on the activity; this unbinder reference is the only way to
    // reach it later and clear its listener.
    view = finder.findRequiredView(source, R.id.tv_save_btn, "method 'onViewClicked'");
    unbinder.saveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The caller must keep this object and call unbind on it, or the listeners keep referring to
    // target.
    return unbinder;
  }

  /**
   * Subclasses can override this to return an InnerUnbinder subclass that clears extra bindings of
   * their own.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound activity plus every view that got a click listener, so the listeners can be
   * detached without looking the views up again.
   */
  protected static class InnerUnbinder<T extends ChangeSincerityGoldActivity> implements Unbinder {
    /**
     * Set to null once unbinding is done, which marks this binding as already cleared.
     */
    private T target;

    /**
     * These view fields are package-private so bind can assign them directly.
     */
    View payTypeBtnView;

    View searchCusBtnView;

    View deleteCusBtnView;

    View cusInfoPartView;

    View searchContactCusBtnView;

    View deleteContactCusBtnView;

    View contactCusPartView;

    View searchHouseBtnView;

    View deleteHouseBtnView;

    View housePartView;

    View submitBtnView;

    View saveBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second call fails loudly here instead of touching views that were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared only after unbind(target) returns, so this flag shows that the whole clearing pass
      // has run.
      this.target = null;
    }

    /**
     * Expects every view field above to have been set by bind; a null one would throw when its
     * listener is removed.
     */
    protected void unbind(T target) {
      target.mEtSincerityGold = null;
      target.mEtTotalPrice = null;
      payTypeBtnView.setOnClickListener(null);
      target.mTvPayTypeBtn = null;
      target.mFourLine = null;
      target.mTvDownPaymentTag = null;
      target.mTvPayUnit = null;
      target.mEtDownPayment = null;
      searchCusBtnView.setOnClickListener(null);
      target.mTvSearchCusBtn = null;
      target.mIvCusHeadIcon = null;
      deleteCusBtnView.setOnClickListener(null);
      target.mIvDeleteCusBtn = null;
      target.mTvCusName = null;
      target.mTvCusVcode = null;
      target.mTvCusRecommendedHouse = null;
      cusInfoPartView.setOnClickListener(null);
      target.mRlCusInfoPart = null;
      searchContactCusBtnView.setOnClickListener(null);
      target.mTvSearchContactCusBtn = null;
      target.mIvContactCusHeadIcon = null;
      deleteContactCusBtnView.setOnClickListener(null);
      target.mIvDeleteContactCusBtn = null;
      target.mTvContactCusName = null;
      target.mTvContactCusVcode = null;
      target.mTvContactCusRecommendedHouse = null;
      contactCusPartView.setOnClickListener(null);
      target.mRlContactCusPart = null;
      searchHouseBtnView.setOnClickListener(null);
      target.mTvSearchHouseBtn = null;
      target.mIvHouseIcon = null;
      deleteHouseBtnView.setOnClickListener(null);
      target.mIvDeleteHouseBtn = null;
      target.mTvHouseAreaAndName = null;
      target.mTvHouseBasicInfo = null;
      target.mTvHousePrice = null;
      housePartView.setOnClickListener(null);
      target.mRlHousePart = null;
      submitBtnView.setOnClickListener(null);
      target.mTvSumbitBtn = null;
      // The save button has no activity field, so clearing its listener is the only step for it.
      saveBtnView.setOnClickListener(null);
    }
  }
}
