/* Stand-in for XTabLayout (com.androidkun:XTabLayout), which no registry serves. XTabLayout is a copy
 * of the design library's TabLayout; this hands on to material's TabLayout, whose Tab,
 * OnTabSelectedListener, setupWithViewPager and setOnTabSelectedListener the app uses through it. */
package com.androidkun.xtablayout;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

public class XTabLayout extends TabLayout {

    public XTabLayout(Context context) {
        super(context);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
