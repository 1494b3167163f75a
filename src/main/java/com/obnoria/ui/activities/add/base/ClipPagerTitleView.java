/*
 * A centred pager title that switches between two stored colours as the pager calls onSelected and
 * onDeselected. setTextColor records the normal colour so that deselecting can restore it.
 */
package com.obnoria.ui.activities.add.base;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 指示器的文字标题：未选中时用 setTextColor 的颜色，选中时用 setClipColor 的颜色
 */
public class ClipPagerTitleView extends AppCompatTextView implements IPagerTitleView {
    private int textColor;
    private int clipColor;

    public ClipPagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        // Ten dp of padding on each side, converted to pixels for this screen.
        int padding = UIUtil.dip2px(context, 10);
        setPadding(padding, 0, padding, 0);
    }

    /**
     * The size in pixels.
     */
    public void setTextSize(int px) {
        // An int argument picks this method, in pixels; the inherited setTextSize(float) takes sp.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
    }

    @Override
    public void setTextColor(int color) {
        textColor = color;
        super.setTextColor(color);
    }

    public void setClipColor(int clipColor) {
        this.clipColor = clipColor;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        // Calls super so the clip colour is not saved as the normal colour. It stays 0,
        // transparent, until setClipColor is called.
        super.setTextColor(clipColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.setTextColor(textColor);
    }
}
