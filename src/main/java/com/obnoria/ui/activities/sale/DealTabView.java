/*
 * Builds a deal statistics tab view and routes clicks on its deposit and deal labels, counts and
 * tips to one handler. init inflates view_tab_deal and returns it to the caller.
 */
package com.obnoria.ui.activities.sale;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.obnoria.R;
import com.obnoria.model.house.statistics.StatisticsDealBackBean;

public class DealTabView {

    @BindView(R.id.tv_deposit_count)
    TextView mTvDepositCount;
    @BindView(R.id.tv_deposit_tip)
    TextView mTvDepositTip;
    @BindView(R.id.tv_deal_count)
    TextView mTvDealCount;
    @BindView(R.id.tv_deal_tip)
    TextView mTvDealTip;

    public View init(FragmentActivity context, StatisticsDealBackBean bean) {
        // Inflated with no parent and attachToRoot false, so the caller must add the returned view
        // to a container itself.
        View view = LayoutInflater.from(context).inflate(R.layout.view_tab_deal, null, false);
        return view;
    }

    @OnClick({R.id.tv_deposit_count, R.id.tv_deposit_tip, R.id.tv_deal_count, R.id.tv_deal_tip, R.id.tv_deposit_tag, R.id.tv_deal})
    public void onViewClicked(View view) {
        // The six ids fall into two groups, deposit and deal, and each group shares one case
        // branch.
        switch (view.getId()) {
            case R.id.tv_deposit_tag:
            case R.id.tv_deposit_count:
            case R.id.tv_deposit_tip:
                break;
            case R.id.tv_deal:
            case R.id.tv_deal_count:
            case R.id.tv_deal_tip:
                break;
        }
    }
}
