/*
 * Lists community search results: each row shows one SearchHouseBackBean's name and address in the
 * row layout. The list passed to the constructor is given to the base adapter, and bindData fills
 * a row by position from that data.
 */
package com.obnoria.ui.activity_new.add.search;

import android.content.Context;

import com.obnoria.R;
import com.obnoria.model.common.SearchHouseBackBean;
import com.obnoria.ui.base.recycler.BaseRecycleAdapter;
import com.obnoria.ui.base.recycler.RecyclerViewHolder;

import java.util.List;

/**
 * 小区名称搜索列表 adapter
 */

public class SearchBuildingNameAdapter extends BaseRecycleAdapter<SearchHouseBackBean> {
    public SearchBuildingNameAdapter(Context context, List<SearchHouseBackBean> datas) {
        super(context, datas);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, SearchHouseBackBean itemData) {
        holder.getTextView(R.id.tv_name).setText(itemData.getName());
        holder.getTextView(R.id.tv_address).setText(itemData.getAddress());

    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_name_building_search_item;
    }
}
