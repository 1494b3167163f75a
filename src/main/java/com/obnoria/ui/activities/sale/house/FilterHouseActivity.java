/*
 * Lets the user build a filter for houses for sale and hands it back to the screen that launched
 * it. onCreate fills the house-type, floor and net-position tags from resource arrays, reads the
 * incoming filter from the "param" extra and asks the presenter for the area list.
 * successQueryArea then requests five dictionaries and builds the area popup, and each dictionary
 * callback builds its own tag group. successBuyPaymentMethod calls initData, which marks the tags
 * and fills the inputs from the incoming filter. Each tag group records its choice as an index,
 * with -1 meaning none, and confirm turns these indexes into codes in a new filter returned with
 * RESULT_OK.
 */
package com.obnoria.ui.activities.sale.house;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnoria.R;
import com.obnoria.model.common.area.QueryAreaBackBean;
import com.obnoria.model.new_model.house.NewHouseListBean;
import com.obnoria.net.presenter.Presenter;
import com.obnoria.ui.activity_new.common.MultiSelectionAdapter;
import com.obnoria.ui.activity_new.common.NewTabFlowAdapter;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.viewimpl.add.AddHouseIView;
import com.obnoria.viewimpl.common.QueryAreaIView;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FilterHouseActivity extends BaseActivity implements AddHouseIView, QueryAreaIView {
    @BindView(R.id.tv_select_regional)
    TextView mTvSelectRegional;
    @BindView(R.id.tv_select_business)
    TextView mTvSelectBusiness;
    @BindView(R.id.tag_flow_layout_use)
    TagFlowLayout mTagFlowLayoutUse;//用途
    @BindView(R.id.tfl_level)
    TagFlowLayout mRecyclerViewLevel;//等级
    @BindView(R.id.tfl_floor)
    TagFlowLayout mTagFloor;//楼层
    @BindView(R.id.tfl_disk)
    TagFlowLayout mRecyclerViewDisk;
    @BindView(R.id.tag_flow_layout_net_position)
    TagFlowLayout mTagFlowLayoutNetPosition;
    @BindView(R.id.et_price_low)//价格
    EditText mEtPriceLow;
    @BindView(R.id.et_price_high)
    EditText mEtPriceHigh;
    @BindView(R.id.et_area_low)//面积
    EditText mEtAreaLow;
    @BindView(R.id.et_area_high)
    EditText mEtAreaHigh;
    @BindView(R.id.tag_flow_layout_type)
    TagFlowLayout mTagFlowLayoutType;//房源类型
    @BindView(R.id.tag_flow_layout_decoration)
    TagFlowLayout mTagFlowLayoutDecoration;//装修要求
    @BindView(R.id.tag_flow_layout_payment_method)
    TagFlowLayout mTagFlowLayoutPaymentMethod;//付款方式
    @BindView(R.id.tv_reset_btn)//重置
    TextView mTvResetBtn;
    @BindView(R.id.tv_confirm_btn)//确认
    TextView mTvConfirmBtn;
    /**
     * Area picker built once in initPopup. It stays null if the area list came back empty or has
     * not arrived, and then the regional clicks do nothing.
     */
    private PopupWindow mPopupWindow;
    /**
     * Adapter of the area popup; reset pushes the cleared areaMap into it only when it exists.
     */
    private MultiSelectionAdapter mFilterSelectAdapter;
    /**
     * Dictionary keys for use, decoration and payment, index-aligned with the labels shown in
     * their tag groups. They are set by the dictionary callbacks, so they are null until those
     * run.
     */
    private List<String> mUseDatas, mDecorationDatas, mPayTypeDatas;
    private NewTabFlowAdapter mUseAdapter, mDecorationAdapter, mPayTypeAdapter, mNetPositionAdapter;
    /**
     * Level keys as received. The tag labels are these values with a suffix added, but the indexes
     * match.
     */
    private List<String> listLevel = new ArrayList<>();
    /**
     * Selected level index, -1 when nothing is picked. Every other *Pos field follows the same
     * rule.
     */
    private int levelPos = -1;
    private NewTabFlowAdapter adapterLevel;
    private List<String> listFloor = new ArrayList<>();
    /**
     * Floor codes, index-aligned with the listFloor labels. The selected code is sent as the
     * minimum floor.
     */
    private List<String> floorDataCode = new ArrayList<>();
    private int floorPos = -1;
    private NewTabFlowAdapter adapterFloor;
    /**
     * Community-type keys and their display names. suucessHousePrivacy filters them together so
     * one index serves both lists.
     */
    private List<String> listDisk = new ArrayList<>();
    private List<String> listDiskName = new ArrayList<>();
    private int diskPos = -1;
    private NewTabFlowAdapter adapterDisk;
    private int usePos = -1, netPos = -1;
    /**
     * Received from the caller, then replaced with a fresh instance on reset and on confirm.
     */
    private NewHouseListBean.FilterParamBean filterParamBean;//综合筛选参数
    private List<String> listHouseType = new ArrayList<>();//户型
    /**
     * Each entry holds a min and a max house-type code separated by a comma, index-aligned with
     * listHouseType.
     */
    private List<String> houseTypeDataCode = new ArrayList<>();//户型
    private NewTabFlowAdapter adapterHouseType;
    private int houseTypePos = -1, decorationPos = -1, payTypePos = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_filter);
        ButterKnife.bind(this);
        initNav();
        // Loaded from resources, so the house-type and floor tags are ready before any network
        // reply. Each label array must match its code array in length and order.
        listHouseType = Arrays.asList(getResources().getStringArray(R.array.rental_house_type_code));
        houseTypeDataCode = Arrays.asList(getResources().getStringArray(R.array.house_type_code));
        adapterHouseType = new NewTabFlowAdapter(listHouseType, this, houseTypePos);
        mTagFlowLayoutType.setAdapter(adapterHouseType);
        // Returning true marks the tap as handled. The listener only records the index; the code
        // is looked up on confirm.
        mTagFlowLayoutType.setOnTagClickListener((view, position, parent) -> {
            adapterHouseType.setPos(position);
            houseTypePos = position;
            return true;
        });
        listFloor = Arrays.asList(getResources().getStringArray(R.array.floor_type));
        floorDataCode = Arrays.asList(getResources().getStringArray(R.array.floor_type_code));
        adapterFloor = new NewTabFlowAdapter(listFloor, this, floorPos);
        mTagFloor.setAdapter(adapterFloor);
        mTagFloor.setOnTagClickListener((view, position, parent) -> {
            adapterFloor.setPos(position);
            floorPos = position;
            return true;
        });
        // The tag index doubles as the net-position code: confirm and initData map indexes 0, 1
        // and 2 to the strings "0", "1" and "2".
        mNetPositionAdapter = new NewTabFlowAdapter(Arrays.asList(getResources().getStringArray(R.array.sale_house_filter_net_positiomn)),
                this, netPos);
        mTagFlowLayoutNetPosition.setAdapter(mNetPositionAdapter);
        mTagFlowLayoutNetPosition.setOnTagClickListener((view, position, parent) -> {
            // Written into the current bean at once. Confirm replaces the bean before reading, so
            // netPos is what actually carries this choice.
            filterParamBean.setIsSpread(String.valueOf(position));
            netPos = position;
            mNetPositionAdapter.setPos(netPos);
            return true;
        });
        // Must be present: initData, initPopup and the net-position listener call methods on it
        // without a null check.
        filterParamBean = (NewHouseListBean.FilterParamBean) getIntent().getSerializableExtra("param");
        presenter = new Presenter(this, this);
        // Starts the load chain: the area reply triggers the dictionary request, and its replies
        // build the remaining tag groups.
        presenter.queryArea(this);
    }

    private Presenter presenter;

    /**
     * Copies the incoming filter onto the screen. It reads mUseAdapter, adapterLevel, adapterDisk,
     * mDecorationAdapter and mPayTypeAdapter, so it may run only after all five dictionary
     * callbacks; it is called from successBuyPaymentMethod. Each stored code is matched against
     * its key list and the first matching index is selected. A code not found in the list leaves
     * that group unselected.
     */
    private void initData() {
        if (!TextUtils.isEmpty(filterParamBean.getPublishType())) {
            for (int i = 0; i < mUseDatas.size(); i++) {
                if (filterParamBean.getPublishType().equals(mUseDatas.get(i))) {
                    usePos = i;
                    mUseAdapter.setPos(i);
                    break;
                }
            }
        }
        if (!TextUtils.isEmpty(filterParamBean.getMinPrice())) {
            mEtPriceLow.setText(filterParamBean.getMinPrice());
        }
        if (!TextUtils.isEmpty(filterParamBean.getMaxPrice())) {
            mEtPriceHigh.setText(filterParamBean.getMaxPrice());
        }
        if (!TextUtils.isEmpty(filterParamBean.getMinArea())) {
            mEtAreaLow.setText(filterParamBean.getMinArea());
        }
        if (!TextUtils.isEmpty(filterParamBean.getMaxArea())) {
            mEtAreaHigh.setText(filterParamBean.getMaxArea());
        }
        if (!TextUtils.isEmpty(filterParamBean.getLevel())) {
            for (int i = 0; i < listLevel.size(); i++) {
                if (filterParamBean.getLevel().equals(listLevel.get(i))) {
                    levelPos = i;
                    adapterLevel.setPos(i);
                    break;
                }
            }
        }
        // The floor is matched on the minimum-floor code, the same field confirm writes from
        // floorDataCode.
        if (!TextUtils.isEmpty(filterParamBean.getMinFloor())) {
            for (int i = 0; i < floorDataCode.size(); i++) {
                if (filterParamBean.getMinFloor().equals(floorDataCode.get(i))) {
                    floorPos = i;
                    adapterFloor.setPos(i);
                    break;
                }
            }
        }

        if (!TextUtils.isEmpty(filterParamBean.getCommunityType())) {
            for (int i = 0; i < listDisk.size(); i++) {
                if (filterParamBean.getCommunityType().equals(listDisk.get(i))) {
                    diskPos = i;
                    adapterDisk.setPos(i);
                    break;
                }
            }
        }
        if (!TextUtils.isEmpty(filterParamBean.getDecoration())) {
            for (int i = 0; i < mDecorationDatas.size(); i++) {
                if (filterParamBean.getDecoration().equals(mDecorationDatas.get(i))) {
                    decorationPos = i;
                    mDecorationAdapter.setPos(i);
                    break;
                }
            }
        }
        if (!TextUtils.isEmpty(filterParamBean.getPayType())) {
            for (int i = 0; i < mPayTypeDatas.size(); i++) {
                if (filterParamBean.getPayType().equals(mPayTypeDatas.get(i))) {
                    payTypePos = i;
                    mPayTypeAdapter.setPos(i);
                    break;
                }
            }
        }
        // Only "0", "1" and "2" are recognised; any other value leaves the net-position group
        // unselected.
        if ("1".equals(filterParamBean.getIsSpread())) {
            netPos = 1;
            setNetPos();
        }
        if ("0".equals(filterParamBean.getIsSpread())) {
            netPos = 0;
            setNetPos();
        }
        if ("2".equals(filterParamBean.getIsSpread())) {
            netPos = 2;
            setNetPos();
        }
    }

    private void setNetPos() {
        mNetPositionAdapter.setPos(netPos);
    }

    /**
     * Handles the regional pickers and the reset and confirm buttons, telling them apart by view
     * id.
     */
    @OnClick({R.id.tv_select_regional, R.id.tv_select_business, R.id.tv_reset_btn, R.id.tv_confirm_btn,
            R.id.tc_regional_select, R.id.tc_business_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_select_regional:
            case R.id.tc_regional_select:
                // A null popup means the area list was empty or has not arrived yet. An already
                // showing popup is not shown a second time.
                if (mPopupWindow == null || mPopupWindow.isShowing()) {
                    return;
                }
                mPopupWindow.showAsDropDown(mTvSelectRegional);
                break;
            case R.id.tv_reset_btn:
                mTvSelectRegional.setText(getString(R.string.please_select_regional));
                mTvSelectBusiness.setText(getString(R.string.please_select_business));
                mTvSelectRegional.setText("");
                // Loops over indexes 0 to size-1, relying on areaMap keys being exactly those
                // indexes.
                for (int i = 0; i < areaMap.size(); i++) {
                    areaMap.put(i, false);
                }
                if (mFilterSelectAdapter != null) {
                    mFilterSelectAdapter.setMap(areaMap);
                }
                usePos = -1;
                mUseAdapter.setPos(usePos);
                mEtPriceLow.setText("");
                mEtPriceHigh.setText("");
                mEtAreaLow.setText("");
                mEtAreaHigh.setText("");
                levelPos = -1;
                adapterLevel.setPos(levelPos);
                floorPos = -1;
                adapterFloor.setPos(floorPos);
                diskPos = -1;
                adapterDisk.setPos(diskPos);
                houseTypePos = -1;
                adapterHouseType.setPos(houseTypePos);
                decorationPos = -1;
                mDecorationAdapter.setPos(decorationPos);
                payTypePos = -1;
                mPayTypeAdapter.setPos(payTypePos);
                netPos = -1;
                mNetPositionAdapter.setPos(netPos);
                // Replacing the bean drops every earlier value, including the area codes that
                // initPopup reads.
                initParam();
                break;
            case R.id.tv_confirm_btn:
                // Starts from an empty bean so only the choices now on screen are sent. A group
                // left at -1 or an empty input leaves its field unset.
                initParam();
                StringBuilder selectCode = new StringBuilder();
                // Example: areas at indexes 0 and 2 with ids 11 and 13 build "11,13,", and the
                // trailing comma is cut off to give "11,13".
                for (int i = 0; i < areaMap.size(); i++) {
                    if (areaMap.get(i)) {
                        selectCode.append(countryCodes.get(i).getId());
                        selectCode.append(",");
                    }
                }
                if (selectCode.length() > 0) {
                    filterParamBean.setCountyCode(selectCode.substring(0, selectCode.length() - 1));
                }
                if (usePos != -1) {
                    filterParamBean.setPublishType(mUseDatas.get(usePos));
                }
                if (!TextUtils.isEmpty(mEtPriceLow.getText().toString())) {
                    filterParamBean.setMinPrice(mEtPriceLow.getText().toString());
                }
                if (!TextUtils.isEmpty(mEtPriceHigh.getText().toString())) {
                    filterParamBean.setMaxPrice(mEtPriceHigh.getText().toString());
                }
                if (!TextUtils.isEmpty(mEtAreaLow.getText().toString())) {
                    filterParamBean.setMinArea(mEtAreaLow.getText().toString());
                }
                if (!TextUtils.isEmpty(mEtAreaHigh.getText().toString())) {
                    filterParamBean.setMaxArea(mEtAreaHigh.getText().toString());
                }
                if (levelPos != -1) {
                    filterParamBean.setLevel(listLevel.get(levelPos));
                }

                if (floorPos != -1) {
                    filterParamBean.setMinFloor(floorDataCode.get(floorPos));
                }
                if (diskPos != -1) {
                    filterParamBean.setCommunityType(listDisk.get(diskPos));
                }
                // Needed because initParam discarded the value the net-position listener wrote
                // into the old bean.
                if (netPos != -1) {
                    filterParamBean.setIsSpread(String.valueOf(netPos));
                }

                if (houseTypePos != -1) {
                    List<String> houseLower = new ArrayList<>();
                    // The code is split into two parts for min and max, so "2,3" gives min 2 and
                    // max 3. A code with fewer than two parts would throw here.
                    for (int i = 0; i < 2; i++) {
                        houseLower.add(houseTypeDataCode.get(houseTypePos).split(",")[i]);
                    }
                    filterParamBean.setMinHouseType(houseLower.get(0));
                    filterParamBean.setMaxHouseType(houseLower.get(1));
                }
                if (decorationPos != -1) {
                    filterParamBean.setDecoration(mDecorationDatas.get(decorationPos));
                }
                if (payTypePos != -1) {
                    filterParamBean.setPayType(mPayTypeDatas.get(payTypePos));
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("param", filterParamBean);
                // The filter goes back on the launching intent under the same "param" key it
                // arrived with.
                setResult(Activity.RESULT_OK, getIntent().putExtras(bundle));
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Used by reset and confirm to start from an empty filter.
     */
    private void initParam() {
        filterParamBean = new NewHouseListBean.FilterParamBean();
    }

    /**
     * Selection flag for each area, keyed by the area's index in the list passed to initPopup.
     * countryCodes must be index-aligned with that list.
     */
    private Map<Integer, Boolean> areaMap = new HashMap<>();

    /**
     * Builds the area popup once; later calls do nothing because mPopupWindow is already set.
     */
    private void initPopup(TextView textView, List<String> countyCommercialTownName) {
        if (mPopupWindow == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.filter_select_layout, null);
            // Tapping the popup's background or its confirm button closes it, and the selections
            // stay in areaMap.
            view.findViewById(R.id.main_layout).setOnClickListener(v -> mPopupWindow.dismiss());
            TagFlowLayout mTagFlowLayout = view.findViewById(R.id.tag_flow_layout);
            // Restores the incoming areas by matching each comma-separated code against the
            // countryCodes ids, then shows the matching names on the regional label.
            if (!TextUtils.isEmpty(filterParamBean.getCountyCode())) {
                String[] depPathArr = filterParamBean.getCountyCode().split(",");
                for (int i = 0; i < countryCodes.size(); i++) {
                    areaMap.put(i, false);
                    for (int j = 0; j < depPathArr.length; j++) {
                        if (depPathArr[j].equals(countryCodes.get(i).getId())) {
                            areaMap.put(i, true);
                            break;
                        }
                    }
                }
                setAreaData(countyCommercialTownName);
            } else {
                for (int i = 0; i < countyCommercialTownName.size(); i++) {
                    areaMap.put(i, false);
                }
            }
            mFilterSelectAdapter = new MultiSelectionAdapter(countyCommercialTownName, this, areaMap);
            mTagFlowLayout.setAdapter(mFilterSelectAdapter);
            mPopupWindow = initPop(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mTagFlowLayout.setOnTagClickListener((view1, position, parent) -> {
                // Each tap toggles that area, rewrites the label and redraws the tags.
                if (!areaMap.get(position)) {
                    areaMap.put(position, true);
                } else {
                    areaMap.put(position, false);
                }
                setAreaData(countyCommercialTownName);
                mFilterSelectAdapter.notifyDataChanged();
                return true;
            });
            view.findViewById(R.id.tv_confirm_btn).setOnClickListener(v -> mPopupWindow.dismiss());
        }
    }

    /**
     * Joins the names of the selected areas with commas. With areas 0 and 2 named A and C
     * selected, the label reads "A,C". The label is written only when at least one area is
     * selected.
     */
    private void setAreaData(List<String> countyCommercialTownName) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < areaMap.size(); i++) {
            if (areaMap.get(i)) {
                stringBuilder.append(countyCommercialTownName.get(i));
                stringBuilder.append(",");
            }
        }
        if (stringBuilder.length() > 0) {
            mTvSelectRegional.setText(stringBuilder.substring(0, stringBuilder.length() - 1));
        }


    }

    private List<QueryAreaBackBean.GovAreaBean> countryCodes;

    @Override
    public void showLoading() {
        showLoading("");
    }

    @Override
    public void fail(String reason) {
        showToast(reason);
    }

    /**
     * Stores the use keys for initData and confirm and shows the matching labels, passing the
     * current usePos as the initial selection.
     */
    @Override
    public void successPublicationType(List<String> typeValues, List<String> typeKeys) {
        mUseDatas = typeKeys;
        mUseAdapter = new NewTabFlowAdapter(typeValues, this, usePos);
        mTagFlowLayoutUse.setAdapter(mUseAdapter);
        mTagFlowLayoutUse.setOnTagClickListener((view, position, parent) -> {
            usePos = position;
            mUseAdapter.setPos(usePos);
            return true;
        });
    }

    @Override
    public void successLevel(List<String> typeValues, List<String> typeKeys) {
        // Keys are kept unchanged for matching and sending, while the labels gain a "类" suffix, so
        // a value A shows as "A类".
        listLevel = typeKeys;
        List<String> listLevelAdd = new ArrayList<>();
        for (int i = 0; i < typeValues.size(); i++) {
            listLevelAdd.add(typeValues.get(i) + "类");
        }
        adapterLevel = new NewTabFlowAdapter(listLevelAdd, this, levelPos);
        mRecyclerViewLevel.setAdapter(adapterLevel);
        mRecyclerViewLevel.setOnTagClickListener((view, position, parent) -> {
            adapterLevel.setPos(position);
            levelPos = position;
            return true;
        });
    }

    @Override
    public void suucessHousePrivacy(List<String> typeValues, List<String> typeKeys) {
        // Cleared first so a repeated reply does not duplicate entries.
        if (listDisk != null) {
            listDisk.clear();
        }
        if (listDiskName != null) {
            listDiskName.clear();
        }

        // Skips every entry labelled "混合盘" and adds key and name together, so the two lists stay
        // index-aligned.
        for (int i = 0; i < typeValues.size(); i++) {
            if (!typeValues.get(i).equals("混合盘")) {
                listDisk.add(typeKeys.get(i));
                listDiskName.add(typeValues.get(i));
            }
        }
        adapterDisk = new NewTabFlowAdapter(listDiskName, this, diskPos);
        mRecyclerViewDisk.setAdapter(adapterDisk);
        mRecyclerViewDisk.setOnTagClickListener((view, position, parent) -> {
            adapterDisk.setPos(position);
            diskPos = position;
            return true;
        });
    }

    /**
     * Only the five dictionary keys requested in successQueryArea feed this screen; this and the
     * other empty callbacks leave it unchanged.
     */
    @Override
    public void successSex(List<String> typeValues, List<String> typeKeys) {

    }

    @Override
    public void successCareer(List<String> typeValues, List<String> typeKeys) {

    }

    @Override
    public void successTransactionLife(List<String> typeValues, List<String> typeKeys) {
    }

    @Override
    public void successIdentity(List<String> typeValues, List<String> typeKeys) {
    }

    @Override
    public void successRentalPayment(List<String> typeValues, List<String> typeKeys) {

    }

    @Override
    public void successVillaType(List<String> typeValues, List<String> typeKeys) {

    }

    @Override
    public void successEntrust(List<String> typeValues, List<String> typeKeys) {

    }

    @Override
    public void successHouseOwnership(List<String> typeValues, List<String> typeKeys) {

    }

    @Override
    public void successPropertyRating(List<String> typeValues, List<String> typeKeys) {

    }

    @Override
    public void successPropertRight(List<String> typeValues, List<String> typeKeys) {

    }

    @Override
    public void successUnit(List<String> typeValues, List<String> typeKeys) {

    }

    @Override
    public void successCustomerAge(List<String> typeValues, List<String> typeKeys) {

    }

    @Override
    public void successHouseMatch(List<String> typeValues, List<String> typeKeys) {

    }

    @Override
    public void successPresentSituation(List<String> typeValues, List<String> typeKeys) {

    }

    @Override
    public void successDecorationRequirements(List<String> typeValues, List<String> typeKeys) {
        // Decoration keys are kept for initData and confirm, while the tags show the values at the
        // same indexes.
        mDecorationDatas = typeKeys;
        mDecorationAdapter = new NewTabFlowAdapter(typeValues, this, decorationPos);
        mTagFlowLayoutDecoration.setAdapter(mDecorationAdapter);
        mTagFlowLayoutDecoration.setOnTagClickListener((view, position, parent) -> {
            decorationPos = position;
            mDecorationAdapter.setPos(decorationPos);
            return true;
        });
    }

    @Override
    public void successBuyPaymentMethod(List<String> typeValues, List<String> typeKeys) {
        mPayTypeDatas = typeKeys;
        mPayTypeAdapter = new NewTabFlowAdapter(typeValues, this, payTypePos);
        mTagFlowLayoutPaymentMethod.setAdapter(mPayTypeAdapter);
        mTagFlowLayoutPaymentMethod.setOnTagClickListener((view, position, parent) -> {
            payTypePos = position;
            mPayTypeAdapter.setPos(payTypePos);
            return true;
        });
        // Every adapter that initData touches must exist by now.
        initData();
    }

    @Override
    public void successSellHouseLabel(List<String> typeValues, List<String> typeKeys) {

    }

    @Override
    public void successLeaseHouseLabel(List<String> typeValues, List<String> typeKeys) {

    }

    @Override
    public void successLookingHouse(List<String> typeValues, List<String> typeKeys) {

    }

    @Override
    public void successLightingCondition(List<String> typeValues, List<String> typeKeys) {

    }

    @Override
    public void successLeaseType(List<String> typeValues, List<String> typeKeys) {

    }

    @Override
    public void successOrientationRequirement(List<String> typeValues, List<String> typeKeys) {

    }

    @Override
    public void successLeaseTerm(List<String> typeValues, List<String> typeKeys) {

    }

    /**
     * business holds the area names and businessCode the matching area records, index by index.
     * countryCodes must be set before initPopup, which reads their ids.
     */
    @Override
    public void successQueryArea(List<String> business, List<QueryAreaBackBean.GovAreaBean> businessCode) {
        List<String> keys = new ArrayList<>();
        keys.add("PUBLICATION_TYPE");
        keys.add("LEVEL");
        keys.add("HOUSE_PRIVACY");
        keys.add("DECORATION_REQUIREMENTS");
        keys.add("BUY_PAYMENT_METHOD");
        // Sent before the empty-list check, so the other tag groups still load when no areas come
        // back. The callback passed here is empty.
        presenter.dictionary(keys, this, () -> { });
        countryCodes = businessCode;
        // With no areas the popup is never built, so the regional clicks stay inert.
        if (business.size() == 0) {
            showToast("暂无数据");
            return;
        }
        initPopup(mTvSelectRegional, business);
    }

    @Override
    public void successComplimentaryFacilitie(List<String> typeValues, List<String> typeKeys) {

    }

    @Override
    public void successBuildingstructure(List<String> typeValues, List<String> typeKeys) {

    }

    @Override
    public void successHallStructure(List<String> typeValues, List<String> typeKeys) {

    }

    @Override
    public void successHousingType(List<String> typeValues, List<String> typeKeys) {

    }

    @Override
    public void successBusinessSuite(List<String> typeValues, List<String> typeKeys) {

    }
}
