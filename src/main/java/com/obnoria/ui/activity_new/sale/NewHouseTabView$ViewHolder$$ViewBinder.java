/*
 * Fills every view field of NewHouseTabView.ViewHolder from an inflated layout, and later clears
 * them again. bind looks up each id through the Finder, casts the found view to the field's
 * declared type and assigns it. It then returns an InnerUnbinder that keeps the same holder.
 * Calling unbind on that object nulls every field that bind set and drops the holder, so a binding
 * can be undone exactly once. Each field named here must exist on ViewHolder with a matching type,
 * and a field added there needs both a lookup here and a null-out in unbind(T).
 */
package com.obnoria.ui.activity_new.sale;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;

/**
 * Generic over T so that a subclass of ViewHolder can reuse this binder. It writes the holder's
 * fields directly, which works because ViewHolder declares them package-private and this class is
 * in the same package.
 */
public class NewHouseTabView$ViewHolder$$ViewBinder<T extends NewHouseTabView.ViewHolder> implements ViewBinder<T> {
  /**
   * Lookups run strictly in the order below. If an id is missing, the call stops at that point:
   * fields assigned before it stay set, and no Unbinder is returned to the caller.
   */
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> inner = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from source, and the quoted text names the
    // field in that error. castView then checks the view against the field's type, so a layout
    // that swaps the widget class behind an id fails here rather than at first use.
    view = finder.findRequiredView(source, R.id.tv_void_house_data__b, "field 'tv_void_house_data__b'");
    target.tv_void_house_data__b = finder.castView(view, R.id.tv_void_house_data__b, "field 'tv_void_house_data__b'");
    view = finder.findRequiredView(source, R.id.tv_void_house_data_js, "field 'tv_void_house_data_js'");
    target.tv_void_house_data_js = finder.castView(view, R.id.tv_void_house_data_js, "field 'tv_void_house_data_js'");
    view = finder.findRequiredView(source, R.id.tv_void_house_data_e, "field 'tv_void_house_data_e'");
    target.tv_void_house_data_e = finder.castView(view, R.id.tv_void_house_data_e, "field 'tv_void_house_data_e'");
    view = finder.findRequiredView(source, R.id.tv_void_house_data_sp, "field 'tv_void_house_data_sp'");
    target.tv_void_house_data_sp = finder.castView(view, R.id.tv_void_house_data_sp, "field 'tv_void_house_data_sp'");
    view = finder.findRequiredView(source, R.id.rl_void_house_bar_jg, "field 'rl_void_house_bar_jg'");
    target.rl_void_house_bar_jg = finder.castView(view, R.id.rl_void_house_bar_jg, "field 'rl_void_house_bar_jg'");
    view = finder.findRequiredView(source, R.id.rl_void_house_bar_sp, "field 'rl_void_house_bar_sp'");
    target.rl_void_house_bar_sp = finder.castView(view, R.id.rl_void_house_bar_sp, "field 'rl_void_house_bar_sp'");
    view = finder.findRequiredView(source, R.id.rl_void_house_bar_d, "field 'rl_void_house_bar_d'");
    target.rl_void_house_bar_d = finder.castView(view, R.id.rl_void_house_bar_d, "field 'rl_void_house_bar_d'");
    view = finder.findRequiredView(source, R.id.rl_void_house_bar_e, "field 'rl_void_house_bar_e'");
    target.rl_void_house_bar_e = finder.castView(view, R.id.rl_void_house_bar_e, "field 'rl_void_house_bar_e'");
    view = finder.findRequiredView(source, R.id.rl_void_house_bar_b, "field 'rl_void_house_bar_b'");
    target.rl_void_house_bar_b = finder.castView(view, R.id.rl_void_house_bar_b, "field 'rl_void_house_bar_b'");
    view = finder.findRequiredView(source, R.id.rl_void_house_bar_js, "field 'rl_void_house_bar_js'");
    target.rl_void_house_bar_js = finder.castView(view, R.id.rl_void_house_bar_js, "field 'rl_void_house_bar_js'");
    view = finder.findRequiredView(source, R.id.rl_void_house_bar_base_text, "field 'rl_void_house_bar_base_text'");
    target.rl_void_house_bar_base_text = finder.castView(view, R.id.rl_void_house_bar_base_text, "field 'rl_void_house_bar_base_text'");
    view = finder.findRequiredView(source, R.id.rl_void_house_bar_d_text, "field 'rl_void_house_bar_d_text'");
    target.rl_void_house_bar_d_text = finder.castView(view, R.id.rl_void_house_bar_d_text, "field 'rl_void_house_bar_d_text'");
    view = finder.findRequiredView(source, R.id.rl_void_house_bar_base, "field 'rl_void_house_bar_base'");
    target.rl_void_house_bar_base = finder.castView(view, R.id.rl_void_house_bar_base, "field 'rl_void_house_bar_base'");
    // From here on, the field names differ from their ids, for example mRlMyHouseBar for
    // rl_my_house_bar. The quoted text in each error therefore names the Java field, not the id.
    view = finder.findRequiredView(source, R.id.rl_my_house_bar, "field 'mRlMyHouseBar'");
    target.mRlMyHouseBar = finder.castView(view, R.id.rl_my_house_bar, "field 'mRlMyHouseBar'");
    // Divider fields are declared as plain View, so the found view is assigned directly without
    // castView.
    view = finder.findRequiredView(source, R.id.first_line, "field 'mFirstLine'");
    target.mFirstLine = view;
    view = finder.findRequiredView(source, R.id.rl_pending_house_bar, "field 'mRlPendingHouseBar'");
    target.mRlPendingHouseBar = finder.castView(view, R.id.rl_pending_house_bar, "field 'mRlPendingHouseBar'");
    view = finder.findRequiredView(source, R.id.two_line, "field 'mTwoLine'");
    target.mTwoLine = view;
    view = finder.findRequiredView(source, R.id.rl_collect_house_bar, "field 'mRlCollectHouseBar'");
    target.mRlCollectHouseBar = finder.castView(view, R.id.rl_collect_house_bar, "field 'mRlCollectHouseBar'");
    view = finder.findRequiredView(source, R.id.three_line, "field 'mThreeView'");
    target.mThreeView = view;
    view = finder.findRequiredView(source, R.id.tv_company_house_title, "field 'mTvCompanyHouseTitle'");
    target.mTvCompanyHouseTitle = finder.castView(view, R.id.tv_company_house_title, "field 'mTvCompanyHouseTitle'");
    view = finder.findRequiredView(source, R.id.rl_company_house_bar, "field 'mRlCompanyHouseBar'");
    target.mRlCompanyHouseBar = finder.castView(view, R.id.rl_company_house_bar, "field 'mRlCompanyHouseBar'");
    view = finder.findRequiredView(source, R.id.company_line, "field 'companyLine'");
    target.companyLine = view;
    view = finder.findRequiredView(source, R.id.rl_regional_cooperation_bar, "field 'mRlRegionalCooperationBar'");
    target.mRlRegionalCooperationBar = finder.castView(view, R.id.rl_regional_cooperation_bar, "field 'mRlRegionalCooperationBar'");
    view = finder.findRequiredView(source, R.id.cooperation_line, "field 'cooperationLine'");
    target.cooperationLine = view;
    view = finder.findRequiredView(source, R.id.rl_subordinate_house_bar, "field 'mRlSubordinateHouseBar'");
    target.mRlSubordinateHouseBar = finder.castView(view, R.id.rl_subordinate_house_bar, "field 'mRlSubordinateHouseBar'");
    view = finder.findRequiredView(source, R.id.sub_line, "field 'subLine'");
    target.subLine = view;
    view = finder.findRequiredView(source, R.id.rl_void_house_bar, "field 'mRlVoidHouseBar'");
    target.mRlVoidHouseBar = finder.castView(view, R.id.rl_void_house_bar, "field 'mRlVoidHouseBar'");
    view = finder.findRequiredView(source, R.id.tv_my_house_data, "field 'mTvMyHouseData'");
    target.mTvMyHouseData = finder.castView(view, R.id.tv_my_house_data, "field 'mTvMyHouseData'");
    view = finder.findRequiredView(source, R.id.tv_pending_house_data, "field 'mTvPendingHouseData'");
    target.mTvPendingHouseData = finder.castView(view, R.id.tv_pending_house_data, "field 'mTvPendingHouseData'");
    view = finder.findRequiredView(source, R.id.tv_collect_house_data, "field 'mTvCollectHouseData'");
    target.mTvCollectHouseData = finder.castView(view, R.id.tv_collect_house_data, "field 'mTvCollectHouseData'");
    view = finder.findRequiredView(source, R.id.tv_company_house_data, "field 'mTvCompanyHouseData'");
    target.mTvCompanyHouseData = finder.castView(view, R.id.tv_company_house_data, "field 'mTvCompanyHouseData'");
    view = finder.findRequiredView(source, R.id.tv_regional_cooperation_data, "field 'mTvRegionalCooperationData'");
    target.mTvRegionalCooperationData = finder.castView(view, R.id.tv_regional_cooperation_data, "field 'mTvRegionalCooperationData'");
    view = finder.findRequiredView(source, R.id.tv_subordinate_house_data, "field 'mTvSubordinateHouseData'");
    target.mTvSubordinateHouseData = finder.castView(view, R.id.tv_subordinate_house_data, "field 'mTvSubordinateHouseData'");
    view = finder.findRequiredView(source, R.id.tv_void_house_data, "field 'mTvVoidHouseData'");
    target.mTvVoidHouseData = finder.castView(view, R.id.tv_void_house_data, "field 'mTvVoidHouseData'");
    view = finder.findRequiredView(source, R.id.ll_main_layout, "field 'mLlMainLayout'");
    target.mLlMainLayout = finder.castView(view, R.id.ll_main_layout, "field 'mLlMainLayout'");
    // The caller must keep this unbinder to clear the fields later; nothing else here holds a
    // reference to it.
    return inner;
  }

  /**
   * Hook that lets a subclass supply its own InnerUnbinder, for instance one that overrides
   * unbind(T) to clear extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound holder until unbind is called; a non-null target is the marker that the
   * bindings are still live.
   */
  protected static class InnerUnbinder<T extends NewHouseTabView.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * A second call finds target already null and throws IllegalStateException instead of nulling
     * the fields twice. The method is final, so subclasses can change clearing only through
     * unbind(T).
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference releases the holder and arms the guard above for any later call.
      target = null;
    }

    /**
     * Clears each field assigned in bind, in the same order. Once these are null, the null checks
     * in NewHouseTabView's count setters skip their text updates instead of writing to views.
     */
    protected void unbind(T target) {
      target.tv_void_house_data__b = null;
      target.tv_void_house_data_js = null;
      target.tv_void_house_data_e = null;
      target.tv_void_house_data_sp = null;
      target.rl_void_house_bar_jg = null;
      target.rl_void_house_bar_sp = null;
      target.rl_void_house_bar_d = null;
      target.rl_void_house_bar_e = null;
      target.rl_void_house_bar_b = null;
      target.rl_void_house_bar_js = null;
      target.rl_void_house_bar_base_text = null;
      target.rl_void_house_bar_d_text = null;
      target.rl_void_house_bar_base = null;
      target.mRlMyHouseBar = null;
      target.mFirstLine = null;
      target.mRlPendingHouseBar = null;
      target.mTwoLine = null;
      target.mRlCollectHouseBar = null;
      target.mThreeView = null;
      target.mTvCompanyHouseTitle = null;
      target.mRlCompanyHouseBar = null;
      target.companyLine = null;
      target.mRlRegionalCooperationBar = null;
      target.cooperationLine = null;
      target.mRlSubordinateHouseBar = null;
      target.subLine = null;
      target.mRlVoidHouseBar = null;
      target.mTvMyHouseData = null;
      target.mTvPendingHouseData = null;
      target.mTvCollectHouseData = null;
      target.mTvCompanyHouseData = null;
      target.mTvRegionalCooperationData = null;
      target.mTvSubordinateHouseData = null;
      target.mTvVoidHouseData = null;
      target.mLlMainLayout = null;
    }
  }
}
