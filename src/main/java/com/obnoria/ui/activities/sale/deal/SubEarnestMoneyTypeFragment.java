/*
 * Shows a tabbed pager of four item fragments, each given a "type" argument from "0" to "3", with
 * tab titles from a string array resource. onCreateView inflates the layout and binds the views,
 * onActivityCreated then builds the pages from those bound fields, and onDestroyView releases
 * them. The visibility hint and onResume both call initData, which tests three flags inherited
 * from the base class.
 */
package com.obnoria.ui.activities.sale.deal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;
import com.obnoria.R;
import com.obnoria.ui.base.BaseFragment;
import com.obnoria.ui.view.ChildViewPager;
import com.obnoria.ui.view.viewpager.adapter.FragmentAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SubEarnestMoneyTypeFragment extends BaseFragment {
    @BindView(R.id.tab_layout)
    XTabLayout mTabLayout;

    @BindView(R.id.child_view_pager)
    ChildViewPager mChildViewPager;

    Unbinder unbinder;

    public static SubEarnestMoneyTypeFragment newInstance(Bundle args) {
        SubEarnestMoneyTypeFragment fragment = new SubEarnestMoneyTypeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent, the container's layout params are not applied to the inflated root.
        View inflate = inflater.inflate(R.layout.common_xtablayout_viewpager_no_title, null);
        unbinder = ButterKnife.bind(this, inflate);
        // Reset on every view creation, so a recreated view counts as not yet loaded.
        mIsDataInitiated = false;
        return inflate;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mIsViewInitiated = true;

        // The array supplies the tab titles, and its length, not the page count, sets the
        // offscreen limit below.
        List<String> title = Arrays.asList(getResources().getStringArray(R.array.sub_earnest_money_list));
        List<Fragment> fragments = new ArrayList<>();

                Bundle bundle1 = new Bundle();
                bundle1.putString("type","0");
        fragments.add(SubEarnestMoneyItemFragment.newInstance(bundle1));
                Bundle bundle2 = new Bundle();
                bundle2.putString("type","1");
        fragments.add(SubEarnestMoneyItemFragment.newInstance(bundle2));
                Bundle bundle3 = new Bundle();
                bundle3.putString("type","2");
        fragments.add(SubEarnestMoneyItemFragment.newInstance(bundle3));
                Bundle bundle4 = new Bundle();
                bundle4.putString("type","3");
        fragments.add(SubEarnestMoneyItemFragment.newInstance(bundle4));

        initPageAdapter(fragments,title);
    }

    private void initPageAdapter(List<Fragment> fragments,List<String> title) {
        FragmentAdapter mAdapter = new FragmentAdapter(getChildFragmentManager());
        mAdapter.setData(fragments,title);
        mChildViewPager.setAdapter(mAdapter);
        // With 4 titles the limit is 4, so all four pages stay alive beside the current one and
        // switching tabs does not recreate them.
        mChildViewPager.setOffscreenPageLimit(title.size());
        // Runs after setAdapter so the tabs are built from pages that already exist.
        mTabLayout.setupWithViewPager(mChildViewPager);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Stored before initData so its check sees the new value; this hint can arrive before the
        // view exists, when mIsViewInitiated is still false.
        this.mIsVisibleToUser = isVisibleToUser;
        initData();
    }

    private void initData() {
        if(this.mIsVisibleToUser && this.mIsViewInitiated && !this.mIsDataInitiated) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is assigned only in onCreateView; unbind nulls the bound views, and calling it
        // twice throws.
        unbinder.unbind();
    }

}
