/*
 * updateTime copies prices and times into the view's own lists and invalidates. onDraw then scales
 * the prices into the padded area, lowest at the bottom and highest at the top, spacing the points
 * evenly from left to right. Each point gets a dot and its price above it, its time goes along the
 * bottom row, and the joined path is stroked last.
 */
package com.obnoria.ui.base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 小区成交价格走势: a line through the prices (updateTime), each point labelled with its price and,
 * below the line, with its time.
 */
public class StudyBendLine extends View {

    private final List<Integer> prices = new ArrayList<>();
    private final List<String> times = new ArrayList<>();
    private final Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StudyBendLine(Context context) {
        this(context, null);
    }

    public StudyBendLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sizes are given in dp and scaled by density, so the stroke is 2 dp and the text 10 dp on
        // any screen.
        float dp = getResources().getDisplayMetrics().density;
        line.setColor(Color.parseColor("#FF7A2E"));
        line.setStrokeWidth(2 * dp);
        line.setStyle(Paint.Style.STROKE);
        text.setColor(Color.parseColor("#666666"));
        text.setTextSize(10 * dp);
        text.setTextAlign(Paint.Align.CENTER);
    }

    /** prices.get(i) was dealt at times.get(i). */
    public void updateTime(List<Integer> prices, List<String> times) {
        // The caller's lists are copied, so changing them later shows nothing until the next call;
        // a null list clears that side.
        this.prices.clear();
        this.times.clear();
        if (prices != null) {
            this.prices.addAll(prices);
        }
        if (times != null) {
            this.times.addAll(times);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int n = prices.size();
        if (n == 0) {
            canvas.drawText("暂无成交数据", getWidth() / 2f, getHeight() / 2f, text);
            return;
        }
        // Three text heights of padding on each side leave room for the price label above the top
        // point and the time row below.
        float pad = text.getTextSize() * 3;
        float w = getWidth() - 2 * pad;
        float h = getHeight() - 2 * pad;
        int min = prices.get(0), max = prices.get(0);
        for (int p : prices) {
            min = Math.min(min, p);
            max = Math.max(max, p);
        }
        Path path = new Path();
        for (int i = 0; i < n; i++) {
            // Example with n = 3, w = 300 and prices 100, 200, 150: x is pad, pad + 150, pad +
            // 300; with h = 200, y is pad + 200, pad, pad + 100, so the highest price is at the
            // top. A single point or all-equal prices sit at the middle.
            float x = pad + (n == 1 ? w / 2 : w * i / (n - 1));
            float y = pad + (max == min ? h / 2 : h * (max - prices.get(i)) / (float) (max - min));
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
            // Dots are drawn with the text paint, so they are filled and gray, with a radius of
            // 1.5 stroke widths.
            canvas.drawCircle(x, y, line.getStrokeWidth() * 1.5f, text);
            canvas.drawText(String.valueOf(prices.get(i)), x, y - text.getTextSize(), text);
            // A shorter times list or a null entry just leaves that point's time out.
            if (i < times.size() && times.get(i) != null) {
                canvas.drawText(times.get(i), x, getHeight() - text.getTextSize(), text);
            }
        }
        canvas.drawPath(path, line);
    }
}
