/*
 * An activity that only inflates the activity_new layout when created and adds no other behaviour.
 */
package com.obnoria.spannable;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.obnoria.R;

public class NewActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new);
    }
}
