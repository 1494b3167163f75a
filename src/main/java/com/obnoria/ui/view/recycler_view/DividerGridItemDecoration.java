/*
 * Item decoration that spaces and draws grid lines for a RecyclerView. getItemOffsets works from
 * the adapter position and the GridLayoutManager span count: it reserves one line's width right of
 * each cell outside the last column, and one line's height below each cell outside the last row.
 * When a divider exists, onDraw paints it below and right of each child on screen.
 */
package com.obnoria.ui.view.recycler_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Grid lines between the cells of a GridLayoutManager list, in the theme's list divider: a line
 * right of every cell but the last of a row, and under every cell but those of the last row.
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable mDivider;

    public DividerGridItemDecoration(Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        mDivider = a.getDrawable(0);
        a.recycle();
    }

    private int size(boolean vertical) {
        if (mDivider == null) {
            return 0;
        }
        int size = vertical ? mDivider.getIntrinsicHeight() : mDivider.getIntrinsicWidth();
        // Drawables with no intrinsic size, such as a ColorDrawable that reports -1, still get a
        // 1-pixel line.
        return size > 0 ? size : 1;
    }

    private int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // Any other layout manager counts as one column, so each cell is last in its row and gets
        // no right gap.
        return layoutManager instanceof GridLayoutManager ? ((GridLayoutManager) layoutManager).getSpanCount() : 1;
    }

    private boolean isLastColumn(int position, int spanCount) {
        // Assumes each cell takes one span: with 3 spans, positions 2, 5 and 8 end their rows.
        return (position + 1) % spanCount == 0;
    }

    private boolean isLastRow(int position, int spanCount, int itemCount) {
        // The last row holds itemCount % spanCount cells, or a full row when that is 0. With 3
        // spans, 7 items start the last row at 6, and 6 items start it at 3.
        int lastRowStart = itemCount - (itemCount % spanCount == 0 ? spanCount : itemCount % spanCount);
        return position >= lastRowStart;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int spanCount = spanCount(parent);
        int itemCount = state.getItemCount();
        int right = isLastColumn(position, spanCount) ? 0 : size(false);
        int bottom = isLastRow(position, spanCount, itemCount) ? 0 : size(true);
        outRect.set(0, 0, right, bottom);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // line under the cell, running on under the vertical line beside it
            int left = child.getLeft() - params.leftMargin;
            int right = child.getRight() + params.rightMargin + size(false);
            int top = child.getBottom() + params.bottomMargin;
            // The height is size(true), so the line fills the gap that getItemOffsets left under
            // the cell.
            mDivider.setBounds(left, top, right, top + size(true));
            mDivider.draw(c);
            // line right of the cell
            int lineLeft = child.getRight() + params.rightMargin;
            mDivider.setBounds(lineLeft, child.getTop() - params.topMargin, lineLeft + size(false),
                    child.getBottom() + params.bottomMargin);
            mDivider.draw(c);
        }
    }
}
