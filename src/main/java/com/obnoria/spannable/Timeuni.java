/*
 * Parses server time text into a Date, formats a Date as day text, and turns a Date into a rough
 * age label. Both parsers go through parse, which builds a new formatter on each call and returns
 * null for null or unparseable text.
 */
package com.obnoria.spannable;

import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 跟进时间的解析与显示：服务器时间为 "yyyy-MM-dd HH:mm:ss"。
 */
public class Timeuni {
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;
    /**
     * A month counts as 31 days, and a year as twelve of those months, which is 372 days.
     */
    private static final long MONTH = 31 * DAY;
    private static final long YEAR = 12 * MONTH;

    /**
     * "yyyy-MM-dd HH:mm:ss" 转 Date；解析失败返回 null。
     */
    public static Date StrToDate(String str) {
        return parse(str, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 按天分组的标题用：整个时间 "yyyy-MM-dd HH:mm:ss"（只有日期时按 "yyyy-MM-dd"）转 Date；解析失败返回 null。
     */
    public static Date bStrToDate(String str) {
        // Text of ten characters or fewer, such as the bare yyyy-MM-dd form, takes the short
        // pattern; anything longer takes the full one.
        return parse(str, str != null && str.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd");
    }

    /**
     * Date 转 "yyyy-MM-dd"。
     */
    public static String dateToString(Date date) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    /**
     * 距现在的时间：刚刚、N分钟前、N个小时前、N天前、N个月前、N年前。
     */
    public static String getTimeFormatText(Date date) {
        if (date == null) {
            return "";
        }
        // Example: 40 days ago is over MONTH, and 40 / 31 gives 1, so the label is 1个月前. An age of
        // 60 seconds or less, or a future date, gives 刚刚.
        long diff = new Date().getTime() - date.getTime();
        if (diff > YEAR) {
            return diff / YEAR + "年前";
        }
        if (diff > MONTH) {
            return diff / MONTH + "个月前";
        }
        if (diff > DAY) {
            return diff / DAY + "天前";
        }
        if (diff > HOUR) {
            return diff / HOUR + "个小时前";
        }
        if (diff > MINUTE) {
            return diff / MINUTE + "分钟前";
        }
        return "刚刚";
    }

    private static Date parse(String str, String pattern) {
        if (str == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(str);
        } catch (ParseException e) {
            Log.e("Timeuni", "时间格式错误：" + str);
            return null;
        }
    }
}
