/*
 * Attaches the building-search screen's views to the activity's fields by id and routes clicks
 * from four views to the activity's onViewClicked: the add-community button, the tag, the back
 * button and the search icon. The unbinder keeps each of those four clickable views so that unbind
 * can detach its listener; the other fields are simply set to null. Clicks pass through
 * DebouncingOnClickListener, which drops a click that arrives while an earlier one is still being
 * handled. A missing id makes findRequiredView fail during bind, and a second unbind throws.
 */
package com.obnoria.ui.activity_new.add.search;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;
import com.obnoria.ui.view.edittext.DeleteEditText;

public class SearchBuildingNameActivity$$ViewBinder<T extends SearchBuildingNameActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder unbinder = createUnbinder(target);
        target.mDeleteEditText = finder.castView(finder.findRequiredView(source, R.id.delete_edit_text, "field 'mDeleteEditText'"), R.id.delete_edit_text, "field 'mDeleteEditText'");
        target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
        target.mTvNearBuildingTag = finder.castView(finder.findRequiredView(source, R.id.tv_near_building_tag, "field 'mTvNearBuildingTag'"), R.id.tv_near_building_tag, "field 'mTvNearBuildingTag'");
        // This one looked-up view serves as both the activity's field and the click source. Its
        // description names both uses so that a failed lookup reports each of them.
        View view = finder.findRequiredView(source, R.id.tv_add_community_btn, "field 'mTvAddCommunityBtn' and method 'onViewClicked'");
        target.mTvAddCommunityBtn = finder.castView(view, R.id.tv_add_community_btn, "field 'mTvAddCommunityBtn'");
        // The unbinder keeps this view so that unbind can remove the listener after the activity's
        // field has been set to null.
        unbinder.tvAddCommunityBtnView = view;
        // The anonymous listener captures target, so the activity stays reachable through this
        // view until unbind removes the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.realNoData = finder.castView(finder.findRequiredView(source, R.id.real_no_data, "field 'realNoData'"), R.id.real_no_data, "field 'realNoData'");
        target.tvTag2 = finder.castView(finder.findRequiredView(source, R.id.tv_tag2, "field 'tvTag2'"), R.id.tv_tag2, "field 'tvTag2'");
        view = finder.findRequiredView(source, R.id.tv_tag, "field 'tvTag' and method 'onViewClicked'");
        target.tvTag = finder.castView(view, R.id.tv_tag, "field 'tvTag'");
        unbinder.tvTagView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // The back button and the search icon have no field on the activity, so the unbinder holds
        // the only reference to them.
        view = finder.findRequiredView(source, R.id.tv_back_btn, "method 'onViewClicked'");
        unbinder.tvBackBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_search_btn, "method 'onViewClicked'");
        unbinder.ivSearchBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends SearchBuildingNameActivity> implements Unbinder {
        private T target;
        /**
         * These four views are kept only so that unbind can detach their click listeners. Unbind
         * never sets them to null.
         */
        View tvAddCommunityBtnView;
        View tvTagView;
        View tvBackBtnView;
        View ivSearchBtnView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target marks bindings that were already cleared, so the second of two unbind
            // calls throws.
            if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(this.target);
            target = null;
        }

        /**
         * The field-backed views are set to null and the four listeners are removed. After this,
         * clicks no longer reach the activity and the activity's fields no longer refer to the
         * views.
         */
        protected void unbind(T target) {
            target.mDeleteEditText = null;
            target.mRecyclerView = null;
            target.mTvNearBuildingTag = null;
            tvAddCommunityBtnView.setOnClickListener(null);
            target.mTvAddCommunityBtn = null;
            target.realNoData = null;
            target.tvTag2 = null;
            tvTagView.setOnClickListener(null);
            target.tvTag = null;
            tvBackBtnView.setOnClickListener(null);
            ivSearchBtnView.setOnClickListener(null);
        }
    }
}
