/*
 * Shared base for the house entry forms: it loads option lists, keeps the user's picks and opens
 * the pickers that fill each form field. onCreate builds the fixed wheel and year data, then asks
 * the presenter for the dictionary types, then for the base permission, then, when a houseId extra
 * is present, for the house detail. The dictionary callbacks store each name list and its matching
 * code list in fields and in the numbered column maps mapNameListN and mapCodeListN. initPopuType
 * turns a field title into one of several popups, and each popup reports back through the
 * OnCallbackListener given to setOnCallbackListener, keyed by the field title. Form completion is
 * counted from the input map by setEditTextEvent, handleChooseBoxProgress and showProgress.
 */
package com.obnoria.ui.activities.common;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.obnoria.R;
import com.obnoria.model.common.area.QueryAreaBackBean;
import com.obnoria.model.house.detail.HouseDetailBackBean;
import com.obnoria.model.permission.GetBasePermissionBackBean;
import com.obnoria.net.constant.InterfaceConstant;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.net.presenter.Presenter;
import com.obnoria.tools.MultipleChoicePopUtils;
import com.obnoria.tools.PopUtils;
import com.obnoria.ui.activities.common.adapter.TextRecyclerAdapter;
import com.obnoria.ui.activity_new.common.MultiSelectionAdapter;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.ui.view.recycler_view.RecycleViewDivider;
import com.obnoria.viewimpl.add.AddBuildTypeStatusIView;
import com.obnoria.viewimpl.add.AddHouseIView;
import com.obnoria.viewimpl.add.AddTableStatusIView;
import com.obnoria.viewimpl.common.QueryAreaIView;
import com.obnoria.viewimpl.house.detail.HouseDetailIView;
import com.obnoria.viewimpl.permission.PermissionIView;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Acts as the view for six presenter interfaces, so dictionary, permission, detail, label and
 * building-type results all arrive in the callbacks below and fill the shared lists.
 */
public class AddHouseCommonActivity extends BaseActivity implements AddHouseIView, QueryAreaIView, PermissionIView, HouseDetailIView, AddTableStatusIView, AddBuildTypeStatusIView {

    /**
     * Building-type names and codes, numbered by form group: group 1 from HOUSING_TYPE, 2 from
     * VILLA_TYPE, 3 from SHOP_TYPE and 4 from OFFICE_TYPE. Each pair is index-aligned, so
     * names.get(i) is the label shown for codes.get(i).
     */
    protected List<String> mBulidTypeNames = new ArrayList<>(), mBulidTypeDatas = new ArrayList<>();
    protected List<String> mBulidTypeNames2 = new ArrayList<>(), mBulidTypeDatas2 = new ArrayList<>();
    protected List<String> mBulidTypeNames3 = new ArrayList<>(), mBulidTypeDatas3 = new ArrayList<>();
    protected List<String> mBulidTypeNames4 = new ArrayList<>(), mBulidTypeDatas4 = new ArrayList<>();
    /**
     * Facility and business-suite options with their selection maps. Each map key is an option
     * index, and its value says whether initTagPopu currently has that tag picked.
     */
    protected List<String> mBonusFacilitiesDatas = new ArrayList<>(), mFacilitiesName = new ArrayList<>();
    protected Map<Integer, Boolean> bonusFacilitiesMap = new HashMap<>();
    protected List<String> mForBusinessDatas = new ArrayList<>(), mForBusinessNames = new ArrayList<>();
    protected Map<Integer, Boolean> businessMap = new HashMap<>();

    /**
     * Transaction-label sets 1 to 5. Sets 1 and 2 both take SELL_HOUSE_LABEL, set 3 takes the shop
     * labels, set 4 the office labels and set 5 the parking labels. Each set owns its own
     * selection map, so picks made in one form's label popup do not show in another's.
     */
    protected List<String> mDealTablesCodes = new ArrayList<>(), mDealTablesNames = new ArrayList<>();
    protected Map<Integer, Boolean> mapDealTables = new HashMap<>();

    protected List<String> mDealTablesCodes2 = new ArrayList<>(), mDealTablesNames2 = new ArrayList<>();
    protected Map<Integer, Boolean> mapDealTables2 = new HashMap<>();

    protected List<String> mDealTablesCodes3 = new ArrayList<>(), mDealTablesNames3 = new ArrayList<>();
    protected Map<Integer, Boolean> mapDealTables3 = new HashMap<>();

    protected List<String> mDealTablesCodes4 = new ArrayList<>(), mDealTablesNames4 = new ArrayList<>();
    protected Map<Integer, Boolean> mapDealTables4 = new HashMap<>();

    protected List<String> mDealTablesCodes5 = new ArrayList<>(), mDealTablesNames5 = new ArrayList<>();
    protected Map<Integer, Boolean> mapDealTables5 = new HashMap<>();

    protected List<String> mPayTypeNames = new ArrayList<>(), mPayTypeDatas = new ArrayList<>();
    protected List<String> mTradeYearNames = new ArrayList<>(), mTradeYearDatas = new ArrayList<>();
    protected List<String> mDiskNames = new ArrayList<>(), mDiskDatas = new ArrayList<>();
    /**
     * Default disk option, set in success() from the company's configured community type. Both
     * values stay empty when that type matches none of its cases.
     */
    protected String diskName = "", diskCode = "";

    /**
     * Single-choice option lists. Each name list is aligned with its code list and is filled by
     * the matching dictionary callback.
     */
    protected List<String> listLevel = new ArrayList<>(), listLevelName = new ArrayList<>();
    protected List<String> mViewRoomNames = new ArrayList<>(), mViewRoomDatas = new ArrayList<>();
    protected List<String> mSituationNames = new ArrayList<>(), mSituationDatas = new ArrayList<>();
    protected List<String> orientationNames = new ArrayList<>(), orientationCodes = new ArrayList<>();

    protected List<String> mHouseOwnershipNames = new ArrayList<>(), mHouseOwnershipDatas = new ArrayList<>();
    protected List<String> mBuildStructureNames = new ArrayList<>(), mBuildStructureDatas = new ArrayList<>();
    protected List<String> identityCodes = new ArrayList<>(), identityNames = new ArrayList<>();
    protected List<String> professionalCodes = new ArrayList<>(), professionalNames = new ArrayList<>();
    protected List<String> ageCodes = new ArrayList<>(), ageNames = new ArrayList<>();

    protected List<String> mDecorationDatas = new ArrayList<>(), mDecorationNames = new ArrayList<>();
    protected List<String> elevatorCodes = new ArrayList<>(), elevatorNames = new ArrayList<>();

    protected List<String> areaNames = new ArrayList<>();
    /**
     * Area names and their beans from successQueryArea, kept in the same order.
     */
    protected List<QueryAreaBackBean.GovAreaBean> dataCodesArea = new ArrayList<>();
    protected int chooseAreaPos = -1;

    protected List<String> mUndergroundLightNames = new ArrayList<>(), mUndergroundLightDatas = new ArrayList<>();
    protected List<String> hallStructureNames = new ArrayList<>(), hallStructureCodes = new ArrayList<>();
    protected List<String> propertyRightNames = new ArrayList<>(), propertyRightCodes = new ArrayList<>();
    protected List<String> propertyRatingNames = new ArrayList<>(), propertyRatingCodes = new ArrayList<>();

    /**
     * Holds the most recently built popup. The item, cancel, submit and close handlers all call
     * hidePop on this field, so building a new popup retargets them.
     */
    PopUtils popUtils;
    protected Presenter presenter;
    private MultipleChoicePopUtils multipleChoicePopUtils;
    private OptionsPickerView pvNoLinkOptions, pvCustomOptions;
    private TimePickerView pvTime;
    private Calendar calendar;
    /**
     * clickPos is the location slot that the input box writes to: 0 building, 1 unit, 2 floor, 3
     * room. mYear, mMonth and mDay hold the date at creation, and mYear seeds the year list.
     */
    int clickPos, mYear, mMonth, mDay;

    /**
     * Progress flags keyed by field tag. showProgress reads keys 0 through size()-1 and unboxes
     * each one, so the map has to hold a Boolean at every one of those keys. maxCount is the
     * number of fields the percentage is measured against.
     */
    protected Map<Integer, Boolean> input = new HashMap<>();
    protected int maxCount = 38;

    /**
     * Remembered column picks for initSelectPopu, mapping column index to chosen row, with -1 for
     * none. mapPosition and mapPosition4 serve three-header popups, and mapPosition2 and
     * mapPosition3 serve two-header ones. type decides which map of each pair is used.
     */
    private Map<Integer, Integer> mapPosition = new HashMap<>(), mapPosition2 = new HashMap<>(), mapPosition3 = new HashMap<>(), mapPosition4 = new HashMap<>();
    /**
     * initPopuType sets this to 0 or 2 before some select popups. A value of 0 picks mapPosition
     * or mapPosition2, and any other value picks mapPosition4 or mapPosition3. Cases that do not
     * set it reuse the value left by the previous popup.
     */
    private int type = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The date is read once here, so the year list stays fixed for the life of the activity.
        calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);

        // Elevator options come from resources, not from the dictionary. They fill column 0 of the
        // fifth and seventh column maps before any request returns.
        elevatorNames = Arrays.asList(getResources().getStringArray(R.array.elevator_name));
        elevatorCodes = Arrays.asList(getResources().getStringArray(R.array.elevator_code));
        mapNameList5.put(0, elevatorNames);
        mapCodeList5.put(0, elevatorCodes);
        mapNameList7.put(0, elevatorNames);
        mapCodeList7.put(0, elevatorCodes);

        // Header lists for the multi-column popups. Their length, 2 or 3, decides which remembered
        // map initSelectPopu uses and how many columns it reports.
        titles = Arrays.asList(getResources().getStringArray(R.array.new_house_title1));
        titles2 = Arrays.asList(getResources().getStringArray(R.array.new_house_title12));
        titles3 = Arrays.asList(getResources().getStringArray(R.array.new_house_title13));
        titles4 = Arrays.asList(getResources().getStringArray(R.array.new_house_title14));
        titles5 = Arrays.asList(getResources().getStringArray(R.array.new_house_title15));
        titles6 = Arrays.asList(getResources().getStringArray(R.array.new_house_title16));
        titles7 = Arrays.asList(getResources().getStringArray(R.array.new_house_title17));
        titles8 = Arrays.asList(getResources().getStringArray(R.array.new_house_title18));
        // The four location slots start empty: building, unit, floor and room. initLocationPopu
        // fills them in place.
        for (int i = 0; i < 4; i++) {
            locationContentMap.put(i, "");
            if (i == 0) {
                locationItemMap.put(i, true);
            } else {
                locationItemMap.put(i, false);
            }
        }
        // Every column of every remembered selection starts at -1, which initSelectPopu reads as
        // nothing picked.
        for (int i = 0; i < 3; i++) {
            mapPosition.put(i, -1);
            mapPosition4.put(i, -1);
        }
        for (int i = 0; i < 2; i++) {
            mapPosition2.put(i, -1);
            mapPosition3.put(i, -1);
        }

        // One hundred years counting down from the current year Y. Names carry the 年 suffix and
        // codes are the bare numbers, so index 0 is Y and index 99 is Y-99.
        for (int i = 0; i < 100; i++) {
            years.add((mYear - i) + "年");
            yearsCode.add("" + (mYear - i));
        }
        // Three empty labels for the layout, floor and lift steps of initScrollPopu, read when its
        // layout is built.
        for (int i = 0; i < 3; i++) {
            mapType.put(i, "");
        }
        // The year list fills column 1 of the first, second and eighth column maps, which are the
        // building-year columns.
        mapNameList.put(1, years);
        mapCodeList.put(1, yearsCode);
        mapNameList2.put(1, years);
        mapCodeList2.put(1, yearsCode);
        mapNameList8.put(1, years);
        mapCodeList8.put(1, yearsCode);
        initHouseTypeData();
        // All dictionary types are requested in one call. Each answer comes back through
        // dictionary() or through a named success callback below.
        List<String> mTypes = new ArrayList<>();
        mTypes.add("HOUSING_TYPE");
        mTypes.add("LIGHTING_CONDITION");
        mTypes.add("HALL_STRUCTURE");
        mTypes.add("DECORATION_REQUIREMENTS");
        mTypes.add("COMPLIMENTARY_FACILITIE");

        mTypes.add("BUY_PAYMENT_METHOD");
        mTypes.add("TRANSACTION_LIFE");
        mTypes.add("VILLA_TYPE");
        mTypes.add("SHOP_TYPE");
        mTypes.add("OFFICE_TYPE");

        mTypes.add("SEX");
        mTypes.add("LEVEL");
        mTypes.add("HOUSE_PRIVACY");
        mTypes.add("ENTRUST");
        mTypes.add("LOOKING_HOUSE");

        mTypes.add("PRESENT_SITUATION");
        mTypes.add("SELL_HOUSE_LABEL");
        mTypes.add("HOUSE_OWNERSHIP");
        mTypes.add("BUILDINGSTRUCTURE");
        mTypes.add("PUBLICATION_TYPE");

        mTypes.add("ORIENTATION_REQUIREMENT");
        mTypes.add("PROPERTY_RIGHT");
        mTypes.add("IDENTITY");
        mTypes.add("CAREER");
        mTypes.add("CUSTOMER_AGE");
        mTypes.add("SELL_VILLA_LABEL");
        mTypes.add("SELL_SHOP_LABEL");
        mTypes.add("SELL_OFFICE_LABEL");
        mTypes.add("SELL_CARPORT_LABEL");
        mTypes.add("BUSINESS_SUITE");

        mTypes.add("PROPERTY_RATING");
        // The presenter is built before the chained requests, which all report back to this
        // activity.
        presenter = new Presenter(this, this);
        // The nested callbacks start each request only after the one before it finishes.
        // Permission handling in success() edits mDiskDatas, which the HOUSE_PRIVACY dictionary
        // answer fills, so that answer has to arrive first.
        presenter.dictionary(mTypes, this, () -> presenter.basePermission(this, () -> {
            // A house being edited shows its codes through these lists, so it is asked for after them
            // and after the company's configuration.
            if (!TextUtils.isEmpty(getIntent().getStringExtra("houseId"))) {
                // The detail JSON is parsed with Gson and handed to successHouseDetail, which
                // forwards it to the listener.
                presenter.request(InterfaceConstant.BUSINESS, ProtocolConstant.PROTOL_NEW_HOUSE_DETAIL,
                        Presenter.values("houseId", getIntent().getStringExtra("houseId")),
                        (data, msg) -> successHouseDetail(new Gson().fromJson(data, HouseDetailBackBean.class)));
            }
        }));
    }

    /**
     * The label and building-type lists of the shop, office and parking forms go to their
     * numbered stores; the rest as AddHouseIView hands them on.
     */
    @Override
    public void dictionary(String type, List<String> names, List<String> codes) {
        switch (type) {
            case "SELL_SHOP_LABEL":
                successTable(names, codes, 3);
                break;
            case "SELL_OFFICE_LABEL":
                successTable(names, codes, 4);
                break;
            case "SELL_CARPORT_LABEL":
                successTable(names, codes, 5);
                break;
            case "SHOP_TYPE":
                successBuildType(names, codes, 3);
                break;
            case "OFFICE_TYPE":
                successBuildType(names, codes, 4);
                break;
            default:
                AddHouseIView.super.dictionary(type, names, codes);
        }
    }

    /**
     * Marks a picked field as done. Unlike the text watcher, it never clears the flag. It does
     * nothing while input is still empty, so input must be seeded before progress shows.
     */
    public void handleChooseBoxProgress(int tag, TextView mTvProgress, ProgressBar mProgressbar) {
        if (input == null || input.size() == 0) {
            return;
        }
        input.put(tag, true);
        showProgress(mTvProgress, mProgressbar);
    }

    /**
     * Counts the true flags and shows them as a share of maxCount. With 19 of 38 fields done, the
     * bar is set to 50 and the label reads 完成度50%.
     */
    public void showProgress(TextView mTvProgress, ProgressBar mProgressbar) {
        int count = 0;
        for (int i = 0; i < input.size(); i++) {
            if (input.get(i)) {
                count++;
            }
        }
        // The string from proportionInt has no fraction by now, so it parses as an int for the
        // bar.
        mProgressbar.setProgress(Integer.parseInt(proportionInt(count, maxCount)));
        mTvProgress.setText("完成度" + proportionInt(count, maxCount) + "%");
    }

    /**
     * Returns the percentage of num over denom as a whole-number string. Locale.US fixes the
     * decimal mark as '.', which the indexOf check depends on. For 1 of 38, the value 2.6315...
     * formats as 2.63, contains '.', and rounds to 3. For 38 of 38, the value is 100 with no
     * fraction and is returned as is.
     */
    public static String proportionInt(Integer num, Integer denom) {
        NumberFormat format = NumberFormat.getInstance(Locale.US);
        format.setMaximumFractionDigits(2);
        String result = format.format((float) num / (float) denom * 100);  //计算百分比
        if (result.indexOf(".") != -1) { //存在小数
            result = Math.round(Double.parseDouble(result)) + "";
        }
        return result;
    }

    /**
     * Ties a text field to progress. Each edit sets its tag true when text is present and false
     * when the field is cleared, then redraws, so emptying a field lowers the percentage again.
     */
    public void setEditTextEvent(int tag, EditText mEt, TextView mTvProgress, ProgressBar mProgressbar) {
        mEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    input.put(tag, false);
                } else {
                    input.put(tag, true);
                }
                showProgress(mTvProgress, mProgressbar);
            }
        });
    }

    /**
     * Wheel data for the scroll pickers: rooms 1 to 10, halls and baths 0 to 9, floors and total
     * floors 1 to 50, lifts 1 to 10, households 1 to 20. A wheel index maps to these values, so
     * index 0 of floors is "1".
     */
    private void initHouseTypeData() {
        for (int i = 1; i < 11; i++) {
            roomCounts.add(String.valueOf(i));
        }
        for (int i = 0; i < 10; i++) {
            hallCounts.add(String.valueOf(i));
        }
        for (int i = 0; i < 10; i++) {
            bathCounts.add(String.valueOf(i));
        }

        for (int i = 1; i < 51; i++) {
            floors.add(String.valueOf(i));
        }
        for (int i = 1; i < 51; i++) {
            totalFloors.add(String.valueOf(i));
        }

        for (int i = 1; i < 11; i++) {
            liftCounts.add(String.valueOf(i));
        }
        for (int i = 1; i < 21; i++) {
            householdCounts.add(String.valueOf(i));
        }

    }

    /**
     * Receives every popup result. Most paths check it for null, but initSelectPopu's handler
     * calls it directly, so it must be set before those popups close.
     */
    OnCallbackListener onCallbackListener;

    public void setOnCallbackListener(OnCallbackListener onCallbackListener) {
        this.onCallbackListener = onCallbackListener;
    }

    @Override
    public void showLoading() {
        // Delegates to the base overload with an empty message.
        showLoading("");
    }

    @Override
    public void fail(String msg) {
        // Presenter failures are shown only as a toast.
        showToast(msg);
    }

    /**
     * Dictionary callbacks get the names and the codes in the same order. Storing the
     * same list objects in the maps means the field and the picker column share one list.
     */
    @Override
    public void successHousingType(List<String> names, List<String> codes) {
        mBulidTypeDatas = codes;
        mBulidTypeNames = names;
        // Housing types become column 0 of the sixth map, which 建筑类型 and 装修情况 open.
        mapNameList6.put(0, mBulidTypeNames);
        mapCodeList6.put(0, mBulidTypeDatas);
    }

    @Override
    public void successLightingCondition(List<String> names, List<String> codes) {
        mUndergroundLightDatas = codes;
        mUndergroundLightNames = names;
        // Lighting conditions become column 2 of the fourth map.
        mapNameList4.put(2, mUndergroundLightNames);
        mapCodeList4.put(2, mUndergroundLightDatas);
    }

    @Override
    public void successHallStructure(List<String> names, List<String> codes) {
        hallStructureNames = names;
        hallStructureCodes = codes;
        // Hall structures become column 2 of the fifth map.
        mapNameList5.put(2, hallStructureNames);
        mapCodeList5.put(2, hallStructureCodes);
    }

    @Override
    public void successDecorationRequirements(List<String> names, List<String> codes) {
        mDecorationDatas = codes;
        mDecorationNames = names;
        // Decoration fills column 1 of maps 3, 4, 6 and 9, so every decoration picker shows the
        // same list object.
        mapNameList3.put(1, mDecorationNames);
        mapCodeList3.put(1, mDecorationDatas);
        mapNameList4.put(1, mDecorationNames);
        mapCodeList4.put(1, mDecorationDatas);
        mapNameList6.put(1, mDecorationNames);
        mapCodeList6.put(1, mDecorationDatas);
        mapNameList9.put(1, mDecorationNames);
        mapCodeList9.put(1, mDecorationDatas);
    }

    @Override
    public void successComplimentaryFacilitie(List<String> names, List<String> codes) {
        mBonusFacilitiesDatas = codes;
        mFacilitiesName = names;
        // Each facility index starts unpicked for initTagPopu.
        for (int i = 0; i < names.size(); i++) {
            bonusFacilitiesMap.put(i, false);
        }
    }

    @Override
    public void successBuyPaymentMethod(List<String> names, List<String> codes) {
        mPayTypeDatas = codes;
        mPayTypeNames = names;
    }

    @Override
    public void successRentalPayment(List<String> names, List<String> codes) {

    }

    @Override
    public void successTransactionLife(List<String> names, List<String> codes) {
        mTradeYearNames = names;
        mTradeYearDatas = codes;
        // Transaction years become column 2 of the first map, read by 交易年限.
        mapCodeList.put(2, mTradeYearDatas);
        mapNameList.put(2, mTradeYearNames);
    }

    @Override
    public void suucessHousePrivacy(List<String> names, List<String> codes) {
        // Disk options, narrowed later by success() once the permission answer arrives.
        mDiskNames = names;
        mDiskDatas = codes;
    }

    @Override
    public void successLookingHouse(List<String> names, List<String> codes) {
        mViewRoomDatas = codes;
        mViewRoomNames = names;
    }

    @Override
    public void successPresentSituation(List<String> names, List<String> codes) {
        mSituationDatas = codes;
        mSituationNames = names;
    }

    @Override
    public void successSellHouseLabel(List<String> names, List<String> codes) {
        // Sets 1 and 2 share these two list objects but get separate selection maps, so the two
        // forms can hold different picks.
        mDealTablesCodes = codes;
        mDealTablesNames = names;
        for (int i = 0; i < names.size(); i++) {
            mapDealTables.put(i, false);
        }

        mDealTablesCodes2 = codes;
        mDealTablesNames2 = names;
        for (int i = 0; i < names.size(); i++) {
            mapDealTables2.put(i, false);
        }
    }

    @Override
    public void successLeaseHouseLabel(List<String> names, List<String> codes) {


    }

    @Override
    public void successHouseOwnership(List<String> names, List<String> codes) {
        mHouseOwnershipNames = names;
        mHouseOwnershipDatas = codes;
        // Ownership is column 0 of maps 1, 2 and 8, the three forms whose first column is
        // ownership.
        mapCodeList.put(0, mHouseOwnershipDatas);
        mapNameList.put(0, mHouseOwnershipNames);
        mapNameList2.put(0, mHouseOwnershipNames);
        mapCodeList2.put(0, mHouseOwnershipDatas);
        mapCodeList8.put(0, mHouseOwnershipDatas);
        mapNameList8.put(0, mHouseOwnershipNames);
    }

    @Override
    public void successBuildingstructure(List<String> names, List<String> codes) {
        mBuildStructureNames = names;
        mBuildStructureDatas = codes;
    }

    private List<String> roomCounts = new ArrayList<>();
    private List<String> hallCounts = new ArrayList<>();
    private List<String> bathCounts = new ArrayList<>();

    private List<String> liftCounts = new ArrayList<>();
    private List<String> householdCounts = new ArrayList<>();

    private List<String> floors = new ArrayList<>();
    private List<String> totalFloors = new ArrayList<>();

    @Override
    public void successPublicationType(List<String> names, List<String> codes) {

    }

    @Override
    public void success(GetBasePermissionBackBean backBean) {
        // The configured community type narrows the disk options. 102001 and 102002 each leave a
        // single option paired with the name the code gives it. 102003 drops the entry coded
        // 102003 and defaults to 公盘 with code 102002. Any other value changes nothing.
        String houseCommunityType = backBean.getBasicConfig().getHouseCommunityType();
        switch (houseCommunityType) {
            case "102001":
                //////私盘
                mDiskDatas.clear();
                mDiskNames.clear();
                mDiskDatas.add("102001");
                mDiskNames.add("私盘");
                diskName = "私盘";
                diskCode = "102001";
                break;
            case "102002":
                //////公盘
                mDiskDatas.clear();
                mDiskNames.clear();
                mDiskDatas.add("102002");
                mDiskNames.add("公盘");
                diskName = "公盘";
                diskCode = "102002";
                break;
            case "102003":
                // The same index is removed from both lists, so names stay aligned with codes.
                for (int i = 0; i < mDiskDatas.size(); i++) {
                    if ("102003".equals(mDiskDatas.get(i))) {
                        mDiskDatas.remove(i);
                        mDiskNames.remove(i);
                    }
                }
                diskName = "公盘";
                diskCode = "102002";
                break;
        }
    }

    @Override
    public void successHouseDetail(HouseDetailBackBean backBean) {
        // Without a listener, the detail is dropped.
        if (onCallbackListener != null) {
            onCallbackListener.detailBack(backBean);
        }
    }

    @Override
    public void successOrientationRequirement(List<String> names, List<String> codes) {
        orientationCodes = codes;
        orientationNames = names;
        // Orientation is column 2 of map 2 and column 1 of maps 5 and 7.
        mapCodeList2.put(2, orientationCodes);
        mapNameList2.put(2, orientationNames);
        mapNameList5.put(1, orientationNames);
        mapCodeList5.put(1, orientationCodes);
        mapNameList7.put(1, orientationNames);
        mapCodeList7.put(1, orientationCodes);
    }

    @Override
    public void successPropertRight(List<String> names, List<String> codes) {
        propertyRightNames = names;
        propertyRightCodes = codes;
    }

    @Override
    public void successIdentity(List<String> names, List<String> codes) {
        identityCodes = codes;
        identityNames = names;
    }

    @Override
    public void successCareer(List<String> names, List<String> codes) {
        professionalCodes = codes;
        professionalNames = names;
    }

    @Override
    public void successCustomerAge(List<String> names, List<String> codes) {
        ageCodes = codes;
        ageNames = names;
    }

    @Override
    public void successEntrust(List<String> names, List<String> codes) {

    }

    @Override
    public void successHouseMatch(List<String> names, List<String> codes) {

    }

    @Override
    public void successLeaseType(List<String> names, List<String> codes) {

    }

    @Override
    public void successLeaseTerm(List<String> names, List<String> codes) {

    }

    @Override
    public void successSex(List<String> names, List<String> codes) {

    }

    @Override
    public void successLevel(List<String> names, List<String> codes) {
        listLevel = codes;
        listLevelName = names;
    }

    @Override
    public void successQueryArea(List<String> names, List<QueryAreaBackBean.GovAreaBean> codes) {
        dataCodesArea = codes;
        areaNames = names;
    }

    @Override
    public void successTable(List<String> names, List<String> codes, int tableType) {
        // tableType 3, 4 and 5 come from the shop, office and parking label types in dictionary().
        // Other values are ignored.
        switch (tableType) {
            case 3:
                mDealTablesCodes3 = codes;
                mDealTablesNames3 = names;
                for (int i = 0; i < names.size(); i++) {
                    mapDealTables3.put(i, false);
                }
                break;
            case 4:
                mDealTablesCodes4 = codes;
                mDealTablesNames4 = names;
                for (int i = 0; i < names.size(); i++) {
                    mapDealTables4.put(i, false);
                }
                break;
            case 5:
                mDealTablesCodes5 = codes;
                mDealTablesNames5 = names;
                for (int i = 0; i < names.size(); i++) {
                    mapDealTables5.put(i, false);
                }
                break;
        }
    }

    @Override
    public void successBuildType(List<String> names, List<String> codes, int groupId) {
        // Shop types become column 0 of map 9 and office types column 0 of map 3. Other groups are
        // ignored.
        switch (groupId) {
            case 3:
                mBulidTypeDatas3 = codes;
                mBulidTypeNames3 = names;
                mapNameList9.put(0, mBulidTypeNames3);
                mapCodeList9.put(0, mBulidTypeDatas3);
                break;
            case 4:
                mBulidTypeDatas4 = codes;
                mBulidTypeNames4 = names;
                mapNameList3.put(0, mBulidTypeNames4);
                mapCodeList3.put(0, mBulidTypeDatas4);
                break;
        }
    }

    @Override
    public void successBusinessSuite(List<String> strings, List<String> list) {
        mForBusinessDatas = list;
        mForBusinessNames = strings;
        // Business suites follow the facility pattern: every option starts unpicked.
        for (int i = 0; i < strings.size(); i++) {
            businessMap.put(i, false);
        }
    }

    @Override
    public void successPropertyRating(List<String> strings, List<String> list) {
        propertyRatingNames = strings;
        propertyRatingCodes = list;
        // Property ratings become column 2 of the third map, read by 物业评级.
        mapNameList3.put(2, propertyRatingNames);
        mapCodeList3.put(2, propertyRatingCodes);
    }

    @Override
    public void successVillaType(List<String> names, List<String> codes) {
        mBulidTypeDatas2 = codes;
        mBulidTypeNames2 = names;
        // Villa types become column 0 of the fourth map, read by 建筑类型2.
        mapNameList4.put(0, mBulidTypeNames2);
        mapCodeList4.put(0, mBulidTypeDatas2);
    }

    @Override
    public void successUnit(List<String> names, List<String> codes) {

    }

    /**
     * Results from the popups, each keyed by the field title the caller passed. timeString
     * receives the title first and the formatted date second. location receives the four location
     * labels joined by commas. houseTypeName receives the layout, floor and lift labels from
     * initScrollPopu.
     */
    public interface OnCallbackListener {
        void houseTypeName(String room, String room2, String room3);

        void name(String name, String code);

        void nameCode(String name, String code);

        void timeString(String time, String code);

        void location(String string);

        void detailBack(HouseDetailBackBean backBean);
    }

    /**
     * Single-step floor picker. The first wheel shows floors 1 to 50 and the second shows total
     * floors 1 to 50. A pick whose total is below the floor shows a toast and reports nothing.
     * Indices 2 and 9 report 在3层,共10层 under the given title.
     */
    private void initScrollOnePopu(String title) {
        //选项选择器
        pvNoLinkOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (onCallbackListener != null) {
                    if (Integer.parseInt(totalFloors.get(options2)) < Integer.parseInt(floors.get(options1))) {
                        ToastUtils.showShortToast(AddHouseCommonActivity.this, "总楼层必须大于等于楼层数");
                    } else {
                        onCallbackListener.name("在" + floors.get(options1) + "层,共" + totalFloors.get(options2) + "层", title);
                    }
                }
            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {

            }
        }).build();
        pvNoLinkOptions.setNPicker(floors, totalFloors, null);
        // Starts on index 0 of floors and index 2 of totalFloors, which show floor 1 of 3.
        pvNoLinkOptions.setSelectOptions(0, 2);
        pvNoLinkOptions.show();
    }

    /**
     * Multi-column choice popup over one pair of column maps. The singleton gets a fresh listener
     * on each call. The listener acts only once the popup is no longer showing. It stores the
     * returned picks in the remembered map chosen by the header count and type, then reports name
     * and code for each column whose pick is not -1, keyed by that column's header. For three
     * headers and picks {0:1, 1:-1, 2:0}, it reports the second entry of column 0 and the first
     * entry of column 2.
     */
    private void initSelectPopu(Map<Integer, List<String>> mapNames, Map<Integer, List<String>> mapCodes, List<String> titles, int groupId) {
        multipleChoicePopUtils = MultipleChoicePopUtils.getInstance();
        multipleChoicePopUtils.setOnThreeBtnChooseListener(map -> {
            if (!multipleChoicePopUtils.isShowing()) {
                if (titles.size() == 3) {
                    if (type == 0) {
                        mapPosition = map;
                    } else {
                        mapPosition4 = map;
                    }
                } else if (titles.size() == 2) {
                    if (type == 0) {
                        mapPosition2 = map;
                    } else {
                        mapPosition3 = map;
                    }
                }
                if (map.get(0) != -1) {
                    onCallbackListener.name(mapNames.get(0).get(map.get(0)), titles.get(0));
                    onCallbackListener.nameCode(mapCodes.get(0).get(map.get(0)), titles.get(0));
                }
                if (map.get(1) != -1) {
                    onCallbackListener.name(mapNames.get(1).get(map.get(1)), titles.get(1));
                    onCallbackListener.nameCode(mapCodes.get(1).get(map.get(1)), titles.get(1));
                }
                if (titles.size() == 3) {
                    if (map.get(2) != -1) {
                        onCallbackListener.name(mapNames.get(2).get(map.get(2)), titles.get(2));
                        onCallbackListener.nameCode(mapCodes.get(2).get(map.get(2)), titles.get(2));
                    }
                }
            }
        });
        // The stored picks are handed back, so reopening shows the earlier choice. Callers pass
        // the tapped field's column as groupId. Header lists of any other length open nothing.
        if (titles.size() == 3) {
            if (type == 0) {
                multipleChoicePopUtils.showPop(this, titles, mapNames, groupId, mapPosition);
            } else {
                multipleChoicePopUtils.showPop(this, titles, mapNames, groupId, mapPosition4);
            }
        } else if (titles.size() == 2) {
            if (type == 0) {
                multipleChoicePopUtils.showPop(this, titles, mapNames, groupId, mapPosition2);
            } else {
                multipleChoicePopUtils.showPop(this, titles, mapNames, groupId, mapPosition3);
            }
        }
    }

    /**
     * Date picker. isOrNot 1 shows only the year wheel, and 2 shows year, month and day. Any other
     * value passes an empty type array. The local array named type hides the type field inside
     * this method.
     */
    private void initTimePopu(final String title, int isOrNot) {
        //时间选择器
        boolean[] type = new boolean[0];
        switch (isOrNot) {
            case 1:
                type = new boolean[]{true, false, false, false, false, false};
                break;
            case 2:
                type = new boolean[]{true, true, true, false, false, false};
                break;
        }
        // On confirm, the date is formatted by getTime with the same isOrNot, so a year-only
        // picker reports yyyy.
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Log.i("pvTime", "onTimeSelect");
                if (onCallbackListener != null) {
                    onCallbackListener.timeString(title, getTime(date, isOrNot));
                }
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
                Log.i("pvTime", "onTimeSelectChanged");
            }
        })
                .setType(type)
                .isDialog(false)
                .build();

        // When the picker has a dialog, its container is stretched across the width, pinned to the
        // bottom and given the slide animation.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;

            pvTime.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
        pvTime.show();
    }

    /**
     * Single-choice list. Tapping row pos reports names.get(pos) and codes.get(pos) under title,
     * so the two lists must have the same length and order. Lists of more than six rows get the
     * fixed x825 height and scroll, and shorter lists wrap their content.
     */
    public void initPopu(String title, List<String> names, List<String> codes, final String titleName) {
        popUtils = new PopUtils(view -> {
            TextView mTvTitle = view.findViewById(R.id.tv_title);
            mTvTitle.setText(titleName);
            TextRecyclerAdapter mAdapter = new TextRecyclerAdapter(this, names);
            RecyclerView mRecyclerView = view.findViewById(R.id.recycler_view);
            mRecyclerView.setAdapter(mAdapter);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            if (names.size() > 6) {
                mRecyclerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.x825)));
            } else {
                mRecyclerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            mRecyclerView.addItemDecoration(new RecycleViewDivider(
                    this, LinearLayoutManager.VERTICAL, R.drawable.line_shape));

            mAdapter.setOnItemClickListener((view1, pos) -> {
                if (onCallbackListener != null) {
                    onCallbackListener.name(names.get(pos), title);
                    onCallbackListener.nameCode(codes.get(pos), title);
                }
                popUtils.hidePop();
            });
            TextView mTvCancelBtn = view.findViewById(R.id.tv_cancel_btn);
            mTvCancelBtn.setOnClickListener(view12 -> popUtils.hidePop());
        });
        popUtils.init(this, findViewById(android.R.id.content));
    }

    /**
     * Multi-choice tag popup backed by the caller's selection map, which keeps picks between
     * openings. maxSelect caps how many tags can be true at once. Callers pass 3 for labels and
     * the list size for facilities and business, which lets every option be picked.
     */
    public void initTagPopu(String title, List<String> names, List<String> codes, Map<Integer, Boolean> map, String titleName, int maxSelect) {
        popUtils = new PopUtils(view -> {
            TextView mTvTitle = view.findViewById(R.id.tv_title);
            mTvTitle.setText(titleName);
            MultiSelectionAdapter mAdapter = new MultiSelectionAdapter(names, this, map);
            TagFlowLayout mTflTag = view.findViewById(R.id.tfl_tag);
            mTflTag.setAdapter(mAdapter);
            mTflTag.setMaxSelectCount(maxSelect);

            // Picks are counted before toggling, so a new pick at the cap is refused with a toast,
            // while un-picking is always allowed. Returning true marks the click as handled.
            mTflTag.setOnTagClickListener((v, position, parent) -> {
                int count = 0;
                for (int i = 0; i < map.size(); i++) {
                    if (map.get(i)) {
                        count++;
                    }
                }
                if (!map.get(position) && count == maxSelect) {
                    showToast("已达到最大选择数");
                    return true;
                }
                if (!map.get(position)) {   //选择的是false时，去改成true并添加到map中
                    map.put(position, true);
                } else {
                    map.put(position, false);
                }
                mAdapter.notifyDataChanged();
                return true;
            });

            // Joins the picked names with 、 and the picked codes with commas, in index order, then
            // cuts the final one-character separator. Picks 0 and 2 of names A, B, C and codes a,
            // b, c give A、C and a,c. No picks give two empty strings. The popup hides only when a
            // listener is set.
            view.findViewById(R.id.tv_submit_button).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String tagName = "";
                    String tagCode = "";
                    StringBuilder nameSB = new StringBuilder();
                    StringBuilder codeSB = new StringBuilder();
                    for (int i = 0; i < map.size(); i++) {
                        if (map.get(i)) {
                            nameSB.append(names.get(i));
                            nameSB.append("、");
                            codeSB.append(codes.get(i));
                            codeSB.append(",");
                        }
                    }
                    if (nameSB.length() > 0) {
                        tagName = nameSB.substring(0, nameSB.length() - 1);
                    }
                    if (codeSB.length() > 0) {
                        tagCode = codeSB.substring(0, codeSB.length() - 1);
                    }
                    if (onCallbackListener != null) {
                        onCallbackListener.name(tagName, title);
                        onCallbackListener.nameCode(tagCode, title);
                        popUtils.hidePop();
                    }
                }
            });
        });
        popUtils.initCustom(this, findViewById(android.R.id.content));
    }

    /**
     * Four-step location editor. The map holds the raw numbers for building, unit, floor and room,
     * and the labels show them with the suffixes 栋, 单元, 楼 and 室. The finish button saves the input
     * box into the slot named by clickPos and opens the next empty slot in the cycle building,
     * unit, floor, room. When no slot is empty, the button turns into 完成, and pressing 完成 reports
     * the four labels joined by commas.
     */
    public void initLocationPopu(Map<Integer, String> map) {
        popUtils = new PopUtils(view -> {
            TextView tvFinish = view.findViewById(R.id.tv_finish);
            TextView tv1 = view.findViewById(R.id.tv1);
            TextView tv2 = view.findViewById(R.id.tv2);
            TextView tv3 = view.findViewById(R.id.tv3);
            TextView tv4 = view.findViewById(R.id.tv4);

            View view1 = view.findViewById(R.id.view1);
            View view2 = view.findViewById(R.id.view2);
            View view3 = view.findViewById(R.id.view3);
            View view4 = view.findViewById(R.id.view4);

            final EditText etContent = view.findViewById(R.id.et_content1);
            // Slots filled earlier show again, so reopening keeps the address entered so far.
            if (!TextUtils.isEmpty(map.get(0))) {
                tv1.setText(map.get(0) + "栋");
            }
            if (!TextUtils.isEmpty(map.get(1))) {
                tv2.setText(map.get(1) + "单元");
            }
            if (!TextUtils.isEmpty(map.get(2))) {
                tv3.setText(map.get(2) + "楼");
            }
            if (!TextUtils.isEmpty(map.get(3))) {
                tv4.setText(map.get(3) + "室");
            }

            // Opens the keyboard on the input box, starting on the building slot.
            showKeyboard(etContent);
            TextView mTvTitle = view.findViewById(R.id.tv_title);
            initViewVisible(view1, view2, view3, view4, View.VISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE);

            view.findViewById(R.id.tv_finish).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The report uses label text with suffixes, for example 3栋,2单元,5楼,502室.
                    if ("完成".equals(tvFinish.getText().toString())) {
                        if (onCallbackListener != null) {
                            onCallbackListener.location(tv1.getText().toString() + "," + tv2.getText().toString() + "," + tv3.getText().toString()
                                    + "," + tv4.getText().toString());
                        }
                        popUtils.hidePop();
                    } else {
                        // Empty input is refused with a slot-specific toast. Otherwise the value
                        // goes to both the label and the map, and the next empty slot after this
                        // one opens. From the unit slot with floor empty, floor opens. With floor
                        // and room filled but building empty, the cycle wraps to building.
                        switch (clickPos) {
                            case 0:
                                if (TextUtils.isEmpty(etContent.getText().toString())) {
                                    ToastUtils.showShortToast(AddHouseCommonActivity.this, "请输入几栋");
                                    return;
                                }
                                tv1.setText(etContent.getText().toString() + "栋");
                                map.put(0, etContent.getText().toString());
                                if (TextUtils.isEmpty(tv2.getText().toString())) {
                                    //选单元
                                    selectTwo();
                                } else if (TextUtils.isEmpty(tv3.getText().toString())) {
                                    selectThree();
                                } else if (TextUtils.isEmpty(tv4.getText().toString())) {
                                    selectFour();
                                } else {
                                    tvFinish.setText("完成");
                                }
                                break;
                            case 1:
                                if (TextUtils.isEmpty(etContent.getText().toString())) {
                                    ToastUtils.showShortToast(AddHouseCommonActivity.this, "请输入几单元");
                                    return;
                                }
                                tv2.setText(etContent.getText().toString() + "单元");
                                map.put(1, etContent.getText().toString());
                                if (TextUtils.isEmpty(tv3.getText().toString())) {
                                    //选楼
                                    selectThree();
                                } else if (TextUtils.isEmpty(tv4.getText().toString())) {
                                    selectFour();
                                } else if (TextUtils.isEmpty(tv1.getText().toString())) {
                                    selectOne();
                                } else {
                                    tvFinish.setText("完成");
                                }
                                break;
                            case 2:
                                if (TextUtils.isEmpty(etContent.getText().toString())) {
                                    ToastUtils.showShortToast(AddHouseCommonActivity.this, "请输入几楼");
                                    return;
                                }
                                tv3.setText(etContent.getText().toString() + "楼");
                                map.put(2, etContent.getText().toString());
                                if (TextUtils.isEmpty(tv4.getText().toString())) {
                                    //选室
                                    selectFour();
                                } else if (TextUtils.isEmpty(tv1.getText().toString())) {
                                    selectOne();
                                } else if (TextUtils.isEmpty(tv2.getText().toString())) {
                                    selectTwo();
                                } else {
                                    tvFinish.setText("完成");
                                }
                                break;
                            case 3:
                                if (TextUtils.isEmpty(etContent.getText().toString())) {
                                    ToastUtils.showShortToast(AddHouseCommonActivity.this, "请输入几室");
                                    return;
                                }
                                tv4.setText(etContent.getText().toString() + "室");
                                map.put(3, etContent.getText().toString());
                                if (TextUtils.isEmpty(tv1.getText().toString())) {
                                    //选栋
                                    selectOne();
                                } else if (TextUtils.isEmpty(tv2.getText().toString())) {
                                    selectTwo();
                                } else if (TextUtils.isEmpty(tv3.getText().toString())) {
                                    selectThree();
                                } else {
                                    tvFinish.setText("完成");
                                }
                                break;
                        }
                    }
                }

                // Each select helper clears the input box, retitles the prompt and moves the
                // underline, so the box edits the slot that clickPos names.
                private void selectOne() {
                    clickPos = 0;
                    etContent.setText("");
                    mTvTitle.setText("请填写几栋");
                    initViewVisible(view1, view2, view3, view4, View.VISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE);
                }

                private void selectFour() {
                    clickPos = 3;
                    etContent.setText("");
                    mTvTitle.setText("请填写几室");
                    initViewVisible(view1, view2, view3, view4, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.VISIBLE);
                }

                private void selectThree() {
                    clickPos = 2;
                    etContent.setText("");
                    mTvTitle.setText("请填写几楼");
                    initViewVisible(view1, view2, view3, view4, View.INVISIBLE, View.INVISIBLE, View.VISIBLE, View.INVISIBLE);
                }

                private void selectTwo() {
                    clickPos = 1;
                    etContent.setText("");
                    mTvTitle.setText("请填写单元");
                    initViewVisible(view1, view2, view3, view4, View.INVISIBLE, View.VISIBLE, View.INVISIBLE, View.INVISIBLE);
                }
            });
            // Tapping a row jumps to its slot without clearing the input box or changing the
            // button text.
            view.findViewById(R.id.linear1).setOnClickListener(view13 -> {
                mTvTitle.setText("请填写几栋");
                clickPos = 0;
                initViewVisible(view1, view2, view3, view4, View.VISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE);
            });
            view.findViewById(R.id.linear2).setOnClickListener(view12 -> {
                mTvTitle.setText("请填写单元");
                clickPos = 1;
                initViewVisible(view1, view2, view3, view4, View.INVISIBLE, View.VISIBLE, View.INVISIBLE, View.INVISIBLE);
            });
            view.findViewById(R.id.linear3).setOnClickListener(view14 -> {
                mTvTitle.setText("请填写几楼");
                clickPos = 2;
                initViewVisible(view1, view2, view3, view4, View.INVISIBLE, View.INVISIBLE, View.VISIBLE, View.INVISIBLE);
            });
            view.findViewById(R.id.linear4).setOnClickListener(view16 -> {
                mTvTitle.setText("请填写几室");
                clickPos = 3;
                initViewVisible(view1, view2, view3, view4, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.VISIBLE);
            });

            // Tapping the view with id view closes the popup without reporting anything.
            view.findViewById(R.id.view).setOnClickListener(view15 -> popUtils.hidePop());

        });
        popUtils.init(this, R.layout.location_custom_edit, findViewById(android.R.id.content), 1);
    }

    /**
     * The request is posted 100 ms later, so it runs after the popup has been laid out and the box
     * can take input.
     */
    private void showKeyboard(final EditText editText) {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputManager =
                        (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(editText, 0);
            }

        }, 100L);
    }

    /**
     * Shows one underline among four. INVISIBLE keeps each underline's space, so the row does not
     * shift as the active slot moves.
     */
    final void initViewVisible(View v1, View v2, View v3, View v4, int v11, int v22, int v33, int v44) {
        v1.setVisibility(v11);
        v2.setVisibility(v22);
        v3.setVisibility(v33);
        v4.setVisibility(v44);
    }

    private void initEditextVisible(final EditText editText, final EditText editText2, final EditText editText3, final EditText editText4,
                                    final int sp1, final int sp2, final int sp3, final int sp4) {
        editText.setVisibility(sp1);
        editText2.setVisibility(sp2);
        editText3.setVisibility(sp3);
        editText4.setVisibility(sp4);
    }

    /**
     * Three-step scroll picker for layout, floor and lifts. The title picks the first step, and
     * titles other than the three named ones leave the flags as they were. isOrNot 1 gives floor
     * and total wheels, and 2 gives a total-only wheel. Labels start from mapType, and the finish
     * button reads 下一步 until all three labels are filled. Pressing 完成 reports the three labels
     * through houseTypeName and dismisses the picker.
     */
    public void initScrollPopu(String title, int isOrNot) {
        //选项选择器
        switch (title) {
            case "户型":
                isChoose1 = true;
                isChoose2 = false;
                isChoose3 = false;
                break;
            case "所在楼层":
                isChoose1 = false;
                isChoose2 = true;
                isChoose3 = false;
                break;
            case "梯户":
                isChoose1 = false;
                isChoose2 = false;
                isChoose3 = true;
                break;
        }
        // One-element arrays let the anonymous listeners assign the views found in customLayout,
        // because captured locals must be effectively final.
        final TextView[] tvFinish = new TextView[1];
        final TextView[] tvTitle = new TextView[1];
        final TextView[] tv1 = new TextView[1];
        final TextView[] tv2 = new TextView[1];
        final TextView[] tv3 = new TextView[1];
        final View[] view1 = new View[1];
        final View[] view2 = new View[1];
        final View[] view3 = new View[1];
        // Confirming the wheels, including through the finish button's returnData, writes the
        // active step's label.
        pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置

                if (isChoose1 && tv1[0] != null) {
                    // Builds the label from the three columns. Index (2,1,1) reads roomCounts
                    // "3", hallCounts "1" and bathCounts "1", giving "3室1厅1卫".
                    String text = roomCounts.get(options1) + "室" + hallCounts.get(options2) + "厅"
                            + bathCounts.get(options3) + "卫";
                    tv1[0].setText(text);
                    mapType.put(0, tv1[0].getText().toString());
                }
                // A pair whose total is below the floor keeps the old label and shows a toast.
                if (isChoose2 && tv2[0] != null && isOrNot == 1) {
                    String text = "在" + floors.get(options1) + "层,共" + totalFloors.get(options2) + "层";
                    if (Integer.parseInt(totalFloors.get(options2)) >= Integer.parseInt(floors.get(options1))) {
                        mapType.put(1, tv2[0].getText().toString());
                        tv2[0].setText(text);
                    } else {
                        ToastUtils.showShortToast(AddHouseCommonActivity.this, "总楼层必须大于等于楼层数");
                    }
                }
                // Total-only mode puts totalFloors in the first column, so options1 indexes totalFloors.
                // Index 9 gives "共10层".
                if (isChoose2 && tv2[0] != null && isOrNot == 2) {
                    String text = "共" + totalFloors.get(options1) + "层";
                    mapType.put(1, tv2[0].getText().toString());
                    tv2[0].setText(text);
                }
                if (isChoose3 && tv3[0] != null) {
                    String text = liftCounts.get(options1) + "梯" + householdCounts.get(options2) + "户";
                    tv3[0].setText(text);
                    mapType.put(2, tv3[0].getText().toString());
                }
                // Turns the button to 完成 once all three labels have text. tv1[0] is read without a
                // null check, so this relies on customLayout having run first.
                if (!TextUtils.isEmpty(tv1[0].getText().toString()) && !TextUtils.isEmpty(tv2[0].getText().toString())
                        && !TextUtils.isEmpty(tv3[0].getText().toString())) {
                    if (tvFinish[0] != null) {
                        tvFinish[0].setText("完成");
                    }
                }
            }
        }).setLayoutRes(R.layout.pickerview_custom_options2, new CustomListener() {
            @Override
            public void customLayout(View vLayout) {
                //自定义布局中的控件初始化及事件处理
                tvFinish[0] = vLayout.findViewById(R.id.tv_finish);
                // The shared layout labels the button 完成 for the one-step pickers; here it reads
                // 完成 only once all three labels are filled.
                tvFinish[0].setText("下一步");
                tv1[0] = vLayout.findViewById(R.id.tv1);
                tv2[0] = vLayout.findViewById(R.id.tv2);
                tv3[0] = vLayout.findViewById(R.id.tv3);
                view1[0] = vLayout.findViewById(R.id.view1);
                view2[0] = vLayout.findViewById(R.id.view2);
                view3[0] = vLayout.findViewById(R.id.view3);
                tvTitle[0] = vLayout.findViewById(R.id.tv_title);

                // mapType keeps labels between openings, so a reopened picker shows earlier
                // choices.
                tv1[0].setText(mapType.get(0));
                tv2[0].setText(mapType.get(1));
                tv3[0].setText(mapType.get(2));

                if (isChoose1) {
                    tvTitle[0].setText("请选择厅室数量");
                    view1[0].setVisibility(View.VISIBLE);
                    view2[0].setVisibility(View.INVISIBLE);
                    view3[0].setVisibility(View.INVISIBLE);
                }
                if (isChoose2) {
                    tvTitle[0].setText("请选择楼层");
                    view1[0].setVisibility(View.INVISIBLE);
                    view2[0].setVisibility(View.VISIBLE);
                    view3[0].setVisibility(View.INVISIBLE);
                }
                if (isChoose3) {
                    tvTitle[0].setText("请选择梯户数");
                    view1[0].setVisibility(View.INVISIBLE);
                    view2[0].setVisibility(View.INVISIBLE);
                    view3[0].setVisibility(View.VISIBLE);
                }
                vLayout.findViewById(R.id.linear1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectOne();
                    }
                });
                vLayout.findViewById(R.id.linear2).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectTwo();
                    }
                });
                vLayout.findViewById(R.id.linear3).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        selectThree();
                    }
                });
                tvFinish[0].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData pushes the current wheel positions to onOptionsSelect, so the
                        // active label is updated before the checks below.
                        pvCustomOptions.returnData();
                        if ("完成".equals(tvFinish[0].getText().toString())) {
                            if (onCallbackListener != null) {
                                onCallbackListener.houseTypeName(tv1[0].getText().toString(), tv2[0].getText().toString(), tv3[0].getText().toString());
                            }
                            pvCustomOptions.dismiss();
                        } else {
                            // Each branch looks for the next empty label after its own step. A
                            // select call flips the flags, so a later if block can also run in
                            // this same click. From layout with floor and lifts empty, selectTwo
                            // sets isChoose2, and the floor block then calls selectThree.
                            if (isChoose1) {
                                if (TextUtils.isEmpty(tv2[0].getText().toString())) {
                                    //选楼
                                    selectTwo();
                                } else {
                                    if (TextUtils.isEmpty(tv3[0].getText().toString())) {
                                        //选梯
                                        selectThree();
                                    } else {
                                        tvFinish[0].setText("完成");
                                    }
                                }
                            }
                            if (isChoose2) {
                                if (TextUtils.isEmpty(tv3[0].getText().toString())) {
                                    selectThree();
                                } else {
                                    if (TextUtils.isEmpty(tv1[0].getText().toString())) {
                                        selectOne();
                                    } else {
                                        tvFinish[0].setText("完成");
                                    }
                                }
                            }
                            if (isChoose3) {
                                if (TextUtils.isEmpty(tv1[0].getText().toString())) {
                                    selectOne();
                                } else {
                                    if (TextUtils.isEmpty(tv2[0].getText().toString())) {
                                        selectTwo();
                                    } else {
                                        tvFinish[0].setText("完成");
                                    }
                                }
                            }
                        }
                    }
                });
            }

            // Each select helper swaps the wheel data to its own step, sets only its own flag and
            // moves the underline. selectTwo chooses two wheels or one according to isOrNot.
            private void selectThree() {
                tvTitle[0].setText("请选择梯户数");
                pvCustomOptions.setNPicker(liftCounts, householdCounts, null);
                isChoose1 = false;
                isChoose2 = false;
                isChoose3 = true;
                view1[0].setVisibility(View.INVISIBLE);
                view2[0].setVisibility(View.INVISIBLE);
                view3[0].setVisibility(View.VISIBLE);
            }

            private void selectTwo() {
                tvTitle[0].setText("请选择楼层");
                if (isOrNot == 1) {
                    pvCustomOptions.setNPicker(floors, totalFloors, null);
                } else if (isOrNot == 2) {
                    pvCustomOptions.setNPicker(totalFloors, null, null);
                }
                isChoose1 = false;
                isChoose2 = true;
                isChoose3 = false;
                view1[0].setVisibility(View.INVISIBLE);
                view2[0].setVisibility(View.VISIBLE);
                view3[0].setVisibility(View.INVISIBLE);
            }

            private void selectOne() {
                tvTitle[0].setText("请选择厅室数量");
                pvCustomOptions.setNPicker(roomCounts, hallCounts, bathCounts);
                isChoose1 = true;
                isChoose2 = false;
                isChoose3 = false;
                view1[0].setVisibility(View.VISIBLE);
                view2[0].setVisibility(View.INVISIBLE);
                view3[0].setVisibility(View.INVISIBLE);
            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            // Live preview while scrolling: the labels change, but mapType is not written here.
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {
                if (isChoose1 && tv1[0] != null) {
                    String text = roomCounts.get(options1) + "室" + hallCounts.get(options2) + "厅"
                            + bathCounts.get(options3) + "卫";
                    tv1[0].setText(text);
                }
                if (isChoose2 && tv2[0] != null && isOrNot == 1) {
                    String text = "在" + floors.get(options1) + "层,共" + totalFloors.get(options2) + "层";
                    if (Integer.parseInt(totalFloors.get(options2)) >= Integer.parseInt(floors.get(options1))) {
                        tv2[0].setText(text);
                    } else {
                        ToastUtils.showShortToast(AddHouseCommonActivity.this, "总楼层必须大于等于楼层数");
                    }
                }
                if (isChoose2 && tv2[0] != null && isOrNot == 2) {
                    String text = "共" + totalFloors.get(options1) + "层";
                    tv2[0].setText(text);
                }
                if (isChoose3 && tv3[0] != null) {
                    String text = liftCounts.get(options1) + "梯" + householdCounts.get(options2) + "户";
                    tv3[0].setText(text);
                }
            }
        }).build();

        // The starting wheels match the step chosen from the title.
        if (isChoose1) {
            pvCustomOptions.setNPicker(roomCounts, hallCounts, bathCounts);
        }
        if (isChoose2 && isOrNot == 1) {
            pvCustomOptions.setNPicker(floors, totalFloors, null);
        } else if (isChoose2 && isOrNot == 2) {
            pvCustomOptions.setNPicker(totalFloors, null, null);
        }
        if (isChoose3) {
            pvCustomOptions.setNPicker(liftCounts, householdCounts, null);
        }

        pvCustomOptions.show();
    }

    /**
     * Which step the scroll picker edits. The title switch and the select helpers each set exactly
     * one of these to true.
     */
    private boolean isChoose1 = false, isChoose2 = false, isChoose3 = false;

    private List<String> years = new ArrayList<>(), yearsCode = new ArrayList<>();
    Map<Integer, Boolean> locationItemMap = new HashMap<>();
    protected Map<Integer, String> locationContentMap = new HashMap<>();
    /**
     * Labels for the layout, floor and lift steps of initScrollPopu, kept between openings.
     */
    protected Map<Integer, String> mapType = new HashMap<>();
    /**
     * Column maps keyed 0 to 2, each paired with a header list of matching column count. Map 1
     * holds ownership, building year and transaction years.
     */
    Map<Integer, List<String>> mapNameList = new HashMap<>(), mapCodeList = new HashMap<>(); //mapNames存所有左边item集合
    private List<String> titles = new ArrayList<>();
    /**
     * Map 6 holds housing type and decoration.
     */
    Map<Integer, List<String>> mapNameList6 = new HashMap<>(), mapCodeList6 = new HashMap<>(); //mapNames存所有左边item集合 - 建筑类型
    private List<String> titles6 = new ArrayList<>();
    /**
     * Map 7 holds elevator and orientation.
     */
    Map<Integer, List<String>> mapNameList7 = new HashMap<>(), mapCodeList7 = new HashMap<>(); //mapNames存所有左边item集合 - 朝向
    private List<String> titles7 = new ArrayList<>();

    /**
     * Map 4 holds villa type, decoration and underground lighting.
     */
    Map<Integer, List<String>> mapNameList4 = new HashMap<>(), mapCodeList4 = new HashMap<>(); //mapNames存所有左边item集合 - 地下采光
    private List<String> titles4 = new ArrayList<>();
    /**
     * Map 5 holds elevator, orientation and hall structure.
     */
    Map<Integer, List<String>> mapNameList5 = new HashMap<>(), mapCodeList5 = new HashMap<>(); //mapNames存所有左边item集合 - 厅结构
    private List<String> titles5 = new ArrayList<>();
    /**
     * Map 8 holds ownership and building year.
     */
    Map<Integer, List<String>> mapNameList8 = new HashMap<>(), mapCodeList8 = new HashMap<>(); //mapNames存所有左边item集合 - 房屋权属
    private List<String> titles8 = new ArrayList<>();

    /**
     * Map 2 holds ownership, building year and orientation.
     */
    Map<Integer, List<String>> mapNameList2 = new HashMap<>(), mapCodeList2 = new HashMap<>(); //mapNames存所有左边item集合-朝向
    private List<String> titles2 = new ArrayList<>();
    /**
     * Map 9 holds shop type and decoration and is shown with titles6. Map 3 holds office type,
     * decoration and property rating.
     */
    Map<Integer, List<String>> mapNameList9 = new HashMap<>(), mapCodeList9 = new HashMap<>(); //-- 6 装修情况+
    Map<Integer, List<String>> mapNameList3 = new HashMap<>(), mapCodeList3 = new HashMap<>();
    private List<String> titles3 = new ArrayList<>();

    /**
     * Routes a field title to its popup. Plain titles use maps 1, 3, 4, 5, 6 and 7 and label set
     * 1. A trailing 2 uses maps 4, 5 and 8 and label set 2. A trailing 3 uses maps 2 and 9 and the
     * shop labels. A trailing 4 uses maps 3 and 8 and the office labels. A trailing 5 uses map 8
     * and the parking labels. The groupId given to initSelectPopu is the tapped field's column in
     * the chosen map. Unknown titles do nothing.
     */
    public void initPopuType(String title) {
        switch (title) {
            // Opening the location popup always starts at the building slot.
            case "位置":
                clickPos = 0;
                initLocationPopu(locationContentMap);
                break;
            case "房屋权属":
                type = 0;
                initSelectPopu(mapNameList, mapCodeList, titles, 0);
                break;
            case "年龄":
                initPopu(title, ageNames, ageCodes, "请选择年龄段");
                break;
            case "适合经营":
                // The cap equals the option count, so any number of options can be picked.
                initTagPopu(title, mForBusinessNames, mForBusinessDatas, businessMap, "适合经营", mForBusinessNames.size());  //有多少选择几个
                break;
            case "腾房日期":
                initTimePopu(title, 2);
                break;
            case "物业评级":
                initSelectPopu(mapNameList3, mapCodeList3, titles3, 2);
                break;
            case "地下采光":
                type = 0;
                initSelectPopu(mapNameList4, mapCodeList4, titles4, 2);
                break;
            case "厅结构":
                // type 2 selects mapPosition4 for three headers and mapPosition3 for two.
                type = 2;
                initSelectPopu(mapNameList5, mapCodeList5, titles5, 2);
                break;
            case "朝向":
                type = 2;
                initSelectPopu(mapNameList7, mapCodeList7, titles7, 1);
                break;
            case "户型":
                initScrollPopu("户型", 1);
                break;
            case "梯户":
                initScrollPopu("梯户", 1);
                break;
            case "附赠设施":
                initTagPopu(title, mFacilitiesName, mBonusFacilitiesDatas, bonusFacilitiesMap, "附赠设施", mFacilitiesName.size());  //有多少选择几个
                break;
            case "交易年限":
                type = 0;
                initSelectPopu(mapNameList, mapCodeList, titles, 2);
                break;
            case "建筑年代":
                type = 0;
                initSelectPopu(mapNameList, mapCodeList, titles, 1);
                break;
            case "所在楼层":
                initScrollPopu("所在楼层", 1);
                break;
            case "交易标签":
                initTagPopu(title, mDealTablesNames, mDealTablesCodes, mapDealTables, "交易标签", 3);
                break;
            case "身份":
                initPopu(title, identityNames, identityCodes, "请选择身份");
                break;
            case "职业":
                initPopu(title, professionalNames, professionalCodes, "请选择职业");
                break;
            case "现状":
                initPopu(title, mSituationNames, mSituationDatas, "请选择现状");
                break;
            case "盘别":
                initPopu(title, mDiskNames, mDiskDatas, "请选择盘别");
                break;
            case "看房":
                initPopu(title, mViewRoomNames, mViewRoomDatas, "请选择看房类型");
                break;
            case "级别":
                initPopu(title, listLevelName, listLevel, "请选择级别");
                break;
            case "建筑类型":
                type = 0;
                initSelectPopu(mapNameList6, mapCodeList6, titles6, 0);
                break;
            case "装修情况":
                type = 0;
                initSelectPopu(mapNameList6, mapCodeList6, titles6, 1);
                break;

            case "电梯":
                type = 2;
                initSelectPopu(mapNameList7, mapCodeList7, titles7, 0);
                break;
            case "电梯2":
                type = 2;
                initSelectPopu(mapNameList5, mapCodeList5, titles5, 0);
                break;

            case "所在楼层2":
                // Total-only floor step inside the three-step picker.
                initScrollPopu("所在楼层", 2);
                break;
            case "交易标签2":
                initTagPopu("交易标签", mDealTablesNames2, mDealTablesCodes2, mapDealTables2, "交易标签", 3);
                break;
            case "房屋权属2":
                type = 0;
                initSelectPopu(mapNameList8, mapCodeList8, titles8, 0);
                break;
            case "朝向2":
                type = 2;
                initSelectPopu(mapNameList5, mapCodeList5, titles5, 1);
                break;
            case "装修情况2":
                type = 0;
                initSelectPopu(mapNameList4, mapCodeList4, titles4, 1);
                break;
            case "建筑年代2":
                type = 0;
                initSelectPopu(mapNameList8, mapCodeList8, titles8, 1);
                break;
            case "建筑类型2":
                type = 0;
                initSelectPopu(mapNameList4, mapCodeList4, titles4, 0);
                break;


            case "梯户2":
                initScrollPopu("梯户", 2);
                break;
            case "户型2":
                initScrollPopu("户型", 2);
                break;

            case "所在楼层3":
                // Single-step floor picker with the floor-versus-total check, reported through
                // name.
                initScrollOnePopu("所在楼层");
                break;
            case "交易标签3":
                initTagPopu("交易标签", mDealTablesNames3, mDealTablesCodes3, mapDealTables3, "交易标签", 3);
                break;
            case "房屋权属3":
                // This case and the ones after it leave type as the last popup set it.
                initSelectPopu(mapNameList2, mapCodeList2, titles2, 0);
                break;
            case "朝向3":
                initSelectPopu(mapNameList2, mapCodeList2, titles2, 2);
                break;
            case "装修情况3":
                initSelectPopu(mapNameList9, mapCodeList9, titles6, 1);
                break;
            case "建筑年代3":
                initSelectPopu(mapNameList2, mapCodeList2, titles2, 1);
                break;
            case "建筑类型3":
                initSelectPopu(mapNameList9, mapCodeList9, titles6, 0);
                break;

            case "交易标签4":
                initTagPopu("交易标签", mDealTablesNames4, mDealTablesCodes4, mapDealTables4, "交易标签", 3);
                break;
            case "房屋权属4":
                initSelectPopu(mapNameList8, mapCodeList8, titles8, 0);
                break;
            case "装修情况4":
                initSelectPopu(mapNameList3, mapCodeList3, titles3, 1);
                break;
            case "建筑年代4":
                initSelectPopu(mapNameList8, mapCodeList8, titles8, 1);
                break;
            case "建筑类型4":
                initSelectPopu(mapNameList3, mapCodeList3, titles3, 0);
                break;

            case "交易标签5":
                initTagPopu("交易标签", mDealTablesNames5, mDealTablesCodes5, mapDealTables5, "交易标签", 3);
                break;
            case "房屋权属5":
                initSelectPopu(mapNameList8, mapCodeList8, titles8, 0);
                break;
            case "建筑年代5":
                initSelectPopu(mapNameList8, mapCodeList8, titles8, 1);
                break;
        }
    }

    /**
     * isOrNot 1 formats only the year, and any other value formats the full date. SimpleDateFormat
     * uses the default locale and time zone.
     */
    private String getTime(Date date, int isOrNot) {//可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format;
        if (isOrNot == 1) {
            format = new SimpleDateFormat("yyyy");
        } else {
            format = new SimpleDateFormat("yyyy-MM-dd");
        }
        return format.format(date);
    }
}
