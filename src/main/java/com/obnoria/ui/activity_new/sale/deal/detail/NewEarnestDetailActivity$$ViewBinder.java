/*
 * Binds the earnest-money detail screen's layout views to fields of the activity and sends their
 * clicks to its onViewClicked, then undoes both on unbind. bind looks up each required view by id
 * in source, casts it and stores it on the target. Each clickable view is also recorded in the
 * InnerUnbinder and given a debouncing listener. The returned InnerUnbinder keeps those recorded
 * views so unbind can detach the listeners and null the target's fields. bind must run after the
 * layout is inflated. unbind may run only once per binding.
 */
package com.obnoria.ui.activity_new.sale.deal.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;

/**
 * Binder for NewEarnestDetailActivity: writes straight into its package-visible view fields, so
 * those fields must stay non-private and keep these names.
 */
public class NewEarnestDetailActivity$$ViewBinder<T extends NewEarnestDetailActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // Created first so that every clickable view can be recorded on it as soon as that view is
        // looked up.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // The description string appears in the error that findRequiredView raises when the id is
        // absent from the layout.
        view = finder.findRequiredView(source, R.id.tv_operation1, "field 'tvOperation1' and method 'onViewClicked'");
        target.tvOperation1 = finder.castView(view, R.id.tv_operation1, "field 'tvOperation1'");
        unbinder.operation1View = view;
        // Every listener in this method forwards to the single target.onViewClicked, which tells
        // the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_operation2, "field 'tvOperation2' and method 'onViewClicked'");
        target.tvOperation2 = finder.castView(view, R.id.tv_operation2, "field 'tvOperation2'");
        unbinder.operation2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Display-only views get no unbinder field, because there is no listener to clear for them
        // later.
        target.ivCusHead = finder.castView(finder.findRequiredView(source,
            R.id.cus_head, "field 'ivCusHead'"), R.id.cus_head, "field 'ivCusHead'");
        target.tvCusName = finder.castView(finder.findRequiredView(source,
            R.id.tv_cus_name, "field 'tvCusName'"), R.id.tv_cus_name, "field 'tvCusName'");
        view = finder.findRequiredView(source, R.id.tv_cus_phone, "field 'tvCusPhone' and method 'onViewClicked'");
        target.tvCusPhone = finder.castView(view, R.id.tv_cus_phone, "field 'tvCusPhone'");
        unbinder.cusPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivLinkCusHead = finder.castView(finder.findRequiredView(source,
            R.id.iv_link_cus_head, "field 'ivLinkCusHead'"), R.id.iv_link_cus_head, "field 'ivLinkCusHead'");
        target.tvLinkCusName = finder.castView(finder.findRequiredView(source,
            R.id.tv_link_cus_name, "field 'tvLinkCusName'"), R.id.tv_link_cus_name, "field 'tvLinkCusName'");
        view = finder.findRequiredView(source, R.id.tv_link_cus_phone, "field 'tvLinkCusPhone' and method 'onViewClicked'");
        target.tvLinkCusPhone = finder.castView(view, R.id.tv_link_cus_phone, "field 'tvLinkCusPhone'");
        unbinder.linkCusPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvLinkCusTag = finder.castView(finder.findRequiredView(source,
            R.id.tv_link_cus_tag, "field 'tvLinkCusTag'"), R.id.tv_link_cus_tag, "field 'tvLinkCusTag'");
        target.ivOwnerHead = finder.castView(finder.findRequiredView(source,
            R.id.owner_head, "field 'ivOwnerHead'"), R.id.owner_head, "field 'ivOwnerHead'");
        target.tvOwnerName = finder.castView(finder.findRequiredView(source,
            R.id.tv_owner_name, "field 'tvOwnerName'"), R.id.tv_owner_name, "field 'tvOwnerName'");
        view = finder.findRequiredView(source, R.id.tv_owner_phone, "field 'tvOwnerPhone' and method 'onViewClicked'");
        target.tvOwnerPhone = finder.castView(view, R.id.tv_owner_phone, "field 'tvOwnerPhone'");
        unbinder.ownerPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvDeal1 = finder.castView(finder.findRequiredView(source,
            R.id.tv_deal1, "field 'tvDeal1'"), R.id.tv_deal1, "field 'tvDeal1'");
        target.tvDeal2 = finder.castView(finder.findRequiredView(source,
            R.id.tv_deal2, "field 'tvDeal2'"), R.id.tv_deal2, "field 'tvDeal2'");
        target.tvDeal3 = finder.castView(finder.findRequiredView(source,
            R.id.tv_deal3, "field 'tvDeal3'"), R.id.tv_deal3, "field 'tvDeal3'");
        // The field keeps its spelling tvBulidingsName while the unbinder field is
        // buildingNameView; the activity refers to this view through the field name.
        view = finder.findRequiredView(source, R.id.tv_buliding_name, "field 'tvBulidingsName' and method 'onViewClicked'");
        target.tvBulidingsName = finder.castView(view, R.id.tv_buliding_name, "field 'tvBulidingsName'");
        unbinder.buildingNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvRemark = finder.castView(finder.findRequiredView(source,
            R.id.tv_remark, "field 'tvRemark'"), R.id.tv_remark, "field 'tvRemark'");
        view = finder.findRequiredView(source, R.id.iv_first_change_btn, "field 'ivFirstBtn' and method 'onViewClicked'");
        target.ivFirstBtn = finder.castView(view, R.id.iv_first_change_btn, "field 'ivFirstBtn'");
        unbinder.firstChangeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_two_change_btn, "field 'ivTwoBtn' and method 'onViewClicked'");
        target.ivTwoBtn = finder.castView(view, R.id.iv_two_change_btn, "field 'ivTwoBtn'");
        unbinder.twoChangeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tvThreeBtn is bound as a plain view with no click handler, unlike the first and second
        // change buttons.
        target.tvThreeBtn = finder.castView(finder.findRequiredView(source,
            R.id.tv_three_change_btn, "field 'tvThreeBtn'"), R.id.tv_three_change_btn, "field 'tvThreeBtn'");
        target.mRecyclerView = finder.castView(finder.findRequiredView(source,
            R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
        // This view and the enclosure view below have no activity field; they are bound only for
        // their click listener, so unbind clears only the listener.
        view = finder.findRequiredView(source, R.id.tv_follow_btn, "method 'onViewClicked'");
        unbinder.followBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_enclosure, "method 'onViewClicked'");
        unbinder.enclosureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The caller keeps this unbinder and must call unbind to release the views and listeners.
        return unbinder;
    }

    /**
     * Protected hook, so a subclass binder can return its own InnerUnbinder subclass that clears
     * extra bindings.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Holds the target and every view that received a click listener, so the listeners can be
     * removed without another lookup.
     */
    protected static class InnerUnbinder<T extends NewEarnestDetailActivity> implements Unbinder {
        /**
         * Non-null while the bindings are live; set to null after unbinding, and that null is what
         * marks the bindings as cleared.
         */
        private T target;

        /**
         * Each View field below is filled by bind and read only by unbind(T).
         */
        View operation1View;

        View operation2View;

        View cusPhoneView;

        View linkCusPhoneView;

        View ownerPhoneView;

        View buildingNameView;

        View firstChangeView;

        View twoChangeView;

        View followBtnView;

        View enclosureView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind call would find target null and fails here instead of touching views
            // that were already released.
            if (target == null)
                throw new IllegalStateException("Bindings already cleared.");
            // Clearing runs before target is set to null, because unbind(T) needs the target to
            // null its fields.
            unbind(target);
            target = null;
        }

        /**
         * Removes listeners first where one was set, then nulls the matching field. The order
         * follows bind, so each view's listener is cleared and its field released.
         */
        protected void unbind(T target) {
            operation1View.setOnClickListener(null);
            target.tvOperation1 = null;
            operation2View.setOnClickListener(null);
            target.tvOperation2 = null;
            target.ivCusHead = null;
            target.tvCusName = null;
            cusPhoneView.setOnClickListener(null);
            target.tvCusPhone = null;
            target.ivLinkCusHead = null;
            target.tvLinkCusName = null;
            linkCusPhoneView.setOnClickListener(null);
            target.tvLinkCusPhone = null;
            target.tvLinkCusTag = null;
            target.ivOwnerHead = null;
            target.tvOwnerName = null;
            ownerPhoneView.setOnClickListener(null);
            target.tvOwnerPhone = null;
            target.tvDeal1 = null;
            target.tvDeal2 = null;
            target.tvDeal3 = null;
            buildingNameView.setOnClickListener(null);
            target.tvBulidingsName = null;
            target.tvRemark = null;
            firstChangeView.setOnClickListener(null);
            target.ivFirstBtn = null;
            twoChangeView.setOnClickListener(null);
            target.ivTwoBtn = null;
            target.tvThreeBtn = null;
            target.mRecyclerView = null;
            // The follow and enclosure views never had fields, so only their listeners are
            // removed.
            followBtnView.setOnClickListener(null);
            enclosureView.setOnClickListener(null);
        }
    }
}
