package com.obnoria.ui.view.viewpager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager over a fixed list of fragments, one page each, in list order.
 */
public class CommonFragemntPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> mFragments;

    public CommonFragemntPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        // the pages load their data from setUserVisibleHint, which this behaviour calls
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
