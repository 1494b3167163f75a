/*
 * Lets the user pick discount items for a deal and submit them with a total and a remark. onCreate
 * stores the clinch id from the "id" extra in borrowBean and requests the item list; success
 * parses the reply into discountBackBean, and initAdapter shows its items. Each tap toggles one
 * item, rebuilds discountItemArrayBeens from every selected item and recomputes the total shown in
 * tvAllAmount. onViewClicked copies the selection, the displayed total and the remark into
 * borrowBean, sends it, then toasts the reply and closes the screen.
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

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.obnoria.R;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.net.presenter.Presenter;
import com.obnoria.ui.activity_new.deal.DealPresenter;
import com.obnoria.model.deal.NewBorrowBean;
import com.obnoria.model.deal.NewDiscountBackBean;
import com.obnoria.ui.activity_new.sale.deal.adapter.DiscountListAdapter;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.viewimpl.CommonDataView;
import com.obnoria.viewimpl.common.CommonIView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class NewDiscountActivity extends BaseActivity implements CommonIView, CommonDataView, BaseQuickAdapter.OnItemClickListener {
    private DealPresenter presenter;

    TextView tvAllAmount;
    TextView tvShopName;
    EditText mEtRemark;
    TextView mTvRemarkCount;
    RecyclerView mRecyclerView;
    DiscountListAdapter mAdapter;
    /**
     * Request body for the submit. The clinch id is set once in onCreate, and the other fields are
     * filled in onViewClicked.
     */
    private NewBorrowBean borrowBean = new NewBorrowBean();
    /**
     * Rebuilt from scratch on each tap, so its order follows the displayed list.
     */
    private List<NewBorrowBean.DiscountItemArrayBean> discountItemArrayBeens = new ArrayList<>();
    private LinearLayoutManager mLinearLayoutManager;

    private NewDiscountBackBean discountBackBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_borrowing);
        ButterKnife.bind(this);
        presenter = new DealPresenter(this, this);
        initNav().setTitleText("申请优惠");
        borrowBean.setClinchId(getIntent().getStringExtra("id"));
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
                // Shows the typed length against 100, for example "12/100"; the watcher only
                // reports the length.
                mTvRemarkCount.setText(s.length() + "/100");
            }
        });
    }

    private void requestData() {
        presenter.request(ProtocolConstant.PROTOCOL_APPROVAL_DISCOUNT_LIST, Presenter.values("clinchId", getIntent().getStringExtra("id")));
    }

    private void initAdapter() {
        // The first reply creates the layout manager and adapter; later replies only swap the
        // adapter's data.
        if (mAdapter == null) {
            mRecyclerView.setHasFixedSize(true);
            mAdapter = new DiscountListAdapter(R.layout.adapter_discount_item, discountBackBean.getDiscountItemArray());
            mLinearLayoutManager = new LinearLayoutManager(this);
            mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mLinearLayoutManager.setSmoothScrollbarEnabled(true);
            mRecyclerView.setLayoutManager(mLinearLayoutManager);
            mRecyclerView.setAdapter(mAdapter);
        } else {
            mAdapter.setNewData(discountBackBean.getDiscountItemArray());
        }
        // Set on every call; each call replaces the previous listener with the same one.
        mAdapter.setOnItemClickListener(this);
    }


    public void onViewClicked() {
        borrowBean.setDiscountItemArray(discountItemArrayBeens);
        // The total sent is whatever text the last tap computed. Before any tap, it is the
        // layout's initial text.
        borrowBean.setLoanTotalAmount(tvAllAmount.getText().toString().trim());
        borrowBean.setRemark(mEtRemark.getText().toString());
        // The reply goes to the lambda, which calls success(String) to show a toast and finish.
        presenter.request(ProtocolConstant.PROTOCOL_APPROVAL_DISCOUNT, borrowBean, (data, msg) -> success(msg));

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
    public void success(String data) {
        showToast(data);
        finish();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Flips the tapped item's flag; the rebuild below reads every flag, not just this one.
        if (discountBackBean.getDiscountItemArray().get(position).isSelect()) {
            discountBackBean.getDiscountItemArray().get(position).setSelect(false);
        } else {
            discountBackBean.getDiscountItemArray().get(position).setSelect(true);
        }
        if (discountItemArrayBeens != null) {
            // Clearing before the loop keeps the list equal to the current selection instead of
            // growing with each tap.
            discountItemArrayBeens.clear();
        }
        for (int i = 0; i < discountBackBean.getDiscountItemArray().size(); i++) {
            if (discountBackBean.getDiscountItemArray().get(i).isSelect()) {
                NewBorrowBean.DiscountItemArrayBean itemArrayBean = new NewBorrowBean.DiscountItemArrayBean();
                itemArrayBean.setDiscountItem(discountBackBean.getDiscountItemArray().get(i).getDiscountItem());
                itemArrayBean.setDiscountPrice(discountBackBean.getDiscountItemArray().get(i).getAmount());
                discountItemArrayBeens.add(itemArrayBean);
            }
        }
        // BigDecimal.valueOf adds the decimal forms, so "99.5" and "0.25" sum to exactly 99.75. A
        // price that fails to parse is left out of the sum, but its item stays in the selection
        // that is submitted.
        double[] prices = new double[discountItemArrayBeens.size()];
        BigDecimal amount = BigDecimal.ZERO;
        for (int j = 0; j < discountItemArrayBeens.size(); j++) {
            try {
                prices[j] = Double.parseDouble(discountItemArrayBeens.get(j).getDiscountPrice());
                amount = amount.add(BigDecimal.valueOf(prices[j]));
            } catch (Exception ex) {

            }
        }
        // The total always shows a decimal, so 150 becomes "150.0" and an empty
        // selection reads "0.0".
        tvAllAmount.setText(amount.setScale(Math.max(amount.scale(), 1)).toPlainString());
        // Redraws the rows so each row's selection state matches its toggled flag.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void success(int what, JsonObject result, String msg) {
        // Each reply replaces discountBackBean, so the adapter then shows the new items with their
        // own selection flags.
        discountBackBean = new Gson().fromJson(result, NewDiscountBackBean.class);
        initAdapter();

    }
}
