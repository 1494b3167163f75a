/*
 * Collects a search query and hands it back to the screen that started it. onCreate binds the
 * views, attaches an initially empty history list to its adapter and picks the input hint from the
 * "from" extra. Taps on the clear-history and search views arrive through onViewClicked. An empty
 * query shows a toast and keeps the screen open.
 */
package com.obnoria.ui.activities.sale.house.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.obnoria.R;
import com.obnoria.ui.activities.common.HotSearchAdapter;
import com.obnoria.ui.activities.common.SearchHistoryAdapter;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.ui.view.edittext.DeleteEditText;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchHouseActivity extends BaseActivity {

    /**
     * Set by the view binder during ButterKnife.bind in onCreate; these are null before that call.
     */
    DeleteEditText mEtSearchContent;
    TagFlowLayout mTagFlowLayoutHot;
    RecyclerView mRecyclerViewHistory;
    TextView mTvHistorySearchTag;
    View mViewTwoLine;
    TextView mTvClearHistorySearch;

    private List<String> mHotSearchDatas = new ArrayList<>();
    private List<String> mHistoryDatas = new ArrayList<>();

    private String from;

    private HotSearchAdapter mHotSearchAdapter;
    private SearchHistoryAdapter mSearchHistoryAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_house_search);
        ButterKnife.bind(this);

        // A missing extra leaves from null, and a value outside the three cases keeps the hint
        // from the layout. "search_cus" and "earnest_money" share one hint.
        from = getIntent().getStringExtra("from");
        initNav();
        mSearchHistoryAdapter = new SearchHistoryAdapter(this, mHistoryDatas);
        mRecyclerViewHistory.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerViewHistory.setAdapter(mSearchHistoryAdapter);

        if (!TextUtils.isEmpty(from)) {
            switch (from) {
                case "search_house":
                    mEtSearchContent.setHint("请输入小区名称");
                    break;
                case "search_cus":
                    mEtSearchContent.setHint("请输入客户名");
                    break;
                case "earnest_money":
                    mEtSearchContent.setHint("请输入客户名");
                    break;
            }
        }

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_clear_history_search:
                // The list is cleared in place and passed again to the adapter, which was given
                // this same list at construction.
                mHistoryDatas.clear();
                mSearchHistoryAdapter.setData(mHistoryDatas);
                break;
            case R.id.tv_search_btn:
                // TextUtils.isEmpty rejects only a zero-length query, so a query of spaces is
                // accepted.
                if (TextUtils.isEmpty(mEtSearchContent.getText().toString())) {
                    showToast("请输入搜索内容");
                    return;
                }
                // The query goes back under "data" on the intent this screen was started with.
                setResult(RESULT_OK, getIntent().putExtra("data", mEtSearchContent.getText().toString()));
                finish();
                break;
        }
    }
}
