/*
 * Shows the filter screen for house control lists and hands the chosen filter back to the caller.
 * It receives the "timeParam" and "findParam" beans as intent extras, preselects the matching tags
 * and date labels, and lets the user edit them through tag clicks and date dialogs. The position,
 * follow and more tags write into findParamBean as soon as they are clicked; the level, community
 * type, decoration and claim tags keep only an index, which confirm turns into a code. The level,
 * community type and decoration lists arrive through presenter callbacks, after which showTakeData
 * runs again to mark them. Confirm returns both beans with RESULT_OK under the same keys; reset
 * clears them without closing the screen.
 */
package com.obnoria.ui.activities.sale.house.control.second;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.obnoria.R;
import com.obnoria.net.presenter.Presenter;
import com.obnoria.model.house.control.manager.ControlManagerBean;
import com.obnoria.tools.DateUtils;
import com.obnoria.ui.activities.common.TabFlowAdapter;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.ui.view.TopNavView;
import com.obnoria.ui.view.dialog.CusDatePickerDialog;
import com.obnoria.viewimpl.add.AddHouseIView;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * AddHouseIView is the callback interface the presenter reports dictionary results and errors
 * through; only three of its result methods do work here.
 */
public class ControlFilterActivity extends BaseActivity implements AddHouseIView {

    TextView mTvStartDate;
    TextView mTvEndDate;
    TagFlowLayout mTagFlowLayoutCategory;
    TagFlowLayout mTagFlowLayoutDisk;
    TagFlowLayout mTagFlowLayoutDecoration;
    TagFlowLayout mTagFlowLayoutPosition;
    TagFlowLayout mTagFlowLayoutFollow;
    TagFlowLayout mTagFlowLayoutClaim;
    TagFlowLayout mTagFlowLayoutMore;

    /**
     * The category, disk and decoration adapters stay null until their dictionary results arrive;
     * the other four are created in initShowData.
     */
    private TabFlowAdapter mCategoryAdapter;
    private TabFlowAdapter mDiskAdapter;
    private TabFlowAdapter mDecorationAdapter;
    private TabFlowAdapter mPositionAdapter;
    private TabFlowAdapter mFollowAdapter;
    private TabFlowAdapter mClaimAdapter;
    private TabFlowAdapter mMoreAdapter;

    private Calendar calendar;
    /**
     * Dialog state for the two pickers; months are 0-based as DatePicker returns them, so January
     * is 0.
     */
    int mYear, mMonth, mDay;
    int mEndYear, mEndMonth, mEndDay;

    /**
     * -1 means no tag is selected in that group; any other value indexes the matching label list
     * and, for the four coded groups, the parallel code list.
     */
    private int chooseCategoryPos = -1;
    private int chooseDiskPos = -1;
    private int chooseDecorationPos = -1;
    private int choosePositionPos = -1;
    private int chooseFollowPos = -1;
    private int chooseClaimPos = -1;
    private int chooseMorePos = -1;
    private ControlManagerBean.TimeParamBean timeParamBean;
    /**
     * Start empty so the lookups in showTakeData find nothing before the server lists arrive; the
     * success callbacks replace these lists with the returned codes.
     */
    private List<String> mCategoryCodes = new ArrayList<>();//等级
    private List<String> mDiskCodes = new ArrayList<>();//小区类型
    private List<String> mDecorationCodes = new ArrayList<>();//装修
    /**
     * Filled from the control_claim_code array in initShowData, parallel by index to the
     * control_claim labels.
     */
    private List<String> mClaimCodes;
    /**
     * Both beans are read from the intent, edited in place by the listeners and confirm, and sent
     * back as the result.
     */
    private ControlManagerBean.FindParamBean findParamBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_control);
        ButterKnife.bind(this);
        TopNavView topNavView = initNav();
        topNavView.setTitleText("");
        topNavView.setLeftBtnDrawable(ContextCompat.getDrawable(this, R.drawable.login_cancel));
        // initShowData must run first. showTakeData calls setPos on the position, follow, claim
        // and more adapters and reads mClaimCodes, all of which initShowData creates. It runs again
        // once the level, community type and decoration codes have arrived, to choose those too.
        initShowData();
        showTakeData();
    }

    /**
     * 如果有传过来的数据，要选中
     */
    private void showTakeData() {
        // Both extras must be present; if one is missing the first getter call on it throws a
        // NullPointerException. Each run replaces both beans with the values read from the intent.
        timeParamBean = (ControlManagerBean.TimeParamBean) getIntent().getSerializableExtra("timeParam");
        if (!TextUtils.isEmpty(timeParamBean.getStartManageTimeString())) {
            // The stored form separates parts with "-" and the label uses "/", so a stored "Y-M-D"
            // is shown as "Y/M/D".
            mTvStartDate.setText(timeParamBean.getStartManageTimeString().replace("-", "/"));
        }
        if (!TextUtils.isEmpty(timeParamBean.getEndManageTimeString())) {
            mTvEndDate.setText(timeParamBean.getEndManageTimeString().replace("-", "/"));
        }
        findParamBean = (ControlManagerBean.FindParamBean) getIntent().getSerializableExtra("findParam");

        // On the first run mCategoryCodes is still empty, so the loop body never runs and the
        // not-yet-created mCategoryAdapter is not touched. The same holds for the disk and
        // decoration lookups below.
        if (!TextUtils.isEmpty(findParamBean.getLevel())) {
            for (int i = 0; i < mCategoryCodes.size(); i++) {
                if (findParamBean.getLevel().equals(mCategoryCodes.get(i))) {
                    chooseCategoryPos = i;
                    mCategoryAdapter.setPos(i);
                    break;
                }
            }
        }
        if (!TextUtils.isEmpty(findParamBean.getCommunityType())) {
            for (int i = 0; i < mDiskCodes.size(); i++) {
                if (findParamBean.getCommunityType().equals(mDiskCodes.get(i))) {
                    chooseDiskPos = i;
                    mDiskAdapter.setPos(i);
                    break;
                }
            }
        }
        if (!TextUtils.isEmpty(findParamBean.getDecoration())) {
            for (int i = 0; i < mDecorationCodes.size(); i++) {
                if (findParamBean.getDecoration().equals(mDecorationCodes.get(i))) {
                    chooseDecorationPos = i;
                    mDecorationAdapter.setPos(i);
                    break;
                }
            }
        }
        // Status, flagShip and top are checked in that order and each overwrites the previous
        // choice, so with both status and top set, position 2 ends up selected.
        if (!TextUtils.isEmpty(findParamBean.getStatus())) {
            choosePositionPos = 0;
            mPositionAdapter.setPos(0);
        }
        if (!TextUtils.isEmpty(findParamBean.getFlagShip())) {
            choosePositionPos = 1;
            mPositionAdapter.setPos(1);
        }
        if (!TextUtils.isEmpty(findParamBean.getTop())) {
            choosePositionPos = 2;
            mPositionAdapter.setPos(2);
        }
        // Same last-wins order for survey, visit and see in the follow group.
        if (!TextUtils.isEmpty(findParamBean.getSurvey())) {
            chooseFollowPos = 0;
            mFollowAdapter.setPos(0);
        }
        if (!TextUtils.isEmpty(findParamBean.getVisit())) {
            chooseFollowPos = 1;
            mFollowAdapter.setPos(1);
        }
        if (!TextUtils.isEmpty(findParamBean.getSee())) {
            chooseFollowPos = 2;
            mFollowAdapter.setPos(2);
        }
        // The claim codes come from resources in initShowData, so unlike the level lookup this
        // match can succeed on the first run.
        if (!TextUtils.isEmpty(findParamBean.getClaim())) {
            for (int i = 0; i < mClaimCodes.size(); i++) {
                if (findParamBean.getClaim().equals(mClaimCodes.get(i))) {
                    chooseClaimPos = i;
                    mClaimAdapter.setPos(i);
                    break;
                }
            }
        }
        // Same last-wins order for newHouse, cancel and handle in the more group.
        if (!TextUtils.isEmpty(findParamBean.getNewHouse())) {
            chooseMorePos = 0;
            mMoreAdapter.setPos(0);
        }
        if (!TextUtils.isEmpty(findParamBean.getCancel())) {
            chooseMorePos = 1;
            mMoreAdapter.setPos(1);
        }
        if (!TextUtils.isEmpty(findParamBean.getHandle())) {
            chooseMorePos = 2;
            mMoreAdapter.setPos(2);
        }
    }

    private void initShowData() {

        // These three type codes name the dictionaries the presenter fetches; the level, community
        // type and decoration adapters are built only when those results come back.
        List<String> codeList = new ArrayList<>();
        codeList.add("LEVEL");//等级
        codeList.add("HOUSE_PRIVACY");//小区类型
        codeList.add("DECORATION_REQUIREMENTS");//装修
        new Presenter(this, this).dictionary(codeList, this, this::showTakeData);
        calendar = Calendar.getInstance();
        //获取当前年，月，日
        mEndYear = mYear = calendar.get(Calendar.YEAR);
        mEndMonth = mMonth = calendar.get(Calendar.MONTH);
        mEndDay = mDay = calendar.get(Calendar.DAY_OF_MONTH);
        // choosePositionPos is still -1 at this point, so the tags start unselected; showTakeData
        // then marks any preset choice through setPos.
        mPositionAdapter = new TabFlowAdapter(Arrays.asList(getResources().getStringArray(R.array.control_position)), this, choosePositionPos);
        mTagFlowLayoutPosition.setAdapter(mPositionAdapter);
        // Exactly one of status, flagShip and top is left non-empty per click; for example,
        // position 1 sets status "", top "" and flagShip "1". A position outside 0 to 2 updates
        // the selection but leaves the bean unchanged.
        mTagFlowLayoutPosition.setOnTagClickListener((view, position, parent) -> {
            choosePositionPos = position;
            mPositionAdapter.setPos(position);
            switch (position) {
                case 0:
                    findParamBean.setStatus("0");
                    findParamBean.setTop("");
                    findParamBean.setFlagShip("");
                    break;
                case 1:
                    findParamBean.setStatus("");
                    findParamBean.setTop("");
                    findParamBean.setFlagShip("1");
                    break;
                case 2:
                    findParamBean.setStatus("");
                    findParamBean.setFlagShip("");
                    findParamBean.setTop("9");
                    break;
            }
            return true;
        });

        mFollowAdapter = new TabFlowAdapter(Arrays.asList(getResources().getStringArray(R.array.control_follow)), this, chooseFollowPos);
        mTagFlowLayoutFollow.setAdapter(mFollowAdapter);
        // Same pattern as the position group, with survey, visit and see as the three mutually
        // exclusive fields.
        mTagFlowLayoutFollow.setOnTagClickListener((view, position, parent) -> {
            chooseFollowPos = position;
            mFollowAdapter.setPos(position);
            switch (position) {
                case 0:
                    findParamBean.setSurvey("survey");
                    findParamBean.setVisit("");
                    findParamBean.setSee("");
                    break;
                case 1:
                    findParamBean.setSurvey("");
                    findParamBean.setVisit("visit");
                    findParamBean.setSee("");
                    break;
                case 2:
                    findParamBean.setSurvey("");
                    findParamBean.setVisit("");
                    findParamBean.setSee("see");
                    break;
            }
            return true;
        });
        // Label i of control_claim corresponds to code i of control_claim_code; a click stores
        // only the index, and the code is written to findParamBean on confirm.
        String[] diskCodes = getResources().getStringArray(R.array.control_claim_code);
        mClaimCodes = Arrays.asList(diskCodes);
        mClaimAdapter = new TabFlowAdapter(Arrays.asList(getResources().getStringArray(R.array.control_claim)), this, chooseClaimPos);
        mTagFlowLayoutClaim.setAdapter(mClaimAdapter);
        mTagFlowLayoutClaim.setOnTagClickListener((view, position, parent) -> {
            chooseClaimPos = position;
            mClaimAdapter.setPos(position);
            return true;
        });
        mMoreAdapter = new TabFlowAdapter(Arrays.asList(getResources().getStringArray(R.array.control_more)), this, chooseMorePos);
        mTagFlowLayoutMore.setAdapter(mMoreAdapter);
        // Same pattern again for newHouse, cancel and handle.
        mTagFlowLayoutMore.setOnTagClickListener((view, position, parent) -> {
            chooseMorePos = position;
            mMoreAdapter.setPos(position);
            switch (position) {
                case 0:
                    findParamBean.setNewHouse("newHouse");
                    findParamBean.setCancel("");
                    findParamBean.setHandle("");
                    break;
                case 1:
                    findParamBean.setNewHouse("");
                    findParamBean.setCancel("cancel");
                    findParamBean.setHandle("");
                    break;
                case 2:
                    findParamBean.setNewHouse("");
                    findParamBean.setCancel("");
                    findParamBean.setHandle("handle");
                    break;
            }
            return true;
        });
    }

    /**
     * Reached through the click listeners set up by the view binder; each case is selected by the
     * clicked view's id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start_date:
                showStartDateDialog();
                break;
            case R.id.tv_end_date:
                showEndDateDialog();
                break;
            // Clears both date strings, every selection index and every filter field in
            // findParamBean, but leaves the screen open; the empty filter is only returned if
            // confirm is pressed afterwards.
            case R.id.tv_reset_btn:
                timeParamBean.setStartManageTimeString("");
                timeParamBean.setEndManageTimeString("");
                mTvStartDate.setText("");
                mTvStartDate.setHint("开始日期");
                mTvEndDate.setText("");
                mTvEndDate.setHint("结束日期");
                chooseCategoryPos = -1;
                mCategoryAdapter.setPos(chooseCategoryPos);
                chooseDiskPos = -1;
                mDiskAdapter.setPos(chooseDiskPos);
                chooseDecorationPos = -1;
                mDecorationAdapter.setPos(chooseDecorationPos);
                findParamBean.setLevel("");
                findParamBean.setCommunityType("");
                findParamBean.setDecoration("");
                choosePositionPos = -1;
                mPositionAdapter.setPos(choosePositionPos);
                findParamBean.setTop("");
                findParamBean.setFlagShip("");
                findParamBean.setStatus("");
                chooseFollowPos = -1;
                mFollowAdapter.setPos(chooseFollowPos);
                findParamBean.setSurvey("");
                findParamBean.setVisit("");
                findParamBean.setSee("");
                chooseClaimPos = -1;
                mClaimAdapter.setPos(chooseClaimPos);
                findParamBean.setClaim("");
                chooseMorePos = -1;
                mMoreAdapter.setPos(chooseMorePos);
                findParamBean.setNewHouse("");
                findParamBean.setCancel("");
                findParamBean.setHandle("");
                break;
            case R.id.tv_confirm_btn:
                // Only the four index-based groups are converted to codes here, since the other
                // groups were written at click time. An index of -1 leaves the field as it is, so
                // a level passed in but never matched is returned unchanged.
                if (chooseCategoryPos != -1) {
                    findParamBean.setLevel(mCategoryCodes.get(chooseCategoryPos));
                }
                if (chooseDiskPos != -1) {
                    findParamBean.setCommunityType(mDiskCodes.get(chooseDiskPos));
                }
                if (chooseDecorationPos != -1) {
                    findParamBean.setDecoration(mDecorationCodes.get(chooseDecorationPos));
                }
                if (chooseClaimPos != -1) {
                    findParamBean.setClaim(mClaimCodes.get(chooseClaimPos));
                }
                // The keys match the ones read in showTakeData. Putting the bundle on the
                // launching intent means any other extras the caller passed are returned as well.
                Bundle bundle = new Bundle();
                bundle.putSerializable("findParam", findParamBean);
                bundle.putSerializable("timeParam", timeParamBean);
                setResult(RESULT_OK, getIntent().putExtras(bundle));
                finish();
                break;
        }
    }

    private void showStartDateDialog() {
        // Opens on the last date confirmed in this dialog, or today. The null listener means only
        // the buttons set below react to a choice.
        CusDatePickerDialog builder = new CusDatePickerDialog(this, null, mYear, mMonth, mDay);
        builder.setCancelable(true);
        builder.setCanceledOnTouchOutside(true);
        builder.setButton(DialogInterface.BUTTON_POSITIVE, "确定", (dialog, which) -> {
            DatePicker datePicker = builder.getDatePicker();
            // For year Y, month index 2 and day 7, the label becomes "Y/3/7" and the stored string
            // "Y-3-7", with no zero padding.
            mYear = datePicker.getYear();//得到当前年
            mMonth = datePicker.getMonth();//得到当前月
            mDay = datePicker.getDayOfMonth();//得到当前日
            mTvStartDate.setText(mYear + "/" + (mMonth + 1) + "/" + mDay);
            timeParamBean.setStartManageTimeString(mYear + "-" + (mMonth + 1) + "-" + mDay);
        });
        // Cancel clears the label and the stored start date, and restores the hint.
        builder.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", (dialog, which) -> {
            timeParamBean.setStartManageTimeString("");
            mTvStartDate.setText("");
            mTvStartDate.setHint("开始日期");
        });
        // Dates after the value from DateUtils.getTodayZero cannot be picked.
        builder.getDatePicker().setMaxDate(DateUtils.getTodayZero());
        builder.show();
    }

    /**
     * Mirrors the start dialog but keeps its own year, month and day fields, so each dialog
     * remembers its own last date.
     */
    public void showEndDateDialog() {
        //获取DatePickerDialog的对象时的参数是年，月，日
        CusDatePickerDialog builder = new CusDatePickerDialog(this, null, mEndYear, mEndMonth, mEndDay);
        builder.setCancelable(true);
        builder.setCanceledOnTouchOutside(true);
        builder.setButton(DialogInterface.BUTTON_POSITIVE, "确定", (dialog, which) -> {
            DatePicker datePicker = builder.getDatePicker();
            mEndYear = datePicker.getYear();//得到当前年
            mEndMonth = datePicker.getMonth();//得到当前月
            mEndDay = datePicker.getDayOfMonth();//得到当前日
            mTvEndDate.setText(mEndYear + "/" + (mEndMonth + 1) + "/" + mEndDay);
            timeParamBean.setEndManageTimeString(mEndYear + "-" + (mEndMonth + 1) + "-" + mEndDay);
        });
        // Cancel clears the stored end date and the label and restores the hint.
        builder.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", (dialog, which) -> {
            timeParamBean.setEndManageTimeString("");
            mTvEndDate.setText("");
            mTvEndDate.setHint("结束日期");
        });
        //获取DatePicker的对象，设置最大日期maxDate为当前时间
        builder.getDatePicker().setMaxDate(DateUtils.getTodayZero());
        builder.show();
    }

    @Override
    public void showLoading() {
        // Uses the shared loading indicator with an empty message.
        showLoading("");
    }

    @Override
    public void fail(String message) {
        // Presenter failures are shown to the user as a toast; the screen stays open.
        showToast(message);
    }

    @Override
    public void successLevel(List<String> levelStrings, List<String> levelCodes) {
        // The codes list replaces the empty initial one, so later index lookups in showTakeData
        // and confirm use the server's order. The adapter is built with the current index so a
        // selection made earlier is kept.
        this.mCategoryCodes = levelCodes;
        mCategoryAdapter = new TabFlowAdapter(levelStrings, this, chooseCategoryPos);
        mTagFlowLayoutCategory.setAdapter(mCategoryAdapter);
        // A click stores only the index; the level code is taken from mCategoryCodes on confirm.
        mTagFlowLayoutCategory.setOnTagClickListener((view, position, parent) -> {
            chooseCategoryPos = position;
            mCategoryAdapter.setPos(position);
            return true;
        });
    }

    @Override
    public void suucessHousePrivacy(List<String> levelStrings, List<String> levelCodes) {
        // Same handling as the level list, for the community type list and its index.
        this.mDiskCodes = levelCodes;
        mDiskAdapter = new TabFlowAdapter(levelStrings, this, chooseDiskPos);
        mTagFlowLayoutDisk.setAdapter(mDiskAdapter);
        mTagFlowLayoutDisk.setOnTagClickListener((view, position, parent) -> {
            chooseDiskPos = position;
            mDiskAdapter.setPos(position);
            return true;
        });
    }

    @Override
    public void successDecorationRequirements(List<String> levelStrings, List<String> levelCodes) {
        // Same handling again for the decoration list.
        this.mDecorationCodes = levelCodes;
        mDecorationAdapter = new TabFlowAdapter(levelStrings, this, chooseDecorationPos);
        mTagFlowLayoutDecoration.setAdapter(mDecorationAdapter);
        mTagFlowLayoutDecoration.setOnTagClickListener((view, position, parent) -> {
            chooseDecorationPos = position;
            mDecorationAdapter.setPos(position);
            return true;
        });
    }


    /**
     * This screen requests only the level, community type and decoration dictionaries, so this and
     * the following result callbacks have empty bodies and exist to satisfy AddHouseIView.
     */
    @Override
    public void successTransactionLife(List<String> levelStrings, List<String> levelCodes) {

    }

    @Override
    public void successHouseMatch(List<String> levelStrings, List<String> levelCodes) {

    }

    @Override
    public void successVillaType(List<String> levelStrings, List<String> levelCodes) {

    }

    @Override
    public void successOrientationRequirement(List<String> levelStrings, List<String> levelCodes) {

    }

    @Override
    public void successCustomerAge(List<String> levelStrings, List<String> levelCodes) {

    }

    @Override
    public void successHousingType(List<String> levelStrings, List<String> levelCodes) {

    }

    @Override
    public void successSellHouseLabel(List<String> levelStrings, List<String> levelCodes) {

    }

    @Override
    public void successPublicationType(List<String> levelStrings, List<String> levelCodes) {

    }

    @Override
    public void successBuildingstructure(List<String> levelStrings, List<String> levelCodes) {

    }

    @Override
    public void successPresentSituation(List<String> levelStrings, List<String> levelCodes) {

    }

    @Override
    public void successHallStructure(List<String> levelStrings, List<String> levelCodes) {

    }

    @Override
    public void successUnit(List<String> levelStrings, List<String> levelCodes) {

    }

    @Override
    public void successPropertRight(List<String> levelStrings, List<String> levelCodes) {

    }

    @Override
    public void successComplimentaryFacilitie(List<String> levelStrings, List<String> levelCodes) {

    }

    @Override
    public void successLightingCondition(List<String> levelStrings, List<String> levelCodes) {

    }

    @Override
    public void successBuyPaymentMethod(List<String> levelStrings, List<String> levelCodes) {

    }

    @Override
    public void successIdentity(List<String> levelStrings, List<String> levelCodes) {

    }

    @Override
    public void successCareer(List<String> levelStrings, List<String> levelCodes) {

    }

    @Override
    public void successSex(List<String> levelStrings, List<String> levelCodes) {

    }

    @Override
    public void successEntrust(List<String> levelStrings, List<String> levelCodes) {

    }

    @Override
    public void successHouseOwnership(List<String> levelStrings, List<String> levelCodes) {

    }

    @Override
    public void successBusinessSuite(List<String> levelStrings, List<String> levelCodes) {

    }

    @Override
    public void successRentalPayment(List<String> levelStrings, List<String> levelCodes) {

    }

    @Override
    public void successLeaseTerm(List<String> levelStrings, List<String> levelCodes) {

    }

    @Override
    public void successLookingHouse(List<String> levelStrings, List<String> levelCodes) {

    }

    @Override
    public void successLeaseHouseLabel(List<String> levelStrings, List<String> levelCodes) {

    }

    @Override
    public void successLeaseType(List<String> levelStrings, List<String> levelCodes) {

    }

    /**
     * Empty like the other unused dictionary callbacks above.
     */
    @Override
    public void successPropertyRating(List<String> levelStrings, List<String> levelCodes) {

    }
}
