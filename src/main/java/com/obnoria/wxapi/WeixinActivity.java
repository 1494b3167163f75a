/*
 * Shows a screen with a light status bar over a drawable background and a single button. Tapping
 * the button calls WxLoginUtil.longinWx to start the WeChat login.
 */
package com.obnoria.wxapi;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obnoria.R;
import com.obnoria.WxLoginUtil;
import com.obnoria.flowlayout.StatusBarUtil;

public class WeixinActivity extends AppCompatActivity {

    TextView tv_next_step_btn;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weixin);


        //        头部使用内容图片
        StatusBarUtil.setDrawable(this, R.drawable.writebase);
        //     头部状态栏文字颜色变黑
        StatusBarUtil.setLightMode(this);

        // Must run after setContentView, because findViewById needs the inflated layout.
        initView();


    }

    public void initView() {



        tv_next_step_btn=findViewById(R.id.tv_next_step_btn);


        tv_next_step_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Each tap starts a new login request; nothing here blocks repeated taps.
                WxLoginUtil.longinWx();   //登录
            }
        });


    }

}
