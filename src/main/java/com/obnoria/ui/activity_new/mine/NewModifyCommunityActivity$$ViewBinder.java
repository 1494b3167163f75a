/*
 * Binds the edit-community screen's layout views to the activity's fields and routes eleven
 * clickable views to one onViewClicked handler, then returns an unbinder that undoes this. bind
 * looks each id up through the Finder, casts it into the matching target field, and for each
 * clickable view also records the raw View on InnerUnbinder so its listener can be removed later.
 * InnerUnbinder.unbind may run once: it detaches the listeners and nulls the target fields, and a
 * second call throws IllegalStateException.
 */
package com.obnoria.ui.activity_new.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;

public class NewModifyCommunityActivity$$ViewBinder<T extends NewModifyCommunityActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be stored on it as it
    // is bound; unbind later calls setOnClickListener on every stored view without a null check,
    // so every one of them must be set here.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Reused as scratch for each clickable view, because both the field cast and the unbinder need
    // the same looked-up instance.
    View view;
    // findRequiredView throws when the id is missing from the inflated layout, using the
    // description string to name the field; castView then converts the View to the field's
    // declared type, here a TextView.
    target.mTvProgress = finder.castView(finder.findRequiredView(source, R.id.tv_progress, "field 'mTvProgress'"), R.id.tv_progress, "field 'mTvProgress'");
    target.mProgressbar = finder.castView(finder.findRequiredView(source, R.id.progressbar, "field 'mProgressbar'"), R.id.progressbar, "field 'mProgressbar'");
    view = finder.findRequiredView(source, R.id.tv_community_btn, "field 'mTvCommunityBtn' and method 'onViewClicked'");
    target.mTvCommunityBtn = finder.castView(view, R.id.tv_community_btn, "field 'mTvCommunityBtn'");
    unbinder.communityBtnView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession. Every handler
    // forwards to the same target.onViewClicked, which tells the buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_area_btn, "field 'mTvAreaBtn' and method 'onViewClicked'");
    target.mTvAreaBtn = finder.castView(view, R.id.tv_area_btn, "field 'mTvAreaBtn'");
    unbinder.areaBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A plain field binding: the address input gets no click handler, so nothing is recorded on
    // the unbinder for it.
    target.mEtAddress = finder.castView(finder.findRequiredView(source, R.id.et_address, "field 'mEtAddress'"), R.id.et_address, "field 'mEtAddress'");
    view = finder.findRequiredView(source, R.id.tv_marker_btn, "field 'mTvMarkerBtn' and method 'onViewClicked'");
    target.mTvMarkerBtn = finder.castView(view, R.id.tv_marker_btn, "field 'mTvMarkerBtn'");
    unbinder.markerBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_build_type_btn, "field 'mTvBuildTypeBtn' and method 'onViewClicked'");
    target.mTvBuildTypeBtn = finder.castView(view, R.id.tv_build_type_btn, "field 'mTvBuildTypeBtn'");
    unbinder.buildTypeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_build_year_btn, "field 'mTvBuildYearBtn' and method 'onViewClicked'");
    target.mTvBuildYearBtn = finder.castView(view, R.id.tv_build_year_btn, "field 'mTvBuildYearBtn'");
    unbinder.buildYearBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_heating_method_btn, "field 'mTvHeatingMethodBtn' and method 'onViewClicked'");
    target.mTvHeatingMethodBtn = finder.castView(view, R.id.tv_heating_method_btn, "field 'mTvHeatingMethodBtn'");
    unbinder.heatingMethodBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtFloorTotal = finder.castView(finder.findRequiredView(source, R.id.et_floor_total, "field 'mEtFloorTotal'"), R.id.et_floor_total, "field 'mEtFloorTotal'");
    target.mTvFloorTotal = finder.castView(finder.findRequiredView(source, R.id.tv_floor_total, "field 'mTvFloorTotal'"), R.id.tv_floor_total, "field 'mTvFloorTotal'");
    target.mEtDeveloper = finder.castView(finder.findRequiredView(source, R.id.et_developer, "field 'mEtDeveloper'"), R.id.et_developer, "field 'mEtDeveloper'");
    target.mEtProperyCompany = finder.castView(finder.findRequiredView(source, R.id.et_propery_company, "field 'mEtProperyCompany'"), R.id.et_propery_company, "field 'mEtProperyCompany'");
    target.mEtPropertyCharges = finder.castView(finder.findRequiredView(source, R.id.et_property_charges, "field 'mEtPropertyCharges'"), R.id.et_property_charges, "field 'mEtPropertyCharges'");
    target.mTvPropertyCharges = finder.castView(finder.findRequiredView(source, R.id.tv_property_charges, "field 'mTvPropertyCharges'"), R.id.tv_property_charges, "field 'mTvPropertyCharges'");
    target.mEtCommunityIntroduction = finder.castView(finder.findRequiredView(source, R.id.et_community_introduction, "field 'mEtCommunityIntroduction'"), R.id.et_community_introduction, "field 'mEtCommunityIntroduction'");
    // The picture grid; its adapter and layout manager are attached later by the activity's
    // initPic.
    target.mRecyclerViewPic = finder.castView(finder.findRequiredView(source, R.id.recycler_view_pic, "field 'mRecyclerViewPic'"), R.id.recycler_view_pic, "field 'mRecyclerViewPic'");
    view = finder.findRequiredView(source, R.id.iv_vr_add_btn, "field 'mIvVrAddBtn' and method 'onViewClicked'");
    target.mIvVrAddBtn = finder.castView(view, R.id.iv_vr_add_btn, "field 'mIvVrAddBtn'");
    unbinder.vrAddBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_delete_vr_btn, "field 'mIvDeleteVrBtn' and method 'onViewClicked'");
    target.mIvDeleteVrBtn = finder.castView(view, R.id.iv_delete_vr_btn, "field 'mIvDeleteVrBtn'");
    unbinder.deleteVrBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_video_add_btn, "field 'mIvVideoAddBtn' and method 'onViewClicked'");
    target.mIvVideoAddBtn = finder.castView(view, R.id.iv_video_add_btn, "field 'mIvVideoAddBtn'");
    unbinder.videoAddBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_delete_vedio_btn, "field 'mIvDeleteVedioBtn' and method 'onViewClicked'");
    target.mIvDeleteVedioBtn = finder.castView(view, R.id.iv_delete_vedio_btn, "field 'mIvDeleteVedioBtn'");
    unbinder.deleteVedioBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCommunityPicTag = finder.castView(finder.findRequiredView(source, R.id.tv_community_pic_tag, "field 'mTvCommunityPicTag'"), R.id.tv_community_pic_tag, "field 'mTvCommunityPicTag'");
    target.mTvVrOrVideoTag = finder.castView(finder.findRequiredView(source, R.id.tv_vr_or_vedio_tag, "field 'mTvVrOrVideoTag'"), R.id.tv_vr_or_vedio_tag, "field 'mTvVrOrVideoTag'");
    // The confirm button is looked up for its click handler only; the activity has no field for
    // it, so unbind just removes its listener.
    view = finder.findRequiredView(source, R.id.tv_confirm_btn, "method 'onViewClicked'");
    unbinder.confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Callers keep this Unbinder to clear the bindings when the activity is torn down.
    return unbinder;
  }

  /**
   * Overridable factory, so a subclass binder can supply its own InnerUnbinder subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target plus each view that received a click listener; those views are kept here
   * because some of them, such as confirm, have no field on the target to reach them through.
   */
  protected static class InnerUnbinder<T extends NewModifyCommunityActivity> implements Unbinder {
    /**
     * Set to null after the first unbind, which is how a repeated unbind is detected.
     */
    private T target;

    /**
     * Each View field below is the instance whose listener unbind(T) clears; each is written
     * exactly once in bind.
     */
    View communityBtnView;

    View areaBtnView;

    View markerBtnView;

    View buildTypeBtnView;

    View buildYearBtnView;

    View heatingMethodBtnView;

    View vrAddBtnView;

    View deleteVrBtnView;

    View videoAddBtnView;

    View deleteVedioBtnView;

    View confirmBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Read into a local first so the null check and the field clearing act on the same
      // reference.
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The protected overload does the work, so a subclass can extend the clearing while this
      // final method keeps the run-once guard.
      unbind(target);
      this.target = null;
    }

    /**
     * For each clickable view, the listener is detached before the matching target field is
     * nulled, so the view no longer holds a listener that calls back into the activity.
     */
    protected void unbind(T target) {
      target.mTvProgress = null;
      target.mProgressbar = null;
      communityBtnView.setOnClickListener(null);
      target.mTvCommunityBtn = null;
      areaBtnView.setOnClickListener(null);
      target.mTvAreaBtn = null;
      target.mEtAddress = null;
      markerBtnView.setOnClickListener(null);
      target.mTvMarkerBtn = null;
      buildTypeBtnView.setOnClickListener(null);
      target.mTvBuildTypeBtn = null;
      buildYearBtnView.setOnClickListener(null);
      target.mTvBuildYearBtn = null;
      heatingMethodBtnView.setOnClickListener(null);
      target.mTvHeatingMethodBtn = null;
      target.mEtFloorTotal = null;
      target.mTvFloorTotal = null;
      target.mEtDeveloper = null;
      target.mEtProperyCompany = null;
      target.mEtPropertyCharges = null;
      target.mTvPropertyCharges = null;
      target.mEtCommunityIntroduction = null;
      target.mRecyclerViewPic = null;
      vrAddBtnView.setOnClickListener(null);
      target.mIvVrAddBtn = null;
      deleteVrBtnView.setOnClickListener(null);
      target.mIvDeleteVrBtn = null;
      videoAddBtnView.setOnClickListener(null);
      target.mIvVideoAddBtn = null;
      deleteVedioBtnView.setOnClickListener(null);
      target.mIvDeleteVedioBtn = null;
      target.mTvCommunityPicTag = null;
      target.mTvVrOrVideoTag = null;
      // Only the listener is removed here, since confirm has no target field to null.
      confirmBtnView.setOnClickListener(null);
    }
  }
}
