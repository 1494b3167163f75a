/*
 * Shows a full-width share dialog built from activity_share. Two image buttons call the subclass
 * hooks A() and B(), and each then closes the dialog; the cenel row, or a touch outside, only
 * closes it. When isTranslucent_ev is set, the host activity's content view loses its padding and
 * background. The dialog's status bar is also made transparent. initViews() calls the overridable
 * Type() hook after the listeners are wired. Subclasses must implement all six abstract hooks, A
 * through F.
 */
package com.selrivik.uvdialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import com.obnoria.R;

public abstract class ShareActivity extends Dialog {

    private Activity activity;
    String flag_com;
    boolean isTranslucent_ev;

    public ShareActivity(Activity activity, String flag_com, boolean isTranslucent_ev) {
        super(activity, R.style.dialog);
        this.activity = activity;
        this.flag_com = flag_com;
        this.isTranslucent_ev = isTranslucent_ev;
    }

    /**
     * On API 21+ lets content draw behind the status bar and paints that bar transparent; older
     * versions fall back to the translucent-status flag.
     */
    private void setTranslucentStatus() {// 设置状态栏透明
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_share);
        // Edits the host activity's window content (android.R.id.content), not the dialog's own
        // views.
        if (isTranslucent_ev) {
            // 清除内容区域的内边距和背景
            ViewGroup contentFrameLayout = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
            contentFrameLayout.setPadding(0, 0, 0, 0);
            contentFrameLayout.setBackgroundColor(activity.getResources().getColor(R.color.transparent));
        }
        // Runs after setContentView, so it acts on the dialog's installed window.
        setTranslucentStatus();

        flag_com.equals("detail");

        closebtnA = findViewById(R.id.closebtnA);
        closebtnA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                A();
                cancel();
            }
        });

        closebtnB = findViewById(R.id.closebtnB);
        closebtnB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                B();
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
        // Called after the views are bound, so an overriding Type() can use them.
        initViews();
        setViewLocation();
        setCanceledOnTouchOutside(true);
    }

    /**
     * Scales by densityDpi / 160 and truncates toward zero; e.g. 10 dp at 480 dpi gives 30 px.
     */
    public int dpToPx(Context context, int dp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int px = (int) (dp * (displayMetrics.densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT));
        return px;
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
        // Places the window 200 px above the screen height, e.g. 1720 on a 1920-pixel-tall
        // display.
        lp.y = screenHeight - 200; // 新位置Y坐标
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        onWindowAttributesChanged(lp);
    }

    private ImageView closebtn, closebtnA, closebtnB, closebtnC, closebtnD;
    private LinearLayout cenel;

    public abstract void A();

    public abstract void B();

    public abstract void C();

    public abstract void D();

    public abstract void E();

    public abstract void F();

    List<String> options = new ArrayList<>();

    /**
     * Empty by default; subclasses override it to customize views during initViews().
     */
    public void Type() {

    }

    public void initViews() {
        Type();
    }
}
