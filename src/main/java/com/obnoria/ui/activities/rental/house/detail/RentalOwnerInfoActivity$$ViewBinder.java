/*
 * Binds the views of RentalOwnerInfoActivity's layout to its fields and sends clicks on three of
 * them to its onViewClicked method. bind looks up each view by id in the given source and casts it
 * to the field's type. For each clickable view it also keeps the view in the returned unbinder, so
 * that the listener can be cleared later. The unbinder may be used once; unbinding a second time
 * throws.
 */
package com.obnoria.ui.activities.rental.house.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;

public class RentalOwnerInfoActivity$$ViewBinder<T extends RentalOwnerInfoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be stored in it as soon as it
    // is wired.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an error naming the field when the id is absent from the source.
    // A layout that lacks any of these ids therefore stops binding at that view rather than
    // leaving a null field.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tv_age, "field 'mTvAge'");
    target.mTvAge = finder.castView(view, R.id.tv_age, "field 'mTvAge'");
    view = finder.findRequiredView(source, R.id.tv_sex, "field 'mTvSex'");
    target.mTvSex = finder.castView(view, R.id.tv_sex, "field 'mTvSex'");
    view = finder.findRequiredView(source, R.id.tv_listing_price, "field 'mTvListingPrice'");
    target.mTvListingPrice = finder.castView(view, R.id.tv_listing_price, "field 'mTvListingPrice'");
    view = finder.findRequiredView(source, R.id.tv_work, "field 'mTvWork'");
    target.mTvWork = finder.castView(view, R.id.tv_work, "field 'mTvWork'");
    view = finder.findRequiredView(source, R.id.tv_min_price, "field 'mTvMinPrice'");
    target.mTvMinPrice = finder.castView(view, R.id.tv_min_price, "field 'mTvMinPrice'");
    view = finder.findRequiredView(source, R.id.tv_weixin, "field 'mTvWeixin'");
    target.mTvWeixin = finder.castView(view, R.id.tv_weixin, "field 'mTvWeixin'");
    view = finder.findRequiredView(source, R.id.tv_detail_address, "field 'mTvDetailAddress'");
    target.mTvDetailAddress = finder.castView(view, R.id.tv_detail_address, "field 'mTvDetailAddress'");
    view = finder.findRequiredView(source, R.id.tv_notes, "field 'mTvNotes'");
    target.mTvNotes = finder.castView(view, R.id.tv_notes, "field 'mTvNotes'");
    view = finder.findRequiredView(source, R.id.iv_user_icon, "field 'mIvUserIcon'");
    target.mIvUserIcon = finder.castView(view, R.id.iv_user_icon, "field 'mIvUserIcon'");
    // The description names both the field and the method because this view fills mIvPosition and
    // also gets the click handler.
    view = finder.findRequiredView(source, R.id.iv_position, "field 'mIvPosition' and method 'onViewClicked'");
    target.mIvPosition = finder.castView(view, R.id.iv_position, "field 'mIvPosition'");
    unbinder.ivPositionView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_listing_price_tag, "field 'mTvListingPriceTag'");
    target.mTvListingPriceTag = finder.castView(view, R.id.tv_listing_price_tag, "field 'mTvListingPriceTag'");
    view = finder.findRequiredView(source, R.id.tv_min_price_tag, "field 'mTvMinPriceTag'");
    target.mTvMinPriceTag = finder.castView(view, R.id.tv_min_price_tag, "field 'mTvMinPriceTag'");
    // tv_chat and tv_phone have no field in the activity; only their click listeners are set. The
    // unbinder keeps these views solely so it can clear those listeners.
    view = finder.findRequiredView(source, R.id.tv_chat, "method 'onViewClicked'");
    unbinder.tvChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_phone, "method 'onViewClicked'");
    unbinder.tvPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can return its own InnerUnbinder, which can clear extra
   * bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends RentalOwnerInfoActivity> implements Unbinder {
    private T target;

    View ivPositionView;

    View tvChatView;

    View tvPhoneView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the bound flag. Null means unbind already ran, so a second call throws
      // instead of touching released views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears every bound field and the three click listeners. The views held in the unbinder are
     * not nulled, so only the check in unbind() prevents a repeat.
     */
    protected void unbind(T target) {
      target.mTvName = null;
      target.mTvAge = null;
      target.mTvSex = null;
      target.mTvListingPrice = null;
      target.mTvWork = null;
      target.mTvMinPrice = null;
      target.mTvWeixin = null;
      target.mTvDetailAddress = null;
      target.mTvNotes = null;
      target.mIvUserIcon = null;
      ivPositionView.setOnClickListener(null);
      target.mIvPosition = null;
      target.mTvListingPriceTag = null;
      target.mTvMinPriceTag = null;
      tvChatView.setOnClickListener(null);
      tvPhoneView.setOnClickListener(null);
    }
  }
}
