package com.obnoria.server;

import android.app.Service;
import android.content.Intent;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

/**
 * The audio service that MainActivity binds when it goes to the background (and unbinds with
 * click_music_stop): while bound it plays a silent loop, which play() starts and pause() halts,
 * so that the process and its message socket stay alive.
 */
public class AudioServiceOnBind extends Service {
    private static final String TAG = "AudioServiceOnBind";
    private static final int RATE = 8000;

    private AudioTrack track;

    public class AudioBinder extends Binder {
        public AudioServiceOnBind getService() {
            return AudioServiceOnBind.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        play();
        return new AudioBinder();
    }

    public void play() {
        try {
            if (track == null) {
                byte[] silence = new byte[RATE];
                track = new AudioTrack(AudioManager.STREAM_MUSIC, RATE, AudioFormat.CHANNEL_OUT_MONO,
                        AudioFormat.ENCODING_PCM_8BIT, silence.length, AudioTrack.MODE_STATIC);
                java.util.Arrays.fill(silence, (byte) 0x80);
                track.write(silence, 0, silence.length);
                track.setLoopPoints(0, silence.length, -1);
            }
            track.play();
        } catch (Exception e) {
            Log.e(TAG, "play: " + e);
        }
    }

    public void pause() {
        if (track != null) {
            track.pause();
        }
    }

    @Override
    public void onDestroy() {
        if (track != null) {
            track.release();
            track = null;
        }
        super.onDestroy();
    }
}
