/*
 * Binds closed-deal records to rows showing the customer, end time, agent and trade price in yuan.
 * The address is built from the building name and a comma-separated house location, and the
 * customer picture is loaded by Glide.
 */
package com.obnoria.ui.activity_new.sale.deal.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnoria.R;
import com.obnoria.model.deal.EndNewBackBean;

import java.util.List;

public class EndNewListAdapter extends BaseQuickAdapter<EndNewBackBean.DataBean, BaseViewHolder> {
    public EndNewListAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, EndNewBackBean.DataBean bean) {
        // Starts empty, so a missing location falls through to the building-name-only text below.
        String[] locationParts={};
        if (!TextUtils.isEmpty(bean.getHouseLocation())){
            locationParts=bean.getHouseLocation().split(",");
        }
        String dong="", dan="", lou="", shi="";
        // Parts fill building, unit, floor and room in order. A length over four matches no case
        // and leaves all four blank.
        switch (locationParts.length){
            case 4:
                dong=locationParts[0];
                dan=locationParts[1];
                lou=locationParts[2];
                shi=locationParts[3];
                break;
            case 3:
                dong=locationParts[0];
                dan=locationParts[1];
                lou=locationParts[2];
                break;
            case 2:
                dong=locationParts[0];
                dan=locationParts[1];
                break;
            case 1:
                dong=locationParts[0];
                break;

        }
        ImageView imageViewIcon=helper.getView(R.id.iv_icon);

        // When there is at least one part, every label is printed even if blank, so "5,1" gives
        // "building|5栋|1单元|楼|室". The icon label is the name's last two characters, or the whole
        // name if shorter.
        helper.setText(R.id.tv_name,bean.getCustomName())//客户名称
                .setText(R.id.tv_date,bean.getEndTime())
                .setText(R.id.tv_shop_name,bean.getAgent())
                .setText(R.id.tv_price,bean.getTradePrice()+"元")
                .setText(R.id.tv_des,locationParts!=null&&locationParts.length==0?bean.getBuildingName():(bean.getBuildingName()+"|"+dong+"栋|"+dan+"单元|"+lou+"楼|"+shi+"室"))
                .setText(R.id.tv_icon_and_name,bean.getCustomName().length()>2?(bean.getCustomName().substring(bean.getCustomName().length()-2,bean.getCustomName().length())):bean.getCustomName());
        // Image load failures fall back to c2_circle_shape.
        Glide.with(mContext.getApplicationContext()).load(bean.getCustomPicture()).error(R.drawable.c2_circle_shape).into(imageViewIcon);
    }
}
