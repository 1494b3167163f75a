/*
 * Runs one of four actions on a deposit or deal, chosen by the "from" intent extra: void it,
 * return it with a refund amount, change its agent, or change both the agent and the warrant owner
 * of a deal. initView loads the two reason dictionaries through DealPresenter and hides the rows
 * the chosen mode does not use. Tapping a picker row opens a list popup built by initPoupu, and a
 * pick stores either a reason code or a person index. Employee lists are fetched on the first tap
 * of a person picker, and the type field tells the employee callback which list to fill. Confirm
 * checks the mode's inputs and sends one request; a success toasts and leaves the screen, a
 * failure only toasts.
 */
package com.obnoria.ui.activities.sale.deal.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.obnoria.R;
import com.obnoria.model.common.query.employee.EmployeeBackBean;
import com.obnoria.model.deal.ChangeLeaderBean;
import com.obnoria.model.deal.ChangeLeaderDealBean;
import com.obnoria.model.rental.house_handle.RentalQueryEmpvolistBean;
import com.obnoria.tools.PopUtils;
import com.obnoria.ui.activities.common.adapter.TextRecyclerAdapter;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.ui.view.recycler_view.RecycleViewDivider;
import com.obnoria.viewimpl.CommonDataView;
import com.obnoria.viewimpl.add.TwoDataIView;
import com.obnoria.viewimpl.common.EmployeeIView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.ui.activity_new.deal.DealPresenter;
import com.obnoria.net.presenter.Presenter;

public class DealCancelOrderActivity extends BaseActivity implements CommonDataView, EmployeeIView, TwoDataIView {

    TextView tvReturnedTag;//退单选项
    TextView tvReturndeOrder;
    TextView tvCancelTag;//作废选项
    TextView tvCancel;
    View line1;
    View line2;
    View line3;

    EditText edReason;
    TextView tvCancelMoneyTag;
    EditText edCancelMoney;

    View lineChange;

    TextView tvChangeLeaderTag;//更换经纪人
    TextView tvChangeLeader;

    TextView tvChangeDealTag;//更换成交单负责人
    TextView tvChangeDeal;
    View line4;

    /**
     * Name and code lists are parallel: a pick at position p shows the name at p and stores the
     * code at p. Both pairs start empty and are replaced wholesale by the dictionary callbacks.
     */
    List<String> dataNamesVoid = new ArrayList<>();
    List<String> dataCodes1Void = new ArrayList<>();
    List<String> dataNamesReturn = new ArrayList<>();
    List<String> dataCodes1Return = new ArrayList<>();
    private PopUtils popUtils;
    private List<String> cancelData = new ArrayList<>();//作废原因
    private List<String> refundData = new ArrayList<>();//退单原因
    /**
     * These hold the dictionary code of the chosen reason, not the shown name. They stay null
     * until a pick, and confirm rejects an empty value.
     */
    private String cancelReasonStr;//作废原因
    private String returnedReasonStr;//退单原因

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancel_order_deal);
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout, and initView must follow binding because it uses the bound fields.
        ButterKnife.bind(this);
        initNav();
        initView();
    }

    private void initView() {
        changeLeaderBean = new ChangeLeaderBean();
        changeLeaderDealBean = new ChangeLeaderDealBean();
        cancelData = Arrays.asList(getResources().getStringArray(R.array.cancel_reason));
        refundData = Arrays.asList(getResources().getStringArray(R.array.returned_order_reason));
        // The current agent and warrant owner come from the "name" and "warrants" extras. The same
        // extras are sent again at confirm as the current names.
        tvChangeLeader.setText(getIntent().getStringExtra("name"));
        tvChangeDeal.setText(getIntent().getStringExtra("warrants"));
        List<String> list = new ArrayList<>();
        list.add("TRADE_CHARGEBACK");
        list.add("TRADE_INVALID");
        // The TRADE_CHARGEBACK answer is routed to success and becomes the return-reason lists.
        // The TRADE_INVALID answer goes to successHeatingmode and becomes the void-reason lists.
        new DealPresenter(this, this).dictionary(list.get(0), (names, codes) -> success(names, codes));
        new DealPresenter(this, this).dictionary(list.get(1), (names, codes) -> successHeatingmode(names, codes));
        from = getIntent().getStringExtra("from");
        // Mapping: cancel→1, return→2, change_leader→3, change_leader_deal→4. An empty or unknown
        // value leaves every row as laid out.
        if (!TextUtils.isEmpty(from)) {
            switch (from) {
                case "cancel":
                    initVisibility(1);
                    break;

                case "change_leader_deal":
                    initVisibility(4);
                    break;
                case "change_leader":
                    initVisibility(3);
                    break;
                case "return":
                    initVisibility(2);
                    break;

            }
        }

    }

    /**
     * The method only hides rows, apart from type 4, which also shows the deal-owner row. It never
     * brings back a hidden row, so it is run once on the fresh layout. Any type other than 1–3
     * takes the last branch.
     */
    private void initVisibility(int type) {
        // Void mode keeps only the void-reason row and the remark field.
        if (type == 1) {
            tvCancelMoneyTag.setVisibility(View.GONE);
            edCancelMoney.setVisibility(View.GONE);
            tvReturnedTag.setVisibility(View.GONE);
            tvReturndeOrder.setVisibility(View.GONE);
            line1.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
            lineChange.setVisibility(View.GONE);
            tvChangeLeaderTag.setVisibility(View.GONE);
            tvChangeLeader.setVisibility(View.GONE);
        } else if (type == 2) {
            tvCancelTag.setVisibility(View.GONE);
            tvCancel.setVisibility(View.GONE);
            line3.setVisibility(View.GONE);
            lineChange.setVisibility(View.GONE);
            tvChangeLeaderTag.setVisibility(View.GONE);
            tvChangeLeader.setVisibility(View.GONE);
        } else if (type == 3) {
            tvCancelMoneyTag.setVisibility(View.GONE);
            edCancelMoney.setVisibility(View.GONE);
            tvReturnedTag.setVisibility(View.GONE);
            tvReturndeOrder.setVisibility(View.GONE);
            line1.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
            tvCancelTag.setVisibility(View.GONE);
            tvCancel.setVisibility(View.GONE);
            line3.setVisibility(View.GONE);
        } else {    //更换成交单负责人
            tvCancelMoneyTag.setVisibility(View.GONE);
            edCancelMoney.setVisibility(View.GONE);
            tvReturnedTag.setVisibility(View.GONE);
            tvReturndeOrder.setVisibility(View.GONE);
            line1.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
            tvCancelTag.setVisibility(View.GONE);
            tvCancel.setVisibility(View.GONE);
            line3.setVisibility(View.GONE);
            tvChangeDealTag.setVisibility(View.VISIBLE);
            tvChangeDeal.setVisibility(View.VISIBLE);
            line4.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Set in initView and read again at confirm to choose which request to build.
     */
    private String from;

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm_btn:
                // Confirm is handled by the same mode string that initView used to pick the
                // visible rows.
                switch (from) {
                    case("cancel"):
                        if (TextUtils.isEmpty(cancelReasonStr)) {
                            showToast("请填写或选择作废原因");
                            return;
                        }
                        // The id comes from the intent extra. The remark is sent as typed and may
                        // be empty.
                        new DealPresenter(this, this).request(ProtocolConstant.PROTOCOL_EARNEST_MONEY_CANCEL,
                                Presenter.values("id", getIntent().getStringExtra("id"), "reason", cancelReasonStr,
                                        "remark", edReason.getText().toString()));
                        break;

                    case("return"):
                        if (TextUtils.isEmpty(returnedReasonStr)) {
                            showToast("请填写或选择退单原因");
                            return;
                        } else if (TextUtils.isEmpty(edCancelMoney.getText().toString().trim())) {
                            showToast("请填写退单金额");
                            return;
                        }
                        new DealPresenter(this, this).request(ProtocolConstant.PROTOCOL_EARNEST_MONEY_RETURNED_ORDER,
                                Presenter.values("id", getIntent().getStringExtra("id"), "reason", returnedReasonStr,
                                        "refundAmount", edCancelMoney.getText().toString().trim(),
                                        "remark", edReason.getText().toString()));
                        break;
                    case("change_leader"):
                        // pepolePos stays -1 until a name is picked in the agent picker, so an
                        // unchanged agent blocks the request.
                        if (pepolePos == -1) {
                            showToast("经纪人未变更");
                            return;
                        }
                        changeLeaderBean.setCurrentAgentName(getIntent().getStringExtra("name"));
                        changeLeaderBean.setDepositId(getIntent().getStringExtra("id"));
                        // The new agent's id and name are read from the parallel lists at the same
                        // index, e.g. pepolePos 2 sends mPeopleCodes.get(2) and
                        // mPeopleNames.get(2).
                        changeLeaderBean.setChangeAgentId(mPeopleCodes.get(pepolePos));
                        changeLeaderBean.setChangeAgentName(mPeopleNames.get(pepolePos));
                        new DealPresenter(this, this).request(ProtocolConstant.PROTOCOL_SUB_EARNEST_MONEY_CHANGE_LEADER, changeLeaderBean);
                        break;
                    case("change_leader_deal"):
                        if (pepolePos == -1) {
                            showToast("经纪人未变更");
                            return;
                        }
                        // The deal mode needs both pickers used; either index still at -1 stops
                        // here.
                        if (warrantOwnerPos == -1) {
                            showToast("权证负责人未变更");
                            return;
                        }
                        changeLeaderDealBean.setClinchId(getIntent().getStringExtra("id"));
                        changeLeaderDealBean.setChangeAgentId(mPeopleCodes.get(pepolePos));
                        changeLeaderDealBean.setCurrentAgentName(getIntent().getStringExtra("name"));
                        changeLeaderDealBean.setChangeAgentName(mPeopleNames.get(pepolePos));

                        // peopleDatas holds employee ids in step with peopleNames, so
                        // warrantOwnerPos picks the matching id and name.
                        changeLeaderDealBean.setChangeFinancePeopleId(peopleDatas.get(warrantOwnerPos));
                        changeLeaderDealBean.setChangeFinancePeopleName(peopleNames.get(warrantOwnerPos));
                        changeLeaderDealBean.setCurrentFinancePeopleName(getIntent().getStringExtra("warrants"));
                        new DealPresenter(this, this).request(ProtocolConstant.PROTOCOL_SUB_DEAL_CHANGE_LEADER, changeLeaderDealBean);
                        break;
                }
                break;
            case R.id.tv_reason_void:
                //原因
                initPoupu(dataNamesVoid, tvCancel, 2);
                break;

            case R.id.tv_cancel_reason:
                //原因
                initPoupu(dataNamesReturn, tvReturndeOrder, 1);
                break;
            case R.id.tv_change_leader_q:
                // type records which picker asked, so success(EmployeeBackBean) knows which lists
                // to fill and which popup to open.
                type=2;
                // The picker opens only when there are at least two names. With no names yet, the
                // employees are asked for and their answer opens it.
                if ( peopleNames.size() > 1) {
                    initPoupu(peopleNames, tvChangeDeal, 4);
                } else if (peopleNames.isEmpty()) {
                    new DealPresenter(this, this).employees(this);
                }
                break;
            case R.id.tv_change_leader:
                type=1;
                if ( mPeopleNames.size()>1) {
                    initPoupu(mPeopleNames, tvChangeLeader, 3);
                } else if (mPeopleNames.isEmpty()) {
                    new DealPresenter(this, this).employees(this);
                }
                break;
        }
    }

    /**
     * -1 means nothing picked. Each index is set only by the popup's item listener and keeps its
     * last value across later picks.
     */
    private int pepolePos = -1;
    private int warrantOwnerPos = -1;
    /**
     * Builds a new PopUtils on each call and sets up its content in the callback. i selects what a
     * pick records: 1 a return-reason code, 2 a void-reason code, 3 an agent index, 4 a
     * warrant-owner index. The tapped name is always written to textView. Example: with i=2 and a
     * tap on position 0, tvCancel shows dataNamesVoid.get(0) and cancelReasonStr becomes
     * dataCodes1Void.get(0). data is the list passed in at call time, so a popup opened before a
     * dictionary answer shows the earlier, empty list.
     */
    private void initPoupu(List<String> data, TextView textView, int i) {
        popUtils = new PopUtils(view1 -> {
            TextView title = view1.findViewById(R.id.tv_title);
            title.setText("请选择原因");
            TextRecyclerAdapter languageAdapter = new TextRecyclerAdapter(this, data);
            RecyclerView recyclerView = view1.findViewById(R.id.recycler_view);
            recyclerView.setAdapter(languageAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL,
                    R.drawable.line_shape));
            // With more than six entries the list gets a fixed height from dimen x825, so it
            // scrolls instead of growing with the list.
            if (data.size() > 6) {
                recyclerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ((int) getResources().getDimension(R.dimen.x825))));
            }
            languageAdapter.setOnItemClickListener((itemView, position) -> {
                if(i==3){
                    pepolePos=position;
                }else if(i==4){
                    warrantOwnerPos=position;
                }
                textView.setText(data.get(position));
                if (i == 2) {
                    cancelReasonStr = dataCodes1Void.get(position);
                } else if( i==1) {
                    returnedReasonStr = dataCodes1Return.get(position);
                }
                // popUtils refers to the popup built by this call, which is the one being hidden.
                popUtils.hidePop();
            });
            //取消
            view1.findViewById(R.id.tv_cancel_btn).setOnClickListener(v14 -> popUtils.hidePop());
        });
        popUtils.init(DealCancelOrderActivity.this, findViewById(android.R.id.content));
    }

    //各种请求回调
    @Override
    public void showLoading() {

    }

    @Override
    public void fail(String message) {
        // Every failure gives the same toast; the server message is not shown.
        showToast("操作失败！");
    }

    @Override
    public void success(int code, JsonObject object, String message) {
        // Any success of the request ends the screen; the code and body are not inspected.
        showToast("操作成功！");
        onBackPressed();
    }

    /**
     * 1 fills the agent lists and 2 fills the warrant-owner lists; the default 0 matches no case.
     */
    private int type;
    @Override
    public void success(EmployeeBackBean data) {
        // Names and ids are appended at the same indexes, so a picker position maps straight to an
        // id. The picker is opened right after, and onViewClicked asks for employees only while
        // the list is empty.
        switch (type){
            case 1:
                for (int j = 0; j < data.getEmpvolist().size(); j++) {
                    mPeopleNames.add(data.getEmpvolist().get(j).getRealName());
                    mPeopleCodes.add(data.getEmpvolist().get(j).getId());
                }
                initPoupu(mPeopleNames, tvChangeLeader, 3);
                break;
            case 2:
                for (int j = 0; j < data.getEmpvolist().size(); j++) {
                    peopleNames.add(data.getEmpvolist().get(j).getRealName());
                    peopleDatas.add(data.getEmpvolist().get(j).getId());
                }
                initPoupu(peopleNames, tvChangeDeal , 4);
                break;
        }

    }

    @Override
    public void successHeatingmode(List<String> names, List<String> codes) {
        // The lists are replaced by reference, not copied.
        dataNamesVoid = names;
        dataCodes1Void = codes;
    }

    @Override
    public void success(List<String> names, List<String> codes) {
        dataCodes1Return = codes;
        dataNamesReturn = names;
    }

    @Override
    public void success(RentalQueryEmpvolistBean bean) {
    }

    /**
     * Agent picker names and ids, kept in step by index.
     */
    private List<String>  mPeopleNames=new ArrayList<>();;
    private List<String> mPeopleCodes =new ArrayList<>();;

    /**
     * Warrant-owner picker names and ids, kept in step by index.
     */
    private List<String> peopleNames=new ArrayList<>();
    private List<String> peopleDatas=new ArrayList<>();
    /**
     * Created in initView and filled only at confirm, just before the request is sent.
     */
    private ChangeLeaderBean changeLeaderBean;
    private ChangeLeaderDealBean changeLeaderDealBean;//成交单使用
}
