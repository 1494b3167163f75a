/*
 * Wires ContractAttachmentActivity's views through ButterKnife. bind looks up each required view
 * in the source, casts it into the activity's field, and routes clicks on the add and confirm
 * buttons to onViewClicked through debouncing listeners. The clickable views are kept on an
 * InnerUnbinder, so unbind can detach their listeners and null every bound field. A second unbind
 * throws because the target is cleared after the first.
 */
package com.obnoria.ui.activities.sale.deal.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;

public class ContractAttachmentActivity$$ViewBinder<T extends ContractAttachmentActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so that each clickable view can be stored on it as it is
    // bound.
    ContractAttachmentActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.mRecyclerView = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.iv_add_btn, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = (ImageView) finder.castView(view, R.id.iv_add_btn, "field 'ivAdd'");
    // Kept here so unbind can detach the listener without going through the activity's field.
    unbinder.view2131297108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_confirm_btn, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = (TextView) finder.castView(view, R.id.tv_confirm_btn, "field 'tvConfirm'");
    unbinder.view2131298673 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlDefaultPage = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_default_page, "field 'mRlDefaultPage'"), R.id.rl_default_page, "field 'mRlDefaultPage'");
    return unbinder;
  }

  protected ContractAttachmentActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new ContractAttachmentActivity$$ViewBinder.InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ContractAttachmentActivity> implements Unbinder {
    private T target;

    View view2131297108;

    View view2131298673;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A null target means unbind already ran; the reference is dropped at the end so the
      // unbinder no longer holds the activity.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.mRecyclerView = null;

      // Listeners are cleared before the fields are nulled, so the stored views stop calling back
      // into the activity.
      view2131297108.setOnClickListener(null);
      target.ivAdd = null;

      view2131298673.setOnClickListener(null);
      target.tvConfirm = null;

      target.mRlDefaultPage = null;
    }
  }
}
