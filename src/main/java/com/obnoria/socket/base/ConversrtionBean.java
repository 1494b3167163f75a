package com.obnoria.socket.base;

import com.obnoria.socket.enity.Messagechat;

/**
 * One conversation of the messages tab (Socket/get_agent_converstionv2): its uuid (the messageId
 * of its messages), name, avatar, house, members (user_list, phone numbers), the agent's unread
 * count and the last message with its date.
 */
public class ConversrtionBean {
    private String uuid;
    private String name;
    private String avatar;
    private String houseid;
    private String user_list;
    private String unread;
    private LastMessageBean lastMessage;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getHouseid() {
        return houseid;
    }

    public void setHouseid(String houseid) {
        this.houseid = houseid;
    }

    public String getUser_list() {
        return user_list;
    }

    public void setUser_list(String user_list) {
        this.user_list = user_list;
    }

    public String getUnread() {
        return unread;
    }

    public void setUnread(String unread) {
        this.unread = unread;
    }

    public LastMessageBean getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(LastMessageBean lastMessage) {
        this.lastMessage = lastMessage;
    }

    /**
     * The last message of a conversation: what it says and when it was sent.
     */
    public static class LastMessageBean {
        private Messagechat.PayloadDTO payload;
        private String date;

        public Messagechat.PayloadDTO getPayload() {
            return payload;
        }

        public void setPayload(Messagechat.PayloadDTO payload) {
            this.payload = payload;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }
    }
}
