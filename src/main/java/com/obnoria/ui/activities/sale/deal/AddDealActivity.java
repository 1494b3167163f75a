/*
 * Runs the Android screen that records a property sale. The agent picks a dealing customer, an
 * optional related customer and a house, fills in ownership, owner, contract, commission and tax
 * details, attaches three photo groups and submits. Submitting is a chain: getServiceFee checks
 * price and payment and asks for the warrant service fee, and that answer calls checkData.
 * checkData uploads the customer, owner and other photo groups one after another through OssUtils,
 * each upload callback starting the next, and sumbitData sends the finished DealBean. The fields
 * picType, the -1 selection indexes and the paired name/code lists carry state between these
 * callbacks.
 */
package com.obnoria.ui.activities.sale.deal;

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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.foamtrace.photopicker.SelectModel;
import com.foamtrace.photopicker.intent.PhotoPickerIntent;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.obnoria.R;
import com.obnoria.model.common.HouseItemBean;
import com.obnoria.model.common.query.employee.EmployeeBackBean;
import com.obnoria.model.common.query_company_config.CompanyConfigBackBean;
import com.obnoria.model.customer.CustomerBackBean;
import com.obnoria.model.deal.CompanyCardProcessBackBean;
import com.obnoria.model.deal.DealBean;
import com.obnoria.model.deal.DealCommissionBackBean;
import com.obnoria.model.rental.house_handle.RentalQueryEmpvolistBean;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.tools.DateUtils;
import com.obnoria.tools.OssUtils;
import com.obnoria.tools.PopUtils;
import com.obnoria.tools.RegexpUtils;
import com.obnoria.ui.activities.common.AddPicAdapter;
import com.obnoria.ui.activities.common.adapter.TextRecyclerAdapter;
import com.obnoria.ui.activities.sale.SaleFragment;
import com.obnoria.ui.activity_new.add.search.SearchBuildingNameActivity;
import com.obnoria.ui.activity_new.sale.NewSearchCusActivity;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.ui.view.dialog.CusDatePickerDialog;
import com.obnoria.ui.view.photopicker.CusImageCaptureManager;
import com.obnoria.ui.view.popup.CommonPopupWindow;
import com.obnoria.ui.view.popup.CommonUtil;
import com.obnoria.ui.view.recycler_view.RecycleViewDivider;
import com.obnoria.ui.view.transformation.GlideCircleTransform;
import com.obnoria.viewimpl.CommonDataView;
import com.obnoria.viewimpl.common.CommonIView;
import com.obnoria.viewimpl.common.CompanyConfigIView;
import com.obnoria.viewimpl.common.EmployeeIView;
import com.obnoria.viewimpl.common.SingleDataDictionaryIView;
import com.obnoria.viewimpl.deal.CompanyCardProcessIView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import com.obnoria.ui.activity_new.deal.DealPresenter;

/**
 * 新增成交
 */
public class AddDealActivity extends BaseActivity implements CompanyConfigIView, CommonIView, CommonDataView, SingleDataDictionaryIView, CompanyCardProcessIView, EmployeeIView, OssUtils.OnResultListener {
    @BindView(R.id.tv_sumbit_btn)
    TextView mTvSumbitBtn;
    @BindView(R.id.tv_sex_men)
    TextView mTvSexMen;
    @BindView(R.id.tv_sex_women)
    TextView mTvSexWomen;
    @BindView(R.id.et_building_name)
    EditText mEtBuildName;
    @BindView(R.id.tv_number_unit)
    TextView mTvNumberUnit;
    @BindView(R.id.et_number)
    EditText mEtNumber;
    @BindView(R.id.tv_floor)
    TextView mTvFloor;
    @BindView(R.id.et_floor)
    EditText mEtFloor;
    @BindView(R.id.tv_unit)
    TextView mTvUnit;
    @BindView(R.id.et_unit)
    EditText mEtUnit;
    @BindView(R.id.tv_building)
    TextView mTvBuilding;
    @BindView(R.id.et_building)
    EditText mEtBuilding;
    @BindView(R.id.iv_cus_head_icon)
    ImageView mIvCusHeadIcon;
    @BindView(R.id.tv_cus_name)
    TextView mTvCusName;
    @BindView(R.id.tv_cus_vcode)
    TextView mTvCusVcode;
    @BindView(R.id.tv_cus_recommended_house)
    TextView mTvCusRecommendedHouse;
    @BindView(R.id.rl_cus_info_part)
    RelativeLayout mRlCusInfoPart;
    @BindView(R.id.cus_info_part_line)
    View mCusInfoPartLine;
    @BindView(R.id.rl_contact_cus_part)
    RelativeLayout mRlContactCusPart;
    @BindView(R.id.et_property_address)
    EditText mEtPropertyAddress;
    @BindView(R.id.et_property_area)
    EditText mEtPropertyArea;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_spare_phone)
    EditText mEtSparePhone;
    @BindView(R.id.et_id_number)
    EditText mEtIdNumber;
    @BindView(R.id.et_contract_number)
    EditText mEtContractNumber;
    @BindView(R.id.tv_authority_card_process_btn)
    TextView mTvAuthorityCardProcessBtn;
    @BindView(R.id.tv_title_owner_btn)
    TextView mTvTitleOwnerBtn;
    @BindView(R.id.et_owner_pay)
    EditText mEtOwnerPay;
    @BindView(R.id.et_cus_pay)
    EditText mEtCusPay;
    @BindView(R.id.et_tv_service_charge)
    EditText mEtTvServiceCharge;
    @BindView(R.id.line)
    View mLine;
    @BindView(R.id.et_remark)
    EditText mEtRemark;
    @BindView(R.id.tv_has_business_tax)
    TextView mTvHasBusinessTax;
    @BindView(R.id.tv_no_business_tax)
    TextView mTvNoBusinessTax;
    @BindView(R.id.tv_has_income_tax)
    TextView mTvHasIncomeTax;
    @BindView(R.id.tv_no_income_tax)
    TextView mTvNoIncomeTax;
    @BindView(R.id.et_total_price)
    EditText mEtTotalPrice;
    @BindView(R.id.tv_pay_unit)
    TextView mTvPayUnit;
    @BindView(R.id.five_line)
    View mFiveLine;
    @BindView(R.id.tv_down_payment_tag)
    TextView mTvDownPaymentTag;
    @BindView(R.id.et_down_payment)
    EditText mEtDownPayment;
    @BindView(R.id.tv_house_basic_info)
    TextView mTvHouseBasicInfo;
    @BindView(R.id.tv_tax_payment_btn)
    TextView mTvTaxPaymentBtn;
    @BindView(R.id.tv_search_cus_btn)
    TextView mTvSearchCusBtn;
    @BindView(R.id.tv_search_contact_cus_btn)
    TextView mTvSearchContactCusBtn;
    @BindView(R.id.tv_search_house_btn)
    TextView mTvSearchHouseBtn;

    @BindView(R.id.tv_has_borrowing)
    TextView mTvHasBorrowing;
    @BindView(R.id.tv_no_borrowing)
    TextView mTvNoBorrowing;
    @BindView(R.id.recycler_view_cus_data)
    RecyclerView mRecyclerViewCusData;
    @BindView(R.id.recycler_view_owner_data)
    RecyclerView mRecyclerViewOwnerData;
    @BindView(R.id.recycler_view_other_data)
    RecyclerView mRecyclerViewOtherData;
    /**
     * Request code for the multi-select album picker. The camera uses request code 1 instead, and
     * onActivityResult tells the two apart by these values.
     */
    private final int REQUEST_CAMERA_CODE = 1006;
    /**
     * One capture manager per photo group, created on first camera use, so onActivityResult can
     * read back the path of the photo that group just took.
     */
    private CusImageCaptureManager captureManagerCusData;
    private CusImageCaptureManager captureManagerOwnerData;
    private CusImageCaptureManager captureManagerOtherData;
    /**
     * Request codes for the house search and the customer search screens; both return their pick
     * as a serializable "data" extra.
     */
    private final int REQUEST_SEARCH_CODE = 100;
    private final int REQUEST_SEARCH_CUS_CODE = 110;
    @BindView(R.id.tv_pay_type_btn)
    TextView mTvPayTypeBtn;
    @BindView(R.id.four_line)
    View mFourLine;
    @BindView(R.id.tv_ownership_btn)
    TextView mTvOwnershipBtn;
    @BindView(R.id.tv_release_date_btn)
    TextView mTvReleaseDateBtn;
    @BindView(R.id.tv_completion_time_btn)
    TextView mTvCompletionTimeBtn;
    @BindView(R.id.rl_house_part)
    RelativeLayout mRlHousePart;
    @BindView(R.id.house_line)
    View mHouseLine;
    @BindView(R.id.tv_house_area_and_name)
    TextView mTvHouseAreaAndName;
    @BindView(R.id.tv_house_price)
    TextView mTvHousePrice;
    @BindView(R.id.iv_house_icon)
    ImageView mIvHouseIcon;
    /**
     * Date picker callback, assigned in the instance initializer below, so it exists before any
     * dialog is built.
     */
    private DatePickerDialog.OnDateSetListener mdateListener;
    /**
     * Date the picker opens on; seeded from today in onCreate and overwritten by each pick.
     */
    int mYear;
    int mMonth;
    int mDay;
    private Calendar calendar;
    @BindView(R.id.tv_icon_name)
    TextView mTvIconName;
    @BindView(R.id.iv_contact_cus_head_icon)
    ImageView mIvContactCusHeadIcon;
    @BindView(R.id.tv_icon_name_contact)
    TextView mTvIconNameContact;
    @BindView(R.id.tv_contact_cus_name)
    TextView mTvContactCusName;
    @BindView(R.id.tv_contact_cus_vcode)
    TextView mTvContactCusVcode;
    @BindView(R.id.tv_contact_cus_recommended_house)
    TextView mTvContactCusRecommendedHouse;
    @BindView(R.id.iv_delete_cus_btn)
    ImageView mIvDeleteCusBtn;
    @BindView(R.id.iv_delete_contact_cus_btn)
    ImageView mIvDeleteContactCusBtn;
    @BindView(R.id.iv_delete_house_btn)
    ImageView mIvDeleteHouseBtn;

    /**
     * Which customer slot the customer search fills: 1 for the dealing customer, 2 for the related
     * customer.
     */
    private int type;
    /**
     * Photo group being edited or uploaded: 1 customer, 2 owner, 3 other. The add buttons set it
     * before the sheet opens, and the upload chain sets it before each group is sent.
     * onActivityResult and the upload callback both read it to decide which list or which DealBean
     * field to use.
     */
    private int picType = 1;
    /**
     * Which date field the shared picker fills: 1 for the certificate issue date, 2 for the agreed
     * completion time.
     */
    private int dateType;
    /**
     * Popups are rebuilt each time they open and are kept in these fields so their item and cancel
     * clicks can hide them.
     */
    private PopUtils payTypePop;
    private PopUtils houseOwnershipPop;
    private PopUtils cardProcessPop;
    private PopUtils peoplePop;
    private PopUtils taxPop;
    /**
     * Selected dealing and related customers; null until picked or after deletion. The result
     * handler refuses to give both the same id.
     */
    private CustomerBackBean.DataBean cusBean;
    private CustomerBackBean.DataBean contactCusBean;
    /**
     * House chosen from the search screen or passed in by the caller; its fields prefill the
     * property and owner sections.
     */
    private HouseItemBean houseItemBean;
    /**
     * Payment type names shown in the popup and codes sent to the server, kept at matching
     * indexes. choosePayTypePos indexes both and stays -1 until a choice is made, which
     * getServiceFee rejects.
     */
    private List<String> mPayTypeNames = new ArrayList();
    private List<String> mPayTypeDatas = new ArrayList<>();
    private int choosePayTypePos = -1;

    /**
     * Same name/code pairing for house ownership, filled by the dictionary answer.
     * houseOwnershipPos is -1 until chosen in the popup or matched from the house.
     */
    private List<String> mHouseOwnershipNames = new ArrayList<>();
    private List<String> mHouseOwnershipDatas = new ArrayList<>();
    private int houseOwnershipPos = -1;
    /**
     * Warrant process names and ids at matching indexes, filled from the server on the first tap
     * of the process button while the list is empty.
     */
    private List<String> mCardProcessNames = new ArrayList<>();
    private List<String> mCardProcessIds = new ArrayList<>();
    private int cardProcessPos = -1;
    /**
     * Owner gender code sent with the deal: 1 male, 2 female. It starts at 2, the value
     * chooseWomen sets.
     */
    private int sexCode = 2;
    private List<String> taxNames = new ArrayList<>();
    private List<String> taxCodes = new ArrayList<>();
    private int taxPos = -1;
    /**
     * Yes/no flags sent as "1" or "0". Each stays 0 until its toggle is tapped.
     */
    private int isBorrowing;
    private int isBusinessTax;
    private int isIncomeTax;
    private int codeType;
    /**
     * Bottom sheet offering camera, album or cancel. It is kept so a second tap does not open a
     * second sheet, and so it can be dismissed.
     */
    private CommonPopupWindow mChooseImagePopupWindow;
    private AddPicAdapter mCusDataAddPicAdapter;
    private AddPicAdapter mOwnerDataAdapter;
    private AddPicAdapter mOtherDatAddPicAdapter;
    private List<String> imagePathsCusData = new ArrayList<>();
    private List<String> imagePathsOwnerData = new ArrayList<>();
    private List<String> imagePathsOtherData = new ArrayList<>();
    /**
     * 1 saves without audit, 2 submits for audit. Set by the two submit buttons and turned into
     * the submitAudit flag in sumbitData.
     */
    private int btnType;
    /**
     * Deal being built: the upload callbacks write the photo URLs into it and sumbitData fills the
     * rest, so it must live across the whole upload chain.
     */
    private DealBean dealBean = new DealBean();
    /**
     * Staff ids and names at matching indexes for the warrant responsible picker, loaded on its
     * first tap; peoplePos is -1 until one is picked.
     */
    private int peoplePos = -1;
    private List<String> peopleDatas = new ArrayList<>();
    private List<String> peopleNames = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deal_add);
        ButterKnife.bind(this);
        initNav().setTitleText("成交");

        codeType = 2;
        List<String> codes = new ArrayList<>();
        codes.add("HOUSE_OWNERSHIP");
        // Requests the house ownership dictionary. The names and codes come back through
        // success(names, codes), which also maps a preloaded house's ownership name to an index.
        new DealPresenter(this, this).dictionary(codes.get(0), this);

        // Each photo group gets its own grid and adapter, bound to its own path list.
        mCusDataAddPicAdapter = initPic(mRecyclerViewCusData, imagePathsCusData);
        mOwnerDataAdapter = initPic(mRecyclerViewOwnerData, imagePathsOwnerData);
        mOtherDatAddPicAdapter = initPic(mRecyclerViewOtherData, imagePathsOtherData);

        // Today's date is the starting point for the date picker.
        calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DATE);
        // Tax payment names and codes come from paired string arrays and are indexed together by
        // taxPos, so both arrays must list items in the same order.
        taxNames = Arrays.asList(getResources().getStringArray(R.array.deal_tax_pay_type_name));
        taxCodes = Arrays.asList(getResources().getStringArray(R.array.deal_tax_pay_type_code));
        // When opened from a customer page the customer is fixed: its card is filled from the
        // intent extras and cannot be removed. checkData then skips the customer check, and
        // sumbitData sends the "customId" extra instead of cusBean.
        if ("cus".equals(getIntent().getStringExtra("from"))) {
            mRlCusInfoPart.setVisibility(View.VISIBLE);
            mIvDeleteCusBtn.setVisibility(View.GONE);
            Glide.with(mContext).load(getIntent().getStringExtra("head_icon")).bitmapTransform(new GlideCircleTransform(mContext)).error(ContextCompat.getDrawable(mContext, R.drawable.circle_default_icon)).into(mIvCusHeadIcon);
            mTvCusName.setText(getIntent().getStringExtra("name"));
            // The WeChat code line is only set when the extra is present.
            if (!TextUtils.isEmpty(getIntent().getStringExtra("vcode"))) {
                mTvCusVcode.setText("(微信：" + getIntent().getStringExtra("vcode") + ")");
            }
            mTvCusRecommendedHouse.setText("");
        }

        // When opened from a house page the house is fixed: its delete button is hidden and
        // showHouseInfo prefills the form from it.
        if ("house".equals(getIntent().getStringExtra("from"))) {
            houseItemBean = (HouseItemBean) getIntent().getSerializableExtra("data");
            mIvDeleteHouseBtn.setVisibility(View.GONE);
            showHouseInfo();
        }

        // Each location field mirrors its text plus a unit suffix into a label; for example,
        // typing 12 into the floor field shows 12楼.
        setListener(mEtNumber, mTvNumberUnit, "室");
        setListener(mEtFloor, mTvFloor, "楼");
        setListener(mEtUnit, mTvUnit, "单元");
        setListener(mEtBuilding, mTvBuilding, "栋");
        // Pay type names and codes also come from paired arrays; the code at the chosen index
        // decides whether a down payment is needed.
        mPayTypeNames = Arrays.asList(getResources().getStringArray(R.array.deal_pay_type_name));
        mPayTypeDatas = Arrays.asList(getResources().getStringArray(R.array.deal_pay_type_code));

        mEtTotalPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (!TextUtils.isEmpty(s)) {
                    new Thread(() -> {
                        try {
                            Thread.sleep(3 * 1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }).start();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * The label is built from the trimmed text plus the unit. An empty or whitespace-only entry
     * clears the label instead of showing the bare unit.
     */
    private void setListener(EditText editText, TextView textView, String unit) {
        editText.addTextChangedListener(new DiyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String str = editText.getText().toString().trim();
                textView.setText(str + unit);
                if (str.length() == 0) {
                    textView.setText("");
                }
            }
        });
    }

    /**
     * Binds an AddPicAdapter to a three-column grid over the given list. The add and delete
     * callbacks find the group by comparing the RecyclerView instance with the three bound views,
     * so each view must be paired with its own group's list.
     */
    private AddPicAdapter initPic(RecyclerView recyclerView, List<String> imagePaths) {
        AddPicAdapter addPicAdapter = new AddPicAdapter(this, imagePaths, ViewGroup.LayoutParams.WRAP_CONTENT);
        recyclerView.setAdapter(addPicAdapter);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        addPicAdapter.setAddBtnClickListener(new AddPicAdapter.AddBtnClickListener() {
            @Override
            public void addBtnClick() {
                // Remembers the group so the sheet and onActivityResult know which list to fill.
                if (recyclerView == mRecyclerViewCusData) {
                    picType = 1;
                } else if (recyclerView == mRecyclerViewOwnerData) {
                    picType = 2;
                } else if (recyclerView == mRecyclerViewOtherData) {
                    picType = 3;
                }
                showImage(picType);
            }

            @Override
            public void deleteBtnClick(int position) {
                // Delete removes by adapter position from the group's field list and then rebinds
                // the adapter to it.
                if (recyclerView == mRecyclerViewCusData) {
                    imagePathsCusData.remove(position);
                    mCusDataAddPicAdapter.setData((ArrayList<String>) imagePathsCusData);
                } else if (recyclerView == mRecyclerViewOwnerData) {
                    imagePathsOwnerData.remove(position);
                    mOwnerDataAdapter.setData((ArrayList<String>) imagePathsOwnerData);
                } else if (recyclerView == mRecyclerViewOtherData) {
                    imagePathsOtherData.remove(position);
                    mOtherDatAddPicAdapter.setData((ArrayList<String>) imagePathsOtherData);
                }
            }

            @Override
            public void coverPos(int position) {

            }
        });
        return addPicAdapter;
    }

    @OnClick({R.id.tv_submit_button,
            R.id.tv_sumbit_btn,
            R.id.tv_sex_men,
            R.id.tv_sex_women,
            R.id.tv_has_business_tax,
            R.id.tv_no_business_tax,
            R.id.tv_has_income_tax,
            R.id.tv_no_income_tax,
            R.id.tv_has_borrowing,
            R.id.tv_no_borrowing,
            R.id.tv_title_owner_btn,
            R.id.tv_ownership_btn,
            R.id.tv_completion_time_btn,
            R.id.tv_release_date_btn,
            R.id.tv_pay_type_btn,
            R.id.tv_authority_card_process_btn,
            R.id.tv_tax_payment_btn,
            R.id.iv_delete_cus_btn,
            R.id.tv_search_cus_btn,
            R.id.iv_delete_contact_cus_btn,
            R.id.tv_search_contact_cus_btn,
            R.id.tv_search_house_btn,
            R.id.iv_delete_house_btn,
    })
    public void onViewClicked(View view) {
        // Routes every bound tap. The two submit buttons differ only in btnType, and both start
        // the submit chain through getServiceFee.
        switch (view.getId()) {
            case R.id.tv_submit_button://不提交审核
                btnType = 1;
                getServiceFee();
                break;
            case R.id.tv_sumbit_btn://提交审核
                btnType = 2;
                getServiceFee();
                break;
            case R.id.tv_sex_men:
                chooseMen();
                break;
            case R.id.tv_sex_women:
                chooseWomen();
                break;
            case R.id.tv_has_business_tax:
                // Each yes/no pair stores 1 or 0 and swaps the chosen and unchosen styles between
                // its two buttons.
                isBusinessTax = 1;
                mTvHasBusinessTax.setTextColor(ContextCompat.getColor(this, R.color.white));
                mTvHasBusinessTax.setBackground(ContextCompat.getDrawable(this, R.drawable.sex_men_choose));
                mTvNoBusinessTax.setTextColor(ContextCompat.getColor(this, R.color.c2));
                mTvNoBusinessTax.setBackground(ContextCompat.getDrawable(this, R.drawable.sex_women_unchoose));
                break;
            case R.id.tv_no_business_tax:
                isBusinessTax = 0;
                mTvHasBusinessTax.setTextColor(ContextCompat.getColor(this, R.color.c2));
                mTvHasBusinessTax.setBackground(ContextCompat.getDrawable(this, R.drawable.sex_men_unchoose));
                mTvNoBusinessTax.setTextColor(ContextCompat.getColor(this, R.color.white));
                mTvNoBusinessTax.setBackground(ContextCompat.getDrawable(this, R.drawable.sex_women_choose));

                break;
            case R.id.tv_has_income_tax:
                isIncomeTax = 1;
                mTvHasIncomeTax.setTextColor(ContextCompat.getColor(this, R.color.white));
                mTvHasIncomeTax.setBackground(ContextCompat.getDrawable(this, R.drawable.sex_men_choose));
                mTvNoIncomeTax.setTextColor(ContextCompat.getColor(this, R.color.c2));
                mTvNoIncomeTax.setBackground(ContextCompat.getDrawable(this, R.drawable.sex_women_unchoose));
                break;
            case R.id.tv_no_income_tax:
                isIncomeTax = 0;
                mTvHasIncomeTax.setTextColor(ContextCompat.getColor(this, R.color.c2));
                mTvHasIncomeTax.setBackground(ContextCompat.getDrawable(this, R.drawable.sex_men_unchoose));
                mTvNoIncomeTax.setTextColor(ContextCompat.getColor(this, R.color.white));
                mTvNoIncomeTax.setBackground(ContextCompat.getDrawable(this, R.drawable.sex_women_choose));
                break;
            case R.id.tv_has_borrowing:
                isBorrowing = 1;
                mTvHasBorrowing.setTextColor(ContextCompat.getColor(this, R.color.white));
                mTvHasBorrowing.setBackground(ContextCompat.getDrawable(this, R.drawable.sex_men_choose));
                mTvNoBorrowing.setTextColor(ContextCompat.getColor(this, R.color.c2));
                mTvNoBorrowing.setBackground(ContextCompat.getDrawable(this, R.drawable.sex_women_unchoose));
                break;
            case R.id.tv_no_borrowing:
                isBorrowing = 0;
                mTvHasBorrowing.setTextColor(ContextCompat.getColor(this, R.color.c2));
                mTvHasBorrowing.setBackground(ContextCompat.getDrawable(this, R.drawable.sex_men_unchoose));
                mTvNoBorrowing.setTextColor(ContextCompat.getColor(this, R.color.white));
                mTvNoBorrowing.setBackground(ContextCompat.getDrawable(this, R.drawable.sex_women_choose));
                break;
            case R.id.tv_title_owner_btn://权证负责人
                // The first tap asks for the staff list; its answer opens the picker.
                if (peopleDatas.size() > 0) {
                    showPeoplePop();
                } else {
                    new DealPresenter(this, this).employees(this);
                }
                break;
            case R.id.tv_ownership_btn://房屋权属
                showOwnershipPop();
                break;
            case R.id.tv_completion_time_btn://约定完成时间
                // Both date buttons share one dialog; dateType tells the listener which field to
                // fill and tells the dialog whether future dates are allowed.
                dateType = 2;
                showIssuingDateDialog();
                break;
            case R.id.tv_release_date_btn://发证日期
                dateType = 1;
                showIssuingDateDialog();
                break;
            case R.id.tv_pay_type_btn://付款方式
                showPayTypePop();
                break;
            case R.id.tv_authority_card_process_btn://权证流程
                // The first tap asks for the processes; their answer opens the picker.
                if (mCardProcessNames.size() > 0) {
                    showCardProcessPop();
                } else {
                    new DealPresenter(this, this).cardProcesses(this, () -> { });
                }
                break;
            case R.id.tv_tax_payment_btn: //税费支付
                // The tax popup is rebuilt on each tap. Picking an item stores its code as the
                // button tag and its index in taxPos, which sumbitData reads.
                taxPop = new PopUtils(popView -> {
                    TextView tvTitle = popView.findViewById(R.id.tv_title);
                    tvTitle.setText("请选择税费支付");
                    TextRecyclerAdapter adapter = new TextRecyclerAdapter(this, taxNames);
                    RecyclerView recyclerView = popView.findViewById(R.id.recycler_view);
                    recyclerView.setAdapter(adapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(this));
                    recyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, R.drawable.line_shape));
                    adapter.setOnItemClickListener((view1, pos) -> {
                        mTvTaxPaymentBtn.setText(taxNames.get(pos));
                        mTvTaxPaymentBtn.setTag(taxCodes.get(pos));
                        taxPos = pos;
                        taxPop.hidePop();
                    });
                    popView.findViewById(R.id.tv_cancel_btn).setOnClickListener(v -> taxPop.hidePop());
                });
                taxPop.init(this, findViewById(android.R.id.content));
                break;
            case R.id.tv_search_cus_btn:
                // type records which slot the returned customer fills; both search buttons open
                // the same search screen.
                type = 1;
                Intent intent = new Intent(AddDealActivity.this, NewSearchCusActivity.class);
                intent.putExtra("from", "add_sincerity_gold_search_cus");
                startActivityForResult(intent, REQUEST_SEARCH_CUS_CODE);
                break;
            case R.id.iv_delete_cus_btn:
                // Clearing the dealing customer makes checkData ask for one again, unless the
                // screen was opened from a customer page.
                cusBean = null;
                mRlCusInfoPart.setVisibility(View.GONE);
                break;
            case R.id.tv_search_contact_cus_btn:
                type = 2;
                intent = new Intent(AddDealActivity.this, NewSearchCusActivity.class);
                intent.putExtra("from", "add_sincerity_gold_search_cus");
                startActivityForResult(intent, REQUEST_SEARCH_CUS_CODE);
                break;
            case R.id.iv_delete_contact_cus_btn:
                contactCusBean = null;
                mRlContactCusPart.setVisibility(View.GONE);
                break;
            case R.id.tv_search_house_btn:
                // The house search returns the picked house under REQUEST_SEARCH_CODE.
                intent = new Intent(this, SearchBuildingNameActivity.class);
                intent.putExtra("from", "add_sincerity_gold_search_house");
                startActivityForResult(intent, REQUEST_SEARCH_CODE);
                break;
            case R.id.iv_delete_house_btn:
                // Removing the house clears every form field showHouseInfo prefills except gender.
                // It also resets the ownership index, so the ownership check fails until a new
                // choice is made.
                houseItemBean = null;
                mRlHousePart.setVisibility(View.GONE);
                mEtBuildName.setText("");
                mEtBuilding.setText("");
                mTvBuilding.setText("");
                mEtUnit.setText("");
                mTvUnit.setText("");
                mEtFloor.setText("");
                mTvFloor.setText("");
                mEtNumber.setText("");
                mTvNumberUnit.setText("");
                mEtPropertyAddress.setText("");
                mEtPropertyArea.setText("");
                mTvOwnershipBtn.setText("");
                houseOwnershipPos = -1;
                mTvReleaseDateBtn.setText("");

                mEtName.setText("");
                mEtPhone.setText("");
                mEtSparePhone.setText("");
                break;
            default:
                break;
        }
    }

    /**
     * Selects female: sexCode becomes 2 and the button styles swap. showHouseInfo also calls it
     * when the house's sex is anything but "1".
     */
    private void chooseWomen() {
        sexCode = 2;
        mTvSexMen.setTextColor(ContextCompat.getColor(this, R.color.c2));
        mTvSexMen.setBackground(ContextCompat.getDrawable(this, R.drawable.sex_men_unchoose));
        mTvSexWomen.setTextColor(ContextCompat.getColor(this, R.color.white));
        mTvSexWomen.setBackground(ContextCompat.getDrawable(this, R.drawable.sex_women_choose));
    }

    /**
     * Selects male: sexCode becomes 1 and the button styles swap.
     */
    private void chooseMen() {
        sexCode = 1;
        mTvSexMen.setTextColor(ContextCompat.getColor(this, R.color.white));
        mTvSexMen.setBackground(ContextCompat.getDrawable(this, R.drawable.sex_men_choose));
        mTvSexWomen.setTextColor(ContextCompat.getColor(this, R.color.c2));
        mTvSexWomen.setBackground(ContextCompat.getDrawable(this, R.drawable.sex_women_unchoose));
    }

    /**
     * Second stage of the submit chain, called after the service fee arrives. Checks run in form
     * order and stop at the first failure with a toast. Only when all of them pass does the
     * loading dialog show and the photo uploads start.
     */
    private void checkData() {
        // A customer chosen by search is required unless the intent fixed the customer.
        if (!"cus".equals(getIntent().getStringExtra("from"))) {
            if (cusBean == null) {
                showToast("请选择客户信息");
                return;
            }
        }
        if (TextUtils.isEmpty(mEtBuildName.getText().toString())) {
            showToast("请输入产权位置");
            return;
        }

        // Location needs at least one of building, unit, floor and room; all four empty is
        // rejected.
        if (TextUtils.isEmpty(mEtBuilding.getText().toString())
                && TextUtils.isEmpty(mEtUnit.getText().toString())
                && TextUtils.isEmpty(mEtFloor.getText().toString())
                && TextUtils.isEmpty(mEtNumber.getText().toString())) {
            showToast("请输入产权位置");
            return;
        }

        if (TextUtils.isEmpty(mEtPropertyAddress.getText().toString())) {
            showToast("请输入产权地址");
            return;
        }

        if (TextUtils.isEmpty(mEtPropertyArea.getText().toString())) {
            showToast("请输入产权面积");
            return;
        }

        // Ownership is checked by index, not by text. A preloaded house whose ownership name has
        // no match in the dictionary still fails here.
        if (houseOwnershipPos == -1) {
            showToast("请选择房屋权属");
            return;
        }

        // Both dates are checked through the button text, which the picker or showHouseInfo
        // writes.
        if (TextUtils.isEmpty(mTvReleaseDateBtn.getText().toString())) {
            showToast("请选择发证日期");
            return;
        }

        if (TextUtils.isEmpty(mEtName.getText().toString())) {
            showToast("请输入产权人姓名");
            return;
        }

        // The phone must be 11 digits, starting with 1 followed by one of the listed second
        // digits.
        if (TextUtils.isEmpty(mEtPhone.getText().toString())
                || !RegexpUtils.validate(mEtPhone.getText().toString(), "^1[3|4|5|7|8|9][0-9]{9}$")) {
            showToast(getString(R.string.phone_error_tip));
            return;
        }

        // The ID number must be 18 characters, with a birth date pattern in the middle and a digit
        // or X at the end.
        if (TextUtils.isEmpty(mEtIdNumber.getText().toString())
                || !RegexpUtils.validate(mEtIdNumber.getText().toString(), "^[1-9]\\d{5}(18|19|([23]\\d))\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$")) {
            showToast(getString(R.string.card_no_error_tip));
            return;
        }
        if (TextUtils.isEmpty(mEtContractNumber.getText().toString())) {
            showToast("请输入协议编号");
            return;
        }

        if (cardProcessPos == -1) {
            showToast("请输入权证流程");
            return;
        }

        // The staff list is only fetched when its picker is first opened, so it is empty here if
        // that request returned no one or was never made.
        if (peopleDatas.size() == 0) {
            showToast("没有权证负责人，不能新增");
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
        if (taxPos == -1) {
            showToast("请选择税费支付");
            return;
        }

        // Uploading starts with the first non-empty group in the order customer, owner, other, and
        // sets picType so the callback knows which group finished. With no photos at all, the deal
        // is sent directly.
        showLoading();
        if (imagePathsCusData.size() > 0) {
            picType = 1;
            new OssUtils(this, (ArrayList<String>) imagePathsCusData, 2, this);
        } else {
            if (imagePathsOwnerData.size() > 0) {
                picType = 2;
                new OssUtils(this, (ArrayList<String>) imagePathsOwnerData, 2, this);
            } else {
                if (imagePathsOtherData.size() > 0) {
                    picType = 3;
                    new OssUtils(this, (ArrayList<String>) imagePathsOtherData, 2, this);
                } else {
                    sumbitData();
                }
            }
        }
    }

    /**
     * First stage of submit: checks price and payment, then asks the server for the warrant
     * service fee for the entered price. The answer arrives in success(type, obj, json), which
     * writes the fee and calls checkData, so the fee is fetched again on every submit.
     */
    private void getServiceFee() {
        if (TextUtils.isEmpty(mEtTotalPrice.getText().toString())) {
            showToast("请输入成交金额");
            return;
        }
        if (choosePayTypePos == -1) {
            showToast("请填写付款方式");
            return;
        }
        // Pay type code "2" is the one that shows the down payment field, and that code then
        // requires a value.
        if ("2".equals(mPayTypeDatas.get(choosePayTypePos))) {
            if (TextUtils.isEmpty(mEtDownPayment.getText().toString())) {
                showToast("请填写首付款");
                return;
            }
        }
        // Compares the two amounts numerically when both are present. For example, a total of 100
        // with a down payment of 120 is rejected, and a non-numeric entry stops with an amount
        // error.
        if (!TextUtils.isEmpty(mEtTotalPrice.getText().toString()) && !TextUtils.isEmpty(mEtDownPayment.getText().toString())) {
            try {
                if (Double.parseDouble(mEtTotalPrice.getText().toString()) < Double.parseDouble(mEtDownPayment.getText().toString())) {
                    showToast("首付款不能等于或大于成交金额");
                    return;
                }
            } catch (NumberFormatException e) {
                showToast("请输入正确的金额");
                return;
            }
        }
        "2".equals(mPayTypeDatas.get(choosePayTypePos));
        // Only the trade price is sent for the fee query.
        DealBean feeBean = new DealBean();
        feeBean.setTradePrice(mEtTotalPrice.getText().toString());
        new DealPresenter(this, this).request(ProtocolConstant.PROTOCOL_NEW_DEAL_QUERY_AUTHORITY_CARD_SERVICE, feeBean);
    }

    /**
     * Builds the ownership popup over the dictionary names. Picking stores the code as the tag and
     * the index in houseOwnershipPos, which sumbitData uses to send the code. Before the
     * dictionary arrives, the list is empty.
     */
    private void showOwnershipPop() {
        houseOwnershipPop = new PopUtils(popView -> {
            TextView tvTitle = popView.findViewById(R.id.tv_title);
            tvTitle.setText("请选择房屋权属");
            TextRecyclerAdapter adapter = new TextRecyclerAdapter(this, mHouseOwnershipNames);
            RecyclerView recyclerView = popView.findViewById(R.id.recycler_view);
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, R.drawable.line_shape));
            adapter.setOnItemClickListener((view1, pos) -> {
                mTvOwnershipBtn.setText(mHouseOwnershipNames.get(pos));
                mTvOwnershipBtn.setTag(mHouseOwnershipDatas.get(pos));
                houseOwnershipPos = pos;
                houseOwnershipPop.hidePop();
            });
            popView.findViewById(R.id.tv_cancel_btn).setOnClickListener(v -> houseOwnershipPop.hidePop());
        });
        houseOwnershipPop.init(this, findViewById(android.R.id.content));
    }

    /**
     * Choosing code "2" shows the down payment row. Any other code hides it and empties it, so no
     * stale value is sent or checked.
     */
    private void showPayTypePop() {
        payTypePop = new PopUtils(popView -> {
            TextView tvTitle = popView.findViewById(R.id.tv_title);
            tvTitle.setText("请选择付款方式");
            TextRecyclerAdapter adapter = new TextRecyclerAdapter(this, mPayTypeNames);
            RecyclerView recyclerView = popView.findViewById(R.id.recycler_view);
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, R.drawable.line_shape));
            adapter.setOnItemClickListener((view1, pos) -> {
                if ("2".equals(mPayTypeDatas.get(pos))) {
                    mTvDownPaymentTag.setVisibility(View.VISIBLE);
                    mTvPayUnit.setVisibility(View.VISIBLE);
                    mEtDownPayment.setVisibility(View.VISIBLE);
                    mFourLine.setVisibility(View.VISIBLE);
                } else {
                    mTvDownPaymentTag.setVisibility(View.GONE);
                    mTvPayUnit.setVisibility(View.GONE);
                    mEtDownPayment.setVisibility(View.GONE);
                    mFourLine.setVisibility(View.GONE);
                    mEtDownPayment.setText("");
                }
                mTvPayTypeBtn.setText(mPayTypeNames.get(pos));
                mTvPayTypeBtn.setTag(mPayTypeDatas.get(pos));
                choosePayTypePos = pos;
                payTypePop.hidePop();
            });
            popView.findViewById(R.id.tv_cancel_btn).setOnClickListener(v -> payTypePop.hidePop());
        });
        payTypePop.init(this, findViewById(android.R.id.content));
    }

    /**
     * Lists the processes loaded by the first tap; the chosen index goes to cardProcessPos, which
     * sumbitData uses to send the matching id.
     */
    private void showCardProcessPop() {
        cardProcessPop = new PopUtils(popView -> {
            TextView tvTitle = popView.findViewById(R.id.tv_title);
            tvTitle.setText("请选择权证流程");
            TextRecyclerAdapter adapter = new TextRecyclerAdapter(this, mCardProcessNames);
            RecyclerView recyclerView = popView.findViewById(R.id.recycler_view);
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, R.drawable.line_shape));
            adapter.setOnItemClickListener((view1, pos) -> {
                mTvAuthorityCardProcessBtn.setText(mCardProcessNames.get(pos));
                mTvAuthorityCardProcessBtn.setTag(mCardProcessIds.get(pos));
                cardProcessPos = pos;
                cardProcessPop.hidePop();
            });
            popView.findViewById(R.id.tv_cancel_btn).setOnClickListener(v -> cardProcessPop.hidePop());
        });
        cardProcessPop.init(this, findViewById(android.R.id.content));
    }

    /**
     * Staff picker. With more than six names the list gets a fixed height from a dimension
     * resource; otherwise it wraps its content.
     */
    private void showPeoplePop() {
        peoplePop = new PopUtils(popView -> {
            TextView tvTitle = popView.findViewById(R.id.tv_title);
            tvTitle.setText("请选择权证负责人");
            TextRecyclerAdapter adapter = new TextRecyclerAdapter(this, peopleNames);
            RecyclerView recyclerView = popView.findViewById(R.id.recycler_view);
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, R.drawable.line_shape));
            if (peopleNames.size() > 6) {
                recyclerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.x825)));
            } else {
                recyclerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            }

            // The chosen staff id is stored as the button tag, and sumbitData sends it as the
            // warrants value.
            adapter.setOnItemClickListener((view1, pos) -> {
                mTvTitleOwnerBtn.setText(peopleNames.get(pos));
                mTvTitleOwnerBtn.setTag(peopleDatas.get(pos));
                peoplePos = pos;
                peoplePop.hidePop();
            });
            popView.findViewById(R.id.tv_cancel_btn).setOnClickListener(v -> peoplePop.hidePop());
        });
        peoplePop.init(this, findViewById(android.R.id.content));
    }

    /**
     * Opens the camera/album sheet for the given group and leaves a sheet that is already showing
     * alone. The layout is inflated and measured only to learn its height for the window.
     */
    public void showImage(int picType) {
        if (mChooseImagePopupWindow != null && mChooseImagePopupWindow.isShowing()) {
            return;
        }
        //1.显示 PopupWindow
        View upView = LayoutInflater.from(this).inflate(R.layout.popup_up, null);
        CommonUtil.measureWidthAndHeight(upView);
        mChooseImagePopupWindow = new CommonPopupWindow.Builder(this).setView(R.layout.popup_up).setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, upView.getMeasuredHeight()).setBackGroundLevel(0.5f).setViewOnclickListener((view, layoutResId) ->
        {
            //拍照
            view.findViewById(R.id.tv_camera).setOnClickListener(v -> {
                //调用系统相机，请求码 1
                try {
                    // Capture uses request code 1 for every group; onActivityResult then reads
                    // picType to choose the manager that holds the new photo's path.
                    switch (picType) {
                        case 1:
                            if (captureManagerCusData == null)
                                captureManagerCusData = new CusImageCaptureManager(AddDealActivity.this);
                            Intent intent1 = captureManagerCusData.dispatchTakePictureIntent();
                            startActivityForResult(intent1, 1);
                            break;
                        case 2:
                            if (captureManagerOwnerData == null)
                                captureManagerOwnerData = new CusImageCaptureManager(AddDealActivity.this);
                            intent1 = captureManagerOwnerData.dispatchTakePictureIntent();
                            startActivityForResult(intent1, 1);
                            break;
                        case 3:
                            if (captureManagerOtherData == null)
                                captureManagerOtherData = new CusImageCaptureManager(AddDealActivity.this);
                            intent1 = captureManagerOtherData.dispatchTakePictureIntent();
                            startActivityForResult(intent1, 1);
                            break;
                        default:
                            break;
                    }
                } catch (IOException e) {
                    // Creating the capture intent can throw IOException; the user then gets a
                    // no-camera message, and the sheet still closes.
                    showToast(getResources().getString(R.string.msg_no_camera));
                    e.printStackTrace();
                }
                hidePopupWindow();
            });

            // The album picker opens with the group's current paths already selected, so its
            // result replaces the whole list rather than adding to it.
            List<String> selectedPhotos = new ArrayList<>();
            switch (picType) {
                case 1:
                    selectedPhotos.addAll(imagePathsCusData);
                    break;
                case 2:
                    selectedPhotos.addAll(imagePathsOwnerData);
                    break;
                case 3:
                    selectedPhotos.addAll(imagePathsOtherData);
                    break;
                default:
                    break;
            }

            //相册选择
            view.findViewById(R.id.tv_album).setOnClickListener(
                    v -> {
                        PhotoPickerIntent intent = new PhotoPickerIntent(AddDealActivity.this);
                        intent.setSelectModel(SelectModel.MULTI);
                        intent.setShowCarema(false);
                        // At most eight photos can be selected per group.
                        intent.setMaxTotal(8);
                        intent.setSelectedPaths((ArrayList<String>) selectedPhotos);
                        startActivityForResult(intent, REQUEST_CAMERA_CODE);
                        hidePopupWindow();
                    });
            // 取消
            view.findViewById(R.id.tv_cancel).setOnClickListener(v -> hidePopupWindow());
            // Touching the sheet outside its buttons closes it.
            view.setOnTouchListener((v, event) -> {
                hidePopupWindow();
                return true;
            });
        }).create();


        mChooseImagePopupWindow.showAtLocation(findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }

    /**
     * 取消弹框
     */
    private void hidePopupWindow() {
        if (null != mChooseImagePopupWindow) {
            mChooseImagePopupWindow.dismiss();
        }
    }

    /**
     * Results are handled only on RESULT_OK; a cancelled picker or search leaves the state
     * unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == AddDealActivity.RESULT_OK) {
            switch (requestCode) {
                //相机拍照后返回
                case 1:
                    // The camera result carries no data. The path comes from the group's capture
                    // manager, which adds the photo to the gallery, and the path is appended to
                    // the group's list.
                    switch (picType) {
                        case 1:
                            if (captureManagerCusData.getCurrentPhotoPath() != null) {
                                captureManagerCusData.galleryAddPic();
                                imagePathsCusData.add(captureManagerCusData.getCurrentPhotoPath());
                                mCusDataAddPicAdapter.setData((ArrayList<String>) imagePathsCusData);
                            }
                            break;
                        case 2:
                            if (captureManagerOwnerData.getCurrentPhotoPath() != null) {
                                captureManagerOwnerData.galleryAddPic();
                                imagePathsOwnerData.add(captureManagerOwnerData.getCurrentPhotoPath());
                                mOwnerDataAdapter.setData((ArrayList<String>) imagePathsOwnerData);
                            }
                            break;
                        case 3:
                            if (captureManagerOtherData.getCurrentPhotoPath() != null) {
                                captureManagerOtherData.galleryAddPic();
                                imagePathsOtherData.add(captureManagerOtherData.getCurrentPhotoPath());
                                mOtherDatAddPicAdapter.setData((ArrayList<String>) imagePathsOtherData);
                            }
                            break;
                        default:
                            break;
                    }
                    break;
                case REQUEST_CAMERA_CODE:
                    switch (picType) {
                        case 1:
                            // The album result replaces the group's field with the returned list,
                            // so the adapter and later uploads use that new list.
                            imagePathsCusData = data.getStringArrayListExtra("select_result");
                            mCusDataAddPicAdapter.setData((ArrayList<String>) imagePathsCusData);
                            break;
                        case 2:
                            imagePathsOwnerData = data.getStringArrayListExtra("select_result");
                            mOwnerDataAdapter.setData((ArrayList<String>) imagePathsOwnerData);
                            break;
                        case 3:
                            imagePathsOtherData = data.getStringArrayListExtra("select_result");
                            mOtherDatAddPicAdapter.setData((ArrayList<String>) imagePathsOtherData);
                            break;
                        default:
                            break;
                    }

                    break;
                case REQUEST_SEARCH_CODE:
                    // The house search result replaces the current house and refills the form from
                    // it.
                    houseItemBean = (HouseItemBean) data.getSerializableExtra("data");
                    Log.e("test_house", new Gson().toJson(houseItemBean));
                    showHouseInfo();
                    break;
                case REQUEST_SEARCH_CUS_CODE:
                    // A picked customer whose id equals the other slot's customer is rejected, and
                    // the existing choice is kept.
                    if (type == 1) {
                        CustomerBackBean.DataBean pickedCus = (CustomerBackBean.DataBean) data.getSerializableExtra("data");
                        if (contactCusBean != null) {
                            if (contactCusBean.getId().equals(pickedCus.getId())) {
                                showToast("成交客户与关联客户不能为同一人");
                                return;
                            }
                        }
                        cusBean = pickedCus;
                        mRlCusInfoPart.setVisibility(View.VISIBLE);
                        // Without a head picture, the last two characters of the name are shown as
                        // a text avatar. A three-character name shows its final two characters; a
                        // name of two characters or fewer is shown whole.
                        if (TextUtils.isEmpty(cusBean.getHeadPicture())) {
                            mTvIconName.setVisibility(View.VISIBLE);
                            String cusName = cusBean.getCustomName();
                            if (cusName.length() > 2) {
                                cusName = cusName.substring(cusName.length() - 2, cusName.length());
                            }
                            mTvIconName.setText(cusName);

                        } else {
                            mTvIconName.setVisibility(View.GONE);
                        }
                        // Glide still loads the picture value and falls back to a plain circle
                        // drawable on error.
                        Glide.with(mContext).load(cusBean.getHeadPicture()).bitmapTransform(new GlideCircleTransform(mContext)).error(ContextCompat.getDrawable(mContext, R.drawable.c2_circle_shape)).into(mIvCusHeadIcon);
                        mTvCusName.setText(cusBean.getCustomName());
                        if (!TextUtils.isEmpty(cusBean.getWechatCode())) {
                            mTvCusVcode.setText("(微信：" + cusBean.getWechatCode() + ")");
                        }
                        mTvCusRecommendedHouse.setText("");
                    } else {
                        CustomerBackBean.DataBean pickedContact = (CustomerBackBean.DataBean) data.getSerializableExtra("data");
                        if (cusBean != null) {
                            if (cusBean.getId().equals(pickedContact.getId())) {
                                showToast("成交客户与关联客户不能为同一人");
                                return;
                            }
                        }
                        contactCusBean = pickedContact;
                        mRlContactCusPart.setVisibility(View.VISIBLE);
                        if (TextUtils.isEmpty(contactCusBean.getHeadPicture())) {
                            mTvIconNameContact.setVisibility(View.VISIBLE);
                            String cusName = contactCusBean.getCustomName();
                            if (cusName.length() > 2) {
                                cusName = cusName.substring(cusName.length() - 2, cusName.length());
                            }
                            mTvIconNameContact.setText(cusName);

                        } else {
                            mTvIconNameContact.setVisibility(View.GONE);
                        }
                        Glide.with(mContext).load(contactCusBean.getHeadPicture()).bitmapTransform(new GlideCircleTransform(mContext)).error(ContextCompat.getDrawable(mContext, R.drawable.c2_circle_shape)).into(mIvContactCusHeadIcon);
                        mTvContactCusName.setText(contactCusBean.getCustomName());
                        if (!TextUtils.isEmpty(contactCusBean.getWechatCode())) {
                            mTvContactCusVcode.setText("(微信：" + contactCusBean.getWechatCode() + ")");
                        }
                        mTvCusRecommendedHouse.setText("");
                    }
                    break;
            }

        }
    }

    /**
     * Shows the house card and prefills the property and owner sections from houseItemBean, which
     * must be non-null here.
     */
    private void showHouseInfo() {
        mRlHousePart.setVisibility(View.VISIBLE);
        Glide.with(mContext).load(houseItemBean.getImage()).error(ContextCompat.getDrawable(mContext, R.drawable.circle_default_icon)).into(mIvHouseIcon);
        mTvHouseAreaAndName.setText(houseItemBean.getCountyCode() + "-" + houseItemBean.getBuildingName());
        StringBuilder houseBasicInfo = new StringBuilder();
        if (!TextUtils.isEmpty(houseItemBean.getHosueType())) {
            // Keeps the layout up to the first 厅, so 3室2厅1卫 becomes 3室2厅. Later parts are joined
            // with |, giving for example 3室2厅|89㎡|5层/18层.
            houseBasicInfo.append(houseItemBean.getHosueType().split("厅")[0] + "厅");
        }
        if (!TextUtils.isEmpty(houseItemBean.getBuildingArea())) {
            if (TextUtils.isEmpty(houseBasicInfo.toString())) {
                houseBasicInfo.append(houseItemBean.getBuildingArea() + "㎡");
            } else {
                houseBasicInfo.append("|" + houseItemBean.getBuildingArea() + "㎡");
            }
        }
        if (!TextUtils.isEmpty(houseItemBean.getFloor())) {
            if (TextUtils.isEmpty(houseBasicInfo.toString())) {
                houseBasicInfo.append(houseItemBean.getFloor() + "层/" + houseItemBean.getTotalFloor() + "层");
            } else {
                houseBasicInfo.append("|" + houseItemBean.getFloor() + "层/" + houseItemBean.getTotalFloor() + "层");
            }
        }
        if (!TextUtils.isEmpty(houseItemBean.getBuildingYears())) {
            houseBasicInfo.append("|" + houseItemBean.getBuildingYears() + "年建");
        }
        mTvHouseBasicInfo.setText(houseBasicInfo);
        if (!TextUtils.isEmpty(houseItemBean.getTotalPrice())) {
            mTvHousePrice.setText(houseItemBean.getTotalPrice() + "万");
        }
        mEtBuildName.setText(houseItemBean.getBuildingName());
        if (!TextUtils.isEmpty(houseItemBean.getLocation())) {
            // Location is stored as building,unit,floor,room. Only a value with exactly four
            // comma-separated parts fills the fields; for example, 3,2,15,1502 gives building 3,
            // unit 2, floor 15, room 1502.
            String[] arr = houseItemBean.getLocation().split(",");
            if (arr.length == 4) {
                mEtBuilding.setText(arr[0]);
                mTvBuilding.setText(arr[0] + "栋");
                mEtUnit.setText(arr[1]);
                mTvUnit.setText(arr[1] + "单元");
                mEtFloor.setText(arr[2]);
                mTvFloor.setText(arr[2] + "楼");
                mEtNumber.setText(arr[3]);
                mTvNumberUnit.setText(arr[3] + "室");
            }
        }
        mEtPropertyAddress.setText(houseItemBean.getAddress());
        mEtPropertyArea.setText(houseItemBean.getBuildingArea());
        mTvOwnershipBtn.setText(houseItemBean.getOwnership());
        // Matches the house's ownership name to a dictionary index. If the dictionary has not
        // arrived yet, success(names, codes) repeats the match.
        setOwnershipPos();
        // A certificate date that passes the format check is zero-padded: a month of 5 becomes 05,
        // while 05 or 11 pass unchanged, and the day is treated the same way.
        if (!TextUtils.isEmpty(houseItemBean.getCertificatesDate()) && RegexpUtils.isDataFormat(houseItemBean.getCertificatesDate())) {
            String[] dataArr = houseItemBean.getCertificatesDate().split("-");
            StringBuffer sb = new StringBuffer();
            sb.append(dataArr[0] + "-");
            if (Integer.parseInt(dataArr[1]) < 10) {
                if (!dataArr[1].contains("0")) {
                    sb.append("0" + dataArr[1]);
                } else {
                    sb.append(dataArr[1]);
                }
            } else {
                sb.append(dataArr[1]);
            }
            sb.append("-");
            if (Integer.parseInt(dataArr[2]) < 10) {
                if (!dataArr[2].contains("0")) {
                    sb.append("0" + dataArr[2]);
                } else {
                    sb.append(dataArr[2]);
                }
            } else {
                sb.append(dataArr[2]);
            }
            mTvReleaseDateBtn.setText(sb);
        }
        // Owner gender comes from the house: "1" selects male, and anything else selects female.
        if ("1".equals(houseItemBean.getSex())) {
            chooseMen();
        } else {
            chooseWomen();
        }
        mEtName.setText(houseItemBean.getOwnerName());
        mEtPhone.setText(houseItemBean.getContactNumber());
        mEtSparePhone.setText(houseItemBean.getSpareNumber());
    }

    /**
     * 选择发证日期或约定完成时间，发证日期不能晚于今天
     */
    private void showIssuingDateDialog() {
        // The same dialog serves both dates; only the issue date is capped at the start of today.
        CusDatePickerDialog dpg = new CusDatePickerDialog(this, DatePickerDialog.THEME_HOLO_LIGHT, mdateListener, mYear, mMonth, mDay);
        if (dateType == 1) {
            dpg.getDatePicker().setMaxDate(DateUtils.getTodayZero());
        }
        dpg.show();
    }

    /**
     * 日期选择回调，按 dateType 写入发证日期或约定完成时间
     */
    {
        // The picker reports months counted from 0, so 1 is added: month index 2 is written as 03.
        // Months and days under 10 get a leading zero.
        mdateListener = (view, year, monthOfYear, dayOfMonth) -> {
            mYear = year;
            mMonth = monthOfYear + 1;
            mDay = dayOfMonth;

            StringBuffer sb = new StringBuffer();
            sb.append(year + "-");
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
            // dateType, set by the button that opened the dialog, chooses the field to fill.
            switch (dateType) {
                case 1:
                    mTvReleaseDateBtn.setText(sb);
                    break;
                case 2:
                    mTvCompletionTimeBtn.setText(sb);
                    break;
                default:
                    break;
            }
            Log.e("test_date", sb.toString());
        };
    }


    @Override
    public void showLoading() {
        // Loading with an empty message, shown while photos upload and the deal is sent.
        showLoading("");
    }

    @Override
    public void fail(String msg) {
        // A presenter failure shows the message and hides the loading dialog, so the form stays
        // open for another try.
        showToast(msg);
        hideLoading();
    }

    @Override
    public void successCompanyConfig(CompanyConfigBackBean bean) {
        // When the company config's deal contract flag is "1", the submit-for-audit button is
        // hidden, leaving only the save button.
        if ("1".equals(bean.getAuditConfig().getDealContract())) {
            mTvSumbitBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void success(String msg) {
        // Final success: the loading dialog closes, a SaleFragment instance is posted on the
        // default EventBus, and the screen finishes.
        hideLoading();
        showToast(msg);
        EventBus.getDefault().post(new SaleFragment());
        finish();
    }

    @Override
    public void success(List<String> names, List<String> codes) {
        // Stores the ownership dictionary and matches a preloaded house's ownership index against
        // it again.
        mHouseOwnershipNames = names;
        mHouseOwnershipDatas = codes;
        setOwnershipPos();
    }

    /**
     * Sets houseOwnershipPos to the index whose name equals the house's ownership. With duplicate
     * names the last match wins; with no match the index keeps its earlier value.
     */
    private void setOwnershipPos() {
        if (houseItemBean != null) {
            if (!TextUtils.isEmpty(houseItemBean.getOwnership())) {
                for (int i = 0; i < mHouseOwnershipNames.size(); i++) {
                    if (houseItemBean.getOwnership().equals(mHouseOwnershipNames.get(i))) {
                        houseOwnershipPos = i;
                    }
                }
            }
        }

    }


    @Override
    public void success(CompanyCardProcessBackBean bean) {
        // Appends the returned processes and opens the picker. The button only requests them while
        // the list is empty.
        for (int i = 0; i < bean.getData().size(); i++) {
            mCardProcessNames.add(bean.getData().get(i).getProcessName());
            mCardProcessIds.add(bean.getData().get(i).getId());
        }
        showCardProcessPop();
    }

    @Override
    public void success(EmployeeBackBean bean) {
        StringBuffer sbName = new StringBuffer();
        StringBuffer sbId = new StringBuffer();
        // Fills the paired staff id and name lists in the server's order, then opens the picker.
        for (int i = 0; i < bean.getEmpvolist().size(); i++) {
            peopleDatas.add(bean.getEmpvolist().get(i).getId());
            peopleNames.add(bean.getEmpvolist().get(i).getRealName());
            sbName.append(bean.getEmpvolist().get(i).getRealName());
            sbName.append(",");

            sbId.append(bean.getEmpvolist().get(i).getId());
            sbId.append(",");
        }
        showPeoplePop();
    }

    @Override
    public void success(int type, ArrayList<String> ossPath) {
        // Joins the uploaded URLs with commas and drops the trailing comma; two URLs a and b
        // become a,b.
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < ossPath.size(); i++) {
            sb.append(ossPath.get(i));
            sb.append(",");
        }
        // picType says which group just finished. Each case stores its URLs on dealBean and starts
        // the next non-empty group, and after the last group it calls sumbitData.
        switch (picType) {
            case 1:
                dealBean.setCustomResource(sb.substring(0, sb.length() - 1));
                if (imagePathsOwnerData.size() > 0) {
                    picType = 2;
                    new OssUtils(this, (ArrayList<String>) imagePathsOwnerData, 2, this);
                } else if (imagePathsOtherData.size() > 0) {
                    picType = 3;
                    new OssUtils(this, (ArrayList<String>) imagePathsOtherData, 2, this);
                } else {
                    sumbitData();
                }
                break;
            case 2:
                dealBean.setOwnerResource(sb.substring(0, sb.length() - 1));
                if (imagePathsOtherData.size() > 0) {
                    picType = 3;
                    new OssUtils(this, (ArrayList<String>) imagePathsOtherData, 2, this);
                } else {
                    sumbitData();
                }
                break;
            case 3:
                dealBean.setOtherResource(sb.substring(0, sb.length() - 1));
                sumbitData();
                break;
            default:
                break;
        }
    }

    /**
     * Copies the whole form into dealBean, on top of the photo URLs already set, and sends it. It
     * relies on checkData having passed: the selection indexes are used directly, and list get
     * would throw if one were still -1.
     */
    private void sumbitData() {
        dealBean.setTradePrice(mEtTotalPrice.getText().toString());
        dealBean.setPayType(mPayTypeDatas.get(choosePayTypePos));
        // The down payment is sent only while its field is visible, which is when pay type code
        // "2" is chosen.
        if (mEtDownPayment.getVisibility() == View.VISIBLE) {
            dealBean.setFirstPay(mEtDownPayment.getText().toString());
        }
        if (contactCusBean != null) {
            dealBean.setRelationCustomId(contactCusBean.getId());
        }
        // The customer id comes from the intent when the screen was opened from a customer page,
        // and otherwise from the searched customer.
        if ("cus".equals(getIntent().getStringExtra("from"))) {
            dealBean.setCustomId(getIntent().getStringExtra("customId"));
        } else {
            dealBean.setCustomId(cusBean.getId());
        }
        // Without a house, only the typed property fields are sent. With one, its id is sent, and
        // the share flag is "true" exactly when the house has a share house id.
        if (houseItemBean != null) {
            dealBean.setHouseId(houseItemBean.getHouseId());
            if (TextUtils.isEmpty(houseItemBean.getShareHouseId())) {
                dealBean.setShareHouse("false");
            } else {
                dealBean.setShareHouse("true");
                dealBean.setShareBusinessId(houseItemBean.getShareHouseId());
            }
        }
        dealBean.setBuildingName(mEtBuildName.getText().toString());
        // Joins the four location fields with commas, in the order showHouseInfo reads them. Empty
        // fields keep their commas, so building 3 with only room 1502 gives 3,,,1502.
        dealBean.setLocation(mEtBuilding.getText().toString() + "," + mEtUnit.getText().toString() + "," + mEtFloor.getText().toString() + "," + mEtNumber.getText().toString());
        dealBean.setAddress(mEtPropertyAddress.getText().toString());
        dealBean.setArea(mEtPropertyArea.getText().toString());
        dealBean.setOwnership(mHouseOwnershipDatas.get(houseOwnershipPos));
        dealBean.setCertificatesDateStr(mTvReleaseDateBtn.getText().toString());
        dealBean.setOwnerName(mEtName.getText().toString());
        dealBean.setSex(String.valueOf(sexCode));
        dealBean.setContactNumber(mEtPhone.getText().toString());
        dealBean.setSpareNumber(mEtSparePhone.getText().toString());
        dealBean.setCardNo(mEtIdNumber.getText().toString());
        dealBean.setIsBorrow(String.valueOf(isBorrowing));
        dealBean.setProtocolNo(mEtContractNumber.getText().toString());
        dealBean.setProcessId(mCardProcessIds.get(cardProcessPos));
        // The warrant responsible is the staff id stored as the button's tag.
        dealBean.setWarrants((String) mTvTitleOwnerBtn.getTag());
        dealBean.setAppointedTimeStr(mTvCompletionTimeBtn.getText().toString());
        dealBean.setOwnerCommission(mEtOwnerPay.getText().toString());
        dealBean.setCustomCommission(mEtCusPay.getText().toString());
        dealBean.setServiceFee(mEtTvServiceCharge.getText().toString());
        dealBean.setTaxPayType(taxCodes.get(taxPos));
        dealBean.setBusinessTax(String.valueOf(isBusinessTax));
        dealBean.setPersonalTax(String.valueOf(isIncomeTax));
        dealBean.setRemark(mEtRemark.getText().toString());
        // btnType 1 sends submitAudit "false", and 2 sends "true".
        if (btnType == 1) {
            dealBean.setSubmitAudit("false");
        } else if (btnType == 2) {
            dealBean.setSubmitAudit("true");
        }
        // The result callback goes to success(msg), which closes the screen.
        new DealPresenter(this, this).request(ProtocolConstant.PROTOCOL_DEAL_ADD_AND_CHANGE, dealBean, (data, msg) -> success(msg));
    }

    @Override
    public void fail() {
        // An upload failure stops the chain; the form stays filled for another try.
        showToast("上传失败");
        hideLoading();
    }

    @Override
    public void success(int type, JsonObject obj, String json) {
        // The fee answer writes warrantServiceFee into the service charge field, then continues
        // the submit chain with checkData.
        if (type == ProtocolConstant.PROTOCOL_NEW_DEAL_QUERY_AUTHORITY_CARD_SERVICE) {
            mEtTvServiceCharge.setText(obj.get("warrantServiceFee").getAsString());
            checkData();
        } else {
            // Any other protocol answer is read as commission data and fills the owner and
            // customer commission fields.
            DealCommissionBackBean bean = new Gson().fromJson(obj, DealCommissionBackBean.class);
            mEtOwnerPay.setText(bean.getOwnerCommission());
            mEtCusPay.setText(bean.getCustomCommission());
        }
    }

    @Override
    public void success(RentalQueryEmpvolistBean bean) {

    }
}
