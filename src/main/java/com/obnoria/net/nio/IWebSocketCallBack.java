/*
 * Lifecycle hooks for a Java-WebSocket client: connection failure, open, text message, close and
 * error.
 */
package com.obnoria.net.nio;

import org.java_websocket.handshake.ServerHandshake;

public interface IWebSocketCallBack {
    void failure();
    void onOpen(ServerHandshake handshakedata);
    void onMessage(String response);
    void onClose(int code,String reason,boolean remote);
    void onError(Exception ex);
}
