/*
 * Second step of entering a property deal. The screen collects the price, the payment type, who
 * pays each fee and tax, a title-certificate process and responsible employee, two dates and image
 * attachments, then sends the NewDealBean passed in from the previous screen. Pressing save or
 * commit runs the checks in sumbitData and uploads the images through OssUtils; the upload
 * callback copies every form value into the bean and posts it through DealPresenter, using one of
 * two protocols depending on whether an "id" extra was supplied. Price edits trigger a delayed
 * commission query whose result fills the seller and buyer commission inputs. The process and
 * employee lists are fetched on the first tap and kept in parallel name/id lists for the pop-up
 * pickers, while the radio groups for payment type, income tax and VAT show or hide their
 * dependent inputs.
 */
package com.obnoria.ui.activity_new.deal;

import com.obnoria.net.presenter.Presenter;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.foamtrace.photopicker.SelectModel;
import com.foamtrace.photopicker.intent.PhotoPickerIntent;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.obnoria.R;
import com.obnoria.model.common.query.employee.EmployeeBackBean;
import com.obnoria.model.deal.CompanyCardProcessBackBean;
import com.obnoria.model.deal.DealCommissionBackBean;
import com.obnoria.model.new_model.deal.NewDealBean;
import com.obnoria.model.rental.house_handle.RentalQueryEmpvolistBean;
import com.obnoria.tools.ActivityUtil;
import com.obnoria.tools.DateUtils;
import com.obnoria.tools.OssUtils;
import com.obnoria.tools.PopUtils;
import com.obnoria.ui.activities.common.adapter.TextRecyclerAdapter;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.model.CommonBody;
import com.obnoria.ui.view.dialog.CusDatePickerDialog;
import com.obnoria.ui.view.photopicker.CusImageCaptureManager;
import com.obnoria.ui.view.popup.CommonPopupWindow;
import com.obnoria.ui.view.popup.CommonUtil;
import com.obnoria.ui.view.recycler_view.RecycleViewDivider;
import com.obnoria.viewimpl.CommonDataView;
import com.obnoria.viewimpl.common.CommonIView;
import com.obnoria.viewimpl.common.EmployeeIView;
import com.obnoria.viewimpl.deal.CompanyCardProcessIView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Implements several presenter view interfaces, so each success overload below is entered by a
 * different kind of reply; fail(String) reports request errors, and fail() shows the image-upload
 * failure message.
 */
public class NewAddDealTwoActivity extends BaseActivity implements CompanyCardProcessIView,EmployeeIView,CommonIView, CommonDataView, OssUtils.OnResultListener {
    /**
     * These widget fields are filled by NewAddDealTwoActivity$$ViewBinder during ButterKnife.bind
     * in onCreate and are non-null only after that call.
     */
    EditText mEtPrice;//价格
    RadioButton mRbPayTypeOne;//全款
    RadioButton mRbPayTypeTwo;//支付首付款+贷款
    RadioButton mRbPayTypeThree;//付全部贷款
    RadioGroup mRadioGroup;//付款方式
    View mLine;//贷款金额线
    TextView mTvDownPaymentTag;
    TextView mTvPayUint;//贷款单位
    EditText mEtDownPayment;//首付款
    EditText mEtValuationFee;//评估费
    RadioButton mRbValuationFeeOne;//评估费卖
    RadioButton mRbValuationFeeTwo;//评估费买
    RadioGroup mRadioGroupTwo;//评估费
    RadioButton mRbIncomeTaxOne;//个税无
    RadioButton mRbIncomeTaxTwo;//个税有
    RadioGroup mRadioGroupIncomeTax;//是否有个税
    TextView mTvIncomeTagUnit;//个税单位
    View mIncomeTaxLine;//个税横线
    EditText mEtIncomeTax;//个税
    RadioButton mRbIncomeTaxPayOne;//个税卖
    RadioButton mRbIncomeTaxPayTwo;//个税买
    RadioGroup mRadioGroupThree;//个税
    EditText mEtDeedTax;//契税
    RadioButton mRbDeedTaxOne;//契税卖
    RadioButton mRbDeedTaxTwo;//契税买
    RadioGroup mRadioGroupFour;//契税
    RadioButton mRbVatOne;//增值税无
    RadioButton mRbVatTwo;//增值税有
    RadioGroup mRadioGroupVat;//增值税
    TextView mTvVatUnit;//增值税单位
    EditText mEtVat;//增值税
    View mVatLine;//增值税横线
    RadioButton mRbVatPayOne;//增值税卖
    RadioButton mRbVatPayTwo;//增值税买
    RadioGroup mRadioGroupFive;//增值税
    EditText mEtLandTransferFee;//土地转让金
    RadioButton mRbTransferFeePayOne;//土地转让费卖
    RadioButton mRbTransferFeePayTwo;//土地转让费买
    RadioGroup mRadioGroupSix;
    TextView mTvAuthorityCardProcessBtn;//权证流程
    TextView mTvCertificateOfficerBtn;//权证主要负责人
    EditText mEtSellCommission;//卖方佣金
    RadioButton mRbSellCommissionPayOne;//卖方佣金卖
    RadioButton mRbSellCommissionPayTwo;//卖方佣金买
    RadioGroup mRadioGroupSeven;
    EditText mEtBuyCommission;//买方佣金
    RadioButton mRbBuyCommissionPayOne;//买方佣金卖
    RadioButton mRbBuyCommissionPayTwo;//买方佣金买
    RadioGroup mRadioGroupEight;
    EditText mEtAgentMortgageFee;//代办按揭费
    RadioButton mRbAgentMortgageFeePayOne;//代办按揭费卖
    RadioButton mRbAgentMortgageFeePayTwo;//代办按揭费买
    RadioGroup mRadioGroupNine;
    EditText mEtCommissionTransferFee;//代办过户费
    RadioButton mRbCommissionTransferFeePayOne;//代办过户费卖
    RadioButton mRbCommissionTransferFeePayTwo;//代办过户费买
    RadioGroup mRadioGroupTen;//代办过户费
    TextView mTvSigningDateBtn;//签约时间
    TextView mTvAgreedCompletionDateBtn;//约定完成时间
    RecyclerView mRecyclerView;//附件

    /**
     * Request code for the album picker; the camera path uses the literal 1 instead, and
     * onActivityResult tells the two apart by these values.
     */
    private final int REQUEST_CAMERA_CODE = 1006;
    /**
     * Parallel with mCardProcessIds: index i in both lists belongs to the same process, and both
     * are filled together, so a picker position selects the matching id.
     */
    private List<String> mCardProcessNames = new ArrayList<>();//权证流程的名字
    private List<String> mCardProcessIds = new ArrayList<>();
    private PopUtils cardProcessPop;
    /**
     * Stays -1 until a process is picked; sumbitData stops while it is -1, which keeps the later
     * mCardProcessIds.get(cardProcessPos) in range.
     */
    private int cardProcessPos = -1;
    private PopUtils peoplePop;
    /**
     * Same rule for the responsible employee: -1 blocks submission, and a picked position indexes
     * peopleDatas when the bean is filled.
     */
    private int peoplePos = -1;
    private List<String> peopleDatas = new ArrayList<>();//权证负责人的ids
    private List<String> peopleNames = new ArrayList<>();//权证负责人名
    /**
     * Taken from the "data" extra in onCreate; the upload callback fills in this step's values and
     * sends this same object.
     */
    private NewDealBean dealBean;
    /**
     * Set by onViewClicked just before sumbitData and read only when the bean is filled, so the
     * bean carries the flag of the last button pressed.
     */
    private boolean isSubmit;//是否是提交按钮
    /**
     * This field is reassigned when the album picker returns, so the handlers below read the field
     * each time instead of keeping their own reference to the list.
     */
    private List<String> imagePaths = new ArrayList<>();//图片附件的路径
    private DealAdapter adapter;//适配器
    private DealPresenter presenter;
    private CusImageCaptureManager captureManager; // 相机拍照处理类
    /**
     * mYear, mMonth and mDay seed the date dialog: onCreate sets them from the current date and
     * onDateSet overwrites them.
     */
    int mYear;
    int mMonth;
    int mDay;
    private Calendar calendar;
    private int dateType;//日期选择器的类型 1签约日期 2约定完成日期
    private CommonPopupWindow mChooseImagePopupWindow;

    /**
     * A single listener serves both date buttons; dateType, set just before the dialog opens,
     * decides which TextView receives the text.
     */
    private DatePickerDialog.OnDateSetListener mdateListener = new DatePickerDialog.OnDateSetListener() {

        /**
         * params：view：该事件关联的组件
         * params：myyear：当前选择的年
         * params：monthOfYear：当前选择的月
         * params：dayOfMonth：当前选择的日
         */
        @Override
        public void onDateSet(DatePicker view, int myyear, int monthOfYear,
                              int dayOfMonth) {
            //修改日历控件的年，月，日
            //这里的年月日都是设置给DatePickerDialog这个日历弹出框的
            mYear = myyear;
            // DatePicker reports months from zero, so 1 is added for display; monthOfYear 2 with
            // dayOfMonth 5 becomes 3 and 5, which the padding below turns into "<year>-03-05".
            mMonth = monthOfYear + 1;
            mDay = dayOfMonth;
            //将修改后日期更新到TextView中
            StringBuffer sb = new StringBuffer();
            sb.append(myyear + "-");
            // Padding to two digits keeps the text in yyyy-MM-dd form, and that text is later
            // copied unchanged into the bean's date strings.
            if (mMonth < 10) {
                sb.append("0" + mMonth);
            } else {
                sb.append(mMonth + "");
            }
            sb.append("-");
            if (mDay < 10) {
                sb.append("0" + mDay);
            } else {
                sb.append(mDay + "");
            }
            //更新日期
            switch (dateType) {
                case 1://签约日期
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_two_deal_add);
        // Must run before any widget field is touched below; it throws if a required id is missing
        // from activity_two_deal_add.
        ButterKnife.bind(this);
        // The presenter gets this activity as its view, so request results come back through the
        // success and fail overloads here.
        presenter = new DealPresenter(this, this);
        initNav().setTitleText("新增成交");
        //获取当前年月日
        calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, the same convention DatePickerDialog uses for its
        // initial month.
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
        //获取上一个页面的传来的数据
        dealBean = (NewDealBean) getIntent().getSerializableExtra("data");
        // A non-empty "id" extra marks a deal converted from an earlier deposit record; in that
        // case the price and payment type are prefilled from the extras.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("id"))) {//判断页面类型
            // The price is set before the TextWatcher below is attached, so this setText starts no
            // query; the explicit call on the next line requests the commission instead.
            mEtPrice.setText(getIntent().getStringExtra("totalPrice"));//价格
            requestCommissionData(getIntent().getStringExtra("totalPrice"));
            //选中支付方式
            switch (getIntent().getStringExtra("payWay")) {
                case "0"://全款
                    mRbPayTypeOne.setChecked(true);
                    break;
                case "1"://组合贷
                    mRbPayTypeTwo.setChecked(true);
                    mEtDownPayment.setText(getIntent().getStringExtra("firstPrice"));
                    break;
                case "2"://纯贷款
                    mRbPayTypeThree.setChecked(true);
                    mEtDownPayment.setText(getIntent().getStringExtra("firstPrice"));//首付款
                    break;
            }
        }
        initPic();//初始化图片
        //是否贷款
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int id = mRadioGroup.getCheckedRadioButtonId();
                RadioButton temp = (RadioButton) findViewById(id);
                String text = temp.getText().toString();
                if (!"全款".equals(text)) {//贷款
                    mLine.setVisibility(View.VISIBLE);
                    mTvDownPaymentTag.setVisibility(View.VISIBLE);
                    mTvPayUint.setVisibility(View.VISIBLE);
                    mEtDownPayment.setVisibility(View.VISIBLE);
                } else {//全款
                    mLine.setVisibility(View.GONE);
                    mTvDownPaymentTag.setVisibility(View.GONE);
                    mTvPayUint.setVisibility(View.GONE);
                    mEtDownPayment.setVisibility(View.GONE);
                }
            }
        });
        //是否有个税
        mRadioGroupIncomeTax.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int id = mRadioGroupIncomeTax.getCheckedRadioButtonId();
                RadioButton temp = (RadioButton) findViewById(id);
                String text = temp.getText().toString();
                if ("有".equals(text)) {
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
        //是否有增值税
        mRadioGroupVat.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int id = mRadioGroupVat.getCheckedRadioButtonId();
                RadioButton temp = (RadioButton) findViewById(id);
                String text = temp.getText().toString();
                if ("有".equals(text)) {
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
        //成交价格监听
        mEtPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Empty text is skipped, so clearing the field sends no query; every non-empty edit
            // starts its own delayed request.
            @Override
            public void afterTextChanged(Editable s) {
                // the commission of the price now typed (before the change it was the old price)
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                // The Editable itself is passed, not a snapshot, so the delayed query reads
                // whatever the field holds when the delay ends.
                requestCommissionData(s);
            }
        });
    }

    /**
     * @Description 在后台线程中延时3秒，再按当时的成交价查询佣金
     */

    private void requestCommissionData(CharSequence s) {
        // The sleep runs on a plain background thread so the UI thread is not blocked, and the
        // request is then posted back with runOnUiThread because the presenter and loading UI are
        // used from there.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // If the thread is interrupted, the stack trace is printed and the request
                    // goes out at once.
                    Thread.sleep(3000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                runOnUiThread(() -> {
                    // s.toString() is evaluated here, after the delay; the text is sent as the
                    // "tradePrice" value with the loading indicator enabled.
                    CommonBody body = Presenter.values("tradePrice", s.toString());
                    body.setShowLoading(true);
                    presenter.request(ProtocolConstant.PEOTOCOL_QUERY_DEAL_COMMISSION, body);
                });
            }
        }).start();
    }

    /**
     * @Description 点击事件
     */

    public void onViewClicked(View view) {
        // Dispatches the six clicks bound by the view binder, using the id of the clicked view.
        switch (view.getId()) {
            case R.id.tv_authority_card_process_btn://权证流程
                //判断是否已经获取了数据
                if (mCardProcessNames.size() > 0) {
                    showCardProcessPop();
                } else {
                    // The empty lambda is a no-op callback handed to the presenter.
                    presenter.cardProcesses(this, () -> { });
                }

                break;
            case R.id.tv_certificate_officer_btn://权证主要负责人
                //判断是否已经获取了数据
                if (peopleDatas.size() > 0) {
                    showPeoplePop();
                } else {
                    presenter.employees(this);
                }
                break;
            case R.id.tv_signing_date_btn://签约日期
                // dateType is set before the dialog opens so the shared date listener knows which
                // field to fill.
                dateType = 1;
                showIssuingDateDialog();
                break;
            case R.id.tv_agreed_completion_date_btn://约定完成日期
                dateType = 2;
                showIssuingDateDialog();

                break;
            case R.id.tv_save_btn: //暂存
                // Save and commit share all checks and the upload; the isSubmit flag is the only
                // difference between them.
                isSubmit = false;
                sumbitData();
                break;
            case R.id.tv_commit_btn://提交
                isSubmit = true;
                sumbitData();
                break;
        }
    }

    /**
     * @Description 判断提交数据是否有为空的
     */

    private void sumbitData() {
        // Checks run from top to bottom, and the first failure shows its toast and stops, so each
        // press reports a single problem; amount checks test only for empty text, not for a
        // number.
        if (TextUtils.isEmpty(mEtPrice.getText().toString())) {
            showToast("请输入成交金额");
            return;
        }
        if (!mRbPayTypeOne.isChecked() && !mRbPayTypeTwo.isChecked() && !mRbPayTypeThree.isChecked()) {
            showToast("请选择付款方式");
            return;
        }
        // A down payment is required whenever a loan option is checked, and only then.
        if (!mRbPayTypeOne.isChecked() && TextUtils.isEmpty(mEtDownPayment.getText().toString())) {
            showToast("请输入首付款");
            return;
        }
        if (!mRbIncomeTaxOne.isChecked() && !mRbIncomeTaxTwo.isChecked()) {
            showToast("请选择有无个税");
            return;
        }
        // The income-tax amount and payer are required only when "yes" is checked; with "none",
        // those hidden inputs are ignored.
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
        // These two index checks keep the list lookups in the upload callback in range.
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
        // At least one attachment is required, so the upload below always receives a non-empty
        // list.
        if (imagePaths.size() == 0) {
            showToast("请选择附件");
            return;
        }
        // The loading indicator stays up until complete, fail(String) or fail() hides it.
        showLoading();
        // No method is called on the new instance, so the constructor itself sets off the upload;
        // this activity is passed as the result listener, and 2 is passed through as given.
        new OssUtils(this, (ArrayList<String>) imagePaths, 2, this);


    }

    //日期选择器
    private void showIssuingDateDialog() {
        // The dialog opens at mYear, mMonth and mDay in the holo light theme and reports its
        // result to mdateListener.
        CusDatePickerDialog datePicker = new CusDatePickerDialog(NewAddDealTwoActivity.this,
                DatePickerDialog.THEME_HOLO_LIGHT,
                mdateListener,
                mYear, mMonth, mDay);
        if (dateType == 1) {
            // Only the signing date is capped, at the value from DateUtils.getTodayZero, so a
            // later signing date cannot be picked; the agreed completion date has no cap.
            datePicker.getDatePicker().setMaxDate(DateUtils.getTodayZero());
        }
        datePicker.show();
    }


    @Override
    public void showLoading() {
        showLoading("");
    }


    @Override
    public void fail(String error) {
        // Any presenter error shows its message and hides the loading indicator, which also
        // releases the screen if the deal request fails after the upload.
        showToast(error);
        hideLoading();
    }

    @Override
    public void success(CompanyCardProcessBackBean bean) {
        // Appends to both lists at the same index; the tap path reaches this only while the lists
        // are empty, so that path adds no duplicates.
        for (int i = 0; i < bean.getData().size(); i++) {
            mCardProcessNames.add(bean.getData().get(i).getProcessName());
            mCardProcessIds.add(bean.getData().get(i).getId());
        }
        showCardProcessPop();
    }

    //权证流程的选择框
    private void showCardProcessPop() {
        // A new PopUtils is built on each show; the lambda sets up its inflated view, and an item
        // click records the text, the id tag and the index together so the three stay consistent.
        cardProcessPop = new PopUtils(view -> {
            TextView title = view.findViewById(R.id.tv_title);
            title.setText("请选择权证流程");
            TextRecyclerAdapter popAdapter = new TextRecyclerAdapter(NewAddDealTwoActivity.this, mCardProcessNames);
            RecyclerView popRecyclerView = view.findViewById(R.id.recycler_view);
            popRecyclerView.setAdapter(popAdapter);
            popRecyclerView.setLayoutManager(new LinearLayoutManager(NewAddDealTwoActivity.this));
            popRecyclerView.addItemDecoration(new RecycleViewDivider(NewAddDealTwoActivity.this, LinearLayoutManager.VERTICAL, R.drawable.line_shape));
            popAdapter.setOnItemClickListener((itemView, position) -> {
                // The tag holds the id on the view, but the submitted id is read from
                // mCardProcessIds through cardProcessPos instead.
                mTvAuthorityCardProcessBtn.setText(mCardProcessNames.get(position));
                mTvAuthorityCardProcessBtn.setTag(mCardProcessIds.get(position));
                cardProcessPos = position;
                cardProcessPop.hidePop();
            });
            view.findViewById(R.id.tv_cancel_btn).setOnClickListener(v -> cardProcessPop.hidePop());
        });
        // The pop-up is anchored to the activity's content root.
        cardProcessPop.init(this, findViewById(android.R.id.content));
    }

    @Override
    public void success(EmployeeBackBean bean) {
        StringBuffer sb = new StringBuffer();
        StringBuffer buffer = new StringBuffer();
        // Each employee's id and real name are added at the same index, so a picker position maps
        // to both.
        for (int i = 0; i < bean.getEmpvolist().size(); i++) {
            peopleDatas.add(bean.getEmpvolist().get(i).getId());
            peopleNames.add(bean.getEmpvolist().get(i).getRealName());
            sb.append(bean.getEmpvolist().get(i).getRealName() + ",");
            buffer.append(bean.getEmpvolist().get(i).getId() + ",");
        }
        showPeoplePop();

    }

    //权证负责人的选择框
    private void showPeoplePop() {
        peoplePop = new PopUtils(view -> {
            TextView title = view.findViewById(R.id.tv_title);
            title.setText("请选择权证负责人");
            TextRecyclerAdapter popAdapter = new TextRecyclerAdapter(NewAddDealTwoActivity.this, peopleNames);
            RecyclerView popRecyclerView = view.findViewById(R.id.recycler_view);
            popRecyclerView.setAdapter(popAdapter);
            popRecyclerView.setLayoutManager(new LinearLayoutManager(NewAddDealTwoActivity.this));
            popRecyclerView.addItemDecoration(new RecycleViewDivider(NewAddDealTwoActivity.this, LinearLayoutManager.VERTICAL, R.drawable.line_shape));
            // With more than six names, the list gets the fixed height from dimension x825 so it
            // scrolls; with six or fewer it wraps its content. For example, seven names give the
            // fixed height.
            if(peopleNames.size() > 6){
                popRecyclerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.x825)));
            }else {
                popRecyclerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            popAdapter.setOnItemClickListener((itemView, position) -> {
                mTvCertificateOfficerBtn.setText(peopleNames.get(position));
                mTvCertificateOfficerBtn.setTag(peopleDatas.get(position));
                peoplePos = position;
                peoplePop.hidePop();
            });
            view.findViewById(R.id.tv_cancel_btn).setOnClickListener(v -> peoplePop.hidePop());
        });
        peoplePop.init(this, findViewById(android.R.id.content));
    }

    @Override
    public void success(String time) {
        // Finishes only for a new deal (no "id" extra); for a converted deal this overload does
        // nothing. The parameter's text becomes the toast message in complete.
        if (TextUtils.isEmpty(getIntent().getStringExtra("id"))) {//判断成交的类型
            complete(time);
        }
    }

    /**
     * Final step of a successful submit: hides the loading indicator, shows the server message and
     * finishes every activity except the main one through ActivityUtil.
     */
    private void complete(String msg) {
        hideLoading();
        showToast(msg);
        ActivityUtil.finishAllActivityWithoutMain();//销毁
    }

    @Override
    public void success(int what, JsonObject json, String message) {
        // Code 77003 ends the flow the same way as complete, 77022 carries a commission result,
        // and any other code is ignored.
        switch (what) {
            case 77003:
                complete(message);
                break;

            case 77022://计算佣金
                // Parses the whole JsonObject as DealCommissionBackBean and overwrites both
                // commission inputs, replacing anything typed there.
                Gson gson = new Gson();
                DealCommissionBackBean bean = gson.fromJson(json, DealCommissionBackBean.class);
                mEtSellCommission.setText(bean.getOwnerCommission());
                mEtBuyCommission.setText(bean.getCustomCommission());
                break;

        }

    }

    @Override
    public void success(int what, ArrayList<String> message) {
        // Joins the returned strings with commas and trims the last comma: ["a","b"] builds "a,b,"
        // and the substring keeps "a,b".
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < message.size(); i++) {
            sb.append(message.get(i) + ",");
        }
        dealBean.setContractResource(sb.substring(0, sb.length() - 1));//合同来源,多个以“,”隔开

        // Only a converted deal carries the deposit id into the bean.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("id"))) {//判断成交类型
            dealBean.setDepositId(getIntent().getStringExtra("id"));
        }

        dealBean.setTradePrice(mEtPrice.getText().toString());//成交价

        // The payment buttons share one group, so after validation exactly one of these branches
        // runs; for full payment firstPay is not written, and the bean keeps whatever value it
        // already had.
        if (mRbPayTypeOne.isChecked()) {
            dealBean.setPayType("0");//付款方式
        }
        if (mRbPayTypeTwo.isChecked()) {
            dealBean.setPayType("1");//付款方式
            dealBean.setFirstPay(mEtDownPayment.getText().toString());//首付款
        }
        if (mRbPayTypeThree.isChecked()) {
            dealBean.setPayType("2");
            dealBean.setFirstPay(mEtDownPayment.getText().toString());//首付款

        }


        // The valuation fee is copied even when empty, and the payer is left unchanged if neither
        // button is checked, since validation requires neither.
        dealBean.setEvaluationFee(mEtValuationFee.getText().toString());//评估费
        if (mRbValuationFeeOne.isChecked()) {
            dealBean.setEvaluationPayer("1");//评估费支付方 1：卖方 2：买方
        }
        if (mRbValuationFeeTwo.isChecked()) {
            dealBean.setEvaluationPayer("2");//评估费支付方 1：卖方 2：买方
        }

        // "Yes" writes the amount and the payer, and "none" writes 0 with empty strings, so a
        // hidden amount is never sent.
        if (mRbIncomeTaxTwo.isChecked()) {
            dealBean.setPersonalTax("1");//是否有个税
            dealBean.setPersonalTaxAmount(mEtIncomeTax.getText().toString());//个税
            if (mRbIncomeTaxPayOne.isChecked()) {
                dealBean.setPersonalTaxPayer("1");//个税支付方 1：卖方 2：买方
            }
            if (mRbIncomeTaxPayTwo.isChecked()) {
                dealBean.setPersonalTaxPayer("2");//个税支付方 1：卖方 2：买方
            }
        }
        if (mRbIncomeTaxOne.isChecked()) {
            dealBean.setPersonalTax("0");//是否无个税
            dealBean.setPersonalTaxAmount("");//个税
            dealBean.setPersonalTaxPayer("");
        }

        dealBean.setDeedTax(mEtDeedTax.getText().toString());//契税
        if (mRbDeedTaxOne.isChecked()) {
            dealBean.setDeedTaxPayer("1");//契税支付方 1：卖方 2：买方
        }
        if (mRbDeedTaxTwo.isChecked()) {
            dealBean.setDeedTaxPayer("2");//契税支付方 1：卖方 2：买方
        }
        if (mRbVatOne.isChecked()) {
            dealBean.setVat("0");//是否有增值税
            dealBean.setVatAmount("");//增值税
            dealBean.setVatPayer("");
        }
        if (mRbVatTwo.isChecked()) {
            dealBean.setVat("1");//是否有增值税
            dealBean.setVatAmount(mEtVat.getText().toString());//增值税
            if (mRbVatPayOne.isChecked()) {
                dealBean.setVatPayer("1");//增值税支付方 1：卖方 2：买方
            }
            if (mRbVatPayTwo.isChecked()) {
                dealBean.setVatPayer("2");//增值税支付方 1：卖方 2：买方
            }
        }


        dealBean.setLandTransferFee(mEtLandTransferFee.getText().toString());//土地转让金
        if (mRbTransferFeePayOne.isChecked()) {
            dealBean.setLandTransferFeePayer("1");//土地转让金支付方 1：卖方 2：买方
        }
        if (mRbTransferFeePayTwo.isChecked()) {
            dealBean.setLandTransferFeePayer("2");//土地转让金支付方 1：卖方 2：买方
        }


        // Both indexes are in range because sumbitData rejected -1 for each, and the lists are
        // only ever appended to.
        dealBean.setProcessId(mCardProcessIds.get(cardProcessPos));//权证流程
        dealBean.setWarrants(peopleDatas.get(peoplePos));//权证负责人

        // The commissions are sent as the inputs stand, whether the commission query filled them
        // or the user typed them.
        dealBean.setSellerCommission(mEtSellCommission.getText().toString());//卖房佣金
        dealBean.setBuyerCommission(mEtBuyCommission.getText().toString());//买房佣金

        dealBean.setAgencyMortgageFee(mEtAgentMortgageFee.getText().toString());//代办按揭费
        if (mRbAgentMortgageFeePayOne.isChecked()) {
            dealBean.setAgencyMortgageFeePayer("1");//代办按揭费支付方 1：卖方 2：买方
        }
        if (mRbAgentMortgageFeePayTwo.isChecked()) {
            dealBean.setAgencyMortgageFeePayer("2");//代办按揭费支付方 1：卖方 2：买方
        }

        dealBean.setAgencyTransferFee(mEtCommissionTransferFee.getText().toString());//代办过户费
        if (mRbCommissionTransferFeePayOne.isChecked()) {
            dealBean.setAgencyTransferFeePayer("1");//代办过户费支付方 1：卖方 2：买方
        }
        if (mRbCommissionTransferFeePayTwo.isChecked()) {
            dealBean.setAgencyTransferFeePayer("2");//代办过户费支付方 1：卖方 2：买方
        }

        // The dates are sent in the yyyy-MM-dd text that onDateSet wrote into the buttons.
        dealBean.setContractDateStr(mTvSigningDateBtn.getText().toString());//签约日期
        dealBean.setAppointedTimeStr(mTvAgreedCompletionDateBtn.getText().toString());//约定完成日期
        dealBean.setSubmit(isSubmit);//是否提交
        // A converted deal goes through the earnest-money protocol, whose reply comes back through
        // another success path. A new deal passes a callback that hands the message to
        // success(String), which completes because no "id" extra is present.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("id"))) {//诚意金转成交
            presenter.request(ProtocolConstant.PROTOCOL_EARNERT_MONEY_DETAIL_CHANGE_DEAL, dealBean);
        } else {
            presenter.request(ProtocolConstant.PROTOCOL_DEAL_ADD_AND_CHANGE, dealBean, (data, msg) -> success(msg));
        }
    }

    @Override
    public void fail() {
        // Shows the upload-failure message and hides loading so the user can press save or commit
        // again.
        showToast("上传图片失败,请重试");
        hideLoading();
    }


    //初始化图片选择器
    private void initPic() {
        // The adapter starts with the current list and the grid uses three columns; its add and
        // delete callbacks edit imagePaths and push it back to the adapter.
        adapter = new DealAdapter(NewAddDealTwoActivity.this, imagePaths, 8, true);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new GridLayoutManager(NewAddDealTwoActivity.this, 3));//网格布局
        adapter.setAddBtnClickListener(new DealAdapter.AddBtnClickListener() {
            @Override
            public void addBtnClick() {
                showImage();
            }

            @Override
            public void deleteBtnClick(int position) {
                // Removes the item from the list the field points to now, then hands that list to
                // the adapter again so the grid refreshes.
                imagePaths.remove(position);//移除集合中的数据
                adapter.setData((ArrayList<String>) imagePaths);
            }
        });
    }

    public void showImage() {
        // Repeated taps are ignored while the chooser is open.
        if (mChooseImagePopupWindow != null && mChooseImagePopupWindow.isShowing()) {
            return;
        }
        // 获取自定义布局文件的视图
        View customView = LayoutInflater.from(this).inflate(R.layout.popup_up, null, false);
        // 测量View的宽高
        CommonUtil.measureWidthAndHeight(customView);

        // 创建拍摄/相册选择PopupWindow
        mChooseImagePopupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popup_up)
                //设置弹窗的宽度和高度
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, customView.getMeasuredHeight())
                //设置背景透明度
                .setBackGroundLevel(0.5f)
                //设置PopupWindow里的子View及点击事件
                .setViewOnclickListener((view, layoutResId) -> {
                    view.findViewById(R.id.tv_camera).setOnClickListener(v -> {
                        try {
                            // The capture manager is created on the first camera use and reused
                            // afterwards, and onActivityResult reads the photo path from it.
                            if (captureManager == null) {
                                captureManager = new CusImageCaptureManager(this);
                            }
                            // 相机图片
                            Intent cameraIntent = captureManager.dispatchTakePictureIntent();
                            // Request code 1 matches the camera case in onActivityResult; on
                            // IOException a no-camera toast is shown, and the pop-up is closed in
                            // either case.
                            startActivityForResult(cameraIntent, 1);
                        } catch (IOException e) {
                            showToast(getString(R.string.msg_no_camera));
                            e.printStackTrace();
                        }
                        hidePopupWindow();
                    });

                    /*设置已选择的照片*/
                    final ArrayList<String> alreadyPhotos = new ArrayList<>();
                    alreadyPhotos.addAll(imagePaths);
                    view.findViewById(R.id.tv_album).setOnClickListener(v -> {
                        PhotoPickerIntent intent = new PhotoPickerIntent(this);
                        //设置是否多选
                        intent.setSelectModel(SelectModel.MULTI);
                        //是否显示相机
                        intent.setShowCarema(false);
                        //可选图片的最大值
                        intent.setMaxTotal(8);
                        intent.setSelectedPaths(alreadyPhotos);
                        startActivityForResult(intent, REQUEST_CAMERA_CODE);
                        hidePopupWindow();
                    });

                    view.findViewById(R.id.tv_cancel).setOnClickListener(v -> hidePopupWindow());
                    // A touch anywhere on the pop-up's root closes it and consumes the event.
                    view.setOnTouchListener((v, event) -> {
                        hidePopupWindow();
                        return true;
                    });
                })
                // 创建PopupWindow
                .create();

        // 显示PopupWindow
        mChooseImagePopupWindow.showAtLocation(findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }


    private void hidePopupWindow() {
        // dismiss does not clear the field; the isShowing check in showImage decides whether a new
        // window is built.
        if (mChooseImagePopupWindow != null) {
            mChooseImagePopupWindow.dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Cancelled or failed results are ignored, leaving the attachments unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1://拍照
                // A camera photo is added to the gallery and appended to the list, so camera shots
                // and album picks accumulate until the next album result replaces the list.
                if (captureManager != null && captureManager.getCurrentPhotoPath() != null) {
                    captureManager.galleryAddPic();
                    String imagePath = captureManager.getCurrentPhotoPath();
                    imagePaths.add(imagePath);
                    adapter.setData((ArrayList<String>) imagePaths);
                }
                break;
            case REQUEST_CAMERA_CODE://选择照片
                // The album result replaces the list the field points to, and the adapter receives
                // that new list.
                imagePaths = intent.getStringArrayListExtra("select_result");
                adapter.setData((ArrayList<String>) imagePaths);
                break;
        }
    }

    /**
     * Required by one of the implemented interfaces; this screen takes no action on it.
     */
    @Override
    public void success(RentalQueryEmpvolistBean bean) {
    }
}
