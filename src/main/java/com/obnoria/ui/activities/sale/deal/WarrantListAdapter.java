/*
 * Fills one warrant list row per bean with the customer name, commission, WeChat number, creation
 * time, current step, a short name badge and an image loaded by Glide. An empty commission or
 * WeChat value gives empty text instead of a label with nothing after it.
 */
package com.obnoria.ui.activities.sale.deal;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnoria.R;
import com.obnoria.model.deal.WarrantListBackBean;

import java.util.List;

public class WarrantListAdapter extends BaseQuickAdapter<WarrantListBackBean.WarrantListBean, BaseViewHolder>{

    public WarrantListAdapter( int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WarrantListBackBean.WarrantListBean item) {
        ImageView ivIcon = helper.getView(R.id.iv_icon);
        helper.setText(R.id.tv_name,item.getCustomName())
                .setText(R.id.tv_percent,TextUtils.isEmpty(item.getCommission())?"":"佣金"+item.getCommission()+"%")
                .setText(R.id.tv_weixin,!TextUtils.isEmpty(item.getWechatNo())?"（微信："+item.getWechatNo()+"）":"")
                .setText(R.id.tv_date,item.getCreateTime())
                .setText(R.id.tv_des,item.getCurrentStep())
                .setText(R.id.tv_icon_and_name,(item.getCustomName().length()>2)?
                        item.getCustomName().substring(item.getCustomName().length()-2,item.getCustomName().length()):item.getCustomName());
        // Loads whatever getHouseNo returns with the application context, so the load is not tied
        // to an activity; the circle shape is shown when loading fails.
        Glide.with(mContext.getApplicationContext())
                .load(item.getHouseNo())
                .error(R.drawable.c2_circle_shape)
                .into(ivIcon);
    }
}
