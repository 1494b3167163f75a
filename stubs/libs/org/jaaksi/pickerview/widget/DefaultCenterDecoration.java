/* Stand-in for DefaultCenterDecoration of jaaksi's pickerview (org.jaaksi:pickerview), which no
 * registry serves: draws a line above and below a wheel's centre (selected) row, and may fill it. */
package org.jaaksi.pickerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public class DefaultCenterDecoration {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int fillColor;
    private int marginLeft, marginTop, marginRight, marginBottom;

    public DefaultCenterDecoration(Context context) {
        paint.setColor(Color.LTGRAY);
        paint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
    }

    public DefaultCenterDecoration setLineColor(int color) {
        paint.setColor(color);
        return this;
    }

    public DefaultCenterDecoration setLineWidth(float width) {
        paint.setStrokeWidth(width);
        return this;
    }

    /** Fills the centre row with this colour; 0 leaves it clear. */
    public DefaultCenterDecoration setDrawable(int color) {
        fillColor = color;
        return this;
    }

    public DefaultCenterDecoration setMargin(int left, int top, int right, int bottom) {
        marginLeft = left;
        marginTop = top;
        marginRight = right;
        marginBottom = bottom;
        return this;
    }

    void draw(Canvas canvas, int left, int top, int right, int bottom) {
        left += marginLeft;
        top += marginTop;
        right -= marginRight;
        bottom -= marginBottom;
        if (fillColor != 0) {
            Paint fill = new Paint();
            fill.setColor(fillColor);
            canvas.drawRect(left, top, right, bottom, fill);
        }
        canvas.drawLine(left, top, right, top, paint);
        canvas.drawLine(left, bottom, right, bottom, paint);
    }
}
