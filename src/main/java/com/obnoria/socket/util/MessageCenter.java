package com.obnoria.socket.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.obnoria.socket.enity.MessageInfo;

import org.greenrobot.eventbus.EventBus;

/**
 * Content that another app shares into the chat screen (an intent with a MIME type, its text or
 * stream in the extras) goes to the screen on EventBus as a MessageInfo. The screen's own intents
 * carry no type and pass nothing on.
 */
public class MessageCenter {

    public static void handleIncoming(Bundle bundle, String type, Activity activity) {
        if (type == null) {
            return;
        }
        MessageInfo info = new MessageInfo();
        info.setType(type);
        info.setContent(bundle.getString(Intent.EXTRA_TEXT));
        Uri stream = bundle.getParcelable(Intent.EXTRA_STREAM);
        info.setFilepath(stream == null ? null : stream.toString());
        EventBus.getDefault().post(info);
    }
}
