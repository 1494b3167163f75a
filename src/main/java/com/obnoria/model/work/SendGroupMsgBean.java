/*
 * Builds an outgoing group message: the sender's name and head picture, the channel's display name
 * and picture, objectName and msgType strings, the body as a MessageContentBean, and a nested
 * ChannelBean that addresses the channel by id, type, history flag and target ids. Callers fill it
 * through setters, and nothing here checks that the fields agree with each other.
 */
package com.obnoria.model.work;

import com.obnoria.model.chat.MessageContentBean;

import java.util.List;

/**
 * 群消息（经 WebSocket 以 JSON 发送）
 */
public class SendGroupMsgBean {
    private String sendUserName;
    private String sendUserHeadPic;
    private String channelName;
    private String channelPicture;
    /**
     * objectName and msgType are free strings; nothing ties them to the kind of content in
     * msgContent.
     */
    private String objectName;
    private String msgType;
    private MessageContentBean msgContent;
    private ChannelBean channel;

    public String getSendUserName() {
        return sendUserName;
    }

    public void setSendUserName(String sendUserName) {
        this.sendUserName = sendUserName;
    }

    public String getSendUserHeadPic() {
        return sendUserHeadPic;
    }

    public void setSendUserHeadPic(String sendUserHeadPic) {
        this.sendUserHeadPic = sendUserHeadPic;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelPicture() {
        return channelPicture;
    }

    public void setChannelPicture(String channelPicture) {
        this.channelPicture = channelPicture;
    }

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public MessageContentBean getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(MessageContentBean msgContent) {
        this.msgContent = msgContent;
    }

    public ChannelBean getChannel() {
        return channel;
    }

    public void setChannel(ChannelBean channel) {
        this.channel = channel;
    }

    /**
     * Addresses the message: which channel, of what type, and to which targets.
     */
    public static class ChannelBean {
        private String id;
        /**
         * As ints, type and isHistory cannot be null and read 0 until set, so a forgotten setter
         * still leaves 0 in the message.
         */
        private int type;
        private int isHistory;
        private List<String> targetIds;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getIsHistory() {
            return isHistory;
        }

        public void setIsHistory(int isHistory) {
            this.isHistory = isHistory;
        }

        public List<String> getTargetIds() {
            return targetIds;
        }

        /**
         * Stores the caller's list by reference, so later changes to that list show up here too.
         */
        public void setTargetIds(List<String> targetIds) {
            this.targetIds = targetIds;
        }
    }
}
