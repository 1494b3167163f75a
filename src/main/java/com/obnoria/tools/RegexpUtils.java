package com.obnoria.tools;

import java.util.regex.Pattern;

/**
 * Checks of the form fields.
 */
public class RegexpUtils {

    /**
     * Whether the whole text matches the expression; empty or missing text never does.
     */
    public static boolean validate(String text, String regex) {
        if (text == null || text.isEmpty()) {
            return false;
        }
        return Pattern.matches(regex, text);
    }

    /**
     * Whether the text is a date as year-month-day, month and day with one or two digits, such as
     * "2019-3-7" or "2019-03-07".
     */
    public static boolean isDataFormat(String text) {
        return validate(text, "^\\d{4}-(0?[1-9]|1[0-2])-(0?[1-9]|[12]\\d|3[01])$");
    }
}
