/*
 * Dialog showing four rows from main_tab5_fragment. Tapping any row runs its abstract hook and
 * then cancels the dialog, and touching outside also cancels it. Subclasses decide what each row
 * does. The dialog itself holds no state beyond the host activity, which it uses to read screen
 * metrics.
 */
package com.selrivik.uvdialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.obnoria.R;

/**
 * 我的菜单
 */
public abstract class MenuActivity extends Dialog {
    private LinearLayout baidu, gaode, tengmap, cenel;
    private Activity activity;

    public MenuActivity(Activity context) {
        super(context, R.style.MyDialogTheme);
        this.activity = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are looked up only after setContentView, since findViewById searches the inflated
        // layout.
        setContentView(R.layout.main_tab5_fragment);
        baidu = (LinearLayout) findViewById(R.id.baidu);
        baidu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baidu();
                // The hook runs before cancel, so it executes while the dialog is still showing.
                cancel();
            }
        });
        gaode = (LinearLayout) findViewById(R.id.gaode);
        gaode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gaode();
                cancel();
            }
        });
        tengmap = (LinearLayout) findViewById(R.id.tengmap);
        tengmap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tengmap();
                cancel();
            }
        });
        cenel = (LinearLayout) findViewById(R.id.cenel);
        cenel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cenel();
                cancel();
            }
        });
        setViewLocation();
        setCanceledOnTouchOutside(true);
    }

    /**
     * Same placement as the cart dialog: full width, content height, and a y offset equal to the
     * screen height in pixels.
     */
    private void setViewLocation() {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenHeight = dm.heightPixels;
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.x = 0;
        params.y = screenHeight;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        this.onWindowAttributesChanged(params);
    }

    /**
     * Hooks for the baidu, gaode, tengmap and cenel rows, each called on the UI thread from that
     * row's click.
     */
    public abstract void baidu();

    public abstract void gaode();

    public abstract void tengmap();

    public abstract void cenel();
}
