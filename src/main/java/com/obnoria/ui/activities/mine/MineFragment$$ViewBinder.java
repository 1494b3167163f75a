/*
 * Connects MineFragment's layout to the fragment. bind looks up each required view by id in
 * source, puts the head icon and name views into the target's fields, and attaches debounced click
 * listeners that call one of the two onViewClicked overloads. Each view that gets a listener is
 * also kept in the InnerUnbinder that bind returns. Its unbind later removes every listener and
 * nulls both fields. bind must therefore run before unbind, and unbind may run only once per
 * binding.
 */
package com.obnoria.ui.activities.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;

/**
 * Parameterised on any MineFragment subtype so the same lookups can fill a subclass's inherited
 * fields.
 */
public class MineFragment$$ViewBinder<T extends MineFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // One local is reused for every lookup, so each listener captures target rather than this
    // variable.
    View view;
    view = finder.findRequiredView(source, R.id.iv_head_icon, "field 'mIvHeadIcon' and method 'onViewClicked'");
    target.mIvHeadIcon = (ImageView) finder.castView(view, R.id.iv_head_icon, "field 'mIvHeadIcon'");
    // Stored so unbind can reach the view again to remove the listener set below.
    unbinder.ivHeadIconView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so one quick double tap runs doClick
    // once; the clicked view is passed on so the receiver can tell the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The name label gets no listener, so only the field is set and the unbinder keeps no
    // reference to it.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = (TextView) finder.castView(view, R.id.tv_name, "field 'mTvName'");
    // The settings button is the one binding that calls the no-argument onViewClicked, so it needs
    // no id check to open settings.
    view = finder.findRequiredView(source, R.id.iv_setting_btn, "method 'onViewClicked'");
    unbinder.ivSettingBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    // This and every button below share onViewClicked(View), which chooses what to do from
    // view.getId().
    view = finder.findRequiredView(source, R.id.tv_edit_btn, "method 'onViewClicked'");
    unbinder.tvEditBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_day_report_btn, "method 'onViewClicked'");
    unbinder.tvDayReportBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_week_report_btn, "method 'onViewClicked'");
    unbinder.tvWeekReportBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_month_report_btn, "method 'onViewClicked'");
    unbinder.tvMonthReportBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_plan_btn, "method 'onViewClicked'");
    unbinder.tvPlanBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_borrow_key_btn, "method 'onViewClicked'");
    unbinder.tvBorrowKeyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_feng_pan_btn, "method 'onViewClicked'");
    unbinder.tvFengPanBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_refund_btn, "method 'onViewClicked'");
    unbinder.tvRefundBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_full_network_collection_btn, "method 'onViewClicked'");
    unbinder.tvFullNetworkCollectionBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_community_dictionary_btn, "method 'onViewClicked'");
    unbinder.tvCommunityDictionaryBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_statistical_analysis_btn, "method 'onViewClicked'");
    unbinder.tvStatisticalAnalysisBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_knot_plate_btn, "method 'onViewClicked'");
    unbinder.tvKnotPlateBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_agent_btn, "method 'onViewClicked'");
    unbinder.tvAgentBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The caller must keep this object; it is the only handle that can later undo these listeners.
    return unbinder;
  }

  /**
   * Protected factory, so a subclass of this binder can return its own InnerUnbinder that does
   * extra cleanup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the bound target plus every view that received a click listener; the target is nulled
   * after the first unbind.
   */
  protected static class InnerUnbinder<T extends MineFragment> implements Unbinder {
    private T target;

    /**
     * Package-private so bind in the enclosing class can assign these directly after each lookup.
     */
    View ivHeadIconView;

    View ivSettingBtnView;

    View tvEditBtnView;

    View tvDayReportBtnView;

    View tvWeekReportBtnView;

    View tvMonthReportBtnView;

    View tvPlanBtnView;

    View tvBorrowKeyBtnView;

    View tvFengPanBtnView;

    View tvRefundBtnView;

    View tvFullNetworkCollectionBtnView;

    View tvCommunityDictionaryBtnView;

    View tvStatisticalAnalysisBtnView;

    View tvKnotPlateBtnView;

    View tvAgentBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Because target is nulled after the first pass, a second unbind throws instead of clearing
      // twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference lets the fragment be garbage-collected even if this unbinder is
      // still held.
      target = null;
    }

    protected void unbind(T target) {
      // Clearing the listener matters because each anonymous listener captures target; otherwise a
      // view that lives on would keep the fragment reachable.
      ivHeadIconView.setOnClickListener(null);
      target.mIvHeadIcon = null;
      target.mTvName = null;

      ivSettingBtnView.setOnClickListener(null);
      tvEditBtnView.setOnClickListener(null);
      tvDayReportBtnView.setOnClickListener(null);
      tvWeekReportBtnView.setOnClickListener(null);
      tvMonthReportBtnView.setOnClickListener(null);
      tvPlanBtnView.setOnClickListener(null);
      tvBorrowKeyBtnView.setOnClickListener(null);
      tvFengPanBtnView.setOnClickListener(null);
      tvRefundBtnView.setOnClickListener(null);
      tvFullNetworkCollectionBtnView.setOnClickListener(null);
      tvCommunityDictionaryBtnView.setOnClickListener(null);
      tvStatisticalAnalysisBtnView.setOnClickListener(null);
      tvKnotPlateBtnView.setOnClickListener(null);
      tvAgentBtnView.setOnClickListener(null);
    }
  }
}
