/*
 * Shows subordinates' customers in two tabs, valid and pending-audit, each a fragment in a
 * ViewPager. onCreate requests the statistical counts; success writes them into the tab labels,
 * and both success and fail then call initData, so the pager is built even when the request fails.
 * Tab taps and page swipes share auditStatus, while only tab taps set from. The search button
 * passes reqBean with the current auditStatus and from to NewSearchCusActivity.
 */
package com.obnoria.ui.activity_new.sale;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.obnoria.R;
import com.obnoria.model.new_model.cus.CusListReqBean;
import com.obnoria.model.new_model.cus.SubCusStatisticalBackBean;
import com.obnoria.net.constant.InterfaceConstant;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.net.presenter.Presenter;
import com.obnoria.ui.activity_new.sale.subordinates_cus.AuditSubordinatesCusFragment;
import com.obnoria.ui.activity_new.sale.subordinates_cus.VaildSubordinatesCusFragment;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.ui.view.viewpager.CommonFragemntPagerAdapter;
import com.obnoria.viewimpl.customer.SubCusStatisticalIView;

import java.util.ArrayList;
import java.util.List;

public class SubordinatesCusActivity extends BaseActivity implements SubCusStatisticalIView {

    TextView mTvCompanyBtn;
    TextView mTvMineBtn;
    View mFirstLine;
    View mTwoLine;
    ViewPager mViewPager;
    /**
     * Filled in initData with type "5" for the audit tab; each search then overwrites its audit
     * status with the current tab's.
     */
    private CusListReqBean reqBean = new CusListReqBean();
    /**
     * "1" matches page 0, the valid tab shown first.
     */
    private String auditStatus = "1";
    /**
     * Stays null until a tab button is tapped; swiping pages never sets it.
     */
    private String from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cus_subordinates);
        ButterKnife.bind(this);
        showLoading();
        new Presenter(this, this).request(InterfaceConstant.AGENCY, ProtocolConstant.PROTOCOL_SUB_CUS_STATISTICAL,
                Presenter.values(), (data, msg) -> success(new Gson().fromJson(data, SubCusStatisticalBackBean.class)));
    }

    private void initData() {
        // Both tabs use type "5"; audit status "0" goes to the pending page and "1" to the valid
        // page built below.
        reqBean.setTpe("5");
        reqBean.setMdule("下属客户");
        reqBean.setAuditStatus("0");
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", reqBean);
        List<Fragment> mFragments = new ArrayList<>();
        CusListReqBean reqBean01 = new CusListReqBean();
        reqBean01.setTpe("5");
        reqBean01.setMdule("下属客户");
        reqBean01.setAuditStatus("1");
        Bundle bundle01 = new Bundle();
        bundle01.putSerializable("data", reqBean01);
        // Page 0 is the valid list and page 1 the pending list; onPageSelected and the tab buttons
        // assume this order.
        mFragments.add(VaildSubordinatesCusFragment.newInstance(bundle01));
        mFragments.add(AuditSubordinatesCusFragment.newInstance(bundle));
        mViewPager.setAdapter(new CommonFragemntPagerAdapter(getSupportFragmentManager(), mFragments));
        mViewPager.setCurrentItem(0, false);
        // Equals the page count, 2, so both fragments stay alive while the user switches tabs.
        mViewPager.setOffscreenPageLimit(mFragments.size());
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping keeps auditStatus and the tab styling in step with the page, but leaves
                // from as it was.
                switch (position) {
                    case 0://有效客户
                        auditStatus = "1";
                        clickOneBtn(R.color.c2, View.VISIBLE, R.color.c33, View.GONE);
                        break;
                    case 1://待审核客户
                        auditStatus = "0";
                        clickOneBtn(R.color.c33, View.GONE, R.color.c2, View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_btn:
                finish();
                break;
            case R.id.iv_search_btn:
                // Example: after tapping the mine tab, auditStatus is "0" and from is "sub_audit";
                // the search screen gets a type "5" bean with audit "0", and since that "data"
                // extra is present a picked result opens the detail screen.
                reqBean.setAuditStatus(auditStatus);
                Bundle b = new Bundle();
                b.putSerializable("data", reqBean);
                b.putString("from", from);
                goActivity(NewSearchCusActivity.class, b);
                break;
            case R.id.tv_company_btn:
                from = "sub_vaild";
                auditStatus = "1";
                clickOneBtn(R.color.c2, View.VISIBLE, R.color.c33, View.GONE);
                // Changing the page also fires onPageSelected, which sets the same status and
                // colours again.
                mViewPager.setCurrentItem(0, false);
                break;
            case R.id.tv_mine_btn:
                from = "sub_audit";
                auditStatus = "0";
                clickOneBtn(R.color.c33, View.GONE, R.color.c2, View.VISIBLE);
                mViewPager.setCurrentItem(1, false);
                break;
            default:
                break;
        }
    }

    /**
     * The first pair styles the company tab and its underline, the second pair the mine tab and
     * its underline.
     */
    private void clickOneBtn(@ColorRes int color1, int visibility1,
                             @ColorRes int color2, int visibility2) {
        mTvCompanyBtn.setTextColor(ContextCompat.getColor(this, color1));
        mFirstLine.setVisibility(visibility1);
        mTvMineBtn.setTextColor(ContextCompat.getColor(this, color2));
        mTwoLine.setVisibility(visibility2);
    }

    @Override
    public void showLoading() {
        showLoading("");
    }


    @Override
    public void fail(String message) {
        // On failure the pages are still built; the labels keep their layout text and no message
        // is shown.
        initData();
        hideLoading();
    }

    @Override
    public void success(SubCusStatisticalBackBean backBean) {
        // Each label shows its count in brackets, for instance three pending customers make the
        // count part "[3]".
        mTvMineBtn.setText("待审核[" + backBean.getAuditCount() + "]");
        mTvCompanyBtn.setText("有效[" + backBean.getEffectiveCount() + "]");
        initData();
        hideLoading();
    }

}
