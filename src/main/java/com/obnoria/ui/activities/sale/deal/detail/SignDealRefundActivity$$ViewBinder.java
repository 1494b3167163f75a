/*
 * Binds every view field of the refund screen from its layout and wires three clickable views to
 * the screen's single click handler. bind looks up each required view by resource id, casts it to
 * the field's widget type and stores it on the target. For the three clickable views it also keeps
 * the view in an InnerUnbinder. unbind later detaches their listeners and nulls every field, so
 * the activity's views are only usable between bind and unbind.
 */
package com.obnoria.ui.activities.sale.deal.detail;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;

/**
 * Binds views for a SignDealRefundActivity or a subclass of it, through the Finder passed in,
 * which resolves ids against the given source.
 */
public class SignDealRefundActivity$$ViewBinder<T extends com.obnoria.ui.activities.sale.deal.detail.SignDealRefundActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that each clickable view can be recorded on it
    // as soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails with the quoted field description when the id is missing from the
    // layout. castView fails in the same way when the view is not an EditText, so a layout change
    // shows up at bind time rather than as a null field later.
    target.edReason = (EditText) finder.castView(finder.findRequiredView(source, R.id.ed_reason, "field 'edReason'"), R.id.ed_reason, "field 'edReason'");
    target.relativeLayout = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.real_bar, "field 'relativeLayout'"), R.id.real_bar, "field 'relativeLayout'");
    target.tvReturnedTag = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_cancel_reason_tag, "field 'tvReturnedTag'"), R.id.tv_cancel_reason_tag, "field 'tvReturnedTag'");
    View view;
    // A single lookup serves both the field and the click listener. The same View object is
    // therefore cast, stored on the target and kept on the unbinder.
    view = finder.findRequiredView(source, R.id.tv_cancel_reason, "field 'tvReturndeOrder' and method 'onViewClicked'");
    target.tvReturndeOrder = (TextView) finder.castView(view, R.id.tv_cancel_reason, "field 'tvReturndeOrder'");
    unbinder.tvCancelReasonView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked. A double
    // tap therefore cannot start two popups or two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCancelTag = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_reason_void_tag, "field 'tvCancelTag'"), R.id.tv_reason_void_tag, "field 'tvCancelTag'");
    view = finder.findRequiredView(source, R.id.tv_reason_void, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = (TextView) finder.castView(view, R.id.tv_reason_void, "field 'tvCancel'");
    unbinder.tvReasonVoidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The divider lines are bound as plain Views with no cast, because only their visibility is
    // changed.
    target.line1 = finder.findRequiredView(source, R.id.view_line, "field 'line1'");
    target.line2 = finder.findRequiredView(source, R.id.line2, "field 'line2'");
    target.lineChange = finder.findRequiredView(source, R.id.line_change, "field 'lineChange'");
    target.tvBuy = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_buy, "field 'tvBuy'"), R.id.tv_buy, "field 'tvBuy'");
    target.tvSeller = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_seller, "field 'tvSeller'"), R.id.tv_seller, "field 'tvSeller'");
    target.editBuyMoney = (EditText) finder.castView(finder.findRequiredView(source, R.id.tv_cancel_money1, "field 'editBuyMoney'"), R.id.tv_cancel_money1, "field 'editBuyMoney'");
    target.editSellMoney = (EditText) finder.castView(finder.findRequiredView(source, R.id.tv_cancel_money2, "field 'editSellMoney'"), R.id.tv_cancel_money2, "field 'editSellMoney'");
    target.realBar1 = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.real_bar1, "field 'realBar1'"), R.id.real_bar1, "field 'realBar1'");
    target.editBuyService = (EditText) finder.castView(finder.findRequiredView(source, R.id.tv_buy_service, "field 'editBuyService'"), R.id.tv_buy_service, "field 'editBuyService'");
    target.editBuyCollection = (EditText) finder.castView(finder.findRequiredView(source, R.id.tv_buy_collection, "field 'editBuyCollection'"), R.id.tv_buy_collection, "field 'editBuyCollection'");
    target.tvBuyTotal = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_buy_total, "field 'tvBuyTotal'"), R.id.tv_buy_total, "field 'tvBuyTotal'");
    target.tvBuyName = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_buy_name, "field 'tvBuyName'"), R.id.tv_buy_name, "field 'tvBuyName'");
    target.editSellService = (EditText) finder.castView(finder.findRequiredView(source, R.id.tv_sell_service, "field 'editSellService'"), R.id.tv_sell_service, "field 'editSellService'");
    target.editSellCollection = (EditText) finder.castView(finder.findRequiredView(source, R.id.tv_sell_collection, "field 'editSellCollection'"), R.id.tv_sell_collection, "field 'editSellCollection'");
    target.tvSellTotal = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_sell_total, "field 'tvSellTotal'"), R.id.tv_sell_total, "field 'tvSellTotal'");
    target.tvSellName = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_sell_name, "field 'tvSellName'"), R.id.tv_sell_name, "field 'tvSellName'");
    // The confirm button has no field on the activity. It is looked up only to attach the listener
    // and is kept on the unbinder so the listener can be removed later.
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
   * A subclass can override this to return its own unbinder, which clears extra bindings in its
   * unbind(T).
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target until unbind and keeps the three views whose click listeners capture that
   * target.
   */
  protected static class InnerUnbinder<T extends com.obnoria.ui.activities.sale.deal.detail.SignDealRefundActivity> implements Unbinder {
    private T target;

    View tvCancelReasonView;

    View tvReasonVoidView;

    View tvConfirmBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks bindings that are already cleared, so a second unbind call throws
      // instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the target reference is the final step and arms the check above.
      target = null;
    }

    protected void unbind(T target) {
      target.edReason = null;
      target.relativeLayout = null;
      target.tvReturnedTag = null;
      // Removing the listener releases the anonymous listener, which holds the activity. The view
      // itself may outlive the activity.
      tvCancelReasonView.setOnClickListener(null);
      target.tvReturndeOrder = null;
      target.tvCancelTag = null;
      tvReasonVoidView.setOnClickListener(null);
      target.tvCancel = null;
      target.line1 = null;
      target.line2 = null;
      target.lineChange = null;
      target.tvBuy = null;
      target.tvSeller = null;
      target.editBuyMoney = null;
      target.editSellMoney = null;
      target.realBar1 = null;
      target.editBuyService = null;
      target.editBuyCollection = null;
      target.tvBuyTotal = null;
      target.tvBuyName = null;
      target.editSellService = null;
      target.editSellCollection = null;
      target.tvSellTotal = null;
      target.tvSellName = null;
      tvConfirmBtnView.setOnClickListener(null);
    }
  }
}
