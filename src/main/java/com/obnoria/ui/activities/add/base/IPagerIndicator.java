/*
 * Receives the page index, the fraction scrolled toward the next page and the title views.
 */
package com.obnoria.ui.activities.add.base;

import android.view.View;

import java.util.List;

/**
 * 标题下的指示器：随页面滚动移到当前标题的位置
 */
public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, List<View> titleViews);
}
