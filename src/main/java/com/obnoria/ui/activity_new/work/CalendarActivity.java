/*
 * Shows a date picker limited to the range from a saved "initDate" up to today and returns the
 * clicked day to the caller as the activity result. The nav title shows the displayed year and
 * follows year changes, and the right button reopens the year grid at the current year.
 */
package com.obnoria.ui.activity_new.work;

import android.os.Bundle;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.haibin.calendarview.CalendarView;
import com.obnoria.R;
import com.obnoria.tools.DateUtils;
import com.obnoria.tools.SPUtils;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.ui.view.TopNavView;

import java.util.Calendar;
import java.util.Date;

/**
 * 日历
 */
public class CalendarActivity extends BaseActivity {

    /**
     * Package-private so the view binder can assign it during ButterKnife.bind.
     */
    CalendarView mCalendarView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar);
        // Has to come after setContentView, since binding looks up R.id.calendarView in the
        // inflated layout.
        ButterKnife.bind(this);

        initNav().setTitleText(Calendar.getInstance().get(Calendar.YEAR)+"年");
        initNav().setHideRightBtn(TopNavView.SHOW);
        initNav().setRightText("显示年");
        initNav().setRightTxtColor(ContextCompat.getColor(this,R.color.c33));
        mCalendarView.showYearSelectLayout(Calendar.getInstance().get(Calendar.YEAR));
        mCalendarView.setOnYearChangeListener(year -> initNav().setTitleText(year+"年"));

        String date1 = DateUtils.getYearMonthDay(new Date());
        String[] timetwo = date1.split("-");
        // If nothing is saved, the default is today, so the range is a single day. The stored
        // value has to split on "-" into three numeric parts (year, month, day); otherwise the
        // parsing below throws.
        String initDate = (String) SPUtils.get(this,"initDate", DateUtils.getYearMonthDay(new Date()));
        mCalendarView.setRange(Integer.parseInt(initDate.split("-")[0]), Integer.parseInt(initDate.split("-")[1]), Integer.parseInt(initDate.split("-")[2]),
                Integer.parseInt(timetwo[0]), Integer.parseInt(timetwo[1]), Integer.parseInt(timetwo[2]));
        mCalendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {
            }

            @Override
            public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
                // Only user clicks end the screen; selections made without a click (isClick false)
                // are ignored.
                if(isClick) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", calendar);
                    // Sends the incoming intent back with the picked library Calendar stored under
                    // "data".
                    setResult(RESULT_OK, getIntent().putExtras(bundle));
                    finish();
                }
            }
        });
    }

    @Override
    public void onRightClick() {
        super.onRightClick();
        mCalendarView.showYearSelectLayout(Calendar.getInstance().get(Calendar.YEAR));
    }
}
