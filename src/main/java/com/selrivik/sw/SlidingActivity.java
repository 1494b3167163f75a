/*
 * AppCompat base activity that starts up like the plain sliding base. It binds a SlidingLayout for
 * swipe-back unless isback was cleared first, then paints the status bar newcolor in light mode.
 * Subclasses choose a status bar look afterwards through the public helpers. Helpers that call
 * StatusBarUtil.setColor replace whatever color an earlier one set. h, setcustcolor and
 * setTransparent also zero the content root's padding and set its background, so they change the
 * layout as well as the bar.
 */
package com.selrivik.sw;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import cn.ycbjie.ycstatusbarlib.bar.StateAppBar;

import com.jaeger.library.StatusBarUtil;

import com.obnoria.R;

/**
 * 侧滑返回Activity
 */
public abstract class SlidingActivity extends AppCompatActivity {
    /**
     * Checked once during onCreate; setbackevent only matters if called before super.onCreate.
     */
    boolean isback = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isback)
            new SlidingLayout(this).bindActivity(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.newcolor), 0);
        StatusBarUtil.setLightMode(this);
        StatusBarUtil.setColorForSwipeBack(this, getResources().getColor(R.color.newcolor), 0); // 设置滑动返回颜色
    }

    public void setbackevent() {
        isback = false;
    }

    public void logout() {

    }

    protected boolean enableSliding() {
        return true;
    }

    public void setTranslucentStatus() {
        // On API 21 and up, the layout flags let content extend behind the status bar, and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for setStatusBarColor to take effect. Older
        // versions fall back to the translucent-status flag, which gives a semi-transparent bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    public void setcolors(int a) {
        StatusBarUtil.setColor(this, a, 0);
        StatusBarUtil.setLightMode(this);
        StatusBarUtil.setColorForSwipeBack(this, a, 0); // 设置滑动返回颜色
    }

    public void h() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.transparent), 0);//透明颜色
        StatusBarUtil.hideFakeStatusBarView(this);
        StateAppBar.translucentStatusBar(this);
        ViewGroup fl = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        fl.setPadding(0, 0, 0, 0);
        // Unlike setTransparent, this gives the content root a white background.
        fl.setBackgroundColor(getResources().getColor(R.color.white));
    }

    public void setDrawable() {
        // Dark mode switches the status bar icons to light ones, to match the black bar color set
        // next.
        StatusBarUtil.setDarkMode(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.blackcolor), 0);//设置状态栏
        StatusBarUtil.setColorForSwipeBack(this, getResources().getColor(R.color.blackcolor), 0); // 设置滑动返回颜色
    }

    /**
     * Same as h plus setLightMode, which requests dark status bar icons so they stay visible over
     * the white content.
     */
    public void setcustcolor() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.transparent), 0);//透明颜色
        StatusBarUtil.hideFakeStatusBarView(this);
        StatusBarUtil.setLightMode(this);
        StateAppBar.translucentStatusBar(this);
        ViewGroup fl = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        fl.setPadding(0, 0, 0, 0);
        fl.setBackgroundColor(getResources().getColor(R.color.white));
    }

    /** Translucent status bar with dark icons over white content. */
    public void setTranslucentWhiteBar() {
        setcustcolor();
    }

    public void p() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.newcolor), 0);
        StatusBarUtil.setColorForSwipeBack(this, getResources().getColor(R.color.newcolor), 0);
    }

    public void setTs() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.transparent), 0);
    }

    public void setTransparent() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.transparent), 0);//透明颜色
        ViewGroup fl = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        fl.setPadding(0, 0, 0, 0);
        fl.setBackgroundColor(getResources().getColor(R.color.transparent));
    }

}
