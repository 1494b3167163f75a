/*
 * Fills each warrant row with a status label from the item's handle-status code, the customer
 * name, date, shop, percent, building name and remaining days. It also sets a short name label and
 * loads the customer image with Glide, falling back to a circle drawable when loading fails.
 */
package com.obnoria.ui.activity_new.work;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnoria.R;
import com.obnoria.model.deal.WarrantListBackBean;

import java.util.List;

public class NewWarrantListAdapter extends BaseQuickAdapter<WarrantListBackBean.WarrantListBean, BaseViewHolder> {
    public NewWarrantListAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WarrantListBackBean.WarrantListBean item) {
        // Codes outside "0" to "4" leave the status text empty; a null code makes the String
        // switch throw NullPointerException.
        String status = "";
        switch (item.getHandleStatus()) {
            case "0":
                status = "未办理";
                break;
            case "1":
                status = "待审核";
                break;
            case "2":
                status = "待办理";
                break;
            case "3":
                status = "办理中";
                break;
            case "4":
                status = "已完成";
                break;
        }
        ImageView ivIcon = helper.getView(R.id.iv_icon);
        // tv_icon_and_name gets the last two characters of the name, so "ABCD" gives "CD", while a
        // name of two or fewer characters is shown whole; a null name throws.
        helper.setText(R.id.tv_name, item.getCustomName())
                .setText(R.id.tv_date, item.getCreateTime())
                .setText(R.id.tv_shop_name, item.getNameAndShop())
                .setText(R.id.tv_present, item.getPercent())
                .setText(R.id.tv_des, item.getBuildingName())
                .setText(R.id.tv_status, status)
                .setText(R.id.tv_icon_and_name, item.getCustomName().length() > 2 ? item.getCustomName().substring(item.getCustomName().length() - 2, item.getCustomName().length()) : item.getCustomName())
                .setText(R.id.tv_hasDay, "剩余" + item.getRemainDay() + "天");
        // Using the application context ties the image request to the application's lifetime
        // rather than the activity's.
        Glide.with(mContext.getApplicationContext())
                .load(item.getCustomImage())
                .error(R.drawable.c2_circle_shape)
                .into(ivIcon);
    }
}
