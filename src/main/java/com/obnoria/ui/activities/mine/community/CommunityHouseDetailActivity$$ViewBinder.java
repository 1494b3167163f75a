/*
 * Looks up each view of the house detail screen by layout id through a Finder, stores it in the
 * activity's package-visible field, and returns an Unbinder that later clears the same fields. The
 * activity calls ButterKnife.bind(this) right after setContentView, keeps the returned Unbinder
 * and calls unbind in onDestroy. The binder and InnerUnbinder share only the target reference. The
 * unbinder drops that reference after clearing, so a second unbind fails instead of running again.
 */
package com.obnoria.ui.activities.mine.community;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;

/**
 * The type parameter lets the same binder fill a subclass of the activity, because every
 * assignment goes through fields declared on the activity itself.
 */
public class CommunityHouseDetailActivity$$ViewBinder<T extends com.obnoria.ui.activities.mine.community.CommunityHouseDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is built before any lookup, so it already holds the target. If a required
    // lookup throws partway through, the fields set so far stay set and no unbinder reaches the
    // caller.
    CommunityHouseDetailActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each field takes two steps: findRequiredView locates the view by id in source, and castView
    // converts it to the field's declared type. The quoted text names the field, so a missing or
    // mistyped view can be reported by field name.
    view = finder.findRequiredView(source, R.id.view_pager_slide, "field 'mViewPagerSlide'");
    target.mViewPagerSlide = finder.castView(view, R.id.view_pager_slide, "field 'mViewPagerSlide'");
    view = finder.findRequiredView(source, R.id.iv_share_btn, "field 'mIvShareBtn'");
    target.mIvShareBtn = finder.castView(view, R.id.iv_share_btn, "field 'mIvShareBtn'");
    view = finder.findRequiredView(source, R.id.iv_collect_btn, "field 'mIvCollectBtn'");
    target.mIvCollectBtn = finder.castView(view, R.id.iv_collect_btn, "field 'mIvCollectBtn'");
    view = finder.findRequiredView(source, R.id.tv_slide_count, "field 'mTvSlideCount'");
    target.mTvSlideCount = finder.castView(view, R.id.tv_slide_count, "field 'mTvSlideCount'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_price_and_area, "field 'mTvPriceAndArea'");
    target.mTvPriceAndArea = finder.castView(view, R.id.tv_price_and_area, "field 'mTvPriceAndArea'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'mTvType'");
    target.mTvType = finder.castView(view, R.id.tv_type, "field 'mTvType'");
    view = finder.findRequiredView(source, R.id.tv_key, "field 'mTvKey'");
    target.mTvKey = finder.castView(view, R.id.tv_key, "field 'mTvKey'");
    view = finder.findRequiredView(source, R.id.tv_tax, "field 'mTvTax'");
    target.mTvTax = finder.castView(view, R.id.tv_tax, "field 'mTvTax'");
    view = finder.findRequiredView(source, R.id.tv_pay_type, "field 'mTvPayType'");
    target.mTvPayType = finder.castView(view, R.id.tv_pay_type, "field 'mTvPayType'");
    view = finder.findRequiredView(source, R.id.tv_model, "field 'mTvModel'");
    target.mTvModel = finder.castView(view, R.id.tv_model, "field 'mTvModel'");
    view = finder.findRequiredView(source, R.id.tv_area, "field 'mTvArea'");
    target.mTvArea = finder.castView(view, R.id.tv_area, "field 'mTvArea'");
    view = finder.findRequiredView(source, R.id.tv_floor, "field 'mTvFloor'");
    target.mTvFloor = finder.castView(view, R.id.tv_floor, "field 'mTvFloor'");
    view = finder.findRequiredView(source, R.id.tv_orientation, "field 'mTvOrientation'");
    target.mTvOrientation = finder.castView(view, R.id.tv_orientation, "field 'mTvOrientation'");
    view = finder.findRequiredView(source, R.id.tv_floor_count, "field 'mTvFloorCount'");
    target.mTvFloorCount = finder.castView(view, R.id.tv_floor_count, "field 'mTvFloorCount'");
    view = finder.findRequiredView(source, R.id.tv_build_type, "field 'mTvBuildType'");
    target.mTvBuildType = finder.castView(view, R.id.tv_build_type, "field 'mTvBuildType'");
    view = finder.findRequiredView(source, R.id.tv_has_elevator, "field 'mTvHasElevator'");
    target.mTvHasElevator = finder.castView(view, R.id.tv_has_elevator, "field 'mTvHasElevator'");
    view = finder.findRequiredView(source, R.id.tv_build_model, "field 'mTvBuildModel'");
    target.mTvBuildModel = finder.castView(view, R.id.tv_build_model, "field 'mTvBuildModel'");
    view = finder.findRequiredView(source, R.id.tv_near, "field 'mTvNear'");
    target.mTvNear = finder.castView(view, R.id.tv_near, "field 'mTvNear'");
    view = finder.findRequiredView(source, R.id.tv_build_year, "field 'mTvBuildYear'");
    target.mTvBuildYear = finder.castView(view, R.id.tv_build_year, "field 'mTvBuildYear'");
    view = finder.findRequiredView(source, R.id.tv_deal_year, "field 'mTvDealYear'");
    target.mTvDealYear = finder.castView(view, R.id.tv_deal_year, "field 'mTvDealYear'");
    view = finder.findRequiredView(source, R.id.tv_house_belong, "field 'mTvHouseBelong'");
    target.mTvHouseBelong = finder.castView(view, R.id.tv_house_belong, "field 'mTvHouseBelong'");
    view = finder.findRequiredView(source, R.id.tv_only_one, "field 'mTvOnlyOne'");
    target.mTvOnlyOne = finder.castView(view, R.id.tv_only_one, "field 'mTvOnlyOne'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.tv_vr_tag, "field 'mTvVrTag'");
    target.mTvVrTag = finder.castView(view, R.id.tv_vr_tag, "field 'mTvVrTag'");
    // The divider fields are declared as plain View, so the found view is stored without a cast.
    view = finder.findRequiredView(source, R.id.view_four_line, "field 'mViewFourLine'");
    target.mViewFourLine = view;
    view = finder.findRequiredView(source, R.id.web_view, "field 'mWebiew'");
    target.mWebiew = finder.castView(view, R.id.web_view, "field 'mWebiew'");
    view = finder.findRequiredView(source, R.id.view_five_line, "field 'mViewFiveLine'");
    target.mViewFiveLine = view;
    view = finder.findRequiredView(source, R.id.tag_flow_layout, "field 'mTagFlowLayout'");
    target.mTagFlowLayout = finder.castView(view, R.id.tag_flow_layout, "field 'mTagFlowLayout'");
    view = finder.findRequiredView(source, R.id.tag_flow_layout_label, "field 'mTagFlowLayoutLabel'");
    target.mTagFlowLayoutLabel = finder.castView(view, R.id.tag_flow_layout_label, "field 'mTagFlowLayoutLabel'");
    view = finder.findRequiredView(source, R.id.tv_sell_point, "field 'mTvSellPoint'");
    target.mTvSellPoint = finder.castView(view, R.id.tv_sell_point, "field 'mTvSellPoint'");
    view = finder.findRequiredView(source, R.id.tv_introduce, "field 'mTvIntroduce'");
    target.mTvIntroduce = finder.castView(view, R.id.tv_introduce, "field 'mTvIntroduce'");
    view = finder.findRequiredView(source, R.id.tv_community_introduce, "field 'mTvCommunityIntroduce'");
    target.mTvCommunityIntroduce = finder.castView(view, R.id.tv_community_introduce, "field 'mTvCommunityIntroduce'");
    view = finder.findRequiredView(source, R.id.tv_travel, "field 'mTvTravel'");
    target.mTvTravel = finder.castView(view, R.id.tv_travel, "field 'mTvTravel'");
    view = finder.findRequiredView(source, R.id.tv_landlord_content, "field 'mTvLandlordContent'");
    target.mTvLandlordContent = finder.castView(view, R.id.tv_landlord_content, "field 'mTvLandlordContent'");
    // The lookups do not depend on one another; each touches only its own id and field, so their
    // order can change freely.
    view = finder.findRequiredView(source, R.id.video_view, "field 'mVideoView'");
    target.mVideoView = finder.castView(view, R.id.video_view, "field 'mVideoView'");
    // The caller keeps this unbinder, and it is the only handle that clears these view references
    // again.
    return unbinder;
  }

  /**
   * This is protected so a subclass binder can return its own InnerUnbinder subclass that clears
   * extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound activity until unbind is called, then forgets it. The reference is the only
   * state the binder and unbinder share.
   */
  protected static class InnerUnbinder<T extends com.obnoria.ui.activities.mine.community.CommunityHouseDetailActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Nulls all 36 fields that bind filled, in the same order, so the activity stops holding views
     * after it is destroyed. An override should call super so that every field still gets cleared.
     */
    protected void unbind(T target) {
      target.mViewPagerSlide = null;
      target.mIvShareBtn = null;
      target.mIvCollectBtn = null;
      target.mTvSlideCount = null;
      target.mTvTitle = null;
      target.mTvPriceAndArea = null;
      target.mTvType = null;
      target.mTvKey = null;
      target.mTvTax = null;
      target.mTvPayType = null;
      target.mTvModel = null;
      target.mTvArea = null;
      target.mTvFloor = null;
      target.mTvOrientation = null;
      target.mTvFloorCount = null;
      target.mTvBuildType = null;
      target.mTvHasElevator = null;
      target.mTvBuildModel = null;
      target.mTvNear = null;
      target.mTvBuildYear = null;
      target.mTvDealYear = null;
      target.mTvHouseBelong = null;
      target.mTvOnlyOne = null;
      target.mTvTime = null;
      target.mTvVrTag = null;
      target.mViewFourLine = null;
      target.mWebiew = null;
      target.mViewFiveLine = null;
      target.mTagFlowLayout = null;
      target.mTagFlowLayoutLabel = null;
      target.mTvSellPoint = null;
      target.mTvIntroduce = null;
      target.mTvCommunityIntroduce = null;
      target.mTvTravel = null;
      target.mTvLandlordContent = null;
      target.mVideoView = null;
    }
  }
}
