/*
 * Binds the three list views of a VerifyActivity to its fields and returns an unbinder that clears
 * them again. bind looks up each view by id through the Finder, casts it to the field's type and
 * stores it on the target. It then returns the unbinder that createUnbinder builds, which a
 * subclass can replace.
 */
package com.obnoria.agency;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obnoria.R;
import com.obnoria.ui.view.swipe.SwipeLayout;

public class VerifyActivity$$ViewBinder<T extends com.obnoria.agency.VerifyActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails at bind time if the layout lacks the id, so a missing view shows up
    // at once rather than as a null field later.
    target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.swipe_target, "field 'mRecyclerView'"), R.id.swipe_target, "field 'mRecyclerView'");
    target.mSwipeToLoadLayout = finder.castView(finder.findRequiredView(source, R.id.swipeToLoadLayout_a, "field 'mSwipeToLoadLayout'"), R.id.swipeToLoadLayout_a, "field 'mSwipeToLoadLayout'");
    target.mFloatingActionButton = finder.castView(finder.findRequiredView(source, R.id.floating_action_button, "field 'mFloatingActionButton'"), R.id.floating_action_button, "field 'mFloatingActionButton'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.obnoria.agency.VerifyActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target reference is dropped after the first unbind, so a second call throws instead of
      // silently nulling fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mRecyclerView = null;
      target.mSwipeToLoadLayout = null;
      target.mFloatingActionButton = null;
    }
  }
}
