/*
 * Supplies rows for a list of HouseItemBean sale entries, each inflated from
 * adapter_house_sell_community_item, and looks up each row's picture, basic-info, price and
 * unit-price views by id.
 */
package com.obnoria.ui.activities.house;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.obnoria.R;
import com.obnoria.model.common.HouseItemBean;
import com.obnoria.ui.base.recycler.BaseRecycleAdapter;
import com.obnoria.ui.base.recycler.RecyclerViewHolder;

import java.util.List;

public class CommunitySellHouseAdapter extends BaseRecycleAdapter<HouseItemBean> {

    public CommunitySellHouseAdapter(Context context, List<HouseItemBean> data) {
        super(context, data);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, HouseItemBean item) {
        ImageView pictureImageView = holder.getImageView(R.id.iv_picture);
        TextView basicInfoTextView = holder.getTextView(R.id.tv_basic_info);
        TextView priceTextView = holder.getTextView(R.id.tv_price);
        TextView unitPriceTextView = holder.getTextView(R.id.tv_unit_price);
    }

    @Override
    public int getItemLayoutId(int type) {
        return R.layout.adapter_house_sell_community_item;
    }

}
