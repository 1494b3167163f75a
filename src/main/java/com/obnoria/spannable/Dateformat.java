/*
 * Helpers for the follow-up screens: checks whether date text is today, and removes list entries
 * either by equality or by community name.
 */
package com.obnoria.spannable;

import com.obnoria.model.common.SearchHouseBackBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * 日期判断和列表删除的小工具：跟进记录是否今天、删除跟进记录及其房源、删除同名小区
 */
public class Dateformat {

    /**
     * "yyyy-MM-dd ..." 形式的日期是否是今天；空或太短的日期不是今天。
     */
    public static boolean isToday(String date) {
        if (date == null || date.length() < 10) {
            return false;
        }
        // Today comes from the device clock in its default time zone, written in the same
        // ten-character form it is compared against.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        return today.equals(date.substring(0, 10));
    }

    /**
     * 从跟进记录的房源列表里删掉这一套房源。
     */
    public static <T> void remove(List<T> list, T item) {
        // Because item is typed T, this calls remove(Object) even for a list of integers, so only
        // the first equal element goes.
        list.remove(item);
    }

    /**
     * 从跟进列表里删掉这条跟进记录。
     */
    public static <T> void removefo(List<T> list, T item) {
        list.remove(item);
    }

    /**
     * 从已选小区里删掉与 item 同名的小区（同一小区在不同搜索结果里是不同的对象）。
     */
    public static void remove_list(List<SearchHouseBackBean> list, SearchHouseBackBean item) {
        Iterator<SearchHouseBackBean> it = list.iterator();
        while (it.hasNext()) {
            SearchHouseBackBean b = it.next();
            // An entry goes if it is the same object, or if its name is non-null and equals item's
            // name.
            if (b == item || (b.getName() != null && b.getName().equals(item.getName()))) {
                it.remove();
            }
        }
    }
}
