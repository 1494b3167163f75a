/*
 * Binds the take-look fragment's views to its fields once the layout is inflated, and attaches its
 * click handlers. It returns an unbinder that later undoes this binding. bind looks up each
 * required view by id in the source and casts it into the matching field. For the search,
 * remind-time and confirm views it also keeps the view in the unbinder and sends debounced clicks
 * to onViewClicked. The unbinder holds those three views so that unbind can detach their listeners
 * and null the fields; unbind may run once per bind.
 */
package com.obnoria.ui.activity_new.cus.sale.detail.follow;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;

public class NewCusTakeLookFragment$$ViewBinder<T extends NewCusTakeLookFragment> implements ViewBinder<T> {
  @Override
  @CallSuper
  @NonNull
  public Unbinder bind(@NonNull final Finder finder, @NonNull final T target, @Nullable Object source) {
    // createUnbinder is a protected hook, so a subclass can supply its own InnerUnbinder without
    // changing bind.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if the id is absent; the description string names the field and
    // method in that error.
    view = finder.findRequiredView(source, R.id.tv_search_cus, "field 'mTvSearchCus' and method 'onViewClicked'");
    target.mTvSearchCus = (TextView) finder.castView(view, R.id.tv_search_cus, "field 'mTvSearchCus'");
    // The view is kept so unbind can later clear the listener it receives below.
    unbinder.viewSearchCus = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvContactCus = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_contact_cus, "field 'mTvContactCus'"), R.id.tv_contact_cus, "field 'mTvContactCus'");
    target.mRecyclerView = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
    target.mViewLineThree = finder.findRequiredView(source, R.id.view_line_three, "field 'mViewLineThree'");
    view = finder.findRequiredView(source, R.id.tv_remind_time, "field 'mTvTime' and method 'onViewClicked'");
    target.mTvTime = (TextView) finder.castView(view, R.id.tv_remind_time, "field 'mTvTime'");
    unbinder.viewRemindTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtRemark = (EditText) finder.castView(finder.findRequiredView(source, R.id.tv_remark, "field 'mEtRemark'"), R.id.tv_remark, "field 'mEtRemark'");
    target.mRecyclerViewPic = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.recycler_view_pic, "field 'mRecyclerViewPic'"), R.id.recycler_view_pic, "field 'mRecyclerViewPic'");
    // The confirm button has no field on the fragment, so the unbinder's reference is its only
    // link.
    view = finder.findRequiredView(source, R.id.tv_confirm_btn, "method 'onViewClicked'");
    unbinder.viewConfirmBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends NewCusTakeLookFragment> implements Unbinder {
    private T target;

    View viewSearchCus;

    View viewRemindTime;

    View viewConfirmBtn;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    @CallSuper
    public final void unbind() {
      // target is nulled after the first unbind, so a second call throws here instead of touching
      // released fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each listener is cleared before the fields are nulled, so a late click cannot reach a
     * half-released fragment.
     */
    protected void unbind(T target) {
      viewSearchCus.setOnClickListener(null);
      target.mTvSearchCus = null;
      target.mTvContactCus = null;
      target.mRecyclerView = null;
      target.mViewLineThree = null;
      viewRemindTime.setOnClickListener(null);
      target.mTvTime = null;
      target.mEtRemark = null;
      target.mRecyclerViewPic = null;
      viewConfirmBtn.setOnClickListener(null);
    }
  }
}
