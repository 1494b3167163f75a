package com.obnoria.tools;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;

public class ImageToSdCardTools {

    /**
     * Fetches the picture at the address and keeps it as a JPEG in the app's pictures folder, so
     * it can be shared as a file; null when it can't be fetched. Blocks, so call it off the main
     * thread.
     */
    public static File saveImageToSdCard(Context context, String url) {
        Bitmap bitmap = BitmapAndStringUtils.returnBitmap(url);
        if (bitmap == null) {
            return null;
        }
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        dir.mkdirs();
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return file;
        } catch (Exception e) {
            Log.e("ImageToSdCardTools", e.toString());
            return null;
        }
    }

    /**
     * Whether the app with the package name is installed.
     */
    public static boolean isAppAvilible(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
