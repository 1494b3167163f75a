/*
 * Binds the views of the layout given as source to DealTabView's four count and tip fields, and
 * sends clicks on all six ids to its onViewClicked. Each clickable view is kept in the returned
 * unbinder. Its unbind clears the four fields and all six listeners, and may run only once.
 */
package com.obnoria.ui.activities.sale;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;

public class DealTabView$$ViewBinder<T extends DealTabView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is missing, so the source must contain all six ids. The
    // message names both the field and the handler because this view gets both.
    view = finder.findRequiredView(source, R.id.tv_deposit_count, "field 'mTvDepositCount' and method 'onViewClicked'");
    target.mTvDepositCount = finder.castView(view, R.id.tv_deposit_count, "field 'mTvDepositCount'");
    unbinder.depositCountView = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession, so a double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_deposit_tip, "field 'mTvDepositTip' and method 'onViewClicked'");
    target.mTvDepositTip = finder.castView(view, R.id.tv_deposit_tip, "field 'mTvDepositTip'");
    unbinder.depositTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_deal_count, "field 'mTvDealCount' and method 'onViewClicked'");
    target.mTvDealCount = finder.castView(view, R.id.tv_deal_count, "field 'mTvDealCount'");
    unbinder.dealCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_deal_tip, "field 'mTvDealTip' and method 'onViewClicked'");
    target.mTvDealTip = finder.castView(view, R.id.tv_deal_tip, "field 'mTvDealTip'");
    unbinder.dealTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_deposit_tag and tv_deal have no field in DealTabView. They are looked up only to attach
    // the click handler, and are kept in the unbinder so the handler can be removed.
    view = finder.findRequiredView(source, R.id.tv_deposit_tag, "method 'onViewClicked'");
    unbinder.depositTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_deal, "method 'onViewClicked'");
    unbinder.dealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can supply an unbinder that also clears its own bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends DealTabView> implements Unbinder {
    /**
     * Non-null while bound; unbind() sets it to null, which marks the bindings as cleared.
     */
    private T target;

    View depositCountView;

    View depositTipView;

    View dealCountView;

    View dealTipView;

    View depositTagView;

    View dealView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind() throws here rather than clearing listeners on the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed through the stored views rather than the fields, which covers the two
     * views that have no field.
     */
    protected void unbind(T target) {
      depositCountView.setOnClickListener(null);
      target.mTvDepositCount = null;
      depositTipView.setOnClickListener(null);
      target.mTvDepositTip = null;
      dealCountView.setOnClickListener(null);
      target.mTvDealCount = null;
      dealTipView.setOnClickListener(null);
      target.mTvDealTip = null;
      depositTagView.setOnClickListener(null);
      dealView.setOnClickListener(null);
    }
  }
}
