/*
 * Connects a DayFragment to its layout. bind looks up the recycler list and two text views by id
 * in the given source and assigns them to the fragment's fields. It returns an unbinder that later
 * sets those same three fields back to null.
 */
package com.obnoria.ui.activity_new.work.day;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;

public class DayFragment$$ViewBinder<T extends DayFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is made before the lookups and holds the target. createUnbinder lets a subclass
    // supply its own unbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted field description if the id is absent, and castView
    // does the same if the view does not match the field's type.
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerViewList'");
    target.mRecyclerViewList = (RecyclerView) finder.castView(view, R.id.recycler_view, "field 'mRecyclerViewList'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'mTvCount'");
    target.mTvCount = (TextView) finder.castView(view, R.id.tv_count, "field 'mTvCount'");
    view = finder.findRequiredView(source, R.id.tv_content_default_page, "field 'mTvContentDefaultPage'");
    target.mTvContentDefaultPage = (TextView) finder.castView(view, R.id.tv_content_default_page, "field 'mTvContentDefaultPage'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends DayFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target already null and throws, so each binding can be cleared only
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mRecyclerViewList = null;
      target.mTvCount = null;
      target.mTvContentDefaultPage = null;
    }
  }
}
