package com.obnoria.common;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.obnoria.Contents;
import com.obnoria.R;
import com.obnoria.flowlayout.StatusBarUtil;

/**
 * A web page of the company's site, named by the "base_url" extra, with a close button; its
 * links open in the same view.
 */
public class PublicWebview extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_webview);
        StatusBarUtil.setDrawable(this, R.drawable.greenstyle);
        StatusBarUtil.setLightMode(this);

        findViewById(R.id.close).setOnClickListener(v -> finish());

        WebView web = findViewById(R.id.webview);
        web.getSettings().setJavaScriptEnabled(true);
        web.setWebViewClient(new WebViewClient());
        web.loadUrl(Contents.address(getIntent().getStringExtra("base_url")));
    }
}
