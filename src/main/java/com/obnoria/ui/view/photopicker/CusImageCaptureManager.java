/*
 * Builds a camera capture intent that writes the photo to a timestamped JPEG in the shared
 * Pictures directory, and remembers that file's absolute path in a field. The path is then used by
 * galleryAddPic to ask the media scanner to index the photo, returned by getCurrentPhotoPath, and
 * written to and read from a Bundle so it survives activity recreation. dispatchTakePictureIntent
 * has to run first, because it is the only caller of createImageFile and so the only place the
 * path is set.
 */
package com.obnoria.ui.view.photopicker;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.foamtrace.photopicker.ImageCaptureManager;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CusImageCaptureManager extends ImageCaptureManager {

    /**
     * Absolute path of the last capture file; survives recreation only if onSaveInstanceState and
     * onRestoreInstanceState are called.
     */
    private String mCurrentPhotoPath;
    private static final String CAPTURED_PHOTO_PATH_KEY = "mCurrentPhotoPath";
    public static final int REQUEST_TAKE_PHOTO = 1;
    private Context mContext;
    /**
     * Builds only a File object and records its path; nothing is written to disk here. With the
     * name pattern JPEG_yyyyMMdd_HHmmss_.jpg, two calls in the same second produce the same path.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp =
                new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES);
        // mkdir creates only the last directory level. If it fails, an IOException with no message
        // propagates out of dispatchTakePictureIntent.
        if (!storageDir.exists()) {
            boolean mkdir = storageDir.mkdir();
            if (!mkdir) {
                throw new IOException();
            }
        }
        File image = new File(storageDir, imageFileName + ".jpg");

        mCurrentPhotoPath = image.getAbsolutePath();

        return image;
    }

    public CusImageCaptureManager(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public Intent dispatchTakePictureIntent() throws IOException {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (intent.resolveActivity(mContext.getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = createImageFile();
            // Continue only if the File was successfully created
            if (photoFile != null) {
                Uri photoURI = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
                        FileProvider.getUriForFile(mContext,
                                "com.obnoria.fileprovider",
                                photoFile)
                        : Uri.fromFile(photoFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            }
        }
        return intent;
    }

    @Override
    public void galleryAddPic() {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File f = new File(mCurrentPhotoPath);
        Uri contentUri = Uri.fromFile(f);
        mediaScanIntent.setData(contentUri);
        mContext.sendBroadcast(mediaScanIntent);
    }

    @Override
    public String getCurrentPhotoPath() {
        return mCurrentPhotoPath;
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Writes nothing until a capture file has been created.
        if (savedInstanceState != null && mCurrentPhotoPath != null) {
            savedInstanceState.putString(CAPTURED_PHOTO_PATH_KEY, mCurrentPhotoPath);
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // The containsKey check keeps the current path when the Bundle never stored one.
        if (savedInstanceState != null && savedInstanceState.containsKey(CAPTURED_PHOTO_PATH_KEY)) {
            mCurrentPhotoPath = savedInstanceState.getString(CAPTURED_PHOTO_PATH_KEY);
        }
    }

}
