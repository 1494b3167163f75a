package com.obnoria.socket.util;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.AdapterView;
import android.widget.EditText;

/**
 * Joins the emotion panel to the chat screen's text field: a tapped emotion goes in at the cursor,
 * the delete key removes what stands before it.
 */
public class GlobalOnItemClickManagerUtils {
    /**
     * The emotion panel's delete key.
     */
    public static final String DELETE = "⌫";

    private static GlobalOnItemClickManagerUtils instance;
    private EditText editText;

    public static GlobalOnItemClickManagerUtils getInstance(Context context) {
        if (instance == null) {
            instance = new GlobalOnItemClickManagerUtils();
        }
        return instance;
    }

    public void attachToEditText(EditText editText) {
        this.editText = editText;
    }

    public AdapterView.OnItemClickListener getOnItemClickListener() {
        return (parent, view, position, id) -> {
            if (editText == null) {
                return;
            }
            String item = String.valueOf(parent.getItemAtPosition(position));
            if (DELETE.equals(item)) {
                editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
            } else {
                int start = Math.max(editText.getSelectionStart(), 0);
                editText.getText().insert(start, item);
            }
        };
    }
}
