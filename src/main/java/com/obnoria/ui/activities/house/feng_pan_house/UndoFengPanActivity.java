/*
 * Lets the user pick a reason for revoking a freeze on a house and then submits it. onCreate
 * requests the REVOKEFREEZE_REASON dictionary. Its names arrive in success(List, List), which
 * stores them and lists them through SortAdapter, with the chosen row tracked in pos. The undo
 * button builds an UndoFengPanBean from the intent's freezeId and houseId plus the chosen name,
 * then sends it. On success the activity shows the message, posts an event and finishes every
 * activity but the main one.
 */
package com.obnoria.ui.activities.house.feng_pan_house;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.obnoria.R;
import com.obnoria.model.house.detail.undo_feng_pan.UndoFengPanBean;
import com.obnoria.net.constant.InterfaceConstant;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.net.presenter.Presenter;
import com.obnoria.tools.ActivityUtil;
import com.obnoria.ui.activities.common.SortAdapter;
import com.obnoria.ui.activities.sale.SaleFragment;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.viewimpl.common.CommonIView;
import com.obnoria.viewimpl.common.SingleDataDictionaryIView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UndoFengPanActivity extends BaseActivity implements SingleDataDictionaryIView, CommonIView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pan_feng_undo);
        // Must precede any use of mRecyclerView, because it assigns that field from the layout.
        ButterKnife.bind(this);
        initNav();

        List<String> dicNames = new ArrayList<>();
        dicNames.add("REVOKEFREEZE_REASON");
        // Only one dictionary name is requested. The reply reaches success(List, List) through
        // this activity as the view.
        new Presenter(this, this).dictionary(dicNames.get(0), this);

    }

    RecyclerView mRecyclerView;
    /**
     * The row chosen (the first until another is tapped), handed to SortAdapter and sent as the
     * reason.
     */
    private int pos = 0;
    private List<String> dataNames;


    public void onViewClicked() {
        // Blocks submission until the dictionary has delivered at least one reason.
        if (dataNames == null || dataNames.size() == 0) {
            showToast("请先选择撤销原因");
            return;
        }
        UndoFengPanBean bean = new UndoFengPanBean();
        bean.setFreezeId(getIntent().getStringExtra("freezeId"));
        bean.setHouseId(getIntent().getStringExtra("houseId"));
        // Tapping row 2 sets pos to 2, so dataNames.get(2) is sent. With no tap, the first reason
        // is sent.
        bean.setReason(dataNames.get(pos));
        // On success the callback discards the data and passes the message to success(String).
        new Presenter(this, this).request(InterfaceConstant.BUSINESS, ProtocolConstant.PROTOCOL_UNDO_FENG_PAN, bean, (data, msg) -> success(msg));

    }

    @Override
    public void showLoading() {
        showLoading("");
    }

    @Override
    public void fail(String msg) {
        showToast(msg);
    }

    @Override
    public void success(final List<String> dataNames, List<String> flags) {
        // Kept so onViewClicked can look up the chosen name by pos.
        this.dataNames = dataNames;
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        final SortAdapter adatpter = new SortAdapter(this, dataNames, pos);
        mRecyclerView.setAdapter(adatpter);
        // Each tap updates pos and tells the adapter which row to mark as chosen.
        adatpter.setOnItemClickListener((view, postion) -> {
            pos = postion;
            adatpter.setChoosePos(postion);
        });


    }

    @Override
    public void success(String msg) {
        showToast(msg);
        // Posts a new SaleFragment instance as the event, so subscribers to that type are notified
        // before the activities close.
        EventBus.getDefault().post(new SaleFragment());
        ActivityUtil.finishAllActivityWithoutMain();
    }

}
