package com.obnoria.tools;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Counts down on a button (the verification-code buttons, the consent button): while it runs the
 * button shows the seconds left and takes no clicks. At the end the listener, if any, takes over
 * the button; without one it reads "重新获取" and takes clicks again.
 */
public class TimeCountUtil {
    public boolean countDowning;
    private final TextView view;
    private final OnFinishListener listener;
    private final CountDownTimer timer;

    public TimeCountUtil(long millisInFuture, long countDownInterval, TextView view) {
        this(millisInFuture, countDownInterval, view, null);
    }

    public TimeCountUtil(long millisInFuture, long countDownInterval, TextView view, OnFinishListener listener) {
        this.view = view;
        this.listener = listener;
        timer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                view.setClickable(false);
                view.setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                TimeCountUtil.this.onFinish();
            }
        };
    }

    public void start() {
        countDowning = true;
        timer.start();
    }

    /**
     * Ends the countdown now (or when its time is up).
     */
    public void onFinish() {
        timer.cancel();
        countDowning = false;
        if (listener != null) {
            listener.onFinish();
        } else {
            view.setText("重新获取");
            view.setClickable(true);
        }
    }

    public interface OnFinishListener {
        void onFinish();
    }
}
