/*
 * Binds BorrowingActivity's tag layout, money and remark fields, approval text and remark counter
 * by id. It routes clicks on the submit button to the activity's no-argument onViewClicked. The
 * unbinder keeps the submit view, which has no field on the activity, so unbind can detach its
 * listener after clearing the fields. A second unbind throws.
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
import com.zhy.view.flowlayout.TagFlowLayout;

public class BorrowingActivity$$ViewBinder<T extends BorrowingActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    // Each required lookup fails the whole bind with the quoted description if the id is missing
    // or the view cannot be cast to the field's type.
    target.mTagFlowLayout = finder.castView(finder.findRequiredView(source, R.id.tag_flow_layout, "field 'mTagFlowLayout'"), R.id.tag_flow_layout, "field 'mTagFlowLayout'");
    target.mEtMoney = finder.castView(finder.findRequiredView(source, R.id.et_money, "field 'mEtMoney'"), R.id.et_money, "field 'mEtMoney'");
    target.mTvApproval = finder.castView(finder.findRequiredView(source, R.id.tv_approval, "field 'mTvApproval'"), R.id.tv_approval, "field 'mTvApproval'");
    target.mEtRemark = finder.castView(finder.findRequiredView(source, R.id.et_remark, "field 'mEtRemark'"), R.id.et_remark, "field 'mEtRemark'");
    target.mTvRemarkCount = finder.castView(finder.findRequiredView(source, R.id.tv_remark_count, "field 'mTvRemarkCount'"), R.id.tv_remark_count, "field 'mTvRemarkCount'");
    View view;
    // The submit button is looked up only to attach its click.
    view = finder.findRequiredView(source, R.id.tv_sumbit_btn, "method 'onViewClicked'");
    unbinder.submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The activity's handler takes no view, so the clicked view is dropped here.
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends BorrowingActivity> implements Unbinder {
    private T target;

    View submitBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.mTagFlowLayout = null;
      target.mEtMoney = null;
      target.mTvApproval = null;
      target.mEtRemark = null;
      target.mTvRemarkCount = null;
      // The listener is removed through the saved view, because the activity holds no reference to
      // the button.
      submitBtnView.setOnClickListener(null);
    }
  }
}
