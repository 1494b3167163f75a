/*
 * Collects the first page of a new deal: the property, its seller, the buying customer and an
 * optional related customer. It then validates them and passes a filled NewDealBean to
 * NewAddDealTwoActivity. Fields can be typed in, filled from the house and customer search screens
 * through onActivityResult, or, when the intent carries an "id" extra, filled from the server
 * through the success callbacks. The ownership dictionary arrives separately in success(List,
 * List), and setOwnershipPos matches it against whichever house was loaded. Shared state such as
 * houseId, customId, linkCustomId, headPicture and houseOwnershipPos is written as sections are
 * filled, picked or cleared, and is read when the next-step button builds the bean.
 */
package com.obnoria.ui.activity_new.deal;

import com.obnoria.net.presenter.Presenter;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.obnoria.R;
import com.obnoria.model.common.HouseItemBean;
import com.obnoria.model.customer.CustomerBackBean;
import com.obnoria.model.deal.EarnestMoneyDetailBackBean;
import com.obnoria.model.get_info.GetUserInfoBackBean;
import com.obnoria.model.new_model.deal.NewDealBean;
import com.obnoria.model.new_model.deal.QueryHouseInfoChangeDealBackBean;
import com.obnoria.tools.PopUtils;
import com.obnoria.tools.RegexpUtils;
import com.obnoria.tools.SPUtils;
import com.obnoria.ui.activities.common.adapter.TextRecyclerAdapter;
import com.obnoria.ui.activity_new.add.search.SearchBuildingNameActivity;
import com.obnoria.ui.activity_new.sale.NewSearchCusActivity;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.ui.view.dialog.CusDatePickerDialog;
import com.obnoria.ui.view.recycler_view.RecycleViewDivider;
import com.obnoria.common.App;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.ui.view.transformation.GlideCircleTransform;
import com.obnoria.viewimpl.CommonDataView;
import com.obnoria.viewimpl.common.SingleDataDictionaryIView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Acts as the view for both the dictionary load (SingleDataDictionaryIView) and generic requests
 * (CommonDataView), so results and failures come back through the overrides near the end of the
 * class.
 */
public class NewAddDealOneActivity extends BaseActivity implements SingleDataDictionaryIView, CommonDataView {

    @BindView(R.id.tv_add_house)
    TextView mTvAddHouse;
    /**
     * Shows the selected building name. Its visibility also works as the has-house flag: next step
     * refuses while it is GONE, and its text becomes the deal's building name.
     */
    @BindView(R.id.iv_delete_house)
    TextView mTvDeleteHouse;
    @BindView(R.id.tv_number)
    TextView mTvNumber;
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
    @BindView(R.id.et_property_address)
    EditText mEtPropertyAddress;
    @BindView(R.id.et_property_area)
    EditText mEtPropertyArea;
    @BindView(R.id.tv_ownership_btn)
    TextView mTvOwnershipBtn;
    @BindView(R.id.tv_release_date_btn)
    TextView mTvReleaseDateBtn;
    @BindView(R.id.radioBtn_goods)
    RadioButton mRadioBtnGoods;
    @BindView(R.id.radioBtn_weather)
    RadioButton mRadioBtnWeather;
    @BindView(R.id.report_radioGroup1)
    RadioGroup mRadioGroup;
    @BindView(R.id.radioGroup1_line)
    View mRadioGroup1Line;
    @BindView(R.id.tv_loan_amount_tag)
    TextView mTvLoanAmoutTag;
    @BindView(R.id.tv_loan_amount_unit)
    TextView mTvLoanAmountUnit;
    @BindView(R.id.et_loan_amount)
    EditText mEtLoanAmount;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.radioBtn_owner_one)
    RadioButton mRadioBtnOwnerOne;
    @BindView(R.id.radioBtn_owner_two)
    RadioButton mRadioBtnOwnerTwo;
    @BindView(R.id.radioBtn_owner_three)
    RadioButton mRadioBtnOwnerThree;
    @BindView(R.id.owner_radioGroup)
    RadioGroup mRwnerRadioGroup;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_owner_id)
    EditText mEtOwnerId;
    /**
     * Two values live here. The text holds the house agent's name, and the tag holds the agent's
     * id. The tag, not the text, is copied into the deal as both orgAgent and sellerOwner.
     */
    @BindView(R.id.et_beflow_agent)
    EditText mEtBeflowAgent;
    @BindView(R.id.tv_add_cus_info)
    TextView mTvAddCusInfo;
    @BindView(R.id.iv_delete_cus)
    ImageView mIvCusDeleteBtn;
    /**
     * VISIBLE means the buyer was picked from a search or loaded from the deposit. Only then is
     * customId copied into the deal. Otherwise next step treats the buyer as typed in.
     */
    @BindView(R.id.iv_cus_head_icon)
    ImageView mIvCusHeadIcon;
    @BindView(R.id.et_cus_name)
    EditText mEtCusName;
    @BindView(R.id.radioBtn_cus_one)
    RadioButton mRadioBtnCusOne;
    @BindView(R.id.radioBtn_cus_two)
    RadioButton mRadioBtnCusTwo;
    @BindView(R.id.radioBtn_cus_three)
    RadioButton mRadioBtnCusThree;
    @BindView(R.id.cus_radioGroup)
    RadioGroup mCusRadioGroup;
    @BindView(R.id.et_cus_phone)
    EditText mEtCusPhone;
    @BindView(R.id.et_cus_id)
    EditText mEtCusId;
    /**
     * The tag holds the buyer agent's id and becomes buyerOwner. When the buyer was typed in, next
     * step overwrites both text and tag with the current employee.
     */
    @BindView(R.id.et_cus_beflow_agent)
    EditText mEtCusAgent;
    @BindView(R.id.tv_add_contact_cus_info)
    TextView mTvAddContactCusInfo;
    @BindView(R.id.iv_delete_contact_cus)
    ImageView mIvContactCusDeleteBtn;
    /**
     * Its visibility turns the related-customer section on. Next step validates and sends the
     * related customer only while this icon is VISIBLE.
     */
    @BindView(R.id.iv_contact_cus_head_icon)
    ImageView mIvContactCusHeadIcon;
    @BindView(R.id.four_line)
    View mFourLine;
    @BindView(R.id.tv_contact_name_tag)
    TextView mTvContactNameTag;
    @BindView(R.id.et_contact_name)
    EditText mEtContactName;
    @BindView(R.id.five_line)
    View mFiveLine;
    @BindView(R.id.radioBtn_contact_cus_one)
    RadioButton mRadioBtnContactCusOne;
    @BindView(R.id.radioBtn_contact_cus_two)
    RadioButton mRadioBtnContactCusTwo;
    @BindView(R.id.radioBtn_contact_cus_three)
    RadioButton mRadioBtnContactCusThree;
    @BindView(R.id.contact_cus_radioGroup)
    RadioGroup mContactCusRadioGroup;
    @BindView(R.id.contact_cus_line)
    View mContactCusLine;
    @BindView(R.id.tv_contact_phone_tag)
    TextView mTvContactPhoneTag;
    @BindView(R.id.et_contact_cus_phone)
    EditText mEtContactCusPhone;
    @BindView(R.id.contact_cus_phone_line)
    View mContactCusPhoneLine;
    @BindView(R.id.tv_contact_id_tag)
    TextView mTvContactIdTag;
    @BindView(R.id.et_contact_cus_id)
    EditText mEtContactCusId;
    @BindView(R.id.contact_cus_id_line)
    View mContactCusIdLine;
    @BindView(R.id.tv_contact_cus_agent_tag)
    TextView mTvContactCusAgentTag;
    @BindView(R.id.et_contact_cus_beflow_agent)
    EditText mEtContactCusBeflowAgent;


    /**
     * Values used to seed the date picker. They start as today's year, 0-based month and day, and
     * each pick overwrites them, with mMonth then stored as month plus one.
     */
    int mYear, mMonth, mDay;
    private Calendar calendar;
    /**
     * The house search result comes back under this code.
     */
    private final int REQUEST_SEARCH_CODE = 100;
    /**
     * Both customer slots share this code, and the field type records which slot started the
     * search.
     */
    private final int REQUEST_SEARCH_CUS_CODE = 110;


    /**
     * Built locally from the logged-in account in onCreate rather than fetched. It supplies the
     * deal's user, shop and company, and the fallback buyer agent.
     */
    private GetUserInfoBackBean.EmployeeBean employeeBean;
    /**
     * Used for the ownership dictionary and, when the intent carries an id, for the deposit detail
     * and the house info requests.
     */
    private DealPresenter presenter;

    /**
     * Parallel lists: index i of the names, shown in the popup, matches index i of the values,
     * sent as the deal's ownership. success(List, List) replaces both together.
     */
    private List<String> mHouseOwnershipNames = new ArrayList<>();
    private List<String> mHouseOwnershipDatas = new ArrayList<>();


    /**
     * Recreated on every tap of the ownership label. The item and cancel handlers read this field
     * to hide the current popup.
     */
    private PopUtils houseOwnershipPop;
    /**
     * -1 means no ownership is chosen. Next step blocks on -1. It is set by a popup pick or by
     * matching a loaded house's ownership name, and deleting the house resets it to -1.
     */
    private int houseOwnershipPos = -1;


    /**
     * One instance is reused on every press of next step. Setters guarded by a condition, such as
     * the customer id or the seller type, leave any earlier value in place.
     */
    private NewDealBean dealBean = new NewDealBean();

    /**
     * The house most recently returned by the search screen, or null after delete. setOwnershipPos
     * reads its ownership name.
     */
    private HouseItemBean houseItemBean;
    private CustomerBackBean.DataBean cusBean;

    /**
     * Id of the related customer, from a search pick or the deposit detail. It is sent only while
     * the related head icon is visible.
     */
    private String linkCustomId = "";

    /**
     * The house's head picture, taken from the search result or the house info reply. It stays
     * empty until a house is loaded.
     */
    private String headPicture = "";

    /**
     * 1 while the buyer search is open and 2 for the related-customer search. onActivityResult
     * treats any value other than 1 as the related slot.
     */
    private int type;

    /**
     * Loaded only when the intent carries an id. It supplies the house id for the follow-up
     * request, and the price, payment way and advance forwarded by next step.
     */
    private EarnestMoneyDetailBackBean.CustomBean depositDetailBean;
    /**
     * Set from whichever house source ran last, and copied into the deal unconditionally.
     */
    private String houseId;
    /**
     * Buyer id from a search pick or the deposit detail.
     */
    private String customId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one_deal_add);
        // Must run before anything touches the bound fields, because the radio listener and
        // setListener below use them.
        ButterKnife.bind(this);
        initNav().setTitleText("新增成交");
        List<String> dics = new ArrayList<>();
        dics.add("HOUSE_OWNERSHIP");


        presenter = new DealPresenter(this, this);
        // Asks for the single dictionary named above. The override that stores the returned names
        // and values is success(List, List).
        presenter.dictionary(dics.get(0), this);
        // A non-empty "id" extra switches to the deposit path: the buyer, related customer and
        // house are loaded from the server instead of picked.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("id"))) {
            showLoading();
            // the earnest money's customers, then its house
            presenter.request(ProtocolConstant.PROTOCOL_EARNERT_MONEY_DETAIL, Presenter.values("depositId", getIntent().getStringExtra("id")), (data, msg) -> {
                // The reply is handed to success first, which sets depositDetailBean. The next
                // request reads depositDetailBean.getHouseId(), so it depends on this call having
                // run.
                success(ProtocolConstant.PROTOCOL_EARNERT_MONEY_DETAIL, data, msg);
                presenter.request(ProtocolConstant.PROTOCOL_CHANGE_DEAL_QUERY_HOUSE_INFO, Presenter.values("houseId", depositDetailBean.getHouseId()));
            });
        }

        // Seeds the picker with today's date until the user picks one.
        calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);


        // The current employee's id, shop and company are copied into the deal before any input.
        // They travel with dealBean to the next step. The employee is the account logged in.
        employeeBean = new GetUserInfoBackBean.EmployeeBean();
        // Reads index 0 of the user and domain lists, so both must hold at least one entry when
        // this activity opens.
        employeeBean.setId(App.getApp().getUserbase().get(0).getUuid());
        employeeBean.setRealName(App.getApp().getUserbase().get(0).getReal_name());
        employeeBean.setShopId((String) SPUtils.get(this, "groupId", ""));
        employeeBean.setCompanyId(App.getApp().getDoname().get(0).getB_id());
        dealBean.setCurrentUser(employeeBean.getId());
        dealBean.setShopId(employeeBean.getShopId());
        dealBean.setCompanyId(employeeBean.getCompanyId());

        // Shows the loan amount row only when the checked button's label is "有"; any other label
        // hides it. The button is looked up from the group's checked id rather than from the
        // callback's argument.
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int position) {
                int pos = mRadioGroup.getCheckedRadioButtonId();
                String way = ((RadioButton) findViewById(pos)).getText().toString();
                if ("有".equals(way)) {
                    mRadioGroup1Line.setVisibility(View.VISIBLE);
                    mTvLoanAmoutTag.setVisibility(View.VISIBLE);
                    mTvLoanAmountUnit.setVisibility(View.VISIBLE);
                    mEtLoanAmount.setVisibility(View.VISIBLE);
                } else {
                    mRadioGroup1Line.setVisibility(View.GONE);
                    mTvLoanAmoutTag.setVisibility(View.GONE);
                    mTvLoanAmountUnit.setVisibility(View.GONE);
                    mEtLoanAmount.setVisibility(View.GONE);
                }
            }
        });


        // Each call ties an input to the label beside it and to the unit suffix that label shows.
        setListener(mEtNumber, mTvNumber, "室");
        setListener(mEtFloor, mTvFloor, "楼");
        setListener(mEtUnit, mTvUnit, "单元");
        setListener(mEtBuilding, mTvBuilding, "栋");


    }


    /**
     * On each text change, the label shows the trimmed input followed by the unit. For example,
     * typing " 12 " into the floor field makes its label "12楼". DiyTextWatcher only needs
     * onTextChanged here.
     */
    private void setListener(EditText editText, final TextView textView, final String unit) {

        editText.addTextChangedListener(new DiyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                String content = editText.getText().toString().trim();
                textView.setText(content + unit);
                // Clearing the input blanks the label. Without this, an empty field would leave a
                // bare suffix such as "室".
                if (content.length() == 0) {
                    textView.setText("");
                }
            }
        });


    }

    /**
     * Single handler for the nine click targets, chosen by view id. The ids listed here must match
     * the listeners that the generated binder attaches.
     */
    @OnClick({R.id.tv_add_house, R.id.iv_delete_house, R.id.tv_add_cus_info, R.id.iv_delete_cus, R.id.tv_add_contact_cus_info, R.id.iv_delete_contact_cus,
            R.id.tv_ownership_btn, R.id.tv_release_date_btn,

            R.id.rl_bottom_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add_house://添加房源
                // The picked house comes back through onActivityResult under REQUEST_SEARCH_CODE.
                Intent intent = new Intent(this, SearchBuildingNameActivity.class);
                intent.putExtra("from", "add_sincerity_gold_search_house");
                startActivityForResult(intent, REQUEST_SEARCH_CODE);

                break;
            case R.id.iv_delete_house:


                // Clears the house and the seller fields filled from it. Setting houseOwnershipPos
                // back to -1 makes next step ask for ownership again.
                houseItemBean = null;
                mTvAddHouse.setVisibility(View.VISIBLE);
                mTvDeleteHouse.setVisibility(View.GONE);
                mEtBuilding.setText("");
                mTvBuilding.setText("");
                mEtUnit.setText("");
                mTvUnit.setText("");
                mEtFloor.setText("");
                mTvFloor.setText("");
                mEtNumber.setText("");
                mTvNumber.setText("");
                mEtPropertyAddress.setText("");
                mEtPropertyArea.setText("");
                mTvOwnershipBtn.setText("");
                houseOwnershipPos = -1;
                mTvReleaseDateBtn.setText("");
                mEtName.setText("");
                mEtPhone.setText("");
                mEtOwnerId.setText("");
                mEtBeflowAgent.setText("");
                // Clearing the tag as well as the text keeps a removed agent's id from reaching
                // orgAgent and sellerOwner.
                mEtBeflowAgent.setTag("");
                break;
            case R.id.tv_add_cus_info://添加客户
                // Set before launching so that the shared result code can be routed to the buyer
                // slot.
                type = 1;
                Intent intent2 = new Intent(this, NewSearchCusActivity.class);
                intent2.putExtra("from", "add_sincerity_gold_search_cus");
                startActivityForResult(intent2, REQUEST_SEARCH_CUS_CODE);
                break;
            // Hiding the head icon makes next step treat the buyer as typed in: customId is not
            // copied, and the agent becomes the current employee.
            case R.id.iv_delete_cus:
                cusBean = null;
                mTvAddCusInfo.setVisibility(View.VISIBLE);
                mIvCusDeleteBtn.setVisibility(View.GONE);
                mIvCusHeadIcon.setVisibility(View.GONE);
                mEtCusName.setText("");
                mEtCusPhone.setText("");
                mEtCusId.setText("");
                mEtCusAgent.setText("");
                mEtCusAgent.setTag("");
                break;
            case R.id.tv_add_contact_cus_info://添加关联客户
                // Routes the shared result code to the related-customer slot.
                type = 2;
                Intent intent3 = new Intent(this, NewSearchCusActivity.class);
                intent3.putExtra("from", "add_sincerity_gold_search_cus");

                startActivityForResult(intent3, REQUEST_SEARCH_CUS_CODE);
                break;
            case R.id.iv_delete_contact_cus:
                // Hiding the related head icon makes next step skip related validation and leave
                // the related fields out of the deal.
                contactCusBean = null;
                mTvAddContactCusInfo.setVisibility(View.VISIBLE);
                mIvContactCusDeleteBtn.setVisibility(View.GONE);
                mIvContactCusHeadIcon.setVisibility(View.GONE);
                mFourLine.setVisibility(View.GONE);
                mTvContactNameTag.setVisibility(View.GONE);
                mEtContactName.setVisibility(View.GONE);
                mEtContactName.setText("");
                mFiveLine.setVisibility(View.GONE);
                mContactCusRadioGroup.setVisibility(View.GONE);
                mContactCusLine.setVisibility(View.GONE);
                mTvContactPhoneTag.setVisibility(View.GONE);
                mEtContactCusPhone.setVisibility(View.GONE);
                mEtContactCusPhone.setText("");
                mContactCusPhoneLine.setVisibility(View.GONE);
                mTvContactIdTag.setVisibility(View.GONE);
                mEtContactCusId.setVisibility(View.GONE);
                mEtContactCusId.setText("");
                mContactCusIdLine.setVisibility(View.GONE);
                mTvContactCusAgentTag.setVisibility(View.GONE);
                mEtContactCusBeflowAgent.setVisibility(View.GONE);
                mEtContactCusBeflowAgent.setText("");
                mEtContactCusBeflowAgent.setTag("");

                break;
            case R.id.tv_ownership_btn:
                // Builds a fresh popup from the ownership names loaded so far.
                showOwnershipPop();
                break;
            case R.id.tv_release_date_btn:
                showIssuingDateDialog();
                break;

            // Checks run top to bottom, and the first failure shows its toast and returns without
            // building anything. House checks come first, then loan, seller and buyer checks, and
            // last the related-customer checks.
            case R.id.rl_bottom_btn://下一步
                // The delete-house label becomes visible only after a house is loaded, so GONE
                // means no house.
                if (mTvDeleteHouse.getVisibility() == View.GONE) {
                    showToast("请先添加房源信息");
                    return;
                }
                // All four parts of the location are required because they are joined into one
                // comma-separated value below.
                if (TextUtils.isEmpty(mEtBuilding.getText().toString()) || TextUtils.isEmpty(mEtUnit.getText().toString()) ||
                        TextUtils.isEmpty(mEtFloor.getText().toString()) || TextUtils.isEmpty(mEtNumber.getText().toString())) {
                    showToast("请输入产权位置");
                    return;
                } else if (TextUtils.isEmpty(mEtPropertyArea.getText().toString())) {
                    showToast("请填写房屋面积");
                    return;
                } else if (houseOwnershipPos == -1) {
                    // Reached when neither a popup pick nor a house match has set a position.
                    showToast("请选择房屋权属");
                    return;
                } else if (TextUtils.isEmpty(mTvReleaseDateBtn.getText().toString())
                        ) {
                    showToast("请选择发证日期");
                    return;
                }


                // One of the two loan buttons must be checked, and when mRadioBtnWeather is the
                // checked one, a loan amount is also required.
                if (!mRadioBtnGoods.isChecked() && !mRadioBtnWeather.isChecked()) {
                    showToast("请选择有无贷款");
                    return;
                } else if (mRadioBtnWeather.isChecked() && TextUtils.isEmpty(mEtLoanAmount.getText().toString())) {
                    showToast("请输入贷款金额");
                    return;
                } else if (TextUtils.isEmpty(mEtName.getText().toString())) {
                    showToast("请输入卖方姓名");
                    return;
                } else if (!mRadioBtnOwnerOne.isChecked() && !mRadioBtnOwnerTwo.isChecked() && !mRadioBtnOwnerThree.isChecked()) {
                    showToast("请选择卖方角色");
                    return;
                } else if (TextUtils.isEmpty(mEtPhone.getText().toString()) || !RegexpUtils.validate(mEtPhone.getText().toString(), "^1[3|4|5|7|8|9][0-9]{9}$")) {
                    // Reached when the seller phone is empty or does not match the pattern: "1",
                    // then one character from the bracket class, then nine digits. For example,
                    // 13812345678 passes.
                    showToast("请输入正确的卖方电话");
                    return;
                } else if (TextUtils.isEmpty(mEtOwnerId.getText().toString()) || !RegexpUtils.validate(mEtOwnerId.getText().toString(),
                        "^[1-9]\\d{5}(18|19|([23]\\d))\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$")) {
                    // Reached when the seller ID is empty or not 18 characters of this form: six
                    // digits not starting with 0, a year starting 18, 19, 2x or 3x, month 01 to
                    // 12, a two-digit day, three digits, and a final digit or X/x.
                    showToast("请输入正确的卖方身份证号");
                    return;
                } else if (TextUtils.isEmpty(mEtCusName.getText().toString())) {
                    showToast("请添加客户或输入客户真实姓名");
                    return;
                } else if (!mRadioBtnCusOne.isChecked() && !mRadioBtnCusTwo.isChecked() && !mRadioBtnCusThree.isChecked()) {
                    showToast("请选择客户角色");
                    return;
                } else if (TextUtils.isEmpty(mEtCusPhone.getText().toString()) || !RegexpUtils.validate(mEtCusPhone.getText().toString(), "^1[3|4|5|7|8|9][0-9]{9}$")) {
                    showToast("请添加客户或输入客户电话号码");
                    return;
                } else if (TextUtils.isEmpty(mEtCusId.getText().toString()) || !RegexpUtils.validate(mEtCusId.getText().toString(),
                        "^[1-9]\\d{5}(18|19|([23]\\d))\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$")) {
                    showToast("请输入正确的客户身份证号");
                    return;
                }
                // A buyer without a head icon was typed in, so the current employee becomes the
                // buyer agent. This runs before the related checks, so the field changes even if a
                // later check fails.
                if (mIvCusHeadIcon.getVisibility() == View.GONE) {
                    mEtCusAgent.setText(employeeBean.getRealName());
                    mEtCusAgent.setTag(employeeBean.getId());
                }
                // The related customer is validated only when present, and only for a role and an
                // ID. Its phone is not checked.
                if (mIvContactCusHeadIcon.getVisibility() == View.VISIBLE) {
                    if (!mRadioBtnContactCusOne.isChecked() && !mRadioBtnContactCusTwo.isChecked() && !mRadioBtnContactCusThree.isChecked()) {
                        showToast("请选择关联客户角色");
                        return;
                    } else if (TextUtils.isEmpty(mEtContactCusId.getText().toString()) || !RegexpUtils.validate(mEtContactCusId.getText().toString(),
                            "^[1-9]\\d{5}(18|19|([23]\\d))\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$")) {
                        showToast("请输入正确的关联客户身份证号");
                        return;
                    }

                }

                dealBean.setHouseId(houseId);
                // The tag was set to an agent id or to "". The String cast relies on nothing else
                // being stored there.
                dealBean.setOrgAgent((String) mEtBeflowAgent.getTag());
                dealBean.setBuildingName(mTvDeleteHouse.getText().toString());


                // Joined as building,unit,floor,number, for example "3,2,15,1502". This is the
                // same four-part format that the house result and house info handlers split back
                // apart.
                if (!TextUtils.isEmpty(mEtBuilding.getText().toString()) && !TextUtils.isEmpty(mEtUnit.getText().toString()) &&
                        !TextUtils.isEmpty(mEtFloor.getText().toString()) && !TextUtils.isEmpty(mEtNumber.getText().toString())) {

                    StringBuffer stringBuffer = new StringBuffer();
                    stringBuffer
                            .append(mEtBuilding.getText().toString() + ",")
                            .append(mEtUnit.getText().toString() + ",")
                            .append(mEtFloor.getText().toString() + ",")
                            .append(mEtNumber.getText().toString());
                    dealBean.setLocation(stringBuffer.toString());


                }
                dealBean.setAddress(mEtPropertyAddress.getText().toString());
                dealBean.setArea(mEtPropertyArea.getText().toString());
                // The position picks the dictionary value, not the label shown to the user.
                if (houseOwnershipPos != -1) {
                    dealBean.setOwnership(mHouseOwnershipDatas.get(houseOwnershipPos));
                }
                dealBean.setCertificatesDateStr(mTvReleaseDateBtn.getText().toString());

                // isBorrow is "0" or "1", and the loan amount is sent only with "1".
                if (mRadioBtnGoods.isChecked()) {
                    dealBean.setIsBorrow("0");
                }
                if (mRadioBtnWeather.isChecked()) {
                    dealBean.setIsBorrow("1");
                    dealBean.setBorrowAmount(mEtLoanAmount.getText().toString());
                }
                dealBean.setOwnerName(mEtName.getText().toString());
                dealBean.setContactNumber(mEtPhone.getText().toString());
                dealBean.setHeadPicture(headPicture);
                dealBean.setSellerCardNo(mEtOwnerId.getText().toString());
                // The three owner buttons share a radio group, so at most one of these setters
                // runs. The seller type is "1", "2" or "3".
                if (mRadioBtnOwnerOne.isChecked()) {
                    dealBean.setSellerType("1");
                }
                if (mRadioBtnOwnerTwo.isChecked()) {
                    dealBean.setSellerType("2");

                }
                if (mRadioBtnOwnerThree.isChecked()) {
                    dealBean.setSellerType("3");

                }
                dealBean.setSellerOwner((String) mEtBeflowAgent.getTag());

                // customId is copied only for a picked or loaded buyer. A typed-in buyer goes by
                // name, phone and ID alone.
                if (mIvCusHeadIcon.getVisibility() == View.VISIBLE) {
                    dealBean.setCustomId(customId);
                }
                dealBean.setCustomName(mEtCusName.getText().toString());
                dealBean.setCustomPhone(mEtCusPhone.getText().toString());
                dealBean.setCustomCardNo(mEtCusId.getText().toString());
                if (mRadioBtnCusOne.isChecked()) {
                    dealBean.setBuyerType("1");

                }
                if (mRadioBtnCusTwo.isChecked()) {
                    dealBean.setBuyerType("2");
                }
                if (mRadioBtnCusThree.isChecked()) {
                    dealBean.setBuyerType("3");
                }

                // The buyer agent's id, from a pick, the deposit, or the employee fallback above.
                dealBean.setBuyerOwner((String) mEtCusAgent.getTag());

                // Related fields are set only when that section is shown. The role follows the
                // same 1/2/3 mapping as the seller and buyer.
                if (mIvContactCusHeadIcon.getVisibility() == View.VISIBLE) {
                    dealBean.setRelationCustomId(linkCustomId);
                    if (mRadioBtnContactCusOne.isChecked()) {
                        dealBean.setRelationCustomType("1");

                    }
                    if (mRadioBtnContactCusTwo.isChecked()) {
                        dealBean.setRelationCustomType("2");
                    }
                    if (mRadioBtnContactCusThree.isChecked()) {
                        dealBean.setRelationCustomType("3");
                    }
                    dealBean.setRelationCustomCardNo(mEtContactCusId.getText().toString());
                }


                hideLoading();
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", dealBean);
                // In deposit mode, the deposit id and three figures from depositDetailBean are
                // forwarded, so the deposit detail must have loaded before next step is pressed.
                if (!TextUtils.isEmpty(getIntent().getStringExtra("id"))) {
                    bundle.putString("id", getIntent().getStringExtra("id"));
                    bundle.putString("totalPrice", depositDetailBean.getItentionPrice());
                    bundle.putString("payWay", depositDetailBean.getPayWay());
                    bundle.putString("firstPrice", depositDetailBean.getPayAdvance());

                }
                // The bean travels as the Serializable extra "data", together with any deposit
                // extras above.
                goActivity(NewAddDealTwoActivity.class, bundle);

                break;
        }
    }

    /**
     * The popup is rebuilt on every tap. The adapter gets the names list held at build time, so a
     * tap before the dictionary arrives shows an empty list.
     */
    private void showOwnershipPop() {
        houseOwnershipPop = new PopUtils(view -> {
            TextView titleText = (TextView) view.findViewById(R.id.tv_title);
            titleText.setText("请选择房屋权属");
            TextRecyclerAdapter adapter = new TextRecyclerAdapter(NewAddDealOneActivity.this, mHouseOwnershipNames);
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(NewAddDealOneActivity.this));
            recyclerView.addItemDecoration(new RecycleViewDivider(
                    NewAddDealOneActivity.this, LinearLayoutManager.VERTICAL, R.drawable.line_shape));
            // A pick updates the label, the tag (the matching dictionary value), and the position
            // that next step reads, then closes the popup.
            adapter.setOnItemClickListener((itemView, position) -> {
                mTvOwnershipBtn.setText(mHouseOwnershipNames.get(position));
                mTvOwnershipBtn.setTag(mHouseOwnershipDatas.get(position));
                houseOwnershipPos = position;
                houseOwnershipPop.hidePop();
            });
            view.findViewById(R.id.tv_cancel_btn).setOnClickListener(cancelView -> houseOwnershipPop.hidePop());
        });
        // The popup is attached to the activity's content root.
        houseOwnershipPop.init(this, findViewById(android.R.id.content));
    }


    private void showIssuingDateDialog() {
        // The picker opens at the last picked date, or at today's date before the first pick.
        Dialog datePickerDialog = new CusDatePickerDialog(this, AlertDialog.THEME_HOLO_LIGHT, mdateListener, mYear, mMonth, mDay);

        datePickerDialog.show();


    }

    /**
     * Writes the pick as year-MM-dd with zero padding. For example, monthOfYear 2 and dayOfMonth 5
     * give "-03-05" after the year. Next step sends that text as certificatesDateStr.
     */
    private DatePickerDialog.OnDateSetListener mdateListener = new DatePickerDialog.OnDateSetListener()

    {
        /**
         * params：view：该事件关联的组件
         * params：myyear：当前选择的年
         * params：monthOfYear：当前选择的月
         * params：dayOfMonth：当前选择的日
         */
        @Override
        public void onDateSet(DatePicker view, int myyear, int monthOfYear,
                              int dayOfMonth) {
            // 月份是从0开始的，所以要加1
            mYear = myyear;
            mMonth = monthOfYear + 1;
            mDay = dayOfMonth;

            // Padding keeps the same layout that the house and house-info handlers produce for
            // their certificate dates.
            StringBuffer date = new StringBuffer();
            date.append(myyear + "-");
            if (mMonth < 10) {
                date.append("0" + mMonth);

            } else {
                date.append(mMonth + "");

            }
            date.append("-");
            if (mDay < 10) {
                date.append("" + "0" + mDay);

            } else {
                date.append(mDay + "");
            }
            // This label's text is what next step checks and sends as the certificate date.
            mTvReleaseDateBtn.setText(date);
            Log.e("test_date", date.toString());

        }
    };

    /**
     * The related customer currently picked, or null. The buyer branch compares against it to
     * reject the same person in both slots.
     */
    private CustomerBackBean.DataBean contactCusBean;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled searches return another result code and change nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_SEARCH_CODE://房源信息返回
                    // The house screen returns a HouseItemBean in the "data" extra. houseId and
                    // headPicture are taken from it for the deal.
                    houseItemBean = (HouseItemBean) data.getSerializableExtra("data");
                    houseId = houseItemBean.getHouseId();
                    headPicture = houseItemBean.getHeadPicture();
                    Log.e("test_house", new Gson().toJson(houseItemBean));
                    mTvAddHouse.setVisibility(View.GONE);
                    mTvDeleteHouse.setVisibility(View.VISIBLE);
                    mTvDeleteHouse.setText(houseItemBean.getBuildingName());

                    // The location is split only when it has exactly four comma-separated parts.
                    // For example, "3,2,15" leaves the four inputs as they were.
                    if (!TextUtils.isEmpty(houseItemBean.getLocation())) {
                        String[] avatars = houseItemBean.getLocation().split(",");
                        // The label texts are set directly with their suffixes. The watchers also
                        // fire on setText and would give the same result.
                        if (avatars.length == 4) {
                            mEtBuilding.setText(avatars[0]);
                            mTvBuilding.setText(avatars[0] + "栋");
                            mEtUnit.setText(avatars[1]);
                            mTvUnit.setText(avatars[1] + "单元");
                            mEtFloor.setText(avatars[2]);
                            mTvFloor.setText(avatars[2] + "楼");
                            mEtNumber.setText(avatars[3]);
                            mTvNumber.setText(avatars[3] + "室");
                        }
                    }

                    mEtPropertyAddress.setText(houseItemBean.getAddress());
                    mEtPropertyArea.setText(houseItemBean.getBuildingArea());
                    mTvOwnershipBtn.setText(houseItemBean.getOwnership());
                    // The ownership label is set from the house first. setOwnershipPos then finds
                    // its index in the names, and leaves houseOwnershipPos unchanged if no name
                    // matches.
                    setOwnershipPos();

                    // Reformatted only when RegexpUtils.isDataFormat accepts the text. A part is
                    // padded only when it is below 10 and has no "0": "7" becomes "07", while "07"
                    // and "10" stay as they are.
                    if (!TextUtils.isEmpty(houseItemBean.getCertificatesDate()) && RegexpUtils.isDataFormat(houseItemBean.getCertificatesDate())) {
                        String[] avatars = houseItemBean.getCertificatesDate().split("-");
                        StringBuffer date = new StringBuffer();
                        date.append(avatars[0] + "-");
                        if (Integer.parseInt(avatars[1]) < 10 && !avatars[1].contains("0")) {
                            date.append("0" + avatars[1]);

                        } else {
                            date.append(avatars[1] + "");

                        }
                        date.append("-");
                        if (Integer.parseInt(avatars[2]) < 10 && !avatars[2].contains("0")) {
                            date.append("" + "0" + avatars[2]);

                        } else {
                            date.append(avatars[2] + "");
                        }
                        mTvReleaseDateBtn.setText(date);

                    }
                    mEtName.setText(houseItemBean.getOwnerName());
                    mEtPhone.setText(houseItemBean.getContactNumber());
                    mEtOwnerId.setText(houseItemBean.getOwnerCardNo());
                    mEtBeflowAgent.setText(houseItemBean.getAgentName());
                    // The house agent's id goes into the tag, which next step sends as orgAgent
                    // and sellerOwner.
                    mEtBeflowAgent.setTag(houseItemBean.getAgent());


                    break;
                case REQUEST_SEARCH_CUS_CODE:
                    // type was set by whichever add button opened the search.
                    if (type == 1) {
                        cusBean = (CustomerBackBean.DataBean) data.getSerializableExtra("data");
                        // The same customer cannot fill both slots. A clash drops the new pick and
                        // leaves the screen as it was.
                        if (contactCusBean != null && contactCusBean.getId().equals(cusBean.getId())) {
                            showToast("成交客户与关联客户不能为同一人");
                            cusBean = null;
                            return;
                        }
                        // Saved here because next step sends customId only while the head icon
                        // below is visible.
                        customId = cusBean.getId();
                        mTvAddCusInfo.setVisibility(View.GONE);
                        mIvCusDeleteBtn.setVisibility(View.VISIBLE);
                        mIvCusHeadIcon.setVisibility(View.VISIBLE);

                        // Glide loads the avatar as a circle and shows the default icon if loading
                        // fails.
                        Glide.with(mContext).load(cusBean.getHeadPicture()).bitmapTransform(new GlideCircleTransform(mContext))
                                .error(ContextCompat.getDrawable(mContext, R.drawable.circle_default_icon)).into(mIvCusHeadIcon);

                        mEtCusName.setText(cusBean.getCustomName());
                        mEtCusPhone.setText(cusBean.getCustomPhone());
                        mEtCusId.setText(cusBean.getCardNo());
                        mEtCusAgent.setText(cusBean.getAgentName());
                        mEtCusAgent.setTag(cusBean.getOwnAgent());

                    } else {
                        // Mirror of the buyer branch. It also reveals every related-customer view
                        // that the delete handler hides.
                        contactCusBean = (CustomerBackBean.DataBean) data.getSerializableExtra("data");
                        if (cusBean != null && cusBean.getId().equals(contactCusBean.getId())) {
                            showToast("成交客户与关联客户不能为同一人");
                            contactCusBean = null;
                            return;
                        }
                        // linkCustomId is what next step sends as the related customer's id.
                        linkCustomId = contactCusBean.getId();
                        mTvAddContactCusInfo.setVisibility(View.GONE);
                        mIvContactCusDeleteBtn.setVisibility(View.VISIBLE);
                        mIvContactCusHeadIcon.setVisibility(View.VISIBLE);
                        Glide.with(mContext).load(contactCusBean.getHeadPicture()).bitmapTransform(new GlideCircleTransform(mContext))
                                .error(ContextCompat.getDrawable(mContext, R.drawable.circle_default_icon)).into(mIvContactCusHeadIcon);

                        mFourLine.setVisibility(View.VISIBLE);
                        mTvContactNameTag.setVisibility(View.VISIBLE);
                        mEtContactName.setVisibility(View.VISIBLE);
                        mEtContactName.setText(contactCusBean.getCustomName());
                        mFiveLine.setVisibility(View.VISIBLE);
                        mContactCusRadioGroup.setVisibility(View.VISIBLE);
                        mContactCusLine.setVisibility(View.VISIBLE);
                        mTvContactPhoneTag.setVisibility(View.VISIBLE);
                        mEtContactCusPhone.setVisibility(View.VISIBLE);
                        mEtContactCusPhone.setText(contactCusBean.getCustomPhone());
                        mContactCusPhoneLine.setVisibility(View.VISIBLE);
                        mTvContactIdTag.setVisibility(View.VISIBLE);
                        mEtContactCusId.setVisibility(View.VISIBLE);
                        mEtContactCusId.setText(contactCusBean.getCardNo());
                        mContactCusIdLine.setVisibility(View.VISIBLE);
                        mTvContactCusAgentTag.setVisibility(View.VISIBLE);
                        mEtContactCusBeflowAgent.setVisibility(View.VISIBLE);
                        mEtContactCusBeflowAgent.setText(contactCusBean.getAgentName());
                        mEtContactCusBeflowAgent.setTag(contactCusBean.getOwnAgent());
                    }
                    break;
            }
        }
    }


    /**
     * Finds the loaded house's ownership name in the dictionary names. With no house, an empty
     * name or no match, the position stays as it was. If the name appears twice, the last index
     * wins because the loop does not stop. It is called after both the house result and the
     * dictionary reply, so the match happens whichever arrives second.
     */
    private void setOwnershipPos() {
        if (houseItemBean != null && !TextUtils.isEmpty(houseItemBean.getOwnership())) {
            for (int i = 0; i < mHouseOwnershipNames.size(); i++) {
                if (houseItemBean.getOwnership().equals(mHouseOwnershipNames.get(i))) {
                    houseOwnershipPos = i;
                }
            }
        }
    }


    /**
     * The loading indicator is shown with an empty message.
     */
    @Override
    public void showLoading() {
        showLoading("");
    }

    /**
     * Any request failure shows the server message and closes the loading indicator.
     */
    @Override
    public void fail(String message) {
        showToast(message);
        hideLoading();
    }


    /**
     * The lists are replaced rather than appended to. The position is then matched again in case a
     * house arrived before the dictionary.
     */
    @Override
    public void success(List<String> strings, List<String> datas) {
        mHouseOwnershipNames = strings;
        mHouseOwnershipDatas = datas;
        setOwnershipPos();
    }

    /**
     * Handles both generic replies, chosen by the model code. Any other code is ignored.
     */
    @Override
    public void success(int model, JsonObject jsonObject, String message) {
        switch (model) {
            case 73048:
                // This local houseItemBean hides the field of the same name, and the field is not
                // set here. The branch fills the house and seller sections the same way as the
                // house search result.
                QueryHouseInfoChangeDealBackBean.DataBean houseItemBean = new Gson().fromJson(jsonObject, QueryHouseInfoChangeDealBackBean.class).getData();
                houseId = houseItemBean.getHouseId();
                headPicture = houseItemBean.getHeadPicture();
                mTvAddHouse.setVisibility(View.GONE);
                mTvDeleteHouse.setVisibility(View.VISIBLE);
                mTvDeleteHouse.setText(houseItemBean.getBuildingName());

                if (!TextUtils.isEmpty(houseItemBean.getLocation())) {
                    String[] avatars = houseItemBean.getLocation().split(",");
                    if (avatars.length == 4) {
                        mEtBuilding.setText(avatars[0]);
                        mTvBuilding.setText(avatars[0] + "栋");
                        mEtUnit.setText(avatars[1]);
                        mTvUnit.setText(avatars[1] + "单元");
                        mEtFloor.setText(avatars[2]);
                        mTvFloor.setText(avatars[2] + "楼");
                        mEtNumber.setText(avatars[3]);
                        mTvNumber.setText(avatars[3] + "室");
                    }
                }

                mEtPropertyAddress.setText(houseItemBean.getAddress());
                mEtPropertyArea.setText(houseItemBean.getBuildingArea());
                mTvOwnershipBtn.setText(houseItemBean.getOwnership());
                // setOwnershipPos reads the field, which this branch leaves untouched, so the
                // match is done here against the names loaded so far.
                for (int i = 0; i < mHouseOwnershipNames.size(); i++) {
                    if (!TextUtils.isEmpty(houseItemBean.getOwnership()) && houseItemBean.getOwnership().equals(mHouseOwnershipNames.get(i))) {
                        houseOwnershipPos = i;
                    }
                }

                // Same certificate-date padding as the house search result.
                if (!TextUtils.isEmpty(houseItemBean.getCertificatesDate()) && RegexpUtils.isDataFormat(houseItemBean.getCertificatesDate())) {
                    String[] avatars = houseItemBean.getCertificatesDate().split("-");
                    StringBuffer date = new StringBuffer();
                    date.append(avatars[0] + "-");
                    if (Integer.parseInt(avatars[1]) < 10 && !avatars[1].contains("0")) {
                        date.append("0" + avatars[1]);

                    } else {
                        date.append(avatars[1] + "");

                    }
                    date.append("-");
                    if (Integer.parseInt(avatars[2]) < 10 && !avatars[2].contains("0")) {
                        date.append(("" + "0" + avatars[2]));

                    } else {
                        date.append(avatars[2] + "");
                    }
                    mTvReleaseDateBtn.setText(date);

                }
                mEtName.setText(houseItemBean.getOwnerName());
                mEtPhone.setText(houseItemBean.getContactNumber());
                mEtOwnerId.setText(houseItemBean.getOwnerCardNo());
                mEtBeflowAgent.setText(houseItemBean.getAgentName());
                mEtBeflowAgent.setTag(houseItemBean.getAgent());


                // This reply ends the loading indicator.
                hideLoading();
                break;
            case 77041:
                // Loads the deposit detail and fills the buyer from it. The house id read by the
                // follow-up request in onCreate comes from the object set here.
                depositDetailBean = new Gson().fromJson(jsonObject, EarnestMoneyDetailBackBean.class).getDepositDetail();
                customId = depositDetailBean.getCustomId();
                mTvAddCusInfo.setVisibility(View.GONE);
                mIvCusDeleteBtn.setVisibility(View.VISIBLE);
                mIvCusHeadIcon.setVisibility(View.VISIBLE);

                Glide.with(mContext).load(depositDetailBean.getHeadPicture()).bitmapTransform(new GlideCircleTransform(mContext))
                        .error(ContextCompat.getDrawable(mContext, R.drawable.circle_default_icon)).into(mIvCusHeadIcon);

                mEtCusName.setText(depositDetailBean.getCustomName());
                mEtCusPhone.setText(depositDetailBean.getCustomPhone());
                // The buyer ID is left blank, so it must be typed in before next step accepts the
                // form.
                mEtCusId.setText("");
                mEtCusAgent.setText(depositDetailBean.getCustomAgentName());
                mEtCusAgent.setTag(depositDetailBean.getCustomAgent());


                // The related section is shown only when the deposit names a related customer.
                if (!TextUtils.isEmpty(depositDetailBean.getLinkCustomId())) {
                    linkCustomId = depositDetailBean.getLinkCustomId();
                    mTvAddContactCusInfo.setVisibility(View.GONE);
                    mIvContactCusDeleteBtn.setVisibility(View.VISIBLE);
                    mIvContactCusHeadIcon.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(depositDetailBean.getLinkCustomHeadImage()).bitmapTransform(new GlideCircleTransform(mContext))
                            .error(ContextCompat.getDrawable(mContext, R.drawable.circle_default_icon)).into(mIvContactCusHeadIcon);

                    mFourLine.setVisibility(View.VISIBLE);
                    mTvContactNameTag.setVisibility(View.VISIBLE);
                    mEtContactName.setVisibility(View.VISIBLE);
                    mEtContactName.setText(depositDetailBean.getLinkCustomName());
                    mFiveLine.setVisibility(View.VISIBLE);
                    mContactCusRadioGroup.setVisibility(View.VISIBLE);
                    mContactCusLine.setVisibility(View.VISIBLE);
                    mTvContactPhoneTag.setVisibility(View.VISIBLE);
                    mEtContactCusPhone.setVisibility(View.VISIBLE);
                    mEtContactCusPhone.setText(depositDetailBean.getLinkCustomPhone());
                    mContactCusPhoneLine.setVisibility(View.VISIBLE);
                    mTvContactIdTag.setVisibility(View.VISIBLE);
                    mEtContactCusId.setVisibility(View.VISIBLE);
                    // Left blank like the buyer ID. Because the related head icon is now visible,
                    // next step requires it to be entered.
                    mEtContactCusId.setText("");
                    mContactCusIdLine.setVisibility(View.VISIBLE);
                    mTvContactCusAgentTag.setVisibility(View.VISIBLE);
                    mEtContactCusBeflowAgent.setVisibility(View.VISIBLE);
                    mEtContactCusBeflowAgent.setText(depositDetailBean.getLinkCustomAgentName());
                    mEtContactCusBeflowAgent.setTag(depositDetailBean.getLinkCustomAgent());
                }


                break;
        }

    }


}
