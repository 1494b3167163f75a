/*
 * Binds the certificate screen's three RecyclerViews and its add and confirm views from the source
 * onto the target's fields. Clicks on the add and confirm views go to target.onViewClicked through
 * debouncing listeners. bind returns an InnerUnbinder that keeps those two clicked views, so that
 * unbind can detach their listeners and null every bound field. unbind may run only once; a second
 * call throws IllegalStateException.
 */
package com.obnoria.ui.activities.sale.deal.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;

public class CertificatesInfoActivity$$ViewBinder<T extends CertificatesInfoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails with the given description if the id is missing from the source, and
    // castView fails with it if the view is of another type, so a layout without these views stops
    // binding here.
    target.recyclerViewCus = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.recyclerView_cus, "field 'recyclerViewCus'"), R.id.recyclerView_cus, "field 'recyclerViewCus'");
    target.recyclerViewOwner = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.recyclerView_owner, "field 'recyclerViewOwner'"), R.id.recyclerView_owner, "field 'recyclerViewOwner'");
    target.recyclerViewOther = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.recyclerView_other, "field 'recyclerViewOther'"), R.id.recyclerView_other, "field 'recyclerViewOther'");
    View view;
    view = finder.findRequiredView(source, R.id.iv_add_btn, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = (ImageView) finder.castView(view, R.id.iv_add_btn, "field 'ivAdd'");
    // The view is stored in the unbinder so unbind can reach it to clear its click listener, apart
    // from the target field it nulls.
    unbinder.view2131297108 = view;
    // The debouncing listener ignores a click that comes too soon after the previous one, so a
    // quick double tap on confirm leads to one onViewClicked call.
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
    return unbinder;
  }

  /**
   * createUnbinder is protected, so a subclass binder can return its own InnerUnbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CertificatesInfoActivity> implements Unbinder {
    private T target;

    View view2131297108;

    View view2131298673;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the bound flag: null means unbind has already run.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are cleared on the stored views before the target fields are nulled, in the same
     * order as bind set them.
     */
    protected void unbind(T target) {
      target.recyclerViewCus = null;
      target.recyclerViewOwner = null;
      target.recyclerViewOther = null;
      view2131297108.setOnClickListener(null);
      target.ivAdd = null;
      view2131298673.setOnClickListener(null);
      target.tvConfirm = null;
    }
  }
}
