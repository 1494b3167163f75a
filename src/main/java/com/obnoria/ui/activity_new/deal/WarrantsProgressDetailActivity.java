/*
 * Shows the processing progress of one deal's warrant, whose id arrives as the intent extra "id".
 * onCreate binds the views, creates a DealPresenter and sends a card-processing query. success
 * then sets the header from the warrant status, marks the current step and fills the RecyclerView
 * adapter. The buttons either open other screens with the same id or send a start-handling
 * request, and a step's complete button asks for confirmation in a dialog before sending a
 * completion request. Other responses, and a RESULT_OK return from the delay screen, trigger a
 * fresh query.
 */
package com.obnoria.ui.activity_new.deal;

import com.obnoria.net.presenter.Presenter;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.obnoria.R;
import com.obnoria.model.deal.AuthorityCardProcessBackBean;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.ui.activities.sale.deal.detail.AuthorityCardProcessLateActivity;
import com.obnoria.ui.activities.sale.deal.detail.DealChargeRecordActivity;
import com.obnoria.ui.activities.sale.deal.detail.WriteDealFollowActivity;
import com.obnoria.ui.activity_new.sale.deal.adapter.NewAuthorityCardAdapter;
import com.obnoria.ui.activity_new.sale.deal.detail.NewBorrowingActivity;
import com.obnoria.ui.activity_new.sale.deal.detail.NewSignDealDetailActivity;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.ui.view.dialog.PeafDialog;
import com.obnoria.viewimpl.CommonDataView;

import java.util.ArrayList;
import java.util.List;

/**
 * 权证处理详情
 */
public class WarrantsProgressDetailActivity extends BaseActivity implements CommonDataView,
        BaseQuickAdapter.OnItemChildClickListener {


    @BindView(R.id.swipe_target)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_handle)
    TextView tvHandle;
    @BindView(R.id.tv_borrowing)
    TextView tvBorrowing;

    @BindView(R.id.linearLayout_title)
    LinearLayout linearLayoutTitle;
    @BindView(R.id.tv_tip)
    TextView mTvTip;
    @BindView(R.id.tv_complete)
    TextView mTvComplete;

    private NewAuthorityCardAdapter adapter;
    /**
     * A single list instance shared with the adapter; success clears and refills it instead of
     * replacing it.
     */
    private List<AuthorityCardProcessBackBean.StepListBean> datas = new ArrayList<>();
    private DealPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_progress_warrants);
        initNav().setTitleText("办理进度");
        // Must follow setContentView, since binding looks up required views in the inflated layout
        // and fails if they are absent.
        ButterKnife.bind(this);
        // Created before requestData, which uses it; results come back through success and fail on
        // this activity.
        presenter = new DealPresenter(this, this);

        requestData();
    }

    private void requestData() {
        presenter.request(ProtocolConstant.PROTOCOL_QUERY_CARD_PROCESSING, Presenter.values("clinchId", getIntent().getStringExtra("id")));
    }

    @Override
    public void showLoading() {
        showLoading("");
    }

    @Override
    public void fail(String msg) {
        showToast(msg);
    }

    @OnClick({R.id.tv_handle, R.id.tv_borrowing, R.id.tv_follow_btn, R.id.tv_operation1, R.id.tv_operation2})
    public void onClickVew(View v) {
        // Only the two operation cases use this bundle; the borrowing and follow cases pass the
        // same id under the keys "clinchId" and "businessId" instead.
        Bundle bundle = new Bundle();
        bundle.putString("id", getIntent().getStringExtra("id"));
        switch (v.getId()) {
            case R.id.tv_borrowing://领用交易单证
                goActivity(NewBorrowingActivity.class, "clinchId", getIntent().getStringExtra("id"));
                break;
            case R.id.tv_follow_btn://跟进
                goActivity(WriteDealFollowActivity.class, "businessId", getIntent().getStringExtra("id"));
                break;
            case R.id.tv_handle://开始办理
                mTvComplete.getVisibility();
                // The response is handled in success under PROTOCOL_OPEN_TO_DEAL, which switches
                // the header to the handling state.
                presenter.request(ProtocolConstant.PROTOCOL_OPEN_TO_DEAL, Presenter.values("clinchId", getIntent().getStringExtra("id")));
                break;
            case R.id.tv_operation1://交易签收
                bundle.putString("from", "warrants_progress");
                goActivity(NewSignDealDetailActivity.class, bundle);
                break;
            case R.id.tv_operation2://交费记录
                bundle.putString("from", "record");
                goActivity(DealChargeRecordActivity.class, bundle);
                break;
        }
    }

    @Override
    public void success(int pid, JsonObject result, String msg) {
        if (pid == ProtocolConstant.PROTOCOL_QUERY_CARD_PROCESSING) {
            Gson gson = new Gson();
            AuthorityCardProcessBackBean authorityCardProcessBackBean = gson.fromJson(result, AuthorityCardProcessBackBean.class);
            // Status "2" shows the completed header and hides both action buttons, and "1"
            // switches to the handling state; any other value, or an empty status, leaves the
            // header as it is.
            if (!TextUtils.isEmpty(authorityCardProcessBackBean.getWarrantStatus())) {
                switch (authorityCardProcessBackBean.getWarrantStatus()) {
                    case "2":
                        mTvTip.setVisibility(View.INVISIBLE);
                        mTvComplete.setVisibility(View.VISIBLE);
                        tvHandle.setVisibility(View.GONE);
                        tvBorrowing.setVisibility(View.GONE);
                        linearLayoutTitle.setBackground(ContextCompat.getDrawable(this, R.drawable.cus_title_bg));
                        break;
                    case "1":
                        handingStatus();
                        break;
                    default:
                        break;
                }
            }

            datas.clear();
            datas.addAll(authorityCardProcessBackBean.getStepList());
            // An empty step list hides the RecyclerView and skips both step marking and adapter
            // setup.
            if (datas.size() == 0) {
                showUI(View.GONE);
            } else {
                showUI(View.VISIBLE);
                // Steps are marked only when tvBorrowing is visible, which status "1" ensures and
                // status "2" rules out.
                if (tvBorrowing.getVisibility() == View.VISIBLE) {
                    // mark the current step: the one after the last finished step, or the last started one
                    int ii = -1;
                    // ii ends at the last step whose stepStatus is not "0". For stepStatus values
                    // "1","1","0", ii is 1 and step 1 is "1", so step 2 is marked. For
                    // "1","2","0", ii is 1 and step 1 itself is marked. If all are "0", step 0 is
                    // marked. If the last step is "1", no step is marked.
                    for (int i = 0; i < datas.size(); i++) {
                        if ("0".equals(datas.get(i).getStepStatus())) {
                            continue;
                        } else {
                            ii = i;
                        }
                    }
                    if (ii == -1) {
                        datas.get(0).setStatus("1");
                    } else {
                        if ("1".equals(datas.get(ii).getStepStatus())) {
                            if (ii + 1 < datas.size()) {
                                datas.get(ii + 1).setStatus("1");
                            }
                        } else {
                            datas.get(ii).setStatus("1");
                        }
                    }
                }

                // The adapter is built on the first non-empty response; later responses only hand
                // it the refilled list.
                if (adapter == null) {
                    adapter = new NewAuthorityCardAdapter(R.layout.adapter_authority_new_item, datas);
                    mRecyclerView.setAdapter(adapter);
                    mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                } else {
                    adapter.setNewData(datas);
                }
                // Set on every non-empty response, so repeated queries reattach the same listener.
                adapter.setOnItemChildClickListener(this);
            }
        } else if (pid == ProtocolConstant.PROTOCOL_OPEN_TO_DEAL) {
            // Steps that an earlier card-processing response filled in (creating the adapter) get
            // their first one marked; an empty step list has nothing to mark.
            handingStatus();
            if (!datas.isEmpty()) {
                datas.get(0).setStatus("1");
                adapter.setNewData(datas);
            }
        } else {
            showToast(msg);
            requestData();
        }
    }

    /**
     * Used both for warrant status "1" and after a successful start-handling request, so both
     * paths end with the same header and button visibility.
     */
    private void handingStatus() {
        mTvTip.setText("正在办理中...");
        mTvTip.setTextColor(ContextCompat.getColor(this, R.color.a86010));
        linearLayoutTitle.setBackground(ContextCompat.getDrawable(this, R.drawable.yellow_bg_icon));
        tvHandle.setVisibility(View.GONE);
        tvBorrowing.setVisibility(View.VISIBLE);
    }

    private void showUI(int status) {
        mRecyclerView.setVisibility(status);
    }

    private void showDialog(AuthorityCardProcessBackBean.StepListBean stepListBean) {
        PeafDialog dialog = new PeafDialog();
        dialog.setMessage("您确定完成此条进度？");
        // A buttonType of 1 only closes the dialog; any other value closes it and sends the
        // completion request for this step's clinchId and stepId.
        dialog.setCallBack(buttonType -> {
            if (buttonType == 1) {
                dialog.dismiss();
            } else {
                dialog.dismiss();
                presenter.request(ProtocolConstant.PROTOCOL_QUERY_CARD_COMPLETE_HANDLE, Presenter.values(
                        "clinchId", stepListBean.getClinchId(), "stepId", stepListBean.getStepId()));
            }
        });
        dialog.setHideWhenTuchOutSilder(false);
        dialog.show(getSupportFragmentManager(), "");
    }

    private static final int REQUEST_CODE = 100;

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        List<AuthorityCardProcessBackBean.StepListBean> data = adapter.getData();
        switch (view.getId()) {
            case R.id.tv_complete_btn:
                //点击完成
                showDialog(data.get(position));
                break;
            case R.id.tv_delay_btn:
                // The delay button passes the step's clinch and step ids to
                // AuthorityCardProcessLateActivity and waits for a result under REQUEST_CODE.
                Intent intent = new Intent(this, AuthorityCardProcessLateActivity.class);
                intent.putExtra("id", data.get(position).getClinchId());
                intent.putExtra("stepId", data.get(position).getStepId());
                startActivityForResult(intent, REQUEST_CODE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from the delay screen triggers a re-query; any other result code
        // leaves the list unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE) {
                requestData();
            }
        }
    }
}
