/*
 * Binds the reason button, the divider line and the remark field onto the target activity. It also
 * attaches debouncing click listeners to the reason button and the submit button, and both forward
 * to onViewClicked. The submit button is found only to attach its listener and is stored on no
 * field. The InnerUnbinder keeps both buttons so that unbind can detach their listeners and null
 * the three fields.
 */
package com.obnoria.ui.activity_new.cus.sale.detail;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;

public class NewCusInvaildHandleActivity$$ViewBinder<T extends com.obnoria.ui.activity_new.cus.sale.detail.NewCusInvaildHandleActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_reason_btn, "field 'mTvReasonBtn' and method 'onViewClicked'");
    target.mTvReasonBtn = finder.castView(view, R.id.tv_reason_btn, "field 'mTvReasonBtn'");
    unbinder.tvReasonBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mLine is declared as a plain View, so no cast is needed.
    target.mLine = finder.findRequiredView(source, R.id.line, "field 'mLine'");
    target.mEtRemark = finder.castView(finder.findRequiredView(source, R.id.et_remark, "field 'mEtRemark'"), R.id.et_remark, "field 'mEtRemark'");
    // The description mentions only the method because no field receives this view.
    view = finder.findRequiredView(source, R.id.tv_sumbit_btn, "method 'onViewClicked'");
    unbinder.submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.obnoria.ui.activity_new.cus.sale.detail.NewCusInvaildHandleActivity> implements Unbinder {
    private T target;

    View tvReasonBtnView;

    View submitBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // Calling unbind twice throws, because the first call clears the target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      tvReasonBtnView.setOnClickListener(null);
      target.mTvReasonBtn = null;
      target.mLine = null;
      target.mEtRemark = null;
      submitBtnView.setOnClickListener(null);
    }
  }
}
