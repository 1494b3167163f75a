/*
 * Binds the views of the brokerage agreement screen onto its activity's fields and wires the edit
 * button's click to the activity's onViewClicked. bind looks up each required view in the source,
 * casts it to the field's type and stores it in the target, and returns an unbinder. The unbinder
 * keeps the target and the edit button view, so unbind can later null every field and detach the
 * click listener. bind must run before the activity reads any bound field, and unbind may run only
 * once per bind.
 */
package com.obnoria.ui.activities.sale.deal.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;

public class BrokerageAgreementActivity$$ViewBinder<T extends BrokerageAgreementActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so the edit button view can be stored in it as soon as that
    // view is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails with an exception naming the quoted field when the id is absent from
    // the layout, and castView reports the same text if the view has the wrong type.
    target.mTvContractNumber = finder.castView(finder.findRequiredView(source, R.id.tv_contract_number, "field 'mTvContractNumber'"), R.id.tv_contract_number, "field 'mTvContractNumber'");
    target.mTvProcess = finder.castView(finder.findRequiredView(source, R.id.tv_process, "field 'mTvProcess'"), R.id.tv_process, "field 'mTvProcess'");
    target.mTvHead = finder.castView(finder.findRequiredView(source, R.id.tv_head, "field 'mTvHead'"), R.id.tv_head, "field 'mTvHead'");
    target.mTvCompleteTime = finder.castView(finder.findRequiredView(source, R.id.tv_complete_time, "field 'mTvCompleteTime'"), R.id.tv_complete_time, "field 'mTvCompleteTime'");
    target.mTvOwnerPay = finder.castView(finder.findRequiredView(source, R.id.tv_owner_pay, "field 'mTvOwnerPay'"), R.id.tv_owner_pay, "field 'mTvOwnerPay'");
    target.mTvCusPay = finder.castView(finder.findRequiredView(source, R.id.tv_cus_pay, "field 'mTvCusPay'"), R.id.tv_cus_pay, "field 'mTvCusPay'");
    target.mTvServicePay = finder.castView(finder.findRequiredView(source, R.id.tv_service_pay, "field 'mTvServicePay'"), R.id.tv_service_pay, "field 'mTvServicePay'");
    target.mTvTaxePay = finder.castView(finder.findRequiredView(source, R.id.tv_taxe_pay, "field 'mTvTaxePay'"), R.id.tv_taxe_pay, "field 'mTvTaxePay'");
    target.mTvBusinessTax = finder.castView(finder.findRequiredView(source, R.id.tv_business_tax, "field 'mTvBusinessTax'"), R.id.tv_business_tax, "field 'mTvBusinessTax'");
    target.mTvIncomeTax = finder.castView(finder.findRequiredView(source, R.id.tv_income_tax, "field 'mTvIncomeTax'"), R.id.tv_income_tax, "field 'mTvIncomeTax'");
    target.mTvRemark = finder.castView(finder.findRequiredView(source, R.id.tv_remark, "field 'mTvRemark'"), R.id.tv_remark, "field 'mTvRemark'");
    View view;
    // The edit button is looked up once and used twice, both as the bound field and as the click
    // source, so its description names both the field and the method.
    view = finder.findRequiredView(source, R.id.iv_edit_btn, "field 'mIvEditBtn' and method 'onViewClicked'");
    target.mIvEditBtn = finder.castView(view, R.id.iv_edit_btn, "field 'mIvEditBtn'");
    // Kept in the unbinder because the listener must be removed from this exact view on unbind.
    unbinder.ivEditBtnView = view;
    // The debouncing listener drops a second click that lands before the first one has been
    // handled, so a fast double tap opens the editor once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  /**
   * Protected factory so a subclass can return its own unbinder that clears extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends BrokerageAgreementActivity> implements Unbinder {
    private T target;

    View ivEditBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks an unbinder that was already used, so a second unbind call throws
      // instead of clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTvContractNumber = null;
      target.mTvProcess = null;
      target.mTvHead = null;
      target.mTvCompleteTime = null;
      target.mTvOwnerPay = null;
      target.mTvCusPay = null;
      target.mTvServicePay = null;
      target.mTvTaxePay = null;
      target.mTvBusinessTax = null;
      target.mTvIncomeTax = null;
      target.mTvRemark = null;
      // The listener is removed before the field is nulled, because the anonymous listener holds a
      // reference to the target.
      ivEditBtnView.setOnClickListener(null);
      target.mIvEditBtn = null;
    }
  }
}
