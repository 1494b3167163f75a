/*
 * Shows a paged list of income and expense records fetched 15 at a time. Pull-to-refresh calls
 * requestData(true), which resets to page 1 and empties mDatas. Load-more raises currentPage and
 * requests only while it stays within totalPages. Each reply reaches success, which parses it,
 * recomputes totalPages, turns load-more off on the last page and appends rows to mDatas; the
 * first reply with rows creates the adapter around mDatas. fail steps a failed load-more back, and
 * both paths stop the active spinner through hideLoad.
 */
package com.obnoria.ui.activity_new.work.deal;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.obnoria.R;
import com.obnoria.model.new_model.work.deal.FreeRecordsBackBean;
import com.obnoria.net.constant.InterfaceConstant;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.net.presenter.Presenter;
import com.obnoria.ui.activities.common.impl.OnOneBtnClickListener;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.ui.view.TopNavView;
import com.obnoria.ui.view.swipe.SwipeLayout;
import com.obnoria.viewimpl.CommonDataView;

import java.util.ArrayList;
import java.util.List;

/**
 * 收支记录
 * */
public class FreeRecordsActivity extends BaseActivity implements CommonDataView {

    TextView mTvDefaultPage;//默认页面

    RecyclerView mRecyclerView;

    SwipeLayout mSwipeToLoadLayout;

    FloatingActionButton mFloatingActionButton;

    /**
     * Created in success on the first reply that has rows and null until then, which is why
     * requestData checks it before notifying.
     */
    private FreeRecordsAdapter adapter;
    /**
     * Set together with the adapter in success; onViewClicked does nothing while it is null.
     */
    private LinearLayoutManager mLinearLayoutManager;

    /**
     * 总的数据集合
     * */
    private List<FreeRecordsBackBean.DataBean> mDatas = new ArrayList<>();

    /**
     * 当前页
     * */
    private int currentPage;

    /**
     * 总页数
     * */
    private int totalPages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ButterKnife.bind(this);

        TopNavView mTopNavView = initNav();
        mTopNavView.setTitleText("收支记录");

        //请求数据
        mSwipeToLoadLayout.setRefreshing(true);

        //下拉刷新
        mSwipeToLoadLayout.setOnRefreshListener(() -> requestData(true));
        //上拉加载
        mSwipeToLoadLayout.setOnLoadMoreListener(() -> {
            // Advance first, then compare. With totalPages 3 and currentPage 3 it becomes 4, fails
            // the check, is stepped back to 3, and the loading footer is stopped.
            currentPage++;
            if (currentPage <= totalPages) {
                requestData(false);
            } else {
                currentPage--;
                mSwipeToLoadLayout.setLoadingMore(false);
            }

            // Shows the page reached, e.g. "2/3", after either branch.
            showToastMessage(currentPage + "/" + totalPages);
        });
    }

    public void onViewClicked() {
        if (mLinearLayoutManager != null) {
            mLinearLayoutManager.scrollToPosition(0);
        }
    }

    /**
     * showReq true means a fresh load. The page resets to 1 and the shared list is emptied, with
     * the adapter told, before the request, so the reply replaces the rows instead of extending
     * them. The page size 15 sent here must match the 15 that success divides by.
     */
    private void requestData(boolean showReq) {
        if(showReq) {
            currentPage = 1;
            mDatas.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        // The reply callback feeds success with the records protocol code, where the rows are
        // appended to mDatas.
        new Presenter(this, this).request(InterfaceConstant.WORK_MESSAGE, ProtocolConstant.PROTOCOL_FREE_RECORDS,
                Presenter.values("currentPage", currentPage, "pageSize", 15),
                (data, msg) -> success(ProtocolConstant.PROTOCOL_FREE_RECORDS, data, msg));
    }


    /**
     * 做完数据加载后调用的方法
     * */
    private void hideLoad(){
        // Both states are checked because one callback serves refresh and load-more; only the
        // spinner that is active gets stopped.
        if (mSwipeToLoadLayout.isRefreshing()) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
        if (mSwipeToLoadLayout.isLoadingMore()) {
            mSwipeToLoadLayout.setLoadingMore(false);
        }
    }


    @Override
    public void showLoading() {
        showLoading("");
    }

    @Override
    public void fail(String err) {
        showToast(err);
        hideLoading();
        // A failed load-more had already advanced currentPage, so it is stepped back and the next
        // attempt asks for the same page. This check has to run before hideLoad, which clears the
        // loading-more state.
        if (mSwipeToLoadLayout.isLoadingMore()) {
            currentPage--;
        }
        hideLoad();
    }

    @Override
    public void success(int showData, JsonObject data, String msg) {
        FreeRecordsBackBean bean = new Gson().fromJson(data, FreeRecordsBackBean.class);
        hideLoad();

        //总页数
        if (bean.getTotal() % 15 == 0) {
            // Ceiling division by the page size. A total of 31 gives 31/15 = 2 with remainder 1,
            // so 3 pages; 30 gives exactly 2; 0 gives 0.
            totalPages = bean.getTotal() / 15;
        } else {
            totalPages = (bean.getTotal() / 15) + 1;
        }

        // Load-more is disabled only when the current page equals the page count. With a total of
        // 0, totalPages is 0 and currentPage is 1, so this leaves it enabled and the empty branch
        // below hides the list instead.
        if (currentPage == totalPages) {
            mSwipeToLoadLayout.setLoadMoreEnabled(false);
        } else {
            mSwipeToLoadLayout.setLoadMoreEnabled(true);
        }

        // Looks only at the rows of this reply, not at mDatas. An empty reply shows the default
        // text and hides the swipe layout.
        if (bean.getData().size() ==0){
            mTvDefaultPage.setVisibility(View.VISIBLE);
            mSwipeToLoadLayout.setVisibility(View.GONE);
        }else {
            mDatas.addAll(bean.getData());
            // The first reply with rows builds the layout manager and adapter around mDatas. Later
            // replies only refresh the adapter, since the rows are already appended to that same
            // list.
            if(adapter == null) {
                mTvDefaultPage.setVisibility(View.GONE);
                mSwipeToLoadLayout.setVisibility(View.VISIBLE);

                mLinearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
                mLinearLayoutManager.setSmoothScrollbarEnabled(true);
                mRecyclerView.setLayoutManager(mLinearLayoutManager);

                adapter = new FreeRecordsAdapter(this, mDatas);
                mRecyclerView.setAdapter(adapter);

                adapter.setOnOneBtnClickListener(new OnOneBtnClickListener() {
                    @Override
                    public void onOneBtnClick(View clickView, int position, Object listData) {

                    }
                });
            }else {
                adapter.setData(mDatas);
            }
        }
    }
}
