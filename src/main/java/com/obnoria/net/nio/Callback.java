/*
 * Generic listener that receives one event as a status code, message and typed payload.
 */
package com.obnoria.net.nio;

public interface Callback<T> {

    void onEvent(int code, String msg, T t);

}
