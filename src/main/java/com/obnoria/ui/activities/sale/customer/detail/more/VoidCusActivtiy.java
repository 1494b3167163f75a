/*
 * Screen that marks one customer as invalid, with a reason and optional notes. onCreate requests
 * the INEFFECTIVE_REASONS dictionary. Its reply in success(List, List) keeps the codes and builds
 * a dropdown of the names, and choosing a row records its position. Save needs a chosen position,
 * then sends the customer id, the matching reason code and the notes, using the rental or the
 * sales protocol according to the "from" extra. A success reply closes the other activities and
 * opens a customer list.
 */
package com.obnoria.ui.activities.sale.customer.detail.more;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnoria.R;
import com.obnoria.model.customer.detail.more.CusVoidBean;
import com.obnoria.net.constant.InterfaceConstant;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.net.presenter.Presenter;
import com.obnoria.tools.ActivityUtil;
import com.obnoria.ui.activities.common.PopupWindowUtil;
import com.obnoria.ui.activities.rental.customer.RentalMyCusListActivity;
import com.obnoria.ui.activities.sale.SaleFragment;
import com.obnoria.ui.activities.sale.customer.MyCustomerActivity;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.viewimpl.common.CommonIView;
import com.obnoria.viewimpl.common.SingleDataDictionaryIView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

//转无效客户
public class VoidCusActivtiy extends BaseActivity implements SingleDataDictionaryIView, CommonIView {
    @BindView(R.id.tv_reason_tag)
    TextView mTvReasonTag;
    @BindView(R.id.tv_reason_btn)
    TextView mTvReasonBtn;
    @BindView(R.id.et_notes)
    EditText mEtNotes;

    /**
     * Stays null until the reasons dictionary arrives, so the reason button does nothing before
     * then.
     */
    private PopupWindow mPopupWindow;
    private PopupWindowUtil popupWindowUtil;
    private List<String> dataCodes;//保存原因的code

    /**
     * Index of the chosen reason; it is the same position in the popup's names and in dataCodes.
     */
    private int choosePos = -1;//默认-1

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_handle_void);
        ButterKnife.bind(this);
        //设置标题
        initNav().setTitleText("转无效客户");
        mTvReasonTag.setText("原因：");
        popupWindowUtil = new PopupWindowUtil();

        List<String> codes = new ArrayList<>();
        codes.add("INEFFECTIVE_REASONS");
        new Presenter(this, this).dictionary(codes.get(0), this);
    }

    @OnClick({R.id.tv_reason_btn, R.id.tv_save_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_reason_btn:
                // The null check covers taps before the dictionary reply, and the isShowing check
                // keeps an open popup from being shown again.
                if (mPopupWindow != null && !mPopupWindow.isShowing()) {
                    mPopupWindow.showAsDropDown(mTvReasonBtn);
                }
                break;
            case R.id.tv_save_btn:
                //保存按钮
                if (choosePos == -1) {
                    showToast("请先选择原因");
                    return;
                }
                CusVoidBean cusVoidBean = new CusVoidBean();
                cusVoidBean.setCustomId(getIntent().getStringExtra("cusId"));
                // choosePos came from a popup built from the same reply as dataCodes, so it picks
                // the matching code.
                cusVoidBean.setInvalidReason(dataCodes.get(choosePos));
                // Notes are sent exactly as typed, even when empty.
                cusVoidBean.setRemark(mEtNotes.getText().toString());
                new Presenter(this, this).request(InterfaceConstant.AGENCY, "rental".equals(getIntent().getStringExtra("from"))
                        ? ProtocolConstant.PROTOCOL_RENTAL_CUS_VOID : ProtocolConstant.PROTOCOL_CUS_VOID, cusVoidBean, (data, msg) -> success(msg));
                break;
        }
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
    public void success(List<String> names, List<String> codes) {
        //获取到原因之后，初始化弹框
        dataCodes = codes;
        // Each dictionary reply builds a new popup from names and attaches the row listener to
        // that popup's adapter.
        mPopupWindow = popupWindowUtil.init(names);
        popupWindowUtil.getmFilterSelectAdapter().setOnItemClickListener((view, position) -> {
            mTvReasonBtn.setText(names.get(position));
            choosePos = position;
            mPopupWindow.dismiss();
        });
    }

    @Override
    public void success(String msg) {
        showToast(msg);
        // Posts a SaleFragment object on the default EventBus and closes every activity except the
        // main one, then the "from" extra chooses the rental customer list or the sales customer
        // list.
        EventBus.getDefault().post(new SaleFragment());
        ActivityUtil.finishAllActivityWithoutMain();
        if ("rental".equals(getIntent().getStringExtra("from"))) {
            goActivity(RentalMyCusListActivity.class, null);
        } else {
            goActivity(MyCustomerActivity.class, null);
        }
    }
}
