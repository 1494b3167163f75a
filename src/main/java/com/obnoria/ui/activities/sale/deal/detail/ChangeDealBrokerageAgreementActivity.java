/*
 * Edits a deal's brokerage agreement. onCreate reads the existing detail from the intent and asks
 * DealPresenter for card processes and employees; the success callbacks fill parallel name/ID
 * lists and prefill the form. The user picks a process, an owner and a tax pay type from pop-up
 * lists, sets a date with a picker, and toggles two yes/no tax flags. checkData validates the
 * form, copies it into dealBean and sends it as a save or a submit, depending on the button
 * pressed. The selected indexes, where -1 means none, tie the pickers, the prefill and the
 * submission together.
 */
package com.obnoria.ui.activities.sale.deal.detail;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.obnoria.R;
import com.obnoria.model.common.query.employee.EmployeeBackBean;
import com.obnoria.model.deal.ChangeDealBrokerageAgreementBackBean;
import com.obnoria.model.deal.CompanyCardProcessBackBean;
import com.obnoria.model.deal.DealBean;
import com.obnoria.model.rental.house_handle.RentalQueryEmpvolistBean;
import com.obnoria.tools.PopUtils;
import com.obnoria.ui.activities.common.adapter.TextRecyclerAdapter;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.ui.view.dialog.CusDatePickerDialog;
import com.obnoria.ui.view.recycler_view.RecycleViewDivider;
import com.obnoria.viewimpl.CommonDataView;
import com.obnoria.viewimpl.common.EmployeeIView;
import com.obnoria.viewimpl.deal.CompanyCardProcessIView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.ui.activity_new.deal.DealPresenter;

//变更协议
public class ChangeDealBrokerageAgreementActivity extends BaseActivity implements CompanyCardProcessIView, EmployeeIView, CommonDataView {

    /**
     * These view fields are filled by the generated view binder during ButterKnife.bind, so they
     * cannot be private and are null again after unbinding.
     */
    EditText mEtContractNumber;
    TextView mTvAuthorityCardProcessBtn;
    TextView mTvTitleOwnerBtn;
    TextView mTvCompletionTimeBtn;
    EditText mEtOwnerPay;
    EditText mEtCusPay;
    EditText mEtTvServiceCharge;
    TextView mTvTaxPaymentBtn;
    TextView mTvNoBusinessTax;
    TextView mTvHasBusinessTax;
    TextView mTvNoIncomeTax;
    TextView mTvHasIncomeTax;
    EditText mEtRemark;
    TextView mTvSumbitBtn;
    /**
     * A single DealBean is reused for every save or submit; checkData overwrites its fields each
     * time before sending.
     */
    private DealBean dealBean = new DealBean();
    /**
     * Read from the "data" intent extra; when it is null the form is not prefilled.
     */
    private ChangeDealBrokerageAgreementBackBean.TradeHouseDetailBean detailBean;
    /**
     * Parallel lists: index i of the names holds the label shown in the pop-up, and index i of the
     * IDs holds the value sent as processId.
     */
    private List<String> mCardProcessNames = new ArrayList<>();
    private List<String> mCardProcessIds = new ArrayList<>();
    /**
     * 0 or 1, set by the no/has toggle buttons or by the prefill, and sent as the strings "0" or
     * "1".
     */
    private int isIncomeTax;
    private int isBusinessTax;
    /**
     * 1 means save and 2 means submit for audit; it is set just before checkData runs.
     */
    private int btnType;
    private PopUtils cardProcessPop, peoplePop;
    /**
     * Indexes into the matching parallel lists, with -1 meaning nothing is chosen yet. checkData
     * refuses to send while either one is -1.
     */
    private int cardProcessPos = -1, peoplePos = -1;
    /**
     * Employee IDs and real names in matching order, filled by success(EmployeeBackBean).
     */
    private List<String> peopleDatas = new ArrayList<>();
    private List<String> peopleNames = new ArrayList<>();
    private PopUtils taxPop;
    /**
     * Replaced in onCreate by two resource arrays that are matched by index, so both arrays must
     * keep the same order and length.
     */
    private List<String> taxNames = new ArrayList<>();
    private List<String> taxCodes = new ArrayList<>();
    private int taxPos = -1;
    private Calendar calendar;
    /**
     * Date the picker opens on: today at first, then whatever onDateSet last stored.
     */
    int mYear;
    int mMonth;
    int mDay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement_brokerage_change);
        // Binding must follow setContentView, because every bound view is looked up in that
        // layout.
        ButterKnife.bind(this);
        initNav().setTitleText("修改居间协议");
        detailBean = (ChangeDealBrokerageAgreementBackBean.TradeHouseDetailBean) getIntent().getSerializableExtra("data");
        calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);

        // The resource arrays become fixed-size lists, and the tax pop-up lists the names in this
        // order.
        taxNames = Arrays.asList(getResources().getStringArray(R.array.deal_tax_pay_type_name));
        taxCodes = Arrays.asList(getResources().getStringArray(R.array.deal_tax_pay_type_code));
        // Two separate presenters request the card processes and the employees. Their results come
        // back through the success overloads below, which fill the lists the pop-ups and checkData
        // read.
        new DealPresenter(this, this).cardProcesses(this, () -> { });
        new DealPresenter(this, this).employees(this);
    }

    /**
     * Single handler for every click the view binder forwards; the clicked view's ID selects the
     * action.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_authority_card_process_btn:  //权证流程
                showCardProcessPop();
                break;
            case R.id.tv_title_owner_btn:  //权证负责人
                showPeoplePop();
                break;
            case R.id.tv_completion_time_btn:  //约定完成时间
                showIssuingDateDialog();
                break;
            case R.id.tv_no_business_tax:  //公司营业税
                // The flag is set before the buttons are restyled, so the stored value and the
                // highlighted button agree.
                isBusinessTax = 0;
                setNotBusinessBtn();
                break;
            case R.id.tv_has_business_tax:  //公司营业税
                isBusinessTax = 1;
                setHasBusinessBtn();
                break;
            case R.id.tv_no_income_tax:  //个人所得税
                isIncomeTax = 0;
                setNotIncomeTaxBtn();
                break;
            case R.id.tv_has_income_tax:  //个人所得税
                isIncomeTax = 1;
                setHasIncometaxBtn();
                break;
            case R.id.tv_tax_payment_btn:  //税费支付方式
                // A new pop-up is built on each tap. The lambda receives the pop-up's view and
                // fills its title, list and cancel button.
                taxPop = new PopUtils(view1 -> {
                    TextView textView = view1.findViewById(R.id.tv_title);
                    textView.setText("请选择税费支付方式");
                    TextRecyclerAdapter textRecyclerAdapter = new TextRecyclerAdapter(ChangeDealBrokerageAgreementActivity.this, taxNames);
                    RecyclerView rvView = view1.findViewById(R.id.recycler_view);
                    rvView.setAdapter(textRecyclerAdapter);
                    rvView.setLayoutManager(new LinearLayoutManager(ChangeDealBrokerageAgreementActivity.this));
                    rvView.addItemDecoration(new RecycleViewDivider(ChangeDealBrokerageAgreementActivity.this, LinearLayoutManager.VERTICAL, R.drawable.line_shape));

                    // The adapter position indexes both taxNames and taxCodes: the name is shown
                    // and the code is put in the tag. taxPos is what checkData later uses to read
                    // the code.
                    textRecyclerAdapter.setOnItemClickListener((view12, adapterPosition) -> {
                        mTvTaxPaymentBtn.setText(taxNames.get(adapterPosition));
                        mTvTaxPaymentBtn.setTag(taxCodes.get(adapterPosition));
                        taxPos = adapterPosition;
                        taxPop.hidePop();
                    });

                    view1.findViewById(R.id.tv_cancel_btn).setOnClickListener(view12 -> taxPop.hidePop());
                });
                taxPop.init(ChangeDealBrokerageAgreementActivity.this, findViewById(android.R.id.content));
                break;
            case R.id.tv_submit_button: //保存
                // The save and submit buttons share checkData and differ only in btnType, which
                // decides submitAudit.
                btnType = 1;
                checkData();
                break;
            case R.id.tv_sumbit_btn:  //提交
                btnType = 2;
                checkData();
                break;
        }
    }

    /**
     * Highlights "has" and dims "no"; the income-tax pair reuses the same drawables as the
     * business-tax pair.
     */
    private void setHasIncometaxBtn() {
        mTvHasIncomeTax.setTextColor(ContextCompat.getColor(this, R.color.white));
        mTvHasIncomeTax.setBackground(ContextCompat.getDrawable(this, R.drawable.sex_men_choose));
        mTvNoIncomeTax.setTextColor(ContextCompat.getColor(this, R.color.c2));
        mTvNoIncomeTax.setBackground(ContextCompat.getDrawable(this, R.drawable.sex_women_unchoose));
    }

    private void setNotIncomeTaxBtn() {
        mTvHasIncomeTax.setTextColor(ContextCompat.getColor(this, R.color.c2));
        mTvHasIncomeTax.setBackground(ContextCompat.getDrawable(this, R.drawable.sex_men_unchoose));
        mTvNoIncomeTax.setTextColor(ContextCompat.getColor(this, R.color.white));
        mTvNoIncomeTax.setBackground(ContextCompat.getDrawable(this, R.drawable.sex_women_choose));
    }

    private void setHasBusinessBtn() {
        mTvHasBusinessTax.setTextColor(ContextCompat.getColor(this, R.color.white));
        mTvHasBusinessTax.setBackground(ContextCompat.getDrawable(this, R.drawable.sex_men_choose));
        mTvNoBusinessTax.setTextColor(ContextCompat.getColor(this, R.color.c2));
        mTvNoBusinessTax.setBackground(ContextCompat.getDrawable(this, R.drawable.sex_women_unchoose));
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast, so nothing is sent
     * until every check passes. Free-text fields only need to be non-empty, and the three pickers
     * need a chosen index.
     */
    public void checkData() {
        if (TextUtils.isEmpty(mEtContractNumber.getText().toString())) {
            showToast("请输入协议编号");
            return;
        }
        // Processes and owners are checked by selected index rather than button text, because
        // prefilled text alone does not set the index.
        if (cardProcessPos == -1) {
            showToast("请输入权证流程");
            return;
        }
        if (peoplePos == -1) {
            showToast("请输入权证负责人");
            return;
        }
        if (TextUtils.isEmpty(mTvCompletionTimeBtn.getText().toString())) {
            showToast("请输入约定完成时间");
            return;
        }
        if (TextUtils.isEmpty(mEtOwnerPay.getText().toString())) {
            showToast("请填写业主付拥");
            return;
        }
        if (TextUtils.isEmpty(mEtCusPay.getText().toString())) {
            showToast("请填写客户付拥");
            return;
        }
        if (TextUtils.isEmpty(mEtTvServiceCharge.getText().toString())) {
            showToast("请填写权证服务费");
            return;
        }
        if (taxPos == -1) {
            showToast("请选择税费支付");
            return;
        }
        // clinchId and shareHouse come unchanged from the intent's detail bean, and shareHouse is
        // sent as the text of its boolean.
        dealBean.setClinchId(detailBean.getClinchId());
        dealBean.setShareHouse(detailBean.isShareHouse() + "");
        dealBean.setProtocolNo(mEtContractNumber.getText().toString());
        // The selected indexes turn into the IDs the request needs: the process ID, the employee
        // ID and, below, the tax code.
        dealBean.setProcessId(mCardProcessIds.get(cardProcessPos));
        dealBean.setWarrants(peopleDatas.get(peoplePos));
        dealBean.setAppointedTimeStr(mTvCompletionTimeBtn.getText().toString());
        dealBean.setOwnerCommission(mEtOwnerPay.getText().toString());
        dealBean.setCustomCommission(mEtCusPay.getText().toString());
        dealBean.setServiceFee(mEtTvServiceCharge.getText().toString());
        dealBean.setTaxPayType(taxCodes.get(taxPos));
        dealBean.setBusinessTax(String.valueOf(isBusinessTax));
        dealBean.setPersonalTax(String.valueOf(isIncomeTax));
        dealBean.setRemark(mEtRemark.getText().toString());
        // Only values 1 and 2 occur here, because both buttons set btnType before calling
        // checkData.
        if (btnType == 1) {  //保存
            dealBean.setSubmitAudit("false");
        } else if (btnType == 2) { //提交
            dealBean.setSubmitAudit("true");
        }
        // The result arrives in success(int, JsonObject, String), which closes the screen.
        new DealPresenter(this, this).request(ProtocolConstant.PROTOCOL_CHANGE_DEAL_BROKERAGE_AGREEMENT, dealBean);
    }

    //选择权证流程
    private void showCardProcessPop() {
        // Same pop-up pattern as the tax picker, listing mCardProcessNames.
        cardProcessPop = new PopUtils(view -> {
            TextView textView = view.findViewById(R.id.tv_title);
            textView.setText("请选择权证流程");
            TextRecyclerAdapter textRecyclerAdapter = new TextRecyclerAdapter(ChangeDealBrokerageAgreementActivity.this, mCardProcessNames);
            RecyclerView rvView = view.findViewById(R.id.recycler_view);
            rvView.setAdapter(textRecyclerAdapter);
            rvView.setLayoutManager(new LinearLayoutManager(ChangeDealBrokerageAgreementActivity.this));
            rvView.addItemDecoration(new RecycleViewDivider(ChangeDealBrokerageAgreementActivity.this, LinearLayoutManager.VERTICAL, R.drawable.line_shape));

            // The chosen position indexes both parallel lists: the name is shown, the ID is put in
            // the tag, and cardProcessPos is kept for checkData.
            textRecyclerAdapter.setOnItemClickListener((view1, adapterPosition) -> {
                mTvAuthorityCardProcessBtn.setText(mCardProcessNames.get(adapterPosition));
                mTvAuthorityCardProcessBtn.setTag(mCardProcessIds.get(adapterPosition));
                cardProcessPos = adapterPosition;
                cardProcessPop.hidePop();
            });

            view.findViewById(R.id.tv_cancel_btn).setOnClickListener(view12 -> cardProcessPop.hidePop());
        });
        cardProcessPop.init(this, findViewById(android.R.id.content));
    }

    @Override
    public void showLoading() {
        showLoading("");
    }

    @Override
    public void fail(String mes) {
        showToast(mes);
    }

    //权证流程
    @Override
    public void success(CompanyCardProcessBackBean backBean) {
        // Entries are appended in response order, which keeps names and IDs aligned by index.
        for (int i = 0; i < backBean.getData().size(); i++) {
            mCardProcessNames.add(backBean.getData().get(i).getProcessName());
            mCardProcessIds.add(backBean.getData().get(i).getId());
        }
        if (detailBean != null) {
            mEtContractNumber.setText(detailBean.getProtocolNo());
            mTvAuthorityCardProcessBtn.setText(detailBean.getProcessName());
            // The stored process name is matched back to an index without stopping at the first
            // hit, so the last match wins: for names [A, B, A] and stored name A, cardProcessPos
            // becomes 2. With no match it stays -1 and checkData asks for a choice.
            for (int i = 0; i < mCardProcessNames.size(); i++) {
                if (mCardProcessNames.get(i).equals(detailBean.getProcessName())) {
                    cardProcessPos = i;
                }
            }
            // Only the owner's name is shown here; peoplePos is resolved separately in
            // success(EmployeeBackBean).
            mTvTitleOwnerBtn.setText(detailBean.getWarrantsName());
            mTvCompletionTimeBtn.setText(detailBean.getAppointedTime());
            mEtOwnerPay.setText(detailBean.getOwnerCommission());
            mEtCusPay.setText(detailBean.getCustomCommission());
            mEtTvServiceCharge.setText(detailBean.getServiceFee());
            // taxPos is found by comparing the stored code with taxCodes, while the button text is
            // taken from the detail's own name field.
            for (int i = 0; i < taxCodes.size(); i++) {
                if (taxCodes.get(i).equals(detailBean.getTaxPayType())) {
                    taxPos = i;
                }
            }
            mTvTaxPaymentBtn.setText(detailBean.getTaxPayTypeName());
            // An empty value counts as 0 and restyles the "no" button; any other number other than
            // 0 selects "has".
            isBusinessTax = Integer.parseInt(TextUtils.isEmpty(detailBean.getBusinessTax()) ? "0" : detailBean.getBusinessTax());
            if (isBusinessTax == 0) {
                setNotBusinessBtn();
            } else {
                setHasBusinessBtn();
            }
            isIncomeTax = Integer.parseInt(TextUtils.isEmpty(detailBean.getPersonalTax()) ? "0" : detailBean.getPersonalTax());
            if (isIncomeTax == 0) {
                setNotIncomeTaxBtn();
            } else {
                setHasIncometaxBtn();
            }
            mEtRemark.setText(detailBean.getRemark());
            // The submit-for-audit button is shown only when the audit status is the string "3";
            // otherwise only save stays available.
            if ("3".equals(detailBean.getAuditStatus())) {
                mTvSumbitBtn.setVisibility(View.VISIBLE);
            } else {
                mTvSumbitBtn.setVisibility(View.GONE);
            }
        }
    }

    private void setNotBusinessBtn() {
        mTvHasBusinessTax.setTextColor(ContextCompat.getColor(this, R.color.c2));
        mTvHasBusinessTax.setBackground(ContextCompat.getDrawable(this, R.drawable.sex_men_unchoose));
        mTvNoBusinessTax.setTextColor(ContextCompat.getColor(this, R.color.white));
        mTvNoBusinessTax.setBackground(ContextCompat.getDrawable(this, R.drawable.sex_women_choose));
    }

    @Override
    public void success(EmployeeBackBean backBean) {
        // IDs and names are appended as pairs so they share an index.
        for (int i = 0; i < backBean.getEmpvolist().size(); i++) {
            peopleDatas.add(backBean.getEmpvolist().get(i).getId());
            peopleNames.add(backBean.getEmpvolist().get(i).getRealName());
        }
        // The owner is matched by real name, and the last match wins as with processes. peoplePos
        // stays -1 if no name equals the stored one.
        for (int i = 0; i < peopleNames.size(); i++) {
            if (peopleNames.get(i).equals(detailBean.getWarrantsName())) {
                peoplePos = i;
            }
        }
    }

    //选择人
    private void showPeoplePop() {
        peoplePop = new PopUtils(view -> {
            TextView textView = view.findViewById(R.id.tv_title);
            textView.setText("请选择权证负责人");
            TextRecyclerAdapter textRecyclerAdapter = new TextRecyclerAdapter(ChangeDealBrokerageAgreementActivity.this, peopleNames);
            RecyclerView rvView = view.findViewById(R.id.recycler_view);
            rvView.setAdapter(textRecyclerAdapter);
            rvView.setLayoutManager(new LinearLayoutManager(ChangeDealBrokerageAgreementActivity.this));
            rvView.addItemDecoration(new RecycleViewDivider(ChangeDealBrokerageAgreementActivity.this, LinearLayoutManager.VERTICAL, R.drawable.line_shape));
            // With more than 6 names, the list gets the fixed height R.dimen.x825 and scrolls.
            if (peopleNames.size() > 6) {
                rvView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.x825)));
            } else {
                rvView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            }

            // Same pattern as the other pickers: show the name, put the employee ID in the tag,
            // store the index for checkData.
            textRecyclerAdapter.setOnItemClickListener((view1, adapterPosition) -> {
                mTvTitleOwnerBtn.setText(peopleNames.get(adapterPosition));
                mTvTitleOwnerBtn.setTag(peopleDatas.get(adapterPosition));
                peoplePos = adapterPosition;
                peoplePop.hidePop();
            });

            view.findViewById(R.id.tv_cancel_btn).setOnClickListener(view12 -> peoplePop.hidePop());
        });
        peoplePop.init(this, findViewById(android.R.id.content));
    }

    //选择时间
    private void showIssuingDateDialog() {
        // The picker opens on the stored mYear, mMonth and mDay, and mdateListener receives the
        // chosen date.
        new CusDatePickerDialog(ChangeDealBrokerageAgreementActivity.this, DatePickerDialog.THEME_HOLO_LIGHT, mdateListener,
                mYear, mMonth, mDay).show();
    }

    private DatePickerDialog.OnDateSetListener mdateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int day) {
            mYear = year;
            // DatePicker months start at 0, so 1 is added before formatting. Month and day below
            // 10 get a leading zero: month index 2 becomes "03" and day 5 becomes "05", giving
            // year-03-05.
            mMonth = month + 1;
            mDay = day;
            StringBuffer date = new StringBuffer();
            date.append(year + "-");
            if (mMonth < 10) date.append("0" + mMonth);
            else date.append(String.valueOf(mMonth));
            date.append("-");
            if (mDay < 10) date.append("0" + mDay);
            else date.append(String.valueOf(mDay));
            mTvCompletionTimeBtn.setText(date);
        }
    };

    /**
     * Required by one of the view interfaces; this screen needs nothing from it.
     */
    @Override
    public void success(RentalQueryEmpvolistBean backBean) {

    }

    //提交成功
    @Override
    public void success(int type, JsonObject result, String message) {
        // Shows the server message, reports RESULT_OK to the caller and closes, after either a
        // save or a submit.
        showToast(message);
        setResult(RESULT_OK);
        finish();
    }
}
