/*
 * Shows closed-deal lists as three tabs, each a NewDealEndItemFragment created with a "type"
 * argument of "0", "1" or "2". Tab titles come from a string array resource. Tapping search opens
 * SearchHouseActivity for a result. When the search returns OK, the search text is wrapped in a
 * new fragment that carries the current tab index as "request", and that fragment is posted on the
 * default EventBus. The back arrow calls onBackPressed.
 */
package com.obnoria.ui.activity_new.sale.deal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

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

import org.greenrobot.eventbus.EventBus;

public class NewDealEndListActivity extends BaseActivity {
    @BindView(R.id.tab_layout)
    XTabLayout mTabLayout;
    @BindView(R.id.child_view_pager)
    ChildViewPager mChildViewPager;

    /**
     * onActivityResult matches this request code to recognise the search result.
     */
    private final int SEXRCH_REQUEST_CODE = 101;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_xtablayout_viewpager_work_search_house_layout);
        // Must follow setContentView so the views exist when the fields are bound.
        ButterKnife.bind(this);
        String[] strings = getResources().getStringArray(R.array.deal_end_list);
        List<String> titles = Arrays.asList(strings);
        List<Fragment> fragmentList = new ArrayList<>();
        Bundle bundle1 = new Bundle();
        bundle1.putString("type", "0");
        // The order fragments are added sets the page order: type "0" is page 0, and so on. Tab
        // titles pair with pages by position.
        fragmentList.add(NewDealEndItemFragment.newInstance(bundle1));
        Bundle bundle2 = new Bundle();
        bundle2.putString("type", "1");
        fragmentList.add(NewDealEndItemFragment.newInstance(bundle2));
        Bundle bundle3 = new Bundle();
        bundle3.putString("type", "2");
        fragmentList.add(NewDealEndItemFragment.newInstance(bundle3));
        initPageAdapter(fragmentList, titles);
    }

    private void initPageAdapter(List<Fragment> fragments, List<String> titles) {
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager());
        adapter.setData(fragments, titles);
        mChildViewPager.setAdapter(adapter);
        //设置缓存页面（不是预加载）
        mChildViewPager.setOffscreenPageLimit(titles.size() - 1);
        // Called after setAdapter so the tabs take their labels and count from the adapter.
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
                // The "from" value tells SearchHouseActivity which screen launched it. It is the
                // same value the earnest-money screen passes.
                bundle.putString("from", "earnest_money");
                intent.putExtras(bundle);
                startActivityForResult(intent, SEXRCH_REQUEST_CODE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed, so a cancelled search or a different request code posts nothing.
        // On RESULT_OK, data must be non-null, or getStringExtra throws NullPointerException.
        if (resultCode == RESULT_OK && requestCode == SEXRCH_REQUEST_CODE) {
            Bundle bundle1 = new Bundle();
            bundle1.putString("search", data.getStringExtra("data"));
            // The "request" value equals the current page index, so the posted object names the
            // tab that was showing. An index outside 0 to 2 posts nothing.
            switch (mChildViewPager.getCurrentItem()) {
                case 0:
                    bundle1.putString("request", "0");
                    EventBus.getDefault().post(NewDealEndItemFragment.newInstance(bundle1));
                    break;
                case 1:
                    bundle1.putString("request", "1");
                    EventBus.getDefault().post(NewDealEndItemFragment.newInstance(bundle1));
                    break;
                case 2:
                    bundle1.putString("request", "2");
                    EventBus.getDefault().post(NewDealEndItemFragment.newInstance(bundle1));
                    break;
            }
        }
    }
}
