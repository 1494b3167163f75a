/*
 * Shows a web page named by intent extras under a navigation bar, loading it by GET or POST behind
 * a spinner. Each page start arms a Timer whose single check runs on the UI thread and posts
 * message 1 to MsgHandler to hide the spinner if progress is still below 100, while page finish
 * hides the spinner directly. Link clicks stay in the view, except tel: links, which go through a
 * CALL_PHONE request answered by the methods for request code 200.
 */
package com.obnoria.ui.h5;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.obnoria.R;
import com.obnoria.ui.view.TopNavView;

import java.util.Timer;
import java.util.TimerTask;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import org.apache.http.util.EncodingUtils;

public class CommonWebViewActivity extends AppCompatActivity implements TopNavView.OnCommonMenuClickListener {
    /**
     * 顶级布局
     */
    TopNavView mPeafCommonNavMenu;
    private WebView webView = null;
    private KProgressHUD hud;
    private Timer timer;
    private MsgHandler msgHandler = new MsgHandler();
    // 请求超时时间，默认5秒
    private long timeout = 5000;
    /**
     * Holds the whole tel: URL of the last phone link clicked, which openCall reads once
     * permission is granted.
     */
    private String phone;
    /**
     * Comes from the goback extra, default true; when false, back closes the activity instead of
     * walking the page history.
     */
    private boolean goback = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_webview_layout);
        ButterKnife.bind(this);

        webView = (WebView) findViewById(R.id.common_webview_layout_content);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        mPeafCommonNavMenu.setTitleText(title);
        mPeafCommonNavMenu.setPeafMenulistener(this);
        String url = intent.getStringExtra("url");
        if (!TextUtils.isEmpty(url)) {
            // The spinner appears only when a URL was passed; it is cancellable, and
            // onPageFinished or the timeout check hides it.
            showLoading("");
        }
        String type = intent.getStringExtra("type");
        String params = intent.getStringExtra("params");
        goback = intent.getBooleanExtra("goback", true);

        // A null or "get" type in any case, e.g. "GET", loads by GET; any other value, such as
        // "post", sends params as the POST body.
        if (type != null && !"get".equalsIgnoreCase(type)) {
            webView.postUrl(url, EncodingUtils.getBytes(params, "BASE64"));
        } else {
            webView.loadUrl(url);
        }

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                // Every page start cancels the previous Timer and creates a new one, which the
                // field then holds.
                if (timer != null) {
                    timer.cancel();
                }
                final Timer pageTimer = new Timer();
                timer = pageTimer;
                TimerTask task = new TimerTask() {
                    @Override
                    public void run() {
                        // Progress is read inside runOnUiThread because the TimerTask runs on the
                        // Timer's own thread, not the one that owns the WebView.
                        runOnUiThread(() -> {
                            try {
                                int p = view.getProgress();
                                // After 5000 ms the check runs once; the timer is then stopped
                                // whatever the progress.
                                if (p < 100) {
                                    Message msg = new Message();
                                    msg.what = 1;
                                    msgHandler.sendMessage(msg);
                                }
                                // The local pageTimer is cancelled rather than the field, so a
                                // timer armed by a newer page start keeps running.
                                pageTimer.cancel();
                                pageTimer.purge();
                            } catch (Exception e) {
                                pageTimer.cancel();
                                pageTimer.purge();
                                Log.e("CommonWebView", "" + e);
                            }
                        });
                    }
                };
                // timeout is the initial delay, so with the 5000 ms value the check runs 5000 ms
                // after the page starts.
                timer.schedule(task, timeout, 1000);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
                super.onReceivedError(view, req, rerr);
            }

            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                // Any certificate error aborts the load, with no prompt to continue.
                handler.cancel();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                hideLoading();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true for every URL keeps all navigation here: tel: links trigger a
                // CALL_PHONE request with code 200, http and https load in this same view, and
                // other schemes are ignored.
                if (url.startsWith("tel:")) {
                    phone = url;
                    PermissionGen.needPermission(CommonWebViewActivity.this, 200, Manifest.permission.CALL_PHONE);
                } else if (url.startsWith("http:") || url.startsWith("https:")) {
                    view.loadUrl(url);
                }
                return true;
            }
        });
    }

    @Override
    public void onTitleClick() {
    }

    @Override
    public void onBackClick() {
        onBackPressed();
    }

    @Override
    public void onRightClick() {

    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack() && goback) {
            webView.goBack();
        } else {
            finish();
        }
        // After goBack this hides the spinner; after finish(), isFinishing is true, so hideLoading
        // leaves the HUD alone.
        hideLoading();
    }

    @Override
    protected void onDestroy() {
        webView = null;
        msgHandler = null;
        if (timer != null) {
            timer.cancel();
        }
        timer = null;
        super.onDestroy();
    }

    @PermissionSuccess(requestCode = 200)
    public void openCall() {
        // PermissionGen calls this when request 200 is granted; the stored tel: URI is handed to
        // ACTION_VIEW.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(phone)));
    }

    @PermissionFail(requestCode = 200)
    public void failOpenCall() {
        Toast.makeText(this, getString(R.string.without_permission_cannot_call), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Without this forwarding PermissionGen never sees the result, so neither openCall nor
        // failOpenCall runs.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * 显示加载框
     */
    public void showLoading(String message) {
        // Dismissing first stops an old HUD from staying on screen once its reference is replaced;
        // an empty message gives a spinner without a label.
        hideLoading();
        if (TextUtils.isEmpty(message)) {
            hud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setCancellable(true);
        } else {
            hud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setLabel(message).setCancellable(true);
        }
        hud.show();
    }

    /**
     * 取消加载框
     */
    public void hideLoading() {
        try {
            if (hud != null && hud.isShowing() && !isFinishing()) {
                hud.dismiss();
            }
        } catch (Exception e) {
            Log.e("BaseActivity", e.toString());
        }
    }

    @Override
    protected void onPause() {
        // Every pause reloads the page, which fires onPageStarted again and arms a fresh timer.
        webView.reload();
        super.onPause();
    }

    /**
     * The no-argument constructor, used by the field, binds to the Looper of the thread that
     * builds the activity, so messages are handled on that thread.
     */
    class MsgHandler extends Handler {
        public MsgHandler() {
            super();
        }

        public MsgHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 1 means the page was still under 100% progress when the timeout check ran;
            // the spinner is hidden anyway.
            if (msg.what == 1) {
                hideLoading();
            }
        }

    }
}
