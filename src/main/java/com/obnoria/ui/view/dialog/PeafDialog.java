package com.obnoria.ui.view.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.obnoria.R;

/**
 * Message dialog with a row of buttons, "取消" and "确定" unless setButtons gives others. A tap
 * reports the button's place counted from 1 (so 1 is "取消" by default, or the only button of a
 * one-button dialog) to the CallBack; the caller decides whether to dismiss.
 */
public class PeafDialog extends DialogFragment {

    private String mMessage;
    private String[] mButtons = {"取消", "确定"};
    private CallBack mCallBack;
    private boolean mHideWhenTouchOutside = true;

    public void setMessage(String message) {
        mMessage = message;
    }

    public void setButtons(String[] buttons) {
        mButtons = buttons;
    }

    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

    /**
     * false keeps the dialog open on a touch outside it or on the back key.
     */
    public void setHideWhenTuchOutSilder(boolean hide) {
        mHideWhenTouchOutside = hide;
        setCancelable(hide);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(mHideWhenTouchOutside);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.peaf_dialog_layout, container, false);
        ((TextView) view.findViewById(R.id.tv_message)).setText(mMessage);
        LinearLayout buttons = view.findViewById(R.id.ll_buttons);
        for (int i = 0; i < mButtons.length; i++) {
            final int which = i + 1;
            TextView button = (TextView) inflater.inflate(R.layout.peaf_dialog_button, buttons, false);
            button.setText(mButtons[i]);
            // the last button is the confirming one
            if (i == mButtons.length - 1) {
                button.setTextColor(ContextCompat.getColor(inflater.getContext(), R.color.c2));
            }
            button.setOnClickListener(v -> {
                if (mCallBack != null) {
                    mCallBack.onClick(which);
                }
            });
            buttons.addView(button);
        }
        return view;
    }

    public interface CallBack {
        void onClick(int which);
    }
}
