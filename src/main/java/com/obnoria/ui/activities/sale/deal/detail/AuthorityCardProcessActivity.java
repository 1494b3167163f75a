/*
 * Shows the processing steps of one deal's card, whose clinch id arrives as the "id" extra and
 * whose title arrives as the "from" extra. requestData sends PROTOCOL_QUERY_CARD_PROCESSING, and
 * success fills the shared datas list and binds it to an AuthorityCardProcessAdapter. Tapping a
 * row's button opens a popup with two actions. One confirms and sends the step as completed. The
 * other opens AuthorityCardProcessLateActivity for a delay reason. Every other reply, and a
 * RESULT_OK from the delay screen, triggers requestData again so the list reloads.
 */
package com.obnoria.ui.activities.sale.deal.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.obnoria.R;
import com.obnoria.model.deal.AuthorityCardProcessBackBean;
import com.obnoria.model.deal.AuthorityCardProcessBackBean.StepListBean;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.ui.view.dialog.PeafDialog;
import com.obnoria.ui.view.popup.CommonPopupWindow;
import com.obnoria.ui.view.swipe.SwipeLayout;
import com.obnoria.viewimpl.CommonDataView;

import java.util.ArrayList;
import java.util.List;
import com.obnoria.model.deal.AuthorityCardProcessBean;
import com.obnoria.ui.activity_new.deal.DealPresenter;

public class AuthorityCardProcessActivity extends BaseActivity implements CommonDataView {

    ViewStub mViewStubDefaultPage;
    RecyclerView mRecyclerView;//列表控件
    SwipeLayout mSwipeToLoadLayout;
    private CommonPopupWindow popupWindow;
    /**
     * This must match the code checked in onActivityResult, so that only the delay screen's result
     * reloads the steps.
     */
    private static final int REQUEST_CODE = 100;
    private AuthorityCardProcessAdapter adapter;
    /**
     * The same list instance is cleared and refilled on each reply and handed to each new adapter.
     */
    private List<StepListBean> datas = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_top_bar_and_recycler_view);
        ButterKnife.bind(this);
        initNav().setTitleText(getIntent().getStringExtra("from"));
        // Pull-to-refresh and load-more are both off, so the list changes only through
        // requestData.
        mSwipeToLoadLayout.setRefreshEnabled(false);
        mSwipeToLoadLayout.setLoadMoreEnabled(false);
        requestData();//请求数据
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
    public void success(int taskId, JsonObject result, String msg) {
        // The step query and the completion request both report here, so the task id tells them
        // apart.
        if (taskId == ProtocolConstant.PROTOCOL_QUERY_CARD_PROCESSING) {
            AuthorityCardProcessBackBean bean = new Gson().fromJson(
                    result, AuthorityCardProcessBackBean.class);
            datas.clear();
            datas.addAll(bean.getStepList());
            // An empty step list shows the default page and hides the list.
            if (datas.size() == 0) {
                showUI(View.VISIBLE, View.GONE);
            } else {
                showUI(View.GONE, View.VISIBLE);
                // When the "from" title equals this fixed string, the adapter is built with isShow
                // false and rows get no action button.
                if ("权证进度".equals(getIntent().getStringExtra("from"))) {
                    adapter = new AuthorityCardProcessAdapter(this, datas, false);
                } else {
                    adapter = new AuthorityCardProcessAdapter(this, datas, true);
                }
                // A new adapter and layout manager are set on each reply, replacing the previous
                // ones.
                mRecyclerView.setAdapter(adapter);
                mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                // The row's button view is passed on as the popup anchor, together with that row's
                // step.
                adapter.setOnOneBtnClickListener((view, position, data) ->
                        showLeftPop(view, (StepListBean) data));
            }
        } else {
            // Any other task id, such as the completion request, shows its message and reloads the
            // steps to reflect the change.
            showToast(msg);
            requestData();
        }
    }

    /**
     * The show value goes to the default page and the gone value goes to the list, so the two
     * always get opposite visibilities.
     */
    private void showUI(int show, int gone) {
        mViewStubDefaultPage.setVisibility(show);
        mRecyclerView.setVisibility(gone);
    }

    private void requestData() {
        AuthorityCardProcessBean queryBean = new AuthorityCardProcessBean();
        queryBean.setClinchId(getIntent().getStringExtra("id"));
        new DealPresenter(this, this).request(ProtocolConstant.PROTOCOL_QUERY_CARD_PROCESSING, queryBean);
    }


    /**
     * 显示完成的弹窗
     */
    public void showLeftPop(View view, StepListBean bean) {
        // A popup that is already open is left as is, so repeated taps do not stack popups.
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        popupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popup_left_process_layout)
                .setWidthAndHeight((int) getResources().getDimension(R.dimen.x600),
                        (int) getResources().getDimension(R.dimen.y120))
                .setViewOnclickListener((view1, layoutResId) -> {
                    // 根据popup_layout布局Id --> layoutResId ,getChildView后，设置界面组件
                    // 实现组件的操作
                    view1.findViewById(R.id.tv_complete).setOnClickListener(v -> {
                        showDialog(bean);
                        popupWindow.dismiss();
                    });
                    view1.findViewById(R.id.tv_reason).setOnClickListener(v -> {
                        Intent intent = new Intent(AuthorityCardProcessActivity
                                .this, AuthorityCardProcessLateActivity.class);
                        intent.putExtra("id", bean.getClinchId());
                        intent.putExtra("stepId", bean.getStepId());
                        // The step and clinch ids go to the delay screen, whose success result
                        // comes back under REQUEST_CODE.
                        startActivityForResult(intent, REQUEST_CODE);
                        popupWindow.dismiss();
                    });
                })
                .create();
        // The x offset is minus the popup width minus dimension x80, which places the popup wholly
        // to the left of the button. The y offset is minus the button height plus y30, which lifts
        // it from below the button to just under the button's top.
        popupWindow.showAsDropDown(view, -popupWindow.getWidth() - (int) getResources()
                .getDimension(R.dimen.y80), -view.getHeight() + (int) getResources()
                .getDimension(R.dimen.y30));
    }

    private void showDialog(StepListBean data) {
        PeafDialog dialog;
        dialog = new PeafDialog();
        dialog.setMessage("您确定完成此条进度？");
        dialog.setCallBack(v -> {
            // A callback value of 1 only closes the dialog. Any other value sends the step's
            // clinch and step ids with PROTOCOL_QUERY_CARD_COMPLETE_HANDLE.
            if (v == 1) {
                dialog.dismiss();
            } else {
                AuthorityCardProcessBean stepBean = new AuthorityCardProcessBean();
                stepBean.setClinchId(data.getClinchId());
                stepBean.setStepId(data.getStepId());
                new DealPresenter(this, this).request(ProtocolConstant.PROTOCOL_QUERY_CARD_COMPLETE_HANDLE, stepBean);
                dialog.dismiss();
            }

        });
        // An outside touch does not close the dialog; only its buttons do, the confirming one after
        // sending the step as completed.
        dialog.setHideWhenTuchOutSilder(false);
        dialog.show(getSupportFragmentManager(), "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            requestData();
        }
    }
}
