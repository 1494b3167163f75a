/*
 * Binds the views of DealCancelOrderActivity's layout into its fields and sends taps on five of
 * them (the void-reason and return-reason pickers, the two person pickers and the confirm button)
 * to target.onViewClicked. bind looks up each required view by id, casts it to the field's type
 * and assigns it. Each clickable view is also kept in the InnerUnbinder so that unbind can detach
 * its listener later. An unbinder clears its bindings once; a second unbind call throws.
 */
package com.obnoria.ui.activities.sale.deal.detail;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;

public class DealCancelOrderActivity$$ViewBinder<T extends DealCancelOrderActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws when the id is missing from the layout, and the quoted description
    // is what that error names; castView then casts the view to the field's declared type.
    target.edReason = finder.castView(finder.findRequiredView(source, R.id.ed_reason, "field 'edReason'"), R.id.ed_reason, "field 'edReason'");
    target.tvCancelMoneyTag = finder.castView(finder.findRequiredView(source, R.id.tv_cancel_money_tag, "field 'tvCancelMoneyTag'"), R.id.tv_cancel_money_tag, "field 'tvCancelMoneyTag'");
    target.edCancelMoney = finder.castView(finder.findRequiredView(source, R.id.tv_cancel_money, "field 'edCancelMoney'"), R.id.tv_cancel_money, "field 'edCancelMoney'");
    target.tvReturnedTag = finder.castView(finder.findRequiredView(source, R.id.tv_cancel_reason_tag, "field 'tvReturnedTag'"), R.id.tv_cancel_reason_tag, "field 'tvReturnedTag'");
    // One local is reused for each clickable view, because the same view is stored in a field,
    // kept by the unbinder and given a listener.
    View view;
    view = finder.findRequiredView(source, R.id.tv_cancel_reason, "field 'tvReturndeOrder' and method 'onViewClicked'");
    target.tvReturndeOrder = finder.castView(view, R.id.tv_cancel_reason, "field 'tvReturndeOrder'");
    // The unbinder needs its own reference because the target's field is nulled in unbind, yet the
    // listener still has to be removed from this view.
    unbinder.reasonView = view;
    // DebouncingOnClickListener drops a tap that arrives while an earlier tap is still being
    // handled, so the target is not asked to open a popup or send a request twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCancelTag = finder.castView(finder.findRequiredView(source, R.id.tv_reason_void_tag, "field 'tvCancelTag'"), R.id.tv_reason_void_tag, "field 'tvCancelTag'");
    view = finder.findRequiredView(source, R.id.tv_reason_void, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = finder.castView(view, R.id.tv_reason_void, "field 'tvCancel'");
    unbinder.voidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Divider lines are plain Views, so they are stored without a cast.
    target.line1 = finder.findRequiredView(source, R.id.view_line, "field 'line1'");
    target.line2 = finder.findRequiredView(source, R.id.line2, "field 'line2'");
    target.line3 = finder.findRequiredView(source, R.id.line3, "field 'line3'");
    target.lineChange = finder.findRequiredView(source, R.id.line_change, "field 'lineChange'");
    target.tvChangeLeaderTag = finder.castView(finder.findRequiredView(source, R.id.tv_change_leader_tag, "field 'tvChangeLeaderTag'"), R.id.tv_change_leader_tag, "field 'tvChangeLeaderTag'");
    view = finder.findRequiredView(source, R.id.tv_change_leader, "field 'tvChangeLeader' and method 'onViewClicked'");
    target.tvChangeLeader = finder.castView(view, R.id.tv_change_leader, "field 'tvChangeLeader'");
    unbinder.leaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvChangeDealTag = finder.castView(finder.findRequiredView(source, R.id.tv_change_leader_q_tag, "field 'tvChangeDealTag'"), R.id.tv_change_leader_q_tag, "field 'tvChangeDealTag'");
    view = finder.findRequiredView(source, R.id.tv_change_leader_q, "field 'tvChangeDeal' and method 'onViewClicked'");
    target.tvChangeDeal = finder.castView(view, R.id.tv_change_leader_q, "field 'tvChangeDeal'");
    unbinder.leaderDealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.line4 = finder.findRequiredView(source, R.id.line4, "field 'line4'");
    // The confirm button gets a listener but no field, so the description names only the method.
    view = finder.findRequiredView(source, R.id.tv_confirm_btn, "method 'onViewClicked'");
    unbinder.confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Subclasses can override this hook to supply an InnerUnbinder subclass with extra cleanup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the five clickable views from bind until unbind releases them.
   */
  protected static class InnerUnbinder<T extends DealCancelOrderActivity> implements Unbinder {
    View reasonView;

    View voidView;

    View leaderView;

    View leaderDealView;

    View confirmView;

    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A null target means this unbinder has already run, so a second call fails here instead of
      // touching the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing the reference marks the bindings as released and lets the activity be collected.
      this.target = null;
    }

    /**
     * Each click listener is removed before the matching field is nulled. Only the five views
     * saved in bind had listeners, so only those five are touched.
     */
    protected void unbind(T target) {
      target.edReason = null;
      target.tvCancelMoneyTag = null;
      target.edCancelMoney = null;
      target.tvReturnedTag = null;
      reasonView.setOnClickListener(null);
      target.tvReturndeOrder = null;
      target.tvCancelTag = null;
      voidView.setOnClickListener(null);
      target.tvCancel = null;
      target.line1 = null;
      target.line2 = null;
      target.line3 = null;
      target.lineChange = null;
      target.tvChangeLeaderTag = null;
      leaderView.setOnClickListener(null);
      target.tvChangeLeader = null;
      target.tvChangeDealTag = null;
      leaderDealView.setOnClickListener(null);
      target.tvChangeDeal = null;
      target.line4 = null;
      confirmView.setOnClickListener(null);
    }
  }
}
