/*
 * Binds RealExplorationFragment's views from its inflated layout. bind looks up each required view
 * by id and stores the people, time, remark and picture-list views in the fragment's fields. It
 * also wires four views' clicks to the fragment's onViewClicked. The clickable views are kept on
 * an InnerUnbinder, which bind returns and which createUnbinder supplies. Calling its unbind once
 * clears those listeners and the fragment's fields, and a second call throws.
 */
package com.obnoria;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class RealExplorationFragment$$ViewBinder<T extends RealExplorationFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mEtPeople = finder.castView(finder.findRequiredView(source, R.id.et_remind_people, "field 'mEtPeople'"), R.id.et_remind_people, "field 'mEtPeople'");
    View view;
    // The time view is looked up once and used twice: it is cast into mTvTime and also given a
    // click listener, so the description names both uses for Butter Knife's missing-view error.
    view = finder.findRequiredView(source, R.id.tv_remind_time, "field 'mTvTime' and method 'onViewClicked'");
    target.mTvTime = finder.castView(view, R.id.tv_remind_time, "field 'mTvTime'");
    unbinder.tvRemindTime = view;
    // Every listener passes the clicked view through unchanged, so onViewClicked tells the four
    // buttons apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mEtRemark = finder.castView(finder.findRequiredView(source, R.id.tv_remark, "field 'mEtRemark'"), R.id.tv_remark, "field 'mEtRemark'");
    target.mRecyclerViewPic = finder.castView(finder.findRequiredView(source, R.id.recycler_view_pic, "field 'mRecyclerViewPic'"), R.id.recycler_view_pic, "field 'mRecyclerViewPic'");
    // This view is only a click target: no fragment field is set, and it is held on the unbinder
    // solely so its listener can be removed later.
    unbinder.ivSearchRemindPeopleBtn = finder.findRequiredView(source, R.id.iv_search_remind_people_btn, "method 'onViewClicked'");
    unbinder.ivSearchRemindPeopleBtn.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    unbinder.tvConfirmBtn = finder.findRequiredView(source, R.id.tv_confirm_btn, "method 'onViewClicked'");
    unbinder.tvConfirmBtn.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    unbinder.tvChangeHouseBtn = finder.findRequiredView(source, R.id.tv_change_house_btn, "method 'onViewClicked'");
    unbinder.tvChangeHouseBtn.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Keeps the fragment and the four click-wired views from bind until unbind, because those
   * listeners must be cleared through the views themselves.
   */
  protected static class InnerUnbinder<T extends RealExplorationFragment> implements Unbinder {
    private T target;

    View ivSearchRemindPeopleBtn;

    View tvRemindTime;

    View tvConfirmBtn;

    View tvChangeHouseBtn;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws rather than clearing fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Fields are cleared through the still-set target first; only then is the reference dropped.
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mEtPeople = null;

      // Each view that got a listener in bind has it set back to null, so the old view no longer
      // calls into the fragment.
      tvRemindTime.setOnClickListener(null);
      target.mTvTime = null;

      target.mEtRemark = null;
      target.mRecyclerViewPic = null;
      ivSearchRemindPeopleBtn.setOnClickListener(null);

      tvConfirmBtn.setOnClickListener(null);

      tvChangeHouseBtn.setOnClickListener(null);

    }
  }
}
