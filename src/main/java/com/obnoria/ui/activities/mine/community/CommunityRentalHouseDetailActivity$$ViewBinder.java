/*
 * Connects the detail activity's fields to the views of its inflated layout, and later undoes that
 * connection. bind looks up each required view by id in source, casts it to the field's type and
 * stores it on target. The share and collect buttons also get click listeners that forward to
 * target.onViewClicked. bind returns an InnerUnbinder that holds those two button views; its
 * unbind detaches their listeners, nulls every bound field and may run only once per bind.
 */
package com.obnoria.ui.activities.mine.community;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;
import com.obnoria.ui.view.CustomVideoView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class CommunityRentalHouseDetailActivity$$ViewBinder<T extends CommunityRentalHouseDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so each button view can be recorded on it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails with an error naming the quoted field when the id is absent from the
    // layout, so every id here must exist; castView then checks the view against the field's type.
    target.mViewPagerSlide = finder.castView(finder.findRequiredView(source, R.id.view_pager_slide, "field 'mViewPagerSlide'"), R.id.view_pager_slide, "field 'mViewPagerSlide'");
    View view;
    // One lookup serves both the field and the listener, so the same view is cast, remembered for
    // unbinding and given the listener.
    view = finder.findRequiredView(source, R.id.iv_share_btn, "field 'mIvShareBtn' and method 'onViewClicked'");
    target.mIvShareBtn = finder.castView(view, R.id.iv_share_btn, "field 'mIvShareBtn'");
    unbinder.shareBtnView = view;
    // DebouncingOnClickListener drops further clicks that arrive in quick succession, so a double
    // tap reaches onViewClicked once; the view passed on lets onViewClicked tell the two buttons
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_collect_btn, "field 'mIvCollectBtn' and method 'onViewClicked'");
    target.mIvCollectBtn = finder.castView(view, R.id.iv_collect_btn, "field 'mIvCollectBtn'");
    unbinder.collectBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSlideCount = finder.castView(finder.findRequiredView(source, R.id.tv_slide_count, "field 'mTvSlideCount'"), R.id.tv_slide_count, "field 'mTvSlideCount'");
    target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
    target.mTvPriceAndArea = finder.castView(finder.findRequiredView(source, R.id.tv_price_and_area, "field 'mTvPriceAndArea'"), R.id.tv_price_and_area, "field 'mTvPriceAndArea'");
    target.mTvType = finder.castView(finder.findRequiredView(source, R.id.tv_type, "field 'mTvType'"), R.id.tv_type, "field 'mTvType'");
    target.mTvKey = finder.castView(finder.findRequiredView(source, R.id.tv_key, "field 'mTvKey'"), R.id.tv_key, "field 'mTvKey'");
    target.mTvRentalType = finder.castView(finder.findRequiredView(source, R.id.tv_rental_type, "field 'mTvRentalType'"), R.id.tv_rental_type, "field 'mTvRentalType'");
    target.mTvPayType = finder.castView(finder.findRequiredView(source, R.id.tv_pay_type, "field 'mTvPayType'"), R.id.tv_pay_type, "field 'mTvPayType'");
    target.mTvModel = finder.castView(finder.findRequiredView(source, R.id.tv_model, "field 'mTvModel'"), R.id.tv_model, "field 'mTvModel'");
    target.mTvArea = finder.castView(finder.findRequiredView(source, R.id.tv_area, "field 'mTvArea'"), R.id.tv_area, "field 'mTvArea'");
    target.mTvFloor = finder.castView(finder.findRequiredView(source, R.id.tv_floor, "field 'mTvFloor'"), R.id.tv_floor, "field 'mTvFloor'");
    target.mTvOrientation = finder.castView(finder.findRequiredView(source, R.id.tv_orientation, "field 'mTvOrientation'"), R.id.tv_orientation, "field 'mTvOrientation'");
    target.mTvFloorCount = finder.castView(finder.findRequiredView(source, R.id.tv_floor_count, "field 'mTvFloorCount'"), R.id.tv_floor_count, "field 'mTvFloorCount'");
    target.mTvHasElevator = finder.castView(finder.findRequiredView(source, R.id.tv_has_elevator, "field 'mTvHasElevator'"), R.id.tv_has_elevator, "field 'mTvHasElevator'");
    target.mTvTime = finder.castView(finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'"), R.id.tv_time, "field 'mTvTime'");
    target.mTvNear = finder.castView(finder.findRequiredView(source, R.id.tv_near, "field 'mTvNear'"), R.id.tv_near, "field 'mTvNear'");
    // The field is a plain View, so no cast is needed.
    target.mViewFiveLine = finder.findRequiredView(source, R.id.view_five_line, "field 'mViewFiveLine'");
    target.mTagFlowLayout = finder.castView(finder.findRequiredView(source, R.id.tag_flow_layout, "field 'mTagFlowLayout'"), R.id.tag_flow_layout, "field 'mTagFlowLayout'");
    target.mTagFlowLayoutLabel = finder.castView(finder.findRequiredView(source, R.id.tag_flow_layout_label, "field 'mTagFlowLayoutLabel'"), R.id.tag_flow_layout_label, "field 'mTagFlowLayoutLabel'");
    target.mVideoView = finder.castView(finder.findRequiredView(source, R.id.video_view, "field 'mVideoView'"), R.id.video_view, "field 'mVideoView'");
    // The caller must keep this unbinder to release the bindings.
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return its own unbinder that clears more fields.
   */
  protected InnerUnbinder<T> createUnbinder(final T target) {
    return new InnerUnbinder<>(target);
  }
  
  protected static class InnerUnbinder<T extends CommunityRentalHouseDetailActivity> implements Unbinder {
    /**
     * Non-null while bindings are live; set to null after unbind as the marker that they were
     * cleared.
     */
    private T target;

    /**
     * The button views are held here because the target's fields are nulled during unbinding, yet
     * their listeners still need removing.
     */
    View shareBtnView;

    View collectBtnView;

    protected InnerUnbinder(final T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws instead of touching already cleared fields.
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      // Clearing runs before target is nulled, since the overload needs the activity.
      unbind(target);
      target = null;
    }

    protected void unbind(final T target) {
      target.mViewPagerSlide = null;

      // The anonymous listeners capture target, so removing them stops the buttons from keeping
      // the activity reachable.
      shareBtnView.setOnClickListener(null);
      target.mIvShareBtn = null;

      collectBtnView.setOnClickListener(null);
      target.mIvCollectBtn = null;

      target.mTvSlideCount = null;
      target.mTvTitle = null;
      target.mTvPriceAndArea = null;
      target.mTvType = null;
      target.mTvKey = null;
      target.mTvRentalType = null;
      target.mTvPayType = null;
      target.mTvModel = null;
      target.mTvArea = null;
      target.mTvFloor = null;
      target.mTvOrientation = null;
      target.mTvFloorCount = null;
      target.mTvHasElevator = null;
      target.mTvTime = null;
      target.mTvNear = null;
      target.mViewFiveLine = null;
      target.mTagFlowLayout = null;
      target.mTagFlowLayoutLabel = null;
      target.mVideoView = null;
    }
  }
}
