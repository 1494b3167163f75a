/*
 * Collects a typed reason and submits it to the server. onCreate reads the 'from' extra to choose
 * the title and hint, and for two keys it also reads a serialized bean from the 'data' extra.
 * onViewClicked later uses the same 'from' value and bean to pick which request to send. Replies
 * arrive through the success overloads, which close every activity except the main one; some also
 * post a SaleFragment event or open a deal list screen.
 */
package com.obnoria.ui.activity_new.common;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.obnoria.R;
import com.obnoria.model.customer.SubCusApprovalHandleBean;
import com.obnoria.model.deal.SubEarnestApprovalBean;
import com.obnoria.net.constant.InterfaceConstant;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.net.presenter.Presenter;
import com.obnoria.tools.ActivityUtil;
import com.obnoria.ui.activities.sale.SaleFragment;
import com.obnoria.ui.activities.sale.deal.SubDealListActivity;
import com.obnoria.ui.activity_new.deal.DealPresenter;
import com.obnoria.ui.activity_new.sale.deal.NewSubDealListActivity;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.viewimpl.CommonDataView;
import com.obnoria.viewimpl.common.CommonIView;
import com.obnoria.viewimpl.common.HasProtocolCommonIView;

import org.greenrobot.eventbus.EventBus;

public class EditActivity extends BaseActivity implements CommonIView, HasProtocolCommonIView, CommonDataView {
    /**
     * Assigned by the generated view binder during ButterKnife.bind; it is null before that call
     * and after unbinding.
     */
    EditText mEtReason;
    /**
     * The caller's source key from the intent. A null or empty value leaves the default title and
     * a null hint, and confirm then does nothing beyond the empty-text check.
     */
    private String from;
    private SubCusApprovalHandleBean bean;
    private SubEarnestApprovalBean subEarnestApprovalBean;
    /**
     * Also used as the toast text when confirm is pressed with an empty field.
     */
    private String hint;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit);
        // Binding must come before setHint below, because mEtReason is only assigned here.
        ButterKnife.bind(this);
        initNav().setTitleText("拒绝原因");
        from = getIntent().getStringExtra("from");
        // Keys fall through in groups: the four approval keys share one title and hint, and the
        // three cancel keys share another. An unknown key leaves hint null.
        if (!TextUtils.isEmpty(from))
            switch (from) {
                case "cus":
                    hint = "请输入拒绝原因";
                    // A data bean is read only for 'cus' and 'sub_earnest_money'. onViewClicked
                    // dereferences it for those keys, so the caller must supply it.
                    bean = (SubCusApprovalHandleBean) getIntent().getSerializableExtra("data");
                    break;
                case "sub_earnest_money":
                    hint = "请填写原因";
                    subEarnestApprovalBean = (SubEarnestApprovalBean) getIntent().getSerializableExtra("data");
                    break;
                case "work_approval":

                case "sub_house_approval":

                case "rental_sub_house_approval":

                case "chat_approval":
                    initNav().setTitleText("审核不同意原因");
                    hint = "请输入审核不同意原因";
                    break;
                case "cancel_fengpan":

                case "sub_house_fengpan":

                case "work_cancel_fengpan":
                    initNav().setTitleText("取消封盘原因");
                    hint = "请输入取消封盘原因";
                    break;
            }
        mEtReason.setHint(hint);
    }


    public void onViewClicked() {
        // The untrimmed text is checked, so a field holding only spaces passes.
        if (TextUtils.isEmpty(mEtReason.getText().toString())) {
            showToast(hint);
            return;
        }
        if (!TextUtils.isEmpty(from)) {
            switch (from) {
                // "cus" stores the typed text into the bean read in onCreate; the earnest money and
                // the house's cancel key send it as the remark and the reason.
                case "cus":
                    bean.setAuditResult(mEtReason.getText().toString());
                    // The reply goes to success(String), which posts the SaleFragment event and
                    // closes the activities.
                    new Presenter(this, this).request(InterfaceConstant.AGENCY, ProtocolConstant.PROTOCOL_SUB_CUS_APPROVAL_HANDLE,
                            bean, (data, msg) -> success(msg));
                    break;
                case "sub_earnest_money":
                    new DealPresenter(this, this).request(ProtocolConstant.PROTOCOL_SUB_EARNEST_MONEY_APPROVAL, Presenter.values("id", subEarnestApprovalBean.getId(),
                            "status", subEarnestApprovalBean.getStatus(), "remark", mEtReason.getText().toString()));
                    break;
                case "cancel_fengpan":
                    // The freeze id comes from the 'businessId' extra. The callback passes the
                    // protocol id so that success(int, String) can branch on from.
                    new Presenter(this, this).request(InterfaceConstant.BUSINESS, ProtocolConstant.PROTOCOL_UNDO_FENG_PAN, Presenter.values("freezeId",
                            getIntent().getStringExtra("businessId"), "houseId", getIntent().getStringExtra("houseId"), "reason", mEtReason.getText().toString()),
                            (data, msg) -> success(ProtocolConstant.PROTOCOL_UNDO_FENG_PAN, msg));
                    break;
            }
        }

    }

    @Override
    public void showLoading() {
        showLoading("");
    }

    @Override
    public void fail(String id) {
        showToast(id);
    }

    @Override
    public void success(String id) {
        // Posts a SaleFragment instance on the default bus for subscribers of that type, then
        // closes every activity except the main one.
        EventBus.getDefault().post(new SaleFragment());
        ActivityUtil.finishAllActivityWithoutMain();
    }

    @Override
    public void success(int id, String data) {
        // All three branches close every activity except the main one; only 'cancel_fengpan' also
        // posts the SaleFragment event.
        showToast(data);
        if ("cancel_fengpan".equals(from)) {
            EventBus.getDefault().post(new SaleFragment());
            ActivityUtil.finishAllActivityWithoutMain();
        } else if ("work_approval".equals(from)) {
            ActivityUtil.finishAllActivityWithoutMain();
        } else {
            ActivityUtil.finishAllActivityWithoutMain();
        }
    }

    @Override
    public void success(int id, JsonObject body, String dataName) {
        // APPROVAL_OPERATION only closes activities. The earnest-money protocol id also opens
        // NewSubDealListActivity, and any other id opens SubDealListActivity.
        if (id == ProtocolConstant.APPROVAL_OPERATION) {
            Bundle bundle = new Bundle();
            bundle.putString("channelId", getIntent().getStringExtra("channelId"));
            ActivityUtil.finishAllActivityWithoutMain();
        } else if (id == ProtocolConstant.PROTOCOL_SUB_EARNEST_MONEY_APPROVAL) {
            ActivityUtil.finishAllActivityWithoutMain();
            goActivity(NewSubDealListActivity.class, null);
        }else {

            ActivityUtil.finishAllActivityWithoutMain();
            goActivity(SubDealListActivity.class, null);
        }
    }
}
