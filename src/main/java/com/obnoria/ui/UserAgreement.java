/*
 * Shows a web page, by default the user agreement, under a title bar, taking the page address and
 * the title from the "url" and "title" extras. Every link followed inside the page opens a new
 * instance of this screen with that link and the same title instead of navigating in place. The
 * back icon therefore steps back through the pages one screen at a time.
 */
package com.obnoria.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.obnoria.R;
import com.obnoria.flowlayout.StatusBarUtil;
import com.obnoria.ui.base.BaseActivity;

public class UserAgreement extends BaseActivity {
    private ImageView ivBack;
    String url = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_agreement);

        Window window = getWindow();
        //清除半透明状态栏和导航栏
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        //内容延伸到状态栏和导航栏下方
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setNavigationBarColor(Color.WHITE);
        StatusBarUtil.setDrawable(this, R.drawable.write_bg);
        StatusBarUtil.setLightMode(this);

        ivBack = findViewById(R.id.ivBack);

        WebView web = (WebView) findViewById(R.id.webview);

        WebSettings wbs = web.getSettings();

        // Returning true keeps the current WebView on its page while the new activity loads the
        // link.
        web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {//覆盖WebView 默认使用第三方或者系统默认浏览器打开网页的方法，返回true，webview自己处理跳转
                Intent intent = new Intent(UserAgreement.this, UserAgreement.class);
                intent.putExtra("url", url);
                intent.putExtra("title", getIntent().getStringExtra("title"));
                startActivity(intent);
                return true;
            }
        });

        // 设置缩放控件
        // 设置可支持缩放
        wbs.setSupportZoom(true);
        //显示缩放按钮
        wbs.setBuiltInZoomControls(true);
        // Wide viewport plus overview mode lays pages out at their full width and zooms out to fit
        // the screen, with pinch and built-in zoom enabled above.
        wbs.setUseWideViewPort(true);
        wbs.setLoadWithOverviewMode(true);
        TextView house_name = (TextView) findViewById(R.id.tvHouseName);
        // A missing or empty title leaves the layout's default text.
        if (getIntent().getStringExtra("title") != null && !getIntent().getStringExtra("title").equals("")){
            house_name.setText(getIntent().getStringExtra("title"));
        }
        // A missing or empty url falls back to the fixed agreement page.
        if (getIntent().getStringExtra("url") != null && !getIntent().getStringExtra("url").equals("")){
            web.loadUrl(getIntent().getStringExtra("url"));
        }else {
            web.loadUrl("https://m.housing.example/userAgreement.html");
        }


        // Closes only this instance, returning to the page it was opened from.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        
    }
}
