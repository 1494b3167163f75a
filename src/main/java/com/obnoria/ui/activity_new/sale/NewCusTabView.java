/*
 * Builds a customer-statistics tab view from a StatisticsCusBackBean and from values read through
 * SPUtils. init must run first: it inflates the layout, binds a ViewHolder kept in mHolder and as
 * the view tag, fills the count texts, and shows or hides bars according to stored flags. goIntent
 * and refershUI read the mHolder and mContext set there. The value given to setFrom is forwarded
 * as an intent extra when a bar opens NewMyCusListActivity, so it should be set before any click.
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

import butterknife.ButterKnife;

import com.obnoria.R;
import com.obnoria.model.house.statistics.StatisticsCusBackBean;
import com.obnoria.tools.SPUtils;
import com.obnoria.ui.activity_new.cus.sale.NewMyCusListActivity;

public class NewCusTabView {
    /**
     * Set by init and used by goIntent to start activities.
     */
    private Context mContext;
    private String from;

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    /**
     * Bound in init and null until then.
     */
    private ViewHolder mHolder;

    /**
     * Fields are package-private so the binder class in this package can assign them by resource
     * id.
     */
    static class ViewHolder {
        RelativeLayout rl_first_bar_es;
        TextView mTvFirstTitle;
        TextView mTvFirstData;
        RelativeLayout mRlFirstBar;
        View mFirstLine;

        TextView mTvTwoTitle;
        TextView mTvTwoData;
        RelativeLayout mRlTwoBar;

        TextView mTvThreeTitle;
        TextView mTvThreeData;
        RelativeLayout mRlThreeBar;

        TextView mTvFourTitle;
        TextView mTvFourData;
        RelativeLayout mRlFourBar;

        TextView mTvFiveTitle;
        TextView mTvFiveData;
        RelativeLayout mRlFiveBar;

        TextView mTvSixTitle;
        TextView mTvSixData;
        RelativeLayout mRlSixBar;

        TextView mTvSevenTitle;
        TextView mTvSevenData;
        RelativeLayout mRlSevenBar;

        LinearLayout mLlMainLayout;

        View mLine;
        View mTwoLine;
        View mTowLine;

        /**
         * Binds all fields at once, so the view passed in must contain every id the binder
         * requires.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Inflates with a null parent, so the caller attaches the returned root. Each count text falls
     * back to "0" when the bean's string is null or empty: an empty getLevelA() yields the first
     * text with 0, while "12" yields it with 12.
     */
    public View init(Context context, StatisticsCusBackBean backBean) {
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.view_tab_cus_new_base, null);
        mHolder = new ViewHolder(view);
        view.setTag(mHolder);
        //是否能录客户
        boolean isAdd = "1".equals((String) SPUtils.get(mContext, "addCustom", ""));
        // A stored addCustom of exactly "1" hides the first three bars and their dividers; any
        // other or absent value shows them.
        if(isAdd){
            isShowMyCusBar(View.GONE);
        }else{
            isShowMyCusBar(View.VISIBLE);
        }
        //精准客户
        mHolder.mTvFirstData.setText("精准客户" + (TextUtils.isEmpty(backBean.getCounts().getLevelA()) ? "0" : backBean.getCounts().getLevelA()) + "个");
        //意向客户
        mHolder.mTvTwoData.setText("意向客户" + (TextUtils.isEmpty(backBean.getCounts().getLevelB()) ? "0" : backBean.getCounts().getLevelB()) + "个");
        //咨询客户
        mHolder.mTvThreeData.setText("咨询客户" + (TextUtils.isEmpty(backBean.getCounts().getLevelC()) ? "0" : backBean.getCounts().getLevelC()) + "个");
        //下属客户总
        mHolder.mTvFiveData.setText("下属客户总计" + (TextUtils.isEmpty(backBean.getCounts().getSubordinateCount()) ? "0" : backBean.getCounts().getSubordinateCount()) + "个");
        //成交客户
        mHolder.mTvFourData.setText("成交客户" + (TextUtils.isEmpty(backBean.getCounts().getDealCount()) ? "0" : backBean.getCounts().getDealCount()) + "个");
        //无效客户
        mHolder.mTvSixData.setText("无效客户" + (TextUtils.isEmpty(backBean.getCounts().getInvalidCount()) ? "0" : backBean.getCounts().getInvalidCount()) + "个");

        // The stored flag is parsed as an int, and a value below 7 shows the fifth bar: "5" shows
        // it, while "7" or an empty value hides it.
        String level = (String) SPUtils.get(mContext, "flag", "");

        if(!TextUtils.isEmpty(level) && Integer.parseInt(level)<7){
            mHolder.mRlFiveBar.setVisibility(View.VISIBLE);
        }else{
            mHolder.mRlFiveBar.setVisibility(View.GONE);
        }

        // Chooses the seventh bar's title by the stored viewCustomRange code. "108104" hides the
        // bar, the four other listed codes each set a title and show it, and any other value
        // leaves the title and visibility as inflated.
        switch ((String) SPUtils.get(mContext, "viewCustomRange", "")) {
            case "108104":
                mHolder.mRlSevenBar.setVisibility(View.GONE);
                break;
            case "108105":
                mHolder.mTvSevenTitle.setText("本组客户");
                mHolder.mRlSevenBar.setVisibility(View.VISIBLE);
                break;
            case "108102":
                mHolder.mTvSevenTitle.setText("本区客户");
                mHolder.mRlSevenBar.setVisibility(View.VISIBLE);
                break;
            case "108101":
                mHolder.mTvSevenTitle.setText("公司客户");
                mHolder.mRlSevenBar.setVisibility(View.VISIBLE);
                break;
            case "108103":
                mHolder.mTvSevenTitle.setText("本店客户");
                mHolder.mRlSevenBar.setVisibility(View.VISIBLE);
                break;
        }

        // The two_line divider is hidden only when the fifth and seventh bars both ended up GONE;
        // otherwise it keeps its inflated visibility.
        if(mHolder.mRlFiveBar.getVisibility()== View.GONE && mHolder.mRlSevenBar.getVisibility()==View.GONE){
            mHolder.mTwoLine.setVisibility(View.GONE);
        }
        // Must follow the switch, because the seventh text is built from whatever title the switch
        // left.
        mHolder.mTvSevenData.setText(mHolder.mTvSevenTitle.getText()+"总计" + backBean.getCounts().getCompanyCount() + "个");

        // Each bar gets its own ClickListener instance.
        clickListener(mHolder.mRlFirstBar);
        clickListener(mHolder.mRlTwoBar);
        clickListener(mHolder.mRlThreeBar);
        clickListener(mHolder.mRlFourBar);
        clickListener(mHolder.mRlFiveBar);
        clickListener(mHolder.mRlSixBar);
        clickListener(mHolder.mRlSevenBar);
        clickListener(mHolder.rl_first_bar_es);

        // Replaces the listener installed on this same bar just above, since a View keeps one
        // click listener. Clicking it opens the list with level "company".
        mHolder.rl_first_bar_es.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goIntent(NewMyCusListActivity.class,"company");
            }
        });
        return view;
    }

    /**
     * 是否显示私有客户
     */
    private void isShowMyCusBar(int gone) {
        // Applies one visibility value to the first three bars and the three divider lines among
        // them; init passes either GONE or VISIBLE.
        mHolder.mRlFirstBar.setVisibility(gone);
        mHolder.mFirstLine.setVisibility(gone);
        mHolder.mRlTwoBar.setVisibility(gone);
        mHolder.mTowLine.setVisibility(gone);
        mHolder.mRlThreeBar.setVisibility(gone);
        mHolder.mLine.setVisibility(gone);
    }

    /**
     * Installs a fresh ClickListener on the given view, which must be non-null; views bound in
     * init satisfy this.
     */
    private void clickListener(View view) {
        view.setOnClickListener(new ClickListener());
    }

    class ClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
        }
    }

    /**
     * Reads the seventh title at click time, so it carries the title the switch in init set. The
     * "from" extra is null unless setFrom was called.
     */
    private void goIntent(Class<?> mClass, String level) {
        Intent intent = new Intent(mContext, mClass);
        intent.putExtra("from", from);
        intent.putExtra("level", level);
        intent.putExtra("title", mHolder.mTvSevenTitle.getText().toString());
        mContext.startActivity(intent);
    }

    /**
     * 刷新页面
     */
    public void refershUI() {
        // postInvalidate schedules a redraw of the main layout and may be called off the UI
        // thread; it only redraws and does not reload counts.
        mHolder.mLlMainLayout.postInvalidate();
    }
}
