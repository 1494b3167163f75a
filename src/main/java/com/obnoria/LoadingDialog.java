package com.obnoria;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The waiting dialog: a picture above a line of text, which setextload changes (the download
 * progress, for example). The user can't cancel it.
 */
public class LoadingDialog extends Dialog {
    private final TextView textView;

    public LoadingDialog(Context context, String text, int imageRes) {
        super(context, R.style.core_loading_dialog);
        setContentView(R.layout.core_loading_dialog);
        setCancelable(false);
        ((ImageView) findViewById(R.id.core_loading_image)).setImageResource(imageRes);
        textView = findViewById(R.id.core_loading_text);
        textView.setText(text);
    }

    public void setextload(String text) {
        textView.setText(text);
    }
}
