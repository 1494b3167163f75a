/*
 * Only inflates the activity_addeast layout when created and adds no other logic.
 */
package com.obnoria.ui.admin;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.obnoria.R;

public class AddeastActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addeast);
    }
}
