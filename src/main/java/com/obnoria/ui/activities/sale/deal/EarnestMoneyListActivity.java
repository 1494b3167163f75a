/*
 * Shows earnest-money records in three swipeable tabs, each backed by a fragment given a "type"
 * string, and forwards search text to the visible tab. onCreate binds views, builds the fragments
 * in the same order as the earnest_money_list title array and hands both lists to initPageAdapter.
 * The search button opens SearchHouseActivity for a result; onActivityResult reads the returned
 * "data" extra and posts it over EventBus tagged with the current tab's type code.
 */
package com.obnoria.ui.activities.sale.deal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.obnoria.R;
import com.obnoria.ui.activities.sale.deal.tabfragment.EarnestMoneyTypeRefundFragment;
import com.obnoria.ui.activities.sale.deal.tabfragment.EarnestMoneyTypeVoidFragment;
import com.obnoria.ui.activities.sale.house.search.SearchHouseActivity;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.ui.view.ChildViewPager;
import com.obnoria.ui.view.viewpager.adapter.FragmentAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 定金列表页面
 */
public class EarnestMoneyListActivity extends BaseActivity {

    @BindView(R.id.tab_layout)
    XTabLayout mTabLayout;
    @BindView(R.id.child_view_pager)
    ChildViewPager mChildViewPager;
    //搜索的请求码
    private final int SEXRCH_REQUEST_CODE = 101;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must follow setContentView, since the tab layout and pager are looked
        // up in this layout.
        setContentView(R.layout.common_xtablayout_viewpager_work_search_house_layout);
        ButterKnife.bind(this);
        // The resource array's order must match the fragment list so each tab label sits over its
        // page.
        List<String> titleList = Arrays.asList(getResources().getStringArray(R.array.earnest_money_list));
        List<Fragment> fragmentList = new ArrayList<>();
        // Type codes are not in tab order: tab 0 uses "0", tab 1 uses "2", tab 2 uses "1".
        Bundle bundle1 = new Bundle();
        bundle1.putString("type", "0");
        fragmentList.add(EarnestMoneyTypeFragment.newInstance(bundle1));//全部
        Bundle bundle2 = new Bundle();
        bundle2.putString("type", "2");
        fragmentList.add(EarnestMoneyTypeVoidFragment.newInstance(bundle2));//作废

        Bundle bundle3 = new Bundle();
        bundle3.putString("type", "1");
        fragmentList.add(EarnestMoneyTypeRefundFragment.newInstance(bundle3));//退款
        initPageAdapter(fragmentList, titleList);
    }


    private void initPageAdapter(List<Fragment> fragmentList, List<String> titles) {
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager());
        adapter.setData(fragmentList, titles);
        mChildViewPager.setAdapter(adapter);
        // Keeps every page but the visible one loaded; with three titles the limit is 2, so all
        // three pages stay loaded while swiping.
        mChildViewPager.setOffscreenPageLimit(titles.size() - 1);
        // Runs after setAdapter so the tabs are built from the adapter's titles.
        mTabLayout.setupWithViewPager(mChildViewPager);
    }

    @OnClick({R.id.iv_left, R.id.search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.search://搜索
                Intent intent = new Intent(this, SearchHouseActivity.class);
                Bundle bundle = new Bundle();
                // Passes "from" as "earnest_money" in the extras for the search screen to read.
                bundle.putString("from", "earnest_money");
                intent.putExtras(bundle);
                startActivityForResult(intent, SEXRCH_REQUEST_CODE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled searches are ignored; data is only read on RESULT_OK.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SEXRCH_REQUEST_CODE://搜索
                    Bundle bundle = new Bundle();
                    bundle.putString("search", data.getStringExtra("data"));
                    // The "request" code repeats the "type" given to the same tab in onCreate:
                    // current item 1 sends "2" with a new EarnestMoneyTypeVoidFragment as the
                    // posted event. A page index outside 0 to 2 posts nothing.
                    switch (mChildViewPager.getCurrentItem()) {
                        case 0://全部
                            bundle.putString("request", "0");
                            EventBus.getDefault().post(EarnestMoneyTypeFragment.newInstance(bundle));
                            break;
                        case 1://作废
                            bundle.putString("request", "2");
                            EventBus.getDefault().post(EarnestMoneyTypeVoidFragment.newInstance(bundle));
                            break;
                        case 2://退款
                            bundle.putString("request", "1");
                            EventBus.getDefault().post(EarnestMoneyTypeRefundFragment.newInstance(bundle));
                            break;
                    }
                    break;
            }
        }
    }
}
