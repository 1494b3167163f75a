/*
 * Wires the views of CommunityDetailActivity's layout into the activity's fields and routes its
 * clicks back to the activity. bind looks up each required view by id in the source, casts it to
 * the field's type and assigns it. The four clickable views (position, back, change, transfer)
 * also get a debounced listener that forwards to the activity's onViewClicked, and each is
 * remembered in the returned InnerUnbinder. Calling unbind on that object removes those listeners
 * and nulls every bound field, and it may be called only once.
 */
package com.obnoria.ui.activities.mine.community;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;

/**
 * Generic over T so a subclass of the activity can be bound by the same code.
 */
public class CommunityDetailActivity$$ViewBinder<T extends CommunityDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded in it as soon as its
    // listener is attached.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws if the id is missing from the source, and castView throws if the
    // view is not of the field's type; the quoted description is what names the field in those
    // errors.
    target.mViewPagerSlide = finder.castView(finder.findRequiredView(source, R.id.view_pager_slide, "field 'mViewPagerSlide'"), R.id.view_pager_slide, "field 'mViewPagerSlide'");
    target.mIvShareBtn = finder.castView(finder.findRequiredView(source, R.id.iv_share_btn, "field 'mIvShareBtn'"), R.id.iv_share_btn, "field 'mIvShareBtn'");
    target.mIvCollectBtn = finder.castView(finder.findRequiredView(source, R.id.iv_collect_btn, "field 'mIvCollectBtn'"), R.id.iv_collect_btn, "field 'mIvCollectBtn'");
    target.mTvSlideCount = finder.castView(finder.findRequiredView(source, R.id.tv_slide_count, "field 'mTvSlideCount'"), R.id.tv_slide_count, "field 'mTvSlideCount'");
    target.mTvPrice = finder.castView(finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'"), R.id.tv_price, "field 'mTvPrice'");
    target.mTvPriceUnit = finder.castView(finder.findRequiredView(source, R.id.tv_price_unit, "field 'mTvPriceUnit'"), R.id.tv_price_unit, "field 'mTvPriceUnit'");
    target.mTvBuildingName = finder.castView(finder.findRequiredView(source, R.id.tv_building_name, "field 'mTvBuildingName'"), R.id.tv_building_name, "field 'mTvBuildingName'");
    // Reused for each clickable view, since the same view object must go to the field, the
    // unbinder and setOnClickListener.
    View view;
    view = finder.findRequiredView(source, R.id.tv_position_btn, "field 'mTvPositionBtn' and method 'onViewClicked'");
    target.mTvPositionBtn = finder.castView(view, R.id.tv_position_btn, "field 'mTvPositionBtn'");
    unbinder.positionView = view;
    // Debounced so a quick repeat tap is dropped instead of running onViewClicked twice; p0 is the
    // tapped view, which onViewClicked switches on by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvBuildType = finder.castView(finder.findRequiredView(source, R.id.tv_build_type, "field 'mTvBuildType'"), R.id.tv_build_type, "field 'mTvBuildType'");
    target.mTvBuildYear = finder.castView(finder.findRequiredView(source, R.id.tv_build_year, "field 'mTvBuildYear'"), R.id.tv_build_year, "field 'mTvBuildYear'");
    target.mTvFloorCount = finder.castView(finder.findRequiredView(source, R.id.tv_floor_count, "field 'mTvFloorCount'"), R.id.tv_floor_count, "field 'mTvFloorCount'");
    target.mTvHeating = finder.castView(finder.findRequiredView(source, R.id.tv_heating, "field 'mTvHeating'"), R.id.tv_heating, "field 'mTvHeating'");
    target.mTvDeveloper = finder.castView(finder.findRequiredView(source, R.id.tv_developer, "field 'mTvDeveloper'"), R.id.tv_developer, "field 'mTvDeveloper'");
    target.mTvSellHouse = finder.castView(finder.findRequiredView(source, R.id.tv_sell_house, "field 'mTvSellHouse'"), R.id.tv_sell_house, "field 'mTvSellHouse'");
    target.mTvPropertyCompany = finder.castView(finder.findRequiredView(source, R.id.tv_property_company, "field 'mTvPropertyCompany'"), R.id.tv_property_company, "field 'mTvPropertyCompany'");
    target.mTvRentalHouse = finder.castView(finder.findRequiredView(source, R.id.tv_rental_house, "field 'mTvRentalHouse'"), R.id.tv_rental_house, "field 'mTvRentalHouse'");
    target.mTvPropertyFee = finder.castView(finder.findRequiredView(source, R.id.tv_property_fee, "field 'mTvPropertyFee'"), R.id.tv_property_fee, "field 'mTvPropertyFee'");
    target.mTvIntroduce = finder.castView(finder.findRequiredView(source, R.id.tv_introduce, "field 'mTvIntroduce'"), R.id.tv_introduce, "field 'mTvIntroduce'");
    view = finder.findRequiredView(source, R.id.tv_back_btn, "field 'tvBackBtn' and method 'onViewClicked'");
    target.tvBackBtn = finder.castView(view, R.id.tv_back_btn, "field 'tvBackBtn'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlTopBar = finder.castView(finder.findRequiredView(source, R.id.ll_top_bar, "field 'mLlTopBar'"), R.id.ll_top_bar, "field 'mLlTopBar'");
    view = finder.findRequiredView(source, R.id.txt_change_btn, "field 'mTxtChangeBtn' and method 'onViewClicked'");
    target.mTxtChangeBtn = finder.castView(view, R.id.txt_change_btn, "field 'mTxtChangeBtn'");
    unbinder.changeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_transfer_btn, "field 'mIvTransferBtn' and method 'onViewClicked'");
    target.mIvTransferBtn = finder.castView(view, R.id.iv_transfer_btn, "field 'mIvTransferBtn'");
    unbinder.transferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The caller needs this object to release the bindings; the activity shown ignores the return
    // value of ButterKnife.bind.
    return unbinder;
  }

  /**
   * Overridable hook: a binder for a subclass can return its own InnerUnbinder subclass with extra
   * cleanup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target plus the four clickable views, because unbind nulls the target's fields and
   * would otherwise lose the views whose listeners must be removed.
   */
  protected static class InnerUnbinder<T extends CommunityDetailActivity> implements Unbinder {
    /**
     * Non-null until unbind runs; null marks the bindings as already cleared.
     */
    private T target;

    View positionView;

    View backView;

    View changeView;

    View transferView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final so the one-shot guard cannot be skipped; subclasses override unbind(T) instead.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference also stops this unbinder from keeping the activity reachable.
      target = null;
    }

    /**
     * Each listener is removed before its field is nulled, using the views saved during bind; the
     * remaining fields are only nulled.
     */
    protected void unbind(T target) {
      target.mViewPagerSlide = null;
      target.mIvShareBtn = null;
      target.mIvCollectBtn = null;
      target.mTvSlideCount = null;
      target.mTvPrice = null;
      target.mTvPriceUnit = null;
      target.mTvBuildingName = null;
      // Removing the listener breaks the view's reference to the anonymous listener, which holds
      // the target.
      positionView.setOnClickListener(null);
      target.mTvPositionBtn = null;
      target.mTvBuildType = null;
      target.mTvBuildYear = null;
      target.mTvFloorCount = null;
      target.mTvHeating = null;
      target.mTvDeveloper = null;
      target.mTvSellHouse = null;
      target.mTvPropertyCompany = null;
      target.mTvRentalHouse = null;
      target.mTvPropertyFee = null;
      target.mTvIntroduce = null;
      backView.setOnClickListener(null);
      target.tvBackBtn = null;
      target.mLlTopBar = null;
      changeView.setOnClickListener(null);
      target.mTxtChangeBtn = null;
      transferView.setOnClickListener(null);
      target.mIvTransferBtn = null;
    }
  }
}
