/*
 * Cart quantity dialog. The constructor stores the unit price, starting quantity, maximum and
 * title, and onCreate builds the view, wires the buttons and shows the initial total. Changing the
 * quantity through NumberAddSubView updates pricenum, recomputes the total into zongjia and the
 * price label, then passes the new value to event. Clear calls goodclear and submit calls goodbtn
 * with the current total and quantity; both then cancel the dialog. Subclasses supply the
 * behaviour through the abstract hooks.
 */
package com.selrivik.uvdialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.obnoria.R;

/**
 * 购物车菜单
 */
public abstract class GoodMenuActivity extends Dialog {
    TextView cleargood, submitbtn, price, title, startgouwu;
    NumberAddSubView num_control;
    float unitPrice = -1;
    int pricenum = 1;
    /**
     * Total price, kept in sync by getpricenum and handed to goodbtn on submit.
     */
    float zongjia = 0;
    int maxval = 1;
    String titlestr;
    private Activity activity;

    public GoodMenuActivity(Activity context, float order_price, int ordernumm, int maxval_a, String titlestrs) {
        super(context, R.style.MyDialogTheme);
        this.activity = context;
        this.unitPrice = order_price;
        this.pricenum = ordernumm;
        this.maxval = maxval_a;
        this.titlestr = titlestrs;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_good_menu);
        cleargood = (TextView) findViewById(R.id.cleargood);
        cleargood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goodclear();
                cancel();
            }
        });
        submitbtn = (TextView) findViewById(R.id.submitbtn);
        submitbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goodbtn(zongjia, pricenum);
                cancel();
            }
        });
        price = (TextView) findViewById(R.id.price);

        num_control = (NumberAddSubView) findViewById(R.id.num_control);
        num_control.setMaxValue(maxval);
        num_control.setOnButtonClickListener(new NumberAddSubView.OnButtonClickListener() {
            @Override
            public void onButtonAddClick(View view, int value) {
                Log.e("S加", "数字" + String.valueOf(value));
                pricenum = value;
                getpricenum();
                event(value);
            }

            @Override
            public void onButtonSubClick(View view, int value) {
                Log.e("S减", "数字" + String.valueOf(value));
                pricenum = value;
                getpricenum();
                event(value);
            }
        });

        startgouwu = (TextView) findViewById(R.id.startgouwu);
        startgouwu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                start();
            }
        });
        title = (TextView) findViewById(R.id.title);
        title.setText(titlestr);
        // The unit price shown here is replaced right after by getpricenum, which posts the total.
        price.setText(String.valueOf(unitPrice));
        num_control.setValue(pricenum);
        getpricenum();
        setViewLocation();
        setCanceledOnTouchOutside(true);
    }

    /**
     * Needs price to be bound, so it must not run before onCreate. For example, a unit price of
     * 12.5 and a quantity of 3 give 37.5. That total is stored in zongjia and written to the label
     * through runOnUiThread, which runs at once when already on the UI thread.
     */
    public void getpricenum() {

        final float neworice = (unitPrice * pricenum);
        zongjia = unitPrice * pricenum;
        Log.e("计算总价", "数字" + String.valueOf(neworice));
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                price.setText(String.valueOf(neworice));
            }

        });
    }

    /**
     * Stretches the window to full width and content height and offsets it down by the screen
     * height in pixels, then re-applies the edited attributes to the window.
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
     * Called after each add or subtract with the new quantity, once the total has been updated.
     */
    public abstract void event(int value);

    public abstract void goodclear();

    public abstract void start();

    public abstract void goodbtn(float otice, int pricenum);

    public abstract void goodconright();

    public abstract void goodconleft();
}
