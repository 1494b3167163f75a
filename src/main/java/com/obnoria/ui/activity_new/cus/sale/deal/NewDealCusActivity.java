/*
 * Shows a titled screen with a pager that holds one deal-customer list fragment, built from a
 * request bean whose type, module and audit status are fixed in onCreate. Two tab buttons with
 * underline views exist but are hidden. auditStatus tracks the selected tab and is updated by page
 * changes and tab clicks. It is copied into the shared request bean only when search is tapped.
 * onCreate must call ButterKnife.bind before it touches any view field, because the fields stay
 * null until then.
 */
package com.obnoria.ui.activity_new.cus.sale.deal;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.obnoria.R;
import com.obnoria.model.new_model.cus.CusListReqBean;
import com.obnoria.ui.activity_new.sale.NewSearchCusActivity;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.ui.view.viewpager.CommonFragemntPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class NewDealCusActivity extends
        BaseActivity {


    TextView mTvTitle;
    TextView mTvCompanyBtn;
    TextView mTvMineBtn;
    View mFirstLine;
    View mTwoLine;
    ViewPager mViewPager;

    /**
     * Starts at "1", matching the status set on the request bean in onCreate, so a search before
     * any tab change sends the same status the list was built with.
     */
    private String auditStatus = "1";//0：诚意金，1：成交

    /**
     * Created in onCreate and reused by the search click, which overwrites its audit status before
     * passing it on.
     */
    private CusListReqBean reqBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cus_subordinates);
        // Fills the view fields used below; touching any of them before this line would hit null.
        ButterKnife.bind(this);

        mTvTitle.setText("交易客户");
        mTvCompanyBtn.setText("诚意金");
        // Both tab buttons and the first underline are hidden; the second underline keeps whatever
        // visibility the layout gives it.
        mTvCompanyBtn.setVisibility(View.GONE);
        mFirstLine.setVisibility(View.GONE);

        mTvMineBtn.setText("成交");
        mTvMineBtn.setVisibility(View.GONE);

        List<Fragment> fragmentList = new ArrayList<>();

        reqBean = new CusListReqBean();
        reqBean.setTpe("6");
        reqBean.setMdule("成交客户");
        reqBean.setAuditStatus("1");
        Bundle b = new Bundle();
        b.putSerializable("data", reqBean);
        fragmentList.add(NewDealCusFragment.newInstance(b));

        CommonFragemntPagerAdapter pagerAdapter = new CommonFragemntPagerAdapter(getSupportFragmentManager(), fragmentList);
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.setCurrentItem(0, false);
        // Keeps every page alive off screen; with the single fragment here the limit is 1.
        mViewPager.setOffscreenPageLimit(fragmentList.size());
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        auditStatus = "0";
                        clickOneBtn(R.color.c2, View.VISIBLE, R.color.c33, View.GONE);
                        break;
                    case 1:
                        auditStatus = "1";
                        clickOneBtn(R.color.c33, View.GONE, R.color.c2, View.VISIBLE);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Single click target for back, search and both tabs, chosen by view id; ids not listed do
     * nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_btn:
                finish();
                break;
            case R.id.iv_search_btn:
                // Writing the status here gives the search screen the currently selected tab's
                // value, for example "0" after the company tab was tapped.
                reqBean.setAuditStatus(auditStatus);
                Bundle b = new Bundle();
                b.putSerializable("data", reqBean);
                goActivity(NewSearchCusActivity.class, b);
                break;
            case R.id.tv_company_btn:
                auditStatus = "0";
                clickOneBtn(R.color.c2, View.VISIBLE, R.color.c33, View.GONE);
                mViewPager.setCurrentItem(0, false);
                break;
            case R.id.tv_mine_btn:
                auditStatus = "1";
                clickOneBtn(R.color.c33, View.GONE, R.color.c2, View.VISIBLE);
                mViewPager.setCurrentItem(1, false);
                break;
        }
    }

    /**
     * Highlights one tab: the selected one gets color c2 and a visible underline, and the other
     * gets c33 and a hidden underline. For example, the company tab passes (c2, VISIBLE, c33,
     * GONE). The colors are resource ids, resolved with ContextCompat.
     */
    private void clickOneBtn(int companyColor, int companyVisibility, int mineColor, int mineVisibility) {
        mTvCompanyBtn.setTextColor(ContextCompat.getColor(this, companyColor));
        mFirstLine.setVisibility(companyVisibility);
        mTvMineBtn.setTextColor(ContextCompat.getColor(this, mineColor));
        mTwoLine.setVisibility(mineVisibility);
    }
}
