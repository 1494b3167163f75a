/*
 * Connects a WarrantsProgressDetailActivity to its layout. bind finds each required view in source
 * by id, casts it to the target field's type and stores it there. It also gives five clickable
 * views a debouncing listener that forwards to target.onClickVew. Those five views are kept in an
 * InnerUnbinder, because three of them have no field on the target, so that unbind can later
 * detach each listener and clear the fields.
 */
package com.obnoria.ui.activity_new.deal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;

public class WarrantsProgressDetailActivity$$ViewBinder<T extends WarrantsProgressDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Created first so that each clickable view can be recorded in it as soon as its listener is
    // attached.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is absent from source; the quoted text only names the
    // field and method in that error.
    target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.swipe_target, "field 'mRecyclerView'"), R.id.swipe_target, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.tv_handle, "field 'tvHandle' and method 'onClickVew'");
    target.tvHandle = finder.castView(view, R.id.tv_handle, "field 'tvHandle'");
    unbinder.handleView = view;
    // Each listener captures the final target, so clicks keep reaching the activity until unbind
    // removes the listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVew(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_borrowing, "field 'tvBorrowing' and method 'onClickVew'");
    target.tvBorrowing = finder.castView(view, R.id.tv_borrowing, "field 'tvBorrowing'");
    unbinder.borrowingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVew(p0);
      }
    });
    target.linearLayoutTitle = finder.castView(finder.findRequiredView(source, R.id.linearLayout_title, "field 'linearLayoutTitle'"), R.id.linearLayout_title, "field 'linearLayoutTitle'");
    target.mTvTip = finder.castView(finder.findRequiredView(source, R.id.tv_tip, "field 'mTvTip'"), R.id.tv_tip, "field 'mTvTip'");
    target.mTvComplete = finder.castView(finder.findRequiredView(source, R.id.tv_complete, "field 'mTvComplete'"), R.id.tv_complete, "field 'mTvComplete'");
    // This view and the two operation views have no field on the target, so the unbinder holds the
    // only reference needed to remove their listeners.
    view = finder.findRequiredView(source, R.id.tv_follow_btn, "method 'onClickVew'");
    unbinder.followBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVew(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_operation1, "method 'onClickVew'");
    unbinder.operation1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVew(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_operation2, "method 'onClickVew'");
    unbinder.operation2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVew(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can return its own InnerUnbinder subclass that extends
   * unbind(T).
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends WarrantsProgressDetailActivity> implements Unbinder {
    private T target;

    View handleView;

    View borrowingView;

    View followBtnView;

    View operation1View;

    View operation2View;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call fails here because target is set to null after the first unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Drops the target's references to the bound views and removes the listeners from the five
     * clickable views; the three views without fields only need their listener removed.
     */
    protected void unbind(T target) {
      target.mRecyclerView = null;

      handleView.setOnClickListener(null);
      target.tvHandle = null;

      borrowingView.setOnClickListener(null);
      target.tvBorrowing = null;

      target.linearLayoutTitle = null;
      target.mTvTip = null;
      target.mTvComplete = null;

      followBtnView.setOnClickListener(null);

      operation1View.setOnClickListener(null);

      operation2View.setOnClickListener(null);
    }
  }
}
