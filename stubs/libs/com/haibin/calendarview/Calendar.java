/* Stand-in for Calendar of huanghaibin's CalendarView (com.haibin:calendarview), which no registry
 * serves: one day (year, month counted from 1, day) of the calendar. */
package com.haibin.calendarview;

import java.io.Serializable;

public class Calendar implements Serializable {
    private final int year, month, day;

    Calendar(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    /** Midnight of this day in the default time zone. */
    public long getTimeInMillis() {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day);
        return calendar.getTimeInMillis();
    }

    int key() {
        return year * 10000 + month * 100 + day;
    }
}
