/*
 * Callback with two boolean notifications: drag start or stop, and delete state.
 */
package com.obnoria.listener;

public interface DragListener {

    void dragState(boolean isStart);

    void deleteState(boolean isDelete);
}
