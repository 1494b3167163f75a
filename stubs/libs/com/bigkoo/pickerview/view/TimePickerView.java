/* Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, package com.bigkoo.pickerview),
 * which no registry serves: wheels for the year, month, day, hour, minute and second that setType
 * shows, starting at the current time and kept within setRangDate's range; confirm hands the chosen
 * Date to the OnTimeSelectListener. */
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};
    private final NumberPicker[] wheels = new NumberPicker[6];
    private final Calendar start, end;

    public TimePickerView(PickerOptions options) {
        super(options);
        start = options.startDate != null ? options.startDate : date(1900, 0, 1);
        end = options.endDate != null ? options.endDate : date(2100, 11, 31);
        NumberPicker.OnValueChangeListener listener = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                setTime(current());
                if (mPickerOptions.timeSelectChangeListener != null) {
                    mPickerOptions.timeSelectChangeListener.onTimeSelectChanged(current().getTime());
                }
            }
        };
        for (int i = 0; i < wheels.length; i++) {
            final String label = LABELS[i];
            wheels[i] = addWheel(listener);
            // Every entry carries its unit through this formatter, unlike the library, which by
            // default draws the unit only beside the centre entry.
            wheels[i].setFormatter(new NumberPicker.Formatter() {
                @Override
                public String format(int value) {
                    return value + label;
                }
            });
            wheels[i].setVisibility(i < options.type.length && options.type[i] ? View.VISIBLE : View.GONE);
        }
        wheels[3].setMaxValue(23);
        wheels[4].setMaxValue(59);
        wheels[5].setMaxValue(59);
        setTime(Calendar.getInstance());
    }

    private static Calendar date(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day, 0, 0, 0);
        return calendar;
    }

    private Calendar current() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(wheels[0].getValue(), wheels[1].getValue() - 1, 1, wheels[3].getValue(),
                wheels[4].getValue(), wheels[5].getValue());
        calendar.set(Calendar.DAY_OF_MONTH, Math.min(wheels[2].getValue(), calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    /** Puts the wheels on this time, moved into the range, and limits month and day to the range. */
    private void setTime(Calendar time) {
        Calendar t = (Calendar) time.clone();
        if (t.before(start)) {
            t.setTimeInMillis(start.getTimeInMillis());
        } else if (t.after(end)) {
            t.setTimeInMillis(end.getTimeInMillis());
        }
        int year = t.get(Calendar.YEAR), month = t.get(Calendar.MONTH) + 1;
        boolean firstYear = year == start.get(Calendar.YEAR), lastYear = year == end.get(Calendar.YEAR);
        boolean firstMonth = firstYear && month == start.get(Calendar.MONTH) + 1;
        boolean lastMonth = lastYear && month == end.get(Calendar.MONTH) + 1;
        range(wheels[0], start.get(Calendar.YEAR), end.get(Calendar.YEAR), year);
        range(wheels[1], firstYear ? start.get(Calendar.MONTH) + 1 : 1, lastYear ? end.get(Calendar.MONTH) + 1 : 12, month);
        range(wheels[2], firstMonth ? start.get(Calendar.DAY_OF_MONTH) : 1,
                lastMonth ? end.get(Calendar.DAY_OF_MONTH) : t.getActualMaximum(Calendar.DAY_OF_MONTH), t.get(Calendar.DAY_OF_MONTH));
        wheels[3].setValue(t.get(Calendar.HOUR_OF_DAY));
        wheels[4].setValue(t.get(Calendar.MINUTE));
        wheels[5].setValue(t.get(Calendar.SECOND));
    }

    private static void range(NumberPicker wheel, int min, int max, int value) {
        if (min > wheel.getMaxValue()) {
            wheel.setMaxValue(max);
            wheel.setMinValue(min);
        } else {
            wheel.setMinValue(min);
            wheel.setMaxValue(max);
        }
        wheel.setValue(Math.max(min, Math.min(max, value)));
    }

    @Override
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(current().getTime(), clickView);
        }
    }
}
