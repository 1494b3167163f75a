/*
 * Binds CateDataActivity's fields and click handling through ButterKnife's ViewBinder interface.
 * bind looks up each required view in source by id, casts it into the matching field of target,
 * and gives four clickable ids a DebouncingOnClickListener that forwards to target.onViewClicked.
 * The returned InnerUnbinder keeps those four views so that unbind can detach their listeners and
 * null the target's fields. Each unbinder can be unbound once.
 */
package com.obnoria.spannable;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;
import com.obnoria.ui.view.edittext.DeleteEditText;

public class CateDataActivity$$ViewBinder<T extends CateDataActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be stored in it as soon as it
    // is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mDeleteEditText = (DeleteEditText) finder.castView(finder.findRequiredView(source, R.id.delete_edit_text, "field 'mDeleteEditText'"), R.id.delete_edit_text, "field 'mDeleteEditText'");
    target.mRecyclerView = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView_temp = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.recycler_view_temp, "field 'mRecyclerView_temp'"), R.id.recycler_view_temp, "field 'mRecyclerView_temp'");
    target.mTvNearBuildingTag = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_near_building_tag, "field 'mTvNearBuildingTag'"), R.id.tv_near_building_tag, "field 'mTvNearBuildingTag'");
    // findRequiredView throws when the id is missing from source, and the description names the
    // field and the method in that error.
    View view = finder.findRequiredView(source, R.id.tv_add_community_btn, "field 'mTvAddCommunityBtn' and method 'onViewClicked'");
    target.mTvAddCommunityBtn = (TextView) finder.castView(view, R.id.tv_add_community_btn, "field 'mTvAddCommunityBtn'");
    // Kept so unbind can detach this listener without searching for the view again.
    unbinder.tvAddCommunityBtnView = view;
    // DebouncingOnClickListener folds rapid repeat clicks into one doClick call, so onViewClicked
    // does not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.realNoData = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.real_no_data, "field 'realNoData'"), R.id.real_no_data, "field 'realNoData'");
    target.tvTag2 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_tag2, "field 'tvTag2'"), R.id.tv_tag2, "field 'tvTag2'");
    view = finder.findRequiredView(source, R.id.tv_tag, "field 'tvTag' and method 'onViewClicked'");
    target.tvTag = (TextView) finder.castView(view, R.id.tv_tag, "field 'tvTag'");
    unbinder.tvTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back and search buttons have no field on the target, so their views are held only by the
    // unbinder.
    view = finder.findRequiredView(source, R.id.tv_back_btn, "method 'onViewClicked'");
    unbinder.tvBackBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_search_btn, "method 'onViewClicked'");
    unbinder.ivSearchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /** Creates the unbinder to the given target. Override for custom implementation. */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /** The unbinder to the given target. Override for custom implementation. */
  protected static class InnerUnbinder<T extends CateDataActivity> implements Unbinder {
    private T target;

    View tvAddCommunityBtnView;

    View tvTagView;

    View tvBackBtnView;

    View ivSearchBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second unbind throws, because the first one sets target to null at the end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Each listener is detached so its view no longer keeps the anonymous listener, which holds a
     * reference to target.
     */
    protected void unbind(T target) {
      target.mDeleteEditText = null;
      target.mRecyclerView = null;
      target.mRecyclerView_temp = null;
      target.mTvNearBuildingTag = null;
      tvAddCommunityBtnView.setOnClickListener(null);
      target.mTvAddCommunityBtn = null;
      target.realNoData = null;
      target.tvTag2 = null;
      tvTagView.setOnClickListener(null);
      target.tvTag = null;
      tvBackBtnView.setOnClickListener(null);
      ivSearchBtnView.setOnClickListener(null);
    }
  }
}
