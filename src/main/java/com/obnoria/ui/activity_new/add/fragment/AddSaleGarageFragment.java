/*
 * Collects a garage sale listing in a long form and sends it to the server as a GarageBean, either
 * to publish it, to save it, or to save it with status 7 for later collection. Dropdown lists
 * arrive from the requests started in initData and are kept as parallel name and code lists, and
 * each picker stores the picked index in a field where -1 means none. Filling a field flips a slot
 * in the input map, and showProgress turns the number of set slots into a completeness bar whose
 * value is also sent as integrity. Submitting validates the form, builds the bean in getReqParam,
 * uploads pictures and then any local video through OssUtils, and the upload callback chains to
 * the request chosen by clickType.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.obnoria.model.house.add.GarageBean;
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
 * One instance receives every callback of the flow: the dictionary lists, the area list, the base
 * permission, the OssUtils upload results and the request results, so all form state lives in the
 * fields below.
 */
public class AddSaleGarageFragment extends BaseFragment implements AddHouseIView, QueryAreaIView, CommonIView, GetUserInfoIView, OssUtils.OnResultListener, PermissionIView, AddTableIView {

    @BindView(R.id.tv_name_btn)
    TextView mTvNameBtn;//楼盘
    @BindView(R.id.tv_house_area_btn)
    TextView mTvHouseAreaBtn;//区域
    @BindView(R.id.tv_business_btn)
    TextView mTvBusinessBtn;//商圈
    @BindView(R.id.et_address)
    EditText mEtAddress;//地址
    @BindView(R.id.et_total_price)
    EditText mEtTotalPrice;//总价
    @BindView(R.id.et_low_price)
    EditText mEtLowPrice;//底价
    /**
     * Building area text; it feeds slot 4 and is regex-checked on save and pending collect, while
     * publishing only requires it to be non-empty.
     */
    @BindView(R.id.et_house_eare)
    EditText mEtHouseEare;
    /**
     * Management fee text; getReqParam sends "0" when it is empty.
     */
    @BindView(R.id.et_manager)
    EditText mEtManager;
    /**
     * Shows the picked pay type name and holds its code as tag; picking it flips slot 8.
     */
    @BindView(R.id.tv_pay_type_btn)
    TextView mTvPayTypeBtn;
    /**
     * Down payment input, shown only for one pay type code; getReqParam sends it whenever it has
     * text.
     */
    @BindView(R.id.et_down_payment)
    EditText mEtDownPayment;
    @BindView(R.id.tv_ownership_btn)
    TextView mTvOwnershipBtn;
    @BindView(R.id.tv_release_date_btn)
    TextView mTvReleaseDateBtn;
    @BindView(R.id.tv_build_year_btn)
    TextView mTvBuildYearBtn;
    @BindView(R.id.tv_building_structure_btn)
    TextView mTvBuildingStructureBtn;
    @BindView(R.id.et_remark)
    EditText mEtRemark;
    @BindView(R.id.tv_text_count)
    TextView mTvTextCount;
    @BindView(R.id.recycler_view_pic)
    RecyclerView mRecyclerViewPic;
    @BindView(R.id.tfl_deal_table)
    TagFlowLayout mTflDealTable;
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
    @BindView(R.id.tv_one_level)
    TextView mTvOneLevel;
    @BindView(R.id.tv_two_level)
    TextView mTvTwoLevel;
    @BindView(R.id.tv_three_level)
    TextView mTvThreeLevel;
    @BindView(R.id.tv_disk_btn)
    TextView mTvDiskBtn;
    @BindView(R.id.tv_status_btn)
    TextView mTvStatusBtn;
    @BindView(R.id.tv_teng_date_btn)
    TextView mTvTengDateBtn;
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
    @BindView(R.id.et_owner_say)
    EditText mEtOwnerSay;
    /**
     * Counter for mEtOwnerSay, set by setEditTextEvent with a limit of 50.
     */
    @BindView(R.id.tv_building_area_text_count)
    TextView mTvOwnerSayTextCount;
    @BindView(R.id.et_key_sell_point)
    EditText mEtKeySellPoint;
    @BindView(R.id.tv_key_sell_point_text_count)
    TextView mTvKeySellPointTextCount;
    @BindView(R.id.et_transportation)
    EditText mEtTransportation;
    @BindView(R.id.tv_transportation_text_count)
    TextView mTvTransportationTextCount;
    /**
     * Title input with a 30 counter and slot 16; checkPicAndTitleAndTable requires it to be
     * non-empty for every submit.
     */
    @BindView(R.id.et_title)
    NotContainsEmojiEditText mEtTitle;
    @BindView(R.id.tv_title_count)
    TextView mTvTitleCount;
    @BindView(R.id.iv_choose_huxing_diagram_btn)
    ImageView mIvChooseHuxingDiagramBtn;
    @BindView(R.id.iv_delete_btn)
    ImageView mIvDeleteBtn;
    @BindView(R.id.iv_video_add_btn)
    ImageView mIvVideoAddBtn;
    @BindView(R.id.iv_delete_vedio_btn)
    ImageView mIvDeleteVedioBtn;
    @BindView(R.id.progressbar)
    ProgressBar mProgressbar;
    @BindView(R.id.tv_progress)
    TextView mTvProgress;
    /**
     * The pay unit, the down payment line and its tag are shown or hidden together with
     * mEtDownPayment by the pay type picker.
     */
    @BindView(R.id.tv_pay_unit)
    TextView mTvPayUnit;
    @BindView(R.id.view_down_payment_line)
    View mDownPaymentLine;
    @BindView(R.id.tv_down_payment_tag)
    TextView mTvDownPaymentTag;
    @BindView(R.id.iv_vr_add_btn)
    ImageView mIvVrAddBtn;
    @BindView(R.id.iv_delete_vr_btn)
    ImageView mIvDeleteVrBtn;

    /**
     * Last picked date, starting at today; both date dialogs open on it and mdateListener writes
     * the picked date back, so the next dialog opens where the last one closed.
     */
    int mYear;//年.
    int mMonth;//月.
    int mDay;//日.
    /**
     * Created in onActivityCreated; selectBuildingTime writes the picked year into it before
     * formatting it as "yyyy".
     */
    private Calendar calendar;
    /**
     * Building id from the building search result or the HouseItemBean event; getReqParam sends it
     * only when it is non-empty.
     */
    private String searchId;

    private CommonPopupWindow mVedioPopupWindow;
    /**
     * Also decides the submit path: only 1 makes clickSaveOrCollectBtn and the upload callback
     * upload a local file; with 0 the VR value goes out as is.
     */
    private int videoResource = -1; //-1无，0为vr，1为视频

    /**
     * Each picker is built anew on every click; the field keeps the latest one so its item and
     * cancel lambdas can hide it.
     */
    private PopUtils professionalPop,
            agePop, diskPop, situationPop,
            viewRoomPop, identityPop, buildStructurePop,
            payTypePop, houseOwnershipPop,
            areaPop;


    /**
     * Every name list is paired with a code list at the same index; the matching success callback
     * fills both, and pickers show the names and store the code of the picked index.
     */
    private List<String> professionalNames;
    private List<String> professionalCodes;

    private List<String> ageNames;
    private List<String> ageCodes;

    private List<String> mDiskNames;
    private List<String> mDiskDatas;

    private List<String> mSituationNames;
    private List<String> mSituationDatas;

    private List<String> mViewRoomNames;
    private List<String> mViewRoomDatas;

    /**
     * Parallel to areaNames; each entry gives the id, latitude and longitude that getReqParam
     * sends when an area was picked.
     */
    private List<String> areaNames;
    private List<QueryAreaBackBean.GovAreaBean> dataCodesArea;

    private List<String> identityNames;
    private List<String> identityCodes;

    private List<String> mBuildStructureNames;
    private List<String> mBuildStructureDatas;

    private List<String> mHouseOwnershipNames;
    private List<String> mHouseOwnershipDatas;

    private List<String> mPayTypeNames;
    private List<String> mPayTypeDatas;

    /**
     * Codes of the deal tags, indexed like the keys of mapDealTables; getReqParam joins the
     * selected ones.
     */
    private List<String> mDealTablesCodes;
    private MultiSelectionAdapter dealTableAdapter;

    /**
     * Created on the first camera tap and kept, because onActivityResult reads its current photo
     * path for request code 1.
     */
    private CusImageCaptureManager captureManager;

    /**
     * Request codes for onActivityResult; the camera uses the literal 1 and the building search
     * uses SEARCH_BUILDING_NAME_CODE, so every case there is distinct.
     */
    private final int REQUEST_CODE_VEDIO = 1002;
    private final int REQUEST_CODE_VEDIO_RECORDING = 1005;
    private final int REQUEST_CODE_VR = 1003;
    private final int REQUEST_CAMERA_CODE = 1006;
    /**
     * The picture source popup from showImage; kept so a second tap while it shows does nothing
     * and the camera and album buttons can dismiss it.
     */
    private CommonPopupWindow mChooseImagePopupWindow;
    /**
     * Built by getReqParam when a submit passes validation, then completed by the upload callbacks
     * with cover, pictures and video before the request sends it.
     */
    private GarageBean bean;
    /**
     * 1 publishes, 2 saves, 3 saves with status 7; handleClickTypeEvent reads it once all uploads
     * are done.
     */
    private int clickType;
    private Presenter presenter;
    /**
     * Picked index in areaNames, -1 until the area picker is used; it makes getReqParam prefer the
     * picked area over the search result.
     */
    private int chooseAreaPos = -1;
    private int choosePayTypePos = -1;
    private int buildStructurePos = -1, houseOwnershipPos = -1;
    /**
     * Index in imagePaths of the cover picture, -1 when none; the adapter gets it through
     * setCoverPos and reports changes through coverPos, and every submit requires it.
     */
    private int coverPos = -1;
    /**
     * Local paths of the interior pictures in display order; the album result replaces the whole
     * list object, so the adapter is handed the new list each time.
     */
    private List<String> imagePaths = new ArrayList<>();
    private AddPicAdapter mAddPicAdapter;
    /**
     * Path of the chosen floor plan image, null or empty when none; showImage preselects it in the
     * album.
     */
    private String chooseHuxingDiagramUri;
    Unbinder unbinder;
    /**
     * Local video path until the upload callback swaps in the uploaded url, or the value returned
     * by VrListActivity, or empty after a delete.
     */
    private String vedioOrVrPath;
    /**
     * Tag index to selected flag; successTable puts one false entry per tag.
     */
    private Map<Integer, Boolean> mapDealTables = new HashMap<>();
    /**
     * sexCode starts at the code the women button sets and levelType at the code the one-level
     * button sets; neither has a progress slot.
     */
    private int identityPos = -1, sexCode = 103302, professionalPos = -1,
            agePos = -1, diskPos = -1, levelType = 101903,
            situationPos = -1, viewRoomPos = -1;

    /**
     * Location from the building search or the HouseItemBean event; getReqParam uses it only when
     * no area was picked in this form.
     */
    private String countyCode;
    private String longitude;
    private String latitude;
    /**
     * True when the camera or album was opened for interior pictures, false for the floor plan;
     * onActivityResult uses it to pick the target.
     */
    private boolean isPic;

    /**
     * Progress slot number to filled flag, keys 0 to 34; handleChooseBoxProgress and the text
     * watchers change it and showProgress counts it.
     */
    private Map<Integer, Boolean> input = new HashMap<>();
    /**
     * Number of progress slots; in integer math 100 / 35 is 2, so each set slot adds 2 to the bar.
     */
    private int maxCount = 35;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ButterKnife binds the annotated views here; unbinder is released in onDestroyView.
        View view = inflater.inflate(R.layout.fragment_garage_sale_add_new, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Reset so that, after the view is recreated, the next initData requests the lists again.
        mIsDataInitiated = false;
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        // Marks the view ready; initData only runs once this flag, visibility and the data flag
        // agree.
        mIsViewInitiated = true;
        initPic();

        // Today seeds the date pickers and the year picker.
        calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
        // Each edit text gets its progress slot; the last two arguments are the counter view and
        // the limit it shows, null and 0 when there is no counter.
        setEditTextEvent(3, mEtAddress, null, 0);
        setEditTextEvent(4, mEtHouseEare, null, 0);
        setEditTextEvent(5, mEtTotalPrice, null, 0);
        setEditTextEvent(6, mEtLowPrice, null, 0);
        setEditTextEvent(7, mEtManager, null, 0);
        setEditTextEvent(29, mEtRemark, mTvTextCount, 50);
        setEditTextEvent(18, mEtOwnerSay, mTvOwnerSayTextCount, 50);
        setEditTextEvent(19, mEtKeySellPoint, mTvKeySellPointTextCount, 50);
        setEditTextEvent(20, mEtTransportation, mTvTransportationTextCount, 50);
        setEditTextEvent(22, mEtName, null, 0);
        setEditTextEvent(24, mEtPhone, null, 0);
        setEditTextEvent(25, mEtSparePhone, null, 0);
        setEditTextEvent(26, mEtWeixinNumber, null, 0);
        setEditTextEvent(16, mEtTitle, mTvTitleCount, 30);

        // Slots 23 and 31 start set and no handler in this class changes them, so they count
        // toward the bar from the start.
        for (int i = 0; i < maxCount; i++) {
            if (i != 23 && i != 31) {
                input.put(i, false);
            } else {
                input.put(i, true);
            }
        }
        // With integer math 100 / 35 = 2, and 2 * 5 = 10, so the bar and label start at 10 and
        // "10%".
        mProgressbar.setProgress(100 / maxCount * 5);
        mTvProgress.setText(100 / maxCount * 5 + "%");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The system can call this before the view exists; initData checks mIsViewInitiated, so an
        // early call does nothing.
        super.setUserVisibleHint(isVisibleToUser);
        this.mIsVisibleToUser = isVisibleToUser;
        initData();
    }

    private void initData() {
        // Loads once per view and only when it is both visible and built; mIsDataInitiated turns
        // true in successBuyPaymentMethod, so until that list arrives a later resume or visibility
        // change asks again.
        if (mIsVisibleToUser && mIsViewInitiated && !mIsDataInitiated) {
            List<String> codes = new ArrayList<>();

            // Each code's result comes back through its matching success method, except
            // SELL_PLANT_LABEL, which the dictionary override sends to successTable.
            codes.add("UNIT");
            codes.add("HOUSE_OWNERSHIP");
            codes.add("BUILDINGSTRUCTURE");
            codes.add("HOUSING_TYPE");
            codes.add("IDENTITY");
            codes.add("SEX");
            codes.add("CAREER");
            codes.add("CUSTOMER_AGE");
            codes.add("LEVEL");
            codes.add("HOUSE_PRIVACY");
            codes.add("ENTRUST");
            codes.add("LOOKING_HOUSE");
            codes.add("PRESENT_SITUATION");
            codes.add("SELL_PLANT_LABEL");
            codes.add("BUY_PAYMENT_METHOD");
            // The lists first, then the company's configuration, then the areas of the city for the area picker.
            presenter = new Presenter(getActivity(), this);
            presenter.dictionary(codes, this, () -> presenter.basePermission(this, () -> presenter.queryArea(this)));

        }
    }

    @Override
    public void onResume() {
        // Covers the case where the fragment is already visible when it resumes, since
        // setUserVisibleHint may not fire again.
        super.onResume();
        initData();
    }

    private void initPic() {
        // The adapter starts on the same list object as imagePaths and on the current cover index;
        // later changes are pushed with setData and setCoverPos.
        mAddPicAdapter = new AddPicAdapter(getActivity(), imagePaths, coverPos);
        mRecyclerViewPic.setAdapter(mAddPicAdapter);
        // Pictures are shown in a grid of four columns.
        mRecyclerViewPic.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mAddPicAdapter.setAddBtnClickListener(new AddPicAdapter.AddBtnClickListener() {
            @Override
            public void addBtnClick() {
                // isPic makes the camera or album result go to imagePaths; 8 is the album maximum.
                isPic = true;
                showImage(8);
            }

            @Override
            public void deleteBtnClick(int pos) {
                isPic = true;
                // Taken before removal because the cover check must compare against the index the
                // user tapped.
                boolean removedCover = pos == coverPos;
                imagePaths.remove(pos);
                //如果移除的pic的位置在封面图之前，封面图的位置前移一位
                if (pos < coverPos) {
                    coverPos--;
                    mAddPicAdapter.setCoverPos(coverPos);
                }
                // Example: paths a, b, c with coverPos 1; deleting index 1 sets removedCover and
                // coverPos becomes -1, while deleting index 0 first moves coverPos to 0.
                if (imagePaths.size() == 0 || removedCover) {
                    coverPos = -1;
                    mAddPicAdapter.setCoverPos(coverPos);
                }
                mAddPicAdapter.setData((ArrayList<String>) imagePaths);
                // Slot 13 is flipped only when the last picture goes, turning the picture slot
                // back off.
                if (imagePaths.size() == 0) {
                    handleChooseBoxProgress(13);
                }
            }

            @Override
            public void coverPos(int pos) {
                // Called by the adapter when the user marks a picture as cover; the adapter
                // already shows it, so only the field is updated.
                coverPos = pos;
            }
        });
    }

    /**
     * position is the progress slot; the maxCount parameter hides the field of the same name and
     * is only the number shown after the slash, it does not limit the text here.
     */
    private void setEditTextEvent(int position, EditText editText, TextView textView, int maxCount) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            // Empty text clears the slot only if it was set, so the bar is not recomputed for
            // nothing. Non-empty text marks the slot through handleChooseBoxProgress only when it
            // is not yet set. The
            // counter shows length over the limit, for example "12/50".
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    // get unboxes the stored flag, so position must be a key that
                    // onActivityCreated put in input.
                    if (input.get(position)) {
                        input.put(position, false);
                        showProgress();
                    }
                } else if (!input.get(position)) {
                    handleChooseBoxProgress(position);
                }
                if (textView != null) {
                    textView.setText(s.length() + "/" + maxCount);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Releases the ButterKnife bindings made in onCreateView.
        unbinder.unbind();
    }

    @OnClick({R.id.tv_sex_men, R.id.tv_sex_women, R.id.tv_one_level, R.id.tv_two_level, R.id.tv_three_level, R.id.iv_choose_huxing_diagram_btn,
            R.id.tv_save_btn, R.id.tv_pending_collect_btn, R.id.iv_delete_btn, R.id.tv_name_btn, R.id.tv_house_area_btn,
            R.id.tv_pay_type_btn, R.id.tv_ownership_btn, R.id.tv_release_date_btn, R.id.tv_build_year_btn,
            R.id.tv_building_structure_btn, R.id.iv_delete_vedio_btn, R.id.iv_delete_vr_btn, R.id.tv_identity, R.id.tv_professional, R.id.tv_age,
            R.id.tv_disk_btn, R.id.tv_status_btn, R.id.tv_teng_date_btn, R.id.tv_look_house_btn, R.id.iv_vr_add_btn, R.id.iv_video_add_btn})
    public void onViewClicked(View view) {
        // Every bound view routes here; pickers build a PopUtils on each tap, toggle buttons
        // restyle themselves, and submit buttons set clickType before validation.
        switch (view.getId()) {
            case R.id.iv_choose_huxing_diagram_btn:
                // isPic false sends the result to the floor plan, and 1 limits the album to a
                // single picture.
                isPic = false;
                showImage(1);
                break;
            case R.id.tv_name_btn:
                Intent searchBuildintName = new Intent(getActivity(), SearchBuildingNameActivity.class);
                // The search result comes back to onActivityResult under SEARCH_BUILDING_NAME_CODE
                // and fills building, area, business and address.
                searchBuildintName.putExtra("from", "add");
                startActivityForResult(searchBuildintName, SEARCH_BUILDING_NAME_CODE);
                break;
            case R.id.tv_pending_collect_btn:
                // Pending collect runs the same validation and upload path as save; only
                // requestWaitCollect adds status 7 at the end.
                clickType = 3;
                clickSaveOrCollectBtn();
                break;
            case R.id.tv_public_store_btn:
                // Publishing starts once the agent's information is back (successGetUserInfo).
                clickType = 1;
                presenter.request(InterfaceConstant.TOKEN, ProtocolConstant.PROTOCOL_USER_INFO, Presenter.values(),
                        (data, msg) -> successGetUserInfo());
                break;
            case R.id.tv_save_btn:
                clickType = 2;
                clickSaveOrCollectBtn();
                break;
            case R.id.iv_delete_btn:
                // Flips slot 14 back off, since setHuxingDiagram set it when the image was chosen,
                // then restores the add icon.
                handleChooseBoxProgress(14);
                mIvChooseHuxingDiagramBtn.setScaleType(ImageView.ScaleType.FIT_XY);
                mIvChooseHuxingDiagramBtn.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.add_pic_icon));
                mIvDeleteBtn.setVisibility(View.GONE);
                chooseHuxingDiagramUri = "";
                break;
            case R.id.iv_delete_vedio_btn:
                // Resetting videoResource to -1 lets the VR button be used again and stops the
                // submit from uploading a video.
                handleChooseBoxProgress(15);
                videoResource = -1;
                vedioOrVrPath = "";
                mIvDeleteVedioBtn.setVisibility(View.GONE);
                mIvVideoAddBtn.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.add_vedio_default_icon));
                break;
            case R.id.iv_delete_vr_btn:
                // VR and video share slot 15 and vedioOrVrPath, so deleting either clears the same
                // state.
                handleChooseBoxProgress(15);
                videoResource = -1;
                vedioOrVrPath = "";
                mIvDeleteVrBtn.setVisibility(View.GONE);
                mIvVrAddBtn.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.add_vr_default_icon));
                break;
            case R.id.tv_house_area_btn:
                // The picker is rebuilt from the current areaNames on every tap, so it always
                // shows the list from the latest successQueryArea.
                areaPop = new PopUtils(view1 -> {
                    TextView tvTitle = view1.findViewById(R.id.tv_title);
                    tvTitle.setText("请选择区域");
                    TextRecyclerAdapter adapter = new TextRecyclerAdapter(getActivity(), areaNames);
                    RecyclerView recyclerView = view1.findViewById(R.id.recycler_view);
                    recyclerView.setAdapter(adapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.line_shape));
                    // More than six areas get a fixed height from the x825 dimension so the list
                    // scrolls; fewer wrap their content.
                    if (areaNames.size() > 6) {
                        recyclerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                (int) getResources().getDimension(R.dimen.x825)));
                    } else {
                        recyclerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    }
                    adapter.setOnItemClickListener((view2, pos) -> {
                        // The tag keeps the area id, and chooseAreaPos makes getReqParam send this
                        // area's id and coordinates instead of those from the search.
                        handleChooseBoxProgress(1);
                        mTvHouseAreaBtn.setText(areaNames.get(pos));
                        mTvHouseAreaBtn.setTag(dataCodesArea.get(pos).getId());
                        chooseAreaPos = pos;
                        areaPop.hidePop();
                    });


                    view1.findViewById(R.id.tv_cancel_btn).setOnClickListener(v -> areaPop.hidePop());

                });
                areaPop.init(getActivity(), getActivity().findViewById(android.R.id.content));

                break;
            case R.id.tv_pay_type_btn:
                payTypePop = new PopUtils(view1 -> {
                    TextView tvTitle = view1.findViewById(R.id.tv_title);
                    tvTitle.setText("请选择付款方式");
                    TextRecyclerAdapter adapter = new TextRecyclerAdapter(getActivity(), mPayTypeNames);
                    RecyclerView recyclerView = view1.findViewById(R.id.recycler_view);
                    recyclerView.setAdapter(adapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.line_shape));
                    adapter.setOnItemClickListener((view2, pos) -> {
                        // Only the pay type with code 104503 shows the down payment inputs; any
                        // other pick hides them.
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
                        // Each pick flips slot 8, so picking a pay type a second time clears the
                        // slot.
                        handleChooseBoxProgress(8);
                        payTypePop.hidePop();
                    });

                    view1.findViewById(R.id.tv_cancel_btn).setOnClickListener(v -> payTypePop.hidePop());

                });
                payTypePop.init(getActivity(), getActivity().findViewById(android.R.id.content));


                break;

            case R.id.tv_ownership_btn:
                // Same picker pattern as the others, written as an anonymous class; the pick
                // stores the ownership code as tag and in houseOwnershipPos and flips slot 11.
                houseOwnershipPop = new PopUtils(new PopUtils.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view1) {
                        TextView tvTitle = view1.findViewById(R.id.tv_title);
                        tvTitle.setText("请选择房屋权属");
                        TextRecyclerAdapter adapter = new TextRecyclerAdapter(getActivity(), mHouseOwnershipNames);
                        RecyclerView recyclerView = view1.findViewById(R.id.recycler_view);
                        recyclerView.setAdapter(adapter);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                        recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.line_shape));
                        adapter.setOnItemClickListener((view2, pos) -> {
                            mTvOwnershipBtn.setText(mHouseOwnershipNames.get(pos));
                            mTvOwnershipBtn.setTag(mHouseOwnershipDatas.get(pos));
                            houseOwnershipPos = pos;
                            handleChooseBoxProgress(11);
                            houseOwnershipPop.hidePop();
                        });

                        view1.findViewById(R.id.tv_cancel_btn).setOnClickListener(v -> houseOwnershipPop.hidePop());

                    }
                });


                houseOwnershipPop.init(getActivity(), getActivity().findViewById(android.R.id.content));
                break;
            case R.id.tv_build_year_btn:
                // Opens a year-only picker; its result goes to mTvBuildYearBtn and slot 10.
                selectBuildingTime();
                break;
            case R.id.tv_building_structure_btn:
                // The pick stores the structure code as tag and in buildStructurePos and flips
                // slot 9.
                buildStructurePop = new PopUtils(view1 -> {
                    TextView tvTitle = view1.findViewById(R.id.tv_title);
                    tvTitle.setText("请选择建筑建构");
                    TextRecyclerAdapter adapter = new TextRecyclerAdapter(getActivity(), mBuildStructureNames);
                    RecyclerView recyclerView = view1.findViewById(R.id.recycler_view);
                    recyclerView.setAdapter(adapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.line_shape));
                    adapter.setOnItemClickListener((view2, pos) -> {
                        mTvBuildingStructureBtn.setText(mBuildStructureNames.get(pos));
                        mTvBuildingStructureBtn.setTag(mBuildStructureDatas.get(pos));
                        buildStructurePos = pos;
                        handleChooseBoxProgress(9);
                        buildStructurePop.hidePop();
                    });


                    view1.findViewById(R.id.tv_cancel_btn).setOnClickListener(v -> buildStructurePop.hidePop());
                });
                buildStructurePop.init(getActivity(), getActivity().findViewById(android.R.id.content));
                break;
            case R.id.tv_identity:
                // The pick stores the identity code and index, which getReqParam needs, and flips
                // slot 21.
                identityPop = new PopUtils(view1 -> {
                    TextView tvTitle = view1.findViewById(R.id.tv_title);
                    tvTitle.setText("请选择身份类型");
                    TextRecyclerAdapter adapter = new TextRecyclerAdapter(getActivity(), identityNames);
                    RecyclerView recyclerView = view1.findViewById(R.id.recycler_view);
                    recyclerView.setAdapter(adapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.line_shape));
                    adapter.setOnItemClickListener((view2, pos) -> {
                        mTvIdentity.setText(identityNames.get(pos));
                        mTvIdentity.setTag(identityCodes.get(pos));
                        identityPos = pos;
                        handleChooseBoxProgress(21);
                        identityPop.hidePop();
                    });


                    view1.findViewById(R.id.tv_cancel_btn).setOnClickListener(v -> identityPop.hidePop());
                });
                identityPop.init(getActivity(), getActivity().findViewById(android.R.id.content));
                break;
            case R.id.tv_professional:
                professionalPop = new PopUtils(view1 -> {
                    TextView tvTitle = view1.findViewById(R.id.tv_title);
                    tvTitle.setText("请选择职业");
                    TextRecyclerAdapter adapter = new TextRecyclerAdapter(getActivity(), professionalNames);
                    RecyclerView recyclerView = view1.findViewById(R.id.recycler_view);
                    recyclerView.setAdapter(adapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    // The career list always gets the fixed x825 height, whatever its length.
                    recyclerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                            (int) getResources().getDimension(R.dimen.x825)));
                    recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.line_shape));
                    adapter.setOnItemClickListener((view2, pos) -> {
                        mTvProfessional.setText(professionalNames.get(pos));
                        mTvProfessional.setTag(professionalCodes.get(pos));
                        professionalPos = pos;
                        // Career and age are optional; their picks flip slots 27 and 28 and
                        // getReqParam sends them only when picked.
                        handleChooseBoxProgress(27);
                        professionalPop.hidePop();
                    });


                    view1.findViewById(R.id.tv_cancel_btn).setOnClickListener(v -> professionalPop.hidePop());
                });
                professionalPop.init(getActivity(), getActivity().findViewById(android.R.id.content));
                break;
            case R.id.tv_age:
                agePop = new PopUtils(view1 -> {
                    TextView tvTitle = view1.findViewById(R.id.tv_title);
                    tvTitle.setText("请选择年龄");
                    TextRecyclerAdapter adapter = new TextRecyclerAdapter(getActivity(), ageNames);
                    RecyclerView recyclerView = view1.findViewById(R.id.recycler_view);
                    recyclerView.setAdapter(adapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.line_shape));
                    adapter.setOnItemClickListener((view2, pos) -> {
                        mTvAge.setText(ageNames.get(pos));
                        mTvAge.setTag(ageCodes.get(pos));
                        agePos = pos;
                        handleChooseBoxProgress(28);
                        agePop.hidePop();
                    });


                    view1.findViewById(R.id.tv_cancel_btn).setOnClickListener(v -> agePop.hidePop());
                });
                agePop.init(getActivity(), getActivity().findViewById(android.R.id.content));
                break;
            case R.id.tv_sex_men:
                // Sex has no progress slot; the tap only sets sexCode and swaps the two buttons'
                // colors and backgrounds.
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
            case R.id.tv_disk_btn:
                // The disk list shown here is the one trimmed by the base permission callback; the
                // pick flips slot 30 and is required for publishing.
                diskPop = new PopUtils(view1 -> {
                    TextView tvTitle = view1.findViewById(R.id.tv_title);
                    tvTitle.setText("请选择盘别类型");
                    TextRecyclerAdapter adapter = new TextRecyclerAdapter(getActivity(), mDiskNames);
                    RecyclerView recyclerView = view1.findViewById(R.id.recycler_view);
                    recyclerView.setAdapter(adapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.line_shape));
                    adapter.setOnItemClickListener((view2, pos) -> {
                        mTvDiskBtn.setText(mDiskNames.get(pos));
                        mTvDiskBtn.setTag(mDiskDatas.get(pos));
                        diskPos = pos;
                        handleChooseBoxProgress(30);
                        diskPop.hidePop();
                    });


                    view1.findViewById(R.id.tv_cancel_btn).setOnClickListener(v -> diskPop.hidePop());
                });
                diskPop.init(getActivity(), getActivity().findViewById(android.R.id.content));
                break;
            case R.id.tv_one_level:
                // Each level button sets levelType and restyles all three buttons, so exactly one
                // looks chosen; level has no progress slot.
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
            case R.id.tv_status_btn:
                // The status pick stores its code and flips slot 32; it is optional for every
                // submit.
                situationPop = new PopUtils(view1 -> {
                    TextView tvTitle = view1.findViewById(R.id.tv_title);
                    tvTitle.setText("请选择现状");
                    TextRecyclerAdapter adapter = new TextRecyclerAdapter(getActivity(), mSituationNames);
                    RecyclerView recyclerView = view1.findViewById(R.id.recycler_view);
                    recyclerView.setAdapter(adapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.line_shape));
                    adapter.setOnItemClickListener((view2, pos) -> {
                        mTvStatusBtn.setText(mSituationNames.get(pos));
                        mTvStatusBtn.setTag(mSituationDatas.get(pos));
                        situationPos = pos;
                        handleChooseBoxProgress(32);
                        situationPop.hidePop();
                    });


                    view1.findViewById(R.id.tv_cancel_btn).setOnClickListener(v -> situationPop.hidePop());
                });
                situationPop.init(getActivity(), getActivity().findViewById(android.R.id.content));
                break;
            case R.id.tv_teng_date_btn:
                // dateType tells mdateListener which field to fill: 2 fills the move date and slot
                // 33, 1 the release date and slot 12.
                dateType = 2;
                showIssuingDateDialog();
                break;
            case R.id.tv_look_house_btn:
                // The viewing type pick flips slot 34 and is required for publishing.
                viewRoomPop = new PopUtils(view1 -> {
                    TextView tvTitle = view1.findViewById(R.id.tv_title);
                    tvTitle.setText("请选择看房类型");
                    TextRecyclerAdapter adapter = new TextRecyclerAdapter(getActivity(), mViewRoomNames);
                    RecyclerView recyclerView = view1.findViewById(R.id.recycler_view);
                    recyclerView.setAdapter(adapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.line_shape));
                    adapter.setOnItemClickListener((view2, pos) -> {
                        mTvLookHouseBtn.setText(mViewRoomNames.get(pos));
                        mTvLookHouseBtn.setTag(mViewRoomDatas.get(pos));
                        viewRoomPos = pos;
                        handleChooseBoxProgress(34);
                        viewRoomPop.hidePop();
                    });


                    view1.findViewById(R.id.tv_cancel_btn).setOnClickListener(v -> viewRoomPop.hidePop());
                });
                viewRoomPop.init(getActivity(), getActivity().findViewById(android.R.id.content));
                break;
            case R.id.tv_release_date_btn:
                dateType = 1;
                showIssuingDateDialog();
                break;
            case R.id.iv_vr_add_btn:
                // VR and video exclude each other: videoResource 1 blocks VR and 0 blocks video
                // until the delete button resets it to -1.
                if (videoResource == 1) {
                    showToast(getActivity(), "请先删除视频");
                    return;
                }
                // VrListActivity returns its value under REQUEST_CODE_VR.
                startActivityForResult(new Intent(getActivity(), VrListActivity.class), REQUEST_CODE_VR);


                break;
            case R.id.iv_video_add_btn:
                if (videoResource == 0) {
                    showToast(getActivity(), "请先删除vr");
                    return;
                }

                showVedio();
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading() {
        // The empty string is the loading message; getReqParam calls this at submit and success or
        // fail hide it.
        showLoading(getActivity(), "");
    }

    @Override
    public void fail(String msg) {
        // Shown for failed requests with the server message, and it also ends the loading started
        // in getReqParam.
        showToast(getActivity(), msg);
        hideLoading();
    }

    @Override
    public void successBuyPaymentMethod(List<String> names, List<String> codes) {
        // The pay type list is what marks loading as done, which stops initData from requesting
        // again; other lists may still be on the way.
        mIsDataInitiated = true;
        mPayTypeDatas = codes;
        mPayTypeNames = names;
    }

    @Override
    public void suucessHousePrivacy(List<String> names, List<String> codes) {
        // These lists are later narrowed in place by success(GetBasePermissionBackBean), which
        // changes the same list objects.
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
    public void successHouseOwnership(List<String> names, List<String> codes) {
        mHouseOwnershipNames = names;
        mHouseOwnershipDatas = codes;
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
    public void successBuildingstructure(List<String> names, List<String> codes) {
        mBuildStructureNames = names;
        mBuildStructureDatas = codes;
    }

    @Override
    public void successQueryArea(List<String> names1, List<QueryAreaBackBean.GovAreaBean> govAreas) {
        // The names and the area beans share indexes; the area picker and getReqParam both rely on
        // that.
        dataCodesArea = govAreas;
        areaNames = names1;
    }

    private void requestUploadVedio() {
        // A one-entry list with the video path; type 1 makes OssUtils report back through success
        // with position 1.
        if (!TextUtils.isEmpty(vedioOrVrPath)) {
            ArrayList<String> imagePaths = new ArrayList<>();
            imagePaths.add(vedioOrVrPath);
            new OssUtils(getActivity(), imagePaths, 1, this);
        } else {
            showToast(getActivity(), getString(R.string.video_is_empty));
        }
    }

    private void handleClickTypeEvent() {
        // Runs after all uploads are done and bean holds cover, pictures and video; the value of
        // clickType picks the request.
        switch (clickType) {

            case 1:
                // Publishing sends the bean with the add house protocol and finishes the screen on
                // success.
                presenter.request(InterfaceConstant.BUSINESS, ProtocolConstant.PROTOCOL_ADD_HOUSE_INFO, bean,
                        (data, msg) -> success(msg));
                break;
            case 2:
                requestSave();
                break;
            case 3:
                requestWaitCollect();
                break;
            default:
                break;
        }
    }

    private void requestSave() {
        // Save and pending collect share this protocol; they differ only in the status set by
        // requestWaitCollect.
        presenter.request(InterfaceConstant.BUSINESS, ProtocolConstant.PROTOCOL_SAVE_HOUSE_INFO, bean,
                (data, msg) -> success(msg));
    }

    private void requestWaitCollect() {
        // Status "7" is set on the bean just before it is saved.
        bean.setStatus("7");
        requestSave();
    }

    @Override
    public void success(String msg) {
        // Hides loading, shows the message, posts a SaleFragment object on the default EventBus,
        // then closes the hosting activity.
        hideLoading();
        showToast(getActivity(), msg);
        EventBus.getDefault().post(new SaleFragment());
        getActivity().finish();
    }

    @Override
    public void successGetUserInfo() {
        // Runs when the user info request started by the publish button returns.
        clickPublishStoreBtn();
    }

    private void clickPublishStoreBtn() {
        // Publish checks run in this order and stop at the first failure, which has already shown
        // its toast: building info, area, prices, build year, ownership, pictures, title and tags,
        // owner, disk, viewing type.
        if (checkCellInfo()) {
            return;
        }

        if (TextUtils.isEmpty(mEtHouseEare.getText().toString())) {
            showToast(getActivity(), "请输入房屋面积");
            return;
        }

        if (handlePrice()) {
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
        if (checkOwnerInfo()) {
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


        // The cover check above proves there is at least one picture, so publishing always starts
        // with the picture upload.
        clickType = 1;
        bean = getReqParam();
        requestUploadPic();


    }

    /**
     * Returns true when a check failed, after showing its toast; callers stop on true.
     */
    private boolean checkPicAndTitleAndTable() {
        // coverPos is -1 both when there are no pictures and when none was marked as cover, so
        // this one check covers both.
        if (coverPos == -1) {
            showToast(getActivity(), "请选择室内图片,并选择一张作为封面图");
            return true;
        }

        if (TextUtils.isEmpty(mEtTitle.getText().toString())) {
            showToast(getActivity(), "请填写标题");
            return true;
        }

        // Counts selected tags over keys 0 to size - 1, which successTable created; before tags
        // load the map is empty and the count is 0.
        int count = 0;
        for (int i = 0; i < mapDealTables.size(); i++) {
            if (mapDealTables.get(i))
                count++;
        }
        // Example: four selected tags give count 4 and fail, as does none; one to three pass.
        if (count == 0 || count > 3) {// 说明选的标签超过三个或者没有选标签
            showToast(getActivity(), "请选择交易标签，最多选择三个");
            return true;
        }

        return false;
    }

    private boolean checkOwnerInfo() {

        if (identityPos == -1) {
            showToast(getActivity(), "请选择身份");
            return true;
        }

        if (TextUtils.isEmpty(mEtName.getText().toString())) {
            showToast(getActivity(), "请输入姓名");
            return true;
        }


        // The phone must match the pattern: 11 characters, starting with 1, followed by one
        // character from the class and nine digits.
        if (!RegexpUtils.validate(mEtPhone.getText().toString(), "^1[3|4|5|7|8|9][0-9]{9}$")) {
            showToast(getActivity(), "电话格式不正确");
            return true;
        }

        // The spare phone is optional; it is checked against the same pattern only when filled.
        if (!TextUtils.isEmpty(mEtSparePhone.getText().toString()) && !RegexpUtils.validate(mEtSparePhone.getText().toString(), "^1[3|4|5|7|8|9][0-9]{9}$")) {
            showToast(getActivity(), "备用电话格式不正确");
            return true;
        }
        return false;
    }

    private boolean checkCellInfo() {
        // These checks read the shown text, so a value filled by the search result, the event or
        // the picker all pass.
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

    private GarageBean getReqParam() {
        // Loading starts here, so it stays up through the uploads and the request until success or
        // fail hides it.
        showLoading();
        GarageBean bean = new GarageBean();
        // Every bean from this form carries the same publish type code.
        bean.setPublishType("100807");

        if (!TextUtils.isEmpty(searchId)) {
            bean.setBuildingId(searchId);
        }
        bean.setBuildingName(mTvNameBtn.getText().toString());

        // A picked area wins; otherwise the county code and coordinates from the building search
        // or event are sent, which may be null.
        if (chooseAreaPos != -1) {
            bean.setCountyCode(dataCodesArea.get(chooseAreaPos).getId());
            bean.setLatitude(dataCodesArea.get(chooseAreaPos).getLatitude());
            bean.setLongitude(dataCodesArea.get(chooseAreaPos).getLongitude());
        } else {
            bean.setCountyCode(countyCode);
            bean.setLatitude(latitude);
            bean.setLongitude(longitude);

        }

        bean.setAddress(mEtAddress.getText().toString());

        // The business text shown is sent as trade code.
        bean.setTradeCode(mTvBusinessBtn.getText().toString());

        // Empty numeric fields go out as "0"; filled ones passed the two decimal pattern in
        // handlePrice before this runs.
        if (!TextUtils.isEmpty(mEtTotalPrice.getText().toString())) {
            bean.setTotalPrice(mEtTotalPrice.getText().toString());
        } else {
            bean.setTotalPrice("0");
        }

        if (!TextUtils.isEmpty(mEtLowPrice.getText().toString())) {
            bean.setFloorPrice(mEtLowPrice.getText().toString());
        } else {
            bean.setFloorPrice("0");
        }

        if (!TextUtils.isEmpty(mEtHouseEare.getText().toString())) {
            bean.setBuildingArea(mEtHouseEare.getText().toString());
        } else {
            bean.setBuildingArea("0");
        }

        if (!TextUtils.isEmpty(mEtManager.getText().toString())) {
            bean.setManagementFee(mEtManager.getText().toString());
        } else {
            bean.setManagementFee("0");
        }

        // Optional picks are sent only when made; -1 leaves the bean field unset.
        if (choosePayTypePos != -1) {
            bean.setPayType(mPayTypeDatas.get(choosePayTypePos));
        }

        if (!TextUtils.isEmpty(mEtDownPayment.getText().toString())) {
            bean.setFirstPay(mEtDownPayment.getText().toString());
        }

        if (houseOwnershipPos != -1) {
            bean.setOwnership(mHouseOwnershipDatas.get(houseOwnershipPos));
        }

        if (!TextUtils.isEmpty(mTvReleaseDateBtn.getText().toString())) {
            bean.setCertificatesDate(mTvReleaseDateBtn.getText().toString());
        }

        bean.setBuildingYears(mTvBuildYearBtn.getText().toString());

        if (buildStructurePos != -1) {
            bean.setBuildingStructure(mBuildStructureDatas.get(buildStructurePos));
        }

        // Joins the selected tag codes with commas; example: tags 0 and 2 selected give
        // "code0,code2," before the trailing comma is cut.
        StringBuilder dealTablesBuffer = new StringBuilder();
        for (int i = 0; i < mapDealTables.size(); i++) {
            if (mapDealTables.get(i)) {
                dealTablesBuffer.append(mDealTablesCodes.get(i)).append(",");
            }
        }

        // With no tag selected the label stays unset, though every submit path has already
        // required one to three tags.
        if (dealTablesBuffer.length() > 0) {
            bean.setLabel(dealTablesBuffer.substring(0, dealTablesBuffer.length() - 1));
        }

        //房主说
        bean.setLandlordDesc(mEtOwnerSay.getText().toString());

        //核心卖点
        bean.setSellingPoint(mEtKeySellPoint.getText().toString());

        //交通
        bean.setTransportation(mEtTransportation.getText().toString());

        //身份
        bean.setLandlordRelationship(identityCodes.get(identityPos));

        //姓名
        bean.setContacts(mEtName.getText().toString());

        //性别
        bean.setSex(String.valueOf(sexCode));

        //联系方式
        bean.setContactNumber(mEtPhone.getText().toString());

        //备用电话
        bean.setSparePhone(mEtSparePhone.getText().toString());

        //微信
        bean.setWeixinNo(mEtWeixinNumber.getText().toString());

        //业主备注
        bean.setOwnerRemark(mEtRemark.getText().toString());

        // Profession and age are the only owner picks sent only when chosen; identity is used
        // unguarded above, since checkOwnerInfo ran first.
        if (professionalPos != -1) {
            bean.setProfession(professionalCodes.get(professionalPos));
        }

        if (agePos != -1) {
            bean.setAge(ageCodes.get(agePos));
        }

        if (diskPos != -1) {
            bean.setCommunityType(mDiskDatas.get(diskPos));
        }

        // Level always has a value, the default or the last level button tapped.
        bean.setLevel(String.valueOf(levelType));
        if (situationPos != -1) {
            bean.setPresentSituation(mSituationDatas.get(situationPos));
        }

        // The move date goes out as shown, empty when no date was picked.
        bean.setMoveHouseDate(mTvTengDateBtn.getText().toString());

        if (viewRoomPos != -1) {
            bean.setLookRoom(mViewRoomDatas.get(viewRoomPos));
        }
        bean.setTitle(mEtTitle.getText().toString());
        // Example: seven set slots give progress 14 and integrity "14%".
        bean.setIntegrity(String.valueOf(mProgressbar.getProgress()) + "%");

        return bean;
    }

    private void requestUploadPic() {
        Map<Integer, String> curPublishImagePathMap = new LinkedHashMap<>();
        // A new list with the current paths; type 2 makes OssUtils report back through success
        // with a position other than 1.
        List<String> images = new ArrayList<>();
        if (imagePaths.size() > 0) {
            images.addAll(imagePaths);
        }

        new OssUtils(getActivity(), (ArrayList<String>) images, 2, this);

    }


    /**
     * Save and pending collect check less than publish: area is optional but must match the
     * pattern, and build year, ownership, disk and viewing type are not required.
     */
    private boolean saveAndCollectRequiredConditions() {
        if (checkCellInfo()) {
            return true;
        }

        // The pattern accepts digits with at most two decimals: "12.5" passes, "12.345" and "12."
        // fail.
        if (!TextUtils.isEmpty(mEtHouseEare.getText().toString()) && !RegexpUtils.validate(mEtHouseEare.getText().toString(), "^[0-9]+(\\.[0-9]{1,2})?$")) {
            showToast(getActivity(), "建筑面积格式不正确，最多两位小数");
            return true;
        }

        if (handlePrice()) {
            return true;
        }


        if (checkPicAndTitleAndTable()) {
            return true;
        }
        if (checkOwnerInfo()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true on the first failed check: a bad total, a bad floor price, or a total below the
     * floor; empty fields skip their checks.
     */
    private boolean handlePrice() {
        if (!TextUtils.isEmpty(mEtTotalPrice.getText().toString()) && !RegexpUtils.validate(mEtTotalPrice.getText().toString(), "^[0-9]+(\\.[0-9]{1,2})?$")) {
            showToast(getActivity(), "总售价格式不正确，最多两位小数");
            return true;
        }

        if (!TextUtils.isEmpty(mEtLowPrice.getText().toString()) && !RegexpUtils.validate(mEtLowPrice.getText().toString(), "^[0-9]+(\\.[0-9]{1,2})?$")) {
            showToast(getActivity(), "底价格式不正确，最多两位小数");
            return true;
        }

        // Both strings passed the pattern above, so parseDouble only sees plain digits with an
        // optional decimal part. Example: total 100 and floor 120 fail; 120 and 120 pass.
        if (!TextUtils.isEmpty(mEtTotalPrice.getText().toString()) && !TextUtils.isEmpty(mEtLowPrice.getText().toString()) &&
                Double.parseDouble(mEtTotalPrice.getText().toString()) < Double.parseDouble(mEtLowPrice.getText().toString())) {
            showToast(getActivity(), "总售价不能低于底价");
            return true;
        }
        return false;
    }

    /**
     * Request code for the building search result.
     */
    private static final int SEARCH_BUILDING_NAME_CODE = 100;


    private void showIssuingDateDialog() {
        // Opens on the last picked date; mdateListener writes the result into the field chosen by
        // dateType.
        CusDatePickerDialog datePickerDialog = new CusDatePickerDialog(getActivity(), DatePickerDialog.THEME_HOLO_LIGHT, mdateListener, mYear, mMonth, mDay);
        // Dates after the value from DateUtils.getTodayZero cannot be picked.
        datePickerDialog.getDatePicker().setMaxDate(DateUtils.getTodayZero());
        datePickerDialog.show();

    }


    /**
     * Shared by both date fields; dateType, set just before the dialog opens, decides which one is
     * filled.
     */
    private DatePickerDialog.OnDateSetListener mdateListener = new DatePickerDialog.OnDateSetListener() {
        //        实现日期改变监听器中方法.
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            mYear = year;
            mMonth = month;
            mDay = dayOfMonth;
            switch (dateType) {
                case 1:
                    handleChooseBoxProgress(12);
                    // DatePicker months start at 0, so one is added for display: month 0 shows as
                    // 1.
                    mTvReleaseDateBtn.setText(mYear + "-" + (mMonth + 1) + "-" + mDay);
                    break;
                case 2:
                    handleChooseBoxProgress(33);
                    mTvTengDateBtn.setText(mYear + "-" + (mMonth + 1) + "-" + mDay);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Flips the slot rather than setting it, so a second call for the same slot clears it;
     * example: picking an area twice sets slot 1 and then clears it. pos must be a key from 0 to
     * 34.
     */
    private void handleChooseBoxProgress(int pos) {
        if (!input.get(pos)) {
            input.put(pos, true);
        } else {
            input.put(pos, false);
        }
        showProgress();
    }

    /**
     * Recounts every slot instead of keeping a running total, so any mix of flips and clears gives
     * the right count.
     */
    private void showProgress() {
        int num = 0;
        for (int i = 0; i < input.size(); i++) {
            if (input.get(i))
                num++;
        }
        // Example: nine set slots give 100 / 35 * 9 = 2 * 9 = 18, and the label shows "18%"; all
        // 35 set give 70.
        mProgressbar.setProgress(100 / maxCount * num);
        mTvProgress.setText(num * (100 / maxCount) + "%");
    }

    private void selectBuildingTime() {
        YearPickerDialog datePickerDialog = new YearPickerDialog(
                getActivity(), 3,
                (view, year, month, dayOfMonth) -> {
                    // The picked year goes into the shared calendar, which is then formatted as
                    // four digits for the field; slot 10 is flipped each time.
                    calendar.set(Calendar.YEAR, year);
                    mTvBuildYearBtn.setText(DateUtils.clanderTodatetime(calendar, "yyyy"));
                    handleChooseBoxProgress(10);
                }, mYear, mMonth, mDay);
        // Years after the current moment cannot be picked.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();

    }

    private int dateType;

    /**
     * @param type 1单张(户型图) 多张8
     */
    public void showImage(int type) {
        // A second tap while the popup shows is ignored.
        if (mChooseImagePopupWindow != null && mChooseImagePopupWindow.isShowing()) {
            return;
        }
        // The layout is inflated once only to measure it, so the window can be given its exact
        // height.
        View upView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_up, null);
        //测量View的宽高
        CommonUtil.measureWidthAndHeight(upView);

        mChooseImagePopupWindow = new CommonPopupWindow.Builder(getActivity())
                .setView(R.layout.popup_up)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, upView.getMeasuredHeight())
                .setBackGroundLevel(0.5f)
                .setViewOnclickListener((view, layoutResId) -> {
                    view.findViewById(R.id.tv_camera).setOnClickListener(v -> {
                        try {
                            // The manager is created on the first camera tap and kept, so its
                            // current photo path is still there when onActivityResult gets request
                            // code 1.
                            if (captureManager == null)
                                captureManager = new CusImageCaptureManager(getActivity());

                            Intent intent = captureManager.dispatchTakePictureIntent();
                            startActivityForResult(intent, 1);

                        } catch (IOException e) {
                            showToast(getActivity(), getResources().getString(R.string.msg_no_camera));
                            e.printStackTrace();
                        }
                        hidePopupWindow();
                    });
                    // The album opens with the current choice preselected: all pictures for type
                    // 8, the floor plan for type 1 when one is set.
                    ArrayList<String> paths = new ArrayList<>();
                    if (type == 8) {
                        paths.addAll(imagePaths);
                    } else if (type == 1 && !TextUtils.isEmpty(chooseHuxingDiagramUri)) {
                        paths.add(chooseHuxingDiagramUri);
                    }
                    view.findViewById(R.id.tv_album).setOnClickListener(v -> {
                        PhotoPickerIntent intent = new PhotoPickerIntent(getActivity());
                        intent.setSelectModel(SelectModel.MULTI);
                        intent.setShowCarema(false);
                        // The type doubles as the album limit: 8 pictures or 1 floor plan.
                        intent.setMaxTotal(type);
                        intent.setSelectedPaths(paths);
                        startActivityForResult(intent, REQUEST_CAMERA_CODE);
                        hidePopupWindow();
                    });
                    view.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
                        hidePopupWindow();
                    });
                    // A touch on the popup's root view closes it.
                    view.setOnTouchListener((v, event) -> {
                        hidePopupWindow();
                        return true;
                    });
                })
                .create();
        mChooseImagePopupWindow.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }


    private void hidePopupWindow() {
        if (mChooseImagePopupWindow != null) {
            mChooseImagePopupWindow.dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case SEARCH_BUILDING_NAME_CODE:
                // The location is kept even when a name is missing, since getReqParam falls back
                // to it when no area is picked.
                if (data != null) {
                    countyCode = data.getStringExtra("countyCode");
                    longitude = data.getStringExtra("longitude");
                    latitude = data.getStringExtra("latitude");
                    if (!TextUtils.isEmpty(data.getStringExtra("id"))) {
                        searchId = data.getStringExtra("id");
                    }
                    if (!TextUtils.isEmpty(data.getStringExtra("name"))) {
                        mTvNameBtn.setText(data.getStringExtra("name"));
                        // Each non-empty returned field fills its view and flips its slot, 0 to 3.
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
            //拍照选择图片
            case 1:
                // Request code 1 is the camera; the photo is added to the gallery and then to the
                // pictures or the floor plan, depending on isPic.
                if (captureManager != null && captureManager.getCurrentPhotoPath() != null) {
                    captureManager.galleryAddPic();
                    if (isPic) {
                        imagePaths.add(captureManager.getCurrentPhotoPath());
                        handleChooseBoxProgress(13);
                        mAddPicAdapter.setData((ArrayList<String>) imagePaths);
                    } else {
                        chooseHuxingDiagramUri = captureManager.getCurrentPhotoPath();
                        setHuxingDiagram();
                    }
                }
                break;
            case REQUEST_CAMERA_CODE:
                if (isPic) {

                    // The picker was seeded with the current paths through setSelectedPaths, so
                    // its result is the whole new selection and replaces the list rather than
                    // adding to it. coverPos follows the cover's path.
                    String coverPath = coverPos >= 0 ? imagePaths.get(coverPos) : null;
                    imagePaths = data.getStringArrayListExtra("select_result");
                    // Example: paths a, b, c with coverPos 1; a result of b, d gives coverPos 0,
                    // and a result of a, c gives -1 because b is gone.
                    coverPos = coverPath == null ? -1 : imagePaths.indexOf(coverPath);
                    mAddPicAdapter.setCoverPos(coverPos);

                    // Flips slot 13 on every album return, whatever the new list holds.
                    handleChooseBoxProgress(13);

                    mAddPicAdapter.setData((ArrayList<String>) imagePaths);

                } else {
                    // The album was limited to one picture for the floor plan, so only the first
                    // entry is used.
                    ArrayList<String> huxingDiagramUrls = data.getStringArrayListExtra("select_result");
                    chooseHuxingDiagramUri = huxingDiagramUrls.get(0);
                    setHuxingDiagram();
                }
                break;

            case REQUEST_CODE_VEDIO:
            case REQUEST_CODE_VEDIO_RECORDING:
                // Both picking and recording return a content uri, which is turned into a file
                // path so its size can be checked.
                Uri uri = data.getData();


                String videoPath = UriUtils.getPath(getActivity(), uri);
                File file = new File(videoPath);
                long length = file.length();
                Log.e("test_length", length + "");
                // File.length is 0 for a missing or empty file, so such a result is rejected with
                // a toast.
                if (length == 0) {
                    showToast(getActivity(), "无效视频，请重新选择或录制");
                    return;
                }

                // The same limit is passed to the recorder as EXTRA_SIZE_LIMIT in showVedio.
                if (length > CommonResources.DEVIO_LENGTH) {
                    showToast(getActivity(), "视频文件过大，请重新选择");
                    return;
                }
                vedioOrVrPath = videoPath;
                // Marks a local video, so the submit path uploads it before the request and the VR
                // button is blocked.
                videoResource = 1;
                handleChooseBoxProgress(15);
                // The thumbnail is a frame read from the file and replaces the add icon.
                Bitmap bitmap = getVideoThumbnail(vedioOrVrPath);
                mIvVideoAddBtn.setImageBitmap(bitmap);
                mIvVideoAddBtn.setScaleType(ImageView.ScaleType.CENTER_CROP);
                mIvDeleteVedioBtn.setVisibility(View.VISIBLE);


                break;
            case REQUEST_CODE_VR:
                // The VR value is stored as returned; with videoResource 0 it is sent as the video
                // field without an upload.
                if (!TextUtils.isEmpty(data.getStringExtra("data"))) {
                    handleChooseBoxProgress(15);
                    videoResource = 0;
                    vedioOrVrPath = data.getStringExtra("data");
                    mIvDeleteVrBtn.setVisibility(View.VISIBLE);
                    mIvVrAddBtn.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.vr_default_icon));
                }
                break;
            default:
                break;
        }
    }


    /**
     * Reads a frame from the file at the given path with MediaMetadataRetriever.
     */
    public Bitmap getVideoThumbnail(String videoPath) {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        media.setDataSource(videoPath);
        return media.getFrameAtTime();
    }

    private void setHuxingDiagram() {
        // Shows the chosen floor plan at its uri and reveals its delete button, flipping slot 14.
        handleChooseBoxProgress(14);
        mIvChooseHuxingDiagramBtn.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mIvChooseHuxingDiagramBtn.setImageURI(Uri.parse(chooseHuxingDiagramUri));
        mIvDeleteBtn.setVisibility(View.VISIBLE);
    }


    public void showVedio() {
        // Same pattern as showImage: ignore a second tap, measure the layout once, then show the
        // window at the bottom.
        if (mVedioPopupWindow != null && mVedioPopupWindow.isShowing()) {
            return;
        }
        View upView = LayoutInflater.from(getActivity()).inflate(R.layout.vedio_popup_up, null);
        //测量View的宽高
        CommonUtil.measureWidthAndHeight(upView);

        mVedioPopupWindow = new CommonPopupWindow.Builder(getContext())
                .setView(R.layout.vedio_popup_up)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, upView.getMeasuredHeight())
                .setBackGroundLevel(0.5f)
                .setViewOnclickListener((view, layoutResId) -> {
                    view.findViewById(R.id.tv_get_vedio).setOnClickListener(v -> {
                        // Any video can be picked; the result comes back under REQUEST_CODE_VEDIO.
                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                        intent.setType("video/*");
                        startActivityForResult(Intent.createChooser(intent, null), REQUEST_CODE_VEDIO);
                        hideVedioPopupWindow();
                    });
                    view.findViewById(R.id.tv_recording_vedio).setOnClickListener(v -> {
                        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                        //录制的视频画质为高画质
                        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                        //设置上传视频大小上限，单位是B
                        intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, CommonResources.DEVIO_LENGTH);
                        startActivityForResult(intent, REQUEST_CODE_VEDIO_RECORDING);
                        hideVedioPopupWindow();
                    });

                    view.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
                        hideVedioPopupWindow();
                    });
                    view.setOnTouchListener((v, event) -> {
                        hideVedioPopupWindow();
                        return true;
                    });
                })
                .create();
        mVedioPopupWindow.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }


    private void hideVedioPopupWindow() {
        if (mVedioPopupWindow != null) {
            mVedioPopupWindow.dismiss();
        }
    }

    /**
     * Save and pending collect: validate, build the bean, then upload pictures first and a local
     * video next; with neither, the request goes out right away.
     */
    private void clickSaveOrCollectBtn() {

        if (saveAndCollectRequiredConditions()) {
            return;
        }
        bean = getReqParam();
        // With pictures, the picture callback goes on to the video upload itself, so this branch
        // does not upload the video.
        if (imagePaths.size() > 0) {
            requestUploadPic();
        } else if (videoResource == 1) {
            requestUploadVedio();
        } else {
            // No local video: the VR value or an empty string goes out as video, and clickType
            // picks pending collect or save.
            bean.setVideo(vedioOrVrPath);
            if (clickType == 3) {
                requestWaitCollect();
            } else {
                requestSave();
            }
        }

    }


    //success  1 上传视频 2上传图片
    @Override
    public void success(int position, ArrayList<String> urls) {
        // Position 1 is the video upload; the uploaded url replaces the local path in both the
        // field and the bean.
        if (position == 1) {
            vedioOrVrPath = urls.get(0);
            bean.setVideo(vedioOrVrPath);
            handleClickTypeEvent();
        } else {
            StringBuilder imagePathselectBuilder = new StringBuilder();
            for (int i = 0; i < urls.size(); i++) {

                // The url at coverPos becomes the cover and the rest join pictures, so the match
                // relies on urls being in imagePaths order. Example: u0, u1, u2 with coverPos 1
                // give cover u1 and pictures "u0,u2".
                if (i == coverPos) {
                    bean.setPictureCover(urls.get(i));
                } else {
                    imagePathselectBuilder.append(urls.get(i));
                    imagePathselectBuilder.append(",");
                }
            }

            // With a single picture that is the cover, pictures stays unset.
            if (imagePathselectBuilder.length() > 0) {
                bean.setPictures(imagePathselectBuilder.substring(0, imagePathselectBuilder.length() - 1));
            }

            // A local video is uploaded next and its callback sends the request; otherwise the
            // request goes out now.
            if (videoResource == 1) {
                requestUploadVedio();
            } else {
                bean.setVideo(vedioOrVrPath);
                handleClickTypeEvent();
            }
        }
    }

    @Override
    public void fail() {
        // Any upload failure shows a toast and ends the loading, which stops the submit chain.
        showToast(getActivity(), "上传失败");
        hideLoading();
    }


    @Override
    public void success(GetBasePermissionBackBean getPermissionBackBean) {
        // The company config narrows the disk options in place: 102001 or 102002 leaves that
        // single option, 102003 removes the entry with that code, and other values leave the list
        // as it is.
        switch (getPermissionBackBean.getBasicConfig().getHouseCommunityType()) {
            case "102001":
                // Works on the lists given to suucessHousePrivacy, so the disk list must have
                // arrived before this callback.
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
            default:
                break;
        }

    }

    /**
     * The interfaces require these list callbacks; this form does not store their lists.
     */
    @Override
    public void successEntrust(List<String> names, List<String> codes) {

    }

    @Override
    public void successPublicationType(List<String> names, List<String> codes) {

    }


    @Override
    public void successTable(List<String> names, List<String> codes) {
        // Builds the deal tag selector from the SELL_PLANT_LABEL list routed here by dictionary.
        mDealTablesCodes = codes;
        // One false entry per tag, keys 0 to n - 1, matching the indexes of mDealTablesCodes.
        for (int i = 0; i < names.size(); i++) {
            mapDealTables.put(i, false);
        }
        dealTableAdapter = new MultiSelectionAdapter(names, getActivity(), mapDealTables);
        mTflDealTable.setAdapter(dealTableAdapter);
        // The layout may select every tag; the one to three limit is checked only at submit.
        mTflDealTable.setMaxSelectCount(names.size());
        mTflDealTable.setOnTagClickListener((view, position, parent) -> {
            // Each tap flips the tag's flag in the shared map that the adapter draws from.
            if (!mapDealTables.get(position)) {
                mapDealTables.put(position, true);
            } else {
                mapDealTables.put(position, false);
            }
            // Slot 17 is flipped on every tag tap, so two taps set it and clear it again whatever
            // is selected.
            handleChooseBoxProgress(17);
            dealTableAdapter.notifyDataChanged();
            // Returning true consumes the click after the map and the adapter have been updated.
            return true;
        });
    }


    @Override
    public void successPropertRight(List<String> names, List<String> codes) {

    }


    @Override
    public void successHouseMatch(List<String> names, List<String> codes) {

    }


    @Override
    public void successHallStructure(List<String> names, List<String> codes) {

    }

    @Override
    public void successRentalPayment(List<String> names, List<String> codes) {

    }

    @Override
    public void successLeaseTerm(List<String> names, List<String> codes) {

    }

    @Override
    public void successLeaseHouseLabel(List<String> names, List<String> codes) {

    }

    @Override
    public void successSellHouseLabel(List<String> names, List<String> codes) {

    }

    @Override
    public void successLightingCondition(List<String> names, List<String> codes) {

    }


    @Override
    public void successVillaType(List<String> names, List<String> codes) {

    }

    @Override
    public void successLeaseType(List<String> names, List<String> codes) {

    }

    @Override
    public void successDecorationRequirements(List<String> names, List<String> codes) {

    }


    @Override
    public void successHousingType(List<String> names, List<String> codes) {

    }

    @Override
    public void successComplimentaryFacilitie(List<String> names, List<String> codes) {

    }

    @Override
    public void successSex(List<String> names, List<String> codes) {

    }

    @Override
    public void successPropertyRating(List<String> names, List<String> codes) {

    }

    @Override
    public void successLevel(List<String> names, List<String> codes) {

    }

    @Override
    public void successTransactionLife(List<String> names, List<String> codes) {

    }

    @Override
    public void successUnit(List<String> names, List<String> codes) {

    }

    @Override
    public void successBusinessSuite(List<String> names, List<String> codes) {

    }

    @Override
    public void successOrientationRequirement(List<String> names, List<String> codes) {

    }


    /**
     * Runs on the main thread for a posted HouseItemBean and fills the building fields much like
     * the search result does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(HouseItemBean bean) {
        countyCode = bean.getCountyCode();
        longitude = bean.getLongitude();
        latitude = bean.getLatitude();

        // The id, name, area and address are taken as given; only the business text is checked for
        // emptiness.
        searchId = bean.getId();
        mTvNameBtn.setText(bean.getBuildingName());
        // Slots 0, 1 and 3 are flipped each time an event arrives, with no check of their current
        // state.
        handleChooseBoxProgress(0);

        // The area button shows the bean's getBuildingArea value.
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
     * The form's own lists: its labels go to successTable; the rest as AddHouseIView hands them on.
     */
    @Override
    public void dictionary(String type, List<String> names, List<String> codes) {
        // The label list goes to successTable because this form keeps it as tags; other types keep
        // their default handling.
        if ("SELL_PLANT_LABEL".equals(type)) {
            successTable(names, codes);
        } else {
            AddHouseIView.super.dictionary(type, names, codes);
        }
    }
}
