/*
 * Fragment form of the two-tab earnest-money list. It inflates a tab layout and child pager, binds
 * them, and in onActivityCreated builds type "4" and "5" SubEarnestMoneyItemFragment pages under
 * its child fragment manager. The base class's flags mIsVisibleToUser, mIsViewInitiated and
 * mIsDataInitiated are set in setUserVisibleHint, onActivityCreated and onCreateView, and initData
 * tests them on each resume. onDestroyView releases the bindings.
 */
package com.obnoria.ui.activities.sale.deal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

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

public class SubDealTypeFragment extends BaseFragment {

  XTabLayout mTabLayout;

  Unbinder unbinder;

  ChildViewPager mChildViewPager;

  /**
   * Putting the bundle in via setArguments lets it be restored when the framework recreates the
   * fragment.
   */
  public static SubDealTypeFragment newInstance(Bundle mBundle) {
    SubDealTypeFragment mFragment = new SubDealTypeFragment();
    mFragment.setArguments(mBundle);
    return mFragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.common_xtablayout_viewpager_no_title, null);
    // The unbinder is kept so that onDestroyView can release the views bound here.
    unbinder = ButterKnife.bind(this, view);
    // Reset on every new view, so data for this view counts as not yet loaded.
    mIsDataInitiated = false;
    return view;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Marks that the views now exist, which initData requires before loading.
    mIsViewInitiated = true;
    final List<String> tabTitle = Arrays.asList(getResources().getStringArray(R.array.sub_deal_list));
    List<Fragment> fragments = new ArrayList<>();

    Bundle mBundle = new Bundle();
    mBundle.putString("type", "4");
    fragments.add(SubEarnestMoneyItemFragment.newInstance(mBundle));
    Bundle mBundle1 = new Bundle();
    mBundle1.putString("type", "5");
    fragments.add(SubEarnestMoneyItemFragment.newInstance(mBundle1));

    initPageAdapter(fragments, tabTitle);
  }

  /**
   * viewPager初始化
   */
  private void initPageAdapter(List<Fragment> list, List<String> tabTitle) {
    // The child fragment manager ties the pages to this fragment rather than to the activity.
    FragmentAdapter pagerAdapter = new FragmentAdapter(getChildFragmentManager());
    pagerAdapter.setData(list, tabTitle);
    mChildViewPager.setAdapter(pagerAdapter);
    // The limit equals the tab count: two titles give 2, which keeps every page alive.
    mChildViewPager.setOffscreenPageLimit(tabTitle.size());
    mTabLayout.setupWithViewPager(mChildViewPager);
  }

  @Override
  public void setUserVisibleHint(boolean mIsVisibleToUser) {
    super.setUserVisibleHint(mIsVisibleToUser);
    // Stored for initData, which loads only when the fragment is visible.
    this.mIsVisibleToUser = mIsVisibleToUser;
  }

  private void initData() {
    if (mIsVisibleToUser && mIsViewInitiated && !mIsDataInitiated) {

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
    // Pairs with the bind in onCreateView. Each created view must be unbound exactly once, because
    // a second call throws.
    unbinder.unbind();
  }
}
