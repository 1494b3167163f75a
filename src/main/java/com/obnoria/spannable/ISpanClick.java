/*
 * A single-method callback that receives an int value when invoked.
 */
package com.obnoria.spannable;

public interface ISpanClick {
    void onClick(int click);
}
