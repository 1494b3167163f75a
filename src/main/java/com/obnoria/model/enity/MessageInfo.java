/*
 * Stores a message type number, a content string and a BusinessMsgBean, each set through its own
 * setter.
 */
package com.obnoria.model.enity;

import com.obnoria.model.chat.BusinessMsgBean;

/**
 * 一条聊天消息：类型、内容（JSON 文本）和业务消息
 */
public class MessageInfo {
    /**
     * An int, so a message built without calling setMessageType has type 0.
     */
    private int messageType;
    private String content;
    private BusinessMsgBean businessMsgBean;

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setBusinessMsgBean(BusinessMsgBean businessMsgBean) {
        this.businessMsgBean = businessMsgBean;
    }
}
