/*
 * Shows a fixed list of views as pages in list order, adding and removing the same view objects
 * rather than building new ones.
 */
package com.obnoria.ui.view.viewpager.custom.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

/**
 * Pager over ready-made views, one page each.
 */
public class SimpleViewPagerAdapter extends PagerAdapter {

    private final ArrayList<View> mViews;

    public SimpleViewPagerAdapter(ArrayList<View> views) {
        mViews = views;
    }

    @Override
    public int getCount() {
        return mViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = mViews.get(position);
        // A view still attached elsewhere is detached first, since addView throws for a child that
        // already has a parent.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view stays in mViews, so the next instantiateItem for this position adds the same
        // object back.
        container.removeView((View) object);
    }
}
