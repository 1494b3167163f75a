/*
 * Binds each closed-deal record to one list row: convert fills the row's text views from the
 * record's getters and asks Glide for an icon, using a row layout chosen by the caller.
 */
package com.obnoria.ui.activities.sale.deal;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnoria.R;
import com.obnoria.model.deal.DealEndBackBean;

import java.util.List;

/**
 * 结束状态的成交列表adapter
 */
public class DealEndListAdapter extends BaseQuickAdapter<DealEndBackBean.DataBean, BaseViewHolder> {

    /**
     * layoutResId is inflated for every row; data may be null.
     */
    public DealEndListAdapter(int layoutResId, @Nullable List<DealEndBackBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DealEndBackBean.DataBean item) {
        ImageView ivIcon = holder.getView(R.id.iv_icon);
        // Commission and the getWechatCode value get their labels only when non-empty, otherwise
        // the view is set to "". tv_icon_and_name keeps the last two characters of getCustomName,
        // so "Alice" shows "ce", while names of two or fewer characters appear whole.
        holder.setText(R.id.tv_name, item.getCustomName())
                .setText(R.id.tv_percent, TextUtils.isEmpty(item.getCooperationCommission()) ? "" : "佣金" + item.getCooperationCommission() + "%")
                .setText(R.id.tv_weixin, TextUtils.isEmpty(item.getWechatCode()) ? "" : "（微信：" + item.getWechatCode() + "）")
                .setText(R.id.tv_date, item.getLogTime())
                .setText(R.id.tv_des, item.getLogContent())
                .setText(R.id.tv_icon_and_name, item.getCustomName().length() > 2 ? item.getCustomName().substring(item.getCustomName().length() - 2, item.getCustomName().length()) : item.getCustomName());
        // The getHouseNo value is the image source, loaded through the application context so the
        // request is not tied to an activity lifecycle; on failure the circle shape drawable is
        // shown.
        Glide.with(mContext.getApplicationContext()).load(item.getHouseNo()).error(R.drawable.c2_circle_shape).into(ivIcon);
    }
}
