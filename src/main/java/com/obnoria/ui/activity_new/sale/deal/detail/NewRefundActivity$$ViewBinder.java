/*
 * Binds the refund screen. bind finds the total amount, shop name, remark input, remark counter
 * and list view by id, stores them in the target, and routes debounced clicks on the submit button
 * to the target's onViewClicked. The InnerUnbinder it returns keeps the submit view, so unbind can
 * detach that listener, clear the five fields, and reject any later call.
 */
package com.obnoria.ui.activity_new.sale.deal.detail;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;

public class NewRefundActivity$$ViewBinder<T extends NewRefundActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    target.tvAllAmount = finder.castView(finder.<TextView>findRequiredView(source, R.id.tv_all_money, "field 'tvAllAmount'"), R.id.tv_all_money, "field 'tvAllAmount'");
    target.tvShopName = finder.castView(finder.<TextView>findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName'"), R.id.tv_shop_name, "field 'tvShopName'");
    target.mEtRemark = finder.castView(finder.<EditText>findRequiredView(source, R.id.et_remark, "field 'mEtRemark'"), R.id.et_remark, "field 'mEtRemark'");
    target.mTvRemarkCount = finder.castView(finder.<TextView>findRequiredView(source, R.id.tv_remark_count, "field 'mTvRemarkCount'"), R.id.tv_remark_count, "field 'mTvRemarkCount'");
    target.mRecyclerView = finder.castView(finder.<RecyclerView>findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
    View view;
    // Only the listener needs this view, so it is stored on the unbinder rather than in a field of
    // the target.
    view = finder.findRequiredView(source, R.id.tv_sumbit_btn, "method 'onViewClicked'");
    unbinder.submitView = view;
    // The debouncing listener lets one tap send one refund request even if the button is pressed
    // twice in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  /**
   * Subclasses of the binder may override this to supply an unbinder that clears more fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends NewRefundActivity> implements Unbinder {
    private T target;

    View submitView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // After a successful unbind target is null, so a repeat call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvAllAmount = null;
      target.tvShopName = null;
      target.mEtRemark = null;
      target.mTvRemarkCount = null;
      target.mRecyclerView = null;

      // Without this, the view would keep the anonymous listener and, with it, the activity.
      submitView.setOnClickListener(null);
    }
  }
}
