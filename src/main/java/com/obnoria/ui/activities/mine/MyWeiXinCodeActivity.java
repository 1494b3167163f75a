/*
 * Shows an image whose address arrives in the intent extra "weixin", loaded through Glide into the
 * bound image view after the title bar is set.
 */
package com.obnoria.ui.activities.mine;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obnoria.R;
import com.obnoria.ui.base.BaseActivity;

public class MyWeiXinCodeActivity extends BaseActivity {

    ImageView ivCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_weixin_code);
        ButterKnife.bind(this);
        initNav().setTitleText("微信二维码");

        initView();
    }

    private void initView() {
        // getDimension returns pixels as a float, and the cast drops the fraction. Glide resizes
        // the image to that box and center-crops it, and shows add_pic_icon if the load fails.
        Glide.with(this).load(getIntent().getStringExtra("weixin")).override((int) getResources().getDimension(R.dimen.x340),
                (int) getResources().getDimension(R.dimen.y340))
                .error(ContextCompat.getDrawable(this, R.drawable.add_pic_icon))
                .centerCrop()
                .into(ivCode);
    }
}
