/*
 * Shows the activity_home_mew layout and runs ButterKnife binding on it, with no further setup of
 * its own.
 */
package com.obnoria.ui.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.obnoria.R;

public class NewHomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_mew);
        ButterKnife.bind(this);

    }
}
