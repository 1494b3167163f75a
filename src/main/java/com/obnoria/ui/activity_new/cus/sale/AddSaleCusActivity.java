/*
 * Collects a new home-buying customer's details on one scrolling form and submits them as an
 * AddCusBean. onCreate asks the Presenter for dictionary lists, then permissions, then areas. The
 * view callbacks store each list as a pair of name and code lists, which later feed bottom popups
 * and multi-select tag layouts. Each field the user fills sets one flag in the shared input map,
 * and showProgress turns the number of set flags into the percentage bar. Areas, business circles
 * and communities are held in fixed slots or lists. tv_save_btn validates the text fields, then
 * saveCusData sends the request, and success posts an event and closes the screen.
 */
package com.obnoria.ui.activity_new.cus.sale;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obnoria.R;
import com.obnoria.model.common.GetBusinessCircleBackBean;
import com.obnoria.model.common.GetBusinessCircleBean;
import com.obnoria.model.common.area.QueryAreaBackBean;
import com.obnoria.model.community.CommunityInfoBean;
import com.obnoria.model.customer.add.AddCusBean;
import com.obnoria.model.permission.GetBasePermissionBackBean;
import com.obnoria.net.constant.InterfaceConstant;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.net.presenter.Presenter;
import com.obnoria.tools.PopUtils;
import com.obnoria.tools.RegexpUtils;
import com.obnoria.ui.activities.common.adapter.TextRecyclerAdapter;
import com.obnoria.ui.activities.sale.SaleFragment;
import com.obnoria.ui.activity_new.add.search.SearchBuildingNameActivity;
import com.obnoria.ui.activity_new.common.MultiSelectionAdapter;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.ui.view.recycler_view.RecycleViewDivider;
import com.obnoria.viewimpl.common.CommonIView;
import com.obnoria.viewimpl.common.GetBusinessCircleIView;
import com.obnoria.viewimpl.common.QueryAreaIView;
import com.obnoria.viewimpl.customer.GetCusDataIView;
import com.obnoria.viewimpl.permission.PermissionIView;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 新增购房客户
 */
public class AddSaleCusActivity extends BaseActivity implements
        GetCusDataIView,
        QueryAreaIView,
        CommonIView,
        PermissionIView,
        GetBusinessCircleIView {

    /**
     * The form's outer scroller; successPublicationType scrolls it back to the top after the usage
     * tags take focus.
     */
    @BindView(R.id.scrollView)
    ScrollView mScrollView;
    @BindView(R.id.tv_sex_women)
    TextView mTvSexWomen;
    @BindView(R.id.tv_sex_men)
    TextView mTvSexMen;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_spare_phone)
    EditText mEtSparePhone;
    @BindView(R.id.et_id_number)
    EditText mEtIdNumber;
    @BindView(R.id.et_weixin_number)
    EditText mEtWeixinNumber;
    @BindView(R.id.tv_professional)
    TextView mTvProfessional;
    @BindView(R.id.tv_age)
    TextView mTvAge;
    @BindView(R.id.et_address)
    EditText mEtAddress;
    @BindView(R.id.tv_house_area_btn)
    TextView mTvHouseAreaBtn;
    @BindView(R.id.tv_business_btn)
    TextView mTvBusinessBtn;
    @BindView(R.id.et_house_mini_eare)
    EditText mEtHouseMinEare;
    @BindView(R.id.et_house_max_eare)
    EditText mEtHouseMaxEare;
    @BindView(R.id.et_which_floor)
    EditText mEtWhichFloor;
    @BindView(R.id.et_total_floor)
    EditText mEtTotalFloor;
    @BindView(R.id.et_min_price)
    EditText mEtMinPrice;
    @BindView(R.id.et_max_price)
    EditText mEtMaxPrice;
    @BindView(R.id.tv_build_year_btn)
    TextView mTvBuildYearBtn;
    @BindView(R.id.tv_decoration_btn)
    TextView mTvDecorationBtn;
    @BindView(R.id.tv_pay_type_btn)
    TextView mTvPayTypeBtn;
    @BindView(R.id.et_down_payment)
    EditText mEtDownPayment;
    @BindView(R.id.tv_poor_btn)
    TextView mTvPoorBtn;
    @BindView(R.id.tv_middle_btn)
    TextView mTvMiddleBtn;
    @BindView(R.id.tv_strong_btn)
    TextView mTvStrongBtn;
    @BindView(R.id.tv_reason_btn)
    TextView mTvReasonBtn;
    @BindView(R.id.tv_source_btn)
    TextView mTvSourceBtn;
    @BindView(R.id.tv_disk_btn)
    TextView mTvDiskBtn;
    @BindView(R.id.tv_level_btn)
    TextView mTvLevelBtn;
    @BindView(R.id.et_remarks)
    EditText mEtRemark;
    @BindView(R.id.tv_toward_btn)
    TextView mTvTowardBtn;
    @BindView(R.id.tv_need_time_btn)
    TextView mTvNeedTimeBtn;
    /**
     * Shows the communities picked through SearchBuildingNameActivity. It becomes visible when one
     * is added, and hides again when the list empties or when any area slot is deleted.
     */
    @BindView(R.id.recycler_community_view)
    TagFlowLayout mTflAddCommunity;
    /**
     * The three business slots are filled in the order first, two, three. A slot counts as empty
     * when its text is empty, and each delete icon is visible only while its slot holds a name.
     */
    @BindView(R.id.two_business_delete_icon)
    ImageView mTwoBusinessDeleteIcon;
    @BindView(R.id.three_business_delete_icon)
    ImageView mThreeBusinessDeleteIcon;
    @BindView(R.id.first_business_delete_icon)
    ImageView mFirstBusinessDeleteIcon;
    @BindView(R.id.tv_first_business)
    TextView mTvFirstBusiness;
    @BindView(R.id.tv_two_business)
    TextView mTvTwoBusiness;
    @BindView(R.id.tv_three_business)
    TextView mTvThreeBusiness;
    /**
     * Area slots work like the business slots, but each area TextView also carries the area id in
     * its tag. The business request, the community search and saveCusData all read that id back.
     */
    @BindView(R.id.two_delete_icon)
    ImageView mTwoDeleteIcon;
    @BindView(R.id.three_delete_icon)
    ImageView mThreeDeleteIcon;
    @BindView(R.id.tv_first_area)
    TextView mTvFirstArea;
    @BindView(R.id.first_delete_icon)
    ImageView mFirstDeleteIcon;
    @BindView(R.id.tv_two_area)
    TextView mTvTwoArea;
    @BindView(R.id.tv_three_area)
    TextView mTvThreeArea;
    @BindView(R.id.tv_community_btn)
    TextView mTvCommunityBtn;
    /**
     * Multi-select tags for the customer usage type; they are built only once
     * successPublicationType delivers the names and codes.
     */
    @BindView(R.id.tf_advance_fild_hxqz)
    TagFlowLayout mTflUse;
    /**
     * House-type tags, built in onCreate from string resources rather than from the server
     * dictionary.
     */
    @BindView(R.id.tf_house_type)
    TagFlowLayout mTflType;
    /**
     * Bar and label that show how many of the maxCount flags in input are set; both are written
     * only by showProgress.
     */
    @BindView(R.id.progressbar)
    ProgressBar mProgressbar;
    @BindView(R.id.tv_txet_count)
    TextView mTvTextCount;
    @BindView(R.id.tv_progress)
    TextView mTvProgress;
    /**
     * Labels that echo the two floor inputs with a suffix; setListener rewrites them on every text
     * change.
     */
    @BindView(R.id.tv_total_floor_tag)
    TextView mTvTotalFloorTag;
    @BindView(R.id.tv_floor_tag)
    TextView mTvFloorTag;
    /**
     * The down-payment label, unit, input and line are shown together only after the pay-type
     * popup picks code 104503, and hidden together for any other code.
     */
    @BindView(R.id.tv_down_payment_tag)
    TextView mTvDownPaymentTag;
    @BindView(R.id.tv_pay_unit)
    TextView mTvPayUnit;
    @BindView(R.id.et_down_payment_line)
    View mDownPaymentLine;

    @BindView(R.id.tf_decoration_view)
    TagFlowLayout mtflDecoration;

    @BindView(R.id.tf_build_year_view)
    TagFlowLayout mtfBuildYear;

    /**
     * Created on the first community returned to onActivityResult, so it is null until then; later
     * results only refresh it.
     */
    private DeleteCommunityNameAdapter adapter;

    /**
     * Each names list pairs index by index with its codes list: a popup shows names.get(i), and
     * the save step sends codes.get(i) through the stored position.
     */
    private List<String> ageCodes;
    private List<String> ageNames;
    /**
     * Starts at the same code the women button sets, so a form where no sex button was tapped
     * still sends that value.
     */
    private int sexCode = 103302;
    private List<String> professionalCodes;
    private List<String> professionalNames;
    private PopUtils agePop;
    /**
     * Positions of single-choice picks. A value of -1 means nothing was chosen, and saveCusData
     * then leaves that field of the bean untouched.
     */
    private int agePos = -1;
    private int professionalPos = -1;
    private PopUtils professionalPop;
    private List<String> areaNames;
    /**
     * Names of the areas currently in the three area slots, used to reject a duplicate pick; each
     * delete icon removes its slot's name from here.
     */
    private List<String> addAreaNams = new ArrayList<>();
    /**
     * Names of the business circles in the three business slots, used the same way as addAreaNams
     * for duplicate checks and deletes.
     */
    private List<String> addBusinessNames = new ArrayList<>();
    private PopUtils areaPop;
    private PopUtils businessPop;
    /**
     * Area beans in the same order as areaNames; the chosen bean's id becomes the slot's tag.
     */
    private List<QueryAreaBackBean.GovAreaBean> dataCodesArea;
    private MultiSelectionAdapter mUserAdapter;
    private List<String> mUserDatas;
    /**
     * Selection state of each usage tag, keyed by position 0..n-1. It is shared with mUserAdapter,
     * so the adapter draws from the same entries the listener toggles.
     */
    private Map<Integer, Boolean> mapUse = new HashMap<>();
    /**
     * Chosen communities, at most five. The community button refuses to open the search once five
     * are held.
     */
    private List<CommunityInfoBean> datas = new ArrayList<>();
    private MultiSelectionAdapter mHouseTypeAdapter;
    private List<String> mHouseTypeDatas;
    /**
     * House-type selection keyed by position. onCreate puts false for every code, so the tag
     * listener and saveCusData can unbox map.get(i) for any index.
     */
    private Map<Integer, Boolean> map = new HashMap<>();
    private MultiSelectionAdapter mDecorationAdapter;
    private List<String> mDecorationNames;
    private List<String> mDecorationDatas;
    /**
     * Decoration tag state keyed by position, filled with false in successDecorationRequirements
     * and capped at two selected entries by its tag listener.
     */
    private Map<Integer, Boolean> mapDecoration = new HashMap<>();
    private PopUtils decorationPop;
    private int chooseDecorationPos = -1;
    private MultiSelectionAdapter mBuildYearAdapter;
    private List<String> mHouseAgeNames;
    private List<String> mHouseAgeDatas;
    /**
     * Building-age tag state keyed by position, filled with false in successBuildingAgeRequirement
     * and capped at two selected entries by its tag listener.
     */
    private Map<Integer, Boolean> mapBuildYear = new HashMap<>();
    private PopUtils houseAgePop;
    private int chooseHouseAgePos = -1;
    private PopUtils orientationPop;
    private List<String> orientationNames;
    private List<String> orientationCodes;
    private int orientationPos = -1;
    private PopUtils payTypePop;
    private List<String> mPayTypeNames;
    private List<String> mPayTypeDatas;
    private int choosePayTypePos = -1;
    private PopUtils reasonPop;
    private List<String> mPayReasonNames;
    private List<String> mPayReasonDatas;
    private int choosePayReasonPos = -1;
    private PopUtils sourcePop;
    private List<String> mSourceNames;
    private List<String> mSourceDatas;
    private int chooseSourcePos = -1;
    private PopUtils diskPop;
    private List<String> mDiskNames;
    private List<String> mDiskDatas;
    private int diskPos = -1;
    /**
     * Buying-power code. It defaults to the value the strong button sets, and saveCusData always
     * sends it, even if no button was pressed.
     */
    private int power = 106403;
    private PopUtils levelPop;
    private List<String> mLevelNames;
    private List<String> mLevelDatas;
    private int levelPos = -1;
    private PopUtils needTimePop;
    private List<String> mNeedTimeNames;
    private List<String> mNeedTimeDatas;
    private int needTimePos = -1;
    /**
     * Completion flags keyed 0..maxCount-1. Each form field owns one index, passed to
     * setEditTextEvent, setListener or handleChooseBoxProgress. Several controls share an index:
     * the usage, decoration and building-age tags all use 11, and the area and business pickers
     * both use 9, so each shared flag counts once.
     */
    private Map<Integer, Boolean> input = new HashMap<>();
    /**
     * Number of completion flags. It sets the keys created in onCreate and is also the divisor in
     * showProgress.
     */
    private int maxCount = 31;
    /**
     * One bean reused for the whole request. success(GetBasePermissionBackBean) may preset its
     * community type before saveCusData fills in the rest.
     */
    private AddCusBean addCusBean = new AddCusBean();

    /**
     * Request code that ties the community search launch to its result in onActivityResult.
     */
    private static final int SEARCH_BUILDING_NAME_CODE = 100;

    /**
     * Binds the views, starts the data requests and wires the text watchers and the house-type
     * tags. The Presenter calls are nested: basePermission is passed as the dictionary call's
     * callback, and queryArea as basePermission's callback.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cus_sale_add);
        ButterKnife.bind(this);
        initNav().setTitleText("新增购房客户");

        List<String> list = new ArrayList<>();
        list.add("SEX");//性别
        list.add("CUSTOMER_AGE");//年龄
        list.add("CAREER");//职业
        list.add("PUBLICATION_TYPE");//客户用途
        list.add("DECORATION_REQUIREMENTS");//装修要求
        list.add("BUILDING_AGE_REQUIREMENT");//房龄要求
        list.add("ARCHITECTURE_TYPE");//建筑类型
        list.add("BUY_PAYMENT_METHOD");//付款方式
        list.add("PURCHASE_PURPOSE");//目的
        list.add("CUSTOMER_SOURCE");//客户来源
        list.add("CUSTOMER_PRIVACY");//客户属性
        list.add("CUSTOMER_LEVEL");//客户等级
        list.add("ORIENTATION_REQUIREMENT");//朝向要求
        list.add("TERM");//期限
        Presenter presenter = new Presenter(this, this);
        // One dictionary call covers all the groups listed above. Their names and codes are stored
        // by the success* methods of this activity, which the popups and tag layouts read later.
        presenter.dictionary(list, this, () -> presenter.basePermission(this, () -> presenter.queryArea(this)));

        //初始化数据
        for (int i = 0; i < maxCount; i++) {
            input.put(i, false);
        }
        // Flags 27 and 28 start set, so the bar counts them as done before the user enters
        // anything. No watcher or picker in this class sets or clears them.
        input.put(27, true);
        input.put(28, true);

        // Each call stores the field's flag index in the EditText tag. The shared watcher reads
        // that tag back to know which flag to set or clear.
        setEditTextEvent(0, mEtName);
        setEditTextEvent(2, mEtPhone);
        setEditTextEvent(3, mEtSparePhone);
        setEditTextEvent(5, mEtIdNumber);
        setEditTextEvent(4, mEtWeixinNumber);
        setEditTextEvent(8, mEtAddress);

        // Floor inputs use setListener instead, which also echoes the text into a label with the 层
        // suffix; they own indexes 13 and 14.
        setListener(mEtTotalFloor, mTvTotalFloorTag, "层", 13);
        setListener(mEtWhichFloor, mTvFloorTag, "层", 14);

        setEditTextEvent(16, mEtHouseMaxEare);
        setEditTextEvent(17, mEtHouseMinEare);
        setEditTextEvent(19, mEtMinPrice);
        setEditTextEvent(18, mEtMaxPrice);
        setEditTextEvent(30, mEtRemark);

        // House-type codes come from one resource array and their display names from another; the
        // two arrays are paired by position.
        mHouseTypeDatas = Arrays.asList(getResources().getStringArray(R.array.rental_house_type_code));

        for (int i = 0; i < mHouseTypeDatas.size(); i++) {
            map.put(i, false);
        }

        // The adapter gets the same map instance, so toggling entries in map and then calling
        // notifyDataChanged redraws the checked state.
        mHouseTypeAdapter = new MultiSelectionAdapter(Arrays.asList(getResources().getStringArray(R.array.rental_house_type)), this, map);
        mTflType.setAdapter(mHouseTypeAdapter);
        // The flow layout's own cap is set to three. The listener repeats the check because it
        // keeps the selection in map itself and returns true.
        mTflType.setMaxSelectCount(3);
        // Marks flag 14 on any tap, including a refused one or one that deselects, and always
        // returns true after handling the tap.
        mTflType.setOnTagClickListener((view, position, parent) -> {

            handleChooseBoxProgress(14);

            // Counts the selected house types to enforce the cap of three. Example: with positions
            // 0, 2 and 5 selected, tapping 3 hits count == 3 and shows the toast, while tapping 2
            // still deselects it.
            int count = 0;
            for (int i = 0; i < map.size(); i++) {
                if (map.get(i)) {
                    count++;
                }
            }
            if (!map.get(position) && count == 3) {
                showToast("最多只能选择三个户型");
                return true;
            }

            // Toggles the tapped position; the adapter reads the new value on the
            // notifyDataChanged that follows.
            if (!map.get(position)) {
                map.put(position, true);
            } else {
                map.put(position, false);
            }

            mHouseTypeAdapter.notifyDataChanged();

            return true;
        });
        // Gives the tag layout focus at start, so no EditText holds focus when the screen opens.
        mTflType.setFocusableInTouchMode(true);
        mTflType.requestFocus();
    }

    /**
     * Stores the flag index in the view's tag before the watcher is added, because the watcher
     * looks the index up from the tag rather than from a captured variable.
     */
    private void setEditTextEvent(int textWatcherTag, EditText editText) {
        editText.setTag(textWatcherTag);
        handleEditTextInputTextProgress(editText);
    }

    /**
     * Clearing a field unsets its flag and redraws the bar. Typing sets the flag through
     * handleChooseBoxProgress, which skips the redraw if the flag was already set.
     */
    private void handleEditTextInputTextProgress(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Works on the whole text after each edit, so deleting the last character counts
                // as clearing the field.
                if (TextUtils.isEmpty(s.toString())) {
                    // The tag is an Integer, so it works directly as a map key. The check avoids a
                    // redraw when the flag was already false.
                    if (input.get(editText.getTag())) {
                        input.put((int) editText.getTag(), false);
                        showProgress();
                    }
                } else {
                    handleChooseBoxProgress((int) editText.getTag());
                }
            }
        });
    }

    /**
     * Sets one completion flag and redraws only on a change from false to true, so repeated picks
     * on the same field do not change the count.
     */
    private void handleChooseBoxProgress(int tag) {
        if (!input.get(tag)) {
            input.put(tag, true);
            showProgress();
        }
    }

    /**
     * Counts set flags over keys 0..input.size()-1, all of which exist from onCreate, then scales
     * the count by 100 / maxCount.
     */
    private void showProgress() {
        int count = 0;
        for (int i = 0; i < input.size(); i++) {
            if (input.get(i)) {
                count++;
            }
        }
        // Integer arithmetic: 100 / 31 is 3, so each set flag adds 3. Example: flags 27 and 28
        // plus the name field give a count of 3, and the bar and label show 9.
        mProgressbar.setProgress(100 / maxCount * count);
        mTvProgress.setText(100 / maxCount * count + "%");
    }

    /**
     * Watcher for the floor inputs. It mirrors the trimmed text into textView with the given
     * suffix and marks the flag on every change. Clearing the input empties the label but leaves
     * the flag set.
     */
    private void setListener(EditText editText, TextView textView, String text, int tag) {
        editText.addTextChangedListener(new DiyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the EditText rather than s, and trims it. So '12 ' becomes '12层', and
                // input of only spaces leaves the label empty.
                String content = editText.getText().toString().trim();
                textView.setText(content + text);
                if (content.length() == 0) {
                    textView.setText("");
                }
                // Runs whether the text grew or shrank, so these two flags only ever go from false
                // to true.
                handleChooseBoxProgress(tag);
            }
        });
    }

    /**
     * One handler for every clickable control. It hides the soft keyboard first, then branches on
     * the view id.
     */
    @OnClick({
            R.id.tv_sex_women,
            R.id.tv_sex_men,
            R.id.tv_age,
            R.id.tv_house_area_btn,
            R.id.tv_business_btn,
            R.id.tv_build_year_btn,
            R.id.tv_decoration_btn,
            R.id.tv_pay_type_btn,
            R.id.tv_poor_btn,
            R.id.tv_middle_btn,
            R.id.tv_strong_btn,
            R.id.tv_reason_btn,
            R.id.tv_source_btn,
            R.id.tv_disk_btn,
            R.id.tv_level_btn,
            R.id.tv_toward_btn,
            R.id.tv_need_time_btn,
            R.id.tv_save_btn,
            R.id.two_business_delete_icon,
            R.id.three_business_delete_icon,
            R.id.first_business_delete_icon,
            R.id.two_delete_icon,
            R.id.three_delete_icon,
            R.id.first_delete_icon,
            R.id.tv_professional,
            R.id.tv_community_btn})
    public void onViewClicked(View view) {
        hideInputWindow(view);
        switch (view.getId()) {
            // Validation runs in a fixed order and stops at the first failure with a toast, so
            // saveCusData runs only when every check passes. Name and phone are required; the
            // other text fields are checked only when non-empty.
            case R.id.tv_save_btn:
                if (TextUtils.isEmpty(mEtName.getText().toString())) {
                    showToast("请输入客户姓名");
                    return;
                }
                // Accepts a mobile number with one of the listed prefixes, a number starting 400
                // or 800, or a landline with an optional area code and an optional extension.
                if (!RegexpUtils.validate(mEtPhone.getText().toString(), "^(0?(13[0-9]|15[012356789]|17[013678]|18[0-9]|14[57])[0-9]{8})|(400|800)([0-9\\\\-]{7,10})|(([0-9]{4}|[0-9]{3})(-| )?)?([0-9]{7,8})((-| |转)*([0-9]{1,4}))?$")) {
                    showToast("电话格式不正确");
                    return;
                }

                // The spare phone uses the same pattern as the main phone, but an empty value is
                // allowed.
                if (!TextUtils.isEmpty(mEtSparePhone.getText().toString())) {
                    if (!RegexpUtils.validate(mEtSparePhone.getText().toString(), "^(0?(13[0-9]|15[012356789]|17[013678]|18[0-9]|14[57])[0-9]{8})|(400|800)([0-9\\\\-]{7,10})|(([0-9]{4}|[0-9]{3})(-| )?)?([0-9]{7,8})((-| |转)*([0-9]{1,4}))?$")) {
                        showToast("备用电话格式不正确");
                        return;
                    }
                }

                // Checks an 18-character ID layout: six region digits with a nonzero first digit,
                // a year starting 18, 19, 2 or 3, month 01 to 12, a day, three digits and a final
                // digit or X.
                if (!TextUtils.isEmpty(mEtIdNumber.getText().toString())) {
                    if (!RegexpUtils.validate(mEtIdNumber.getText().toString(), "^[1-9]\\d{5}(18|19|([23]\\d))\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$")) {
                        showToast("身份证格式不正确");
                        return;
                    }
                }

                // Area and price bounds must be plain decimals with at most two fractional digits:
                // 85.5 passes, while 85.555 and -1 fail.
                if (!TextUtils.isEmpty(mEtHouseMinEare.getText().toString())) {
                    if (!RegexpUtils.validate(mEtHouseMinEare.getText().toString(), "^[0-9]+(\\.[0-9]{1,2})?$")) {
                        showToast("面积最小值格式不正确，最多两位小数");
                        return;
                    }
                }

                if (!TextUtils.isEmpty(mEtHouseMaxEare.getText().toString())) {
                    if (!RegexpUtils.validate(mEtHouseMaxEare.getText().toString(), "^[0-9]+(\\.[0-9]{1,2})?$")) {
                        showToast("面积最大值格式不正确，最多两位小数");
                        return;
                    }
                }

                // Compared only when both bounds are present, and equal bounds pass. Example: min
                // 90 with max 60 is rejected.
                if (!TextUtils.isEmpty(mEtHouseMaxEare.getText().toString()) && !TextUtils.isEmpty(mEtHouseMinEare.getText().toString())) {
                    if (Double.parseDouble(mEtHouseMaxEare.getText().toString()) < Double.parseDouble(mEtHouseMinEare.getText().toString())) {
                        showToast("面积最小值不能超过最大值");
                        return;
                    }
                }

                // Total floor acts as the upper bound and which-floor as the lower one, matching
                // how saveCusData maps them to maxFloor and minFloor.
                if (!TextUtils.isEmpty(mEtTotalFloor.getText().toString()) && !TextUtils.isEmpty(mEtWhichFloor.getText().toString())) {
                    if (Integer.parseInt(mEtTotalFloor.getText().toString()) < Integer.parseInt(mEtWhichFloor.getText().toString())) {
                        showToast("楼层最小值不能超过最大值");
                        return;
                    }
                }

                if (!TextUtils.isEmpty(mEtMinPrice.getText().toString())) {
                    if (!RegexpUtils.validate(mEtMinPrice.getText().toString(), "^[0-9]+(\\.[0-9]{1,2})?$")) {
                        showToast("价格最小值格式不正确，最多两位小数");
                        return;
                    }
                }

                if (!TextUtils.isEmpty(mEtMaxPrice.getText().toString())) {
                    if (!RegexpUtils.validate(mEtMaxPrice.getText().toString(), "^[0-9]+(\\.[0-9]{1,2})?$")) {
                        showToast("价格最大值格式不正确，最多两位小数");
                        return;
                    }
                }

                if (!TextUtils.isEmpty(mEtMaxPrice.getText().toString()) && !TextUtils.isEmpty(mEtMinPrice.getText().toString())) {
                    if (Double.parseDouble(mEtMaxPrice.getText().toString()) < Double.parseDouble(mEtMinPrice.getText().toString())) {
                        showToast("价格最小值不能超过最大值");
                        return;
                    }
                }

                // Reached only after every check above passed.
                saveCusData();

                break;
            // The sex buttons, and later the buying-power buttons, act as one exclusive group.
            // Each case stores its code and repaints every button in the group as chosen or
            // unchosen.
            case R.id.tv_sex_men:
                sexCode = 103301;
                mTvSexMen.setTextColor(ContextCompat.getColor(AddSaleCusActivity.this, R.color.white));
                mTvSexMen.setBackground(ContextCompat.getDrawable(AddSaleCusActivity.this, R.drawable.sex_men_choose));
                mTvSexWomen.setTextColor(ContextCompat.getColor(AddSaleCusActivity.this, R.color.c2));
                mTvSexWomen.setBackground(ContextCompat.getDrawable(AddSaleCusActivity.this, R.drawable.sex_women_unchoose));
                break;
            case R.id.tv_sex_women:
                sexCode = 103302;
                mTvSexMen.setTextColor(ContextCompat.getColor(AddSaleCusActivity.this, R.color.c2));
                mTvSexMen.setBackground(ContextCompat.getDrawable(AddSaleCusActivity.this, R.drawable.sex_men_unchoose));
                mTvSexWomen.setTextColor(ContextCompat.getColor(AddSaleCusActivity.this, R.color.white));
                mTvSexWomen.setBackground(ContextCompat.getDrawable(AddSaleCusActivity.this, R.drawable.sex_women_choose));
                break;
            // Each popup case builds a new PopUtils whose lambda sets up the inflated view, and
            // init then shows it over the content root. A pick writes the name as text, the code
            // as tag and the index into the matching position field.
            case R.id.tv_age:
                agePop = new PopUtils(mView -> {
                    TextView title = mView.findViewById(R.id.tv_title);
                    title.setText("请选择年龄");
                    TextRecyclerAdapter adapter = new TextRecyclerAdapter(AddSaleCusActivity.this, ageNames);
                    RecyclerView recyclerView = mView.findViewById(R.id.recycler_view);
                    recyclerView.setAdapter(adapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(AddSaleCusActivity.this));
                    recyclerView.addItemDecoration(new RecycleViewDivider(AddSaleCusActivity.this, LinearLayoutManager.VERTICAL,
                            R.drawable.line_shape));
                    adapter.setOnItemClickListener((view1, position) -> {
                        mTvAge.setText(ageNames.get(position));
                        mTvAge.setTag(ageCodes.get(position));
                        agePos = position;
                        // Age and occupation use flags 6 and 7.
                        handleChooseBoxProgress(6);
                        agePop.hidePop();
                    });

                    // Cancel only closes the popup; the previous choice and its position stay as
                    // they were.
                    mView.findViewById(R.id.tv_cancel_btn).setOnClickListener(view1 -> agePop.hidePop());
                });
                agePop.init(AddSaleCusActivity.this, findViewById(android.R.id.content));
                break;
            case R.id.tv_professional:
                professionalPop = new PopUtils(mView -> {
                    TextView title = mView.findViewById(R.id.tv_title);
                    title.setText("请选择职业");
                    TextRecyclerAdapter adapter = new TextRecyclerAdapter(AddSaleCusActivity.this, professionalNames);
                    RecyclerView recyclerView = mView.findViewById(R.id.recycler_view);
                    recyclerView.setAdapter(adapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(AddSaleCusActivity.this));
                    // Fixed height from a dimension, so a long occupation list scrolls inside the
                    // popup.
                    recyclerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.x825)));
                    recyclerView.addItemDecoration(new RecycleViewDivider(AddSaleCusActivity.this, LinearLayoutManager.VERTICAL,
                            R.drawable.line_shape));
                    adapter.setOnItemClickListener((view1, position) -> {
                        mTvProfessional.setText(professionalNames.get(position));
                        mTvProfessional.setTag(professionalCodes.get(position));
                        professionalPos = position;
                        handleChooseBoxProgress(7);
                        professionalPop.hidePop();
                    });
                    mView.findViewById(R.id.tv_cancel_btn).setOnClickListener(view1 -> professionalPop.hidePop());
                });
                professionalPop.init(AddSaleCusActivity.this, findViewById(android.R.id.content));
                break;
            // The area popup does not record a position; the chosen area lives only in the slot
            // text and tag.
            case R.id.tv_house_area_btn:
                areaPop = new PopUtils(mView -> {
                    TextView title = mView.findViewById(R.id.tv_title);
                    title.setText("请选择区域");
                    TextRecyclerAdapter adapter = new TextRecyclerAdapter(AddSaleCusActivity.this, areaNames);
                    RecyclerView recyclerView = mView.findViewById(R.id.recycler_view);
                    recyclerView.setAdapter(adapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(AddSaleCusActivity.this));
                    recyclerView.addItemDecoration(new RecycleViewDivider(AddSaleCusActivity.this, LinearLayoutManager.VERTICAL,
                            R.drawable.line_shape));
                    // More than six areas get the fixed scrolling height; six or fewer wrap their
                    // content.
                    if (areaNames.size() > 6) {
                        recyclerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.x825)));
                    } else {
                        recyclerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    }
                    adapter.setOnItemClickListener((view1, position) -> {
                        // Rejects an area that is already in a slot by comparing names, before any
                        // slot changes.
                        for (int i = 0; i < addAreaNams.size(); i++) {
                            if (areaNames.get(position).equals(addAreaNams.get(i))) {
                                showToast("已经添加过该区域");
                                return;
                            }
                        }

                        mTvHouseAreaBtn.setHint("");
                        // Fills the first empty slot in order, so a slot emptied by its delete
                        // icon is reused before later ones.
                        if (TextUtils.isEmpty(mTvFirstArea.getText().toString())) {
                            mTvFirstArea.setText(areaNames.get(position));
                            mTvFirstArea.setTag(dataCodesArea.get(position).getId());
                            mFirstDeleteIcon.setVisibility(View.VISIBLE);
                        } else if (TextUtils.isEmpty(mTvTwoArea.getText().toString())) {
                            mTvTwoArea.setText(areaNames.get(position));
                            mTvTwoArea.setTag(dataCodesArea.get(position).getId());
                            mTwoDeleteIcon.setVisibility(View.VISIBLE);
                        } else {
                            // When all three slots are full, the pick is refused and nothing is
                            // recorded.
                            if (!TextUtils.isEmpty(mTvThreeArea.getText().toString())) {
                                showToast("最多只能选三个区域，请先删除再选择");
                                return;
                            }
                            mTvThreeArea.setText(areaNames.get(position));
                            mTvThreeArea.setTag(dataCodesArea.get(position).getId());
                            mThreeDeleteIcon.setVisibility(View.VISIBLE);
                        }
                        // Recorded only after a slot was filled, so addAreaNams matches the slot
                        // texts.
                        addAreaNams.add(areaNames.get(position));
                        areaPop.hidePop();
                        // Area picks and business picks share flag 9.
                        handleChooseBoxProgress(9);
                    });

                    mView.findViewById(R.id.tv_cancel_btn).setOnClickListener(view1 -> areaPop.hidePop());
                });
                areaPop.init(AddSaleCusActivity.this, findViewById(android.R.id.content));
                break;

            case R.id.tv_business_btn:

                // Builds the area ids for the business request. Example: slots one and two holding
                // ids A and B give 'A,B,', and slot three alone gives its id with no comma.
                StringBuffer areas = new StringBuffer();
                if (!TextUtils.isEmpty(mTvFirstArea.getText().toString())) {
                    areas.append(mTvFirstArea.getTag() + ",");
                }
                if (!TextUtils.isEmpty(mTvTwoArea.getText().toString())) {
                    areas.append(mTvTwoArea.getTag() + ",");
                }
                if (!TextUtils.isEmpty(mTvThreeArea.getText().toString())) {
                    areas.append(mTvThreeArea.getTag());
                }
                // An empty builder means no area slot has text, so no request is made.
                if (areas.length() == 0) {
                    showToast("请先选择区域");
                    return;
                }
                GetBusinessCircleBean circleBean = new GetBusinessCircleBean();
                circleBean.setCountyCodes(areas.toString());
                // The raw response is parsed with Gson into GetBusinessCircleBackBean and handed
                // to successGetBusinessCircle, which opens the business popup.
                new Presenter(this, this).request(InterfaceConstant.COMMON, ProtocolConstant.PROTOCOL_ADD_SALE_CUS_GET_BUSINESS, circleBean,
                        (data, msg) -> successGetBusinessCircle(new Gson().fromJson(data, GetBusinessCircleBackBean.class)));
                break;

            case R.id.tv_community_btn:

                // Collects the filled slots' area ids, read back from the tags as Strings, to pass
                // to the search screen.
                List<String> tags = new ArrayList<>();
                if (!TextUtils.isEmpty(mTvFirstArea.getText().toString())) {
                    tags.add((String) mTvFirstArea.getTag());
                }
                if (!TextUtils.isEmpty(mTvTwoArea.getText().toString())) {
                    tags.add((String) mTvTwoArea.getTag());
                }
                if (!TextUtils.isEmpty(mTvThreeArea.getText().toString())) {
                    tags.add((String) mTvThreeArea.getTag());
                }
                if (tags.size() == 0) {
                    showToast("请先选择区域");
                    return;
                }
                // The limit of five communities is checked here, before launching, because
                // onActivityResult adds a result without counting.
                if (datas.size() == 5) {
                    showToast("意向小区最多添加五个，请删除后再添加");
                    return;
                }
                // Tells the search screen it was opened from this form through 'from' and passes
                // the area ids under 'cityCode'. The result comes back to onActivityResult under
                // SEARCH_BUILDING_NAME_CODE.
                Intent intentCountry = new Intent(AddSaleCusActivity.this, SearchBuildingNameActivity.class);
                intentCountry.putExtra("from", "addCus");
                intentCountry.putStringArrayListExtra("cityCode", (ArrayList<String>) tags);
                startActivityForResult(intentCountry, SEARCH_BUILDING_NAME_CODE);
                break;
            case R.id.tv_build_year_btn:

                // This popup sets the button text and tag and chooseHouseAgePos, but saveCusData
                // builds building years from mapBuildYear instead.
                houseAgePop = new PopUtils(mView -> {
                    TextView title = mView.findViewById(R.id.tv_title);
                    title.setText("请选择房龄");
                    TextRecyclerAdapter adapter = new TextRecyclerAdapter(AddSaleCusActivity.this, mHouseAgeNames);
                    RecyclerView recyclerView = mView.findViewById(R.id.recycler_view);
                    recyclerView.setAdapter(adapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(AddSaleCusActivity.this));
                    recyclerView.addItemDecoration(new RecycleViewDivider(AddSaleCusActivity.this, LinearLayoutManager.VERTICAL,
                            R.drawable.line_shape));
                    adapter.setOnItemClickListener((view1, position) -> {
                        mTvBuildYearBtn.setText(mHouseAgeNames.get(position));
                        mTvBuildYearBtn.setTag(mHouseAgeDatas.get(position));
                        chooseHouseAgePos = position;
                        houseAgePop.hidePop();

                        // Building age uses flag 21, and decoration below uses 20.
                        handleChooseBoxProgress(21);
                    });

                    mView.findViewById(R.id.tv_cancel_btn).setOnClickListener(view1 -> houseAgePop.hidePop());
                });
                houseAgePop.init(AddSaleCusActivity.this, findViewById(android.R.id.content));
                break;
            case R.id.tv_decoration_btn:
                // Like the building-age popup, this one records chooseDecorationPos, while
                // saveCusData reads decoration from mapDecoration.
                decorationPop = new PopUtils(mView -> {
                    TextView title = mView.findViewById(R.id.tv_title);
                    title.setText("请选择装修情况");
                    TextRecyclerAdapter adapter = new TextRecyclerAdapter(AddSaleCusActivity.this, mDecorationNames);
                    RecyclerView recyclerView = mView.findViewById(R.id.recycler_view);
                    recyclerView.setAdapter(adapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(AddSaleCusActivity.this));
                    recyclerView.addItemDecoration(new RecycleViewDivider(AddSaleCusActivity.this, LinearLayoutManager.VERTICAL,
                            R.drawable.line_shape));
                    adapter.setOnItemClickListener((view1, position) -> {
                        mTvDecorationBtn.setText(mDecorationNames.get(position));
                        mTvDecorationBtn.setTag(mDecorationDatas.get(position));
                        chooseDecorationPos = position;
                        decorationPop.hidePop();

                        handleChooseBoxProgress(20);
                    });

                    mView.findViewById(R.id.tv_cancel_btn).setOnClickListener(view1 -> decorationPop.hidePop());
                });
                decorationPop.init(AddSaleCusActivity.this, findViewById(android.R.id.content));
                break;
            case R.id.tv_pay_type_btn:
                payTypePop = new PopUtils(mView -> {
                    TextView title = mView.findViewById(R.id.tv_title);
                    title.setText("请选择付款方式");
                    TextRecyclerAdapter adapter = new TextRecyclerAdapter(AddSaleCusActivity.this, mPayTypeNames);
                    RecyclerView recyclerView = mView.findViewById(R.id.recycler_view);
                    recyclerView.setAdapter(adapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(AddSaleCusActivity.this));
                    recyclerView.addItemDecoration(new RecycleViewDivider(AddSaleCusActivity.this, LinearLayoutManager.VERTICAL,
                            R.drawable.line_shape));
                    adapter.setOnItemClickListener((view1, position) -> {

                        // Only pay-type code 104503 reveals the four down-payment views. Picking
                        // another code hides them but keeps any typed text, which saveCusData
                        // still sends as mortgage.
                        if ("104503".equals(mPayTypeDatas.get(position))) {
                            mTvDownPaymentTag.setVisibility(View.VISIBLE);
                            mTvPayUnit.setVisibility(View.VISIBLE);
                            mEtDownPayment.setVisibility(View.VISIBLE);
                            mDownPaymentLine.setVisibility(View.VISIBLE);
                        } else {
                            mTvDownPaymentTag.setVisibility(View.GONE);
                            mTvPayUnit.setVisibility(View.GONE);
                            mEtDownPayment.setVisibility(View.GONE);
                            mDownPaymentLine.setVisibility(View.GONE);
                        }

                        mTvPayTypeBtn.setText(mPayTypeNames.get(position));
                        mTvPayTypeBtn.setTag(mPayTypeDatas.get(position));
                        choosePayTypePos = position;

                        // Pay type, purpose, source and customer type use flags 23, 24, 25 and 26.
                        handleChooseBoxProgress(23);

                        payTypePop.hidePop();
                    });

                    mView.findViewById(R.id.tv_cancel_btn).setOnClickListener(view1 -> payTypePop.hidePop());
                });
                payTypePop.init(AddSaleCusActivity.this, findViewById(android.R.id.content));
                break;
            // Term and level picks record a position but set no completion flag.
            case R.id.tv_need_time_btn:
                needTimePop = new PopUtils(mView -> {
                    TextView title = mView.findViewById(R.id.tv_title);
                    title.setText("请选择等级");
                    TextRecyclerAdapter adapter = new TextRecyclerAdapter(AddSaleCusActivity.this, mNeedTimeNames);
                    RecyclerView recyclerView = mView.findViewById(R.id.recycler_view);
                    recyclerView.setAdapter(adapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(AddSaleCusActivity.this));
                    recyclerView.addItemDecoration(new RecycleViewDivider(AddSaleCusActivity.this, LinearLayoutManager.VERTICAL,
                            R.drawable.line_shape));
                    adapter.setOnItemClickListener((view1, position) -> {
                        mTvNeedTimeBtn.setText(mNeedTimeNames.get(position));
                        mTvNeedTimeBtn.setTag(mNeedTimeDatas.get(position));
                        needTimePos = position;
                        needTimePop.hidePop();
                    });

                    mView.findViewById(R.id.tv_cancel_btn).setOnClickListener(view1 -> needTimePop.hidePop());
                });
                needTimePop.init(AddSaleCusActivity.this, findViewById(android.R.id.content));
                break;

            case R.id.tv_reason_btn:
                reasonPop = new PopUtils(mView -> {
                    TextView title = mView.findViewById(R.id.tv_title);
                    title.setText("请选择购房目的");
                    TextRecyclerAdapter adapter = new TextRecyclerAdapter(AddSaleCusActivity.this, mPayReasonNames);
                    RecyclerView recyclerView = mView.findViewById(R.id.recycler_view);
                    recyclerView.setAdapter(adapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(AddSaleCusActivity.this));
                    recyclerView.addItemDecoration(new RecycleViewDivider(AddSaleCusActivity.this, LinearLayoutManager.VERTICAL,
                            R.drawable.line_shape));
                    // The purpose, orientation and occupation lists use the fixed scroll height,
                    // while the source list wraps its content.
                    recyclerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.x825)));
                    adapter.setOnItemClickListener((view1, position) -> {
                        mTvReasonBtn.setText(mPayReasonNames.get(position));
                        mTvReasonBtn.setTag(mPayReasonDatas.get(position));
                        choosePayReasonPos = position;

                        handleChooseBoxProgress(24);

                        reasonPop.hidePop();
                    });

                    mView.findViewById(R.id.tv_cancel_btn).setOnClickListener(view1 -> reasonPop.hidePop());
                });
                reasonPop.init(AddSaleCusActivity.this, findViewById(android.R.id.content));
                break;

            case R.id.tv_source_btn:
                sourcePop = new PopUtils(mView -> {
                    TextView title = mView.findViewById(R.id.tv_title);
                    title.setText("请选择来源渠道");
                    TextRecyclerAdapter adapter = new TextRecyclerAdapter(AddSaleCusActivity.this, mSourceNames);
                    RecyclerView recyclerView = mView.findViewById(R.id.recycler_view);
                    recyclerView.setAdapter(adapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(AddSaleCusActivity.this));
                    recyclerView.addItemDecoration(new RecycleViewDivider(AddSaleCusActivity.this, LinearLayoutManager.VERTICAL,
                            R.drawable.line_shape));
                    recyclerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    adapter.setOnItemClickListener((view1, position) -> {
                        mTvSourceBtn.setText(mSourceNames.get(position));
                        mTvSourceBtn.setTag(mSourceDatas.get(position));
                        chooseSourcePos = position;

                        handleChooseBoxProgress(25);

                        sourcePop.hidePop();
                    });

                    mView.findViewById(R.id.tv_cancel_btn).setOnClickListener(view1 -> sourcePop.hidePop());
                });
                sourcePop.init(AddSaleCusActivity.this, findViewById(android.R.id.content));
                break;

            // The option lists shown here may already have been reduced by
            // success(GetBasePermissionBackBean) before the popup opens.
            case R.id.tv_disk_btn:
                diskPop = new PopUtils(mView -> {
                    TextView title = mView.findViewById(R.id.tv_title);
                    title.setText("请选择客别类型");
                    TextRecyclerAdapter adapter = new TextRecyclerAdapter(AddSaleCusActivity.this, mDiskNames);
                    RecyclerView recyclerView = mView.findViewById(R.id.recycler_view);
                    recyclerView.setAdapter(adapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(AddSaleCusActivity.this));
                    recyclerView.addItemDecoration(new RecycleViewDivider(AddSaleCusActivity.this, LinearLayoutManager.VERTICAL,
                            R.drawable.line_shape));
                    adapter.setOnItemClickListener((view1, position) -> {
                        mTvDiskBtn.setText(mDiskNames.get(position));
                        mTvDiskBtn.setTag(mDiskDatas.get(position));
                        diskPos = position;

                        // Choosing here sets diskPos, which makes saveCusData replace any
                        // community type preset by the permission callback.
                        handleChooseBoxProgress(26);

                        diskPop.hidePop();
                        Log.e("test_desk", mDiskNames.get(position) + "===" + mDiskDatas.get(position));
                    });

                    mView.findViewById(R.id.tv_cancel_btn).setOnClickListener(view1 -> diskPop.hidePop());
                });
                diskPop.init(AddSaleCusActivity.this, findViewById(android.R.id.content));
                break;
            case R.id.tv_level_btn:
                levelPop = new PopUtils(mView -> {
                    TextView title = mView.findViewById(R.id.tv_title);
                    title.setText("请选择等级");
                    TextRecyclerAdapter adapter = new TextRecyclerAdapter(AddSaleCusActivity.this, mLevelNames);
                    RecyclerView recyclerView = mView.findViewById(R.id.recycler_view);
                    recyclerView.setAdapter(adapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(AddSaleCusActivity.this));
                    recyclerView.addItemDecoration(new RecycleViewDivider(AddSaleCusActivity.this, LinearLayoutManager.VERTICAL,
                            R.drawable.line_shape));
                    adapter.setOnItemClickListener((view1, position) -> {
                        mTvLevelBtn.setText(mLevelNames.get(position));
                        mTvLevelBtn.setTag(mLevelDatas.get(position));
                        levelPos = position;
                        levelPop.hidePop();
                    });

                    mView.findViewById(R.id.tv_cancel_btn).setOnClickListener(view1 -> levelPop.hidePop());
                });
                levelPop.init(AddSaleCusActivity.this, findViewById(android.R.id.content));
                break;

            case R.id.tv_toward_btn:
                orientationPop = new PopUtils(mView -> {
                    TextView title = mView.findViewById(R.id.tv_title);
                    title.setText("请选择朝向");
                    TextRecyclerAdapter adapter = new TextRecyclerAdapter(AddSaleCusActivity.this, orientationNames);
                    RecyclerView recyclerView = mView.findViewById(R.id.recycler_view);
                    recyclerView.setAdapter(adapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(AddSaleCusActivity.this));
                    recyclerView.addItemDecoration(new RecycleViewDivider(AddSaleCusActivity.this, LinearLayoutManager.VERTICAL,
                            R.drawable.line_shape));
                    recyclerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.x825)));
                    adapter.setOnItemClickListener((view1, position) -> {
                        mTvTowardBtn.setText(orientationNames.get(position));
                        mTvTowardBtn.setTag(orientationCodes.get(position));
                        orientationPos = position;

                        // Orientation uses flag 22.
                        handleChooseBoxProgress(22);

                        orientationPop.hidePop();
                    });

                    mView.findViewById(R.id.tv_cancel_btn).setOnClickListener(view1 -> orientationPop.hidePop());
                });
                orientationPop.init(AddSaleCusActivity.this, findViewById(android.R.id.content));
                break;
            // The three buying-power cases each store their own code; the outer buttons reuse the
            // sex drawables, and the middle one switches between its own stroke and filled shapes.
            case R.id.tv_poor_btn:
                power = 106401;
                mTvPoorBtn.setTextColor(ContextCompat.getColor(AddSaleCusActivity.this, R.color.white));
                mTvPoorBtn.setBackground(ContextCompat.getDrawable(AddSaleCusActivity.this, R.drawable.sex_men_choose));
                mTvMiddleBtn.setTextColor(ContextCompat.getColor(AddSaleCusActivity.this, R.color.c2));
                mTvMiddleBtn.setBackground(ContextCompat.getDrawable(AddSaleCusActivity.this, R.drawable.c2_storke));
                mTvStrongBtn.setTextColor(ContextCompat.getColor(AddSaleCusActivity.this, R.color.c2));
                mTvStrongBtn.setBackground(ContextCompat.getDrawable(AddSaleCusActivity.this, R.drawable.sex_women_unchoose));
                break;
            case R.id.tv_middle_btn:
                power = 106402;
                mTvPoorBtn.setTextColor(ContextCompat.getColor(AddSaleCusActivity.this, R.color.c2));
                mTvPoorBtn.setBackground(ContextCompat.getDrawable(AddSaleCusActivity.this, R.drawable.sex_men_unchoose));
                mTvMiddleBtn.setTextColor(ContextCompat.getColor(AddSaleCusActivity.this, R.color.white));
                mTvMiddleBtn.setBackground(ContextCompat.getDrawable(AddSaleCusActivity.this, R.drawable.c2_slide));
                mTvStrongBtn.setTextColor(ContextCompat.getColor(AddSaleCusActivity.this, R.color.c2));
                mTvStrongBtn.setBackground(ContextCompat.getDrawable(AddSaleCusActivity.this, R.drawable.sex_women_unchoose));
                break;
            case R.id.tv_strong_btn:
                power = 106403;
                mTvPoorBtn.setTextColor(ContextCompat.getColor(AddSaleCusActivity.this, R.color.c2));
                mTvPoorBtn.setBackground(ContextCompat.getDrawable(AddSaleCusActivity.this, R.drawable.sex_men_unchoose));
                mTvMiddleBtn.setTextColor(ContextCompat.getColor(AddSaleCusActivity.this, R.color.c2));
                mTvMiddleBtn.setBackground(ContextCompat.getDrawable(AddSaleCusActivity.this, R.drawable.c2_storke));
                mTvStrongBtn.setTextColor(ContextCompat.getColor(AddSaleCusActivity.this, R.color.white));
                mTvStrongBtn.setBackground(ContextCompat.getDrawable(AddSaleCusActivity.this, R.drawable.sex_women_choose));
                break;

            // Deleting any area also clears every chosen community and hides their layout; the
            // business slots are left as they are.
            case R.id.first_delete_icon:
                datas.clear();
                mTflAddCommunity.setVisibility(View.GONE);
                // Removes the area by name, so it can be picked again. The tag is reset to an
                // empty string, and the hint returns only when all three slots are empty.
                addAreaNams.remove(mTvFirstArea.getText().toString());
                mTvFirstArea.setText("");
                mTvFirstArea.setTag("");
                mFirstDeleteIcon.setVisibility(View.GONE);

                if (TextUtils.isEmpty(mTvTwoArea.getText().toString()) && TextUtils.isEmpty(mTvThreeArea.getText().toString())) {
                    mTvHouseAreaBtn.setHint("请选择区域(最多可选3个)");
                }
                break;

            case R.id.two_delete_icon:
                datas.clear();
                mTflAddCommunity.setVisibility(View.GONE);
                addAreaNams.remove(mTvTwoArea.getText().toString());
                mTvTwoArea.setText("");
                mTvTwoArea.setTag("");
                mTwoDeleteIcon.setVisibility(View.GONE);

                if (TextUtils.isEmpty(mTvFirstArea.getText().toString()) && TextUtils.isEmpty(mTvThreeArea.getText().toString())) {
                    mTvHouseAreaBtn.setHint("请选择区域(最多可选3个)");
                }
                break;

            case R.id.three_delete_icon:
                datas.clear();
                mTflAddCommunity.setVisibility(View.GONE);
                addAreaNams.remove(mTvThreeArea.getText().toString());
                mTvThreeArea.setText("");
                mTvThreeArea.setTag("");
                mThreeDeleteIcon.setVisibility(View.GONE);

                if (TextUtils.isEmpty(mTvFirstArea.getText().toString()) && TextUtils.isEmpty(mTvTwoArea.getText().toString())) {
                    mTvHouseAreaBtn.setHint("请选择区域(最多可选3个)");
                }
                break;

            // Business delete icons clear only the text, because business slots hold no tag.
            case R.id.first_business_delete_icon:

                // Removes by name from addBusinessNames, so the same circle can be picked again
                // later.
                addBusinessNames.remove(mTvFirstBusiness.getText().toString());
                mTvFirstBusiness.setText("");
                mFirstBusinessDeleteIcon.setVisibility(View.GONE);

                if (TextUtils.isEmpty(mTvTwoBusiness.getText().toString()) && TextUtils.isEmpty(mTvThreeBusiness.getText().toString())) {
                    mTvBusinessBtn.setHint("请选择区域(最多可选3个)");
                }

                break;

            case R.id.two_business_delete_icon:

                addBusinessNames.remove(mTvTwoBusiness.getText().toString());
                mTvTwoBusiness.setText("");
                mTwoBusinessDeleteIcon.setVisibility(View.GONE);

                if (TextUtils.isEmpty(mTvFirstBusiness.getText().toString()) && TextUtils.isEmpty(mTvThreeBusiness.getText().toString())) {
                    mTvBusinessBtn.setHint("请选择区域(最多可选3个)");
                }
                break;

            case R.id.three_business_delete_icon:

                addBusinessNames.remove(mTvThreeBusiness.getText().toString());
                mTvThreeBusiness.setText("");
                mThreeBusinessDeleteIcon.setVisibility(View.GONE);

                if (TextUtils.isEmpty(mTvFirstBusiness.getText().toString()) && TextUtils.isEmpty(mTvTwoBusiness.getText().toString())) {
                    mTvBusinessBtn.setHint("请选择区域(最多可选3个)");
                }
                break;
        }
    }

    /**
     * Copies every field into addCusBean and sends it. Optional single choices are set only when
     * their position is not -1, so a preset value such as the community type survives when the
     * user made no pick. Multi-value fields are joined with commas, and the final comma is cut
     * with substring, for example 'A,B,' becomes 'A,B'.
     */
    private void saveCusData() {
        // Fixed values sent with every customer created from this form.
        addCusBean.setAutoPush("0");
        addCusBean.setCustomType("0");
        addCusBean.setCustomName(mEtName.getText().toString());
        addCusBean.setCustomPhone(mEtPhone.getText().toString());
        addCusBean.setSex(String.valueOf(sexCode));

        addCusBean.setSparePhone(mEtSparePhone.getText().toString());
        addCusBean.setCardNo(mEtIdNumber.getText().toString());
        addCusBean.setWechatCode(mEtWeixinNumber.getText().toString());
        // Codes are looked up by the stored position, so each codes list must still hold the list
        // the popup showed.
        if (professionalPos != -1) {
            addCusBean.setOccupation(professionalCodes.get(professionalPos));
        }
        if (agePos != -1) {
            addCusBean.setAge(ageCodes.get(agePos));
        }
        addCusBean.setAddress(mEtAddress.getText().toString());

        // Area ids come from the slot tags in slot order, and empty slots are skipped.
        StringBuffer areas = new StringBuffer();
        if (!TextUtils.isEmpty(mTvFirstArea.getText().toString())) {
            areas.append(mTvFirstArea.getTag() + ",");
        }
        if (!TextUtils.isEmpty(mTvTwoArea.getText().toString())) {
            areas.append(mTvTwoArea.getTag() + ",");
        }
        if (!TextUtils.isEmpty(mTvThreeArea.getText().toString())) {
            areas.append(mTvThreeArea.getTag() + ",");
        }
        if (areas.length() > 0) {
            addCusBean.setRegionCode(areas.substring(0, areas.length() - 1));
        }

        // Business circles are sent by name, because their slots store no code.
        StringBuffer business = new StringBuffer();
        if (!TextUtils.isEmpty(mTvFirstBusiness.getText().toString())) {
            business.append(mTvFirstBusiness.getText().toString() + ",");
        }
        if (!TextUtils.isEmpty(mTvTwoBusiness.getText().toString())) {
            business.append(mTvTwoBusiness.getText().toString() + ",");
        }
        if (!TextUtils.isEmpty(mTvThreeBusiness.getText().toString())) {
            business.append(mTvThreeBusiness.getText().toString() + ",");
        }
        if (business.length() > 0) {
            addCusBean.setTradingName(business.substring(0, business.length() - 1));
        }

        // mapUse holds positions into mUserDatas, and only the selected codes are joined.
        StringBuilder use = new StringBuilder();
        for (int i = 0; i < mapUse.size(); i++) {
            if (mapUse.get(i)) {
                use.append(mUserDatas.get(i) + ",");
            }
        }
        if (use.length() > 0) {
            addCusBean.setDemandType(use.substring(0, use.length() - 1));
        }

        // Communities are sent by name, joined in the order they were added.
        if (datas.size() > 0) {
            StringBuffer name = new StringBuffer();
            for (int i = 0; i < datas.size(); i++) {
                name.append(datas.get(i).getName() + ",");
            }
            addCusBean.setIntentionHouse(name.substring(0, name.length() - 1));
        }
        // Empty numeric bounds are sent as '0' rather than left out.
        addCusBean.setMinArea(TextUtils.isEmpty(mEtHouseMinEare.getText().toString()) ? "0" : mEtHouseMinEare.getText().toString());
        addCusBean.setMaxArea(TextUtils.isEmpty(mEtHouseMaxEare.getText().toString()) ? "0" : mEtHouseMaxEare.getText().toString());
        // Which-floor fills minFloor and total floor fills maxFloor, matching the comparison done
        // during validation.
        addCusBean.setMinFloor(TextUtils.isEmpty(mEtWhichFloor.getText().toString()) ? "0" : mEtWhichFloor.getText().toString());
        addCusBean.setMaxFloor(TextUtils.isEmpty(mEtTotalFloor.getText().toString()) ? "0" : mEtTotalFloor.getText().toString());
        addCusBean.setMinPrice(TextUtils.isEmpty(mEtMinPrice.getText().toString()) ? "0" : mEtMinPrice.getText().toString());
        addCusBean.setMaxPrice(TextUtils.isEmpty(mEtMaxPrice.getText().toString()) ? "0" : mEtMaxPrice.getText().toString());

        // House types map to codes from the resource array in position order, not in the order
        // they were tapped.
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < map.size(); i++) {
            if (map.get(i)) {
                builder.append(mHouseTypeDatas.get(i));
                builder.append(",");
            }
        }

        if (builder.length() > 0) {
            addCusBean.setHouseTypes(builder.substring(0, builder.length() - 1));
        }

        // Decoration and building-age codes come from the tag-layout maps, joined the same way.
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < mapDecoration.size(); i++) {
            if (mapDecoration.get(i)) {
                stringBuilder.append(mDecorationDatas.get(i) + ",");
            }
        }
        if (stringBuilder.length() > 0) {
            addCusBean.setDecoration(stringBuilder.substring(0, stringBuilder.length() - 1));
        }

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < mapBuildYear.size(); i++) {
            if (mapBuildYear.get(i)) {
                sb.append(mHouseAgeDatas.get(i) + ",");
            }
        }
        if (sb.length() > 0) {
            addCusBean.setBuildingYears(sb.substring(0, sb.length() - 1));
        }

        if (choosePayTypePos != -1) {
            addCusBean.setPayMethod(mPayTypeDatas.get(choosePayTypePos));
        }

        if (levelPos != -1) {
            addCusBean.setLevel(mLevelDatas.get(levelPos));
        }

        if (choosePayReasonPos != -1) {
            addCusBean.setObjective(mPayReasonDatas.get(choosePayReasonPos));
        }

        // Buying power has a default, so it is always set.
        addCusBean.setBuyingPower(String.valueOf(power));

        if (chooseSourcePos != -1) {
            addCusBean.setSource(mSourceDatas.get(chooseSourcePos));
        }

        if (diskPos != -1) {
            addCusBean.setCommunityType(mDiskDatas.get(diskPos));
        }

        // Remark and mortgage are sent as typed, and may be empty strings.
        addCusBean.setRemark(mEtRemark.getText().toString());

        if (orientationPos != -1) {
            addCusBean.setToward(orientationCodes.get(orientationPos));
        }

        if (needTimePos != -1) {
            addCusBean.setTerm(mNeedTimeDatas.get(needTimePos));
        }

        addCusBean.setMortgage(mEtDownPayment.getText().toString());
        // On success the server message goes to success(String), which shows it and closes the
        // screen.
        new Presenter(this, this).request(InterfaceConstant.AGENCY, ProtocolConstant.PROTOCOL_ADD_CUSTOMER, addCusBean,
                (data, msg) -> success(msg));
    }

    /**
     * Uses the base activity's loading indicator with an empty message.
     */
    @Override
    public void showLoading() {
        showLoading("");
    }

    /**
     * Shows the failure text as a toast and leaves the form as it is, so the user can retry.
     */
    @Override
    public void fail(String result) {
        showToast(result);
    }

    /**
     * The body is empty: the SEX dictionary result is not kept, and sexCode comes only from the
     * two buttons.
     */
    @Override
    public void successSex(List<String> names, List<String> codes) {

    }

    @Override
    public void successCustomerAge(List<String> names, List<String> codes) {
        // Single-choice dictionary callbacks like this one only store the lists; the matching
        // popup reads them when it is opened.
        ageCodes = codes;
        ageNames = names;
    }

    @Override
    public void successCareer(List<String> names, List<String> codes) {
        professionalCodes = codes;
        professionalNames = names;
    }

    /**
     * Usage tags are built here because their labels come from the server. The listener works like
     * the house-type one, with a cap of three, and marks shared flag 11.
     */
    @Override
    public void successPublicationType(List<String> names, List<String> codes) {
        mUserDatas = codes;

        for (int i = 0; i < mUserDatas.size(); i++) {
            mapUse.put(i, false);
        }

        // The adapter shows names while mapUse indexes into mUserDatas, so both lists must keep
        // the order the server sent.
        mUserAdapter = new MultiSelectionAdapter(names, this, mapUse);
        mTflUse.setAdapter(mUserAdapter);
        mTflUse.setMaxSelectCount(3);
        mTflUse.setOnTagClickListener((view, position, parent) -> {

            handleChooseBoxProgress(11);

            int count = 0;
            for (int i = 0; i < mapUse.size(); i++) {
                if (mapUse.get(i)) {
                    count++;
                }
            }
            // Refuses a fourth selection but still lets a selected tag be deselected.
            if (!mapUse.get(position) && count == 3) {
                showToast("最多只能选择三个用途");
                return true;
            }

            if (!mapUse.get(position)) {
                mapUse.put(position, true);
            } else {
                mapUse.put(position, false);
            }

            mUserAdapter.notifyDataChanged();

            return true;
        });

        mTflUse.setFocusableInTouchMode(true);
        mTflUse.requestFocus();

        // requestFocus can scroll the ScrollView to the tag layout; this returns the form to the
        // top.
        mScrollView.smoothScrollTo(0, 0);
    }

    /**
     * The body is empty: the architecture types are not used by this form.
     */
    @Override
    public void successArchitectureType(List<String> names, List<String> codes) {

    }

    @Override
    public void successDecorationRequirements(List<String> names, List<String> codes) {
        mDecorationDatas = codes;
        mDecorationNames = names;

        for (int i = 0; i < mDecorationDatas.size(); i++) {
            mapDecoration.put(i, false);
        }

        mDecorationAdapter = new MultiSelectionAdapter(names, this, mapDecoration);
        mtflDecoration.setAdapter(mDecorationAdapter);
        // Decoration and building-age tags allow two selections each, and their listeners check
        // count == 2 before selecting.
        mtflDecoration.setMaxSelectCount(2);
        mtflDecoration.setOnTagClickListener((view, position, parent) -> {

            // Also marks flag 11, shared with the usage and building-age tags.
            handleChooseBoxProgress(11);

            int count = 0;
            for (int i = 0; i < mapDecoration.size(); i++) {
                if (mapDecoration.get(i)) {
                    count++;
                }
            }
            if (!mapDecoration.get(position) && count == 2) {
                showToast("最多只能选择两个");
                return true;
            }

            if (!mapDecoration.get(position)) {
                mapDecoration.put(position, true);
            } else {
                mapDecoration.put(position, false);
            }

            mDecorationAdapter.notifyDataChanged();

            return true;
        });

        mtflDecoration.setFocusableInTouchMode(true);
        mtflDecoration.requestFocus();
    }

    @Override
    public void successBuyPaymentMethod(List<String> names, List<String> codes) {
        mPayTypeDatas = codes;
        mPayTypeNames = names;
    }

    @Override
    public void successPurchasePurpose(List<String> names, List<String> codes) {
        mPayReasonNames = names;
        mPayReasonDatas = codes;
    }

    @Override
    public void successCustomerSource(List<String> names, List<String> codes) {
        mSourceNames = names;
        mSourceDatas = codes;
    }

    @Override
    public void successCustomerPrivacy(List<String> names, List<String> codes) {
        // These lists may be cleared or trimmed later by success(GetBasePermissionBackBean).
        mDiskNames = names;
        mDiskDatas = codes;
    }

    /**
     * Preselects the level named 咨询: the label is set to it, and levelPos points at its index, so
     * saveCusData sends its code unless the user picks another. If no name matches, levelPos stays
     * -1 although the label still reads 咨询.
     */
    @Override
    public void successCustomerLevel(List<String> names, List<String> codes) {
        mLevelNames = names;
        mLevelDatas = codes;

        mTvLevelBtn.setText("咨询");
        for (int i = 0; i < names.size(); i++) {
            if ("咨询".equals(names.get(i))) {
                levelPos = i;
                break;
            }
        }
    }

    @Override
    public void successBuildingAgeRequirement(List<String> names, List<String> codes) {
        mHouseAgeDatas = codes;
        mHouseAgeNames = names;

        for (int i = 0; i < mHouseAgeDatas.size(); i++) {
            mapBuildYear.put(i, false);
        }

        // Same pattern as the decoration tags, reading and writing mapBuildYear.
        mBuildYearAdapter = new MultiSelectionAdapter(names, this, mapBuildYear);
        mtfBuildYear.setAdapter(mBuildYearAdapter);
        mtfBuildYear.setMaxSelectCount(2);
        mtfBuildYear.setOnTagClickListener((view, position, parent) -> {
            handleChooseBoxProgress(11);
            int count = 0;
            for (int i = 0; i < mapBuildYear.size(); i++) {
                if (mapBuildYear.get(i)) {
                    count++;
                }
            }
            if (!mapBuildYear.get(position) && count == 2) {
                showToast("最多只能选择两个");
                return true;
            }

            if (!mapBuildYear.get(position)) {
                mapBuildYear.put(position, true);
            } else {
                mapBuildYear.put(position, false);
            }

            mBuildYearAdapter.notifyDataChanged();

            return true;
        });

        mtfBuildYear.setFocusableInTouchMode(true);
        mtfBuildYear.requestFocus();
    }

    @Override
    public void successFloor(List<String> names, List<String> codes) {

    }

    @Override
    public void successRentalPayment(List<String> names, List<String> codes) {

    }

    @Override
    public void successPurchaseAbility(List<String> names, List<String> codes) {

    }

    @Override
    public void successOrientationRequirement(List<String> names, List<String> codes) {
        orientationCodes = codes;
        orientationNames = names;
    }

    @Override
    public void successTerm(List<String> names, List<String> codes) {
        mNeedTimeNames = names;
        mNeedTimeDatas = codes;
    }

    /**
     * Shows the server message, posts a SaleFragment instance on the default EventBus for any
     * subscriber, and closes the form.
     */
    @Override
    public void success(String result) {
        showToast(result);
        EventBus.getDefault().post(new SaleFragment());
        finish();
    }

    /**
     * Narrows the customer-type options by the configured community type. Codes 106601 and 106602
     * each leave a single option and preset the bean. Code 106603 removes that code from the lists
     * and presets 106602, and any other value changes nothing. The lists stored by
     * successCustomerPrivacy must already be set, because they are cleared or edited here.
     */
    @Override
    public void success(GetBasePermissionBackBean result) {

        switch (result.getBasicConfig().getCustomCommunityType()) {
            case "106601":

                mDiskDatas.clear();
                mDiskNames.clear();
                mDiskDatas.add("106601");
                mDiskNames.add("公客");

                mTvDiskBtn.setText("公客");

                // The preset stays in the bean unless the user picks from the customer-type popup,
                // which sets diskPos.
                addCusBean.setCommunityType("106601");

                break;
            case "106602":

                mDiskDatas.clear();
                mDiskNames.clear();
                mDiskDatas.add("106602");
                mDiskNames.add("私客");

                mTvDiskBtn.setText("私客");

                addCusBean.setCommunityType("106602");
                break;
            case "106603":

                // Codes and names are removed at the same index, so the two lists stay aligned.
                for (int i = 0; i < mDiskDatas.size(); i++) {
                    if ("106603".equals(mDiskDatas.get(i))) {
                        mDiskDatas.remove(i);
                        mDiskNames.remove(i);
                    }
                }
                // For 106603 the label and bean start at 106602, while the list may still offer
                // other codes.
                mTvDiskBtn.setText("私客");

                addCusBean.setCommunityType("106602");
                break;
        }
    }

    /**
     * Names feed the area popup, and the beans supply the ids stored in the slot tags.
     */
    @Override
    public void successQueryArea(List<String> names, List<QueryAreaBackBean.GovAreaBean> dataCodes) {
        dataCodesArea = dataCodes;
        areaNames = names;
    }

    /**
     * Adds one community returned by the search screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is ignored unless it is OK, matches the request code and carries an intent.
        if (resultCode == Activity.RESULT_OK && requestCode == SEARCH_BUILDING_NAME_CODE && data != null) {

            // A community whose id is already in datas shows a toast and is not added.
            for (int i = 0; i < datas.size(); i++) {
                if (datas.get(i).getId().equals(data.getStringExtra("id"))) {
                    showToast("该小区已经添加过了");
                    return;
                }
            }

            // Communities use flag 12, which the delete callback clears again when the last one
            // goes.
            handleChooseBoxProgress(12);

            mTflAddCommunity.setVisibility(View.VISIBLE);
            mTflAddCommunity.setFocusableInTouchMode(true);
            mTflAddCommunity.requestFocus();

            // Only the returned id and name are kept; the id drives the duplicate check, and the
            // name is what saveCusData sends.
            CommunityInfoBean communityInfoBean = new CommunityInfoBean();
            communityInfoBean.setId(data.getStringExtra("id"));
            communityInfoBean.setName(data.getStringExtra("name"));
            datas.add(communityInfoBean);

            // The first add creates the adapter over the same datas list, so later adds and
            // deletes only need notifyDataChanged.
            if (adapter == null) {
                adapter = new DeleteCommunityNameAdapter(this, datas);
                mTflAddCommunity.setAdapter(adapter);

                // Deletes by position from the shared list. When the list becomes empty, the
                // layout hides and flag 12 is reset without redrawing the bar.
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
     * Names from the latest business-circle response, replaced on each request.
     */
    private List<String> mBusinessNames;

    /**
     * Opens the business popup over the circles returned for the areas chosen when the request was
     * made. Picks fill the three business slots in the same way as the area popup, compare by name
     * against addBusinessNames, and set flag 9.
     */
    @Override
    public void successGetBusinessCircle(GetBusinessCircleBackBean result) {
        mBusinessNames = result.getTradeCodes();

        businessPop = new PopUtils(mView -> {
            TextView title = mView.findViewById(R.id.tv_title);
            title.setText("请选择区域");
            TextRecyclerAdapter adapter = new TextRecyclerAdapter(AddSaleCusActivity.this, mBusinessNames);
            RecyclerView recyclerView = mView.findViewById(R.id.recycler_view);
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(AddSaleCusActivity.this));
            recyclerView.addItemDecoration(new RecycleViewDivider(AddSaleCusActivity.this, LinearLayoutManager.VERTICAL,
                    R.drawable.line_shape));
            // Same sizing rule as the area popup: more than six entries get the fixed scrolling
            // height.
            if (mBusinessNames.size() > 6) {
                recyclerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        (int) getResources().getDimension(R.dimen.x825)));
            } else {
                recyclerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            // Rejects a circle that is already in a slot, comparing names.
            adapter.setOnItemClickListener((view1, position) -> {
                for (int i = 0; i < addBusinessNames.size(); i++) {
                    if (mBusinessNames.get(position).equals(addBusinessNames.get(i))) {
                        showToast("已经添加过该区域");
                        return;
                    }
                }
                addBusinessNames.add(mBusinessNames.get(position));

                mTvBusinessBtn.setHint("");

                // Fills the first empty business slot; a slot emptied by its delete icon is reused
                // before later ones.
                if (TextUtils.isEmpty(mTvFirstBusiness.getText().toString())) {
                    mTvFirstBusiness.setText(mBusinessNames.get(position));
                    mFirstBusinessDeleteIcon.setVisibility(View.VISIBLE);
                } else if (TextUtils.isEmpty(mTvTwoBusiness.getText().toString())) {
                    mTvTwoBusiness.setText(mBusinessNames.get(position));
                    mTwoBusinessDeleteIcon.setVisibility(View.VISIBLE);
                } else {
                    if (!TextUtils.isEmpty(mTvThreeBusiness.getText().toString())) {
                        showToast("最多只能选三个区域，请先删除再选择");
                        return;
                    }
                    mTvThreeBusiness.setText(mBusinessNames.get(position));
                    mThreeBusinessDeleteIcon.setVisibility(View.VISIBLE);
                }
                businessPop.hidePop();

                handleChooseBoxProgress(9);
            });

            mView.findViewById(R.id.tv_cancel_btn).setOnClickListener(view1 -> businessPop.hidePop());
        });
        // Shown only after the response arrives, over the content root.
        businessPop.init(AddSaleCusActivity.this, findViewById(android.R.id.content));
    }
}
