/*
 * Binds the fragment's layout views into its fields and connects the top button to the fragment's
 * scroll-to-top handler, then returns an unbinder that reverses this. bind looks up each required
 * view by id in the source, casts it to the field's type and assigns it. The button view is also
 * kept in the unbinder so that its click listener can be removed later. The unbinder clears its
 * target after the first unbind, so a second call throws.
 */
package com.obnoria.ui.activity_new.sale.subordinates_cus;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;
import com.obnoria.ui.view.swipe.SwipeLayout;

public class AuditSubordinatesCusFragment$$ViewBinder<T extends AuditSubordinatesCusFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so that each view whose listener must later be removed can be
    // stored in it while binding proceeds.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mViewStub = (ViewStub) finder.castView(finder.findRequiredView(source, R.id.view_stub, "field 'mViewStub'"), R.id.view_stub, "field 'mViewStub'");
    target.mRecyclerView = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.swipe_target, "field 'mRecyclerView'"), R.id.swipe_target, "field 'mRecyclerView'");
    target.mSwipeToLoadLayout = (SwipeLayout) finder.castView(finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'"), R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    View view;
    view = finder.findRequiredView(source, R.id.iv_top_btn, "field 'mIvTopBtn' and method 'onViewClicked'");
    target.mIvTopBtn = (ImageView) finder.castView(view, R.id.iv_top_btn, "field 'mIvTopBtn'");
    unbinder.ivTopBtnView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // handled, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  /**
   * A protected factory, so a subclass binder can supply its own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends AuditSubordinatesCusFragment> implements Unbinder {
    private T target;

    View ivTopBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is null only after a first unbind, so this rejects a second call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mViewStub = null;
      target.mRecyclerView = null;
      target.mSwipeToLoadLayout = null;
      // Removing the listener drops the anonymous class's reference to the fragment; the stored
      // view is used because the field is cleared on the next line.
      ivTopBtnView.setOnClickListener(null);
      target.mIvTopBtn = null;

    }
  }
}
