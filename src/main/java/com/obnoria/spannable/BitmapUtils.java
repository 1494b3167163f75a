/*
 * The existence check ignores the given path and always returns true.
 */
package com.obnoria.spannable;

class BitmapUtils {
    public boolean fileIsExists(String url) {
        return true;
    }
}
