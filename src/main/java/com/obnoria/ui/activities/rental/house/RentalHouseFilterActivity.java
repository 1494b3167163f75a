/*
 * Filter screen for rental listings. It takes the current filter and find beans from the intent
 * and lets the user choose regions, publication type, price, area and floor ranges, house types, a
 * HOUSE_PRIVACY option, decoration and payment method. On confirm it returns newly built beans
 * with RESULT_OK. onCreate wires the choices that come from string resources, then requests the
 * region list. That result starts a chain of dictionary requests handled one after another, and
 * the last handler calls initData to put the incoming choices back on the widgets. Single choices
 * are kept as positions where -1 means none; multi choices are kept in index-keyed boolean maps
 * shared with their adapters.
 */
package com.obnoria.ui.activities.rental.house;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.obnoria.R;
import com.obnoria.model.common.area.QueryAreaBackBean;
import com.obnoria.model.house.HouseBean;
import com.obnoria.net.constant.InterfaceConstant;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.net.presenter.Presenter;
import com.obnoria.ui.activities.common.ComplimentaryFacilitiesAdapter;
import com.obnoria.ui.activities.common.TabFlowAdapter;
import com.obnoria.ui.activities.common.TypeAdapter;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.viewimpl.add.AddHouseIView;
import com.obnoria.viewimpl.common.QueryAreaIView;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 房租房源筛选
 */

public class RentalHouseFilterActivity extends BaseActivity implements AddHouseIView, QueryAreaIView {


    /**
     * Assigned by the generated ViewBinder, which is why they are package-private; they are null
     * again after unbind.
     */
    TextView mTvSelectRegional;
    TextView mTvRegionalSelect;
    TagFlowLayout mTagFlowLayoutUse;
    EditText mEtPriceLow;
    EditText mEtPriceHigh;
    EditText mEtAreaLow;
    EditText mEtAreaHigh;
    RecyclerView mRvFurniture;
    RecyclerView mRecyclerViewDisk;
    TagFlowLayout mTagFlowLayoutType;
    EditText mEtFloorLow;
    EditText mEtFloorHigh;
    TagFlowLayout mTagFlowLayoutDecoration;
    TagFlowLayout mTagFlowLayoutPaymentMethod;

    /**
     * Region popup, built once by initPopup. It stays null until the region list arrives, and
     * region clicks return early while it is null.
     */
    private PopupWindow mPopupWindow;

    /**
     * Dictionary values for publication type, parallel to the labels shown as tags; usePos indexes
     * into this list.
     */
    private List<String> mUseDatas;
    /**
     * 使用类型适配器
     **/
    private TabFlowAdapter mUseAdapter;

    /**
     * 房型数组
     **/
    private List<String> mHouseTypeDatas;
    /**
     * 房型
     **/
    private ComplimentaryFacilitiesAdapter mHouseTypeAdapter;

    /**
     * 装修数组
     **/
    private List<String> mDecorationDatas;
    /**
     * 装修要求
     **/
    private TabFlowAdapter mDecorationAdapter;

    /**
     * 付款方式数组
     **/
    private List<String> mPayTypeDatas;
    /**
     * 付款方式
     **/
    private TabFlowAdapter mPayTypeAdapter;

    /**
     * 区域选择
     **/
    private ComplimentaryFacilitiesAdapter mFilterSelectAdapter;
    /**
     * Region beans in the same order as the popup tags, so areaMap key i selects
     * countryCodes.get(i).
     */
    private List<QueryAreaBackBean.GovAreaBean> countryCodes;
    /**
     * Incoming filter state from the intent. It is replaced by a new empty bean on reset and at
     * the start of confirm.
     */
    private HouseBean.FilterParamBean filterParamBean;
    private HouseBean.FindParamBean findParamBean;

    private List<String> listFurniture = new ArrayList<>();
    private TypeAdapter adapterFurniture;
    /**
     * Each ...Pos field holds an index into its list, or -1 when nothing is chosen.
     */
    private int furniturePos = -1;
    private List<String> listDisk = new ArrayList<>();
    private TypeAdapter adapterDisk;
    private int diskPos = -1;
    private int usePos = -1;
    // 选中的房型
    private Map<Integer, Boolean> complimentaryFacilitiesMaps = new HashMap<>();
    private int decorationPos = -1;
    private int payTypePos = -1;
    /**
     * Region selection keyed by tag index. Loops over it use size() as the bound, so keys must run
     * contiguously from zero.
     */
    private Map<Integer, Boolean> areaMap = new HashMap<>();
    /**
     * Created during field initialisation with the activity passed for both constructor arguments,
     * before onCreate runs.
     */
    private Presenter presenter = new Presenter(this, this);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_house_rental);
        // Binding must come before any use of the view fields below.
        ButterKnife.bind(this);
        initNav();
        //房屋类型初始化
        mHouseTypeDatas = Arrays.asList(getResources().getStringArray(R.array.rental_house_type_code));
        for (int i = 0; i < mHouseTypeDatas.size(); i++) {
            complimentaryFacilitiesMaps.put(i, false);
        }
        mHouseTypeAdapter = new ComplimentaryFacilitiesAdapter(mHouseTypeDatas, this, complimentaryFacilitiesMaps);
        mTagFlowLayoutType.setAdapter(mHouseTypeAdapter);
        mTagFlowLayoutType.setOnTagClickListener((view, position, parent) -> {
            // A tap flips the flag for that index: index 2 goes from false to true, and a second
            // tap sets it back to false. The adapter then redraws from the shared map.
            if (!complimentaryFacilitiesMaps.get(position)) {
                complimentaryFacilitiesMaps.put(position, true);
            } else {
                complimentaryFacilitiesMaps.put(position, false);
            }
            mHouseTypeAdapter.notifyDataChanged();
            return true;
        });
        // The furniture row scrolls horizontally. A tap marks the item in the adapter and records
        // furniturePos.
        listFurniture = Arrays.asList(getResources().getStringArray(R.array.has_code));
        mRvFurniture.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        adapterFurniture = new TypeAdapter(this, Arrays.asList(getResources().getStringArray(R.array.house_elevator)), diskPos);
        mRvFurniture.setAdapter(adapterFurniture);
        adapterFurniture.setOnItemClickListener((view, position) -> {
            adapterFurniture.setChoosePosition(position);
            furniturePos = position;
        });
        // Both beans are read before the area request is issued; initPopup and initData read them
        // later from that request's callback chain.
        filterParamBean = (HouseBean.FilterParamBean) getIntent().getSerializableExtra("param");
        findParamBean = (HouseBean.FindParamBean) getIntent().getSerializableExtra("find");
        // The callback parses the JSON into QueryAreaBackBean and collects the names in the same
        // order as the beans. It passes both to successQueryArea, which starts the dictionary
        // chain.
        presenter.request(InterfaceConstant.COMMON, ProtocolConstant.PROTOCOL_QUERY_AREA, Presenter.values(), (data, msg) -> {
            QueryAreaBackBean areas = new Gson().fromJson(data, QueryAreaBackBean.class);
            List<String> names = new ArrayList<>();
            for (QueryAreaBackBean.GovAreaBean area : areas.getGovArea()) {
                names.add(area.getName());
            }
            successQueryArea(names, areas.getGovArea());
        });
    }

    /**
     * 依次请求 codes 中的数据字典，各类交给对应的回调；付款方式排在最后，它的回调调用 initData 时其余几类已到。
     */
    private void dictionaries(List<String> codes, int i) {
        // Ends the chain once the index passes the last code; with four codes, the call with i = 4
        // returns.
        if (i >= codes.size()) {
            return;
        }
        String type = codes.get(i);
        // The next request is issued inside this callback, so each dictionary is handled only
        // after the previous handler has run.
        presenter.dictionary(type, (names, values) -> {
            // A code with no case is ignored, but the chain still moves on.
            switch (type) {
                case "PUBLICATION_TYPE":
                    successPublicationType(names, values);
                    break;
                case "HOUSE_PRIVACY":
                    suucessHousePrivacy(names, values);
                    break;
                case "DECORATION_REQUIREMENTS":
                    successDecorationRequirements(names, values);
                    break;
                case "RENTAL_PAYMENT":
                    successRentalPayment(names, values);
                    break;
            }
            dictionaries(codes, i + 1);
        });
    }

    /**
     * Puts the incoming filter back on the widgets, matching stored values by equality against
     * dictionary values rather than labels. A value that is not in its list leaves the position at
     * -1. It needs every dictionary list and adapter to exist, so only successRentalPayment calls
     * it.
     */
    private void initData() {
        if (!TextUtils.isEmpty(filterParamBean.getPublishType())) {
            for (int i = 0; i < mUseDatas.size(); i++) {
                if (filterParamBean.getPublishType().equals(mUseDatas.get(i))) {
                    usePos = i;
                    mUseAdapter.setPos(usePos);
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
        // Community type is read from the find bean, not from the filter bean.
        if (!TextUtils.isEmpty(findParamBean.getCommunityType())) {
            for (int i = 0; i < listDisk.size(); i++) {
                if (findParamBean.getCommunityType().equals(listDisk.get(i))) {
                    diskPos = i;
                    adapterDisk.setChoosePosition(diskPos);
                    break;
                }
            }
        }
        if (!TextUtils.isEmpty(filterParamBean.getHouseType())) {
            // House types arrive as one comma-joined string. With "A,C" and the list [A, B, C],
            // indices 0 and 2 become true; entries not in the list are skipped.
            String[] houseTypes = filterParamBean.getHouseType().split(",");
            for (int i = 0; i < mHouseTypeDatas.size(); i++) {
                for (int j = 0; j < houseTypes.length; j++) {
                    if (houseTypes[j].equals(mHouseTypeDatas.get(i))) {
                        complimentaryFacilitiesMaps.put(i, true);
                        break;
                    }
                }
            }
            mHouseTypeAdapter.setMap(complimentaryFacilitiesMaps);
        }

        if (!TextUtils.isEmpty(filterParamBean.getMinFloor())) {
            mEtFloorLow.setText(filterParamBean.getMinFloor());
        }
        if (!TextUtils.isEmpty(filterParamBean.getMaxFloor())) {
            mEtFloorHigh.setText(filterParamBean.getMaxFloor());
        }

        if (!TextUtils.isEmpty(filterParamBean.getDecoration())) {
            for (int i = 0; i < mDecorationDatas.size(); i++) {
                if (filterParamBean.getDecoration().equals(mDecorationDatas.get(i))) {
                    decorationPos = i;
                    mDecorationAdapter.setPos(decorationPos);
                    break;
                }
            }
        }
        if (!TextUtils.isEmpty(filterParamBean.getPayType())) {
            for (int i = 0; i < mPayTypeDatas.size(); i++) {
                if (filterParamBean.getPayType().equals(mPayTypeDatas.get(i))) {
                    payTypePos = i;
                    mPayTypeAdapter.setPos(payTypePos);
                    break;
                }
            }
        }
    }

    /**
     * Handles both region views and the reset and confirm buttons, as bound by the ViewBinder.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_select_regional: //区域选择
            case R.id.tc_regional_select: //区域选择
                // Does nothing until the region list has built the popup, or while the popup is
                // already open. The popup always drops below mTvSelectRegional, whichever region
                // view was tapped.
                if (mPopupWindow == null || mPopupWindow.isShowing()) {
                    return;
                }
                mPopupWindow.showAsDropDown(mTvSelectRegional);
                break;
            case R.id.tv_reset_btn: //重置
                /**区域**/
                mTvSelectRegional.setText("");
                // Clears region flags in place, so the popup adapter, which holds the same map,
                // shows nothing selected.
                for (int i = 0; i < areaMap.size(); i++) {
                    areaMap.put(i, false);
                }
                if (mFilterSelectAdapter != null) {
                    mFilterSelectAdapter.setMap(areaMap);
                }
                /**使用类型**/
                usePos = -1;
                mUseAdapter.setPos(usePos);
                /**期望价格**/
                mEtPriceLow.setText("");
                mEtPriceHigh.setText("");

                /**期望面积**/
                mEtAreaLow.setText("");
                mEtAreaHigh.setText("");

                /**配套装置**/
                furniturePos = -1;
                adapterFurniture.setChoosePosition(furniturePos);

                diskPos = -1;
                adapterDisk.setChoosePosition(diskPos);

                /**房型**/
                for (int i = 0; i < mHouseTypeDatas.size(); i++) {
                    complimentaryFacilitiesMaps.put(i, false);
                }
                mHouseTypeAdapter.setMap(complimentaryFacilitiesMaps);

                /**楼层**/
                mEtFloorLow.setText("");
                mEtFloorHigh.setText("");

                /**装修要求**/
                decorationPos = -1;
                mDecorationAdapter.setPos(decorationPos);

                /**付款方式**/
                payTypePos = -1;
                mPayTypeAdapter.setPos(payTypePos);
                // Reset also discards both beans, so a later confirm starts from empty ones. Reset
                // by itself returns no result.
                initParamBean();
                break;
            case R.id.tv_confirm_btn:
                // Confirm builds the beans from the current widget state only. Fields of the
                // incoming beans that this screen does not show are not carried over.
                initParamBean();
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < areaMap.size(); i++) {
                    if (areaMap.get(i)) {
                        builder.append(countryCodes.get(i).getId());
                        builder.append(",");
                    }
                }
                // The trailing comma is dropped: selected ids "11" and "13" build "11,13," and
                // become "11,13". With nothing selected, the country code stays unset.
                if (builder.length() > 0) {
                    filterParamBean.setCountryCode(builder.substring(0, builder.length() - 1));
                }

                if (usePos != -1) {
                    filterParamBean.setPublishType(mUseDatas.get(usePos));
                }

                // An empty field leaves the bean value unset; any other text is copied exactly as
                // typed.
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

                if (diskPos != -1) {
                    findParamBean.setCommunityType(listDisk.get(diskPos));
                }

                builder = new StringBuilder();
                for (int i = 0; i < complimentaryFacilitiesMaps.size(); i++) {
                    if (complimentaryFacilitiesMaps.get(i)) {
                        builder.append(mHouseTypeDatas.get(i));
                        builder.append(",");
                    }
                }
                if (builder.length() > 0) {
                    filterParamBean.setHouseType(builder.substring(0, builder.length() - 1));
                }

                if (!TextUtils.isEmpty(mEtFloorLow.getText().toString())) {
                    filterParamBean.setMinFloor(mEtFloorLow.getText().toString());
                }

                if (!TextUtils.isEmpty(mEtFloorHigh.getText().toString())) {
                    filterParamBean.setMaxFloor(mEtFloorHigh.getText().toString());
                }

                if (decorationPos != -1) {
                    filterParamBean.setDecoration(mDecorationDatas.get(decorationPos));
                }

                if (payTypePos != -1) {
                    filterParamBean.setPayType(mPayTypeDatas.get(payTypePos));
                }

                Bundle b = new Bundle();
                b.putSerializable("param", filterParamBean);
                b.putSerializable("find", findParamBean);
                // The extras are added to the launching intent and returned with it, under the
                // same "param" and "find" keys that onCreate read.
                setResult(Activity.RESULT_OK, getIntent().putExtras(b));
                finish();
                break;
        }
    }

    /**
     * Replaces both beans with new empty instances; reset and confirm both call it.
     */
    private void initParamBean() {
        filterParamBean = new HouseBean.FilterParamBean();
        findParamBean = new HouseBean.FindParamBean();
    }

    /**
     * Delegates to the BaseActivity overload that takes a message.
     */
    @Override
    public void showLoading() {
        showLoading("");
    }

    /**
     * Failures reported through the view interfaces are only shown as a toast; the screen stays
     * open.
     */
    @Override
    public void fail(String msg) {
        showToast(msg);
    }

    /**
     * The view interfaces declare a handler for many dictionary types. Only the four codes
     * requested in successQueryArea have handlers with bodies here; the rest are empty.
     */
    @Override
    public void successBuildingstructure(List<String> strings, List<String> values) {

    }

    @Override
    public void successBuyPaymentMethod(List<String> strings, List<String> values) {

    }

    @Override
    public void successBusinessSuite(List<String> strings, List<String> values) {

    }

    @Override
    public void successCareer(List<String> strings, List<String> values) {

    }

    @Override
    public void successEntrust(List<String> strings, List<String> values) {

    }

    @Override
    public void successHouseMatch(List<String> strings, List<String> values) {

    }

    @Override
    public void successHouseOwnership(List<String> strings, List<String> values) {

    }

    @Override
    public void successIdentity(List<String> strings, List<String> values) {

    }

    @Override
    public void successLeaseHouseLabel(List<String> strings, List<String> values) {

    }

    @Override
    public void successLeaseTerm(List<String> strings, List<String> values) {

    }

    @Override
    public void successLeaseType(List<String> strings, List<String> values) {

    }

    @Override
    public void successLevel(List<String> strings, List<String> values) {

    }

    @Override
    public void successLookingHouse(List<String> strings, List<String> values) {

    }

    @Override
    public void successOrientationRequirement(List<String> strings, List<String> values) {

    }

    @Override
    public void successPresentSituation(List<String> strings, List<String> values) {

    }

    @Override
    public void successPropertRight(List<String> strings, List<String> values) {

    }

    @Override
    public void successPropertyRating(List<String> strings, List<String> values) {

    }

    @Override
    public void successSellHouseLabel(List<String> strings, List<String> values) {

    }

    @Override
    public void successSex(List<String> strings, List<String> values) {

    }

    @Override
    public void successTransactionLife(List<String> strings, List<String> values) {

    }

    @Override
    public void successVillaType(List<String> strings, List<String> values) {

    }

    @Override
    public void successHousingType(List<String> strings, List<String> values) {

    }

    /**
     * Labels become the tags, and values are kept for matching and output. The adapter starts at
     * usePos, which is still -1 here because initData runs later in the chain.
     */
    @Override
    public void successPublicationType(List<String> strings, List<String> values) {
        mUseDatas = values;
        //使用类型
        mUseAdapter = new TabFlowAdapter(strings, this, usePos);
        mTagFlowLayoutUse.setAdapter(mUseAdapter);
        // Single choice: a tap replaces usePos and highlights that tag.
        mTagFlowLayoutUse.setOnTagClickListener((view, position, parent) -> {
            usePos = position;
            mUseAdapter.setPos(position);
            return true;
        });
    }

    @Override
    public void successCustomerAge(List<String> strings, List<String> values) {

    }

    @Override
    public void successComplimentaryFacilitie(List<String> strings, List<String> values) {

    }

    @Override
    public void successHallStructure(List<String> strings, List<String> values) {

    }

    @Override
    public void successUnit(List<String> strings, List<String> values) {

    }

    /**
     * Same layout as publication type: labels are shown, and values are kept in mDecorationDatas
     * for initData and confirm.
     */
    @Override
    public void successDecorationRequirements(List<String> strings, List<String> values) {
        mDecorationDatas = values;

        //装修要求
        mDecorationAdapter = new TabFlowAdapter(strings, this, decorationPos);
        mTagFlowLayoutDecoration.setAdapter(mDecorationAdapter);
        mTagFlowLayoutDecoration.setOnTagClickListener((view, position, parent) -> {
            decorationPos = position;
            mDecorationAdapter.setPos(position);
            return true;
        });
    }

    /**
     * Names feed the adapter and values go to listDisk, so diskPos selects the value sent as
     * community type.
     */
    @Override
    public void suucessHousePrivacy(List<String> listName, List<String> listValue) {
        listDisk = listValue;
        mRecyclerViewDisk.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        adapterDisk = new TypeAdapter(this, listName, diskPos);
        mRecyclerViewDisk.setAdapter(adapterDisk);
        adapterDisk.setOnItemClickListener((view, position) -> {
            adapterDisk.setChoosePosition(position);
            diskPos = position;
        });
    }

    @Override
    public void successLightingCondition(List<String> strings, List<String> values) {

    }

    /**
     * Last handler in the dictionary chain. After wiring the payment tags it calls initData; by
     * then the other three handlers have set their lists and adapters.
     */
    @Override
    public void successRentalPayment(List<String> strings, List<String> values) {
        mPayTypeDatas = values;
        //付款方式
        mPayTypeAdapter = new TabFlowAdapter(strings, this, payTypePos);
        mTagFlowLayoutPaymentMethod.setAdapter(mPayTypeAdapter);
        mTagFlowLayoutPaymentMethod.setOnTagClickListener((view, position, parent) -> {
            payTypePos = position;
            mPayTypeAdapter.setPos(position);
            return true;
        });
        initData();
    }

    /**
     * Starts the dictionary chain before the empty check, so dictionaries still load when no
     * regions came back. With zero regions no popup is built, and region clicks do nothing.
     */
    @Override
    public void successQueryArea(List<String> names, List<QueryAreaBackBean.GovAreaBean> countryCodes) {
        List<String> codes = new ArrayList<>();
        codes.add("PUBLICATION_TYPE");
        codes.add("HOUSE_PRIVACY");
        codes.add("DECORATION_REQUIREMENTS");
        codes.add("RENTAL_PAYMENT");
        dictionaries(codes, 0);
        // Stored before initPopup, which matches the incoming ids against it.
        this.countryCodes = countryCodes;
        if (names.size() == 0) {
            showToast("暂无数据");
            return;
        }
        initPopup(mTvSelectRegional, names);
    }

    /**
     * Builds the region popup only while mPopupWindow is null. Incoming region ids preselect the
     * matching tags and fill the region text; otherwise every tag starts unselected.
     */
    private void initPopup(TextView anchorView, List<String> areaNames) {
        if (mPopupWindow == null) {
            View contentView = LayoutInflater.from(this).inflate(R.layout.filter_select_layout, null);
            // Tapping the backdrop closes the popup. The lambda reads mPopupWindow at click time,
            // after it has been assigned below.
            contentView.findViewById(R.id.main_layout).setOnClickListener(v -> mPopupWindow.dismiss());
            TagFlowLayout mTagFlowLayout = (TagFlowLayout) contentView.findViewById(R.id.tag_flow_layout);
            if (!TextUtils.isEmpty(filterParamBean.getCountryCode())) {
                String[] areaIds = filterParamBean.getCountryCode().split(",");
                // The map is sized from countryCodes here and from areaNames in the else branch.
                // Both come from the same bean list, so the sizes match.
                for (int i = 0; i < countryCodes.size(); i++) {
                    areaMap.put(i, false);
                    for (int j = 0; j < areaIds.length; j++) {
                        if (areaIds[j].equals(countryCodes.get(i).getId())) {
                            areaMap.put(i, true);
                            break;
                        }
                    }
                }
                setAreaData(areaNames);
            } else {
                for (int i = 0; i < areaNames.size(); i++) {
                    areaMap.put(i, false);
                }
            }
            mFilterSelectAdapter = new ComplimentaryFacilitiesAdapter(areaNames, this, areaMap);
            mTagFlowLayout.setAdapter(mFilterSelectAdapter);
            mPopupWindow = initPop(contentView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            mTagFlowLayout.setOnTagClickListener((view, position, parent) -> {
                // Flips the flag for the tapped region, then rebuilds the region text and redraws
                // the tags from the shared map.
                if (!areaMap.get(position)) {
                    areaMap.put(position, true);
                } else {
                    areaMap.put(position, false);
                }
                setAreaData(areaNames);
                mFilterSelectAdapter.notifyDataChanged();
                return true;
            });
            View confirmBtn = contentView.findViewById(R.id.tv_confirm_btn);
            // The popup's own confirm button only closes it. The choices are already in areaMap,
            // where the screen's confirm reads them.
            confirmBtn.setOnClickListener(v -> mPopupWindow.dismiss());
        }
    }

    /**
     * Joins the selected region names with commas into the region text: with names X, Y, Z and
     * indices 0 and 2 selected, it shows "X,Z". When nothing is selected, the text is left
     * unchanged.
     */
    private void setAreaData(List<String> areaNames) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < areaMap.size(); i++) {
            if (areaMap.get(i)) {
                builder.append(areaNames.get(i));
                builder.append(",");
            }
        }
        if (builder.length() > 0) {
            mTvSelectRegional.setText(builder.substring(0, builder.length() - 1));
        }
    }
}
