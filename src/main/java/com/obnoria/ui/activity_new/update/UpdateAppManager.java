/*
 * Runs an in-app update: getUpdateMsg stores the message and download URL, then shows a
 * non-cancelable notice dialog whose single button opens a horizontal progress dialog and starts
 * an AsyncTask. The task streams the URL into one fixed APK file on external storage and publishes
 * percent progress. When it finishes, onPostExecute dismisses the dialog and calls installApp.
 * installApp hands the file to the system installer only if the file's package name and signature
 * set match the running app; otherwise it deletes the file. The fields updateDescribe, apkPath and
 * progressDialog are set before the dialog and task read them.
 */
package com.obnoria.ui.activity_new.update;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;

import com.obnoria.common.App;
import com.obnoria.common.update.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.HashSet;

/**
 * 检查app更新管理类
 */
public class UpdateAppManager {

    private Context context;
    /* 版本更新提示语  */
    private String updateDescribe;
    /* 版本更新的apk */
    private String apkPath;
    /* 最新apk版本号  */
    private int updateVersionCode;

    /**
     * Evaluated once when the class is loaded, so App.getApplication() has to return the
     * application by then.
     */
    private static final String PACKAGE_NAME = App.getApplication().getPackageName();

    private static final String APP_NAME = Utils.getAppName();

    private static final String FILE_PATH = Environment.getExternalStorageDirectory() + "/AutoUpdate/";

    /**
     * Every download writes to this same path, so installApp always reads whatever was last
     * written here.
     */
    private static final String FILE_NAME = FILE_PATH + "AutoUpdate.apk";

    /**
     * Created in showDownloadDialog before the task starts, then shown, updated and dismissed by
     * the task's UI-thread callbacks.
     */
    private ProgressDialog progressDialog;

    private final static String TAG = "test_Update_log";

    /**
     * Returned by doInBackground only after the whole stream has been written; failures return
     * null. onPostExecute calls installApp in both cases and relies on its file checks.
     */
    private static final int INSTALL_TOKEN = 1;

    public UpdateAppManager(Context con) {
        context = con;

    }

    private String versionPath = "http://10.3.3.239/get_data.json";

    /*获取当前apk版本号*/
    private int getCurrentVersion() {
        int currentVersionCode;
        // Returns the running package's versionCode, or 0 if the lookup throws.
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            Log.e("test", "当前版本名和版本号" + info.versionName + "--" + info.versionCode);
            currentVersionCode = info.versionCode;
            return currentVersionCode;
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "获取当前版本号出错");
            return 0;
        }
    }


    /*获取更新信息*/
    public void getUpdateMsg(String updateDescribe, String url) {

        // Both values are stored before the dialog appears, because the dialog reads
        // updateDescribe and the download task later reads apkPath.
        this.updateDescribe = updateDescribe;
        apkPath = url;
        showNoticeDialog();
    }

    /*显示更新对话框*/
    private void showNoticeDialog() {
        Log.e("test_1213", "12312313213");
        /*更新提示框*/
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("检测到新版本！");
        // Not cancelable and with only a positive button, so the dialog can only be closed by
        // starting the download.
        builder.setMessage(updateDescribe).setCancelable(false).setPositiveButton("下载", (dialog, which) -> {
                dialog.dismiss();
                showDownloadDialog();
        });
        builder.create().show();
        Log.e("test_666", "12312313213");
    }

    public void showDownloadDialog() {

        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle("正在下载...");
        progressDialog.setCanceledOnTouchOutside(false);
        // Horizontal style lets setProgress show the 0–100 percentages published by the task.
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(false);
        downloadAsyncTask task = new downloadAsyncTask();
        task.execute();
    }

    /*安装应用*/
    private void installApp() {
        File apkFile = new File(FILE_NAME);
        // A failed download leaves no file, and then nothing is installed.
        if (!apkFile.exists()) {
            return;
        }
        if (!isSignedLikeCurrentApp(apkFile)) {
            Log.e(TAG, "apk package or signature mismatch");
            // A rejected file is deleted so it cannot be picked up later.
            apkFile.delete();
            return;
        }
        Intent installIntent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets the installer start even when the stored context is not an Activity.
        installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        installIntent.setDataAndType(Uri.parse("file://" + apkFile.toString()), "application/vnd.android.package-archive");
        context.startActivity(installIntent);
    }

    /*校验apk包名与签名是否与当前应用一致*/
    private boolean isSignedLikeCurrentApp(File apkFile) {
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo archiveInfo = manager.getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            // A null archiveInfo means the file could not be parsed as a package; a different
            // package name also rejects it.
            if (archiveInfo == null || archiveInfo.signatures == null || archiveInfo.signatures.length == 0
                    || !context.getPackageName().equals(archiveInfo.packageName)) {
                return false;
            }
            PackageInfo currentInfo = manager.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (currentInfo.signatures == null || currentInfo.signatures.length == 0) {
                return false;
            }
            // Compares the two signature arrays as sets, so order and duplicates don't matter:
            // archive {A,B} against current {B,A} matches, but {A,B} against {A} does not.
            return new HashSet<Signature>(Arrays.asList(archiveInfo.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(currentInfo.signatures)));
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception during the check counts as a mismatch.
            return false;
        }
    }


    /*异步任务下载apk*/
    private class downloadAsyncTask extends AsyncTask<Void, Integer, Integer> {
        @Override
        protected void onPreExecute() {
            Log.e(TAG, "执行至--onPreExecute");
            progressDialog.show();
        }

        @Override
        protected Integer doInBackground(Void... params) {
            Log.e(TAG, "执行至--doInBackground===" + apkPath);

            HttpURLConnection urlConnection = null;
            InputStream is = null;
            FileOutputStream fos = null;
            URL url;
            try {
                // A null or malformed apkPath throws here; the catch below then makes the task
                // return null.
                url = new URL(apkPath);
                urlConnection = (HttpURLConnection) url.openConnection();
                is = urlConnection.getInputStream();
                // getContentLength gives -1 when the server sends no length; progress then stays
                // at 0 and the loop runs until end of stream.
                long fileLength = urlConnection.getContentLength();

                File dir = new File(FILE_PATH);
                if (!dir.exists()) {
                    // mkdir creates only the last directory level.
                    dir.mkdir();
                }

                File apkFile = new File(FILE_NAME);
                // Opening the stream truncates any APK left by an earlier download.
                fos = new FileOutputStream(apkFile);

                int count = 0;
                long readLength = 0;
                byte buffer[] = new byte[1024 * 1024];
                Log.e(TAG, "执行至--readLength = 0");
                while ((count = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, count);
                    readLength  += count;
                    // Float division keeps the fraction: with fileLength 4,000,000 and readLength
                    // 1,048,576, this gives 0.262 × 100, truncated to 26.
                    int ss = fileLength > 0 ? (int) ((float) readLength / fileLength * 100) : 0;
                    Log.e(TAG, "当前下载进度：" + ss);
                    /*执行异步任务更新*/
                    publishProgress(ss);
                    // Stops as soon as the declared length has been read, without waiting for end
                    // of stream.
                    if (fileLength > 0 && readLength >= fileLength) {
                        Log.e(TAG, "执行至--readLength >= fileLength");
                        break;
                    }

                }
                fos.flush();
                return INSTALL_TOKEN;
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Streams are closed and the connection dropped on success and on failure, each in
                // its own try so one failure does not skip the others.
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
            }
            return null;
        }


        @Override
        protected void onProgressUpdate(Integer... progress) {

            Log.e(TAG, "异步更新进度接收到的值：" + progress[0]);
            // Runs on the UI thread, so the dialog can be updated safely from here.
            progressDialog.setProgress(progress[0]);
        }


        @Override
        protected void onPostExecute(Integer integer) {
            // Runs on the UI thread after doInBackground, whether the download succeeded or
            // failed.
            progressDialog.dismiss();
            installApp();
        }

    }

}
