/*
 * A screen for editing an existing deal's brokerage terms. It receives the current terms as a
 * serialized intent extra, loads the card process list and the employee list through
 * DealPresenter, and prefills the form once the employees arrive. Picks from the two popup lists
 * are tracked by index into parallel name and id lists. Dates come from a date dialog whose single
 * listener writes to whichever field dateType names. Save and commit both validate the form, copy
 * it into a NewDealBean and send one request, and the presenter's answers come back through the
 * success overloads, where a numeric flag chooses the follow-up.
 */
package com.obnoria.ui.activity_new.sale.deal.detail;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.obnoria.R;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.ui.activity_new.deal.DealPresenter;
import com.obnoria.model.common.query.employee.EmployeeBackBean;
import com.obnoria.model.deal.CompanyCardProcessBackBean;
import com.obnoria.model.deal.DealCommissionBackBean;
import com.obnoria.model.deal.NewChangeDealBrokerageAgreementBackBean;
import com.obnoria.model.new_model.deal.NewDealBean;
import com.obnoria.model.rental.house_handle.RentalQueryEmpvolistBean;
import com.obnoria.tools.ActivityUtil;
import com.obnoria.tools.DateUtils;
import com.obnoria.tools.PopUtils;
import com.obnoria.ui.activities.common.adapter.TextRecyclerAdapter;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.ui.view.dialog.CusDatePickerDialog;
import com.obnoria.ui.view.recycler_view.RecycleViewDivider;
import com.obnoria.viewimpl.CommonDataView;
import com.obnoria.viewimpl.common.CommonIView;
import com.obnoria.viewimpl.common.EmployeeIView;
import com.obnoria.viewimpl.deal.CompanyCardProcessIView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Implements four callback interfaces so the presenter can report each kind of result back to this
 * screen.
 */
public class NewBrokerChangeActivity extends BaseActivity implements CompanyCardProcessIView, EmployeeIView, CommonIView, CommonDataView {
    /**
     * Created in onCreate with this activity as both context and callback target; it serves the
     * two list loads and the final change request.
     */
    private DealPresenter presenter;


    @BindView(R.id.tv_authority_card_process_btn)
    TextView mTvAuthorityCardProcessBtn;
    @BindView(R.id.tv_certificate_officer_btn)
    TextView mTvCertificateOfficerBtn;
    @BindView(R.id.et_sell_commission)
    EditText mEtSellCommission;
    @BindView(R.id.et_buy_commission)
    EditText mEtBuyCommission;
    @BindView(R.id.et_agent_mortgage_fee)
    EditText mEtAgentMortgageFee;
    @BindView(R.id.rb_agent_mortgage_fee_pay_one)
    RadioButton mRbAgentMortgageFeePayOne;
    @BindView(R.id.rb_agent_mortgage_fee_pay_two)
    RadioButton mRbAgentMortgageFeePayTwo;
    @BindView(R.id.et_commission_transfer_fee)
    EditText mEtCommissionTransferFee;
    @BindView(R.id.rb_commission_transfer_fee_pay_one)
    RadioButton mRbCommissionTransferFeePayOne;
    @BindView(R.id.rb_commission_transfer_fee_pay_two)
    RadioButton mRbCommissionTransferFeePayTwo;
    @BindView(R.id.tv_signing_date_btn)
    TextView mTvSigningDateBtn;
    @BindView(R.id.tv_agreed_completion_date_btn)
    TextView mTvAgreedCompletionDateBtn;
    //权证流程列表名字集合
    private List<String> mCardProcessNames = new ArrayList<>();
    //权证流程列表id集合
    private List<String> mCardProcessIds = new ArrayList<>();
    //权证流程下标
    private int cardProcessPos = -1;
    //权证负责人下标
    private int peoplePos = -1;
    //权证负责人ID集合
    private List<String> peopleDatas = new ArrayList<>();
    //权证负责人名字集合
    private List<String> peopleNames = new ArrayList<>();
    //权证流程弹窗
    private PopUtils cardProcessPop;
    /**
     * Kept as a field so the item and cancel handlers can hide the officer popup; like
     * cardProcessPop it is rebuilt on every open.
     */
    private PopUtils peoplePop;

    //属性存储
    private NewDealBean dealBean;
    //签约日期、约定完成日期类型标识
    private int dateType;

    /**
     * Used only in onCreate, to seed the date fields with today's year, month and day.
     */
    private Calendar calendar;
    /**
     * Year, month and day passed to the date dialog as its starting selection; onDateSet
     * overwrites them with the last pick.
     */
    int mYear;
    int mMonth;
    int mDay;
    //详情
    private NewChangeDealBrokerageAgreementBackBean.ProtocolDetailBean detailBean;

    /**
     * The order of setup matters: views are bound before the presenter can call back, and
     * detailBean is read before either list answers, since both success handlers compare against
     * it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_broker_change);
        ButterKnife.bind(this);
        presenter = new DealPresenter(this, this);
        initNav().setTitleText("修改居间信息");

        calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DATE);

        dealBean = new NewDealBean();

        // The current terms arrive under the key "data"; their process id and officer id select
        // list positions, and their clinch id is sent with the change.
        detailBean = (NewChangeDealBrokerageAgreementBackBean.ProtocolDetailBean) getIntent().getSerializableExtra("data");
        // the process list first: the officers' answer selects the deal's process in it
        presenter.cardProcesses(this, () -> presenter.employees(this));

    }

    /**
     * A single handler for all six bound buttons, dispatched by view id.
     */
    @OnClick({R.id.tv_authority_card_process_btn, R.id.tv_certificate_officer_btn, R.id.tv_signing_date_btn,
            R.id.tv_agreed_completion_date_btn, R.id.tv_save_btn, R.id.tv_commit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_authority_card_process_btn:
                // The popups open only once their lists have loaded; a tap before that does
                // nothing.
                if (mCardProcessNames.size() > 0)
                    showCardProcessPop();
                break;
            case R.id.tv_certificate_officer_btn:
                if (peopleDatas.size() > 0)
                    showPeoplePop();
                break;
            case R.id.tv_signing_date_btn:
                // dateType is set before the dialog opens because the shared listener reads it to
                // choose which label to fill.
                dateType = 1;
                showIssuingDateDialog();
                break;
            case R.id.tv_agreed_completion_date_btn:
                dateType = 2;
                showIssuingDateDialog();
                break;
            // Save and commit differ only in the submit flag that goes with the request.
            case R.id.tv_save_btn:
                sumbitData(false);
                break;
            case R.id.tv_commit_btn:
                sumbitData(true);
                break;

        }
    }

    /**
     * The checks run in form order and stop at the first gap with a toast, so nothing is sent and
     * no loading is shown; the two commission fields are not checked and go as typed, even when
     * empty.
     */
    private void sumbitData(boolean complete) {
        if (cardProcessPos == -1) {
            showToast("请选择权证流程");
            return;
        }
        if (peoplePos == -1) {
            showToast("请选择权证负责人");
            return;
        }
        if (TextUtils.isEmpty(mEtAgentMortgageFee.getText().toString())) {
            showToast("请输入代办按揭费");
            return;
        }
        if (!mRbAgentMortgageFeePayOne.isChecked() && !mRbAgentMortgageFeePayTwo.isChecked()) {
            showToast("请选择代办按揭费支付方式");
            return;
        }
        if (TextUtils.isEmpty(mEtCommissionTransferFee.getText().toString())) {
            showToast("请输入代办过户费");
            return;
        }
        if (!mRbCommissionTransferFeePayOne.isChecked() && !mRbCommissionTransferFeePayTwo.isChecked()) {
            showToast("请选择代办过户费支付方式");
            return;
        }
        if (TextUtils.isEmpty(mTvSigningDateBtn.getText().toString())) {
            showToast("请选择签约日期");
            return;
        }
        if (TextUtils.isEmpty(mTvAgreedCompletionDateBtn.getText().toString())) {
            showToast("请选择约定完成日期");
            return;
        }

        // Loading is hidden again by fail, or by complete on flag 77003.
        showLoading();
        // Both positions index the id lists filled at the same indexes as the name lists, so the
        // ids sent match the names shown.
        dealBean.setProcessId(mCardProcessIds.get(cardProcessPos));
        dealBean.setWarrants(peopleDatas.get(peoplePos));
        dealBean.setSellerCommission(mEtSellCommission.getText().toString());
        dealBean.setBuyerCommission(mEtBuyCommission.getText().toString());
        dealBean.setAgencyMortgageFee(mEtAgentMortgageFee.getText().toString());
        // The first button of each pair gives payer code "1" and the second gives "2"; the checks
        // above ensure at least one of them is set.
        if (mRbAgentMortgageFeePayOne.isChecked()) {
            dealBean.setAgencyMortgageFeePayer("1");
        }
        if (mRbAgentMortgageFeePayTwo.isChecked()) {
            dealBean.setAgencyMortgageFeePayer("2");
        }
        dealBean.setAgencyTransferFee(mEtCommissionTransferFee.getText().toString());
        if (mRbCommissionTransferFeePayOne.isChecked()) {
            dealBean.setAgencyTransferFeePayer("1");
        }
        if (mRbCommissionTransferFeePayTwo.isChecked()) {
            dealBean.setAgencyTransferFeePayer("2");
        }
        dealBean.setContractDateStr(mTvSigningDateBtn.getText().toString());
        dealBean.setAppointedTimeStr(mTvAgreedCompletionDateBtn.getText().toString());
        dealBean.setSubmit(complete);
        // The clinch id is copied unchanged from the intent extra.
        dealBean.setClinchId(detailBean.getClinchId());
        presenter.request(ProtocolConstant.PROTOCOL_CHANGE_DEAL_BROKERAGE_AGREEMENT, dealBean);
    }

    /**
     * Builds a new dialog on each open, starting at mYear, mMonth and mDay.
     */
    private void showIssuingDateDialog() {
        DatePickerDialog dialog = new CusDatePickerDialog(this,
                3, mdateListener, mYear, mMonth, mDay);
        // Only the signing date gets a maximum, taken from DateUtils.getTodayZero(); the
        // completion date is left unbounded.
        if (dateType == 1) {
            dialog.getDatePicker().setMaxDate(DateUtils.getTodayZero());
        }
        dialog.show();
    }

    /**
     * Formats the pick as year-month-day with a two-digit month and day, then writes it to the
     * label that dateType selects.
     */
    private DatePickerDialog.OnDateSetListener mdateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            mYear = year;
            // DatePicker counts months from zero, so one is added for the text: month index 8
            // becomes 09.
            mMonth = month + 1;
            mDay = day;
            StringBuffer sb = new StringBuffer();
            sb.append(year + "-");
            // Padding example: month 9 and day 7 append "-09-07", while 11 and 23 append "-11-23".
            if (mMonth < 10) {
                sb.append("0" + mMonth);
            } else {
                sb.append(String.valueOf(mMonth));
            }
            sb.append("-");
            if (mDay < 10) {
                sb.append("0" + mDay);
            } else {
                sb.append(String.valueOf(mDay));
            }
            // Any dateType other than 1 or 2 leaves both labels unchanged.
            switch (dateType) {
                case 1:
                    mTvSigningDateBtn.setText(sb);
                    break;
                case 2:
                    mTvAgreedCompletionDateBtn.setText(sb);
                    break;
            }
            Log.e("test_date", sb.toString());
        }
    };

    @Override
    public void showLoading() {
        // Shows the loading indicator with an empty message.
        showLoading("");
    }

    /**
     * A failed request shows its message and hides loading, and leaves the form as it was so the
     * user can try again.
     */
    @Override
    public void fail(String msg) {
        showToast(msg);
        hideLoading();
    }

    /**
     * Appends each process's name and id at the same index so that one position selects both;
     * cardProcessPos ends on the last entry whose id equals the deal's current process id.
     */
    @Override
    public void success(CompanyCardProcessBackBean bean) {
        for (int i = 0; i < bean.getData().size(); i++) {
            mCardProcessNames.add(bean.getData().get(i).getProcessName());
            mCardProcessIds.add(bean.getData().get(i).getId());

            if (detailBean.getProcessId().equals(bean.getData().get(i).getId())) {
                cardProcessPos = i;
            }
        }
    }

    /**
     * 显示权证流程弹窗
     */
    private void showCardProcessPop() {
        // A new PopUtils is built on every open, and its setView fills the popup layout with the
        // process names.
        cardProcessPop = new PopUtils(new PopUtils.PopShowInterface() {

            @Override
            public void setView(View view) {
                ((TextView) view.findViewById(R.id.tv_title)).setText("请选择权证流程");
                TextRecyclerAdapter adapter = new TextRecyclerAdapter(NewBrokerChangeActivity.this, mCardProcessNames);
                RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
                recyclerView.setAdapter(adapter);
                recyclerView.setLayoutManager(new LinearLayoutManager(NewBrokerChangeActivity.this));
                recyclerView.addItemDecoration(new RecycleViewDivider(NewBrokerChangeActivity.this, LinearLayoutManager.VERTICAL, R.drawable.line_shape));

                // A pick updates the label, stores the id as the label's tag, and sets
                // cardProcessPos, which sumbitData uses to look up the id to send.
                adapter.setOnItemClickListener((itemView, position) -> {
                    mTvAuthorityCardProcessBtn.setText(mCardProcessNames.get(position));
                    mTvAuthorityCardProcessBtn.setTag(mCardProcessIds.get(position));
                    cardProcessPos = position;
                    cardProcessPop.hidePop();
                });

                view.findViewById(R.id.tv_cancel_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cardProcessPop.hidePop();
                    }
                });
            }
        });
        cardProcessPop.init(NewBrokerChangeActivity.this, findViewById(android.R.id.content));
    }

    /**
     * Fills the parallel officer id and name lists and remembers the index of the deal's current
     * officer, then prefills every form field from detailBean.
     */
    @Override
    public void success(EmployeeBackBean bean) {
        StringBuffer names = new StringBuffer();
        StringBuffer ids = new StringBuffer();

        for (int i = 0; i < bean.getEmpvolist().size(); i++) {
            peopleDatas.add(bean.getEmpvolist().get(i).getId());
            peopleNames.add(bean.getEmpvolist().get(i).getRealName());

            names.append(bean.getEmpvolist().get(i).getRealName());
            names.append(",");
            ids.append(bean.getEmpvolist().get(i).getId());
            ids.append(",");

            if (detailBean.getWarrants().equals(bean.getEmpvolist().get(i).getId())) {
                peoplePos = i;
            }
        }

        // Prefilling reads mCardProcessNames at cardProcessPos, so the process list must already
        // have arrived. An index of -1 leaves the label empty.
        if (detailBean != null) {
            if (cardProcessPos != -1)
                mTvAuthorityCardProcessBtn.setText(mCardProcessNames.get(cardProcessPos));
            // dealBean also receives the current ids here, but sumbitData replaces them with the
            // ids at the selected positions.
            dealBean.setProcessId(detailBean.getProcessId());

            if (peoplePos != -1)
                mTvCertificateOfficerBtn.setText(peopleNames.get(peoplePos));
            dealBean.setWarrants(detailBean.getWarrants());

            mEtSellCommission.setText(detailBean.getSellerCommission());
            mEtBuyCommission.setText(detailBean.getBuyerCommission());
            mEtAgentMortgageFee.setText(detailBean.getAgencyMortgageFee());

            // Payer codes other than "1" or "2" leave both buttons unchecked, so the user must
            // pick one before the submit check passes.
            if ("1".equals(detailBean.getAgencyMortgageFeePayer())) {
                mRbAgentMortgageFeePayOne.setChecked(true);
                dealBean.setAgencyMortgageFeePayer("1");
            } else if ("2".equals(detailBean.getAgencyMortgageFeePayer())) {
                mRbAgentMortgageFeePayTwo.setChecked(true);
                dealBean.setAgencyMortgageFeePayer("2");
            }


            mEtCommissionTransferFee.setText(detailBean.getAgencyTransferFee());
            if ("1".equals(detailBean.getAgencyTransferFeePayer())) {
                mRbCommissionTransferFeePayOne.setChecked(true);
                dealBean.setAgencyTransferFeePayer("1");
            } else if ("2".equals(detailBean.getAgencyTransferFeePayer())) {
                mRbCommissionTransferFeePayTwo.setChecked(true);
                dealBean.setAgencyTransferFeePayer("2");
            }

            // Dates are shown as the detail returns them and are sent back from the label text on
            // submit.
            mTvSigningDateBtn.setText(detailBean.getContractDate());

            mTvAgreedCompletionDateBtn.setText(detailBean.getAppointedTime());
        }
    }

    /**
     * 显示权证负责人弹窗
     */
    private void showPeoplePop() {
        // Follows the same pattern as the process popup, but over the officer lists.
        peoplePop = new PopUtils(new PopUtils.PopShowInterface() {
            @Override
            public void setView(View view) {
                ((TextView) view.findViewById(R.id.tv_title)).setText("请选择权证负责人");
                TextRecyclerAdapter adapter = new TextRecyclerAdapter(NewBrokerChangeActivity.this, peopleNames);
                RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
                recyclerView.setAdapter(adapter);
                recyclerView.setLayoutManager(new LinearLayoutManager(NewBrokerChangeActivity.this));
                recyclerView.addItemDecoration(new RecycleViewDivider(NewBrokerChangeActivity.this, LinearLayoutManager.VERTICAL, R.drawable.line_shape));


                // More than six names fix the list height to the x825 dimension so the list
                // scrolls; six or fewer names wrap their content.
                if (peopleNames.size() > 6) {
                    recyclerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                            (int) getResources().getDimension(R.dimen.x825)));

                } else {
                    recyclerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT));
                }

                // The peoplePos set here picks the officer id that sumbitData sends.
                adapter.setOnItemClickListener((itemView, position) -> {
                    mTvCertificateOfficerBtn.setText(peopleNames.get(position));
                    mTvCertificateOfficerBtn.setTag(peopleDatas.get(position));
                    peoplePos = position;
                    peoplePop.hidePop();
                });

                view.findViewById(R.id.tv_cancel_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        peoplePop.hidePop();
                    }
                });
            }
        });
        peoplePop.init(NewBrokerChangeActivity.this, findViewById(android.R.id.content));
    }

    /**
     * Runs after a successful change: it hides loading, shows the server message and closes
     * screens through ActivityUtil.finishAllActivityWithoutMain.
     */
    private void complete(String msg) {
        hideLoading();
        showToast(msg);
        ActivityUtil.finishAllActivityWithoutMain();
    }

    /**
     * Routes results by flag. 77003 ends the flow through complete, 77022 fills the two commission
     * fields from the parsed result, and 77077 shows the message, returns RESULT_OK and leaves the
     * screen; any other flag is ignored.
     */
    @Override
    public void success(int flag, JsonObject result, String msg) {
        switch (flag) {
            case 77003:
                complete(msg);
                break;
            case 77022:
                // Gson maps the JSON object straight to DealCommissionBackBean; the owner value
                // goes to the seller field and the custom value to the buyer field.
                DealCommissionBackBean commissionBean = new Gson().fromJson(result, DealCommissionBackBean.class);

                mEtSellCommission.setText(commissionBean.getOwnerCommission());
                mEtBuyCommission.setText(commissionBean.getCustomCommission());
                break;
            case 77077:
                showToast(msg);
                setResult(RESULT_OK);// the agreement screen reloads
                onBackPressed();
                break;
        }
    }

    /**
     * Left empty: this screen does nothing with plain string results.
     */
    @Override
    public void success(String falg) {

    }

    /**
     * Left empty: employee list results of this type are not used here.
     */
    @Override
    public void success(RentalQueryEmpvolistBean bean) {

    }
}
