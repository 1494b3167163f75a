/*
 * Binds the views of NewSaleHouseFragment and later releases them. bind looks up ten required ids
 * in the source, casts each view to its field's type and stores it on the fragment. It then
 * returns an InnerUnbinder holding the same fragment, whose unbind nulls those ten fields. The
 * fragment calls bind when its view is created and unbind when the view is destroyed, and unbind
 * may run only once.
 */
package com.obnoria.ui.activity_new.sale;

import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;

public class NewSaleHouseFragment$$ViewBinder<T extends NewSaleHouseFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Created first so it refers to the same fragment whose fields are filled below.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mTvDate = finder.castView(finder.findRequiredView(source, R.id.tv_date, "field 'mTvDate'"), R.id.tv_date, "field 'mTvDate'");
    target.mTvInvaildCount = finder.castView(finder.findRequiredView(source, R.id.tv_invaild_count, "field 'mTvInvaildCount'"), R.id.tv_invaild_count, "field 'mTvInvaildCount'");
    target.mTvFengPanCount = finder.castView(finder.findRequiredView(source, R.id.tv_feng_pan_count, "field 'mTvFengPanCount'"), R.id.tv_feng_pan_count, "field 'mTvFengPanCount'");
    target.mTvAddCount = finder.castView(finder.findRequiredView(source, R.id.tv_add_count, "field 'mTvAddCount'"), R.id.tv_add_count, "field 'mTvAddCount'");
    target.mTvHeadIconAndName = finder.castView(finder.findRequiredView(source, R.id.tv_head_icon_and_name, "field 'mTvHeadIconAndName'"), R.id.tv_head_icon_and_name, "field 'mTvHeadIconAndName'");
    target.mTvStore = finder.castView(finder.findRequiredView(source, R.id.tv_store, "field 'mTvStore'"), R.id.tv_store, "field 'mTvStore'");
    target.mTvHouseAddCount = finder.castView(finder.findRequiredView(source, R.id.tv_house_add_count, "field 'mTvHouseAddCount'"), R.id.tv_house_add_count, "field 'mTvHouseAddCount'");
    target.mTvHouseCanCount = finder.castView(finder.findRequiredView(source, R.id.tv_house_can_count, "field 'mTvHouseCanCount'"), R.id.tv_house_can_count, "field 'mTvHouseCanCount'");
    // castView returns the found view as the RecyclerView or ScrollView type of the target field.
    target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
    target.mScrollView = finder.castView(finder.findRequiredView(source, R.id.scroll_view, "field 'mScrollView'"), R.id.scroll_view, "field 'mScrollView'");
    return unbinder;
  }

  /**
   * Protected hook so a subclass can supply an unbinder that clears more fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends NewSaleHouseFragment> implements Unbinder {
    /**
     * Non-null until the first unbind, then null to mark the bindings as cleared.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A repeat call finds target null and throws rather than clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the same ten fields that bind set, so the destroyed view is no longer held by the
     * fragment.
     */
    protected void unbind(T target) {
      target.mTvDate = null;
      target.mTvInvaildCount = null;
      target.mTvFengPanCount = null;
      target.mTvAddCount = null;
      target.mTvHeadIconAndName = null;
      target.mTvStore = null;
      target.mTvHouseAddCount = null;
      target.mTvHouseCanCount = null;
      target.mRecyclerView = null;
      target.mScrollView = null;
    }
  }
}
