/*
 * Connects the fragment's layout to its fields and back. bind looks up four required views by id,
 * casts each one to its field's type and stores it on the target. It also hooks a debounced click
 * on the floating button to the fragment's onViewClicked. It returns an unbinder that holds the
 * target and the button view, so unbind can later detach the listener and null every bound field.
 * Each bind allows one unbind; a second call throws because the target has already been dropped.
 */
package com.obnoria.ui.activity_new.cus.sale.detail.log;

import android.view.View;
import android.view.ViewStub;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obnoria.R;
import com.obnoria.ui.view.swipe.SwipeLayout;

public class ChangeRviseFragment$$ViewBinder<T extends ChangeRviseFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so that each listener view found below can be recorded on it
    // as binding goes on.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mViewStub = (ViewStub) finder.castView(finder.findRequiredView(source, R.id.view_stub, "field 'mViewStub'"), R.id.view_stub, "field 'mViewStub'");
    target.mRecyclerView = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.swipe_target, "field 'mRecyclerView'"), R.id.swipe_target, "field 'mRecyclerView'");
    target.mSwipeToLoadLayout = (SwipeLayout) finder.castView(finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'"), R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    View view;
    view = finder.findRequiredView(source, R.id.floating_action_button, "field 'mFloatingActionButton' and method 'onViewClicked'");
    target.mFloatingActionButton = (FloatingActionButton) finder.castView(view, R.id.floating_action_button, "field 'mFloatingActionButton'");
    // Kept on the unbinder because the target's own field is nulled during unbind, and the
    // listener still has to be removed from this view.
    unbinder.floatingActionButtonView = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks before calling doClick, so a
    // double tap scrolls once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can supply its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends ChangeRviseFragment> implements Unbinder {
    private T target;

    View floatingActionButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // target is nulled after the first unbind, so a repeated call fails here instead of clearing
      // the fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.mViewStub = null;
      target.mRecyclerView = null;
      target.mSwipeToLoadLayout = null;

      // The listener is removed through the stored view, because the target's button field is
      // nulled on the next line.
      floatingActionButtonView.setOnClickListener(null);
      target.mFloatingActionButton = null;
    }
  }
}
