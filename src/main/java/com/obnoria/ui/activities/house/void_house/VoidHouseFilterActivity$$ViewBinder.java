/*
 * Connects VoidHouseFilterActivity to its layout. bind looks up four views by id, stores three of
 * them in the activity's fields, and sends clicks on the two date labels and on the reset and
 * confirm buttons to the activity's onViewClicked. The views that get listeners are also kept in
 * an InnerUnbinder. Its unbind may be called once to detach those listeners and null the activity
 * fields, and a second call throws.
 */
package com.obnoria.ui.activities.house.void_house;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class VoidHouseFilterActivity$$ViewBinder<T extends VoidHouseFilterActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded in it as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted description if the id is absent from source, so the
    // layout must contain all of these ids.
    view = finder.findRequiredView(source, R.id.tag_flow_layout, "field 'mTagFlowLayout'");
    target.mTagFlowLayout = finder.castView(view, R.id.tag_flow_layout, "field 'mTagFlowLayout'");
    view = finder.findRequiredView(source, R.id.tv_start_date, "field 'mTvStartDate' and method 'onViewClicked'");
    target.mTvStartDate = finder.castView(view, R.id.tv_start_date, "field 'mTvStartDate'");
    unbinder.startDateView = view;
    // The debouncing listener drops rapid repeat clicks. All four listeners forward to the same
    // onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_end_date, "field 'mTvEndDate' and method 'onViewClicked'");
    target.mTvEndDate = finder.castView(view, R.id.tv_end_date, "field 'mTvEndDate'");
    unbinder.endDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The reset and confirm buttons have no activity field. They are held only by the unbinder so
    // their listeners can be removed.
    view = finder.findRequiredView(source, R.id.tv_reset_btn, "method 'onViewClicked'");
    unbinder.resetBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_confirm_btn, "method 'onViewClicked'");
    unbinder.confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends VoidHouseFilterActivity> implements Unbinder {
    View startDateView;

    View endDateView;

    View resetBtnView;

    View confirmBtnView;

    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // Guards against a second unbind. Because target is nulled afterwards, a repeated call trips
      // this check.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Clears the fields and listeners set in bind. It relies on bind having completed, since the
     * stored views are used without null checks.
     */
    protected void unbind(T target) {
      target.mTagFlowLayout = null;

      startDateView.setOnClickListener(null);
      target.mTvStartDate = null;

      endDateView.setOnClickListener(null);
      target.mTvEndDate = null;

      resetBtnView.setOnClickListener(null);
      confirmBtnView.setOnClickListener(null);
    }
  }
}
