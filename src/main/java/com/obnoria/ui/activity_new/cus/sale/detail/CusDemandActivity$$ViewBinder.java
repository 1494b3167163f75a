/*
 * Looks up every view the demand screen uses through a ButterKnife Finder, casts each one to its
 * field type and stores it on the target activity. Four of these text views also get a debouncing
 * click listener that forwards to the activity's onViewClicked. Those four views are kept on an
 * InnerUnbinder so that unbind can detach their listeners and null every field. bind must run
 * before the activity touches any of these fields, and the returned Unbinder can be used only
 * once.
 */
package com.obnoria.ui.activity_new.cus.sale.detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;

public class CusDemandActivity$$ViewBinder<T extends com.obnoria.ui.activity_new.cus.sale.detail.CusDemandActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded on it as soon as
    // that view is found.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws instead of returning null when the id is absent, and the description
    // string names the field so the error points to it.
    target.tvUse = finder.castView(finder.findRequiredView(source, R.id.tv_use, "field 'tvUse'"), R.id.tv_use, "field 'tvUse'");
    target.tvFloor = finder.castView(finder.findRequiredView(source, R.id.tv_floor, "field 'tvFloor'"), R.id.tv_floor, "field 'tvFloor'");
    target.tvArea = finder.castView(finder.findRequiredView(source, R.id.tv_area, "field 'tvArea'"), R.id.tv_area, "field 'tvArea'");
    target.tvHouseType = finder.castView(finder.findRequiredView(source, R.id.tv_house_type, "field 'tvHouseType'"), R.id.tv_house_type, "field 'tvHouseType'");
    target.tvDecorate = finder.castView(finder.findRequiredView(source, R.id.tv_decorate, "field 'tvDecorate'"), R.id.tv_decorate, "field 'tvDecorate'");
    target.tvPrice = finder.castView(finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'"), R.id.tv_price, "field 'tvPrice'");
    target.tvPayType = finder.castView(finder.findRequiredView(source, R.id.tv_pay_type, "field 'tvPayType'"), R.id.tv_pay_type, "field 'tvPayType'");
    target.tvRemarkContent = finder.castView(finder.findRequiredView(source, R.id.tv_remark_content, "field 'tvRemarkContent'"), R.id.tv_remark_content, "field 'tvRemarkContent'");
    target.llIntent = finder.castView(finder.findRequiredView(source, R.id.ll_intent, "field 'llIntent'"), R.id.ll_intent, "field 'llIntent'");
    target.llShopCircle = finder.castView(finder.findRequiredView(source, R.id.ll_shop_circle, "field 'llShopCircle'"), R.id.ll_shop_circle, "field 'llShopCircle'");
    target.tvNoData = finder.castView(finder.findRequiredView(source, R.id.tv_no_data, "field 'tvNoData'"), R.id.tv_no_data, "field 'tvNoData'");
    target.tvShopNoData = finder.castView(finder.findRequiredView(source, R.id.tv_shop_no_data, "field 'tvShopNoData'"), R.id.tv_shop_no_data, "field 'tvShopNoData'");
    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
    // One lookup serves both the field and the click binding. The shared local variable is saved
    // on the unbinder before the next lookup overwrites it.
    view = finder.findRequiredView(source, R.id.tv_shop_circle, "field 'tvShopCircle' and method 'onViewClicked'");
    target.tvShopCircle = finder.castView(view, R.id.tv_shop_circle, "field 'tvShopCircle'");
    unbinder.tvShopCircleView = view;
    // A DebouncingOnClickListener ignores clicks that arrive before the main thread has handled
    // the previous one, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_intent_village, "field 'tvIntentVillage' and method 'onViewClicked'");
    target.tvIntentVillage = finder.castView(view, R.id.tv_intent_village, "field 'tvIntentVillage'");
    unbinder.tvIntentVillageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_requirement, "field 'tvRequirement' and method 'onViewClicked'");
    target.tvRequirement = finder.castView(view, R.id.tv_requirement, "field 'tvRequirement'");
    unbinder.tvRequirementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark' and method 'onViewClicked'");
    target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
    unbinder.tvRemarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * The factory is protected so that a subclass binder can supply its own InnerUnbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the target and the four clickable views whose listeners must be removed. The target
   * field also serves as the flag that shows whether unbind has already run.
   */
  protected static class InnerUnbinder<T extends com.obnoria.ui.activity_new.cus.sale.detail.CusDemandActivity> implements Unbinder {
    private T target;

    View tvShopCircleView;

    View tvIntentVillageView;

    View tvRequirementView;

    View tvRemarkView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second call fails here, because the first call cleared the target below.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing the target marks the bindings as released.
      this.target = null;
    }

    /**
     * Nulls the activity's view fields so the activity no longer holds the views. It also removes
     * the anonymous listeners, which capture the target, so the views stop referencing the
     * activity.
     */
    protected void unbind(T target) {
      target.tvUse = null;
      target.tvFloor = null;
      target.tvArea = null;
      target.tvHouseType = null;
      target.tvDecorate = null;
      target.tvPrice = null;
      target.tvPayType = null;
      target.tvRemarkContent = null;
      target.llIntent = null;
      target.llShopCircle = null;
      target.tvNoData = null;
      target.tvShopNoData = null;
      target.recyclerView = null;
      tvShopCircleView.setOnClickListener(null);
      target.tvShopCircle = null;
      tvIntentVillageView.setOnClickListener(null);
      target.tvIntentVillage = null;
      tvRequirementView.setOnClickListener(null);
      target.tvRequirement = null;
      tvRemarkView.setOnClickListener(null);
      target.tvRemark = null;
    }
  }
}
