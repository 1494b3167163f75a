/*
 * Hosts a customer's log page. It binds the views, sets the bar title, hides the tab strip and its
 * divider line, and places one log fragment of type REVISE in a ViewPager through a
 * FragmentAdapter. That fragment's arguments are the launching intent's extras plus type, customId
 * (taken from the cusId extra) and customCommonId. Selecting a tab moves the pager. After layout,
 * setIndicator uses reflection on TabLayout to give every tab equal width and side margins.
 */
package com.obnoria.ui.activity_new.cus.sale.detail.log;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.obnoria.R;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.ui.view.ChildViewPager;
import com.obnoria.ui.view.viewpager.adapter.FragmentAdapter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CusLogActivity extends BaseActivity {


    /**
     * Type codes shared with ChangeRviseFragment and CusLogAdapter. The fragment maps 1, 2 and 3
     * to the columns browse, modify and collection.
     */
    public static final int BROWSE = 1;
    public static final int REVISE = 2;
    public static final int COLLECTION = 3;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.child_view_pager)
    ChildViewPager mChildViewPager;
    @BindView(R.id.view_two_line)
    View mViewTwoLine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_tab_and_viewpager_layout);
        ButterKnife.bind(this);
        initNav().setTitleText("日志");
        mTabLayout.setVisibility(View.GONE);
        mViewTwoLine.setVisibility(View.GONE);
        Bundle bundle = getIntent().getExtras();
        bundle.putInt("type", BROWSE);
        bundle.putString("customId", getIntent().getStringExtra("cusId"));
        bundle.putString("customCommonId", getIntent().getStringExtra("customCommonId"));
        Bundle bundle2 = getIntent().getExtras();
        bundle2.putInt("type", COLLECTION);
        bundle2.putString("customId", getIntent().getStringExtra("cusId"));
        bundle2.putString("customCommonId", getIntent().getStringExtra("customCommonId"));
        Bundle bundle3 = getIntent().getExtras();
        // With REVISE, the fragment requests the modify column and the adapter uses the plain log
        // row layout.
        bundle3.putInt("type", REVISE);
        bundle3.putString("customId", getIntent().getStringExtra("cusId"));
        bundle3.putString("customCommonId", getIntent().getStringExtra("customCommonId"));
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(ChangeRviseFragment.newInstance(bundle3));
        // Tab titles come from the cus_log_tab string array.
        List mTabTitleName = Arrays.asList(getResources().getStringArray(R.array.cus_log_tab));
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager());
        fragmentAdapter.setData(fragments, mTabTitleName);
        mChildViewPager.setAdapter(fragmentAdapter);
        // Keeps one page fewer than there are titles alive off screen. Example: three titles keep
        // two neighbouring pages.
        mChildViewPager.setOffscreenPageLimit(mTabTitleName.size() - 1);
        mTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        mTabLayout.setupWithViewPager(mChildViewPager);
        // Posted so that it runs after the tab layout has created its tab views.
        mTabLayout.post(new Runnable() {
            @Override
            public void run() {
               // getDimension returns pixels, which are then passed in as dip values, so
               // setIndicator scales them by the display density once more.
               setIndicator(mTabLayout, (int) (getResources().getDimension(R.dimen.x25)), (int) (getResources().getDimension(R.dimen.x25)));
            }
        });
        // Selecting a tab moves the pager to the same index. Unselect and reselect do nothing.
        mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mChildViewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
    /**
     * Reads TabLayout's mTabStrip field by reflection and gives every tab view zero padding, an
     * equal share of the width and the given side margins. It returns early if the field or its
     * value cannot be read. Example: leftDip 10 on a density-2 display gives each tab a 20 px left
     * margin.
     */
    public  void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayout.getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        // the tab strip field is not present in every TabLayout version
        if (tabStrip == null) {
            return;
        }

        // Lifts Java access checks, so get works whatever the field's modifier.
        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        if (llTab == null) {
            return;
        }
        // Converts dip to pixels with the system display metrics; the result is truncated to int.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());
        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // A width of 0 with weight 1 splits the strip evenly among the tabs, and the height
            // fills the strip.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            // Redraws the tab after its layout params change.
            child.invalidate();
        }
    }
}
