package com.obnoria.tools;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;

import com.obnoria.Contents;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

/**
 * Bitmaps from and to the forms: pictures fetched by address, video frames, Base64 text, files and
 * the byte arrays of share thumbnails.
 */
public class BitmapAndStringUtils {
    private static final String TAG = "BitmapAndStringUtils";

    /**
     * The picture at the address (on the server setting), or null; blocks, so call it off the
     * main thread.
     */
    public static Bitmap returnBitmap(String url) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(Contents.address(url)).openConnection();
            conn.setDoInput(true);
            conn.connect();
            try (InputStream is = conn.getInputStream()) {
                return BitmapFactory.decodeStream(is);
            }
        } catch (Exception e) {
            Log.e(TAG, "returnBitmap: " + e);
            return null;
        }
    }

    /**
     * The first frame of the video (a path, or an address on the server setting), sized by kind:
     * MediaStore.Images.Thumbnails.MINI_KIND (1) at most 512 pixels, MICRO_KIND (3) 96 x 96,
     * anything else as it is. Null when the video can't be read.
     */
    public static Bitmap createVideoThumbnail(String url, int kind) {
        Bitmap bitmap = frame(url);
        if (bitmap == null) {
            return null;
        }
        if (kind == MediaStore.Images.Thumbnails.MINI_KIND) {
            int max = Math.max(bitmap.getWidth(), bitmap.getHeight());
            if (max > 512) {
                float scale = 512f / max;
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(scale * bitmap.getWidth()),
                        Math.round(scale * bitmap.getHeight()), true);
            }
        } else if (kind == MediaStore.Images.Thumbnails.MICRO_KIND) {
            bitmap = ThumbnailUtils.extractThumbnail(bitmap, 96, 96, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        }
        return bitmap;
    }

    /**
     * The first frame of the video scaled to width x height; a width or height of -1 keeps the
     * frame's proportions.
     */
    public static Bitmap createVideoThumbnail(String url, int width, int height) {
        Bitmap bitmap = frame(url);
        if (bitmap == null || (width < 0 && height < 0)) {
            return bitmap;
        }
        if (width < 0) {
            width = bitmap.getWidth() * height / bitmap.getHeight();
        } else if (height < 0) {
            height = bitmap.getHeight() * width / bitmap.getWidth();
        }
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, width), Math.max(1, height), true);
    }

    static Bitmap frame(String url) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (url.startsWith("http")) {
                retriever.setDataSource(Contents.address(url), new HashMap<>());
            } else {
                retriever.setDataSource(url);
            }
            return retriever.getFrameAtTime();
        } catch (Exception e) {
            Log.e(TAG, "frame: " + e);
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * The bitmap as JPEG, with the quality lowered until it takes at most maxBytes (share
     * thumbnails have a size limit).
     */
    public static byte[] bitmap2Bytes(Bitmap bitmap, int maxBytes) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() > maxBytes && quality > 5) {
            out.reset();
            quality -= 5;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return out.toByteArray();
    }

    public static Bitmap stringToBitmap(String base64) {
        try {
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            Log.e(TAG, "stringToBitmap: " + e);
            return null;
        }
    }

    public static Bitmap zoomImg(Bitmap bitmap, int newWidth, int newHeight) {
        Matrix matrix = new Matrix();
        matrix.postScale((float) newWidth / bitmap.getWidth(), (float) newHeight / bitmap.getHeight());
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Writes the bitmap to the file as PNG.
     */
    public static void save(String path, Bitmap bitmap) {
        File file = new File(path);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            Log.e(TAG, "save: " + e);
        }
    }
}
