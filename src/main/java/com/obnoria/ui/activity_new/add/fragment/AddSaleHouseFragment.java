/*
 * Drives the form for entering a house for sale. It loads option lists, collects the agent's picks
 * and typed values, keeps a completion percentage, uploads media and then submits the entry to
 * publish, save or mark it pending collection. On first visibility, initData chains three
 * presenter requests: dictionary lists, then base permission, then areas. The success callbacks
 * store each list as a pair of display names and codes that share indices. Pickers, text watchers
 * and media results flip numbered slots in the input map through handleChooseBoxProgress, and
 * showProgress turns the count of true slots into the bar value, which is also sent as the entry's
 * integrity. Every submit path builds a PublishHouseBean in getReqParam and uploads pictures and
 * the floor plan through OssUtils, then any local video, before sending the request that clickType
 * selects.
 */
package com.obnoria.ui.activity_new.add.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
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
import com.obnoria.model.add.PublishHouseBean;
import com.obnoria.model.common.HouseItemBean;
import com.obnoria.model.common.area.QueryAreaBackBean;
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
import com.obnoria.viewimpl.common.CommonIView;
import com.obnoria.viewimpl.common.GetUserInfoIView;
import com.obnoria.viewimpl.common.QueryAreaIView;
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
 * Implements the presenter and upload callbacks for dictionary lists, areas, user info, base
 * permission and OssUtils results. The fragment passes itself as the listener to Presenter and
 * OssUtils, so every asynchronous result that changes the form arrives in one of the methods
 * below.
 */
public class AddSaleHouseFragment extends BaseFragment implements AddHouseIView, QueryAreaIView, GetUserInfoIView, CommonIView, OssUtils.OnResultListener, PermissionIView {

    /**
     * Request codes for onActivityResult. Picking a stored video and recording a new one share a
     * single branch there, so both codes lead to the same size checks and thumbnail.
     */
    private final int REQUEST_CODE_VEDIO = 1002;//添加视频
    private final int REQUEST_CODE_VEDIO_RECORDING = 1005;//录制视频
    private final int REQUEST_CODE_VR = 1003;//添加vr
    /**
     * Despite its name, this code is used for the album picker started from showImage. The camera
     * capture uses the literal request code 1.
     */
    private final int REQUEST_CAMERA_CODE = 1006;
    /**
     * Result of SearchBuildingNameActivity. Its extras fill the building name, area, business and
     * address, and set the county code and coordinates used when no area is picked.
     */
    private static final int SEARCH_BUILDING_NAME_CODE = 100;

    @BindView(R.id.tv_name_btn)
    TextView mTvNameBtn;
    @BindView(R.id.tv_house_area_btn)
    TextView mTvHouseAreaBtn;
    @BindView(R.id.tv_business_btn)
    TextView mTvBusinessBtn;
    @BindView(R.id.et_address)
    EditText mEtAddress;
    @BindView(R.id.tv_build_type_btn)
    TextView mTvBuildTypeBtn;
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
    @BindView(R.id.tv_number_unit)
    TextView mTvNumberUnit;
    @BindView(R.id.et_room)
    EditText mEtRoom;
    @BindView(R.id.tv_room_tag)
    TextView mTvRoomTag;
    @BindView(R.id.et_hall)
    EditText mEtHall;
    @BindView(R.id.tv_hall_tag)
    TextView mTvHallTag;
    @BindView(R.id.et_who)
    EditText mEtWho;
    @BindView(R.id.tv_who_tag)
    TextView mTvWhoTag;
    @BindView(R.id.tv_house_type)
    TextView mTvHouseType;
    @BindView(R.id.et_house_eare)
    EditText mEtHouseEare;
    @BindView(R.id.tv_decoration_situation_btn)
    TextView mTvDecorationSituationBtn;
    @BindView(R.id.et_which_floor)
    EditText mEtWhichFloor;
    @BindView(R.id.tv_floor_tag)
    TextView mTvFloorTag;
    @BindView(R.id.et_total_floor)
    EditText mEtTotalFloor;
    @BindView(R.id.tv_total_floor_tag)
    TextView mTvTotalFloorTag;
    @BindView(R.id.et_total_price)
    EditText mEtTotalPrice;
    @BindView(R.id.tv_title_count)
    TextView mTvTitleCount;
    @BindView(R.id.et_low_price)
    EditText mEtLowPrice;
    @BindView(R.id.et_down_payment)
    EditText mEtDownPayment;
    @BindView(R.id.tv_down_payment_tag)
    TextView mTvDownPaymentTag;
    @BindView(R.id.tv_pay_type_btn)
    TextView mTvPayTypeBtn;
    @BindView(R.id.down_payment_line)
    View downPaymentLine;
    @BindView(R.id.tv_pay_unit)
    TextView mTvPayUnit;
    @BindView(R.id.tv_toward_btn)
    TextView mTvTowardBtn;
    @BindView(R.id.et_ladder)
    EditText mEtLadder;
    @BindView(R.id.tv_ladder_tag)
    TextView mTvLadderTag;
    @BindView(R.id.et_households)
    EditText mEtHouseholds;
    @BindView(R.id.tv_households_tag)
    TextView mTvHousehildsTag;
    @BindView(R.id.tv_has_elevator)
    TextView mTvHasElevator;
    @BindView(R.id.tv_no_elevator)
    TextView mTvNoElevator;
    @BindView(R.id.tv_street)
    TextView mTvStreet;
    @BindView(R.id.tv_not_street)
    TextView mTvNotStreet;
    @BindView(R.id.tv_building_structure_btn)
    TextView mTvBuildingStructureBtn;
    @BindView(R.id.tv_build_year_btn)
    TextView mTvBuildYearBtn;
    EditText mEtBuildingYear;
    TextView mTvYearUnit;
    @BindView(R.id.tag_flow_layout_facilities)
    TagFlowLayout mTflBonusFacilities;
    @BindView(R.id.tv_property_rights_btn)
    TextView mTvPropertyRightsBtn;
    @BindView(R.id.tv_ownership_btn)
    TextView mTvOwnershipBtn;
    @BindView(R.id.tv_release_date_btn)
    TextView mTvReleaseDateBtn;
    @BindView(R.id.tv_only_house)
    TextView mTvOnlyHouse;
    @BindView(R.id.tv_not_only)
    TextView mTvNotOnly;
    @BindView(R.id.tv_deal_year_btn)
    TextView mTvDealYearBtn;
    @BindView(R.id.iv_choose_huxing_diagram_btn)
    ImageView mIvChooseHuxingDiagramBtn;
    @BindView(R.id.iv_delete_btn)
    ImageView mIvDeleteBtn;
    @BindView(R.id.recycler_view_pic)
    RecyclerView mRecyclerViewPic;
    @BindView(R.id.tv_text_count)
    TextView mTvTextCount;
    @BindView(R.id.iv_video_add_btn)
    ImageView mIvVideoAddBtn;
    @BindView(R.id.iv_delete_vedio_btn)
    ImageView mIvDeleteVedioBtn;
    @BindView(R.id.iv_vr_add_btn)
    ImageView mIvVrAddBtn;
    @BindView(R.id.iv_delete_vr_btn)
    ImageView mIvDeleteVrBtn;
    @BindView(R.id.tv_owner_say_text_count)
    TextView mTvOwnerSayTextCount;
    @BindView(R.id.tv_key_sell_point_text_count)
    TextView mTvKeySellPointTextCount;
    @BindView(R.id.tv_house_introduce_text_count)
    TextView mTvHouseIntroduceTextCount;
    @BindView(R.id.tv_transportation_text_count)
    TextView mTvTransportationTextCount;
    @BindView(R.id.ll_bottom_part)
    LinearLayout mLlBottomPart;
    @BindView(R.id.tv_identity)
    TextView mTvIdentity;
    @BindView(R.id.tv_sex_men)
    TextView mTvSexMen;
    @BindView(R.id.tv_sex_women)
    TextView mTvSexWomen;
    @BindView(R.id.tv_professional)
    TextView mTvProfessional;
    @BindView(R.id.tv_age)
    TextView mTvAge;
    @BindView(R.id.tv_disk_btn)
    TextView mTvDiskBtn;
    @BindView(R.id.tv_one_level)
    TextView mTvOneLevel;
    @BindView(R.id.tv_two_level)
    TextView mTvTwoLevel;
    @BindView(R.id.tv_three_level)
    TextView mTvThreeLevel;
    @BindView(R.id.tv_status_btn)
    TextView mTvStatusBtn;
    @BindView(R.id.tv_teng_date_btn)
    TextView mTvTengDateBtn;
    @BindView(R.id.tv_look_house_btn)
    TextView mTvLookHouseBtn;
    @BindView(R.id.tag_flow_layout_deal_table)
    TagFlowLayout mTflDealTable;
    @BindView(R.id.progressbar)
    ProgressBar mProgressbar;
    @BindView(R.id.tv_progress)
    TextView mTvProgress;
    /**
     * Created by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.et_title)
    NotContainsEmojiEditText mEtTitle;
    @BindView(R.id.et_owner_say)
    EditText mEtOwnerSay;
    @BindView(R.id.et_key_sell_point)
    EditText mEtKeySellPoint;
    @BindView(R.id.et_house_introduce)
    EditText mEtHouseIntroduce;
    @BindView(R.id.et_transportation)
    EditText mEtTransportation;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_spare_phone)
    EditText mEtSparePhone;
    @BindView(R.id.et_weixin_number)
    EditText mEtWeixinNumber;
    @BindView(R.id.et_remark)
    EditText mEtRemark;

    /**
     * Each xxxPos index points into a matching pair of name and code lists, and -1 means nothing
     * has been picked. getReqParam skips a coded field while its index is -1, and the publish
     * checks refuse to continue while a required index is still -1.
     */
    private int chooseAreaPos = -1;
    private int chooseBulidTypePosition = -1;
    private int chooseDecorationPos = -1;
    private int choosePayTypePos = -1;
    private int orientationPos = -1;
    /**
     * Set to 0 by tv_has_elevator and to 1 by tv_no_elevator. getReqParam always sends it, as a
     * string, through setIsLift.
     */
    private int elevatorType = 0;
    private int streetType = 1;//临街，1是不临街
    private int buildStructurePos = -1;
    private Map<Integer, Boolean> bonusFacilitiesMap = new HashMap<>();
    private int propertyRightsPos = -1;
    private int houseOwnershipPos = -1;
    private int chooseTradeYearPos = -1;
    /**
     * Set to 0 by tv_only_house and to 1 by tv_not_only. It starts at 1 and is sent as a string
     * through setIsOnly.
     */
    private int onlyHouseType = 1;
    /**
     * Index of the cover image inside imagePaths, or -1 when there is none. The adapter reports it
     * through coverPos(), a deletion shifts it, and an album result finds it again by path.
     * setPictures applies the same index to the upload result list.
     */
    private int coverPos = -1;
    /**
     * Local paths of the house pictures, with at most 8 chosen from the album. The album result
     * replaces this list object, so code must read the field each time instead of keeping an
     * earlier reference.
     */
    private List<String> imagePaths = new ArrayList<>();
    /**
     * -1 means no media, 1 a local video and 0 a VR entry. Video and VR exclude each other through
     * the add-button checks, and only the value 1 makes a submit upload the file before sending.
     */
    private int videoResource = -1;
    /**
     * Selection state for each deal-tag index. successSellHouseLabel fills it with false, the tag
     * adapter reads it, and getReqParam joins the codes of the true entries.
     */
    private Map<Integer, Boolean> mapDealTables = new HashMap<>();
    //xxxPos小于0的时候就是没有点击item的默认值
    private int identityPos = -1;
    //性别
    private int sexCode = 103302;
    /**
     * Positions into the career and customer-age code lists. Both are optional when a submit
     * builds the bean.
     */
    private int professionalPos = -1;
    private int agePos = -1;

    /**
     * Positions into mDiskDatas, mSituationDatas and mViewRoomDatas. diskPos and viewRoomPos must
     * be set before publishing, while saving accepts -1 and omits those codes.
     */
    int diskPos = -1;
    int situationPos = -1;
    int viewRoomPos = -1;
    /**
     * Set by the three level buttons. The starting value is the code that tv_one_level sets, so an
     * untouched form sends that level.
     */
    private int levelType = 101903;

    final boolean mIsKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;

    /**
     * Holds either the local video path or the VR string from VrListActivity, depending on
     * videoResource. After a video upload, success(int, ...) replaces it with the uploaded path.
     */
    private String vedioOrVrPath;
    private List<String> mBulidTypeNames;
    private List<String> mBulidTypeDatas;
    /**
     * Local path of the floor plan, or empty or null when none is chosen. requestUploadPic appends
     * it last to the upload list, and iv_delete_btn empties it.
     */
    private String chooseHuxingDiagramUri;
    private List<String> mDecorationNames;
    private List<String> mDecorationDatas;
    private List<String> areaNames;
    List<String> mDiskNames;
    /**
     * Area records that share indices with areaNames. getReqParam reads the id, latitude and
     * longitude from the record at chooseAreaPos.
     */
    private List<QueryAreaBackBean.GovAreaBean> dataCodesArea;
    private List<String> mBonusFacilitiesDatas;
    private List<String> mPayTypeNames;
    private List<String> mPayTypeDatas;
    List<String> mViewRoomNames, mDiskDatas, mSituationNames, mViewRoomDatas, mSituationDatas;
    private List<String> orientationCodes, orientationNames, mHouseOwnershipNames, mHouseOwnershipDatas, mDealTablesCodes;
    private List<String> mBuildStructureDatas, mBuildStructureNames, propertyRightNames, propertyRightCodes, identityNames,
            identityCodes, professionalNames, professionalCodes, ageCodes, ageNames;
    private List<String> mTradeYearDatas, mTradeYearNames;

    private PopUtils agePop, areaPop, buildStructurePop, buildTypePop, decorationPop, houseOwnershipPop, identityPop,
            orientationPop, payTypePop, professionalPop, propertyRightPop, tradeYearPop;
    PopUtils diskPop, situationPop, viewRoomPop;
    private AddPicAdapter mAddPicAdapter;
    private MultiSelectionAdapter bonusFacilitiesAdapter, dealTableAdapter;
    /**
     * Built by getReqParam just before uploads start. The upload callbacks fill the picture,
     * cover, floor-plan and video fields on this same object before it is sent.
     */
    private PublishHouseBean publishHouseBean;

    //录入id
    private String searchId;
    /**
     * When true, camera and album results go to the house pictures; when false, they go to the
     * floor plan. The button that opened the chooser sets it.
     */
    private boolean isPic;
    /**
     * Location taken from the building search result or from the EventBus item. getReqParam uses
     * these values only when no area has been picked in the area popup.
     */
    private String longitude,countyCode, latitude;

    /**
     * Inflates and binds the view, registers for EventBus events and marks the option lists as not
     * loaded for this view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_house_sale_add, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Registers onShowMessageEvent. onDestroyView unregisters it, so each created view pairs
        // one register with one unregister.
        EventBus.getDefault().register(this);
        // Reset so that initData fetches the option lists again for this new view.
        // successHousingType sets it back to true.
        mIsDataInitiated = false;
        return view;
    }

    /**
     * Prepares the picture grid, the date defaults, the text watchers and the progress slots once
     * the views are bound.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This only opens initData's gate and starts no request. onResume, which follows in the
        // lifecycle, or a visibility change then runs initData.
        mIsViewInitiated = true;
        initPic();
        // The current date seeds both the date dialog and the year dialog until the user picks a
        // date.
        calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
        //地址
        setEditTextEvent(3, mEtAddress, null, 0);
        //几室；
        setListener(mEtNumber, mTvNumberUnit, "室", 4);
        //所在楼层
        setListener(mEtFloor, mTvFloor, "楼", 4);
        //单元
        setListener(mEtUnit, mTvUnit, "单元", 4);
        //楼栋
        setListener(mEtBuilding, mTvBuilding, "栋", 4);
        // Room, hall and bath share slot 6. In the same way, the four location fields share slot
        // 4, the two floor fields share 9, and stairs and households share 14, so each of these
        // slots counts once however many of its fields are filled.
        setListener(mEtWho, mTvWhoTag, "卫", 6);
        setListener(mEtHall, mTvHallTag, "厅", 6);
        setListener(mEtRoom, mTvRoomTag, "室", 6);
        //面积
        setEditTextEvent(7, mEtHouseEare, null, 0);
        //共****层
        setListener(mEtTotalFloor, mTvTotalFloorTag, "层", 9);
        //所在层
        setListener(mEtWhichFloor, mTvFloorTag, "层", 9);
        //总价、底价
        setEditTextEvent(10, mEtTotalPrice, null, 0);
        setEditTextEvent(11, mEtLowPrice, null, 0);
        //梯、户
        setListener(mEtLadder, mTvLadderTag, "梯", 14);
        setListener(mEtHouseholds, mTvHousehildsTag, "户", 14);
        // Long text fields also update a counter, such as 12/50 for 12 characters. textCount is
        // used only to build that label.
        setEditTextEvent(28, mEtRemark, mTvTextCount, 50);
        setEditTextEvent(30, mEtOwnerSay, mTvOwnerSayTextCount, 50);
        setEditTextEvent(31, mEtKeySellPoint, mTvKeySellPointTextCount, 50);
        setEditTextEvent(32, mEtHouseIntroduce, mTvHouseIntroduceTextCount, 50);
        setEditTextEvent(33, mEtTransportation, mTvTransportationTextCount, 50);
        // Contact fields count toward progress but show no counter, so they pass null and 0.
        setEditTextEvent(35, mEtName, null, 0);
        setEditTextEvent(37, mEtPhone, null, 0);
        setEditTextEvent(38, mEtSparePhone, null, 0);
        setEditTextEvent(39, mEtWeixinNumber, null, 0);
        // The title is watched like the other long texts, with slot 46 and a counter out of 30.
        setEditTextEvent(46, mEtTitle, mTvTitleCount, 30);
        //初始化进度条
        for (int i = 0; i < maxCount; i++) {
            // Slots 15, 16, 24, 36 and 43 start filled, so the bar opens with 5 of the 48 slots
            // counted.
            if (i==15||i==16||i==24||i==36||i==43) {
                input.put(i, true);
            } else {
                input.put(i, false);
            }
        }
        // 100 / 48 is 2 in integer division, so the 5 starting slots show 10%. This matches the
        // arithmetic in showProgress.
        mProgressbar.setProgress((100 / maxCount) * 5);
        mTvProgress.setText((100 / maxCount) * 5 + "%");
    }

    /**
     * Stores the visibility and retries initData. initData does nothing unless the view exists and
     * the lists have not loaded yet.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mIsVisibleToUser = isVisibleToUser;
        initData();
    }

    private void initData() {
        // Runs the loading chain only when the fragment is visible, its view is created and the
        // lists are not loaded. mIsDataInitiated becomes true only in successHousingType, so until
        // that list arrives a later onResume or visibility change can start the chain again.
        if (mIsVisibleToUser && mIsViewInitiated && !mIsDataInitiated) {
            // Type codes for one dictionary request. The results come back through the success
            // callbacks that this fragment implements for AddHouseIView.
            List<String> typeCodes = new ArrayList<>();
            typeCodes.add("HOUSING_TYPE");
            typeCodes.add("DECORATION_REQUIREMENTS");
            typeCodes.add("COMPLIMENTARY_FACILITIE");
            typeCodes.add("BUY_PAYMENT_METHOD");
            typeCodes.add("TRANSACTION_LIFE");
            typeCodes.add("SEX");
            typeCodes.add("LEVEL");
            typeCodes.add("HOUSE_PRIVACY");
            typeCodes.add("ENTRUST");
            typeCodes.add("LOOKING_HOUSE");
            typeCodes.add("PRESENT_SITUATION");
            typeCodes.add("SELL_HOUSE_LABEL");
            typeCodes.add("HOUSE_OWNERSHIP");
            typeCodes.add("BUILDINGSTRUCTURE");
            typeCodes.add("PUBLICATION_TYPE");
            typeCodes.add("ORIENTATION_REQUIREMENT");
            typeCodes.add("PROPERTY_RIGHT");
            typeCodes.add("IDENTITY");
            typeCodes.add("CAREER");
            typeCodes.add("CUSTOMER_AGE");
            // The lists first, then the company's configuration, then the areas of the city for the area picker.
            presenter = new Presenter(getActivity(), this);
            // The nesting fixes the order. basePermission's result edits mDiskDatas and mDiskNames
            // in place, and those lists exist only after the dictionary results are stored.
            // queryArea runs last and fills the area picker.
            presenter.dictionary(typeCodes, this, () -> presenter.basePermission(this, () -> presenter.queryArea(this)));
        }
    }

    /**
     * Also starts loading when the visibility hint arrived before the view was ready. initData's
     * gate stops it from running again after the lists have loaded.
     */
    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    /**
     * Sets up the house-picture grid and its callbacks. The callbacks keep imagePaths, coverPos
     * and progress slot 25 in step with the adapter.
     */
    private void initPic() {
        // The adapter receives the shared imagePaths list and the current cover index, laid out in
        // 4 grid columns.
        mAddPicAdapter = new AddPicAdapter(getActivity(), imagePaths, coverPos);
        mRecyclerViewPic.setAdapter(mAddPicAdapter);
        mRecyclerViewPic.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mAddPicAdapter.setAddBtnClickListener(new AddPicAdapter.AddBtnClickListener() {
            @Override
            public void addBtnClick() {
                // Routes the chooser's result to the house pictures. 8 is the most pictures the
                // album picker may return.
                isPic = true;
                showImage(8);
            }

            @Override
            public void deleteBtnClick(int pos) {
                isPic = true;
                imagePaths.remove(pos);
                // Removing an entry moves later indices down by one, so the cover index moves with
                // it to keep pointing at the same image. For example, with the cover at 3,
                // deleting 1 moves the cover to 2, and deleting 3 itself resets it to -1.
                if (pos < coverPos) {
                    coverPos--;
                    mAddPicAdapter.setCoverPos(coverPos);
                } else if (imagePaths.size() == 0 || pos == coverPos) {
                    coverPos = -1;
                    mAddPicAdapter.setCoverPos(coverPos);
                }
                mAddPicAdapter.setData((ArrayList) imagePaths);
                // Slot 25 stands for pictures being present. Deleting the last picture flips it.
                if (imagePaths.size() == 0) {
                    handleChooseBoxProgress(25);
                }
            }

            @Override
            public void coverPos(int pos) {
                // The adapter reports which picture the user marked as cover.
                // checkPicAndTitleAndTable refuses to submit while this is -1.
                coverPos = pos;
            }
        });
    }

    /**
     * Watches a free-text field. Its slot in input tracks whether the field has text, and an
     * optional counter label shows the length out of textCount.
     */
    private void setEditTextEvent(final int tag, EditText editText, final TextView mTvTextCount,
                                  final int textCount) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the field clears its slot only if the slot is set. Non-empty text sets
                // the slot through handleChooseBoxProgress only when it is not set yet.
                if (TextUtils.isEmpty(s.toString())) {
                    if (input.get(tag)) {
                        input.put(tag, false);
                        showProgress();
                    }
                } else if (!input.get(tag)) {
                    handleChooseBoxProgress(tag);
                }
                // Length counts the characters of the whole current text. For example, 12
                // characters in a field with limit 50 show as 12/50.
                if (mTvTextCount != null)
                    mTvTextCount.setText(s.length() + "/" + textCount);
            }
        });
    }

    /**
     * Watches a numeric field that has a unit label beside it, such as building, floor or room
     * count. tag is the progress slot, and several fields may share one slot.
     */
    private void setListener(EditText editText, final TextView mTv, final String str, final int tag) {
        editText.addTextChangedListener(new DiyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the trimmed text with the unit suffix, for example "3" in the building
                // field shows "3栋". Empty input clears the label rather than showing the suffix
                // alone. The slot for this tag follows whether the text is empty.
                String text = editText.getText().toString().trim();
                mTv.setText(text + str);
                if (text.length() == 0) {
                    mTv.setText("");
                }
                // Flips the slot only when the slot and the field's emptiness disagree. Further
                // keystrokes in a field that already has text leave the slot alone.
                if (input.get(tag) != (text.length() > 0)) {
                    handleChooseBoxProgress(tag);
                }
            }
        });
    }

    /**
     * Reached after the user-info request started by the publish button. It runs the publish
     * checks and the upload chain.
     */
    @Override
    public void successGetUserInfo() {
        clickPublishStoreBtn();
    }

    /**
     * Uploads the local video on its own, with OssUtils type 1. The result returns to success(int,
     * ...) with type 1, which sends the entry. When no path is set, only a toast is shown and no
     * request is sent.
     */
    private void requestUploadVedio() {
        if (!TextUtils.isEmpty(vedioOrVrPath)) {
            ArrayList<String> list = new ArrayList<>();
            list.add(vedioOrVrPath);
            new OssUtils(getActivity(), list, 1, AddSaleHouseFragment.this);
        } else {
            showToast(getActivity(), getString(R.string.video_is_empty));
        }
    }

    /**
     * clickType 1 publishes, 2 saves and 3 marks the entry pending collection. Any other value
     * dispatches nothing here.
     */
    private void handleClickTypeEvent(PublishHouseBean reqBean) {
        switch (clickType) {
            case 1:
                presenter.request(InterfaceConstant.BUSINESS, ProtocolConstant.PROTOCOL_ADD_HOUSE_INFO, reqBean,
                        (data, msg) -> success(msg));
                break;
            case 2:
                requestSave(reqBean);
                break;
            case 3:
                requestWaitCollect(reqBean);
                break;
        }
    }

    /**
     * Pending collection sends through the save protocol, with status "7" set on the bean first.
     */
    private void requestWaitCollect(PublishHouseBean reqBean) {
        reqBean.setStatus("7");
        requestSave(reqBean);
    }

    /**
     * Final step of every send path. It closes the loading dialog, shows the server message, posts
     * a SaleFragment instance on EventBus so that subscribers for that type are notified, and
     * finishes the host activity.
     */
    @Override
    public void success(String msgInfo) {
        hideLoading();
        showToast(getActivity(), msgInfo);
        EventBus.getDefault().post(new SaleFragment());
        getActivity().finish();
    }

    /**
     * Upload callback from OssUtils. Type 1 is the video upload started by requestUploadVedio.
     * Types 2 and 3 are picture uploads from requestUploadPic, and 3 means the floor plan was
     * appended as the last path.
     */
    @Override
    public void success(int type, ArrayList<String> resultPath) {
        if (type == 1) {
            // The uploaded video path replaces the local path, both in the field and on the bean.
            vedioOrVrPath = resultPath.get(0);
            publishHouseBean.setVideo(vedioOrVrPath);
            handleClickTypeEvent(publishHouseBean);
        } else {
            if (type == 3) {
                //获取最后一个为户型图
                chooseHuxingDiagramUri = resultPath.get(resultPath.size() - 1);
                publishHouseBean.setHouseTypeImages(chooseHuxingDiagramUri);
                // Removed so that setPictures sees only house pictures. For example, [a, b, f]
                // sets f as the floor plan and leaves [a, b]. A floor plan on its own leaves an
                // empty list, and the pictures are then skipped.
                resultPath.remove(resultPath.size() - 1);
                if (resultPath.size() > 0) {
                    setPictures(resultPath);
                }
            } else {
                setPictures(resultPath);
            }
            // Pictures go up first and the video afterwards, so the request is sent only after the
            // last upload returns. Without a local video, vedioOrVrPath holds the VR value or is
            // empty, and it is sent unchanged.
            if (videoResource == 1) {
                //这里需要先上传视频 再把视频的地址回传
                requestUploadVedio();
            } else {
                publishHouseBean.setVideo(vedioOrVrPath);
                handleClickTypeEvent(publishHouseBean);
            }
        }
    }

    /**
     * Splits the upload result into the cover and a comma-separated list of the remaining
     * pictures, treating coverPos as an index into the result. For example, [a, b, c] with
     * coverPos 1 gives cover b and pictures "a,c".
     */
    private void setPictures(ArrayList<String> resultPath) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < resultPath.size(); i++) {
            if (i == coverPos) {
                publishHouseBean.setPictureCover(resultPath.get(i));
            } else {
                sb.append(resultPath.get(i));
                sb.append(",");
            }
        }
        // Cuts the trailing comma. When the result holds only the cover, no pictures value is set.
        if (sb.length() > 0) {
            publishHouseBean.setPictures(sb.substring(0, sb.length() - 1));
        }
    }

    /**
     * Failure callback of an OssUtils upload. It closes the loading dialog that the submit opened
     * and shows a fixed message.
     */
    @Override
    public void fail() {
        showToast(getActivity(), "上传失败");
        hideLoading();
    }

    /**
     * Narrows the disk-type choices using the basic config. 102001 or 102002 keeps only that code
     * and its name. 102003 drops the entry whose code is 102003. Any other value leaves the lists
     * unchanged.
     */
    @Override
    public void success(GetBasePermissionBackBean resultBean) {
        String houseCommunityType = resultBean.getBasicConfig().getHouseCommunityType();
        switch (houseCommunityType) {
            case "102001"://只支持私盘
                // The lists are cleared and refilled in place, so a disk popup built later reads
                // the reduced pair and diskPos indexes it.
                mDiskDatas.clear();
                mDiskNames.clear();
                mDiskDatas.add("102001");
                mDiskNames.add("私盘");
                break;
            case "102002"://只支持公盘
                mDiskDatas.clear();
                mDiskNames.clear();
                mDiskDatas.add("102002");
                mDiskNames.add("公盘");
                break;
            case "102003":
                for (int i = 0; i < mDiskDatas.size(); i++) {
                    if ("102003".equals(mDiskDatas.get(i))) {
                        mDiskDatas.remove(i);
                        mDiskNames.remove(i);
                    }
                }
                break;
        }
    }

    /**
     * Undoes the ButterKnife binding and the EventBus registration made in onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * One handler for every clickable control in the form. Each picker builds a PopUtils popup
     * that lists names. Picking an item shows the name, keeps the code as the view's tag, stores
     * the position and flips the field's progress slot.
     */
    @OnClick({R.id.tv_name_btn,
            R.id.tv_build_type_btn,
            R.id.tv_house_area_btn,
            R.id.tv_age,
            R.id.tv_build_year_btn
            , R.id.tv_disk_btn, R.id.iv_choose_huxing_diagram_btn, R.id.tv_decoration_situation_btn,
            R.id.tv_pay_type_btn,
            R.id.tv_toward_btn, R.id.tv_has_elevator, R.id.tv_no_elevator, R.id.tv_street, R.id.tv_not_street,
            R.id.tv_building_structure_btn, R.id.tv_property_rights_btn, R.id.tv_ownership_btn, R.id.tv_only_house, R.id.tv_not_only,
            R.id.tv_deal_year_btn, R.id.tv_identity, R.id.tv_sex_men, R.id.tv_sex_women, R.id.tv_professional,
            R.id.tv_one_level, R.id.tv_two_level, R.id.tv_three_level, R.id.tv_status_btn, R.id.tv_teng_date_btn,
            R.id.tv_look_house_btn, R.id.iv_delete_btn, R.id.tv_save_btn, R.id.tv_public_store_btn,
            R.id.iv_video_add_btn, R.id.iv_vr_add_btn, R.id.iv_delete_vedio_btn, R.id.iv_delete_vr_btn, R.id.tv_pending_collect_btn,
            R.id.tv_release_date_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            /**
             * 第一模块
             */
            case R.id.tv_name_btn:
                // Opens the building search. Its result returns through onActivityResult with
                // SEARCH_BUILDING_NAME_CODE.
                Intent searchIntent = new Intent(getActivity(), SearchBuildingNameActivity.class);
                searchIntent.putExtra("from", "add");
                startActivityForResult(searchIntent, SEARCH_BUILDING_NAME_CODE);
                break;

            //物业类型
            case R.id.tv_build_type_btn:
                // A new popup is built on every click, so it reads mBulidTypeNames as they are at
                // that moment.
                buildTypePop = new PopUtils(contentView -> {
                    TextView tvTitle = contentView.findViewById(R.id.tv_title);
                    tvTitle.setText("请选择建筑类型");

                    TextRecyclerAdapter adapter = new TextRecyclerAdapter(getActivity(), mBulidTypeNames);
                    RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
                    recyclerView.setAdapter(adapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.line_shape));
                    // The list height is fixed to R.dimen.x825 whatever the number of entries.
                    recyclerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                            (int) getResources().getDimension(R.dimen.x825)));
                    adapter.setOnItemClickListener((itemView, position) -> {
                        mTvBuildTypeBtn.setText(mBulidTypeNames.get(position));
                        // The tag holds the code, but getReqParam reads the code from
                        // mBulidTypeDatas by chooseBulidTypePosition, not from this tag.
                        mTvBuildTypeBtn.setTag(mBulidTypeDatas.get(position));
                        chooseBulidTypePosition = position;
                        buildTypePop.hidePop();
                        // Slot 5 stands for building type. Publishing refuses to continue while
                        // chooseBulidTypePosition is -1.
                        handleChooseBoxProgress(5);
                    });
                    contentView.findViewById(R.id.tv_cancel_btn).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            buildTypePop.hidePop();
                        }
                    });
                });
                buildTypePop.init(getActivity(), getActivity().findViewById(android.R.id.content));
                break;
            //点击区域
            case R.id.tv_house_area_btn:
                areaPop = new PopUtils(contentView -> {
                    TextView tvTitle = contentView.findViewById(R.id.tv_title);
                    tvTitle.setText("请选择区域");
                    TextRecyclerAdapter adapter = new TextRecyclerAdapter(getActivity(), areaNames);
                    RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
                    recyclerView.setAdapter(adapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.line_shape));
                    // More than 6 areas get the fixed height. 6 or fewer wrap their content.
                    if (areaNames.size() > 6) {
                        recyclerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                (int) getResources().getDimension(R.dimen.x825)));
                    } else {
                        recyclerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT));
                    }
                    adapter.setOnItemClickListener((itemView, position) -> {
                        // Slot 1 is also flipped by the search result and by the EventBus event,
                        // both of which fill this same label.
                        handleChooseBoxProgress(1);
                        mTvHouseAreaBtn.setText(areaNames.get(position));
                        // The tag gets the area id. chooseAreaPos makes getReqParam take the
                        // county code and coordinates from this area instead of from the search
                        // result.
                        mTvHouseAreaBtn.setTag(dataCodesArea.get(position).getId());
                        chooseAreaPos = position;
                        areaPop.hidePop();
                    });
                    contentView.findViewById(R.id.tv_cancel_btn).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            areaPop.hidePop();
                        }
                    });
                });
                areaPop.init(getActivity(), getActivity().findViewById(android.R.id.content));
                break;

            /**
             * 房源信息
             */
            case R.id.tv_decoration_situation_btn:
                decorationPop = new PopUtils(contentView -> {
                    TextView tvTitle = contentView.findViewById(R.id.tv_title);
                    tvTitle.setText("请选择装修情况");
                    TextRecyclerAdapter adapter = new TextRecyclerAdapter(getActivity(), mDecorationNames);
                    RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
                    recyclerView.setAdapter(adapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.line_shape));
                    adapter.setOnItemClickListener((itemView, position) -> {
                        mTvDecorationSituationBtn.setText(mDecorationNames.get(position));
                        mTvDecorationSituationBtn.setTag(mDecorationDatas.get(position));
                        chooseDecorationPos = position;
                        decorationPop.hidePop();
                        // Slot 8 stands for decoration. Publishing requires this pick.
                        handleChooseBoxProgress(8);
                    });
                    contentView.findViewById(R.id.tv_cancel_btn).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            decorationPop.hidePop();
                        }
                    });
                });
                decorationPop.init(getActivity(), getActivity().findViewById(android.R.id.content));
                break;

            case R.id.tv_pay_type_btn:
                payTypePop = new PopUtils(contentView -> {
                    TextView tvTitle = contentView.findViewById(R.id.tv_title);
                    tvTitle.setText("请选择付款方式");
                    TextRecyclerAdapter adapter = new TextRecyclerAdapter(getActivity(), mPayTypeNames);
                    RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
                    recyclerView.setAdapter(adapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.line_shape));
                    adapter.setOnItemClickListener((itemView, position) -> {
                        // Only the payment code 104503 shows the down-payment row, and any other
                        // pick hides it. getReqParam sends the down payment whenever that field
                        // has text.
                        if ("104503".equals(mPayTypeDatas.get(position))) {
                            mTvDownPaymentTag.setVisibility(View.VISIBLE);
                            mTvPayUnit.setVisibility(View.VISIBLE);
                            mEtDownPayment.setVisibility(View.VISIBLE);
                            downPaymentLine.setVisibility(View.VISIBLE);
                        } else {
                            mTvDownPaymentTag.setVisibility(View.GONE);
                            mTvPayUnit.setVisibility(View.GONE);
                            mEtDownPayment.setVisibility(View.GONE);
                            downPaymentLine.setVisibility(View.GONE);
                        }
                        mTvPayTypeBtn.setText(mPayTypeNames.get(position));
                        mTvPayTypeBtn.setTag(mPayTypeDatas.get(position));
                        choosePayTypePos = position;
                        // Slot 12 stands for payment type. This pick is optional for every submit.
                        handleChooseBoxProgress(12);
                        payTypePop.hidePop();
                    });
                    contentView.findViewById(R.id.tv_cancel_btn).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            payTypePop.hidePop();
                        }
                    });
                });
                payTypePop.init(getActivity(), getActivity().findViewById(android.R.id.content));
                break;
            case R.id.tv_toward_btn:
                orientationPop = new PopUtils(contentView -> {
                    TextView tvTitle = contentView.findViewById(R.id.tv_title);
                    tvTitle.setText("请选择朝向");
                    TextRecyclerAdapter adapter = new TextRecyclerAdapter(getActivity(), orientationNames);
                    RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
                    recyclerView.setAdapter(adapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.line_shape));
                    recyclerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                            (int) getResources().getDimension(R.dimen.x825)));
                    adapter.setOnItemClickListener((itemView, position) -> {
                        mTvTowardBtn.setText(orientationNames.get(position));
                        mTvTowardBtn.setTag(orientationCodes.get(position));
                        orientationPos = position;
                        // Slot 13 stands for orientation, which publishing requires.
                        handleChooseBoxProgress(13);
                        orientationPop.hidePop();
                    });
                    contentView.findViewById(R.id.tv_cancel_btn).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            orientationPop.hidePop();
                        }
                    });
                });
                orientationPop.init(getActivity(), getActivity().findViewById(android.R.id.content));
                break;
            case R.id.tv_has_elevator:
                // The two elevator buttons set 0 or 1, and setElevatorStatus restyles both buttons
                // from that value.
                elevatorType = 0;
                setElevatorStatus();
                break;
            case R.id.tv_no_elevator:
                elevatorType = 1;
                setElevatorStatus();
                break;
            case R.id.tv_street:
                // Frontage pair. The chosen button gets white text and the filled drawable, and
                // the other gets color c2 and the outline drawable. Neither button changes
                // progress.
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

            case R.id.tv_building_structure_btn:
                buildStructurePop = new PopUtils(contentView -> {
                    TextView tvTitle = contentView.findViewById(R.id.tv_title);
                    tvTitle.setText("请选择建筑建构");
                    TextRecyclerAdapter adapter = new TextRecyclerAdapter(getActivity(), mBuildStructureNames);
                    RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
                    recyclerView.setAdapter(adapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.line_shape));
                    adapter.setOnItemClickListener((itemView, position) -> {
                        mTvBuildingStructureBtn.setText(mBuildStructureNames.get(position));
                        mTvBuildingStructureBtn.setTag(mBuildStructureDatas.get(position));
                        buildStructurePos = position;
                        // Slot 17 stands for building structure. This pick is optional.
                        handleChooseBoxProgress(17);
                        buildStructurePop.hidePop();
                    });
                    contentView.findViewById(R.id.tv_cancel_btn).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            buildStructurePop.hidePop();
                        }
                    });
                });
                buildStructurePop.init(getActivity(), getActivity().findViewById(android.R.id.content));
                break;
            case R.id.tv_build_year_btn:
                // Opens the year-only dialog for the building year.
                selectBuildingTime();
                break;

            /**
             * 产权信息
             */
            case R.id.tv_property_rights_btn:
                propertyRightPop = new PopUtils(contentView -> {
                    TextView tvTitle = contentView.findViewById(R.id.tv_title);
                    tvTitle.setText("请选择产权性质");
                    TextRecyclerAdapter adapter = new TextRecyclerAdapter(getActivity(), propertyRightNames);
                    RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
                    recyclerView.setAdapter(adapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.line_shape));
                    recyclerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                            (int) getResources().getDimension(R.dimen.x825)));
                    adapter.setOnItemClickListener((itemView, position) -> {
                        mTvPropertyRightsBtn.setText(propertyRightNames.get(position));
                        mTvPropertyRightsBtn.setTag(propertyRightCodes.get(position));
                        propertyRightsPos = position;
                        // Slot 20 stands for property nature. This pick is optional.
                        handleChooseBoxProgress(20);
                        propertyRightPop.hidePop();
                    });
                    contentView.findViewById(R.id.tv_cancel_btn).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            propertyRightPop.hidePop();
                        }
                    });
                });
                propertyRightPop.init(getActivity(), getActivity().findViewById(android.R.id.content));
                break;
            case R.id.tv_ownership_btn:
                houseOwnershipPop = new PopUtils(contentView -> {
                    TextView tvTitle = contentView.findViewById(R.id.tv_title);
                    tvTitle.setText("请选择房屋权属");
                    TextRecyclerAdapter adapter = new TextRecyclerAdapter(getActivity(), mHouseOwnershipNames);
                    RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
                    recyclerView.setAdapter(adapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.line_shape));
                    adapter.setOnItemClickListener((itemView, position) -> {
                        mTvOwnershipBtn.setText(mHouseOwnershipNames.get(position));
                        mTvOwnershipBtn.setTag(mHouseOwnershipDatas.get(position));
                        houseOwnershipPos = position;
                        // Slot 21 stands for house ownership, which publishing requires.
                        handleChooseBoxProgress(21);
                        houseOwnershipPop.hidePop();
                    });
                    contentView.findViewById(R.id.tv_cancel_btn).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            houseOwnershipPop.hidePop();
                        }
                    });
                });
                houseOwnershipPop.init(getActivity(), getActivity().findViewById(android.R.id.content));
                break;

            case R.id.tv_only_house:
                // Only-house pair, styled the same way as the frontage pair. It has no progress
                // slot.
                onlyHouseType = 0;
                mTvOnlyHouse.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                mTvOnlyHouse.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.sex_men_choose));
                mTvNotOnly.setTextColor(ContextCompat.getColor(getActivity(), R.color.c2));
                mTvNotOnly.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.sex_women_unchoose));
                break;
            case R.id.tv_not_only:
                onlyHouseType = 1;
                mTvOnlyHouse.setTextColor(ContextCompat.getColor(getActivity(), R.color.c2));
                mTvOnlyHouse.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.sex_men_unchoose));
                mTvNotOnly.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                mTvNotOnly.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.sex_women_choose));
                break;
            case R.id.tv_release_date_btn:
                // dateType tells the shared date listener which label and slot to fill. 1 means
                // the certificate release date.
                dateType = 1;
                showIssuingDateDialog();
                break;
            case R.id.tv_deal_year_btn:
                tradeYearPop = new PopUtils(contentView -> {
                    TextView tvTitle = contentView.findViewById(R.id.tv_title);
                    tvTitle.setText("请选择交易年限");
                    TextRecyclerAdapter adapter = new TextRecyclerAdapter(getActivity(), mTradeYearNames);
                    RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
                    recyclerView.setAdapter(adapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.line_shape));
                    adapter.setOnItemClickListener((itemView, position) -> {
                        mTvDealYearBtn.setText(mTradeYearNames.get(position));
                        mTvDealYearBtn.setTag(mTradeYearDatas.get(position));
                        chooseTradeYearPos = position;
                        // Slot 23 stands for transaction life, which publishing requires.
                        handleChooseBoxProgress(23);
                        tradeYearPop.hidePop();
                    });
                    contentView.findViewById(R.id.tv_cancel_btn).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tradeYearPop.hidePop();
                        }
                    });
                });
                tradeYearPop.init(getActivity(), getActivity().findViewById(android.R.id.content));
                break;
            case R.id.iv_choose_huxing_diagram_btn:
                // false routes the chooser's result to the floor plan, and the album limit is 1.
                isPic = false;
                showImage(1);
                break;
            case R.id.iv_delete_btn:
                // Clears the floor plan. It flips slot 26, restores the add icon and empties the
                // path, so requestUploadPic will not send a floor plan.
                handleChooseBoxProgress(26);
                mIvChooseHuxingDiagramBtn.setScaleType(ImageView.ScaleType.FIT_XY);
                mIvChooseHuxingDiagramBtn.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.add_pic_icon));
                mIvDeleteBtn.setVisibility(View.GONE);
                chooseHuxingDiagramUri = "";
                break;
            case R.id.iv_video_add_btn:
                // Video and VR share vedioOrVrPath, so adding a video is refused while a VR entry
                // is set, which is when videoResource is 0.
                if (videoResource == 0) {
                    showToast(getActivity(), "请先删除vr");
                    return;
                }
                showVedio();
                break;
            case R.id.iv_vr_add_btn:
                // The reverse case: VR is refused while a local video is set, which is when
                // videoResource is 1.
                if (videoResource == 1) {
                    showToast(getActivity(), "请先删除视频");
                    return;
                }
                Intent intent = new Intent(getActivity(), VrListActivity.class);
                startActivityForResult(intent, REQUEST_CODE_VR);
                break;
            case R.id.iv_delete_vedio_btn:
                // Deleting either kind of media flips slot 27, the same slot that the video and VR
                // results flip. It also resets videoResource, so either kind can be added again.
                handleChooseBoxProgress(27);
                videoResource = -1;
                vedioOrVrPath = "";
                mIvDeleteVedioBtn.setVisibility(View.GONE);
                mIvVideoAddBtn.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.add_vedio_default_icon));
                break;
            case R.id.iv_delete_vr_btn:
                handleChooseBoxProgress(27);
                videoResource = -1;
                vedioOrVrPath = "";
                mIvDeleteVrBtn.setVisibility(View.GONE);
                mIvVrAddBtn.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.add_vr_default_icon));
                break;
            case R.id.tv_public_store_btn:
                // Publishing starts once the agent's information is back (successGetUserInfo).
                clickType = 1;
                // clickType 1 makes handleClickTypeEvent use the add-house protocol once the
                // uploads finish.
                presenter.request(InterfaceConstant.TOKEN, ProtocolConstant.PROTOCOL_USER_INFO, Presenter.values(),
                        (data, msg) -> successGetUserInfo());
                break;
            case R.id.tv_save_btn:
                // Save and pending collection skip the user-info request and go straight to the
                // shorter checks in clickSaveOrCollectBtn.
                clickType = 2;
                clickSaveOrCollectBtn();
                break;
            case R.id.tv_pending_collect_btn:
                clickType = 3;
                clickSaveOrCollectBtn();
                break;

            /**
             * 客源信息
             * */
            case R.id.tv_one_level:
                // Three level buttons. Each sets its own code and restyles all three, and the
                // middle button switches between the c2 outline and the c2 filled drawables.
                levelType = 101903;
                mTvThreeLevel.setTextColor(ContextCompat.getColor(getActivity(), R.color.c2));
                mTvThreeLevel.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.sex_men_unchoose));
                mTvTwoLevel.setTextColor(ContextCompat.getColor(getActivity(), R.color.c2));
                mTvTwoLevel.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.c2_storke));
                mTvOneLevel.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                mTvOneLevel.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.sex_women_choose));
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
            case R.id.tv_three_level:
                levelType = 101901;
                mTvThreeLevel.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                mTvThreeLevel.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.sex_men_choose));
                mTvTwoLevel.setTextColor(ContextCompat.getColor(getActivity(), R.color.c2));
                mTvTwoLevel.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.c2_storke));
                mTvOneLevel.setTextColor(ContextCompat.getColor(getActivity(), R.color.c2));
                mTvOneLevel.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.sex_women_unchoose));
                break;
            case R.id.tv_teng_date_btn:
                // 2 makes the shared date listener fill the move-in date label and slot 45.
                dateType = 2;
                showIssuingDateDialog();
                break;
            case R.id.tv_status_btn:
                situationPop = new PopUtils(contentView -> {
                    TextView tvTitle = contentView.findViewById(R.id.tv_title);
                    tvTitle.setText("请选择现状");
                    TextRecyclerAdapter adapter = new TextRecyclerAdapter(getActivity(), mSituationNames);
                    RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
                    recyclerView.setAdapter(adapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.line_shape));
                    adapter.setOnItemClickListener((itemView, position) -> {
                        mTvStatusBtn.setText(mSituationNames.get(position));
                        mTvStatusBtn.setTag(mSituationDatas.get(position));
                        situationPos = position;
                        situationPop.hidePop();
                        // Slot 24 stands for present situation. This slot also starts as filled.
                        handleChooseBoxProgress(24);
                    });
                    contentView.findViewById(R.id.tv_cancel_btn).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            situationPop.hidePop();
                        }
                    });
                });
                situationPop.init(getActivity(), getActivity().findViewById(android.R.id.content));
                break;
            case R.id.tv_age:
                agePop = new PopUtils(contentView -> {
                    TextView tvTitle = contentView.findViewById(R.id.tv_title);
                    tvTitle.setText("请选择年龄");
                    TextRecyclerAdapter adapter = new TextRecyclerAdapter(getActivity(), ageNames);
                    RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
                    recyclerView.setAdapter(adapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.line_shape));
                    adapter.setOnItemClickListener((itemView, position) -> {
                        mTvAge.setText(ageNames.get(position));
                        mTvAge.setTag(ageCodes.get(position));
                        agePos = position;
                        // Slot 41 stands for age, which is optional.
                        handleChooseBoxProgress(41);
                        agePop.hidePop();
                    });
                    contentView.findViewById(R.id.tv_cancel_btn).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            agePop.hidePop();
                        }
                    });
                });
                agePop.init(getActivity(), getActivity().findViewById(android.R.id.content));
                break;
            case R.id.tv_professional:
                professionalPop = new PopUtils(contentView -> {
                    TextView tvTitle = contentView.findViewById(R.id.tv_title);
                    tvTitle.setText("请选择职业");
                    TextRecyclerAdapter adapter = new TextRecyclerAdapter(getActivity(), professionalNames);
                    RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
                    recyclerView.setAdapter(adapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    recyclerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                            (int) getResources().getDimension(R.dimen.x825)));
                    recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.line_shape));
                    adapter.setOnItemClickListener((itemView, position) -> {
                        mTvProfessional.setText(professionalNames.get(position));
                        mTvProfessional.setTag(professionalCodes.get(position));
                        professionalPos = position;
                        // Slot 40 stands for profession, which is optional. This popup's list uses
                        // the fixed height.
                        handleChooseBoxProgress(40);
                        professionalPop.hidePop();
                    });
                    contentView.findViewById(R.id.tv_cancel_btn).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            professionalPop.hidePop();
                        }
                    });
                });
                professionalPop.init(getActivity(), getActivity().findViewById(android.R.id.content));
                break;
            case R.id.tv_sex_men:
                // Sex is a pair of buttons with fixed codes. No dictionary list is used, and no
                // progress slot changes.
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
                identityPop = new PopUtils(contentView -> {
                    TextView tvTitle = contentView.findViewById(R.id.tv_title);
                    tvTitle.setText("请选择身份类型");
                    TextRecyclerAdapter adapter = new TextRecyclerAdapter(getActivity(), identityNames);
                    RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
                    recyclerView.setAdapter(adapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.line_shape));
                    adapter.setOnItemClickListener((itemView, position) -> {
                        mTvIdentity.setText(identityNames.get(position));
                        mTvIdentity.setTag(identityCodes.get(position));
                        identityPos = position;
                        // Slot 34 stands for identity. checkOwner requires identityPos before any
                        // submit.
                        handleChooseBoxProgress(34);
                        identityPop.hidePop();
                    });
                    contentView.findViewById(R.id.tv_cancel_btn).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            identityPop.hidePop();
                        }
                    });
                });
                identityPop.init(getActivity(), getActivity().findViewById(android.R.id.content));
                break;
            case R.id.tv_disk_btn:
                diskPop = new PopUtils(contentView -> {
                    TextView tvTitle = contentView.findViewById(R.id.tv_title);
                    tvTitle.setText("请选择盘别类型");
                    TextRecyclerAdapter adapter = new TextRecyclerAdapter(getActivity(), mDiskNames);
                    RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
                    recyclerView.setAdapter(adapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.line_shape));
                    adapter.setOnItemClickListener((itemView, position) -> {
                        mTvDiskBtn.setText(mDiskNames.get(position));
                        mTvDiskBtn.setTag(mDiskDatas.get(position));
                        diskPos = position;
                        // Slot 42 stands for disk type. The names and codes here may have been
                        // narrowed by the base-permission result.
                        handleChooseBoxProgress(42);
                        diskPop.hidePop();
                        Log.e("test_desk", mDiskNames.get(position) + "===" + mDiskDatas.get(position));
                    });
                    contentView.findViewById(R.id.tv_cancel_btn).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            diskPop.hidePop();
                        }
                    });
                });
                diskPop.init(getActivity(), getActivity().findViewById(android.R.id.content));
                break;
            case R.id.tv_look_house_btn:
                viewRoomPop = new PopUtils(contentView -> {
                    TextView tvTitle = contentView.findViewById(R.id.tv_title);
                    tvTitle.setText("请选择看房类型");
                    TextRecyclerAdapter adapter = new TextRecyclerAdapter(getActivity(), mViewRoomNames);
                    RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
                    recyclerView.setAdapter(adapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.line_shape));
                    adapter.setOnItemClickListener((itemView, position) -> {
                        mTvLookHouseBtn.setText(mViewRoomNames.get(position));
                        mTvLookHouseBtn.setTag(mViewRoomDatas.get(position));
                        viewRoomPos = position;
                        viewRoomPop.hidePop();
                        // Slot 44 stands for viewing type, which publishing requires.
                        handleChooseBoxProgress(44);
                    });
                    contentView.findViewById(R.id.tv_cancel_btn).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            viewRoomPop.hidePop();
                        }
                    });
                });
                viewRoomPop.init(getActivity(), getActivity().findViewById(android.R.id.content));
                break;
            default:
                break;
        }
    }

    /**
     * A value of 1 styles no-elevator as chosen. Any other value styles has-elevator as chosen.
     */
    private void setElevatorStatus() {
        if (elevatorType == 1) {
            mTvHasElevator.setTextColor(ContextCompat.getColor(getActivity(), R.color.c2));
            mTvHasElevator.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.sex_men_unchoose));
            mTvNoElevator.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
            mTvNoElevator.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.sex_women_choose));
        } else {
            mTvHasElevator.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
            mTvHasElevator.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.sex_men_choose));
            mTvNoElevator.setTextColor(ContextCompat.getColor(getActivity(), R.color.c2));
            mTvNoElevator.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.sex_women_unchoose));
        }
    }

    /**
     * 1 means the certificate release date and 2 the move-in date. The button sets it before
     * opening the dialog.
     */
    private int dateType;
    private Calendar calendar;
    /**
     * The last date shown or picked, which both dialogs open on. The month is zero-based, as in
     * Calendar and DatePicker.
     */
    int mYear;
    int mMonth;
    int mDay;
    private DatePickerDialog.OnDateSetListener mdateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            mYear = year;
            mMonth = month;
            mDay = dayOfMonth;

            switch (dateType) {
                case 1:
                    handleChooseBoxProgress(22);
                    // The month is shown plus one because DatePicker months start at 0. Neither
                    // month nor day is zero-padded.
                    mTvReleaseDateBtn.setText(mYear + "-" + (mMonth + 1) + "-" + mDay);
                    break;
                case 2:
                    handleChooseBoxProgress(45);
                    mTvTengDateBtn.setText(mYear + "-" + (mMonth + 1) + "-" + mDay);
                    break;
            }
        }
    };

    /**
     * Opens on the last picked date, because mdateListener stores every pick in mYear, mMonth and
     * mDay.
     */
    private void showIssuingDateDialog() {
        CusDatePickerDialog mDialog = new CusDatePickerDialog(getActivity(), AlertDialog.THEME_HOLO_LIGHT, mdateListener, mYear, mMonth, mDay);
        mDialog.getDatePicker().setMaxDate(DateUtils.getTodayZero());
        mDialog.show();
    }

    /**
     * Shows the loading dialog with empty text. success(String) or either fail callback closes it.
     */
    @Override
    public void showLoading() {
        showLoading(getActivity(), "");
    }

    /**
     * Presenter error callback. It closes the loading dialog and shows the error text it receives.
     */
    @Override
    public void fail(String errorInfo) {
        hideLoading();
        showToast(getActivity(), errorInfo);
    }

    /**
     * Only this callback marks the lists as loaded, so initData stops retrying once the building
     * types have arrived.
     */
    @Override
    public void successHousingType(List<String> names, List<String> datas) {
        mIsDataInitiated = true;
        mBulidTypeDatas = datas;
        mBulidTypeNames = names;
    }

    /**
     * The empty callbacks that follow belong to AddHouseIView, and this form drops their lists.
     * Level and sex take their values from the buttons' fixed codes instead.
     */
    @Override
    public void successHouseMatch(List<String> names, List<String> datas) {

    }

    @Override
    public void successLevel(List<String> names, List<String> datas) {
    }

    @Override
    public void successPublicationType(List<String> names, List<String> datas) {

    }

    @Override
    public void successRentalPayment(List<String> names, List<String> datas) {

    }

    @Override
    public void successUnit(List<String> names, List<String> datas) {

    }

    @Override
    public void successVillaType(List<String> names, List<String> datas) {

    }

    @Override
    public void successEntrust(List<String> names, List<String> datas) {

    }

    @Override
    public void successLightingCondition(List<String> names, List<String> datas) {

    }

    @Override
    public void successSex(List<String> names, List<String> datas) {

    }

    @Override
    public void successLeaseTerm(List<String> names, List<String> datas) {

    }

    @Override
    public void successHallStructure(List<String> names, List<String> datas) {

    }

    @Override
    public void successPropertyRating(List<String> names, List<String> datas) {

    }

    @Override
    public void successBusinessSuite(List<String> names, List<String> datas) {

    }

    @Override
    public void successLeaseHouseLabel(List<String> names, List<String> datas) {

    }

    @Override
    public void successLeaseType(List<String> names, List<String> datas) {

    }

    @Override
    public void successDecorationRequirements(List<String> names, List<String> datas) {
        mDecorationDatas = datas;
        mDecorationNames = names;
    }

    /**
     * Builds the facilities tag list. Every index starts unselected in bonusFacilitiesMap, the
     * adapter reads that map, and any number of tags can be selected.
     */
    @Override
    public void successComplimentaryFacilitie(List<String> names, List<String> datas) {
        mBonusFacilitiesDatas = datas;
        for (int i = 0; i < names.size(); i++) {
            bonusFacilitiesMap.put(i, false);
        }
        bonusFacilitiesAdapter = new MultiSelectionAdapter(names, getActivity(), bonusFacilitiesMap);
        mTflBonusFacilities.setAdapter(bonusFacilitiesAdapter);
        mTflBonusFacilities.setMaxSelectCount(names.size());
        mTflBonusFacilities.setOnTagClickListener((view, position, parent) -> {
            // Slot 16 flips on every tag tap, whatever the tag's new state.
            handleChooseBoxProgress(16);
            if (!bonusFacilitiesMap.get(position)) {
                bonusFacilitiesMap.put(position, true);
            } else {
                bonusFacilitiesMap.put(position, false);
            }
            bonusFacilitiesAdapter.notifyDataChanged();
            // Returning true tells the tag layout that this listener has handled the tap.
            return true;
        });
    }

    @Override
    public void successBuyPaymentMethod(List<String> names, List<String> datas) {
        mPayTypeDatas = datas;
        mPayTypeNames = names;
    }

    @Override
    public void successTransactionLife(List<String> names, List<String> datas) {
        mTradeYearNames = names;
        mTradeYearDatas = datas;
    }

    /**
     * These are the lists that success(GetBasePermissionBackBean) later narrows in place.
     */
    @Override
    public void suucessHousePrivacy(List<String> names, List<String> datas) {
        mDiskNames = names;
        mDiskDatas = datas;
    }

    @Override
    public void successLookingHouse(List<String> names, List<String> datas) {
        mViewRoomDatas = datas;
        mViewRoomNames = names;
    }

    @Override
    public void successPresentSituation(List<String> names, List<String> datas) {
        mSituationDatas = datas;
        mSituationNames = names;
    }

    @Override
    public void successOrientationRequirement(List<String> names, List<String> datas) {
        orientationCodes = datas;
        orientationNames = names;
    }

    @Override
    public void successHouseOwnership(List<String> names, List<String> datas) {
        mHouseOwnershipNames = names;
        mHouseOwnershipDatas = datas;
    }

    @Override
    public void successIdentity(List<String> names, List<String> datas) {
        identityCodes = datas;
        identityNames = names;
    }

    @Override
    public void successCareer(List<String> names, List<String> datas) {
        professionalCodes = datas;
        professionalNames = names;
    }

    @Override
    public void successCustomerAge(List<String> names, List<String> datas) {
        ageCodes = datas;
        ageNames = names;
    }

    /**
     * Same scheme as the facilities, using slot 29. The checks later require between 1 and 3
     * selected deal tags.
     */
    @Override
    public void successSellHouseLabel(List<String> names, List<String> datas) {
        mDealTablesCodes = datas;
        for (int i = 0; i < names.size(); i++) {
            mapDealTables.put(i, false);
        }
        dealTableAdapter = new MultiSelectionAdapter(names, getActivity(), mapDealTables);
        mTflDealTable.setAdapter(dealTableAdapter);
        mTflDealTable.setMaxSelectCount(names.size());
        mTflDealTable.setOnTagClickListener((view, position, parent) -> {
            if (!mapDealTables.get(position)) {
                mapDealTables.put(position, true);
            } else {
                mapDealTables.put(position, false);
            }
            handleChooseBoxProgress(29);
            dealTableAdapter.notifyDataChanged();
            return true;
        });
    }

    @Override
    public void successPropertRight(List<String> names, List<String> datas) {
        propertyRightNames = names;
        propertyRightCodes = datas;
    }

    @Override
    public void successBuildingstructure(List<String> names, List<String> datas) {
        mBuildStructureNames = names;
        mBuildStructureDatas = datas;
    }

    /**
     * Last step of the loading chain. The names and the area records share indices.
     */
    @Override
    public void successQueryArea(List<String> names, List<QueryAreaBackBean.GovAreaBean> dataCodes) {
        dataCodesArea = dataCodes;
        areaNames = names;
    }

    /**
     * 48 progress slots, numbered 0 to 47.
     */
    private int maxCount = 48;
    /**
     * Maps a slot number to whether it is filled. onActivityCreated sets every key from 0 to 47. A
     * missing key makes get return null, and unboxing that null throws, so every tag must stay
     * below maxCount.
     */
    private Map<Integer, Boolean> input = new HashMap<>();

    /**
     * Flips the slot and redraws the bar, so a second call for the same slot undoes the first. For
     * example, slot 5 going from false to true raises the bar by 2%.
     */
    final void handleChooseBoxProgress(int position) {
        if (!input.get(position)) {
            input.put(position, true);
        } else {
            input.put(position, false);
        }
        showProgress();
    }

    /**
     * Counts the true slots from 0 to input.size() - 1 and multiplies by 100 / maxCount, which is
     * 2 in integer division. For example, 20 filled slots show 40%, and all 48 show 96%.
     */
    private void showProgress() {
        int count = 0;
        for (int i = 0; i < input.size(); i++) {
            if (input.get(i)) {
                count++;
            }
        }
        mProgressbar.setProgress((100 / maxCount) * count);
        mTvProgress.setText((count * (100 / maxCount)) + "%");
    }

    /**
     * Fills the building block from a HouseItemBean posted on EventBus, on the main thread because
     * it changes views. The stored county code and coordinates are used unless an area is picked
     * later.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(HouseItemBean houseItemBean) {
        countyCode = houseItemBean.getCountyCode();
        longitude = houseItemBean.getLongitude();
        latitude = houseItemBean.getLatitude();
        searchId = houseItemBean.getId();
        mTvNameBtn.setText(houseItemBean.getBuildingName());
        handleChooseBoxProgress(0);
        mTvHouseAreaBtn.setText(houseItemBean.getBuildingArea());
        handleChooseBoxProgress(1);
        // The business label and slot 2 change only when the item has a business id.
        if (!TextUtils.isEmpty(houseItemBean.getBusinessId())) {
            mTvBusinessBtn.setText(houseItemBean.getBusinessId());
            handleChooseBoxProgress(2);
        }
        mEtAddress.setText(houseItemBean.getAddress());
        mEtAddress.setSelection(mEtAddress.getText().length());
        handleChooseBoxProgress(3);
    }

    /**
     * Sends through the save protocol. Its result closes the screen through success(String).
     */
    private void requestSave(PublishHouseBean reqBean) {
        presenter.request(InterfaceConstant.BUSINESS, ProtocolConstant.PROTOCOL_SAVE_HOUSE_INFO, reqBean,
                (data, msg) -> success(msg));
    }

    /**
     * Year-only picker. The chosen year is written into the shared calendar and shown as yyyy, and
     * later dates than now are blocked. It opens on mYear, which the date dialog may have changed.
     */
    private void selectBuildingTime() {
        YearPickerDialog mTimePickerDialog = new YearPickerDialog(getActivity(), AlertDialog.THEME_HOLO_LIGHT, (view, year, month, dayOfMonth) -> {
            calendar.set(Calendar.YEAR, year);
            mTvBuildYearBtn.setText(DateUtils.clanderTodatetime(calendar, "yyyy"));
            // Slot 18 stands for building year. Publishing reads the label text and requires it to
            // be non-empty.
            handleChooseBoxProgress(18);
        }, mYear, mMonth, mDay);
        mTimePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        mTimePickerDialog.show();
    }

    private CommonPopupWindow mChooseImagePopupWindow;

    /**
     * Bottom sheet offering the camera or the album. picSize is the album limit: 8 for house
     * pictures and 1 for the floor plan. A call made while the sheet is showing does nothing.
     */
    public void showImage(final int picSize) {
        if (mChooseImagePopupWindow != null &&
                mChooseImagePopupWindow.isShowing()) {
            return;
        }
        View upView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_up, null);

        //测量View的宽高
        CommonUtil.measureWidthAndHeight(upView);

        // The layout is inflated once only to measure its height, which then sizes the window that
        // inflates it again.
        mChooseImagePopupWindow = new CommonPopupWindow.Builder(getActivity())
                .setView(R.layout.popup_up)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, upView.getMeasuredHeight())
                .setBackGroundLevel(0.5f)
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutId) {
                        //拍照
                        view.findViewById(R.id.tv_camera).setOnClickListener(v -> {
                            try {
                                // The capture manager is created on first use and kept, because
                                // onActivityResult reads its current photo path.
                                if (captureManager == null) {
                                    captureManager = new CusImageCaptureManager(getActivity());
                                }
                                // Request code 1 is handled by the first case in onActivityResult.
                                startActivityForResult(captureManager.dispatchTakePictureIntent(), 1);
                            } catch (IOException e) {
                                showToast(getActivity(), getResources().getString(R.string.msg_no_camera));
                                e.printStackTrace();
                            }
                            hidePopupWindow();
                        });
                        //系统相册
                        view.findViewById(R.id.tv_album).setOnClickListener(v -> {
                            // Pre-selects what is already chosen, so the picker returns the full
                            // new selection. That selection then replaces imagePaths or the floor
                            // plan.
                            ArrayList<String> temp = new ArrayList<>();
                            if (picSize == 8) {
                                temp.addAll(imagePaths);
                            } else if (picSize == 1 && !TextUtils.isEmpty(chooseHuxingDiagramUri)) {
                                temp.add(chooseHuxingDiagramUri);
                            }
                            PhotoPickerIntent intent = new PhotoPickerIntent(getActivity());
                            intent.setSelectModel(SelectModel.MULTI);
                            intent.setShowCarema(false); // 是否显示拍照
                            //最大图片选择数量
                            intent.setMaxTotal(picSize);
                            intent.setSelectedPaths(temp);
                            startActivityForResult(intent, REQUEST_CAMERA_CODE);
                            hidePopupWindow();
                        });
                        //取消
                        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> hidePopupWindow());
                        // Any touch on the sheet's root view closes the sheet.
                        view.setOnTouchListener((view1, event) -> {
                            hidePopupWindow();
                            return true;
                        });
                    }
                }).create();
        mChooseImagePopupWindow.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Does nothing before the window has been created.
     */
    private void hidePopupWindow() {
        if (mChooseImagePopupWindow != null) {
            mChooseImagePopupWindow.dismiss();
        }
    }

//拍照

    private CusImageCaptureManager captureManager;

    /**
     * Handles every child-screen result. Only RESULT_OK is processed, so a cancelled picker leaves
     * the form unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // Camera case. The photo is passed to galleryAddPic and then goes to the
                    // pictures or to the floor plan, according to isPic.
                    if (captureManager != null && captureManager.getCurrentPhotoPath() != null) {
                        captureManager.galleryAddPic();
                        if (isPic) {
                            // Each camera picture is appended and flips slot 25 once.
                            imagePaths.add(captureManager.getCurrentPhotoPath());
                            handleChooseBoxProgress(25);
                            mAddPicAdapter.setData((ArrayList) imagePaths);
                        } else {
                            chooseHuxingDiagramUri = captureManager.getCurrentPhotoPath();
                            setHuxingDiagram();
                        }
                    }
                    break;
                case SEARCH_BUILDING_NAME_CODE:
                    // Each text extra is applied only when it is non-empty, so a partial result
                    // keeps the other fields. The county code and coordinates are overwritten even
                    // when they are missing.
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
                case REQUEST_CAMERA_CODE:
                    if (isPic) {
                        // Remembers the cover by its path before the list is replaced, then finds
                        // it again. For example, if the cover was p at index 2 and the new
                        // selection puts p at 0, the cover becomes 0. If p was deselected, the
                        // cover becomes -1.
                        String coverPath = coverPos >= 0 && coverPos < imagePaths.size() ? imagePaths.get(coverPos) : null;
                        imagePaths = data.getStringArrayListExtra("select_result");
                        coverPos = coverPath == null ? -1 : imagePaths.indexOf(coverPath);
                        mAddPicAdapter.setCoverPos(coverPos);
                        handleChooseBoxProgress(25);
                        mAddPicAdapter.setData((ArrayList) imagePaths);
                    } else {
                        // The floor plan takes the first path of the selection, and the album
                        // limit of 1 keeps that selection to one path.
                        chooseHuxingDiagramUri = data.getStringArrayListExtra("select_result").get(0);
                        setHuxingDiagram();
                    }
                    break;
                case REQUEST_CODE_VEDIO://添加视频
                case REQUEST_CODE_VEDIO_RECORDING://录制视频
                    // Video case for both picking and recording. The content URI is turned into a
                    // file path so the file size can be checked.
                    Uri uri = data.getData();
                    String videoPath = UriUtils.getPath(getActivity(), uri);
                    File file = new File(videoPath);
                    long length = file.length();
                    //处理文件
                    Log.e("test_length", length + "===" + videoPath + "---" + uri);
                    // File.length() is 0 for a file that does not exist, so an unresolved path is
                    // refused here along with an empty file.
                    if(length==0){
                        showToast(getActivity(), "无效视频，请重新选择或录制");
                        return;
                    }
                    if (length > CommonResources.DEVIO_LENGTH) {
                        showToast(getActivity(), "视频文件过大，请重新选择");
                        return;
                    }
                    // Accepted. The path is kept, and videoResource 1 makes the submit upload the
                    // file after the pictures.
                    vedioOrVrPath = videoPath;
                    videoResource = 1;
                    handleChooseBoxProgress(27);
                    Bitmap videoThumbnail =getVideoThumbnail(vedioOrVrPath);
                    mIvVideoAddBtn.setImageBitmap(videoThumbnail);
                    mIvVideoAddBtn.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    mIvDeleteVedioBtn.setVisibility(View.VISIBLE);
                    break;
                case REQUEST_CODE_VR:
                    // VR case. The returned data string is stored unchanged and sent without any
                    // upload.
                    if (!TextUtils.isEmpty(data.getStringExtra("data"))) {
                        handleChooseBoxProgress(27);
                        videoResource = 0;
                        vedioOrVrPath = data.getStringExtra("data");
                        mIvDeleteVrBtn.setVisibility(View.VISIBLE);
                        mIvVrAddBtn.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.vr_default_icon));
                    }
                    break;
            }
        }
    }
    //视频封面
    public Bitmap getVideoThumbnail(String url) {
        // Reads one frame from the local file to show on the video button. getFrameAtTime with no
        // time argument picks a representative frame.
        MediaMetadataRetriever media = new MediaMetadataRetriever();

        media.setDataSource(url);// 本地视频的路径

        Bitmap bitmap = media.getFrameAtTime();

        return bitmap;

    }

    /**
     * Shows the floor plan from its path, reveals the delete button and flips slot 26.
     */
    private void setHuxingDiagram() {
        handleChooseBoxProgress(26);
        mIvChooseHuxingDiagramBtn.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mIvChooseHuxingDiagramBtn.setImageURI(Uri.parse(chooseHuxingDiagramUri));
        mIvDeleteBtn.setVisibility(View.VISIBLE);
    }


    private CommonPopupWindow mVedioPopupWindow;

    /**
     * Bottom sheet offering a stored video or a new recording. Both choices return to the video
     * case in onActivityResult.
     */
    public void showVedio() {
        if (mVedioPopupWindow != null &&
                mVedioPopupWindow.isShowing()) {
            return;
        }
        View upView = LayoutInflater.from(getActivity()).inflate(R.layout.vedio_popup_up, null);

        //测量View的宽高
        CommonUtil.measureWidthAndHeight(upView);

        mVedioPopupWindow = new CommonPopupWindow.Builder(getContext())
                .setView(R.layout.vedio_popup_up)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, upView.getMeasuredHeight())
                .setBackGroundLevel(0.5f)
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutId) {
                        view.findViewById(R.id.tv_get_vedio).setOnClickListener(v -> {
                            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                            intent.setType("video/*");
                            startActivityForResult(Intent.createChooser(intent, null), REQUEST_CODE_VEDIO);
                            hideVedioPopupWindow();
                        });
                        //直接从摄像头录像
                        view.findViewById(R.id.tv_recording_vedio).setOnClickListener(v -> {
                            Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                            // EXTRA_VIDEO_QUALITY 1 asks the camera for high quality.
                            // EXTRA_SIZE_LIMIT passes the same byte limit that onActivityResult
                            // checks.
                            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                            intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, CommonResources.DEVIO_LENGTH); //限定大小
                            startActivityForResult(intent, REQUEST_CODE_VEDIO_RECORDING);
                            hideVedioPopupWindow();
                        });
                        //取消
                        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> hideVedioPopupWindow());
                        view.setOnTouchListener((view1, event) -> {
                            hideVedioPopupWindow();
                            return true;
                        });
                    }
                }).create();
        mVedioPopupWindow.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }


    /**
     * Does nothing before the video sheet has been created.
     */
    private void hideVedioPopupWindow() {
        if (mVedioPopupWindow != null) {
            mVedioPopupWindow.dismiss();
        }
    }

    /**
     * 1 means publish, 2 save and 3 pending collection. The buttons set it, and
     * handleClickTypeEvent reads it after the uploads.
     */
    private int clickType;
    /**
     * Created in initData and shared by every request in this fragment.
     */
    private Presenter presenter;

    /**
     * Full validation for publishing. Each check stops at the first failure with a toast. If all
     * pass, it shows loading, builds the bean and starts the uploads.
     */
    private void clickPublishStoreBtn() {
        clickType = 1;

        if (checkCellInfo()) return;
        if (chooseBulidTypePosition == -1) {
            showToast(getActivity(), "请选择建筑类型");
            return;
        }
        if (TextUtils.isEmpty(mEtRoom.getText().toString()) ||
                TextUtils.isEmpty(mEtHall.getText().toString()) ||
                TextUtils.isEmpty(mEtWho.getText().toString())) {
            showToast(getActivity(), "请填写几室几厅几卫");
            return;
        }
        if (TextUtils.isEmpty(mEtHouseEare.getText().toString())) {
            showToast(getActivity(), "请填写房屋面积");
            return;
        }
        // Area, total price and floor price accept digits with at most two decimals. For example,
        // 89 and 89.5 pass, while 89.555 and .5 fail.
        if (!RegexpUtils.validate(mEtHouseEare.getText().toString(), "^[0-9]+(\\.[0-9]{1,2})?$")) {
            showToast(getActivity(), "房屋面积格式不正确，最多两位小数");
            return;
        }
        if (chooseDecorationPos == -1) {
            showToast(getActivity(), "请选择装修情况");
            return;
        }

        if (TextUtils.isEmpty(mEtWhichFloor.getText().toString()) ||
                TextUtils.isEmpty(mEtTotalFloor.getText().toString())) {
            showToast(getActivity(), "请填写所在楼层");
            return;
        }

        // Runs only after both floor fields are known to be filled, so the comparison always has
        // two numbers.
        if (compareFloor()) return;

        if (TextUtils.isEmpty(mEtTotalPrice.getText().toString())) {
            showToast(getActivity(), "请填写总价");
            return;
        }
        if (!RegexpUtils.validate(mEtTotalPrice.getText().toString(), "^[0-9]+(\\.[0-9]{1,2})?$")) {
            showToast(getActivity(), "总价格式不正确，最多两位小数");
            return;
        }
        if (!TextUtils.isEmpty(mEtLowPrice.getText().toString())) {
            if (!RegexpUtils.validate(mEtLowPrice.getText().toString(), "^[0-9]+(\\.[0-9]{1,2})?$")) {
                showToast(getActivity(), "底价格式不正确，最多两位小数");
                return;
            }
        }
        // The floor price is optional, so the comparison applies only when both prices are filled.
        if (comparePrice()) return;
        if (orientationPos == -1) {
            showToast(getActivity(), "请选择朝向");
            return;
        }
        if (TextUtils.isEmpty(mEtLadder.getText().toString()) ||
                TextUtils.isEmpty(mEtHouseholds.getText().toString())) {
            showToast(getActivity(), "请填写单层户数");
            return;
        }

        if (TextUtils.isEmpty(mTvBuildYearBtn.getText().toString())) {
            showToast(getActivity(), "请选择建筑年代");
            return;
        }
        if (houseOwnershipPos == -1) {
            showToast(getActivity(), "请选择房屋权属");
            return;
        }
        if (chooseTradeYearPos == -1) {
            showToast(getActivity(), "请选择交易年限");
            return;
        }

        // Pictures, title and tags, then the owner checks, which are shared with saving.
        if (checkPicAndTitleAndTable()) return;
        if (checkOwner()) return;

        if (diskPos == -1) {
            showToast(getActivity(), "请选择盘别");
            return;
        }

        if (viewRoomPos == -1) {
            showToast(getActivity(), "请选择看房");
            return;
        }

        showLoading();
        // The bean is built before the uploads, and the upload callbacks add the media fields to
        // it.
        publishHouseBean = getReqParam();
        requestUploadPic();
    }

    /**
     * Returns true, with a toast, when the floor is above the total. For example, floor 12 of 10
     * is refused and floor 10 of 10 passes. An empty field passes.
     */
    private boolean compareFloor() {
        if (!TextUtils.isEmpty(mEtWhichFloor.getText().toString()) && !TextUtils.isEmpty(mEtTotalFloor.getText().toString())) {
            if (Double.parseDouble(mEtTotalFloor.getText().toString()) < Double.parseDouble(mEtWhichFloor.getText().toString())) {
                showToast(getActivity(), "所在楼层不能大于总楼层");
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true when the total price is below the floor price. For example, a total of 100 with
     * a floor price of 120 is refused, and equal values pass.
     */
    private boolean comparePrice() {
        if (!TextUtils.isEmpty(mEtTotalPrice.getText().toString()) && !TextUtils.isEmpty(mEtLowPrice.getText().toString())) {
            if (Double.parseDouble(mEtTotalPrice.getText().toString()) < Double.parseDouble(mEtLowPrice.getText().toString())) {
                showToast(getActivity(), "房屋报价不能低于底价");
                return true;
            }
        }
        return false;
    }

    /**
     * Requires a cover picture, a title and between 1 and 3 deal tags. Returns true to stop at the
     * first one that is missing.
     */
    private boolean checkPicAndTitleAndTable() {
        if (coverPos == -1) {
            showToast(getActivity(), "请选择室内图片,并选择一张作为封面图");
            return true;
        }
        if (TextUtils.isEmpty(mEtTitle.getText().toString())) {
            showToast(getActivity(), "请填写标题");
            return true;
        }
        int count = 0;
        // Counts the selected deal tags over indices 0 to size - 1. successSellHouseLabel filled
        // every one of those keys.
        for (int i = 0; i < mapDealTables.size(); i++) {
            if (mapDealTables.get(i)) {
                count++;
            }
        }

        if (count == 0 || count > 3) {
            showToast(getActivity(), "请选择交易标签，最多选择三个");
            return true;
        }
        return false;
    }

    /**
     * Building name, area and address are required by every submit path.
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
     * Save or pending collection. After the shorter checks, media are uploaded in the same order
     * as for publishing. With no pictures and no floor plan, it goes straight to the video upload
     * or to the request.
     */
    private void clickSaveOrCollectBtn() {
        if (saveAndCollectRequiredConditions()) return;
        showLoading();
        publishHouseBean = getReqParam();

        if (imagePaths.size() > 0 || !TextUtils.isEmpty(chooseHuxingDiagramUri)) {
            requestUploadPic();
        } else {
            if (videoResource == 1) {
                requestUploadVedio();
            } else {
                publishHouseBean.setVideo(vedioOrVrPath);
                // Makes the same choice that handleClickTypeEvent makes for clickType 2 and 3.
                if (clickType == 3) {
                    requestWaitCollect(publishHouseBean);
                } else {
                    requestSave(publishHouseBean);
                }
            }
        }
    }

    /**
     * Uploads the house pictures with the floor plan, if any, appended last. Type 3 tells
     * success(int, ...) to remove that last path, and type 2 means pictures only. For example, [a,
     * b] plus floor plan f uploads [a, b, f] as type 3.
     */
    private void requestUploadPic() {
        //传过来的都是路径
        Map<Integer, String> photos = new LinkedHashMap<>();
        List<String> imgs = new ArrayList<>();
        if (imagePaths.size() > 0) {
            imgs.addAll(imagePaths);
        }
        int type = 2;
        if (!TextUtils.isEmpty(chooseHuxingDiagramUri)) {
            imgs.add(chooseHuxingDiagramUri);
            type = 3;
        }
        new OssUtils(getActivity(), (ArrayList<String>) imgs, type, this);
    }

    /**
     * Saving checks number formats only where a value is present. It still needs the building
     * block, pictures, title, tags and owner details. Returns true to stop.
     */
    private boolean saveAndCollectRequiredConditions() {
        if (checkCellInfo()) return true;
        if (!TextUtils.isEmpty(mEtHouseEare.getText().toString())) {
            if (!RegexpUtils.validate(mEtHouseEare.getText().toString(), "^[0-9]+(\\.[0-9]{1,2})?$")) {
                showToast(getActivity(), "房屋面积格式不正确，最多两位小数");
                return true;
            }
        }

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
        if (comparePrice()) return true;

        if (compareFloor()) return true;

        if (checkPicAndTitleAndTable()) return true;
        if (checkOwner()) return true;
        return false;
    }


    /**
     * Copies the form into a new PublishHouseBean. Coded fields take the code at the picked
     * position and are skipped while it is -1. Several empty numeric fields are sent as 0 or 0.0.
     */
    private PublishHouseBean getReqParam() {
        PublishHouseBean bean = new PublishHouseBean();
        // Fixed publication type code for this form.
        bean.setPublishType("100801");
        if (!TextUtils.isEmpty(searchId)) {
            bean.setBuildingId(searchId);
        }
        bean.setBuildingName(mTvNameBtn.getText().toString());
        // An area picked in the popup wins over the county code and coordinates from the building
        // search or the EventBus item.
        if (chooseAreaPos != -1) {
            bean.setCountyCode(dataCodesArea.get(chooseAreaPos).getId());
            bean.setLatitude(dataCodesArea.get(chooseAreaPos).getLatitude());
            bean.setLongitude(dataCodesArea.get(chooseAreaPos).getLongitude());
        }else{
            bean.setCountyCode(countyCode);
            bean.setLatitude(latitude);
            bean.setLongitude(longitude);
        }
        bean.setAddress(mEtAddress.getText().toString());
        bean.setTradeCode(mTvBusinessBtn.getText().toString());

        StringBuilder houseLocation = new StringBuilder();
        // Location is sent as building,unit,floor,room, with 0 for a blank field. For example,
        // building 3 and floor 5 alone give 3,0,5,0.
        houseLocation
                .append(TextUtils.isEmpty(mEtBuilding.getText().toString()) ? 0 : mEtBuilding.getText().toString())
                .append(",")
                .append(TextUtils.isEmpty(mEtUnit.getText().toString()) ? 0 : mEtUnit.getText().toString())
                .append(",")
                .append(TextUtils.isEmpty(mEtFloor.getText().toString()) ? 0 : mEtFloor.getText().toString())
                .append(",")
                .append(TextUtils.isEmpty(mEtNumber.getText().toString()) ? 0 : mEtNumber.getText().toString());
        bean.setHouseLocation(houseLocation.toString());
        if (chooseBulidTypePosition != -1) {
            bean.setBuildingType(mBulidTypeDatas.get(chooseBulidTypePosition));
        }


        StringBuilder houseType = new StringBuilder();
        // A layout string such as 2室1厅1卫, where an empty field becomes 0.
        houseType
                .append(TextUtils.isEmpty(mEtRoom.getText().toString()) ? 0 : mEtRoom.getText().toString())
                .append("室")
                .append(TextUtils.isEmpty(mEtHall.getText().toString()) ? 0 : mEtHall.getText().toString())
                .append("厅")
                .append(TextUtils.isEmpty(mEtWho.getText().toString()) ? 0 : mEtWho.getText().toString())
                .append("卫");
        bean.setHouseType(houseType.toString());

        if (!TextUtils.isEmpty(mEtHouseEare.getText().toString())) {
            bean.setBuildingArea(mEtHouseEare.getText().toString());
        } else {
            bean.setBuildingArea("0.0");
        }
        if (chooseDecorationPos != -1) {
            bean.setDecoration(mDecorationDatas.get(chooseDecorationPos));
        }
        // Floor, total floor, stairs and households are sent as raw text, so they may be empty
        // when saving.
        bean.setFloor(mEtWhichFloor.getText().toString());
        bean.setTotalFloor(mEtTotalFloor.getText().toString());
        if (!TextUtils.isEmpty(mEtTotalPrice.getText().toString())) {
            bean.setTotalPrice(mEtTotalPrice.getText().toString());
        } else {
            bean.setTotalPrice("0.0");
        }
        if (!TextUtils.isEmpty(mEtLowPrice.getText().toString())) {
            bean.setFloorPrice(mEtLowPrice.getText().toString());
        } else {
            bean.setFloorPrice("0.0");
        }
        if (choosePayTypePos != -1) {
            bean.setPayType(mPayTypeDatas.get(choosePayTypePos));
        }
        if (!TextUtils.isEmpty(mEtDownPayment.getText().toString())) {
            bean.setFirstPay(mEtDownPayment.getText().toString());
        }
        if (orientationPos != -1) {
            bean.setToward(orientationCodes.get(orientationPos));
        }
        bean.setStair(mEtLadder.getText().toString());
        bean.setDoor(mEtHouseholds.getText().toString());

        if (elevatorType != -1) {
            bean.setIsLift(String.valueOf(elevatorType));
        }
        if (streetType != -1) {
            bean.setIsFrontage(String.valueOf(streetType));
        }
        if (buildStructurePos != -1) {
            bean.setBuildingStructure(mBuildStructureDatas.get(buildStructurePos));
        }

        bean.setBuildingYears(mTvBuildYearBtn.getText().toString());

        StringBuilder bonusFacilitiessb = new StringBuilder();

        // Codes of the selected facilities, joined by commas. For example, with codes c0, c1 and
        // c2 and indices 0 and 2 selected, the value is c0,c2.
        for (int i = 0; i < bonusFacilitiesMap.size(); i++) {
            if (bonusFacilitiesMap.get(i)) {
                bonusFacilitiessb.append(mBonusFacilitiesDatas.get(i));
                bonusFacilitiessb.append(",");
            }
        }
        if (bonusFacilitiessb.length() > 0) {
            bean.setBonusFacilities(bonusFacilitiessb.substring(0, bonusFacilitiessb.length() - 1));
        }

        if (propertyRightsPos != -1) {
            bean.setPropertyNature(propertyRightCodes.get(propertyRightsPos));
        }

        if (houseOwnershipPos != -1) {
            bean.setOwnership(mHouseOwnershipDatas.get(houseOwnershipPos));
        }
        if (!TextUtils.isEmpty(mTvReleaseDateBtn.getText().toString())) {
            bean.setCertificatesDate(mTvReleaseDateBtn.getText().toString());
        }

        if (onlyHouseType != -1) {
            bean.setIsOnly(String.valueOf(onlyHouseType));
        }
        if (chooseTradeYearPos != -1) {
            bean.setTransactionLife(mTradeYearDatas.get(chooseTradeYearPos));
        }
        bean.setTitle(mEtTitle.getText().toString());
        StringBuilder label = new StringBuilder();
        // Deal-tag codes are joined the same way. The checks before this call guarantee between 1
        // and 3 of them.
        for (int i = 0; i < mapDealTables.size(); i++) {
            if (mapDealTables.get(i)) {
                String dealCode = mDealTablesCodes.get(i);
                label.append(dealCode);
                label.append(",");
            }
        }
        if (label.length() > 0)
            bean.setLabel(label.substring(0, label.length() - 1));

        bean.setLandlordDesc(mEtOwnerSay.getText().toString());
        bean.setSellingPoint(mEtKeySellPoint.getText().toString());
        bean.setRoomModelDesc(mEtHouseIntroduce.getText().toString());
        bean.setTransportation(mEtTransportation.getText().toString());

        // identityPos has no -1 guard here. Both submit paths run checkOwner first, and it stops
        // while identityPos is -1.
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

        // Integrity is the bar's current percentage, for example 40%.
        bean.setIntegrity(String.valueOf(mProgressbar.getProgress()) + "%");
        return bean;
    }

    /**
     * Identity and name are required. The phone must match an 11-character pattern: a 1, then a
     * second character from the listed class, then 9 digits. A spare phone is checked only when it
     * is filled in.
     */
    private boolean checkOwner() {
        if (identityPos == -1) {
            showToast(getActivity(), "请选择身份");
            return true;
        }
        if (TextUtils.isEmpty(mEtName.getText().toString())) {
            showToast(getActivity(), "请输入姓名");
            return true;
        }
        if (!RegexpUtils.validate(mEtPhone.getText().toString(), "^1[3|4|5|7|8|9][0-9]{9}$")) {
            showToast(getActivity(), "电话格式不正确");
            return true;
        }
        if (!TextUtils.isEmpty(mEtSparePhone.getText().toString())) {
            if (!RegexpUtils.validate(mEtSparePhone.getText().toString(), "^1[3|4|5|7|8|9][0-9]{9}$")) {
                showToast(getActivity(), "备用电话格式不正确");
                return true;
            }
        }
        return false;
    }
}
