/*
 * Fills each row of the signed-deal list from one ClinchListBean: name, commission, WeChat number,
 * creation time, status text, a short name label and an avatar loaded with Glide.
 */
package com.obnoria.ui.activities.sale.deal;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnoria.R;
import com.obnoria.model.deal.DealSignListBackBean.ClinchListBean;

import java.util.List;

public class SignDealListAdapter extends BaseQuickAdapter<ClinchListBean, BaseViewHolder> {
    public SignDealListAdapter(int layoutResId, @Nullable List<ClinchListBean> data) {
        super(layoutResId, data);
    }

    /**
     * 绑定数据
     */
    @Override
    protected void convert(BaseViewHolder helper, ClinchListBean item) {
        String agentname = item.getCustomName();
        String percent = item.getCooperationCommission();
        String weixin = item.getWechatNo();
        String time = item.getCreateTime();
        ImageView iconImage = helper.getView(R.id.iv_icon);
        // An empty commission or WeChat value shows nothing rather than a bare label. The avatar
        // label is the last two characters of the name, so a three-character name shows its final
        // two and a name of two or fewer shows whole.
        helper.setText(R.id.tv_name, agentname)
                .setText(R.id.tv_percent, TextUtils.isEmpty(percent) ? "" : ("佣金" + percent + "%"))
                .setText(R.id.tv_weixin, TextUtils.isEmpty(weixin) ? "" : ("（微信：" + weixin + "）"))
                .setText(R.id.tv_date, time)
                .setText(R.id.tv_des, item.getNewStatus())
                .setText(R.id.tv_icon_and_name, item.getCustomName().length() > 2 ? item.getCustomName().substring(item.getCustomName().length() - 2, item.getCustomName().length()) : item.getCustomName());
        // Loaded with the application context so the request is not tied to an activity's
        // lifecycle; a failed load shows c2_circle_shape.
        Glide.with(mContext.getApplicationContext()).load(item.getCustomImage())
                .error(R.drawable.c2_circle_shape).into(iconImage);
    }
}
