package com.obnoria.server;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

/**
 * The bound audio service of the main screen (bound when it loses the focus): plays and pauses
 * the device's notification sound; unbinding stops it.
 */
public class AudioServiceOnBind extends Service {
    private static final String TAG = "AudioServiceOnBind";
    private final AudioBinder binder = new AudioBinder();
    private MediaPlayer player;

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public void play() {
        try {
            if (player == null) {
                player = MediaPlayer.create(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            }
            if (player != null && !player.isPlaying()) {
                player.start();
            }
        } catch (Exception e) {
            Log.e(TAG, "" + e);
        }
    }

    public void pause() {
        if (player != null && player.isPlaying()) {
            player.pause();
        }
    }

    @Override
    public boolean onUnbind(Intent intent) {
        if (player != null) {
            player.release();
            player = null;
        }
        return super.onUnbind(intent);
    }

    public class AudioBinder extends Binder {
        public AudioServiceOnBind getService() {
            return AudioServiceOnBind.this;
        }
    }
}
