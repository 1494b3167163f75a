/*
 * Hosts two fixed pages, earnest money and deal, in a pager that two bottom labels switch between,
 * plus back and search actions. onCreate binds the views before initView, which needs the bound
 * labels and pager. Tapping a label restyles both labels through statusChange and jumps without
 * animation to the page at the same index. Search opens another activity for a result; a returned
 * string under "data" is put in a Bundle under "search" and posted on the default EventBus inside
 * a new item fragment.
 */
package com.obnoria.ui.activities.sale.deal;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnoria.R;
import com.obnoria.ui.activities.sale.house.search.SearchHouseActivity;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.ui.view.viewpager.CommonFragemntPagerAdapter;
import com.obnoria.ui.view.viewpager.StaticViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SubordinatesTradeActivity extends BaseActivity {
    @BindView(R.id.static_view_pager)
    StaticViewPager mStaticViewPager;
    @BindView(R.id.tv_earnest_money)
    TextView tvEarnestMoney;
    /**
     * These three arrays are indexed by tab position (label, unselected drawable, selected
     * drawable) and must have the same length.
     */
    private TextView[] bottomNavTitleViews;
    private int[] bottomNavIcoNarmal;
    private int[] bottomNavIcoClick;
    @BindView(R.id.tv_deal)
    TextView tvDeal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_deal);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        bottomNavTitleViews = new TextView[]{tvEarnestMoney, tvDeal};
        // Both entries are the same drawable, so every unselected label gets the same background.
        bottomNavIcoNarmal = new int[]{R.drawable.gray_deal_shape, R.drawable.gray_deal_shape};
        bottomNavIcoClick = new int[]{R.drawable.org_deal_shape, R.drawable.org_deal_shape};
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(SubEarnestMoneyTypeFragment.newInstance(null));
        fragmentList.add(SubDealTypeFragment.newInstance(null));
        CommonFragemntPagerAdapter myFragmentPagerAdapter = new CommonFragemntPagerAdapter(getSupportFragmentManager(), fragmentList);
        mStaticViewPager.setAdapter(myFragmentPagerAdapter);
        // statusChange is not called here, so the labels start with the styling from the layout.
        mStaticViewPager.setCurrentItem(0, false);
        // With two pages the limit is 2, which keeps both fragments alive while switching.
        mStaticViewPager.setOffscreenPageLimit(fragmentList.size());
    }

    @OnClick({R.id.iv_left, R.id.search, R.id.tv_earnest_money, R.id.tv_deal})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.search:
                Intent intent = new Intent(this, SearchHouseActivity.class);
                // The same request code is matched in onActivityResult to recognise this search.
                startActivityForResult(intent, SEXRCH_REQUEST_CODE);
                break;
            case R.id.tv_earnest_money:
                statusChange(0);
                mStaticViewPager.setCurrentItem(0, false);
                break;
            case R.id.tv_deal:
                statusChange(1);
                mStaticViewPager.setCurrentItem(1, false);
                break;

        }
    }

    private void statusChange(int position) {
        // For position 1, index 0 gets the normal drawable and black text, and index 1 gets the
        // click drawable and white text.
        for (int i = 0; i < bottomNavTitleViews.length; i++) {
            if (i == position) {
                Drawable drawable = ContextCompat.getDrawable(this, bottomNavIcoClick[i]);
                bottomNavTitleViews[i].setBackground(drawable);
                bottomNavTitleViews[i].setTextColor(getResources().getColor(R.color.white));
            } else {
                Drawable drawable = ContextCompat.getDrawable(this, bottomNavIcoNarmal[i]);
                bottomNavTitleViews[i].setBackground(drawable);
                bottomNavTitleViews[i].setTextColor(getResources().getColor(R.color.black));
            }
        }
    }

    /**
     * An instance field, so it is usable in the methods above despite being declared after them.
     */
    private final int SEXRCH_REQUEST_CODE = 101;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks must pass before data is read; other results are left to the superclass
        // call.
        if (resultCode == RESULT_OK && requestCode == SEXRCH_REQUEST_CODE) {
            Bundle bundle = new Bundle();
            bundle.putString("search",data.getStringExtra("data"));
            // The current page index picks the branch; an index other than 0 or 1 posts nothing.
            switch (mStaticViewPager.getCurrentItem()){
                case 0:
                    EventBus.getDefault().post(SubEarnestMoneyItemFragment.newInstance(bundle));
                    break;
                case 1:
                    EventBus.getDefault().post(SubEarnestMoneyItemFragment.newInstance(bundle));
                    break;
            }
        }
    }
}
