/*
 * Screen for recording an earnest-money (sincerity gold) entry. The user enters the amount and
 * intended deal price, picks a payment method from a popup, and selects a customer, an optional
 * contact and a house through search screens. onViewClicked receives all bound clicks; the search
 * buttons launch other activities, and onActivityResult fills the matching section and stores the
 * picked bean, using the type field to tell a customer pick from a contact pick since both share
 * one request code. clickHandleBtn validates the form, builds an AddSincerityGoldBean and sends it
 * through DealPresenter, and success then posts an event and closes the screen. When started with
 * from "cus", the customer is fixed by intent extras instead of a search.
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
import com.obnoria.R;
import com.obnoria.model.common.HouseItemBean;
import com.obnoria.model.common.query_company_config.CompanyConfigBackBean;
import com.obnoria.model.customer.CustomerBackBean;
import com.obnoria.model.deal.AddSincerityGoldBean;
import com.obnoria.tools.PopUtils;
import com.obnoria.ui.activities.common.adapter.TextRecyclerAdapter;
import com.obnoria.ui.activities.sale.SaleFragment;
import com.obnoria.ui.activity_new.add.search.SearchBuildingNameActivity;
import com.obnoria.ui.activity_new.sale.NewSearchCusActivity;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.ui.view.recycler_view.RecycleViewDivider;
import com.obnoria.ui.view.transformation.GlideCircleTransform;
import com.obnoria.viewimpl.common.CommonIView;
import com.obnoria.viewimpl.common.CompanyConfigIView;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.ui.activity_new.deal.DealPresenter;

/**
 * Passes itself to DealPresenter as the view that receives showLoading, fail and success, and
 * receives company configuration through successCompanyConfig.
 */
public class AddSincerityGoldActivity extends BaseActivity implements CommonIView, CompanyConfigIView {

    /**
     * House searches return under REQUEST_SEARCH_CODE; customer and contact searches both return
     * under REQUEST_SEARCH_CUS_CODE.
     */
    private final int REQUEST_SEARCH_CODE = 100;
    private final int REQUEST_SEARCH_CUS_CODE = 110;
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
     * Which search is pending for REQUEST_SEARCH_CUS_CODE: 1 for the customer, 2 for the contact;
     * set just before the search starts and read in onActivityResult.
     */
    private int type;

    //付款方式
    private List<String> mPayTypeDatas;
    /**
     * Parallel to mPayTypeDatas: both are read by the popup position, so the two resource arrays
     * must list entries in the same order.
     */
    private List<String> mPayTypeNames;

    private PopUtils payTypePop;
    /**
     * Index of the chosen pay type, or -1 until the user picks one; clickHandleBtn refuses to
     * proceed while it is -1.
     */
    private int choosePayTypePos = -1;
    /**
     * Customer picked by search; stays null in from "cus" mode, where the customer comes from
     * intent extras.
     */
    private CustomerBackBean.DataBean cusBean;
    private CustomerBackBean.DataBean contactCusBean;
    private HouseItemBean houseItemBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gold_sincerity_add);
        // Binding must follow setContentView so the layout's views exist; it fills the view fields
        // used below.
        ButterKnife.bind(this);
        initNav().setTitleText("诚意金");

        // Opened from a customer: the customer row is shown pre-filled from intent extras and its
        // delete button hidden, so the customer cannot be removed.
        if ("cus".equals(getIntent().getStringExtra("from"))) {

            mRlCusInfoPart.setVisibility(View.VISIBLE);
            mIvDeleteCusBtn.setVisibility(View.GONE);

            Glide.with(mContext)
                    .load(getIntent().getStringExtra("head_icon"))
                    .bitmapTransform(new GlideCircleTransform(mContext))
                    .error(ContextCompat.getDrawable(mContext, R.drawable.circle_default_icon))
                    .into(mIvCusHeadIcon);
            mTvCusName.setText(getIntent().getStringExtra("name"));
            // The WeChat line is set only when a vcode extra is present; otherwise the layout's
            // text stays.
            if (!TextUtils.isEmpty(getIntent().getStringExtra("vcode")))
                mTvCusVcode.setText("(微信：" + getIntent().getStringExtra("vcode") + ")");
            mTvCusRecommendedHouse.setText("");

        }

        // Codes and names are loaded here, before any click can read them.
        mPayTypeDatas = Arrays.asList(getResources().getStringArray(R.array.deal_gold_pay_type_code));
        mPayTypeNames = Arrays.asList(getResources().getStringArray(R.array.deal_pay_type_name));

    }

    /**
     * Single handler for every bound clickable view, dispatched by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_delete_cus_btn://删掉客户
                // Clearing cusBean makes clickHandleBtn require a new customer pick, unless the
                // screen was opened with from "cus".
                cusBean =null;
                mRlCusInfoPart.setVisibility(View.GONE);
                break;
            case R.id.tv_pay_type_btn://支付方式
                // A new popup is built on every click; the lambda sets up its inflated view
                // (title, list of pay type names, divider and cancel button), and init is then
                // called with this activity and the content root.
                payTypePop = new PopUtils(v -> {
                    TextView tv_title = v.findViewById(R.id.tv_title);
                    tv_title.setText("请选择付款方式");
                    TextRecyclerAdapter adapter = new TextRecyclerAdapter(AddSincerityGoldActivity.this, mPayTypeNames);
                    RecyclerView rv = v.findViewById(R.id.recycler_view);
                    rv.setAdapter(adapter);
                    rv.setLayoutManager(new LinearLayoutManager(AddSincerityGoldActivity.this));
                    rv.addItemDecoration(new RecycleViewDivider(AddSincerityGoldActivity.this,
                            LinearLayoutManager.VERTICAL, R.drawable.line_shape));
                    adapter.setOnItemClickListener((itemView, pos) -> {
                        // Only pay code "0" shows the down-payment row; for any other code the row
                        // is hidden and its text cleared, so a stale down payment is not sent.
                        if ("0".equals(mPayTypeDatas.get(pos))) {
                            mTvDownPaymentTag.setVisibility(View.VISIBLE);
                            mTvPayUnit.setVisibility(View.VISIBLE);
                            mEtDownPayment.setVisibility(View.VISIBLE);
                            mFourLine.setVisibility(View.VISIBLE);
                        } else {
                            mTvDownPaymentTag.setVisibility(View.GONE);
                            mTvPayUnit.setVisibility(View.GONE);
                            mEtDownPayment.setVisibility(View.GONE);
                            mFourLine.setVisibility(View.GONE);
                            mEtDownPayment.setText("");
                        }
                        mTvPayTypeBtn.setText(mPayTypeNames.get(pos));
                        // The code is kept as the button's tag next to the displayed name, but
                        // clickHandleBtn reads the choice through choosePayTypePos.
                        mTvPayTypeBtn.setTag(mPayTypeDatas.get(pos));
                        choosePayTypePos = pos;
                        payTypePop.hidePop();
                    });

                    v.findViewById(R.id.tv_cancel_btn).setOnClickListener(v1 -> payTypePop.hidePop());
                });
                payTypePop.init(AddSincerityGoldActivity.this, findViewById(android.R.id.content));
                break;
            case R.id.tv_search_cus_btn://搜索客户
                // type tells onActivityResult which section the returned customer fills, since
                // both searches use the same request code.
                type = 1;
                Intent intent = new Intent(AddSincerityGoldActivity.this,NewSearchCusActivity.class);
                intent.putExtra("from","add_sincerity_gold_search_cus");
                startActivityForResult(intent, REQUEST_SEARCH_CUS_CODE);

                break;
            case R.id.tv_search_contact_cus_btn://搜索联系人
                type = 2;
                Intent intent2 = new Intent(AddSincerityGoldActivity.this,NewSearchCusActivity.class);
                intent2.putExtra("from","add_sincerity_gold_search_cus");
                startActivityForResult(intent2, REQUEST_SEARCH_CUS_CODE);

                break;
            case R.id.iv_delete_contact_cus_btn://删除联系人
                contactCusBean = null;
                mRlContactCusPart.setVisibility(View.GONE);
                break;
            case R.id.tv_search_house_btn://搜索房源
                Intent intent3 = new Intent(AddSincerityGoldActivity.this,SearchBuildingNameActivity.class);
                intent3.putExtra("from","add_sincerity_gold_search_house");
                startActivityForResult(intent3, REQUEST_SEARCH_CODE);
                break;
            case R.id.iv_delete_house_btn:
                houseItemBean=null;
                mRlHousePart.setVisibility(View.GONE);
                break;
            case R.id.tv_sumbit_btn://提交
                clickHandleBtn("1");
                break;
            case R.id.tv_save_btn://保存
                clickHandleBtn("0");
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure with a toast: amount, intended price,
     * numeric range, pay type, down payment, customer, house. isAudit is "1" from the submit
     * button and "0" from save.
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
        double totalPrice;
        try {
            // The intended price is scaled by 10000 before comparing; e.g. a price of 120 becomes
            // 1,200,000, so an amount of 50000 passes while 1200000 is rejected as equal.
            totalPrice = Double.parseDouble(mEtTotalPrice.getText().toString()) * 10000;
            if (Double.parseDouble(mEtSincerityGold.getText().toString()) >= totalPrice) {
                showToast("诚意金不能等于或大于成交金额");
                return;
            }
        } catch (NumberFormatException e) {
            showToast("请输入正确的金额");
            return;
        }
        if (choosePayTypePos==-1) {
            showToast("请填写付款方式");
            return;
        }
        // choosePayTypePos is at least 0 here because of the check above, so the lookup stays
        // within the list.
        if ("0".equals(mPayTypeDatas.get(choosePayTypePos)) && TextUtils.isEmpty(mEtDownPayment.getText().toString())) {
            showToast("请填写首付款");
            return;
        }
        // 只有需要首付款的付款方式才会填写首付款
        if ("0".equals(mPayTypeDatas.get(choosePayTypePos))) {
            double downPayment;
            try {
                downPayment = Double.parseDouble(mEtDownPayment.getText().toString());
            } catch (NumberFormatException e) {
                showToast("请输入正确的金额");
                return;
            }
            // The down payment is compared with the scaled total: with a price of 120 (1,200,000),
            // 300000 passes and 1200000 is rejected.
            if (totalPrice <= downPayment) {
                showToast("首付款不能等于或大于成交金额");
                return;
            }
        }

        // In from "cus" mode the customer comes from extras, so no search pick is required.
        if (!"cus".equals(getIntent().getStringExtra("from")) && cusBean == null) {
            showToast("请选择客户信息");
            return;
        }

        // A linked house is required in both modes; the contact is optional.
        if (houseItemBean == null) {
            showToast("请选择关联房源");
            return;
        }
        AddSincerityGoldBean addSincerityGoldBean = new AddSincerityGoldBean();
        // customId and agentId come from the intent in from "cus" mode, otherwise from the picked
        // customer's id and owning agent.
        if ("cus".equals(getIntent().getStringExtra("from"))) {
            addSincerityGoldBean.setCustomId(getIntent().getStringExtra("customId"));
            addSincerityGoldBean.setAgentId(getIntent().getStringExtra("agentId"));
        } else {
            addSincerityGoldBean.setCustomId(cusBean.getId());
            addSincerityGoldBean.setAgentId(cusBean.getOwnAgent());
        }
        addSincerityGoldBean.setHouseId(houseItemBean.getHouseId());
        addSincerityGoldBean.setHouseNo(houseItemBean.getHouseNo());
        addSincerityGoldBean.setShareHouseId(houseItemBean.getShareHouseId());
        addSincerityGoldBean.setIsDelete("0");
        addSincerityGoldBean.setAmount(mEtSincerityGold.getText().toString());
        addSincerityGoldBean.setItentionPrice(mEtTotalPrice.getText().toString());
        addSincerityGoldBean.setPayWay(mPayTypeDatas.get(choosePayTypePos));
        // A pay type has been chosen by now, so this field is visible exactly when code "0" was
        // picked.
        if (mEtDownPayment.getVisibility() == View.VISIBLE) {
            addSincerityGoldBean.setPayAdvance(mEtDownPayment.getText().toString());
        }
        if (contactCusBean != null) {
            addSincerityGoldBean.setLinkCustomId(contactCusBean.getId());
        }
        addSincerityGoldBean.setIsAudit(isAudit);
        // The presenter sends the bean under the add-sincerity-gold protocol, and the lambda
        // forwards only the message to success, which ends this screen.
        new DealPresenter(this, this).request(ProtocolConstant.PROTOCOL_DEAL_ADD_SINCERITY_GOLD, addSincerityGoldBean, (data, msg) -> success(msg));

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled searches leave the form unchanged.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case REQUEST_SEARCH_CODE://房源搜索结果
                    mRlHousePart.setVisibility(View.VISIBLE);
                    // The search screen returns the house as a Serializable under "data"; the
                    // house row is made visible before it is filled.
                    houseItemBean = (HouseItemBean) data.getSerializableExtra("data");
                    Glide.with(mContext)
                            .load(houseItemBean.getImage())
                            .error(ContextCompat.getDrawable(mContext, R.drawable.circle_default_icon))
                            .into(mIvHouseIcon);
                    mTvHouseAreaAndName.setText(houseItemBean.getBuildingArea() + "-" + houseItemBean.getBuildingName());

                    StringBuilder houseInfo = new StringBuilder();
                    if (!TextUtils.isEmpty(houseItemBean.getHouseType())) {
                        // Only the part of the house type up to the first "厅" is kept; e.g.
                        // "3室2厅1卫" becomes "3室2厅".
                        houseInfo.append(houseItemBean.getHouseType().split("厅")[0] + "厅");
                    }
                    // Each following piece gets a "|" prefix only when something precedes it; e.g.
                    // area 89 and floor 5 of 18 after that type give "3室2厅|89㎡|5层/18层".
                    if (!TextUtils.isEmpty(houseItemBean.getBuildingArea())) {
                        if (TextUtils.isEmpty(houseInfo.toString())) {
                            houseInfo.append(houseItemBean.getBuildingArea() + "㎡");
                        } else {
                            houseInfo.append("|" + houseItemBean.getBuildingArea() + "㎡");
                        }
                    }

                    if (!TextUtils.isEmpty(houseItemBean.getFloor())) {
                        if (TextUtils.isEmpty(houseInfo.toString())) {
                            houseInfo.append(houseItemBean.getFloor() + "层/" + houseItemBean.getTotalFloor() + "层");
                        } else {
                            houseInfo.append("|" + houseItemBean.getFloor() + "层/" + houseItemBean.getTotalFloor() + "层");
                        }
                    }

                    // The building-year piece is appended with a leading "|" whether or not
                    // anything precedes it.
                    if (!TextUtils.isEmpty(houseItemBean.getBuildingYears())) {
                        houseInfo.append("|" + houseItemBean.getBuildingYears() + "年建");
                    }
                    mTvHouseBasicInfo.setText(houseInfo);
                    // The price gets the 万 suffix only when present; otherwise the previous text
                    // stays.
                    if (!TextUtils.isEmpty(houseItemBean.getTotalPrice())) {
                        mTvHousePrice.setText(houseItemBean.getTotalPrice() + "万");
                    }

                    break;
                case REQUEST_SEARCH_CUS_CODE://客户搜索结果
                    // A type of 1 means the customer search started this; any other value is
                    // handled as the contact search.
                    if (type == 1) {
                        CustomerBackBean.DataBean pickedCus = (CustomerBackBean.DataBean) data.getSerializableExtra("data");
                        // The same person may not be both the earnest-money customer and the
                        // contact. The new pick is discarded with a toast when the contact's id
                        // equals the new customer's id.
                        if (contactCusBean != null && contactCusBean.getId().equals(pickedCus.getId())) {
                            showToast("诚意金客户与关联客户不能为同一人");
                            return;
                        }
                        // Stored only after the duplicate check passes; then the customer row is
                        // shown and filled.
                        cusBean = pickedCus;
                        mRlCusInfoPart.setVisibility(View.VISIBLE);
                        Glide.with(mContext)
                                .load(cusBean.getHeadPicture())
                                .bitmapTransform(new GlideCircleTransform(mContext))
                                .error(ContextCompat.getDrawable(mContext, R.drawable.circle_default_icon))
                                .into(mIvCusHeadIcon);
                        mTvCusName.setText(cusBean.getCustomName());
                        if (!TextUtils.isEmpty(cusBean.getWechatCode()))
                            mTvCusVcode.setText("(微信：" + cusBean.getWechatCode() + ")");
                        mTvCusRecommendedHouse.setText("");
                    } else {
                        CustomerBackBean.DataBean pickedContact = (CustomerBackBean.DataBean) data.getSerializableExtra("data");
                        // Mirror of the customer check: a contact equal to the current customer is
                        // rejected, and contactCusBean keeps its old value.
                        if (cusBean != null && cusBean.getId().equals(pickedContact.getId())) {
                            showToast("诚意金客户与关联客户不能为同一人");
                            return;
                        }
                        contactCusBean = pickedContact;
                        mRlContactCusPart.setVisibility(View.VISIBLE);
                        Glide.with(mContext)
                                .load(contactCusBean.getHeadPicture())
                                .bitmapTransform(new GlideCircleTransform(mContext))
                                .error(ContextCompat.getDrawable(mContext, R.drawable.circle_default_icon))
                                .into(mIvContactCusHeadIcon);
                        mTvContactCusName.setText(contactCusBean.getCustomName());
                        if (!TextUtils.isEmpty(contactCusBean.getWechatCode()))
                            mTvContactCusVcode.setText("(微信：" + contactCusBean.getWechatCode() + ")");
                        mTvContactCusRecommendedHouse.setText("");

                    }
                    break;
            }
        }

    }


    @Override
    public void showLoading() {
        // Delegates to the base class overload with an empty message.
        showLoading("");
    }

    @Override
    public void fail(String message) {
        showToast(message);
    }

    @Override
    public void success(String message) {
        showToast(message);
        EventBus.getDefault().post(new SaleFragment());
        finish();

    }

    @Override
    public void successCompanyConfig(CompanyConfigBackBean configBean) {
        // When the company's earnest-money audit setting is "1", the submit button is hidden.
        if ("1".equals(configBean.getAuditConfig().getEarnestMoney())) {
            mTvSumbitBtn.setVisibility(View.GONE);
        }
    }
}
