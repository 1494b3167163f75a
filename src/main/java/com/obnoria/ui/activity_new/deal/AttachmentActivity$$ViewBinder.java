/*
 * Connects AttachmentActivity to its layout for ButterKnife. bind finds the recycler view and the
 * default-page text view in source and casts each into one of the target's two fields, failing
 * with a message that names the field if either view is missing. It returns an InnerUnbinder
 * holding the target, whose unbind nulls both fields and then drops the target.
 */
package com.obnoria.ui.activity_new.deal;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;

public class AttachmentActivity$$ViewBinder<T extends AttachmentActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    com.obnoria.ui.activity_new.deal.AttachmentActivity$$ViewBinder.InnerUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerViewPic'");
    target.mRecyclerViewPic = finder.castView(view, R.id.recycler_view, "field 'mRecyclerViewPic'");
    view = finder.findRequiredView(source, R.id.tv_default_page, "field 'mTvDefaultPage'");
    target.mTvDefaultPage = finder.castView(view, R.id.tv_default_page, "field 'mTvDefaultPage'");
    return viewBinding;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends AttachmentActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Because target is cleared below, a second unbind call throws here instead of touching the
      // activity again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mRecyclerViewPic = null;
      target.mTvDefaultPage = null;
    }
  }
}
