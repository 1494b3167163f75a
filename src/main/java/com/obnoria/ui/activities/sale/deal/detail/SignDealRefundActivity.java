/*
 * Collects a refund ("return") or void ("cancel") of a signed deal, selected by the "from" intent
 * extra. onCreate binds the views and starts three requests: one for the deal's buyer and seller
 * records, and two dictionary lookups for the return-reason and void-reason lists. Those results
 * arrive later through the view-interface callbacks and fill fields that onViewClicked reads.
 * Choosing a reason from a popup stores its dictionary code. Confirm then checks the required
 * inputs and sends the cancel or returned-order request. Any response other than the buyer/seller
 * info shows its message and closes the screen.
 */
package com.obnoria.ui.activities.sale.deal.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.obnoria.R;
import com.obnoria.model.common.query.employee.EmployeeBackBean;
import com.obnoria.model.deal.ChangeLeaderBean;
import com.obnoria.model.deal.OwnerOrCusInfoBackBean;
import com.obnoria.model.deal.SignRefundBean;
import com.obnoria.model.rental.house_handle.RentalQueryEmpvolistBean;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.tools.PopUtils;
import com.obnoria.ui.activities.common.adapter.TextRecyclerAdapter;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.ui.view.recycler_view.RecycleViewDivider;
import com.obnoria.viewimpl.CommonDataView;
import com.obnoria.viewimpl.add.TwoDataIView;
import com.obnoria.viewimpl.common.EmployeeIView;

import java.util.ArrayList;
import java.util.List;
import com.obnoria.model.deal.DealBean;
import com.obnoria.ui.activity_new.deal.DealPresenter;
import com.obnoria.net.presenter.Presenter;

public class SignDealRefundActivity extends BaseActivity implements CommonDataView, EmployeeIView, TwoDataIView {


    EditText edReason;
    RelativeLayout relativeLayout;
    TextView tvReturnedTag;
    TextView tvReturndeOrder;
    TextView tvCancelTag;
    TextView tvCancel;
    View line1;
    View line2;
    View lineChange;
    TextView tvBuy;
    TextView tvSeller;
    EditText editBuyMoney;
    EditText editSellMoney;
    RelativeLayout realBar1;
    EditText editBuyService;
    EditText editBuyCollection;
    TextView tvBuyTotal;
    TextView tvBuyName;
    EditText editSellService;
    EditText editSellCollection;
    TextView tvSellTotal;
    TextView tvSellName;

    private String from;
    /**
     * Filled only at confirm time on the "return" path, then sent as the returned-order payload.
     */
    private SignRefundBean signRefundBean = new SignRefundBean();
    /**
     * Void-reason names and their codes, at matching indexes, from the TRADE_INVALID dictionary.
     */
    List<String> dataNamesVoid = new ArrayList<>();
    List<String> dataCodes1Void = new ArrayList<>();

    /**
     * Return-reason names and their codes, at matching indexes, from the TRADE_CHARGEBACK
     * dictionary.
     */
    List<String> dataNamesReturn = new ArrayList<>();
    List<String> dataCodes1Return = new ArrayList<>();

    /**
     * Filled in parallel by the employee callback, so the same index gives one person's name and
     * id.
     */
    private List<String> mPeopleNames = new ArrayList<>();//姓名
    private List<String> mPeopleCodes = new ArrayList<>();//id
    /**
     * Starts at -1 and is set to the position last tapped in any reason popup. The change_leader
     * branch reads it as an index into the people lists.
     */
    private int pepolePos = -1;
    private PopUtils popUtils;

    /**
     * Both reason fields hold dictionary codes, not the names shown on screen. Each stays null
     * until its popup gets a tap.
     */
    private String returnedReasonStr;//退单原因
    private String cancelReasonStr;//作废原因
    private OwnerOrCusInfoBackBean ownerOrCusInfoBackBean;
    /**
     * Taken from the buyer/seller info response. They stay null until that response arrives, so a
     * confirm made before then sends null back-person ids.
     */
    private String sellId, cusId;
    private String sellName, cusName;
    private ChangeLeaderBean changeLeaderBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_deal_refund);
        // Binding must come before initView, which sets text and listeners on the bound fields.
        ButterKnife.bind(this);
        initNav();
        initView();

    }

    private void initView() {
        DealBean partiesBean = new DealBean();
        // The deal id from the "id" extra keys the buyer/seller info request. The same extra is
        // reused as clinchId or depositId at confirm time.
        partiesBean.setClinchId(getIntent().getStringExtra("id"));
        new DealPresenter(this, this).request(ProtocolConstant.PROTOCOL_BUY_SALE_INFO, partiesBean);
        changeLeaderBean = new ChangeLeaderBean();
        tvBuyName.setText(getIntent().getStringExtra("cusName") + "[买方]");
        tvSellName.setText(getIntent().getStringExtra("sellName") + "[卖方]");
        List<String> listSignType = new ArrayList<>();

        listSignType.add("TRADE_CHARGEBACK");
        listSignType.add("TRADE_INVALID");
        // Both dictionary requests run asynchronously and in no set order. Chargeback results go
        // to success(names, codes) and fill the return lists, while invalid results go to
        // successHeatingmode and fill the void lists.
        new DealPresenter(this, this).dictionary(listSignType.get(0), (names, codes) -> success(names, codes));
        new DealPresenter(this, this).dictionary(listSignType.get(1), (names, codes) -> successHeatingmode(names, codes));

        // Each amount field recomputes its side's total when it loses focus, and only when both
        // fields of that side are non-empty. For example, service "100" and collection "50.5" give
        // a buy total of "150.5". The total is left unchanged while either field is empty.
        editBuyService.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The check reads the field's own focus state, so the total is updated only when
                // focus leaves, not when it arrives.
                if (!editBuyService.hasFocus()) {
                    if (!TextUtils.isEmpty(editBuyService.getText().toString()) && !TextUtils.isEmpty(editBuyCollection.getText().toString())) {
                        double buyTotal = Double.parseDouble(editBuyService.getText().toString()) + Double.parseDouble(editBuyCollection.getText().toString());
                        tvBuyTotal.setText(String.valueOf(buyTotal));
                    }
                }
            }
        });

        editBuyCollection.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!editBuyCollection.hasFocus()) {
                    if (!TextUtils.isEmpty(editBuyService.getText().toString()) && !TextUtils.isEmpty(editBuyCollection.getText().toString())) {
                        double buyTotal = Double.parseDouble(editBuyService.getText().toString()) + Double.parseDouble(editBuyCollection.getText().toString());
                        tvBuyTotal.setText(String.valueOf(buyTotal));
                    }
                }
            }
        });

        editSellService.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!editSellService.hasFocus()) {
                    if (!TextUtils.isEmpty(editSellService.getText().toString()) && !TextUtils.isEmpty(editSellCollection.getText().toString())) {
                        double sellTotal = Double.parseDouble(editSellService.getText().toString()) + Double.parseDouble(editSellCollection.getText().toString());
                        tvSellTotal.setText(String.valueOf(sellTotal));
                    }
                }
            }
        });

        editSellCollection.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!editSellCollection.hasFocus()) {
                    if (!TextUtils.isEmpty(editSellService.getText().toString()) && !TextUtils.isEmpty(editSellCollection.getText().toString())) {
                        double sellTotal = Double.parseDouble(editSellService.getText().toString()) + Double.parseDouble(editSellCollection.getText().toString());
                        tvSellTotal.setText(String.valueOf(sellTotal));
                    }
                }
            }
        });

        // The extra is stored in from for later use by onViewClicked. A missing or empty extra, or
        // "change_leader", leaves every section visible.
        if (!TextUtils.isEmpty(from = getIntent().getStringExtra("from"))) {
            switch (from) {
                case "cancel":
                    initVisibility(1);
                    break;
                case "return":
                    initVisibility(2);
                    break;
                case "change_leader":
                    break;
            }
        }
    }

    /**
     * Flag 1 ("cancel") hides the return-reason row, its divider and both amount sections. Flag 2
     * ("return") hides only the void-reason row and its divider, so the amount fields stay
     * visible.
     */
    private void initVisibility(int flag) {
        if (flag == 1) {
            tvReturnedTag.setVisibility(View.GONE);
            tvReturndeOrder.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
            relativeLayout.setVisibility(View.GONE);
            realBar1.setVisibility(View.GONE);

        } else if (flag == 2) {
            tvCancelTag.setVisibility(View.GONE);
            tvCancel.setVisibility(View.GONE);
            lineChange.setVisibility(View.GONE);
        }
    }

    /**
     * Handles the confirm button and the two reason rows wired up by the view binder.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.tv_confirm_btn:

                // Dispatches on the mode read from the intent in initView.
                switch (from) {
                    case "cancel":

                        // A void needs only a chosen void-reason code. It is sent with the deal id
                        // and type "cancel", and the free-text remark is not included.
                        if (TextUtils.isEmpty(cancelReasonStr)) {
                            showToast("请填写或选择作废原因");
                            return;
                        }
                        new DealPresenter(this, this).request(ProtocolConstant.PROTOCOL_SIGN_DEAL_CANCEL,
                                Presenter.values("clinchId", getIntent().getStringExtra("id"), "type", "cancel",
                                        "reason", cancelReasonStr));
                        break;
                    case "return":
                        // A return needs a reason code and all four amount fields filled.
                        // Whitespace-only input counts as empty here, but the untrimmed text is
                        // what gets sent.
                        if (TextUtils.isEmpty(returnedReasonStr)) {
                            showToast("请填写或选择退单原因");
                            return;
                        }

                        if (TextUtils.isEmpty(editBuyService.getText().toString().trim())
                                || TextUtils.isEmpty(editBuyCollection.getText().toString().trim())
                                || TextUtils.isEmpty(editSellService.getText().toString().trim())
                                || TextUtils.isEmpty(editSellCollection.getText().toString().trim())) {
                            showToast("请填写金额");
                            return;
                        }

                        signRefundBean.setClinchId(getIntent().getStringExtra("id"));
                        signRefundBean.setSaleBackPerson(sellId);
                        // The seller id and buyer id from the info response become the back
                        // persons. The amounts are sent as the raw strings entered, not the
                        // computed totals.
                        signRefundBean.setSaleServicePrice(editSellService.getText().toString());
                        signRefundBean.setBuyServicePrice(editBuyService.getText().toString());
                        signRefundBean.setBuyBackPerson(cusId);
                        signRefundBean.setBackReason(returnedReasonStr);
                        signRefundBean.setRemark(edReason.getText().toString());

                        signRefundBean.setSaleProxyPrice(editSellCollection.getText().toString());
                        signRefundBean.setBuyProxyPrice(editBuyCollection.getText().toString());
                        new DealPresenter(this, this).request(ProtocolConstant.PROTOCOL_SIGN_DEAL_RETURNED_ORDER, signRefundBean);

                        break;

                    case "change_leader":

                        // This branch only fills changeLeaderBean from the intent and the last
                        // picked position. It sends no request.
                        changeLeaderBean.setCurrentAgentName(getIntent().getStringExtra("name"));
                        changeLeaderBean.setDepositId(getIntent().getStringExtra("id"));
                        changeLeaderBean.setChangeAgentId(mPeopleCodes.get(pepolePos));
                        changeLeaderBean.setChangeAgentName(mPeopleNames.get(pepolePos));
                        break;
                }
                break;

            case R.id.tv_reason_void:

                // Flag 2 makes a pick store the code into cancelReasonStr, and flag 1 below stores
                // it into returnedReasonStr. The names list is captured when the popup is built,
                // so a popup opened before its dictionary arrives shows the empty initial list.
                initPoupu(dataNamesVoid, tvCancel, 2);
                break;

            case R.id.tv_cancel_reason:

                initPoupu(dataNamesReturn, tvReturndeOrder, 1);
                break;
        }
    }

    private void initPoupu(List<String> listData, TextView textView, int flag) {

        // A new PopUtils replaces the previous one on each call. Its layout callback builds a list
        // of reasons with a divider between rows.
        popUtils = new PopUtils(new PopUtils.CreatePopLayout() {
            @Override
            public void initView(View view) {
                ((TextView) (view.findViewById(R.id.tv_title))).setText("请选择原因");
                TextRecyclerAdapter textRecyclerAdapter = new TextRecyclerAdapter(SignDealRefundActivity.this, listData);
                RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
                recyclerView.setAdapter(textRecyclerAdapter);

                LinearLayoutManager layoutManager = new LinearLayoutManager(SignDealRefundActivity.this);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.addItemDecoration(new RecycleViewDivider(SignDealRefundActivity.this, LinearLayoutManager.VERTICAL, R.drawable.line_shape));

                // Lists longer than six entries get a fixed height from the x825 dimension, so
                // they scroll instead of growing the popup. For example, seven reasons produce a
                // bounded list, while six or fewer wrap their content.
                if (listData.size() > 6) {
                    LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.x825));
                    recyclerView.setLayoutParams(linearLayoutParams);
                }

                textRecyclerAdapter.setOnItemClickListener((data, clickPos) -> {
                    // The tapped index is applied to both the names list shown and the matching
                    // codes list. This relies on the dictionary returning names and codes of equal
                    // length and order.
                    pepolePos = clickPos;
                    textView.setText(listData.get(clickPos));

                    if (flag == 2) {
                        cancelReasonStr = dataCodes1Void.get(clickPos);
                    } else if (flag == 1) {
                        returnedReasonStr = dataCodes1Return.get(clickPos);
                    }
                    popUtils.hidePop();
                });

                view.findViewById(R.id.tv_cancel_btn).setOnClickListener(view1 -> {
                    popUtils.hidePop();
                });
            }
        });
        // The popup is anchored to the window's content root.
        View parentView = findViewById(android.R.id.content);
        popUtils.init(this, parentView);
    }


    @Override
    public void fail(String erroMsg) {
        showToast(erroMsg);
    }

    /**
     * Only PROTOCOL_BUY_SALE_INFO is kept on this screen. Any other port, such as the cancel or
     * returned-order responses, shows failmessage and leaves through onBackPressed.
     */
    @Override
    public void success(int whichPort, JsonObject tData, String failmessage) {
        if (whichPort == ProtocolConstant.PROTOCOL_BUY_SALE_INFO) {
            Gson gson = new Gson();
            ownerOrCusInfoBackBean = gson.fromJson(tData, OwnerOrCusInfoBackBean.class);//还回的数据
            // Records with backType "1" supply the seller name and id, and records with backType
            // "2" supply the buyer's. Other types are ignored. If several records share a type,
            // the last one wins.
            if (ownerOrCusInfoBackBean != null && ownerOrCusInfoBackBean.getOwnerCustomData().size() > 0) {

                for (int i = 0; i < ownerOrCusInfoBackBean.getOwnerCustomData().size(); i++) {
                    if (ownerOrCusInfoBackBean.getOwnerCustomData().get(i).getBackType().equals("1")) {
                        sellName = ownerOrCusInfoBackBean.getOwnerCustomData().get(i).getName();
                        sellId = ownerOrCusInfoBackBean.getOwnerCustomData().get(i).getId();

                    } else if (ownerOrCusInfoBackBean.getOwnerCustomData().get(i).getBackType().equals("2")) {
                        cusName = ownerOrCusInfoBackBean.getOwnerCustomData().get(i).getName();
                        cusId = ownerOrCusInfoBackBean.getOwnerCustomData().get(i).getId();

                    }
                }
            }
            return;
        }

        showToast(failmessage);
        onBackPressed();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void success(RentalQueryEmpvolistBean bean) {

    }

    @Override
    public void success(EmployeeBackBean bean) {
        // Appends to the people lists without clearing them first, so each further employee
        // response adds its entries after the earlier ones.
        for (int i = 0; i < bean.getEmpvolist().size(); i++) {
            mPeopleNames.add(bean.getEmpvolist().get(i).getRealName());
            mPeopleCodes.add(bean.getEmpvolist().get(i).getId());
        }
    }

    @Override
    public void successHeatingmode(List<String> dataNames, List<String> dataCodes1) {
        dataNamesVoid = dataNames;
        dataCodes1Void = dataCodes1;
    }

    @Override
    public void success(List<String> dataNames, List<String> dataCodes1) {
        dataCodes1Return = dataCodes1;
        dataNamesReturn = dataNames;
    }
}
