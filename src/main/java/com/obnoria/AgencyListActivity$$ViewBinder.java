/*
 * Binds the three list-screen views of an AgencyListActivity to its fields by resource id, and
 * returns an unbinder that clears them again. bind first creates the InnerUnbinder that holds the
 * target, then looks up and casts each required view from source. The unbinder's unbind nulls the
 * same three fields, and a second call throws.
 */
package com.obnoria;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obnoria.ui.view.swipe.SwipeLayout;

public class AgencyListActivity$$ViewBinder<T extends com.obnoria.AgencyListActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // The quoted field description is what the Finder reports if the id is absent from source
        // or the view cannot be cast to the field's type.
        target.mRecyclerView = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.swipe_target, "field 'mRecyclerView'"), R.id.swipe_target, "field 'mRecyclerView'");
        target.mSwipeToLoadLayout = (SwipeLayout) finder.castView(finder.findRequiredView(source, R.id.swipeToLoadLayout_a, "field 'mSwipeToLoadLayout'"), R.id.swipeToLoadLayout_a, "field 'mSwipeToLoadLayout'");
        target.mFloatingActionButton = (FloatingActionButton) finder.castView(finder.findRequiredView(source, R.id.floating_action_button, "field 'mFloatingActionButton'"), R.id.floating_action_button, "field 'mFloatingActionButton'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends com.obnoria.AgencyListActivity> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A target of null means unbind already ran, so each unbinder can clear the fields
            // only once.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            // Dropping the target releases the activity and makes the guard above reject any later
            // call.
            this.target = null;
        }

        protected void unbind(T target) {
            target.mRecyclerView = null;
            target.mSwipeToLoadLayout = null;
            target.mFloatingActionButton = null;
        }
    }
}
