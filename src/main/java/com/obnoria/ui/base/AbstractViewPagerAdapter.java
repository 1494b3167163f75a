/*
 * Adapts a list to a ViewPager with one View per position, built by the subclass's newView on
 * first request and kept in a SparseArray keyed by position. Later requests for that position
 * reuse the cached View, and destroyItem only detaches it from the container.
 */
package com.obnoria.ui.base;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public abstract class AbstractViewPagerAdapter<T> extends PagerAdapter {

	protected List<T> mData;
	private SparseArray<View> mViews;

	public AbstractViewPagerAdapter(List<T> data) {
		mData = data;
		mViews = new SparseArray<View>(mData.size());
	}

	@Override
	public int getCount() {
		return mData.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// This holds because instantiateItem returns the page View itself as the page's key
		// object.
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view = mViews.get(position);
		if (view == null) {
			view = newView(position);
			mViews.put(position, view);
		}

		container.addView(view);
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		View view = mViews.get(position);
		container.removeView(view);
	}

	public T getItem(int position) {
		return mData.get(position);
	}

	public abstract View newView(int position);
}
