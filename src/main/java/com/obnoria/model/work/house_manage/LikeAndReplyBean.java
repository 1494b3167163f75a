/*
 * Carries a like or reply on a message: the message and target ids, a reply id, text content and
 * pictures; it is Serializable, so it can travel in an Intent or Bundle.
 */
package com.obnoria.model.work.house_manage;

import java.io.Serializable;

/**
 * 点赞与回复
 */
public class LikeAndReplyBean implements Serializable {
    private String messageId;
    private String targetId;
    private String replyId;
    private String content;
    /**
     * Pictures are one string, not a list; how several are packed into it is up to the callers.
     */
    private String pictures;

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getReplyId() {
        return replyId;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPictures() {
        return pictures;
    }

    public void setPictures(String pictures) {
        this.pictures = pictures;
    }
}
