/*
 * Edits a stored customer's profile and housing requirements. Loading is chained: a dictionary
 * request for the option lists, then a permission config that narrows the client-type list, then
 * the area list, and only then the customer's details, which fill the form by matching saved
 * display names against those lists. Choices live in shared state: index fields for single-choice
 * popups, Boolean maps for multi-choice tag layouts, and view tags holding the region ids. Saving
 * validates the form, copies that state into an AddCusBean, posts it with the intent's id and
 * closes with RESULT_OK. A map of 31 Boolean slots tracks filled inputs and drives a percentage
 * bar.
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

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obnoria.R;
import com.obnoria.model.common.area.QueryAreaBackBean;
import com.obnoria.model.community.CommunityInfoBean;
import com.obnoria.model.customer.add.AddCusBean;
import com.obnoria.model.customer.detail.CusInfoBackBean;
import com.obnoria.model.permission.GetBasePermissionBackBean;
import com.obnoria.net.constant.InterfaceConstant;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.net.presenter.Presenter;
import com.obnoria.tools.PopUtils;
import com.obnoria.tools.RegexpUtils;
import com.obnoria.tools.ScreenUtil;
import com.obnoria.ui.activities.common.adapter.TextRecyclerAdapter;
import com.obnoria.ui.activity_new.add.search.SearchBuildingNameActivity;
import com.obnoria.ui.activity_new.common.MultiSelectionAdapter;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.ui.view.recycler_view.RecycleViewDivider;
import com.obnoria.viewimpl.common.CommonIView;
import com.obnoria.viewimpl.common.CommonTwoIView;
import com.obnoria.viewimpl.common.QueryAreaIView;
import com.obnoria.viewimpl.customer.CusInfoIView;
import com.obnoria.viewimpl.customer.GetCusDataIView;
import com.obnoria.viewimpl.permission.PermissionIView;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements several callback interfaces so one Presenter can deliver dictionary lists, permission
 * config, area lists and customer details straight into this activity. Several of these callbacks
 * have empty bodies because this screen does not use those lists.
 */
public class NewReviseSaleCusActivity extends BaseActivity implements GetCusDataIView, QueryAreaIView,
        CommonIView, PermissionIView, CusInfoIView, CommonTwoIView {

    /**
     * Request code passed to startActivityForResult for the community search; onActivityResult
     * accepts a result only when it matches this value.
     */
    private static final int SEARCH_BUILDING_NAME_CODE = 100;
    @BindView(R.id.exchange)
    EditText mEtName;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_weixin_number)
    EditText mEtWeixinNumber;
    @BindView(R.id.tv_sex_men)
    TextView mTvSexMen;
    @BindView(R.id.tv_sex_women)
    TextView mTvSexWomen;
    @BindView(R.id.id_number)
    EditText mEtIdNumber;
    @BindView(R.id.tv_professional)
    TextView mTvProfessional;
    @BindView(R.id.et_address)
    EditText mEtAddress;
    @BindView(R.id.tv_house_area_btn)
    TextView mTvHouseAreaBtn;
    @BindView(R.id.tv_community_btn)
    TextView mTvCommunityBtn;
    @BindView(R.id.tv_business_btn)
    TextView mTvBusinessBtn;
    @BindView(R.id.tfl_add_community)
    TagFlowLayout mTflAddCommunity;
    /**
     * Dictionary data arrives as parallel lists: index i of a names list labels index i of the
     * matching codes list. Each popup shows the names and then stores the code at the same index,
     * so the two lists must stay the same length and in the same order.
     */
    private List<String> ageNames;
    private List<String> ageCodes;
    private List<String> professionalNames;
    private List<String> professionalCodes;
    @BindView(R.id.tv_total_floor_tag)
    TextView mTvTotalFloorTag;
    @BindView(R.id.et_total_floor)
    EditText mEtTotalFloor;
    @BindView(R.id.tv_floor_tag)
    TextView mTvFloorTag;
    @BindView(R.id.et_which_floor)
    EditText mEtWhichFloor;
    @BindView(R.id.et_host_max_eare)
    EditText mEtHouseMaxEare;
    @BindView(R.id.et_host_min_eare)
    EditText mEtHouseMinEare;
    @BindView(R.id.tv_first_area)
    TextView mTvFirstArea;
    @BindView(R.id.tv_two_area)
    TextView mTvTwoArea;
    @BindView(R.id.tv_three_area)
    TextView mTvThreeArea;
    @BindView(R.id.et_min_price)
    EditText mEtMinPrice;
    @BindView(R.id.et_max_price)
    EditText mEtMaxPrice;
    @BindView(R.id.tfl_type)
    TagFlowLayout mTflType;
    @BindView(R.id.tfl_use)
    TagFlowLayout mTflUse;
    @BindView(R.id.tfl_decoration)
    TagFlowLayout mtflDecoration;
    @BindView(R.id.tf_build_year)
    TagFlowLayout mtfBuildYear;
    @BindView(R.id.tv_decoration_btn)
    TextView mTvDecorationBtn;
    @BindView(R.id.tv_build_year_btn)
    TextView mTvBuildYearBtn;
    @BindView(R.id.et_remark)
    EditText mEtRemark;
    @BindView(R.id.tv_toward_btn)
    TextView mTvTowardBtn;
    @BindView(R.id.tv_strong_btn)
    TextView mTvStrongBtn;
    @BindView(R.id.tv_middle_btn)
    TextView mTvMiddleBtn;
    @BindView(R.id.tv_poor_btn)
    TextView mTvPoorBtn;
    /**
     * Created lazily by initData or by onActivityResult, whichever runs first, and then reused. It
     * wraps the datas list directly, so changes to datas show after notifyDataChanged.
     */
    private DeleteCommunityNameAdapter adapter;
    /**
     * Parallel to areaNames: the bean at index i supplies the id for the name at index i. Both the
     * popup and initData use that pairing to turn a name into the id kept in a region slot's tag.
     */
    private List<QueryAreaBackBean.GovAreaBean> dataCodesArea;
    private List<String> areaNames;
    @BindView(R.id.tv_level_btn)
    TextView mTvLevelBtn;
    /**
     * Each PopUtils field holds the popup built on the most recent tap, so listeners inside that
     * popup can call hidePop on the same instance.
     */
    private PopUtils levelPop;
    private List<String> mLevelNames;
    private List<String> mLevelDatas;
    @BindView(R.id.tv_disk_btn)
    TextView mTvDiskBtn;
    private PopUtils diskPop;
    private List<String> mDiskNames;
    private List<String> mDiskDatas;
    @BindView(R.id.tv_source_btn)
    TextView mTvSourceBtn;
    private List<String> mSourceDatas;
    private List<String> mSourceNames;
    private PopUtils sourcePop;
    @BindView(R.id.tv_reason_btn)
    TextView mTvReasonBtn;
    private List<String> mPayReasonNames;
    private List<String> mPayReasonDatas;
    private PopUtils reasonPop;
    private List<String> mPayTypeNames;
    private List<String> mPayTypeDatas;
    private PopUtils payTypePop;
    private List<String> orientationCodes;
    private List<String> orientationNames;
    private PopUtils orientationPop;
    private List<String> mNeedTimeNames;
    private List<String> mNeedTimeDatas;
    private PopUtils needTimePop;
    @BindView(R.id.tv_age)
    TextView mTvAge;
    private PopUtils houseAgePop;
    private List<String> mHouseAgeNames;
    private List<String> mHouseAgeDatas;
    private int chooseHouseAgePos = -1;
    private PopUtils areaPop;
    private int sexCode = 103302;  //103301-男 103302-女
    @BindView(R.id.first_delete_icon)
    ImageView mFirstDeleteIcon;
    @BindView(R.id.two_delete_icon)
    ImageView mTwoDeleteIcon;
    @BindView(R.id.three_delete_icon)
    ImageView mThreeDeleteIcon;
    private PopUtils decorationPop;
    private PopUtils agePop;
    private PopUtils professionalPop;
    @BindView(R.id.scroll_view)
    ScrollView mScrollView;
    /**
     * A value of -1 means nothing has been picked in that popup during this session. saveCusData
     * sets the matching bean field only when the index is not -1.
     */
    private int agePos = -1;
    private int professionalPos = -1;
    private List<String> mUseNames;
    private List<String> mUserDatas;
    private MultiSelectionAdapter mUserAdapter;
    /**
     * Keys 0..n-1 index into mUserDatas. The map is filled in successPublicationType and is shared
     * with mUserAdapter, so toggling an entry changes what the adapter draws.
     */
    private Map<Integer, Boolean> mapUse = new HashMap<>();
    /**
     * Intended communities, capped at five by the click handler. saveCusData sends only their
     * names.
     */
    private List<CommunityInfoBean> datas = new ArrayList<>();
    private List<String> mHouseTypeDatas;
    private MultiSelectionAdapter mHouseTypeAdapter;
    /**
     * House-type selection keyed by index into the rental_house_type_code array. The tag adapter,
     * the click listener and saveCusData all use the same position.
     */
    private Map<Integer, Boolean> map = new HashMap<>();
    private List<String> mDecorationDatas;
    private List<String> mDecorationNames;
    private MultiSelectionAdapter mDecorationAdapter;
    private Map<Integer, Boolean> mapDecoration = new HashMap<>();
    private int chooseDecorationPos = -1;
    private MultiSelectionAdapter mBuildYearAdapter;
    private Map<Integer, Boolean> mapBuildYear = new HashMap<>();
    private int orientationPos = -1;
    private int choosePayTypePos = -1;
    private int choosePayReasonPos = -1;
    private int diskPos = -1;
    private int chooseSourcePos = -1;
    @BindView(R.id.tv_pay_type_btn)
    TextView mTvPayTypeBtn;
    @BindView(R.id.et_down_payment)
    EditText mEtDownPayment;
    private int needTimePos = -1;
    @BindView(R.id.tv_need_time_btn)
    TextView mTvNeedTimeBtn;
    @BindView(R.id.et_spare_phone)
    EditText mEtSparePhone;
    @BindView(R.id.tv_down_payment_tag)
    TextView mTvDownPaymentTag;
    @BindView(R.id.tv_pay_unit)
    TextView mTvPayUnit;
    private int oldLevelPos = -1;//原来的客户等级
    /**
     * Buying-power code sent unchanged on save. It starts at the value the strong button sets, and
     * initData or any of the three buttons can overwrite it.
     */
    private int power = 106403;
    @BindView(R.id.progressbar)
    ProgressBar mProgressbar;
    /**
     * First set to the index of "咨询" by successCustomerLevel, then overwritten by initData with
     * the loaded level. The save branch reads mLevelNames at this index.
     */
    private int levelPos = -1;
    private Map<Integer, Boolean> input = new HashMap<>();   //给进度条服务，未做过选择的为false
    private int maxCount = 31;  //最大填写数量
    @BindView(R.id.tv_text_count)
    TextView mTvTextCount;
    @BindView(R.id.tv_progress)
    TextView mTvProgress;
    /**
     * One bean is reused for every save tap. Fields set only when a pick exists keep any value
     * from an earlier attempt.
     */
    private AddCusBean addCusBean = new AddCusBean();
    /**
     * Null until initData runs. The save branch reads getLevel on it, so saving depends on the
     * details response having arrived.
     */
    private CusInfoBackBean.DataBean dataBean;
    @BindView(R.id.tv_down_payment_line)
    View mDownPaymentLine;
    /**
     * Binds views, sets the title and starts the load chain with the fourteen dictionary keys. It
     * then seeds the progress slots and attaches watchers to the text fields with their slot
     * numbers. Finally it builds the house-type tag layout from local resources, which needs no
     * server data.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cus_sale_add_new);
        ButterKnife.bind(this);
        initNav().setTitleText("客户需求修改");

        List<String> lists = new ArrayList<>();
        lists.add("SEX");
        lists.add("CUSTOMER_AGE");
        lists.add("CAREER");
        lists.add("PUBLICATION_TYPE");
        lists.add("DECORATION_REQUIREMENTS");
        lists.add("BUILDING_AGE_REQUIREMENT");
        lists.add("ARCHITECTURE_TYPE");
        lists.add("BUY_PAYMENT_METHOD");
        lists.add("PURCHASE_PURPOSE");
        lists.add("CUSTOMER_SOURCE");
        lists.add("CUSTOMER_PRIVACY");
        lists.add("CUSTOMER_LEVEL");
        lists.add("ORIENTATION_REQUIREMENT");
        lists.add("TERM");
        Presenter presenter = new Presenter(this, this);
        // Nesting places basePermission after dictionary and queryArea after basePermission. The
        // permission handler edits mDiskDatas and mDiskNames, so the client-type list has to be
        // stored before it runs, and successQueryArea starts the details fetch last.
        presenter.dictionary(lists, this, () -> presenter.basePermission(this, () -> presenter.queryArea(this)));

        // Every slot from 0 to 30 starts false. showProgress iterates keys 0..size-1 and unboxes
        // each value, so the keys must stay contiguous and all must be present.
        for (int i = 0; i < maxCount; i++) {
            input.put(i, false);
        }
        input.put(27, true);  //27、28默认已填
        input.put(28, true);
        // Each text field's tag is its slot number. The watcher reads that tag back as the map
        // key, so every field needs a distinct Integer tag.
        setEditTextEvent(0, mEtName);
        setEditTextEvent(2, mEtPhone);
        setEditTextEvent(3, mEtSparePhone);
        setEditTextEvent(5, mEtIdNumber);
        setEditTextEvent(4, mEtWeixinNumber);
        setEditTextEvent(8, mEtAddress);
        // The two floor fields use setListener instead. It copies the typed number and the unit
        // into the companion label, so typing 18 shows "18层".
        setListener(mEtTotalFloor, mTvTotalFloorTag, "层", 13);
        setListener(mEtWhichFloor, mTvFloorTag, "层", 14);
        setEditTextEvent(16, mEtHouseMaxEare);
        setEditTextEvent(17, mEtHouseMinEare);
        setEditTextEvent(19, mEtMinPrice);
        setEditTextEvent(18, mEtMaxPrice);
        setEditTextEvent(30, mEtRemark);

        //房屋类型
        mHouseTypeDatas = Arrays.asList(getResources().getStringArray(R.array.rental_house_type_code));
        // One false entry per house-type code. Keys line up with positions in both the code array
        // and the display array handed to the adapter.
        for (int i = 0; i < mHouseTypeDatas.size(); i++) {
            map.put(i, false);
        }
        mHouseTypeAdapter = new MultiSelectionAdapter(Arrays.asList(getResources().getStringArray(R.array.rental_house_type)), this, map);
        mTflType.setAdapter(mHouseTypeAdapter);
        mTflType.setMaxSelectCount(3);
        // Any tap marks slot 14 filled, even one rejected by the limit. The loop counts the
        // current selections: with three chosen, tapping an unchosen tag shows a toast and changes
        // nothing, while tapping a chosen tag clears it.
        mTflType.setOnTagClickListener((view, position, parent) -> {
            handleChooseBoxProgress(14);
            int selectedCount = 0;
            for (int i = 0; i < map.size(); i++) {
                if (map.get(i)) {
                    selectedCount += 1;
                }
            }

            if (!map.get(position) && selectedCount == 3) {
                showToast("最多只能选择三个户型");
                return true;
            }

            if (!map.get(position)) {
                map.put(position, true);
            } else {
                map.put(position, false);
            }
            // The adapter was built over this same map, so flipping the entry and calling
            // notifyDataChanged redraws the selection.
            mHouseTypeAdapter.notifyDataChanged();
            return true;
        });
        mTflType.setFocusableInTouchMode(true);
        mTflType.requestFocus();
    }

    /**
     * Stores the slot number as the view's tag before attaching the watcher, because the watcher
     * reads the tag on every change.
     */
    private void setEditTextEvent(int tag, EditText editText) {
        editText.setTag(tag);
        handleEditTextInputTextProgress(editText);
    }

    /**
     * An empty text turns the slot back to false and redraws only if it was true. Non-empty text
     * goes through handleChooseBoxProgress, which redraws only on a false-to-true change, so
     * typing further characters does not redraw.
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
                if (TextUtils.isEmpty(s.toString())) {
                    // getTag returns the Integer slot as an Object, which still finds the map
                    // entry. The Boolean result is unboxed, so the slot must already have been
                    // seeded in onCreate.
                    if (input.get(editText.getTag()) == true) {
                        input.put((Integer) editText.getTag(), false);
                        showProgress();
                    }
                } else {
                    handleChooseBoxProgress((Integer) editText.getTag());
                }
            }
        });
    }

    /**
     * Marks slot i filled and redraws only on the first change, so repeated picks cost nothing.
     * The key must exist in input, because a missing key unboxes null and throws.
     */
    private void handleChooseBoxProgress(int i) {
        if (input.get(i) == false) {  //原来为false，则设置为true
            input.put(i, true);
            showProgress();
        }
    }

    /**
     * Counts true slots among keys 0..input.size()-1 and multiplies by the integer 100 / maxCount,
     * which is 3 for 31. For example, 10 filled slots show 30%, and all 31 show 93%.
     */
    private void showProgress() {
        int num = 0;
        for (int i = 0; i < input.size(); i++) {
            if (input.get(i)) {
                num = num + 1;
            }
        }
        mProgressbar.setProgress((100 / maxCount) * num);  //设置进度,一共有maxCount个选项
        mTvProgress.setText((100 / maxCount) * num + "%");
    }

    /**
     * Shows the trimmed text plus the unit in the label, or clears the label when the text is
     * empty. The slot is marked filled on any change, including one that empties the field, and
     * the other watcher callbacks are left to DiyTextWatcher.
     */
    private void setListener(EditText editText, TextView textView, String unit, int tag) {
        editText.addTextChangedListener(new DiyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String text = editText.getText().toString().trim();
                textView.setText(text + unit);
                if (text.length() == 0) {
                    textView.setText("");
                }
                handleChooseBoxProgress(tag);
            }
        });
    }


    /**
     * One handler serves every bound button. It hides the keyboard and then does one of these:
     * clears a region slot, opens a pick popup, toggles a segmented choice, launches the community
     * search, or validates and saves. Popups are rebuilt on each tap from the current lists, so
     * they reflect the latest dictionary data.
     */
    @OnClick({R.id.tv_save_btn, R.id.first_delete_icon, R.id.two_delete_icon, R.id.three_delete_icon, R.id.tv_house_area_btn, R.id.tv_community_btn, R.id.tv_decoration_btn, R.id.tv_build_year_btn, R.id.tv_level_btn, R.id.tv_need_time_btn, R.id.tv_disk_btn, R.id.tv_source_btn, R.id.tv_reason_btn, R.id.tv_pay_type_btn, R.id.tv_toward_btn, R.id.tv_age, R.id.tv_professional, R.id.tv_sex_men, R.id.tv_sex_women, R.id.tv_strong_btn, R.id.tv_middle_btn, R.id.tv_poor_btn})
    public void onViewClicked(View view) {
        hideInputWindow(view);
        switch (view.getId()) {
            // Clearing a region empties both text and tag. The text decides whether a slot is
            // free, and the tag holds the id saved later. The hint comes back only when all three
            // slots are empty, and slot 9 stays marked.
            case R.id.first_delete_icon:
                mTvFirstArea.setText("");
                mTvFirstArea.setTag("");
                mFirstDeleteIcon.setVisibility(View.GONE);
                if (TextUtils.isEmpty(mTvTwoArea.getText().toString()) && TextUtils.isEmpty(mTvThreeArea.getText().toString())) {
                    mTvHouseAreaBtn.setHint("请选择区域(最多可选3个)");
                }
                break;
            case R.id.two_delete_icon:
                mTvTwoArea.setText("");
                mTvTwoArea.setTag("");
                mTwoDeleteIcon.setVisibility(View.GONE);
                if (TextUtils.isEmpty(mTvFirstArea.getText().toString()) && TextUtils.isEmpty(mTvThreeArea.getText().toString())) {
                    mTvHouseAreaBtn.setHint("请选择区域(最多可选3个)");
                }
                break;
            case R.id.three_delete_icon:
                mTvThreeArea.setText("");
                mTvThreeArea.setTag("");
                mThreeDeleteIcon.setVisibility(View.GONE);
                if (TextUtils.isEmpty(mTvFirstArea.getText().toString()) && TextUtils.isEmpty(mTvTwoArea.getText().toString())) {
                    mTvHouseAreaBtn.setHint("请选择区域(最多可选3个)");
                }
                break;
            case R.id.tv_house_area_btn:  //区域
                // Each tap builds a fresh PopUtils whose lambda fills the popup view. areaPop is a
                // field so the nested listeners can close this same instance.
                areaPop = new PopUtils(view1 -> {
                    ((TextView) view1.findViewById(R.id.tv_title)).setText("请选择区域");
                    TextRecyclerAdapter adapter = new TextRecyclerAdapter(this, areaNames);
                    RecyclerView recyclerView = view1.findViewById(R.id.recycler_view);
                    recyclerView.setAdapter(adapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(this));
                    recyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, R.drawable.line_shape));
                    // With more than six areas the list height is fixed to the x825 dimension so
                    // the popup scrolls instead of growing. Six or fewer rows wrap their content.
                    if (areaNames.size() > 6) {
                        recyclerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.x825)));
                    } else {
                        recyclerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    }
                    // Fills the first empty slot in the order first, second, third, and later
                    // slots refuse an id an earlier slot already holds. For example, with slot one
                    // holding area A and slot two empty, picking A fails both later checks and
                    // reaches the toast, leaving the popup open.
                    adapter.setOnItemClickListener((view2, position) -> {
                        mTvHouseAreaBtn.setHint("");
                        if (TextUtils.isEmpty(mTvFirstArea.getText().toString())) {
                            mTvFirstArea.setText(areaNames.get(position));
                            mTvFirstArea.setTag(dataCodesArea.get(position).getId());
                            mFirstDeleteIcon.setVisibility(View.VISIBLE);
                        } else if (TextUtils.isEmpty(mTvTwoArea.getText().toString()) && !mTvFirstArea.getTag().equals(dataCodesArea.get(position).getId())) {
                            mTvTwoArea.setText(areaNames.get(position));
                            mTvTwoArea.setTag(dataCodesArea.get(position).getId());
                            mTwoDeleteIcon.setVisibility(View.VISIBLE);
                        } else if (TextUtils.isEmpty(mTvThreeArea.getText().toString()) && !mTvFirstArea.getTag().equals(dataCodesArea.get(position).getId()) && !mTvTwoArea.getTag().equals(dataCodesArea.get(position).getId())) {
                            mTvThreeArea.setText(areaNames.get(position));
                            mTvThreeArea.setTag(dataCodesArea.get(position).getId());
                            mThreeDeleteIcon.setVisibility(View.VISIBLE);
                        } else {
                            showToast("请勿重复选择并且最多只能选三个区域，请先删除再选择");
                            return;
                        }
                        areaPop.hidePop();
                        // Slot 9 is marked only after a pick is accepted; the rejected path
                        // returns before this.
                        handleChooseBoxProgress(9);
                    });
                    view1.findViewById(R.id.tv_cancel_btn).setOnClickListener(view3 -> areaPop.hidePop());
                });
                areaPop.init(this, findViewById(android.R.id.content));
                break;
            // The three buying-power buttons act as a segmented control. Each sets power to its
            // own code and repaints all three, so only the chosen one looks selected.
            case R.id.tv_strong_btn:
                power = 106403;
                mTvPoorBtn.setTextColor(ContextCompat.getColor(this, R.color.c2));
                mTvPoorBtn.setBackground(ContextCompat.getDrawable(this, R.drawable.sex_men_unchoose));

                mTvMiddleBtn.setTextColor(ContextCompat.getColor(this, R.color.c2));
                mTvMiddleBtn.setBackground(ContextCompat.getDrawable(this, R.drawable.c2_storke));

                mTvStrongBtn.setTextColor(ContextCompat.getColor(this, R.color.white));
                mTvStrongBtn.setBackground(ContextCompat.getDrawable(this, R.drawable.sex_women_choose));
                break;
            // Both sex buttons are repainted on each tap so that only the chosen one shows the
            // selected drawable.
            case R.id.tv_sex_men:
                sexCode = 103301;
                mTvSexMen.setTextColor(ContextCompat.getColor(this, R.color.white));
                mTvSexMen.setBackground(ContextCompat.getDrawable(this, R.drawable.sex_men_choose));

                mTvSexWomen.setTextColor(ContextCompat.getColor(this, R.color.c2));
                mTvSexWomen.setBackground(ContextCompat.getDrawable(this, R.drawable.sex_women_unchoose));
                break;
            case R.id.tv_sex_women:
                sexCode = 103302;
                mTvSexMen.setTextColor(ContextCompat.getColor(this, R.color.c2));
                mTvSexMen.setBackground(ContextCompat.getDrawable(this, R.drawable.sex_men_unchoose));

                mTvSexWomen.setTextColor(ContextCompat.getColor(this, R.color.white));
                mTvSexWomen.setBackground(ContextCompat.getDrawable(this, R.drawable.sex_women_choose));
                break;
            // The pick stores the code in the view's tag and the index in agePos. saveCusData
            // reads ageCodes at agePos, not the tag.
            case R.id.tv_age:
                agePop = new PopUtils(view1 -> {
                    ((TextView) view1.findViewById(R.id.tv_title)).setText("请选择年龄");
                    TextRecyclerAdapter adapter = new TextRecyclerAdapter(this, ageNames);
                    RecyclerView recyclerView = view1.findViewById(R.id.recycler_view);
                    recyclerView.setAdapter(adapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(this));
                    recyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, R.drawable.line_shape));
                    adapter.setOnItemClickListener((view2, position) -> {
                        mTvAge.setText(ageNames.get(position));
                        mTvAge.setTag(ageCodes.get(position));
                        agePos = position;
                        handleChooseBoxProgress(6);
                        agePop.hidePop();
                    });
                    view1.findViewById(R.id.tv_cancel_btn).setOnClickListener(view3 -> agePop.hidePop());
                });
                agePop.init(this, findViewById(android.R.id.content));
                break;
            case R.id.tv_professional:
                professionalPop = new PopUtils(view1 -> {
                    ((TextView) view1.findViewById(R.id.tv_title)).setText("请选择职业");
                    TextRecyclerAdapter adapter = new TextRecyclerAdapter(this, professionalNames);
                    RecyclerView recyclerView = view1.findViewById(R.id.recycler_view);
                    recyclerView.setAdapter(adapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(this));
                    recyclerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.x825)));
                    recyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, R.drawable.line_shape));
                    adapter.setOnItemClickListener((view2, position) -> {
                        mTvProfessional.setText(professionalNames.get(position));
                        mTvProfessional.setTag(professionalCodes.get(position));
                        professionalPos = position;
                        handleChooseBoxProgress(7);
                        professionalPop.hidePop();
                    });
                    view1.findViewById(R.id.tv_cancel_btn).setOnClickListener(view3 -> professionalPop.hidePop());
                });
                professionalPop.init(this, findViewById(android.R.id.content));
                break;
            // The five-community limit is checked before the search launches. The result handler
            // separately rejects a name already in the list.
            case R.id.tv_community_btn:  //小区筛选
                if (datas.size() == 5) {
                    showToast("意向小区最多添加五个，请删除后再添加");
                    return;
                }
                Intent intent = new Intent(this, SearchBuildingNameActivity.class);
                // SearchBuildingNameActivity receives "addCus" as the "from" extra.
                // onActivityResult expects the result to carry "id" and "name" extras.
                intent.putExtra("from", "addCus");
                startActivityForResult(intent, SEARCH_BUILDING_NAME_CODE);
                break;
            // Client-type choices come from mDiskNames and mDiskDatas, which the permission
            // callback may have narrowed. A pick sets diskPos and slot 26.
            case R.id.tv_disk_btn:   //客户类型
                diskPop = new PopUtils(view1 -> {
                    ((TextView) view1.findViewById(R.id.tv_title)).setText("请选择客别类型");
                    TextRecyclerAdapter adapter = new TextRecyclerAdapter(this, mDiskNames);
                    RecyclerView recyclerView = view1.findViewById(R.id.recycler_view);
                    recyclerView.setAdapter(adapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(this));
                    recyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, R.drawable.line_shape));
                    adapter.setOnItemClickListener((view2, position) -> {
                        mTvDiskBtn.setText(mDiskNames.get(position));
                        mTvDiskBtn.setTag(mDiskDatas.get(position));
                        diskPos = position;
                        handleChooseBoxProgress(26);
                        diskPop.hidePop();
                        Log.e("test_desk", mDiskNames.get(position) + "===" + mDiskDatas.get(position));
                    });
                    view1.findViewById(R.id.tv_cancel_btn).setOnClickListener(view3 -> diskPop.hidePop());
                });
                diskPop.init(this, findViewById(android.R.id.content));
                break;
            // Source picks set chooseSourcePos and slot 25. saveCusData maps the index back
            // through mSourceDatas.
            case R.id.tv_source_btn:  //客户来源
                sourcePop = new PopUtils(view1 -> {
                    ((TextView) view1.findViewById(R.id.tv_title)).setText("请选择来源渠道");
                    TextRecyclerAdapter adapter = new TextRecyclerAdapter(this, mSourceNames);
                    RecyclerView recyclerView = view1.findViewById(R.id.recycler_view);
                    recyclerView.setAdapter(adapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(this));
                    recyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, R.drawable.line_shape));
                    recyclerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    adapter.setOnItemClickListener((view2, position) -> {
                        mTvSourceBtn.setText(mSourceNames.get(position));
                        mTvSourceBtn.setTag(mSourceDatas.get(position));
                        chooseSourcePos = position;
                        handleChooseBoxProgress(25);
                        sourcePop.hidePop();
                    });
                    view1.findViewById(R.id.tv_cancel_btn).setOnClickListener(view3 -> sourcePop.hidePop());
                });
                sourcePop.init(this, findViewById(android.R.id.content));
                break;
            case R.id.tv_poor_btn:  //购买能力弱
                power = 106401;
                mTvPoorBtn.setTextColor(ContextCompat.getColor(this, R.color.white));
                mTvPoorBtn.setBackground(ContextCompat.getDrawable(this, R.drawable.sex_men_choose));

                mTvMiddleBtn.setTextColor(ContextCompat.getColor(this, R.color.c2));
                mTvMiddleBtn.setBackground(ContextCompat.getDrawable(this, R.drawable.c2_storke));

                mTvStrongBtn.setTextColor(ContextCompat.getColor(this, R.color.c2));
                mTvStrongBtn.setBackground(ContextCompat.getDrawable(this, R.drawable.sex_women_unchoose));
                break;
            case R.id.tv_middle_btn:  //购买能力中
                power = 106402;
                mTvPoorBtn.setTextColor(ContextCompat.getColor(this, R.color.c2));
                mTvPoorBtn.setBackground(ContextCompat.getDrawable(this, R.drawable.sex_men_unchoose));

                mTvMiddleBtn.setTextColor(ContextCompat.getColor(this, R.color.white));
                mTvMiddleBtn.setBackground(ContextCompat.getDrawable(this, R.drawable.c2_slide));

                mTvStrongBtn.setTextColor(ContextCompat.getColor(this, R.color.c2));
                mTvStrongBtn.setBackground(ContextCompat.getDrawable(this, R.drawable.sex_women_unchoose));
                break;
            // Purchase-purpose picks set choosePayReasonPos and slot 24. The list height is fixed
            // to the x825 dimension whatever its length.
            case R.id.tv_reason_btn:   //购房目的
                reasonPop = new PopUtils(view1 -> {
                    ((TextView) view1.findViewById(R.id.tv_title)).setText("请选择购房目的");
                    TextRecyclerAdapter adapter = new TextRecyclerAdapter(this, mPayReasonNames);
                    RecyclerView recyclerView = view1.findViewById(R.id.recycler_view);
                    recyclerView.setAdapter(adapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(this));
                    recyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, R.drawable.line_shape));
                    recyclerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.x825)));
                    adapter.setOnItemClickListener((view2, position) -> {
                        mTvReasonBtn.setText(mPayReasonNames.get(position));
                        mTvReasonBtn.setTag(mPayReasonDatas.get(position));
                        choosePayReasonPos = position;
                        handleChooseBoxProgress(24);
                        reasonPop.hidePop();
                    });
                    view1.findViewById(R.id.tv_cancel_btn).setOnClickListener(view3 -> reasonPop.hidePop());
                });
                reasonPop.init(this, findViewById(android.R.id.content));
                break;
            // Only the code "104503" shows the down-payment field together with its label, unit
            // and divider; any other pick hides all four. initData decides the same visibility
            // from the loaded display text instead of the code.
            case R.id.tv_pay_type_btn:   //付款方式
                payTypePop = new PopUtils(view1 -> {
                    ((TextView) view1.findViewById(R.id.tv_title)).setText("请选择付款方式");
                    TextRecyclerAdapter adapter = new TextRecyclerAdapter(this, mPayTypeNames);
                    RecyclerView recyclerView = view1.findViewById(R.id.recycler_view);
                    recyclerView.setAdapter(adapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(this));
                    recyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, R.drawable.line_shape));
                    adapter.setOnItemClickListener((view2, position) -> {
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
                        handleChooseBoxProgress(23);
                        payTypePop.hidePop();
                    });
                    view1.findViewById(R.id.tv_cancel_btn).setOnClickListener(view3 -> payTypePop.hidePop());
                });
                payTypePop.init(this, findViewById(android.R.id.content));
                break;
            // Orientation picks set orientationPos and slot 22. saveCusData sends orientationCodes
            // at that index.
            case R.id.tv_toward_btn: //房屋朝向
                orientationPop = new PopUtils(view1 -> {
                    ((TextView) view1.findViewById(R.id.tv_title)).setText("请选择朝向");
                    TextRecyclerAdapter adapter = new TextRecyclerAdapter(this, orientationNames);
                    RecyclerView recyclerView = view1.findViewById(R.id.recycler_view);
                    recyclerView.setAdapter(adapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(this));
                    recyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, R.drawable.line_shape));
                    recyclerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.x825)));
                    adapter.setOnItemClickListener((view2, position) -> {
                        mTvTowardBtn.setText(orientationNames.get(position));
                        mTvTowardBtn.setTag(orientationCodes.get(position));
                        orientationPos = position;
                        handleChooseBoxProgress(22);
                        orientationPop.hidePop();
                    });
                    view1.findViewById(R.id.tv_cancel_btn).setOnClickListener(view3 -> orientationPop.hidePop());
                });
                orientationPop.init(this, findViewById(android.R.id.content));
                break;
            // This single-choice popup writes chooseHouseAgePos and slot 21. saveCusData builds
            // the saved building-years value from mapBuildYear, the tag layout's selections.
            case R.id.tv_build_year_btn:  //房龄要求
                houseAgePop = new PopUtils(view1 -> {
                    ((TextView) view1.findViewById(R.id.tv_title)).setText("请选择房龄");
                    TextRecyclerAdapter adapter = new TextRecyclerAdapter(this, mHouseAgeNames);
                    RecyclerView recyclerView = view1.findViewById(R.id.recycler_view);
                    recyclerView.setAdapter(adapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(this));
                    recyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, R.drawable.line_shape));
                    adapter.setOnItemClickListener((view2, position) -> {
                        mTvBuildYearBtn.setText(mHouseAgeNames.get(position));
                        mTvBuildYearBtn.setTag(mHouseAgeDatas.get(position));
                        chooseHouseAgePos = position;
                        houseAgePop.hidePop();
                        handleChooseBoxProgress(21);
                    });
                    view1.findViewById(R.id.tv_cancel_btn).setOnClickListener(view3 -> houseAgePop.hidePop());
                });
                houseAgePop.init(this, findViewById(android.R.id.content));
                break;
            // Level picks mark no progress slot. levelPos alone decides the saved level code.
            case R.id.tv_level_btn:
                levelPop = new PopUtils(view1 -> {
                    ((TextView) view1.findViewById(R.id.tv_title)).setText("请选择等级");
                    TextRecyclerAdapter adapter = new TextRecyclerAdapter(this, mLevelNames);
                    RecyclerView recyclerView = view1.findViewById(R.id.recycler_view);
                    recyclerView.setAdapter(adapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(this));
                    recyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, R.drawable.line_shape));
                    adapter.setOnItemClickListener((view2, position) -> {
                        mTvLevelBtn.setText(mLevelNames.get(position));
                        mTvLevelBtn.setTag(mLevelDatas.get(position));
                        levelPos = position;
                        levelPop.hidePop();
                    });
                    view1.findViewById(R.id.tv_cancel_btn).setOnClickListener(view3 -> levelPop.hidePop());
                });
                levelPop.init(this, findViewById(android.R.id.content));
                break;
            // Term picks set needTimePos, which saveCusData maps through mNeedTimeDatas. No
            // progress slot is marked.
            case R.id.tv_need_time_btn:  //需求周期
                needTimePop = new PopUtils(view1 -> {
                    ((TextView) view1.findViewById(R.id.tv_title)).setText("请选择等级");
                    TextRecyclerAdapter adapter = new TextRecyclerAdapter(this, mNeedTimeNames);
                    RecyclerView recyclerView = view1.findViewById(R.id.recycler_view);
                    recyclerView.setAdapter(adapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(this));
                    recyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, R.drawable.line_shape));
                    adapter.setOnItemClickListener((view2, position) -> {
                        mTvNeedTimeBtn.setText(mNeedTimeNames.get(position));
                        mTvNeedTimeBtn.setTag(mNeedTimeDatas.get(position));
                        needTimePos = position;
                        needTimePop.hidePop();
                    });
                    view1.findViewById(R.id.tv_cancel_btn).setOnClickListener(view3 -> needTimePop.hidePop());
                });
                needTimePop.init(this, findViewById(android.R.id.content));
                break;
            // This single-choice popup writes chooseDecorationPos and slot 20. The saved
            // decoration value comes from mapDecoration, the tag layout's selections.
            case R.id.tv_decoration_btn:
                decorationPop = new PopUtils(view1 -> {
                    ((TextView) view1.findViewById(R.id.tv_title)).setText("请选择装修情况");
                    TextRecyclerAdapter adapter = new TextRecyclerAdapter(this, mDecorationNames);
                    RecyclerView recyclerView = view1.findViewById(R.id.recycler_view);
                    recyclerView.setAdapter(adapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(this));
                    recyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, R.drawable.line_shape));
                    adapter.setOnItemClickListener((view2, position) -> {
                        mTvDecorationBtn.setText(mDecorationNames.get(position));
                        mTvDecorationBtn.setTag(mDecorationDatas.get(position));
                        chooseDecorationPos = position;
                        decorationPop.hidePop();
                        handleChooseBoxProgress(20);
                    });
                    view1.findViewById(R.id.tv_cancel_btn).setOnClickListener(view3 -> decorationPop.hidePop());
                });
                decorationPop.init(this, findViewById(android.R.id.content));
                break;
            // Checks run top to bottom and stop at the first failure with a toast. Name and phone
            // are required; the spare phone, ID number, areas and prices are checked only when
            // filled in.
            case R.id.tv_save_btn:
                if (TextUtils.isEmpty(mEtName.getText().toString())) {
                    showToast("请输入客户姓名");
                    return;
                }
                // The same pattern is applied to the spare phone below. Its alternatives cover
                // mobile numbers, 400/800 numbers and landlines with an optional area code and
                // extension.
                if (!RegexpUtils.validate(mEtPhone.getText().toString(), "^(0?(13[0-9]|15[012356789]|17[013678]|18[0-9]|14[57])[0-9]{8})|(400|800)([0-9\\\\-]{7,10})|(([0-9]{4}|[0-9]{3})(-| )?)?([0-9]{7,8})((-| |转)*([0-9]{1,4}))?$")) {
                    showToast("电话格式不正确");
                    return;
                }
                if (!TextUtils.isEmpty(mEtSparePhone.getText().toString()) && !RegexpUtils.validate(mEtSparePhone.getText().toString(), "^(0?(13[0-9]|15[012356789]|17[013678]|18[0-9]|14[57])[0-9]{8})|(400|800)([0-9\\\\-]{7,10})|(([0-9]{4}|[0-9]{3})(-| )?)?([0-9]{7,8})((-| |转)*([0-9]{1,4}))?$")) {
                    showToast("备用电话格式不正确");
                    return;
                }
                // The ID pattern expects 18 characters: six digits not starting with 0, a year
                // starting 18, 19, 2 or 3, a month, a day, three digits, and a final digit or X/x.
                if (!TextUtils.isEmpty(mEtIdNumber.getText().toString()) && !RegexpUtils.validate(mEtIdNumber.getText().toString(), "^[1-9]\\d{5}(18|19|([23]\\d))\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$")) {
                    showToast("身份证格式不正确");
                    return;
                }
                // The pattern allows digits with at most two decimals: "85.5" and "120" pass,
                // while "85." and ".5" fail.
                if (!TextUtils.isEmpty(mEtHouseMinEare.getText().toString()) && !RegexpUtils.validate(mEtHouseMinEare.getText().toString(), "^[0-9]+(\\.[0-9]{1,2})?$")) {
                    showToast("面积最小值格式不正确，最多两位小数");
                    return;
                }
                if (!TextUtils.isEmpty(mEtHouseMaxEare.getText().toString()) && !RegexpUtils.validate(mEtHouseMaxEare.getText().toString(), "^[0-9]+(\\.[0-9]{1,2})?$")) {
                    showToast("面积最大值格式不正确，最多两位小数");
                    return;
                }
                // Ranges are compared only when both ends are present. For example, a minimum of
                // 120 with a maximum of 90 fails.
                if (!TextUtils.isEmpty(mEtHouseMaxEare.getText().toString()) && !TextUtils.isEmpty(mEtHouseMinEare.getText().toString()) && Double.parseDouble(mEtHouseMaxEare.getText().toString()) < Double.parseDouble(mEtHouseMinEare.getText().toString())) {
                    showToast("面积最小值不能超过最大值");
                    return;
                }
                // The total-floor field is the upper bound and the which-floor field the lower
                // one. For example, total 6 with floor 8 fails.
                if (!TextUtils.isEmpty(mEtTotalFloor.getText().toString()) && !TextUtils.isEmpty(mEtWhichFloor.getText().toString()) && Integer.parseInt(mEtTotalFloor.getText().toString()) < Integer.parseInt(mEtWhichFloor.getText().toString())) {
                    showToast("楼层最小值不能超过最大值");
                    return;
                }
                if (!TextUtils.isEmpty(mEtMinPrice.getText().toString()) && !RegexpUtils.validate(mEtMinPrice.getText().toString(), "^[0-9]+(\\.[0-9]{1,2})?$")) {
                    showToast("价格最小值格式不正确，最多两位小数");
                    return;
                }
                if (!TextUtils.isEmpty(mEtMaxPrice.getText().toString()) && !RegexpUtils.validate(mEtMaxPrice.getText().toString(), "^[0-9]+(\\.[0-9]{1,2})?$")) {
                    showToast("价格最大值格式不正确，最多两位小数");
                    return;
                }
                if (!TextUtils.isEmpty(mEtMaxPrice.getText().toString()) && !TextUtils.isEmpty(mEtMinPrice.getText().toString()) && Double.parseDouble(mEtMaxPrice.getText().toString()) < Double.parseDouble(mEtMinPrice.getText().toString())) {
                    showToast("价格最小值不能超过最大值");
                    return;
                }
                for (int i = 0; i < mLevelNames.size(); i++) {
                    if (dataBean.getLevel().equals(mLevelNames.get(i))) {
                        oldLevelPos = i;
                        break;
                    }
                }
                if (!TextUtils.isEmpty(dataBean.getLevel()) && !mLevelNames.get(levelPos).equals(dataBean.getLevel())) {
                    saveCusData();
                } else {
                    saveCusData();
                }
                break;
        }
    }

    /**
     * Copies form state into addCusBean and posts it with PROTOCOL_ADD_CUSTOMER; the response is
     * handed to success(msg), which closes the screen. Single-choice fields are sent only when
     * their index is not -1. Multi-choice fields become comma-joined codes, and empty numeric
     * bounds become "0".
     */
    private void saveCusData() {
        addCusBean.setAutoPush("0");
        addCusBean.setCustomType("0");
        addCusBean.setCustomName(mEtName.getText().toString());
        addCusBean.setCustomPhone(mEtPhone.getText().toString());
        addCusBean.setSex(String.valueOf(sexCode));
        addCusBean.setSparePhone(mEtSparePhone.getText().toString());
        addCusBean.setCardNo(mEtIdNumber.getText().toString());
        addCusBean.setWechatCode(mEtWeixinNumber.getText().toString());

        if (professionalPos != -1) {
            addCusBean.setOccupation(professionalCodes.get(professionalPos));
        }
        if (agePos != -1) {
            addCusBean.setAge(ageCodes.get(agePos));
        }
        addCusBean.setAddress(mEtAddress.getText().toString());
        // Region ids are joined from the three slot tags in slot order and the trailing comma is
        // dropped, so tags 12 and 45 give "12,45". With no region chosen, the field is left unset
        // on the bean.
        StringBuffer regionCode = new StringBuffer();
        if (!TextUtils.isEmpty(mTvFirstArea.getText().toString())) {
            regionCode.append(mTvFirstArea.getTag() + ",");
        }
        if (!TextUtils.isEmpty(mTvTwoArea.getText().toString())) {
            regionCode.append(mTvTwoArea.getTag() + ",");
        }
        if (!TextUtils.isEmpty(mTvThreeArea.getText().toString())) {
            regionCode.append(mTvThreeArea.getTag() + ",");
        }
        if (regionCode != null && regionCode.length() > 0) {
            addCusBean.setRegionCode(regionCode.substring(0, regionCode.length() - 1));
        }

        // Keys are walked 0..size-1 and each unboxed, so mapUse must hold contiguous keys built in
        // successPublicationType. Each true index selects the matching code.
        StringBuilder us = new StringBuilder();
        for (int j = 0; j < mapUse.size(); j++) {
            if (mapUse.get(j)) {
                us.append(mUserDatas.get(j) + ",");
            }
        }
        if (us != null && us.length() > 0) {
            addCusBean.setDemandType(us.substring(0, us.length() - 1));
        }
        // Intended communities are saved by name only. The ids carried by search results are not
        // sent.
        if (datas.size() > 0) {
            StringBuffer communityBuffer = new StringBuffer();
            for (int i = 0; i < datas.size(); i++) {
                communityBuffer.append(datas.get(i).getName() + ",");
            }
            addCusBean.setIntentionHouse(communityBuffer.substring(0, communityBuffer.length() - 1));
        }
        // Empty range bounds are sent as "0". The which-floor field fills the minimum and the
        // total-floor field the maximum.
        addCusBean.setMinArea(TextUtils.isEmpty(mEtHouseMinEare.getText().toString()) ? "0" : mEtHouseMinEare.getText().toString());
        addCusBean.setMaxArea(TextUtils.isEmpty(mEtHouseMaxEare.getText().toString()) ? "0" : mEtHouseMaxEare.getText().toString());
        addCusBean.setMinFloor(TextUtils.isEmpty(mEtWhichFloor.getText().toString()) ? "0" : mEtWhichFloor.getText().toString());
        addCusBean.setMaxFloor(TextUtils.isEmpty(mEtTotalFloor.getText().toString()) ? "0" : mEtTotalFloor.getText().toString());
        addCusBean.setMinPrice(TextUtils.isEmpty(mEtMinPrice.getText().toString()) ? "0" : mEtMinPrice.getText().toString());
        addCusBean.setMaxPrice(TextUtils.isEmpty(mEtMaxPrice.getText().toString()) ? "0" : mEtMaxPrice.getText().toString());

        // Selected house types become comma-joined codes from the resource array, in array order
        // rather than tap order.
        StringBuilder ht = new StringBuilder();
        for (int i = 0; i < map.size(); i++) {
            if (map.get(i)) {
                ht.append(mHouseTypeDatas.get(i)).append(",");
            }
        }
        if (ht.length() > 0) {
            addCusBean.setHouseTypes(ht.substring(0, ht.length() - 1));
        }
        StringBuilder dc = new StringBuilder();
        for (int i = 0; i < mapDecoration.size(); i++) {
            if (mapDecoration.get(i)) {
                dc.append(mDecorationDatas.get(i) + ",");
            }
        }
        if (dc.length() > 0) {
            addCusBean.setDecoration(dc.substring(0, dc.length() - 1));
        }

        // Build-year codes come from mHouseAgeDatas at the indexes true in mapBuildYear; the two
        // share positions because both were sized from that list.
        StringBuilder by = new StringBuilder();
        for (int i = 0; i < mapBuildYear.size(); i++) {
            if (mapBuildYear.get(i)) {
                by.append(mHouseAgeDatas.get(i) + ",");
            }
        }
        if (by.length() > 0) {
            addCusBean.setBuildingYears(by.substring(0, by.length() - 1));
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
        // Buying power is always sent, since power always holds one of the three codes.
        addCusBean.setBuyingPower(String.valueOf(power));
        if (chooseSourcePos != -1) {
            addCusBean.setSource(mSourceDatas.get(chooseSourcePos));
        }
        if (diskPos != -1) {
            addCusBean.setCommunityType(mDiskDatas.get(diskPos));
        }
        addCusBean.setRemark(mEtRemark.getText().toString());
        if (orientationPos != -1) {
            addCusBean.setToward(orientationCodes.get(orientationPos));
        }
        if (needTimePos != -1) {
            addCusBean.setTerm(mNeedTimeDatas.get(needTimePos));
        }
        // The down payment is sent whatever its visibility, so a hidden field still sends any text
        // it holds.
        addCusBean.setMortgage(mEtDownPayment.getText().toString());
        // The same "id" extra that loaded the details identifies the record sent here.
        addCusBean.setId(getIntent().getStringExtra("id"));
        new Presenter(this, this).request(InterfaceConstant.AGENCY, ProtocolConstant.PROTOCOL_ADD_CUSTOMER, addCusBean,
                (data, msg) -> success(msg));
    }


    @Override
    public void showLoading() {
        showLoading("");
    }

    /**
     * Sets RESULT_OK before leaving, so the launching activity receives it.
     */
    @Override
    public void success(String successInfo) {
        setResult(Activity.RESULT_OK);
        onBackPressed();
    }

    @Override
    public void successSex(List<String> strings, List<String> datas) {

    }

    /**
     * Dictionary callbacks like this one only store the lists, which the popups read when they are
     * opened.
     */
    @Override
    public void successCustomerAge(List<String> ageNames, List<String> ageCodes) {
        this.ageCodes = ageCodes;
        this.ageNames = ageNames;
    }

    @Override
    public void successCareer(List<String> professionalNames, List<String> professionalCodes) {
        this.professionalCodes = professionalCodes;
        this.professionalNames = professionalNames;
    }

    @Override
    public void successRentalPayment(List<String> strings, List<String> datas) {

    }

    @Override
    public void successFloor(List<String> strings, List<String> datas) {

    }

    /**
     * Builds the purpose tag layout once its list arrives. It uses the same toggle-and-limit rule
     * as house type, with a limit of three and slot 11, and then scrolls the form back to the top.
     */
    @Override
    public void successPublicationType(List<String> mUseNames, List<String> mUserDatas) {
        this.mUserDatas = mUserDatas;
        this.mUseNames = mUseNames;

        for (int i = 0; i < this.mUserDatas.size(); i++) {
            mapUse.put(i, false);
        }
        mUserAdapter = new MultiSelectionAdapter(mUseNames, this, mapUse);
        mTflUse.setAdapter(mUserAdapter);
        mTflUse.setMaxSelectCount(3);
        mTflUse.setOnTagClickListener((view, position, parent) -> {
            handleChooseBoxProgress(11);
            int selectedCount = 0;
            for (int i = 0; i < mapUse.size(); i++) {
                if (mapUse.get(i)) {
                    selectedCount += 1;
                }
            }

            if (!mapUse.get(position) && selectedCount == 3) {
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
        mScrollView.smoothScrollTo(0, 0);
    }

    /**
     * Same rule as the purpose layout with a limit of two. Any tap, including a rejected one,
     * marks slot 11.
     */
    @Override
    public void successDecorationRequirements(List<String> mDecorationNames1, List<String> mDecorationDatas1) {
        this.mDecorationDatas = mDecorationDatas1;
        this.mDecorationNames = mDecorationNames1;

        for (int i = 0; i < this.mDecorationDatas.size(); i++) {
            mapDecoration.put(i, false);
        }
        mDecorationAdapter = new MultiSelectionAdapter(mDecorationNames1, this, mapDecoration);
        mtflDecoration.setAdapter(mDecorationAdapter);
        mtflDecoration.setMaxSelectCount(2);
        mtflDecoration.setOnTagClickListener((view, position, parent) -> {
            handleChooseBoxProgress(11);
            int selectedCount = 0;
            for (int i = 0; i < mapDecoration.size(); i++) {
                if (mapDecoration.get(i)) {
                    selectedCount += 1;
                }
            }

            if (!mapDecoration.get(position) && selectedCount == 2) {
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
    public void successArchitectureType(List<String> strings, List<String> datas) {

    }

    @Override
    public void successBuyPaymentMethod(List<String> payTypeNames, List<String> payTypeDatas) {
        this.mPayTypeDatas = payTypeDatas;
        this.mPayTypeNames = payTypeNames;
    }

    @Override
    public void successPurchasePurpose(List<String> payReasonNames, List<String> payReasonDatas) {
        this.mPayReasonNames = payReasonNames;
        this.mPayReasonDatas = payReasonDatas;
    }

    @Override
    public void successPurchaseAbility(List<String> strings, List<String> datas) {

    }

    @Override
    public void successCustomerSource(List<String> sourceNames, List<String> sourceDatas) {
        this.mSourceNames = sourceNames;
        this.mSourceDatas = sourceDatas;
    }

    @Override
    public void successCustomerPrivacy(List<String> diskNames, List<String> diskDatas) {
        this.mDiskNames = diskNames;
        this.mDiskDatas = diskDatas;
    }

    /**
     * Shows "咨询" as the default level and points levelPos at it when the list contains it. If it
     * is absent, levelPos keeps its earlier value.
     */
    @Override
    public void successCustomerLevel(List<String> levelNames, List<String> levelDatas) {
        this.mLevelNames = levelNames;
        this.mLevelDatas = levelDatas;
        this.mTvLevelBtn.setText("咨询");
        for (int i = 0; i < levelNames.size(); i++) {
            if ("咨询".equals(levelNames.get(i))) {
                levelPos = i;
                break;
            }
        }
    }

    /**
     * Same toggle rule with a limit of two and slot 11. The map must be built before initData,
     * which sets entries in it and hands it back via setMap.
     */
    @Override
    public void successBuildingAgeRequirement(List<String> mHouseAgeNames1, List<String> mHouseAgeDatas1) {
        this.mHouseAgeDatas = mHouseAgeDatas1;
        this.mHouseAgeNames = mHouseAgeNames1;

        for (int i = 0; i < this.mHouseAgeDatas.size(); i++) {
            mapBuildYear.put(i, false);
        }
        mBuildYearAdapter = new MultiSelectionAdapter(mHouseAgeNames1, this, mapBuildYear);
        mtfBuildYear.setAdapter(mBuildYearAdapter);
        mtfBuildYear.setMaxSelectCount(2);
        mtfBuildYear.setOnTagClickListener((view, position, parent) -> {
            handleChooseBoxProgress(11);
            int selectedCount = 0;
            for (int i = 0; i < mapBuildYear.size(); i++) {
                if (mapBuildYear.get(i)) {
                    selectedCount += 1;
                }
            }

            if (!mapBuildYear.get(position) && selectedCount == 2) {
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
    public void successOrientationRequirement(List<String> orientationNames, List<String> orientationCodes) {
        this.orientationCodes = orientationCodes;
        this.orientationNames = orientationNames;
    }

    @Override
    public void successTerm(List<String> needTimeNames, List<String> needTimeDatas) {
        this.mNeedTimeNames = needTimeNames;
        this.mNeedTimeDatas = needTimeDatas;
    }

    @Override
    public void fail(String errorInfo) {
        showToast(errorInfo);
    }

    /**
     * customCommunityType narrows the client-type choices. "106601" and "106602" each leave a
     * single entry with its own label, "106603" drops the entry carrying that code, and any other
     * value leaves the list as delivered. Switching on a null String throws, so the config must
     * supply a value.
     */
    @Override
    public void success(GetBasePermissionBackBean getBasePermissionBackBean) {
        String customCommunityType = getBasePermissionBackBean.getBasicConfig().getCustomCommunityType();
        switch (customCommunityType) {
            case "106601":
                mDiskDatas.clear();
                mDiskNames.clear();
                mDiskDatas.add("106601");
                mDiskNames.add("公客");
                break;
            case "106602":
                mDiskDatas.clear();
                mDiskNames.clear();
                mDiskDatas.add("106602");
                mDiskNames.add("私客");
                break;
            case "106603":
                for (int i = 0; i < mDiskDatas.size(); i++) {
                    if ("106603".equals(mDiskDatas.get(i))) {
                        mDiskDatas.remove(i);
                        mDiskNames.remove(i);
                    }
                }
                break;
        }
    }

    /**
     * Stores the parallel area names and beans, then requests the customer details. Gson parses
     * the response into CusInfoBackBean, which goes through success(CusInfoBackBean) to initData.
     */
    @Override
    public void successQueryArea(List<String> areaNames, List<QueryAreaBackBean.GovAreaBean> dataBeans) {
        this.dataCodesArea = dataBeans;
        this.areaNames = areaNames;
        // The customer's details come last, as initData matches them against the lists.
        new Presenter(this, this).request(InterfaceConstant.AGENCY, ProtocolConstant.PROTOCOL_NEW_GET_CUS_INFO,
                Presenter.values("id", getIntent().getStringExtra("id")),
                (data, msg) -> success(new Gson().fromJson(data, CusInfoBackBean.class)));
    }

    /**
     * Accepts only an OK result for the search request code that carries data. A name already in
     * datas is refused with a toast before anything changes. Otherwise slot 12 is marked, the
     * layout is shown and a bean with the returned id and name is appended.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == SEARCH_BUILDING_NAME_CODE && data != null) {
            for (int i = 0; i < datas.size(); i++) {
                if (datas.get(i).getName().equals(data.getStringExtra("name"))) {
                    showToast("该小区已经添加过了");
                    return;
                }
            }

            handleChooseBoxProgress(12);
            mTflAddCommunity.setVisibility(View.VISIBLE);
            mTflAddCommunity.setFocusableInTouchMode(true);
            mTflAddCommunity.requestFocus();
            CommunityInfoBean communityInfoBean = new CommunityInfoBean();
            communityInfoBean.setId(data.getStringExtra("id"));
            communityInfoBean.setName(data.getStringExtra("name"));
            datas.add(communityInfoBean);
            // The adapter is created on the first addition if initData has not already created
            // one; later additions only refresh it.
            if (adapter == null) {
                adapter = new DeleteCommunityNameAdapter(this, datas);
                mTflAddCommunity.setAdapter(adapter);
                // Removing the last community hides the layout and resets slot 12 without calling
                // showProgress.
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
     * Hands the parsed details to initData.
     */
    @Override
    public void success(CusInfoBackBean cusInfoBackBean) {
        initData(cusInfoBackBean.getData());

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Fills the form from the loaded details, matching saved display names against the dictionary
     * and area lists, which must be stored before this runs. Setting EditText text fires the
     * watchers from onCreate, so filled fields mark their progress slots. Several popup fields get
     * text only and keep their index at -1.
     */
    private void initData(CusInfoBackBean.DataBean dataBean) {
        this.dataBean = dataBean;
        mEtName.setText(dataBean.getCustomName());
        // Any value other than "女士" selects male. getSex must be non-null because equals is called
        // on it.
        if (dataBean.getSex().equals("女士")) {
            sexCode = 103302;
            mTvSexMen.setTextColor(ContextCompat.getColor(this, R.color.c2));
            mTvSexMen.setBackground(ContextCompat.getDrawable(this, R.drawable.sex_men_unchoose));

            mTvSexWomen.setTextColor(ContextCompat.getColor(this, R.color.white));
            mTvSexWomen.setBackground(ContextCompat.getDrawable(this, R.drawable.sex_women_choose));
        } else {
            sexCode = 103301;
            mTvSexMen.setTextColor(ContextCompat.getColor(this, R.color.white));
            mTvSexMen.setBackground(ContextCompat.getDrawable(this, R.drawable.sex_men_choose));

            mTvSexWomen.setTextColor(ContextCompat.getColor(this, R.color.c2));
            mTvSexWomen.setBackground(ContextCompat.getDrawable(this, R.drawable.sex_women_unchoose));
        }

            // Loaded communities carry names only, split from a comma list. They count toward the
            // five-community limit.
            if (!TextUtils.isEmpty(dataBean.getIntentionHouse())) {
                String[] strings = dataBean.getIntentionHouse().split(",");
                for (int i = 0; i < strings.length; i++) {
                    CommunityInfoBean communityInfoBean = new CommunityInfoBean();
                    communityInfoBean.setName(strings[i]);
                    datas.add(communityInfoBean);
                }
            }

            // This code and onActivityResult create the adapter with the same delete behaviour,
            // whichever runs first.
            if (adapter == null) {
                adapter = new DeleteCommunityNameAdapter(this, datas);
                mTflAddCommunity.setAdapter(adapter);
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

        // Each setText here fires the matching watcher, just as typing would. The floor fields
        // also fill their unit labels.
        mEtPhone.setText(dataBean.getCustomPhone());
        mEtSparePhone.setText(dataBean.getSparePhone());
        mEtWeixinNumber.setText(dataBean.getWechatCode());
        mEtIdNumber.setText(dataBean.getCardNo());
        // Age and occupation show their loaded text, but agePos and professionalPos stay -1, so a
        // save sends these two only if the user picks again.
        mTvAge.setText(dataBean.getAge());
        mTvProfessional.setText(dataBean.getOccupation());
        mEtAddress.setText(dataBean.getAddress());
        mEtTotalFloor.setText(dataBean.getMaxFloor());
        mEtWhichFloor.setText(dataBean.getMinFloor());
        mEtHouseMinEare.setText(dataBean.getMinArea());
        mEtHouseMaxEare.setText(dataBean.getMaxArea());
        mEtMinPrice.setText(dataBean.getMinPrice());
        mEtMaxPrice.setText(dataBean.getMaxPrice());
        // regionCode here holds area names, which are compared with areaNames to recover each id
        // for a slot tag; a name with no match leaves its tag unset. Only one to three entries are
        // handled. For example, "A,B" fills slots one and two.
        if (!TextUtils.isEmpty(dataBean.getRegionCode())) {
            String[] area = dataBean.getRegionCode().split(",");
            if (area.length == 1) {
                mTvFirstArea.setText(area[0]);
                for (int i = 0; i < dataCodesArea.size(); i++) {
                    if (area[0].equals(areaNames.get(i))) {
                        mTvFirstArea.setTag(dataCodesArea.get(i).getId());
                    }
                }
                mFirstDeleteIcon.setVisibility(View.VISIBLE);
            } else if (area.length == 2) {
                mTvFirstArea.setText(area[0]);
                for (int i = 0; i < dataCodesArea.size(); i++) {
                    if (area[0].equals(areaNames.get(i))) {
                        mTvFirstArea.setTag(dataCodesArea.get(i).getId());
                    }
                    if (area[1].equals(areaNames.get(i))) {
                        mTvTwoArea.setTag(dataCodesArea.get(i).getId());
                    }
                }
                mFirstDeleteIcon.setVisibility(View.VISIBLE);
                mTvTwoArea.setText(area[1]);
                mTwoDeleteIcon.setVisibility(View.VISIBLE);
            } else if (area.length == 3) {
                mTvFirstArea.setText(area[0]);
                mFirstDeleteIcon.setVisibility(View.VISIBLE);
                mTvTwoArea.setText(area[1]);
                mTwoDeleteIcon.setVisibility(View.VISIBLE);
                mTvThreeArea.setText(area[2]);
                mThreeDeleteIcon.setVisibility(View.VISIBLE);
                for (int i = 0; i < dataCodesArea.size(); i++) {
                    if (area[0].equals(areaNames.get(i))) {
                        mTvFirstArea.setTag(dataCodesArea.get(i).getId());
                    }
                    if (area[1].equals(areaNames.get(i))) {
                        mTvTwoArea.setTag(dataCodesArea.get(i).getId());
                    }
                    if (area[2].equals(areaNames.get(i))) {
                        mTvThreeArea.setTag(dataCodesArea.get(i).getId());
                    }
                }
            }
        }

        // Visibility follows the display text: "一次性" hides the down-payment row, and any other
        // value, empty included, shows it and loads the mortgage. choosePayTypePos is not set
        // here.
        mTvPayTypeBtn.setText(dataBean.getPayMethod());
        if ("一次性".equals(dataBean.getPayMethod())) {
            mTvDownPaymentTag.setVisibility(View.GONE);
            mTvPayUnit.setVisibility(View.GONE);
            mEtDownPayment.setVisibility(View.GONE);
            mDownPaymentLine.setVisibility(View.GONE);
        } else {
            mTvDownPaymentTag.setVisibility(View.VISIBLE);
            mTvPayUnit.setVisibility(View.VISIBLE);
            mEtDownPayment.setVisibility(View.VISIBLE);
            mDownPaymentLine.setVisibility(View.VISIBLE);
            mEtDownPayment.setVisibility(View.VISIBLE);
            mEtDownPayment.setText(dataBean.getMortgage());
        }
        // Reason, source and client type are shown as text only. Their indexes stay -1, so
        // saveCusData omits them unless the user picks again.
        mTvReasonBtn.setText(dataBean.getObjective());
        mTvSourceBtn.setText(dataBean.getSource());
        mTvDiskBtn.setText(dataBean.getCommunityType());
        // Buying power is mapped from display text: "强" gives 106403, "中" gives 106402, and
        // anything else, including null, gives 106401, with the buttons painted to match.
        if ("强".equals(dataBean.getBuyingPower())) {
            power = 106403;
            mTvPoorBtn.setTextColor(ContextCompat.getColor(this, R.color.c2));
            mTvPoorBtn.setBackground(ContextCompat.getDrawable(this, R.drawable.sex_men_unchoose));

            mTvMiddleBtn.setTextColor(ContextCompat.getColor(this, R.color.c2));
            mTvMiddleBtn.setBackground(ContextCompat.getDrawable(this, R.drawable.c2_storke));

            mTvStrongBtn.setTextColor(ContextCompat.getColor(this, R.color.white));
            mTvStrongBtn.setBackground(ContextCompat.getDrawable(this, R.drawable.sex_women_choose));
        } else if ("中".equals(dataBean.getBuyingPower())) {
            power = 106402;
            mTvPoorBtn.setTextColor(ContextCompat.getColor(this, R.color.c2));
            mTvPoorBtn.setBackground(ContextCompat.getDrawable(this, R.drawable.sex_men_unchoose));

            mTvMiddleBtn.setTextColor(ContextCompat.getColor(this, R.color.white));
            mTvMiddleBtn.setBackground(ContextCompat.getDrawable(this, R.drawable.c2_slide));

            mTvStrongBtn.setTextColor(ContextCompat.getColor(this, R.color.c2));
            mTvStrongBtn.setBackground(ContextCompat.getDrawable(this, R.drawable.sex_women_unchoose));
        } else {
            power = 106401;
            mTvPoorBtn.setTextColor(ContextCompat.getColor(this, R.color.white));
            mTvPoorBtn.setBackground(ContextCompat.getDrawable(this, R.drawable.sex_men_choose));

            mTvMiddleBtn.setTextColor(ContextCompat.getColor(this, R.color.c2));
            mTvMiddleBtn.setBackground(ContextCompat.getDrawable(this, R.drawable.c2_storke));

            mTvStrongBtn.setTextColor(ContextCompat.getColor(this, R.color.c2));
            mTvStrongBtn.setBackground(ContextCompat.getDrawable(this, R.drawable.sex_women_unchoose));
        }
        // Term is matched by display name to set both text and needTimePos. getTerm must be
        // non-null, and no match leaves the view as it was.
        for (int i = 0; i < mNeedTimeNames.size(); i++) {
            if (dataBean.getTerm().equals(mNeedTimeNames.get(i))) {
                mTvNeedTimeBtn.setText(mNeedTimeNames.get(i));
                needTimePos = i;
                break;
            }
        }
        // Overrides the "咨询" default with the loaded level when its name appears in the list.
        for (int i = 0; i < mLevelNames.size(); i++) {
            if (dataBean.getLevel().equals(mLevelNames.get(i))) {
                mTvLevelBtn.setText(mLevelNames.get(i));
                levelPos = i;
                break;
            }
        }
        // Orientation sets text only; orientationPos stays as it was.
        for (int i = 0; i < orientationNames.size(); i++) {
            if (dataBean.getToward().equals(orientationNames.get(i))) {
                mTvTowardBtn.setText(orientationNames.get(i));
                break;
            }
        }

        // Names from the comma list are matched against the display names, each match sets that
        // index true, and setMap hands the map to the adapter. For example, "A,C" with names [A,
        // B, C] marks keys 0 and 2.
        if (!TextUtils.isEmpty(dataBean.getBuildingYears())) {
            String[] years = dataBean.getBuildingYears().split(",");
            for (int i = 0; i < mHouseAgeNames.size(); i++) {
                for (int j = 0; j < years.length; j++) {
                    if (years[j].equals(mHouseAgeNames.get(i))) {
                        mapBuildYear.put(i, true);
                    }
                }
            }
            mBuildYearAdapter.setMap(mapBuildYear);
        }
        if (!TextUtils.isEmpty(dataBean.getDecoration())) {
            String[] decorations = dataBean.getDecoration().split(",");
            for (int i = 0; i < mDecorationNames.size(); i++) {
                for (int j = 0; j < decorations.length; j++) {
                    if (decorations[j].equals(mDecorationNames.get(i))) {
                        mapDecoration.put(i, true);
                    }
                }
            }
            mDecorationAdapter.setMap(mapDecoration);
        }
        if (!TextUtils.isEmpty(dataBean.getDemandType())) {
            String[] demandTypes = dataBean.getDemandType().split(",");
            for (int i = 0; i < mUseNames.size(); i++) {
                for (int j = 0; j < demandTypes.length; j++) {
                    if (demandTypes[j].equals(mUseNames.get(i))) {
                        mapUse.put(i, true);
                    }
                }
            }
            mUserAdapter.setMap(mapUse);
        }
        // House types are matched against the code array, unlike the lists above, which match
        // display names.
        if (!TextUtils.isEmpty(dataBean.getHouseTypes())) {
            String[] types = dataBean.getHouseTypes().split(",");
            for (int i = 0; i < mHouseTypeDatas.size(); i++) {
                for (int j = 0; j < types.length; j++) {
                    if (types[j].equals(mHouseTypeDatas.get(i))) {
                        map.put(i, true);
                    }
                }
            }
            mHouseTypeAdapter.setMap(map);
        }

        mEtRemark.setText(dataBean.getRemark());

        // The "index" extra picks a section to scroll to: 1 areas, 2 communities, 3 purposes, 4
        // remark. Any other value, including the default 0, leaves the scroll alone.
        int index = getIntent().getIntExtra("index", 0);
        switch (index) {
            case 1:
                scrollPos(mTvHouseAreaBtn);
                break;
            case 2:
                scrollPos(mTvCommunityBtn);
                break;
            case 3:
                scrollPos(mTflUse);
                break;
            case 4:
                scrollPos(mEtRemark);
                break;
        }
    }

    /**
     * Posting to the scroll view waits until layout has run, so screen positions are valid. y is
     * the view's screen top minus the scroll view's height, clamped at 0, plus half the screen
     * height. For example, a top of 2000, a height of 1500 and a screen of 1920 scroll to 500 +
     * 960 = 1460.
     */
    private void scrollPos(View view) {
        mScrollView.post(() -> {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            int y = location[1] - mScrollView.getMeasuredHeight();
            if (y < 0) {
                y = 0;
            }
            mScrollView.smoothScrollTo(0, y + ScreenUtil.getHeight(NewReviseSaleCusActivity.this) / 2);
        });
    }

    /**
     * Part of the callback interfaces; this screen does nothing with it.
     */
    @Override
    public void success(int count, String sparePhone) {

    }
}
