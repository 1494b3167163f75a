/*
 * Shows a full-width dialog with an option row, t15, and a cancel row, cenel. Tapping t15 runs the
 * subclass's t15() hook and then closes the dialog. Tapping cenel, or touching outside the dialog,
 * only closes it. The window's vertical offset comes from the host activity's screen height.
 */
package com.selrivik.uvdialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.obnoria.R;

public abstract class SeTtimeoutActivity extends Dialog {

    private Activity activity;

    public SeTtimeoutActivity(Activity activity) {
        super(activity, R.style.MyDialogTheme);
        this.activity = activity;
    }

    private LinearLayout t15, cenel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_se_ttimeout);
        t15 = findViewById(R.id.t15);
        t15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The hook runs before cancel(), while the dialog is still showing.
                t15();
                cancel();
            }
        });
        cenel = findViewById(R.id.cenel);
        cenel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancel();
            }
        });
        setViewLocation();
        setCanceledOnTouchOutside(true);
    }

    /**
     * 设置View显示位置
     */
    private void setViewLocation() {
        DisplayMetrics dm = new DisplayMetrics();
        // 获取窗口管理器
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // 获取屏幕高度
        int screenHeight = dm.heightPixels;
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0; // 新位置X坐标
        // Offset equals the full screen height, e.g. 1920 on a 1920-pixel-tall display.
        lp.y = screenHeight; // 新位置Y坐标
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        // Height follows the layout's content, not the screen.
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        onWindowAttributesChanged(lp);
    }

    /**
     * Subclasses define what choosing t15 does.
     */
    public abstract void t15();
}
