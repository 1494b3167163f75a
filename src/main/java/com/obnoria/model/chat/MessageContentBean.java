/*
 * Holds a message's text in content and any additional data in extra, both as plain strings with
 * getters and setters.
 */
package com.obnoria.model.chat;

/**
 * 群消息内容：文本与附加信息
 */
public class MessageContentBean {
    private String content;
    private String extra;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
