/*
 * Collects every pattern match in free text into a list, and returns the list empty for null text.
 */
package com.obnoria.cache;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 从一段文字里找出手机号
 */
public class parsemobile {
    /**
     * Matches a 1, then a digit 3 to 9, then nine digits. The lookarounds reject numbers inside
     * longer digit runs, so "139123456789" yields nothing.
     */
    private static final Pattern CELLPHONE = Pattern.compile("(?<!\\d)1[3-9]\\d{9}(?!\\d)");

    /**
     * 文字中出现的每个 11 位手机号，按出现顺序；没有时为空列表。
     */
    public static List<String> checkCellphone(String text) {
        List<String> phones = new ArrayList<>();
        if (text == null) {
            return phones;
        }
        Matcher m = CELLPHONE.matcher(text);
        while (m.find()) {
            phones.add(m.group());
        }
        return phones;
    }
}
