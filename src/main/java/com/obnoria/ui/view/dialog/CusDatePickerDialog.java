package com.obnoria.ui.view.dialog;

import android.app.DatePickerDialog;
import android.content.Context;

/**
 * The date picker the screens open (month counted from 0, as in DatePicker); callers set its
 * limits through getDatePicker() and its buttons through setButton.
 */
public class CusDatePickerDialog extends DatePickerDialog {

    public CusDatePickerDialog(Context context, OnDateSetListener listener, int year, int month, int dayOfMonth) {
        super(context, listener, year, month, dayOfMonth);
    }

    public CusDatePickerDialog(Context context, int themeResId, OnDateSetListener listener, int year, int month,
                               int dayOfMonth) {
        super(context, themeResId, listener, year, month, dayOfMonth);
    }
}
