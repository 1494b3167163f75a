/*
 * Both calls pass the title's index and the number of titles.
 */
package com.obnoria.ui.activities.add.base;

/**
 * 指示器中的一个标题：页面选中或离开时由 CommonNavigator 通知
 */
public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
