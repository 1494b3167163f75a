/*
 * Screen for editing the property page of an existing deal; the deal id arrives as the "id" extra
 * and is stored as clinchId on dealBean. On start it loads the house-ownership dictionary into two
 * parallel lists, then queries the deal, whose reply in success fills the property, seller, buyer
 * and optional linked-customer sections. Search screens, an ownership popup and a date dialog let
 * the user replace those values. Several view visibilities act as state flags that the submit path
 * reads. Submit validates in screen order, copies the form into dealBean and sends it.
 */
package com.obnoria.ui.activity_new.deal;

import com.obnoria.net.presenter.Presenter;
import android.app.Activity;
import android.app.DatePickerDialog;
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
import com.obnoria.model.deal.DealBean;
import com.obnoria.model.get_info.GetUserInfoBackBean;
import com.obnoria.model.new_model.deal.TradeHouseDetailBackBean;
import com.obnoria.tools.PopUtils;
import com.obnoria.tools.RegexpUtils;
import com.obnoria.ui.activities.common.adapter.TextRecyclerAdapter;
import com.obnoria.ui.activity_new.add.search.SearchBuildingNameActivity;
import com.obnoria.ui.activity_new.sale.NewSearchCusActivity;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.ui.view.dialog.CusDatePickerDialog;
import com.obnoria.ui.view.recycler_view.RecycleViewDivider;
import com.obnoria.ui.view.transformation.GlideCircleTransform;
import com.obnoria.viewimpl.CommonDataView;
import com.obnoria.viewimpl.common.SingleDataDictionaryIView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * @Dec 成交合同添加-第一页
 */
public class ChangeDealOneActivity extends BaseActivity implements SingleDataDictionaryIView, CommonDataView {
    /**
     * Shown only while no property is attached. The pick, delete and load paths always set it
     * opposite to mTvDeleteHouse.
     */
    @BindView(R.id.tv_add_house)
    TextView mTvAddHouse;//没有关联新房时,添加需要关联的新房
    /**
     * Its visibility is the "property attached" flag that submit checks first, and its text is
     * sent as the building name.
     */
    @BindView(R.id.iv_delete_house)
    TextView mTvDeleteHouse;//已经关联了新房，显示新房名字，并且有一个删除

    /**
     * mTvNumber, mTvFloor, mTvUnit and mTvBuilding are labels that setListener mirrors from the
     * matching edit fields, each followed by a unit suffix.
     */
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
    EditText mEtUnit;//单元
    @BindView(R.id.tv_building)
    TextView mTvBuilding;
    @BindView(R.id.et_building)
    EditText mEtBuilding;//栋和幢

    @BindView(R.id.et_property_address)
    EditText mEtPropertyAddress;//具体位置
    /**
     * The area is sent as typed; submit only checks that it is non-empty.
     */
    @BindView(R.id.et_property_area)
    EditText mEtPropertyArea;

    /**
     * Displays the chosen ownership. Submit takes the code from mHouseOwnershipDatas at
     * houseOwnershipPos, not from this text.
     */
    @BindView(R.id.tv_ownership_btn)
    TextView mTvOwnershipBtn;//房屋权属
    /**
     * This text is both the value sent as the certificate date and the "date chosen" test on
     * submit, which only requires it to be non-empty.
     */
    @BindView(R.id.tv_release_date_btn)
    TextView mTvReleaseDateBtn;//日期选择
    /**
     * mRadioBtnGoods and mRadioBtnWeather map to isBorrow "0" and "1" on submit, and the same
     * codes check them when the deal loads.
     */
    @BindView(R.id.radioBtn_goods)
    RadioButton mRadioBtnGoods;//无
    @BindView(R.id.radioBtn_weather)
    RadioButton mRadioBtnWeather;//有
    /**
     * Its change listener shows the loan-amount views only while the checked button's label reads
     * "有".
     */
    @BindView(R.id.report_radioGroup1)
    RadioGroup mRadioGroup;
    /**
     * mRadioGroup1Line, mTvLoanAmoutTag, mTvLoanAmountUnit and mEtLoanAmount are shown and hidden
     * together by that listener.
     */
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
    /**
     * Seller role buttons one to three map to sellerType "1" to "3", both on submit and when the
     * deal loads.
     */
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
     * The tag, not the text, carries the agent id that submit sends as both orgAgent and
     * sellerOwner. It is set together with the name whenever a property is picked or loaded, and
     * reset to an empty string on delete.
     */
    @BindView(R.id.et_beflow_agent)
    EditText mEtBeflowAgent;//本方业务员

    @BindView(R.id.tv_add_cus_info)
    TextView mTvAddCusInfo;//添加成交客户
    @BindView(R.id.iv_delete_cus)
    ImageView mIvCusDeleteBtn;//删除成交的客户
    /**
     * Visible only after a buyer is picked from search or loaded with the deal. Submit reads this
     * visibility to decide whether customId is sent and whether the buyer agent falls back to
     * employeeBean.
     */
    @BindView(R.id.iv_cus_head_icon)
    ImageView mIvCusHeadIcon;
    @BindView(R.id.et_cus_name)
    EditText mEtCusName;//客户姓名
    /**
     * Buyer role buttons one to three map to buyerType "1" to "3" in both directions.
     */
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
     * Its tag holds the agent id that submit sends as buyerOwner.
     */
    @BindView(R.id.et_cus_beflow_agent)
    EditText mEtCusAgent;
    @BindView(R.id.tv_add_contact_cus_info)
    TextView mTvAddContactCusInfo;//添加关联客户
    @BindView(R.id.iv_delete_contact_cus)
    ImageView mIvContactCusDeleteBtn;//删除关联客户
    /**
     * Its visibility marks a linked customer as present. Submit validates and copies the linked
     * section only while this icon is visible.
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
    /**
     * Linked-customer role buttons one to three map to relationCustomType "1" to "3". When the
     * deal loads, they are checked from the linked customer's buyerType.
     */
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

    @BindView(R.id.tv_bottom_btn)
    TextView mTvBottomBtn;

    /**
     * Request code for the property search; its result is read in onActivityResult.
     */
    private final int REQUEST_SEARCH_CODE = 100;//搜索楼盘名称
    /**
     * Both customer slots use this code, so the type field records which slot the next result
     * fills.
     */
    private final int REQUEST_SEARCH_CUS_CODE = 110;//搜索客户名称

    /**
     * Parallel lists filled by the dictionary reply: entry i of the names is what the popup shows,
     * and entry i of the datas is the value sent. Both start empty, so the popup offers nothing
     * until that reply has arrived.
     */
    private List<String> mHouseOwnershipNames = new ArrayList<>();
    private List<String> mHouseOwnershipDatas = new ArrayList<>();
    /**
     * -1 means no ownership chosen and blocks submit. Any other value indexes both lists above.
     */
    private int houseOwnershipPos = -1;//房屋所有权

    /**
     * Held as a field so the row and cancel handlers built inside it can hide it. A new instance
     * is created on every open.
     */
    private PopUtils houseOwnershipPop;//弹框遮罩

    private HouseItemBean houseItemBean;//需要关联的新房对象
    /**
     * The customers picked from search in this session. Each new pick is compared with the other
     * slot by getId, so one person cannot be both buyer and linked customer.
     */
    private CustomerBackBean.DataBean cusBean, contactCusBean;
    private GetUserInfoBackBean.EmployeeBean employeeBean;//个人信息
    private DealPresenter presenter;

    /**
     * Set from a picked property or from the loaded deal, and copied to dealBean on submit.
     */
    private String houseId;//新房id
    /**
     * Sent on submit only while mIvCusHeadIcon is visible.
     */
    private String customId;//成交客户id

    private Calendar calendar;
    /**
     * Seed values for the date dialog. They start from today, with the month zero-based as
     * Calendar.MONTH returns it, and are overwritten by each pick.
     */
    int mYear, mMonth, mDay;

    /**
     * One instance for the screen's lifetime: clinchId is set once in onCreate, and each submit
     * overwrites the fields it copies.
     */
    private DealBean dealBean = new DealBean();

    private int type;//1客户，2关联客户
    /**
     * Sent as relationCustomId only while the linked-customer icon is visible.
     */
    private String linkCustomId = "";//关联客户id

    /**
     * Comes from the picked property or the loaded deal, and is sent along with the seller fields.
     */
    private String headPicture = "";//头像

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before ButterKnife.bind, which throws if any bound id is
        // missing.
        setContentView(R.layout.activity_one_deal_add);
        ButterKnife.bind(this);

        initNav().setTitleText("新增成交");
        mTvBottomBtn.setText("完成");

        // The same extra is reused below as the clinchId parameter of the detail query.
        dealBean.setClinchId(getIntent().getStringExtra("id"));

        // Cleared by hideLoading in fail, or at the end of the detail reply in success.
        showLoading();
        List<String> tempKeys = new ArrayList<>();
        tempKeys.add("HOUSE_OWNERSHIP");
        // the deal's property, seller and buyer, once the ownership names are known
        presenter = new DealPresenter(this, this);
        // The detail reply looks up the saved ownership in mHouseOwnershipDatas, so it can only
        // find it if success(keys, values) has already filled the lists. That is why the query
        // rides on the dictionary call instead of being sent beside it.
        presenter.dictionary(tempKeys.get(0), this, () -> presenter.request(ProtocolConstant.PEOTOCOL_QUERY_DEAL_PROPERTY_INFO,
                Presenter.values("clinchId", getIntent().getStringExtra("id"))));

        //获取当前系统日期
        calendar = Calendar.getInstance();
        // Seeds the date dialog with the current year, zero-based month and day.
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);

        //radio点击事件
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Reads the checked id from the group and compares the button's label, so the rule
                // depends on the text "有" rather than on which button it is. Checking a button
                // from code also runs this.
                int radioButtonId = mRadioGroup.getCheckedRadioButtonId();
                String checkId = ((RadioButton) findViewById(radioButtonId)).getText().toString();
                if ("有".equals(checkId)) {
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
        // Each edit field drives its label; for example, typing 12 into the number field shows
        // "12室".
        setListener(mEtNumber, mTvNumber, "室");
        setListener(mEtFloor, mTvFloor, "楼");
        setListener(mEtUnit, mTvUnit, "单元");
        setListener(mEtBuilding, mTvBuilding, "栋");
    }

    /**
     * Mirrors editText into textView as the trimmed text plus the unit. An empty or all-space
     * field clears the label instead of leaving the bare unit; for example, " 3 " in the building
     * field gives "3栋".
     */
    private void setListener(final EditText editText, final TextView textView, final String unit) {
        editText.addTextChangedListener(new DiyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field itself rather than s; both hold the same content at this point.
                String str = editText.getText().toString().trim();
                textView.setText(str + unit);
                if (str.length() == 0) {
                    textView.setText("");
                }
            }
        });
    }

    /**
     * All nine click sources arrive here from the binder. The switch on the view's id picks the
     * action, and any other id does nothing.
     */
    @OnClick({R.id.tv_add_house, R.id.iv_delete_house, R.id.tv_ownership_btn, R.id.tv_release_date_btn, R.id
            .tv_add_cus_info, R.id.iv_delete_cus, R.id.tv_add_contact_cus_info, R.id.iv_delete_contact_cus, R.id
            .rl_bottom_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add_house://添加楼盘，跳转楼盘搜搜索页面
                Intent intent = new Intent(this, SearchBuildingNameActivity.class);
                // The "from" extra tells the search screen who is calling. The chosen
                // HouseItemBean is read back from the "data" extra in onActivityResult under
                // REQUEST_SEARCH_CODE.
                intent.putExtra("from", "add_sincerity_gold_search_house");
                startActivityForResult(intent, REQUEST_SEARCH_CODE);
                break;
            case R.id.iv_delete_house://删除添加了的楼盘
                // Dropping the bean and swapping the two views back puts the screen in the
                // no-property state, which submit rejects until another property is picked.
                houseItemBean = null;//删除，就置为空
                mTvAddHouse.setVisibility(View.VISIBLE);
                mTvDeleteHouse.setVisibility(View.GONE);

                // Emptying an edit field already blanks its label through setListener; the
                // explicit label reset keeps the pair in step either way.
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
                // Reset to -1 so that submit requires a fresh ownership choice.
                houseOwnershipPos = -1;
                mTvReleaseDateBtn.setText("");

                mEtName.setText("");
                mEtPhone.setText("");
                mEtOwnerId.setText("");
                mEtBeflowAgent.setText("");
                // The tag becomes an empty string rather than null, so the later (String) cast on
                // submit still yields a string.
                mEtBeflowAgent.setTag("");
                break;
            case R.id.tv_ownership_btn://房屋权属 pop
                showOwnershipPop();
                break;
            case R.id.tv_release_date_btn:
                showIssuingDateDialog();
                break;
            case R.id.tv_add_cus_info://添加成交客户
                // type must be set before launching, because both customer searches return under
                // the same request code.
                type = 1;
                Intent intent2 = new Intent(this, NewSearchCusActivity.class);
                intent2.putExtra("from", "add_sincerity_gold_search_cus");
                startActivityForResult(intent2, REQUEST_SEARCH_CUS_CODE);
                break;
            case R.id.iv_delete_cus://删除客户
                // With cusBean null the duplicate check ignores the removed buyer. With the icon
                // hidden, submit skips customId and may fill the agent from employeeBean.
                cusBean = null;
                mTvAddCusInfo.setVisibility(View.VISIBLE);
                mIvCusDeleteBtn.setVisibility(View.GONE);
                mIvCusHeadIcon.setVisibility(View.GONE);
                mEtCusName.setText("");//成交客户信息置空
                mEtCusPhone.setText("");
                mEtCusId.setText("");
                mEtCusAgent.setText("");//业务员重置
                mEtCusAgent.setTag("");
                break;
            case R.id.tv_add_contact_cus_info://添加关联客户
                type = 2;
                Intent intent3 = new Intent(this, NewSearchCusActivity.class);
                intent3.putExtra("from", "add_sincerity_gold_search_cus");
                startActivityForResult(intent3, REQUEST_SEARCH_CUS_CODE);
                break;
            case R.id.iv_delete_contact_cus://删除关联客户
                // Hides the whole linked section and clears its fields. With the icon gone, submit
                // skips the linked checks and leaves the relation fields untouched.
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
            case R.id.rl_bottom_btn://第一页成交信息-完成
                // Checks run in screen order. The first failure shows a toast and returns, so
                // nothing is sent until every check passes.
                if (mTvDeleteHouse.getVisibility() == View.GONE) {
                    showToast("请先添加房源信息");
                    return;
                }
                // All four location parts are required, because submit joins exactly these four
                // into the location string.
                if (TextUtils.isEmpty(mEtBuilding.getText().toString()) ||
                        TextUtils.isEmpty(mEtUnit.getText().toString()) ||
                        TextUtils.isEmpty(mEtFloor.getText().toString()) ||
                        TextUtils.isEmpty(mEtNumber.getText().toString())) {
                    showToast("请输入产权位置");
                    return;
                }
                if (TextUtils.isEmpty(mEtPropertyArea.getText().toString())) {
                    showToast("请填写房屋面积");
                    return;
                }
                if (houseOwnershipPos == -1) {
                    showToast("请选择房屋权属");
                    return;
                }
                if (TextUtils.isEmpty(mTvReleaseDateBtn.getText().toString())) {
                    showToast("请选择发证日期");
                    return;
                }
                // Neither loan button checked means the question is unanswered. Only the "有"
                // choice also requires an amount.
                if (!mRadioBtnGoods.isChecked() && !mRadioBtnWeather.isChecked()) {
                    showToast("请选择有无贷款");
                    return;
                }
                if (mRadioBtnWeather.isChecked() && TextUtils.isEmpty(mEtLoanAmount.getText().toString())) {
                    showToast("请输入贷款金额");
                    return;
                }
                if (TextUtils.isEmpty(mEtName.getText().toString())) {
                    showToast("请输入卖方姓名");
                    return;
                }
                if (!mRadioBtnOwnerOne.isChecked() && !mRadioBtnOwnerTwo.isChecked() && !mRadioBtnOwnerThree
                        .isChecked()) {
                    showToast("请选择卖方角色");
                    return;
                }
                // Accepts eleven characters: a 1, one character from the listed class, then nine
                // digits.
                if (TextUtils.isEmpty(mEtPhone.getText().toString()) || !RegexpUtils.validate(mEtPhone.getText()
                        .toString(), "^1[3|4|5|7|8|9][0-9]{9}$")) {
                    showToast("请输入正确的卖方电话");
                    return;
                }
                // Accepts eighteen characters: six digits not starting with 0, a century part of
                // 18, 19, 2x or 3x plus two year digits, a month from 01 to 12, a day from 01 to
                // 31, three digits, and a final digit or X.
                if (TextUtils.isEmpty(mEtOwnerId.getText().toString()) || !RegexpUtils.validate(mEtOwnerId.getText()
                        .toString(), "^[1-9]\\d{5}(18|19|([23]\\d))\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$")) {
                    showToast("请输入正确的卖方身份证号");
                    return;
                }
                // The buyer may be typed in without picking one from search; only the name, role,
                // phone and id number are required.
                if (TextUtils.isEmpty(mEtCusName.getText().toString())) {
                    showToast("请添加客户或输入客户真实姓名");
                    return;
                }
                if (!mRadioBtnCusOne.isChecked() && !mRadioBtnCusTwo.isChecked() && !mRadioBtnCusThree.isChecked()) {
                    showToast("请选择客户角色");
                    return;
                }
                if (TextUtils.isEmpty(mEtCusPhone.getText().toString()) || !RegexpUtils.validate(mEtCusPhone.getText().toString(), "^1[3|4|5|7|8|9][0-9]{9}$")) {
                    showToast("请添加客户或输入客户电话号码");
                    return;
                }
                if (TextUtils.isEmpty(mEtCusId.getText().toString()) || !RegexpUtils.validate(mEtCusId
                        .getText().toString(), "^[1-9]\\d{5}(18|19|([23]\\d))\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$")) {
                    showToast("请输入正确的客户身份证号");
                    return;
                }

                // When no buyer was picked, the buyer agent defaults to employeeBean's name and
                // id, if that bean is set. This runs before the tag is read into buyerOwner below.
                if (mIvCusHeadIcon.getVisibility() == View.GONE && employeeBean != null) {
                    mEtCusAgent.setText(employeeBean.getRealName());
                    mEtCusAgent.setTag(employeeBean.getId());
                }
                // The linked-customer checks apply only while that section is shown.
                if (mIvContactCusHeadIcon.getVisibility() == View.VISIBLE) {
                    if (!mRadioBtnContactCusOne.isChecked() && !mRadioBtnContactCusTwo.isChecked() && !mRadioBtnContactCusThree
                            .isChecked()) {
                        showToast("请选择关联客户角色");
                        return;
                    }
                    if (TextUtils.isEmpty(mEtContactCusId.getText().toString()) || !RegexpUtils.validate
                            (mEtContactCusId.getText().toString(), "^[1-9]\\d{5}(18|19|([23]\\d))\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$")) {
                        showToast("请输入正确的关联客户身份证号");
                        return;
                    }
                }

                dealBean.setHouseId(houseId);
                dealBean.setOrgAgent((String) mEtBeflowAgent.getTag());

                dealBean.setBuildingName(mTvDeleteHouse.getText().toString());
                // Joins the parts with commas, for example "3", "2", "5" and "501" give
                // "3,2,5,501". This is the format the loaders split again, and they require
                // exactly four parts.
                if (!TextUtils.isEmpty(mEtBuilding.getText().toString()) &&
                        !TextUtils.isEmpty(mEtUnit.getText().toString()) &&
                        !TextUtils.isEmpty(mEtFloor.getText().toString()) &&
                        !TextUtils.isEmpty(mEtNumber.getText().toString()))
                    dealBean.setLocation(new StringBuffer().append(mEtBuilding.getText().toString() +
                            ",").append(mEtUnit.getText().toString() + ",").append(mEtFloor.getText().toString() + ",")
                            .append(mEtNumber.getText().toString()).toString());

                dealBean.setAddress(mEtPropertyAddress.getText().toString());
                dealBean.setArea(mEtPropertyArea.getText().toString());
                // The code sent is the dictionary value at the chosen position, not the label
                // text.
                if (houseOwnershipPos != -1) {
                    dealBean.setOwnership(mHouseOwnershipDatas.get(houseOwnershipPos));
                }
                dealBean.setCertificatesDateStr(mTvReleaseDateBtn.getText().toString());
                // isBorrow gets "0" for no loan and "1" for a loan; the amount is copied only in
                // the second case.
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
                // Exactly one seller role is checked after validation, so one of these three
                // writes sellerType.
                if (mRadioBtnOwnerOne.isChecked()) {
                    dealBean.setSellerType("1");
                }
                if (mRadioBtnOwnerTwo.isChecked()) {
                    dealBean.setSellerType("2");
                }
                if (mRadioBtnOwnerThree.isChecked()) {
                    dealBean.setSellerType("3");
                }
                // sellerOwner gets the same tag as orgAgent above.
                dealBean.setSellerOwner((String) mEtBeflowAgent.getTag());


                // customId is sent only for a buyer picked from search or loaded with the deal. A
                // typed-in buyer sends only the name, phone and id number.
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
                // This tag comes from the picked buyer's agent, the loaded buyerOwner, or the
                // employeeBean default applied above.
                dealBean.setBuyerOwner((String) mEtCusAgent.getTag());

                // Relation fields are copied only while the linked section is shown.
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
                // The reply arrives in success, or in fail on error.
                presenter.request(ProtocolConstant.PEOTOCOL_CAHNGE_DEAL_PROPERTY_INFO, dealBean);
                break;
        }
    }

    //***************************房屋权属弹框***********************************

    private void showOwnershipPop() {
        // Each open builds a new popup whose list shows the names. Picking row i sets the name as
        // the button's text, the value as its tag and i as houseOwnershipPos, then hides the
        // popup.
        houseOwnershipPop = new PopUtils(root -> {
            TextView tvTitle = root.findViewById(R.id.tv_title);
            tvTitle.setText("请选择房屋权属");
            TextRecyclerAdapter mAdapter = new TextRecyclerAdapter(this, mHouseOwnershipNames);
            RecyclerView recyclerView = root.findViewById(R.id.recycler_view);
            recyclerView.setAdapter(mAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL,
                    R.drawable.line_shape));
            mAdapter.setOnItemClickListener((cView, pos) -> {
                mTvOwnershipBtn.setText(mHouseOwnershipNames.get(pos));
                mTvOwnershipBtn.setTag(mHouseOwnershipDatas.get(pos));
                houseOwnershipPos = pos;
                houseOwnershipPop.hidePop();
            });
            root.findViewById(R.id.tv_cancel_btn).setOnClickListener(view -> houseOwnershipPop.hidePop());
        });
        // The popup is attached to the activity's content root.
        houseOwnershipPop.init(this, this.findViewById(android.R.id.content));
    }

    //**************************日期选择器******************************************

    private void showIssuingDateDialog() {
        // Opens on the stored mYear, mMonth and mDay, and reports the pick through mdateListener.
        DatePickerDialog dialog = new CusDatePickerDialog(this, DatePickerDialog.THEME_HOLO_LIGHT, mdateListener, mYear, mMonth, mDay);
        dialog.show();
    }

    /**
     * Formats the pick as year-month-day, with month and day padded to two digits. DatePicker
     * months are zero-based, so monthOfYear 2 becomes mMonth 3 and the text "03", while day 15
     * stays "15".
     */
    private DatePickerDialog.OnDateSetListener mdateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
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
            // This text is what submit validates and sends as the certificate date.
            mTvReleaseDateBtn.setText(sb);
            Log.e("test_date", sb.toString());
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK is handled; a cancelled search leaves the form unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_SEARCH_CODE://搜索楼盘列表后返回
                    // The picked property replaces houseId and headPicture, and refills the
                    // property and seller sections.
                    houseItemBean = (HouseItemBean) data.getSerializableExtra("data");
                    houseId = houseItemBean.getHouseId();
                    headPicture = houseItemBean.getHeadPicture();
                    Log.e("test_house", new Gson().toJson(houseItemBean));
                    mTvAddHouse.setVisibility(View.GONE);//删除楼盘，显示楼盘名字
                    mTvDeleteHouse.setVisibility(View.VISIBLE);
                    mTvDeleteHouse.setText(houseItemBean.getBuildingName());

                    // The location must be four comma-separated parts: building, unit, floor and
                    // number, as in "3,2,5,501". Any other count leaves those four fields as they
                    // were.
                    if (!TextUtils.isEmpty(houseItemBean.getLocation())) {
                        String[] strings = houseItemBean.getLocation().split(",");
                        if (strings.length == 4) {
                            mEtBuilding.setText(strings[0]);//举例：选择了栋 3栋
                            mTvBuilding.setText(strings[0] + "栋");

                            mEtUnit.setText(strings[1]);
                            mTvUnit.setText(strings[1] + "单元");

                            mEtFloor.setText(strings[2]);
                            mTvFloor.setText(strings[2] + "楼");

                            mEtNumber.setText(strings[3]);
                            mTvNumber.setText(strings[3] + "室");
                        }
                    }

                    mEtPropertyAddress.setText(houseItemBean.getAddress());
                    mEtPropertyArea.setText(houseItemBean.getBuildingArea());
                    // The ownership text comes from the bean, and setOwnershipPos looks it up
                    // among the names to set the position that submit uses.
                    mTvOwnershipBtn.setText(houseItemBean.getOwnership());
                    setOwnershipPos();

                    // Pads a single-digit month or day: "7" becomes "07", while "07" and "12" are
                    // kept. The contains("0") test stops an already padded value from getting a
                    // second zero.
                    if (!TextUtils.isEmpty(houseItemBean.getCertificatesDate()) && RegexpUtils
                            .isDataFormat(houseItemBean.getCertificatesDate())) {
                        String[] strings = houseItemBean.getCertificatesDate().split("-");
                        StringBuffer sb = new StringBuffer();
                        sb.append(strings[0] + "-");
                        if (Integer.parseInt(strings[1]) < 10 && !strings[1].contains("0")) {
                            sb.append("0" + strings[1]);
                        } else {
                            sb.append(String.valueOf(strings[1]));
                        }
                        sb.append("-");
                        if (Integer.parseInt(strings[2]) < 10 && !strings[2].contains("0")) {
                            sb.append("0" + strings[2]);
                        } else {
                            sb.append(String.valueOf(strings[2]));
                        }
                        mTvReleaseDateBtn.setText(sb);
                    }
                    mEtName.setText(houseItemBean.getOwnerName());

                    mEtPhone.setText(houseItemBean.getContactNumber());
                    mEtOwnerId.setText(houseItemBean.getOwnerCardNo());
                    mEtBeflowAgent.setText(houseItemBean.getAgentName());
                    // The tag carries the agent id that submit sends; the text is only the name.
                    mEtBeflowAgent.setTag(houseItemBean.getAgent());
                    break;
                case REQUEST_SEARCH_CUS_CODE://搜索客户列表后返回
                    // type picks which slot receives the result. The other slot's bean is read
                    // only for the duplicate check.
                    if (type == 1) {
                        cusBean = (CustomerBackBean.DataBean) data.getSerializableExtra("data");
                    } else {
                        contactCusBean = (CustomerBackBean.DataBean) data.getSerializableExtra("data");
                    }

                    if (type == 1) {
                        if (contactCusBean != null) {
                            // If both slots would hold the same id, the new pick is discarded and
                            // the method returns, so the screen keeps its previous buyer.
                            if (contactCusBean.getId().equals(cusBean.getId())) {
                                showToast("成交客户与关联客户不能为同一人");
                                cusBean = null;
                                return;
                            }
                        }
                        // The duplicate check compares getId, but the id stored for submit is
                        // getCustomId.
                        customId = cusBean.getCustomId();
                        mTvAddCusInfo.setVisibility(View.GONE);
                        mIvCusDeleteBtn.setVisibility(View.VISIBLE);
                        mIvCusHeadIcon.setVisibility(View.VISIBLE);
                        // Loads the head picture cropped to a circle, and falls back to the
                        // default icon if loading fails.
                        Glide.with(mContext)
                                .load(cusBean.getHeadPicture())
                                .bitmapTransform(new GlideCircleTransform(mContext))
                                .error(ContextCompat.getDrawable(mContext, R.drawable.circle_default_icon))
                                .into(mIvCusHeadIcon);
                        mEtCusName.setText(cusBean.getCustomName());
                        mEtCusPhone.setText(cusBean.getCustomPhone());
                        mEtCusId.setText(cusBean.getCardNo());
                        mEtCusAgent.setText(cusBean.getAgentName());
                        mEtCusAgent.setTag(cusBean.getOwnAgent());
                    } else {
                        if (cusBean != null) {
                            // Mirror of the buyer check: a linked pick equal to the buyer is
                            // discarded and the linked section stays as it was.
                            if (cusBean.getId().equals(contactCusBean.getId())) {
                                showToast("成交客户与关联客户不能为同一人");
                                contactCusBean = null;
                                return;
                            }
                        }

                        // Stored for relationCustomId; the section below is then shown and filled.
                        linkCustomId = contactCusBean.getCustomId();
                        mTvAddContactCusInfo.setVisibility(View.GONE);
                        mIvContactCusDeleteBtn.setVisibility(View.VISIBLE);
                        mIvContactCusHeadIcon.setVisibility(View.VISIBLE);
                        Glide.with(mContext)
                                .load(contactCusBean.getHeadPicture())
                                .bitmapTransform(new GlideCircleTransform(mContext))
                                .error(ContextCompat.getDrawable(mContext, R.drawable.circle_default_icon))
                                .into(mIvContactCusHeadIcon);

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
                default:
                    break;
            }
        }
    }

    @Override
    public void showLoading() {
        // Uses an empty message for the loading indicator.
        showLoading("");
    }

    @Override
    public void fail(String info) {
        // Shows the error message and ends the loading state, whichever request failed.
        showToast(info);
        hideLoading();
    }

    @Override
    public void success(int type, JsonObject data, String message) {
        // type here is the reply code and shadows the field of the same name. 77075 fills the
        // form, and 77078 closes the screen.
        switch (type) {
            //成交合同-根据成交楼盘id获取信息-》回显
            case 77075:
                // Parses the reply with Gson and fills every section from the nested detail bean.
                TradeHouseDetailBackBean tradeHouseDetailBackBean = new Gson().fromJson(data, TradeHouseDetailBackBean
                        .class);
                TradeHouseDetailBackBean.TradeHouseDetailBean tradeHouseDetailBean = tradeHouseDetailBackBean
                        .getTradeHouseDetail();
                // Property, seller and buyer are shown as attached, just as after picking them
                // from search.
                houseId = tradeHouseDetailBean.getHouseId();
                headPicture = tradeHouseDetailBean.getHeadPicture();
                mTvAddHouse.setVisibility(View.GONE);
                mTvDeleteHouse.setVisibility(View.VISIBLE);
                mTvDeleteHouse.setText(tradeHouseDetailBean.getBuildingName());

                // Same four-part location split as after a property search.
                if (!TextUtils.isEmpty(tradeHouseDetailBean.getLocation())) {
                    String[] strings = tradeHouseDetailBean.getLocation().split(",");
                    if (strings.length == 4) {
                        mEtBuilding.setText(strings[0]);//举例：选择了栋 3栋
                        mTvBuilding.setText(strings[0] + "栋");

                        mEtUnit.setText(strings[1]);
                        mTvUnit.setText(strings[1] + "单元");

                        mEtFloor.setText(strings[2]);
                        mTvFloor.setText(strings[2] + "楼");

                        mEtNumber.setText(strings[3]);
                        mTvNumber.setText(strings[3] + "室");
                    }
                }

                mEtPropertyAddress.setText(tradeHouseDetailBean.getAddress());
                mEtPropertyArea.setText(tradeHouseDetailBean.getArea());

                // The saved ownership is compared with the value list, not the names. The last
                // matching index wins, and with no match houseOwnershipPos keeps its value, which
                // is -1 on first load.
                for (int i = 0; i < mHouseOwnershipDatas.size(); i++) {
                    if (tradeHouseDetailBean.getOwnership().equals(mHouseOwnershipDatas.get(i))) {
                        houseOwnershipPos = i;
                    }
                }
                if (houseOwnershipPos != -1) {
                    // The button then shows the matched entry from the value list.
                    mTvOwnershipBtn.setText(mHouseOwnershipDatas.get(houseOwnershipPos));
                }

                // Same padding as after a property search, for example "7" becomes "07".
                if (!TextUtils.isEmpty(tradeHouseDetailBean.getCertificatesDate()) && RegexpUtils.isDataFormat
                        (tradeHouseDetailBean.getCertificatesDate())) {
                    String[] strings = tradeHouseDetailBean.getCertificatesDate().split("-");
                    StringBuffer sb = new StringBuffer();
                    sb.append(strings[0] + "-");
                    if (Integer.parseInt(strings[1]) < 10 && !strings[1].contains("0")) {
                        sb.append("0" + strings[1]);
                    } else {
                        sb.append(String.valueOf(strings[1]));
                    }
                    sb.append("-");
                    if (Integer.parseInt(strings[2]) < 10 && !strings[2].contains("0")) {
                        sb.append("0" + strings[2]);
                    } else {
                        sb.append(String.valueOf(strings[2]));
                    }
                    mTvReleaseDateBtn.setText(sb);
                }

                //有无贷款
                switch (tradeHouseDetailBean.getIsBorrow()) {
                    case "0":
                        mRadioBtnGoods.setChecked(true);
                        break;
                    // Checking a button from code also fires the group listener set in onCreate,
                    // so "1" reveals the loan-amount views without setting them here. Codes other
                    // than "0" and "1" leave both buttons unchecked.
                    case "1":
                        mRadioBtnWeather.setChecked(true);
                        mEtLoanAmount.setText(tradeHouseDetailBean.getBorrowAmount());
                        break;
                }
                mEtName.setText(tradeHouseDetailBean.getOwnerName());

                // Seller codes "1" to "3" check the matching role; any other code leaves none
                // checked.
                switch (tradeHouseDetailBean.getSellerType()) {
                    case "1":
                        mRadioBtnOwnerOne.setChecked(true);
                        break;
                    case "2":
                        mRadioBtnOwnerTwo.setChecked(true);
                        break;
                    case "3":
                        mRadioBtnOwnerThree.setChecked(true);
                        break;
                }

                mEtPhone.setText(tradeHouseDetailBean.getContactNumber());
                mEtOwnerId.setText(tradeHouseDetailBean.getSellerCardNo());
                mEtBeflowAgent.setText(tradeHouseDetailBean.getSellerOwnerName());
                // The seller agent tag is restored so that submit can send it again as orgAgent
                // and sellerOwner.
                mEtBeflowAgent.setTag(tradeHouseDetailBean.getSellerOwner());

                // The buyer's id comes from customJson's getId and is sent as customId on submit.
                customId = tradeHouseDetailBean.getCustomJson().getId();
                mTvAddCusInfo.setVisibility(View.GONE);
                mIvCusDeleteBtn.setVisibility(View.VISIBLE);
                mIvCusHeadIcon.setVisibility(View.VISIBLE);
                Glide.with(mContext)
                        .load(tradeHouseDetailBean.getCustomJson().getHeadPicture())
                        .bitmapTransform(new GlideCircleTransform(mContext))
                        .error(ContextCompat.getDrawable(mContext, R.drawable.circle_default_icon))
                        .into(mIvCusHeadIcon);
                mEtCusName.setText(tradeHouseDetailBean.getCustomJson().getCustomName());

                switch (tradeHouseDetailBean.getCustomJson().getBuyerType()) {
                    case "1":
                        mRadioBtnCusOne.setChecked(true);
                        break;
                    case "2":
                        mRadioBtnCusTwo.setChecked(true);
                        break;
                    case "3":
                        mRadioBtnCusThree.setChecked(true);
                        break;
                }
                mEtCusPhone.setText(tradeHouseDetailBean.getCustomJson().getCustomPhone());
                mEtCusId.setText(tradeHouseDetailBean.getCustomJson().getCardNo());
                mEtCusAgent.setText(tradeHouseDetailBean.getBuyerOwnerName());
                // The buyer agent id goes into the tag that submit sends as buyerOwner.
                mEtCusAgent.setTag(tradeHouseDetailBean.getBuyerOwner());

                // The linked section is shown only when the reply has a relation object with a
                // non-empty id; otherwise it stays hidden.
                if (tradeHouseDetailBean.getRelationCustomJson() != null
                        && !TextUtils.isEmpty(tradeHouseDetailBean.getRelationCustomJson().getId())) {
                    linkCustomId = tradeHouseDetailBean.getRelationCustomJson().getId();
                    mTvAddContactCusInfo.setVisibility(View.GONE);
                    mIvContactCusDeleteBtn.setVisibility(View.VISIBLE);
                    mIvContactCusHeadIcon.setVisibility(View.VISIBLE);
                    Glide.with(mContext)
                            .load(tradeHouseDetailBean.getRelationCustomJson().getHeadPicture())
                            .bitmapTransform(new GlideCircleTransform(mContext))
                            .error(ContextCompat.getDrawable(mContext, R.drawable.circle_default_icon))
                            .into(mIvContactCusHeadIcon);

                    mFourLine.setVisibility(View.VISIBLE);
                    mTvContactNameTag.setVisibility(View.VISIBLE);
                    mEtContactName.setVisibility(View.VISIBLE);
                    mEtContactName.setText(tradeHouseDetailBean.getRelationCustomJson().getCustomName());

                    mFiveLine.setVisibility(View.VISIBLE);

                    // The linked customer's role is checked from its buyerType, codes "1" to "3".
                    switch (tradeHouseDetailBean.getRelationCustomJson().getBuyerType()) {
                        case "1":
                            mRadioBtnContactCusOne.setChecked(true);
                            break;
                        case "2":
                            mRadioBtnContactCusTwo.setChecked(true);
                            break;
                        case "3":
                            mRadioBtnContactCusThree.setChecked(true);
                            break;
                    }

                    mContactCusRadioGroup.setVisibility(View.VISIBLE);
                    mContactCusLine.setVisibility(View.VISIBLE);

                    mTvContactPhoneTag.setVisibility(View.VISIBLE);
                    mEtContactCusPhone.setVisibility(View.VISIBLE);
                    mEtContactCusPhone.setText(tradeHouseDetailBean.getRelationCustomJson().getCustomPhone());
                    mContactCusPhoneLine.setVisibility(View.VISIBLE);

                    mTvContactIdTag.setVisibility(View.VISIBLE);
                    mEtContactCusId.setVisibility(View.VISIBLE);
                    mEtContactCusId.setText(tradeHouseDetailBean.getRelationCustomJson().getCardNo());
                    mContactCusIdLine.setVisibility(View.VISIBLE);

                    mTvContactCusAgentTag.setVisibility(View.VISIBLE);
                    mEtContactCusBeflowAgent.setVisibility(View.VISIBLE);
                    mEtContactCusBeflowAgent.setText(tradeHouseDetailBean.getRelationCustomOwnerName());
                    mEtContactCusBeflowAgent.setTag(tradeHouseDetailBean.getRelationCustomOwner());
                }
                // Ends the loading state started in onCreate, once every section is filled.
                hideLoading();
                break;
            case 77078:
                showToast(message);
                setResult(RESULT_OK);// the property screen reloads
                // Closes the screen after reporting RESULT_OK and showing the server's message.
                finish();
                break;
        }
    }

    @Override
    public void success(List<String> mKeysList, List<String> mValuesList) {
        // Replaces both lists with the dictionary reply. Index i of each must describe the same
        // entry, because the popup shows names and submit sends the value at the same position.
        mHouseOwnershipNames = mKeysList;
        mHouseOwnershipDatas = mValuesList;
    }

    //设置房屋权属选择pos
    private void setOwnershipPos() {
        // Looks up the picked property's ownership text among the names, and the last match wins.
        // Does nothing without a bean or text, and leaves the previous position when no name
        // matches.
        if (houseItemBean != null && !TextUtils.isEmpty(houseItemBean.getOwnership())) {
            for (int i = 0; i < mHouseOwnershipNames.size(); i++) {
                if (houseItemBean.getOwnership().equals(mHouseOwnershipNames.get(i))) {
                    houseOwnershipPos = i;
                }
            }
        }
    }
}
