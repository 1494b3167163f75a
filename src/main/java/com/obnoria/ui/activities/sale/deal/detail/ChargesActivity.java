/*
 * Shows a list of fee records. onCreate binds the views, sets the title, fills the list with three
 * new ChargesBackBean entries, and shows them through ChargesAdapter in a vertical list.
 */
package com.obnoria.ui.activities.sale.deal.detail;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnoria.R;
import com.obnoria.model.deal.ChargesBackBean;
import com.obnoria.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ChargesActivity extends BaseActivity{
    @BindView(R.id.tv_total_price)
    TextView mTvTotalPrice;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private List<ChargesBackBean> datas = new ArrayList<>();
    private ChargesAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charges);
        ButterKnife.bind(this);
        initNav().setTitleText("收费记录");

        // The list always starts with three beans made by ChargesBackBean's no-argument
        // constructor; nothing else adds to it.
        for (int i = 0; i < 3; i++) {
            datas.add(new ChargesBackBean());
        }
        adapter = new ChargesAdapter(this, datas);
        mRecyclerView.setAdapter(adapter);
        // LinearLayoutManager with default settings lays the rows out vertically.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

    }
}
