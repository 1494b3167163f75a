/*
 * Shows whether the user's account is bound to WeChat and changes that binding. onCreate asks the
 * presenter for the bind status, and successQueryBundleStatus sets isUntied and the labels from
 * the answer. The button then either opens a confirm popup that unbinds, or starts a WeChat
 * sign-in whose reply arrives as a String event and binds. Both paths end in handle, whose success
 * callback shows a toast and queries the status again, so the screen refreshes after each change.
 */
package com.obnoria.ui.activities.mine.setting.second;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.zxing.WriterException;
import com.obnoria.R;
import com.obnoria.WxLoginUtil;
import com.obnoria.model.mine.bundle_weixin.BundleWeixinBean;
import com.obnoria.model.mine.bundle_weixin.GetBundleWeixinStatusBackBean;
import com.obnoria.net.constant.InterfaceConstant;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.net.presenter.Presenter;
import com.obnoria.tools.SPUtils;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.ui.view.popup.CommonPopupWindow;
import com.obnoria.ui.zxing.util.Utils;
import com.obnoria.viewimpl.mine.BundleWeixinIView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BundleWeixinActivity extends BaseActivity implements BundleWeixinIView {

    TextView mTvAccountStatus;
    TextView mTvAccount;
    TextView mTvTip;
    TextView mTvBundleBtn;

    private CommonPopupWindow popupWindow;
    private CommonPopupWindow codePop;

    /**
     * True when the account is bound; it decides what the button does and which toast success
     * shows.
     */
    private boolean isUntied;
    /**
     * Ends the QR wait loop in successCodeInfo; successScanResult sets it, and so does the
     * 120-second timeout.
     */
    private boolean isScan;

    /**
     * Time in milliseconds at which the QR popup opened; the timeout counts from this value.
     */
    private long exitTime = 0;
    private Presenter presenter = new Presenter(this, this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weixin_bundle);
        ButterKnife.bind(this);
        initNav().setTitleText(getString(R.string.bundle_weixin));
        // Registration happens before any sign-in can start, so the WeChat reply posted as a
        // String event has a receiver; onDestroy undoes it.
        EventBus.getDefault().register(this);
        presenter.request(InterfaceConstant.TOKEN, ProtocolConstant.PROTOCOL_QUERY_BUNDLE_WEIXIN_STATUS, Presenter.values(),
                (data, msg) -> successQueryBundleStatus(new Gson().fromJson(data, GetBundleWeixinStatusBackBean.class)));
    }

    /**
     * When isUntied is true, opens the unbind popup; otherwise asks WeChat to sign in, whose answer
     * arrives as the String event that binds.
     */
    public void onViewClicked() {
        if (isUntied) {
            popupWindow = new CommonPopupWindow
                    .Builder(this)
                    .setView(R.layout.untied_pop_layout)
                    .setWidthAndHeight(((int) getResources().getDimension(R.dimen.x800)), ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setBackGroundLevel(0.5f)
                    .setViewOnclickListener((view, layoutResId) -> {
                        TextView tipContent = view.findViewById(R.id.tv_tip_content);
                        view.findViewById(R.id.cancel_button).setOnClickListener(v -> {
                            hidePopupWindow();
                        });

                        view.findViewById(R.id.done_button).setOnClickListener(v -> {
                            BundleWeixinBean bundle_weixin_bean = new BundleWeixinBean();
                            // Type "0" means unbind, and the popup closes before the request is
                            // sent.
                            bundle_weixin_bean.setBindingType("0");
                            hidePopupWindow();
                            handle(bundle_weixin_bean);

                        });
                    })
                    .create();
            popupWindow.showAtLocation(findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
        } else {
            WxLoginUtil.longinWx();
        }
    }

    private void hidePopupWindow() {
        if (null != popupWindow && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void showLoading() {
        showLoading("");
    }

    @Override
    public void fail(String failMsg) {
        showToast(failMsg);
    }

    @Override
    public void successQueryBundleStatus(GetBundleWeixinStatusBackBean status_back_bean) {
        // An empty or "0" WeChat code counts as unbound, and any other value means bound.
        if (TextUtils.isEmpty(status_back_bean.getUserCommon().getWechatCode()) || "0".equals(status_back_bean.getUserCommon().getWechatCode())) {
            // 未绑定
            isUntied = false;
            mTvAccountStatus.setText("未绑定");
            mTvAccountStatus.setTextColor(ContextCompat.getColor(this, R.color.c6));
            mTvAccountStatus.setBackground(ContextCompat.getDrawable(this, R.color.c5));
            mTvAccount.setVisibility(View.GONE);

            // With mTvAccount gone, the tip is re-anchored directly below the status label, with
            // x60 side margins and a y150 top margin, so it keeps its place.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

            params.addRule(RelativeLayout.BELOW, R.id.tv_account_status);
            params.setMargins((int) getResources().getDimension(R.dimen.x60), (int) getResources().getDimension(R.dimen.y150), (int) getResources().getDimension(R.dimen.x60), 0);
            mTvTip.setLayoutParams(params);
            mTvTip.setText("绑定后可以使用微信账号登录优房汇");
            mTvBundleBtn.setText("立即绑定");
        } else {
            // 已绑定
            isUntied = true;
            mTvAccountStatus.setText("已绑定");
            mTvAccountStatus.setTextColor(ContextCompat.getColor(this, R.color.c2));
            mTvAccountStatus.setBackground(ContextCompat.getDrawable(this, R.drawable.c2_trans_shape));
            // Shows the stored "weixin_name" value, or nothing after the label when that
            // preference is unset.
            mTvAccount.setText("请牢记您的优房汇账号：" + SPUtils.get(this, "weixin_name", ""));
            mTvTip.setText(
                    "1、解绑后需要使用此账号进行登录，解绑后的账号仍可正常使用，订单等信息不会丢失，忘记密码请在登录页找回密码；\n" +
                            "2、该账号下关联微信账号将全部解绑；");
            mTvBundleBtn.setText("解除绑定");
        }
    }

    @Override
    public void successCodeInfo(JsonObject bundle_weixin_bean) {
        codePop = new CommonPopupWindow
                .Builder(this)
                .setView(R.layout.weixin_code_pop_layout)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setViewOnclickListener((view, layoutResId) -> {
                    // A tap anywhere on the popup's main layout closes it.
                    view.findViewById(R.id.main_layout).setOnClickListener(v -> {
                        if (null != codePop && codePop.isShowing()) {
                            codePop.dismiss();
                        }
                    });

                    ImageView iv_code = view.findViewById(R.id.iv_code);

                    try {
                        Bitmap bitmap = Utils.createQRCode("张三", (int) getResources().getDimension(R.dimen.y450));
                        iv_code.setImageBitmap(bitmap);
                    } catch (WriterException e) {
                        e.printStackTrace();
                    }
                }).create();

        codePop.showAtLocation(findViewById(android.R.id.content), Gravity.NO_GRAVITY, 0, 0);

        // exitTime is set just before the wait thread starts, so the timeout counts from when the
        // popup is shown.
        exitTime = System.currentTimeMillis();
        new Thread(() -> {
            // The thread spins without sleeping until isScan becomes true, either through
            // successScanResult or after more than 120000 ms. isScan is never reset here, so once
            // it is true the loop for any later popup ends at once.
            while (!isScan) {
                // 120秒內無操作則視為已掃碼
                if (System.currentTimeMillis() - exitTime > 120000) {
                    isScan = true;
                }
            }
        }).start();
    }

    @Override
    public void successScanResult(JsonObject bundle_weixin_bean) {
        isScan = true;
    }

    @Override
    public void success(String success_msg) {
        // The toast reads isUntied before the status query that follows can change it, so it
        // reports the action that just finished.
        if (isUntied) {
            showToast("解绑成功");
        } else {
            showToast("绑定成功");
        }
        presenter.request(InterfaceConstant.TOKEN, ProtocolConstant.PROTOCOL_QUERY_BUNDLE_WEIXIN_STATUS, Presenter.values(),
                (data, msg) -> successQueryBundleStatus(new Gson().fromJson(data, GetBundleWeixinStatusBackBean.class)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any String posted to EventBus reaches this method on the main thread while the activity is
     * registered. The message must have at least three '#'-separated parts: "a#b#c" gives openId
     * "a", header image URL "b" and unionId "c". Fewer parts throw ArrayIndexOutOfBoundsException.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(String msg) {
        Log.e("test_bundle", msg);
        String[] data = msg.split("#");

        BundleWeixinBean bundle_weixin_bean = new BundleWeixinBean();
        bundle_weixin_bean.setBindingType("1");
        bundle_weixin_bean.setOpenId(data[0]);
        bundle_weixin_bean.setHeaderImgUrl(data[1]);
        bundle_weixin_bean.setUnionId(data[2]);
        // userType is read from preferences and is empty when it was never stored.
        bundle_weixin_bean.setUserType((String) SPUtils.get(this, "userType", ""));
        handle(bundle_weixin_bean);
    }

    /**
     * Binds (bindingType "1") or unbinds ("0") the WeChat account.
     */
    private void handle(BundleWeixinBean bean) {
        // The callback passes only msg to success, which does not use it and picks its toast from
        // isUntied.
        presenter.request(InterfaceConstant.TOKEN, ProtocolConstant.PROTOCOL_BUNDLE_WEIXIN_HANDLE, bean, (data, msg) -> success(msg));
    }
}
