/*
 * Holds one reply passed between two parties: its text, the sending and receiving agent ids, a
 * display label and head image for each side, a time string and a pictures string. All fields are
 * Strings that start as null and are read and written through plain getter and setter pairs with
 * no checks, so any field can be empty or missing.
 */
package com.obnoria.model.common.follow;

import java.io.Serializable;

public class ReplyListBean implements Serializable {

    private String replyContent;
    private String fromAgentId;
    private String toNameAndShop;
    private String fromNameAndShop;
    /**
     * Each side carries an id, a label and an image set separately, so nothing keeps them
     * consistent with each other.
     */
    private String toAgentId;
    private String replyId;
    private String fromHeadImage;
    private String toHeadImage;

    /**
     * A preformatted time String; nothing here parses it or orders replies by it.
     */
    private String recoveryTime;

    /**
     * One String for all pictures; any splitting into several items is up to the reader.
     */
    private String pictures;


    public String getPictures() {
        return pictures;
    }

    public void setPictures(String pictures) {
        this.pictures = pictures;
    }

    public String getRecoveryTime() {
        return recoveryTime;
    }

    public void setRecoveryTime(String recoveryTime) {
        this.recoveryTime = recoveryTime;
    }

    public String getToNameAndShop() {
        return toNameAndShop;
    }

    public void setToNameAndShop(String toNameAndShop) {
        this.toNameAndShop = toNameAndShop;
    }

    public String getToHeadImage() {
        return toHeadImage;
    }

    public void setToHeadImage(String toHeadImage) {
        this.toHeadImage = toHeadImage;
    }

    public String getReplyId() {
        return replyId;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    public String getFromNameAndShop() {
        return fromNameAndShop;
    }

    public void setFromNameAndShop(String fromNameAndShop) {
        this.fromNameAndShop = fromNameAndShop;
    }

    public String getToAgentId() {
        return toAgentId;
    }

    public void setToAgentId(String toAgentId) {
        this.toAgentId = toAgentId;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public String getFromHeadImage() {
        return fromHeadImage;
    }

    public void setFromHeadImage(String fromHeadImage) {
        this.fromHeadImage = fromHeadImage;
    }

    public String getFromAgentId() {
        return fromAgentId;
    }

    public void setFromAgentId(String fromAgentId) {
        this.fromAgentId = fromAgentId;
    }
}
