/*
 * Builds the deal statistics tab view. init inflates the layout and binds a ViewHolder, then shows
 * or hides rows from two stored flags and from bizCode. It fills the four count texts from the
 * bean and gives each clickable row a ClickListener. On a click the listener either shows a toast,
 * when from is "rental", or opens that row's list activity through goIntent, passing from and a
 * level. init must run before refershUI or any click, because it sets mHolder and mContext;
 * setFrom can come any time before a click, since from is read when the click happens.
 */
package com.obnoria.ui.activity_new.sale;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.obnoria.R;
import com.obnoria.model.house.statistics.StatisticsDealBackBean;
import com.obnoria.tools.SPUtils;
import com.obnoria.ui.activity_new.sale.deal.NewDealEndListActivity;
import com.obnoria.ui.activity_new.sale.deal.NewEarnestMoneyListActivity;
import com.obnoria.ui.activity_new.sale.deal.NewSignDealListActivity;
import com.obnoria.ui.activity_new.sale.deal.NewSubDealListActivity;

public class NewDealTabView {

    private ViewHolder    mHolder;
    private Context       mContext;
    /**
     * Read when a row is clicked, not when the view is built, so setFrom after init still changes
     * where clicks lead.
     */
    private String        from;

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    /**
     * mDealBackBean and its getData() must be non-null; each count getter may return null or
     * empty, which is shown as 0.
     */
    public View init(Context context, StatisticsDealBackBean mDealBackBean, int bizCode) {
        mContext = context;
        // No parent is given, so the caller must attach the returned view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.view_tab_deal_new_base, null);
        mHolder = new ViewHolder(view);
        // The holder is stored as the view's tag so code holding only the view can get it back.
        view.setTag(mHolder);

        // The stored value is read with a default of empty string; only "1" hides the deposit row
        // and its divider, and any other or missing value shows them.
        if ("1".equals((String) SPUtils.get(mContext, "addDeposit", ""))) {
            mHolder.mRlFirstBar.setVisibility(View.GONE);
            mHolder.mGoldView.setVisibility(View.GONE);
        } else {
            mHolder.mRlFirstBar.setVisibility(View.VISIBLE);
            mHolder.mGoldView.setVisibility(View.VISIBLE);
        }
        // Same rule for the signed-deal row and its line, keyed on the addClinch flag.
        if ("1".equals((String) SPUtils.get(mContext, "addClinch", ""))) {
            mHolder.mRlFourBar.setVisibility(View.GONE);
            mHolder.mFourLine.setVisibility(View.GONE);
        } else {
            mHolder.mRlFourBar.setVisibility(View.VISIBLE);
            mHolder.mFourLine.setVisibility(View.VISIBLE);
        }

        // 0 hides the review row and its line and 1 shows them; any other code leaves the
        // visibility set in the layout.
        switch (bizCode) {
            case 0:
                mHolder.mRlFiveBar.setVisibility(View.GONE);
                mHolder.mSubLine.setVisibility(View.GONE);
                break;
            case 1:
                mHolder.mRlFiveBar.setVisibility(View.VISIBLE);
                mHolder.mSubLine.setVisibility(View.VISIBLE);
                break;
        }

        // Example: a null or "" deposit count gives "新增诚意金0个", and "3" gives "新增诚意金3个".
        mHolder.mTvFirstData.setText("新增诚意金"
                                     + (TextUtils.isEmpty(mDealBackBean.getData().getCustomDeposit()) ? "0" : mDealBackBean
                                             .getData().getCustomDeposit()) + "个");
        mHolder.mTvFourData.setText("签单成交"
                                    + (TextUtils.isEmpty(mDealBackBean.getData().getDealCount()) ? "0" : mDealBackBean
                                            .getData().getDealCount()) + "单");
        mHolder.mTvFiveData.setText("交易审核"
                                    + (TextUtils.isEmpty(mDealBackBean.getData().getUnderTradeCount()) ? "0"
                                            : mDealBackBean.getData().getUnderTradeCount()) + "个");
        // Same null-or-empty-to-0 rule as the rows above, written with the test negated.
        mHolder.mTvSixData
                .setText("完结成交"
                         + (!TextUtils.isEmpty(mDealBackBean.getData().getEndDealCount()) ? mDealBackBean
                                 .getData().getEndDealCount() : "0")
                         + "单");

        // Only the four bar rows are clickable; the title texts get no listener.
        clickListener(mHolder.mRlFirstBar);
        clickListener(mHolder.mRlFourBar);
        clickListener(mHolder.mRlFiveBar);
        clickListener(mHolder.mRlSixBar);
        return view;
    }

    private void clickListener(View view) {
        view.setOnClickListener(new ClickListener());
    }

    /**
     * An inner class, so at click time it reads the outer view's from and mContext.
     */
    class ClickListener implements
            View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Ids other than the four rows fall through and do nothing.
            switch (v.getId()) {
                //新增诚意金
                case R.id.rl_first_bar:
                    // Only the exact value "rental" shows the toast; null, empty or any other
                    // value opens the list.
                    if (!TextUtils.isEmpty(from) && "rental".equals(from)) {
                        Toast.makeText(mContext, "敬请期待", Toast.LENGTH_SHORT).show();
                    }
                    else {
                        // All four rows pass the same level value "104101"; they differ only in
                        // the activity class.
                        goIntent(NewEarnestMoneyListActivity.class, "104101");
                    }

                    break;
                //签单成交
                case R.id.rl_four_bar:
                    if (!TextUtils.isEmpty(from) && "rental".equals(from)) {
                        Toast.makeText(mContext, "敬请期待", Toast.LENGTH_SHORT).show();
                    }
                    else {
                        goIntent(NewSignDealListActivity.class, "104101");
                    }
                    break;
                //交易审核
                case R.id.rl_five_bar:
                    if (!TextUtils.isEmpty(from) && "rental".equals(from)) {
                        Toast.makeText(mContext, "敬请期待", Toast.LENGTH_SHORT).show();
                    }
                    else {
                        goIntent(NewSubDealListActivity.class, "104101");
                    }
                    break;
                //完结成交
                case R.id.rl_six_bar:
                    if (!TextUtils.isEmpty(from) && "rental".equals(from)) {
                        Toast.makeText(mContext, "敬请期待", Toast.LENGTH_SHORT).show();
                    }
                    else {
                        goIntent(NewDealEndListActivity.class, "104101");
                    }
                    break;
            }
        }

    }

    private void goIntent(Class<?> clazz, String status) {
        // Started from the context given to init, with from (possibly null) and the level as
        // string extras.
        Intent intent = new Intent(mContext, clazz);
        intent.putExtra("from", from);
        intent.putExtra("level", status);
        mContext.startActivity(intent);
    }

    public void refershUI() {
        // Schedules a redraw of the main layout; postInvalidate may be called off the UI thread,
        // but mHolder must already exist.
        mHolder.mLlMainLayout.postInvalidate();
    }

    /**
     * Package-private fields so the matching binder can assign them directly.
     */
    static class ViewHolder {

        TextView     mTvFirstTitle;
        TextView     mTvFirstData;
        RelativeLayout mRlFirstBar;
        View         mGoldView;
        TextView     mTvFourTitle;
        TextView     mTvFourData;
        RelativeLayout mRlFourBar;
        View         mFourLine;
        TextView     mTvFiveTitle;
        TextView     mTvFiveData;
        RelativeLayout mRlFiveBar;
        TextView     mTvSixTitle;
        TextView     mTvSixData;
        RelativeLayout mRlSixBar;
        LinearLayout mLlMainLayout;
        View mSubLine;

        ViewHolder(View view) {
            // Fills every field or fails on a missing id; the returned unbinder is not kept, so
            // these fields are never cleared here.
            ButterKnife.bind(this, view);
        }

    }
}
