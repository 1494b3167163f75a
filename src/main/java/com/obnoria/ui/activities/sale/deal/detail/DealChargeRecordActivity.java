/*
 * Shows the charge history of one deposit or deal. onCreate shows a loading indicator and asks
 * DealPresenter for the records of the "id" extra. The success callback hides the indicator,
 * parses the JSON into DealChargeRecordBackBean and fills three vertical lists for charges,
 * services and records. Each list gets its own adapter, layout manager and divider. A failure is
 * ignored.
 */
package com.obnoria.ui.activities.sale.deal.detail;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.obnoria.R;
import com.obnoria.model.deal.DealChargeRecordBackBean;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.ui.view.recycler_view.RecycleViewDivider;
import com.obnoria.viewimpl.CommonDataView;
import com.obnoria.model.deal.EarnestMoneyDetailBean;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.ui.activity_new.deal.DealPresenter;

public class DealChargeRecordActivity extends BaseActivity implements CommonDataView {
    RecyclerView recyclerViewService;
    RecyclerView recyclerViewCharge;
    RecyclerView recyclerViewRecord;
    private String from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deal_charge_record);
        ButterKnife.bind(this);
        // initNav returns the navigation bar, whose title is set here.
        initNav().setTitleText("收费记录");
        from = getIntent().getStringExtra("from");
        // Delegates to BaseActivity's showLoading with an empty message.
        showLoading();
        EarnestMoneyDetailBean recordBean = new EarnestMoneyDetailBean();
        // The record request carries only the id, set on an EarnestMoneyDetailBean.
        recordBean.setId(getIntent().getStringExtra("id"));
        new DealPresenter(this, this).request(ProtocolConstant.PROTOCOL_DEAL_RECORD, recordBean);
    }

    @Override
    public void showLoading() {
        showLoading("");
    }



    @Override
    public void fail(String message) {
    }

    @Override
    public void success(int code, JsonObject object, String message) {
        // Every successful reply goes straight to initData, which rebuilds the three lists.
        initData(code, object);
    }

    private void initData(int type, JsonObject object) {
        // The indicator shown in onCreate is hidden before the reply is parsed.
        hideLoading();
        // Gson fills the bean's fields by matching the JSON member names.
        DealChargeRecordBackBean backBean = new Gson().fromJson(object, DealChargeRecordBackBean.class);
        // Each RecyclerView gets its own LayoutManager, because one LayoutManager cannot be
        // attached to two RecyclerViews.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // All three adapters reuse the deal_charge_record_item row layout and differ only in their
        // list and adapter class.
        DealChargeRecordListAdapter adapter = new DealChargeRecordListAdapter(R.layout.deal_charge_record_item, backBean.getChargeList());
        recyclerViewCharge.setAdapter(adapter);
        recyclerViewCharge.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL,
                R.drawable.line_shape));
        recyclerViewCharge.setLayoutManager(linearLayoutManager);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        DealServiceRecordListAdapter adapter2 = new DealServiceRecordListAdapter(R.layout.deal_charge_record_item, backBean.getServiceList());
        recyclerViewService.setAdapter(adapter2);
        recyclerViewService.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL,
                R.drawable.line_shape));
        recyclerViewService.setLayoutManager(linearLayoutManager2);


        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        DealRecordListAdapter adapter3 = new DealRecordListAdapter(R.layout.deal_charge_record_item, backBean.getRecordList());
        recyclerViewRecord.setAdapter(adapter3);
        recyclerViewRecord.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL,
                R.drawable.line_shape));
        recyclerViewRecord.setLayoutManager(linearLayoutManager3);

    }
}
