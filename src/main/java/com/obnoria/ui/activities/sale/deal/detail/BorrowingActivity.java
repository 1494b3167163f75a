/*
 * Lets the user apply for a loan on one deal, whose clinch id arrives as the "clinchId" extra. It
 * loads the LOAN_ITEM dictionary into a multi-select tag layout and tracks the ticked tags in map.
 * On submit it sends the joined codes, the amount and the remark with PROTOCOL_APPROVAL_BORROW.
 * The dictionary reply reaches success(List, List), which fills map and mDatas. Until it arrives
 * map is empty, so submit only shows the choose-a-type prompt. A successful submit shows the
 * message and closes the screen.
 */
package com.obnoria.ui.activities.sale.deal.detail;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obnoria.R;
import com.obnoria.model.deal.BorrowBean;
import com.obnoria.ui.activity_new.common.MultiSelectionAdapter;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.viewimpl.common.CommonIView;
import com.obnoria.viewimpl.common.SingleDataDictionaryIView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.ui.activity_new.deal.DealPresenter;

public class BorrowingActivity extends BaseActivity implements SingleDataDictionaryIView,CommonIView {

    TagFlowLayout mTagFlowLayout;//标签
    EditText mEtMoney;//金额
    TextView mTvApproval;
    EditText mEtRemark;
    TextView mTvRemarkCount;
    /**
     * Keys are tag positions 0 to n-1 and values say whether that tag is ticked. The same map is
     * handed to MultiSelectionAdapter.
     */
    private Map<Integer, Boolean> map = new HashMap<>();
    /**
     * These are the dictionary codes, index-aligned with the displayed labels and the map keys.
     */
    private List<String> mDatas;
    private MultiSelectionAdapter adapter;
    private BorrowBean borrowBean = new BorrowBean();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_borrowing);
        ButterKnife.bind(this);
        initNav().setTitleText("借款");
        ArrayList<String> list = new ArrayList<>();
        list.add("LOAN_ITEM");
        // Only the single entry LOAN_ITEM is requested, and this activity receives the reply.
        new DealPresenter(this, this).dictionary(list.get(0), this);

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
                // The counter shows the current length over 100. The limit is not enforced here.
                mTvRemarkCount.setText(s.length() + "/100");
            }
        });
    }

    public void onViewClicked() {

        StringBuilder builder = new StringBuilder();

        // The loop relies on map keys running from 0 to size-1, as success fills them. For
        // example, with codes A, B and C and ticks on 0 and 2, builder becomes "A,C,".
        for (int i = 0; i < map.size(); i++) {
            if (map.get(i)) {
                builder.append(mDatas.get(i)).append(",");
            }
        }


        if (builder.length() == 0) {
            showToast("请选择借款缴纳类型");
        } else if (TextUtils.isEmpty(mEtMoney.getText().toString())) {
            showToast("请填写申请金额");
        } else {
            // The last character is the trailing comma. The empty-builder check above ensures
            // there is one to drop, so "A,C," becomes "A,C".
            borrowBean.setLoanItem(builder.substring(0, builder.length() - 1));
            borrowBean.setLoanAmount(mEtMoney.getText().toString());
            borrowBean.setRemark(mEtRemark.getText().toString());
            // The reply callback ignores the data and goes through success(String), which shows
            // the message and finishes.
            new DealPresenter(this, this).request(ProtocolConstant.PROTOCOL_APPROVAL_BORROW, borrowBean, (data, msg) -> success(msg));
        }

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
    public void success(List<String> list, List<String> dcodes) {
        // Codes stay aligned with the labels by index, and every position starts unticked.
        mDatas = dcodes;
        for (int i = 0; i < list.size(); i++) {
            map.put(i, false);
        }
        adapter = new MultiSelectionAdapter(list, this, map);
        mTagFlowLayout.setAdapter(adapter);
        // The limit equals the item count, so any number of tags can be ticked.
        mTagFlowLayout.setMaxSelectCount(list.size());

        mTagFlowLayout.setOnTagClickListener((new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Each tap flips that position's flag, and notifyDataChanged redraws the tags from
                // the updated map.
                if (!map.get(position)) {
                    map.put(position, true);
                } else {
                    map.put(position, false);
                }
                adapter.notifyDataChanged();

                return true;
            }
        }));
    }

    @Override
    public void success(String msg) {
        showToast(msg);
        finish();
    }
}
