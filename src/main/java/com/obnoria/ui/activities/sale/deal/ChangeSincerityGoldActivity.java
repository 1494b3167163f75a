/*
 * Screen for editing an existing sincerity-gold record. onCreate sends the record id from the
 * intent to DealPresenter. The reply arrives in success(int, JsonObject, String), which stores it
 * in customBean and fills the form. The user can pick a payment type from a popup, or swap the
 * customer, contact customer and house through search screens whose results come back in
 * onActivityResult. Save and submit both call clickHandleBtn, which checks the form, builds an
 * AddSincerityGoldBean under the same id and sends it. Values the user did not change are taken
 * from customBean, and the screen closes with RESULT_OK when the presenter reports success.
 */
package com.obnoria.ui.activities.sale.deal;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.obnoria.R;
import com.obnoria.model.common.HouseItemBean;
import com.obnoria.model.common.query_company_config.CompanyConfigBackBean;
import com.obnoria.model.customer.CustomerBackBean;
import com.obnoria.model.deal.AddSincerityGoldBean;
import com.obnoria.model.deal.EarnestMoneyDetailBackBean;
import com.obnoria.tools.PopUtils;
import com.obnoria.ui.activities.common.adapter.TextRecyclerAdapter;
import com.obnoria.ui.activity_new.add.search.SearchBuildingNameActivity;
import com.obnoria.ui.activity_new.sale.NewSearchCusActivity;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.ui.view.recycler_view.RecycleViewDivider;
import com.obnoria.ui.view.transformation.GlideCircleTransform;
import com.obnoria.viewimpl.CommonDataView;
import com.obnoria.viewimpl.common.CommonIView;
import com.obnoria.viewimpl.common.CompanyConfigIView;

import java.util.Arrays;
import java.util.List;
import com.obnoria.model.deal.EarnestMoneyDetailBean;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.ui.activity_new.deal.DealPresenter;

/**
 * The presenter reports to this activity through the callback methods of the three interfaces it
 * implements: loading, failure, the two success forms and the company config result.
 */
public class ChangeSincerityGoldActivity extends BaseActivity implements
        CommonIView, CommonDataView, CompanyConfigIView {
    /**
     * These widget fields are assigned by the view binder after setContentView and set back to
     * null when the binding is cleared; they must stay non-private for that.
     */
    EditText mEtSincerityGold;
    EditText mEtTotalPrice;
    TextView mTvPayTypeBtn;
    View mFourLine;
    TextView mTvDownPaymentTag;
    TextView mTvPayUnit;
    EditText mEtDownPayment;
    TextView mTvSearchCusBtn;
    ImageView mIvCusHeadIcon;
    ImageView mIvDeleteCusBtn;
    TextView mTvCusName;
    TextView mTvCusVcode;
    TextView mTvCusRecommendedHouse;
    RelativeLayout mRlCusInfoPart;
    TextView mTvSearchContactCusBtn;
    ImageView mIvContactCusHeadIcon;
    ImageView mIvDeleteContactCusBtn;
    TextView mTvContactCusName;
    TextView mTvContactCusVcode;
    TextView mTvContactCusRecommendedHouse;
    RelativeLayout mRlContactCusPart;
    TextView mTvSearchHouseBtn;
    ImageView mIvHouseIcon;
    ImageView mIvDeleteHouseBtn;
    TextView mTvHouseAreaAndName;
    TextView mTvHouseBasicInfo;
    TextView mTvHousePrice;
    RelativeLayout mRlHousePart;
    TextView mTvSumbitBtn;

    /**
     * A new popup is built on every press of the payment-type button, and the item and cancel
     * handlers close whichever one is current.
     */
    private PopUtils payTypePop;
    /**
     * Index-aligned with mPayTypeNames: a position picked in the popup reads the label from the
     * names list and the code from this list.
     */
    private List<String> mPayTypeDatas; // 存编码的
    private List<String> mPayTypeNames; // 存值的

    /**
     * Null until a house comes back from search, and again after the house delete button; while
     * null, clickHandleBtn uses the house from customBean.
     */
    private HouseItemBean houseItemBean;
    /**
     * Set just before a customer search starts: 1 means the result fills the customer slot;
     * onActivityResult treats any other value as the contact-customer slot.
     */
    private int type;
    /**
     * cusBean and contactCusBean hold picks from search; each one overrides the matching part of
     * customBean when the record is sent.
     */
    private CustomerBackBean.DataBean cusBean;
    private CustomerBackBean.DataBean contactCusBean;
    /**
     * The record as loaded from the server; it supplies every value the user did not replace, so
     * clickHandleBtn relies on the detail load having finished.
     */
    private EarnestMoneyDetailBackBean.CustomBean customBean;

    /**
     * Both customer searches share REQUEST_SEARCH_CUS_CODE and are told apart by type, not by
     * request code.
     */
    private final int REQUEST_SEARCH_CODE = 100;
    private final int REQUEST_SEARCH_CUS_CODE = 110;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gold_sincerity_add);
        // Binding must come after setContentView, because the binder finds each view by id in the
        // content that is already inflated.
        ButterKnife.bind(this);
        initNav().setTitleText("修改诚意金");

        // The two arrays are read as parallel lists, so the two resources must have the same
        // length and order.
        mPayTypeDatas = Arrays.asList(getResources().getStringArray(R.array.deal_gold_pay_type_code));
        mPayTypeNames = Arrays.asList(getResources().getStringArray(R.array.deal_pay_type_name));
        EarnestMoneyDetailBean detailBean = new EarnestMoneyDetailBean();
        // The same id extra is sent again by clickHandleBtn, so the save updates this record
        // rather than creating a new one.
        detailBean.setId(getIntent().getStringExtra("id"));
        new DealPresenter(this, this).request(ProtocolConstant.PROTOCOL_EARNERT_MONEY_DETAIL, detailBean);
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
     * The three delete branches clear the pick and hide its section; clickHandleBtn reads those
     * visibilities for validation and for the link customer id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_delete_contact_cus_btn:
                contactCusBean = null;
                mRlContactCusPart.setVisibility(View.GONE);
                break;
            case R.id.iv_delete_cus_btn:
                cusBean = null;
                mRlCusInfoPart.setVisibility(View.GONE);
                break;
            case R.id.iv_delete_house_btn:
                houseItemBean = null;
                mRlHousePart.setVisibility(View.GONE);
                break;
            case R.id.tv_pay_type_btn:
                // The popup content is built in this callback: a list of mPayTypeNames whose item
                // click applies that choice to the form.
                payTypePop = new PopUtils(dialogView -> {
                    TextView titleTxt = dialogView.findViewById(R.id.tv_title);
                    titleTxt.setText("请选择付款方式");
                    TextRecyclerAdapter adapter = new TextRecyclerAdapter(ChangeSincerityGoldActivity.this, mPayTypeNames);
                    RecyclerView recyclerView = dialogView.findViewById(R.id.recycler_view);
                    recyclerView.setAdapter(adapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(ChangeSincerityGoldActivity.this));
                    recyclerView.addItemDecoration(new RecycleViewDivider(ChangeSincerityGoldActivity.this,
                            LinearLayoutManager.VERTICAL, R.drawable.line_shape));
                    adapter.setOnItemClickListener((view1, position) -> {
                        // Code "0" is the one payment type that needs a down payment, so only it
                        // shows the down-payment label, unit, input and divider.
                        if ("0".equals(mPayTypeDatas.get(position))) {
                            mTvDownPaymentTag.setVisibility(View.VISIBLE);
                            mTvPayUnit.setVisibility(View.VISIBLE);
                            mEtDownPayment.setVisibility(View.VISIBLE);
                            mFourLine.setVisibility(View.VISIBLE);
                        } else {
                            mTvDownPaymentTag.setVisibility(View.GONE);
                            mTvPayUnit.setVisibility(View.GONE);
                            mEtDownPayment.setVisibility(View.GONE);
                            mFourLine.setVisibility(View.GONE);
                            // Emptying the hidden input makes clickHandleBtn parse the down
                            // payment as 0 and send an empty payAdvance.
                            mEtDownPayment.setText("");
                        }
                        mTvPayTypeBtn.setText(mPayTypeNames.get(position));
                        // The chosen code is also stored on the button as its tag; clickHandleBtn
                        // itself reads the code again through choosePayTypePos.
                        mTvPayTypeBtn.setTag(mPayTypeDatas.get(position));
                        choosePayTypePos = position;
                        payTypePop.hidePop();
                    });

                    dialogView.findViewById(R.id.tv_cancel_btn)
                            .setOnClickListener(v -> payTypePop.hidePop());
                });
                // The popup is attached to the activity's root content view.
                payTypePop.init(this, findViewById(android.R.id.content));
                break;
            case R.id.tv_save_btn:
                // Save and submit run the same checks and differ only in the isAudit flag: "0"
                // here, "1" for submit.
                clickHandleBtn("0");
                break;
            case R.id.tv_search_contact_cus_btn:
                // type has to be set before the search starts, because the result only says a
                // customer was picked, not which slot it belongs to.
                type = 2;
                Intent contactCusIntent = new Intent(this, NewSearchCusActivity.class);
                contactCusIntent.putExtra("from", "add_sincerity_gold_search_cus");
                startActivityForResult(contactCusIntent, REQUEST_SEARCH_CUS_CODE);
                break;
            case R.id.tv_search_cus_btn:
                type = 1;
                Intent cusIntent = new Intent(this, NewSearchCusActivity.class);
                cusIntent.putExtra("from", "add_sincerity_gold_search_cus");
                startActivityForResult(cusIntent, REQUEST_SEARCH_CUS_CODE);
                break;
            case R.id.tv_search_house_btn:
                Intent intent = new Intent(this, SearchBuildingNameActivity.class);
                intent.putExtra("from", "add_sincerity_gold_search_house");
                startActivityForResult(intent, REQUEST_SEARCH_CODE);
                break;
            case R.id.tv_sumbit_btn:
                clickHandleBtn("1");
                break;
            default:
                break;
        }
    }

    /**
     * Runs the checks in a fixed order; the first one that fails shows a toast and sends nothing,
     * so later checks may assume the earlier ones passed.
     */
    private void clickHandleBtn(String isAudit) {
        if (TextUtils.isEmpty(mEtSincerityGold.getText().toString())) {
            showToast("请填写诚意金");
            return;
        }
        if (TextUtils.isEmpty(mEtTotalPrice.getText().toString())) {
            showToast("请填写意向成交价");
            return;
        }
        double totalPriceMoney;
        double goldMoney;
        try {
            // The intended price is entered in units of 10,000, while the sincerity gold is
            // entered in plain units; for example, a price of "120" becomes 1,200,000.
            totalPriceMoney = Double.parseDouble(mEtTotalPrice.getText().toString()) * 10000;
            goldMoney = Double.parseDouble(mEtSincerityGold.getText().toString());
        } catch (NumberFormatException e) {
            showToast("请输入正确的金额");
            return;
        }
        // With that price, a sincerity gold of 5,000 passes, but 1,200,000 or more is rejected.
        if (goldMoney >= totalPriceMoney) {
            showToast("诚意金不能等于或大于成交金额");
            return;
        }
        // Still -1 only if neither the popup nor the detail load chose a payment type; every later
        // mPayTypeDatas lookup depends on this check.
        if (choosePayTypePos == -1) {
            showToast("请填写付款方式");
            return;
        }
        if ("0".equals(mPayTypeDatas.get(choosePayTypePos)) && TextUtils.isEmpty(mEtDownPayment.getText().toString())) {
            showToast("请填写首付款");
            return;
        }
        // the down payment field is emptied for full payment
        double downPayment;
        try {
            // An empty field counts as 0, which is the normal case once a non-"0" payment type has
            // emptied it.
            downPayment = TextUtils.isEmpty(mEtDownPayment.getText().toString())
                    ? 0 : Double.parseDouble(mEtDownPayment.getText().toString());
        } catch (NumberFormatException e) {
            showToast("请输入正确的金额");
            return;
        }
        // The down payment is compared without the ×10000 scaling; with a price of "120"
        // (1,200,000), a down payment of 300000 passes.
        if ("0".equals(mPayTypeDatas.get(choosePayTypePos)) && totalPriceMoney <= downPayment) {
            showToast("首付款不能等于或大于成交金额");
            return;
        }
        // These checks go by the sections' visibility rather than by the beans, so a customer or
        // house shown from the loaded record counts as selected.
        if (mRlCusInfoPart.getVisibility() == View.GONE) {
            showToast("请选择客户信息");
            return;
        }
        if (mRlHousePart.getVisibility() == View.GONE) {
            showToast("请选择关联房源");
            return;
        }

        AddSincerityGoldBean bean = new AddSincerityGoldBean();
        bean.setId(getIntent().getStringExtra("id"));
        // A newly searched customer wins; otherwise the customer and agent ids come from the
        // loaded record.
        if (cusBean != null) {
            bean.setCustomId(cusBean.getCustomId());
            bean.setAgentId(cusBean.getOwnAgent());
        } else {
            bean.setCustomId(customBean.getCustomId());
            bean.setAgentId(customBean.getAgentId());
        }
        // The house follows the same rule: a search result if there is one, else the loaded
        // record's house.
        if (houseItemBean != null) {
            bean.setHouseId(houseItemBean.getHouseId());
            bean.setHouseNo(houseItemBean.getHouseNo());
        } else {
            bean.setHouseId(customBean.getHouseId());
            bean.setHouseNo(customBean.getHouseNo());
        }
        bean.setIsDelete("0");
        bean.setAmount(mEtSincerityGold.getText().toString());
        bean.setItentionPrice(mEtTotalPrice.getText().toString());
        bean.setPayWay(mPayTypeDatas.get(choosePayTypePos));
        // Sent as the raw text, so for a non-"0" payment type this is the emptied field.
        bean.setPayAdvance(mEtDownPayment.getText().toString());
        // A new contact pick wins; a hidden contact section sends an empty id to drop the link;
        // otherwise the loaded link id is kept.
        if (contactCusBean != null) {
            bean.setLinkCustomId(contactCusBean.getCustomId());
        } else if (mRlContactCusPart.getVisibility() == View.GONE) {
            bean.setLinkCustomId("");
        } else {
            bean.setLinkCustomId(customBean.getLinkCustomId());
        }
        bean.setIsAudit(isAudit);
        // The callback sends the returned message to success(String), which closes the screen.
        new DealPresenter(this, this).request(ProtocolConstant.PROTOCOL_DEAL_ADD_SINCERITY_GOLD, bean, (data, msg) -> success(msg));
    }

    /**
     * Index into mPayTypeDatas and mPayTypeNames; -1 means no payment type has been chosen yet.
     */
    private int choosePayTypePos = -1;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_SEARCH_CODE) {
                mRlHousePart.setVisibility(View.VISIBLE);
                // The section is shown before the bean is read; from here on clickHandleBtn uses
                // this house instead of the loaded one.
                houseItemBean = (HouseItemBean) data.getSerializableExtra("data");
                Glide.with(mContext).load(houseItemBean.getImage())
                        .error(ContextCompat.getDrawable(mContext, R.drawable.circle_default_icon))
                        .into(mIvHouseIcon);
                mTvHouseAreaAndName.setText(houseItemBean.getBuildingArea() + "-" + houseItemBean.getBuildingName());

                StringBuilder houseSb = new StringBuilder();
                if (!TextUtils.isEmpty(houseItemBean.getHouseType())) {
                    // Keeps the layout up to and including the first "厅"; for example, "3室2厅1卫"
                    // becomes "3室2厅", and a type with no "厅" gets one appended.
                    String type = houseItemBean.getHouseType().split("厅")[0] + "厅";
                    houseSb.append(type);
                }
                if (!TextUtils.isEmpty(houseItemBean.getBuildingArea())) {
                    // Each part after the first is prefixed with "|"; for example, area 89 and
                    // floor 5 of 18 give "3室2厅|89㎡|5层/18层".
                    if (TextUtils.isEmpty(houseSb.toString()))
                        houseSb.append(houseItemBean.getBuildingArea() + "㎡");
                    else
                        houseSb.append("|" + houseItemBean.getBuildingArea() + "㎡");
                }
                if (!TextUtils.isEmpty(houseItemBean.getFloor())) {
                    if (TextUtils.isEmpty(houseSb.toString())) {
                        houseSb.append(houseItemBean.getFloor() + "层" + "/" + houseItemBean.getTotalFloor() + "层");
                    } else {
                        houseSb.append("|" + houseItemBean.getFloor() + "层" + "/" + houseItemBean.getTotalFloor() + "层");
                    }
                }
                if (!TextUtils.isEmpty(houseItemBean.getBuildingYears())) {
                    houseSb.append("|" + houseItemBean.getBuildingYears() + "年建");
                }

                mTvHouseBasicInfo.setText(houseSb);
                // The price view is only updated when the house has a price, so an earlier value
                // stays otherwise.
                if (!TextUtils.isEmpty(houseItemBean.getTotalPrice()))
                    mTvHousePrice.setText(houseItemBean.getTotalPrice() + "万");
            }
            if (requestCode == REQUEST_SEARCH_CUS_CODE) {
                // Depends on the type set in onViewClicked just before the search was started.
                if (type == 1) {
                    cusBean = (CustomerBackBean.DataBean) data.getSerializableExtra("data");
                    mRlCusInfoPart.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(cusBean.getHeadPicture())
                            .bitmapTransform(new GlideCircleTransform(mContext))
                            .error(ContextCompat.getDrawable(mContext, R.drawable.circle_default_icon))
                            .into(mIvCusHeadIcon);
                    mTvCusName.setText(cusBean.getCustomName());
                    if (!TextUtils.isEmpty(cusBean.getWechatCode()))
                        mTvCusVcode.setText("(微信：" + cusBean.getWechatCode() + ")");
                    // The recommended-house line is cleared when a customer is picked from search.
                    mTvCusRecommendedHouse.setText("");
                } else {
                    contactCusBean = (CustomerBackBean.DataBean) data.getSerializableExtra("data");
                    mRlContactCusPart.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(contactCusBean.getHeadPicture())
                            .bitmapTransform(new GlideCircleTransform(mContext))
                            .error(ContextCompat.getDrawable(mContext, R.drawable.circle_default_icon))
                            .into(mIvContactCusHeadIcon);
                    mTvContactCusName.setText(contactCusBean.getCustomName());
                    if (!TextUtils.isEmpty(contactCusBean.getWechatCode()))
                        mTvContactCusVcode.setText("(微信：" + contactCusBean.getWechatCode() + ")");
                    mTvContactCusRecommendedHouse.setText("");
                }
            }
        }
    }

    @Override
    public void success(String msg) {
        // Sets RESULT_OK before finish so the screen that opened this one can see the change was
        // saved.
        showLoading(msg);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void success(int code, JsonObject obj, String msg) {
        // Only the custom part of the detail reply is kept; it stays the fallback source for every
        // value sent by clickHandleBtn.
        customBean = new Gson().fromJson(obj, EarnestMoneyDetailBackBean.class).getCustom();
        mEtSincerityGold.setText(customBean.getAmount());
        mEtTotalPrice.setText(customBean.getItentionPrice());
        // Maps the stored pay way to a list position: "0" selects index 1 and "1" selects index 0.
        // clickHandleBtn sends mPayTypeDatas at that index, so the code sent is whatever the array
        // holds there; any other pay way leaves choosePayTypePos unchanged.
        if ("0".equals(customBean.getPayWay())) {
            mTvPayTypeBtn.setText("按揭");
            choosePayTypePos = 1;
            mTvDownPaymentTag.setVisibility(View.VISIBLE);
            mTvPayUnit.setVisibility(View.VISIBLE);
            mEtDownPayment.setVisibility(View.VISIBLE);
            mFourLine.setVisibility(View.VISIBLE);
        } else if ("1".equals(customBean.getPayWay())) {
            mTvPayTypeBtn.setText("全款");
            choosePayTypePos = 0;
            mTvDownPaymentTag.setVisibility(View.GONE);
            mTvPayUnit.setVisibility(View.GONE);
            mEtDownPayment.setVisibility(View.GONE);
            mFourLine.setVisibility(View.GONE);
            mEtDownPayment.setText("");
        }
        // This runs after both branches, so for pay way "1" it replaces the emptied text with the
        // stored payAdvance.
        mEtDownPayment.setText(customBean.getPayAdvance());

        Glide.with(mContext).load(customBean.getHeadPicture())
                .bitmapTransform(new GlideCircleTransform(mContext))
                .error(ContextCompat.getDrawable(mContext, R.drawable.circle_default_icon))
                .into(mIvCusHeadIcon);
        mTvCusName.setText(customBean.getCustomName());
        mTvCusVcode.setText(customBean.getWechatCode());

        // Each section is made visible only when the record has some data for it; otherwise it
        // keeps its visibility from the layout, which affects the checks in clickHandleBtn.
        if (!TextUtils.isEmpty(customBean.getHeadPicture()) || !TextUtils.isEmpty(customBean.getCustomName())
                || !TextUtils.isEmpty(customBean.getWechatCode())) {
            mIvDeleteCusBtn.setVisibility(View.VISIBLE);
            mRlCusInfoPart.setVisibility(View.VISIBLE);
        }

        Glide.with(mContext).load(customBean.getLinkHeadPicture())
                .bitmapTransform(new GlideCircleTransform(mContext))
                .error(ContextCompat.getDrawable(mContext, R.drawable.circle_default_icon))
                .into(mIvContactCusHeadIcon);
        mTvContactCusName.setText(customBean.getLinkCustomName());
        mTvContactCusVcode.setText(customBean.getLinkWechatCode());
        if (!TextUtils.isEmpty(customBean.getLinkHeadPicture()) || !TextUtils.isEmpty(customBean.getLinkCustomName())
                || !TextUtils.isEmpty(customBean.getLinkWechatCode())) {
            mIvDeleteContactCusBtn.setVisibility(View.VISIBLE);
            mRlContactCusPart.setVisibility(View.VISIBLE);
        }

        Glide.with(mContext).load(customBean.getPictures())
                .error(ContextCompat.getDrawable(mContext, R.drawable.circle_default_icon))
                .into(mIvHouseIcon);
        mTvHouseAreaAndName.setText(customBean.getBuildingArea() + "-" + customBean.getBuildingName());

        // Builds the same house summary as onActivityResult, but from the loaded record's fields.
        StringBuilder houseSb = new StringBuilder();
        if (!TextUtils.isEmpty(customBean.getHouseType())) {
            String type = customBean.getHouseType().split("厅")[0] + "厅";
            houseSb.append(type);
        }
        if (!TextUtils.isEmpty(customBean.getBuildingArea())) {
            if (TextUtils.isEmpty(houseSb.toString()))
                houseSb.append(customBean.getBuildingArea() + "㎡");
            else
                houseSb.append("|" + customBean.getBuildingArea() + "㎡");
        }
        if (!TextUtils.isEmpty(customBean.getFloor())) {
            if (TextUtils.isEmpty(houseSb.toString())) {
                houseSb.append(customBean.getFloor() + "层" + "/" + customBean.getTotalFloor() + "层");
            } else {
                houseSb.append("|" + customBean.getFloor() + "层" + "/" + customBean.getTotalFloor() + "层");
            }
        }
        if (!TextUtils.isEmpty(customBean.getBuildingYears())) {
            houseSb.append("|" + customBean.getBuildingYears() + "年建");
        }

        mTvHouseBasicInfo.setText(houseSb);
        // Unlike onActivityResult, the price is set even when it is empty, giving just "万".
        mTvHousePrice.setText(customBean.getTotalPrice() + "万");

        // The house section also counts as present when only the summary text was built from the
        // type, area, floor or year.
        if (!TextUtils.isEmpty(customBean.getPictures()) || !TextUtils.isEmpty(customBean.getBuildingArea())
                || !TextUtils.isEmpty(customBean.getBuildingName()) || houseSb.length() > 0) {
            mIvDeleteHouseBtn.setVisibility(View.VISIBLE);
            mRlHousePart.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void successCompanyConfig(CompanyConfigBackBean bean) {
        // When the earnest-money audit setting is "1", the submit button is hidden, leaving only
        // save, which sends isAudit "0".
        if ("1".equals(bean.getAuditConfig().getEarnestMoney())) {
            mTvSumbitBtn.setVisibility(View.GONE);
        }
    }
}
