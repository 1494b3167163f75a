/*
 * Shares one or more pictures and a caption into WeChat by starting one of its share screens
 * directly. sharePhotoToWX first checks that the app is installed. Then, on a new thread, it turns
 * each entry of pics into a local file and collects their URIs. It builds one send intent from
 * those URIs and posts the start of the activity back to the main thread.
 */
package com.obnoria.push;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.fragment.app.FragmentManager;

import com.obnoria.tools.ImageToSdCardTools;
import com.pedaily.yc.ycdialoglib.toast.ToastUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * 多图分享到微信: hands the pictures (addresses are fetched to files first) with the description to
 * WeChat's share screen, a chat (scene 0) or the timeline (any other scene).
 */
public class WxShareUtil {
    private final Context context;
    private final ArrayList<String> pics;
    private final String des;
    private final int scene;

    public WxShareUtil(Context context, ArrayList<String> pics, String des, int scene) {
        this.context = context;
        this.pics = pics;
        this.des = des;
        this.scene = scene;
    }

    public WxShareUtil(Context context, ArrayList<String> pics, String des, int scene, FragmentManager fragmentManager) {
        this(context, pics, des, scene);
    }

    public void sharePhotoToWX() {
        if (!ImageToSdCardTools.isAppAvilible(context, "com.tencent.mm")) {
            ToastUtils.showToast("您还没有安装微信");
            return;
        }
        // Downloading may block, so the loop runs off the main thread; the fields are final and
        // are only read here.
        new Thread(() -> {
            ArrayList<Uri> uris = new ArrayList<>();
            for (String pic : pics) {
                // Any string containing "http" is treated as an address and fetched, even a local
                // path that holds those letters; a null result is left out, so uris can end up
                // shorter than pics.
                File file = pic.contains("http") ? ImageToSdCardTools.saveImageToSdCard(context, pic) : new File(pic);
                if (file != null) {
                    uris.add(Uri.fromFile(file));
                }
            }
            Intent intent = new Intent();
            intent.setComponent(new ComponentName("com.tencent.mm", scene == 0
                    ? "com.tencent.mm.ui.tools.ShareImgUI" : "com.tencent.mm.ui.tools.ShareToTimeLineUI"));
            intent.setType("image/*");
            // Exactly one file uses ACTION_SEND with a single Uri. Zero or several files use
            // ACTION_SEND_MULTIPLE with the list, so if every entry was left out an empty list is
            // still sent.
            if (uris.size() == 1) {
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_STREAM, uris.get(0));
            } else {
                intent.setAction(Intent.ACTION_SEND_MULTIPLE);
                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
            }
            // The caption goes in twice, under a custom key and under the standard EXTRA_TEXT, so
            // either key the receiver reads finds it.
            intent.putExtra("Kdescription", des);
            intent.putExtra(Intent.EXTRA_TEXT, des);
            // Android requires this flag when startActivity is called from a context that is not
            // an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Log.e("WxShareUtil", uris.size() + " pictures");
            // The intent is built on the worker thread, but the activity is started from the main
            // looper.
            new Handler(Looper.getMainLooper()).post(() -> context.startActivity(intent));
        }).start();
    }
}
