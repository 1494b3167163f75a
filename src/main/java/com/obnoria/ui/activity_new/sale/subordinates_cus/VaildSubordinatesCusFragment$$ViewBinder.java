/*
 * Binds the views of VaildSubordinatesCusFragment's layout to its fields, routes their clicks to
 * its handlers, and undoes all of it on unbind. bind looks up each required view in source and
 * casts it into the matching field. For clickable views it also keeps the view in an InnerUnbinder
 * and attaches a debouncing listener. The returned InnerUnbinder must be unbound once, which nulls
 * the target's fields and removes the listeners; a second unbind throws.
 */
package com.obnoria.ui.activity_new.sale.subordinates_cus;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;
import com.obnoria.ui.view.swipe.SwipeLayout;

public class VaildSubordinatesCusFragment$$ViewBinder<T extends com.obnoria.ui.activity_new.sale.subordinates_cus.VaildSubordinatesCusFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Created first so that each clickable view can be recorded in it as it is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Every lookup uses findRequiredView, so a layout missing any of these ids fails here with the
    // quoted field or method description instead of leaving a null field behind.
    view = finder.findRequiredView(source, R.id.tv_all_people_btn, "field 'mTvAllPeopleBtn' and method 'onViewClicked'");
    target.mTvAllPeopleBtn = finder.castView(view, R.id.tv_all_people_btn, "field 'mTvAllPeopleBtn'");
    unbinder.allPeopleBtnView = view;
    // DebouncingOnClickListener drops clicks that arrive right after one it has just handled. The
    // view is passed on so that onViewClicked(View) can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_time_btn, "field 'mTvTimeBtn' and method 'onViewClicked'");
    target.mTvTimeBtn = finder.castView(view, R.id.tv_time_btn, "field 'mTvTimeBtn'");
    unbinder.timeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are cast straight into fields and are not kept in the
    // unbinder, because unbind only has to null the fields.
    target.mViewStub = finder.castView(finder.findRequiredView(source, R.id.view_stub, "field 'mViewStub'"), R.id.view_stub, "field 'mViewStub'");
    target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.swipe_target, "field 'mRecyclerView'"), R.id.swipe_target, "field 'mRecyclerView'");
    target.mSwipeToLoadLayout = finder.castView(finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'"), R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    view = finder.findRequiredView(source, R.id.iv_top_btn, "field 'mIvTopBtn' and method 'onViewClicked'");
    target.mIvTopBtn = finder.castView(view, R.id.iv_top_btn, "field 'mIvTopBtn'");
    unbinder.topBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mViewTransferLine is a plain View, so it is assigned without a cast.
    target.mViewTransferLine = finder.findRequiredView(source, R.id.view_transfer_cus_line, "field 'mViewTransferLine'");
    view = finder.findRequiredView(source, R.id.tv_transfer_cus_btn, "field 'mTvTransferCusBtn' and method 'onViewClicked'");
    target.mTvTransferCusBtn = finder.castView(view, R.id.tv_transfer_cus_btn, "field 'mTvTransferCusBtn'");
    unbinder.transferCusBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This button calls the no-argument onViewClicked, which toggles batch-transfer mode,
        // rather than the id switch used by the other buttons.
        target.onViewClicked();
      }
    });
    target.mLlSubFiterBar = finder.castView(finder.findRequiredView(source, R.id.ll_sub_fiter_bar, "field 'mLlSubFiterBar'"), R.id.ll_sub_fiter_bar, "field 'mLlSubFiterBar'");
    view = finder.findRequiredView(source, R.id.tv_all_choose_btn, "field 'mTvAllChooseBtn' and method 'onViewClicked'");
    target.mTvAllChooseBtn = finder.castView(view, R.id.tv_all_choose_btn, "field 'mTvAllChooseBtn'");
    unbinder.allChooseBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvChooseCount = finder.castView(finder.findRequiredView(source, R.id.tv_choose_count, "field 'mTvChooseCount'"), R.id.tv_choose_count, "field 'mTvChooseCount'");
    target.mLlTransBar = finder.castView(finder.findRequiredView(source, R.id.turntable, "field 'mLlTransBar'"), R.id.turntable, "field 'mLlTransBar'");
    // tv_turntable_btn has a click handler but no field, so the unbinder is the only place this
    // view is held for removing its listener.
    view = finder.findRequiredView(source, R.id.tv_turntable_btn, "method 'onViewClicked'");
    unbinder.turntableBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Overriding this lets a subclass return an InnerUnbinder that does extra cleanup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and each clickable view, so that unbind can detach the listeners as well as
   * clear the fields.
   */
  protected static class InnerUnbinder<T extends com.obnoria.ui.activity_new.sale.subordinates_cus.VaildSubordinatesCusFragment> implements Unbinder {
    /**
     * Nulled after the first unbind; that null is what marks the bindings as cleared.
     */
    private T target;

    View allPeopleBtnView;

    View timeBtnView;

    View topBtnView;

    View transferCusBtnView;

    View allChooseBtnView;

    View turntableBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target null and throws instead of touching fields of a view that may
      // already be gone.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each click listener is removed next to the field it belongs to. After this, the views no
     * longer hold the anonymous listeners that reference the fragment.
     */
    protected void unbind(T target) {
      allPeopleBtnView.setOnClickListener(null);
      target.mTvAllPeopleBtn = null;
      timeBtnView.setOnClickListener(null);
      target.mTvTimeBtn = null;
      target.mViewStub = null;
      target.mRecyclerView = null;
      target.mSwipeToLoadLayout = null;
      topBtnView.setOnClickListener(null);
      target.mIvTopBtn = null;
      target.mViewTransferLine = null;
      transferCusBtnView.setOnClickListener(null);
      target.mTvTransferCusBtn = null;
      target.mLlSubFiterBar = null;
      allChooseBtnView.setOnClickListener(null);
      target.mTvAllChooseBtn = null;
      target.mTvChooseCount = null;
      target.mLlTransBar = null;
      turntableBtnView.setOnClickListener(null);
    }
  }
}
