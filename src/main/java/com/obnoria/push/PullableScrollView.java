/*
 * A ScrollView that tells a pull container whether it sits at its top or bottom edge.
 */
package com.obnoria.push;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 作为上下拉的android.widget.ScrollView子类。
 */

public class PullableScrollView extends ScrollView implements Pullable {

    public PullableScrollView(Context context) {
        super(context);
    }

    public PullableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }


    @Override
    public boolean canPullDown() {
        if (getScrollY() == 0)
            return true;
        else
            return false;
    }

    @Override
    public boolean canPullUp() {
        // At the bottom once scrollY reaches the child height minus the view height: a 1500px
        // child in a 1000px view qualifies from scrollY 500. At least one child must exist.
        if (getScrollY() >= (getChildAt(0).getHeight() - getMeasuredHeight()))
            return true;
        else
            return false;
    }
}
