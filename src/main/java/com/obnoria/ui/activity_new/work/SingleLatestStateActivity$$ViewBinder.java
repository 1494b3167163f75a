/*
 * Binds the views of the single latest-state screen from its layout into the target activity's
 * fields. It also sends taps on three of them (the house bar, the customer bar and the choose
 * button) to the target's onViewClicked. bind fills every field and records those three views on
 * an InnerUnbinder. Calling unbind on that unbinder later detaches their listeners and nulls every
 * field; it may be called only once.
 */
package com.obnoria.ui.activity_new.work;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;
import com.obnoria.ui.view.followCircle.PraiseListView;

/**
 * Bound to SingleLatestStateActivity or a subclass, so the unbinder's target type matches whatever
 * activity was bound.
 */
public class SingleLatestStateActivity$$ViewBinder<T extends SingleLatestStateActivity> implements ViewBinder<T> {

  @Override
  @CallSuper
  public Unbinder bind(@NonNull final Finder finder, @NonNull final T target,
      @Nullable final Object source) {
    // The unbinder is created before any lookup so each clickable view can be stored on it as soon
    // as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails if the id is absent from the source, and castView fails if the view
    // has a different class; the quoted field text is only used in those error messages.
    target.mIvHeadIcon = (ImageView) finder.castView(
        finder.findRequiredView(source, R.id.iv_head_icon, "field 'mIvHeadIcon'"),
        R.id.iv_head_icon, "field 'mIvHeadIcon'");
    target.mTvNameAndShop = (TextView) finder.castView(
        finder.findRequiredView(source, R.id.tv_name_and_shop, "field 'mTvNameAndShop'"),
        R.id.tv_name_and_shop, "field 'mTvNameAndShop'");
    target.mTvType = (TextView) finder.castView(
        finder.findRequiredView(source, R.id.tv_type, "field 'mTvType'"), R.id.tv_type,
        "field 'mTvType'");
    target.mTvReason = (TextView) finder.castView(
        finder.findRequiredView(source, R.id.tv_reason, "field 'mTvReason'"), R.id.tv_reason,
        "field 'mTvReason'");
    target.mIvDealHouseIcon = (ImageView) finder.castView(
        finder.findRequiredView(source, R.id.iv_deal_house_icon, "field 'mIvDealHouseIcon'"),
        R.id.iv_deal_house_icon, "field 'mIvDealHouseIcon'");
    target.mTvDealAreaAndName = (TextView) finder.castView(
        finder.findRequiredView(source, R.id.tv_deal_area_and_name, "field 'mTvDealAreaAndName'"),
        R.id.tv_deal_area_and_name, "field 'mTvDealAreaAndName'");
    target.mTvDealBasicInfo = (TextView) finder.castView(
        finder.findRequiredView(source, R.id.tv_deal_basic_info, "field 'mTvDealBasicInfo'"),
        R.id.tv_deal_basic_info, "field 'mTvDealBasicInfo'");
    target.mTvDealTotalPrice = (TextView) finder.castView(
        finder.findRequiredView(source, R.id.tv_deal_total_price, "field 'mTvDealTotalPrice'"),
        R.id.tv_deal_total_price, "field 'mTvDealTotalPrice'");
    // Reused for the three views that get click listeners, because the same instance must be cast
    // into the field, stored on the unbinder and given the listener.
    View view;
    view = finder.findRequiredView(source, R.id.rl_deal_house_bar, "field 'mRlDealHouseBar' and method 'onViewClicked'");
    target.mRlDealHouseBar = (RelativeLayout) finder.castView(view, R.id.rl_deal_house_bar, "field 'mRlDealHouseBar'");
    // Kept so unbind can remove the listener from this exact view.
    unbinder.rlDealHouseBarView = view;
    // The debouncing listener lets one tap through and drops repeat taps that arrive right after
    // it, so a double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views call the same target method, which tells them apart by view
        // id.
        target.onViewClicked(p0);
      }
    });
    target.mIvDealCusHeadIcon = (ImageView) finder.castView(
        finder.findRequiredView(source, R.id.iv_deal_cus_head_icon, "field 'mIvDealCusHeadIcon'"),
        R.id.iv_deal_cus_head_icon, "field 'mIvDealCusHeadIcon'");
    target.mTvIconAndName = (TextView) finder.castView(
        finder.findRequiredView(source, R.id.tv_icon_and_name, "field 'mTvIconAndName'"),
        R.id.tv_icon_and_name, "field 'mTvIconAndName'");
    target.mTvDealCusName = (TextView) finder.castView(
        finder.findRequiredView(source, R.id.tv_deal_cus_name, "field 'mTvDealCusName'"),
        R.id.tv_deal_cus_name, "field 'mTvDealCusName'");
    target.mTvDealCusInfo = (TextView) finder.castView(
        finder.findRequiredView(source, R.id.tv_deal_cus_info, "field 'mTvDealCusInfo'"),
        R.id.tv_deal_cus_info, "field 'mTvDealCusInfo'");
    view = finder.findRequiredView(source, R.id.rl_deal_cus_bar, "field 'mRlDealCusBar' and method 'onViewClicked'");
    target.mRlDealCusBar = (RelativeLayout) finder.castView(view, R.id.rl_deal_cus_bar, "field 'mRlDealCusBar'");
    unbinder.rlDealCusBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvDate = (TextView) finder.castView(
        finder.findRequiredView(source, R.id.tv_date, "field 'mTvDate'"), R.id.tv_date,
        "field 'mTvDate'");
    target.mPraiseListView = (PraiseListView) finder.castView(
        finder.findRequiredView(source, R.id.praiseListView, "field 'mPraiseListView'"),
        R.id.praiseListView, "field 'mPraiseListView'");
    target.mRecyclerView = (RecyclerView) finder.castView(
        finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"),
        R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.tv_choose_btn, "field 'mTvChooseBtn' and method 'onViewClicked'");
    // The id tv_choose_btn is cast to ImageView here, so the layout must declare that view as an
    // ImageView or a subclass.
    target.mTvChooseBtn = (ImageView) finder.castView(view, R.id.tv_choose_btn, "field 'mTvChooseBtn'");
    unbinder.tvChooseBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The caller must keep this unbinder and call unbind on it to release the views.
    return unbinder;
  }

  /**
   * Creates an unbinder that can be used with {@link #unbind}.
   *
   * <p>Base binder classes should override this method to call the appropriate unbinder
   * super class constructor and {@link #unbind} should call that super class' {@link #unbind}.
   */
  @SuppressWarnings({"JavadocReference", "unchecked"})
  @NonNull
  protected InnerUnbinder<T> createUnbinder(@NonNull T target) {
    // The subclass hook: a binder for a subclass returns its own unbinder type here, and that type
    // must chain to this unbind.
    return new InnerUnbinder<>(target);
  }

  /** Simple unbinder that can null out view references for {@link #unbind}. */
  @SuppressWarnings("WeakerAccess")
  protected static class InnerUnbinder<T extends SingleLatestStateActivity> implements Unbinder {
    /**
     * Non-null only between bind and unbind; setting it to null afterwards marks the bindings as
     * cleared.
     */
    private T target;

    /**
     * These three view fields exist only so their click listeners can be removed; the other views
     * need nothing beyond nulling.
     */
    View rlDealHouseBarView;

    View rlDealCusBarView;

    View tvChooseBtnView;

    protected InnerUnbinder(@NonNull T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second unbind throws instead of running again on views that are already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared only after the field and listener reset succeeds, so an unbind that throws part
      // way can be retried.
      this.target = null;
    }

    @CallSuper
    protected void unbind(@NonNull T target) {
      target.mIvHeadIcon = null;
      target.mTvNameAndShop = null;
      target.mTvType = null;
      target.mTvReason = null;
      target.mIvDealHouseIcon = null;
      target.mTvDealAreaAndName = null;
      target.mTvDealBasicInfo = null;
      target.mTvDealTotalPrice = null;
      // Removing the listener drops the anonymous listener's reference to the activity, so the
      // view no longer keeps the activity reachable.
      rlDealHouseBarView.setOnClickListener(null);
      target.mRlDealHouseBar = null;
      target.mIvDealCusHeadIcon = null;
      target.mTvIconAndName = null;
      target.mTvDealCusName = null;
      target.mTvDealCusInfo = null;
      rlDealCusBarView.setOnClickListener(null);
      target.mRlDealCusBar = null;
      target.mTvDate = null;
      target.mPraiseListView = null;
      target.mRecyclerView = null;
      tvChooseBtnView.setOnClickListener(null);
      target.mTvChooseBtn = null;
    }
  }
}
