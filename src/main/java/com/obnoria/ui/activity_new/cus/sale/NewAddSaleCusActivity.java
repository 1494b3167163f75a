/*
 * Runs the form for adding a sale customer: it collects typed text and selections into one
 * AddCusBean and submits that bean to the server. Clicks arrive through onViewClicked, which
 * toggles sex, passes a type name to initPopuType, requests trading areas or opens a building
 * search. Selections come back as a label through name and as a code through nameCode, keyed by
 * the same type names, and picked buildings return through onActivityResult. The region codes that
 * nameCode saves gate the trading-area and building-search steps, so a region must be chosen
 * first. Save runs setEtParam, which checks required fields and ranges before posting; on success
 * the screen posts an EventBus event and closes.
 */
package com.obnoria.ui.activity_new.cus.sale;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.obnoria.R;
import com.obnoria.model.common.GetBusinessCircleBackBean;
import com.obnoria.model.common.GetBusinessCircleBean;
import com.obnoria.model.community.CommunityInfoBean;
import com.obnoria.model.customer.add.AddCusBean;
import com.obnoria.net.constant.InterfaceConstant;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.net.presenter.Presenter;
import com.obnoria.ui.activities.common.AddCusCommonActivity;
import com.obnoria.ui.activities.sale.SaleFragment;
import com.obnoria.ui.activity_new.add.search.SearchBuildingNameActivity;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.viewimpl.common.CommonIView;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the base class's OnCallbackListener, which onCreate registers through
 * setOnCallbackListener(this), and CommonIView so that it can be handed to Presenter.
 */
public class NewAddSaleCusActivity extends AddCusCommonActivity implements AddCusCommonActivity.OnCallbackListener,
        CommonIView {

    /**
     * Package-level so the binder in this package can assign them; they are null before
     * ButterKnife.bind runs and are set to null again on unbind.
     */
    EditText etName;
    TextView tvSexMen;
    TextView tvSexWomen;
    EditText etPhone;
    EditText etPhone2;
    TextView tvOccupation;
    TextView tvAge;
    EditText etAddress;
    TextView tvRegion;
    TextView tvBusiness;
    TextView tvUse;
    EditText etRemark;
    TextView tvIntentionZone;
    TagFlowLayout mTflAddCommunity;
    TextView tvFloor;
    TextView tvHouseType;
    TextView tvDecoration;
    TextView tvElevator;
    TextView tvHouseAge;
    TextView tvPayType;
    LinearLayout linearLayoutFirstPay;
    TextView tvPurchasePurpose;
    TextView tvDisk;
    TextView tvLevel;
    TextView tvSourceChannel;
    TextView tvDemandPeriod;
    EditText etMinArea;
    EditText etMaxArea;
    EditText etMinPrice;
    EditText etMaxPrice;
    EditText etFirstPay;
    TextView tvFirstPayUnit;
    TextView mTvProgress;
    ProgressBar mProgressbar;
    /**
     * Created on the first building added and then reused; it wraps datas itself, so changes to
     * that list show after notifyDataChanged.
     */
    private DeleteCommunityNameAdapter adapter;
    /**
     * Request code that onActivityResult matches to recognise results from
     * SearchBuildingNameActivity.
     */
    private final static int SEARCH_BUILDING_NAME_CODE = 100;
    /**
     * Buildings picked as intentions, unique by id and capped at five by onViewClicked; setEtParam
     * joins their names into the request.
     */
    private List<CommunityInfoBean> datas = new ArrayList<>();
    /**
     * Accumulates the request for as long as the screen lives: nameCode writes selection codes as
     * they arrive, and setEtParam adds the typed fields before sending.
     */
    private AddCusBean addCusBean = new AddCusBean();
    /**
     * Refilled on each region selection in nameCode; while it is empty, the trading-area and
     * building-search steps are blocked.
     */
    List<String> cityCodes = new ArrayList<>();//区域code

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cus_sale_add_new);
        // Must follow setContentView, because the binder looks up views in the layout that was
        // just set.
        ButterKnife.bind(this);
        setOnCallbackListener(this);
        // Defaults to the same sex code that the women button sets in onViewClicked, so a form
        // saved without touching either button still carries a sex code.
        addCusBean.setSex("103302");
        tvLevel.setText("咨询");
        // Level starts with a preset label and code, so setEtParam's level check passes without a
        // selection; the 客别 check depends on diskCode, set on the next lines.
        addCusBean.setLevel("104103");
        tvDisk.setText(diskName);
        addCusBean.setCommunityType(diskCode);
        setListener(etFirstPay, tvFirstPayUnit);
        // Seeds input with an entry for every index below maxCount: indices 1, 22 and 23 start
        // true and all others false. 22 and 23 are the indices name reports for 客别 and 级别, whose
        // values were just preset; no progress call in this class passes index 1.
        for (int i = 0; i < maxCount; i++) {
            if (i == 1 || i == 22 || i == 23) {
                input.put(i, true);
                continue;
            }
            input.put(i, false);
        }
        // Called after input is seeded, so anything it reads from input already includes the
        // preset entries.
        showProgress(mTvProgress, mProgressbar);
        // Each text field is tied to its own index in input; none of these indices collides with
        // the selection indices used in name.
        setEditTextEvent(0, etName, mTvProgress, mProgressbar);
        setEditTextEvent(2, etPhone, mTvProgress, mProgressbar);
        setEditTextEvent(3, etPhone2, mTvProgress, mProgressbar);
        setEditTextEvent(6, etAddress, mTvProgress, mProgressbar);
        setEditTextEvent(13, etMinArea, mTvProgress, mProgressbar);
        setEditTextEvent(14, etMaxArea, mTvProgress, mProgressbar);
        setEditTextEvent(15, etMinPrice, mTvProgress, mProgressbar);
        setEditTextEvent(16, etMaxPrice, mTvProgress, mProgressbar);
        setEditTextEvent(26, etRemark, mTvProgress, mProgressbar);
    }


    @Override
    public void name(String name, String type) {
        // Shows the chosen label for a selection type and reports that type's index to
        // handleChooseBoxProgress. The case strings are the same type names that onViewClicked
        // passes to initPopuType; any other type falls to default and changes nothing.
        switch (type) {
            case "职业":
                tvOccupation.setText(name);
                handleChooseBoxProgress(4, mTvProgress, mProgressbar);
                break;
            case "年龄":
                tvAge.setText(name);
                handleChooseBoxProgress(5, mTvProgress, mProgressbar);
                break;
            case "区域":
                tvRegion.setText(name);
                handleChooseBoxProgress(7, mTvProgress, mProgressbar);
                break;
            case "商圈":
                tvBusiness.setText(name);
                handleChooseBoxProgress(8, mTvProgress, mProgressbar);
                break;
            case "用途":
                tvUse.setText(name);
                handleChooseBoxProgress(9, mTvProgress, mProgressbar);
                break;
            case "意向小区":
                tvIntentionZone.setText(name);
                handleChooseBoxProgress(10, mTvProgress, mProgressbar);
                break;
            case "楼层":
                tvFloor.setText(name);
                handleChooseBoxProgress(11, mTvProgress, mProgressbar);
                break;
            case "户型":
                tvHouseType.setText(name);
                handleChooseBoxProgress(12, mTvProgress, mProgressbar);
                break;
            case "装修":
                tvDecoration.setText(name);
                handleChooseBoxProgress(17, mTvProgress, mProgressbar);
                break;
            case "电梯":
                tvElevator.setText(name);
                handleChooseBoxProgress(19, mTvProgress, mProgressbar);
                break;
            case "房龄":
                tvHouseAge.setText(name);
                handleChooseBoxProgress(18, mTvProgress, mProgressbar);
                break;
            case "付款方式":
                tvPayType.setText(name);
                // A lump-sum payment (一次性) hides the down-payment row and any other method shows
                // it. Only the row's visibility changes: etFirstPay keeps its text, and setEtParam
                // still sends that text when it is non-empty.
                if (name.equals("一次性")) {
                    linearLayoutFirstPay.setVisibility(View.GONE);
                } else {
                    linearLayoutFirstPay.setVisibility(View.VISIBLE);
                }
                handleChooseBoxProgress(20, mTvProgress, mProgressbar);
                break;
            case "购房目的":
                tvPurchasePurpose.setText(name);
                handleChooseBoxProgress(21, mTvProgress, mProgressbar);
                break;
            case "客别":
                tvDisk.setText(name);
                handleChooseBoxProgress(22, mTvProgress, mProgressbar);
                break;
            case "级别":
                tvLevel.setText(name);
                handleChooseBoxProgress(23, mTvProgress, mProgressbar);
                break;
            case "来源渠道":
                tvSourceChannel.setText(name);
                handleChooseBoxProgress(24, mTvProgress, mProgressbar);
                break;
            case "需求期限":
                tvDemandPeriod.setText(name);
                handleChooseBoxProgress(25, mTvProgress, mProgressbar);
                break;
            default:
                break;
        }
    }

    /**
     * Stores the code chosen for a selection type.
     *
     * @param codeName selected code string
     * @param type     类型 string
     */
    @Override
    public void nameCode(String codeName, String type) {
        // Each type writes a different field of addCusBean; a type not listed here is ignored.
        switch (type) {
            case "意向小区":
                addCusBean.setIntentionHouse(codeName);
                break;
            case "来源渠道":
                addCusBean.setSource(codeName);
                break;
            case "需求期限":
                addCusBean.setTerm(codeName);
                break;
            case "购房目的":
                addCusBean.setObjective(codeName);
                break;
            case "付款方式":
                addCusBean.setPayMethod(codeName);
                break;
            case "装修":
                addCusBean.setDecoration(codeName);
                break;
            case "电梯":
                addCusBean.setIsLift(codeName);
                break;
            case "房龄":
                addCusBean.setBuildingYears(codeName);
                break;
            case "楼层":
                addCusBean.setFloor(codeName);
                break;
            case "户型":
                addCusBean.setHouseTypes(codeName);
                break;
            case "用途":
                addCusBean.setDemandType(codeName);
                break;
            case "年龄":
                addCusBean.setAge(codeName);
                break;
            case "职业":
                addCusBean.setOccupation(codeName);
                break;
            case "客别":
                addCusBean.setCommunityType(codeName);
                break;
            case "级别":
                addCusBean.setLevel(codeName);
                break;
            case "区域":
                // Replaces the previous region list rather than adding to it, so each new region
                // selection discards the old codes.
                if (cityCodes != null) {
                    cityCodes.clear();
                }
                // Splits the comma-joined codes, so "a,b" gives ["a","b"]; String.split drops
                // trailing empty parts, so "a,b," gives the same list.
                String[] ss = codeName.split(",");
                for (int i = 0; i < ss.length; i++) {
                    cityCodes.add(ss[i]);
                }
                // The raw string goes into the bean unchanged; the split list only feeds the
                // trading-area request and the building search.
                addCusBean.setRegionCode(codeName);
                break;
            case "商圈":
                addCusBean.setTradingName(codeName);
                break;
        }
    }

    @Override
    public void success(String message) {
        showToast(message);
        EventBus.getDefault().post(new SaleFragment());
        finish();
    }

    /**
     * Receives every click bound by the binder; it calls hideInputWindow first, then branches on
     * the view id.
     */
    public void onViewClicked(View view) {
        hideInputWindow(view);
        switch (view.getId()) {
            case R.id.tv_sex_men:
                // The two sex buttons act as a pair: each sets its own code and restyles both
                // views, so the pressed one gets the chosen style and the other gets the unchosen
                // style.
                addCusBean.setSex("103301");
                tvSexMen.setTextColor(ContextCompat.getColor(this, R.color.white));
                tvSexMen.setBackground(ContextCompat.getDrawable(this, R.drawable.sex_men_choose_new));
                tvSexWomen.setTextColor(ContextCompat.getColor(this, R.color.c2));
                tvSexWomen.setBackground(ContextCompat.getDrawable(this, R.drawable.sex_women_unchoose_new));
                break;
            case R.id.tv_sex_women:
                addCusBean.setSex("103302");
                tvSexMen.setTextColor(ContextCompat.getColor(this, R.color.c2));
                tvSexMen.setBackground(ContextCompat.getDrawable(this, R.drawable.sex_men_unchoose_new));
                tvSexWomen.setTextColor(ContextCompat.getColor(this, R.color.white));
                tvSexWomen.setBackground(ContextCompat.getDrawable(this, R.drawable.sex_women_choose_new));
                break;
            case R.id.tv_occupation:
                initPopuType("职业");
                break;
            case R.id.tv_age:
                initPopuType("年龄");
                break;
            case R.id.tv_region:
                initPopuType("区域");
                break;
            case R.id.tv_business:
                // Joins the region codes with a trailing comma, so ["a","b"] gives "a,b,", and asks
                // for the trading areas of these regions once one is chosen.
                StringBuffer buffer = new StringBuffer();
                for (int k = 0; k < cityCodes.size(); k++) {
                    buffer.append(cityCodes.get(k) + ",");
                }
                // Empty only when no region has been chosen, since every region code adds at least
                // a comma.
                if (buffer.length() == 0) {
                    showToast("请先选择区域");
                    return;
                }
                GetBusinessCircleBean circleBean = new GetBusinessCircleBean();
                circleBean.setCountyCodes(buffer.toString());
                // The reply's data string is parsed as GetBusinessCircleBackBean and handed to
                // successGetBusinessCircle.
                new Presenter(this, this).request(InterfaceConstant.COMMON, ProtocolConstant.PROTOCOL_ADD_SALE_CUS_GET_BUSINESS, circleBean,
                        (data, msg) -> successGetBusinessCircle(new Gson().fromJson(data, GetBusinessCircleBackBean.class)));
                break;
            case R.id.tv_use:
                initPopuType("用途");
                break;
            case R.id.tv_intention_zone:
                // A region is required first because the search screen receives cityCodes as its
                // cityCode extra.
                if (cityCodes.size() != 0) {
                    // The cap is five: with five buildings listed, the search does not open until
                    // one is deleted.
                    if (datas.size() == 5) {
                        showToast("意向小区最多添加五个，请删除后再添加");
                        return;
                    }
                    Intent intent = new Intent(this, SearchBuildingNameActivity.class);
                    intent.putExtra("from", "addCus");
                    // The cast holds because cityCodes is created as an ArrayList; assigning any
                    // other List type to that field would make this line throw ClassCastException.
                    intent.putStringArrayListExtra("cityCode", (ArrayList<String>) cityCodes);
                    startActivityForResult(intent, SEARCH_BUILDING_NAME_CODE);
                } else {
                    showToast("请先选择区域");
                }
                break;
            case R.id.tv_floor:
                initPopuType("楼层");
                break;
            case R.id.tv_house_type:
                initPopuType("户型");
                break;
            case R.id.tv_decoration:
                initPopuType("装修");
                break;
            case R.id.tv_elevator:
                initPopuType("电梯");
                break;
            case R.id.tv_house_age:
                initPopuType("房龄");
                break;
            case R.id.tv_pay_type:
                initPopuType("付款方式");
                break;
            case R.id.tv_purchase_purpose:
                initPopuType("购房目的");
                break;
            case R.id.tv_disk:
                initPopuType("客别");
                break;
            case R.id.tv_level:
                initPopuType("级别");
                break;
            case R.id.tv_source_channel:
                initPopuType("来源渠道");
                break;
            case R.id.tv_demand_period:
                initPopuType("需求期限");
                break;
            case R.id.tv_save:
                saveCus();
                break;
            default:
                break;
        }
    }

    /**
     * Entry point for saving; all checks and the request live in setEtParam.
     */
    private void saveCus() {
        setEtParam();
    }

    /**
     * Checks the form and copies its values into addCusBean, then sends the bean; each failed
     * check shows a toast and returns before any request. Required, in this order: name, customer
     * phone, client-type code and level code; the area and price ranges are checked after them.
     */
    private void setEtParam() {
        String name = etName.getText().toString();
        // Joins the chosen building names with commas and drops the trailing one, so "A" and "B"
        // give "A,B". This runs before any check and replaces whatever nameCode stored for 意向小区;
        // with no buildings listed, the bean keeps its earlier value.
        if (datas.size() > 0) {
            StringBuffer sb = new StringBuffer();
            for (int k = 0; k < datas.size(); k++) {
                sb.append(datas.get(k).getName() + ",");
            }
            addCusBean.setIntentionHouse(sb.substring(0, sb.length() - 1));
        }
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShortToast(this, "请填写姓名");
            return;
        } else {
            addCusBean.setCustomName(name);
        }
        if (!TextUtils.isEmpty(etPhone.getText().toString())) {
            addCusBean.setCustomPhone(etPhone.getText().toString());
        } else {
            ToastUtils.showShortToast(this, "请填写客户电话");
            return;
        }

        // Checks the bean rather than a text view, so it passes once a client-type code has been
        // set, either in onCreate or by nameCode.
        if (TextUtils.isEmpty(addCusBean.getCommunityType())) {
            ToastUtils.showShortToast(this, "请选择客别");
            return;
        }

        if (TextUtils.isEmpty(addCusBean.getLevel())) {
            ToastUtils.showShortToast(this, "请选择级别");
            return;
        }

        // The range check runs only when both ends are filled, and equal values pass. Text that
        // parseDouble cannot read, such as a lone decimal point, is refused with a toast.
        if (!TextUtils.isEmpty(etMaxArea.getText().toString()) && !TextUtils.isEmpty(etMinArea.getText().toString())) {
            double maxArea;
            double minArea;
            try {
                maxArea = Double.parseDouble(etMaxArea.getText().toString());
                minArea = Double.parseDouble(etMinArea.getText().toString());
            } catch (NumberFormatException e) {
                showToast("请输入正确的面积");
                return;
            }
            if (maxArea < minArea) {
                showToast("面积最小值不能超过最大值");
                return;
            }
        }

        // Applies the same rule as the area check above to the price fields; the locals reuse the
        // area names but hold prices.
        if (!TextUtils.isEmpty(etMaxPrice.getText().toString()) && !TextUtils.isEmpty(etMinPrice.getText().toString())) {
            double maxArea;
            double minArea;
            try {
                maxArea = Double.parseDouble(etMaxPrice.getText().toString());
                minArea = Double.parseDouble(etMinPrice.getText().toString());
            } catch (NumberFormatException e) {
                showToast("请输入正确的价格");
                return;
            }
            if (maxArea < minArea) {
                showToast("价格最小值不能超过最大值");
                return;
            }
        }

        // Optional fields are copied only when non-empty. Because addCusBean lives as long as the
        // screen, a field emptied after an earlier save that reached this point keeps the value
        // copied then.
        if (!TextUtils.isEmpty(etPhone2.getText().toString())) {
            addCusBean.setSparePhone(etPhone2.getText().toString());
        }

        if (!TextUtils.isEmpty(etAddress.getText().toString())) {
            addCusBean.setAddress(etAddress.getText().toString());
        }

        if (!TextUtils.isEmpty(etMinArea.getText().toString())) {
            addCusBean.setMinArea(etMinArea.getText().toString());
        }

        if (!TextUtils.isEmpty(etMaxArea.getText().toString())) {
            addCusBean.setMaxArea(etMaxArea.getText().toString());
        }

        if (!TextUtils.isEmpty(etMinPrice.getText().toString())) {
            addCusBean.setMinPrice(etMinPrice.getText().toString());
        }

        if (!TextUtils.isEmpty(etMaxPrice.getText().toString())) {
            addCusBean.setMaxPrice(etMaxPrice.getText().toString());
        }

        if (!TextUtils.isEmpty(etRemark.getText().toString())) {
            addCusBean.setRemark(etRemark.getText().toString());
        }

        if (!TextUtils.isEmpty(etFirstPay.getText().toString())) {
            addCusBean.setFirstPay(etFirstPay.getText().toString());
        }
        // Sent to the agency endpoint; only a success callback is given, and it forwards the
        // server message to success.
        new Presenter(this, this).request(InterfaceConstant.AGENCY, ProtocolConstant.PROTOCOL_ADD_CUSTOMER, addCusBean,
                (data, msg) -> success(msg));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the building-search result; other request codes, cancelled results and null
        // data go to super only.
        if (resultCode == RESULT_OK && requestCode == SEARCH_BUILDING_NAME_CODE && data != null) {
            // Rejects a building whose id is already listed, so datas never holds the same id
            // twice.
            for (int k = 0; k < datas.size(); k++) {
                if (datas.get(k).getId().equals(data.getStringExtra("id"))) {
                    showToast("该小区已经添加过了");
                    return;
                }
            }
            // Each accepted pick makes the flow layout visible and gives it focus.
            mTflAddCommunity.setVisibility(View.VISIBLE);
            mTflAddCommunity.setFocusableInTouchMode(true);
            mTflAddCommunity.requestFocus();
            CommunityInfoBean bean = new CommunityInfoBean();
            bean.setId(data.getStringExtra("id"));
            bean.setName(data.getStringExtra("name"));
            datas.add(bean);
            // The adapter is built once around datas; later picks only notify it, because it
            // already sees the grown list.
            if (adapter == null) {
                adapter = new DeleteCommunityNameAdapter(this, datas);
                mTflAddCommunity.setAdapter(adapter);
                // Deleting removes the entry at the adapter position and refreshes the tags; when
                // the list becomes empty, it hides the flow layout and sets input entry 12 back to
                // false.
                adapter.setOnClickDeleteBtnListener(position -> {
                    datas.remove(position);
                    adapter.notifyDataChanged();
                    if (datas.size() == 0) {
                        mTflAddCommunity.setVisibility(View.GONE);
                        input.put(12, false);
                    }
                });
            } else {
                adapter.notifyDataChanged();
            }
        }
    }

    /**
     * Shows tvUnit only while etUnit holds non-blank text, so "  " hides it and "5" shows it;
     * onCreate uses this to pair the down-payment field with its unit label.
     */
    private void setListener(EditText etUnit, TextView tvUnit) {
        etUnit.addTextChangedListener(new BaseActivity.DiyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (etUnit.getText().toString().trim().length() == 0) {
                    tvUnit.setVisibility(View.GONE);
                } else {
                    tvUnit.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
