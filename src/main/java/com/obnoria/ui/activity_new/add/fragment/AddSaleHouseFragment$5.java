package com.obnoria.ui.activity_new.add.fragment;

import android.view.View;

import com.obnoria.ui.base.recycler.BaseRecycleAdapter;

class AddSaleHouseFragment$5 implements BaseRecycleAdapter.OnItemClickListener {
    final AddSaleHouseFragment fragment;

    AddSaleHouseFragment$5(AddSaleHouseFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * mSituationNames and mSituationDatas must stay index-aligned. The name is shown, the data
     * goes in the tag, and situationPos records the row.
     */
    @Override
    public void onItemClick(View v, int position) {
        this.fragment.mTvStatusBtn.setText(this.fragment.mSituationNames.get(position));
        this.fragment.mTvStatusBtn.setTag(this.fragment.mSituationDatas.get(position));
        this.fragment.situationPos = position;
        this.fragment.handleChooseBoxProgress(44);
        this.fragment.situationPop.hidePop();
    }
}
