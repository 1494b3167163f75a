/*
 * Builds a row-wrapping set of checkable tags from a TagAdapter and tracks which positions are
 * selected. setAdapter drops the old views and selection, wraps each adapter view in a private
 * TagView frame that carries the checked state, and seeds the selection from the adapter. Each tap
 * goes first to the click listener. If that listener does not report the tap handled, the tag
 * toggles, the selected set is updated, and the select listener receives a copy of the set.
 */
package com.obnoria.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;

import java.util.HashSet;
import java.util.Set;

/**
 * A FlowLayout of the adapter's tags. A tap tells the tag click listener; unless it answers true
 * (handled), the tag's selection flips and the select listener gets the selected positions. A
 * selected tag and its view are in the checked state, so selectors show it.
 */
public class TagFlowLayout extends FlowLayout {
    /**
     * Positions of the checked tags, kept in step with each TagView's checked flag.
     */
    private final Set<Integer> selected = new HashSet<>();
    private OnTagClickListener onTagClickListener;
    private OnSelectListener onSelectListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(TagAdapter adapter) {
        // Both are cleared together, so selected never holds positions from an earlier adapter.
        removeAllViews();
        selected.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = adapter.getView(this, i, adapter.getItem(i));
            TagView tagView = new TagView(getContext());
            // The adapter's view takes its pressed and checked states from the TagView frame, so a
            // state-list background on it shows the selection.
            tag.setDuplicateParentStateEnabled(true);
            // The wrapper takes over the adapter view's layout params. Converting them through the
            // LayoutParams constructor keeps only the width and height, which is why the margins
            // are copied over below.
            LayoutParams tagParams = tag.getLayoutParams() != null ? generateLayoutParams(tag.getLayoutParams())
                    : generateDefaultLayoutParams();
            if (tagParams instanceof MarginLayoutParams && tag.getLayoutParams() instanceof MarginLayoutParams) {
                MarginLayoutParams source = (MarginLayoutParams) tag.getLayoutParams();
                ((MarginLayoutParams) tagParams).setMargins(source.leftMargin, source.topMargin,
                        source.rightMargin, source.bottomMargin);
            }
            tagView.setLayoutParams(tagParams);
            // The adapter view gets fresh content-sized frame params, so its margins apply once,
            // on the wrapper, and not twice.
            tagView.addView(tag, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            addView(tagView);
            // A true result marks the tag as checked without calling either listener.
            if (adapter.setSelected(i, adapter.getItem(i))) {
                selected.add(i);
                tagView.setChecked(true);
            }
            // Captured per tag, so each click handler reports its own position.
            final int position = i;
            tagView.setOnClickListener(v -> {
                // Listeners are read when the tap happens, so they can be set before or after
                // setAdapter. A true result leaves the selection and the select listener
                // untouched.
                if (onTagClickListener != null && onTagClickListener.onTagClick(tagView, position, this)) {
                    return;
                }
                tagView.toggle();
                if (tagView.isChecked()) {
                    selected.add(position);
                } else {
                    selected.remove(position);
                }
                if (onSelectListener != null) {
                    // A new set is passed, so the listener cannot change the layout's own set.
                    onSelectListener.onSelected(new HashSet<>(selected));
                }
            });
        }
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    private static class TagView extends FrameLayout implements Checkable {
        /**
         * Merged into the drawable state only while the tag is checked.
         */
        private static final int[] CHECKED = {android.R.attr.state_checked};
        private boolean checked;

        TagView(Context context) {
            super(context);
        }

        @Override
        public void setChecked(boolean checked) {
            // Refreshes the drawable state only when the value actually changes.
            if (this.checked != checked) {
                this.checked = checked;
                refreshDrawableState();
            }
        }

        @Override
        public boolean isChecked() {
            return checked;
        }

        @Override
        public void toggle() {
            setChecked(!checked);
        }

        @Override
        protected int[] onCreateDrawableState(int extraSpace) {
            // Reserves one extra slot, which mergeDrawableStates fills with state_checked.
            int[] state = super.onCreateDrawableState(extraSpace + 1);
            if (checked) {
                mergeDrawableStates(state, CHECKED);
            }
            return state;
        }
    }
}
