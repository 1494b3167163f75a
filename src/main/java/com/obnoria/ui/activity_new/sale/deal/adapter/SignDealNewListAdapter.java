/*
 * Binds signed-deal records to rows showing the customer, creation date, agent and shop, progress
 * percentage, building, a handling-status label and days remaining. The customer image is loaded
 * by Glide.
 */
package com.obnoria.ui.activity_new.sale.deal.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnoria.R;
import com.obnoria.model.deal.NewSignDealListBean;

import java.util.List;

public class SignDealNewListAdapter extends BaseQuickAdapter<NewSignDealListBean.ClinchListBean, BaseViewHolder> {
    public SignDealNewListAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, NewSignDealListBean.ClinchListBean bean) {
        String handleStatus="";
        // Codes "0" to "4" map to not handled, pending review, pending handling, in progress and
        // completed. Any other code leaves the status label blank.
        switch (bean.getHandleStatus()){
            case "0":
                handleStatus="未办理";
                break;
            case "1":
                handleStatus="待审核";
                break;
            case "2":
                handleStatus="待办理";
                break;
            case "3":
                handleStatus="办理中";
                break;
            case "4":
                handleStatus="已完成";
                break;
        }
        ImageView imageViewIcon=helper.getView(R.id.iv_icon);
        // The icon label is the last two characters of the customer name, or the whole name if
        // shorter. The days line reads "剩余N天", meaning N days remaining.
        helper.setText(R.id.tv_name,bean.getCustomName())//客户名称
                .setText(R.id.tv_date,bean.getCreateTime())
                .setText(R.id.tv_shop_name,bean.getNameAndShop())
                .setText(R.id.tv_present,bean.getPercent())
                .setText(R.id.tv_des,bean.getBuildingName())
                .setText(R.id.tv_status,handleStatus)
                .setText(R.id.tv_icon_and_name,bean.getCustomName().length()>2?(bean.getCustomName().substring(bean.getCustomName().length()-2,bean.getCustomName().length())):bean.getCustomName())
                .setText(R.id.tv_hasDay,"剩余"+bean.getRemainDay()+"天");
        // c2_circle_shape replaces an image that fails to load.
        Glide.with(mContext.getApplicationContext()).load(bean.getCustomImage()).error(R.drawable.c2_circle_shape).into(imageViewIcon);

    }
}
