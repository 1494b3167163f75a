/*
 * Connects an AddContentActivity to its text field and image grid. bind finds each required view
 * by id, casts it into the activity's field and returns an unbinder. The unbinder keeps the target
 * until unbind nulls both fields; a second unbind throws, because the target reference is cleared
 * after the first.
 */
package com.obnoria.ui.activity_new.work.report;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obnoria.R;

public class AddContentActivity$$ViewBinder<T extends AddContentActivity> implements ViewBinder<T> {
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = this.createUnbinder(target);
        // findRequiredView throws with a message naming the field if the id is absent, so the
        // layout must contain edit_text and recycler_view.
        target.mEditText = (EditText)((EditText)finder.castView(finder.findRequiredView(source, R.id.edit_text, "field 'mEditText'"), R.id.edit_text, "field 'mEditText'"));
        target.mRecyclerView = (RecyclerView)((RecyclerView)finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'"));
        return unbinder;
    }

    /**
     * Protected factory, so a subclass can supply an unbinder that clears more fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends AddContentActivity> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        public final void unbind() {
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbind(this.target);
                this.target = null;
            }
        }

        protected void unbind(T target) {
            target.mEditText = null;
            target.mRecyclerView = null;
        }
    }
}
