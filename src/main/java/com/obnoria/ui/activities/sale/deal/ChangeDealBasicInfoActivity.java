/*
 * Edits a deal's total price, payment type and down payment, then sends the changes back. onCreate
 * loads paired lists of pay-type names and codes and queries the deal by the intent's "id" extra.
 * success() fills the form from that response. The pay-type popup sets choosePayTypePos and shows
 * or hides the down-payment rows. checkInfo validates the form and sends the change request, with
 * a submit-audit flag set by which button was tapped; when that request succeeds, an event is
 * posted and the screen closes.
 */
package com.obnoria.ui.activities.sale.deal;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.obnoria.R;
import com.obnoria.model.deal.ChangeQueryDealInfoBackBean;
import com.obnoria.model.deal.DealBean;
import com.obnoria.model.deal.SignDealDetailBackBean;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.tools.PopUtils;
import com.obnoria.ui.activities.common.adapter.TextRecyclerAdapter;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.ui.view.recycler_view.RecycleViewDivider;
import com.obnoria.viewimpl.CommonDataView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import com.obnoria.ui.activity_new.deal.DealPresenter;

public class ChangeDealBasicInfoActivity extends BaseActivity implements CommonDataView {

    EditText mEtTotalPrice;
    TextView mTvPayTypeBtn;
    TextView mTvSumbitBtn;
    TextView mTvDownPaymentTag;
    TextView mTvPayUnit;
    EditText mEtDownPayment;
    View mFourLine;
    /**
     * The two lists are parallel: the name at index i belongs to the code at index i.
     */
    private List<String> mPayTypeNames = new ArrayList<>();
    private List<String> mPayTypeDatas = new ArrayList<>();
    /**
     * -1 means no pay type is known yet. checkInfo refuses to submit until the picker or the
     * loaded deal sets it.
     */
    private int choosePayTypePos = -1;
    private PopUtils payTypePop;
    /**
     * Holds the clinch id and share-house value from the loaded deal, so the change request
     * carries them alongside the edited fields.
     */
    private DealBean dealBean=new DealBean();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_deal_basic_info_layout);
        ButterKnife.bind(this);
        initNav().setTitleText("基本信息");
        // Both resource arrays must have the same length and order, since positions from one are
        // used to index the other.
        mPayTypeNames= Arrays.asList(getResources().getStringArray(R.array.deal_pay_type_name));
        mPayTypeDatas= Arrays.asList(getResources().getStringArray(R.array.deal_pay_type_code));
        DealBean queryBean = new DealBean();
        queryBean.setClinchId(getIntent().getStringExtra("id"));
        // The response arrives in success() with the query protocol type.
        new DealPresenter(this, this).request(ProtocolConstant.PROTOCOL_QUERY_DEAL_BASIC_INFO, queryBean);

    }

    public void onViewClicked() {
        // A new popup is built on each tap; the lambda fills in the inflated popup view.
        payTypePop = new PopUtils(view -> {
            ((TextView) view.findViewById(R.id.tv_title)).setText("请选择付款方式");
            TextRecyclerAdapter adapter = new TextRecyclerAdapter(this, mPayTypeNames);
            RecyclerView recyclerView = ((RecyclerView) view.findViewById(R.id.recycler_view));
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, R.drawable.line_shape));
            // position indexes both mPayTypeNames and mPayTypeDatas.
            adapter.setOnItemClickListener((view1, position) -> {
                // pay type code "2" needs a down payment
                if ("2".equals(mPayTypeDatas.get(position))) {
                    mTvDownPaymentTag.setVisibility(View.VISIBLE);
                    mTvPayUnit.setVisibility(View.VISIBLE);
                    mEtDownPayment.setVisibility(View.VISIBLE);
                    mFourLine.setVisibility(View.VISIBLE);
                } else {
                    mTvDownPaymentTag.setVisibility(View.GONE);
                    mTvPayUnit.setVisibility(View.GONE);
                    mEtDownPayment.setVisibility(View.GONE);
                    mFourLine.setVisibility(View.GONE);
                    // Clearing the hidden field keeps a stale value out of checkInfo's comparison
                    // with the total price. firstPay is only sent while the field is visible.
                    mEtDownPayment.setText("");
                }
                mTvPayTypeBtn.setText(mPayTypeNames.get(position));
                mTvPayTypeBtn.setTag(mPayTypeDatas.get(position));
                // This index, not the button's tag, is what checkInfo reads.
                choosePayTypePos = position;

                payTypePop.hidePop();
            });
            view.findViewById(R.id.tv_cancel_btn).setOnClickListener(v -> {
                payTypePop.hidePop();
            });
        });
        payTypePop.init(this, findViewById(android.R.id.content));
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
    public void success(int protocolType, JsonObject jsonObject, String msg) {
        // Any protocol type other than the change request is treated as the deal query response.
        if(ProtocolConstant.PROTOCOL_CHANGE_DEAL_BASIC_INFO==protocolType){
            showToast(msg);
            EventBus.getDefault().post(new SignDealDetailBackBean());
            finish();

        }else {
            ChangeQueryDealInfoBackBean bean=new Gson().fromJson(jsonObject,ChangeQueryDealInfoBackBean.class);
            dealBean.setClinchId(bean.getClinchDetail().getClinchId());
            dealBean.setShareHouse(bean.getClinchDetail().isShareHouse()+"");
            mEtTotalPrice.setText(bean.getClinchDetail().getTradePrice());
            if ("2".equals(bean.getClinchDetail().getPayType())) {
                mTvDownPaymentTag.setVisibility(View.VISIBLE);
                mTvPayUnit.setVisibility(View.VISIBLE);
                mEtDownPayment.setVisibility(View.VISIBLE);
                mFourLine.setVisibility(View.VISIBLE);
            }
            // Finds the loaded code's index so an unchanged pay type passes checkInfo without
            // re-picking. If no code matches, the index stays -1; if several match, the last one
            // wins.
            for (int i = 0; i < mPayTypeDatas.size(); i++) {
                if(bean.getClinchDetail().getPayType().equals(mPayTypeDatas.get(i))){
                    choosePayTypePos=i;
                }
            }
            mTvPayTypeBtn.setText(bean.getClinchDetail().getPayTypeName());
            mEtDownPayment.setText(bean.getClinchDetail().getFirstPay());
            // The submit-for-audit button stays visible only for audit status "3".
            if(!"3".equals(bean.getClinchDetail().getAuditStatus())){
                mTvSumbitBtn.setVisibility(View.GONE);
            }
        }
    }
    /**
     * 1 means tv_submit_button and 2 means tv_sumbit_btn; checkInfo turns this into the
     * submitAudit flag.
     */
    private int btnType;
    /**
     * Both submit buttons are routed here; clicks from any other id do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sumbit_btn:
                btnType=2;
                checkInfo();
                break;
            case R.id.tv_submit_button:
                btnType=1;
                checkInfo();
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure: total price present, pay type chosen,
     * down payment present for code "2", then the numeric comparison.
     */
    private void checkInfo(){
        if(TextUtils.isEmpty(mEtTotalPrice.getText().toString())){
            showToast("请输入成交金额");
            return;
        }
        if (choosePayTypePos==-1){
            showToast("请填写付款方式");
            return;
        }
        if("2".equals(mPayTypeDatas.get(choosePayTypePos))){
            if(TextUtils.isEmpty(mEtDownPayment.getText().toString())){
                showToast("请填写首付款");
                return;
            }
        }
        try {
            // This compares only when both fields are non-empty. For example, total "100" with
            // down payment "100" is rejected because 100 <= 100, and "1a" in either field throws
            // NumberFormatException, which shows the invalid-amount toast.
            if (!TextUtils.isEmpty(mEtTotalPrice.getText().toString())
                    && !TextUtils.isEmpty(mEtDownPayment.getText().toString())
                    && Double.parseDouble(mEtTotalPrice.getText().toString()) <= Double.parseDouble(mEtDownPayment.getText().toString())) {
                showToast("首付款不能等于或大于成交金额");
                return;
            }
        } catch (NumberFormatException e) {
            showToast("请输入正确的金额");
            return;
        }
        dealBean.setTradePrice(mEtTotalPrice.getText().toString());
        dealBean.setPayType(mPayTypeDatas.get(choosePayTypePos));
        if(mEtDownPayment.getVisibility()==View.VISIBLE){
            dealBean.setFirstPay(mEtDownPayment.getText().toString());
        }

        // If btnType is neither 1 nor 2, submitAudit is left as it was.
        if(btnType==1){
            dealBean.setSubmitAudit("false");
        }else if(btnType==2){
            dealBean.setSubmitAudit("true");
        }
        // On success, the change-protocol branch of success() shows the message, posts
        // SignDealDetailBackBean and finishes.
        new DealPresenter(this, this).request(ProtocolConstant.PROTOCOL_CHANGE_DEAL_BASIC_INFO, dealBean);
    }
}
