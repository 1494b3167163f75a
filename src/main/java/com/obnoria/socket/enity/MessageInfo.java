package com.obnoria.socket.enity;

/**
 * Content shared into the chat screen from another app (MessageCenter), posted on EventBus: its
 * MIME type, the text and the file's address.
 */
public class MessageInfo {
    private String type;
    private String content;
    private String filepath;

    public void setType(String type) {
        this.type = type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }
}
