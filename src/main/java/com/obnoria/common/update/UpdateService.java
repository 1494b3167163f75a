/*
 * Downloads an apk on a background thread and starts the system installer on it. onStartCommand
 * reads the "apkUrl" extra and stops at once without it; otherwise it starts a thread that streams
 * the response into a fixed file in the app's external files directory and then fires an install
 * intent. The thread stops the service by its start id whether or not the download worked.
 * Failures go only to the log, never to the user.
 */
package com.obnoria.common.update;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.obnoria.Contents;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads the new version's apk named by the "apkUrl" extra and hands it to the installer, then
 * stops.
 */
public class UpdateService extends Service {
    private static final String TAG = "test_Update_log";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent and a missing extra are handled the same way: the service stops right
        // away.
        String apkUrl = intent == null ? null : intent.getStringExtra("apkUrl");
        if (apkUrl == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        // onStartCommand runs on the main thread, where Android forbids network I/O, so the
        // download runs on its own thread.
        new Thread(() -> {
            // Each run overwrites the same AutoUpdate.apk, and the FileProvider path configuration
            // must cover this directory or getUriForFile throws.
            File apk = new File(getExternalFilesDir(null), "AutoUpdate.apk");
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(Contents.SERVER).build();
            try (Response response = client.newCall(new Request.Builder().url(apkUrl).build()).execute();
                 InputStream in = response.body().byteStream();
                 FileOutputStream out = new FileOutputStream(apk)) {
                // A non-success code becomes an exception, so the install step is skipped and the
                // catch logs it.
                if (!response.isSuccessful()) {
                    throw new IllegalStateException("HTTP " + response.code());
                }
                // Copies in 8 KB chunks until read returns -1 at the end of the stream.
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
                Intent install = new Intent(Intent.ACTION_VIEW);
                install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // Android 7+ refuses a file:// address in an intent; the apk goes as a content:// one.
                install.setDataAndType(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                        ? FileProvider.getUriForFile(this, "com.obnoria.fileprovider", apk) : Uri.fromFile(apk),
                        "application/vnd.android.package-archive");
                startActivity(install);
            } catch (Exception e) {
                Log.e(TAG, "下载失败: " + e);
            }
            // Reached on success and on failure alike; stopping by startId leaves the service
            // running if a newer start came in meanwhile.
            stopSelf(startId);
        }).start();
        // Not sticky, so if the process is killed the service is not restarted and an interrupted
        // download is dropped.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
