package com.obnoria.push;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;

/**
 * Binds the picture grid and routes the title bar's share button to onRightClick.
 */
public class MorePicturesShareActivity$$ViewBinder<T extends MorePicturesShareActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    target.mRecyclerView = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
    final View view = finder.findRequiredView(source, R.id.tv_right, "method 'onRightClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRightClick();
      }
    });
    return new Unbinder() {
      @Override
      public void unbind() {
        target.mRecyclerView = null;
        view.setOnClickListener(null);
      }
    };
  }
}
