/*
 * Wraps a picker view from the pickerview library in a bottom-anchored dialog, adding cancel,
 * confirm and title views from the dialog_pickerview_custom layout. onCreate must run before
 * showDialog or onCancel, because it stores the picker and builds the dialog. Button clicks go
 * through onClick, which ignores them while the picker cannot select. It lets an optional
 * OnPickerChooseListener veto confirm, and otherwise dismisses the dialog and tells the picker to
 * confirm.
 */
package com.obnoria.spannable;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obnoria.R;

import org.jaaksi.pickerview.dialog.IPickerDialog;
import org.jaaksi.pickerview.dialog.OnPickerChooseListener;
import org.jaaksi.pickerview.picker.BasePicker;

public class PickerDialog implements IPickerDialog, View.OnClickListener {


    private TextView mBtnCancel, mBtnConfirm;
    private TextView mTvTitle;
    private BasePicker picker;
    /**
     * Optional. When null, confirm always closes the dialog and cancel only dismisses it.
     */
    protected OnPickerChooseListener mOnPickerChooseListener;

    public void setOnPickerChooseListener(OnPickerChooseListener listener) {
        this.mOnPickerChooseListener = listener;
    }

    private Dialog dialog;

    public Dialog getDialog() {
        return dialog;
    }

    @Override
    public void onCreate(BasePicker picker) {
        this.picker = picker;
        LinearLayout v = picker.view();
        /** 获取真正的上下文 */
        Context mContext = v.getContext();
        /** 上方选择控件布局 */
        LinearLayout mRootLayout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.dialog_pickerview_custom, null);
        /** 取消按钮 */
        mBtnCancel = (TextView) mRootLayout.findViewById(R.id.btn_cancel);
        /** 确定按钮 */
        mBtnConfirm = (TextView) mRootLayout.findViewById(R.id.btn_confirm);
        /** 标题 */
        mTvTitle = (TextView) mRootLayout.findViewById(R.id.tv_title);
        /** 设置按钮监听 */
        mBtnCancel.setOnClickListener(this);
        mBtnConfirm.setOnClickListener(this);
        /** 将选择控件view添加到布局 */
        mRootLayout.addView(v, 2);

        mRootLayout.setLayoutParams(new WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        mRootLayout.setRight(20);
        /** 画dialog */
        dialog = new Dialog(mContext, R.style.dialog_pickerview) {
            @Override
            protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                // The field is already assigned when this runs on first show. The window is full
                // width, wraps its content and docks to the bottom.
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setWindowAnimations(R.style.picker_dialog_anim);
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                    window.setGravity(Gravity.BOTTOM);
                }
            }
        };
        // The static default is read as each dialog is built, so changing it affects only dialogs
        // created afterwards.
        dialog.setCanceledOnTouchOutside(sDefaultCanceledOnTouchOutside);
        dialog.setContentView(mRootLayout);
    }


    public static boolean sDefaultCanceledOnTouchOutside = true;

    @Override
    public void showDialog() {
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        // While the picker reports it cannot select, both buttons are ignored and the dialog stays
        // open.
        if (!picker.canSelected()) {
            return;
        }
        if (v == getBtnConfirm()) {
            // A listener returning false from onConfirm keeps the dialog open and skips
            // picker.onConfirm. Otherwise the dialog is dismissed before the picker is told.
            if (mOnPickerChooseListener == null || mOnPickerChooseListener.onConfirm()) {
                dialog.dismiss();
                picker.onConfirm();
            }
        } else if (v == getBtnCancel()) {
            // The dialog closes before the listener's onCancel runs.
            onCancel();
            if (mOnPickerChooseListener != null) {
                mOnPickerChooseListener.onCancel();
            }
        }
    }



    public View getBtnCancel() {
        return mBtnCancel;
    }


    public View getBtnConfirm() {
        return mBtnConfirm;
    }

    public TextView getTitleView() {
        return mTvTitle;
    }

    public void onCancel() {
        dialog.dismiss();
    }
}
