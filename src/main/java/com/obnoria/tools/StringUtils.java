/*
 * Holds two helpers: the entries in only one of two string lists, and a money amount written in
 * capital Chinese numerals. The money conversion turns the amount into whole cents and builds the
 * yuan part four digits at a time.
 */
package com.obnoria.tools;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class StringUtils {

    /**
     * The entries that only one of the two lists holds: first those of the first list, then those
     * of the second, each in its order.
     */
    public static List<String> getDiffrent4(List<String> list1, List<String> list2) {
        // Sets make each membership check constant time. Duplicates inside one list stay in the
        // result, so [a, a] and [] give [a, a].
        Set<String> set1 = new HashSet<>(list1);
        Set<String> set2 = new HashSet<>(list2);
        List<String> diff = new ArrayList<>();
        for (String s : list1) {
            if (!set2.contains(s)) {
                diff.add(s);
            }
        }
        for (String s : list2) {
            if (!set1.contains(s)) {
                diff.add(s);
            }
        }
        return diff;
    }

    private static final String[] CN_NUMBERS = {"零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖"};

    /**
     * An amount of money in capital Chinese numerals, as contracts write it: 1234.5 gives
     * "壹仟贰佰叁拾肆元伍角整", 1005 gives "壹仟零伍元整", 0 gives "零元整".
     */
    public static String number2CNMontrayUnit(BigDecimal number) {
        // Rounds half up to whole cents and drops the sign: -12.345 becomes 1235 cents.
        long cents = number.abs().setScale(2, RoundingMode.HALF_UP).movePointRight(2).longValue();
        long yuan = cents / 100;
        // For 1235 cents this gives yuan 12, jiao 3 and fen 5.
        int jiao = (int) (cents / 10 % 10);
        int fen = (int) (cents % 10);
        // The minus word is added only when something remains after rounding, so -0.001 gives
        // "零元整".
        StringBuilder sb = new StringBuilder(number.signum() < 0 && cents > 0 ? "负" : "");
        if (yuan > 0) {
            sb.append(integerPart(yuan)).append("元");
        }
        if (jiao == 0 && fen == 0) {
            return sb.append(cents == 0 ? "零元整" : "整").toString();
        }
        if (jiao > 0) {
            sb.append(CN_NUMBERS[jiao]).append("角");
        } else if (yuan > 0) {
            // Fen after yuan with no jiao needs a zero: 10.05 gives "壹拾元零伍分".
            sb.append("零");
        }
        // Jiao without fen ends in "整", so 0.5 gives "伍角整".
        return sb.append(fen > 0 ? CN_NUMBERS[fen] + "分" : "整").toString();
    }

    /**
     * Splits the value into groups of four digits from the right. Each group is read with 仟, 佰 and
     * 拾 and followed by its group unit, and one 零 stands for any skipped zeros.
     */
    private static String integerPart(long value) {
        String[] groupUnits = {"", "万", "亿", "兆"};
        String[] digitUnits = {"", "拾", "佰", "仟"};
        List<Integer> groups = new ArrayList<>();
        for (long v = value; v > 0; v /= 10000) {
            groups.add((int) (v % 10000));
        }
        StringBuilder sb = new StringBuilder();
        boolean gap = false;
        for (int i = groups.size() - 1; i >= 0; i--) {
            int group = groups.get(i);
            if (group == 0) {
                // A zero group marks a gap only after something has been written: 100000001 splits
                // into the groups 1, 0 and 1 and reads "壹亿零壹".
                gap = sb.length() > 0;
                continue;
            }
            // A later group below 1000 has a leading zero, so 10005 reads "壹万零伍".
            if (sb.length() > 0 && (gap || group < 1000)) {
                sb.append("零");
            }
            gap = false;
            boolean zero = false;
            boolean started = false;
            for (int d = 3, div = 1000; d >= 0; d--, div /= 10) {
                int digit = group / div % 10;
                if (digit == 0) {
                    // A zero counts only after a nonzero digit of the group. Trailing zeros are
                    // never written, because 零 is added only before a later nonzero digit.
                    zero = started;
                } else {
                    if (zero) {
                        sb.append("零");
                    }
                    sb.append(CN_NUMBERS[digit]).append(digitUnits[d]);
                    zero = false;
                    started = true;
                }
            }
            sb.append(groupUnits[i]);
        }
        return sb.toString();
    }
}
