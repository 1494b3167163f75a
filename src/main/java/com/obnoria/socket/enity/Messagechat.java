package com.obnoria.socket.enity;

/**
 * One message of the message socket, sent and received as JSON. type says what it is ("text",
 * "audio", "house", "auth", "login_auth", "checkupdate"...), senderId is the sender's phone number
 * and send_name the name, message its text or the phone number an authorisation is for, and
 * payload carries the media. imtype is set on the phone only: 1 received, 2 sent.
 */
public class Messagechat {
    private String type;
    private String message;
    private String senderId;
    private String send_name;
    private String messageId;
    private String houseid;
    private String group;
    private String user_list;
    private String node;
    private int imtype;
    private PayloadDTO payload;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public String getSend_name() {
        return send_name;
    }

    public void setSend_name(String send_name) {
        this.send_name = send_name;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getHouseid() {
        return houseid;
    }

    public void setHouseid(String houseid) {
        this.houseid = houseid;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public String getUser_list() {
        return user_list;
    }

    public void setUser_list(String user_list) {
        this.user_list = user_list;
    }

    public String getNode() {
        return node;
    }

    public void setNode(String node) {
        this.node = node;
    }

    public int getImtype() {
        return imtype;
    }

    public void setImtype(int imtype) {
        this.imtype = imtype;
    }

    public PayloadDTO getPayload() {
        return payload;
    }

    public void setPayload(PayloadDTO payload) {
        this.payload = payload;
    }

    public static class PayloadDTO {
        private String text;
        private String url;
        private String duration;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }
    }
}
