/*
 * Binds deal records to rows with the customer, date, shop, percentage, building, item name,
 * remark and days left. The refuse and agree buttons report clicks through the adapter's
 * child-click listener, and Glide loads the customer head image.
 */
package com.obnoria.ui.activity_new.sale.deal.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnoria.R;
import com.obnoria.model.deal.NewSubDealListBackBean;

import java.util.List;

public class SubDealNewListAdapter extends BaseQuickAdapter<NewSubDealListBackBean.SubordinateDealListBean, BaseViewHolder> {
    public SubDealNewListAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, NewSubDealListBackBean.SubordinateDealListBean bean) {
        ImageView imageViewIcon=helper.getView(R.id.iv_icon);
        // A null or empty remark shows as blank text. The icon label takes the name's last two
        // characters, and the days line reads "剩余N天" (N days remaining).
        helper.setText(R.id.tv_name,bean.getCustomName())//客户名称
                .setText(R.id.tv_date,bean.getCreateTime())
                .setText(R.id.tv_shop_name,bean.getDynatown())
                .setText(R.id.tv_present,bean.getPersent())
                .setText(R.id.tv_des,bean.getBuildingName())
                .setText(R.id.tv_status,bean.getItemName())
                .setText(R.id.tv_icon_and_name,bean.getCustomName().length()>2?(bean.getCustomName().substring(bean.getCustomName().length()-2,bean.getCustomName().length())):bean.getCustomName())
                .setText(R.id.tv_approval_reason,TextUtils.isEmpty(bean.getRemark())?"":bean.getRemark())
                .setText(R.id.tv_hasDay,"剩余"+bean.getHasDay()+"天")
                .addOnClickListener(R.id.tv_refuse)
                .addOnClickListener(R.id.tv_agree);
        // Failed image loads show c2_circle_shape.
        Glide.with(mContext.getApplicationContext()).load(bean.getCustomHeadImage()).error(R.drawable.c2_circle_shape).into(imageViewIcon);
    }
}
