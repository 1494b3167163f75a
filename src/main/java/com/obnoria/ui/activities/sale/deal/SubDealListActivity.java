/*
 * Shows two tabs of earnest-money deal lists, each a SubEarnestMoneyItemFragment given type "4" or
 * "5", in a child view pager linked to a tab layout titled from sub_deal_list. The back icon calls
 * onBackPressed. Search opens SearchHouseActivity for a result, with from set to earnest_money.
 * When the search returns OK, the search text and the current tab's type go into a new fragment's
 * bundle, and that fragment is posted on the default EventBus.
 */
package com.obnoria.ui.activities.sale.deal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.androidkun.xtablayout.XTabLayout;
import com.obnoria.R;
import com.obnoria.ui.activities.sale.house.search.SearchHouseActivity;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.ui.view.ChildViewPager;
import com.obnoria.ui.view.viewpager.adapter.FragmentAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SubDealListActivity extends BaseActivity {

  /**
   * Set by ButterKnife.bind in onCreate and used by initPageAdapter and onActivityResult.
   */
  XTabLayout mTabLayout;
  ChildViewPager mChildViewPager;

  /**
   * Matched in onActivityResult to recognise the search screen's result.
   */
  private final int SEXRCH_REQUEST_CODE = 101;


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.common_xtablayout_viewpager_work_search_house_layout);
    // Binding must follow setContentView, because the binder looks the views up in the inflated
    // layout.
    ButterKnife.bind(this);

    final List<String> tabTitle = Arrays.asList(getResources().getStringArray(R.array.sub_deal_list));
    List<Fragment> fragments = new ArrayList<>();

    Bundle mBundle = new Bundle();
    mBundle.putString("type", "4");
    // Pages are added as type 4 first, then type 5. onActivityResult depends on this order,
    // mapping page 0 to "4" and page 1 to "5".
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
    FragmentAdapter pagerAdapter = new FragmentAdapter(getSupportFragmentManager());
    pagerAdapter.setData(list, tabTitle);
    mChildViewPager.setAdapter(pagerAdapter);
    // With two titles the limit is 1, which keeps the other page alive while either one is shown.
    mChildViewPager.setOffscreenPageLimit(tabTitle.size() - 1);
    mTabLayout.setupWithViewPager(mChildViewPager);
  }

  // Click handler for R.id.iv_left and R.id.search, wired up by the view binder
  public void onViewClicked(View view) {
    // Ids other than these two fall through with no action.
    switch (view.getId()) {
      case R.id.iv_left:
        onBackPressed();
        break;
      case R.id.search:
        Intent mIntent = new Intent(SubDealListActivity.this, SearchHouseActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putString("from", "earnest_money");
        mIntent.putExtras(mBundle);
        startActivityForResult(mIntent, SEXRCH_REQUEST_CODE);
        break;
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // 定金订单查询结果
    if (resultCode == RESULT_OK && requestCode == SEXRCH_REQUEST_CODE) {
      Bundle mBundle = new Bundle();
      mBundle.putString("search", data.getStringExtra("data"));
      // The current page picks the request type: 0 gives "4" and 1 gives "5". Any other index
      // posts nothing.
      switch (mChildViewPager.getCurrentItem()) {
        case 0:
          mBundle.putString("request", "4");
          EventBus.getDefault().post(SubEarnestMoneyItemFragment.newInstance(mBundle));
          break;
        case 1:
          mBundle.putString("request", "5");
          EventBus.getDefault().post(SubEarnestMoneyItemFragment.newInstance(mBundle));
          break;
      }
    }
  }
}
