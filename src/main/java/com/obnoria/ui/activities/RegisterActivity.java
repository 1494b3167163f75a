/*
 * Runs the registration screen. It collects a province, city and area, a company name, a contact,
 * a landline, a mobile number, an SMS code and a password. The area callbacks replace the name and
 * data lists and build a popup for each level. Each selected index stays -1 until the user picks
 * an entry, and changing the province resets the city and area. The button with id tv_login_btn
 * checks the fields in a fixed order, stopping at the first failure. It then fills a RegisterBean,
 * with the password AES-encrypted. success saves the phone and opens the home screen.
 */
package com.obnoria.ui.activities;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.obnoria.R;
import com.obnoria.model.common.area.QueryAreaBackBean;
import com.obnoria.model.register.RegisterBean;
import com.obnoria.tools.AESUtils;
import com.obnoria.tools.RegexpUtils;
import com.obnoria.tools.SPUtils;
import com.obnoria.tools.TimeCountUtil;
import com.obnoria.ui.activities.common.SortAdapter;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.ui.view.popup.CommonPopupWindow;
import com.obnoria.viewimpl.AreaIView;
import com.obnoria.viewimpl.RegisterIView;
import com.obnoria.viewimpl.common.CommonIView;

import java.util.ArrayList;
import java.util.List;

/**
 * 注册
 */
public class RegisterActivity extends BaseActivity implements RegisterIView, AreaIView, CommonIView {

    /**
     * Package-private so the generated binder can assign them in bind and null them in unbind.
     * They are null before onCreate binds and after unbinding.
     */
    EditText mEtPhone;
    EditText mEtVcode;
    TextView mTvGetVcodeBtn;
    EditText mEtPassword;
    CheckBox mCheckBox;
    TextView mTvLoginBtn;
    TextView mTvArea;
    EditText mEtCompanyName;
    EditText mEtLandline;
    TextView mTvDeal;
    EditText mEtContracts;
    TextView mTvProvince;
    TextView mTvCity;

    /**
     * Created on the first tap of the code button with a valid phone. It runs 60 000 ms in 1 000
     * ms ticks and is given mTvGetVcodeBtn.
     */
    private TimeCountUtil timeCountUtil;
    private CommonPopupWindow provincePop;
    /**
     * provinceNames and provinceDatas are parallel lists, and successProvince replaces both
     * together.
     */
    private List<String> provinceNames = new ArrayList<>();
    private List<QueryAreaBackBean.GovAreaBean> provinceDatas = new ArrayList<>();
    /**
     * Index into both province lists, or -1 while no province is picked.
     */
    private int provincepos = -1;
    /**
     * Agreement state toggled by tv_deal. It starts true, matching the choose_box drawable that
     * init shows.
     */
    private boolean isChoose = true;

    private CommonPopupWindow cityPop;
    private List<String> cityNames = new ArrayList<>();
    private List<QueryAreaBackBean.GovAreaBean> cityDatas = new ArrayList<>();
    /**
     * Set when a city is picked. It is reset to -1 when a different province is picked.
     */
    private int cityPos = -1;

    private CommonPopupWindow areaPop;
    private List<String> areaNames = new ArrayList<>();
    private List<QueryAreaBackBean.GovAreaBean> areaDatas = new ArrayList<>();
    /**
     * Set when an area is picked. It is also reset to -1 when a different province is picked.
     */
    private int areaPos = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Must follow setContentView, because the binder looks up the views in the inflated
        // layout.
        ButterKnife.bind(this);
        initNav();
        init();
    }

    private void init() {
        setCheckBox();

        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.choose_box);
        // setCompoundDrawables draws using the drawable's own bounds, so the bounds are set
        // explicitly to an x45-by-x45 square first.
        drawable.setBounds(0, 0, (int)getResources().getDimension(R.dimen.x45), (int)getResources().getDimension(R.dimen.x45));
        mTvDeal.setCompoundDrawables(drawable, null, null, null);
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(mTvDeal.getText().toString());
        // Colours characters from index 6 to the end of the label. The label must be at least 6
        // characters long, otherwise setSpan gets a start past the end.
        stringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.c2)), 6, mTvDeal.getText().toString().length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        mTvDeal.setText(stringBuilder);
    }

    private void setCheckBox() {
        // 设置 CheckBox 的状态改变监听器
        mCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // 如果被勾选，改为明文显示
                mEtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                // 否则改为密码（暗文）显示
                mEtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        });
    }

    @Override
    public void onRightClick() {
        super.onRightClick();
        // Pressing the right navigation action closes the screen without saving anything.
        finish();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_vcode_btn:
                // Example: 13812345678 passes (1, then 3, then nine digits). 12812345678 fails, so
                // no countdown starts.
                if (!RegexpUtils.validate(mEtPhone.getText().toString(), "^1[3|4|5|7|8|9][0-9]{9}$")) {
                    showToast(getString(R.string.phone_error_tip));
                } else {
                    if (timeCountUtil == null) {
                        timeCountUtil = new TimeCountUtil(60 * 1000, 1000, mTvGetVcodeBtn);
                    }
                    // A tap during a running countdown does nothing, so the timer is never
                    // restarted mid-count.
                    if (!timeCountUtil.countDowning) {
                        timeCountUtil.start();
                    }
                }
                break;
            case R.id.tv_login_btn:
                // Each check shows one toast and returns, so the user sees only the first problem.
                // Selections are checked first, then the text fields, then the agreement.
                if (provincepos == -1){
                    showToast("请先选择省份");
                    return;
                }
                if (cityPos == -1){
                    showToast("请先选择市");
                    return;
                }
                if (areaPos == -1){
                    showToast(getString(R.string.select_area));
                    return;
                }
                if (TextUtils.isEmpty(mEtCompanyName.getText().toString())){
                    showToast(getString(R.string.write_company_name));
                    return;
                }
                if (TextUtils.isEmpty(mEtContracts.getText().toString())){
                    showToast(getString(R.string.write_contact));
                    return;
                }
                // 判断电话号码
                if (!(RegexpUtils.validate(mEtLandline.getText().toString(),
                        "^(0\\d{2}-\\d{8}(-\\d{1,4})?)|(0\\d{3}-\\d{7,8}(-\\d{1,4})?)$") || RegexpUtils.validate(mEtLandline.getText().toString(),
                        "1[3|4|5|7|8][0-9]{9}$"))){
                    // The landline passes if it matches either pattern. Example: 010-12345678 fits
                    // the 3-digit area code with 8 digits, 0755-1234567 fits the 4-digit code with
                    // 7 digits, and 13812345678 fits the mobile pattern.
                    showToast(getString(R.string.contact_phone_forma_not_confirm));
                    return;
                }
                if (!RegexpUtils.validate(mEtPhone.getText().toString(), "^1[3|4|5|7|8|9][0-9]{9}$")) {
                    showToast(getString(R.string.phone_error_tip));
                    return;
                }
                // The code must be exactly 4 characters, so both an empty field and 12345 are
                // rejected.
                if (TextUtils.isEmpty(mEtVcode.getText().toString()) || mEtVcode.getText().length() != 4) {
                    showToast(getString(R.string.vcode_format_error));
                    return;
                }

                // The check's result alone decides whether to continue; this method shows no
                // message of its own on failure.
                if (!checkPwdStatus(mEtPassword.getText().toString())) {
                    return;
                }
                if (!isChoose){
                    showToast(getString(R.string.read_and_sgree_deal));
                    return;
                }

                // Calls onFinish directly when a countdown is still running, ending it before the
                // bean is built.
                if (timeCountUtil != null && timeCountUtil.countDowning) {
                    timeCountUtil.onFinish();
                }
                RegisterBean registerBean = new RegisterBean();
                // The three indices are not -1 here, because the checks above returned otherwise.
                registerBean.setProvinceCode(provinceDatas.get(provincepos).getId());
                registerBean.setCityCode(cityDatas.get(cityPos).getId());
                registerBean.setAreaCode(areaDatas.get(areaPos).getId());
                registerBean.setCompanyName(mEtCompanyName.getText().toString());
                registerBean.setContractNumber(mEtLandline.getText().toString());
                registerBean.setPhone(mEtPhone.getText().toString());
                registerBean.setTelephoneCode(mEtVcode.getText().toString());
                try {
                    // If encryption throws, the stack trace is printed and the bean simply has no
                    // password set.
                    registerBean.setPassWord(AESUtils.aesEncrypt(mEtPassword.getText().toString().trim().toString()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                registerBean.setContracts(mEtContracts.getText().toString());
                break;
            case R.id.tv_area:
                // An area can be chosen only after a city, just as a city requires a province.
                if (cityPos == -1){
                    showToast("请先选择市");
                    return;
                }
                if (cityPop != null && cityPop.isShowing()){
                    return;
                }
                break;
            case R.id.tv_deal:
                Drawable drawable = null;
                // Swaps the icon to match the new state. Example: isChoose true shows storke and
                // becomes false, and the next tap restores choose_box and true.
                if (isChoose){
                    drawable = ContextCompat.getDrawable(this, R.drawable.storke);
                }else {
                    drawable = ContextCompat.getDrawable(this, R.drawable.choose_box);
                }
                // Bounds are set again because setCompoundDrawables ignores the intrinsic size.
                drawable.setBounds(0, 0, (int)getResources().getDimension(R.dimen.x45), (int)getResources().getDimension(R.dimen.x45));
                mTvDeal.setCompoundDrawables(drawable, null, null, null);
                isChoose = !isChoose;
                break;
            case R.id.tv_province:
                // Returns early while the popup is open, so it is not shown twice.
                if (provincePop != null && provincePop.isShowing()){
                    return;
                }
                // provinceDatas is replaced only in successProvince, which also builds
                // provincePop. So a non-empty list means the popup exists.
                if (provinceDatas.size() > 0){
                    provincePop.showAsDropDown(mTvProvince);
                }
                break;
            case R.id.tv_city:
                // A city can be picked only after a province.
                if (provincepos == -1){
                    showToast("请先选择省份");
                    return;
                }
                if (cityPop != null && cityPop.isShowing()){
                    return;
                }
                break;
        }
    }

    @Override
    public void showLoading() {
        // Uses the base loading display with an empty message.
        showLoading("");
    }

    @Override
    public void fail(String error) {
        showToast(error);
        // A failed request also ends a running countdown, as the register branch does.
        if (timeCountUtil != null && timeCountUtil.countDowning) {
            timeCountUtil.onFinish();
        }
    }

    @Override
    public void success(JsonObject results) {
        // The phone is stored under the key "phone" before the home screen is opened.
        SPUtils.put(this, "phone", mEtPhone.getText().toString());
        goActivity(NewHomeActivity.class, null);
    }

    /*****************************************AreaIView****************************/

    @Override
    public void successProvince(List<String> provinceNames, List<QueryAreaBackBean.GovAreaBean> provinceDatas) {
        // Keeps the lists the presenter passed in, and the item-click handler later reads names
        // from this.provinceNames.
        this.provinceNames = provinceNames;
        this.provinceDatas = provinceDatas;
        provincePop = new CommonPopupWindow.Builder(this)
                .setView(R.layout.choose_area_layout)  //设置弹窗布局
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) //设置弹窗的宽高
                .setOutsideTouchable(true) //设置是否点击外部关闭消失
                .setViewOnclickListener((view, layoutResId) -> {
                    // Tapping main_layout closes the popup without changing the selection.
                    view.findViewById(R.id.main_layout).setOnClickListener(v -> {
                        provincePop.dismiss();
                    });
                    RecyclerView typeRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
                    typeRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                    // The adapter gets the current provincepos so that it can mark the entry
                    // already picked.
                    SortAdapter sortAdapter = new SortAdapter(this, this.provinceNames, provincepos, 1);
                    typeRecyclerView.setAdapter(sortAdapter);
                    sortAdapter.setOnItemClickListener((view1, position) -> {
                        // A different province invalidates the lower levels. Example: with
                        // province 2 and city 5 picked, choosing province 3 sets cityPos and
                        // areaPos to -1 and blanks their labels. Choosing province 2 again keeps
                        // them.
                        if (position != this.provincepos) {
                            this.cityPos = -1;
                            this.areaPos = -1;
                            mTvCity.setText("");
                            mTvArea.setText("");
                        }
                        this.provincepos = position;
                        sortAdapter.setChoosePos(position);
                        mTvProvince.setText(this.provinceNames.get(position));
                        provincePop.dismiss();
                    });
                })
                .create();
        // The popup is rebuilt and shown on every callback, anchored under the province label.
        provincePop.showAsDropDown(mTvProvince);
    }

    @Override
    public void successCity(List<String> cityNames, List<QueryAreaBackBean.GovAreaBean> cityDatas) {
        this.cityNames = cityNames;
        this.cityDatas = cityDatas;
        // Like the province and area popups, the city popup is rebuilt on every call so that it
        // shows the current lists.
            cityPop = new CommonPopupWindow.Builder(this)
                    .setView(R.layout.choose_area_layout)  //设置弹窗布局
                    .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) //设置弹窗的宽高
                    .setOutsideTouchable(true) //设置是否点击外部关闭消失
                    .setViewOnclickListener((view, layoutResId) -> {
                        view.findViewById(R.id.main_layout).setOnClickListener(v -> {
                            cityPop.dismiss();
                        });
                        RecyclerView typeRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
                        typeRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                        // Passing cityPos marks the city already picked when the list opens again.
                        SortAdapter sortAdapter = new SortAdapter(this, this.cityNames, cityPos, 1);
                        typeRecyclerView.setAdapter(sortAdapter);
                        sortAdapter.setOnItemClickListener((view1, position) -> {
                            // Only cityPos and the city label are updated here.
                            this.cityPos = position;
                            sortAdapter.setChoosePos(position);
                            mTvCity.setText(this.cityNames.get(position));
                            cityPop.dismiss();
                        });
                    })
                    .create();
        cityPop.showAsDropDown(mTvCity);
    }

    @Override
    public void successArea(List<String> areaNames, List<QueryAreaBackBean.GovAreaBean> areaDatas) {
        this.areaNames = areaNames;
        this.areaDatas = areaDatas;
        // Built the same way as the province popup, but it reads areaNames and sets areaPos.
        areaPop = new CommonPopupWindow.Builder(this)
                .setView(R.layout.choose_area_layout)  //设置弹窗布局
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) //设置弹窗的宽高
                .setOutsideTouchable(true) //设置是否点击外部关闭消失
                .setViewOnclickListener((view, layoutResId) -> {
                    view.findViewById(R.id.main_layout).setOnClickListener(v -> {
                        areaPop.dismiss();
                    });
                    RecyclerView typeRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
                    typeRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                    SortAdapter sortAdapter = new SortAdapter(this, this.areaNames, areaPos, 1);
                    typeRecyclerView.setAdapter(sortAdapter);
                    sortAdapter.setOnItemClickListener((view1, position) -> {
                        // The area label shows the name at the same index that areaPos will later
                        // use in areaDatas.
                        this.areaPos = position;
                        sortAdapter.setChoosePos(position);
                        mTvArea.setText(this.areaNames.get(position));
                        areaPop.dismiss();
                    });
                })
                .create();
        areaPop.showAsDropDown(mTvArea);
    }

    @Override
    public void success(String result) {
        // Empty or null messages are ignored, so no blank toast is shown.
        if (!TextUtils.isEmpty(result)){
            showToast(result);
        }
    }

}
