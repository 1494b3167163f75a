/*
 * Shows the stored account on one page. onCreate styles the system bars, wires the close button,
 * and fills the name, phone and company from the first stored user and company record. Both lists
 * come from the database through App, and an empty list is checked for rather than read.
 */
package com.obnoria.common;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obnoria.Doname;
import com.obnoria.R;
import com.obnoria.flowlayout.StatusBarUtil;
import com.obnoria.model.storage.UserBean;

import java.util.List;

/**
 * 帐号设置: the signed-in account (name, phone) and the company it works for, from the stored
 * account.
 */
public class AccoundActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accound);
        Window window = getWindow();
        // Translucent bars are cleared so that the colors set next are drawn, which also needs
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(Color.WHITE);
        StatusBarUtil.setDrawable(this, R.drawable.greenstyle);
        StatusBarUtil.setLightMode(this);

        findViewById(R.id.close).setOnClickListener(v -> finish());

        List<UserBean> users = App.getApp().getUserbase();
        // With no stored user, the name and phone keep their layout text.
        if (!users.isEmpty()) {
            ((TextView) findViewById(R.id.tv_name)).setText(users.get(0).getReal_name());
            ((TextView) findViewById(R.id.tv_phone)).setText(users.get(0).getPhone_no());
        }
        List<Doname> donames = App.getApp().getDoname();
        TextView company = findViewById(R.id.tv_company);
        // Without a company record, the company line is hidden.
        if (!donames.isEmpty()) {
            company.setText(donames.get(0).getInfo());
        } else {
            company.setVisibility(View.GONE);
        }
    }
}
