/*
 * Binds eleven view fields of the customer detail screen to their layout views, and clears them
 * again later. bind finds each required view by id through the Finder, casts it to the field's
 * type and stores it on the target. It then returns an InnerUnbinder that holds that target.
 * unbind nulls the same eleven fields and drops the target, so a second call throws.
 * createUnbinder is the point where a subclass can supply its own unbinder.
 */
package com.obnoria.ui.activity_new.cus.sale.detail;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;

public class NewCusDetailActivity$$ViewBinder<T extends NewCusDetailActivity>
    implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made before any lookup. If a required view is missing, findRequiredView
    // fails with the quoted field description and no unbinder reaches the caller.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Each line looks up the id and then casts the view to the field's declared type. The quoted
    // text names the field in the error raised when the view is absent or has the wrong type.
    target.scrollView = finder.castView(finder.findRequiredView(source, R.id.scroll_view, "field 'scrollView'"), R.id.scroll_view, "field 'scrollView'");
    target.mToolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
    target.ivRight = finder.castView(finder.findRequiredView(source, R.id.iv_right, "field 'ivRight'"), R.id.iv_right, "field 'ivRight'");
    target.mTvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'"), R.id.tv_name, "field 'mTvName'");
    target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
    target.mRlApprovalPart = finder.castView(finder.findRequiredView(source, R.id.rl_approval_part, "field 'mRlApprovalPart'"), R.id.rl_approval_part, "field 'mRlApprovalPart'");
    target.mTvTransferCusBtn = finder.castView(finder.findRequiredView(source, R.id.tv_transfer_cus_btn, "field 'mTvTransferCusBtn'"), R.id.tv_transfer_cus_btn, "field 'mTvTransferCusBtn'");
    target.mtvMatchCus = finder.castView(finder.findRequiredView(source, R.id.tv_match_cus_btn, "field 'mtvMatchCus'"), R.id.tv_match_cus_btn, "field 'mtvMatchCus'");
    target.tvClaimCus = finder.castView(finder.findRequiredView(source, R.id.tv_claim_cus, "field 'tvClaimCus'"), R.id.tv_claim_cus, "field 'tvClaimCus'");
    target.tvNum2 = finder.castView(finder.findRequiredView(source, R.id.tv_num2, "field 'tvNum2'"), R.id.tv_num2, "field 'tvNum2'");
    target.tvNum3 = finder.castView(finder.findRequiredView(source, R.id.tv_num3, "field 'tvNum3'"), R.id.tv_num3, "field 'tvNum3'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Keeps the bound activity until unbind runs. A null target marks the bindings as already
   * cleared.
   */
  protected static class InnerUnbinder<T extends NewCusDetailActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // The first call nulls target below, so a second unbind ends here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared only after unbind(target) returns, so an override that throws leaves the target
      // still held.
      this.target = null;
    }

    /**
     * Keep this in step with bind: every field bind assigns is nulled here.
     */
    protected void unbind(T target) {
      target.scrollView = null;
      target.mToolbar = null;
      target.ivRight = null;
      target.mTvName = null;
      target.mRecyclerView = null;
      target.mRlApprovalPart = null;
      target.mTvTransferCusBtn = null;
      target.mtvMatchCus = null;
      target.tvClaimCus = null;
      target.tvNum2 = null;
      target.tvNum3 = null;
    }
  }
}
