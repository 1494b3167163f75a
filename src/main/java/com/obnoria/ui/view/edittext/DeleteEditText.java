package com.obnoria.ui.view.edittext;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The search field with a clear icon that the newer screens name here; it is the same view as
 * com.obnoria.ui.base.DeleteEditText.
 */
public class DeleteEditText extends com.obnoria.ui.base.DeleteEditText {

    public DeleteEditText(Context context) {
        super(context);
    }

    public DeleteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DeleteEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
