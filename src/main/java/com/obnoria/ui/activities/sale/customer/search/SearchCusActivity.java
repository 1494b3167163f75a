/*
 * Customer search screen that sends the typed text back to the screen that opened it. After
 * binding its views, a tap on the search button returns the text through setResult and closes the
 * screen, while empty input only shows a prompt toast.
 */
package com.obnoria.ui.activities.sale.customer.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.obnoria.R;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.ui.view.edittext.DeleteEditText;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchCusActivity extends BaseActivity {
    /**
     * Package-visible so that the binder in this package can assign these fields.
     */
    DeleteEditText mEtSearchContent;
    TagFlowLayout mTagFlowLayoutHot;
    RecyclerView mRecyclerViewHistory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cus_search);
        // Must follow setContentView, because binding looks up views in the inflated layout.
        ButterKnife.bind(this);
        initNav();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search_btn:
                if (TextUtils.isEmpty(mEtSearchContent.getText().toString())) {
                    showToast("请输入搜索内容");
                    return;
                }

                // Reuses the intent that started this screen and adds the text under "data", so
                // typing abc returns data=abc with RESULT_OK.
                Intent intent = getIntent().putExtra("data", mEtSearchContent.getText().toString());
                setResult(RESULT_OK, intent);
                this.finish();
                break;
            case R.id.tv_clear_history_search:
                break;

        }
    }
}
