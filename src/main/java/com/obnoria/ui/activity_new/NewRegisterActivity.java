/*
 * Runs the company registration screen. The user picks a province, city and area in a three-level
 * popup, picks a company name on a separate screen, fills in contact, phone, SMS code and
 * password, and ticks an agreement box. onViewClicked dispatches every button tap. Results arrive
 * through the view-interface callbacks, which fill the area lists, start the code countdown, show
 * a picture code, or move to the login screen. Selection state lives in parallel name and bean
 * lists plus a chosen index for each level, shared between the popup adapters and the register
 * step.
 */
package com.obnoria.ui.activity_new;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.obnoria.R;
import com.obnoria.model.common.area.QueryAreaBackBean.GovAreaBean;
import com.obnoria.model.register.RegisterBean;
import com.obnoria.tools.AESUtils;
import com.obnoria.tools.BitmapAndStringUtils;
import com.obnoria.tools.PopUtils;
import com.obnoria.tools.RegexpUtils;
import com.obnoria.tools.SPUtils;
import com.obnoria.tools.TimeCountUtil;
import com.obnoria.ui.activities.LoginActivity;
import com.obnoria.ui.activities.common.adapter.TextRecyclerAdapter;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.viewimpl.AreaIView;
import com.obnoria.viewimpl.CommonDataView;
import com.obnoria.viewimpl.RegisterIView;
import com.obnoria.viewimpl.common.CommonIView;

import java.util.ArrayList;
import java.util.List;

public class NewRegisterActivity extends BaseActivity implements RegisterIView, AreaIView, CommonIView, CommonDataView {

    /**
     * Ties the company-name screen launch to its result in onActivityResult.
     */
    private static final int REQUEST_CODE = 777;
    /**
     * Stored from the picture-code callback and sent as the session id when the registration data
     * is built.
     */
    private String token;
    /**
     * Created lazily on the first successful code request and then reused, so a single countdown
     * drives the code button.
     */
    private TimeCountUtil timeCountUtil;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_vcode)
    EditText mEtVcode;
    @BindView(R.id.et_password)
    EditText mEtPassword;
    @BindView(R.id.tv_deal)
    TextView mTvDeal;
    @BindView(R.id.tv_register_btn)
    TextView mTvRegisterBtn;
    @BindView(R.id.et_pic_vcode)
    EditText mEtPicVcode;
    @BindView(R.id.line)
    View mLine;
    @BindView(R.id.tv_get_vcode_btn)
    TextView mTvGetVcodeBtn;
    @BindView(R.id.tv_position_btn)
    TextView mTvPositionBtn;
    @BindView(R.id.tv_company_name_btn)
    TextView mTvCompanyNameBtn;
    @BindView(R.id.et_short_company_name)
    EditText metShortCompanyName;
    @BindView(R.id.et_contact)
    EditText mEtContact;
    /**
     * Agreement box state; it flips on each tap of the agreement text and must be true before
     * registering.
     */
    private boolean isChoose;
    /**
     * Names and beans at each level are parallel lists: the index the user taps in a names list is
     * used to read the id from the matching beans list.
     */
    private List<String> mProvinceNames = new ArrayList<>();
    private List<GovAreaBean> mProvinceCodes = new ArrayList<>();
    /**
     * -1 means nothing has been chosen yet at this level. The popup restores text and lists only
     * for levels whose index is set.
     */
    private int provincePos = -1;
    private List<String> mCityNames = new ArrayList<>();
    private List<GovAreaBean> mCityCodes = new ArrayList<>();
    private int cityPos = -1;
    private List<String> mAreaNames = new ArrayList<>();
    private List<GovAreaBean> mAreaCodes = new ArrayList<>();
    private int areaPos = -1;
    private PopUtils mPopUtils;
    /**
     * Looked up inside the popup each time it is built and kept here, so the city and area
     * callbacks, which arrive later, can fill them.
     */
    TextView city, area;
    RecyclerView rvCity, rvArea;
    @BindView(R.id.tv_pic_vcode_tag)
    TextView mTvPicVcodeTag;
    @BindView(R.id.iv_pic_get_vcode_btn)
    ImageView mIvPicGetVcodeBtn;
    @BindView(R.id.pic_verical_line)
    View mPicVericalLine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_new);
        ButterKnife.bind(this);
        initNav().setTitleText("注册");
        // Loading stays shown until the picture-code callback or a failure hides it.
        showLoading();
    }

    /**
     * Single handler for all six clickable ids, dispatching on the view id. Validation failures
     * show a toast and return early.
     */
    @OnClick({R.id.tv_position_btn, R.id.tv_company_name_btn, R.id.tv_deal, R.id.tv_register_btn, R.id.tv_get_vcode_btn, R.id.tv_login_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_position_btn:
                //选择三级联动
                mPopUtils = new PopUtils(view1 -> {
                    TextView province = (TextView) view1.findViewById(R.id.tv_province);
                    RecyclerView rvProvince = view1.findViewById(R.id.rv_province);
                    if (provincePos != -1) {
                        province.setText(mProvinceNames.get(provincePos));
                    }
                    TextRecyclerAdapter provinceAdapter = new TextRecyclerAdapter(NewRegisterActivity.this, mProvinceNames, provincePos);
                    rvProvince.setAdapter(provinceAdapter);
                    rvProvince.setLayoutManager(new LinearLayoutManager(NewRegisterActivity.this));
                    // Choosing a province records the index and moves the highlight; it does not
                    // reset cityPos or areaPos.
                    provinceAdapter.setOnItemClickListener((view11, position) -> {
                        province.setText(mProvinceNames.get(position));
                        provincePos = position;
                        provinceAdapter.setChoosePos(position);
                    });
                    //设置隐藏显示
                    city = view1.findViewById(R.id.tv_city);
                    rvCity = view1.findViewById(R.id.rv_city);
                    if (cityPos != -1) {
                        city.setText(mCityNames.get(cityPos));
                        setCityData();
                    }
                    area = view1.findViewById(R.id.tv_area);
                    rvArea = view1.findViewById(R.id.rv_area);
                    if (areaPos != -1) {
                        area.setText(mAreaNames.get(areaPos));
                        setAreaData();
                    }
                }).initCustomLayout(NewRegisterActivity.this, R.layout.three_city_layout, findViewById(android.R.id.content));
                break;
            case R.id.tv_company_name_btn:
                startActivityForResult(new Intent(NewRegisterActivity.this, CompanyNameActivity.class), REQUEST_CODE);
                break;
            case R.id.tv_deal:

                Drawable drawable;
                // The drawable is picked from the state before the flip. On the first tap isChoose
                // is false, so choose_box is shown and isChoose ends up true.
                if (isChoose) {
                    drawable = ContextCompat.getDrawable(NewRegisterActivity.this, R.drawable.storke);
                } else {
                    drawable = ContextCompat.getDrawable(NewRegisterActivity.this, R.drawable.choose_box);
                }

                // Bounds must be set before setCompoundDrawables, which draws at the drawable's
                // own bounds; both sides use the x45 dimension.
                drawable.setBounds(0, 0, (int) getResources().getDimension(R.dimen.x45), (int) getResources().getDimension(R.dimen.x45));
                mTvDeal.setCompoundDrawables(drawable, null, null, null);

                isChoose = !isChoose;

                break;
            case R.id.tv_register_btn:

                // Checks run in screen order and stop at the first failure, so the user sees one
                // message at a time.
                if (TextUtils.isEmpty(mTvPositionBtn.getText().toString())) {
                    showToast("请选择位置");
                    return;
                }

                if (TextUtils.isEmpty(mTvCompanyNameBtn.getText().toString())) {
                    showToast("请选择公司名称");
                    return;
                }

                if (TextUtils.isEmpty(mEtContact.getText().toString())) {
                    showToast(getString(R.string.write_contact));
                    return;
                }

                // The phone number must be 11 digits starting with 1. For example, 13912345678
                // passes, and 12912345678 fails on its second digit.
                if (!RegexpUtils.validate(mEtPhone.getText().toString(), "^1[3|4|5|7|8|9][0-9]{9}$")) {
                    showToast(getString(R.string.phone_error_tip));
                    return;
                }

                // The picture code is required only once its field has been made visible by the
                // code-request branch.
                if (mEtPicVcode.getVisibility() == View.VISIBLE && TextUtils.isEmpty(mEtPicVcode.getText().toString())) {
                    showToast("请输入图片验证码");
                    return;
                }
                // The SMS code must be exactly 4 characters, so "123" and "12345" are both
                // rejected.
                if (TextUtils.isEmpty(mEtVcode.getText().toString()) || mEtVcode.getText().length() != 4) {
                    showToast(getString(R.string.vcode_format_error));
                    return;
                }

                // A false result from checkPwdStatus stops registration without a toast being
                // shown here.
                if (!checkPwdStatus(mEtPassword.getText().toString())) {
                    return;
                }
                if (!isChoose) {
                    showToast(getString(R.string.read_and_sgree_deal));
                    return;
                }

                // A running countdown is ended before the registration data is built.
                if (timeCountUtil != null && timeCountUtil.countDowning) {
                    timeCountUtil.onFinish();
                }
                RegisterBean registerBean = new RegisterBean();
                // Ids are read from the bean lists at the stored indexes, so all three levels must
                // have been chosen. The position text check above guards this, since that text is
                // set only after an area is picked.
                registerBean.setProvinceCode(mProvinceCodes.get(provincePos).getId());
                registerBean.setCityCode(mCityCodes.get(cityPos).getId());
                registerBean.setAreaCode(mAreaCodes.get(areaPos).getId());
                registerBean.setCompanyName(mTvCompanyNameBtn.getText().toString());
                registerBean.setShortName(metShortCompanyName.getText().toString());
                registerBean.setContracts(mEtContact.getText().toString());
                registerBean.setPhone(mEtPhone.getText().toString());
                registerBean.setSessionId(token);

                // The picture code is sent only when its field is visible.
                if (mEtPicVcode.getVisibility() == View.VISIBLE) {
                    registerBean.setVerificationCode(mEtPicVcode.getText().toString());
                }

                registerBean.setTelephoneCode(mEtVcode.getText().toString());
                try {
                    // The trimmed password is AES-encrypted through AESUtils before it is stored
                    // on the bean.
                    registerBean.setPassWord(AESUtils.aesEncrypt(mEtPassword.getText().toString().trim().toString()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_get_vcode_btn:
                // Same phone rule as registration; the request goes on only with a valid number.
                if (!RegexpUtils.validate(mEtPhone.getText().toString(), "^1[3|4|5|7|8|9][0-9]{9}$")) {
                    showToast(getString(R.string.phone_error_tip));
                    return;
                }

                //通过次数去判断是否需要显示图片验证码

                if (times == 3) {
                    // times counts successful code sends in success(String). When it equals 3,
                    // this tap reveals the picture-code row; for example, after the third
                    // countdown has started, the fourth tap shows it. Nothing in this class hides
                    // the row again.
                    mTvPicVcodeTag.setVisibility(View.VISIBLE);
                    mIvPicGetVcodeBtn.setVisibility(View.VISIBLE);
                    mPicVericalLine.setVisibility(View.VISIBLE);
                    mEtPicVcode.setVisibility(View.VISIBLE);
                    mLine.setVisibility(View.VISIBLE);
                }

                break;
            case R.id.tv_login_btn:
                // Returns to the previous screen rather than starting the login screen.
                finish();
                break;
        }

    }

    @Override
    public void showLoading() {
        // Delegates with an empty message.
        showLoading("");
    }

    @Override
    public void fail(String message) {
        showToast(message);
        hideLoading();
        hideTime();
    }

    private void hideTime() {
        if (timeCountUtil != null && timeCountUtil.countDowning) {
            timeCountUtil.onFinish();
        }
    }

    /**
     * Number of successful code sends, read by the code-request branch to decide when to show the
     * picture code.
     */
    private int times;

    @Override
    public void success(String message) {

        if (!TextUtils.isEmpty(message)) {
            if (timeCountUtil == null) {
                timeCountUtil = new TimeCountUtil(60000, 1000, mTvGetVcodeBtn);
            }
            if (!timeCountUtil.countDowning) {
                timeCountUtil.start();
            }
            times++;
        } else {
            showToast("该账号已存在");
        }

    }

    @Override
    public void success(JsonObject jsonObject) {
        // The phone number is saved under the "account" key before moving to the login screen.
        SPUtils.put(NewRegisterActivity.this, "account", mEtPhone.getText().toString());
        goActivity(LoginActivity.class, null);
    }

    @Override
    public void successProvince(List<String> names, List<GovAreaBean> code) {
        // The given lists are stored as they are, replacing the initial empty ones.
        mProvinceNames = names;
        mProvinceCodes = code;
    }

    @Override
    public void successCity(List<String> names, List<GovAreaBean> code) {
        // The city lists are replaced and the city column is filled at once.
        mCityNames = names;
        mCityCodes = code;
        setCityData();

    }

    /**
     * Needs city and rvCity, which are looked up only when the position popup is built, so it can
     * run only after the popup has been opened once. It makes the city column visible and attaches
     * a fresh adapter that highlights cityPos.
     */
    private void setCityData() {
        city.setVisibility(View.VISIBLE);
        rvCity.setVisibility(View.VISIBLE);
        TextRecyclerAdapter cityAdapter = new TextRecyclerAdapter(NewRegisterActivity.this, mCityNames, cityPos);
        rvCity.setAdapter(cityAdapter);
        rvCity.setLayoutManager(new LinearLayoutManager(NewRegisterActivity.this));
        // Tapping a city updates the label and cityPos and moves the highlight.
        cityAdapter.setOnItemClickListener((view, position) -> {
            city.setText(mCityNames.get(position));
            cityPos = position;
            cityAdapter.setChoosePos(position);
        });
    }

    @Override
    public void successArea(List<String> names, List<GovAreaBean> code) {
        mAreaNames = names;
        mAreaCodes = code;
        setAreaData();
    }

    private void setAreaData() {
        area.setVisibility(View.VISIBLE);
        rvArea.setVisibility(View.VISIBLE);
        TextRecyclerAdapter areaAdapter = new TextRecyclerAdapter(NewRegisterActivity.this, mAreaNames, areaPos);
        rvArea.setAdapter(areaAdapter);
        rvArea.setLayoutManager(new LinearLayoutManager(NewRegisterActivity.this));
        areaAdapter.setOnItemClickListener((view, position) -> {
            area.setText(mAreaNames.get(position));
            areaPos = position;
            // Picking an area completes the choice: the position button shows the three names
            // joined by three spaces, and the popup closes. For example, names A, B and C give "A
            // B   C".
            mTvPositionBtn.setText(mProvinceNames.get(provincePos) + "   " + mCityNames.get(cityPos) + "   " + mAreaNames.get(areaPos));
            areaAdapter.setChoosePos(position);
            mPopUtils.hidePop();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the company-name request with RESULT_OK is handled. The hint is cleared so the
        // returned name is what the view shows.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            mTvCompanyNameBtn.setText(data.getStringExtra("name"));
            mTvCompanyNameBtn.setHint("");
        }
    }

    @Override
    public void success(int errorCode, JsonObject jsonObject, String token) {
        // Only error code 30002 is acted on; other codes are ignored here and leave the loading
        // indicator up.
        if (errorCode == 30002) {
            // The base64 payload gets a PNG data-URI header before BitmapAndStringUtils decodes it
            // into the picture-code image.
            String base64String = "data:image/png;base64," + jsonObject.get("base64String").getAsString();
            mIvPicGetVcodeBtn.setImageBitmap(BitmapAndStringUtils.stringToBitmap(base64String));
            // This token becomes the session id sent with the registration data.
            this.token = token;
            hideLoading();
        }
    }
}
