/*
 * Binds the views of AuthorityCardProcessActivity by resource id into its package-visible fields
 * and returns an unbinder that later sets them back to null. bind looks up each id with
 * findRequiredView and casts the view to the field's type. The returned InnerUnbinder keeps the
 * target so that unbind can clear the fields once.
 */
package com.obnoria.ui.activities.sale.deal.detail;

import android.view.ViewStub;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;
import com.obnoria.ui.view.swipe.SwipeLayout;

public class AuthorityCardProcessActivity$$ViewBinder<T extends AuthorityCardProcessActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup, so a subclass overriding createUnbinder can
    // supply its own release steps.
    InnerUnbinder unbinder = createUnbinder(target);
    target.mViewStubDefaultPage = finder.castView(finder.findRequiredView(source, R.id.view_stub, "field 'mViewStubDefaultPage'"), R.id.view_stub, "field 'mViewStubDefaultPage'");
    target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.swipe_target, "field 'mRecyclerView'"), R.id.swipe_target, "field 'mRecyclerView'");
    target.mSwipeToLoadLayout = finder.castView(finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'"), R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends AuthorityCardProcessActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // After the first unbind the target is null, so a second call throws instead of touching the
      // activity again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.mViewStubDefaultPage = null;
      target.mRecyclerView = null;
      target.mSwipeToLoadLayout = null;
    }
  }
}
