/*
 * Binds the activity's view fields to the views in its layout, wires their click handlers, and
 * returns an object that undoes both. bind finds each id with findRequiredView, casts it to the
 * field's type and stores it on the target. For clickable ids it also keeps the view on an
 * InnerUnbinder and attaches a DebouncingOnClickListener that forwards to target.onViewClicked.
 * InnerUnbinder.unbind later detaches those listeners and nulls the fields, and it may run once
 * per bind.
 */
package com.obnoria.ui.activities.add;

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
 * T is bounded by the activity, so subclasses of it share these bindings; createUnbinder is the
 * hook through which a subclass binder supplies its own InnerUnbinder.
 */
public class AddSaleCommunityDictionaryActivity$$ViewBinder<T extends AddSaleCommunityDictionaryActivity> implements ViewBinder<T> {
  /**
   * The unbinder is created first so each clickable view can be stored on it as soon as it is
   * found; those stored references are what unbind later uses to remove the listeners.
   */
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Reused for every id that gets a click listener, because that view is needed for the cast,
    // for the unbinder and for the listener.
    View view;
    // findRequiredView throws on a missing id and castView throws on a type mismatch, each using
    // the description string in its message. A layout change that drops or retypes any of these
    // views therefore stops binding at the first such field.
    target.mTagFlowLayoutType = (TagFlowLayout) finder.castView(finder.findRequiredView(source, R.id.tag_flow_layout_type, "field 'mTagFlowLayoutType'"), R.id.tag_flow_layout_type, "field 'mTagFlowLayoutType'");
    target.mEtCommunityIntroduction = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_community_introduction, "field 'mEtCommunityIntroduction'"), R.id.et_community_introduction, "field 'mEtCommunityIntroduction'");
    target.mScrollView = (ScrollView) finder.castView(finder.findRequiredView(source, R.id.scroll_view, "field 'mScrollView'"), R.id.scroll_view, "field 'mScrollView'");
    // The cast, not the id's prefix, decides the required type: this id must be an EditText in the
    // layout for binding to succeed.
    target.mEtPropertyName = (EditText) finder.castView(finder.findRequiredView(source, R.id.tv_property_name, "field 'mEtPropertyName'"), R.id.tv_property_name, "field 'mEtPropertyName'");
    // For a field that also has a click handler the view is looked up once; the description names
    // both the field and the method, so a missing view is reported against both uses.
    view = finder.findRequiredView(source, R.id.tv_build_time, "field 'mTvBuildTime' and method 'onViewClicked'");
    target.mTvBuildTime = (TextView) finder.castView(view, R.id.tv_build_time, "field 'mTvBuildTime'");
    // Kept on the unbinder so unbind can clear this listener after the target's field has been
    // nulled.
    unbinder.tvBuildTimeView = view;
    // The debouncing listener collapses rapid repeated taps into one call, so a double tap does
    // not start the same action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every bound click goes to the same onViewClicked, which branches on the view's id.
        target.onViewClicked(p0);
      }
    });
    target.mEtPropertyCharges = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_property_charges, "field 'mEtPropertyCharges'"), R.id.et_property_charges, "field 'mEtPropertyCharges'");
    target.mEtTotalBuilding = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_total_building, "field 'mEtTotalBuilding'"), R.id.et_total_building, "field 'mEtTotalBuilding'");
    target.mEtDeveloper = (EditText) finder.castView(finder.findRequiredView(source, R.id.tv_developer, "field 'mEtDeveloper'"), R.id.tv_developer, "field 'mEtDeveloper'");
    target.mEtProperyCompany = (EditText) finder.castView(finder.findRequiredView(source, R.id.tv_propery_company, "field 'mEtProperyCompany'"), R.id.tv_propery_company, "field 'mEtProperyCompany'");
    view = finder.findRequiredView(source, R.id.tv_house_area_btn, "field 'mTvHouseAreaBtn' and method 'onViewClicked'");
    target.mTvHouseAreaBtn = (TextView) finder.castView(view, R.id.tv_house_area_btn, "field 'mTvHouseAreaBtn'");
    unbinder.tvHouseAreaBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTflHeatingMethod = (TagFlowLayout) finder.castView(finder.findRequiredView(source, R.id.tfl_heating_method, "field 'mTflHeatingMethod'"), R.id.tfl_heating_method, "field 'mTflHeatingMethod'");
    target.mEtBusiness = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_business, "field 'mEtBusiness'"), R.id.et_business, "field 'mEtBusiness'");
    target.mEttRange = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_range, "field 'mEttRange'"), R.id.et_range, "field 'mEttRange'");
    target.mEtAddress = (EditText) finder.castView(finder.findRequiredView(source, R.id.tv_address, "field 'mEtAddress'"), R.id.tv_address, "field 'mEtAddress'");
    target.mTvLongitude = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_longitude, "field 'mTvLongitude'"), R.id.tv_longitude, "field 'mTvLongitude'");
    target.mTvLatitude = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_latitude, "field 'mTvLatitude'"), R.id.tv_latitude, "field 'mTvLatitude'");
    target.mRecyclerViewPic = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.recycler_view_pic, "field 'mRecyclerViewPic'"), R.id.recycler_view_pic, "field 'mRecyclerViewPic'");
    target.mTvVrOrVedioTag = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_vr_or_vedio_tag, "field 'mTvVrOrVedioTag'"), R.id.tv_vr_or_vedio_tag, "field 'mTvVrOrVedioTag'");
    target.mTagFlowLayoutVrOrVedio = (TagFlowLayout) finder.castView(finder.findRequiredView(source, R.id.tag_flow_layout_vr_or_vedio, "field 'mTagFlowLayoutVrOrVedio'"), R.id.tag_flow_layout_vr_or_vedio, "field 'mTagFlowLayoutVrOrVedio'");
    view = finder.findRequiredView(source, R.id.tv_add_vr_or_vedio_btn, "field 'mTvAddVrOrVedioBtn' and method 'onViewClicked'");
    target.mTvAddVrOrVedioBtn = (TextView) finder.castView(view, R.id.tv_add_vr_or_vedio_btn, "field 'mTvAddVrOrVedioBtn'");
    unbinder.tvAddVrOrVedioBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mVideoView = (CustomVideoView) finder.castView(finder.findRequiredView(source, R.id.video_view, "field 'mVideoView'"), R.id.video_view, "field 'mVideoView'");
    target.mIvVrIcon = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_vr_icon, "field 'mIvVrIcon'"), R.id.iv_vr_icon, "field 'mIvVrIcon'");
    view = finder.findRequiredView(source, R.id.iv_vr_or_video_delete_btn, "field 'mIvVrOrVideoDeleteBtn' and method 'onViewClicked'");
    target.mIvVrOrVideoDeleteBtn = (ImageView) finder.castView(view, R.id.iv_vr_or_video_delete_btn, "field 'mIvVrOrVideoDeleteBtn'");
    unbinder.ivVrOrVideoDeleteBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvResetBtn = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_reset_btn, "field 'mTvResetBtn'"), R.id.tv_reset_btn, "field 'mTvResetBtn'");
    // This view has a click handler but no field on the target, so the unbinder is the only place
    // that holds it.
    view = finder.findRequiredView(source, R.id.iv_business_btn, "method 'onViewClicked'");
    unbinder.ivBusinessBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_range_btn, "method 'onViewClicked'");
    unbinder.ivRangeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_confirm_btn, "method 'onViewClicked'");
    unbinder.tvConfirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_add_callout_btn, "method 'onViewClicked'");
    unbinder.tvAddCalloutBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The caller must keep this to call unbind when the target's views go away.
    return unbinder;
  }

  /**
   * A subclass binder overrides this to return an InnerUnbinder subclass that also clears its own
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and every view that got a click listener, so the bindings can be undone later
   * in one call.
   */
  protected static class InnerUnbinder<T extends AddSaleCommunityDictionaryActivity> implements Unbinder {
    /**
     * Set to null after the first unbind; that null is the marker for bindings already cleared.
     */
    private T target;

    /**
     * These view references exist only so unbind can detach their click listeners.
     */
    View tvBuildTimeView;

    View tvHouseAreaBtnView;

    View tvAddVrOrVedioBtnView;

    View ivVrOrVideoDeleteBtnView;

    View ivBusinessBtnView;

    View ivRangeBtnView;

    View tvConfirmBtnView;

    View tvAddCalloutBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws instead of silently repeating the cleanup.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The target is passed in so an override can clear extra fields before the reference is
      // dropped.
      unbind(target);
      target = null;
    }

    /**
     * Detaches each stored click listener and nulls each bound field, releasing the views from the
     * activity; the views themselves are not changed otherwise.
     */
    protected void unbind(T target) {
      target.mTagFlowLayoutType = null;
      target.mEtCommunityIntroduction = null;
      target.mScrollView = null;
      target.mEtPropertyName = null;
      tvBuildTimeView.setOnClickListener(null);
      target.mTvBuildTime = null;
      target.mEtPropertyCharges = null;
      target.mEtTotalBuilding = null;
      target.mEtDeveloper = null;
      target.mEtProperyCompany = null;
      tvHouseAreaBtnView.setOnClickListener(null);
      target.mTvHouseAreaBtn = null;
      target.mTflHeatingMethod = null;
      target.mEtBusiness = null;
      target.mEttRange = null;
      target.mEtAddress = null;
      target.mTvLongitude = null;
      target.mTvLatitude = null;
      target.mRecyclerViewPic = null;
      target.mTvVrOrVedioTag = null;
      target.mTagFlowLayoutVrOrVedio = null;
      tvAddVrOrVedioBtnView.setOnClickListener(null);
      target.mTvAddVrOrVedioBtn = null;
      target.mVideoView = null;
      target.mIvVrIcon = null;
      ivVrOrVideoDeleteBtnView.setOnClickListener(null);
      target.mIvVrOrVideoDeleteBtn = null;
      target.mTvResetBtn = null;
      ivBusinessBtnView.setOnClickListener(null);
      ivRangeBtnView.setOnClickListener(null);
      tvConfirmBtnView.setOnClickListener(null);
      tvAddCalloutBtnView.setOnClickListener(null);
    }
  }
}
