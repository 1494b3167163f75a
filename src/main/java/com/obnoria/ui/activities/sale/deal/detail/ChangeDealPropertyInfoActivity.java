/*
 * Lets the user edit the property details of an existing deal and save or submit them through
 * DealPresenter. The current record arrives as the "data" intent extra. onCreate asks for the
 * house ownership dictionary, and the form is filled only when that dictionary comes back in
 * success(names, datas). Every click goes through onViewClicked. The customer, related customer
 * and house can be replaced through search screens whose results come back in onActivityResult.
 * The two send buttons set btnType and then run checkData, which validates, builds the reused
 * DealBean and sends it. On success the screen returns RESULT_OK, posts a SignDealDetailBackBean
 * event and finishes. Panel visibility also serves as state: a hidden customer panel blocks
 * sending, and a hidden related-customer or house panel sends an empty id.
 */
package com.obnoria.ui.activities.sale.deal.detail;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.obnoria.R;
import com.obnoria.model.common.HouseItemBean;
import com.obnoria.model.customer.CustomerBackBean;
import com.obnoria.model.deal.ChangePropertyInfoBackBean;
import com.obnoria.model.deal.DealBean;
import com.obnoria.model.deal.SignDealDetailBackBean;
import com.obnoria.tools.DateUtils;
import com.obnoria.tools.PopUtils;
import com.obnoria.tools.RegexpUtils;
import com.obnoria.ui.activities.common.adapter.TextRecyclerAdapter;
import com.obnoria.ui.activity_new.add.search.SearchBuildingNameActivity;
import com.obnoria.ui.activity_new.sale.NewSearchCusActivity;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.ui.view.dialog.CusDatePickerDialog;
import com.obnoria.ui.view.recycler_view.RecycleViewDivider;
import com.obnoria.ui.view.transformation.GlideCircleTransform;
import com.obnoria.viewimpl.CommonDataView;
import com.obnoria.viewimpl.common.SingleDataDictionaryIView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.ui.activity_new.deal.DealPresenter;

public class ChangeDealPropertyInfoActivity extends BaseActivity implements CommonDataView, SingleDataDictionaryIView {

    @BindView(R.id.tv_search_cus_btn)
    TextView mTvSearchCusBtn;           //搜索客户
    @BindView(R.id.iv_cus_head_icon)
    ImageView mIvCusHeadIcon;           //客户头像
    @BindView(R.id.iv_delete_cus_btn)
    ImageView mIvDeleteCusBtn;          //删除客户
    @BindView(R.id.tv_cus_name)
    TextView mTvCusName;                //客户名称
    @BindView(R.id.tv_cus_vcode)
    TextView mTvCusVcode;               //客户微信号
    @BindView(R.id.tv_cus_recommended_house)
    TextView mTvCusRecommendedHouse;    //客户经纪人推荐楼盘
    @BindView(R.id.rl_cus_info_part)
    RelativeLayout mRlCusInfoPart;      //客户信息

    @BindView(R.id.tv_search_contact_cus_btn)
    TextView mTvSearchContactCusBtn;        //搜索联系人客户
    @BindView(R.id.iv_contact_cus_head_icon)
    ImageView mIvContactCusHeadIcon;        //联系人客户头像
    @BindView(R.id.iv_delete_contact_cus_btn)
    ImageView mIvDeleteContactCusBtn;       //删除客户
    @BindView(R.id.tv_contact_cus_name)
    TextView mTvContactCusName;             //联系人客户名称
    @BindView(R.id.tv_contact_cus_vcode)
    TextView mTvContactCusVcode;            //联系人客户微信号
    @BindView(R.id.tv_contact_cus_recommended_house)
    TextView mTvContactCusRecommendedHouse; //联系人客户经纪人推荐楼盘
    @BindView(R.id.rl_contact_cus_part)
    RelativeLayout mRlContactCusPart;       //联系人客户信息


    @BindView(R.id.tv_search_house_btn)
    TextView mTvSearchHouseBtn;         //搜索签单楼盘
    @BindView(R.id.iv_house_icon)
    ImageView mIvHouseIcon;             //楼盘头像
    @BindView(R.id.iv_delete_house_btn)
    ImageView mIvDeleteHouseBtn;        //删除楼盘
    @BindView(R.id.tv_house_area_and_name)
    TextView mTvHouseAreaAndName;       //楼盘区域与名称
    @BindView(R.id.tv_house_basic_info)
    TextView mTvHouseBasicInfo;         //楼盘基本信息
    @BindView(R.id.tv_house_price)
    TextView mTvHousePrice;             //楼盘价格
    @BindView(R.id.rl_house_part)
    RelativeLayout mRlHousePart;        //楼盘信息


    @BindView(R.id.et_build_name)
    EditText mEtBuildName;        //楼盘名称
    @BindView(R.id.tv_number)
    TextView mTvNumberUnit;
    @BindView(R.id.et_number)
    EditText mEtNumber;         //室号
    @BindView(R.id.tv_floor)
    TextView mTvFloor;
    @BindView(R.id.et_floor)
    EditText mEtFloor;             //层数
    @BindView(R.id.tv_unit)
    TextView mTvUnit;           //单元
    @BindView(R.id.et_unit)
    EditText mEtUnit;
    @BindView(R.id.tv_building)
    TextView mTvBuilding;
    @BindView(R.id.et_building)
    EditText mEtBuilding;
    @BindView(R.id.et_location)
    EditText mEtLocation;           //位置
    @BindView(R.id.et_property_address)
    EditText mEtPropertyAddress;    //产权地址
    @BindView(R.id.et_property_area)
    EditText mEtPropertyArea;      //产权面积
    @BindView(R.id.tv_ownership_btn)
    TextView mTvOwnershipBtn;            //房屋权属
    @BindView(R.id.tv_sumbit_btn)
    TextView mTvSumbitBtn;
    @BindView(R.id.tv_release_date_btn)
    TextView mTvReleaseDateBtn;           //发证日期

    @BindView(R.id.tv_sex_women)
    TextView mTvSexWomen;           //女
    @BindView(R.id.tv_sex_men)
    TextView mTvSexMen;             //男
    @BindView(R.id.et_name)    //产权人
            EditText mEtName;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_spare_phone)   //备用联系号码
            EditText mEtSparePhone;
    @BindView(R.id.et_id_number)
    EditText mEtIdNumber;
    @BindView(R.id.tv_no_borrowing)
    TextView mTvNoBorrowing;         //无共同借款人
    @BindView(R.id.tv_has_borrowing)
    TextView mTvHasBorrowing;

    /**
     * Display names and their codes as parallel lists: the same index refers to the same
     * ownership. Both lists are replaced by the dictionary result, so they are empty until it
     * arrives.
     */
    private List<String> mHouseOwnershipNames = new ArrayList<>();
    private List<String> mHouseOwnershipDatas = new ArrayList<>();
    /**
     * Recreated every time the picker opens. The item and cancel handlers close the popup through
     * this field.
     */
    private PopUtils houseOwnershipPop;

    private Calendar calendar;
    /**
     * The record being edited. It supplies the original customer, related customer and house ids
     * whenever the user has not picked replacements.
     */
    private ChangePropertyInfoBackBean.TradeHouseDetailBean detailBean;
    /**
     * Null means "keep the original customer from detailBean". A non-null value is a newly picked
     * customer.
     */
    private CustomerBackBean.DataBean cusBean;
    /**
     * Same rule for the related customer: null keeps the original, but only while its panel is
     * still visible.
     */
    private CustomerBackBean.DataBean contactCusBean;
    /**
     * Set only by a new house pick. Null while the original house is kept or after it is deleted.
     */
    private HouseItemBean houseItemBean;
    /**
     * Starting year, month and day passed to the date picker. onCreate sets them to today, and
     * each picked date overwrites them.
     */
    int mYear, mMonth, mDay;

    /**
     * Index into mHouseOwnershipDatas of the chosen ownership. -1 means none is chosen, and
     * checkData refuses to send in that case.
     */
    private int houseOwnershipPos = -1;
    /**
     * 1 = men, 2 = women. Sent to the server as a string.
     */
    private int sexCode = 2;  //默认女
    /**
     * 0 = no co-borrower, 1 = has one. Stays 0 unless a button or the loaded record sets it.
     */
    private int isBorrowing;
    /**
     * Both customer searches share one request code, so this value records which panel the result
     * belongs to. It must be set before the search starts.
     */
    private int type;   //类型  1：客户    2：联系人客户
    /**
     * Set by the button that was pressed just before checkData. 1 sends submitAudit "false" and 2
     * sends "true".
     */
    private int btnType;   //按钮类型  1：暂存    2：提交
    /**
     * One bean is reused for every send attempt, and each attempt overwrites only the fields it
     * sets.
     */
    private DealBean dealBean = new DealBean();

    /**
     * Request code for the house search.
     */
    private final int REQUEST_SEARCH_CODE = 100;
    /**
     * Request code shared by both customer searches. The type field tells them apart.
     */
    private final int REQUEST_SEARCH_CUS_CODE = 110;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_property_change);
        // Views are bound after setContentView, because binding needs the inflated layout.
        ButterKnife.bind(this);

        initNav().setTitleText("修改产权信息");

        final List<String> datas = new ArrayList<>();
        datas.add("HOUSE_OWNERSHIP");//房屋权属
        // Asks for the house ownership dictionary. The answer arrives in success(List, List),
        // which also fills the whole form from detailBean.
        new DealPresenter(this, this).dictionary(datas.get(0), this);

        // The caller must pass the record as the "data" extra. The next lines call methods on it
        // without a null check.
        detailBean = (ChangePropertyInfoBackBean.TradeHouseDetailBean) getIntent().getSerializableExtra("data");

        String auditStatus = detailBean.getAuditStatus();
        // The audit submit button is shown only when the audit status is "3". The draft button
        // (tv_submit_button) always stays visible.
        if (!"3".equals(auditStatus)) {//审核状态不为3时，不显示提交按钮
            mTvSumbitBtn.setVisibility(View.GONE);
        }

        //输入字符发生变化
        setListener(mEtNumber, mTvNumberUnit, "室");
        // Each edit field is mirrored into a label with its unit. Because of this, setting a
        // field's text from code also updates its label.
        setListener(mEtFloor, mTvFloor, "楼");
        setListener(mEtUnit, mTvUnit, "单元");
        setListener(mEtBuilding, mTvBuilding, "栋");

        // Today's date becomes the first date offered by the picker.
        calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
    }

    @Override
    public void showLoading() {
        // The loading indicator is shown with an empty message.
        showLoading("");
    }

    @Override
    public void fail(String msg) {
        showToast(msg);
    }

    /**
     * Result of the property-info request. RESULT_OK is set before finish so the caller receives
     * it, and the event lets other open screens refresh the deal.
     */
    @Override
    public void success(int i, JsonObject data, String msg) {
        setResult(RESULT_OK);
        showToast(msg);
        EventBus.getDefault().post(new SignDealDetailBackBean());
        finish();
    }

    //设置输入变化监听
    private void setListener(final EditText editText, final TextView textView, final String unit) {
        editText.addTextChangedListener(new DiyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String content = editText.getText().toString().trim();
                textView.setText(content + unit);
                if (content.length() == 0) {
                    textView.setText("");
                }
            }
        });
    }

    /**
     * One handler for all bound buttons, chosen by view id. Ids that are not listed do nothing.
     */
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_sumbit_btn:    //提交
                btnType = 2;
                checkData();
                break;
            case R.id.tv_search_cus_btn:    //搜索客户
                // type must be set before the search starts, because onActivityResult reads it to
                // pick which panel to fill.
                type = 1;
                intent = new Intent(this, NewSearchCusActivity.class);
                intent.putExtra("from", "add_sincerity_gold_search_cus");
                startActivityForResult(intent, REQUEST_SEARCH_CUS_CODE);
                break;
            case R.id.iv_delete_cus_btn:   //删除客户
                // Clearing cusBean and hiding the panel together makes checkData refuse to send
                // until another customer is picked.
                cusBean = null;
                mRlCusInfoPart.setVisibility(View.GONE);
                break;
            case R.id.tv_search_contact_cus_btn:    //搜索联系人客户
                type = 2;
                intent = new Intent(this, NewSearchCusActivity.class);
                intent.putExtra("from", "add_sincerity_gold_search_cus");
                startActivityForResult(intent, REQUEST_SEARCH_CUS_CODE);
                break;
            case R.id.iv_delete_contact_cus_btn:    //删除联系人客户
                // With the panel hidden, checkData sends an empty related customer id.
                // contactCusBean is cleared so that an old pick is not reused.
                contactCusBean = null;
                mRlContactCusPart.setVisibility(View.GONE);
                break;
            case R.id.tv_search_house_btn:      //搜索楼盘
                intent = new Intent(this, SearchBuildingNameActivity.class);
                intent.putExtra("from", "add_sincerity_gold_search_house");
                startActivityForResult(intent, REQUEST_SEARCH_CODE);
                break;
            case R.id.iv_delete_house_btn:      //删除选中楼盘
                // Removes the house and clears every value that came from it, so the form starts
                // empty for the next pick. The ID number, sex and co-borrower choice are left as
                // they were.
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
                // Reset together with the ownership text, so checkData asks for a new ownership
                // choice.
                houseOwnershipPos = -1;
                mTvReleaseDateBtn.setText("");
                mEtName.setText("");
                mEtPhone.setText("");
                mEtSparePhone.setText("");
                break;
            case R.id.tv_ownership_btn:             //房屋权属
                showOwnershipPop();
                break;
            case R.id.tv_release_date_btn:           //发证日期
                showIssuingDateDialog();
                break;
            case R.id.tv_sex_women:                  //选择女
                chooseWomen();
                break;
            case R.id.tv_sex_men:                    //选择男
                chooseMen();
                break;
            case R.id.tv_no_borrowing:              //无共同借款人
                setNoBorrowing();
                break;
            case R.id.tv_has_borrowing:              //有共同借款人
                setBorrowing();
                break;
            // Draft button: same validation as submit, but it sends submitAudit "false".
            case R.id.tv_submit_button:              //暂存
                btnType = 1;
                checkData();
                break;
        }
    }

    /**
     * The checks run in order, and the first failure shows a toast and returns before anything is
     * sent. Only a fully valid form reaches the request at the end.
     */
    private void checkData() {
        // Checks the panel rather than cusBean, because the original customer is shown without
        // setting cusBean.
        if (mRlCusInfoPart.getVisibility() == View.GONE) {
            showToast("请选择客户信息");
            return;
        }

        if (TextUtils.isEmpty(mEtBuildName.getText().toString())) {
            showToast("请输入产权位置");
            return;
        }
        // At least one of building, unit, floor or room must be filled. For example, a unit of "2"
        // alone passes and is sent as location ",2,,".
        if (TextUtils.isEmpty(mEtBuilding.getText().toString()) && TextUtils.isEmpty(mEtUnit.getText().toString())
                && TextUtils.isEmpty(mEtFloor.getText().toString()) && TextUtils.isEmpty(mEtNumber.getText().toString())) {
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
        // -1 means no ownership is chosen, either because the picker was never used or because the
        // house was deleted.
        if (houseOwnershipPos == -1) {
            showToast("请选择房屋权属");
            return;
        }

        if (TextUtils.isEmpty(mTvReleaseDateBtn.getText().toString())) {
            showToast("请选择发证日期");
            return;
        }

        if (TextUtils.isEmpty(mEtName.getText().toString())) {
            showToast("请输入产权人姓名");
            return;
        }
        // The phone must be 11 digits starting with 1, with the second digit taken from the listed
        // set.
        if (TextUtils.isEmpty(mEtPhone.getText().toString()) ||
                !RegexpUtils.validate(mEtPhone.getText().toString(), "^1[3|4|5|7|8|9][0-9]{9}$")) {
            showToast(getString(R.string.phone_error_tip));
            return;
        }
        // The ID number must match an 18-character pattern whose last character is a digit or X/x.
        if (TextUtils.isEmpty(mEtIdNumber.getText().toString()) ||
                !RegexpUtils.validate(mEtIdNumber.getText().toString(), "^[1-9]\\d{5}(18|19|([23]\\d))\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$")) {
            showToast(getString(R.string.card_no_error_tip));
            return;
        }
        dealBean.setClinchId(detailBean.getClinchId());
        // Three cases for the related customer: a new pick, the original one still shown, or the
        // panel hidden, which sends "".
        if (mRlContactCusPart.getVisibility() == View.VISIBLE) {  //联系人客户非空
            if (contactCusBean != null) {     //选择了新的联系人客户
                dealBean.setRelationCustomId(contactCusBean.getId());

            } else {
                // The original related customer exists whenever the panel is visible without a new
                // pick, because success only shows the panel when getRelationCustomJson() is
                // non-null.
                dealBean.setRelationCustomId(detailBean.getRelationCustomJson().getId());
            }

        } else {
            dealBean.setRelationCustomId("");
        }

        if (cusBean != null) {     //选择了新的客户
            dealBean.setCustomId(cusBean.getId());

        } else {
            // With no new pick, the original customer's id is sent.
            dealBean.setCustomId(detailBean.getCustomJson().getId());
        }

        if (mRlHousePart.getVisibility() == View.VISIBLE) {  //楼盘非空
            if (houseItemBean != null) {      //重新选择了楼盘
                dealBean.setHouseId(houseItemBean.getHouseId());

                //是否是共享楼盘(是共享楼盘，ShareHouseId不为空)
                if (TextUtils.isEmpty(houseItemBean.getShareHouseId())) {
                    dealBean.setShareHouse("false");
                } else {
                    dealBean.setShareHouse("true");
                    dealBean.setShareBusinessId(houseItemBean.getShareHouseId());
                }

            } else {
                dealBean.setHouseId(detailBean.getHouseJson().getHouseId());
                // A kept original house reuses the record's own shared flag.
                dealBean.setShareHouse(String.valueOf(detailBean.isShareHouse()));
            }

        } else {
            // A deleted house sends an empty house id, and the shared fields keep whatever they
            // held before.
            dealBean.setHouseId("");
        }

        dealBean.setBuildingName(mEtBuildName.getText().toString());
        // The four parts are joined as building,unit,floor,room, which is the same order the
        // loaders split. For example, 3, 1, (empty), 502 becomes "3,1,,502".
        dealBean.setLocation(mEtBuilding.getText().toString() + "," + mEtUnit.getText().toString() + ","
                + mEtFloor.getText().toString() + "," + mEtNumber.getText().toString());
        dealBean.setAddress(mEtPropertyAddress.getText().toString());
        dealBean.setArea(mEtPropertyArea.getText().toString());
        // The checks above guarantee houseOwnershipPos is not -1. The dictionary code at that
        // index is sent, not the display name.
        dealBean.setOwnership(mHouseOwnershipDatas.get(houseOwnershipPos));
        // Sent as shown on the button: yyyy-MM-dd after a pick, or the record's own date text if
        // nothing was picked.
        dealBean.setCertificatesDateStr(mTvReleaseDateBtn.getText().toString());
        dealBean.setOwnerName(mEtName.getText().toString());
        dealBean.setSex(String.valueOf(sexCode));
        dealBean.setContactNumber(mEtPhone.getText().toString());
        dealBean.setSpareNumber(mEtSparePhone.getText().toString());
        dealBean.setCardNo(mEtIdNumber.getText().toString());
        // Sent as "0" or "1".
        dealBean.setIsBorrow(String.valueOf(isBorrowing));

        // btnType is only ever 1 or 2 here, because only the two send buttons call checkData.
        if (btnType == 1) {      //暂存
            dealBean.setSubmitAudit("false");
        } else if (btnType == 2) {    //提交
            dealBean.setSubmitAudit("true");
        }
        new DealPresenter(this, this).request(ProtocolConstant.PEOTOCOL_CAHNGE_DEAL_PROPERTY_INFO, dealBean);
    }

    //设置无共同借款人
    private void setNoBorrowing() {
        isBorrowing = 0;
        mTvHasBorrowing.setTextColor(ContextCompat.getColor(this, R.color.c2));

        mTvHasBorrowing.setBackground(ContextCompat.getDrawable(this, R.drawable.sex_men_unchoose));

        mTvNoBorrowing.setTextColor(ContextCompat.getColor(this, R.color.white));

        mTvNoBorrowing.setBackground(ContextCompat.getDrawable(this, R.drawable.sex_women_choose));
    }

    //设置有共同借款人
    private void setBorrowing() {
        // The mirror of setNoBorrowing: sets the flag to 1 and swaps the two styles.
        isBorrowing = 1;
        mTvHasBorrowing.setTextColor(ContextCompat.getColor(this, R.color.white));

        mTvHasBorrowing.setBackground(ContextCompat.getDrawable(this, R.drawable.sex_men_choose));

        mTvNoBorrowing.setTextColor(ContextCompat.getColor(this, R.color.c2));

        mTvNoBorrowing.setBackground(ContextCompat.getDrawable(this, R.drawable.sex_women_unchoose));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled searches are ignored, so the current selection stays.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_SEARCH_CODE:  //楼盘选中
                    // The search screen returns the chosen house as the "data" extra.
                    houseItemBean = (HouseItemBean) data.getSerializableExtra("data");
                    Log.e("test_house", new Gson().toJson(houseItemBean));
                    showHouseInfo();
                    break;
                case REQUEST_SEARCH_CUS_CODE://客户选中
                    // A pick is refused when its id equals the id of the customer
                    // already in the other panel. The refused pick is dropped, and the field and
                    // the panel keep the customer they had before.
                    if (type == 1) {    //客户
                        // The picked customer is only assigned after the duplicate check, so a
                        // refused pick leaves cusBean unchanged.
                        CustomerBackBean.DataBean pickedCus = (CustomerBackBean.DataBean) data.getSerializableExtra("data");
                        if (contactCusBean != null) {
                            if (contactCusBean.getId().equals(pickedCus.getId())) {
                                showToast("诚意金客户与关联客户不能为同一人");
                                return;
                            }
                        }
                        cusBean = pickedCus;
                        mRlCusInfoPart.setVisibility(View.VISIBLE);   //显示客户信息
                        // The head picture is loaded with a circular crop, and the default circle
                        // icon is shown if loading fails.
                        Glide.with(mContext).load(cusBean.getHeadPicture())
                                .bitmapTransform(new GlideCircleTransform(mContext))
                                .error(ContextCompat.getDrawable(mContext, R.drawable.circle_default_icon))
                                .into(mIvCusHeadIcon);
                        mTvCusName.setText(cusBean.getCustomName());
                        // The WeChat line is set only when there is a code. Otherwise the text
                        // shown before stays.
                        if (!TextUtils.isEmpty(cusBean.getWechatCode())) {
                            mTvCusVcode.setText("(微信：" + cusBean.getWechatCode() + ")");
                        }
                        mTvCusRecommendedHouse.setText("");


                    } else {    //联系人客户
                        // Same flow as the customer branch, with the roles of the two panels
                        // swapped.
                        CustomerBackBean.DataBean pickedContact = (CustomerBackBean.DataBean) data.getSerializableExtra("data");
                        if (cusBean != null) {
                            if (cusBean.getId().equals(pickedContact.getId())) {
                                showToast("诚意金客户与关联客户不能为同一人");
                                return;
                            }
                        }
                        contactCusBean = pickedContact;
                        mRlContactCusPart.setVisibility(View.VISIBLE);   //显示联系人客户信息
                        Glide.with(mContext).load(contactCusBean.getHeadPicture())
                                .bitmapTransform(new GlideCircleTransform(mContext))
                                .error(ContextCompat.getDrawable(mContext, R.drawable.circle_default_icon))
                                .into(mIvContactCusHeadIcon);
                        mTvContactCusName.setText(contactCusBean.getCustomName());
                        if (!TextUtils.isEmpty(contactCusBean.getWechatCode())) {
                            mTvContactCusVcode.setText("(微信：" + contactCusBean.getWechatCode() + ")");
                        }
                        mTvContactCusRecommendedHouse.setText("");
                    }

                    break;
            }
        }
    }

    //选择楼盘后，显示楼盘信息
    private void showHouseInfo() {
        mRlHousePart.setVisibility(View.VISIBLE);   //显示楼盘信息
        Glide.with(mContext).load(houseItemBean.getImage())
                .error(ContextCompat.getDrawable(mContext, R.drawable.circle_default_icon))
                .into(mIvHouseIcon);
        mTvHouseAreaAndName.setText(houseItemBean.getCountyCode() + "-" + houseItemBean.getBuildingName());
        StringBuilder builder = new StringBuilder();
        //房屋类型
        if (!TextUtils.isEmpty(houseItemBean.getHouseType())) {
            // Keeps the text up to the first 厅 and appends it again: for example, "3室2厅1卫" becomes
            // "3室2厅".
            builder.append(houseItemBean.getHouseType().split("厅")[0] + "厅");
        }

        //建筑面积
        if (!TextUtils.isEmpty(houseItemBean.getBuildingArea())) {
            // The "|" separator goes before an item only when something was written before it.
            if (TextUtils.isEmpty(builder.toString())) {
                builder.append(houseItemBean.getBuildingArea() + "㎡");
            } else {
                builder.append("|" + houseItemBean.getBuildingArea() + "㎡");
            }
        }
        //所处楼层/总楼层
        if (!TextUtils.isEmpty(houseItemBean.getFloor())) {
            if (TextUtils.isEmpty(builder.toString())) {
                builder.append(houseItemBean.getFloor() + "层/" + houseItemBean.getTotalFloor() + "层");
            } else {
                builder.append("|" + houseItemBean.getFloor() + "层/" + houseItemBean.getTotalFloor() + "层");
            }
        }
        //建造年限
        if (!TextUtils.isEmpty(houseItemBean.getBuildingYears())) {
            // The build years are always prefixed with "|", even when no earlier item was written.
            builder.append("|" + houseItemBean.getBuildingYears() + "年建");
        }
        mTvHouseBasicInfo.setText(builder);

        //楼盘总价
        if (!TextUtils.isEmpty(houseItemBean.getTotalPrice())) {
            mTvHousePrice.setText(houseItemBean.getTotalPrice() + "万");
        }

        mEtBuildName.setText(houseItemBean.getBuildingName());

        // Only a location with exactly four comma-separated parts fills the fields. For example,
        // "3,1,5,502" gives 3栋, 1单元, 5楼 and 502室. Any other count leaves the fields as they were.
        if (!TextUtils.isEmpty(houseItemBean.getLocation())) {
            String[] strings = houseItemBean.getLocation().split(",");
            if (strings.length == 4) {
                mEtBuilding.setText(strings[0]);
                mTvBuilding.setText(strings[0] + "栋");

                mEtUnit.setText(strings[1]);
                mTvUnit.setText(strings[1] + "单元");

                mEtFloor.setText(strings[2]);
                mTvFloor.setText(strings[2] + "楼");

                mEtNumber.setText(strings[3]);
                mTvNumberUnit.setText(strings[3] + "室");
            }
        }

        mEtPropertyAddress.setText(houseItemBean.getAddress());
        mEtPropertyArea.setText(houseItemBean.getBuildingArea());

        // Only the displayed ownership text changes here. houseOwnershipPos is not touched.
        mTvOwnershipBtn.setText(houseItemBean.getOwnership());

        mTvReleaseDateBtn.setText(houseItemBean.getCertificatesDate());

        // "1" selects men. Any other value, including null, selects women.
        if ("1".equals(houseItemBean.getSex())) {
            chooseMen();
        } else {
            chooseWomen();
        }

        mEtName.setText(houseItemBean.getOwnerName());
        mEtPhone.setText(houseItemBean.getContactNumber());
        mEtSparePhone.setText(houseItemBean.getSpareNumber());
    }

    //选择女
    private void chooseWomen() {
        sexCode = 2;
        mTvSexMen.setTextColor(ContextCompat.getColor(this, R.color.c2));
        mTvSexMen.setBackground(ContextCompat.getDrawable(this, R.drawable.sex_men_unchoose));

        mTvSexWomen.setTextColor(ContextCompat.getColor(this, R.color.white));
        mTvSexWomen.setBackground(ContextCompat.getDrawable(this, R.drawable.sex_women_choose));
    }

    //选择男
    private void chooseMen() {
        // Sets sexCode to 1 and styles the men button as selected.
        sexCode = 1;
        mTvSexMen.setTextColor(ContextCompat.getColor(this, R.color.white));
        mTvSexMen.setBackground(ContextCompat.getDrawable(this, R.drawable.sex_men_choose));

        mTvSexWomen.setTextColor(ContextCompat.getColor(this, R.color.c2));
        mTvSexWomen.setBackground(ContextCompat.getDrawable(this, R.drawable.sex_women_unchoose));
    }

    //选择发证日期
    private void showIssuingDateDialog() {
        // The picker opens at mYear, mMonth and mDay, and its maximum date is capped by
        // DateUtils.getTodayZero().
        CusDatePickerDialog dlg = new CusDatePickerDialog(this, DatePickerDialog.THEME_HOLO_LIGHT, mdateListener, mYear, mMonth, mDay);
        dlg.getDatePicker().setMaxDate(DateUtils.getTodayZero());
        dlg.show();
    }

    private DatePickerDialog.OnDateSetListener mdateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker picker, int year, int monthOfYear, int dayOfMonth) {
            // Stores the picked date so that the picker opens with these values next time.
            mYear = year;
            mMonth = monthOfYear + 1;
            mDay = dayOfMonth;
            StringBuffer buffer = new StringBuffer();
            buffer.append(year + "-");
            // The month and day are zero-padded to two digits: a picked month index of 2 and day 7
            // give "-03-07".
            if (mMonth < 10) {
                buffer.append("0" + mMonth);
            } else {
                buffer.append(String.valueOf(mMonth));
            }
            buffer.append("-");
            if (mDay < 10) {
                buffer.append("0" + mDay);
            } else {
                buffer.append(String.valueOf(mDay));
            }
            mTvReleaseDateBtn.setText(buffer);
        }
    };

    //房屋权属
    private void showOwnershipPop() {
        houseOwnershipPop = new PopUtils(view -> {
            TextView titleTv = (TextView) view.findViewById(R.id.tv_title);
            titleTv.setText("请选择房屋权属");
            TextRecyclerAdapter adapter = new TextRecyclerAdapter(this, mHouseOwnershipNames);
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, R.drawable.line_shape));
            adapter.setOnItemClickListener((convertView, position) -> {
                mTvOwnershipBtn.setText(mHouseOwnershipNames.get(position));
                mTvOwnershipBtn.setTag(mHouseOwnershipDatas.get(position));
                houseOwnershipPos = position;
                // The popup is closed through the field, because the lambda runs after the
                // assignment has completed.
                houseOwnershipPop.hidePop();

            });

            view.findViewById(R.id.tv_cancel_btn).setOnClickListener(v -> {
                houseOwnershipPop.hidePop();
            });
        });
        // The popup is attached to the activity's root content view.
        houseOwnershipPop.init(ChangeDealPropertyInfoActivity.this, findViewById(android.R.id.content));
    }

    /**
     * Dictionary result, and also the moment the form is filled from the loaded record. Running it
     * here ensures houseOwnershipPos can be matched against the received names.
     */
    @Override
    public void success(List<String> names, List<String> datas) {
        this.mHouseOwnershipNames = names;
        this.mHouseOwnershipDatas = datas;

        if (detailBean != null) {
            //房屋权属
            for (int i = 0; i < names.size(); i++) {
                if (detailBean.getOwnership().equals(names.get(i))) {
                    houseOwnershipPos = i;
                }
            }

            // The original customer is shown without setting cusBean, so checkData later sends the
            // id from detailBean.
            mRlCusInfoPart.setVisibility(View.VISIBLE);   //显示客户信息
            mIvDeleteCusBtn.setVisibility(View.VISIBLE);
            String headPicture = "";
            if (!TextUtils.isEmpty(detailBean.getCustomJson().getHeadPicture())) {
                headPicture = detailBean.getCustomJson().getHeadPicture();
            }
            Glide.with(mContext).load(headPicture)
                    .bitmapTransform(new GlideCircleTransform(mContext))
                    .error(ContextCompat.getDrawable(mContext, R.drawable.circle_default_icon))
                    .into(mIvCusHeadIcon);
            mTvCusName.setText(detailBean.getCustomJson().getCustomName());
            if (!TextUtils.isEmpty(detailBean.getCustomJson().getWechatNo())) {
                mTvCusVcode.setText("(微信：" + detailBean.getCustomJson().getWechatNo() + ")");
            }
            mTvCusRecommendedHouse.setText("");


            // The related customer is optional. Without one, its panel is hidden, which makes
            // checkData send an empty related id.
            if (detailBean.getRelationCustomJson() != null) {
                mRlContactCusPart.setVisibility(View.VISIBLE);   //显示联系人客户
                mIvDeleteContactCusBtn.setVisibility(View.VISIBLE);
                String headPicture2 = "";
                if (!TextUtils.isEmpty(detailBean.getRelationCustomJson().getHeadPicture())) {
                    headPicture2 = detailBean.getRelationCustomJson().getHeadPicture();
                }
                Glide.with(mContext).load(headPicture2)
                        .bitmapTransform(new GlideCircleTransform(mContext))
                        .error(ContextCompat.getDrawable(mContext, R.drawable.circle_default_icon))
                        .into(mIvContactCusHeadIcon);
                mTvContactCusName.setText(detailBean.getRelationCustomJson().getCustomName());
                if (!TextUtils.isEmpty(detailBean.getRelationCustomJson().getWechatNo())) {
                    mTvContactCusVcode.setText("(微信：" + detailBean.getRelationCustomJson().getWechatNo() + ")");
                }
                mTvContactCusRecommendedHouse.setText("");
            } else {
                mRlContactCusPart.setVisibility(View.GONE);   //隐藏联系人客户
                mIvDeleteContactCusBtn.setVisibility(View.GONE);
            }


            // The house panel is always shown for the loaded record, and houseItemBean stays null
            // so the original house id is kept.
            mRlHousePart.setVisibility(View.VISIBLE);   //显示楼盘信息
            mIvDeleteHouseBtn.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(detailBean.getHouseJson().getImage())
                    .error(ContextCompat.getDrawable(mContext, R.drawable.circle_default_icon))
                    .into(mIvHouseIcon);
            mTvHouseAreaAndName.setText(detailBean.getHouseJson().getCountyCode() + "-" + detailBean.getHouseJson().getBuildingName());
            StringBuilder builder = new StringBuilder();
            //房屋类型
            if (!TextUtils.isEmpty(detailBean.getHouseJson().getHouseType())) {
                builder.append(detailBean.getHouseJson().getHouseType().split("厅")[0] + "厅");
            }

            //建筑面积
            if (!TextUtils.isEmpty(detailBean.getHouseJson().getBuildingArea())) {
                if (TextUtils.isEmpty(builder.toString())) {
                    builder.append(detailBean.getHouseJson().getBuildingArea() + "㎡");
                } else {
                    builder.append("|" + detailBean.getHouseJson().getBuildingArea() + "㎡");
                }
            }
            //所处楼层/总楼层
            if (!TextUtils.isEmpty(detailBean.getHouseJson().getFloor())) {
                if (TextUtils.isEmpty(builder.toString())) {
                    builder.append(detailBean.getHouseJson().getFloor() + "层/" + detailBean.getHouseJson().getTotalFloor() + "层");
                } else {
                    builder.append("|" + detailBean.getHouseJson().getFloor() + "层/" + detailBean.getHouseJson().getTotalFloor() + "层");
                }
            }
            //建造年限
            if (!TextUtils.isEmpty(detailBean.getHouseJson().getBuildingYears())) {
                builder.append("|" + detailBean.getHouseJson().getBuildingYears() + "年建");
            }
            mTvHouseBasicInfo.setText(builder);

            //楼盘总价
            if (!TextUtils.isEmpty(detailBean.getHouseJson().getTotalPrice())) {
                mTvHousePrice.setText(detailBean.getHouseJson().getTotalPrice() + "万");
            }


            mEtBuildName.setText(detailBean.getHouseJson().getBuildingName());

            // Only the edit fields are set here. The text watchers added in onCreate fill the unit
            // labels. As in showHouseInfo, only four parts are accepted.
            if (!TextUtils.isEmpty(detailBean.getLocation())) {
                String[] strings = detailBean.getLocation().split(",");
                if (strings.length == 4) {
                    mEtBuilding.setText(strings[0]);

                    mEtUnit.setText(strings[1]);

                    mEtFloor.setText(strings[2]);

                    mEtNumber.setText(strings[3]);
                }
            }

            mEtPropertyAddress.setText(detailBean.getAddress());
            // The area comes from the house data, not from the record itself, while the address
            // comes from the record.
            mEtPropertyArea.setText(detailBean.getHouseJson().getBuildingArea());

            mTvOwnershipBtn.setText(detailBean.getOwnership());

            mTvReleaseDateBtn.setText(detailBean.getCertificatesDate());

            if ("1".equals(detailBean.getSex())) {
                chooseMen();
            } else {
                chooseWomen();
            }

            mEtName.setText(detailBean.getOwnerName());
            mEtPhone.setText(detailBean.getContactNumber());
            mEtSparePhone.setText(detailBean.getSpareNumber());
            mEtIdNumber.setText(detailBean.getCardNo());

            // "0" means no co-borrower. Any other value, including null, is shown as having one.
            if ("0".equals(detailBean.getIsBorrow())) {     //无共同借款人
                setNoBorrowing();
            } else {
                setBorrowing();
            }
        }

    }
}
