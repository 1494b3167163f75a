/*
 * Base plain Activity that attaches a SlidingLayout for swipe-back on creation, unless isback was
 * cleared. It then tints both the status bar and its swipe-back counterpart with the newcolor
 * resource and switches it to light mode. The public helpers repaint the bar later. setcolors uses
 * any given color, and p returns it to newcolor. setTs and setTransparent make it transparent, and
 * h makes it fully translucent with the fake bar view hidden.
 */
package com.selrivik.sw;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import cn.ycbjie.ycstatusbarlib.bar.StateAppBar;

import com.jaeger.library.StatusBarUtil;

import com.obnoria.R;

public class Sidingleft extends Activity {

    /**
     * Read only inside onCreate, so setbackevent has an effect only if it runs before
     * super.onCreate.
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

    public void setcolors(int a) {
        StatusBarUtil.setColor(this, a, 0);
        StatusBarUtil.setLightMode(this);
        StatusBarUtil.setColorForSwipeBack(this, a, 0); // 设置滑动返回颜色
    }

    public void h() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.transparent), 0);//透明颜色
        StatusBarUtil.hideFakeStatusBarView(this);
        StateAppBar.translucentStatusBar(this);
        // Clears any padding on the window's content root and makes its background transparent, so
        // content can draw under the translucent bar.
        ViewGroup fl = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        fl.setPadding(0, 0, 0, 0);
        fl.setBackgroundColor(getResources().getColor(R.color.transparent));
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
