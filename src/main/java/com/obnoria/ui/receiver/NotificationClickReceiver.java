/*
 * Turns a notification click into an activity launch. It copies the click intent's "msgType",
 * "title" and "targetId" string extras into a Bundle and starts a new intent with them as extras.
 * It fails with an exception when "msgType" is missing.
 */
package com.obnoria.ui.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.util.Objects;

public class NotificationClickReceiver extends BroadcastReceiver {
    
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e("test", "userClick:我被点击啦---" + intent.getStringExtra("msgType"));
        
        Bundle bundle = new Bundle();
        bundle.putString("msgType", intent.getStringExtra("msgType")); //跳转页面的code
        
        bundle.putString("title", intent.getStringExtra("title"));
        bundle.putString("targetId", intent.getStringExtra("targetId"));
        
        Intent mIntent = new Intent();
        // A receiver has no activity task of its own, so starting an activity from its context
        // needs FLAG_ACTIVITY_NEW_TASK.
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // This runs before startActivity. A click without "msgType" throws a NullPointerException,
        // and no activity is started.
        Objects.requireNonNull(intent.getStringExtra("msgType"));
        mIntent.putExtras(bundle);
        context.startActivity(mIntent);
    }
}
