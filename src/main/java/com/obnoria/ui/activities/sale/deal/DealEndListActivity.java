/*
 * Hosts three DealEndItemFragment tabs in a pager and passes search text to the tab being shown.
 * onCreate builds the tabs with types "0", "1" and "2". The search button opens
 * SearchHouseActivity, and its result is posted on EventBus together with the current tab index,
 * so only the matching fragment reloads.
 */
package com.obnoria.ui.activities.sale.deal;

import android.app.Activity;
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

public class DealEndListActivity extends BaseActivity {
    XTabLayout mTabLayout;
    ChildViewPager mChildViewPager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_xtablayout_viewpager_work_search_house_layout);
        ButterKnife.bind(this);
        // Tab titles come from a resource array and are paired with the fragments by position.
        List<String> titles = Arrays.asList(getResources().getStringArray(R.array.deal_end_list));
        List<Fragment> ms = new ArrayList<>();

        Bundle zero = new Bundle();
        zero.putString("type", "0");
        ms.add(DealEndItemFragment.newInstance(zero));

        Bundle one = new Bundle();
        one.putString("type", "1");
        ms.add(DealEndItemFragment.newInstance(one));

        Bundle two = new Bundle();
        two.putString("type", "2");
        ms.add(DealEndItemFragment.newInstance(two));
        initPageAdapter(ms, titles);
    }

    private void initPageAdapter(List<Fragment> ms, List<String> mTabList) {
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager());
        adapter.setData(ms, mTabList);
        mChildViewPager.setAdapter(adapter);
        // A limit of the title count minus one keeps every page alive, so each fragment stays
        // registered on EventBus while another tab is shown; with three titles the limit is 2.
        mChildViewPager.setOffscreenPageLimit(mTabList.size() - 1);
        mTabLayout.setupWithViewPager(mChildViewPager);
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.search:
                Intent intent1 = new Intent(DealEndListActivity.this, SearchHouseActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("from", "earnest_money");
                intent1.putExtras(bundle);
                // The request code ties the result in onActivityResult back to this launch.
                startActivityForResult(intent1, SEXRCH_REQUEST_CODE);
                break;
            default:
                break;
        }
    }

    private final int SEXRCH_REQUEST_CODE = 101;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with this request code is handled; other results fall through.
        switch (resultCode) {
            case Activity.RESULT_OK:
                if (requestCode == SEXRCH_REQUEST_CODE) {
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("search", data.getStringExtra("data"));
                    // The posted object is a throwaway fragment used as a message. Its arguments
                    // carry the search text under "search" and the tab index under "request",
                    // which each tab compares with its own type.
                    switch (mChildViewPager.getCurrentItem()) {
                        case 0:
                            bundle2.putString("request", "0");
                            EventBus.getDefault().post(DealEndItemFragment.newInstance(bundle2));
                            break;
                        case 1:
                            bundle2.putString("request", "1");
                            EventBus.getDefault().post(DealEndItemFragment.newInstance(bundle2));
                            break;
                        case 2:
                            bundle2.putString("request", "2");
                            EventBus.getDefault().post(DealEndItemFragment.newInstance(bundle2));
                            break;
                    }
                }
                break;
        }
    }

}
