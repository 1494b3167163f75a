/*
 * Shows the update prompt as soon as this screen is created, passing the intent's "errorMsg" extra
 * as the dialog text and its "url" extra as the APK download address.
 */
package com.obnoria.ui.activity_new.update;

import android.app.ProgressDialog;
import android.os.Bundle;

import com.obnoria.ui.base.BaseActivity;

/**
 * 版本检测更新
 */
public class AppUpdateActivity extends BaseActivity {

    private ProgressDialog progressDialog;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(null);

        new UpdateAppManager(AppUpdateActivity.this).getUpdateMsg(getIntent().getStringExtra("errorMsg"),getIntent().getStringExtra("url"));
    }
}
