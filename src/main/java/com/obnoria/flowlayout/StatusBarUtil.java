package com.obnoria.flowlayout;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * Colours the status bar of a screen and sets its icons dark (light mode) or light (dark mode).
 */
public class StatusBarUtil {
    private static final int FAKE_STATUS_BAR_ID = View.generateViewId();

    /**
     * The colour, darkened by alpha (0 keeps it, 255 is black).
     */
    public static void setColor(Activity activity, int color, int alpha) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        float keep = 1 - alpha / 255f;
        window.setStatusBarColor(Color.argb(Color.alpha(color), (int) (Color.red(color) * keep),
                (int) (Color.green(color) * keep), (int) (Color.blue(color) * keep)));
    }

    public static void setColorForSwipeBack(Activity activity, int color, int alpha) {
        setColor(activity, color, alpha);
    }

    /**
     * The drawable behind the status bar: a view of the bar's height at the top of the window,
     * seen through a transparent bar; the content starts below it, as under a translucent bar.
     */
    public static void setDrawable(Activity activity, int drawableRes) {
        setColor(activity, Color.TRANSPARENT, 0);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View bar = decor.findViewById(FAKE_STATUS_BAR_ID);
        if (bar == null) {
            int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            int height = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
            bar = new View(activity);
            bar.setId(FAKE_STATUS_BAR_ID);
            decor.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            activity.findViewById(android.R.id.content).setPadding(0, height, 0, 0);
        }
        bar.setBackgroundResource(drawableRes);
    }

    public static void setLightMode(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static void setDarkMode(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
