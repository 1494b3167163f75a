/*
 * Turns each earnest-money record into one list row: convert copies the record's fields into the
 * row's text views and loads an icon with Glide, using a row layout passed in by the caller.
 */
package com.obnoria.ui.activities.sale.deal;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnoria.R;
import com.obnoria.model.deal.EarnestListBackBean;

import java.util.List;

/**
 * 定金列表
 */
public class EarnestMoneyListAdapter extends BaseQuickAdapter<EarnestListBackBean.DataBean, BaseViewHolder> {

    /**
     * The same layoutResId is inflated for every row; data may be null.
     */
    public EarnestMoneyListAdapter(int layoutResId, @Nullable List<EarnestListBackBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, EarnestListBackBean.DataBean item) {
        ImageView ivIcon = holder.getView(R.id.iv_icon);
        // Empty commission or getWechatCode values leave their views blank rather than showing a
        // bare label. tv_icon_and_name takes the last two characters of getCustomName, so "Robert"
        // shows "rt"; shorter names appear unchanged.
        holder.setText(R.id.tv_name, item.getCustomName())
                .setText(R.id.tv_percent, TextUtils.isEmpty(item.getCooperationCommission()) ? "" : "佣金" + item.getCooperationCommission() + "%")
                .setText(R.id.tv_weixin, TextUtils.isEmpty(item.getWechatCode()) ? "" : "（微信：" + item.getWechatCode() + "）")
                .setText(R.id.tv_date, item.getLogTime())
                .setText(R.id.tv_des, item.getLogContent())
                .setText(R.id.tv_icon_and_name, item.getCustomName().length() > 2 ? item.getCustomName().substring(item.getCustomName().length() - 2, item.getCustomName().length()) : item.getCustomName());
        // getHouseNo is handed to Glide as the image to load, via the application context; if
        // loading fails the circle shape drawable fills the icon.
        Glide.with(mContext.getApplicationContext()).load(item.getHouseNo()).error(R.drawable.c2_circle_shape).into(ivIcon);
    }
}
