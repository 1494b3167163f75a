package com.obnoria.ui.activity_new.add.fragment;

import android.util.Log;
import android.view.View;

import com.obnoria.ui.base.recycler.BaseRecycleAdapter;

/**
 * 盘源 的弹框内事件
 */
class AddSaleHouseFragment$4 implements BaseRecycleAdapter.OnItemClickListener {
    final AddSaleHouseFragment fragment;

    AddSaleHouseFragment$4(AddSaleHouseFragment addSaleHouseFragment) {
        this.fragment = addSaleHouseFragment;
    }

    /**
     * The label shows the name and the tag holds the entry at the same index, so mDiskNames and
     * mDiskDatas must stay index-aligned. diskPos keeps the chosen row.
     */
    @Override
    public void onItemClick(View v, int position) {
        this.fragment.mTvDiskBtn.setText(this.fragment.mDiskNames.get(position));
        this.fragment.mTvDiskBtn.setTag(this.fragment.mDiskDatas.get(position));
        this.fragment.diskPos = position;
        this.fragment.handleChooseBoxProgress(42);
        this.fragment.diskPop.hidePop();
        Log.e("test_desk", this.fragment.mDiskNames.get(position) + "===" + this.fragment.mDiskDatas.get(position));
    }
}
