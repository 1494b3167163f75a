/*
 * Lets the user search agents by name or phone and return one of them to the caller. Every edit of
 * the search field sends a query. A non-empty reply replaces datas and is shown through
 * AgentListAdapter, which is created on the first reply and refreshed on later ones. Tapping a row
 * puts that employee into the calling intent as 'data' and finishes with RESULT_OK. A scroll
 * listener shows a back-to-top button once the list stops past its first row, and that button
 * scrolls back to the start.
 */
package com.obnoria.ui.activity_new.common;

import android.app.Activity;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.obnoria.R;
import com.obnoria.model.common.query.employee.EmployeeBackBean;
import com.obnoria.model.rental.house_handle.RentalQueryEmpvolistBean;
import com.obnoria.net.constant.InterfaceConstant;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.net.presenter.Presenter;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.ui.view.edittext.SearchEditText;
import com.obnoria.viewimpl.common.EmployeeIView;

import java.util.ArrayList;
import java.util.List;

public class SearchAgentActivity extends BaseActivity implements EmployeeIView, BaseQuickAdapter.OnItemClickListener {

    /**
     * These three fields are assigned by the generated binder during ButterKnife.bind and nulled
     * on unbind.
     */
    SearchEditText mSearchEditText;
    RecyclerView mRecyclerView;
    ImageView mIvTopBtn;
    private AgentListAdapter adapter;
    private List<EmployeeBackBean.EmpvolistBean> datas = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cus_take_search);
        ButterKnife.bind(this);
        String from= getIntent().getStringExtra("from");
        // Only the 'from' value 'cus' gets the first title; any other value, including a missing
        // one, gets the other title.
        if ("cus".equals(from)){
            initNav().setTitleText("转客");
        }else {
            initNav().setTitleText("转盘");

        }
        mSearchEditText.setHint("搜索姓名、电话");
        mSearchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // The text is trimmed before it is sent, so an edit that only adds spaces repeats the
            // previous query.
            @Override
            public void afterTextChanged(Editable s) {
                // Each change searches the company's agents by name or phone.
                new Presenter(SearchAgentActivity.this, SearchAgentActivity.this).request(InterfaceConstant.OPERATOR,
                        ProtocolConstant.PROTOCOL_QUERY_TRANTABLE_EMPLOYEE_LIST, Presenter.values("search", s.toString().trim()),
                        (data, msg) -> success(new Gson().fromJson(data, EmployeeBackBean.class)));
            }
        });
    }

    @Override
    public void showLoading() {
        showLoading("");
    }

    @Override
    public void success(EmployeeBackBean myCusListBackBean) {
        // datas is replaced by a non-empty reply's list. Item clicks index into this field, so it must be
        // the same list the adapter shows.
        List<EmployeeBackBean.EmpvolistBean> list = myCusListBackBean.getEmpvolist();
        // An empty list leaves datas and the shown rows untouched, clears the search field and
        // shows a not-found toast.
        if (list.size() == 0) {
            showToast("暂无此人");
            mSearchEditText.setText("");
            return;
        }
        datas = list;
        // The first non-empty reply sets up the adapter, layout manager, divider and scroll
        // listener once. Later replies only swap the data, so the divider and listener are never
        // added twice.
        if (adapter == null) {
            adapter = new AgentListAdapter(R.layout.adapter_item_agent, datas);
            mRecyclerView.setAdapter(adapter);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            DividerItemDecoration decor = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
            decor.setDrawable(ContextCompat.getDrawable(this,R.drawable.divider_line));
            mRecyclerView.addItemDecoration(decor);
            mRecyclerView.addOnScrollListener(new MyRecyclerViewScrollListener());
            if (adapter != null) {
                adapter.setOnItemClickListener(this);
            }
        } else
            adapter.setNewData(datas);
    }

    @Override
    public void success(RentalQueryEmpvolistBean body) {

    }

    // 列表滚动时控制回到顶部按钮的显示
    private class MyRecyclerViewScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // The cast holds because success installs a LinearLayoutManager on this RecyclerView
            // before it adds this listener.
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int firstItem = layoutManager.findFirstVisibleItemPosition();//找到列表中第一条可见item的position
            // Stopping at row 0 hides the button, stopping anywhere else shows it, and dragging
            // hides it. SCROLL_STATE_SETTLING leaves the button as it is.
            switch (newState) {
                case RecyclerView.SCROLL_STATE_IDLE://滚动停止
                    if (firstItem == 0) {//第1条item可见时
                        mIvTopBtn.setVisibility(View.INVISIBLE);
                    } else mIvTopBtn.setVisibility(View.VISIBLE);
                    break;
                case RecyclerView.SCROLL_STATE_DRAGGING: //拖动
                    //隐藏
                    mIvTopBtn.setVisibility(View.INVISIBLE);
                    break;
            }
        }
    }

    @Override
    public void fail(String id) {
        showToast(id);
    }

    public void onViewClicked() {
        // Once the smooth scroll stops at row 0, the scroll listener hides the button.
        mRecyclerView.smoothScrollToPosition(0);

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes datas, the same list the adapter was given, so the returned record
        // matches the tapped row. The result is the caller's own intent with 'data' added.
        Bundle bundle = new Bundle();
        bundle.putSerializable("data",datas.get(position));
        setResult(Activity.RESULT_OK,getIntent().putExtras(bundle));
        finish();
    }

}
