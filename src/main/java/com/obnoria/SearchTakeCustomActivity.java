/*
 * Searches customers by the text typed into a search box and returns the one the user picks to the
 * calling screen. Each non-blank edit sends a request through Presenter, and the callback passes a
 * result of 1 to success and any other result to fail. On the first non-empty result, success sets
 * up the list, its divider, the scroll listener and the item click handler; later results only
 * swap the adapter's data. Picking a row sets RESULT_OK with that customer under "data" and
 * finishes. The top button and the scroll listener together provide a scroll-to-top shortcut.
 */
package com.obnoria;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.obnoria.model.CommonBody;
import com.obnoria.model.customer.common.CustomDataBean;
import com.obnoria.model.house.detail.follow.HouseFollowSearchCusBackBean;
import com.obnoria.net.constant.InterfaceConstant;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.net.presenter.Presenter;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.ui.view.edittext.SearchEditText;
import com.obnoria.viewimpl.customer.follow.HouseFollowSearchCusIView;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class SearchTakeCustomActivity extends BaseActivity implements HouseFollowSearchCusIView {

    /**
     * These three fields are package-private so the generated view binder can assign them; they
     * are null until ButterKnife.bind runs in onCreate.
     */
    SearchEditText mSearchEditText;
    RecyclerView mRecyclerView;
    ImageView mIvTopBtn;
    /**
     * Each non-empty response replaces this list rather than adding to it, and the item click
     * handler reads from it, so a clicked position matches the latest list shown.
     */
    private List<CustomDataBean> datas = new ArrayList<>();
    /**
     * Stays null until the first non-empty result; whether it is null decides between full
     * RecyclerView setup and a plain data swap.
     */
    private TakeSearchCusAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cus_take_search);
        // Binding has to follow setContentView, because the ids must already exist in the inflated
        // layout.
        ButterKnife.bind(this);
        initNav().setTitleText("关联客户");
        mSearchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every keystroke that leaves non-blank text sends a request. Text that is only
                // spaces, such as "  ", trims to "" and sends nothing, so the previous results
                // stay on screen.
                if (s.toString().trim().length() > 0) {
                    searchCus(s.toString().trim());
                }
            }
        });
    }

    /**
     * 按姓名或电话搜索客户，结果交给 success，失败交给 fail
     */
    private void searchCus(String key) {
        CommonBody body = new CommonBody();
        body.setUrl(InterfaceConstant.BUSINESS);
        body.setProtocol(ProtocolConstant.PROTOCOL_HOUSE_TAKE_LOOK_SEARCH_CUS);
        body.setShowLoading(true);
        body.setBody(new JSONObject());
        body.addParam("search", key);
        new Presenter(this, this).requestInterface(body, call -> {
            // Only a result code of 1 is treated as success; any other code shows the server's
            // description through fail.
            if (call.getRes().getResult() == 1) {
                success((HouseFollowSearchCusBackBean) call.getRes().getBodyBean(HouseFollowSearchCusBackBean.class));
            } else {
                fail(call.getRes().getResultDesc());
            }
        });
    }

    @Override
    public void showLoading() {
        super.showLoading("");
    }

    @Override
    public void fail(String msg) {
        showToast(msg);
    }

    @Override
    public void success(HouseFollowSearchCusBackBean backBean) {
        // datas now refers to each non-empty response's list rather than appending to it, so each
        // search shows only its own results.
        List<CustomDataBean> result = backBean.getCustomData();
        // An empty result shows a toast and clears the box. Clearing fires afterTextChanged with
        // empty text, which sends no request, and the earlier list stays shown.
        if (result.size() == 0) {
            showToast("暂无此人");
            mSearchEditText.setText("");
        } else {
            datas = result;
            // Setup runs only once, so later searches do not stack extra dividers or scroll
            // listeners on the RecyclerView.
            if (adapter==null) {
                adapter = new TakeSearchCusAdapter(this, datas);
                mRecyclerView.setAdapter(adapter);
                mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
                dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_line));
                mRecyclerView.addItemDecoration(dividerItemDecoration);
                mRecyclerView.addOnScrollListener(new MyRecyclerViewScrollListener());
                adapter.setOnItemClickListener((view, position) -> {
                    //点击后关闭页面，带回数据
                    Intent intent = getIntent();
                    Bundle bundle = new Bundle();
                    // The position indexes datas, which after a later search is the same list most
                    // recently passed to adapter.setData.
                    bundle.putSerializable("data", datas.get(position));
                    // The launching intent is reused to carry the result back, with the picked
                    // customer added as the serializable extra "data".
                    setResult(RESULT_OK, intent.putExtras(bundle));
                    finish();
                });
            }else {
                adapter.setData(datas);
            }
        }
    }

    /**
     * The generated binder attaches this method to the top button's debounced click.
     */
    public void onViewClicked() {
        mRecyclerView.smoothScrollToPosition(0);
    }

    private class MyRecyclerViewScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
            // Once scrolling comes to rest, the button is hidden at the first item and shown
            // anywhere else. It is also hidden while dragging, and other states, such as settling,
            // leave it as it is.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (firstVisibleItemPosition == 0) {
                    mIvTopBtn.setVisibility(View.INVISIBLE);
                } else {
                    mIvTopBtn.setVisibility(View.VISIBLE);
                }
            } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                mIvTopBtn.setVisibility(View.INVISIBLE);
            }
        }
    }
}
