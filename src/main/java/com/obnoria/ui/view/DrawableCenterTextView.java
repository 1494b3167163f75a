/*
 * TextView that centres its text together with its left or right compound drawable instead of
 * pinning the drawable to an edge. Before the normal draw it adds text width, drawable width and
 * drawable padding into the content width. It then shifts the canvas right by half the spare
 * width. When only a right drawable exists, it first sets a right padding so the drawable sits
 * beside the text. Views with no left or right drawable draw as a plain TextView.
 */
package com.obnoria.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

public class DrawableCenterTextView extends TextView {

    public DrawableCenterTextView(Context context) {
        this(context, null);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        if (drawables != null) {
            // Compound drawables come in left, top, right, bottom order, so index 0 is left and 2
            // is right. Top and bottom are ignored.
            Drawable drawableLeft = drawables[0];
            Drawable drawableRight = drawables[2];
            //有左右图片时才居中处理
            if ((drawableLeft != null) || (drawableRight != null)) {
                //获取文本长度
                float textWidth = getPaint().measureText(getText().toString());
                //获取图片与文字的间距
                int drawablePadding = getCompoundDrawablePadding();
                int drawableWidth = 0;
                float bodyWidth;
                if (drawableLeft != null) {
                    drawableWidth = drawableLeft.getIntrinsicWidth();
                    // When a left drawable exists it takes priority over a right one. Example: a
                    // 300 px view with 100 px text, a 40 px drawable and 10 px padding gives a
                    // body of 150, so the canvas is shifted by (300 - 150) / 2 = 75.
                    bodyWidth = textWidth + drawableWidth + drawablePadding;
                } else {
                    drawableWidth = drawableRight.getIntrinsicWidth();
                    bodyWidth = textWidth + drawableWidth + drawablePadding;
                    // Right padding of width minus body squeezes the content area to exactly the
                    // body width. This keeps the right drawable next to the text rather than at
                    // the far edge. In the 300 px example the padding is 150.
                    setPadding(0, 0, (int) (getWidth() - bodyWidth), 0);
                }
                //移动画布
                canvas.translate((getWidth() - bodyWidth) / 2, 0);
            }
        }
        // The superclass draws after the translate, so text and drawables are all drawn at the
        // shifted position.
        super.onDraw(canvas);
    }
}
