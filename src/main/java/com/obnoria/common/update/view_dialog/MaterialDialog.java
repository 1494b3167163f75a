package com.obnoria.common.update.view_dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * The dialog of the update check (MainActivity keeps a field of this type).
 */
public class MaterialDialog extends Dialog {

    public MaterialDialog(Context context) {
        super(context);
    }
}
