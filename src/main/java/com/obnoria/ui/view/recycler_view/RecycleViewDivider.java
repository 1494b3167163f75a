/*
 * Item decoration that leaves one divider thickness after each item and draws a line there. The
 * drawable constructor takes the thickness from the drawable; the other builds a fill Paint from
 * the given height and colour. getItemOffsets reserves the gap along the orientation, onDraw works
 * out each line's rectangle across the list's padded width or height, and draw paints it with the
 * drawable if one is set, else with the paint.
 */
package com.obnoria.ui.view.recycler_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider under each row of a vertical list (or right of each column of a horizontal one), drawn
 * either from a drawable, whose intrinsic size gives the thickness, or as a line of a given
 * height and colour.
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {

    private final int mOrientation;
    private Drawable mDivider;
    private Paint mPaint;
    /**
     * The value stays 2 only when the drawable id yields no drawable; then the gap is kept but
     * draw paints nothing.
     */
    private int mDividerHeight = 2;

    public RecycleViewDivider(Context context, int orientation, int drawableId) {
        mOrientation = orientation;
        mDivider = ContextCompat.getDrawable(context, drawableId);
        if (mDivider != null) {
            int size = orientation == LinearLayoutManager.VERTICAL
                    ? mDivider.getIntrinsicHeight() : mDivider.getIntrinsicWidth();
            // A drawable with no intrinsic size, such as a ColorDrawable's -1, is given a 1-pixel
            // line.
            mDividerHeight = size > 0 ? size : 1;
        }
    }

    public RecycleViewDivider(int orientation, int dividerHeight, int dividerColor) {
        mOrientation = orientation;
        mDividerHeight = dividerHeight;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(dividerColor);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            // Each item, the last included, gets the gap.
            outRect.set(0, 0, 0, mDividerHeight);
        } else {
            outRect.set(0, 0, mDividerHeight, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == LinearLayoutManager.VERTICAL) {
                int top = child.getBottom() + params.bottomMargin;
                // The line runs from the list's left padding to its width minus the right padding,
                // starting at the child's bottom margin edge. With a 1080-wide list, 16 padding on
                // each side and height 2, a child ending at 200 gets x 16 to 1064 and y 200 to
                // 202.
                draw(c, parent.getPaddingLeft(), top, parent.getMeasuredWidth() - parent.getPaddingRight(),
                        top + mDividerHeight);
            } else {
                int left = child.getRight() + params.rightMargin;
                draw(c, left, parent.getPaddingTop(), left + mDividerHeight,
                        parent.getMeasuredHeight() - parent.getPaddingBottom());
            }
        }
    }

    private void draw(Canvas canvas, int left, int top, int right, int bottom) {
        if (mDivider != null) {
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(canvas);
        } else if (mPaint != null) {
            canvas.drawRect(left, top, right, bottom, mPaint);
        }
    }
}
