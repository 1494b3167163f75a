/*
 * Fragment form for entering an office property for sale: once the view exists and the tab is
 * visible, it loads picker lists through a chain of presenter calls (dictionaries, then the
 * company configuration, then city areas). Pickers, toggles, text watchers and activity results
 * fill the views, and each filled item flips a slot in the shared `input` map, from which
 * `showProgress` derives the completeness bar. Publish, save and pending-collect each validate the
 * form, build an `OfficeBean` in `getReqParam`, then upload pictures, floor plan and video through
 * `OssUtils`. The upload callbacks put the returned URLs into the bean and chain into
 * `handleClickTypeEvent`, which sends it. A server success shows the message, posts an EventBus
 * event and finishes the host activity.
 */
package com.obnoria.ui.activity_new.add.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.foamtrace.photopicker.SelectModel;
import com.foamtrace.photopicker.intent.PhotoPickerIntent;
import com.obnoria.R;
import com.obnoria.net.constant.InterfaceConstant;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.net.presenter.Presenter;
import com.obnoria.common.CommonResources;
import com.obnoria.model.common.HouseItemBean;
import com.obnoria.model.common.area.QueryAreaBackBean;
import com.obnoria.model.house.add.OfficeBean;
import com.obnoria.model.permission.GetBasePermissionBackBean;
import com.obnoria.tools.DateUtils;
import com.obnoria.tools.OssUtils;
import com.obnoria.tools.PopUtils;
import com.obnoria.tools.RegexpUtils;
import com.obnoria.tools.UriUtils;
import com.obnoria.ui.activities.add.house.VrListActivity;
import com.obnoria.ui.activities.common.AddPicAdapter;
import com.obnoria.ui.activities.common.adapter.TextRecyclerAdapter;
import com.obnoria.ui.activities.sale.SaleFragment;
import com.obnoria.ui.activity_new.add.search.SearchBuildingNameActivity;
import com.obnoria.ui.activity_new.common.MultiSelectionAdapter;
import com.obnoria.ui.base.BaseFragment;
import com.obnoria.ui.view.dialog.CusDatePickerDialog;
import com.obnoria.ui.view.dialog.YearPickerDialog;
import com.obnoria.ui.view.edittext.NotContainsEmojiEditText;
import com.obnoria.ui.view.photopicker.CusImageCaptureManager;
import com.obnoria.ui.view.popup.CommonPopupWindow;
import com.obnoria.ui.view.popup.CommonUtil;
import com.obnoria.ui.view.recycler_view.RecycleViewDivider;
import com.obnoria.viewimpl.add.AddHouseIView;
import com.obnoria.viewimpl.add.AddTableIView;
import com.obnoria.viewimpl.common.CommonIView;
import com.obnoria.viewimpl.common.GetUserInfoIView;
import com.obnoria.viewimpl.common.QueryAreaIView;
import com.obnoria.viewimpl.common.SingleDataDictionaryIView;
import com.obnoria.viewimpl.permission.PermissionIView;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *  新增出售办公楼
 */
public class AddSaleOfficeFragment extends BaseFragment implements AddHouseIView, QueryAreaIView, GetUserInfoIView, CommonIView, OssUtils.OnResultListener, PermissionIView, AddTableIView, SingleDataDictionaryIView {


    /**
     * Views below are bound by ButterKnife in onCreateView and released by `unbinder` in
     * onDestroyView, so they must not be touched after the view is destroyed.
     */
    @BindView(R.id.tv_name_btn)
    TextView mTvNameBtn;
    @BindView(R.id.et_address)
    EditText mEtAddress;
    @BindView(R.id.tv_business_btn)
    TextView mTvBusinessBtn;
    @BindView(R.id.et_building)
    EditText mEtBuilding;
    @BindView(R.id.tv_building)
    TextView mTvBuilding;
    @BindView(R.id.et_unit)
    EditText mEtUnit;
    @BindView(R.id.tv_unit)
    TextView mTvUnit;
    @BindView(R.id.et_floor)
    EditText mEtFloor;
    @BindView(R.id.tv_floor)
    TextView mTvFloor;
    @BindView(R.id.et_number)
    EditText mEtNumber;
    @BindView(R.id.tv_number)
    TextView mTvNumber;
    @BindView(R.id.tv_house_area_btn)
    TextView mTvHouseAreaBtn;
    @BindView(R.id.tv_build_type_btn)
    TextView mTvBuildTypeBtn;
    @BindView(R.id.et_house_eare)
    EditText mEtHouseEare;
    @BindView(R.id.tv_decoration_situation_btn)
    TextView mTvDecorationSituationBtn;
    @BindView(R.id.et_transportation)
    EditText mEtTransportation;
    @BindView(R.id.tv_transportation_text_count)
    TextView mTvTransportationTextCount;
    @BindView(R.id.et_keySellPoint)
    EditText mEtKeySellPoint;
    @BindView(R.id.tv_key_sell_point_text_count)
    TextView mTvKeySellPointTextCount;
    @BindView(R.id.et_owner_say)
    EditText mEtOwnerSay;
    @BindView(R.id.tv_owner_say_text_count)
    TextView mTvOwnerSayTextCount;
    @BindView(R.id.tv_pay_type_btn)
    TextView mTvPayTypeBtn;
    @BindView(R.id.tfl_deal_table)
    TagFlowLayout mTflDealTable;
    @BindView(R.id.tv_property_rating_btn)
    TextView mTvPropertyRatingBtn;
    @BindView(R.id.tv_ownership_btn)
    TextView mTvOwnershipBtn;
    @BindView(R.id.tv_release_date_btn)
    TextView mTvReleaseDateBtn;
    @BindView(R.id.tv_building_structure_btn)
    TextView mTvBuildingStructureBtn;
    @BindView(R.id.tv_build_year_btn)
    TextView mTvBuildYearBtn;
    @BindView(R.id.et_whichFloor)
    EditText mEtWhichFloor;
    @BindView(R.id.tv_floor_tag)
    TextView mTvFloorTag;
    @BindView(R.id.et_totalFloor)
    EditText mEtTotalFloor;
    @BindView(R.id.tv_totalFloor_tag)
    TextView mTvTotalFloorTag;
    @BindView(R.id.tv_sex_men)
    TextView mTvSexMen;
    @BindView(R.id.tv_sex_women)
    TextView mTvSexWomen;
    @BindView(R.id.et_weixinNumber)
    EditText mEtWeixinNumber;
    @BindView(R.id.tv_identity)
    TextView mTvIdentity;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_spare_phone)
    EditText mEtSparePhone;
    @BindView(R.id.tv_professional)
    TextView mTvProfessional;
    @BindView(R.id.tv_age)
    TextView mTvAge;
    @BindView(R.id.tv_three_level)
    TextView mTvThreeLevel;
    @BindView(R.id.tv_two_level)
    TextView mTvTwoLevel;
    @BindView(R.id.tv_one_level)
    TextView mTvOneLevel;
    @BindView(R.id.et_remark)
    EditText mEtRemark;
    @BindView(R.id.tv_text_count)
    TextView mTvTextCount;
    @BindView(R.id.tv_street)
    TextView mTvStreet;
    @BindView(R.id.tv_not_street)
    TextView mTvNotStreet;
    @BindView(R.id.tv_disk_btn)
    TextView mTvDiskBtn;
    @BindView(R.id.tv_look_house_btn)
    TextView mTvLookHouseBtn;
    @BindView(R.id.tv_teng_date_btn)
    TextView mTvTengDateBtn;
    @BindView(R.id.tv_status_btn)
    TextView mTvStatusBtn;
    @BindView(R.id.iv_choose_huxing_diagram_btn)
    ImageView mIvChooseHuxingDiagramBtn;
    @BindView(R.id.iv_delete_btn)
    ImageView mIvDeleteBtn;
    @BindView(R.id.iv_vr_add_btn)
    ImageView mIvVrAddBtn;
    @BindView(R.id.iv_delete_vr_btn)
    ImageView mIvDeleteVrBtn;
    @BindView(R.id.iv_video_add_btn)
    ImageView mIvVideoAddBtn;
    @BindView(R.id.iv_delete_vedio_btn)
    ImageView mIvDeleteVedioBtn;
    @BindView(R.id.et_title)
    NotContainsEmojiEditText mEtTitle;
    @BindView(R.id.tv_title_count)
    TextView mTvTitleCount;
    @BindView(R.id.recyclerView_pic)
    RecyclerView mRecyclerViewPic;
    @BindView(R.id.et_totalPrice)
    EditText mEtTotalPrice;
    @BindView(R.id.et_lowPrice)
    EditText mEtLowPrice;
    @BindView(R.id.et_propertyFee)
    EditText mEtPropertyFee;
    @BindView(R.id.et_down_payment)
    EditText mEtDownPayment;
    /**
     * Unit label, tag, input and divider for the down payment; the pay type picker shows or hides
     * all four together.
     */
    @BindView(R.id.tv_pay_unit)
    TextView mTvPayUnit;
    @BindView(R.id.tv_down_pay_tag)
    TextView mTvDownPaymentTag;
    @BindView(R.id.view_down_payment_line)
    View mDownPaymentLine;
    /**
     * Bar and percentage text written by showProgress; getReqParam also reads the bar's value back
     * as the listing's completeness.
     */
    @BindView(R.id.progressbar)
    ProgressBar mProgressbar;
    @BindView(R.id.tv_progress)
    TextView mTvProgress;
    /**
     * Set in onCreateView and used once in onDestroyView to release the bound views.
     */
    Unbinder unbinder;


    /**
     * Codes and display names are parallel lists filled by the dictionary callbacks; a picker
     * shows names and stores the code at the same index, so both lists of a pair must stay
     * aligned.
     */
    private List<String> mViewRoomDatas;
    private List<String> mViewRoomNames;
    private List<String> mSituationDatas;
    private List<String> mSituationNames;
    /**
     * Codes for the transaction tags, indexed the same way as the keys of mapDealTables.
     */
    private List<String> mDealTablesCodes;

    private PopUtils viewRoomPop;
    private PopUtils situationPop;

    /**
     * Grid adapter for the listing pictures, built in initPic around the same imagePaths list
     * object.
     */
    private AddPicAdapter mAddPicAdapter;


    /**
     * Shared by both date buttons; dateType, set just before the dialog opens, decides which field
     * and which progress slot receive the date.
     */
    private DatePickerDialog.OnDateSetListener mdateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            // Storing the pick here makes the next date dialog of either kind open on the last
            // picked date rather than today.
            mYear = year;
            mMonth = month;
            mDay = dayOfMonth;
            if (dateType == 1) {
                handleChooseBoxProgress(18);
                // DatePicker months are zero based, so the third month arrives as 2 and is shown
                // as year-3-day.
                mTvReleaseDateBtn.setText(mYear + "-" + (mMonth + 1) + "-" + mDay);
            } else if (dateType == 2) {
                handleChooseBoxProgress(39);
                // The same shared slot logic as the release date, but on slot 39.
                mTvTengDateBtn.setText(mYear + "-" + (mMonth + 1) + "-" + mDay);
            }
        }
    };
    /**
     * Filled with the current time in onActivityCreated; selectBuildingTime writes only its year
     * into it before formatting.
     */
    private Calendar calendar;
    /**
     * Start at today in onActivityCreated and then track the last date picked in mdateListener;
     * the year picker reads them but does not update them.
     */
    int mYear;
    int mMonth;
    int mDay;
    private int dateType;//type=1 发布日期
    // type=2 腾退日期
    private int clickType;//1 发布 2 保存 3 待收藏
    /**
     * Created in initData, so it stays null until the fragment has been visible with its view
     * ready; publish uses it directly.
     */
    private Presenter presenter;

    /**
     * Request codes that onActivityResult switches on; the camera request uses the literal code 1
     * instead of one of these.
     */
    private final int REQUEST_CODE_VEDIO = 1002;
    private final int REQUEST_CODE_VEDIO_RECORDING = 1005;
    private final int REQUEST_CODE_VR = 1003;
    private final int REQUEST_CAMERA_CODE = 1006;
    /**
     * Local path of the chosen floor plan until the upload returns, then the uploaded URL from
     * success; an empty string or null means no floor plan.
     */
    private String chooseHuxingDiagramUri;
    private CommonPopupWindow mChooseImagePopupWindow;
    private CommonPopupWindow mVedioPopupWindow;
    /**
     * Each picker popup is rebuilt on every click of its button, so these fields only hold the
     * latest instance, used by its own item and cancel callbacks to hide it.
     */
    private PopUtils areaPop;
    private PopUtils buildTypePop;
    private PopUtils decorationPop;
    private PopUtils payTypePop;
    private PopUtils propertyRatingPop;
    private PopUtils houseOwnershipPop;
    private PopUtils buildStructurePop;

    private List<String> mBulidTypeNames;
    private List<String> mBulidTypeDatas;
    private List<String> mDecorationNames;
    private List<String> mDecorationDatas;
    private List<String> mPayTypeNames;
    private List<String> mPayTypeDatas;
    private List<String> mDiskNames;
    private List<String> mDiskDatas;
    private List<String> mPropertyRatingNames;
    private List<String> mPropertyRatingDatas;
    private List<String> mHouseOwnershipNames;
    private List<String> mHouseOwnershipDatas;
    private List<String> mBuildStructureNames;
    private List<String> mBuildStructureDatas;
    /**
     * Area names and dataCodesArea come together from successQueryArea and share indices.
     */
    private List<String> areaNames;
    private List<String> identityNames;
    private List<String> identityCodes;
    private List<String> professionalNames;
    private List<String> professionalCodes;
    private List<String> ageNames;
    private List<String> ageCodes;

    private List<QueryAreaBackBean.GovAreaBean> dataCodesArea;
    /**
     * Indices into the matching names and codes lists; -1 means nothing has been picked yet, and
     * getReqParam skips a field whose index is -1.
     */
    private int chooseAreaPos = -1;
    private int chooseBulidTypePosition = -1;
    private int chooseDecorationPos = -1;
    private int choosePayTypePos = -1;
    private int propertyRatingPos = -1;
    /**
     * 0 after tv_street, 1 after tv_not_street; the default matches the not-street choice, and
     * getReqParam sends it as text.
     */
    private int streetType = 1;
    private int buildStructurePos = -1;
    private int houseOwnershipPos = -1;


    /**
     * Index of the cover inside imagePaths, or -1 when there is no cover; kept in step with the
     * adapter through setCoverPos and the coverPos callback.
     */
    private int coverPos = -1;
    /**
     * Local paths of the listing pictures; an album result replaces this object, while camera
     * shots are appended to it.
     */
    private List<String> imagePaths = new ArrayList<>();


    /**
     * -1 when there is no media, 1 for a local video that must be uploaded, 0 for a VR value that
     * is sent as is; the two add buttons refuse to mix them.
     */
    private int videoResource = -1;
    /**
     * Holds the local video path, the uploaded video URL after success(1, ...), or the VR value;
     * it is written to the bean as the video in every case.
     */
    private String vedioOrVrPath;

    /**
     * Coordinates, county and building id from the building search or the EventBus event;
     * getReqParam uses them when no area was picked from the area popup.
     */
    private String longitude;
    private String latitude;
    private String searchId;

    private MultiSelectionAdapter dealTableAdapter;
    /**
     * Key is the tag index and value is whether it is selected; successTable fills every key with
     * false, and later loops read keys 0 to size-1.
     */
    private Map<Integer, Boolean> mapDealTables = new HashMap<>();

    private String countyCode;

    private PopUtils identityPop;
    private int identityPos = -1;
    /**
     * Code for the selected sex, sent as text in getReqParam; the two sex buttons swap it and
     * their styles.
     */
    private int sexCode = 103302;//性别 默认女

    private PopUtils professionalPop;
    private int professionalPos = -1;
    private PopUtils agePop;
    private int agePos = -1;

    private PopUtils diskPop;
    private int diskPos = -1;
    /**
     * Code for the selected level, switched by the three level buttons and sent as text.
     */
    private int levelType = 101903;//层级 默认一层
    private int situationPos = -1;
    private int viewRoomPos = -1;
    /**
     * True while the image picker serves the listing pictures, false while it serves the floor
     * plan; onActivityResult uses it to route the album or camera result.
     */
    private boolean isPic;

    private static final int SEARCH_BUILDING_NAME_CODE = 100;


    /**
     * Built by getReqParam, completed by the upload callbacks with picture, floor plan and video
     * URLs, and sent by handleClickTypeEvent or by the direct save path.
     */
    private OfficeBean bean;

    /**
     * Created lazily on the first camera tap and reused, so the camera result can read back the
     * photo path it just produced.
     */
    private CusImageCaptureManager captureManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_office_sale_add_new, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Reset whenever the view is recreated, so the dictionary lists are requested again for
        // the new views.
        mIsDataInitiated = false;
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // One of the three conditions initData needs; the other two are visibility and lists not
        // yet loaded.
        mIsViewInitiated = true;
        initPic();
        calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);

        // The number passed to each watcher is the progress slot it drives, from 0 to 40; the
        // address uses slot 3.
        setEditTextEvent(3, mEtAddress, null, 0);
        // All four location parts share slot 4 and both floor inputs share slot 8, so the slot
        // follows whichever of them was edited last.
        setListener(mEtNumber, mTvNumber, "室", 4);
        setListener(mEtFloor, mTvFloor, "楼", 4);
        setListener(mEtUnit, mTvUnit, "单元", 4);
        setListener(mEtBuilding, mTvBuilding, "栋", 4);

        setEditTextEvent(6, mEtHouseEare, null, 0);
        setListener(mEtTotalFloor, mTvTotalFloorTag, "层", 8);
        setListener(mEtWhichFloor, mTvFloorTag, "层", 8);

        setEditTextEvent(9, mEtTotalPrice, null, 0);
        setEditTextEvent(10, mEtLowPrice, null, 0);
        setEditTextEvent(11, mEtPropertyFee, null, 0);
        // Fields given a counter view show typed length over the limit, such as 12/50; the others
        // only drive their slot.
        setEditTextEvent(35, mEtRemark, mTvTextCount, 50);
        setEditTextEvent(24, mEtOwnerSay, mTvOwnerSayTextCount, 50);
        setEditTextEvent(25, mEtKeySellPoint, mTvKeySellPointTextCount, 50);
        setEditTextEvent(26, mEtTransportation, mTvTransportationTextCount, 50);
        setEditTextEvent(28, mEtName, null, 0);
        setEditTextEvent(30, mEtPhone, null, 0);
        setEditTextEvent(31, mEtSparePhone, null, 0);
        setEditTextEvent(32, mEtWeixinNumber, null, 0);
        setEditTextEvent(22, mEtTitle, mTvTitleCount, 30);

        // these items count as filled from the start
        for (int i = 0; i < maxCount; i++) {
            // Every slot from 0 to 40 gets a value here, which the watchers rely on, since they
            // unbox input.get(slot) and would fail on a missing key; slots 14, 29 and 37 start as
            // true.
            input.put(i,
                    i == 14
                    || i == 29
                    || i == 37);
        }
        // 100 / 41 is 2 in integer division, so the bar starts at 2 × 5 = 10 and the text shows
        // 10%.
        mProgressbar.setProgress(100 / maxCount * 5);
        mTvProgress.setText(100 / maxCount * 5 + "%");
    }

    /**
     * Progress slots keyed 0 to maxCount-1; true means the item counts as filled for showProgress.
     */
    private Map<Integer, Boolean> input = new HashMap<>();
    /**
     * Number of progress slots; each one adds 100 / 41 = 2 points, so all 41 filled give 82.
     */
    private int maxCount = 41;


    /**
     * Called by the pager when the tab's visibility changes; the flag it stores is one of
     * initData's three conditions.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mIsVisibleToUser = isVisibleToUser;
        initData();
    }


    private void initData() {
        // Runs only when visible, with the view ready and the lists not yet loaded; in this class
        // mIsDataInitiated becomes true only when the building types arrive in success(names,
        // codes), so until then each resume or visibility change runs the whole chain again with a
        // new Presenter.
        if (mIsVisibleToUser && mIsViewInitiated && !mIsDataInitiated) {
            // Dictionary type keys requested in one call; the answers come back through
            // dictionary(), which routes each list to its callback.
            List<String> type = new ArrayList<>();
            type.add("DECORATION_REQUIREMENTS");
            type.add("PROPERTY_RATING");
            type.add("HOUSE_OWNERSHIP");
            type.add("BUILDINGSTRUCTURE");
            type.add("OFFICE_TYPE");
            type.add("IDENTITY");
            type.add("SEX");
            type.add("CAREER");
            type.add("CUSTOMER_AGE");
            type.add("LEVEL");
            type.add("HOUSE_PRIVACY");
            type.add("ENTRUST");
            type.add("LOOKING_HOUSE");
            type.add("PRESENT_SITUATION");
            type.add("SELL_OFFICE_LABEL");
            type.add("BUY_PAYMENT_METHOD");
            // The lists first, then the company's configuration, then the areas of the city for the area picker.
            presenter = new Presenter(getActivity(), this);
            presenter.dictionary(type, this, () -> presenter.basePermission(this, () -> presenter.queryArea(this)));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    /**
     * Sets up the four-column picture grid and the adapter callbacks for add, delete and cover
     * choice; it must run after the views are bound.
     */
    private void initPic() {
        mAddPicAdapter = new AddPicAdapter(getActivity(), imagePaths, coverPos);
        mRecyclerViewPic.setAdapter(mAddPicAdapter);
        mRecyclerViewPic.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mAddPicAdapter.setAddBtnClickListener(new AddPicAdapter.AddBtnClickListener() {
            @Override
            public void addBtnClick() {
                // The picker is capped at 8 images and opens with the current pictures
                // preselected.
                isPic = true;
                showImage(8);
            }

            @Override
            public void deleteBtnClick(int pos) {
                isPic = true;
                imagePaths.remove(pos);
                if (pos < coverPos) {
                    coverPos--;
                    mAddPicAdapter.setCoverPos(coverPos);
                }
                else if (imagePaths.size() == 0 || pos == coverPos) {
                    coverPos = -1;
                    mAddPicAdapter.setCoverPos(coverPos);
                }
                mAddPicAdapter.setData((ArrayList<String>) imagePaths);
                // Slot 19 is flipped back only when the last picture is removed.
                if (imagePaths.size() == 0) {
                    handleChooseBoxProgress(19);
                }
            }

            @Override
            public void coverPos(int pos) {
                // Stores the index the adapter reports as cover; checkPicAndTitleAndTable requires
                // it and setPictures uses it to pick the cover URL.
                coverPos = pos;
            }
        });
    }

    /**
     * TextWatcher with empty bodies, so setListener only has to override onTextChanged.
     */
    abstract class DiyTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * maxCount here is the character limit shown in the counter and hides the 41-slot field of the
     * same name. Example: 12 characters in the remark show "12/50". Clearing the text resets the
     * slot only if it was set. Non-empty text sets it through handleChooseBoxProgress if unset.
     */
    private void setEditTextEvent(final int progressId, EditText editText, TextView textView, final int maxCount) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit; the slot is cleared when the text becomes empty and set
                // when text appears while it is unset, so repeated typing does not toggle it.
                if (TextUtils.isEmpty(s.toString())) {
                    if (input.get(progressId)) {
                        input.put(progressId, false);
                        showProgress();
                    }
                } else if (!input.get(progressId)) {
                    handleChooseBoxProgress(progressId);
                }
                if (textView != null) {
                    textView.setText(s.length() + "/" + maxCount);
                }
            }
        });
    }

    /**
     * Mirrors the trimmed text plus the unit suffix into the tag view, for example 12 becomes 12层,
     * and blanks the tag when empty. The slot at pos is flipped only when its state differs from
     * whether this field has text: typing into an empty field sets it, further typing leaves it,
     * clearing the field resets it.
     */
    private void setListener(EditText editText, TextView textView, String s, int pos) {
        editText.addTextChangedListener(new DiyTextWatcher() {

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // Trimmed, so whitespace-only input counts as empty both for the tag and for the
                // slot.
                String what = editText.getText().toString().trim();
                textView.setText(what + s);
                if (what.length() == 0) {
                    textView.setText("");
                }
                if (input.get(pos) != (what.length() > 0)) {
                    handleChooseBoxProgress(pos);
                }
            }
        });
    }

    @Override
    public void successGetUserInfo() {
        clickPublishStoreBtn();
    }


    /**
     * Uploads the local video with type 1, whose result returns to success(int, ...) and leads on
     * to sending the bean; with no path it only shows a toast.
     */
    private void requestUploadVedio() {
        if (!TextUtils.isEmpty(vedioOrVrPath)) {
            ArrayList<String> paths = new ArrayList<>();
            paths.add(vedioOrVrPath);
            new OssUtils(getActivity(), paths, 1, this);
        } else {
            showToast(getActivity(), getString(R.string.video_is_empty));
        }
    }

    /**
     * Final step after all uploads: clickType 1 sends the bean with the add-house protocol, 2 and
     * 3 with the save protocol; any other value sends nothing.
     */
    private void handleClickTypeEvent() {
        switch (clickType) {
            case 1:
                presenter.request(InterfaceConstant.BUSINESS, ProtocolConstant.PROTOCOL_ADD_HOUSE_INFO, bean,
                        (data, msg) -> success(msg));
                break;
            case 2:
                requestSave();
                break;
            case 3:
                requestWaitCollect();
                break;
        }
    }

    private void requestWaitCollect() {
        // Pending-collect is a save with the status field set to the value 7 beforehand.
        bean.setStatus("7");
        requestSave();
    }

    private void requestSave() {
        presenter.request(InterfaceConstant.BUSINESS, ProtocolConstant.PROTOCOL_SAVE_HOUSE_INFO, bean,
                (data, msg) -> success(msg));
    }

    @Override
    public void success(String houseId) {
        hideLoading();
        showToast(getActivity(), houseId);
        EventBus.getDefault().post(new SaleFragment());
        getActivity().finish();
    }

    @Override
    public void success(int type, ArrayList<String> datas) {
        if (type == 1) {
            vedioOrVrPath = datas.get(0);
            bean.setVideo(vedioOrVrPath);
            handleClickTypeEvent();
        } else {
            if (type == 3) {
                // With three pictures and a floor plan, datas has four entries: index 3 becomes
                // the floor plan and is removed, leaving the three picture URLs.
                chooseHuxingDiagramUri = datas.get(datas.size() - 1);
                bean.setHouseTypeImages(chooseHuxingDiagramUri);
                datas.remove(datas.size() - 1);
                // When only a floor plan was uploaded, nothing is left for setPictures.
                if (datas.size() > 0) {
                    setPictures(datas);
                }
            } else {
                setPictures(datas);
            }
            if (videoResource == 1) {
                // The video is uploaded after the pictures so its callback can send the bean that
                // already holds the picture URLs.
                requestUploadVedio();
            } else {
                bean.setVideo(vedioOrVrPath);
                handleClickTypeEvent();
            }
        }
    }

    /**
     * Splits the uploaded URLs into the cover and a comma-joined list of the rest. With datas [a,
     * b, c] and coverPos 1, the cover is b and the pictures are "a,c". coverPos indexes datas, so
     * this matches the cover only if the URLs come back in imagePaths order.
     */
    private void setPictures(ArrayList<String> datas) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < datas.size(); i++) {
            if (i == coverPos) {
                bean.setPictureCover(datas.get(i));
            } else {
                sb.append(datas.get(i));
                sb.append(",");
            }
        }
        // Drops the trailing comma; when the cover is the only picture, the pictures field is left
        // unset.
        if (sb.length() > 0) {
            bean.setPictures(sb.substring(0, sb.length() - 1));
        }
    }

    @Override
    public void fail() {
        showToast(getActivity(), "上传失败");
        hideLoading();
    }

    @Override
    public void success(GetBasePermissionBackBean bean) {
        String houseCommunityType = bean.getBasicConfig().getHouseCommunityType();
        switch (houseCommunityType) {
            case "102003":
                // Removes the entry carrying this code from both lists at the same index, keeping
                // names and codes aligned.
                for (int i = 0; i < mDiskDatas.size(); i++) {
                    if ("102003".equals(mDiskDatas.get(i))) {
                        mDiskDatas.remove(i);
                        mDiskNames.remove(i);
                    }
                }
                break;
            case "102001":
                // For this value and the next, the list is cut down to a single fixed code and
                // label; any other configuration value leaves the list as loaded.
                mDiskDatas.clear();
                mDiskNames.clear();
                mDiskDatas.add("102001");
                mDiskNames.add("私盘");
                break;
            case "102002":
                mDiskDatas.clear();
                mDiskNames.clear();
                mDiskDatas.add("102002");
                mDiskNames.add("公盘");
                break;
        }
    }

    @Override
    public void successTable(List<String> names, List<String> codes) {
        mDealTablesCodes = codes;
        for (int i = 0; i < names.size(); i++) {
            mapDealTables.put(i, false);
        }
        dealTableAdapter = new MultiSelectionAdapter(names, getActivity(), mapDealTables);
        mTflDealTable.setAdapter(dealTableAdapter);
        // The layout allows every tag to be selected; the limit of one to three is enforced only
        // at validation time in checkPicAndTitleAndTable.
        mTflDealTable.setMaxSelectCount(names.size());
        mTflDealTable.setOnTagClickListener((view, position, parent) -> {
            if (!mapDealTables.get(position)) {
                mapDealTables.put(position, true);
            } else {
                mapDealTables.put(position, false);
            }
            // Slot 23 is flipped on every tap, whether the tap selects or deselects a tag.
            handleChooseBoxProgress(23);
            dealTableAdapter.notifyDataChanged();
            return true;
        });
    }

    @Override
    public void success(List<String> names, List<String> codes) {
        mIsDataInitiated = true;
        mBulidTypeDatas = codes;
        mBulidTypeNames = names;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.tv_name_btn, R.id.tv_house_area_btn, R.id.tv_build_type_btn, R.id.tv_decoration_situation_btn, R.id.tv_pay_type_btn,
            R.id.tv_property_rating_btn, R.id.tv_ownership_btn, R.id.et_building, R.id.et_unit, R.id.et_floor, R.id.et_number,
            R.id.iv_choose_huxing_diagram_btn, R.id.iv_delete_btn, R.id.iv_vr_add_btn, R.id.iv_delete_vr_btn, R.id.iv_video_add_btn,
            R.id.iv_delete_vedio_btn, R.id.tv_save_btn, R.id.tv_pending_collect_btn, R.id.tv_release_date_btn, R.id.tv_teng_date_btn, R.id.tv_building_structure_btn,
            R.id.tv_build_year_btn, R.id.tv_sex_men, R.id.tv_sex_women, R.id.tv_identity, R.id.tv_professional, R.id.tv_age, R.id.tv_three_level, R.id.tv_two_level, R.id.tv_one_level,
            R.id.tv_street, R.id.tv_not_street, R.id.tv_disk_btn, R.id.tv_look_house_btn, R.id.tv_status_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_name_btn:
                // The search screen returns the building, area, business area and address to
                // onActivityResult under SEARCH_BUILDING_NAME_CODE.
                Intent it = new Intent(getActivity(), SearchBuildingNameActivity.class);
                it.putExtra("from", "add");
                startActivityForResult(it, SEARCH_BUILDING_NAME_CODE);
                break;
            case R.id.tv_house_area_btn:
                areaPop = new PopUtils(new PopUtils.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view) {
                        TextView tvTitle = view.findViewById(R.id.tv_title);
                        TextView tvCancel = view.findViewById(R.id.tv_cancel_btn);
                        tvTitle.setText("请选择区域");
                        TextRecyclerAdapter areaAdapter = new TextRecyclerAdapter(getActivity(), areaNames);
                        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
                        recyclerView.setAdapter(areaAdapter);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                        recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.line_shape));
                        // Lists longer than six rows get a fixed height so they scroll inside the
                        // popup; shorter lists wrap their content.
                        if (areaNames.size() > 6) {
                            recyclerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.x825)));
                        } else {
                            recyclerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        }
                        areaAdapter.setOnItemClickListener(new TextRecyclerAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int pos) {
                                handleChooseBoxProgress(1);
                                mTvHouseAreaBtn.setText(areaNames.get(pos));
                                // The area id is kept in the tag as well, but getReqParam reads
                                // the area through chooseAreaPos and dataCodesArea.
                                mTvHouseAreaBtn.setTag(dataCodesArea.get(pos).getId());
                                chooseAreaPos = pos;
                                areaPop.hidePop();
                            }
                        });
                        tvCancel.setOnClickListener(v -> areaPop.hidePop());
                    }
                });
                areaPop.init(getActivity(), getActivity().findViewById(android.R.id.content));
                break;
            case R.id.tv_build_type_btn:
                buildTypePop = new PopUtils(new PopUtils.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view) {
                        TextView tvTitle = view.findViewById(R.id.tv_title);
                        TextView tvCancel = view.findViewById(R.id.tv_cancel_btn);
                        tvTitle.setText("请选择建筑类型");
                        TextRecyclerAdapter buildAdapter = new TextRecyclerAdapter(getActivity(), mBulidTypeNames);
                        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
                        recyclerView.setAdapter(buildAdapter);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                        recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.line_shape));
                        recyclerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        buildAdapter.setOnItemClickListener((view1, pos1) -> {
                            mTvBuildTypeBtn.setText(mBulidTypeNames.get(pos1));
                            mTvBuildTypeBtn.setTag(mBulidTypeDatas.get(pos1));
                            chooseBulidTypePosition = pos1;
                            buildTypePop.hidePop();
                            // Building type fills slot 5, decoration slot 7, pay type 12, property
                            // rating 13, structure 15 and ownership 17.
                            handleChooseBoxProgress(5);
                        });
                        tvCancel.setOnClickListener(v -> buildTypePop.hidePop());
                    }
                });
                buildTypePop.init(getActivity(), getActivity().findViewById(android.R.id.content));
                break;
            case R.id.tv_decoration_situation_btn:
                decorationPop = new PopUtils(new PopUtils.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view) {
                        TextView tvTitle = view.findViewById(R.id.tv_title);
                        TextView tvCancel = view.findViewById(R.id.tv_cancel_btn);
                        tvTitle.setText("请选择装修情况");
                        TextRecyclerAdapter decorationAdapter = new TextRecyclerAdapter(getActivity(), mDecorationNames);
                        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
                        recyclerView.setAdapter(decorationAdapter);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                        recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.line_shape));
                        decorationAdapter.setOnItemClickListener((view1, pos1) -> {
                            mTvDecorationSituationBtn.setText(mDecorationNames.get(pos1));
                            mTvDecorationSituationBtn.setTag(mDecorationDatas.get(pos1));
                            chooseDecorationPos = pos1;
                            decorationPop.hidePop();
                            handleChooseBoxProgress(7);
                        });
                        tvCancel.setOnClickListener(v -> decorationPop.hidePop());
                    }
                });
                decorationPop.init(getActivity(), getActivity().findViewById(android.R.id.content));
                break;
            case R.id.tv_pay_type_btn:
                payTypePop = new PopUtils(new PopUtils.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view) {
                        TextView tvTitle = view.findViewById(R.id.tv_title);
                        TextView tvCancel = view.findViewById(R.id.tv_cancel_btn);
                        tvTitle.setText("请选择付款方式");
                        TextRecyclerAdapter payTypeAdapter = new TextRecyclerAdapter(getActivity(), mPayTypeNames);
                        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
                        recyclerView.setAdapter(payTypeAdapter);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                        recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.line_shape));
                        payTypeAdapter.setOnItemClickListener(new TextRecyclerAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int pos) {
                                // this pay type needs the down payment input
                                if ("104503".equals(mPayTypeDatas.get(pos))) {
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
                                mTvPayTypeBtn.setText(mPayTypeNames.get(pos));
                                mTvPayTypeBtn.setTag(mPayTypeDatas.get(pos));
                                choosePayTypePos = pos;
                                handleChooseBoxProgress(12);
                                payTypePop.hidePop();
                            }
                        });
                        tvCancel.setOnClickListener(v -> payTypePop.hidePop());
                    }
                });
                payTypePop.init(getActivity(), getActivity().findViewById(android.R.id.content));
                break;
            case R.id.tv_property_rating_btn:
                propertyRatingPop = new PopUtils(new PopUtils.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view) {
                        TextView tvTitle = view.findViewById(R.id.tv_title);
                        TextView tvCancel = view.findViewById(R.id.tv_cancel_btn);
                        tvTitle.setText("请选择装修情况");
                        TextRecyclerAdapter propertyRatingAdapter = new TextRecyclerAdapter(getActivity(), mPropertyRatingNames);
                        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
                        recyclerView.setAdapter(propertyRatingAdapter);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                        recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.line_shape));
                        propertyRatingAdapter.setOnItemClickListener((view1, pos1) -> {
                            mTvPropertyRatingBtn.setText(mPropertyRatingNames.get(pos1));
                            mTvPropertyRatingBtn.setTag(mPropertyRatingDatas.get(pos1));
                            propertyRatingPos = pos1;
                            propertyRatingPop.hidePop();
                            handleChooseBoxProgress(13);
                        });
                        tvCancel.setOnClickListener(v -> propertyRatingPop.hidePop());
                    }
                });
                propertyRatingPop.init(getActivity(), getActivity().findViewById(android.R.id.content));
                break;
            case R.id.tv_ownership_btn:
                houseOwnershipPop = new PopUtils(new PopUtils.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view) {
                        TextView tvTitle = view.findViewById(R.id.tv_title);
                        TextView tvCancel = view.findViewById(R.id.tv_cancel_btn);
                        tvTitle.setText("请选择房屋权属");
                        TextRecyclerAdapter houseOwnershipAdapter = new TextRecyclerAdapter(getActivity(), mHouseOwnershipNames);
                        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
                        recyclerView.setAdapter(houseOwnershipAdapter);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                        recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.line_shape));
                        houseOwnershipAdapter.setOnItemClickListener((view1, pos1) -> {
                            mTvOwnershipBtn.setText(mHouseOwnershipNames.get(pos1));
                            mTvOwnershipBtn.setTag(mHouseOwnershipDatas.get(pos1));
                            houseOwnershipPos = pos1;
                            handleChooseBoxProgress(17);
                            houseOwnershipPop.hidePop();
                        });
                        tvCancel.setOnClickListener(v -> houseOwnershipPop.hidePop());
                    }
                });
                houseOwnershipPop.init(getActivity(), getActivity().findViewById(android.R.id.content));
                break;
            case R.id.tv_building_structure_btn:
                buildStructurePop = new PopUtils(new PopUtils.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view) {
                        TextView tvTitle = view.findViewById(R.id.tv_title);
                        TextView tvCancel = view.findViewById(R.id.tv_cancel_btn);
                        tvTitle.setText("请选择建筑建构");
                        TextRecyclerAdapter houseOwnershipAdapter = new TextRecyclerAdapter(getActivity(), mBuildStructureNames);
                        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
                        recyclerView.setAdapter(houseOwnershipAdapter);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                        recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.line_shape));
                        houseOwnershipAdapter.setOnItemClickListener((view1, pos1) -> {
                            mTvBuildingStructureBtn.setText(mBuildStructureNames.get(pos1));
                            mTvBuildingStructureBtn.setTag(mBuildStructureDatas.get(pos1));
                            buildStructurePos = pos1;
                            handleChooseBoxProgress(15);
                            buildStructurePop.hidePop();
                        });
                        tvCancel.setOnClickListener(v -> buildStructurePop.hidePop());
                    }
                });
                buildStructurePop.init(getActivity(), getActivity().findViewById(android.R.id.content));
                break;
            case R.id.iv_choose_huxing_diagram_btn:
                // The floor plan uses the same picker with a limit of one image; isPic = false
                // routes the result to the floor plan.
                isPic = false;
                showImage(1);
                break;
            case R.id.iv_delete_btn:
                // Flips slot 20 back, restores the placeholder, and empties the path so
                // requestUploadPic leaves the floor plan out.
                handleChooseBoxProgress(20);
                mIvChooseHuxingDiagramBtn.setScaleType(ImageView.ScaleType.FIT_XY);
                mIvChooseHuxingDiagramBtn.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.add_pic_icon));
                mIvDeleteBtn.setVisibility(View.GONE);
                chooseHuxingDiagramUri = "";
                break;
            case R.id.iv_delete_vr_btn:
                // Deleting VR or video clears the shared media state and slot 21, which the VR and
                // video results both use.
                handleChooseBoxProgress(21);
                videoResource = -1;
                vedioOrVrPath = "";
                mIvDeleteVrBtn.setVisibility(View.GONE);
                mIvVrAddBtn.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.add_vr_default_icon));
                break;
            case R.id.iv_delete_vedio_btn:
                handleChooseBoxProgress(21);
                videoResource = -1;
                vedioOrVrPath = "";
                mIvDeleteVedioBtn.setVisibility(View.GONE);
                mIvVideoAddBtn.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.add_vedio_default_icon));
                break;
            case R.id.iv_video_add_btn:
                // Video and VR are exclusive: a video is refused while a VR value (0) is set, and
                // VR is refused while a video (1) is set.
                if (videoResource == 0) {
                    showToast(getActivity(), "请先删除vr");
                    return;
                }
                showVedio();
                break;
            case R.id.iv_vr_add_btn:
                if (videoResource == 1) {
                    showToast(getActivity(), "请先删除视频");
                    return;
                }
                startActivityForResult(new Intent(getActivity(), VrListActivity.class), REQUEST_CODE_VR);
                break;
            case R.id.tv_public_store_btn:
                // Publishing starts once the agent's information is back (successGetUserInfo).
                clickType = 1;
                presenter.request(InterfaceConstant.TOKEN, ProtocolConstant.PROTOCOL_USER_INFO, Presenter.values(),
                        (data, msg) -> successGetUserInfo());
                break;
            case R.id.tv_save_btn:
                // Save and pending-collect share validation and submission; clickType is what
                // later tells handleClickTypeEvent or clickSaveOrCollectBtn which request to send.
                clickType = 2;
                clickSaveOrCollectBtn();
                break;
            case R.id.tv_pending_collect_btn:
                clickType = 3;
                clickSaveOrCollectBtn();
                break;
            case R.id.tv_release_date_btn:
                // dateType tells the shared date listener which field to fill: 1 the release date,
                // 2 the move-out date.
                dateType = 1;
                showIssuingDateDialog();
                break;
            case R.id.tv_teng_date_btn:
                dateType = 2;
                showIssuingDateDialog();
                break;
            case R.id.tv_build_year_btn:
                selectBuildingTime();
                break;
            case R.id.tv_sex_men:
                // Both sex buttons write the code and restyle the pair, so exactly one shows as
                // chosen; neither touches a progress slot.
                sexCode = 103301;
                mTvSexMen.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                mTvSexMen.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.sex_men_choose));
                mTvSexWomen.setTextColor(ContextCompat.getColor(getActivity(), R.color.c2));
                mTvSexWomen.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.sex_women_unchoose));
                break;
            case R.id.tv_sex_women:
                sexCode = 103302;
                mTvSexMen.setTextColor(ContextCompat.getColor(getActivity(), R.color.c2));
                mTvSexMen.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.sex_men_unchoose));
                mTvSexWomen.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                mTvSexWomen.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.sex_women_choose));
                break;
            case R.id.tv_identity:
                identityPop = new PopUtils(new PopUtils.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view) {
                        TextView tvTitle = view.findViewById(R.id.tv_title);
                        TextView tvCancel = view.findViewById(R.id.tv_cancel_btn);
                        tvTitle.setText("请选择身份类型");
                        TextRecyclerAdapter identityAdapter = new TextRecyclerAdapter(getActivity(), identityNames);
                        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
                        recyclerView.setAdapter(identityAdapter);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                        recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.line_shape));
                        identityAdapter.setOnItemClickListener((view1, pos1) -> {
                            mTvIdentity.setText(identityNames.get(pos1));
                            mTvIdentity.setTag(identityCodes.get(pos1));
                            identityPos = pos1;
                            handleChooseBoxProgress(27);
                            identityPop.hidePop();
                        });
                        tvCancel.setOnClickListener(v -> identityPop.hidePop());
                    }
                });
                identityPop.init(getActivity(), getActivity().findViewById(android.R.id.content));
                break;
            case R.id.tv_professional:
                professionalPop = new PopUtils(new PopUtils.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view) {
                        TextView tvTitle = view.findViewById(R.id.tv_title);
                        TextView tvCancel = view.findViewById(R.id.tv_cancel_btn);
                        tvTitle.setText("请选择职业");
                        TextRecyclerAdapter professionalAdapter = new TextRecyclerAdapter(getActivity(), professionalNames);
                        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
                        recyclerView.setAdapter(professionalAdapter);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                        // The career list always gets the fixed popup height, unlike the area
                        // list, which sizes by its row count.
                        recyclerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.x825)));
                        recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.line_shape));
                        professionalAdapter.setOnItemClickListener(new TextRecyclerAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int pos) {
                                mTvProfessional.setText(professionalNames.get(pos));
                                mTvProfessional.setTag(professionalCodes.get(pos));
                                professionalPos = pos;
                                handleChooseBoxProgress(33);
                                professionalPop.hidePop();
                            }
                        });
                        tvCancel.setOnClickListener(v -> professionalPop.hidePop());
                    }
                });
                professionalPop.init(getActivity(), getActivity().findViewById(android.R.id.content));
                break;
            case R.id.tv_age:
                agePop = new PopUtils(new PopUtils.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view) {
                        TextView tvTitle = view.findViewById(R.id.tv_title);
                        TextView tvCancel = view.findViewById(R.id.tv_cancel_btn);
                        tvTitle.setText("请选择年龄");
                        TextRecyclerAdapter ageAdapter = new TextRecyclerAdapter(getActivity(), ageNames);
                        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
                        recyclerView.setAdapter(ageAdapter);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                        recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.line_shape));
                        ageAdapter.setOnItemClickListener((view1, pos1) -> {
                            mTvAge.setText(ageNames.get(pos1));
                            mTvAge.setTag(ageCodes.get(pos1));
                            agePos = pos1;
                            handleChooseBoxProgress(34);
                            agePop.hidePop();
                        });
                        tvCancel.setOnClickListener(v -> agePop.hidePop());
                    }
                });
                agePop.init(getActivity(), getActivity().findViewById(android.R.id.content));
                break;
            case R.id.tv_three_level:
                // The three level buttons set levelType and restyle all three; none of them
                // touches a progress slot.
                levelType = 101901;
                mTvThreeLevel.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                mTvThreeLevel.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.sex_men_choose));
                mTvTwoLevel.setTextColor(ContextCompat.getColor(getActivity(), R.color.c2));
                mTvTwoLevel.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.c2_storke));
                mTvOneLevel.setTextColor(ContextCompat.getColor(getActivity(), R.color.c2));
                mTvOneLevel.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.sex_women_unchoose));
                break;
            case R.id.tv_two_level:
                levelType = 101902;
                mTvThreeLevel.setTextColor(ContextCompat.getColor(getActivity(), R.color.c2));
                mTvThreeLevel.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.sex_men_unchoose));
                mTvTwoLevel.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                mTvTwoLevel.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.c2_slide));
                mTvOneLevel.setTextColor(ContextCompat.getColor(getActivity(), R.color.c2));
                mTvOneLevel.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.sex_women_unchoose));
                break;
            case R.id.tv_one_level:
                levelType = 101903;
                mTvThreeLevel.setTextColor(ContextCompat.getColor(getActivity(), R.color.c2));
                mTvThreeLevel.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.sex_men_unchoose));
                mTvTwoLevel.setTextColor(ContextCompat.getColor(getActivity(), R.color.c2));
                mTvTwoLevel.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.c2_storke));
                mTvOneLevel.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                mTvOneLevel.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.sex_women_choose));
                break;
            case R.id.tv_street:
                // streetType 0 marks the street-facing choice and 1 the other; getReqParam sends
                // it as text in the frontage field.
                streetType = 0;
                mTvStreet.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                mTvStreet.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.sex_men_choose));
                mTvNotStreet.setTextColor(ContextCompat.getColor(getActivity(), R.color.c2));
                mTvNotStreet.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.sex_women_unchoose));
                break;
            case R.id.tv_not_street:
                streetType = 1;
                mTvStreet.setTextColor(ContextCompat.getColor(getActivity(), R.color.c2));
                mTvStreet.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.sex_men_unchoose));
                mTvNotStreet.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                mTvNotStreet.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.sex_women_choose));
                break;
            case R.id.tv_disk_btn:
                diskPop = new PopUtils(new PopUtils.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view) {
                        TextView tvTitle = view.findViewById(R.id.tv_title);
                        TextView tvCancel = view.findViewById(R.id.tv_cancel_btn);
                        tvTitle.setText("请选择盘别类型");
                        // The disk list shown here is the one possibly narrowed by the company
                        // configuration in success(GetBasePermissionBackBean).
                        TextRecyclerAdapter diskAdapter = new TextRecyclerAdapter(getActivity(), mDiskNames);
                        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
                        recyclerView.setAdapter(diskAdapter);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                        recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.line_shape));
                        diskAdapter.setOnItemClickListener((view1, pos1) -> {
                            mTvDiskBtn.setText(mDiskNames.get(pos1));
                            mTvDiskBtn.setTag(mDiskDatas.get(pos1));
                            diskPos = pos1;
                            handleChooseBoxProgress(36);
                            diskPop.hidePop();
                        });
                        tvCancel.setOnClickListener(v -> diskPop.hidePop());
                    }
                });
                diskPop.init(getActivity(), getActivity().findViewById(android.R.id.content));
                break;
            case R.id.tv_look_house_btn:
                viewRoomPop = new PopUtils(new PopUtils.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view) {
                        TextView tvTitle = view.findViewById(R.id.tv_title);
                        TextView tvCancel = view.findViewById(R.id.tv_cancel_btn);
                        tvTitle.setText("请选择看房类型");
                        TextRecyclerAdapter viewRoomAdapter = new TextRecyclerAdapter(getActivity(), mViewRoomNames);
                        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
                        recyclerView.setAdapter(viewRoomAdapter);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                        recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.line_shape));
                        viewRoomAdapter.setOnItemClickListener((view1, pos1) -> {
                            mTvLookHouseBtn.setText(mViewRoomNames.get(pos1));
                            mTvLookHouseBtn.setTag(mViewRoomDatas.get(pos1));
                            viewRoomPos = pos1;
                            handleChooseBoxProgress(40);
                            viewRoomPop.hidePop();
                        });
                        tvCancel.setOnClickListener(v -> viewRoomPop.hidePop());
                    }
                });
                viewRoomPop.init(getActivity(), getActivity().findViewById(android.R.id.content));
                break;
            case R.id.tv_status_btn:
                situationPop = new PopUtils(new PopUtils.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view) {
                        TextView tvTitle = view.findViewById(R.id.tv_title);
                        TextView tvCancel = view.findViewById(R.id.tv_cancel_btn);
                        tvTitle.setText("请选择现状");
                        TextRecyclerAdapter viewRoomAdapter = new TextRecyclerAdapter(getActivity(), mSituationNames);
                        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
                        recyclerView.setAdapter(viewRoomAdapter);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                        recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.line_shape));
                        viewRoomAdapter.setOnItemClickListener((view1, pos1) -> {
                            mTvStatusBtn.setText(mSituationNames.get(pos1));
                            mTvStatusBtn.setTag(mSituationDatas.get(pos1));
                            situationPos = pos1;
                            handleChooseBoxProgress(38);
                            situationPop.hidePop();
                        });
                        tvCancel.setOnClickListener(v -> situationPop.hidePop());
                    }
                });
                situationPop.init(getActivity(), getActivity().findViewById(android.R.id.content));
                break;
        }
    }

    @Override
    public void showLoading() {
        showLoading(getActivity(), "");
    }

    @Override
    public void fail(String data) {
        showToast(getActivity(), data);
        hideLoading();
    }

    @Override
    public void successDecorationRequirements(List<String> names, List<String> codes) {
        mDecorationDatas = codes;
        mDecorationNames = names;
    }

    @Override
    public void successBuyPaymentMethod(List<String> names, List<String> codes) {
        mPayTypeDatas = codes;
        mPayTypeNames = names;
    }

    @Override
    public void successComplimentaryFacilitie(List<String> names, List<String> codes) {

    }

    @Override
    public void suucessHousePrivacy(List<String> names, List<String> codes) {
        mDiskNames = names;
        mDiskDatas = codes;
    }

    @Override
    public void successSex(List<String> names, List<String> codes) {

    }

    @Override
    public void successLookingHouse(List<String> names, List<String> codes) {
        mViewRoomDatas = codes;
        mViewRoomNames = names;
    }

    @Override
    public void successOrientationRequirement(List<String> names, List<String> codes) {

    }

    @Override
    public void successPresentSituation(List<String> names, List<String> codes) {
        mSituationDatas = codes;
        mSituationNames = names;
    }

    @Override
    public void successVillaType(List<String> names, List<String> codes) {

    }

    @Override
    public void successHouseOwnership(List<String> names, List<String> codes) {
        mHouseOwnershipNames = names;
        mHouseOwnershipDatas = codes;
    }

    @Override
    public void successTransactionLife(List<String> names, List<String> codes) {

    }

    @Override
    public void successPublicationType(List<String> names, List<String> codes) {

    }

    @Override
    public void successHallStructure(List<String> names, List<String> codes) {

    }

    @Override
    public void successLevel(List<String> names, List<String> codes) {

    }

    @Override
    public void successUnit(List<String> names, List<String> codes) {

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
    public void successEntrust(List<String> names, List<String> codes) {

    }

    @Override
    public void successCustomerAge(List<String> names, List<String> codes) {
        ageCodes = codes;
        ageNames = names;
    }

    @Override
    public void successBuildingstructure(List<String> names, List<String> codes) {
        mBuildStructureNames = names;
        mBuildStructureDatas = codes;
    }

    @Override
    public void successPropertyRating(List<String> names, List<String> codes) {
        mPropertyRatingNames = names;
        mPropertyRatingDatas = codes;
    }

    @Override
    public void successHousingType(List<String> names, List<String> codes) {

    }

    @Override
    public void successPropertRight(List<String> names, List<String> codes) {

    }

    @Override
    public void successBusinessSuite(List<String> names, List<String> codes) {

    }

    @Override
    public void successHouseMatch(List<String> names, List<String> codes) {

    }

    @Override
    public void successLightingCondition(List<String> names, List<String> codes) {

    }

    @Override
    public void successLeaseType(List<String> names, List<String> codes) {

    }

    @Override
    public void successLeaseTerm(List<String> names, List<String> codes) {

    }

    @Override
    public void successRentalPayment(List<String> names, List<String> codes) {

    }

    @Override
    public void successLeaseHouseLabel(List<String> names, List<String> codes) {

    }

    @Override
    public void successSellHouseLabel(List<String> names, List<String> codes) {

    }

    @Override
    public void successQueryArea(List<String> names, List<QueryAreaBackBean.GovAreaBean> datas) {
        dataCodesArea = datas;
        areaNames = names;
    }

    /**
     * Opens the date dialog on the last picked date, or today; picks later than today are blocked
     * by the max date.
     */
    private void showIssuingDateDialog() {
        CusDatePickerDialog dialog = new CusDatePickerDialog(getActivity(), AlertDialog.THEME_HOLO_LIGHT, mdateListener, mYear, mMonth, mDay);
        //设置最大时间为今天
        dialog.getDatePicker().setMaxDate(DateUtils.getTodayZero());
        dialog.show();
    }

    /**
     * Flips one progress slot and redraws the bar: an unset slot becomes set, a set slot becomes
     * unset. The key must be 0 to 40, since the value is unboxed.
     */
    private void handleChooseBoxProgress(int progressId) {
        if (!input.get(progressId)) {
            input.put(progressId, true);
        } else {
            input.put(progressId, false);
        }
        showProgress();
    }

    /**
     * Counts the set slots and scales by 100 / 41 = 2, so ten set slots show 20%.
     */
    private void showProgress() {
        int count = 0;
        for (int i = 0; i < input.size(); i++) {
            if (input.get(i)) {
                count++;
            }
        }
        mProgressbar.setProgress(100 / maxCount * count);
        mTvProgress.setText(100 / maxCount * count + "%");
    }

    /**
     * Only the picked year is written into calendar and shown as four digits; month and day are
     * ignored, and the building year fills slot 16.
     */
    private void selectBuildingTime() {
        YearPickerDialog dialog = new YearPickerDialog(getActivity(), AlertDialog.THEME_HOLO_LIGHT,
                (view, year, month, dayOfMonth) -> {
                    calendar.set(Calendar.YEAR, year);
                    mTvBuildYearBtn.setText(DateUtils.clanderTodatetime(calendar, "yyyy"));
                    handleChooseBoxProgress(16);
                }
                , mYear, mMonth, mDay);
        //设置最大时间为今天
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
    }


    /**
     * 展示图片选择
     * 1是户型图
     * 8是配图
     */
    public void showImage(int tp) {
        // A second tap while the popup is showing does nothing, which prevents stacking popups.
        if (mChooseImagePopupWindow != null && mChooseImagePopupWindow.isShowing()) {
            return;
        }

        // Inflated only to measure its height, so the real popup can be sized to its content at
        // full width.
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_up, null);
        CommonUtil.measureWidthAndHeight(contentView);

        mChooseImagePopupWindow = new CommonPopupWindow.Builder(getActivity())
                //设置PopupWindow布局
                .setView(R.layout.popup_up)
                //设置宽高
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT,
                        contentView.getMeasuredHeight())
                //设置背景透明度
                .setBackGroundLevel(0.5f)
                //设置ViewClick
                .setViewOnclickListener((view, layoutResId) -> {
                    //拍照
                    view.findViewById(R.id.tv_camera).setOnClickListener(v -> {
                        try {
                            // Kept across taps so the camera result can read getCurrentPhotoPath
                            // from the same manager.
                            if (captureManager == null) {
                                captureManager = new CusImageCaptureManager(getActivity());
                            }
                            Intent intent = captureManager.dispatchTakePictureIntent();
                            // Request code 1 is handled by the camera branch of onActivityResult,
                            // which checks isPic to pick the target.
                            startActivityForResult(intent, 1);
                        } catch (IOException e) {
                            // When the capture intent cannot be built, a no-camera message is
                            // shown; the popup is hidden in both outcomes.
                            showToast(getActivity(), getResources().getString(R.string.msg_no_camera));
                            e.printStackTrace();
                        }
                        hidePopupWindow();
                    });
                    //选择图片
                    ArrayList<String> imagePathList = new ArrayList<>();
                    // Preselects what is already chosen: all pictures for the picture picker (tp
                    // 8), or the current floor plan for the floor plan picker (tp 1).
                    if (tp == 8) {
                        imagePathList.addAll(imagePaths);
                    } else if (tp == 1) {
                        if (!TextUtils.isEmpty(chooseHuxingDiagramUri)) {
                            imagePathList.add(chooseHuxingDiagramUri);
                        }
                    }
                    view.findViewById(R.id.tv_album).setOnClickListener(v -> {
                        PhotoPickerIntent intent = new PhotoPickerIntent(getActivity());
                        intent.setSelectModel(SelectModel.MULTI);
                        intent.setShowCarema(false); // 是否显示拍照
                        // tp doubles as the selection limit: 8 for pictures, 1 for the floor plan.
                        intent.setMaxTotal(tp);
                        intent.setSelectedPaths(imagePathList);
                        startActivityForResult(intent, REQUEST_CAMERA_CODE);
                        hidePopupWindow();
                    });
                    //点击取消
                    view.findViewById(R.id.tv_cancel).setOnClickListener(v -> hidePopupWindow());
                    // A touch anywhere on the popup's root view dismisses it.
                    view.setOnTouchListener((v, event) -> {
                        hidePopupWindow();
                        return true;
                    });
                })
                .create();
        mChooseImagePopupWindow.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }

    /**
     * 隐藏PopupWindow
     */
    private void hidePopupWindow() {
        if (null != mChooseImagePopupWindow) {
            mChooseImagePopupWindow.dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled or failed results are ignored and leave the form unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CAMERA_CODE://相册
                    /*首先判断图片是户型还是配图*/
                    if (isPic) {
                        // Replaces the list object. initPic's adapter only sees the new list
                        // through setData. coverPos follows the cover's path.
                        String coverPath = coverPos >= 0 ? imagePaths.get(coverPos) : null;
                        imagePaths = data.getStringArrayListExtra("select_result");
                        coverPos = coverPath == null ? -1 : imagePaths.indexOf(coverPath);
                        mAddPicAdapter.setCoverPos(coverPos);
                        handleChooseBoxProgress(19);
                        mAddPicAdapter.setData((ArrayList<String>) imagePaths);
                    } else {
                        ArrayList<String> imagesUri = data.getStringArrayListExtra("select_result");
                        // The floor plan picker allows one image, so the first selected path is
                        // taken.
                        chooseHuxingDiagramUri = imagesUri.get(0);
                        setHuxingDiagram();
                    }
                    break;
                case 1://拍照
                    // Proceeds only if a photo path was created by a camera intent from this
                    // fragment.
                    if (captureManager != null && captureManager.getCurrentPhotoPath() != null) {
                        /*首先判断图片是户型还是配图*/
                        captureManager.galleryAddPic();
                        if (isPic) {
                            imagePaths.add(captureManager.getCurrentPhotoPath());
                            handleChooseBoxProgress(19);
                            mAddPicAdapter.setData((ArrayList<String>) imagePaths);
                        } else {
                            chooseHuxingDiagramUri = captureManager.getCurrentPhotoPath();
                            setHuxingDiagram();
                        }
                    }
                    break;
                case REQUEST_CODE_VEDIO_RECORDING:
                case REQUEST_CODE_VEDIO:
                    // Chosen and recorded videos are handled alike: the content Uri is resolved to
                    // a file path so the size can be checked and the file uploaded later.
                    Uri uri = data.getData();
                    String path = UriUtils.getPath(getActivity(), uri);
                    long videoLength = new File(path).length();
                    Log.e("test_length", videoLength + "");
                    // A zero-length file is refused, as is one larger than
                    // CommonResources.DEVIO_LENGTH, the same limit passed to the recorder; both
                    // cases return before any state changes.
                    if (videoLength == 0) {
                        showToast(getActivity(), "无效视频，请重新选择或录制");
                        return;
                    } else if (videoLength > CommonResources.DEVIO_LENGTH) {
                        showToast(getActivity(), "视频文件过大，请重新选择");
                        return;
                    }
                    // Marks the media as a local video so the submission path uploads it after the
                    // pictures.
                    videoResource = 1;
                    vedioOrVrPath = path;
                    handleChooseBoxProgress(21);
                    mIvVideoAddBtn.setImageBitmap(getVideoThumbnail(vedioOrVrPath));
                    mIvVideoAddBtn.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    mIvDeleteVedioBtn.setVisibility(View.VISIBLE);
                    break;
                case REQUEST_CODE_VR:
                    // The VR screen returns its value under the key data; an empty result leaves
                    // the current media as it is.
                    if (!TextUtils.isEmpty(data.getStringExtra("data"))) {
                        handleChooseBoxProgress(21);
                        videoResource = 0;
                        vedioOrVrPath = data.getStringExtra("data");
                        mIvDeleteVrBtn.setVisibility(View.VISIBLE);
                        mIvVrAddBtn.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.vr_default_icon));
                    }
                    break;
                case SEARCH_BUILDING_NAME_CODE:
                    // Each returned field is applied only when non-empty, except the county and
                    // coordinates, which are always overwritten, possibly with null; the building
                    // id keeps its earlier value when none comes back.
                    if (data != null) {
                        countyCode = data.getStringExtra("countyCode");
                        longitude = data.getStringExtra("longitude");
                        latitude = data.getStringExtra("latitude");
                        if (!TextUtils.isEmpty(data.getStringExtra("id"))) {
                            searchId = data.getStringExtra("id");
                        }
                        if (!TextUtils.isEmpty(data.getStringExtra("name"))) {
                            mTvNameBtn.setText(data.getStringExtra("name"));
                            handleChooseBoxProgress(0);
                        }
                        if (!TextUtils.isEmpty(data.getStringExtra("region"))) {
                            mTvHouseAreaBtn.setText(data.getStringExtra("region"));
                            handleChooseBoxProgress(1);
                        }
                        if (!TextUtils.isEmpty(data.getStringExtra("business"))) {
                            mTvBusinessBtn.setText(data.getStringExtra("business"));
                            handleChooseBoxProgress(2);
                        }
                        if (!TextUtils.isEmpty(data.getStringExtra("address"))) {
                            mEtAddress.setText(data.getStringExtra("address"));
                            mEtAddress.setSelection(mEtAddress.getText().length());
                            handleChooseBoxProgress(3);
                        }

                    }
                    break;
            }
        }
    }

    /**
     * Returns a representative frame of the video file for the add button's preview.
     */
    public Bitmap getVideoThumbnail(String videoPath) {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        media.setDataSource(videoPath);
        return media.getFrameAtTime();
    }

    /**
     * Shows the chosen floor plan, flips slot 20, and reveals its delete button.
     */
    private void setHuxingDiagram() {
        handleChooseBoxProgress(20);
        mIvChooseHuxingDiagramBtn.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mIvChooseHuxingDiagramBtn.setImageURI(Uri.parse(chooseHuxingDiagramUri));
        mIvDeleteBtn.setVisibility(View.VISIBLE);
    }


    /**
     * 展示视频选择
     */
    public void showVedio() {
        // As in showImage, a second tap while the popup is showing does nothing.
        if (mVedioPopupWindow != null && mVedioPopupWindow.isShowing()) {
            return;
        }

        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.vedio_popup_up, null);
        CommonUtil.measureWidthAndHeight(contentView);

        mVedioPopupWindow = new CommonPopupWindow.Builder(getContext())
                //设置PopupWindow布局
                .setView(R.layout.vedio_popup_up)
                //设置宽高
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT,
                        contentView.getMeasuredHeight())
                //设置背景透明度
                .setBackGroundLevel(0.5f)
                //设置ViewClick
                .setViewOnclickListener((view, layoutResId) -> {
                    //选择视频
                    view.findViewById(R.id.tv_get_vedio).setOnClickListener(v -> {
                        // Lets the user pick any video through the system chooser; the result
                        // arrives under REQUEST_CODE_VEDIO.
                        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                        i.setType("video/*");
                        startActivityForResult(Intent.createChooser(i, null), REQUEST_CODE_VEDIO);
                        hideVedioPopupWindow();
                    });
                    //录制视频
                    view.findViewById(R.id.tv_recording_vedio).setOnClickListener(v -> {
                        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                        // Asks the recorder for high quality and caps the file at the same size
                        // limit that onActivityResult checks.
                        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                        intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, CommonResources.DEVIO_LENGTH);
                        startActivityForResult(intent, REQUEST_CODE_VEDIO_RECORDING);
                        hideVedioPopupWindow();
                    });
                    //点击取消
                    view.findViewById(R.id.tv_cancel).setOnClickListener(v -> hideVedioPopupWindow());
                    view.setOnTouchListener((v, event) -> {
                        hideVedioPopupWindow();
                        return true;
                    });
                })
                .create();
        mVedioPopupWindow.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }

    /**
     * 隐藏PopupWindow
     */
    private void hideVedioPopupWindow() {
        if (null != mVedioPopupWindow) {
            mVedioPopupWindow.dismiss();
        }
    }


    /**
     * Full publish validation: the first failed check shows a toast and stops, and only when every
     * check passes is the bean built and the uploads started.
     */
    private void clickPublishStoreBtn() {
        if(checkCellInfo()) {
            return;
        }
        if (chooseBulidTypePosition == -1) {
            showToast(getActivity(), "请选择建筑类型");
            return;
        }
        if (TextUtils.isEmpty(mEtHouseEare.getText().toString())) {
            showToast(getActivity(), "请输入建筑面积");
            return;
        }
        if (chooseDecorationPos == -1) {
            showToast(getActivity(), "请选择装修情况");
            return;
        }
        if(checkFloor()) {
            return;
        }
        if(handlePrice()) {
            return;
        }
        if (TextUtils.isEmpty(mTvBuildYearBtn.getText().toString())) {
            showToast(getActivity(), "请填写建筑年代");
            return;
        }
        if (houseOwnershipPos == -1) {
            showToast(getActivity(), "请选择房屋权属");
            return;
        }
        if (checkPicAndTitleAndTable()) {
            return;
        }
        if (checkOwnerinfo()) {
            return;
        }
        if (diskPos == -1) {
            showToast(getActivity(), "请选择盘别");
            return;
        }
        if (viewRoomPos == -1) {
            showToast(getActivity(), "请选择看房");
            return;
        }
        clickType = 1;
        bean = getReqParam();
        // Publishing always goes through the picture upload, since checkPicAndTitleAndTable has
        // already required at least one picture with a cover.
        requestUploadPic();
    }

    private boolean checkPicAndTitleAndTable() {
        // coverPos other than -1 implies at least one picture and a chosen cover.
        if (coverPos == -1) {
            showToast(getActivity(), "请选择室内图片,并选择一张作为封面图");
            return true;
        }
        if (TextUtils.isEmpty(mEtTitle.getText().toString())) {
            showToast(getActivity(), "请填写标题");
            return true;
        }
        int selectCount = 0;
        for (int i = 0; i < mapDealTables.size(); i++) {
            if (mapDealTables.get(i)) {
                selectCount++;
            }
        }
        // One to three transaction tags must be selected; for example, four selected tags are
        // refused.
        if (selectCount == 0 || selectCount > 3) {
            showToast(getActivity(), "请选择交易标签，最多选择三个");
            return true;
        }
        return false;
    }

    /**
     * Compared as numbers only when both floors are filled; a floor of 12 in a building of 10
     * floors is refused, while equal values pass.
     */
    private boolean checkFloor() {
        if (!TextUtils.isEmpty(mEtWhichFloor.getText().toString()) && !TextUtils.isEmpty(mEtTotalFloor.getText().toString())) {
            if (Double.parseDouble(mEtTotalFloor.getText().toString()) < Double.parseDouble(mEtWhichFloor.getText().toString())) {
                showToast(getActivity(), "所在楼层不能大于总楼层");
                return true;
            }
        }
        return false;
    }

    /**
     * Owner checks shared by publish and save; passing them guarantees identityPos is set, which
     * getReqParam relies on when it reads identityCodes without a guard.
     */
    private boolean checkOwnerinfo() {
        if (identityPos == -1) {
            showToast(getActivity(), "请选择身份");
            return true;
        }
        if (TextUtils.isEmpty(mEtName.getText().toString())) {
            showToast(getActivity(), "请输入姓名");
            return true;
        }
        // The main phone must match the 11-character pattern; the spare phone is checked against
        // the same pattern only when it is filled.
        if (!RegexpUtils.validate(mEtPhone.getText().toString(), "^1[3|4|5|7|8|9][0-9]{9}$")) {
            showToast(getActivity(), "电话格式不正确");
            return true;
        }
        if (!TextUtils.isEmpty(mEtSparePhone.getText().toString()) && !RegexpUtils.validate(mEtSparePhone.getText().toString(), "^1[3|4|5|7|8|9][0-9]{9}$")) {
            showToast(getActivity(), "备用电话格式不正确");
            return true;
        }
        return false;
    }

    /**
     * Copies the form into a new OfficeBean. It opens the loading dialog first, which the later
     * success or fail callbacks close. Pickers left at -1 are skipped; empty prices and area are
     * sent as "0".
     */
    private OfficeBean getReqParam() {
        showLoading();
        OfficeBean bean = new OfficeBean();
        bean.setPublishType("100804");
        if (!TextUtils.isEmpty(searchId)) {
            bean.setBuildingId(searchId);
        }
        bean.setBuildingName(mTvNameBtn.getText().toString());
        // An area picked from the popup wins; otherwise the county and coordinates come from the
        // building search or the EventBus event.
        if (chooseAreaPos != -1) {//选了区域
            bean.setCountyCode(dataCodesArea.get(chooseAreaPos).getId());
            bean.setLatitude(dataCodesArea.get(chooseAreaPos).getLatitude());
            bean.setLongitude(dataCodesArea.get(chooseAreaPos).getLongitude());
        } else {
            bean.setCountyCode(countyCode);
            bean.setLatitude(latitude);
            bean.setLongitude(longitude);
        }
        bean.setAddress(mEtAddress.getText().toString());
        bean.setTradeCode(mTvBusinessBtn.getText().toString());//商圈
        StringBuilder houseLocation = new StringBuilder();
        // Empty parts become 0, so building 3, no unit, floor 12 and room 1201 give "3,0,12,1201".
        houseLocation.append(TextUtils.isEmpty(mEtBuilding.getText().toString()) ? 0 : mEtBuilding.getText().toString()).append(",")
                .append(TextUtils.isEmpty(mEtUnit.getText().toString()) ? 0 : mEtUnit.getText().toString()).append(",")
                .append(TextUtils.isEmpty(mEtFloor.getText().toString()) ? 0 : mEtFloor.getText().toString()).append(",")
                .append(TextUtils.isEmpty(mEtNumber.getText().toString()) ? 0 : mEtNumber.getText().toString());
        bean.setHouseLocation(houseLocation.toString());//楼栋号，单元号，楼层，房间号
        if (chooseBulidTypePosition != -1) {
            bean.setBuildingType(mBulidTypeDatas.get(chooseBulidTypePosition));
        }
        if (!TextUtils.isEmpty(mEtHouseEare.getText().toString())) {
            bean.setBuildingArea(mEtHouseEare.getText().toString());
        }
        if (chooseDecorationPos != -1) {
            bean.setDecoration(mDecorationDatas.get(chooseDecorationPos));
        }
        if (!TextUtils.isEmpty(mEtTotalPrice.getText().toString())) {
            bean.setTotalPrice(mEtTotalPrice.getText().toString());
        }else{
            bean.setTotalPrice("0");
        }
        if (!TextUtils.isEmpty(mEtLowPrice.getText().toString())) {
            bean.setFloorPrice(mEtLowPrice.getText().toString());
        }else{
            bean.setFloorPrice("0");
        }
        if (!TextUtils.isEmpty(mEtPropertyFee.getText().toString())) {
            bean.setPropertyMoney(mEtPropertyFee.getText().toString());
        }else{
            bean.setPropertyMoney("0");
        }
        if (choosePayTypePos != -1) {
            bean.setPayType(mPayTypeDatas.get(choosePayTypePos));
        }
        if (!TextUtils.isEmpty(mEtDownPayment.getText().toString())) {
            bean.setFirstPay(mEtDownPayment.getText().toString());
        }
        if (!TextUtils.isEmpty(mEtHouseEare.getText().toString())) {
            bean.setBuildingArea(mEtHouseEare.getText().toString());
        }else{
            bean.setBuildingArea("0");
        }
        if (chooseDecorationPos != -1) {
            bean.setDecoration(mDecorationDatas.get(chooseDecorationPos));
        }
        // Joins the codes of selected tags in index order, such as "c1,c3", dropping the trailing
        // comma.
        StringBuilder dealTables = new StringBuilder();
        for (int i = 0; i < mapDealTables.size(); i++) {
            if (mapDealTables.get(i)) {
                dealTables.append(mDealTablesCodes.get(i)).append(",");
            }
        }
        if (dealTables.length() > 0) {
            bean.setLabel(dealTables.substring(0, dealTables.length() - 1));
        }
        bean.setFloor(mEtWhichFloor.getText().toString());
        bean.setTotalFloor(mEtTotalFloor.getText().toString());
        if (propertyRatingPos != -1) {
            bean.setPropertyRating(mPropertyRatingDatas.get(propertyRatingPos));
        }
        if (houseOwnershipPos != -1) {
            bean.setOwnership(mHouseOwnershipDatas.get(houseOwnershipPos));
        }
        if (!TextUtils.isEmpty(mTvReleaseDateBtn.getText().toString())) {
            bean.setCertificatesDate(mTvReleaseDateBtn.getText().toString());
        }
        if (streetType != -1) {
            bean.setIsFrontage(String.valueOf(streetType));
        }
        bean.setBuildingYears(mTvBuildYearBtn.getText().toString());
        if (buildStructurePos != -1) {
            bean.setBuildingStructure(mBuildStructureDatas.get(buildStructurePos));
        }
        if (chooseBulidTypePosition != -1) {
            bean.setBuildingType(mBulidTypeDatas.get(chooseBulidTypePosition));
        }
        bean.setLandlordDesc(mEtOwnerSay.getText().toString());
        bean.setSellingPoint(mEtKeySellPoint.getText().toString());
        bean.setTransportation(mEtTransportation.getText().toString());

        // Not guarded against -1; callers reach it only after checkOwnerinfo has passed.
        bean.setLandlordRelationship(identityCodes.get(identityPos));
        bean.setContacts(mEtName.getText().toString());
        bean.setSex(String.valueOf(sexCode));
        bean.setContactNumber(mEtPhone.getText().toString());
        bean.setSparePhone(mEtSparePhone.getText().toString());
        bean.setWeixinNo(mEtWeixinNumber.getText().toString());
        bean.setOwnerRemark(mEtRemark.getText().toString());
        if (professionalPos != -1) {
            bean.setProfession(professionalCodes.get(professionalPos));
        }
        if (agePos != -1) {
            bean.setAge(ageCodes.get(agePos));
        }

        if (diskPos != -1) {
            bean.setCommunityType(mDiskDatas.get(diskPos));
        }
        bean.setLevel(String.valueOf(levelType));
        if (situationPos != -1) {
            bean.setPresentSituation(mSituationDatas.get(situationPos));
        }
        bean.setMoveHouseDate(mTvTengDateBtn.getText().toString());
        if (viewRoomPos != -1) {
            bean.setLookRoom(mViewRoomDatas.get(viewRoomPos));
        }
        bean.setTitle(mEtTitle.getText().toString());
        // Sends the completeness as shown on the bar, for example "20%".
        bean.setIntegrity(String.valueOf(mProgressbar.getProgress()) + "%");

        return bean;

    }

    /**
     * Lighter validation for save and pending-collect: the pickers that publish requires are
     * optional here, but the location, area format, floors, prices, pictures, title, tags and
     * owner are still checked. Returns true when a check failed.
     */
    private boolean saveAndCollectRequiredConditions() {
        if(checkCellInfo()) {
            return true;
        }
        if (!TextUtils.isEmpty(mEtHouseEare.getText().toString())) {
            // Digits with up to two decimals: 120.5 passes, 120.555 and 12. are refused.
            if (!RegexpUtils.validate(mEtHouseEare.getText().toString(), "^[0-9]+(\\.[0-9]{1,2})?$")) {
                showToast(getActivity(), "建筑面积格式不正确，最多两位小数");
                return true;
            }
        }
        if(checkFloor()) {
            return true;
        }
        if (handlePrice()) {
            return true;
        }
        if (checkPicAndTitleAndTable()) {
            return true;
        }
        if (checkOwnerinfo()) {
            return true;
        }
        return false;
    }

    /**
     * Both prices are optional but must use up to two decimals; when both are set, a total of 100
     * with a floor price of 120 is refused.
     */
    private boolean handlePrice() {
        if (!TextUtils.isEmpty(mEtTotalPrice.getText().toString())) {
            if (!RegexpUtils.validate(mEtTotalPrice.getText().toString(), "^[0-9]+(\\.[0-9]{1,2})?$")) {
                showToast(getActivity(), "总价格式不正确，最多两位小数");
                return true;
            }
        }
        if (!TextUtils.isEmpty(mEtLowPrice.getText().toString())) {
            if (!RegexpUtils.validate(mEtLowPrice.getText().toString(), "^[0-9]+(\\.[0-9]{1,2})?$")) {
                showToast(getActivity(), "底价格式不正确，最多两位小数");
                return true;
            }
        }
        if (!TextUtils.isEmpty(mEtTotalPrice.getText().toString()) && !TextUtils.isEmpty(mEtLowPrice.getText().toString())) {
            if (Double.parseDouble(mEtTotalPrice.getText().toString()) < Double.parseDouble(mEtLowPrice.getText().toString())) {
                showToast(getActivity(), "总价不能低于底价");
                return true;
            }
        }
        return false;
    }

    /**
     * The building name, county or district text and address must be filled, whether they came
     * from typing, the pickers or the building search.
     */
    private boolean checkCellInfo() {
        if (TextUtils.isEmpty(mTvNameBtn.getText().toString())) {
            showToast(getActivity(), "请输入楼盘名称");
            return true;
        }
        if (TextUtils.isEmpty(mTvHouseAreaBtn.getText().toString())) {
            showToast(getActivity(), "请选择区/县");
            return true;
        }
        if (TextUtils.isEmpty(mEtAddress.getText().toString())) {
            showToast(getActivity(), "请填写地址");
            return true;
        }
        return false;
    }

    /**
     * Tag 2 uploads only pictures; when a floor plan exists it is appended last and tag 3 tells
     * success to take the final URL as the floor plan. With no pictures and a floor plan, the list
     * holds only that path.
     */
    private void requestUploadPic() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        List<String> paths = new ArrayList<>();
        int tag = 2;
        if (imagePaths.size() > 0) {
            paths.addAll(imagePaths);
        }
        if (!TextUtils.isEmpty(chooseHuxingDiagramUri)) {
            tag = 3;
            paths.add(chooseHuxingDiagramUri);
        }
        new OssUtils(getActivity(), (ArrayList<String>) paths, tag, this);

    }

    /**
     * Save and pending-collect: with pictures or a floor plan the upload callbacks lead on to
     * sending; otherwise a local video is uploaded first, or the bean is sent directly with the VR
     * value or empty media.
     */
    private void clickSaveOrCollectBtn() {
        if(saveAndCollectRequiredConditions()) {
            return;
        }
        bean = getReqParam();
        if (imagePaths.size() > 0 || !TextUtils.isEmpty(chooseHuxingDiagramUri)) {
            //将房源图片上传
            requestUploadPic();
        } else {
            if (videoResource == 1) {
                requestUploadVedio();
            } else {
                bean.setVideo(vedioOrVrPath);
                if (clickType == 3) {
                    requestWaitCollect();
                } else {
                    requestSave();
                }
            }
        }
    }

    /**
     * Receives a chosen building over EventBus on the main thread and fills the same fields as the
     * building search result, flipping slots 0, 1 and 3, and slot 2 when a business area is
     * present.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(HouseItemBean bean) {
        countyCode = bean.getCountyCode();
        longitude = bean.getLongitude();
        latitude = bean.getLatitude();
        searchId = bean.getId();
        mTvNameBtn.setText(bean.getBuildingName());
        handleChooseBoxProgress(0);
        mTvHouseAreaBtn.setText(bean.getBuildingArea());
        handleChooseBoxProgress(1);
        if (!TextUtils.isEmpty(bean.getBusinessId())) {
            mTvBusinessBtn.setText(bean.getBusinessId());
            handleChooseBoxProgress(2);
        }
        mEtAddress.setText(bean.getAddress());
        mEtAddress.setSelection(mEtAddress.getText().length());
        handleChooseBoxProgress(3);
    }


    /**
     * The form's own lists: its labels go to successTable, its building types to success; the rest as AddHouseIView hands them on.
     */
    @Override
    public void dictionary(String type, List<String> names, List<String> codes) {
        if ("SELL_OFFICE_LABEL".equals(type)) {
            successTable(names, codes);
        } else if ("OFFICE_TYPE".equals(type)) {
            success(names, codes);
        } else {
            AddHouseIView.super.dictionary(type, names, codes);
        }
    }
}
