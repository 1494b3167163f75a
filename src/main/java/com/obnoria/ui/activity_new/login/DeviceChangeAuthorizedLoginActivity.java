/*
 * Shows a prompt for authorizing a login on a non-default device and follows that request through
 * the server callbacks. onCreate picks the prompt from the intent extras "from", "clientType",
 * "data" and "adminName", and the buttons route to onViewClicked, which on the login path opens a
 * ten-minute countdown popup. Results arrive in success by request code: one code starts a
 * five-second polling thread, and another saves the returned token if it arrives within ten
 * minutes of that start. cancelRequest is the shared teardown for the poll loop, popup, loading
 * indicator and countdown, and failure, destroy and the back key all go through it.
 */
package com.obnoria.ui.activity_new.login;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.obnoria.MainActivity;
import com.obnoria.R;
import com.obnoria.flowlayout.StatusBarUtil;
import com.obnoria.net.constant.TokenConstant;
import com.obnoria.tools.SPUtils;
import com.obnoria.tools.TimeCountUtil;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.ui.view.popup.CommonPopupWindow;
import com.obnoria.viewimpl.CommonDataView;
import com.obnoria.viewimpl.common.GetUserInfoIView;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceChangeAuthorizedLoginActivity extends BaseActivity implements CommonDataView, GetUserInfoIView {

    TextView mTvTipInfo;
    TextView mTvCancelBtn;

    private Thread thread;
    /**
     * Start of the pending request in epoch milliseconds, set on code 11008 and compared against
     * in the 11006 branch.
     */
    private long time;
    /**
     * Loop condition for the polling thread; once cancelRequest sets it false, the thread exits
     * after its current five-second sleep.
     */
    private boolean isRequest = true;

    /**
     * Filled with the "id" member of the "data" extra when that parses, and left empty otherwise.
     */
    private String commonId = "";
    /**
     * Holds the "oauthId" returned with code 11008.
     */
    private String id = "";

    /**
     * Created the first time the countdown popup builds its view and reused after that; onKeyDown
     * drops it.
     */
    private TimeCountUtil timeCountUtil;
    CommonPopupWindow pop;
    /**
     * Bound to the looper of the thread constructing the activity; it receives the poll thread's
     * message 0, and handleMessage only passes it to the superclass.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_authorized_change_device);
        ButterKnife.bind(this);
        Window window = getWindow();
        // Clearing the translucent flags and setting the layout flags lets content draw behind the
        // system bars, whose colors are set next.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS |
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // Without it the navigation bar color set next is not drawn.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(0xFFFFFFFF);
        StatusBarUtil.setDrawable(this, R.drawable.write_bg);
        StatusBarUtil.setLightMode(this);
        initNav().setTitleText("星桥安全保护");
        initNav().setLeftBtnDrawable(ContextCompat.getDrawable(this, R.drawable.error_icon));
        // Three cases: from login with clientType "windows", and any launch not from login, both
        // parse "data" and ask the user to authorize another account, relabeling the cancel
        // button; from login with any other client, the prompt asks whether to send a request to
        // the named administrator.
        if ("login".equals(getIntent().getStringExtra("from"))) {
            if ("windows".equals(getIntent().getStringExtra("clientType"))) {
                try {
                    JSONObject object = new JSONObject(getIntent().getStringExtra("data"));
                    commonId = object.optString("id");
                    mTvTipInfo.setText("您确定要授权" + object.optString("shopName") +
                            "店-" + object.optString("roleName") + "(" + object.optString("phone")
                            + ")的账号在非默认设备登录吗？");
                } catch (JSONException e) {
                    // A malformed "data" string is only logged, leaving commonId empty and the tip
                    // text as the layout set it.
                    e.printStackTrace();
                }
                mTvCancelBtn.setText("取消授权");
            } else {
                mTvTipInfo.setText("你的账号在非默认移动设备登录，需要公司管理员" + getIntent().getStringExtra("adminName") + "授权登录，是否发送授权请求？");
            }
        } else {
            try {
                JSONObject object = new JSONObject(getIntent().getStringExtra("data"));
                commonId = object.optString("id");
                mTvTipInfo.setText("您确定要授权" + object.optString("shopName") +
                        "店-" + object.optString("roleName") + "(" + object.optString("phone")
                        + ")的账号在非默认设备登录吗？");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            mTvCancelBtn.setText("取消授权");
        }

    }

    @Override
    public void showLoading() {
        showLoading("");
    }

    @Override
    public void fail(String msg) {
        showToast(msg);
        // Any failed request ends the whole pending flow, not just the one call.
        cancelRequest();
    }

    private void cancelRequest() {
        isRequest = false;
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
        }
        hideLoading();
        hideTime();
    }

    @Override
    public void success(int requestCode, JsonObject jsonObject, String msg) {
        // Codes are compared as raw numbers, and any other code is ignored.
        switch (requestCode) {
            case 11007: {
                showToast(msg);
                finish();
            }
            break;
            case 11008: {
                showToast("授权发送成功，请等待管理员授权");
                // The response must carry oauthId, because Gson's get returns null for an absent
                // member.
                id = jsonObject.get("oauthId").getAsString();
                // Stamped before the thread starts, so later 11006 responses measure their delay
                // from this moment.
                time = System.currentTimeMillis();
                // Reset to true because an earlier cancelRequest may have left it false.
                isRequest = true;
                // Poll every 5 seconds while the authorization request is pending
                thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        while (isRequest) {
                            try {
                                Thread.sleep(5000);
                                handler.sendEmptyMessage(0);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
                thread.start();
            }
            break;
            case 11006: {
                Log.e("授权成功 正在登录", "" + (System.currentTimeMillis() - time));
                Log.e("test_auth", "" + (System.currentTimeMillis() - time));
                // 1000 * 60 * 10 is 600000 ms: a response 610000 ms after the stamp cancels the
                // flow without saving the token, while one at 590000 ms goes on.
                if (System.currentTimeMillis() - time > 1000 * 60 * 10) {
                    cancelRequest();
                    return;
                }
                // Saves the token only when it is present and non-empty, through TokenConstant and
                // through SPUtils under "token"; this branch stays on the screen, and leaving
                // happens in successGetUserInfo.
                if (jsonObject.get("token") != null && !TextUtils.isEmpty(jsonObject.get("token").getAsString())) {
                    TokenConstant.setTOKEN(jsonObject.get("token").getAsString());
                    SPUtils.put(mContext, "token", jsonObject.get("token").getAsString());
                }
            }
            break;
        }
    }

    @Override
    public void successGetUserInfo() {
        // Tears down polling and the popup before moving to MainActivity and closing this screen.
        cancelRequest();
        goActivity(MainActivity.class, null);
        finish();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tc_cancel_btn: {
                // Cancel closes the screen only on the login path; otherwise the click does
                // nothing.
                if ("login".equals(getIntent().getStringExtra("from"))) {
                    finish();
                }
            }
            break;
            case R.id.tv_send_btn: {
                // On the login path, Send opens only the countdown popup here.
                if ("login".equals(getIntent().getStringExtra("from"))) {
                    CommonPopupWindow.Builder builder = new CommonPopupWindow.Builder(this)
                            .setView(R.layout.time_count_layout)
                            .setWidthAndHeight(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
                            .setViewOnclickListener((dialogView, layoutResId) -> {
                                // Runs when the popup builds its view, and the timer is tied to
                                // this tv_time view only the first time.
                                TextView timeView = dialogView.findViewById(R.id.tv_time);
                                if (timeCountUtil == null) {
                                    // 10 * 60 * 1000 ms with a 1000 ms step gives a 600-second
                                    // countdown, matching the 11006 cutoff; when it finishes, it
                                    // shows 0s and closes the popup.
                                    timeCountUtil = new TimeCountUtil(10 * 60 * 1000, 1000, timeView, new TimeCountUtil.OnFinishListener() {
                                        @Override
                                        public void onFinish() {
                                            timeView.setText("0s");
                                            if (pop != null && pop.isShowing()) {
                                                pop.dismiss();
                                            }
                                        }
                                    });
                                }
                                // Reopening the popup while the countdown runs leaves it running
                                // rather than restarting it.
                                if (!timeCountUtil.countDowning) {
                                    timeCountUtil.start();
                                }
                            });
                    builder.setBackGroundLevel(0.7f);
                    pop = builder.create();
                    pop.showAtLocation(findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
                }
            }
            break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the poll loop so it no longer posts to the handler once the activity is gone.
        cancelRequest();
    }

    private void hideTime() {
        if (timeCountUtil != null) {
            // Only a running countdown is finished, so calling this while idle does nothing.
            if (timeCountUtil.countDowning) {
                timeCountUtil.onFinish();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed: returning true keeps the activity open after the flow is cancelled,
        // and the timer is dropped so the next popup creates a new one.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            cancelRequest();
            timeCountUtil = null;
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
