package com.obnoria.tools;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the forms show and send them: "yyyy-MM-dd" and "yyyy-MM-dd HH:mm:ss".
 */
public class DateUtils {
    private static final String DAY = "yyyy-MM-dd";
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static String getDateTime(Date date) {
        return format(date, DATE_TIME);
    }

    public static String getYearMonthDay(Date date) {
        return format(date, DAY);
    }

    public static String getCurrentDate() {
        return format(new Date(), DAY);
    }

    public static String getCurrentDateAndHour() {
        return format(new Date(), "yyyy-MM-dd HH:mm");
    }

    /**
     * The time now moved by the given number of days (negative for the past), as getDateTime.
     */
    public static String getOldDate(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return getDateTime(calendar.getTime());
    }

    /**
     * Today at 00:00, in milliseconds: the latest day the date pickers offer.
     */
    public static long getTodayZero() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * The number of days of the month (1-12) in the year.
     */
    public static int getDaysByYearMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public static String clanderTodatetime(Calendar calendar, String pattern) {
        return format(calendar.getTime(), pattern);
    }
}
