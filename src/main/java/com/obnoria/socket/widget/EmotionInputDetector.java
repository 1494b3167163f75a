/*
 * Wires the chat screen's input views together and turns their input into outgoing messages.
 * with() creates the object, the bind and set calls store the views and attach listeners, and
 * build() sets the window's resize mode and starts with the panel hidden. The listeners read the
 * stored views only when they fire, so every view must be bound before the user touches anything.
 * Text goes out from the send button; voice is recorded to a cache file between pressing and
 * releasing the voice bar.
 */
package com.obnoria.socket.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.obnoria.common.App;
import com.obnoria.model.storage.UserBean;
import com.obnoria.socket.enity.Messagechat;
import com.obnoria.socket.ui.activity.IMActivity;

import java.io.File;
import java.util.List;

/**
 * The input row of the chat screen: the text field and its send button, the voice button that
 * turns the field into a hold-to-talk bar, and the emotion and add buttons that open the panel
 * below (page 0 emotions, page 1 functions) in place of the soft keyboard. A text or a recorded
 * voice message goes to the screen as a Messagechat (imtype 2, sent) through sendMsg; the
 * screen completes and delivers it.
 */
public class EmotionInputDetector {
    private static final String TAG = "EmotionInputDetector";

    private final Activity activity;
    /**
     * Receives every finished message through sendMsg.
     */
    private final IMActivity.Eventem eventem;
    private final InputMethodManager inputManager;
    private View emotionLayout;
    private ViewPager viewPager;
    private EditText editText;
    private TextView voiceText;
    /**
     * Non-null only between a successful start and the next stopRecord.
     */
    private MediaRecorder recorder;
    private File voiceFile;
    /**
     * Set only once recording has started, and used to measure the recording's length in whole
     * seconds.
     */
    private long recordStart;

    /**
     * Private, so instances come only from with().
     */
    private EmotionInputDetector(Activity activity, IMActivity.Eventem eventem) {
        this.activity = activity;
        this.eventem = eventem;
        this.inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static EmotionInputDetector with(Activity activity, IMActivity.Eventem eventem) {
        return new EmotionInputDetector(activity, eventem);
    }

    public EmotionInputDetector setEmotionView(View emotionView) {
        this.emotionLayout = emotionView;
        return this;
    }

    public EmotionInputDetector setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        return this;
    }

    /**
     * Touching the list closes the panel and the keyboard.
     */
    @SuppressLint("ClickableViewAccessibility")
    public EmotionInputDetector bindToContent(View contentView) {
        // Returning false leaves the touch to the list, so it can still scroll.
        contentView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                hideEmotionLayout(false);
                hideSoftInput();
            }
            return false;
        });
        return this;
    }

    @SuppressLint("ClickableViewAccessibility")
    public EmotionInputDetector bindToEditText(EditText editText) {
        this.editText = editText;
        editText.setOnTouchListener((v, event) -> {
            // Tapping the field while the panel is open closes the panel and brings the keyboard
            // back.
            if (event.getAction() == MotionEvent.ACTION_UP && isPanelShown()) {
                hideEmotionLayout(true);
            }
            return false;
        });
        return this;
    }

    public EmotionInputDetector bindToEmotionButton(View emotionButton) {
        emotionButton.setOnClickListener(v -> togglePanel(0));
        return this;
    }

    public EmotionInputDetector bindToAddButton(View addButton) {
        addButton.setOnClickListener(v -> togglePanel(1));
        return this;
    }

    public EmotionInputDetector bindToSendButton(View sendButton) {
        sendButton.setOnClickListener(v -> {
            // Text that is empty or only whitespace sends nothing and leaves the field unchanged.
            String text = editText.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                return;
            }
            Messagechat message = newMessage("text");
            message.setMessage(text);
            message.getPayload().setText(text);
            // The field is cleared before the message goes out, so the text shows at most once.
            editText.setText("");
            eventem.sendMsg(message, null);
        });
        return this;
    }

    /**
     * Switches between the text field and the hold-to-talk bar.
     */
    public EmotionInputDetector bindToVoiceButton(View voiceButton) {
        voiceButton.setOnClickListener(v -> {
            hideEmotionLayout(false);
            // Example: if the bar is hidden, talk is true, so the bar is shown, the field is
            // hidden and the keyboard is closed.
            boolean talk = voiceText.getVisibility() != View.VISIBLE;
            voiceText.setVisibility(talk ? View.VISIBLE : View.GONE);
            editText.setVisibility(talk ? View.GONE : View.VISIBLE);
            if (talk) {
                hideSoftInput();
            } else {
                showSoftInput();
            }
        });
        return this;
    }

    /**
     * Holding the bar records; letting go sends the recording, a second or longer.
     */
    @SuppressLint("ClickableViewAccessibility")
    public EmotionInputDetector bindToVoiceText(TextView voiceText) {
        this.voiceText = voiceText;
        voiceText.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                startRecord();
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                stopRecord(event.getAction() == MotionEvent.ACTION_UP);
            }
            // Consuming every event keeps the following UP or CANCEL coming to this listener, so
            // each recording is stopped.
            return true;
        });
        return this;
    }

    public EmotionInputDetector build() {
        // Resize mode shrinks the window above the keyboard, so the input row stays visible.
        activity.getWindow().setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        hideEmotionLayout(false);
        return this;
    }

    /**
     * Back closes an open panel first; true when it did.
     */
    public boolean interceptBackPress() {
        if (isPanelShown()) {
            hideEmotionLayout(false);
            return true;
        }
        return false;
    }

    public void hideEmotionLayout(boolean showSoftInput) {
        if (emotionLayout != null) {
            emotionLayout.setVisibility(View.GONE);
        }
        if (showSoftInput) {
            showSoftInput();
        }
    }

    public void hideSoftInput() {
        if (editText != null) {
            inputManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    private void showSoftInput() {
        editText.requestFocus();
        inputManager.showSoftInput(editText, 0);
    }

    private boolean isPanelShown() {
        return emotionLayout != null && emotionLayout.getVisibility() == View.VISIBLE;
    }

    /**
     * Opens the panel at this page, or closes it (back to the keyboard) when it shows that page.
     */
    private void togglePanel(int page) {
        // Example: with the panel on page 0, the emotion button closes it and the keyboard
        // returns; with the panel on page 1, the same button switches to page 0.
        if (isPanelShown() && viewPager.getCurrentItem() == page) {
            hideEmotionLayout(true);
            return;
        }
        hideSoftInput();
        // Opening the panel always leaves voice mode and shows the text field again.
        voiceText.setVisibility(View.GONE);
        editText.setVisibility(View.VISIBLE);
        viewPager.setCurrentItem(page);
        emotionLayout.setVisibility(View.VISIBLE);
    }

    private Messagechat newMessage(String type) {
        Messagechat message = new Messagechat();
        message.setType(type);
        message.setImtype(2);
        // With no stored user the sender name is "", not null.
        List<UserBean> users = App.getApp().getUserbase();
        message.setSend_name(users.isEmpty() ? "" : users.get(0).getReal_name());
        message.setPayload(new Messagechat.PayloadDTO());
        return message;
    }

    private void startRecord() {
        voiceText.setText("松开 结束");
        // The file name carries the current time in milliseconds, so each recording gets its own
        // file in the cache directory.
        voiceFile = new File(activity.getCacheDir(), "voice_" + System.currentTimeMillis() + ".amr");
        try {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(voiceFile.getAbsolutePath());
            recorder.prepare();
            recorder.start();
            recordStart = SystemClock.elapsedRealtime();
        } catch (Exception e) {
            Log.e(TAG, "录音失败: " + e);
            // Leaving recorder null makes the next stopRecord return early without sending.
            recorder = null;
            Toast.makeText(activity, "录音失败", Toast.LENGTH_SHORT).show();
        }
    }

    private void stopRecord(boolean send) {
        voiceText.setText("按住 说话");
        if (recorder == null) {
            return;
        }
        // Integer division rounds down: 1999 ms gives 1 second, while 999 ms gives 0 and is
        // refused as too short.
        long seconds = (SystemClock.elapsedRealtime() - recordStart) / 1000;
        try {
            // MediaRecorder.stop throws when no valid audio was captured; the recording is then
            // dropped instead of sent.
            recorder.stop();
        } catch (Exception e) {
            send = false;
        }
        // Release runs whether stop succeeded or not, and the recorder is cleared for the next
        // press.
        recorder.release();
        recorder = null;
        // A cancelled touch (send false) drops the recording with no message.
        if (send && seconds < 1) {
            Toast.makeText(activity, "说话时间太短", Toast.LENGTH_SHORT).show();
        } else if (send) {
            Messagechat message = newMessage("audio");
            message.setMessage("[语音]");
            message.getPayload().setText("[语音]");
            message.getPayload().setUrl(voiceFile.getAbsolutePath());
            message.getPayload().setDuration(String.valueOf(seconds));
            // Unlike a text message, the local file path is passed as the second argument, so the
            // screen can deliver the audio file.
            eventem.sendMsg(message, voiceFile.getAbsolutePath());
        }
    }
}
