/*
 * Builds two-coloured text for a TextView by wrapping each string in an HTML font tag with its
 * colour and parsing it with Html.fromHtml. The sized overloads append each parsed piece to a
 * SpannableStringBuilder and cover only that piece with an AbsoluteSizeSpan. The single-size
 * overload passes its size to both pieces. Text and colour are joined into the markup as given, so
 * any markup inside them is parsed too.
 */
package com.obnoria.tools;

import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

/**
 * HTML文本颜色控制
 */
public class HtmlTextUtils {
    /**
     * 设置HTML文本双色文字（两段分别指定大小）
     */
    public static void setDoubleColorText(String text1, String color1, String text2, String color2, double size1, double size2, TextView textView) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        appendSized(builder, Html.fromHtml("<font color=" + "'" + color1 + "'" + ">" + text1 + "</font>"), size1);
        appendSized(builder, Html.fromHtml("<font color=" + "'" + color2 + "'" + ">" + text2 + "</font>"), size2);
        textView.setText(builder);
    }

    /**
     * The start offset is taken before appending so the span covers only the new piece. The size
     * is rounded and read as dp, so 14.6 gives 15dp. The exclusive flags keep the span from
     * growing over text appended later.
     */
    private static void appendSized(SpannableStringBuilder builder, CharSequence text, double size) {
        int start = builder.length();
        builder.append(text);
        builder.setSpan(new AbsoluteSizeSpan((int) Math.round(size), true), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * 设置HTML文本双色文字（指定大小）
     */
    public static void setDoubleColorText(String text1, String color1, String text2, String color2, double size, TextView textView) {
        setDoubleColorText(text1, color1, text2, color2, size, size, textView);
    }

    /**
     * 设置HTML文本双色文字
     */
    public static void setDoubleColorText(String text1, String color1, String text2, String color2, TextView textView) {
        // No size spans are added here, so both pieces keep the TextView's own text size.
        textView.setText(Html.fromHtml("<font color=" + "'" + color1 + "'" + ">" + text1 + "</font>" + "<font color=" + "'" + color2 + "'" + ">" + text2 + "</font>"));
    }
}
