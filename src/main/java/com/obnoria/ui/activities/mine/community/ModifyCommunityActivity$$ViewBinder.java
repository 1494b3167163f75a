/*
 * Wires the community-editing screen's layout views into the activity's fields by resource id. It
 * also routes clicks on eight of those views to the activity's single onViewClicked handler. bind
 * looks up each view in the source, casts it to the field's type and assigns it, and keeps the
 * clickable views on the InnerUnbinder it returns. That unbinder later detaches the click
 * listeners and nulls every bound field, so bind must run before any field is used and unbind may
 * run only once per bind.
 */
package com.obnoria.ui.activities.mine.community;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;
import com.obnoria.ui.view.CustomVideoView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Typed on T so the same binding also serves subclasses of the activity. Every bound field is
 * written directly from this class, so the fields must stay reachable from this package and keep
 * their declared types.
 */
public class ModifyCommunityActivity$$ViewBinder<T extends ModifyCommunityActivity>
    implements ViewBinder<T> {
  /**
   * findRequiredView fails at once, quoting the description, if the id is absent from source.
   * castView fails if the found view is not of the field's type. Either way a layout mismatch
   * surfaces during binding rather than as a later null field.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mTagFlowLayoutType = (TagFlowLayout) finder.castView(finder.<View>findRequiredView(source, R.id.tag_flow_layout_type, "field 'mTagFlowLayoutType'"), R.id.tag_flow_layout_type, "field 'mTagFlowLayoutType'");
    target.mScrollView = (ScrollView) finder.castView(finder.<View>findRequiredView(source, R.id.scroll_view, "field 'mScrollView'"), R.id.scroll_view, "field 'mScrollView'");
    target.mEtPropertyName = (EditText) finder.castView(finder.<View>findRequiredView(source, R.id.tv_property_name, "field 'mEtPropertyName'"), R.id.tv_property_name, "field 'mEtPropertyName'");
    // Reused holder for views that also get a click listener. Each one is stored on the unbinder
    // right after lookup so its listener can be removed later.
    View view;
    // The description names both the field and the handler, so a missing view reports both of its
    // uses.
    view = finder.<View>findRequiredView(source, R.id.tv_build_time, "field 'mTvBuildTime' and method 'onViewClicked'");
    target.mTvBuildTime = (TextView) finder.castView(view, R.id.tv_build_time, "field 'mTvBuildTime'");
    unbinder.buildTimeView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap runs onViewClicked
    // once instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtPropertyCharges = (EditText) finder.castView(finder.<View>findRequiredView(source, R.id.et_property_charges, "field 'mEtPropertyCharges'"), R.id.et_property_charges, "field 'mEtPropertyCharges'");
    target.mEtTotalBuilding = (EditText) finder.castView(finder.<View>findRequiredView(source, R.id.et_total_building, "field 'mEtTotalBuilding'"), R.id.et_total_building, "field 'mEtTotalBuilding'");
    target.mEtDeveloper = (EditText) finder.castView(finder.<View>findRequiredView(source, R.id.tv_developer, "field 'mEtDeveloper'"), R.id.tv_developer, "field 'mEtDeveloper'");
    target.mEtProperyCompany = (EditText) finder.castView(finder.<View>findRequiredView(source, R.id.tv_propery_company, "field 'mEtProperyCompany'"), R.id.tv_propery_company, "field 'mEtProperyCompany'");
    view = finder.<View>findRequiredView(source, R.id.tv_house_area_btn, "field 'mTvHouseAreaBtn' and method 'onViewClicked'");
    target.mTvHouseAreaBtn = (TextView) finder.castView(view, R.id.tv_house_area_btn, "field 'mTvHouseAreaBtn'");
    unbinder.houseAreaBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtCommunityIntroduction = (EditText) finder.castView(finder.<View>findRequiredView(source, R.id.et_community_introduction, "field 'mEtCommunityIntroduction'"), R.id.et_community_introduction, "field 'mEtCommunityIntroduction'");
    target.mEtBusiness = (EditText) finder.castView(finder.<View>findRequiredView(source, R.id.et_business, "field 'mEtBusiness'"), R.id.et_business, "field 'mEtBusiness'");
    target.mEttRange = (EditText) finder.castView(finder.<View>findRequiredView(source, R.id.et_range, "field 'mEttRange'"), R.id.et_range, "field 'mEttRange'");
    target.mEtAddress = (EditText) finder.castView(finder.<View>findRequiredView(source, R.id.tv_address, "field 'mEtAddress'"), R.id.tv_address, "field 'mEtAddress'");
    target.mTvLongitude = (TextView) finder.castView(finder.<View>findRequiredView(source, R.id.tv_longitude, "field 'mTvLongitude'"), R.id.tv_longitude, "field 'mTvLongitude'");
    target.mTvLatitude = (TextView) finder.castView(finder.<View>findRequiredView(source, R.id.tv_latitude, "field 'mTvLatitude'"), R.id.tv_latitude, "field 'mTvLatitude'");
    target.mRecyclerViewPic = (RecyclerView) finder.castView(finder.<View>findRequiredView(source, R.id.recycler_view_pic, "field 'mRecyclerViewPic'"), R.id.recycler_view_pic, "field 'mRecyclerViewPic'");
    target.mTvVrOrVedioTag = (TextView) finder.castView(finder.<View>findRequiredView(source, R.id.tv_vr_or_vedio_tag, "field 'mTvVrOrVedioTag'"), R.id.tv_vr_or_vedio_tag, "field 'mTvVrOrVedioTag'");
    target.mTagFlowLayoutVrOrVedio = (TagFlowLayout) finder.castView(finder.<View>findRequiredView(source, R.id.tag_flow_layout_vr_or_vedio, "field 'mTagFlowLayoutVrOrVedio'"), R.id.tag_flow_layout_vr_or_vedio, "field 'mTagFlowLayoutVrOrVedio'");
    view = finder.<View>findRequiredView(source, R.id.tv_add_vr_or_vedio_btn, "field 'mTvAddVrOrVedioBtn' and method 'onViewClicked'");
    target.mTvAddVrOrVedioBtn = (TextView) finder.castView(view, R.id.tv_add_vr_or_vedio_btn, "field 'mTvAddVrOrVedioBtn'");
    unbinder.addVrOrVedioBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mVideoView = (CustomVideoView) finder.castView(finder.<View>findRequiredView(source, R.id.video_view, "field 'mVideoView'"), R.id.video_view, "field 'mVideoView'");
    target.mIvVrIcon = (ImageView) finder.castView(finder.<View>findRequiredView(source, R.id.iv_vr_icon, "field 'mIvVrIcon'"), R.id.iv_vr_icon, "field 'mIvVrIcon'");
    view = finder.<View>findRequiredView(source, R.id.iv_vr_or_video_delete_btn, "field 'mIvVrOrVideoDeleteBtn' and method 'onViewClicked'");
    target.mIvVrOrVideoDeleteBtn = (ImageView) finder.castView(view, R.id.iv_vr_or_video_delete_btn, "field 'mIvVrOrVideoDeleteBtn'");
    unbinder.vrOrVideoDeleteBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvResetBtn = (TextView) finder.castView(finder.<View>findRequiredView(source, R.id.tv_reset_btn, "field 'mTvResetBtn'"), R.id.tv_reset_btn, "field 'mTvResetBtn'");
    target.mTflHeatingMethod = (TagFlowLayout) finder.castView(finder.<View>findRequiredView(source, R.id.tfl_heating_method, "field 'mTflHeatingMethod'"), R.id.tfl_heating_method, "field 'mTflHeatingMethod'");
    // From here on the views have no field on the activity. Only the listener is bound, and the
    // view reference lives solely on the unbinder.
    view = finder.<View>findRequiredView(source, R.id.iv_business_btn, "method 'onViewClicked'");
    unbinder.businessBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.<View>findRequiredView(source, R.id.iv_range_btn, "method 'onViewClicked'");
    unbinder.rangeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.<View>findRequiredView(source, R.id.tv_confirm_btn, "method 'onViewClicked'");
    unbinder.confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.<View>findRequiredView(source, R.id.tv_add_callout_btn, "method 'onViewClicked'");
    unbinder.addCalloutBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The caller keeps this unbinder and calls unbind when the views go away. The activity's
    // fields stay assigned until then.
    return unbinder;
  }

  /**
   * Overridable hook, so a subclass binder can return its own InnerUnbinder subtype that clears
   * extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the eight clickable views, so unbind can reach them without another
   * lookup.
   */
  protected static class InnerUnbinder<T extends ModifyCommunityActivity> implements Unbinder {
    private T target;

    /**
     * Each of these view fields exists only so unbind can clear that view's click listener. The
     * activity's own field for the same view, where one exists, is nulled separately.
     */
    View buildTimeView;

    View houseAreaBtnView;

    View addVrOrVedioBtnView;

    View vrOrVideoDeleteBtnView;

    View businessBtnView;

    View rangeBtnView;

    View confirmBtnView;

    View addCalloutBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Declared final so the once-only guard cannot be skipped. Subclasses extend the protected
     * unbind(T) instead.
     */
    @Override
    public final void unbind() {
      T target = this.target;
      // A second call finds target already null and throws, so a double unbind is reported rather
      // than ignored.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared only after unbind(target) returns, so an exception while clearing leaves the
      // target set.
      this.target = null;
    }

    /**
     * Removes listeners and nulls fields in the same order bind assigned them. It relies on bind
     * having completed, since a null listener view here would throw a NullPointerException.
     */
    protected void unbind(T target) {
      target.mTagFlowLayoutType = null;
      target.mScrollView = null;
      target.mEtPropertyName = null;
      buildTimeView.setOnClickListener(null);
      target.mTvBuildTime = null;
      target.mEtPropertyCharges = null;
      target.mEtTotalBuilding = null;
      target.mEtDeveloper = null;
      target.mEtProperyCompany = null;
      houseAreaBtnView.setOnClickListener(null);
      target.mTvHouseAreaBtn = null;
      target.mEtCommunityIntroduction = null;
      target.mEtBusiness = null;
      target.mEttRange = null;
      target.mEtAddress = null;
      target.mTvLongitude = null;
      target.mTvLatitude = null;
      target.mRecyclerViewPic = null;
      target.mTvVrOrVedioTag = null;
      target.mTagFlowLayoutVrOrVedio = null;
      addVrOrVedioBtnView.setOnClickListener(null);
      target.mTvAddVrOrVedioBtn = null;
      target.mVideoView = null;
      target.mIvVrIcon = null;
      vrOrVideoDeleteBtnView.setOnClickListener(null);
      target.mIvVrOrVideoDeleteBtn = null;
      target.mTvResetBtn = null;
      target.mTflHeatingMethod = null;
      businessBtnView.setOnClickListener(null);
      rangeBtnView.setOnClickListener(null);
      confirmBtnView.setOnClickListener(null);
      addCalloutBtnView.setOnClickListener(null);
    }
  }
}
