/*
 * Marks a customer invalid, or sends an invalid reminder when "type" is "1", after the user
 * chooses a reason from a dictionary list. onCreate requests the INEFFECTIVE_REASONS dictionary,
 * whose names and codes arrive in success(List, List). The reason button shows those names in a
 * popup and records the chosen index in choosePos. Submit checks the choice and any required
 * remark, builds a CusVoidBean with the code at that index and sends it to one of two protocols.
 * The response message reaches success(String), which closes the screen in a way that depends on
 * the "from" extra.
 */
package com.obnoria.ui.activity_new.cus.sale.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnoria.R;
import com.obnoria.model.customer.detail.more.CusVoidBean;
import com.obnoria.model.new_model.work.SmallExcellentAssistantBackBean;
import com.obnoria.net.constant.InterfaceConstant;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.net.presenter.Presenter;
import com.obnoria.tools.ActivityUtil;
import com.obnoria.tools.PopUtils;
import com.obnoria.ui.activities.common.adapter.TextRecyclerAdapter;
import com.obnoria.ui.activities.sale.SaleFragment;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.ui.view.recycler_view.RecycleViewDivider;
import com.obnoria.viewimpl.common.CommonIView;
import com.obnoria.viewimpl.common.SingleDataDictionaryIView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NewCusInvaildHandleActivity extends BaseActivity implements SingleDataDictionaryIView, CommonIView {

    @BindView(R.id.tv_reason_btn)
    TextView mTvReasonBtn;
    @BindView(R.id.line)
    View mLine;
    @BindView(R.id.et_remark)
    EditText mEtRemark;
    private PopUtils popUtils;
    private List<String> dataNames;
    /**
     * A value of -1 means no reason has been picked yet. Any other value is an index read at the
     * same position from dataNames and dataCodes.
     */
    private int choosePos = -1;
    private String type;
    private List<String> dataCodes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_handle_invailed_cus_new);
        ButterKnife.bind(this);
        type = getIntent().getStringExtra("type");
        // Only the exact string "1" selects reminder mode; null or any other value gives plain
        // invalid mode.
        if ("1".equals(type)) {
            initNav().setTitleText("无效提醒");
        } else {
            initNav().setTitleText("无效");
        }
        new Presenter(this, this).dictionary("INEFFECTIVE_REASONS", this);
    }

    @Override
    public void showLoading() {
        showLoading("");
    }

    @Override
    public void fail(String mess) {
        // Only shows the message and leaves the screen open for another try.
        showToast(mess);
    }

    @Override
    public void success(String mess) {
        showToast(mess);
        // When "from" is "im", this posts a SmallExcellentAssistantBackBean event and closes. When
        // it is "work", it returns RESULT_OK to the caller. Any other value closes the screen in
        // reminder mode, or otherwise posts a SaleFragment event and finishes every activity
        // except the main one.
        switch (getIntent().getStringExtra("from")) {
            default:
                if ("1".equals(type)) {
                    finish();
                } else {
                    EventBus.getDefault().post(new SaleFragment());
                    ActivityUtil.finishAllActivityWithoutMain();
                }
                break;
            case "im":
                EventBus.getDefault().post(new SmallExcellentAssistantBackBean());
                finish();
                break;

            case "work":
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    @OnClick({R.id.tv_reason_btn, R.id.tv_sumbit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sumbit_btn:
                if (choosePos == -1) {
                    showToast("请先选择原因");
                    return;
                }
                // A remark is required only while the field is visible, which happens after "其他"
                // is picked.
                if (mEtRemark.getVisibility() == View.VISIBLE) {
                    String remark = mEtRemark.getText().toString();
                    if (TextUtils.isEmpty(remark)) {
                        showToast("请输入备注");
                        return;
                    }
                }

                // When "from" is "im", no request is sent, so submit stops after validation.
                if (!"im".equals(getIntent().getStringExtra("from"))) {
                    CusVoidBean cusVoidBean = new CusVoidBean();
                    cusVoidBean.setCustomId(getIntent().getStringExtra("cusId"));
                    // The two modes put the same reason code and remark into different bean fields
                    // and send them to different protocols.
                    if ("1".equals(type)) {
                        cusVoidBean.setReason(dataCodes.get(choosePos));
                        cusVoidBean.setRemark(mEtRemark.getText().toString());
                    } else {
                        cusVoidBean.setInvalidReason(dataCodes.get(choosePos));
                        cusVoidBean.setRemindContent(mEtRemark.getText().toString());
                    }
                    new Presenter(this, this).request(InterfaceConstant.AGENCY, "1".equals(type)
                            ? ProtocolConstant.PROTOCOL_CUS_VOID_NOTICE : ProtocolConstant.PROTOCOL_CUS_VOID, cusVoidBean, (data, msg) -> success(msg));
                }
                break;

            case R.id.tv_reason_btn:
                // The popup builds its content in this callback: a divided list of dataNames and a
                // cancel button that hides the popup.
                popUtils = new PopUtils(view1 -> {
                    ((TextView) view1.findViewById(R.id.tv_title)).setText("请选择等级");
                    TextRecyclerAdapter adapter = new TextRecyclerAdapter(this, dataNames);
                    RecyclerView rcv = view1.findViewById(R.id.recycler_view);
                    rcv.setAdapter(adapter);
                    rcv.setLayoutManager(new LinearLayoutManager(this));
                    rcv.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, R.drawable.line_shape));
                    // Picking a row shows or hides the remark field, puts the name on the button,
                    // records the index and closes the popup.
                    adapter.setOnItemClickListener((view2, position) -> {
                        // 选择其他时候显示备注输入框
                        if ("其他".equals(dataNames.get(position))) {
                            mEtRemark.setVisibility(View.VISIBLE);
                        } else {
                            mEtRemark.setVisibility(View.GONE);
                        }
                        mTvReasonBtn.setText(dataNames.get(position));
                        choosePos = position;
                        popUtils.hidePop();
                    });
                    view1.findViewById(R.id.tv_cancel_btn).setOnClickListener(v -> popUtils.hidePop());
                });
                // The popup is anchored on the activity's content root.
                popUtils.init(this, findViewById(android.R.id.content));
                break;
        }
    }

    /**
     * Stores the dictionary lists; dataNames stays null until they arrive.
     */
    @Override
    public void success(List<String> dataNames, List<String> dataCodes) {
        this.dataCodes = dataCodes;
        this.dataNames = dataNames;
    }
}
