/*
 * Lets the user search customers and either hands the picked customer back to the caller or opens
 * its detail screen. Pressing send or Enter, or tapping the search button, runs searchContent,
 * which empties the shared mDatas list and sends one of three list requests chosen by the "from"
 * and "data" intent extras. The reply reaches success, which appends to mDatas and shows either
 * the empty page or the list. A row tap picks setResult or NewCusDetailActivity by whether a
 * "data" extra was passed, then finishes.
 */
package com.obnoria.ui.activity_new.sale;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.obnoria.R;
import com.obnoria.model.customer.CustomerBackBean;
import com.obnoria.model.new_model.cus.CusListReqBean;
import com.obnoria.net.constant.InterfaceConstant;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.net.presenter.Presenter;
import com.obnoria.ui.activity_new.cus.sale.NewCusListAdapter;
import com.obnoria.ui.activity_new.cus.sale.detail.NewCusDetailActivity;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.viewimpl.customer.CustomerIView;

import java.util.ArrayList;
import java.util.List;

public class NewSearchCusActivity extends BaseActivity implements CustomerIView {

    EditText mEditText;
    RecyclerView mRecyclerView;
    RelativeLayout mRlDefaultPage;
    private NewCusListAdapter mAdapter;
    private List<CustomerBackBean.DataBean> mDatas = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cus_search_new);
        ButterKnife.bind(this);

        // With a key event, only its ACTION_UP starts the search, so the down and up of one Enter
        // press search once; returning true consumes both.
        mEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND
                    || ((event != null) && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
                if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                    String msg = mEditText.getText().toString().trim();
                    hideInputWindow(mEditText);
                    searchContent();
                }
                return true;
            }
            return false;
        });
        // The deal-form caller searches by name, so its hint differs.
        if ("add_sincerity_gold_search_cus".equals(getIntent().getStringExtra("from"))) {
            mEditText.setHint("请输入客户姓名");
        }
    }

    private void searchContent() {
        // The text is not trimmed here, so only an empty field is refused; spaces alone are sent
        // as the search.
        if (TextUtils.isEmpty(mEditText.getText().toString())) {
            showToast("请输入搜索内容");
            return;
        }
        // success appends, so the old results must be cleared first or two searches would mix.
        mDatas.clear();
        if (mAdapter != null) mAdapter.notifyDataSetChanged();
        if ("add_sincerity_gold_search_cus".equals(getIntent().getStringExtra("from"))) {
            // The deal forms pick one of the company's customers by name or phone (customData).
            new Presenter(this, this).request(InterfaceConstant.BUSINESS, ProtocolConstant.PROTOCOL_HOUSE_TAKE_LOOK_SEARCH_CUS,
                    Presenter.values("search", mEditText.getText().toString()),
                    (data, msg) -> success(new Gson().fromJson(data, CustomerBackBean.class)));
        } else {
            // With a "data" extra the caller's bean is reused, keeping its type, module and audit
            // status; without one a fresh bean of type "1" is built.
            CusListReqBean reqBean = null;
            if (getIntent().getSerializableExtra("data") != null) {
                reqBean = (CusListReqBean) getIntent().getSerializableExtra("data");
                reqBean.setSearch(mEditText.getText().toString());
                reqBean.setPageSize("50");
                reqBean.setCurrentPage("1");
            } else {
                reqBean = new CusListReqBean();
                reqBean.setTpe("1");
                reqBean.setMdule("精准客户");
            }
            reqBean.setSearch(mEditText.getText().toString());
            reqBean.setPageSize("50");
            reqBean.setCurrentPage("1");
            // Type "4" picks the new-customer list and any other type the my-customer list;
            // SubordinatesCusActivity passes type "5", so its searches use
            // PROTOCOL_MY_CUSTOMER_LIST.
            new Presenter(this, this).request(InterfaceConstant.AGENCY, "4".equals(reqBean.getTpe()) ? ProtocolConstant.PROTOCOL_NEW_CUS_LIST
                    : ProtocolConstant.PROTOCOL_MY_CUSTOMER_LIST, reqBean, (data, msg) -> success(new Gson().fromJson(data, CustomerBackBean.class)));
        }
    }

    @Override
    public void showLoading() {
        showLoading("");
    }

    @Override
    public void fail(String message) {
        showToast(message);
    }

    @Override
    public void success(CustomerBackBean backBean) {
        if ("add_sincerity_gold_search_cus".equals(getIntent().getStringExtra("from"))) {
            mDatas.addAll(backBean.getCustomData());
        } else {
            mDatas.addAll(backBean.getData());
        }
        // Example: a second search that finds nothing leaves mDatas empty, so the default page
        // shows and the list hides while the adapter stays.
        if (mDatas.size() == 0) {
            showUI(View.VISIBLE, View.GONE);
        } else {
            showUI(View.GONE, View.VISIBLE);
            // The first non-empty result builds the adapter over mDatas itself; later results pass
            // the same list to setData.
            if (mAdapter == null) {
                mRecyclerView.setHasFixedSize(true);
                mAdapter = new NewCusListAdapter(this, mDatas);
                mRecyclerView.setAdapter(mAdapter);
                mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                mAdapter.setOnItemClickListener((view, position) -> {
                    // No "data" extra means a picker call, so the chosen bean goes back with
                    // RESULT_OK on the incoming intent; otherwise the detail screen opens by id,
                    // carrying "from" along. Both paths finish this screen.
                    if (getIntent().getSerializableExtra("data") == null) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", mDatas.get(position));
                        setResult(Activity.RESULT_OK, getIntent().putExtras(bundle));
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", mDatas.get(position).getId());
                        bundle.putString("from", getIntent().getStringExtra("from"));
                        goActivity(NewCusDetailActivity.class, bundle);
                    }
                    finish();
                });
            } else {
                mAdapter.setData(mDatas);
            }
        }
    }

    /**
     * Takes View visibility constants, for the empty page and the list in that order.
     */
    private void showUI(int default_page, int list_page) {
        mRlDefaultPage.setVisibility(default_page);
        mRecyclerView.setVisibility(list_page);
    }

    /**
     * Both bound buttons land here and are told apart by id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search_btn:
                searchContent();
                break;
            case R.id.tv_cancel_btn:
                finish();
                break;
            default:
                break;
        }
    }
}
