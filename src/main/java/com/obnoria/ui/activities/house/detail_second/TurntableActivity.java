/*
 * Picks a receiving agent and submits a request for the houses whose ids arrive in the "houseIds"
 * extra. Tapping et_now_belong opens SearchAgentActivity for a result, and onActivityResult stores
 * the returned employee in employeeBean and shows its real name. The confirm button requires that
 * employee to have a non-empty id, then sends houseIds and employeeId through Presenter under
 * PROTOCOL_TURNTABLE. Its callback calls success(String), which shows a toast, posts an EventBus
 * event and calls ActivityUtil.finishAllActivityWithoutMain.
 */
package com.obnoria.ui.activities.house.detail_second;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obnoria.R;
import com.obnoria.model.common.query.employee.EmployeeBackBean;
import com.obnoria.model.common.query.manager.ManagerQueryBackBean;
import com.obnoria.model.rental.house_handle.RentalQueryEmpvolistBean;
import com.obnoria.net.constant.InterfaceConstant;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.net.presenter.Presenter;
import com.obnoria.tools.ActivityUtil;
import com.obnoria.ui.activities.sale.SaleFragment;
import com.obnoria.ui.activities.sale.house.filter.FilterSelectAdapter;
import com.obnoria.ui.activity_new.common.SearchAgentActivity;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.ui.view.popup.CustomPopupWindow;
import com.obnoria.viewimpl.common.CommonIView;
import com.obnoria.viewimpl.common.HasProtocolCommonIView;
import com.obnoria.viewimpl.common.QueryManagerIView;

import org.greenrobot.eventbus.EventBus;

public class TurntableActivity extends BaseActivity implements CommonIView,
        QueryManagerIView, HasProtocolCommonIView {

    TextView mEtNowBelong;
    ImageView ivSearchBtn;
    TextView mTvBeforeBelong;
    private CustomPopupWindow customPopupWindow;
    private FilterSelectAdapter mFilterSelectAdapter;
    /**
     * The same code is passed to startActivityForResult and checked in onActivityResult, so
     * results from other requests are ignored.
     */
    private final int REQUEST_CODE = 100;

    private EmployeeBackBean.EmpvolistBean employeeBean;
    private RentalQueryEmpvolistBean.EmpvolistBean empvolistBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_turntable);
        ButterKnife.bind(this);
        initNav();
    }

    @Override
    public void showLoading() {
        // The no-argument loading call shows the base loader with an empty message.
        showLoading("");
    }

    @Override
    public void success(int code, String msg) {
        showToast(msg);

        Bundle bundle = new Bundle();
        bundle.putString("from", "rental");
    }

    @Override
    public void fail(String errMsg) {
        showToast(errMsg);
    }

    @Override
    public void success(ManagerQueryBackBean result) {
        // Shows the agent name from the query result in the mTvBeforeBelong label;
        // result.getData() has to be non-null here.
        mTvBeforeBelong.setText(result.getData().getAgentName());
    }

    @Override
    public void success(String message) {
        showToast(message);
        // A new SaleFragment instance is posted as the event object before ActivityUtil closes
        // activities.
        EventBus.getDefault().post(new SaleFragment());
        ActivityUtil.finishAllActivityWithoutMain();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_now_belong:
                //选择经纪人
                startActivityForResult(new Intent(this, SearchAgentActivity.class), REQUEST_CODE);
                break;
            case R.id.iv_confirm_btn:
                // Both values of the "from" extra lead to the same check: without a picked
                // receiver that has a non-empty id, a toast is shown and no request is sent.
                if ("house".equals(getIntent().getStringExtra("from"))) {
                    if (employeeBean == null || TextUtils.isEmpty(employeeBean.getId())) {
                        showToast("请输入接收人");
                        return;
                    }
                } else {

                    if (employeeBean == null || TextUtils.isEmpty(employeeBean.getId())) {
                        showToast("请输入接收人");
                        return;
                    }
                }
                // houseIds is read from the launching Intent as a string list at click time; the
                // lambda ignores the returned data and passes only the message to success(String).
                new Presenter(this, this).request(InterfaceConstant.BUSINESS, ProtocolConstant.PROTOCOL_TURNTABLE, Presenter.values("houseIds",
                        getIntent().getStringArrayListExtra("houseIds"), "employeeId", employeeBean.getId()), (data, msg) -> success(msg));
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Data is read only for RESULT_OK on this request; the employee is expected as a
        // serializable EmpvolistBean under the "data" extra.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            employeeBean = (EmployeeBackBean.EmpvolistBean) data.getSerializableExtra("data");
            mEtNowBelong.setText(employeeBean.getRealName());
        }
    }
}
