package com.obnoria;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.androidkun.xtablayout.XTabLayout;
import com.obnoria.ui.activity_new.cus.sale.detail.follow.NewCusReturnVisitFragment;
import com.obnoria.ui.activity_new.cus.sale.detail.follow.NewCusTakeLookFragment;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.ui.view.ChildViewPager;
import com.obnoria.ui.view.viewpager.adapter.FragmentAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Follow-up entry screen. With no "type" extra it shows house follow-up pages, and with any
 * non-empty "type" it shows customer follow-up pages. In both cases the pages sit in a pager under
 * an XTabLayout.
 */
public class NewWriteFollowActivity extends BaseActivity implements NewCusReturnVisitFragment.backevent {

    XTabLayout mTabLayout;
    ChildViewPager mChildViewPager;

    View mView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_xtablayout_viewpager_layout);
        // This must run after setContentView. Otherwise the required views are not in the
        // hierarchy yet, and the fields used below stay unset.
        ButterKnife.bind(this);
        initNav().setTitleText("写跟进");
        // A missing or empty "type" extra counts as house mode. Any other value, including
        // "invalid", leads to the customer branch.
        if (TextUtils.isEmpty(getIntent().getStringExtra("type"))) {
            List<String> list = Arrays.asList(getResources().getStringArray(R.array.house_follow));
            List<Fragment> fragments = new ArrayList<>();

            // Comparing from the literal keeps a missing "from" extra from throwing. Only "void"
            // collapses the screen to the single return-visit page, with the tab strip and mView
            // hidden.
            if ("void".equals(getIntent().getStringExtra("from"))) {
                mTabLayout.setVisibility(View.GONE);
                mView.setVisibility(View.GONE);
                // Every page receives the same extras Bundle that started the activity.
                fragments.add(ReturnVisitFragment.newInstance(getIntent().getExtras()));
            } else {
                mTabLayout.setVisibility(View.VISIBLE);
                fragments.add(ReturnVisitFragment.newInstance(getIntent().getExtras()));
                fragments.add(TakeLookFragment.newInstance(getIntent().getExtras()));
                fragments.add(RealExplorationFragment.newInstance(getIntent().getExtras()));
            }
            FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager());
            // Page titles come from R.array.house_follow, matched to fragments by position.
            fragmentAdapter.setData(fragments, list);
            mChildViewPager.setAdapter(fragmentAdapter);
            // The limit follows the title count, not the fragment count. With three titles it is
            // 2, so all three pages stay created while swiping.
            mChildViewPager.setOffscreenPageLimit(list.size() - 1);
            // This runs after setAdapter, so the tabs are linked to a pager that already has its
            // pages.
            mTabLayout.setupWithViewPager(mChildViewPager);
        } else {
            List<String> list = Arrays.asList(getResources().getStringArray(R.array.cus_follow));
            List<Fragment> fragments = new ArrayList<>();

            // "invalid" shows only the return-visit page. The other branch leaves the tab strip
            // visibility as the layout sets it.
            if ("invalid".equals(getIntent().getStringExtra("type"))) {
                mTabLayout.setVisibility(View.GONE);
                mView.setVisibility(View.GONE);
                fragments.add(NewCusReturnVisitFragment.newInstance(getIntent().getExtras()));
            } else {
                fragments.add(NewCusReturnVisitFragment.newInstance(getIntent().getExtras()));
                fragments.add(NewCusTakeLookFragment.newInstance(getIntent().getExtras()));
            }

            FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager());
            fragmentAdapter.setData(fragments, list);
            mChildViewPager.setAdapter(fragmentAdapter);
            mChildViewPager.setOffscreenPageLimit(list.size() - 1);
            mTabLayout.setupWithViewPager(mChildViewPager);
        }

    }

    /**
     * The customer return-visit page reports through its host: either report closes this screen.
     */
    @Override
    public void back() {
        finish();
    }

    @Override
    public void success(String str) {
        finish();
    }
}
