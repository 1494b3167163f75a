package com.obnoria.socket.util;

import android.media.MediaPlayer;
import android.util.Log;

/**
 * Plays the voice messages of the chat screen, one at a time: a new one stops the one playing.
 */
public class MediaManager {
    private static final String TAG = "MediaManager";
    private static MediaPlayer mediaPlayer;

    public static void playSound(String path, MediaPlayer.OnCompletionListener onCompletionListener) {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        mediaPlayer.reset();
        try {
            mediaPlayer.setOnCompletionListener(onCompletionListener);
            mediaPlayer.setOnPreparedListener(MediaPlayer::start);
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            Log.e(TAG, "播放失败: " + path + " " + e);
            onCompletionListener.onCompletion(mediaPlayer);
        }
    }
}
