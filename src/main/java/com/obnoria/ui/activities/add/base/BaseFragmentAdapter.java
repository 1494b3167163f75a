package com.obnoria.ui.activities.add.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.obnoria.ui.view.viewpager.CommonFragemntPagerAdapter;

import java.util.List;

/**
 * Pager over a list of fragments, one page each; CommonFragemntPagerAdapter with its arguments
 * the other way round.
 */
public class BaseFragmentAdapter extends CommonFragemntPagerAdapter {

    public BaseFragmentAdapter(List<Fragment> fragments, FragmentManager fm) {
        super(fm, fragments);
    }
}
