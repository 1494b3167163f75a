/*
 * Runs a borrowing form that lists loan items read from a bundled JSON file, lets the user toggle
 * items, shows their total and a remark counter, and submits the choice through DealPresenter.
 * onCreate must bind views and load dealBorrowBackBean before initAdapter, which reads both. The
 * list from dealBorrowBackBean.getData() is shared state: the adapter shows it, the choose
 * listener flips its select flags, cancel resets it and submit reads it. loanItemArrayBeens is
 * cleared and rebuilt from that list on every toggle and every submit.
 */
package com.obnoria.ui.activity_new.sale.deal.detail;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.obnoria.R;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.ui.activity_new.deal.DealPresenter;
import com.obnoria.model.deal.DealBorrowBackBean;
import com.obnoria.model.deal.NewBorrowBean;
import com.obnoria.tools.LocalJsonResolutionUtils;
import com.obnoria.ui.activity_new.sale.deal.adapter.BorrowListAdapter;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.viewimpl.common.CommonIView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class NewBorrowingActivity extends BaseActivity implements CommonIView {
    private DealPresenter presenter;


    TextView tvAllAmount;
    TextView tvShopName;
    EditText mEtRemark;
    TextView mTvRemarkCount;
    RecyclerView mRecyclerView;

    BorrowListAdapter mAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Request body: clinchId is set in onCreate, and the items, total and remark are set on
     * submit.
     */
    private NewBorrowBean borrowBean = new NewBorrowBean();
    /**
     * The same list instance is handed to borrowBean on submit, so later rebuilds change what
     * borrowBean holds.
     */
    private List<NewBorrowBean.LoanItemArrayBean> loanItemArrayBeens = new ArrayList<>();
    private DealBorrowBackBean dealBorrowBackBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_borrowing);
        // Must run before any view field is used, including in initAdapter below.
        ButterKnife.bind(this);
        presenter = new DealPresenter(this, this);
        initNav().setTitleText("借款");
        // The item list comes from the named asset file, not from the server, and initAdapter
        // depends on it being loaded.
        dealBorrowBackBean = LocalJsonResolutionUtils.JsonToObject(LocalJsonResolutionUtils.getJson(this, "deal_jiekuang.json"), DealBorrowBackBean.class);
        initAdapter();
        // getStringExtra gives null when the Intent has no clinchId.
        borrowBean.setClinchId(getIntent().getStringExtra("clinchId"));
        mEtRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Builds the counter text from the current length, e.g. 12 characters shows
                // "12/100"; only the label is set here.
                mTvRemarkCount.setText(s.length() + "/100");
            }
        });
    }


    /**
     * 初始化数据
     */
    private void initAdapter() {
        // The first call builds the list and listener; a later call only swaps in fresh data.
        if (mAdapter == null) {
            mRecyclerView.setHasFixedSize(true);
            mAdapter = new BorrowListAdapter(R.layout.adapter_borrowing_item, dealBorrowBackBean.getData());
            mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            mLinearLayoutManager.setSmoothScrollbarEnabled(true);
            mRecyclerView.setLayoutManager(mLinearLayoutManager);
            mRecyclerView.setAdapter(mAdapter);
            mAdapter.setOnChooseListener((adapter, position) -> {
                // A tap flips the tapped item's select flag.
                if (dealBorrowBackBean.getData().get(position).isSelect()) {
                    dealBorrowBackBean.getData().get(position).setSelect(false);
                } else {
                    dealBorrowBackBean.getData().get(position).setSelect(true);
                }
                if (loanItemArrayBeens != null) {
                    loanItemArrayBeens.clear();
                }
                // Rebuilds the chosen items from every selected entry, not just the one tapped.
                for (int i = 0; i < dealBorrowBackBean.getData().size(); i++) {
                    if ((dealBorrowBackBean.getData().get(i)).isSelect()) {
                        NewBorrowBean.LoanItemArrayBean itemArrayBean = new NewBorrowBean.LoanItemArrayBean();
                        itemArrayBean.setLoanItem(dealBorrowBackBean.getData().get(i).getLoanItem());
                        itemArrayBean.setLoanAmount(dealBorrowBackBean.getData().get(i).getAmount());
                        loanItemArrayBeens.add(itemArrayBean);
                    }
                }

                double[] items = new double[loanItemArrayBeens.size()];
                BigDecimal all_total = BigDecimal.ZERO;
                for (int i = 0; i < loanItemArrayBeens.size(); i++) {
                    try {
                        // An amount that fails to parse is skipped silently and adds nothing to
                        // the total.
                        items[i] = Double.parseDouble(loanItemArrayBeens.get(i).getLoanAmount());
                        // BigDecimal.valueOf goes through Double.toString, so 12.5 has scale 1 and
                        // 3 becomes 3.0.
                        all_total = all_total.add(BigDecimal.valueOf(items[i]));
                    } catch (Exception e) {

                    }
                }
                // Forces at least one decimal: no selection gives "0.0", and 100.0 plus 20.25
                // gives "120.25"; the new scale is never smaller, so no rounding occurs.
                tvAllAmount.setText(all_total.setScale(Math.max(all_total.scale(), 1)).toPlainString());
                // Redraws the rows so the changed select flags show.
                adapter.notifyDataSetChanged();
            });


        } else {
            mAdapter.setNewData(dealBorrowBackBean.getData());
        }
    }


    @Override
    public void showLoading() {
        showLoading("");
    }


    @Override
    public void fail(String errorInfo) {
        showToast(errorInfo);
    }

    @Override
    public void success(String message) {
        showToast(message);
        finish();

    }

    public void onViewClicked(View view) {
        // The ids match the two views wired up by the binder.
        switch (view.getId()) {
            case R.id.tv_cancel_btn:
                // Cancel clears every item's selection and amount, then shows "0.00".
                for (int i = 0; i < dealBorrowBackBean.getData().size(); i++) {
                    dealBorrowBackBean.getData().get(i).setSelect(false);
                    dealBorrowBackBean.getData().get(i).setAmount("");
                }
                mAdapter.setNewData(dealBorrowBackBean.getData());
                tvAllAmount.setText("0.00");
                break;
            case R.id.tv_sumbit_btn:
                if (loanItemArrayBeens != null) {
                    loanItemArrayBeens.clear();
                }
                BigDecimal all_total = BigDecimal.ZERO;
                for (int i = 0; i < dealBorrowBackBean.getData().size(); i++) {
                    if ((dealBorrowBackBean.getData().get(i)).isSelect()) {
                        NewBorrowBean.LoanItemArrayBean itemArrayBean = new NewBorrowBean.LoanItemArrayBean();
                        itemArrayBean.setLoanItem(dealBorrowBackBean.getData().get(i).getLoanItem());
                        // An empty amount or the exact text "0.00" stops submission with a prompt
                        // naming the item; other spellings of zero pass this check.
                        if (TextUtils.isEmpty(dealBorrowBackBean.getData().get(i).getAmount()) || "0.00".equals(dealBorrowBackBean.getData().get(i).getAmount())) {
                            showToast("请输入" + dealBorrowBackBean.getData().get(i).getItemName() + "金额");
                            return;
                        }
                        // A non-numeric amount also stops submission with the same prompt.
                        try {
                            all_total = all_total.add(BigDecimal.valueOf(Double.parseDouble(dealBorrowBackBean.getData().get(i).getAmount())));
                        } catch (NumberFormatException e) {
                            showToast("请输入" + dealBorrowBackBean.getData().get(i).getItemName() + "金额");
                            return;
                        }
                        // The label is rewritten after each selected item, so it holds the full
                        // sum once the loop ends.
                        tvAllAmount.setText(all_total.setScale(Math.max(all_total.scale(), 1)).toPlainString());
                        itemArrayBean.setLoanAmount(dealBorrowBackBean.getData().get(i).getAmount());
                        loanItemArrayBeens.add(itemArrayBean);
                    }
                }
                borrowBean.setLoanItemArray(loanItemArrayBeens);
                // The total sent is the label text, so its format follows the scale rule above;
                // with nothing selected the label keeps its earlier text.
                borrowBean.setLoanTotalAmount(tvAllAmount.getText().toString());
                borrowBean.setRemark(mEtRemark.getText().toString());
                // On success the callback shows the message and closes the screen through success.
                presenter.request(ProtocolConstant.PROTOCOL_APPROVAL_BORROW, borrowBean, (data, msg) -> success(msg));
                break;
        }
    }
}
