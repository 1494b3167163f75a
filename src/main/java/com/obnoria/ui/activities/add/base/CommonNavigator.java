/*
 * Lays the adapter's title views out in a row inside a scroll view, with the adapter's indicator
 * stacked in the same frame, and passes pager events to both. setAdapter rebuilds the row and the
 * indicator, so it must be called before scroll events can have any effect. onPageSelected records
 * the chosen index, marks each title selected or deselected, scrolls the row to centre the chosen
 * title and then moves the indicator. The selected index is kept when the adapter changes, so if
 * the new adapter has fewer titles, no title is marked selected.
 */
package com.obnoria.ui.activities.add.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 一排可横向滚动的标题（由 CommonNavigatorAdapter 提供）和其下的指示器；MagicIndicator 把
 * ViewPager 的滚动与选中转给它
 */
public class CommonNavigator extends FrameLayout {
    private final HorizontalScrollView scrollView;
    private final FrameLayout content;
    private final LinearLayout titleContainer;
    /**
     * Same order and count as the adapter's titles; the indicator reads its positions from this
     * list.
     */
    private final List<View> titleViews = new ArrayList<>();
    private CommonNavigatorAdapter adapter;
    private IPagerIndicator indicator;
    private int selected;

    public CommonNavigator(Context context) {
        super(context);
        scrollView = new HorizontalScrollView(context);
        scrollView.setHorizontalScrollBarEnabled(false);
        content = new FrameLayout(context);
        titleContainer = new LinearLayout(context);
        content.addView(titleContainer, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        scrollView.addView(content, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(scrollView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Only the page the pager settles on is marked as selected, so pages skimmed over on the way
     * never are, whatever this says.
     */
    public void setSkimOver(boolean skimOver) {
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        titleContainer.removeAllViews();
        titleViews.clear();
        if (indicator != null) {
            content.removeView((View) indicator);
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            // Title views and the indicator are cast to View, so whatever the adapter returns must
            // be a View subclass.
            View title = (View) adapter.getTitleView(getContext(), i);
            titleContainer.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            titleViews.add(title);
        }
        indicator = adapter.getIndicator(getContext());
        if (indicator != null) {
            // Index 0 puts the indicator beneath the title row, so a filled bar is drawn behind
            // the text.
            content.addView((View) indicator, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Titles have no positions before layout, so the indicator is placed again once the row
        // has been laid out.
        titleContainer.post(() -> onPageScrolled(selected, 0, 0));
        onPageSelected(selected);
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset, titleViews);
        }
    }

    public void onPageSelected(int position) {
        selected = position;
        for (int i = 0; i < titleViews.size(); i++) {
            if (i == position) {
                ((IPagerTitleView) titleViews.get(i)).onSelected(i, titleViews.size());
                // Centres the title: with left 300, width 100 and a navigator 400 wide, the target
                // is 300 - 200 + 50 = 150; titles near the start clamp to 0.
                scrollView.smoothScrollTo(Math.max(0, titleViews.get(i).getLeft() - getWidth() / 2 + titleViews.get(i).getWidth() / 2), 0);
            } else {
                ((IPagerTitleView) titleViews.get(i)).onDeselected(i, titleViews.size());
            }
        }
        onPageScrolled(position, 0, 0);
    }

    public void onPageScrollStateChanged(int state) {
    }
}
