/*
 * Connects SignDealDetailActivity's view fields to the views of its layout and routes nine
 * clickable views to its single onViewClicked handler. bind looks up each required id in source,
 * casts it to the field's type and stores it on the target. For click targets it also stores the
 * view in an InnerUnbinder and installs a debouncing listener. The returned InnerUnbinder keeps
 * the target and those views so that unbind can later null every field and remove every listener;
 * it can be called once, after which the target reference is cleared.
 */
package com.obnoria.ui.activities.sale.deal;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;

/**
 * T is bounded by SignDealDetailActivity so the binder can write the activity's package-private
 * view fields directly, and subclasses of the activity reuse the same bindings.
 */
public class SignDealDetailActivity$$ViewBinder<T extends SignDealDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each click view can be recorded on it as soon as its
    // listener is attached.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails with an exception naming the quoted field if the id is absent from
    // source, and castView then checks the view against the field's declared type; every plain
    // field below follows this two-step pattern.
    target.mTvDealCode = finder.castView(finder.findRequiredView(source, R.id.tv_deal_code, "field 'mTvDealCode'"), R.id.tv_deal_code, "field 'mTvDealCode'");
    target.tvContent = finder.castView(finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'");
    target.mTvDealMoney = finder.castView(finder.findRequiredView(source, R.id.tv_deal_money, "field 'mTvDealMoney'"), R.id.tv_deal_money, "field 'mTvDealMoney'");
    target.mTvPayType = finder.castView(finder.findRequiredView(source, R.id.tv_pay_type, "field 'mTvPayType'"), R.id.tv_pay_type, "field 'mTvPayType'");
    target.mTvProperty = finder.castView(finder.findRequiredView(source, R.id.tv_property_consultant, "field 'mTvProperty'"), R.id.tv_property_consultant, "field 'mTvProperty'");
    target.mTvFirstPayTag = finder.castView(finder.findRequiredView(source, R.id.tv_first_pay_tag, "field 'mTvFirstPayTag'"), R.id.tv_first_pay_tag, "field 'mTvFirstPayTag'");
    target.mTvFirstPay = finder.castView(finder.findRequiredView(source, R.id.tv_first_pay, "field 'mTvFirstPay'"), R.id.tv_first_pay, "field 'mTvFirstPay'");
    target.mTvDate = finder.castView(finder.findRequiredView(source, R.id.tv_date, "field 'mTvDate'"), R.id.tv_date, "field 'mTvDate'");
    target.mIvHeadIcon = finder.castView(finder.findRequiredView(source, R.id.iv_head_icon, "field 'mIvHeadIcon'"), R.id.iv_head_icon, "field 'mIvHeadIcon'");
    target.mTvIconName = finder.castView(finder.findRequiredView(source, R.id.tv_icon_and_name, "field 'mTvIconName'"), R.id.tv_icon_and_name, "field 'mTvIconName'");
    target.tvCusName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tvCusName'"), R.id.tv_name, "field 'tvCusName'");
    target.ivSex = finder.castView(finder.findRequiredView(source, R.id.iv_sex, "field 'ivSex'"), R.id.iv_sex, "field 'ivSex'");
    target.tvWcode = finder.castView(finder.findRequiredView(source, R.id.tv_wcode, "field 'tvWcode'"), R.id.tv_wcode, "field 'tvWcode'");
    target.tvPhone = finder.castView(finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'"), R.id.tv_phone, "field 'tvPhone'");
    target.ivHouseIcon = finder.castView(finder.findRequiredView(source, R.id.iv_house_icon, "field 'ivHouseIcon'"), R.id.iv_house_icon, "field 'ivHouseIcon'");
    target.tvHouseName = finder.castView(finder.findRequiredView(source, R.id.tv_house_name, "field 'tvHouseName'"), R.id.tv_house_name, "field 'tvHouseName'");
    target.tvHouseType = finder.castView(finder.findRequiredView(source, R.id.tv_house_type, "field 'tvHouseType'"), R.id.tv_house_type, "field 'tvHouseType'");
    target.tvHousePrice = finder.castView(finder.findRequiredView(source, R.id.tv_house_price, "field 'tvHousePrice'"), R.id.tv_house_price, "field 'tvHousePrice'");
    target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
    // Shared local, reused for each view that either fills a field and receives a click listener,
    // or only receives a listener.
    View view;
    // The description names both the field and onViewClicked so that a missing view is reported
    // against both bindings.
    view = finder.findRequiredView(source, R.id.tv_info_tag, "field 'mTvInfoTag' and method 'onViewClicked'");
    target.mTvInfoTag = finder.castView(view, R.id.tv_info_tag, "field 'mTvInfoTag'");
    // Stored here so unbind can detach the listener even after the activity's field has been
    // nulled.
    unbinder.viewInfoTag = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has finished
    // its frame, so a double tap runs onViewClicked once. All nine click targets share the same
    // handler, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvCooperation = finder.castView(finder.findRequiredView(source, R.id.tv_regional_cooperation, "field 'tvCooperation'"), R.id.tv_regional_cooperation, "field 'tvCooperation'");
    target.mRlApprovalPart = finder.castView(finder.findRequiredView(source, R.id.rl_approval_part, "field 'mRlApprovalPart'"), R.id.rl_approval_part, "field 'mRlApprovalPart'");
    view = finder.findRequiredView(source, R.id.tv_bar1, "field 'mTvBar1' and method 'onViewClicked'");
    target.mTvBar1 = finder.castView(view, R.id.tv_bar1, "field 'mTvBar1'");
    unbinder.viewBar1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The activity has no field for this view; it is kept only on the unbinder so that its
    // listener can be cleared.
    view = finder.findRequiredView(source, R.id.iv_cus_more, "method 'onViewClicked'");
    unbinder.viewCusMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_house_more, "method 'onViewClicked'");
    unbinder.viewHouseMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_follow_btn, "method 'onViewClicked'");
    unbinder.viewFollowBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pass_btn, "method 'onViewClicked'");
    unbinder.viewPassBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_not_pass_btn, "method 'onViewClicked'");
    unbinder.viewNotPassBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_bar2, "method 'onViewClicked'");
    unbinder.viewBar2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_bar3, "method 'onViewClicked'");
    unbinder.viewBar3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The caller must keep this Unbinder to release the bindings; if unbind is never called, the
    // listeners stay attached.
    return unbinder;
  }

  /**
   * Overridable hook so that a subclass binder can return its own InnerUnbinder subtype that
   * clears extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target until unbind, plus one reference per click-bound view, because removing a
   * listener needs the view itself rather than a field on the activity.
   */
  protected static class InnerUnbinder<T extends com.obnoria.ui.activities.sale.deal.SignDealDetailActivity> implements Unbinder {
    View viewInfoTag;

    View viewBar1;

    View viewCusMore;

    View viewHouseMore;

    View viewFollowBtn;

    View viewPassBtn;

    View viewNotPassBtn;

    View viewBar2;

    View viewBar3;

    /**
     * Non-null until the first unbind; nulling it is what makes a second unbind call fail.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // Guards against double unbinding: after the first call target is null, so this throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Clearing runs before target is dropped, so a subclass override of unbind(T) still receives
      // the live target.
      unbind(target);
      this.target = null;
    }

    /**
     * Nulls the fields in the same order bind set them. For each click view it sets the listener
     * to null, so the anonymous listeners, which capture target, stop referring to the activity.
     */
    protected void unbind(T target) {
      target.mTvDealCode = null;
      target.tvContent = null;
      target.mTvDealMoney = null;
      target.mTvPayType = null;
      target.mTvProperty = null;
      target.mTvFirstPayTag = null;
      target.mTvFirstPay = null;
      target.mTvDate = null;
      target.mIvHeadIcon = null;
      target.mTvIconName = null;
      target.tvCusName = null;
      target.ivSex = null;
      target.tvWcode = null;
      target.tvPhone = null;
      target.ivHouseIcon = null;
      target.tvHouseName = null;
      target.tvHouseType = null;
      target.tvHousePrice = null;
      target.mRecyclerView = null;
      viewInfoTag.setOnClickListener(null);
      target.mTvInfoTag = null;
      target.tvCooperation = null;
      target.mRlApprovalPart = null;
      viewBar1.setOnClickListener(null);
      target.mTvBar1 = null;
      viewCusMore.setOnClickListener(null);
      viewHouseMore.setOnClickListener(null);
      viewFollowBtn.setOnClickListener(null);
      viewPassBtn.setOnClickListener(null);
      viewNotPassBtn.setOnClickListener(null);
      viewBar2.setOnClickListener(null);
      viewBar3.setOnClickListener(null);
    }
  }
}
