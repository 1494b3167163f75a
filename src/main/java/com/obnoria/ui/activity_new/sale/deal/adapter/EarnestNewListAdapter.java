/*
 * Binds deposit records to rows showing the customer, creation date, agent and shop, amount in
 * yuan, and the building plus a unit address. The customer's head image is loaded by Glide.
 */
package com.obnoria.ui.activity_new.sale.deal.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnoria.R;
import com.obnoria.model.deal.NewEarnestListBackBean;

import java.util.List;

public class EarnestNewListAdapter extends BaseQuickAdapter<NewEarnestListBackBean.DepositListBean, BaseViewHolder> {
    public EarnestNewListAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, NewEarnestListBackBean.DepositListBean bean) {
        String spec="";
        // The location is a comma list, and the suffix is built only from four or more parts. For
        // example, "3,2,15,1502" gives "|3栋|2单元|15楼|1502室", and parts past the fourth are ignored.
        // With fewer parts only the building name is shown.
        if (!TextUtils.isEmpty(bean.getHouseLocation())){
            String[] locationParts=bean.getHouseLocation().split(",");
            if (locationParts.length>=4){
                spec="|"+locationParts[0]+"栋|"+locationParts[1]+"单元|"+locationParts[2]+"楼|"+locationParts[3]+"室";
            }
        }
        ImageView imageViewIcon=helper.getView(R.id.iv_icon);

        // The icon label is the last two characters of the customer name, so "ABCD" gives "CD";
        // names of two or fewer characters are shown whole.
        helper.setText(R.id.tv_name,bean.getCustomName())//客户名称
                .setText(R.id.tv_date,bean.getCreateTime())
                .setText(R.id.tv_shop_name,bean.getNameAndShop())
                .setText(R.id.tv_price,bean.getAmount()+"元")
                .setText(R.id.tv_des,bean.getBuildingName()+spec)
                .setText(R.id.tv_icon_and_name,bean.getCustomName().length()>2?(bean.getCustomName().substring(bean.getCustomName().length()-2,bean.getCustomName().length())):bean.getCustomName());
        // If the image fails to load, c2_circle_shape is shown instead.
        Glide.with(mContext.getApplicationContext()).load(bean.getCustomHeadImage()).error(R.drawable.c2_circle_shape).into(imageViewIcon);
    }
}
