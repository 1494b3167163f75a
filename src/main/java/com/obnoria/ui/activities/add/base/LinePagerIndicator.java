/*
 * Draws one rounded rectangle whose horizontal span follows the titles as the pager scrolls; each
 * scroll event recomputes the rectangle and redraws it. Mode, offset and radius are read only when
 * the rectangle is computed or drawn, so values set before the first scroll event need no further
 * call.
 */
package com.obnoria.ui.activities.add.base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import java.util.List;

/**
 * 标题下的圆角条：模式 2 铺满当前标题（文字叠在上面），其它模式是标题底部的细线，
 * 滚动时在两个标题之间移动
 */
public class LinePagerIndicator extends View implements IPagerIndicator {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int mode;
    private float yOffset;
    private float roundRadius;

    public LinePagerIndicator(Context context) {
        super(context);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    /**
     * The first colour is the one drawn.
     */
    public void setColors(Integer... colors) {
        if (colors.length > 0) {
            paint.setColor(colors[0]);
        }
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, List<View> titleViews) {
        if (titleViews.isEmpty()) {
            return;
        }
        // Both indices are clamped to the last title, so on the last page current and next are the
        // same view and the bar stays still.
        View current = titleViews.get(Math.min(position, titleViews.size() - 1));
        View next = titleViews.get(Math.min(position + 1, titleViews.size() - 1));
        // Blends the two titles' edges linearly: with lefts 0 and 100 and an offset of 0.5, the
        // left edge is 50.
        float left = current.getLeft() + (next.getLeft() - current.getLeft()) * positionOffset;
        float right = current.getRight() + (next.getRight() - current.getRight()) * positionOffset;
        // Mode 2 fills from yOffset down to the height minus yOffset; other modes draw a bar 3 dp
        // tall that ends yOffset above the bottom.
        float top = mode == 2 ? yOffset : getHeight() - yOffset - UIUtil.dip2px(getContext(), 3);
        rect.set(left, top, right, getHeight() - yOffset);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(rect, roundRadius, roundRadius, paint);
    }
}
