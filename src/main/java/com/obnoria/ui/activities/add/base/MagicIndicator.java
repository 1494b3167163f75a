/*
 * Holds at most one CommonNavigator as its only child and passes the three pager callbacks
 * straight through to it; before setNavigator is called, the callbacks do nothing.
 */
package com.obnoria.ui.activities.add.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 页面标题栏的容器：放入一个 CommonNavigator，并把 ViewPager 的滚动、选中与状态转给它
 */
public class MagicIndicator extends FrameLayout {
    private CommonNavigator navigator;

    /**
     * The two-argument constructor is the one used when the view is inflated from XML.
     */
    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNavigator(CommonNavigator navigator) {
        // Clears any earlier navigator so that only the new one shows and receives events.
        removeAllViews();
        this.navigator = navigator;
        addView(navigator, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (navigator != null) {
            navigator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    public void onPageSelected(int position) {
        if (navigator != null) {
            navigator.onPageSelected(position);
        }
    }

    public void onPageScrollStateChanged(int state) {
        if (navigator != null) {
            navigator.onPageScrollStateChanged(state);
        }
    }
}
