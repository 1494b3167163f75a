/*
 * Connects NewMatchHouseActivity to the views of its layout. bind finds each required view by id,
 * casts it to the type of the matching activity field and stores it there. For the sixteen
 * clickable views it also installs a debouncing listener that passes the tap to the activity's
 * single onViewClicked method, and it keeps each of those views in an InnerUnbinder. bind returns
 * that unbinder, and calling its unbind once removes the listeners and sets every field that bind
 * filled back to null.
 */
package com.obnoria.ui.activity_new.cus.sale.detail;

import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obnoria.R;
import com.obnoria.ui.view.swipe.SwipeLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * The binder writes straight into the target's package-visible fields, so the bound activity
 * fields must stay non-private and stay in this package.
 */
public class NewMatchHouseActivity$$ViewBinder<T extends NewMatchHouseActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that each clickable view can be recorded in it
    // as soon as its listener is set. Subclasses can override createUnbinder to supply their own
    // unbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView stops binding with an error that quotes the given description when the id
    // is absent from the layout. Every view here is required, including views without a click
    // handler.
    target.mViewStub = (ViewStub) finder.castView(finder.findRequiredView(source, R.id.view_stub, "field 'mViewStub'"), R.id.view_stub, "field 'mViewStub'");
    // One local variable is reused for each clickable view, so the same instance is cast into the
    // field, stored in the unbinder and given the listener.
    View view;
    view = finder.findRequiredView(source, R.id.tv_syatem_match_btn, "field 'mTvSyatemMatchBtn' and method 'onViewClicked'");
    target.mTvSyatemMatchBtn = (TextView) finder.castView(view, R.id.tv_syatem_match_btn, "field 'mTvSyatemMatchBtn'");
    // The unbinder keeps its own reference because unbind clears the listener through this view
    // and then sets the activity field to null.
    unbinder.syatemMatchBtnView = view;
    // Each clickable view gets its own DebouncingOnClickListener, which collapses rapid repeat
    // taps into a single doClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same method, which tells the views apart by their id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_time_btn, "field 'mTvTimeBtn' and method 'onViewClicked'");
    target.mTvTimeBtn = (TextView) finder.castView(view, R.id.tv_time_btn, "field 'mTvTimeBtn'");
    unbinder.timeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_need_btn, "field 'mTvNeedBtn' and method 'onViewClicked'");
    target.mTvNeedBtn = (TextView) finder.castView(view, R.id.tv_need_btn, "field 'mTvNeedBtn'");
    unbinder.needBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_floor, "field 'mTvFloor' and method 'onViewClicked'");
    target.mTvFloor = (TextView) finder.castView(view, R.id.tv_floor, "field 'mTvFloor'");
    unbinder.floorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_area, "field 'mTvArea' and method 'onViewClicked'");
    target.mTvArea = (TextView) finder.castView(view, R.id.tv_area, "field 'mTvArea'");
    unbinder.areaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice' and method 'onViewClicked'");
    target.mTvPrice = (TextView) finder.castView(view, R.id.tv_price, "field 'mTvPrice'");
    unbinder.priceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The RecyclerView and the swipe container get no listener, so the unbinder only sets their
    // fields to null.
    target.mRecyclerView = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.swipe_target, "field 'mRecyclerView'"), R.id.swipe_target, "field 'mRecyclerView'");
    target.mSwipeToLoadLayout = (SwipeLayout) finder.castView(finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'"), R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    view = finder.findRequiredView(source, R.id.floating_action_button, "field 'mFloatingActionButton' and method 'onViewClicked'");
    target.mFloatingActionButton = (FloatingActionButton) finder.castView(view, R.id.floating_action_button, "field 'mFloatingActionButton'");
    unbinder.floatingActionButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_syatem_btn, "field 'mTvSyatemBtn' and method 'onViewClicked'");
    target.mTvSyatemBtn = (TextView) finder.castView(view, R.id.tv_syatem_btn, "field 'mTvSyatemBtn'");
    unbinder.syatemBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_mine_btn, "field 'mTvMineBtn' and method 'onViewClicked'");
    target.mTvMineBtn = (TextView) finder.castView(view, R.id.tv_mine_btn, "field 'mTvMineBtn'");
    unbinder.mineBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_company_btn, "field 'mTvCompanyBtn' and method 'onViewClicked'");
    target.mTvCompanyBtn = (TextView) finder.castView(view, R.id.tv_company_btn, "field 'mTvCompanyBtn'");
    unbinder.companyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_house_type, "field 'tvHouseType' and method 'onViewClicked'");
    target.tvHouseType = (TextView) finder.castView(view, R.id.tv_house_type, "field 'tvHouseType'");
    unbinder.houseTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRegion = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_RegionCode, "field 'llRegion'"), R.id.ll_RegionCode, "field 'llRegion'");
    target.tvTag = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_tag, "field 'tvTag'"), R.id.tv_tag, "field 'tvTag'");
    view = finder.findRequiredView(source, R.id.tv_matched, "field 'tvMatch' and method 'onViewClicked'");
    target.tvMatch = (TextView) finder.castView(view, R.id.tv_matched, "field 'tvMatch'");
    unbinder.matchedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_match_btn, "field 'tvMatchBtn' and method 'onViewClicked'");
    target.tvMatchBtn = (TextView) finder.castView(view, R.id.tv_match_btn, "field 'tvMatchBtn'");
    unbinder.matchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_community1, "field 'tvCommunity1' and method 'onViewClicked'");
    target.tvCommunity1 = (TextView) finder.castView(view, R.id.tv_community1, "field 'tvCommunity1'");
    unbinder.community1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_community2, "field 'tvCommunity2' and method 'onViewClicked'");
    target.tvCommunity2 = (TextView) finder.castView(view, R.id.tv_community2, "field 'tvCommunity2'");
    unbinder.community2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_community3, "field 'tvCommunity3' and method 'onViewClicked'");
    target.tvCommunity3 = (TextView) finder.castView(view, R.id.tv_community3, "field 'tvCommunity3'");
    unbinder.community3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llDemand = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_demand, "field 'llDemand'"), R.id.ll_demand, "field 'llDemand'");
    target.mTflNeed = (TagFlowLayout) finder.castView(finder.findRequiredView(source, R.id.tfl_cus_need, "field 'mTflNeed'"), R.id.tfl_cus_need, "field 'mTflNeed'");
    // The caller keeps this unbinder and must call unbind before the bound views are released.
    return unbinder;
  }

  /**
   * Hook that lets a subclass return its own InnerUnbinder type. By default it returns an unbinder
   * holding the given target.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the clickable views until unbind. The binder fills the package-visible
   * view fields directly during bind.
   */
  protected static class InnerUnbinder<T extends NewMatchHouseActivity> implements Unbinder {
    /**
     * Non-null while bindings are live and null after the first unbind. This value is the only
     * guard against a second unbind call.
     */
    private T target;

    /**
     * Each View field below is the instance that received a click listener in bind, so unbind can
     * remove that same listener.
     */
    View syatemMatchBtnView;

    View timeBtnView;

    View needBtnView;

    View floorView;

    View areaView;

    View priceView;

    View floatingActionButtonView;

    View syatemBtnView;

    View mineBtnView;

    View companyBtnView;

    View houseTypeView;

    View matchedView;

    View matchBtnView;

    View community1View;

    View community2View;

    View community3View;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws instead of touching views that have already been released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Fields are cleared through the protected overload first, and only then is the target
      // dropped, so a subclass override still receives a non-null target.
      unbind(target);
      target = null;
    }

    /**
     * Follows the binding order. Each listener is removed before its field is cleared, so no view
     * keeps holding the listener that refers to the target.
     */
    protected void unbind(T target) {
      target.mViewStub = null;
      syatemMatchBtnView.setOnClickListener(null);
      target.mTvSyatemMatchBtn = null;
      timeBtnView.setOnClickListener(null);
      target.mTvTimeBtn = null;
      needBtnView.setOnClickListener(null);
      target.mTvNeedBtn = null;
      floorView.setOnClickListener(null);
      target.mTvFloor = null;
      areaView.setOnClickListener(null);
      target.mTvArea = null;
      priceView.setOnClickListener(null);
      target.mTvPrice = null;
      target.mRecyclerView = null;
      target.mSwipeToLoadLayout = null;
      floatingActionButtonView.setOnClickListener(null);
      target.mFloatingActionButton = null;
      syatemBtnView.setOnClickListener(null);
      target.mTvSyatemBtn = null;
      mineBtnView.setOnClickListener(null);
      target.mTvMineBtn = null;
      companyBtnView.setOnClickListener(null);
      target.mTvCompanyBtn = null;
      houseTypeView.setOnClickListener(null);
      target.tvHouseType = null;
      target.llRegion = null;
      target.tvTag = null;
      matchedView.setOnClickListener(null);
      target.tvMatch = null;
      matchBtnView.setOnClickListener(null);
      target.tvMatchBtn = null;
      community1View.setOnClickListener(null);
      target.tvCommunity1 = null;
      community2View.setOnClickListener(null);
      target.tvCommunity2 = null;
      community3View.setOnClickListener(null);
      target.tvCommunity3 = null;
      target.llDemand = null;
      target.mTflNeed = null;
    }
  }
}
