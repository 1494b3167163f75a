/*
 * Subclasses supply the title count, one title view per index from 0 to count minus 1, and an
 * indicator that may be null.
 */
package com.obnoria.ui.activities.add.base;

import android.content.Context;

/**
 * 为 CommonNavigator 提供标题个数、每个标题的视图和指示器
 */
public abstract class CommonNavigatorAdapter {
    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);
}
