/*
 * Base screen for entering a customer's requirements: it loads option lists, then shows pop-ups
 * that report each choice to a listener, and tracks a fill-in percentage. onCreate fills the
 * house-type and elevator lists from resources, then through one Presenter requests dictionaries,
 * then base permission, then areas. Most success callbacks store a pair of parallel name and code
 * lists, and each multi-choice group also gets a map from position to a selected flag, all false
 * at the start. initPopuType maps a Chinese label to its lists: initPopu shows a list where one
 * tap picks an item, and initTagPopu shows a capped tag grid that joins the picks on submit.
 * Separately, showProgress counts the true entries in input against maxCount and shows a rounded
 * percentage.
 */
package com.obnoria.ui.activities.common;

import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.TextAppearanceSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.obnoria.R;
import com.obnoria.model.common.GetBusinessCircleBackBean;
import com.obnoria.model.common.area.QueryAreaBackBean;
import com.obnoria.model.community.CommunityInfoBean;
import com.obnoria.model.permission.GetBasePermissionBackBean;
import com.obnoria.net.presenter.Presenter;
import com.obnoria.tools.PopUtils;
import com.obnoria.ui.activities.common.adapter.TextRecyclerAdapter;
import com.obnoria.ui.activity_new.common.MultiSelectionAdapter;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.ui.view.recycler_view.RecycleViewDivider;
import com.obnoria.viewimpl.common.GetBusinessCircleIView;
import com.obnoria.viewimpl.common.QueryAreaIView;
import com.obnoria.viewimpl.customer.GetCusDataIView;
import com.obnoria.viewimpl.permission.PermissionIView;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class AddCusCommonActivity extends BaseActivity
        implements GetCusDataIView, QueryAreaIView, PermissionIView,
        GetBusinessCircleIView {
    //判断需求是否完成
    protected Map<Integer, Boolean> input = new HashMap<>();
    /**
     * Denominator of the completion percentage: showProgress divides the number of true input
     * entries by it, so with 27, nine filled fields give 33.33, which shows as 33%.
     */
    protected int maxCount = 27;

    /**
     * Both age lists stay null until successCustomerAge runs, and ageCodes holds the code at the
     * same index as each name.
     */
    protected List<String> ageNames;
    protected List<String> ageCodes;

    //职业
    protected List<String> professionalNames;
    protected List<String> professionalCodes;


    protected List<String> areaNames;
    /**
     * Filled with area ids from successQueryArea in the order of docDatas, and paired with
     * areaNames by index when the tag pop-up turns picked positions into codes.
     */
    protected List<String> areaCodes = new ArrayList<>();
    /**
     * One selection flag per area position, all false once successQueryArea runs; initTagPopu
     * toggles it in place, so picks persist across openings.
     */
    protected Map<Integer, Boolean> mapAreas = new HashMap<>();

    protected List<String> addBusinessNames = new ArrayList<>();
    /**
     * One flag per business circle name, set to false in successGetBusinessCircle before its tag
     * pop-up opens.
     */
    protected Map<Integer, Boolean> mapBusiness = new HashMap<>();


    //用途
    protected List<String> mUserNames;
    protected List<String> mUserDatas;
    /**
     * Selection flags for the usage tags, keyed by position in mUserNames and seeded by
     * successPublicationType.
     */
    protected Map<Integer, Boolean> mapUse = new HashMap<>();

    //装修 decoration
    protected List<String> mDecorationNames;
    protected List<String> mDecorationDatas;
    protected Map<Integer, Boolean> mapDecoration = new HashMap<>();


    //楼盘
    protected List<CommunityInfoBean> datas = new ArrayList<>();

    //支付类型
    protected List<String> mPayTypeNames;
    protected List<String> mPayTypeDatas;

    //置业目的
    protected List<String> mPayReasonNames;
    protected List<String> mPayReasonDatas;

    //置业能力
    protected List<String> mBuyNames;
    protected List<String> mBuyDatas;

    //来源渠道
    protected List<String> mSourceNames;
    protected List<String> mSourceDatas;

    //客级
    protected List<String> mDiskNames;
    /**
     * Privacy names and codes assigned by successCustomerPrivacy, then narrowed by success()
     * according to the company's configured customer type.
     */
    protected List<String> mDiskDatas;

    //级别
    protected List<String> mLevelNames;
    protected List<String> mLevelDatas;

    //周期
    protected List<String> mNeedTimeNames;
    protected List<String> mNeedTimeDatas;

    //楼层
    protected List<String> mFloorNames;
    protected List<String> mFloorDatas;

    //房龄
    protected List<String> mHouseAgeNames;
    protected List<String> mHouseAgeDatas;

    //商圈 business
    protected List<String> mBusinessNames;

    //户型标签 house type
    protected List<String> mHouseTypeNames;
    protected List<String> mHouseTypeDatas;
    protected Map<Integer, Boolean> mapHoustype = new HashMap<>();//设置选项状态

    //是否有电梯 elevator
    protected List<String> elevatorNames = new ArrayList<>();
    protected List<String> elevatorCodes = new ArrayList<>();


    protected Map<Integer, Boolean> mapBuildYear = new HashMap<>();


    /**
     * Preselected privacy name and code; only the three handled configuration values in success()
     * set them, and otherwise they stay null.
     */
    protected String diskName;
    protected String diskCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Code and name arrays are read separately, so the pop-ups pair them correctly only if
        // both resource arrays share the same order and length.
        mHouseTypeDatas = Arrays.asList(getResources().getStringArray(R.array.rental_house_type_code));
        mHouseTypeNames = Arrays.asList(getResources().getStringArray(R.array.rental_house_type));
        elevatorNames = Arrays.asList(getResources().getStringArray(R.array.elevator_name));
        elevatorCodes = Arrays.asList(getResources().getStringArray(R.array.elevator_code));
        // Seeds keys 0 to n-1 with false so the tag pop-up can unbox mapHoustype.get(i) for every
        // house-type position.
        for (int i = 0; i < mHouseTypeNames.size(); i++) {
            mapHoustype.put(i, false);
        }
        List<String> types = new ArrayList<>();
        types.add("SEX");
        types.add("CUSTOMER_AGE");
        types.add("CAREER");
        types.add("PUBLICATION_TYPE");
        types.add("DECORATION_REQUIREMENTS");
        types.add("BUILDING_AGE_REQUIREMENT");
        types.add("ARCHITECTURE_TYPE");
        types.add("BUY_PAYMENT_METHOD");
        types.add("PURCHASE_PURPOSE");
        types.add("PURCHASE_ABILITY");
        types.add("CUSTOMER_SOURCE");
        types.add("CUSTOMER_PRIVACY");
        types.add("CUSTOMER_LEVEL");
        types.add("ORIENTATION_REQUIREMENT");
        types.add("TERM");
        types.add("CUSTOM_FLOOR");
        types.add("SOURCE_CHANNEL");
        // The dictionaries in turn, then the company's configuration, then the city's areas.
        Presenter presenter = new Presenter(this, this);
        // success() dereferences mDiskDatas and mDiskNames, which stay null until
        // successCustomerPrivacy assigns them, so the permission request has to follow the
        // dictionary request.
        presenter.dictionary(types, this, () -> presenter.basePermission(this, () -> presenter.queryArea(this)));
    }

    private List<String> floors = new ArrayList<>();
    private List<String> totalFloors = new ArrayList<>();
    private OptionsPickerView pvNoLinkOptions;//滑动弹出层
    private void initHouseTypeData() {
        for (int i = 1; i < 51; i++) {
            floors.add(String.valueOf(i));
        }
        for (int i = 1; i < 51; i++) {
            totalFloors.add(String.valueOf(i));
        }
    }

    /**
     * 选择条件进度处理
     *
     * @param tag        输入框标识
     * @param tvProgress progressBar对应的TextView
     * @param progress   进度条
     */
    public void handleChooseBoxProgress(int tag, TextView tvProgress, ProgressBar progress) {
        //判断需求是否完成
        if (input == null || input.size() == 0) return;
        // Reached only when input already has entries, so a subclass must seed input with a false
        // entry per tag first; the tag also has to be a key from 0 to size-1 for showProgress to
        // count it.
        input.put(tag, true);
        showProgress(tvProgress, progress);
    }


    /**
     * 显示进度
     *
     * @param tvProgress progressBar对应的TextView
     * @param progress   进度条
     */
    public void showProgress(TextView tvProgress, ProgressBar progress) {
        // Only keys 0 to size-1 are counted, so tags must be consecutive from 0; a missing key
        // returns null, and unboxing it in the if throws NullPointerException.
        int i = 0;
        for (int j = 0; j < input.size(); j++) {
            if (input.get(j)) {
                i++;
            }
        }
        // proportionInt yields a whole number here, so parseInt succeeds; for example, 14 of 27
        // gives 51.85, which rounds to 52.
        progress.setProgress(Integer.parseInt(proportionInt(i, maxCount)));
        tvProgress.setText("完成度" + proportionInt(i, maxCount) + "%");
    }

    /**
     * Receives every pick. When it is null, a single-choice tap still closes its pop-up, but the
     * multi-choice submit leaves the pop-up open.
     */
    OnCallbackListener onCallbackListener;

    public void setOnCallbackListener(OnCallbackListener onCallbackListener) {
        this.onCallbackListener = onCallbackListener;
    }

    /**
     * name gets the display text and nameCode the matching code, each with the tag or type label
     * that opened the pop-up; multi-choice sends the joined strings.
     */
    public interface OnCallbackListener {
        void name(String name, String tag);

        void nameCode(String code, String tag);
    }

    /**
     * Formats i1/i2 times 100 with up to two decimals, then rounds any fractional result to a
     * whole number: 1 of 3 gives 33.33 and then 33, while 1 of 4 gives 25 unchanged. Locale.US
     * keeps the decimal separator a dot, which both the indexOf check and Double.parseDouble rely
     * on.
     */
    public static String proportionInt(Integer i1, Integer i2) {
        NumberFormat numberFormat = NumberFormat.getInstance(Locale.US);
        numberFormat.setMaximumFractionDigits(2);
        String result = numberFormat.format((float) i1 / (float) i2 * 100);

        if (result.indexOf(".") != -1) {
            return "" + Math.round(Double.parseDouble(result));
        }
        return result;
    }

    /**
     * Keeps input[tag] in step with whether the field is empty, so clearing a field lowers the
     * percentage again. Unlike handleChooseBoxProgress, it writes the entry even when input is
     * empty.
     */
    public void setEditTextEvent(final int tag, EditText editText, TextView mTvProgress, ProgressBar mProgressbar) {

        editText.addTextChangedListener(new TextWatcher() {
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


    @Override
    public void showLoading() {
        showLoading("");
    }

    @Override
    public void fail(String msg) {
        showToast(msg);
    }

    /**
     * Narrows the privacy options to the company's configured type. With 106601 or 106602 only
     * that single option is kept and preselected; 106603 removes that code from the list and
     * preselects 106602; any other value leaves the list and the preselection untouched.
     */
    @Override
    public void success(GetBasePermissionBackBean backBean) {
        String customType = backBean.getBasicConfig().getCustomCommunityType();
        switch (customType) {
            case "106601"://公客
                //初始化客级 只保留并选中公客
                mDiskDatas.clear();
                mDiskNames.clear();
                mDiskDatas.add("106601");
                mDiskNames.add("公客");
                diskName = "公客";
                diskCode = "106601";
                break;
            case "106602"://私客
                //初始化客级 只保留并选中私客
                mDiskDatas.clear();
                mDiskNames.clear();
                mDiskDatas.add("106602");
                mDiskNames.add("私客");
                diskName = "私客";
                diskCode = "106602";
                break;
            case "106603"://移除106603 默认选中私客
                // Names and codes are removed at the same index so the two lists stay paired.
                for (int i = 0; i < mDiskDatas.size(); i++) {
                    if ("106603".equals(mDiskDatas.get(i))) {
                        mDiskDatas.remove(i);
                        mDiskNames.remove(i);
                    }
                }
                diskName = "私客";
                diskCode = "106602";
                break;
            default:
                break;
        }
    }

    /**
     * Codes come from docDatas and names from docNames as given, so the two lists match only if
     * the caller passes them in the same order; each name then gets an unselected flag.
     */
    @Override
    public void successQueryArea(List<String> docNames, List<QueryAreaBackBean.GovAreaBean> docDatas) {
        for (int i = 0; i < docDatas.size(); i++) {
            areaCodes.add(docDatas.get(i).getId());
        }
        areaNames = docNames;
        //全部初始化为未选中
        for (int i = 0; i < areaNames.size(); i++) {
            mapAreas.put(i, false);
        }
    }


    @Override
    public void successSex(List<String> subDocNames, List<String> subDocDatas) {

    }

    @Override
    public void successCustomerAge(List<String> subDocNames, List<String> subDocDatas) {
        ageCodes = subDocDatas;
        ageNames = subDocNames;
    }

    @Override
    public void successCareer(List<String> subDocNames, List<String> subDocDatas) {
        professionalCodes = subDocDatas;
        professionalNames = subDocNames;

    }

    @Override
    public void successArchitectureType(List<String> subDocNames, List<String> subDocDatas) {

    }

    @Override
    public void successPublicationType(List<String> subDocNames, List<String> subDocDatas) {
        // Stores the usage lists and seeds mapUse with one false flag per name, so the tag pop-up
        // starts with nothing picked.
        mUserDatas = subDocDatas;
        mUserNames = subDocNames;
        //全部初始化为未选中
        for (int i = 0; i < mUserNames.size(); i++) {
            mapUse.put(i, false);
        }
    }

    @Override
    public void successRentalPayment(List<String> subDocNames, List<String> subDocDatas) {

    }

    @Override
    public void successDecorationRequirements(List<String> subDocNames, List<String> subDocDatas) {
        // Same pattern as usage: the decoration lists plus one false flag per decoration name.
        mDecorationDatas = subDocDatas;
        mDecorationNames = subDocNames;
        //全部初始化为未选中
        for (int i = 0; i < mDecorationNames.size(); i++) {
            mapDecoration.put(i, false);
        }
    }

    @Override
    public void successBuyPaymentMethod(List<String> subDocNames, List<String> subDocDatas) {
        mPayTypeDatas = subDocDatas;
        mPayTypeNames = subDocNames;
    }

    @Override
    public void successPurchasePurpose(List<String> subDocNames, List<String> subDocDatas) {
        mPayReasonNames = subDocNames;
        mPayReasonDatas = subDocDatas;
    }

    @Override
    public void successPurchaseAbility(List<String> subDocNames, List<String> subDocDatas) {
        mBuyDatas = subDocDatas;
        mBuyNames = subDocNames;
    }

    @Override
    public void successCustomerSource(List<String> subDocNames, List<String> subDocDatas) {
        mSourceNames = subDocNames;
        mSourceDatas = subDocDatas;
    }

    @Override
    public void successCustomerPrivacy(List<String> subDocNames, List<String> subDocDatas) {
        mDiskNames = subDocNames;
        mDiskDatas = subDocDatas;

    }

    @Override
    public void successCustomerLevel(List<String> subDocNames, List<String> subDocDatas) {
        mLevelNames = subDocNames;
        mLevelDatas = subDocDatas;
    }

    @Override
    public void successBuildingAgeRequirement(List<String> subDocNames, List<String> subDocDatas) {
        mHouseAgeDatas = subDocDatas;
        mHouseAgeNames = subDocNames;
    }

    @Override
    public void successOrientationRequirement(List<String> subDocNames, List<String> subDocDatas) {
        // Writes the same fields as successFloor, so whichever of the two runs last decides what
        // the 楼层 pop-up lists.
        mFloorDatas = subDocDatas;
        mFloorNames = subDocNames;
    }

    @Override
    public void successTerm(List<String> subDocNames, List<String> subDocDatas) {
        mNeedTimeNames = subDocNames;
        mNeedTimeDatas = subDocDatas;

    }

    @Override
    public void successFloor(List<String> subDocNames, List<String> subDocDatas) {
        mFloorNames = subDocNames;
        mFloorDatas = subDocDatas;
    }


    /**
     * Unlike the other callbacks, it opens its pop-up at once. The names are passed as their own
     * codes, so the code string sent on submit is the picked names joined by commas, up to three
     * of them.
     */
    @Override
    public void successGetBusinessCircle(GetBusinessCircleBackBean business) {
        mBusinessNames = business.getTradeCodes();
        //全部初始化为未选中
        for (int i = 0; i < mBusinessNames.size(); i++) {
            mapBusiness.put(i, false);
        }
        initTagPopu("商圈", mBusinessNames, mBusinessNames, mapBusiness, "请选择商圈", 3);

    }

    /**
     * Holds the pop-up built most recently; each initPopu or initTagPopu call replaces it, and the
     * click handlers read this field when clicked to close it.
     */
    PopUtils popUtils;

    /**
     * The label is passed on as the callback tag. 用途 and 装修 allow two picks, 区域 and 户型 allow
     * three, and the other labels are single choice. An unknown label does nothing, and a label
     * whose dictionary has not arrived passes null lists on.
     */
    public void initPopuType(String type) {
        switch (type) {
            case "年龄":
                initPopu(type, ageNames, ageCodes, "请选择年龄");
                break;
            case "客别":
                initPopu(type, mDiskNames, mDiskDatas, "请选择客别");
                break;
            case "职业":
                initPopu(type, professionalNames, professionalCodes, "请选择职业");
                break;
            case "用途":
                initTagPopu(type, mUserNames, mUserDatas, mapUse, "请选择用途", 2);
                break;
            case "装修":
                initTagPopu(type, mDecorationNames, mDecorationDatas, mapDecoration, "请选择装修", 2);
                break;
            case "付款方式":
                initPopu(type, mPayTypeNames, mPayTypeDatas, "请选择付款方式");
                break;
            case "购房目的":
                initPopu(type, mPayReasonNames, mPayReasonDatas, "请选择购房目的");
                break;
            case "房龄":
                initPopu(type, mHouseAgeNames, mHouseAgeDatas, "请选择房龄");
                break;
            case "楼层":
                initPopu(type, mFloorNames, mFloorDatas, "请选择楼层");
                break;
            case "电梯":
                initPopu(type, elevatorNames, elevatorCodes, "请选择电梯");
                break;
            case "区域":
                initTagPopu(type, areaNames, areaCodes, mapAreas, "请选择区域", 3);
                break;
            case "户型":
                initTagPopu(type, mHouseTypeNames, mHouseTypeDatas, mapHoustype, "请选择户型", 3);
                break;
            case "来源渠道":
                initPopu(type, mSourceNames, mSourceDatas, "请选择来源渠道");
                break;
            case "级别":
                initPopu(type, mLevelNames, mLevelDatas, "请选择级别");
                break;
            case "需求期限":
                initPopu(type, mNeedTimeNames, mNeedTimeDatas, "请选择需求期限");
                break;
        }
    }

    private void initScrollOnePopu(final String type){
        pvNoLinkOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if(onCallbackListener!=null) {
                    if(Integer.parseInt(totalFloors.get(options2)) >= Integer.parseInt(floors.get(options1))){
                        onCallbackListener.name("在"+floors.get(options1) + "层,共"+totalFloors.get(options2) + "层", type);
                    }else {
                        ToastUtils.showShortToast(AddCusCommonActivity.this, "总楼层必须大于等于楼层数");
                    }

                }
            }
        })
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {

                    }
                })
                .build();
        pvNoLinkOptions.setNPicker(floors, totalFloors, null);
        pvNoLinkOptions.setSelectOptions(0, 2);
        pvNoLinkOptions.show();
    }

    /**
     * Builds a single-choice pop-up whose layout callback sets the title and binds names to a
     * vertical list. A tap sends names[position] and codes[position] under tag and then closes the
     * pop-up, so codes must be at least as long as names and in the same order.
     */
    public void initPopu(final String tag, final List<String> names, final List<String> codes, String title) {
        popUtils = new PopUtils(view -> {
            TextView textView = view.findViewById(R.id.tv_title);
            textView.setText(title);
            TextRecyclerAdapter recyclerAdapter = new TextRecyclerAdapter(this, names);
            RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
            recyclerView.setAdapter(recyclerAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            // With more than six items the list height is capped at the x825 dimension; six or
            // fewer wrap their content.
            if (names.size() > 6) {
                recyclerView.setLayoutParams(new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        (int) getResources().getDimension(R.dimen.x825)));
            } else {
                recyclerView.setLayoutParams(new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            recyclerView.addItemDecoration(new RecycleViewDivider(
                    this, LinearLayoutManager.VERTICAL, R.drawable.line_shape));
            recyclerAdapter.setOnItemClickListener((itemView, position) -> {
                if (onCallbackListener != null) {
                    onCallbackListener.name(names.get(position), tag);
                    onCallbackListener.nameCode(codes.get(position), tag);
                }
                popUtils.hidePop();
            });
            view.findViewById(R.id.tv_cancel_btn).setOnClickListener(v -> popUtils.hidePop());
        });
        popUtils.init(this, findViewById(android.R.id.content));

    }


    /**
     * Builds a multi-choice tag pop-up whose picks live in mapNums, keyed by position. The caller
     * owns that map, so picks persist between openings. count is both the TagFlowLayout limit and
     * the limit checked in the click handler, and the title hint says two for count 2 and three
     * for any other value.
     */
    public void initTagPopu(String tag, List<String> names, List<String> codes, Map<Integer, Boolean> mapNums, String title, int count) {
        popUtils = new PopUtils(view -> {
            TextView textView = view.findViewById(R.id.tv_title);

            switch (count) {
                case 2:
                    initSpannableString("(最多选两个)", title, textView);
                    break;
                case 3:
                    initSpannableString("(最多选三个)", title, textView);
                    break;
                default:
                    initSpannableString("(最多选三个)", title, textView);
                    break;
            }
            MultiSelectionAdapter multiSelectionAdapter = new MultiSelectionAdapter(names, this, mapNums);
            TagFlowLayout tagFlowLayout = view.findViewById(R.id.tfl_tag);
            tagFlowLayout.setAdapter(multiSelectionAdapter);
            tagFlowLayout.setMaxSelectCount(count);
            tagFlowLayout.setOnTagClickListener((view1, position, parent) -> {
                // Counts the current picks. A tap on an unpicked tag when tot already equals count
                // is refused with a toast, so with count 3 and three picks a fourth tap changes
                // nothing, while tapping a picked tag still clears it.
                int tot = 0;
                for (int i = 0; i < mapNums.size(); i++) {
                    if (mapNums.get(i)) {
                        tot++;
                    }
                }
                if (!mapNums.get(position) && tot == count) {
                    showToast("已达到最大选择数");
                    return true;
                }
                // Toggles the tapped flag, and the adapter is then told to redraw from mapNums.
                if (!mapNums.get(position)) {
                    mapNums.put(position, true);
                } else {
                    mapNums.put(position, false);
                }
                multiSelectionAdapter.notifyDataChanged();

                return true;
            });
            view.findViewById(R.id.tv_submit_button).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Joins the picked names with 、 and their codes with commas, in position
                    // order, then drops the trailing separator. Picks at 0 and 2 of A, B, C with
                    // codes a, b, c give A、C and a,c; no picks give two empty strings.
                    StringBuilder stringName = new StringBuilder();
                    StringBuilder stringCode = new StringBuilder();
                    for (int i = 0; i < mapNums.size(); i++) {
                        if (mapNums.get(i)) {
                            stringName.append(names.get(i));
                            stringName.append("、");
                            stringCode.append(codes.get(i));
                            stringCode.append(",");
                        }
                    }
                    String name = "";
                    String code = "";
                    if (stringName.length() > 0) {
                        name = stringName.substring(0, stringName.length() - 1);
                    }
                    if (stringCode.length() > 0) {
                        code = stringCode.substring(0, stringCode.length() - 1);
                    }
                    if (onCallbackListener != null) {
                        onCallbackListener.name(name, tag);
                        onCallbackListener.nameCode(code, tag);
                        popUtils.hidePop();
                    }

                }
            });

        });
        popUtils.initCustom(this, findViewById(android.R.id.content));
    }

    /**
     * Shows the title and the count hint in one TextView, split at title.length(): style_c33
     * covers the title characters and style_b2 covers the hint.
     */
    private void initSpannableString(String count, String title, TextView textView) {
        String ageStr = title + count;
        SpannableString spanStr = new SpannableString(ageStr);
        TextAppearanceSpan textAppearanceSpan = new TextAppearanceSpan(this, R.style.style_c33);
        spanStr.setSpan(textAppearanceSpan, 0, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextAppearanceSpan textAppearanceSpan1 = new TextAppearanceSpan(this, R.style.style_b2);
        spanStr.setSpan(textAppearanceSpan1, title.length(), spanStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spanStr, TextView.BufferType.SPANNABLE);
    }

    private String getTime(Date date, int timeType) {
        //可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format;
        if (timeType == 1) {
            format = new SimpleDateFormat("yyyy");
        } else {
            format = new SimpleDateFormat("yyyy-MM-dd");
        }
        return format.format(date);
    }


}
