/*
 * First page of the house-publishing flow. It collects the owner's relationship, job, age, sex,
 * name and phone numbers, plus one property-type code, into a PublishHouseBean, and it tracks how
 * complete the form is in the inherited input map, which drives a progress label and bar. Clicks
 * arrive in onViewClicked through the generated binder. Popup choices come back twice: through
 * name, which sets the label and marks progress, and through nameCode, which stores the code in
 * the bean. Next runs checkoutParam and, if it passes, opens the second page chosen by publicType.
 */
package com.obnoria.ui.activity_new.add;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.obnoria.R;
import com.obnoria.model.add.PublishHouseBean;
import com.obnoria.model.house.detail.HouseDetailBackBean;
import com.obnoria.tools.ActivityUtil;
import com.obnoria.tools.RegexpUtils;
import com.obnoria.ui.activities.NewHomeActivity;
import com.obnoria.ui.activities.common.AddHouseCommonActivity;

/**
 * 发布房源
 */
public class AddHouseActivity extends AddHouseCommonActivity implements AddHouseCommonActivity.OnCallbackListener{

    ProgressBar mProgressbar;
    TextView mTvProgress;
    TextView tvSf;
    TextView tvZy;
    TextView tvAge;
    TextView mTvSexWomen;
    TextView mTvSexMen;
    EditText etName;
    EditText etPhone;
    EditText etPhone2;
    TextView tvType1;
    TextView tvType2;
    TextView tvType3;
    TextView tvType4;
    TextView tvType5;

    /**
     * Starts at the tv_type1 code, and each type button overwrites it. onViewClicked uses it to
     * pick the second page, and it is also sent along as an extra.
     */
    int publicType = 100801;
    PublishHouseBean publishHouseBean = new PublishHouseBean();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_add_house);
        // This must follow setContentView, because the binder finds views in the content layout;
        // the calls below read those bound fields.
        ButterKnife.bind(this);
        setOnCallbackListener(this);
        // Defaults to the same code the tv_sex_women branch sets, so the bean has a sex value even
        // if neither sex button is tapped.
        publishHouseBean.setSex("103302");
        // Progress slots 2, 3 and 4 belong to the three text inputs; name uses slots 1, 5 and 6
        // for the popups.
        setEditTextEvent(2,etName,mTvProgress,mProgressbar);
        setEditTextEvent(3,etPhone,mTvProgress,mProgressbar);
        setEditTextEvent(4,etPhone2,mTvProgress,mProgressbar);

        //第7、8项默认计入进度，其余未计入
        for (int i = 0; i < maxCount; i++) {
            // Fills keys 0 to maxCount-1 with no gaps, which initToNewActivity relies on. If
            // maxCount exceeds 8, an untouched page counts 2 completed items.
            if (i == 7 || i == 8) {
                input.put(i, true);
            } else {
                input.put(i, false);
            }
        }
        showProgress(mTvProgress, mProgressbar);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        overridePendingTransition(android.R.anim.fade_in,
                android.R.anim.fade_out);

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                // Closes every activity except the main one, then opens NewHomeActivity.
                ActivityUtil.finishAllActivityWithoutMain();
                goActivity(NewHomeActivity.class, null);
                break;
            case R.id.tv_next:
                // The owner's part must pass before the house's own step opens: flats, villas, and
                // the other kinds (shops, offices, parking) each have their second page.
                if (checkoutParam()) {
                    return;
                }
                // Any code other than the tv_type1 and tv_type2 codes, meaning those set by
                // tv_type3, tv_type4 and tv_type5, goes to AddGarageTwoActivity.
                if (publicType == 100801) {
                    initToNewActivity(AddHouseTwoActivity.class, publicType);
                } else if (publicType == 100802) {
                    initToNewActivity(AddVillaTwoActivity.class, publicType);
                } else {
                    initToNewActivity(AddGarageTwoActivity.class, publicType);
                }
                break;
            case R.id.tv_sf:
                // The string here is also the key that name and nameCode switch on, so the three
                // places must use identical text.
                initPopuType("身份");
                break;
            case R.id.tv_zy:
                initPopuType("职业");
                break;
            case R.id.tv_age:
                initPopuType("年龄");
                break;
            case R.id.tv_sex_women:
                // The two sex buttons act as a pair: the tapped one gets the selected style, the
                // other the unselected style, and the bean takes the tapped button's code.
                publishHouseBean.setSex("103302");
                mTvSexMen.setTextColor(ContextCompat.getColor(this, R.color.c2));
                mTvSexMen.setBackground(ContextCompat.getDrawable(this, R.drawable.sex_men_unchoose_new));
                mTvSexWomen.setTextColor(ContextCompat.getColor(this, R.color.white));
                mTvSexWomen.setBackground(ContextCompat.getDrawable(this, R.drawable.sex_women_choose_new));
                break;
            case R.id.tv_sex_men:
                publishHouseBean.setSex("103301");
                mTvSexMen.setTextColor(ContextCompat.getColor(this, R.color.white));
                mTvSexMen.setBackground(ContextCompat.getDrawable(this, R.drawable.sex_men_choose_new));
                mTvSexWomen.setTextColor(ContextCompat.getColor(this, R.color.c2));
                mTvSexWomen.setBackground(ContextCompat.getDrawable(this, R.drawable.sex_women_unchoose_new));
                break;
            case R.id.tv_type1:
                // The type buttons act as one single choice: the tapped button is styled selected
                // and the other four unselected.
                publicType = 100801;
                initBackGround(tvType1, true);
                initBackGround(tvType2, false);
                initBackGround(tvType3, false);
                initBackGround(tvType4, false);
                initBackGround(tvType5, false);
                break;
            case R.id.tv_type2:
                publicType = 100802;
                initBackGround(tvType1, false);
                initBackGround(tvType2, true);
                initBackGround(tvType3, false);
                initBackGround(tvType4, false);
                initBackGround(tvType5, false);
                break;
            case R.id.tv_type3:
                publicType = 100803;
                initBackGround(tvType1, false);
                initBackGround(tvType2, false);
                initBackGround(tvType3, true);
                initBackGround(tvType4, false);
                initBackGround(tvType5, false);
                break;
            case R.id.tv_type4:
                publicType = 100804;
                initBackGround(tvType1, false);
                initBackGround(tvType2, false);
                initBackGround(tvType3, false);
                initBackGround(tvType4, true);
                initBackGround(tvType5, false);
                break;
            case R.id.tv_type5:
                publicType = 100807;
                initBackGround(tvType1, false);
                initBackGround(tvType2, false);
                initBackGround(tvType3, false);
                initBackGround(tvType4, false);
                initBackGround(tvType5, true);
                break;
        }

    }

    /**
     * 跳转下一页面
     * @param classType
     */
    private void initToNewActivity(Class<?> classType,int type){
        int num = 0;
        // Counts the slots marked complete by reading keys 0 to size-1, so the map must stay keyed
        // contiguously from 0.
        for (int i = 0; i < input.size(); i++) {
            if (input.get(i)) {
                num++;
            }
        }

        Intent intent = new Intent(this,classType);
        // If the target page is already running, this brings that instance to the front instead of
        // stacking a new one, and it receives this intent through onNewIntent.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        Bundle bundle = new Bundle();
        bundle.putSerializable("publishHouseBean",publishHouseBean);
        bundle.putString("from","first");
        // The type travels as its decimal string; for example 100802 becomes "100802".
        bundle.putString("publicType",String.valueOf(type));
        bundle.putInt("num",num);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        //淡入淡出切换动画
        overridePendingTransition(android.R.anim.fade_in,
                android.R.anim.fade_out);
    }

    /**
     * Each type click calls this once per button, so exactly one button ends up showing the
     * selected style.
     */
    private void initBackGround(TextView textView, boolean chooseBackGroud) {
        if (chooseBackGroud) {
            textView.setBackground(ContextCompat.getDrawable(this, R.drawable.c2_slide));
            textView.setTextColor(ContextCompat.getColor(this, R.color.white));
        } else {
            textView.setBackground(ContextCompat.getDrawable(this, R.drawable.f5_slide));
            textView.setTextColor(ContextCompat.getColor(this, R.color.c_d2));
        }
    }
    /**
     * 检查参数是否完整
     */
    private boolean checkoutParam() {
        // Only nameCode sets the relationship, so Next cannot pass until a choice has come back
        // from the relationship popup.
        if(TextUtils.isEmpty(publishHouseBean.getLandlordRelationship())){
            showToast("请选择身份");
            return true;
        }
        // Each check that passes writes its value into the bean before the next check runs, so a
        // later failure leaves the earlier fields already stored.
        if(TextUtils.isEmpty(etName.getText().toString())){
            showToast("请输入姓名");
            return true;
        }else {
            publishHouseBean.setContacts(etName.getText().toString());
        }
        // Requires 11 digits starting with 1. For example, 13812345678 passes, while 12812345678
        // and any 10-digit number fail.
        if (!RegexpUtils.validate(etPhone.getText().toString(), "^1[3|4|5|7|8|9][0-9]{9}$")) {
            showToast("电话格式不正确");
            return true;
        }else {
            publishHouseBean.setContactNumber(etPhone.getText().toString());
        }
        // The spare number is optional: an empty value skips the pattern check, and the empty
        // string is still stored.
        if (!TextUtils.isEmpty(etPhone2.getText().toString()) && !RegexpUtils.validate(etPhone2.getText().toString(), "^1[3|4|5|7|8|9][0-9]{9}$")) {
            showToast("备用电话格式不正确");
            return true;
        }
        publishHouseBean.setSparePhone(etPhone2.getText().toString());
        return false;
    }

    /**
     * This page does not use these callbacks; only name and nameCode act here.
     */
    @Override
    public void location(String s) {

    }

    @Override
    public void houseTypeName(String s, String s1, String s2) {

    }

    @Override
    public void timeString(String s, String s1) {

    }

    @Override
    public void detailBack(HouseDetailBackBean houseDetailBackBean) {

    }

    @Override
    public void name(String name, String typeName) {
        // A type string that matches no case is ignored, and its label and progress stay
        // unchanged.
        switch (typeName){
            case "身份":
                tvSf.setText(name);
                handleChooseBoxProgress(1,mTvProgress,mProgressbar);
                break;
            case "职业":
                tvZy.setText(name);
                handleChooseBoxProgress(5,mTvProgress,mProgressbar);
                break;
            case "年龄":
                tvAge.setText(name);
                handleChooseBoxProgress(6,mTvProgress,mProgressbar);
                break;
        }

    }

    @Override
    public void nameCode(String code, String typeName) {
        // Handles the same three popup kinds as name, but stores codes instead of labels;
        // checkoutParam requires the relationship code stored here.
        switch (typeName){
            case "身份":
                publishHouseBean.setLandlordRelationship(code);
                break;
            case "职业":
                publishHouseBean.setProfession(code);
                break;
            case "年龄":
                publishHouseBean.setAge(code);
                break;
        }

    }

}
