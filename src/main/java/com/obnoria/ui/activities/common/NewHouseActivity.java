/*
 * An activity subclass that builds five filter popups for a house listing: region with business
 * circle, area, house type, extra filters and sort order. Data callbacks from the implemented view
 * interfaces fill parallel name and code lists, each with a "不限" entry and an empty code inserted
 * at index 0. Each init…Popup method inflates a layout and binds tag or list adapters over those
 * lists; a tap stores a selected index in a field, and the confirm button turns that index into
 * codes and reports them through OnCallbackListener. The data callbacks need to arrive before the
 * popup that uses their lists is built, and a listener must be set, or confirm only dismisses the
 * popup.
 */
package com.obnoria.ui.activities.common;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnoria.R;
import com.obnoria.model.common.GetBusinessCircleBackBean;
import com.obnoria.model.common.area.QueryAreaBackBean;
import com.obnoria.tools.ScreenUtil;
import com.obnoria.ui.activity_new.common.NewTabFlowAdapter;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.ui.view.popup.SupportPopupWindow;
import com.obnoria.ui.view.recycler_view.RecycleViewDivider;
import com.obnoria.viewimpl.add.AddHouseIView;
import com.obnoria.viewimpl.common.GetBusinessCircleIView;
import com.obnoria.viewimpl.common.QueryAreaIView;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NewHouseActivity extends BaseActivity implements AddHouseIView, QueryAreaIView, GetBusinessCircleIView {

    RecyclerView recyclerBusiness;
    RecyclerView recyclerRegion;
    NewSortAdapter adapterBusiness;
    /**
     * Selected index into both mUseName and mUseDatas; -1 means nothing picked, which initStatus
     * turns into an empty code. The other …Pos fields follow the same rule for their own lists.
     */
    int usePos = -1;
    NewTabFlowAdapter mUseAdapter;
    NewTabFlowAdapter mNetPositionAdapter;
    TagFlowLayout mTagFlowLayoutUse;
    TagFlowLayout mTagFlowLayoutNetPosition;
    NewTabFlowAdapter adapterDisk;
    int levelPos = -1;
    /**
     * Level codes, paired by index with the display names in listLevelName; successLevel replaces
     * both references.
     */
    List<String> listLevel = new ArrayList<>();
    List<String> listLevelName = new ArrayList<>();
    NewTabFlowAdapter adapterLevel;
    TagFlowLayout mRecyclerViewLevel, mRecyclerViewDisk;
    int floorPos = -1;
    /**
     * Floor labels and their codes, loaded from resources in initFourPopup and paired by index.
     */
    List<String> listFloor = new ArrayList<>();
    List<String> floorDataCode = new ArrayList<>();
    NewTabFlowAdapter adapterFloor;
    TagFlowLayout mTagFloor;
    int diskPos = -1;
    List<String> listDisk = new ArrayList<>();
    List<String> listDiskName = new ArrayList<>();
    /**
     * Facing labels and codes for the net-position tags, paired by index and loaded in
     * initFourPopup.
     */
    List<String> netNameList = new ArrayList<>();
    List<String> netDataList = new ArrayList<>();
    List<String> mUseDatas;
    List<String> mUseName;
    int netPos = -1;
    List<String> mDecorationDatas;
    List<String> mDecorationName;
    int decorationPos = -1;
    NewTabFlowAdapter mDecorationAdapter;
    TagFlowLayout mTagFlowLayoutDecoration;
    /**
     * Business-circle entries shown in the second region list; replaced on each
     * successGetBusinessCircle, with "不限" at index 0.
     */
    List<String> mBusinessNames = new ArrayList<>();
    private RecyclerView mRvHouseType;
    private NewTabFlowAdapter adapterArea;
    private List<String> listHouseType = new ArrayList<>();
    private List<String> houseTypeDataCode = new ArrayList<>();
    private int houseTypePos = -1;
    /**
     * Area labels and their codes; each code entry is split on commas, and its first two parts
     * become the reported min and max.
     */
    private List<String> listArea = new ArrayList<>();
    private List<String> areaCodeList = new ArrayList<>();
    private int areaPos = -1;
    /**
     * Region names and ids, filled in place by successQueryArea, with "不限" and an empty id at
     * index 0.
     */
    List<String> regionListName = new ArrayList<>();
    List<String> regionCodes = new ArrayList<>();
    /**
     * Unlike the other positions this starts at 0, so the first business entry counts as picked
     * until the user taps another.
     */
    private int businessPos = 0;
    private OnCallbackListener onCallbackListener;
    protected SupportPopupWindow mPopupOne, mPopupTwo, mPopupThree, mPopupFour, mPopupFive;
    private NewTabFlowAdapter adapterHouseType;
    TagFlowLayout mTagFlowLayoutArea, mTagFlowLayoutType;
    EditText mEtPriceHigh, mEtPriceLow, mEtAreaLow, mEtAreaHigh;
    List<String> sortList = new ArrayList<>();
    /**
     * Height handed to initPop for popups one, two, three and five.
     */
    private int height = 0;
    TextView mTvNoPrice;
    /**
     * State of the no-price tag in the extra-filter popup; it only drives that tag's styling and
     * the clearing of the price fields.
     */
    boolean ischose = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Computed once here, so every popup that uses it must be built after onCreate.
        height = ScreenUtil.getHeight(this) - (int) getResources().getDimension(R.dimen.y180) - ScreenUtil.getStatusBar(this);
        sortList = Arrays.asList(getResources().getStringArray(R.array.sor_list_name));
        // Labels and comma-joined codes for the house-type tags, paired by index; each code entry
        // needs at least two comma-separated parts.
        listHouseType = Arrays.asList(getResources().getStringArray(R.array.new_filter_house_type));
        houseTypeDataCode = Arrays.asList(getResources().getStringArray(R.array.house_type_code));
        listArea = Arrays.asList(getResources().getStringArray(R.array.new_filter_area_name));
        areaCodeList = Arrays.asList(getResources().getStringArray(R.array.new_filter_area_code));
        List<String> mEnums = new ArrayList<>();
        mEnums.add("PUBLICATION_TYPE");
        mEnums.add("LEVEL");
        mEnums.add("HOUSE_PRIVACY");
        mEnums.add("DECORATION_REQUIREMENTS");
        mEnums.add("BUY_PAYMENT_METHOD");
    }

    /**
     * Builds the extra-filter popup: six tag groups plus a price range. The use, level, disk and
     * decoration tags are built over lists filled by the data callbacks, so those callbacks should
     * already have arrived; isNewHouse is not read.
     */
    public void initFourPopup(boolean isNewHouse) {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_house_more_filter, null);
        mPopupFour = initPop(view, -1, -1);
        view.findViewById(R.id.main_layout).setOnClickListener(v -> mPopupFour.dismiss());
        mTagFlowLayoutUse = view.findViewById(R.id.tag_flow_layout_use);
        mRecyclerViewLevel = view.findViewById(R.id.tfl_level);

        mTagFloor = view.findViewById(R.id.tfl_floor);

        mRecyclerViewDisk = view.findViewById(R.id.tfl_disk);

        mTagFlowLayoutNetPosition = view.findViewById(R.id.tag_flow_layout_net_position);

        mTagFlowLayoutDecoration = view.findViewById(R.id.tag_flow_layout_decoration);

        mEtPriceLow = view.findViewById(R.id.et_price_low);

        mEtPriceHigh = view.findViewById(R.id.et_price_high);

        mTvNoPrice = view.findViewById(R.id.tv_no);

        // A tap flips ischose. Going from true to false empties both price fields and gives the
        // tag R.color.org text on the fff0e5 background; going from false to true gives it black
        // text on the f5f6f8 background.
        view.findViewById(R.id.tv_no).setOnClickListener(v -> {
            if (ischose) {
                ischose = !ischose;
                mEtPriceLow.setText("");
                mEtPriceHigh.setText("");
                mTvNoPrice.setTextColor(ContextCompat.getColor(this, R.color.org));
                mTvNoPrice.setBackground(ContextCompat.getDrawable(this, R.drawable.fff0e5_bg_shape));
            } else {
                ischose = !ischose;
                mTvNoPrice.setTextColor(ContextCompat.getColor(this, R.color.black));
                mTvNoPrice.setBackground(ContextCompat.getDrawable(this, R.drawable.f5f6f8_slide));
            }
        });
        // Tapping either price field while ischose is true clears the flag and restores the black,
        // f5f6f8 styling; the typed text is left alone.
        view.findViewById(R.id.et_price_low).setOnClickListener(v -> {
            if (ischose) {
                ischose = !ischose;
                mTvNoPrice.setTextColor(ContextCompat.getColor(this, R.color.black));
                mTvNoPrice.setBackground(ContextCompat.getDrawable(this, R.drawable.f5f6f8_slide));
            }
        });
        view.findViewById(R.id.et_price_high).setOnClickListener(v -> {
            if (ischose) {
                ischose = !ischose;
                mTvNoPrice.setTextColor(ContextCompat.getColor(this, R.color.black));
                mTvNoPrice.setBackground(ContextCompat.getDrawable(this, R.drawable.f5f6f8_slide));
            }
        });

        //用途
        mUseAdapter = new NewTabFlowAdapter(mUseName, this, usePos);
        // mUseName is assigned only in successPublicationType, so that callback must have run
        // before this line. A tap records the index that initStatus later maps into mUseDatas.
        mTagFlowLayoutUse.setAdapter(mUseAdapter);
        mTagFlowLayoutUse.setOnTagClickListener((view1, position, parent) -> {
            usePos = position;
            mUseAdapter.setPos(usePos);
            return true;
        });

        // successLevel replaces listLevelName rather than refilling it, so the adapter gets
        // whatever list the field holds at this point.
        adapterLevel = new NewTabFlowAdapter(listLevelName, this, levelPos);
        mRecyclerViewLevel.setAdapter(adapterLevel);
        mRecyclerViewLevel.setOnTagClickListener((view12, position, parent) -> {
            adapterLevel.setPos(position);
            levelPos = position;
            return true;
        });
        // floorPos indexes both arrays, so they must be the same length and in the same order.
        listFloor = Arrays.asList(getResources().getStringArray(R.array.floor_type));
        floorDataCode = Arrays.asList(getResources().getStringArray(R.array.floor_type_code));

        //楼层
        adapterFloor = new NewTabFlowAdapter(listFloor, this, floorPos);
        mTagFloor.setAdapter(adapterFloor);
        mTagFloor.setOnTagClickListener((view13, position, parent) -> {
            adapterFloor.setPos(position);
            floorPos = position;
            return true;
        });

        // listDiskName is filled in place by suucessHousePrivacy, without the 混合盘 entry.
        adapterDisk = new NewTabFlowAdapter(listDiskName, this, diskPos);
        mRecyclerViewDisk.setAdapter(adapterDisk);
        mRecyclerViewDisk.setOnTagClickListener((view14, position, parent) -> {
            adapterDisk.setPos(position);
            diskPos = position;
            return true;
        });
        netNameList = Arrays.asList(getResources().getStringArray(R.array.sale_house_filter_net_positiomn));
        netDataList = Arrays.asList(getResources().getStringArray(R.array.sale_house_filter_net_position));

        // netPos indexes both netNameList and netDataList, so the two resource arrays must line
        // up.
        mNetPositionAdapter = new NewTabFlowAdapter(netNameList, this, netPos);
        mTagFlowLayoutNetPosition.setAdapter(mNetPositionAdapter);
        mTagFlowLayoutNetPosition.setOnTagClickListener((view15, position, parent) -> {
            netPos = position;
            mNetPositionAdapter.setPos(position);
            return true;
        });

        //装修
        mDecorationAdapter = new NewTabFlowAdapter(mDecorationName, this, decorationPos);
        // As with the use tags, mDecorationName exists only after successDecorationRequirements
        // has run.
        mTagFlowLayoutDecoration.setAdapter(mDecorationAdapter);
        mTagFlowLayoutDecoration.setOnTagClickListener((view111, position, parent) -> {
            decorationPos = position;
            mDecorationAdapter.setPos(position);
            return true;
        });
        // Confirm reports every selection through initStatus and then closes the popup.
        view.findViewById(R.id.tv_confirm_btn).setOnClickListener(v -> {
            initStatus();
            mPopupFour.dismiss();
        });
        // Reset clears the selections but leaves the popup open and does not notify the listener.
        view.findViewById(R.id.tv_reset_btn).setOnClickListener(v -> {
            initResetStatus();
        });


    }

    /**
     * Puts every tag group back to -1 and empties both price fields. The last filter already
     * reported stays in effect until confirm is pressed again, and ischose keeps its value.
     */
    private void initResetStatus() {
        usePos = -1;
        mUseAdapter.setPos(usePos);
        mEtPriceLow.setText("");
        mEtPriceHigh.setText("");
        levelPos = -1;
        adapterLevel.setPos(levelPos);
        floorPos = -1;
        adapterFloor.setPos(floorPos);
        diskPos = -1;
        adapterDisk.setPos(diskPos);
        decorationPos = -1;
        mDecorationAdapter.setPos(decorationPos);
        netPos = -1;
        mNetPositionAdapter.setPos(netPos);


    }

    /**
     * Maps each selected index to its code; -1 gives "". Index 0 of the use, level, disk and
     * decoration lists holds the empty code inserted by the callbacks, so picking "不限" also gives
     * "". For example, usePos 2 yields mUseDatas.get(2), the second server entry.
     */
    private void initStatus() {
        if (onCallbackListener != null) {
            String useType = "";
            if (usePos != -1) {
                useType = mUseDatas.get(usePos);
            }
            String floor = "";
            if (floorPos != -1) {
                floor = floorDataCode.get(floorPos);
            }
            String hight = "";
            if (levelPos != -1) {
                hight = listLevel.get(levelPos);
            }
            String pattern = "";
            if (diskPos != -1) {
                pattern = listDisk.get(diskPos);
            }
            String facing = "";
            if (netPos != -1) {
                facing = netDataList.get(netPos);
            }
            String decoration = "";
            if (decorationPos != -1) {
                decoration = mDecorationDatas.get(decorationPos);
            }
            // The prices are passed as typed, possibly empty, with no numeric check or ordering of
            // low and high.
            String minPrice = mEtPriceLow.getText().toString();
            String maxPrice = mEtPriceHigh.getText().toString();
            // Arguments go by position: level code as height, disk code as qualityCode, use code
            // as paymentCode, then decoration, floor as structureCode, facing as orientationCode,
            // and the two prices.
            onCallbackListener.filterMore(hight, pattern, useType, decoration, floor, facing, minPrice, maxPrice);
        }
    }

    /**
     * Builds the sort popup, a single list over sortList; choosing an item reports it at once,
     * with no confirm step.
     */
    public void initFivePopup() {
        View view = LayoutInflater.from(this).inflate(R.layout.company_house_pop_sort_new_layout, null);
        mPopupFive = initPop(view, -1, height);
        view.findViewById(R.id.main_layout).setOnClickListener(v -> mPopupFive.dismiss());
        mRvHouseType = view.findViewById(R.id.recycler_view);
        mRvHouseType.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRvHouseType.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.VERTICAL, R.drawable.line_shape));

        SortAdapter sortAdapter = new SortAdapter(this, sortList, 0, 33);
        mRvHouseType.setAdapter(sortAdapter);
        sortAdapter.setOnItemClickListener((v, position) -> {
            sortAdapter.setChoosePos(position);
            if (onCallbackListener != null) {
                // The sort is reported as the tapped index in decimal, so the third item sends
                // "2".
                onCallbackListener.sortCallback(java.lang.Integer.toString(position));
            }
            mPopupFive.dismiss();
        });
    }

    /**
     * Builds the house-type popup; a tag tap only records houseTypePos, and confirm reports it.
     */
    public void initThreePopup() {
        View view = LayoutInflater.from(this).inflate(R.layout.house_filter_house_type_layout, null);
        mPopupThree = initPop(view, -1, height);
        view.findViewById(R.id.main_layout).setOnClickListener(v -> mPopupThree.dismiss());

        mTagFlowLayoutType = view.findViewById(R.id.tag_flow_layout_type);
        adapterHouseType = new NewTabFlowAdapter(listHouseType, this, houseTypePos);
        mTagFlowLayoutType.setAdapter(adapterHouseType);
        mTagFlowLayoutType.setOnTagClickListener((view1, position, parent) -> {
            adapterHouseType.setPos(position);
            houseTypePos = position;
            return true;
        });
        view.findViewById(R.id.tv_confirm_btn).setOnClickListener(v -> {
            if (onCallbackListener != null) {
                // Index 0 is the no-limit choice, so it is reported like no choice, as two empty
                // strings.
                if (houseTypePos != -1 && houseTypePos != 0) {
                    List<String> codeList = new ArrayList<>();
                    // The code entry is split on commas and its first two parts are kept, so an
                    // entry "x,y" gives houseType("x", "y"). An entry with no comma throws
                    // ArrayIndexOutOfBoundsException.
                    for (int i = 0; i < 2; i++) {
                        codeList.add(houseTypeDataCode.get(houseTypePos).split(",")[i]);
                    }
                    onCallbackListener.houseType(codeList.get(0),
                            codeList.get(1));
                } else {
                    onCallbackListener.houseType("", "");
                }
            }
            mPopupThree.dismiss();
        });
        // Reset only clears the selection; nothing is reported until confirm.
        view.findViewById(R.id.tv_reset_btn).setOnClickListener(v -> {
            houseTypePos = -1;
            adapterHouseType.setPos(houseTypePos);

        });
    }

    /**
     * Builds the area popup, where a preset range tag and a typed min and max are used one at a
     * time.
     */
    public void initTwoPopup() {
        View view = LayoutInflater.from(this).inflate(R.layout.house_filter_area_layout, null);
        mPopupTwo = initPop(view, -1, height);
        view.findViewById(R.id.main_layout).setOnClickListener(v -> mPopupTwo.dismiss());
        mTagFlowLayoutArea = view.findViewById(R.id.tag_flow_layout_area);
        mEtAreaLow = view.findViewById(R.id.et_area_low);
        mEtAreaHigh = view.findViewById(R.id.et_area_high);
        adapterArea = new NewTabFlowAdapter(listArea, this, areaPos);
        mTagFlowLayoutArea.setAdapter(adapterArea);
        // Picking a preset clears the typed bounds, and tapping a bound field below clears the
        // preset, so confirm never sees both.
        mTagFlowLayoutArea.setOnTagClickListener((view1, position, parent) -> {
            mEtAreaLow.setText("");
            mEtAreaHigh.setText("");
            adapterArea.setPos(position);
            areaPos = position;
            return true;
        });
        view.findViewById(R.id.et_area_low).setOnClickListener(v -> {
            areaPos = -1;
            adapterArea.setPos(areaPos);
        });
        view.findViewById(R.id.et_area_high).setOnClickListener(v -> {
            areaPos = -1;
            adapterArea.setPos(areaPos);
        });
        view.findViewById(R.id.tv_confirm_btn).setOnClickListener(v -> {
            if (onCallbackListener != null) {
                // Three cases. A preset other than index 0 is split like the house-type codes.
                // With no preset and both bounds typed, the raw text is sent, for example "50" and
                // "90". Anything else, including only one bound typed, sends two empty strings.
                if (areaPos != -1 && areaPos != 0) {
                    List<String> codeList = new ArrayList<>();
                    for (int i = 0; i < 2; i++) {
                        codeList.add(areaCodeList.get(areaPos).split(",")[i]);
                    }
                    onCallbackListener.area(codeList.get(0),
                            codeList.get(1));
                } else if (areaPos == -1 && !TextUtils.isEmpty(mEtAreaLow.getText()) &&
                        !TextUtils.isEmpty(mEtAreaHigh.getText()) ){
                    onCallbackListener.area(mEtAreaLow.getText().toString(),
                            mEtAreaHigh.getText().toString());
                } else {
                    onCallbackListener.area("", "");
                }
            }
            mPopupTwo.dismiss();
        });
        // Reset clears the preset only; any typed bounds stay and would be sent on the next
        // confirm.
        view.findViewById(R.id.tv_reset_btn).setOnClickListener(v -> {
            areaPos = -1;
            adapterArea.setPos(areaPos);

        });
    }

    /**
     * Builds the region popup. The business list next to it gets its adapter only when
     * successGetBusinessCircle runs after this method has set recyclerBusiness.
     */
    public void initOnePopup() {
        View view = LayoutInflater.from(this).inflate(R.layout.house_filter_region_layout, null);
        mPopupOne = initPop(view, -1, height);
        view.findViewById(R.id.main_layout).setOnClickListener(v -> mPopupOne.dismiss());
        recyclerRegion = view.findViewById(R.id.recycler_region);
        recyclerBusiness = view.findViewById(R.id.recycler_business);
        recyclerRegion.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        NewSortAdapter regionAdapter = new NewSortAdapter(NewHouseActivity.this,
                regionListName, 1, 0);
        recyclerRegion.setAdapter(regionAdapter);
        // A region tap only records the index; nothing is reported or loaded here.
        regionAdapter.setOnItemClickListener((v, position) -> {
            regionPos = position;
            regionAdapter.setChoosePos(position);
        });


        view.findViewById(R.id.tv_confirm_btn).setOnClickListener(v -> {
            if (onCallbackListener != null) {
                // A real region sends its id from regionCodes and the business entry at
                // businessPos. If no business circles were loaded, the bound check gives "". After
                // a load with no tap, businessPos is 0, so the "不限" entry is sent.
                if (regionPos != -1 && regionPos != 0) {
                    onCallbackListener.controyCode(regionCodes.get(regionPos),
                            businessPos < mBusinessNames.size() ? mBusinessNames.get(businessPos) : "");
                } else {
                    onCallbackListener.controyCode("", "");
                }
            }
            mPopupOne.dismiss();
        });
        // Clears both lists' highlight; businessPos itself keeps its value.
        view.findViewById(R.id.tv_reset_btn).setOnClickListener(v -> {
            regionPos = -1;
            regionAdapter.setChoosePos(regionPos);
            // the business list adapter only exists once business circles have loaded
            if (adapterBusiness != null) {
                adapterBusiness.setChoosePos(regionPos);
            }

        });
    }

    /**
     * Selected index into regionListName and regionCodes; -1 means none.
     */
    private int regionPos = -1;

    /**
     * Every confirm and sort handler checks this listener for null, so without one they only
     * dismiss their popup.
     */
    public void setOnCallbackListener(OnCallbackListener onCallbackListener) {
        this.onCallbackListener = onCallbackListener;
    }

    @Override
    public void showLoading() {

        // Passes an empty message to the String overload of showLoading.
        showLoading("");
    }

    @Override
    public void fail(String error) {
        // Failures are shown as a toast with the received text.
        showToast(error);
    }

    @Override
    public void successBuildingstructure(List<String> mNames, List<String> mDatas) {

    }

    @Override
    public void successBusinessSuite(List<String> mName, List<String> mDatas) {

    }

    @Override
    public void successBuyPaymentMethod(List<String> mName, List<String> mDatas) {

    }

    @Override
    public void successCareer(List<String> mName, List<String> mDatas) {

    }

    @Override
    public void successComplimentaryFacilitie(List<String> mName, List<String> mDatas) {

    }

    @Override
    public void successCustomerAge(List<String> mName, List<String> mDatas) {

    }

    @Override
    public void successEntrust(List<String> mName, List<String> mDatas) {

    }

    @Override
    public void successHallStructure(List<String> mName, List<String> mDatas) {

    }

    @Override
    public void successHouseMatch(List<String> mName, List<String> mDatas) {

    }

    @Override
    public void successHouseOwnership(List<String> mName, List<String> mDatas) {

    }

    @Override
    public void successHousingType(List<String> mName, List<String> mDatas) {

    }

    @Override
    public void successIdentity(List<String> mName, List<String> mDatas) {

    }

    @Override
    public void successLeaseHouseLabel(List<String> mName, List<String> mDatas) {

    }

    @Override
    public void successLeaseTerm(List<String> mName, List<String> mDatas) {

    }

    @Override
    public void successLeaseType(List<String> mName, List<String> mDatas) {

    }

    @Override
    public void successLightingCondition(List<String> mName, List<String> mDatas) {

    }

    @Override
    public void successLookingHouse(List<String> mName, List<String> mDatas) {

    }

    @Override
    public void successOrientationRequirement(List<String> mName, List<String> mDatas) {

    }

    @Override
    public void successPresentSituation(List<String> mName, List<String> mDatas) {

    }

    @Override
    public void successPropertRight(List<String> mName, List<String> mDatas) {

    }

    @Override
    public void successPropertyRating(List<String> mName, List<String> mDatas) {

    }

    @Override
    public void successRentalPayment(List<String> mName, List<String> mDatas) {

    }

    @Override
    public void successSellHouseLabel(List<String> mName, List<String> mDatas) {

    }

    @Override
    public void successSex(List<String> mName, List<String> mDatas) {

    }

    @Override
    public void successTransactionLife(List<String> mName, List<String> mDatas) {

    }

    @Override
    public void successUnit(List<String> mName, List<String> mDatas) {

    }

    @Override
    public void successVillaType(List<String> mName, List<String> mDatas) {

    }

    @Override
    public void successPublicationType(List<String> mName, List<String> mDatas) {
        // The received lists are kept as they are and changed in place, so they must support add.
        // Putting the sentinel at index 0 moves every server entry up by one, which keeps names
        // and codes aligned.
        mUseDatas = mDatas;
        mUseName = mName;
        mUseDatas.add(0, "");
        mUseName.add(0, "不限");
    }

    @Override
    public void successDecorationRequirements(List<String> mName, List<String> mDatas) {
        // Same sentinel insertion as the use lists, and the same need for lists that support add.
        mDecorationDatas = mDatas;
        mDecorationName = mName;
        mDecorationDatas.add(0, "");
        mDecorationName.add(0, "不限");
    }

    @Override
    public void successLevel(List<String> mName, List<String> mDatas) {
        // Replaces the initial empty lists, so any adapter built earlier still holds the old
        // reference.
        listLevel = mDatas;
        listLevelName = mName;
        listLevel.add(0, "");
        listLevelName.add(0, "不限");

    }

    @Override
    public void suucessHousePrivacy(List<String> mName, List<String> mDatas) {
        // Rebuilds the disk lists in place, skipping any entry named 混合盘 and adding the name and
        // code in the same step so they stay paired. Names [A, 混合盘, B] with codes [a, m, b] give
        // [不限, A, B] and ["", a, b]. mDatas must be at least as long as mName.
        if (listDisk != null) listDisk.clear();
        if (listDiskName != null) listDiskName.clear();
        for (int i = 0; i < mName.size(); i++) {
            if (!mName.get(i).equals("混合盘")) {
                listDisk.add(mDatas.get(i));
                listDiskName.add(mName.get(i));
            }
        }
        listDisk.add(0, "");
        listDiskName.add(0, "不限");
    }

    @Override
    public void successQueryArea(List<String> names, List<QueryAreaBackBean.GovAreaBean> list) {
        // The names parameter is ignored; names and ids both come from the area beans, and the
        // lists are cleared and refilled in place rather than replaced.
        if (regionListName != null) regionListName.clear();
        if (regionCodes != null) regionCodes.clear();
        for (int i = 0; i < list.size(); i++) {
            regionListName.add(list.get(i).getName());
            regionCodes.add(list.get(i).getId());
        }
        regionListName.add(0, "不限");
        regionCodes.add(0, "");
    }

    @Override
    public void successGetBusinessCircle(GetBusinessCircleBackBean backBean) {
        // The old list is emptied and then the field points at the list from the bean, with "不限"
        // added to it at index 0.
        if (mBusinessNames != null) mBusinessNames.clear();
        mBusinessNames = backBean.getTradeCodes();
        mBusinessNames.add(0, "不限");
        // recyclerBusiness is set only by initOnePopup, so a load that arrives before that popup
        // exists builds no adapter.
        if (recyclerBusiness != null && mBusinessNames != null) {
            initBusinessAdapter();
        }
    }

    private void initBusinessAdapter() {
        // The first call creates the adapter. Later calls swap in the new list and move both the
        // highlight and businessPos back to index 0, so a business pick from an earlier region
        // does not carry over.
        if (adapterBusiness == null) {
            recyclerBusiness.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            adapterBusiness = new NewSortAdapter(NewHouseActivity.this,
                    mBusinessNames, 0, 1);
            recyclerBusiness.setAdapter(adapterBusiness);
        } else {
            adapterBusiness.setItems(mBusinessNames);
            adapterBusiness.setChoosePos(0);
            businessPos = 0;
        }


        // Set again on every call, replacing the previous click handler on the same adapter.
        adapterBusiness.setOnItemClickListener((v, position) -> {
            businessPos = position;
            adapterBusiness.setChoosePos(position);
        });
    }

    /**
     * Receives the results of each popup's confirm or sort action; an empty string in any argument
     * means no filter for that field.
     */
    public interface OnCallbackListener {

        /**
         * Either both parts of a preset area code or the two typed bounds, otherwise two empty
         * strings.
         */
        void area(String minArea, String maxArea);

        /**
         * A region id and the business-circle entry chosen for it, or two empty strings when no
         * real region is picked.
         */
        void controyCode(String code, String areaCodes);

        /**
         * Filled by initStatus; see there for which selection lands in which parameter.
         */
        void filterMore(String height, String qualityCode, String paymentCode, String decorationCode,
                        String structureCode, String orientationCode, String minPrice,
                        String maxPrice);

        /**
         * The first two comma-separated parts of the chosen house-type code.
         */
        void houseType(String houseStructureCode, String structure);

        /**
         * The tapped sort position as a decimal string.
         */
        void sortCallback(String sortBy);
    }
}
