/*
 * Runs an Android form for listing a shop for sale: it loads code and name lists for its pickers,
 * tracks how complete the form is, checks the input and submits it. initData asks the presenter
 * for the lists, which come back through the success callbacks and dictionary, and a permission
 * result then narrows the disk options. Text watchers, pickers and tag taps flip slots in the
 * shared input map, and showProgress turns the number of set slots into the progress bar. Publish,
 * save and pending-collect each validate, build a ShopsBean in getReqParam, upload the pictures
 * and then any local video through OssUtils, and then send the bean through the presenter, after
 * which success closes the activity.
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

import butterknife.ButterKnife;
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
import com.obnoria.model.house.add.ShopsBean;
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

public class AddSaleShopFragment extends BaseFragment implements AddHouseIView, QueryAreaIView, AddTableIView, CommonIView, GetUserInfoIView, OssUtils.OnResultListener, PermissionIView {
    /**
     * View references that onActivityCreated, the click handler and the callbacks use directly, so
     * each must point at its view before onActivityCreated attaches watchers and writes the
     * progress bar.
     */
    TagFlowLayout mTflBonusFacilities;
    TagFlowLayout mTflDealTable;
    ImageView mIvDeleteVrBtn;
    ImageView mIvVrAddBtn;
    ImageView mIvDeleteVedioBtn;
    ImageView mIvVideoAddBtn;
    NotContainsEmojiEditText mEtTitle;
    TextView mTvTitleCount;
    TextView mTvTextCount;
    TagFlowLayout mTagFlowLayoutForBusiness;
    EditText mEtPhone;
    EditText mEtSparePhone;
    EditText mEtName;
    RecyclerView mRecyclerViewPic;
    TextView mTvNameBtn;
    TextView mTvBuildTypeBtn;
    TextView mTvHouseAreaBtn;
    TextView mTvBusinessBtn;
    EditText mEtAddress;
    EditText mEtHouseEare;
    EditText mEtBuildingYear;
    TextView mTvBuildingStructureBtn;
    TextView mTvBuildYearBtn;
    TextView mTvStatusBtn;
    TextView mTvTowardBtn;
    TextView mTvReleaseDateBtn;
    EditText mEtKeySellPoint;
    TextView mTvKeySellPointTextCount;
    EditText mEtTransportation;
    TextView mTvTransportationTextCount;
    EditText mEtOwnerSay;
    TextView mTvOwnerSayTextCount;
    TextView mTvNotStreet;
    TextView mTvStreet;
    EditText mEtWeixinNumber;
    TextView mTvOwnershipBtn;
    EditText mEtRemark;
    TextView mTvFloorTag;
    EditText mEtWhichFloor;
    TextView mTvTotalFloorTag;
    EditText mEtTotalFloor;
    EditText mEtTotalPrice;
    EditText mEtLowPrice;
    TextView mTvPayTypeBtn;
    TextView mTvDownPaymentTag;
    TextView mTvPayUnit;
    EditText mEtDownPayment;
    View mDownPaymentLine;
    EditText mEtPropertyFee;
    TextView mTvOneLevel;
    TextView mTvThreeLevel;
    TextView mTvTwoLevel;
    TextView mTvIdentity;
    TextView mTvSexMen;
    TextView mTvSexWomen;
    TextView mTvProfessional;
    TextView mTvAge;
    TextView mTvDecorationSituationBtn;
    TextView mTvDiskBtn;
    TextView mTvLookHouseBtn;
    TextView mTvTengDateBtn;
    /**
     * Shows completion as 100 / maxCount per set slot, as computed in showProgress; getReqParam
     * also sends its value as the integrity field.
     */
    ProgressBar mProgressbar;
    TextView mTvProgress;

    /**
     * Request codes for startActivityForResult, which onActivityResult routes on. The camera
     * starts with the literal code 1, and the album picker uses REQUEST_CAMERA_CODE.
     */
    private static final int SEARCH_BUILDING_NAME_CODE = 100;
    private final int REQUEST_CODE_VEDIO = 1002;
    private final int REQUEST_CODE_VEDIO_RECORDING = 1005;
    private final int REQUEST_CODE_VR = 1003;
    private final int REQUEST_CAMERA_CODE = 1006;
    /**
     * Created on the first camera tap and kept, because onActivityResult reads from the same
     * instance the path of the photo it produced.
     */
    private CusImageCaptureManager captureManager;

    @Override
    public void successEntrust(List<String> names, List<String> codes) {

    }

    /**
     * Leaves only onTextChanged to subclasses, so the watcher in setListener reacts while the text
     * changes and ignores the before and after calls.
     */
    private static abstract class DiyTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    private Unbinder unbinder;
    /**
     * Filled together by successQueryArea. Entry i of areaNames names dataCodesArea.get(i), whose
     * id, latitude and longitude go into the bean when chooseAreaPos is i.
     */
    private List<QueryAreaBackBean.GovAreaBean> dataCodesArea;
    private List<String> areaNames;
    /**
     * Stays -1 until a row in the area popup is tapped. While it is -1, getReqParam takes county
     * and coordinates from the building search instead.
     */
    private int chooseAreaPos = -1;
    private PopUtils areaPop;
    /**
     * Each names list and its codes list are a parallel pair filled by one success callback. A
     * picker shows the names, stores the tapped position in its pos field, and getReqParam later
     * reads the code at that position. Every pos field is -1 until a pick.
     */
    private List<String> mBulidTypeNames;
    private List<String> mBulidTypeDatas;
    private PopUtils buildTypePop;
    private int chooseBulidTypePosition = -1;
    private List<String> mDecorationDatas;
    private List<String> mDecorationNames;
    private int chooseDecorationPos = -1;
    private PopUtils decorationPop;
    private List<String> professionalCodes;
    private List<String> professionalNames;
    private PopUtils professionalPop;
    private int professionalPos = -1;
    private PopUtils payTypePop;
    private List<String> mPayTypeDatas;
    private List<String> mPayTypeNames;
    private int choosePayTypePos = -1;
    private CommonPopupWindow mChooseImagePopupWindow;
    private MultiSelectionAdapter bonusFacilitiesAdapter;
    private MultiSelectionAdapter mForBusinessAdapter;
    /**
     * Maps each business-suite tag index to whether it is selected. successBusinessSuite seeds
     * every index as false, and getReqParam joins the codes of the selected ones.
     */
    private Map<Integer, Boolean> map = new HashMap<>();
    private List<String> mForBusinessDatas;
    private List<String> mBonusFacilitiesDatas;
    private int orientationPos = -1;
    private PopUtils orientationPop;
    private List<String> orientationCodes;
    private List<String> orientationNames;
    /**
     * Sent as isFrontage. tv_street sets 0 and tv_not_street sets 1.
     */
    private int streetType = 1;//0临街，1不临街
    private List<String> mBuildStructureDatas;
    private List<String> mBuildStructureNames;
    private PopUtils buildStructurePop;
    private int buildStructurePos = -1;
    /**
     * Selection state of the facility tags, indexed like mBonusFacilitiesDatas and seeded false by
     * successComplimentaryFacilitie.
     */
    private Map<Integer, Boolean> bonusFacilitiesMap = new HashMap<>();
    private List<String> mHouseOwnershipDatas;
    private List<String> mHouseOwnershipNames;
    private PopUtils houseOwnershipPop;
    private int houseOwnershipPos = -1;
    /**
     * Index in imagePaths of the cover picture, or -1 when there is none. deleteBtnClick and the
     * album result move it so that it keeps pointing at the same path, and
     * checkPicAndTitleAndTable rejects the form while it is -1.
     */
    private int coverPos = -1;
    /**
     * Local paths of the chosen pictures. An album result replaces the whole list, and a camera
     * result appends one path.
     */
    private List<String> imagePaths = new ArrayList<>();
    /**
     * -1 for none, 0 for a VR item, 1 for a local video. The two add buttons refuse to start one
     * while the other is set, and only the value 1 makes the upload flow send a video file.
     */
    private int videoResource = -1;
    /**
     * 1 means publish, 2 save and 3 pending collect. handleClickTypeEvent reads it once the
     * uploads have finished, to choose the request.
     */
    private int clickType;
    private Presenter presenter;
    private AddPicAdapter mAddPicAdapter;
    private MultiSelectionAdapter dealTableAdapter;
    /**
     * Selection state of the deal labels, indexed like mDealTablesCodes. It is counted in
     * checkPicAndTitleAndTable and joined in getReqParam.
     */
    private Map<Integer, Boolean> mapDealTables = new HashMap<>();
    private List<String> mDealTablesCodes;
    private PopUtils identityPop;
    private List<String> identityCodes;
    private List<String> identityNames;
    private int identityPos = -1;
    /**
     * Starts with the code that tv_sex_women sets, so that code is sent unless the other sex
     * button is tapped.
     */
    private int sexCode = 103302;
    private PopUtils agePop;
    private List<String> ageCodes;
    private List<String> ageNames;
    private int agePos = -1;
    private PopUtils diskPop;
    private List<String> mDiskDatas;
    private List<String> mDiskNames;
    private int diskPos = -1;
    /**
     * Starts with the code that tv_one_level sets.
     */
    private int levelType = 101903;
    private int situationPos = -1;
    private int viewRoomPos = -1;
    private PopUtils viewRoomPop;
    private PopUtils situationPop;
    private List<String> mViewRoomDatas;
    private List<String> mViewRoomNames;
    private List<String> mSituationDatas;
    private List<String> mSituationNames;
    /**
     * Created in onActivityCreated. The year picker writes its year into it before formatting the
     * build-year text.
     */
    private Calendar calendar;
    /**
     * Start as today's day, month and year. The date listener overwrites them with the last pick,
     * so the next dialog opens on that date.
     */
    int mDay;
    int mMonth;
    int mYear;
    /**
     * Building id from the search screen or the event. getReqParam sends it as buildingId only
     * when it is not empty.
     */
    private String searchId;
    /**
     * Holds the local video path until the upload callback replaces it with the uploaded result,
     * or holds the VR string returned by VrListActivity.
     */
    private String vedioOrVrPath;
    /**
     * Completion slots 0 to 41, each true when its field counts as filled. Every key is seeded in
     * onActivityCreated, because readers unbox the stored Boolean.
     */
    private Map<Integer, Boolean> input = new HashMap<>();
    /**
     * Number of completion slots and the divisor in the percentage. 100 / 42 is 2 in integer
     * arithmetic, so each set slot is worth 2 percent.
     */
    private int maxCount = 42;
    /**
     * Location taken from the building search or the event. getReqParam uses it only when no area
     * was picked in the popup.
     */
    private String countyCode;
    private String longitude;
    private String latitude;
    private CommonPopupWindow mVedioPopupWindow;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_shop_sale_add, container, false);
        // Binds the annotated views of this layout to this fragment. onDestroyView releases the
        // binding through unbinder.
        unbinder = ButterKnife.bind(this, v);
        // Cleared on every view creation, so initData fetches the lists again for a rebuilt view.
        mIsDataInitiated = false;
        return v;
    }

    @Override
    public void onActivityCreated(Bundle saveInstanceState) {
        super.onActivityCreated(saveInstanceState);
        //ui初始化成功
        mIsViewInitiated = true;
        // Creates the picture adapter before anything can add a picture, since the delete and
        // result handlers call mAddPicAdapter.
        initPic();
        calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);

        // The first argument ties each field to its completion slot. Title and text areas also get
        // a counter, so the title shows "n/30" and the long texts "n/50". Both floor fields go
        // through setListener and share slot 7.
        setEditTextEvent(3, mEtAddress, null, 0);
        setEditTextEvent(5, mEtHouseEare, null, 0);
        setListener(mEtTotalFloor, mTvTotalFloorTag, "层", 7);
        setListener(mEtWhichFloor, mTvFloorTag, "层", 7);
        setEditTextEvent(8, mEtTotalPrice, null, 0);
        setEditTextEvent(9, mEtLowPrice, null, 0);
        setEditTextEvent(10, mEtPropertyFee, null, 0);
        setEditTextEvent(23, mEtTitle, mTvTitleCount, 30);
        setEditTextEvent(25, mEtOwnerSay, mTvOwnerSayTextCount, 50);
        setEditTextEvent(26, mEtKeySellPoint, mTvKeySellPointTextCount, 50);
        setEditTextEvent(27, mEtTransportation, mTvTransportationTextCount, 50);
        setEditTextEvent(29, mEtName, null, 0);
        setEditTextEvent(30, mEtPhone, null, 0);
        setEditTextEvent(31, mEtSparePhone, null, 0);
        setEditTextEvent(32, mEtWeixinNumber, null, 0);
        setEditTextEvent(35, mEtRemark, mTvTextCount, 50);
        // Seeds every slot from 0 to 41. No handler in this class toggles slots 14, 21, 37 or 41,
        // so they keep these starting values.
        for (int i = 0; i < maxCount; i++) {
//            这三项默认为true
            if (i == 14 || i == 37 || i == 41) {
                input.put(i, true);
            } else {
                input.put(i, false);
            }
        }
        // 100 / 42 * 5 is 2 * 5 = 10, so bar and text start at 10 until the first showProgress
        // recounts the map.
        mProgressbar.setProgress(100 / maxCount * 5);
        mTvProgress.setText(100 / maxCount * 5 + "%");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Records the visibility before initData checks it. Depending on when the pager calls
        // this, the view may not exist yet, and the flags in initData cover that case.
        mIsVisibleToUser = isVisibleToUser;
        initData();
    }

    private void initData() {
        // Loads only when the fragment is visible, its view is ready and nothing has been loaded
        // yet. successHousingType sets mIsDataInitiated, so once that list has arrived, later
        // calls from visibility changes or onResume do nothing.
        if (mIsVisibleToUser && mIsViewInitiated && !mIsDataInitiated) {
            // Dictionary keys sent in one request. Each result comes back through a success
            // callback or through dictionary, which sends SELL_SHOP_LABEL to successTable.
            List<String> strings = new ArrayList<>();
            strings.add("DECORATION_REQUIREMENTS");
            strings.add("ORIENTATION_REQUIREMENT"); //朝向
            strings.add("COMPLIMENTARY_FACILITIE"); //配套设施
            strings.add("BUY_PAYMENT_METHOD");//付款方式
            strings.add("BUSINESS_SUITE"); //适宜经营
            strings.add("HOUSE_OWNERSHIP");//房屋权属
            strings.add("BUILDINGSTRUCTURE"); //建筑结构
            strings.add("HOUSING_TYPE");    //建筑类型
            strings.add("IDENTITY");//身份
            strings.add("SEX");
            strings.add("CAREER");
            strings.add("CUSTOMER_AGE");
            strings.add("LEVEL");
            strings.add("HOUSE_PRIVACY");//房屋隐私
            strings.add("ENTRUST");//委托类型
            strings.add("LOOKING_HOUSE");//看房
            strings.add("PRESENT_SITUATION");//现状
            strings.add("SELL_SHOP_LABEL");
            // The lists first, then the company's configuration, then the areas of the city for the area picker.
            presenter = new Presenter(getActivity(), this);
            // success(GetBasePermissionBackBean) edits mDiskDatas and mDiskNames in place, so
            // those lists must already be set when the permission result arrives.
            presenter.dictionary(strings, this, () -> presenter.basePermission(this, () -> presenter.queryArea(this)));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Retries the load here too, for the case where the fragment became visible before its
        // view was ready.
        initData();
    }

    private void initPic() {
        // The adapter receives the shared path list and the starting cover index, and the grid
        // shows four pictures per row.
        mAddPicAdapter = new AddPicAdapter(getActivity(), imagePaths, coverPos);
        mRecyclerViewPic.setAdapter(mAddPicAdapter);
        mRecyclerViewPic.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mAddPicAdapter.setAddBtnClickListener(new AddPicAdapter.AddBtnClickListener() {
            @Override
            public void addBtnClick() {
                // Opens the camera or album sheet, and the album allows at most 8 pictures.
                showImage(8);
            }

            @Override
            public void deleteBtnClick(int position) {
                // Example: with [a, b, c] and cover 2, deleting 0 gives [b, c] and moves the cover
                // to 1. Deleting an index after the cover leaves it unchanged.
                imagePaths.remove(position);
                if (position < coverPos) {
                    coverPos--;
                    mAddPicAdapter.setCoverPos(coverPos);
                } else if (imagePaths.size() == 0 || position == coverPos) {
                    coverPos = -1;
                    mAddPicAdapter.setCoverPos(coverPos);
                }
                mAddPicAdapter.setData((ArrayList<String>) imagePaths);
                // Toggles slot 20, the same slot that camera and album results toggle.
                if (imagePaths.size() == 0) {
                    handleChooseBoxProgress(20);
                }
            }

            @Override
            public void coverPos(int pos) {
                // Stores the cover the user picked in the adapter. checkPicAndTitleAndTable
                // requires it, and the upload callback uses it to separate the cover from the
                // other pictures.
                coverPos = pos;
            }

        });
    }

    /**
     * Keeps slot type in step with whether et is empty, and writes "length/count" into changeText
     * when one is given: 12 characters with count 30 show "12/30". Inside the watcher, the count
     * parameters of beforeTextChanged and onTextChanged hide this count, but afterTextChanged has
     * no such parameter and uses it.
     */
    private void setEditTextEvent(final int type, EditText et, final TextView changeText, final int count) {
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field clears its slot only if the slot was set, then recounts. A
                // non-empty change sets the slot through handleChooseBoxProgress only if it is
                // not set yet.
                if (TextUtils.isEmpty(s.toString())) {
                    // input.get unboxes, so the slot must already hold a value.
                    if (input.get(type)) {
                        input.put(type, false);
                        showProgress();
                    }
                } else if (!input.get(type)) {
                    handleChooseBoxProgress(type);
                }
                if (changeText != null) {
                    // s.length() counts characters as typed, including spaces.
                    changeText.setText(s.length() + "/" + count);
                }

            }
        });
    }

    /**
     * Mirrors first's trimmed text into second with content appended, e.g. "5" becomes "5层", and
     * blanks second when the text is empty. Both floor fields pass slot 7, so they share one
     * completion slot, which follows whether the changed field is empty.
     */
    private void setListener(EditText first, TextView second, final String content, int type) {
        first.addTextChangedListener(new DiyTextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the trimmed field text, so a field holding only spaces counts as empty and
                // blanks the tag.
                String trim = first.getText().toString().trim();
                second.setText(trim + content);
                if (trim.length() == 0) {
                    second.setText("");
                }
                // Example: with slot 7 false, typing "5" gives false != true, so the slot flips to
                // true. Typing "56" next gives true != true, which is false, so nothing changes.
                if (input.get(type) != (trim.length() > 0)) {
                    handleChooseBoxProgress(type);
                }
            }
        });
    }

    @Override
    public void successGetUserInfo() {
        // Runs after the user-info request started by the publish button returns, and goes through
        // the full publish checks.
        clickPublishStoreBtn();
    }

    private void requestUploadVedio() {
        // Uploads the one path as upload type 1, whose result comes back through success(int,
        // ArrayList) with type 1.
        if (!TextUtils.isEmpty(vedioOrVrPath)) {
            ArrayList<String> path = new ArrayList<>();
            path.add(vedioOrVrPath);
            new OssUtils(getActivity(), path, 1, this);
        } else {
            showToast(getActivity(), getString(R.string.video_is_empty));
        }
    }

    private void handleClickTypeEvent() {
        // Runs after all uploads. It sends the bean as an add for publish, or as a save for save
        // and pending collect.
        switch (clickType) {
            case 1:
                // Publish uses PROTOCOL_ADD_HOUSE_INFO, while save and pending collect both use
                // PROTOCOL_SAVE_HOUSE_INFO.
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

    private void requestSave() {
        presenter.request(InterfaceConstant.BUSINESS, ProtocolConstant.PROTOCOL_SAVE_HOUSE_INFO, bean,
                (data, msg) -> success(msg));
    }

    private void requestWaitCollect() {
        // Differs from a plain save only in setting status "7" on the bean before the same
        // request.
        bean.setStatus("7");
        requestSave();
    }

    @Override
    public void success(String responseString) {
        // Hides the loading that getReqParam showed, shows the server message, posts a new
        // SaleFragment object on the default EventBus and then finishes the host activity.
        hideLoading();
        showToast(getActivity(), responseString);
        EventBus.getDefault().post(new SaleFragment());
        getActivity().finish();
    }

    /**
     * Built by getReqParam and completed with the uploaded picture and video values before any
     * request is sent. It is null until the first submit passes its checks.
     */
    private ShopsBean bean;

    @Override
    public void success(int type, ArrayList<String> result) {
        // The type matches the third OssUtils constructor argument: 1 for the video upload and 2
        // for the pictures.
        if (type == 1) {
            // Replaces the local path with the uploaded value, so the bean carries the remote
            // result.
            vedioOrVrPath = result.get(0);
            bean.setVideo(vedioOrVrPath);
            handleClickTypeEvent();
        } else {
            // The result at index coverPos becomes the cover and the others are joined. With
            // results x, y, z and coverPos 1, the cover is y and pictures is "x,z".
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < result.size(); i++) {
                if (i == coverPos) {
                    bean.setPictureCover(result.get(i));
                } else {
                    sb.append(result.get(i)).append(",");
                }
            }
            // Skips the trailing-comma trim when only the cover was uploaded, since the substring
            // would otherwise end at -1.
            if (sb.length() > 0) {
                bean.setPictures(sb.substring(0, sb.length() - 1));
            }
            // After the pictures, a local video is uploaded next and its callback sends the
            // request. Otherwise the VR string, or an empty path, goes into the bean as it is.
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
        // An upload failed. The toast is shown and the loading hidden, no request is sent, and the
        // built bean stays in place for the next attempt.
        showToast(getActivity(), "上传失败");
        hideLoading();
    }

    @Override
    public void success(GetBasePermissionBackBean result) {
        // The house community type from the configuration narrows the disk picker. "102001" and
        // "102002" each leave a single option with a fixed name, and "102003" removes the entries
        // with that code.
        switch (result.getBasicConfig().getHouseCommunityType()) {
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

    @Override
    public void successTable(List<String> names, List<String> codes) {
        // Seeds every label as unselected. The layout's max select count equals the number of
        // labels, so the rule of one to three labels is enforced only in checkPicAndTitleAndTable.
        mDealTablesCodes = codes;
        for (int i = 0; i < names.size(); i++) {
            mapDealTables.put(i, false);
        }
        dealTableAdapter = new MultiSelectionAdapter(names, getActivity(), mapDealTables);
        mTflDealTable.setAdapter(dealTableAdapter);
        mTflDealTable.setMaxSelectCount(names.size());
        mTflDealTable.setOnTagClickListener((view, position, parent) -> {
            // Flips the tapped label's state in the map. Slot 24 flips on each tap.
            if (!mapDealTables.get(position)) {
                mapDealTables.put(position, true);
            } else {
                mapDealTables.put(position, false);
            }
            handleChooseBoxProgress(24);
            // Redraws the tags so the adapter shows the map's new state.
            dealTableAdapter.notifyDataChanged();
            return true;
        });
    }

    @Override
    public void showLoading() {
        // Shows a loading indicator with an empty message. success, fail and fail(String) hide it.
        showLoading(getActivity(), "");
    }

    @Override
    public void fail(String responseString) {
        showToast(getActivity(), responseString);
        hideLoading();
    }

    @Override
    public void successHousingType(List<String> names, List<String> codes) {
        // Marks the data as loaded, which stops initData from fetching again.
        mIsDataInitiated = true;
        mBulidTypeDatas = codes;
        mBulidTypeNames = names;
    }

    @Override
    public void successDecorationRequirements(List<String> names, List<String> codes) {
        mDecorationDatas = codes;
        mDecorationNames = names;
    }

    @Override
    public void successComplimentaryFacilitie(List<String> names, List<String> codes) {
        mBonusFacilitiesDatas = codes;
        for (int i = 0; i < names.size(); i++) {
            bonusFacilitiesMap.put(i, false);
        }
        bonusFacilitiesAdapter = new MultiSelectionAdapter(names, getActivity(), bonusFacilitiesMap);
        mTflBonusFacilities.setAdapter(bonusFacilitiesAdapter);
        mTflBonusFacilities.setMaxSelectCount(names.size());
        // Slot 17 flips on each tap, and then the tapped facility's state in bonusFacilitiesMap
        // flips.
        mTflBonusFacilities.setOnTagClickListener((view, position, parent) -> {
            handleChooseBoxProgress(17);
            if (!bonusFacilitiesMap.get(position)) {
                bonusFacilitiesMap.put(position, true);
            } else {
                bonusFacilitiesMap.put(position, false);
            }
            bonusFacilitiesAdapter.notifyDataChanged();
            return true;
        });
    }

    @Override
    public void successHallStructure(List<String> names, List<String> codes) {

    }

    @Override
    public void successLevel(List<String> names, List<String> codes) {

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
    public void successLeaseTerm(List<String> names, List<String> codes) {

    }

    @Override
    public void successLeaseType(List<String> names, List<String> codes) {

    }

    @Override
    public void successUnit(List<String> names, List<String> codes) {

    }

    @Override
    public void suucessHousePrivacy(List<String> names, List<String> codes) {
        // Fills the disk picker's lists, which the permission result may narrow afterwards.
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
    public void successLeaseHouseLabel(List<String> names, List<String> codes) {

    }

    @Override
    public void successHouseMatch(List<String> names, List<String> codes) {
    }

    @Override
    public void successPropertyRating(List<String> names, List<String> codes) {

    }

    @Override
    public void successSex(List<String> names, List<String> codes) {

    }


    @Override
    public void successTransactionLife(List<String> names, List<String> codes) {

    }

    @Override
    public void successVillaType(List<String> names, List<String> codes) {

    }

    @Override
    public void successLightingCondition(List<String> names, List<String> codes) {

    }

    @Override
    public void successPropertRight(List<String> names, List<String> codes) {

    }

    @Override
    public void successPublicationType(List<String> names, List<String> codes) {

    }

    @Override
    public void successOrientationRequirement(List<String> names, List<String> codes) {
        orientationCodes = codes;
        orientationNames = names;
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
    public void successSellHouseLabel(List<String> names, List<String> codes) {
        // Same setup as successTable. Both replace mapDealTables' entries and the adapter, so the
        // one called last decides the labels.
        mDealTablesCodes = codes;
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
            handleChooseBoxProgress(24);
            dealTableAdapter.notifyDataChanged();
            return true;
        });
    }

    @Override
    public void successBuildingstructure(List<String> names, List<String> codes) {
        mBuildStructureNames = names;
        mBuildStructureDatas = codes;
    }

    @Override
    public void successBusinessSuite(List<String> names, List<String> codes) {
        // Seeds every business tag as unselected. Slot 12 then flips on each tap.
        mForBusinessDatas = codes;
        for (int i = 0; i < names.size(); i++) {
            map.put(i, false);
        }
        mForBusinessAdapter = new MultiSelectionAdapter(names, getActivity(), map);
        mTagFlowLayoutForBusiness.setAdapter(mForBusinessAdapter);
        mTagFlowLayoutForBusiness.setMaxSelectCount(names.size());
        mTagFlowLayoutForBusiness.setOnTagClickListener((view, position, parent) -> {
            handleChooseBoxProgress(12);
            if (!map.get(position)) {
                map.put(position, true);
            } else {
                map.put(position, false);
            }
            mForBusinessAdapter.notifyDataChanged();
            return true;
        });
    }

    @Override
    public void successQueryArea(List<String> names, List<QueryAreaBackBean.GovAreaBean> data) {
        // Stores the area names for the popup and the area beans whose ids and coordinates
        // getReqParam reads.
        dataCodesArea = data;
        areaNames = names;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view binding after the view is torn down.
        unbinder.unbind();
    }

    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id. Picker cases build a popup whose list shows the
        // names; a tapped row writes its name as the text and its code as the tag, stores the
        // position, toggles that field's slot and hides the popup.
        switch (view.getId()) {
            case R.id.iv_delete_vr_btn:
                // Clears the VR choice and restores the default icon. Resetting videoResource to
                // -1 frees the video button again.
                handleChooseBoxProgress(22);
                videoResource = -1;
                vedioOrVrPath = "";
                mIvDeleteVrBtn.setVisibility(View.GONE);
                mIvVrAddBtn.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.add_vr_default_icon));
                break;
            case R.id.iv_delete_vedio_btn:
                // Clears the video choice the same way, which frees the VR button.
                handleChooseBoxProgress(22);
                videoResource = -1;
                vedioOrVrPath = "";
                mIvDeleteVedioBtn.setVisibility(View.GONE);
                mIvVideoAddBtn.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.add_vedio_default_icon));
                break;
            case R.id.tv_build_type_btn:
                buildTypePop = new PopUtils(contentView -> {
                    TextView title = contentView.findViewById(R.id.tv_title);
                    title.setText("请选择建筑类型");
                    TextRecyclerAdapter adapter = new TextRecyclerAdapter(getActivity(), mBulidTypeNames);
                    RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
                    recyclerView.setAdapter(adapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.line_shape));
                    // Fixes the list height to the x825 dimension so the long building-type list
                    // scrolls inside the popup.
                    recyclerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.x825)));
                    adapter.setOnItemClickListener((itemView, position) -> {
                        mTvBuildTypeBtn.setText(mBulidTypeNames.get(position));
                        // The tag holds the code for this name; getReqParam reads the code through
                        // chooseBulidTypePosition.
                        mTvBuildTypeBtn.setTag(mBulidTypeDatas.get(position));
                        chooseBulidTypePosition = position;
                        buildTypePop.hidePop();
                        handleChooseBoxProgress(4);
                    });
                    contentView.findViewById(R.id.tv_cancel_btn).setOnClickListener(v -> {
                        buildTypePop.hidePop();
                    });
                });
                buildTypePop.init(getActivity(), getActivity().findViewById(android.R.id.content));
                break;
            case R.id.tv_build_year_btn:
                selectBuildingTime();
                break;
            case R.id.tv_decoration_situation_btn:
                decorationPop = new PopUtils(contentView -> {
                    TextView title = contentView.findViewById(R.id.tv_title);
                    title.setText("请选择装修情况");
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
                        handleChooseBoxProgress(6);
                    });
                    contentView.findViewById(R.id.tv_cancel_btn).setOnClickListener(v -> {
                        decorationPop.hidePop();
                    });
                });
                decorationPop.init(getActivity(), getActivity().findViewById(android.R.id.content));
                break;
            case R.id.tv_age:
                agePop = new PopUtils(contentView -> {
                    TextView title = contentView.findViewById(R.id.tv_title);
                    title.setText("请选择年龄");
                    TextRecyclerAdapter adapter = new TextRecyclerAdapter(getActivity(), ageNames);
                    RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
                    recyclerView.setAdapter(adapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.line_shape));
                    adapter.setOnItemClickListener((itemView, position) -> {
                        mTvAge.setText(ageNames.get(position));
                        mTvAge.setTag(ageCodes.get(position));
                        agePos = position;
                        handleChooseBoxProgress(34);
                        agePop.hidePop();
                    });
                    contentView.findViewById(R.id.tv_cancel_btn).setOnClickListener(v -> {
                        agePop.hidePop();
                    });
                });
                agePop.init(getActivity(), getActivity().findViewById(android.R.id.content));
                break;
            case R.id.tv_professional:
                professionalPop = new PopUtils(contentView -> {
                    TextView title = contentView.findViewById(R.id.tv_title);
                    title.setText("请选择职业");
                    TextRecyclerAdapter adapter = new TextRecyclerAdapter(getActivity(), professionalNames);
                    RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
                    recyclerView.setAdapter(adapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    recyclerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.x825)));
                    recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.line_shape));
                    adapter.setOnItemClickListener((itemView, position) -> {
                        mTvProfessional.setText(professionalNames.get(position));
                        mTvProfessional.setTag(professionalCodes.get(position));
                        professionalPos = position;
                        handleChooseBoxProgress(33);
                        professionalPop.hidePop();
                    });
                    contentView.findViewById(R.id.tv_cancel_btn).setOnClickListener(v -> {
                        professionalPop.hidePop();
                    });
                });
                professionalPop.init(getActivity(), getActivity().findViewById(android.R.id.content));
                break;
            case R.id.tv_identity:
                identityPop = new PopUtils(contentView -> {
                    TextView title = contentView.findViewById(R.id.tv_title);
                    title.setText("请选择身份类型");
                    TextRecyclerAdapter adapter = new TextRecyclerAdapter(getActivity(), identityNames);
                    RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
                    recyclerView.setAdapter(adapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.line_shape));
                    adapter.setOnItemClickListener((itemView, position) -> {
                        mTvIdentity.setText(identityNames.get(position));
                        mTvIdentity.setTag(identityCodes.get(position));
                        identityPos = position;
                        handleChooseBoxProgress(28);
                        identityPop.hidePop();
                    });
                    contentView.findViewById(R.id.tv_cancel_btn).setOnClickListener(v -> {
                        identityPop.hidePop();
                    });
                });
                identityPop.init(getActivity(), getActivity().findViewById(android.R.id.content));
                break;
            case R.id.tv_name_btn:
                Intent intent = new Intent(getActivity(), SearchBuildingNameActivity.class);
                intent.putExtra("from", "add");
                startActivityForResult(intent, SEARCH_BUILDING_NAME_CODE);
                break;
            case R.id.tv_ownership_btn:
                houseOwnershipPop = new PopUtils(contentView -> {
                    TextView title = contentView.findViewById(R.id.tv_title);
                    title.setText("请选择房屋权属");
                    TextRecyclerAdapter adapter = new TextRecyclerAdapter(getActivity(), mHouseOwnershipNames);
                    RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
                    recyclerView.setAdapter(adapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.line_shape));
                    adapter.setOnItemClickListener((itemView, position) -> {
                        mTvOwnershipBtn.setText(mHouseOwnershipNames.get(position));
                        mTvOwnershipBtn.setTag(mHouseOwnershipDatas.get(position));
                        houseOwnershipPos = position;
                        handleChooseBoxProgress(18);
                        houseOwnershipPop.hidePop();
                    });
                    contentView.findViewById(R.id.tv_cancel_btn).setOnClickListener(v -> {
                        houseOwnershipPop.hidePop();
                    });
                });
                houseOwnershipPop.init(getActivity(), getActivity().findViewById(android.R.id.content));
                break;
            case R.id.tv_building_structure_btn:
                buildStructurePop = new PopUtils(contentView -> {
                    TextView title = contentView.findViewById(R.id.tv_title);
                    title.setText("请选择建筑建构");
                    TextRecyclerAdapter adapter = new TextRecyclerAdapter(getActivity(), mBuildStructureNames);
                    RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
                    recyclerView.setAdapter(adapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.line_shape));
                    adapter.setOnItemClickListener((itemView, position) -> {
                        mTvBuildingStructureBtn.setText(mBuildStructureNames.get(position));
                        mTvBuildingStructureBtn.setTag(mBuildStructureDatas.get(position));
                        buildStructurePos = position;
                        handleChooseBoxProgress(15);
                        buildStructurePop.hidePop();
                    });
                    contentView.findViewById(R.id.tv_cancel_btn).setOnClickListener(v -> {
                        buildStructurePop.hidePop();
                    });
                });
                buildStructurePop.init(getActivity(), getActivity().findViewById(android.R.id.content));
                break;
            case R.id.tv_toward_btn:
                orientationPop = new PopUtils(new PopUtils.OnItemClickListener() {
                    @Override
                    public void onItemClick(View contentView) {
                        TextView title = contentView.findViewById(R.id.tv_title);
                        title.setText("请选择朝向");
                        TextRecyclerAdapter adapter = new TextRecyclerAdapter(getActivity(), orientationNames);
                        RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
                        recyclerView.setAdapter(adapter);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                        recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.line_shape));
                        recyclerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.x825)));
                        adapter.setOnItemClickListener((itemView, position) -> {
                            mTvTowardBtn.setText(orientationNames.get(position));
                            mTvTowardBtn.setTag(orientationCodes.get(position));
                            orientationPos = position;
                            handleChooseBoxProgress(13);
                            orientationPop.hidePop();
                        });
                        contentView.findViewById(R.id.tv_cancel_btn).setOnClickListener(v -> {
                            orientationPop.hidePop();
                        });
                    }
                });
                orientationPop.init(getActivity(), getActivity().findViewById(android.R.id.content));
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
            case R.id.tv_house_area_btn:
                areaPop = new PopUtils(new PopUtils.OnItemClickListener() {
                    @Override
                    public void onItemClick(View contentView) {
                        TextView title = contentView.findViewById(R.id.tv_title);
                        title.setText("请选择区域");
                        TextRecyclerAdapter adapter = new TextRecyclerAdapter(getActivity(), areaNames);
                        RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
                        recyclerView.setAdapter(adapter);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                        recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.line_shape));
                        // With more than 6 areas the list gets the fixed x825 height and scrolls,
                        // and with 6 or fewer it wraps its content.
                        if (areaNames.size() > 6) {
                            recyclerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.x825)));
                        } else {
                            recyclerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        }
                        adapter.setOnItemClickListener((itemView, position) -> {
                            // Slot 1 is also toggled when the building search returns a region.
                            handleChooseBoxProgress(1);
                            mTvHouseAreaBtn.setText(areaNames.get(position));
                            // The tag holds the area bean's id, and chooseAreaPos lets getReqParam
                            // use the same bean's coordinates.
                            mTvHouseAreaBtn.setTag(dataCodesArea.get(position).getId());
                            chooseAreaPos = position;
                            areaPop.hidePop();
                        });
                        contentView.findViewById(R.id.tv_cancel_btn).setOnClickListener(v -> {
                            areaPop.hidePop();
                        });
                    }
                });
                areaPop.init(getActivity(), getActivity().findViewById(android.R.id.content));
                break;
            case R.id.tv_pay_type_btn:
                payTypePop = new PopUtils(contentView -> {
                    TextView title = contentView.findViewById(R.id.tv_title);
                    title.setText("请选择付款方式");
                    TextRecyclerAdapter adapter = new TextRecyclerAdapter(getActivity(), mPayTypeNames);
                    RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
                    recyclerView.setAdapter(adapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.line_shape));
                    adapter.setOnItemClickListener((itemView, position) -> {
                        // Only the code 104503 shows the down-payment label, unit, field and line.
                        // Any other choice hides all four.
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
                        handleChooseBoxProgress(11);
                        payTypePop.hidePop();
                    });
                    contentView.findViewById(R.id.tv_cancel_btn).setOnClickListener(v -> {
                        payTypePop.hidePop();
                    });
                });
                payTypePop.init(getActivity(), getActivity().findViewById(android.R.id.content));
                break;
            case R.id.tv_pending_collect_btn:
                // Pending collect goes through the same checks as save, and handleClickTypeEvent
                // then adds status "7".
                clickType = 3;
                clickSaveOrCollectBtn();
                break;
            case R.id.tv_public_store_btn:
                // Publishing starts once the agent's information is back (successGetUserInfo).
                clickType = 1;
                // Publishing first fetches the agent's information. Its callback runs
                // clickPublishStoreBtn, which performs every check.
                presenter.request(InterfaceConstant.TOKEN, ProtocolConstant.PROTOCOL_USER_INFO, Presenter.values(),
                        (data, msg) -> successGetUserInfo());
                break;
            case R.id.tv_save_btn:
                clickType = 2;
                clickSaveOrCollectBtn();
                break;
            case R.id.tv_status_btn:
                situationPop = new PopUtils(new PopUtils.OnItemClickListener() {
                    @Override
                    public void onItemClick(View contentView) {
                        TextView title = contentView.findViewById(R.id.tv_title);
                        title.setText("请选择现状");
                        TextRecyclerAdapter adapter = new TextRecyclerAdapter(getActivity(), mSituationNames);
                        RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
                        recyclerView.setAdapter(adapter);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                        recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.line_shape));
                        adapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                // Shows the chosen present situation, keeps its code as the tag
                                // and toggles slot 38.
                                mTvStatusBtn.setText(mSituationNames.get(position));
                                mTvStatusBtn.setTag(mSituationDatas.get(position));
                                situationPos = position;
                                handleChooseBoxProgress(38);
                                situationPop.hidePop();
                            }
                        });
                        contentView.findViewById(R.id.tv_cancel_btn).setOnClickListener(v -> {
                            situationPop.hidePop();
                        });
                    }
                });
                situationPop.init(getActivity(), getActivity().findViewById(android.R.id.content));
                break;
            case R.id.tv_look_house_btn:
                viewRoomPop = new PopUtils(contentView -> {
                    TextView title = contentView.findViewById(R.id.tv_title);
                    title.setText("请选择看房类型");
                    TextRecyclerAdapter adapter = new TextRecyclerAdapter(getActivity(), mViewRoomNames);
                    RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
                    recyclerView.setAdapter(adapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.line_shape));
                    adapter.setOnItemClickListener((itemView, position) -> {
                        // Shows the chosen viewing type and toggles slot 40. clickPublishStoreBtn
                        // requires this pick.
                        mTvLookHouseBtn.setText(mViewRoomNames.get(position));
                        mTvLookHouseBtn.setTag(mViewRoomDatas.get(position));
                        viewRoomPos = position;
                        handleChooseBoxProgress(40);
                        viewRoomPop.hidePop();
                    });
                    contentView.findViewById(R.id.tv_cancel_btn).setOnClickListener(v -> {
                        viewRoomPop.hidePop();
                    });
                });
                viewRoomPop.init(getActivity(), getActivity().findViewById(android.R.id.content));
                break;
            case R.id.tv_disk_btn:
                diskPop = new PopUtils(new PopUtils.OnItemClickListener() {
                    @Override
                    public void onItemClick(View contentView) {
                        TextView title = contentView.findViewById(R.id.tv_title);
                        title.setText("请选择盘别类型");
                        TextRecyclerAdapter adapter = new TextRecyclerAdapter(getActivity(), mDiskNames);
                        RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
                        recyclerView.setAdapter(adapter);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                        recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.line_shape));
                        adapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                // mDiskNames and mDiskDatas may have been narrowed by the
                                // permission result, so the positions refer to the narrowed lists.
                                mTvDiskBtn.setText(mDiskNames.get(position));
                                mTvDiskBtn.setTag(mDiskDatas.get(position));
                                diskPos = position;
                                handleChooseBoxProgress(36);
                                diskPop.hidePop();
                            }
                        });
                        contentView.findViewById(R.id.tv_cancel_btn).setOnClickListener(v -> {
                            diskPop.hidePop();
                        });
                    }
                });
                diskPop.init(getActivity(), getActivity().findViewById(android.R.id.content));
                break;
            case R.id.tv_one_level:
                // Picks one of three level codes and restyles all three buttons so only the tapped
                // one looks selected. Level changes toggle no slot.
                levelType = 101903;
                mTvThreeLevel.setTextColor(ContextCompat.getColor(getActivity(), R.color.c2));
                mTvThreeLevel.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.sex_men_unchoose));
                mTvTwoLevel.setTextColor(ContextCompat.getColor(getActivity(), R.color.c2));
                mTvTwoLevel.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.c2_storke));
                mTvOneLevel.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                mTvOneLevel.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.sex_women_choose));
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
            case R.id.tv_two_level:
                levelType = 101902;
                mTvThreeLevel.setTextColor(ContextCompat.getColor(getActivity(), R.color.c2));
                mTvThreeLevel.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.sex_men_unchoose));
                mTvTwoLevel.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                mTvTwoLevel.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.c2_slide));
                mTvOneLevel.setTextColor(ContextCompat.getColor(getActivity(), R.color.c2));
                mTvOneLevel.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.sex_women_unchoose));
                break;
            case R.id.tv_sex_men:
                // Sets the sex code and swaps the two button styles. No slot is toggled.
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
            case R.id.iv_video_add_btn:
                // 0 为vr，1 为视频
                if (videoResource == 0) {
                    showToast(getActivity(), "请先删除vr");
                } else {
                    showVedio();
                }

                break;
            case R.id.iv_vr_add_btn:
                // Refuses VR while a local video is set. Otherwise VrListActivity returns the VR
                // string under "data".
                if (videoResource == 1) {
                    showToast(getActivity(), "请先删除视频");
                } else {
                    Intent vrIntent = new Intent(getActivity(), VrListActivity.class);
                    startActivityForResult(vrIntent, REQUEST_CODE_VR);
                }
                break;
            case R.id.tv_release_date_btn:
                // dateType tells the shared listener which text and slot the picked date belongs
                // to.
                dateType = 1;
                showIssuingDateDialog();
                break;
            case R.id.tv_teng_date_btn:
                dateType = 2;
                showIssuingDateDialog();
                break;
        }
    }

    private void showIssuingDateDialog() {
        // Opens on the last picked date, or on today, and cannot go past DateUtils.getTodayZero().
        CusDatePickerDialog dpd = new CusDatePickerDialog(getActivity(), DatePickerDialog.THEME_HOLO_LIGHT,
                mdateListener, mYear, mMonth, mDay);
        dpd.getDatePicker().setMaxDate(DateUtils.getTodayZero());
        dpd.show();
    }

    private int dateType;

    private DatePickerDialog.OnDateSetListener mdateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            // Keeps the pick so the next dialog for either date starts from it.
            mYear = year;
            mMonth = month;
            mDay = day;
            switch (dateType) {
                case 1:
                    handleChooseBoxProgress(19);
                    // Month is zero-based in the picker, so one is added, and nothing is
                    // zero-padded: month index 8, day 3 gives "-9-3" after the year.
                    mTvReleaseDateBtn.setText(mYear + "-" + (mMonth + 1) + "-" + mDay);
                    break;
                case 2:
                    handleChooseBoxProgress(39);
                    mTvTengDateBtn.setText(mYear + "-" + (mMonth + 1) + "-" + mDay);
                    break;
            }
        }
    };

    /**
     * Flips the slot rather than setting it, then recounts. setEditTextEvent checks the slot's
     * state before calling, while the picker handlers call it directly.
     */
    private void handleChooseBoxProgress(int position) {

        if (!input.get(position)) {
            input.put(position, true);
        } else {
            input.put(position, false);
        }
        showProgress();
    }

    private void showProgress() {
        // Counts the set slots, reading keys 0 to size - 1, which onActivityCreated seeded.
        // Example: 20 set slots give 2 * 20 = 40, shown as "40%", and all 42 give 84.
        int q = 0;
        for (int i = 0; i < input.size(); i++) {
            if (input.get(i)) {
                q++;
            }
        }
        // The bar and the text use the same product, written in two orders.
        mProgressbar.setProgress(100 / maxCount * q);
        mTvProgress.setText(q * (100 / maxCount) + "%");
    }

    public void showImage(int maxTotal) {
        //防止重复点击
        if (mChooseImagePopupWindow != null && mChooseImagePopupWindow.isShowing()) {
            return;
        }
        // The sheet is inflated once only to measure it, so the popup gets the sheet's natural
        // height at full width.
        View upView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_up, null);
        //测量View的宽高
        CommonUtil.measureWidthAndHeight(upView);
        mChooseImagePopupWindow = new CommonPopupWindow.Builder(getActivity())
                .setView(R.layout.popup_up)
                //设置宽高
                .setWidthAndHeight(
                        ViewGroup.LayoutParams.MATCH_PARENT
                        , upView.getMeasuredHeight())
                .setBackGroundLevel(0.5f)
                .setViewOnclickListener((view, layoutResId) -> {
                    //设置相机图片点击监听事件
                    view.findViewById(R.id.tv_camera).setOnClickListener(v -> {
                        try {
                            if (captureManager == null) {
                                captureManager = new CusImageCaptureManager(getActivity());
                            }
                            // The camera result returns with request code 1 and is handled in that
                            // case of onActivityResult. If the capture intent cannot be built, an
                            // IOException leads to a toast instead.
                            startActivityForResult(captureManager.dispatchTakePictureIntent(), 1);
                        } catch (IOException e) {
                            showToast(getActivity(), getResources().getString(R.string.msg_no_camera));
                            e.printStackTrace();
                        }
                        hidePopupWindow();
                    });
                    //设置图库照片点击监听事件
                    List<String> mSelectedPhotos = new ArrayList<>();
                    // A copy of the current paths, taken when the sheet is built, is passed to the
                    // picker so the chosen pictures show as already selected.
                    mSelectedPhotos.addAll(imagePaths);
                    view.findViewById(R.id.tv_album).setOnClickListener(v -> {
                        PhotoPickerIntent intentImage = new PhotoPickerIntent(getActivity());
                        intentImage.setSelectModel(SelectModel.MULTI);
                        intentImage.setShowCarema(false); // 是否显示拍照
                        intentImage.setMaxTotal(maxTotal); // 最多选择照片数量
                        intentImage.setSelectedPaths((ArrayList<String>) mSelectedPhotos); // 已选中的照片地址， 用于回显选中状态
                        startActivityForResult(intentImage, REQUEST_CAMERA_CODE); // 打开相册
                        hidePopupWindow();
                    });
                    //设置取消按钮的点击监听事件
                    view.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
                        hidePopupWindow();
                    });
                    //点击其他地方隐藏选择框
                    view.setOnTouchListener((v, event) -> {
                        hidePopupWindow();
                        return true;
                    });
                }).create();
        mChooseImagePopupWindow.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }

    private void hidePopupWindow() {
        if (mChooseImagePopupWindow != null){
            mChooseImagePopupWindow.dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled, so a cancelled picker leaves pictures, video and
        // fields as they were.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CAMERA_CODE://选择图片
                    // Keeps the cover by its path. Example: the cover was "p3" at index 2, and the
                    // new list ["p1", "p3"] gives index 1. If the new list lacks it, indexOf
                    // returns -1 and the cover is cleared.
                    String cover = coverPos >= 0 && coverPos < imagePaths.size() ? imagePaths.get(coverPos) : null;
                    imagePaths = data.getStringArrayListExtra("select_result");
                    coverPos = cover == null ? -1 : imagePaths.indexOf(cover);
                    mAddPicAdapter.setCoverPos(coverPos);
                    handleChooseBoxProgress(20);
                    mAddPicAdapter.setData((ArrayList<String>) imagePaths);
                    break;
                case SEARCH_BUILDING_NAME_CODE:
                    if (data != null) {
                        // The location extras are always stored, even when they are absent, and
                        // getReqParam falls back on them when no area was picked.
                        countyCode = data.getStringExtra("countyCode");
                        longitude = data.getStringExtra("longitude");
                        latitude = data.getStringExtra("latitude");
                        if (!TextUtils.isEmpty(data.getStringExtra("id"))) {
                            searchId = data.getStringExtra("id");
                        }
                        // Each non-empty extra fills its field and toggles its slot: 0 for the
                        // name, 1 for the region, 2 for the business area, 3 for the address.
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
                            // Moves the cursor to the end of the filled address.
                            mEtAddress.setSelection(mEtAddress.getText().length());
                            handleChooseBoxProgress(3);
                        }
                    }
                    break;


                case 1: // 调用相机拍照
                    if (captureManager != null && captureManager.getCurrentPhotoPath() != null) {
                        // Adds the photo to the gallery, then appends its path. The cover stays
                        // where it was.
                        captureManager.galleryAddPic();
                        imagePaths.add(captureManager.getCurrentPhotoPath());
                        handleChooseBoxProgress(20);
                        mAddPicAdapter.setData((ArrayList<String>) imagePaths);
                    }
                    break;
                case REQUEST_CODE_VEDIO:
                case REQUEST_CODE_VEDIO_RECORDING:
                    Uri uri = data.getData();
                    // Turns the returned content Uri into a file path so the size can be checked
                    // and the file uploaded later.
                    String videoPath = UriUtils.getPath(getActivity(), uri);
                    File file = new File(videoPath);
                    long length = file.length();
                    Log.e("test_length", length + "");
                    // A zero length means an empty or unreadable file, and anything over
                    // CommonResources.DEVIO_LENGTH is refused. Both return before any state
                    // changes.
                    if (length == 0) {
                        showToast(getActivity(), "无效视频，请重新选择或录制");
                        return;
                    } else if (length > CommonResources.DEVIO_LENGTH) {
                        showToast(getActivity(), "视频文件过大，请重新选择");
                        return;
                    }
                    // Records the local video and switches to video mode, which blocks the VR
                    // button and makes the submit flow upload the file.
                    vedioOrVrPath = videoPath;
                    videoResource = 1;
                    handleChooseBoxProgress(22);
                    Bitmap bitmap = getVideoThumbnail(vedioOrVrPath);
                    mIvVideoAddBtn.setImageBitmap(bitmap);
                    mIvVideoAddBtn.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    mIvDeleteVedioBtn.setVisibility(View.VISIBLE);
                    break;
                case REQUEST_CODE_VR:
                    // Accepts the VR only when the "data" extra is present and non-empty. It then
                    // locks out the video button through videoResource 0.
                    if (!TextUtils.isEmpty(data.getStringExtra("data"))) {
                        handleChooseBoxProgress(22);
                        videoResource = 0;
                        vedioOrVrPath = data.getStringExtra("data");
                        mIvDeleteVrBtn.setVisibility(View.VISIBLE);
                        mIvVrAddBtn.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.vr_default_icon));
                    }
                    break;

            }
        }
    }

    public Bitmap getVideoThumbnail(String videoPath) {
        // Reads a frame from the local file to use as the video button's picture.
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        media.setDataSource(videoPath);
        return media.getFrameAtTime();
    }

    public void showVedio() {
        //防止重复点击
        if (mVedioPopupWindow != null && mVedioPopupWindow.isShowing()) {
            return;
        }
        View upView = LayoutInflater.from(getActivity()).inflate(R.layout.vedio_popup_up, null);
        //测量View的宽高
        CommonUtil.measureWidthAndHeight(upView);
        mVedioPopupWindow =
                new CommonPopupWindow.Builder(getContext())
                        .setView(R.layout.vedio_popup_up)
                        .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT,
                                upView.getMeasuredHeight())
                        .setBackGroundLevel(0.5f)
                        .setViewOnclickListener((view, layoutResId) -> {
                            view.findViewById(R.id.tv_get_vedio).setOnClickListener(v -> {
                                // Lets the user pick any video through the system chooser; the
                                // result returns with REQUEST_CODE_VEDIO.
                                Intent intent = new Intent(
                                        Intent.ACTION_GET_CONTENT);
                                intent.setType("video/*");
                                startActivityForResult(Intent.createChooser(intent, null), REQUEST_CODE_VEDIO);
                                hideVedioPopupWindow();
                            });
                            //设置录制视频点击监听事件
                            view.findViewById(R.id.tv_recording_vedio).setOnClickListener(v -> {
                                // Records with quality 1 and the same byte limit that
                                // onActivityResult checks afterwards.
                                Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                                intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                                intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, CommonResources.DEVIO_LENGTH);
                                startActivityForResult(intent, REQUEST_CODE_VEDIO_RECORDING);
                                hideVedioPopupWindow();
                            });
                            //设置取消按钮的点击监听事件
                            view.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
                                hideVedioPopupWindow();
                            });
                            //点击其他地方隐藏选择框
                            view.setOnTouchListener((v, event) -> {
                                hideVedioPopupWindow();
                                return true;
                            });
                        }).create();
        mVedioPopupWindow.showAtLocation(getActivity()
                .findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }

    private void hideVedioPopupWindow() {
        if (mVedioPopupWindow != null){
            mVedioPopupWindow.dismiss();
        }
    }

    /**
     * The publish rules are stricter than the save rules: building type, area, decoration,
     * orientation, build year, ownership, disk and viewing type are all required. The checks run
     * in order, and the first failure shows its toast and stops the flow.
     */
    private void clickPublishStoreBtn() {
        // Each check helper returns true after showing its toast, which ends publishing here.
        if (checkCellInfo()) return;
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
        if (checkFloor()) return;

        if (handlePrice()) return;
        if (orientationPos == -1) {
            showToast(getActivity(), "请选择朝向");
            return;
        }

        // The year text is filled only by the year picker, so an empty text means no year was
        // picked.
        if (TextUtils.isEmpty(mTvBuildYearBtn.getText().toString())) {
            showToast(getActivity(), "请填写建筑年代");
            return;
        }
        if (houseOwnershipPos == -1) {
            showToast(getActivity(), "请选择房屋权属");
            return;
        }
        if (checkPicAndTitleAndTable()) return;
        if (checkOwnerInfo()) return;
        if (diskPos == -1) {
            showToast(getActivity(), "请选择盘别");
            return;
        }
        if (viewRoomPos == -1) {
            showToast(getActivity(), "请选择看房");
            return;
        }
        clickType = 1;
        // getReqParam shows the loading indicator. The pictures always upload first here, because
        // checkPicAndTitleAndTable has just required a cover.
        bean = getReqParam();
        requestUploadPic();
    }

    /**
     * 图片 标题 交易标签
     */
    private boolean checkPicAndTitleAndTable() {
        // -1 covers both no pictures and pictures without a chosen cover, since removing the last
        // picture also clears the cover.
        if (coverPos == -1) {
            showToast(getActivity(), "请选择室内图片,并选择一张作为封面图");
            return true;
        }
        if (TextUtils.isEmpty(mEtTitle.getText().toString())) {
            showToast(getActivity(), "请填写标题");
            return true;
        }
        // Counts the selected labels. Zero or more than three fail, so selecting four labels shows
        // the toast.
        int count = 0;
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
     * 楼盘信息
     */
    private boolean checkCellInfo() {
        // Checks the visible texts, so values from the search screen or the event count just like
        // manual input.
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
     * 价格
     */
    private boolean handlePrice() {
        // Accepts digits with up to two decimals: "12", "12.5" and "12.50" pass, while "12.", ".5"
        // and "12.345" fail. An empty field is allowed.
        if (!TextUtils.isEmpty(mEtTotalPrice.getText().toString()) && !RegexpUtils.validate(mEtTotalPrice.getText().toString(), "^[0-9]+(\\.[0-9]{1,2})?$")) {
            showToast(getActivity(), "总价格式不正确，最多两位小数");
            return true;
        }
        if (!TextUtils.isEmpty(mEtLowPrice.getText().toString()) && !RegexpUtils.validate(mEtLowPrice.getText().toString(), "^[0-9]+(\\.[0-9]{1,2})?$")) {
            showToast(getActivity(), "底价格式不正确，最多两位小数");
            return true;
        }
        // Runs only when both prices are filled and compares them as doubles. A total of 80 with a
        // floor of 90 fails, and equal values pass.
        if (!TextUtils.isEmpty(mEtTotalPrice.getText().toString()) && !TextUtils.isEmpty(mEtLowPrice.getText().toString()) && Double.parseDouble(mEtTotalPrice.getText().toString()) < Double.parseDouble(mEtLowPrice.getText().toString())) {
            showToast(getActivity(), "总价不能低于底价");
            return true;
        }
        return false;
    }

    /**
     * Saving needs fewer fields than publishing. Uploads follow the same order, pictures first and
     * then the video.
     */
    private void clickSaveOrCollectBtn() {
        if (saveAndCollectRequiredConditions()) return;
        bean = getReqParam();
        // With pictures, the picture callback also starts any video upload. Without them, a local
        // video uploads alone, or else the bean goes out at once with the VR string or an empty
        // path.
        if (imagePaths.size() > 0) {
            requestUploadPic();
        } else if (videoResource == 1) {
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

    private void requestUploadPic() {
        Map<String, List<String>> value = new LinkedHashMap<>();
        List<String> mselectData = new ArrayList<>();
        if (imagePaths.size() > 0) {
            mselectData.addAll(imagePaths);
        }
        // Upload type 2 marks the results as pictures for success(int, ArrayList).
        new OssUtils(getActivity(), (ArrayList<String>) mselectData, 2, this);
    }

    private ShopsBean getReqParam() {
        // Shows loading before the bean is built, so every submit shows it until success or one of
        // the fail callbacks hides it.
        showLoading();
        ShopsBean bean = new ShopsBean();
        bean.setPublishType("100803");
        if (!TextUtils.isEmpty(searchId)) {
            bean.setBuildingId(searchId);
        }
        bean.setBuildingName(mTvNameBtn.getText().toString());
        // An area picked in the popup takes precedence over the location returned by the building
        // search.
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
        bean.setTradeCode(mTvBusinessBtn.getText().toString());
        // Empty price, fee and area fields are sent as "0", while other empty fields are left
        // unset or sent as empty text.
        if (!TextUtils.isEmpty(mEtTotalPrice.getText().toString())) {
            bean.setTotalPrice(mEtTotalPrice.getText().toString());//总价
        } else {
            bean.setTotalPrice("0");
        }
        if (!TextUtils.isEmpty(mEtLowPrice.getText().toString())) {
            bean.setFloorPrice(mEtLowPrice.getText().toString());//底价
        } else {
            bean.setFloorPrice("0");
        }
        if (!TextUtils.isEmpty(mEtPropertyFee.getText().toString())) {
            bean.setPropertyMoney(mEtPropertyFee.getText().toString());//物业费
        } else {
            bean.setPropertyMoney("0");
        }
        if (choosePayTypePos != -1) {
            bean.setPayType(mPayTypeDatas.get(choosePayTypePos));
        }
        if (!TextUtils.isEmpty(mEtDownPayment.getText().toString())) {
            bean.setFirstPay(mEtDownPayment.getText().toString());//首付金额
        }
        if (!TextUtils.isEmpty(mEtHouseEare.getText().toString())) {
            bean.setBuildingArea(mEtHouseEare.getText().toString());
        } else {
            bean.setBuildingArea("0");
        }
        if (chooseDecorationPos != -1) {
            bean.setDecoration(mDecorationDatas.get(chooseDecorationPos));//装修情况
        }
        // The floors are sent as typed, so they may be empty.
        bean.setFloor(mEtWhichFloor.getText().toString());//所在楼层
        bean.setTotalFloor(mEtTotalFloor.getText().toString());//总楼层
        if (orientationPos != -1) {
            bean.setToward(orientationCodes.get(orientationPos));//朝向
        }
        // Joins the codes of the selected tags with commas. With codes A, B and C and indices 0
        // and 2 selected, this gives "A,C". The field stays unset when nothing is selected.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < map.size(); i++) {
            if (map.get(i)) {
                sb.append(mForBusinessDatas.get(i)).append(",");
            }
        }
        if (sb.length() > 0) {
            bean.setSuitableRun(sb.substring(0, sb.length() - 1));//适宜经营
        }
        StringBuilder sb1 = new StringBuilder();
        for (int i = 0; i < mapDealTables.size(); i++) {
            if (mapDealTables.get(i)) {
                sb1.append(mDealTablesCodes.get(i)).append(",");
            }
        }
        if (sb1.length() > 0) {
            bean.setLabel(sb1.substring(0, sb1.length() - 1));
        }
        if (houseOwnershipPos != -1) {
            bean.setOwnership(mHouseOwnershipDatas.get(houseOwnershipPos));//房屋权属
        }
        if (!TextUtils.isEmpty(mTvReleaseDateBtn.getText().toString())) {
            bean.setCertificatesDate(mTvReleaseDateBtn.getText().toString());
        }
        if (streetType != -1) {
            // streetType holds 0 or 1 and is sent as its string.
            bean.setIsFrontage(String.valueOf(streetType));//是否临街
        }
        if (buildStructurePos != -1) {
            bean.setBuildingStructure(mBuildStructureDatas.get(buildStructurePos));//建筑结构
        }
        bean.setBuildingYears(mTvBuildYearBtn.getText().toString());//建筑年代
        if (chooseBulidTypePosition != -1) {
            bean.setBuildingType(mBulidTypeDatas.get(chooseBulidTypePosition));
        }
        StringBuilder sb2 = new StringBuilder();
        for (int i = 0; i < bonusFacilitiesMap.size(); i++) {
            if (bonusFacilitiesMap.get(i)) {
                sb2.append(mBonusFacilitiesDatas.get(i)).append(",");
            }
        }
        if (sb2.length() > 0) {
            bean.setBonusFacilities(sb2.substring(0, sb2.length() - 1));//配套设施
        }
        bean.setLandlordDesc(mEtOwnerSay.getText().toString());
        bean.setSellingPoint(mEtKeySellPoint.getText().toString());//卖点
        bean.setTransportation(mEtTransportation.getText().toString());//交通
        // Both callers pass checkOwnerInfo first, so identityPos is a valid index here.
        bean.setLandlordRelationship(identityCodes.get(identityPos));
        bean.setContacts(mEtName.getText().toString());//联系人姓名
        bean.setSex(String.valueOf(sexCode));
        bean.setContactNumber(mEtPhone.getText().toString());//电话
        bean.setSparePhone(mEtSparePhone.getText().toString());//备用电话
        bean.setWeixinNo(mEtWeixinNumber.getText().toString());
        bean.setOwnerRemark(mEtRemark.getText().toString());//业主备注
        if (professionalPos != -1) {
            bean.setProfession(professionalCodes.get(professionalPos));
        }
        if (agePos != -1) {
            bean.setAge(ageCodes.get(agePos));
        }
        if (diskPos != -1) {
            bean.setCommunityType(mDiskDatas.get(diskPos));//盘别
        }
        bean.setLevel(String.valueOf(levelType));
        if (situationPos != -1) {
            bean.setPresentSituation(mSituationDatas.get(situationPos));
        }
        bean.setMoveHouseDate(mTvTengDateBtn.getText().toString());
        if (viewRoomPos != -1) {
            bean.setLookRoom(mViewRoomDatas.get(viewRoomPos));
        }
        bean.setTitle(mEtTitle.getText().toString());//标题
        // Sends the current bar value, so a form with 20 set slots reports "40%".
        bean.setIntegrity(String.valueOf(mProgressbar.getProgress()) + "%");//完整度
        return bean;

    }

    /**
     * Save and pending collect check the building details, the area format, the floors, the
     * prices, the pictures and labels, and the contact details. Build type, decoration,
     * orientation, year, ownership, disk and viewing type are optional here.
     */
    private boolean saveAndCollectRequiredConditions() {
        if (checkCellInfo()) return true;
        if (!TextUtils.isEmpty(mEtHouseEare.getText().toString()) && !RegexpUtils.validate(mEtHouseEare.getText().toString(), "^[0-9]+(\\.[0-9]{1,2})?$")) {
            showToast(getActivity(), "建筑面积格式不正确，最多两位小数");
            return true;
        }
        if (checkFloor()) return true;
        if (handlePrice()) return true;
        if (checkPicAndTitleAndTable()) return true;
        if (checkOwnerInfo()) return true;
        return false;
    }

    private boolean checkFloor() {
        // Runs only when both floors are filled and compares them as doubles. Floor 12 of 10
        // fails, and floor 10 of 10 passes.
        if (!TextUtils.isEmpty(mEtWhichFloor.getText().toString()) && !TextUtils.isEmpty(mEtTotalFloor.getText().toString()) && Double.parseDouble(mEtTotalFloor.getText().toString()) < Double.parseDouble(mEtWhichFloor.getText().toString())) {
            showToast(getActivity(), "所在楼层不能大于总楼层");
            return true;
        }
        return false;
    }

    /**
     * 联系人相关
     */
    private boolean checkOwnerInfo() {
        // Identity, name and main phone are required, and the spare phone only needs to match the
        // pattern when it is filled.
        if (identityPos == -1) {
            showToast(getActivity(), "请选择身份");
            return true;
        }
        if (TextUtils.isEmpty(mEtName.getText().toString())) {
            showToast(getActivity(), "请输入姓名");
            return true;
        }
        // Requires 11 characters: a 1, then one character from the class [3|4|5|7|8|9], then nine
        // digits. An empty field fails as well.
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

    //选择建筑年代
    private void selectBuildingTime() {
        // Only the year is used. Slot 16 flips on each pick.
        YearPickerDialog dpd = new YearPickerDialog(getActivity(), DatePickerDialog.THEME_HOLO_LIGHT,
                (view, year, month, dayOfMonth) -> {
                    handleChooseBoxProgress(16);
                    // Writes the picked year into the shared calendar and formats it as "yyyy".
                    // mYear and the other date fields stay unchanged.
                    calendar.set(Calendar.YEAR, year);
                    // 设置TextView显示最新的时间
                    mTvBuildYearBtn.setText(DateUtils.clanderTodatetime(calendar, "yyyy"));
                }, mYear, mMonth, mDay);
        // Prevents picking a year that lies in the future.
        dpd.getDatePicker().setMaxDate(System.currentTimeMillis());
        dpd.show();
    }

    /**
     * Receives a HouseItemBean on the main thread and fills the building name, area text, business
     * and address from it. It also stores the location and id that getReqParam falls back on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(HouseItemBean bean) {
        countyCode = bean.getCountyCode();
        longitude = bean.getLongitude();
        latitude = bean.getLatitude();
        searchId = bean.getId();
        mTvNameBtn.setText(bean.getBuildingName());
        // Toggles the slots for the name (0), area (1) and address (3), and also slot 2 when a
        // business id is present.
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
     * The form's own lists: its labels go to successTable; the rest as AddHouseIView hands them on.
     */
    @Override
    public void dictionary(String type, List<String> names, List<String> codes) {
        if ("SELL_SHOP_LABEL".equals(type)) {
            successTable(names, codes);
        } else {
            AddHouseIView.super.dictionary(type, names, codes);
        }
    }
}
