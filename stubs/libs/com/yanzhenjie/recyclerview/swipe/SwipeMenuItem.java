/* Stand-in for recyclerview-swipe (com.yanzhenjie:recyclerview-swipe), whose served 1.1.4 builds on the
 * support library's RecyclerView and whose AndroidX successor renames these classes: one menu button: background drawable, text, text colour and size in pixels
 * (a button is as tall as its row, as the library's buttons of MATCH_PARENT height are). */
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public class SwipeMenuItem {
    private final Context context;
    Drawable background;
    String text;
    int textColor;
    int width;
    int height;

    public SwipeMenuItem(Context context) {
        this.context = context;
    }

    public SwipeMenuItem setBackground(int resId) {
        background = resId == 0 ? null : ContextCompat.getDrawable(context, resId);
        return this;
    }

    public SwipeMenuItem setText(String text) {
        this.text = text;
        return this;
    }

    public SwipeMenuItem setTextColor(int color) {
        textColor = color;
        return this;
    }

    public SwipeMenuItem setWidth(int width) {
        this.width = width;
        return this;
    }

    public SwipeMenuItem setHeight(int height) {
        this.height = height;
        return this;
    }
}
