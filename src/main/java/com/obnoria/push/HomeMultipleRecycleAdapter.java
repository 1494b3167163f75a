package com.obnoria.push;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnoria.R;

import java.util.List;

/**
 * Items are ShopBean entities, whose type is always 0; that type is registered against the shopitem
 * layout before any holder is created.
 */
public class HomeMultipleRecycleAdapter extends BaseMultiItemQuickAdapter<ShopBean, BaseViewHolder> {

    public HomeMultipleRecycleAdapter(List<ShopBean> data) {
        super(data);
        addItemType(0, R.layout.shopitem);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopBean item) {
        addItemType(Constant.TYPE_GRID_VIEW, R.layout.shopitem);
     }

  public  void Setshopitemview(BaseViewHolder helper,ShopBean   content){

    }
}
