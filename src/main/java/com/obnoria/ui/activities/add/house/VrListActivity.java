/*
 * Lets the user page through and search VR panorama scenes, and returns the chosen scene URL to
 * the caller. Views arrive through ButterKnife, and requests go through Presenter with the current
 * page, a page size of 10 and the search text. Each answer is parsed by Gson and handed to
 * successVr(), which appends rows and updates paging, while fail() handles errors. The add button
 * of an item finishes with RESULT_OK and the URL under "data"; the right navigation button
 * finishes with an empty "data".
 */
package com.obnoria.ui.activities.add.house;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.obnoria.R;
import com.obnoria.model.common.vr.VrBackBean;
import com.obnoria.net.constant.InterfaceConstant;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.net.presenter.Presenter;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.ui.view.edittext.DeleteEditText;
import com.obnoria.ui.view.swipe.SwipeLayout;
import com.obnoria.viewimpl.common.VrIView;

import java.util.ArrayList;
import java.util.List;

public class VrListActivity extends BaseActivity implements VrIView {

    DeleteEditText mEtSearchContent;
    RecyclerView mRecyclerView;
    SwipeLayout mSwipeToLoadLayout;  //上拉加载控件
    private VrAdapter mAdapter;
    /**
     * Set from the server's page count in successVr(); it is zero before the first answer, so an
     * early load-more reverts its increment without requesting.
     */
    private int totalPage;
    private int currentPage = 1;  // 当前页数1
    private List<VrBackBean.DataBean> mDatas = new ArrayList<>();
    /**
     * Empty until a search is made; refresh and load-more keep sending the last searched text.
     */
    private String search = "";
    private Presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_vr);
        // ButterKnife.bind must run before any use of the three view fields.
        ButterKnife.bind(this);
        initNav();
        presenter = new Presenter(this, this);

        mSwipeToLoadLayout.setRefreshing(true);
        //SwipeLayout的刷新绑定
        mSwipeToLoadLayout.setOnRefreshListener(() -> {
            // A refresh clears the rows and tells the adapter at once, so no stale rows remain
            // while page 1 loads.
            currentPage = 1;
            mDatas.clear();
            if (mAdapter != null) mAdapter.notifyDataSetChanged();
            requestData();
        });
        //SwipeLayout的加载回调
        mSwipeToLoadLayout.setOnLoadMoreListener(() -> {
            // With totalPage 2 and currentPage 1, page 2 is requested; one more pull moves to 3,
            // reverts to 2 and only stops the spinner.
            if (++currentPage <= totalPage) {
                requestData();
            } else {
                currentPage--;
                mSwipeToLoadLayout.setLoadingMore(false);
            }
            showToastMessage(currentPage + "/" + totalPage);
        });
    }

    @Override
    public void onRightClick() {
        super.onRightClick();
        setResult(RESULT_OK, getIntent().putExtra("data", ""));
        finish();
    }

    // 搜索按钮点击
    public void onViewClicked() {
        // Blank text is rejected with a toast; otherwise the list restarts at page 1 with the new
        // term.
        if (TextUtils.isEmpty(mEtSearchContent.getText().toString())) {
            showToast("请输入搜索的内容");
            return;
        }
        currentPage = 1;
        mDatas.clear();
        if (mAdapter != null) mAdapter.notifyDataSetChanged();
        search = mEtSearchContent.getText().toString();
        requestData();
    }

    private void requestData() {
        presenter.request(InterfaceConstant.BUSINESS, ProtocolConstant.PROTOCOL_VR,
                Presenter.values("currentPage", currentPage, "pageSize", 10, "search", search),
                (data, msg) -> successVr(new Gson().fromJson(data, VrBackBean.class)));
    }

    @Override
    public void successVr(VrBackBean vrBackBean) {
        // Rows are appended, and currentPage is taken from the answer, replacing the locally
        // incremented value.
        mDatas.addAll(vrBackBean.getData());
        totalPage = vrBackBean.getPages();
        currentPage = vrBackBean.getCurrentPage();
        if (totalPage == currentPage) {
            mSwipeToLoadLayout.setLoadMoreEnabled(false);
            mSwipeToLoadLayout.setLoadMoreCompleteDelayDuration(0);
        } else {
            mSwipeToLoadLayout.setLoadMoreEnabled(true);
        }

        if (mSwipeToLoadLayout.isRefreshing()) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
        if (mSwipeToLoadLayout.isLoadingMore()) {
            mSwipeToLoadLayout.setLoadingMore(false);
        }

        // An empty result still passes the empty list to an existing adapter, so earlier rows
        // disappear.
        if (mDatas.size() == 0) {
            showToast("暂无全景图");
            if (mAdapter != null) {
                mAdapter.setData(mDatas);
            }
        } else {
            // The adapter and its vertical layout manager are created on the first non-empty page;
            // the add listener is set again on every page.
            if (mAdapter == null) {
                mAdapter = new VrAdapter(this, mDatas);
                mRecyclerView.setAdapter(mAdapter);
                mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            } else {
                mAdapter.setData(mDatas);
            }
            mAdapter.setAddBtnClickListener(url -> {
                setResult(RESULT_OK, getIntent().putExtra("data", url));
                finish();
            });
        }
    }

    @Override
    public void showLoading() {
        showLoading("");
    }

    @Override
    public void fail(String msg) {
        showToast(msg);
        if (mSwipeToLoadLayout.isRefreshing()) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
        if (mSwipeToLoadLayout.isLoadingMore()) {
            // Only a failed load-more rolls back the page increment, for example from 3 to 2.
            currentPage--;
            mSwipeToLoadLayout.setLoadingMore(false);
        }
    }
}
