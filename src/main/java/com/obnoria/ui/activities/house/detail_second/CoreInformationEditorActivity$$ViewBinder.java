/*
 * Connects CoreInformationEditorActivity's view fields to the views in its layout, sets up click
 * handling, and returns an object that undoes both. bind finds each required view by id in the
 * source, casts it to the field's type and stores it on the target. Six of the views also get a
 * debouncing click listener that forwards to the target's single onViewClicked, and those six
 * views are recorded on the InnerUnbinder. Calling unbind on that object clears those listeners
 * and nulls every bound field, and it may be called only once.
 */
package com.obnoria.ui.activities.house.detail_second;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;

public class CoreInformationEditorActivity$$ViewBinder<T extends CoreInformationEditorActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it while it is
    // bound. createUnbinder is the hook a subclass can override to supply its own InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws with the description string when the id is absent from the layout,
    // so the layout must contain every id bound here. The same view reference is then reused for
    // the cast, the unbinder record and the listener.
    view = finder.findRequiredView(source, R.id.tv_identity, "field 'mTvIdentity' and method 'onViewClicked'");
    target.mTvIdentity = finder.castView(view, R.id.tv_identity, "field 'mTvIdentity'");
    unbinder.identityView = view;
    // The listener captures the final target. onViewClicked tells the sources apart by view id, so
    // all six clickable views share that one method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one expression and are not recorded on the
    // unbinder, because nulling the field is all their cleanup needs.
    target.mTvNumber = finder.castView(finder.findRequiredView(source, R.id.tv_number, "field 'mTvNumber'"), R.id.tv_number, "field 'mTvNumber'");
    target.mTvFloor = finder.castView(finder.findRequiredView(source, R.id.tv_floor, "field 'mTvFloor'"), R.id.tv_floor, "field 'mTvFloor'");
    target.mTvUnit = finder.castView(finder.findRequiredView(source, R.id.tv_unit, "field 'mTvUnit'"), R.id.tv_unit, "field 'mTvUnit'");
    target.mTvBuilding = finder.castView(finder.findRequiredView(source, R.id.tv_building, "field 'mTvBuilding'"), R.id.tv_building, "field 'mTvBuilding'");
    view = finder.findRequiredView(source, R.id.tv_sex_women, "field 'mTvSexWomen' and method 'onViewClicked'");
    target.mTvSexWomen = finder.castView(view, R.id.tv_sex_women, "field 'mTvSexWomen'");
    unbinder.sexWomenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sex_men, "field 'mTvSexMen' and method 'onViewClicked'");
    target.mTvSexMen = finder.castView(view, R.id.tv_sex_men, "field 'mTvSexMen'");
    unbinder.sexMenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtName = finder.castView(finder.findRequiredView(source, R.id.et_name, "field 'mEtName'"), R.id.et_name, "field 'mEtName'");
    target.mEtPhone = finder.castView(finder.findRequiredView(source, R.id.et_phone, "field 'mEtPhone'"), R.id.et_phone, "field 'mEtPhone'");
    target.mEtSparePhone = finder.castView(finder.findRequiredView(source, R.id.et_spare_phone, "field 'mEtSparePhone'"), R.id.et_spare_phone, "field 'mEtSparePhone'");
    view = finder.findRequiredView(source, R.id.tv_professional, "field 'mTvProfessional' and method 'onViewClicked'");
    target.mTvProfessional = finder.castView(view, R.id.tv_professional, "field 'mTvProfessional'");
    unbinder.professionalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_age, "field 'mTvAge' and method 'onViewClicked'");
    target.mTvAge = finder.castView(view, R.id.tv_age, "field 'mTvAge'");
    unbinder.ageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtNumber = finder.castView(finder.findRequiredView(source, R.id.et_number, "field 'mEtNumber'"), R.id.et_number, "field 'mEtNumber'");
    target.mEtFloor = finder.castView(finder.findRequiredView(source, R.id.et_floor, "field 'mEtFloor'"), R.id.et_floor, "field 'mEtFloor'");
    target.mEtUnit = finder.castView(finder.findRequiredView(source, R.id.et_unit, "field 'mEtUnit'"), R.id.et_unit, "field 'mEtUnit'");
    target.mEtBuilding = finder.castView(finder.findRequiredView(source, R.id.et_building, "field 'mEtBuilding'"), R.id.et_building, "field 'mEtBuilding'");
    target.mEtLowPrice = finder.castView(finder.findRequiredView(source, R.id.et_low_price, "field 'mEtLowPrice'"), R.id.et_low_price, "field 'mEtLowPrice'");
    target.mEtRemark = finder.castView(finder.findRequiredView(source, R.id.et_remark, "field 'mEtRemark'"), R.id.et_remark, "field 'mEtRemark'");
    target.mTvTextCount = finder.castView(finder.findRequiredView(source, R.id.tv_text_count, "field 'mTvTextCount'"), R.id.tv_text_count, "field 'mTvTextCount'");
    view = finder.findRequiredView(source, R.id.tv_save_btn, "field 'mTvSaveBtn' and method 'onViewClicked'");
    target.mTvSaveBtn = finder.castView(view, R.id.tv_save_btn, "field 'mTvSaveBtn'");
    unbinder.saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tv_low_price_unit label is bound to mTvLowPrice. The activity writes the price unit text
    // into this label, not a price value.
    target.mTvLowPrice = finder.castView(finder.findRequiredView(source, R.id.tv_low_price_unit, "field 'mTvLowPrice'"), R.id.tv_low_price_unit, "field 'mTvLowPrice'");
    // These three are stored as plain View without a cast, so any view type in the layout fits
    // these fields.
    target.mThreeLine = finder.findRequiredView(source, R.id.right_three_vertical_bar, "field 'mThreeLine'");
    target.mTwoLine = finder.findRequiredView(source, R.id.right_two_vertical_bar, "field 'mTwoLine'");
    target.mOneLine = finder.findRequiredView(source, R.id.right_vertical_bar, "field 'mOneLine'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the six views that received listeners. The views are package-private so
   * bind can fill them directly.
   */
  protected static class InnerUnbinder<T extends CoreInformationEditorActivity> implements Unbinder {
    private T target;

    View identityView;

    View sexWomenView;

    View sexMenView;

    View professionalView;

    View ageView;

    View saveView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * final so no subclass can skip the guard. The first call releases the bindings and then
     * clears target, so a second call finds target null and throws.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each click listener is removed before its field is nulled, so a view that outlives the
     * activity no longer holds a listener that captures it.
     */
    protected void unbind(T target) {
      identityView.setOnClickListener(null);
      target.mTvIdentity = null;
      target.mTvNumber = null;
      target.mTvFloor = null;
      target.mTvUnit = null;
      target.mTvBuilding = null;
      sexWomenView.setOnClickListener(null);
      target.mTvSexWomen = null;
      sexMenView.setOnClickListener(null);
      target.mTvSexMen = null;
      target.mEtName = null;
      target.mEtPhone = null;
      target.mEtSparePhone = null;
      professionalView.setOnClickListener(null);
      target.mTvProfessional = null;
      ageView.setOnClickListener(null);
      target.mTvAge = null;
      target.mEtNumber = null;
      target.mEtFloor = null;
      target.mEtUnit = null;
      target.mEtBuilding = null;
      target.mEtLowPrice = null;
      target.mEtRemark = null;
      target.mTvTextCount = null;
      saveView.setOnClickListener(null);
      target.mTvSaveBtn = null;
      target.mTvLowPrice = null;
      target.mThreeLine = null;
      target.mTwoLine = null;
      target.mOneLine = null;
    }
  }
}
