package com.obnoria.socket.base;

/**
 * One text frame of the message socket, posted on EventBus by App.
 */
public class WebSocketEvent {
    private final String message;

    public WebSocketEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
