/*
 * Hosts three WarrantManagementFragment pages under tabs and passes search-box queries to the page
 * being viewed. Each page is created with a "type" of "0", "1" or "2" in tab order, so the pager's
 * current index equals the type it shows. A search posts an EventBus event tagged with that index,
 * and only the fragment of the same type reloads.
 */
package com.obnoria.ui.activities.sale.deal;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.androidkun.xtablayout.XTabLayout;
import com.obnoria.R;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.ui.view.ChildViewPager;
import com.obnoria.ui.view.TopNavView;
import com.obnoria.ui.view.edittext.SearchEditText;
import com.obnoria.ui.view.viewpager.adapter.FragmentAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WarrantManagementListActivity extends BaseActivity {
    XTabLayout mTabLayout;
    ChildViewPager mChildViewPager;
    SearchEditText mSearchEditText;
    private final int SEXRCH_REQUEST_CODE = 0x65;
    private TopNavView topNavView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_xtablayout_viewpager_right_layout);
        ButterKnife.bind(this);

        // The titles come from a string array and must list the tabs in the same order as the
        // fragments added below.
        List<String> titles = Arrays.asList(getResources().getStringArray(R.array.warrant_management_list));

        List<Fragment> items = new ArrayList<>();

        // A fresh Bundle is made for each fragment so no two fragments share an arguments object.
        Bundle bundle = new Bundle();
        bundle.putString("type", "0");
        items.add(WarrantManagementFragment.newInstance(bundle));
        bundle = new Bundle();
        bundle.putString("type", "1");
        items.add(WarrantManagementFragment.newInstance(bundle));
        bundle = new Bundle();
        bundle.putString("type", "2");
        items.add(WarrantManagementFragment.newInstance(bundle));

        initPageAdapter(items, titles);

        Bundle searchBundle = new Bundle();
        // Only the keyboard's search action is handled. Returning true consumes it, and any other
        // action returns false so default handling continues.
        mSearchEditText.setOnEditorActionListener((v, actionId, event) -> {
            if(actionId == EditorInfo.IME_ACTION_SEARCH){
                hideInputWindow(mSearchEditText);
                // The tab index picks the request tag. For example, on the second tab the event
                // carries request "1" and is acted on by the fragment created with type "1".
                switch (mChildViewPager.getCurrentItem()) {
                    case 0:
                        searchBundle.putString("request", "0");
                        searchBundle.putString("search", mSearchEditText.getText().toString());
                        // The posted fragment is never shown; it only carries the bundle that
                        // subscribers read through getArguments.
                        EventBus.getDefault().post(WarrantManagementFragment.newInstance(searchBundle));
                        break;
                    case 1:
                        searchBundle.putString("request", "1");
                        searchBundle.putString("search", mSearchEditText.getText().toString());
                        EventBus.getDefault().post(WarrantManagementFragment.newInstance(searchBundle));
                        break;
                    case 2:
                        searchBundle.putString("request", "2");
                        searchBundle.putString("search", mSearchEditText.getText().toString());
                        EventBus.getDefault().post(WarrantManagementFragment.newInstance(searchBundle));
                        break;
                    default:
                }
                return true;
            }
            return false;
        });
        mSearchEditText.setOnErrorClickListener(() -> {
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                // The left icon acts as the back button.
                onBackPressed();
                break;
        }
    }

    private void initPageAdapter(List<Fragment> items, List<String> titles) {
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager());
        adapter.setData(items, titles);
        mChildViewPager.setAdapter(adapter);
        // With three titles the limit is 2, so every page keeps its view, and with it its EventBus
        // registration, while the activity is shown.
        mChildViewPager.setOffscreenPageLimit(titles.size() - 1);
        mTabLayout.setupWithViewPager(mChildViewPager);
    }
}
