package com.obnoria.tools;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;

public class VideoPicUtils {

    /**
     * The first frame of the video (a path or an address), cut to width x height; null when the
     * video can't be read.
     */
    public static Bitmap createVideoThumbnailForNet(String url, int width, int height) {
        Bitmap bitmap = BitmapAndStringUtils.frame(url);
        return bitmap == null ? null
                : ThumbnailUtils.extractThumbnail(bitmap, width, height, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
    }
}
