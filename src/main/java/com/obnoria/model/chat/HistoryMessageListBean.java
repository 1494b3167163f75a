/*
 * Plain data holder for one row of a chat history list: the channel id, unread count, sender head
 * image, role and name, the message text, its type and state, the sender id, the send time and a
 * top flag, each with a matching getter and setter. There is no logic and no validation, so values
 * come back exactly as stored. Fields that were never set stay null, except unReadCount, which
 * stays 0.
 */
package com.obnoria.model.chat;

public class HistoryMessageListBean {

    /**
     * The only numeric field, so a missing count reads as 0 rather than null.
     */
    private int unReadCount;
    private String channelId;
    private String headImage;
    private String roleName;
    private String sendUserName;
    private String messageContent;
    private String state;
    private String msgType;
    private String sendId;
    /**
     * Kept as preformatted text; nothing here parses it or orders rows by it.
     */
    private String sendTimeStr;

    /**
     * Held as a string, so callers must compare it with "0" or "1" as text, not as numbers; any
     * other value, or null, is passed through unchanged.
     */
    private String topFlag;//0-不置顶 1-置顶


    public String getTopFlag() {
        return topFlag;
    }

    public void setTopFlag(String topFlag) {
        this.topFlag = topFlag;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getSendId() {
        return sendId;
    }

    public void setSendId(String sendId) {
        this.sendId = sendId;
    }

    public String getSendTimeStr() {
        return sendTimeStr;
    }

    public void setSendTimeStr(String sendTimeStr) {
        this.sendTimeStr = sendTimeStr;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getSendUserName() {
        return sendUserName;
    }

    public void setSendUserName(String sendUserName) {
        this.sendUserName = sendUserName;
    }

    public int getUnReadCount() {
        return unReadCount;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }
}
