/*
 * Shows and edits an owner's core details (identity, name, sex, phones, profession, age, position,
 * floor price and remark) and submits them. onCreate fills the form from intent extras and a
 * serialized owner record, wires label mirroring and a remark counter, and requests three
 * dictionaries. It also makes the form read-only when the signed-in user's uuid differs from the
 * "id" extra. The dictionary callbacks store name and code lists and preselect saved entries; the
 * pickers opened from onViewClicked show these lists, and the save branch reads them back by
 * index. Save validates input, fills a ChangeOwnerInfoBean and sends it, and success posts an
 * event and closes the screen.
 */
package com.obnoria.ui.activities.house.detail_second;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.obnoria.R;
import com.obnoria.common.App;
import com.obnoria.model.house.detail.owner.ChangeOwnerInfoBean;
import com.obnoria.model.house.detail.owner.OwnerBackBean;
import com.obnoria.model.new_model.NewSaleHouseBean;
import com.obnoria.model.storage.UserBean;
import com.obnoria.net.constant.InterfaceConstant;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.net.presenter.Presenter;
import com.obnoria.tools.PopUtils;
import com.obnoria.tools.RegexpUtils;
import com.obnoria.ui.activities.common.adapter.TextRecyclerAdapter;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.ui.base.recycler.BaseRecycleAdapter;
import com.obnoria.ui.view.recycler_view.RecycleViewDivider;
import com.obnoria.viewimpl.add.AddHouseIView;
import com.obnoria.viewimpl.common.CommonIView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CoreInformationEditorActivity
        extends BaseActivity implements AddHouseIView, CommonIView {


    /**
     * These views are filled by the ViewBinder during ButterKnife.bind in onCreate. They are
     * package-private so the binder can assign them, and they become null again after unbinding.
     */
    TextView mTvIdentity;
    TextView mTvNumber;
    TextView mTvFloor;
    TextView mTvUnit;
    TextView mTvBuilding;
    TextView mTvSexWomen;
    TextView mTvSexMen;
    EditText mEtName;
    EditText mEtPhone;
    EditText mEtSparePhone;
    TextView mTvProfessional;
    TextView mTvAge;
    EditText mEtNumber;
    EditText mEtFloor;
    EditText mEtUnit;
    EditText mEtBuilding;
    EditText mEtLowPrice;
    EditText mEtRemark;
    TextView mTvTextCount;
    TextView mTvSaveBtn;
    TextView mTvLowPrice;

    View mThreeLine;
    View mTwoLine;
    View mOneLine;

    /**
     * Each picker keeps a code list and a name list from the dictionary request plus a selected
     * index, where -1 means nothing is chosen. One index serves both lists because each callback
     * stores the pair together.
     */
    private List<String> identityCodes;//身份
    private List<String> identityNames;
    private PopUtils identityPop;
    private int identityPos = -1;
    List<String> professionalCodes;//职业
    List<String> professionalNames;
    PopUtils professionalPop;
    int professionalPos = -1;
    private List<String> ageCodes;//年龄
    private List<String> ageNames;
    private PopUtils agePop;
    private int agePos = -1;
    /**
     * Stays 0 until chooseMenBtn or chooseWomenBtn runs, and onCreate runs one of them only when
     * the intent carries data.
     */
    private int sexCode;

    /**
     * Gets its ids once in onCreate and its form values on each save tap; the same instance is
     * reused across taps.
     */
    private ChangeOwnerInfoBean changeOwnerInfoBean= new ChangeOwnerInfoBean();
    /**
     * The owner record from the "data" extra. When it is absent the form starts empty and the
     * dictionary callbacks preselect nothing.
     */
    private OwnerBackBean.DataBean dataBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editor_info_core);
        // Binding must happen before any field is used below, because every view field is null
        // until then.
        ButterKnife.bind(this);
        initNav().setBackgroundColor(ContextCompat.getColor(this, R.color.c_f5));
        initNav().setTitleText("核心信息编辑");
        initNav().setLeftBtnDrawable(ContextCompat.getDrawable(this, R.drawable.edit_close));


        /*价格文本更改*/
        if ("rental".equals(getIntent().getStringExtra("from"))) {
            mTvLowPrice.setText("元/月");
        } else {
            mTvLowPrice.setText("万元");
        }

        // getSerializableExtra gives null when the extra is missing, so all filling from the
        // record sits inside the null check.
        dataBean = (OwnerBackBean.DataBean) getIntent().getSerializableExtra("data");
        if (dataBean != null) {
            mTvIdentity.setText(dataBean.getLandlordRelationship());
            mEtName.setText(dataBean.getContact());//联系人
            // Only the exact code that chooseWomenBtn sets selects the women button; any other or
            // missing code falls back to the men button.
            if ("103302".equals(dataBean.getSexCode())) {//性别
                chooseWomenBtn();
            } else {
                chooseMenBtn();
            }
            mEtPhone.setText(dataBean.getContactNumber());
            mEtSparePhone.setText(dataBean.getSparePhone());
            mTvProfessional.setText(dataBean.getProfession());//职业
            mTvAge.setText(dataBean.getAge());//年龄

            /*房位*/
            switch (getIntent().getStringExtra("publishType")) {
                case "100803": {
                    mThreeLine.setVisibility(View.GONE);
                    mTwoLine.setVisibility(View.GONE);
                    mOneLine.setVisibility(View.GONE);
                    mTvBuilding.setVisibility(View.GONE);
                    mEtBuilding.setVisibility(View.GONE);

                    if (!TextUtils.isEmpty(getIntent().getStringExtra("housePos"))) {
                        mTvNumber.setText(getIntent().getStringExtra("housePos") + "号位");
                        mEtNumber.setText(getIntent().getStringExtra("housePos"));
                    }
                    mTvFloor.setVisibility(View.GONE);
                    mEtFloor.setVisibility(View.GONE);
                    mTvUnit.setVisibility(View.GONE);
                    mEtUnit.setVisibility(View.GONE);
                    break;
                }
                // Hides the same rows as the case above and differs only in the suffix added to
                // the number label.
                case "100807": {
                    mThreeLine.setVisibility(View.GONE);
                    mTwoLine.setVisibility(View.GONE);
                    mOneLine.setVisibility(View.GONE);
                    mTvBuilding.setVisibility(View.GONE);
                    mEtBuilding.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(getIntent().getStringExtra("housePos"))) {
                        mTvNumber.setText(getIntent().getStringExtra("housePos") + "号");
                        mEtNumber.setText(getIntent().getStringExtra("housePos"));
                    }
                    mTvFloor.setVisibility(View.GONE);
                    mEtFloor.setVisibility(View.GONE);
                    mTvUnit.setVisibility(View.GONE);
                    mEtUnit.setVisibility(View.GONE);
                    break;
                }
                case "100801":
                case "100802":
                case "100804": {
                    if (!TextUtils.isEmpty(getIntent().getStringExtra("housePos"))) {
                        String[] housePos = getIntent().getStringExtra("housePos").split(",");
                        mTvNumber.setText(housePos[3] + "室");
                        mEtNumber.setText(housePos[3]);
                        mTvFloor.setText(housePos[2] + "楼");
                        mEtFloor.setText(housePos[2]);
                        mTvUnit.setText(housePos[1] + "单元");
                        mEtUnit.setText(housePos[1]);
                        mTvBuilding.setText(housePos[0] + "栋");
                        mEtBuilding.setText(housePos[0]);
                    }
                    break;
                }
            }
            mEtLowPrice.setText(getIntent().getStringExtra("floorPrice"));
            mEtRemark.setText(dataBean.getOwnerRemark());//备注
        }

        // These listeners are registered after the boxes are filled above, so the labels set from
        // the intent keep their own suffixes until the user edits a box. From then on, the number
        // label uses this suffix.
        setListener(mEtBuilding, mTvBuilding, "栋");
        setListener(mEtUnit, mTvUnit, "单元");
        setListener(mEtFloor, mTvFloor, "楼");
        setListener(mEtNumber, mTvNumber, "号");

        // Editing is allowed only when the first stored user's uuid equals the "id" extra.
        // Otherwise every input stops taking focus or clicks, the save button is hidden and the
        // title changes.
        UserBean userbase = App.getApp().getUserbase().get(0);
        String code = userbase.getUuid();
        if (!code.equals(getIntent().getStringExtra("id"))) {
            mTvIdentity.setClickable(false);
            mTvIdentity.setFocusable(false);

            mEtName.setFocusable(false);

            mTvSexMen.setFocusable(false);
            mTvSexMen.setClickable(false);
            mTvSexWomen.setFocusable(false);
            mTvSexWomen.setClickable(false);

            mEtPhone.setFocusable(false);
            mEtSparePhone.setFocusable(false);

            mTvProfessional.setFocusable(false);
            mTvProfessional.setClickable(false);
            mTvAge.setFocusable(false);
            mTvAge.setClickable(false);

            mEtBuilding.setFocusable(false);
            mEtUnit.setFocusable(false);
            mEtFloor.setFocusable(false);
            mEtNumber.setFocusable(false);
            mEtLowPrice.setFocusable(false);

            mEtRemark.setFocusable(false);

            mTvSaveBtn.setVisibility(View.GONE);
            initNav().setTitleText("核心信息");
        }

        List<String> dictionary = new ArrayList<>();
        dictionary.add("IDENTITY");//身份
        dictionary.add("CAREER");//职业
        dictionary.add("CUSTOMER_AGE");//年龄
        // Requests three dictionaries, whose results arrive through successIdentity, successCareer
        // and successCustomerAge. The code and name lists stay null until those callbacks run.
        new Presenter(this, this).dictionary(dictionary, this, () -> { });

        // These ids come only from the intent and are set once, so every save sends them
        // unchanged.
        changeOwnerInfoBean.setOwnerId(getIntent().getStringExtra("ownerId"));
        changeOwnerInfoBean.setHouseId(getIntent().getStringExtra("houseId"));
        changeOwnerInfoBean.setLookOwnerId(getIntent().getStringExtra("lookOwnerId"));
        // Places the cursor after the prefilled name.
        mEtName.setSelection(mEtName.getText().length());


        /* 备注字数统计*/
        mEtRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the remark length out of 50, so 12 characters gives "12/50". The remark is
                // filled before this watcher is added, so the count first appears after the first
                // edit.
                mTvTextCount.setText(s.length() + "/" + 50);
            }
        });

    }

    /**
     * Mirrors an edit box into its label. On each change, the trimmed text plus the suffix is
     * shown, so " 5 " becomes 5 followed by the suffix. Blank or whitespace-only text clears the
     * label rather than leaving the suffix alone.
     */
    private void setListener(EditText editText, TextView textView, String text) {
        editText.addTextChangedListener(new DiyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String string = editText.getText().toString().trim();
                textView.setText(string + text);
                if (string.length() == 0) {
                    textView.setText("");
                }
            }
        });
    }

    /**
     * The ViewBinder's listeners call this for all six clickable views, and it dispatches on the
     * view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_identity://身份
                // Each tap builds a new popup. The lambda fills its content with a title, a list
                // of identityNames and a cancel button. Picking row pos shows that name, tags the
                // label with the code at the same index and records pos for save.
                identityPop = new PopUtils(contentView -> {
                    TextView title = contentView.findViewById(R.id.tv_title);
                    title.setText("请选择身份类型");
                    TextRecyclerAdapter adapter = new TextRecyclerAdapter(this, identityNames);
                    RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
                    recyclerView.setAdapter(adapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(this));
                    recyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, R.drawable.line_shape));
                    adapter.setOnItemClickListener((view1, pos) -> {
                        mTvIdentity.setText(identityNames.get(pos));
                        mTvIdentity.setTag(identityCodes.get(pos));
                        identityPos = pos;
                        identityPop.hidePop();
                    });
                    contentView.findViewById(R.id.tv_cancel_btn).setOnClickListener(view12 -> identityPop.hidePop());
                });
                identityPop.init(this, findViewById(android.R.id.content));
                break;


            case R.id.tv_professional://职业
                professionalPop = new PopUtils(contentView -> {
                    TextView title = contentView.findViewById(R.id.tv_title);
                    title.setText("请选择职业类型");
                    TextRecyclerAdapter adapter = new TextRecyclerAdapter(this, professionalNames);
                    RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
                    recyclerView.setAdapter(adapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(this));
                    // Only the profession list gets a fixed height, taken from a dimension
                    // resource, so a long list scrolls inside the popup.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.x825));
                    recyclerView.setLayoutParams(params);
                    recyclerView.addItemDecoration(new RecycleViewDivider(this, RecyclerView.VERTICAL, R.drawable.line_shape));
                    adapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int pos) {
                            mTvProfessional.setText(professionalNames.get(pos));
                            mTvProfessional.setTag(professionalCodes.get(pos));
                            professionalPos = pos;
                            professionalPop.hidePop();
                        }
                    });
                    contentView.findViewById(R.id.tv_cancel_btn).setOnClickListener(view12 -> professionalPop.hidePop());
                });
                professionalPop.init(this, findViewById(android.R.id.content));
                break;
            // Same picker pattern as identity, filled from ageNames and recording agePos.
            case R.id.tv_age://年龄
                agePop = new PopUtils(contentView -> {
                    TextView title = contentView.findViewById(R.id.tv_title);
                    title.setText("请选择身份类型");
                    TextRecyclerAdapter adapter = new TextRecyclerAdapter(this, ageNames);
                    RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
                    recyclerView.setAdapter(adapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(this));
                    recyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, R.drawable.line_shape));
                    adapter.setOnItemClickListener((view1, pos) -> {
                        mTvAge.setText(ageNames.get(pos));
                        mTvAge.setTag(ageCodes.get(pos));
                        agePos = pos;
                        agePop.hidePop();
                    });
                    contentView.findViewById(R.id.tv_cancel_btn).setOnClickListener(view12 -> agePop.hidePop());
                });
                agePop.init(this, findViewById(android.R.id.content));
                break;

            case R.id.tv_sex_men:
                chooseMenBtn();
                break;
            case R.id.tv_sex_women:
                chooseWomenBtn();
                break;


            // Checks run in order and stop at the first failure with a toast: identity chosen,
            // name present, phone present, phone matching the pattern, and spare phone matching
            // only if one was entered. The pattern needs 11 digits starting with 1, with a second
            // digit of 3, 4, 5, 7, 8 or 9, so "13800000000" passes and "12800000000" fails.
            case R.id.tv_save_btn://保存
                if (identityPos == -1) {
                    showToast("请选择身份");
                    return;
                }
                if (TextUtils.isEmpty(mEtName.getText().toString())) {
                    showToast("请输入姓名");
                    return;
                }
                if (TextUtils.isEmpty(mEtPhone.getText().toString())) {
                    showToast("请输入电话");
                    return;
                }
                if (!RegexpUtils.validate(mEtPhone.getText().toString(), "^1[3|4|5|7|8|9][0-9]{9}$")) {
                    showToast(getString(R.string.phone_error_tip));
                    return;
                }
                if (!TextUtils.isEmpty(mEtSparePhone.getText().toString()) && !RegexpUtils.validate(mEtSparePhone.getText().toString(), "^1[3|4|5|7|8|9][0-9]{9}$")) {
                    showToast(getString(R.string.phone_error_tip));
                    return;
                }

                // Identity and sex are always set on the bean. Age and profession are set only
                // when an index exists, either picked or preselected by the dictionary callbacks.
                changeOwnerInfoBean.setFloorPrice(mEtLowPrice.getText().toString());
                changeOwnerInfoBean.setLandlordRelationship(identityCodes.get(identityPos));
                changeOwnerInfoBean.setSex(String.valueOf(sexCode));

                // Single-number types send only the number. The others join building, unit, floor
                // and number with commas and put "0" for each empty box, so building 3, empty
                // unit, floor 12 and number 1201 give "3,0,12,1201".
                String location = "";
                if (getIntent().getStringExtra("publishType").equals("100803")
                        || getIntent().getStringExtra("publishType").equals("100807")) {
                    location = mEtNumber.getText().toString();
                } else {
                    location = (TextUtils.isEmpty(mEtBuilding.getText().toString())
                            ? "0" : mEtBuilding.getText().toString()) + ","
                            + (TextUtils.isEmpty(mEtUnit.getText().toString())
                            ? "0" : mEtUnit.getText().toString()) + ","
                            + (TextUtils.isEmpty(mEtFloor.getText().toString())
                            ? "0" : mEtFloor.getText().toString()) + ","
                            + (TextUtils.isEmpty(mEtNumber.getText().toString())
                            ? "0" : mEtNumber.getText().toString());
                }
                changeOwnerInfoBean.setHouseLocation(location);
                if (agePos != -1) {//年龄
                    changeOwnerInfoBean.setAge(ageCodes.get(agePos));
                }

                changeOwnerInfoBean.setContact(mEtName.getText().toString());
                changeOwnerInfoBean.setContactNumber(mEtPhone.getText().toString());

                if (professionalPos != -1) {//职业
                    changeOwnerInfoBean.setProfession(professionalCodes.get(professionalPos));
                }
                changeOwnerInfoBean.setSparePhone(mEtSparePhone.getText().toString());
                changeOwnerInfoBean.setOwnerRemark(mEtRemark.getText().toString());

                if ("rental".equals(getIntent().getStringExtra("from"))) {

                } else {
                    // On success the callback passes the server message to success, which posts
                    // the event and closes the screen.
                    new Presenter(this, this).request(InterfaceConstant.BUSINESS, ProtocolConstant.PROTOL_CHANGE_OWNER_INFO, changeOwnerInfoBean,
                            (data, msg) -> success(msg));

                }

                break;
        }
    }

    /*所有者性别*/
    private void chooseMenBtn() {
        // Records the sex code and swaps text colours and backgrounds so only the men button looks
        // selected. chooseWomenBtn does the reverse.
        sexCode = 103301;
        mTvSexMen.setTextColor(ContextCompat.getColor(this, R.color.white));
        mTvSexMen.setBackground(ContextCompat.getDrawable(this, R.drawable.sex_men_choose));
        mTvSexWomen.setTextColor(ContextCompat.getColor(this, R.color.c2));
        mTvSexWomen.setBackground(ContextCompat.getDrawable(this, R.drawable.sex_women_unchoose));
    }

    private void chooseWomenBtn() {
        sexCode = 103302;
        mTvSexMen.setTextColor(ContextCompat.getColor(this, R.color.c2));
        mTvSexMen.setBackground(ContextCompat.getDrawable(this, R.drawable.sex_men_unchoose));
        mTvSexWomen.setTextColor(ContextCompat.getColor(this, R.color.white));
        mTvSexWomen.setBackground(ContextCompat.getDrawable(this, R.drawable.sex_women_choose));
    }


    @Override
    public void showLoading() {
        showLoading("");
    }

    @Override
    public void fail(String msg) {
        showToast(msg);
    }

    /**
     * Stores both lists and preselects the name equal to the saved relationship text, so save
     * passes the identity check without reopening the picker. With no match, identityPos stays -1
     * and save asks for an identity.
     */
    @Override
    public void successIdentity(List<String> names, List<String> codes) {
        identityCodes = codes;
        identityNames = names;
        for (int i = 0; dataBean != null && i < names.size(); i++) {//身份
            if (dataBean.getLandlordRelationship().equals(names.get(i))) {
                identityPos = i;
                break;
            }
        }
    }

    /**
     * The dictionary types not requested in onCreate have empty handlers here.
     */
    @Override
    public void suucessHousePrivacy(List<String> names, List<String> codes) {
    }

    @Override
    public void successUnit(List<String> names, List<String> codes) {

    }

    @Override
    public void successBuildingstructure(List<String> names, List<String> codes) {

    }

    @Override
    public void successSex(List<String> names, List<String> codes) {

    }

    /**
     * Same preselection as successIdentity. It compares with TextUtils.equals, so a missing saved
     * profession simply matches nothing and professionalPos stays -1.
     */
    @Override
    public void successCareer(List<String> names, List<String> codes) {
        professionalCodes = codes;
        professionalNames = names;
        for (int i = 0; dataBean != null && i < names.size(); i++) {//职业
            if (TextUtils.equals(dataBean.getProfession(), names.get(i))) {
                professionalPos = i;
                break;
            }
        }
    }

    /**
     * Preselects the saved age the same way, leaving agePos at -1 when no name matches.
     */
    @Override
    public void successCustomerAge(List<String> names, List<String> codes) {
        ageCodes = codes;
        ageNames = names;
        for (int i = 0; dataBean != null && i < names.size(); i++) {
            if (TextUtils.equals(dataBean.getAge(), names.get(i))) {//年龄
                agePos = i;
                break;
            }
        }
    }

    @Override
    public void successPublicationType(List<String> names, List<String> codes) {

    }

    @Override
    public void successHousingType(List<String> names, List<String> codes) {

    }

    @Override
    public void successLookingHouse(List<String> names, List<String> codes) {

    }

    @Override
    public void successHouseMatch(List<String> names, List<String> codes) {

    }

    @Override
    public void successBusinessSuite(List<String> names, List<String> codes) {

    }

    @Override
    public void successVillaType(List<String> names, List<String> codes) {

    }

    @Override
    public void successPropertRight(List<String> names, List<String> codes) {

    }

    @Override
    public void successHouseOwnership(List<String> names, List<String> codes) {

    }

    @Override
    public void successPropertyRating(List<String> names, List<String> codes) {

    }

    @Override
    public void successHallStructure(List<String> names, List<String> codes) {

    }

    @Override
    public void successOrientationRequirement(List<String> names, List<String> codes) {

    }

    @Override
    public void successDecorationRequirements(List<String> names, List<String> codes) {

    }

    @Override
    public void successPresentSituation(List<String> names, List<String> codes) {

    }

    @Override
    public void successBuyPaymentMethod(List<String> names, List<String> codes) {

    }

    @Override
    public void successEntrust(List<String> names, List<String> codes) {

    }

    @Override
    public void successTransactionLife(List<String> names, List<String> codes) {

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
    public void successLightingCondition(List<String> names, List<String> codes) {

    }

    @Override
    public void successComplimentaryFacilitie(List<String> names, List<String> codes) {

    }

    @Override
    public void successLevel(List<String> names, List<String> codes) {

    }

    @Override
    public void successSellHouseLabel(List<String> names, List<String> codes) {

    }

    @Override
    public void successLeaseHouseLabel(List<String> names, List<String> codes) {

    }

    /**
     * Posts a NewSaleHouseBean on the default EventBus so subscribers learn of the change, then
     * shows the message and closes this screen.
     */
    @Override
    public void success(String msg) {

        EventBus.getDefault().post(new NewSaleHouseBean(""));

        showToast(msg);
        finish();
    }


}
