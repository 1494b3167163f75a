/*
 * Fills one adapter_list_earnest_item row per subordinate deal record with the customer name,
 * commission, WeChat id, date and remark, a short name badge and an image loaded through Glide.
 */
package com.obnoria.ui.activities.sale.deal;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnoria.R;
import com.obnoria.model.deal.SubEarnestListBackBean;

import java.util.List;

public class SubEarnestMoneyListAdapter extends BaseQuickAdapter<SubEarnestListBackBean.SubordinateDealListBean, BaseViewHolder> {

    public SubEarnestMoneyListAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubEarnestListBackBean.SubordinateDealListBean item) {
        ImageView ivIcon = helper.getView(R.id.iv_icon);
        // Empty commission or WeChat values give blank text; commission "5" shows as "佣金5%". The
        // badge keeps the last two characters, so "ABCDE" shows "DE", while names of two
        // characters or fewer are shown whole.
        helper.setText(R.id.tv_name, item.getCustomName())
                .setText(R.id.tv_percent, TextUtils.isEmpty(item.getCommission()) ? "" : "佣金" + item.getCommission() + "%")
                .setText(R.id.tv_weixin, TextUtils.isEmpty(item.getWeixinNo()) ? "" : "(微信：" + item.getWeixinNo() + ")")
                .setText(R.id.tv_date, item.getCreateTime())
                .setText(R.id.tv_des, item.getRemark())
                .setText(R.id.tv_icon_and_name, (item.getCustomName().length() > 2) ? item.getCustomName().substring(item.getCustomName().length() - 2, item.getCustomName().length()) : item.getCustomName());
        // The application context keeps the load from being bound to an activity lifecycle; the
        // error drawable is shown when the load fails.
        Glide.with(mContext.getApplicationContext())
                .load(item.getHouseNo())
                .error(R.drawable.c2_circle_shape)
                .into(ivIcon);

    }


}
