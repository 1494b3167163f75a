/*
 * Wires the views of the EntrustmentAgreementActivity layout into that activity's fields and sends
 * clicks on three of them to its onViewClicked. bind looks up each view by resource id through the
 * Finder and casts it into the matching target field. For the confirm, switch and confirm-button
 * views it also stores the view in the unbinder and attaches a debouncing click listener. The
 * returned unbinder keeps those three views so that unbind can detach their listeners. unbind then
 * nulls every field and forgets the target, so a second unbind call throws.
 */
package com.obnoria.ui.activities.house.detail_second;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;

public class EntrustmentAgreementActivity$$ViewBinder<T extends com.obnoria.ui.activities.house.detail_second.EntrustmentAgreementActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder exists before any lookup so that click-bearing views can be recorded in it as
    // they are found. createUnbinder is protected so a subclass can supply its own InnerUnbinder.
    EntrustmentAgreementActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is missing from source, and the quoted description names
    // the field in that failure. castView likewise reports a view of the wrong type against the
    // same description.
    view = finder.findRequiredView(source, R.id.scroll_view, "field 'mScrollView'");
    target.mScrollView = finder.castView(view, R.id.scroll_view, "field 'mScrollView'");
    view = finder.findRequiredView(source, R.id.scroll_view2, "field 'mScrollView2'");
    target.mScrollView2 = finder.castView(view, R.id.scroll_view2, "field 'mScrollView2'");
    view = finder.findRequiredView(source, R.id.tv_name_client, "field 'tvNameClient'");
    target.tvNameClient = finder.castView(view, R.id.tv_name_client, "field 'tvNameClient'");
    view = finder.findRequiredView(source, R.id.tv_phone_client, "field 'tvPhoneClient'");
    target.tvPhoneClient = finder.castView(view, R.id.tv_phone_client, "field 'tvPhoneClient'");
    view = finder.findRequiredView(source, R.id.tv_address_client, "field 'tvAddressClient'");
    target.tvAddressClient = finder.castView(view, R.id.tv_address_client, "field 'tvAddressClient'");
    view = finder.findRequiredView(source, R.id.tv_name_trustee, "field 'tvNameTrustee'");
    target.tvNameTrustee = finder.castView(view, R.id.tv_name_trustee, "field 'tvNameTrustee'");
    view = finder.findRequiredView(source, R.id.tv_phone_trustee, "field 'tvPhoneTrustee'");
    target.tvPhoneTrustee = finder.castView(view, R.id.tv_phone_trustee, "field 'tvPhoneTrustee'");
    view = finder.findRequiredView(source, R.id.tv_address_trustee, "field 'tvAddressTrustee'");
    target.tvAddressTrustee = finder.castView(view, R.id.tv_address_trustee, "field 'tvAddressTrustee'");
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = finder.castView(view, R.id.tv_confirm, "field 'tvConfirm'");
    // The view is kept in the unbinder because unbind must later clear this listener through it,
    // independently of the field it nulls.
    unbinder.viewConfirm = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a double tap
    // does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views share onViewClicked, which tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_bg, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.iv_bg, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.tv_agreement_info, "field 'tvInfo'");
    target.tvInfo = finder.castView(view, R.id.tv_agreement_info, "field 'tvInfo'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.switch_btn, "field 'imgSwitch' and method 'onViewClicked'");
    target.imgSwitch = finder.castView(view, R.id.switch_btn, "field 'imgSwitch'");
    unbinder.viewSwitch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ed_content, "field 'edContent'");
    target.edContent = finder.castView(view, R.id.ed_content, "field 'edContent'");
    view = finder.findRequiredView(source, R.id.tv_confirm_btn, "field 'tvConfirmBtn' and method 'onViewClicked'");
    target.tvConfirmBtn = finder.castView(view, R.id.tv_confirm_btn, "field 'tvConfirmBtn'");
    unbinder.viewConfirmBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    // The caller must keep this unbinder to release the views and listeners later.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target plus the three views that received click listeners, which is the state unbind
   * needs.
   */
  protected static class InnerUnbinder<T extends com.obnoria.ui.activities.house.detail_second.EntrustmentAgreementActivity> implements Unbinder {
    /**
     * The target is non-null from construction until the first unbind, and null after that.
     */
    private T target;

    View viewSwitch;

    View viewConfirm;

    View viewConfirmBtn;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // This check makes unbinding single-use: the second call finds target already null and
      // throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed through the stored views, and each bound field on the target is set to
     * null so the activity no longer references its views. This method is protected so a subclass
     * can clear extra bindings.
     */
    protected void unbind(T target) {
      target.mScrollView = null;
      target.mScrollView2 = null;
      target.tvNameClient = null;
      target.tvPhoneClient = null;
      target.tvAddressClient = null;
      target.tvNameTrustee = null;
      target.tvPhoneTrustee = null;
      target.tvAddressTrustee = null;
      viewConfirm.setOnClickListener(null);
      target.tvConfirm = null;
      target.imageView = null;
      target.tvInfo = null;
      target.mRecyclerView = null;
      viewSwitch.setOnClickListener(null);
      target.imgSwitch = null;
      target.edContent = null;
      viewConfirmBtn.setOnClickListener(null);
      target.tvConfirmBtn = null;
      target.tvDate = null;
    }
  }
}
