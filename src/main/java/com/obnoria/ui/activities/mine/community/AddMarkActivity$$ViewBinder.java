/*
 * Wires AddMarkActivity's views for ButterKnife. The map and search field are stored in the
 * activity's fields, and both buttons send their clicks to onViewClicked. The unbinder keeps the
 * button views so it can remove their listeners when the bindings are cleared.
 */
package com.obnoria.ui.activities.mine.community;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baidu.mapapi.map.MapView;
import com.obnoria.R;
import com.obnoria.ui.view.edittext.DeleteEditText;

public class AddMarkActivity$$ViewBinder<T extends AddMarkActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted description if the layout lacks the id.
    view = finder.findRequiredView(source, R.id.map_view, "field 'mMapView'");
    target.mMapView = (MapView) finder.castView(view, R.id.map_view, "field 'mMapView'");
    view = finder.findRequiredView(source, R.id.et_search_content, "field 'mEtSearchContent'");
    target.mEtSearchContent = (DeleteEditText) finder.castView(view, R.id.et_search_content, "field 'mEtSearchContent'");
    view = finder.findRequiredView(source, R.id.tv_search_btn, "method 'onViewClicked'");
    // Kept so unbind can detach this listener later.
    unbinder.tvSearchBtnView = view;
    // Repeat clicks that arrive in quick succession are dropped before reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_confirm_btn, "method 'onViewClicked'");
    unbinder.tvConfirmBtnView = view;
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

  protected static class InnerUnbinder<T extends AddMarkActivity> implements Unbinder {
    private T target;

    View tvSearchBtnView;

    View tvConfirmBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because the first one clears target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mMapView = null;
      target.mEtSearchContent = null;
      // Removing the listeners drops their references to the activity.
      tvSearchBtnView.setOnClickListener(null);
      tvConfirmBtnView.setOnClickListener(null);
    }
  }
}
