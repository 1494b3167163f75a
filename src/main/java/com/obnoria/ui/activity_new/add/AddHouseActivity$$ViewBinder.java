/*
 * Binds the views of the house-publishing screen to an AddHouseActivity and undoes that binding
 * later. bind looks up each view by id through the Finder and stores it in the activity's field.
 * Tappable views also get a debouncing listener that forwards to the activity's single
 * onViewClicked handler, and each view that got a listener is recorded in an InnerUnbinder.
 * Calling unbind on the returned object removes those listeners and nulls the activity fields, and
 * it may be called only once.
 */
package com.obnoria.ui.activity_new.add;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;

public class AddHouseActivity$$ViewBinder<T extends AddHouseActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each view given a listener can be recorded on it as
    // bind goes; it is also the value bind returns.
    AddHouseActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails instead of returning null when the id is missing from the source
    // layout. The description string names the field and method, so the failure message shows
    // which binding broke.
    view = finder.findRequiredView(source, R.id.tv_sf, "field 'tvSf' and method 'onViewClicked'");
    target.tvSf = finder.castView(view, R.id.tv_sf, "field 'tvSf'");
    unbinder.tvSfView = view;
    // Every listener forwards to the same onViewClicked, which tells views apart by id. The
    // debouncing wrapper collapses rapid repeated taps into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_zy, "field 'tvZy' and method 'onViewClicked'");
    target.tvZy = finder.castView(view, R.id.tv_zy, "field 'tvZy'");
    unbinder.tvZyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_age, "field 'tvAge' and method 'onViewClicked'");
    target.tvAge = finder.castView(view, R.id.tv_age, "field 'tvAge'");
    unbinder.tvAgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sex_women, "field 'mTvSexWomen' and method 'onViewClicked'");
    target.mTvSexWomen = finder.castView(view, R.id.tv_sex_women, "field 'mTvSexWomen'");
    unbinder.tvSexWomenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sex_men, "field 'mTvSexMen' and method 'onViewClicked'");
    target.mTvSexMen = finder.castView(view, R.id.tv_sex_men, "field 'mTvSexMen'");
    unbinder.tvSexMenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three text inputs get a field but no listener, so the unbinder keeps no reference to
    // them; unbind only nulls their fields.
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.et_phone2, "field 'etPhone2'");
    target.etPhone2 = finder.castView(view, R.id.et_phone2, "field 'etPhone2'");
    view = finder.findRequiredView(source, R.id.tv_type1, "field 'tvType1' and method 'onViewClicked'");
    target.tvType1 = finder.castView(view, R.id.tv_type1, "field 'tvType1'");
    unbinder.tvType1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_type2, "field 'tvType2' and method 'onViewClicked'");
    target.tvType2 = finder.castView(view, R.id.tv_type2, "field 'tvType2'");
    unbinder.tvType2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_type3, "field 'tvType3' and method 'onViewClicked'");
    target.tvType3 = finder.castView(view, R.id.tv_type3, "field 'tvType3'");
    unbinder.tvType3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_type4, "field 'tvType4' and method 'onViewClicked'");
    target.tvType4 = finder.castView(view, R.id.tv_type4, "field 'tvType4'");
    unbinder.tvType4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_type5, "field 'tvType5' and method 'onViewClicked'");
    target.tvType5 = finder.castView(view, R.id.tv_type5, "field 'tvType5'");
    unbinder.tvType5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The progress label and bar are display-only and are bound as fields without listeners.
    view = finder.findRequiredView(source, R.id.tv_progress, "field 'mTvProgress'");
    target.mTvProgress = finder.castView(view, R.id.tv_progress, "field 'mTvProgress'");
    view = finder.findRequiredView(source, R.id.progressbar, "field 'mProgressbar'");
    target.mProgressbar = finder.castView(view, R.id.progressbar, "field 'mProgressbar'");
    // tv_next and iv_left get a click handler but no activity field. The unbinder's reference is
    // therefore the only one this binder keeps for detaching their listeners.
    view = finder.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
    unbinder.tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    unbinder.ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * This is protected so that a binder for a subclass of AddHouseActivity can return an
   * InnerUnbinder subclass that also clears its own extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target until unbind, plus each view that received a click listener. Those listeners
   * must be removed from the views themselves, not only by clearing the activity's fields.
   */
  protected static class InnerUnbinder<T extends AddHouseActivity> implements Unbinder {
    private T target;

    View tvSfView;

    View tvZyView;

    View tvAgeView;

    View tvSexWomenView;

    View tvSexMenView;

    View tvType1View;

    View tvType2View;

    View tvType3View;

    View tvType4View;

    View tvType5View;

    View tvNextView;

    View ivLeftView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means the bindings were already cleared, so a second call throws instead of
      // working on nulled fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // This is cleared after the per-field work, so the unbinder no longer references the
      // activity.
      target = null;
    }

    /**
     * The order mirrors bind: each view with a listener has it set to null, then the matching
     * activity field is cleared. tv_next and iv_left only lose their listener, since they have no
     * field.
     */
    protected void unbind(T target) {
      tvSfView.setOnClickListener(null);
      target.tvSf = null;
      tvZyView.setOnClickListener(null);
      target.tvZy = null;
      tvAgeView.setOnClickListener(null);
      target.tvAge = null;
      tvSexWomenView.setOnClickListener(null);
      target.mTvSexWomen = null;
      tvSexMenView.setOnClickListener(null);
      target.mTvSexMen = null;
      target.etName = null;
      target.etPhone = null;
      target.etPhone2 = null;
      tvType1View.setOnClickListener(null);
      target.tvType1 = null;
      tvType2View.setOnClickListener(null);
      target.tvType2 = null;
      tvType3View.setOnClickListener(null);
      target.tvType3 = null;
      tvType4View.setOnClickListener(null);
      target.tvType4 = null;
      tvType5View.setOnClickListener(null);
      target.tvType5 = null;
      target.mTvProgress = null;
      target.mProgressbar = null;
      tvNextView.setOnClickListener(null);
      ivLeftView.setOnClickListener(null);
    }
  }
}
