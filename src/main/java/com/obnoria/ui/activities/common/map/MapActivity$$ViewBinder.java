/*
 * Wires MapActivity's views: bind finds the required map view and navigation view by id, stores
 * the map view in the activity, and attaches a debounced click listener that calls onViewClicked.
 * The returned unbinder keeps the navigation view so that unbind can detach that listener and null
 * the activity's field.
 */
package com.obnoria.ui.activities.common.map;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baidu.mapapi.map.MapView;
import com.obnoria.R;

public class MapActivity$$ViewBinder<T extends MapActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mMapView = (MapView) finder.castView(finder.findRequiredView(source, R.id.map_view, "field 'mMapView'"), R.id.map_view, "field 'mMapView'");
    unbinder.ivNavigation = finder.findRequiredView(source, R.id.iv_navigation, "method 'onViewClicked'");
    unbinder.ivNavigation.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends MapActivity> implements Unbinder {
    private T target;

    View ivNavigation;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second unbind call finds target already null and throws, so bindings can be cleared only
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.mMapView = null;

      ivNavigation.setOnClickListener(null);
    }
  }
}
