/* Stand-in for the photo picker (com.foamtrace:photopicker), which no registry serves: the intent
 * that opens PhotoPickerActivity with the picker's settings as extras. */
package com.foamtrace.photopicker.intent;

import android.content.Context;
import android.content.Intent;

import com.foamtrace.photopicker.PhotoPickerActivity;
import com.foamtrace.photopicker.SelectModel;

import java.util.ArrayList;

public class PhotoPickerIntent extends Intent {
    public PhotoPickerIntent(Context context) {
        super(context, PhotoPickerActivity.class);
    }

    public void setSelectModel(SelectModel model) {
        putExtra(PhotoPickerActivity.EXTRA_MULTI, model == SelectModel.MULTI);
    }

    /** The system picker has no camera of its own; the flag is kept with the settings. */
    public void setShowCarema(boolean show) {
        putExtra(PhotoPickerActivity.EXTRA_CAMERA, show);
    }

    public void setMaxTotal(int total) {
        putExtra(PhotoPickerActivity.EXTRA_MAX, total);
    }

    public void setSelectedPaths(ArrayList<String> paths) {
        putStringArrayListExtra(PhotoPickerActivity.EXTRA_SELECTED, paths);
    }
}
