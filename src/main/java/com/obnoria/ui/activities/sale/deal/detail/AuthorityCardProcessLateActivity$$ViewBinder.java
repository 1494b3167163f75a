/*
 * Binds AuthorityCardProcessLateActivity's reason field and time text by id. It routes clicks on
 * the time text and on the confirm button to the activity's onViewClicked(View). The unbinder
 * keeps both clicked views so that unbind can remove their listeners as well as clear the fields.
 * A second unbind throws.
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

public class AuthorityCardProcessLateActivity$$ViewBinder<T extends AuthorityCardProcessLateActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    target.mEtReason = finder.castView(finder.findRequiredView(source, R.id.et_reason, "field 'mEtReason'"), R.id.et_reason, "field 'mEtReason'");
    View view;
    // The time text is both a field and a click target, so it is looked up once and the same view
    // is used for the cast and the listener.
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime' and method 'onViewClicked'");
    target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
    unbinder.timeView = view;
    // The debouncing listener drops rapid repeated taps, so a double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The confirm button has no field on the activity. It is held only by the unbinder so its
    // listener can be removed later.
    view = finder.findRequiredView(source, R.id.tv_confirm_btn, "method 'onViewClicked'");
    unbinder.confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends AuthorityCardProcessLateActivity> implements Unbinder {
    private T target;

    View timeView;

    View confirmBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Listeners are removed through the saved views, because the confirm button cannot be reached
     * through the target.
     */
    protected void unbind(T target) {
      target.mEtReason = null;
      timeView.setOnClickListener(null);
      target.mTvTime = null;
      confirmBtnView.setOnClickListener(null);
    }
  }
}
