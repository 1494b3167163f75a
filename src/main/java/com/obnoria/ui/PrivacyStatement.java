package com.obnoria.ui;

import android.os.Bundle;

import com.obnoria.R;
import com.obnoria.ui.base.BaseActivity;

/**
 * The privacy statement (opened with type "yinsi" from the start's privacy dialog, the SMS
 * login and the mine screen): its text under the navigation bar, back closes it.
 */
public class PrivacyStatement extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_statement);
        initNav().setTitleText(getString(R.string.privacy_statement_title));
    }
}
