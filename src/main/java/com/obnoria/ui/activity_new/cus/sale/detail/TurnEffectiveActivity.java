/*
 * Screen that moves a customer to a chosen level. onCreate requests the CUSTOMER_LEVEL dictionary,
 * and its success callback builds a dropdown of level names while keeping the parallel list of
 * codes. Tapping the level view shows that dropdown, and picking an item sets the label and
 * levelPos. Confirm refuses to send until a level is picked, then posts the intent's "id" extra
 * with the matching code. The reply's message goes to success(String), which toasts it, posts a
 * SaleFragment event and finishes every activity except the main one.
 */
package com.obnoria.ui.activity_new.cus.sale.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obnoria.R;
import com.obnoria.net.constant.InterfaceConstant;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.net.presenter.Presenter;
import com.obnoria.tools.ActivityUtil;
import com.obnoria.ui.activities.common.PopupWindowUtil;
import com.obnoria.ui.activities.sale.SaleFragment;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.viewimpl.common.CommonIView;
import com.obnoria.viewimpl.common.SingleDataDictionaryIView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @desciption 转有效
 */
public class TurnEffectiveActivity extends BaseActivity implements CommonIView, SingleDataDictionaryIView {

    TextView mTvLevelBtn;
    private List<String> dataNames;
    private List<String> dataCodes;
    private PopupWindow mPopupWindow;
    private PopupWindowUtil popupWindowUtil;

    /**
     * -1 means no level has been picked yet, and confirm checks for it. The popup's item listener
     * replaces it with an index into both dataNames and dataCodes.
     */
    private int levelPos = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_effective_turn);
        // This must follow setContentView so the bound ids exist in the inflated layout. It
        // assigns mTvLevelBtn, which the dropdown uses as its anchor and label.
        ButterKnife.bind(this);

        initNav().setTitleText("转有效");

        List<String> types = new ArrayList<>();
        types.add("CUSTOMER_LEVEL");
        popupWindowUtil = new PopupWindowUtil();
        new Presenter(this, this).dictionary(types.get(0), this);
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
    public void success(String s) {
        showToast(s);
        EventBus.getDefault().post(new SaleFragment());
        ActivityUtil.finishAllActivityWithoutMain();
    }

    @Override
    public void success(List<String> dataNames, List<String> dataCodes) {
        this.dataNames = dataNames;
        this.dataCodes = dataCodes;
        mPopupWindow = popupWindowUtil.init(dataNames);
        popupWindowUtil.getmFilterSelectAdapter().setOnItemClickListener((view, pos) -> {
            mTvLevelBtn.setText(dataNames.get(pos));
            levelPos = pos;
            mPopupWindow.dismiss();
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_level_btn:
                // Until the dictionary arrives the popup is null, so taps do nothing. A tap while
                // the popup is already showing is ignored too.
                if (mPopupWindow == null || mPopupWindow.isShowing())
                    return;
                mPopupWindow.showAsDropDown(mTvLevelBtn);
                break;
            case R.id.tv_confirm_btn://确认
                if (levelPos == -1) {
                    showToast("请选择级别");
                    return;
                }
                new Presenter(this, this).request(InterfaceConstant.AGENCY, ProtocolConstant.PROTOCOL_INVALID_CUSTOMER_CHANGE_VALID,
                        Presenter.values("customId", getIntent().getStringExtra("id"), "level", dataCodes.get(levelPos)),
                        (data, msg) -> success(msg));
                break;
        }
    }
}
