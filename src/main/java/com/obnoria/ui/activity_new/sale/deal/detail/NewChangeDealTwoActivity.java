/*
 * Lets a user edit the basic terms of an existing deal: price, pay type and down payment,
 * valuation fee, personal income tax, deed tax, VAT and land transfer fee, each with a payer
 * choice. onCreate reads the NewSignDetailBackBean from the "data" extra and requests the deal's
 * basic info by its clinch id. The reply reaches success(int, JsonObject, String), where initView
 * fills the form and seeds dealBean. Both save and commit run sumbitData, which validates the form
 * in order, copies it into dealBean and sends it through the presenter. Radio group listeners
 * attached in onCreate show or hide the rows tied to each choice.
 */
package com.obnoria.ui.activity_new.sale.deal.detail;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.obnoria.R;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.net.presenter.Presenter;
import com.obnoria.ui.activity_new.deal.DealPresenter;
import com.obnoria.model.deal.DealBasicBackBean;
import com.obnoria.model.deal.DealCommissionBackBean;
import com.obnoria.model.deal.NewSignDetailBackBean;
import com.obnoria.model.new_model.deal.NewDealBean;
import com.obnoria.tools.ActivityUtil;
import com.obnoria.tools.DateUtils;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.ui.view.dialog.CusDatePickerDialog;
import com.obnoria.viewimpl.CommonDataView;
import com.obnoria.viewimpl.common.CommonIView;

import java.util.Calendar;

/**
 * Implements both view interfaces handed to DealPresenter, so replies come back through fail and
 * the two success overloads.
 */
public class NewChangeDealTwoActivity extends BaseActivity implements CommonIView, CommonDataView {
    /**
     * Created in onCreate with this activity passed as both views; the load request and the change
     * request for this screen both go through it.
     */
    private DealPresenter presenter;


    private Calendar calendar;
    /**
     * Read only by showIssuingDateDialog; when it is 1 the picker cannot go past today.
     */
    private int dateType;
    /**
     * Request body for the change call. initView seeds the choice fields from the loaded deal, and
     * sumbitData overwrites them from the form before sending.
     */
    private NewDealBean dealBean;
    /**
     * Taken from the "data" extra. Its clinch id keys both the load and the change request, and
     * onCreate dereferences it directly, so the extra must be present.
     */
    private NewSignDetailBackBean newSignDetailBackBean;

    EditText mEtPrice;
    RadioButton mRbPayTypeOne;
    RadioButton mRbPayTypeTwo;
    RadioButton mRbPayTypeThree;
    RadioGroup mRadioGroup;
    View mLine;
    TextView mTvDownPaymentTag;
    TextView mTvPayUint;
    EditText mEtDownPayment;
    EditText mEtValuationFee;
    RadioButton mRbValuationFeeOne;
    RadioButton mRbValuationFeeTwo;
    RadioGroup mRadioGroupTwo;
    RadioButton mRbIncomeTaxOne;
    RadioButton mRbIncomeTaxTwo;
    RadioGroup mRadioGroupIncomeTax;
    TextView mTvIncomeTagUnit;
    View mIncomeTaxLine;
    EditText mEtIncomeTax;
    RadioButton mRbIncomeTaxPayOne;
    RadioButton mRbIncomeTaxPayTwo;
    RadioGroup mRadioGroupThree;
    EditText mEtDeedTax;
    RadioButton mRbDeedTaxOne;
    RadioButton mRbDeedTaxTwo;
    RadioGroup mRadioGroupFour;
    RadioButton mRbVatOne;
    RadioButton mRbVatTwo;
    RadioGroup mRadioGroupVat;
    TextView mTvVatUnit;
    EditText mEtVat;
    RadioButton mRbVatPayOne;
    RadioButton mRbVatPayTwo;
    RadioGroup mRadioGroupFive;
    EditText mEtLandTransferFee;
    RadioButton mRbTransferFeePayOne;
    RadioButton mRbTransferFeePayTwo;
    RadioGroup mRadioGroupSix;
    View mVatLine;

    /**
     * Date the picker opens on; onCreate seeds it from the current calendar and mdateListener
     * updates it after each pick.
     */
    int mYear;
    int mMonth;
    int mDay;

    /**
     * Stores the picked date and logs it as year-month-day, padding month and day to two digits.
     * For example, month index 2 becomes 3 and is written as 03, and day 5 is written as 05.
     */
    private DatePickerDialog.OnDateSetListener mdateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month/*month从0开始*/, int dayOfMonth) {
            mYear = year;
            mMonth = month + 1;
            mDay = dayOfMonth;
            StringBuffer sb = new StringBuffer();
            sb.append(year + "-");
            if (mMonth < 10) {
                sb.append("0" + mMonth);
            } else {
                sb.append(String.valueOf(mMonth));
            }
            sb.append("-");// 天
            if (mDay < 10) {
                sb.append("0" + mDay);
            } else {
                sb.append(String.valueOf(mDay));
            }

            Log.e("test_date", sb.toString());
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deal_new_change);
        // Has to run before the listeners below are attached, because it fills the view fields
        // they use.
        ButterKnife.bind(this);
        presenter = new DealPresenter(this, this);
        initNav().setTitleText("修改交易信息");
        dealBean = new NewDealBean();
        newSignDetailBackBean = (NewSignDetailBackBean) getIntent().getSerializableExtra("data");
        presenter.request(ProtocolConstant.PROTOCOL_QUERY_DEAL_BASIC_INFO, Presenter.values("clinchId", newSignDetailBackBean.getClinchDetail().getClinchId()));

        calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
        // Reads the checked button back by id and matches its label. The down payment row, its
        // tag, unit and divider are hidden only for the full-payment label 全款, and shown for any
        // other choice. Because the match is on text, a relabelled button would leave the row
        // visible. Later setChecked calls in initView fire this listener, so the row follows the
        // loaded pay type.
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                int id = mRadioGroup.getCheckedRadioButtonId();
                RadioButton rb = (RadioButton) NewChangeDealTwoActivity.this.findViewById(id);
                if ("全款".equals(rb.getText().toString())) {
                    mLine.setVisibility(View.GONE);
                    mTvDownPaymentTag.setVisibility(View.GONE);
                    mTvPayUint.setVisibility(View.GONE);
                    mEtDownPayment.setVisibility(View.GONE);
                } else {
                    mLine.setVisibility(View.VISIBLE);
                    mTvDownPaymentTag.setVisibility(View.VISIBLE);
                    mTvPayUint.setVisibility(View.VISIBLE);
                    mEtDownPayment.setVisibility(View.VISIBLE);
                }
            }
        });

        // Shows the income tax amount, its unit, divider and payer group only when the checked
        // button's label is 有 ("has"); any other choice hides all four.
        mRadioGroupIncomeTax.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                int id = mRadioGroupIncomeTax.getCheckedRadioButtonId();
                RadioButton rb = (RadioButton) NewChangeDealTwoActivity.this.findViewById(id);
                if ("有".equals(rb.getText().toString())) {
                    mTvIncomeTagUnit.setVisibility(View.VISIBLE);
                    mIncomeTaxLine.setVisibility(View.VISIBLE);
                    mEtIncomeTax.setVisibility(View.VISIBLE);
                    mRadioGroupThree.setVisibility(View.VISIBLE);
                } else {
                    mTvIncomeTagUnit.setVisibility(View.GONE);
                    mIncomeTaxLine.setVisibility(View.GONE);
                    mEtIncomeTax.setVisibility(View.GONE);
                    mRadioGroupThree.setVisibility(View.GONE);
                }
            }
        });

        // Same rule for VAT: amount, unit, divider and payer group are visible only while the
        // checked button reads 有.
        mRadioGroupVat.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                int id = mRadioGroupVat.getCheckedRadioButtonId();
                RadioButton rb = (RadioButton) NewChangeDealTwoActivity.this.findViewById(id);
                if ("有".equals(rb.getText().toString())) {
                    mTvVatUnit.setVisibility(View.VISIBLE);
                    mEtVat.setVisibility(View.VISIBLE);
                    mVatLine.setVisibility(View.VISIBLE);
                    mRadioGroupFive.setVisibility(View.VISIBLE);
                } else {
                    mTvVatUnit.setVisibility(View.GONE);
                    mEtVat.setVisibility(View.GONE);
                    mVatLine.setVisibility(View.GONE);
                    mRadioGroupFive.setVisibility(View.GONE);
                }
            }
        });

        mEtPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!TextUtils.isEmpty(charSequence)) {
                    new Thread(() -> {
                        try {
                            Thread.sleep(3000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }).start();
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Fills the form from the loaded deal, mirrors each choice into dealBean and ends the loading
     * state. Pay type "0" checks the first button and "1" the second; any other value, null
     * included, checks the third. A down payment is filled in only for the last two. Evaluation
     * payer "1" picks the first button and anything else the second.
     */
    private void initView(DealBasicBackBean backBean) {
        hideLoading();
        mEtPrice.setText(backBean.getClinchDetail().getTradePrice());
        if ("0".equals(backBean.getClinchDetail().getPayType())) {
            mRbPayTypeOne.setChecked(true);
            dealBean.setPayType("0");
        } else if ("1".equals(backBean.getClinchDetail().getPayType())) {
            mRbPayTypeTwo.setChecked(true);
            dealBean.setPayType("1");
            mEtDownPayment.setText(backBean.getClinchDetail().getFirstPay());
        } else {
            mRbPayTypeThree.setChecked(true);
            dealBean.setPayType("2");
            mEtDownPayment.setText(backBean.getClinchDetail().getFirstPay());
        }
        mEtValuationFee.setText(backBean.getClinchDetail().getEvaluationFee());
        if ("1".equals(backBean.getClinchDetail().getEvaluationPayer())) {
            mRbValuationFeeOne.setChecked(true);
            dealBean.setEvaluationPayer("1");
        } else {
            mRbValuationFeeTwo.setChecked(true);
            dealBean.setEvaluationPayer("2");
        }
        // Personal tax "1" means the tax applies and checks the second income-tax button, the same
        // mapping sumbitData uses. A value other than "0" or "1" leaves both buttons unchecked, so
        // a later save stops at the income-tax prompt.
        if ("1".equals(backBean.getClinchDetail().getPersonalTax())) {
            mRbIncomeTaxTwo.setChecked(true);
            dealBean.setPersonalTax("1");
            mEtIncomeTax.setText(backBean.getClinchDetail().getPersonalTaxAmount());
            if ("1".equals(backBean.getClinchDetail().getPersonalTaxPayer())) {
                mRbIncomeTaxPayOne.setChecked(true);
                dealBean.setPersonalTaxPayer("1");
            }
            if ("2".equals(backBean.getClinchDetail().getPersonalTaxPayer())) {
                mRbIncomeTaxPayTwo.setChecked(true);
                dealBean.setPersonalTaxPayer("2");
            }
        }
        if ("0".equals(backBean.getClinchDetail().getPersonalTax())) {
            mRbIncomeTaxOne.setChecked(true);
            dealBean.setPersonalTax("0");
        }
        // Deed tax, VAT and land transfer payers check a button only for "1" or "2", and VAT only
        // for "0" or "1"; other values leave the group empty, and validation catches that on save.
        mEtDeedTax.setText(backBean.getClinchDetail().getDeedTax());
        if ("1".equals(backBean.getClinchDetail().getDeedTaxPayer())) {
            mRbDeedTaxOne.setChecked(true);
            dealBean.setDeedTaxPayer("1");
        }
        if ("2".equals(backBean.getClinchDetail().getDeedTaxPayer())) {
            mRbDeedTaxTwo.setChecked(true);
            dealBean.setDeedTaxPayer("2");
        }
        if ("0".equals(backBean.getClinchDetail().getVat())) {
            mRbVatOne.setChecked(true);
            dealBean.setVat("0");
        }
        if ("1".equals(backBean.getClinchDetail().getVat())) {
            mRbVatTwo.setChecked(true);
            dealBean.setVat("1");
            mEtVat.setText(backBean.getClinchDetail().getVatAmount());
            if ("1".equals(backBean.getClinchDetail().getVatPayer())) {
                mRbVatPayOne.setChecked(true);
                dealBean.setVatPayer("1");
            }
            if ("2".equals(backBean.getClinchDetail().getVatPayer())) {
                mRbVatPayTwo.setChecked(true);
                dealBean.setVatPayer("2");
            }
        }
        mEtLandTransferFee.setText(backBean.getClinchDetail().getLandTransferFee());
        if ("1".equals(backBean.getClinchDetail().getLandTransferFeePayer())) {
            mRbTransferFeePayOne.setChecked(true);
            dealBean.setLandTransferFeePayer("1");
        }
        if ("2".equals(backBean.getClinchDetail().getLandTransferFeePayer())) {
            mRbTransferFeePayTwo.setChecked(true);
            dealBean.setLandTransferFeePayer("2");
        }
    }

    /**
     * Both buttons run the same validation. The only difference is the submit flag that sumbitData
     * puts into dealBean: true for commit, false for save.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_commit_btn:
                /**如果提交  则输入项不允许为空*/
                sumbitData(true);

                break;
            case R.id.tv_save_btn:
                sumbitData(false);

                break;
        }
    }

    /**
     * Checks run in form order and stop at the first failure with a toast, so only one message
     * shows per tap. For example, pay type two with an empty down payment stops at the down
     * payment prompt before the valuation fee is read. Amount checks test only for empty text.
     */
    private void sumbitData(boolean commit) {
        if (TextUtils.isEmpty(mEtPrice.getText().toString())) {
            showToast("请输入成交金额");
            return;
        }
        if (!mRbPayTypeOne.isChecked() && !mRbPayTypeTwo.isChecked() && !mRbPayTypeThree.isChecked()) {
            showToast("请选择付款方式");
            return;
        }
        // A down payment is required for every pay type except the first, whose row is hidden.
        if (!mRbPayTypeOne.isChecked() && TextUtils.isEmpty(mEtDownPayment.getText().toString())) {
            showToast("请输入首付款");
            return;
        }
        if (TextUtils.isEmpty(mEtValuationFee.getText().toString())) {
            showToast("请输入评估费");
            return;
        }
        if (!mRbValuationFeeOne.isChecked() && !mRbValuationFeeTwo.isChecked()) {
            showToast("请选择评估费支付方式");
            return;
        }

        if (!mRbIncomeTaxOne.isChecked() && !mRbIncomeTaxTwo.isChecked()) {
            showToast("请选择有无个税");
            return;
        }
        // The income tax amount and payer are required only when the tax is marked present; VAT
        // below follows the same rule.
        if (mRbIncomeTaxTwo.isChecked()) {
            if (TextUtils.isEmpty(mEtIncomeTax.getText().toString())) {
                showToast("请输入个税");
                return;
            }
            if (!mRbIncomeTaxPayOne.isChecked() && !mRbIncomeTaxPayTwo.isChecked()) {
                showToast("请输入个税支付方式");
                return;
            }
        }
        if (TextUtils.isEmpty(mEtDeedTax.getText().toString())) {
            showToast("请输入契税");
            return;
        }
        if (!mRbDeedTaxOne.isChecked() && !mRbDeedTaxTwo.isChecked()) {
            showToast("请输入契税支付方式");
            return;
        }
        if (!mRbVatOne.isChecked() && !mRbVatTwo.isChecked()) {
            showToast("请选择有无增值税");
            return;
        }
        if (mRbVatTwo.isChecked()) {
            if (TextUtils.isEmpty(mEtVat.getText().toString())) {
                showToast("请输入增值税");
                return;
            }
            if (!mRbVatPayOne.isChecked() && !mRbVatPayTwo.isChecked()) {
                showToast("请输入增值税支付方式");
                return;
            }
        }
        if (TextUtils.isEmpty(mEtLandTransferFee.getText().toString())) {
            showToast("请输入土地转让金");
            return;
        }
        if (!mRbTransferFeePayOne.isChecked() && !mRbTransferFeePayTwo.isChecked()) {
            showToast("请选择土地转让金支付方式");
            return;
        }

        // Loading starts only after validation passes; fail and complete hide it again.
        showLoading();
        dealBean.setTradePrice(mEtPrice.getText().toString());

        // The pay type buttons share one group, so at most one of these branches applies. First
        // pay is set only for types "1" and "2".
        if (mRbPayTypeOne.isChecked()) {
            dealBean.setPayType("0");
        }
        if (mRbPayTypeTwo.isChecked()) {
            dealBean.setPayType("1");
            dealBean.setFirstPay(mEtDownPayment.getText().toString());
        }
        if (mRbPayTypeThree.isChecked()) {
            dealBean.setPayType("2");
            dealBean.setFirstPay(mEtDownPayment.getText().toString());
        }

        dealBean.setEvaluationFee(mEtValuationFee.getText().toString());
        if (mRbValuationFeeOne.isChecked()) {
            dealBean.setEvaluationPayer("1");
        }
        if (mRbValuationFeeTwo.isChecked()) {
            dealBean.setEvaluationPayer("2");
        }

        if (mRbIncomeTaxTwo.isChecked()) {
            dealBean.setPersonalTax("1");
            dealBean.setPersonalTaxAmount(mEtIncomeTax.getText().toString());
            if (mRbIncomeTaxPayOne.isChecked()) {
                dealBean.setPersonalTaxPayer("1");
            }
            if (mRbIncomeTaxPayTwo.isChecked()) {
                dealBean.setPersonalTaxPayer("2");
            }
        }
        // With no income tax, the amount and payer are set to empty strings here.
        if (mRbIncomeTaxOne.isChecked()) {
            dealBean.setPersonalTax("0");
            dealBean.setPersonalTaxAmount("");
            dealBean.setPersonalTaxPayer("");
        }

        dealBean.setDeedTax(mEtDeedTax.getText().toString());
        if (mRbDeedTaxOne.isChecked()) {
            dealBean.setDeedTaxPayer("1");
        }
        if (mRbDeedTaxTwo.isChecked()) {
            dealBean.setDeedTaxPayer("2");
        }

        if (mRbVatOne.isChecked()) {
            dealBean.setVat("0");
            dealBean.setVatAmount("");
            dealBean.setVatPayer("");
        }
        if (mRbVatTwo.isChecked()) {
            dealBean.setVat("1");
            dealBean.setVatAmount(mEtVat.getText().toString());
            if (mRbVatPayOne.isChecked()) {
                dealBean.setVatPayer("1");
            }
            if (mRbVatPayTwo.isChecked()) {
                dealBean.setVatPayer("2");
            }
        }

        if (mRbIncomeTaxPayOne.isChecked()) {
            dealBean.setPersonalTaxPayer("1");
        }
        if (mRbIncomeTaxPayTwo.isChecked()) {
            dealBean.setPersonalTaxPayer("2");
        }
        dealBean.setLandTransferFee(mEtLandTransferFee.getText().toString());
        if (mRbTransferFeePayOne.isChecked()) {
            dealBean.setLandTransferFeePayer("1");
        }
        if (mRbTransferFeePayTwo.isChecked()) {
            dealBean.setLandTransferFeePayer("2");
        }

        // The clinch id comes from the intent data, not from the loaded reply.
        dealBean.setSubmit(commit);
        dealBean.setClinchId(newSignDetailBackBean.getClinchDetail().getClinchId());
        presenter.request(ProtocolConstant.PROTOCOL_CHANGE_DEAL_BASIC_INFO, dealBean);

    }

    /**
     * Opens the picker at the stored year, month and day; the picked date is handled by
     * mdateListener.
     */
    private void showIssuingDateDialog() {
        CusDatePickerDialog dialog = new CusDatePickerDialog(this, DatePickerDialog.THEME_HOLO_LIGHT, mdateListener, mYear, mMonth, mDay);
        /**dateType为1时只能选择今天及以前的日期*/
        if (dateType == 1) {
            dialog.getDatePicker().setMaxDate(DateUtils.getTodayZero());
        }
        dialog.show();
    }

    /**
     * Forwards to the base class's message form with an empty message.
     */
    @Override
    public void showLoading() {
        showLoading("");
    }

    /**
     * Shows the presenter's error text and ends loading. The form keeps what was typed, so the
     * user can try again.
     */
    @Override
    public void fail(String error) {
        showToast(error);
        hideLoading();
    }

    /**
     * Completes only when the intent has no "id" extra; TextUtils.isEmpty treats a missing extra
     * (null) and an empty one alike. When an id is present, this reply does nothing.
     */
    @Override
    public void success(String msg) {
        if (TextUtils.isEmpty(getIntent().getStringExtra("id"))) {
            complete(msg);
        }
    }

    /**
     * Shared finish path: hides loading, shows the reply message, then calls
     * ActivityUtil.finishAllActivityWithoutMain.
     */
    private void complete(String msg) {
        hideLoading();
        showToast(msg);
        ActivityUtil.finishAllActivityWithoutMain();
    }

    /**
     * Dispatches typed replies by number. 77073 carries the deal's basic info and fills the form,
     * 77003 finishes through complete, and 77076 shows the message and closes only this screen.
     * Types not listed are ignored.
     */
    @Override
    public void success(int type, JsonObject json, String msg) {
        switch (type) {
            case 77003:
                complete(msg);
                break;
            case 77073:
                DealBasicBackBean backBean = new Gson().fromJson(json, DealBasicBackBean.class);
                initView(backBean);
                break;
            case 77022:
                DealCommissionBackBean commissionBackBean = new Gson().fromJson(json, DealCommissionBackBean.class);
                break;
            case 77076:
                showToast(msg);
                finish();
                break;
        }
    }
}
