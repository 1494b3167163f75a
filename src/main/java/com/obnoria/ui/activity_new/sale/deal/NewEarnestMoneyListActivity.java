/*
 * Shows earnest-money lists as two tabs, each a NewEarnestTypeFragment given "type" "0" or "1".
 * Tab titles come from a string array resource. The search icon from the shared layout is hidden
 * at start, which leaves the back arrow as the visible action. onViewClicked still has a branch
 * that opens SearchHouseActivity for a result with request code 101.
 */
package com.obnoria.ui.activity_new.sale.deal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.obnoria.R;
import com.obnoria.ui.activities.sale.house.search.SearchHouseActivity;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.ui.view.ChildViewPager;
import com.obnoria.ui.view.viewpager.adapter.FragmentAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NewEarnestMoneyListActivity extends BaseActivity {
    @BindView(R.id.tab_layout)
    XTabLayout mTabLayout;
    @BindView(R.id.child_view_pager)
    ChildViewPager mChildViewPager;
    @BindView(R.id.search)
    ImageView ivSearch;

    /**
     * Request code passed when the search screen is launched.
     */
    private final int SEXRCH_REQUEST_CODE = 101;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_xtablayout_viewpager_work_search_house_layout);
        ButterKnife.bind(this);
        // GONE hides the icon and takes it out of the layout. Setting it back to VISIBLE would let
        // taps reach the search branch below.
        ivSearch.setVisibility(View.GONE);
        String[] strings = getResources().getStringArray(R.array.earnest_money_list_new);
        List<String> titles = Arrays.asList(strings);
        List<Fragment> fragmentList = new ArrayList<>();
        Bundle bundle1 = new Bundle();
        bundle1.putString("type", "0");
        // Page 0 gets type "0" and page 1 gets type "1". Titles are matched to pages by position.
        fragmentList.add(NewEarnestTypeFragment.newInstance(bundle1));
        Bundle bundle2 = new Bundle();
        bundle2.putString("type", "1");
        fragmentList.add(NewEarnestTypeFragment.newInstance(bundle2));
        initPageAdapter(fragmentList, titles);
    }

    private void initPageAdapter(List<Fragment> fragments, List<String> titles) {
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager());
        adapter.setData(fragments, titles);
        mChildViewPager.setAdapter(adapter);
        //设置缓存页面（不是预加载）
        mChildViewPager.setOffscreenPageLimit(titles.size() - 1);
        // Must follow setAdapter so the tabs reflect the adapter's pages and titles.
        mTabLayout.setupWithViewPager(mChildViewPager);
    }

    @OnClick({R.id.iv_left, R.id.search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.search:
                Intent intent = new Intent(this, SearchHouseActivity.class);
                Bundle bundle = new Bundle();
                // Passes the same "from" value as the closed-deal list screen.
                bundle.putString("from", "earnest_money");
                intent.putExtras(bundle);
                startActivityForResult(intent, SEXRCH_REQUEST_CODE);
                break;
        }
    }
}
