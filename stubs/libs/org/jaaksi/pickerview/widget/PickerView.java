/* Stand-in for PickerView of jaaksi's pickerview (org.jaaksi:pickerview), which no registry serves:
 * one scrolling wheel of a picker, built on the platform's NumberPicker, showing three rows with the
 * selected one in the centre. */
package org.jaaksi.pickerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.NumberPicker;

public class PickerView extends NumberPicker {
    private DefaultCenterDecoration decoration;

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
        setItems(new CharSequence[0], 0);
    }

    /** Text sizes in sp; the wheel draws its rows at the larger one. */
    public void setTextSize(int minText, int maxText) {
        setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, Math.max(minText, maxText),
                getResources().getDisplayMetrics()));
    }

    public void setCenterDecoration(DefaultCenterDecoration decoration) {
        this.decoration = decoration;
        setSelectionDividerHeight(0);
        invalidate();
    }

    /** Shows these rows (one empty row when there are none) with the one at selected in the centre. */
    public void setItems(CharSequence[] items, int selected) {
        String[] values = new String[Math.max(1, items.length)];
        for (int i = 0; i < values.length; i++) {
            values[i] = i < items.length && items[i] != null ? items[i].toString() : "";
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(values.length - 1);
        setDisplayedValues(values);
        setValue(Math.max(0, Math.min(selected, values.length - 1)));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (decoration != null) {
            int row = getHeight() / 3;
            decoration.draw(canvas, 0, row, getWidth(), row * 2);
        }
    }
}
