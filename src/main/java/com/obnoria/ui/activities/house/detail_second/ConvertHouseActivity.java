/*
 * Screen for converting a house's level and/or disk category (communityType). onCreate reads the
 * current values from the intent, hides any section whose value is missing, and asks for
 * dictionaries only for the sections that remain. successLevel and suucessHousePrivacy fill the
 * option views with dictionary names and keep the codes in view tags. onViewClicked(View) toggles
 * the selection flags in map. The no-argument onViewClicked reads those flags and tags and sends
 * the conversion request; success then shows the message and closes screens.
 */
package com.obnoria.ui.activities.house.detail_second;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.obnoria.R;
import com.obnoria.model.house.detail.more.convert.ConvertHouseBean;
import com.obnoria.net.constant.InterfaceConstant;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.net.presenter.Presenter;
import com.obnoria.tools.ActivityUtil;
import com.obnoria.tools.SPUtils;
import com.obnoria.ui.activities.sale.SaleFragment;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.viewimpl.add.AddHouseIView;
import com.obnoria.viewimpl.common.CommonIView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class ConvertHouseActivity extends BaseActivity implements AddHouseIView, CommonIView {



    /**
     * These fields are assigned by the view binder, so they are null until ButterKnife.bind runs
     * in onCreate.
     */
    TextView mTvCurLevel;
    TextView mTvConvertLevelTag;
    TextView mTvLevelOne;
    TextView mTvLevelTwo;
    TextView mTvCurDisk;
    TextView mTvConvertDiskTag;
    TextView mTvDisk;



    /**
     * The current level and community type from the intent; the dictionary callbacks compare names
     * against them to find the entry for the current value.
     */
    private String level,communityType;
    private List<String> dataNames, dataCodes;
    /**
     * Selection flags keyed 1 to 3; onCreate fills every key before any click can read it.
     */
    private Map<Integer,Boolean>map=new HashMap<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_convert);
        // Binding has to come after setContentView, because the views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        initNav()
                .setTitleText("转换");

        // Collects one dictionary key per section that is shown, so a hidden section is never
        // looked up.
        List<String>codes=new ArrayList<>();
        level=getIntent().getStringExtra("level");
        // With no current level, the whole level section is hidden and "LEVEL" is left out of the
        // lookup.
        if (TextUtils.isEmpty(level)){
            mTvConvertLevelTag.setVisibility(View.GONE);
            mTvCurLevel.setVisibility(View.GONE);
            mTvLevelOne.setVisibility(View.GONE);
            mTvLevelTwo.setVisibility(View.GONE);
        }else {
            codes.add("LEVEL");
            mTvCurLevel.setText(level);
        }

        communityType=getIntent().getStringExtra("communityType");
        // The same rule applies to the disk section: with no community type, its views are hidden
        // and "HOUSE_PRIVACY" is not requested.
        if (TextUtils.isEmpty(communityType)){
            mTvCurDisk.setVisibility(View.GONE);
            mTvConvertDiskTag.setVisibility(View.GONE);
            mTvDisk.setVisibility(View.GONE);
        }else {
            codes.add("HOUSE_PRIVACY");
            mTvCurDisk.setText(communityType+"类");
        }

        // 1 = first level option, 2 = second level option, 3 = disk option
        for (int i=1;i<4;i++){
            // Each key starts as false because onViewClicked unboxes map.get results, and a
            // missing key would return null and throw a NullPointerException on unboxing.
            map.put(i,false);
        }
        new Presenter(this, this).dictionary(codes, this, () -> { });

    }

    /**
     * Builds and sends the conversion request from whichever options are selected, or shows a
     * prompt if nothing is selected.
     */
    public void onViewClicked() {
        String level="",disk="";

        // The two level flags exclude each other, so at most one of these two branches assigns
        // level.
        if (map.get(1)){
            // The tag holds the dictionary code that setData stored, not the displayed name.
            level= (String) mTvLevelOne.getTag();
        }
        if (map.get(2)){
            level= (String) mTvLevelTwo.getTag();
        }

        if (map.get(3)){
            disk= (String) mTvDisk.getTag();
        }


        // The request is only sent if a level code or a disk code was chosen.
        if (TextUtils.isEmpty(level)&&TextUtils.isEmpty(disk)){
            showToast("请选择转换的类型");
            return;
        }
        ConvertHouseBean convertHouseBean=new ConvertHouseBean();
        convertHouseBean.setHouseId(getIntent().getStringExtra("houseId"));
        // When "from" is "house", both the level and disk codes are sent. Otherwise only the disk
        // code is sent, and any selected level is dropped.
        if ("house".equals(getIntent().getStringExtra("from"))){
            convertHouseBean.setLevel(level);
            convertHouseBean.setCommunityType(disk);

        }else {
            convertHouseBean.setCommunityType(disk);
            // turnChange describes the change from the displayed texts; for example, current "A类"
            // and new "B" give 'A类'→'B'.
            convertHouseBean.setTurnChange("'"+mTvCurDisk.getText().toString()+"'→'"+mTvDisk.getText().toString()+"'");
        }
        new Presenter(this, this).request(InterfaceConstant.BUSINESS, ProtocolConstant.PROTOCOL_CONVERT_HOUSE_STATUS, convertHouseBean,
                (data, msg) -> success(msg));
    }

    @Override
    public void showLoading() {
        showLoading("");
    }

    @Override
    public void fail(String msg) {
        showToast(msg);
    }

    @Override
    public void successLevel(List<String> names, List<String> codes) {
        // Both lists are kept in fields because setData looks up names and codes by index.
        dataNames = names;
        dataCodes = codes;
        // the first level other than the current one goes to the first option, later ones to the second
        int minIndex=3;
        for (int i = 0; i < names.size(); i++) {
           if (names.get(i).equals(level)){
               setData(mTvCurLevel,i);
           }
           else if (minIndex>i){
               setData(mTvLevelOne,i);
               minIndex=i;
           }else {
               setData(mTvLevelTwo,i);
           }
        }
    }

    private void setData(TextView textView,int i) {
        // Displays the name with the "类" suffix and puts the code in the tag, where the submit
        // step reads it.
        textView.setText(dataNames.get(i)+"类");
        textView.setTag(dataCodes.get(i));
    }

    @Override
    public void successBusinessSuite(List<String> names, List<String> codes) {

    }

    @Override
    public void successHouseOwnership(List<String> names, List<String> codes) {

    }

    @Override
    public void successCareer(List<String> names, List<String> codes) {

    }

    @Override
    public void successIdentity(List<String> names, List<String> codes) {

    }

    @Override
    public void successTransactionLife(List<String> names, List<String> codes) {

    }

    @Override
    public void successPropertyRating(List<String> names, List<String> codes) {

    }

    @Override
    public void successSex(List<String> names, List<String> codes) {

    }

    @Override
    public void successPropertRight(List<String> names, List<String> codes) {

    }

    @Override
    public void successLookingHouse(List<String> names, List<String> codes) {

    }

    @Override
    public void successUnit(List<String> names, List<String> codes) {

    }

    @Override
    public void successEntrust(List<String> names, List<String> codes) {

    }

    @Override
    public void successRentalPayment(List<String> names, List<String> codes) {

    }

    @Override
    public void successPublicationType(List<String> names, List<String> codes) {

    }

    @Override
    public void successBuildingstructure(List<String> names, List<String> codes) {

    }

    @Override
    public void successHallStructure(List<String> names, List<String> codes) {

    }

    @Override
    public void successPresentSituation(List<String> names, List<String> codes) {

    }

    @Override
    public void successDecorationRequirements(List<String> names, List<String> codes) {

    }

    @Override
    public void successComplimentaryFacilitie(List<String> names, List<String> codes) {

    }

    @Override
    public void successBuyPaymentMethod(List<String> names, List<String> codes) {

    }

    @Override
    public void successLeaseType(List<String> names, List<String> codes) {

    }

    @Override
    public void successCustomerAge(List<String> names, List<String> codes) {

    }

    @Override
    public void successHouseMatch(List<String> names, List<String> codes) {

    }

    @Override
    public void successLightingCondition(List<String> names, List<String> codes) {

    }

    @Override
    public void suucessHousePrivacy(List<String> names, List<String> codes) {
        // The entry that matches communityType replaces the current label's text (without the "类"
        // suffix added in onCreate). Every other entry is written to the single disk option, so
        // the last non-matching entry is the one left on it.
        for (int i = 0; i < names.size(); i++) {
            if (names.get(i).equals(communityType)){
                mTvCurDisk.setText(names.get(i));
                mTvCurDisk.setTag(codes.get(i));
            }else {
                mTvDisk.setText(names.get(i));
                mTvDisk.setTag(codes.get(i));
            }
        }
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
    public void successHousingType(List<String> names, List<String> codes) {

    }

    @Override
    public void successOrientationRequirement(List<String> names, List<String> codes) {

    }

    @Override
    public void successVillaType(List<String> names, List<String> codes) {

    }

    @Override
    public void success(String msg) {
        showToast(msg);
        EventBus.getDefault().post(new SaleFragment());
        ActivityUtil.finishAllActivityWithoutMain();
        String from= (String) SPUtils.get(this,"from","我的房源");
        Objects.requireNonNull(from);

    }



    /**
     * Handles taps on the three option views. Each tap flips that option's flag and restyles the
     * view to match.
     */
    public void onViewClicked(View view) {
        // the two level options exclude each other; the disk option toggles on its own
        switch (view.getId()) {
            case R.id.tv_level_one:
                if (map.get(1)){
                    map.put(1,false);
                    setUnchooseColor(mTvLevelOne);
                }else{
                    map.put(1,true);
                    // Choosing one level option clears the other, which keeps at most one level
                    // selected when the request is built.
                    if (map.get(2)){
                        map.put(2,false);
                        setUnchooseColor(mTvLevelTwo);
                    }

                    setChooseColor(mTvLevelOne);
                }
                break;
            case R.id.tv_level_two:
                if (map.get(2)){
                    map.put(2,false);
                    setUnchooseColor(mTvLevelTwo);
                }else{
                    map.put(2,true);
                    if (map.get(1)){
                        map.put(1,false);
                        setUnchooseColor(mTvLevelOne);
                    }
                    setChooseColor(mTvLevelTwo);
                }
                break;
            case R.id.tv_disk:
                if (map.get(3)){
                    map.put(3,false);
                    setUnchooseColor(mTvDisk);
                }else{
                    // The disk option has no partner, so it just toggles on and off.
                    map.put(3,true);
                    setChooseColor(mTvDisk);
                }
                break;
            default:
                break;
        }
    }

    private void setChooseColor(TextView textView) {
        // Marks an option as selected with the c2 color and background; setUnchooseColor restores
        // the c1 style.
        textView.setTextColor(ContextCompat.getColor(this, R.color.c2));
        textView.setBackground(ContextCompat.getDrawable(this, R.drawable.c2_store));
    }

    private void setUnchooseColor(TextView textView) {
        textView.setTextColor(ContextCompat.getColor(this, R.color.c1));
        textView.setBackground(ContextCompat.getDrawable(this, R.drawable.c1_storke_bg));
    }
}
