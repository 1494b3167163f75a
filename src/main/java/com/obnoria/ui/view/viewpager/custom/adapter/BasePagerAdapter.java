package com.obnoria.ui.view.viewpager.custom.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.LinkedList;
import java.util.List;

/**
 * Pager adapter over a list of items whose page views are reused: a page that leaves the pager
 * goes into mCaches, and the subclass's instantiateItem takes a view from there before it
 * inflates a new one.
 */
public abstract class BasePagerAdapter<T> extends PagerAdapter {

    protected Context mContext;
    protected List<T> mDatas;
    protected LinkedList<View> mCaches = new LinkedList<>();

    public BasePagerAdapter(Context context, List<T> datas) {
        mContext = context;
        mDatas = datas;
    }

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
        mCaches.add(view);
    }
}
