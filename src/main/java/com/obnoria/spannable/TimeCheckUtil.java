/*
 * Two static helpers: an overlap test between integer lists, and a day-level comparison of
 * yyyy-MM-dd date strings.
 */
package com.obnoria.spannable;

import android.icu.text.SimpleDateFormat;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;

public class TimeCheckUtil {

    /**
     * Returns true on the first value of now that is found in old, and false for an empty now.
     * Each value is searched across the whole of old.
     */
    public static boolean compare(ArrayList<Integer> now, ArrayList<Integer> old) {
        for (int integer : now) {
            if (old.contains(integer)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 比较两个时间大小
     *
     * @param date1
     * @param date2
     * @return 1:date1大，2:一样大,3:date1小，0:解析失败
     */
    public static int getTimeCompareSize(String date1, String date2) {
        int i = 0;
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");

        // Each string parses to the start of its day, so only the date part counts. A later date1
        // gives 1, equal dates give 2, and a parse failure leaves 0.
        try {
            Date dt1 = sdf1.parse(date1);
            Date dt2 = sdf1.parse(date2);
            if (dt2.getTime() < dt1.getTime()) {

                i = 1;
            } else if (dt2.getTime() == dt1.getTime()) {

                i = 2;
            } else if (dt2.getTime() > dt1.getTime()) {

                i = 3;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return i;
    }
}
