/*
 * Shows the app's name and a "版本 " prefixed version, both read through Utils when the screen is
 * created, and closes on the close view.
 */
package com.obnoria.ui.activities.mine.setting;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obnoria.R;
import com.obnoria.common.update.Utils;

/**
 * 关于: the app's name and version.
 */
public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // Closing just finishes this activity; nothing is handed back to the screen that opened
        // it.
        findViewById(R.id.close).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_app_name)).setText(Utils.getAppName());
        ((TextView) findViewById(R.id.tv_version_name)).setText("版本 " + Utils.getCurrentVerName());
    }
}
