/*
 * Binds the three RecyclerViews of DealChargeRecordActivity's layout (service, charge and record
 * lists) into its fields; none of them gets a listener. findRequiredView fails when an id is
 * missing, and castView casts each view to RecyclerView. InnerUnbinder nulls the three fields on
 * unbind. A second unbind call throws because the stored target is already cleared.
 */
package com.obnoria.ui.activities.sale.deal.detail;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;

public class DealChargeRecordActivity$$ViewBinder<T extends DealChargeRecordActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.recyclerViewService = finder.castView(finder.findRequiredView(source, R.id.recycler_serviceList, "field 'recyclerViewService'"), R.id.recycler_serviceList, "field 'recyclerViewService'");
    target.recyclerViewCharge = finder.castView(finder.findRequiredView(source, R.id.recycler_chargeList, "field 'recyclerViewCharge'"), R.id.recycler_chargeList, "field 'recyclerViewCharge'");
    target.recyclerViewRecord = finder.castView(finder.findRequiredView(source, R.id.recycler_recordList, "field 'recyclerViewRecord'"), R.id.recycler_recordList, "field 'recyclerViewRecord'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends DealChargeRecordActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A null target means the bindings were already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.recyclerViewService = null;
      target.recyclerViewCharge = null;
      target.recyclerViewRecord = null;
    }
  }
}
