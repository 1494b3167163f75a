/*
 * Connects a PropertyInfoActivity to its layout. bind finds twelve text views and the edit image
 * by id, casts each into its activity field, and routes the edit image's clicks to onViewClicked.
 * The returned InnerUnbinder later nulls every one of those fields and removes that click
 * listener. bind therefore has to run before the activity reads any field, and unbind may run only
 * once.
 */
package com.obnoria.ui.activities.sale.deal.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;

public class PropertyInfoActivity$$ViewBinder<T extends PropertyInfoActivity>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that the clickable view can be stored in it
    // during binding.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description passed with each id names the field it fills, and it appears in the error
    // raised when the id is absent or the view has the wrong type.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = (TextView) finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tv_position, "field 'mTvPosition'");
    target.mTvPosition = (TextView) finder.castView(view, R.id.tv_position, "field 'mTvPosition'");
    view = finder.findRequiredView(source, R.id.tv_sex, "field 'mTvSex'");
    target.mTvSex = (TextView) finder.castView(view, R.id.tv_sex, "field 'mTvSex'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone'");
    target.mTvPhone = (TextView) finder.castView(view, R.id.tv_phone, "field 'mTvPhone'");
    view = finder.findRequiredView(source, R.id.tv_spare_phone, "field 'mTvSparePhone'");
    target.mTvSparePhone = (TextView) finder.castView(view, R.id.tv_spare_phone, "field 'mTvSparePhone'");
    view = finder.findRequiredView(source, R.id.tv_id_number, "field 'mTvIdNumber'");
    target.mTvIdNumber = (TextView) finder.castView(view, R.id.tv_id_number, "field 'mTvIdNumber'");
    view = finder.findRequiredView(source, R.id.tv_area, "field 'mTvArea'");
    target.mTvArea = (TextView) finder.castView(view, R.id.tv_area, "field 'mTvArea'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'mTvAddress'");
    target.mTvAddress = (TextView) finder.castView(view, R.id.tv_address, "field 'mTvAddress'");
    view = finder.findRequiredView(source, R.id.tv_ownership, "field 'mTvOwnership'");
    target.mTvOwnership = (TextView) finder.castView(view, R.id.tv_ownership, "field 'mTvOwnership'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'mTvDate'");
    target.mTvDate = (TextView) finder.castView(view, R.id.tv_date, "field 'mTvDate'");
    view = finder.findRequiredView(source, R.id.tv_borrowing, "field 'mTvBorrowing'");
    target.mTvBorrowing = (TextView) finder.castView(view, R.id.tv_borrowing, "field 'mTvBorrowing'");
    view = finder.findRequiredView(source, R.id.tv_consultant, "field 'mTvConsultant'");
    target.mTvConsultant = (TextView) finder.castView(view, R.id.tv_consultant, "field 'mTvConsultant'");
    // The description mentions both the field and onViewClicked because this single view is also
    // the one that receives the click listener.
    view = finder.findRequiredView(source, R.id.iv_edit_btn, "field 'mIvEdit' and method 'onViewClicked'");
    target.mIvEdit = (ImageView) finder.castView(view, R.id.iv_edit_btn, "field 'mIvEdit'");
    // Keeping the edit image here lets unbind detach its listener even though mIvEdit is nulled in
    // the same pass.
    unbinder.view = view;
    // The debouncing listener filters rapid repeated taps, so a burst of taps on the edit image
    // does not start the editor several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can supply its own InnerUnbinder, for example one that
   * clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends PropertyInfoActivity> implements Unbinder {
    private T target;

    View view;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // target is nulled after the first unbind, so a repeated call throws instead of clearing the
      // fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.mTvName = null;
      target.mTvPosition = null;
      target.mTvSex = null;
      target.mTvPhone = null;
      target.mTvSparePhone = null;
      target.mTvIdNumber = null;
      target.mTvArea = null;
      target.mTvAddress = null;
      target.mTvOwnership = null;
      target.mTvDate = null;
      target.mTvBorrowing = null;
      target.mTvConsultant = null;
      // The listener is removed before mIvEdit is nulled. This releases the anonymous listener,
      // which captured target when bind ran.
      view.setOnClickListener(null);
      target.mIvEdit = null;
    }
  }
}
