/* Stand-in for BasePicker of jaaksi's pickerview (org.jaaksi:pickerview), which no registry serves:
 * a row of wheels (PickerView) in a LinearLayout, optionally shown in an IPickerDialog. */
package org.jaaksi.pickerview.picker;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import org.jaaksi.pickerview.dialog.IPickerDialog;
import org.jaaksi.pickerview.widget.DefaultCenterDecoration;
import org.jaaksi.pickerview.widget.PickerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePicker {
    protected final Context mContext;
    protected final LinearLayout mPickerContainer;
    protected final List<PickerView> mPickerViews = new ArrayList<>();
    protected IPickerDialog mIPickerDialog;
    protected Interceptor mInterceptor;
    protected DefaultCenterDecoration mCenterDecoration;
    private int scrolling;

    /** Lets the caller adjust each wheel and its layout params as the wheel is created. */
    public interface Interceptor {
        void intercept(PickerView pickerView, LinearLayout.LayoutParams params);
    }

    protected BasePicker(Context context) {
        mContext = context;
        mPickerContainer = new LinearLayout(context);
        mPickerContainer.setOrientation(LinearLayout.HORIZONTAL);
        mPickerContainer.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    protected PickerView createPickerView(int index, NumberPicker.OnValueChangeListener listener) {
        PickerView pickerView = new PickerView(mContext);
        pickerView.setTag(index);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        if (mInterceptor != null) {
            mInterceptor.intercept(pickerView, params);
        }
        if (mCenterDecoration != null) {
            pickerView.setCenterDecoration(mCenterDecoration);
        }
        pickerView.setOnValueChangedListener(listener);
        pickerView.setOnScrollListener(new NumberPicker.OnScrollListener() {
            private int state = SCROLL_STATE_IDLE;

            @Override
            public void onScrollStateChange(NumberPicker view, int scrollState) {
                scrolling += (scrollState == SCROLL_STATE_IDLE ? 0 : 1) - (state == SCROLL_STATE_IDLE ? 0 : 1);
                state = scrollState;
            }
        });
        mPickerContainer.addView(pickerView, params);
        mPickerViews.add(pickerView);
        return pickerView;
    }

    public LinearLayout view() {
        return mPickerContainer;
    }

    public void setPadding(int left, int top, int right, int bottom) {
        mPickerContainer.setPadding(left, top, right, bottom);
    }

    public IPickerDialog dialog() {
        return mIPickerDialog;
    }

    /** False while a wheel is still scrolling. */
    public boolean canSelected() {
        return scrolling == 0;
    }

    public void show() {
        if (mIPickerDialog != null) {
            mIPickerDialog.showDialog();
        }
    }

    /** Called by the dialog's confirm button: hands the choice to the picker's listener. */
    public abstract void onConfirm();
}
