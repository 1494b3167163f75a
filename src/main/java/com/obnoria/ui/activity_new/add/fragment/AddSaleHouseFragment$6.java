package com.obnoria.ui.activity_new.add.fragment;

import android.view.View;

import com.obnoria.ui.base.recycler.BaseRecycleAdapter;

class AddSaleHouseFragment$6 implements BaseRecycleAdapter.OnItemClickListener {
    final AddSaleHouseFragment fragment;

    AddSaleHouseFragment$6(AddSaleHouseFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * mViewRoomNames and mViewRoomDatas must stay index-aligned. The name is shown, the matching
     * data goes in the tag, and viewRoomPos records the row.
     */
    @Override
    public void onItemClick(View v, int position) {
        this.fragment.mTvLookHouseBtn.setText(this.fragment.mViewRoomNames.get(position));
        this.fragment.mTvLookHouseBtn.setTag(this.fragment.mViewRoomDatas.get(position));
        this.fragment.viewRoomPos = position;
        this.fragment.handleChooseBoxProgress(46);
        this.fragment.viewRoomPop.hidePop();
    }
}
