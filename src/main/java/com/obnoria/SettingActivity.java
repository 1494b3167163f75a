/*
 * Shows the settings screen and opens other screens from its rows. A switch mirrors a "YES"/"NO"
 * string kept in the "checkbox" preferences and writes it back on every toggle. The rows open
 * account settings, a web page and two auth screens. The two auth rows are shown only when the
 * first stored user's is_admin is "1".
 */
package com.obnoria;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obnoria.common.AccoundActivity;
import com.obnoria.common.App;
import com.obnoria.common.PublicWebview;
import com.obnoria.flowlayout.StatusBarUtil;
import com.obnoria.model.storage.UserBean;
import com.obnoria.socket.Account_AuthActivity;
import com.obnoria.socket.AuthActivity;

public class SettingActivity extends AppCompatActivity {

    Switch swtTest;

    TextView tv_account;

    TextView tv_auth;
    TextView tv_auth_regist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.obnoria.R.layout.activity_setting2);
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        //LAYOUT_FULLSCREEN会让应用的主体内容占用系统状态栏的空间
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // Lets the window draw the bar backgrounds itself; without it, the navigation bar colour
        // set below would not apply.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        window.setNavigationBarColor(Color.WHITE);
        StatusBarUtil.setDrawable(this, com.obnoria.R.drawable.greenstyle);
        StatusBarUtil.setLightMode(this);

        LinearLayout close = (LinearLayout) findViewById(com.obnoria.R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        swtTest = (Switch) findViewById(com.obnoria.R.id.swtTest);


        // The value is kept as the string "YES" or "NO".
        SharedPreferences sp = getSharedPreferences("checkbox", MODE_PRIVATE);
        // Defaults to the empty string when nothing has been saved. Any value other than "YES"
        // leaves the switch off.
        String name = sp.getString("checkbox", "");


        if (name.equals("YES")) {
            swtTest.setChecked(true);
        } else {
            swtTest.setChecked(false);
        }

        // Attached after setChecked, so applying the stored state does not trigger a write.
        swtTest.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    check();
                } else {
                    uncheck();
                }
            }

        });

        // 帐号设置
        tv_account = (TextView) findViewById(com.obnoria.R.id.tv_account);
        tv_account.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SettingActivity.this, AccoundActivity.class);
                startActivity(intent);
            }
        });


        LinearLayout iv_webview = (LinearLayout) findViewById(com.obnoria.R.id.iv_webview);
        iv_webview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a fixed page in PublicWebview, which receives its address through the
                // "base_url" extra.
                Intent intent = new Intent(SettingActivity.this, PublicWebview.class);
                intent.putExtra("base_url", "https://m.portal.example/index/Appview/toolmenu");
                startActivity(intent);

            }
        });

        tv_auth = (TextView) findViewById(com.obnoria.R.id.tv_auth);
        tv_auth_regist = (TextView) findViewById(com.obnoria.R.id.tv_auth_regist);

        // Requires at least one stored user. A null is_admin or any value other than "1" hides
        // both auth rows.
        if (App.getApp().getUserbase().get(0).getIs_admin() != null && App.getApp().getUserbase().get(0).getIs_admin().equals("1")) {
            tv_auth.setVisibility(View.VISIBLE);
            tv_auth_regist.setVisibility(View.VISIBLE);

        } else {
            tv_auth.setVisibility(View.GONE);
            tv_auth_regist.setVisibility(View.GONE);
        }

        // Click listeners are attached even when the rows are hidden; a GONE view cannot receive
        // clicks.
        tv_auth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SettingActivity.this, AuthActivity.class);
                startActivity(intent);
            }
        });

        tv_auth_regist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SettingActivity.this, Account_AuthActivity.class);
                startActivity(intent);
            }
        });

    }

    /**
     * commit writes synchronously before returning, so the value is stored by the time the switch
     * listener ends.
     */
    public void check() {
        SharedPreferences sp = getSharedPreferences("checkbox", MODE_PRIVATE);
        SharedPreferences.Editor ed = sp.edit();
        ed.putString("checkbox", "YES");
        ed.commit();
    }

    /**
     * Stores "NO"; onCreate treats this the same as a missing value and starts the switch off.
     */
    public void uncheck() {
        SharedPreferences sp = getSharedPreferences("checkbox", MODE_PRIVATE);
        SharedPreferences.Editor ed = sp.edit();
        ed.putString("checkbox", "NO");
        ed.commit();
    }

}
