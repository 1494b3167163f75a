/*
 * Runs a long form for entering a villa for sale. It loads the choice lists, tracks how complete
 * the form is, checks the input, uploads the media and sends the listing. Once the page is visible
 * and its views exist, initData asks the Presenter for dictionary lists, then the company
 * configuration, then the city areas. The success callbacks store parallel name and code lists,
 * which the pop-up pickers show and getReqParam turns back into codes. Most fields and pickers
 * flip a slot in the shared input map, and showProgress turns the count of filled slots into the
 * progress value that is also sent as integrity. Publishing, saving and marking as pending
 * collection each validate, build a VillaBean, and upload pictures and floor plan first, then a
 * local video, and only then send the request chosen by clickType.
 */
package com.obnoria.ui.activity_new.add.fragment;

import android.app.Activity;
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
import com.obnoria.model.house.add.VillaBean;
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
import com.obnoria.ui.base.recycler.BaseRecycleAdapter;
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
 * Serves as the callback target for the Presenter and for OssUtils, which is why it carries the
 * many success and fail methods below. Each one either stores a loaded list or moves a submission
 * one step further.
 */
public class AddSaleVillaFragment extends BaseFragment implements AddHouseIView, QueryAreaIView, GetUserInfoIView, CommonIView, OssUtils.OnResultListener, PermissionIView, AddTableIView {

    /**
     * ButterKnife fills these view fields from the layout when onCreateView binds it. They can be
     * used from then until onDestroyView unbinds them, so no method here should touch them outside
     * that span.
     */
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
    /**
     * Each tag view in these pairs goes with the edit field below it. setListener copies the
     * field's trimmed text plus a unit suffix into the tag, or clears the tag when the field is
     * empty.
     */
    @BindView(R.id.tv_number)
    TextView mTvNumber;
    @BindView(R.id.et_number)
    EditText mEtNumber;
    @BindView(R.id.tv_floor)
    TextView mTvFloor;
    @BindView(R.id.et_floor)
    EditText mEtFloor;
    @BindView(R.id.tv_unit)
    TextView mTvUnit;
    @BindView(R.id.et_unit)
    EditText mEtUnit;
    @BindView(R.id.tv_building)
    TextView mTvBuilding;
    @BindView(R.id.et_building)
    EditText mEtBuilding;
    @BindView(R.id.tv_pay_unit)
    TextView mTvPayUnit;
    @BindView(R.id.tv_who_tag)
    TextView mTvWhoTag;
    @BindView(R.id.et_who)
    EditText mEtWho;
    @BindView(R.id.tv_hall_tag)
    TextView mTvHallTag;
    @BindView(R.id.et_hall)
    EditText mEtHall;
    @BindView(R.id.tv_room_tag)
    TextView mTvRoomTag;
    @BindView(R.id.et_room)
    EditText mEtRoom;
    @BindView(R.id.et_house_eare)
    EditText mEtHouseEare;
    @BindView(R.id.et_underground_eare)
    EditText mEtUndergroundEare;
    @BindView(R.id.tv_build_year_btn)
    TextView mTvBuildYearBtn;
    @BindView(R.id.tv_building_structure_btn)
    TextView mTvBuildingStructureBtn;
    @BindView(R.id.et_garden_eare)
    EditText mEtGardenEare;
    @BindView(R.id.tv_total_floor_tag)
    TextView mTvTotalFloorTag;
    @BindView(R.id.et_total_floor)
    EditText mEtTotalFloor;
    @BindView(R.id.tv_has_elevator)
    TextView mTvHasElevator;
    @BindView(R.id.tv_no_elevator)
    TextView mTvNoElevator;
    @BindView(R.id.tv_street)
    TextView mTvStreet;
    @BindView(R.id.tv_not_street)
    TextView mTvNotStreet;
    @BindView(R.id.tv_decoration_situation_btn)
    TextView mTvDecorationSituationBtn;
    @BindView(R.id.tv_underground_light_btn)
    TextView mTvUndergroundLightBtn;
    @BindView(R.id.et_total_price)
    EditText mEtTotalPrice;
    @BindView(R.id.et_low_price)
    EditText mEtLowPrice;
    @BindView(R.id.tv_pay_type_btn)
    TextView mTvPayTypeBtn;
    @BindView(R.id.tv_down_payment_tag)
    TextView mTvDownPaymentTag;
    @BindView(R.id.et_down_payment)
    EditText mEtDownPayment;
    @BindView(R.id.tv_toward_btn)
    TextView mTvTowardBtn;
    @BindView(R.id.tv_hall_structure_btn)
    TextView mTvHallStructureBtn;
    @BindView(R.id.tv_ladder_tag)
    TextView mTvLadderTag;
    @BindView(R.id.et_ladder)
    EditText mEtLadder;
    @BindView(R.id.tv_households_tag)
    TextView mTvHouseholdsTag;
    @BindView(R.id.et_households)
    EditText mEtHouseholds;
    /**
     * Grid of chosen interior pictures, driven by AddPicAdapter over imagePaths and coverPos (see
     * initPic).
     */
    @BindView(R.id.recycler_view_pic)
    RecyclerView mRecyclerViewPic;
    /**
     * Tag layouts for bonus facilities and deal labels. Their adapters are only built when the
     * matching dictionary list arrives, so before that the layouts hold nothing.
     */
    @BindView(R.id.tfl_bonus_facilities)
    TagFlowLayout mTflBonusFacilities;
    @BindView(R.id.tv_release_date_btn)
    TextView mTvReleaseDateBtn;
    @BindView(R.id.tv_disk_btn)
    TextView mTvDiskBtn;
    @BindView(R.id.iv_vr_add_btn)
    ImageView mIvVrAddBtn;
    @BindView(R.id.iv_video_add_btn)
    ImageView mIvVideoAddBtn;
    @BindView(R.id.et_parking_count)
    EditText mEtParkingCount;
    @BindView(R.id.tfl_deal_table)
    TagFlowLayout mTflDealTable;
    @BindView(R.id.et_title)
    NotContainsEmojiEditText mEtTitle;
    @BindView(R.id.tv_title_count)
    TextView mTvTitleCount;
    @BindView(R.id.et_owner_say)
    EditText mEtOwnerSay;
    @BindView(R.id.tv_owner_say_text_count)
    TextView mTvOwnerSayTextCount;
    @BindView(R.id.et_key_sell_point)
    EditText mEtKeySellPoint;
    @BindView(R.id.tv_key_sell_point_text_count)
    TextView mTvKeySellPointTextCount;
    @BindView(R.id.et_house_introduce)
    EditText mEtHouseIntroduce;
    @BindView(R.id.tv_house_introduce_text_count)
    TextView mTvHouseIntroduceTextCount;
    @BindView(R.id.et_transportation)
    EditText mEtTransportation;
    @BindView(R.id.tv_transportation_text_count)
    TextView mTvTransportationTextCount;
    @BindView(R.id.tv_age)
    TextView mTvAge;
    @BindView(R.id.tv_identity)
    TextView mTvIdentity;
    @BindView(R.id.tv_look_house_btn)
    TextView mTvLookHouseBtn;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_spare_phone)
    EditText mEtSparePhone;
    @BindView(R.id.et_weixin_number)
    EditText mEtWeixinNumber;
    @BindView(R.id.tv_professional)
    TextView mTvProfessional;
    @BindView(R.id.tv_sex_men)
    TextView mTvSexMen;
    @BindView(R.id.tv_sex_women)
    TextView mTvSexWomen;
    @BindView(R.id.et_remark)
    EditText mEtRemark;
    @BindView(R.id.tv_text_count)
    TextView mTvTextCount;
    @BindView(R.id.tv_status_btn)
    TextView mTvStatusBtn;
    @BindView(R.id.tv_teng_date_btn)
    TextView mTvTengDateBtn;
    /**
     * Bar and percent text for the form's completion, both written by showProgress. getReqParam
     * also reads the bar's value back as the integrity sent to the server.
     */
    @BindView(R.id.progressbar)
    ProgressBar mProgressbar;
    @BindView(R.id.tv_progress)
    TextView mTvProgress;
    @BindView(R.id.down_payment_line)
    View mDownPaymentLine;
    @BindView(R.id.iv_delete_btn)
    ImageView mIvDeleteBtn;
    @BindView(R.id.iv_choose_huxing_diagram_btn)
    ImageView mIvChooseHuxingDiagramBtn;
    @BindView(R.id.iv_delete_vr_btn)
    ImageView mIvDeleteVrBtn;
    @BindView(R.id.iv_delete_vedio_btn)
    ImageView mIvDeleteVedioBtn;
    @BindView(R.id.tv_one_level)
    TextView mTvOneLevel;
    @BindView(R.id.tv_two_level)
    TextView mTvTwoLevel;
    @BindView(R.id.tv_three_level)
    TextView mTvThreeLevel;
    @BindView(R.id.tv_ownership_btn)
    TextView mTvOwnershipBtn;

    private CommonPopupWindow mVedioPopupWindow;
    private CommonPopupWindow mChooseImagePopupWindow;
    /**
     * Shared calendar. selectBuildingTime writes only its year into it before formatting it as
     * four digits.
     */
    private Calendar calendar;
    /**
     * Last picked date, starting at today. Both date dialogs and the year picker open on it, and
     * mdateListener overwrites it with each pick. mMonth is zero-based, as in Calendar.
     */
    int mYear;
    int mMonth;
    int mDay;
    private int dateType;//1发证日期2腾房日期
    /**
     * Request body for the current submission. getReqParam rebuilds it each time a submit passes
     * its checks, and the upload callbacks then fill in the returned picture, floor-plan and video
     * addresses.
     */
    private VillaBean bean;
    /**
     * Created on first camera use and kept, so that onActivityResult can read back the path of the
     * photo it just took.
     */
    private CusImageCaptureManager captureManager;
    private AddPicAdapter mAddPicAdapter;
    /**
     * Request codes for picking a video, recording one, choosing a VR item and opening the album
     * picker. The camera uses the literal code 1 instead.
     */
    private final int REQUEST_CODE_VEDIO = 1002;
    private final int REQUEST_CODE_VEDIO_RECORDING = 1005;
    private final int REQUEST_CODE_VR = 1003;
    private final int REQUEST_CAMERA_CODE = 1006;
    private int clickType;//1发布2草稿3待收房
    private Presenter presenter;
    Unbinder unbinder;
    /**
     * Holds the local video path while a video is chosen (videoResource 1), or the string returned
     * by the VR list (videoResource 0), or empty after a delete. A type-1 upload result replaces
     * it with the returned address, which then goes into the bean.
     */
    private String vedioOrVrPath;
    /**
     * Tells shared camera and album results apart. It is true when they belong to the interior
     * pictures and false when they are the floor plan.
     */
    private boolean isPic;
    /**
     * Location from the building search or from a HouseItemBean event. getReqParam uses it only
     * when no area was picked by hand.
     */
    private String countyCode;
    private String longitude;
    private String latitude;
    /**
     * Building id from the search or event. It is sent as buildingId only when not empty.
     */
    private String searchId;
    /**
     * Areas from queryArea, in the same order as areaNames. chooseAreaPos indexes both lists and
     * stays -1 until the user picks from the area list.
     */
    private List<QueryAreaBackBean.GovAreaBean> dataCodesArea;
    private int chooseAreaPos = -1;

    /**
     * Each Names/Datas or Names/Codes pair below is filled by one dictionary callback with two
     * lists in the same order. A picked index therefore selects both the label to show and the
     * code to send.
     */
    private List<String> mBulidTypeNames;
    private List<String> mBulidTypeDatas;
    /**
     * Picker pop-ups. Each one is created again on every click of its button.
     */
    private PopUtils areaPop;
    private PopUtils buildTypePop;
    private PopUtils agePop;
    private PopUtils identityPop;
    private PopUtils professionalPop;
    private PopUtils diskPop;
    private PopUtils situationPop;
    private PopUtils undergroundLightPop;
    private PopUtils decorationPop;
    private PopUtils payTypePop;
    private PopUtils orientationPop;
    private PopUtils hallStructurePop;
    private PopUtils viewRoomPop;
    private PopUtils buildStructurePop;
    private PopUtils houseOwnershipPop;
    private List<String> mUndergroundLightNames;
    private List<String> mUndergroundLightDatas;
    private List<String> mDecorationNames;
    private List<String> mDecorationDatas;
    private List<String> mBonusFacilitiesDatas;
    private List<String> mPayTypeNames;
    private List<String> mPayTypeDatas;
    private List<String> mDiskNames;
    private List<String> mDiskDatas;
    private List<String> mBuildStructureNames;
    private List<String> mBuildStructureDatas;
    private List<String> mViewRoomNames;
    private List<String> mViewRoomDatas;
    private List<String> mSituationNames;
    private List<String> mSituationDatas;
    private List<String> mDealTablesCodes;
    private List<String> areaNames;
    private List<String> professionalNames;
    private List<String> professionalCodes;
    private List<String> ageNames;
    private List<String> ageCodes;
    private List<String> identityNames;
    private List<String> identityCodes;
    private List<String> orientationNames;
    private List<String> orientationCodes;
    private List<String> mHouseOwnershipDatas;
    private List<String> mHouseOwnershipNames;
    private List<String> hallStructureNames;
    private List<String> hallStructureCodes;

    /**
     * Picked index per list, where -1 means nothing is chosen. getReqParam sends a code only for
     * indices that are not -1, and several checks refuse to publish while one is still -1.
     */
    private int chooseBulidTypePosition = -1;
    private int undergroundLightPos = -1;
    private int chooseDecorationPos = -1;
    private int choosePayTypePos = -1;
    private int orientationPos = -1;
    private int hallStructurePos = -1;
    /**
     * 0 while the has-elevator button is selected, which is the default, and 1 for the no-elevator
     * button. The value is sent as text in isLift.
     */
    private int elevatorType = 0;//电梯
    /**
     * 0 while the street button is selected and 1 for not-street, which is the starting value. The
     * value is sent as text in isFrontage.
     */
    private int streetType = 1;//临街
    private int buildStructurePos = -1;
    /**
     * Selection flag per facility index, all set false when the list arrives. getReqParam joins
     * the codes of the true entries.
     */
    private Map<Integer, Boolean> bonusFacilitiesMap = new HashMap<>();
    private MultiSelectionAdapter bonusFacilitiesAdapter;
    private int houseOwnershipPos = -1;

    /**
     * Index in imagePaths of the cover picture, or -1 for none. The adapter reports a new choice
     * through coverPos(), deletes shift it, and an album result finds it again by its path.
     */
    private int coverPos=-1;
    /**
     * Local paths of the interior pictures in display order. An album result replaces the whole
     * list, while a camera shot appends one path.
     */
    private List<String> imagePaths=new ArrayList<>();
    /**
     * -1 with no media, 1 when a local video is chosen, 0 when a VR item is chosen. The two add
     * buttons refuse to mix them, and success(int, ...) uploads a video only when this is 1.
     */
    private int videoResource=-1;
    private MultiSelectionAdapter dealTableAdapter;
    /**
     * Selection flag per deal-label index. checkPicAndTitleAndTable requires one to three true
     * entries.
     */
    private Map<Integer,Boolean> mapDealTables=new HashMap<>();
    /**
     * Floor-plan image path, where empty or null means none. requestUploadPic appends it after the
     * pictures when present.
     */
    private String chooseHuxingDiagramUri;
    private int identityPos=-1;
    /**
     * Starts at 103302, the women button's code; the men button sets 103301. The value is sent as
     * text in sex.
     */
    private int sexCode=103302;
    private int professionalPos=-1;
    private int agePos=-1;
    private int diskPos=-1;
    private int situationPos=-1;
    private int viewRoomPos=-1;

    private int levelType=101903;//等级：101901三级，101902二级，101903一级

    /**
     * Request code for the building search screen; its result fills the building, area, business
     * and address fields.
     */
    private static final int SEARCH_BUILDING_NAME_CODE=100;

    /**
     * Binds the views and clears mIsDataInitiated, so a newly created view loads its lists again
     * once it is visible.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_villa_sale_add, container, false);

        unbinder = ButterKnife.bind(this, view);
        mIsDataInitiated = false;
        return view;
    }

    /**
     * Sets up the picture grid, today's date and all text watchers, then seeds the completion map.
     * Setting mIsViewInitiated lets initData start the load from now on.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mIsViewInitiated = true;
        initPic();
       calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
        //输入监听，更新字数和完成度
        setEditTextEvent(3,mEtAddress,null,0);
        // These fields share slots: room number, floor, unit and building all report through slot
        // 4; toilet, hall and room through 6; stairs and households through 18. Each field's own
        // text decides the shared flag when that field changes.
        setListener(mEtNumber, mTvNumber, "室", 4);
        setListener(mEtFloor, mTvFloor, "楼", 4);
        setListener(mEtUnit, mTvUnit, "单元", 4);
        setListener(mEtBuilding, mTvBuilding, "栋", 4);
        setListener(mEtWho, mTvWhoTag, "卫", 6);
        setListener(mEtHall, mTvHallTag, "厅", 6);
        setListener(mEtRoom, mTvRoomTag, "室", 6);
        // Plain fields get a slot of their own and no counter. Fields given a TextView and a
        // maximum also show a length/maximum counter.
        setEditTextEvent(7,mEtHouseEare,null,0);

        setEditTextEvent(8,mEtUndergroundEare,null,0);

        setEditTextEvent(10,mEtGardenEare,null,0);

        setListener(mEtTotalFloor, mTvTotalFloorTag, "层", 12);

        setEditTextEvent(13,mEtTotalPrice,null,0);

        setEditTextEvent(14,mEtLowPrice,null,0);

        setListener(mEtLadder, mTvLadderTag, "梯", 18);
        setListener(mEtHouseholds, mTvHouseholdsTag, "户", 18);

        setEditTextEvent(26,mEtParkingCount,null,0);

        // Counter fields: a title of 12 characters shows 12/30. The maximum is only displayed;
        // this code does not cut the text.
        setEditTextEvent(30,mEtTitle,mTvTitleCount,30);
        setEditTextEvent(32,mEtOwnerSay,mTvOwnerSayTextCount,50);
        setEditTextEvent(33,mEtKeySellPoint,mTvKeySellPointTextCount,50);
        setEditTextEvent(34,mEtHouseIntroduce,mTvHouseIntroduceTextCount,50);
        setEditTextEvent(35,mEtTransportation,mTvTransportationTextCount,50);
        setEditTextEvent(37,mEtName,null,0);
        setEditTextEvent(38,mEtPhone,null,0);
        setEditTextEvent(39,mEtSparePhone,null,0);
        setEditTextEvent(40,mEtWeixinNumber,null,0);
        setEditTextEvent(43,mEtRemark,mTvTextCount,50);
        // Seeds slots 0 to 48 as empty, except 19, 20 and 45. Nothing in this class changes those
        // three, so they always count as filled. The watchers registered above unbox input.get, so
        // the map has to be filled here before the user can type.
        for (int i=0;i<maxCount;i++){
            if (i==19||i==20||i==45){
                input.put(i,true);
            }else {
                input.put(i,false);
            }

        }
        // Integer division gives 100/49 = 2, so this starts the bar at 10 for five slots. The
        // first change then recounts the slots through showProgress.
        mProgressbar.setProgress((100/maxCount)*5);
        mTvProgress.setText((100/maxCount)*5+"%");
    }

    /**
     * Visibility changes from the host call this. Together with onResume, it gives initData every
     * chance to start the load.
     */
    @Override
    public void setUserVisibleHint(boolean isUserVisible) {
        super.setUserVisibleHint(isUserVisible);
        mIsVisibleToUser = isUserVisible;
        initData();
    }

    /**
     * Starts the load only when the page is visible, its views exist and no load has finished.
     * mIsDataInitiated turns true only in successVillaType. Until that list arrives, each resume
     * or visibility change makes a new Presenter and runs the whole chain again.
     */
    private void initData() {

        if (mIsVisibleToUser && mIsViewInitiated && !mIsDataInitiated) {
            // Dictionary keys to request. The SELL_VILLA_LABEL lists are routed to successTable by
            // dictionary() at the bottom of the class.
            List<String> list = new ArrayList<>();
            list.add("LIGHTING_CONDITION" );
            list.add("DECORATION_REQUIREMENTS");
            list.add("ORIENTATION_REQUIREMENT");
            list.add("HALL_STRUCTURE");
            list.add("BUY_PAYMENT_METHOD");
            list.add("COMPLIMENTARY_FACILITIE");
            list.add("HOUSE_OWNERSHIP");
            list.add("BUILDINGSTRUCTURE");
            list.add("VILLA_TYPE");
            list.add("IDENTITY");
            list.add("SEX");
            list.add("CAREER");
            list.add("CUSTOMER_AGE");
            list.add("LEVEL");
            list.add("HOUSE_PRIVACY");
            list.add("ENTRUST");
            list.add("LOOKING_HOUSE");
            list.add("PRESENT_SITUATION");
            list.add("SELL_VILLA_LABEL");
            // The lists first, then the company's configuration, then the areas of the city for the area picker.
            presenter = new Presenter(getActivity(), this);
            // basePermission is started from the dictionary call's completion, so
            // success(GetBasePermissionBackBean) finds the disk lists already set and can trim
            // them.
            presenter.dictionary(list, this, () -> presenter.basePermission(this, () -> presenter.queryArea(this)));

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    /**
     * Number of completion slots; the slots are keyed 0 to maxCount-1.
     */
    private int maxCount =49;
    /**
     * Completion flag per slot, keyed by the position numbers passed to setEditTextEvent,
     * setListener and handleChooseBoxProgress.
     */
    private Map<Integer,Boolean> input=new HashMap<>();
    /**
     * Connects the picture grid to imagePaths and the cover index. The adapter's callbacks open
     * the image chooser, delete a picture, or report a newly chosen cover.
     */
    private void initPic() {
        mAddPicAdapter = new AddPicAdapter(getActivity(),imagePaths,coverPos);
        mRecyclerViewPic.setAdapter(mAddPicAdapter);
        mRecyclerViewPic.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mAddPicAdapter.setAddBtnClickListener(new AddPicAdapter.AddBtnClickListener() {
            @Override
            public void addBtnClick() {
                isPic=true;
                // 8 is both the chooser's mode and the album's maximum number of selected
                // pictures.
                showImage(8);
            }

            @Override
            public void deleteBtnClick(int pos) {
                isPic=true;
                // Removes the path first, then fixes the cover index. Deleting the cover or the
                // last picture leaves no cover. Deleting one before the cover moves it down: cover
                // 3, delete 1, cover becomes 2. Deleting one after it leaves it alone.
                imagePaths.remove(pos);
                if (imagePaths.size()==0||pos==coverPos){
                    coverPos=-1;
                    mAddPicAdapter.setCoverPos(coverPos);
                } else if (pos<coverPos){
                    coverPos--;
                    mAddPicAdapter.setCoverPos(coverPos);
                }
                mAddPicAdapter.setData((ArrayList) imagePaths);
                // Only an emptied list flips slot 27 back; adding pictures flips it in
                // onActivityResult.
                if (imagePaths.size()==0){
                    handleChooseBoxProgress(27);
                }
            }

            @Override
            public void coverPos(int pos) {
                // Stores the cover chosen in the grid, so the submit checks and setPictures can
                // use it.
                coverPos=pos;
            }
        });
    }
    /**
     * Watches one field and moves its slot between filled and empty only when that state changes,
     * so typing further characters causes no recount. When textView is given, it also shows
     * length/num, for example 12/50.
     */
    private void setEditTextEvent(int position,EditText view, TextView textView, int num){
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())){
                    if (input.get(position)){
                        input.put(position,false);
                        showProgress();
                    }
                }else {
                    if (!input.get(position)){
                        input.put(position,true);
                        showProgress();
                    }
                }
                if (textView!=null){
                    textView.setText(s.length() + "/" + num);
                }

            }
        });
    }
    /**
     * Adapter for TextWatcher that leaves only onTextChanged to implement.
     */
    abstract class DiyTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,int after) {
        }
        @Override
        public void afterTextChanged(Editable s) {}
    }
    /**
     * Echoes the field's text plus the unit into its tag view, for example 3 followed by the unit,
     * and keeps the shared slot in step. Comparing with the current flag first means the slot is
     * not flipped on every keystroke.
     */
    private void setListener(EditText editText, final TextView textView, final String unit, final int position) {
        editText.addTextChangedListener(new DiyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field itself, not s. The text is trimmed, so a field holding only
                // spaces counts as empty.
                String value = editText.getText().toString().trim();
                textView.setText(value + unit);
                if (value.length() == 0) {
                    textView.setText("");
                }
                // The shared slot follows whether the changed field is empty.
                if (input.get(position) != (value.length() > 0)) {
                    handleChooseBoxProgress(position);
                }
            }
        });
    }
    /**
     * Upload callback from OssUtils. type matches what requestUploadPic or requestUploadVedio
     * passed. For type 1 the video is done and the chosen request goes out. Types 2 and 3 carry
     * pictures; after them a local video is uploaded next, or the request goes out.
     */
    @Override
    public void success(int type, ArrayList<String> pics) {
        if (type == 1) {
                vedioOrVrPath = pics.get(0);
                bean.setVideo(vedioOrVrPath);
                handleClickTypeEvent();
        } else {

            if (type==3){

                // For type 3, requestUploadPic appended the floor plan last, so the last returned
                // address is taken for it and removed before the rest are read as pictures. If
                // only a floor plan was sent, the list is then empty and no pictures are set.
                chooseHuxingDiagramUri=pics.get(pics.size()-1);
                bean.setHouseTypeImages(chooseHuxingDiagramUri);
                pics.remove(pics.size()-1);
                if (pics.size()>0){
                    setPictures(pics);
                }
            }else {
                setPictures(pics);
            }


            // A local video is uploaded after the pictures, and its own type-1 callback sends the
            // request. With a VR item or no media, the stored string is put in the bean as it is.
            if (videoResource == 1) {
                requestUploadVedio();
            } else {
                bean.setVideo(vedioOrVrPath);
                handleClickTypeEvent();
            }

        }
    }

    /**
     * Splits the uploaded addresses by position: the one at coverPos becomes the cover, and the
     * rest are joined with commas, dropping the last comma. [a, b, c] with coverPos 1 gives cover
     * b and pictures a,c. With one picture that is the cover, pictures stays unset.
     */
    private void setPictures(ArrayList<String> pics){
        StringBuilder stringBuilder=new StringBuilder();
        for (int i=0;i<pics.size();i++){
            if (i==coverPos){
                bean.setPictureCover(pics.get(i));
            }else {
                stringBuilder.append(pics.get(i));
                stringBuilder.append(",");
            }
        }
        if (stringBuilder.length()>0){
            bean.setPictures(stringBuilder.substring(0,stringBuilder.length()-1));
        }
    }

    /**
     * Upload failure: the chain stops here, since only the success callbacks go on. The loading
     * shown by getReqParam is cleared, so the user can submit again.
     */
    @Override
    public void fail() {
        showToast(getActivity(), "上传失败");
        hideLoading();
    }

    /**
     * Applies the company's disk setting to the disk lists loaded from HOUSE_PRIVACY. 102001 or
     * 102002 leaves just that single choice, 102003 removes the 102003 entry, and any other value
     * leaves the lists as they are. It edits the lists in place, so suucessHousePrivacy must have
     * set them first.
     */
    @Override
    public void success(GetBasePermissionBackBean basePermissionBackBean) {
        String houseCommunityType = basePermissionBackBean.getBasicConfig().getHouseCommunityType();
        switch (houseCommunityType) {

            case "102001":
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
     * Builds the deal-label tags with every flag false. TagFlowLayout's own limit is set to the
     * full count; the one-to-three rule is checked only on submit.
     */
    @Override
    public void successTable(List<String> pics, List<String> codes) {
        mDealTablesCodes=codes;
        for (int i=0;i<pics.size();i++){
            mapDealTables.put(i,false);
        }
        dealTableAdapter = new MultiSelectionAdapter(pics, getActivity(), mapDealTables);
        mTflDealTable.setAdapter(dealTableAdapter);
        mTflDealTable.setMaxSelectCount(pics.size());
        // Selection is kept in mapDealTables. Each click flips the label's flag and slot 31, then
        // redraws from the map. Returning true marks the click as handled.
        mTflDealTable.setOnTagClickListener((view, position, parent) -> {
                if (!mapDealTables.get(position)) {
                    mapDealTables.put(position, true);
                } else {
                    mapDealTables.put(position, false);
                }

                handleChooseBoxProgress(31);
                dealTableAdapter.notifyDataChanged();
            return true;
        });
    }

    /**
     * Flips the slot's flag rather than setting it, then recounts. Pickers, tag clicks, dates and
     * media changes all report through here.
     */
    private void  handleChooseBoxProgress(int position){
        if (!input.get(position)){
            input.put(position,true);
        }else {
            input.put(position,false);
        }
        showProgress();
    }

    /**
     * Counts the filled slots and shows 2 per slot, since 100/49 is 2 in integer arithmetic. 20
     * filled slots give 40, and all 49 give 98. The loop reads keys 0 to size-1, so it relies on
     * the map holding exactly those keys.
     */
    private void showProgress(){
        int num=0;
        for (int i=0;i<input.size();i++){
            if (input.get(i)){
                num++;
            }
        }
        mProgressbar.setProgress((100/maxCount)*num);
        mTvProgress.setText(num*(100/maxCount)+"%");
    }
    /**
     * Opens a year picker on the last picked date, capped at the current time. Only the year goes
     * into calendar and is shown as four digits, and slot 22 flips.
     */
    private void selectBuildingTime(){
        YearPickerDialog buildDateDialog = new YearPickerDialog(getActivity(), DatePickerDialog.THEME_HOLO_LIGHT, (view, year, month, dayOfMonth) -> {
            calendar.set(Calendar.YEAR,year);
            mTvBuildYearBtn.setText(DateUtils.clanderTodatetime(calendar,"yyyy"));
            handleChooseBoxProgress(22);
        }, mYear, mMonth, mDay);
        buildDateDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        buildDateDialog.show();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Handles every clickable control. List buttons build a PopUtils pop-up whose callback fills a
     * list with names; a pick shows the name, stores the code as the view's tag, records the index
     * and flips that field's slot. The three submit buttons set clickType first, because
     * handleClickTypeEvent reads it once the uploads end.
     */
    @OnClick({R.id.tv_name_btn,
            R.id.tv_build_type_btn,
            R.id.tv_build_year_btn,
            R.id.tv_building_structure_btn,
            R.id.tv_hall_structure_btn,
            R.id.tv_has_elevator,
            R.id.tv_no_elevator,
            R.id.tv_street,
            R.id.tv_not_street,
            R.id.tv_decoration_situation_btn,
            R.id.tv_underground_light_btn,
            R.id.tv_pay_type_btn,
            R.id.tv_toward_btn,
            R.id.tv_release_date_btn,
            R.id.tv_teng_date_btn,
            R.id.tv_public_store_btn,
            R.id.tv_save_btn,
            R.id.tv_pending_collect_btn,
            R.id.iv_video_add_btn,
            R.id.iv_vr_add_btn,
            R.id.iv_delete_vedio_btn,
            R.id.iv_delete_vr_btn,
            R.id.tv_disk_btn,
            R.id.tv_sex_men,
            R.id.tv_sex_women,
            R.id.tv_professional,
            R.id.iv_delete_btn,
            R.id.iv_choose_huxing_diagram_btn,
            R.id.tv_age,
            R.id.tv_three_level,
            R.id.tv_two_level,
            R.id.tv_one_level,
            R.id.tv_status_btn,
            R.id.tv_identity,
            R.id.tv_ownership_btn,
            R.id.tv_house_area_btn,
            R.id.tv_look_house_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_name_btn:
                // from=add is passed to the search screen, and its result comes back under
                // SEARCH_BUILDING_NAME_CODE.
                Intent nameIntent=new Intent(getActivity(),SearchBuildingNameActivity.class);
                nameIntent.putExtra("from","add");
                startActivityForResult(nameIntent,SEARCH_BUILDING_NAME_CODE);
                break;
            case R.id.tv_house_area_btn:
                // Area list from queryArea, given a fixed height. The tag holds the area id, and
                // chooseAreaPos makes getReqParam take this area's id and coordinates over those
                // from the search.
                areaPop = new PopUtils(new PopUtils.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view) {
                        ((TextView) view.findViewById(R.id.tv_title)).setText("请选择区域");
                        TextRecyclerAdapter areaAdapter = new TextRecyclerAdapter(getActivity(), areaNames);
                        RecyclerView chooseTypeRecyclerView = view.findViewById(R.id.recycler_view);
                        chooseTypeRecyclerView.setAdapter(areaAdapter);
                        chooseTypeRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                        chooseTypeRecyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.line_shape));
                        chooseTypeRecyclerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.x825)));
                        areaAdapter.setOnItemClickListener((holder, position) -> {
                            handleChooseBoxProgress(1);
                            mTvHouseAreaBtn.setText(areaNames.get(position));
                            mTvHouseAreaBtn.setTag(dataCodesArea.get(position).getId());
                            chooseAreaPos=position;
                            areaPop.hidePop();
                        });
                        view.findViewById(R.id.tv_cancel_btn).setOnClickListener(view1 -> areaPop.hidePop());
                    }
                });
                areaPop.init(getActivity(), getActivity().findViewById(android.R.id.content));
                break;
            case R.id.tv_build_type_btn:
                buildTypePop=new PopUtils(new PopUtils.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view) {
                        ((TextView) view.findViewById(R.id.tv_title)).setText("请选择建筑类型");
                        TextRecyclerAdapter bulidTypeAdapter = new TextRecyclerAdapter(getActivity(), mBulidTypeNames);
                        RecyclerView chooseTypeRecyclerView = view.findViewById(R.id.recycler_view);
                        chooseTypeRecyclerView.setAdapter(bulidTypeAdapter);
                        chooseTypeRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                        chooseTypeRecyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.line_shape));
                        chooseTypeRecyclerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                        // Building type is the one list whose pick is checked on publish through
                        // chooseBulidTypePosition; its code comes from VILLA_TYPE.
                        bulidTypeAdapter.setOnItemClickListener((holder, position) -> {
                            mTvBuildTypeBtn.setText(mBulidTypeNames.get(position));
                            mTvBuildTypeBtn.setTag(mBulidTypeDatas.get(position));
                            chooseBulidTypePosition=position;
                            buildTypePop.hidePop();
                            handleChooseBoxProgress(5);
                        });
                        view.findViewById(R.id.tv_cancel_btn).setOnClickListener(view1 -> buildTypePop.hidePop());
                    }
                });
                buildTypePop.init(getActivity(), getActivity().findViewById(android.R.id.content));
                break;
            case R.id.tv_age:
                agePop=new PopUtils(new PopUtils.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view) {
                        ((TextView) view.findViewById(R.id.tv_title)).setText("请选择年龄");
                        TextRecyclerAdapter projectTypeAdapter = new TextRecyclerAdapter(getActivity(), ageNames);
                        RecyclerView projectTypeRecyclerView = view.findViewById(R.id.recycler_view);
                        projectTypeRecyclerView.setAdapter(projectTypeAdapter);
                        projectTypeRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                        projectTypeRecyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.line_shape));
                        projectTypeAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View itemView, int position) {
                                mTvAge.setText(ageNames.get(position));
                                mTvAge.setTag(ageCodes.get(position));
                                agePos=position;
                                handleChooseBoxProgress(42);
                                agePop.hidePop();
                            }
                        });

                        view.findViewById(R.id.tv_cancel_btn).setOnClickListener(view1 -> agePop.hidePop());
                    }
                });
                agePop.init(getActivity(), getActivity().findViewById(android.R.id.content));
                break;
            case R.id.tv_professional:
                professionalPop = new PopUtils(new PopUtils.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view) {
                        ((TextView) view.findViewById(R.id.tv_title)).setText("请选择职业");
                        TextRecyclerAdapter adapter = new TextRecyclerAdapter(getActivity(), professionalNames);
                        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
                        recyclerView.setAdapter(adapter);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                        recyclerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.x825)));
                        recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.line_shape));
                        adapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View itemView, int position) {
                                mTvProfessional.setText(professionalNames.get(position));
                                mTvProfessional.setTag(professionalCodes.get(position));
                                professionalPos = position;
                                handleChooseBoxProgress(41);
                                professionalPop.hidePop();
                            }
                        });
                        view.findViewById(R.id.tv_cancel_btn).setOnClickListener(view1 -> professionalPop.hidePop());
                    }
                });
                professionalPop.init(getActivity(), getActivity().findViewById(android.R.id.content));
                break;
            case R.id.tv_identity:
                identityPop = new PopUtils(new PopUtils.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view) {
                        ((TextView) view.findViewById(R.id.tv_title)).setText("请选择身份类型");
                        TextRecyclerAdapter adapter = new TextRecyclerAdapter(getActivity(), identityNames);
                        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
                        recyclerView.setAdapter(adapter);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                        recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.line_shape));
                        adapter.setOnItemClickListener((holder, position) -> {
                            mTvIdentity.setText(identityNames.get(position));
                            mTvIdentity.setTag(identityCodes.get(position));
                            identityPos=position;
                            handleChooseBoxProgress(36);
                            identityPop.hidePop();
                        });
                        view.findViewById(R.id.tv_cancel_btn).setOnClickListener(view1 -> identityPop.hidePop());
                    }
                });
                identityPop.init(getActivity(), getActivity().findViewById(android.R.id.content));
                break;
            // Clearing the floor plan resets the button image, hides the delete icon and sets the
            // path to empty. requestUploadPic and the album preselection both treat empty as no
            // floor plan.
            case R.id.iv_delete_btn:

                mIvChooseHuxingDiagramBtn.setScaleType(ImageView.ScaleType.FIT_XY);
                mIvChooseHuxingDiagramBtn.setImageDrawable(ContextCompat.getDrawable(getActivity(),R.drawable.add_pic_icon));
                mIvDeleteBtn.setVisibility(View.GONE);

                chooseHuxingDiagramUri="";
                handleChooseBoxProgress(28);
                break;
            case R.id.iv_choose_huxing_diagram_btn:
                // isPic false sends the camera or album result to the floor plan, and 1 limits the
                // album to one picture.
                isPic=false;
                showImage(1);
                break;
            case R.id.tv_look_house_btn:

                viewRoomPop = new PopUtils(new PopUtils.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view) {
                        ((TextView) view.findViewById(R.id.tv_title)).setText("请选择看房类型");
                        TextRecyclerAdapter adapter = new TextRecyclerAdapter(getActivity(), mViewRoomNames);
                        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
                        recyclerView.setAdapter(adapter);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                        recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.line_shape));
                        adapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View itemView, int position) {
                                mTvLookHouseBtn.setText(mViewRoomNames.get(position));
                                mTvLookHouseBtn.setTag(mViewRoomDatas.get(position));
                                viewRoomPos = position;
                                handleChooseBoxProgress(48);
                                viewRoomPop.hidePop();
                            }
                        });
                        view.findViewById(R.id.tv_cancel_btn).setOnClickListener(view1 -> viewRoomPop.hidePop());
                    }
                });
                viewRoomPop.init(getActivity(), getActivity().findViewById(android.R.id.content));
                break;
            case R.id.tv_status_btn:
                situationPop = new PopUtils(new PopUtils.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view) {
                        ((TextView) view.findViewById(R.id.tv_title)).setText("请选择现状");
                        TextRecyclerAdapter adapter = new TextRecyclerAdapter(getActivity(), mSituationNames);
                        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
                        recyclerView.setAdapter(adapter);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                        recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.line_shape));
                        adapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View itemView, int position) {
                                mTvStatusBtn.setText(mSituationNames.get(position));
                                mTvStatusBtn.setTag(mSituationDatas.get(position));
                                situationPos = position;
                                handleChooseBoxProgress(46);
                                situationPop.hidePop();
                            }
                        });
                        view.findViewById(R.id.tv_cancel_btn).setOnClickListener(view1 -> situationPop.hidePop());
                    }
                });
                situationPop.init(getActivity(), getActivity().findViewById(android.R.id.content));
                break;
            case R.id.tv_disk_btn:
                diskPop = new PopUtils(new PopUtils.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view) {
                        ((TextView) view.findViewById(R.id.tv_title)).setText("请选择盘别类型");
                        TextRecyclerAdapter adapter = new TextRecyclerAdapter(getActivity(), mDiskNames);
                        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
                        recyclerView.setAdapter(adapter);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                        recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.line_shape));
                        adapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View itemView, int position) {
                                mTvDiskBtn.setText(mDiskNames.get(position));
                                mTvDiskBtn.setTag(mDiskDatas.get(position));
                                diskPos = position;
                                handleChooseBoxProgress(44);
                                diskPop.hidePop();
                            }
                        });
                        view.findViewById(R.id.tv_cancel_btn).setOnClickListener(view1 -> diskPop.hidePop());
                    }
                });
                diskPop.init(getActivity(), getActivity().findViewById(android.R.id.content));
                break;
            // The sex, elevator, street and level buttons only store a code and swap colours and
            // backgrounds. They never touch the completion slots.
            case R.id.tv_sex_men:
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
            case R.id.tv_ownership_btn:
                houseOwnershipPop = new PopUtils(new PopUtils.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view) {
                        ((TextView) view.findViewById(R.id.tv_title)).setText("请选择房屋权属");
                        TextRecyclerAdapter adapter = new TextRecyclerAdapter(getActivity(), mHouseOwnershipNames);
                        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
                        recyclerView.setAdapter(adapter);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                        recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.line_shape));
                        adapter.setOnItemClickListener((holder, position) -> {
                            mTvOwnershipBtn.setText(mHouseOwnershipNames.get(position));
                            mTvOwnershipBtn.setTag(mHouseOwnershipDatas.get(position));
                            houseOwnershipPos = position;
                            handleChooseBoxProgress(24);
                            houseOwnershipPop.hidePop();
                        });
                        view.findViewById(R.id.tv_cancel_btn).setOnClickListener(view1 -> houseOwnershipPop.hidePop());
                    }
                });
                houseOwnershipPop.init(getActivity(), getActivity().findViewById(android.R.id.content));
                break;
            case R.id.tv_build_year_btn:
                selectBuildingTime();
                break;
            case R.id.tv_building_structure_btn:
                buildStructurePop = new PopUtils(new PopUtils.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view) {
                        ((TextView) view.findViewById(R.id.tv_title)).setText("请选择建筑建构");
                        TextRecyclerAdapter adapter = new TextRecyclerAdapter(getActivity(), mBuildStructureNames);
                        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
                        recyclerView.setAdapter(adapter);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                        recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.line_shape));
                        adapter.setOnItemClickListener((holder, position) -> {
                            mTvBuildingStructureBtn.setText(mBuildStructureNames.get(position));
                            mTvBuildingStructureBtn.setTag(mBuildStructureDatas.get(position));
                            buildStructurePos = position;
                            handleChooseBoxProgress(21);
                            buildStructurePop.hidePop();
                        });
                        view.findViewById(R.id.tv_cancel_btn).setOnClickListener(view1 -> buildStructurePop.hidePop());
                    }
                });
                buildStructurePop.init(getActivity(), getActivity().findViewById(android.R.id.content));
                break;
            case R.id.tv_decoration_situation_btn:
                decorationPop = new PopUtils(new PopUtils.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view) {
                        ((TextView) view.findViewById(R.id.tv_title)).setText("请选择装修情况");
                        TextRecyclerAdapter decorationSituationAdapter = new TextRecyclerAdapter(getActivity(), mDecorationNames);
                        RecyclerView chooseTypeRecyclerView = view.findViewById(R.id.recycler_view);
                        chooseTypeRecyclerView.setAdapter(decorationSituationAdapter);
                        chooseTypeRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                        chooseTypeRecyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.line_shape));
                        decorationSituationAdapter.setOnItemClickListener((holder, position) -> {
                            mTvDecorationSituationBtn.setText(mDecorationNames.get(position));
                            mTvDecorationSituationBtn.setTag(mDecorationDatas.get(position));
                            chooseDecorationPos = position;
                            decorationPop.hidePop();
                            handleChooseBoxProgress(11);
                        });
                        view.findViewById(R.id.tv_cancel_btn).setOnClickListener(view1 -> decorationPop.hidePop());
                    }
                });
                decorationPop.init(getActivity(), getActivity().findViewById(android.R.id.content));
                break;
            case R.id.tv_underground_light_btn:
                undergroundLightPop = new PopUtils(new PopUtils.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view) {
                        ((TextView) view.findViewById(R.id.tv_title)).setText("请选择地下采光情况");
                        TextRecyclerAdapter undergroundLightAdapter = new TextRecyclerAdapter(getActivity(), mUndergroundLightNames);
                        RecyclerView chooseTypeRecyclerView = view.findViewById(R.id.recycler_view);
                        chooseTypeRecyclerView.setAdapter(undergroundLightAdapter);
                        chooseTypeRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                        chooseTypeRecyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.line_shape));
                        undergroundLightAdapter.setOnItemClickListener((holder, position) -> {
                            mTvUndergroundLightBtn.setText(mUndergroundLightNames.get(position));
                            mTvUndergroundLightBtn.setTag(mUndergroundLightDatas.get(position));
                            undergroundLightPos = position;
                            undergroundLightPop.hidePop();
                            handleChooseBoxProgress(9);
                        });
                        view.findViewById(R.id.tv_cancel_btn).setOnClickListener(view1 -> undergroundLightPop.hidePop());
                    }
                });
                undergroundLightPop.init(getActivity(), getActivity().findViewById(android.R.id.content));
                break;
            case R.id.tv_pay_type_btn:
                payTypePop = new PopUtils(new PopUtils.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view) {
                        ((TextView) view.findViewById(R.id.tv_title)).setText("请选择付款方式");
                        TextRecyclerAdapter payTypeAdapter = new TextRecyclerAdapter(getActivity(), mPayTypeNames);
                        RecyclerView projectTypeRecyclerView = view.findViewById(R.id.recycler_view);
                        projectTypeRecyclerView.setAdapter(payTypeAdapter);
                        projectTypeRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                        projectTypeRecyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.line_shape));
                        payTypeAdapter.setOnItemClickListener((holder, position) -> {
                            // Only the payment code 104503 shows the down-payment label, unit,
                            // field and line; any other code hides all four.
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
                            handleChooseBoxProgress(15);
                            payTypePop.hidePop();
                        });
                        view.findViewById(R.id.tv_cancel_btn).setOnClickListener(view1 -> payTypePop.hidePop());
                    }
                });
                payTypePop.init(getActivity(), getActivity().findViewById(android.R.id.content));
                break;
            case R.id.tv_toward_btn:
                orientationPop = new PopUtils(new PopUtils.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view) {
                        ((TextView) view.findViewById(R.id.tv_title)).setText("请选择朝向");
                        TextRecyclerAdapter orientationAdapter = new TextRecyclerAdapter(getActivity(), orientationNames);
                        RecyclerView chooseTypeRecyclerView = view.findViewById(R.id.recycler_view);
                        chooseTypeRecyclerView.setAdapter(orientationAdapter);
                        chooseTypeRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                        chooseTypeRecyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.line_shape));
                        chooseTypeRecyclerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.x825)));
                        orientationAdapter.setOnItemClickListener((holder, position) -> {
                            mTvTowardBtn.setText(orientationNames.get(position));
                            mTvTowardBtn.setTag(orientationCodes.get(position));
                            orientationPos = position;
                            handleChooseBoxProgress(16);
                            orientationPop.hidePop();
                        });
                        view.findViewById(R.id.tv_cancel_btn).setOnClickListener(view1 -> orientationPop.hidePop());
                    }
                });
                orientationPop.init(getActivity(), getActivity().findViewById(android.R.id.content));
                break;
            case R.id.tv_hall_structure_btn:
                hallStructurePop = new PopUtils(new PopUtils.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view) {
                        ((TextView) view.findViewById(R.id.tv_title)).setText("请选择厅结构");
                        TextRecyclerAdapter hallStructureAdapter = new TextRecyclerAdapter(getActivity(), hallStructureNames);
                        RecyclerView chooseTypeRecyclerView = view.findViewById(R.id.recycler_view);
                        chooseTypeRecyclerView.setAdapter(hallStructureAdapter);
                        chooseTypeRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                        chooseTypeRecyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.line_shape));
                        hallStructureAdapter.setOnItemClickListener((holder, position) -> {
                            mTvHallStructureBtn.setText(hallStructureNames.get(position));
                            mTvHallStructureBtn.setTag(hallStructureCodes.get(position));
                            hallStructurePos = position;
                            handleChooseBoxProgress(17);
                            hallStructurePop.hidePop();
                        });
                        view.findViewById(R.id.tv_cancel_btn).setOnClickListener(view1 -> hallStructurePop.hidePop());
                    }
                });
                hallStructurePop.init(getActivity(), getActivity().findViewById(android.R.id.content));
                break;
            case R.id.tv_has_elevator:
                elevatorType = 0;
                mTvHasElevator.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                mTvHasElevator.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.sex_men_choose));
                mTvNoElevator.setTextColor(ContextCompat.getColor(getActivity(), R.color.c2));
                mTvNoElevator.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.sex_women_unchoose));
                break;
            case R.id.tv_no_elevator:
                elevatorType = 1;
                mTvHasElevator.setTextColor(ContextCompat.getColor(getActivity(), R.color.c2));
                mTvHasElevator.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.sex_men_unchoose));
                mTvNoElevator.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                mTvNoElevator.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.sex_women_choose));
                break;
            case R.id.tv_street:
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
            // Three-way choice: each case restyles all three buttons, so exactly one looks
            // selected, and stores its level code.
            case R.id.tv_one_level:
                levelType=101903;
                mTvThreeLevel.setTextColor(ContextCompat.getColor(getActivity(), R.color.c2));
                mTvThreeLevel.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.sex_men_unchoose));
                mTvTwoLevel.setTextColor(ContextCompat.getColor(getActivity(), R.color.c2));
                mTvTwoLevel.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.c2_storke));
                mTvOneLevel.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                mTvOneLevel.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.sex_women_choose));
                break;
            case R.id.tv_two_level:
                levelType=101902;
                mTvThreeLevel.setTextColor(ContextCompat.getColor(getActivity(), R.color.c2));
                mTvThreeLevel.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.sex_men_unchoose));
                mTvTwoLevel.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                mTvTwoLevel.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.c2_slide));
                mTvOneLevel.setTextColor(ContextCompat.getColor(getActivity(), R.color.c2));
                mTvOneLevel.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.sex_women_unchoose));
                break;
            case R.id.tv_three_level:
                levelType=101901;
                mTvThreeLevel.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                mTvThreeLevel.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.sex_men_choose));
                mTvTwoLevel.setTextColor(ContextCompat.getColor(getActivity(), R.color.c2));
                mTvTwoLevel.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.c2_storke));
                mTvOneLevel.setTextColor(ContextCompat.getColor(getActivity(), R.color.c2));
                mTvOneLevel.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.sex_women_unchoose));
                break;
            // Both date buttons share one dialog and one listener, and dateType tells
            // mdateListener which field gets the date.
            case R.id.tv_release_date_btn:
                dateType = 1;
                showIssuingDateDialog();
                break;
            case R.id.tv_teng_date_btn:
                dateType = 2;
                showIssuingDateDialog();
                break;
            case R.id.tv_public_store_btn:
                // Publishing starts once the agent's information is back (successGetUserInfo).
                clickType = 1;
                // The reply's data and message are not used; only its arrival starts the publish
                // checks.
                presenter.request(InterfaceConstant.TOKEN, ProtocolConstant.PROTOCOL_USER_INFO, Presenter.values(),
                        (data, msg) -> successGetUserInfo());
                break;
            case R.id.tv_save_btn:

                // Save and pending collection skip the user info call and go straight to the
                // lighter checks in saveAndCollectRequiredConditions.
                clickType = 2;
                clickSaveOrCollectBtn();
                break;
            case R.id.tv_pending_collect_btn:
                clickType = 3;
                clickSaveOrCollectBtn();
                break;
            case R.id.iv_video_add_btn:
                // Video and VR exclude each other. While a VR item is chosen (0) no video can be
                // added, and the VR button below refuses while a video is chosen (1).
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
            case R.id.iv_delete_vedio_btn:
                // Deleting either media item flips slot 29 back and returns to the no-media state,
                // so either add button works again.
                handleChooseBoxProgress(29);
                videoResource = -1;
                vedioOrVrPath = "";
                mIvDeleteVedioBtn.setVisibility(View.GONE);
                mIvVideoAddBtn.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.add_vedio_default_icon));
                break;
            case R.id.iv_delete_vr_btn:
                handleChooseBoxProgress(29);
                videoResource = -1;
                vedioOrVrPath = "";
                mIvDeleteVrBtn.setVisibility(View.GONE);
                mIvVrAddBtn.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.add_vr_default_icon));
                break;
        }
    }

    /**
     * Opens on the last picked date and allows no date after the start of today.
     */
    private void showIssuingDateDialog() {
        CusDatePickerDialog mydatePickerDialog =
                new  CusDatePickerDialog(getActivity(), DatePickerDialog.THEME_HOLO_LIGHT,mdateListener, mYear, mMonth, mDay);
        mydatePickerDialog.getDatePicker().setMaxDate(DateUtils.getTodayZero());
        mydatePickerDialog.show();
    }

    /**
     * Stores the pick so the next dialog opens there, and flips the slot of the field named by
     * dateType (25 or 47). The date is shown as year-month-day with a one-based month and no
     * padding: month index 2 and day 5 end in -3-5.
     */
    private DatePickerDialog.OnDateSetListener mdateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            mYear = year;
            mMonth = month;
            mDay = dayOfMonth;
            switch (dateType) {
                case 1:
                    handleChooseBoxProgress(25);
                    mTvReleaseDateBtn.setText(mYear + "-" + (mMonth + 1) + "-" + mDay);
                    break;
                case 2:
                    handleChooseBoxProgress(47);
                    mTvTengDateBtn.setText(mYear + "-" + (mMonth + 1) + "-" + mDay);
                    break;
            }
        }
    };

    @Override
    public void showLoading() {
        showLoading(getActivity(), "");
    }

    /**
     * Request failure: shows the given message and ends the loading that getReqParam started.
     */
    @Override
    public void fail(String msg) {
        showToast(getActivity(), msg);
        hideLoading();
    }

    @Override
    public void successGetUserInfo() {
        clickPublishStoreBtn();
    }

    @Override
    public void successDecorationRequirements(List<String> pics, List<String> codes) {
        mDecorationDatas = codes;
        mDecorationNames = pics;
    }

    /**
     * Facility tags, all unselected at first. A click flips slot 23 and the facility's flag, then
     * redraws from the map; returning true marks it handled.
     */
    @Override
    public void successComplimentaryFacilitie(List<String> pics, List<String> codes) {
        mBonusFacilitiesDatas = codes;
        for (int i=0;i<pics.size();i++){
            bonusFacilitiesMap.put(i,false);
        }
        bonusFacilitiesAdapter = new MultiSelectionAdapter(pics, getActivity(), bonusFacilitiesMap);
        mTflBonusFacilities.setAdapter(bonusFacilitiesAdapter);
        mTflBonusFacilities.setMaxSelectCount(pics.size());
        mTflBonusFacilities.setOnTagClickListener((view, position, parent) -> {
            handleChooseBoxProgress(23);
            if (!bonusFacilitiesMap.get(position)){
                bonusFacilitiesMap.put(position,true);
            }else {
                bonusFacilitiesMap.put(position,false);
            }
            bonusFacilitiesAdapter.notifyDataChanged();
            return true;
        });
    }

    @Override
    public void successBuyPaymentMethod(List<String> pics, List<String> codes) {
        mPayTypeDatas = codes;
        mPayTypeNames = pics;
    }

    /**
     * Disk lists. success(GetBasePermissionBackBean) may trim them after they are set.
     */
    @Override
    public void suucessHousePrivacy(List<String> pics, List<String> codes) {
        mDiskNames = pics;
        mDiskDatas = codes;
    }

    @Override
    public void successLookingHouse(List<String> pics, List<String> codes) {
        mViewRoomDatas = codes;
        mViewRoomNames = pics;
    }

    @Override
    public void successPresentSituation(List<String> pics, List<String> codes) {
        mSituationDatas = codes;
        mSituationNames = pics;
    }

    /**
     * Lists this form does not use are accepted here and dropped.
     */
    @Override
    public void successBusinessSuite(List<String> pics, List<String> codes) {
    }

    @Override
    public void successEntrust(List<String> pics, List<String> codes) {
    }

    @Override
    public void successRentalPayment(List<String> pics, List<String> codes) {
    }

    @Override
    public void successOrientationRequirement(List<String> pics, List<String> codes) {
        orientationCodes = codes;
        orientationNames = pics;
    }

    @Override
    public void successTransactionLife(List<String> pics, List<String> codes) {
    }

    @Override
    public void successPublicationType(List<String> pics, List<String> codes) {

    }

    @Override
    public void successHouseOwnership(List<String> pics, List<String> codes) {
        mHouseOwnershipNames = pics;
        mHouseOwnershipDatas = codes;
    }

    @Override
    public void successHouseMatch(List<String> pics, List<String> codes) {

    }

    @Override
    public void successIdentity(List<String> pics, List<String> codes) {
        identityCodes = codes;
        identityNames = pics;
    }

    @Override
    public void successCareer(List<String> pics, List<String> codes) {
        professionalCodes = codes;
        professionalNames = pics;
    }

    @Override
    public void successCustomerAge(List<String> pics, List<String> codes) {
        ageCodes = codes;
        ageNames = pics;
    }

    @Override
    public void successBuildingstructure(List<String> pics, List<String> codes) {
        mBuildStructureNames = pics;
        mBuildStructureDatas = codes;
    }

    @Override
    public void successLightingCondition(List<String> pics, List<String> codes) {
        mUndergroundLightDatas = codes;
        mUndergroundLightNames = pics;
    }

    @Override
    public void successLeaseTerm(List<String> pics, List<String> codes) {

    }

    @Override
    public void successSex(List<String> pics, List<String> codes) {

    }

    @Override
    public void successHallStructure(List<String> pics, List<String> codes) {
        hallStructureNames = pics;
        hallStructureCodes = codes;
    }

    @Override
    public void successPropertRight(List<String> pics, List<String> codes) {

    }

    @Override
    public void successUnit(List<String> pics, List<String> codes) {

    }

    @Override
    public void successSellHouseLabel(List<String> pics, List<String> codes) {

    }

    @Override
    public void successLeaseHouseLabel(List<String> pics, List<String> codes) {

    }

    @Override
    public void successLeaseType(List<String> pics, List<String> codes) {

    }

    @Override
    public void successHousingType(List<String> pics, List<String> codes) {

    }

    @Override
    public void successLevel(List<String> pics, List<String> codes) {

    }

    @Override
    public void successPropertyRating(List<String> pics, List<String> codes) {

    }

    /**
     * Marks the load as done, so initData will not start it again. In this class, this is the only
     * place mIsDataInitiated becomes true.
     */
    @Override
    public void successVillaType(List<String> pics, List<String> codes) {
        mIsDataInitiated = true;
        mBulidTypeDatas = codes;
        mBulidTypeNames = pics;
    }

    /**
     * End of a submission: the text shown is the message passed by requestSave or
     * handleClickTypeEvent. A new SaleFragment is posted on EventBus for its subscribers, and the
     * host activity closes.
     */
    @Override
    public void success(String publishId) {
        hideLoading();
        showToast(getActivity(), publishId);

        EventBus.getDefault().post(new SaleFragment());
        getActivity().finish();
    }

    /**
     * Names and area beans arrive in the same order, which the area picker and getReqParam rely
     * on.
     */
    @Override
    public void successQueryArea(List<String> areaNames, List<QueryAreaBackBean.GovAreaBean> bean) {
        dataCodesArea = bean;
        this.areaNames = areaNames;
    }

    /**
     * Bottom pop-up offering camera, album or cancel. imageType is the album's maximum: 8 for
     * pictures, 1 for the floor plan. A second call while the pop-up is showing does nothing.
     */
    public void showImage(final int imageType) {
        if (mChooseImagePopupWindow != null && mChooseImagePopupWindow.isShowing()) return;
        // Inflated only to measure the height the pop-up needs; the builder inflates its own copy
        // of the layout.
        View upView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_up, null);
        //测量View的宽高
        CommonUtil.measureWidthAndHeight(upView);

        mChooseImagePopupWindow = new CommonPopupWindow.Builder(getActivity())
                .setView(R.layout.popup_up)         //设置PopupWindow布局
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, upView.getMeasuredHeight())//设置宽高
                .setBackGroundLevel(0.5f)
                .setViewOnclickListener((view, layoutResId) -> {
                    view.findViewById(R.id.tv_camera).setOnClickListener(v -> {
                        try {
                            // The capture manager is kept so onActivityResult can read the new
                            // photo's path. If no camera file can be made, the IOException shows a
                            // message instead.
                            if (captureManager == null) {
                                captureManager = new CusImageCaptureManager(getActivity());
                            }
                            Intent intent = captureManager.dispatchTakePictureIntent();
                            // Request code 1 marks a camera result in onActivityResult.
                            startActivityForResult(intent, 1);
                        } catch (IOException e) {
                            showToast(getActivity(),
                                    getResources().getString(R.string.msg_no_camera));
                            e.printStackTrace();
                        }
                        hidePopupWindow();
                    });
                    ArrayList<String> mImagePaths = new ArrayList<>();

                    // Current choice to preselect in the album, collected when the pop-up is
                    // built: all pictures for 8, or the floor plan, if one is set, for 1.
                    if (imageType == 8) {
                        mImagePaths.addAll(imagePaths);
                    } else if (imageType == 1) {
                        if (!TextUtils.isEmpty(chooseHuxingDiagramUri))
                            mImagePaths.add(chooseHuxingDiagramUri);
                    }

                    view.findViewById(R.id.tv_album).setOnClickListener(v -> {
                        PhotoPickerIntent intent = new PhotoPickerIntent(getActivity());
                        intent.setSelectModel(SelectModel.MULTI);
                        intent.setShowCarema(false);
                        // setMaxTotal caps the selection at imageType, and setSelectedPaths
                        // preselects the current choice. The returned list is therefore the full
                        // new selection, which onActivityResult uses to replace the old one.
                        intent.setMaxTotal(imageType);
                        intent.setSelectedPaths(mImagePaths);
                        startActivityForResult(intent, REQUEST_CAMERA_CODE);
                        hidePopupWindow();
                    });
                    view.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
                        hidePopupWindow();
                    });

                    //设置外层布局的点击事件
                    view.setOnTouchListener((v, event) -> {
                        hidePopupWindow();
                        return true;
                    });

                })
                .create();
        mChooseImagePopupWindow.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);

    }

    private void hidePopupWindow() {
        if (mChooseImagePopupWindow != null)
            mChooseImagePopupWindow.dismiss();
    }


    /**
     * Any result other than RESULT_OK is ignored, so cancelling a picker or the camera leaves the
     * form as it was.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case SEARCH_BUILDING_NAME_CODE:
                // Each search value is applied only when present. Name, region, business and
                // address flip slots 0 to 3 in that order.
                if (intent!=null){
                    countyCode=intent.getStringExtra("countyCode");
                    longitude=intent.getStringExtra("longitude");
                    latitude=intent.getStringExtra("latitude");
                    if (!TextUtils.isEmpty(intent.getStringExtra("id"))){
                        searchId=intent.getStringExtra("id");
                    }
                    if (!TextUtils.isEmpty(intent.getStringExtra("name"))){
                        mTvNameBtn.setText(intent.getStringExtra("name"));
                        handleChooseBoxProgress(0);
                    }
                    if (!TextUtils.isEmpty(intent.getStringExtra("region"))){
                        mTvHouseAreaBtn.setText(intent.getStringExtra("region"));
                        handleChooseBoxProgress(1);
                    }
                    if (!TextUtils.isEmpty(intent.getStringExtra("business"))){
                        mTvBusinessBtn.setText(intent.getStringExtra("business"));
                        handleChooseBoxProgress(2);
                    }
                    if (!TextUtils.isEmpty(intent.getStringExtra("address"))){
                        mEtAddress.setText(intent.getStringExtra("address"));
                        mEtAddress.setSelection(mEtAddress.getText().length());
                        handleChooseBoxProgress(3);
                    }
                }
                break;
            case REQUEST_CODE_VEDIO:
            case REQUEST_CODE_VEDIO_RECORDING:
                // Both picked and recorded videos are turned into a file path, so the size can be
                // checked before any state changes.
                Uri uri = intent.getData();
                String chosenVideoPath = UriUtils.getPath(getActivity(), uri);
                File file = new File(chosenVideoPath);
                long fileSize = file.length();
                Log.e("test_length", fileSize + "");
                // A zero-length file is rejected and the earlier choice is kept.
                if (fileSize == 0) {
                    showToast(getActivity(), "无效视频，请重新选择或录制");
                    return;
                }
                // A file over CommonResources.DEVIO_LENGTH is refused too, the same limit passed
                // to the recorder. The earlier choice is kept.
                if (fileSize > CommonResources.DEVIO_LENGTH) {
                    showToast(getActivity(), "视频文件过大，请重新选择");
                    return;
                }

                // Accepting the video sets videoResource to 1, flips slot 29, and shows a frame of
                // the video, cropped to fill, as the button image.
                vedioOrVrPath = chosenVideoPath;
                videoResource = 1;
                handleChooseBoxProgress(29);
                Bitmap bmp = getVideoThumbnail(vedioOrVrPath);
                mIvVideoAddBtn.setImageBitmap(bmp);
                mIvVideoAddBtn.setScaleType(ImageView.ScaleType.CENTER_CROP);
                mIvDeleteVedioBtn.setVisibility(View.VISIBLE);
                break;
            case REQUEST_CODE_VR:

                // A VR item is taken only when the list returns non-empty data. Its string is
                // stored as the media path and shown with the VR icon.
                if (!TextUtils.isEmpty(intent.getStringExtra("data"))) {

                    handleChooseBoxProgress(29);
                    videoResource = 0;
                    vedioOrVrPath = intent.getStringExtra("data");
                    mIvDeleteVrBtn.setVisibility(View.VISIBLE);
                    mIvVrAddBtn.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.vr_default_icon));
                }
                break;
            case 1://拍照
                // The photo is added to the gallery first. isPic then decides whether the shot
                // joins the pictures, flipping slot 27, or becomes the floor plan.
                if (captureManager != null && captureManager.getCurrentPhotoPath() != null) {
                    captureManager.galleryAddPic();
                    if (isPic) {
                        imagePaths.add(captureManager.getCurrentPhotoPath());

                        handleChooseBoxProgress(27);

                        mAddPicAdapter.setData((ArrayList) imagePaths);


                    } else {
                        chooseHuxingDiagramUri = captureManager.getCurrentPhotoPath();
                        setHuxingDiagram();
                    }
                }
                break;
            case REQUEST_CAMERA_CODE:
                // The album returns the whole new selection, so it replaces imagePaths, and the
                // cover is found again by its path. With cover b at index 1 and new list [c, b],
                // the cover stays on b at index 1; a list without b leaves no cover.
                if (isPic) {
                    String coverPath = coverPos != -1 ? imagePaths.get(coverPos) : null;
                    imagePaths = intent.getStringArrayListExtra("select_result");
                    coverPos = coverPath == null ? -1 : imagePaths.indexOf(coverPath);
                    mAddPicAdapter.setCoverPos(coverPos);
                    handleChooseBoxProgress(27);
                    mAddPicAdapter.setData((ArrayList) imagePaths);

                } else {
                    // The floor plan takes the first selected path.
                    chooseHuxingDiagramUri = intent.getStringArrayListExtra("select_result").get(0);
                    setHuxingDiagram();

                }
                break;
        }
    }


    /**
     * 获取视频缩略图
     */
    public Bitmap getVideoThumbnail(String videoPath) {
        // Reads a representative frame from the local file. It is used only for the video button's
        // image.
        Bitmap bitmap = null;
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        mediaMetadataRetriever.setDataSource(videoPath);
        bitmap = mediaMetadataRetriever.getFrameAtTime();
        return bitmap;
    }

    /**
     * Flips slot 28, shows the path parsed as a URI, and reveals the delete button.
     */
    private void setHuxingDiagram() {
        handleChooseBoxProgress(28);

       mIvChooseHuxingDiagramBtn.setScaleType(ImageView.ScaleType.CENTER_CROP);
       mIvChooseHuxingDiagramBtn.setImageURI(Uri.parse(chooseHuxingDiagramUri));
        mIvDeleteBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Bottom pop-up to pick a video from content providers or record one. Recording asks for high
     * quality (1) and caps the file at CommonResources.DEVIO_LENGTH bytes.
     */
    public void showVedio() {
        if (mVedioPopupWindow != null && mVedioPopupWindow.isShowing()) return;
        View upView = LayoutInflater.from(getActivity()).inflate(R.layout.vedio_popup_up, null);
        //测量View的宽高
        CommonUtil.measureWidthAndHeight(upView);


        mVedioPopupWindow = new CommonPopupWindow.Builder(getContext())
                .setView(R.layout.vedio_popup_up)         //设置PopupWindow布局
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, upView.getMeasuredHeight())//设置宽高
                .setBackGroundLevel(0.5f)
                .setViewOnclickListener((view, layoutResId) -> {


                    view.findViewById(R.id.tv_get_vedio).setOnClickListener(v -> {
                        Intent photoPickerIntent = new Intent(Intent.ACTION_GET_CONTENT);
                        photoPickerIntent.setType("video/*");
                        startActivityForResult(Intent.createChooser(photoPickerIntent, null), REQUEST_CODE_VEDIO);
                        hideVedioPopupWindow();
                    });
                    view.findViewById(R.id.tv_recording_vedio).setOnClickListener(v -> {
                        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                        //限制录制视频大小
                        intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, CommonResources.DEVIO_LENGTH);
                        startActivityForResult(intent, REQUEST_CODE_VEDIO_RECORDING);
                        hideVedioPopupWindow();
                    });

                    view.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
                        hideVedioPopupWindow();
                    });

                    //设置外层布局的点击事件
                    view.setOnTouchListener((v, event) -> {
                        hideVedioPopupWindow();
                        return true;
                    });
                })
                .create();
        mVedioPopupWindow.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }

    private void hideVedioPopupWindow() {
        if (mVedioPopupWindow != null)
            mVedioPopupWindow.dismiss();
    }


    /**
     * Full publish check in screen order: the first rule that fails shows its message and stops.
     * Only after all rules pass is the bean built, with the loading shown, and the upload chain
     * started; it ends in handleClickTypeEvent with clickType 1.
     */
    private void clickPublishStoreBtn() {
        clickType = 1;
        if(checkCellInfo())return;
        if (chooseBulidTypePosition == -1) {
            showToast(getActivity(), "请选择建筑类型");
            return;
        }
        if (TextUtils.isEmpty(mEtRoom.getText().toString())
                ||TextUtils.isEmpty(mEtHall.getText().toString())
                ||TextUtils.isEmpty(mEtWho.getText().toString())){
            showToast(getActivity(), "请填写几室几厅几卫");
            return;
        }
        // Area must be digits with at most two decimals: 120 and 120.5 pass, while 120., .5 and
        // 120.555 fail. An empty field fails too, so this also makes the area required.
        if (!RegexpUtils.validate(mEtHouseEare.getText().toString(),"^[0-9]+(\\.[0-9]{1,2})?$")){
            showToast(getActivity(), "房屋面积格式不正确，最多两位小数");
            return;
        }
        // Below-ground and garden areas are optional, but when given they must match the same
        // pattern.
        if (!TextUtils.isEmpty(mEtUndergroundEare.getText().toString())){
            if (!RegexpUtils.validate(mEtUndergroundEare.getText().toString(),"^[0-9]+(\\.[0-9]{1,2})?$")){
                showToast(getActivity(), "地下面积格式不正确，最多两位小数");
                return;
            }
        }
        if (!TextUtils.isEmpty(mEtGardenEare.getText().toString())){
            if (!RegexpUtils.validate(mEtGardenEare.getText().toString(),"^[0-9]+(\\.[0-9]{1,2})?$")){
                showToast(getActivity(), "花园面积格式不正确，最多两位小数");
                return;
            }

        }
        if (chooseDecorationPos==-1){
            showToast(getActivity(), "请选择装修情况");
            return;
        }
        if (TextUtils.isEmpty(mEtTotalFloor.getText().toString())){
            showToast(getActivity(), "请填写楼层");
            return;
        }

        if (TextUtils.isEmpty(mEtTotalPrice.getText().toString())) {
            showToast(getActivity(), "请输入总售价");
            return;
        }

        if (!RegexpUtils.validate(mEtTotalPrice.getText().toString(), "^[0-9]+(\\.[0-9]{1,2})?$")) {
            showToast(getActivity(), "总售价格式不正确，最多两位小数");
            return;
        }
        if (!TextUtils.isEmpty(mEtLowPrice.getText().toString())){
            if (!RegexpUtils.validate(mEtLowPrice.getText().toString(), "^[0-9]+(\\.[0-9]{1,2})?$")) {
                showToast(getActivity(), "底价格式不正确，最多两位小数");
                return;
            }
        }

        // Both prices already match the pattern here, so parseDouble gets plain numbers. A total
        // of 300 with a floor price of 320 is refused.
        if (!TextUtils.isEmpty(mEtTotalPrice.getText().toString()) && !TextUtils.isEmpty(mEtLowPrice.getText().toString())) {
            if (Double.parseDouble(mEtTotalPrice.getText().toString()) < Double.parseDouble(mEtLowPrice.getText().toString())) {
                showToast(getActivity(), "总售价不能低于底价");
                return;
            }
        }

        if (orientationPos==-1){
            showToast(getActivity(), "请选择朝向");
            return;
        }
        if ( TextUtils.isEmpty(mTvBuildYearBtn.getText().toString())){
            showToast(getActivity(), "请填写建筑年代");
            return;
        }


        if (houseOwnershipPos==-1){
            showToast(getActivity(), "请选择房屋权属");
            return;
        }

        // Pictures, title, labels and owner data are checked by the helpers shared with the save
        // path.
        if(checkPicAndTitleAndTable())return;
        if(checkOwnerInfo())return;
        if (diskPos==-1){
            showToast(getActivity(), "请选择盘别");
            return;
        }

        if (viewRoomPos==-1){
            showToast(getActivity(), "请选择看房");
            return;
        }
        // getReqParam shows the loading, and the upload callbacks carry the request the rest of
        // the way.
        bean = getReqParam();
        requestUploadPic();//上传图片返回地址

    }

    /**
     * Returns true after showing a message when the owner data fail. Identity and name are
     * required. The main phone must be 11 digits starting with 1 and one of the listed second
     * digits, so a 10-digit number fails. The spare phone must match only when given. Passing
     * means identityPos is not -1.
     */
    private boolean checkOwnerInfo(){

        if (identityPos==-1){
            showToast(getActivity(), "请选择身份");
            return true;
        }
        if (TextUtils.isEmpty(mEtName.getText().toString())){
            showToast(getActivity(), "请输入姓名");
            return true;
        }

        if (!RegexpUtils.validate(mEtPhone.getText().toString(), "^1[3|4|5|7|8|9][0-9]{9}$")) {
            showToast(getActivity(), "电话格式不正确");
            return true;
        }

        if (!TextUtils.isEmpty(mEtSparePhone.getText().toString())){
            if (!RegexpUtils.validate(mEtSparePhone.getText().toString(), "^1[3|4|5|7|8|9][0-9]{9}$")) {
                showToast(getActivity(), "备用电话格式不正确");
                return true;
            }
        }
        return false;

    }
    /**
     * First check on every submit path: building name, area and address must not be empty. It
     * returns true with a message on the first missing one.
     */
    private boolean checkCellInfo(){

        if (TextUtils.isEmpty(mTvNameBtn.getText().toString())){
            showToast(getActivity(), "请输入楼盘名称");
            return true;
        }
        if (TextUtils.isEmpty(mTvHouseAreaBtn.getText().toString())){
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
     * Save and pending-collect path: lighter checks, then the same upload order as publishing, but
     * pictures are uploaded only when there are some. With none, a local video goes next;
     * otherwise the request is sent at once. clickType 3 sends status 7 through the same save
     * call.
     */
    private void clickSaveOrCollectBtn() {
        if(saveAndCollectRequiredConditions())return;
        bean = getReqParam();
        if (imagePaths.size() > 0 || !TextUtils.isEmpty(chooseHuxingDiagramUri)) {

            requestUploadPic();
        } else {
            if (videoResource==1){
                requestUploadVedio();
            }else {
                bean.setVideo(vedioOrVrPath);
                if (clickType==3){
                    requestWaitCollect();
                }else {

                    requestSave();
                }
            }
        }
    }
    /**
     * Marks the bean with status 7, then saves it like a draft.
     */
    private void requestWaitCollect() {

        bean.setStatus("7");
        requestSave();
    }
    /**
     * Uploads the one local video as type 1, and the result comes back to success(int, ...). With
     * an empty path it only shows a message.
     */
    private void requestUploadVedio() {

        if (!TextUtils.isEmpty(vedioOrVrPath)) {
            ArrayList<String> pics = new ArrayList<>();
            pics.add(vedioOrVrPath);
            new OssUtils(getActivity(), pics, 1, this);
        } else {
            showToast(getActivity(), getString(R.string.video_is_empty));
        }
    }

    /**
     * Sends the bean to the save endpoint; the reply's message ends the submission in
     * success(String).
     */
    private void requestSave() {
        presenter.request(InterfaceConstant.BUSINESS, ProtocolConstant.PROTOCOL_SAVE_HOUSE_INFO, bean,
                (data, msg) -> success(msg));
    }

    /**
     * Uploads the pictures first and the floor plan last: type 3 when a floor plan is present,
     * type 2 otherwise. success(int, ...) depends on that order to take the floor plan off the
     * end.
     */
    private void requestUploadPic() {
        LinkedHashMap<String, File> files = new LinkedHashMap<>();
        int type =2;
        List<String> pics=new ArrayList<>();
        if (imagePaths.size() > 0) {
            pics.addAll(imagePaths);
        }
        if (!TextUtils.isEmpty(chooseHuxingDiagramUri)) {

            pics.add(chooseHuxingDiagramUri);
            type=3;
        }

        new OssUtils(getActivity(), (ArrayList<String>) pics, type, this);

    }

    /**
     * Unlike publishing, areas and prices may be empty here and are only format checked. Location,
     * a cover picture, a title, labels and owner data are still required.
     */
    private boolean saveAndCollectRequiredConditions() {
       if(checkCellInfo())return true;
        if (!TextUtils.isEmpty(mEtHouseEare.getText().toString())){

            if (!RegexpUtils.validate(mEtHouseEare.getText().toString(),"^[0-9]+(\\.[0-9]{1,2})?$")){
                showToast(getActivity(), "房屋面积格式不正确，最多两位小数");
                return true;
            }
        }
        if (!TextUtils.isEmpty(mEtUndergroundEare.getText().toString())){
            if (!RegexpUtils.validate(mEtUndergroundEare.getText().toString(),"^[0-9]+(\\.[0-9]{1,2})?$")){
                showToast(getActivity(), "地下面积格式不正确，最多两位小数");
                return true;
            }
        }
        if (!TextUtils.isEmpty(mEtGardenEare.getText().toString())){
            if (!RegexpUtils.validate(mEtGardenEare.getText().toString(),"^[0-9]+(\\.[0-9]{1,2})?$")){
                showToast(getActivity(), "花园面积格式不正确，最多两位小数");
                return true;
            }

        }

        // Prices are optional on this path; only text that is present is checked against the
        // pattern.
        if (!TextUtils.isEmpty(mEtTotalPrice.getText().toString())&&!RegexpUtils.validate(mEtTotalPrice.getText().toString(),"^[0-9]+(\\.[0-9]{1,2})?$")){
            showToast(getActivity(), "总价格式不正确，最多两位小数");
            return true;
        }
        if (!TextUtils.isEmpty(mEtLowPrice.getText().toString())&&!RegexpUtils.validate(mEtLowPrice.getText().toString(),"^[0-9]+(\\.[0-9]{1,2})?$")){
            showToast(getActivity(), "底价格式不正确，最多两位小数");
            return true;
        }

        if (!TextUtils.isEmpty(mEtTotalPrice.getText().toString())&&!TextUtils.isEmpty(mEtLowPrice.getText().toString())){
            if (Double.parseDouble(mEtTotalPrice.getText().toString())<Double.parseDouble(mEtLowPrice.getText().toString())){
                showToast(getActivity(), "总价不能低于底价");
                return true;
            }
        }
        if(checkPicAndTitleAndTable())return true;
        if(checkOwnerInfo())return true;

        return false;
    }

    /**
     * Requires a cover, a title and one to three deal labels. Four labels and zero labels show the
     * same message.
     */
    private boolean checkPicAndTitleAndTable(){

        if (coverPos == -1) {
            showToast(getActivity(), "请选择室内图片,并选择一张作为封面图");
            return true;
        }
        if (TextUtils.isEmpty(mEtTitle.getText().toString())){
            showToast(getActivity(), "请填写标题");
            return true;
        }
        //检查交易标签
        int count=0;
        // Counts flags over keys 0 to size-1, which are the label indices set by successTable.
        for (int i=0;i<mapDealTables.size();i++){
            if (mapDealTables.get(i)){
                count++;
            }
        }
        if (count!=0){
            if (count>3){
                showToast(getActivity(), "请选择交易标签，最多选择三个");
                return true;
            }
        }else {
            showToast(getActivity(), "请选择交易标签，最多选择三个");
            return true;
        }
        return false;
    }
    /**
     * Builds the request from the current form. It also shows the loading, so it is only called
     * once a submit has passed its checks; the fail callbacks and success(String) hide it again.
     * Unpicked lists leave their field unset, and empty areas and prices become 0.0.
     */
    private VillaBean getReqParam() {
        showLoading();
        VillaBean bean = new VillaBean();
        bean.setPublishType("100802");

        if (!TextUtils.isEmpty(searchId)){
            bean.setBuildingId(searchId);
        }


        bean.setBuildingName(mTvNameBtn.getText().toString());
        // A hand-picked area wins: its id, latitude and longitude replace the countyCode, latitude
        // and longitude taken from the search or event.
        if (chooseAreaPos != -1) {
            bean.setCountyCode(dataCodesArea.get(chooseAreaPos).getId());
            bean.setLatitude(dataCodesArea.get(chooseAreaPos).getLatitude());
            bean.setLongitude(dataCodesArea.get(chooseAreaPos).getLongitude());
        }else {
            bean.setCountyCode(countyCode);
            bean.setLatitude(latitude);
            bean.setLongitude(longitude);
        }
        bean.setAddress(mEtAddress.getText().toString());
        // tradeCode carries the business text as shown, not a code from a list.
        bean.setTradeCode(mTvBusinessBtn.getText().toString());
        // Location is building, unit, floor and number joined by commas, with 0 for blanks.
        // Building 3, no unit, floor 5 and number 502 give 3,0,5,502.
        bean.setHouseLocation((TextUtils.isEmpty(mEtBuilding.getText().toString()) ?0 : mEtBuilding.getText().toString()) + ","
                     + (TextUtils.isEmpty(mEtUnit.getText().toString())?0 : mEtUnit.getText().toString()) + ","
                     + (TextUtils.isEmpty(mEtFloor.getText().toString())?0 : mEtFloor.getText().toString()) + ","
                     + (TextUtils.isEmpty(mEtNumber.getText().toString()) ? 0:mEtNumber.getText().toString()));

        if (chooseBulidTypePosition!=-1){
            bean.setBuildingType(mBulidTypeDatas.get(chooseBulidTypePosition));
        }

        // Layout is the room, hall and toilet counts, each followed by its suffix, with 0 for a
        // blank. Publishing requires all three counts; saving does not.
        bean.setHouseType((TextUtils.isEmpty(mEtRoom.getText().toString()) ?0 : mEtRoom.getText().toString())  + "室"
                     + (TextUtils.isEmpty(mEtHall.getText().toString()) ? 0:mEtHall.getText().toString()) + "厅"
                     + (TextUtils.isEmpty(mEtWho.getText().toString())?0 : mEtWho.getText().toString()) + "卫");



        if (!TextUtils.isEmpty(mEtHouseEare.getText().toString())) {
            bean.setBuildingArea(mEtHouseEare.getText().toString());
        }else {
            bean.setBuildingArea("0.0");
        }

        if (!TextUtils.isEmpty(mEtUndergroundEare.getText().toString())){
            bean.setBelowArea(mEtUndergroundEare.getText().toString());
        }else {
            bean.setBelowArea("0.0");
        }
        if (undergroundLightPos!=-1){
            bean.setUnderLighting(mUndergroundLightDatas.get(undergroundLightPos));
        }
        if (!TextUtils.isEmpty(mEtGardenEare.getText().toString())){
            bean.setGardenArea(mEtGardenEare.getText().toString());
        }else {
            bean.setGardenArea("0.0");
        }


        if (chooseDecorationPos!=-1){
            bean.setDecoration(mDecorationDatas.get(chooseDecorationPos));
        }

        bean.setTotalFloor(mEtTotalFloor.getText().toString());
        if (!TextUtils.isEmpty(mEtTotalPrice.getText().toString())) {
            bean.setTotalPrice(mEtTotalPrice.getText().toString());
        }else {
            bean.setTotalPrice("0.0");
        }

        if (!TextUtils.isEmpty(mEtLowPrice.getText().toString())) {
            bean.setFloorPrice(mEtLowPrice.getText().toString());

        }else {
            bean.setFloorPrice("0.0");
        }

        if (choosePayTypePos!=-1){
            bean.setPayType(mPayTypeDatas.get(choosePayTypePos));
        }
        // The down payment is sent whenever its field has text.
        if (!TextUtils.isEmpty(mEtDownPayment.getText().toString())){
            bean.setFirstPay(mEtDownPayment.getText().toString());
        }

        if (orientationPos!=-1){
            bean.setDoorToward(orientationCodes.get(orientationPos));
        }

        if (hallStructurePos!=-1){
            bean.setHallStructure(hallStructureCodes.get(hallStructurePos));
        }
        bean.setStair(mEtLadder.getText().toString());
        bean.setDoor(mEtHouseholds.getText().toString());
        if (elevatorType!=-1){
            bean.setIsLift(String.valueOf(elevatorType));
        }
        if (streetType!=-1){
            bean.setIsFrontage(String.valueOf(streetType));
        }
        if (buildStructurePos!=-1){
            bean.setBuildingStructure(mBuildStructureDatas.get(buildStructurePos));
        }
        bean.setBuildingYears(mTvBuildYearBtn.getText().toString());

        // Joins the codes of the selected facilities in index order and drops the trailing comma.
        // Flags true at 0 and 2 send code0,code2.
        StringBuilder facilitiesStringBuilder=new StringBuilder();
        for(int i=0;i<bonusFacilitiesMap.size();i++){
            if (bonusFacilitiesMap.get(i)){
                facilitiesStringBuilder.append(mBonusFacilitiesDatas.get(i));
                facilitiesStringBuilder.append(",");
            }
        }
        if (facilitiesStringBuilder.length()>0){
            bean.setBonusFacilities(facilitiesStringBuilder.substring(0,facilitiesStringBuilder.length()-1));
        }
        if (houseOwnershipPos!=-1){
            bean.setOwnership(mHouseOwnershipDatas.get(houseOwnershipPos));
        }

        if (!TextUtils.isEmpty(mTvReleaseDateBtn.getText().toString())){
            bean.setCertificatesDate(mTvReleaseDateBtn.getText().toString());
        }
        bean.setParkingNum(mEtParkingCount.getText().toString());
        bean.setTitle(mEtTitle.getText().toString());
        // Deal labels are joined the same way, from the codes kept by successTable.
        StringBuilder dealTableStringBuilder=new StringBuilder();
        for (int i=0;i<mapDealTables.size();i++){
            if (mapDealTables.get(i)){
                dealTableStringBuilder.append(mDealTablesCodes.get(i));
                dealTableStringBuilder.append(",");
            }
        }
        if (dealTableStringBuilder.length()>0){
            bean.setLabel(dealTableStringBuilder.substring(0,dealTableStringBuilder.length()-1));
        }
        bean.setLandlordDesc(mEtOwnerSay.getText().toString());
        bean.setSellingPoint(mEtKeySellPoint.getText().toString());
        bean.setRoomModelDesc(mEtHouseIntroduce.getText().toString());
        bean.setTransportation(mEtTransportation.getText().toString());
        // identityPos is not -1 here, because both submit paths pass checkOwnerInfo before
        // building the bean.
        bean.setLandlordRelationship(identityCodes.get(identityPos));
        bean.setContacts(mEtName.getText().toString());
        bean.setSex(String.valueOf(sexCode));
        bean.setContactNumber(mEtPhone.getText().toString());
        bean.setSparePhone(mEtSparePhone.getText().toString());
        bean.setWeixinNo(mEtWeixinNumber.getText().toString());
        bean.setOwnerRemark(mEtRemark.getText().toString());
        if (professionalPos!=-1){
            bean.setProfession(professionalCodes.get(professionalPos));
        }
        if (agePos!=-1){
            bean.setAge(ageCodes.get(agePos));
        }
        if (diskPos!=-1){
            bean.setCommunityType(mDiskDatas.get(diskPos));
        }
        // Level always has a value, 101903 unless another level button was pressed.
        bean.setLevel(String.valueOf(levelType));
        if (situationPos!=-1){
            bean.setPresentSituation(mSituationDatas.get(situationPos));
        }
        bean.setMoveHouseDate(mTvTengDateBtn.getText().toString());
        if (viewRoomPos!=-1){
            bean.setLookRoom(mViewRoomDatas.get(viewRoomPos));
        }
        // Completion is sent as the bar's current value with a percent sign, for example 40%.
        bean.setIntegrity(String.valueOf(mProgressbar.getProgress()+"%"));
        return bean;
    }
    /**
     * Final step after the uploads. clickType 1 adds the listing through PROTOCOL_ADD_HOUSE_INFO,
     * 2 saves, and 3 saves with status 7. Each reply ends in success(String).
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


    /**
     * Fills the building part of the form from a HouseItemBean posted on EventBus, on the main
     * thread. Name, area and address always flip slots 0, 1 and 3; business flips slot 2 only when
     * it is present.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(HouseItemBean event) {
        countyCode=event.getCountyCode();
        longitude=event.getLongitude();
        latitude=event.getLatitude();
        searchId=event.getId();
        mTvNameBtn.setText(event.getBuildingName());
        handleChooseBoxProgress(0);
        mTvHouseAreaBtn.setText(event.getBuildingArea());
        handleChooseBoxProgress(1);
        if (!TextUtils.isEmpty(event.getBusinessId())){
            mTvBusinessBtn.setText(event.getBusinessId());
            handleChooseBoxProgress(2);
        }

         mEtAddress.setText(event.getAddress());
        mEtAddress.setSelection(mEtAddress.getText().length());
        handleChooseBoxProgress(3);

    }

    /**
     * The form's own lists: its labels go to successTable; the rest as AddHouseIView hands them on.
     */
    @Override
    public void dictionary(String type, List<String> names, List<String> codes) {
        if ("SELL_VILLA_LABEL".equals(type)) {
            successTable(names, codes);
        } else {
            AddHouseIView.super.dictionary(type, names, codes);
        }
    }
}
