package com.obnoria.tools;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;

public class PictureUtil {

    /**
     * Writes a smaller JPEG of the picture (at most about 480 x 800, at the given quality) into
     * the folder and returns its path; the original path when the picture can't be read.
     */
    public static String compressImage(String filePath, String targetDir, int quality) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        int sample = 1;
        while (options.outWidth / (sample * 2) >= 480 && options.outHeight / (sample * 2) >= 800) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
        if (bitmap == null) {
            return filePath;
        }
        File target = new File(targetDir, "compress_" + new File(filePath).getName());
        target.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(target)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            return target.getPath();
        } catch (Exception e) {
            Log.e("PictureUtil", e.toString());
            return filePath;
        }
    }
}
