/*
 * Binds the views of an ItemActivity layout to the activity's fields and clears them again. bind
 * looks up each view by resource id in the source, casts it to the field's type and assigns it,
 * then returns the unbinder built by createUnbinder. That unbinder's unbind nulls the same six
 * fields and can run only once. Subclasses can override createUnbinder or the protected unbind(T)
 * to change what is bound or cleared.
 */
package com.obnoria.ui.activities.house;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obnoria.R;
import com.obnoria.ui.view.TopNavView;
import com.obnoria.ui.view.swipe.SwipeLayout;

public class ItemActivity$$ViewBinder<T extends ItemActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is created before any lookup and keeps the target so the fields assigned
        // below can be cleared later.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView fails with an error that quotes the given field description if the id
        // is absent, so every id used here must exist in the layout.
        view = finder.findRequiredView (source, R.id.peaf_common_nav_menu , "field 'topNavView'");

        // castView converts the found view to the field's declared type; a view of another class
        // at this id fails with the same description.
        target.topNavView = finder.castView (view, R.id.peaf_common_nav_menu , "field 'topNavView'");
        view = finder.findRequiredView (source, R.id.swipe_target , "field 'mRecyclerView'");

        target.mRecyclerView = finder.castView (view, R.id.swipe_target , "field 'mRecyclerView'");
        view = finder.findRequiredView (source, R.id.swipeToLoadLayout_base , "field 'mSwipeToLoadLayout'");

        target.mSwipeToLoadLayout = finder.castView (view, R.id.swipeToLoadLayout_base , "field 'mSwipeToLoadLayout'");
        view = finder.findRequiredView (source, R.id.floating_action_button , "field 'mFloatingActionButton'");

        target.mFloatingActionButton = finder.castView (view, R.id.floating_action_button , "field 'mFloatingActionButton'");
        view = finder.findRequiredView (source, R.id.rl_default_page , "field 'mRlDefaultPage'");

        target.mRlDefaultPage = finder.castView (view, R.id.rl_default_page , "field 'mRlDefaultPage'");
        view = finder.findRequiredView (source, R.id.view_first_line , "field 'mViewLine'");

        // mViewLine is a plain View, so it is assigned without a cast.
        target.mViewLine = view;
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<> (target);
    }

    /**
     * Keeps the bound activity until unbind runs, then drops its reference to it.
     */
    protected static class InnerUnbinder<T extends ItemActivity> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second call finds target already null and throws instead of clearing the fields
            // twice.
            if (target == null) throw new IllegalStateException ("Bindings already cleared.");
            unbind (target);
            target = null;
        }

        /**
         * Overridable hook that nulls every field bind assigned, so the activity no longer refers
         * to the views.
         */
        protected void unbind(T target) {
            target.topNavView = null;
            target.mRecyclerView = null;
            target.mSwipeToLoadLayout = null;
            target.mFloatingActionButton = null;
            target.mRlDefaultPage = null;
            target.mViewLine = null;
        }
    }
}
