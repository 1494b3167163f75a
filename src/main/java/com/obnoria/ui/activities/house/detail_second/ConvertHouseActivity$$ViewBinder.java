/*
 * Binds ConvertHouseActivity's text views to views looked up by id in the source, and sends clicks
 * on the two level options, the disk option and the confirm button to the activity's onViewClicked
 * methods through ButterKnife's DebouncingOnClickListener. bind fills the target's fields and
 * stores each clickable view on an InnerUnbinder as it is found. Calling unbind on that unbinder
 * later removes those click listeners and nulls the fields. A binding can be unbound only once.
 */
package com.obnoria.ui.activities.house.detail_second;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;

public class ConvertHouseActivity$$ViewBinder<T extends ConvertHouseActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be recorded on it as
    // soon as it is found; unbind needs those views to detach the listeners.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted description names the field (and method) that needs this id, so a missing view
    // can be reported in terms of the activity's members.
    view = finder.findRequiredView(source, R.id.tv_cur_level, "field 'mTvCurLevel'");
    target.mTvCurLevel = finder.castView(view, R.id.tv_cur_level, "field 'mTvCurLevel'");
    view = finder.findRequiredView(source, R.id.tv_convert_level_tag, "field 'mTvConvertLevelTag'");
    target.mTvConvertLevelTag = finder.castView(view, R.id.tv_convert_level_tag, "field 'mTvConvertLevelTag'");
    view = finder.findRequiredView(source, R.id.tv_level_one, "field 'mTvLevelOne' and method 'onViewClicked'");
    target.mTvLevelOne = finder.castView(view, R.id.tv_level_one, "field 'mTvLevelOne'");
    unbinder.levelOneView = view;
    // Option clicks pass the clicked view, so the activity's onViewClicked(View) can switch on its
    // id to tell the level and disk options apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_level_two, "field 'mTvLevelTwo' and method 'onViewClicked'");
    target.mTvLevelTwo = finder.castView(view, R.id.tv_level_two, "field 'mTvLevelTwo'");
    unbinder.levelTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cur_disk, "field 'mTvCurDisk'");
    target.mTvCurDisk = finder.castView(view, R.id.tv_cur_disk, "field 'mTvCurDisk'");
    view = finder.findRequiredView(source, R.id.tv_convert_disk_tag, "field 'mTvConvertDiskTag'");
    target.mTvConvertDiskTag = finder.castView(view, R.id.tv_convert_disk_tag, "field 'mTvConvertDiskTag'");
    view = finder.findRequiredView(source, R.id.tv_disk, "field 'mTvDisk' and method 'onViewClicked'");
    target.mTvDisk = finder.castView(view, R.id.tv_disk, "field 'mTvDisk'");
    unbinder.diskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The confirm button is kept only on the unbinder, not on the activity; its click calls the
    // no-argument onViewClicked, which submits the conversion.
    view = finder.findRequiredView(source, R.id.tv_confirm_btn, "method 'onViewClicked'");
    unbinder.confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the bound activity plus the four views that received click listeners, so unbinding can
   * reach them after bind has returned.
   */
  protected static class InnerUnbinder<T extends ConvertHouseActivity> implements Unbinder {
    private T target;

    View levelOneView;

    View levelTwoView;

    View diskView;

    View confirmBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first unbind, so a second call fails here instead of
      // clearing an activity twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Detaches each click listener before nulling the matching field; the confirm button has no
     * field, so only its listener is cleared.
     */
    protected void unbind(T target) {
      target.mTvCurLevel = null;
      target.mTvConvertLevelTag = null;
      levelOneView.setOnClickListener(null);
      target.mTvLevelOne = null;
      levelTwoView.setOnClickListener(null);
      target.mTvLevelTwo = null;
      target.mTvCurDisk = null;
      target.mTvConvertDiskTag = null;
      diskView.setOnClickListener(null);
      target.mTvDisk = null;
      confirmBtnView.setOnClickListener(null);
    }
  }
}
