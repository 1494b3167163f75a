/*
 * Collects a refund request for a deal. onCreate stores the deal id in signRefundBean and asks for
 * the list of chargeable items; success parses them into refundBackBean and shows them through
 * initAdapter. Each tap on an item flips its selection, rebuilds backArrayBeens from every
 * selected item, and writes their summed amount into tvAllAmount. onViewClicked copies that total,
 * the selections and the remark into signRefundBean and submits it; the reply callback shows the
 * message and closes the screen. The submit step reads the total text back as the buyer service
 * price.
 */
package com.obnoria.ui.activity_new.sale.deal.detail;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.obnoria.R;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.net.presenter.Presenter;
import com.obnoria.ui.activity_new.deal.DealPresenter;
import com.obnoria.model.deal.NewRefundBackBean;
import com.obnoria.model.deal.SignRefundBean;
import com.obnoria.ui.activity_new.sale.deal.adapter.NewRefundListAdapter;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.viewimpl.CommonDataView;
import com.obnoria.viewimpl.common.CommonIView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class NewRefundActivity extends BaseActivity implements CommonIView, CommonDataView,
        BaseQuickAdapter.OnItemClickListener {
    private DealPresenter presenter;


    @BindView(R.id.tv_all_money)
    TextView tvAllAmount;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.et_remark)
    EditText mEtRemark;
    @BindView(R.id.tv_remark_count)
    TextView mTvRemarkCount;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private LinearLayoutManager mLinearLayoutManager;
    NewRefundListAdapter mAdapter;
    /**
     * Built up over the screen's lifetime: the id is set in onCreate and the rest on submit.
     */
    private SignRefundBean signRefundBean = new SignRefundBean();
    /**
     * Null until the list reply arrives; item taps and initAdapter both read it.
     */
    private NewRefundBackBean refundBackBean;
    /**
     * Rebuilt in full on each item tap, so it mirrors the selection as of the last tap. The same
     * list object is handed to signRefundBean on submit.
     */
    private List<SignRefundBean.BackArrayBean> backArrayBeens = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_borrowing);
        ButterKnife.bind(this);
        presenter = new DealPresenter(this, this);
        initNav().setTitleText("申请退单");
        // The deal id comes from the "id" extra, the same value the list query sends as clinchId.
        signRefundBean.setClinchId(getIntent().getStringExtra("id"));
        requestData();

        mEtRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length over 100; for example, 37 characters give "37/100".
                mTvRemarkCount.setText(s.length() + "/100");
            }
        });
    }

    /**
     * The first call builds the adapter and layout manager. Later replies only swap the adapter's
     * data, so a reload keeps the same adapter.
     */
    private void initAdapter() {
        if (mAdapter == null) {
            mRecyclerView.setHasFixedSize(true);
            mAdapter = new NewRefundListAdapter(R.layout.adapter_discount_item, refundBackBean.getChargebackItemArray());
            mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            mLinearLayoutManager.setSmoothScrollbarEnabled(true);
            mRecyclerView.setLayoutManager(mLinearLayoutManager);
            mRecyclerView.setAdapter(mAdapter);
        } else {
            mAdapter.setNewData(refundBackBean.getChargebackItemArray());
        }
        // Runs on both branches, so the listener is in place whichever path created or refreshed
        // the adapter.
        mAdapter.setOnItemClickListener(this);
    }

    @OnClick(R.id.tv_sumbit_btn)
    public void onViewClicked() {
        // The seller price is always sent empty; only the buyer side carries the total.
        signRefundBean.setSaleServicePrice("");
        // The total text shown on screen is the value sent. onItemClick keeps it current; before
        // any tap it holds whatever the layout shows.
        signRefundBean.setBuyServicePrice(tvAllAmount.getText().toString().trim());
        signRefundBean.setBackArray(backArrayBeens);
        signRefundBean.setRemark(mEtRemark.getText().toString());
        // The lambda routes the reply to success(String), which toasts and finishes, rather than
        // to success(int, JsonObject, String), which the list query uses.
        presenter.request(ProtocolConstant.PROTOCOL_SIGN_DEAL_RETURNED_ORDER, signRefundBean, (data, msg) -> success(msg));
    }

    private void requestData() {
        presenter.request(ProtocolConstant.PROTOCOL_SIGN_DEAL_RETURNED_ORDER_LIST, Presenter.values("clinchId", getIntent().getStringExtra("id")));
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
    public void success(String message) {
        showToast(message);
        finish();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (refundBackBean.getChargebackItemArray().get(position).isSelect()) {
            refundBackBean.getChargebackItemArray().get(position).setSelect(false);
        } else {
            refundBackBean.getChargebackItemArray().get(position).setSelect(true);
        }

        // Clearing and then re-adding every selected item, rather than adding or removing only the
        // tapped one, keeps the list in item order and free of duplicates.
        if (backArrayBeens != null) {
            backArrayBeens.clear();
        }

        for (int i = 0; i < refundBackBean.getChargebackItemArray().size(); i++) {
            if (refundBackBean.getChargebackItemArray().get(i).isSelect()) {
                SignRefundBean.BackArrayBean backArrayBean = new SignRefundBean.BackArrayBean();
                backArrayBean.setRefundObject(refundBackBean.getChargebackItemArray().get(i).getPayer());
                backArrayBean.setRefundType(refundBackBean.getChargebackItemArray().get(i).getItemCode());
                backArrayBean.setAmount(refundBackBean.getChargebackItemArray().get(i).getAmount());
                backArrayBeens.add(backArrayBean);
            }
        }

        BigDecimal allAmount = BigDecimal.ZERO;
        // An amount that fails to parse leaves its slot at 0 and adds nothing to the total. For
        // example, selected amounts "100", "abc" and "50" give 150.
        double[] amounts = new double[backArrayBeens.size()];
        for (int i = 0; i < backArrayBeens.size(); i++) {
            try {
                amounts[i] = Double.parseDouble(backArrayBeens.get(i).getAmount());
                allAmount = allAmount.add(BigDecimal.valueOf(amounts[i]));
            } catch (Exception e) {

            }
        }

        // The sum keeps a trailing ".0" on whole sums. For example, 100.5 plus 200 shows
        // "300.5", while 100 plus 200 shows "300.0".
        tvAllAmount.setText(allAmount.setScale(Math.max(allAmount.scale(), 1)).toPlainString());

        // Redraws the list so the changed selection state is visible.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void success(int tag, JsonObject jsonElement, String message) {
        // Replaces refundBackBean with the parsed reply, so item taps from then on work on the new
        // items.
        refundBackBean = new Gson().fromJson(jsonElement, NewRefundBackBean.class);
        initAdapter();
    }
}
