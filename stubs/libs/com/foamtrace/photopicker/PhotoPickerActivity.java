/* Stand-in for the photo picker (com.foamtrace:photopicker), which no registry serves: opens the
 * system's image picker, copies the picked images into files of the app's cache and returns the
 * paths already selected plus the new ones (at most the maximum) under "select_result". */
package com.foamtrace.photopicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PhotoPickerActivity extends Activity {
    public static final String EXTRA_MULTI = "select_multi";
    public static final String EXTRA_CAMERA = "show_camera";
    public static final String EXTRA_MAX = "max_select_count";
    public static final String EXTRA_SELECTED = "default_result";
    public static final String EXTRA_RESULT = "select_result";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            // EXTRA_CAMERA is never read here, so no camera entry is offered. The library's own
            // picker grid shows a camera cell when show_camera is true. In this stub the system
            // picker's screen takes the place of that grid.
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getBooleanExtra(EXTRA_MULTI, false)
                            && getIntent().getIntExtra(EXTRA_MAX, 1) > 1);
            startActivityForResult(pick, 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        ArrayList<String> paths = new ArrayList<>();
        List<String> selected = getIntent().getStringArrayListExtra(EXTRA_SELECTED);
        if (selected != null) {
            paths.addAll(selected);
        }
        int max = getIntent().getIntExtra(EXTRA_MAX, 1);
        File dir = new File(getCacheDir(), "photopicker");
        dir.mkdirs();
        for (int i = 0; i < uris.size() && paths.size() < max; i++) {
            File file = new File(dir, System.currentTimeMillis() + "_" + i + ".jpg");
            try (InputStream in = getContentResolver().openInputStream(uris.get(i));
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
                paths.add(file.getAbsolutePath());
            } catch (IOException | RuntimeException e) {
                Log.e("PhotoPicker", "copying " + uris.get(i), e);
            }
        }
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_RESULT, paths));
        finish();
    }
}
