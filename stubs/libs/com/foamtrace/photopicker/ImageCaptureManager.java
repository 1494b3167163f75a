/* Stand-in for the photo picker (com.foamtrace:photopicker), which no registry serves: makes the
 * file a camera app writes the photo into and the ACTION_IMAGE_CAPTURE intent that names it. */
package com.foamtrace.photopicker;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ImageCaptureManager {
    private static final String KEY = "photo_path";
    private final Context context;
    private String currentPhotoPath;

    public ImageCaptureManager(Context context) {
        this.context = context;
    }

    public Intent dispatchTakePictureIntent() throws IOException {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot make " + dir);
        }
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        File photo = File.createTempFile("JPEG_" + stamp + "_", ".jpg", dir);
        currentPhotoPath = photo.getAbsolutePath();
        return new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photo));
    }

    /** Tells the media scanner about the photo so the gallery shows it. */
    public void galleryAddPic() {
        Intent scan = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        scan.setData(Uri.fromFile(new File(currentPhotoPath)));
        context.sendBroadcast(scan);
    }

    public String getCurrentPhotoPath() {
        return currentPhotoPath;
    }

    public void onSaveInstanceState(Bundle state) {
        if (state != null && currentPhotoPath != null) {
            state.putString(KEY, currentPhotoPath);
        }
    }

    public void onRestoreInstanceState(Bundle state) {
        if (state != null && state.containsKey(KEY)) {
            currentPhotoPath = state.getString(KEY);
        }
    }
}
