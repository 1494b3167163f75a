/*
 * Shows a centered payment-choice dialog with two radio buttons and a confirm button. A group
 * listener keeps `type` at 1 while rcbBoy is checked and at 2 otherwise. The confirm button then
 * calls the subclass's weixin() or alipay() according to `type` and closes the dialog. The window
 * is sized to 70% of screen width and 80% of screen height, using the host activity's display
 * metrics.
 */
package com.selrivik.uvdialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.obnoria.R;

public abstract class PayOptionsActivity extends Dialog {

    private Activity activity;

    public PayOptionsActivity(Activity activity) {
        super(activity, R.style.MyDialogTheme);
        this.activity = activity;
    }

    AppCompatRadioButton rcbBoy, rcbGirl;
    RadioGroup rg_sex;
    Button receivingBut;
    /**
     * Starts at 1, so pressing the button before any radio change runs weixin().
     */
    int type = 1;

    @Override
    protected void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        setContentView(R.layout.activity_pay_options);
        rcbBoy = findViewById(R.id.rcbBoy);
        rcbGirl = findViewById(R.id.rcbGirl);
        rg_sex = findViewById(R.id.rg_sex);
        rg_sex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Tests rcbBoy rather than checkedId, so any state where rcbBoy is not checked
                // maps to 2.
                if (rcbBoy.isChecked()) {
                    type = 1;
                } else {
                    type = 2;
                }
            }
        });
        receivingBut = findViewById(R.id.receivingBut);
        receivingBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type == 1) {
                    weixin();
                } else {
                    alipay();
                }
                // Cancels after the payment hook returns, so the dialog closes after either
                // choice.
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
        // Fractions of the screen size; e.g. a 1080x1920 display gives lp.width 756 and lp.height
        // 1536 after truncation.
        double dialogHeight = 0.8;
        double dialogWidth = 0.7;
        // 获取屏幕高度
        int screenHeight = dm.heightPixels;
        // 获取屏幕宽度
        int screenWidth = dm.widthPixels;
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0; // 新位置X坐标
        // Offset of 20 px applied relative to the CENTER gravity set below.
        lp.y = 20; // 新位置Y坐标
        lp.height = (int) (screenHeight * dialogHeight); // 高度
        lp.width = (int) (screenWidth * dialogWidth); // 宽度
        window.setGravity(Gravity.CENTER);
        // Applies the edited attributes to the dialog window.
        onWindowAttributesChanged(lp);
    }

    public abstract void weixin();
    public abstract void alipay();
}
