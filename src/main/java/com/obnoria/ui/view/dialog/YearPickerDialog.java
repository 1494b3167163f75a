package com.obnoria.ui.view.dialog;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.DatePicker;

/**
 * Date picker dialog that offers the year alone: the month and day wheels of the spinner-style
 * picker are hidden, and the listener still receives year, month and day.
 */
public class YearPickerDialog extends DatePickerDialog {

    public YearPickerDialog(Context context, int themeResId, OnDateSetListener listener, int year, int month,
                            int dayOfMonth) {
        super(context, themeResId, listener, year, month, dayOfMonth);
        setTitle("选择年份");
        hideWheel(getDatePicker(), "month");
        hideWheel(getDatePicker(), "day");
    }

    private static void hideWheel(DatePicker picker, String name) {
        int id = Resources.getSystem().getIdentifier(name, "id", "android");
        View wheel = id == 0 ? null : picker.findViewById(id);
        if (wheel != null) {
            wheel.setVisibility(View.GONE);
        }
    }
}
