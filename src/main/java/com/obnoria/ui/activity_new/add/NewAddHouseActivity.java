/*
 * Shows the sell-listing entry screen: five form fragments (house, villa, shop, office and garage,
 * in that order) in a swipeable pager under a tab strip, with tab titles read from a string-array
 * resource. An optional "pos" intent extra, given as decimal text, chooses the page that opens
 * first. ButterKnife.bind fills the two view fields from the layout, so it must run after
 * setContentView and before either field is used.
 */
package com.obnoria.ui.activity_new.add;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.androidkun.xtablayout.XTabLayout;
import com.obnoria.R;
import com.obnoria.ui.activity_new.add.fragment.AddSaleGarageFragment;
import com.obnoria.ui.activity_new.add.fragment.AddSaleHouseFragment;
import com.obnoria.ui.activity_new.add.fragment.AddSaleOfficeFragment;
import com.obnoria.ui.activity_new.add.fragment.AddSaleShopFragment;
import com.obnoria.ui.activity_new.add.fragment.AddSaleVillaFragment;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.ui.view.ChildViewPager;
import com.obnoria.ui.view.viewpager.adapter.FragmentAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NewAddHouseActivity extends BaseActivity {

    XTabLayout mTabLayout;
    ChildViewPager mChildViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_xtablayout_viewpager_layout);
        ButterKnife.bind(this);
        initNav().setTitleText("新增出售房源");
        List<Fragment> fragmentList = new ArrayList<>();
        // The titles go to the adapter together with the fragments added below, so the resource
        // array's order must match the order in which the fragments are added.
        List<String> titles = Arrays.asList(getResources().getStringArray(R.array.sale_new_titles));
        fragmentList.add(new AddSaleHouseFragment());
        fragmentList.add(new AddSaleVillaFragment());
        fragmentList.add(new AddSaleShopFragment());
        fragmentList.add(new AddSaleOfficeFragment());
        fragmentList.add(new AddSaleGarageFragment());
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager());
        fragmentAdapter.setData(fragmentList, titles);
        mChildViewPager.setAdapter(fragmentAdapter);
        // The limit comes from the title count, not the fragment count; with five titles it is 4,
        // so every page other than the visible one stays loaded while the user switches tabs.
        mChildViewPager.setOffscreenPageLimit(titles.size() - 1);
        // "pos" must parse as an int, or Integer.parseInt throws. For example, "2" opens the shop
        // form: index 0 is house, 1 is villa and 2 is shop.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("pos"))) {
            mChildViewPager.setCurrentItem(Integer.parseInt(getIntent().getStringExtra("pos")));
        }

        // This runs last, once the pager has its adapter and starting page, so the tab strip is
        // linked to the finished pager.
        mTabLayout.setupWithViewPager(mChildViewPager);
    }
}
