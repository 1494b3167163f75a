/*
 * Builds its three cells in code inside a horizontal row, so it needs no layout file. The two
 * click handlers clamp the count, sub never below 1 and add never above maxValue. Each handler
 * then notifies the listener with the resulting value, even when the press changed nothing.
 */
package com.selrivik.uvdialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 数量加减: "-", the count and "+"; the count stays between 1 and the maximum, and each press tells
 * the listener the new count.
 */
public class NumberAddSubView extends LinearLayout {

    private final TextView sub;
    private final TextView number;
    private final TextView add;
    private int value = 1;
    private int maxValue = Integer.MAX_VALUE;
    private OnButtonClickListener listener;

    public NumberAddSubView(Context context) {
        this(context, null);
    }

    public NumberAddSubView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        sub = cell(context, "-");
        number = cell(context, "1");
        add = cell(context, "+");
        sub.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // At 1 the count stays put, yet the listener below still hears onButtonSubClick
                // with 1.
                if (value > 1) {
                    setValue(value - 1);
                }
                if (listener != null) {
                    listener.onButtonSubClick(v, value);
                }
            }
        });
        add.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With maxValue 3 and the count at 3, add leaves 3 and still reports 3.
                if (value < maxValue) {
                    setValue(value + 1);
                }
                if (listener != null) {
                    listener.onButtonAddClick(v, value);
                }
            }
        });
    }

    /**
     * Each cell is a square of 32 dp, for example 64 px at density 2, and is appended in call
     * order, which fixes the minus, count, plus order.
     */
    private TextView cell(Context context, String text) {
        TextView t = new TextView(context);
        int w = (int) (32 * getResources().getDisplayMetrics().density);
        t.setGravity(Gravity.CENTER);
        t.setText(text);
        addView(t, new LayoutParams(w, w));
        return t;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    /**
     * Stores and shows the value as given and does not notify the listener; the click handlers use
     * it for each step.
     */
    public void setValue(int value) {
        this.value = value;
        number.setText(String.valueOf(value));
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.listener = listener;
    }

    public interface OnButtonClickListener {
        void onButtonAddClick(View view, int value);

        void onButtonSubClick(View view, int value);
    }
}
