/*
 * Connects the deal detail activity to its layout. bind looks up each required view by id, stores
 * it in the activity's field with a cast, and, for views that take clicks, attaches a listener
 * that forwards to the activity's single onViewClicked method. The InnerUnbinder it returns keeps
 * every view that got a listener. Its unbind removes those listeners and nulls the activity's view
 * fields, and it may run only once. bind needs the layout to be inflated already, because every
 * lookup is required and fails on a missing id.
 */
package com.obnoria.ui.activity_new.sale.deal.detail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;

/**
 * Binds one NewSignDealDetailActivity (or a subclass) to the views found through the given Finder
 * and source, and returns the object that undoes that binding.
 */
public class NewSignDealDetailActivity$$ViewBinder<T extends com.obnoria.ui.activity_new.sale.deal.detail.NewSignDealDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is made first so that each clickable view can be recorded as soon as it is
    // bound. unbind needs that record to detach the listeners later.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an error built from the description string if the id is absent,
    // so a layout without this id stops binding at once instead of leaving a null field. The
    // description names both the field and the click method because this view serves both.
    view = finder.findRequiredView(source, R.id.tv_operation1, "field 'tvOperation1' and method 'onViewClicked'");
    target.tvOperation1 = (TextView) finder.castView(view, R.id.tv_operation1, "field 'tvOperation1'");
    unbinder.tvOperation1View = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives before the main thread
    // has moved on from the previous accepted click. A rapid double tap on any bound view
    // therefore calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this method calls the same target method, which tells the views apart
        // by their id. A new clickable id therefore needs a case there as well as a binding here.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_operation2, "field 'tvOperation2' and method 'onViewClicked'");
    target.tvOperation2 = (TextView) finder.castView(view, R.id.tv_operation2, "field 'tvOperation2'");
    unbinder.tvOperation2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_operation_sumbit, "field 'mTvSubmitBtn' and method 'onViewClicked'");
    target.mTvSubmitBtn = (TextView) finder.castView(view, R.id.tv_operation_sumbit, "field 'mTvSubmitBtn'");
    unbinder.tvOperationSumbitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_operation_delete, "field 'mTvDeleteBtn' and method 'onViewClicked'");
    target.mTvDeleteBtn = (TextView) finder.castView(view, R.id.tv_operation_delete, "field 'mTvDeleteBtn'");
    unbinder.tvOperationDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound only as fields are not stored in the unbinder: they get no listener, so unbind
    // has nothing to detach and simply nulls the field.
    view = finder.findRequiredView(source, R.id.cus_head, "field 'ivCusHead'");
    target.ivCusHead = (ImageView) finder.castView(view, R.id.cus_head, "field 'ivCusHead'");
    view = finder.findRequiredView(source, R.id.tv_cus_name, "field 'tvCusName'");
    target.tvCusName = (TextView) finder.castView(view, R.id.tv_cus_name, "field 'tvCusName'");
    // Each of the three phone views takes a click, so the activity can dial the number shown in
    // that view.
    view = finder.findRequiredView(source, R.id.tv_cus_phone, "field 'tvCusPhone' and method 'onViewClicked'");
    target.tvCusPhone = (TextView) finder.castView(view, R.id.tv_cus_phone, "field 'tvCusPhone'");
    unbinder.tvCusPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_buy_code_id, "field 'tvBuyCodeId'");
    target.tvBuyCodeId = (TextView) finder.castView(view, R.id.tv_buy_code_id, "field 'tvBuyCodeId'");
    view = finder.findRequiredView(source, R.id.tv_cus_status, "field 'tvCusStatus'");
    target.tvCusStatus = (TextView) finder.castView(view, R.id.tv_cus_status, "field 'tvCusStatus'");
    view = finder.findRequiredView(source, R.id.tv_cus_address_name, "field 'tvCusAddressName'");
    target.tvCusAddressName = (TextView) finder.castView(view, R.id.tv_cus_address_name, "field 'tvCusAddressName'");
    view = finder.findRequiredView(source, R.id.iv_link_cus_head, "field 'ivLinkCusHead'");
    target.ivLinkCusHead = (ImageView) finder.castView(view, R.id.iv_link_cus_head, "field 'ivLinkCusHead'");
    view = finder.findRequiredView(source, R.id.tv_link_cus_name, "field 'tvLinkCusName'");
    target.tvLinkCusName = (TextView) finder.castView(view, R.id.tv_link_cus_name, "field 'tvLinkCusName'");
    view = finder.findRequiredView(source, R.id.tv_link_cus_phone, "field 'tvLinkCusPhone' and method 'onViewClicked'");
    target.tvLinkCusPhone = (TextView) finder.castView(view, R.id.tv_link_cus_phone, "field 'tvLinkCusPhone'");
    unbinder.tvLinkCusPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_link_cus_tag, "field 'tvLinkCusTag'");
    target.tvLinkCusTag = (TextView) finder.castView(view, R.id.tv_link_cus_tag, "field 'tvLinkCusTag'");
    view = finder.findRequiredView(source, R.id.tv_link_cus_status, "field 'tvLinkCusStatus'");
    target.tvLinkCusStatus = (TextView) finder.castView(view, R.id.tv_link_cus_status, "field 'tvLinkCusStatus'");
    view = finder.findRequiredView(source, R.id.owner_head, "field 'ivOwnerHead'");
    target.ivOwnerHead = (ImageView) finder.castView(view, R.id.owner_head, "field 'ivOwnerHead'");
    view = finder.findRequiredView(source, R.id.tv_owner_name, "field 'tvOwnerName'");
    target.tvOwnerName = (TextView) finder.castView(view, R.id.tv_owner_name, "field 'tvOwnerName'");
    view = finder.findRequiredView(source, R.id.tv_owner_phone, "field 'tvOwnerPhone' and method 'onViewClicked'");
    target.tvOwnerPhone = (TextView) finder.castView(view, R.id.tv_owner_phone, "field 'tvOwnerPhone'");
    unbinder.tvOwnerPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sell_code_id, "field 'tvSellCodeId'");
    target.tvSellCodeId = (TextView) finder.castView(view, R.id.tv_sell_code_id, "field 'tvSellCodeId'");
    view = finder.findRequiredView(source, R.id.tv_owner_status, "field 'tvOwnerStatus'");
    target.tvOwnerStatus = (TextView) finder.castView(view, R.id.tv_owner_status, "field 'tvOwnerStatus'");
    view = finder.findRequiredView(source, R.id.tv_owner_address_name, "field 'tvOwnerAddressName'");
    target.tvOwnerAddressName = (TextView) finder.castView(view, R.id.tv_owner_address_name, "field 'tvOwnerAddressName'");
    view = finder.findRequiredView(source, R.id.tv_deal1, "field 'tvDeal1'");
    target.tvDeal1 = (TextView) finder.castView(view, R.id.tv_deal1, "field 'tvDeal1'");
    view = finder.findRequiredView(source, R.id.tv_deal2, "field 'tvDeal2'");
    target.tvDeal2 = (TextView) finder.castView(view, R.id.tv_deal2, "field 'tvDeal2'");
    view = finder.findRequiredView(source, R.id.tv_deal3, "field 'tvDeal3'");
    target.tvDeal3 = (TextView) finder.castView(view, R.id.tv_deal3, "field 'tvDeal3'");
    view = finder.findRequiredView(source, R.id.tv_deal4, "field 'tvDeal4'");
    target.tvDeal4 = (TextView) finder.castView(view, R.id.tv_deal4, "field 'tvDeal4'");
    view = finder.findRequiredView(source, R.id.tv_deal5, "field 'tvDeal5'");
    target.tvDeal5 = (TextView) finder.castView(view, R.id.tv_deal5, "field 'tvDeal5'");
    view = finder.findRequiredView(source, R.id.tv_deal6, "field 'tvDeal6'");
    target.tvDeal6 = (TextView) finder.castView(view, R.id.tv_deal6, "field 'tvDeal6'");
    view = finder.findRequiredView(source, R.id.tv_deal7, "field 'tvDeal7'");
    target.tvDeal7 = (TextView) finder.castView(view, R.id.tv_deal7, "field 'tvDeal7'");
    view = finder.findRequiredView(source, R.id.tv_buliding_name, "field 'tvBulidingsName' and method 'onViewClicked'");
    target.tvBulidingsName = (TextView) finder.castView(view, R.id.tv_buliding_name, "field 'tvBulidingsName'");
    unbinder.tvBulidingsNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two image buttons and the text button that follows all lead to the deal-change flows.
    // The activity later hides or disables them depending on the deal's state.
    view = finder.findRequiredView(source, R.id.iv_first_change_btn, "field 'ivFirstBtn' and method 'onViewClicked'");
    target.ivFirstBtn = (ImageView) finder.castView(view, R.id.iv_first_change_btn, "field 'ivFirstBtn'");
    unbinder.ivFirstBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_two_change_btn, "field 'ivTwoBtn' and method 'onViewClicked'");
    target.ivTwoBtn = (ImageView) finder.castView(view, R.id.iv_two_change_btn, "field 'ivTwoBtn'");
    unbinder.ivTwoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_three_change_btn, "field 'tvThreeBtn' and method 'onViewClicked'");
    target.tvThreeBtn = (TextView) finder.castView(view, R.id.tv_three_change_btn, "field 'tvThreeBtn'");
    unbinder.tvThreeChangeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The recycler view and frame layout are plain field bindings with no click handling.
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.frame_layout, "field 'frameLayout'");
    target.frameLayout = (FrameLayout) finder.castView(view, R.id.frame_layout, "field 'frameLayout'");
    // The last four views are bound for clicks only and have no activity field. The unbinder's
    // reference is the only one kept, and it is used to clear their listeners.
    view = finder.findRequiredView(source, R.id.tv_follow_btn, "method 'onViewClicked'");
    unbinder.tvFollowBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_enclosure, "method 'onViewClicked'");
    unbinder.tvEnclosureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_property_right_info, "method 'onViewClicked'");
    unbinder.tvPropertyRightInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_intermediary_info, "method 'onViewClicked'");
    unbinder.tvIntermediaryInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The caller keeps this unbinder. Calling its unbind is the only way to release the listeners
    // and fields set above.
    return unbinder;
  }

  /**
   * Protected hook that lets a subclass binder supply its own InnerUnbinder subclass. bind always
   * obtains its unbinder through this method.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the bound activity plus every view that received a click listener, so that all of them
   * can be released together.
   */
  protected static class InnerUnbinder<T extends com.obnoria.ui.activity_new.sale.deal.detail.NewSignDealDetailActivity> implements Unbinder {
    /**
     * Non-null while the bindings are live. unbind sets it to null and uses null as the "already
     * cleared" marker.
     */
    private T target;

    /**
     * Each View field below is the view that had a listener attached in bind, stored under that
     * view's id name.
     */
    View tvOperation1View;

    View tvOperation2View;

    View tvOperationSumbitView;

    View tvOperationDeleteView;

    View tvCusPhoneView;

    View tvLinkCusPhoneView;

    View tvOwnerPhoneView;

    View tvBulidingsNameView;

    View ivFirstBtnView;

    View ivTwoBtnView;

    View tvThreeChangeBtnView;

    View tvFollowBtnView;

    View tvEnclosureView;

    View tvPropertyRightInfoView;

    View tvIntermediaryInfoView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call to unbind throws instead of silently running again on a cleared activity.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Clearing runs before target is nulled, because unbind(T) needs the activity to null its
      // fields.
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Removing each listener breaks the link from the view back to the activity, since each
      // anonymous listener captured target. The matching field is then nulled.
      tvOperation1View.setOnClickListener(null);
      target.tvOperation1 = null;
      tvOperation2View.setOnClickListener(null);
      target.tvOperation2 = null;
      tvOperationSumbitView.setOnClickListener(null);
      target.mTvSubmitBtn = null;
      tvOperationDeleteView.setOnClickListener(null);
      target.mTvDeleteBtn = null;
      target.ivCusHead = null;
      target.tvCusName = null;
      tvCusPhoneView.setOnClickListener(null);
      target.tvCusPhone = null;
      target.tvBuyCodeId = null;
      target.tvCusStatus = null;
      target.tvCusAddressName = null;
      target.ivLinkCusHead = null;
      target.tvLinkCusName = null;
      tvLinkCusPhoneView.setOnClickListener(null);
      target.tvLinkCusPhone = null;
      target.tvLinkCusTag = null;
      target.tvLinkCusStatus = null;
      target.ivOwnerHead = null;
      target.tvOwnerName = null;
      tvOwnerPhoneView.setOnClickListener(null);
      target.tvOwnerPhone = null;
      target.tvSellCodeId = null;
      target.tvOwnerStatus = null;
      target.tvOwnerAddressName = null;
      target.tvDeal1 = null;
      target.tvDeal2 = null;
      target.tvDeal3 = null;
      target.tvDeal4 = null;
      target.tvDeal5 = null;
      target.tvDeal6 = null;
      target.tvDeal7 = null;
      tvBulidingsNameView.setOnClickListener(null);
      target.tvBulidingsName = null;
      ivFirstBtnView.setOnClickListener(null);
      target.ivFirstBtn = null;
      ivTwoBtnView.setOnClickListener(null);
      target.ivTwoBtn = null;
      tvThreeChangeBtnView.setOnClickListener(null);
      target.tvThreeBtn = null;
      target.mRecyclerView = null;
      target.frameLayout = null;
      // These four views have no activity field, so only their listeners are cleared.
      tvFollowBtnView.setOnClickListener(null);
      tvEnclosureView.setOnClickListener(null);
      tvPropertyRightInfoView.setOnClickListener(null);
      tvIntermediaryInfoView.setOnClickListener(null);
    }
  }
}
