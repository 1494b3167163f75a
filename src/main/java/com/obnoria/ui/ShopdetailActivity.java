/*
 * Shows the shop detail layout and adds no behavior of its own.
 */
package com.obnoria.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.obnoria.R;

public class ShopdetailActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopdetail);
    }
}
