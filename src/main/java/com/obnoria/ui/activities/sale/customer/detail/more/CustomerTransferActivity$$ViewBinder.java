/*
 * Connects CustomerTransferActivity's layout to its fields and click handler. bind looks up each
 * required view in the source by resource id and casts it into the matching field on the target.
 * For the three clickable views it also installs a debouncing listener that passes the clicked
 * view to onViewClicked. The returned InnerUnbinder keeps those three views so unbind can later
 * drop their listeners and null the target's fields; bind must run first, and unbind may run only
 * once.
 */
package com.obnoria.ui.activities.sale.customer.detail.more;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;

public class CustomerTransferActivity$$ViewBinder<T extends CustomerTransferActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be stored on it as soon as it is
    // found.
    CustomerTransferActivity$$ViewBinder.InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // The description string names the field and method in the error that findRequiredView raises
    // when the layout lacks this id.
    view = finder.findRequiredView(source, R.id.et_now_belong, "field 'mEtNowBelong' and method 'onViewClicked'");
    target.mEtNowBelong = finder.castView(view, R.id.et_now_belong, "field 'mEtNowBelong'");
    unbinder.etNowBelongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_search_btn, "field 'ivSearchBtn' and method 'onViewClicked'");
    target.ivSearchBtn = finder.castView(view, R.id.iv_search_btn, "field 'ivSearchBtn'");
    unbinder.ivSearchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three text views only get a field assignment and no listener, so the unbinder does not
    // need to keep them.
    target.mTvBeforeBelong = finder.castView(finder.findRequiredView(source, R.id.tv_before_belong, "field 'mTvBeforeBelong'"), R.id.tv_before_belong, "field 'mTvBeforeBelong'");
    target.mTvNowBelongTag = finder.castView(finder.findRequiredView(source, R.id.tv_now_belong_tag, "field 'mTvNowBelongTag'"), R.id.tv_now_belong_tag, "field 'mTvNowBelongTag'");
    target.mTvBelongTag = finder.castView(finder.findRequiredView(source, R.id.tv_belong_tag, "field 'mTvBelongTag'"), R.id.tv_belong_tag, "field 'mTvBelongTag'");
    // The confirm button has no field on the target; only the unbinder holds it, so its listener
    // can be removed later.
    view = finder.findRequiredView(source, R.id.iv_confirm_btn, "method 'onViewClicked'");
    unbinder.ivConfirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CustomerTransferActivity> implements Unbinder {
    private T target;

    View etNowBelongView;

    View ivSearchBtnView;

    View ivConfirmBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // The first unbind clears target, so a second call finds null here and throws; each binding
      // can be cleared once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Removes the listener from each stored view and sets every bound field back to null, so the
     * activity no longer holds its views.
     */
    protected void unbind(T target) {
      etNowBelongView.setOnClickListener(null);
      target.mEtNowBelong = null;
      ivSearchBtnView.setOnClickListener(null);
      target.ivSearchBtn = null;
      target.mTvBeforeBelong = null;
      target.mTvNowBelongTag = null;
      target.mTvBelongTag = null;
      ivConfirmBtnView.setOnClickListener(null);
    }
  }
}
