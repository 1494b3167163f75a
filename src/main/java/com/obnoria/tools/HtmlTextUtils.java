package com.obnoria.tools;

import android.text.Html;
import android.widget.TextView;

/**
 * HTML文本颜色控制
 */
public class HtmlTextUtils {
    /**
     * 设置HTML文本双色文字（两段分别指定大小）
     */
    public static void setDoubleColorText(String text1, String color1, String text2, String color2, double size1, double size2, TextView textView) {
        // text1 and text2 go into the markup as they are, so any tags or entities in them are
        // parsed as HTML. Each color must be a value Html.fromHtml accepts as a font color, such
        // as "#RRGGBB".
        textView.setText(Html.fromHtml("<font size='" + size1 + "' color=" + "'" + color1 + "'" + ">" + text1 + "</font>" + "<font size='" + size2 + "' color=" + "'" + color2 + "'" + ">" + text2 + "</font>"));
    }

    /**
     * 设置HTML文本双色文字（指定大小）
     */
    public static void setDoubleColorText(String text1, String color1, String text2, String color2, double size, TextView textView) {
        textView.setText(Html.fromHtml("<font size='" + size + "' color=" + "'" + color1 + "'" + ">" + text1 + "</font>" + "<font size='" + size + "' color=" + "'" + color2 + "'" + ">" + text2 + "</font>"));
    }

    /**
     * 设置HTML文本双色文字
     */
    public static void setDoubleColorText(String text1, String color1, String text2, String color2, TextView textView) {
        // Same two-font markup as the other overloads, only without a size attribute.
        textView.setText(Html.fromHtml("<font color=" + "'" + color1 + "'" + ">" + text1 + "</font>" + "<font color=" + "'" + color2 + "'" + ">" + text2 + "</font>"));
    }
}
